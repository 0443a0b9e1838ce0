/*
 * libdma35: ethanol-water mixtures after OIML R 22 (1975), the formula behind the International
 * Alcoholometric Tables. Densities in kg/m3 inside, temperatures in degC, ethanol as mass or
 * volume fractions (callers multiply by 100). JNI side of wrappers/c/CalculatorWrapper.kt.
 */
#include <jni.h>
#include <math.h>

#define FN(name) JNICALL Java_com_jalrezo_masterapp_wrappers_c_CalculatorWrapper_##name

/* OIML R 22 coefficients: A[k] of w^k at 20 degC, B[k] of (t-20)^(k+1) for water, C[i][k] of
 * w^(k+1) (t-20)^(i+1); missing C terms are zero. */
static const double A[12] = {998.20123, -192.9769495, 389.1238958, -1668.103923, 13522.15441,
    -88292.78388, 306287.4042, -613838.1234, 747017.2998, -547846.1354, 223446.0334, -39032.85426};
static const double B[6] = {-0.20618513, -5.2682542e-3, 3.6130013e-5, -3.8957702e-7,
    7.1693540e-9, -9.9739231e-11};
static const double C[5][11] = {
    {0.1693443461530087, -10.46914743455169, 71.96353469546523, -704.7478054272792,
     3924.090430035045, -12101.64659068747, 22486.46550400788, -26055.62982188164,
     18523.73922069467, -7420.201433430137, 1285.617841998974},
    {-0.01193013005057010, 0.2517399633803461, -2.170575700536993, 13.53034988843029,
     -50.29988758547014, 109.6355666577570, -142.2753946421155, 108.0435942856230,
     -44.14153236817392, 7.442971530188783},
    {-6.802995733503803e-4, 1.876837790289664e-2, -0.2002561813734156, 1.022992966719220,
     -2.895696483903638, 4.810060584300675, -4.672147440794683, 2.458043105903461,
     -0.5411227621436812},
    {4.075376675622027e-6, -8.763058573471110e-6, 6.515031360099368e-6, -1.515784836987210e-6},
    {-2.788074354782409e-8, 1.345612883493354e-8}};

/* Density (kg/m3) of a mixture with ethanol mass fraction w at t degC; *slope gets d(rho)/dw. */
static double oiml(double w, double t, double *slope) {
    double tau = t - 20, f[12], rho = 0, d = 0;
    for (int k = 0; k < 12; k++) {
        double s = 0;
        for (int i = 4; i >= 0; i--) s = s * tau + (k > 0 ? C[i][k - 1] : B[i + 1]);
        f[k] = A[k] + (k > 0 ? s * tau : (s * tau + B[0]) * tau);
    }
    for (int k = 11; k >= 0; k--) { rho = rho * w + f[k]; if (k > 0) d = d * w + k * f[k]; }
    if (slope) *slope = d;
    return rho;
}

/* Density of air-free water (kg/m3), Tanaka et al. (2001): the water the density meters are
 * adjusted to. */
static double rho_w(double t) {
    return 999.97495 * (1 - (t - 3.983035) * (t - 3.983035) * (t + 301.797) / (522528.9 * (t + 69.34881)));
}

/* Inverse of oiml(): ethanol mass fraction of a mixture of density rho (kg/m3) at t, by Newton.
 * rho is first taken relative to water (Tanaka) and put on the OIML water density. */
static double oiml_w(double rho, double t) {
    rho = rho / rho_w(t) * oiml(0, t, 0);
    double w = (oiml(0, t, 0) - rho) / (oiml(0, t, 0) - oiml(1, t, 0)), d;
    for (int i = 0; i < 60; i++) {
        double r = oiml(w, t, &d), step = (r - rho) / d;
        w -= step;
        if (fabs(step) < 1e-12) return w;
        if (w < -0.5 || w > 1.5) break;
    }
    return NAN;
}

/* Ethanol mass fraction from density (kg/m3; the caller passes rho*1000) at t: OIML R 22. */
JNIEXPORT jdouble FN(wwEthanol)(JNIEnv *e, jobject o, jdouble rho, jdouble t) { return oiml_w(rho, t); }

/* v/v from w/w: v = w * rho / rho_ethanol(20 degC), rho in g/cm3. */
JNIEXPORT jdouble FN(wwEthanolToVvEthanol)(JNIEnv *e, jobject o, jdouble rho, jdouble w) {
    return w * rho * 1000 / oiml(1, 20, 0);
}

/* v/v at 20 degC: the sample density brought from t to 20 degC along OIML R 22, then as above. */
JNIEXPORT jdouble FN(wwEthanolToVvEthanol20)(JNIEnv *e, jobject o, jdouble rho, jdouble t, jdouble w) {
    return w * rho * 1000 * oiml(w, 20, 0) / oiml(w, t, 0) / oiml(1, 20, 0);
}

/* Alcohol by volume (fraction) at reference temperature ref_t from density (g/cm3) at t:
 * w from OIML R 22, then v = w * rho(w, ref_t) / rho(1, ref_t). */
JNIEXPORT jdouble FN(alk_1v_1calc)(JNIEnv *e, jobject o, jdouble rho, jdouble t, jdouble ref) {
    double w = oiml_w(rho * 1000, t);
    return w * oiml(w, ref, 0) / oiml(1, ref, 0);
}

/* Specific gravity 20/20 of the ethanol-water mixture of this density: rho(w, 20) / rho(0, 20). */
JNIEXPORT jdouble FN(specificGravity2020Spirits)(JNIEnv *e, jobject o, jdouble rho, jdouble t) {
    return oiml(oiml_w(rho * 1000, t), 20, 0) / A[0];
}

/* Volume expansion coefficient (1/K) of the ethanol-water mixture of this density (g/cm3) at t:
 * alpha = -(d rho / dt) / rho along OIML R 22 (w clamped to 0..1). */
JNIEXPORT jdouble FN(alpha)(JNIEnv *e, jobject o, jdouble rho, jdouble t) {
    double w = fmin(fmax(oiml_w(rho * 1000, t), 0), 1);
    return -(oiml(w, t + 0.01, 0) - oiml(w, t - 0.01, 0)) / 0.02 / oiml(w, t, 0);
}
