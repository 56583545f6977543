/*
 * A mutable holder for the course's details, role passwords and room switches, read and written
 * through public fields; clear empties it in place.
 */
package com.sybelio.library.liveroom.hx.entity.course.live;

/**
 * 进房时下发的课程信息 (LiveInfo) 的本地副本
 */
public class LiveInfo2 {
    public String title;
    public String courseName;
    /** 课程开始时间 (毫秒) */
    public long startTime;
    public long endTime;
    public int type;
    public int provider;
    public String thirdId;
    public String teacherPass;
    public String studentPass;
    public String assistantPass;
    public String patrolPass;
    public boolean isActivity;
    public float userRatio;
    public int subjectType;
    /** 直播模式, 1 为不开放口语互动的模式 */
    public int liveMode;
    /** 口语 (开口) 开关, 1 为打开 */
    public int openMouthSwitch;
    /** 隐藏奖励提示 */
    public boolean rewardTipHidden;

    public boolean isRewardTipHidden() {
        return rewardTipHidden;
    }

    /**
     * Every field is reset to its Java default, so afterwards the object matches a new LiveInfo2.
     * A field that is not listed here keeps its value across clear.
     */
    public void clear() {
        title = null;
        courseName = null;
        startTime = 0;
        endTime = 0;
        type = 0;
        provider = 0;
        thirdId = null;
        teacherPass = null;
        studentPass = null;
        assistantPass = null;
        patrolPass = null;
        isActivity = false;
        userRatio = 0f;
        subjectType = 0;
        liveMode = 0;
        openMouthSwitch = 0;
        rewardTipHidden = false;
    }
}
