package com.jalrezo.masterapp.measurement

import com.jalrezo.masterapp.NativeAwareRunner
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.UnitEnum
import com.jalrezo.masterapp.measurement.models.AlcoholByVolume
import com.jalrezo.masterapp.measurement.models.HoneyMoisture
import com.jalrezo.masterapp.measurement.models.MeasureUnitsFactory
import com.jalrezo.masterapp.measurement.models.SalinitySG2020
import com.jalrezo.masterapp.measurement.models.SpecificGravityCurrentTemperature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Readings of a density meter (ED2) and the refractometer (SmartRef) shown in the units, computed
 * by the native libraries calculations and dma35.
 */
@RunWith(NativeAwareRunner::class)
class NativeUnitsTest {

    /** Density of water at 20 °C in g/cm³ (Tanaka 2001). */
    private val water20 = 0.998207

    @Test
    fun waterAndWortInSpecificGravityAndPlato() {
        val water = SpecificGravityCurrentTemperature(water20, 20.0, BluetoothDeviceType.ED2)
        assertEquals(1.000, water.calculate(1.0), 0.0005)
        val waterPlato = MeasureUnitsFactory.translateMeasurementUnitTo(water, UnitEnum.plato)
        assertEquals(0.0, waterPlato.calculate(1.0), 0.05)
        // a wort of SG 1.048 (20/20) is about 12 °P
        val wort = SpecificGravityCurrentTemperature(1.048 * water20, 20.0, BluetoothDeviceType.ED2)
        assertEquals(12.0, MeasureUnitsFactory.translateMeasurementUnitTo(wort, UnitEnum.plato).calculate(1.0), 0.15)
    }

    @Test
    fun ethanolWaterOf12PercentVolume() {
        // OIML R 22: 12 % vol at 20 °C has a density of 0.98235 g/cm³
        assertEquals(12.0, AlcoholByVolume(0.98235, 20.0, BluetoothDeviceType.ED2).calculate(1.0), 0.05)
    }

    @Test
    fun seaWaterOf35PerMille() {
        // nD of sea water with 35 g/kg salt at 20 °C
        assertEquals(1.026, SalinitySG2020(1.3394, 20.0, BluetoothDeviceType.SMARTREF1).calculate(1.0), 0.001)
    }

    @Test
    fun valueOutsideTheUnitsRangeIsNaN() {
        // nD 1.4700 is honey with about 26.7 % water, above the unit's 25.5 %
        assertTrue(HoneyMoisture(1.4700, 20.0, BluetoothDeviceType.SMARTREF1).calculate(1.0).isNaN())
    }
}
