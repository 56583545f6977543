/*
 * Hosts a landscape, full-screen playback room whose content is a single fragment kept in
 * root_fragment under FRAGMENT_TAG. onCreate sets up the window and image decoding: WebP support
 * on the shared Glide registry and a bitmap loader for SVGA frames. It then adds a
 * PlaybackRoomFragment that takes the launching intent's extras. showPlaybackWithData and
 * replaceRootFragment later swap that fragment with replace under the same tag, so
 * liveRoomCycleOwner always finds the current one. Teardown has two stages: finish releases the
 * global singletons through releaseAllModules, and onDestroy releases lifecycle-bound managers
 * through releaseResources.
 */
package com.sybelio.library.liveroom.bc.activity.playback2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.WebpGlideLibraryModule;
import com.opensource.svgaplayer.SVGABitmapSource;
import com.opensource.svgaplayer.loader.BitmapLoaderFactoryProxy;
import com.opensource.svgaplayer.loader.DefaultBitmapLoaderFactory;
import com.umeng.analytics.MobclickAgent;
import com.sybelio.library.liveroom.bc.activity.playback2.logic.PlaybackActivityResultLogic;
import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.ContextUtil;
import com.sybelio.library.liveroom.common.utils.system.CourseThreadPool;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.http.CourseNetworkManager;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.utils.CommonCacheManager;
import com.sybelio.library.liveroom.hx.common.utils.StackTraceUtils;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory;
import com.sybelio.library.liveroom.hx.feature.loader.FeatureLoader;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.logic.helper.FeatureLogicFinder;
import com.sybelio.library.liveroom.hx.manager.playbacktime.PlaybackTimeManager;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.support.activity.BaseLiveFragmentActivity;
import com.sybelio.library.liveroom.hx.support.lifecycle.androidx.ActivityLifecycleObserver;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.library.liveroom.hx.common.utils.CpuMemoryChecker;
import com.sybelio.library.liveroom.hx.webkit.resource.WebResourceManager;
import com.sybelio.library.liveroom.log.LiveRoomLoggerHandler;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.record.RecordEnginManger;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.keyback.KeyBackManager;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.permission.PermissionResultCallback;
import com.sybelio.library.liveroom.support.permission.v2.BasePermission;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;
import com.sybelio.library.liveroom.support.svga.SvgaCacheManager;
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper;
import com.sybelio.utils.ContextProvider;

import org.json.JSONObject;

