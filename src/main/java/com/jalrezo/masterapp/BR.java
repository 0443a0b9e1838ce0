package com.jalrezo.masterapp;

/**
 * Binding property ids. The values are the ones DataBinderMapperImpl.InnerBrLookup names, and the
 * binding classes and view models also use them as plain numbers, so an id must never change.
 */
public class BR {
  public static final int _all = 0;

  public static final int abvValue = 1;

  public static final int jalreZoApp = 2;

  public static final int batteryValue = 3;

  public static final int boardSerialNumber = 4;

  public static final int buildConfig = 5;

  public static final int defaultItem = 6;

  public static final int item = 7;

  public static final int items = 8;

  public static final int log = 9;

  public static final int measureType = 10;

  public static final int measureUnit = 11;

  public static final int nameOfBatch = 12;

  public static final int noteOfBatch = 13;

  public static final int onChanged = 14;

  public static final int onClick = 15;

  public static final int popup = 16;

  public static final int projectData = 17;

  public static final int selected = 18;

  public static final int selectedDeviceMeasureType = 19;

  public static final int showingWarningSheet = 20;

  public static final int supportsEasydens = 21;

  public static final int supportsSmartref = 22;

  public static final int unitSupportsWortCorrection = 23;

  public static final int value = 24;

  public static final int viewModel = 25;

  public static final int wortCorrected = 26;

  public static final int wortCorrectedValue = 27;

  public static final int wortCorrectionFactor = 28;
}
