/*
 * Shows an image from a network URL, a local file path or a resource, and can draw it as a circle
 * or rounded rectangle with a border and a blurred rounded backdrop. setUrl first checks static
 * soft-reference caches. On a miss, network URLs go through CacheResource, whose completion
 * callback calls loadLocalBitmap, and any other string is decoded directly as a file path.
 * Decoding runs on a new thread that stores the result in imageState under its lock and posts
 * MSG_IMAGE_READY. The handler applies the bitmap only if the URL is still current, then fills the
 * caches and notifies listeners. In round mode, updateShader rebuilds the shaders, rectangles and
 * matrix that onDraw uses whenever the bitmap, size or shape settings change.
 */
package com.sybelio.library.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.ImageView;

import com.sybelio.download.CacheResource;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.statuscode.StatusMessage;
import com.sybelio.utils.BitmapUtils;
import com.sybelio.utils.Utils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import net.robinx.lib.blur.StackBlur;

public class AutoDownloadImgView extends ImageView implements GetResourcesObserver {

	/**
	 * Message code posted by the decode thread; msg.obj carries the URL that was decoded.
	 */
	private final static int MSG_IMAGE_READY = 0x01;

	/**
	 * Upper bound for the XML limit: values outside 0..500 fall back to 500.
	 */
	private final static int DEFAULT_MAX_HEIGHT = 500;

	private final static int DEFAULT_MAX_WIDTH = 500;

	/**
	 * Blur is applied only for radii strictly above this value, so 0 or a negative radius also
	 * disables it.
	 */
	private final static int DEFAULT_BLUR_RADIUS = 1; // 1时表示不模糊

	private final static int DEFAULT_ZERO_SIZE = 0;

	private final static int DEFAULT_BORDER_COLOR = Color.BLACK;

	private final static Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

	/**
	 * Decode limits in pixels used for downsampling. A value of 0 disables downsampling on that
	 * axis, and both limits stay 0 when the one-argument constructor is used.
	 */
	private int maxWidth = 0;

	private int maxHeight = 0;

