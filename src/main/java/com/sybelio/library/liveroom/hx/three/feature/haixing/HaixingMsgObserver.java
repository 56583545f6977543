/*
 * Translates the live room's socket messages and event 10004 into starfish updates on
 * HaixingFeature. Three message types go straight to dedicated methods: the initial user info to
 * initHaixingNum, the come-to-class reward to updateHaixingNumForCome2Class, and the reward query
 * to updateHaixingByRewardQuery. Every other subscribed type becomes an amount, summing the reward
 * and pet reward fields where present. That amount is passed to updateHaixingNum as an addition.
 * subscribeMessages lists the socket types and the single event code this observer handles.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing;

import android.content.Context;
import android.util.Log;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.event.EventMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.DoRushRewardRes;
import com.sybelio.library.liveroom.hx.socket.kodec.GetSmallClassPKRewardRes;
import com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionRewardStudentBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.LotteryType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RewardIndividual;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

import java.util.List;

public class HaixingMsgObserver extends MessageObserver2<HaixingFeature, MsgType> {

    public HaixingMsgObserver(HaixingFeature self) {
        super(self);
    }
    
    @Override
    public void onMessage(MsgType type, HaixingFeature self, Message<?, ?> msg, MessageData<MsgType> data) {
        // Without a feature or a message there is nothing to update, so the call is dropped.
        if (self == null || msg == null) {
            return;
        }
        
        // Holds the amount gathered by the switch below. It starts at zero, so a type that adds
        // nothing still reaches updateHaixingNum with 0.
        int starfish_count = 0;
        if (MsgType.COME_TO_CLASS_REWARD_P2P == type//进教室获得海星
        ) {
            ResponseMessage.Come2ClassReward message = (ResponseMessage.Come2ClassReward) msg;
        	
            self.updateHaixingNumForCome2Class(CourseToolSupport.changeIntegerToInt(message.reward_count));
            return;
        } else if (MsgType.REWARD_QUERY_RES == type) {
        	// Only this type is checked with instanceof before casting; the other branches cast
        	// directly by type.
        	if (msg instanceof ResponseMessage.RewardQueryRes) {
        		ResponseMessage.RewardQueryRes message = (ResponseMessage.RewardQueryRes) msg;
        		
                 // The query's user_count is a full total, so it replaces the count instead of
                 // being added.
                 self.updateHaixingByRewardQuery(message.user_count);
        	}
            return;
        }

        // Each case either returns after an initialisation or breaks with an amount to add after
        // the switch.
        switch (type) {
            case PUSH_USER_AND_GROUP_INFO_P2P://初始值
            	UserAndGroupInfo res = (UserAndGroupInfo) msg;
                self.initHaixingNum(res.starfish_count);
                return;
            case SUBMIT_VOTE_RES://投票战
            	ResponseMessage.VoteSubmitRes pkres = (ResponseMessage.VoteSubmitRes) msg;
                // A vote adds the reward and the pet reward, so 3 and 2 give 5.
                starfish_count += CourseToolSupport.changeIntegerToInt(pkres.reward_count);
                starfish_count += CourseToolSupport.changeIntegerToInt(pkres.pet_reward_count);
                break;
            case REWARD_INDIVIDUAL_P2P://个人奖励
            	RewardIndividual re = (RewardIndividual) msg;
                starfish_count += CourseToolSupport.changeIntegerToInt(re.count);
                break;
            case VOICE_READ_REPORT_RES://跟读
            	VoiceReadReport voiceRes = (VoiceReadReport) msg;
                // A read-along report adds its score field plus its pet reward.
                starfish_count += CourseToolSupport.changeIntegerToInt(voiceRes.score);
                starfish_count += CourseToolSupport.changeIntegerToInt(voiceRes.pet_reward_count);
                break;
            case LOTTERY_BROADCAST://抽奖
            	ResponseMessage.LotteryBroadcast broadcastResponse = (ResponseMessage.LotteryBroadcast) msg;
                List<String> user_list = broadcastResponse.user_list;
                // A lottery counts only when the current user id is in the user list and the type
                // is LOTTERY_REWARD; a null or empty list adds nothing.
                if (user_list == null || user_list.isEmpty()) {
                    break;
                }
                if (!user_list.contains(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                    break;
                }
                if (broadcastResponse.lottery_type == LotteryType.LOTTERY_REWARD) {
                    starfish_count += CourseToolSupport.changeIntegerToInt(broadcastResponse.reward_count);
                }
                break;
            case REPORT_EXAMINATION_RESULT_RES://测验
                ResponseMessage.ReportExaminationResultRes examRes = (ResponseMessage.ReportExaminationResultRes) msg;
	            starfish_count += CourseToolSupport.changeIntegerToInt(examRes.reward_count);
	            starfish_count += CourseToolSupport.changeIntegerToInt(examRes.pet_reward_count);
	            break;
                
            case COURSEWARE_QUESTION_REPORT_RES://随堂测验
                ResponseMessage.CoursewareQuestionReportRes qusRes = (ResponseMessage.CoursewareQuestionReportRes) msg;
	            starfish_count += CourseToolSupport.changeIntegerToInt(qusRes.reward_count);
	            starfish_count += CourseToolSupport.changeIntegerToInt(qusRes.pet_reward_count);
	            break;
            case DO_RUSH_REWARD_RES:// 抢海星
                DoRushRewardRes doRushRes = (DoRushRewardRes) msg;
                // A rush adds the amount taken.
                starfish_count += CourseToolSupport.changeIntegerToInt(doRushRes.rush_reward_taken);
                break;
            case GET_SMALL_CLASS_PK_REWARD_RES://分组pk
                GetSmallClassPKRewardRes getRewardRes = (GetSmallClassPKRewardRes) msg;
                // Only reward type 1 adds stars here; other types add nothing.
                if (CourseToolSupport.changeIntegerToInt(getRewardRes.reward_type) == 1) {
                    starfish_count += CourseToolSupport.changeIntegerToInt(getRewardRes.reward_count);
                }
                break;
            case GROUP_COMPETITION_REWARD_STUDENT_BROADCAST://小组竞赛奖励
                GroupCompetitionRewardStudentBroadcast gr = (GroupCompetitionRewardStudentBroadcast) msg;
                starfish_count += CourseToolSupport.changeIntegerToInt(gr.reward_count);
                break;
            // Other types leave the amount at 0.
            default: break;
        }
        Log.e("debugHaixing&come2class", "handleMsg: " + type);
        // Even a zero amount re-sends the current total once initialised. Before initialisation,
        // with a total of 0, it instead initialises from LIVE_INFO.U plus the buffered
        // come-to-class reward.
        self.updateHaixingNum(starfish_count, true);
    }

    @Override
    public void onEvent(int subCmd, HaixingFeature self, Object extras, MessageData<Integer> data) {
        if (self == null) {
            return;
        }
        // 10004: 海星增加事件
        if (subCmd == 10004) {
            // Event 10004 carries an EventMessage whose value is added to the total in the same
            // way as a socket reward.
            EventMessage event = (EventMessage) extras;
            int count = event.value;
            Log.e("debugHaixing&come2class", "handleMsg: EVENT_NATIVE_HAIXING_UPDATE " + count);
            self.updateHaixingNum(count, true);
            return;
        }
    }

    /**
     * Registers the twelve socket types handled in onMessage, plus event code 10004 handled in
     * onEvent.
     */
    @Override
    public void subscribeMessages(Context context) {
        // socket消息监听
        subscribeTypes(new MsgType[]{
                MsgType.PUSH_USER_AND_GROUP_INFO_P2P,
                MsgType.SUBMIT_VOTE_RES,
                MsgType.REWARD_INDIVIDUAL_P2P,
                MsgType.COME_TO_CLASS_REWARD_P2P,
                MsgType.VOICE_READ_REPORT_RES,
                MsgType.LOTTERY_BROADCAST,
                MsgType.REPORT_EXAMINATION_RESULT_RES,
                MsgType.COURSEWARE_QUESTION_REPORT_RES,
                MsgType.DO_RUSH_REWARD_RES,
                MsgType.GET_SMALL_CLASS_PK_REWARD_RES,
                MsgType.REWARD_QUERY_RES,
                MsgType.GROUP_COMPETITION_REWARD_STUDENT_BROADCAST});

        // 事件监听
        subscribeCodes(new int[]{10004});
    }

}
