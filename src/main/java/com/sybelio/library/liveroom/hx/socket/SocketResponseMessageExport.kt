/*
 * Picks out of a socket ResponseMessage the payload that belongs to a given message type, mostly
 * through reflection. getMessage first drops ignored types. It then maps the chat types to fixed
 * properties, registered types to their field name in messageKeys, and all others to the
 * lowercased enum name, which getPrivateField reads. If nothing is found and msgNo has no entry in
 * SocketSessionSupport, non-prod builds report the mismatch, while prod builds fall back to the
 * first non-null field from loopPrivateField. A single INSTANCE is built lazily.
 */
package com.sybelio.library.liveroom.hx.socket

import com.sybelio.library.liveroom.common.utils.system.ExceptionExecute
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * 这里有个极其持殊的情况
 * key 取的是 fieldName 而非 fieldName.toLowerCase
 *
 */

class SocketResponseMessageExport {
    /**
     * Holds the field names for types whose field differs from the lowercased enum name. Each name
     * goes verbatim into getDeclaredField, so it must match the declared field exactly, case
     * included.
     */
    private val messageKeys: MutableMap<MsgType, String> = LinkedHashMap()

    /**
     * For these types getMessage returns null before any field is read.
     */
    private val messageIgornKeys: MutableList<MsgType> = ArrayList()

    init {
        messageKeys[MsgType.JOIN_ROOM_RES] = "join_room"
        messageKeys[MsgType.RE_JOIN_RES] = "re_join"
        messageKeys[MsgType.STUDENT_CHAT_RES] = "chat_res"
        messageKeys[MsgType.SUBMIT_VOTE_RES] = "vote_submit_res"
        messageKeys[MsgType.GET_LIVE_INFO_RES] = "get_live_info"
        messageKeys[MsgType.GET_USER_LIST_RES] = "get_user_list"
        messageKeys[MsgType.QUERY_CONTEST_RES] = "contest_query_res"
        messageKeys[MsgType.SUBMIT_CONTEST_RES] = "contest_submit_res"
        messageKeys[MsgType.OPEN_CONTEST_BROADCAST] = "contest_open_res"
        messageKeys[MsgType.PUSH_USER_AND_GROUP_INFO_P2P] = "user_data_group_info_p2p"
        messageKeys[MsgType.LIVE_STATUS_CHANGE_BROADCAST] = "live_status_change"
        messageKeys[MsgType.USER_LIST_CHANGE_BROADCAST] = "user_list_change"
        messageKeys[MsgType.COME_TO_CLASS_REWARD_P2P] = "come2class_reward_p2p"
        messageKeys[MsgType.PUSH_PET_STATES_P2P] = "pet_states_p2p"
        messageKeys[MsgType.FORBID_CHAT_BROADCAST] = "forbid_chat"
        messageKeys[MsgType.LIVE_POP_WINDOW_SHOW_BROADCAST] = "show_live_pop_window_broadcast"
        messageKeys[MsgType.REPORT_LAST_READ_CHAT_ID_P2P] = "reoport_last_read_chat_id_p2p"
        messageIgornKeys.add(MsgType.REWARD_REPORT_RES)
        messageIgornKeys.add(MsgType.REWARD_EVERYONE_RES)
        messageIgornKeys.add(MsgType.ADD_BOARD_PENCIL_BORADCAST);
    }

    fun getMessage(responseMessage: ResponseMessage?, msgType: MsgType?, msgNo: String?): Any? {
        if (responseMessage == null || msgType == null) {
            return null
        }
        if (messageIgornKeys.contains(msgType)) {
            return null
        }
        var fieldData: FieldData?
        when (msgType) {
            MsgType.CHAT_BROADCAST,
            MsgType.STUDENT_CHAT_BROADCAST -> {
                // Both chat broadcast types read chat_broadcast. The FieldData name here is only
                // the lowercased type, not the field's name.
                fieldData = FieldData(msgType.name.lowercase(), responseMessage.chat_broadcast);
            }

            MsgType.PRIVATE_MSG_P2P -> {
                fieldData = FieldData(msgType.name.lowercase(), responseMessage.private_msg_p2p);
            }


            MsgType.GET_CHAT_RECORD_RES -> {
                fieldData = FieldData(msgType.name.lowercase(), responseMessage.get_chat_record_res);
            }

            MsgType.STUDENT_CHAT_RES -> {
                fieldData = FieldData(msgType.name.lowercase(), responseMessage.chat_res);
            }

            else -> {
                fieldData = if (messageKeys.containsKey(msgType)) {
                    //映射表中登记过字段名的消息类型，按登记的字段名取值
                    getPrivateField(responseMessage, messageKeys.get(msgType))
                } else {
                    // For an unregistered type the lowercased enum name must equal the field name;
                    // for example, ABC_RES would read the field abc_res.
                    getPrivateField(responseMessage, msgType.name.lowercase())
                }
            }
        }
        // The fallback runs only when msgNo has no session entry. When the entry exists, fieldData
        // is returned as it is, even if it is null.
        if (!SocketSessionSupport.getInstance().containsKey(msgNo)) {
            //不存在下发
            if (!LiveCourseGlobalConfig.isProd) {
                if (fieldData == null) {
                    // This lookup only names a non-null field for the error report. fieldData
                    // stays null, so non-prod builds still return null.
                    var fd = loopPrivateField(responseMessage);
                    if (fd?.fieldName != null) {
                        ExceptionExecute.process(Throwable("获取到的消息无法匹配到实际结果 msgType：" + msgType.name + " result：" + fd.fieldName))
                    } else {
                        ExceptionExecute.process(Throwable("获取到的消息无法匹配到实际结果 msgType：" + msgType.name))
                    }
                }
            } else {
                if (fieldData == null) {
                    // Prod builds take the first non-null declared field as the payload.
                    fieldData = loopPrivateField(responseMessage);
                }
            }
        }
        return fieldData?.result


    }

    /***
     * 得到字段值
     */
    private fun getPrivateField(responseMessage: ResponseMessage, fieldKey: String?): FieldData? {
        try {
            if (fieldKey != null) {
                // An unknown name makes getDeclaredField throw. The catch turns that, and any
                // access failure, into null.
                val field = responseMessage.javaClass.getDeclaredField(fieldKey)
                field.isAccessible = true
                // serialVersionUID is never returned as a payload, even when it is named.
                if ("serialVersionUID" != field.name) {
                    val result = field[responseMessage]
                    if (result != null) {
                        return FieldData(field.name, result);
                    }
                } else {
                    return null;
                }
            }
        } catch (error: Throwable) {
            return null
        }
        return null;
    }

    private fun loopPrivateField(responseMessage: ResponseMessage): FieldData? {
        // getDeclaredFields has no guaranteed order, so which non-null field is returned first is
        // not fixed.
        val fields = responseMessage.javaClass.declaredFields
        for (field in fields) {
            field.isAccessible = true
            if ("serialVersionUID" == field.name) {
                continue
            }
            val result = field[responseMessage]
            if (result != null) {
                return FieldData(field.name, result);
            }
        }
        return null
    }

    /**
     * Pairs a field name with its value. getMessage returns only result, while fieldName is used
     * for the non-prod error message.
     */
    data class FieldData(val fieldName: String?, val result: Any?) {
        override fun toString(): String {
            return "FieldData(fieldName=$fieldName, reslut=$result)"
        }
    }


    companion object {
        private const val TAG = "SocketResponseMessageExport"


        /**
         * The SYNCHRONIZED lazy builds the shared instance on first access. Its maps are filled
         * once in init and are not changed afterwards.
         */
        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SocketResponseMessageExport()
        }
    }

}
