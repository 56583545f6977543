/*
 * Shows a read-aloud question and drives recording, upload and submission through a
 * ReadButtonState machine. startReadSentence stores the broadcast and calls showReadSentenceView,
 * which sets up the record and submit buttons. Tapping record in NO_START starts a
 * LiveCountDownManager and the VoiceRecorder; a second tap or the end of the countdown calls
 * stopRecord. Submit uploads the file through LiveSocketManager while living, and otherwise
 * reports a correct answer locally. Every state change is followed by updateBtn, which maps the
 * state onto view visibility and text. All views are looked up in init, so the other methods
 * depend on it having run.
 */
package com.sybelio.library.liveroom.hx.three.feature.voiceread;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.CourseLayoutHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode;
import com.sybelio.library.liveroom.hx.support.widget.toast.entity.ToastEntity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.praise.PraiseKeyBuilder;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.listener.OnCloseListener;
import com.sybelio.library.liveroom.support.permission.LegacyPermissions;
import com.sybelio.library.liveroom.support.widget.CircleTextProgressbar;
import com.sybelio.library.liveroom.support.widget.GifImageView;
import com.sybelio.library.liveroom.support.widget.common.LiveCommonDialog2;
import com.sybelio.library.liveroom.support.widget.common.LiveVoiceErrorToast;
import com.sybelio.library.liveroom.utils.VoiceRecorder;
import com.sybelio.network.NetworkUtils;
import com.sybelio.statuscode.StatusMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClassVoiceReadView extends BaseObserverView implements CourseRefreshLayoutObserver{
    /**
     * State transitions: NO_START goes to RECORDING on a tap. RECORDING goes to RECOR_FINISHED, or
     * back to NO_START if stopRecord rejects the take. Submit moves to SUBMITING, which ends in
     * SUBMITING_FINISHED through uploadFinished or in SUBMITING_ERROR.
     */
    enum ReadButtonState {
        NO_START, RECORDING, RECOR_FINISHED, SUBMITING, SUBMITING_FINISHED, SUBMITING_ERROR
    }

    private Button                     btnRecord;

    private LinearLayout llReadSentenceSubmit;

    private RelativeLayout flReadSentenceRecord;

    private CircleTextProgressbar circleTextProgressbar;

    private GifImageView               ivGif;
    private TextView recordCountdown;

    private VoiceReadFeature mFeature;
    private RelativeLayout live_fl_read_sentence_control;
    private LinearLayout               live_ll_read_sentence_upload;

    private LinearLayout open_class_text_area;

    /**
     * One recorder is reused for every take; stopRecord reads the last take's length and file path
     * from it.
     */
    private VoiceRecorder mLiveRecordUtil = new VoiceRecorder();
    private String                     mRecordVoicePath;

    private int                        mRecordVoiceLength;
    /**
     * Wall-clock start and stop times of a take; their difference becomes recordTime, which is
     * sent with the upload.
     */
    private long                       mMotionEvenDownTime = 0L;
    private long                       mMotionEvenUpTime   = 0L;

    private long                       recordTime          = 0L;

    private TextView                   recordTextView;

    private TextView                   mSubmitVoiceBtn;
    private View mRootView;

    /**
     * Maximum recording time in ms, set by showReadSentenceView and shown as whole seconds on the
     * button while recording.
     */
    private long                                     millisInFuture;

    /**
     * Replaced with a new manager each time a recording starts; the RECORDING tap cancels the
     * current one.
     */
    private LiveCountDownManager                     countDownManager;

    /**
     * Kept so the successful upload path can pass it to submitReadSentence; readingQuestionId
     * comes from it and tags log events and the answered flag.
     */
    private ResponseMessage.ReadSentenceStartBroadcast readSentenceStartBroadcast;
    private String                     readSenterceTeacherId;
    private OnCloseListener            readViewListener;
    private String                     readingQuestionId;

    private TextView                   live_txt_record_right;
    private TextView                   live_txt_record_fail;

    private ReadButtonState buttonType = ReadButtonState.NO_START;

    public OpenClassVoiceReadView(Context context, VoiceReadFeature voiceReadFeature) {
        super(context);
        this.mFeature = voiceReadFeature;
    }

    private LiveCommonDialog2 getMICPermssionDialog() {
        final Activity activity = getActivity();
        // Needs a non-null activity, since its resources are read here. The single visible button
        // requests the microphone permission with PERMISSION_10019 and then dismisses the dialog.
        LiveCommonDialog2 dialog = new LiveCommonDialog2(activity, R.style.dialog, activity.getResources()
                .getString(R.string.live_hx_three_mic_permission_text), new LiveCommonDialog2.CommonDialog2Listener() {

            @Override
            public void onButtonClick(Dialog dialog, boolean isSubmit) {
                // 申请麦克风权限
                LegacyPermissions.requestPermissions(activity, LivePermissionCode.PERMISSION_10019);
                dialog.dismiss();
            }
        });
        dialog.setSubmitText("好的");
        dialog.setSingleButtonStyle(true);

        dialog.setButtonVisibility(View.VISIBLE, View.GONE);
        return dialog;
    }

    /**
     * 更新按钮状态
     */
    private void updateBtn() {
        ((RelativeLayout) flReadSentenceRecord)
                .setVisibility(buttonType.equals(ReadButtonState.RECOR_FINISHED) || buttonType.equals(ReadButtonState.SUBMITING)||buttonType.equals(ReadButtonState.SUBMITING_ERROR) ? View.GONE : View.VISIBLE);
        // The record area is hidden in RECOR_FINISHED, SUBMITING and SUBMITING_ERROR. The submit
        // row shows in RECOR_FINISHED and SUBMITING_ERROR, so after an error the same file can be
        // submitted again. The success text and upload progress each show in exactly one state.
        llReadSentenceSubmit.setVisibility(buttonType.equals(ReadButtonState.RECOR_FINISHED)||buttonType.equals(ReadButtonState.SUBMITING_ERROR) ? View.VISIBLE : View.GONE);
        live_txt_record_right.setVisibility(buttonType.equals(ReadButtonState.SUBMITING_FINISHED) ? View.VISIBLE : View.GONE);
        live_ll_read_sentence_upload.setVisibility(buttonType.equals(ReadButtonState.SUBMITING) ? View.VISIBLE : View.GONE);
        // The countdown writes its "Ns" ticks into btnRecord, so the states below reset or
        // overwrite that text together with the button background.
        switch (buttonType) {
            case NO_START:
                ((AppCompatImageView)ivGif).setVisibility(View.INVISIBLE);
                ivGif.play();

                recordCountdown.setText("点击录音");

                btnRecord.setText("");
                ImageLoader2.setBackgroundDrawable(btnRecord,R.drawable.live_hx_three_open_class_voice_btn_record_selector);
                break;
            case RECORDING:
                ImageLoader2.setBackgroundDrawable(btnRecord, R.drawable.live_hx_common_voice_btn_record_submit);
                recordCountdown.setText("点击停止录音");
                // Sets the label before the first tick arrives, using integer division: 15000 ms
                // and 15999 ms both show "15s".
                btnRecord.setText((millisInFuture / 1000) + "s");
                ((AppCompatImageView)ivGif).setVisibility(View.VISIBLE);
               ivGif.resume();

                break;
            case RECOR_FINISHED:
                ((AppCompatImageView)ivGif).setVisibility(View.INVISIBLE);
                ivGif.play();

                break;
            case SUBMITING:
                // Only the living path uploads and reports real progress from 0. The other path
                // never uploads, so it shows 99% straight away.
                if (LiveCourseGlobalConfig.isLiving()) {
                    circleTextProgressbar.setProgress(0);
                } else {
                    circleTextProgressbar.setProgress(99);
                    ((AppCompatTextView)circleTextProgressbar).setText("99%");
                }
                break;
            // Reached only through uploadFinished.
            case SUBMITING_FINISHED:
                ImageLoader2.setBackgroundDrawable(btnRecord, R.drawable.live_hx_three_open_class_voice_btn_cycle);
                btnRecord.setText("");
                recordCountdown.setText("上传成功");

                break;
            default:
                break;
        }
    }

    public void endSendVoice(final String micPath, final long time) {
        // The upload callbacks are the only way out of SUBMITING here. A reply with code 0 while
        // living is forwarded to the feature and the state stays SUBMITING. A non-zero code, bad
        // JSON or an upload error shows a toast and sets SUBMITING_ERROR.
        LiveSocketManager.INSTANCE.uploadAudio(micPath, new GetResourcesObserver() {
            @Override
            public void onProgress(int i, String s3) {
                Log.e("onProgress", "i:" + i + "   s3:" + s3);
                // Clamps the reported percentage into 0..100, so -5 shows as 0% and 130 as 100%.
                if (i < 0) {
                    i = 0;
                }

                if (i > 100) {
                    i = 100;
                }
                circleTextProgressbar.setProgress(i);
                ((AppCompatTextView)circleTextProgressbar).setText(i+ "%");
            }

            @Override
            public void onResourcesCompleted(String s1, CompletedResource completedResource) {
                Log.e("<ding>", "s1:" + s1 + "   completedResource:" + completedResource.getData());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(completedResource.getData());
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        if (LiveCourseGlobalConfig.isLiving()) {
                            // The uploaded file's URI is read from data.uri in the reply and
                            // submitted along with the recording time.
                            String url = jsonObject.optJSONObject("data").optString("uri");
                            PlayerLogReporter.reportEvent(LogEventType.READING_QUES_SUBMIT, readingQuestionId);
                            // Stores a local flag under a key built from the question id and
                            // "answer", marking this question as answered.
                            PraiseHistorySP.getInstance().putBoolean(getContext(), PraiseKeyBuilder.buildKey(readingQuestionId, "answer"), true);
                            mFeature.submitReadSentence(readSentenceStartBroadcast, time, url, readSenterceTeacherId, code, "");

                        } else if (LiveCourseGlobalConfig.isPlayback()) {

                        }
                    } else {
                        showVoiceErrorToast("提交失败", jsonObject.optString("msg"));
                        buttonType = ReadButtonState.SUBMITING_ERROR;
                        updateBtn();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // If the JSONObject constructor threw, jsonObject is still null and an empty
                    // detail text is used.
                    showVoiceErrorToast("提交失败", jsonObject != null ? jsonObject.optString("msg") : "");
                    buttonType = ReadButtonState.SUBMITING_ERROR;
                    updateBtn();
                }
            }

            @Override
            public void onResourcesError(String s2, StatusMessage statusMessage) {
                Log.e("<ding>", "s2:" + s2 + "   statusMessage:" + statusMessage.getStatusMessage());
                showVoiceErrorToast("提交失败", statusMessage.getStatusMessage());
                buttonType = ReadButtonState.SUBMITING_ERROR;
                updateBtn();
            }
        });
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Inflates the panel layout and attaches it to this view; every later findViewById depends
        // on this call.
        LayoutInflater.from(getContext()).inflate(R.layout.live_hx_three_open_class_read_sentence, this, true);
        mRootView = findViewById(R.id.liveroom_voiceread_sentence_root_layout);
        llReadSentenceSubmit = (LinearLayout) findViewById(R.id.live_ll_read_sentence_submit);
        flReadSentenceRecord = (RelativeLayout) findViewById(R.id.live_fl_read_sentence_record);
        ivGif = (GifImageView)findViewById(R.id.iv_gif);
        live_fl_read_sentence_control = (RelativeLayout)findViewById(R.id.live_fl_read_sentence_control);
        open_class_text_area = (LinearLayout)findViewById(R.id.open_class_text_area);
        recordCountdown = (TextView)findViewById(R.id.live_txt_record_countdown);
        live_txt_record_right = (TextView)findViewById(R.id.live_txt_record_right);
        live_txt_record_fail = (TextView)findViewById(R.id.live_txt_record_fail);
        live_ll_read_sentence_upload = (LinearLayout)findViewById(R.id.live_ll_read_sentence_upload);
        circleTextProgressbar = (CircleTextProgressbar) findViewById(R.id.tv_upload);
        mSubmitVoiceBtn = (TextView) findViewById(R.id.live_btn_read_sentence_submit);

        // The progress circle starts at "0%" and is driven by onProgress during upload.
        circleTextProgressbar.setProgressType(CircleTextProgressbar.ProgressType.COUNT);
        circleTextProgressbar.setProgressColor(0xffffffff);
        circleTextProgressbar.setOutLineColor(0);
        ((AppCompatTextView)circleTextProgressbar).setText("0%");

        View view = findViewById(R.id.live_im_voice_view_close);
        // Close reports the close event, notifies the registered listener if there is one, and
        // then calls cancelReadSentenceDialog.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerLogReporter.reportEvent(LogEventType.READING_QUES_CLOSE, readingQuestionId);
                if (readViewListener != null) {
                    readViewListener.onClose();
                }
                cancelReadSentenceDialog();

            }
        });
        // The retry button drops the current take by returning to NO_START from any state, so the
        // next record tap starts a new recording.
        findViewById(R.id.live_btn_repetition).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonType = ReadButtonState.NO_START;
                updateBtn();
            }
        });

        btnRecord = (Button) findViewById(R.id.live_btn_record);
        recordTextView = (TextView) findViewById(R.id.live_tv_record_text);

        // The wave animation stays hidden until RECORDING makes it visible.
        ivGif.setGifResource(R.drawable.live_hx_common_record_wave);
        ivGif.play();
        ((AppCompatImageView)ivGif).setVisibility(View.INVISIBLE);

    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData courseActivityLayoutData, boolean isFullScreen) {
        // The layout data and full-screen flag are ignored; each refresh simply reapplies
        // updateViewLayout.
        updateViewLayout();
    }

    @Override
    public void releaseView() {
        // The record button's background is cleared after onDestroy.
        onDestroy();
        if(btnRecord!=null) {
            btnRecord.setBackground(null);
        }
    }

    public void cancelReadSentenceDialog() {}

    public void setReadViewListener(OnCloseListener readViewListener) {
        this.readViewListener = readViewListener;
    }

    /**
     * Each call replaces both click listeners and the maximum time, so a new question's values
     * take over the old ones.
     */
    public void showReadSentenceView(String text, long max_record_time) {
        millisInFuture = max_record_time;
        mSubmitVoiceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The network check comes before any state change. With no network the view goes
                // straight to SUBMITING_ERROR with a toast.
                if (NetworkUtils.isNetworkAvailable()) {
                    buttonType = ReadButtonState.SUBMITING;
                    updateBtn();
                    if (LiveCourseGlobalConfig.isLiving()) {
                        endSendVoice(mRecordVoicePath, recordTime);
                    } else {
                        // Outside living, no upload happens; an answer marked correct is built and
                        // passed to the feature directly.
                        ResponseMessage.ReadSentenceSubmitRes.Builder builder = new ResponseMessage.ReadSentenceSubmitRes.Builder();
                        builder.is_right = true;
                        mFeature.showReadSentenceSubmitOk(readingQuestionId, builder.build());
                    }
                } else {
                    showVoiceErrorToast("提交失败", "请检查网络");
                    buttonType = ReadButtonState.SUBMITING_ERROR;
                    updateBtn();
                }
            }
        });

        final Activity activity = getActivity();
        recordTextView.setText(text);
        btnRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check and the SD-card check each return before any state change,
                // so a failed check leaves the view in NO_START.
                if (buttonType.equals(ReadButtonState.NO_START)) {
                    if (!LegacyPermissions.hasPermissions(activity, LivePermissionCode.PERMISSION_10019)) {
                        getMICPermssionDialog().show();
                        return;
                    }

                    if (!VoiceRecorder.isSdCardMounted()) {
                        showVoiceErrorToast("录音失败", "录音需要sdcard支持");
                        return;
                    }

                    // The countdown runs 400 ms longer than max_record_time, so 15000 becomes
                    // 15400, and its ticks are written onto btnRecord.
                    countDownManager = new LiveCountDownManager(btnRecord,
                            max_record_time+400,
                            new LiveCountDownManager.OnCountDownFinishLinstener() {
                                @Override
                                public void onCountDownFinish() {
                                    Log.e("onCountDownFinish", "onCountDownFinish");
                                    mMotionEvenUpTime = System.currentTimeMillis();
                                    recordTime = mMotionEvenUpTime - mMotionEvenDownTime;
                                    buttonType = ReadButtonState.RECOR_FINISHED;
                                    updateBtn();
                                    stopRecord();
                                }
                            });
                    countDownManager.start();


                    buttonType = ReadButtonState.RECORDING;
                    updateBtn();

                    // The start time is taken just before recording begins. A start at 1000 and a
                    // stop at 6200 give a recordTime of 5200 ms.
                    mMotionEvenDownTime = System.currentTimeMillis();
                    // 开始录音
                    mLiveRecordUtil.startRecording(activity, LiveCourseGlobalConfig.COURSE_DATA.userId);
                } else if (buttonType.equals(ReadButtonState.RECORDING)){
                    countDownManager.cancel();
                    // The stop time is taken before stopRecord, so the recorder's own shutdown is
                    // not counted in recordTime.
                    mMotionEvenUpTime = System.currentTimeMillis();
                    Log.e("stopRecord" , "RECORDING");
                    boolean goOrNo = stopRecord();
                    // A rejected take returns to NO_START without updating recordTime.
                    if(goOrNo) {
                        recordTime = mMotionEvenUpTime - mMotionEvenDownTime;
                        buttonType = ReadButtonState.RECOR_FINISHED;
                        Log.e("stopRecord" , "RECOR_FINISHED");
                        updateBtn();
                    } else {
                        buttonType = ReadButtonState.NO_START;
                        updateBtn();
                    }
                } else if(buttonType.equals(ReadButtonState.SUBMITING_ERROR)) {
                    buttonType = ReadButtonState.NO_START;
                    updateBtn();
                } else if(buttonType.equals(ReadButtonState.SUBMITING)) {

                }
            }
        });
    }

    public void showVoiceErrorToast(String name, String extra) {
        final Activity activity = getActivity();
        // Nothing is shown once the activity is gone or finishing; the toast text puts the name
        // and the detail on two lines.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        int toastIcon = R.drawable.live_voice_permission_denied;

        LiveVoiceErrorToast
                .makeIconToast(activity, toastIcon, name + "\n" + extra, 1, true).show();
    }


    public void startReadSentence(ResponseMessage.ReadSentenceStartBroadcast message) {
        this.readSentenceStartBroadcast = message;
        readingQuestionId = message.question_id;

        // The question id is set before this report so that the show event carries it.
        PlayerLogReporter.reportEvent(LogEventType.READING_QUES_SHOW, readingQuestionId);

        showReadSentenceView(message.text, message.max_record_time);
        Activity activity = getActivity();
        // Asks for the microphone permission as soon as the question appears, but only while the
        // activity is alive and the permission is missing.
        if (activity != null && !activity.isFinishing() && !LegacyPermissions.hasPermissions(activity,
                LivePermissionCode.PERMISSION_10019)) {
            getMICPermssionDialog().show();
        }
    }


    /**
     * 停止录音
     */
    public boolean stopRecord() {
        // Both values are read before the playback check, so even playback keeps the path and
        // length of the last take.
        mRecordVoiceLength = mLiveRecordUtil.finishRecording();
        mRecordVoicePath = mLiveRecordUtil.getFilePath();
        if (LiveCourseGlobalConfig.isPlayback()) {
            return true;
        }
        Log.e("mRecordVoiceLength" , "mRecordVoiceLength :"+mRecordVoiceLength);
        // A length of 0, 400 or 401 is treated as too short: a toast entity is posted as message
        // 5004 and false is returned. A negative length matches neither branch, leaves the views
        // unchanged, and still returns true.
        if (mRecordVoiceLength == 0 || mRecordVoiceLength == 400 || mRecordVoiceLength == 401) {
            ToastEntity toastEntity = new ToastEntity();
            toastEntity.setMessage("录音时间过短" + "\n" + "请重新录音");
            toastEntity.setIcon(R.drawable.live_voice_permission_denied);
            MessageManager.getEventSubscribe().sendMessage(5004, toastEntity);
            Log.e("stopRecord" , "false");
            return false;
        } else if (mRecordVoiceLength > 0) {
            // Swaps the record area for the submit row directly, in the same way updateBtn does
            // for RECOR_FINISHED.
            flReadSentenceRecord.setVisibility(View.GONE);
            llReadSentenceSubmit.setVisibility(View.VISIBLE);
        }
        Log.e("stopRecord" , "true");
        return true;
    }


    @Override
    public void updateViewLayout() {
        // Applies the video layout first, then the landscape sizes below.
        CourseLayoutHelper.INSTANCE.applyVideoLayout(this);
        int panelHeight = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_read_pad_landscape_height);
        int panelPadding = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_read_pad_landscape_padding);

        RelativeLayout.LayoutParams rootLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,panelHeight);
        // Side margins equal panelPadding and the bottom margin is half of it in integer division,
        // so a padding of 21 gives a bottom margin of 10.
        rootLp.setMargins(panelPadding, 0 ,panelPadding , (panelPadding / 2) + 0);
        rootLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mRootView.setLayoutParams(rootLp);


        getResources().getDimension(R.dimen.live_hx_three_open_class_voice_control_portrait_height);
        int contorlWidth = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_control_landscape_width);
        RelativeLayout.LayoutParams controlParams = (RelativeLayout.LayoutParams)live_fl_read_sentence_control.getLayoutParams();
        controlParams.width = contorlWidth;
        controlParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        // Passing 0 removes bottom alignment, so the control column fills the height along the
        // right edge.
        controlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM , 0);
        controlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        live_fl_read_sentence_control.setLayoutParams(controlParams);

        LinearLayout.LayoutParams submitParams = (LinearLayout.LayoutParams)mSubmitVoiceBtn.getLayoutParams();
        int margin = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_submit_landscape_left_margin);
        submitParams.setMargins(margin , 0,0,0);

        RelativeLayout.LayoutParams recordParams = (RelativeLayout.LayoutParams)flReadSentenceRecord.getLayoutParams();
        recordParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        flReadSentenceRecord.setLayoutParams(recordParams);


        RelativeLayout.LayoutParams openClassTextAreaParam = (RelativeLayout.LayoutParams)open_class_text_area.getLayoutParams();
        // Drops the ABOVE rule so the text area sits to the left of the control column instead of
        // above it.
        openClassTextAreaParam.addRule(RelativeLayout.ABOVE , 0);
        openClassTextAreaParam.addRule(RelativeLayout.LEFT_OF , live_fl_read_sentence_control.getId());

        open_class_text_area.setLayoutParams(openClassTextAreaParam);


        int textSize = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_text_info_landscape_lsize);
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        recordTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int buttonSize = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_voice_button_info_landscape_lsize);
        recordCountdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);

    }


    public void uploadFinished() {
        // Called when a submission has succeeded; shows the success label and the cycle drawable
        // on the record button.
        buttonType = ReadButtonState.SUBMITING_FINISHED;
        updateBtn();
    }
}
