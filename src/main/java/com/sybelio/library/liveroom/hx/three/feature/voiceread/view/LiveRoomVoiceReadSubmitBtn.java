/*
 * Draws a pill-shaped button whose look is chosen by the int set through setStatus. Statuses 1 and
 * 5 fill the pill and center the bitmap from setCenterDrawable. Status 4 draws a track ring with a
 * progress arc from setProgress, and any other value fills the pill under white text. Text from
 * setCenterContent or setProgress is drawn for every status except 1 and 5. Size comes from
 * onSizeChanged, which fills the shared rect and the height used for both the shape and its corner
 * radius.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sybelio.utils.Utils;

import java.util.Locale;

public class LiveRoomVoiceReadSubmitBtn extends View {

    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    private static final int MAX_PROGRESS = 100;
    private int viewWidth;
    private int viewHeight;

    private int status = STATUS_1;
    private Path path = new Path();
    private RectF rect = new RectF();
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap centerBitmap;
    private Matrix matrix = new Matrix();
    private Rect textBounds = new Rect();
    private String centerText = "";
    /**
     * Sweep of the status-4 progress arc in degrees. Negative values run counterclockwise from the
     * top, and the initial -90 shows a quarter ring before any setProgress call.
     */
    private float sweepAngle = -90f;

    public LiveRoomVoiceReadSubmitBtn(Context context) {
        super(context);
        initViews(context);
    }

    public LiveRoomVoiceReadSubmitBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveRoomVoiceReadSubmitBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        strokePaint.setStrokeWidth(Utils.dip2px(context, 4));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.parseColor("#D84315"));
        textPaint.setTextSize(Utils.sp2px(14f));
        // Measures the glyph 0 once; onDraw uses its height to center text vertically for any
        // string.
        textPaint.getTextBounds("0", 0, 1, textBounds);
    }

    public int getStatus() {
        return status;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Corner radius is half the view height, so a 200 by 80 px view clips to a pill with 40 px
        // round ends; the status-4 ring is clipped by it as well.
        this.path.addRoundRect(rect, viewHeight / 2.0f, viewHeight / 2.0f, Path.Direction.CCW);
        canvas.clipPath(path);
        strokePaint.setColor(Color.parseColor("#D84315"));
        // Style is reset on every draw because the same paint outlines in status 4 and fills in
        // every other status.
        if (STATUS_4 == status) {
            strokePaint.setStyle(Paint.Style.STROKE);
        } else {
            strokePaint.setStyle(Paint.Style.FILL);
        }
        switch (status) {
            case STATUS_1:
            case STATUS_5:
                canvas.drawRoundRect(rect, viewHeight / 2.0f, viewHeight / 2.0f, strokePaint);
                if (centerBitmap != null) {
                    matrix.reset();
                    // A 40 px bitmap in a 200 by 80 view is placed at (80, 20), which centers it.
                    matrix.postTranslate(viewWidth / 2.0f - centerBitmap.getWidth() / 2.0f, viewHeight / 2.0f - centerBitmap.getHeight() / 2.0f);
                    canvas.drawBitmap(centerBitmap, matrix, strokePaint);
                }
                break;
            case STATUS_4:
                textPaint.setColor(Color.parseColor("#895026"));
                strokePaint.setColor(Color.parseColor("#FFB74D"));
                // The full track circle goes first so the progress arc drawn next lies on top;
                // both use the oval inscribed in rect.
                canvas.drawArc(rect, 0, 360, false, strokePaint);
                strokePaint.setColor(Color.parseColor("#2E7D32"));
                canvas.drawArc(rect, -90, sweepAngle, false, strokePaint);
                break;
            default:
                textPaint.setColor(Color.WHITE);
                canvas.drawRoundRect(rect, viewHeight / 2.0f, viewHeight / 2.0f, strokePaint);
                break;

        }
        if (STATUS_1 != status && STATUS_5 != status) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits half the glyph height below the middle, so a 20 px glyph in an 80
            // px view is drawn at y = 50.
            canvas.drawText(centerText, viewWidth / 2.0f, viewHeight / 2.0f + textBounds.height() / 2.0f, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (viewWidth != getMeasuredWidth()) {
            viewWidth = getMeasuredWidth();
        }
        if (viewHeight != getMeasuredHeight()) {
            viewHeight = getMeasuredHeight();
        }
        rect.set(0, 0, viewWidth, viewHeight);
    }

    public void setCenterContent(String centerContent) {
        this.centerText = centerContent;
        postInvalidate();
    }

    public void setCenterDrawable(int resId) {
        try {
            centerBitmap = BitmapFactory.decodeResource(this.getContext().getResources(), resId);
        } catch (OutOfMemoryError e) {

        }
    }

    public void setStatus(int status) {
        this.status = status;
        postInvalidate();
    }

    public void setProgress(float progress) {
        // Progress 0 to 100 maps to 0 to -360 degrees: 25 gives -90, a quarter arc running
        // counterclockwise from the top.
        sweepAngle = -(progress / MAX_PROGRESS * 360f);
        // Overwrites any text from setCenterContent, formatting the progress truncated to an int.
        centerText = String.format(Locale.SIMPLIFIED_CHINESE, "", (int) progress);
        postInvalidate();
    }
}
