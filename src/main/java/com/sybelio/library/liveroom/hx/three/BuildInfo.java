/*
 * Holds constant build metadata for this library module: its package id, a release build type with
 * debugging off, an empty flavor and version name, and version code -1.
 */
package com.sybelio.library.liveroom.hx.three;

public final class BuildInfo {
    public static final String applicationId = "com.sybelio.library.liveroom.hx.three";
    public static final boolean isDebug = false;
    @Deprecated
    public static final String libraryPackageName = "com.sybelio.library.liveroom.hx.three";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = -1;
    public static final String versionName = "";
}
