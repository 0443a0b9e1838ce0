/*
 * Shows all recordings of one project in a list, lets the user select recordings to delete or move
 * to another project, and can export them as a CSV file shared through the system chooser. setupUI
 * builds the adapter from measureType, og and fg, so those fields and projectId must be set before
 * the view is created. It then asks the view model to load and observes its recordings and delete
 * results. editButtonCallback and cancelEdit switch edit mode, swapping the top navigation buttons
 * and keeping viewModel.editMode in step with the adapter. Selections reported by the adapter
 * callback collect in viewModel.checkedProjectDataIds, which delete, move and the title count all
 * read.
 */
package com.jalrezo.masterapp.projects.all_recordings.views

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.constants.Constants
import com.jalrezo.masterapp.custom_views.image_views.TopNavigationButtonImageView
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.databinding.FragmentProjectAllRecordingsBinding
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.extensions.csvField
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.projects.all_recordings.adapters.ProjectAllRecordingsRecyclerViewAdapter
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsItemInterface
import com.jalrezo.masterapp.projects.all_recordings.viewmodels.ProjectAllRecordingsViewModel
import com.jalrezo.masterapp.projects.choose_project.views.ChooseProjectFragment
import com.jalrezo.masterapp.projects.choose_project.views.ChooseProjectInterface
import com.jalrezo.masterapp.utils.DateUtil
import com.jalrezo.masterapp.utils.IntentUtil
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil
import java.io.File
import java.io.FileWriter
import java.util.Date
import java.util.Locale

