/*
 * libcalculations: water, sugar, wort, wine, sea-water, honey, urine and glycol conversions for
 * density (g/cm3) and refractive index (nD, 589 nm, against air) readings at t degC. JNI side of
 * wrappers/c/CalculatorWrapper.kt; the ethanol functions live in dma35.c.
 */
#include <jni.h>
#include <math.h>

#define FN(name) JNICALL Java_com_jalrezo_masterapp_wrappers_c_CalculatorWrapper_##name

/* c[0]*x + c[1]*x^2 + ... + c[n-1]*x^n */
static double poly(const double *c, int n, double x) {
    double s = 0;
    for (int i = n - 1; i >= 0; i--) s = (s + c[i]) * x;
    return s;
}

/* Density of air-free water, g/cm3: Tanaka et al., Metrologia 38 (2001) 301. */
static double rho_w(double t) {
    return 0.99997495 * (1 - (t - 3.983035) * (t - 3.983035) * (t + 301.797) / (522528.9 * (t + 69.34881)));
}

/* nD of water: IAPWS R9-97 at 589.3 nm and 0.1 MPa, divided by the index of air
 * (1 + 2.70e-4 * 293.15 K / T) because refractometers measure against air. */
static double n_w(double t) {
    double d = rho_w(t), th = (t + 273.15) / 273.15, l2 = (0.5893 / 0.589) * (0.5893 / 0.589);
    double a = d * (0.244257733 + 9.74634476e-3 * d - 3.73234996e-3 * th + 2.68678472e-4 * l2 * th
        + 1.58920570e-3 / l2 + 2.45934259e-3 / (l2 - 0.2292020 * 0.2292020)
        + 0.900704920 / (l2 - 5.432937 * 5.432937) - 1.66626219e-2 * d * d);
    return sqrt((1 + 2 * a) / (1 - a)) / (1 + 2.70e-4 * 293.15 / (t + 273.15));
}

/* nD brought to 20 degC: the water part follows n_w(t); a solute adds k*c per K (c = concentration). */
static double n20(double nD, double t, double k, double c) {
    return nD - (n_w(t) - n_w(20)) + k * c * (t - 20);
}

/* Sucrose: degBrix from SG 20/20, least-squares fit (s = SG - 1) of the CRC Handbook sucrose
 * density table at 20 degC, 0-84 % (within 0.02 degBrix). */
static const double BX_SG[4] = {258.5563, -225.2982, 190.8822, -68.2439};
static double brix_sg(double sg) { return poly(BX_SG, 4, sg - 1); }

/* Sucrose SG 20/20 from degBrix: Newton inverse of brix_sg. */
static double sg_brix(double bx) {
    double s = bx / 258.5563;
    for (int i = 0; i < 20; i++) {
        double d = BX_SG[0] + s * (2 * BX_SG[1] + s * (3 * BX_SG[2] + s * 4 * BX_SG[3]));
        s -= (poly(BX_SG, 4, s) - bx) / d;
    }
    return 1 + s;
}

/* degBrix from nD at t: fit of the ICUMSA 1974 table (0-90 degBrix, within 0.015) on
 * x = n20 - nD(water, 20 degC); temperature compensation = water's nD(t) plus 1.58e-6 per
 * degBrix and K, fitted to the ICUMSA/OIV temperature-correction table. */
static double brix_nd(double nD, double t) {
    static const double c[4] = {699.2058, -1784.903, 4483.257, -5596.362};
    double bx = poly(c, 4, n20(nD, t, 0, 0) - n_w(20));
    return poly(c, 4, n20(nD, t, 1.58e-6, bx) - n_w(20));
}

/* degKMW (Klosterneuburger Mostwaage, = degBabo) from degOechsle: Oe = KMW * (4.54 + 0.022 KMW). */
static double kmw_oe(double oe) { return (sqrt(4.54 * 4.54 + 4 * 0.022 * oe) - 4.54) / (2 * 0.022); }

