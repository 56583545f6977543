/*
 * Groups audio play ranges with the total duration of the audio.
 */
package com.sybelio.library.liveroom.entity.audio

import kotlin.jvm.JvmField

/**
 * 音频区间
 */
class AudioSegments {

    @JvmField
    var segments: List<AudioRange>? = null//音频区间分布

    @JvmField
    var duration = 0//总时长

}
