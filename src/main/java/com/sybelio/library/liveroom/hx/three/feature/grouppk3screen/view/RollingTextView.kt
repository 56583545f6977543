package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

/**
 * A score that rolls: setPreText shows the starting value, rollTo counts up (or down) to the new
 * one. Text that is not a whole number is shown at once.
 */
class RollingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    fun setPreText(text: String) {
        // Cancels a running roll so it cannot overwrite this text.
        animator?.cancel()
        setText(text)
    }

    fun rollTo(text: String) {
        animator?.cancel()
        // The start is whatever the view shows now, usually set by setPreText.
        val from = getText()?.toString()?.toIntOrNull()
        val to = text.toIntOrNull()
        // Non-number text, or an unchanged value, is shown at once without animating.
        if (from == null || to == null || from == to) {
            setText(text)
            return
        }
        animator = ValueAnimator.ofInt(from, to).apply {
            duration = 600
            interpolator = DecelerateInterpolator()
            // Each frame shows a whole number in between, so 10 to 15 passes through 11..14 in
            // 600ms.
            addUpdateListener { setText((it.animatedValue as Int).toString()) }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so it no longer sets text on a detached view.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
