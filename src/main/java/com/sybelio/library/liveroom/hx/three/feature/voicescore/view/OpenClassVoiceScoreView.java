/*
 * Shows a press-and-hold recording panel for a sentence-reading question, records the learner
 * through an AudioRecordEngine and hands the engine's score to VoiceScoreFeature. startVoice
 * stores the question and installs the button listener. Pressing the button calls startRecord,
 * which also arms a 15-second timeout message. Releasing the button, the timeout or a stop
 * broadcast calls stopRecord, and the engine answers through the IEngineCallBack methods, which
 * pass errors through the Handler and stop results through runOnUiThread. buttonType drives
 * updateBtn, canSubmit (set before each stop) decides whether a stop result is submitted, and the
 * engine is released after each result and recreated lazily by startRecord.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.Result;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceQuestionType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.support.widget.toast.entity.ToastEntity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.VoiceScoreFeature;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.VoiceScoreRecord;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.callback.IVoiceScoreFV;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.widget.CircleTextProgressbar;
import com.sybelio.library.liveroom.support.widget.CourseBaseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.GifImageView;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;
import com.sybelio.library.liveroom.support.widget.common.LiveVoiceErrorToast;
import com.sybelio.library.recordengine.AudioRecordEngine;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.OralRecordBean;
import com.sybelio.library.recordengine.RecordEngineFactory;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公开课随堂测试语音打分View
 */

public class OpenClassVoiceScoreView extends BaseObserverView implements IEngineCallBack, IVoiceScoreFV {

    private static final String TAG = "OpenClassVoiceScoreView";
    private AudioRecordEngine mRecordEngine;
    /**
     * True while the record button is disabled. The touch listener returns at once while it is
     * set, and only setBtnRecordEnable changes it.
     */
    private boolean unenable;
    /**
     * Set when a press starts recording and cleared by release, timeout or stopRecord.
     * receiveVoiceStopBroadcast reads it to choose between stopping with submit and just releasing
     * the engine.
     */
    private boolean isRecording = false;
    /**
     * Set before the engine is stopped, so that onCallBackRecordStop knows whether to submit the
     * parsed score or only reset the button. It is cleared again when it is used there.
     */
    private boolean canSubmit;
    /**
     * Wall-clock milliseconds at the press that started recording; both duration calculations
     * subtract it from the current time.
     */
    private long downClickTime;
    /**
     * Duration in milliseconds that is sent with the answer. It is measured at release or timeout
     * and forced to 0 for presses of 500 ms or less.
     */
    private long recordTime;
    private VoiceScoreFeature mFeature;
    private VoiceRead mVoiceRead;
    private String voiceQuestionId;

    /**
     * 录音最长15秒
     */
    private static final long DELAY_TIME_RECORD_TIMEOUT = 15 * 1000;

    /**
     * The 'what' codes the handler below dispatches on.
     */
    private static final int RECORD_TIMEOUT_MESSAGE = 2;
    private static final int RECORD_ERROR_MESSAGE = 3;

    /**
     * 最短触摸间隔时间(毫秒)
     */
    protected static final int MIN_TOUCH_DELAY_TIME = 500;

    private GifImageView ivGif;

    /**
     * updateBtn maps each state to the panel that is shown: SUBMITING swaps the record button for
     * the upload progress panel, and NO_START and RECORDING change the hint text and the wave
     * animation.
     */
    enum ButtonType {
        NO_START, RECORDING, SUBMITING, SUBMITING_FINISHED
    }

    //按鈕狀態
    private ButtonType buttonType;

    private RelativeLayout flReadSentenceRecord, liveFlReadSentenceControl;
    private LinearLayout liveLlReadSentenceUpload, openClassTextArea;
    private TextView recordCountdown;


    //进度条
    private CircleTextProgressbar circleTextProgressbar;

