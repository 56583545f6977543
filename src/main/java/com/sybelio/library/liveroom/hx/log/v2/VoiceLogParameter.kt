/*
 * Names the voice-question log options, each logged with one question_id value.
 */
package com.sybelio.library.liveroom.hx.log.v2

/**
 * voiceQues 语音题 log
 */
class VoiceLogParameter(option: String):LiveLogParameter(option) {

    companion object{
        const val VOICE_QUES_SHOW="voice_ques_show" //语音展示log
        const val VOICE_QUES_SUBMIT="voice_ques_submit" // 语音提交log
        const val VOICE_QUES_CLOSE="voice_ques_close" // 语音关闭log
    }

    /**
     * Unknown options return null, so buildJson yields no payload.
     */
    override fun paramsKey(): Array<String>? {
        when(option){
            VOICE_QUES_SHOW,VOICE_QUES_SUBMIT,VOICE_QUES_CLOSE->return arrayOf("question_id")
            else->return null
        }

    }
}
