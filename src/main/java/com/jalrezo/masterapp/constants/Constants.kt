/*
 * Holds the app's fixed values in nested singleton objects: a premium limit, web links, decimal
 * places per unit, log tags, Bluetooth advertisement identifiers and analytics event names.
 * Nothing is computed except the string joins in the URL objects, which run once when each nested
 * object is first accessed. Every entry is a plain val rather than const val, so reads go through
 * the object instance and the values cannot be used where a compile-time constant is required,
 * such as an annotation argument. Callers read values by full path, for example
 * Constants.UnitDecimal.PLATO, and no entry changes after initialization.
 */
package com.jalrezo.masterapp.constants

object Constants {

    object Premium {
       val MAX_NR_OF_PROJECTS = 10
    }

    object URLs {

        /**
         * Both links are full literals on the same base path; OUT_OF_RANGE is not built from
         * ZENDESK_SUPPORT, so changing one leaves the other as it was.
         */
        object General {
            val ZENDESK_SUPPORT = "https://support-desk.example/hc/en-us"
            val OUT_OF_RANGE = "https://support-desk.example/hc/en-us/articles/5702161621404"
        }

        object SmartRef {
            val MAIN_WEBSITE = "https://www.refractometer-shop.example"
            val ABV_DETERMINATION = EasyDens.MAIN_WEBSITE + "/blogs/news/abv-determination"
            /**
             * Written as a complete literal on a different host than MAIN_WEBSITE, so changes to
             * that base do not reach it.
             */
            val QUICK_GUIDE = "https://cdn.shopify.com/s/files/1/0612/5335/3660/files/Quick_Guide_SmartRef.pdf?v=1654087516"
        }


        /**
         * All entries except QUICK_GUIDE and MEASURE_UNITS_LEARN_MORE are built by appending a
         * path to MAIN_WEBSITE, so changing the base moves every derived link with it.
         */
        object EasyDens {
            val MAIN_WEBSITE = "https://www.device-shop.example"
            /**
             * Must stay below MAIN_WEBSITE: properties of an object are initialized top to bottom,
             * so moving a derived line above its base would read the base before it is set.
             */
            val MAIN_WEBSITE_ANDROID_REFERRAL = MAIN_WEBSITE + "/?utm_source=brewmeister-android-more&utm_medium=referral"
            val SPECIFICATIONS = MAIN_WEBSITE + "/pages/specifications"
            val ABV_DETERMINATION = MAIN_WEBSITE + "/blogs/news/abv-determination"
            val LEGAL_NOTICE = MAIN_WEBSITE + "/pages/legal-notice"
            /**
             * These three links share the same product path and differ only in the suffix of the
             * utm_campaign query value (easy0, easy5, easy10), which keeps visits from each entry
             * point apart in campaign statistics.
             */
            val GET_NEW_ED_EASY_0 = MAIN_WEBSITE + "/products/new-easydens?utm_source=brewmeister-android&utm_medium=referral&utm_campaign=202105_upselling_easy0"
            val GET_NEW_ED_EASY_5 = MAIN_WEBSITE + "/products/new-easydens?utm_source=brewmeister-android&utm_medium=referral&utm_campaign=202105_upselling_easy5"
            val GET_NEW_ED_EASY_10 = MAIN_WEBSITE + "/products/new-easydens?utm_source=brewmeister-android&utm_medium=referral&utm_campaign=202105_upselling_easy10"
            val QUICK_GUIDE = "https://cdn.shopify.com/s/files/1/0274/2681/6133/files/I01IB003EN-A_EasyDens_Quick_guide.pdf?v=1603962629"

            val MEASURE_UNITS_LEARN_MORE ="https://support-desk.example/hc/en-us/articles/360013857319-Are-the-displayed-values-temperature-compensated-"
        }
    }

