/*
 * Mutable holder for one speaker's volume, status, level and nullable uid.
 */
package com.sybelio.library.liveroom.hx.webrtc.v2

class SpeakerInfo {
    var volume:Int
    var status:Int
    var level:Int
    var uid:String?
    constructor(volume:Int,status:Int,level:Int,uid:String?){
        this.volume = volume
        this.status = status
        this.level = level
        this.uid = uid
    }
}
