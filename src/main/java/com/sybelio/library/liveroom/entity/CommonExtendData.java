package com.sybelio.library.liveroom.entity;

/**
 * 直播间与回放默认使用的扩展字段
 */
public class CommonExtendData extends LiveCourseExtendData<CommonExtendData> {
}
