/*
 * Posts a like count for a rank group to the live-manage service, picking the test or production
 * host from LiveCourseGlobalConfig.isTest() and inserting the live config's area tag into the
 * path.
 */
package com.sybelio.library.liveroom.hx.http;

import android.text.TextUtils;

import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestTools;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 榜单点赞
 */
public class RankLikeApi {
    public static void postRankLike(int cnt, String userId, int groupId, String liveId, String sign, HttpCallback<String> callback) {
        LiveConfig liveConfig = LiveCourseGlobalConfig.LIVE_INFO.liveConfig;
        String areaNameTag = "";
        if (liveConfig != null) {
            areaNameTag = liveConfig.area_name_tag;
        }
        // One leading slash is stripped and a slash is added back below, so "/bj" and "bj" both
        // give host + "/bj/rank/like"; with no live config, or a null or empty tag, the path is
        // host + "/rank/like".
        if (areaNameTag != null && areaNameTag.startsWith("/")) {
            areaNameTag = areaNameTag.substring(1);
        }
        String HOST_DALUS = LiveCourseGlobalConfig.isTest() ? "http://live-manage-test.example" : "https://live-manage.example";
        String url = HOST_DALUS + (TextUtils.isEmpty(areaNameTag) ? "" : "/" + areaNameTag) + "/rank/like";
        JSONObject bodyParams = new JSONObject();
        try {
            bodyParams.put("cnt", cnt);
            bodyParams.put("user_id", userId);
            bodyParams.put("group_id", groupId);
            bodyParams.put("live_id", liveId);
        } catch (JSONException ignored) {
        }
        Map<String, String> headerMap = new HashMap<>();
        // The caller's sign travels as the message-token header, and the body is the JSON text of
        // cnt, user_id, group_id and live_id.
        headerMap.put("message-token", sign);
        RequestTools.post(url, bodyParams.toString(), headerMap, callback);
    }
}