    /**
     * The count is digits after the decimal point; for example 3 gives a specific gravity such as
     * 1.048, while 1 gives a Plato value such as 12.0.
     */
    object UnitDecimal {
        // Number of decimal places shown for each unit
        val PLATO =  1
        val BRIX =  1
        val ALCOHOL_VOLUME =  1
        val ALCOHOL_WEIGHT =  1
        val CELSIUS =  1
        val FAHRENHEIT = 1
        val SPECIFIC_GRAVITY =  3
        val DENSITY =  3
        /**
         * Zero means whole numbers with no fractional digits, as for Oechsle, attenuation and the
         * salinity and sugar entries below.
         */
        val OECHSLE =  0
        val FERMENTATION_ATTENUATION_BEER = 0
        val FERMENTATION_ABV_BEER =  1
        val NIHONSHU_DO_SMV =  0
        val SALINITY_PPT = 0
        val DISSOLVED_SUGAR = 0
        val SALINITY_PSU = 0
        /**
         * Four digits, one more than specific gravity and density, the highest fixed precision
         * before the DETAILED pair.
         */
        val REFRACTIVE_INDEX = 4
        val BAUME =  1
        val KMW =  1
        val SALINITY_SG2020 =  3
        val ALCOHOL_BY_VOLUME_AT_15 =  1
        /**
         * Fifteen places sits at the limit of what a Double holds reliably (about 15 to 17
         * significant digits), so raising it further would show binary rounding noise rather than
         * real digits.
         */
        val DETAILED =  15
        val DETAILED_TEMP =  15
        /**
         * Both proof scales use two places, the only entries with that count.
         */
        val PROOF_US =  2
        val PROOF_UK =  2
        val BABO =  1
    }

    /**
     * Tags for log output; keeping them as shared constants lets one filter catch every message
     * from a given area.
     */
    object ClLog{
         val BLUETOOTH_TAG = "LOG_BLE"
         val LOGS = "LOG_DB_LOGS"
         val FIREBASE = "LOGS_FIREBASE"
    }


    /**
     * The identifiers are upper-case strings, while java.util.UUID.toString() returns lower case,
     * so comparisons need UUID.fromString on both sides or a case-insensitive match.
     */
    object Bluetooth {

        object ED1 {
             val ADVERTISE_UID = "41500000-D3D9-11E4-B7A4-0002A5D5C51B"
        }
        object ED2 {
             /**
              * Identical to the ED1 value, so matching on this string alone cannot tell the two
              * device groups apart.
              */
             val ADVERTISE_UID = "41500000-D3D9-11E4-B7A4-0002A5D5C51B"
             /**
              * Only ED2 has this second identifier, which is the value among these that is unique
              * to it.
              */
             val ADVERTISE2_UID = "41500000-D278-11EB-B8BC-0242AC130003"
        }
        object SMARTREF1 {
             /**
              * Distinct from both ED1 and ED2 values.
              */
             val ADVERTISE_UID = "41500300-A812-11EB-BCBC-0242AC130002"
        }

    }

    object Firebase {
        /**
         * Event names in Firebase Analytics must begin with a letter, contain only letters, digits
         * and underscores, and be at most 40 characters, so new entries have to fit those rules.
         * Renaming a value starts a new event in the reports; data already sent stays under the
         * old name.
         */
        object Tracking {
            // pattern for them: screen_name_button_pressed

            // BottomNavigation
            val BOTTOM_NAV_HOME = "bottom_nav_home"
            val BOTTOM_NAV_BATCHES = "bottom_nav_batches"
            val BOTTOM_NAV_SETTINGS = "bottom_nav_settings"

            // Home
           val HOME_SCREEN_APPEARS = "home_screen_appears"
           val HOME_INIT_CONNECT = "home_init_connect"
           val HOME_BUY_NOW = "home_buy_now"
           val HOME_START_MEASUREMENT_BTN = "home_start_measurement_btn"
           val HOME_START_MEASUREMENT = "home_start_measurement"
           val HOME_STOP_MEASUREMENT = "home_stop_measurement"
           val HOME_SAVE_MEASUREMENT = "home_save_measurement"
           val HOME_RESTART_MEASUREMENT = "home_restart_measurement"

           val HOME_RATING_QUESTION_SHOWN = "home_rating_question_shown"
           val HOME_RATING_POSITIVE = "home_rating_positiv"
           val HOME_RATING_NEGATIVE = "home_rating_negative"
           val HOME_VALUES_OUT_OF_RANGE = "home_values_out_of_range"
           val HOME_CHANGE_UNIT = "home_change_unit"
           val HOME_FINISHED_MEASUREMENT = "home_finished_measurement"

