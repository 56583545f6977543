/*
 * Draws a row of rounded vertical bars that jump to new random heights each time a level value
 * arrives, as a voice-level meter. Layout attributes set the bar count, direction and mode. Once
 * the view has a size, rebuildBars allocates one RectF per bar at a resting height taken from the
 * default value. Each setValue call turns the value into a fraction of maxValue. It then reshapes
 * the same rectangles, either in grouped threshold bands or uniformly at random, and onDraw paints
 * them. barRects stays null until a size is known and lineCount is positive, and both update paths
 * return early until then.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.view.newview;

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

public class LiveRoomVoiceScoreMicView extends View {

    private Paint paint;

    /**
     * 单个线条的宽度
     */
    private float lineWidth = 5;

    /**
     * 线条间的间隔
     */
    private float lineInterval = 20;

    private float maxValue = 100;

    private float baseHeight = 0;

    private float defaultValue = 0;

    private float currentHeight = 0;

    private int viewWidth = 0;

    private int viewHeight = 0;

    private RectF[] barRects;

    /**
     * 总共有多少根线条
     */
    private int lineCount = 0;

    /**
     * When true, threshold mode mirrors bar positions, so the first group is drawn at the right
     * edge instead of the left.
     */
    private boolean reverse = false;

    // 是否需要按照音量阈值来进行展示
    private boolean useThreshold = false;

    private final Random random = new Random();

    /**
     * Share of lineCount given to each threshold group, in order; every bar left over after the
     * truncated shares goes to the fallback range.
     */
    float[] levelRatios = new float[]{0.2f, 0.3f, 0.4f};

    /**
     * Per group, the {upper, lower} offsets added to the value ratio; the bar height is drawn
     * uniformly between those two fractions of viewHeight.
     */
    float[][] levelRanges = new float[][]{
            {.1f, -.1f},
            {.3f, .1f},
            {.2f, -.1f},
    };

    // 剩余线条的取值范围：比例-20% 到 比例-40%
    float[] fallbackRange = new float[]{-0.2f, -0.4f};

    public LiveRoomVoiceScoreMicView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public LiveRoomVoiceScoreMicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public LiveRoomVoiceScoreMicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LiveRoomVoiceScoreMicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LiveOSThreeVoiceScoreMicView);
        lineWidth = attributes.getDimensionPixelSize(R.styleable.LiveOSThreeVoiceScoreMicView_line_width, 5);
        lineInterval = attributes.getDimensionPixelSize(R.styleable.LiveOSThreeVoiceScoreMicView_line_interval, 0);
        lineCount = attributes.getInteger(R.styleable.LiveOSThreeVoiceScoreMicView_line_count, 0);
        reverse = attributes.getBoolean(R.styleable.LiveOSThreeVoiceScoreMicView_reverse, false);
        useThreshold = attributes.getBoolean(R.styleable.LiveOSThreeVoiceScoreMicView_use_threshold, false);
        attributes.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        lineWidth = Utils.dip2px(context, 3f);
        lineInterval = Utils.dip2px(context, 3f);
    }

    /**
     * Splits the bars into consecutive groups and gives each bar a random height from its group's
     * band around the ratio. For example, with lineCount 10, bars 0–1, 2–4 and 5–8 form the three
     * groups and bar 9 falls to the fallback loop. With ratio 0.5 and viewHeight 100, heights fall
     * in 40–60, 60–80, 40–70 and 10–30 px.
     */
    private void updateThresholdBars(float ratio) {
        if (barRects == null) {
            return;
        }
        currentHeight = viewHeight * ratio;

        int i = 0;
        int totalTraversed = 0;

        // The index i carries over between groups, so each inner loop continues where the previous
        // one stopped.
        int end = (int) (lineCount * levelRatios[0]);

        for (int j = 0; j < levelRanges.length; j++) {
            for (; i < end; i++) {
                float maxDataVal = viewHeight * (ratio + levelRanges[j][0]);
                float minDataVal = viewHeight * (ratio + levelRanges[j][1]);

                float realDataVal = random.nextFloat() * (maxDataVal - minDataVal) + minDataVal;

                RectF barRect = barRects[i];
                int dataIdx = i;
                if (reverse) {
                    dataIdx = lineCount - i - 1;
                    barRect = barRects[dataIdx];
                }
                barRect.set(dataIdx * lineWidth + dataIdx * lineInterval, (viewHeight / 2.0f - realDataVal / 2.0f),
                        (dataIdx + 1) * lineWidth + dataIdx * lineInterval, (viewHeight / 2.0f + realDataVal / 2.0f));
            }

            // end advances by the next group's share on top of the bars already covered; after the
            // last group it is left unchanged.
            if (j + 1 < levelRatios.length) {
                totalTraversed = end;
                end = (int) (lineCount * levelRatios[j + 1]) + totalTraversed;
            }
        }

        // 剩余线条的取值范围：比例-20% 到 比例-40%
        for (; i < lineCount; i++) {
            // The ratio is raised to at least 0.4, so the fallback band ratio-0.4 to ratio-0.2
            // never goes below zero height.
            ratio = Float.compare(ratio, 0.4f) <= 0 ? 0.4f : ratio;

            float maxDataVal = viewHeight * (ratio + fallbackRange[0]);
            float minDataVal = viewHeight * (ratio + fallbackRange[1]);

            float realDataVal = random.nextFloat() * (maxDataVal - minDataVal) + minDataVal;

            RectF barRect = barRects[i];
            int dataIdx = i;
            if (reverse) {
                dataIdx = lineCount - i - 1;
                barRect = barRects[dataIdx];
            }
            barRect.set(dataIdx * lineWidth + dataIdx * lineInterval, (viewHeight / 2.0f - realDataVal / 2.0f),
                    (dataIdx + 1) * lineWidth + dataIdx * lineInterval, (viewHeight / 2.0f + realDataVal / 2.0f));
        }

        postInvalidate();
    }

    /**
     * Gives every bar a random height between the resting baseHeight and the current level, so the
     * row jitters up to the spoken volume. When the level is zero, all bars return to baseHeight.
     */
    private void updateRandomBars(float ratio) {
        if (barRects == null) {
            return;
        }
        currentHeight = viewHeight * ratio;
        for (int i = 0; i < lineCount; i++) {
            float realDataVal = baseHeight;
            if (currentHeight > 0) {
                realDataVal = baseHeight + random.nextFloat() * (currentHeight - baseHeight);
            }
            RectF barRect = barRects[i];
            // Bar i starts at i*(lineWidth+lineInterval) and is lineWidth wide, centred
            // vertically; e.g. with width 6 and gap 6, bar 2 spans x 24–30.
            barRect.set(i * lineWidth + i * lineInterval, (viewHeight / 2.0f - realDataVal / 2.0f),
                    (i + 1) * lineWidth + i * lineInterval, (viewHeight / 2.0f + realDataVal / 2.0f));
        }
        postInvalidate();
    }

    /**
     * Recreates every rectangle at the resting height, replacing any earlier array. For example,
     * dataVal 20 with maxValue 100 on a 50 px tall view gives bars 10 px tall, centred on y 25.
     */
    private void rebuildBars(float dataVal) {
        float ratio = dataVal / maxValue;
        // baseHeight, the resting bar height, is kept in pixels.
        baseHeight = viewHeight * ratio;
        if (lineCount > 0) {
            barRects = new RectF[lineCount];
            for (int i = 0; i < lineCount; i++) {
                barRects[i] = new RectF(i * lineWidth + i * lineInterval, (viewHeight / 2.0f - baseHeight / 2.0f),
                        (i + 1) * lineWidth + i * lineInterval, (viewHeight / 2.0f + baseHeight / 2.0f));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (barRects != null) {
            int size = barRects.length;
            // A corner radius of half the bar width rounds both ends of each bar into a pill
            // shape.
            float radius = lineWidth / 2.0f;
            for (int i = 0; i < size; i++) {
                RectF rect = barRects[i];
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (lineCount > 0) {
            // Width is exactly the bars plus the gaps between them; e.g. 10 bars of 6 px with 6 px
            // gaps gives 60 + 54 = 114.
            int measuredWidth = (int) (lineCount * lineWidth + (lineCount - 1) * lineInterval);
            setMeasuredDimension(measuredWidth, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (viewWidth != w || viewHeight != h) {
            viewHeight = h;
            viewWidth = w;
            // The raw value from setDefaultValue is kept in defaultValue and converted here, so a
            // later resize scales from the raw value again.
            rebuildBars(defaultValue);
        }
    }

    /**
     * The value is in the same units as setValue and is divided by maxValue, so setMaxValue must
     * come first for it to take effect.
     */
    public void setDefaultValue(float dataVal) {
        // Before the first layout the raw value is kept and the bars are built later in
        // onSizeChanged.
        this.defaultValue = dataVal;
        if (viewWidth != 0 && viewHeight != 0) {
            rebuildBars(dataVal);
        }
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }


    /**
     * The value is divided by maxValue before either update path uses it; e.g. 30 with maxValue
     * 100 gives ratio 0.3.
     */
    public void setValue(float dataVal) {
        float ratio = dataVal / maxValue;
        if (useThreshold) {
            updateThresholdBars(ratio);
        } else {
            updateRandomBars(ratio);
        }
    }


}
