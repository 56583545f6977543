/*
 * Slides a list row and its menu left together by one offset, clamped between zero and the menu's
 * width. The list feeds touches to onSwipe, which drags the offset and, on release, animates it
 * fully open or fully closed. Each change lays the two children out again directly, without a new
 * measure pass.
 */
package com.sybelio.library.pulltorefresh.swipemenu;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * A list row with its menu to the right of it, out of sight: swiping the row left uncovers the
 * menu, and letting go past half the menu's width leaves it open.
 */
public class SwipeMenuLayout extends FrameLayout {

    private static final int ANIMATION_MILLIS = 200;

    private final View contentView;
    private final SwipeMenuView menuView;
    /** How far the row is moved left, from 0 (closed) to the menu's width (open). */
    private int offset;
    private boolean open;
    private float downX;
    private int downOffset;
    private ValueAnimator animator;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        // List layout params, since getView hands this view straight to the list.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        addView(contentView);
        addView(menuView);
    }

    public View getContentView() {
        return contentView;
    }

    public SwipeMenuView getMenuView() {
        return menuView;
    }

    public void setPosition(int position) {
        menuView.setPosition(position);
    }

    public boolean isOpen() {
        return open;
    }

    /** Follows a touch of the list on this row. */
    public boolean onSwipe(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    // A new touch stops any running slide, so the drag starts from where the row
                    // is now.
                    animator.cancel();
                }
                downX = event.getX();
                downOffset = offset;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the offset. With a 200 px menu, a drag from x 300
                // to x 220 on a closed row gives 80, and setOffset keeps any result within 0 to
                // 200.
                setOffset(downOffset + (int) (downX - event.getX()));
                break;
            case MotionEvent.ACTION_UP:
                // Half the menu's width decides: with a 200 px menu, a release past 100 opens it
                // and any other release closes it, from wherever the drag stopped.
                if (offset > menuView.getMenuWidth() / 2) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void smoothOpenMenu() {
        open = true;
        animateTo(menuView.getMenuWidth());
    }

    public void smoothCloseMenu() {
        open = false;
        animateTo(0);
    }

    /** Closes at once, as a reused row must. */
    public void closeMenu() {
        // Cancelling first keeps a running slide from moving the row again after it is reset.
        if (animator != null) {
            animator.cancel();
        }
        open = false;
        setOffset(0);
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIMATION_MILLIS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(int value) {
        // Clamped so that no drag or animation moves the row past the menu or to the right of its
        // place.
        offset = Math.max(0, Math.min(menuView.getMenuWidth(), value));
        layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        // The menu is measured to its buttons' total width and to the content's height, so the two
        // are exactly as tall as each other.
        menuView.measure(MeasureSpec.makeMeasureSpec(menuView.getMenuWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(contentView.getMeasuredWidth(), widthMeasureSpec),
                contentView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With width 1080 and offset 200, the content spans -200 to 880 and the menu 880 to 1080.
        // At offset 0 the menu lies just past the right edge, outside the row's bounds.
        contentView.layout(-offset, 0, width - offset, height);
        menuView.layout(width - offset, 0, width - offset + menuView.getMenuWidth(), height);
    }
}
