// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
// It holds what SVGAParser reads from a 1.x SVGA file (a zip of movie.spec and its images).
package com.opensource.svgaplayer

import android.graphics.Bitmap

/** A rectangle in the animation's own coordinates. */
class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)

/** One frame of a sprite: where its image stands and how opaque it is. */
class SVGAFrameEntity(val alpha: Double, val layout: SVGARect)

/** A layer of the animation: the image under [imageKey], placed frame by frame. */
class SVGAVideoSpriteEntity(val imageKey: String?, val frames: List<SVGAFrameEntity>)

/**
 * A decoded animation: its size, frame rate, frame count, images and sprites.
 */
class SVGAVideoEntity(
    val videoSize: SVGARect,
    val FPS: Int,
    val frames: Int,
    val imageMap: HashMap<String, Bitmap>,
    val sprites: List<SVGAVideoSpriteEntity>
) {
    var antiAlias = true

    /** Playback speed factor: 2 plays twice as fast. */
    var speed: Float = 1.0f

    /** Kept for the caller; this stand-in plays no sound. */
    var volume: Float = 1.0f

    fun clear() {
        imageMap.values.forEach { SVGABitmapSource.recycle(it) }
        imageMap.clear()
    }
}