/* degBaume (US scale, 145) from specific gravity. */
static double baume_sg(double sg) { return 145 - 145 / sg; }

/* Density of water at t (g/cm3). */
JNIEXPORT jdouble FN(densityOfWater)(JNIEnv *e, jobject o, jdouble t) { return rho_w(t); }

/* nD of water at t: IAPWS R9-97 against air (1.33299 at 20 degC). */
JNIEXPORT jdouble FN(refractiveIndexAtTemperature)(JNIEnv *e, jobject o, jdouble t) { return n_w(t); }

/* degBrix of sucrose solutions from nD at t (see brix_nd). */
JNIEXPORT jdouble FN(BrixPolynom2011)(JNIEnv *e, jobject o, jdouble nD, jdouble t) { return brix_nd(nD, t); }

/* degBrix from density at t: SG t/t = rho / rho_water(t), then the sucrose fit. */
JNIEXPORT jdouble FN(brix)(JNIEnv *e, jobject o, jdouble rho, jdouble t) { return brix_sg(rho / rho_w(t)); }

/* degBaume, degKMW and degOechsle of the sucrose solution read by nD at t. */
JNIEXPORT jdouble FN(calculateSucroseBaume)(JNIEnv *e, jobject o, jdouble nD, jdouble t) {
    return baume_sg(sg_brix(brix_nd(nD, t)));
}
JNIEXPORT jdouble FN(calculateSucroseKMW)(JNIEnv *e, jobject o, jdouble nD, jdouble t) {
    return kmw_oe((sg_brix(brix_nd(nD, t)) - 1) * 1000);
}
JNIEXPORT jdouble FN(calculateSucroseOechsle)(JNIEnv *e, jobject o, jdouble nD, jdouble t) {
    return (sg_brix(brix_nd(nD, t)) - 1) * 1000;
}

/* degOechsle from density: (SG - 1) * 1000, SG = rho / rho_water(t). */
JNIEXPORT jfloat FN(calculateOechsle)(JNIEnv *e, jobject o, jfloat rho, jfloat t) {
    return (jfloat)((rho / rho_w(t) - 1) * 1000);
}

/* degKMW from density via degOechsle. */
JNIEXPORT jfloat FN(calculateKMW)(JNIEnv *e, jobject o, jfloat rho, jfloat t) {
    return (jfloat)kmw_oe((rho / rho_w(t) - 1) * 1000);
}

/* degBaume 145 - 145/SG, SG 60/60 degF with the density brought to 15.56 degC by alpha. */
JNIEXPORT jfloat FN(calculateBaume)(JNIEnv *e, jobject o, jfloat rho, jfloat t, jfloat alpha) {
    double ref = (60 - 32) / 1.8;
    return (jfloat)baume_sg(rho * (1 + alpha * (t - ref)) / rho_w(ref));
}

/* Density at another temperature with expansion coefficient alpha: rho * (1 + alpha (t - target)). */
JNIEXPORT jdouble FN(densityAtTemperature)(JNIEnv *e, jobject o, jdouble rho, jdouble t, jdouble target, jdouble alpha) {
    return rho * (1 + alpha * (t - target));
}

/* Specific gravities after bringing the density to the reference temperature with alpha:
 * 20/20 (wine, beer coefficient), 15/15 and 20/4 (water at 4 degC), and t/t without correction. */
static double sg_ref(double rho, double t, double alpha, double tr, double tw) {
    return rho * (1 + alpha * (t - tr)) / rho_w(tw);
}
JNIEXPORT jdouble FN(specificGravity2020Wine)(JNIEnv *e, jobject o, jdouble rho, jdouble t, jdouble a) { return sg_ref(rho, t, a, 20, 20); }
JNIEXPORT jdouble FN(specificGravityBeerCoefficient)(JNIEnv *e, jobject o, jdouble rho, jdouble t, jdouble a) { return sg_ref(rho, t, a, 20, 20); }
JNIEXPORT jdouble FN(specificGravity1515Beer)(JNIEnv *e, jobject o, jdouble rho, jdouble t, jdouble a) { return sg_ref(rho, t, a, 15, 15); }
JNIEXPORT jdouble FN(specificGravity204Beer)(JNIEnv *e, jobject o, jdouble rho, jdouble t, jdouble a) { return sg_ref(rho, t, a, 20, 4); }
JNIEXPORT jdouble FN(specificGravityCurrentTemperature)(JNIEnv *e, jobject o, jdouble rho, jdouble t) { return rho / rho_w(t); }

