package com.sybelio.library.liveroom.hx.webrtc.v2.session

/**
 * Session类型
 */
enum class SessionType {
    /**未知对象*/
    NONE,
    /**默认Session*/
    DEFAULT,
    /**组队Session*/
    TEAM,
    /**对手Session*/
    OPPONEN,
    /**游戏Session*/
    GAME
}
