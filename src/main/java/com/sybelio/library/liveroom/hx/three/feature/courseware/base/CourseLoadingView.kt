/*
 * Shows a courseware loading overlay: a progress bar fills from 0 to 100 over a random span of 2.5
 * to 5 seconds, and an SVGA animation and a point image slide along with its fill edge. The init
 * block inflates the layout, binds the child views, sets the default text and applies the
 * background. startLoadingAnim loads the SVGA asset asynchronously and waits, via post, for the
 * progress bar's layout before it reads positions. dismiss stops the SVGA playback, drops its
 * drawable and the background, and hides the view.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.base

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.svga.SvgaLoader

class CourseLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var loadingProgressBar: ProgressBar? = null

    private var loadingText: TextView? = null

    private var pointImg: ImageView? = null

    private var abuAnim: SVGAImageView? = null

    init {
        LayoutInflater.from(context).inflate(
            R.layout.live_hx_three_course_loading_view, this
        )
        loadingProgressBar = findViewById(R.id.loading_progressbar)
        loadingText = findViewById(R.id.tv_loading_text)
        // Default text shown until setLoadingText supplies another.
        loadingText?.text = "课件加载中，请稍候..."
        loadingText?.visibility = View.VISIBLE
        pointImg = findViewById(R.id.img_loading_point)
        abuAnim = findViewById(R.id.img_abu_anim)
        setBackgroundResource(R.drawable.live_hx_common_course_loading_bg)
    }

    /**
     * 设置loading文案 ，默认显示课程加载中
     */
    fun setLoadingText(content: String?) {
        // A null or empty argument keeps whatever text is already shown rather than blanking it.
        if (content.isNullOrEmpty()) {
            return
        }

        loadingText?.text = content
        loadingText?.visibility = View.VISIBLE
    }

    fun dismiss() {
        LiveLog.d("courseloading", "dismiss")
        // Stopping playback and clearing the drawable releases the SVGA frames, and the view is
        // then hidden with GONE.
        abuAnim?.stopAnimation()
        abuAnim?.setImageDrawable(null)
        setBackgroundDrawable(null)
        visibility = View.GONE
    }

    fun startLoadingAnim() {
        LiveLog.d("courseloading", "startLoadingAnim")
        abuAnim?.run {
            // Pad layouts force the animation view to 117dp square before the asset loads.
            if (LiveCourseGlobalConfig.isPadLayout) {
                val layoutParams = layoutParams
                layoutParams.height = ScreenUtils.dp2px(context, 117f)
                layoutParams.width = ScreenUtils.dp2px(context, 117f)
                this.layoutParams = layoutParams
            }
            // The load is asynchronous, and SvgaCallback attaches the drawable and starts playback
            // once parsing completes.
            SvgaLoader.client.load("os_course_loading_abu.svga", SvgaCallback(this))
        }
        loadingProgressBar?.run {
            // Posted so that left and width are read after layout, since before layout they can
            // still be zero.
            post {
                LiveLog.d("courseloading", "mLoadingProcessBar post")
                val viewOriginX = loadingProgressBar?.run {
                    left.toFloat()
                } ?: 0f
                val progressWidth = loadingProgressBar?.run {
                    width
                } ?: 0

                // Subtracting half the view's width puts its centre over the bar's left edge: a
                // bar left of 40 and a width of 117 give 40 - 58 = -18.
                val abuAnimOriginX = abuAnim!!.run {
                    viewOriginX - width / 2
                }

                val pointImgOriginX = pointImg!!.run {
                    viewOriginX - width / 2
                }

                animator = ValueAnimator.ofInt(0, 100).apply {
                    // The duration is picked uniformly from 2500 to 5000 ms inclusive, so each
                    // load looks different.
                    val times = (2500L..5000L).random()
                    duration = times
                }
                animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    var flag = false
                    override fun onAnimationUpdate(animation: ValueAnimator?) {
                        // 当前进度
                        val progress = animation?.animatedValue as Int
                        loadingProgressBar?.run {
                            setProgress(progress)
                            // Scales the bar width by the percent with integer math: a 600 px bar
                            // at progress 37 gives 600 * 37 / 100 = 222 px, which is added to both
                            // origins.
                            val progressWidth = progressWidth * this.progress / 100

                            val abuAnimX = abuAnimOriginX + progressWidth
                            abuAnim?.run {
                                // The cast relies on the child sitting in this RelativeLayout, and
                                // reassigning layoutParams makes the new leftMargin take effect.
                                val layoutParams = this.layoutParams as LayoutParams
                                layoutParams.leftMargin = abuAnimX.toInt()
                                this.layoutParams  = layoutParams
                            }

                            val pointImgX = pointImgOriginX + progressWidth
                            pointImg?.run {
                                val layoutParams = this.layoutParams as LayoutParams
                                layoutParams.leftMargin = pointImgX.toInt()
                                this.layoutParams  = layoutParams
                            }
                        }

                    }
                })
                animator?.start()
            }
        }
    }

    //进度条动画
    private var animator: ValueAnimator? = null

    /**
     * Sets the parsed SVGA entity as the view's drawable and starts playback, while onError does
     * nothing and leaves the view without an animation.
     */
    class SvgaCallback(private val view: SVGAImageView) : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            this.view.setImageDrawable(SVGADrawable(videoItem))
            this.view.startAnimation()
        }

        override fun onError() = Unit
    }
}