class ProjectAllRecordingsFragment :
    BaseFragment<FragmentProjectAllRecordingsBinding, ProjectAllRecordingsViewModel>() {

    override val layoutId: Int = R.layout.fragment_project_all_recordings

    /**
     * Copied into the view model in setupUI, so it has to be assigned before the view is set up.
     */
    var projectId: Int = 0

    lateinit var recyclerViewAdapter: ProjectAllRecordingsRecyclerViewAdapter
    lateinit var editButton: TopNavigationButtonImageView
    lateinit var moveButton: TopNavigationButtonImageView
    lateinit var deleteButton: TopNavigationButtonImageView
    /**
     * measureType, og and fg are handed to the adapter once in setupUI; assigning them later does
     * not change the adapter already built. og's id is also passed on to the detail view.
     */
    var measureType: MeasureType = MeasureType.none
    var og: ProjectData? = null
    var fg: ProjectData? = null

    override fun setupUI(view: View) {
        recyclerViewAdapter = ProjectAllRecordingsRecyclerViewAdapter(
            requireContext(),
            measureType,
            og,
            fg,
            recordingItemCallback
        )
        binding.fragmentBatchAllRecordingsRecyclerView.adapter = recyclerViewAdapter

        setupTopNavBarIcons()
        viewModel.projectId = projectId
        viewModel.loadData()

        // An empty list leaves edit mode and restores the back button and plain title. With a
        // non-empty list, the edit button is shown, or, if edit mode is already on, edit mode is
        // applied again.
        viewModel.allRecordings.observe(viewLifecycleOwner) {
            recyclerViewAdapter.submitList(it.toMutableList())

            if (it.isEmpty()) {
                recyclerViewAdapter.disableEditMode()
                mainActivity()?.let { activity -> activity.setBackButton() }
                mainActivity()?.let { activity -> activity.title(getString(R.string.project_detail_all_rec_title)) }
                viewModel.editMode.set(false)
            } else {
                if (!viewModel.editMode.get())
                    editButton.visibility = View.VISIBLE
                else {
                    // Needed because setupTopNavBarIcons, called from show, recreates the buttons
                    // with delete and move hidden. This call shows them and wires them again, and
                    // also disables them until another item is checked.
                    editButtonCallback(View(requireContext()))
                }
            }
            viewModel.recordingsAvailable.set(it.isNotEmpty())
            viewModel.notifyChange()
        }

        // After a successful delete, the title is redrawn with the current count of checked ids.
        // reloadData then leads back into the allRecordings observer above.
        viewModel.delete.observe(viewLifecycleOwner) { it1 ->
            if (it1.isSuccess()) {
                mainActivity()?.let { activity ->
                    activity.title(getString(R.string.project_detail_all_rec_edit_title, viewModel.checkedProjectDataIds.size))
                }
                viewModel.reloadData()
            }
        }

        binding.allRecordingsWortCorrectionLearnMore.setOnClickListener {
            IntentUtil.openLinkExternal(
                Constants.URLs.SmartRef.MAIN_WEBSITE,
                activity as Activity
            )
        }
        setSpannableDescription()
    }

    /**
     * Sizes the circle drawable to the record_item_fermented_point dimension and tints it
     * accentSecondary before putting it in the span. If the drawable cannot be loaded, the
     * description text is left unchanged.
     */
    fun setSpannableDescription() {
        val greenCircleIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_circle)
        greenCircleIcon?.let {
            val pointSizePX = resources.getDimension(R.dimen.record_item_fermented_point).toInt()
            // ImageSpan draws the drawable using its bounds, so without this call the point would
            // have no size.
            it.setBounds(0, 0, pointSizePX, pointSizePX)
            it.setTint(ContextCompat.getColor(requireContext(), R.color.accentSecondary))
            val span = ImageSpan(it, ImageSpan.ALIGN_CENTER)
            val ssbuilder = SpannableString(getString(R.string.all_recordings_wort_correction_description))
            // the first character of the description is replaced by the coloured point
            ssbuilder.setSpan(span, 0, 1, 0)
            binding.allRecordingsWortCorrectionDesc.text = ssbuilder
        }
    }

    /**
     * Rebuilds the top navigation buttons each time the fragment is shown. For refractometer
     * projects it decides whether the fermentation point description appears: only when the
     * refractive index unit is sg2020BeerByND or platoByND and the current method uses alcohol
     * correction. For other measure types the flag is left untouched.
     */
    override fun show() {
        super.show()
        mainActivity()?.showActionBar()
        mainActivity()?.title(getString(R.string.project_detail_all_rec_title))

        setupTopNavBarIcons()

        val smartrefType = BluetoothDeviceType.SMARTREF1
        // The project may not be loaded yet; a null project passes a null fermentation method to
        // the factory.
        val currentProject = viewModel.project.value
        val currentFermentationMethod = FermentationMethodsFactory.getCurrentMethod(
            smartrefType, currentProject?.fermentationMethod
        )

        if (measureType == MeasureType.refractometer) {
            when(SharedPreferencesUtil.refractiveIndexDefinedUnit) {
                UnitEnum.sg2020BeerByND, UnitEnum.platoByND -> {
                    viewModel.showFermentationPointDescription.set(currentFermentationMethod.usesAlcoholCorrection)
                }
                else -> viewModel.showFermentationPointDescription.set(false)
            }
        }
    }

    private val recordingItemCallback = object : ProjectAllRecordingsItemInterface {
        // Adds the id only if it is absent, so checking the same item twice keeps the count
        // unchanged. For example, checking ids 4 and 7 sets the title count to 2, and checking 4
        // again leaves it at 2. It also enables delete and move.
        override fun itemEnabled(id: Int) {
            if (!viewModel.checkedProjectDataIds.contains(id)) {
                viewModel.checkedProjectDataIds.add(id)
            }

            if (viewModel.checkedProjectDataIds.size > 0) {
                viewModel.actionAllowed = true
                deleteButton.enable()
                moveButton.enable()
            }

            mainActivity()?.let {
                it.title(getString(R.string.project_detail_all_rec_edit_title, viewModel.checkedProjectDataIds.size))
            }
        }

        // When the last checked id is removed, actionAllowed becomes false, which blocks the
        // delete and move listeners. The buttons are disabled and the title updated only while
        // edit mode is on.
        override fun itemDisabled(id: Int) {
            viewModel.checkedProjectDataIds.remove(id)

            if (viewModel.checkedProjectDataIds.size <= 0) {
                viewModel.actionAllowed = false
                if (viewModel.editMode.get()) {
                    deleteButton.disable()
                    moveButton.disable()
                }
            }

            if (viewModel.editMode.get())
                mainActivity()?.let {
                    it.title(getString(R.string.project_detail_all_rec_edit_title, viewModel.checkedProjectDataIds.size))
                }
        }

        override fun openDetailView(projectDataId: Int) {
            // og's id is passed along, or null when og is not set.
            mainActivity()?.addFragment(RecordingDetailFragment.newInstance(projectDataId, og?.id))
        }
    }

    /**
     * Removes any previous buttons and adds three new ones. The !! throws if mainActivity() or
     * addTopNavigationButton returns null. Only the edit button gets a listener here; delete and
     * move get theirs in editButtonCallback.
     */
    fun setupTopNavBarIcons() {
        mainActivity()?.removeButtons()
        editButton =
            mainActivity()?.addTopNavigationButton(R.drawable.ic_baseline_edit)!!
        moveButton = mainActivity()?.addTopNavigationButton(R.drawable.ic_baseline_north_east)!!
        deleteButton = mainActivity()?.addTopNavigationButton(R.drawable.ic_baseline_delete_forever)!!

        moveButton.visibility = View.GONE
        deleteButton.visibility = View.GONE

        editButton.setOnClickListener {
            editButtonCallback(it)
        }
    }

    override fun hide() {
        super.hide()
        // Leaving the fragment always exits edit mode, and that also reloads the data.
        cancelEdit()
    }

    fun showDeleteAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(getString(R.string.adjustment_start_alert_title))
            setMessage(getString(R.string.adjustment_start_alert_message))
            setPositiveButton(getString(R.string.adjustment_start_alert_btn)) { dialog, id -> }
            setNegativeButton(android.R.string.cancel) { dialog, id -> }
        }

        // The dialog is shown only when the main activity is present and not finishing.
        mainActivity()?.let {
            if (!it.isFinishing) {
                builder.show()
            }
        }
    }

    private val chooseBatchCallback = object : ChooseProjectInterface {
        // Picking the current project returns at once and moves nothing. Otherwise, the delete and
        // move buttons are disabled right away, before the update result arrives.
        override fun onChosen(projectId: Int) {
            if (projectId == viewModel.projectId) {
                return
            }
            // reloadData runs on every emission, whether or not it succeeded. On success, a popup
            // reports how many recordings moved and where, and edit mode ends.
            viewModel.updateProjectId(projectId).observe(viewLifecycleOwner) {
                if (it.isSuccess()) {
                    // The result data is cast to Project?, so a missing payload gives a null name
                    // in the popup.
                    val projectName = (it.data as Project?)?.name
                    addPopup(getString(R.string.project_detail_all_rec_moved_toast, viewModel.checkedProjectDataIds.size, projectName))
                    mainActivity()?.title(getString(R.string.project_detail_all_rec_edit_title, viewModel.checkedProjectDataIds.size))
                    cancelEdit()
                }
                viewModel.reloadData()
            }
            deleteButton.disable()
            moveButton.disable()
        }

        override fun onCancel() {

        }
    }

    /**
     * Reverses editButtonCallback. editMode is set to false before reloadData, so the observer
     * shows the edit button instead of entering edit mode again.
     */
    fun cancelEdit() {
        recyclerViewAdapter.disableEditMode()
        deleteButton.visibility = View.GONE
        moveButton.visibility = View.GONE
        editButton.visibility = View.VISIBLE
        viewModel.editMode.set(false)
        viewModel.notifyChange()
        mainActivity()?.let { activity -> activity.setBackButton() }
        mainActivity()?.let { activity -> activity.title(requireContext().getString(R.string.project_detail_all_rec_title)) }
        viewModel.reloadData()
    }

    /**
     * Both buttons start disabled, and their listeners also check actionAllowed. actionAllowed is
     * true only while at least one id is checked. The close button shown in place of back calls
     * cancelEdit. The title shows the current selection count, which is 0 if nothing is checked
     * yet.
     */
    fun editButtonCallback(v: View) {
        editButton.visibility = View.GONE
        recyclerViewAdapter.enableEditMode()
        deleteButton.visibility = View.VISIBLE
        moveButton.visibility = View.VISIBLE

        deleteButton.setOnClickListener {
            if (viewModel.actionAllowed) {
                viewModel.delete()
            }
        }

        moveButton.setOnClickListener {
            if (viewModel.actionAllowed) {
                move()
            }
        }

        deleteButton.disable()
        moveButton.disable()

        mainActivity()?.let { activity -> activity.hideBackButton() }
        mainActivity()?.showPrimaryButton(R.drawable.ic_baseline_close)?.setOnClickListener {
            cancelEdit()
        }

        mainActivity()?.title(getString(R.string.project_detail_all_rec_edit_title, viewModel.checkedProjectDataIds.size))
        viewModel.editMode.set(true)
    }

    /**
     * Returns without output when the recordings are not loaded, when they are empty, or when the
     * user is not a premium member.
     */
    fun export() {
        val allRecordings = viewModel.allRecordings.value ?: return
        val project = viewModel.project.value

        if (allRecordings.isEmpty()) {
            return
        }

        if (!SharedPreferencesUtil.getIsPremiumMember()) {
            return
        }

        // The project name plus the current time in milliseconds, for example a project "Stout"
        // gives "Stout_<millis>.csv"; a project that is not loaded gives "N/A".
        val fileName = "${project?.name ?: "N/A"}_${Date().time}"
        val path = requireContext().externalCacheDir!!.absolutePath
        val file = File(path, "/" + fileName + ".csv")

        try {
            // Opened in append mode; the name includes the current millisecond, so the file is
            // normally new.
            val fileWriter = FileWriter(file, true)
            fileWriter.append(
                (
                        getString(R.string.csv_column_name) + "," +
                                getString(R.string.csv_column_date) + "," +
                                getString(R.string.csv_column_time) + "," +
                                getString(R.string.csv_column_temp) + "," +
                                getString(R.string.csv_column_temp_unit) + "," +
                                getString(R.string.csv_column_value) + "," +
                                getString(R.string.csv_column_unit)

                        )
            )
            fileWriter.append('\n')

            // A project's own correction factor takes priority over the one saved in preferences.
            val correctionFactor = project?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

            // Writes one row per recording in the header's column order. Only the project name
            // goes through csvField. Temperature and value are formatted with Locale.ENGLISH,
            // which uses a dot as the decimal separator, so they don't collide with the comma
            // separator.
            for (record in allRecordings) {
                fileWriter.append((project?.name ?: "N/A").csvField())
                fileWriter.append(',')
                fileWriter.append(DateUtil.getDateInNumbers(record.projectData.date))
                fileWriter.append(',')
                fileWriter.append(DateUtil.getTime(record.projectData.date))
                fileWriter.append(',')
                fileWriter.append(TemperatureUnitUtil.getTemperatureString(requireContext(), record.projectData.temperature, Locale.ENGLISH))
                fileWriter.append(',')
                fileWriter.append(TemperatureUnitUtil.getUnit(requireContext()))
                fileWriter.append(',')
                val measurementUnit = MeasureUnitsFactory.getMeasurementUnit(record.projectData)
                fileWriter.append(measurementUnit.getValueStringified(Locale.ENGLISH, correctionFactor))
                fileWriter.append(',')
                fileWriter.append(measurementUnit.readableUnit(requireContext()))
                fileWriter.append('\n')
            }

            fileWriter.flush()
            fileWriter.close()
            file.setReadable(true, false)

            val sendIntent: Intent

            // The authority has to match a FileProvider declared for this package, and that
            // provider has to cover the external cache directory where the file was written.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider", file)
            sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.type = "*/*"

            val shareIntent = Intent.createChooser(sendIntent, getString(R.string.project_detail_all_save_file))
            activity?.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the project chooser as an overlay, filtered by the current project's measure type.
     * Nothing happens if the project is not loaded. The choice comes back through
     * chooseBatchCallback.
     */
    fun move() {
        if (viewModel.actionAllowed) {
            val project = viewModel.project.value
            project?.measureType?.let {
                val fragment = ChooseProjectFragment.newInstance(it, chooseBatchCallback)
                mainActivity()?.addOverlayFragment(fragment)
            }
        }
    }

}
