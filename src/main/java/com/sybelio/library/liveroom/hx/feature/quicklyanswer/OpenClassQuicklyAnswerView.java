/*
 * Shows a grab-answer button overlay that stays disabled during a three-second countdown, stays
 * tappable for a fixed window, then asks its listener to dismiss it. The owner creates the view,
 * lays it out and calls starCountDown. init builds the layout and wires the button so a tap
 * dismisses the overlay through the listener and sends submitContest for the stored questionId.
 * releaseView stops the countdown and clears the button background, and the listener calls it when
 * it removes the view.
 */
package com.sybelio.library.liveroom.hx.feature.quicklyanswer;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.manager.countdown.CountDownManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

public class OpenClassQuicklyAnswerView extends BaseObserverView {

    private ImageView tvQuicklyAnswerBtn;
    private TextView tvQuicklyAnswer;

    private CountDownManager countDownManager;
    private QuicklyAnswerDismissListener quicklyAnswerManager;
    /**
     * Received in the constructor and sent with submitContest when the button is tapped.
     */
    private String questionId;

    public OpenClassQuicklyAnswerView(Context context, String questionId, QuicklyAnswerDismissListener quicklyManger) {
        super(context);
        this.questionId = questionId;
        this.quicklyAnswerManager = quicklyManger;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        View view = LayoutInflater.from(context).inflate(R.layout.live_hx_common_quickly_answer, this, false);
        tvQuicklyAnswerBtn = view.findViewById(R.id.tv_quickly_answer_btn);
        tvQuicklyAnswer = view.findViewById(R.id.tv_quickly_answer);
        tvQuicklyAnswer.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tvQuicklyAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is removed through the listener first, then the contest submission
                // goes out for this view's questionId.
                quicklyAnswerManager.dismissQuicklyAnswerView();
                LiveSocketManager.INSTANCE.submitContest(questionId);
            }
        });

        // Text and button start disabled, so nothing can be submitted until onFinish enables them
        // at the end of the countdown.
        tvQuicklyAnswer.setEnabled(false);
        tvQuicklyAnswerBtn.setEnabled(false);
        ImageLoader2.loadImage((View) tvQuicklyAnswerBtn, R.drawable.live_hx_common_quickly_answer_btn);

        addView(view);
    }

    @Override
    public void releaseView() {
        // countDownManager is set only by starCountDown, so it is null if the view is released
        // before the countdown began.
        if (countDownManager != null) {
            countDownManager.destroy();
        }
        if (tvQuicklyAnswerBtn != null) {
            tvQuicklyAnswerBtn.setBackground(null);
        }
        onDestroy();
    }

    public void starCountDown() {
        // Three-second countdown; onTick shows whole seconds left by integer division, e.g. 2500
        // ms displays "2" and 999 ms displays "0".
        countDownManager = new CountDownManager(3000L);
        countDownManager.setTickListener(new CountDownManager.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("hahaha", "onTick :" + millisUntilFinished);
                tvQuicklyAnswer.setText(millisUntilFinished / 1000 + "");
            }
        });
        countDownManager.setFinishListener(new CountDownManager.OnFinishListener() {
            @Override
            public void onFinish() {
                Log.e("hahaha", "onFinish :" );
                tvQuicklyAnswer.setText("");
                tvQuicklyAnswer.setEnabled(true);
                tvQuicklyAnswerBtn.setEnabled(true);

                // Once enabled, the overlay stays tappable for 3000 ms before the listener is
                // asked to dismiss it.
                tvQuicklyAnswer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        quicklyAnswerManager.dismissQuicklyAnswerView();
                    }
                }, 3000);
            }
        });
        countDownManager.start();
    }

    @Override
    public void updateViewLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Full screen centres the overlay in its parent. Otherwise it is centred within the screen
        // width left of the landscape second column, e.g. screen 1920, second width 480, measured
        // 200 gives leftMargin (1920 - 480 - 200) / 2 = 620.
        if (openClassLayoutData.isFullscrean()) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // Measuring with unconstrained specs gives getMeasuredWidth a value before layout,
            // which the left margin needs.
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            params.leftMargin = (SystemUtil.getScreenWidth(getActivity()) - openClassLayoutData.getLandscapeSecondWidth() - getMeasuredWidth()) / 2;
        }
        setLayoutParams(params);
    }

    /**
     * Implemented by the owner that adds and removes this view; it is called on a tap and when the
     * answer window ends.
     */
    public interface QuicklyAnswerDismissListener {
        void dismissQuicklyAnswerView();
    }
}
