/*
 * Lays out at most two children in one horizontal row, centring margin-aware children vertically
 * within its own height. Measuring runs in reverse order: the second child is measured against the
 * full width first, and the first child then gets only the width left over. This keeps the second
 * child at its natural size while the first one is squeezed. onLayout then places the visible
 * children left to right, using the sizes and margins measured there.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RequiresApi;

public class LiveRoomAfterClassRankNameItemView extends ViewGroup {

    /**
     * Sum of the visible children's widths plus margins and horizontal padding, recorded by
     * onMeasure; it is not passed to setMeasuredDimension.
     */
    private int contentWidth;
    /**
     * Tallest child height plus margins and vertical padding; this is the height reported to
     * setMeasuredDimension.
     */
    private int contentHeight;


    public LiveRoomAfterClassRankNameItemView(Context context) {
        super(context);
    }

    public LiveRoomAfterClassRankNameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomAfterClassRankNameItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LiveRoomAfterClassRankNameItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflated children get MarginLayoutParams, so the margin-aware branches in onMeasure and
     * onLayout apply to them.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Children added in code without params also get MarginLayoutParams, with zero margins.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
    }

    /**
     * The conversion path also yields MarginLayoutParams, copying width and height from p.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        final int child_count = getChildCount();
        int start_x = getPaddingLeft();//根据view-group的padding值，确定一个可以显示child的起始位置

        for (int i = 0; i < child_count; i++) {
            View child_view = getChildAt(i);
            // GONE children take no space and are not laid out.
            if (child_view.getVisibility() == GONE) {
                continue;
            }

            if (child_view.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams param = (MarginLayoutParams) child_view.getLayoutParams();
                int child_width = child_view.getMeasuredWidth() + param.leftMargin + param.rightMargin;
                int child_height = child_view.getMeasuredHeight() + param.topMargin + param.bottomMargin;
                // Vertical centring adds half the free height to both edges. E.g. measured height
                // 60, a child 40 tall with no margins and padding top 4: offset_y is 10, so the
                // child spans 14 to 54.
                int totalSpacing = getMeasuredHeight() - child_height;
                int offset_y = totalSpacing / 2;
                // These edges exclude the margins, so the child draws inside its margin box while
                // start_x advances by the full margin box.
                int start_x1 = start_x + param.leftMargin;
                int start_y1 = getPaddingTop() + param.topMargin;
                int end_x1 = start_x + child_width - param.rightMargin;
                int end_y1 = getPaddingTop() + child_height - param.bottomMargin;

                //分配view的位置（进行布局）
                child_view.layout(start_x1, start_y1 + offset_y, end_x1, end_y1 + offset_y);

                //本次布局完后，确定下次布局的起始位置
                start_x += child_width;
            } else {
                // Without margin params the child is top-aligned at the padding, not centred.
                child_view.layout(start_x, getPaddingTop(), start_x + child_view.getMeasuredWidth(), getPaddingTop() + child_view.getMeasuredHeight());
                //本次布局完后，确定下次布局的起始位置
                start_x += child_view.getMeasuredWidth();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 计算出所有的childView的宽和高
        final int child_count = getChildCount();
        // More than two children fail fast, because the split-width logic below only handles one
        // or two.
        if (child_count > 2) {
            throw new IllegalStateException("此 ViewGroup 只支持两个子 View");
        }
        View childFirst = null;
        View childSecond = null;
        int totalWidth = 0;
        int totalHeight = 0;
        // With no children the default ViewGroup measurement is used, and the content fields keep
        // their old values.
        if (child_count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int widthSpace = 0;
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // A single child is measured with the parent's spec unchanged; its margins are not
        // subtracted here.
        if (child_count == 1) {
            View childView = getChildAt(0);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        } else if (child_count == 2) {
            // The second child is measured first against the full width, so its size decides what
            // remains for the first.
            childSecond = getChildAt(1);
            MarginLayoutParams lp2 = null;
            if (!(childSecond.getLayoutParams() instanceof MarginLayoutParams)) {
                measureChild(childSecond, widthMeasureSpec, heightMeasureSpec);
            } else {
                lp2 = (MarginLayoutParams) childSecond.getLayoutParams();
                measureChildWithMargins(childSecond, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }

            // Horizontal footprint of the second child; a GONE child counts as zero, so the first
            // child gets the whole width.
            int childWidthSecond = childSecond.getMeasuredWidth() + ((lp2 == null) ? 0 : lp2.leftMargin + lp2.rightMargin);
            if (childSecond.getVisibility() == GONE) {
                childWidthSecond = 0;
            }
            // The first child's spec keeps the parent's mode but a reduced size. E.g. widthSize
            // 300 and a second child 80 wide with 5 px margins on each side give a footprint of
            // 90, so the first child is measured against 210.
            widthSpace = MeasureSpec.makeMeasureSpec(widthSize - childWidthSecond, widthModel);
            childFirst = getChildAt(0);
            if (!(childFirst.getLayoutParams() instanceof MarginLayoutParams)) {
                measureChild(childFirst, widthSpace, heightMeasureSpec);
            } else {
                measureChildWithMargins(childFirst, widthSpace, 0, heightMeasureSpec, 0);
            }
        }

        // Sums the visible children's widths and keeps the tallest height, both including margins
        // when the params carry them.
        for (int i = 0; i < child_count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            totalWidth += child.getMeasuredWidth();
            MarginLayoutParams lp = null;
            if (!(child.getLayoutParams() instanceof MarginLayoutParams)) {
                totalHeight = Math.max(totalHeight, child.getMeasuredHeight());
            } else {
                lp = (MarginLayoutParams) child.getLayoutParams();
                // 子View占据的宽度
                totalWidth += lp.leftMargin + lp.rightMargin;
                totalHeight = Math.max(totalHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }

        totalWidth += getPaddingLeft() + getPaddingRight();
        totalHeight += getPaddingTop() + getPaddingBottom();

        contentWidth = totalWidth;
        contentHeight = totalHeight;
        // 宽度沿用父布局传入的测量规格，高度取子 View 的最大高度
        setMeasuredDimension(widthMeasureSpec, contentHeight);
    }
}
