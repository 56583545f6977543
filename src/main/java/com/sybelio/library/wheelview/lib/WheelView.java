/*
 * Draws a vertical wheel of adapter items around a fixed centre band and scrolls it by touch. The
 * drawn position is currentItem plus scrollY in pixels: dragging changes scrollY, and release
 * animates it to a whole number of items, helped by a share of the fling speed. Once settled,
 * those items are folded into currentItem, scrollY returns to zero and the listener hears the new
 * index. A cyclic wheel wraps indices, while a plain one clamps scrolling between its first and
 * last items.
 */
package com.sybelio.library.wheelview.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.sybelio.library.R;
import com.sybelio.library.picker.WheelItem;
import com.sybelio.library.picker.adapter.WheelAdapter;

/**
 * A vertical wheel of items: dragging or flinging it moves the items past the centre band, and the
 * item that settles in the band is the current item.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Seven slots are measured; the draw loop also covers one more above and below, so items
     * sliding in at the edges show.
     */
    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING = 2.0f;
    /**
     * Turns fling speed in pixels per second into extra scroll pixels.
     */
    private static final float FLING_FACTOR = 0.2f;
    private static final int SETTLE_MILLIS = 200;

    private WheelAdapter adapter;
    private OnItemSelectedListener selectedListener;
    private boolean cyclic = true;
    private String label;
    private int gravity;

    /** The settled item; scrollY counts pixels moved past it, towards later items when positive. */
    private int currentItem;
    private float scrollY;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.base_wheelview);
        gravity = a.getInt(R.styleable.base_wheelview_base_gravity, Gravity.CENTER);
        outPaint.setColor(a.getColor(R.styleable.base_wheelview_base_textColorOut,
                getResources().getColor(R.color.base_pickerview_wheelview_textcolor_out)));
        centerPaint.setColor(a.getColor(R.styleable.base_wheelview_base_textColorCenter,
                getResources().getColor(R.color.base_pickerview_wheelview_textcolor_center)));
        dividerPaint.setColor(a.getColor(R.styleable.base_wheelview_base_dividerColor,
                getResources().getColor(R.color.base_pickerview_wheelview_textcolor_divider)));
        float size = a.getDimension(R.styleable.base_wheelview_base_wheelViewTextSize,
                getResources().getDimension(R.dimen.base_pickerview_textsize));
        a.recycle();
        outPaint.setTextSize(size);
        centerPaint.setTextSize(size);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Re-clamps the current item to the new adapter's count.
        setCurrentItem(currentItem);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        // Example: 16 sp at a scaled density of 3 gives 48 px, so items are 96 px high and the
        // wheel is 672 px plus padding.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    /** Text drawn after the centre item, such as a unit; null draws none. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setCurrentItem(int index) {
        // Without this, a settle still running would end by moving the wheel away from the item
        // set here.
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        int count = getItemsCount();
        // Example: with 5 items, 9 gives 4 and -2 gives 0; with no items it is 0. The listener
        // isn't told.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        scrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float getItemHeight() {
        return centerPaint.getTextSize() * LINE_SPACING;
    }

    private String getItemText(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof WheelItem) {
            return ((WheelItem) item).getText();
        }
        return String.valueOf(item);
    }

    /** Wraps the index on a cyclic wheel; -1 where a plain wheel has no item. */
    private int toItemIndex(int position) {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            // Java's % keeps the sign of the left side, hence the second pass. With 5 items, -1
            // gives -1 % 5 = -1, then (-1 + 5) % 5 = 4; 7 gives 2.
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(getItemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float bandTop = centerY - itemHeight / 2;
        float bandBottom = centerY + itemHeight / 2;
        canvas.drawLine(0, bandTop, getWidth(), bandTop, dividerPaint);
        canvas.drawLine(0, bandBottom, getWidth(), bandBottom, dividerPaint);
        if (getItemsCount() == 0) {
            return;
        }
        // steps counts whole items scrolled, and offset is the remainder, always in [0,
        // itemHeight). With 96 px items, scrollY -130 gives steps -2 and offset 62. Slot 1, item
        // currentItem - 1, then sits 34 px below the centre and is drawn as the centre item.
        int steps = (int) Math.floor(scrollY / itemHeight);
        float offset = scrollY - steps * itemHeight;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = toItemIndex(currentItem + steps + i);
            if (index < 0) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - offset;
            // Only an item whose centre lies within half an item of the view's centre gets the
            // centre colour, and with it the label.
            Paint paint = Math.abs(itemCenter - centerY) < itemHeight / 2 ? centerPaint : outPaint;
            String text = getItemText(index);
            if (paint == centerPaint && label != null) {
                text = text + label;
            }
            float textWidth = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so this baseline centres the glyphs on itemCenter: ascent -40
            // and descent 10 put it 15 px below.
            canvas.drawText(text, x, itemCenter - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            // With no items the touch isn't taken, so it passes on.
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises scrollY and brings later items to the centre.
                scrollY = clampScroll(scrollY + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Upward speed is negative, so it is negated to match scrollY: a 2000 px/s upward
                // fling adds 400 px. With scrollY 50 and 96 px items, 450 / 96 = 4.69 rounds to 5,
                // giving a target of 480.
                float fling = -velocityTracker.getYVelocity() * FLING_FACTOR;
                velocityTracker.recycle();
                velocityTracker = null;
                float itemHeight = getItemHeight();
                float target = clampScroll(Math.round((scrollY + fling) / itemHeight) * itemHeight);
                settle(target);
                break;
            default:
                break;
        }
        return true;
    }

    private float clampScroll(float value) {
        if (cyclic) {
            return value;
        }
        float itemHeight = getItemHeight();
        // Example: with 10 items, current item 3 and 96 px items, scrollY stays between -288 (item
        // 0) and 576 (item 9).
        float min = -currentItem * itemHeight;
        float max = (getItemsCount() - 1 - currentItem) * itemHeight;
        return Math.max(min, Math.min(max, value));
    }

    private void settle(final float target) {
        settleAnimator = ValueAnimator.ofFloat(scrollY, target);
        settleAnimator.setDuration(SETTLE_MILLIS);
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            // A cancelled animator still gets onAnimationEnd, so this flag keeps a cancelled
            // settle from changing the item; each settle has its own flag.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    onSettled(target);
                }
            }
        });
        settleAnimator.start();
    }

    private void onSettled(float target) {
        // target is a whole number of items up to float error, which the rounding removes. On a
        // cyclic wheel of 5 at item 4, a target of 2 items gives index 1.
        int index = toItemIndex(currentItem + Math.round(target / getItemHeight()));
        // toItemIndex answers -1 only where there is no item, and that falls back to the first
        // item.
        currentItem = Math.max(index, 0);
        // Item and scroll change together, so the same item stays at the centre and nothing jumps.
        scrollY = 0;
        invalidate();
        if (selectedListener != null) {
            // Called on every settle, even when the wheel returns to the item it started on.
            selectedListener.onItemSelected(currentItem);
        }
    }
}
