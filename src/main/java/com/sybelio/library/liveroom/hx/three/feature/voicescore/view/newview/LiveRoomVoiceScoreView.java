/*
 * Runs one spoken-reading question inside the live room: an optional ready-go animation, a
 * microphone permission check, recording through the record engine, and then either a timed reread
 * or submission of a result to the feature. Engine callbacks can arrive off the UI thread, so
 * results and errors are posted to mHandler, and the final decision is made in
 * handleRecordStopResult or handleRecordError. The shared flags isRecording,
 * isReceivedStopBroadcast, isDetached and mRereadCount decide whether an attempt ends in a reread
 * or a submission. releaseView ends the session and, if nothing is in flight, submits what it has
 * so the feature still gets an answer.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.view.newview;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.kvo.session.PermissionObserver;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceQuestionType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.VoiceScoreFeature;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.VoiceScoreRecord;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.anim.PiecewiseEaseInterpolator;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.callback.IVoiceScoreFV;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.view.LiveRoomVoiceScoreReadyGoView;
import com.sybelio.library.liveroom.hx.utils.LogWriter;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;
import com.sybelio.library.liveroom.support.widget.RoundOutlineProvider;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;
import com.sybelio.library.liveroom.support.widget.common.LiveVoiceErrorToast;
import com.sybelio.library.recordengine.AudioRecordEngine;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.IRealTimeResultCallBack;
import com.sybelio.library.recordengine.OralRecordBean;
import com.sybelio.library.recordengine.RecordEngineFactory;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;
import com.sybelio.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The record engine calls back through the IEngineCallBack and IRealTimeResultCallBack methods,
 * and course layout changes arrive through onRefreshLayout.
 */
