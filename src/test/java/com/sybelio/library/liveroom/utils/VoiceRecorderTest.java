/*
 * Tests VoiceRecorder against Robolectric's ShadowAudioRecord fed by a synthetic source. A take
 * with sound is written to an .mp3 path whose name starts with its tag, and a discarded take's
 * file is removed. A silent take returns 401 and leaves no file. Calling RecordTimerTask by hand
 * gives a countdown over the last ten seconds and then onRecordFinished(true). tearDown clears the
 * audio source so one test's input does not reach the next.
 */
package com.sybelio.library.liveroom.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sybelio.utils.ContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceRecorderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ContextProvider.init(app);
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * Fills each read with 16-bit samples of a 440 Hz sine at the given amplitude, taking 16000
     * samples per second in the formula. The low byte is written first. The sample counter lives
     * in the source, so the wave continues across reads.
     */
    private static void microphone(final short amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private int sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // The condition i + 1 < offset + size skips a lone trailing byte, yet size is
                // still returned.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    short value = (short) (amplitude * Math.sin(2 * Math.PI * 440 * sample++ / 16000.0));
                    data[i] = (byte) value;
                    data[i + 1] = (byte) (value >> 8);
                }
                return size;
            }
        });
    }

    @Test
    public void aTakeIsRecordedToItsFileAndADiscardedOneIsDeleted() throws Exception {
        microphone((short) 8000);
        VoiceRecorder recorder = new VoiceRecorder();
        String path = recorder.startRecording(app, "task7");
        File file = new File(path);
        assertTrue(path.endsWith(".mp3") && file.getName().startsWith("task7"));
        // Polls up to 600 times 50 ms, which is 30 s, until the file is larger than 3244 bytes,
        // the same size asserted after finishing.
        for (int i = 0; i < 600 && file.length() <= 44 + 3200; i++) Thread.sleep(50);

        int seconds = recorder.finishRecording();

        assertFalse(recorder.isRecording());
        // The duration must fall between 0 and 399, unlike the 401 the silent take returns.
        assertTrue("seconds " + seconds, seconds >= 0 && seconds < 400);
        assertTrue(file.length() > 44 + 3200);

        String second = recorder.startRecording(app, "task8");
        Thread.sleep(100);
        recorder.discardRecording();
        // Discarding deletes the second take's file.
        assertFalse(new File(second).exists());
    }

    @Test
    public void aTakeWithoutAudioIsTooShort() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                return 0;
            }
        });
        VoiceRecorder recorder = new VoiceRecorder();
        String path = recorder.startRecording(app, "task9");

        // The source returns no bytes, so finishing gives 401 and the file is deleted.
        assertEquals(401, recorder.finishRecording());
        assertFalse(new File(path).exists());
    }

    @Test
    public void theCountdownShowsTheLastTenSecondsAndTheTakeEndsAtSixty() {
        VoiceRecorder recorder = new VoiceRecorder();
        final List<Integer> countdown = new ArrayList<>();
        final List<Boolean> finished = new ArrayList<>();
        recorder.setRecordListener(new VoiceRecorder.RecordListener() {
            @Override
            public void onRecordFinished(boolean countdownOut) {
                finished.add(countdownOut);
            }

            @Override
            public void onCountdown(int index) {
                countdown.add(index);
            }
        });
        // The inner task is built from this recorder, and run is called directly, so no timer or
        // delay is involved.
        VoiceRecorder.RecordTimerTask tick = recorder.new RecordTimerTask();
        // Runs MAX_RECORD_SECONDS + 1 ticks (0 to MAX inclusive) without finishing. The single
        // extra tick after the loop finishes the take.
        for (int second = 0; second <= VoiceRecorder.MAX_RECORD_SECONDS; second++) {
            tick.run();
        }
        assertTrue(finished.isEmpty());
        tick.run();

        // The countdown reports 9 down to 0, one value per tick over the last ten seconds.
        int[] expected = {9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
        assertArrayEquals(expected, countdown.stream().mapToInt(Integer::intValue).toArray());
        assertEquals(1, finished.size());
        assertTrue(finished.get(0));
    }
}
