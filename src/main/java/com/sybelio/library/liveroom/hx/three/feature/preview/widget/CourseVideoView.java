/*
 * Builds a video tile for a live class preview: a view that holds the player's video view, with a
 * placeholder, a loading layer, a start-loading layer and a screenshot layer stacked over it.
 * After init inflates the layout, setMaster picks the tile's role (master or slaver), and most
 * later calls check that role. updateStatus shows the placeholder and then hands the status to the
 * subclass through onMasterStatus or onSlaverStatus. setVideoView and removeVideoView attach and
 * detach the player's view, and captureScreenshot and clearScreenshot freeze or drop a still frame
 * over it. onDestroy detaches the video and recycles any screenshot that is still held.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.player.CoursePlayer;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.player.texture.widget.TextureSurfaceView;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseImageView;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.GifImageView;

import java.lang.ref.WeakReference;

/**
 * Subclasses decide how each live status maps onto these layers. The base class keeps the layer
 * views, the attached video view and the master flag that most methods check.
 */
public abstract class CourseVideoView extends CourseRelativeLayout {
    /**
     * Tag for the status log line written in updateStatus.
     */
    protected static final String TAG = "CourseVideoView";

    public CourseVideoView(Context context) {
        super(context);
    }

    public CourseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CourseVideoView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Teardown order: after the parent's teardown, the placeholder drawable is dropped, the video
     * view is pulled out of its parent, and then the last screenshot is recycled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (placeholderImg != null) {
            placeholderImg.setImageDrawable(null);
        }
        removeVideoView();
        releaseBitmap();
    }

    /**
     * The layer views below stay null until init finds them. Every method that dereferences them
     * without a null check depends on init having run first.
     */
    protected RelativeLayout placeholderLayout;
    protected CourseImageView placeholderImg;
    protected CourseImageView placeholderFullImg;
    protected TextView placeholderMsg;

    protected RelativeLayout textureLayout;
    protected CourseImageView textureScreenshot;
    protected RelativeLayout loadingLayout;

    protected RelativeLayout startLoadingLayout;
    protected GifImageView loadingGif;

    /**
     * The player's view, currently placed inside textureLayout, or null when none is attached.
     */
    protected View videoView;
    /**
     * Held only weakly, so the bitmap may already have been collected. releaseBitmap recycles it
     * only when it is still reachable.
     */
    private WeakReference<Bitmap> screenShotRef = new WeakReference<Bitmap>(null);
    /**
     * Defaults to master, so a tile that never gets setMaster behaves as the master tile.
     */
    protected boolean isMaster = true;

    @Override
    public void init(Context context) {
        // The third argument attaches the inflated views as children of this view, which is why
        // findViewById on this view can find them.
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_preview_video_view, this, true);

        textureLayout = (RelativeLayout) findViewById(R.id.tx_kstexture_layout);
        textureScreenshot = (CourseImageView) findViewById(R.id.tx_kstexture_screenshot);

        placeholderLayout = (RelativeLayout) findViewById(R.id.tx_placeholder_layout);
        placeholderImg = (CourseImageView) findViewById(R.id.tx_placeholder_img);
        placeholderMsg = (TextView) findViewById(R.id.tx_placeholder_msg);
        placeholderFullImg = (CourseImageView) findViewById(R.id.tx_placeholder_full_img);

        loadingLayout = (RelativeLayout) findViewById(R.id.tx_loading_layout);

        startLoadingLayout = (RelativeLayout) findViewById(R.id.tx_start_loading);
        loadingGif = (GifImageView) findViewById(R.id.tv_loading_gif);

    }

    /**
     * Must run after init because it resizes placeholderImg and placeholderMsg. The slaver branch
     * also sets a background colour and the will-play image. The master branch only changes sizes,
     * margins and text size, and leaves the background and image as they are.
     */
    public void setMaster(boolean value) {
        isMaster = value;
        if (!isMaster) {
            placeholderLayout.setBackgroundResource(R.color.open_class_base_bg);
            ImageLoader2.loadImage(placeholderImg, R.drawable.live_hx_common_teacher_video_will_play);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) placeholderImg.getLayoutParams();
            params.width = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_slaver_width);
            params.height = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_slaver_height);
            placeholderImg.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) placeholderMsg.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_slaver_msg_height);
            params.topMargin = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_slaver_top);
            placeholderMsg.setLayoutParams(params);
            // Plain setTextSize takes scaled pixels, so 11 here and 16 in the master branch are sp
            // values.
            placeholderMsg.setTextSize(11);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) placeholderImg.getLayoutParams();
            params.width = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_master_width);
            params.height = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_master_height);
            placeholderImg.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) placeholderMsg.getLayoutParams();
            params.width = LayoutParams.WRAP_CONTENT;
            params.height = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_master_msg_height);
            params.topMargin = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_preview_master_top);
            placeholderMsg.setLayoutParams(params);
            placeholderMsg.setTextSize(16);
        }
    }

    /**
     * Only the master tile is resized. The placeholder and loading layers get full height, the
     * first landscape width, and a right margin equal to the second landscape width. For example,
     * widths 800 and 400 give both layers a width of 800 and a right margin of 400.
     */
    public void layoutLandscape(CourseActivityLayoutData layoutData) {
        if (!isMaster) {
            return;
        }

        RelativeLayout.LayoutParams placeholderLayoutParams = (RelativeLayout.LayoutParams) placeholderLayout.getLayoutParams();
        placeholderLayoutParams.height = LayoutParams.MATCH_PARENT;
        placeholderLayoutParams.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
        placeholderLayoutParams.width = layoutData.getLandscapeFirstWidth();
        placeholderLayout.setLayoutParams(placeholderLayoutParams);

        RelativeLayout.LayoutParams loadingLayoutParams = (RelativeLayout.LayoutParams) loadingLayout.getLayoutParams();
        loadingLayoutParams.height = LayoutParams.MATCH_PARENT;
        loadingLayoutParams.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
        loadingLayoutParams.width = layoutData.getLandscapeFirstWidth();
        loadingLayout.setLayoutParams(loadingLayoutParams);
    }

    /**
     * For the master tile only, sets the video layer and the screenshot layer to the same width
     * and margins so that a still frame lines up with the live video. Full mode clears the margins
     * and uses the parent's width; otherwise the first and second landscape widths apply as in
     * layoutLandscape. Heights are not touched.
     */
    public void layoutPlayer(CourseActivityLayoutData layoutData, boolean isFullMode) {
        if (this.isMaster) {
            if (isFullMode) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textureLayout.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                params.width = LayoutParams.MATCH_PARENT;
                textureLayout.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) textureScreenshot.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                params.width = LayoutParams.MATCH_PARENT;
                textureScreenshot.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textureLayout.getLayoutParams();
                params.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
                params.width = layoutData.getLandscapeFirstWidth();
                textureLayout.setLayoutParams(params);

                params = (RelativeLayout.LayoutParams) textureScreenshot.getLayoutParams();
                params.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
                params.width = layoutData.getLandscapeFirstWidth();
                textureScreenshot.setLayoutParams(params);
            }
        }
    }

    /**
     * Same split between full mode and landscape widths as layoutPlayer, but applied to the
     * placeholder layer and the start-loading layer, and both are also forced to full height.
     */
    @Deprecated
    public void layoutPlaceholder(CourseActivityLayoutData layoutData, boolean isFullMode) {
        LiveLog.d("livevideoview", "refreshPlaceholder: ");
        if (!this.isMaster) {
            return;
        }
        RelativeLayout.LayoutParams placeholderLayoutParams = (RelativeLayout.LayoutParams) placeholderLayout.getLayoutParams();
        placeholderLayoutParams.height = LayoutParams.MATCH_PARENT;
        if (isFullMode) {
            placeholderLayoutParams.setMargins(0, 0, 0, 0);
            placeholderLayoutParams.width = LayoutParams.MATCH_PARENT;
        } else {
            placeholderLayoutParams.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
            placeholderLayoutParams.width = layoutData.getLandscapeFirstWidth();
        }
        placeholderLayout.setLayoutParams(placeholderLayoutParams);

        RelativeLayout.LayoutParams startLoadingParams = (RelativeLayout.LayoutParams) startLoadingLayout.getLayoutParams();
        startLoadingParams.height = LayoutParams.MATCH_PARENT;
        if (isFullMode) {
            startLoadingParams.setMargins(0, 0, 0, 0);
            startLoadingParams.width = LayoutParams.MATCH_PARENT;
        } else {
            startLoadingParams.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
            startLoadingParams.width = layoutData.getLandscapeFirstWidth();
        }
        startLoadingLayout.setLayoutParams(startLoadingParams);
    }

    /**
     * Replaces the screenshot layer with a fresh frame from the player. It is skipped when
     * placeholders are not allowed, when a slaver tile has no video view, or in small class mode.
     */
    public void captureScreenshot(CoursePlayer player) {
        if (!canShowPlaceholder() || !hasActiveVideo()) {
            return;
        }
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
        if (textureScreenshot != null) {
            // The old bitmap is taken off the image view before it is recycled, so the view never
            // holds a recycled bitmap while the new one is being fetched.
            textureScreenshot.setImageBitmap(null);
            releaseBitmap();
            Bitmap bitmap = player.getScreenShot(videoView);
            // Only a weak reference is kept. The image view's own reference is what keeps the
            // frame alive while it is shown.
            screenShotRef = new WeakReference<Bitmap>(bitmap);
            textureScreenshot.setImageBitmap(bitmap);
            textureScreenshot.setVisibility(VISIBLE);
        }
    }

    /**
     * Runs under the same guards as captureScreenshot, so a capture is always cleared under the
     * same conditions in which it could have been made.
     */
    public void clearScreenshot() {
        if (!canShowPlaceholder() || !hasActiveVideo()) {
            return;
        }
        if (textureScreenshot != null) {
            textureScreenshot.setImageBitmap(null);
            releaseBitmap();
            // INVISIBLE rather than GONE keeps the layer's size in the layout.
            textureScreenshot.setVisibility(INVISIBLE);
        }
    }

    /**
     * A master tile counts as active even before a video view is attached. A slaver tile counts as
     * active only once setVideoView has given it a view.
     */
    private boolean hasActiveVideo() {
        if (isMaster) {
            return true;
        }

        return videoView == null ? false : true;
    }

    /**
     * Recycles the last screenshot unless it was already collected or recycled. Any exception from
     * recycle is printed and swallowed so that teardown can go on.
     */
    private void releaseBitmap() {
        if (screenShotRef == null) {
            return;
        }

        Bitmap bitmap = this.screenShotRef.get();
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Placeholders and screenshots are allowed for the master tile, and for slaver tiles only in
     * three-screen mode.
     */
    private boolean canShowPlaceholder() {
        if (isMaster) {
            return true;
        }

        if (LiveCourseGlobalConfig.isThreeScreen()) {
            return true;
        }

        return false;
    }

    /**
     * Any earlier child of the video layer is removed first, so the layer holds exactly this view
     * at full size. Android's addView throws if the view still has another parent, so a view moved
     * from another tile must be detached first, for example with that tile's removeVideoView.
     */
    public void setVideoView(View view) {
        this.videoView = view;
        textureLayout.removeAllViews();
        textureLayout.addView(videoView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Needs both the stored reference and a child in the video layer. After removeVideoView the
     * reference is null, so this returns false.
     */
    public boolean hasVideoView() {
        if (videoView != null && textureLayout.getChildCount() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Detaches the view from whatever parent it has now, not only from textureLayout, and then
     * forgets it. With no view attached it does nothing.
     */
    public void removeVideoView() {
        if (videoView != null) {
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView = null;
        }
    }

    public boolean isVideoView(View view) {
        // Compares with equals, so a null argument or a tile without a video view gives false.
        return videoView != null && videoView.equals(view);
    }

    /**
     * A null status is ignored. Otherwise the placeholder is made visible before the subclass hook
     * runs, so each hook starts from a visible placeholder and hides it itself if needed.
     */
    public void updateStatus(LiveStatus liveStatus) {
        if (liveStatus == null) {
            return;
        }
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
            LiveLog.d(TAG, "status :" + liveStatus.name());
        }

        placeholderLayout.setVisibility(VISIBLE);

        // Small class mode gets a transparent video background. Every other mode gets the base
        // open-class colour, matching showPlaceholder.
        if (LiveCourseGlobalConfig.isSmallClass()) {
            textureLayout.setBackgroundResource(R.color.live_background_transparent);
        } else {
            textureLayout.setBackgroundResource(R.color.open_class_base_bg);
        }

        if (isMaster) {
            onMasterStatus(liveStatus);
        } else {
            onSlaverStatus(liveStatus);
        }
    }

    /**
     * Small class master background: the full-size image is shown and the normal placeholder layer
     * is removed from the layout with GONE.
     */
    public void setSmallClassMasterBg(int resId) {
        ImageLoader2.loadImage(placeholderFullImg, resId);
        placeholderFullImg.setVisibility(VISIBLE);
        this.placeholderLayout.setVisibility(GONE);
    }

    /**
     * Open class master background: the image is loaded onto the placeholder layer itself, and the
     * layer is made visible first.
     */
    public void setOpenClassMasterBg(int resId) {
        this.placeholderLayout.setVisibility(VISIBLE);
        ImageLoader2.loadImage(this.placeholderLayout, resId);
    }

    /**
     * Only the master tile has a loading layer that it shows or hides, so slaver tiles ignore both
     * this call and hideLoading.
     */
    public void showLoading() {
        if (!isMaster) {
            return;
        }

        if (loadingLayout != null) {
            loadingLayout.setVisibility(VISIBLE);
        }
    }

    public void hideLoading() {
        if (!isMaster) {
            return;
        }

        if (loadingLayout != null) {
            loadingLayout.setVisibility(INVISIBLE);
        }
    }

    public void showTexture() {
        if (textureLayout != null) {
            textureLayout.setVisibility(VISIBLE);
        }
    }

    public void hideTexture() {
        if (textureLayout != null) {
            textureLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Each step keeps its own guard. A slaver tile that is not in three-screen mode is left
     * untouched, and a master tile gets all three steps.
     */
    public void resetViews() {
        hideLoading();
        hidePlaceholder();
        clearScreenshot();
    }

    /**
     * Allowed only under canShowPlaceholder. The video background follows the same small-class
     * rule as updateStatus.
     */
    public void showPlaceholder() {
        if (!canShowPlaceholder()) {
            return;
        }
        if (placeholderLayout != null) {
            placeholderLayout.setVisibility(VISIBLE);
            if (LiveCourseGlobalConfig.isSmallClass()) {
                textureLayout.setBackgroundResource(R.color.live_background_transparent);
            } else {
                textureLayout.setBackgroundResource(R.color.open_class_base_bg);
            }

        }
    }

    /**
     * When allowed, the placeholder is hidden, the video background goes back to the base colour
     * whatever the class mode, and the full-size background image is removed from the layout.
     */
    public void hidePlaceholder() {
        if (!canShowPlaceholder()) {
            return;
        }

        if (placeholderLayout != null) {
            placeholderLayout.setVisibility(INVISIBLE);
            textureLayout.setBackgroundResource(R.color.open_class_base_bg);
        }
        placeholderFullImg.setVisibility(GONE);
    }

    /**
     * Passes the flag to every TextureSurfaceView child of the video layer. Other kinds of child
     * are skipped, and an empty layer does nothing.
     */
    public void setSurfaceAvailable(boolean available) {
        if (textureLayout.getChildCount() > 0) {
            for (int i = 0; i < textureLayout.getChildCount(); i++) {
                View child = textureLayout.getChildAt(i);
                if (child instanceof TextureSurfaceView) {
                    ((TextureSurfaceView) child).setSurfaceAvailable(available);
                }
            }
        }
    }

    /**
     * Changes only the placeholder's size, centring and text spacing, and loads the
     * temporary-leave image. It does not change any visibility.
     */
    public void layoutNotPlayPortrait() {
        int imageWith = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_notplay_portrait_image_width);
        int imageHeight = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_notplay_portrait_image_height);
        int tipHeight = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_load_text_height);
        int tipMarginTop = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_notplay_portrait_text_margin_top);

        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) placeholderImg.getLayoutParams();
        imgParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgParam.width = imageWith;
        imgParam.height = imageHeight;
        placeholderImg.setPadding(0, 0, 0, 0);
        placeholderImg.setLayoutParams(imgParam);
        ImageLoader2.loadImage(placeholderImg, R.drawable.live_hx_common_temp_leave_image);

        RelativeLayout.LayoutParams textParam = (RelativeLayout.LayoutParams) placeholderMsg.getLayoutParams();
        textParam.setMargins(0, tipMarginTop, 0, 0);
        textParam.height = tipHeight;
        placeholderMsg.setLayoutParams(textParam);
    }

    /**
     * Resizes and centres the placeholder image with zeroed margins and padding, and moves the
     * message below it. It keeps whatever image is already loaded. The plain placeholder is then
     * shown and the full-size image is hidden.
     */
    public void layoutLeavePlaceholder() {
        int imageWith = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_leave_image_width);
        int imageHeight = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_leave_image_height);
        int tipHeight = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_load_text_height);

        int tipMarginTop = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_video_load_portrait_text_margin_top);

        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) placeholderImg.getLayoutParams();
        // Passing 0 removes the horizontal centring rule, so only CENTER_IN_PARENT positions the
        // image after this.
        imgParam.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
        imgParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgParam.setMargins(0, 0, 0, 0);
        imgParam.width = imageWith;
        imgParam.height = imageHeight;
        placeholderImg.setPadding(0, 0, 0, 0);
        placeholderImg.setLayoutParams(imgParam);

        RelativeLayout.LayoutParams textParam = (RelativeLayout.LayoutParams) placeholderMsg.getLayoutParams();
        textParam.setMargins(0, tipMarginTop, 0, 0);
        textParam.height = tipHeight;
        placeholderMsg.setLayoutParams(textParam);

        placeholderFullImg.setVisibility(GONE);
        placeholderLayout.setVisibility(VISIBLE);
    }

    // Hooks for subclasses; empty by default.
    public void refreshState() {
    }

    public void clearState() {
    }

    /**
     * Called from updateStatus for a master tile, after the placeholder has been made visible.
     */
    public abstract void onMasterStatus(LiveStatus liveStatus);

    /**
     * Called from updateStatus for a slaver tile, under the same conditions as onMasterStatus.
     */
    public abstract void onSlaverStatus(LiveStatus liveStatus);
}
