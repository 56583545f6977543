/*
 * Live-room feature of board type LUCK that shows a lottery reward view when a lottery starts and
 * tears that view down on release. On initialization it binds a LuckObserver, which calls
 * showLuckRewardView and releaseFeature from socket broadcasts. It also declares itself exclusive
 * with the recommend board.
 */
package com.sybelio.library.liveroom.hx.three.feature.luck

import android.content.Context
import android.view.ViewGroup
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStartBroadcast

class LuckFeature : LiveFeature {

    constructor(context: Context?, boardType: BoardType?, flags: Int) : super(context, boardType, flags)

    constructor(context: Context?, boardType: BoardType?) : super(context, boardType)

    private var luckThreeScreenView : LuckThreeScreenView? = null

    override fun feature(): BoardType {
        return BoardType.LUCK
    }

    override fun initialFeature(group: ViewGroup?) {
        super.initialFeature(group)
        bingingObserverHandler(LuckObserver(this))
        exclusiveFeature(BoardType.RECOMMEND_BOARD)
    }

    override fun releaseFeature() {
        if (luckThreeScreenView != null){
            luckThreeScreenView?.let {
                it.onDestroy()
            }
        }
    }

    /**
     * Creates the view the first time and reuses that instance for later lottery starts, passing
     * this feature and the broadcast to show.
     */
    fun showLuckRewardView(startBroadcast: LotteryActivityStartBroadcast){
        if (luckThreeScreenView == null){
            luckThreeScreenView = LuckThreeScreenView();
        }
        luckThreeScreenView!!.show(this, startBroadcast)
    }


}
