/*
 * Wraps an SVGAVideoEntity with its own SVGADynamicEntity. The setters route hidden flags, images,
 * drawers, click areas and text into that entity under a layer key, and createDrawable pairs the
 * video and the entity into an SVGADrawable. Text variants render text into a bitmap whose size
 * comes from the key's image in videoItem.imageMap.
 */
package com.sybelio.library.liveroom.hx.support.svga

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.BoringLayout
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.hx.utils.TextBitmapRenderer

// svga重写
class SvgaItem(val videoItem: SVGAVideoEntity) {
    /**
     * Every drawable from createDrawable receives this same entity instance, so later set calls
     * reach those drawables.
     */
    val dynamicEntity = SVGADynamicEntity()
    /**
     * Holds the reference to the entity's click map taken at construction; reassigning this var
     * does not change the entity.
     */
    var clickMap = dynamicEntity.mClickMap

    fun createDrawable(): SVGADrawable {
        return SVGADrawable(videoItem, dynamicEntity)
    }

    /**
     * Kotlin passes the assigned value last, so the call reads as item[isHidden] = key.
     */
    operator fun set(isHidden: Boolean, forKey: String) {
        dynamicEntity.setHidden(isHidden, forKey)
    }

    operator fun set(bitmap: Bitmap?, forKey: String) {
        dynamicEntity.setDynamicImage(bitmap, forKey)
    }

    operator fun set(drawer: ((canvas: Canvas, frameIndex: Int) -> Boolean), forKey: String) {
        dynamicEntity.setDynamicDrawer(drawer, forKey)
    }

    fun setClickArea(clickKey: List<String>) {
        dynamicEntity.setClickArea(clickKey)
    }

    infix fun setClickArea(clickKey: String) {
        dynamicEntity.setClickArea(clickKey)
    }

    fun setTextPaint(text: String?, forKey: String) {
        dynamicEntity.setDynamicImage(text, forKey)
    }

    fun setTextPaint(text: String?, textPaint: TextPaint?, forKey: String) {
        // Width and height come from the key's image in the video. When the key has none, both
        // default to 1, giving a 1x1 bitmap.
        val width = forKey?.let { key -> videoItem?.imageMap?.get(key)?.width } ?: 1
        val height = forKey?.let { key -> videoItem?.imageMap?.get(key)?.height } ?: 1
        val bitmap = TextBitmapRenderer.createTextBitmap(text, textPaint, width, height, Layout.Alignment.ALIGN_NORMAL)
        dynamicEntity.setDynamicImage(bitmap, forKey)
    }

    fun setStaticLayout(layout: StaticLayout?, forKey: String) {
        val width = forKey?.let { key -> videoItem?.imageMap?.get(key)?.width } ?: 1
        val height = forKey?.let { key -> videoItem?.imageMap?.get(key)?.height } ?: 1

        // Text, paint and alignment come from the layout, and each is null when the layout is
        // null.
        val bitmap = TextBitmapRenderer.createTextBitmap(text = layout?.text?.toString(), textPaint = layout?.paint, width = width, height = height, alignment = layout?.alignment)
        dynamicEntity.setDynamicImage(bitmap, forKey)
    }

    fun setBoringLayout(layout: BoringLayout?, forKey: String) {
        val width = forKey?.let { key -> videoItem?.imageMap?.get(key)?.width } ?: 1
        val height = forKey?.let { key -> videoItem?.imageMap?.get(key)?.height } ?: 1
        val bitmap = TextBitmapRenderer.createTextBitmap(text = layout?.text?.toString(), textPaint = layout?.paint, width = width, height = height, alignment = layout?.alignment)
        dynamicEntity.setDynamicImage(bitmap, forKey)
    }

    operator fun set(drawer: ((canvas: Canvas, frameIndex: Int, width: Int, height: Int) -> Boolean), forKey: String) {
        // This drawer variant also receives width and height.
        dynamicEntity.setDynamicDrawerSized(drawer, forKey)
    }

    fun clear() {
        // Removes all dynamic content set on the entity.
        dynamicEntity.clearDynamicObjects()
    }
}
