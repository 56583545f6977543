/*
 * Shows the MVP praise animation view on request and tears it down again. showPraiseRankView
 * builds the view once a parent exists, sends event 2001 on the event bus, attaches the view and
 * starts it with the given words. dismissView releases the view, removes it and clears the
 * reference, so the next show builds a new instance. The observer bound in initialFeature makes
 * both calls from bus traffic.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.mvp

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.socket.kodec.InspireWords
import com.sybelio.library.liveroom.manager.message.MessageManager

class LiveRoom3ScreenMVPAnimFeature : LiveFeature {

    private var view: LiveRoom3ScreenMVPAnimView? = null

    constructor(context: Context?, type: BoardType?) : super(context, type)

    constructor(context: Context?, type: BoardType?, windowType: Int) : super(context, type, windowType)

    override fun initialFeature(contentView: ViewGroup?) {
        super.initialFeature(contentView)
        bingingObserverHandler(LiveRoom3ScreenMVPAnimObserver(this))
    }

    override fun feature(): BoardType {
        return BoardType.SCORE_RANK_MVP_ANIM
    }

    fun showPraiseRankView(words: InspireWords?) {
        // The view is created only when a parent is present and none exists yet, so it is reused
        // until dismissView clears it.
        if (parent != null && view == null) {
            view = LiveRoom3ScreenMVPAnimView(this, parent!!.context)
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001)
        // Detaching before adding lets a repeated show call re-attach the existing instance
        // instead of adding it a second time.
        removeViewNotDestroy(view)
        addView(view)
        view?.showPraiseSvgaView(words)
    }

    override fun dismissFeatureView(animated: Boolean) {
        // The animation view is released before the base class dismisses the feature.
        dismissView()
        super.dismissFeatureView(animated)
    }

    fun dismissView() {
        view?.run {
            releaseView()
            this@LiveRoom3ScreenMVPAnimFeature.removeView(view)
        }
        // Cleared even when nothing was attached, so a later show always builds a fresh view.
        view = null
    }
}
