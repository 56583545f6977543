/*
 * Parses the host's login JSON into public and private fields and checks that the entry has the
 * IDs it needs. fromJSON reads each key once and fills strings through optString, so a missing or
 * JSON-null string key gives "" rather than null. extendedFields is parsed from the same object by
 * the instance the caller passes. validateLiveData and validatePlaybackData then return the first
 * missing field as a LiveErrorMessage, or null when the data is usable.
 */
package com.sybelio.library.liveroom.entity;

import com.sybelio.library.liveroom.entity.meta.CourseVideoType;

import org.json.JSONObject;

/**
 * 宿主通过 Intent 的 JSON_DATA 交给直播间的登录数据 (data 内的字段已合并到顶层)。
 * 字段名与 JSON 的键一致: user_id, live_id, play_mode (1 直播, 2 回放), ...
 */
public class LoginCourseData<T extends LiveCourseExtendData<T>> {

    /**
     * 缺少用户 ID
     */
    public static final int ERROR_NO_USER_ID = 1001;
    /**
     * 缺少直播 ID
     */
    public static final int ERROR_NO_LIVE_ID = 1002;
    /**
     * 回放缺少 token
     */
    public static final int ERROR_NO_TOKEN = 1003;

    public String userId;
    public String liveId;
    public int playMode;
    public String nickname;
    public String avatarUrl;
    public String token;
    public String groupId;
    public int roomIndex;
    public String segmentLessonId;
    public String courseName;
    public int courseType;
    public String productLine;
    public String sessionId;
    public long timestamp;
    public long conflict_start_time;
    public long conflict_end_time;
    public String conflict_clazz_room_id;
    public String conflict_clazz_name;
    /**
     * Null when fromJSON is given no instance; otherwise whatever that instance's parse returns.
     */
    public T extendedFields;

    private long speedLimit;
    private String recommendImg;
    private String recommendUrl;
    private String recommendText;
    private String launchAdvertUrl;
    private String adornmentUrl;
    private long nextClazzRoomId;
    private String lessonType;
    private int leftTime;
    private String from;

    public static <T extends LiveCourseExtendData<T>> LoginCourseData<T> fromJSON(JSONObject json, T extendedFields) {
        // A null object gives null rather than an instance with empty fields.
        if (json == null) {
            return null;
        }
        LoginCourseData<T> data = new LoginCourseData<>();
        data.userId = optString(json, "user_id");
        data.liveId = optString(json, "live_id");
        // A missing key gives CourseVideoType.NONE's type instead of 0; the other int and long
        // keys default to 0.
        data.playMode = json.optInt("play_mode", CourseVideoType.NONE.getType());
        data.nickname = optString(json, "nickname");
        data.avatarUrl = optString(json, "avatar_url");
        data.token = optString(json, "token");
        data.groupId = optString(json, "group_id");
        data.roomIndex = json.optInt("room_index");
        data.segmentLessonId = optString(json, "segment_lesson_id");
        data.courseName = optString(json, "course_name");
        data.courseType = json.optInt("course_type");
        data.productLine = optString(json, "product_line");
        data.sessionId = optString(json, "session_id");
        data.conflict_start_time = json.optLong("conflict_start_time");
        data.conflict_end_time = json.optLong("conflict_end_time");
        data.conflict_clazz_room_id = optString(json, "conflict_clazz_room_id");
        data.conflict_clazz_name = optString(json, "conflict_clazz_name");
        data.speedLimit = json.optLong("speed_limit");
        data.recommendImg = optString(json, "recommend_img");
        data.recommendUrl = optString(json, "recommend_url");
        data.recommendText = optString(json, "recommend_text");
        data.launchAdvertUrl = optString(json, "launch_advert_url");
        data.adornmentUrl = optString(json, "adornment_url");
        data.nextClazzRoomId = json.optLong("next_clazz_room_id");
        data.lessonType = optString(json, "lesson_type");
        data.leftTime = json.optInt("left_time");
        data.from = optString(json, "from");
        // Receives the whole merged object, so a subclass can read any top-level key.
        data.extendedFields = extendedFields == null ? null : extendedFields.parse(json);
        return data;
    }

    private static String optString(JSONObject json, String key) {
        // isNull is true both for a missing key and for JSON null, so either gives "". A number
        // stored under the key comes back as its text, for example 42 as "42".
        return json.isNull(key) ? "" : json.optString(key, "");
    }

    /**
     * 直播需要用户 ID 与直播 ID; 缺少时返回错误, 否则返回 null
     */
    public LiveErrorMessage validateLiveData() {
        // Values are trimmed before the length check, so "  " counts as missing. When both IDs are
        // missing, the user ID error 1001 is the one reported.
        if (isEmpty(userId)) {
            return new LiveErrorMessage(ERROR_NO_USER_ID, "缺少用户ID");
        }
        if (isEmpty(liveId)) {
            return new LiveErrorMessage(ERROR_NO_LIVE_ID, "缺少直播ID");
        }
        return null;
    }

    /**
     * 回放还需要请求回放接口的 token
     */
    public LiveErrorMessage validatePlaybackData() {
        // The live checks run first, so a playback missing both the user ID and the token reports
        // 1001, not 1003.
        LiveErrorMessage error = validateLiveData();
        if (error != null) {
            return error;
        }
        if (isEmpty(token)) {
            return new LiveErrorMessage(ERROR_NO_TOKEN, "缺少回放token");
        }
        return null;
    }

    private static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public long getSpeedLimit() {
        return speedLimit;
    }

    public String getRecommendImg() {
        return recommendImg;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public String getRecommendText() {
        return recommendText;
    }

    public String getLaunchAdvertUrl() {
        return launchAdvertUrl;
    }

    public String getAdornmentUrl() {
        return adornmentUrl;
    }

    public void setAdornmentUrl(String adornmentUrl) {
        this.adornmentUrl = adornmentUrl;
    }

    public long getNextClazzRoomId() {
        return nextClazzRoomId;
    }

    public String getLessonType() {
        return lessonType;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public String getFrom() {
        return from;
    }

    /**
     * 离开直播间时打开的活动页地址, 保存在扩展字段中
     */
    public void setActivityUrlWhenOut(String url) {
        // Without extendedFields there is nowhere to keep the URL, so the call does nothing.
        if (extendedFields != null) {
            extendedFields.setActivityUrlWhenOut(url);
        }
    }
}
