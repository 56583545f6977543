package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.three.R

/**
 * The voice game's microphone: a mic icon between two sound bars that follow the read volume.
 * Single mode (the student alone on the page) gets a larger mic.
 */
class MicrophoneView(context: Context, singleMode: Boolean) : LinearLayout(context) {

    private val leftWave = WaveView(context)
    private val rightWave = WaveView(context)

    init {
        id = R.id.live_hx_three_id_voice_game_mic_view
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Single mode gets a 64dp mic, otherwise 48dp; the bars take the same height.
        val micSize = ScreenUtils.dp2px(context, if (singleMode) 64f else 48f)
        val waveWidth = ScreenUtils.dp2px(context, 60f)
        leftWave.setLineCount(WAVE_LINES)
        leftWave.setReverse(true)
        rightWave.setLineCount(WAVE_LINES)
        for (wave in arrayOf(leftWave, rightWave)) {
            // Both bars get the same maximum and, below, the same level, so they stay in step.
            wave.setMaxValue(MAX_VOLUME)
        }
        addView(leftWave, LayoutParams(waveWidth, micSize))
        addView(ImageView(context).apply {
            setImageResource(R.drawable.live_hx_three_open_class_voice_btn_cycle)
        }, LayoutParams(micSize, micSize))
        addView(rightWave, LayoutParams(waveWidth, micSize))
    }

    /** Resets both bars to their quiet height. */
    fun start() {
        // Both bars return to the level of 25.
        leftWave.setDefaultValue(DEFAULT_LEVEL)
        rightWave.setDefaultValue(DEFAULT_LEVEL)
    }

    fun updateVolume(volume: Int) {
        // Volume should be on the same 0..255 scale as MAX_VOLUME.
        leftWave.setLevel(volume.toFloat())
        rightWave.setLevel(volume.toFloat())
    }

    companion object {
        private const val WAVE_LINES = 8
        private const val DEFAULT_LEVEL = 25f
        /** Volumes are read against the RTC range, 0..255. */
        private const val MAX_VOLUME = 255f
    }
}
