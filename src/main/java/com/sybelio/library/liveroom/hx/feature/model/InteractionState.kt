/*
 * Holds one participant's interaction state in a live session: the session and its mcm type,
 * teacher selection, hand-raise, stage, speaking and mic flags. Mutators change small groups of
 * these flags, and several of them log handsUp and onStage through RtcLog. The predicates combine
 * the flags into checks, for example whether a raised hand belongs to a valid session.
 */
package com.sybelio.library.liveroom.hx.feature.model

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel
import com.sybelio.library.liveroom.hx.socket.kodec.McmType
import com.sybelio.library.liveroom.hx.socket.kodec.SelectOrKickType
import com.sybelio.library.liveroom.hx.webrtc.RtcLog

class InteractionState : FeatureModel() {
    // 基础状态
    var sessionId: String? = null
    var mcmType: McmType? = null
    var selectType: SelectOrKickType? = null
    var name: String? = null
    var selectedUsers: List<String>? = null
    var permitted: Boolean = false
    var ready: Boolean = false
    var seatIndex: Int = 0
    var speaking: Boolean = false
    var count: Int = 0

    // 位置
    var position = 0

    // 是否举手
    var handsUp: Boolean = false

    // 是否上台
    var onStage: Boolean = false
    // 麦克风开关状态
    var micOn = false
    /**
     * Gives an empty string when name is null.
     */
    val displayName get() = name ?: ""

    /**
     * Keeps name, ready and seatIndex; everything else goes back to its default.
     */
    fun reset() {
        sessionId = null
        mcmType = null
        selectedUsers = null
        selectType = null
        count = 0
        position = 0
        onStage = false
        handsUp = false
        permitted = false
        micOn = false
        speaking = false
    }

    fun isSpeaking() = speaking

    fun isHandsUp() = handsUp

    /**
     * Ends the student's connection: off the stage with the hand down. Whether the student spoke
     * is kept for the session's end message.
     */
    fun endConnect() {
        onStage = false
        handsUp = false
    }

    /**
     * Unlike endConnect, this keeps handsUp as it is.
     */
    fun leaveStage() {
        onStage = false
        RtcLog.logDebug("is_hands_up:$handsUp is_on_stage:$onStage")
    }
    /**
     * Clears only selection and stage fields; session, mcm type, permission, mic and speaking
     * stay.
     */
    fun resetSelection(){
        count = 0
        position = 0
        onStage = false
        handsUp = false
        selectType = null
        selectedUsers = null
    }
    /**
     * Sets speaking, which only reset clears; endConnect and leaveStage leave it true.
     */
    fun joinStage() {
        speaking = true
        onStage = true
        RtcLog.logDebug("is_hands_up:$handsUp is_on_stage:$onStage")
    }
    fun lowerHand() {
        handsUp = false
        RtcLog.logDebug("is_hands_up:$handsUp is_on_stage:$onStage")
    }
    /**
     * With TEACHER_OTHER, isTeacherSelect and every selection check return false.
     */
    fun markTeacherOther(){
        selectType =  SelectOrKickType.TEACHER_OTHER
    }
    fun raiseHand() {
        handsUp = true
        RtcLog.logDebug("is_hands_up:$handsUp is_on_stage:$onStage")
    }

    fun isPermittedAndReady() = permitted && ready
    /**
     * Needs a non-empty sessionId and one of the two mcm types; for example, sessionId "" with
     * MCM_SINGLE fails.
     */
    fun hasValidMcm() = (sessionId ?: "").isNotEmpty() &&
            (mcmType == McmType.MCM_MULTI || mcmType == McmType.MCM_SINGLE)

    fun isHandsUpAndValid() = handsUp && hasValidMcm()
    /**
     * All four conditions must hold: on stage, TEACHER_SELECT, hand up and a valid mcm.
     */
    fun isOnStageAndSelected() = onStage && isSelectedAndHandsUp()
    fun isTeacherSelect() = SelectOrKickType.TEACHER_SELECT == selectType

    fun isSelectedAndHandsUp() =
        (SelectOrKickType.TEACHER_SELECT == selectType) && isHandsUpAndValid()

    /**
     * Looser than hasValidMcm: it accepts an empty sessionId and any mcm type.
     */
    fun hasMcmAndSession() = mcmType != null && sessionId != null
}
