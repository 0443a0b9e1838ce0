package com.jalrezo.masterapp.measurement.models

import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.utils.Let
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper

/**
 * Base class for alcohol measurement units as they use similar inputs for the calculation. It
 * implements the [isValid] method logic. On top of all base checks the alcohol value must not be
 * negative
 */
abstract class BaseAlcoholUnit : BaseMeasureUnit {
    constructor(raw: Double, temperature: Double, bluetoothDeviceType: BluetoothDeviceType) : super(
        raw,
        temperature,
        bluetoothDeviceType
    )

    constructor(manualValue: Double, manualUnit: UnitEnum, temperature: Double) : super(
        manualValue,
        manualUnit,
        temperature
    )

    /**
     * Alcohol values below 0 or above 100 fail the base range check in isValid.
     */
    override val minValue: Double = 0.0

    override val maxValue: Double = 100.0

    override val resolution: Int = 1

    /**
     * Validate if the measurement unit has a valid value.
     * The value is invalid if the raw density reading is higher than the density of water at the
     * measured temperature.
     * @param value Current value to validate the measurement unit on
     * @return True if the measurement measurement unit has valid data else false
     */
    override fun isValid(value: Double): Boolean {
        // This is a var so the density check below can turn a passing result into a failure but
        // never the reverse.
        var isValid = super.isValid(value)

        // Manual values have a null raw, so this check is skipped for them and only the range
        // check applies.
        Let.check(raw, temperature) { raw, temperature ->
            if (CalculatorWrapper.densityOfWater(temperature) < raw) {
                isValid = false
            }
        }

        return isValid
    }
}
