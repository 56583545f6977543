package com.sybelio.library.liveroom.hx.three.feature.grouppk3screen

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.common.config.UserLiveDuration
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.feature.event.EventMessage
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardRes
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast
import com.sybelio.library.liveroom.hx.socket.kodec.UpdatePkResultBroadcast
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager

/**
 * One step of the team PK on the three-screen room, shown over the board: the two teams when the
 * PK starts, the round score, and the result with its treasure box, which asks the server for the
 * reward when tapped. Each step removes itself through the feature when it is done.
 */
class GroupPK3ScreenAnimView(context: Context, private val feature: GroupPk3ScreenFeature) : RelativeLayout(context) {

    /**
     * Runs on the main looper, so server replies posted here touch views on the UI thread. All
     * delayed closes share this handler.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val titleTv: TextView
    private val contentTv: TextView
    private val boxTv: TextView
    /**
     * Set while a reward request is out, so repeated taps send only one.
     */
    private var requesting = false
    /**
     * Set by onDestroy, after which late replies and closes never reach the feature.
     */
    private var destroyed = false

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.parseColor("#99000000"))
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.parseColor("#FF1A237E"))
            setPadding(48, 32, 48, 32)
        }
        titleTv = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFEB3B"))
            textSize = 20f
        }
        contentTv = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
        }
        boxTv = TextView(context).apply {
            setTextColor(Color.parseColor("#FF3E2723"))
            setBackgroundColor(Color.parseColor("#FFFFB300"))
            textSize = 16f
            setPadding(32, 16, 32, 16)
            text = "开宝箱"
            visibility = GONE
            setOnClickListener { openBox() }
        }
        panel.addView(titleTv)
        panel.addView(contentTv)
        panel.addView(boxTv)
        addView(panel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    /**
     * The result of the PK whose box is shown, sent with the reward request.
     */
    private var boxPkResult = 0

    /** PK start: the own team against the opponent, for three seconds. */
    fun showSearchOpponent(pk: StartPkBroadcast) {
        titleTv.text = "小组PK开始"
        contentTv.text = "${pk.group_name ?: ""}  VS  ${pk.opponent_group_name ?: ""}"
        // Three seconds; a later step's closeDelayed cancels this one.
        closeDelayed(3000)
    }

    /**
     * A round's score: from the last known score to this one, with the submit or right rates. The
     * baseline takes this round's values, so the next update starts from them.
     */
    fun showScoreProgress(preInfo: GroupPKInfo, update: UpdatePkResultBroadcast) {
        titleTv.text = resultText(update.pk_result)
        val rate = if (update.has_right_answer) "正确率" else "提交率"
        val selfRate = if (update.has_right_answer) update.right_rate else update.submit_rate
        val opponentRate = if (update.has_right_answer) update.opponent_right_rate else update.opponent_submit_rate
        contentTv.text = "${update.group_name ?: ""} ${preInfo.score} → ${update.score}  $rate $selfRate%\n" +
                "${update.opponent_group_name ?: ""} ${preInfo.opponent_score} → ${update.opponent_score}  $rate $opponentRate%"
        // Updated only after the text is built, so the text shows old → new. For 10 → 15, the next
        // update starts at 15.
        preInfo.group_id = update.group_id
        preInfo.group_name = update.group_name
        preInfo.score = update.score
        preInfo.opponent_group_id = update.opponent_group_id
        preInfo.opponent_group_name = update.opponent_group_name
        preInfo.opponent_score = update.opponent_score
        closeDelayed(5000)
    }

    /** PK over: the final score and result, and the box to open. */
    fun showPkOver(stop: StopPkBroadcast) {
        titleTv.text = resultText(stop.pk_result)
        contentTv.text = "${stop.group_name ?: ""} ${stop.score} : ${stop.opponent_score} ${stop.opponent_group_name ?: ""}"
        // There is no timed close here; the view stays until the box is opened.
        showBox(stop.pk_result)
    }

    /** Back in the room after a PK whose reward was not taken: only the box. */
    fun showBoxRejoin(pkResult: Int) {
        titleTv.text = resultText(pkResult)
        contentTv.text = ""
        showBox(pkResult)
    }

    fun onDestroy() {
        destroyed = true
        // Drops pending closes and any reward reply not yet handled.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun showBox(pkResult: Int) {
        boxPkResult = pkResult
        boxTv.visibility = VISIBLE
    }

    private fun openBox() {
        // Taps are ignored while a request is out.
        if (requesting) {
            return
        }
        requesting = true
        LiveRoomSdkStatisticsManager.onEventAnyInfo("click_open_treasure", boxPkResult)
        // A missing live duration is sent as 0.
        val duration = UserLiveDuration.getLiveDuration()?.toInt() ?: 0
        LiveSocketManager.getPkReward(boxPkResult, feature.pkId, duration, object : LiveSocketManager.SocketCallback {
            override fun onResponse(msgType: MsgType?, message: Message<*, *>?, envelope: MessageEnvelope?) {
                // The reply is posted to the main thread before it touches views.
                mHandler.post { onReward(message as? GetPkRewardRes) }
            }
        })
    }

    private fun onReward(res: GetPkRewardRes?) {
        requesting = false
        if (destroyed) {
            return
        }
        // A reply that is not a reward closes the view with nothing shown.
        if (res == null) {
            close()
            return
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo("receive_treasure_success", res.reward_count)
        // Posts the reward count as an event for other parts of the room.
        EventMessage.post(res.reward_count)
        boxTv.visibility = GONE
        contentTv.text = "获得${res.reward_count}颗海星"
        closeDelayed(3000)
    }

    /**
     * 2 gives the win text, 1 the draw text, and any other value the loss text.
     */
    private fun resultText(pkResult: Int): String = when (pkResult) {
        2 -> "你的小组获胜"
        1 -> "双方平局"
        else -> "对方小组获胜"
    }

    private fun closeDelayed(delay: Long) {
        // Only one close is pending at a time; each new step restarts the timer.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({ close() }, delay)
    }

    private fun close() {
        // Once destroyed, the feature is not asked to release this view.
        if (!destroyed) {
            feature.releaseCurrentView(this)
        }
    }
}
