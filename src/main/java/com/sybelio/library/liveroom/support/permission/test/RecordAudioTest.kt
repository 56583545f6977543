/*
 * Decides whether the microphone can be used. From Android Q it asks PackageManager for
 * RECORD_AUDIO; below that it builds an AudioRecord and checks that recording really starts. When
 * no recorder can be built or recording throws, the answer is granted only on a device with no
 * microphone feature at all.
 */
package com.sybelio.library.liveroom.support.permission.test

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.sybelio.utils.ContextProvider

class RecordAudioTest(private val mContext: Context) : PermissionCheck {

    @Throws(Throwable::class)
    override fun isGranted(): Boolean {
        // 判断是否获得录音权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextProvider.getApplicationContext().packageManager
                .checkPermission(
                    Manifest.permission.RECORD_AUDIO,
                    ContextProvider.getApplicationContext().packageName
                ) == PackageManager.PERMISSION_GRANTED
        }

        val audioRecord: AudioRecord? = createRecorder()
        try {
            // Getting no recorder from any configuration is treated like a failed recording.
            return if (audioRecord == null) {
                !checkMicrophone(mContext)
            } else {
                audioRecord.startRecording()
                // Granted only if the state reads as recording right after startRecording.
                audioRecord.recordingState == AudioRecord.RECORDSTATE_RECORDING
            }
        } catch (throwable: Throwable) {
            return !checkMicrophone(mContext)
        } finally {
            // Releases the recorder on every path, including a throw.
            audioRecord?.release()
        }
    }

    companion object {
        private val SAMPLE_RATES = intArrayOf(8000, 11025, 22050, 44100)

        /**
         * @return [AudioRecord]
         */
        private fun createRecorder(): AudioRecord? {
            // Nested loops go by rate, then encoding, then channel, 16 combinations in all. The
            // order starts 8000 Hz 8-bit mono, 8000 Hz 8-bit stereo, then 8000 Hz 16-bit mono. The
            // first one with a valid buffer size that initializes is returned.
            for (rate in SAMPLE_RATES) {
                shortArrayOf(AudioFormat.ENCODING_PCM_8BIT.toShort(), AudioFormat.ENCODING_PCM_16BIT.toShort()).forEach { audioFormat ->
                    shortArrayOf(AudioFormat.CHANNEL_IN_MONO.toShort(), AudioFormat.CHANNEL_IN_STEREO.toShort()).forEach { channelConfig ->
                        val bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig.toInt(), audioFormat.toInt())
                        if (bufferSize != AudioRecord.ERROR_BAD_VALUE) { // check if we can instantiate and have a success
                            val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, rate, channelConfig.toInt(), audioFormat.toInt(), bufferSize)
                            if (recorder.state == AudioRecord.STATE_INITIALIZED) return recorder
                        }
                    }
                }
            }
            return null
        }

        /**
         * @return true 设备有麦克风，false 设备无麦克风
         */
        private fun checkMicrophone(context: Context): Boolean {
            return context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
        }
    }
}
