/*
 * A TextView that can draw its single line of text turned by 90 degrees. For any rotation other
 * than DEFAULT_0, it measures itself with the text's width and height swapped and draws the text
 * with its own Paint. DEFAULT_0 leaves both measuring and drawing to TextView. setText(String)
 * refreshes the cached text sizes, and initPaint copies the TextView's colour, typeface and size
 * into the Paint.
 */
package com.sybelio.library.pulltorefresh.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class RotateableTextView extends TextView {

	enum Rotation {
		/**
		 * The degrees go straight to Canvas.rotate, where a positive value turns clockwise, so
		 * POSITIVE_90 turns the text counter-clockwise.
		 */
		DEFAULT_0(0), NEGATIVE_90(90), POSITIVE_90(-90);

		private float mDegrees = 0;

		Rotation(float degrees) {
			mDegrees = degrees;
		}

		public float getDegrees() {
			return mDegrees;
		}
	}

	private Rotation rotation;
	private String text;
	private Paint paint;
	private int textWidth;
	private int textHeight;
	private int measuredWidth;
	private int measuredHeight;

	public RotateableTextView(Context context) {
		super(context);
		textWidth = 0;
		textHeight = 0;
		measuredWidth = 0;
		measuredHeight = 0;
		text = "";
		paint = new Paint();
		rotation = RotateableTextView.Rotation.DEFAULT_0;
		initPaint();
	}

	public RotateableTextView(Context context, Rotation rotateCounterClockwise) {
		super(context);
		textWidth = 0;
		textHeight = 0;
		measuredWidth = 0;
		measuredHeight = 0;
		text = "";
		paint = new Paint();
		rotation = RotateableTextView.Rotation.DEFAULT_0;
		rotation = rotateCounterClockwise;
		initPaint();
	}

	public RotateableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		textWidth = 0;
		textHeight = 0;
		measuredWidth = 0;
		measuredHeight = 0;
		text = "";
		paint = new Paint();
		rotation = RotateableTextView.Rotation.DEFAULT_0;
		initPaint();
	}

	public RotateableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textWidth = 0;
		textHeight = 0;
		measuredWidth = 0;
		measuredHeight = 0;
		text = "";
		paint = new Paint();
		rotation = RotateableTextView.Rotation.DEFAULT_0;
		initPaint();
	}

	private void initPaint() {
		paint.setAntiAlias(true);
		paint.setColor(getTextColors().getDefaultColor());
		paint.setTypeface(getTypeface());
		paint.setTextSize(getTextSize());
		setText(getText().toString());
	}

	private int getTextHeight() {
		Paint.FontMetrics fm = paint.getFontMetrics();
		// ascent is negative, so with ascent -20, descent 5 and leading 0 the height is 25.
		return (int) Math.ceil(fm.leading - fm.ascent + fm.descent);
	}

	private int getTextWidth() {
		// Adds up the advance width of each character and rounds up to whole pixels.
		float widths[] = new float[text.length()];
		int count = paint.getTextWidths(text, 0, text.length(), widths);
		float width = 0f;
		for (int i = 0; i < count; i++)
			width += widths[i];

		return (int) Math.ceil(width);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (rotation == Rotation.DEFAULT_0) {
			super.onDraw(canvas);
		} else {
			canvas.save();
			// The translate and the rotate about the centre of a height×width box map that box
			// onto the view. For a view 30 wide and 100 tall, this is translate(-35, 35) and
			// rotation about (50, 15), which lands on the view's centre (15, 50).
			canvas.translate(-(getHeight() - getWidth()) / 2,
					(getHeight() - getWidth()) / 2);
			canvas.rotate(rotation.getDegrees(), getHeight() / 2, getWidth()
					/ 2);
			canvas.clipRect(0, 0, getHeight(), getWidth());

			Paint.FontMetrics fm = paint.getFontMetrics();
			// Centres the text inside the rotated box. y adds the ascent part so that the baseline
			// sits below the box's top edge.
			int x = (getHeight() - getPaddingLeft() - getPaddingRight() - textWidth) / 2
					+ getPaddingLeft();
			int y = (getWidth() - getPaddingTop() - getPaddingBottom() - textHeight) / 2
					+ getPaddingTop() + (int) Math.ceil(fm.leading - fm.ascent);
			canvas.drawText(text, x, y, paint);
			canvas.restore();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (rotation != Rotation.DEFAULT_0) {
			// Uses the sizes computed in setText and ignores the measure specs.
			setMeasuredDimension(measuredWidth, measuredHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * A String argument selects this overload over TextView.setText(CharSequence). The same text
	 * is a no-op, and null is stored as "". The sizes include the padding at the moment of the
	 * call.
	 */
	public final void setText(String s) {
		if (!text.equals(s)) {
			super.setText(s);
			text = s == null ? "" : s;
			textWidth = getTextWidth();
			textHeight = getTextHeight();
			measuredWidth = getPaddingLeft() + getPaddingRight() + textHeight;
			measuredHeight = getPaddingTop() + getPaddingBottom() + textWidth;
			// Only rotated views need a relayout here, since DEFAULT_0 measuring is left to
			// TextView.
			if (rotation != Rotation.DEFAULT_0) {
				requestLayout();
				invalidate();
			}
		}
	}

	@Override
	public void setTextAppearance(Context context, int resid) {
		super.setTextAppearance(context, resid);
		// Copies the new colour, typeface and size into the Paint used for rotated drawing.
		initPaint();
	}
}
