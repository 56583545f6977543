/*
 * Round-trips socket protocol messages through their Wire ADAPTERs. The first test encodes a
 * RequestPackage with a full head frame, including an extended-fields map and a UTF-8 body, then
 * decodes it and expects an equal message. The second checks that every MsgType maps to its wire
 * code and back, and that code 30 has no type.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import okio.ByteString;
import org.junit.Test;

public class RequestPackageCodecTest {

    @Test
    public void requestPackageRoundTripsThroughTheProjectAdapters() throws Exception {
        CommunicationFrame head = new CommunicationFrame.Builder()
                .msg_type(MsgType.CHAT_REQ)
                .msg_no("42")
                .msg_from_user_id("1001")
                .timestamp(1_700_000_000_000L)
                .extended_fields(Collections.singletonMap("k", "v"))
                .build();
        RequestPackage sent = new RequestPackage.Builder()
                .head_frame(head)
                .logical_frame(ByteString.encodeUtf8("body"))
                .build();

        // encode gives the wire bytes and decode parses them back, so equality proves every set
        // field survives.
        RequestPackage read = RequestPackage.ADAPTER.decode(RequestPackage.ADAPTER.encode(sent));

        assertEquals(sent, read);
        assertEquals(MsgType.CHAT_REQ, read.head_frame.msg_type);
        assertEquals("v", read.head_frame.extended_fields.get("k"));
    }

    @Test
    public void msgTypeValuesMatchTheirWireCodes() throws Exception {
        // Covers every constant, so a duplicate or mismatched code on any one fails here.
        for (MsgType type : MsgType.values()) {
            assertEquals(type, MsgType.fromValue(type.getValue()));
        }
        assertEquals(MsgType.JOIN_ROOM_RES, MsgType.ADAPTER.decode(MsgType.ADAPTER.encode(MsgType.JOIN_ROOM_RES)));
        // fromValue returns null for a code with no constant.
        assertNull(MsgType.fromValue(30));
    }
}
