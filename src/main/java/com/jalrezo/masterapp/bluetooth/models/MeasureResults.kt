/*
 * Converts raw density (rho) and refractive index (nD) readings, each with a temperature, into
 * display quantities such as sugar content, specific gravity, alcohol, salinity and glycol
 * freezing points. Each method guards its input and then forwards to CalculatorWrapper, sometimes
 * rescaling the result. Density methods reject rho below densityMin, and refractive methods first
 * call isRefractiveIndexValid. Invalid input yields -99.0 in some methods and NaN in others, so
 * callers must check for the marker that their chosen method returns. Beer, wine and Baumé
 * conversions read the alpha coefficient from SharedPreferencesUtil on each call, so a changed
 * setting applies to the next reading.
 */
package com.jalrezo.masterapp.bluetooth.models

import com.jalrezo.masterapp.utils.SharedPreferencesUtil
import com.jalrezo.masterapp.utils.TemperatureUnitUtil
import com.jalrezo.masterapp.wrappers.c.CalculatorWrapper

object MeasureResults {

    /**
     * Lowest accepted density; the check is rho < densityMin, so exactly 0.7 still reaches the
     * calculator.
     */
    private const val densityMin = 0.7

    /**
     * Returns CalculatorWrapper.brix, so for the same input it matches brix(); -99.0 flags a
     * density under 0.7.
     */
    fun extract(rho: Double, temp: Double): Double {
        // Extraktgehalt
        if (rho < densityMin) return -99.0
        return CalculatorWrapper.brix(rho, temp)
    }

    fun brix(rho: Double, temp: Double): Double {
        if (rho < densityMin) return -99.0
        return CalculatorWrapper.brix(rho, temp)
    }

    fun refractiveIndexToBrix(nD: Double, temp: Double): Double {
        // RefraktometerFlüssigkeitenzu°Brix
        return if (isRefractiveIndexValid(nD, temp)) {
            CalculatorWrapper.BrixPolynom2011(nD, temp)
        } else {
            Double.NaN // Use NaN to indicate invalid input
        }
    }

    fun refractiveIndexToPlato(nD: Double, temp: Double, wortCorrectionFactor: Double): Double {
        // RefraktometerFlüssigkeitenzu°Plato
        return if (isRefractiveIndexValid(nD, temp)) {
            // Brix is divided by the wort factor, e.g. 10.4 / 1.04 = 10.0; a factor of 0.0 gives
            // Infinity or NaN under Double division rather than an exception.
            CalculatorWrapper.BrixPolynom2011(nD, temp) / wortCorrectionFactor
        } else {
            Double.NaN // Use NaN to indicate invalid input
        }
    }

    /**
     * This polynomial call has no guard, and isRefractiveIndexValid itself relies on it, so adding
     * that check here would recurse without end.
     */
    fun brixPolynom2011(nD: Double, temp: Double): Double {
        return CalculatorWrapper.BrixPolynom2011(nD, temp)
    }

    fun specificGravity2020Spirits(rho: Double, temp: Double): Double {
        if (rho < densityMin) return -99.0
        return CalculatorWrapper.specificGravity2020Spirits(rho, temp)
    }

    fun specificGravityBeerCoefficient(rho: Double, temp: Double): Double {
        if (rho < densityMin) return -99.0
        val alphaCoefficient = SharedPreferencesUtil.alphaCoefficient.toDouble()
        return CalculatorWrapper.specificGravityBeerCoefficient(rho, temp, alphaCoefficient)
    }

    fun specificGravity204Beer(rho: Double, temp: Double): Double {
        // Returns NaN, unlike the -99.0 returned by the 20/20 spirits and coefficient variants
        // above.
        if (rho < densityMin) return Double.NaN
        val alphaCoefficient = SharedPreferencesUtil.alphaCoefficient.toDouble()
        return CalculatorWrapper.specificGravity204Beer(rho, temp, alphaCoefficient)
    }

    fun specificGravity1515Beer(rho: Double, temp: Double): Double {
        if (rho < densityMin) return Double.NaN
        val alphaCoefficient = SharedPreferencesUtil.alphaCoefficient.toDouble()
        return CalculatorWrapper.specificGravity1515Beer(rho, temp, alphaCoefficient)
    }

    fun specificGravity2020Wine(rho: Double, temp: Double): Double {
        if (rho < densityMin) return -99.0
        val alphaCoefficient = SharedPreferencesUtil.alphaCoefficient.toDouble()
        return CalculatorWrapper.specificGravity2020Wine(rho, temp, alphaCoefficient)
    }

