/*
 * Sends the live-room lottery requests: ordinary draws and their prize-address confirmation, plus
 * password lucky-bag draws, address confirmation and permission checks. Each method joins
 * PlatformUtil.getHost() with a fixed path and fills a string map that includes appType (from the
 * app key) and the current time in milliseconds. It passes the map to PlatformUtil.sign and hands
 * it to HttpRequests with the caller's callback and a 5000 ms value. The lucky-bag methods read
 * roomId and userId from LiveCourseGlobalConfig.COURSE_DATA, so that course data must be filled in
 * before they are called.
 */
package com.sybelio.library.liveroom.hx.http;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.bc.utils.PlatformUtil;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.support.aspect.HttpRequests;

import java.util.HashMap;
import java.util.Map;

/**
 * 抽奖相关接口
 */
public class LotteryApi {
    /**
     * Path for an ordinary draw, which drawLottery requests with GET.
     */
    private static final String LOTTERY_DRAW_URL = "/app/dd/code/lottery/user-lotteryDraw.vpage";
    /**
     * Address-confirmation path; both confirmAddress and confirmLuckyBagAddress post to it, and
     * the lucky-bag call is told apart by its activityType and luckyBagId fields.
     */
    private static final String CONFIRM_ADDRESS_URL = "/app/dd/code/lottery/confirm-address.vpage";

    // 口令抽奖
    private static final String LUCKY_BAG_DRAW_URL = "/app/dd/code/lottery/user-lucky-bag-lotteryDraw.vpage";
    private static final String LUCKY_BAG_CONFIRM_ADDRESS_URL = "/app/dd/code/lottery/confirm-address.vpage";
    /**
     * Path used by checkPermission, which always sends activityType LUCKY_BAG.
     */
    private static final String CHECK_PERMISSION_URL = "/app/dd/code/lottery/checkPermission.vpage";

    /**
     * The numeric ids are turned into strings, so activityId 12 and turnId 3 are sent as "12" and
     * "3"; roomId and userId are stored exactly as given, null included.
     */
    public static void drawLottery(int activityId, int turnId, String roomId, String userId, HttpCallback<String> callback) {
        String url = PlatformUtil.getHost() + LOTTERY_DRAW_URL;
        String appType = BaseAppInfoConfig.getAppKey();
        long timestamp = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("appType", appType);
        params.put("timestamp", timestamp + "");
        params.put("activityId", activityId + "");
        params.put("turnId", turnId + "");
        params.put("roomId", roomId);
        params.put("userId", userId);
        PlatformUtil.sign(params);
        HttpRequests.getMaps(url, params, null, callback, 5000L);
    }

    /**
     * Sends the winner's name, phone and address for the prize awardsId; unlike the draw, this
     * goes out through postMaps.
     */
    public static void confirmAddress(String userId, int activityId, int turnId, int awardsId, String roomId,
                                      String userName, String phone, String provinceName, String cityName,
                                      String countyName, String detailAddress, HttpCallback<String> callback) {
        String url = PlatformUtil.getHost() + CONFIRM_ADDRESS_URL;
        String appType = BaseAppInfoConfig.getAppKey();
        long timestamp = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("appType", appType);
        params.put("timestamp", timestamp + "");
        params.put("userId", userId);
        params.put("activityId", activityId + "");
        params.put("turnId", turnId + "");
        params.put("awardsId", awardsId + "");
        params.put("roomId", roomId);
        params.put("userName", userName);
        params.put("phone", phone);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("countyName", countyName);
        params.put("detailAddress", detailAddress);
        PlatformUtil.sign(params);
        HttpRequests.postMaps(url, params, null, callback, 5000L);
    }

