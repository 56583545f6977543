/*
 * Drives the read-aloud assessment board. VoiceReadObserver calls startReadSentence for start or
 * unfinished broadcasts, and submitReadSentence sends a recording over the socket. The reply
 * returns through ReadSentenceSubmitCallback and ReadSentenceSubmitRunnable to
 * showReadSentenceSubmitOk. Stop broadcasts, events, onClose and offline or stopped status lead to
 * cancelReadSentenceDialog. In three-screen mode LiveRoomVoiceReadView instances are reached only
 * through the inherited currents list. Otherwise a single OpenClassVoiceReadView is kept in
 * voiceReadView. Ids of broadcasts flagged belong_total_right are cached so a correct reply can
 * raise one total-right notification per cached entry.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.meta.CourseLocalStatus;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.ContinueRightNotifyData;
import com.sybelio.library.liveroom.hx.feature.continueright.notify.TotalRightNotify;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.feature.voiceread.observer.VoiceReadObserver;
import com.sybelio.library.liveroom.hx.three.feature.voiceread.view.LiveRoomVoiceReadView;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.listener.OnCloseListener;

import java.util.ArrayList;
import java.util.List;

public class VoiceReadFeature extends LiveFeature implements OnCloseListener, CourseLocalStatusChangeObserver {

    private OpenClassVoiceReadView voiceReadView;
    //是否一题双得的缓存数据
    private ArrayList<String> mCacheTotalRight = new ArrayList<>();
    /**
     * Shared with ReadSentenceSubmitCallback, which posts the success runnable here, and used for
     * the delayed auto-close.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private AlertDialog readSentenceSubmitOkDialog;
    /**
     * A single instance, so removeCallbacks in cancelReadSentenceDialog can cancel a pending
     * auto-close.
     */
    private final Runnable closeReadSentenceRunnable = new Runnable() {
        @Override
        public void run() {
            cancelReadSentenceDialog();
        }
    };

    public VoiceReadFeature(Context context, BoardType feature, int index) {
        super(context, feature, index);
    }

    @Override
    public BoardType feature() {
        return BoardType.VOICE_READ_BOARD;
    }

    @Override
    public void dismissFeatureView(boolean totally) {
        // Both the reading views and the success dialog are torn down before the base class
        // dismisses the board.
        cancelReadSentenceDialog();
        cancelReadSentenceSubmitOkDialog();
        super.dismissFeatureView(totally);
    }

    @Override
    public void initialFeature(ViewGroup controlParent) {
        super.initialFeature(controlParent);
        exclusiveFeature(BoardType.VOICE_SCORE_BOARD, BoardType.CONNECT_MIC_BOARD, BoardType.SUBJECTIVE_VOICE_BOARD, BoardType.RECOMMEND_BOARD);
        exclusiveFeature(BoardType.ANSWER_PANEL);
        // Hooks up message and event routing, plus a session dispatcher given this feature.
        bingingObserverHandler(new VoiceReadObserver(this));
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    public void startReadSentence(ResponseMessage.ReadSentenceStartBroadcast broadcast) {
        // Cached before any view work, so the id is present by the time a submit reply for it
        // arrives.
        if (CourseToolSupport.changeBooleanToBool(broadcast.belong_total_right)) {
            mCacheTotalRight.add(broadcast.question_id);
        }
        // Views from an earlier question are released first, so a new broadcast replaces rather
        // than stacks reading views.
        cancelReadSentenceDialog();
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            // This view is a local, not the field, so later calls find it only by scanning
            // currents.
            LiveRoomVoiceReadView voiceReadView = new LiveRoomVoiceReadView(parent.getContext(), this);
            addView(voiceReadView);
            voiceReadView.startReadSentence(broadcast);//单句语音评测
        } else {
            voiceReadView = new OpenClassVoiceReadView(parent.getContext(), this);
            voiceReadView.setReadViewListener(this);
            addView(voiceReadView);
            voiceReadView.updateViewLayout();
            voiceReadView.startReadSentence(broadcast);//单句语音评测
        }
    }

    public void removeSpecificView(BaseObserverView specificView) {
        removeView(specificView);
    }

    /**
     * 提交语音数据
     */
    public void submitReadSentence(ResponseMessage.ReadSentenceStartBroadcast broadcastDraw, final long audioDuration,
                                   final String audioPath, final String audioMd5, final int resultMd5,
                                   final String resultJson) {
        // The callback keeps the broadcast so the reply, which arrives later, can be matched to
        // its question_id.
        LiveSocketManager.INSTANCE.submitReadSentence(broadcastDraw.question_id, broadcastDraw.text, audioDuration, audioPath,
                audioMd5, resultMd5, resultJson,
                new ReadSentenceSubmitCallback(this,broadcastDraw));
    }

    public void cancelReadSentenceDialog() {
        // Dropping a pending auto-close first stops it from firing against a view created after
        // this call.
        mHandler.removeCallbacks(closeReadSentenceRunnable);
        // Iterating over a copy keeps the loop valid if removeView alters currents.
        List<ViewGroup> cur = new ArrayList<ViewGroup>(currents);
        for (ViewGroup vg : cur) {
            if (vg instanceof LiveRoomVoiceReadView) {
                ((LiveRoomVoiceReadView) vg).releaseView();
                removeView(vg);
            }
        }
        cur.clear();
        // The open-class view is cancelled, detached, released and nulled, so a repeat call does
        // nothing for it.
        if (voiceReadView != null) {
            voiceReadView.cancelReadSentenceDialog();
            removeView(voiceReadView);
            voiceReadView.releaseView();
            voiceReadView = null;
        }
    }

    public void cancelReadSentenceSubmitOkDialog() {
        // The null check and reset make repeated dismissal harmless.
        if (readSentenceSubmitOkDialog != null) {
            readSentenceSubmitOkDialog.dismiss();
            readSentenceSubmitOkDialog = null;
        }
    }

    public void stopRecord() {
        // Recording stops in every reading view, but no view is removed.
        List<ViewGroup> cur = new ArrayList<ViewGroup>(currents);
        for (ViewGroup vg : cur) {
            if (vg instanceof LiveRoomVoiceReadView) {
                ((LiveRoomVoiceReadView) vg).stopRecord();
            }
        }
        cur.clear();
        if (voiceReadView != null) {
            voiceReadView.stopRecord();
        }
    }

    @Override
    public void onClose() {
        cancelReadSentenceDialog();
    }

    @Override
    public void onCourseLocalStatusChange() {
        // 课程下线或直播停止时关闭跟读
        if (CourseLocalStatus.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.courseStatus)
                || LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            onClose();
        }
    }

    /**
     * 跟读提交成功显示
     */
    public void showReadSentenceSubmitOk(String taskId, ResponseMessage.ReadSentenceSubmitRes siglesentence) {
        // Total-right handling needs a non-null reply with is_right true. remove returning true
        // means the id was cached. For example, an id cached once gives one notification, and a
        // second correct reply finds nothing to remove.
        if (null != siglesentence && CourseToolSupport.changeBooleanToBool(siglesentence.is_right)){
            if (mCacheTotalRight.remove(taskId)){
                // In playback the correct answer is also recorded against taskId with a count of
                // 1.
                if(LiveCourseGlobalConfig.isPlayback()){
                    LiveCourseGlobalConfig.PAYBACK_INFO.totalRightRecords.record(taskId, 1);
                }
                MessageManager.getInstance().sendMessage(TotalRightNotify.class, new ContinueRightNotifyData(VoiceReadFeature.class.getSimpleName()));
            }
        }

        // Three-screen views are told of success whatever the correctness.
        List<View> cur = new ArrayList<View>(currents);
        for (View vg : cur) {
            if (vg instanceof LiveRoomVoiceReadView) {
                ((LiveRoomVoiceReadView) vg).submitSuccess();
            }
        }
        cur.clear();
        if (voiceReadView != null) {
            voiceReadView.uploadFinished();
            // Only the open-class view auto-closes, 3000 ms after upload finishes. Three-screen
            // views stay until cancelled.
            mHandler.postDelayed(closeReadSentenceRunnable, 3000);
        }
    }
}
