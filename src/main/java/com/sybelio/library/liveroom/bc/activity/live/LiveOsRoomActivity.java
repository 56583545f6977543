/*
 * Runs a landscape live-classroom screen: onCreate logs the user in, sets up the global course
 * config and many room singletons, inflates five layered containers and wraps each in a feature,
 * then starts the logic helpers. The session callbacks come next. onActivityCreateFinished, and
 * then onActivityFinishedLancher (which may wait for a launch advert), show the loading dialog and
 * hand off to the loading logic. courseLoadingSuccess reveals the containers, enters fullscreen
 * the first time, and sends the room state queries that the function flags allow. finish releases
 * the singletons and stops four logic helpers before super.finish; onDestroy then drops the
 * feature and message bindings and stops the layout logic.
 */
package com.sybelio.library.liveroom.bc.activity.live;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.WebpGlideLibraryModule;
import com.opensource.svgaplayer.SVGABitmapSource;
import com.opensource.svgaplayer.loader.BitmapLoaderFactoryProxy;
import com.opensource.svgaplayer.loader.DefaultBitmapLoaderFactory;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.squareup.wire.Message;
import com.umeng.analytics.MobclickAgent;
import com.sybelio.library.liveroom.bc.activity.live.logic.LiveRoomLayoutLogic;
import com.sybelio.library.liveroom.bc.activity.live.logic.LiveLoadingLogic;
import com.sybelio.library.liveroom.bc.activity.live.logic.PermissionResultLogic;
import com.sybelio.library.liveroom.bc.activity.live.logic.LiveStateLogic;
import com.sybelio.library.liveroom.bc.activity.live.logic.LiveRoomMessageLogic;
import com.sybelio.library.liveroom.bc.activity.live.logic.LiveOsRoomMessageLogic;
import com.sybelio.library.liveroom.bc.activity.live.logic.LiveOsRoomPhotoResultLogic;
import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.CourseThreadPool;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.entity.meta.ScrollMode;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.http.DownloadTools;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.UserLiveDuration;
import com.sybelio.library.liveroom.hx.common.utils.CpuMemoryChecker;
import com.sybelio.library.liveroom.hx.common.utils.StackTraceUtils;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.entity.layout.ScreenSizeListener;
import com.sybelio.library.liveroom.hx.feature.eye.EyeProtectionFeature;
import com.sybelio.library.liveroom.hx.feature.loader.FeatureLoader;
import com.sybelio.library.liveroom.hx.feature.luanch.LuanchFeature;
import com.sybelio.library.liveroom.hx.feature.toast.OpenClassToastFeature;
import com.sybelio.library.liveroom.hx.face.AIImageSdkHelper;
import com.sybelio.library.liveroom.hx.http.GrayscaleConfigApi;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.logic.helper.FeatureLogicFinder;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.FullBoardFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.NavFloatContainerFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.RootFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.StatusBarFeature;
import com.sybelio.library.liveroom.hx.manager.loading.LoadingManager;
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityQueryRes;
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStartBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.support.activity.BaseLiveFragmentActivity;
import com.sybelio.library.liveroom.hx.support.lifecycle.androidx.ActivityLifecycleObserver;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.utils.GetStarAudio;
import com.sybelio.library.liveroom.hx.utils.HxFeatureFlags;
import com.sybelio.library.liveroom.hx.webkit.resource.WebResourceManager;
import com.sybelio.library.liveroom.hx.webrtc.agora.engin.AgoraWorkerManager;
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory;
import com.sybelio.library.liveroom.kvo.session.CourseActivityCreateFinishedObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLancherFinishedObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.player.WhiteListCheck;
import com.sybelio.library.liveroom.player.core.YQPlayerWeakNetworkSupport;
import com.sybelio.library.liveroom.record.RecordEnginManger;
import com.sybelio.library.liveroom.support.LiveRoomLoginHelper;
import com.sybelio.library.liveroom.support.file.FileCacheLoader;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.keyback.KeyBackManager;
import com.sybelio.library.liveroom.support.permission.PermissionResultCallback;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;
import com.sybelio.library.liveroom.support.permission.v2.PermissionProvider;
import com.sybelio.library.liveroom.support.svga.SvgaCacheManager;
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.dialog.ImmersiveLoadingDialog;
import com.sybelio.library.liveroom.utils.NlsClientHolder;
import com.sybelio.utils.ContextProvider;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * Acts as its own permission callback, session observers and socket callback: the session
 * dispatcher is bound to this instance in onCreate, and queryLotteryActivity is given this, so its
 * answer comes back through onResponse.
 */
