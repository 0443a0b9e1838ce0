package com.jalrezo.masterapp;

public final class BuildConfig {
  // The same id as JalreZoApp.currentBundleId.
  public static final String APPLICATION_ID = "com.jalrezo.reefmeister";
}
