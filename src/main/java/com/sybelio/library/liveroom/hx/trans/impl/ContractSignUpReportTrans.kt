/*
 * Serves a sign-up report request over HTTP rather than the socket. exec reads sign_up_report_req,
 * sends its lesson segment id and live id through PlaybackHttpManager.userSignUp, and ends the
 * transaction through complete. The Builder is the factory that pairs SIGN_UP_REPORT_REQ with
 * SIGN_UP_REPORT_RES.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.SignUpReportRes
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory
import org.json.JSONObject

class ContractSignUpReportTrans(requestType: MsgType,
                                responseType: MsgType,
                                requestMessage: RequestMessage,
                                callback: LiveSocketManager.SocketCallback?)
    : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    override fun exec(){
        val signUpReportReq = requestMessage?.sign_up_report_req
        PlaybackHttpManager.userSignUp(signUpReportReq?.lesson_segment_id.toString(),
                signUpReportReq?.sign_live_id.toString(),object : HttpCallback<String?> {
            override fun onSuccess(s: String?) {
                try {
                    LiveLog.d("userSignUp","userSignUp onSuccess="+s)
                    // A null body or text that is not JSON throws here and falls to the catch,
                    // which reports failure with no response.
                    val data = JSONObject(s!!)
                    val code = data.optInt("code")
                    // Success means the server's code field is 0. A missing code also reads as 0
                    // through optInt, so it counts as success too. An empty SignUpReportRes is
                    // returned either way; for example, code 1 gives an empty response with false.
                    complete(SignUpReportRes.Builder().build(),code==0)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    complete(null,false)
                }
            }

            override fun onFailure(e: Exception?) {
                LiveLog.d(PlaybackHttpManager.getTag(),"onFailure")
                // A transport failure reports false with no response, the same result as the
                // parse-error path.
                complete(null,false)
            }

        })
    }

    class Builder : TransFactory<ContractSignUpReportTrans> {
        override fun getRequestType(): MsgType {
            return MsgType.SIGN_UP_REPORT_REQ
        }

        override fun getResponseType(): MsgType {
            return MsgType.SIGN_UP_REPORT_RES
        }

        override fun createTrans(requestMessage: RequestMessage, callback: LiveSocketManager.SocketCallback?): ContractSignUpReportTrans {
            return ContractSignUpReportTrans(getRequestType(), getResponseType(), requestMessage, callback)
        }
    }
}
