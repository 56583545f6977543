/*
 * Declares only a callback that reports which reward view closed, plus an optional question id.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.pop

import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView

class BaseRewardPopView {

    interface OnRewardViewClose {
        fun onCloseView(baseObserverView: BaseObserverView, questionId: String?)
    }
}
