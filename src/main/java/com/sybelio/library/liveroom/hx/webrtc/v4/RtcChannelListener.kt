/*
 * Callback interface for RTC channel lifecycle, local and remote media state, video rendering and
 * errors; every method has an empty default body, so implementers override only the events they
 * care about.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4

import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcLoadState
import com.sybelio.library.liveroom.hx.webrtc.v2.meta.RtcPlayState

interface RtcChannelListener {
  /**
   * 频道初始化结果
   **/
  fun onInitialed(success: Boolean, onlyPreview: Boolean) {}

  /**
   * 初始化rtc通道
   * **/
  fun onInitRtc(onlyPreview: Boolean) {}

  fun onStartJoinChannel(channel: String, uid: String) {}

  fun onJoinChannelSuccessful(channel: String, uid: String) {}

  fun onStartLeaveChannel(channel: String, uid: String) {}

  fun onLeaveChannel(channel: String, uid: String) {}

  /**
   * 远端用户加入
   * **/
  fun onUserJoined(channel: String, uid: String) {}

  fun onUserLeave(channel: String, uid: String) {}

  /**
   * A separate callback from onJoinChannelSuccessful, so a rejoin can be told apart from a first
   * join.
   */
  fun onReJoinChannelSuccessful(channel: String, uid: String) {}

  /**
   * Local video reports an RtcLoadState, while local audio reports an RtcPlayState.
   */
  fun onLocalVideoStateChanged(channel: String, uid: String, state: RtcLoadState) {}

  fun onLocalAudioStateChanged(channel: String, uid: String, state: RtcPlayState) {}

  /**
   * 游远端视频准备好
   * **/
  fun onRemoteVideoPrepared(channelId: String, uid: String) {}

  fun onRenderLocalVideo(channel: String, uid: String, width: Int, height: Int) {}

  fun onRenderRemoteVideo(channel: String, uid: String, width: Int, height: Int) {}

  /**
   * Errors are scoped to a channel only and carry no uid.
   */
  fun onError(channel: String, msg: String, code: Int) {}

  /**
   * The same parameter shape as onUserVideoMuted: muted gives the new state and localReason is a
   * separate flag.
   */
  fun onUserAudioMuted(channel: String, uid: String, muted: Boolean, localReason: Boolean) {}

  fun onUserVideoMuted(channel: String, uid: String, muted: Boolean, localReason: Boolean) {}
}
