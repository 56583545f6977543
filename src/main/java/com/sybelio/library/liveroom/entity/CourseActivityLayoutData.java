/*
 * Holds the sizes and margins of the landscape room's regions as of the last layout, plus two
 * view-state flags. update copies every size and both margin Rects from the layout in one call.
 * Until it runs, every size is 0 and both margins are empty Rects. The immersive and fullscrean
 * flags are public fields that callers set directly, and update leaves them untouched.
 */
package com.sybelio.library.liveroom.entity;

import android.graphics.Rect;

import com.sybelio.library.liveroom.entity.layout.BaseCourseLayout;

/**
 * 直播间各区域的当前大小 (横屏): 屏幕、课件视频 (first)、第二视频 (second)、老师视频,
 * 以及沉浸与全屏状态。由 LiveCourseGlobalConfig.setScreenSize 按当前布局计算。
 */
public class CourseActivityLayoutData {

    public boolean immersive = false;
    public boolean fullscrean = false;

    private int deviceScreenWidth;
    private int deviceScreenHeight;
    private int landscapeScreenWidth;
    private int landscapeScreenHeight;
    private int landscapeFirstWidth;
    private int landscapeFirstHeight;
    private int landscapeSecondWidth;
    private int landscapeSecondHeight;
    private int teacherWidth;
    private int landscapeTeacherHeight;
    /**
     * Replaced on every update and never edited in place by this class; the getter returns this
     * instance, so a caller that edits it changes the stored margin.
     */
    private Rect courseVideoMarin = new Rect();
    private Rect secondVideoMarin = new Rect();

    /**
     * 按布局结果更新各区域大小
     *
     * @param deviceWidth  设备屏幕的长边
     * @param deviceHeight 设备屏幕的短边
     */
    public void update(int deviceWidth, int deviceHeight, BaseCourseLayout layout) {
        // The device sizes come from the caller; all the rest come from the layout.
        deviceScreenWidth = deviceWidth;
        deviceScreenHeight = deviceHeight;
        landscapeScreenWidth = layout.getWidth();
        landscapeScreenHeight = layout.getHeight();
        landscapeFirstWidth = layout.getCourseVideoWidth();
        landscapeFirstHeight = layout.getCourseVideoHeight();
        landscapeSecondWidth = layout.getSecondVideoWidth();
        landscapeSecondHeight = layout.getSecondVideoHeight();
        // Named without the landscape prefix, unlike its neighbours, but taken from the same
        // layout.
        teacherWidth = layout.getTeacherVideoWidth();
        landscapeTeacherHeight = layout.getTeacherVideoHeight();
        // Copied into a new Rect, so later changes to the layout's Rect do not move the stored
        // margin.
        courseVideoMarin = new Rect(layout.getCourseVideoMarin());
        secondVideoMarin = new Rect(layout.getSecondVideoMarin());
    }

    public boolean isImmersive() {
        return immersive;
    }

    public boolean isFullscrean() {
        return fullscrean;
    }

    public int getDeviceScreenWidth() {
        return deviceScreenWidth;
    }

    public int getDeviceScreenHeight() {
        return deviceScreenHeight;
    }

    public int getLandscapeScreenWidth() {
        return landscapeScreenWidth;
    }

    public int getLandscapeScreenHeight() {
        return landscapeScreenHeight;
    }

    public int getLandscapeFirstWidth() {
        return landscapeFirstWidth;
    }

    public int getLandscapeFirstHeight() {
        return landscapeFirstHeight;
    }

    public int getLandscapeSecondWidth() {
        return landscapeSecondWidth;
    }

    public int getLandscapeSecondHeight() {
        return landscapeSecondHeight;
    }

    public int getTeacherWidth() {
        return teacherWidth;
    }

    public int getLandscapeTeacherHeight() {
        return landscapeTeacherHeight;
    }

    public Rect getCourseVideoMarin() {
        return courseVideoMarin;
    }

    public Rect getSecondVideoMarin() {
        return secondVideoMarin;
    }
}
