/*
 * Routes every image, and the background when mutate_background is set, through RoundedDrawable,
 * and pushes the view's corner radii, border, oval flag, tile modes and requested scale type onto
 * it, including into each layer of a LayerDrawable. The ImageView itself always runs with FIT_XY.
 * The ImageView constructor may call the overridden setters before this class's field initializers
 * run, so updateAttrs does nothing until then. The constructor afterwards passes the image and
 * background through the setters again.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sybelio.library.R;

/**
 * An ImageView that shows its image (and, if set, its background) through {@link RoundedDrawable}:
 * as an oval or with rounded corners, with an optional border.
 */
public class RoundedImageView extends ImageView {

    /**
     * Read once; the scaleType attribute's value is used as an index into this array.
     */
    private static final ScaleType[] SCALE_TYPES = ScaleType.values();

    /** Top left, top right, bottom right, bottom left. */
    private final float[] cornerRadii = new float[4];
    private float borderWidth;
    private ColorStateList borderColor;
    private boolean isOval;
    private boolean mutateBackground;
    private TileMode tileModeX = TileMode.CLAMP;
    private TileMode tileModeY = TileMode.CLAMP;
    /** Set from setScaleType, which the ImageView constructor may call before the fields are. */
    private ScaleType scaleType;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.base_RoundedImageView, defStyle, 0);
        int index = a.getInt(R.styleable.base_RoundedImageView_android_scaleType, -1);
        // With no scaleType attribute the index is -1, and FIT_CENTER is used.
        setScaleType(index >= 0 ? SCALE_TYPES[index] : ScaleType.FIT_CENTER);

        // The general radius is the default for each corner. With radius 16 px and only right_top
        // set to 4 px, the corners become 16, 4, 16, 16.
        float radius = a.getDimensionPixelSize(R.styleable.base_RoundedImageView_base_riv_corner_radius, 0);
        cornerRadii[0] = a.getDimensionPixelSize(R.styleable.base_RoundedImageView_base_riv_corner_radius_left_top, (int) radius);
        cornerRadii[1] = a.getDimensionPixelSize(R.styleable.base_RoundedImageView_base_riv_corner_radius_right_top, (int) radius);
        cornerRadii[2] = a.getDimensionPixelSize(R.styleable.base_RoundedImageView_base_riv_corner_radius_right_bottom, (int) radius);
        cornerRadii[3] = a.getDimensionPixelSize(R.styleable.base_RoundedImageView_base_riv_corner_radius_left_bottom, (int) radius);
        borderWidth = a.getDimensionPixelSize(R.styleable.base_RoundedImageView_base_riv_border_width, 0);
        borderColor = a.getColorStateList(R.styleable.base_RoundedImageView_base_riv_border_color);
        if (borderColor == null) {
            // No border_color attribute gives null, so RoundedDrawable's default colour is used.
            borderColor = ColorStateList.valueOf(RoundedDrawable.DEFAULT_BORDER_COLOR);
        }
        mutateBackground = a.getBoolean(R.styleable.base_RoundedImageView_base_riv_mutate_background, false);
        isOval = a.getBoolean(R.styleable.base_RoundedImageView_base_riv_oval, false);
        // The shared tile mode, -1 when absent, is the default for each axis. For example,
        // tile_mode 1 with tile_mode_y 2 gives REPEAT across and MIRROR down.
        int tileMode = a.getInt(R.styleable.base_RoundedImageView_base_riv_tile_mode, -1);
        tileModeX = toTileMode(a.getInt(R.styleable.base_RoundedImageView_base_riv_tile_mode_x, tileMode));
        tileModeY = toTileMode(a.getInt(R.styleable.base_RoundedImageView_base_riv_tile_mode_y, tileMode));
        a.recycle();

        // A drawable set from XML during the ImageView constructor went through while updateAttrs
        // still did nothing. Passing it again applies the attributes just read.
        setImageDrawable(getDrawable());
        if (mutateBackground) {
            // A background set during construction went in while mutateBackground was still false,
            // so it is passed through again now that the flag is read.
            setBackgroundDrawable(getBackground());
        }
    }

    private static TileMode toTileMode(int value) {
        switch (value) {
            case 1:
                return TileMode.REPEAT;
            case 2:
                return TileMode.MIRROR;
            // Any other value, including the -1 of an absent attribute, keeps the edges clamped.
            default:
                return TileMode.CLAMP;
        }
    }

    @Override
    public ScaleType getScaleType() {
        // Returns the stored type, not the FIT_XY the ImageView itself runs with.
        return scaleType;
    }

    /** The drawable scales the image itself, so the view always gives it its whole area. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        super.setScaleType(ScaleType.FIT_XY);
        updateAttrs(getDrawable());
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable wrapped = RoundedDrawable.wrapDrawable(drawable);
        updateAttrs(wrapped);
        super.setImageDrawable(wrapped);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setImageDrawable(RoundedDrawable.fromBitmap(bitmap));
    }

    @Override
    public void setImageResource(int resId) {
        setImageDrawable(resId == 0 ? null : getResources().getDrawable(resId));
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Without mutate_background, the background is left as it is and gets no rounding or
        // border.
        Drawable wrapped = background;
        if (mutateBackground) {
            wrapped = RoundedDrawable.wrapDrawable(background);
            updateAttrs(wrapped);
        }
        super.setBackgroundDrawable(wrapped);
    }

    private void updateAttrs(Drawable drawable) {
        if (cornerRadii == null) {
            // Still in the ImageView constructor; this constructor applies them at its end.
            return;
        }
        if (drawable instanceof RoundedDrawable) {
            // Both radii of each corner, in the order a Path takes them.
            float[] radii = new float[8];
            for (int i = 0; i < 4; i++) {
                // Example: corner radii 4, 8, 12, 16 give 4, 4, 8, 8, 12, 12, 16, 16.
                radii[2 * i] = radii[2 * i + 1] = cornerRadii[i];
            }
            ((RoundedDrawable) drawable).setScaleType(scaleType).setBorderWidth(borderWidth)
                    .setBorderColor(borderColor).setOval(isOval).setCornerRadii(radii)
                    .setTileModeX(tileModeX).setTileModeY(tileModeY);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                // Recurses, so nested layers are reached too; layers that aren't RoundedDrawables
                // are left as they are.
                updateAttrs(layers.getDrawable(i));
            }
        }
    }
}
