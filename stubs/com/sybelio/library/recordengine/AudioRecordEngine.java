// Stand-in for the record and scoring engine (com.sybelio.library.recordengine), which is not served.
// A plain engine: it records 16 kHz mono 16-bit PCM from the microphone (android.media.AudioRecord), or takes it
// from outside through onBufferData, reports the volume every 100 ms, stops itself (or calls the VAD listener)
// after vadTimeOutMs of silence once the reader has begun, and on stop writes the take as a WAV file and scores it.
// The score is worked out from the audio alone, against the length the reference text needs (about 400 ms a word,
// or a character of Chinese): integrity is the voiced time against that length, pronunciation comes from the
// loudness of the voiced part, fluency from the long pauses; "usertext" is as much of the reference text as the
// voiced time covers. No speech is recognised. Result JSON: version, voiceURI, silenceTime, result.voiceText and
// lines[0] with begin, end (s), score, integrity, fluency (0-100), standardScore, pronunciation (0-5), usertext,
// words. Callbacks come on the recording thread, or on the caller's thread for outside PCM and stop.
package com.sybelio.library.recordengine;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.sybelio.library.engine.IVadListener;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioRecordEngine {
    static final int SAMPLE_RATE = 16000;
    /** 10 ms of 16-bit mono samples. */
    static final int FRAME_BYTES = 320;
    static final int VOICED_RMS = 500;
    private static final int MS_PER_WORD = 400;

    private final File dir;
    private IEngineCallBack callBack;
    private IRealTimeResultCallBack realTimeCallBack;
    private IVadListener vadListener;

    private OralRecordBean bean;
    private boolean recording;
    private Thread microphone;
    private ByteArrayOutputStream pcm;
    private int frames;
    private int voicedFrames;
    private int firstVoiced;
    private int lastVoiced;
    private int silentRun;
    private int longPauses;
    private double voicedDb;
    private boolean vadFired;
    private int wordsReported;
    private final byte[] frame = new byte[FRAME_BYTES];
    private int frameFill;

    public AudioRecordEngine(Context context, String engineType, IEngineCallBack callBack) {
        this.callBack = callBack;
        this.dir = new File(context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir")),
                "record_engine");
    }

    public synchronized void setRecordCallBack(IEngineCallBack callBack) {
        this.callBack = callBack;
    }

    public synchronized void setRealTimeResultCallBack(IRealTimeResultCallBack callBack) {
        this.realTimeCallBack = callBack;
    }

    public synchronized void setVadStopLisnter(IVadListener listener) {
        this.vadListener = listener;
    }

    public void onClickRecordStart(OralRecordBean recordBean) {
        IEngineCallBack target;
        synchronized (this) {
            if (recording || recordBean == null) {
                return;
            }
            bean = recordBean;
            recording = true;
            pcm = new ByteArrayOutputStream();
            frames = 0;
            voicedFrames = 0;
            firstVoiced = -1;
            lastVoiced = -1;
            silentRun = 0;
            longPauses = 0;
            voicedDb = 0;
            vadFired = false;
            wordsReported = 0;
            frameFill = 0;
            target = callBack;
            if (!recordBean.voiceOutSidePcm) {
                microphone = new Thread(this::recordMicrophone, "record-engine");
                microphone.setDaemon(true);
            }
        }
        if (target != null) {
            target.onCallBackRecordStart(recordBean.voiceText);
        }
        Thread thread = microphone;
        if (thread != null) {
            thread.start();
        }
    }

    /** PCM from outside, used when the recording's voiceOutSidePcm is set. */
    public void onBufferData(byte[] data) {
        synchronized (this) {
            if (!recording || !bean.voiceOutSidePcm || data == null) {
                return;
            }
        }
        take(data, data.length);
    }

    public void onClickRecordStop() {
        finish(false);
    }

    public void onCancel() {
        finish(true);
    }

    public void onClickRecordRelease() {
        synchronized (this) {
            callBack = null;
            realTimeCallBack = null;
            vadListener = null;
        }
        finish(true);
    }

    private void recordMicrophone() {
        AudioRecord record = null;
        try {
            int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, FRAME_BYTES * 10));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("microphone unavailable");
            }
            record.startRecording();
            byte[] buffer = new byte[FRAME_BYTES * 4];
            long started = System.nanoTime();
            long total = 0;
            while (isCurrentRecording()) {
                int n = record.read(buffer, 0, buffer.length);
                if (n < 0) {
                    throw new IllegalStateException("microphone read failed: " + n);
                }
                if (n > 0 && isCurrentRecording()) {
                    take(buffer, n);
                }
                total += n;
                keepPace(started, total, SAMPLE_RATE * 2);
            }
        } catch (Exception e) {
            fail(-1001, "microphone: " + e.getMessage());
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }

    private synchronized boolean isCurrentRecording() {
        return recording && microphone == Thread.currentThread();
    }

    /** Adds PCM to the take and reports volume, real-time results and silence from each 10 ms frame. */
    private void take(byte[] data, int length) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            if (!recording) {
                return;
            }
            pcm.write(data, 0, length);
            for (int i = 0; i < length; ) {
                int n = Math.min(FRAME_BYTES - frameFill, length - i);
                System.arraycopy(data, i, frame, frameFill, n);
                frameFill += n;
                i += n;
                if (frameFill < FRAME_BYTES) {
                    break;
                }
                frameFill = 0;
                double rms = rms(frame, 0, FRAME_BYTES);
                if (rms >= VOICED_RMS) {
                    if (firstVoiced < 0) {
                        firstVoiced = frames;
                    } else if (silentRun >= 30) {
                        longPauses++;
                    }
                    lastVoiced = frames;
                    voicedFrames++;
                    voicedDb += 20 * Math.log10(rms);
                    silentRun = 0;
                } else {
                    silentRun++;
                }
                frames++;
                IEngineCallBack target = callBack;
                if (frames % 10 == 0 && target != null) {
                    int volume = (int) Math.max(0, Math.min(100, Math.round(20 * Math.log10(Math.max(1, rms)))));
                    events.add(() -> target.onCallBackAudioVolum(volume));
                }
                IRealTimeResultCallBack realTime = realTimeCallBack;
                if (frames % 50 == 0 && realTime != null && (bean.realTimeResult || bean.realTimeOfflineResult)) {
                    String json = realTimeJson();
                    events.add(() -> realTime.onRealTimeResult(json));
                }
                if (bean.vadEnable && !vadFired && firstVoiced >= 0 && silentRun * 10 >= bean.vadTimeOutMs) {
                    vadFired = true;
                    IVadListener vad = vadListener;
                    events.add(vad != null ? vad::onVadStop : this::onClickRecordStop);
                }
            }
        }
        for (Runnable event : events) {
            event.run();
        }
    }

    private void fail(int code, String info) {
        IEngineCallBack target;
        synchronized (this) {
            if (!recording) {
                return;
            }
            recording = false;
            microphone = null;
            target = callBack;
        }
        if (target != null) {
            target.onCallBackRecordError(info, AudioRecordStatus.ERROR, code);
        }
    }

    private void finish(boolean cancel) {
        Thread thread;
        IEngineCallBack target;
        byte[] audio;
        String text;
        synchronized (this) {
            if (!recording) {
                return;
            }
            recording = false;
            thread = microphone;
            microphone = null;
            target = callBack;
            audio = pcm.toByteArray();
            text = bean.voiceText;
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (target == null) {
            return;
        }
        if (cancel) {
            target.onCallBackRecordCancel();
            return;
        }
        if (audio.length < FRAME_BYTES * 30) {
            target.onCallBackRecordError("record too short", AudioRecordStatus.ERROR, -104);
            return;
        }
        File file;
        try {
            file = writeWav(audio);
        } catch (IOException e) {
            target.onCallBackRecordError("write failed: " + e.getMessage(), AudioRecordStatus.ERROR, -105);
            return;
        }
        String uri = file.toURI().toString();
        String result;
        synchronized (this) {
            result = resultJson(text, uri);
        }
        target.onCallBackRecordStop(file.getAbsolutePath(), uri, result, AudioRecordStatus.STOPPED);
    }

    /** Waits until the audio read so far is due, as a microphone delivers it in real time. */
    public static void keepPace(long startedNanos, long bytes, int bytesPerSecond) throws InterruptedException {
        long wait = startedNanos + bytes * 1_000_000_000L / bytesPerSecond - System.nanoTime();
        if (wait > 0) {
            Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
        }
    }

    static double rms(byte[] data, int offset, int length) {
        double sum = 0;
        int count = 0;
        for (int i = offset; i + 1 < offset + length; i += 2) {
            int sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            sum += (double) sample * sample;
            count++;
        }
        return count == 0 ? 0 : Math.sqrt(sum / count);
    }

    /** The reference text as words: whitespace-separated words, or one word a character for Chinese. */
    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        if (text == null) {
            return words;
        }
        for (String part : text.trim().split("\\s+")) {
            if (part.isEmpty()) {
                continue;
            }
            if (part.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) {
                part.codePoints().forEach(c -> words.add(new String(Character.toChars(c))));
            } else {
                words.add(part);
            }
        }
        return words;
    }

    private int integrity(int wordCount) {
        int expectedFrames = Math.max(1, wordCount) * MS_PER_WORD / 10;
        return Math.min(100, voicedFrames * 100 / expectedFrames);
    }

    private String realTimeJson() {
        try {
            List<String> words = words(bean.voiceText);
            int integrity = integrity(words.size());
            int covered = words.size() * integrity / 100;
            JSONObject json = new JSONObject();
            json.put("Error_Code", 0);
            json.put("silenceTime", firstVoiced < 0 ? frames / 100.0 : silentRun / 100.0);
            if (covered > wordsReported) {
                wordsReported = covered;
                json.put("word", words.get(covered - 1));
                json.put("score", voicedFrames == 0 ? 0 : pronunciation100());
            }
            json.put("lines", new JSONArray().put(new JSONObject().put("integrity", integrity)));
            return json.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    private int pronunciation100() {
        double db = voicedFrames == 0 ? 0 : voicedDb / voicedFrames;
        return (int) Math.max(0, Math.min(100, Math.round(60 + (db - 54) * 2)));
    }

    private String resultJson(String text, String uri) {
        try {
            List<String> words = words(text);
            int integrity = integrity(words.size());
            int pronunciation = pronunciation100();
            int fluency = voicedFrames == 0 ? 0 : Math.max(0, 100 - 15 * longPauses);
            int score = voicedFrames == 0 ? 0 : (int) Math.round(0.5 * integrity + 0.3 * pronunciation + 0.2 * fluency);
            int covered = words.size() * integrity / 100;
            boolean chinese = text != null && text.codePoints()
                    .anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
            String userText = String.join(chinese ? "" : " ", words.subList(0, covered));
            JSONArray wordList = new JSONArray();
            for (int i = 0; i < words.size(); i++) {
                wordList.put(new JSONObject().put("text", words.get(i)).put("score", i < covered ? score : 0));
            }
            JSONObject line = new JSONObject()
                    .put("begin", firstVoiced < 0 ? 0 : firstVoiced / 100.0)
                    .put("end", lastVoiced < 0 ? 0 : (lastVoiced + 1) / 100.0)
                    .put("score", score)
                    .put("standardScore", Math.round(score / 20.0))
                    .put("pronunciation", Math.round(pronunciation / 20.0))
                    .put("integrity", integrity)
                    .put("fluency", fluency)
                    .put("usertext", userText)
                    .put("words", wordList);
            return new JSONObject()
                    .put("version", "stand-in")
                    .put("voiceURI", uri)
                    .put("silenceTime", firstVoiced < 0 ? frames / 100.0 : silentRun / 100.0)
                    .put("result", new JSONObject().put("voiceText", userText))
                    .put("lines", new JSONArray().put(line))
                    .toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    private File writeWav(byte[] audio) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("no folder " + dir);
        }
        File file = new File(dir, "record_" + System.currentTimeMillis() + ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wavHeader(audio.length, SAMPLE_RATE));
            out.write(audio);
        }
        return file;
    }

    public static byte[] wavHeader(int dataLength, int sampleRate) {
        int byteRate = sampleRate * 2;
        byte[] h = new byte[44];
        int[][] fields = {{4, 36 + dataLength}, {16, 16}, {24, sampleRate}, {28, byteRate}, {40, dataLength}};
        System.arraycopy("RIFF".getBytes(), 0, h, 0, 4);
        System.arraycopy("WAVEfmt ".getBytes(), 0, h, 8, 8);
        System.arraycopy("data".getBytes(), 0, h, 36, 4);
        for (int[] field : fields) {
            for (int i = 0; i < 4; i++) {
                h[field[0] + i] = (byte) (field[1] >> (8 * i));
            }
        }
        h[20] = 1;
        h[22] = 1;
        h[32] = 2;
        h[34] = 16;
        return h;
    }
}