    fun specificGravityCurrentTemperature(rho: Double, temp: Double): Double {
        // Dichte
        if (rho < densityMin) return -99.0
        return CalculatorWrapper.specificGravityCurrentTemperature(rho, temp)
    }

    fun wwEthanol(rho: Double, temp: Double): Double {
        // W/W%Alkohol
        if (rho < densityMin) return -99.0
        // The calculator takes density multiplied by 1000 (0.998 becomes 998.0), and its result is
        // multiplied by 100: 0.12 gives 12.0.
        return CalculatorWrapper.wwEthanol(rho * 1000, temp) * 100f
    }

    fun vvEthanol(rho: Double, temp: Double): Double {
        // V/V%Alkohol
        if (rho < densityMin) return -99.0
        val ww = CalculatorWrapper.wwEthanol(rho * 1000, temp)
        // The mass value is converted with the unscaled rho, while wwEthanol on the previous line
        // received rho times 1000.
        return CalculatorWrapper.wwEthanolToVvEthanol(rho, ww) * 100f
    }

    fun vvEthanolDma(rho: Double, temp: Double): Double {
        // V/V%Alkohol
        if (rho < densityMin) return -99.0
        // Same call as in vvEthanolDma15 and alcoholByVolumeAt15, except that the third argument
        // is 20.0 instead of 15.0.
        return CalculatorWrapper.alk_v_calc(rho, temp, 20.0) * 100f
    }

    fun vvEthanolDma15(rho: Double, temp: Double): Double {
        // V/V%Alkohol
        if (rho < densityMin) return -99.0
        return CalculatorWrapper.alk_v_calc(rho, temp, 15.0) * 100f
    }

    fun vvEthanol20(rho: Double, temp: Double): Double {
        // V/V%Alkohol
        if (rho < densityMin) return -99.0
        val ww = CalculatorWrapper.wwEthanol(rho * 1000, temp)
        // Unlike vvEthanol, this also passes temp on to the volume conversion.
        return CalculatorWrapper.wwEthanolToVvEthanol20(rho, temp, ww) * 100f
    }

    fun baume(rho: Double, temp: Double): Double {
        // Dichte°Baumé
        if (rho < densityMin) return Double.NaN
        val alphaCoefficient = SharedPreferencesUtil.alphaCoefficient
        return CalculatorWrapper.baume(rho, temp, alphaCoefficient)
    }

    fun oechsle(rho: Double, temp: Double): Double {
        // Dichte°Oechsle
        if (rho < densityMin) return Double.NaN
        return CalculatorWrapper.oechsle(rho, temp)
    }

    fun kmw(rho: Double, temp: Double): Double {
        // Dichte°KMW
        if (rho < densityMin) return Double.NaN
        return CalculatorWrapper.kmw(rho, temp)
    }

    fun salinityPSU(nD: Double, temp: Double): Double {
        // Salinität
        return if (isRefractiveIndexValid(nD, temp)) {
            // Feeds salinityPPT into practical_salinity; both methods repeat the validity check,
            // so invalid input never reaches practical_salinity.
            CalculatorWrapper.practical_salinity(salinityPPT(nD, temp))
        } else {
            Double.NaN // Use NaN to indicate invalid input
        }
    }

    fun salinityPPT(nD: Double, temp: Double): Double {
        // Salinität
        return if (isRefractiveIndexValid(nD, temp)) {
            CalculatorWrapper.salinity_nD(nD, temp)
        } else {
            Double.NaN // Use NaN to indicate invalid input
        }
    }

    fun salinitySG2020(nD: Double, temp: Double): Double {
        // Salinität
        return if (isRefractiveIndexValid(nD, temp)) {
            val salinity = salinityPSU(nD, temp)
            // Small negative salinities are clamped to a specific gravity of 1.0 and larger ones
            // are rejected: -1.0 gives 1.0, -3.0 gives NaN, and 35.0 goes to SG2020_unesco20.
            if (salinity < 0) {
                if (salinity < -2) Double.NaN else 1.0
            } else {
                CalculatorWrapper.SG2020_unesco20(salinity)
            }
        } else {
            Double.NaN
        }
    }

    /**
     * Returns nD unchanged only when it passes the validity check.
     */
    fun refractiveIndex(nD: Double, temp: Double): Double {
        return if (isRefractiveIndexValid(nD, temp)) {
            nD
        } else {
            Double.NaN // Use NaN to indicate invalid input
        }
    }

