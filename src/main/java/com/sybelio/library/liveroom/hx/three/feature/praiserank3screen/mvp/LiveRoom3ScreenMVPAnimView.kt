/*
 * Plays the MVP SVGA animation under an MVP caption picked at random, then fades out and asks the
 * feature to remove it. showPraiseSvgaView sets the caption, installs the finish callback and
 * starts an asynchronous load. When the load completes, it reveals the layout, starts playback and
 * fades in the tips and mask. When playback finishes, the layout fades out and the feature's
 * dismissView runs. releaseView sets isDetached, clears queued handler work and stops playback, so
 * a late load result or a posted step has no effect.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.mvp

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.AnimationEndListener
import com.sybelio.library.liveroom.hx.common.SvgaFinishCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.InspireWords
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.library.liveroom.support.svga.SvgaLoader
import com.sybelio.utils.Utils
import kotlin.random.Random

class LiveRoom3ScreenMVPAnimView(private val mFeature: LiveRoom3ScreenMVPAnimFeature, context: Context) :
        BaseObserverView(context), CourseRefreshLayoutObserver {
    /**
     * Bound to the looper of the thread that builds the view. Every deferred step goes through it,
     * so releaseView can drop them all at once.
     */
    private val mHandler: Handler = Handler()

    private var ivSvgaBg: SVGAImageView? = null
    private var mSVGAnimLayout: RelativeLayout? = null
    private var mMVPTipsTv: TextView? = null // 最强 mvp
    private var mLabel1TipsTv: TextView? = null
    private var mLabel2TipsTv: TextView? = null
    private var mTipsLayout: LinearLayout? = null
    private var mMaskView: View? = null

    override fun isShowInModel(): Boolean {
        return false
    }

    /**
     * Layout refreshes are ignored; sizing is done only once, by fitSize in init.
     */
    override fun onRefreshLayout(data: CourseActivityLayoutData?, layoutChange: Boolean) {}

    override fun updateViewLayout() {}

    override fun init(context: Context?) {
        super.init(context)
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_score_rank_3screen_mvp_anim_view, this, true)
        mSVGAnimLayout = findViewById(R.id.liveroom_score_rank_svg_anim_rl);
        ivSvgaBg = findViewById(R.id.liveroom_score_rank_svga_view)
        mMaskView = findViewById(R.id.liveroom_score_rank_svga_mask_bg)
        mMVPTipsTv = findViewById(R.id.liveroom_score_rank_mvp_svga_tips_tv)
        mLabel1TipsTv = findViewById(R.id.liveroom_score_rank_svga_tips_label1_tv)
        mLabel2TipsTv = findViewById(R.id.liveroom_score_rank_svga_tips_label2_tv)
        mTipsLayout = findViewById(R.id.liveroom_score_rank_svga_tips_layout)
        // Must run after the lookups above, because it adjusts their layout params.
        fitSize()
    }

    override fun releaseView() {
        isDetached = true
        mHandler.removeCallbacksAndMessages(null)
        ivSvgaBg?.stopAnimation()
    }

    private fun fitSize() {
        // Returns early when the inflated layout lacks the tips container.
        mTipsLayout ?: return
        val screenData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        val deviceHeight = screenData.deviceScreenHeight
        val mScreenWidth = screenData.landscapeScreenWidth
        val mScreenHeight = screenData.landscapeScreenHeight
        // Scales from a 1334x750 design onto the landscape area. The margin is y + 123*scale plus
        // half the height left over by the device, using integer division. For example, with y=0,
        // scale=1, a device height of 800 and a landscape height of 750, the margin is 123 + 25 =
        // 148.
        val boundData = LiveCourseGlobalConfig.fitBound(mScreenWidth, mScreenHeight, 1334f, 750f)

        val lp = mTipsLayout?.layoutParams as? RelativeLayout.LayoutParams
        lp?.bottomMargin = (boundData.y + 123f * boundData.scale).toInt() + ((deviceHeight - mScreenHeight) / 2)

        if (LiveCourseGlobalConfig.isPadLayout()) {
            mLabel1TipsTv?.textSize = 20f
            mLabel2TipsTv?.textSize = 20f
            mMVPTipsTv?.textSize = 18f
            val tipsLayout = findViewById<View>(R.id.liveroom_score_rank_svga_tips_label_layout)
            // This cast requires the label layout's parent to be a LinearLayout.
            val tipsLayoutLp = tipsLayout.layoutParams as LinearLayout.LayoutParams
            tipsLayoutLp.bottomMargin = Utils.dip2px(tipsLayout.context, 8f)
        }
    }

    fun showPraiseSvgaView(words: InspireWords?) {
           mMVPTipsTv?.run {
            words?.mvps?.let {
                if (it.isNotEmpty()) {
                    // With three MVP entries, the index is 0, 1 or 2. A null or empty list leaves
                    // the caption unchanged.
                    val position = Random.nextInt(it.size)
                    text = it[position]
                }
            }
        }

        // Set before the load starts so the fade-out follows playback. Posting through mHandler
        // means releaseView cancels it.
        ivSvgaBg?.callback = object : SvgaFinishCallback() {
            override fun onFinished() {
                mHandler.post {
                    alphaRemoveView()
                }
            }
        }

        SvgaLoader.getInstance().load("liveroom_afterclass_rank_mvp.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onError() {
                        // A failed load removes the view at once, without playing anything.
                        mFeature.dismissView()
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Skips setup if the view was released while the file was still loading.
                        if (isDetached) return
                        mSVGAnimLayout?.visibility = VISIBLE
                        val dynamicItem = SVGADynamicEntity()
                        val drawable = SVGADrawable(videoItem, dynamicItem)
                        ivSvgaBg?.setImageDrawable(drawable)
                        ivSvgaBg?.startAnimation()
                        startTipsShowAnim()
                    }
                })
    }

    private fun startTipsShowAnim() {
        // The tips and mask fade in together over 150 ms while playback starts.
        ObjectAnimator.ofFloat(mTipsLayout, "alpha", 0f, 1f).setDuration(150).start()
        ObjectAnimator.ofFloat(mMaskView, "alpha", 0f, 1f).setDuration(150).start()
    }

    private fun alphaRemoveView() {
        mSVGAnimLayout?.run {
            val animator = ObjectAnimator.ofFloat(this,
                    "alpha", 1f, 0f).setDuration(150)
            animator.addListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Posted through mHandler, so the removal is dropped if releaseView has
                    // already cleared the handler.
                    mHandler.post { mFeature.dismissView() }
                }
            })
            animator.start()
        }
    }
}
