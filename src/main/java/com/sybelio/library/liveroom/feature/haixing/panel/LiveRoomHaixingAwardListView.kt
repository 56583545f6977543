/*
 * Shows incoming award and bubble messages in a list that the user cannot scroll, and adds them
 * one at a time at a fixed pace. The update methods start a background HandlerThread when needed
 * and pass it each broadcast. On that thread, items are filtered and queued in mListDatas. A poll
 * that reschedules itself every 300 ms then takes the head of the queue and posts it to the view's
 * own handler, which appends it to the current adapter and scrolls to it. initRecyclerView must
 * pick a matching adapter before items can appear, and releaseAll stops both handlers and the
 * thread.
 */
package com.sybelio.library.liveroom.feature.haixing.panel

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.BubbleInfo
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.RedPacketBubbleBroadcast
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.LiveRoomHaixingAwardListFeature
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.adapter.PkRewardAdapter
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.adapter.BubbleInfoAdapter
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.utils.Utils

/**
 * The view itself is the container for the RecyclerView, and it also observes course layout
 * refreshes through onRefreshLayout.
 */
class LiveRoomHaixingAwardListView : BaseObserverView, CourseRefreshLayoutObserver {
    private var mLayoutManager: LinearLayoutManager? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Queue shared by the background thread's handler callbacks; every add and remove is guarded
     * by synchronizing on the list itself. It holds BubbleInfo and GetPkRewardBroadcast objects.
     */
    private val mListDatas: ArrayList<Any> = ArrayList<Any>()
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the view, so
     * addBubbleData runs on that thread.
     */
    private val mHandler: Handler = Handler(MainHandlerCallback(this))
    private var mFeature: LiveRoomHaixingAwardListFeature? = null
    private var mBubbleMsgThread: HandlerThread? = null
    private var mBubbleMsgHandler: Handler? = null
    /**
     * True while a poll message is scheduled. It is set when a poll loop starts and cleared when a
     * poll finds the queue empty or by releaseAll.
     */
    private var isStarPollMsg = false
    /**
     * Holds the last value passed to initRecyclerView, one of the AdapterType constants.
     */
    var mAdapterType: Int = 0

    constructor(context: Context) : super(context) {}
    constructor(context: Context, feature: LiveRoomHaixingAwardListFeature) : this(context) {
        mFeature = feature
    }

    /**
     * Asks the feature to release this view, and does nothing when the view was built without a
     * feature.
     */
    private fun dissmissView() {
        mFeature?.releaseCurrentView(this)
    }

