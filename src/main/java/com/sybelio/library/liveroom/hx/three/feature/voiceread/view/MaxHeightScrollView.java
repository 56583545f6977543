/*
 * A ScrollView that reports its new height to an optional listener each time its size changes,
 * after the normal ScrollView handling. It also stores a max height, which defaults to 95 dp
 * converted to pixels and can be replaced through setMaxHeight.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sybelio.utils.Utils;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;
    private IHeightChange callBack;

    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        maxHeight = Utils.dip2px(context, 95);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The height is in pixels and arrives on every size change, including the first layout
        // from 0; with no listener set, nothing is reported.
        super.onSizeChanged(w, h, oldw, oldh);
        if (callBack != null) {
            callBack.heightChange(h);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setCallBack(IHeightChange callBack) {
        this.callBack = callBack;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Receives the new height in pixels from onSizeChanged.
     */
    public interface IHeightChange {
        void heightChange(int height);
    }
}
