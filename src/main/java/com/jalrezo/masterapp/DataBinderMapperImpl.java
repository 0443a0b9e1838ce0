/*
 * Maps Android layout resource ids and view tag strings to data-binding classes for 72 bound
 * layouts, and maps binding-variable ids to their names. A getDataBinder call first translates the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 72. It then picks one
 * of two switch helpers by that index, and the helper checks the root view's tag before
 * constructing the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three
 * tables are static, filled once in static initializers, shared by every instance and never
 * changed afterwards.
 */
package com.jalrezo.masterapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrezo.masterapp.databinding.ActivityMainBindingImpl;
import com.jalrezo.masterapp.databinding.ActivitySplashBindingImpl;
import com.jalrezo.masterapp.databinding.CustomViewCustomFormElementOnboardingBindingImpl;
import com.jalrezo.masterapp.databinding.CustomViewToastBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentAboutBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentAddProjectBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentAddValueBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentAlcoholCalculationBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentAlcoholCalculationSmartRefBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentAppsPromotionBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentBaseActionSheetBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentBaseWebViewBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentCalculationsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentChangeLedBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentChangeNameBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentChangeStandByTimeBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentChooseProjectBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentContactSupportBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentDebugBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentDeviceDiagnosisEasyDensBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentDeviceInformationBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentDma35AdBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentEasyDens1SettingsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentEasyDens2SettingsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentEasyDeviceSettingsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentEditProjectBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentForceEasyDeviceUpdateBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentFoundBluetoothDevicesBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentInfoBottomSheetBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentLogsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentMeasurementBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentMeasurementModeBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentMeasurementUnitBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentNewEasyDensDiscountBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentOnboardingAppCardBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentOnboardingBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentPremiumMembershipBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentProjectAlcoholCorrectionBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentProjectAllRecordingsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentProjectDetailBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentProjectWortCorrectionBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentProjectsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentRecordingDetailBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentSelectProjectDataBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentSettingsBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentTemperatureCoefficientBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentTriggerErrorBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentTriggerWarningBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentUpdateDeviceBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentWelcomeBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentWortCorrectionBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentZeroAdjustmentEasyDensBindingImpl;
import com.jalrezo.masterapp.databinding.FragmentZeroAdjustmentSmartRefBindingImpl;
import com.jalrezo.masterapp.databinding.ItemCustomSegmentControlBindingImpl;
import com.jalrezo.masterapp.databinding.ItemUnitPickerBindingImpl;
import com.jalrezo.masterapp.databinding.ItemViewAllRecordingsRecordBindingImpl;
import com.jalrezo.masterapp.databinding.ItemViewFoundBluetoothDevicesBindingImpl;
import com.jalrezo.masterapp.databinding.ItemViewLogsBindingImpl;
import com.jalrezo.masterapp.databinding.ItemViewProjectsBindingImpl;
import com.jalrezo.masterapp.databinding.ItemViewRecordBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutAppsPromotionItemBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutBottomNavigationBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutCalculationsEasydensBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutCalculationsSmartrefBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutDeviceInBlModeViewBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutMeasurementInitialHomeViewBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutMeasurementResultViewBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutMeasurementStartViewBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutMeasurementUnitUnitsContainerBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutSegmentedUiControlBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutTopNavigationBindingImpl;
import com.jalrezo.masterapp.databinding.LayoutUnitPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four matching entries: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that covers its index, and a key in
 * InnerLayoutIdLookup whose tag string equals the one the case checks. Without the lookup put,
 * getDataBinder returns null for that layout without looking at the view. Without the case, the
 * helper falls out of its switch and also returns null. If the case expects a tag the view does
 * not carry, IllegalArgumentException is thrown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because getDataBinder treats 0 as "not one of ours".
   * SparseIntArray.get returns 0 for a missing key, and only values above 0 are dispatched. A
   * constant renumbered to 0 would make its layout unreachable, even with its lookup entry and
   * case in place.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Both activity layouts, at 1 and 2, resolve to the first helper: (1 - 1) / 50 = 0 and (2 - 1) /
   * 50 = 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_CUSTOMVIEWCUSTOMFORMELEMENTONBOARDING = 3;

  private static final int LAYOUT_CUSTOMVIEWTOAST = 4;

  /**
   * The constants follow the alphabetical order of the layout file names: activity_, custom_view_,
   * fragment_, item_, then layout_. The numbering matters only in two ways. It must not repeat,
   * since it is the switch key, and it decides which helper holds the case.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 5;

  private static final int LAYOUT_FRAGMENTADDPROJECT = 6;

  private static final int LAYOUT_FRAGMENTADDVALUE = 7;

  private static final int LAYOUT_FRAGMENTALCOHOLCALCULATION = 8;

  private static final int LAYOUT_FRAGMENTALCOHOLCALCULATIONSMARTREF = 9;

  private static final int LAYOUT_FRAGMENTAPPSPROMOTION = 10;

  private static final int LAYOUT_FRAGMENTBASEACTIONSHEET = 11;

  private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 12;

  private static final int LAYOUT_FRAGMENTCALCULATIONS = 13;

  private static final int LAYOUT_FRAGMENTCHANGELED = 14;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 15;

  private static final int LAYOUT_FRAGMENTCHANGESTANDBYTIME = 16;

  private static final int LAYOUT_FRAGMENTCHOOSEPROJECT = 17;

  private static final int LAYOUT_FRAGMENTCONTACTSUPPORT = 18;

  private static final int LAYOUT_FRAGMENTDEBUG = 19;

  private static final int LAYOUT_FRAGMENTDEVICEDIAGNOSISEASYDENS = 20;

  private static final int LAYOUT_FRAGMENTDEVICEINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTDMA35AD = 22;

  private static final int LAYOUT_FRAGMENTEASYDENS1SETTINGS = 23;

  private static final int LAYOUT_FRAGMENTEASYDENS2SETTINGS = 24;

  private static final int LAYOUT_FRAGMENTEASYDEVICESETTINGS = 25;

  private static final int LAYOUT_FRAGMENTEDITPROJECT = 26;

  private static final int LAYOUT_FRAGMENTFORCEEASYDEVICEUPDATE = 27;

  private static final int LAYOUT_FRAGMENTFOUNDBLUETOOTHDEVICES = 28;

  private static final int LAYOUT_FRAGMENTINFOBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTLOGS = 30;

  private static final int LAYOUT_FRAGMENTMEASUREMENT = 31;

  private static final int LAYOUT_FRAGMENTMEASUREMENTMODE = 32;

  private static final int LAYOUT_FRAGMENTMEASUREMENTUNIT = 33;

  private static final int LAYOUT_FRAGMENTNEWEASYDENSDISCOUNT = 34;

  private static final int LAYOUT_FRAGMENTONBOARDING = 35;

  private static final int LAYOUT_FRAGMENTONBOARDINGAPPCARD = 36;

  private static final int LAYOUT_FRAGMENTPREMIUMMEMBERSHIP = 37;

  private static final int LAYOUT_FRAGMENTPROJECTALCOHOLCORRECTION = 38;

  private static final int LAYOUT_FRAGMENTPROJECTALLRECORDINGS = 39;

  private static final int LAYOUT_FRAGMENTPROJECTDETAIL = 40;

  private static final int LAYOUT_FRAGMENTPROJECTWORTCORRECTION = 41;

  private static final int LAYOUT_FRAGMENTPROJECTS = 42;

  private static final int LAYOUT_FRAGMENTRECORDINGDETAIL = 43;

  private static final int LAYOUT_FRAGMENTSELECTPROJECTDATA = 44;

  private static final int LAYOUT_FRAGMENTSETTINGS = 45;

  private static final int LAYOUT_FRAGMENTTEMPERATURECOEFFICIENT = 46;

  private static final int LAYOUT_FRAGMENTTRIGGERERROR = 47;

  private static final int LAYOUT_FRAGMENTTRIGGERWARNING = 48;

  private static final int LAYOUT_FRAGMENTUPDATEDEVICE = 49;

  /**
   * Index 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 50;

  /**
   * Index 51 is the first one handled by internalGetViewDataBinding1: (51 - 1) / 50 = 1. If the
   * indices are renumbered so that a layout crosses the 50/51 boundary, its case has to move to
   * the other helper as well. Otherwise getDataBinder calls a helper with no matching case and
   * gets null back.
   */
  private static final int LAYOUT_FRAGMENTWORTCORRECTION = 51;

  private static final int LAYOUT_FRAGMENTZEROADJUSTMENTEASYDENS = 52;

  private static final int LAYOUT_FRAGMENTZEROADJUSTMENTSMARTREF = 53;

  /**
   * Indices 54 to 60 are the item_ layouts. Like every layout from 51 on, they sit entirely in the
   * second block.
   */
  private static final int LAYOUT_ITEMCUSTOMSEGMENTCONTROL = 54;

  private static final int LAYOUT_ITEMUNITPICKER = 55;

  private static final int LAYOUT_ITEMVIEWALLRECORDINGSRECORD = 56;

  private static final int LAYOUT_ITEMVIEWFOUNDBLUETOOTHDEVICES = 57;

  private static final int LAYOUT_ITEMVIEWLOGS = 58;

  private static final int LAYOUT_ITEMVIEWPROJECTS = 59;

  private static final int LAYOUT_ITEMVIEWRECORD = 60;

  private static final int LAYOUT_LAYOUTAPPSPROMOTIONITEM = 61;

  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATION = 62;

  private static final int LAYOUT_LAYOUTCALCULATIONSEASYDENS = 63;

  private static final int LAYOUT_LAYOUTCALCULATIONSSMARTREF = 64;

  private static final int LAYOUT_LAYOUTDEVICEINBLMODEVIEW = 65;

  private static final int LAYOUT_LAYOUTMEASUREMENTINITIALHOMEVIEW = 66;

  private static final int LAYOUT_LAYOUTMEASUREMENTRESULTVIEW = 67;

  private static final int LAYOUT_LAYOUTMEASUREMENTSTARTVIEW = 68;

  private static final int LAYOUT_LAYOUTMEASUREMENTUNITUNITSCONTAINER = 69;

  private static final int LAYOUT_LAYOUTSEGMENTEDUICONTROL = 70;

  private static final int LAYOUT_LAYOUTTOPNAVIGATION = 71;

  /**
   * 72 is the highest index. Since (72 - 1) / 50 = 1, the second helper covers the block 51 to
   * 100. It can take 28 more layouts before an index of 101 would need a third helper and a third
   * case in getDataBinder's switch.
   */
  private static final int LAYOUT_LAYOUTUNITPICKER = 72;

  /**
   * Maps each R.layout resource id, an arbitrary int from the resource build, to the dense local
   * index above. SparseIntArray keeps its keys sorted, so lookups are a binary search over the 72
   * ids. The initial capacity equals the number of puts, so the arrays need not grow while the
   * static block fills them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs one resource id with one constant. Putting the same resource id twice would
    // keep only the later pairing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_custom_form_element_onboarding, LAYOUT_CUSTOMVIEWCUSTOMFORMELEMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_toast, LAYOUT_CUSTOMVIEWTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_project, LAYOUT_FRAGMENTADDPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_value, LAYOUT_FRAGMENTADDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alcohol_calculation, LAYOUT_FRAGMENTALCOHOLCALCULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alcohol_calculation_smart_ref, LAYOUT_FRAGMENTALCOHOLCALCULATIONSMARTREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_promotion, LAYOUT_FRAGMENTAPPSPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_action_sheet, LAYOUT_FRAGMENTBASEACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_web_view, LAYOUT_FRAGMENTBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculations, LAYOUT_FRAGMENTCALCULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_led, LAYOUT_FRAGMENTCHANGELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_stand_by_time, LAYOUT_FRAGMENTCHANGESTANDBYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_project, LAYOUT_FRAGMENTCHOOSEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_support, LAYOUT_FRAGMENTCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_diagnosis_easy_dens, LAYOUT_FRAGMENTDEVICEDIAGNOSISEASYDENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_information, LAYOUT_FRAGMENTDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dma35_ad, LAYOUT_FRAGMENTDMA35AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy_dens1_settings, LAYOUT_FRAGMENTEASYDENS1SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy_dens2_settings, LAYOUT_FRAGMENTEASYDENS2SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy_device_settings, LAYOUT_FRAGMENTEASYDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_project, LAYOUT_FRAGMENTEDITPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_easy_device_update, LAYOUT_FRAGMENTFORCEEASYDEVICEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_found_bluetooth_devices, LAYOUT_FRAGMENTFOUNDBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_bottom_sheet, LAYOUT_FRAGMENTINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logs, LAYOUT_FRAGMENTLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement, LAYOUT_FRAGMENTMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement_mode, LAYOUT_FRAGMENTMEASUREMENTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_measurement_unit, LAYOUT_FRAGMENTMEASUREMENTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_easy_dens_discount, LAYOUT_FRAGMENTNEWEASYDENSDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_app_card, LAYOUT_FRAGMENTONBOARDINGAPPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_membership, LAYOUT_FRAGMENTPREMIUMMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_alcohol_correction, LAYOUT_FRAGMENTPROJECTALCOHOLCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_all_recordings, LAYOUT_FRAGMENTPROJECTALLRECORDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_detail, LAYOUT_FRAGMENTPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_wort_correction, LAYOUT_FRAGMENTPROJECTWORTCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projects, LAYOUT_FRAGMENTPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recording_detail, LAYOUT_FRAGMENTRECORDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_project_data, LAYOUT_FRAGMENTSELECTPROJECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temperature_coefficient, LAYOUT_FRAGMENTTEMPERATURECOEFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trigger_error, LAYOUT_FRAGMENTTRIGGERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trigger_warning, LAYOUT_FRAGMENTTRIGGERWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_device, LAYOUT_FRAGMENTUPDATEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wort_correction, LAYOUT_FRAGMENTWORTCORRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zero_adjustment_easy_dens, LAYOUT_FRAGMENTZEROADJUSTMENTEASYDENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zero_adjustment_smart_ref, LAYOUT_FRAGMENTZEROADJUSTMENTSMARTREF);
    // From here the item_ and layout_ entries map to indices 54 to 72, all of which getDataBinder
    // sends to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_segment_control, LAYOUT_ITEMCUSTOMSEGMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_picker, LAYOUT_ITEMUNITPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_all_recordings_record, LAYOUT_ITEMVIEWALLRECORDINGSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_found_bluetooth_devices, LAYOUT_ITEMVIEWFOUNDBLUETOOTHDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_logs, LAYOUT_ITEMVIEWLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_projects, LAYOUT_ITEMVIEWPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_record, LAYOUT_ITEMVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_apps_promotion_item, LAYOUT_LAYOUTAPPSPROMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navigation, LAYOUT_LAYOUTBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculations_easydens, LAYOUT_LAYOUTCALCULATIONSEASYDENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculations_smartref, LAYOUT_LAYOUTCALCULATIONSSMARTREF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_in_bl_mode_view, LAYOUT_LAYOUTDEVICEINBLMODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_measurement_initial_home_view, LAYOUT_LAYOUTMEASUREMENTINITIALHOMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_measurement_result_view, LAYOUT_LAYOUTMEASUREMENTRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_measurement_start_view, LAYOUT_LAYOUTMEASUREMENTSTARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_measurement_unit_units_container, LAYOUT_LAYOUTMEASUREMENTUNITUNITSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segmented_ui_control, LAYOUT_LAYOUTSEGMENTEDUICONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_navigation, LAYOUT_LAYOUTTOPNAVIGATION);
    // A new layout needs a put here too. Without one, INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for
    // its id, and getDataBinder returns null without checking the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unit_picker, LAYOUT_LAYOUTUNITPICKER);
  }

  /**
   * Handles local indices 1 to 50. For the matching case it compares the tag with the one exact
   * string expected for that layout and builds the binding from the component and root view. Any
   * other tag throws IllegalArgumentException, with a message naming the layout and the tag
   * received. An index with no case falls through to the null return. getDataBinder checks the tag
   * for null before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case body either returns or throws, so no case falls into the next one, although none
    // ends in break.
    switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYMAIN: {
            // equals is called on the literal, not on the tag. A tag that is not a String, such as
            // an Integer set by other code, therefore compares unequal and reaches the throw
            // rather than causing a ClassCastException.
            if ("layout/activity_main_0".equals(tag)) {
              // The binding receives only the component and the root view from this mapper. The
              // tag has already served its purpose as a check and is not passed on.
              return new ActivityMainBindingImpl(component, view);
            }
            // Reached when the layout id says activity_main but the root view carries another tag,
            // for example the tag of a different layout whose id was passed by mistake. The
            // received tag is appended to the message as is, through its toString.
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          // custom_view_ layouts are dispatched exactly like activity and fragment layouts. The
          // mapper tells layouts apart only by local index and tag, not by the kind of screen they
          // belong to.
          case  LAYOUT_CUSTOMVIEWCUSTOMFORMELEMENTONBOARDING: {
            if ("layout/custom_view_custom_form_element_onboarding_0".equals(tag)) {
              return new CustomViewCustomFormElementOnboardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_view_custom_form_element_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMVIEWTOAST: {
            if ("layout/custom_view_toast_0".equals(tag)) {
              return new CustomViewToastBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_view_toast is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTABOUT: {
            if ("layout/fragment_about_0".equals(tag)) {
              return new FragmentAboutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDPROJECT: {
            if ("layout/fragment_add_project_0".equals(tag)) {
              return new FragmentAddProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_project is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDVALUE: {
            if ("layout/fragment_add_value_0".equals(tag)) {
              return new FragmentAddValueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_value is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALCOHOLCALCULATION: {
            if ("layout/fragment_alcohol_calculation_0".equals(tag)) {
              return new FragmentAlcoholCalculationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alcohol_calculation is invalid. Received: " + tag);
          }
          // This tag starts with the text of fragment_alcohol_calculation's tag up to
          // "_calculation", but equals compares whole strings. The tag of one case never satisfies
          // the other, and the same holds for fragment_onboarding and
          // fragment_onboarding_app_card.
          case  LAYOUT_FRAGMENTALCOHOLCALCULATIONSMARTREF: {
            if ("layout/fragment_alcohol_calculation_smart_ref_0".equals(tag)) {
              return new FragmentAlcoholCalculationSmartRefBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_alcohol_calculation_smart_ref is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAPPSPROMOTION: {
            if ("layout/fragment_apps_promotion_0".equals(tag)) {
              return new FragmentAppsPromotionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_apps_promotion is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBASEACTIONSHEET: {
            if ("layout/fragment_base_action_sheet_0".equals(tag)) {
              return new FragmentBaseActionSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_action_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBASEWEBVIEW: {
            if ("layout/fragment_base_web_view_0".equals(tag)) {
              return new FragmentBaseWebViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_base_web_view is invalid. Received: " + tag);
          }
          // The tag is only validated here, never used to choose the case. The case is chosen by
          // the layout id alone, so a view tagged for fragment_calculations but passed with
          // another layout's id throws in that other case.
          case  LAYOUT_FRAGMENTCALCULATIONS: {
            if ("layout/fragment_calculations_0".equals(tag)) {
              return new FragmentCalculationsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calculations is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGELED: {
            if ("layout/fragment_change_led_0".equals(tag)) {
              return new FragmentChangeLedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_led is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGENAME: {
            if ("layout/fragment_change_name_0".equals(tag)) {
              return new FragmentChangeNameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGESTANDBYTIME: {
            if ("layout/fragment_change_stand_by_time_0".equals(tag)) {
              return new FragmentChangeStandByTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_stand_by_time is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHOOSEPROJECT: {
            if ("layout/fragment_choose_project_0".equals(tag)) {
              return new FragmentChooseProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_choose_project is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCONTACTSUPPORT: {
            if ("layout/fragment_contact_support_0".equals(tag)) {
              return new FragmentContactSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_contact_support is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEBUG: {
            if ("layout/fragment_debug_0".equals(tag)) {
              return new FragmentDebugBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICEDIAGNOSISEASYDENS: {
            if ("layout/fragment_device_diagnosis_easy_dens_0".equals(tag)) {
              return new FragmentDeviceDiagnosisEasyDensBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_diagnosis_easy_dens is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEVICEINFORMATION: {
            if ("layout/fragment_device_information_0".equals(tag)) {
              return new FragmentDeviceInformationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_device_information is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDMA35AD: {
            if ("layout/fragment_dma35_ad_0".equals(tag)) {
              return new FragmentDma35AdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dma35_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEASYDENS1SETTINGS: {
            if ("layout/fragment_easy_dens1_settings_0".equals(tag)) {
              return new FragmentEasyDens1SettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_easy_dens1_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEASYDENS2SETTINGS: {
            if ("layout/fragment_easy_dens2_settings_0".equals(tag)) {
              return new FragmentEasyDens2SettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_easy_dens2_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEASYDEVICESETTINGS: {
            if ("layout/fragment_easy_device_settings_0".equals(tag)) {
              return new FragmentEasyDeviceSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_easy_device_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEDITPROJECT: {
            if ("layout/fragment_edit_project_0".equals(tag)) {
              return new FragmentEditProjectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_project is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORCEEASYDEVICEUPDATE: {
            if ("layout/fragment_force_easy_device_update_0".equals(tag)) {
              return new FragmentForceEasyDeviceUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_force_easy_device_update is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOUNDBLUETOOTHDEVICES: {
            if ("layout/fragment_found_bluetooth_devices_0".equals(tag)) {
              return new FragmentFoundBluetoothDevicesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_found_bluetooth_devices is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINFOBOTTOMSHEET: {
            if ("layout/fragment_info_bottom_sheet_0".equals(tag)) {
              return new FragmentInfoBottomSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_info_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGS: {
            if ("layout/fragment_logs_0".equals(tag)) {
              return new FragmentLogsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
          }
          // Every case has the same shape: one expected tag, one binding class, one error message.
          // When adding a layout by copying a case, all three must change. A tag left over from
          // the copied case would make the new layout throw on every call.
          case  LAYOUT_FRAGMENTMEASUREMENT: {
            if ("layout/fragment_measurement_0".equals(tag)) {
              return new FragmentMeasurementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEASUREMENTMODE: {
            if ("layout/fragment_measurement_mode_0".equals(tag)) {
              return new FragmentMeasurementModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_measurement_mode is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMEASUREMENTUNIT: {
            if ("layout/fragment_measurement_unit_0".equals(tag)) {
              return new FragmentMeasurementUnitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_measurement_unit is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWEASYDENSDISCOUNT: {
            if ("layout/fragment_new_easy_dens_discount_0".equals(tag)) {
              return new FragmentNewEasyDensDiscountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_easy_dens_discount is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDING: {
            if ("layout/fragment_onboarding_0".equals(tag)) {
              return new FragmentOnboardingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGAPPCARD: {
            if ("layout/fragment_onboarding_app_card_0".equals(tag)) {
              return new FragmentOnboardingAppCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_app_card is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPREMIUMMEMBERSHIP: {
            if ("layout/fragment_premium_membership_0".equals(tag)) {
              return new FragmentPremiumMembershipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_premium_membership is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROJECTALCOHOLCORRECTION: {
            if ("layout/fragment_project_alcohol_correction_0".equals(tag)) {
              return new FragmentProjectAlcoholCorrectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_alcohol_correction is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROJECTALLRECORDINGS: {
            if ("layout/fragment_project_all_recordings_0".equals(tag)) {
              return new FragmentProjectAllRecordingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_all_recordings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROJECTDETAIL: {
            if ("layout/fragment_project_detail_0".equals(tag)) {
              return new FragmentProjectDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROJECTWORTCORRECTION: {
            if ("layout/fragment_project_wort_correction_0".equals(tag)) {
              return new FragmentProjectWortCorrectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_wort_correction is invalid. Received: " + tag);
          }
          // fragment_projects and fragment_project_detail are separate resources with separate
          // indices, 42 and 40, and separate tags, even though their names differ only slightly.
          case  LAYOUT_FRAGMENTPROJECTS: {
            if ("layout/fragment_projects_0".equals(tag)) {
              return new FragmentProjectsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_projects is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECORDINGDETAIL: {
            if ("layout/fragment_recording_detail_0".equals(tag)) {
              return new FragmentRecordingDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recording_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTPROJECTDATA: {
            if ("layout/fragment_select_project_data_0".equals(tag)) {
              return new FragmentSelectProjectDataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_project_data is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new FragmentSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTEMPERATURECOEFFICIENT: {
            if ("layout/fragment_temperature_coefficient_0".equals(tag)) {
              return new FragmentTemperatureCoefficientBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_temperature_coefficient is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRIGGERERROR: {
            if ("layout/fragment_trigger_error_0".equals(tag)) {
              return new FragmentTriggerErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trigger_error is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRIGGERWARNING: {
            if ("layout/fragment_trigger_warning_0".equals(tag)) {
              return new FragmentTriggerWarningBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_trigger_warning is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUPDATEDEVICE: {
            if ("layout/fragment_update_device_0".equals(tag)) {
              return new FragmentUpdateDeviceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_update_device is invalid. Received: " + tag);
          }
          // Last case of the first block, index 50. The next layout alphabetically,
          // fragment_wort_correction, is handled in internalGetViewDataBinding1.
          case  LAYOUT_FRAGMENTWELCOME: {
            if ("layout/fragment_welcome_0".equals(tag)) {
              return new FragmentWelcomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
          }
    }
    // Reached for any index without a case in this helper. getDataBinder only calls this helper
    // for (index - 1) / 50 == 0, so for indices 1 to 72 that means a constant with no case
    // written.
    return null;
  }

  /**
   * Handles local indices 51 to 72 with the same check-then-construct pattern as the first helper.
   * getDataBinder chooses the helper by arithmetic on the index, so a case placed in the wrong
   * helper is never reached, and that layout gets null instead of a binding.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // First case of the second block, index 51: (51 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTWORTCORRECTION: {
            if ("layout/fragment_wort_correction_0".equals(tag)) {
              return new FragmentWortCorrectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wort_correction is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTZEROADJUSTMENTEASYDENS: {
            if ("layout/fragment_zero_adjustment_easy_dens_0".equals(tag)) {
              return new FragmentZeroAdjustmentEasyDensBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zero_adjustment_easy_dens is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTZEROADJUSTMENTSMARTREF: {
            if ("layout/fragment_zero_adjustment_smart_ref_0".equals(tag)) {
              return new FragmentZeroAdjustmentSmartRefBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_zero_adjustment_smart_ref is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCUSTOMSEGMENTCONTROL: {
            if ("layout/item_custom_segment_control_0".equals(tag)) {
              return new ItemCustomSegmentControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_custom_segment_control is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUNITPICKER: {
            if ("layout/item_unit_picker_0".equals(tag)) {
              return new ItemUnitPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_unit_picker is invalid. Received: " + tag);
          }
          // The item_ cases bind one item layout each. Because every call builds a new binding
          // object, each inflated item view gets its own binding instance.
          case  LAYOUT_ITEMVIEWALLRECORDINGSRECORD: {
            if ("layout/item_view_all_recordings_record_0".equals(tag)) {
              return new ItemViewAllRecordingsRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_all_recordings_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWFOUNDBLUETOOTHDEVICES: {
            if ("layout/item_view_found_bluetooth_devices_0".equals(tag)) {
              return new ItemViewFoundBluetoothDevicesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_found_bluetooth_devices is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWLOGS: {
            if ("layout/item_view_logs_0".equals(tag)) {
              return new ItemViewLogsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_logs is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWPROJECTS: {
            if ("layout/item_view_projects_0".equals(tag)) {
              return new ItemViewProjectsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_projects is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIEWRECORD: {
            if ("layout/item_view_record_0".equals(tag)) {
              return new ItemViewRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_view_record is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTAPPSPROMOTIONITEM: {
            if ("layout/layout_apps_promotion_item_0".equals(tag)) {
              return new LayoutAppsPromotionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_apps_promotion_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTBOTTOMNAVIGATION: {
            if ("layout/layout_bottom_navigation_0".equals(tag)) {
              return new LayoutBottomNavigationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_bottom_navigation is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCALCULATIONSEASYDENS: {
            if ("layout/layout_calculations_easydens_0".equals(tag)) {
              return new LayoutCalculationsEasydensBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_calculations_easydens is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCALCULATIONSSMARTREF: {
            if ("layout/layout_calculations_smartref_0".equals(tag)) {
              return new LayoutCalculationsSmartrefBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_calculations_smartref is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDEVICEINBLMODEVIEW: {
            if ("layout/layout_device_in_bl_mode_view_0".equals(tag)) {
              return new LayoutDeviceInBlModeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_device_in_bl_mode_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMEASUREMENTINITIALHOMEVIEW: {
            if ("layout/layout_measurement_initial_home_view_0".equals(tag)) {
              return new LayoutMeasurementInitialHomeViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_measurement_initial_home_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMEASUREMENTRESULTVIEW: {
            if ("layout/layout_measurement_result_view_0".equals(tag)) {
              return new LayoutMeasurementResultViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_measurement_result_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMEASUREMENTSTARTVIEW: {
            if ("layout/layout_measurement_start_view_0".equals(tag)) {
              return new LayoutMeasurementStartViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_measurement_start_view is invalid. Received: " + tag);
          }
          // Even for long names the tag check is the full literal "layout/" plus the file name
          // plus "_0". A view carrying a tag without the suffix is rejected.
          case  LAYOUT_LAYOUTMEASUREMENTUNITUNITSCONTAINER: {
            if ("layout/layout_measurement_unit_units_container_0".equals(tag)) {
              return new LayoutMeasurementUnitUnitsContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_measurement_unit_units_container is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSEGMENTEDUICONTROL: {
            if ("layout/layout_segmented_ui_control_0".equals(tag)) {
              return new LayoutSegmentedUiControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_segmented_ui_control is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTOPNAVIGATION: {
            if ("layout/layout_top_navigation_0".equals(tag)) {
              return new LayoutTopNavigationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_top_navigation is invalid. Received: " + tag);
          }
          // Last case, index 72: (72 - 1) / 50 = 1. Its tag string must equal the last key put
          // into InnerLayoutIdLookup for getLayoutId to map the same tag back to
          // R.layout.layout_unit_picker.
          case  LAYOUT_LAYOUTUNITPICKER: {
            if ("layout/layout_unit_picker_0".equals(tag)) {
              return new LayoutUnitPickerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_unit_picker is invalid. Received: " + tag);
          }
    }
    // Any index from 51 to 100 without a case here ends at this return and yields null.
    return null;
  }

  /**
   * Single-root entry point. Example: for R.layout.fragment_logs the lookup yields 30 and (30 - 1)
   * / 50 = 0, so internalGetViewDataBinding0 checks that the tag is "layout/fragment_logs_0" and
   * returns a new FragmentLogsBindingImpl. For a resource id not in the table the lookup yields 0,
   * the if is skipped, and null is returned without the view being read. A null tag throws
   * RuntimeException, but only once the id is known to be one of these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get with no default returns 0 for an absent layoutId. The next test relies on that, and it
    // is why the indices begin at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view once and handed to the helper, so the helper compares
      // the same object that was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag gives a plain RuntimeException without the layout name. A wrong but
        // present tag gives IllegalArgumentException from the helper, whose message includes the
        // layout name and the tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 ids per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For indices 1 to 72 only 0 and 1 can occur. Any other value would leave the switch and
      // reach the final null return.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, and for any methodIndex
    // without a case above.
    return null;
  }

  /**
   * Variant for a binding whose root is an array of views. It returns null for a null or empty
   * array. It throws RuntimeException when the layout id is one of this mapper's and the first
   * view has no tag. In every other case it also returns null, since the switch helpers are not
   * called on this path. Only views[0] is inspected; the other views are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. A null element at index 0 would raise
      // NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/fragment_settings_0"
   * returns R.layout.fragment_settings. A null tag or a string that is not one of the 72 keys
   * returns 0, so callers must treat 0 as an unknown layout. The result is a resource id, not a
   * local index; getDataBinder maps it to the local index again.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing, since no null key is put. Both paths give 0; this
    // one returns it without touching the map.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys, which initializes that nested class
    // and runs its static block. The map is therefore built on the first getLayoutId call, not
    // when DataBinderMapperImpl itself is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a local id. For example, 15 gives "onClick" and 0 gives
   * "_all". Ids outside 0 to 28 have no entry, and SparseArray.get returns null for them; that
   * null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and runs its static block, just as getLayoutId does
    // for the layout table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new single-element list on each call, holding a new instance of the data binding
   * library's base adapters mapper. That mapper is then used alongside this one. The capacity of 1
   * matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from local binding-variable id to variable name. Ids run from 0 to 28 without gaps. The
   * capacity of 29 equals the number of entries, and no entries are added after the static block.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 holds "_all", the data binding library's name for the entry that stands for every
      // property of an observable object at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "abvValue");
      sKeys.put(2, "jalreZoApp");
      sKeys.put(3, "batteryValue");
      sKeys.put(4, "boardSerialNumber");
      sKeys.put(5, "buildConfig");
      sKeys.put(6, "defaultItem");
      sKeys.put(7, "item");
      sKeys.put(8, "items");
      sKeys.put(9, "log");
      sKeys.put(10, "measureType");
      sKeys.put(11, "measureUnit");
      sKeys.put(12, "nameOfBatch");
      sKeys.put(13, "noteOfBatch");
      sKeys.put(14, "onChanged");
      sKeys.put(15, "onClick");
      sKeys.put(16, "popup");
      sKeys.put(17, "projectData");
      sKeys.put(18, "selected");
      sKeys.put(19, "selectedDeviceMeasureType");
      sKeys.put(20, "showingWarningSheet");
      sKeys.put(21, "supportsEasydens");
      sKeys.put(22, "supportsSmartref");
      sKeys.put(23, "unitSupportsWortCorrection");
      sKeys.put(24, "value");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "wortCorrected");
      sKeys.put(27, "wortCorrectedValue");
      // Last entry, id 28. convertBrIdToString returns null for 29 and above and for negative ids.
      sKeys.put(28, "wortCorrectionFactor");
    }
  }

  /**
   * Map from tag string to R.layout id, the inverse of the tag checks in the two helpers. Each key
   * is "layout/" plus the layout file name plus "_0", exactly as the helpers expect. A typo on
   * either side makes getLayoutId return 0 for a tag that getDataBinder accepts, or makes
   * getDataBinder reject a tag that getLayoutId resolves. The capacity of 72 matches the entry
   * count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Filled once, on first access from getLayoutId. Entries are not removed or replaced
      // afterwards, and every key is distinct, so no put overwrites another.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/custom_view_custom_form_element_onboarding_0", R.layout.custom_view_custom_form_element_onboarding);
      sKeys.put("layout/custom_view_toast_0", R.layout.custom_view_toast);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_project_0", R.layout.fragment_add_project);
      sKeys.put("layout/fragment_add_value_0", R.layout.fragment_add_value);
      sKeys.put("layout/fragment_alcohol_calculation_0", R.layout.fragment_alcohol_calculation);
      sKeys.put("layout/fragment_alcohol_calculation_smart_ref_0", R.layout.fragment_alcohol_calculation_smart_ref);
      sKeys.put("layout/fragment_apps_promotion_0", R.layout.fragment_apps_promotion);
      sKeys.put("layout/fragment_base_action_sheet_0", R.layout.fragment_base_action_sheet);
      sKeys.put("layout/fragment_base_web_view_0", R.layout.fragment_base_web_view);
      sKeys.put("layout/fragment_calculations_0", R.layout.fragment_calculations);
      sKeys.put("layout/fragment_change_led_0", R.layout.fragment_change_led);
      sKeys.put("layout/fragment_change_name_0", R.layout.fragment_change_name);
      sKeys.put("layout/fragment_change_stand_by_time_0", R.layout.fragment_change_stand_by_time);
      sKeys.put("layout/fragment_choose_project_0", R.layout.fragment_choose_project);
      sKeys.put("layout/fragment_contact_support_0", R.layout.fragment_contact_support);
      sKeys.put("layout/fragment_debug_0", R.layout.fragment_debug);
      sKeys.put("layout/fragment_device_diagnosis_easy_dens_0", R.layout.fragment_device_diagnosis_easy_dens);
      sKeys.put("layout/fragment_device_information_0", R.layout.fragment_device_information);
      sKeys.put("layout/fragment_dma35_ad_0", R.layout.fragment_dma35_ad);
      sKeys.put("layout/fragment_easy_dens1_settings_0", R.layout.fragment_easy_dens1_settings);
      sKeys.put("layout/fragment_easy_dens2_settings_0", R.layout.fragment_easy_dens2_settings);
      sKeys.put("layout/fragment_easy_device_settings_0", R.layout.fragment_easy_device_settings);
      sKeys.put("layout/fragment_edit_project_0", R.layout.fragment_edit_project);
      sKeys.put("layout/fragment_force_easy_device_update_0", R.layout.fragment_force_easy_device_update);
      sKeys.put("layout/fragment_found_bluetooth_devices_0", R.layout.fragment_found_bluetooth_devices);
      sKeys.put("layout/fragment_info_bottom_sheet_0", R.layout.fragment_info_bottom_sheet);
      sKeys.put("layout/fragment_logs_0", R.layout.fragment_logs);
      sKeys.put("layout/fragment_measurement_0", R.layout.fragment_measurement);
      sKeys.put("layout/fragment_measurement_mode_0", R.layout.fragment_measurement_mode);
      sKeys.put("layout/fragment_measurement_unit_0", R.layout.fragment_measurement_unit);
      sKeys.put("layout/fragment_new_easy_dens_discount_0", R.layout.fragment_new_easy_dens_discount);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_app_card_0", R.layout.fragment_onboarding_app_card);
      sKeys.put("layout/fragment_premium_membership_0", R.layout.fragment_premium_membership);
      sKeys.put("layout/fragment_project_alcohol_correction_0", R.layout.fragment_project_alcohol_correction);
      sKeys.put("layout/fragment_project_all_recordings_0", R.layout.fragment_project_all_recordings);
      sKeys.put("layout/fragment_project_detail_0", R.layout.fragment_project_detail);
      sKeys.put("layout/fragment_project_wort_correction_0", R.layout.fragment_project_wort_correction);
      sKeys.put("layout/fragment_projects_0", R.layout.fragment_projects);
      sKeys.put("layout/fragment_recording_detail_0", R.layout.fragment_recording_detail);
      sKeys.put("layout/fragment_select_project_data_0", R.layout.fragment_select_project_data);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_temperature_coefficient_0", R.layout.fragment_temperature_coefficient);
      sKeys.put("layout/fragment_trigger_error_0", R.layout.fragment_trigger_error);
      sKeys.put("layout/fragment_trigger_warning_0", R.layout.fragment_trigger_warning);
      sKeys.put("layout/fragment_update_device_0", R.layout.fragment_update_device);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      // Entries past fragment_welcome belong to layouts with indices 51 to 72. This map does not
      // care about blocks, since it holds resource ids rather than local indices.
      sKeys.put("layout/fragment_wort_correction_0", R.layout.fragment_wort_correction);
      sKeys.put("layout/fragment_zero_adjustment_easy_dens_0", R.layout.fragment_zero_adjustment_easy_dens);
      sKeys.put("layout/fragment_zero_adjustment_smart_ref_0", R.layout.fragment_zero_adjustment_smart_ref);
      sKeys.put("layout/item_custom_segment_control_0", R.layout.item_custom_segment_control);
      sKeys.put("layout/item_unit_picker_0", R.layout.item_unit_picker);
      sKeys.put("layout/item_view_all_recordings_record_0", R.layout.item_view_all_recordings_record);
      sKeys.put("layout/item_view_found_bluetooth_devices_0", R.layout.item_view_found_bluetooth_devices);
      sKeys.put("layout/item_view_logs_0", R.layout.item_view_logs);
      sKeys.put("layout/item_view_projects_0", R.layout.item_view_projects);
      sKeys.put("layout/item_view_record_0", R.layout.item_view_record);
      sKeys.put("layout/layout_apps_promotion_item_0", R.layout.layout_apps_promotion_item);
      sKeys.put("layout/layout_bottom_navigation_0", R.layout.layout_bottom_navigation);
      sKeys.put("layout/layout_calculations_easydens_0", R.layout.layout_calculations_easydens);
      sKeys.put("layout/layout_calculations_smartref_0", R.layout.layout_calculations_smartref);
      sKeys.put("layout/layout_device_in_bl_mode_view_0", R.layout.layout_device_in_bl_mode_view);
      sKeys.put("layout/layout_measurement_initial_home_view_0", R.layout.layout_measurement_initial_home_view);
      sKeys.put("layout/layout_measurement_result_view_0", R.layout.layout_measurement_result_view);
      sKeys.put("layout/layout_measurement_start_view_0", R.layout.layout_measurement_start_view);
      sKeys.put("layout/layout_measurement_unit_units_container_0", R.layout.layout_measurement_unit_units_container);
      sKeys.put("layout/layout_segmented_ui_control_0", R.layout.layout_segmented_ui_control);
      sKeys.put("layout/layout_top_navigation_0", R.layout.layout_top_navigation);
      // Last key. A new layout needs its tag added here as well as in a helper switch and in
      // INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId returns 0 for it.
      sKeys.put("layout/layout_unit_picker_0", R.layout.layout_unit_picker);
    }
  }
}
