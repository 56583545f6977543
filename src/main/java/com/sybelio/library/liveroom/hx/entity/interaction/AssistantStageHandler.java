/*
 * Tracks whether an assistant teacher is on stage and mirrors that into the shared
 * LiveCourseGlobalConfig.LIVE_INFO state. applyStageStatus and applyCupUpdate set the two public
 * fields, online status and layout. They then post async empty events on MessageManager's second
 * event bus. clearAssistantStage and reset undo the on-stage state.
 */
package com.sybelio.library.liveroom.hx.entity.interaction;

import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.entity.meta.TeacherRole;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class AssistantStageHandler {

  public boolean assistantTeacherOn;
  public String assistantId;

  /**
   * A null message is ignored. The role switches to the assistant only when the live status is
   * not-started or stopped, so a running live keeps its role.
   */
  public void applyStageStatus(ResponseMessage.QueryAsistantStageStatusRes msg) {
    if (msg == null) {
      return;
    }

    assistantTeacherOn = msg.is_stage_up;
    assistantId = msg.asistant_user_id;

    if (assistantTeacherOn) {
      LiveCourseGlobalConfig.LIVE_INFO.setStageFlag(false);
      LiveCourseGlobalConfig.LIVE_INFO.setOnlineStatus(LiveOnlineState.ONLINE);
      if (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_NOT_START ||
          LiveCourseGlobalConfig.LIVE_INFO.liveStatus == LiveStatus.LIVE_STATUS_STOP) {
        LiveCourseGlobalConfig.LIVE_INFO.setCurrentTeacherRole(TeacherRole.ASISTANT_TEACHER);
      }
    } else {
      LiveCourseGlobalConfig.LIVE_INFO.setOnlineStatus(LiveOnlineState.OFFLINE);
    }
    LiveCourseGlobalConfig.LIVE_INFO.smallLayoutType = msg.layout_type;
    MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(
        305);
    // Only this method posts 60147, and it does so after 305.
    MessageManager.getEventSubscribe2()
        .sendAsyncEmptyMessage(60147);
  }

  /**
   * Clears the fields only; LIVE_INFO and listeners are left unchanged.
   */
  public void reset() {
    assistantTeacherOn = false;
    assistantId = null;
  }

  /**
   * Marks the assistant on stage without reading any flag, and leaves the teacher role alone.
   */
  public void applyCupUpdate(ResponseMessage.AsistantStage message) {
    assistantTeacherOn = true;
    assistantId = message.asistant_user_id;
    LiveCourseGlobalConfig.LIVE_INFO.setStageFlag(false);
    LiveCourseGlobalConfig.LIVE_INFO.setOnlineStatus(LiveOnlineState.ONLINE);
    LiveCourseGlobalConfig.LIVE_INFO.smallLayoutType = message.layout_type;
    MessageManager.getEventSubscribe2()
        .sendAsyncEmptyMessage(305);
  }

  /**
   * Keeps assistantId, so the last assistant id stays readable after the stage is cleared.
   */
  public void clearAssistantStage(){
    // Leaves the layout type and the stage flag as they were.
    LiveCourseGlobalConfig.LIVE_INFO.setOnlineStatus(LiveOnlineState.OFFLINE);
    assistantTeacherOn = false;
    MessageManager.getEventSubscribe2()
        .sendAsyncEmptyMessage(305);
  }
}
