/*
 * Routes reward socket messages and numeric event codes to a RewardFeature. subscribeMessages
 * registers four message types and two codes, which the two switches below dispatch. Typed
 * messages are converted with MessageUtils.castOrNull before the matching show method on the
 * feature runs; unknown types reach an empty default.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward.observer;

import android.content.Context;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.socket.MessageUtils;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RewardEveryone;
import com.sybelio.library.liveroom.hx.socket.kodec.RewardIndividual;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassGetPhotoWallRewardRes;
import com.sybelio.library.liveroom.hx.three.feature.reward.RewardFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class RewardMessageObserver extends MessageObserver2<RewardFeature, MsgType> {

    public RewardMessageObserver(RewardFeature observer) {
        super(observer);
    }

    @Override
    public void subscribeMessages(Context context) {
        // These four types match the cases in onMessage; a type added here without a matching case
        // lands in the empty default and is dropped.
        subscribeTypes(MsgType.REWARD_INDIVIDUAL_P2P, MsgType.REWARD_EVERYONE_BROADCAST,
                MsgType.COME_TO_CLASS_REWARD_P2P, MsgType.SMALL_CLASS_GET_PHOTO_WALL_REWARD_RES);
        // Codes are delivered to onEvent rather than onMessage, and these two values are exactly
        // the cases handled there.
        subscribeCodes(70020, 70041);
    }

    @Override
    public void onMessage(MsgType action, final RewardFeature observer, Message<?, ?> msg, MessageData<MsgType> messageData) {
        switch (action) {
            case REWARD_INDIVIDUAL_P2P: {//单人奖励学生
                RewardIndividual rewardIndividual =
                        MessageUtils.castOrNull(msg, RewardIndividual.class);
                // A null result from castOrNull ends handling without calling the feature; the
                // same guard appears in each typed case.
                if (rewardIndividual == null) return;
                observer.showRewardIndividual(rewardIndividual);
                break;
            }
            case REWARD_EVERYONE_BROADCAST: {//群奖励学生(新)
                RewardEveryone rewardEveryone =
                        MessageUtils.castOrNull(msg, RewardEveryone.class);
                if (rewardEveryone == null) return;
                observer.showRewardEveryoneNew(rewardEveryone);
                break;
            }
            case COME_TO_CLASS_REWARD_P2P: {
                ResponseMessage.Come2ClassReward come2ClassReward =
                        MessageUtils.castOrNull(msg, ResponseMessage.Come2ClassReward.class);
                if (come2ClassReward == null) return;
                observer.showCome2ClassReward(come2ClassReward, messageData);
            }

            case SMALL_CLASS_GET_PHOTO_WALL_REWARD_RES:
                SmallClassGetPhotoWallRewardRes res=MessageUtils.castOrNull(msg, SmallClassGetPhotoWallRewardRes.class);
                // Only a positive count is shown: a count of 3 calls showPhotoWallReward(3), while
                // a count of 0, a negative count or a null result does nothing.
                if(res!=null&&res.count>0) {
                	observer.showPhotoWallReward(res.count);
                }
                
                break;
            default:{

            }
        }
    }

    @Override
    public void onEvent(final int code, final RewardFeature observer, Object cmd, MessageData<Integer> messageData) {
        switch (code) {
            case 70020: {
                observer.dismissRewardAnimationDialog();
                break;
            }
            case 70041:
                // cmd is cast to Integer, so this code needs an Integer payload; any other type
                // throws ClassCastException.
                observer.showExaminationReward((Integer) cmd);
        }
    }

}
