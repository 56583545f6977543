/*
 * Sets up the three-screen replay room. type() reports THREE_SCREEN. playbackFlipSliderNotify()
 * passes a fixed list of board names to the base adapter's setExclusiveLayout. init() resets the
 * global playback info and registers a lucky-address dialog factory with FeatureLoader. It then
 * adds feature views board by board: the root board, the nav float container, the container board,
 * the status board and the video board. One group of features joins only when the newer playback
 * API is in use, and a preview-log feature joins only outside production.
 */
package com.sybelio.library.liveroom.hx.three.layout

import android.app.Activity
import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.continueright.ContinueRightFeature
import com.sybelio.library.liveroom.hx.feature.danmuku.DanmukuFeature
import com.sybelio.library.liveroom.hx.feature.loader.BaseDialogBuilder
import com.sybelio.library.liveroom.hx.feature.loader.BaseDialogBuilderProvider
import com.sybelio.library.liveroom.hx.feature.loader.FeatureLoader
import com.sybelio.library.liveroom.hx.feature.loader.LoaderType
import com.sybelio.library.liveroom.hx.feature.loader.ScreenLayout
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagFeature
import com.sybelio.library.liveroom.hx.feature.pendant.PendantFeature
import com.sybelio.library.liveroom.hx.feature.playbacktoast.PlaybackToastFeature
import com.sybelio.library.liveroom.hx.feature.recommend.RecommendFeature
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.support.layout.BasePlaybackLayoutAdapter
import com.sybelio.library.liveroom.hx.support.ui.LuckAddressOpenClassDialog
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.AnswerPanelFeature2
import com.sybelio.library.liveroom.hx.three.feature.clicker.feature.ClickerFeature
import com.sybelio.library.liveroom.hx.three.feature.connectmic.ConnectMicFeature
import com.sybelio.library.liveroom.hx.three.feature.contract.ContractFeature
import com.sybelio.library.liveroom.hx.three.feature.control.ControlFeature
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareFeature
import com.sybelio.library.liveroom.hx.three.feature.encourage.EncourageFeature
import com.sybelio.library.liveroom.hx.three.feature.energy.NativeEnergyNumFeature
import com.sybelio.library.liveroom.hx.three.feature.examination.ExaminationFeature
import com.sybelio.library.liveroom.hx.three.feature.examination.reward.ExaminationRewardFeature
import com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.GroupPk3ScreenFeature
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.hx.three.feature.haixing.HaixingFeature
import com.sybelio.library.liveroom.hx.three.feature.info.ChatBoardFeature
import com.sybelio.library.liveroom.hx.three.feature.input.OpenClassInputFeature
import com.sybelio.library.liveroom.hx.three.feature.lottery.OpenClassLotteryFeature
import com.sybelio.library.liveroom.hx.three.feature.luck.LuckFeature
import com.sybelio.library.liveroom.hx.three.feature.nav.CourseNavFeature
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardPopFeature
import com.sybelio.library.liveroom.hx.three.feature.nobook.NoBookFeature
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseFeature
import com.sybelio.library.liveroom.hx.three.feature.praiserank.PraiseRankFeature
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.PraiseRank3ScreenFeature
import com.sybelio.library.liveroom.hx.three.feature.preview.CoursePreviewFeature
import com.sybelio.library.liveroom.hx.three.feature.previewlog.OpenClassPreviewLogFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature
import com.sybelio.library.liveroom.hx.three.feature.signing.SigningFeature
import com.sybelio.library.liveroom.hx.three.feature.starred.StarRedFeature
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.StudentOpenMouthFeature
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.SubjectiveVoiceFeature
import com.sybelio.library.liveroom.hx.three.feature.voiceread.VoiceReadFeature
import com.sybelio.library.liveroom.hx.three.feature.voicescore.VoiceScoreFeature
import com.sybelio.library.liveroom.hx.three.feature.vote.VoteFeature

/**
 *@desc  三分屏回放
 */
class ThreeScreenPlaybackLayoutAdapter(activity: Activity?) : BasePlaybackLayoutAdapter(activity) {

    /**
     * Reports THREE_SCREEN as the layout type this adapter serves.
     */
    override fun type(): LiveRoomLayoutType {
        return LiveRoomLayoutType.THREE_SCREEN
    }


    /**
     * Passes twelve board names, taken from BoardType.name, to setExclusiveLayout in the base
     * adapter. The list is fixed here, so a new board that should join this group has to be added
     * to it. The names are used exactly as declared, including EXAMINATION_BORAD and NOBOOK_BORAD.
     */
    override fun playbackFlipSliderNotify() {
        setExclusiveLayout(BoardType.EXAMINATION_REWARD.name,
                BoardType.EXAMINATION_BORAD.name,
                BoardType.NOBOOK_BORAD.name,
                BoardType.GESTURE_SPOT.name,
                BoardType.COURSE_WARE.name,
                BoardType.VOTE_BOARD.name,
                BoardType.CLICKER.name,
                BoardType.VOICE_SCORE_BOARD.name,
                BoardType.VOICE_READ_BOARD.name,
                BoardType.STAR_RED.name,
                BoardType.PRAISE_RANK.name,
                BoardType.ANSWER_PANEL.name
        )

    }

