package com.sybelio.library.liveroom.hx.utils;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

/**
 * The signed-in student, as the login data gives it.
 */
public final class UserUtil {

    private UserUtil() {
    }

    public static String getNickname() {
        return LiveCourseGlobalConfig.COURSE_DATA.nickname;
    }
}
