/*
 * Builds two horizontally scrolling rows of frame images in a vertical layout, with avatar frames
 * above danmu frames. Each setter keeps its list and rebuilds its row from it, one view per item
 * in order. markSelection then highlights the item that equals the global grading config's
 * avatarFrame (matched on text) or danmuFrame (matched on avatarUrl).
 */
package com.sybelio.library.liveroom.hx.feature.danmuku

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.danmuku.data.DanmakuInfo
import com.sybelio.library.liveroom.hx.feature.danmuku.data.DanmakuState

/**
 * The chat input's frame panel: a row of avatar frames (image URLs; those not yet available are
 * shown faded and take no taps) above a row of danmu frames. The chosen frames (the global grading
 * config's avatarFrame and danmuFrame) are marked; a tap reports the frame to its listener and
 * marks the new choice.
 */
class AvatarFrameSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val avatarRow = LinearLayout(context)
    private val danmuRow = LinearLayout(context)
    private var avatarFrames: List<DanmakuState> = emptyList()
    private var danmuFrames: List<DanmakuInfo> = emptyList()
    private var onAvatarFrameTap: OnAvatarFrameTapListener? = null
    private var onDanmuFrameTap: OnDanmuFrameTapListener? = null
    /**
     * This is read only when a frame view is built, so setAnimated affects rows set afterwards,
     * not views already shown.
     */
    private var animated = true

    init {
        orientation = VERTICAL
        // Each row sits in its own HorizontalScrollView, so a long row scrolls instead of
        // wrapping.
        addView(HorizontalScrollView(context).apply { addView(avatarRow) })
        addView(HorizontalScrollView(context).apply { addView(danmuRow) })
    }

    fun setOnAvatarFrameTap(listener: OnAvatarFrameTapListener?) {
        onAvatarFrameTap = listener
    }

    fun setOnDanmuFrameTap(listener: OnDanmuFrameTapListener?) {
        onDanmuFrameTap = listener
    }

    /**
     * With false, frames show as still images (an animated image's first frame).
     */
    fun setAnimated(animated: Boolean) {
        this.animated = animated
    }

    fun setAvatarFrames(frames: List<DanmakuState>?) {
        // A null list clears the row.
        avatarFrames = frames ?: emptyList()
        avatarRow.removeAllViews()
        for (frame in avatarFrames) {
            val view = frameView(frame.text)
            view.alpha = if (frame.enabled) 1f else 0.4f
            if (frame.enabled) {
                view.setOnClickListener {
                    onAvatarFrameTap?.onAvatarFrameTap(frame)
                    // Marking after the listener relies on the listener having updated the config;
                    // otherwise the old choice stays highlighted.
                    markSelection()
                }
            }
            avatarRow.addView(view)
        }
        // Marking again after the rebuild applies the current selection to the new views.
        markSelection()
    }

    fun setDanmuFrames(frames: List<DanmakuInfo>?) {
        danmuFrames = frames ?: emptyList()
        danmuRow.removeAllViews()
        for (frame in danmuFrames) {
            val view = frameView(frame.avatarUrl)
            view.setOnClickListener {
                onDanmuFrameTap?.onDanmuFrameTap(frame)
                markSelection()
            }
            danmuRow.addView(view)
        }
        markSelection()
    }

    private fun frameView(url: String?): ImageView {
        // dp2px converts the 56 dp size and the 8 dp gap for the screen's density. The 4 px
        // padding is in raw pixels and leaves a border where the selection background shows around
        // the image.
        val size = ScreenUtils.dp2px(context, 56)
        val view = ImageView(context)
        view.layoutParams = LayoutParams(size, size).apply { marginEnd = ScreenUtils.dp2px(context, 8) }
        view.setPadding(4, 4, 4, 4)
        if (animated) {
            Glide.with(view).load(url).into(view)
        } else {
            Glide.with(view).asBitmap().load(url).into(view)
        }
        return view
    }

    private fun markSelection() {
        // getChildAt(index) relies on the row holding one view per frame in list order, as the
        // setters build it.
        avatarFrames.forEachIndexed { index, frame ->
            mark(avatarRow.getChildAt(index), frame.text == LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame)
        }
        danmuFrames.forEachIndexed { index, frame ->
            mark(danmuRow.getChildAt(index), frame.avatarUrl == LiveCourseGlobalConfig.GRADING_CONFIG.danmuFrame)
        }
    }

    private fun mark(view: android.view.View?, selected: Boolean) {
        view?.isSelected = selected
        // Unselected views get a transparent background, which clears the orange left by an
        // earlier mark.
        view?.setBackgroundColor(if (selected) Color.parseColor("#FF9800") else Color.TRANSPARENT)
    }

    interface OnAvatarFrameTapListener {
        fun onAvatarFrameTap(avatarFrame: DanmakuState)
    }

    interface OnDanmuFrameTapListener {
        fun onDanmuFrameTap(danmuFrame: DanmakuInfo)
    }
}
