/*
 * A RelativeLayout that lets the user drag its first child around inside it and reports a short,
 * still tap on that child as a click. On the first layout pass that has children, it takes child 0
 * and sets itself as that child's touch listener. onMeasure records the container size, which
 * onTouch uses to keep the child inside. A drag moves the child by rewriting its leftMargin and
 * topMargin. On release, the child is snapped in from edges the finger ended near, and a press and
 * release within the slop and timeout go to the ChildViewClickListener.
 */
package com.sybelio.library.liveroom.hx.feature.recommend.newfree;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;

public class FreeAdCurrentMoveView extends RelativeLayout implements View.OnTouchListener {
    private String tag = "CurrentMoveVIew";
    
    /**
     * Container size, refreshed on every measure pass and used as the right and bottom limits
     * while dragging and on release.
     */
    private int parentWidth;
    private int parentHeight;

    //    四边的边距
    private int edgeMargin = 30;

    /**
     * Length in milliseconds of the translation animators.
     */
    private Long animDuration = 500L;

    /**
     * Size of the dragged child, read once on the first layout and not refreshed later.
     */
    int childWidth = 0;
    int childHeight = 0;

    private View childView = null;

    /**
     * Wall-clock milliseconds of the last press and release, compared in isClick.
     */
    private Long downTime = 0l, upTime = 0l;

    /**
     * Raw screen coordinates of the last press and release.
     */
    private int downRawX = 0, downRawY = 0, upRawX = 0, upRawY = 0;

    //    下同一点，点击的容差
    private int clickSlop = 10;

    /**
     * Largest press-to-release time, in milliseconds, that still counts as a click.
     */
    private Long clickTimeout = 350l;

    /**
     * Makes child capture and listener setup happen only once, although onLayout runs many times.
     */
    private boolean childInitialized = false;

    private Context context;

    public FreeAdCurrentMoveView(Context context) {
        super(context);
        this.context = context;
    }

    public FreeAdCurrentMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public FreeAdCurrentMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 判断是否为点击事件
     */
    private boolean isClick() {
        // Press at (100,200) and release at (105,203) 200 ms later gives 5, 3 and 200, all below
        // 10, 10 and 350, so it is a click. Math.abs makes the order of subtraction irrelevant.
        int LocationX, LocationY;
        Long time;
        LocationX = Math.abs(upRawX - downRawX);
        LocationY = Math.abs(upRawY - downRawY);
        time = Math.abs(downTime - upTime);
        String message = "LocationX=" + LocationX + "LocationY=" + LocationY + "time=" + time;
        return LocationX < clickSlop && LocationY < clickSlop && time < clickTimeout;
    }

    interface ChildViewClickListener {
        void onChildViewClick(View childView);
    }

    private ChildViewClickListener clickListener;

    /**
     * X方向动画
     */
    private void animateTranslationX(int start, int end) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(childView, "translationX", start, end);
        objectAnimator.setDuration(animDuration).start();
    }

    /**
     * Y方向动画
     */
    private void animateTranslationY(int start, int end) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(childView, "translationY", start, end);
        objectAnimator.setDuration(animDuration).start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After super.onLayout the child has been laid out, so getWidth and getHeight return its
        // real size.
        if (getChildCount() > 0 && childInitialized == false) {
            childInitialized = true;
            childView = getChildAt(0);
            childWidth = childView.getWidth();
            childHeight = childView.getHeight();
            childView.setOnTouchListener(this);
        }
    }

    /**
     * Distance from the press point to the child's left and top margins, so the child keeps the
     * same grab point while it follows the finger.
     */
    private int touchOffsetX;
    private int touchOffsetY;
    int viewX;
    int viewY;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        parentWidth = getMeasuredWidth();
        parentHeight = getMeasuredHeight();
    }

    /**
     * Returns true for every event so the child keeps receiving MOVE and UP after DOWN. The casts
     * need the child to carry RelativeLayout.LayoutParams.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                //获得布局的位置参数
                RelativeLayout.LayoutParams mlayoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                // Example: a press at rawX 400 with leftMargin 300 gives an offset of 100, so a
                // move to rawX 450 puts the left edge at 350.
                touchOffsetX = rawX - mlayoutParams.leftMargin;
                touchOffsetY = rawY - mlayoutParams.topMargin;
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                upRawX = (int) event.getRawX();
                upRawY = (int) event.getRawY();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();

                // viewX and viewY still hold the last move's position. These checks replace it
                // only when the finger itself ends within edgeMargin of the left or top, or within
                // the child's width or height of the right or bottom.
                if (rawX >= parentWidth - params.width) {
                    viewX = parentWidth - params.width - edgeMargin;
                }
                if (rawY >= parentHeight - params.height) {
                    viewY = parentHeight - params.height - edgeMargin;
                }
                if (rawX < edgeMargin) {
                    viewX = edgeMargin;
                }
                if (rawY < edgeMargin) {
                    viewY = edgeMargin;
                }
                if (rawY - downRawY != 0 && rawX - downRawY != 0) {
                    params.leftMargin = viewX;
                    params.topMargin = viewY;
                    v.setLayoutParams(params);
                }
                if (!isClick()) {
                    LiveLog.d("ddd", "1");
                } else {
                    // Dereferenced without a check, so a listener has to be set through
                    // setChildViewClickListener before the first tap.
                    clickListener.onChildViewClick(childView);
                    LiveLog.d("ddd", "2");
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //获得布局的位置参数
                RelativeLayout .LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
                // Example with a 1080 px wide container, width 200 and margin 30: viewX 900 is at
                // least 880, so it becomes 850, and viewX -20 becomes 30.
                viewX = rawX - touchOffsetX;
                viewY = rawY - touchOffsetY;
                if (viewY < 0) {
                    viewY = 0 + edgeMargin;
                }
                if (viewX < 0) {
                    viewX = 0 + edgeMargin;
                }
                if (viewX >= parentWidth - layoutParams.width) {
                    viewX = parentWidth - layoutParams.width - edgeMargin;
                }
                if (viewY >= parentHeight - layoutParams.height) {
                    viewY = parentHeight - layoutParams.height - edgeMargin;
                }
                // Writing the margins back and calling setLayoutParams makes the parent lay out
                // again with the child at its new place.
                layoutParams.leftMargin = viewX;
                layoutParams.topMargin = viewY;
                v.setLayoutParams(layoutParams);

                break;
            default:
                break;
        }
        return true;
    }

    public void setChildViewClickListener(ChildViewClickListener listener) {
        clickListener = listener;
    }

    private void reset() {
    }
}