            // ChooseProject
           val CHOOSE_PROJECT_SCREEN_APPEARS = "choose_project_screen_appears"
           val CHOOSE_PROJECT_CREATE_BATCH = "choose_project_create_batch"
           val CHOOSE_PROJECT_CHOSEN = "choose_project_chosen"

            // Batch logs
           val BATCH_SCREEN_APPEARS = "batch_screen_appears"
           val BATCH_CREATE_BATCH = "batch_create_batch"
           val BATCH_OPEN_BATCH = "batch_open_batch"

            // Create Batch
           val CREATE_BATCH_SCREEN_APPEARS = "create_batch_screen_appears"
           val CREATE_BATCH_CREATE = "create_batch_create"
           val CREATE_BATCH_CANCEL = "create_batch_cancel"

            // Batch details
           val BATCH_DETAIL_SCREEN_APPEARS = "batch_detail_screen_appears"
           val BATCH_DETAIL_GRAPH_TO_ABV = "batch_detail_graph_to_abv"
           val BATCH_DETAIL_GRAPH_TO_TEMP = "batch_detail_graph_to_temp"
           val BATCH_DETAIL_MORE = "batch_detail_more"
           val BATCH_DETAIL_MORE_EXPORT = "batch_detail_more_export"
           val BATCH_DETAIL_MORE_EDIT = "batch_detail_more_edit"
           val BATCH_DETAIL_MORE_DELETE = "batch_detail_more_delete"
           val BATCH_DETAIL_MORE_CANCEL = "batch_detail_more_cancel"
           val BATCH_DETAIL_CHOOSE_OG = "batch_detail_choose_og"
           val BATCH_DETAIL_CHOOSE_FG = "batch_detail_choose_fg"
           val BATCH_DETAIL_ABV = "batch_detail_abv"
           val BATCH_DETAIL_ATTEN = "batch_detail_atten"
           val BATCH_DETAIL_SHOW_ALL = "batch_detail_show_all"
           val BATCH_DETAIL_ADD_VALUE = "batch_detail_add_value"

            // Edit Batch
           val EDIT_BATCH_SCREEN_APPEARS = "edit_batch_screen_appears"
           val EDIT_BATCH_CANCEL = "edit_batch_cancel"
           val EDIT_BATCH_DONE = "edit_batch_done"
           val EDIT_BATCH_DELETE = "edit_batch_delete"

            // Select batch data
           val SELECT_BATCH_DATA_SCREEN_APPEARS = "slct_batch_data_screen_appears"
           val SELECT_BATCH_DATA_CANCEL = "slct_batch_data_cancel"
           val SELECT_BATCH_DATA_CHOSEN = "slct_batch_data_chosen"

            // Add Value
           val ADD_VALUE_SCREEN_APPEARS = "add_value_screen_appears"
           val ADD_VALUE_CANCEL = "add_value_cancel"
           val ADD_VALUE_ADD = "add_value_add"

            // All measurements
           val ALL_MEAS_SCREEN_APPEARS = "all_meas_screen_appears"
           val ALL_MEAS_MORE = "all_meas_more"
           val ALL_MEAS_MORE_EDIT = "all_meas_more_edit"
           val ALL_MEAS_MORE_CANCEL = "all_meas_more_cancel"
           val ALL_MEAS_MORE_CANCEL_EDIT = "all_meas_cancel_edit"
           val ALL_MEAS_MORE_MOVE = "all_meas_move"
           val ALL_MEAS_MORE_DELETE = "all_meas_delete"

