/*
 * Tests the storage calls of ExternalJsCallNativeBridge, each of which takes a JSON string with
 * key and value fields. localStorage values are shared between bridge instances and stay until
 * removed or cleared. Set answers "true" or "false", and a missing key reads as "". Memory calls
 * answer null for a missing key or bad JSON.
 */
package com.sybelio.library.liveroom.support.widget.webkit.jscallnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sybelio.utils.ContextProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page's storage and shared-memory calls through the bridge the web views expose as "external". */
@RunWith(RobolectricTestRunner.class)
public class ExternalJsCallNativeBridgeTest {
    private ExternalJsCallNativeBridge bridge;

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        // The bridge is built with null, and these storage calls work without it.
        bridge = new ExternalJsCallNativeBridge(null);
    }

    @Test
    public void localStorageKeepsValuesUntilRemovedOrCleared() {
        assertEquals("true", bridge.localStorageSet("{\"key\":\"score\",\"value\":\"42\"}"));
        bridge.localStorageSet("{\"key\":\"name\",\"value\":\"a\"}");
        // A second bridge (another page) reads what the first one stored.
        assertEquals("42", new ExternalJsCallNativeBridge(null).localStorageGet("{\"key\":\"score\"}"));

        bridge.localStorageRemove("{\"key\":\"score\"}");
        // A removed key reads as an empty string, not null as memoryGet gives.
        assertEquals("", bridge.localStorageGet("{\"key\":\"score\"}"));
        assertEquals("a", bridge.localStorageGet("{\"key\":\"name\"}"));

        // Clear drops every key, including "name", which was never removed.
        bridge.localStorageClear("{}");
        assertEquals("", bridge.localStorageGet("{\"key\":\"name\"}"));
        // Input that is not JSON makes set answer "false".
        assertEquals("false", bridge.localStorageSet("not json"));
    }

    @Test
    public void sharedMemoryIsReadByKeyAndMalformedInputGivesNull() {
        bridge.memorySet("{\"key\":\"k\",\"value\":\"v\"}");
        assertEquals("v", bridge.memoryGet("{\"key\":\"k\"}"));
        // A key that was never set reads as null.
        assertNull(bridge.memoryGet("{\"key\":\"other\"}"));
        assertNull(bridge.memoryGet("not json"));

        // A set without a value removes the key.
        bridge.memorySet("{\"key\":\"k\"}");
        assertNull(bridge.memoryGet("{\"key\":\"k\"}"));
    }
}
