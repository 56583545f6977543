/*
 * Shows a countdown as one text line, a fixed remaining-time label followed by minutes and
 * seconds, in a layout inflated into this container.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class CountDownCodeView extends CourseRelativeLayout {

    private TextView countdownText;

    public CountDownCodeView(Context context) {
        super(context);
    }

    public CountDownCodeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CountDownCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        View codeView = View.inflate(context, R.layout.live_hx_three_courseware_countdown_code_view, this);
        countdownText = codeView.findViewById(R.id.tv_countdown_txt);
    }

    /**
     * Pads each part to two digits, so show(3, 7) reads 03:07; values are not clamped, so 125
     * minutes prints all three digits and a negative value keeps its minus sign.
     */
    public void show(int min, int sec) {
        countdownText.setText(String.format("剩余时间 %02d:%02d", min, sec));
    }
}
