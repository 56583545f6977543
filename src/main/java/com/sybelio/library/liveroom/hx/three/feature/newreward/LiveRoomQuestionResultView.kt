/*
 * Shows a full-screen result pop-up for a live-room question. Each show* entry point turns its
 * builder's outcome into a result type in mCurrentType, and showResultDialog stores the reward,
 * pet and energy counts and loads one of three SVGA assets. When parsing completes, a title bitmap
 * chosen by mCurrentType is put into the SVGA, the mask fades in and playback starts. The main
 * SVGA's step callback then inflates and places the count panel, starts fly-star animations once,
 * and either replays a pet segment with a second SVGA (mAbuSVGAView) or fades out. alphaRemoveView
 * fades content and mask, then posts MSG_ANIM_FINISH so the handler reports mQuestionId through
 * mCallback; some entry points first work out pass-card needs for PassCardNoticeView, whose use
 * callback leads to the same fade-out. releaseView sets isDetached, which the parse, animation and
 * handler callbacks check before touching the view.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.utils.SVGARange
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.AnimationEndListener
import com.sybelio.library.liveroom.hx.common.config.BoundValue
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.Answer
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion
import com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareProgress
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PassCardNoticeView
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.CoursewareRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.ExaminationRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.SeaStarRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceGameRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceScoreRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoteRewardBuilder
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseRewardPopView
import com.sybelio.library.liveroom.hx.three.feature.reward.FlyStarAnimator
import com.sybelio.library.liveroom.hx.three.feature.voicescore.callback.IVoiceScoreRewardPopFV
import com.sybelio.library.liveroom.hx.utils.SVGACacheUtil
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.svga.SvgaLoader
import java.util.Locale

/**
 * 新奖励答题结果弹层
 */
