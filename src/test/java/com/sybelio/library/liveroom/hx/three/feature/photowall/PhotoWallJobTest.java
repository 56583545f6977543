/*
 * Starts a photo wall on a default room, works the capture card's hide button, and finally stops
 * the wall. The card is read right after the start broadcast with no wait. The same card instance
 * is used for the hide checks before the stop removes it.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStartPhotoWallBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStopPhotoWallBroadcast;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo wall: the start opens the capture card with its time left, its hide button folds the bar away and back, the teacher's stop closes it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWallJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theStartOpensTheCaptureCardAndTheStopClosesIt() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new PhotoWallFeature(room.activity, BoardType.CONTAINER_BOARD, 104));
        room.receive(MsgType.SMALL_CLASS_START_PHOTO_WALL_BROADCAST, new SmallClassStartPhotoWallBroadcast.Builder()
                .photo_wall_id("p1").duration(125).student_like_enabled(true).build());
        // get(0) throws if the start broadcast has not put a card on screen.
        PhotoWallView card = room.shown(PhotoWallView.class).get(0);
        // A duration of 125 seconds is 2 minutes 5 seconds, shown as "02:05".
        assertEquals("02:05", ((TextView) card.findViewById(R.id.iv_time_content)).getText().toString());
        // 收起 hides the bar with 拍照 and leaves itself to bring it back
        card.findViewById(R.id.iv_btn_hide).performClick();
        // After one click the capture button is hidden while the hide button stays visible, and a
        // second click brings the capture button back.
        assertFalse(card.findViewById(R.id.btn_take_photo).isShown());
        assertTrue(card.findViewById(R.id.iv_btn_hide).isShown());
        card.findViewById(R.id.iv_btn_hide).performClick();
        assertTrue(card.findViewById(R.id.btn_take_photo).isShown());

        // The stop names the same photo_wall_id "p1" as the start.
        room.receive(MsgType.SMALL_CLASS_STOP_PHOTO_WALL_BROADCAST, new SmallClassStopPhotoWallBroadcast.Builder().photo_wall_id("p1").build());
        assertTrue(room.shown(PhotoWallView.class).isEmpty());
    }
}
