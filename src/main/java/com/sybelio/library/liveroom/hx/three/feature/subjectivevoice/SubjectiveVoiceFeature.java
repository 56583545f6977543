/*
 * Drives the spoken-answer question, with SubjectiveVoiceObserver and CourseSessionEventDispatcher
 * as its bound observers. setOpenMouthVoiceShow and setCurrentStartBroadcastBean prepare state.
 * showLiveOpenMouthVoiceView then checks the activity, switches, show flag and microphone
 * permission before adding the voice overlay. In green-screen or small-class mode it also adds the
 * ready-go animation. Otherwise it caches total-right question ids and starts recording. On the
 * stop broadcast, live mode posts a randomly delayed event and playback mocks a submit response.
 * checkIsTotalRight consumes a cached id and notifies listeners. Entering the background tears the
 * views down.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.subjectivevoice.observer.SubjectiveVoiceObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;

import java.util.ArrayList;

public class SubjectiveVoiceFeature extends LiveFeature implements CourseActivityEnterbackgroundObserver {

    private PlayBackSpeakTogetherView mSpeakTogetherView; //开口说页面
    private LiveCommonDialog2 dialog;
    private LiveOpenMouthVoiceView liveOpenMouthVoiceView;
    private boolean ifShow = false;

    private ResponseMessage.SubjectivePhoneticStartBroadcast mStartBroadcast;
    private ReadyGoView readyGoView;

    /**
     * Holds question ids that were marked total-right when recording started. ArrayList keeps
     * duplicates, and each checkIsTotalRight call removes only one occurrence.
     */
    private ArrayList<String> mCacheTotalRight = new ArrayList<>();


    public SubjectiveVoiceFeature(Context ctx, BoardType type) {
        super(ctx, type);
    }

    public SubjectiveVoiceFeature(Context ctx, BoardType type, int index) {
        super(ctx, type, index);
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // Registers the names of the voice-score, connect-mic and voice-read boards as exclusive
        // with this feature.
        this.exclusiveFeature(new String[]{BoardType.VOICE_SCORE_BOARD.name(), BoardType.CONNECT_MIC_BOARD.name(), BoardType.VOICE_READ_BOARD.name()});
        this.bingingObserverHandler(new CourseSessionEventDispatcher(this));
        this.bingingObserverHandler(new SubjectiveVoiceObserver(this));
    }

    /**
     * 检查录音权限
     *
     * @return 是否有录音权限
     */
    public boolean checkIfHasPermission() {
        return LegacyPermissions.hasPermissions(getActivity(), LivePermissionCode.PERMISSION_10019);
    }

    /**
     * 录音权限弹框
     */
    private LiveCommonDialog2 getMICPermssionDialog(final Activity activity) {
        // Any earlier dialog is dismissed first, because the field only tracks the newest one.
        dismissPermissionDlg();
        dialog = new LiveCommonDialog2(activity, R.style.dialog, activity.getResources().getString(R.string.live_hx_three_mic_permission_text), new LiveCommonDialog2.CommonDialog2Listener() {
            @Override
            public void onButtonClick(final Dialog dia, boolean confirm) {
                // The permission request runs on any button click, whatever the confirm value.
                LegacyPermissions.requestPermissions(activity, LivePermissionCode.PERMISSION_10019);
                dia.dismiss();
            }
        });
        dialog.setSubmitText("好的");
        dialog.setSingleButtonStyle(true);
        dialog.setButtonVisibility(View.VISIBLE, View.GONE);
        return dialog;
    }

    private void dismissPermissionDlg() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public BoardType feature() {
        return BoardType.SUBJECTIVE_VOICE_BOARD;
    }

    /**
     * 判断是否是总对
     */
    public void checkIsTotalRight(String id) {
        // remove returns true only when the id was cached. Unknown ids, and a second call for the
        // same id, send no notification.
        if (mCacheTotalRight.remove(id)) { //移除后为真

            if (LiveCourseGlobalConfig.isPlayback()) {
                // In playback the consumed id is also recorded with value 1 in the playback
                // total-right recorder.
                LiveCourseGlobalConfig.PAYBACK_INFO.totalRightRecorder.record(id, 1);
            }

            MessageManager.getNotifySubscribe().sendMessage(TotalRightNotify.class,
                    new ContinueRightNotifyData(SubjectiveVoiceFeature.class.getSimpleName()));
        }
    }

    @Override
    public void dismissFeatureView(boolean force) {
        super.dismissFeatureView(force);
        mSpeakTogetherView = null;
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData res) {
        dismissOpenMouthVoiceView();
    }

    public void dismissOpenMouthVoiceView() {
        if (liveOpenMouthVoiceView != null) {
            liveOpenMouthVoiceView.releaseView();
            removeView(liveOpenMouthVoiceView);
            liveOpenMouthVoiceView = null;
        }
        // The ready-go view is removed under the same green-screen or small-class condition under
        // which it is created.
        if (LiveCourseGlobalConfig.isGreenScreen() || LiveCourseGlobalConfig.isSmallClass()) {
            if (readyGoView != null) {
                readyGoView.releaseView();
                removeView(readyGoView);
                readyGoView = null;
            }
        }
        // The speak-together view is removed here only in playback with the new API. Otherwise it
        // stays until dismissFeatureView or a later showSpeakTogetherView.
        if (LiveCourseGlobalConfig.isPlaybackNewApi()) {
            if (mSpeakTogetherView != null) {
                removeView(mSpeakTogetherView);
                mSpeakTogetherView = null;
            }
        }
    }


    public void setCurrentStartBroadcastBean(ResponseMessage.SubjectivePhoneticStartBroadcast subjectivePhoneticStartBroadcast) {
        mStartBroadcast = subjectivePhoneticStartBroadcast;
    }

    /**
     * 唤醒麦克风动画
     */
    public void showLiveOpenMouthVoiceView() {
        if (parent == null) {
            return;
        }
        Activity a = getActivity();
        if (a == null || a.isFinishing()) {
            return;
        }
        LiveCourseGlobalConfig.LIVE_INFO.courseConfig.openMouthSwitch = 1;
        if (LiveCourseGlobalConfig.isLiving()) {
            if (LiveCourseGlobalConfig.LIVE_INFO.courseConfig.openMouthSwitch != 1) {//关闭口语开关
                return;
            }
        }
        if (LiveCourseGlobalConfig.isPlayback()) {
            if (LiveCourseGlobalConfig.PAYBACK_INFO.openMouthSwitch != 1) {//暂无开启规则
                return;
            }
        }
        // ifShow starts as false, so nothing appears until setOpenMouthVoiceShow(true) has been
        // called.
        if (!ifShow) {
            return;
        }
        // Without microphone permission, this call only shows the dialog. The overlay is not added
        // and recording does not start.
        if (!LegacyPermissions.hasPermissions(a, LivePermissionCode.PERMISSION_10019)) {
            getMICPermssionDialog(a).show();
        } else {
            // An existing overlay instance is reused. Only the first successful call constructs
            // one.
            if (liveOpenMouthVoiceView == null) {
                liveOpenMouthVoiceView = new LiveOpenMouthVoiceView(a);
            }
            addView(liveOpenMouthVoiceView);
            liveOpenMouthVoiceView.updateViewLayout();
            if (LiveCourseGlobalConfig.isGreenScreen() || LiveCourseGlobalConfig.isSmallClass()) {
                if (readyGoView == null) {
                    readyGoView = new ReadyGoView(a);
                }
                addView(readyGoView);
                readyGoView.showView();
            }
            if (!LiveCourseGlobalConfig.isGreenScreen() && !LiveCourseGlobalConfig.isSmallClass()) { //绿幕模式和小班模式，不录音
                // mStartBroadcast comes from setCurrentStartBroadcastBean. The id is cached only
                // when that broadcast is present and flagged total-right.
                if (mStartBroadcast != null && CourseToolSupport.changeBooleanToBool(mStartBroadcast.belong_total_right)) {
                    //是总对
                    mCacheTotalRight.add(mStartBroadcast.question_id);
                }
                liveOpenMouthVoiceView.starRecordAudio();
            }
        }
    }

    public void startRecordView() {
        if (liveOpenMouthVoiceView != null) {
            liveOpenMouthVoiceView.starRecordAudio();
        }
    }


    /**
     * 服务器开口说结束广播后，根据max_delay_report_ms来延迟随机提交录音
     */
    public void submitSubjectiveVoiceFromStudent(ResponseMessage.SubjectivePhoneticStopBroadcast stop) {
        if (LiveCourseGlobalConfig.isLiving()) {
            //延迟上报，随机提交录音
            int max_delay_report_ms  = CourseToolSupport.changeIntegerToInt(stop.max_delay_report_ms);
            //延迟随机提交
            int randomReportMs = (int) (Math.random() * max_delay_report_ms);
            MessageManager.getEventSubscribe().sendMessageDelayed(70009, stop, randomReportMs);
        } else if (LiveCourseGlobalConfig.isPlayback()) {
            // 直接mock response
            long recordTime = stop.stop_time - stop.start_time;
            ResponseMessage.SubjectivePhoneticSubmitRes.Builder subjectiveBuilder = new ResponseMessage.SubjectivePhoneticSubmitRes.Builder();
            subjectiveBuilder.question_id = stop.question_id;
            subjectiveBuilder.record_time = recordTime;
            ResponseMessage.SubjectivePhoneticSubmitRes res = subjectiveBuilder.build();
            // The built response is injected as a SUBJECTIVE_PHONETIC_SUBMIT_RES message through
            // mockResponse, so it is handled as a submit response.
            SocketSessionSupport.getInstance().mockResponse(MsgType.SUBJECTIVE_PHONETIC_SUBMIT_RES, res);
        }
    }


    public void showSpeakTogetherView(ResponseMessage.SubjectivePhoneticStartBroadcast broadcast) {
        Activity a = getActivity();
        if (a == null) {
            return;
        }
        String id = broadcast.question_id;
        // A broadcast without a question id leaves any current speak-together view in place.
        if (id == null) {
            return;
        }
        // 有可能同时两个，先移除旧的
        if (mSpeakTogetherView != null) {
            removeView(mSpeakTogetherView);
            mSpeakTogetherView = null;
        }
        // A fresh view is built on every call, with star awards off, and shown for the question id
        // with the value 60.
        mSpeakTogetherView = new PlayBackSpeakTogetherView(a, this);
        mSpeakTogetherView.setHasStarAward(false);
        addView(mSpeakTogetherView);
        mSpeakTogetherView.show(id, 60);
    }

    /**
     * 手动停止开口说View
     */
    public void hideSpeakTogetherView() {
        if (mSpeakTogetherView != null) {
            // Calls over() on the current view without removing it. Removal happens in
            // dismissOpenMouthVoiceView, dismissFeatureView or the next showSpeakTogetherView.
            mSpeakTogetherView.over();
        }
    }

    public void setOpenMouthVoiceShow(boolean b) {
        this.ifShow = b;
    }

}
