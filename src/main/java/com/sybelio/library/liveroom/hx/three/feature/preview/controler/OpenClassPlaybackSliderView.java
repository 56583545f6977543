/*
 * Draws a playback progress bar and turns horizontal drags into seek requests. The filled bar
 * width and the point marker's left margin both follow currentPosition / duration times the track
 * width. Interaction markers read from PlaybackInteractionInfoFactory are placed in voteContainer
 * by horizontal bias. A drag, whether from onTouch or from onFlip deltas, runs beginSeek, moveSeek
 * and endSeek in that order; they share isTouching, which makes setDuration and setCurrentPosition
 * ignore player updates until the drag ends. Each step maps a clamped pixel x to duration * x /
 * totalWidth, and only endSeek writes currentPosition and calls notifyPlaybackFlip.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.controler;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper;
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.PlaybackBaseInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory;
import com.sybelio.library.liveroom.hx.player.PlaybackFlipNotifier;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.preview.playback.PlayVideoControlListener;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class OpenClassPlaybackSliderView extends RelativeLayout implements View.OnTouchListener {
    private View totalProgressView;

    private View progressView;

    private View progressPointView;

    private ConstraintLayout voteContainer;

    private long duration;

    private long currentPosition;

    /**
     * Half the point marker's width, read once in initView; it is subtracted from raw touch x so
     * that the marker's center, not its left edge, follows the finger.
     */
    private int pointHalfWidth = 0;

    /**
     * True from a beginSeek that passes its checks until endSeek, or until moveSeek sees an
     * answering state; while true, duration and position pushed from outside are dropped.
     */
    private boolean isTouching = false;

    private OpenClassPlaybackListener playbackListener;

    /**
     * Markers currently drawn; setDuration compares its size with the factory's tag count to
     * decide whether to rebuild them.
     */
    private List<PlaybackBaseInfo> voteList = new ArrayList<>();

    private PlayVideoControlListener videoControlListener;

    public OpenClassPlaybackSliderView(Context context) {
        super(context);
        initView();
    }

    public OpenClassPlaybackSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OpenClassPlaybackSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassPlaybackSliderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.live_hx_three_open_class_playback_slider, this);
        totalProgressView = findViewById(R.id.total_playback_progress);
        progressView = findViewById(R.id.playback_progress);
        progressPointView = findViewById(R.id.playback_progress_point);
        voteContainer = findViewById(R.id.playback_progress_vote);
        setOnTouchListener(this);

        pointHalfWidth = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_playback_progress_point_width) / 2;
    }

    public void clearVotes(){
        voteList.clear();
    }

    /**
     * 刷新播放进度
     */
    public void updateProgress() {
        final int totalWidth = totalProgressView.getWidth();
        // Until a duration arrives nothing is drawn; this check also guards the division below.
        if (duration == 0) {
            return;
        }

        // Example: a track 400 wide, position 15000 and duration 60000 give 400 * 0.25 = 100
        // pixels of fill; a track not yet laid out has width 0 and gives 0.
        int progressWidth = (int) (totalWidth * (currentPosition * 1.0f / duration * 1.0f));
        setProgressWidth(progressWidth);
    }

    /**
     * 刷新互动点
     */
    public boolean refreshVotePoints(){
        final int totalWidth = totalProgressView.getWidth();
        LiveLog.d("PlayBackSlider", "互动点 totalWidth:" + totalWidth);

        if (duration == 0) {
            return false;
        }
        // Old markers are removed before the duration <= 1 check, so that early return leaves the
        // container empty.
        voteContainer.removeAllViews();
        if (voteList == null || duration <= 1) {
            return false;
        }
        // Each offset is multiplied by 1000 before it is divided by duration, so bias = offset *
        // 1000 / duration; an offset of 15 with duration 60000 gives 0.25. progressWidth is
        // computed only for the log.
        for (PlaybackBaseInfo info : voteList) {

            float time = CourseToolSupport.changeLongTolong(info.getOffsetTime()) * 1000L * 1.0F;
            int progressWidth = (int) (totalWidth * (time / duration * 1.0f));

            LiveLog.d("PlayBackSlider", "互动点 progressWidth:" + progressWidth);

            View view = new View(getContext());
            int viewSize = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_playback_progress_vote_size);

            // Immediate interactions get the big background and the larger size dimension; others
            // keep the default size.
            if (info.isImmediate()) {
                ImageLoader2.loadBackground(view, R.drawable.live_hx_three_open_class_playback_viote_big_gb);
                viewSize = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_playback_progress_vote_big_size);
            } else {
                ImageLoader2.loadBackground(view, R.drawable.live_hx_three_open_class_playback_viote_gb);
            }

            LiveLog.d("PlayBackSlider", "互动点 horizontalBias:" + (time / duration));

            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(viewSize, viewSize);

            layoutParams.width = viewSize;
            layoutParams.height = viewSize;

            // Constraining all four edges to the container centers the marker, and horizontalBias
            // then slides it across the free width: 0 is the left edge, 1 the right, 0.25 a
            // quarter of the way along.
            layoutParams.leftToLeft = voteContainer.getId();
            layoutParams.topToTop = voteContainer.getId();
            layoutParams.rightToRight = voteContainer.getId();
            layoutParams.bottomToBottom = voteContainer.getId();
            layoutParams.horizontalBias = time / duration;

            view.setLayoutParams(layoutParams);

            voteContainer.addView(view);
        }

        // True only after markers were laid out; on false, setDuration clears voteList, so the
        // count check fails again and the next call retries.
        return true;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        // A drag in progress owns the bar, so player updates are ignored until endSeek clears
        // isTouching.
        if (isTouching) {
            return;
        }

        if (this.duration != duration) {
            this.duration = duration;
        }

        // Rebuilds only when the factory's tag count differs from the number drawn, for example 3
        // tags against 0 drawn; equal counts just log both numbers.
        if (voteList != null && PlaybackInteractionInfoFactory.getDefault5().countTag() != voteList.size()){
            voteList.clear();
            List<PlaybackBaseInfo> list = PlaybackInteractionInfoFactory.getDefault5().findAllTagInfo();

            voteList.addAll(list);
            LiveLog.d("PlayBackSlider", "互动点显示:" + list.size());
            if (!refreshVotePoints()){
                voteList.clear();
            }
        }else{
            LiveLog.d("PlayBackSlider", "互动点 size:" + PlaybackInteractionInfoFactory.getDefault5().countTag() + " 显示：" + voteList.size());
        }
    }

    public void setCurrentPosition(long currentPosition) {
        if (isTouching) {
            return;
        }
        // Redraws only on a changed value, so repeated identical positions cost nothing.
        if (this.currentPosition != currentPosition) {
            this.currentPosition = currentPosition;
            updateProgress();
        }
    }

    public void setPlaybackListener(OpenClassPlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void setVideoControlListener(PlayVideoControlListener videoControlListener) {
        this.videoControlListener = videoControlListener;
    }

    /**
     * x is a pixel delta added to the current fill width, not an absolute position, and the true
     * flag skips the half-width offset. isUp starts a seek, isDown ends it, and any other nonzero
     * x moves it. A zero-width track returns before any of them.
     */
    public void onFlip(float x, boolean isUp, boolean isDown) {
        int totalWidth = totalProgressView.getWidth();
        if (totalWidth == 0) {
            return;
        }
        int progressWidth = progressView.getWidth();

        Log.e("slider", "onFlip: progressWidth" + progressWidth + " totalWidth:" + totalWidth + " x:" + x);

        if (isUp) {
            beginSeek((int) (progressWidth + x), true);
        } else if (isDown) {
            endSeek((int) (progressWidth + x), true);
        } else if (x != 0) {
            moveSeek((int) (progressWidth + x), true);
        }
    }

    private void beginSeek(int progress, boolean isFiltPointDelta) {
        isTouching = true;
        // For touches, a listener that returns false from onSeekPauseVideo cancels the seek. For
        // flips the call still happens because of short-circuit order, but its result does not
        // stop the seek.
        if (videoControlListener != null && !videoControlListener.onSeekPauseVideo() && !isFiltPointDelta) {
            isTouching = false;
            return;
        }
        // While PlaybackInfoHelper reports answering, the seek is refused and isTouching is reset,
        // so the later move and end steps do nothing.
        if (PlaybackInfoHelper.isAnswering(this)) {
            isTouching = false;
            return;
        }

        int fixPointX = clampPosition(progress, isFiltPointDelta);
        setProgressWidth(fixPointX);
        //检查totalWidth如果为0不进行跳转
        int totalWidth = totalProgressView.getWidth();
        if (totalWidth == 0) {
            return;
        }
        // The product is computed as a long before the division, which keeps precision: duration
        // 60000, x 100 and width 400 give 6000000 / 400 = 15000. setFlipPosition records this
        // target without the notifyPlaybackFlip call that endSeek makes.
        final long targetTime = duration * fixPointX / totalWidth;
        PlaybackFlipNotifier.INSTANCE.setFlipPosition(targetTime);
        if (playbackListener != null) {
            playbackListener.onShowPreview(fixPointX, targetTime);
        }
        if (videoControlListener != null) {
            // false marks a preview position; endSeek passes true when it commits.
            videoControlListener.onControlVideoTime(duration, targetTime, false);
        }
    }

    private void moveSeek(int progress, boolean isFiltPointDelta) {
        final int totalWidth = totalProgressView.getWidth();
        if (totalWidth == 0) {
            return;
        }
        if (PlaybackInfoHelper.isAnswering(this)) {
            isTouching = false;
            return;
        }

        // Moves without a started seek, such as after a refused beginSeek, are ignored.
        if (!isTouching) {
            return;
        }
        int fixPointX = clampPosition(progress, isFiltPointDelta);

        Log.e("slider", "onFlip: x:" + fixPointX + " fixPointX:" + fixPointX);

        setProgressWidth(fixPointX);

        final long targetTime = duration * fixPointX / totalWidth;
        if (playbackListener != null) {
            playbackListener.onShowPreview(fixPointX, targetTime);
        }
        if (videoControlListener != null) {
            videoControlListener.onControlVideoTime(duration, targetTime, false);
        }
    }

    private void endSeek(int progress, boolean isFiltPointDelta) {
        final int totalWidth = totalProgressView.getWidth();
        if (totalWidth == 0) {
            return;
        }
        if (totalWidth == 0) {
            return;
        }
        if (!isTouching) {
            return;
        }
        // Cleared before the listeners run, so position updates that the commit triggers are
        // accepted again.
        isTouching = false;
        int fixPointX = clampPosition(progress, isFiltPointDelta);
        setProgressWidth(fixPointX);

        // Stored here so that a later setCurrentPosition with the same value does not redraw.
        currentPosition = duration * fixPointX / totalWidth;
        PlaybackFlipNotifier.INSTANCE.notifyPlaybackFlip(currentPosition);
        if (videoControlListener != null) {
            videoControlListener.onControlVideoTime(duration, currentPosition, true);
        }
        if (playbackListener != null) {
            playbackListener.onHidePreview();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                beginSeek((int) event.getX(), false);
                break;

            case MotionEvent.ACTION_MOVE:
                moveSeek((int) event.getX(), false);
                break;

            case MotionEvent.ACTION_UP:
                endSeek((int) event.getX(), false);
                break;

            // A cancelled gesture commits the seek at its last x, just like ACTION_UP.
            case MotionEvent.ACTION_CANCEL:
                endSeek((int) event.getX(), false);
                break;
        }
        // Consuming every event keeps MOVE and UP coming after DOWN.
        return true;
    }

    /**
     * Example with pointHalfWidth 10 on a 400-pixel track: a touch at 5 becomes -5 and returns 0,
     * and a touch at 500 returns 400. Flip input skips the subtraction.
     */
    private int clampPosition(int x, boolean isFiltPointDelta) {
        int fixPointX = x;
        if (!isFiltPointDelta) {
            fixPointX -= pointHalfWidth;
        }
        if (fixPointX < 0) {
            return 0;
        }
        int totalWidth = totalProgressView.getWidth();
        if (fixPointX > totalWidth) {
            return totalWidth;
        }
        return fixPointX;
    }

    /**
     * The point's left margin equals the fill width, so its left edge sits at the end of the fill.
     * The casts require both views to have a RelativeLayout parent in the inflated layout.
     */
    public void setProgressWidth(int width) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        layoutParams.width = width;
        progressView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressPointView.getLayoutParams();
        params.setMargins(width, 0, 0, 0);
        progressPointView.setLayoutParams(params);
    }
}
