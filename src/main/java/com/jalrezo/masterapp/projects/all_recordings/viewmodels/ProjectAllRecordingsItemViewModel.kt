package com.jalrezo.masterapp.projects.all_recordings.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.base.viewmodels.BaseItemViewModel
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.models.ProjectDataWithProject
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.fermentation.factory.FermentationMethodsFactory
import com.jalrezo.masterapp.fermentation.models.stringify
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.utils.DateUtil
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import java.util.Locale

/**
 * Represents a ViewModel for a single item in a list displaying all recordings of a project.
 *
 * This ViewModel holds data related to a single `ProjectDataWithProject` entry, contextualized
 * by the `measureType` of the recording list. It manages and exposes observable fields for
 * display in the UI, such as measurement value, unit, ABV, and date. It also handles the
 * item's edit mode and selection state and communicates selection changes back via the
 * `ProjectAllRecordingsItemInterface`.
 *
 * The fermentation ABV is calculated based on the selected fermentation method
 * and the original gravity (OG) and final gravity (FG) values associated with the project.
 *
 * @param data The `ProjectDataWithProject` instance this ViewModel represents.
 * @param measureType The type of measurement for the list, which influences
 *                    how ABV and fermentation status are determined for this item.
 * @param originalGravityProjectData The original gravity `ProjectData` snapshot for this item's
 *                                   project, used for fermentation calculations. Can be null.
 * @param finalGravityProjectData The final gravity `ProjectData` snapshot for this item's
 *                                project; recordings dated after it get no ABV. Can be null.
 * @param callback Interface for communication with the parent view.
 *
 */
