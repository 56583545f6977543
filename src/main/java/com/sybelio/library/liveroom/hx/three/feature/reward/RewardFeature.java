/*
 * Reward board of the live room. It turns reward messages into on-screen pops and fly-star
 * effects. initialFeature must run before the show methods, because they build their views from
 * parent's context. Individual, exam, photo-wall and come-to-class rewards go through
 * LiveRoomRewardStarView3s, and whole-class rewards go through SeaStarRewardPop. When a
 * whole-class reward is reported over the socket, RewardRequestCallback stores the count under the
 * request number in mReqTempArray. On reply, it posts RewardResponseRunnable to mHandler, which
 * calls back into notifyHaixingNumChange and showFlyStarAnim.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInfoHelper;
import com.sybelio.library.liveroom.hx.feature.event.EventMessage;
import com.sybelio.library.liveroom.hx.feature.reward.RewardStarView;
import com.sybelio.library.liveroom.hx.feature.reward.RewardStarViewBuilder;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RewardEveryone;
import com.sybelio.library.liveroom.hx.socket.kodec.RewardIndividual;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseSmallRewardPopView;
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.SeaStarRewardPop;
import com.sybelio.library.liveroom.hx.three.feature.reward.callback.IRewardStarViewFV;
import com.sybelio.library.liveroom.hx.three.feature.reward.observer.RewardMessageObserver;
import com.sybelio.library.liveroom.hx.three.feature.reward.seastar.LiveRoomRewardStarView3s;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback;
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.theme.CourseResources;
import com.sybelio.library.liveroom.utils.RandomUtil;
import com.sybelio.view.toast.YQZYToast;

import java.util.HashMap;
import java.util.Locale;

/**
 * 奖励功能：展示个人、全员、到课、考试、拍照上墙等奖励弹窗及星星飞行动画。
 */
public class RewardFeature extends LiveFeature implements IRewardStarViewFV, RewardStarViewBuilder {
    /**
     * Set by showRewardAnimationDialog and read by reportRewardCount, so a report carries the
     * teacher of the most recently shown dialog.
     */
    private String teacherID;
    private boolean isRight;
    private int type;
    private SeaStarRewardPop mSeaStarRewardPop; //海星奖励弹窗
    /**
     * Bound to the looper of the thread that constructs the feature. RewardRequestCallback posts
     * socket replies here so that the UI work in RewardResponseRunnable runs on that thread.
     */
    Handler mHandler = new Handler();
    /**
     * The six type codes choose a branch in showRewardAnimationDialog. They are also passed on to
     * the star view and to the reward callbacks, where 3 triggers the socket report and 5
     * suppresses the fly animation.
     */
    public final static int EVENT_MESSAGE_RESPONSE_REWARD_INDIVIDUAL_P2P = 1;/*告诉学生获得星星*/
    public final static int EVENT_MESSAGE_RESPONSE_REWARD_INDIVIDUAL_BROADCAST = 2;/*加星广播*/
    public final static int EVENT_MESSAGE_RESPONSE_REWARD_EVERYONE_BROADCAST = 3;
    public final static int EVENT_MESSAGE_COME_TO_CLASS_REWARD_P2P_BROADCAST = 4;
    public final static int EVENT_MESSAGE_RESPONSE_REWARD_EXAMINATION = 5; //展示奖励 考试
    public final static int EVENT_MESSAGE_RESPONSE_REWARD_PHOTOWALL = 6; //展示奖励 拍照上墙
    /**
     * Maps a pending request number to its reward count. Entries are added in onRequestReady and
     * removed in onResponse.
     */
    HashMap<String, Integer> mReqTempArray = new HashMap<String, Integer>();

    public RewardFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public RewardFeature(Context context, BoardType boardType, int style) {
        super(context, boardType, style);
    }

    @Override
    public BoardType feature() {
        return BoardType.REWARD_BOARD;
    }

    @Override
    public void releaseFeature() {
        super.releaseFeature();
        // Drops posted RewardResponseRunnables. A reply that arrives after release then finds no
        // entry in the cleared map, so it neither notifies nor animates.
        mHandler.removeCallbacksAndMessages(null);
        mReqTempArray.clear();
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        this.bingingObserverHandler(new RewardMessageObserver(this));
        //recommend vs reward
        this.exclusiveFeature(BoardType.RECOMMEND_BOARD);
    }

