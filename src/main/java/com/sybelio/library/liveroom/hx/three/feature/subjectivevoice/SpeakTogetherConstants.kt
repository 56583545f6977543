/*
 * Groups speak-together status codes, tip strings, an attempt limit, a default type and a view
 * tag. All are private, so no code outside this object can read them.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice

object SpeakTogetherConstants {
    private const val codeStart = 1000

    private const val codeRecording = 1001

    private const val codeUploading = 1002

    private const val codeResult = 1003

    private const val codeFinish = 1004

    private const val codeTimeout = 1008

    private const val tipSpeakLoudly = "大声说出你的答案吧"
    private const val tipTryAgain = "说错了没关系，勇敢尝试吧"
    private const val maxAttempts = 5
    private const val defaultType = 1

    private const val viewTag = "PlayBackSpeakTogetherView"
}
