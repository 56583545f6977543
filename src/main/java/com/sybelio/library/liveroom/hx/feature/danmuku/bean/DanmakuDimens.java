/*
 * Holds the danmaku sizes and shared bitmaps as mutable static state that the factory and the
 * layout read when they build and measure items. Each size has an unscaled base constant. The
 * static initializer copies those bases in unchanged. applyScale later multiplies every size by
 * one factor and rebuilds the two icon bitmaps at the new icon size, while scale() applies the
 * current factor to any other value. Because everything is static, call applyScale before building
 * danmaku so that sizes and bitmaps match.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import com.sybelio.library.liveroom.hx.common.R;

/**
 * 弹幕尺寸
 */
public class DanmakuDimens {
    /**
     * Base sizes in unscaled units; applyScale multiplies each one by the scale, so at 0.5 the
     * block becomes 50 x 25.
     */
    private static final float BASE_BLOCK_HEIGHT = 50;
    private static final float BASE_BLOCK_WIDTH = 100;
    private static final float BASE_FRAME_SIZE = 107;
    private static final float BASE_INSET = 7;
    private static final float BASE_AVATAR_SIZE = 56;
    private static final float BASE_NAME_HEIGHT = 42;
    private static final float BASE_TAG_WIDTH = 57;
    private static final float BASE_MARGIN = 7;
    private static final float BASE_LINE_WIDTH = 90;
    private static final float BASE_BADGE_SIZE = 36;
    private static final float BASE_CIRCLE_SIZE = 54;
    private static final float BASE_EXPANDED_WIDTH = 117;
    private static final float BASE_ICON_SIZE = 28;
    private static final float BASE_ICON_SIZE_LARGE = 28;
    private static final float BASE_GAP_SMALL = 4;
    private static final float BASE_GAP_MEDIUM = 13;
    private static final float BASE_PADDING = 4;
    private static final float BASE_SPACING = 20;
    private static final float BASE_SIZE_MEDIUM = 50;
    private static final float BASE_ROW_HEIGHT = 40;
    private static final float BASE_SPACING_SMALL = 20;
    private static final float BASE_CAPTION_SIZE = 36;
    /**
     * Public and mutable, and read by both the static initializer and applyScale, so a change made
     * before applyScale carries into strokeWidth (3 at scale 1, 6 at scale 2).
     */
    public static float baseStrokeWidth = 3;
    public static float blockWidth;
    public static float blockHeight;
    public static float frameSize;
    public static float inset;
    public static float avatarSize;
    public static float nameHeight;
    public static float badgeSize;
    public static float lineWidth;
    public static float tagWidth;
    public static float margin;
    public static float circleSize;
    public static float expandedWidth;
    public static float iconSize;
    public static float iconSizeLarge;
    public static float gapSmall;
    public static float gapMedium;
    public static float padding;
    public static float spacing;
    public static float sizeMedium;
    public static float rowHeight;
    public static float spacingSmall;
    public static float captionSize;
    public static float strokeWidth;
    /**
     * Bitmaps shared by every danmaku; only headDefaultBitmap and selfMarkBitmap are assigned in
     * this class.
     */
    public static Bitmap outlineBitmap;
    public static Bitmap placeholderBitmap;
    public static Bitmap cornerBitmap;
    public static Bitmap selfMarkBitmap;
    public static Bitmap labelBitmap;
    public static Bitmap iconBitmap;
    public static Bitmap headDefaultBitmap;

    private static final int BASE_COUNT_FORTY = 40;
    private static final int BASE_COUNT_HALF = 50;
    private static final int BASE_COUNT_LARGE = 24;
    private static final int BASE_COUNT_MEDIUM = 20;
    private static final int BASE_COUNT_SEVEN = 7;
    private static final int BASE_COUNT_SMALL = 4;
    private static final int BASE_COUNT_TINY = 4;
    private static final int BASE_COUNT_XL = 36;
    private static final int BASE_COUNT_XS = 3;
    private static final int BASE_ITEM_LIMIT = 28;
    private static final int BASE_MAX_LINES = 50;
    private static final int BASE_MAX_WIDTH = 100;
    private static final int BASE_MIN_WIDTH = 54;
    private static final int BASE_SLOT_LIMIT = 28;
    private static final int BASE_TAG_LIMIT = 57;

    private static float scaleFactor;

