package com.sybelio.library.liveroom.hx.manager.loading;

import android.app.Activity;

import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.loading.DefaultLoadingController;
import com.sybelio.library.liveroom.hx.loading.LoadingCallBack;
import com.sybelio.library.liveroom.hx.loading.LoadingHandler;
import com.sybelio.library.liveroom.hx.loading.OpenClassLoadingController;
import com.sybelio.library.liveroom.hx.socket.manager.SocketManager;
import com.sybelio.library.liveroom.loading.BaseLoadingController;

/**
 * Static helpers that create, stop and release loading controllers.
 */
public class LoadingManager {
    /**
     * 创建
     */
    public static BaseLoadingController createLoading(Activity activity, LoadingCallBack loadingCallBack, LoginCourseData courseData, LoadingHandler handler) {
        // Open class live courses get their own controller. Every other video type, including
        // null, falls back to the default controller.
        if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())){
            return new OpenClassLoadingController(activity, loadingCallBack,courseData, handler);
        }
        return new DefaultLoadingController(activity, loadingCallBack,courseData,handler);
    }

    /**
     * 释放
     */
    public static void releaseLoading(BaseLoadingController baseLoadingController) {
        // A null controller is ignored.
        if (baseLoadingController != null) {
            baseLoadingController.release();
        }
    }

    /**
     * 停止加载
     */
    public static void stopLoading(BaseLoadingController baseLoadingController) {
        // A null controller is skipped, and the socket cleanup below still runs.
        if (baseLoadingController != null) {
            baseLoadingController.stop();
        }
        // Any Throwable is swallowed, so a failure in one step skips the steps after it without
        // telling the caller. Keep the order: voice first, then IM, then the log client.
        try {
            SocketManager.INSTANCE.closeVoice();
            SocketManager.INSTANCE.exitIm();
            SocketManager.INSTANCE.releaseLogClient();
        } catch (Throwable e) {

        }
    }
}
