package com.sybelio.library.liveroom.hx.webrtc.v2

/**
 * 注册到 RtcFactory 的原始数据监听者
 */
interface RtcDataObserver : RtcDataListener
