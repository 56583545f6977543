/*
 * Robolectric tests that push advert broadcasts into a ThreeScreenRoom carrying an AdvertFeature
 * and check whether an AdvertView is on screen. Before each test, setUp builds a fresh room and
 * registers the feature, and tearDown closes it, so no view or timer carries over between tests.
 * One test pairs a centre-ad show broadcast with its end broadcast. The other sends an H5 pop
 * window and moves the main looper's clock forward to find when it closes.
 */
package com.sybelio.library.liveroom.hx.feature.advert;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.AdType;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The centre ad and the H5 pop window as their broadcasts come from the socket. */
@RunWith(RobolectricTestRunner.class)
public class AdvertJobTest {
    /**
     * Rebuilt before every test by setUp and closed after it.
     */
    private ThreeScreenRoom room;

    @Before
    public void setUp() throws Exception {
        // As the three-screen layout registers the advert on the container board.
        room = new ThreeScreenRoom();
        room.add(new AdvertFeature(room.activity, BoardType.CONTAINER_BOARD));
    }

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theCentreAdShowsOnItsBroadcastAndClosesOnItsEnd() {
        room.receive(MsgType.LIVE_MIDDLE_AD_SHOW_BROADCAST, new LiveMiddleAd.Builder().img("a.png").link("http://x").name("ad").build());
        assertFalse(room.views(AdvertView.class).isEmpty());
        // The end broadcast carries an empty LiveMiddleAd, so closing the view does not depend on
        // the ad's image, link or name.
        room.receive(MsgType.LIVE_MIDDLE_AD_SHOW_END_BROADCAST, new LiveMiddleAd.Builder().build());
        assertTrue(room.views(AdvertView.class).isEmpty());
    }

    @Test
    public void thePopWindowShowsAndClosesWhenItsCountdownRunsOut() {
        // The same kind of ad as the centre ad, but wrapped in a LivePopWindowInfo of type H5_AD
        // inside a LivePopWindowShowBroadcast.
        LiveMiddleAd ad = new LiveMiddleAd.Builder().img("a.png").link("http://x").name("pop").build();
        room.receive(MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST, new LivePopWindowShowBroadcast.Builder()
                .pop_info(new LivePopWindowInfo.Builder().ad_type(AdType.H5_AD).middle_ad(ad).build()).build());
        assertFalse(room.views(AdvertView.class).isEmpty());
        // After 119 s of looper time the window is still open, and 3 s later (122 s in all) it is
        // gone, so its countdown ends after 119 s and no later than 122 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertFalse(room.views(AdvertView.class).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(room.views(AdvertView.class).isEmpty());
    }
}
