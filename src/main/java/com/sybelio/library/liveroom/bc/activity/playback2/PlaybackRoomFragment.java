/*
 * Hosts the playback room inside PlaybackOsRoomActivity. onViewCreated logs in and finishes the
 * activity if login yields nothing; otherwise it sets up global config and shared managers, wraps
 * four layout containers as features, and starts the layout and session logic. Launch is handled
 * in one of two ways: with no launch advert URL the loading dialog shows at once, otherwise a
 * launch feature runs first and the dialog waits for onActivityFinishedLancher. That callback
 * hands control to the loading logic, and courseLoadingSuccess later reveals the hidden
 * containers. onDestroyView tears everything down through finish.
 */
package com.sybelio.library.liveroom.bc.activity.playback2;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.sybelio.library.liveroom.bc.activity.playback2.logic.PlaybackLoadingLogic;
import com.sybelio.library.liveroom.bc.activity.playback2.logic.PlaybackRoomLogic;
import com.sybelio.library.liveroom.bc.activity.playback2.logic.PlaybackSessionLogic;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataHelper;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LiveCourseExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory;
import com.sybelio.library.liveroom.hx.entity.layout.ScreenSizeListener;
import com.sybelio.library.liveroom.hx.feature.eye.EyeProtectionFeature;
import com.sybelio.library.liveroom.hx.feature.luanch.LuanchFeature;
import com.sybelio.library.liveroom.hx.feature.toast.OpenClassToastFeature;
import com.sybelio.library.liveroom.hx.http.GrayscaleConfigApi;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.NavFloatContainerFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.RootFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.StatusBarFeature;
import com.sybelio.library.liveroom.hx.manager.loading.LoadingManager;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.support.activity.BaseLiveFragmentActivity;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.library.liveroom.kvo.session.CourseActivityCreateFinishedObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLancherFinishedObserver;
import com.sybelio.library.liveroom.loading.LoadingController;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.LiveRoomLoginHelper;
import com.sybelio.library.liveroom.support.fragment.LiveFragment;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;
import com.sybelio.library.liveroom.support.permission.v2.PermissionProvider;
import com.sybelio.library.liveroom.support.svga.SvgaCacheManager;
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class PlaybackRoomFragment extends LiveFragment implements CourseLancherFinishedObserver, CourseActivityCreateFinishedObserver {

    /**
     * Passed to LoadingManager.stopLoading in finish and then cleared; this class never assigns
     * it.
     */
    public LoadingController courseLoading;
    /**
     * Null before onViewCreated and again after finish; a null login result ends setup early.
     */
    public LoginCourseData loginCourseData = null;

    private ScreenSizeListener courseActivityLayoutMonitor;
    /**
     * Base time for the elapsed-millisecond figures in the SESSION logs, from setup start to first
     * full render.
     */
    public long activityStartTime;
    private RelativeLayout rootContainer;
    private RelativeLayout mainBodyContainer;
    private CourseRelativeLayout statusBoardcontainer;
    private CourseRelativeLayout navFloatcontainer;
    /**
     * Built in onViewCreated and used in onActivityFinishedLancher to unsubscribe from message
     * 308; null after finish, which that callback checks.
     */
    protected CourseSessionEventDispatcher courseCommonSessionObserver;

    /**
     * All three logic objects receive this fragment at construction; finish stops each of them.
     * The layout and session logic are started in onViewCreated, while the loading logic is only
     * signalled through onActivityStartFinished.
     */
    private PlaybackLoadingLogic loadingLogic = new PlaybackLoadingLogic(this);
    private PlaybackRoomLogic layoutLogic = new PlaybackRoomLogic(this);
    private PlaybackSessionLogic playbackStateLogic = new PlaybackSessionLogic(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.sybelio.library.liveroom.hx.three.R.layout.activity_liveroom_course, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken before any setup so the logged durations cover the whole sequence.
        activityStartTime = System.currentTimeMillis();
        // Message handling and the feature manager are set up first because later steps add
        // features and send messages through them.
        MessageManager.getInstance(this, new MsgTypeSubscriber());
        CourseFeatureManager.init(this);

        // Logs in with a fixed version string and an empty CommonExtendData.
        loginCourseData = LiveRoomLoginHelper.INSTANCE.loginFromFragment(this, "1.0.0.30", (LiveCourseExtendData) new CommonExtendData());

        // Returning here leaves the containers, monitor and dispatcher unset; finish checks the
        // monitor for null before detaching it.
        if (loginCourseData == null) {
            getActivity().finish();
            return;
        }

        // Installs the live-room permission codes, then clears whatever PermissionManager still
        // holds.
        PermissionManager.setRequestFinder((PermissionProvider) new LivePermissionCode());
        PermissionManager.clearAll();

        // Must run before the lines below, which read isTest, playerType and COURSE_DATA from the
        // config built from loginCourseData.
        LiveCourseGlobalConfig.init(getActivity(), loginCourseData);
        LiveCourseGlobalConfig.injectFragment(this);
        LiveCourseGlobalConfig.SUPPORT_CONFIG.setSupportFragmentSession(true);
        CourseInfoDataManager.initHelper();

        SystemUtil.enterLiveroom(getActivity(), loginCourseData.userId, loginCourseData.liveId);
        GrayscaleConfigApi.queryGrayscaleConfig();
        // SVGA logging is switched on for test builds, or whenever production log disabling is not
        // supported.
        if (LiveCourseGlobalConfig.isTest() || !LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportProdDisableLog()) {
            SVGALogger.INSTANCE.setLogEnabled(true);
        }
        SVGAParserHelper.getInstance().init(this.getActivity());
        LiveRoomLibraryConfig.coursePlayerType = LiveCourseGlobalConfig.playerType();
        LiveLog.d("SESSION", "onCreate 初始化：" + (System.currentTimeMillis() - activityStartTime));
        rootContainer = view.findViewById(com.sybelio.library.liveroom.hx.three.R.id.root_container);
        mainBodyContainer = view.findViewById(com.sybelio.library.liveroom.hx.three.R.id.main_container);
        statusBoardcontainer = view.findViewById(com.sybelio.library.liveroom.hx.three.R.id.status_container);
        navFloatcontainer = view.findViewById(com.sybelio.library.liveroom.hx.three.R.id.nav_float_container);
        // Empties the containers so a recreated view does not keep children from an earlier one.
        ContextUtil.clearSubViews(mainBodyContainer);
        ContextUtil.clearSubViews(statusBoardcontainer);
        ContextUtil.clearSubViews(navFloatcontainer);

        // The room starts on black with the main and nav containers INVISIBLE, so they keep their
        // layout size; courseLoadingSuccess makes them visible and swaps the background.
        rootContainer.setBackgroundColor(0xFF000000);
        mainBodyContainer.setBackgroundColor(0x00000000);
        mainBodyContainer.setVisibility(View.INVISIBLE);
        navFloatcontainer.setVisibility(View.INVISIBLE);

        LiveLog.d("SESSION", "onCreate 注册监听：" + (System.currentTimeMillis() - activityStartTime));
        // The dispatcher is created with and bound to this fragment, which implements both session
        // observer interfaces.
        courseCommonSessionObserver = new CourseSessionEventDispatcher(this);
        courseCommonSessionObserver.binding(this);
        // Each container is registered with the activity-scoped feature manager; board names are
        // later used to remove features, as with the launch board.
        CourseFeatureManager.getGlobalInstance(getActivity()).addFeature(new RootFeature(rootContainer));
        CourseFeatureManager.getGlobalInstance(getActivity()).addFeature(new ContainerFeature(mainBodyContainer));
        CourseFeatureManager.getGlobalInstance(getActivity()).addFeature(new StatusBarFeature(statusBoardcontainer));
        CourseFeatureManager.getGlobalInstance(getActivity()).addFeature(new NavFloatContainerFeature(navFloatcontainer));
        CourseFeatureManager.getGlobalInstance(getActivity()).addFeature(new OpenClassToastFeature(getActivity(), BoardType.ROOT_BOARD));

        LiveLog.d("SESSION", "onCreate 注册base：" + (System.currentTimeMillis() - activityStartTime));

        // Statistics payload: group id as a string, seconds since boot, the constant 2, then the
        // group id again.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("enter_liveroom", new Object[]{"" + loginCourseData.groupId, SystemClock.elapsedRealtime() / 1000L, 2, loginCourseData.groupId});

        PlaybackInteractionInfoFactory.getInstance().init();
        layoutLogic.startLogic();
        playbackStateLogic.startLogic();
        // No launch advert URL means the loading dialog shows now; otherwise a launch feature runs
        // on the status board, and the dialog is deferred to onActivityFinishedLancher.
        if (StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl())) {
            onShowStartLoading();
        } else {
            CourseFeatureManager.getGlobalInstance(getActivity()).addFeature(new LuanchFeature(getActivity(), BoardType.STATUS_BOARD));
        }
        // Posting queues the work behind pending UI work, so message 306 goes out only after the
        // first layout has been handled.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                LiveLog.d("SESSION", "onCreate UI完成：" + (System.currentTimeMillis() - activityStartTime));
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(306);
            }
        });
        // Watches the root container for size changes until finish detaches it.
        courseActivityLayoutMonitor = new ScreenSizeListener(rootContainer);
        courseActivityLayoutMonitor.attach();
        SvgaCacheManager.initCache();
        ChatSessionManager.getInstance().init();
        MediaPlayerLogSupport.INSTANCE.initLogContext();
        PlaybackHttpManager.getInstance().init();
    }

    /**
     * Returns 0 in green-screen mode or when no data helper exists; otherwise it returns the
     * helper's chat count.
     */
    private static long chatCount() {
        if (LiveCourseGlobalConfig.isGreenScreen()) {
            return 0;
        }
        CourseInfoDataHelper dataHelper = CourseInfoDataManager.getDataHelper();
        if (dataHelper != null) {
            return dataHelper.countChat();
        }
        return 0;
    }

    /**
     * Shows the activity's exit dialog unless SystemUtil reports the activity as invalid.
     */
    public void onActivityBackAction() {
        BaseLiveFragmentActivity baseActivity = (PlaybackOsRoomActivity) getActivity();
        if (SystemUtil.isActivityInviladate(baseActivity)) {
            return;
        }
        baseActivity.buildExitDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LiveLog.d("SESSION", PlaybackRoomFragment.class.getSimpleName() + " onDestroyView ");
        // finish runs first so the logic objects and the loading controller stop before the
        // activity-level teardown.
        finish();
        // activityFinished starts true, so destroyAll and clearing the injected fragment run only
        // if markFinished was called before this view was destroyed.
        boolean finished = activityFinished;
        if (!finished) {
            ((PlaybackOsRoomActivity) getActivity()).destroyAll(this);
            LiveCourseGlobalConfig.injectFragment(null);
        }

        // Removes the features that were registered for this fragment.
        CourseFeatureManager.destroy(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveLog.d("SESSION", PlaybackRoomFragment.class.getSimpleName() + " onDestroy ");
    }

    /**
     * Detaches the monitor, stops the three logic objects and the loading controller, and nulls
     * the fields that hold them. It does not touch the feature manager or the activity.
     */
    public final void finish() {

        LiveLog.d("SESSION", PlaybackRoomFragment.class.getSimpleName() + " finish ");
        if (courseActivityLayoutMonitor != null) {
            courseActivityLayoutMonitor.detach();
        }
        layoutLogic.stopLogic();
        loadingLogic.stopLogic();
        playbackStateLogic.stopLogic();
        LoadingManager.stopLoading(courseLoading);
        courseLoading = null;

        courseActivityLayoutMonitor = null;
        courseCommonSessionObserver = null;

        loginCourseData = null;
    }

    @Override
    public void onActivityCreateFinished() {
        CourseFeatureManager.getGlobalInstance(getActivity()).addFeature(new EyeProtectionFeature(getActivity(), BoardType.ROOT_BOARD));
        LiveLog.d("SESSION", "onCreate 注册feature：" + (System.currentTimeMillis() - activityStartTime));

        if (StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl())) {
            onActivityFinishedLancher();
        } else {
            onActivityStartLancher();
        }
    }

    @Override
    public void onActivityFinishedLancher() {
        if (courseCommonSessionObserver != null) {
            MessageManager.getEventSubscribe().unsubscribe(courseCommonSessionObserver, 308);
        }
        CourseFeatureManager.getGlobalInstance(getActivity()).removeFeatures(new String[]{BoardType.LUANCH_BOARD.name()});
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                // With an empty URL, the dialog was already shown in onViewCreated and is skipped
                // here; with a URL present, this is where it first appears.
                if (!StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl())) {
                    onShowStartLoading();
                }
                loadingLogic.onActivityStartFinished();
                LiveLog.d("SESSION", "onCreate 界面首屏完全渲染时间：" + (System.currentTimeMillis() - activityStartTime));
            }
        });
    }

    /**
     * Asks for the launch to start through async message 307 with the value false.
     */
    protected void onActivityStartLancher() {
        MessageManager.getEventSubscribe().sendAsyncMessage(307, false);
    }

    public void onShowStartLoading() {
        ((PlaybackOsRoomActivity) getActivity()).showLoadingDialog("正在获取回看数据,请稍等...");
    }

    public void dismissLoadingDialog() {
        ((PlaybackOsRoomActivity) getActivity()).hideLoadingDialog();
    }

    /**
     * Reveals the containers, switches the window to fullscreen, hides the navigation bar on every
     * call, dismisses the loading dialog, and resets the two stored playback counters to zero.
     */
    public void courseLoadingSuccess(boolean isFromPendding) {
        PlaybackOsRoomActivity activity = (PlaybackOsRoomActivity) getActivity();
        if (rootContainer != null) {
            rootContainer.setBackgroundResource(R.color.open_class_base_bg);
        }
        if (mainBodyContainer != null) {
            mainBodyContainer.setVisibility(View.VISIBLE);
        }
        if (navFloatcontainer != null) {
            navFloatcontainer.setVisibility(View.VISIBLE);
        }
        // isDestroyPending works as a once-flag here: the first call sets it and adds
        // FLAG_FULLSCREEN, and later calls skip both.
        if (!activity.isDestroyPending) {
            activity.isDestroyPending = true;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        activity.hideNavigationBar(activity.getWindow());

        dismissLoadingDialog();
        // Fullscreen depends on chat. In green-screen mode, or with no stored chat, chatCount is 0
        // and switchFullscrean receives true; with 5 chats it receives false.
        LiveCourseGlobalConfig.switchFullscrean(chatCount() == 0);
        LiveCourseGlobalConfig.SHARED_REFERENCES.putLong("playback_open_mouth_duration", 0);
        LiveCourseGlobalConfig.SHARED_REFERENCES.putLong("playback_open_mouth_count", 0);
    }

    /**
     * Read only in onDestroyView; true unless markFinished has run.
     */
    private boolean activityFinished = true;

    /**
     * Lets onDestroyView go on to call destroyAll on the activity.
     */
    public final void markFinished() {
        activityFinished = false;
    }
}
