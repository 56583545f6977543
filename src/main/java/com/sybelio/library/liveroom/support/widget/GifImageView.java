/*
 * Plays a GIF from a resource or a file by decoding it into an android.graphics.Movie and drawing
 * the frame that matches the elapsed clock time. Loading resets the timing state and sets
 * duration. playWithCount, playReversed, play (which pauses), resume and replay change that state.
 * onDraw asks getCurrentFrameTime for the frame, draws it scaled by the factor from onMeasure, and
 * schedules the next frame while the view is visible. Start, progress, pause, resume and finish go
 * to one optional GifPlayCallback, and a source that isn't a GIF but decodes as a bitmap is shown
 * as a normal image.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.appcompat.widget.AppCompatImageView;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.common.utils.ExceptionExecute;

import java.io.InputStream;
import java.math.BigDecimal;

public class GifImageView extends AppCompatImageView {

    /**
     * Loop length used when a decoded GIF reports zero duration, so the division and modulo in
     * getCurrentFrameTime have a non-zero divisor.
     */
    private static final int DEFAULT_DURATION = 1000;

    private Movie movie;
    /**
     * Loop length in ms used for timing; unlike getDuration it is not zero once a movie is loaded.
     */
    private int duration;
    private long startTime;
    /**
     * Ratios of GIF size to the exact size the parent gives, set in onMeasure; scale is the larger
     * one, and drawFrame divides by it so both sides fit.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float scale = 1f;
    /**
     * Number of loops before playback stops; -1 loops without end.
     */
    private int playCount = -1;

    private volatile boolean paused;
    private volatile boolean started;
    /**
     * pauseTime is the clock at the last pause, and pauseOffset sums all paused spans so
     * getCurrentFrameTime can subtract them from the clock.
     */
    private long pauseTime;
    private long pauseOffset;
    private volatile boolean reverse = false;
    /**
     * Set by the latest screen, view or window visibility event; while false, onDraw schedules no
     * further frames.
     */
    private boolean visible = true;
    /**
     * Position inside the current loop, from 0 to 1, written by getCurrentFrameTime and
     * setPercent.
     */
    @FloatRange(from = 0, to = 1)
    float percent;
    /**
     * When a counted playback ends, show the frame at duration instead of the frame at 0.
     */
    private boolean endWithLastFrame = false;


    private GifPlayCallback listener;

    public GifImageView(Context context) {
        this(context, null);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void initAttrs(Context context, AttributeSet attrs,int defStyleAttr){
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GifImageView,defStyleAttr,
                0);
        // Auto-play needs a gif_src resource; play_count is passed on so XML can limit the loops.
        int gifId = attributes.getResourceId(R.styleable.GifImageView_gif_src, 0);
        boolean autoPlay = attributes.getBoolean(R.styleable.GifImageView_auth_play, true);
        playCount = attributes.getInt(R.styleable.GifImageView_play_count, -1);
        endWithLastFrame = attributes.getBoolean(R.styleable.GifImageView_end_last_frame, false);
        if (gifId > 0) {
            setGifResource(gifId, null);
            if (autoPlay) {
                playWithCount(playCount);
            }
        }
        attributes.recycle();
        //关闭硬件加速，使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 设置Gif图片源
     *
     * @param resId    Gif对应的资源ID
     */

    public void setGifResource(final int resId) {
        // Any Exception or Error from loading goes to ExceptionExecute instead of propagating;
        // passing null keeps the current listener.
        try {
            setGifResource(resId, null);
        }catch (Exception e){
            ExceptionExecute.process(e);
        }catch (Error e){
            ExceptionExecute.process(e);
        }
    }

    public void setGifResource(int resId, GifPlayCallback callback) {
        // A null callback keeps the previous listener, while the file overload always replaces it.
        if (null != callback) {
            listener = callback;
        }
        // The clock starts here, and started becomes true before a movie has been decoded.
        resetState();
        InputStream is = getResources().openRawResource(resId);
        movie = Movie.decodeStream(is);
        if (movie == null) {
            //解析出来的movie为空时，按普通图片显示
            Bitmap bm = BitmapFactory.decodeResource(getResources(), resId);
            if (null != bm) {
                setImageBitmap(bm);
                return;
            }
        }

        // requestLayout makes onMeasure recompute size and scale for the new GIF; this path sends
        // no onStart.
        duration = movie.duration() == 0 ? DEFAULT_DURATION : movie.duration();
        requestLayout();
    }

    /**
     * 设置Gif图片源
     *
     * @param resId    Gif对应的资源ID
     * @param callback 回调接口
     */
    public void setGifResourceTry(final int resId, final GifPlayCallback callback) {
        try {
            // A null callback goes through the one-argument overload, which keeps the current
            // listener.
            if (null == callback) {
                setGifResource(resId);
            } else {
                setGifResource(resId, callback);
            }
        }catch (Exception e){
            ExceptionExecute.process(e);
        }catch (Error e){
            ExceptionExecute.process(e);
        }
    }

    public void setGifResource(String file, GifPlayCallback callback) {
        // The decode happens before resetState, and listener is replaced even when callback is
        // null.
        movie = Movie.decodeFile(file);
        listener = callback;
        resetState();

        if (movie == null) {
            //解析出来的movie为空时，按普通图片显示
            Bitmap bm = BitmapFactory.decodeFile(file);
            if (null != bm) {
                setImageBitmap(bm);
            }
            return;
        }

        duration = movie.duration() == 0 ? DEFAULT_DURATION : movie.duration();
        requestLayout();
        // Unlike the resource overload, this path sends onStart once a GIF is decoded.
        if (listener != null) listener.onStart();
    }

    public void playWithCount(int count) {
        // Restarts from frame 0 with a new loop limit; invalidate starts the onDraw loop.
        playCount = count;
        resetState();
        if (listener != null) listener.onStart();
        invalidate();
    }


    private void resetState() {
        reverse = false;
        startTime = SystemClock.uptimeMillis();
        paused = false;
        started = true;
        pauseTime = 0L;
        pauseOffset = 0L;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isPlaying() {
        return !paused && started;
    }

    /**
     * Pauses a running movie by freezing the clock at pauseTime and reports
     * onPlayStateChanged(true); in any other state it only reports false.
     */
    public void play() {
        if (movie != null && !paused && started) {
            paused = true;
            invalidate();
            pauseTime = SystemClock.uptimeMillis();
            if (listener != null) listener.onPlayStateChanged(true);
        } else {
            if (listener != null) listener.onPlayStateChanged(false);
        }
    }

    public void resume() {
        if (movie == null) return;
        // A finished or never-started view restarts as an endless loop instead of resuming.
        if (!started) {
            playWithCount(-1);
            return;
        }
        if (paused && pauseTime > 0) {
            paused = false;
            // Example: paused at 4000 ms and resumed at 4500 ms adds 500 to pauseOffset, so the
            // frame clock skips the paused span.
            pauseOffset += SystemClock.uptimeMillis() - pauseTime;
            invalidate();
            if (listener != null) listener.onResume();
        }
    }

    public void replay() {
        if (movie == null) return;
        playWithCount(-1);
    }

    /**
     * Restarts like playWithCount but keeps the current playCount; onDraw then maps frames
     * backwards.
     */
    public void playReversed() {
        if (movie != null) {
            resetState();
            reverse = true;
            if (listener != null) listener.onStart();
            invalidate();
        }
    }

    /**
     * Returns the raw GIF duration, which can be 0, not the DEFAULT_DURATION fallback used for
     * timing.
     */
    public int getDuration() {
        if (movie != null)
            return movie.duration();
        return 0;
    }


    /**
     * Example: duration 1000, startTime 5000, no pauses, clock at 7300 means two loops have
     * passed. With playCount 3 the result is 2300 % 1000 = 300 and percent is 0.3. With playCount
     * 2 playback stops instead.
     */
    private int getCurrentFrameTime() {
        if (duration == 0) return 0;

        long uptime = SystemClock.uptimeMillis();
        long time = uptime - pauseOffset;

        int playedCount = (int) ((time - startTime) / duration);
        if (playCount != -1 && playedCount >= playCount) {
            // Once started is false, onDraw stops calling this method, so onFinish fires once per
            // playback.
            started = false;
            if (listener != null) listener.onFinish();
            return endWithLastFrame ? duration : 0;
        }

        time -= startTime;
        time %= duration;
        this.percent = time / (duration * 1f);
        if (null != listener && started) {
            double finalPercent;
            // Rounds to two decimals, so 0.987 becomes 0.99, which is then reported as 1.0 so a
            // loop's progress ends at full.
            BigDecimal bigDecimal = new BigDecimal(percent);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            finalPercent = bigDecimal.doubleValue();
            if (finalPercent == 0.99) finalPercent = 1.0;
            listener.onProgress((float) finalPercent);
        }
        return (int) time;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null) return;
        // Paused or finished: draws the last time set and schedules nothing more, which stops the
        // loop.
        if (paused || !started) {
            drawFrame(canvas);
            return;
        }

        if (reverse) {
            // Example: 300 ms into a 1000 ms loop shows the frame at 700 ms.
            int time = duration - getCurrentFrameTime();
            movie.setTime(time);
        } else {
            int time = getCurrentFrameTime();
            movie.setTime(time);
        }
        drawFrame(canvas);
        // Scheduling the next frame here is what makes onDraw the animation loop.
        invalidateIfVisible();
    }

    private void invalidateIfVisible() {
        if (visible) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 200x100 GIF in an exact 100x100 box gives scaleX 2 and scaleY 1, so scale is
        // 2 and the GIF is drawn at 100x50. A side that is not EXACTLY keeps its previous ratio (1
        // at first) and takes the GIF's size.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (movie != null) {
            int gifWidth = movie.width();
            int gifHeight = movie.height();

            if (widthMode == MeasureSpec.EXACTLY) {
                scaleX = gifWidth / (float) widthSize;
            }
            if (heightMode == MeasureSpec.EXACTLY) {
                scaleY = gifHeight / (float) heightSize;
            }
            scale = Math.max(scaleX, scaleY);
            widthSize = widthMode != MeasureSpec.EXACTLY ? gifWidth : widthSize;
            heightSize = heightMode != MeasureSpec.EXACTLY ? gifHeight : heightSize;

            setMeasuredDimension(widthSize, heightSize);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    private void drawFrame(Canvas canvas) {
        // save/restore keeps the 1/scale transform out of any later drawing on this canvas.
        canvas.save();
        canvas.scale(1 / scale, 1 / scale);
        movie.draw(canvas, 0f, 0f);
        canvas.restore();
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Each visibility callback overwrites visible, so the latest event decides whether frames
        // keep coming; becoming visible again restarts the loop.
        visible = screenState == View.SCREEN_STATE_ON;
        invalidateIfVisible();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == View.VISIBLE;
        invalidateIfVisible();

    }

    /**
     * Receives playback events; onProgress values from the frame clock are rounded to two
     * decimals.
     */
    public interface GifPlayCallback {
         void onStart();
        void onProgress(@FloatRange(from = 0f, to = 1f) float percent);
        void onPlayStateChanged(boolean isStarted);
        void onResume();
        void onFinish();
    }

    /**
     * Seeks by setting the movie time directly. While playing, the next onDraw replaces it with
     * the clock time, so the seek only holds while paused or finished. Example: duration 1000 and
     * 0.25 shows the frame at 250 ms.
     */
    public void setPercent(@FloatRange(from=0d,to=1d) float percent){
        if(movie==null||duration<=0) return;
        this.percent = percent;
        movie.setTime((int)(duration*percent));
        invalidateIfVisible();
        if(listener!=null) listener.onProgress(percent);
    }
}
