/*
 * Base for voice-scoring tasks that drives the shared recording engine and reports back through an
 * OnVoiceCallBack. Construction registers the instance with the engine. startRecording arms a
 * 15-second timeout and starts the engine, and the engine's stop callback hands the result text to
 * the subclass's handleVoiceData before releasing the registration. One Handler carries the
 * timeout, a once-per-second elapsed counter and a delayed tip, and stopRecording tears it down by
 * setting it to null.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicescore;

import android.os.Handler;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.record.RecordEnginSupport;
import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.OralRecordBean;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;

public abstract class AbstractCourseVoice implements IEngineCallBack, ICourseVoice {
    private static final String LOG_TAG = "CourseVoice: " + AbstractCourseVoice.class.getSimpleName();

    private static final int MSG_TICK = 1;
    private static final int MSG_SHOW_TIP = 2;
    private static final int MSG_RECORD_TIMEOUT = 10001;

    private static final long RECORD_TIMEOUT_MS = 15 * 1000;

    private final long tickIntervalMs = 1000;
    private int elapsedSeconds = 0;
    private boolean recording = false;

    /**
     * Created without a Looper, so it uses the looper of the thread that builds the instance; that
     * thread must have one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Tick loop: each MSG_TICK reposts tickRunnable one second later, and the runnable
                // sends the next MSG_TICK, so elapsedSeconds counts whole seconds until the
                // runnable is removed or handler is nulled.
                case MSG_TICK:
                    if (handler == null) {
                        return;
                    }
                    handler.postDelayed(tickRunnable, tickIntervalMs);
                    elapsedSeconds++;
                    LiveLog.d(LOG_TAG, "START_TIME_SEC++ ：= " + elapsedSeconds);
                    break;
                case MSG_SHOW_TIP:
                    AbstractCourseVoice.this.showTip(4);
                    break;
                case MSG_RECORD_TIMEOUT: {//超时停止录音
                    LiveLog.d(LOG_TAG, "录音超时了");
                    stopRecording();
                    // When a recording was running, stopRecording has just set handler to null, so
                    // this null check prevents a crash here.
                    if (handler != null && tickRunnable != null) {
                        handler.removeCallbacks(tickRunnable);
                    }
                    break;
                }
            }
        }
    };

    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                Message entityMessage = handler.obtainMessage(MSG_TICK);
                handler.sendMessage(entityMessage);
            }
        }
    };

    protected OnVoiceCallBack callBack;

    public AbstractCourseVoice() {
        RecordEnginSupport.getDefault17().init(this);
    }

    @Override
    public void onCallBackRecordStart(String s) {
        LiveLog.d(LOG_TAG, "onCallBackRecordStart s= " + s);
    }

    /**
     * Starts true and is only ever cleared below, so the low-volume tip fires at most once per
     * instance.
     */
    private boolean volumeCheckEnabled = true;
    @Override
    public void onCallBackAudioVolum(int volum) {

        LiveLog.d(LOG_TAG, "onCallBackAudioVolum volum= " + volum);
        if (handler == null) {
            return;
        }
        // After at least 5 counted seconds, a volume of 20 or less stops the counter, shows tip 0
        // and queues tip 4 for two seconds later.
        if (volum <= 20 && elapsedSeconds >= 5 && volumeCheckEnabled) {
            volumeCheckEnabled = false;
            handler.removeCallbacks(tickRunnable);
            showTip(0);
            LiveLog.d(LOG_TAG, "onCallBackAudioVolum showVoiceTip volum= " + volum);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_SHOW_TIP), 2000);
        }
    }

    @Override
    public void onCallBackPalyRecordStop(String s) {
        LiveLog.d(LOG_TAG, "onCallBackPalyRecordStop s= " + s);
    }

    @Override
    public void onCallBackRecordStop(String localUrl, String remountUrl, String result, AudioRecordStatus status) {
        LiveLog.d(LOG_TAG, "onCallBackRecordStop localUrl= " + localUrl + " remountUrl: " + remountUrl + " result: " + result + " thread: " + Thread.currentThread().getName());
        handleVoiceData(result);
        RecordEnginSupport.getDefault17().release(this);
    }

    @Override
    public void onCallBackRecordCancel() {
    }

    @Override
    public void onCallBackRecordError(String s, AudioRecordStatus status, int errorCode) {
        LiveLog.d(LOG_TAG, "onCallBackRecordError errorInfo= " + s + "errorCode: " + errorCode);

        // Codes -1001 and -1003 get the microphone-permission message and -104 the
        // too-short-recording message. Every other code gets the generic scoring-failure message,
        // and all are sent as event 5001.
        if (errorCode == -1001 || errorCode == -1003) {
            MessageManager.getEventSubscribe().sendMessage(5001, "麦克风权限未开启\n请系统设置中启用");
        } else if (errorCode == -104) {
            MessageManager.getEventSubscribe().sendMessage(5001, "录音时间过短\n请按住录音");
        } else {
            MessageManager.getEventSubscribe().sendMessage(5001, "打分失败\n请检查设备和网络");
        }

        RecordEnginSupport.getDefault17().release(this);
    }

    @Override
    public void releaseVoice() {
        // Stops the engine directly, without checking or clearing recording, the pending timeout
        // or the handler.
        RecordEnginSupport.getDefault17().onClickRecordStop();
        RecordEnginSupport.getDefault17().release(this);
    }

    protected void startRecording(String readWordString,String folderPath) {
        LiveLog.d(LOG_TAG, "startVoice: readWord=" + readWordString + " graph= " + folderPath);
        try {
            // Removing first keeps a single pending timeout, so a restart gets a fresh 15 seconds.
            // If stopRecording has already nulled handler, this line throws, the catch below
            // swallows it and no recording starts.
            handler.removeMessages(MSG_RECORD_TIMEOUT);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_RECORD_TIMEOUT), RECORD_TIMEOUT_MS);
            OralRecordBean oralRecordBean = new OralRecordBean();
            oralRecordBean.model = "E";
            oralRecordBean.voiceCoefficient = "1.5";
            oralRecordBean.voiceEngine = "yiqi";
            oralRecordBean.voiceText = readWordString;
            oralRecordBean.vadEnable = true;
            oralRecordBean.vadTimeOutMs = 3000;
            try {
                // Catching Throwable also covers linkage errors, which an ordinary Exception catch
                // would miss.
                oralRecordBean.useOffline = StringUtil.isNotEmpty(folderPath);
            } catch (Throwable throwable) {
                LiveLog.e("voice", "旧版本语音打分SDK，OralRecordBean对象graph参数不存在");
            }

            recording = true;
            RecordEnginSupport.getDefault17().onClickRecordStart(oralRecordBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRecording() {
        // The flag makes a second call a no-op, which matters because handler is null after the
        // first.
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeMessages(MSG_RECORD_TIMEOUT);
        handler.removeCallbacks(tickRunnable);
        handler = null;

        LiveLog.d(LOG_TAG, "stopRecord: onClickRecordStop");
        RecordEnginSupport.getDefault17().onClickRecordStop();
    }

    private void showToast(String toast) {
        if (callBack != null) {
            callBack.showVoiceToast(toast);
        }
    }

    private void showTip(int type) {
        if (callBack != null) {
            callBack.showVoiceTip(type);
        }
    }
}
