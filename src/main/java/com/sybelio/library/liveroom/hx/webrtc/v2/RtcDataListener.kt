/*
 * Receives raw media as byte slices (data from offset, size bytes) with a timestamp: frames and
 * packets, plus WithType forms that add a leading type and a channelType. Empty defaults let
 * implementers override only what they use.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

/**
 * RTC 原始数据：视频帧（I420，width x height）与数据包。channelId 为帧所属用户的 uid，type 为数据来源。
 */
interface RtcDataListener {

    fun onFrame(data: ByteArray?, offset: Int, size: Int, ts: Int, channelId: Int, type: Int, width: Int, height: Int, rotation: Int) {}

    fun onFrameWithType(type: Int, data: ByteArray?, offset: Int, size: Int, ts: Int, channelId: Int, channelType: Int, width: Int, height: Int, rotation: Int) {}

    fun onPacket(data: ByteArray?, offset: Int, size: Int, ts: Int, seqnumber: Int, channelId: Int, type: Int) {}

    fun onPacketWithType(type: Int, data: ByteArray?, offset: Int, size: Int, ts: Int, seqnumber: Int, channelId: Int, channelType: Int) {}
}
