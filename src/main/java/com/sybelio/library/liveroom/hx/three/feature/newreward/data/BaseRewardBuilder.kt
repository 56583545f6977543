/*
 * Collects the settings shared by every kind of reward popup and defines how the popup view is
 * produced. Callers chain the with setters, each of which stores one value and returns the builder
 * typed as the concrete subclass, so subclass setters stay reachable mid-chain. The chain ends
 * with createView, or with notifyRewardShow, which hands the whole builder to listeners. The
 * fields stay plain mutable state that the created view reads.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.data

import android.content.Context
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardObserver
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseRewardPopView
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * Every setter returns this cast to T, so subclasses must pass their own type as T (as all
 * subclasses here do), or the cast is wrong.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseRewardBuilder<T : BaseRewardBuilder<T>>(
    val context: Context
) {

    var rewardViewClose: BaseRewardPopView.OnRewardViewClose? = null
    var rewardScore: Int = 0
    var rewardCount: Int = 0
    var rewardLevel: Int = 0
    var isDismissible: Boolean = false
    var questionId: String = ""
    var belongContinueRight: Boolean = false

    /**
     * Each subclass picks the concrete view and passes itself to it.
     */
    abstract fun createView(): BaseObserverView

    fun withRewardViewClose(rewardViewClose: BaseRewardPopView.OnRewardViewClose): T {
        this.rewardViewClose = rewardViewClose
        return this as T
    }

    fun withQuestionId(questionId: String): T {
        this.questionId = questionId
        return this as T
    }

    fun withDismissible(dismissible: Boolean): T {
        this.isDismissible = dismissible
        return this as T
    }

    fun withRewardLevel(rewardLevel: Int): T {
        this.rewardLevel = rewardLevel
        return this as T
    }

    fun withRewardCount(rewardCount: Int): T {
        this.rewardCount = rewardCount
        return this as T
    }

    fun withRewardScore(rewardScore: Int): T {
        this.rewardScore = rewardScore
        return this as T
    }

    fun withBelongContinueRight(belongContinueRight: Boolean): T {
        this.belongContinueRight = belongContinueRight
        return this as T
    }

    /**
     * Posts asynchronously on the global message manager, keyed by the NotifyRewardViewShow class,
     * with this builder as the payload.
     */
    fun notifyRewardShow() {
        MessageManager.getGlobalInstance()
            .sendAsyncMessage(RewardObserver.NotifyRewardViewShow::class.java, this)
    }
}