            // Settings
           val SETTINGS_SCREEN_APPEARS = "settings_screen_appears"
           val SETTINGS_MEAS_MODE = "settings_meas_mode"
           val SETTINGS_MEAS_UNIT = "settings_meas_unit"
           val SETTINGS_ALC_CALC = "settings_alc_calc"
           val SETTINGS_UNIT_CHANGER = "settings_unit_changer"
           val SETTINGS_TEMP_UNIT = "settings_temp_unit"
           val SETTINGS_THEME = "settings_theme"
           val SETTINGS_CONNECT = "settings_connect"
           val SETTINGS_DEVICE_MORE = "settings_dvc_more"
           val SETTINGS_DEVICE_MORE_DISCONNECT = "settings_dvc_more_disconnect"
           val SETTINGS_DEVICE_MORE_FORGET = "settings_dvc_more_forget"
           val SETTINGS_DEVICE_MORE_CANCEL = "settings_dvc_more_cancel"
           val SETTINGS_DEVICE_SETTINGS = "settings_dvc_settings"
           val SETTINGS_NO_ED_FORGET = "settings_no_ed_forget"
           val SETTINGS_ED_LEARN_MORE = "settings_ed_learn_more"
           val SETTINGS_DMA_LEARN_MORE = "settings_dma_learn_more"
           val SETTINGS_GET_NEW_ED = "settings_get_new_ed"
           val SETTINGS_QUICK_GUIDE = "settings_quick_guide"
           val SETTINGS_MAIL_SUPPORT = "settings_mail_support"
           val SETTINGS_FAQS_MANUAL = "settings_faqs_manual"
           val SETTINGS_TERMS_PRIVACY = "settings_terms_privacy"
           val SETTINGS_RATE = "settings_rate"
           val SETTINGS_SHARE_APP = "settings_share_app"
           val SETTINGS_ABOUT = "settings_about"

            // Measure mode
           val MEASUREMENT_MODE_SCREEN_APPEARS = "meas_mode_screen_appears"
           val MEASUREMENT_MODE_QUICK = "meas_mode_quick"
           val MEASUREMENT_MODE_CONTINUOUS = "meas_mode_continuous"

            // Measure unit
           val MEASUREMENT_UNIT_SCREEN_APPEARS = "meas_unit_screen_appears"
           val MEASUREMENT_UNIT_PLATO = "meas_unit_plato"
           val MEASUREMENT_UNIT_SG_CURR_TEMP = "meas_unit_sg_curr_temp"
           val MEASUREMENT_UNIT_SG_2020 = "meas_unit_sg_2020"
           val MEASUREMENT_UNIT_DENSITY = "meas_unit_density"
           val MEASUREMENT_UNIT_BRIX = "meas_unit_brix"
           val MEASUREMENT_UNIT_ABV = "meas_unit_abv"
           val MEASUREMENT_UNIT_ABW = "meas_unit_abw"
           val MEASUREMENT_UNIT_LEARN_MORE = "meas_unit_learn_more"

            // ABV Calculation
           val ALC_CALC_SCREEN_APPEARS = "alc_calc_screen_appears"
           /**
            * One event for each calculation choice on the ABV screen, plus a learn-more event that
            * is separate from the selection events.
            */
           val ALC_CALC_HANGHOFER = "alc_calc_hanghofer"
           val ALC_CALC_STANDARD = "alc_calc_standard"
           val ALC_CALC_ALTERNATIVE = "alc_calc_alternative"
           val ALC_CALC_LEARN_MORE = "alc_calc_learn_more"

            // Theme
           val THEME_SCREEN_APPEARS = "theme_screen_appears"
           val THEME_MEASUREMENT = "theme_measurement"
           val THEME_NEUTRAL = "theme_neutral"

            // Readable screens
           val QUICK_GUIDE_SCREEN_APPEARS = "quick_guide_screen_appears"
           val FAQS_USER_MANUAL_SCREEN_APPEARS = "faqs_screen_appears"
           val TERMS_PRIVACY_SCREEN_APPEARS = "terms_privacy_screen_appears"
           val ABOUT_SCREEN_APPEARS = "about_screen_appears"

            // Device settings
           val DEVICE_SETTINGS_SCREEN_APPEARS = "dvc_sttngs_screen_appears"
           val DEVICE_SETTINGS_NAME = "dvc_sttngs_name"
           val DEVICE_SETTINGS_SBT = "dvc_sttngs_sbt"
           val DEVICE_SETTINGS_LED = "dvc_sttngs_led"
           val DEVICE_SETTINGS_INFO = "dvc_sttngs_info"
           val DEVICE_SETTINGS_DIAGNOSIS = "dvc_sttngs_diagnosis"
           val DEVICE_SETTINGS_ADJUST = "dvc_sttngs_adjust"
           val DEVICE_SETTINGS_UPDATE = "dvc_sttngs_update"
           val DEVICE_SETTINGS_RESET = "dvc_sttngs_reset"
           val DEVICE_SETTINGS_DISCONNECT = "dvc_sttngs_disconnect"
           val DEVICE_SETTINGS_FORGET = "dvc_sttngs_forget"
           val DEVICE_SETTINGS_CONNECT = "dvc_sttngs_connect"

