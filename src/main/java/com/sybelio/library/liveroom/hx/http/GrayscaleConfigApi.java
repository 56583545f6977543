/*
 * Fetches server-side feature switches for the live room and a device performance verdict, and
 * writes the results into LiveCourseGlobalConfig.grayConfig. updateBaseUrl picks the server root
 * from the environment checks, and each public query calls it first. While a live session is
 * running, queryGrayscaleConfig sends a signed GET directly; otherwise it asks
 * PlaybackHttpManager, and both replies are parsed the same way. queryLowPerformanceDevice sends
 * hardware details and stores low_performance. It may switch the stream mode to SMOOTH, reports
 * the verdict as a statistics event and then notifies the caller through LowPerformanceCallback.
 */
package com.sybelio.library.liveroom.hx.http;

import android.os.Build;

import com.sybelio.library.liveroom.bc.utils.LiveRoomUtil;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.meta.ScrollMode;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestTools;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.ModeSteamUtilSP;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.library.liveroom.hx.utils.HxFeatureFlags;
import com.sybelio.utils.ContextProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新功能灰度配置接口
 */
public class GrayscaleConfigApi {

    /**
     * 动态切换的base url
     */
    private static String baseUrl = "";


    /**
     * 根据不同地址切换不同的Baseurl
     */
    public static void updateBaseUrl() {
        // The checks run in order and the first one that is true wins, so the dev config overrides
        // test and prod. If none is true, baseUrl keeps its previous value.
        if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportDevConfig()) {
            baseUrl = "https://dev.grayscale.example/grayscale-server-http";
        } else if (LiveCourseGlobalConfig.isTest()) {
            baseUrl = "https://test.grayscale.example/grayscale-server-http";
        } else if (LiveCourseGlobalConfig.isProd()) {
            baseUrl = "https://client.grayscale.example/grayscale-server-http";
        }

    }

    /**
     * 获取当前班级的灰度配置管理
     */
    public static void queryGrayscaleConfig() {
        // During a live session the grayscale server is queried directly. Otherwise the query goes
        // through the playback proxy. Both branches write the same fields into grayConfig.
        if (LiveCourseGlobalConfig.isLiving()) {
            updateBaseUrl();
            // 请求参数
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId + "");
            // user_type and student_device_type are fixed strings; every value is sent as text.
            paramsMap.put("user_type", "1");
            paramsMap.put("student_device_type", "3");

            long mTimestamp = System.currentTimeMillis();
            paramsMap.put("timestamp", mTimestamp + "");
            paramsMap.put("app_id", LiveRoomUtil.getAppId());

            //系统版本号
            paramsMap.put("os_version", Build.VERSION.RELEASE);

            // getSign receives the map before "sign" is added, so the signature input never
            // contains itself; any parameter that must be signed has to be put before this call.
            String mSign = LiveRoomUtil.getSign(paramsMap);
            paramsMap.put("sign", mSign);

            RequestTools.get(baseUrl + "/i/client/grayscale/query", paramsMap, null, new HttpCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // A null response is ignored: nothing is logged and grayConfig is not touched.
                    if (response != null) {
                        LiveLog.d("GrayscaleConfig --灰度接口数据-", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            // optInt gives 0 when "code" is missing or not numeric, so a reply
                            // without a code takes the success branch.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                // optBoolean gives false for a missing key, so a flag the server
                                // leaves out is switched off instead of keeping its old value.
                                boolean small_class_focus_mode = dataObj.optBoolean("small_class_focus_mode");
                                boolean student_question_dashboard = dataObj.optBoolean("student_question_dashboard");

                                boolean newVoiceTest = dataObj.optBoolean("new_voice_test");
                                boolean msg_optimize = dataObj.optBoolean("android_msg_optimize");
                                boolean android_cpu_memory_check = dataObj.optBoolean("android_cpu_memory_check");
                                boolean rtc_channel_in_and_out_limit = dataObj.optBoolean("rtc_channel_in_and_out_limit");
                                boolean rtc_event_report_limit = dataObj.optBoolean("rtc_event_report_limit");

                                boolean is_disable_avatar_barrage = dataObj.optBoolean("is_disable_avatar_barrage");
                                LiveCourseGlobalConfig.grayConfig.small_class_focus_mode = small_class_focus_mode;
                                LiveCourseGlobalConfig.grayConfig.rtc_channel_in_and_out_limit = rtc_channel_in_and_out_limit;
                                LiveCourseGlobalConfig.grayConfig.rtc_event_report_limit = rtc_event_report_limit;
                                LiveCourseGlobalConfig.grayConfig.new_voice_test = newVoiceTest;
                                LiveCourseGlobalConfig.grayConfig.is_disable_avatar_barrage = is_disable_avatar_barrage;
                                LiveCourseGlobalConfig.grayConfig.android_msg_optimize = msg_optimize;
                                // The CPU and memory switch is set through a setter, while the
                                // other flags are plain field writes.
                                LiveCourseGlobalConfig.grayConfig.setUploadCpuMem(android_cpu_memory_check);
                            } else {
                                LiveLog.d("GrayscaleConfig --灰度接口错误原因-", msg);
                            }


                        } catch (JSONException e) {
                            // In this block only the JSONObject constructor throws JSONException,
                            // so a malformed body leaves grayConfig untouched.
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Exception exception) {
                    // A failed request is only logged, and grayConfig keeps the values it already
                    // had.
                    exception.printStackTrace();
                    LiveLog.d("GrayscaleConfig", "灰度接口请求失败——");
                }
            });
        } else {
            // When no live session is running, PlaybackHttpManager sends the request, and the
            // reply is parsed exactly as in the live branch, writing the same grayConfig fields.
            updateBaseUrl();
            PlaybackHttpManager.getGrayScaleConfig(new HttpCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    if (response != null) {
                        LiveLog.d("GrayscaleConfig --灰度接口数据-", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject dataObj = jsonObject.optJSONObject("data");
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                boolean small_class_focus_mode = dataObj.optBoolean("small_class_focus_mode");
                                boolean student_question_dashboard = dataObj.optBoolean("student_question_dashboard");

                                boolean newVoiceTest = dataObj.optBoolean("new_voice_test");
                                boolean msg_optimize = dataObj.optBoolean("android_msg_optimize");
                                boolean android_cpu_memory_check = dataObj.optBoolean("android_cpu_memory_check");
                                boolean rtc_channel_in_and_out_limit = dataObj.optBoolean("rtc_channel_in_and_out_limit");
                                boolean rtc_event_report_limit = dataObj.optBoolean("rtc_event_report_limit");

                                boolean is_disable_avatar_barrage = dataObj.optBoolean("is_disable_avatar_barrage");
                                LiveCourseGlobalConfig.grayConfig.small_class_focus_mode = small_class_focus_mode;
                                LiveCourseGlobalConfig.grayConfig.rtc_channel_in_and_out_limit = rtc_channel_in_and_out_limit;
                                LiveCourseGlobalConfig.grayConfig.rtc_event_report_limit = rtc_event_report_limit;
                                LiveCourseGlobalConfig.grayConfig.new_voice_test = newVoiceTest;
                                LiveCourseGlobalConfig.grayConfig.is_disable_avatar_barrage = is_disable_avatar_barrage;
                                LiveCourseGlobalConfig.grayConfig.android_msg_optimize = msg_optimize;
                                LiveCourseGlobalConfig.grayConfig.setUploadCpuMem(android_cpu_memory_check);
                            } else {
                                LiveLog.d("GrayscaleConfig --灰度接口错误原因-", msg);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Exception exception) {
                    exception.printStackTrace();
                    LiveLog.d("GrayscaleConfig", "灰度接口请求失败——");
                }
            });
        }

    }


    /**
     * 上报设备是否为低性能设备
     *
     * @param isPowerSave
     */
    private static void reportLowDeviceState(boolean isPowerSave) {
        // The same event name is used in both cases, with 1 for a low-performance device and 0
        // otherwise.
        if (isPowerSave) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("check_low_device_states", 1);
        } else {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("check_low_device_states", 0);
        }
    }


    /**
     * 查询设备性能
     */
    public static void queryLowPerformanceDevice(LowPerformanceCallback callback) {
        updateBaseUrl();
        // 请求参数
        Map<String, String> paramsMap = new HashMap<>();
        // Describes the hardware: model, SDK level as os_version, core count, CPU frequency and
        // total memory; os_name is the fixed string "3".
        paramsMap.put("device_type", "" + Build.MODEL);
        paramsMap.put("os_name", "3");
        paramsMap.put("os_version", "" + Build.VERSION.SDK_INT);
        paramsMap.put("cpu_coreness", "" + HxFeatureFlags.getCpuCoreCount());
        paramsMap.put("cpu_frequency", "" + HxFeatureFlags.getCpuFrequency());
        paramsMap.put("memory", "" + HxFeatureFlags.getTotalMemory(ContextProvider.getApplicationContext()));
        long mTimestamp = System.currentTimeMillis();
        paramsMap.put("timestamp", mTimestamp + "");
        paramsMap.put("app_id", LiveRoomUtil.getAppId());

        // As in queryGrayscaleConfig, the signature is computed before "sign" is put into the map.
        String mSign = LiveRoomUtil.getSign(paramsMap);
        paramsMap.put("sign", mSign);

        RequestTools.get(baseUrl + "/i/client/device/property/query", paramsMap, null, new HttpCallback<String>() {

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                LiveLog.d("GrayscaleConfig", "低性能设备请求失败——");
                //补充上报
                reportLowDeviceState(LiveCourseGlobalConfig.isLowMobilePhone());
                if (callback != null) {
                    callback.onComplete();
                }

            }

            @Override
            public void onSuccess(String response) {
                // For a null response neither the report nor onComplete runs, because the finally
                // block is inside this check.
                if (response != null) {
                    LiveLog.d("GrayscaleConfig --低性能设备数据-", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            boolean low_performance = dataObj.optBoolean("low_performance");

                            LiveCourseGlobalConfig.grayConfig.low_performance = low_performance;
                            boolean isCloseStreamMode = ModeSteamUtilSP.getIsCloseStreamMode();

                            //上报设备是否为低性能设备
                            reportLowDeviceState(low_performance);

                            // The stream mode changes only when the stored close flag is off and
                            // the device is low-performance. For example, low_performance true
                            // with isCloseStreamMode false switches to SMOOTH. With
                            // isCloseStreamMode true the mode is left as it was, and
                            // low_performance false never changes it.
                            if (!isCloseStreamMode) {
                                if (LiveCourseGlobalConfig.grayConfig.low_performance) {
                                    LiveCourseGlobalConfig.switchStreamMode(ScrollMode.SMOOTH);
                                    LiveLog.d("0123", "GrayscaleConfig " + LiveCourseGlobalConfig.streamMode.isSmooth());
                                }
                            }


                        } else {
                            // A non-zero code is reported together with the full request
                            // parameters and the server message, and low_performance is not
                            // updated.
                            LiveRoomSdkStatisticsManager.onEventAnyInfo("device_config_query_res_err", new Object[]{paramsMap.toString(), msg});
                            LiveLog.d("GrayscaleConfig --低性能设备返回错误原因-", msg);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs onComplete once for every non-null response, whether the code was
                        // zero or non-zero or the body failed to parse.
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                }

            }
        });

    }


    /**
     * Called once when the performance query finishes, either on failure or after a non-null
     * response. It carries no result; a received verdict is already stored in
     * grayConfig.low_performance by the time it runs.
     */
    public interface LowPerformanceCallback {

        void onComplete();
    }
}
