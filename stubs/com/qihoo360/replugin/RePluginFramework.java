// Stand-in for the plug-in framework's state holder (RePlugin is not served): the host sets
// mHostInitialized once it has started the framework; it stays false when no host framework runs.
package com.qihoo360.replugin;

public class RePluginFramework {
    public static boolean mHostInitialized = false;
}
