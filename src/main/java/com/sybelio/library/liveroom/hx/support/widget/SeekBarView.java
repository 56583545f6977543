/*
 * Shows a score bar for a small-class team contest: two labels show our team's and the opponent's
 * score, and a seek bar that ignores touches moves toward a target value. startCusAnimation
 * measures the distance to the target and calls reportCountDown, which arms a 16 ms timer. Each
 * run of mCountDownRunnable sends a message that makes SeekBarHandler nudge the progress 1 or 2
 * units and reschedule the runnable until the time budget runs out. onRefreshLayout, run once from
 * init and also the CourseRefreshLayoutObserver callback, sizes and positions the bar for pad,
 * master full-screen or default layouts.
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

import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.CourseLinearLayout;
import com.sybelio.utils.Utils;

public class SeekBarView extends CourseLinearLayout implements CourseRefreshLayoutObserver {
    private View mView;
    private RelativeLayout root;
    private LinearLayout bar_layout;
    private SeekBar seekBar;
    private Context mContext;
    private TextView tvMyScore;
    private TextView tvOpponentScore;
    /**
     * Tick length in milliseconds for each animation step; it is also the unit that turns a step
     * count into a time budget.
     */
    private final int ONECE_TIME = 16;
    public SeekBarHandler handler = new SeekBarHandler(this);
    /**
     * Message code that marks an animation tick for SeekBarHandler.
     */
    private static final int MSG_COUNTDOWN_TIME = 1158;
    private int progress = 0;
    /**
     * Signed distance from the progress at the start of an animation to its target; its sign picks
     * the direction and its size picks the step width.
     */
    private int totalSetp = 0;
    /**
     * Target progress the animation moves toward.
     */
    private int totalProgress = 0;
    /**
     * Remaining time budget of the current animation in milliseconds, set by reportCountDown and
     * reduced by 16 on each tick.
     */
    private int TOTAL_TIME_SEC = 0;
    /**
     * Distances greater than this move 2 units per tick instead of 1.
     */
    private int MAX_SETP = 50;

    private int myScore = 0;
    private int opponentScore = 0;
    private int mySetp = 0;
    private int opponentSetp = 0;
    private int myValue = 0;
    private int opponentValue = 0;
    private int setp = 0;

    /**
     * Inner class, so it reads and changes the outer view's fields through SeekBarView.this rather
     * than through the activity argument.
     */
    public class SeekBarHandler extends ActivityHandler<SeekBarView> {

        public SeekBarHandler(SeekBarView activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, SeekBarView activity) {
            if (msg.what == MSG_COUNTDOWN_TIME) {
                if (SeekBarView.this.handler == null) {
                    return;
                }
                SeekBarView.this.setp++;
                // Moves toward totalProgress and stops changing the bar once progress reaches or
                // passes it in the travel direction; e.g. from 0 to 100 the distance is 100, above
                // 50, so each tick adds 2 and the target is reached after 50 ticks.
                if (totalSetp > 0) {
                    if (totalSetp > MAX_SETP) {
                        if (seekBar.getProgress() < totalProgress) {
                            seekBar.setProgress(seekBar.getProgress() + 2);
                        }
                    } else {
                        if (seekBar.getProgress() < totalProgress) {
                            seekBar.setProgress(seekBar.getProgress() + 1);
                        }
                    }
                } else if (totalSetp < 0) {
                    if (Math.abs(totalSetp) > MAX_SETP) {
                        if (seekBar.getProgress() > totalProgress) {
                            seekBar.setProgress(seekBar.getProgress() - 2);
                        }
                    } else {
                        if (seekBar.getProgress() > totalProgress) {
                            seekBar.setProgress(seekBar.getProgress() - 1);
                        }
                    }
                }
                // Reschedules the next tick before checking the budget; when the budget is used up
                // the runnable just posted is removed again, ending the loop. E.g. a distance of
                // 30 gives 480 ms: checks see 480, 464 … 16 and continue, the 31st sees 0 and
                // stops, after 30 ticks moved progress from 50 to 80.
                handler.postDelayed(mCountDownRunnable, ONECE_TIME);
                if (TOTAL_TIME_SEC <= 0) {
                    // 计时器为最后一个
                    if (handler != null) {
                        handler.removeCallbacks(mCountDownRunnable);
                    }
                }
                // Subtracts one tick; the check above compared the value before this subtraction.
                TOTAL_TIME_SEC -= 16;
            }
        }
    }

    public SeekBarView(Context context) {
        super(context);
        init(context, null);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    // 初始化
    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // With attachToRoot true, inflate adds the layout's views to this view and returns this
        // view, so the lookups below search those inflated children.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.customize_seekbar, this, true);
        root = mView.findViewById(R.id.root);
        bar_layout = mView.findViewById(R.id.bar_layout);
        seekBar = (SeekBar) mView.findViewById(R.id.my_seekBar);
        tvMyScore = (TextView) mView.findViewById(R.id.tv_myself_score);
        tvOpponentScore = (TextView) mView.findViewById(R.id.tv_component_score);
        // Registers for session events, then applies the current global layout data once so the
        // bar is placed before any event arrives.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        onRefreshLayout(LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA, true);
        setUserScore(0, 0);
        // Consuming every touch keeps the user from dragging the bar; only code changes its
        // progress.
        seekBar.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Starting progress; later animations measure their distance from whatever the current
        // progress is.
        seekBar.setProgress(50);
        root.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData courseActivityLayoutData, boolean isLandscape) {
        // Both branches hide the view; outside small-class mode the method returns before touching
        // any layout params.
        if (!LiveCourseGlobalConfig.isSmallClass()) {
            setVisibility(INVISIBLE);
            return;
        } else {
            setVisibility(INVISIBLE);
        }

        // Requires root's params to be RelativeLayout params; they are edited in place and applied
        // again at the end.
        RelativeLayout.LayoutParams videoSurfaceParams = (RelativeLayout.LayoutParams) root.getLayoutParams();

        if (LiveCourseGlobalConfig.isPadLayout()) {
            videoSurfaceParams.width = courseActivityLayoutData.getLandscapeFirstWidth();
            videoSurfaceParams.height = Utils.dip2px(getContext(), 46);
            // Centres the bar vertically in the space above the video: e.g. a top margin of 146 px
            // and a bar height of 92 px give (146 - 92) / 2 = 27 px.
            videoSurfaceParams.topMargin = ((courseActivityLayoutData.getCourseVideoMarin().top) - Utils.dip2px(getContext(), 46)) / 2;
            videoSurfaceParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            RelativeLayout.LayoutParams barLayoutParams = (RelativeLayout.LayoutParams) bar_layout.getLayoutParams();
            barLayoutParams.leftMargin = 0;
            barLayoutParams.rightMargin = 0;
            bar_layout.setLayoutParams(barLayoutParams);
        } else if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            // Width scales to 584/667 of the landscape screen width, e.g. 1334 px gives 1168 px.
            videoSurfaceParams.width = (int) (courseActivityLayoutData.getLandscapeScreenWidth() * 584f / 667);
            videoSurfaceParams.height = Utils.dip2px(getContext(), 32);
            videoSurfaceParams.topMargin = Utils.dip2px(getContext(), 12);
            videoSurfaceParams.leftMargin = 0;
            videoSurfaceParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            root.setBackgroundResource(R.drawable.live_hx_common_pk_seek_bar_bg);
            RelativeLayout.LayoutParams barLayoutParams = (RelativeLayout.LayoutParams) bar_layout.getLayoutParams();
            barLayoutParams.leftMargin = Utils.dip2px(getContext(), 12);
            barLayoutParams.rightMargin = Utils.dip2px(getContext(), 12);
            bar_layout.setLayoutParams(barLayoutParams);
        } else {
            root.setBackground(null);
            videoSurfaceParams.height = courseActivityLayoutData.getCourseVideoMarin().top;
            videoSurfaceParams.width = courseActivityLayoutData.getLandscapeFirstWidth();
            videoSurfaceParams.leftMargin = courseActivityLayoutData.getCourseVideoMarin().left;
            videoSurfaceParams.topMargin = 0;
            // An anchor of 0 clears the CENTER_HORIZONTAL rule an earlier pad or full-screen
            // refresh may have added, so the left margin decides the position.
            videoSurfaceParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            RelativeLayout.LayoutParams barLayoutParams = (RelativeLayout.LayoutParams) bar_layout.getLayoutParams();
            barLayoutParams.leftMargin = 0;
            barLayoutParams.rightMargin = 0;
            bar_layout.setLayoutParams(barLayoutParams);
        }
        root.setLayoutParams(videoSurfaceParams);
    }

    /**
     * Sets a new budget in milliseconds, removes any tick runnable still waiting, and posts a
     * fresh one 16 ms later.
     */
    public void reportCountDown(int mseconds) {
        this.TOTAL_TIME_SEC = mseconds;
        if (handler != null) {
            handler.removeCallbacks(mCountDownRunnable);
            handler.postDelayed(mCountDownRunnable, ONECE_TIME);
        }
    }

    /**
     * 设置小组占比
     *
     * @param myScore
     * @param opponentScore
     */
    public void setUserScore(int myScore, int opponentScore) {
        // Hides the bar each time scores are set; the labels read "本队 N" and "N 对手".
        root.setVisibility(View.INVISIBLE);
        tvMyScore.setText("本队 " + myScore);
        tvOpponentScore.setText(opponentScore + " " + "对手");

    }

    /**
     * 启动自定义动画
     *
     * @param value
     */
    public void startCusAnimation(int value) {
        // A target of 0 jumps there at once without starting the tick loop.
        if (value == 0) {
            seekBar.setProgress(0);
            return;
        }

        this.totalProgress = value;
        int progress = seekBar.getProgress();
        // E.g. progress 50 and value 20 give a distance of -30, so the bar moves down one unit per
        // tick with a budget of 30 × 16 = 480 ms.
        totalSetp = totalProgress - progress;
        reportCountDown(Math.abs(totalSetp) * ONECE_TIME);
    }

    /**
     * Each run only sends a tick message; the handler moves the bar and posts this runnable again.
     */
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (SeekBarView.this.handler != null) {
                Message msg = SeekBarView.this.handler.obtainMessage(MSG_COUNTDOWN_TIME);
                SeekBarView.this.handler.sendMessage(msg);
            }
        }
    };
}