    /**
     * Handles only insert messages. Returning true means the Handler's own handleMessage is not
     * called.
     */
    private class MainHandlerCallback(private val view: LiveRoomHaixingAwardListView) :
        Handler.Callback {

        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_WHAT_INSERT_BUBBLE_DATA -> {
                    if (msg.obj != null) view.addBubbleData(msg.obj)
                }
            }
            return true
        }
    }

    /**
     * After releaseAll has nulled both the thread and the handler, this builds a new pair, so
     * updates keep working after a release. A thread that is not alive is replaced before being
     * started.
     */
    private fun initHandler() {
        if (mBubbleMsgThread == null || !mBubbleMsgThread!!.isAlive) {
            mBubbleMsgThread = HandlerThread("handle-starred-msg")
        }
        if (!(mBubbleMsgThread?.isAlive ?: false)) {
            mBubbleMsgThread?.start()
        }
        if (mBubbleMsgHandler == null) {
            // HandlerThread.getLooper waits until the started thread has prepared its looper, so
            // the handler is bound to that thread.
            val looper = mBubbleMsgThread!!.looper
            mBubbleMsgHandler = Handler(looper, object : Handler.Callback {
                    override fun handleMessage(msg: Message): Boolean {
                        when (msg.what) {
                            MSG_WHAT_POLL_PREMEASURE_BUBBLE_DATA -> {
                                // Expects the bubble_info list from updateGrabRedMsg. The value is
                                // null when the broadcast or its list was null, and then nothing
                                // is queued.
                                val tempData = if (msg.obj != null) msg.obj as List<*> else null
                                if (null != tempData && !tempData.isEmpty()) {
                                    for (obj in tempData) {
                                        if (obj is BubbleInfo) {
                                            // Skips bubbles whose user_id equals the current
                                            // course user. Entries with a null user_id are kept.
                                            if (obj.user_id != null && obj.user_id == LiveCourseGlobalConfig.COURSE_DATA.userId) {
                                                continue
                                            }
                                            // fitNickname runs here, on the background thread and
                                            // before queuing, and only when the current adapter is
                                            // a BubbleInfoAdapter.
                                            val adapter: RecyclerView.Adapter<*>? =
                                                mRecyclerView?.getAdapter()
                                            if (adapter is BubbleInfoAdapter) {
                                                (adapter as BubbleInfoAdapter).fitNickname(context, obj)
                                            }
                                            synchronized(mListDatas) {
                                                mListDatas.add(obj)
                                            }

                                        }

                                    }
                                    // Starts the poll loop only if one is not already running.
                                    // removeMessages prevents a second pending poll. For example,
                                    // three bubbles in one broadcast are queued at once and shown
                                    // at about 300, 600 and 900 ms.
                                    if (mListDatas.size > 0 && !isStarPollMsg!!) {
                                        mBubbleMsgHandler?.removeMessages(MSG_WHAT_POLL_BUBBLE_DATA)
                                        mBubbleMsgHandler?.sendEmptyMessageDelayed(
                                            MSG_WHAT_POLL_BUBBLE_DATA,
                                            300
                                        )
                                        isStarPollMsg = true
                                    }
                                }
                            }
                            // Takes the head of the queue under the lock. If the queue is empty,
                            // it clears the flag and does not reschedule, which ends the loop.
                            MSG_WHAT_POLL_BUBBLE_DATA -> {
                                var objInner: Any? = null
                                synchronized(mListDatas!!) {
                                    if (mListDatas!!.isEmpty()) {
                                        isStarPollMsg = false
                                    } else {
                                        objInner = mListDatas!!.removeAt(0)
                                    }
                                }
                                // Each shown item schedules one more poll. So after the last item,
                                // one extra poll finds the queue empty and stops the loop.
                                if (null != objInner) {
                                    mHandler.sendMessage(
                                        Message.obtain(
                                            mHandler,
                                            MSG_WHAT_INSERT_BUBBLE_DATA,
                                            objInner
                                        )
                                    )
                                    mBubbleMsgHandler?.removeMessages(MSG_WHAT_POLL_BUBBLE_DATA)
                                    mBubbleMsgHandler?.sendEmptyMessageDelayed(
                                        MSG_WHAT_POLL_BUBBLE_DATA,
                                        300
                                    )
                                }
                            }
                            // PK reward broadcasts are queued as they are, without the
                            // current-user filter, and share the same 300 ms pacing with the
                            // bubbles.
                            MSG_WHAT_RECEIVE_PK_BUBBLE_DATA -> {
                                if (msg.obj != null) {
                                    synchronized(mListDatas) {
                                        mListDatas.add(msg.obj)
                                    }
                                    if (mListDatas.size > 0 && !isStarPollMsg!!) {
                                        mBubbleMsgHandler?.removeMessages(MSG_WHAT_POLL_BUBBLE_DATA)
                                        mBubbleMsgHandler?.sendEmptyMessageDelayed(
                                            MSG_WHAT_POLL_BUBBLE_DATA,
                                            300
                                        )
                                        isStarPollMsg = true
                                    }
                                }
                            }
                        }
                        return true
                    }
                })
        }
    }

    /**
     * An item is added only when its type matches the adapter chosen in initRecyclerView.
     * Otherwise it is dropped, for example a GetPkRewardBroadcast while a BubbleInfoAdapter is
     * set. Without a RecyclerView, nothing happens.
     */
    public fun addBubbleData(bean: Any) {
        if (mRecyclerView != null) {
            if (bean is BubbleInfo) {
                val adapter: RecyclerView.Adapter<*>? = mRecyclerView?.getAdapter()
                if (adapter is BubbleInfoAdapter) {
                    (adapter as BubbleInfoAdapter).addItem(bean as BubbleInfo)
                }
            } else if (bean is GetPkRewardBroadcast) {
                val pkRewardAdapter: RecyclerView.Adapter<*>? = mRecyclerView?.getAdapter()
                if (pkRewardAdapter is PkRewardAdapter) {
                    (pkRewardAdapter as PkRewardAdapter).addItem(bean as GetPkRewardBroadcast)
                }
            }
            // The user cannot scroll, so jumping to the last position keeps the newest item
            // visible.
            if (mLayoutManager != null) {
                val adapter: RecyclerView.Adapter<*>? = mRecyclerView?.getAdapter()
                if (adapter != null) {
                    mLayoutManager?.scrollToPosition(adapter.getItemCount() - 1)
                }
            }
        }
    }

    /**
     * Registers a CourseSessionEventDispatcher built on this view through bingingObserverHandler.
     */
    override fun init(context: Context?) {
        super.init(context)
        bingingObserverHandler(CourseSessionEventDispatcher(this))
    }

    /**
     * Creates the RecyclerView only once and re-adds it if it has been detached. The adapter is
     * replaced on every call, which drops the items shown before. An unknown type sets a null
     * adapter, and no items are added after that.
     */
    fun initRecyclerView(adapterType: Int) {
        if (mRecyclerView == null) {
            val recyclerView = RecyclerView(context)
            val layoutManager: LinearLayoutManager =
                object : LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            mLayoutManager = layoutManager
            // Stacking from the end keeps a short list anchored at the bottom edge, so new items
            // push older ones upward.
            mLayoutManager?.setStackFromEnd(true)
            recyclerView.setLayoutManager(layoutManager)
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL).apply {
                setDrawable(recyclerView.getContext().getResources().getDrawable(
                    R.drawable.live_hx_three_shape_starred_item_divider))
            })
            mRecyclerView = recyclerView
        }
        // A view created earlier but removed from this container gets re-added with full-size
        // parameters.
        if (mRecyclerView?.getParent() == null) {
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            addView(mRecyclerView, params)
        }
        mAdapterType = adapterType
        mRecyclerView?.setAdapter(when (adapterType) {
            AdapterType.TYPE_STAR_RED -> { BubbleInfoAdapter() }
            AdapterType.TYPE_SPK -> PkRewardAdapter()
            else -> null
        })
    }

    override fun onDestroy() {
        releaseAll()
        super.onDestroy()
    }

    /**
     * In master full screen, the left margin is 15dp plus half of landscapeSecondWidth. For
     * example, at density 2 with a width of 400, that is 30 + 200 = 230 px. Otherwise the margin
     * is 0. The existing layout params must be RelativeLayout.LayoutParams.
     */
    override fun onRefreshLayout(data: CourseActivityLayoutData?, layoutChange: Boolean) {
        val lp: ViewGroup.LayoutParams? = getLayoutParams()
        if (lp != null) {
            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                val params: RelativeLayout.LayoutParams = lp as RelativeLayout.LayoutParams
                params.leftMargin = Utils.dip2px(
                    context,
                    15f
                ) + (data?.landscapeSecondWidth?.div(2f))!!.toInt()
                setLayoutParams(params)
            } else {
                val params: RelativeLayout.LayoutParams = lp as RelativeLayout.LayoutParams
                params.leftMargin = 0
                setLayoutParams(params)
            }
        }
    }

    /** 释放所有  */
    fun releaseAll() {
        // Removing pending messages drops inserts not yet shown and any scheduled poll. Items
        // still in mListDatas remain, and the next update restarts polling over them.
        mHandler.removeCallbacksAndMessages(null)
        mBubbleMsgHandler?.removeCallbacksAndMessages(null)
        mBubbleMsgHandler = null
        isStarPollMsg = false
        if (mBubbleMsgThread != null) {
            //退出该线程
            if (Build.VERSION.SDK_INT >= 18) {
                mBubbleMsgThread?.quitSafely()
            } else {
                mBubbleMsgThread?.quit()
            }
        }
        mBubbleMsgThread = null
    }

    /**
     * Logs the event and hands the broadcast to the background thread. A null broadcast is sent
     * but ignored there.
     */
    fun updateAwardList(broadcast: GetPkRewardBroadcast?) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("show_other_reward_message")
        initHandler()
        //按时发送数据
        mBubbleMsgHandler?.sendMessage(
            Message.obtain(mBubbleMsgHandler, MSG_WHAT_RECEIVE_PK_BUBBLE_DATA, broadcast)
        )
    }

    /**
     * Only the broadcast's bubble_info list is passed on, to be filtered and queued on the
     * background thread.
     */
    fun updateGrabRedMsg(broadcast: RedPacketBubbleBroadcast?) {
        initHandler()
        //按时发送数据
        mBubbleMsgHandler?.sendMessage(
            Message.obtain(mBubbleMsgHandler, MSG_WHAT_POLL_PREMEASURE_BUBBLE_DATA, broadcast?.bubble_info)
        )
    }

    /**
     * A source-only marker whose companion holds the int values that initRecyclerView maps to
     * adapters.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    annotation class AdapterType {

        companion object {
            /**
             * 没匹配上
             */
            const val TYPE_NONE = 0

            /**
             * 气泡消息
             */
            const val TYPE_STAR_RED = 1

            /**
             * 积分消息
             */
            const val TYPE_SPK = 2
        }

    }

    /**
     * Both overrides are empty, so layout changes come only through onRefreshLayout and cleanup
     * only through releaseAll.
     */
    override fun updateViewLayout() {}
    override fun releaseView() {}

    /**
     * Code 103 is handled by mHandler, and 104 to 106 by the background thread's handler.
     */
    companion object {
        /**
         * 直接接收到数据时的消息what
         */
        private const val MSG_WHAT_INSERT_BUBBLE_DATA = 103
        /**
         * 需要预处理数据时的消息what
         */
        private const val MSG_WHAT_POLL_PREMEASURE_BUBBLE_DATA = 104
        /**
         * 按步骤发送数据的消息what
         */
        private const val MSG_WHAT_POLL_BUBBLE_DATA = 105
        /**
         * 学生星星积分的消息what
         */
        private const val MSG_WHAT_RECEIVE_PK_BUBBLE_DATA = 106
    }
}
