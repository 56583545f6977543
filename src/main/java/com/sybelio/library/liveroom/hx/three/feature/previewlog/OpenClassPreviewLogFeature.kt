/*
 * A live-room feature for the preview log board that hosts a lazily created log view inside
 * itself. initialFeature binds a PreviewLogObserver, which calls showView, dismissView and showLog
 * when messages arrive. showLog does nothing until showView has created the view. Dismissing the
 * feature view also removes the log view but keeps the instance, so a later showView reuses it.
 */
package com.sybelio.library.liveroom.hx.three.feature.previewlog

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.three.feature.previewlog.observer.PreviewLogObserver

class OpenClassPreviewLogFeature : LiveFeature {


    var oreviewLogView: OpenClassPreviewLogView? = null

    override fun feature(): BoardType {
        return BoardType.PREVIEW_LOG
    }

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)
    constructor(context: Context?, boardType: BoardType?, priority: Int) : super(
        context,
        boardType,
        priority
    )

    override fun initialFeature(group: ViewGroup?) {
        super.initialFeature(group)
        bingingObserverHandler(PreviewLogObserver(this))
    }


    override fun dismissFeatureView(animated: Boolean) {
        super.dismissFeatureView(animated)
        dismissView()
    }


    fun showLog(log: String) {
        oreviewLogView?.showLog(log)
    }

    fun dismissView() {
        oreviewLogView?.run {
            this@OpenClassPreviewLogFeature.removeView(this)
        }

    }

    fun showView() {
        if (oreviewLogView == null) {
            // The feature must already have a parent here, because the view is built from the
            // parent's context.
            oreviewLogView = OpenClassPreviewLogView(this.parent!!.context)
        }
        (oreviewLogView?.parent as? ViewGroup)?.removeView(oreviewLogView)
        this.addView(oreviewLogView)
    }


}