/* degPlato from SG (ASBC): -616.868 + 1111.14 SG - 630.272 SG^2 + 135.997 SG^3. */
JNIEXPORT jdouble FN(specificGravityToPlato)(JNIEnv *e, jobject o, jdouble sg) {
    return -616.868 + sg * (1111.14 + sg * (-630.272 + sg * 135.997));
}

/* SG from degPlato: 1 + P / (258.6 - 227.1 P / 258.2). */
static double sg_plato(double p) { return 1 + p / (258.6 - p / 258.2 * 227.1); }
JNIEXPORT jdouble FN(platoToSpecificGravity)(JNIEnv *e, jobject o, jdouble p) { return sg_plato(p); }

/* Nihonshu-do (sake meter value): (1 / SG - 1) * 1443, SG from degPlato. */
JNIEXPORT jdouble FN(platoToNihonshuDoSMV)(JNIEnv *e, jobject o, jdouble p) { return (1 / sg_plato(p) - 1) * 1443; }

/* Dissolved sugar g/L: degBrix * 10 * SG (as MeasureResults.dissolvedSugar1); the second form
 * uses the density of water at 20 degC instead of 1 g/cm3. */
JNIEXPORT jdouble FN(dissolvedSugar1)(JNIEnv *e, jobject o, jdouble rho, jdouble t) {
    double bx = brix_sg(rho / rho_w(t));
    return sg_plato(bx) * bx * 10;
}
JNIEXPORT jdouble FN(dissolvedSugar2)(JNIEnv *e, jobject o, jdouble rho, jdouble t) {
    double bx = brix_sg(rho / rho_w(t));
    return sg_plato(bx) * bx * 10 * rho_w(20);
}

/* SG 20/20 of sea water of practical salinity S: UNESCO EOS-80 one-atmosphere density at
 * 20 degC divided by the same formula at S = 0. */
JNIEXPORT jdouble FN(SG2020_1unesco20)(JNIEnv *e, jobject o, jdouble s) {
    double t = 20;
    double w = 999.842594 + t * (6.793952e-2 + t * (-9.095290e-3 + t * (1.001685e-4 + t * (-1.120083e-6 + t * 6.536332e-9))));
    double b = 8.24493e-1 + t * (-4.0899e-3 + t * (7.6438e-5 + t * (-8.2467e-7 + t * 5.3875e-9)));
    double c = -5.72466e-3 + t * (1.0227e-4 - t * 1.6546e-6);
    return (w + s * b + s * sqrt(s) * c + 4.8314e-4 * s * s) / w;
}

/* Practical salinity (PSU) from absolute salinity (ppt, g/kg): TEOS-10 S_P = S_A * 35 / 35.16504. */
JNIEXPORT jdouble FN(practical_1salinity)(JNIEnv *e, jobject o, jdouble s) { return s * 35 / 35.16504; }

/* Salinity (ppt) from nD at t: Quan & Fry (1995) dn/dS = 1.779e-4 - 1.05e-6 t + 1.6e-8 t^2
 * + 0.01155 / 589.3 nm over the nD of water at t. */
JNIEXPORT jdouble FN(salinity_1nD)(JNIEnv *e, jobject o, jdouble nD, jdouble t) {
    return (nD - n_w(t)) / (1.779e-4 + t * (-1.05e-6 + t * 1.6e-8) + 0.01155 / 589.3);
}

/* Honey water content (%): Wedmore / AOAC 969.38, W = (1.73190 - log10(100 (n20 - 1))) / 0.002243,
 * n20 = nD + 0.00023 per K above 20 degC. */