	/**
	 * Any of circle, corner radius or blur corner radius switches drawing to the shader path in
	 * onDraw and locks the scale type to CENTER_CROP.
	 */
	private boolean isRoundShape() {
		if (isCircle || roundSize > 0 || blurRoundSize > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Holds the current URL and bitmaps. It is also the lock shared by the UI thread and the
	 * decode threads.
	 */
	private ImageState imageState = new ImageState();

	private DownloadListener downloadListener = null;

	private DownloadStatusListener statusListener = null;

	private boolean isCircle = false;

	/**
	 * When true, decoded files are rotated by the degree that BitmapUtils reads from the file.
	 */
	private boolean rotateByExif;

	private float xyScale;

	/**
	 * Chooses which measured side onMeasure keeps when xyScale is positive.
	 */
	private boolean relativeToWidth = true;

	/**
	 * 圆角形
	 */
	private RectF viewRect = new RectF(); // View的矩形区域
	/**
	 * Inset by borderWidth on every side of viewRect. The image shader and updateMatrix both fit
	 * the bitmap into it.
	 */
	private RectF imageRect = new RectF(); // 实际图片的矩形区域

	/**
	 * Maps bitmap pixels into imageRect for imageShader and is rebuilt from scratch in
	 * updateMatrix.
	 */
	private Matrix imageMatrix = new Matrix();
	private Paint imagePaint = new Paint(); // 图像画笔
	private Paint borderPaint = new Paint(); // 边框画笔
	private Paint blurPaint = new Paint(); // 模糊画笔
	private BitmapShader imageShader;
	private BitmapShader blurShader;

	/**
	 * Size of the bitmap last given to the shader. getEmptyBitmap also uses it to size the blur
	 * placeholder.
	 */
	private int bitmapWidth;
	private int bitmapHeight;

	private int borderColor = DEFAULT_BORDER_COLOR;
	private int borderWidth = DEFAULT_ZERO_SIZE;

	private int roundSize = DEFAULT_ZERO_SIZE;
	private int blurRoundSize = DEFAULT_ZERO_SIZE; // 用于设置模糊圆角矩形图片的，目标是为了模拟毛玻璃效果
	/**
	 * Both radii are computed in updateShader and are used only when drawing a circle.
	 */
	private float imageRadius;
	private float borderRadius;
	/**
	 * When false, files are decoded at full size whatever maxWidth and maxHeight say.
	 */
	private boolean adjustView = true;

	private int blurRadius = DEFAULT_BLUR_RADIUS;

	/**
	 * The only scale type allowed in round mode, because updateMatrix performs a center crop
	 * itself.
	 */
	private final static ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

	/**
	 * 提供一个缓存，本意是针对列表页进行优化。
	 */
	private static Map<String, SoftReference<Drawable>> drawableCache = new HashMap<String, SoftReference<Drawable>>();
	/**
	 * Blurred bitmaps keyed by URL and shared by all instances. The garbage collector can clear a
	 * referent, so every lookup checks both the entry and its get().
	 */
	private static Map<String, SoftReference<Bitmap>> bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
	/**
	 * Resource drawables keyed by resource id and shared by all instances.
	 */
	private static SparseArray<SoftReference<Drawable>> resourceDrawableCache = new SparseArray<SoftReference<Drawable>>();

	/**
	 * Created with the default constructor, so it handles messages on the thread that built the
	 * view. A message whose URL no longer matches getUrl2 comes from a superseded setUrl and is
	 * dropped.
	 */
	private Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg == null) {
				return;
			}
			if (msg.obj instanceof String && msg.what == MSG_IMAGE_READY) {
				String uri = (String) msg.obj;
				if (Utils.isStringEquals(imageState.getUrl2(), uri)) {
					if (imageState.getBitmap3() != null) {
						setImageBitmap(imageState.getBitmap3());
						if (blurRadius > DEFAULT_BLUR_RADIUS) {
							// The blurred bitmap is cached only when blur is on, so that a later
							// cache hit in setUrl can restore it together with the drawable.
							bitmapCache.put(uri, new SoftReference<Bitmap>(imageState.getBlurBitmap()));
						}
						// After setImageBitmap, getDrawable returns the drawable that wraps the
						// decoded bitmap, and that drawable is what gets cached.
						drawableCache.put(uri, new SoftReference<Drawable>(getDrawable()));
					}
					// download listener
					if (downloadListener != null) {
						// The listener gets a null drawable when no bitmap was produced. The
						// status listener below still reports true whenever the URL matches.
						downloadListener.onDownloaded(uri, imageState.getBitmap3() == null ? null : getDrawable());
					}
					if (statusListener != null) {
						statusListener.onDownloadStatus(true, uri, null);
					}
				}
			}
		}
	};

	/**
	 * No attributes are read here: the decode limits stay 0 and shapeSet stays false until a
	 * setter such as setImageRoundSize is called.
	 */
	@SuppressWarnings("deprecation")
	public AutoDownloadImgView(Context context) {
		super(context);
	}

	/**
	 * Download progress is ignored.
	 */
	public void onProgress(int progress, String uri) {
	}

	/**
	 * The listener is registered before setUrl so that a synchronous cache hit already reaches it.
	 */
	@Deprecated
	public void setUrl(String uri, DownloadListener listener) {
		setOnDownLoadListener(listener);
		setUrl(uri);
	}

	@SuppressWarnings("deprecation")
	public AutoDownloadImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.base_auto_download_view);
		int max_height = a.getInteger(R.styleable.base_auto_download_view_base_auto_download_view_max_img_height, DEFAULT_MAX_HEIGHT);
		int max_width = a.getInteger(R.styleable.base_auto_download_view_base_auto_download_view_max_img_width, DEFAULT_MAX_WIDTH);
		xyScale = a.getFloat(R.styleable.base_auto_download_view_base_auto_download_view_xyscale, 0.f);
		relativeToWidth = a.getBoolean(R.styleable.base_auto_download_view_base_auto_download_view_is_relative_x, true);
		// Clamps each limit, for example 800 becomes 500, -1 becomes 500 and 300 stays 300.
		maxWidth = max_width >= 0 && max_width <= DEFAULT_MAX_WIDTH ? max_width : DEFAULT_MAX_WIDTH;
		maxHeight = max_height >= 0 && max_height <= DEFAULT_MAX_HEIGHT ? max_height : DEFAULT_MAX_HEIGHT;
		isCircle = a.getBoolean(R.styleable.base_auto_download_view_base_auto_download_view_is_circle, false);
		rotateByExif = a.getBoolean(R.styleable.base_auto_download_view_base_auto_download_view_is_adjust, false);
		roundSize = a.getDimensionPixelSize(R.styleable.base_auto_download_view_base_auto_download_view_circle_size, DEFAULT_ZERO_SIZE);
		blurRoundSize = a.getDimensionPixelSize(R.styleable.base_auto_download_view_base_auto_download_view_blur_circle_size, DEFAULT_ZERO_SIZE);
		blurRadius = a.getInt(R.styleable.base_auto_download_view_base_auto_download_view_blur, DEFAULT_BLUR_RADIUS);
		// Border attributes are read only in round mode. An updateShader call made before shapeSet
		// was true only recorded shapePending, so that deferred update runs here.
		if (isRoundShape()) {
			borderWidth = a.getDimensionPixelSize(R.styleable.base_auto_download_view_base_auto_download_view_circle_width, DEFAULT_ZERO_SIZE);
			borderColor = a.getColor(R.styleable.base_auto_download_view_base_auto_download_view_circle_color, DEFAULT_BORDER_COLOR);
			shapeSet = true;
			if (shapePending) {
				updateShader();
				shapePending = false;
			}
		}
		a.recycle();
		YrLogger.d("autodownload", "max_height:" + maxHeight + "  max_width:" + maxWidth);
	}

	/**
	 * 没有加载图片的时候，给出一个空图片
	 */
	private Bitmap getEmptyBitmap() {
		// Placeholder for the blur shader when no blurred bitmap exists yet. It is sized like the
		// current bitmap and filled white.
		Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
		bitmap.eraseColor(Color.parseColor("#FFFFFF"));
		return bitmap;
	}

	/**
	 * Applies a cached drawable and fires both listeners synchronously, as the handler does after
	 * a decode. The caller must already have checked that the cache entry and its referent are
	 * non-null.
	 */
	private void setDrawable(String uri) {
		setImageDrawable(drawableCache.get(uri).get());
		if (downloadListener != null) {
			downloadListener.onDownloaded(uri, drawableCache.get(uri).get());
		}
		if (statusListener != null) {
			statusListener.onDownloadStatus(true, uri, null);
		}
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getBorderWidth() {
		return borderWidth;
	}

	/**
	 * In round mode this reports CENTER_CROP regardless of the scale type stored in ImageView,
	 * because that is how updateMatrix crops.
	 */
	@Override
	public ScaleType getScaleType() {
		if (isRoundShape()) {
			return DEFAULT_SCALE_TYPE;
		}
		return super.getScaleType();
	}

	public String getUrl() {
		return imageState.getUrl2();
	}

	/**
	 * Layers are drawn in this order: blur backdrop, then border, then image, so each layer covers
	 * the one before. A non-circle view with roundSize 0, which is blur only, draws the plain
	 * ImageView content over the backdrop.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (!isRoundShape()) {
			super.onDraw(canvas);
		} else {
			if (getDrawable() == null) {
				return; // couldn't do shape with no image
			}
			if (0 < blurRoundSize) {
				canvas.drawRoundRect(imageRect, blurRoundSize, blurRoundSize, blurPaint);
			}
			if (isCircle) {
				if (borderWidth != 0) {
					// Example: in a 100x100 view with borderWidth 10, borderRadius is 45, so the
					// 10-wide stroke spans radii 40 to 50. imageRect is 10..90, so imageRadius is
					// 40 and the image meets the stroke's inner edge.
					canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
				}
				canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
			} else {
				// draw圆角图片
				if (0 < roundSize) {
					if (borderWidth != 0) {
						// For rectangles borderPaint keeps its fill style, so this fills the whole
						// view. The image drawn next inside imageRect leaves only a borderWidth
						// band visible, and the extra radius keeps that band's outer corners
						// concentric with the image corners.
						canvas.drawRoundRect(viewRect, roundSize + borderWidth, roundSize + borderWidth, borderPaint);
					}
					canvas.drawRoundRect(imageRect, roundSize, roundSize, imagePaint);
				} else {
					super.onDraw(canvas);
				}
			}
		}
	}

	@Override
	public void onResourcesCompleted(String uid, CompletedResource resource) {
		// Only the download for the current URL is decoded. uid is passed on as the URL so the
		// decode thread can repeat the staleness check.
		if (imageState.getUrl2() != null && imageState.getUrl2().equals(uid)) {
			if (resource != null) {
				loadLocalBitmap(resource.getCompleteFile().getAbsolutePath(), uid);
			}
		}
	}

	@Override
	public void onResourcesError(String uid, StatusMessage msg) {
		// Errors are forwarded without checking that uid is the current URL.
		if (statusListener != null) {
			statusListener.onDownloadStatus(false, uid, msg);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// xyScale is width divided by height. Relative to width, 300 wide at 1.5 gives a height of
		// 200. Relative to height, 200 high gives a width of 300.
		if (xyScale > 0) {
			int s_width;
			int s_height;
			if (relativeToWidth) {
				s_width = getMeasuredWidth();
				// Adding 0.5 before the int cast rounds to the nearest pixel instead of
				// truncating.
				s_height = (int) ((1.f * s_width / xyScale) + 0.5f);

			} else {
				s_height = getMeasuredHeight();
				s_width = (int) ((1.f * s_height * xyScale) + 0.5f);
			}
			setMeasuredDimension(s_width, s_height);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (isRoundShape()) {
			// The shader rectangles and radii depend on the view size, so they are rebuilt.
			updateShader();
		}
	}

	/**
	 * Only affects decodes that start after this call.
	 */
	public void setAdjustView(boolean adjust) {
		adjustView = adjust;
	}

	public void setBorderColor(int borderColor) {
		if (borderColor == this.borderColor) {
			return;
		}
		this.borderColor = borderColor;
		// Only the color changes here, so a repaint is enough and the shader geometry is kept.
		borderPaint.setColor(borderColor);
		invalidate();
	}

	public void setBorderWidth(int borderWidth) {
		if (borderWidth == this.borderWidth) {
			return;
		}
		// A new width changes the imageRect inset and both radii, so the shader is rebuilt.
		// Setting shapeSet stops that rebuild from being deferred.
		shapeSet = true;
		this.borderWidth = borderWidth;
		updateShader();
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		if (isRoundShape()) {
			// In round mode the bitmap is stored in imageState so that updateShader shades it.
			// Outside round mode imageState's bitmap is left untouched.
			imageState.setBitmap(bm);
			updateShader();
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		if (isRoundShape()) {
			// A non-bitmap drawable is rendered into a bitmap by drawableToBitmap, and a null
			// result leaves updateShader to fall back on getDrawable.
			imageState.setBitmap(drawableToBitmap(drawable));
			updateShader();
		}
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		if (isRoundShape()) {
			imageState.setBitmap(drawableToBitmap(getDrawable()));
			updateShader();
		}

	}

	public void setImageRoundSize(int roundSize) {
		if (roundSize == this.roundSize) {
			return;
		}
		// Setting a positive size turns round mode on for later draws, measure and scale-type
		// checks.
		shapeSet = true;
		this.roundSize = roundSize;
		updateShader();
	}

	public void setOnDownLoadListener(DownloadListener listener) {
		downloadListener = listener;
	}

	public void setOnDownStatusListener(DownloadStatusListener listener) {
		statusListener = listener;
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		// In round mode any type other than CENTER_CROP throws. CENTER_CROP itself is accepted but
		// not passed on to ImageView.
		if (isRoundShape()) {
			if (scaleType != DEFAULT_SCALE_TYPE) {
				throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
			}
		} else {
			super.setScaleType(scaleType);
		}
	}

	/**
	 * shapeSet becomes true once shape attributes or setters have been applied. Until then
	 * updateShader only records shapePending.
	 */
	private boolean shapeSet;
	private boolean shapePending;

	/**
	 * Needs a bitmap: it falls back to converting the current drawable, and if there is still none
	 * it returns with the old shader and geometry unchanged. It reads imageState under its lock
	 * because decode threads write to it.
	 */
	private void updateShader() {
		if (!shapeSet) {
			// 形状属性尚未设置，等构造完成后再更新
			shapePending = true;
			return;
		}
		synchronized (imageState) {
			if (imageState.getBitmap3() == null) {
				imageState.setBitmap(drawableToBitmap(getDrawable()));
				// 取不到图片时不更新着色器
				if (imageState.getBitmap3() == null) {
					return;
				}
			}

			imageShader = new BitmapShader(imageState.getBitmap3(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			bitmapHeight = imageState.getBitmap3().getHeight();
			bitmapWidth = imageState.getBitmap3().getWidth();
			if (blurRadius > DEFAULT_BLUR_RADIUS) {
				// With blur on but no blurred bitmap yet, the white placeholder is used as the
				// backdrop.
				Bitmap bb = imageState.getBlurBitmap() != null ? imageState.getBlurBitmap() : getEmptyBitmap();
				blurShader = new BitmapShader(bb, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
				blurPaint.setAntiAlias(true);
				blurPaint.setShader(blurShader);
			}
		}
		imagePaint.setAntiAlias(true);
		imagePaint.setShader(imageShader);

		if (isCircle) {
			// Only the circle border is stroked. The rectangle border stays filled, as onDraw
			// relies on.
			borderPaint.setStyle(Paint.Style.STROKE);
			borderPaint.setStrokeWidth(borderWidth);
		}
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(borderColor);

		viewRect.set(0, 0, getWidth(), getHeight());
		// The stroke is centered on its path, so subtracting borderWidth before halving puts the
		// stroke's outer edge on the view edge.
		borderRadius = Math.min((viewRect.height() - borderWidth) / 2, (viewRect.width() - borderWidth) / 2);
		imageRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);
		imageRadius = Math.min(imageRect.height() / 2, imageRect.width() / 2);
		updateMatrix();
		invalidate();
	}

	/**
	 * Center-crop fit. The aspect ratios are compared by cross-multiplying, and the relatively
	 * wider side overflows and is centered. Example: a 200x100 bitmap in an 80x80 imageRect gives
	 * 200*80 > 80*100, so scale is 80/100 = 0.8, the scaled width is 160 and dx is (80-160)/2 =
	 * -40.
	 */
	private void updateMatrix() {
		imageMatrix.set(null);
		float scale = 1.f;
		float dx = 0;
		float dy = 0;
		Matrix matrix = imageMatrix;
		if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
			scale = imageRect.height() / bitmapHeight;
			dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
		} else {
			scale = imageRect.width() / bitmapWidth;
			dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
		}
		matrix.setScale(scale, scale);
		// borderWidth is added because imageRect starts at borderWidth, not 0.
		matrix.postTranslate((int) (dx + .5f) + borderWidth, (int) (dy + .5f) + borderWidth);
		imageShader.setLocalMatrix(imageMatrix);
	}

	/**
	 * 加载本地资源,这里需要根据view来缩放大图片,保证不出现OOM
	 */
	private void loadLocalBitmap(final String path, final String url) {
		// An empty path or a missing file returns silently, so neither listener hears about it.
		if (Utils.isStringEmpty(path))
			return;

		if (!(new File(path)).exists()) {
			return;
		}

		try {
			// Every call starts its own thread. Overlapping loads are settled by the URL checks
			// under the lock and in the handler.
			Thread thread = new Thread(new Runnable() {

				@Override
				public void run() {
					int degree = 0;
					BitmapFactory.Options opts = new BitmapFactory.Options();
					// The first pass reads only the image dimensions, with no pixel memory
					// allocated.
					opts.inJustDecodeBounds = true;
					if (rotateByExif) {
						degree = BitmapUtils.getBitmapDegree(path);
					}
					BitmapFactory.decodeFile(path, opts);
					try {
						int width = opts.outWidth;
						int height = opts.outHeight;
						opts.inSampleSize = 1;

						if (adjustView) {
							// A landscape image is checked against maxWidth and any other against
							// maxHeight. Example: 2000x1000 with maxWidth 500 gives round(4.0) =
							// 4, which decodes to about 500x250, and 1200 wide gives round(2.4) =
							// 2.
							if (width > height) {
								if (width > maxWidth && maxWidth != 0)
									opts.inSampleSize = Math.round((width * 1.0f) / maxWidth);
							} else {
								if (height > maxHeight && maxHeight != 0)
									opts.inSampleSize = Math.round((height * 1.0f) / maxHeight);
							}
						}

						opts.inJustDecodeBounds = false;
						opts.inPurgeable = true;
						opts.inInputShareable = true;
						// RGB_565 uses two bytes per pixel instead of four and drops alpha.
						opts.inPreferredConfig = Bitmap.Config.RGB_565;
						synchronized (imageState) {
							// The URL check and the bitmap write share the lock with setUrl, so a
							// load superseded by a newer setUrl stops before decoding and sends no
							// message.
							if (!Utils.isStringEquals(url, imageState.getUrl2())) {
								return;
							}
							Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
							if (rotateByExif && degree != 0 && bitmap != null) {
								bitmap = BitmapUtils.rotateBitmapByDegree(bitmap, degree);
							}
							// A failed decode leaves the previous bitmap in imageState.
							if (bitmap != null) {
								imageState.setBitmap(bitmap);
							}
							if (blurRadius > DEFAULT_BLUR_RADIUS && bitmap != null) {
								// The blur is computed from the sampled, and possibly rotated,
								// bitmap.
								Bitmap blurBitmap = StackBlur.blurNativelyPixels(bitmap, blurRadius, false);
								imageState.setBlurBitmap(blurBitmap);
							}
						}
					} catch (OutOfMemoryError oom) {
						YrLogger.d("AutoDownloadImgView", "out of memory");
					}
					// Also reached after an OutOfMemoryError, so the handler still reports for
					// this URL using whatever imageState holds.
					messageHandler.sendMessage(Message.obtain(messageHandler, MSG_IMAGE_READY, url));
				}
			});
			thread.start();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception x) {
			x.printStackTrace();
		}
	}

	/**
	 * 设置显示资源图片
	 */
	public void setUrl(String uri, int resId) {
		// The resource drawable is shown right away, then setUrl(uri) starts loading. If uri is
		// empty, the resource stays displayed.
		SoftReference<Drawable> d = resourceDrawableCache.get(resId);
		if (d != null && d.get() != null) {
			setImageDrawable(d.get());
		} else {
			setImageResource(resId);
			resourceDrawableCache.put(resId, new SoftReference<Drawable>(getDrawable()));
		}
		setUrl(uri);
	}

	/**
	 * drawable转bitmap
	 */
	private Bitmap drawableToBitmap(Drawable drawable) {
		// A BitmapDrawable yields its own backing bitmap. Any other drawable is rendered into a
		// new ARGB_8888 bitmap, and an OutOfMemoryError yields null, which updateShader treats as
		// no image.
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		try {
			Bitmap bitmap;
			if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
				// A ColorDrawable, or any drawable without intrinsic size, is drawn into a single
				// pixel that the shader then stretches.
				bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
			} else {
				bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
			}

			Canvas canvas = new Canvas(bitmap);
			// Bounds are set to the whole canvas so the drawable fills the bitmap exactly.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
			return bitmap;
		} catch (OutOfMemoryError e) {
			return null;
		}

	}

	/**
	 * 设置图片路径，一个是网络或本地图片链接，一个是本地资源图片id，二者只能取其一
	 */
	public void setUrl(String uri) {

		// The source is reset to uri with no bitmap before anything else, so any decode for an
		// older URL fails its URL check. blurBitmap is not reset by setSource.
		synchronized (imageState) {
			imageState.setSource(uri, null);
		}
		if (Utils.isStringEmpty(uri)) {
			return;
		}

		// On a cache hit with blur on, the cached blurred bitmap is restored when it is still
		// alive. Otherwise control falls through to setDrawable without restoring one.
		if (drawableCache.get(uri) != null && drawableCache.get(uri).get() != null) {
			if (blurRadius > DEFAULT_BLUR_RADIUS) {
				if (bitmapCache.get(uri) != null && bitmapCache.get(uri).get() != null) {
					imageState.setBlurBitmap(bitmapCache.get(uri).get());
					setDrawable(uri);
					return;
				}
			}
			setDrawable(uri);
		} else {
			loadImage(uri);
		}

	}

	private void loadImage(String uri) {
		// Strings that are not valid URLs are treated as local file paths, with the same string
		// used as both path and URL.
		if (Utils.isValidUrl(uri)) {
			CacheResource.getInstance().getCacheResource(this, uri);
		} else {
			loadLocalBitmap(uri, uri);
		}

	}

	/**
	 * Plain holder: callers synchronize on the instance itself. setSource replaces the URL and
	 * bitmap together but leaves blurBitmap as it was.
	 */
	private class ImageState {
		private String url = null;
		private Bitmap bitmap = null;
		private Bitmap blurBitmap = null;

		public Bitmap getBitmap3() {
			return bitmap;
		}

		public Bitmap getBlurBitmap() {
			return blurBitmap;
		}

		public String getUrl2() {
			return url;
		}

		public void setBitmap(Bitmap b) {
			bitmap = b;
		}

		public void setBlurBitmap(Bitmap bbb) {
			blurBitmap = bbb;
		}

		public void setSource(String uri, Bitmap b) {
			url = uri;
			bitmap = b;
		}
	}

	/**
	 * Called from the handler after a decode, or synchronously inside setUrl on a cache hit.
	 */
	public interface DownloadListener {
		/**
		 * 完成回调
		 * @param uri 图片网址
		 * @param drawable 下载的图片
		 */
		public void onDownloaded(String uri, Drawable drawable);
	}

	/**
	 * getcacheresource 下载结果回调
	 */
	public interface DownloadStatusListener {
		/**
		 * 状态回调
		 * @param success 是否下载成功，省略了很多的状态判断
		 * @param uri 图片网址
		 * @param msg 如果失败了，错误提示
		 */
		public void onDownloadStatus(boolean success, String uri, StatusMessage msg);
	}
}
