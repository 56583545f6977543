package com.sybelio.library.liveroom.manager

/**
 * The fields that head one log record written through LiveRoomStatisticsManager.writeLog.
 */
class LogConfig {
    /**
     * All fields are optional; a field left null is missing from the written record.
     */
    var sdkVersion: String? = null
    var option: String? = null
    var module: String? = null
    var liveId: String? = null
    var userId: String? = null
    var liveName: String? = null
    var clientIp: String? = null
    var productLine: String? = null
}
