/*
 * Declares an empty final class with no fields or methods.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktag;

public final class EnumSwitchMaps {
}