    fun dissolvedSugar1(rho: Double, temp: Double): Double {
        // g/LZucker
        if (rho < densityMin) return Double.NaN
        val extract = brix(rho, temp)
        // Extract times ten, scaled by platoToSpecificGravity of the same extract: for 12.0 the
        // result is 120.0 times that factor.
        val dissolvedSugar = CalculatorWrapper.platoToSpecificGravity(extract) * (extract * 10.0)
        return dissolvedSugar
    }

    fun dissolvedSugar2(rho: Double, temp: Double): Double {
        // g/LZucker
        if (rho < densityMin) return Double.NaN
        val dissolvedSugar = dissolvedSugar1(rho, temp)
        // Scales the result by 0.9982, e.g. 250.0 becomes 249.55; the density check above repeats
        // the one in dissolvedSugar1.
        return dissolvedSugar * 0.9982
    }

    fun alcoholByVolumeAt15(rho: Double, temp: Double): Double {
        if (rho < densityMin) return Double.NaN
        return CalculatorWrapper.alk_v_calc(rho, temp, 15.0) * 100f
    }

    fun proofUS(rho: Double, temp: Double): Double {
        if (rho < densityMin) return Double.NaN
        // Takes the volume value at reference TemperatureUnitUtil.toCelsius(60.0), multiplies it
        // by 100 and then doubles it: 0.4 gives 80.0.
        return CalculatorWrapper.alk_v_calc(
            rho,
            temp,
            TemperatureUnitUtil.toCelsius(60.0)
        ) * 100.0 * 2.0
    }

    fun proofUK(rho: Double, temp: Double): Double {
        if (rho < densityMin) return Double.NaN
        // Takes the same value at 20.0, multiplies it by 100 and then by 1.75: 0.4 gives 70.0.
        return CalculatorWrapper.alk_v_calc(rho, temp, 20.0) * 100.0 * 1.75
    }

    /**
     * Applies three gates in order: temperature within 10..100, nD within 1.3157..1.5073, then a
     * polynomial Brix that is not NaN and lies within -0.5..85.5, all bounds inclusive. For
     * example, nD 1.3330 at 5.0 fails on temperature before the polynomial is called.
     */
    fun isRefractiveIndexValid(nD: Double, temp: Double): Boolean {
        // Check if temperature data is invalid
        if (temp < 10f || temp > 100f) {
            return false
        }

        // Check if refractive index data is invalid
        if (nD < 1.3157 || nD > 1.5073) {
            return false
        }

        // Get the Brix value from the refractive index and temperature
        val brixValue = brixPolynom2011(nD, temp)

        // Check if the Brix value is a valid number and within the expected range
        return !brixValue.isNaN() && (brixValue >= -0.5 && brixValue <= 85.5)
    }

    /**
     * Makes the same kmw call, so babo and kmw always return equal values for the same input.
     */
    fun babo(rho: Double, temp: Double): Double {
        // Dichte
        if (rho < densityMin) return Double.NaN
        return CalculatorWrapper.kmw(rho, temp)
    }

    fun nihonshuDoSMV(rho: Double, temp: Double): Double {
        // Sakeskala
        if (rho < densityMin) return Double.NaN
        // rho has already passed the density check, so extract never returns its -99.0 here.
        val extract = extract(rho, temp)
        return CalculatorWrapper.platoToNihonshuDoSMV(extract)
    }

    // Refractometer measurements
    fun freezingPointEthyleneGlycol(nD: Double, temp: Double): Double {
        // Every refractometer method from here on returns NaN first, so the calculator only sees
        // nD and temp inside the ranges of isRefractiveIndexValid.
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateFreezingPointEthyleneGlycol(nD, temp)
    }

    fun freezingPointPropyleneGlycol(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateFreezingPointPropyleneGlycol(nD, temp)
    }

    fun concentrationEthyleneGlycol(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateConcentrationEthyleneGlycol(nD, temp)
    }

    fun concentrationPropyleneGlycol(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateConcentrationPropyleneGlycol(nD, temp)
    }

    fun weightEthyleneGlycol(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateWeightEthyleneGlycol(nD, temp)
    }

    fun weightPropyleneGlycol(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateWeightPropyleneGlycol(nD, temp)
    }

    fun sucroseBaume(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateSucroseBaume(nD, temp)
    }

    fun sucroseKMW(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateSucroseKMW(nD, temp)
    }

    fun sucroseOechsle(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateSucroseOechsle(nD, temp)
    }

    fun urineSG2020(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateUrineSG2020(nD, temp)
    }

    fun honeyMoisture(nD: Double, temp: Double): Double {
        if (!isRefractiveIndexValid(nD, temp)) return Double.NaN
        return CalculatorWrapper.calculateHoneyMoisture(nD, temp)
    }
}
