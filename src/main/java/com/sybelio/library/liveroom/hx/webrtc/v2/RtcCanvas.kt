package com.sybelio.library.liveroom.hx.webrtc.v2

import android.view.View

/**
 * 某频道某用户的视频显示视图
 */
class RtcCanvas(var uid: String, var channelId: String, var view: View)
