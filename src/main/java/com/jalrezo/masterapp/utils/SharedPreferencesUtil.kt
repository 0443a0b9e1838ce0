/*
 * Keeps the app's settings and small pieces of device state in one Android SharedPreferences file,
 * reached through a single object. Every accessor gets the preferences from getAppPreferences,
 * which opens the file named by the lazily resolved appPreferencesFileName. Getters then read one
 * key with a built-in default, and setters write it with commit. When no preferences object comes
 * back, getters return a default or null and setters do nothing. Some values are encoded before
 * storage: a double as long bits, a timestamp list as one comma-joined string, byte keys as
 * Base64, and enums as their config names.
 */
package com.jalrezo.masterapp.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.jalrezo.masterapp.MasterApp
import com.jalrezo.masterapp.R
import com.jalrezo.masterapp.bluetooth.services.BluetoothDeviceType
import com.jalrezo.masterapp.enums.FermentationEnum
import com.jalrezo.masterapp.enums.UnitEnum
import java.io.File

object SharedPreferencesUtil {

    const val numAlphaDigits = 6

    // Falls back to the legacy "MainActivity" preferences file when it exists
    val appPreferencesFileName: String by lazy {
        // Name used when no legacy file is found, or when the check below throws.
        val defaultFileName = "com.jalrezo.reefmeister.custom.preferences"

        // The lazy delegate runs this probe once per process, so a MainActivity.xml created later
        // is only picked up after a restart.
        try {
            // Android stores each preferences file as shared_prefs/<name>.xml under the app's data
            // directory, so this path shows whether a file named MainActivity was ever written.
            val prefsPath = "${MasterApp.context.applicationInfo.dataDir}/shared_prefs/MainActivity.xml"
            val prefsFile = File(prefsPath)
            // For example, if MainActivity.xml exists, every accessor below reads and writes
            // "MainActivity", so values saved under that name stay visible.
            if (prefsFile.exists()) "MainActivity" else defaultFileName
        } catch (ignored: Exception) {
            // Any exception while building the path or checking for the file falls back to the
            // default name instead of failing startup.
            defaultFileName
        }
    }
    /**
     * Stored as the enum's Int type code, not as a name.
     */
    val lastConnectedDeviceType: BluetoothDeviceType
        get() {
            val appPreferences = getAppPreferences()
            val typeInt = appPreferences?.getInt("lastConnectedDeviceType", BluetoothDeviceType.NONE.type)
            // There are two fallbacks. Missing preferences give NONE's code, and a stored code for
            // which valueOf yields null gives NONE.
            return BluetoothDeviceType.Companion.valueOf(typeInt ?: BluetoothDeviceType.NONE.type) ?: BluetoothDeviceType.NONE
        }