            // SleepTime
           val SBT_SCREEN_APPEARS = "sbt_screen_appears"
           /**
            * The constant names spell out the number while the values use digits, for example
            * SBT_FIVE_MIN sends sbt_5_minutes.
            */
           val SBT_ONE_MIN = "sbt_1_minute"
           val SBT_FIVE_MIN = "sbt_5_minutes"
           val SBT_TEN_MIN = "sbt_10_minutes"

            // LED Brightness
           val LED_SCREEN_APPEARS = "led_screen_appears"
           val LED_LOW = "led_low"
           val LED_MEDIUM = "led_medium"
           val LED_HIGH = "led_high"

            // Info
           val DEVICE_INFO_SCREEN_APPEARS = "dvc_info_screen_appears"

            // Diagnosis
           val DEVICE_DIAGNOSIS_SCREEN_APPEARS = "dvc_diagn_screen_appears"
           val DEVICE_DIAGNOSIS_START = "dvc_diagn_start"
           /**
            * The three outcome events that follow a diagnosis start (perfect, needs adjustment,
            * broken) are separate names, so a report can count each result on its own.
            */
           val DEVICE_DIAGNOSIS_PERFECT = "dvc_diagn_perfect"
           val DEVICE_DIAGNOSIS_NEEDS_ADJUSTMENT = "dvc_diagn_needs_adj"
           val DEVICE_DIAGNOSIS_BROKEN = "dvc_diagn_broken"
           val DEVICE_DIAGNOSIS_FINISH = "dvc_diagn_finish"
           val DEVICE_DIAGNOSIS_START_ADJUSTMENT = "dvc_diagn_start_adj"
           val DEVICE_DIAGNOSIS_CONTACT_SUPPORT = "dvc_diagn_contact_support"

             // Adjust
            val ADJUSTMENT_SCREEN_APPEARS = "adjust_screen_appears"
            val ADJUSTMENT_START = "adjust_start"
            val ADJUSTMENT_SUCCESS = "adjust_success"
            val ADJUSTMENT_FAILED = "adjust_failed"
            val ADJUSTMENT_DIDNT_FINISH = "adjust_didnt_finish"
            val ADJUSTMENT_FINISHED = "adjust_finished"

          // Purchase screen 1
          val PURCHASE_ONE_SCREEN_APPEARS = "purchase_1_screen_appears"
          val PURCHASE_ONE_CANCEL = "purchase_1_cancel"
          val PURCHASE_ONE_TRY_FREE = "purchase_1_try_free"
          val PURCHASE_ONE_MONTHLY = "purchase_1_monthly"
          val PURCHASE_ONE_RESTORE = "purchase_1_restore"

          val PURCHASE_ONE_BUY_SUCCESS = "purchase_1_buy_success"
          val PURCHASE_ONE_BUY_FAILED = "purchase_1_buy_failed"
          val PURCHASE_ONE_BUY_CANCELLED = "purchase_1_buy_cancelled"
          val PURCHASE_ONE_RESTORE_SUCCESS = "purchase_1_restore_success"

          // Ad EasyDens 2
          val AD_ED2_SCREEN_APPEARS = "ad_ed_2_screen_appears"
          val AD_ED2_CANCEL = "ad_ed_2_cancel"
          /**
           * These use the same 0, 5 and 10 suffixes as the three GET_NEW_ED_EASY links above.
           */
          val AD_ED2_GET_NOW_0 = "ad_ed_2_get_now_0"
          val AD_ED2_GET_NOW_5 = "ad_ed_2_get_now_5"
          val AD_ED2_GET_NOW_10 = "ad_ed_2_get_now_10"

          // Ad DMA35
          val AD_DMA_35_SCREEN_APPEARS = "ad_dma35_screen_appears"
          /**
           * The DMA35 ad section has only an appearance event and one button event, with no cancel
           * entry like AD_ED2_CANCEL.
           */
          val AD_DMA_35_GET_NOW = "ad_dma35_get_now"

        }
    }
}
