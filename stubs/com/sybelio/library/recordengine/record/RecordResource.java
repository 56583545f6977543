// Stand-in for the record engine's plain recorder (com.sybelio.library.recordengine), which is not served. It
// records 16 kHz mono 16-bit PCM from the microphone (android.media.AudioRecord) into the given file, handing each
// chunk to the IRecordCallBack as it comes. There is no MP3 encoder here, so whatever the format asked for the file
// holds WAV audio.
package com.sybelio.library.recordengine.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.sybelio.library.recordengine.IRecordCallBack;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class RecordResource {
    private static final int SAMPLE_RATE = 16000;
    private static final Map<String, RecordResource> instances = new HashMap<>();

    public static synchronized RecordResource getInstance(String format) {
        RecordResource resource = instances.get(format);
        if (resource == null) {
            resource = new RecordResource();
            instances.put(format, resource);
        }
        return resource;
    }

    private IRecordCallBack callBack;
    private Thread thread;

    public synchronized void setIRecordCallBack(IRecordCallBack callBack) {
        this.callBack = callBack;
    }

    /** Starts recording into path; the owner is the object that asked for it. */
    public synchronized void startRecord(Object owner, String path) {
        stopRecord();
        File file = new File(path);
        Thread recorder = new Thread(() -> record(file), "record-resource");
        recorder.setDaemon(true);
        thread = recorder;
        recorder.start();
    }

    public void stopRecord() {
        Thread recorder;
        synchronized (this) {
            recorder = thread;
            thread = null;
        }
        if (recorder != null && recorder != Thread.currentThread()) {
            try {
                recorder.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void reset() {
        stopRecord();
        setIRecordCallBack(null);
    }

    private synchronized boolean running() {
        return thread == Thread.currentThread();
    }

    private synchronized IRecordCallBack target() {
        return callBack;
    }

    private void record(File file) {
        AudioRecord record = null;
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            int min = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 3200));
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("microphone unavailable");
            }
            record.startRecording();
            IRecordCallBack started = target();
            if (started != null) {
                started.onRecordStart();
            }
            byte[] buffer = new byte[1280];
            int total = 0;
            long startedAt = System.nanoTime();
            while (running()) {
                int n = record.read(buffer, 0, buffer.length);
                if (n < 0) {
                    break;
                }
                if (n > 0) {
                    out.write(buffer, 0, n);
                    total += n;
                    IRecordCallBack target = target();
                    if (target != null) {
                        target.pcmCallBack(buffer.clone(), 0, n);
                    }
                }
                com.sybelio.library.recordengine.AudioRecordEngine.keepPace(startedAt, total, SAMPLE_RATE * 2);
            }
            if (total == 0) {
                out.setLength(0);
            } else {
                out.seek(0);
                out.write(com.sybelio.library.recordengine.AudioRecordEngine.wavHeader(total, SAMPLE_RATE));
            }
        } catch (Exception e) {
            file.delete();
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }
}
