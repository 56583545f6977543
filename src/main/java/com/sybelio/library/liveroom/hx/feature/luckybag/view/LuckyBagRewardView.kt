package com.sybelio.library.liveroom.hx.feature.luckybag.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagModel
import com.sybelio.library.liveroom.hx.feature.luckybag.LuckyBagObserver
import com.sybelio.library.liveroom.kvo.message.MessageNotify
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * The lucky bag's card: the prizes on offer, how many joined and the time to the draw, over one of
 * its pages (join, waiting, result, delivery address, winners, rules). Its buttons send the
 * LuckyBagObserver notifies the logic agent acts on.
 */
class LuckyBagRewardView(context: Context?) : CourseRelativeLayout(context) {
    private var tvRewards: TextView? = null
    private var ivPicture: ImageView? = null
    private var tvCount: TextView? = null
    private var tvTime: TextView? = null
    private var tvMessage: TextView? = null
    private var tvAction: TextView? = null
    private var tvUsers: TextView? = null

    override fun init(context: Context?) {
        super.init(context)
        val view = View.inflate(context, R.layout.live_hx_common_lucky_bag_reward_view, this)
        tvRewards = view.findViewById(R.id.tv_lucky_bag_rewards)
        ivPicture = view.findViewById(R.id.iv_lucky_bag_picture)
        tvCount = view.findViewById(R.id.tv_lucky_bag_count)
        tvTime = view.findViewById(R.id.tv_lucky_bag_time)
        tvMessage = view.findViewById(R.id.tv_lucky_bag_message)
        tvAction = view.findViewById(R.id.tv_lucky_bag_action)
        tvUsers = view.findViewById(R.id.tv_lucky_bag_users)
        // The card takes its own taps, so only a tap beside it reaches the view's click listener.
        view.findViewById<View>(R.id.ll_lucky_bag_card).setOnClickListener { }
        view.findViewById<View>(R.id.tv_lucky_bag_rules).setOnClickListener {
            notify(LuckyBagObserver.NotifyClickRules::class.java)
        }
        tvUsers?.setOnClickListener {
            notify(LuckyBagObserver.NotifyClickUsers::class.java)
        }
    }

    private fun notify(type: Class<out MessageNotify>) {
        MessageManager.getNotifySubscribe().sendEmptyMessage(type)
    }

    /**
     * Null text hides the button. The button is enabled only when it has a notify or an onClick,
     * and a tap sends the notify before running onClick. Each call replaces the listener, so the
     * previous page's action is dropped.
     */
    private fun setAction(text: String?, notify: Class<out MessageNotify>?, onClick: (() -> Unit)? = null) {
        val action = tvAction ?: return
        action.visibility = if (text == null) View.GONE else View.VISIBLE
        action.text = text
        action.isEnabled = notify != null || onClick != null
        action.setOnClickListener {
            notify?.let { notify(it) }
            onClick?.invoke()
        }
    }

    /**
     * Every page sets the message, the action and the winners link together, so nothing from the
     * previous page lingers.
     */
    private fun setPage(message: String?, action: String?, notify: Class<out MessageNotify>?, users: Boolean) {
        tvMessage?.text = message
        setAction(action, notify)
        tvUsers?.visibility = if (users) View.VISIBLE else View.GONE
    }

    /**
     * The prizes of the bag (coins and the lucky prize) and how many students joined.
     */
    fun showInfo(model: LuckyBagModel?) {
        // The offered prizes come from status.rewardInfo and show the fixed prize's name, not its
        // value.
        val reward = model?.status?.rewardInfo
        tvRewards?.text = rewardText(reward?.fixed_reward?.title, reward?.fixed_reward?.name,
            reward?.probability_reward?.title, reward?.probability_reward?.name)
        val picture = reward?.probability_reward?.picture
        ivPicture?.visibility = if (picture.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!picture.isNullOrEmpty()) {
            ivPicture?.let { Glide.with(it).load(picture).into(it) }
        }
        // A missing count shows as 0.
        tvCount?.text = "已有${model?.userCount ?: 0}人参与"
    }

    /**
     * Seconds left before the draw, as mm:ss; a negative count hides the time.
     */
    fun setCountdownTime(countdown: Int) {
        tvTime?.visibility = if (countdown < 0) View.GONE else View.VISIBLE
        if (countdown >= 0) {
            // 125 seconds gives 02:05. Minutes don't roll into hours, so 3600 seconds gives 60:00.
            tvTime?.text = String.format("%02d:%02d后开奖", countdown / 60, countdown % 60)
        }
    }

    /**
     * Before the draw: the join button, or the waiting page once joined.
     */
    fun showNotRewardView(model: LuckyBagModel?) {
        showInfo(model)
        // The joined path goes to the waiting page, which runs showInfo a second time.
        if (model?.joined == true) {
            showWaitRewardView(model)
        } else {
            setPage("参与福袋，等待开奖", "参与", LuckyBagObserver.NotifyClickGet::class.java, false)
        }
    }

