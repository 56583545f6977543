/*
 * Holds a file-private log tag string, visible only inside this file.
 */
package com.sybelio.library.liveroom.hx.three.feature.monitor

private const val TAG = "MonitorObserver"
