/*
 * Draws a row of vertical bars centred on the view's middle line whose heights jump with each
 * level passed to setLevel. Bars exist only once the view has a size and a positive default value:
 * onSizeChanged or setDefaultValue call rebuildBars, which lays out resting bars. setLevel then
 * reshapes them with random heights, either linearly or in threshold bands. The RectF objects are
 * updated in place, and postInvalidate leads to onDraw, which only paints the stored rectangles.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.utils.Utils;

import java.util.Random;

public class WaveView extends View {

    private Paint paint;

    private float lineWidth = 5;
    private float lineInterval = 20;
    private float maxValue = 100;
    /**
     * Holds the raw default level before layout but the resting bar height in pixels once
     * rebuildBars has run; onSizeChanged converts between the two.
     */
    private float defaultValue = 0;
    private float targetHeight = 0;
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int lineCount = 0;
    private boolean useThreshold;
    private boolean reverse;
    private RectF[] bars;
    private final Random random = new Random();

    float[] levelRatios = {0.2f, 0.3f, 0.4f};//波1 波2. 波3...中间的矩形的比例, 或者断点位置对总矩形的比例
    float[][] levelOffsets = {
            {0.1f, -0.1f}, {0.3f, 0.1f}, {0.2f, -0.1f}
    };//各个波保持一定的距离, 防止波重合在一起
    float[] silenceOffsets = {-0.2f, -0.4f};//其余的柱子, 随机波动的幅度限定在一个范围内

    public WaveView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LiveOSThreeVoiceScoreMicView);
        lineWidth = ta.getDimensionPixelSize(R.styleable.LiveOSThreeVoiceScoreMicView_line_width, 5);
        lineInterval = ta.getDimensionPixelSize(R.styleable.LiveOSThreeVoiceScoreMicView_line_interval, 0);
        lineCount = ta.getInteger(R.styleable.LiveOSThreeVoiceScoreMicView_line_count, 0);
        reverse = ta.getBoolean(R.styleable.LiveOSThreeVoiceScoreMicView_reverse, false);
        useThreshold = ta.getBoolean(R.styleable.LiveOSThreeVoiceScoreMicView_use_threshold, false);
        ta.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // These assignments replace the width and interval read from the styled attributes above,
        // so both are 3dp here unless setLineWidth or setLineInterval is called later.
        lineWidth = Utils.dip2px(context, 3f);
        lineInterval = Utils.dip2px(context, 3f);
    }

    /**
     * 按阈值分段更新声音幅度线
     *
     * @param value 采样值与 maxValue 的比值
     */
    private void updateThresholdBars(float value) {
        if (bars == null) {
            return;
        }
        targetHeight = viewHeight * value;

        // Bars are split into consecutive bands sized by levelRatios. With 20 bars, band 0 covers
        // bars 0 to 3, band 1 bars 4 to 9 and band 2 bars 10 to 17, leaving bars 18 and 19 for the
        // quiet loop below.
        int start = 0, end = (int) (lineCount * levelRatios[0]);
        for (int l = 0; l < levelOffsets.length; l++) {
            for (int i = start; i < end; i++) {
                float maxHeight = viewHeight * (value + levelOffsets[l][0]);
                float minHeight = viewHeight * (value + levelOffsets[l][1]);

                // Picks a height between value plus the band's second offset and value plus its
                // first, times viewHeight; at value 0.5 in a 200px view, band 0 gives 80 to 120px.
                float height = random.nextFloat() * (maxHeight - minHeight) + minHeight;
                RectF bar = bars[i];
                int index = i;
                // Reverse mirrors the slot, so band 0 grows from the right edge instead of the
                // left.
                if (reverse) {
                    index = lineCount - i - 1;
                    bar = bars[lineCount - i - 1];
                }
                bar.set(
                        index * (lineWidth) + index * lineInterval, (viewHeight) / 2f - (height / 2f),
                        (index + 1) * (lineWidth) + index * lineInterval, viewHeight / 2f + (height / 2f)
                );
            }
            start = end;
            if (l + 1 < levelRatios.length) {
                end += (int) (lineCount * levelRatios[l + 1]);
            }
        }
        for (int i = start; i < lineCount; i++) {
            // Raising value to 0.4 gives the remaining bars a height between 0 and 0.2 of
            // viewHeight for quiet input.
            if (Float.compare(value, 0.4f) <= 0) {
                value = 0.4f;//如果采样值<=0.4, 则柱状图的波动幅度在0.4幅度附近
            }
            float maxHeight = viewHeight * (value + silenceOffsets[0]);
            float minHeight = viewHeight * (value + silenceOffsets[1]);

            float height = random.nextFloat() * (maxHeight - minHeight) + minHeight;
            RectF bar = bars[i];
            int index = i;
            if (reverse) {
                index = lineCount - i - 1;
                bar = bars[lineCount - i - 1];
            }
            bar.set(
                    index * (lineWidth) + index * lineInterval, (viewHeight) / 2f - (height / 2f),
                    (index + 1) * (lineWidth) + index * lineInterval, viewHeight / 2f + (height / 2f)
            );
        }
        // postInvalidate rather than invalidate, so levels can be fed from a thread other than the
        // UI thread.
        postInvalidate();
    }

    /**
     * 更新线性的声音幅度线
     *
     * @param value [0, 1]
     */
    private void updateLinearBars(float value) {
        if (bars == null) {
            return;
        }
        targetHeight = viewHeight * value;
        for (int i = 0; i < lineCount; i++) {
            float height = defaultValue;
            // With no level, every bar sits at the resting defaultValue height; otherwise each
            // gets a random height between that resting height and viewHeight times value.
            if (targetHeight > 0) {
                height = random.nextFloat() * (targetHeight - defaultValue) + defaultValue;
            }

            RectF bar = bars[i];
            bar.set(
                    i * (lineWidth) + i * lineInterval, (viewHeight) / 2f - (height / 2f),
                    (i + 1) * (lineWidth) + i * lineInterval, viewHeight / 2f + (height / 2f)
            );
        }
        postInvalidate();
    }

    private void rebuildBars(float defaultValue) {
        // Normalises the raw default by maxValue before scaling to pixels: default 20 with
        // maxValue 100 in a 200px view gives 40px resting bars. Each bar's left edge is i times
        // the sum of width and interval.
        float def = defaultValue / maxValue;
        this.defaultValue = viewHeight * def;
        if (lineCount > 0) {
            bars = new RectF[lineCount];
            for (int i = 0; i < lineCount; i++) {
                bars[i] = new RectF(
                        i * (lineWidth) + i * lineInterval, (viewHeight) / 2f - (this.defaultValue / 2f),
                        (i + 1) * (lineWidth) + i * lineInterval, viewHeight / 2f + (this.defaultValue / 2f)
                );
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars != null) {
            int count = bars.length;
            float radius = lineWidth / 2f;
            for (int i = 0; i < count; i++) {
                canvas.drawRoundRect(bars[i], radius, radius, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (lineCount > 0) {
            // Width is exactly the bars plus the gaps between them, with no trailing gap: 10 bars
            // of 9px with 9px gaps give 171px. Height follows the parent's measure spec.
            int viewWidth = (int) (lineCount * (lineWidth) + (lineCount - 1) * lineInterval);
            int viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
            setMeasuredDimension(viewWidth, viewHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (viewWidth != w || viewHeight != h) {
            // A previous non-zero size marks a layout that already happened, and the conversion
            // below must use the old viewHeight before it is overwritten, so this order matters.
            boolean laidOut = viewWidth != 0 && viewHeight != 0;
            if (laidOut) {
                // After a layout defaultValue is in pixels; turn it back into the raw value.
                defaultValue = defaultValue / viewHeight * maxValue;
            }
            this.viewHeight = h;
            this.viewWidth = w;
            if (defaultValue > 0) {
                rebuildBars(defaultValue);
            }
        }
    }

    public void setDefaultValue(float defaultValue) {
        // Before the first size the raw value is only stored and onSizeChanged builds the bars;
        // afterwards the bars are rebuilt at once.
        if (viewWidth == 0 || viewHeight == 0) {
            this.defaultValue = defaultValue;
        } else {
            rebuildBars(defaultValue);
        }
    }

    /**
     * This setter, like setLineWidth and setLineInterval, only stores the value and requests
     * neither layout nor redraw; the bars array keeps its length until rebuildBars runs.
     */
    public void setLineCount(int count) {
        this.lineCount = count;
    }

    public void setLineInterval(int interval) {
        this.lineInterval = interval;
    }

    public void setLineWidth(int width) {
        this.lineWidth = width;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public void setLevel(float level) {
        // Level is divided by maxValue, so with maxValue 100 a level of 60 becomes 0.6;
        // useThreshold, read from the attributes, picks the banded or the linear update.
        float v = level / maxValue;
        if (useThreshold) {
            updateThresholdBars(v);
        } else {
            updateLinearBars(v);
        }
    }
}
