/*
 * Tests how KeyBackManager asks back-press listeners in order until one returns true. A listener
 * can be tied to a KeyBackHolder. When the holder passed to interceptBackPress handles its own key
 * back, only that holder's listeners are asked. Plain JUnit, no Robolectric. The listeners live in
 * the shared session list, which clear() empties after each test.
 */
package com.sybelio.library.liveroom.support.keyback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybelio.library.liveroom.common.config.IOnKeyBack;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class KeyBackManagerTest {

    /**
     * Records listener names in the order they are asked.
     */
    private final List<String> asked = new ArrayList<>();

    private IOnKeyBack listener(String name, boolean stops) {
        return () -> {
            asked.add(name);
            return stops;
        };
    }

    @After
    public void clear() {
        LiveRoomLibraryConfig.SESSION_CONFIG.ON_BACKPRESS_LIST.clear();
    }

    @Test
    public void listenersAreAskedInOrderUntilOneStopsTheBack() {
        IOnKeyBack first = listener("first", false);
        KeyBackManager.addBackPressListener(first, null);
        // The same listener added twice is still asked only once in the check below.
        KeyBackManager.addBackPressListener(first, null);
        KeyBackManager.addBackPressListener(listener("second", true), null);
        KeyBackManager.addBackPressListener(listener("third", true), null);

        assertTrue(KeyBackManager.interceptBackPress(null));
        // "third" is never asked because "second" returned true first.
        assertEquals(List.of("first", "second"), asked);

        // Removing with a null holder takes out "first", so "second" is now asked first and stops
        // the back.
        KeyBackManager.removeBackPressListener(first, null);
        asked.clear();
        assertTrue(KeyBackManager.interceptBackPress(null));
        assertEquals(List.of("second"), asked);
    }

    @Test
    public void whileAVideoPlaysTheHolderListenersDecideAlone() {
        // The holder claims to handle its own key back, like a playing video.
        KeyBackHolder playing = new KeyBackHolder() {
            @Override
            public boolean handlesOwnKeyBack() {
                return true;
            }
        };
        KeyBackManager.addBackPressListener(listener("room", true), null);
        KeyBackManager.addBackPressListener(listener("video", false), playing);

        // Only the playing holder's "video" listener is asked. It returns false, so the back is
        // not stopped even though "room" would stop it.
        assertFalse(KeyBackManager.interceptBackPress(playing));
        assertEquals(List.of("video"), asked);
        assertTrue(KeyBackManager.interceptBackPress(new KeyBackHolder()));
        // asked was not cleared, so the plain holder added only "room". The listener tied to
        // playing was skipped.
        assertEquals(List.of("video", "room"), asked);
    }
}
