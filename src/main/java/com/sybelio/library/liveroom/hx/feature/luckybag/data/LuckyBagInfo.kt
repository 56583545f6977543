/*
 * Mutable holder of one lucky bag's id, sender and reward display fields, all initially null.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.data

class LuckyBagInfo {
    var bagId: String? = null
    var nickname: String? = null
    var avatarUrl: String? = null
    var rewardType: String? = null
    var rewardName: String? = null
    var rewardPicture: String? = null
}