public class LiveOsRoomActivity extends BaseLiveFragmentActivity implements
        PermissionResultCallback<LivePermissionCode>, CourseLancherFinishedObserver,
        CourseActivityCreateFinishedObserver, LiveSocketManager.SocketCallback,
        CourseRefreshLayoutObserver {
    /**
     * Created on rootContainer near the end of onCreate and detached in finish; it stays null when
     * onCreate returns early, which is why finish null-checks it.
     */
    private ScreenSizeListener courseActivityLayoutMonitor;

    /**
     * The five containers come from activity_liveroom_course. Main, full and nav-float start
     * invisible and only courseLoadingSuccess makes them visible; the status container is never
     * hidden here.
     */
    private RelativeLayout rootContainer;
    private RelativeLayout mainBodyContainer;
    private RelativeLayout fullBodyContainer;
    private CourseRelativeLayout statusBoardcontainer;
    private CourseRelativeLayout navFloatcontainer;

    /**
     * Created and bound in onCreate, unsubscribed from event 308 in onActivityFinishedLancher,
     * then unbound and nulled in finish; onDestroy nulls it again for the case where finish did
     * not run first.
     */
    protected CourseSessionEventDispatcher courseCommonSessionObserver;
    /**
     * Holds the result of LiveRoomLoginHelper.login in onCreate; a null result ends the activity
     * before any global config is initialised.
     */
    public LoginCourseData<CommonExtendData> loginCourseData = null;
    public static String LOGIN_DATA = "LOGIN_DATA";
    /**
     * These logic helpers are built at field initialisation, before onCreate, and each receives
     * this activity. onCreate starts the room message, state, loading, action and layout helpers.
     * finish stops the first four, and onDestroy stops the layout one. The permission and
     * photo-result helpers are never started; they are driven by the permission and
     * activity-result callbacks.
     */
    private LiveRoomMessageLogic liveInfoLogic = new LiveRoomMessageLogic(this);
    private LiveLoadingLogic liveLoadingLogic = new LiveLoadingLogic(this);
    private LiveStateLogic liveStateLogic = new LiveStateLogic(this);
    private LiveOsRoomMessageLogic liveActionLogic = new LiveOsRoomMessageLogic(this);
    private PermissionResultLogic livePremissionLogic = new PermissionResultLogic(this);
    private LiveOsRoomPhotoResultLogic liveActivityResultLogic = new LiveOsRoomPhotoResultLogic(this);
    private LiveRoomLayoutLogic liveLayoutLogic = new LiveRoomLayoutLogic(this);
    /**
     * Keeps the fullscreen flag and the CPU/memory checker start in courseLoadingSuccess to the
     * first successful load, since that method can run again on refresh.
     */
    private boolean isLoadingOnce = false;
    /**
     * Base time for the elapsed-millisecond timing logs written in onCreate, its posted runnable,
     * onActivityCreateFinished and onActivityFinishedLancher.
     */
    public long activityStartTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is forced before any layout work; onConfigurationChanged relies on this when
        // it stores the larger screen side as width.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(8, 8);
        // 支持全面屏的最大宽高比
        try {
            // metaData is null when the manifest declares no meta-data, so putString can throw;
            // the Throwable catch keeps onCreate running in that case.
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
            appInfo.metaData.putString("android.max_aspect", "2.3");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        logConfig(Surface.ROTATION_90, getResources().getConfiguration());
        activityStartTime = System.currentTimeMillis();
        LiveLog.d("SESSION", LiveOsRoomActivity.class.getSimpleName() + " onCreate " + savedInstanceState);
        // A non-null bundle means the system is recreating the activity. Unless checkSpecDevice
        // allows it, the room is not rebuilt from saved state: the event is reported and finish
        // runs before setContentView, so finish then meets null views and a null layout monitor.
        if (savedInstanceState != null && !checkSpecDevice()) {
            Log.e(LiveOsRoomActivity.class.getSimpleName(), " savedInstanceState not null ");
            LiveRoomSdkStatisticsManager
                    .onEventAnyInfo(this, "enter_liveroom_error", 1, "savedInstanceState not null");
            finish();
            return;
        } else {
            Log.e(LiveOsRoomActivity.class.getSimpleName(), " savedInstanceState null ");
        }

        // requestWindowFeature must be called before setContentView or it throws, which is why it
        // comes this early and sits inside a try.
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        hideNaviBar();

        // Registers the WebP decoders into the application-wide Glide registry, so later image
        // loads through Glide can decode WebP.
        new WebpGlideLibraryModule().registerComponents(ContextProvider.getApplicationContext(), Glide.get(ContextProvider.getApplicationContext()), Glide.get(ContextProvider.getApplicationContext()).getRegistry());
        // 其他库的初始化
        MessageManager.getInstance((LifecycleOwner) this, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) this);

        loginCourseData = LiveRoomLoginHelper.INSTANCE.login(this, "1.0.0.30", new CommonExtendData());
        if (loginCourseData == null) {
            finish();
            return;
        }

        // These statics are set right after a successful login and before
        // LiveCourseGlobalConfig.init, so later setup reads the YQ player type and the permission
        // finder; clearAll then empties PermissionManager's state.
        LiveRoomLibraryConfig.coursePlayerType = CoursePlayerType.YQ_VIDEO;
        PermissionManager.setRequestFinder((PermissionProvider) new LivePermissionCode());
        PermissionManager.clearAll();

        LiveCourseGlobalConfig.init(this, loginCourseData);
        CourseInfoDataManager.initHelper();
        SystemUtil.enterLiveroom(this, loginCourseData.userId,
                loginCourseData.liveId);
        SVGAParserHelper.getInstance().init(this);

        // The proxy receives two bitmap loader factories. The first caps decoded bitmaps at
        // 400x400 with bounds greaterThan(1) and lessThan(26); the second caps them at 800x800
        // with greaterThan(26). Both use scale size 2. finish resets the loader to null.
        SVGABitmapSource.setBitmapLoader(new BitmapLoaderFactoryProxy(new DefaultBitmapLoaderFactory.Builder()
                .maxWidth(400)
                .maxHeight(400)
                .scaleSize(2).greaterThan(1).lessThan(26).build()
                , new DefaultBitmapLoaderFactory.Builder()
                .maxWidth(800)
                .maxHeight(800)
                .scaleSize(2).greaterThan(26).build()));
        // Resets the chat-id singleton before the room starts; finish makes the same call on exit.
        ChatIdManager.getInstance().onDestroy();
        LiveLog.d("SESSION", "onCreate 初始化：" + (System.currentTimeMillis() - activityStartTime));

        setContentView(com.sybelio.library.liveroom.hx.three.R.layout.activity_liveroom_course);

        // 设置常亮状态的屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // ADJUST_NOTHING combined with ALWAYS_HIDDEN keeps the soft keyboard from resizing or
        // panning the classroom layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // 恢复窗口可获取焦点
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // 绑定根容器
        rootContainer = (RelativeLayout) findViewById(com.sybelio.library.liveroom.hx.three.R.id.root_container);
        // 获取主体容器
        mainBodyContainer = (CourseRelativeLayout) findViewById(com.sybelio.library.liveroom.hx.three.R.id.main_container);
        // 获取全屏显示容器
        fullBodyContainer = (CourseRelativeLayout) findViewById(com.sybelio.library.liveroom.hx.three.R.id.full_container);
        // 获取状态显示易器
        statusBoardcontainer = (CourseRelativeLayout) findViewById(com.sybelio.library.liveroom.hx.three.R.id.status_container);
        navFloatcontainer = (CourseRelativeLayout) findViewById(com.sybelio.library.liveroom.hx.three.R.id.nav_float_container);

        // Only the main and status containers are emptied; the full and nav-float containers keep
        // their children.
        clearAllViews();
        // The black root and the hidden containers stay in place until courseLoadingSuccess
        // switches to open_class_base_bg and reveals them.
        rootContainer.setBackgroundColor(Color.BLACK);
        mainBodyContainer.setBackgroundColor(Color.TRANSPARENT);
        mainBodyContainer.setVisibility(View.INVISIBLE);
        fullBodyContainer.setBackgroundColor(Color.TRANSPARENT);
        fullBodyContainer.setVisibility(View.INVISIBLE);
        navFloatcontainer.setVisibility(View.INVISIBLE);

        getLifecycle().addObserver(new ActivityLifecycleObserver());
        LiveLog.d("SESSION", "onCreate 注册监听：" + (System.currentTimeMillis() - activityStartTime));

        courseCommonSessionObserver = new CourseSessionEventDispatcher(this);
        // The dispatcher stays bound to this activity until finish calls unbinding.
        courseCommonSessionObserver.binding(this);
        // 基础层
        CourseFeatureManager.getGlobalInstance(this).addFeature(new RootFeature(rootContainer));
        // 界面层
        CourseFeatureManager.getGlobalInstance(this).addFeature(new ContainerFeature(mainBodyContainer));
        // 全屏层
        CourseFeatureManager.getGlobalInstance(this).addFeature(new FullBoardFeature(fullBodyContainer));
        // 小按钮浮层
        CourseFeatureManager.getGlobalInstance(this).addFeature(new StatusBarFeature(statusBoardcontainer));
        //浮岛层
        CourseFeatureManager.getGlobalInstance(this)
                .addFeature(new NavFloatContainerFeature(navFloatcontainer));
        // 基础工具层
        CourseFeatureManager.getGlobalInstance(this).addFeature(new OpenClassToastFeature(this, BoardType.ROOT_BOARD));
        LiveLog.d("SESSION", "onCreate 注册base：" + (System.currentTimeMillis() - activityStartTime));
        // The uptime is sent in whole seconds; for example, 3,600,500 ms of elapsedRealtime
        // becomes 3600.
        LiveRoomSdkStatisticsManager
                .onEventAnyInfo("enter_liveroom", "" + loginCourseData.roomIndex,
                        SystemClock.elapsedRealtime() / 1000, 1, Build.VERSION.SDK_INT,
                        HxFeatureFlags.getCpuCores(), HxFeatureFlags.getTotalMemory(this),
                        HxFeatureFlags.getBatteryLevel());

        YQPlayerWeakNetworkSupport.supportWeakNetwork();
        // The helpers are started only after the global config, the containers and the features
        // exist, because they are built with the activity before any of these are ready.
        liveInfoLogic.startLogic();
        liveStateLogic.startLogic();
        liveLoadingLogic.startLogic();
        liveActionLogic.startLogic();
        liveLayoutLogic.startLogic();

        // With no launch advert the loading dialog appears now. Otherwise a LuanchFeature goes on
        // the status board and the dialog waits for onActivityFinishedLancher.
        if (StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl())) {
            onShowStartLoading();
        } else {
            CourseFeatureManager.getGlobalInstance(this).addFeature(
                    new LuanchFeature(this, BoardType.STATUS_BOARD));
        }
        // The runnable is queued on the content view, so it runs after onCreate returns; it
        // records the first-UI time and sends async event 306.
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                LiveLog.d("SESSION", "onCreate UI完成：" + (System.currentTimeMillis() - activityStartTime));
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(306);
            }
        });
        // 动态调整view内容 、大小
        courseActivityLayoutMonitor = new ScreenSizeListener(rootContainer);
        courseActivityLayoutMonitor.attach();
        SvgaCacheManager.initCache();
        // 初始化聊天数据管理器
        ChatSessionManager.getDefault().init();
        RtcFactory.initEngine();

        //初始化ai图像识别框架
        com.sybelio.library.liveroom.hx.face.AIImageSdkHelper.INSTANCE.init(ContextProvider.getApplicationContext());

        // A one-element list holding the user's avatar URL, handed to the file cache loader to
        // fetch ahead of use.
        FileCacheLoader.startLoad(new ArrayList<String>() {
            {
                add(LiveCourseGlobalConfig.COURSE_DATA.avatarUrl);
            }
        });

        WhiteListCheck.instance.checkWhiteList(this);

        MediaPlayerLogSupport.INSTANCE.initLogContext();
        GrayscaleConfigApi.queryGrayscaleConfig();

        // When the low-performance query completes, the stream mode is reported as 0 for NORMAL, 1
        // for LIMIT and 2 for SMOOTH; any other mode reports nothing.
        GrayscaleConfigApi.queryLowPerformanceDevice(new GrayscaleConfigApi.LowPerformanceCallback() {
            @Override
            public void onComplete() {
                if (ScrollMode.NORMAL.equals(LiveCourseGlobalConfig.streamMode)) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("rtc_stream_mode", 0);
                } else if (ScrollMode.LIMIT.equals(LiveCourseGlobalConfig.streamMode)) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("rtc_stream_mode", 1);
                } else if (ScrollMode.SMOOTH.equals(LiveCourseGlobalConfig.streamMode)) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("rtc_stream_mode", 2);
                }
            }
        });

        WebResourceManager.init(this);
    }

    /**
     * Picks the dialog text by video type: open-class live shows the join-room message and every
     * other type shows the replay message. It is called from onCreate when there is no advert, or
     * from onActivityFinishedLancher when there is one.
     */
    private void onShowStartLoading() {
        if (CourseVideoType.OPEN_CLASS_LIVE.equals(
                LiveCourseGlobalConfig.getCourseVideoType())) {
            showLoadingDialog("正在请求加入房间,请稍等...");
        } else {
            showLoadingDialog("正在获取回看数据,请稍等...");
        }
    }

    /**
     * 清空所有布局中的子view
     */
    public void clearAllViews() {
        ContextUtil.clearSubViews(mainBodyContainer);
        ContextUtil.clearSubViews(statusBoardcontainer);
    }

    /**
     * Each container is null-checked before it is revealed. Fullscreen and the CPU/memory checker
     * start only on the first success, while the nav-bar hiding, the dialog dismissal and the
     * duration count run on every call.
     */
    public void courseLoadingSuccess(boolean isRefresh) {
        if (rootContainer != null) {
            rootContainer.setBackgroundResource(R.color.open_class_base_bg);
        }
        if (mainBodyContainer != null) {
            mainBodyContainer.setVisibility(View.VISIBLE);
        }
        if (fullBodyContainer != null) {
            fullBodyContainer.setVisibility(View.VISIBLE);
        }
        if (navFloatcontainer != null) {
            navFloatcontainer.setVisibility(View.VISIBLE);
        }
        // 首次加载成功后进入全屏
        if (!isLoadingOnce) {
            isLoadingOnce = true;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Samples CPU and memory for the player's reports while the room runs; finish stops it.
            CpuMemoryChecker.getInstance().start();
        }
        hideNavigationBar(getWindow());
        dismessLoadingDialog();
        LiveLog.d("LiveOpenClassActivity", "courseLoadingSuccess");
        UserLiveDuration.INSTANCE.startCountLiveDuration();
        // The download speed limit from the course data applies only while the live status is
        // START; in every other status 0L is passed.
        DownloadTools.INSTANCE.setLimitSpeed(LiveStatus.LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)
                ? LiveCourseGlobalConfig.COURSE_DATA.getSpeedLimit() : 0L);
        if (LiveCourseGlobalConfig.isGreenScreen()) {
            MessageManager.getEventSubscribe().sendEmptyMessage(60190, 110);
        }
        // Pet welcome logic: on a first visit (preference false) before the live starts, UI
        // message 70011 is sent and the preference is set so the welcome does not repeat. If the
        // live has already started, 70012 is sent and the preference stays false, so a later
        // not-started entry can still show the welcome. Visits with the preference already true
        // also send 70012.
        if (LiveCourseGlobalConfig.LIVE_INFO.petEnabled) {
            if (!LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(LiveCourseGlobalConfig.userPetWelcomeViewToken(),
                    false)) {
                if (LiveStatus.LIVE_STATUS_NOT_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
                    MessageManager.getUiSubscribe().sendEmptyMessage(70011, 110);
                    LiveLog.e("SESSION", " first show abu" + LiveCourseGlobalConfig.LIVE_INFO.petInfo);
                    LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(LiveCourseGlobalConfig.userPetWelcomeViewToken(),
                            true);
                } else {
                    MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70012);
                    LiveLog.e("SESSION", " second show abu" + LiveCourseGlobalConfig.LIVE_INFO.petInfo);
                }
            } else {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70012);
            }
        }
        // Room, interact, quiz, lottery and reward queries depend on function flags, and
        // small-class, vote, red packet and praise queries on their own checks; the user and
        // online queries go out on every call.
        if (LiveCourseGlobalConfig.LIVE_INFO.isFunctionOpen(2)) {
            LiveSocketManager.INSTANCE.queryRoomState();
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.isFunctionOpen(3)) {
            LiveSocketManager.INSTANCE.queryInteractState();
        }
        LiveSocketManager.INSTANCE.queryUserState();
        if (LiveCourseGlobalConfig.LIVE_INFO.isFunctionOpen(4)) {
            LiveSocketManager.INSTANCE.queryQuizState();
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.isFunctionOpen(16)) {
            LiveSocketManager.INSTANCE.queryLotteryActivity(this);
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.isFunctionOpen(17)) {
            LiveSocketManager.INSTANCE.queryRewardState();
        }
        LiveSocketManager.INSTANCE.queryOnlineState();
        if (LiveCourseGlobalConfig.isSmallClassVideoSource()) {
            LiveSocketManager.INSTANCE.querySmallClassState();
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.functionConfig.isVoteOpen()) {
            LiveSocketManager.INSTANCE.queryVoteState();
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.functionConfig.isRedPacketOpen()) {
            LiveSocketManager.INSTANCE.queryRedPacketState();
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.functionConfig.isPraiseOpen()) {
            LiveSocketManager.INSTANCE.queryPraiseState();
        }
    }

    /**
     * Nulls the loading handle first; finish has already passed it to LoadingManager.stopLoading.
     * Feature and message bindings are then removed before super.onDestroy, whose Throwables are
     * swallowed so that global config finish, AI uninit and the log flush still run.
     */
    @Override
    public final void onDestroy() {
        super.courseLoading = null;
        courseActivityLayoutMonitor = null;

        onActivityDestory();

        CourseFeatureManager.destroy((LifecycleOwner) this);
        MessageManager.unbind((LifecycleOwner) this);
        if (!ContextUtil.isActivityDestroyed(this)) {
            ImageLoader2.clear(this);
        }
        // 注销监听
        liveLayoutLogic.stopLogic();
        try {
            super.onDestroy();
        } catch (Throwable e) {
        }

        LiveLog.d("SESSION", "=============onDestroy=============");
        LiveCourseGlobalConfig.finish();

        com.sybelio.library.liveroom.hx.face.AIImageSdkHelper.INSTANCE.unInit();
        LiveRoomLoggerHandler.flushLog();
        courseCommonSessionObserver = null;
        loginCourseData = null;
    }

    /**
     * Dismisses the loading dialog so it does not outlive the activity window, since Android
     * reports a leaked window when a dialog is still attached at destroy.
     */
    public void onActivityDestory() {
        dismessLoadingDialog();
    }

    /**
     * The isFinishing guard turns repeat calls into no-ops, so this teardown runs once. The
     * singletons and four logic helpers are released before super.finish; the socket connection,
     * the loading handle and the chat session are closed afterwards.
     */
    @Override
    public final void finish() {
        if (isFinishing()) {
            return;
        }
        if (courseActivityLayoutMonitor != null) {
            courseActivityLayoutMonitor.detach();
        }
        UserLiveDuration.INSTANCE.stopCountLiveDuration();
        dismessLoadingDialog();

        GetStarAudio.getDefault().release();

        String function = "", session = "", error = "";
        try {
            // Builds a stack trace of whoever called finish and swaps its exception header for the
            // "finish trace" label. The trace is sent with the base session message and cause on
            // the leave_liveroom event; any failure here only leaves those strings empty.
            function = StackTraceUtils.toStackTraceString(new Exception("finish trace"));
            function = function.replace("java.lang.Exception: finish trace", "finish trace  ");
            if (super.courseSession != null) {
                if (super.courseSession.message != null) {
                    session = super.courseSession.message;
                }
                if (super.courseSession.cause != null) {
                    error = StackTraceUtils.toStackTraceString(super.courseSession.cause);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo("leave_liveroom", 1, function, error, session);
        MediaPlayerLogSupport.INSTANCE.release();

        OssUploadHelper.release();
        AgoraWorkerManager.Companion.getInstance().release();
        RtcFactory.release();
        LiveCourseGlobalConfig.onExitLiveSdk(this);
        RequestHelper.onDestory();

        if (courseCommonSessionObserver != null) {
            courseCommonSessionObserver.unbinding();
            courseCommonSessionObserver = null;
        }
        // 销毁逻辑模块
        liveInfoLogic.stopLogic();
        liveStateLogic.stopLogic();
        liveLoadingLogic.stopLogic();
        liveActionLogic.stopLogic();
        FeatureLoader.clear();
        MessageManager.getGlobalInstance().stop();
        // 释放数据占用的系统资源
        CourseInfoDataManager.onDestory();

        SVGABitmapSource.setBitmapLoader(null);
        SVGAParserHelper.getInstance().onDestory();
        SvgaCacheManager.releaseCache();
        LiveCourseGlobalConfig.onDestroy();
        CourseNetworkManager.unregisterAllObserver();
        CourseThreadPool.onDestory();
        RecordEnginManger.getDefault().onDestroy();
        ChatIdManager.getInstance().onDestroy();

        NlsClientHolder.release();
        CpuMemoryChecker.getInstance().stop();

        FeatureLogicFinder.clearModels();
        super.finish();

        LiveSocketManager.INSTANCE.closeConnection();
        LoadingManager.stopLoading(super.courseLoading);

        ChatSessionManager.getDefault().onDestroy();
        com.sybelio.library.liveroom.player.core.YQPlayerWeakNetworkSupport.releaseSupportWeakNetwork();
    }

    /**
     * super handles the result first; the photo-result logic then gets every result, whatever the
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        liveActivityResultLogic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Analytics failures are swallowed so they cannot break the pause step; onResume does the
        // same.
        try {
            MobclickAgent.onPause(this);
        } catch (Throwable e) {
        }
    }


    /**
     * Stores the landscape size as max and min of the reported sides. For example, a report of
     * 1080x2340 is stored as width 2340 and height 1080, whichever way the system reports it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Point screenSize = ContextUtil.getScreenSize(this);
        int _landscapeScreenWidth = Math.max(screenSize.x, screenSize.y);
        int _landscapeScreenHeight = Math.min(screenSize.x, screenSize.y);
        Log.e("getScreenSize2", "_landscapeScreenWidth:" + _landscapeScreenWidth + " _landscapeScreenHeight:" + _landscapeScreenHeight);
        LiveCourseGlobalConfig.setScreenSize(_landscapeScreenWidth, _landscapeScreenHeight);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the session's background size is above 7, the state logic's dialog is dismissed on
        // return; the nav bar is hidden again because system bars can reappear while the activity
        // is away.
        if (LiveCourseGlobalConfig.SESSION_CONFIG.getBackgroundSize() > 7) {
            liveStateLogic.dissMisDialog();
        }
        try {
            MobclickAgent.onResume(this);
        } catch (Throwable e) {
        }
        hideNaviBar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A volume key raises or lowers both the music and the voice-call streams, showing the
        // volume UI only for music, and returns true to consume the key. If the AudioManager call
        // throws, the key falls through to the later checks and then to super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            try {
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_RAISE, AudioManager.FLAG_VIBRATE);
                return true;
            } catch (Throwable e) {
            }
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_LOWER, AudioManager.FLAG_VIBRATE);
                return true;
            } catch (Throwable e) {
            }
        }
        // KeyBackManager gets the first chance to consume Back. Otherwise, on a down event, the
        // back action runs, and an exception there is processed and followed by safeFinish.
        if (keyCode == KeyEvent.KEYCODE_BACK && KeyBackManager.interceptBackPress(courseSessionData())) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                onActivityBackAction();
            } catch (Exception e) {
                ExceptionExecute.process(e);
                safeFinish();
            }
            return true;// 返回true表示自己处理返回键
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back does not finish directly: it sends async event 70038 for subscribers to handle, and
     * does nothing once the activity is reported invalid.
     */
    public void onActivityBackAction() {
        if (ContextUtil.isActivityInviladate(this)) {
            return;
        }
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70038);
    }

    public void hideNaviBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window _window = getWindow();
            if (_window != null) {
                // Sticky immersive mode hides the navigation and status bars and lets a swipe show
                // them only briefly.
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // hide nav bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                _window.getDecorView().setSystemUiVisibility(uiOptions);
            }
        } else {
            Window _window = getWindow();
            if (_window != null) {
                _window.getDecorView().setSystemUiVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityFinishedLancher() {
        if (courseCommonSessionObserver != null) {
            // Stops listening to event 308 and removes the launch-board features before the room
            // loading starts.
            MessageManager.getEventSubscribe().unsubscribe(courseCommonSessionObserver, 308);
        }
        CourseFeatureManager.getGlobalInstance(this).removeFeatures(
                BoardType.LUANCH_BOARD.name());
        findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                // With an advert present, onCreate skipped the loading dialog, so it is shown here
                // before the loading logic brings the activity to the front.
                if (!StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl())) {
                    onShowStartLoading();
                }
                liveLoadingLogic.onActivityEnterFrontand(null);
                LiveLog.d("SESSION", "onCreate 界面首屏完全渲染时间：" + (System.currentTimeMillis() - activityStartTime));
            }
        });
    }

    @Override
    public void onActivityCreateFinished() {
        onInitActivityContentView();
        CourseFeatureManager.getGlobalInstance(this).addFeature(
                new EyeProtectionFeature(this,BoardType.ROOT_BOARD));
        LiveLog.d("SESSION", "onCreate 注册feature：" + (System.currentTimeMillis() - activityStartTime));

        // Without an advert the launcher counts as finished at once. Otherwise async message 307
        // is sent and onActivityFinishedLancher is left to the CourseLancherFinishedObserver
        // callback.
        if (StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.getLaunchAdvertUrl())) {
            onActivityFinishedLancher();
        } else {
            MessageManager.getEventSubscribe().sendAsyncMessage(
                    307,
                    true);
        }
    }

    protected void onInitActivityContentView() {
        LiveLog.d("SESSION", LiveOsRoomActivity.class.getName() + " initView");
        // SVGA logging is enabled in test builds, or when the support config does not allow
        // disabling logs in production.
        if (LiveCourseGlobalConfig.isTest() || !LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportProdDisableLog()) {
            SVGALogger.INSTANCE.setLogEnabled(true);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        LiveLog.d("SESSION", "onRequestPermissionsResult:" + requestCode);
        // Passes this activity to PermissionManager, which reports results through
        // premissionSuccess and premissionFail because this class is the PermissionResultCallback.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public final void premissionSuccess(LivePermissionCode requestCode) {
        // On success, event 106 goes out before the permission logic runs; on failure, the logic
        // runs first and event 107 follows.
        MessageManager.getEventSubscribe().sendMessage(
                106, requestCode);
        livePremissionLogic.onActivityPremissionSuccess(requestCode);
    }

    @Override
    public final void premissionFail(LivePermissionCode requestCode) {
        livePremissionLogic.onActivityPremissionFail(requestCode);
        MessageManager.getEventSubscribe().sendMessage(
                107, requestCode);
    }

    /**
     * At most one loading dialog is referenced at a time; the synchronized show and dismiss
     * methods are the only code shown that changes it.
     */
    private ImmersiveLoadingDialog mLoadingDialog;

    /**
     * Does nothing when no dialog exists, so courseLoadingSuccess, finish and onActivityDestory
     * can all call it in any order.
     */
    public synchronized void dismessLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.setOnCancelListener(null);
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    public synchronized void showLoadingDialog(String loadingMessage) {
        // A dialog that is still showing is dismissed before the new one replaces it, so the old
        // one is not left on screen.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = new ImmersiveLoadingDialog(this,
                com.sybelio.library.liveroom.hx.three.R.style.live_loading_dialog,
                loadingMessage,
                com.sybelio.library.liveroom.hx.dispatch.R.drawable.live_hx_common_temp_leave_image, false,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
        // The dialog ignores Back and outside touches but shows a close button; its cancel
        // listener only dismisses the dialog.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setShowCloseButton(true);
        mLoadingDialog.show();
    }

    @Override
    public void onRefreshLayout(final CourseActivityLayoutData layoutState, boolean isUpdate) {

    }

    @Override
    public void onRequestReady(@Nullable RequestPackage requestPackage) {
    }

    @Override
    public void onResponse(@Nullable MsgType type, @Nullable Message<?, ?> message,
            @Nullable MessageEnvelope envelope) {
        // A lottery query answer with non-zero activity and turn ids and a non-empty lottery id is
        // replayed as a start broadcast through mockResponse, so the live-broadcast handlers run.
        // For example, ids 5 and 2 with lottery id "a" replay the broadcast, while a turn id of 0
        // does nothing.
        if (type == MsgType.CHECK_LOTTERY_ACTIVITY_RES && message != null) {
            LotteryActivityQueryRes activityQueryRes = MessageUtils.castOrNull(message,
                    LotteryActivityQueryRes.class);
            if (CourseToolSupport.changeIntegerToInt(activityQueryRes.activity_id) != 0
                    && CourseToolSupport.changeIntegerToInt(activityQueryRes.turn_id) != 0
                    && !TextUtils.isEmpty(activityQueryRes.lottery_id)) {
                LotteryActivityStartBroadcast.Builder builder
                        = new LotteryActivityStartBroadcast.Builder();
                builder.activity_id = activityQueryRes.activity_id;
                builder.lottery_id = activityQueryRes.lottery_id;
                builder.turn_id = activityQueryRes.turn_id;
                builder.max_delay_ms = activityQueryRes.max_delay_ms;
                SocketSessionSupport.getInstance().mockResponse(MsgType.LOTTERY_ACTIVITY_START_BROADCAST, builder.build());
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Writes fontScale 1.0 into the returned configuration on every call, so text sizes follow
        // fixed scaling rather than the system font-size setting.
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(null, null);
        return resources;
    }

    public void hideNavigationBar(Window window) {
        int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Applies the immersive flags and installs a listener that calls hideNaviBar whenever
        // system UI visibility changes, so bars that come back are hidden again.
        window.getDecorView().setSystemUiVisibility(uiFlags);
        // 系统栏重新出现时再次隐藏
        window.getDecorView()
                .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        LiveOsRoomActivity.this.hideNaviBar();
                    }
                });
    }
}
