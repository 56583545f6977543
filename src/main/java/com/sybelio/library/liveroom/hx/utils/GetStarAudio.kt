/*
 * Plays one short sound effect through a SoundPool shared via the lazily created Default instance.
 * The pool is built on the first play. Each play loads the raw resource, and the load-complete
 * listener starts it once loading succeeds. release frees the pool, so the next play builds a new
 * one.
 */
package com.sybelio.library.liveroom.hx.utils

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

class GetStarAudio {

    companion object {

        @JvmStatic
        val Default: GetStarAudio by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GetStarAudio() }

    }

    private var mSoundPool: SoundPool? = null

    private fun initSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSoundPool = SoundPool.Builder().setMaxStreams(1).setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            ).build()
        } else {
            mSoundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        }
        mSoundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            // 加载成功
            if (status == 0) {
                // Left and right volume 0.5, priority 0, no loop, normal rate.
                soundPool.play(sampleId, 0.5f, 0.5f, 0, 0, 1f)
            }
        }
    }


    fun play() {
        if (mSoundPool == null) {
            initSoundPool()
        }
        // Only queues loading; the sound starts later from the listener set in initSoundPool.
        mSoundPool?.load(
                LiveCourseGlobalConfig.getActivcity(),
                R.raw.live_hx_get_star,
                1
            )
    }

    fun release() {
        mSoundPool?.release()
        mSoundPool = null
    }

}
