/*
 * Decides the course player type and tells a caller when that decision is ready, waiting about one
 * second at most for a server config query. loadConfig stores the callback, sets YQ_VIDEO as the
 * default and sends a GET with device, user and live ids plus the message token. It also schedules
 * a timeout message, while the HTTP callbacks post a finished message instead. Whichever message
 * ConfigTimeoutHandler delivers first runs onConfigDone, which calls the callback once and then
 * drops the handler, so later messages and late responses do nothing. cancel sets a flag that
 * makes every later path discard the callback without calling it.
 */
package com.sybelio.library.liveroom.hx.http;

import android.os.Build;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.meta.CoursePlayerType;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestTools;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlayerConfigLoader {

    /**
     * Both codes lead to onConfigDone; MSG_TIMEOUT only adds a log line first.
     */
    private static final int MSG_FINISHED = 1;
    private static final int MSG_TIMEOUT = 2;

    public interface PlayerConfigCallback {

        void onFinished();
    }

    /**
     * Set by cancel and never reset, so once cancelled the loader ignores every later response.
     */
    private boolean cancelled = false;
    private PlayerConfigCallback callback;
    /**
     * Created in the constructor and nulled by cancelTimeout; the HTTP callbacks test it for null,
     * so a response after completion neither posts a message nor changes the player type.
     */
    private ConfigTimeoutHandler handler;

    public PlayerConfigLoader() {
        handler = new ConfigTimeoutHandler(this);
    }

    /**
     * If a response arrives at 300 ms, this runs, calls onFinished and clears the callback, then
     * cancelTimeout removes the still-pending 1000 ms timeout so it cannot run a second time.
     */
    private void onConfigDone() {
        if (cancelled) {
            LiveLog.d("PlayerConfig ", "get zyplayer cancelled~! ");
            clearCallback();
            return;
        }
        LiveLog.d("PlayerConfig ", "finished");
        if (callback != null) {
            callback.onFinished();
            clearCallback();
        }
        cancelTimeout();
    }

    public void cancelTimeout() {
        if (handler != null) {
            // Passing null removes every pending callback and message of this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void cancel() {
        cancelled = true;
        cancelTimeout();
    }

    private void clearCallback() {
        callback = null;
    }

    /**
     * Uses handler directly, so it must be called while the handler still exists, that is, before
     * cancel, cancelTimeout or a finished earlier load.
     */
    public void loadConfig(PlayerConfigCallback callback) {
        this.callback = callback;
        LiveLog.d("PlayerConfig ", "ini zyplayer ~! ");
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("sdk_version", LiveCourseGlobalConfig.ENV.SDK_VERSION);
        bodyParams.put("device_type", "" + LiveCourseGlobalConfig.ENV.getDeviceType());
        bodyParams.put("os_name", Build.MODEL);
        bodyParams.put("os_version", Build.VERSION.RELEASE);
        bodyParams.put("user_id", "" + LiveCourseGlobalConfig.COURSE_DATA.userId);
        bodyParams.put("live_id", "" + LiveCourseGlobalConfig.COURSE_DATA.liveId);
        bodyParams.put("user_type", "1");
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("message-token", "" + LiveCourseGlobalConfig.LIVE_INFO.messageToken);
        // Without liveConfig there is no base URL, so completion is posted at once with no request
        // and no timeout, and the player type is left as it was.
        if (LiveCourseGlobalConfig.LIVE_INFO.liveConfig == null) {
            handler.sendEmptyMessage(MSG_FINISHED);
            return;
        }
        // Set before the request so YQ_VIDEO stands if the timeout message wins.
        LiveCourseGlobalConfig.setCoursePlayerType(CoursePlayerType.YQ_VIDEO);
        RequestTools.get(LiveCourseGlobalConfig.LIVE_INFO.liveConfig.logical_short_base_url + "/i/logical/zyplayer/config/query", bodyParams, headerMap, new HttpCallback<String>() {
            @Override
            public void onFailure(Exception ex) {
                if (cancelled) {
                    LiveLog.d("PlayerConfig ", "get zyplayer cancelled~! ");
                    clearCallback();
                    return;
                }
                ex.printStackTrace();
                LiveLog.d("PlayerConfig ", "get zyplayer failed~! ");
                if (handler != null) {
                    LiveCourseGlobalConfig.setCoursePlayerType(CoursePlayerType.YQ_VIDEO);
                    handler.sendEmptyMessage(MSG_FINISHED);
                }
            }

            @Override
            public void onSuccess(String responseStr) {
                if (cancelled) {
                    LiveLog.d("PlayerConfig ", "get zyplayer cancelled~! ");
                    clearCallback();
                    return;
                }
                LiveLog.d("PlayerConfig ", "get zyplayer successed:" + responseStr);
                if (responseStr == null) {
                    if (cancelled) {
                        LiveLog.d("PlayerConfig ", "get zyplayer cancelled~! ");
                        clearCallback();
                        return;
                    }
                    // A null body is the only path that switches the player to EXO_VIDEO.
                    if (handler != null) {
                        LiveCourseGlobalConfig.setCoursePlayerType(CoursePlayerType.EXO_VIDEO);
                        handler.sendEmptyMessage(1);
                    }
                    return;
                }
                try {
                    // A body that is not JSON, or that has no data object, throws here and lands
                    // in the catch, which still finishes with YQ_VIDEO.
                    JSONObject jsonObject = new JSONObject(responseStr);
                    jsonObject.optJSONObject("data").optBoolean("is_enabled_zy_player");
                    if (cancelled) {
                        LiveLog.d("PlayerConfig ", "get zyplayer cancelled~! ");
                        clearCallback();
                        return;
                    }
                    if (handler != null) {
                        LiveCourseGlobalConfig.setCoursePlayerType(CoursePlayerType.YQ_VIDEO);
                        handler.sendEmptyMessage(1);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (cancelled) {
                        LiveLog.d("PlayerConfig ", "get zyplayer cancelled~! ");
                        clearCallback();
                        return;
                    }
                    if (handler != null) {
                        LiveCourseGlobalConfig.setCoursePlayerType(CoursePlayerType.YQ_VIDEO);
                        if (handler != null) {
                            handler.sendEmptyMessage(MSG_FINISHED);
                        }
                    }
                }
            }
        });

        // Posted after the request has started; if a finished message comes first, onConfigDone
        // removes this one.
        handler.sendEmptyMessageDelayed(MSG_TIMEOUT, 1000);
    }

    static class ConfigTimeoutHandler extends ActivityHandler<PlayerConfigLoader> {

        public ConfigTimeoutHandler(PlayerConfigLoader obj) {
            super(obj);
        }

        @Override
        public void onHandleMessage(Message msg, PlayerConfigLoader object) {
            if (msg.what == MSG_TIMEOUT) {
                LiveLog.d("PlayerConfig ", "timeout~~~~");
            }
            object.onConfigDone();
        }

    }
}
