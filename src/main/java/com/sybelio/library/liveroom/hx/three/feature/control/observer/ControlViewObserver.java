/*
 * Routes live-room messages to a ControlFeature so that it shows or hides its control panels.
 * subscribeMessages registers three kinds of keys: typed broadcasts, numeric event codes and one
 * notify class. They come back through onMessage, onEvent and onNotify, and each maps its key to a
 * single call on the target. Any key without a case falls to default and does nothing, so keep the
 * subscription lists and the switch cases in step.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.observer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.notify.CourseNavSwitchDefinitionNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.control.ControlFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class ControlViewObserver extends MessageObserver2<ControlFeature, MsgType> {

    public ControlViewObserver(ControlFeature target) {
        super(target);
    }

    @Override
    public void subscribeMessages(Context context) {
        subscribeTypes(MsgType.SUBJECTIVE_PHONETIC_START_BROADCAST, MsgType.READ_SENTENCE_START_BROADCAST,
                MsgType.VOICE_READ_START_BROADCAST, MsgType.LIVE_STATUS_CHANGE_BROADCAST,
                MsgType.ASISTANT_STAGE_DOWN_BROADCAST, MsgType.ASISTANT_STAGE_UP_BROADCAST);

        // Each code listed here has its own case in onEvent. 60182 and 60185 both lead to
        // showMarkListView.
        subscribeCodes(60800, 60180, 60178, 60147, 60186, 60188, 60179, 60182, 60185, 70015, 60184);

        subscribeNotifies(CourseNavSwitchDefinitionNotify.class);

    }

    @Override
    public void onMessage(@NonNull MsgType key, @NonNull ControlFeature target, @Nullable Message<?, ?> message, @Nullable MessageData<MsgType> data) {
        // When a speaking or reading exercise starts, every panel is closed. Status and stage
        // changes close only the line-switch panel.
        switch (key) {
            case SUBJECTIVE_PHONETIC_START_BROADCAST:
            case READ_SENTENCE_START_BROADCAST:
            case VOICE_READ_START_BROADCAST:
                target.dismissAllView();
                break;
            case LIVE_STATUS_CHANGE_BROADCAST://直播状态变化，切换线路需要消失
            case ASISTANT_STAGE_DOWN_BROADCAST://副舞台消息，比如上台下台
            case ASISTANT_STAGE_UP_BROADCAST:
                target.dismissSwitchLineView();
                break;
            default:
                break;
        }
    }


    @Override
    public void onNotify(@NonNull Class<? extends MessageNotify> key, @NonNull ControlFeature target, @Nullable Object extra, @Nullable MessageData<Class<? extends MessageNotify>> data) {

        // Comparing Class objects with == works because each loaded class has exactly one Class
        // instance.
        if(CourseNavSwitchDefinitionNotify.class == key){
            target.showSwitchDefinitionView();
        }

    }

    @Override
    public void onEvent(int key, @NonNull ControlFeature target, @Nullable Object extra, @Nullable MessageData<Integer> data) {
        switch (key) {
            // 60800 is the only code that closes panels with animation. PlayBackSwitchLineView
            // sends it when its own background is tapped.
            case 60800:
                target.dismissAllViewWithAnim();
                break;
            case 60180:
                target.dismissAllView();
                break;
            case 60178:
                target.showSwitchLineView();
                break;
            case 60147:
                target.dismissSwitchLineView();
                break;
            case 60186:
                target.showSpeedSwitchView();
                break;
            case 60188:
                target.showPlayBackSwitchLineView();
                break;
            case 60179://展示打榜列表
                target.showRankView();
                break;
            case 60182:
                target.showMarkListView();
                break;
            case 60185:
                target.showMarkListView();
                break;
            case 70015:
                target.showSettingView();
                break;
            case 60184:
                target.showAnthologyView();
                break;
            default:
                break;
        }
    }
}