class ProjectAllRecordingsItemViewModel(
    val data: ProjectDataWithProject,
    val measureType: MeasureType,
    private var originalGravityProjectData: ProjectData?,
    private var finalGravityProjectData: ProjectData?,
    private var callback: ProjectAllRecordingsItemInterface?
) : BaseItemViewModel() {

    var measurementValue: ObservableField<String> = ObservableField("")
    var measurementUnit: ObservableField<String> = ObservableField("")
    var abvValue: ObservableField<String> = ObservableField("")
    var date: ObservableField<String> = ObservableField("")

    var showFermentationPoint: ObservableBoolean = ObservableBoolean(false)

    /**
     * Tracks whether this specific item is currently marked as "checked"
     * (e.g., selected for a batch operation like deletion or export).
     */
    var _itemChecked: Boolean = false

    var background: ObservableInt = ObservableInt(0)
    var editMode: ObservableBoolean = ObservableBoolean(false)

    init {
        // The observable fields above must be declared before this block, because Kotlin runs
        // initializers in order and setValues writes to them.
        setValues()
    }

    /**
     * Makes the item enter edit mode.
     */
    fun enableEditMode() {
        editMode.set(true)
    }

    /**
     * Exits edit mode for the item. Resets selection states like `itemChecked`
     * and visual cues like `background`.
     */
    fun disableEditMode() {
        background.set(0)
        // This goes through the setter, so the host gets itemDisabled and the UI is notified when
        // edit mode ends.
        itemChecked = false
        editMode.set(false)
    }

    /**
     * Gets or sets whether this item is currently checked/selected.
     * Used for batch operations like deleting or exporting multiple recordings.
     * Notifies the UI of the change and communicates it to the parent view via callback.
     */
    var itemChecked: Boolean
        get() = _itemChecked
        set(value) {
            // The backing field is updated before the callback, so a host reading itemChecked sees
            // the new state.
            _itemChecked = value
            // This fires on every assignment, even an unchanged one, so leaving edit mode on an
            // unchecked item still sends itemDisabled.
            if (value)
                callback?.itemEnabled(data.projectData.id)
            else
                callback?.itemDisabled(data.projectData.id)
            notifyChange()
        }

    /**
     * Calculates and sets the values for various UI fields (`ObservableFields`)
     * based on the current `data` (`ProjectDataWithProject`) and `measureType`.
     *
     * This includes:
     * - Retrieving the appropriate `BaseMeasureUnit` for the record's measurement type.
     * - Formatting the fermented value for display.
     * - Setting the date string.
     * - Calculating and setting the Alcohol By Volume (ABV) string if applicable.
     * - Determining whether to show the fermentation point and setting `showFermentationPoint` accordingly.
     */
    fun setValues() {
        val measurementUnit = MeasureUnitsFactory.getMeasurementUnit(data.projectData)
        val density = data.projectData.density
        val temperature = data.projectData.temperature
        this.measurementUnit.set(measurementUnit.readableUnit(MasterApp.context))
        measurementValue.set(data.projectData.fermentedValue(originalGravityProjectData, data.project))
        date.set(DateUtil.getLongDateAndTime(data.projectData.date))
        // The ABV text is set only when the list's current unit supports fermentation.
        Let.check(
            getFermentationABV(originalGravityProjectData, data.projectData),
            MeasureUnitsFactory.getCurrentMeasurementUnit(measureType)
        ) { output, unit ->
            if (unit.supportsFermentation) {
                abvValue.set("$output %")
            }
        }

        // Here the recording itself is the final gravity. The point is considered only for
        // refractometer lists when it is dated after the OG snapshot.
        Let.check(originalGravityProjectData, data.projectData) { originalGravity, finalGravity ->
            if (finalGravity.date > originalGravity.date &&
                measureType == MeasureType.refractometer) {
                val fermentationMethod = FermentationMethodsFactory
                    .getCurrentMethod(BluetoothDeviceType.SMARTREF1, data.project.fermentationMethod)
                // The point is shown only for the platoByND and sg2020BeerByND units, and only
                // when the method uses alcohol correction.
                when(SharedPreferencesUtil.refractiveIndexDefinedUnit) {
                    UnitEnum.platoByND, UnitEnum.sg2020BeerByND ->
                        showFermentationPoint.set(fermentationMethod.usesAlcoholCorrection)
                    else -> showFermentationPoint.set(false)
                }
            }
        }
    }

    /**
     * Calculates the fermentation ABV (Alcohol By Volume) based on the Original Gravity (OG)
     * and Final Gravity (FG) project data snapshots.
     *
     * This method is only applicable if both `og` and `fg` are provided and are not default
     * (i.e., have a non-zero `id`), and `fg` is not dated after the final gravity snapshot.
     * If applicable, it determines the appropriate measurement unit for OG and FG, retrieves
     * the current fermentation method, and performs the calculation.
     * The returned ABV is a string representation of the calculated percentage.
     *
     * Otherwise the method returns `null`.
     *
     * @param og The Original Gravity project data snapshot. Can be null.
     * @param fg The Final Gravity project data snapshot. Can be null.
     * @param locale The `Locale` to be used for formatting the number in the resulting string.
     * @return The calculated ABV as a formatted string (e.g., "5.20"), or `null` if not applicable.
     */
    fun getFermentationABV(
        og: ProjectData?,
        fg: ProjectData?,
        locale: Locale = Locale.getDefault()
    ): String? {
        // An id of 0 marks a default snapshot, which gives no ABV.
        if (og == null || fg == null || og.id == 0 || fg.id == 0) {
            return null
        }
        // A recording dated after the FG snapshot gets no ABV. With no FG snapshot the limit is 0,
        // so any recording with a positive date returns null.
        if (fg.date > (finalGravityProjectData?.date ?: 0L)) {
            return null
        }
        val originalUnit = MeasureUnitsFactory.getMeasurementUnit(og)
        val finalUnit = MeasureUnitsFactory.getMeasurementUnit(fg)
        // The method depends on the units of both snapshots, so OG and FG in different units can
        // select a different calculation.
        val method = FermentationMethodsFactory.getCurrentMethod(originalUnit, finalUnit, data.project.fermentationMethod)
        val abv = method.calculate(data.project.wortCorrectionFactor)
        // The decimal separator follows the given locale, which defaults to the device locale.
        return abv.stringify(locale)
    }
}
