/*
 * Static helpers that create, release and stop the course loader. createLoading picks a
 * SocketLoader for open-class live courses and a PlaybackCourseLoading for every other video type.
 * releaseLoading destroys the controller. stopLoading resets the controller and then shuts down
 * the shared socket manager's voice, IM and log client.
 */
package com.sybelio.library.liveroom.hx.manager.loading;

import android.app.Activity;

import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.loading.CourseLoadingListener;
import com.sybelio.library.liveroom.hx.loading.LoadingError;
import com.sybelio.library.liveroom.hx.loading.PlaybackCourseLoading;
import com.sybelio.library.liveroom.hx.loading.SocketLoader;
import com.sybelio.library.liveroom.hx.socket.manager.SocketManager;
import com.sybelio.library.liveroom.loading.LoadingController;

public class LoadingManager {
    /**
     * 创建
     */
    public static LoadingController createLoading(Activity activity, CourseLoadingListener loadingCallBack, LoginCourseData courseData, LoadingError handler) {
        // Calling equals on the constant means a null video type does not throw; it falls through
        // to the playback loader.
        if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())){
            return new SocketLoader(activity, loadingCallBack,courseData, handler);
        }
        return new PlaybackCourseLoading(activity, loadingCallBack,courseData,handler);
    }

    /**
     * 释放
     */
    public static void releaseLoading(LoadingController baseLoadingController) {
        // A null controller is ignored.
        if (baseLoadingController != null) {
            baseLoadingController.destroy();
        }
    }

    /**
     * 停止加载
     */
    public static void stopLoading(LoadingController baseLoadingController) {
        if (baseLoadingController != null) {
            baseLoadingController.reset();
        }
        // The socket shutdown runs even when the controller is null. If closeVoice throws, exitIm
        // and releaseLogClient are skipped, and because the catch is empty nothing reaches the
        // caller.
        try {
            SocketManager.INSTANCE.closeVoice();
            SocketManager.INSTANCE.exitIm();
            SocketManager.INSTANCE.releaseLogClient();
        } catch (Throwable e) {

        }
    }
}