    /**
     * 口令抽奖
     */
    public static void drawLuckyBag(String activityId, String turnId, String awardsId, String luckyBagId, HttpCallback<String> callback) {
        // The lucky-bag ids are Strings, so the + "" on them below turns a null id into the text
        // "null" instead of leaving the entry null.
        String url = new StringBuilder().append(PlatformUtil.getHost()).append(LUCKY_BAG_DRAW_URL).toString();
        String appType = BaseAppInfoConfig.getAppKey();
        long timestamp = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("appType", appType);
        params.put("timestamp", timestamp + "");
        params.put("activityId", activityId + "");
        params.put("turnId", turnId + "");
        params.put("roomId", LiveCourseGlobalConfig.COURSE_DATA.liveId + "");
        params.put("userId", LiveCourseGlobalConfig.COURSE_DATA.userId + "");
        // sign runs before play_mode_num, activityType, awardsId and luckyBagId are put, so
        // whatever it does with the map happens before those four entries exist.
        PlatformUtil.sign(params);
        // play_mode_num is "1" while LiveCourseGlobalConfig reports the course as live and "2"
        // otherwise, for example when watching a replay.
        if (LiveCourseGlobalConfig.isLiving()) {
            params.put("play_mode_num", "1");
        } else {
            params.put("play_mode_num", "2");
        }
        params.put("activityType", "LUCKY_BAG");
        params.put("awardsId", awardsId + "");
        params.put("luckyBagId", luckyBagId + "");// 口令抽奖id
        HttpRequests.getMaps(url, params, null, callback, 5000L);
    }

    /**
     * 口令抽奖，填写地址
     */
    public static void confirmLuckyBagAddress(String luckyBagId, String activityId, String turnId, String awardsId, String userName,
                                              String phone, String provinceName, String cityName, String countyName, String detailAddress,
                                              HttpCallback<String> callback) {
        // Same path and POST as confirmAddress, but userId and roomId come from the global course
        // data instead of from arguments.
        String url = PlatformUtil.getHost() + CONFIRM_ADDRESS_URL;
        String appType = BaseAppInfoConfig.getAppKey();
        long timestamp = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("appType", appType);
        params.put("timestamp", timestamp + "");
        params.put("userId", LiveCourseGlobalConfig.COURSE_DATA.userId + "");
        params.put("activityId", activityId + "");
        params.put("turnId", turnId + "");
        params.put("roomId", LiveCourseGlobalConfig.COURSE_DATA.liveId + "");
        params.put("userName", userName);
        params.put("phone", phone);
        params.put("provinceName", provinceName);
        params.put("cityName", cityName);
        params.put("countyName", countyName);
        params.put("detailAddress", detailAddress);
        params.put("awardsId", awardsId + "");
        // awardsId is already in the map when sign runs, while activityType and luckyBagId are
        // added only after it.
        PlatformUtil.sign(params);
        params.put("activityType", "LUCKY_BAG");
        params.put("luckyBagId", luckyBagId + "");// 口令抽奖id
        HttpRequests.postMaps(url, params, null, callback, 5000L);
    }

    /**
     * 检查口令抽奖权限
     */
    public static void checkPermission(String activityId, String turnId, String luckyBagId, HttpCallback<String> callback) {
        String url = PlatformUtil.getHost() + CHECK_PERMISSION_URL;
        String appType = BaseAppInfoConfig.getAppKey();
        long timestamp = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        // Unlike the two other lucky-bag methods, every entry here, including activityType,
        // luckyBagId, appType and timestamp, is put before sign is called.
        params.put("activityId", activityId + "");
        params.put("turnId", turnId + "");
        params.put("roomId", LiveCourseGlobalConfig.COURSE_DATA.liveId + "");
        params.put("userId", LiveCourseGlobalConfig.COURSE_DATA.userId + "");
        // 只请求口令抽奖
        params.put("activityType", "LUCKY_BAG");
        params.put("luckyBagId", luckyBagId + "");// 口令抽奖id
        params.put("appType", appType);
        params.put("timestamp", timestamp + "");
        PlatformUtil.sign(params);
        HttpRequests.getMaps(url, params, null, callback, 5000L);
    }
}
