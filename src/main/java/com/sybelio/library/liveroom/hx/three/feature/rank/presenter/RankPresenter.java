/*
 * Connects one ranking tab's view to a RankModel by reacting to socket replies and app events.
 * addEventListener subscribes only to the reply types for its rankType, plus event 60119 for every
 * type. Each reply is applied to the model, and the rebuilt list and self row are then pushed to
 * the view. The view must be a RankFragment, because handlers cast it to call fragment methods.
 * detachView nulls the view and model, after which both handlers and refreshRank do nothing.
 */
package com.sybelio.library.liveroom.hx.three.feature.rank.presenter;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.EnergyListRes;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.feature.rank.fragment.RankFragment;
import com.sybelio.library.liveroom.hx.three.feature.rank.model.RankModel;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.ListRefreshView;

public class RankPresenter implements CourseEventObserver, CourseMsgObserver<MsgType> {
    /**
     * Created in the constructor and nulled by detachView; the null checks in the handlers depend
     * on that.
     */
    public RankModel rankModel;
    private ListRefreshView view;
    /**
     * One of 100, 101 or 102, fixed at construction; it picks the subscriptions in
     * addEventListener and the query sent by refreshRank.
     */
    private int rankType = 0;

    public RankPresenter(ListRefreshView view, int type) {
        this.view = view;
        rankModel = new RankModel();
        rankType = type;
    }

    @Override
    public void handleMessage(MsgType type, Message<?, ?> data, MessageData<MsgType> messageData) {
        // Replies arriving after detachView are dropped here.
        if (rankModel == null || view == null) return;
        switch (type) {
            case REWARD_QUERY_RES:
                // A reply whose payload is not the expected message class yields null and is
                // ignored rather than applied.
                ResponseMessage.RewardQueryRes res = MessageUtils.castOrNull(data, ResponseMessage.RewardQueryRes.class);
                if (res == null) return;
                rankModel.applyRewardQuery(res);
                // The list is refreshed before the self row is bound with the same type code the
                // model's requestRank uses; the cast requires the view to be a RankFragment.
                view.updateListView(rankModel.getRankList());
                ((RankFragment)view).bindSelfRank(rankModel.getSelfItem(), 100);
                break;
            case VOTE_RANK_GROUP_RES:
                ResponseMessage.VoteRank voteRankGroupRes = MessageUtils.castOrNull(data, ResponseMessage.VoteRank.class);
                if (voteRankGroupRes == null) return;
                rankModel.applyVoteRank(voteRankGroupRes);
                view.updateListView(rankModel.getRankList());
                ((RankFragment)view).bindSelfRank(rankModel.getSelfItem(), 101);
                break;
            case ENERGY_LIST_RES:
                EnergyListRes energyListRes = MessageUtils.castOrNull(data, EnergyListRes.class);
                if (energyListRes == null)
                    return;
                rankModel.applyEnergyList(energyListRes);
                view.updateListView(rankModel.getRankList());
                ((RankFragment)view).bindSelfRank(rankModel.getSelfItem(), 102);
                break;
            case REWARD_INDIVIDUAL_BROADCAST://表扬广播
                // A praise broadcast has the fragment issue a fresh rank request, whose reply then
                // arrives as REWARD_QUERY_RES.
                if (view != null) {
                    ((RankFragment) view).sendRankRequest();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 移除事件汇总
     */
    public void removeEventListener() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(RankPresenter.class.getSimpleName(), "deleteEventListener");
        }
        // Unsubscribes from every subscriber this presenter may have been registered with.
        MessageManager.getEventSubscribe2().unsubscribe(this);
        MessageManager.getEventSubscribe().unsubscribe(this);
        MessageManager.getObserverSubscribe2().unsubscribe(this);
    }


    public void detachView() {
        // Nulling both makes later messages and refreshRank calls no-ops; subscriptions stay until
        // removeEventListener runs.
        view = null;
        rankModel = null;
    }

    /**
     * 刷新排行榜数据
     */
    public void refreshRank() {
        if (rankModel != null) {
            // Only sends the query; the list updates when the matching reply reaches
            // handleMessage.
            rankModel.requestRank(rankType);
        }
    }

    @Override
    public void handleMessage(int key, Object arg, MessageData<Integer> data) {
        switch (key) {
            case 60119://刷新排行榜
                // The refresh is skipped while the fragment reports its user rank view as hidden.
                if (view != null && ((RankFragment)view).isUserRankViewShown()){
                    refreshRank();
                }
                break;
        }
    }

    /**
     * 注册事件监听
     */
    public void addEventListener() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(RankPresenter.class.getSimpleName(), "addEventListener");
        }
        // Every rank type listens for this event, whatever its reply subscriptions.
        MessageManager.getEventSubscribe().subscribe(this, 60119);

        // Type 100 also receives praise broadcasts; any other rankType value gets no reply
        // subscription, so its list would never fill.
        if (rankType == 100) {
            MessageManager.getObserverSubscribe2().subscribe(this, MsgType.REWARD_QUERY_RES);
            MessageManager.getObserverSubscribe2().subscribe(this, MsgType.REWARD_INDIVIDUAL_BROADCAST);
        } else if (rankType == 101) {
            MessageManager.getObserverSubscribe2().subscribe(this, MsgType.VOTE_RANK_GROUP_RES);
        } else if (rankType == 102) {
            MessageManager.getObserverSubscribe2().subscribe(this, MsgType.ENERGY_LIST_RES);
        }
    }
}
