/*
 * Holds a private retry limit of five and a log tag, readable only inside this object.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice

object SpeakTogetherUploadConfig {
    private const val maxRetryCount = 5

    private const val logTag = "OssSpeakTogetherAudioUpload"
}