class LiveRoomQuestionResultView(
    context: Context
) : BaseObserverView(context), IVoiceScoreRewardPopFV {
    /**
     * Added as the first child and starts fully transparent; startMaskShowAnim fades it to 1 and
     * alphaRemoveView fades it back, and only the end of that second fade posts the close message.
     */
    private var mMaskView: View? = null// 遮罩
    /**
     * Main result SVGA that plays once; it keeps its last frame after stopping, so the title stays
     * on screen until the fade-out.
     */
    private var mSVGAImageView: SVGAImageView? = null// svga
    /**
     * Second SVGA for the pet animation, created at ABU_SVGA_WIDTH x ABU_SVGA_HEIGHT and later
     * resized and moved by fitAbuLocation.
     */
    private var mAbuSVGAView: SVGAImageView? = null
    /**
     * Inflated lazily by showContentView; the onStep callback uses "still null" as its signal that
     * the panel has not been shown yet.
     */
    private var mContentView: View? = null// svga上的动态内容
    /**
     * Guard so the pet-number pop runs once, even though the pet SVGA calls showPetNumAnim on
     * every frame past 70.
     */
    private var isPetNumAnimating = false// 宠物数字的动画
    /**
     * Set on the first qualifying frame so the fly-star animations start only once per pop-up.
     */
    private var haveShowFlyStar = false// 飞星动画是否已展示
    /**
     * Copied from the pet config's is_show_pet in init; together with mPetCount > 0 it switches on
     * the pet segment, the pet SVGA and the delayed pet number.
     */
    private var isShowPetAnim = false
    /**
     * Guard so the fade-out and close message happen at most once, although parse errors, the
     * pass-card callback and both SVGA callbacks can all call alphaRemoveView.
     */
    private var alphaAnimating = false

    /**
     * Set by every show* entry point; it is returned to mCallback on close, exposed by
     * getQuestionId and used in the playback "already answered" check.
     */
    private var mQuestionId: String? = null
    /**
     * Built with the Callback constructor, so it uses the looper of the thread that creates this
     * view; its only job is to turn MSG_ANIM_FINISH into onCloseView.
     */
    private val mHandler: Handler =
        Handler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean  {
                when (msg.what) {
                    MSG_ANIM_FINISH -> {
                        // The close is skipped once released; releaseView also drops any queued
                        // MSG_ANIM_FINISH, so normally nothing reaches here after release.
                        if (!isDetached && mCallback != null) {
                            mCallback?.onCloseView(this@LiveRoomQuestionResultView, mQuestionId)
                        }
                    }
                    else -> {
                    }
                }
                // Returns true for every message, which tells Handler the message was consumed.
                return true
            }
        })

    /**
     * Set by showResultDialog before the SVGA loads, because the step callback and showContentView
     * read these three values later.
     */
    private var mRewardCount = 0
    private var mPetCount = 0

    private var mEnergyCount = 0

    /**
     * Stays -1 until an entry point sets it; replaceTitleImg reads it to choose the title bitmap,
     * and -1 matches no branch, so no title is replaced.
     */
    private var mCurrentType = -1

    /**
     * True by default; showExaminationReward and showSeaStarRewardData set it false, which turns
     * off the fly-star step in setSVGACallback.
     */
    private var needStarFlyAnim = true

    /**
     * Passed as the level argument to doContinueCardLogic by the single-question
     * fetchContinueCardData, so callers must set it before calling that method: voice game sets 1,
     * voice score 2, vote 1 or 2.
     */
    var showContinueReason: Int = -1

    /**
     * Only the handler calls it, after the mask fade-out has finished.
     */
    var mCallback: BaseRewardPopView.OnRewardViewClose? = null
    var mPassCardNoticeView: PassCardNoticeView? = null

    override fun getQuestionId(): String? {
        return mQuestionId
    }

    /**
     * Children are added in a fixed order: mask (0), main SVGA (1), pet SVGA (2), pass-card notice
     * (3). showContentView inserts the panel at index 2, so it draws above the main SVGA and below
     * the pet SVGA and the notice.
     */
    override fun init(context: Context?) {
        super.init(context)
        mMaskView = View(context)
        mMaskView?.setBackgroundColor(Color.parseColor("#99000000"))
        mMaskView?.setAlpha(0f)
        val layoutParamsa: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mMaskView?.setLayoutParams(layoutParamsa)
        addView(mMaskView)
        // The non-null assertion throws if init receives a null context.
        mSVGAImageView = SVGAImageView(context!!)
        mSVGAImageView?.loops = 1
        mSVGAImageView?.clearsAfterStop = false
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mSVGAImageView?.setLayoutParams(layoutParams)
        addView(mSVGAImageView)
        mAbuSVGAView = SVGAImageView(context)
        mAbuSVGAView?.loops = 1
        mAbuSVGAView?.clearsAfterStop = false
        // Only initial values; fitAbuLocation overwrites size and margins from the screen size
        // when the pet SVGA is shown.
        val layoutAbuSVGAViewParams =
            ViewGroup.LayoutParams(ABU_SVGA_WIDTH.toInt(), ABU_SVGA_HEIGHT.toInt())
        mAbuSVGAView?.setLayoutParams(layoutAbuSVGAViewParams)
        addView(mAbuSVGAView)
        val petInfoConfig = LiveCourseGlobalConfig.LIVE_INFO.getPetInfoConfig()
        // A missing pet config counts as "no pet animation".
        isShowPetAnim = petInfoConfig?.is_show_pet ?: false

        //通关卡提示弹层 -----start
        mPassCardNoticeView = PassCardNoticeView(context)
        addView(mPassCardNoticeView)
        // Read after addView so the parent has supplied layout params; bottom alignment and width
        // are applied only when those are RelativeLayout params.
        val pcmlp: ViewGroup.LayoutParams? = mPassCardNoticeView?.getLayoutParams()

        if (pcmlp is RelativeLayout.LayoutParams) {
            val layoutParam = pcmlp as RelativeLayout.LayoutParams
            // The notice is 280dp wide and sits 5dp above the bottom edge.
            layoutParam.width = ScreenUtils.dp2px(context, 280f);
            layoutParam.bottomMargin = ScreenUtils.dp2px(context, 5f)
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            mPassCardNoticeView?.setLayoutParams(layoutParam)
        }
        // Using a continue card in the notice fades this pop-up out and closes it through the same
        // path as the end of the animation.
        mPassCardNoticeView?.setOnUsedContinueCard(object : PassCardNoticeView.onUsedContinueCard {
            override fun onUserCallback() {
                alphaRemoveView()
            }
        })
        //通关卡提示弹层 -----end
    }

    /**
     * Releases the notice view, then runs the shared view cleanup, then the base teardown.
     */
    override fun onDestroy() {
        mPassCardNoticeView?.release()
        releaseView()
        super.onDestroy()
    }

    /**
     * isDetached is set first so SVGA, animator and handler callbacks already queued return early;
     * pending close messages are removed, and clearsAfterStop is turned on so stopping also clears
     * the drawn frames.
     */
    override fun releaseView() {
        isDetached = true
        mHandler.removeCallbacksAndMessages(null)
        mSVGAImageView?.clearsAfterStop = true
        mSVGAImageView?.stopAnimation()
        mAbuSVGAView?.clearsAfterStop = true
        mAbuSVGAView?.stopAnimation()
        mPassCardNoticeView?.dismissNoticeView()
        mPassCardNoticeView?.release()
    }

    /**
     * Courseware results: ALL_RIGHT and PARTIAL_RIGHT share the right SVGA and differ only in
     * their title; ALL_WRONG with an empty item list counts as unanswered; a null or other level
     * also counts as unanswered.
     */
    fun showCourseWareReward(rewardViewData: CoursewareRewardBuilder) {
        mQuestionId = rewardViewData.questionId
        if(rewardViewData.isDismissible){
            // The pass-card check runs before the result SVGA is requested; the non-null assertion
            // on questions throws for a dismissible builder without questions.
            fetchContinueCardData(rewardViewData.questionId, rewardViewData.coursewareItems, rewardViewData.questions!!)
        }
        if (rewardViewData.completeLevel != null) {
            when (rewardViewData.completeLevel) {
                CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT,
                CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT-> {
                    mCurrentType =
                        if(rewardViewData.completeLevel== CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT) TYPE_RIGHT else TYPE_PARTIAL_RIGHT
                    showResultDialog(
                        SVGA_FILE_ANSWER_RIGHT_PERFECT,
                        rewardViewData.rewardScore,
                        rewardViewData.rewardCount,
                        rewardViewData.rewardLevel
                    )
                }
                CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG->{
                    val coursewareItems = rewardViewData.coursewareItems
                    // Example: coursewareItems = [] gives TYPE_NOT_CHOOSE, while a null list, or
                    // one with entries, gives TYPE_WRONG.
                    if(coursewareItems!=null && coursewareItems.isEmpty()){
                        mCurrentType = TYPE_NOT_CHOOSE
                        showResultDialog(
                            SVGA_FILE_ANSWER_NOT_CHOOSE, rewardViewData.rewardScore,
                            rewardViewData.rewardCount, rewardViewData.rewardLevel
                        )
                    }else {
                        mCurrentType = TYPE_WRONG
                        showResultDialog(
                            SVGA_FILE_ANSWER_WRONG, rewardViewData.rewardScore,
                            rewardViewData.rewardCount, rewardViewData.rewardLevel
                        )
                    }
                }
                else -> {
                    mCurrentType = TYPE_NOT_CHOOSE
                    showResultDialog(
                        SVGA_FILE_ANSWER_NOT_CHOOSE, rewardViewData.rewardScore,
                        rewardViewData.rewardCount, rewardViewData.rewardLevel
                    )
                }
            }
        } else {
            mCurrentType = TYPE_NOT_CHOOSE
            showResultDialog(
                SVGA_FILE_ANSWER_NOT_CHOOSE, rewardViewData.rewardScore,
                rewardViewData.rewardCount, rewardViewData.rewardLevel
            )
        }
        // Posts message id 70013 through MessageManager once the result SVGA has been requested;
        // the other show entry points except showVoteReward do the same.
        MessageManager.getInstance().sendAsyncEmptyMessage(70013)
    }

    /**
     * Examination results use the same right, wrong and unanswered mapping as courseware, keyed on
     * answerType; fly-stars are turned off and no pass-card check is made.
     */
    fun showExaminationReward(rewardViewData: ExaminationRewardBuilder) {
        mQuestionId = rewardViewData.questionId
        needStarFlyAnim = false
        if (rewardViewData.answerType != null) {
            when (rewardViewData.answerType) {
                RewardType.RIGHT,
                RewardType.PARTY_RIGHT-> {
                    mCurrentType =
                        if(RewardType.RIGHT==rewardViewData.answerType) TYPE_RIGHT else TYPE_PARTIAL_RIGHT
                    showResultDialog(
                        SVGA_FILE_ANSWER_RIGHT_PERFECT, rewardViewData.rewardScore,
                        rewardViewData.rewardCount, rewardViewData.rewardLevel
                    )
                }
                RewardType.WRONG->{
                    mCurrentType = TYPE_WRONG
                    showResultDialog(
                        SVGA_FILE_ANSWER_WRONG, rewardViewData.rewardScore,
                        rewardViewData.rewardCount, rewardViewData.rewardLevel
                    )
                }
                else -> {
                    mCurrentType = TYPE_NOT_CHOOSE
                    showResultDialog(
                        SVGA_FILE_ANSWER_NOT_CHOOSE, rewardViewData.rewardScore,
                        rewardViewData.rewardCount, rewardViewData.rewardLevel
                    )

                }
            }
        } else {
            mCurrentType = TYPE_NOT_CHOOSE
            showResultDialog(
                SVGA_FILE_ANSWER_NOT_CHOOSE, rewardViewData.rewardScore,
                rewardViewData.rewardCount, rewardViewData.rewardLevel
            )

        }
        MessageManager.getInstance().sendAsyncEmptyMessage(70013)
    }

    /**
     * Same answerType mapping as showExaminationReward, also without fly-stars or a pass-card
     * check.
     */
    fun showSeaStarRewardData(rewardViewData: SeaStarRewardBuilder) {
        mQuestionId = rewardViewData.questionId
        needStarFlyAnim = false
        if (rewardViewData.answerType != null) {
            when (rewardViewData.answerType) {
                RewardType.RIGHT,
                RewardType.PARTY_RIGHT-> {
                    mCurrentType =
                        if(RewardType.RIGHT==rewardViewData.answerType) TYPE_RIGHT else TYPE_PARTIAL_RIGHT
                    showResultDialog(
                        SVGA_FILE_ANSWER_RIGHT_PERFECT, rewardViewData.rewardScore,
                        rewardViewData.rewardCount, rewardViewData.rewardLevel
                    )
                }
                RewardType.WRONG -> {
                    mCurrentType = TYPE_WRONG
                    showResultDialog(
                        SVGA_FILE_ANSWER_WRONG, rewardViewData.rewardScore,
                        rewardViewData.rewardCount, rewardViewData.rewardLevel
                    )
                }
                else -> {
                    mCurrentType = TYPE_NOT_CHOOSE
                    showResultDialog(
                        SVGA_FILE_ANSWER_NOT_CHOOSE, rewardViewData.rewardScore,
                        rewardViewData.rewardCount, rewardViewData.rewardLevel
                    )
                }
            }
        } else {
            mCurrentType = TYPE_NOT_CHOOSE
            showResultDialog(
                SVGA_FILE_ANSWER_NOT_CHOOSE, rewardViewData.rewardScore,
                rewardViewData.rewardCount, rewardViewData.rewardLevel
            )
        }
        MessageManager.getInstance().sendAsyncEmptyMessage(70013)
    }

    /* 展示语音游戏奖励弹窗
     */
    fun showVoiceGameReward(rewardViewData: VoiceGameRewardBuilder) {
        //展示海星
        mCurrentType= TYPE_SEA_STAR
        mQuestionId = rewardViewData.questionId
        // The pass-card check runs only for a dismissible builder that is not enabled;
        // showContinueReason is set to 1 first because fetchContinueCardData passes it on as the
        // level.
        if(rewardViewData.isDismissible && !rewardViewData.isEnabled){
            showContinueReason = 1
            fetchContinueCardData(rewardViewData.questionId, 1)
        }
        // Always uses the right SVGA with the TYPE_SEA_STAR title, whatever the outcome.
        showResultDialog(
            SVGA_FILE_ANSWER_RIGHT_PERFECT, rewardViewData.rewardScore,
            rewardViewData.rewardCount, rewardViewData.rewardLevel
        )

        MessageManager.getInstance().sendAsyncEmptyMessage(70013)
    }

    /**
     * 显示语音评分试题奖励讲评
     */
    fun showVoiceScoreReward(rewardViewData: VoiceScoreRewardBuilder) {
        // Sets reason 2 but makes no pass-card call here.
        showContinueReason=2
        mQuestionId = rewardViewData.questionId
        // isShowScore always gives GREAT; otherwise, with isShowDetail, score 5 or more gives
        // PERFECT, 4 gives GREAT and 3 gives COME_ON; without detail the result is always COME_ON.
        mCurrentType=if (rewardViewData.isShowScore) {
            TYPE_GREAT
        } else {
            if (rewardViewData.isShowDetail) {
                if (rewardViewData.score >= 5) {
                    TYPE_PERFECT
                } else if (rewardViewData.score >= 4) {
                    TYPE_GREAT
                }else{
                    TYPE_COME_ON
                }
            } else {
                TYPE_COME_ON
            }
        }
        // PERFECT and GREAT use the right SVGA; COME_ON uses the wrong SVGA with its own title.
        if(mCurrentType==TYPE_PERFECT || mCurrentType==TYPE_GREAT ) {
            showResultDialog(
                SVGA_FILE_ANSWER_RIGHT_PERFECT, rewardViewData.rewardScore,
                rewardViewData.rewardCount, rewardViewData.rewardLevel
            )
        }else{
            showResultDialog(
                SVGA_FILE_ANSWER_WRONG, rewardViewData.rewardScore,
                rewardViewData.rewardCount, rewardViewData.rewardLevel
            )
        }
        MessageManager.getInstance().sendAsyncEmptyMessage(70013)
    }

    override fun updateViewLayout() {
        // do nothing
    }

    /**
     * Callers pass the builder's rewardScore, rewardCount and rewardLevel, which are stored as
     * mRewardCount, mPetCount and mEnergyCount. A file name other than the three constants stores
     * the counts but loads nothing.
     */
    private fun showResultDialog(
        svgaFileName: String,
        rewardCount: Int,
        petCount: Int,
        energyCount: Int
    ) {
        mRewardCount = rewardCount
        mPetCount = petCount
        mEnergyCount = energyCount
        when (svgaFileName) {
            SVGA_FILE_ANSWER_RIGHT_PERFECT -> {
                // The first key names the image slot that receives the title bitmap; the second
                // names the element whose click area later gives the content panel's position.
                parseSVGAAsset(svgaFileName, "tct2", "zhengquecontent")
            }
            SVGA_FILE_ANSWER_WRONG -> {
                parseSVGAAsset(svgaFileName, "tct1", "cuowucontent")
            }
            SVGA_FILE_ANSWER_NOT_CHOOSE -> {
                parseSVGAAsset(svgaFileName, "tct3", "weizuodacontent")
            }
        }
    }

    /**
     * 显示投票题奖励弹层
     */
    fun showVoteReward(rewardViewData: VoteRewardBuilder) {
        mQuestionId = rewardViewData.questionId
        val options = rewardViewData.options
        if(options!=null){
            // Non-empty options give reason 2; null or empty options give 1.
            showContinueReason= if (options.isNotEmpty()) 2 else 1
        }else{
            showContinueReason= 1
        }

        var haveAnswer = false
        // An answer counts only when options are non-empty and results has the same size. Example:
        // 2 options with 2 results gives true; null results gives false.
        if (options != null && options.isNotEmpty() && options.size == rewardViewData.results?.size) {
            haveAnswer = true
        }
        //全对时needPassCard=0，否则为1
        val needPassCard =
            if(rewardViewData.isMultiple && haveAnswer){
                0
            }else{
                1
            }

        if(rewardViewData.isDismissible){
            fetchContinueCardData(rewardViewData.questionId, needPassCard)
        }
        // Uses the same condition as needPassCard for TYPE_RIGHT; otherwise no options means
        // unanswered and any options mean wrong.
        if(rewardViewData.isMultiple && haveAnswer){
            mCurrentType = TYPE_RIGHT
            showResultDialog(
                SVGA_FILE_ANSWER_RIGHT_PERFECT,
                rewardViewData.rewardScore, rewardViewData.rewardCount, rewardViewData.rewardLevel
            )
        }else{
            if(options==null || options.isEmpty()) {
                mCurrentType = TYPE_NOT_CHOOSE
                showResultDialog(
                    SVGA_FILE_ANSWER_NOT_CHOOSE,
                    rewardViewData.rewardScore, rewardViewData.rewardCount, rewardViewData.rewardLevel
                )
            }else{
                mCurrentType = TYPE_WRONG
                showResultDialog(
                    SVGA_FILE_ANSWER_WRONG,
                    rewardViewData.rewardScore, rewardViewData.rewardCount, rewardViewData.rewardLevel
                )
            }
        }
    }

    /**
     * Only the first question is checked: true when it shows the right answer on the result and
     * its submit type is COMMIT; null or empty lists give false.
     */
    private fun isNeedAnswerList(questionList: List<CoursewareQuestion>?): Boolean {
        if (questionList != null && questionList.isNotEmpty()) {
            if (questionList[0].whether_show_right_answer_on_result
                && questionList[0].submit_type == CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_COMMIT) {
                return true
            }
        }
        return false
    }

    /**
     * Parsing is asynchronous; on completion the view returns if released, registers a click area
     * on the text key so its position can be read later, swaps in the title, and clears the old
     * callback before setting the new drawable so a stale callback cannot react to it.
     */
    private fun parseSVGAAsset(assetFileName: String, imgKeyRes: String, textKeyRes: String) {
        SvgaLoader.parser().load(assetFileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (isDetached) {
                    return
                }
                val dynamicEntity = SVGADynamicEntity()
                dynamicEntity.setClickArea(textKeyRes)
                replaceTitleImg(dynamicEntity, imgKeyRes)
                val imageView = mSVGAImageView
                if (imageView != null) {
                    imageView.callback = null
                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                    imageView.setImageDrawable(drawable)
                    setSVGACallback(textKeyRes)
                    // With a pet animation, playback is limited to SVGARange(0, 65), meaning 65
                    // frames from frame 0, played forward; otherwise the full animation plays.
                    if (mPetCount > 0 && isShowPetAnim) {
                        imageView.startAnimation(
                            SVGARange(0, 65),
                            false
                        )
                    } else {
                        imageView.startAnimation()
                    }
                }
                // The mask fade-in starts together with playback, and only after a successful
                // parse.
                startMaskShowAnim()
            }

            override fun onError() {
                // A failed parse fades out and closes the pop-up, so nothing stays on screen.
                alphaRemoveView()
            }
        })
    }

    /**
     * Decodes the bitmap for mCurrentType; TYPE_PRIZE and TYPE_NO_PRIZE have bitmaps but no shown
     * entry point sets them.
     */
    private fun replaceTitleImg(dynamicEntity: SVGADynamicEntity, imgKeyRes: String) {
        var imageBitmap: Bitmap? = null
        try {
            when (mCurrentType) {
                TYPE_RIGHT -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_hdzq_text
                )
                TYPE_PARTIAL_RIGHT -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_bfzq_text
                )
                TYPE_WRONG -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_hdcw_text
                )
                TYPE_NOT_CHOOSE -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_wzd_text
                )
                TYPE_PERFECT -> {
                    imageBitmap = BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.live_hx_common_question_result_img_perfect_text
                    )
                }
                TYPE_GREAT -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_great_text
                )
                TYPE_COME_ON -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_comeon_wz
                )
                TYPE_PRIZE -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_zjl_text
                )
                TYPE_NO_PRIZE -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_wzj_wz
                )
                TYPE_SEA_STAR -> imageBitmap = BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.live_hx_common_question_result_img_hxjl_text
                )
            }
        } catch (e: OutOfMemoryError) {
            // An OutOfMemoryError while decoding leaves the SVGA's own image in the slot instead
            // of crashing.
            imageBitmap = null
        }

        if (imageBitmap != null) {
            dynamicEntity.setDynamicImage(imageBitmap, imgKeyRes)
        }
    }

    /**
     * The content fades over 100 ms and the mask over 150 ms; the close message is sent when the
     * longer mask fade ends, unless the view was released in the meantime.
     */
    private fun alphaRemoveView() {
        if (alphaAnimating) {
            return
        }
        alphaAnimating = true
        if (mContentView != null) {
            val animator =
                ObjectAnimator.ofFloat(mContentView, "alpha", 1f, 0f).setDuration(100)
            animator.start()
        }
        if (mMaskView != null) {
            val animator =
                ObjectAnimator.ofFloat(mMaskView, "alpha", 1f, 0f).setDuration(150)
            animator.addListener(object : AnimationEndListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    if (isDetached) {
                        return
                    }
                    mHandler.sendEmptyMessage(MSG_ANIM_FINISH)
                }
            })
            animator.start()
        }
    }

    /**
     * Scales the pet number from 0 to 1 over 150 ms with an overshoot; with the pet animation on,
     * showContentView does not make it visible, so it is shown when the animation starts.
     */
    private fun showPetNumAnim() {
        if (isPetNumAnimating) {
            return
        }
        // The flag is set before the lookup, so a missing text view is not searched for again on
        // later frames.
        isPetNumAnimating = true
        val mPetNumTv =
            mContentView?.findViewById<TextView>(R.id.liveroom_question_result_pet_num_tv)
        if (mPetNumTv == null) {
            return
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            mPetNumTv,
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        ).setDuration(150)
        animator.addListener(object : AnimationEndListener() {
            override fun onAnimationStart(animation: Animator?) {
                if (mPetNumTv.visibility != VISIBLE) {
                    mPetNumTv.visibility = VISIBLE
                }
            }
        })
        animator.interpolator = OvershootInterpolator()
        animator.start()
    }

    private fun startMaskShowAnim() {
        if (mMaskView != null) {
            ObjectAnimator.ofFloat(mMaskView, "alpha", 0f, 1f).setDuration(150).start()
        }
    }

    /**
     * Each call builds a new drawable with an empty dynamic entity; the old callback is cleared
     * before the drawable changes and a new one is set before playback starts.
     */
    private fun startAbuSVGAAnim(videoItem: SVGAVideoEntity) {
        val dynamicEntity = SVGADynamicEntity()
        if (mAbuSVGAView != null) {
            mAbuSVGAView?.callback = null
            val drawable = SVGADrawable(videoItem, dynamicEntity)
            mAbuSVGAView?.setImageDrawable(drawable)
            mAbuSVGAView?.fillMode = SVGAImageView.FillMode.Backward
            setAbuSVGACallback()
            mAbuSVGAView?.startAnimation()
        }
    }

    /**
     * Runs only with pets to show and pet animation on; a configured remote resource is preferred,
     * otherwise the bundled default asset is used.
     */
    private fun showPetSVGA() {
        if (mPetCount > 0 && isShowPetAnim) {
            val petInfoConfig = LiveCourseGlobalConfig.LIVE_INFO.getScreenEncouragePetState()
            if (petInfoConfig == null || petInfoConfig.resource == null || petInfoConfig.resource!!.isEmpty()) {
                parseAbuSVGAAsset(ABU_SVGA_FILE_DEFAULT)
            } else {
                parseAbuSVGAUrl(petInfoConfig.resource ?: "")
            }
            // Placement is applied at once, while the SVGA is still loading.
            fitAbuLocation()
        }
    }

    /**
     * A failed remote load falls back to the bundled default asset.
     */
    private fun parseAbuSVGAUrl(url: String) {
        SVGACacheUtil.decodeSvga(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                startAbuSVGAAnim(videoItem)
            }

            override fun onError() {
                //URL加载失败，加载兜底SVGA
                parseAbuSVGAAsset(ABU_SVGA_FILE_DEFAULT)
            }
        })
    }

    /**
     * Loads a bundled SVGA; a load error fades out and closes the whole pop-up.
     */
    private fun parseAbuSVGAAsset(key: String) {
        SvgaLoader.parser().load(key, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (isDetached) {
                    return
                }
                //此处解析放在assets目录下的SVGA文件
                startAbuSVGAAnim(videoItem)
            }

            override fun onError() {
                alphaRemoveView()
            }
        })
    }

    /**
     * Scale is min(width/1280, height/720). Example: 1920x1080 gives 1.5, so the SVGA is 750x600
     * with left margin 960-150=810 and top margin 540-225=315. The cast throws if the parent's
     * params are not RelativeLayout params.
     */
    private fun fitAbuLocation() {
        mAbuSVGAView?.run {
            val landscapeScreenData: CourseActivityLayoutData =
                LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
            val locationScale = Math.min(
                landscapeScreenData.landscapeScreenWidth / BG_WIDTH,
                landscapeScreenData.landscapeScreenHeight / BG_HEIGHT
            )
            val params = layoutParams as RelativeLayout.LayoutParams
            params.width = (ABU_SVGA_WIDTH * locationScale).toInt()
            params.height = (ABU_SVGA_HEIGHT * locationScale).toInt()
            params.leftMargin =
                (landscapeScreenData.landscapeScreenWidth / 2f - 100 * locationScale).toInt()
            params.topMargin =
                (landscapeScreenData.landscapeScreenHeight / 2f - 150 * locationScale).toInt()
        }
    }

    /**
     * The pet number pops after frame 70, and the end of the pet animation closes the pop-up.
     */
    private fun setAbuSVGACallback() {
        mAbuSVGAView?.callback = object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {
                if (isDetached) {
                    return
                }
                alphaRemoveView()
            }

            override fun onRepeat() {}

            override fun onStep(frame: Int, percentage: Double) {
                if (frame > 70) {
                    showPetNumAnim()
                }
            }
        }
    }

    /**
     * The main SVGA drives the sequence: the content panel at frame 10, fly-stars just after, then
     * either a pet replay or the fade-out after frame 70.
     */
    private fun setSVGACallback(textKeyRes: String) {
        if (mSVGAImageView != null) {
            mSVGAImageView?.callback = object : SVGACallback {
                override fun onPause() {}
                override fun onFinished() {
                    if (isDetached) {
                        return
                    }
                    if (isShowPetAnim && mPetCount > 0) {
                        // With pets, SVGARange(40, 25) replays frames 40 through 64 after the
                        // first pass ends.
                        mSVGAImageView?.startAnimation(SVGARange(40, 25), false)
                    }
                }
                override fun onRepeat() {}
                override fun onStep(frame: Int, percentage: Double) {
                    // Checking mContentView == null makes this run once; the pet SVGA starts
                    // together with the content panel.
                    if (frame >= 10 && mContentView == null) {
                        showContentView(frame, mRewardCount, mPetCount, mEnergyCount, textKeyRes)
                        showPetSVGA()
                    }
                    if (frame > 70) {
                        if (isShowPetAnim && mPetCount > 0) {
                            // With pets, playback jumps back to frame 25 and continues instead of
                            // closing.
                            mSVGAImageView?.stepToFrame(25, true)
                        } else {
                            alphaRemoveView()
                        }
                    } else if (frame > 10 && needStarFlyAnim && !haveShowFlyStar) {
                        haveShowFlyStar = true
                        val energyStartView: ImageView? =
                            mContentView?.findViewById(R.id.liveroom_question_result_energy_num_img)
                        val scoreStartView: ImageView? =
                            mContentView?.findViewById(R.id.liveroom_question_result_num_img)
                        if (mEnergyCount > 0) {
                            FlyStarAnimator.Builder(this@LiveRoomQuestionResultView)
                                .setCount(mRewardCount + mPetCount)
                                .setStartView(scoreStartView)
                                .useStarStyle()
                                .show()
                            FlyStarAnimator.Builder(this@LiveRoomQuestionResultView)
                                .setCount(mEnergyCount)
                                .setStartView(energyStartView)
                                .useEnergyStyle()
                                .show()
                        } else {
                            FlyStarAnimator.Builder(this@LiveRoomQuestionResultView)
                                .setCount(mRewardCount + mPetCount)
                                .setStartView(energyStartView)
                                .useStarStyle()
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the panel only once, scaling sizes by the fitBound scale for an 800x750 reference;
     * every call places it using the SVGA click area.
     */
    private fun showContentView(
        frame: Int,
        rewardCount: Int,
        petCount: Int,
        energy: Int,
        textKeyRes: String
    ) {
        if (isDetached) {
            return
        }
        if (mContentView == null) {
            val mCourseLayoutData: CourseActivityLayoutData =
                LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
            val mBoundValue: BoundValue = LiveCourseGlobalConfig.fitBound(
                mCourseLayoutData.landscapeScreenWidth,
                mCourseLayoutData.landscapeScreenHeight,
                800f,
                750f
            )
            mContentView = LayoutInflater.from(context).inflate(
                R.layout.live_hx_three_question_result_svga_content_view,
                this, false
            )
            val numImg: ImageView? = mContentView?.findViewById(R.id.liveroom_question_result_num_img)
            val numTv: TextView? = mContentView?.findViewById(R.id.liveroom_question_result_num_tv)
            val petTv: TextView? =
                mContentView?.findViewById(R.id.liveroom_question_result_pet_num_tv)
            val tvShowCount: TextView? =
                mContentView?.findViewById(R.id.liveroom_question_result_svga_tip_tv)
            val energyImg: ImageView? =
                mContentView?.findViewById(R.id.liveroom_question_result_energy_num_img)
            val energyTv: TextView? =
                mContentView?.findViewById(R.id.liveroom_question_result_energy_num_tv)
            val numLayoutParams: ViewGroup.LayoutParams? = numImg?.getLayoutParams()
            if (numLayoutParams != null) {
                // Example: scale 1.5 gives a 60px star icon, 90px number text, 45px tip text and a
                // 780x336 panel.
                numLayoutParams.width = (NUM_STAR_WH * mBoundValue.getScale()).toInt()
                numLayoutParams.height = (NUM_STAR_WH * mBoundValue.getScale()).toInt()
            }
            numTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (NUM_TV_SIZE * mBoundValue.getScale()))
            petTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (NUM_TV_SIZE * mBoundValue.getScale()))
            tvShowCount?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (NUM_TV_SIZE * mBoundValue.getScale()) / 2)
            numTv?.setText(rewardCount.toString())
            // The pet count is shown as "+N"; with the pet animation on it stays hidden until
            // showPetNumAnim reveals it.
            if (petCount > 0) {
                petTv?.setText(
                    String.format(
                        Locale.SIMPLIFIED_CHINESE,
                        "+%d",
                        petCount
                    )
                )
                if (!isShowPetAnim) {
                    petTv?.setVisibility(VISIBLE)
                }
            }
            val mPetInfoConfig: PetInfoConfig? =
                LiveCourseGlobalConfig.LIVE_INFO.getPetInfoConfig()

            // The tip appears whenever a pet config exists and pets were awarded; its text comes
            // from the layout unless the playback check below replaces it.
            if (mPetInfoConfig != null && petCount > 0) {
                tvShowCount?.setVisibility(VISIBLE)
            }

            // With zero energy the whole energy row is hidden, not just its number.
            if (energy > 0) {
                val energyLayoutParams: ViewGroup.LayoutParams? =
                    energyImg?.getLayoutParams()
                if (energyLayoutParams != null) {
                    energyLayoutParams.width = (NUM_STAR_WH * mBoundValue.getScale()).toInt()
                    energyLayoutParams.height = (NUM_STAR_WH * mBoundValue.getScale()).toInt()
                }
                energyTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, (NUM_TV_SIZE * mBoundValue.getScale()))
                energyTv?.setText(energy.toString())
            } else {
                mContentView?.findViewById<LinearLayout>(R.id.liveroom_question_result_energy)
                    ?.setVisibility(View.GONE)
            }

            // In new playback mode, a zero reward for a question already answered shows the "not
            // first attempt, no coins" tip.
            if(LiveCourseGlobalConfig.isNewPlayback() && rewardCount == 0 && LiveCourseGlobalConfig.PAYBACK_INFO.hasAnswered(mQuestionId)){
                tvShowCount?.text = "非首次作答，无金币奖励"
                tvShowCount?.visibility = VISIBLE
            }

            val contentLayoutParams =
                ViewGroup.LayoutParams(
                    (CONTENT_WIDTH * mBoundValue.getScale()).toInt(),
                    (CONTENT_HIGHT * mBoundValue.getScale()).toInt()
                )
            mContentView?.setLayoutParams(contentLayoutParams)
        }
        // The click-area entry for textKeyRes is read as an IntArray whose first two values are x
        // and y; without an entry the panel is never added.
        val num = mSVGAImageView?.dynamicEntity?.mClickMap?.get(textKeyRes)
        if (num != null) {
            val key: IntArray = num as IntArray
            mContentView?.setX(key[0].toFloat())
            mContentView?.setY(key[1].toFloat())
            // Adding is skipped when the panel already has a parent, which also avoids the
            // exception ViewGroup throws for a child that already has one.
            if (mContentView?.getParent() == null) {
                // Index 2 places the panel above the main SVGA and below the pet SVGA and the
                // notice view.
                this@LiveRoomQuestionResultView.addView(mContentView, 2)
            }
        }
    }

    override fun getView(): ViewGroup {
        return this
    }

    companion object {

        /**
         * Reference background size that fitAbuLocation divides the landscape screen size by.
         */
        private const val BG_WIDTH = 1280f

        private const val BG_HEIGHT = 720f

        /**
         * Reference panel size in pixels before the fitBound scale is applied.
         */
        private const val CONTENT_WIDTH = 520f

        private const val CONTENT_HIGHT = 224f

        /**
         * Star icon size and number text size before scaling; the tip text uses half the number
         * size.
         */
        private const val NUM_STAR_WH = 40f
        private const val NUM_TV_SIZE = 60f

        const val ABU_SVGA_FILE_DEFAULT: String = "liveroom_os_three_reward_pop_abu.svga"

        private const val SVGA_FILE_ANSWER_NOT_CHOOSE: String = "liveroom_answer_not_choose_3s.svga"
        private const val SVGA_FILE_ANSWER_WRONG: String = "liveroom_answer_wrong_3s.svga"
        private const val SVGA_FILE_ANSWER_RIGHT_PERFECT: String = "liveroom_answer_right_perfect_3s.svga"

        /**
         * Result types for mCurrentType; replaceTitleImg maps each one to a title bitmap.
         */
        private const val TYPE_RIGHT = 1//全对
        private const val TYPE_PARTIAL_RIGHT = 2//部分正确
        private const val TYPE_WRONG = 3//错答
        private const val TYPE_NOT_CHOOSE = 4//没答

        private const val TYPE_PERFECT = 5//完美
        private const val TYPE_GREAT = 6//很棒
        private const val TYPE_COME_ON = 7//加油

        private const val TYPE_PRIZE = 8//中奖了
        private const val TYPE_NO_PRIZE = 9//未中奖

        private const val TYPE_SEA_STAR = 10//海星

        /**
         * Reference size of the pet SVGA, scaled by fitAbuLocation.
         */
        const val ABU_SVGA_WIDTH = 500f
        const val ABU_SVGA_HEIGHT = 400f

        /**
         * The only message id the handler acts on.
         */
        const val MSG_ANIM_FINISH = 1
    }

    /**
     * 展示继续答题接口
     */
    private fun fetchContinueCardData( questionId: String, mCoursewareItems: List<CoursewareProgress>?, mCoursewareQuestions: List<CoursewareQuestion>){
        // Works out how many courseware questions need a pass card and records their indexes;
        // nothing happens without a notice view or when continue cards are disabled.
        if(mPassCardNoticeView ==null){
            return
        }
        if(mPassCardNoticeView!!.isContinueCardEnable()){
            //交pass卡提示
            var continueLevel: Int

            var mNeedPass:Int=0
            var mNoticePass:Int = 0
            val mRecordData: MutableList<Answer> = ArrayList()
            // With a positive streak, every question not fully right needs a pass. Example: 3
            // questions, items [ALL_RIGHT, ALL_WRONG] gives one notice pass and 2 needed passes,
            // for indexes 1 and 2.
            val lastContinueRightNum: Int = LiveCourseGlobalConfig.LIVE_INFO.getLastContinueRightNum()
            if(mCoursewareItems != null && mCoursewareItems.isNotEmpty()){
                if(lastContinueRightNum > 0){
                    for (index in 0 until mCoursewareQuestions.size){
                        if(index<mCoursewareItems.size){
                            if(mCoursewareItems[index].completeLevel != CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG
                                && mCoursewareItems[index].completeLevel != CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT){
                                mNoticePass++
                                continue
                            }
                            val mDefaultAnswer = Answer.Builder()
                            mDefaultAnswer.question_index = index.toString()
                            mRecordData.add(mDefaultAnswer.build())
                        }else{
                            //没有作答记录的题
                            val mDefaultAnswer = Answer.Builder()
                            mDefaultAnswer.question_index = index.toString()
                            mRecordData.add(mDefaultAnswer.build())
                        }
                        mNeedPass++
                    }
                }else{
                    //从第一道全对题开始统计
                    var firstRightIndex = -1
                    mCoursewareItems.forEachIndexed { index, question ->
                        val completeLevel = question.completeLevel
                        if(completeLevel==CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT){
                            val rightIndex = if (firstRightIndex != -1) firstRightIndex else index
                            if (rightIndex != -1) {
                                mNoticePass++
                            }
                            firstRightIndex = rightIndex
                        }else if(firstRightIndex != -1){
                            if(completeLevel==CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG || question.completeLevel==CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT){
                                val mDefaultAnswer = Answer.Builder()
                                mDefaultAnswer.question_index = index.toString()
                                mRecordData.add(mDefaultAnswer.build())
                                mNeedPass++
                            }
                        }
                    }
                }
                // -1 means "decide later": after counting it becomes 2 or 3.
                continueLevel = -1
            }else{
                //若没有答题记录
                if(lastContinueRightNum <= 0){
                    return
                }
                // With no items, every question needs a pass, and level 1 is used.
                mNeedPass=mCoursewareQuestions.size
                for (index in 0 until mCoursewareQuestions.size) {
                    val mDefaultAnswer = Answer.Builder()
                    mDefaultAnswer.question_index = index.toString()
                    mRecordData.add(mDefaultAnswer.build())
                }
                continueLevel = 1
            }
            // Questions with no items are counted when nothing else needs a pass, without adding
            // records. Example: 4 questions and 3 all-right items gives 1.
            if(mNeedPass == 0 && mCoursewareItems != null && mCoursewareItems.size != mCoursewareQuestions.size){
                mNeedPass = mCoursewareQuestions.size - mCoursewareItems.size
            }
            if(mNeedPass>0){
                if(continueLevel==-1) {
                    // Level 2 when every question needs a pass, otherwise 3.
                    continueLevel = if (mNeedPass == mCoursewareQuestions.size) 2 else 3
                }
                if(mNoticePass>0){
                    // The local streak is raised by the fully right count before the pass request
                    // is sent, and only when some pass is needed.
                    mPassCardNoticeView?.incrementLocalContinueRightNum(mNoticePass)
                }
                mPassCardNoticeView?.doContinueCardLogic(questionId, mNeedPass, mRecordData, continueLevel)
            }
        }
    }

    /**
     * Single-question variant that always records index 0 and passes showContinueReason as the
     * level; a positive needPassCard needs a streak of at least 1, while 0 only raises the local
     * streak by one.
     */
    private fun fetchContinueCardData(questionId: String, needPassCard: Int ){
        if(mPassCardNoticeView==null){
            return;
        }
        if(mPassCardNoticeView!!.isContinueCardEnable()){
            //交pass卡提示
            val mRecordData: MutableList<Answer> = ArrayList<Answer>()
            val mDefaultAnswer: Answer.Builder = Answer.Builder();
            mDefaultAnswer.question_index = 0.toString()
            mRecordData.add(mDefaultAnswer.build())
            if(needPassCard>0){
                val lastContinueRightNum: Int = LiveCourseGlobalConfig.LIVE_INFO.getLastContinueRightNum()
                LiveLog.d("passcard", "fetchContinueCardData: lastContinueRightNum= $lastContinueRightNum")
                if(lastContinueRightNum < 1){
                    return
                }
                mPassCardNoticeView?.doContinueCardLogic(questionId, needPassCard, mRecordData, showContinueReason)
            }else{
                mPassCardNoticeView?.incrementLocalContinueRightNum(1)
            }
        }

    }
}
