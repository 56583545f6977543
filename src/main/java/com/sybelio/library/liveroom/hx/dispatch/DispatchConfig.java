/*
 * Fixed build settings of the dispatch module: a release build with DEBUG off, identified by
 * package name, version code and version name.
 */
package com.sybelio.library.liveroom.hx.dispatch;

/**
 * Build configuration values of the dispatch module.
 */
public final class DispatchConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.sybelio.library.liveroom.hx.dispatch";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "1.0.0.30";
}
