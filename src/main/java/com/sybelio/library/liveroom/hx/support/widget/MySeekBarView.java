/*
 * Shows a score comparison between the user and an opponent as a display-only seek bar plus score
 * texts, and animates both on a tick of about 60 per second. setUserScore fills in the totals,
 * shows each score minus its new gain and picks the count-up steps. setProgressTarget then works
 * out a duration, and startAnimation schedules the tick. Each tick sends MSG_ANIMATE to the inner
 * handler, which moves the bar, counts up the "+" gains and reposts the tick until the duration
 * runs out. Ticks read the gain and step fields that setUserScore writes, so calling it first
 * gives the count-up the current values.
 */
package com.sybelio.library.liveroom.hx.support.widget;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.common.LiveImageView;

public class MySeekBarView extends LinearLayout {
    private SeekBar seekBar;
    private View rootView;
    private Context context;
    public ScoreHandler scoreHandler = new ScoreHandler(this);
    private RelativeLayout scoreRoot;
    private TextView myselfScoreText;
    private TextView getScoreText;
    private TextView componentScoreText;
    private TextView opponentGetScoreText;
    private LiveImageView headView;
    private TextView getContentText;
    private RelativeLayout contentLayout;
    /**
     * Integer division gives 1000 / 60 = 16 ms. This is both the posting delay and the amount
     * taken off animationRemaining on each pass.
     */
    private final int frameDelay = 1000 / 60;
    private int pendingScore = 0;

    /**
     * An inner, non-static handler, so handleMessage reads and writes this view's fields directly
     * instead of through its second argument.
     */
    public class ScoreHandler extends ActivityHandler<MySeekBarView> {
        public ScoreHandler(MySeekBarView activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, MySeekBarView t) {
            if (msg.what == MSG_ANIMATE) {
                if (scoreHandler == null) {
                    return;
                }
                tickCount++;
                int perStep = 0;
                // 进度条动画
                int curPro = seekBar.getProgress();
                // The step grows with the distance to the target in bands of 20: a gap of 70 moves
                // 4 per tick and a gap of 15 moves 1. The step never exceeds the gap, so the bar
                // lands exactly on the target. A gap above 100 leaves the step at 0.
                if (Math.abs(targetProgress - curPro) <= 20) {
                    perStep = 1;
                } else if (Math.abs(targetProgress - curPro) > 20 && Math.abs(targetProgress - curPro) <= 40) {
                    perStep = 2;
                } else if (Math.abs(targetProgress - curPro) > 40 && Math.abs(targetProgress - curPro) <= 60) {
                    perStep = 3;
                } else if (Math.abs(targetProgress - curPro) > 60 && Math.abs(targetProgress - curPro) <= 80) {
                    perStep = 4;
                } else if (Math.abs(targetProgress - curPro) > 80 && Math.abs(targetProgress - curPro) <= 100) {
                    perStep = 5;
                }
                // The direction comes from progressDelta, fixed in setProgressTarget. The
                // comparison with targetProgress stops the bar at the target while ticks keep
                // running.
                if (progressDelta > 0) {
                    if (progressDelta > stepThreshold) {
                        if (seekBar.getProgress() < targetProgress) {
                            seekBar.setProgress(seekBar.getProgress() + perStep);
                        }
                    } else {
                        if (seekBar.getProgress() < targetProgress) {
                            seekBar.setProgress(seekBar.getProgress() + perStep);
                        }
                    }
                } else if (progressDelta < 0) {
                    if (Math.abs(progressDelta) > stepThreshold) {
                        if (seekBar.getProgress() > targetProgress) {
                            seekBar.setProgress(seekBar.getProgress() - perStep);
                        }
                    } else {
                        if (seekBar.getProgress() > targetProgress) {
                            seekBar.setProgress(seekBar.getProgress() - perStep);
                        }
                    }
                }
                // 数字滚动动画
                int perScoreStep = 1;
                // With perScoreStep at 1, this block runs on every tick.
                if (tickCount % perScoreStep == 0) {
                    if (selfShown < selfGain) {
                        // Counts the "+" text up by selfStep while more than one step remains and
                        // more than two frames (32 ms) are left; otherwise it shows the full gain.
                        // For example, a gain of 45 with step 2 shows +2, +4 … +44, then +45.
                        if (selfGain - selfShown > selfStep && animationRemaining > 32) {
                            selfShown += selfStep;
                            getScoreText.setText("+" + selfShown);
                        } else {
                            getScoreText.setText("+" + selfGain);
                        }
                    } else {
                        // Once the gain is reached, or is zero, show the final total and clear the
                        // "+" text.
                        myselfScoreText.setText(selfTotal + "");
                        getScoreText.setText("");
                    }
                    if (opponentShown < opponentGain) {
                        if (opponentGain - opponentShown > opponentStep && animationRemaining > 32) {
                            opponentShown += opponentStep;
                            opponentGetScoreText.setText("+" + opponentShown);
                        } else {
                            opponentGetScoreText.setText("+" + opponentGain);
                        }
                    } else {
                        componentScoreText.setText(opponentTotal + "");
                        opponentGetScoreText.setText("");
                    }
                }
                // 循环绘制
                scoreHandler.postDelayed(animationTick, frameDelay);
                if (animationRemaining <= 0) {
                    myselfScoreText.setText(selfTotal + "");
                    getScoreText.setText("");
                    componentScoreText.setText(opponentTotal + "");
                    opponentGetScoreText.setText("");
                    if (scoreHandler != null) {
                        scoreHandler.removeCallbacks(animationTick);
                    }
                }
                // The decrement comes after the check. Starting from 1120 ms, passes run at 1120,
                // 1104 … 0, which makes 71 ticks.
                animationRemaining = animationRemaining - frameDelay;
            }
        }

    }

