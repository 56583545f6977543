/*
 * Base layout for group PK overlay views that shows SVGA animations, plays sound effects and
 * removes itself after a delay. The animation view and the sound pool are both created on first
 * use. onDestroy tears both down, so later calls build them again. removeViewDelayed waits off the
 * main thread and then removes the view on Main.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view

import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import android.widget.RelativeLayout
import com.opensource.svgaplayer.SVGAImageView
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.hx.support.widget.TouchAreaSVGAImage
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkLogicAgent
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.logic.TeamEnergyHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PkBaseView( feature:NewGroupPkFeature):AbstractLogicRelativeLayout<NewGroupPkLogicAgent>(feature) {
    /**
     * 定义svg动画显示view
     */
     var svgaImageView: TouchAreaSVGAImage? = null

    /**
     * Built on the first soundPlay call, then released and set to null in onDestroy.
     */
    private var mSoundPool: SoundPool? = null //声音池，加载音效资源
    val teamEnergyHelper = TeamEnergyHelper()
    fun removeViewDelayed(delayed: Long) {
        // The wait runs in the shared live scope, and removeView is switched to Main because it
        // changes the view tree.
        getCommonLiveScope2().launch {
            delay(delayed)
            withContext(Dispatchers.Main) {
                removeView()
            }

        }
    }
    open fun initSVGAView() {
        // The view is created only once, and later calls reuse the same instance.
        if (svgaImageView == null) {
            svgaImageView = TouchAreaSVGAImage(context).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // The ARGB alpha of CC gives a mostly opaque black backdrop behind the animation.
                setBackgroundColor(Color.parseColor("#CC000000"))
                fillMode = SVGAImageView.FillMode.Forward
            }
        }
        // The view is added only when it has no parent, so repeated calls never add it twice.
        if (svgaImageView?.parent == null) {
            addView(svgaImageView)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Click and animation callbacks are detached before stopping, and the view itself stays
        // attached.
        svgaImageView?.apply {
            setClickAreaCallback(null)
            callback = null
            stopAnimation()
        }
        mSoundPool?.release()
        mSoundPool = null
    }
    fun soundPlay(fileName: Int) {
        if (mSoundPool == null) {
            // From API 21 the builder with media attributes is used, and older versions use the
            // legacy constructor; both allow 8 streams at once.
            mSoundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val attrBuild = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                SoundPool.Builder().setMaxStreams(8).setAudioAttributes(attrBuild).build()
            } else {
                SoundPool(8, AudioManager.STREAM_MUSIC, 0)
            }
        }
        val load = mSoundPool!!.load(context, fileName, 1)
        // Each call replaces the listener; on a successful load (status 0) the sound plays at half
        // volume on both channels, once, at normal speed.
        mSoundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (status == 0) {
                soundPool.play(load, 0.5f, 0.5f, 1, 0, 1f)
            }
        }
    }

}
