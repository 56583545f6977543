/*
 * Records an mp3 voice clip into the cache directory and tracks its length with a one-second timer
 * capped at sixty seconds. startRecording builds the file path, starts the recorder and restarts
 * the timer. The timer task sends the listener a countdown over the last ten ticks, and once past
 * the cap it stops itself and reports a timed-out finish. Callers then use finishRecording or
 * stopRecording to stop the recorder and get a duration or status code, or discardRecording to
 * reset and delete the file.
 */
package com.sybelio.library.liveroom.utils;

import android.content.Context;
import android.os.Environment;
import android.text.format.Time;
import android.util.Log;

import com.sybelio.download.CacheManager;
import com.sybelio.download.CompletedResource;
import com.sybelio.download.GetResourcesObserver;
import com.sybelio.library.recordengine.record.RecordResource;
import com.sybelio.statuscode.StatusMessage;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class VoiceRecorder implements GetResourcesObserver {
    public static final int MAX_RECORD_SECONDS = 60;// 最大允许输入的时间
    public static final int WARN_SECONDS = 10;// 倒计时显示的时间
    private static final int RECORD_FLAG = 0x110;
    public static final int TIMER_PERIOD_MS = 1000;
    private String recordFileName = null;
    private int progressMax = 100;
    private RecordResource recorder = RecordResource.getInstance("mp3");
    private Context context;
    private Timer timer;
    private RecordTimerTask timerTask;

    private boolean recording = false;

    static final String VOICE_DIR = "voice";

    /**
     * 格式
     */
    static final String MP3_SUFFIX = ".mp3";

    public interface RecordListener {

        public void onRecordFinished(boolean countdownOut);

        public void onCountdown(int index);
    }

    /**
     * The timer task increments this about once per second, and startTimer resets it to 0.
     */
    private int recordedSeconds = 0;

    public static boolean isSdCardMounted() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Repeated calls do nothing after the first because timer is cleared; timerTask is assigned
     * alongside timer in startTimer, so it is non-null inside this branch.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
            timerTask.cancel();
        }
    }

    public void startTimer() {
        cancelTimer();
        timer = new Timer();
        timerTask = new RecordTimerTask();
        recordedSeconds = 0;
        // A zero delay means the first tick runs at once with recordedSeconds 0, then again every
        // TIMER_PERIOD_MS.
        timer.schedule(timerTask, 0, TIMER_PERIOD_MS);
    }

    public boolean isRecording() {
        return recording;
    }

    private String recordPath = null;

    private RecordListener listener;

    private File recordFile;

    public class RecordTimerTask extends TimerTask {
        @Override
        public void run() {
            // recordedSeconds advances only while a listener is set. With one, ticks run for 0
            // through 60, and the tick that sees 61 cancels the timer and reports countdownOut
            // true.
            if (recordedSeconds <= MAX_RECORD_SECONDS) {
                Log.e("MyTimerTask", "mCurrentRecordTime:" + recordedSeconds);
                // Listener callbacks run on the Timer's background thread, not the main thread.
                if (listener != null) {
                    // Fires when 0 to 9 seconds remain, i.e. at recordedSeconds 51 through 60,
                    // passing 9 down to 0.
                    if (MAX_RECORD_SECONDS - recordedSeconds >= 0 && MAX_RECORD_SECONDS - recordedSeconds < WARN_SECONDS) {
                        listener.onCountdown(MAX_RECORD_SECONDS - recordedSeconds);
                    }
                    recordedSeconds++;
                }
            } else {
                cancelTimer();
                if (listener != null) {
                    listener.onRecordFinished(true);
                }
            }
        }
    }

    /**
     * When the instance is finalized the recorder is reset; errors are only printed.
     */
    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
        if (null != recorder)
        {
            try
            {
                Log.e("finalize Recording1",""+recording);
                recorder.reset();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    /* 重置Recorder类*/
    public void resetRecorder()
    {
        recorder.reset();
    }

    public int finishRecording()
    {
        cancelTimer();
         // finished is false, so the duration comes from elapsed wall-clock time rather than the
         // cap.
         int code = stopRecording(false);
        return code;
    }

    public String startRecording(final Context mContext, String taskId)
    {
        this.recordFile = null;
        this.context = mContext;
        recording = true;

        recordFileName = buildFileName(taskId);
        recordPath = CacheManager.getInstance().getCacheDirectory() + File.separator
                + recordFileName;
        recordFile = new File(recordPath);
        recorder.startRecord(this, recordPath);

        startTimer();
        // stopRecording(false) measures the elapsed time from this start time.
        recordStartTime = System.currentTimeMillis();
        return recordFile != null ? recordFile.getAbsolutePath() : null;
    }

    public String getFileName()
    {
        return recordFileName;
    }

    public String getFilePath()
    {
        return recordPath;
    }
    /**
     * 录音开始时间（毫秒）
     */
    public long recordStartTime;

    /**
     * Stops the timer, resets the recorder and deletes the partial file; recording is cleared even
     * if those steps throw.
     */
    public void discardRecording()
    {
        if (recorder != null)
        {
            try
            {
                cancelTimer();
                resetRecorder();
                if (recordFile != null && recordFile.exists() && !recordFile.isDirectory()) {
                    recordFile.delete();
                }
            }
            catch (RuntimeException e)
            {

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            recording = false;
        }
    }

    public int stopRecording(boolean finished) {
        if (recorder != null) {
            try {
                // The flag is cleared before stopRecord, so a throwing stop still leaves it false.
                recording = false;
                recorder.stopRecord();
                // Returns 400 when there is no file on disk and 401 for an empty file, which is
                // deleted. Otherwise it returns a duration in seconds, or 0 when an exception was
                // caught.
                if (recordFile == null || !recordFile.exists() || !recordFile.isFile()) {
                    // 录音文件不存在
                    return 400;
                }
                if (recordFile.length() == 0) {
                    // 录音时间过短
                    recordFile.delete();
                    return 401;
                }

                int recordTime = 0;
                // When finished is true the full cap is reported without timing. Otherwise 12,800
                // ms elapsed gives 12 seconds, and anything over 60 is clamped to 60.
                if (finished) {
                    cancelTimer();
                    recordTime = MAX_RECORD_SECONDS;
                } else {
                    recordTime = (int) (System.currentTimeMillis() - recordStartTime) / 1000;
                }
                return (recordTime <= MAX_RECORD_SECONDS) ? recordTime : MAX_RECORD_SECONDS;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    private String buildFileName(String taskId)
    {
        String fileName = "";
        Time time = new Time();
        time.setToNow();// 取得系统时间。
        // Time.toString begins with the compact date and time to the second, so two starts for one
        // task within the same second share a file name.
        String timeString = time.toString().substring(0, 15);
        fileName = taskId + timeString + MP3_SUFFIX;
        return fileName;
    }

    /**
     * 设置监听，主要监听录音时间推进
     *
     * @param listener
     */
    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * These GetResourcesObserver callbacks are left empty.
     */
    @Override
    public void onProgress(int i, String s) {

    }

    @Override
    public void onResourcesCompleted(String url, CompletedResource downloadedResource) {

    }

    @Override
    public void onResourcesError(String url, StatusMessage message) {

    }
}
