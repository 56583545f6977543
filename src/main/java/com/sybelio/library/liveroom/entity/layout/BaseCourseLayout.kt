/*
 * Declares each live room area's pixel sizes and Marin rectangles as abstract mutable properties.
 * Subclasses compute them from the screen size passed on to LayoutSize. Only teacherVideoMarin may
 * be null, so readers of that one field must handle the null case; the other Marin rects are
 * non-null.
 */
package com.sybelio.library.liveroom.entity.layout

import android.graphics.Rect

/**
 * 直播间布局: 课件区、课件视频、第二视频 (大班/小班) 与老师视频的大小和边距
 */
abstract class BaseCourseLayout(screenWidth: Int, screenHeight: Int) : LayoutSize(screenWidth, screenHeight) {
    abstract var splitScreenWidth: Int
    abstract var splitScreenHeight: Int
    abstract var splitTeacherWidth: Int
    abstract var splitTeacherHeight: Int
    abstract var masterFullScreenWidth: Int
    abstract var masterFullScreenHeight: Int
    abstract var masterFullScreenMarin: Rect
    abstract var courseWidth: Int
    abstract var courseHeight: Int
    abstract var courseVideoWidth: Int
    abstract var courseVideoHeight: Int
    abstract var courseVideoMarin: Rect
    abstract var secondVideoWidth: Int
    abstract var secondVideoHeight: Int
    abstract var secondVideoMarin: Rect
    abstract var teacherVideoWidth: Int
    abstract var teacherVideoHeight: Int
    abstract var teacherVideoMarin: Rect?
}
