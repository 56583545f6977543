/*
 * An empty final class that declares no fields or methods.
 */
package com.sybelio.library.liveroom.support.svga.replace;

public final class AlignSwitchMap {

}
