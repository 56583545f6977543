/*
 * Reads a socket message's MessageEnvelope out of MessageData.data to give its wire response, its
 * result, or a success flag, and casts a value to an exact class. When any link is missing, each
 * reader returns null, or success for the flag.
 */
package com.sybelio.library.liveroom.hx.socket

import com.squareup.wire.Message
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.Result
import com.sybelio.library.liveroom.kvo.message.MessageData

object MessageUtils {



    @JvmStatic
    fun <T> castOrNull(obj: Any?, targetType: Class<T>?): T? {
        // Only the exact runtime class matches, so an instance of a subclass of targetType yields
        // null, as does a null object or a null type.
        return if (obj != null && targetType != null && obj.javaClass == targetType) {
            obj as T
        } else null
    }


    @JvmStatic
    fun getWireMessage(messageData: MessageData<MsgType?>?): Message<*, *>? {
        val registrationEnvelope = messageData?.data as? MessageEnvelope

        return registrationEnvelope?.response
    }

    @JvmStatic
    fun getResult(messageData: MessageData<MsgType?>?): Result? {
        val registrationEnvelope = messageData?.data as? MessageEnvelope

        return registrationEnvelope?.result
    }

    @JvmStatic
    fun isSuccess(messageData: MessageData<MsgType?>?):Boolean{
        val registrationEnvelope = messageData?.data as? MessageEnvelope
        // A missing envelope, result or code falls back to 0 and counts as success; only a
        // non-zero code is a failure.
        return (registrationEnvelope?.result?.code?:0) == 0;
    }

}

/** [MessageUtils.castOrNull] on the receiver. */
fun <T> Any?.castOrNull(targetType: Class<T>?): T? = MessageUtils.castOrNull(this, targetType)
