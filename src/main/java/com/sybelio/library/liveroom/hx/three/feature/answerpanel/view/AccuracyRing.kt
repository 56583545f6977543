package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Accuracy of the answer panel: the percentage as text inside a ring filled to the same share.
 */
class AccuracyRing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 0 to 100 */
    var progress: Int = 0

    private var sizeSpan: AbsoluteSizeSpan? = null
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    init {
        gravity = Gravity.CENTER
    }

    fun setRingWidth(width: Int) {
        paint.strokeWidth = width.toFloat()
        invalidate()
    }

    /** Size of the number; the percent sign keeps the text size. */
    fun setTextSizeSpan(span: AbsoluteSizeSpan) {
        sizeSpan = span
    }

    /**
     * Setting progress does not redraw; call this afterwards.
     */
    fun refreshProgress() {
        // Clamped, so 120 shows "100%" and -5 shows "0%".
        val number = progress.coerceIn(0, 100).toString()
        val text = SpannableString("$number%")
        // The span covers only the digits. For "75%" that is characters 0 to 2.
        sizeSpan?.let { text.setSpan(it, 0, number.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        setText(text)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The arc is inset by half the stroke so the ring is not clipped at the view's edges.
        val half = paint.strokeWidth / 2
        rect.set(half, half, width - half, height - half)
        paint.color = Color.parseColor("#33999999")
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#FF43A047")
        // Starts at the top and sweeps 3.6 degrees per percent, so 50 gives 180 degrees.
        canvas.drawArc(rect, -90f, 3.6f * progress.coerceIn(0, 100), false, paint)
        // Drawn last so the text sits over the ring.
        super.onDraw(canvas)
    }
}