public class LiveRoomVoiceScoreView extends BaseObserverView implements IEngineCallBack,
        CourseRefreshLayoutObserver, IVoiceScoreFV, IRealTimeResultCallBack {

    private static final int MAX_REREAD_COUNT = 2; // 评测重读最大次数
    private static final int DELAY_TIME_RECORD_TIMEOUT = 30000; // 录音过程的超时时间ms
    private static final int LOG_MIC_STATUS_PERMIT = 1; // 麦克风状态：权限允许
    private static final int LOG_MIC_STATUS_DENY = 2; // 麦克风状态：权限拒绝

    private static final String TAG = "LiveRoomVoiceScoreView";

    private VoiceScoreFeature mFeature;
    /**
     * Last volume reported by the engine; it stays 20 until the first report and is read every 100
     * ms by updateVolumeAnimValue.
     */
    private int mVolume = 20;
    private VoiceRead mVoiceRead;
    private String mGraph;
    /**
     * Counts down in showRereadTips, so with a limit of 2 a question gets at most three
     * recordings; handleLOG reports the attempt number as 3 - mRereadCount.
     */
    private int mRereadCount = MAX_REREAD_COUNT; // 剩余重读次数
    private String voiceQuestionId;
    private String graphData;
    /**
     * Keeps startRecord and stopRecord from acting twice; the result and error handlers also clear
     * it.
     */
    private boolean isRecording = false;

    private SoundPool mSoundPool;
    private AudioRecordEngine mRecordEngine;

    private FrameLayout mMicLayout;
    private SVGAImageView mMicSVGAView; // 麦克风动画
    private LiveRoomVoiceScoreMicView mMicLeftView, mMicRightView; // 麦克风音量大小
    private LiveRoomVoiceScoreReadyGoView mReadyGoView; // Ready Go样式View

    private FrameLayout mTipsLayout; // 提示框
    private FrameLayout mTipsBgLayout;
    private ImageView mTipsBgImg; // 提示背景图
    private TextView mTipsTv;    // 提示文本
    private SVGAImageView mTipsSVGA; // abu动画
    /**
     * Also set by handleTimeout and releaseView; once true, the next result or error is submitted
     * without a reread, and no shown code clears it again.
     */
    private boolean isReceivedStopBroadcast = false; // 是否收到了语音评测stop命令
    private String sampleText;
    /**
     * Set by showRereadTips and cleared by startReread; submitted as the error pair when a later
     * attempt ends with no usable score.
     */
    private String mRereadErrorInfo = ""; // 提示信息
    private int mRereadErrorCode = 0; // ERROR 错误码
    private LiveRoomVoiceScoreQuesView mScoreQuesView; // 题目内容部分
    private long mRecordTime;
    /**
     * A low-score result kept while the reread tip is shown, so releaseView or showRereadTips can
     * still submit it.
     */
    private RecordStopResult mTempEngineResult = null; // 录音结果临时缓存

    /**
     * Start time of the latest startRecord; handleRecordStopResult subtracts it to get the
     * recording duration of the final attempt.
     */
    private long downClickTime;

    /**
     * Constructors
     */
    public LiveRoomVoiceScoreView(Context context, VoiceScoreFeature feature) {
        super(context);
        mFeature = feature;
        // The engine is only built for an Activity context; otherwise mRecordEngine stays null and
        // every engine call below is skipped.
        if (context instanceof Activity) {
            mRecordEngine = RecordEngineFactory.create((Activity) context, "Self_YQ", this);
            mRecordEngine.setRealTimeResultCallBack(this);
        }
        // Permission and session events reach this view through these observers.
        bingingObserverHandler(new PermissionObserver());
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Inflating with attachToRoot true makes the layout's views children of this view; the
        // lookups below depend on the ids in that layout.
        LayoutInflater.from(getContext()).inflate(R.layout.live_hx_three_voice_score_view, this, true);
        mMicLayout = (FrameLayout) findViewById(R.id.liveroom_voice_score_mic_layout);
        mMicSVGAView = (SVGAImageView) findViewById(R.id.liveroom_voice_score_mic_svga_view);
        mMicLeftView = (LiveRoomVoiceScoreMicView) findViewById(R.id.liveroom_voice_score_mic_left_view);
        mMicRightView = (LiveRoomVoiceScoreMicView) findViewById(R.id.liveroom_voice_score_mic_right_view);

        mTipsLayout = (FrameLayout) findViewById(R.id.liveroom_voice_score_reread_tips_layout);
        mTipsBgLayout = (FrameLayout) findViewById(R.id.liveroom_voice_score_reread_tips_bg_layout);
        mTipsBgImg = (ImageView) findViewById(R.id.liveroom_voice_score_reread_tips_bg_img);
        mTipsTv = (TextView) findViewById(R.id.liveroom_voice_score_reread_tips_tv);
        mTipsSVGA = (SVGAImageView) findViewById(R.id.liveroom_voice_score_reread_tips_svgaview);
    }

    /**
     * IVoiceScoreFV
     */
    @Override
    public boolean isShowInModel() {
        return true;
    }

    @Override
    public void updateViewLayout() {

    }

    /**
     * Entry point for a new question, which stores the question and graph so permissionGranted can
     * restart startVoice later. If a ready-go view is still pending, it is dropped and recording
     * starts at once. Otherwise a full-size ready-go view plays its animation, and its end
     * callback removes it and starts recording.
     */
    public void showReadyGo(@NonNull VoiceRead voiceRead, String graph) {
        // 初始化日志
        LogWriter.getInstance().init(getContext());
        mVoiceRead = voiceRead;
        mGraph = graph;
        // Builds a fresh sound pool for this question; showRereadTips later loads the reread sound
        // into it.
        initSoundPool();
        refreshMicLayoutParam();
        // mReadyGoView is nulled when its animation ends, so a non-null value here means an
        // earlier animation has not finished yet.
        if (mReadyGoView != null) {
            if (mReadyGoView.getParent() != null) {
                this.removeView(mReadyGoView);
                mReadyGoView = null;
            }
            startVoice(voiceRead, graph);
        } else {
            mReadyGoView = new LiveRoomVoiceScoreReadyGoView(getContext());
            LayoutParams lp = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            if (mReadyGoView.getParent() == null) {
                this.addView(mReadyGoView, lp);
            }
            mReadyGoView.setCallback(new LiveRoomVoiceScoreReadyGoView.IReadyGoViewCallback() {
                @Override
                public void end() {
                    if (mReadyGoView.getParent() != null) {
                        LiveRoomVoiceScoreView.this.removeView(mReadyGoView);
                        mReadyGoView = null;
                    }
                    startVoice(voiceRead, graph);
                }
            });
            mReadyGoView.playStartAnimation();
        }
    }

    /**
     * Copies the question id, graph and sample text that startRecord and the report paths read. It
     * adds the question panel once, then records if the microphone is allowed, or shows the
     * permission dialog if not.
     */
    private void startVoice(VoiceRead voiceRead, String graph) {
        voiceQuestionId = voiceRead.question_id;
        graphData = graph;
        sampleText = voiceRead.sample_text;
        addQuesContentView(voiceRead);
        // 检查麦克风权限
        Activity activity = getActivity();
        // A null or finishing activity also takes the recording branch, because the permission
        // check needs a live activity.
        if (activity == null || activity.isFinishing() || LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10020)) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_RECORD_START", voiceQuestionId, LiveCourseGlobalConfig.COURSE_DATA.liveId, LOG_MIC_STATUS_PERMIT);
            startRecord();

            // The mic animation is loaded after recording starts; showMicAnim runs even if the
            // SVGA fails to parse.
            parseMicSVGA("liveroom_voice_score_mic_smallclass.svga");
        } else {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_RECORD_START", voiceQuestionId, LiveCourseGlobalConfig.COURSE_DATA.liveId, LOG_MIC_STATUS_DENY);
            // No recording starts in this branch; the dialog only asks for the permission.
            getMICPermssionDialog().show();
        }
    }

    /**
     * Single-stream pool: on API 21+ it is built with media attributes, and on older versions the
     * legacy constructor uses the music stream.
     */
    private void initSoundPool() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build();
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Loading is what triggers playback: each successful load (status 0) is played once at
        // half volume on both channels without looping.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0) {
                    soundPool.play(sampleId, 0.5f, 0.5f, 0, 0, 1);
                }
            }
        });
    }

    @Override
    public void permissionDeny() {
        if (mFeature != null) {
            mFeature.removeSpecificView(this);
        }
    }

    @Override
    public void permissionGranted() {
        if (mVoiceRead != null) {
            startVoice(mVoiceRead, mGraph);
        }
    }

    @Override
    public void receiveVoiceStopBroadcast(String questionId) {
        LogWriter.getInstance().log("voiceReadStop()");
        LiveLog.i(TAG, "voiceReadStop()");
        isReceivedStopBroadcast = true;
        if (LiveCourseGlobalConfig.isLiving()) {
            voiceQuestionId = questionId;
        }
        stopRecord();
    }

    @Override
    public void dismissView() {
        if (mFeature != null) {
            mFeature.removeSpecificView(this);
        }
    }

    /**
     * IEngineCallBack
     */
    @Override
    public void onCallBackRecordStop(String questionId, String resultPath, String jsonResult, AudioRecordStatus status) {
        LogWriter.getInstance().log("onCallBackRecordStop()->" + questionId + "===url======" + resultPath + "==result====" + jsonResult);
        LiveLog.i(TAG, "onCallBackRecordStop()->" + questionId + "===url======" + resultPath + "==result====" + jsonResult);
        if (mRecordEngine != null) {
            mRecordEngine.setRecordCallBack(null);
        }
        // 交给mHandler处理结果
        Message message = mHandler.obtainMessage();
        message.what = MSG_WHAT_RECORD_STOP_RESULT;
        RecordStopResult result = new RecordStopResult(jsonResult, resultPath);
        message.obj = result;
        mHandler.sendMessage(message);
    }

    @Override
    public void onCallBackPalyRecordStop(String questionId) {
        LogWriter.getInstance().log("onCallBackPalyRecordStop()->" + questionId);
        LiveLog.i(TAG, "onCallBackPalyRecordStop()->" + questionId);
    }

    @Override
    public void onCallBackRecordCancel() {
        LogWriter.getInstance().log("onCallBackRecordCancel()->");
        LiveLog.i(TAG, "onCallBackRecordCancel()->");
        if (isDetached) {
            releaseRecordEngine();

            handleLOG("onCallBackRecordCancel", 0, 0, "", "", false);

            if (mFeature != null) {
                mFeature.submitVoiceScoreResult(this, mVoiceRead, voiceQuestionId, mRereadErrorCode, mRereadErrorInfo,
                        0, "", 0, 0, "", VoiceQuestionType.VOICE_EVALUATION);
            }
        }
    }

    @Override
    public void onCallBackRecordStart(String questionId) {
        LogWriter.getInstance().log("onCallBackRecordStart()->" + questionId);
        LiveLog.i(TAG, "onCallBackRecordStart()->" + questionId);
    }

    @Override
    public void onCallBackRecordError(String questionId, AudioRecordStatus status, int error) {
        LogWriter.getInstance().log("onCallBackRecordError()->" + questionId);
        LiveLog.i(TAG, "onCallBackRecordError()->" + questionId);
        LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.CUSTOMIZE_VOICE_SCORE_ENGIN_ERROR, questionId, "" + error);
        VoiceScoreRecord record = new VoiceScoreRecord(questionId, status, error);
        Message message = mHandler.obtainMessage();
        message.what = MSG_WHAT_RECORD_ERROR;
        message.obj = record;
        mHandler.sendMessage(message);
    }

    @Override
    public void onCallBackAudioVolum(int vol) {
        mVolume = vol;
    }

    public void showVoiceErrorToast(String title, String description) {
        LiveVoiceErrorToast.makeIconToast(getContext(), R.drawable.live_voice_permission_denied, title + "\n" + description,
                Toast.LENGTH_LONG, true).show();
    }

    /**
     * CourseRefreshLayoutObserver
     */
    @Override
    public void onRefreshLayout(CourseActivityLayoutData data, boolean layoutChanged) {
        refreshQuesPanelLayoutParams();
        refreshMicLayoutParam();
    }

    private void refreshQuesPanelLayoutParams() {
        if (mScoreQuesView != null) {
            LayoutParams lp;
            // Green-screen and small-class modes share one layout; all other modes use the
            // three-screen column.
            boolean isGreenScreen = LiveCourseGlobalConfig.isGreenScreen() || LiveCourseGlobalConfig.isSmallClass();
            if (isGreenScreen) {
                lp = generateLPSmallClass();
            } else {
                lp = generateLP3Screen();
            }
            mScoreQuesView.setLayoutParams(lp);
        }
    }

    /**
     * Runs once per view: later questions keep the existing panel and its text.
     */
    private void addQuesContentView(VoiceRead voiceRead) {
        if (mScoreQuesView != null) {
            return;
        }
        mScoreQuesView = new LiveRoomVoiceScoreQuesView(getContext());
        refreshQuesPanelLayoutParams();
        // Index 0 puts the panel below the mic, tips and ready-go views, so they draw over it.
        this.addView(mScoreQuesView, 0);
        if (voiceRead != null) {
            mScoreQuesView.setContentTv(voiceRead.sample_text);
        }
    }

    /**
     * The panel takes the first column's width and the full height; it is centred when the master
     * video is full screen, and left-aligned otherwise.
     */
    private LayoutParams generateLP3Screen() {
        //  三屏状态下的布局宽高
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        int w = data.getLandscapeFirstWidth();

        LayoutParams lp = new LayoutParams(w, LayoutParams.MATCH_PARENT);
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        return lp;
    }

    /**
     * The panel covers the whole view when the master video is full screen. Otherwise it matches
     * the course video's rectangle and margins and is clipped to a rounded outline.
     */
    private LayoutParams generateLPSmallClass() {
        //  绿幕或小班课状态下的布局宽高
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        LayoutParams lp = new LayoutParams(0, 0);

        // Removing the outline provider drops the rounded clip set in the windowed branch.
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            lp.setMargins(0, 0, 0, 0);
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.MATCH_PARENT;
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mScoreQuesView.setOutlineProvider(null);
            }
        } else {
            // The margins copy the course video rectangle, so the panel lines up exactly over that
            // video.
            Rect m = data.getCourseVideoMarin();
            lp.leftMargin = m.left;
            lp.rightMargin = m.right;
            lp.topMargin = m.top;
            lp.bottomMargin = m.bottom;
            int w = data.getLandscapeFirstWidth();
            int h = data.getLandscapeFirstHeight();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Outline clipping needs API 21; on older versions the panel keeps square corners.
                mScoreQuesView.setClipToOutline(true);

                if (LiveCourseGlobalConfig.isPadLayout()) {
                    mScoreQuesView.setOutlineProvider(new RoundOutlineProvider(28, w, h));
                } else {
                    mScoreQuesView.setOutlineProvider(new RoundOutlineProvider(28, w, h));
                }
            }
            lp.width = w;
            lp.height = h;
        }
        return lp;
    }

    @Override
    public void onDestroy() {
        releaseView();
        super.onDestroy();
    }

    @Override
    public void releaseView() {
        LiveLog.i(TAG, "releaseView() -- isDetached = " + isDetached);
        if (isDetached) {
            return;
        }
        super.isDetached = true;
        // Any result that arrives from here on is final.
        isReceivedStopBroadcast = true;
        // This clears the timeout, the reread, the volume loop and any result not yet handled, so
        // nothing posted earlier runs after detach.
        mHandler.removeCallbacksAndMessages(null);
        // Only acts if recording; the engine's answer then comes back through onCallBackRecordStop
        // or onCallBackRecordCancel.
        stopRecord();

        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }

        if (mReadyGoView != null) {
            mReadyGoView.release();
        }
        if (mMicSVGAView != null) {
            mMicSVGAView.stopAnimation();
        }
        if (mTipsSVGA != null) {
            mTipsSVGA.stopAnimation();
        }

        // A pending ready-go or a visible reread tip means no recording is running, so no engine
        // callback will follow and the result must be submitted here.
        if (mReadyGoView != null || (mTipsLayout != null && mTipsLayout.getVisibility() == View.VISIBLE)) {
            // Because isReceivedStopBroadcast is already true, the cached low score goes straight
            // to the final submission.
            if (mTempEngineResult != null) {
                handleRecordStopResult(mTempEngineResult);
            } else {
                // With no recording made yet, an empty result goes out with the last reread error
                // pair.
                releaseRecordEngine();
                handleLOG("录音未开始", 0, 0, "", "", false);
                if (mFeature != null) {
                    mFeature.submitVoiceScoreResult(this, mVoiceRead, voiceQuestionId, mRereadErrorCode, mRereadErrorInfo,
                            0, "", 0, 0, "", VoiceQuestionType.VOICE_EVALUATION);
                }
            }
        }
    }

    /**
     * Applies the same sizing to the mic and tips layouts. The width is the first column's, with
     * centred or left alignment as in generateLP3Screen. Outside three-screen mode the left margin
     * follows the course video unless the master is full screen.
     */
    private void refreshMicLayoutParam() {
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        Rect m1 = data.getSecondVideoMarin();
        Rect m2 = data.getCourseVideoMarin();

        if (mMicLayout != null) {
            LayoutParams lp = (LayoutParams) mMicLayout.getLayoutParams();
            lp.width = data.getLandscapeFirstWidth();

            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                // Passing 0 clears the opposite rule, so switching between full screen and
                // windowed does not leave both rules set.
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

            if (!LiveCourseGlobalConfig.isThreeScreen()) {
                if (!LiveCourseGlobalConfig.isMasterFullScreen()) {
                    lp.leftMargin = m2.left;
                } else {
                    lp.leftMargin = 0;
                }

                // On a pad in windowed mode the bar sits above the second video. For example,
                // second-video margins top 10, bottom 20 and height 300 give a bottom margin of
                // 330.
                if (LiveCourseGlobalConfig.isPadLayout() && !LiveCourseGlobalConfig.isMasterFullScreen()) {
                    lp.bottomMargin = m1.bottom + m1.top + data.getLandscapeSecondHeight();
                } else {
                    lp.bottomMargin = m2.bottom;
                }
            }
            mMicLayout.setLayoutParams(lp);
        }

        if (mTipsLayout != null) {
            LayoutParams lp = (LayoutParams) mTipsLayout.getLayoutParams();
            lp.width = data.getLandscapeFirstWidth();

            if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            } else {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }

            if (!LiveCourseGlobalConfig.isThreeScreen()) {
                if (!LiveCourseGlobalConfig.isMasterFullScreen()) {
                    lp.leftMargin = m2.left;
                } else {
                    lp.leftMargin = 0;
                }

                if (LiveCourseGlobalConfig.isPadLayout() && !LiveCourseGlobalConfig.isMasterFullScreen()) {
                    lp.bottomMargin = m1.bottom + m1.top + data.getLandscapeSecondHeight();
                } else {
                    lp.bottomMargin = m2.bottom;
                }
            }
            mTipsLayout.setLayoutParams(lp);
        }
    }

    /**
     * Re-arms the 30 s timeout on every call, even when already recording, then starts the engine
     * once. When the timeout fires, handleTimeout forces a final stop.
     */
    public void startRecord() {
        mHandler.removeMessages(MSG_WHAT_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_TIMEOUT, DELAY_TIME_RECORD_TIMEOUT);
        LogWriter.getInstance().log("startRecord()");
        LiveLog.i(TAG, "startRecord()");
        if (isRecording) {
            return;
        }
        // This timestamp is set only on a real start, so the reported duration covers the final
        // attempt alone.
        downClickTime = System.currentTimeMillis();
        isRecording = true;

        try {
            String useEngine = "yiqi";
            OralRecordBean oralRecordBean = new OralRecordBean();
            oralRecordBean.model = "E";
            oralRecordBean.voiceCoefficient = "1.5";
            oralRecordBean.voiceEngine = useEngine;
            oralRecordBean.voiceText = sampleText;
            oralRecordBean.vadEnable = true;
            oralRecordBean.vadTimeOutMs = 3000;
            oralRecordBean.realTimeOfflineResult = true;
            // Any Throwable, including a linkage error when the field is missing, is caught so
            // that recording still starts without offline scoring.
            try {
                oralRecordBean.useOffline = StringUtil.isNotEmpty(graphData);
            } catch (Throwable t) {

                LiveLog.e("voice", "旧版本语音打分SDK，OralRecordBean对象graph参数不存在");

            }

            if (mRecordEngine != null) {
                // The callback is registered again because onCallBackRecordStop clears it after
                // each attempt.
                mRecordEngine.setRecordCallBack(this);
                mRecordEngine.onClickRecordStart(oralRecordBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears isRecording before stopping the engine; the outcome arrives later through
     * onCallBackRecordStop.
     */
    public void stopRecord() {
        LogWriter.getInstance().log("stopRecord()");
        LiveLog.i(TAG, "stopRecord()");
        if (!isRecording) {
            return;
        }
        isRecording = false;
        if (mRecordEngine != null) {
            mRecordEngine.onClickRecordStop();
        }

    }

    /**
     * Loads the tip animation only once, because showRereadTips replays the drawable on later
     * rereads. Load failures are ignored.
     */
    private void parseTipsSVGA() {
        SvgaLoader.getInstance().loadSvga("liveroom_voice_score_abu_smallcls.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (isDetached) {
                    return;
                }
                if (mTipsSVGA != null) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mTipsSVGA.setImageDrawable(drawable);
                    mTipsSVGA.startAnimation();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * The detach check stops a late parse from animating a released view.
     */
    public void parseMicSVGA(String url) {
        SvgaLoader.getInstance().loadSvga(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (isDetached) {
                    return;
                }
                showMicAnim(videoItem);
            }

            @Override
            public void onError() {
                // A failed parse still shows the mic layout and volume bars, just without a new
                // SVGA drawable.
                showMicAnim(null);
            }
        });
    }

    /**
     * Created from a field initializer, so it runs on the looper of the thread that built the
     * view. Engine callbacks are posted here, so every state change happens on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_WHAT_LOOP_UPDATE_VOLUME:
                    updateVolumeAnimValue();
                    break;
                case MSG_WHAT_RECORD_ERROR:
                    VoiceScoreRecord record = (VoiceScoreRecord) message.obj;
                    handleRecordError(record);
                    break;
                case MSG_WHAT_RECORD_STOP_RESULT:
                    RecordStopResult result = (RecordStopResult) message.obj;
                    handleRecordStopResult(result);
                    break;
                case MSG_WHAT_REREAD:
                    startReread();
                    break;
                case MSG_WHAT_TIMEOUT:
                    handleTimeout();
                    break;
            }
            return true;
        }
    });

    /**
     * Marks the stop as final, so a timed-out attempt is submitted rather than reread.
     */
    private void handleTimeout() {
        if (isDetached) {
            return;
        }
        LogWriter.getInstance().log("handleTimeout()");
        LiveLog.i(TAG, "handleTimeout()");
        isReceivedStopBroadcast = true;
        stopRecord();
    }

    /**
     * Message codes used by mHandler; each is posted and removed individually, except in
     * releaseView.
     */
    private static final int MSG_WHAT_LOOP_UPDATE_VOLUME = 9091;
    private static final int MSG_WHAT_RECORD_ERROR = 9092;
    private static final int MSG_WHAT_RECORD_STOP_RESULT = 9093;
    private static final int MSG_WHAT_REREAD = 9094;
    private static final int MSG_WHAT_TIMEOUT = 9095;


    /**
     * Removing any queued tick first keeps a single loop alive. The loop repeats every 100 ms
     * until releaseView clears the handler.
     */
    private void updateVolumeAnimValue() {
        mHandler.removeMessages(MSG_WHAT_LOOP_UPDATE_VOLUME);
        if (mMicLeftView != null) {
            mMicLeftView.setValue(mVolume);
        }
        if (mMicRightView != null) {
            mMicRightView.setValue(mVolume);
        }
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_LOOP_UPDATE_VOLUME, 100);
    }

    private void releaseRecordEngine() {
        LiveLog.i(TAG, "releaseRecordEngine()->");
        if (mRecordEngine != null) {
            // Callbacks are detached before stopping, so the stop and release do not feed back
            // into this view.
            mRecordEngine.setRecordCallBack(null);
            mRecordEngine.setRealTimeResultCallBack(null);
            mRecordEngine.onClickRecordStop();
            mRecordEngine.onClickRecordRelease();
        }
    }

    /**
     * A single-button dialog whose confirm asks the system for the microphone permission.
     */
    private LiveCommonDialog2 getMICPermssionDialog() {
        final Activity activity = getActivity();
        LiveCommonDialog2 dialog = new LiveCommonDialog2(activity, R.style.dialog,
                getResources().getString(R.string.live_hx_three_mic_permission_text), new LiveCommonDialog2.CommonDialog2Listener() {
            @Override
            public void onButtonClick(Dialog dialog, boolean confirm) {
                // For an invalid activity it returns without requesting permission or dismissing
                // the dialog.
                if (SystemUtil.isActivityInviladate(activity)) {
                    return;
                }
                LegacyPermissions.requestPermissions(activity, LivePermissionCode.PERMISSION_10020);
                dialog.dismiss();
            }
        });
        dialog.setSubmitText("好的");
        dialog.setSingleButtonStyle(true);
        dialog.setButtonVisibility(View.VISIBLE, View.GONE);
        return dialog;
    }

    /**
     * Reports one attempt to statistics. Begin and end come from the last line in the engine JSON,
     * and every word's subwords are stripped before the JSON is sent. Empty or invalid recordInfo
     * raises JSONException, so the duration is 0 and the words text is empty.
     */
    private void handleLOG(String message, int error, int score, String recordInfo, String voiceUrl, boolean isRetry) {
        double begin = 0;
        double end = 0;
        String words = "";
        try {
            JSONObject root = new JSONObject(recordInfo);
            JSONArray lines = root.optJSONArray("lines");
            if (lines != null) {
                int len = lines.length();
                // Each iteration overwrites begin and end, so with several lines only the last
                // line's times are reported.
                for (int i = 0; i < len; i++) {
                    JSONObject line = lines.getJSONObject(i);
                    begin = line.optDouble("begin");
                    end = line.optDouble("end");
                    JSONArray wordsArray = line.optJSONArray("words");
                    if (wordsArray != null) {
                        handleLOGDelSubwords(wordsArray);
                    }
                }
            }
            // 删除各词的subwords后再上报
            words = root.toString();
        } catch (JSONException e) {
        }
        // For example, begin 0.5 and end 3.2 give a reported duration of 2.7 s; optDouble yields
        // NaN when a key is missing.
        double value = end - begin;

        // The attempt index 3 - mRereadCount is 1, 2 or 3 for the first, second and third
        // recording, because showRereadTips logs before it decrements.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("VOICE_TEST_AI_FEEDBACK",
                voiceQuestionId, LiveCourseGlobalConfig.COURSE_DATA.liveId, value, score, words, voiceUrl, isRetry, 3 - mRereadCount, message, error);
    }

    private void handleLOGDelSubwords(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            JSONObject json = jsonArray.optJSONObject(i);
            // Removes the key in place, so the caller's root.toString() shows the stripped words.
            json.remove("subwords");
        }
    }


    /**
     * Turns an engine error into a reread or a final submission. After detach it submits at once,
     * with the record's score in the error-code slot and its questionId in the error-info slot.
     */
    private void handleRecordError(VoiceScoreRecord record) {
        LogWriter.getInstance().log("handleRecordError()");
        LiveLog.i(TAG, "handleRecordError()");

        if (isDetached) {
            releaseRecordEngine();

            handleLOG(record.questionId, record.score, 0, "", "", false);

            if (mFeature != null) {
                mFeature.submitVoiceScoreResult(this, mVoiceRead, voiceQuestionId, record.score, record.questionId,
                        0, "", 0, 0, "", VoiceQuestionType.VOICE_EVALUATION);
            }
            return;
        }

        if (isRecording) {
            isRecording = false;
        }

        String message = "";
        // These two codes are treated as a microphone permission failure; the toast's title also
        // becomes the reread message.
        if (record.score == -1003 || record.score == -1001) {
            // 麦克风权限未开启
            showVoiceErrorToast("麦克风权限未开启", "请系统设置中启用");
            message = "麦克风权限未开启";
        }

        // A final stop or an exhausted reread budget submits an empty result with the stored
        // reread error pair; otherwise a reread is offered.
        if (isReceivedStopBroadcast || mRereadCount <= 0) {
            releaseRecordEngine();

            handleLOG(record.questionId, record.score, 0, "", "", false);

            if (mFeature != null) {
                mFeature.submitVoiceScoreResult(this, mVoiceRead, voiceQuestionId, mRereadErrorCode, mRereadErrorInfo,
                        0, "", 0, 0, "", VoiceQuestionType.VOICE_EVALUATION);
            }
        } else {
            // The record's score becomes mRereadErrorCode, so a later empty submission still
            // carries it.
            showRereadTips(message, record.score, 0, "", "");
        }
    }

    /**
     * Decides whether a finished recording is final. It reads standardScore from the first line of
     * the engine JSON, where a score below 3 with rereads left and no stop signal leads to a
     * reread. A final result is reported by mode: live and new playback submit it through the
     * feature, plain playback sends a fixed report over the socket and closes, and other modes
     * only release and log.
     */
    private void handleRecordStopResult(RecordStopResult result) {
        LogWriter.getInstance().log("handleRecordStopResult()  isDetached = " + isDetached + " isReceivedStopBroadcast=" + isReceivedStopBroadcast);
        LiveLog.i(TAG, "handleRecordStopResult()  isDetached = " + isDetached + " isReceivedStopBroadcast=" + isReceivedStopBroadcast);

        // Reached with null when showRereadTips or releaseView has no cached result; there is
        // nothing to submit then.
        if (result == null) {
            return;
        }
        if (isRecording) {
            isRecording = false;
        }
        String errorInfo = "";
        String recordInfo = "";
        int score = 0;
        String voiceType = "";
        try {
            JSONObject root;
            root = new JSONObject(result.result);
            JSONArray lineArray = root.optJSONArray("lines");
            // A missing lines array or first line throws, and the catch below turns that into
            // score 0 with a parse error message.
            JSONObject line = lineArray.getJSONObject(0);
            score = line.getInt("standardScore");
            voiceType = root.optString("version");
            recordInfo = root.toString();
        } catch (Throwable e) {
            errorInfo = "json结果解析异常";
        }
        LiveLog.e(TAG, "standardScore:" + score);
        // For example, score 2 with two rereads left and no stop signal caches the result and
        // shows the tip. Score 3, a stop signal or zero rereads left falls through to submission.
        if (!(isReceivedStopBroadcast || score >= 3 || mRereadCount <= 0)) {
            mTempEngineResult = result;
            showRereadTips("standardScore="+score+" rereadCount="+mRereadCount, 0, score, recordInfo, result.url);
            return;
        }
        releaseRecordEngine();
        handleLOG("", 0, score, recordInfo, result.url, false);

        // An empty version gives type 2, a version containing "mobile" gives 1, and any other
        // version gives 2.
        int is_mobile_type = StringUtil.isEmpty(voiceType) ? 2 : (voiceType.contains("mobile") ? 1 : 2);
        // In live and new playback the full score, audio URL, duration and engine JSON go to the
        // feature.
        if (LiveCourseGlobalConfig.isLiving() || LiveCourseGlobalConfig.isNewPlayback()) {
            mRecordTime = System.currentTimeMillis() - downClickTime;

            if (null != mFeature) {
                mFeature.submitVoiceScoreResult(this, mVoiceRead, voiceQuestionId, 0, errorInfo,
                        score, result.url, mRecordTime, is_mobile_type, recordInfo, VoiceQuestionType.VOICE_EVALUATION);
            }

        } else if (LiveCourseGlobalConfig.isPlayback()) {
            // In plain playback the score is not sent: the report uses fixed values and only the
            // duration and mobile type come from the recording.
            mRecordTime = System.currentTimeMillis() - downClickTime;

            VoiceReadReport.Builder builder = new VoiceReadReport.Builder();
            builder.question_id = voiceQuestionId;
            builder.code = 0;
            builder.message = "";
            builder.original_score = 5;
            builder.voice_url = "";
            builder.level = 1;
            builder.score = 0;
            builder.voice_duration = mRecordTime;
            builder.is_local_score_enabled = false;
            builder.pet_reward_count = 0;
            builder.voice_score_type = is_mobile_type;
            VoiceReadReport report = builder.build();
            SocketSessionSupport.getInstance().sendReport(MsgType.VOICE_READ_REPORT_RES, report);

            // In playback the view closes itself after reporting; in the other paths mFeature
            // decides when to close it.
            if (mFeature != null) {
                mFeature.removeSpecificView(this);
            }
        }
    }

    /**
     * Carries the engine JSON and audio URL from the callback thread to mHandler through
     * Message.obj.
     */
    private static final class RecordStopResult {
        public RecordStopResult(String result, String url) {
            this.result = result;
            this.url = url;
        }

        public String result;
        public String url;
    }

    /**
     * Ends the attempt early from the engine's live feedback. Recording stops after more than 3 s
     * of silence, on any silence once integrity reaches 100, or after more than 2 s of silence
     * when integrity is above 80. For example, integrity 90 with 2.5 s of silence stops, while
     * integrity 70 keeps recording until silence passes 3 s.
     */
    public void onRealTimeResult(String resultJson) {
        LogWriter.getInstance().log("onRealTimeResult()->" + resultJson);
        LiveLog.i(TAG, "onRealTimeResult()->" + resultJson);

        try {
            JSONObject jsonObject = new JSONObject(resultJson);
            double silenceTime = jsonObject.optDouble("silenceTime");
            int integrity = 0;
            JSONArray lineArray = jsonObject.optJSONArray("lines");
            if (lineArray != null && lineArray.length() > 0) {
                JSONObject obj = lineArray.getJSONObject(0);
                integrity = obj.optInt("integrity");
            }
            // This stop does not set isReceivedStopBroadcast, so a low score can still lead to a
            // reread.
            if (Double.compare(silenceTime, 3.0d) > 0 || (integrity == 100 && silenceTime > 0) || (integrity > 80 && Double.compare(silenceTime, 2) > 0)) {
                stopRecord();
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Shows the mic bar with both volume bars reset to 10 and restarts the 100 ms volume loop. The
     * bar slides up 100 dp while fading in over one second; a null entity keeps the current
     * drawable.
     */
    private void showMicAnim(SVGAVideoEntity videoItem) {
        LogWriter.getInstance().log("showMicAnim()");
        LiveLog.i(TAG, "showMicAnim()");
        if (mMicLayout != null && mMicLayout.getVisibility() != VISIBLE) {
            mMicLayout.setVisibility(VISIBLE);
        }
        if (mMicLeftView != null) {
            mMicLeftView.setDefaultValue(10.0f);
        }
        if (mMicRightView != null) {
            mMicRightView.setDefaultValue(10.0f);
        }

        if (mMicSVGAView != null) {
            if (videoItem != null) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mMicSVGAView.setImageDrawable(drawable);
            }
            mMicSVGAView.startAnimation();
        }
        mHandler.removeMessages(MSG_WHAT_LOOP_UPDATE_VOLUME);
        mHandler.sendEmptyMessage(MSG_WHAT_LOOP_UPDATE_VOLUME);

        // On a pad the bar is scaled by 1.45 around the centre of the first column, 80 dp from its
        // top.
        if (mMicLayout != null && LiveCourseGlobalConfig.isPadLayout()) {
            CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
            int w = data.getLandscapeFirstWidth();
            mMicLayout.setPivotX(w / 2f);
            mMicLayout.setPivotY(Utils.dip2px(getContext(), 80));
            mMicLayout.setScaleX(1.45f);
            mMicLayout.setScaleY(1.45f);
        }

        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationY", Utils.dip2px(getContext(), 100), 0);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mMicLayout, holder1,holder2);
        animator.setDuration(1000);
        animator.setInterpolator(new PiecewiseEaseInterpolator());
        animator.start();
    }

    /**
     * Shows the reread tip and schedules the next attempt 2 s later. The message and code are
     * stored for a later empty submission, and the attempt is logged as a retry before the count
     * drops.
     */
    private void showRereadTips(String message, int score, int audioScore, String recordInfo, String voiceUrl) {
        LogWriter.getInstance().log("showRereadTips()");
        LiveLog.i(TAG, "showRereadTips()");
        mRereadErrorInfo = message;
        mRereadErrorCode = score;
        handleLOG(message, score, audioScore, recordInfo, voiceUrl, true);
        // Callers already check the budget, so this branch only finishes with any cached result;
        // null is ignored by handleRecordStopResult.
        if (mRereadCount <= 0) {
            handleRecordStopResult(mTempEngineResult);
            mTempEngineResult = null;
            return;
        } else {
            mRereadCount--;
        }
        if (mMicLayout != null) {
            mMicLayout.setVisibility(GONE);
        }
        if (mTipsLayout != null) {
            mTipsLayout.setVisibility(View.VISIBLE);
        }

        ImageLoader2.loadResource(mTipsBgImg, R.drawable.live_hx_common_voice_score_reread_tips_bg);
        if (mTipsSVGA != null) {
            // The tip SVGA is parsed on the first reread only; later rereads replay the drawable
            // already set.
            if (mTipsSVGA.getDrawable() == null) {
                parseTipsSVGA();
            } else {
                mTipsSVGA.startAnimation();
            }
        }

        // Pad layouts scale the tip by 1.45 around the first column's centre, 100 dp from its top.
        if (mTipsLayout != null && LiveCourseGlobalConfig.isPadLayout()) {
            CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
            int w = data.getLandscapeFirstWidth();
            mTipsLayout.setPivotX(w / 2f);
            mTipsLayout.setPivotY(Utils.dip2px(getContext(), 100));
            mTipsLayout.setScaleX(1.45f);
            mTipsLayout.setScaleY(1.45f);
        }

        // The reread sound plays when loading completes, through the listener set in
        // initSoundPool.
        if (mSoundPool != null) {
            mSoundPool.load(getContext(), R.raw.live_hx_common_voice_score_reread, 1);
        }
        // Only one reread can be pending; startReread runs when this message fires unless
        // releaseView clears it first.
        mHandler.removeMessages(MSG_WHAT_REREAD);
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_REREAD, 2000);

        // The tip bounces up from 100 dp below its place over 800 ms.
        int h = Utils.dip2px(getContext(), 100);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTipsLayout, "translationY", h, 0);
        animator.setDuration(800);
        animator.setInterpolator(new BounceInterpolator());
        animator.start();
    }

    /**
     * Runs 2 s after the tip appears and starts a new attempt, unless the view has been released.
     */
    private void startReread() {
        LogWriter.getInstance().log("startReread()");
        LiveLog.i(TAG, "startReread()");
        if (isDetached) {
            return;
        }
        // The error pair only survives while the tip is shown; a new attempt starts clean.
        mRereadErrorInfo = "";
        mRereadErrorCode = 0;
        if (mTipsLayout != null) {
            mTipsLayout.setVisibility(View.GONE);
        }
        if (mTipsSVGA != null) {
            mTipsSVGA.stopAnimation(false);
        }

        // startRecord re-arms the 30 s timeout, and showMicAnim reuses the existing mic drawable.
        startRecord();
        showMicAnim(null);
    }

}
