/*
 * Resolves, transforms and installs the bitmap that replaces one keyed layer of an SVGA animation.
 * The with* setters only store values. applyTo then picks a source in this order: file path, the
 * bitmap from withBitmap, the cached asset, then the placeholder resource. It mirrors the result
 * when flipHorizontal is set, crops it when circleCrop is set, and gives it to the
 * SVGADynamicEntity under key. Each step writes back into bitmap, so toV2Replacement returns the
 * processed image only after applyTo has run.
 */
package com.sybelio.library.liveroom.support.svga.replace

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.sybelio.library.liveroom.support.image.DrawableHelper
import com.sybelio.library.liveroom.support.svga.SvgaCacheManager
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaImage

class ImageReplacer(forKey: String) : SvgaReplacer {
    /**
     * When non-null, the decode result for this path overwrites bitmap, even a bitmap set through
     * withBitmap.
     */
    var filePath: String? = null

    var assetName: String? = null

    var placeholderResId = 0

    var bitmap: Bitmap? = null

    var key: String

    var flipHorizontal: Boolean = false

    var circleCrop = false

    fun withFilePath(filePath: String?) = apply {
        this.filePath = filePath
    }

    fun withAssetName(assetName: String?) = apply {
        this.assetName = assetName
    }

    fun withPlaceholderResId(placeholderResId: Int) = apply {
        this.placeholderResId = placeholderResId
    }

    fun withBitmap(bitmap: Bitmap) = apply {
        this.bitmap = bitmap
    }

    fun withFlipHorizontal(flipHorizontal: Boolean) = apply {
        this.flipHorizontal = flipHorizontal
    }

    fun withCircleCrop(circleCrop: Boolean) = apply {
        this.circleCrop = circleCrop
    }

    /**
     * Draws a black rounded rectangle whose radii are half the width and half the height, which is
     * an ellipse inscribed in the bitmap: a circle when the bitmap is square, and a 200x100
     * ellipse for a 200x100 image. SRC_IN then keeps only the source pixels inside that shape. On
     * any exception the source itself is returned.
     */
    private fun cropToCircle(source: Bitmap): Bitmap {
        return try {
            val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint()
            val dstRect = Rect(0, 0, source.width, source.height)
            val rectF = RectF(Rect(0, 0, source.width, source.height))
            // 2.toFloat() binds first, so this is float division: a width of 101 yields 50.5.
            val roundPx: Float = source.width / 2.toFloat()
            val roundPy: Float = source.height / 2.toFloat()
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = Color.BLACK
            canvas.drawRoundRect(rectF, roundPx, roundPy, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(source, Rect(0, 0, source.width, source.height), dstRect, paint)
            output
        } catch (e: Exception) {
            source
        }
    }

    override fun applyTo(dynamicEntity: SVGADynamicEntity, context: Context?) {

        try {
            filePath?.let {
                bitmap = SvgaCacheManager.decodeBitmapFile(it)
            }
            if (bitmap == null && !assetName.isNullOrEmpty()) {
                bitmap = SvgaCacheManager.getCachedBitmap(assetName)
            }

            val tempBitmap = bitmap // 本地变量，用于smart cast
            if (tempBitmap != null) {
                // A zero-width or zero-height bitmap counts as missing. If the placeholder is not
                // a BitmapDrawable, bitmap is left null.
                if (tempBitmap.width == 0) {
                    val holder = DrawableHelper.getDrawable(context, placeholderResId)
                    bitmap = (holder as? BitmapDrawable)?.bitmap
                } else if (tempBitmap.height == 0) {
                    val holder = DrawableHelper.getDrawable(context, placeholderResId)
                    bitmap = (holder as? BitmapDrawable)?.bitmap
                }
            } else {
                val holder = DrawableHelper.getDrawable(context, placeholderResId)
                if (holder is BitmapDrawable) {
                    bitmap = holder.bitmap
                }
            }

            var finalBitmap = bitmap
            // True only when the flip produced a new instance, which this method then owns and may
            // recycle.
            var ownsFinalBitmap = false
            if (finalBitmap != null && flipHorizontal) {
                val matrix = Matrix()
                matrix.setScale(-1f, 1f)
                val width = finalBitmap.width
                val height = finalBitmap.height
                // Scale x by -1 mirrors horizontally; createBitmap may return the same instance,
                // hence the identity check.
                val flippedBitmap = Bitmap.createBitmap(finalBitmap, 0, 0, width, height, matrix, true)
                bitmap = flippedBitmap
                // The previous bitmap may be one handed in by the caller through withBitmap, so
                // it is not recycled here.
                ownsFinalBitmap = finalBitmap !== flippedBitmap
                finalBitmap = flippedBitmap
            }

            if (circleCrop && finalBitmap != null) {
                bitmap = cropToCircle(finalBitmap).also {
                    // A failed crop returns the same instance, which must not be recycled because
                    // it is the image being set.
                    if (ownsFinalBitmap && finalBitmap !== it) {
                        finalBitmap.recycle()
                    }
                }
            }

            dynamicEntity.setDynamicImage(bitmap, key)
            dynamicEntity.setClickArea(key)

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * filePath is not carried into the SvgaImage; the bitmap is whatever applyTo last left in the
     * field.
     */
    override fun toV2Replacement(): SvgaImage {
        return SvgaImage(
            key,
            assetName,
            placeholderResId,
            flipHorizontal,
            circleCrop,
            bitmap
        )
    }

    init {
        key = forKey
    }
}