    /**
     * Bound to the Looper of the thread that constructs the view. Returning true marks both
     * message kinds as handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case RECORD_ERROR_MESSAGE:
                    VoiceScoreRecord voiceScoreRecord = (VoiceScoreRecord) msg.obj;
                    handleRecordError(voiceScoreRecord);
                    break;
                // At 15 s the recording is stopped with submission allowed, so recordTime comes
                // out at about 15000. The button is disabled so that the still-held press cannot
                // act again.
                case RECORD_TIMEOUT_MESSAGE:
                    canSubmit = true;
                    recordTime = Calendar.getInstance().getTimeInMillis() - downClickTime;
                    Log.e("<ding>", "RECORD_TIMEOUT:" + recordTime);
                    stopRecord(canSubmit);
                    setBtnRecordEnable(false);
                    break;
            }

            return true;
        }
    });

    /**
     * The engine is only created when the context is an Activity; otherwise it stays null until
     * startRecord tries again under the same condition.
     */
    public OpenClassVoiceScoreView(Context context, VoiceScoreFeature feature) {
        super(context);
        this.mFeature = feature;
        if (context instanceof Activity) {
            this.mRecordEngine = RecordEngineFactory.create((Activity) context,
                    "Self_YQ", this);
        }
    }

    /**
     * Must run before any press, because it enables the button and installs the listener. The
     * listener always returns false, so the Button still receives the touch events itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void buildVoiceView(String pVoiceText) {

        setBtnRecordEnable(true);
        recordTextView.setText(pVoiceText);
        btnRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (unenable) {
                    return false;
                }
                switch (motionEvent.getAction()) {
                    // Without microphone permission, only the dialog is shown and nothing is
                    // recorded; the user has to press again after granting permission.
                    case MotionEvent.ACTION_DOWN:

                        Log.e("<ding>", "ACTION_DOWN: ~~~~~!!!");
                        Activity activity = getActivity();
                        long time = System.currentTimeMillis();
                        if (!LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10020)) {
                            getMICPermssionDialog().show();
                            Log.e("<ding>", "ACTION_DOWN: PermssionDialog");
                        } else {
                            Log.e("<ding>", "ACTION_DOWN: !!!");
                            long timeInterval = System.currentTimeMillis() - time;
                            if (timeInterval > 1000) {
                                break;
                            }
                            downClickTime = Calendar.getInstance().getTimeInMillis();
                            isRecording = true;
                            buttonType = ButtonType.RECORDING;
                            updateBtn();
                            startRecord();
                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        // After the timeout disables the button, unenable makes the listener
                        // return early, so this branch does not stop the engine a second time.
                        if (buttonType == ButtonType.RECORDING) {
                            ivGif.setVisibility(View.INVISIBLE);
                            recordTime = Calendar.getInstance().getTimeInMillis() - downClickTime;
                            Log.e("<ding>", "ACTION_UP:" + recordTime);
                            isRecording = false;
                            // Cancels the pending 15-second timeout so it cannot fire later, stop
                            // the engine again and disable the button.
                            handler.removeMessages(RECORD_TIMEOUT_MESSAGE);
                            long curDelayTime = Calendar.getInstance().getTimeInMillis() - downClickTime;
                            // A press of 500 ms or less reports a duration of 0. stopRecord(true)
                            // is still called, so the engine decides whether the clip is usable
                            // (for example, error -104).
                            if (curDelayTime <= MIN_TOUCH_DELAY_TIME) {
                                // For example, a 300 ms press sends 0 as the duration, while a
                                // 2400 ms press keeps 2400.
                                recordTime = 0;
                            }
                            stopRecord(true);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * A new dialog is built on each call, so repeated presses without permission show a new dialog
     * each time.
     */
    private LiveCommonDialog2 getMICPermssionDialog() {
        final Activity activity = getActivity();
        LiveCommonDialog2 micDialog = new LiveCommonDialog2(
                activity,
                R.style.dialog,
                activity.getResources().getString(R.string.live_hx_three_mic_permission_text),
                new LiveCommonDialog2.CommonDialog2Listener() {
                    @Override
                    public void onButtonClick(Dialog dialog, boolean okay) {

                        // If the activity is no longer usable the click returns before requesting
                        // permission, and the dialog is not dismissed.
                        if (SystemUtil.isActivityInviladate(activity)) {
                            return;
                        }
                        LegacyPermissions.requestPermissions(activity,
                                LivePermissionCode.PERMISSION_10020);

                        dialog.dismiss();
                    }
                });
        // Configured as a single confirm button, with the second button hidden.
        micDialog.setSubmitText("好的");
        micDialog.setSingleButtonStyle(true);
        micDialog.setButtonVisibility(View.VISIBLE, View.GONE);
        return micDialog;
    }

