/*
 * Holds one playback span of audio as start and end times.
 */
package com.sybelio.library.liveroom.entity.audio

import kotlin.jvm.JvmField

/**
 * 音频播放的时间段，包含开始时间、结束时间
 */
class AudioRange {
    @JvmField
    var startTime = 0//时间点

    @JvmField
    var endTime = 0//时间点
}
