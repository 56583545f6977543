// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
// Plays the frames of the SVGADrawable it shows with a ValueAnimator.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.opensource.svgaplayer.loader.SVGAImageViewSize
import com.opensource.svgaplayer.utils.SVGARange

/**
 * The library's view reads its own XML attributes, among them source, autoPlay, loopCount and
 * fillMode, and can load and play a source by itself. This one passes attrs only to ImageView, so
 * none of these take effect from a layout.
 */
open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr), SVGAImageViewSize {

    /** What is left on screen when the animation ends. */
    enum class FillMode { Backward, Forward, Clear }

    /** How many times the animation plays; 0 or less plays it without end. */
    @set:JvmName("setLoopsValue")
    var loops = 0

    /** When true the view is cleared when the animation ends or is stopped. */
    @set:JvmName("setClearsAfterStopValue")
    var clearsAfterStop = false

    @set:JvmName("setFillModeValue")
    var fillMode: FillMode = FillMode.Forward

    @set:JvmName("setCallbackValue")
    var callback: SVGACallback? = null

    // The fork's setters, which its Kotlin callers also call by name.
    fun setLoops(loops: Int) { this.loops = loops }

    fun setClearsAfterStop(clearsAfterStop: Boolean) { this.clearsAfterStop = clearsAfterStop }

    fun setFillMode(fillMode: FillMode) { this.fillMode = fillMode }

    fun setCallback(callback: SVGACallback?) { this.callback = callback }

    var isAnimating = false
        private set

    private var animator: ValueAnimator? = null
    private var clickListener: SVGAClickAreaListener? = null

    private val svgaDrawable: SVGADrawable? get() = drawable as? SVGADrawable

    /** The replacements of the animation shown, if any. */
    val dynamicEntity: SVGADynamicEntity? get() = svgaDrawable?.dynamicItem

    override fun requestWidth(): Int = width

    override fun requestHeight(): Int = height

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity? = null) {
        if (videoItem == null) {
            setImageDrawable(null)
            return
        }
        setImageDrawable(SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity()))
    }

    fun startAnimation() {
        startAnimation(null, false)
    }

    @JvmOverloads
    fun startAnimation(range: SVGARange?, reverse: Boolean = false) {
        stopAnimator()
        val drawable = svgaDrawable ?: return
        val video = drawable.videoItem
        val first = maxOf(0, range?.location ?: 0)
        val last = minOf(video.frames - 1, if (range != null) range.location + range.length - 1 else video.frames - 1)
        if (last < first) return
        drawable.cleared = false
        drawable.scaleType = scaleType
        val fps = if (video.FPS > 0) video.FPS else 20
        val speed = if (video.speed > 0f) video.speed else 1f
        val frameCount = last - first + 1
        val anim = if (reverse) ValueAnimator.ofInt(last, first) else ValueAnimator.ofInt(first, last)
        anim.interpolator = LinearInterpolator()
        anim.duration = (frameCount * 1000L / fps / speed).toLong()
        anim.repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
        anim.addUpdateListener {
            val frame = it.animatedValue as Int
            drawable.currentFrame = frame
            callback?.onStep(frame, (frame + 1).toDouble() / video.frames)
        }
        anim.addListener(object : Animator.AnimatorListener {
            private var canceled = false
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {
                callback?.onRepeat()
            }
            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }
            override fun onAnimationEnd(animation: Animator) {
                if (canceled) return
                isAnimating = false
                animator = null
                when {
                    clearsAfterStop || fillMode == FillMode.Clear -> drawable.cleared = true
                    fillMode == FillMode.Backward -> drawable.currentFrame = if (reverse) last else first
                    else -> Unit
                }
                callback?.onFinished()
            }
        })
        animator = anim
        isAnimating = true
        anim.start()
    }

    fun pauseAnimation() {
        stopAnimator()
        callback?.onPause()
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        stopAnimator()
        if (clear) svgaDrawable?.cleared = true
    }

    /** Stops and shows nothing until the next start. */
    fun clear() {
        stopAnimation(true)
    }

    /** Shows [frame]; with [andPlay] plays on from it to the end. */
    fun stepToFrame(frame: Int, andPlay: Boolean) {
        pauseAnimation()
        val drawable = svgaDrawable ?: return
        drawable.scaleType = scaleType
        drawable.currentFrame = frame.coerceIn(0, maxOf(0, drawable.videoItem.frames - 1))
        drawable.cleared = false
        if (andPlay) {
            startAnimation(SVGARange(drawable.currentFrame, drawable.videoItem.frames - drawable.currentFrame), false)
        }
    }

    fun setOnAnimKeyClickListener(listener: SVGAClickAreaListener?) {
        clickListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        svgaDrawable?.scaleType = scaleType
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val listener = clickListener
        if (event != null && listener != null && event.action == MotionEvent.ACTION_DOWN) {
            dynamicEntity?.mClickMap?.entries?.firstOrNull { (_, area) ->
                event.x >= area[0] && event.x <= area[2] && event.y >= area[1] && event.y <= area[3]
            }?.let {
                listener.onClick(it.key)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation(clearsAfterStop)
    }

    private fun stopAnimator() {
        animator?.cancel()
        animator = null
        isAnimating = false
    }
}
