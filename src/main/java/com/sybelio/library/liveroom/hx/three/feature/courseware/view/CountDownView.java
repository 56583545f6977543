/*
 * Shows a countdown as four separate digit boxes (minutes tens, minutes units, seconds tens,
 * seconds units), all looked up from one layout inflated into this container.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class CountDownView extends CourseRelativeLayout {

    private TextView minTensText;
    private TextView minText;
    private TextView secTensText;
    private TextView secText;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        View countView = View.inflate(context, R.layout.live_hx_three_courseware_countdown_view, this);
        minTensText = countView.findViewById(R.id.tv_countdown_min_ten);
        minText = countView.findViewById(R.id.tv_countdown_min);
        secTensText = countView.findViewById(R.id.tv_countdown_sec_ten);
        secText = countView.findViewById(R.id.tv_countdown_sec);
    }

    /**
     * Splits each number with integer division and remainder, so show(12, 5) puts 1, 2, 0 and 5 in
     * the four boxes. Only values from 0 to 99 fit one digit per box: 125 minutes puts 12 in the
     * tens box, and negative input yields minus signs.
     */
    public void show(int min, int sec) {
        int minTens = min / 10;
        int minSigle = min % 10;
        int secTens = sec / 10;
        int secSigle = sec % 10;

        minTensText.setText(minTens + "");
        minText.setText(minSigle + "");
        secTensText.setText(secTens + "");
        secText.setText(secSigle + "");
    }
}
