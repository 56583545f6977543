/*
 * Records and scores a reading through the shared RecordEnginSupport engine, with the test
 * supplying the PCM itself. score() starts a take, pushes two seconds of tone into onBufferData,
 * stops the take and reads the score from the JSON the stop callback left in result. init must run
 * before score, and tearDown releases the listener and then the engine manager.
 */
package com.sybelio.library.liveroom.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybelio.library.recordengine.IEngineCallBack;
import com.sybelio.library.recordengine.OralRecordBean;
import com.sybelio.library.recordengine.constant.AudioRecordStatus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A speech task as the courseware voice views run it: the take is recorded through the shared engine and scored. */
@RunWith(RobolectricTestRunner.class)
public class RecordEnginSupportTest {
    private final StringBuilder result = new StringBuilder();
    private final IEngineCallBack listener = new IEngineCallBack() {
        public void onCallBackRecordStart(String param) { }
        public void onCallBackAudioVolum(int volume) { }
        // Replaces rather than appends, so result holds only the latest take's JSON.
        public void onCallBackRecordStop(String localUrl, String url, String json, AudioRecordStatus status) { result.setLength(0); result.append(json); }
        public void onCallBackPalyRecordStop(String errorCode) { }
        public void onCallBackRecordCancel() { }
        public void onCallBackRecordError(String errorInfo, AudioRecordStatus status, int errorCode) { }
    };

    @After
    public void tearDown() {
        RecordEnginSupport.getDefault17().release(listener);
        RecordEnginManger.getDefault().release();
    }

    /** Reads "good morning class" over the given 16 kHz PCM and returns the score. */
    private int score(short amplitude) throws Exception {
        OralRecordBean bean = new OralRecordBean();
        bean.voiceText = "good morning class";
        // This test supplies the audio itself, through onBufferData below.
        bean.voiceOutSidePcm = true;
        RecordEnginSupport.getDefault17().onClickRecordStart(bean);
        // 16000 samples per second × 2 seconds × 2 bytes per sample gives 64000 bytes, filled as
        // 32000 little-endian 16-bit samples of a 440 Hz tone.
        byte[] pcm = new byte[16000 * 2 * 2];
        for (int i = 0; i < pcm.length / 2; i++) {
            short s = (short) (amplitude * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        RecordEnginSupport.getDefault17().onBufferData(pcm);
        RecordEnginSupport.getDefault17().onClickRecordStop();
        // Reads result right after the stop, so the stop callback must have run by then; an empty
        // result would fail the JSON parse.
        return new JSONObject(result.toString()).getJSONArray("lines").getJSONObject(0).getInt("score");
    }

    @Test
    public void aReadingIsScoredFromItsAudio() throws Exception {
        RecordEnginSupport.getDefault17().init(listener);
        assertTrue(score((short) 8000) > 0);
        // Amplitude 0 makes every byte zero, and that silent take must score exactly 0 while the
        // 8000 tone scores above 0.
        assertEquals(0, score((short) 0));
    }
}
