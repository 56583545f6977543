/*
 * Builds the three-screen live room layout by reporting its layout type and, in init, adding a
 * fixed list of feature views, each placed on a BoardType board. Init runs in a set order. The
 * aspect hook comes first, then the lucky-address dialog provider is registered for
 * ScreenLayout.THREE, then features are added in call order. The fullscreen flag is switched off
 * partway through, and two groups of features depend on config. On teardown the base cleanup runs
 * first, then RtcFactory.cleanupModel.
 */
package com.sybelio.library.liveroom.hx.three.layout

import android.app.Activity
import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.feature.advert.AdvertFeature
import com.sybelio.library.liveroom.hx.feature.continueright.ContinueRightFeature
import com.sybelio.library.liveroom.hx.feature.danmuku.DanmukuFeature
import com.sybelio.library.liveroom.hx.feature.gift.GiftFeature
import com.sybelio.library.liveroom.hx.feature.homeworkpraise.HomeworkPraiseFeature
import com.sybelio.library.liveroom.hx.feature.loader.BaseDialogBuilder
import com.sybelio.library.liveroom.hx.feature.loader.BaseDialogBuilderProvider
import com.sybelio.library.liveroom.hx.feature.loader.FeatureLoader
import com.sybelio.library.liveroom.hx.feature.loader.LoaderType
import com.sybelio.library.liveroom.hx.feature.loader.ScreenLayout
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagFeature
import com.sybelio.library.liveroom.hx.feature.notice.NoticeFeature
import com.sybelio.library.liveroom.hx.feature.pendant.PendantFeature
import com.sybelio.library.liveroom.hx.feature.questionanswer.QuestionAnswerFeature
import com.sybelio.library.liveroom.hx.feature.quicklyanswer.QuicklyAnswerFeature
import com.sybelio.library.liveroom.hx.feature.recommend.RecommendFeature
import com.sybelio.library.liveroom.hx.feature.speaktogethernew.NewSpeakTogetherFeature
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.support.aspect.LiveRoomAspect
import com.sybelio.library.liveroom.hx.support.layout.BaseLiveLayoutAdapter
import com.sybelio.library.liveroom.hx.support.ui.LuckAddressOpenClassDialog
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.AnswerPanelFeature
import com.sybelio.library.liveroom.hx.three.feature.clicker.feature.ClickerFeature
import com.sybelio.library.liveroom.hx.three.feature.connectmic.ConnectMicFeature
import com.sybelio.library.liveroom.hx.three.feature.connectmicnew.ConnectMicFeature as ConnectMicNewFeature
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
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.LiveRoomHaixingAwardListFeature
import com.sybelio.library.liveroom.hx.three.feature.info.ChatBoardFeature
import com.sybelio.library.liveroom.hx.three.feature.input.OpenClassInputFeature
import com.sybelio.library.liveroom.hx.three.feature.lottery.OpenClassLotteryFeature
import com.sybelio.library.liveroom.hx.three.feature.luck.LuckFeature
import com.sybelio.library.liveroom.hx.three.feature.monitor.MonitorFeature
import com.sybelio.library.liveroom.hx.three.feature.mvp.MvpFeature
import com.sybelio.library.liveroom.hx.three.feature.nav.CourseNavFeature
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardPopFeature
import com.sybelio.library.liveroom.hx.three.feature.nobook.NoBookFeature
import com.sybelio.library.liveroom.hx.three.feature.photowall.PhotoWallFeature
import com.sybelio.library.liveroom.hx.three.feature.popwindow.PopupWindowFeature
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseFeature
import com.sybelio.library.liveroom.hx.three.feature.praiserank.PraiseRankFeature
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.PraiseRank3ScreenFeature
import com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.mvp.LiveRoom3ScreenMVPAnimFeature
import com.sybelio.library.liveroom.hx.three.feature.preview.CoursePreviewFeature
import com.sybelio.library.liveroom.hx.three.feature.previewlog.OpenClassPreviewLogFeature
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature
import com.sybelio.library.liveroom.hx.three.feature.signing.SigningFeature
import com.sybelio.library.liveroom.hx.three.feature.starred.StarRedFeature
import com.sybelio.library.liveroom.hx.three.feature.studypet.StudyPetFeature
import com.sybelio.library.liveroom.hx.three.feature.studypet.StudyPetGuideFeature
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.StudentOpenMouthFeature
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.SubjectiveVoiceFeature
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.overlay.StudentOpenMouthAnimFeature
import com.sybelio.library.liveroom.hx.three.feature.voiceread.VoiceReadFeature
import com.sybelio.library.liveroom.hx.three.feature.voicescore.VoiceScoreFeature
import com.sybelio.library.liveroom.hx.three.feature.vote.VoteFeature
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory

