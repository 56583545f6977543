// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextPaint
import java.net.URL
import java.util.concurrent.Executors

/**
 * Replacements for an animation's layers, by image key: images, texts, drawers, hidden layers,
 * and the keys whose drawn area is recorded in [mClickMap] for touches.
 */
class SVGADynamicEntity {

    val dynamicHidden = HashMap<String, Boolean>()
    val dynamicImage = HashMap<String, Bitmap>()
    val dynamicText = HashMap<String, String>()
    val dynamicTextPaint = HashMap<String, TextPaint>()
    val dynamicStaticLayoutText = HashMap<String, StaticLayout>()
    val dynamicBoringLayoutText = HashMap<String, BoringLayout>()
    val dynamicDrawer = HashMap<String, (canvas: Canvas, frameIndex: Int) -> Boolean>()
    val dynamicDrawerSized = HashMap<String, (canvas: Canvas, frameIndex: Int, width: Int, height: Int) -> Boolean>()

    /** Keys asked for with [setClickArea], and the area (left, top, right, bottom) each was last drawn at. */
    val clickKeys = LinkedHashSet<String>()
    val mClickMap = HashMap<String, IntArray>()

    fun setHidden(value: Boolean, forKey: String) {
        dynamicHidden[forKey] = value
    }

    fun setDynamicImage(bitmap: Bitmap?, forKey: String) {
        if (bitmap == null) dynamicImage.remove(forKey) else dynamicImage[forKey] = bitmap
    }

    /** Downloads the image at [url] and uses it once it has arrived. */
    fun setDynamicImage(url: String?, forKey: String) {
        if (url.isNullOrEmpty()) return
        val main = Handler(Looper.getMainLooper())
        downloads.execute {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) main.post { dynamicImage[forKey] = bitmap }
        }
    }

    fun setDynamicText(text: String?, textPaint: TextPaint?, forKey: String) {
        if (text == null || textPaint == null) return
        dynamicText[forKey] = text
        dynamicTextPaint[forKey] = textPaint
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        dynamicStaticLayoutText[forKey] = layoutText
    }

    fun setDynamicText(layoutText: BoringLayout, forKey: String) {
        dynamicBoringLayoutText[forKey] = layoutText
    }

    fun setDynamicDrawer(drawer: (canvas: Canvas, frameIndex: Int) -> Boolean, forKey: String) {
        dynamicDrawer[forKey] = drawer
    }

    fun setDynamicDrawerSized(drawer: (canvas: Canvas, frameIndex: Int, width: Int, height: Int) -> Boolean, forKey: String) {
        dynamicDrawerSized[forKey] = drawer
    }

    fun setClickArea(clickKey: List<String>) {
        clickKeys.addAll(clickKey)
    }

    fun setClickArea(clickKey: String) {
        clickKeys.add(clickKey)
    }

    fun clearDynamicObjects() {
        dynamicHidden.clear()
        dynamicImage.clear()
        dynamicText.clear()
        dynamicTextPaint.clear()
        dynamicStaticLayoutText.clear()
        dynamicBoringLayoutText.clear()
        dynamicDrawer.clear()
        dynamicDrawerSized.clear()
        clickKeys.clear()
        mClickMap.clear()
    }

    private companion object {
        val downloads = Executors.newSingleThreadExecutor { r -> Thread(r, "svga-image").apply { isDaemon = true } }
    }
}
