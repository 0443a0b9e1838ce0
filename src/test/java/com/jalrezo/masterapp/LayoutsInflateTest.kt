package com.jalrezo.masterapp

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.models.ProjectDataWithProject
import com.jalrezo.masterapp.database.models.ProjectWithData
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemViewModel
import com.jalrezo.masterapp.projects.viewmodels.ProjectsItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.ParameterizedType

/**
 * Inflates every layout of src/main/res under the app theme (an activity takes the manifest's
 * application theme): DataBinding layouts through DataBindingUtil into their binding class with
 * every field found, then the view model their fragment or activity pairs with them (BaseFragment's
 * rule: the superclass's type arguments; else the binding's own view model type) bound and
 * executed; the plain ones through LayoutInflater and their ViewBinding's bind.
 */
@RunWith(NativeAwareRunner::class)
class LayoutsInflateTest {

    /** Binding class -> view model class, read as BaseFragment/BaseActivity read them. */
    private fun viewModelPairs(): Map<Class<*>, Class<*>> = File("target/classes").walk()
        .filter { it.name.endsWith(".class") && '$' !in it.name && "com/jalrezo" in it.path }
        .mapNotNull { f ->
            val name = f.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.')
            val args = (runCatching { Class.forName(name, false, javaClass.classLoader).genericSuperclass }
                .getOrNull() as? ParameterizedType)?.actualTypeArguments
            val (b, vm) = (args?.getOrNull(0) as? Class<*> ?: return@mapNotNull null) to
                (args.getOrNull(1) as? Class<*> ?: return@mapNotNull null)
            if (ViewDataBinding::class.java.isAssignableFrom(b) && ViewModel::class.java.isAssignableFrom(vm)) b to vm else null
        }.toMap()

    /** The lambdas fragments hand their bindings and includes in setupUI, here as no-ops. */
    private fun ViewDataBinding.setLambdas() {
        setVariable(BR.onChanged, { _: Any? -> })
        javaClass.fields.filter { ViewDataBinding::class.java.isAssignableFrom(it.type) }
            .forEach { (it.get(this) as ViewDataBinding?)?.setLambdas() }
    }

    @Test
    fun everyLayoutInflates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = activity.layoutInflater
        val pairs = viewModelPairs()
        // The rows' view models, as their adapters make them from a project and one value
        val project = Project(name = "P", date = 0, lastProjectDataId = 1, notes = null, originalGravityDataId = 0,
            finalGravityDataId = 0, measureType = MeasureType.densitymeter)
        val data = ProjectData(id = 1, density = 1.05, temperature = 20.0, date = 0, active = true)
        val rows = listOf(ProjectsItemViewModel(ProjectWithData(project, listOf(data), null, null)).apply { setup(activity) },
            ProjectAllRecordingsItemViewModel(ProjectDataWithProject(data, project), MeasureType.densitymeter, null, null, null))
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        for (field in R.layout::class.java.fields) {
            val name = field.name
            if (!File("src/main/res/layout/$name.xml").exists()) continue
            val id = field.getInt(null); System.err.println("LAYOUT $name")
            val cls = runCatching { Class.forName("com.jalrezo.masterapp.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding") }.getOrNull()
            try {
                if (mapper.getLayoutId("layout/${name}_0") == 0) {
                    val root = inflater.inflate(id, FrameLayout(activity), false)
                    cls?.getMethod("bind", View::class.java)?.invoke(null, root)
                    continue
                }
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                checkNotNull(cls) { "no binding class" }
                check(cls.isInstance(binding)) { "got ${binding?.javaClass?.simpleName}" }
                cls.fields.filter { it.get(binding) == null }.forEach { error("${it.name} not found") }
                @Suppress("UNCHECKED_CAST")
                val vmClass = (pairs[cls] ?: runCatching { cls.getDeclaredField("mViewModel").type }.getOrNull()) as Class<ViewModel>?
                val vm = rows.firstOrNull { vmClass?.isInstance(it) == true } ?: vmClass
                    ?.takeIf { c -> c.constructors.any { it.parameterCount == 0 } }?.let { ViewModelProvider(activity)[it] } ?: continue
                check(binding!!.setVariable(BR.viewModel, vm)) { "viewModel not set" }
                binding.setLambdas()
                binding.executePendingBindings(); System.err.println("EXEC $name")
            } catch (e: Throwable) {
                failures += "$name: ${generateSequence(e) { it.cause }.last()}"
                e.printStackTrace()
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
