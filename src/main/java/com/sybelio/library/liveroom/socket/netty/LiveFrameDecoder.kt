package com.sybelio.library.liveroom.socket.netty

import io.netty.handler.codec.LengthFieldBasedFrameDecoder

/**
 * Splits the inbound byte stream into frames by their length prefix: a frame is a big-endian
 * length field followed by that many bytes, and with initialBytesToStrip equal to the field's
 * length only the frame body is passed on.
 */
class LiveFrameDecoder(
    maxFrameLength: Int,
    lengthFieldOffset: Int,
    lengthFieldLength: Int,
    lengthAdjustment: Int,
    initialBytesToStrip: Int
) : LengthFieldBasedFrameDecoder(maxFrameLength, lengthFieldOffset, lengthFieldLength, lengthAdjustment, initialBytesToStrip)