    @Override
    public void dismissFeatureView(boolean removeFromParent) {
        //dismiss animation dialog
        dismissRewardAnimationDialog();
        super.dismissFeatureView(removeFromParent);
    }

    public void dismissRewardAnimationDialog() {

    }

    /**
     * 按奖励类型创建并展示奖励星星视图
     */
    public void showRewardAnimationDialog(int type, int count, String rewardId,
                                          String teacherID, String tercherNickname, String userNickname) {
        // type and teacherID are kept for the later reportRewardCount call coming from the star
        // view.
        this.type = type;
        this.isRight = isRight;
        this.teacherID = teacherID;
        LiveRoomRewardStarView3s liveRoomRewardStarView = new LiveRoomRewardStarView3s(parent.getContext(), this);
        // The view is added before a branch is chosen. A type outside 1..6 therefore leaves an
        // added view on which no show method was called.
        addView(liveRoomRewardStarView);

        liveRoomRewardStarView.setRewardType(type);
        String textStr = String.format(Locale.SIMPLIFIED_CHINESE, "金币 +%1$d", count);
        int time = 5;
        if (RewardFeature.EVENT_MESSAGE_RESPONSE_REWARD_EVERYONE_BROADCAST == type) {
            // Only the whole-class branch passes the pet bonus and pet visibility from the live
            // info, together with a 5-second countdown. The reward id is set after showStarReward.
            PetInfoConfig petInfoConfig = LiveCourseGlobalConfig.LIVE_INFO.getPetInfoConfig();
            if (petInfoConfig != null) {
                liveRoomRewardStarView.setPetRewardCount(CourseToolSupport.changeIntegerToInt(petInfoConfig.pet_reward_all));
                liveRoomRewardStarView.setShowPet(CourseToolSupport.changeBooleanToBool(petInfoConfig.is_show_pet));
            }
            liveRoomRewardStarView.setRewardCount(count);
            liveRoomRewardStarView.setCountDownTime(time);
            liveRoomRewardStarView.showStarReward("", true, true);
            liveRoomRewardStarView.setRewardId(rewardId);


        } else if (RewardFeature.EVENT_MESSAGE_RESPONSE_REWARD_INDIVIDUAL_P2P == type || RewardFeature.EVENT_MESSAGE_RESPONSE_REWARD_INDIVIDUAL_BROADCAST == type) {
            // For example, teacher "Li" and user "Tom" give the title "Li发给：Tom".
            String title = String.format(Locale.SIMPLIFIED_CHINESE, "%1$s发给：%2$s",
                    tercherNickname, userNickname);
            liveRoomRewardStarView.setRewardCount(count);
            liveRoomRewardStarView.showStarReward(title);
        } else if (RewardFeature.EVENT_MESSAGE_COME_TO_CLASS_REWARD_P2P_BROADCAST == type) {
            liveRoomRewardStarView.setRewardCount(count);
            liveRoomRewardStarView.showStarReward();
        } else if (RewardFeature.EVENT_MESSAGE_RESPONSE_REWARD_EXAMINATION == type) {
            liveRoomRewardStarView.setRewardCount(count);
            liveRoomRewardStarView.showStarReward();
        } else if (RewardFeature.EVENT_MESSAGE_RESPONSE_REWARD_PHOTOWALL == type) {
            liveRoomRewardStarView.setRewardCount(count);
            liveRoomRewardStarView.showStarReward("恭喜获得拍照上墙奖励~");
        }
    }

    /**
     * 转发星星变化通知
     */
    public void notifyHaixingNumChange(int count) {
        EventMessage eventMessage = new EventMessage(count);
        // Sends the count, wrapped in an EventMessage, on the event bus. RewardResponseRunnable
        // calls this with the reward count plus any pet bonus.
        MessageManager.getEventSubscribe().sendMessage(10004, eventMessage);
    }

    @Override
    public void showFlyStarAnim(int type, int starCount) {
        if (parent == null) {
            return;
        }
        if (EVENT_MESSAGE_RESPONSE_REWARD_EXAMINATION == type) {
            return;
        }
        // No start view is set, so the stars start from the centre of parent. The count goes to
        // FlyStarAnimator, which caps it at 8.
        new FlyStarAnimator.Builder(parent).setCount(starCount).useStarStyle().show();
    }

