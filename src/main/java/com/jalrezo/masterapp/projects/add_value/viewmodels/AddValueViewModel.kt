/*
 * Backs a form for entering one measurement of a project by hand, and saves it as a ProjectData
 * row. setupUI must run first: it stores the project id and measure type, fills the unit labels,
 * may set a default temperature, and seeds the date fields from the current time. The value and
 * temperature setters keep the raw text and refresh the wort-corrected preview.
 * onAddMeasurementClicked validates that text, converts it, inserts the row on io and posts it
 * through addValue.
 */
package com.jalrezo.masterapp.projects.add_value.viewmodels

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jalrezo.masterapp.BR
import com.jalrezo.masterapp.base.viewmodels.BaseViewModel
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.database.models.Project
import com.jalrezo.masterapp.database.models.ProjectData
import com.jalrezo.masterapp.database.utils.RoomDB
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.extensions.stringify
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil
import kotlinx.coroutines.launch
import java.text.DecimalFormatSymbols
import java.util.Calendar

class AddValueViewModel : BaseViewModel() {
    private var _value = ""
    private var _temperature = ""

    @get:Bindable
    var unitSupportsWortCorrection = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.unitSupportsWortCorrection)
        }

    var projectId = 0
    var measureType: MeasureType = MeasureType.none

    var valueUnit: ObservableField<String> = ObservableField("")
    var temperatureUnit: ObservableField<String> = ObservableField("")

    fun setupUI(context: Context, projectId: Int, measureType: MeasureType) {
        this.projectId = projectId
        this.measureType = measureType

        val currentMeasurementUnit = MeasureUnitsFactory.getCurrentMeasurementUnit(measureType)

        valueUnit.set(currentMeasurementUnit.readableUnit(context))
        temperatureUnit.set(TemperatureUnitUtil.getUnit(context))

        // For plato, specificGravityBeerCoefficient and brix the temperature defaults to 20 °C, or
        // 68 °F in Fahrenheit mode. The locale's decimal separator is used, so a ',' separator
        // gives "20,0", which the validation below reads as 20.0.
        when (SharedPreferencesUtil.densityDefinedUnit) {
            UnitEnum.plato,
            UnitEnum.specificGravityBeerCoefficient,
            UnitEnum.brix -> if (SharedPreferencesUtil.temperatureUnit == TemperatureUnitUtil.MODE_FAHRENHEIT) {
                //68°F = 20°C
                temperature =
                    "68" + DecimalFormatSymbols.getInstance().decimalSeparator + "0"
            } else {
                temperature =
                    "20" + DecimalFormatSymbols.getInstance().decimalSeparator + "0"
            }
            else -> {}
        }

        // Drives whether the form offers wort correction for the current unit.
        unitSupportsWortCorrection = currentMeasurementUnit.supportsWortCorrection

        // Must be assigned before the date fields are read, because the calendar property is
        // lateinit.
        calendar = Calendar.getInstance()

        year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so one is added to store 1 to 12.
        // onAddMeasurementClicked subtracts it again when building the timestamp.
        month = calendar[Calendar.MONTH] + 1
        day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]

        updateDateText()
    }

    fun isInputValid(): Boolean {
        //validate input data
        val correctedDataMeasure = _value
            .replace(',', '.')
        val correctedDataTemperature = _temperature
            .replace(',', '.')

        return !(correctedDataMeasure.isEmpty() ||
                correctedDataTemperature.isEmpty() ||
                correctedDataMeasure.toDoubleOrNull() == null ||
                correctedDataTemperature.toDoubleOrNull() == null)
    }

    lateinit var calendar: Calendar
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0

    var dateText: ObservableField<String> = ObservableField("")

    fun updateDateText() {
        // Pads each part to two digits. Day 5, hour 9 and minute 7 give "05" and "09:07" in the
        // "dd.MM.yyyy, HH:mm" text.
        val dayStr = if (day < 10) "0$day" else day.toString()
        val monthStr = if (month < 10) "0$month" else month.toString()
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()

        this.dateText.set("$dayStr.$monthStr.$year, $hourStr:$minuteStr")
    }

    val addValue = MutableLiveData<ProjectData>()

    fun onAddMeasurementClicked() {
        // Invalid input returns silently: nothing is saved and addValue gets no event.
        if (!isInputValid()) return

        val correctedDataMeasure = _value
            .replace(',', '.')
        val correctedDataTemperature = _temperature
            .replace(',', '.').toDouble()

        // The stored temperature is always Celsius. Fahrenheit input is converted first.
        var temperatureCelsius = correctedDataTemperature
        if (SharedPreferencesUtil.temperatureUnit == TemperatureUnitUtil.MODE_FAHRENHEIT) {
            temperatureCelsius = TemperatureUnitUtil.toCelsius(correctedDataTemperature)
        }

        //create date from user input
        val calendar = Calendar.getInstance()
        // Calls Calendar.set(year, month, day, hour, minute). Seconds and milliseconds keep the
        // values they had when getInstance ran.
        calendar[year, month - 1, day, hour] = minute
        val timestamp = calendar.timeInMillis

        viewModelScope.launch(io) {
            //insert data to db
            val unit = MeasureUnitsFactory.getCurrentMeasurementUnit(measureType)

            // Only refractometer and densitymeter types map to a device type. All others are
            // recorded as NONE.
            val bluetoothDevice: BluetoothDeviceType =
                when (unit.measureType) {
                    MeasureType.refractometer -> BluetoothDeviceType.SMARTREF1
                    MeasureType.densitymeter -> BluetoothDeviceType.ED2
                    else -> BluetoothDeviceType.NONE
                }

            // The density column holds the parsed value only for density and refractive-index
            // units. Every other unit stores 0.0 here and puts its value in wortAdjusted.
            val density: Double = when (unit.unit) {
                UnitEnum.density,
                UnitEnum.refractiveIndex -> correctedDataMeasure.toDouble()
                else -> 0.0
            }

            // For the other units, input the user marked as wort corrected is converted back to
            // the uncorrected value. It uses the project's factor, which is null while the project
            // LiveData has no value.
            val wortAdjusted: Double? = when (unit.unit) {
                UnitEnum.density,
                UnitEnum.refractiveIndex -> null
                else -> {
                    var measuredValue = correctedDataMeasure.toDouble()
                    // a wort corrected input is stored uncorrected
                    if (unit.supportsWortCorrection && wortCorrected) {
                        measuredValue = unit.wortUncorrectedValue(measuredValue, project.value?.wortCorrectionFactor)
                    }
                    measuredValue
                }
            }

            // The unit's config name is stored only when a value is in wortAdjusted, so readers
            // can tell which unit it is in.
            val unitIndicator: String? = if (wortAdjusted == null) null else unit.unit.configName

            val data = ProjectData(
                0,
                projectId,
                temperatureCelsius,
                density,
                timestamp,
                true,
                wortAdjusted,
                unitIndicator,
                bluetoothDevice.type
            )

            RoomDB.ProjectData.insert(data)

            // postValue is used because this block runs on the io context, not the main thread.
            addValue.postValue(data)
        }
    }

    //region bind values
    @get:Bindable
    var wortCorrectedValue = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wortCorrectedValue)
        }

    @get:Bindable
    var wortCorrected = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.wortCorrected)
            // recalculate wort corrected value.
            this.value = this.value
        }

    var value: String
        get() = _value
        set(value) {
            val unit = MeasureUnitsFactory.getCurrentMeasurementUnit(measureType)

            _value = value
            // Text that does not parse is still stored, but the preview keeps its previous text.
            // When wortCorrected is true the input is already corrected and is only formatted to
            // the unit's resolution. When it is false the corrected value is computed with the
            // project's factor.
            value.replace(',', '.').toDoubleOrNull()?.let { measuredValue ->
                if (wortCorrected) {
                    wortCorrectedValue = measuredValue.stringify(unit.resolution)
                } else {
                    val project = project.value
                    wortCorrectedValue =
                        unit.wortCorrectedValue(measuredValue, project?.wortCorrectionFactor)
                            .stringify(unit.resolution)
                }
            }
            // notifyChange refreshes every binding, not just one property.
            notifyChange()
        }

    var temperature: String
        get() = _temperature
        set(value) {
            _temperature = value
            // The temperature text is kept raw. It is parsed only in isInputValid and
            // onAddMeasurementClicked.
            notifyChange()
        }
    //endregion

    //region live data
    val project: LiveData<Project?> =
        liveData(io) { emitSource(RoomDB.Project.getLive(projectId)) }
    //endregion
}
