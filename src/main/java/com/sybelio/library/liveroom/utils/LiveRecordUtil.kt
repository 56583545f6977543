package com.sybelio.library.liveroom.utils

/**
 * 语音录制, 与 VoiceRecorder 为同一类型
 */
typealias LiveRecordUtil = VoiceRecorder
