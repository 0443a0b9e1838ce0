/*
 * Binds Kotlin calls to native routines in two shared libraries, which are loaded when the object
 * is first accessed. Most members are external declarations, so their results come entirely from
 * native code. The three Kotlin helpers oechsle, kmw and baume take Double inputs, narrow them to
 * Float for the Float-based native entry points, and widen the Float result back to Double. This
 * file does not check any argument ranges or units before passing them on.
 */
package com.jalrezo.masterapp.wrappers.c

object CalculatorWrapper {
    /**
     * This runs once, on first access to the object and before any external function can be
     * called. If either loadLibrary call throws, the object fails to initialize, and every later
     * access to it fails as well.
     */
    init {
        System.loadLibrary("calculations")
        System.loadLibrary("dma35")
    }

    external fun densityOfWater(t: Double): Double
    external fun calculateSucroseBaume(nD: Double, t: Double): Double
    external fun calculateSucroseKMW(nD: Double, t: Double): Double
    external fun calculateSucroseOechsle(nD: Double, t: Double): Double
    /**
     * These three functions take and return Float, unlike the Double-based functions around them.
     * The Kotlin helpers below adapt them to Double callers.
     */
    external fun calculateOechsle(dens: Float, t: Float): Float
    external fun calculateKMW(dens: Float, t: Float): Float
    external fun calculateBaume(dens: Float, t: Float, alpha: Float): Float
    external fun refractiveIndexAtTemperature(temperature: Double): Double
    external fun densityAtTemperature(density: Double, temperature: Double, targetTemperature: Double, alpha: Double): Double
    external fun calculateHoneyMoisture(nD: Double, temperature: Double): Double
    external fun calculateWeightEthyleneGlycol(nD: Double, temperature: Double): Double
    external fun calculateWeightPropyleneGlycol(nD: Double, temperature: Double): Double
    external fun calculateFreezingPointEthyleneGlycol(nD: Double, temperature: Double): Double
    external fun calculateFreezingPointPropyleneGlycol(nD: Double, temperature: Double): Double
    external fun calculateConcentrationPropyleneGlycol(nD: Double, temperature: Double): Double
    external fun calculateConcentrationEthyleneGlycol(nD: Double, temperature: Double): Double
    external fun calculateUrineSG2020(nD: Double, temperature: Double): Double
    external fun specificGravity2020Wine(density: Double, temperature: Double, alpha: Double): Double
    external fun specificGravityBeerCoefficient(density: Double, temperature: Double, alpha: Double): Double
    external fun specificGravity1515Beer(density: Double, temperature: Double, alpha: Double): Double
    external fun specificGravity2020Spirits(density: Double, temperature: Double): Double
    external fun specificGravity204Beer(density: Double, temperature: Double, alpha: Double): Double
    external fun wwEthanol(density: Double, temperature: Double): Double
    external fun wwEthanolToVvEthanol(density: Double, alcoholWeight: Double): Double
    external fun wwEthanolToVvEthanol20(density: Double, temperature: Double,
                                        alcoholWeight: Double): Double
    external fun dissolvedSugar1(density: Double, temperature: Double): Double
    external fun dissolvedSugar2(density: Double, temperature: Double): Double

    /**
     * Narrowing to Float keeps only about seven significant digits. For example, a density of
     * 1.0834567891 reaches native code as the nearest Float value, so the result can differ
     * slightly from a full Double calculation.
     */
    fun oechsle(rho: Double, temp: Double): Double = calculateOechsle(rho.toFloat(), temp.toFloat()).toDouble()
    fun kmw(rho: Double, temp: Double): Double = calculateKMW(rho.toFloat(), temp.toFloat())
        .toDouble()

    /**
     * Only rho and temp are narrowed here, because alpha is already a Float and is passed through
     * unchanged.
     */
    fun baume(rho: Double, temp: Double, alpha: Float): Double = calculateBaume(rho.toFloat(),
        temp.toFloat(), alpha).toDouble()

    external fun specificGravityCurrentTemperature(density: Double, temperature: Double): Double
    external fun specificGravityToPlato(specificGravity: Double): Double
    external fun platoToSpecificGravity(plato: Double): Double
    external fun SG2020_unesco20(p0: Double): Double
    external fun practical_salinity(p0: Double): Double
    external fun salinity_nD(nD: Double, tC: Double): Double
    external fun alk_v_calc(rho: Double, t: Double, ref_t: Double): Double
    external fun brix(density: Double, temperature: Double): Double
    external fun alpha(density: Double, temperature: Double): Double
    external fun BrixPolynom2011(n_air20: Double, t_C: Double): Double
    external fun platoToNihonshuDoSMV(plato: Double): Double
}
