// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer.loader

/**
 * The size a view shows an animation at, so that its images are decoded no larger than needed.
 */
interface SVGAImageViewSize {
    fun requestWidth(): Int
    fun requestHeight(): Int
}
