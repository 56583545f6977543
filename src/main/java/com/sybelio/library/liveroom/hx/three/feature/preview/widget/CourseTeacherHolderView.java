/*
 * Abstract placeholder shown in place of a teacher video: init inflates the layout, finds the
 * container and image, and loads a default will-play image. Callers drive it through applyStatus,
 * which makes the container visible and leaves the image choice to the subclass's updateStatus.
 * hidePlaceholder and showPlaceholder change visibility only in three-screen mode, and onDestroy
 * drops the drawable.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseImageView;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public abstract class CourseTeacherHolderView extends CourseRelativeLayout {
    protected static final String LOG_TAG = "CourseHolderView";

    /**
     * Container whose visibility applyStatus, hidePlaceholder and showPlaceholder change; assigned
     * in init.
     */
    protected RelativeLayout placeholderLayout;

    /**
     * Target for the default and subclass images; its drawable is cleared in onDestroy.
     */
    protected CourseImageView placeholderImage;

    public CourseTeacherHolderView(Context context) {
        super(context);
    }

    public CourseTeacherHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseTeacherHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 当前是否为三屏模式
     */
    private boolean isThreeScreenEnabled() {
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            return true;
        }

        return false;
    }

    /**
     * A null status is ignored, leaving visibility and image as they were. Unlike showPlaceholder,
     * this shows the container regardless of three-screen mode, and placeholderLayout is used
     * without a null check, so init must have run first.
     */
    public void applyStatus(LiveStatus status) {
        if (status == null) {
            return;
        }
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d(LOG_TAG, "status :" +
                    "" + status.name());
        }
        placeholderLayout.setVisibility(View.VISIBLE);

        updateStatus(status);
    }

    /**
     * Package-private, so only subclasses in this package can implement it; applyStatus calls it
     * with a non-null status.
     */
    abstract void updateStatus(LiveStatus status);

    public void hidePlaceholder() {
        // 非三屏模式直接返回
        if (!isThreeScreenEnabled()) {
            return;
        }

        if (placeholderLayout != null) {
            // INVISIBLE rather than GONE keeps the container's space in the layout.
            placeholderLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void showPlaceholder() {
        // 非三屏模式直接返回
        if (!isThreeScreenEnabled()) {
            return;
        }

        if (placeholderLayout != null) {
            placeholderLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init(Context context) {
        // With attachToRoot true the inflated layout is added to this view and the returned view
        // is this, so the lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_preview_teacher_holder_view, this, true);
        placeholderLayout = view.findViewById(R.id.tx_placeholder_layout);
        placeholderImage = view.findViewById(R.id.tx_placeholder_img);

        // Default image shown before any status arrives.
        com.sybelio.library.liveroom.support.image.ImageLoader2.loadResource(placeholderImage, R.drawable.live_hx_common_teacher_video_will_play);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destroy being called before init assigned the image.
        if (placeholderImage != null) {
            placeholderImage.setImageDrawable(null);
        }
    }
}