    private int progressDelta = 0;
    private int targetProgress = 0;
    private int animationRemaining = 0;
    private static final int MSG_ANIMATE = 1158;
    private int stepThreshold = 20;

    /**
     * Only bridges the delay to the handler: each run sends one MSG_ANIMATE. startAnimation and
     * handleMessage both schedule this same instance, which is what lets removeCallbacks cancel
     * it.
     */
    private Runnable animationTick = new Runnable() {
        @Override
        public void run() {
            if (scoreHandler != null) {
                Message msg = scoreHandler.obtainMessage(MSG_ANIMATE);
                scoreHandler.sendMessage(msg);
            }

        }
    };
    private int tickCount = 0;

    /**
     * Shows each side's total minus its gain as the starting number and resets the shown gain to
     * 0. For example, a total of 120 with a gain of 30 shows 90, counts "+" up to 30, and ends on
     * 120.
     */
    public void setUserScore(int score, int selfScore, int componentScore, int selfGet, int componentGet, boolean hasContent) {
        selfTotal = selfScore;
        opponentTotal = componentScore;
        myselfScoreText.setText("" + (selfScore - selfGet));
        componentScoreText.setText("" + (componentScore - componentGet));
        if (hasContent) {
            contentLayout.setVisibility(VISIBLE);
            getContentText.setText("我为小队贡献" + score + "能量，继续加油哦！");
        } else {
            contentLayout.setVisibility(GONE);
        }
        headView.setUrl(LiveCourseGlobalConfig.COURSE_DATA.avatarUrl, R.drawable.live_hx_student_def_icon);
        // A side whose total is 0 or less hides its "+" text and keeps its previous gain and step.
        if (selfScore > 0) {
            selfGain = selfGet;
            getScoreText.setVisibility(VISIBLE);
            // The step per tick is 1 for gains up to 20 and 2 for gains above 40. Gains of 21 to
            // 40 use gain / 20, which is 1 (30 / 20 = 1).
            if (selfGain <= stepThreshold) {
                selfStep = 1;
            } else if (selfGain > stepThreshold && selfGain > stepThreshold * 2) {
                selfStep = 2;
            } else {
                selfStep = selfGain / stepThreshold;
            }
            selfShown = 0;
        } else {
            getScoreText.setVisibility(GONE);
        }
        if (componentScore > 0) {
            opponentGain = componentGet;
            opponentGetScoreText.setVisibility(VISIBLE);
            if (opponentGain <= stepThreshold) {
                opponentStep = 1;
            } else if (opponentGain > stepThreshold && opponentGain > stepThreshold * 2) {
                opponentStep = 2;
            } else {
                opponentStep = opponentGain / stepThreshold;
            }
            opponentShown = 0;
        } else {
            opponentGetScoreText.setVisibility(GONE);
        }
    }

    public MySeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fl_seekbar, this, true);
        seekBar = (SeekBar) rootView.findViewById(R.id.my_seekBar);
        // the bar is display-only, swallow all touches
        seekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Starting position before any target is set.
        seekBar.setProgress(10);

        scoreRoot = (RelativeLayout) rootView.findViewById(R.id.rl_score);
        myselfScoreText = (TextView) rootView.findViewById(R.id.tv_myself_score);
        getScoreText = (TextView) rootView.findViewById(R.id.tv_get_score);
        componentScoreText = (TextView) rootView.findViewById(R.id.tv_component_score);
        opponentGetScoreText = (TextView) rootView.findViewById(R.id.tv_opponent_get_score);
        headView = (LiveImageView) rootView.findViewById(R.id.head_view);
        getContentText = (TextView) rootView.findViewById(R.id.tv_get_content);
        contentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_content);

    }

    public void setProgressTarget(int progress) {
        // Zero or a negative value jumps the bar straight to 0 without setting a target or
        // touching the tick loop.
        if (progress <= 0) {
            seekBar.setProgress(0);
        } else {
            targetProgress = progress;
            int currentProgress = seekBar.getProgress();
            progressDelta = targetProgress - currentProgress;
            // Allows one tick per progress unit: going from 10 to 80 gives 70 × 16 = 1120 ms.
            int duration = Math.abs(progressDelta) * frameDelay;
            startAnimation(duration);
        }
    }

    public void startAnimation(int duration) {
        animationRemaining = duration;
        if (scoreHandler != null) {
            // Drops any tick still waiting in the queue, then schedules the first one a frame
            // later.
            scoreHandler.removeCallbacks(animationTick);
            scoreHandler.postDelayed(animationTick, frameDelay);
        }
    }

    private int selfGain = 0;
    private int opponentGain = 0;
    private int selfTotal = 0;
    private int opponentTotal = 0;
    private int selfStep = 0;
    private int opponentStep = 0;
    private int selfShown = 0;
    private int opponentShown = 0;
}