public class PlaybackOsRoomActivity extends BaseLiveFragmentActivity implements
        PermissionResultCallback<LivePermissionCode> {

    /**
     * Tag for the current root fragment. liveRoomCycleOwner and replaceRootFragment look the
     * fragment up by it, so every add or replace transaction must reuse it.
     */
    public final static String FRAGMENT_TAG = "liveroom_fragment";
    /**
     * Built with this activity when the field is initialised; it receives every onActivityResult
     * call after the permission check.
     */
    private PlaybackActivityResultLogic playbackLogic = new PlaybackActivityResultLogic(this);
    /**
     * Set from LiveCourseGlobalConfig.COURSE_DATA only in replaceRootFragment, and null before
     * that.
     */
    private LoginCourseData loginCourseData;

    public boolean isDestroyPending = false;
    /**
     * True from onSaveInstanceState until the next onCreate, onStart or onResume. While it is
     * true, showPlaybackWithData returns early, so no fragment transaction is committed after
     * state has been saved.
     */
    public boolean isStateSaved = false;

    @Override
    public boolean isLiving() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Activity) this).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        isStateSaved = false;
        // FLAG_NOT_FOCUSABLE stays on until it is cleared after setContentView and the input-mode
        // setup, so the window takes no input focus while the UI is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        try {
            // Writes a max_aspect of 2.3 into the application meta-data bundle. Any Throwable is
            // printed and ignored, including a NullPointerException when the app has no meta-data
            // bundle, so creation continues.
            ApplicationInfo appInfo = ((Context) this).getPackageManager()
                    .getApplicationInfo(((Context) this).getPackageName(),
                            PackageManager.GET_META_DATA);
            appInfo.metaData.putString("android.max_aspect", "2.3");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        logConfig(2, getResources().getConfiguration());
        LiveLog.d("SESSION", PlaybackOsRoomActivity.class.getSimpleName() + " onCreate " + savedInstanceState);
        // A restored instance is refused: an error event is recorded and the activity finishes
        // before any UI exists, unless checkSpecDevice returns true. Because finish is overridden,
        // this early exit also runs releaseAllModules.
        if (savedInstanceState != null && !checkSpecDevice()) {
            Log.e(PlaybackOsRoomActivity.class.getSimpleName(), " savedInstanceState not null ");
            LiveRoomSdkStatisticsManager.recordEvent(this, "enter_liveroom_error", 1, "savedInstanceState not null");
            ((Activity) this).finish();
            return;
        }
        Log.e(PlaybackOsRoomActivity.class.getSimpleName(), " savedInstanceState null ");

        // This must run before setContentView, because the platform rejects window features
        // requested after content is added. Any exception is printed and creation continues.
        try {
            ((Activity) this).requestWindowFeature(Window.FEATURE_NO_TITLE);
            ((Activity) this).getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onResume calls this again, because the system bars can come back while the activity is
        // in the background.
        hideNaviBar();
        // Registers WebP decoding components on the application-wide Glide registry. This happens
        // on every onCreate.
        WebpGlideLibraryModule webpGlideLibraryModule = new WebpGlideLibraryModule();
        webpGlideLibraryModule.registerComponents(
                ContextProvider.getApplicationContext(),
                Glide.get(ContextProvider.getApplicationContext()),
                Glide.get(ContextProvider.getApplicationContext()).getRegistry());
        // Two loader configurations for SVGA frames: one capped at 400x400 with bounds 1 and 26,
        // the other capped at 600x600 with lower bound 26. releaseAllModules sets the loader back
        // to null.
        BitmapLoaderFactoryProxy proxy = new BitmapLoaderFactoryProxy(new DefaultBitmapLoaderFactory.Builder()
                .maxWidth(400).maxHeight(400).scaleSize(2).greaterThan(1).lessThan(26).build(), new DefaultBitmapLoaderFactory.Builder().maxWidth(600).maxHeight(600).scaleSize(2).greaterThan(26).build());
        SVGABitmapSource.setBitmapLoader(proxy);
        ((Activity) this).setContentView(R.layout.activity_liveroom_playback_course);

        ((Activity) this).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((Activity) this).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((Activity) this).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The first root fragment takes the launching intent's extras unchanged as its arguments.
        Fragment fragment = new PlaybackRoomFragment();
        FragmentTransaction fragmentTransaction = ((FragmentActivity) this).getSupportFragmentManager().beginTransaction();
        fragment.setArguments(getIntent().getExtras());
        // commit only schedules the transaction, so findFragmentByTag, and with it
        // liveRoomCycleOwner, can return null until the transaction has run.
        fragmentTransaction.add(R.id.root_fragment, fragment, FRAGMENT_TAG).commit();

        getLifecycle().addObserver(new ActivityLifecycleObserver());


        WebResourceManager.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Cleared again because the activity is becoming visible after a possible stop, which
        // allows fragment transactions again.
        isStateSaved = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isStateSaved = false;
        LiveLog.d("SESSION", PlaybackOsRoomActivity.class.getSimpleName() + " onResume ");
        try {
            // Failures from the analytics agent are swallowed so that they cannot break resume.
            // onPause does the same.
            MobclickAgent.onResume((Context) this);
        } catch (Throwable e) {
        }
        hideNaviBar();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the request code maps to a LivePermissionCode, PERMISSION_10017 is requested again
        // through the legacy path, whichever code matched. The result is then forwarded to
        // playbackLogic in every case.
        LiveLog.d("SESSION", "permissionState:" + requestCode);
        BasePermission permissionCode = LivePermissionCode
                .getByCode(requestCode);
        LiveLog.d("SESSION", "permissionState:" + permissionCode);
        if (permissionCode != null) {
            LegacyPermissions.requestPermissions(this, LivePermissionCode.PERMISSION_10017);
        }
        playbackLogic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // Only records that state is saved. super is not called, so this class writes nothing into
        // outState, and onCreate refuses non-null saved state anyway.
        isStateSaved = true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions, int[] grantResults) {
        LiveLog.d("SESSION", "onRequestPermissionsResult:" + requestCode);
        PermissionManager.onRequestPermissionsResult(this, requestCode,
                permissions, grantResults);
    }

    @Override
    public final void premissionSuccess(LivePermissionCode permissionState) {
        // A granted permission is posted on the event bus as message 106. premissionFail posts the
        // denied case as 107.
        MessageManager.getEventSubscribe().sendMessage(106, permissionState);
    }

    @Override
    public final void premissionFail(LivePermissionCode permissionState) {
        MessageManager.getEventSubscribe().sendMessage(107, permissionState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LiveLog.d("SESSION", PlaybackOsRoomActivity.class.getSimpleName() + " onPause ");
        try {
            MobclickAgent.onPause((Context) this);
        } catch (Throwable e) {
        }
    }

    @Override
    protected void onDestroy() {
        // Only lifecycle-bound managers are released here. The global modules are released from
        // finish, so releaseAllModules does not run when the activity is destroyed without finish
        // being called.
        super.onDestroy();
        LiveLog.d("SESSION", PlaybackOsRoomActivity.class.getSimpleName() + " onDestroy ");
        releaseResources(this);
    }

    /**
     * Tears down the managers tied to the given lifecycle owner, then ends the global config. The
     * log is flushed last so that messages from the steps above are written too.
     */
    private void releaseResources(LifecycleOwner lifecycleOwner) {
        CourseFeatureManager.destroy(lifecycleOwner);
        MessageManager.release(lifecycleOwner);
        if (!SystemUtil.isActivityDestroyed(this)) {
            ImageLoader2.clear(this);
        }
        LiveLog.d("SESSION", "=============onDestroy=============");
        LiveCourseGlobalConfig.finish();
        LiveRoomLoggerHandler.flushLog();
    }

    /**
     * Full teardown for outside callers: global modules first, then lifecycle resources. Each
     * stage also runs on its own from finish and from onDestroy.
     */
    public void destroyAll(LifecycleOwner lifecycleOwner) {
        LiveLog.d("SESSION", PlaybackOsRoomActivity.class.getSimpleName() + " destoryAll ");
        releaseAllModules(lifecycleOwner);
        releaseResources(lifecycleOwner);
    }

    /**
     * Records a leave event with the current call stack and, when courseSession holds them, the
     * stored message and cause trace. It then releases the global singletons used by the room.
     */
    private void releaseAllModules(LifecycleOwner lifecycleOwner){
        CpuMemoryChecker.getInstance().stop();
        // These empty defaults keep the event recordable when courseSession is null or when
        // building a trace throws.
        String stackTrace1 = "";
        String msg = "";
        String stackTrace2 = "";
        try {
            // The exception is never thrown. It only captures the calling stack, and its header
            // line is replaced by the plain label "finish trace".
            Exception exception = new Exception("finish trace");
            stackTrace1 = StackTraceUtils.toStackTraceString(exception);
            stackTrace1 = stackTrace1.replace("java.lang.Exception: finish trace", "finish trace  ");
            // onKeyDown stores cause and message here when the back action throws, so that failure
            // is carried into the leave event.
            if (courseSession != null) {
                if (courseSession.message != null) {
                    msg = courseSession.message;
                }
                if (courseSession.cause != null) {
                    stackTrace2 = StackTraceUtils.toStackTraceString(courseSession.cause);
                }
            }
        }catch (Throwable t){
            t.printStackTrace();
        }
        LiveRoomSdkStatisticsManager.recordTraceEvent("leave_liveroom", 2, stackTrace1, stackTrace2, msg);
        MediaPlayerLogSupport.INSTANCE.release();
        CourseFeatureManager.getGlobalInstance().removeFeatures(new String[]{BoardType.INPUT_BOARD.name()});
        RequestHelper.onDestory();
        PlaybackTimeManager.destroy(this);
        PlaybackInteractionInfoFactory.getInstance().clear();
        FeatureLogicFinder.clearModels();
        FeatureLoader.clear();
        MessageManager.getInstance().clear();
        CourseInfoDataManager.onDestory();
        // Clears the proxy loader installed in onCreate, so SVGABitmapSource no longer holds it.
        SVGABitmapSource.setBitmapLoader(null);
        SVGAParserHelper.getInstance().release();
        SvgaCacheManager.releaseCache();
        LiveCourseGlobalConfig.onDestroy();
        CourseNetworkManager.unregisterAllObserver();
        CourseThreadPool.onDestory();
        RecordEnginManger.getInstance().release();
        PlaybackHttpManager.getInstance().release();
        CommonCacheManager.getInstance().release();
        ChatSessionManager.getInstance().release();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        android.graphics.Point outSize = ContextUtil.getScreenSize(this);

        // The longer side is taken as width and the shorter as height, whatever the current
        // orientation. For example, 1080x2340 gives width 2340 and height 1080, and a square
        // screen gives equal values.
        int _landscapeScreenWidth = outSize.x > outSize.y ? outSize.x : outSize.y;
        int _landscapeScreenHeight = outSize.x > outSize.y ? outSize.y : outSize.x;

        Log.e("getScreenSize2", "_landscapeScreenWidth:" + _landscapeScreenWidth + " _landscapeScreenHeight:" + _landscapeScreenHeight);
        LiveCourseGlobalConfig.setScreenSize(_landscapeScreenWidth, _landscapeScreenHeight);
    }

    @Override
    public LifecycleOwner liveRoomCycleOwner() {
        // Returns whatever fragment is currently under FRAGMENT_TAG, or null before the first
        // commit has run.
        return ((FragmentActivity) this).getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }

    /**
     * Shows the in-layout loading overlay with the given message and a fixed image. Its button
     * calls finish, which also runs the full module release.
     */
    public void showLoadingDialog(String message) {
        ((Activity) this).findViewById(R.id.live_root_layout_root).setVisibility(View.VISIBLE);
        TextView loadingMessage = ((Activity) this).findViewById(R.id.live_root_loading_view_text);
        loadingMessage.setText(message);
        ((Activity) this).findViewById(R.id.live_root_loading_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageLoader2.loadImage((ImageView) ((Activity) this).findViewById(R.id.live_root_loading_view),
                com.sybelio.library.liveroom.hx.dispatch.R.drawable.live_hx_common_temp_leave_image);
    }

    public void hideLoadingDialog() {
        ((Activity) this).findViewById(R.id.live_root_layout_root).setVisibility(View.GONE);
    }

    public void hideNaviBar() {
        // On KitKat and later, immersive sticky mode with fullscreen and hidden navigation lets a
        // swipe show the bars briefly before they hide again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            Window _w = ((Activity) this).getWindow();
            if (_w != null) {
                View _vv = _w.getDecorView();
                _vv.setSystemUiVisibility(View.GONE);
            }
        } else {
            Window _w = ((Activity) this).getWindow();
            if (_w != null) {
                View _vv = _w.getDecorView();
                _vv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }

    /**
     * Applies the same flags to the given window. The listener calls hideNaviBar, which acts on
     * this activity's own window, not on the window that was passed in.
     */
    public void hideNavigationBar(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Hide the bars again whenever the system shows them
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                hideNaviBar();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each volume key moves both the music and voice-call streams one step and consumes the
        // event. Only the music change shows the system UI. If AudioManager throws, the key falls
        // through to the checks below.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            try {
                AudioManager audioManager = (AudioManager) ((Activity) this)
                        .getSystemService(Context.AUDIO_SERVICE);
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_VIBRATE);
                return true;
            } catch (Throwable e) {
            }
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                AudioManager audioManager = (AudioManager) ((Activity) this)
                        .getSystemService(Context.AUDIO_SERVICE);
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_VIBRATE);
                return true;
            } catch (Throwable e) {
            }
        }

        // Back is offered to KeyBackManager with the current session data first, and when it is
        // intercepted no exit dialog appears.
        if (keyCode == KeyEvent.KEYCODE_BACK && KeyBackManager.interceptBackPress(courseSessionData())) {
            return true;
        }

        // When the back action throws, the error is stored in courseSession for the leave event
        // and safeFinish closes the activity. Back is consumed in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                onActivityBackAction();
            } catch (Exception e) {
                ExceptionExecute.process(e);
                if (courseSession != null) {
                    courseSession.cause = e;
                    courseSession.message = "onKeyDown KEYCODE_BACK exception";
                }
                safeFinish();
            }
            // 不用管什么，一律返回true
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onActivityBackAction() {
        // When SystemUtil reports the activity as invalid, no exit dialog is built.
        if (SystemUtil.isActivityInviladate(this)) {
            return;
        }
        buildExitDialog();
    }

    @Override
    public void finish() {
        LiveCourseGlobalConfig.onExitLiveSdk(this);
        super.finish();
        LiveLog.d("SESSION", PlaybackOsRoomActivity.class.getSimpleName() + " finish ");
        releaseAllModules(this);
    }

    @Override
    public Resources getResources() {
        // Sets fontScale to 1 on the resources' configuration on every call, then calls
        // updateConfiguration with null arguments. onCreate reaches this through getResources when
        // it logs the configuration.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1;
        resources.updateConfiguration(null, null);
        return resources;
    }

    /**
     * Replaces the root fragment with a new PlaybackRoomFragment that reads the JSON instead of
     * intent extras. The request is dropped without notice while state is saved.
     */
    public void showPlaybackWithData(JSONObject jsonData) {
        if (isStateSaved) {
            return;
        }

        Fragment fragment = new PlaybackRoomFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("JSON_DATA", jsonData.toString());
        // LOG_DEBUG is false only in production. IS_TRANSFORM_SWITCH is always true on this path,
        // unlike the intent-extras path in onCreate.
        if (LiveCourseGlobalConfig.isProd()) {
            bundle.putBoolean("LOG_DEBUG", false);
        } else {
            bundle.putBoolean("LOG_DEBUG", true);
        }
        bundle.putBoolean("IS_TRANSFORM_SWITCH", true);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.root_fragment, fragment, FRAGMENT_TAG).commit();
    }

    public void replaceRootFragment() {
        // COURSE_DATA must already be set, since its userId is read when the bundle is built.
        loginCourseData = LiveCourseGlobalConfig.COURSE_DATA;
        Fragment fragment = ((FragmentActivity)this).getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        // The outgoing playback fragment is marked finished and message 110 is sent before the
        // transform fragment replaces it under the same tag.
        if (fragment != null && fragment instanceof PlaybackRoomFragment) {
            ((PlaybackRoomFragment) fragment).markFinished();
        }
        MessageManager.getEventSubscribe2().sendEmptyMessage(110);
        Fragment playbackTransformFragment = new PlaybackTransformFragment();
        FragmentTransaction fragmentTransaction = ((FragmentActivity)this).getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", loginCourseData.userId);
        playbackTransformFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.root_fragment, playbackTransformFragment, FRAGMENT_TAG).commit();
    }

    public void exit() {
        // Same as finish, including the global module release.
        finish();
    }
}