    @Override
    public void reportRewardCount(int rewardType, String rewardId, int starCount) {
        // Only a whole-class reward is reported to the server. The callback carries the count and
        // type so that the reply can update the counter and play the fly animation. Other types
        // only show a success toast.
        if (EVENT_MESSAGE_RESPONSE_REWARD_EVERYONE_BROADCAST == rewardType) {
            LiveSocketManager.INSTANCE.rewardReport(teacherID, starCount, rewardId, new RewardRequestCallback(this, starCount, rewardType));
            PlayerLogReporter.reportEvent(LogEventType.REWARD_ALL_GET, teacherID);
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60119);
        } else {
            Resources resource = parent.getContext().getResources();
            String tipsMsg = resource.getString(R.string.live_hx_three_get_reward_success);
            YQZYToast.getCustomToast(tipsMsg).show();
        }
    }

    @Override
    public void removeSpecificView(final BaseObserverView view) {
        // a pop of queue 110 (the come-to-class reward) lets the next queued message show as it closes
        if (view.getInitialMessageData() != null) {
            MessageManager.getObserverSubscribe().finishedMessage(110, view.getInitialMessageData().tag);
        }
        // The view is released before it is taken out of the feature.
        view.releaseView();
        removeView(view);
    }

    //到课奖励弹窗
    public void showCome2ClassReward(ResponseMessage.Come2ClassReward come2ClassReward, MessageData<MsgType> roomMessageData) {
        if (come2ClassReward == null || CourseToolSupport.changeIntegerToInt(come2ClassReward.reward_count) <= 0) {
            // it came through queue 110: with nothing to show, the next queued message shows now
            MessageManager.getObserverSubscribe().finishedMessage(110, roomMessageData.tag);
            return;
        }
        String tipsName = "";
        // An on-time arrival shows the count and a late one shows a lateness tip. An early arrival
        // (before fifteen minutes) overrides both, whatever is_ontime says.
        if (CourseToolSupport.changeBooleanToBool(come2ClassReward.is_ontime)) {
            tipsName = CourseResources.getDefault().getString(R.string.live_hx_three_3s_come2cls_reward_ontime, come2ClassReward.reward_count);
        } else {
            tipsName = CourseResources.getDefault().getString(R.string.live_hx_three_3s_come2cls_reward_lateness);
        }
        if (come2ClassReward.arrive_class_reward_type == ResponseMessage.Come2ClassReward.ArriveClassRewardType.REWARD_BEFORE_FIFTEEN_MINUTE) {
            tipsName = CourseResources.getDefault().getString(R.string.live_hx_three_3s_come2cls_reward_early, come2ClassReward.reward_count);
        }
        LiveRoomRewardStarView3s liveRoomRewardStarView = new LiveRoomRewardStarView3s(parent.getContext(), this);
        // the pop keeps the queued message, so that its close (removeSpecificView) finishes it
        liveRoomRewardStarView.setInitialMessageData(roomMessageData);
        addView(liveRoomRewardStarView);
        liveRoomRewardStarView.showClassmateContent(come2ClassReward, tipsName);
        LiveSocketManager.INSTANCE.rewardQuery(1);
        LiveRoomSdkStatisticsManager.onEventAnyInfo("come_class_reward_show");
    }

    public void showExaminationReward(int count) {
        // The id and name arguments are empty because the examination and photo-wall branches do
        // not read them.
        showRewardAnimationDialog(EVENT_MESSAGE_RESPONSE_REWARD_EXAMINATION, count, null, "", "", "");
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
    }

    public void showPhotoWallReward(int count) {
        showRewardAnimationDialog(EVENT_MESSAGE_RESPONSE_REWARD_PHOTOWALL, count, null, "", "", "");
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
    }

    public void showRewardEveryoneNew(final RewardEveryone rewardEveryone) {

        // In new playback, display waits until checkSeaStar calls back. The success flag is
        // ignored, so the pop is shown either way.
        if (LiveCourseGlobalConfig.isNewPlayback()) {
            PlaybackHttpManager.checkSeaStar(rewardEveryone.reward_id, new FlagCallback() {
                @Override
                public void onResult(boolean success) {
                    //不管结果successs
                    showRewardEveryone(rewardEveryone);
                }
            });
        } else {
            showRewardEveryone(rewardEveryone);
        }
    }

    public void showRewardEveryone(final RewardEveryone rewardEveryone) {

        if (LiveCourseGlobalConfig.isNewPlayback()) {
            // In new playback, a reward id already recorded in PAYBACK_INFO gets only a notice
            // message and no pop.
            if (LiveCourseGlobalConfig.PAYBACK_INFO.getInfo(rewardEveryone.reward_id)) {
                MessageManager.getEventSubscribe().sendAsyncMessage(5001, "该奖励已领取过");
                return;
            }
        }
        // One count per reward, drawn by RandomUtil between min_reward and max_reward. Null bounds
        // go through changeIntegerToInt first.
        final int count = RandomUtil.randomInRange(CourseToolSupport.changeIntegerToInt(rewardEveryone.min_reward), CourseToolSupport.changeIntegerToInt(rewardEveryone.max_reward));

        if (LiveCourseGlobalConfig.isLiving()) {
            // While live, the total comes from the live info. In playback, it comes from the
            // server's reply.
            showRewardEveryone(rewardEveryone, count, LiveCourseGlobalConfig.LIVE_INFO.getRewardAllCount());
        } else {
            final String restrictShiftNo = PlaybackInfoHelper.findConfigValue("REWARD_EVERYONE_REQ");
            final String rewardId = rewardEveryone.reward_id == null ? "" : rewardEveryone.reward_id;
            // A null reward id is sent as "". On success, onProgress's max is used as the total;
            // on error, the pop is still shown, with 0 and 0.
            PlaybackHttpManager.requestRewardEveryone(rewardId, restrictShiftNo, count, null, null, new ProgressErrorCallback() {
                @Override
                public void onProgress(int progress, int max) {

                    showRewardEveryone(rewardEveryone, count, max);
                }

                @Override
                public void onError(@Nullable Throwable t) {
                    showRewardEveryone(rewardEveryone, 0, 0);
                }
            });
        }


    }

    public void showRewardIndividual(RewardIndividual rewardIndividual) {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("reward_individual_p2p", rewardIndividual.count);
        // Three-screen mode uses the small sea-star pop, whose close listener only removes it.
        // Other modes use the individual P2P star dialog.
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            mSeaStarRewardPop = new SeaStarRewardPop(parent.getContext());
            mSeaStarRewardPop.setCloseListener(new BaseSmallRewardPopView.OnRewardViewClose() {
                @Override
                public void onCloseView(BaseObserverView popView, String rewardId) {
                    removeView(popView);
                }
            });
            String title = rewardIndividual.teacher_nickname + "发给：" + LiveCourseGlobalConfig.COURSE_DATA.nickname;
            mSeaStarRewardPop.showSeaStarReward(title, rewardIndividual.count);
            addView(mSeaStarRewardPop);
        } else {
            showRewardAnimationDialog(EVENT_MESSAGE_RESPONSE_REWARD_INDIVIDUAL_P2P, rewardIndividual.count, null, rewardIndividual.teacher_id, rewardIndividual.teacher_nickname, LiveCourseGlobalConfig.COURSE_DATA.nickname);
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
    }

    /**
     * Builds, shows and adds a new pop on each call, and logs the show under the reward's teacher.
     * The close listener removes the pop from the feature.
     */
    public void showRewardEveryone(RewardEveryone rewardEveryone, int count, int allCount) {
        mSeaStarRewardPop = new SeaStarRewardPop(parent.getContext());
        mSeaStarRewardPop.setCloseListener(new BaseSmallRewardPopView.OnRewardViewClose() {
            @Override
            public void onCloseView(BaseObserverView popView, String rewardId) {
                removeView(popView);
            }
        });
        mSeaStarRewardPop.showRewardEveryone(rewardEveryone, count, allCount);
        addView(mSeaStarRewardPop);
        PlayerLogReporter.reportEvent(LogEventType.REWARD_ALL_SHOW, rewardEveryone.teacher_id);
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
    }

    @Nullable
    @Override
    public RewardStarView buildRewardStarView(@NonNull Context context, boolean ifShowFlyAnim) {
        LiveRoomRewardStarView3s liveRoomRewardStarView = new LiveRoomRewardStarView3s(context, this);
        // The flag is inverted. Asking for a fly animation marks it as not yet shown, and asking
        // for none marks it as already shown.
        liveRoomRewardStarView.setHaveShowFlyAnim(!ifShowFlyAnim);
        return liveRoomRewardStarView;
    }
}
