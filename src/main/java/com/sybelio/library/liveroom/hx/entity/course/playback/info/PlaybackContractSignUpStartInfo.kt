/*
 * Turns a start-sign-up record from playback data into a one-entry message list: parseMessages
 * copies sign_up_id from the JSON body into a SignUpStartBroadcast and wraps it in
 * SignUpStartList.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.info

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.MsgEntry
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.SingleListInfo
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpStartBroadcast
import org.json.JSONObject

class PlaybackContractSignUpStartInfo(interInfo: InterInfo) : SingleListInfo(interInfo) {

    companion object PlaybackContractSignUpStartInfoCompanion {

        /**开启签约的类型*/
        val signUpType = "start_sign_up"

    }

    /**
     * 返回开启签约的消息
     * @param jsonObject JSONObject? 内部消息体
     * @return MutableList<MsgEntry>? 返回消息集合
     */
    override fun parseMessages(jsonObject: JSONObject?, positionTime: Int): MutableList<MsgEntry>? {
        // A missing key gives an empty id from optString, and a null jsonObject gives a null id;
        // positionTime is not used.
        val message = SignUpStartBroadcast.Builder().apply {
            sign_up_id(
                jsonObject?.optString("sign_up_id")
            ).build()
        }.build()
        return SignUpStartList(message)
    }

}
