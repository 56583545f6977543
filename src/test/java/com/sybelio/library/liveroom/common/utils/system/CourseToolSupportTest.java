/*
 * Checks CourseToolSupport's byte helpers: a gzip round trip, four-byte big-endian int encoding,
 * and dotted IPv4 text to an int, with 0 for bad input.
 */
package com.sybelio.library.liveroom.common.utils.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class CourseToolSupportTest {

    @Test
    public void socketFramesAreGzippedAndLengthPrefixedBigEndian() throws Exception {
        byte[] frame = "hello frame".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(frame, CourseToolSupport.ungzip(CourseToolSupport.gzip(frame)));
        // 258 is 0x0102, so the bytes are 0, 0, 1, 2, most significant first.
        assertArrayEquals(new byte[]{0, 0, 1, 2}, CourseToolSupport.intToBytesBig(258));
    }

    @Test
    public void ipAddressesBecomeIntsAndBadOnesZero() {
        assertEquals((10 << 24) | (1 << 8) | 2, CourseToolSupport.getIpInteger("10.0.1.2"));
        assertEquals(0, CourseToolSupport.getIpInteger("10.0.1"));
        assertEquals(0, CourseToolSupport.getIpInteger("10.0.1.300"));
    }
}