    static {
        blockWidth = BASE_BLOCK_WIDTH;
        blockHeight = BASE_BLOCK_HEIGHT;
        frameSize = BASE_FRAME_SIZE;
        inset = BASE_INSET;
        avatarSize = BASE_AVATAR_SIZE;
        nameHeight = BASE_NAME_HEIGHT;
        badgeSize = BASE_BADGE_SIZE;
        lineWidth = BASE_LINE_WIDTH;
        tagWidth = BASE_TAG_WIDTH;
        margin = BASE_MARGIN;
        circleSize = BASE_CIRCLE_SIZE;
        expandedWidth = BASE_EXPANDED_WIDTH;
        iconSize = BASE_ICON_SIZE;
        iconSizeLarge = BASE_ICON_SIZE_LARGE;
        gapSmall = BASE_GAP_SMALL;
        gapMedium = BASE_GAP_MEDIUM;
        padding = BASE_PADDING;
        spacing = BASE_SPACING;
        sizeMedium = BASE_SIZE_MEDIUM;
        rowHeight = BASE_ROW_HEIGHT;
        spacingSmall = BASE_SPACING_SMALL;
        captionSize = BASE_CAPTION_SIZE;
        strokeWidth = baseStrokeWidth;
        // The initial factor affects only scale(). The fields above hold plain base values, so
        // until applyScale runs, scale(50) gives about 41.67 while blockWidth reads 100.
        scaleFactor = 0.8333333f;
    }

    /**
     * Scales any other base value by the current factor; with factor 2, scale(10) returns 20.
     */
    public static float scale(float value) {
        return scaleFactor * value;
    }

    /**
     * Every field is recomputed from its base constant rather than its current value, so calls do
     * not compound: calling with 2 and then 1.5 leaves blockWidth at 150.
     */
    public static void applyScale(Context context, float scale) {
        scaleFactor = scale;
        blockWidth = BASE_BLOCK_WIDTH * scale;
        blockHeight = BASE_BLOCK_HEIGHT * scale;
        frameSize = BASE_FRAME_SIZE * scale;
        inset = BASE_INSET * scale;
        avatarSize = BASE_AVATAR_SIZE * scale;
        nameHeight = BASE_NAME_HEIGHT * scale;
        badgeSize = BASE_BADGE_SIZE * scale;
        lineWidth = BASE_LINE_WIDTH * scale;
        tagWidth = BASE_TAG_WIDTH * scale;
        margin = BASE_MARGIN * scale;
        circleSize = BASE_CIRCLE_SIZE * scale;
        expandedWidth = BASE_EXPANDED_WIDTH * scale;
        iconSize = BASE_ICON_SIZE * scale;
        iconSizeLarge = BASE_ICON_SIZE_LARGE * scale;
        gapSmall = BASE_GAP_SMALL * scale;
        gapMedium = BASE_GAP_MEDIUM * scale;
        padding = BASE_PADDING * scale;
        spacing = BASE_SPACING * scale;
        sizeMedium = BASE_SIZE_MEDIUM * scale;
        rowHeight = BASE_ROW_HEIGHT * scale;
        spacingSmall = BASE_SPACING_SMALL * scale;
        captionSize = BASE_CAPTION_SIZE * scale;
        strokeWidth = baseStrokeWidth * scale;
        // All sizes are written before this block, so they stay updated even if loading fails. A
        // null context, a missing resource or a drawable that is not a BitmapDrawable throws here.
        // The Throwable is printed and swallowed, and any bitmap not yet reassigned keeps its
        // previous value; if the first load succeeds and the second fails, only headDefaultBitmap
        // changes.
        try {
            Bitmap headDefault = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.live_hx_common_head_default_circle)).getBitmap();
            // Both icons become squares of 28 * scale, since iconSize and iconSizeLarge share the
            // same base.
            headDefaultBitmap = scaleBitmap(headDefault, iconSize, iconSize);
            Bitmap self = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.live_hx_common_text_default_me)).getBitmap();
            selfMarkBitmap = scaleBitmap(self, iconSizeLarge, iconSizeLarge);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns a bitmap of exactly the requested size. The source is left as it is, as both callers
     * pass bitmaps that the resources share.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, float width, float height) {
        // A null source gives null, so the static field is set to null instead of the call
        // throwing.
        if (bitmap == null) {
            return null;
        }
        int srcW = bitmap.getWidth();
        int srcH = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // The factors are target over source on each axis, so a 112 x 112 source aimed at 14 x 14
        // is scaled by 0.125 both ways; width and height are floats, so this is not integer
        // division.
        matrix.postScale(width / srcW, height / srcH);
        // Passing true filters pixels while scaling, which smooths downscaled icons.
        return Bitmap.createBitmap(bitmap, 0, 0, srcW, srcH, matrix, true);
    }
}
