// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer.utils

/**
 * A run of frames: [length] frames from frame [location] on.
 */
class SVGARange(val location: Int, val length: Int)
