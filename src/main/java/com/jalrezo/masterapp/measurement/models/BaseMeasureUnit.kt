package com.jalrezo.masterapp.measurement.models

import android.content.Context
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.MeasureType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.extensions.stringify
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper
import java.util.Locale

/**
 * Base class for all measurement units. If you implement a new measurement unit this is the start.
 * Inherit from this class and use one of the other base classes (if applicable)
 */
abstract class BaseMeasureUnit {
    /**
     * Leaves manualValue and manualUnit null, so calculate takes the raw-reading path.
     */
    protected constructor(raw: Double, temperature: Double, deviceType: BluetoothDeviceType) {
        this.raw = raw
        this.temperature = temperature
        this.deviceType = deviceType
    }

    /**
     * Leaves raw null and deviceType NONE. As a result hasRawAndTemp is false and
     * isValidTemperature accepts any temperature.
     */
    protected constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) {
        this.manualValue = manualValue
        this.manualUnit = manualUnit
        this.temperature = temperature
    }

    /**
     * Raw measurement reading
     */
    var raw: Double? = null
        private set

    /**
     * Temperature in °C
     */
    var temperature = 0.0
        private set

    /**
     * Reading precision
     */
    open val resolution: Int = 0

    /**
     * Minimum value of the measurement unit
     */
    open val minValue: Double = 0.0

    /**
     * Maximum value of the measurement unit
     */
    open val maxValue: Double = 0.0

    /**
     * Calculate the measurement value with a given input measurement
     */
    abstract fun calculateWithRawAndTemp(raw: Double, temp: Double, wortCorrectionFactor: Double): Double

    /**
     * Measurement value
     * @param wortCorrectionFactor Wort correction factor; the saved setting is used if null
     */
    open fun calculate(wortCorrectionFactor: Double?): Double {
        // The value stays NaN when neither input set is present, and isValid then rejects it.
        var value = Double.NaN

        // The same resolved factor feeds both paths. The raw path gets it through
        // calculateWithRawAndTemp and the manual path through wortCorrectedValue.
        val usableWortCorrectionFactor = wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

        // A manually entered value takes precedence over the raw reading
        Let.check(manualUnit, manualValue) { manualUnit, manualValue ->
            value =
                wortCorrectedValue(
                    if (this@BaseMeasureUnit.unit != manualUnit)
                        convert()
                    else
                        manualValue,
                    usableWortCorrectionFactor
                )
        } ?: Let.check(raw, temperature) { raw, temperature ->
            value = calculateWithRawAndTemp(raw, temperature, usableWortCorrectionFactor)
        }

        // Results outside minValue..maxValue become NaN, so callers only have to check for one
        // invalid marker.
        return if (isValid(value)) value else Double.NaN
    }

    /**
     * Value for the fermented case. By default the unfermented value is returned.
     * @param og Original wort measurement
     * @param fermentationMethod [FermentationEnum] calculation method
     * @param wortCorrectionFactor Wort correction factor
     */
    open fun calculateFermented(og: BaseMeasureUnit, fermentationMethod: FermentationEnum, wortCorrectionFactor: Double): Double =
        calculate(wortCorrectionFactor)

    /**
     * Type of measuring device for this measurement unit
     */
    open val measureType: MeasureType? = null

    /**
     * Measurement unit of the class
     */
    abstract val unit: UnitEnum

    /**
     * Readable unit text
     */
    abstract fun readableUnit(context: Context): String

    /**
     * Readable unit text for the settings view (preference text)
     */
    abstract fun readableForSettingsView(context: Context): String

    /**
     * Full name of the measurement unit
     */
    abstract fun fullMeasurementUnitText(context: Context): String
    /**
     * Readable unit plus short name
     */
    abstract fun readableForMeasurementView(context: Context): Pair<String, String?>

    /**
     * Validate the measurement measurement unit
     * @param value Current value to validate the measurement unit on
     * @return True if the measurement measurement unit has valid data else false
     */
    open fun isValid(value: Double): Boolean = !value.isNaN() && value >= this.minValue && value <= this.maxValue

    /**
     * Temperature which might be valid for the sensor. Without a device all temperatures are
     * accepted, [BluetoothDeviceType.SMARTREF1] accepts values between [minTemperature] and
     * [maxTemperature], [BluetoothDeviceType.ED1] and [BluetoothDeviceType.ED2] between 10 and 30 °C
     */
    open fun isValidTemperature(temperature: Double): Boolean {
        // This when is an expression over the enum, so adding a BluetoothDeviceType will not
        // compile until it gets a branch here. The bounds are inclusive: for ED1, 30.0 passes and
        // 30.1 does not.
        return when (deviceType) {
            BluetoothDeviceType.NONE -> true
            BluetoothDeviceType.SMARTREF1 -> this.minTemperature <= temperature && temperature <= this.maxTemperature
            BluetoothDeviceType.ED1,
            BluetoothDeviceType.ED2 -> 10.0 <= temperature && temperature <= 30.0
        }
    }

    /**
     * @return If raw + temperature data is available and unit needs not to be converted
     */
    fun hasRawAndTemp() = raw != null

    /**
     * Check if wort correction should be applied
     */
    open val supportsWortCorrection: Boolean = false

    /**
     * Check if calculation should be done in the fermented case
     */
    open val supportsFermentation: Boolean = false

    /**
     * Convert the manual value into [unit]. Used when [manualUnit] differs from [unit]
     */
    open fun convert() = Double.NaN

    /**
     * Set only by the manual constructor. Both this and manualUnit must be non-null for calculate
     * to use the manual path.
     */
    var manualValue: Double? = null
        private set

    var manualUnit: UnitEnum? = null
        private set

    /**
     * Save the connected [deviceType] (if applicable)
     */
    var deviceType = BluetoothDeviceType.NONE

    /**
     * Minimum temperature to accept for [BluetoothDeviceType.SMARTREF1]
     */
    open val minTemperature = 10.0

    /**
     * Maximum temperature to accept for [BluetoothDeviceType.SMARTREF1]
     */
    open val maxTemperature = 100.0

    /**
     * Stringify the measurement unit
     * @param wortCorrectionFactor Wort correction factor
     */
    @JvmOverloads
    open fun getValueStringified(locale: Locale = Locale.getDefault(), wortCorrectionFactor: Double): String =
        calculate(wortCorrectionFactor).let {
            // A NaN from calculate, which includes any out-of-range value, is shown as the
            // placeholder text.
            return if (it.isNaN())
                UnitEnum.NO_VALID_VALUE_PLACEHOLDER
            else
                it.stringify(resolution, locale = locale)
        }

    /**
     * Stringify the measurement unit including fermentation
     * @param og Original wort measurement
     * @param refractometerFermentationMethod Fermentation calculation method; the saved setting
     * is used if null
     * @param wortCorrectionFactor Wort correction factor; the saved setting is used if null
     */
    @JvmOverloads
    open fun getValueFermentedStringified(
        locale: Locale = Locale.getDefault(),
        og: BaseMeasureUnit?,
        refractometerFermentationMethod: FermentationEnum?,
        wortCorrectionFactor: Double?
    ): String {
        // Nulls are resolved from the saved settings once, here, so calculate and
        // calculateFermented receive the same factor and method.
        val wortCorrectionFactor = wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor
        val refractometerFermentationMethod = refractometerFermentationMethod
            ?: SharedPreferencesUtil.refractometerCorrectionFormula

        return calculate(wortCorrectionFactor).let {
            // Without an original wort measurement the plain value is used. A subclass that does
            // not override calculateFermented returns the same value either way.
            val res = if (og != null) {
                calculateFermented(og, refractometerFermentationMethod, wortCorrectionFactor)
            } else it

            return if (res.isNaN())
                UnitEnum.NO_VALID_VALUE_PLACEHOLDER
            else
                res.stringify(resolution, locale = locale)
        }
    }

    /**
     * Apply wort correction for a given value and wort correction factor. Only
     * [UnitEnum.sg2020BeerByND] and [UnitEnum.platoByND] are corrected
     * @param value Value in this measurement unit
     * @param wortCorrectionFactor Wort correction factor; the saved setting is used if null
     */
    open fun wortCorrectedValue(value: Double, wortCorrectionFactor: Double?): Double {
        val wortCorrectionFactor = wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

        // Other units return before the factor is applied. SG is converted to Plato first, so the
        // factor always divides a Plato value.
        var plato = when (this.unit) {
            UnitEnum.sg2020BeerByND -> CalculatorWrapper.specificGravityToPlato(value)
            UnitEnum.platoByND -> value
            else -> return value
        }

        // For example, 12.0 °P with a factor of 1.04 gives about 11.54 °P. A factor of 0 gives
        // infinity, or NaN for a value of 0. When supportsWortCorrection is false, an SG input
        // still makes the round trip through Plato.
        if (supportsWortCorrection) {
            plato /= wortCorrectionFactor
        }

        return when (this.unit) {
            UnitEnum.sg2020BeerByND -> CalculatorWrapper.platoToSpecificGravity(plato)
            UnitEnum.platoByND -> plato
            else -> value
        }
    }

    /**
     * View wort correction as the inverse value for [wortCorrectedValue]
     */
    open fun wortUncorrectedValue(value: Double, wortCorrectionFactor: Double?): Double {
        val wortCorrectionFactor = wortCorrectionFactor ?: SharedPreferencesUtil.wortCorrectionFactor

        var plato = when (this.unit) {
            UnitEnum.sg2020BeerByND -> CalculatorWrapper.specificGravityToPlato(value)
            UnitEnum.platoByND -> value
            else -> return value
        }

        if (supportsWortCorrection) {
            // Multiplying undoes the division in wortCorrectedValue: 11.54 °P times 1.04 gives
            // back about 12.0 °P.
            plato *= wortCorrectionFactor
        }

        return when (this.unit) {
            UnitEnum.sg2020BeerByND -> CalculatorWrapper.platoToSpecificGravity(plato)
            UnitEnum.platoByND -> plato
            else -> value
        }
    }

    companion object {
        /**
         * Lowest possible min value possible for a measurement unit
         */
        const val lowestMinValue = -1000.0

        /**
         * Highest possible max value possible for a measurement unit
         */
        const val highestMaxValue = 1000.0
    }
}
