/*
 * Identifies one user's video in a channel; create copies userId into both userId and
 * channelUserId and maps null arguments to empty strings.
 */
package com.sybelio.library.liveroom.hx.webrtc.v4

class RtcVideoData {

  var userId: String = ""
  var nickname: String = ""
  var avatarUrl: String = ""

  /**
   * 频道里面实际用户userid
   **/
  var channelUserId: String = ""

  var channelId: String = ""

  /**
   * For example, channel room1 and user 42 give room1-42.
   */
  fun key(): String {
    return "$channelId-$userId"
  }

  companion object {
    fun create(userId: String?, channelId: String? = null): RtcVideoData {
      return RtcVideoData().apply {
        this.userId = userId ?: ""
        this.channelUserId = userId ?: ""
        this.channelId = channelId ?: ""
      }
    }
  }
}