    /**
     * The order of steps is deliberate. PAYBACK_INFO is reset first, then the dialog factory is
     * registered, and only then are features added. A feature built here therefore starts from
     * reset playback info.
     */
    override fun init() {
        //回放初始化ui
        LiveCourseGlobalConfig.PAYBACK_INFO.reset()
        // The lucky-address dialog builder is handed to FeatureLoader before any feature is added,
        // so that a feature looking up LUCKY_ADDRESS_DIALOG for ScreenLayout.THREE already finds a
        // factory; each createBuilder() call builds a new LuckAddressOpenClassDialog.Builder on the
        // current activity.
        FeatureLoader.register(ScreenLayout.THREE, LoaderType.LUCKY_ADDRESS_DIALOG, object : BaseDialogBuilderProvider{
            override fun createBuilder(): BaseDialogBuilder {
                return LuckAddressOpenClassDialog.Builder(activity)
            }
        })
        // OpenClassInputFeature is the only feature placed on ROOT_BOARD.
        addFeatureView(OpenClassInputFeature(activity, BoardType.ROOT_BOARD))
        addFeatureView(CourseNavFeature(activity, BoardType.NAV_FLOAT_CONTAINER_BOARD, 100))
        // All these features go into CONTAINER_BOARD in one call. Those given a third number
        // receive it as written, and those without one use their constructor default. Some values
        // repeat: ExaminationFeature and ClickerFeature both get 101, and VoiceScoreFeature and
        // VoiceReadFeature both get 102.
        addFeatureView(CoursePreviewFeature(activity, BoardType.CONTAINER_BOARD),
                ChatBoardFeature(activity, BoardType.CONTAINER_BOARD),
                DanmukuFeature(activity, BoardType.CONTAINER_BOARD),
                RecommendFeature(activity, BoardType.CONTAINER_BOARD),
                SubjectiveVoiceFeature(activity, BoardType.CONTAINER_BOARD),
                NoBookFeature(activity, BoardType.CONTAINER_BOARD),
                AnswerPanelFeature2(activity, BoardType.CONTAINER_BOARD, 100),
                ExaminationRewardFeature(activity, BoardType.CONTAINER_BOARD, 200),
                ExaminationFeature(activity, BoardType.CONTAINER_BOARD, 101),
                VoiceScoreFeature(activity, BoardType.CONTAINER_BOARD, 102),
                VoiceReadFeature(activity, BoardType.CONTAINER_BOARD, 102),
                ClickerFeature(activity, BoardType.CONTAINER_BOARD, 101),
        LuckyBagFeature(activity,BoardType.CONTAINER_BOARD,109),
                RewardPopFeature(activity,BoardType.CONTAINER_BOARD,103),
        CoursewareFeature(activity,BoardType.CONTAINER_BOARD,104)
        )

        // VoteFeature (status board) and StudentOpenMouthFeature (video board) are added whatever
        // the API check below decides.
        addFeatureView(VoteFeature(activity, BoardType.STATUS_BOARD),StudentOpenMouthFeature(activity,BoardType.VIDEO_BOARD))
        // When isPlaybackNewApi() is false, none of the seventeen features in this block are
        // created. In that case the replay shows only the features added outside it.
        if (LiveCourseGlobalConfig.isPlaybackNewApi()){
            addFeatureView(StarRedFeature(activity,BoardType.CONTAINER_BOARD))
            addFeatureView(HaixingFeature(activity,BoardType.CONTAINER_BOARD))
            addFeatureView(RewardFeature(activity,BoardType.CONTAINER_BOARD))
            addFeatureView(SigningFeature(activity,BoardType.CONTAINER_BOARD))
            addFeatureView(ContractFeature(activity,BoardType.CONTAINER_BOARD))
            // This block needs a non-null activity. The first `activity!!` here throws
            // NullPointerException if activity is null. Features outside the block take the
            // nullable value as it is.
            addFeatureView(PraiseRankFeature(activity!!,BoardType.VIDEO_BOARD))
            // PraiseRankFeature and PraiseRank3ScreenFeature are both added to VIDEO_BOARD, one
            // after the other.
            addFeatureView(PraiseRank3ScreenFeature(activity!!,BoardType.VIDEO_BOARD))
            addFeatureView(ConnectMicFeature(activity,BoardType.STATUS_BOARD))
            addFeatureView(OpenClassLotteryFeature(activity,BoardType.CONTAINER_BOARD))
            addFeatureView(LuckFeature(activity,BoardType.CONTAINER_BOARD))
            addFeatureView(PendantFeature(activity,BoardType.STATUS_BOARD))
            // GroupPk3ScreenFeature and NewGroupPkFeature are both added to CONTAINER_BOARD, one
            // after the other.
            addFeatureView(GroupPk3ScreenFeature(activity!!,BoardType.CONTAINER_BOARD))
            addFeatureView(NewGroupPkFeature(activity!!,BoardType.CONTAINER_BOARD))
            addFeatureView(NativeEnergyNumFeature(activity!!,BoardType.CONTAINER_BOARD))
            addFeatureView(PraiseFeature(activity!!,BoardType.STATUS_BOARD))
            addFeatureView(EncourageFeature(activity!!,BoardType.STATUS_BOARD))
            addFeatureView(ContinueRightFeature(activity,BoardType.STATUS_BOARD))
        }
        // ControlFeature and PlaybackToastFeature are added after the conditional block. Both go
        // to NAV_FLOAT_CONTAINER_BOARD with the value 101, which CourseNavFeature (100) also uses
        // as a board.
        addFeatureView(ControlFeature(activity, BoardType.NAV_FLOAT_CONTAINER_BOARD, 101),PlaybackToastFeature(activity, BoardType.NAV_FLOAT_CONTAINER_BOARD, 101))
        // OpenClassPreviewLogFeature is added to VIDEO_BOARD only when isProd() returns false. It
        // is the last feature added.
        if(!LiveCourseGlobalConfig.isProd()){
            addFeatureView(OpenClassPreviewLogFeature(activity,BoardType.VIDEO_BOARD))
        }

    }
}
