/*
 * Sends the prop requests for the current student. Two query calls differ only in the prop type;
 * the others are a remaining-count query and a POST that consumes balance. Every method builds a
 * map with appType, a millisecond timestamp and studentId from LiveCourseGlobalConfig.COURSE_DATA.
 * It hands the map to PlatformUtil.sign once all keys are in, then sends it to a path on
 * PlatformUtil.getHost(). Results reach the caller only through the HttpCallback it passes in.
 */
package com.sybelio.library.liveroom.hx.http;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.bc.utils.PlatformUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Description： 道具接口
 */
public class CommodityApi {
    private static final String PROP_PATH = "/app/dd/code/commodity/prop.vpage";
    private static final String CONSUME_BALANCE_PATH = "/app/dd/code/commodity/consumeBalance.vpage";
    private static final String REMAIN_COUNT_PATH = "/app/dd/code/commodity/remainCount.vpage";

    /**
     * 查询弹幕边框道具
     * apiUrl:/app/dd/code/commodity/prop.vpage
     * @param callback
     */
    public static void fetchBarrageFrameProp(HttpCallback<String> callback) {
        fetchPropByType("BARRAGE_FRAME", callback);
    }
    /**
     * 查询表情道具
     * apiUrl:/app/dd/code/commodity/prop.vpage
     * @param callback
     */
    public static void fetchExpressionProp(HttpCallback<String> callback) {
        fetchPropByType("EXPRESSION", callback);
    }

    /**
     * 查询剩余次数
     * apiUrl:app/dd/code/commodity/remainCount.vpage
     */
    public static void fetchRemainCount(HttpCallback<String> callback) {
        // Unlike the prop queries, this request has no type key and sends only the three common
        // parameters.
        String host = PlatformUtil.getHost();

        String appKey = BaseAppInfoConfig.getAppKey();
        long currentTime = System.currentTimeMillis();

        Map<String, String> params = new HashMap<>();
        params.put("appType", appKey);
        params.put("timestamp", "" + currentTime);
        params.put("studentId", "" + LiveCourseGlobalConfig.COURSE_DATA.userId);
        PlatformUtil.sign(params);

        RequestHelper.get(host + REMAIN_COUNT_PATH, params, null, callback, true, 5000);
    }

    /**
     * 【领取道具】
     * APIURL:/app/dd/code/commodity/prop.vpage
     *
     * @param type     道具类型 BARRAGE_FRAME[弹幕边框]  EXPRESSION[表情]
     * @param callback 回调
     */
    public static void fetchPropByType(String type, HttpCallback<String> callback) {
        String host = PlatformUtil.getHost();

        String appKey = BaseAppInfoConfig.getAppKey();
        long currentTime = System.currentTimeMillis();

        Map<String, String> params = new HashMap<>();
        params.put("appType", appKey);
        params.put("timestamp", "" + currentTime);
        // Because this is string concatenation, a null type is sent as the text "null" instead of
        // being left out.
        params.put("type", "" + type);
        params.put("studentId", "" + LiveCourseGlobalConfig.COURSE_DATA.userId);
        // Called only after every parameter has been put, so sign receives the complete request
        // map.
        PlatformUtil.sign(params);

        RequestHelper.get(host + PROP_PATH, params, null, callback, true, 5000);

    }

    /**
     * 【使用道具】
     * apiUrl:/app/dd/code/commodity/consumeBalance.vpage
     *
     * @param cardNum
     * @param uniqueKey
     * @param callback
     */
    public static void consumeBalance(int cardNum, String uniqueKey,String teacherId, HttpCallback<String> callback) {
        String host = PlatformUtil.getHost();
        String appKey = BaseAppInfoConfig.getAppKey();
        long currentTime = System.currentTimeMillis();

        // count carries cardNum, and uniqueKey goes through string concatenation, so a null
        // uniqueKey is sent as "null".
        Map<String, String> maps = new HashMap<>();
        maps.put("appType", appKey);
        maps.put("timestamp", "" + currentTime);
        maps.put("studentId", "" + LiveCourseGlobalConfig.COURSE_DATA.userId);
        //加入参数
        maps.put("count", "" + cardNum);
        maps.put("uniqueKey", "" + uniqueKey);
        // lessonSegmentId and teacherId are optional. Each is added only when non-empty, so an
        // empty value leaves out the key instead of sending it blank.
        if (StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId)) {
            maps.put("lessonSegmentId", LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId);
        }
        if (StringUtil.isNotEmpty(teacherId) ) {
            maps.put("teacherId", teacherId);
        }
        // liveId is always sent, converted to text with + "".
        maps.put("liveId",LiveCourseGlobalConfig.COURSE_DATA.liveId+"");

        PlatformUtil.sign(maps);

        String url = host + CONSUME_BALANCE_PATH;
        // This is the only POST in the class; the other three requests are GETs with the same
        // trailing arguments.
        RequestHelper.post(url, maps, null, callback, true, 5000);
    }
}
