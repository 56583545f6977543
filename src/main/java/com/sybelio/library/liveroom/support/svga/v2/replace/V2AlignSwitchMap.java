/*
 * An empty final class in the v2 package, with no fields or methods.
 */
package com.sybelio.library.liveroom.support.svga.v2.replace;

public final class V2AlignSwitchMap {

}
