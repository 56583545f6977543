/*
 * Live-class video view that turns master and slaver statuses into placeholder backgrounds and
 * messages. onMasterStatus combines the incoming status with online states read from the shared
 * LiveCourseGlobalConfig.LIVE_INFO, so its result depends on what other code last wrote there.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.three.R;

public class CourseLiveVideoView extends CourseVideoView {

    public CourseLiveVideoView(Context context) {
        super(context);
    }

    public CourseLiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseLiveVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMasterStatus(LiveStatus status) {
        // status must not be null, since name() is called before any branch.
        LiveLog.d("livevideoview", "showMasterStatus: " + status.name());

        if (status == LiveStatus.LIVE_STATUS_STOP) {
            // The constant is on the left of equals, so a null classOnlineState counts as not
            // ONLINE and yields the finish image; STOP with classOnlineState ONLINE yields the
            // wait image instead.
            if (LiveOnlineState.ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.classOnlineState)) {
                setOpenClassMasterBg(R.drawable.live_hx_common_class_wait);
            } else {
                setOpenClassMasterBg(R.drawable.live_hx_common_class_finish);
            }
        } else if (status == LiveStatus.LIVE_STATUS_NOT_START) {
            setOpenClassMasterBg(R.drawable.live_hx_common_class_wait);
        } else if (status == LiveStatus.LIVE_STATUS_PAUSED) {
            setOpenClassMasterBg(R.drawable.live_hx_common_class_teacher_leave);
        } else if (LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.masterOnlineState)) {
            setOpenClassMasterBg(R.drawable.live_hx_common_class_teacher_leave);
        } else if (LiveOnlineState.ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.masterOnlineState)) {
            setOpenClassMasterBg(R.drawable.live_hx_common_class_loading);
        }
    }

    @Override
    public void onSlaverStatus(LiveStatus status) {
        // STOP sets one fixed message and every other status sets a second one.
        if (status == LiveStatus.LIVE_STATUS_STOP) {
            placeholderMsg.setText("\u8bfe\u7a0b\u5df2\u7ecf\u7ed3\u675f\u4e86\u301c");
        } else {
            placeholderMsg.setText("\u8001\u5e08\u6b63\u5728\u8d76\u5f80\u76f4\u64ad\u95f4\u2026");
        }
    }
}