    fun showWaitRewardView(model: LuckyBagModel?) {
        showInfo(model)
        // A null notify with a text leaves the button visible but disabled.
        setPage("参与成功，请等待开奖", "已参与", null, false)
    }

    /**
     * After the draw: what the student won, or that the bag has been drawn. A won item with a
     * delivery address leads on to the address page.
     */
    fun showGetRewardView(model: LuckyBagModel?) {
        showInfo(model)
        // The draw is over, so the time is hidden. A later non-negative setCountdownTime would
        // show it again.
        tvTime?.visibility = View.GONE
        val reward = model?.rewardInfo
        // Not joined is checked first, so a student who didn't join never sees a prize even when
        // rewardInfo is set.
        val message = when {
            model?.joined != true -> "福袋已开奖"
            reward?.fixed_reward == null && reward?.probability_reward == null -> "福袋已开奖，请查看中奖名单"
            else -> "恭喜获得 " + rewardText(reward.fixed_reward?.title, reward.fixed_reward?.value ?: reward.fixed_reward?.name,
                reward.probability_reward?.title, reward.probability_reward?.name)
        }
        // The address button appears only when winnerList is set. The winners link shows after
        // every draw.
        if (model?.winnerList != null) {
            setPage(message, "确认收货地址", LuckyBagObserver.NotifyClickConfirmAddress::class.java, true)
        } else {
            setPage(message, null, null, true)
        }
    }

    /**
     * The delivery address of a won item, which the submit button confirms through the address
     * dialog; without one, the joined student's waiting page.
     */
    fun showAddressView(model: LuckyBagModel?) {
        val address = model?.winnerList
        if (address == null) {
            showWaitRewardView(model)
            return
        }
        showInfo(model)
        // Stored as the agent reads the prize's receiver: name, phone, province, city, county, street.
        tvMessage?.text = "收货人: ${address.bagId}  ${address.nickname}\n" +
            "${address.avatarUrl} ${address.rewardName} ${address.rewardPicture} ${address.rewardType}"
        // Submit sends no notify. It does something only when this view's parent is a
        // LuckyBagView.
        setAction("提交", null) { (parent as? LuckyBagView)?.showConfirmDialog() }
        tvUsers?.visibility = View.GONE
    }

    /**
     * The winners of the bag, from the last user list the server sent.
     */
    fun reloadUserList(model: LuckyBagModel?) {
        val res = model?.rewardUsers
        // The lists are merged in this order and deduplicated by user_id, keeping a user's first
        // entry.
        val users = (res?.probability_reward_two_user_list.orEmpty() + res?.probability_reward_user_list.orEmpty() +
            res?.fixed_reward_user_list.orEmpty()).distinctBy { it.user_id }
        // Each line takes one prize, in this order: second lucky prize name, then lucky amount as
        // a frame, then fixed amount as coins. A user with only a fixed amount of 5 reads "name
        // 金币x5".
        val lines = users.map { user ->
            val prize = user.probability_reward_two?.name ?: user.probability_reward?.amount?.let { "头像框x$it" }
                ?: user.fixed_reward?.amount?.let { "金币x$it" } ?: ""
            "${user.name ?: ""}  $prize"
        }
        setPage(if (lines.isEmpty()) "暂无中奖名单" else "中奖名单\n" + lines.joinToString("\n"), null, null, false)
    }

    /**
     * Puts the result away for the winners page.
     */
    fun dismissLuckyBagRewardView() {
        // A placeholder until reloadUserList replaces it; the action and the winners link stay
        // hidden meanwhile.
        tvMessage?.text = "中奖名单加载中"
        setAction(null, null)
        tvUsers?.visibility = View.GONE
    }

    fun showRules(model: LuckyBagModel?) {
        // Each rule is its title and content joined by a space and trimmed. An empty list shows
        // 暂无规则.
        val rules = model?.status?.rule_desc.orEmpty().joinToString("\n") { "${it.title ?: ""} ${it.content ?: ""}".trim() }
        setPage(if (rules.isEmpty()) "暂无规则" else rules, null, null, false)
    }

    companion object {
        /**
         * A part is added only when its title or name is non-null. The fixed part joins with no
         * separator, the lucky part with one space, and the parts are joined by two spaces. ("A",
         * "10", "B", "C") gives "A10  B C".
         */
        fun rewardText(fixedTitle: String?, fixedName: String?, luckyTitle: String?, luckyName: String?): String {
            val parts = mutableListOf<String>()
            if (fixedTitle != null || fixedName != null) parts.add("${fixedTitle ?: ""}${fixedName ?: ""}")
            if (luckyTitle != null || luckyName != null) parts.add("${luckyTitle ?: ""} ${luckyName ?: ""}".trim())
            return parts.joinToString("  ")
        }
    }
}
