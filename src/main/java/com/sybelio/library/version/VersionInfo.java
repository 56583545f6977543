/*
 * Holds the library version as a single string constant.
 */
package com.sybelio.library.version;

public class VersionInfo {

    /**
     * 请升级版本号 
     */
    public static final String VERSION = "1.0.9";

}
