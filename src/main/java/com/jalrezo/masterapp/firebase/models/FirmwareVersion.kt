/*
 * Holds one firmware release read from a key-value map such as Firestore document data. The init
 * block copies known keys with safe casts, so a missing or differently typed value leaves its
 * field null instead of throwing. A null map leaves every field null. Minimum app versions come
 * from the nested min_android_versions map.
 */
package com.jalrezo.masterapp.firebase.models

import com.google.firebase.Timestamp

import java.util.HashMap
import java.util.Locale

class FirmwareVersion(var id: String?, hashMap: Map<String?, Any?>?) {
    var bootloader_file_url: String? = null
    var bootloader_version: String? = null
    var software_file_url: String? = null
    var software_version: String? = null
    var description_en: String? = null
    var description_de: String? = null
    var min_android_version_masterapp: String? = null
    var min_android_version_brewmeister: String? = null
    var min_android_version_measuremeister: String? = null
    var min_android_version_winemeister: String? = null
    var min_android_version_distillerymeister: String? = null
    var timestamp: Timestamp? = null

    init {
        if (hashMap != null) {
            bootloader_file_url = hashMap["bootloader_file_url"] as? String
            bootloader_version = hashMap["bootloader_version"] as? String
            software_file_url = hashMap["software_file_url"] as? String
            software_version = hashMap["software_version"] as? String
            // The cast is unchecked for the entry types, and if the nested value is not a HashMap
            // at all, every min version field stays null.
            val versions = hashMap["min_android_versions"] as? HashMap<String, String>
            if (versions != null) {
                min_android_version_masterapp = versions["masterapp"]
                min_android_version_brewmeister = versions["brewmeister"]
                // The measuremeister field is filled from the smartref key.
                min_android_version_measuremeister = versions["smartref"]
                min_android_version_winemeister = versions["winemeister"]
                min_android_version_distillerymeister = versions["distillerymeister"]
            }
            timestamp = hashMap["timestamp"] as? Timestamp
            description_en = hashMap["description_en"] as? String
            description_de = hashMap["description_de"] as? String
        }
    }

    // selects the correct language-based description
    fun description(): String? {
        // Only German gets its own text; every other language, English included, returns
        // description_en, which may be null.
        val language = Locale.getDefault().language
        if (language == "en") {
            return description_en
        }
        return if (language == "de") {
            description_de
        } else description_en
    }
    /**
     * The lowest app version this app (masterapp) needs for the release; "999.999.999" when the
     * document names none.
     */
    val correctMinAppVersion: String
        get() = min_android_version_masterapp ?: "999.999.999"
}
