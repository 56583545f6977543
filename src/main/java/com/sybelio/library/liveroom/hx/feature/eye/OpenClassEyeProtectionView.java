/*
 * Eye-protection overlay that tints its background when the mode is on and switches to a
 * transparent resource when it is off. init registers the view for session events through a
 * CourseSessionEventDispatcher and picks the starting background from the global protect-eye
 * setting. The observer callbacks call the open and close methods. Those methods set the
 * background and send a notice string under message 5001, and they report a log event only for
 * open-class live courses.
 */
package com.sybelio.library.liveroom.hx.feature.eye;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.kvo.session.CourseEyeProtectionObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class OpenClassEyeProtectionView extends CourseRelativeLayout implements CourseEyeProtectionObserver {


    public OpenClassEyeProtectionView(Context context) {
        super(context);
    }

    public OpenClassEyeProtectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassEyeProtectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassEyeProtectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        // Uses the same colour and transparent resource as the open and close methods, so the
        // starting look matches what a later toggle produces.
        if(LiveCourseGlobalConfig.SETTING_CONFIG.getProtectEye()){
            setBackgroundColor(CourseToolSupport.getColor(30));
        } else {
            setBackgroundResource(R.color.live_background_transparent);
        }
    }

    @Override
    public void onOpenEyeProtectionMode() {
        // Calling equals on the constant means a null course type counts as not open-class instead
        // of throwing.
        openEyeProtectionMode(CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType()));
    }

    @Override
    public void onCloseEyeProtectionMode() {
        closeEyeProtectionMode(CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType()));
    }

    /**
     * Sets the background and sends the notice on every call, even if the mode is already on;
     * isReportLog controls only the log report.
     */
    public void openEyeProtectionMode(boolean isReportLog) {
        setBackgroundColor(CourseToolSupport.getColor(30));
        MessageManager.getEventSubscribe().sendMessage(5001, "已开启护眼模式");
        if(isReportLog){
            PlayerLogReporter.reportEvent(LogEventType.EYE_PROTECT_ON);
        }
    }

    /**
     * Mirrors openEyeProtectionMode, using the transparent background, the off notice and the
     * EYE_PROTECT_OFF event.
     */
    public void closeEyeProtectionMode(boolean isReportLog) {
        setBackgroundResource(R.color.live_background_transparent);
        MessageManager.getEventSubscribe().sendMessage(5001, "已关闭护眼模式");
        if(isReportLog){
            PlayerLogReporter.reportEvent(LogEventType.EYE_PROTECT_OFF);
        }
    }

}
