/*
 * Base for host-defined login extras; the self-typed parameter lets parse return the subclass, so
 * fromJSON gets back the caller's own type without a cast.
 */
package com.sybelio.library.liveroom.entity;

import org.json.JSONObject;

/**
 * 宿主随登录数据传入的扩展字段。宿主按需继承, 在 parse 中读取自己的字段。
 */
public abstract class LiveCourseExtendData<T extends LiveCourseExtendData<T>> {

    /**
     * 离开直播间时打开的活动页地址
     */
    protected String activityUrlWhenOut;

    /**
     * 从 (已合并 data 的) 登录数据中读取扩展字段
     */
    @SuppressWarnings("unchecked")
    public T parse(JSONObject json) {
        // A null JSON object or a missing key leaves the URL null.
        activityUrlWhenOut = json == null ? null : json.optString("activity_url_when_out", null);
        return (T) this;
    }

    public String getActivityUrlWhenOut() {
        return activityUrlWhenOut;
    }

    public void setActivityUrlWhenOut(String activityUrlWhenOut) {
        this.activityUrlWhenOut = activityUrlWhenOut;
    }
}
