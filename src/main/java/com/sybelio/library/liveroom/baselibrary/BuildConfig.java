package com.sybelio.library.liveroom.baselibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  // Field from base library
  public static final String LIBRARY_PACKAGE_NAME = "com.sybelio.library.liveroom.baselibrary";
  @Deprecated
  public static final String APPLICATION_ID = "com.sybelio.library.liveroom.baselibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
