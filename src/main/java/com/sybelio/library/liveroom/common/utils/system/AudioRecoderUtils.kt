/*
 * Records microphone audio with MediaRecorder, as AMR-NB at most MAX_LENGTH long, into a file
 * path. It also samples the amplitude every SPACE milliseconds and tells a listener whether each
 * sample counts as loud. startRecord configures, prepares and starts the recorder, then begins the
 * sampling loop. stopRecord stops and releases the recorder and sets it to null, which ends the
 * loop, and returns the elapsed milliseconds. The listener can be set at any time, and it is read
 * on each sample.
 */
package com.sybelio.library.liveroom.common.utils.system

import android.media.MediaRecorder
import android.os.Handler
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import java.io.File

class AudioRecoderUtils() {

    /**
     * MAX_LENGTH is 600000 milliseconds, that is ten minutes, and it is passed to setMaxDuration.
     */
    companion object {
        //录音最大时长
        const val MAX_LENGTH: Int = 1000 * 60 * 10
    }

    private val TAG = "MediaRecord"

    //输出文件
    private var filePath: String = "/dev/null"
    //声明mediarecorder对象
    private var mMediaRecorder: MediaRecorder? = null

    //录音开始时间和结束时间
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * 录音状态监听
     */
    private var audioStatusUpdateListener: OnAudioStatusUpdateListener? = null


    /**
     * Created with no Looper argument, so it uses the constructing thread's Looper, and the
     * sampling runs on that thread.
     */
    private val mHandler = Handler()
    //定时器，用于更新录音音量分贝
    private val mUpdateMicStatusTimer = Runnable { updateMicStatus() }

    private val BASE = 1
    /**
     * BASE 1 leaves the raw amplitude unchanged; SPACE is the delay in milliseconds between
     * samples.
     */
    private val SPACE = 100// 间隔取样时间


    /**
     * With the no-argument constructor, output goes to /dev/null.
     */
    constructor(file: File) : this() {
        this.filePath =  file.absolutePath
    }

    /**
     * 更新麦克状态
     */
    private fun updateMicStatus() {
        if (mMediaRecorder != null) {
            // maxAmplitude gives the peak since its previous call, so each sample covers roughly
            // the last SPACE milliseconds.
            val ration = mMediaRecorder!!.maxAmplitude.toDouble() / BASE
            if (ration > 1) {
                // For example, an amplitude of 10000 gives 80 dB, above 70, so onUpdate is called;
                // 1000 gives 60 dB, so onPuseVoice is called.
                val db =  20 * Math.log10(ration)
                if (audioStatusUpdateListener != null && db > 70) {
                    LiveLog.d("microphone"," 分贝 : ${db}")
                    audioStatusUpdateListener?.onUpdate()
                } else {
                    audioStatusUpdateListener?.onPuseVoice()
                }
            } else {
                audioStatusUpdateListener?.onPuseVoice()
            }

            // The runnable reposts itself and stops only once mMediaRecorder is null.
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE.toLong())
        }
    }

    /**
     * 设置音频录制状态更新监听
     */
    public  fun setOnAudioStatusUpdateListener( audioStatusUpdateListener: OnAudioStatusUpdateListener?) {
        this.audioStatusUpdateListener = audioStatusUpdateListener
    }

    /**
     * 开始录音
     */
    public fun startRecord() {

        //开始录音
        if (mMediaRecorder == null) {
            mMediaRecorder = MediaRecorder()
        }
        mMediaRecorder?.setOnErrorListener(null)

        // The setters run in the order MediaRecorder requires: audio source, format, encoder and
        // output, then prepare before start.
        try {
            //设置音频录入源
            mMediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            //设置音频输出格式
            mMediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            //设置音频编码方式
            mMediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            //设置输出文件
            mMediaRecorder?.setOutputFile(filePath)
            //设置录音最大时长
            mMediaRecorder?.setMaxDuration(MAX_LENGTH)
            //准备录音
            mMediaRecorder?.prepare()
            //开始录音
            mMediaRecorder?.start()
            startTime = System.currentTimeMillis()

            //更新录音分贝

            updateMicStatus()
            LiveLog.i("ACTION_START", "startTime"+startTime)

        }catch (e : Throwable) {
            LiveLog.i(TAG,"call startAmr(File mRecAudioFile) failed!"+e.message)
            // After any failure the recorder is released and set to null, so the next startRecord
            // builds a new one and stopRecord returns 0.
            mMediaRecorder?.reset()
            mMediaRecorder?.release()
            mMediaRecorder = null
        }

    }

    /**
     * 停止录音
     */
    public fun stopRecord() : Long {
        if (mMediaRecorder == null)
            return 0

        endTime = System.currentTimeMillis()
        LiveLog.i("ACTION_END", "endTime"+endTime)

        // stop can throw, for example when called too soon after start; the error is ignored so
        // that reset and release still run.
        try {
            mMediaRecorder?.setOnErrorListener(null)
            mMediaRecorder?.setOnInfoListener(null)
            mMediaRecorder?.setPreviewDisplay(null)
            mMediaRecorder?.stop()
        }catch (e : Throwable){

        }

        mMediaRecorder?.reset()
        mMediaRecorder?.release()
        mMediaRecorder = null

        LiveLog.i("ACTION_LENGTH", "Time"+(endTime - startTime))
        // This is wall-clock time: a start at 1500 and a stop at 4200 return 2700, even if the
        // recorder already halted at MAX_LENGTH.
        return endTime - startTime

    }

    /**
     * Called on the handler's thread once per sample: onUpdate for samples above 70 dB,
     * onPuseVoice for the rest.
     */
    interface OnAudioStatusUpdateListener {
        /**
         * 录音中，声音分贝超过阈值
         */
        fun onUpdate()

        /**
         * 录音中，声音分贝未超过阈值
         */
        fun onPuseVoice()
    }

}
