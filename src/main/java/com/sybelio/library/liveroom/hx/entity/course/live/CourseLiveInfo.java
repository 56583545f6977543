/*
 * Mutable holder for one live course's display data: title, cover, room name, start and end times,
 * replay URL and live ID, all kept as strings with plain getters and setters and no parsing or
 * validation. Fields are public, so callers may bypass the setters.
 */
package com.sybelio.library.liveroom.hx.entity.course.live;

public class CourseLiveInfo {
    // 直播标题
    public String title;
    // 封面URL
    public String coverUrl;
    // 课程名称
    public String roomName;
    // 结束时间
    public String endTime;
    // 回播地址
    public String replayUrl;
    // 开始时间
    public String startTime;
    // 课程ID
    public String liveId;

    public String getTitle() {
        return this.title;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getReplayUrl() {
        return this.replayUrl;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getLiveId() {
        return this.liveId;
    }

    /**
     * Resets all seven fields to null so the instance can be reused for another course; getters
     * then return null, not empty strings.
     */
    public void clearAll() {
        this.title = null;
        this.coverUrl = null;
        this.roomName = null;
        this.endTime = null;
        this.replayUrl = null;
        this.startTime = null;
        this.liveId = null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