    fun setLastConnectedDeviceType(deviceType: BluetoothDeviceType) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putInt("lastConnectedDeviceType", deviceType.type)
        // commit writes synchronously on the calling thread, so the value is on disk when this
        // returns.
        editor.commit()
    }

    /**
     * The getter combines a resource flag, the stored flag and the usedSmartRef flag. The setter
     * writes only the stored flag.
     */
    var showConfirmSmartRefSettings: Boolean
        get() {
            val showSmartRefBadge = Config.bool(R.bool.showSmartRefBadge, MasterApp.context)
            // When the resource flag is off, the getter returns false whatever is stored.
            if (!showSmartRefBadge) return false

            val appPreferences = getAppPreferences() ?: return false

            // The stored flag defaults to true, but usedSmartRef defaults to false. With nothing
            // saved, the result is false until setUsedSmartRef(true) is called.
            return appPreferences.getBoolean("showConfirmSmartRefSettings", true) && getUsedSmartRef()
        }
        set(value) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putBoolean("showConfirmSmartRefSettings", value)
            editor.commit()
        }

    /**
     * Persisted as the enum's configName. The default config name comes from a string resource and
     * is read on every get.
     */
    var refractometerCorrectionFormula: FermentationEnum
        get() {
            val defaultUsedId = MasterApp.context.getString(R.string.defaultRefractometerCorrectionFormula)

            val appPreferences = getAppPreferences()
            val refractometerCorrectionFormulaConfigName = appPreferences?.getString("refractometerCorrectionFormula", defaultUsedId)
                ?: return FermentationEnum.ofConfigName(defaultUsedId)
            return FermentationEnum.ofConfigName(refractometerCorrectionFormulaConfigName)
        }
        set(fermentationEnum) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putString("refractometerCorrectionFormula", fermentationEnum.configName)
            editor.commit()
        }

    /**
     * The string goes through ofConfigName before storage, so what gets saved is the configName of
     * whatever enum ofConfigName returns, not necessarily the raw argument.
     */
    fun setRefractometerCorrectionFormula(definedUnit: String) {
        refractometerCorrectionFormula = FermentationEnum.ofConfigName(definedUnit)
    }

    // The double is stored as its raw long bits
    var wortCorrectionFactor: Double
        get() {
            val defaultValue = MasterApp.context.resources.getString(R.string.wortCorrectionFactor).toDouble()
            val appPreferences = getAppPreferences() ?: return defaultValue

            // The default is encoded to bits as well, so a missing key decodes back to exactly the
            // default. A value such as 1.04 round-trips bit-exact, which storing it through
            // putFloat would not do.
            return java.lang.Double.longBitsToDouble(appPreferences.getLong("wortCorrectionFactor", java.lang.Double.doubleToRawLongBits(defaultValue)))
        }
        set(value) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putLong("wortCorrectionFactor", java.lang.Double.doubleToRawLongBits(value))
            editor.commit()
        }

    fun getIsCalculations(): Boolean {
        val appPreferences = getAppPreferences() ?: return false
        return appPreferences.getBoolean("IS_CALCULATIONS", false)
    }

    fun setIsCalculations(value: Boolean) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("IS_CALCULATIONS", value)
        editor.commit()
    }

    /**
     * With nothing stored this is null. A stored empty string splits into a list holding one empty
     * string.
     */
    val measurementTimestampsArray: List<String>?
        get() {
            val timestamps = measurementTimestamps
            return timestamps?.split(",")
        }

    val measurementTimestamps: String?
        get() {
            val appPreferences = getAppPreferences() ?: return null
            return appPreferences.getString("measurementTimestamps", null)
        }

    /**
     * Replaces the whole stored list in one write.
     */
    fun setMeasurementTimestamps(value: String) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putString("measurementTimestamps", value)
        editor.commit()
    }

    fun addMeasurementTimestamp(timestamp: Long) {
        // A missing value counts as empty, so the first timestamp is stored without a leading
        // comma.
        val oldValue = measurementTimestamps ?: ""

        // For example, stored "100,200" plus 300 becomes "100,200,300", while an empty store plus
        // 300 becomes "300".
        setMeasurementTimestamps(if (oldValue.isEmpty()) timestamp.toString() else "$oldValue,$timestamp")
    }

    fun setMeasurementTimestamps(timestamps: List<String>) {
        // An empty list stores "", which measurementTimestampsArray later reads back as [""].
        setMeasurementTimestamps(timestamps.joinToString(separator = ","))
    }

    var showWhatsNew: Boolean
        get() {
            val appPreferences = getAppPreferences() ?: return true
            return appPreferences.getBoolean("showWhatsNew", true)
        }
        set(value) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putBoolean("showWhatsNew", value)
            editor.commit()
        }

    /**
     * Each device has its own key, made of "deviceName" followed by the address, so names for
     * different addresses never collide.
     */
    fun getDeviceName(address: String): String? {
        val appPreferences = getAppPreferences() ?: return null
        return appPreferences.getString("deviceName$address", null)
    }

    fun setDeviceName(address: String, value: String) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putString("deviceName$address", value)
        editor.commit()
    }

    var userWasConnectedOnce: Boolean
        get() {
            val appPreferences = getAppPreferences() ?: return false
            return appPreferences.getBoolean("userWasConnectedOnce", false)
        }
        set(value) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putBoolean("userWasConnectedOnce", value)
            editor.commit()
        }

    /**
     * Returns null when no key was saved for this identifier. Otherwise it returns the bytes
     * decoded from the stored Base64 text.
     */
    fun getBluetoothDeviceEncryptionKey(bluetoothDeviceIdentifier: String): ByteArray? {
        val appPreferences = getAppPreferences() ?: return null
        val encoded = appPreferences.getString(getEncryptionKeyTag(bluetoothDeviceIdentifier), null)
        return if (encoded != null) Base64.decode(encoded, Base64.DEFAULT) else null
    }

    fun setBluetoothDeviceEncryptionKey(bluetoothDeviceIdentifier: String, key: ByteArray) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        // Base64.DEFAULT may insert line breaks in long output. Decoding with the same flag in the
        // getter accepts them.
        editor.putString(getEncryptionKeyTag(bluetoothDeviceIdentifier), Base64.encodeToString(key, Base64.DEFAULT))
        editor.commit()
    }

    /**
     * The getter and setter share this key, "<bundleIdentifier>.encryptionKey.<identifier>".
     * Changing the format makes keys saved earlier unreachable.
     */
    fun getEncryptionKeyTag(bluetoothDeviceIdentifier: String): String {
        return VersionsUtil.bundleIdentifier + ".encryptionKey." + bluetoothDeviceIdentifier
    }

    fun getUsedSmartRef(): Boolean {
        val appPreferences = getAppPreferences()
        // A missing preferences object and a missing key both read as false.
        return appPreferences?.getBoolean("usedSmartRef", false) ?: false
    }

    fun setUsedSmartRef(value: Boolean) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("usedSmartRef", value)
        editor.commit()
    }

    /**
     * This flag and the gen-one flag below feed shouldShowNewEasyDensDiscountView.
     */
    fun getUsedEasyDensGenTwo(): Boolean {
        val appPreferences = getAppPreferences() ?: return false
        return appPreferences.getBoolean("usedEasyDensGenTwo", false)
    }

    fun setUsedEasyDensGenTwo(value: Boolean) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("usedEasyDensGenTwo", value)
        editor.commit()
    }

    fun getUsedEasyDensGenOne(): Boolean {
        val appPreferences = getAppPreferences() ?: return false
        return appPreferences.getBoolean("usedEasyDensGenOne", false)
    }

    fun setUsedEasyDensGenOne(value: Boolean) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("usedEasyDensGenOne", value)
        editor.commit()
    }

    // -1 marks a missing code
    val newEasyDensDiscountCode: Int?
        get() {
            val appPreferences = getAppPreferences() ?: return null
            val code = appPreferences.getInt("newEasyDensDiscountCode", -1)
            // Because -1 is the sentinel, storing -1 through the setter also reads back as null.
            return if (code == -1) null else code
        }

    fun setNewEasyDensDiscountCode(newDiscountCode: Int) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putInt("newEasyDensDiscountCode", newDiscountCode)
        editor.commit()
    }

    /**
     * Same storage scheme as refractometerCorrectionFormula, under its own key and default
     * resource.
     */
    var alcoholCalculationFormula: FermentationEnum
        get() {
            val defaultUsedId = MasterApp.context.getString(R.string.defaultAlcoholCalculationFormula)

            val appPreferences = getAppPreferences()
            val alcoholCalculationFormulaConfigName = appPreferences?.getString("alcoholCalculationFormula", defaultUsedId)
                ?: return FermentationEnum.ofConfigName(defaultUsedId)
            return FermentationEnum.ofConfigName(alcoholCalculationFormulaConfigName)
        }
        set(fermentationEnum) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putString("alcoholCalculationFormula", fermentationEnum.configName)
            editor.commit()
        }

    /**
     * Stores the configName of the enum that ofConfigName returns for this string.
     */
    fun setAlcoholCalculationFormula(definedUnit: String) {
        alcoholCalculationFormula = FermentationEnum.ofConfigName(definedUnit)
    }

    var wineStandardConstant: Float
        get() {
            // With no stored value or no preferences object, the constant on FermentationEnum is
            // returned.
            val appPreferences = getAppPreferences() ?: return FermentationEnum.wineStandardConstant
            return appPreferences.getFloat("wineStandardConstant", FermentationEnum.wineStandardConstant)
        }
        set(value) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putFloat("wineStandardConstant", value)
            editor.commit()
        }

    fun userHasDeniedGPSPermissionPermanent(): Boolean {
        val appPreferences = getAppPreferences() ?: return false
        return appPreferences.getBoolean("userHasDeniedGPSPermissionPermanent", false)
    }

    fun setUserHasDeniedGPSPermissionPermanent(value: Boolean) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("userHasDeniedGPSPermissionPermanent", value)
        editor.commit()
    }

    /**
     * The stored key is "firstAppStart", not the property name. It reads true until something
     * writes false.
     */
    var isFirstAppStart: Boolean
        get() {
            val appPreferences = getAppPreferences() ?: return true
            return appPreferences.getBoolean("firstAppStart", true)
        }
        set(newValue) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putBoolean("firstAppStart", newValue)
            editor.commit()
        }

    var tapToChangeActive: Boolean
        get() {
            val appPreferences = getAppPreferences() ?: return true
            return appPreferences.getBoolean("tapToChangeActive", true)
        }
        set(newValue) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putBoolean("tapToChangeActive", newValue)
            editor.commit()
        }

    var debugBatteryValue: Int
        get() {
            // -1 is returned both when preferences are missing and when no value was set.
            val appPreferences = getAppPreferences() ?: return -1
            return appPreferences.getInt("debugBatteryValue", -1)
        }
        set(newValue) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putInt("debugBatteryValue", newValue)
            editor.commit()
        }

    /**
     * Kept per device by appending the address to the key. -1 means no warning was recorded for
     * that address.
     */
    fun getLastShownBatteryWarning(address: String): Int {
        val appPreferences = getAppPreferences() ?: return -1
        return appPreferences.getInt("lastShownBatteryWarning$address", -1)
    }

    fun setLastShownBatteryWarning(address: String, newValue: Int) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putInt("lastShownBatteryWarning$address", newValue)
        editor.commit()
    }

    var animateRenewMeasurementUnit: Boolean
        get() {
            val appPreferences = getAppPreferences() ?: return true
            return appPreferences.getBoolean("animateRenewMeasurementUnit", true)
        }
        set(newValue) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putBoolean("animateRenewMeasurementUnit", newValue)
            editor.commit()
        }


    /**
     * Reads 0 until a value is written.
     */
    var numberOfSavedDataRatingLastShown: Int
        get() {
            val appPreferences = getAppPreferences() ?: return 0
            return appPreferences.getInt("numberOfSavedDataRatingLastShown", 0)
        }
        set(newValue) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putInt("numberOfSavedDataRatingLastShown", newValue)
            editor.commit()
        }

    /**
     * Null until setShownAppRatingForVersion has been called.
     */
    val shownAppRatingForVersion: String?
        get() {
            val appPreferences = getAppPreferences() ?: return null
            return appPreferences.getString("shownAppRatingForVersion", null)
        }

    fun setShownAppRatingForVersion(newValue: String) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putString("shownAppRatingForVersion", newValue)
        editor.commit()
    }

    var alphaCoefficient: Float
        get() {
            // Parsed from a string resource on every get. toFloat throws NumberFormatException if
            // the resource is not numeric.
            val defaultAlpha: Float = MasterApp.context.getString(R.string.standardAlpha).toFloat()

            val appPreferences = getAppPreferences()
            return appPreferences?.getFloat("alphaCoefficient", defaultAlpha) ?: defaultAlpha
        }
        set(value) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putFloat("alphaCoefficient", value)
            editor.commit()
        }

    /**
     * Counter that starts at 0. The activity argument plays no part in the read.
     */
    fun getNumberOfAlertSamsung10ProblemsShown(activity: Activity): Int {
        val appPreferences = getAppPreferences() ?: return 0

        return appPreferences.getInt("NumberOfAlertSamsung10ProblemsShown", 0)
    }

    fun setNumberOfAlertSamsung10ProblemsShown(activity: Activity?, value: Int) {
        // The activity is only checked for null. When it is null, nothing is written.
        if (activity == null) return

        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putInt("NumberOfAlertSamsung10ProblemsShown", value)
        editor.commit()
    }

    /**
     * Reads false until setIsDefaultBatchCreated stores true with a non-null activity.
     */
    fun getIsDefaultBatchCreated(activity: Activity): Boolean {
        val appPreferences = getAppPreferences() ?: return false
        return appPreferences.getBoolean("DEFAULT_BATCH_CREATED", false)
    }

    fun setIsDefaultBatchCreated(activity: Activity?, newValue: Boolean) {
        // A null activity skips the write entirely.
        if (activity == null) return

        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("DEFAULT_BATCH_CREATED", newValue)
        editor.commit()
    }

    /**
     * Defaults to true, so continuous measurement is on until it is turned off.
     */
    var continuousMeasurementEnabled: Boolean
        get() {
            val appPreferences = getAppPreferences() ?: return true
            return appPreferences.getBoolean("CONTINUOUS_MEASUREMENT", true)
        }
        set(newValue) {
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putBoolean("CONTINUOUS_MEASUREMENT", newValue)
            editor.commit()
        }

    /**
     * Counter that starts at 0.
     */
    fun getNumberOfPremiumMemberYearlyShown(activity: Activity): Int {
        val appPreferences = getAppPreferences() ?: return 0

        return appPreferences.getInt("PREMIUM_MEMBER_YEARLY_SHOWN", 0)
    }

    fun setNumberOfPremiumMemberYearlyShown(activity: Activity?, value: Int) {
        // A null activity skips the write entirely.
        if (activity == null) return

        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putInt("PREMIUM_MEMBER_YEARLY_SHOWN", value)
        editor.commit()
    }

    fun getIsDetailedMeasurement(): Boolean {
        val appPreferences = getAppPreferences() ?: return false
        return appPreferences.getBoolean("DETAILED_MEASUREMENT", false)
    }

    fun setIsDetailedMeasurement(newValue: Boolean) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("DETAILED_MEASUREMENT", newValue)
        editor.commit()
    }

    /**
     * A missing preferences object and a missing key both read as false.
     */
    fun getIsPremiumMember(): Boolean {
        val appPreferences = getAppPreferences()
        return if (appPreferences != null) appPreferences.getBoolean("IS_PREMIUM_MEMBER", false) else false
    }

    fun setIsPremiumMember(newValue: Boolean) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putBoolean("IS_PREMIUM_MEMBER", newValue)
        editor.commit()
    }

    /**
     * The Celsius constant is the fallback for a missing preferences object and for a null string.
     */
    var temperatureUnit: String
        get() {
            val appPreferences = getAppPreferences() ?: return TemperatureUnitUtil.MODE_CELSIUS

            return appPreferences.getString("TEMPERATURE_UNIT", TemperatureUnitUtil.MODE_CELSIUS) ?: TemperatureUnitUtil.MODE_CELSIUS
        }
        set(definedUnit) {
            // The string is stored as given. No check is made that it is one of
            // TemperatureUnitUtil's modes.
            val appPreferences = getAppPreferences() ?: return

            val editor = appPreferences.edit()
            editor.putString("TEMPERATURE_UNIT", definedUnit)
            editor.commit()
        }

    /**
     * Read-only property. Writes go through setRefractiveIndexDefinedUnit with a config-name
     * string.
     */
    val refractiveIndexDefinedUnit: UnitEnum
        get() {
            val defaultUsedId = MasterApp.context.resources.getString(R.string.defaultRefractiveIndexMeasurementUnit)

            val appPreferences = getAppPreferences()
            // This fallback covers both a null preferences object and getString returning null.
            val definedUnitConfigName = appPreferences?.getString("DEFINED_UNIT_REFRACTIVE_INDEX", defaultUsedId) ?: return UnitEnum.ofConfigName(defaultUsedId)
            return UnitEnum.ofConfigName(definedUnitConfigName)
        }

    fun setRefractiveIndexDefinedUnit(definedUnit: String) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putString("DEFINED_UNIT_REFRACTIVE_INDEX", definedUnit)
        editor.commit()
    }

    /**
     * Read-only property that can still write: reading an old config name persists its
     * replacement.
     */
    val densityDefinedUnit: UnitEnum
        get() {
            val defaultUsedId = MasterApp.context.resources.getString(R.string.defaultDensityMeasurementUnit)

            val appPreferences = getAppPreferences()
            val definedUnitConfigName = appPreferences?.getString("DEFINED_UNIT", defaultUsedId) ?: return UnitEnum.ofConfigName(defaultUsedId)

            // Replace the old specific gravity config name with the current one
            if (definedUnitConfigName == UnitEnum.MODE_OLD_SPECIFIC_GRAVITY) {
                // Once the new name is committed, later reads take the normal path below.
                setDensityDefinedUnit(UnitEnum.specificGravityCurrentTemperature.configName)
                return UnitEnum.specificGravityCurrentTemperature
            }

            return UnitEnum.ofConfigName(definedUnitConfigName)
        }

    /**
     * Stored under DEFINED_UNIT, the key densityDefinedUnit reads.
     */
    fun setDensityDefinedUnit(definedUnit: String) {
        val appPreferences = getAppPreferences() ?: return

        val editor = appPreferences.edit()
        editor.putString("DEFINED_UNIT", definedUnit)
        editor.commit()
    }

    fun shouldShowNewEasyDensDiscountView(): Boolean {
        // True only if gen one was used, gen two was not, and the user is not premium. For
        // example, with gen one true, gen two false and premium false, the result is true; every
        // other combination gives false.
        return getUsedEasyDensGenOne() && !getUsedEasyDensGenTwo() && !getIsPremiumMember()
    }

    private fun getAppPreferences(): SharedPreferences? {
        // Called on every access rather than cached here. Android returns the same in-memory
        // instance for a given file name within a process, and MODE_PRIVATE keeps the file
        // readable only by this app.
        return MasterApp.context.getSharedPreferences(appPreferencesFileName, Context.MODE_PRIVATE)
    }
}
