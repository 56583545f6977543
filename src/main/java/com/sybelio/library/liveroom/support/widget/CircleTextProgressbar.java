/*
 * Draws a circular progress ring around centred text and can animate the progress from a posted
 * Runnable. onMeasure makes the view a square that is larger than its text. onDraw then paints the
 * filled inner circle, the outer ring, the text and finally the progress arc on top. The progress
 * value is shared by the setters, onDraw and tickRunnable. start posts the runnable, and each tick
 * moves progress one step toward 100 or 0 according to progressType, notifies the listener and
 * reposts itself after timeMillis / 100 ms until the value would leave 0..100. The inner colour
 * can depend on drawable state, and refreshColor redraws only when that state's colour changes.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.baselibrary.R;

public class CircleTextProgressbar extends CourseTextView {
    // 内圆背景色
    private ColorStateList inCircleColor = ColorStateList.valueOf(0);
    // 圆外圈的颜色
    private int outLineColor = 0xff000000;
    // 圆外圈的宽度
    private int outLineWidth = 10;
    // 进度的颜色
    private int progressColor = 0xff0000ff;
    // 进度的宽度
    private int progressLineWidth = 8;
    // 画笔
    private Paint paint = new Paint();

    /**
     * 扇形区域<br>
     * 在内圆和外圈中央
     * 
     * @see #drawingRect
     */
    private RectF progressRect = new RectF();
    // 默认显示的进度
    private int progress = 100;
    // 显示的进度类型
    private ProgressType progressType = ProgressType.COUNT_BACK;
    // 总时长
    private long timeMillis = 3000L;
    // 画布区域
    final Rect drawingRect = new Rect();
    // 缓存的颜色值
    private int cachedColor;
    /**
     * Passed back unchanged to the listener on every tick, so one CountdownListener can tell
     * several bars apart.
     */
    private int listenerId = 0;
    private CountdownListener countdownListener;

    public CircleTextProgressbar(Context context) {
        this(context, null);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        refreshColor();
    }

    public int getProgress() {
        return progress;
    }

    public ProgressType getProgressType() {
        return progressType;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.getDrawingRect(drawingRect);
        int min = drawingRect.height() > drawingRect.width() ? drawingRect.width() : drawingRect.height();
        // Half the shorter side, so both circles fit a non-square rectangle; a 100x80 rect gives
        // radio 40.
        int radio = min / 2;

        // 画圆背景色
        int color = inCircleColor.getColorForState(super.getDrawableState(), 0);
        paint.setStyle(Style.FILL);
        paint.setColor(color);
        // The fill ends where the outer ring begins. The ring's stroke is centred on radio -
        // outLineWidth / 2, so with radio 50 and width 10 it covers radii 40 to 50, and the fill
        // has radius 40.
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radio - outLineWidth, paint);
        // 画圆外圈
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(outLineWidth);
        paint.setColor(outLineColor);
        canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radio - outLineWidth / 2, paint);
        // 画文字
        TextPaint textPaint = super.getPaint();
        textPaint.setColor(super.getCurrentTextColor());
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Align.CENTER);
        // ascent is negative and descent positive, so subtracting their mean from centerY centres
        // the glyphs vertically; ascent -30 and descent 10 give textY = centerY + 10.
        float textY = drawingRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(super.getText().toString(), drawingRect.centerX(), textY, textPaint);

        // 画进度
        paint.setColor(progressColor);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(progressLineWidth);
        paint.setStrokeCap(Cap.ROUND);
        // The arc rectangle is inset on every side by half the combined widths, (8 + 10) / 2 = 9
        // pixels with the defaults.
        int progressRadio = (progressLineWidth + outLineWidth) / 2;
        progressRect.set(drawingRect.left + progressRadio, drawingRect.top + progressRadio, drawingRect.right - progressRadio, drawingRect.bottom
                - progressRadio);
        // The arc starts at 3 o'clock and sweeps clockwise; integer maths turns progress 25 into a
        // 90 degree sweep and 100 into a full circle.
        canvas.drawArc(progressRect, 0, (360 * progress) / 100, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int progressWidth = outLineWidth + progressLineWidth;
        int width = super.getMeasuredWidth();
        int height = super.getMeasuredHeight();
        // The side is the larger measured side plus both stroke widths, so an 80x40 text
        // measurement becomes 98x98 with the defaults; the measure spec limits are not applied
        // again here.
        int size = (width > height ? width : height) + progressWidth;
        setMeasuredDimension(size, size);
    }

    public void setCountdownProgressListener(int id, CountdownListener listener) {
        this.listenerId = id;
        this.countdownListener = listener;
    }

    public void setInCircleColor(int color) {
        inCircleColor = ColorStateList.valueOf(color);
        super.invalidate();
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        super.invalidate();
    }

    public void setOutLineWidth(int outLineWidth) {
        this.outLineWidth = outLineWidth;
        super.invalidate();
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so -5 stores 0 and 150 stores 100.
        this.progress = clampProgress(progress);
        super.invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        super.invalidate();
    }

    public void setProgressLineWidth(int progressLineWidth) {
        this.progressLineWidth = progressLineWidth;
        super.invalidate();
    }

    public void setProgressType(ProgressType progressType) {
        this.progressType = progressType;
        // Changing the type also moves progress to that type's starting point, so a running
        // countdown continues from 0 or 100 in the new direction.
        resetProgress();
        super.invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
        // Takes effect on the next tick, since each tick reads timeMillis when it computes its
        // delay.
        super.invalidate();
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void resetProgress() {
        switch (progressType) {
            case COUNT:
                progress = 0;
                break;
            case COUNT_BACK:
                progress = 100;
                break;
        }
    }

    private void refreshColor() {
        int color = inCircleColor.getColorForState(super.getDrawableState(), 0);
        // Called on every drawable state change; comparing with the cached colour skips a redraw
        // when the new state does not change the inner colour. initAttributes seeds cachedColor so
        // the first comparison has a baseline.
        if (cachedColor != color) {
            cachedColor = color;
            super.invalidate();
        }
    }

    public void stop() {
        removeCallbacks(tickRunnable);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        paint.setAntiAlias(true);

        // Only the inner circle colour comes from XML; the other colours and widths keep their
        // field defaults until their setters run.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CircleTextProgressbar);
        if (arr.hasValue(R.styleable.CircleTextProgressbar_in_circle_color)) {
            inCircleColor = arr.getColorStateList(R.styleable.CircleTextProgressbar_in_circle_color);
        } else {
            inCircleColor = ColorStateList.valueOf(0);
        }
        cachedColor = inCircleColor.getColorForState(super.getDrawableState(), 0);
        arr.recycle();
    }

    public void start() {
        // Removing any pending tick first means a second start call does not create a second chain
        // of ticks running at double speed.
        stop();
        super.post(tickRunnable);
    }

    public void restart() {
        // Unlike start, which resumes from the current value, this first puts progress back at the
        // type's starting value.
        resetProgress();
        start();
    }

    private Runnable tickRunnable = new Runnable() {

        @Override
        public void run() {
            // Drops any other queued copy of this runnable, so only the repost below stays
            // scheduled.
            removeCallbacks(this);
            switch (progressType) {
                case COUNT:
                    progress++;
                    break;
                case COUNT_BACK:
                    progress--;
                    break;
            }
            // A COUNT_BACK run from 100 reports 99 down to 0. The tick after that computes -1,
            // clamps it back to 0 and ends the chain without notifying, redrawing or reposting.
            if (progress < 0 || progress > 100) {
                progress = clampProgress(progress);
            } else {
                if (countdownListener != null) {
                    countdownListener.onProgress(listenerId, progress);
                }
                invalidate();
                // With the default 3000 ms the delay is 30 ms, so 100 steps take about three
                // seconds; any timeMillis under 100 gives a delay of 0.
                postDelayed(this, timeMillis / 100);
            }
        }
    };

    private int clampProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        } else if (progress < 0) {
            progress = 0;
        }
        return progress;
    }

    public interface CountdownListener {
        void onProgress(int listenerId, int progress);
    }

    public enum ProgressType {
        /** 正计时 */
        COUNT,
        /** 倒计时 */
        COUNT_BACK
    }
}
