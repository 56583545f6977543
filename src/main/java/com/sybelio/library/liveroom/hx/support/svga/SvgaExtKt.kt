/*
 * Adds a chainable SvgaBuilder extension that fills one dynamic image slot.
 */
package com.sybelio.library.liveroom.hx.support.svga

import androidx.annotation.DrawableRes
import com.sybelio.library.liveroom.support.svga.SvgaBuilder

// 设置动态图片，缓存中没有时使用资源图片
fun SvgaBuilder?.withDynamicImage(forKey: String, cacheKey: String?, @DrawableRes resId: Int): SvgaBuilder? {
    // Does nothing when the builder is null or its entity or context can't be read.
    SvgaBitmapUtils.dynamicEntityOf(this)?.also { entity ->
        SvgaBitmapUtils.getContext(this)?.also { context ->
            SvgaBitmapUtils.setDynamicImageOrResource(entity, cacheKey, forKey, context, resId)
        }
    }

    return this
}
