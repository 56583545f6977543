/*
 * Declares a file-private log tag string for clicker atmosphere option code.
 */
package com.sybelio.library.liveroom.hx.three.feature.clicker.view

private const val TAG = "ClickerAtmosphereOptionsView"
