/*
 * Draws the image normally. Once a progress has been set, it overlays a diamond whose corners sit
 * at the midpoints of the view's edges, filled from the bottom to a height in proportion to the
 * progress. setClipProgress clamps the value and invalidates so that onDraw repaints.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

/**
 * 顶点裁剪imageview
 * 
 */
public class ClipImageView extends ImageView {

	/**
	 * A negative value means no progress has been set, so onDraw draws only the image.
	 * setClipProgress never stores a negative value.
	 */
	private float clipProgress = -1;

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
		}

	};

	public ClipImageView(Context context) {
		super(context);
	}

	/**
	 * Clamps to 0..1: -0.2 becomes 0 and 1.4 becomes 1. At 0 the diamond path is still built but
	 * its fill is empty.
	 */
	public void setClipProgress(float progress) {
		if (progress < 0)
			clipProgress = 0;
		else if (progress > 1)
			clipProgress = 1;
		else
			clipProgress = progress;
		invalidate();
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (clipProgress >= 0) {
			final int w = getWidth();
			final int h = getHeight();
			if (w > 0 && h > 0) {
				Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
				Canvas bmCanvas = new Canvas(bm);
				Paint p = new Paint();
				p.setARGB(0xFF, 110, 197, 204);
				Path path = new Path();
				path.moveTo(w / 2f, 0);
				path.lineTo(w, h / 2f);
				path.lineTo(w / 2f, h);
				path.lineTo(0, h / 2f);
				bmCanvas.clipPath(path);
				// The rectangle's top is height × (1 − progress). With height 100 and progress
				// 0.25 it covers rows 75 to 100, so only the lowest quarter of the diamond is
				// filled.
				bmCanvas.drawRect(new Rect(0,
						(int) (getHeight() * (1 - clipProgress)), w, h), p);
				canvas.drawBitmap(bm, 0, 0, null);
			}
		}
	}
}
