/*
 * Base for data-bound activities: onCreate sets the content from layoutId and puts the view model
 * into the binding. The view model is created lazily, with its class taken by reflection from the
 * second type argument. While the activity is started it listens on the default EventBus for
 * haptic events. It also offers UI helpers that post to the main thread: a single fading banner in
 * bannerContainer, clearing topNavigationBar, the status bar colour, and opening the store
 * listing.
 */
package com.jalrezo.masterapp.base.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.custom_views.custom_banner.CustomBanner
import com.jalrezo.masterapp.events.HapticEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.ParameterizedType
import java.util.concurrent.CountDownLatch

abstract class BaseActivity<V : ViewDataBinding, VM: BaseViewModel> : AppCompatActivity() {
    private var _binding: V? = null
    /**
     * Throws if read before onCreate has set the content view.
     */
    protected val binding get() = _binding!!
    /**
     * Resolved on first read, which in the normal flow is onBindViewModel; the ViewModelProvider
     * scope keeps the same instance across configuration changes.
     */
    val viewModel: VM by lazy { ViewModelProvider(this).get(getViewModelClass()) }

    @get:LayoutRes
    protected abstract val layoutId: Int

    protected abstract val topNavigationBar: ViewGroup

    protected abstract val bannerContainer: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, layoutId)

        onBindViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so haptic events posted while the activity
        // is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    protected fun onBindViewModel() {
        binding.lifecycleOwner = this
        // data binding variable id of the view model
        binding.setVariable(25, viewModel)
    }

    /**
     * Reads the second type argument of the direct superclass, so a subclass declared as Foo :
     * BaseActivity<FooBinding, FooViewModel> yields FooViewModel; an intermediate generic subclass
     * makes the cast fail.
     */
    private fun getViewModelClass(): Class<VM> {
        val parameterizedType = javaClass.genericSuperclass as  ParameterizedType

        return parameterizedType.actualTypeArguments[1] as Class<VM>
    }

    @Subscribe
    fun onHapticEvent(event: HapticEvent) {
        // Haptic failures are swallowed so an event never crashes the activity.
        try {
            window.decorView.performHapticFeedback(event.feedbackConstant)
        } catch (ignored: Throwable) {}
    }

    fun removeButtons() {
        topNavigationBar.removeAllViews()
    }

    /**
     * Builds and adds the banner on the UI thread and blocks the caller on the latch until it is
     * added, so the returned banner is set. When called on the UI thread, runOnUiThread runs the
     * block at once, so the latch is already open.
     */
    fun showBanner(text: String, buttons: List<Pair<String, () -> Unit>>): CustomBanner? {
        var banner: CustomBanner? = null
        val shown = CountDownLatch(1)

        runOnUiThread {
            banner = CustomBanner(this, text, buttons)

            val toastContainer = bannerContainer
            // Clearing first keeps at most one banner in the container.
            toastContainer.removeAllViews()

            val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
            banner?.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(shortAnimationDuration.toLong()).setListener(null)
            }

            toastContainer.addView(banner)
            shown.countDown()
        }

        shown.await()
        return banner
    }

    fun removeBanner(animated: Boolean = true) {
        val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        runOnUiThread {
            val toastContainer = bannerContainer

            if (toastContainer.childCount == 0) {
                return@runOnUiThread
            }

            // Animated removal fades each child to transparent and removes it only when its own
            // fade ends, so children stay in the container during the fade.
            if (animated) {
                for (i in 0 until toastContainer.childCount) {
                    val child = toastContainer.getChildAt(i)
                    child.alpha = 1f
                    child.animate().alpha(0f).setDuration(shortAnimationDuration.toLong())
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                toastContainer.removeView(child)
                            }
                        })
                }
            } else {
                toastContainer.removeAllViews()
            }
        }
    }

    fun setStatusBarColor(colorResource: Int) {
        runOnUiThread {
            val window = window

            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.statusBarColor = ContextCompat.getColor(this, colorResource)
        }
    }

    fun goToAppStore () {
        try {
            // Opens the listing in a store app. If starting it throws, for example when no app
            // handles that scheme, it falls back to the web page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.jalrezo.reefmeister")))
        } catch (anfe: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.jalrezo.reefmeister")
                )
            )
        }
    }
}
