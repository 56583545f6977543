/*
 * Prepares bitmaps for SVGA dynamic image slots. Reflection reads private fields: context and
 * dynamicEntity from SvgaBuilder, and the dynamicImage map from SVGADynamicEntity. Before a bitmap
 * is set, it is drawn onto white and then clipped to a round shape. Images come from
 * SvgaCacheManager, with a drawable resource as the fallback.
 */
package com.sybelio.library.liveroom.hx.support.svga

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import androidx.annotation.DrawableRes
import com.opensource.svgaplayer.SVGABitmapSource
import com.opensource.svgaplayer.SVGADynamicEntity
import com.sybelio.library.liveroom.support.svga.SvgaBuilder
import com.sybelio.library.liveroom.support.svga.SvgaCacheManager
import java.io.InputStream
import kotlin.jvm.JvmStatic

object SvgaBitmapUtils {
    /**
     * 在白色底上绘制位图，得到不透明的位图。
     */
    private fun toOpaqueBitmap(input: Bitmap): Bitmap {
        // Transparent pixels become white. If creating or drawing the bitmap throws, the original
        // input is returned unchanged.
        return try {
            val copy = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(copy)
            canvas.drawRGB(255, 255, 255)
            canvas.drawBitmap(input, 0f, 0f, Paint())
            // On success the input bitmap is recycled, so callers must not use the bitmap they
            // passed in.
            input.recycle()
            copy
        } catch (e: Throwable) {
            input
        }
    }


    fun getContext(builder: SvgaBuilder?): Context? {
        if (builder == null) return null
        return kotlin.runCatching {
            // getDeclaredField only sees fields declared on the runtime class itself. Any failure,
            // such as a missing field or a value of the wrong type, gives null.
            val field = builder::class.java.getDeclaredField("context")
            field.isAccessible = true
            field.get(builder) as? Context
        }.getOrNull()
    }

    fun dynamicEntityOf(builder: SvgaBuilder?): SVGADynamicEntity? {
        if (builder == null) return null
        return kotlin.runCatching {
            val field = builder::class.java.getDeclaredField("dynamicEntity")
            field.isAccessible = true
            field.get(builder) as? SVGADynamicEntity
        }.getOrNull()
    }

    private fun getDynamicImages(entity: SVGADynamicEntity): HashMap<String, Bitmap>? {
        return kotlin.runCatching {
            val field = entity::class.java.getDeclaredField("dynamicImage")
            field.isAccessible = true
            // The map is returned only when the field exists and holds a HashMap; otherwise the
            // result is null.
            field.get(entity) as? HashMap<String, Bitmap>
        }.getOrNull()
    }

    /**
     * 裁剪为圆形位图。
     */
    private fun toCircleBitmap(input: Bitmap): Bitmap {
        return try {
            val copy = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(copy)
            val paint = Paint()
            val src = Rect(0, 0, input.width, input.height)
            val dst = Rect(0, 0, input.width, input.height)
            val rect = RectF(Rect(0, 0, input.width, input.height))
            // The radius is half the width, so a 100x100 bitmap gets radius 50 and becomes a full
            // circle.
            val roundPx = input.width / 2f
            paint.isAntiAlias = true
            canvas.drawRoundRect(rect, roundPx, roundPx, paint)

            // SRC_IN keeps input pixels only where the round shape was painted, so the corners
            // stay transparent. The input is not recycled here.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(input, src, dst, paint)
            copy
        } catch (e: Throwable) {
            input
        }
    }

    // 不可变位图复制到缓存位图中，可变位图放入缓存
    private fun toCachedBitmap(input: Bitmap?): Bitmap? {
        input ?: return null
        // Without a cache loader the bitmap is returned as is. An immutable bitmap is copied into
        // a loader-supplied bitmap and then recycled. A mutable one is handed to the loader and
        // returned.
        val loader = SVGABitmapSource.cacheSourceLoader ?: return input
        return if (!input.isMutable) {
            val copy = SVGABitmapSource.cacheSourceLoader?.get(
                    input.width, input.height, input.config)!!
            Canvas(copy).drawBitmap(input, 0f, 0f, null)
            input.recycle()

            copy
        } else {
            loader.put(input)
            input
        }
    }

    /**
     * Decoding exceptions are printed and turned into null.
     */
    fun decodeStream(stream: InputStream?): Bitmap? = kotlin.runCatching { BitmapFactory.decodeStream(stream) }
            .onFailure {
                it.printStackTrace()
            }.getOrNull()


    @JvmStatic
    fun setDynamicImage(entity: SVGADynamicEntity, bitmap: Bitmap?, forKey: String) {
        // A null bitmap removes the key from the entity's image map directly, so the slot no
        // longer has a dynamic image.
        if (bitmap == null) {
            getDynamicImages(entity)?.remove(forKey)
        } else {
            // Any failure is swallowed, which leaves the slot as it was.
            runCatching { entity.setDynamicImage(toCircleBitmap(toOpaqueBitmap(bitmap)), forKey) }
        }
    }

    @JvmStatic
    fun setDynamicImageFromCache(entity: SVGADynamicEntity, cacheKey: String?, forKey: String) {
        // The cached bitmap is used as is, without the white background or circle clipping. On a
        // cache miss nothing changes.
        SvgaCacheManager.getCachedBitmap(cacheKey)?.let { bitmap -> entity.setDynamicImage(bitmap, forKey) }
    }

    @JvmStatic
    fun setDynamicImageOrResource(entity: SVGADynamicEntity, cacheKey: String?, forKey: String, context: Context, @DrawableRes resId: Int) {
        // When the cache has no bitmap for the key, the drawable resource is decoded instead.
        // Either way the bitmap gets the white background and circle clipping.
        val bitmap = SvgaCacheManager.getCachedBitmap(cacheKey) ?: BitmapFactory.decodeResource(context.resources, resId)
        entity.setDynamicImage(toCircleBitmap(toOpaqueBitmap(bitmap)), forKey)
    }
}