    /**
     * Runs on the handler's Looper. It switches on the score field of the record built in
     * onCallBackRecordError and resets the button to NO_START in every case.
     */
    private void handleRecordError(VoiceScoreRecord voiceScoreRecord) {
        String msg;
        LiveLog.i(TAG, "handleRecordError() -> isDetached = " + isDetached);
        switch (voiceScoreRecord.score) {
            // The too-short case returns early: the engine is kept and nothing is submitted, so
            // the user can simply press again.
            case -104: {
                ToastEntity toastEntity = new ToastEntity();
                toastEntity.setMessage("录音时间过短\n请重新录音");
                toastEntity.setIcon(R.drawable.live_voice_permission_denied);
                MessageManager.getEventSubscribe().sendMessage(5004, toastEntity);
                buttonType = ButtonType.NO_START;
                updateBtn();
                return;
            }
            // Both codes show the microphone-permission toast and share one message.
            case -1001:
            case -1003: {
                ToastEntity toastEntity = new ToastEntity();
                toastEntity.setMessage("麦克风权限未开启\n请系统设置中启用");
                toastEntity.setIcon(R.drawable.live_voice_permission_denied);
                MessageManager.getEventSubscribe().sendMessage(5004, toastEntity);
                buttonType = ButtonType.NO_START;
                updateBtn();
                msg = "麦克风权限未开启";
                break;
            }
            default: {
                ToastEntity toastEntity = new ToastEntity();
                toastEntity.setMessage("打分失败\n请检查设备和网络");
                toastEntity.setIcon(R.drawable.live_voice_permission_denied);
                MessageManager.getEventSubscribe().sendMessage(5004, toastEntity);
                buttonType = ButtonType.NO_START;
                updateBtn();
                msg = "打分失败";
                break;
            }
        }

        // The non-early cases drop the engine, and startRecord creates a new one on the next
        // press.
        releaseRecordEngine();


        // Reported only during a live class. The error code goes in the same argument slot that a
        // successful submit fills with 0, and the score slot is 0.
        if (LiveCourseGlobalConfig.isLiving()) {
            if (mFeature != null) {
                mFeature.submitVoiceScoreResult(this, mVoiceRead, voiceQuestionId, voiceScoreRecord.score, msg, 0, "", 0, 0, "", VoiceQuestionType.VOICE);
            }
        }
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    /**
     * Volume levels are ignored; the wave animation runs regardless of input level.
     */
    @Override
    public void onCallBackAudioVolum(int volume) {

    }

    @Override
    public void onCallBackPalyRecordStop(String message) {

        LiveLog.i(TAG, "onCallBackPalyRecordStop()->"+message);
    }

    @Override
    public void onCallBackRecordCancel() {
        LiveLog.i(TAG, "onCallBackRecordCancel()->");

        // Once the view is detached, a cancel releases the engine and reports a zero result for
        // the question. The button reset below still runs whenever the activity is usable.
        if (super.isDetached) {
            releaseRecordEngine();
            if (mFeature != null) {
                mFeature.submitVoiceScoreResult(this, mVoiceRead, voiceQuestionId, 0, "onCallBackRecordCancel()", 0, "", 0, 0, "", VoiceQuestionType.VOICE);
            }
        }

        final Activity activity = getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buttonType = ButtonType.NO_START;
                updateBtn();
            }
        });
    }

    /**
     * Wraps the engine's error and posts it to the handler, so handleRecordError does its toast
     * and view work on the handler's Looper.
     */
    @Override
    public void onCallBackRecordError(String message, AudioRecordStatus status, int code) {
        LiveLog.i(TAG, "onCallBackRecordError()->"+message);
        VoiceScoreRecord voiceScoreRecord = new VoiceScoreRecord(message, status, code);
        Message msg = handler.obtainMessage();
        msg.what = RECORD_ERROR_MESSAGE;
        msg.obj = voiceScoreRecord;
        handler.sendMessage(msg);
    }

    @Override
    public void onCallBackRecordStart(String message) {
        LiveLog.i(TAG, "onCallBackRecordStart()->"+message);
    }

    /**
     * Releases the engine, then parses pResult, which is expected to be JSON with a "lines" array
     * whose first object holds an integer "standardScore" and an optional "version". For example,
     * {"lines":[{"standardScore":85}]} gives realScore 85.
     */
    @Override
    public void onCallBackRecordStop(String pAudioFileUri, String pAudioUri, final String pResult, final AudioRecordStatus status) {

        LiveLog.i(TAG, "onCallBackRecordStop()->" + pAudioFileUri + "===url======" + pAudioUri + "==result====" + pResult);
        final Activity activity = getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                releaseRecordEngine();

                int realScore = 0;
                String mVersion = "";
                String msg = "";
                try {
                    JSONObject voiceObject = new JSONObject(pResult);
                    JSONArray arrayObject = voiceObject.getJSONArray("lines");
                    JSONObject recognize = arrayObject.getJSONObject(0);
                    realScore = recognize.getInt("standardScore");
                    mVersion = voiceObject.optString("version");
                } catch (JSONException e) {
                    msg = "json结果解析异常";
                }

                Log.e("<ding>", "standardScore:" + realScore + ", version: " + mVersion);
                if (canSubmit) {
                    canSubmit = false;

                    // The engine type sent with the answer is 2 by default and 1 when the result's
                    // version string contains "mobile".
                    int voiceScoreEngine = 2;
                    if (!StringUtil.isEmpty(mVersion) && mVersion.contains("mobile")) {
                        voiceScoreEngine = 1;
                    }
                    // Live classes and new-style playback submit through the feature and log a
                    // submit event.
                    if (LiveCourseGlobalConfig.isLiving() || LiveCourseGlobalConfig.isNewPlayback()) {

                        if (mFeature != null) {
                            mFeature.submitVoiceScoreResult(OpenClassVoiceScoreView.this, mVoiceRead, voiceQuestionId, 0, msg, realScore, pAudioUri, recordTime, voiceScoreEngine, "", VoiceQuestionType.VOICE);
                        }

                        PlayerLogReporter.reportEvent(
                                LogEventType.VOICE_QUES_SUBMIT, voiceQuestionId);
                    } else if (LiveCourseGlobalConfig.isPlayback()) {
                        // Old-style playback builds a local report (original_score 5, level 1,
                        // score 0, no audio URL) and feeds it back as a successful response with
                        // result code 0, after removing this view.
                        final VoiceReadReport voiceReadReport = new VoiceReadReport.Builder().question_id(voiceQuestionId)
                                .code(0).message("").original_score(5).voice_url("")
                                .level(1).score(0).voice_duration(recordTime)
                                .is_local_score_enabled(false).pet_reward_count(0)
                                .voice_score_type(voiceScoreEngine)
                                .build();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mFeature != null) {
                                    mFeature.removeSpecificView(OpenClassVoiceScoreView.this);
                                    final MessageEnvelope messageEnvelope = new MessageEnvelope();
                                    messageEnvelope.setResult(new Result.Builder().code(0).build());
                                    messageEnvelope.setRequest(voiceReadReport);
                                    mFeature.submitVoiceScoreResponse(voiceQuestionId, messageEnvelope);
                                }
                            }
                        });
                    }
                } else {
                    // A stop that was not marked for submission only returns the button to its
                    // idle state.
                    buttonType = ButtonType.NO_START;
                    updateBtn();
                }
            }
        });
    }

    @Override
    public void onDestroy() {

        // Releases the recorder and cancels the timeout before the base class tears down.
        releaseView();
        super.onDestroy();
    }

    /**
     * Detaches this view as the callback before stopping and releasing. The field is then set to
     * null so that startRecord builds a fresh engine. Repeated calls do nothing once the field is
     * null.
     */
    private void releaseRecordEngine() {

        LiveLog.i(TAG, "releaseRecordEngine()->");
        if (mRecordEngine != null) {
            mRecordEngine.setRecordCallBack(null);
            mRecordEngine.onClickRecordStop();
            mRecordEngine.onClickRecordRelease();
            mRecordEngine = null;
        }
    }

    @Override
    public void receiveVoiceStopBroadcast(String message) {
        LiveLog.i(TAG, "receiveVoiceStopBroadcast()->");
        // An answer still being recorded is stopped with submission allowed, so it is still
        // scored; with no recording in progress the engine is simply dropped.
        if (isRecording) {
            canSubmit = true;
            stopRecord(canSubmit);
        } else {
            releaseRecordEngine();
        }
    }

    @Override
    public void releaseView() {
        LiveLog.i(TAG, "releaseView() -- isDetached = " + super.isDetached);
        // The isDetached flag makes the release run once, however many of onDestroy, releaseView
        // and other callers reach it.
        if (super.isDetached) {
            return;
        }

        super.isDetached = true;
        handler.removeMessages(RECORD_TIMEOUT_MESSAGE);
        releaseRecordEngine();
        if (ivGif != null) {
            ivGif.play();
        }
    }

    private Button btnRecord;
    private TextView recordTextView;

    private RelativeLayout liveRoot;
    private long millisInFuture;
    private String sampleText;
    private String graphData;

    /**
     * Inflates the layout into this view and caches its children; updateBtn, updateViewLayout and
     * buildVoiceView rely on these references and fail if they run before init.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        LayoutInflater.from(getContext()).inflate(R.layout.live_hx_three_open_class_read_score, this, true);

        flReadSentenceRecord = (RelativeLayout) findViewById(R.id.live_fl_read_sentence_record);
        ivGif = (GifImageView) findViewById(R.id.iv_gif);

        liveRoot = (RelativeLayout) findViewById(R.id.live_root);
        // An empty click listener makes the root clickable, so taps on the panel are consumed and
        // do not reach the views beneath it.
        liveRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        liveFlReadSentenceControl = (RelativeLayout) findViewById(R.id.live_fl_read_sentence_control);
        //题目
        openClassTextArea = (LinearLayout) findViewById(R.id.open_class_text_area);
        //录音时间
        recordCountdown = (TextView) findViewById(R.id.live_txt_record_countdown);
        liveLlReadSentenceUpload = (LinearLayout) findViewById(R.id.live_ll_read_sentence_upload);
        //进度条
        circleTextProgressbar = (CircleTextProgressbar) findViewById(R.id.tv_upload);

        // Logs a close event for the current question, then asks the feature to remove this view.
        findViewById(R.id.live_im_voice_view_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerLogReporter.reportEvent(LogEventType.VOICE_QUES_CLOSE, voiceQuestionId);
                if (null != mFeature) {
                    mFeature.removeSpecificView(OpenClassVoiceScoreView.this);
                }
            }
        });

        // The upload progress ring counts up from "0%". It is drawn white with an outline colour
        // of 0.
        circleTextProgressbar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);//设置圆形是减还是加
        //设置进度条颜色
        circleTextProgressbar.setProgressColor(0xFFFFFFFF);
        circleTextProgressbar.setOutLineColor(0);//设置外轮廓颜色
        circleTextProgressbar.setText("0%");

        btnRecord = (Button) findViewById(R.id.live_btn_record);
        recordTextView = (TextView) findViewById(R.id.live_tv_record_text);

        // The wave animation is loaded and started, then hidden; updateBtn shows and resumes it
        // while recording.
        ivGif.setGifResource(R.drawable.live_hx_common_record_wave);
        ivGif.play();
        ivGif.setVisibility(View.INVISIBLE);
    }

    /**
     * Pins the panel to the parent's bottom at a fixed height, with side margins and half that
     * margin at the bottom. For example, a padding of 40 px gives margins 40, 0, 40, 20.
     */
    @Override
    public void updateViewLayout() {

        int dimen = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_read_pad_landscape_height);
        int dimenController = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_read_pad_landscape_padding);

        RelativeLayout.LayoutParams layoutParams = null;
        layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dimen);
        layoutParams.setMargins(dimenController, 0, dimenController, dimenController / 2);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        setLayoutParams(layoutParams);

        dimen = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_control_portrait_height);
        //录音控制所占的宽度
        int widthControl = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_control_landscape_width);

        // The control column gets a fixed width at the right, at full height. Passing 0 to addRule
        // removes its bottom-alignment rule.
        layoutParams = (android.widget.RelativeLayout.LayoutParams) liveFlReadSentenceControl.getLayoutParams();
        layoutParams.width = widthControl;
        layoutParams.height = LayoutParams.MATCH_PARENT;

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        liveFlReadSentenceControl.setLayoutParams(layoutParams);

        //录音控制中按钮的布局属性
        layoutParams = (android.widget.RelativeLayout.LayoutParams) flReadSentenceRecord.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        flReadSentenceRecord.setLayoutParams(layoutParams);

        //题目布局属性
        layoutParams = (android.widget.RelativeLayout.LayoutParams) openClassTextArea.getLayoutParams();
        // Removes the "above" rule from the text area and places it left of the control column, so
        // the text and the button sit side by side.
        layoutParams.addRule(RelativeLayout.ABOVE, 0);
        //方法：使自己的右边 对齐给定的RelativeLayout id的View的左边。
        layoutParams.addRule(RelativeLayout.LEFT_OF, liveFlReadSentenceControl.getId());
        openClassTextArea.setLayoutParams(layoutParams);

        int dimenInfoSize = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_text_info_landscape_lsize);
        // Text sizes come from dimension resources already in pixels, hence COMPLEX_UNIT_PX.
        recordTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenInfoSize);

        dimenInfoSize = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_button_info_landscape_lsize);
        recordCountdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenInfoSize);
    }

    @Override
    public void dismissView() {
        if (mFeature != null) {
            mFeature.removeSpecificView(this);
        }
    }

    /**
     * Shows nothing if the activity is no longer usable; the title and message are shown on two
     * lines.
     */
    public void showVoiceErrorToast(String title, String strMsg) {
        final Activity activity = getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        LiveVoiceErrorToast.makeIconToast(activity, R.drawable.live_voice_permission_denied, title + "\n" + strMsg, 1,
                true).show();
    }

    /**
     * The timeout is re-armed first: any pending one is removed, then a new one is posted 15000 ms
     * ahead. Any exception is printed and swallowed, and the timeout stays armed.
     */
    public void startRecord() {
        LiveLog.i(TAG, "startRecord() -->> " + graphData);
        try {
            handler.removeMessages(RECORD_TIMEOUT_MESSAGE);
            handler.sendMessageDelayed(handler.obtainMessage(RECORD_TIMEOUT_MESSAGE), DELAY_TIME_RECORD_TIMEOUT);

            // Request settings are fixed apart from the sample text. Offline scoring is requested
            // only when graph data was provided.
            OralRecordBean oralRecordBean = new OralRecordBean();
            oralRecordBean.model = "E";
            oralRecordBean.voiceCoefficient = "1.5";
            oralRecordBean.voiceEngine = "yiqi";
            oralRecordBean.voiceText = sampleText;

            // The inner catch lets recording go on if setting useOffline throws.
            try {
            oralRecordBean.useOffline = StringUtil.isNotEmpty(graphData);
            } catch (Throwable e) {
                LiveLog.e("<ding>", "旧版本语音打分SDK，OralRecordBean对象graph参数不存在");
            }

            // Recreates the engine when a previous result or error released it.
            if (mRecordEngine == null && getContext() instanceof Activity) {
                mRecordEngine = RecordEngineFactory.create((Activity) getContext(),
                        "Self_YQ", this);
            }
            if (mRecordEngine != null) {
                mRecordEngine.onClickRecordStart(oralRecordBean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for a question. It stores the question, builds the button, logs the show event
     * and prompts for microphone permission up front. It has to run before the button can record.
     */
    public void startVoice(VoiceRead voiceRead, String graphData) {
        LiveLog.i(TAG, "startVoice()->");
        this.mVoiceRead = voiceRead;
        voiceQuestionId = mVoiceRead.question_id;
        sampleText = mVoiceRead.sample_text;
        this.graphData = graphData;
        buildVoiceView(sampleText);

        PlayerLogReporter.reportEvent(LogEventType.VOICE_QUES_SHOW, voiceQuestionId);


        final Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            
            if (!LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10020)) {
                getMICPermssionDialog().show();
                Log.e("<ding>", "startVoice: PermssionDialog");
            } else {
                Log.e("<ding>", "startVoice:！！！！");
            }
        }

    }

    /**
     * The flags are set before the engine stops, so the stop callback sees the intended canSubmit.
     * With no engine, only the flags change.
     */
    public void stopRecord(boolean canSub) {
        isRecording = false;

        this.canSubmit = canSub;

        if (mRecordEngine != null) {
            mRecordEngine.onClickRecordStop();
        }
    }

    /**
     * Has effect only after init has found the button; unenable always mirrors the enabled state
     * it sets.
     */
    private void setBtnRecordEnable(boolean enableRecord) {
        if (btnRecord != null) {
            unenable = !enableRecord;
            btnRecord.setEnabled(enableRecord);
        }
    }

    /**
     * buttonType starts out null, so this must only run after a state has been assigned; each
     * caller in this class assigns one first.
     */
    private void updateBtn() {

        flReadSentenceRecord.setVisibility(buttonType.equals(ButtonType.SUBMITING) ? GONE : VISIBLE);
        liveLlReadSentenceUpload.setVisibility(buttonType.equals(ButtonType.SUBMITING) ? VISIBLE : GONE);

        switch (buttonType) {
            // Idle state: restarts the animation but keeps it hidden, restores the "hold to
            // record" hint and reloads the button background.
            case NO_START:
                ivGif.play();
                ivGif.setVisibility(View.INVISIBLE);
                recordCountdown.setText("按住录音");
                btnRecord.setText("");
                ImageLoader2.loadBackground(btnRecord, R.drawable.live_hx_three_open_class_voice_btn_record_selector);
                break;
            // Recording state: shows the "recording" hint and resumes the visible wave animation.
            case RECORDING:
                recordCountdown.setText("正在录音");
                ivGif.setVisibility(View.VISIBLE);
                ivGif.resume();
                break;
            case SUBMITING:
                circleTextProgressbar.setProgress(0);
                break;
            case SUBMITING_FINISHED:
                break;
            default:
                break;
        }
    }
}
