/*
 * Playback video view that turns master and slaver statuses into placeholder text, layout and
 * background. Unlike the live view it reads no shared online state, so each result depends only on
 * the status passed in.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.three.R;

public class CoursePlaybackVideoView extends CourseVideoView {

    public CoursePlaybackVideoView(Context context) {
        super(context);
    }

    public CoursePlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoursePlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoursePlaybackVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onMasterStatus(LiveStatus status) {
        // STOP and NOT_START set a message and switch to the not-playing portrait layout; START
        // only sets the loading background; any other status, such as PAUSED, changes nothing.
        if (status == LiveStatus.LIVE_STATUS_STOP) {
            placeholderMsg.setText("\u56de\u770b\u5df2\u7ed3\u675f");
            layoutNotPlayPortrait();
        } else if (status == LiveStatus.LIVE_STATUS_NOT_START) {
            placeholderMsg.setText("\u56de\u770b\u5373\u5c06\u5f00\u59cb");
            layoutNotPlayPortrait();
        } else if (status == LiveStatus.LIVE_STATUS_START) {
            setOpenClassMasterBg(R.drawable.live_hx_common_class_loading);
        }
    }

    @Override
    public void onSlaverStatus(LiveStatus status) {
        // Unlike onMasterStatus, every status here changes the text and none changes the layout or
        // background.
        if (status == LiveStatus.LIVE_STATUS_STOP) {
            placeholderMsg.setText("\u56de\u770b\u5df2\u7ed3\u675f\u301c");
        } else {
            placeholderMsg.setText("\u89c6\u9891\u6b63\u5728\u52a0\u8f7d\u4e2d\u2026");
        }
    }
}
