/*
 * Opens the live room from its launch file and sends three chat messages in a row through the real
 * input box and send button, checking the toast or the chat line after each. The order matters:
 * the third message is rejected for coming too soon after the second.
 */
package com.sybelio.library.liveroom.hx.three.feature.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveChatView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat input of the live room: too long, sent, then too fast. */
@RunWith(RobolectricTestRunner.class)
public class InputJobTest {
    private final ThreeScreenRoomOpener host = new ThreeScreenRoomOpener();
    private LiveOsRoomActivity room;

    @After
    public void stopServers() {
        host.close();
    }

    /**
     * host.run() lets the work the click starts finish before the caller checks the toast or the
     * chat.
     */
    private void send(String text) throws Exception {
        ((EditText) room.findViewById(R.id.chat_real_input)).setText(text);
        room.findViewById(R.id.rl_real_send).performClick();
        host.run();
    }

    @Test
    public void aMessageIsSentOnlyWithinThirtyCharactersAndNotTooFast() throws Exception {
        room = host.open(LiveOsRoomActivity.class, "build/launch/live.json");
        // Thirty-one characters, one over the limit.
        send("这句话一共有三十一个字这句话一共有三十一个字这句话一共有三十一");
        assertEquals("发送消息不能超过30字。", host.toast());

        send("老师我懂了");
        assertTrue(ThreeScreenRoomOpener.texts(host.find(OpenClassLiveChatView.class)).contains("我: 老师我懂了"));

        send("再来一句");
        assertEquals("您发送消息太快啦! 稍微休息一下。", host.toast());
    }
}
