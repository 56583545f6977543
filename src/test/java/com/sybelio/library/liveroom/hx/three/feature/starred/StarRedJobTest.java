package com.sybelio.library.liveroom.hx.three.feature.starred;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.SubmitRedPacketRes;
import com.sybelio.library.liveroom.hx.support.widget.TouchAreaSVGAImage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The star red packet as the socket hands it on: the student taps it and sees the starfish won fly out. */
@RunWith(RobolectricTestRunner.class)
public class StarRedJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theRedPacketIsGrabbedAndItsStarfishFlyOut() throws Exception {
        room = new ThreeScreenRoom();
        room.add(new StarRedFeature(room.activity, BoardType.CONTAINER_BOARD, 100));

        // min_num equals max_num, so the win is exactly 3.
        room.receive(MsgType.START_RED_PACKET_BROADCAST,
                new StartRedPacketBroadcast.Builder().question_id("r1").min_num(3).max_num(3).build());
        // untouched, the packet plays and settles as the label; tapping the label opens it again and grabs it
        TouchAreaSVGAImage packet = room.activity.findViewById(R.id.liveroom_starred_svg_anim_view);
        // SVGA playback runs in real time, so the test waits rather than idling the looper.
        room.await("the packet to settle as the label", () -> packet.getVisibility() == View.GONE);
        room.activity.findViewById(R.id.liveroom_starred_label_img).performClick();
        // The grab is checked only once the packet is open: visible and no longer animating.
        room.await("the packet to open", () -> packet.getVisibility() == View.VISIBLE && !packet.isAnimating());

        // the class server accepts the grab; the three starfish won fly out of the opened packet
        ViewGroup panel = room.activity.findViewById(R.id.liveroom_starred_panel_root_view);
        // Plain ImageViews added to the panel are the starfish flying out.
        int[] stars = new int[1];
        panel.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View p, View child) { if (child.getClass() == ImageView.class) stars[0]++; }
            public void onChildViewRemoved(View p, View child) { }
        });
        // An empty answer is enough to accept the grab; the number won comes from min_num and
        // max_num.
        SocketSessionSupport.getInstance().mockResponse(MsgType.SUBMIT_RED_PACKET_RES, new SubmitRedPacketRes.Builder().build());
        room.await("the starfish", () -> stars[0] >= 3);
        // Equality after the wait rules out more than three stars having been added by then.
        assertEquals(3, stars[0]);
    }
}
