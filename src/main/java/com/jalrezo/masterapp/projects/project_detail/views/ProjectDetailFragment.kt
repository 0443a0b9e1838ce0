/*
 * Shows one brewing project's detail screen, with its latest recordings, the original and final
 * gravity cards, ABV and attenuation info, and a chart drawn in a WebView. An overflow menu offers
 * edit, wort and alcohol correction, CSV export and delete. State lives in ProjectDetailViewModel
 * LiveData. Observers registered in setupUI react to it, and each change of
 * projectDataFermentation rebuilds the recent-records list and redraws the chart. projectId must
 * be set before setupUI and show run, because it is posted to the view model, used by reload and
 * handed to every overlay. Overlay callbacks write selections back through the view model, which
 * drives the observers again.
 */
package com.jalrezo.masterapp.projects.project_detail.views

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.jalrezo.masterapp.MainActivity
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.base.views.BaseFragment
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.databinding.ItemViewRecordBinding
import com.jalrezo.masterapp.databinding.FragmentProjectDetailBinding
import com.jalrezo.masterapp.enums.JalreZoApp
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.extensions.csvField
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.fermentation.throwables.Failed
import com.jalrezo.masterapp.fermentation.throwables.FailedNoRaws
import com.jalrezo.masterapp.fermentation.throwables.OutOfRange
import com.jalrezo.masterapp.general.adapters.RecordRecyclerViewAdapter
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.projects.add_value.views.AddValueFragment
import com.jalrezo.masterapp.projects.alcohol_correction.views.ProjectAlcoholCorrectionFragment
import com.jalrezo.masterapp.projects.all_recordings.views.ProjectAllRecordingsFragment
import com.jalrezo.masterapp.projects.edit_project.views.EditProjectFragment
import com.jalrezo.masterapp.projects.edit_project.views.EditProjectInterface
import com.jalrezo.masterapp.projects.project_detail.viewmodels.ProjectDetailViewModel
import com.jalrezo.masterapp.projects.select_project_data.views.SelectProjectDataFragment
import com.jalrezo.masterapp.projects.select_project_data.views.SelectProjectDataFragmentInterface
import com.jalrezo.masterapp.projects.select_project_data.views.SelectProjectDataType
import com.jalrezo.masterapp.projects.wort_correction.views.ProjectWortCorrectionFragment
import com.jalrezo.masterapp.utils.DateUtil
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil
import java.io.File
import java.io.FileWriter
import java.util.Date
import java.util.Locale

/**
 * Fragment bound to fragment_project_detail. It reads and writes ProjectDetailViewModel state and
 * opens overlay fragments through MainActivity.
 */
