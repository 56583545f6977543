package com.sybelio.library.liveroom.hx.three.feature.voiceread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.ReadSentenceStop;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Read a sentence aloud in a room outside the three-screen layout (OpenClassVoiceReadView): the start shows the sentence,
 * the stop closes it, "no finish" brings an open one back. The three-screen view (LiveRoomVoiceReadView) can't open: its
 * LiveRoomVoiceReadSubmitBtn calls Color.parseColor("") with the blank string the first commit gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceReadJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    private String sentence() {
        return ((TextView) room.shown(OpenClassVoiceReadView.class).get(0).findViewById(R.id.live_tv_record_text)).getText().toString();
    }

    @Test
    public void theStartShowsTheSentenceTheStopClosesItAndNoFinishRestoresIt() throws Exception {
        room = new ThreeScreenRoom();
        shadowOf(room.activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a half-live small class, as LiveCourseState.updateLayout sets it
        LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.SMALL_CLASS);
        room.add(new VoiceReadFeature(room.activity, BoardType.CONTAINER_BOARD, 103));
        room.receive(MsgType.READ_SENTENCE_START_BROADCAST, new ResponseMessage.ReadSentenceStartBroadcast.Builder()
                .question_id("r1").text("I like apples.").max_record_time(10L).build());
        assertEquals("I like apples.", sentence());

        room.receive(MsgType.READ_SENTENCE_STOP_BROADCAST, new ReadSentenceStop.Builder().build());
        assertTrue(room.shown(OpenClassVoiceReadView.class).isEmpty());

        room.receive(MsgType.SENTENCE_NO_FINISH_P2P, new ResponseMessage.ReadSentenceStartBroadcast.Builder()
                .question_id("r2").text("Good morning.").max_record_time(10L).build());
        assertEquals("Good morning.", sentence());
    }
}
