package com.alvibex.whatsappgroup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvibex.whatsappgroup";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "signed";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.7.0";
  public static final String BASE_URL = "http://api.example/";
  public static final String BANNER_SMART_ID = "YOUR_BANNER_AD_UNIT_ID";
  public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