class ProjectDetailFragment: BaseFragment<FragmentProjectDetailBinding, ProjectDetailViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_project_detail

    /**
     * Defaults to 1 and is meant to be assigned by the caller before display. The edit, add-value,
     * correction, gravity-picker and all-recordings screens all receive this id.
     */
    var projectId = 1
    /**
     * Holds the full recordings list for the project. The ABV graph, the temperature graph, export
     * and the all-recordings guard all read its currentList or itemCount rather than the LiveData.
     */
    lateinit var recordingsRecyclerViewAdapter: RecordRecyclerViewAdapter

    /**
     * The adapter must exist before setupObservers runs, because the activeProjectDatas observer
     * submits into it.
     */
    override fun setupUI(view: View) {
        recordingsRecyclerViewAdapter = RecordRecyclerViewAdapter(requireContext())

        setupClickListeners()
        setupObservers(view)
    }

    /**
     * The title first uses whatever project is cached, which may still be null. reload then
     * fetches fresh data, and the currentProject observer updates the title again.
     */
    override fun show() {
        super.show()

        setupActionBar()
        mainActivity()?.title(viewModel.currentProject.value?.name)
        viewModel.reload(projectId)
    }

    private fun setupActionBar() {
        mainActivity()?.showActionBar()

        // The more-vert button opens the popup built in moreButtonCallback. If there is no
        // MainActivity, no button is added.
        val buttonNav = mainActivity()?.addTopNavigationButton(R.drawable.ic_baseline_more_vert)
        buttonNav?.setOnClickListener { moreButtonCallback(it) }
    }

    private fun setupClickListeners() {
        binding.fragmentBatchDetailTempGraphTv.setOnClickListener { onTemperatureGraphClicked() }
        binding.fragmentBatchDetailAbvGraphTv.setOnClickListener { onABVGraphClicked() }
        // Three different views lead to the same all-recordings screen.
        binding.allRecordingsContainer.setOnClickListener { onShowAllRecordingsClicked() }
        binding.recentMeasurementsCard.setOnClickListener { onShowAllRecordingsClicked() }
        binding.recentMeasurementsLayout.setOnClickListener { onShowAllRecordingsClicked() }
        binding.attenuationCard.setOnClickListener { onAttenuationClicked() }
        binding.abvCard.setOnClickListener { onABVClicked() }
        binding.finalGravityCard.setOnClickListener { onFinalGravityClicked() }
        binding.addMeasurementButton.setOnClickListener { onAddMeasurementClicked() }
        binding.originalGravityCard.setOnClickListener { onOriginalGravityClicked() }
    }

    private fun setupObservers(view: View) {
        // postValue is asynchronous, so currentProjectId is only set on a later main-thread pass,
        // not immediately after this call.
        viewModel.currentProjectId.postValue(projectId)

        viewModel.currentProject.observe(viewLifecycleOwner) { project ->
            if (project != null) {
                mainActivity()?.title(project.name)
                // The description depends on the measure type: densitymeter and refractometer get
                // fixed texts, and any other type gets a text formatted with the project name.
                viewModel.deviceTypeText.set(when (project.measureType) {
                    MeasureType.densitymeter -> { getString(R.string.project_detail_device_type_description_easydens) }
                    MeasureType.refractometer -> { getString(R.string.project_detail_device_type_description_smartref) }
                    else -> getString(R.string.project_detail_device_type_description_none, project.name)
                })

                viewModel.notes.set(project.notes)

                // Fermentation handling in the view model is configured again on every project
                // emission, so a changed measure type takes effect.
                viewModel.fermentationSetup(project.measureType)
            }
        }

        viewModel.activeProjectDatas.observe(viewLifecycleOwner, Observer { recordingsCollected ->
            recordingsRecyclerViewAdapter.submitList(recordingsCollected)
        })

        // This observer and the next one do nothing with the values. They only keep the returned
        // LiveData active while the view lives.
        viewModel.fetchFinalGravityBatchData().observe(viewLifecycleOwner, Observer { _ -> })

        viewModel.fetchOriginalGravityBatchData().observe(viewLifecycleOwner, Observer { _ -> })

        viewModel.projectDataFermentation.observe(viewLifecycleOwner, Observer {
            binding.fragmentProjectDetailRecordsContainer.removeAllViews()

            // Sorts newest first. If recordings have not loaded yet, the container stays cleared
            // and no chart is drawn.
            val datas = viewModel.activeProjectDatas.value?.sortedByDescending { it.date } ?: return@Observer
            // Keeps at most the five newest, e.g. eight recordings give the five latest dates.
            val cappedDatas = if (datas.size <= 5) datas else datas.take(5)

            for (data in cappedDatas) {
                val recordBinding =
                    ItemViewRecordBinding.inflate(
                        layoutInflater,
                        binding.fragmentProjectDetailRecordsContainer,
                        false
                    )

                recordBinding.projectData = data
                recordBinding.measureUnit = MeasureUnitsFactory.getMeasurementUnit(data)
                // The displayed value is derived from the recording, the loaded OG record and the
                // project, so it changes when either of them is reloaded.
                recordBinding.value = data.fermentedValue(
                    viewModel.originalGravityBatchData.value,
                    viewModel.currentProject.value
                )
                // ABV is shown only when an OG record is loaded. A real value gets a " %" suffix,
                // while the invalid placeholder is shown as is.
                viewModel.originalGravityBatchData.value?.let { ogData ->
                    val abv = viewModel.getFermentationABV(ogData, data)
                    recordBinding.abvValue = if (abv != UnitEnum.NO_VALID_VALUE_PLACEHOLDER) "$abv %" else abv
                }

                binding.fragmentProjectDetailRecordsContainer.addView(recordBinding.root)
            }
            // The chart gets the full sorted list, not only the five rows. The third argument
            // selects ABV mode only when both the OG and FG records are loaded.
            setUpWebView(view, datas, viewModel.originalGravityBatchData.value != null && viewModel.finalGravityBatchData.value != null)
        })

        // handleFermentation is started before canCalculateFermentation is observed, so the first
        // emission it triggers reaches this observer.
        viewModel.handleFermentation()
        viewModel.canCalculateFermentation.observe(viewLifecycleOwner, Observer {
            viewModel.handleFermentationUI(requireContext())

            // The block runs only when both OG and FG are present. It then switches to the ABV
            // graph if the project's measurement unit supports fermentation.
            Let.check(
                viewModel.originalGravityBatchData.value,
                viewModel.finalGravityBatchData.value
            ) { _, _ ->
                if (MeasureUnitsFactory.getCurrentMeasurementUnit(viewModel.currentProject.value?.measureType ?: MeasureType.none).supportsFermentation) {
                    onABVGraphClicked()
                }
            }
        })
    }

    fun moreButtonCallback(v: View?) {
        // v!! throws if the menu button view is null. On API 22 and above the popup is rebuilt
        // with the overflow menu style attribute.
        var popup = PopupMenu(requireContext(), v!!)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val popupMenu =
                PopupMenu(requireContext(), v, 0, R.attr.actionOverflowMenuStyle, 0)
            popup = popupMenu
        }

        popup.menu.add(getString(R.string.project_detail_edit))

        // The correction entries appear only for refractometer projects whose refractometer unit
        // is platoByND or sg2020BeerByND, and only in the BrewMeister app variant.
        val definedUnit = UnitEnum.getDefinedUnit(MeasureType.refractometer)
        if (viewModel.currentProject.value?.measureType == MeasureType.refractometer && (definedUnit == UnitEnum.platoByND || definedUnit == UnitEnum.sg2020BeerByND) && JalreZoApp.isBrewMeister) {
            popup.menu.add(getString(R.string.wort_correction))
            popup.menu.add(getString(R.string.alcohol_correction))
        }

        popup.menu.add(getString(R.string.project_detail_all_rec_export))
        popup.menu.add(getString(R.string.general_delete))

        // Items are matched by comparing their title to the same resource strings used when adding
        // them, so the titles and the checks must stay in sync.
        popup.setOnMenuItemClickListener { item ->
            if (item.title == getString(R.string.project_detail_edit)) {
                val fragment = EditProjectFragment()
                fragment.projectId = projectId
                // When editing finishes the screen reloads, and when the project is deleted the
                // fragment navigates back.
                fragment.callback = batchEditCallback
                mainActivity()?.addOverlayFragment(fragment)
            }

            if (item.title == getString(R.string.wort_correction)) {
                val projectWortCorrectionFragment = ProjectWortCorrectionFragment.newInstance(projectId)
                mainActivity()?.addOverlayFragment(projectWortCorrectionFragment)
            }

            if (item.title == getString(R.string.alcohol_correction)) {
                val projectAlcoholCorrectionFragment = ProjectAlcoholCorrectionFragment.newInstance(projectId)
                mainActivity()?.addOverlayFragment(projectAlcoholCorrectionFragment)
            }

            if (item.title == getString(R.string.project_detail_all_rec_export)) {
                export()
            }

            if (item.title == getString(R.string.general_delete)) {
                onDelete()
            }

            // Returning true marks the click as consumed.
            true
        }
        popup.show()
    }

    fun onABVGraphClicked() {
        val project = viewModel.currentProject.value
        // ABV needs an OG id greater than 0, plus either an FG id greater than 0 or a loaded FG
        // record. Otherwise a dialog asks for a selection and no tab changes.
        if (!((project?.originalGravityDataId ?: 0) > 0 && ((project?.finalGravityDataId ?: 0) > 0 || viewModel.finalGravityBatchData.value != null))) {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.abv))
            alertDialog.setMessage(getString(R.string.forecast_requires_a_selection))
            alertDialog.setPositiveButton(
                getString(R.string.general_alert_ok_btn)
            ) { _, _ -> }
            alertDialog.show()
        } else {
            // Both tabs are cleared first, then only the ABV tab is highlighted and flagged.
            resetTabBarMeasurement()
            binding.fragmentBatchDetailAbvGraphTv.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_segmented_control_item)
            viewModel.temperatureGraphChecked.set(false)
            viewModel.abvGraphChecked.set(true)

            val datas = mutableListOf<ProjectData>()

            // Collects the recordings from the final gravity entry up to the original gravity entry
            var insert = false
            // Walks the adapter list in its own order and collects from the FG entry through the
            // OG entry, both included. For [r5, FG, r3, OG, r1] this gives [FG, r3, OG]. If the FG
            // id never appears, nothing is collected.
            for (data in recordingsRecyclerViewAdapter.currentList) {
                if (data.id == viewModel.finalGravityBatchData.value?.id) {
                    insert = true
                }

                if (insert) {
                    datas.add(data)
                }

                if (data.id == viewModel.originalGravityBatchData.value?.id) {
                    insert = false
                }
            }

            // At least two points are needed to draw. The list has to end with the OG record,
            // because setUpWebView treats its last element as the original gravity.
            if (datas.size > 1) {
                view?.let {
                    setUpWebView(it, datas, isAbv = true)
                }
            }
            // notifyChange lets bound views pick up the changed graph flags.
            viewModel.notifyChange()
        }
    }

    private fun onTemperatureGraphClicked() {
        // If the temperature tab is already selected, tapping it again does nothing.
        if (viewModel.temperatureGraphChecked.get()) {
            return
        }

        resetTabBarMeasurement()
        binding.fragmentBatchDetailTempGraphTv.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_segmented_control_item)
        viewModel.abvGraphChecked.set(false)
        viewModel.temperatureGraphChecked.set(true)
        // Switching to the temperature graph also turns off the stored continuous-measurement
        // preference.
        SharedPreferencesUtil.continuousMeasurementEnabled = false
        view?.let {
            // The temperature chart uses every recording in the adapter, in adapter order.
            setUpWebView(it, recordingsRecyclerViewAdapter.currentList, isAbv = false)
        }
        viewModel.notifyChange()
    }

    private fun resetTabBarMeasurement() {
        viewModel.temperatureGraphChecked.set(false)
        viewModel.abvGraphChecked.set(false)
        binding.fragmentBatchDetailTempGraphTv.background = null
        binding.fragmentBatchDetailAbvGraphTv.background = null
        viewModel.notifyChange()
    }

    private fun onAddMeasurementClicked() {
        // This does nothing until the project has loaded, because the add-value screen needs its
        // measure type.
        viewModel.currentProject.value?.let { project ->
            val addValueFragment = AddValueFragment.newInstance(projectId, project.measureType)
            mainActivity()?.addOverlayFragment(addValueFragment)
        }
    }

    private val batchEditCallback = object : EditProjectInterface {
        override fun onDelete() {
            mainActivity()?.navigateBack(null)
        }

        // Any edit that completes triggers a reload so the title, notes and cards refresh.
        override fun onFinish() {
            viewModel.reload(projectId)
        }

        override fun onCancel() {
        }
    }

    private val originalGravityCallback = object : SelectProjectDataFragmentInterface {
        override fun onProjectDataChosen(selectedProjectDataId: Int?) {
            // The id comes from the view model rather than the fragment field. The update is
            // skipped if that id is not yet set or if the picker returned no selection.
            val projectId = viewModel.currentProjectId.value ?: return
            if (selectedProjectDataId == null) return

            viewModel.updateOriginalGravity(projectId, selectedProjectDataId)
        }
    }

    private fun onOriginalGravityClicked() {
        // The OG picker gets 0 as its third argument, while the FG picker below passes the loaded
        // OG record's id in that position.
        val selectOriginalGravityFragment = SelectProjectDataFragment.newInstance(SelectProjectDataType.originalGravity, projectId, 0, getString(R.string.select_original_gravity), originalGravityCallback)
        mainActivity()?.addOverlayFragment(selectOriginalGravityFragment)
    }

    private val finalGravityCallback = object : SelectProjectDataFragmentInterface {
        override fun onProjectDataChosen(selectedProjectDataId: Int?) {
            val projectId = viewModel.currentProjectId.value ?: return
            if (selectedProjectDataId == null) return

            viewModel.updateFinalGravity(projectId, selectedProjectDataId)
        }
    }

    private fun onFinalGravityClicked() {
        // The FG picker opens only once an OG record is loaded.
        viewModel.originalGravityBatchData.value?.let { originalGravity ->
            val selectFinalGravityFragment = SelectProjectDataFragment.newInstance(SelectProjectDataType.finalGravity, projectId, originalGravity.id, getString(R.string.select_final_gravity), finalGravityCallback)
            mainActivity()?.addOverlayFragment(selectFinalGravityFragment)
        }
    }

    private fun onABVClicked() {
        val title = getString(R.string.abv)
        var text = ""

        // The fermentation method text depends on the OG record's device type, which falls back to
        // NONE when there is no OG or the type is unknown, and on the project's correction
        // formula.
        val deviceType = viewModel.originalGravityBatchData.value?.deviceType ?: BluetoothDeviceType.NONE.type
        val fermentationMethod = FermentationMethodsFactory.getCurrentMethod(
            deviceType = BluetoothDeviceType.Companion.valueOf(deviceType) ?: BluetoothDeviceType.NONE,
            refractometerAlcoholCorrectionFormula = viewModel.currentProject.value?.fermentationMethod).alcoholCalulationTextFull
        // The project's wort correction factor is used when set, otherwise the global preference.
        val wortCorrectionFactor = viewModel.currentProject.value?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

        // A fermentation error takes priority. FailedNoRaws and Failed/OutOfRange map to their
        // messages, and any other error leaves the text empty. Without an error, OG and FG values
        // are described, or the user is asked to make a selection.
        viewModel.fermentationError?.let {
            text = if (it is FailedNoRaws) getString(R.string.fermentation_failure_no_raw_values) else if (it is Failed || it is OutOfRange) getString(R.string.fermentation_failure) else ""
        } ?: kotlin.run {
            Let.check(viewModel.originalGravityBatchData.value, viewModel.finalGravityBatchData.value) { ogData, fgData ->
                val ogMeasoreUnit = MeasureUnitsFactory.getMeasurementUnit(ogData)
                val fgMeasoreUnit = MeasureUnitsFactory.getMeasurementUnit(fgData)

                val formattedOGValue = ogMeasoreUnit.getValueStringified(wortCorrectionFactor = wortCorrectionFactor) + " ${ogMeasoreUnit.readableUnit(requireContext())}"
                val formattedFGValues = fgMeasoreUnit.getValueStringified(wortCorrectionFactor = wortCorrectionFactor) + " ${fgMeasoreUnit.readableUnit(requireContext())}"

                // The description is filled with the OG string, the FG string and the method text,
                // in that order, each value followed by its readable unit.
                text = String.format(getString(R.string.abv_description), formattedOGValue, formattedFGValues, fermentationMethod)
            } ?: run {
                text = getString(R.string.forecast_requires_a_selection)
            }
        }

        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alertDialog.setTitle(title)
        alertDialog.setMessage(text)

        alertDialog.setPositiveButton(getString(R.string.general_alert_ok_btn)) { _, _ -> }
        alertDialog.show()
    }

    private fun onAttenuationClicked() {
        // With both records present, the dialog shows both values with their units. Otherwise the
        // fallback dialog reuses the ABV title and the selection prompt.
        Let.check(viewModel.originalGravityBatchData.value, viewModel.finalGravityBatchData.value) { ogData, fgData ->
            val ogMeasoreUnit = MeasureUnitsFactory.getMeasurementUnit(ogData)
            val fgMeasoreUnit = MeasureUnitsFactory.getMeasurementUnit(fgData)
            val wortCorrectionFactor = viewModel.currentProject.value?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.attenuation))
            alertDialog.setMessage((String.format(
                getString(R.string.attenuation_description),
                "${ogMeasoreUnit.getValueStringified(wortCorrectionFactor = wortCorrectionFactor)} ${ogMeasoreUnit.readableUnit(requireContext())}",
                "${fgMeasoreUnit.getValueStringified(wortCorrectionFactor = wortCorrectionFactor)} ${fgMeasoreUnit.readableUnit(requireContext())}"))
            )
            alertDialog.setPositiveButton(
                getString(R.string.general_alert_ok_btn)
            ) { _, _ -> }
            alertDialog.show()
        } ?: run {
            val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getString(R.string.abv))
            alertDialog.setMessage(getString(R.string.forecast_requires_a_selection))
            alertDialog.setPositiveButton(
                getString(R.string.general_alert_ok_btn)
            ) { _, _ -> }
            alertDialog.show()
        }
    }

    private fun onShowAllRecordingsClicked() {
        // With no recordings loaded, the all-recordings screen is not opened.
        if (recordingsRecyclerViewAdapter.itemCount == 0) return

        val projectAllRecordingsFragment = ProjectAllRecordingsFragment()
        projectAllRecordingsFragment.projectId = projectId
        projectAllRecordingsFragment.og = viewModel.originalGravityBatchData.value
        projectAllRecordingsFragment.fg = viewModel.finalGravityBatchData.value
        projectAllRecordingsFragment.measureType = viewModel.currentProject.value?.measureType ?: MeasureType.none

        // This screen is added as a regular fragment instead of an overlay, and it receives the
        // OG, FG and measure type known at this moment.
        mainActivity()?.addFragment(projectAllRecordingsFragment)
    }

    fun onDelete() {
        val alert: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        alert.setTitle(getString(R.string.project_detail_delete_project, getString(R.string.project_singular)))
        alert.setMessage(getString(R.string.project_detail_delete_project_alert_message))
        // Deletion happens only after confirmation, and the fragment navigates back right after
        // asking the view model to delete.
        alert.setPositiveButton(getString(R.string.general_delete)) { _, _ ->
            viewModel.deleteProject(projectId)
            mainActivity()?.navigateBack()
        }

        alert.setNegativeButton(android.R.string.no) { _, _ -> }
        alert.show()
    }

    fun export() {
        // Nothing is exported when there are no recordings.
        if (recordingsRecyclerViewAdapter.itemCount <= 0) return

        val project = viewModel.currentProject.value
        val exportFilename = (project?.name ?: "N/A") + "_" + Date().time.toString()
        // Slashes and commas in the name become "%". For example, "A/B,C" plus the millisecond
        // timestamp gives "A%B%C_" followed by that timestamp.
        val newExportFilename = exportFilename.replace("/", "%").replace(",", "%")
        // !! requires an external cache directory to exist.
        val file = File(requireContext().externalCacheDir!!.absolutePath, "/$newExportFilename.csv")

        try {
            // The writer opens in append mode, but the timestamped name normally makes the file
            // new.
            val fileWriter = FileWriter(file, true)
            // The header has eight columns, and each row below appends exactly eight fields in the
            // same order.
            fileWriter.append(
                (getString(R.string.csv_column_name)
                        + ","
                        + getString(R.string.csv_column_date)
                        + ","
                        + getString(R.string.csv_column_time)
                        + ","
                        + getString(R.string.csv_column_temp)
                        + ","
                        + getString(R.string.csv_column_temp_unit)
                        + ","
                        + getString(R.string.csv_column_value)
                        + ","
                        + getString(R.string.csv_column_unit)
                        + ","
                        + getString(R.string.csv_column_abv))
            )
            fileWriter.append('\n')

            val wortCorrectionFactor = project?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor
            for (pD in recordingsRecyclerViewAdapter.currentList) {
                val measureUnit = MeasureUnitsFactory.getMeasurementUnit(pD)
                // Locale.ENGLISH keeps the decimal separator a dot, so commas in the file only
                // ever separate fields.
                val measureValue = measureUnit.getValueStringified(
                    Locale.ENGLISH,
                    wortCorrectionFactor
                )

                // The ABV column stays the placeholder unless the unit supports fermentation, both
                // OG and FG ids are positive, and the recording is not later than the FG date.
                var abv = UnitEnum.NO_VALID_VALUE_PLACEHOLDER
                if (MeasureUnitsFactory.getCurrentMeasurementUnit(viewModel.currentProject.value?.measureType ?: MeasureType.none).supportsFermentation) {
                    Let.check(viewModel.originalGravityBatchData.value, viewModel.finalGravityBatchData.value) {
                            ogData, fgData ->
                        if (ogData.id > 0 && fgData.id > 0 && pD.date <= (fgData.date)) {
                            abv = viewModel.getFermentationABV(
                                ogData,
                                pD,
                                Locale.ENGLISH
                            )
                        }
                    }
                }

                // Only the project name goes through csvField, and the remaining fields are
                // appended as produced.
                fileWriter.append((project?.name ?: "N/A").csvField())

                fileWriter.append(',')
                fileWriter.append(DateUtil.getDateInNumbers(pD.date))

                fileWriter.append(',')
                fileWriter.append(DateUtil.getTime(pD.date))

                fileWriter.append(',')
                fileWriter.append(
                    TemperatureUnitUtil.getTemperatureString(
                        requireContext(),
                        pD.temperature,
                        Locale.ENGLISH
                    )
                )
                fileWriter.append(',')
                fileWriter.append(TemperatureUnitUtil.getUnit(requireContext()))

                fileWriter.append(',')
                fileWriter.append(measureValue)

                fileWriter.append(',')
                fileWriter.append(
                    measureUnit.readableUnit(
                        requireContext()
                    )
                )

                fileWriter.append(',')
                fileWriter.append(abv)

                fileWriter.append('\n')
            }

            // The writer is flushed and closed before the file is shared, so the receiving app
            // sees the complete content.
            fileWriter.flush()
            fileWriter.close()

            file.setReadable(true, false)
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for this package.
            val fileUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider", file
            )

            // The share sheet offers the CSV with a wildcard MIME type.
            activity?.runOnUiThread {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                shareIntent.type = "*/*"
                activity?.startActivity(
                    Intent.createChooser(shareIntent, getString(R.string.project_detail_all_save_file))
                )
            }
        } catch (e: Exception) {
            // Any failure while writing or sharing is only printed, and no share sheet appears.
            e.printStackTrace()
        }
    }

    private fun setUpWebView(
        rootView: View,
        projectDatas: List<ProjectData>?,
        isAbv: Boolean = false
    ) {
        (activity)?.runOnUiThread {
            // A null list leaves the current chart untouched.
            if (projectDatas == null) return@runOnUiThread

            val webView: WebView = rootView.findViewById(R.id.fragment_batch_detail_webview)

            // JavaScript must be enabled for the javascript: calls made in onPageFinished.
            webView.settings.javaScriptEnabled = true

            var value = "["
            var temperature = "["
            var dates = "["
            var labels = "["
            var marker = "["

            val wortCorrectionFactor = viewModel.currentProject.value?.wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor
            // Each recording becomes one point in a JS array literal. temperature holds {x: date,
            // y: measured value} and dates holds {x: date, y: temperature or ABV}.
            for (pD in projectDatas) {
                val measureUnit = MeasureUnitsFactory.getMeasurementUnit(pD)

                val date: String = DateUtil.getFullDateForJavaScript(pD.date)
                // measuredValue starts as the temperature in English formatting and is replaced by
                // the ABV in ABV mode.
                var measuredValue: String = TemperatureUnitUtil.getTemperatureString(
                    requireContext(),
                    pD.temperature,
                    Locale.ENGLISH
                )

                if (isAbv) {
                    // In ABV mode every point is computed against the last element as the original
                    // gravity, e.g. [FG, r, OG] yields ABV of FG, r and OG relative to OG.
                    val originalGravity = projectDatas.get(projectDatas.size - 1)
                    measuredValue = viewModel.getFermentationABV(originalGravity, pD, Locale.ENGLISH)
                }

                val dataValue =
                    measureUnit.getValueStringified(Locale.ENGLISH, wortCorrectionFactor)

                // A single invalid measured value aborts the whole chart: the flag is set and no
                // page is loaded.
                if (dataValue == UnitEnum.NO_VALID_VALUE_PLACEHOLDER) {
                    viewModel.dataForGraphNotValid.set(true)
                    return@runOnUiThread
                }

                // In ABV mode a single uncomputable ABV also aborts the chart.
                if (measuredValue == UnitEnum.NO_VALID_VALUE_PLACEHOLDER && isAbv) {
                    viewModel.dataForGraphNotValid.set(true)
                    return@runOnUiThread
                }

                // The last element gets no trailing separator, so two recordings give "[{x: d1, y:
                // v1}, {x: d2, y: v2}]".
                if (pD == projectDatas.last()) {
                    value += ("{y: $dataValue}")
                    temperature += ("{x: $date, y: $dataValue}")
                    dates += ("{x: $date, y: $measuredValue}")
                    marker += ("{x: $date, y: 1.01}")
                    labels += ("{label: \"" + DateUtil.getLongDateAndTime(pD.date) + "\" , y: $dataValue}")
                } else {
                    value += ("{y: $dataValue}, ")
                    temperature += ("{x: $date, y: $dataValue}, ")
                    dates += ("{x: $date, y: $measuredValue},")
                    marker += ("{x: $date, y: 1.01}, ")
                    labels += ("{label: \"" + DateUtil.getLongDateAndTime(pD.date) + "\", y: $dataValue}, ")
                }
            }

            value += "]"
            temperature += "]"
            dates += "]"
            labels += "]"
            marker += "]"

            // The first axis label is the project's measurement unit text. The second is the graph
            // temperature unit, or "ABV" in ABV mode.
            val currentUnit: String =
                MeasureUnitsFactory.getCurrentMeasurementUnit(
                    viewModel.currentProject.value?.measureType ?: MeasureType.none
                )
                    .fullMeasurementUnitText(requireContext())
            var unit = TemperatureUnitUtil.getTempeartureUnitForGraph(requireActivity())
            if (isAbv) {
                unit = getString(R.string.abv)
            }
            // The client is set before loadUrl so onPageFinished fires for graph.html and draws
            // into it.
            webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    // If the fragment is detached by the time the page finishes, nothing is drawn,
                    // since resources and strings need a context.
                    if (context == null) return

                    // Only UI_MODE_NIGHT_YES switches to the dark colors. Both other modes keep
                    // the light defaults.
                    val currentNightMode =
                        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                    var backgroundColor = getString(R.string.graphBackgroundColorLight)
                    var firstLineColor = getString(R.string.firstLineColorLight)
                    var secondLineColor = getString(R.string.secondLineColorLight)
                    when (currentNightMode) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            backgroundColor = getString(R.string.graphBackgroundColorDark)
                            firstLineColor = getString(R.string.firstLineColorDark)
                            secondLineColor = getString(R.string.secondLineColorDark)
                        }
                        Configuration.UI_MODE_NIGHT_NO -> {
                        }
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        }
                    }

                    // Calls drawChartDateIncludingTemp in the loaded page with both arrays, both
                    // unit labels and three colors. The strings are inserted between double quotes
                    // without escaping.
                    view.loadUrl(
                        "javascript:" + "drawChartDateIncludingTemp(" + temperature + ", " + dates + ", \"" + currentUnit + "\", \"" + unit + "\", \"" + firstLineColor + "\", \"" + secondLineColor + "\", \"" + backgroundColor + "\")"
                    )
                    // The page body background is set to the same color as the chart background.
                    view.loadUrl("javascript:(function() {document.getElementsByTagName(\"body\")[0].style.background = \"" + backgroundColor + "\";})()")
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                }
            }

            // Loading the bundled graph.html asset triggers onPageFinished above.
            webView.loadUrl("file:///android_asset/graph.html");
        }
    }
}