JNIEXPORT jdouble FN(calculateHoneyMoisture)(JNIEnv *e, jobject o, jdouble nD, jdouble t) {
    return (1.73190 - log10(100 * (nD + 0.00023 * (t - 20) - 1))) / 0.002243;
}

/* Urine SG 20/20 from nD: SG = 1 + 2.9 (n20 - n_water), the ratio of SG to nD increments of a
 * urea/salt mix as in urine (CRC Handbook urea and NaCl tables, about 3:2 by mass). */
JNIEXPORT jdouble FN(calculateUrineSG2020)(JNIEnv *e, jobject o, jdouble nD, jdouble t) {
    return 1 + 2.9 * (n20(nD, t, 0, 0) - n_w(20));
}

/* Glycol-water: w/w % from n20 (cubic fits, x = n20 - n_water(20)); extra dn/dT 1.4e-6 per % and K.
 * Ethylene glycol: CRC Handbook table at 20 degC (0-60 %). Propylene glycol: Lorentz-Lorenz mixing
 * of water and glycol (nD 1.4324, 1.0361 g/cm3) with the Melinder (2010) solution density. */
static const double EG_W[3] = {1083.150, -3085.014, 27721.86}, PG_W[3] = {964.246, -3835.327, 39817.53};
static double glycol_w(const double *c, double nD, double t) {
    double w = poly(c, 3, n20(nD, t, 0, 0) - n_w(20));
    return poly(c, 3, n20(nD, t, 1.4e-6, w) - n_w(20));
}
/* Freezing point (degC) from w/w %: EG quartic fit of the CRC freezing-point depressions; PG the
 * Melinder (2010) polynomial in (w - 30.7031). */
static double eg_tf(double w) { static const double c[4] = {-0.3067637, -1.036759e-3, -1.942964e-4, 9.92443e-7}; return poly(c, 4, w); }
static double pg_tf(double w) {
    static const double c[5] = {-0.6631, -1.094e-2, -2.283e-4, -3.409e-6, 1.465e-8};
    return -13.25 + poly(c, 5, w - 30.7031);
}
/* v/v %: w * rho_solution(w) / rho_glycol at 20 degC (solution density: EG CRC, PG Melinder fits). */
static double eg_vv(double w) { static const double c[3] = {1.210198e-3, 5.741716e-6, -6.901891e-8}; return w * (0.9982 + poly(c, 3, w)) / 1.1135; }
static double pg_vv(double w) { static const double c[3] = {6.633887e-4, 1.078977e-5, -1.574497e-7}; return w * (0.998516 + poly(c, 3, w)) / 1.0361; }

JNIEXPORT jdouble FN(calculateWeightEthyleneGlycol)(JNIEnv *e, jobject o, jdouble nD, jdouble t) { return glycol_w(EG_W, nD, t); }
JNIEXPORT jdouble FN(calculateWeightPropyleneGlycol)(JNIEnv *e, jobject o, jdouble nD, jdouble t) { return glycol_w(PG_W, nD, t); }
JNIEXPORT jdouble FN(calculateConcentrationEthyleneGlycol)(JNIEnv *e, jobject o, jdouble nD, jdouble t) { return eg_vv(glycol_w(EG_W, nD, t)); }
JNIEXPORT jdouble FN(calculateConcentrationPropyleneGlycol)(JNIEnv *e, jobject o, jdouble nD, jdouble t) { return pg_vv(glycol_w(PG_W, nD, t)); }
JNIEXPORT jdouble FN(calculateFreezingPointEthyleneGlycol)(JNIEnv *e, jobject o, jdouble nD, jdouble t) { return eg_tf(glycol_w(EG_W, nD, t)); }
JNIEXPORT jdouble FN(calculateFreezingPointPropyleneGlycol)(JNIEnv *e, jobject o, jdouble nD, jdouble t) { return pg_tf(glycol_w(PG_W, nD, t)); }