/**
 * @desc : 三屏直播布局
 */
class ThreeScreenLiveLayoutAdapter(activity: Activity?, switchLayout : Boolean) : BaseLiveLayoutAdapter(activity, switchLayout) {

    /**
     * The expression body returns the same enum constant, LiveRoomLayoutType.THREE_SCREEN, on
     * every call.
     */
    override fun type() = LiveRoomLayoutType.THREE_SCREEN

    /**
     * Base teardown runs first and RTC model cleanup runs last, so the RTC model is still in place
     * while super.onDestroy runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        RtcFactory.cleanupModel()
    }

    /**
     * Features are added strictly in the order written, and the init sequence never skips one
     * except at the two config checks.
     */
    override fun init() {
        // Called before any registration or feature addition, so it is the first step of init.
        LiveRoomAspect.Default.layoutInitial()
        // The provider is keyed by the pair ScreenLayout.THREE and
        // LoaderType.LUCKY_ADDRESS_DIALOG. Registration stores only the provider; no dialog
        // builder exists until createBuilder is called.
        FeatureLoader.register(ScreenLayout.THREE, LoaderType.LUCKY_ADDRESS_DIALOG, object : BaseDialogBuilderProvider {
            // Each call builds a new Builder and reads the adapter's activity property at that
            // moment, not at registration time.
            override fun createBuilder(): BaseDialogBuilder = LuckAddressOpenClassDialog.Builder(activity)
        })
        // The input feature goes on ROOT_BOARD, and the course navigation goes on the nav float
        // container.
        addFeatureView(OpenClassInputFeature(activity, BoardType.ROOT_BOARD))
        addFeatureView(CourseNavFeature(activity, BoardType.NAV_FLOAT_CONTAINER_BOARD))
        // In this batch most features go on CONTAINER_BOARD. The exceptions are
        // ExaminationRewardFeature and StudentOpenMouthAnimFeature on STATUS_BOARD and
        // CoursewareFeature on FULL_BOARD. The integer third arguments are passed as given and are
        // not unique: 102 appears three times and 103 twice.
        addFeatureViews(
                CoursePreviewFeature(activity, BoardType.CONTAINER_BOARD,
                        97),
                ConnectMicNewFeature(activity, BoardType.CONTAINER_BOARD,
                        98),
                ChatBoardFeature(activity, BoardType.CONTAINER_BOARD,
                        99),
                DanmukuFeature(activity, BoardType.CONTAINER_BOARD),
                OpenClassLotteryFeature(activity, BoardType.CONTAINER_BOARD),
                LuckFeature(activity, BoardType.CONTAINER_BOARD),
                MonitorFeature(activity, BoardType.CONTAINER_BOARD),
                NoBookFeature(activity, BoardType.CONTAINER_BOARD),
                AdvertFeature(activity, BoardType.CONTAINER_BOARD), // 底部浮层
                SubjectiveVoiceFeature(activity, BoardType.CONTAINER_BOARD),
                HomeworkPraiseFeature(activity, BoardType.CONTAINER_BOARD),
                RewardFeature(activity, BoardType.CONTAINER_BOARD), // 奖杯发放记录排行
                SigningFeature(activity, BoardType.CONTAINER_BOARD), // 签到
                ContractFeature(activity, BoardType.CONTAINER_BOARD), // 我的契约
                HaixingFeature(activity, BoardType.CONTAINER_BOARD), // 海星姐姐
                ExaminationRewardFeature(activity, BoardType.STATUS_BOARD,
                        200),
                ExaminationFeature(activity, BoardType.CONTAINER_BOARD,
                        102),
                VoiceScoreFeature(activity, BoardType.CONTAINER_BOARD,
                        103),
                VoiceReadFeature(activity, BoardType.CONTAINER_BOARD,
                        103),
                ClickerFeature(activity, BoardType.CONTAINER_BOARD,
                        102),
                RewardPopFeature(activity, BoardType.CONTAINER_BOARD,
                        104),
                CoursewareFeature(activity, BoardType.FULL_BOARD,
                        105),
                StudentOpenMouthAnimFeature(activity, BoardType.STATUS_BOARD,
                        106),
                LuckyBagFeature(activity, BoardType.CONTAINER_BOARD, 101),
                GiftFeature(activity, BoardType.CONTAINER_BOARD, 102),
                AnswerPanelFeature(activity, BoardType.CONTAINER_BOARD, 100)
        )
        // Six features with no integer argument, all placed on STATUS_BOARD.
        addFeatureViews(
                VoteFeature(activity, BoardType.STATUS_BOARD),
                QuicklyAnswerFeature(activity, BoardType.STATUS_BOARD),
                QuestionAnswerFeature(activity, BoardType.STATUS_BOARD),
                PendantFeature(activity, BoardType.STATUS_BOARD),
                ConnectMicFeature(activity, BoardType.STATUS_BOARD),
                EncourageFeature(activity, BoardType.STATUS_BOARD)
        )
        // These features go on VIDEO_BOARD. PraiseRankFeature is the first use of activity!!, so a
        // null activity throws NullPointerException here. By then StudentOpenMouthFeature and
        // every earlier feature have already been added, so init stops partway.
        addFeatureViews(
                StudentOpenMouthFeature(activity, BoardType.VIDEO_BOARD),
                PraiseRankFeature(activity!!, BoardType.VIDEO_BOARD),
                NewSpeakTogetherFeature(activity!!, BoardType.VIDEO_BOARD)
        )
        // ControlFeature shares the nav float container with CourseNavFeature, while
        // PopupWindowFeature and PraiseFeature go on STATUS_BOARD. PraiseFeature again needs a
        // non-null activity.
        addFeatureViews(
                ControlFeature(activity, BoardType.NAV_FLOAT_CONTAINER_BOARD),
                PopupWindowFeature(activity, BoardType.STATUS_BOARD),
                PraiseFeature(activity!!, BoardType.STATUS_BOARD)
        )
        // The preview log feature is added only when the global config is not prod. In prod the
        // VIDEO_BOARD holds just the other video features.
        if (!LiveCourseGlobalConfig.isProd) {
            addFeatureView(OpenClassPreviewLogFeature(activity, BoardType.VIDEO_BOARD))
        }
        // Both of the next two features go on STATUS_BOARD, and neither takes an integer argument.
        addFeatureView(MvpFeature(activity, BoardType.STATUS_BOARD))
        addFeatureView(ContinueRightFeature(activity, BoardType.STATUS_BOARD)) // 连对送花
        // Called mid-sequence, so it runs after every feature above has been constructed and added
        // and before any feature below is constructed.
        LiveCourseGlobalConfig.switchFullscrean(false)
        // The three-screen praise rank goes on VIDEO_BOARD next to PraiseRankFeature, which was
        // added earlier. Both are added, and both force activity non-null.
        addFeatureView(PraiseRank3ScreenFeature(activity!!, BoardType.VIDEO_BOARD))
        // The three-screen MVP animation goes on STATUS_BOARD, the same board as MvpFeature added
        // above.
        addFeatureView(LiveRoom3ScreenMVPAnimFeature(activity!!, BoardType.STATUS_BOARD))
        // Passes 100, the same integer that AnswerPanelFeature receives in the first batch.
        addFeatureView(StarRedFeature(activity, BoardType.CONTAINER_BOARD,
                100))
        // GroupPk3ScreenFeature and NewGroupPkFeature are both added to CONTAINER_BOARD, with the
        // three-screen variant first. Neither replaces the other.
        addFeatureView(GroupPk3ScreenFeature(activity!!, BoardType.CONTAINER_BOARD)) // 组队pk
        // Like the lines after it, this uses activity!!, so it throws NullPointerException if
        // activity has become null.
        addFeatureView(NewGroupPkFeature(activity!!, BoardType.CONTAINER_BOARD)) // 组队pk
        // 学豆总数更新
        addFeatureView(NativeEnergyNumFeature(activity!!, BoardType.CONTAINER_BOARD))
        // 海星姐姐
        addFeatureView(LiveRoomHaixingAwardListFeature(activity!!, BoardType.CONTAINER_BOARD))
        //照片墙
        addFeatureView(
                PhotoWallFeature(activity, BoardType.CONTAINER_BOARD,
                        104))
        // The recommend feature goes on STATUS_BOARD, while the notice feature on the next line
        // goes on CONTAINER_BOARD.
        addFeatureView(RecommendFeature(activity, BoardType.STATUS_BOARD))
        // This is the last feature added unconditionally. Only the study pet pair below can follow
        // it.
        addFeatureView(NoticeFeature(activity, BoardType.CONTAINER_BOARD))
        // 学习宠物仅在直播信息开启时加载
        if (LiveCourseGlobalConfig.LIVE_INFO.studyPetEnabled) {
            // studyPetEnabled is read once during init. If the flag changes later, nothing in this
            // code adds or removes these two features.
            addFeatureView(StudyPetFeature(activity, BoardType.CONTAINER_BOARD))
            // The guide goes on ROOT_BOARD, the same board as OpenClassInputFeature, rather than
            // on the container that holds StudyPetFeature.
            addFeatureView(StudyPetGuideFeature(activity, BoardType.ROOT_BOARD))
        }
    }
}
