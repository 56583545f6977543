/*
 * Draws a bitmap through a BitmapShader, clipped to a rounded rectangle or an oval, with an
 * optional stroked border. A bounds change or a scale-type change recomputes the shader matrix and
 * the border and drawable rectangles in updateShaderMatrix, and marks the shader dirty. The next
 * draw rebuilds the shader, fills the shape with the bitmap paint, then strokes the border over
 * it. Static helpers turn other drawables into instances: they draw non-bitmap drawables into a
 * bitmap first, and rewrap each child of a LayerDrawable in place. The border color follows the
 * drawable state through a ColorStateList.
 */
package com.sybelio.library.views;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.widget.ImageView.ScaleType;

public class RoundedDrawable extends Drawable{
	public static final String TAG = "RoundedDrawable";
	// 边框默认颜色
	public static final int DEFAULT_BORDER_COLOR = Color.BLACK;
	// bitmap的宽度
	private final int mBitmapWidth;
	// bitmap的高度
	private final int mBitmapHeight;
	// bitmap区域
	private final RectF mBitmapRect = new RectF();
	// bitmap的paint
	private final Paint mBitmapPaint;
	// bitmap的shader
	private BitmapShader mBitmapShader;

	// borier区域
	private final RectF mBorderRect = new RectF();
	// 边框颜色
	private ColorStateList mBorderColor = ColorStateList
			.valueOf(DEFAULT_BORDER_COLOR);
	// 边框paint
	private final Paint mBorderPaint;

	// 圆角弧度数组
	private float[] mCornerRadii;
	// 边框宽度
	private float mBorderWidth = 0.0f;
	// 边框路径弧度数组
	private float[] mInnerCornerRadii;

	// 视图区域
	private final RectF mViewRect = new RectF();
	// 绘制区域
	private final RectF mDrawableRect = new RectF();
	// 着色器矩阵
	private final Matrix mShaderMatrix = new Matrix();
	/**
	 * Reused for every shape, and reset before each one, so paths never pile up across frames.
	 */
	private Path mRoundPath = new Path();
	// 图片
	private final Bitmap mBitmap;
	// x轴填充或拉伸模式
	private TileMode mTileModeX;
	// y轴填充或拉伸模式
	private TileMode mTileModeY = mTileModeX = TileMode.CLAMP;
	// 是否需要更新着色器
	private boolean mShaderDirty = true;
	/**
	 * When true, draw uses drawOval and ignores the corner radii.
	 */
	private boolean mOval = false;
	// 缩放模式
	private ScaleType mScaleType = ScaleType.FIT_CENTER;

	/**
	 * The bitmap must not be null, since its size is read directly here and then fixed. The border
	 * starts as default black with zero stroke width.
	 */
	public RoundedDrawable(Bitmap bitmap) {
		mBitmap = bitmap;
		mBitmapWidth = bitmap.getWidth();
		mBitmapHeight = bitmap.getHeight();
		mBitmapRect.set(0, 0, mBitmapWidth, mBitmapHeight);

		mBitmapPaint = new Paint();
		mBitmapPaint.setStyle(Paint.Style.FILL);
		mBitmapPaint.setAntiAlias(true);

		mBorderPaint = new Paint();
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setAntiAlias(true);
		mBorderPaint
				.setColor(mBorderColor.getColorForState(getState(),
						DEFAULT_BORDER_COLOR));
		mBorderPaint.setStrokeWidth(mBorderWidth);
	}

	/**
	 * 从bitmap创建RoundedDrawable
	 * 
	 * @param bitmap
	 * @return RoundedDrawable
	 */
	public static RoundedDrawable fromBitmap(Bitmap bitmap) {
		// Null input gives null instead of the exception the constructor would throw.
		if (bitmap != null) {
			return new RoundedDrawable(bitmap);
		} else {
			return null;
		}
	}

