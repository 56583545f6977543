// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer

/**
 * Told the key of the click area (see [SVGADynamicEntity.setClickArea]) that a touch hit.
 */
interface SVGAClickAreaListener {
    fun onClick(clickKey: String)
}
