/*
 * Every switch starts off: the primitive flags default to false, and small_class_focus_mode is a
 * boxed Boolean set to false that can also hold null. LiveCourseGlobalConfig reads several of
 * these flags to make its own checks.
 */
package com.sybelio.library.liveroom.hx.common.config;

/**
 * 灰度开关, 由灰度配置接口下发 (GrayscaleConfigApi)
 */
public class GrayConfig {
    public Boolean small_class_focus_mode = false;
    public boolean student_question_dashboard;
    public boolean new_voice_test;
    public boolean rtc_channel_in_and_out_limit;
    public boolean rtc_event_report_limit;
    public boolean is_disable_avatar_barrage;
    public boolean android_msg_optimize;
    public boolean low_performance;

    private boolean uploadCpuMem;

    public boolean getUploadCpuMem() {
        return uploadCpuMem;
    }

    public void setUploadCpuMem(boolean uploadCpuMem) {
        this.uploadCpuMem = uploadCpuMem;
    }
}
