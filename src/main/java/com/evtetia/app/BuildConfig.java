package com.evtetia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evtetia.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 456;
  public static final String VERSION_NAME = "4.56";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "37443546374442";
}