	/**
	 * 从drawable创建RoundedDrawable
	 * 
	 * @param drawable
	 * @return Drawable
	 */
	public static Drawable wrapDrawable(Drawable drawable) {
		if (drawable != null) {
			// An instance that is already rounded comes back as is, so wrapping twice never nests.
			if (drawable instanceof RoundedDrawable) {
				return drawable;
			} else if (drawable instanceof LayerDrawable) {
				// drawable是LayerDrawable时,遍历所有可绘制子对象并包装
				LayerDrawable ld = (LayerDrawable) drawable;
				final int N = ld.getNumberOfLayers();
				// Each child is wrapped recursively, so nested LayerDrawables are handled at any
				// depth. setDrawable by index exists only from API 23; older releases replace the
				// layer through its id.
				for (int i = 0; i < N; i++) {
					Drawable d = ld.getDrawable(i);
					// Layers are replaced in place, so the same LayerDrawable comes back
					// with rounded children.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						ld.setDrawable(i, wrapDrawable(d));
					} else {
						ld.setDrawableByLayerId(ld.getId(i), wrapDrawable(d));
					}
				}
				return ld;
			} else {
				// If drawing into a bitmap fails, bm is null and the original drawable falls
				// through to be returned unchanged.
				Bitmap bm = getBitmapFromDrawable(drawable);
				if (bm != null) {
					return new RoundedDrawable(bm);
				}
			}
		}
		return drawable;
	}

	/**
	 * 从一个drawable中获取一个bitmap
	 * 
	 * @param drawable
	 * @return Bitmap
	 */
	public static Bitmap getBitmapFromDrawable(Drawable drawable) {
		// A BitmapDrawable hands over its bitmap without any drawing.
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		// getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no intrinsic size.
		// Clamping to at least 2 turns that into a 2x2 bitmap, so createBitmap never gets a size
		// that is not positive.
		int intrinsicWidth = Math.max(drawable.getIntrinsicWidth(), 2);
		int intrinsicHeight = Math.max(drawable.getIntrinsicHeight(), 2);
		Bitmap bitmap = null;
		// Any exception while creating or drawing makes the result null.
		try {
			bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight,
					Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// This replaces the drawable's own bounds so it fills the whole bitmap.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		} catch (Exception e) {
			e.printStackTrace();
			bitmap = null;
		}
		return bitmap;
	}

	/**
	 * 更新着色器矩阵
	 */
	private void updateShaderMatrix() {
		// mViewRect must already hold the bounds. Each case sets mBorderRect, which is the stroke
		// centre line inset by half the border width, and a matrix that maps bitmap pixels into
		// it. At the end, mDrawableRect copies mBorderRect.
		switch (mScaleType) {
		case CENTER:
			mBorderRect.set(mViewRect);
			// The stroke is centred on its path, so a half-width inset keeps all of it inside the
			// view. Example: width 4 in a 100x100 view gives a rect from 2 to 98.
			mBorderRect.inset((mBorderWidth / 2), (mBorderWidth / 2));
			mShaderMatrix.reset();
			// The bitmap is not scaled, only centred, and the offset is rounded to whole pixels.
			// Example: rect width 96 and bitmap width 50 give (46*0.5+0.5)=23.5, truncated to 23.
			mShaderMatrix.setTranslate(
					(int) ((mBorderRect.width() - mBitmapWidth) * 0.5f + 0.5f),
					(int) ((mBorderRect.height() - mBitmapHeight) * 0.5f + 0.5f));
			break;
		case CENTER_CROP:
			mBorderRect.set(mViewRect);
			mBorderRect.inset((mBorderWidth / 2), (mBorderWidth / 2));
			mShaderMatrix.reset();
			float scale;
			float dx = 0;
			float dy = 0;
			// Cross-multiplying compares the aspect ratios without dividing. A relatively wider
			// bitmap matches the height and crops its sides; otherwise it matches the width and
			// crops top and bottom. Example: 200x100 into 96x96 gives scale 0.96 and
			// dx=(96-192)*0.5=-48.
			if (mBitmapWidth * mBorderRect.height() > mBorderRect.width()
					* mBitmapHeight) {
				scale = mBorderRect.height() / (float) mBitmapHeight;
				dx = (mBorderRect.width() - mBitmapWidth * scale) * 0.5f;
			} else {
				scale = mBorderRect.width() / (float) mBitmapWidth;
				dy = (mBorderRect.height() - mBitmapHeight * scale) * 0.5f;
			}
			mShaderMatrix.setScale(scale, scale);
			// The offsets are rounded, then the full border width is added. Continuing the
			// example, (int)(-47.5) is -47, and with width 4 that becomes -43.
			mShaderMatrix.postTranslate((int) (dx + 0.5f) + (mBorderWidth),
					(int) (dy + 0.5f) + (mBorderWidth));
			break;
		// default is listed before FIT_CENTER and falls into it, so any type not handled here,
		// such as MATRIX, behaves as FIT_CENTER.
		default:
		case FIT_CENTER:
			// Fitting takes two steps. First the bitmap is placed in the view with the chosen
			// alignment to find where it lands. Then that area is inset by half the stroke, and
			// the bitmap is refit to fill it exactly. Example: 200x100 in 100x100 lands at y
			// 25..75; with width 4 the rect becomes 2..98 by 27..73.
			mBorderRect.set(mBitmapRect);
			mShaderMatrix.setRectToRect(mBitmapRect, mViewRect,
					Matrix.ScaleToFit.CENTER);
			mShaderMatrix.mapRect(mBorderRect);
			mBorderRect.inset((mBorderWidth / 2), (mBorderWidth / 2));
			mShaderMatrix.setRectToRect(mBitmapRect, mBorderRect,
					Matrix.ScaleToFit.FILL);
			break;
		// Same two steps, aligned to the start.
		case FIT_START:
			mBorderRect.set(mBitmapRect);
			mShaderMatrix.setRectToRect(mBitmapRect, mViewRect,
					Matrix.ScaleToFit.START);
			mShaderMatrix.mapRect(mBorderRect);
			mBorderRect.inset((mBorderWidth / 2), (mBorderWidth / 2));
			mShaderMatrix.setRectToRect(mBitmapRect, mBorderRect,
					Matrix.ScaleToFit.FILL);
			break;
		// Same two steps, aligned to the end.
		case FIT_END:
			mBorderRect.set(mBitmapRect);
			mShaderMatrix.setRectToRect(mBitmapRect, mViewRect,
					Matrix.ScaleToFit.END);
			mShaderMatrix.mapRect(mBorderRect);
			mBorderRect.inset((mBorderWidth / 2), (mBorderWidth / 2));
			mShaderMatrix.setRectToRect(mBitmapRect, mBorderRect,
					Matrix.ScaleToFit.FILL);
			break;
		// The bitmap is stretched to fill the inset view, ignoring aspect ratio.
		case FIT_XY:
			mBorderRect.set(mViewRect);
			mBorderRect.inset((mBorderWidth / 2), (mBorderWidth / 2));
			mShaderMatrix.reset();
			mShaderMatrix.setRectToRect(mBitmapRect, mBorderRect,
					Matrix.ScaleToFit.FILL);
			break;
		case CENTER_INSIDE:
			mShaderMatrix.reset();
			float mScaleFactor;
			// The bitmap is shrunk only when it does not fit, and never enlarged. Example: 200x100
			// in 100x100 gives scale min(0.5,1)=0.5, dx 0, and dy (100-50)*0.5+0.5=25.5, truncated
			// to 25.
			if (mBitmapWidth <= mViewRect.width()
					&& mBitmapHeight <= mViewRect.height()) {
				mScaleFactor = 1.0f;
			} else {
				mScaleFactor = Math.min(mViewRect.width() / (float) mBitmapWidth,
						mViewRect.height() / (float) mBitmapHeight);
			}
			dx = (int) ((mViewRect.width() - mBitmapWidth * mScaleFactor) * 0.5f + 0.5f);
			dy = (int) ((mViewRect.height() - mBitmapHeight * mScaleFactor) * 0.5f + 0.5f);
			mShaderMatrix.setScale(mScaleFactor, mScaleFactor);
			mShaderMatrix.postTranslate(dx, dy);
			// The placed bitmap rect then goes through the same inset and refit as the FIT_ cases.
			mBorderRect.set(mBitmapRect);
			mShaderMatrix.mapRect(mBorderRect);
			mBorderRect.inset((mBorderWidth / 2), (mBorderWidth / 2));
			mShaderMatrix.setRectToRect(mBitmapRect, mBorderRect,
					Matrix.ScaleToFit.FILL);
			break;
		}

		mDrawableRect.set(mBorderRect);
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Stored first because updateShaderMatrix reads mViewRect.
		mViewRect.set(bounds);

		updateShaderMatrix();
		// The dirty flag makes draw build a new shader that carries the new matrix.
		mShaderDirty = true;
	}

	@Override
	public void draw(Canvas canvas) {
		// The shader is rebuilt only after a tile mode or matrix change. The local matrix applies only when
		// both axes clamp.
		if (mShaderDirty) {
			mBitmapShader = new BitmapShader(mBitmap, mTileModeX, mTileModeY);
			if (mTileModeX == TileMode.CLAMP && mTileModeY == TileMode.CLAMP) {
				mBitmapShader.setLocalMatrix(mShaderMatrix);
			}
			mBitmapPaint.setShader(mBitmapShader);
			mShaderDirty = false;
		}

		// When there is a border, mCornerRadii must be set (eight x/y values, as addRoundRect
		// expects). The inner radii are the outer ones minus the border width and are recomputed
		// on every draw. Example: radius 10 with width 4 gives 6.
		if (mBorderWidth > 0) {
			final int N = mCornerRadii.length;
			mInnerCornerRadii = new float[N];
			for (int j = 0; j < N; j++) {
				mInnerCornerRadii[j] = mCornerRadii[j] - mBorderWidth;
			}
		}

		// In oval mode both rects are the same, so the border strokes over the edge of the filled
		// oval.
		if (mOval) {
			if (mBorderWidth > 0) {
				canvas.drawOval(mDrawableRect, mBitmapPaint);
				canvas.drawOval(mBorderRect, mBorderPaint);
			} else {
				canvas.drawOval(mDrawableRect, mBitmapPaint);
			}
		} else {
			mRoundPath.reset();
			if (mBorderWidth > 0) {
				// The fill uses the reduced radii and the border uses the full ones. Resetting in
				// between keeps the two shapes apart.
				mRoundPath.addRoundRect(mDrawableRect, mInnerCornerRadii, Direction.CW);
				canvas.drawPath(mRoundPath, mBitmapPaint);
				mRoundPath.reset();
				mRoundPath.addRoundRect(mBorderRect, mCornerRadii, Direction.CW);
				canvas.drawPath(mRoundPath, mBorderPaint);
			} else {
				mRoundPath.addRoundRect(mDrawableRect, mCornerRadii, Direction.CW);
				canvas.drawPath(mRoundPath, mBitmapPaint);
			}
		}
	}

	@Override
	public int getOpacity() {
		// Always translucent, since the area outside the rounded shape is left transparent.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha, like the color filter, affects only the bitmap paint, not the border.
		mBitmapPaint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		mBitmapPaint.setColorFilter(cf);
		invalidateSelf();
	}

	@Override
	public int getIntrinsicWidth() {
		return mBitmapWidth;
	}

	@Override
	public int getIntrinsicHeight() {
		return mBitmapHeight;
	}

	public float getBorderWidth() {
		return mBorderWidth;
	}

	/**
	 * The rects are not recomputed here. The new inset applies at the next bounds or scale-type
	 * change.
	 */
	public RoundedDrawable setBorderWidth(float width) {
		mBorderWidth = width;
		mBorderPaint.setStrokeWidth(mBorderWidth);
		return this;
	}

	public int getBorderDefaultColor() {
		return mBorderColor.getDefaultColor();
	}

	public RoundedDrawable setBorderColor(int color) {
		return setBorderColor(ColorStateList.valueOf(color));
	}

	public ColorStateList getBorderColor() {
		return mBorderColor;
	}

	/**
	 * Null becomes color 0, which is fully transparent. The paint takes the color for the current
	 * state, with black as the fallback.
	 */
	public RoundedDrawable setBorderColor(ColorStateList colors) {
		if (colors == null) {
			colors = ColorStateList.valueOf(0);
		}

		mBorderColor = colors;
		mBorderPaint
				.setColor(mBorderColor.getColorForState(getState(),
						DEFAULT_BORDER_COLOR));
		return this;
	}

	@Override
	public boolean isStateful() {
		// Only the border color depends on state.
		return mBorderColor.isStateful();
	}

	@Override
	protected boolean onStateChange(int[] state) {
		// Unlike the setter, the fallback here is 0. It returns true only when the paint color
		// really changes, which tells the caller to redraw.
		int newColor = mBorderColor.getColorForState(state, 0);
		if (mBorderPaint.getColor() != newColor) {
			mBorderPaint.setColor(newColor);
			return true;
		} else {
			return super.onStateChange(state);
		}
	}

	public ScaleType getScaleType() {
		return mScaleType;
	}

	public RoundedDrawable setScaleType(ScaleType scaleType) {
		// Null means FIT_CENTER. The matrix is recomputed only on a real change, against the
		// current mViewRect.
		if (scaleType == null) {
			scaleType = ScaleType.FIT_CENTER;
		}
		if (mScaleType != scaleType) {
			mScaleType = scaleType;
			updateShaderMatrix();
			mShaderDirty = true;
		}
		return this;
	}

	public TileMode getTileModeX() {
		return mTileModeX;
	}

	public RoundedDrawable setTileModeX(TileMode tileModeX) {
		// Only the dirty flag is set. Any mode other than CLAMP leaves the new shader without the
		// local matrix, so the bitmap tiles unscaled from the origin.
		if (mTileModeX != tileModeX) {
			mTileModeX = tileModeX;
			mShaderDirty = true;
			invalidateSelf();
		}
		return this;
	}

	public TileMode getTileModeY() {
		return mTileModeY;
	}

	public RoundedDrawable setTileModeY(TileMode tileModeY) {
		if (mTileModeY != tileModeY) {
			mTileModeY = tileModeY;
			mShaderDirty = true;
			invalidateSelf();
		}
		return this;
	}

	public Bitmap toBitmap() {
		// Draws this drawable at its bitmap size. Setting its bounds on the way triggers
		// onBoundsChange and recomputes the matrix.
		return getBitmapFromDrawable(this);
	}

	@Override
	public void setFilterBitmap(boolean filter) {
		mBitmapPaint.setFilterBitmap(filter);
		invalidateSelf();
	}

	@Override
	public void setDither(boolean dither) {
		mBitmapPaint.setDither(dither);
		invalidateSelf();
	}

	public RoundedDrawable setOval(boolean oval) {
		// Setting the oval flag does not invalidate; it shows on the next draw.
		mOval = oval;
		return this;
	}

	public RoundedDrawable setCornerRadii(float[] mCornerRadii) {
		// The caller's array is kept by reference and read again on each draw.
		this.mCornerRadii = mCornerRadii;
		return this;
	}

	public float[] getCornerRadii() {
		return mCornerRadii;
	}
	
	public boolean isOval()
	{
		return mOval;
	}
}
