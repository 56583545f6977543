package com.sybelio.library.liveroom.hx.three.feature.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.feature.popwindow.callback.IBaseFV;

/**
 * The answer to the student's rating of the teacher in the web pop-up: the starfish the rating
 * earned, shown for three seconds or until tapped.
 */
public class LiveRoomTeacherRateResultView extends BaseObserverView implements IBaseFV {
    private static final long SHOW_MILLIS = 3000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private PopupWindowFeature mFeature;
    private TextView mResultTv;

    public LiveRoomTeacherRateResultView(Context context, PopupWindowFeature feature) {
        super(context);
        this.mFeature = feature;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setBackgroundColor(Color.parseColor("#99000000"));
        mResultTv = new TextView(context);
        mResultTv.setGravity(Gravity.CENTER);
        mResultTv.setTextColor(Color.parseColor("#FF333333"));
        mResultTv.setTextSize(16);
        mResultTv.setBackgroundColor(Color.parseColor("#FFFFF8E1"));
        mResultTv.setPadding(48, 32, 48, 32);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mResultTv, params);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    public void showResultDialog(int starCount) {
        mResultTv.setText("评价成功，获得" + starCount + "颗海星");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, SHOW_MILLIS);
    }

    private void close() {
        if (mFeature != null) {
            PopupWindowFeature feature = mFeature;
            mFeature = null;
            feature.removeSpecificView(this);
        }
    }

    @Override
    public void updateViewLayout() {
    }

    @Override
    public void releaseView() {
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void release() {
        releaseView();
        mFeature = null;
    }
}
