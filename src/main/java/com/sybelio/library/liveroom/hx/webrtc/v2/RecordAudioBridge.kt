/*
 * Feeds audio frames from the RTC adapter into the recording engine. start registers this object
 * as the adapter's audio frame observer, sets voiceOutSidePcm on the bean, initializes
 * RecordEnginSupport with the callback and starts recording. onAudioFrame then hands each non-null
 * buffer to onBufferData. stop detaches the observer and stops recording. startWithBean and
 * stopBridge follow the same steps without calling init, and stopBridge cancels instead of
 * stopping.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

import com.sybelio.library.liveroom.record.RecordEnginSupport
import com.sybelio.library.recordengine.IEngineCallBack
import com.sybelio.library.recordengine.OralRecordBean

class RecordAudioBridge : IRtcAudioFrameObserver{

    fun start(bean: OralRecordBean,callBack: IEngineCallBack){
        var rtcAdapter = RtcFactory.getAdapter()
        rtcAdapter?.setAudioFrameObserver(this)
        bean.voiceOutSidePcm = true
        RecordEnginSupport.getInstance().init(callBack)
        RecordEnginSupport.getInstance().onClickRecordStart(bean)

    }

    fun stop(){
        var rtcAdapter = RtcFactory.getAdapter()
        // If getAdapter returns null, the detach is skipped, but the engine is still stopped.
        rtcAdapter?.setAudioFrameObserver(null)
        RecordEnginSupport.getInstance().onClickRecordStop()
    }
    override fun onPlaybackFrame(
        bytes: ByteArray?,
        samples: Int,
        channels: Int,
        bytesPerSample: Int,
        sampleRate: Int
    ): Boolean {
        return super.onPlaybackFrame(bytes, samples, channels, bytesPerSample, sampleRate)
    }

    override fun onRecordFrame(
        bytes: ByteArray?,
        samples: Int,
        channels: Int,
        bytesPerSample: Int,
        sampleRate: Int
    ): Boolean {
        return super.onRecordFrame(bytes, samples, channels, bytesPerSample, sampleRate)
    }

    fun startWithBean(bean: OralRecordBean) {
        val rtcAdapter = RtcFactory.getAdapter()
        rtcAdapter?.setAudioFrameObserver(this)
        bean.voiceOutSidePcm = true
         RecordEnginSupport.getInstance().onClickRecordStart(bean);
    }

    fun stopBridge() {
        val rtcAdapter = RtcFactory.getAdapter()
        rtcAdapter?.setAudioFrameObserver(null)
        RecordEnginSupport.getInstance().onCancel();
    }

    override fun onAudioFrame(
        bytes: ByteArray?,
        samples: Int,
        channels: Int,
        bytesPerSample: Int,
        sampleRate: Int
    ) {
        // A null buffer is dropped. Samples, channels, bytesPerSample and sampleRate are not
        // forwarded, so the engine gets only the raw bytes.
        bytes?.apply {
            RecordEnginSupport.getInstance().onBufferData(this)
        }
    }
}
