/*
 * Holds a commodity id plus an inner Channel pairing an index with optional content.
 */
package com.sybelio.library.liveroom.hx.three.feature.studypet

class StudyPetConfigBean {
    var commodity_id = 0

    inner class Channel {
        var index = 0
        var content: String? = null
    }
}
