/*
 * Runs one speech-evaluation round through a ThreeScreenRoom under Robolectric. setUp grants the
 * microphone and feeds the shadow recorder a generated tone. Each test then adds a
 * VoiceScoreFeature, pushes a voice-read message into the room and checks the views the room
 * shows. The first test scripts the class server's report answer before the feature is added, so
 * the submitted take gets a fixed reward back.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.newreward.OpenClassNewRewardView;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.view.OpenClassVoiceScoreView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** Speech evaluation: the start shows the sentence, the take is recorded and scored, the result goes to the class server, the reward shows. */
@RunWith(RobolectricTestRunner.class)
public class VoiceScoreJobTest {
    private ThreeScreenRoom room;

    @Before
    public void setUp() throws Exception {
        room = new ThreeScreenRoom();
        shadowOf(room.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a reader at the microphone
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts samples across reads, so consecutive buffers continue one unbroken waveform
            // instead of restarting at phase zero.
            private int sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Writes 16-bit samples two bytes at a time, low byte first. With an odd size the
                // last byte is left untouched, yet the full size is still returned as read.
                for (int i = offset; i + 1 < offset + size; i += 2) {
                    // A 440 Hz sine at a 16000 Hz sample rate with peak 8000. For example, sample
                    // 0 gives 0 and sample 9 gives about 7999.
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample++ / 16000.0));
                    data[i] = (byte) value;
                    data[i + 1] = (byte) (value >> 8);
                }
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
        room.close();
    }

    private VoiceRead question() {
        return new VoiceRead.Builder().question_id("v1").sample_text("good morning class").build();
    }

    @Test
    public void theScoredTakeIsSubmittedAndItsRewardShows() throws Exception {
        // The scripted report carries score 5, level 3 and pet_reward_count 1. The expected star
        // text "3+1" below matches the level and the pet count, not the score.
        room.connect("{\"VOICE_READ_REPORT_RES\":{\"fields\":{\"score\":5,\"level\":3,\"pet_reward_count\":1}}}");
        room.add(new VoiceScoreFeature(room.activity, BoardType.CONTAINER_BOARD, 103));
        room.receive(MsgType.VOICE_READ_START_BROADCAST, question());
        OpenClassVoiceScoreView prompt = room.shown(OpenClassVoiceScoreView.class).get(0);
        assertEquals("good morning class", ((TextView) prompt.findViewById(R.id.live_tv_record_text)).getText().toString());

        View record = prompt.findViewById(R.id.live_btn_record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Holds the button for 1.2 s of real time so the recorder reads tone from the shadow
        // source before the release ends the take.
        Thread.sleep(1200);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 0, 0, 0));
        // Submission and reward arrive asynchronously, so the test waits for the reward view
        // instead of asserting right after the release.
        room.await("reward", () -> !room.shown(OpenClassNewRewardView.class).isEmpty());
        TextView stars = room.shown(OpenClassNewRewardView.class).get(0).findViewById(R.id.iv_star_reward);
        assertEquals("3+1", stars.getText().toString());
    }

    @Test
    public void noFinishRestoresTheOpenQuestion() throws Exception {
        room.add(new VoiceScoreFeature(room.activity, BoardType.CONTAINER_BOARD, 103));
        // No start broadcast comes first: the no-finish message alone is expected to bring back
        // exactly one prompt view.
        room.receive(MsgType.VOICE_NO_FINISH_P2P, question());
        assertEquals(1, room.shown(OpenClassVoiceScoreView.class).size());
    }
}
