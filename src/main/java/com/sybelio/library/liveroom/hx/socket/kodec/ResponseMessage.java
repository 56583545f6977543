package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Body of a reply or push (the logical frame of a ResponsePackage): one optional field per message
 * type, named after the type in lower case unless SocketResponseMessageExport maps it to another name.
 */
public final class ResponseMessage extends Message<ResponseMessage, ResponseMessage.Builder> {
  public static final ProtoAdapter<ResponseMessage> ADAPTER = new ProtoAdapter_ResponseMessage();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$AsistantStage#ADAPTER"
  )
  public ResponseMessage.AsistantStage asistant_stage_up_broadcast;

  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.AutoPkResultBroadcast#ADAPTER"
  )
  public AutoPkResultBroadcast auto_pk_result_broadcast;

  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.AutoStartPkBroadcast#ADAPTER"
  )
  public AutoStartPkBroadcast auto_start_pk_broadcast;

  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.AutoStopPkBroadcast#ADAPTER"
  )
  public AutoStopPkBroadcast auto_stop_pk_broadcast;

  @WireField(
      tag = 5,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Chat#ADAPTER"
  )
  public Chat chat_broadcast;

  @WireField(
      tag = 6,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChatControl#ADAPTER"
  )
  public ChatControl chat_control_broadcast;

  @WireField(
      tag = 7,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ChatRes#ADAPTER"
  )
  public ResponseMessage.ChatRes chat_res;

  @WireField(
      tag = 8,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CheckCoursewareExerciseStatusRes#ADAPTER"
  )
  public CheckCoursewareExerciseStatusRes check_courseware_exercise_status_res;

  @WireField(
      tag = 9,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CheckExaminationStatusRes#ADAPTER"
  )
  public ResponseMessage.CheckExaminationStatusRes check_examination_status_res;

  @WireField(
      tag = 10,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CheckNobookExperimentationStatusRes#ADAPTER"
  )
  public ResponseMessage.CheckNobookExperimentationStatusRes check_nobook_experimentation_status_res;

  @WireField(
      tag = 11,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CheckParentExperienceRes#ADAPTER"
  )
  public CheckParentExperienceRes check_parent_experience_res;

  @WireField(
      tag = 12,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CheckSpokeTogetherRes#ADAPTER"
  )
  public CheckSpokeTogetherRes check_spoke_together_res;

  @WireField(
      tag = 13,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CheckVoiceGameRes#ADAPTER"
  )
  public CheckVoiceGameRes check_voice_game_res;

  @WireField(
      tag = 14,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ClosePraiseStudentListBroadcast#ADAPTER"
  )
  public ClosePraiseStudentListBroadcast close_praise_student_list_broadcast;

  @WireField(
      tag = 15,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$Come2ClassReward#ADAPTER"
  )
  public ResponseMessage.Come2ClassReward come2class_reward_p2p;

  @WireField(
      tag = 16,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CommitLiveNobookExperimentationRes#ADAPTER"
  )
  public ResponseMessage.CommitLiveNobookExperimentationRes commit_live_nobook_experimentation_res;

  @WireField(
      tag = 17,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightP2P#ADAPTER"
  )
  public ContinueRightP2P continue_right_p2p;

  @WireField(
      tag = 18,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CoursewareExerciseStartBroadcast#ADAPTER"
  )
  public ResponseMessage.CoursewareExerciseStartBroadcast courseware_exercise_start_broadcast;

  @WireField(
      tag = 19,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CoursewareExerciseStopBroadcast#ADAPTER"
  )
  public ResponseMessage.CoursewareExerciseStopBroadcast courseware_exercise_stop_broadcast;

  @WireField(
      tag = 20,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CoursewareQuestionReportRes#ADAPTER"
  )
  public ResponseMessage.CoursewareQuestionReportRes courseware_question_report_res;

  @WireField(
      tag = 21,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CreateTagRes#ADAPTER"
  )
  public CreateTagRes create_tag_res;

  @WireField(
      tag = 22,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.DoRushRewardRes#ADAPTER"
  )
  public DoRushRewardRes do_rush_reward_res;

  @WireField(
      tag = 23,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.EncouragePraiseGroup#ADAPTER"
  )
  public EncouragePraiseGroup encourage_praise_group_broadcast;

  @WireField(
      tag = 24,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.EnergyListRes#ADAPTER"
  )
  public EnergyListRes energy_list_res;

  @WireField(
      tag = 25,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ForbidChat#ADAPTER"
  )
  public ForbidChat forbid_chat;

  @WireField(
      tag = 26,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetAnswerDataRes#ADAPTER"
  )
  public GetAnswerDataRes get_answer_data_res;

  @WireField(
      tag = 27,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ChatRecord#ADAPTER"
  )
  public ResponseMessage.ChatRecord get_chat_record_res;

  @WireField(
      tag = 28,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetDeepParticipateRewardRes#ADAPTER"
  )
  public GetDeepParticipateRewardRes get_deep_participate_reward_res;

  @WireField(
      tag = 29,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$GetExaminationByIdRes#ADAPTER"
  )
  public ResponseMessage.GetExaminationByIdRes get_examination_by_id_res;

  @WireField(
      tag = 30,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$GetForbidChatTimeRes#ADAPTER"
  )
  public ResponseMessage.GetForbidChatTimeRes get_forbid_chat_time_res;

  @WireField(
      tag = 31,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$GetForbidListWithInfoRes#ADAPTER"
  )
  public ResponseMessage.GetForbidListWithInfoRes get_forbid_list_with_info_res;

  @WireField(
      tag = 32,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetGroupCompetitionStudentConfigRes#ADAPTER"
  )
  public GetGroupCompetitionStudentConfigRes get_group_competition_student_config_res;

  @WireField(
      tag = 33,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig#ADAPTER"
  )
  public LiveConfig get_live_config_res;

  @WireField(
      tag = 34,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$GetLiveInfo#ADAPTER"
  )
  public ResponseMessage.GetLiveInfo get_live_info;

  @WireField(
      tag = 35,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardBroadcast#ADAPTER"
  )
  public GetPkRewardBroadcast get_pk_reward_broadcast;

  @WireField(
      tag = 36,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardRes#ADAPTER"
  )
  public GetPkRewardRes get_pk_reward_res;

  @WireField(
      tag = 37,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$GetPrivateMsgByUidRes#ADAPTER"
  )
  public ResponseMessage.GetPrivateMsgByUidRes get_private_msg_by_uid_res;

  @WireField(
      tag = 38,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetSmallClassPKRewardRes#ADAPTER"
  )
  public GetSmallClassPKRewardRes get_small_class_pk_reward_res;

  @WireField(
      tag = 39,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$GetTeacherOnlineList#ADAPTER"
  )
  public ResponseMessage.GetTeacherOnlineList get_teacher_online_list_res;

  @WireField(
      tag = 40,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiftsDataRes#ADAPTER"
  )
  public GiftsDataRes gifts_data_res;

  @WireField(
      tag = 41,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GiveTheThumbsUpNumberP2P#ADAPTER"
  )
  public GiveTheThumbsUpNumberP2P give_the_thumbs_up_number_p2p;

  @WireField(
      tag = 42,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GroupCompetitionRewardStudentBroadcast#ADAPTER"
  )
  public GroupCompetitionRewardStudentBroadcast group_competition_reward_student_broadcast;

  @WireField(
      tag = 43,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallPraiseBroadcast#ADAPTER"
  )
  public HomeworkPhotoWallPraiseBroadcast homework_photo_wall_praise_broadcast;

  @WireField(
      tag = 44,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallPraiseP2p#ADAPTER"
  )
  public HomeworkPhotoWallPraiseP2p homework_photo_wall_praise_p2p;

  @WireField(
      tag = 45,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallStartBroadcast#ADAPTER"
  )
  public HomeworkPhotoWallStartBroadcast homework_photo_wall_start_broadcast;

  @WireField(
      tag = 46,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallStopBroadcast#ADAPTER"
  )
  public HomeworkPhotoWallStopBroadcast homework_photo_wall_stop_broadcast;

  @WireField(
      tag = 47,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureEndBroadcast#ADAPTER"
  )
  public InteractiveGestureEndBroadcast interactive_gesture_end_broadcast;

  @WireField(
      tag = 48,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.InteractiveGestureStartBroadcast#ADAPTER"
  )
  public InteractiveGestureStartBroadcast interactive_gesture_start_broadcast;

  @WireField(
      tag = 49,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.JoinRoomBroadcast#ADAPTER"
  )
  public JoinRoomBroadcast join_room_broadcast;

  @WireField(
      tag = 50,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$JoinRoom#ADAPTER"
  )
  public ResponseMessage.JoinRoom join_room;

  @WireField(
      tag = 51,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd#ADAPTER"
  )
  public LiveMiddleAd live_middle_ad_show_broadcast;

  @WireField(
      tag = 52,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAdShowEndBroadcast#ADAPTER"
  )
  public LiveMiddleAdShowEndBroadcast live_middle_ad_show_end_broadcast;

  @WireField(
      tag = 53,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowBroadcast#ADAPTER"
  )
  public LivePopWindowShowBroadcast show_live_pop_window_broadcast;

  @WireField(
      tag = 54,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LivePopWindowShowEndBroadcast#ADAPTER"
  )
  public LivePopWindowShowEndBroadcast live_pop_window_show_end_broadcast;

  @WireField(
      tag = 55,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChangeLiveStatus#ADAPTER"
  )
  public ChangeLiveStatus live_status_change;

  @WireField(
      tag = 56,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveStudentPopUpWindowP2p#ADAPTER"
  )
  public LiveStudentPopUpWindowP2p live_student_pop_up_window_p2p;

  @WireField(
      tag = 57,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStartBroadcast#ADAPTER"
  )
  public LotteryActivityStartBroadcast lottery_activity_start_broadcast;

  @WireField(
      tag = 58,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivityStopBroadcast#ADAPTER"
  )
  public LotteryActivityStopBroadcast lottery_activity_stop_broadcast;

  @WireField(
      tag = 59,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$LotteryBroadcast#ADAPTER"
  )
  public ResponseMessage.LotteryBroadcast lottery_broadcast;

  @WireField(
      tag = 60,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeNumberRes#ADAPTER"
  )
  public LuckyBagPartakeNumberRes lucky_bag_partake_number_res;

  @WireField(
      tag = 61,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeRes#ADAPTER"
  )
  public LuckyBagPartakeRes lucky_bag_partake_res;

  @WireField(
      tag = 62,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPublishBroadcast#ADAPTER"
  )
  public LuckyBagPublishBroadcast lucky_bag_publish_broadcast;

  @WireField(
      tag = 63,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardRes#ADAPTER"
  )
  public LuckyBagRewardRes lucky_bag_reward_res;

  @WireField(
      tag = 64,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUsersListRes#ADAPTER"
  )
  public LuckyBagRewardUsersListRes lucky_bag_reward_users_list_res;

  @WireField(
      tag = 65,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagStatusRes#ADAPTER"
  )
  public LuckyBagStatusRes lucky_bag_status_res;

  @WireField(
      tag = 66,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmControlVoiceP2P#ADAPTER"
  )
  public McmControlVoiceP2P mcm_control_voice_p2p;

  @WireField(
      tag = 67,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmExitBroadcast#ADAPTER"
  )
  public McmExitBroadcast mcm_exit_broadcast;

  @WireField(
      tag = 68,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmNoFinishCheckRes#ADAPTER"
  )
  public McmNoFinishCheckRes mcm_no_finish_check_res;

  @WireField(
      tag = 69,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmOpenBroadcast#ADAPTER"
  )
  public McmOpenBroadcast mcm_open_broadcast;

  @WireField(
      tag = 70,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmRankingChangeP2P#ADAPTER"
  )
  public McmRankingChangeP2P mcm_ranking_change_p2p;

  @WireField(
      tag = 71,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmReportEquipmentPermissionsRes#ADAPTER"
  )
  public McmReportEquipmentPermissionsRes mcm_report_equipment_permissions_res;

  @WireField(
      tag = 72,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmSelectNotHandsUpStudentP2P#ADAPTER"
  )
  public McmSelectNotHandsUpStudentP2P mcm_select_not_hands_up_student_p2p;

  @WireField(
      tag = 73,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmSelectOrKickStudentP2P#ADAPTER"
  )
  public McmSelectOrKickStudentP2P mcm_select_or_kick_student_p2p;

  @WireField(
      tag = 74,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmStudentNetworkRefreshBroadcast#ADAPTER"
  )
  public McmStudentNetworkRefreshBroadcast mcm_student_network_refresh_broadcast;

  @WireField(
      tag = 75,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmStudentReportNetworkRes#ADAPTER"
  )
  public McmStudentReportNetworkRes mcm_student_report_network_res;

  @WireField(
      tag = 76,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmTotalRefreshBroadcast#ADAPTER"
  )
  public McmTotalRefreshBroadcast mcm_total_refresh_broadcast;

  @WireField(
      tag = 77,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.MVPBroadcast#ADAPTER"
  )
  public MVPBroadcast mvp_broadcast;

  @WireField(
      tag = 78,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Notice#ADAPTER"
  )
  public Notice notice_publish_broadcast;

  @WireField(
      tag = 79,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Notice#ADAPTER"
  )
  public Notice notice_query_res;

  @WireField(
      tag = 80,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.NotifyStudentRewardCountP2p#ADAPTER"
  )
  public NotifyStudentRewardCountP2p notify_student_reward_count_p2p;

  @WireField(
      tag = 81,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Contest#ADAPTER"
  )
  public Contest contest_open_res;

  @WireField(
      tag = 82,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStartBroadcast#ADAPTER"
  )
  public ParentExperienceStartBroadcast parent_experience_start_broadcast;

  @WireField(
      tag = 83,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ParentExperienceStopBroadcast#ADAPTER"
  )
  public ParentExperienceStopBroadcast parent_experience_stop_broadcast;

  @WireField(
      tag = 84,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyPanelRes#ADAPTER"
  )
  public PkEnergyPanelRes pk_energy_panel_res;

  @WireField(
      tag = 85,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseGroupBroadcast#ADAPTER"
  )
  public PraiseGroupBroadcast praise_group_broadcast;

  @WireField(
      tag = 86,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseListBroadcast#ADAPTER"
  )
  public PraiseListBroadcast praise_list_broadcast;

  @WireField(
      tag = 87,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseListLikeCountBroadcast#ADAPTER"
  )
  public PraiseListLikeCountBroadcast praise_list_like_count_broadcast;

  @WireField(
      tag = 88,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseListStopBroadcast#ADAPTER"
  )
  public PraiseListStopBroadcast praise_list_stop_broadcast;

  @WireField(
      tag = 89,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseRightStudentBroadcast#ADAPTER"
  )
  public PraiseRightStudentBroadcast praise_right_student_broadcast;

  @WireField(
      tag = 90,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast#ADAPTER"
  )
  public PraiseStudentListBroadcast praise_student_list_broadcast;

  @WireField(
      tag = 91,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentP2P#ADAPTER"
  )
  public PraiseStudentP2P praise_student_p2p;

  @WireField(
      tag = 92,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PresentGiftsEndBroadcast#ADAPTER"
  )
  public PresentGiftsEndBroadcast present_gifts_end_broadcast;

  @WireField(
      tag = 93,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PresentGiftsStartBroadcast#ADAPTER"
  )
  public PresentGiftsStartBroadcast present_gifts_start_broadcast;

  @WireField(
      tag = 94,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChat#ADAPTER"
  )
  public PrivateChat private_msg_p2p;

  @WireField(
      tag = 95,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$PrivateMsgRes#ADAPTER"
  )
  public ResponseMessage.PrivateMsgRes private_msg_res;

  @WireField(
      tag = 96,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PublicClassLetUserStageDown#ADAPTER"
  )
  public PublicClassLetUserStageDown public_class_let_user_stage_down_broadcast;

  @WireField(
      tag = 97,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$PublicClassPickHandsUpUserToStageP2p#ADAPTER"
  )
  public ResponseMessage.PublicClassPickHandsUpUserToStageP2p public_class_pick_hands_up_user_to_stage_p2p;

  @WireField(
      tag = 98,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PublicClassStartStageUp#ADAPTER"
  )
  public PublicClassStartStageUp public_class_start_stage_up_broadcast;

  @WireField(
      tag = 99,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PublicClassStopStageUp#ADAPTER"
  )
  public PublicClassStopStageUp public_class_stop_stage_up_broadcast;

  @WireField(
      tag = 100,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$PublicClassUserStageUpBroadcast#ADAPTER"
  )
  public ResponseMessage.PublicClassUserStageUpBroadcast public_class_user_stage_up_broadcast;

  @WireField(
      tag = 101,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$PushLiveNobookExperimentationBroadCast#ADAPTER"
  )
  public ResponseMessage.PushLiveNobookExperimentationBroadCast push_live_nobook_experimentation_broadcast;

  @WireField(
      tag = 102,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PetStates#ADAPTER"
  )
  public PetStates pet_states_p2p;

  @WireField(
      tag = 103,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo#ADAPTER"
  )
  public UserAndGroupInfo user_data_group_info_p2p;

  @WireField(
      tag = 104,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$QueryAsistantStageStatusRes#ADAPTER"
  )
  public ResponseMessage.QueryAsistantStageStatusRes query_asistant_stage_status_res;

  @WireField(
      tag = 105,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.QuerySmallClassTeamInfoRes#ADAPTER"
  )
  public QuerySmallClassTeamInfoRes query_small_class_team_info_res;

  @WireField(
      tag = 106,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$QuestionnaireBroadcast#ADAPTER"
  )
  public ResponseMessage.QuestionnaireBroadcast questionnaire_broadcast;

  @WireField(
      tag = 107,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ReadSentenceStartBroadcast#ADAPTER"
  )
  public ResponseMessage.ReadSentenceStartBroadcast read_sentence_start_broadcast;

  @WireField(
      tag = 108,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ReadSentenceSubmitRes#ADAPTER"
  )
  public ResponseMessage.ReadSentenceSubmitRes read_sentence_submit_res;

  @WireField(
      tag = 109,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RedPacketBubbleBroadcast#ADAPTER"
  )
  public RedPacketBubbleBroadcast red_packet_bubble_broadcast;

  @WireField(
      tag = 110,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast#ADAPTER"
  )
  public StartRedPacketBroadcast red_packet_no_finish_p2p;

  @WireField(
      tag = 111,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ReportExaminationResultRes#ADAPTER"
  )
  public ResponseMessage.ReportExaminationResultRes report_examination_result_res;

  @WireField(
      tag = 112,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardEveryone#ADAPTER"
  )
  public RewardEveryone reward_everyone_broadcast;

  @WireField(
      tag = 113,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RewardIndividual#ADAPTER"
  )
  public RewardIndividual reward_individual_p2p;

  @WireField(
      tag = 114,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$RewardQueryRes#ADAPTER"
  )
  public ResponseMessage.RewardQueryRes reward_query_res;

  @WireField(
      tag = 115,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ReJoin#ADAPTER"
  )
  public ResponseMessage.ReJoin re_join;

  @WireField(
      tag = 116,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RTCJoinChannelP2p#ADAPTER"
  )
  public RTCJoinChannelP2p rtc_join_channel_p2p;

  @WireField(
      tag = 117,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RTCLeaveChannelP2p#ADAPTER"
  )
  public RTCLeaveChannelP2p rtc_leave_channel_p2p;

  @WireField(
      tag = 118,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SendRemindP2P#ADAPTER"
  )
  public SendRemindP2P send_remind_p2p;

  @WireField(
      tag = 119,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$SendSpecialAwardBroadcast#ADAPTER"
  )
  public ResponseMessage.SendSpecialAwardBroadcast send_special_award_broadcast;

  @WireField(
      tag = 120,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ReadSentenceStartBroadcast#ADAPTER"
  )
  public ResponseMessage.ReadSentenceStartBroadcast sentence_no_finish_p2p;

  @WireField(
      tag = 121,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpReportRes#ADAPTER"
  )
  public SignUpReportRes sign_up_report_res;

  @WireField(
      tag = 122,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpRewardAllBroadcast#ADAPTER"
  )
  public SignUpRewardAllBroadcast sign_up_reward_all_broadcast;

  @WireField(
      tag = 123,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpSignRes#ADAPTER"
  )
  public SignUpSignRes sign_up_sign_res;

  @WireField(
      tag = 124,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpStakeRewardRes#ADAPTER"
  )
  public SignUpStakeRewardRes sign_up_stake_reward_res;

  @WireField(
      tag = 125,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpStartBroadcast#ADAPTER"
  )
  public SignUpStartBroadcast sign_up_start_broadcast;

  @WireField(
      tag = 126,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoPKRoundResultP2P#ADAPTER"
  )
  public SmallClassAutoPKRoundResultP2P small_class_auto_pk_round_result_p2p;

  @WireField(
      tag = 127,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoStartPkBroadcast#ADAPTER"
  )
  public SmallClassAutoStartPkBroadcast small_class_auto_start_pk_broadcast;

  @WireField(
      tag = 128,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassAutoStopPkBroadcast#ADAPTER"
  )
  public SmallClassAutoStopPkBroadcast small_class_auto_stop_pk_broadcast;

  @WireField(
      tag = 129,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassEndPKBroadcast#ADAPTER"
  )
  public SmallClassEndPKBroadcast small_class_end_pk_broadcast;

  @WireField(
      tag = 130,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassGetPhotoWallRewardRes#ADAPTER"
  )
  public SmallClassGetPhotoWallRewardRes small_class_get_photo_wall_reward_res;

  @WireField(
      tag = 131,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallGroupImageListRes#ADAPTER"
  )
  public SmallClassPhotoWallGroupImageListRes small_class_photo_wall_group_image_list_res;

  @WireField(
      tag = 132,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallLikeToP2P#ADAPTER"
  )
  public SmallClassPhotoWallLikeToP2P small_class_photo_wall_like_to_p2p;

  @WireField(
      tag = 133,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallStopUploadBroadcast#ADAPTER"
  )
  public SmallClassPhotoWallStopUploadBroadcast small_class_photo_wall_stop_upload_broadcast;

  @WireField(
      tag = 134,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainStartBroadcast#ADAPTER"
  )
  public SmallClassRedRainStartBroadcast small_class_red_rain_start_broadcast;

  @WireField(
      tag = 135,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainStopBroadcast#ADAPTER"
  )
  public SmallClassRedRainStopBroadcast small_class_red_rain_stop_broadcast;

  @WireField(
      tag = 136,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainSubmitResultRes#ADAPTER"
  )
  public SmallClassRedRainSubmitResultRes small_class_red_rain_submit_result_res;

  @WireField(
      tag = 137,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRoundPKResultP2P#ADAPTER"
  )
  public SmallClassRoundPKResultP2P small_class_round_pk_result_p2p;

  @WireField(
      tag = 138,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStartBroadcast#ADAPTER"
  )
  public SmallClassSpokeTogetherStartBroadcast small_class_spoke_together_start_broadcast;

  @WireField(
      tag = 139,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStopBroadcast#ADAPTER"
  )
  public SmallClassSpokeTogetherStopBroadcast small_class_spoke_together_stop_broadcast;

  @WireField(
      tag = 140,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStudentRewardRes#ADAPTER"
  )
  public SmallClassSpokeTogetherStudentRewardRes small_class_spoke_together_student_reward_res;

  @WireField(
      tag = 141,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStartPhotoWallBroadcast#ADAPTER"
  )
  public SmallClassStartPhotoWallBroadcast small_class_start_photo_wall_broadcast;

  @WireField(
      tag = 142,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStartPKBroadcast#ADAPTER"
  )
  public SmallClassStartPKBroadcast small_class_start_pk_broadcast;

  @WireField(
      tag = 143,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassStopPhotoWallBroadcast#ADAPTER"
  )
  public SmallClassStopPhotoWallBroadcast small_class_stop_photo_wall_broadcast;

  @WireField(
      tag = 144,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassTeammateBroadcast#ADAPTER"
  )
  public SmallClassTeammateBroadcast small_class_teammate_broadcast;

  @WireField(
      tag = 145,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveAskAuthorityBroadcast#ADAPTER"
  )
  public SmallStoveAskAuthorityBroadcast small_stove_ask_authority_broadcast;

  @WireField(
      tag = 146,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveConnectStopBroadcast#ADAPTER"
  )
  public SmallStoveConnectStopBroadcast small_stove_connect_stop_broadcast;

  @WireField(
      tag = 147,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveConnectStudentsP2P#ADAPTER"
  )
  public SmallStoveConnectStudentsP2P small_stove_connect_students_p2p;

  @WireField(
      tag = 148,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveDisconnectStudentsP2P#ADAPTER"
  )
  public SmallStoveDisconnectStudentsP2P small_stove_disconnect_students_p2p;

  @WireField(
      tag = 149,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveEncourageP2P#ADAPTER"
  )
  public SmallStoveEncourageP2P small_stove_encourage_p2p;

  @WireField(
      tag = 150,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStovePraiseP2P#ADAPTER"
  )
  public SmallStovePraiseP2P small_stove_praise_p2p;

  @WireField(
      tag = 151,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SpokeTogetherStartBroadcast#ADAPTER"
  )
  public SpokeTogetherStartBroadcast spoke_together_start_broadcast;

  @WireField(
      tag = 152,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SpokeTogetherStopBroadcast#ADAPTER"
  )
  public SpokeTogetherStopBroadcast spoke_together_stop_broadcast;

  @WireField(
      tag = 153,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$StageNotificationRes#ADAPTER"
  )
  public ResponseMessage.StageNotificationRes stage_notification_broadcast;

  @WireField(
      tag = 154,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$StageUpBroadcast#ADAPTER"
  )
  public ResponseMessage.StageUpBroadcast stage_up_broadcast;

  @WireField(
      tag = 155,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$StartExaminationBroadcast#ADAPTER"
  )
  public ResponseMessage.StartExaminationBroadcast start_examination_broadcast;

  @WireField(
      tag = 156,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StartPkBroadcast#ADAPTER"
  )
  public StartPkBroadcast start_pk_broadcast;

  @WireField(
      tag = 157,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast#ADAPTER"
  )
  public StartRedPacketBroadcast start_red_packet_broadcast;

  @WireField(
      tag = 158,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$StopExaminationBroadcast#ADAPTER"
  )
  public ResponseMessage.StopExaminationBroadcast stop_examination_broadcast;

  @WireField(
      tag = 159,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$StopLiveNobookExperimentationBroadCast#ADAPTER"
  )
  public ResponseMessage.StopLiveNobookExperimentationBroadCast stop_live_nobook_experimentation_broadcast;

  @WireField(
      tag = 160,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StopPkBroadcast#ADAPTER"
  )
  public StopPkBroadcast stop_pk_broadcast;

  @WireField(
      tag = 161,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StopRedPacketBroadcast#ADAPTER"
  )
  public StopRedPacketBroadcast stop_red_packet_broadcast;

  @WireField(
      tag = 162,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$StudentCompleteExaminationRes#ADAPTER"
  )
  public ResponseMessage.StudentCompleteExaminationRes student_complete_examination_res;

  @WireField(
      tag = 163,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardP2P#ADAPTER"
  )
  public StudentDashboardP2P student_dashboard_p2p;

  @WireField(
      tag = 164,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardStopBroadcast#ADAPTER"
  )
  public StudentDashboardStopBroadcast student_dashboard_stop_broadcast;

  @WireField(
      tag = 165,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardThumbUpP2P#ADAPTER"
  )
  public StudentDashboardThumbUpP2P student_dashboard_thumb_up_p2p;

  @WireField(
      tag = 166,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereP2P#ADAPTER"
  )
  public StudentDashboardVoteAtmosphereP2P student_dashboard_vote_atmosphere_p2p;

  @WireField(
      tag = 167,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardVoteAtmosphereRefreshBroadcast#ADAPTER"
  )
  public StudentDashboardVoteAtmosphereRefreshBroadcast student_dashboard_vote_atmosphere_refresh_broadcast;

  @WireField(
      tag = 168,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$StudentQueryOpenMouthInfoRes#ADAPTER"
  )
  public ResponseMessage.StudentQueryOpenMouthInfoRes student_query_open_mouth_info_res;

  @WireField(
      tag = 169,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentVoteAtmosphereInfoRes#ADAPTER"
  )
  public StudentVoteAtmosphereInfoRes student_vote_atmosphere_info_res;

  @WireField(
      tag = 170,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$SubjectivePhoneticStartBroadcast#ADAPTER"
  )
  public ResponseMessage.SubjectivePhoneticStartBroadcast subjective_phonetic_start_broadcast;

  @WireField(
      tag = 171,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$SubjectivePhoneticStopBroadcast#ADAPTER"
  )
  public ResponseMessage.SubjectivePhoneticStopBroadcast subjective_phonetic_stop_broadcast;

  @WireField(
      tag = 172,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$SubjectivePhoneticSubmitRes#ADAPTER"
  )
  public ResponseMessage.SubjectivePhoneticSubmitRes subjective_phonetic_submit_res;

  @WireField(
      tag = 173,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SubmitRedPacketRes#ADAPTER"
  )
  public SubmitRedPacketRes submit_red_packet_res;

  @WireField(
      tag = 174,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$VoteSubmitRes#ADAPTER"
  )
  public ResponseMessage.VoteSubmitRes vote_submit_res;

  @WireField(
      tag = 175,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$SysPushCommodity#ADAPTER"
  )
  public ResponseMessage.SysPushCommodity sys_push_commodity_p2p;

  @WireField(
      tag = 176,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ThankStudentsBroadcast#ADAPTER"
  )
  public ThankStudentsBroadcast thank_students_broadcast;

  @WireField(
      tag = 177,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.UpdatePkResultBroadcast#ADAPTER"
  )
  public UpdatePkResultBroadcast update_pk_result_broadcast;

  @WireField(
      tag = 178,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$UserListChangeBroadcast#ADAPTER"
  )
  public ResponseMessage.UserListChangeBroadcast user_list_change;

  @WireField(
      tag = 179,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswerBroadcast#ADAPTER"
  )
  public VoiceGameAnswerBroadcast voice_game_answer_broadcast;

  @WireField(
      tag = 180,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswerRes#ADAPTER"
  )
  public VoiceGameAnswerRes voice_game_answer_res;

  @WireField(
      tag = 181,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead#ADAPTER"
  )
  public VoiceRead voice_no_finish_p2p;

  @WireField(
      tag = 182,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport#ADAPTER"
  )
  public VoiceReadReport voice_read_report_res;

  @WireField(
      tag = 183,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead#ADAPTER"
  )
  public VoiceRead voice_read_start_broadcast;

  @WireField(
      tag = 184,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadStop#ADAPTER"
  )
  public VoiceReadStop voice_read_stop_broadcast;

  @WireField(
      tag = 185,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$VoteStartBroadcast#ADAPTER"
  )
  public ResponseMessage.VoteStartBroadcast vote_no_finish_p2p;

  @WireField(
      tag = 186,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$VoteRank#ADAPTER"
  )
  public ResponseMessage.VoteRank vote_rank_group_res;

  @WireField(
      tag = 187,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$VoteStartBroadcast#ADAPTER"
  )
  public ResponseMessage.VoteStartBroadcast vote_start_broadcast;

  @WireField(
      tag = 188,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$VoteStartNewBroadcast#ADAPTER"
  )
  public ResponseMessage.VoteStartNewBroadcast vote_start_new_broadcast;

  @WireField(
      tag = 189,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$VoteStopBroadcast#ADAPTER"
  )
  public ResponseMessage.VoteStopBroadcast vote_stop_broadcast;

  public ResponseMessage(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.asistant_stage_up_broadcast = builder.asistant_stage_up_broadcast;
    this.auto_pk_result_broadcast = builder.auto_pk_result_broadcast;
    this.auto_start_pk_broadcast = builder.auto_start_pk_broadcast;
    this.auto_stop_pk_broadcast = builder.auto_stop_pk_broadcast;
    this.chat_broadcast = builder.chat_broadcast;
    this.chat_control_broadcast = builder.chat_control_broadcast;
    this.chat_res = builder.chat_res;
    this.check_courseware_exercise_status_res = builder.check_courseware_exercise_status_res;
    this.check_examination_status_res = builder.check_examination_status_res;
    this.check_nobook_experimentation_status_res = builder.check_nobook_experimentation_status_res;
    this.check_parent_experience_res = builder.check_parent_experience_res;
    this.check_spoke_together_res = builder.check_spoke_together_res;
    this.check_voice_game_res = builder.check_voice_game_res;
    this.close_praise_student_list_broadcast = builder.close_praise_student_list_broadcast;
    this.come2class_reward_p2p = builder.come2class_reward_p2p;
    this.commit_live_nobook_experimentation_res = builder.commit_live_nobook_experimentation_res;
    this.continue_right_p2p = builder.continue_right_p2p;
    this.courseware_exercise_start_broadcast = builder.courseware_exercise_start_broadcast;
    this.courseware_exercise_stop_broadcast = builder.courseware_exercise_stop_broadcast;
    this.courseware_question_report_res = builder.courseware_question_report_res;
    this.create_tag_res = builder.create_tag_res;
    this.do_rush_reward_res = builder.do_rush_reward_res;
    this.encourage_praise_group_broadcast = builder.encourage_praise_group_broadcast;
    this.energy_list_res = builder.energy_list_res;
    this.forbid_chat = builder.forbid_chat;
    this.get_answer_data_res = builder.get_answer_data_res;
    this.get_chat_record_res = builder.get_chat_record_res;
    this.get_deep_participate_reward_res = builder.get_deep_participate_reward_res;
    this.get_examination_by_id_res = builder.get_examination_by_id_res;
    this.get_forbid_chat_time_res = builder.get_forbid_chat_time_res;
    this.get_forbid_list_with_info_res = builder.get_forbid_list_with_info_res;
    this.get_group_competition_student_config_res = builder.get_group_competition_student_config_res;
    this.get_live_config_res = builder.get_live_config_res;
    this.get_live_info = builder.get_live_info;
    this.get_pk_reward_broadcast = builder.get_pk_reward_broadcast;
    this.get_pk_reward_res = builder.get_pk_reward_res;
    this.get_private_msg_by_uid_res = builder.get_private_msg_by_uid_res;
    this.get_small_class_pk_reward_res = builder.get_small_class_pk_reward_res;
    this.get_teacher_online_list_res = builder.get_teacher_online_list_res;
    this.gifts_data_res = builder.gifts_data_res;
    this.give_the_thumbs_up_number_p2p = builder.give_the_thumbs_up_number_p2p;
    this.group_competition_reward_student_broadcast = builder.group_competition_reward_student_broadcast;
    this.homework_photo_wall_praise_broadcast = builder.homework_photo_wall_praise_broadcast;
    this.homework_photo_wall_praise_p2p = builder.homework_photo_wall_praise_p2p;
    this.homework_photo_wall_start_broadcast = builder.homework_photo_wall_start_broadcast;
    this.homework_photo_wall_stop_broadcast = builder.homework_photo_wall_stop_broadcast;
    this.interactive_gesture_end_broadcast = builder.interactive_gesture_end_broadcast;
    this.interactive_gesture_start_broadcast = builder.interactive_gesture_start_broadcast;
    this.join_room_broadcast = builder.join_room_broadcast;
    this.join_room = builder.join_room;
    this.live_middle_ad_show_broadcast = builder.live_middle_ad_show_broadcast;
    this.live_middle_ad_show_end_broadcast = builder.live_middle_ad_show_end_broadcast;
    this.show_live_pop_window_broadcast = builder.show_live_pop_window_broadcast;
    this.live_pop_window_show_end_broadcast = builder.live_pop_window_show_end_broadcast;
    this.live_status_change = builder.live_status_change;
    this.live_student_pop_up_window_p2p = builder.live_student_pop_up_window_p2p;
    this.lottery_activity_start_broadcast = builder.lottery_activity_start_broadcast;
    this.lottery_activity_stop_broadcast = builder.lottery_activity_stop_broadcast;
    this.lottery_broadcast = builder.lottery_broadcast;
    this.lucky_bag_partake_number_res = builder.lucky_bag_partake_number_res;
    this.lucky_bag_partake_res = builder.lucky_bag_partake_res;
    this.lucky_bag_publish_broadcast = builder.lucky_bag_publish_broadcast;
    this.lucky_bag_reward_res = builder.lucky_bag_reward_res;
    this.lucky_bag_reward_users_list_res = builder.lucky_bag_reward_users_list_res;
    this.lucky_bag_status_res = builder.lucky_bag_status_res;
    this.mcm_control_voice_p2p = builder.mcm_control_voice_p2p;
    this.mcm_exit_broadcast = builder.mcm_exit_broadcast;
    this.mcm_no_finish_check_res = builder.mcm_no_finish_check_res;
    this.mcm_open_broadcast = builder.mcm_open_broadcast;
    this.mcm_ranking_change_p2p = builder.mcm_ranking_change_p2p;
    this.mcm_report_equipment_permissions_res = builder.mcm_report_equipment_permissions_res;
    this.mcm_select_not_hands_up_student_p2p = builder.mcm_select_not_hands_up_student_p2p;
    this.mcm_select_or_kick_student_p2p = builder.mcm_select_or_kick_student_p2p;
    this.mcm_student_network_refresh_broadcast = builder.mcm_student_network_refresh_broadcast;
    this.mcm_student_report_network_res = builder.mcm_student_report_network_res;
    this.mcm_total_refresh_broadcast = builder.mcm_total_refresh_broadcast;
    this.mvp_broadcast = builder.mvp_broadcast;
    this.notice_publish_broadcast = builder.notice_publish_broadcast;
    this.notice_query_res = builder.notice_query_res;
    this.notify_student_reward_count_p2p = builder.notify_student_reward_count_p2p;
    this.contest_open_res = builder.contest_open_res;
    this.parent_experience_start_broadcast = builder.parent_experience_start_broadcast;
    this.parent_experience_stop_broadcast = builder.parent_experience_stop_broadcast;
    this.pk_energy_panel_res = builder.pk_energy_panel_res;
    this.praise_group_broadcast = builder.praise_group_broadcast;
    this.praise_list_broadcast = builder.praise_list_broadcast;
    this.praise_list_like_count_broadcast = builder.praise_list_like_count_broadcast;
    this.praise_list_stop_broadcast = builder.praise_list_stop_broadcast;
    this.praise_right_student_broadcast = builder.praise_right_student_broadcast;
    this.praise_student_list_broadcast = builder.praise_student_list_broadcast;
    this.praise_student_p2p = builder.praise_student_p2p;
    this.present_gifts_end_broadcast = builder.present_gifts_end_broadcast;
    this.present_gifts_start_broadcast = builder.present_gifts_start_broadcast;
    this.private_msg_p2p = builder.private_msg_p2p;
    this.private_msg_res = builder.private_msg_res;
    this.public_class_let_user_stage_down_broadcast = builder.public_class_let_user_stage_down_broadcast;
    this.public_class_pick_hands_up_user_to_stage_p2p = builder.public_class_pick_hands_up_user_to_stage_p2p;
    this.public_class_start_stage_up_broadcast = builder.public_class_start_stage_up_broadcast;
    this.public_class_stop_stage_up_broadcast = builder.public_class_stop_stage_up_broadcast;
    this.public_class_user_stage_up_broadcast = builder.public_class_user_stage_up_broadcast;
    this.push_live_nobook_experimentation_broadcast = builder.push_live_nobook_experimentation_broadcast;
    this.pet_states_p2p = builder.pet_states_p2p;
    this.user_data_group_info_p2p = builder.user_data_group_info_p2p;
    this.query_asistant_stage_status_res = builder.query_asistant_stage_status_res;
    this.query_small_class_team_info_res = builder.query_small_class_team_info_res;
    this.questionnaire_broadcast = builder.questionnaire_broadcast;
    this.read_sentence_start_broadcast = builder.read_sentence_start_broadcast;
    this.read_sentence_submit_res = builder.read_sentence_submit_res;
    this.red_packet_bubble_broadcast = builder.red_packet_bubble_broadcast;
    this.red_packet_no_finish_p2p = builder.red_packet_no_finish_p2p;
    this.report_examination_result_res = builder.report_examination_result_res;
    this.reward_everyone_broadcast = builder.reward_everyone_broadcast;
    this.reward_individual_p2p = builder.reward_individual_p2p;
    this.reward_query_res = builder.reward_query_res;
    this.re_join = builder.re_join;
    this.rtc_join_channel_p2p = builder.rtc_join_channel_p2p;
    this.rtc_leave_channel_p2p = builder.rtc_leave_channel_p2p;
    this.send_remind_p2p = builder.send_remind_p2p;
    this.send_special_award_broadcast = builder.send_special_award_broadcast;
    this.sentence_no_finish_p2p = builder.sentence_no_finish_p2p;
    this.sign_up_report_res = builder.sign_up_report_res;
    this.sign_up_reward_all_broadcast = builder.sign_up_reward_all_broadcast;
    this.sign_up_sign_res = builder.sign_up_sign_res;
    this.sign_up_stake_reward_res = builder.sign_up_stake_reward_res;
    this.sign_up_start_broadcast = builder.sign_up_start_broadcast;
    this.small_class_auto_pk_round_result_p2p = builder.small_class_auto_pk_round_result_p2p;
    this.small_class_auto_start_pk_broadcast = builder.small_class_auto_start_pk_broadcast;
    this.small_class_auto_stop_pk_broadcast = builder.small_class_auto_stop_pk_broadcast;
    this.small_class_end_pk_broadcast = builder.small_class_end_pk_broadcast;
    this.small_class_get_photo_wall_reward_res = builder.small_class_get_photo_wall_reward_res;
    this.small_class_photo_wall_group_image_list_res = builder.small_class_photo_wall_group_image_list_res;
    this.small_class_photo_wall_like_to_p2p = builder.small_class_photo_wall_like_to_p2p;
    this.small_class_photo_wall_stop_upload_broadcast = builder.small_class_photo_wall_stop_upload_broadcast;
    this.small_class_red_rain_start_broadcast = builder.small_class_red_rain_start_broadcast;
    this.small_class_red_rain_stop_broadcast = builder.small_class_red_rain_stop_broadcast;
    this.small_class_red_rain_submit_result_res = builder.small_class_red_rain_submit_result_res;
    this.small_class_round_pk_result_p2p = builder.small_class_round_pk_result_p2p;
    this.small_class_spoke_together_start_broadcast = builder.small_class_spoke_together_start_broadcast;
    this.small_class_spoke_together_stop_broadcast = builder.small_class_spoke_together_stop_broadcast;
    this.small_class_spoke_together_student_reward_res = builder.small_class_spoke_together_student_reward_res;
    this.small_class_start_photo_wall_broadcast = builder.small_class_start_photo_wall_broadcast;
    this.small_class_start_pk_broadcast = builder.small_class_start_pk_broadcast;
    this.small_class_stop_photo_wall_broadcast = builder.small_class_stop_photo_wall_broadcast;
    this.small_class_teammate_broadcast = builder.small_class_teammate_broadcast;
    this.small_stove_ask_authority_broadcast = builder.small_stove_ask_authority_broadcast;
    this.small_stove_connect_stop_broadcast = builder.small_stove_connect_stop_broadcast;
    this.small_stove_connect_students_p2p = builder.small_stove_connect_students_p2p;
    this.small_stove_disconnect_students_p2p = builder.small_stove_disconnect_students_p2p;
    this.small_stove_encourage_p2p = builder.small_stove_encourage_p2p;
    this.small_stove_praise_p2p = builder.small_stove_praise_p2p;
    this.spoke_together_start_broadcast = builder.spoke_together_start_broadcast;
    this.spoke_together_stop_broadcast = builder.spoke_together_stop_broadcast;
    this.stage_notification_broadcast = builder.stage_notification_broadcast;
    this.stage_up_broadcast = builder.stage_up_broadcast;
    this.start_examination_broadcast = builder.start_examination_broadcast;
    this.start_pk_broadcast = builder.start_pk_broadcast;
    this.start_red_packet_broadcast = builder.start_red_packet_broadcast;
    this.stop_examination_broadcast = builder.stop_examination_broadcast;
    this.stop_live_nobook_experimentation_broadcast = builder.stop_live_nobook_experimentation_broadcast;
    this.stop_pk_broadcast = builder.stop_pk_broadcast;
    this.stop_red_packet_broadcast = builder.stop_red_packet_broadcast;
    this.student_complete_examination_res = builder.student_complete_examination_res;
    this.student_dashboard_p2p = builder.student_dashboard_p2p;
    this.student_dashboard_stop_broadcast = builder.student_dashboard_stop_broadcast;
    this.student_dashboard_thumb_up_p2p = builder.student_dashboard_thumb_up_p2p;
    this.student_dashboard_vote_atmosphere_p2p = builder.student_dashboard_vote_atmosphere_p2p;
    this.student_dashboard_vote_atmosphere_refresh_broadcast = builder.student_dashboard_vote_atmosphere_refresh_broadcast;
    this.student_query_open_mouth_info_res = builder.student_query_open_mouth_info_res;
    this.student_vote_atmosphere_info_res = builder.student_vote_atmosphere_info_res;
    this.subjective_phonetic_start_broadcast = builder.subjective_phonetic_start_broadcast;
    this.subjective_phonetic_stop_broadcast = builder.subjective_phonetic_stop_broadcast;
    this.subjective_phonetic_submit_res = builder.subjective_phonetic_submit_res;
    this.submit_red_packet_res = builder.submit_red_packet_res;
    this.vote_submit_res = builder.vote_submit_res;
    this.sys_push_commodity_p2p = builder.sys_push_commodity_p2p;
    this.thank_students_broadcast = builder.thank_students_broadcast;
    this.update_pk_result_broadcast = builder.update_pk_result_broadcast;
    this.user_list_change = builder.user_list_change;
    this.voice_game_answer_broadcast = builder.voice_game_answer_broadcast;
    this.voice_game_answer_res = builder.voice_game_answer_res;
    this.voice_no_finish_p2p = builder.voice_no_finish_p2p;
    this.voice_read_report_res = builder.voice_read_report_res;
    this.voice_read_start_broadcast = builder.voice_read_start_broadcast;
    this.voice_read_stop_broadcast = builder.voice_read_stop_broadcast;
    this.vote_no_finish_p2p = builder.vote_no_finish_p2p;
    this.vote_rank_group_res = builder.vote_rank_group_res;
    this.vote_start_broadcast = builder.vote_start_broadcast;
    this.vote_start_new_broadcast = builder.vote_start_new_broadcast;
    this.vote_stop_broadcast = builder.vote_stop_broadcast;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponseMessage)) return false;
    ResponseMessage o = (ResponseMessage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(asistant_stage_up_broadcast, o.asistant_stage_up_broadcast)
        && Internal.equals(auto_pk_result_broadcast, o.auto_pk_result_broadcast)
        && Internal.equals(auto_start_pk_broadcast, o.auto_start_pk_broadcast)
        && Internal.equals(auto_stop_pk_broadcast, o.auto_stop_pk_broadcast)
        && Internal.equals(chat_broadcast, o.chat_broadcast)
        && Internal.equals(chat_control_broadcast, o.chat_control_broadcast)
        && Internal.equals(chat_res, o.chat_res)
        && Internal.equals(check_courseware_exercise_status_res, o.check_courseware_exercise_status_res)
        && Internal.equals(check_examination_status_res, o.check_examination_status_res)
        && Internal.equals(check_nobook_experimentation_status_res, o.check_nobook_experimentation_status_res)
        && Internal.equals(check_parent_experience_res, o.check_parent_experience_res)
        && Internal.equals(check_spoke_together_res, o.check_spoke_together_res)
        && Internal.equals(check_voice_game_res, o.check_voice_game_res)
        && Internal.equals(close_praise_student_list_broadcast, o.close_praise_student_list_broadcast)
        && Internal.equals(come2class_reward_p2p, o.come2class_reward_p2p)
        && Internal.equals(commit_live_nobook_experimentation_res, o.commit_live_nobook_experimentation_res)
        && Internal.equals(continue_right_p2p, o.continue_right_p2p)
        && Internal.equals(courseware_exercise_start_broadcast, o.courseware_exercise_start_broadcast)
        && Internal.equals(courseware_exercise_stop_broadcast, o.courseware_exercise_stop_broadcast)
        && Internal.equals(courseware_question_report_res, o.courseware_question_report_res)
        && Internal.equals(create_tag_res, o.create_tag_res)
        && Internal.equals(do_rush_reward_res, o.do_rush_reward_res)
        && Internal.equals(encourage_praise_group_broadcast, o.encourage_praise_group_broadcast)
        && Internal.equals(energy_list_res, o.energy_list_res)
        && Internal.equals(forbid_chat, o.forbid_chat)
        && Internal.equals(get_answer_data_res, o.get_answer_data_res)
        && Internal.equals(get_chat_record_res, o.get_chat_record_res)
        && Internal.equals(get_deep_participate_reward_res, o.get_deep_participate_reward_res)
        && Internal.equals(get_examination_by_id_res, o.get_examination_by_id_res)
        && Internal.equals(get_forbid_chat_time_res, o.get_forbid_chat_time_res)
        && Internal.equals(get_forbid_list_with_info_res, o.get_forbid_list_with_info_res)
        && Internal.equals(get_group_competition_student_config_res, o.get_group_competition_student_config_res)
        && Internal.equals(get_live_config_res, o.get_live_config_res)
        && Internal.equals(get_live_info, o.get_live_info)
        && Internal.equals(get_pk_reward_broadcast, o.get_pk_reward_broadcast)
        && Internal.equals(get_pk_reward_res, o.get_pk_reward_res)
        && Internal.equals(get_private_msg_by_uid_res, o.get_private_msg_by_uid_res)
        && Internal.equals(get_small_class_pk_reward_res, o.get_small_class_pk_reward_res)
        && Internal.equals(get_teacher_online_list_res, o.get_teacher_online_list_res)
        && Internal.equals(gifts_data_res, o.gifts_data_res)
        && Internal.equals(give_the_thumbs_up_number_p2p, o.give_the_thumbs_up_number_p2p)
        && Internal.equals(group_competition_reward_student_broadcast, o.group_competition_reward_student_broadcast)
        && Internal.equals(homework_photo_wall_praise_broadcast, o.homework_photo_wall_praise_broadcast)
        && Internal.equals(homework_photo_wall_praise_p2p, o.homework_photo_wall_praise_p2p)
        && Internal.equals(homework_photo_wall_start_broadcast, o.homework_photo_wall_start_broadcast)
        && Internal.equals(homework_photo_wall_stop_broadcast, o.homework_photo_wall_stop_broadcast)
        && Internal.equals(interactive_gesture_end_broadcast, o.interactive_gesture_end_broadcast)
        && Internal.equals(interactive_gesture_start_broadcast, o.interactive_gesture_start_broadcast)
        && Internal.equals(join_room_broadcast, o.join_room_broadcast)
        && Internal.equals(join_room, o.join_room)
        && Internal.equals(live_middle_ad_show_broadcast, o.live_middle_ad_show_broadcast)
        && Internal.equals(live_middle_ad_show_end_broadcast, o.live_middle_ad_show_end_broadcast)
        && Internal.equals(show_live_pop_window_broadcast, o.show_live_pop_window_broadcast)
        && Internal.equals(live_pop_window_show_end_broadcast, o.live_pop_window_show_end_broadcast)
        && Internal.equals(live_status_change, o.live_status_change)
        && Internal.equals(live_student_pop_up_window_p2p, o.live_student_pop_up_window_p2p)
        && Internal.equals(lottery_activity_start_broadcast, o.lottery_activity_start_broadcast)
        && Internal.equals(lottery_activity_stop_broadcast, o.lottery_activity_stop_broadcast)
        && Internal.equals(lottery_broadcast, o.lottery_broadcast)
        && Internal.equals(lucky_bag_partake_number_res, o.lucky_bag_partake_number_res)
        && Internal.equals(lucky_bag_partake_res, o.lucky_bag_partake_res)
        && Internal.equals(lucky_bag_publish_broadcast, o.lucky_bag_publish_broadcast)
        && Internal.equals(lucky_bag_reward_res, o.lucky_bag_reward_res)
        && Internal.equals(lucky_bag_reward_users_list_res, o.lucky_bag_reward_users_list_res)
        && Internal.equals(lucky_bag_status_res, o.lucky_bag_status_res)
        && Internal.equals(mcm_control_voice_p2p, o.mcm_control_voice_p2p)
        && Internal.equals(mcm_exit_broadcast, o.mcm_exit_broadcast)
        && Internal.equals(mcm_no_finish_check_res, o.mcm_no_finish_check_res)
        && Internal.equals(mcm_open_broadcast, o.mcm_open_broadcast)
        && Internal.equals(mcm_ranking_change_p2p, o.mcm_ranking_change_p2p)
        && Internal.equals(mcm_report_equipment_permissions_res, o.mcm_report_equipment_permissions_res)
        && Internal.equals(mcm_select_not_hands_up_student_p2p, o.mcm_select_not_hands_up_student_p2p)
        && Internal.equals(mcm_select_or_kick_student_p2p, o.mcm_select_or_kick_student_p2p)
        && Internal.equals(mcm_student_network_refresh_broadcast, o.mcm_student_network_refresh_broadcast)
        && Internal.equals(mcm_student_report_network_res, o.mcm_student_report_network_res)
        && Internal.equals(mcm_total_refresh_broadcast, o.mcm_total_refresh_broadcast)
        && Internal.equals(mvp_broadcast, o.mvp_broadcast)
        && Internal.equals(notice_publish_broadcast, o.notice_publish_broadcast)
        && Internal.equals(notice_query_res, o.notice_query_res)
        && Internal.equals(notify_student_reward_count_p2p, o.notify_student_reward_count_p2p)
        && Internal.equals(contest_open_res, o.contest_open_res)
        && Internal.equals(parent_experience_start_broadcast, o.parent_experience_start_broadcast)
        && Internal.equals(parent_experience_stop_broadcast, o.parent_experience_stop_broadcast)
        && Internal.equals(pk_energy_panel_res, o.pk_energy_panel_res)
        && Internal.equals(praise_group_broadcast, o.praise_group_broadcast)
        && Internal.equals(praise_list_broadcast, o.praise_list_broadcast)
        && Internal.equals(praise_list_like_count_broadcast, o.praise_list_like_count_broadcast)
        && Internal.equals(praise_list_stop_broadcast, o.praise_list_stop_broadcast)
        && Internal.equals(praise_right_student_broadcast, o.praise_right_student_broadcast)
        && Internal.equals(praise_student_list_broadcast, o.praise_student_list_broadcast)
        && Internal.equals(praise_student_p2p, o.praise_student_p2p)
        && Internal.equals(present_gifts_end_broadcast, o.present_gifts_end_broadcast)
        && Internal.equals(present_gifts_start_broadcast, o.present_gifts_start_broadcast)
        && Internal.equals(private_msg_p2p, o.private_msg_p2p)
        && Internal.equals(private_msg_res, o.private_msg_res)
        && Internal.equals(public_class_let_user_stage_down_broadcast, o.public_class_let_user_stage_down_broadcast)
        && Internal.equals(public_class_pick_hands_up_user_to_stage_p2p, o.public_class_pick_hands_up_user_to_stage_p2p)
        && Internal.equals(public_class_start_stage_up_broadcast, o.public_class_start_stage_up_broadcast)
        && Internal.equals(public_class_stop_stage_up_broadcast, o.public_class_stop_stage_up_broadcast)
        && Internal.equals(public_class_user_stage_up_broadcast, o.public_class_user_stage_up_broadcast)
        && Internal.equals(push_live_nobook_experimentation_broadcast, o.push_live_nobook_experimentation_broadcast)
        && Internal.equals(pet_states_p2p, o.pet_states_p2p)
        && Internal.equals(user_data_group_info_p2p, o.user_data_group_info_p2p)
        && Internal.equals(query_asistant_stage_status_res, o.query_asistant_stage_status_res)
        && Internal.equals(query_small_class_team_info_res, o.query_small_class_team_info_res)
        && Internal.equals(questionnaire_broadcast, o.questionnaire_broadcast)
        && Internal.equals(read_sentence_start_broadcast, o.read_sentence_start_broadcast)
        && Internal.equals(read_sentence_submit_res, o.read_sentence_submit_res)
        && Internal.equals(red_packet_bubble_broadcast, o.red_packet_bubble_broadcast)
        && Internal.equals(red_packet_no_finish_p2p, o.red_packet_no_finish_p2p)
        && Internal.equals(report_examination_result_res, o.report_examination_result_res)
        && Internal.equals(reward_everyone_broadcast, o.reward_everyone_broadcast)
        && Internal.equals(reward_individual_p2p, o.reward_individual_p2p)
        && Internal.equals(reward_query_res, o.reward_query_res)
        && Internal.equals(re_join, o.re_join)
        && Internal.equals(rtc_join_channel_p2p, o.rtc_join_channel_p2p)
        && Internal.equals(rtc_leave_channel_p2p, o.rtc_leave_channel_p2p)
        && Internal.equals(send_remind_p2p, o.send_remind_p2p)
        && Internal.equals(send_special_award_broadcast, o.send_special_award_broadcast)
        && Internal.equals(sentence_no_finish_p2p, o.sentence_no_finish_p2p)
        && Internal.equals(sign_up_report_res, o.sign_up_report_res)
        && Internal.equals(sign_up_reward_all_broadcast, o.sign_up_reward_all_broadcast)
        && Internal.equals(sign_up_sign_res, o.sign_up_sign_res)
        && Internal.equals(sign_up_stake_reward_res, o.sign_up_stake_reward_res)
        && Internal.equals(sign_up_start_broadcast, o.sign_up_start_broadcast)
        && Internal.equals(small_class_auto_pk_round_result_p2p, o.small_class_auto_pk_round_result_p2p)
        && Internal.equals(small_class_auto_start_pk_broadcast, o.small_class_auto_start_pk_broadcast)
        && Internal.equals(small_class_auto_stop_pk_broadcast, o.small_class_auto_stop_pk_broadcast)
        && Internal.equals(small_class_end_pk_broadcast, o.small_class_end_pk_broadcast)
        && Internal.equals(small_class_get_photo_wall_reward_res, o.small_class_get_photo_wall_reward_res)
        && Internal.equals(small_class_photo_wall_group_image_list_res, o.small_class_photo_wall_group_image_list_res)
        && Internal.equals(small_class_photo_wall_like_to_p2p, o.small_class_photo_wall_like_to_p2p)
        && Internal.equals(small_class_photo_wall_stop_upload_broadcast, o.small_class_photo_wall_stop_upload_broadcast)
        && Internal.equals(small_class_red_rain_start_broadcast, o.small_class_red_rain_start_broadcast)
        && Internal.equals(small_class_red_rain_stop_broadcast, o.small_class_red_rain_stop_broadcast)
        && Internal.equals(small_class_red_rain_submit_result_res, o.small_class_red_rain_submit_result_res)
        && Internal.equals(small_class_round_pk_result_p2p, o.small_class_round_pk_result_p2p)
        && Internal.equals(small_class_spoke_together_start_broadcast, o.small_class_spoke_together_start_broadcast)
        && Internal.equals(small_class_spoke_together_stop_broadcast, o.small_class_spoke_together_stop_broadcast)
        && Internal.equals(small_class_spoke_together_student_reward_res, o.small_class_spoke_together_student_reward_res)
        && Internal.equals(small_class_start_photo_wall_broadcast, o.small_class_start_photo_wall_broadcast)
        && Internal.equals(small_class_start_pk_broadcast, o.small_class_start_pk_broadcast)
        && Internal.equals(small_class_stop_photo_wall_broadcast, o.small_class_stop_photo_wall_broadcast)
        && Internal.equals(small_class_teammate_broadcast, o.small_class_teammate_broadcast)
        && Internal.equals(small_stove_ask_authority_broadcast, o.small_stove_ask_authority_broadcast)
        && Internal.equals(small_stove_connect_stop_broadcast, o.small_stove_connect_stop_broadcast)
        && Internal.equals(small_stove_connect_students_p2p, o.small_stove_connect_students_p2p)
        && Internal.equals(small_stove_disconnect_students_p2p, o.small_stove_disconnect_students_p2p)
        && Internal.equals(small_stove_encourage_p2p, o.small_stove_encourage_p2p)
        && Internal.equals(small_stove_praise_p2p, o.small_stove_praise_p2p)
        && Internal.equals(spoke_together_start_broadcast, o.spoke_together_start_broadcast)
        && Internal.equals(spoke_together_stop_broadcast, o.spoke_together_stop_broadcast)
        && Internal.equals(stage_notification_broadcast, o.stage_notification_broadcast)
        && Internal.equals(stage_up_broadcast, o.stage_up_broadcast)
        && Internal.equals(start_examination_broadcast, o.start_examination_broadcast)
        && Internal.equals(start_pk_broadcast, o.start_pk_broadcast)
        && Internal.equals(start_red_packet_broadcast, o.start_red_packet_broadcast)
        && Internal.equals(stop_examination_broadcast, o.stop_examination_broadcast)
        && Internal.equals(stop_live_nobook_experimentation_broadcast, o.stop_live_nobook_experimentation_broadcast)
        && Internal.equals(stop_pk_broadcast, o.stop_pk_broadcast)
        && Internal.equals(stop_red_packet_broadcast, o.stop_red_packet_broadcast)
        && Internal.equals(student_complete_examination_res, o.student_complete_examination_res)
        && Internal.equals(student_dashboard_p2p, o.student_dashboard_p2p)
        && Internal.equals(student_dashboard_stop_broadcast, o.student_dashboard_stop_broadcast)
        && Internal.equals(student_dashboard_thumb_up_p2p, o.student_dashboard_thumb_up_p2p)
        && Internal.equals(student_dashboard_vote_atmosphere_p2p, o.student_dashboard_vote_atmosphere_p2p)
        && Internal.equals(student_dashboard_vote_atmosphere_refresh_broadcast, o.student_dashboard_vote_atmosphere_refresh_broadcast)
        && Internal.equals(student_query_open_mouth_info_res, o.student_query_open_mouth_info_res)
        && Internal.equals(student_vote_atmosphere_info_res, o.student_vote_atmosphere_info_res)
        && Internal.equals(subjective_phonetic_start_broadcast, o.subjective_phonetic_start_broadcast)
        && Internal.equals(subjective_phonetic_stop_broadcast, o.subjective_phonetic_stop_broadcast)
        && Internal.equals(subjective_phonetic_submit_res, o.subjective_phonetic_submit_res)
        && Internal.equals(submit_red_packet_res, o.submit_red_packet_res)
        && Internal.equals(vote_submit_res, o.vote_submit_res)
        && Internal.equals(sys_push_commodity_p2p, o.sys_push_commodity_p2p)
        && Internal.equals(thank_students_broadcast, o.thank_students_broadcast)
        && Internal.equals(update_pk_result_broadcast, o.update_pk_result_broadcast)
        && Internal.equals(user_list_change, o.user_list_change)
        && Internal.equals(voice_game_answer_broadcast, o.voice_game_answer_broadcast)
        && Internal.equals(voice_game_answer_res, o.voice_game_answer_res)
        && Internal.equals(voice_no_finish_p2p, o.voice_no_finish_p2p)
        && Internal.equals(voice_read_report_res, o.voice_read_report_res)
        && Internal.equals(voice_read_start_broadcast, o.voice_read_start_broadcast)
        && Internal.equals(voice_read_stop_broadcast, o.voice_read_stop_broadcast)
        && Internal.equals(vote_no_finish_p2p, o.vote_no_finish_p2p)
        && Internal.equals(vote_rank_group_res, o.vote_rank_group_res)
        && Internal.equals(vote_start_broadcast, o.vote_start_broadcast)
        && Internal.equals(vote_start_new_broadcast, o.vote_start_new_broadcast)
        && Internal.equals(vote_stop_broadcast, o.vote_stop_broadcast);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (asistant_stage_up_broadcast != null ? asistant_stage_up_broadcast.hashCode() : 0);
      result = result * 37 + (auto_pk_result_broadcast != null ? auto_pk_result_broadcast.hashCode() : 0);
      result = result * 37 + (auto_start_pk_broadcast != null ? auto_start_pk_broadcast.hashCode() : 0);
      result = result * 37 + (auto_stop_pk_broadcast != null ? auto_stop_pk_broadcast.hashCode() : 0);
      result = result * 37 + (chat_broadcast != null ? chat_broadcast.hashCode() : 0);
      result = result * 37 + (chat_control_broadcast != null ? chat_control_broadcast.hashCode() : 0);
      result = result * 37 + (chat_res != null ? chat_res.hashCode() : 0);
      result = result * 37 + (check_courseware_exercise_status_res != null ? check_courseware_exercise_status_res.hashCode() : 0);
      result = result * 37 + (check_examination_status_res != null ? check_examination_status_res.hashCode() : 0);
      result = result * 37 + (check_nobook_experimentation_status_res != null ? check_nobook_experimentation_status_res.hashCode() : 0);
      result = result * 37 + (check_parent_experience_res != null ? check_parent_experience_res.hashCode() : 0);
      result = result * 37 + (check_spoke_together_res != null ? check_spoke_together_res.hashCode() : 0);
      result = result * 37 + (check_voice_game_res != null ? check_voice_game_res.hashCode() : 0);
      result = result * 37 + (close_praise_student_list_broadcast != null ? close_praise_student_list_broadcast.hashCode() : 0);
      result = result * 37 + (come2class_reward_p2p != null ? come2class_reward_p2p.hashCode() : 0);
      result = result * 37 + (commit_live_nobook_experimentation_res != null ? commit_live_nobook_experimentation_res.hashCode() : 0);
      result = result * 37 + (continue_right_p2p != null ? continue_right_p2p.hashCode() : 0);
      result = result * 37 + (courseware_exercise_start_broadcast != null ? courseware_exercise_start_broadcast.hashCode() : 0);
      result = result * 37 + (courseware_exercise_stop_broadcast != null ? courseware_exercise_stop_broadcast.hashCode() : 0);
      result = result * 37 + (courseware_question_report_res != null ? courseware_question_report_res.hashCode() : 0);
      result = result * 37 + (create_tag_res != null ? create_tag_res.hashCode() : 0);
      result = result * 37 + (do_rush_reward_res != null ? do_rush_reward_res.hashCode() : 0);
      result = result * 37 + (encourage_praise_group_broadcast != null ? encourage_praise_group_broadcast.hashCode() : 0);
      result = result * 37 + (energy_list_res != null ? energy_list_res.hashCode() : 0);
      result = result * 37 + (forbid_chat != null ? forbid_chat.hashCode() : 0);
      result = result * 37 + (get_answer_data_res != null ? get_answer_data_res.hashCode() : 0);
      result = result * 37 + (get_chat_record_res != null ? get_chat_record_res.hashCode() : 0);
      result = result * 37 + (get_deep_participate_reward_res != null ? get_deep_participate_reward_res.hashCode() : 0);
      result = result * 37 + (get_examination_by_id_res != null ? get_examination_by_id_res.hashCode() : 0);
      result = result * 37 + (get_forbid_chat_time_res != null ? get_forbid_chat_time_res.hashCode() : 0);
      result = result * 37 + (get_forbid_list_with_info_res != null ? get_forbid_list_with_info_res.hashCode() : 0);
      result = result * 37 + (get_group_competition_student_config_res != null ? get_group_competition_student_config_res.hashCode() : 0);
      result = result * 37 + (get_live_config_res != null ? get_live_config_res.hashCode() : 0);
      result = result * 37 + (get_live_info != null ? get_live_info.hashCode() : 0);
      result = result * 37 + (get_pk_reward_broadcast != null ? get_pk_reward_broadcast.hashCode() : 0);
      result = result * 37 + (get_pk_reward_res != null ? get_pk_reward_res.hashCode() : 0);
      result = result * 37 + (get_private_msg_by_uid_res != null ? get_private_msg_by_uid_res.hashCode() : 0);
      result = result * 37 + (get_small_class_pk_reward_res != null ? get_small_class_pk_reward_res.hashCode() : 0);
      result = result * 37 + (get_teacher_online_list_res != null ? get_teacher_online_list_res.hashCode() : 0);
      result = result * 37 + (gifts_data_res != null ? gifts_data_res.hashCode() : 0);
      result = result * 37 + (give_the_thumbs_up_number_p2p != null ? give_the_thumbs_up_number_p2p.hashCode() : 0);
      result = result * 37 + (group_competition_reward_student_broadcast != null ? group_competition_reward_student_broadcast.hashCode() : 0);
      result = result * 37 + (homework_photo_wall_praise_broadcast != null ? homework_photo_wall_praise_broadcast.hashCode() : 0);
      result = result * 37 + (homework_photo_wall_praise_p2p != null ? homework_photo_wall_praise_p2p.hashCode() : 0);
      result = result * 37 + (homework_photo_wall_start_broadcast != null ? homework_photo_wall_start_broadcast.hashCode() : 0);
      result = result * 37 + (homework_photo_wall_stop_broadcast != null ? homework_photo_wall_stop_broadcast.hashCode() : 0);
      result = result * 37 + (interactive_gesture_end_broadcast != null ? interactive_gesture_end_broadcast.hashCode() : 0);
      result = result * 37 + (interactive_gesture_start_broadcast != null ? interactive_gesture_start_broadcast.hashCode() : 0);
      result = result * 37 + (join_room_broadcast != null ? join_room_broadcast.hashCode() : 0);
      result = result * 37 + (join_room != null ? join_room.hashCode() : 0);
      result = result * 37 + (live_middle_ad_show_broadcast != null ? live_middle_ad_show_broadcast.hashCode() : 0);
      result = result * 37 + (live_middle_ad_show_end_broadcast != null ? live_middle_ad_show_end_broadcast.hashCode() : 0);
      result = result * 37 + (show_live_pop_window_broadcast != null ? show_live_pop_window_broadcast.hashCode() : 0);
      result = result * 37 + (live_pop_window_show_end_broadcast != null ? live_pop_window_show_end_broadcast.hashCode() : 0);
      result = result * 37 + (live_status_change != null ? live_status_change.hashCode() : 0);
      result = result * 37 + (live_student_pop_up_window_p2p != null ? live_student_pop_up_window_p2p.hashCode() : 0);
      result = result * 37 + (lottery_activity_start_broadcast != null ? lottery_activity_start_broadcast.hashCode() : 0);
      result = result * 37 + (lottery_activity_stop_broadcast != null ? lottery_activity_stop_broadcast.hashCode() : 0);
      result = result * 37 + (lottery_broadcast != null ? lottery_broadcast.hashCode() : 0);
      result = result * 37 + (lucky_bag_partake_number_res != null ? lucky_bag_partake_number_res.hashCode() : 0);
      result = result * 37 + (lucky_bag_partake_res != null ? lucky_bag_partake_res.hashCode() : 0);
      result = result * 37 + (lucky_bag_publish_broadcast != null ? lucky_bag_publish_broadcast.hashCode() : 0);
      result = result * 37 + (lucky_bag_reward_res != null ? lucky_bag_reward_res.hashCode() : 0);
      result = result * 37 + (lucky_bag_reward_users_list_res != null ? lucky_bag_reward_users_list_res.hashCode() : 0);
      result = result * 37 + (lucky_bag_status_res != null ? lucky_bag_status_res.hashCode() : 0);
      result = result * 37 + (mcm_control_voice_p2p != null ? mcm_control_voice_p2p.hashCode() : 0);
      result = result * 37 + (mcm_exit_broadcast != null ? mcm_exit_broadcast.hashCode() : 0);
      result = result * 37 + (mcm_no_finish_check_res != null ? mcm_no_finish_check_res.hashCode() : 0);
      result = result * 37 + (mcm_open_broadcast != null ? mcm_open_broadcast.hashCode() : 0);
      result = result * 37 + (mcm_ranking_change_p2p != null ? mcm_ranking_change_p2p.hashCode() : 0);
      result = result * 37 + (mcm_report_equipment_permissions_res != null ? mcm_report_equipment_permissions_res.hashCode() : 0);
      result = result * 37 + (mcm_select_not_hands_up_student_p2p != null ? mcm_select_not_hands_up_student_p2p.hashCode() : 0);
      result = result * 37 + (mcm_select_or_kick_student_p2p != null ? mcm_select_or_kick_student_p2p.hashCode() : 0);
      result = result * 37 + (mcm_student_network_refresh_broadcast != null ? mcm_student_network_refresh_broadcast.hashCode() : 0);
      result = result * 37 + (mcm_student_report_network_res != null ? mcm_student_report_network_res.hashCode() : 0);
      result = result * 37 + (mcm_total_refresh_broadcast != null ? mcm_total_refresh_broadcast.hashCode() : 0);
      result = result * 37 + (mvp_broadcast != null ? mvp_broadcast.hashCode() : 0);
      result = result * 37 + (notice_publish_broadcast != null ? notice_publish_broadcast.hashCode() : 0);
      result = result * 37 + (notice_query_res != null ? notice_query_res.hashCode() : 0);
      result = result * 37 + (notify_student_reward_count_p2p != null ? notify_student_reward_count_p2p.hashCode() : 0);
      result = result * 37 + (contest_open_res != null ? contest_open_res.hashCode() : 0);
      result = result * 37 + (parent_experience_start_broadcast != null ? parent_experience_start_broadcast.hashCode() : 0);
      result = result * 37 + (parent_experience_stop_broadcast != null ? parent_experience_stop_broadcast.hashCode() : 0);
      result = result * 37 + (pk_energy_panel_res != null ? pk_energy_panel_res.hashCode() : 0);
      result = result * 37 + (praise_group_broadcast != null ? praise_group_broadcast.hashCode() : 0);
      result = result * 37 + (praise_list_broadcast != null ? praise_list_broadcast.hashCode() : 0);
      result = result * 37 + (praise_list_like_count_broadcast != null ? praise_list_like_count_broadcast.hashCode() : 0);
      result = result * 37 + (praise_list_stop_broadcast != null ? praise_list_stop_broadcast.hashCode() : 0);
      result = result * 37 + (praise_right_student_broadcast != null ? praise_right_student_broadcast.hashCode() : 0);
      result = result * 37 + (praise_student_list_broadcast != null ? praise_student_list_broadcast.hashCode() : 0);
      result = result * 37 + (praise_student_p2p != null ? praise_student_p2p.hashCode() : 0);
      result = result * 37 + (present_gifts_end_broadcast != null ? present_gifts_end_broadcast.hashCode() : 0);
      result = result * 37 + (present_gifts_start_broadcast != null ? present_gifts_start_broadcast.hashCode() : 0);
      result = result * 37 + (private_msg_p2p != null ? private_msg_p2p.hashCode() : 0);
      result = result * 37 + (private_msg_res != null ? private_msg_res.hashCode() : 0);
      result = result * 37 + (public_class_let_user_stage_down_broadcast != null ? public_class_let_user_stage_down_broadcast.hashCode() : 0);
      result = result * 37 + (public_class_pick_hands_up_user_to_stage_p2p != null ? public_class_pick_hands_up_user_to_stage_p2p.hashCode() : 0);
      result = result * 37 + (public_class_start_stage_up_broadcast != null ? public_class_start_stage_up_broadcast.hashCode() : 0);
      result = result * 37 + (public_class_stop_stage_up_broadcast != null ? public_class_stop_stage_up_broadcast.hashCode() : 0);
      result = result * 37 + (public_class_user_stage_up_broadcast != null ? public_class_user_stage_up_broadcast.hashCode() : 0);
      result = result * 37 + (push_live_nobook_experimentation_broadcast != null ? push_live_nobook_experimentation_broadcast.hashCode() : 0);
      result = result * 37 + (pet_states_p2p != null ? pet_states_p2p.hashCode() : 0);
      result = result * 37 + (user_data_group_info_p2p != null ? user_data_group_info_p2p.hashCode() : 0);
      result = result * 37 + (query_asistant_stage_status_res != null ? query_asistant_stage_status_res.hashCode() : 0);
      result = result * 37 + (query_small_class_team_info_res != null ? query_small_class_team_info_res.hashCode() : 0);
      result = result * 37 + (questionnaire_broadcast != null ? questionnaire_broadcast.hashCode() : 0);
      result = result * 37 + (read_sentence_start_broadcast != null ? read_sentence_start_broadcast.hashCode() : 0);
      result = result * 37 + (read_sentence_submit_res != null ? read_sentence_submit_res.hashCode() : 0);
      result = result * 37 + (red_packet_bubble_broadcast != null ? red_packet_bubble_broadcast.hashCode() : 0);
      result = result * 37 + (red_packet_no_finish_p2p != null ? red_packet_no_finish_p2p.hashCode() : 0);
      result = result * 37 + (report_examination_result_res != null ? report_examination_result_res.hashCode() : 0);
      result = result * 37 + (reward_everyone_broadcast != null ? reward_everyone_broadcast.hashCode() : 0);
      result = result * 37 + (reward_individual_p2p != null ? reward_individual_p2p.hashCode() : 0);
      result = result * 37 + (reward_query_res != null ? reward_query_res.hashCode() : 0);
      result = result * 37 + (re_join != null ? re_join.hashCode() : 0);
      result = result * 37 + (rtc_join_channel_p2p != null ? rtc_join_channel_p2p.hashCode() : 0);
      result = result * 37 + (rtc_leave_channel_p2p != null ? rtc_leave_channel_p2p.hashCode() : 0);
      result = result * 37 + (send_remind_p2p != null ? send_remind_p2p.hashCode() : 0);
      result = result * 37 + (send_special_award_broadcast != null ? send_special_award_broadcast.hashCode() : 0);
      result = result * 37 + (sentence_no_finish_p2p != null ? sentence_no_finish_p2p.hashCode() : 0);
      result = result * 37 + (sign_up_report_res != null ? sign_up_report_res.hashCode() : 0);
      result = result * 37 + (sign_up_reward_all_broadcast != null ? sign_up_reward_all_broadcast.hashCode() : 0);
      result = result * 37 + (sign_up_sign_res != null ? sign_up_sign_res.hashCode() : 0);
      result = result * 37 + (sign_up_stake_reward_res != null ? sign_up_stake_reward_res.hashCode() : 0);
      result = result * 37 + (sign_up_start_broadcast != null ? sign_up_start_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_auto_pk_round_result_p2p != null ? small_class_auto_pk_round_result_p2p.hashCode() : 0);
      result = result * 37 + (small_class_auto_start_pk_broadcast != null ? small_class_auto_start_pk_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_auto_stop_pk_broadcast != null ? small_class_auto_stop_pk_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_end_pk_broadcast != null ? small_class_end_pk_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_get_photo_wall_reward_res != null ? small_class_get_photo_wall_reward_res.hashCode() : 0);
      result = result * 37 + (small_class_photo_wall_group_image_list_res != null ? small_class_photo_wall_group_image_list_res.hashCode() : 0);
      result = result * 37 + (small_class_photo_wall_like_to_p2p != null ? small_class_photo_wall_like_to_p2p.hashCode() : 0);
      result = result * 37 + (small_class_photo_wall_stop_upload_broadcast != null ? small_class_photo_wall_stop_upload_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_red_rain_start_broadcast != null ? small_class_red_rain_start_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_red_rain_stop_broadcast != null ? small_class_red_rain_stop_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_red_rain_submit_result_res != null ? small_class_red_rain_submit_result_res.hashCode() : 0);
      result = result * 37 + (small_class_round_pk_result_p2p != null ? small_class_round_pk_result_p2p.hashCode() : 0);
      result = result * 37 + (small_class_spoke_together_start_broadcast != null ? small_class_spoke_together_start_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_spoke_together_stop_broadcast != null ? small_class_spoke_together_stop_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_spoke_together_student_reward_res != null ? small_class_spoke_together_student_reward_res.hashCode() : 0);
      result = result * 37 + (small_class_start_photo_wall_broadcast != null ? small_class_start_photo_wall_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_start_pk_broadcast != null ? small_class_start_pk_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_stop_photo_wall_broadcast != null ? small_class_stop_photo_wall_broadcast.hashCode() : 0);
      result = result * 37 + (small_class_teammate_broadcast != null ? small_class_teammate_broadcast.hashCode() : 0);
      result = result * 37 + (small_stove_ask_authority_broadcast != null ? small_stove_ask_authority_broadcast.hashCode() : 0);
      result = result * 37 + (small_stove_connect_stop_broadcast != null ? small_stove_connect_stop_broadcast.hashCode() : 0);
      result = result * 37 + (small_stove_connect_students_p2p != null ? small_stove_connect_students_p2p.hashCode() : 0);
      result = result * 37 + (small_stove_disconnect_students_p2p != null ? small_stove_disconnect_students_p2p.hashCode() : 0);
      result = result * 37 + (small_stove_encourage_p2p != null ? small_stove_encourage_p2p.hashCode() : 0);
      result = result * 37 + (small_stove_praise_p2p != null ? small_stove_praise_p2p.hashCode() : 0);
      result = result * 37 + (spoke_together_start_broadcast != null ? spoke_together_start_broadcast.hashCode() : 0);
      result = result * 37 + (spoke_together_stop_broadcast != null ? spoke_together_stop_broadcast.hashCode() : 0);
      result = result * 37 + (stage_notification_broadcast != null ? stage_notification_broadcast.hashCode() : 0);
      result = result * 37 + (stage_up_broadcast != null ? stage_up_broadcast.hashCode() : 0);
      result = result * 37 + (start_examination_broadcast != null ? start_examination_broadcast.hashCode() : 0);
      result = result * 37 + (start_pk_broadcast != null ? start_pk_broadcast.hashCode() : 0);
      result = result * 37 + (start_red_packet_broadcast != null ? start_red_packet_broadcast.hashCode() : 0);
      result = result * 37 + (stop_examination_broadcast != null ? stop_examination_broadcast.hashCode() : 0);
      result = result * 37 + (stop_live_nobook_experimentation_broadcast != null ? stop_live_nobook_experimentation_broadcast.hashCode() : 0);
      result = result * 37 + (stop_pk_broadcast != null ? stop_pk_broadcast.hashCode() : 0);
      result = result * 37 + (stop_red_packet_broadcast != null ? stop_red_packet_broadcast.hashCode() : 0);
      result = result * 37 + (student_complete_examination_res != null ? student_complete_examination_res.hashCode() : 0);
      result = result * 37 + (student_dashboard_p2p != null ? student_dashboard_p2p.hashCode() : 0);
      result = result * 37 + (student_dashboard_stop_broadcast != null ? student_dashboard_stop_broadcast.hashCode() : 0);
      result = result * 37 + (student_dashboard_thumb_up_p2p != null ? student_dashboard_thumb_up_p2p.hashCode() : 0);
      result = result * 37 + (student_dashboard_vote_atmosphere_p2p != null ? student_dashboard_vote_atmosphere_p2p.hashCode() : 0);
      result = result * 37 + (student_dashboard_vote_atmosphere_refresh_broadcast != null ? student_dashboard_vote_atmosphere_refresh_broadcast.hashCode() : 0);
      result = result * 37 + (student_query_open_mouth_info_res != null ? student_query_open_mouth_info_res.hashCode() : 0);
      result = result * 37 + (student_vote_atmosphere_info_res != null ? student_vote_atmosphere_info_res.hashCode() : 0);
      result = result * 37 + (subjective_phonetic_start_broadcast != null ? subjective_phonetic_start_broadcast.hashCode() : 0);
      result = result * 37 + (subjective_phonetic_stop_broadcast != null ? subjective_phonetic_stop_broadcast.hashCode() : 0);
      result = result * 37 + (subjective_phonetic_submit_res != null ? subjective_phonetic_submit_res.hashCode() : 0);
      result = result * 37 + (submit_red_packet_res != null ? submit_red_packet_res.hashCode() : 0);
      result = result * 37 + (vote_submit_res != null ? vote_submit_res.hashCode() : 0);
      result = result * 37 + (sys_push_commodity_p2p != null ? sys_push_commodity_p2p.hashCode() : 0);
      result = result * 37 + (thank_students_broadcast != null ? thank_students_broadcast.hashCode() : 0);
      result = result * 37 + (update_pk_result_broadcast != null ? update_pk_result_broadcast.hashCode() : 0);
      result = result * 37 + (user_list_change != null ? user_list_change.hashCode() : 0);
      result = result * 37 + (voice_game_answer_broadcast != null ? voice_game_answer_broadcast.hashCode() : 0);
      result = result * 37 + (voice_game_answer_res != null ? voice_game_answer_res.hashCode() : 0);
      result = result * 37 + (voice_no_finish_p2p != null ? voice_no_finish_p2p.hashCode() : 0);
      result = result * 37 + (voice_read_report_res != null ? voice_read_report_res.hashCode() : 0);
      result = result * 37 + (voice_read_start_broadcast != null ? voice_read_start_broadcast.hashCode() : 0);
      result = result * 37 + (voice_read_stop_broadcast != null ? voice_read_stop_broadcast.hashCode() : 0);
      result = result * 37 + (vote_no_finish_p2p != null ? vote_no_finish_p2p.hashCode() : 0);
      result = result * 37 + (vote_rank_group_res != null ? vote_rank_group_res.hashCode() : 0);
      result = result * 37 + (vote_start_broadcast != null ? vote_start_broadcast.hashCode() : 0);
      result = result * 37 + (vote_start_new_broadcast != null ? vote_start_new_broadcast.hashCode() : 0);
      result = result * 37 + (vote_stop_broadcast != null ? vote_stop_broadcast.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (asistant_stage_up_broadcast != null) builder.append(", asistant_stage_up_broadcast=").append(asistant_stage_up_broadcast);
    if (auto_pk_result_broadcast != null) builder.append(", auto_pk_result_broadcast=").append(auto_pk_result_broadcast);
    if (auto_start_pk_broadcast != null) builder.append(", auto_start_pk_broadcast=").append(auto_start_pk_broadcast);
    if (auto_stop_pk_broadcast != null) builder.append(", auto_stop_pk_broadcast=").append(auto_stop_pk_broadcast);
    if (chat_broadcast != null) builder.append(", chat_broadcast=").append(chat_broadcast);
    if (chat_control_broadcast != null) builder.append(", chat_control_broadcast=").append(chat_control_broadcast);
    if (chat_res != null) builder.append(", chat_res=").append(chat_res);
    if (check_courseware_exercise_status_res != null) builder.append(", check_courseware_exercise_status_res=").append(check_courseware_exercise_status_res);
    if (check_examination_status_res != null) builder.append(", check_examination_status_res=").append(check_examination_status_res);
    if (check_nobook_experimentation_status_res != null) builder.append(", check_nobook_experimentation_status_res=").append(check_nobook_experimentation_status_res);
    if (check_parent_experience_res != null) builder.append(", check_parent_experience_res=").append(check_parent_experience_res);
    if (check_spoke_together_res != null) builder.append(", check_spoke_together_res=").append(check_spoke_together_res);
    if (check_voice_game_res != null) builder.append(", check_voice_game_res=").append(check_voice_game_res);
    if (close_praise_student_list_broadcast != null) builder.append(", close_praise_student_list_broadcast=").append(close_praise_student_list_broadcast);
    if (come2class_reward_p2p != null) builder.append(", come2class_reward_p2p=").append(come2class_reward_p2p);
    if (commit_live_nobook_experimentation_res != null) builder.append(", commit_live_nobook_experimentation_res=").append(commit_live_nobook_experimentation_res);
    if (continue_right_p2p != null) builder.append(", continue_right_p2p=").append(continue_right_p2p);
    if (courseware_exercise_start_broadcast != null) builder.append(", courseware_exercise_start_broadcast=").append(courseware_exercise_start_broadcast);
    if (courseware_exercise_stop_broadcast != null) builder.append(", courseware_exercise_stop_broadcast=").append(courseware_exercise_stop_broadcast);
    if (courseware_question_report_res != null) builder.append(", courseware_question_report_res=").append(courseware_question_report_res);
    if (create_tag_res != null) builder.append(", create_tag_res=").append(create_tag_res);
    if (do_rush_reward_res != null) builder.append(", do_rush_reward_res=").append(do_rush_reward_res);
    if (encourage_praise_group_broadcast != null) builder.append(", encourage_praise_group_broadcast=").append(encourage_praise_group_broadcast);
    if (energy_list_res != null) builder.append(", energy_list_res=").append(energy_list_res);
    if (forbid_chat != null) builder.append(", forbid_chat=").append(forbid_chat);
    if (get_answer_data_res != null) builder.append(", get_answer_data_res=").append(get_answer_data_res);
    if (get_chat_record_res != null) builder.append(", get_chat_record_res=").append(get_chat_record_res);
    if (get_deep_participate_reward_res != null) builder.append(", get_deep_participate_reward_res=").append(get_deep_participate_reward_res);
    if (get_examination_by_id_res != null) builder.append(", get_examination_by_id_res=").append(get_examination_by_id_res);
    if (get_forbid_chat_time_res != null) builder.append(", get_forbid_chat_time_res=").append(get_forbid_chat_time_res);
    if (get_forbid_list_with_info_res != null) builder.append(", get_forbid_list_with_info_res=").append(get_forbid_list_with_info_res);
    if (get_group_competition_student_config_res != null) builder.append(", get_group_competition_student_config_res=").append(get_group_competition_student_config_res);
    if (get_live_config_res != null) builder.append(", get_live_config_res=").append(get_live_config_res);
    if (get_live_info != null) builder.append(", get_live_info=").append(get_live_info);
    if (get_pk_reward_broadcast != null) builder.append(", get_pk_reward_broadcast=").append(get_pk_reward_broadcast);
    if (get_pk_reward_res != null) builder.append(", get_pk_reward_res=").append(get_pk_reward_res);
    if (get_private_msg_by_uid_res != null) builder.append(", get_private_msg_by_uid_res=").append(get_private_msg_by_uid_res);
    if (get_small_class_pk_reward_res != null) builder.append(", get_small_class_pk_reward_res=").append(get_small_class_pk_reward_res);
    if (get_teacher_online_list_res != null) builder.append(", get_teacher_online_list_res=").append(get_teacher_online_list_res);
    if (gifts_data_res != null) builder.append(", gifts_data_res=").append(gifts_data_res);
    if (give_the_thumbs_up_number_p2p != null) builder.append(", give_the_thumbs_up_number_p2p=").append(give_the_thumbs_up_number_p2p);
    if (group_competition_reward_student_broadcast != null) builder.append(", group_competition_reward_student_broadcast=").append(group_competition_reward_student_broadcast);
    if (homework_photo_wall_praise_broadcast != null) builder.append(", homework_photo_wall_praise_broadcast=").append(homework_photo_wall_praise_broadcast);
    if (homework_photo_wall_praise_p2p != null) builder.append(", homework_photo_wall_praise_p2p=").append(homework_photo_wall_praise_p2p);
    if (homework_photo_wall_start_broadcast != null) builder.append(", homework_photo_wall_start_broadcast=").append(homework_photo_wall_start_broadcast);
    if (homework_photo_wall_stop_broadcast != null) builder.append(", homework_photo_wall_stop_broadcast=").append(homework_photo_wall_stop_broadcast);
    if (interactive_gesture_end_broadcast != null) builder.append(", interactive_gesture_end_broadcast=").append(interactive_gesture_end_broadcast);
    if (interactive_gesture_start_broadcast != null) builder.append(", interactive_gesture_start_broadcast=").append(interactive_gesture_start_broadcast);
    if (join_room_broadcast != null) builder.append(", join_room_broadcast=").append(join_room_broadcast);
    if (join_room != null) builder.append(", join_room=").append(join_room);
    if (live_middle_ad_show_broadcast != null) builder.append(", live_middle_ad_show_broadcast=").append(live_middle_ad_show_broadcast);
    if (live_middle_ad_show_end_broadcast != null) builder.append(", live_middle_ad_show_end_broadcast=").append(live_middle_ad_show_end_broadcast);
    if (show_live_pop_window_broadcast != null) builder.append(", show_live_pop_window_broadcast=").append(show_live_pop_window_broadcast);
    if (live_pop_window_show_end_broadcast != null) builder.append(", live_pop_window_show_end_broadcast=").append(live_pop_window_show_end_broadcast);
    if (live_status_change != null) builder.append(", live_status_change=").append(live_status_change);
    if (live_student_pop_up_window_p2p != null) builder.append(", live_student_pop_up_window_p2p=").append(live_student_pop_up_window_p2p);
    if (lottery_activity_start_broadcast != null) builder.append(", lottery_activity_start_broadcast=").append(lottery_activity_start_broadcast);
    if (lottery_activity_stop_broadcast != null) builder.append(", lottery_activity_stop_broadcast=").append(lottery_activity_stop_broadcast);
    if (lottery_broadcast != null) builder.append(", lottery_broadcast=").append(lottery_broadcast);
    if (lucky_bag_partake_number_res != null) builder.append(", lucky_bag_partake_number_res=").append(lucky_bag_partake_number_res);
    if (lucky_bag_partake_res != null) builder.append(", lucky_bag_partake_res=").append(lucky_bag_partake_res);
    if (lucky_bag_publish_broadcast != null) builder.append(", lucky_bag_publish_broadcast=").append(lucky_bag_publish_broadcast);
    if (lucky_bag_reward_res != null) builder.append(", lucky_bag_reward_res=").append(lucky_bag_reward_res);
    if (lucky_bag_reward_users_list_res != null) builder.append(", lucky_bag_reward_users_list_res=").append(lucky_bag_reward_users_list_res);
    if (lucky_bag_status_res != null) builder.append(", lucky_bag_status_res=").append(lucky_bag_status_res);
    if (mcm_control_voice_p2p != null) builder.append(", mcm_control_voice_p2p=").append(mcm_control_voice_p2p);
    if (mcm_exit_broadcast != null) builder.append(", mcm_exit_broadcast=").append(mcm_exit_broadcast);
    if (mcm_no_finish_check_res != null) builder.append(", mcm_no_finish_check_res=").append(mcm_no_finish_check_res);
    if (mcm_open_broadcast != null) builder.append(", mcm_open_broadcast=").append(mcm_open_broadcast);
    if (mcm_ranking_change_p2p != null) builder.append(", mcm_ranking_change_p2p=").append(mcm_ranking_change_p2p);
    if (mcm_report_equipment_permissions_res != null) builder.append(", mcm_report_equipment_permissions_res=").append(mcm_report_equipment_permissions_res);
    if (mcm_select_not_hands_up_student_p2p != null) builder.append(", mcm_select_not_hands_up_student_p2p=").append(mcm_select_not_hands_up_student_p2p);
    if (mcm_select_or_kick_student_p2p != null) builder.append(", mcm_select_or_kick_student_p2p=").append(mcm_select_or_kick_student_p2p);
    if (mcm_student_network_refresh_broadcast != null) builder.append(", mcm_student_network_refresh_broadcast=").append(mcm_student_network_refresh_broadcast);
    if (mcm_student_report_network_res != null) builder.append(", mcm_student_report_network_res=").append(mcm_student_report_network_res);
    if (mcm_total_refresh_broadcast != null) builder.append(", mcm_total_refresh_broadcast=").append(mcm_total_refresh_broadcast);
    if (mvp_broadcast != null) builder.append(", mvp_broadcast=").append(mvp_broadcast);
    if (notice_publish_broadcast != null) builder.append(", notice_publish_broadcast=").append(notice_publish_broadcast);
    if (notice_query_res != null) builder.append(", notice_query_res=").append(notice_query_res);
    if (notify_student_reward_count_p2p != null) builder.append(", notify_student_reward_count_p2p=").append(notify_student_reward_count_p2p);
    if (contest_open_res != null) builder.append(", contest_open_res=").append(contest_open_res);
    if (parent_experience_start_broadcast != null) builder.append(", parent_experience_start_broadcast=").append(parent_experience_start_broadcast);
    if (parent_experience_stop_broadcast != null) builder.append(", parent_experience_stop_broadcast=").append(parent_experience_stop_broadcast);
    if (pk_energy_panel_res != null) builder.append(", pk_energy_panel_res=").append(pk_energy_panel_res);
    if (praise_group_broadcast != null) builder.append(", praise_group_broadcast=").append(praise_group_broadcast);
    if (praise_list_broadcast != null) builder.append(", praise_list_broadcast=").append(praise_list_broadcast);
    if (praise_list_like_count_broadcast != null) builder.append(", praise_list_like_count_broadcast=").append(praise_list_like_count_broadcast);
    if (praise_list_stop_broadcast != null) builder.append(", praise_list_stop_broadcast=").append(praise_list_stop_broadcast);
    if (praise_right_student_broadcast != null) builder.append(", praise_right_student_broadcast=").append(praise_right_student_broadcast);
    if (praise_student_list_broadcast != null) builder.append(", praise_student_list_broadcast=").append(praise_student_list_broadcast);
    if (praise_student_p2p != null) builder.append(", praise_student_p2p=").append(praise_student_p2p);
    if (present_gifts_end_broadcast != null) builder.append(", present_gifts_end_broadcast=").append(present_gifts_end_broadcast);
    if (present_gifts_start_broadcast != null) builder.append(", present_gifts_start_broadcast=").append(present_gifts_start_broadcast);
    if (private_msg_p2p != null) builder.append(", private_msg_p2p=").append(private_msg_p2p);
    if (private_msg_res != null) builder.append(", private_msg_res=").append(private_msg_res);
    if (public_class_let_user_stage_down_broadcast != null) builder.append(", public_class_let_user_stage_down_broadcast=").append(public_class_let_user_stage_down_broadcast);
    if (public_class_pick_hands_up_user_to_stage_p2p != null) builder.append(", public_class_pick_hands_up_user_to_stage_p2p=").append(public_class_pick_hands_up_user_to_stage_p2p);
    if (public_class_start_stage_up_broadcast != null) builder.append(", public_class_start_stage_up_broadcast=").append(public_class_start_stage_up_broadcast);
    if (public_class_stop_stage_up_broadcast != null) builder.append(", public_class_stop_stage_up_broadcast=").append(public_class_stop_stage_up_broadcast);
    if (public_class_user_stage_up_broadcast != null) builder.append(", public_class_user_stage_up_broadcast=").append(public_class_user_stage_up_broadcast);
    if (push_live_nobook_experimentation_broadcast != null) builder.append(", push_live_nobook_experimentation_broadcast=").append(push_live_nobook_experimentation_broadcast);
    if (pet_states_p2p != null) builder.append(", pet_states_p2p=").append(pet_states_p2p);
    if (user_data_group_info_p2p != null) builder.append(", user_data_group_info_p2p=").append(user_data_group_info_p2p);
    if (query_asistant_stage_status_res != null) builder.append(", query_asistant_stage_status_res=").append(query_asistant_stage_status_res);
    if (query_small_class_team_info_res != null) builder.append(", query_small_class_team_info_res=").append(query_small_class_team_info_res);
    if (questionnaire_broadcast != null) builder.append(", questionnaire_broadcast=").append(questionnaire_broadcast);
    if (read_sentence_start_broadcast != null) builder.append(", read_sentence_start_broadcast=").append(read_sentence_start_broadcast);
    if (read_sentence_submit_res != null) builder.append(", read_sentence_submit_res=").append(read_sentence_submit_res);
    if (red_packet_bubble_broadcast != null) builder.append(", red_packet_bubble_broadcast=").append(red_packet_bubble_broadcast);
    if (red_packet_no_finish_p2p != null) builder.append(", red_packet_no_finish_p2p=").append(red_packet_no_finish_p2p);
    if (report_examination_result_res != null) builder.append(", report_examination_result_res=").append(report_examination_result_res);
    if (reward_everyone_broadcast != null) builder.append(", reward_everyone_broadcast=").append(reward_everyone_broadcast);
    if (reward_individual_p2p != null) builder.append(", reward_individual_p2p=").append(reward_individual_p2p);
    if (reward_query_res != null) builder.append(", reward_query_res=").append(reward_query_res);
    if (re_join != null) builder.append(", re_join=").append(re_join);
    if (rtc_join_channel_p2p != null) builder.append(", rtc_join_channel_p2p=").append(rtc_join_channel_p2p);
    if (rtc_leave_channel_p2p != null) builder.append(", rtc_leave_channel_p2p=").append(rtc_leave_channel_p2p);
    if (send_remind_p2p != null) builder.append(", send_remind_p2p=").append(send_remind_p2p);
    if (send_special_award_broadcast != null) builder.append(", send_special_award_broadcast=").append(send_special_award_broadcast);
    if (sentence_no_finish_p2p != null) builder.append(", sentence_no_finish_p2p=").append(sentence_no_finish_p2p);
    if (sign_up_report_res != null) builder.append(", sign_up_report_res=").append(sign_up_report_res);
    if (sign_up_reward_all_broadcast != null) builder.append(", sign_up_reward_all_broadcast=").append(sign_up_reward_all_broadcast);
    if (sign_up_sign_res != null) builder.append(", sign_up_sign_res=").append(sign_up_sign_res);
    if (sign_up_stake_reward_res != null) builder.append(", sign_up_stake_reward_res=").append(sign_up_stake_reward_res);
    if (sign_up_start_broadcast != null) builder.append(", sign_up_start_broadcast=").append(sign_up_start_broadcast);
    if (small_class_auto_pk_round_result_p2p != null) builder.append(", small_class_auto_pk_round_result_p2p=").append(small_class_auto_pk_round_result_p2p);
    if (small_class_auto_start_pk_broadcast != null) builder.append(", small_class_auto_start_pk_broadcast=").append(small_class_auto_start_pk_broadcast);
    if (small_class_auto_stop_pk_broadcast != null) builder.append(", small_class_auto_stop_pk_broadcast=").append(small_class_auto_stop_pk_broadcast);
    if (small_class_end_pk_broadcast != null) builder.append(", small_class_end_pk_broadcast=").append(small_class_end_pk_broadcast);
    if (small_class_get_photo_wall_reward_res != null) builder.append(", small_class_get_photo_wall_reward_res=").append(small_class_get_photo_wall_reward_res);
    if (small_class_photo_wall_group_image_list_res != null) builder.append(", small_class_photo_wall_group_image_list_res=").append(small_class_photo_wall_group_image_list_res);
    if (small_class_photo_wall_like_to_p2p != null) builder.append(", small_class_photo_wall_like_to_p2p=").append(small_class_photo_wall_like_to_p2p);
    if (small_class_photo_wall_stop_upload_broadcast != null) builder.append(", small_class_photo_wall_stop_upload_broadcast=").append(small_class_photo_wall_stop_upload_broadcast);
    if (small_class_red_rain_start_broadcast != null) builder.append(", small_class_red_rain_start_broadcast=").append(small_class_red_rain_start_broadcast);
    if (small_class_red_rain_stop_broadcast != null) builder.append(", small_class_red_rain_stop_broadcast=").append(small_class_red_rain_stop_broadcast);
    if (small_class_red_rain_submit_result_res != null) builder.append(", small_class_red_rain_submit_result_res=").append(small_class_red_rain_submit_result_res);
    if (small_class_round_pk_result_p2p != null) builder.append(", small_class_round_pk_result_p2p=").append(small_class_round_pk_result_p2p);
    if (small_class_spoke_together_start_broadcast != null) builder.append(", small_class_spoke_together_start_broadcast=").append(small_class_spoke_together_start_broadcast);
    if (small_class_spoke_together_stop_broadcast != null) builder.append(", small_class_spoke_together_stop_broadcast=").append(small_class_spoke_together_stop_broadcast);
    if (small_class_spoke_together_student_reward_res != null) builder.append(", small_class_spoke_together_student_reward_res=").append(small_class_spoke_together_student_reward_res);
    if (small_class_start_photo_wall_broadcast != null) builder.append(", small_class_start_photo_wall_broadcast=").append(small_class_start_photo_wall_broadcast);
    if (small_class_start_pk_broadcast != null) builder.append(", small_class_start_pk_broadcast=").append(small_class_start_pk_broadcast);
    if (small_class_stop_photo_wall_broadcast != null) builder.append(", small_class_stop_photo_wall_broadcast=").append(small_class_stop_photo_wall_broadcast);
    if (small_class_teammate_broadcast != null) builder.append(", small_class_teammate_broadcast=").append(small_class_teammate_broadcast);
    if (small_stove_ask_authority_broadcast != null) builder.append(", small_stove_ask_authority_broadcast=").append(small_stove_ask_authority_broadcast);
    if (small_stove_connect_stop_broadcast != null) builder.append(", small_stove_connect_stop_broadcast=").append(small_stove_connect_stop_broadcast);
    if (small_stove_connect_students_p2p != null) builder.append(", small_stove_connect_students_p2p=").append(small_stove_connect_students_p2p);
    if (small_stove_disconnect_students_p2p != null) builder.append(", small_stove_disconnect_students_p2p=").append(small_stove_disconnect_students_p2p);
    if (small_stove_encourage_p2p != null) builder.append(", small_stove_encourage_p2p=").append(small_stove_encourage_p2p);
    if (small_stove_praise_p2p != null) builder.append(", small_stove_praise_p2p=").append(small_stove_praise_p2p);
    if (spoke_together_start_broadcast != null) builder.append(", spoke_together_start_broadcast=").append(spoke_together_start_broadcast);
    if (spoke_together_stop_broadcast != null) builder.append(", spoke_together_stop_broadcast=").append(spoke_together_stop_broadcast);
    if (stage_notification_broadcast != null) builder.append(", stage_notification_broadcast=").append(stage_notification_broadcast);
    if (stage_up_broadcast != null) builder.append(", stage_up_broadcast=").append(stage_up_broadcast);
    if (start_examination_broadcast != null) builder.append(", start_examination_broadcast=").append(start_examination_broadcast);
    if (start_pk_broadcast != null) builder.append(", start_pk_broadcast=").append(start_pk_broadcast);
    if (start_red_packet_broadcast != null) builder.append(", start_red_packet_broadcast=").append(start_red_packet_broadcast);
    if (stop_examination_broadcast != null) builder.append(", stop_examination_broadcast=").append(stop_examination_broadcast);
    if (stop_live_nobook_experimentation_broadcast != null) builder.append(", stop_live_nobook_experimentation_broadcast=").append(stop_live_nobook_experimentation_broadcast);
    if (stop_pk_broadcast != null) builder.append(", stop_pk_broadcast=").append(stop_pk_broadcast);
    if (stop_red_packet_broadcast != null) builder.append(", stop_red_packet_broadcast=").append(stop_red_packet_broadcast);
    if (student_complete_examination_res != null) builder.append(", student_complete_examination_res=").append(student_complete_examination_res);
    if (student_dashboard_p2p != null) builder.append(", student_dashboard_p2p=").append(student_dashboard_p2p);
    if (student_dashboard_stop_broadcast != null) builder.append(", student_dashboard_stop_broadcast=").append(student_dashboard_stop_broadcast);
    if (student_dashboard_thumb_up_p2p != null) builder.append(", student_dashboard_thumb_up_p2p=").append(student_dashboard_thumb_up_p2p);
    if (student_dashboard_vote_atmosphere_p2p != null) builder.append(", student_dashboard_vote_atmosphere_p2p=").append(student_dashboard_vote_atmosphere_p2p);
    if (student_dashboard_vote_atmosphere_refresh_broadcast != null) builder.append(", student_dashboard_vote_atmosphere_refresh_broadcast=").append(student_dashboard_vote_atmosphere_refresh_broadcast);
    if (student_query_open_mouth_info_res != null) builder.append(", student_query_open_mouth_info_res=").append(student_query_open_mouth_info_res);
    if (student_vote_atmosphere_info_res != null) builder.append(", student_vote_atmosphere_info_res=").append(student_vote_atmosphere_info_res);
    if (subjective_phonetic_start_broadcast != null) builder.append(", subjective_phonetic_start_broadcast=").append(subjective_phonetic_start_broadcast);
    if (subjective_phonetic_stop_broadcast != null) builder.append(", subjective_phonetic_stop_broadcast=").append(subjective_phonetic_stop_broadcast);
    if (subjective_phonetic_submit_res != null) builder.append(", subjective_phonetic_submit_res=").append(subjective_phonetic_submit_res);
    if (submit_red_packet_res != null) builder.append(", submit_red_packet_res=").append(submit_red_packet_res);
    if (vote_submit_res != null) builder.append(", vote_submit_res=").append(vote_submit_res);
    if (sys_push_commodity_p2p != null) builder.append(", sys_push_commodity_p2p=").append(sys_push_commodity_p2p);
    if (thank_students_broadcast != null) builder.append(", thank_students_broadcast=").append(thank_students_broadcast);
    if (update_pk_result_broadcast != null) builder.append(", update_pk_result_broadcast=").append(update_pk_result_broadcast);
    if (user_list_change != null) builder.append(", user_list_change=").append(user_list_change);
    if (voice_game_answer_broadcast != null) builder.append(", voice_game_answer_broadcast=").append(voice_game_answer_broadcast);
    if (voice_game_answer_res != null) builder.append(", voice_game_answer_res=").append(voice_game_answer_res);
    if (voice_no_finish_p2p != null) builder.append(", voice_no_finish_p2p=").append(voice_no_finish_p2p);
    if (voice_read_report_res != null) builder.append(", voice_read_report_res=").append(voice_read_report_res);
    if (voice_read_start_broadcast != null) builder.append(", voice_read_start_broadcast=").append(voice_read_start_broadcast);
    if (voice_read_stop_broadcast != null) builder.append(", voice_read_stop_broadcast=").append(voice_read_stop_broadcast);
    if (vote_no_finish_p2p != null) builder.append(", vote_no_finish_p2p=").append(vote_no_finish_p2p);
    if (vote_rank_group_res != null) builder.append(", vote_rank_group_res=").append(vote_rank_group_res);
    if (vote_start_broadcast != null) builder.append(", vote_start_broadcast=").append(vote_start_broadcast);
    if (vote_start_new_broadcast != null) builder.append(", vote_start_new_broadcast=").append(vote_start_new_broadcast);
    if (vote_stop_broadcast != null) builder.append(", vote_stop_broadcast=").append(vote_stop_broadcast);
    return builder.replace(0, 2, "ResponseMessage{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.asistant_stage_up_broadcast = asistant_stage_up_broadcast;
    builder.auto_pk_result_broadcast = auto_pk_result_broadcast;
    builder.auto_start_pk_broadcast = auto_start_pk_broadcast;
    builder.auto_stop_pk_broadcast = auto_stop_pk_broadcast;
    builder.chat_broadcast = chat_broadcast;
    builder.chat_control_broadcast = chat_control_broadcast;
    builder.chat_res = chat_res;
    builder.check_courseware_exercise_status_res = check_courseware_exercise_status_res;
    builder.check_examination_status_res = check_examination_status_res;
    builder.check_nobook_experimentation_status_res = check_nobook_experimentation_status_res;
    builder.check_parent_experience_res = check_parent_experience_res;
    builder.check_spoke_together_res = check_spoke_together_res;
    builder.check_voice_game_res = check_voice_game_res;
    builder.close_praise_student_list_broadcast = close_praise_student_list_broadcast;
    builder.come2class_reward_p2p = come2class_reward_p2p;
    builder.commit_live_nobook_experimentation_res = commit_live_nobook_experimentation_res;
    builder.continue_right_p2p = continue_right_p2p;
    builder.courseware_exercise_start_broadcast = courseware_exercise_start_broadcast;
    builder.courseware_exercise_stop_broadcast = courseware_exercise_stop_broadcast;
    builder.courseware_question_report_res = courseware_question_report_res;
    builder.create_tag_res = create_tag_res;
    builder.do_rush_reward_res = do_rush_reward_res;
    builder.encourage_praise_group_broadcast = encourage_praise_group_broadcast;
    builder.energy_list_res = energy_list_res;
    builder.forbid_chat = forbid_chat;
    builder.get_answer_data_res = get_answer_data_res;
    builder.get_chat_record_res = get_chat_record_res;
    builder.get_deep_participate_reward_res = get_deep_participate_reward_res;
    builder.get_examination_by_id_res = get_examination_by_id_res;
    builder.get_forbid_chat_time_res = get_forbid_chat_time_res;
    builder.get_forbid_list_with_info_res = get_forbid_list_with_info_res;
    builder.get_group_competition_student_config_res = get_group_competition_student_config_res;
    builder.get_live_config_res = get_live_config_res;
    builder.get_live_info = get_live_info;
    builder.get_pk_reward_broadcast = get_pk_reward_broadcast;
    builder.get_pk_reward_res = get_pk_reward_res;
    builder.get_private_msg_by_uid_res = get_private_msg_by_uid_res;
    builder.get_small_class_pk_reward_res = get_small_class_pk_reward_res;
    builder.get_teacher_online_list_res = get_teacher_online_list_res;
    builder.gifts_data_res = gifts_data_res;
    builder.give_the_thumbs_up_number_p2p = give_the_thumbs_up_number_p2p;
    builder.group_competition_reward_student_broadcast = group_competition_reward_student_broadcast;
    builder.homework_photo_wall_praise_broadcast = homework_photo_wall_praise_broadcast;
    builder.homework_photo_wall_praise_p2p = homework_photo_wall_praise_p2p;
    builder.homework_photo_wall_start_broadcast = homework_photo_wall_start_broadcast;
    builder.homework_photo_wall_stop_broadcast = homework_photo_wall_stop_broadcast;
    builder.interactive_gesture_end_broadcast = interactive_gesture_end_broadcast;
    builder.interactive_gesture_start_broadcast = interactive_gesture_start_broadcast;
    builder.join_room_broadcast = join_room_broadcast;
    builder.join_room = join_room;
    builder.live_middle_ad_show_broadcast = live_middle_ad_show_broadcast;
    builder.live_middle_ad_show_end_broadcast = live_middle_ad_show_end_broadcast;
    builder.show_live_pop_window_broadcast = show_live_pop_window_broadcast;
    builder.live_pop_window_show_end_broadcast = live_pop_window_show_end_broadcast;
    builder.live_status_change = live_status_change;
    builder.live_student_pop_up_window_p2p = live_student_pop_up_window_p2p;
    builder.lottery_activity_start_broadcast = lottery_activity_start_broadcast;
    builder.lottery_activity_stop_broadcast = lottery_activity_stop_broadcast;
    builder.lottery_broadcast = lottery_broadcast;
    builder.lucky_bag_partake_number_res = lucky_bag_partake_number_res;
    builder.lucky_bag_partake_res = lucky_bag_partake_res;
    builder.lucky_bag_publish_broadcast = lucky_bag_publish_broadcast;
    builder.lucky_bag_reward_res = lucky_bag_reward_res;
    builder.lucky_bag_reward_users_list_res = lucky_bag_reward_users_list_res;
    builder.lucky_bag_status_res = lucky_bag_status_res;
    builder.mcm_control_voice_p2p = mcm_control_voice_p2p;
    builder.mcm_exit_broadcast = mcm_exit_broadcast;
    builder.mcm_no_finish_check_res = mcm_no_finish_check_res;
    builder.mcm_open_broadcast = mcm_open_broadcast;
    builder.mcm_ranking_change_p2p = mcm_ranking_change_p2p;
    builder.mcm_report_equipment_permissions_res = mcm_report_equipment_permissions_res;
    builder.mcm_select_not_hands_up_student_p2p = mcm_select_not_hands_up_student_p2p;
    builder.mcm_select_or_kick_student_p2p = mcm_select_or_kick_student_p2p;
    builder.mcm_student_network_refresh_broadcast = mcm_student_network_refresh_broadcast;
    builder.mcm_student_report_network_res = mcm_student_report_network_res;
    builder.mcm_total_refresh_broadcast = mcm_total_refresh_broadcast;
    builder.mvp_broadcast = mvp_broadcast;
    builder.notice_publish_broadcast = notice_publish_broadcast;
    builder.notice_query_res = notice_query_res;
    builder.notify_student_reward_count_p2p = notify_student_reward_count_p2p;
    builder.contest_open_res = contest_open_res;
    builder.parent_experience_start_broadcast = parent_experience_start_broadcast;
    builder.parent_experience_stop_broadcast = parent_experience_stop_broadcast;
    builder.pk_energy_panel_res = pk_energy_panel_res;
    builder.praise_group_broadcast = praise_group_broadcast;
    builder.praise_list_broadcast = praise_list_broadcast;
    builder.praise_list_like_count_broadcast = praise_list_like_count_broadcast;
    builder.praise_list_stop_broadcast = praise_list_stop_broadcast;
    builder.praise_right_student_broadcast = praise_right_student_broadcast;
    builder.praise_student_list_broadcast = praise_student_list_broadcast;
    builder.praise_student_p2p = praise_student_p2p;
    builder.present_gifts_end_broadcast = present_gifts_end_broadcast;
    builder.present_gifts_start_broadcast = present_gifts_start_broadcast;
    builder.private_msg_p2p = private_msg_p2p;
    builder.private_msg_res = private_msg_res;
    builder.public_class_let_user_stage_down_broadcast = public_class_let_user_stage_down_broadcast;
    builder.public_class_pick_hands_up_user_to_stage_p2p = public_class_pick_hands_up_user_to_stage_p2p;
    builder.public_class_start_stage_up_broadcast = public_class_start_stage_up_broadcast;
    builder.public_class_stop_stage_up_broadcast = public_class_stop_stage_up_broadcast;
    builder.public_class_user_stage_up_broadcast = public_class_user_stage_up_broadcast;
    builder.push_live_nobook_experimentation_broadcast = push_live_nobook_experimentation_broadcast;
    builder.pet_states_p2p = pet_states_p2p;
    builder.user_data_group_info_p2p = user_data_group_info_p2p;
    builder.query_asistant_stage_status_res = query_asistant_stage_status_res;
    builder.query_small_class_team_info_res = query_small_class_team_info_res;
    builder.questionnaire_broadcast = questionnaire_broadcast;
    builder.read_sentence_start_broadcast = read_sentence_start_broadcast;
    builder.read_sentence_submit_res = read_sentence_submit_res;
    builder.red_packet_bubble_broadcast = red_packet_bubble_broadcast;
    builder.red_packet_no_finish_p2p = red_packet_no_finish_p2p;
    builder.report_examination_result_res = report_examination_result_res;
    builder.reward_everyone_broadcast = reward_everyone_broadcast;
    builder.reward_individual_p2p = reward_individual_p2p;
    builder.reward_query_res = reward_query_res;
    builder.re_join = re_join;
    builder.rtc_join_channel_p2p = rtc_join_channel_p2p;
    builder.rtc_leave_channel_p2p = rtc_leave_channel_p2p;
    builder.send_remind_p2p = send_remind_p2p;
    builder.send_special_award_broadcast = send_special_award_broadcast;
    builder.sentence_no_finish_p2p = sentence_no_finish_p2p;
    builder.sign_up_report_res = sign_up_report_res;
    builder.sign_up_reward_all_broadcast = sign_up_reward_all_broadcast;
    builder.sign_up_sign_res = sign_up_sign_res;
    builder.sign_up_stake_reward_res = sign_up_stake_reward_res;
    builder.sign_up_start_broadcast = sign_up_start_broadcast;
    builder.small_class_auto_pk_round_result_p2p = small_class_auto_pk_round_result_p2p;
    builder.small_class_auto_start_pk_broadcast = small_class_auto_start_pk_broadcast;
    builder.small_class_auto_stop_pk_broadcast = small_class_auto_stop_pk_broadcast;
    builder.small_class_end_pk_broadcast = small_class_end_pk_broadcast;
    builder.small_class_get_photo_wall_reward_res = small_class_get_photo_wall_reward_res;
    builder.small_class_photo_wall_group_image_list_res = small_class_photo_wall_group_image_list_res;
    builder.small_class_photo_wall_like_to_p2p = small_class_photo_wall_like_to_p2p;
    builder.small_class_photo_wall_stop_upload_broadcast = small_class_photo_wall_stop_upload_broadcast;
    builder.small_class_red_rain_start_broadcast = small_class_red_rain_start_broadcast;
    builder.small_class_red_rain_stop_broadcast = small_class_red_rain_stop_broadcast;
    builder.small_class_red_rain_submit_result_res = small_class_red_rain_submit_result_res;
    builder.small_class_round_pk_result_p2p = small_class_round_pk_result_p2p;
    builder.small_class_spoke_together_start_broadcast = small_class_spoke_together_start_broadcast;
    builder.small_class_spoke_together_stop_broadcast = small_class_spoke_together_stop_broadcast;
    builder.small_class_spoke_together_student_reward_res = small_class_spoke_together_student_reward_res;
    builder.small_class_start_photo_wall_broadcast = small_class_start_photo_wall_broadcast;
    builder.small_class_start_pk_broadcast = small_class_start_pk_broadcast;
    builder.small_class_stop_photo_wall_broadcast = small_class_stop_photo_wall_broadcast;
    builder.small_class_teammate_broadcast = small_class_teammate_broadcast;
    builder.small_stove_ask_authority_broadcast = small_stove_ask_authority_broadcast;
    builder.small_stove_connect_stop_broadcast = small_stove_connect_stop_broadcast;
    builder.small_stove_connect_students_p2p = small_stove_connect_students_p2p;
    builder.small_stove_disconnect_students_p2p = small_stove_disconnect_students_p2p;
    builder.small_stove_encourage_p2p = small_stove_encourage_p2p;
    builder.small_stove_praise_p2p = small_stove_praise_p2p;
    builder.spoke_together_start_broadcast = spoke_together_start_broadcast;
    builder.spoke_together_stop_broadcast = spoke_together_stop_broadcast;
    builder.stage_notification_broadcast = stage_notification_broadcast;
    builder.stage_up_broadcast = stage_up_broadcast;
    builder.start_examination_broadcast = start_examination_broadcast;
    builder.start_pk_broadcast = start_pk_broadcast;
    builder.start_red_packet_broadcast = start_red_packet_broadcast;
    builder.stop_examination_broadcast = stop_examination_broadcast;
    builder.stop_live_nobook_experimentation_broadcast = stop_live_nobook_experimentation_broadcast;
    builder.stop_pk_broadcast = stop_pk_broadcast;
    builder.stop_red_packet_broadcast = stop_red_packet_broadcast;
    builder.student_complete_examination_res = student_complete_examination_res;
    builder.student_dashboard_p2p = student_dashboard_p2p;
    builder.student_dashboard_stop_broadcast = student_dashboard_stop_broadcast;
    builder.student_dashboard_thumb_up_p2p = student_dashboard_thumb_up_p2p;
    builder.student_dashboard_vote_atmosphere_p2p = student_dashboard_vote_atmosphere_p2p;
    builder.student_dashboard_vote_atmosphere_refresh_broadcast = student_dashboard_vote_atmosphere_refresh_broadcast;
    builder.student_query_open_mouth_info_res = student_query_open_mouth_info_res;
    builder.student_vote_atmosphere_info_res = student_vote_atmosphere_info_res;
    builder.subjective_phonetic_start_broadcast = subjective_phonetic_start_broadcast;
    builder.subjective_phonetic_stop_broadcast = subjective_phonetic_stop_broadcast;
    builder.subjective_phonetic_submit_res = subjective_phonetic_submit_res;
    builder.submit_red_packet_res = submit_red_packet_res;
    builder.vote_submit_res = vote_submit_res;
    builder.sys_push_commodity_p2p = sys_push_commodity_p2p;
    builder.thank_students_broadcast = thank_students_broadcast;
    builder.update_pk_result_broadcast = update_pk_result_broadcast;
    builder.user_list_change = user_list_change;
    builder.voice_game_answer_broadcast = voice_game_answer_broadcast;
    builder.voice_game_answer_res = voice_game_answer_res;
    builder.voice_no_finish_p2p = voice_no_finish_p2p;
    builder.voice_read_report_res = voice_read_report_res;
    builder.voice_read_start_broadcast = voice_read_start_broadcast;
    builder.voice_read_stop_broadcast = voice_read_stop_broadcast;
    builder.vote_no_finish_p2p = vote_no_finish_p2p;
    builder.vote_rank_group_res = vote_rank_group_res;
    builder.vote_start_broadcast = vote_start_broadcast;
    builder.vote_start_new_broadcast = vote_start_new_broadcast;
    builder.vote_stop_broadcast = vote_stop_broadcast;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * 加入教室返回
   */
  public static final class JoinRoom extends Message<JoinRoom, JoinRoom.Builder> {
    public static final ProtoAdapter<JoinRoom> ADAPTER = new ProtoAdapter_JoinRoom();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TOKEN = "";

    public static final boolean DEFAULT_IS_FORBIDDEN = false;

    public static final boolean DEFAULT_CHAT_DISABLED = false;

    public static final int DEFAULT_STATE_COLLECTION = 0;

    public static final String DEFAULT_ADORNMENT_URL = "";

    public static final long DEFAULT_DATE = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String token;

    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveInfo#ADAPTER"
    )
    public LiveInfo live_info;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_forbidden;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean chat_disabled;

    @WireField(
        tag = 5,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus#ADAPTER"
    )
    public LiveStatus live_status;

    @WireField(
        tag = 6,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType#ADAPTER"
    )
    public VideoSourceType video_source_type;

    @WireField(
        tag = 7,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LayoutType#ADAPTER"
    )
    public LayoutType layout_type;

    @WireField(
        tag = 8,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PptBoardStatus#ADAPTER"
    )
    public PptBoardStatus ppt_board_status;

    @WireField(
        tag = 9,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$JoinRoom$AssistantInfo#ADAPTER"
    )
    public ResponseMessage.JoinRoom.AssistantInfo assistant_info;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int state_collection;

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String adornment_url;

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long date;

    @WireField(
        tag = 13,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CountDownStatus#ADAPTER"
    )
    public ResponseMessage.CountDownStatus count_down;

    public JoinRoom(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.token = builder.token;
      this.live_info = builder.live_info;
      this.is_forbidden = builder.is_forbidden;
      this.chat_disabled = builder.chat_disabled;
      this.live_status = builder.live_status;
      this.video_source_type = builder.video_source_type;
      this.layout_type = builder.layout_type;
      this.ppt_board_status = builder.ppt_board_status;
      this.assistant_info = builder.assistant_info;
      this.state_collection = builder.state_collection;
      this.adornment_url = builder.adornment_url;
      this.date = builder.date;
      this.count_down = builder.count_down;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof JoinRoom)) return false;
      JoinRoom o = (JoinRoom) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(token, o.token)
          && Internal.equals(live_info, o.live_info)
          && is_forbidden == o.is_forbidden
          && chat_disabled == o.chat_disabled
          && Internal.equals(live_status, o.live_status)
          && Internal.equals(video_source_type, o.video_source_type)
          && Internal.equals(layout_type, o.layout_type)
          && Internal.equals(ppt_board_status, o.ppt_board_status)
          && Internal.equals(assistant_info, o.assistant_info)
          && state_collection == o.state_collection
          && Internal.equals(adornment_url, o.adornment_url)
          && date == o.date
          && Internal.equals(count_down, o.count_down);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + (live_info != null ? live_info.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(is_forbidden);
        result = result * 37 + Boolean.hashCode(chat_disabled);
        result = result * 37 + (live_status != null ? live_status.hashCode() : 0);
        result = result * 37 + (video_source_type != null ? video_source_type.hashCode() : 0);
        result = result * 37 + (layout_type != null ? layout_type.hashCode() : 0);
        result = result * 37 + (ppt_board_status != null ? ppt_board_status.hashCode() : 0);
        result = result * 37 + (assistant_info != null ? assistant_info.hashCode() : 0);
        result = result * 37 + Integer.hashCode(state_collection);
        result = result * 37 + (adornment_url != null ? adornment_url.hashCode() : 0);
        result = result * 37 + Long.hashCode(date);
        result = result * 37 + (count_down != null ? count_down.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (token != null) builder.append(", token=").append(token);
      if (live_info != null) builder.append(", live_info=").append(live_info);
      if (is_forbidden != DEFAULT_IS_FORBIDDEN) builder.append(", is_forbidden=").append(is_forbidden);
      if (chat_disabled != DEFAULT_CHAT_DISABLED) builder.append(", chat_disabled=").append(chat_disabled);
      if (live_status != null) builder.append(", live_status=").append(live_status);
      if (video_source_type != null) builder.append(", video_source_type=").append(video_source_type);
      if (layout_type != null) builder.append(", layout_type=").append(layout_type);
      if (ppt_board_status != null) builder.append(", ppt_board_status=").append(ppt_board_status);
      if (assistant_info != null) builder.append(", assistant_info=").append(assistant_info);
      if (state_collection != DEFAULT_STATE_COLLECTION) builder.append(", state_collection=").append(state_collection);
      if (adornment_url != null) builder.append(", adornment_url=").append(adornment_url);
      if (date != DEFAULT_DATE) builder.append(", date=").append(date);
      if (count_down != null) builder.append(", count_down=").append(count_down);
      return builder.replace(0, 2, "JoinRoom{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.token = token;
      builder.live_info = live_info;
      builder.is_forbidden = is_forbidden;
      builder.chat_disabled = chat_disabled;
      builder.live_status = live_status;
      builder.video_source_type = video_source_type;
      builder.layout_type = layout_type;
      builder.ppt_board_status = ppt_board_status;
      builder.assistant_info = assistant_info;
      builder.state_collection = state_collection;
      builder.adornment_url = adornment_url;
      builder.date = date;
      builder.count_down = count_down;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class AssistantInfo extends Message<AssistantInfo, AssistantInfo.Builder> {
      public static final ProtoAdapter<AssistantInfo> ADAPTER = new ProtoAdapter_AssistantInfo();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_ASSISTANT_ID = "";

      public static final String DEFAULT_ASSISTANT_NICKNAME = "";

      public static final String DEFAULT_ASSISTANT_AVATAR_URL = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String assistant_id;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String assistant_nickname;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String assistant_avatar_url;

      public AssistantInfo(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.assistant_id = builder.assistant_id;
        this.assistant_nickname = builder.assistant_nickname;
        this.assistant_avatar_url = builder.assistant_avatar_url;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AssistantInfo)) return false;
        AssistantInfo o = (AssistantInfo) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(assistant_id, o.assistant_id)
            && Internal.equals(assistant_nickname, o.assistant_nickname)
            && Internal.equals(assistant_avatar_url, o.assistant_avatar_url);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (assistant_id != null ? assistant_id.hashCode() : 0);
          result = result * 37 + (assistant_nickname != null ? assistant_nickname.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (assistant_id != null) builder.append(", assistant_id=").append(assistant_id);
        if (assistant_nickname != null) builder.append(", assistant_nickname=").append(assistant_nickname);
        if (assistant_avatar_url != null) builder.append(", assistant_avatar_url=").append(assistant_avatar_url);
        return builder.replace(0, 2, "AssistantInfo{").append('}').toString();
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.assistant_id = assistant_id;
        builder.assistant_nickname = assistant_nickname;
        builder.assistant_avatar_url = assistant_avatar_url;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      public static final class Builder extends Message.Builder<AssistantInfo, Builder> {
        public String assistant_id;

        public String assistant_nickname;

        public String assistant_avatar_url;

        public Builder() {
        }

        public Builder assistant_id(String assistant_id) {
          this.assistant_id = assistant_id;
          return this;
        }

        public Builder assistant_nickname(String assistant_nickname) {
          this.assistant_nickname = assistant_nickname;
          return this;
        }

        public Builder assistant_avatar_url(String assistant_avatar_url) {
          this.assistant_avatar_url = assistant_avatar_url;
          return this;
        }

        @Override
        public AssistantInfo build() {
          return new AssistantInfo(this, buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_AssistantInfo extends ProtoAdapter<AssistantInfo> {
        ProtoAdapter_AssistantInfo() {
          super(FieldEncoding.LENGTH_DELIMITED, AssistantInfo.class);
        }

        @Override
        public int encodedSize(AssistantInfo value) {
          return (value.assistant_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.assistant_id) : 0)
              + (value.assistant_nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.assistant_nickname) : 0)
              + (value.assistant_avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.assistant_avatar_url) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AssistantInfo value) throws IOException {
          if (value.assistant_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.assistant_id);
          if (value.assistant_nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assistant_nickname);
          if (value.assistant_avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.assistant_avatar_url);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public AssistantInfo decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.assistant_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.assistant_nickname(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.assistant_avatar_url(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
              }
            }
          }
          reader.endMessage(token);
          return builder.build();
        }

        @Override
        public AssistantInfo redact(AssistantInfo value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class Builder extends Message.Builder<JoinRoom, Builder> {
      public String token;

      public LiveInfo live_info;

      public boolean is_forbidden = DEFAULT_IS_FORBIDDEN;

      public boolean chat_disabled = DEFAULT_CHAT_DISABLED;

      public LiveStatus live_status;

      public VideoSourceType video_source_type;

      public LayoutType layout_type;

      public PptBoardStatus ppt_board_status;

      public ResponseMessage.JoinRoom.AssistantInfo assistant_info;

      public int state_collection = DEFAULT_STATE_COLLECTION;

      public String adornment_url;

      public long date = DEFAULT_DATE;

      public ResponseMessage.CountDownStatus count_down;

      public Builder() {
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder live_info(LiveInfo live_info) {
        this.live_info = live_info;
        return this;
      }

      public Builder is_forbidden(boolean is_forbidden) {
        this.is_forbidden = is_forbidden;
        return this;
      }

      public Builder chat_disabled(boolean chat_disabled) {
        this.chat_disabled = chat_disabled;
        return this;
      }

      public Builder live_status(LiveStatus live_status) {
        this.live_status = live_status;
        return this;
      }

      public Builder video_source_type(VideoSourceType video_source_type) {
        this.video_source_type = video_source_type;
        return this;
      }

      public Builder layout_type(LayoutType layout_type) {
        this.layout_type = layout_type;
        return this;
      }

      public Builder ppt_board_status(PptBoardStatus ppt_board_status) {
        this.ppt_board_status = ppt_board_status;
        return this;
      }

      public Builder assistant_info(ResponseMessage.JoinRoom.AssistantInfo assistant_info) {
        this.assistant_info = assistant_info;
        return this;
      }

      public Builder state_collection(int state_collection) {
        this.state_collection = state_collection;
        return this;
      }

      public Builder adornment_url(String adornment_url) {
        this.adornment_url = adornment_url;
        return this;
      }

      public Builder date(long date) {
        this.date = date;
        return this;
      }

      public Builder count_down(ResponseMessage.CountDownStatus count_down) {
        this.count_down = count_down;
        return this;
      }

      @Override
      public JoinRoom build() {
        return new JoinRoom(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_JoinRoom extends ProtoAdapter<JoinRoom> {
      ProtoAdapter_JoinRoom() {
        super(FieldEncoding.LENGTH_DELIMITED, JoinRoom.class);
      }

      @Override
      public int encodedSize(JoinRoom value) {
        return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
            + (value.live_info != null ? LiveInfo.ADAPTER.encodedSizeWithTag(2, value.live_info) : 0)
            + (value.is_forbidden != DEFAULT_IS_FORBIDDEN ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_forbidden) : 0)
            + (value.chat_disabled != DEFAULT_CHAT_DISABLED ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.chat_disabled) : 0)
            + (value.live_status != null ? LiveStatus.ADAPTER.encodedSizeWithTag(5, value.live_status) : 0)
            + (value.video_source_type != null ? VideoSourceType.ADAPTER.encodedSizeWithTag(6, value.video_source_type) : 0)
            + (value.layout_type != null ? LayoutType.ADAPTER.encodedSizeWithTag(7, value.layout_type) : 0)
            + (value.ppt_board_status != null ? PptBoardStatus.ADAPTER.encodedSizeWithTag(8, value.ppt_board_status) : 0)
            + (value.assistant_info != null ? ResponseMessage.JoinRoom.AssistantInfo.ADAPTER.encodedSizeWithTag(9, value.assistant_info) : 0)
            + (value.state_collection != DEFAULT_STATE_COLLECTION ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.state_collection) : 0)
            + (value.adornment_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.adornment_url) : 0)
            + (value.date != DEFAULT_DATE ? ProtoAdapter.INT64.encodedSizeWithTag(12, value.date) : 0)
            + (value.count_down != null ? ResponseMessage.CountDownStatus.ADAPTER.encodedSizeWithTag(13, value.count_down) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, JoinRoom value) throws IOException {
        if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
        if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.live_info);
        if (value.is_forbidden != DEFAULT_IS_FORBIDDEN) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_forbidden);
        if (value.chat_disabled != DEFAULT_CHAT_DISABLED) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.chat_disabled);
        if (value.live_status != null) LiveStatus.ADAPTER.encodeWithTag(writer, 5, value.live_status);
        if (value.video_source_type != null) VideoSourceType.ADAPTER.encodeWithTag(writer, 6, value.video_source_type);
        if (value.layout_type != null) LayoutType.ADAPTER.encodeWithTag(writer, 7, value.layout_type);
        if (value.ppt_board_status != null) PptBoardStatus.ADAPTER.encodeWithTag(writer, 8, value.ppt_board_status);
        if (value.assistant_info != null) ResponseMessage.JoinRoom.AssistantInfo.ADAPTER.encodeWithTag(writer, 9, value.assistant_info);
        if (value.state_collection != DEFAULT_STATE_COLLECTION) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.state_collection);
        if (value.adornment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.adornment_url);
        if (value.date != DEFAULT_DATE) ProtoAdapter.INT64.encodeWithTag(writer, 12, value.date);
        if (value.count_down != null) ResponseMessage.CountDownStatus.ADAPTER.encodeWithTag(writer, 13, value.count_down);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public JoinRoom decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.live_info(LiveInfo.ADAPTER.decode(reader)); break;
            case 3: builder.is_forbidden(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.chat_disabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: {
              try {
                builder.live_status(LiveStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: {
              try {
                builder.video_source_type(VideoSourceType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 7: {
              try {
                builder.layout_type(LayoutType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: {
              try {
                builder.ppt_board_status(PptBoardStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 9: builder.assistant_info(ResponseMessage.JoinRoom.AssistantInfo.ADAPTER.decode(reader)); break;
            case 10: builder.state_collection(ProtoAdapter.INT32.decode(reader)); break;
            case 11: builder.adornment_url(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.date(ProtoAdapter.INT64.decode(reader)); break;
            case 13: builder.count_down(ResponseMessage.CountDownStatus.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public JoinRoom redact(JoinRoom value) {
        Builder builder = value.newBuilder();
        if (builder.live_info != null) builder.live_info = LiveInfo.ADAPTER.redact(builder.live_info);
        if (builder.assistant_info != null) builder.assistant_info = ResponseMessage.JoinRoom.AssistantInfo.ADAPTER.redact(builder.assistant_info);
        if (builder.count_down != null) builder.count_down = ResponseMessage.CountDownStatus.ADAPTER.redact(builder.count_down);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 重新加入教室返回
   */
  public static final class ReJoin extends Message<ReJoin, ReJoin.Builder> {
    public static final ProtoAdapter<ReJoin> ADAPTER = new ProtoAdapter_ReJoin();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TOKEN = "";

    public static final boolean DEFAULT_IS_FORBIDDEN = false;

    public static final boolean DEFAULT_CHAT_DISABLED = false;

    public static final int DEFAULT_STATE_COLLECTION = 0;

    public static final long DEFAULT_DATE = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String token;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_forbidden;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean chat_disabled;

    @WireField(
        tag = 4,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus#ADAPTER"
    )
    public LiveStatus live_status;

    @WireField(
        tag = 5,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType#ADAPTER"
    )
    public VideoSourceType video_source_type;

    @WireField(
        tag = 6,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LayoutType#ADAPTER"
    )
    public LayoutType layout_type;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int state_collection;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long date;

    @WireField(
        tag = 9,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$CountDownStatus#ADAPTER"
    )
    public ResponseMessage.CountDownStatus count_down;

    public ReJoin(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.token = builder.token;
      this.is_forbidden = builder.is_forbidden;
      this.chat_disabled = builder.chat_disabled;
      this.live_status = builder.live_status;
      this.video_source_type = builder.video_source_type;
      this.layout_type = builder.layout_type;
      this.state_collection = builder.state_collection;
      this.date = builder.date;
      this.count_down = builder.count_down;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReJoin)) return false;
      ReJoin o = (ReJoin) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(token, o.token)
          && is_forbidden == o.is_forbidden
          && chat_disabled == o.chat_disabled
          && Internal.equals(live_status, o.live_status)
          && Internal.equals(video_source_type, o.video_source_type)
          && Internal.equals(layout_type, o.layout_type)
          && state_collection == o.state_collection
          && date == o.date
          && Internal.equals(count_down, o.count_down);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (token != null ? token.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(is_forbidden);
        result = result * 37 + Boolean.hashCode(chat_disabled);
        result = result * 37 + (live_status != null ? live_status.hashCode() : 0);
        result = result * 37 + (video_source_type != null ? video_source_type.hashCode() : 0);
        result = result * 37 + (layout_type != null ? layout_type.hashCode() : 0);
        result = result * 37 + Integer.hashCode(state_collection);
        result = result * 37 + Long.hashCode(date);
        result = result * 37 + (count_down != null ? count_down.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (token != null) builder.append(", token=").append(token);
      if (is_forbidden != DEFAULT_IS_FORBIDDEN) builder.append(", is_forbidden=").append(is_forbidden);
      if (chat_disabled != DEFAULT_CHAT_DISABLED) builder.append(", chat_disabled=").append(chat_disabled);
      if (live_status != null) builder.append(", live_status=").append(live_status);
      if (video_source_type != null) builder.append(", video_source_type=").append(video_source_type);
      if (layout_type != null) builder.append(", layout_type=").append(layout_type);
      if (state_collection != DEFAULT_STATE_COLLECTION) builder.append(", state_collection=").append(state_collection);
      if (date != DEFAULT_DATE) builder.append(", date=").append(date);
      if (count_down != null) builder.append(", count_down=").append(count_down);
      return builder.replace(0, 2, "ReJoin{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.token = token;
      builder.is_forbidden = is_forbidden;
      builder.chat_disabled = chat_disabled;
      builder.live_status = live_status;
      builder.video_source_type = video_source_type;
      builder.layout_type = layout_type;
      builder.state_collection = state_collection;
      builder.date = date;
      builder.count_down = count_down;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ReJoin, Builder> {
      public String token;

      public boolean is_forbidden = DEFAULT_IS_FORBIDDEN;

      public boolean chat_disabled = DEFAULT_CHAT_DISABLED;

      public LiveStatus live_status;

      public VideoSourceType video_source_type;

      public LayoutType layout_type;

      public int state_collection = DEFAULT_STATE_COLLECTION;

      public long date = DEFAULT_DATE;

      public ResponseMessage.CountDownStatus count_down;

      public Builder() {
      }

      public Builder token(String token) {
        this.token = token;
        return this;
      }

      public Builder is_forbidden(boolean is_forbidden) {
        this.is_forbidden = is_forbidden;
        return this;
      }

      public Builder chat_disabled(boolean chat_disabled) {
        this.chat_disabled = chat_disabled;
        return this;
      }

      public Builder live_status(LiveStatus live_status) {
        this.live_status = live_status;
        return this;
      }

      public Builder video_source_type(VideoSourceType video_source_type) {
        this.video_source_type = video_source_type;
        return this;
      }

      public Builder layout_type(LayoutType layout_type) {
        this.layout_type = layout_type;
        return this;
      }

      public Builder state_collection(int state_collection) {
        this.state_collection = state_collection;
        return this;
      }

      public Builder date(long date) {
        this.date = date;
        return this;
      }

      public Builder count_down(ResponseMessage.CountDownStatus count_down) {
        this.count_down = count_down;
        return this;
      }

      @Override
      public ReJoin build() {
        return new ReJoin(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReJoin extends ProtoAdapter<ReJoin> {
      ProtoAdapter_ReJoin() {
        super(FieldEncoding.LENGTH_DELIMITED, ReJoin.class);
      }

      @Override
      public int encodedSize(ReJoin value) {
        return (value.token != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.token) : 0)
            + (value.is_forbidden != DEFAULT_IS_FORBIDDEN ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_forbidden) : 0)
            + (value.chat_disabled != DEFAULT_CHAT_DISABLED ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.chat_disabled) : 0)
            + (value.live_status != null ? LiveStatus.ADAPTER.encodedSizeWithTag(4, value.live_status) : 0)
            + (value.video_source_type != null ? VideoSourceType.ADAPTER.encodedSizeWithTag(5, value.video_source_type) : 0)
            + (value.layout_type != null ? LayoutType.ADAPTER.encodedSizeWithTag(6, value.layout_type) : 0)
            + (value.state_collection != DEFAULT_STATE_COLLECTION ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.state_collection) : 0)
            + (value.date != DEFAULT_DATE ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.date) : 0)
            + (value.count_down != null ? ResponseMessage.CountDownStatus.ADAPTER.encodedSizeWithTag(9, value.count_down) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReJoin value) throws IOException {
        if (value.token != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
        if (value.is_forbidden != DEFAULT_IS_FORBIDDEN) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_forbidden);
        if (value.chat_disabled != DEFAULT_CHAT_DISABLED) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.chat_disabled);
        if (value.live_status != null) LiveStatus.ADAPTER.encodeWithTag(writer, 4, value.live_status);
        if (value.video_source_type != null) VideoSourceType.ADAPTER.encodeWithTag(writer, 5, value.video_source_type);
        if (value.layout_type != null) LayoutType.ADAPTER.encodeWithTag(writer, 6, value.layout_type);
        if (value.state_collection != DEFAULT_STATE_COLLECTION) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.state_collection);
        if (value.date != DEFAULT_DATE) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.date);
        if (value.count_down != null) ResponseMessage.CountDownStatus.ADAPTER.encodeWithTag(writer, 9, value.count_down);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReJoin decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.is_forbidden(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.chat_disabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: {
              try {
                builder.live_status(LiveStatus.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 5: {
              try {
                builder.video_source_type(VideoSourceType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: {
              try {
                builder.layout_type(LayoutType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 7: builder.state_collection(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.date(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.count_down(ResponseMessage.CountDownStatus.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ReJoin redact(ReJoin value) {
        Builder builder = value.newBuilder();
        if (builder.count_down != null) builder.count_down = ResponseMessage.CountDownStatus.ADAPTER.redact(builder.count_down);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 上课倒计时
   */
  public static final class CountDownStatus extends Message<CountDownStatus, CountDownStatus.Builder> {
    public static final ProtoAdapter<CountDownStatus> ADAPTER = new ProtoAdapter_CountDownStatus();

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_START_TIME = 0L;

    public static final int DEFAULT_WAIT_TIME = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long start_time;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int wait_time;

    public CountDownStatus(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.start_time = builder.start_time;
      this.wait_time = builder.wait_time;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CountDownStatus)) return false;
      CountDownStatus o = (CountDownStatus) other;
      return unknownFields().equals(o.unknownFields())
          && start_time == o.start_time
          && wait_time == o.wait_time;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Long.hashCode(start_time);
        result = result * 37 + Integer.hashCode(wait_time);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (start_time != DEFAULT_START_TIME) builder.append(", start_time=").append(start_time);
      if (wait_time != DEFAULT_WAIT_TIME) builder.append(", wait_time=").append(wait_time);
      return builder.replace(0, 2, "CountDownStatus{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.start_time = start_time;
      builder.wait_time = wait_time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CountDownStatus, Builder> {
      public long start_time = DEFAULT_START_TIME;

      public int wait_time = DEFAULT_WAIT_TIME;

      public Builder() {
      }

      public Builder start_time(long start_time) {
        this.start_time = start_time;
        return this;
      }

      public Builder wait_time(int wait_time) {
        this.wait_time = wait_time;
        return this;
      }

      @Override
      public CountDownStatus build() {
        return new CountDownStatus(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CountDownStatus extends ProtoAdapter<CountDownStatus> {
      ProtoAdapter_CountDownStatus() {
        super(FieldEncoding.LENGTH_DELIMITED, CountDownStatus.class);
      }

      @Override
      public int encodedSize(CountDownStatus value) {
        return (value.start_time != DEFAULT_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.start_time) : 0)
            + (value.wait_time != DEFAULT_WAIT_TIME ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.wait_time) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CountDownStatus value) throws IOException {
        if (value.start_time != DEFAULT_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start_time);
        if (value.wait_time != DEFAULT_WAIT_TIME) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.wait_time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CountDownStatus decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 2: builder.wait_time(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CountDownStatus redact(CountDownStatus value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class GetLiveInfo extends Message<GetLiveInfo, GetLiveInfo.Builder> {
    public static final ProtoAdapter<GetLiveInfo> ADAPTER = new ProtoAdapter_GetLiveInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSE_NAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String course_name;

    public GetLiveInfo(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.course_name = builder.course_name;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetLiveInfo)) return false;
      GetLiveInfo o = (GetLiveInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(course_name, o.course_name);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (course_name != null ? course_name.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (course_name != null) builder.append(", course_name=").append(course_name);
      return builder.replace(0, 2, "GetLiveInfo{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.course_name = course_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetLiveInfo, Builder> {
      public String course_name;

      public Builder() {
      }

      public Builder course_name(String course_name) {
        this.course_name = course_name;
        return this;
      }

      @Override
      public GetLiveInfo build() {
        return new GetLiveInfo(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetLiveInfo extends ProtoAdapter<GetLiveInfo> {
      ProtoAdapter_GetLiveInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, GetLiveInfo.class);
      }

      @Override
      public int encodedSize(GetLiveInfo value) {
        return (value.course_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.course_name) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetLiveInfo value) throws IOException {
        if (value.course_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.course_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GetLiveInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.course_name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public GetLiveInfo redact(GetLiveInfo value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class GetTeacherOnlineList extends Message<GetTeacherOnlineList, GetTeacherOnlineList.Builder> {
    public static final ProtoAdapter<GetTeacherOnlineList> ADAPTER = new ProtoAdapter_GetTeacherOnlineList();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.User#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<User> users;

    public GetTeacherOnlineList(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.users = Internal.immutableCopyOf("users", builder.users);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetTeacherOnlineList)) return false;
      GetTeacherOnlineList o = (GetTeacherOnlineList) other;
      return unknownFields().equals(o.unknownFields())
          && users.equals(o.users);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + users.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!users.isEmpty()) builder.append(", users=").append(users);
      return builder.replace(0, 2, "GetTeacherOnlineList{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.users = Internal.copyOf("users", users);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetTeacherOnlineList, Builder> {
      public List<User> users = Internal.newMutableList();

      public Builder() {
      }

      public Builder users(List<User> users) {
        Internal.checkElementsNotNull(users);
        this.users = users;
        return this;
      }

      @Override
      public GetTeacherOnlineList build() {
        return new GetTeacherOnlineList(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetTeacherOnlineList extends ProtoAdapter<GetTeacherOnlineList> {
      ProtoAdapter_GetTeacherOnlineList() {
        super(FieldEncoding.LENGTH_DELIMITED, GetTeacherOnlineList.class);
      }

      @Override
      public int encodedSize(GetTeacherOnlineList value) {
        return User.ADAPTER.asRepeated().encodedSizeWithTag(1, value.users)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetTeacherOnlineList value) throws IOException {
        User.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.users);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GetTeacherOnlineList decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.users.add(User.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public GetTeacherOnlineList redact(GetTeacherOnlineList value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.users, User.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class UserListChangeBroadcast extends Message<UserListChangeBroadcast, UserListChangeBroadcast.Builder> {
    public static final ProtoAdapter<UserListChangeBroadcast> ADAPTER = new ProtoAdapter_UserListChangeBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final int DEFAULT_USER_TYPE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int user_type;

    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$UserListChangeBroadcast$ChangeType#ADAPTER"
    )
    public ResponseMessage.UserListChangeBroadcast.ChangeType change_type;

    public UserListChangeBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.user_type = builder.user_type;
      this.change_type = builder.change_type;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof UserListChangeBroadcast)) return false;
      UserListChangeBroadcast o = (UserListChangeBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && user_type == o.user_type
          && Internal.equals(change_type, o.change_type);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(user_type);
        result = result * 37 + (change_type != null ? change_type.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (user_type != DEFAULT_USER_TYPE) builder.append(", user_type=").append(user_type);
      if (change_type != null) builder.append(", change_type=").append(change_type);
      return builder.replace(0, 2, "UserListChangeBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.user_type = user_type;
      builder.change_type = change_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public enum ChangeType implements WireEnum {
      ENTER_ROOM(0),
      LEAVE_ROOM(1);

      public static final ProtoAdapter<ChangeType> ADAPTER = ProtoAdapter.newEnumAdapter(ChangeType.class);

      private final int value;

      ChangeType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ChangeType fromValue(int value) {
        switch (value) {
          case 0: return ENTER_ROOM;
          case 1: return LEAVE_ROOM;
          default: return null;
        }
      }
    }

    public static final class Builder extends Message.Builder<UserListChangeBroadcast, Builder> {
      public String user_id;

      public int user_type = DEFAULT_USER_TYPE;

      public ResponseMessage.UserListChangeBroadcast.ChangeType change_type;

      public Builder() {
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder user_type(int user_type) {
        this.user_type = user_type;
        return this;
      }

      public Builder change_type(ResponseMessage.UserListChangeBroadcast.ChangeType change_type) {
        this.change_type = change_type;
        return this;
      }

      @Override
      public UserListChangeBroadcast build() {
        return new UserListChangeBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UserListChangeBroadcast extends ProtoAdapter<UserListChangeBroadcast> {
      ProtoAdapter_UserListChangeBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, UserListChangeBroadcast.class);
      }

      @Override
      public int encodedSize(UserListChangeBroadcast value) {
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.user_type != DEFAULT_USER_TYPE ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.user_type) : 0)
            + (value.change_type != null ? ResponseMessage.UserListChangeBroadcast.ChangeType.ADAPTER.encodedSizeWithTag(3, value.change_type) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UserListChangeBroadcast value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.user_type != DEFAULT_USER_TYPE) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.user_type);
        if (value.change_type != null) ResponseMessage.UserListChangeBroadcast.ChangeType.ADAPTER.encodeWithTag(writer, 3, value.change_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UserListChangeBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.user_type(ProtoAdapter.INT32.decode(reader)); break;
            case 3: {
              try {
                builder.change_type(ResponseMessage.UserListChangeBroadcast.ChangeType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public UserListChangeBroadcast redact(UserListChangeBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ChatRes extends Message<ChatRes, ChatRes.Builder> {
    public static final ProtoAdapter<ChatRes> ADAPTER = new ProtoAdapter_ChatRes();

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_CHAT_ID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long chat_id;

    public ChatRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chat_id = builder.chat_id;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ChatRes)) return false;
      ChatRes o = (ChatRes) other;
      return unknownFields().equals(o.unknownFields())
          && chat_id == o.chat_id;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Long.hashCode(chat_id);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (chat_id != DEFAULT_CHAT_ID) builder.append(", chat_id=").append(chat_id);
      return builder.replace(0, 2, "ChatRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chat_id = chat_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ChatRes, Builder> {
      public long chat_id = DEFAULT_CHAT_ID;

      public Builder() {
      }

      public Builder chat_id(long chat_id) {
        this.chat_id = chat_id;
        return this;
      }

      @Override
      public ChatRes build() {
        return new ChatRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ChatRes extends ProtoAdapter<ChatRes> {
      ProtoAdapter_ChatRes() {
        super(FieldEncoding.LENGTH_DELIMITED, ChatRes.class);
      }

      @Override
      public int encodedSize(ChatRes value) {
        return (value.chat_id != DEFAULT_CHAT_ID ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.chat_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ChatRes value) throws IOException {
        if (value.chat_id != DEFAULT_CHAT_ID) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.chat_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ChatRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.chat_id(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ChatRes redact(ChatRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ChatRecord extends Message<ChatRecord, ChatRecord.Builder> {
    public static final ProtoAdapter<ChatRecord> ADAPTER = new ProtoAdapter_ChatRecord();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TOTAL_NUM = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int total_num;

    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ChatRecord$Record#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<ResponseMessage.ChatRecord.Record> records;

    public ChatRecord(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_num = builder.total_num;
      this.records = Internal.immutableCopyOf("records", builder.records);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ChatRecord)) return false;
      ChatRecord o = (ChatRecord) other;
      return unknownFields().equals(o.unknownFields())
          && total_num == o.total_num
          && records.equals(o.records);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(total_num);
        result = result * 37 + records.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_num != DEFAULT_TOTAL_NUM) builder.append(", total_num=").append(total_num);
      if (!records.isEmpty()) builder.append(", records=").append(records);
      return builder.replace(0, 2, "ChatRecord{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_num = total_num;
      builder.records = Internal.copyOf("records", records);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Record extends Message<Record, Record.Builder> {
      public static final ProtoAdapter<Record> ADAPTER = new ProtoAdapter_Record();

      private static final long serialVersionUID = 0L;

      public static final int DEFAULT_CHAT_ID = 0;

      public static final String DEFAULT_USER_ID = "";

      public static final String DEFAULT_NICKNAME = "";

      public static final String DEFAULT_AVATAR_URL = "";

      public static final String DEFAULT_CONTENT = "";

      public static final String DEFAULT_EMOTICON_URL = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public int chat_id;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String user_id;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String nickname;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String avatar_url;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String content;

      @WireField(
          tag = 6,
          adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChatType#ADAPTER"
      )
      public ChatType chat_type;

      @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public String emoticon_url;

      public Record(Builder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.chat_id = builder.chat_id;
        this.user_id = builder.user_id;
        this.nickname = builder.nickname;
        this.avatar_url = builder.avatar_url;
        this.content = builder.content;
        this.chat_type = builder.chat_type;
        this.emoticon_url = builder.emoticon_url;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Record)) return false;
        Record o = (Record) other;
        return unknownFields().equals(o.unknownFields())
            && chat_id == o.chat_id
            && Internal.equals(user_id, o.user_id)
            && Internal.equals(nickname, o.nickname)
            && Internal.equals(avatar_url, o.avatar_url)
            && Internal.equals(content, o.content)
            && Internal.equals(chat_type, o.chat_type)
            && Internal.equals(emoticon_url, o.emoticon_url);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + Integer.hashCode(chat_id);
          result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
          result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
          result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
          result = result * 37 + (content != null ? content.hashCode() : 0);
          result = result * 37 + (chat_type != null ? chat_type.hashCode() : 0);
          result = result * 37 + (emoticon_url != null ? emoticon_url.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (chat_id != DEFAULT_CHAT_ID) builder.append(", chat_id=").append(chat_id);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
        if (content != null) builder.append(", content=").append(content);
        if (chat_type != null) builder.append(", chat_type=").append(chat_type);
        if (emoticon_url != null) builder.append(", emoticon_url=").append(emoticon_url);
        return builder.replace(0, 2, "Record{").append('}').toString();
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.chat_id = chat_id;
        builder.user_id = user_id;
        builder.nickname = nickname;
        builder.avatar_url = avatar_url;
        builder.content = content;
        builder.chat_type = chat_type;
        builder.emoticon_url = emoticon_url;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      public static final class Builder extends Message.Builder<Record, Builder> {
        public int chat_id = DEFAULT_CHAT_ID;

        public String user_id;

        public String nickname;

        public String avatar_url;

        public String content;

        public ChatType chat_type;

        public String emoticon_url;

        public Builder() {
        }

        public Builder chat_id(int chat_id) {
          this.chat_id = chat_id;
          return this;
        }

        public Builder user_id(String user_id) {
          this.user_id = user_id;
          return this;
        }

        public Builder nickname(String nickname) {
          this.nickname = nickname;
          return this;
        }

        public Builder avatar_url(String avatar_url) {
          this.avatar_url = avatar_url;
          return this;
        }

        public Builder content(String content) {
          this.content = content;
          return this;
        }

        public Builder chat_type(ChatType chat_type) {
          this.chat_type = chat_type;
          return this;
        }

        public Builder emoticon_url(String emoticon_url) {
          this.emoticon_url = emoticon_url;
          return this;
        }

        @Override
        public Record build() {
          return new Record(this, buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Record extends ProtoAdapter<Record> {
        ProtoAdapter_Record() {
          super(FieldEncoding.LENGTH_DELIMITED, Record.class);
        }

        @Override
        public int encodedSize(Record value) {
          return (value.chat_id != DEFAULT_CHAT_ID ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.chat_id) : 0)
              + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
              + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname) : 0)
              + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url) : 0)
              + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.content) : 0)
              + (value.chat_type != null ? ChatType.ADAPTER.encodedSizeWithTag(6, value.chat_type) : 0)
              + (value.emoticon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.emoticon_url) : 0)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Record value) throws IOException {
          if (value.chat_id != DEFAULT_CHAT_ID) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.chat_id);
          if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
          if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname);
          if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url);
          if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content);
          if (value.chat_type != null) ChatType.ADAPTER.encodeWithTag(writer, 6, value.chat_type);
          if (value.emoticon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.emoticon_url);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public Record decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.chat_id(ProtoAdapter.INT32.decode(reader)); break;
              case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
              case 5: builder.content(ProtoAdapter.STRING.decode(reader)); break;
              case 6: {
                try {
                  builder.chat_type(ChatType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 7: builder.emoticon_url(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
              }
            }
          }
          reader.endMessage(token);
          return builder.build();
        }

        @Override
        public Record redact(Record value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    public static final class Builder extends Message.Builder<ChatRecord, Builder> {
      public int total_num = DEFAULT_TOTAL_NUM;

      public List<ResponseMessage.ChatRecord.Record> records = Internal.newMutableList();

      public Builder() {
      }

      public Builder total_num(int total_num) {
        this.total_num = total_num;
        return this;
      }

      public Builder records(List<ResponseMessage.ChatRecord.Record> records) {
        Internal.checkElementsNotNull(records);
        this.records = records;
        return this;
      }

      @Override
      public ChatRecord build() {
        return new ChatRecord(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ChatRecord extends ProtoAdapter<ChatRecord> {
      ProtoAdapter_ChatRecord() {
        super(FieldEncoding.LENGTH_DELIMITED, ChatRecord.class);
      }

      @Override
      public int encodedSize(ChatRecord value) {
        return (value.total_num != DEFAULT_TOTAL_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_num) : 0)
            + ResponseMessage.ChatRecord.Record.ADAPTER.asRepeated().encodedSizeWithTag(2, value.records)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ChatRecord value) throws IOException {
        if (value.total_num != DEFAULT_TOTAL_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_num);
        ResponseMessage.ChatRecord.Record.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.records);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ChatRecord decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total_num(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.records.add(ResponseMessage.ChatRecord.Record.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ChatRecord redact(ChatRecord value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.records, ResponseMessage.ChatRecord.Record.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PrivateMsgRes extends Message<PrivateMsgRes, PrivateMsgRes.Builder> {
    public static final ProtoAdapter<PrivateMsgRes> ADAPTER = new ProtoAdapter_PrivateMsgRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_CHAT_ID = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int chat_id;

    public PrivateMsgRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chat_id = builder.chat_id;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PrivateMsgRes)) return false;
      PrivateMsgRes o = (PrivateMsgRes) other;
      return unknownFields().equals(o.unknownFields())
          && chat_id == o.chat_id;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(chat_id);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (chat_id != DEFAULT_CHAT_ID) builder.append(", chat_id=").append(chat_id);
      return builder.replace(0, 2, "PrivateMsgRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chat_id = chat_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PrivateMsgRes, Builder> {
      public int chat_id = DEFAULT_CHAT_ID;

      public Builder() {
      }

      public Builder chat_id(int chat_id) {
        this.chat_id = chat_id;
        return this;
      }

      @Override
      public PrivateMsgRes build() {
        return new PrivateMsgRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PrivateMsgRes extends ProtoAdapter<PrivateMsgRes> {
      ProtoAdapter_PrivateMsgRes() {
        super(FieldEncoding.LENGTH_DELIMITED, PrivateMsgRes.class);
      }

      @Override
      public int encodedSize(PrivateMsgRes value) {
        return (value.chat_id != DEFAULT_CHAT_ID ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.chat_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PrivateMsgRes value) throws IOException {
        if (value.chat_id != DEFAULT_CHAT_ID) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.chat_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PrivateMsgRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.chat_id(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public PrivateMsgRes redact(PrivateMsgRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class GetPrivateMsgByUidRes extends Message<GetPrivateMsgByUidRes, GetPrivateMsgByUidRes.Builder> {
    public static final ProtoAdapter<GetPrivateMsgByUidRes> ADAPTER = new ProtoAdapter_GetPrivateMsgByUidRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_TOTAL_NUM = 0;

    public static final int DEFAULT_MY_LAST_READ_CHAT_ID = 0;

    public static final int DEFAULT_OTHER_SIDE_LAST_READ_CHAT_ID = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int total_num;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int my_last_read_chat_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int other_side_last_read_chat_id;

    @WireField(
        tag = 4,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChat#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<PrivateChat> data;

    public GetPrivateMsgByUidRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.total_num = builder.total_num;
      this.my_last_read_chat_id = builder.my_last_read_chat_id;
      this.other_side_last_read_chat_id = builder.other_side_last_read_chat_id;
      this.data = Internal.immutableCopyOf("data", builder.data);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetPrivateMsgByUidRes)) return false;
      GetPrivateMsgByUidRes o = (GetPrivateMsgByUidRes) other;
      return unknownFields().equals(o.unknownFields())
          && total_num == o.total_num
          && my_last_read_chat_id == o.my_last_read_chat_id
          && other_side_last_read_chat_id == o.other_side_last_read_chat_id
          && data.equals(o.data);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(total_num);
        result = result * 37 + Integer.hashCode(my_last_read_chat_id);
        result = result * 37 + Integer.hashCode(other_side_last_read_chat_id);
        result = result * 37 + data.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (total_num != DEFAULT_TOTAL_NUM) builder.append(", total_num=").append(total_num);
      if (my_last_read_chat_id != DEFAULT_MY_LAST_READ_CHAT_ID) builder.append(", my_last_read_chat_id=").append(my_last_read_chat_id);
      if (other_side_last_read_chat_id != DEFAULT_OTHER_SIDE_LAST_READ_CHAT_ID) builder.append(", other_side_last_read_chat_id=").append(other_side_last_read_chat_id);
      if (!data.isEmpty()) builder.append(", data=").append(data);
      return builder.replace(0, 2, "GetPrivateMsgByUidRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.total_num = total_num;
      builder.my_last_read_chat_id = my_last_read_chat_id;
      builder.other_side_last_read_chat_id = other_side_last_read_chat_id;
      builder.data = Internal.copyOf("data", data);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetPrivateMsgByUidRes, Builder> {
      public int total_num = DEFAULT_TOTAL_NUM;

      public int my_last_read_chat_id = DEFAULT_MY_LAST_READ_CHAT_ID;

      public int other_side_last_read_chat_id = DEFAULT_OTHER_SIDE_LAST_READ_CHAT_ID;

      public List<PrivateChat> data = Internal.newMutableList();

      public Builder() {
      }

      public Builder total_num(int total_num) {
        this.total_num = total_num;
        return this;
      }

      public Builder my_last_read_chat_id(int my_last_read_chat_id) {
        this.my_last_read_chat_id = my_last_read_chat_id;
        return this;
      }

      public Builder other_side_last_read_chat_id(int other_side_last_read_chat_id) {
        this.other_side_last_read_chat_id = other_side_last_read_chat_id;
        return this;
      }

      public Builder data(List<PrivateChat> data) {
        Internal.checkElementsNotNull(data);
        this.data = data;
        return this;
      }

      @Override
      public GetPrivateMsgByUidRes build() {
        return new GetPrivateMsgByUidRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetPrivateMsgByUidRes extends ProtoAdapter<GetPrivateMsgByUidRes> {
      ProtoAdapter_GetPrivateMsgByUidRes() {
        super(FieldEncoding.LENGTH_DELIMITED, GetPrivateMsgByUidRes.class);
      }

      @Override
      public int encodedSize(GetPrivateMsgByUidRes value) {
        return (value.total_num != DEFAULT_TOTAL_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_num) : 0)
            + (value.my_last_read_chat_id != DEFAULT_MY_LAST_READ_CHAT_ID ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.my_last_read_chat_id) : 0)
            + (value.other_side_last_read_chat_id != DEFAULT_OTHER_SIDE_LAST_READ_CHAT_ID ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.other_side_last_read_chat_id) : 0)
            + PrivateChat.ADAPTER.asRepeated().encodedSizeWithTag(4, value.data)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetPrivateMsgByUidRes value) throws IOException {
        if (value.total_num != DEFAULT_TOTAL_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_num);
        if (value.my_last_read_chat_id != DEFAULT_MY_LAST_READ_CHAT_ID) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.my_last_read_chat_id);
        if (value.other_side_last_read_chat_id != DEFAULT_OTHER_SIDE_LAST_READ_CHAT_ID) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.other_side_last_read_chat_id);
        PrivateChat.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GetPrivateMsgByUidRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.total_num(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.my_last_read_chat_id(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.other_side_last_read_chat_id(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.data.add(PrivateChat.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public GetPrivateMsgByUidRes redact(GetPrivateMsgByUidRes value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.data, PrivateChat.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class GetForbidChatTimeRes extends Message<GetForbidChatTimeRes, GetForbidChatTimeRes.Builder> {
    public static final ProtoAdapter<GetForbidChatTimeRes> ADAPTER = new ProtoAdapter_GetForbidChatTimeRes();

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_FORBID_CHAT_END_TIME = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long forbid_chat_end_time;

    public GetForbidChatTimeRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.forbid_chat_end_time = builder.forbid_chat_end_time;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetForbidChatTimeRes)) return false;
      GetForbidChatTimeRes o = (GetForbidChatTimeRes) other;
      return unknownFields().equals(o.unknownFields())
          && forbid_chat_end_time == o.forbid_chat_end_time;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Long.hashCode(forbid_chat_end_time);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (forbid_chat_end_time != DEFAULT_FORBID_CHAT_END_TIME) builder.append(", forbid_chat_end_time=").append(forbid_chat_end_time);
      return builder.replace(0, 2, "GetForbidChatTimeRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.forbid_chat_end_time = forbid_chat_end_time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetForbidChatTimeRes, Builder> {
      public long forbid_chat_end_time = DEFAULT_FORBID_CHAT_END_TIME;

      public Builder() {
      }

      public Builder forbid_chat_end_time(long forbid_chat_end_time) {
        this.forbid_chat_end_time = forbid_chat_end_time;
        return this;
      }

      @Override
      public GetForbidChatTimeRes build() {
        return new GetForbidChatTimeRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetForbidChatTimeRes extends ProtoAdapter<GetForbidChatTimeRes> {
      ProtoAdapter_GetForbidChatTimeRes() {
        super(FieldEncoding.LENGTH_DELIMITED, GetForbidChatTimeRes.class);
      }

      @Override
      public int encodedSize(GetForbidChatTimeRes value) {
        return (value.forbid_chat_end_time != DEFAULT_FORBID_CHAT_END_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.forbid_chat_end_time) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetForbidChatTimeRes value) throws IOException {
        if (value.forbid_chat_end_time != DEFAULT_FORBID_CHAT_END_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.forbid_chat_end_time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GetForbidChatTimeRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.forbid_chat_end_time(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public GetForbidChatTimeRes redact(GetForbidChatTimeRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class GetForbidListWithInfoRes extends Message<GetForbidListWithInfoRes, GetForbidListWithInfoRes.Builder> {
    public static final ProtoAdapter<GetForbidListWithInfoRes> ADAPTER = new ProtoAdapter_GetForbidListWithInfoRes();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ForbidChat#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<ForbidChat> forbid_list;

    public GetForbidListWithInfoRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.forbid_list = Internal.immutableCopyOf("forbid_list", builder.forbid_list);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetForbidListWithInfoRes)) return false;
      GetForbidListWithInfoRes o = (GetForbidListWithInfoRes) other;
      return unknownFields().equals(o.unknownFields())
          && forbid_list.equals(o.forbid_list);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + forbid_list.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!forbid_list.isEmpty()) builder.append(", forbid_list=").append(forbid_list);
      return builder.replace(0, 2, "GetForbidListWithInfoRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.forbid_list = Internal.copyOf("forbid_list", forbid_list);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetForbidListWithInfoRes, Builder> {
      public List<ForbidChat> forbid_list = Internal.newMutableList();

      public Builder() {
      }

      public Builder forbid_list(List<ForbidChat> forbid_list) {
        Internal.checkElementsNotNull(forbid_list);
        this.forbid_list = forbid_list;
        return this;
      }

      @Override
      public GetForbidListWithInfoRes build() {
        return new GetForbidListWithInfoRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetForbidListWithInfoRes extends ProtoAdapter<GetForbidListWithInfoRes> {
      ProtoAdapter_GetForbidListWithInfoRes() {
        super(FieldEncoding.LENGTH_DELIMITED, GetForbidListWithInfoRes.class);
      }

      @Override
      public int encodedSize(GetForbidListWithInfoRes value) {
        return ForbidChat.ADAPTER.asRepeated().encodedSizeWithTag(1, value.forbid_list)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetForbidListWithInfoRes value) throws IOException {
        ForbidChat.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.forbid_list);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GetForbidListWithInfoRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.forbid_list.add(ForbidChat.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public GetForbidListWithInfoRes redact(GetForbidListWithInfoRes value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.forbid_list, ForbidChat.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class StageUpBroadcast extends Message<StageUpBroadcast, StageUpBroadcast.Builder> {
    public static final ProtoAdapter<StageUpBroadcast> ADAPTER = new ProtoAdapter_StageUpBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    public StageUpBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.nickname = builder.nickname;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StageUpBroadcast)) return false;
      StageUpBroadcast o = (StageUpBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      return builder.replace(0, 2, "StageUpBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<StageUpBroadcast, Builder> {
      public String user_id;

      public String nickname;

      public Builder() {
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      @Override
      public StageUpBroadcast build() {
        return new StageUpBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StageUpBroadcast extends ProtoAdapter<StageUpBroadcast> {
      ProtoAdapter_StageUpBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, StageUpBroadcast.class);
      }

      @Override
      public int encodedSize(StageUpBroadcast value) {
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StageUpBroadcast value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StageUpBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StageUpBroadcast redact(StageUpBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class StageNotificationRes extends Message<StageNotificationRes, StageNotificationRes.Builder> {
    public static final ProtoAdapter<StageNotificationRes> ADAPTER = new ProtoAdapter_StageNotificationRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final int DEFAULT_USER_TYPE = 0;

    public static final boolean DEFAULT_OPERATE_TYPE = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int user_type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean operate_type;

    public StageNotificationRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.nickname = builder.nickname;
      this.user_type = builder.user_type;
      this.operate_type = builder.operate_type;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StageNotificationRes)) return false;
      StageNotificationRes o = (StageNotificationRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname)
          && user_type == o.user_type
          && operate_type == o.operate_type;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + Integer.hashCode(user_type);
        result = result * 37 + Boolean.hashCode(operate_type);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (user_type != DEFAULT_USER_TYPE) builder.append(", user_type=").append(user_type);
      if (operate_type != DEFAULT_OPERATE_TYPE) builder.append(", operate_type=").append(operate_type);
      return builder.replace(0, 2, "StageNotificationRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.user_type = user_type;
      builder.operate_type = operate_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<StageNotificationRes, Builder> {
      public String user_id;

      public String nickname;

      public int user_type = DEFAULT_USER_TYPE;

      public boolean operate_type = DEFAULT_OPERATE_TYPE;

      public Builder() {
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder user_type(int user_type) {
        this.user_type = user_type;
        return this;
      }

      public Builder operate_type(boolean operate_type) {
        this.operate_type = operate_type;
        return this;
      }

      @Override
      public StageNotificationRes build() {
        return new StageNotificationRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StageNotificationRes extends ProtoAdapter<StageNotificationRes> {
      ProtoAdapter_StageNotificationRes() {
        super(FieldEncoding.LENGTH_DELIMITED, StageNotificationRes.class);
      }

      @Override
      public int encodedSize(StageNotificationRes value) {
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + (value.user_type != DEFAULT_USER_TYPE ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.user_type) : 0)
            + (value.operate_type != DEFAULT_OPERATE_TYPE ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.operate_type) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StageNotificationRes value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        if (value.user_type != DEFAULT_USER_TYPE) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.user_type);
        if (value.operate_type != DEFAULT_OPERATE_TYPE) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.operate_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StageNotificationRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.user_type(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.operate_type(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StageNotificationRes redact(StageNotificationRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class AsistantStage extends Message<AsistantStage, AsistantStage.Builder> {
    public static final ProtoAdapter<AsistantStage> ADAPTER = new ProtoAdapter_AsistantStage();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ASISTANT_USER_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String asistant_user_id;

    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LayoutType#ADAPTER"
    )
    public LayoutType layout_type;

    public AsistantStage(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.asistant_user_id = builder.asistant_user_id;
      this.layout_type = builder.layout_type;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AsistantStage)) return false;
      AsistantStage o = (AsistantStage) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(asistant_user_id, o.asistant_user_id)
          && Internal.equals(layout_type, o.layout_type);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (asistant_user_id != null ? asistant_user_id.hashCode() : 0);
        result = result * 37 + (layout_type != null ? layout_type.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (asistant_user_id != null) builder.append(", asistant_user_id=").append(asistant_user_id);
      if (layout_type != null) builder.append(", layout_type=").append(layout_type);
      return builder.replace(0, 2, "AsistantStage{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.asistant_user_id = asistant_user_id;
      builder.layout_type = layout_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<AsistantStage, Builder> {
      public String asistant_user_id;

      public LayoutType layout_type;

      public Builder() {
      }

      public Builder asistant_user_id(String asistant_user_id) {
        this.asistant_user_id = asistant_user_id;
        return this;
      }

      public Builder layout_type(LayoutType layout_type) {
        this.layout_type = layout_type;
        return this;
      }

      @Override
      public AsistantStage build() {
        return new AsistantStage(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AsistantStage extends ProtoAdapter<AsistantStage> {
      ProtoAdapter_AsistantStage() {
        super(FieldEncoding.LENGTH_DELIMITED, AsistantStage.class);
      }

      @Override
      public int encodedSize(AsistantStage value) {
        return (value.asistant_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.asistant_user_id) : 0)
            + (value.layout_type != null ? LayoutType.ADAPTER.encodedSizeWithTag(2, value.layout_type) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AsistantStage value) throws IOException {
        if (value.asistant_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.asistant_user_id);
        if (value.layout_type != null) LayoutType.ADAPTER.encodeWithTag(writer, 2, value.layout_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AsistantStage decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.asistant_user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.layout_type(LayoutType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public AsistantStage redact(AsistantStage value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class QueryAsistantStageStatusRes extends Message<QueryAsistantStageStatusRes, QueryAsistantStageStatusRes.Builder> {
    public static final ProtoAdapter<QueryAsistantStageStatusRes> ADAPTER = new ProtoAdapter_QueryAsistantStageStatusRes();

    private static final long serialVersionUID = 0L;

    public static final boolean DEFAULT_IS_STAGE_UP = false;

    public static final String DEFAULT_ASISTANT_USER_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_stage_up;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String asistant_user_id;

    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LayoutType#ADAPTER"
    )
    public LayoutType layout_type;

    public QueryAsistantStageStatusRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.is_stage_up = builder.is_stage_up;
      this.asistant_user_id = builder.asistant_user_id;
      this.layout_type = builder.layout_type;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QueryAsistantStageStatusRes)) return false;
      QueryAsistantStageStatusRes o = (QueryAsistantStageStatusRes) other;
      return unknownFields().equals(o.unknownFields())
          && is_stage_up == o.is_stage_up
          && Internal.equals(asistant_user_id, o.asistant_user_id)
          && Internal.equals(layout_type, o.layout_type);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Boolean.hashCode(is_stage_up);
        result = result * 37 + (asistant_user_id != null ? asistant_user_id.hashCode() : 0);
        result = result * 37 + (layout_type != null ? layout_type.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (is_stage_up != DEFAULT_IS_STAGE_UP) builder.append(", is_stage_up=").append(is_stage_up);
      if (asistant_user_id != null) builder.append(", asistant_user_id=").append(asistant_user_id);
      if (layout_type != null) builder.append(", layout_type=").append(layout_type);
      return builder.replace(0, 2, "QueryAsistantStageStatusRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.is_stage_up = is_stage_up;
      builder.asistant_user_id = asistant_user_id;
      builder.layout_type = layout_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<QueryAsistantStageStatusRes, Builder> {
      public boolean is_stage_up = DEFAULT_IS_STAGE_UP;

      public String asistant_user_id;

      public LayoutType layout_type;

      public Builder() {
      }

      public Builder is_stage_up(boolean is_stage_up) {
        this.is_stage_up = is_stage_up;
        return this;
      }

      public Builder asistant_user_id(String asistant_user_id) {
        this.asistant_user_id = asistant_user_id;
        return this;
      }

      public Builder layout_type(LayoutType layout_type) {
        this.layout_type = layout_type;
        return this;
      }

      @Override
      public QueryAsistantStageStatusRes build() {
        return new QueryAsistantStageStatusRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QueryAsistantStageStatusRes extends ProtoAdapter<QueryAsistantStageStatusRes> {
      ProtoAdapter_QueryAsistantStageStatusRes() {
        super(FieldEncoding.LENGTH_DELIMITED, QueryAsistantStageStatusRes.class);
      }

      @Override
      public int encodedSize(QueryAsistantStageStatusRes value) {
        return (value.is_stage_up != DEFAULT_IS_STAGE_UP ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_stage_up) : 0)
            + (value.asistant_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.asistant_user_id) : 0)
            + (value.layout_type != null ? LayoutType.ADAPTER.encodedSizeWithTag(3, value.layout_type) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, QueryAsistantStageStatusRes value) throws IOException {
        if (value.is_stage_up != DEFAULT_IS_STAGE_UP) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_stage_up);
        if (value.asistant_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asistant_user_id);
        if (value.layout_type != null) LayoutType.ADAPTER.encodeWithTag(writer, 3, value.layout_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public QueryAsistantStageStatusRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.is_stage_up(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.asistant_user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              try {
                builder.layout_type(LayoutType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public QueryAsistantStageStatusRes redact(QueryAsistantStageStatusRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Come2ClassReward extends Message<Come2ClassReward, Come2ClassReward.Builder> {
    public static final ProtoAdapter<Come2ClassReward> ADAPTER = new ProtoAdapter_Come2ClassReward();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final boolean DEFAULT_IS_ONTIME = false;

    public static final String DEFAULT_SCHOOL_NAME = "";

    public static final int DEFAULT_CLASSMATE_NUM = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int reward_count;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_ontime;

    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$Come2ClassReward$ArriveClassRewardType#ADAPTER"
    )
    public ResponseMessage.Come2ClassReward.ArriveClassRewardType arrive_class_reward_type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String school_name;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int classmate_num;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> classmate_name_list;

    public Come2ClassReward(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.reward_count = builder.reward_count;
      this.is_ontime = builder.is_ontime;
      this.arrive_class_reward_type = builder.arrive_class_reward_type;
      this.school_name = builder.school_name;
      this.classmate_num = builder.classmate_num;
      this.classmate_name_list = Internal.immutableCopyOf("classmate_name_list", builder.classmate_name_list);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Come2ClassReward)) return false;
      Come2ClassReward o = (Come2ClassReward) other;
      return unknownFields().equals(o.unknownFields())
          && reward_count == o.reward_count
          && is_ontime == o.is_ontime
          && Internal.equals(arrive_class_reward_type, o.arrive_class_reward_type)
          && Internal.equals(school_name, o.school_name)
          && classmate_num == o.classmate_num
          && classmate_name_list.equals(o.classmate_name_list);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(reward_count);
        result = result * 37 + Boolean.hashCode(is_ontime);
        result = result * 37 + (arrive_class_reward_type != null ? arrive_class_reward_type.hashCode() : 0);
        result = result * 37 + (school_name != null ? school_name.hashCode() : 0);
        result = result * 37 + Integer.hashCode(classmate_num);
        result = result * 37 + classmate_name_list.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (reward_count != DEFAULT_REWARD_COUNT) builder.append(", reward_count=").append(reward_count);
      if (is_ontime != DEFAULT_IS_ONTIME) builder.append(", is_ontime=").append(is_ontime);
      if (arrive_class_reward_type != null) builder.append(", arrive_class_reward_type=").append(arrive_class_reward_type);
      if (school_name != null) builder.append(", school_name=").append(school_name);
      if (classmate_num != DEFAULT_CLASSMATE_NUM) builder.append(", classmate_num=").append(classmate_num);
      if (!classmate_name_list.isEmpty()) builder.append(", classmate_name_list=").append(classmate_name_list);
      return builder.replace(0, 2, "Come2ClassReward{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.reward_count = reward_count;
      builder.is_ontime = is_ontime;
      builder.arrive_class_reward_type = arrive_class_reward_type;
      builder.school_name = school_name;
      builder.classmate_num = classmate_num;
      builder.classmate_name_list = Internal.copyOf("classmate_name_list", classmate_name_list);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public enum ArriveClassRewardType implements WireEnum {
      REWARD_OTHER(0),
      REWARD_BEFORE_FIFTEEN_MINUTE(1);

      public static final ProtoAdapter<ArriveClassRewardType> ADAPTER = ProtoAdapter.newEnumAdapter(ArriveClassRewardType.class);

      private final int value;

      ArriveClassRewardType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static ArriveClassRewardType fromValue(int value) {
        switch (value) {
          case 0: return REWARD_OTHER;
          case 1: return REWARD_BEFORE_FIFTEEN_MINUTE;
          default: return null;
        }
      }
    }

    public static final class Builder extends Message.Builder<Come2ClassReward, Builder> {
      public int reward_count = DEFAULT_REWARD_COUNT;

      public boolean is_ontime = DEFAULT_IS_ONTIME;

      public ResponseMessage.Come2ClassReward.ArriveClassRewardType arrive_class_reward_type;

      public String school_name;

      public int classmate_num = DEFAULT_CLASSMATE_NUM;

      public List<String> classmate_name_list = Internal.newMutableList();

      public Builder() {
      }

      public Builder reward_count(int reward_count) {
        this.reward_count = reward_count;
        return this;
      }

      public Builder is_ontime(boolean is_ontime) {
        this.is_ontime = is_ontime;
        return this;
      }

      public Builder arrive_class_reward_type(ResponseMessage.Come2ClassReward.ArriveClassRewardType arrive_class_reward_type) {
        this.arrive_class_reward_type = arrive_class_reward_type;
        return this;
      }

      public Builder school_name(String school_name) {
        this.school_name = school_name;
        return this;
      }

      public Builder classmate_num(int classmate_num) {
        this.classmate_num = classmate_num;
        return this;
      }

      public Builder classmate_name_list(List<String> classmate_name_list) {
        Internal.checkElementsNotNull(classmate_name_list);
        this.classmate_name_list = classmate_name_list;
        return this;
      }

      @Override
      public Come2ClassReward build() {
        return new Come2ClassReward(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Come2ClassReward extends ProtoAdapter<Come2ClassReward> {
      ProtoAdapter_Come2ClassReward() {
        super(FieldEncoding.LENGTH_DELIMITED, Come2ClassReward.class);
      }

      @Override
      public int encodedSize(Come2ClassReward value) {
        return (value.reward_count != DEFAULT_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.reward_count) : 0)
            + (value.is_ontime != DEFAULT_IS_ONTIME ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_ontime) : 0)
            + (value.arrive_class_reward_type != null ? ResponseMessage.Come2ClassReward.ArriveClassRewardType.ADAPTER.encodedSizeWithTag(3, value.arrive_class_reward_type) : 0)
            + (value.school_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.school_name) : 0)
            + (value.classmate_num != DEFAULT_CLASSMATE_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.classmate_num) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.classmate_name_list)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Come2ClassReward value) throws IOException {
        if (value.reward_count != DEFAULT_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.reward_count);
        if (value.is_ontime != DEFAULT_IS_ONTIME) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_ontime);
        if (value.arrive_class_reward_type != null) ResponseMessage.Come2ClassReward.ArriveClassRewardType.ADAPTER.encodeWithTag(writer, 3, value.arrive_class_reward_type);
        if (value.school_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.school_name);
        if (value.classmate_num != DEFAULT_CLASSMATE_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.classmate_num);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.classmate_name_list);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Come2ClassReward decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.is_ontime(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: {
              try {
                builder.arrive_class_reward_type(ResponseMessage.Come2ClassReward.ArriveClassRewardType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.school_name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.classmate_num(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.classmate_name_list.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Come2ClassReward redact(Come2ClassReward value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class RewardQueryRes extends Message<RewardQueryRes, RewardQueryRes.Builder> {
    public static final ProtoAdapter<RewardQueryRes> ADAPTER = new ProtoAdapter_RewardQueryRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_USER_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int user_count;

    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$RewardUser#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<ResponseMessage.RewardUser> user_list;

    public RewardQueryRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_count = builder.user_count;
      this.user_list = Internal.immutableCopyOf("user_list", builder.user_list);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RewardQueryRes)) return false;
      RewardQueryRes o = (RewardQueryRes) other;
      return unknownFields().equals(o.unknownFields())
          && user_count == o.user_count
          && user_list.equals(o.user_list);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(user_count);
        result = result * 37 + user_list.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_count != DEFAULT_USER_COUNT) builder.append(", user_count=").append(user_count);
      if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
      return builder.replace(0, 2, "RewardQueryRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_count = user_count;
      builder.user_list = Internal.copyOf("user_list", user_list);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<RewardQueryRes, Builder> {
      public int user_count = DEFAULT_USER_COUNT;

      public List<ResponseMessage.RewardUser> user_list = Internal.newMutableList();

      public Builder() {
      }

      public Builder user_count(int user_count) {
        this.user_count = user_count;
        return this;
      }

      public Builder user_list(List<ResponseMessage.RewardUser> user_list) {
        Internal.checkElementsNotNull(user_list);
        this.user_list = user_list;
        return this;
      }

      @Override
      public RewardQueryRes build() {
        return new RewardQueryRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RewardQueryRes extends ProtoAdapter<RewardQueryRes> {
      ProtoAdapter_RewardQueryRes() {
        super(FieldEncoding.LENGTH_DELIMITED, RewardQueryRes.class);
      }

      @Override
      public int encodedSize(RewardQueryRes value) {
        return (value.user_count != DEFAULT_USER_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.user_count) : 0)
            + ResponseMessage.RewardUser.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user_list)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RewardQueryRes value) throws IOException {
        if (value.user_count != DEFAULT_USER_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.user_count);
        ResponseMessage.RewardUser.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_list);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RewardQueryRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_count(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.user_list.add(ResponseMessage.RewardUser.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RewardQueryRes redact(RewardQueryRes value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.user_list, ResponseMessage.RewardUser.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class RewardUser extends Message<RewardUser, RewardUser.Builder> {
    public static final ProtoAdapter<RewardUser> ADAPTER = new ProtoAdapter_RewardUser();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    public static final String DEFAULT_ADORNMENT_URL = "";

    public static final int DEFAULT_COUNT = 0;

    public static final int DEFAULT_RANK = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String avatar_url;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String adornment_url;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int count;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int rank;

    public RewardUser(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.nickname = builder.nickname;
      this.avatar_url = builder.avatar_url;
      this.adornment_url = builder.adornment_url;
      this.count = builder.count;
      this.rank = builder.rank;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RewardUser)) return false;
      RewardUser o = (RewardUser) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(avatar_url, o.avatar_url)
          && Internal.equals(adornment_url, o.adornment_url)
          && count == o.count
          && rank == o.rank;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
        result = result * 37 + (adornment_url != null ? adornment_url.hashCode() : 0);
        result = result * 37 + Integer.hashCode(count);
        result = result * 37 + Integer.hashCode(rank);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
      if (adornment_url != null) builder.append(", adornment_url=").append(adornment_url);
      if (count != DEFAULT_COUNT) builder.append(", count=").append(count);
      if (rank != DEFAULT_RANK) builder.append(", rank=").append(rank);
      return builder.replace(0, 2, "RewardUser{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.avatar_url = avatar_url;
      builder.adornment_url = adornment_url;
      builder.count = count;
      builder.rank = rank;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<RewardUser, Builder> {
      public String user_id;

      public String nickname;

      public String avatar_url;

      public String adornment_url;

      public int count = DEFAULT_COUNT;

      public int rank = DEFAULT_RANK;

      public Builder() {
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder avatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
        return this;
      }

      public Builder adornment_url(String adornment_url) {
        this.adornment_url = adornment_url;
        return this;
      }

      public Builder count(int count) {
        this.count = count;
        return this;
      }

      public Builder rank(int rank) {
        this.rank = rank;
        return this;
      }

      @Override
      public RewardUser build() {
        return new RewardUser(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RewardUser extends ProtoAdapter<RewardUser> {
      ProtoAdapter_RewardUser() {
        super(FieldEncoding.LENGTH_DELIMITED, RewardUser.class);
      }

      @Override
      public int encodedSize(RewardUser value) {
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
            + (value.adornment_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.adornment_url) : 0)
            + (value.count != DEFAULT_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.count) : 0)
            + (value.rank != DEFAULT_RANK ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.rank) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RewardUser value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
        if (value.adornment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.adornment_url);
        if (value.count != DEFAULT_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.count);
        if (value.rank != DEFAULT_RANK) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.rank);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public RewardUser decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.adornment_url(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.count(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.rank(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public RewardUser redact(RewardUser value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class VoteRank extends Message<VoteRank, VoteRank.Builder> {
    public static final ProtoAdapter<VoteRank> ADAPTER = new ProtoAdapter_VoteRank();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$SelfScore#ADAPTER"
    )
    public ResponseMessage.SelfScore self_score;

    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$UserRank#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<ResponseMessage.UserRank> user_list;

    public VoteRank(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.self_score = builder.self_score;
      this.user_list = Internal.immutableCopyOf("user_list", builder.user_list);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VoteRank)) return false;
      VoteRank o = (VoteRank) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(self_score, o.self_score)
          && user_list.equals(o.user_list);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (self_score != null ? self_score.hashCode() : 0);
        result = result * 37 + user_list.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (self_score != null) builder.append(", self_score=").append(self_score);
      if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
      return builder.replace(0, 2, "VoteRank{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.self_score = self_score;
      builder.user_list = Internal.copyOf("user_list", user_list);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<VoteRank, Builder> {
      public ResponseMessage.SelfScore self_score;

      public List<ResponseMessage.UserRank> user_list = Internal.newMutableList();

      public Builder() {
      }

      public Builder self_score(ResponseMessage.SelfScore self_score) {
        this.self_score = self_score;
        return this;
      }

      public Builder user_list(List<ResponseMessage.UserRank> user_list) {
        Internal.checkElementsNotNull(user_list);
        this.user_list = user_list;
        return this;
      }

      @Override
      public VoteRank build() {
        return new VoteRank(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VoteRank extends ProtoAdapter<VoteRank> {
      ProtoAdapter_VoteRank() {
        super(FieldEncoding.LENGTH_DELIMITED, VoteRank.class);
      }

      @Override
      public int encodedSize(VoteRank value) {
        return (value.self_score != null ? ResponseMessage.SelfScore.ADAPTER.encodedSizeWithTag(1, value.self_score) : 0)
            + ResponseMessage.UserRank.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user_list)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoteRank value) throws IOException {
        if (value.self_score != null) ResponseMessage.SelfScore.ADAPTER.encodeWithTag(writer, 1, value.self_score);
        ResponseMessage.UserRank.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_list);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoteRank decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.self_score(ResponseMessage.SelfScore.ADAPTER.decode(reader)); break;
            case 2: builder.user_list.add(ResponseMessage.UserRank.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public VoteRank redact(VoteRank value) {
        Builder builder = value.newBuilder();
        if (builder.self_score != null) builder.self_score = ResponseMessage.SelfScore.ADAPTER.redact(builder.self_score);
        Internal.redactElements(builder.user_list, ResponseMessage.UserRank.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class SelfScore extends Message<SelfScore, SelfScore.Builder> {
    public static final ProtoAdapter<SelfScore> ADAPTER = new ProtoAdapter_SelfScore();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    public static final int DEFAULT_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String avatar_url;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int count;

    public SelfScore(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.nickname = builder.nickname;
      this.avatar_url = builder.avatar_url;
      this.count = builder.count;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SelfScore)) return false;
      SelfScore o = (SelfScore) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(avatar_url, o.avatar_url)
          && count == o.count;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
        result = result * 37 + Integer.hashCode(count);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
      if (count != DEFAULT_COUNT) builder.append(", count=").append(count);
      return builder.replace(0, 2, "SelfScore{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.avatar_url = avatar_url;
      builder.count = count;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SelfScore, Builder> {
      public String user_id;

      public String nickname;

      public String avatar_url;

      public int count = DEFAULT_COUNT;

      public Builder() {
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder avatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
        return this;
      }

      public Builder count(int count) {
        this.count = count;
        return this;
      }

      @Override
      public SelfScore build() {
        return new SelfScore(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SelfScore extends ProtoAdapter<SelfScore> {
      ProtoAdapter_SelfScore() {
        super(FieldEncoding.LENGTH_DELIMITED, SelfScore.class);
      }

      @Override
      public int encodedSize(SelfScore value) {
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
            + (value.count != DEFAULT_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.count) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SelfScore value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
        if (value.count != DEFAULT_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SelfScore decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.count(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public SelfScore redact(SelfScore value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class UserRank extends Message<UserRank, UserRank.Builder> {
    public static final ProtoAdapter<UserRank> ADAPTER = new ProtoAdapter_UserRank();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    public static final String DEFAULT_ADORNMENT_URL = "";

    public static final int DEFAULT_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String avatar_url;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String adornment_url;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int count;

    public UserRank(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.nickname = builder.nickname;
      this.avatar_url = builder.avatar_url;
      this.adornment_url = builder.adornment_url;
      this.count = builder.count;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof UserRank)) return false;
      UserRank o = (UserRank) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(avatar_url, o.avatar_url)
          && Internal.equals(adornment_url, o.adornment_url)
          && count == o.count;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
        result = result * 37 + (adornment_url != null ? adornment_url.hashCode() : 0);
        result = result * 37 + Integer.hashCode(count);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
      if (adornment_url != null) builder.append(", adornment_url=").append(adornment_url);
      if (count != DEFAULT_COUNT) builder.append(", count=").append(count);
      return builder.replace(0, 2, "UserRank{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.avatar_url = avatar_url;
      builder.adornment_url = adornment_url;
      builder.count = count;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<UserRank, Builder> {
      public String user_id;

      public String nickname;

      public String avatar_url;

      public String adornment_url;

      public int count = DEFAULT_COUNT;

      public Builder() {
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder avatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
        return this;
      }

      public Builder adornment_url(String adornment_url) {
        this.adornment_url = adornment_url;
        return this;
      }

      public Builder count(int count) {
        this.count = count;
        return this;
      }

      @Override
      public UserRank build() {
        return new UserRank(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_UserRank extends ProtoAdapter<UserRank> {
      ProtoAdapter_UserRank() {
        super(FieldEncoding.LENGTH_DELIMITED, UserRank.class);
      }

      @Override
      public int encodedSize(UserRank value) {
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
            + (value.adornment_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.adornment_url) : 0)
            + (value.count != DEFAULT_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.count) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, UserRank value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
        if (value.adornment_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.adornment_url);
        if (value.count != DEFAULT_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.count);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public UserRank decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.adornment_url(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.count(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public UserRank redact(UserRank value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class VoteUserRank extends Message<VoteUserRank, VoteUserRank.Builder> {
    public static final ProtoAdapter<VoteUserRank> ADAPTER = new ProtoAdapter_VoteUserRank();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_AVATAR_URL = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String avatar_url;

    public VoteUserRank(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_id = builder.user_id;
      this.nickname = builder.nickname;
      this.avatar_url = builder.avatar_url;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VoteUserRank)) return false;
      VoteUserRank o = (VoteUserRank) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(avatar_url, o.avatar_url);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (avatar_url != null ? avatar_url.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (avatar_url != null) builder.append(", avatar_url=").append(avatar_url);
      return builder.replace(0, 2, "VoteUserRank{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_id = user_id;
      builder.nickname = nickname;
      builder.avatar_url = avatar_url;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<VoteUserRank, Builder> {
      public String user_id;

      public String nickname;

      public String avatar_url;

      public Builder() {
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
        return this;
      }

      public Builder avatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
        return this;
      }

      @Override
      public VoteUserRank build() {
        return new VoteUserRank(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VoteUserRank extends ProtoAdapter<VoteUserRank> {
      ProtoAdapter_VoteUserRank() {
        super(FieldEncoding.LENGTH_DELIMITED, VoteUserRank.class);
      }

      @Override
      public int encodedSize(VoteUserRank value) {
        return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname) : 0)
            + (value.avatar_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_url) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoteUserRank value) throws IOException {
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname);
        if (value.avatar_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_url);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoteUserRank decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.avatar_url(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public VoteUserRank redact(VoteUserRank value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 答题开始
   */
  public static final class VoteStartBroadcast extends Message<VoteStartBroadcast, VoteStartBroadcast.Builder> {
    public static final ProtoAdapter<VoteStartBroadcast> ADAPTER = new ProtoAdapter_VoteStartBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final int DEFAULT_TYPE = 0;

    public static final String DEFAULT_VOTE_DESCRIPTION = "";

    public static final String DEFAULT_VOTE_LABEL = "";

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int type;

    @WireField(
        tag = 4,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteOption#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<VoteOption> options_array;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String vote_description;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String vote_label;

    @WireField(
        tag = 7,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType#ADAPTER"
    )
    public VoteSceneType vote_scene_type;

    @WireField(
        tag = 8,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom#ADAPTER"
    )
    public VoteSourceFrom vote_source_from;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_continue_right;

    public VoteStartBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.teacher_id = builder.teacher_id;
      this.type = builder.type;
      this.options_array = Internal.immutableCopyOf("options_array", builder.options_array);
      this.vote_description = builder.vote_description;
      this.vote_label = builder.vote_label;
      this.vote_scene_type = builder.vote_scene_type;
      this.vote_source_from = builder.vote_source_from;
      this.belong_total_right = builder.belong_total_right;
      this.belong_continue_right = builder.belong_continue_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VoteStartBroadcast)) return false;
      VoteStartBroadcast o = (VoteStartBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(teacher_id, o.teacher_id)
          && type == o.type
          && options_array.equals(o.options_array)
          && Internal.equals(vote_description, o.vote_description)
          && Internal.equals(vote_label, o.vote_label)
          && Internal.equals(vote_scene_type, o.vote_scene_type)
          && Internal.equals(vote_source_from, o.vote_source_from)
          && belong_total_right == o.belong_total_right
          && belong_continue_right == o.belong_continue_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(type);
        result = result * 37 + options_array.hashCode();
        result = result * 37 + (vote_description != null ? vote_description.hashCode() : 0);
        result = result * 37 + (vote_label != null ? vote_label.hashCode() : 0);
        result = result * 37 + (vote_scene_type != null ? vote_scene_type.hashCode() : 0);
        result = result * 37 + (vote_source_from != null ? vote_source_from.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        result = result * 37 + Boolean.hashCode(belong_continue_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (type != DEFAULT_TYPE) builder.append(", type=").append(type);
      if (!options_array.isEmpty()) builder.append(", options_array=").append(options_array);
      if (vote_description != null) builder.append(", vote_description=").append(vote_description);
      if (vote_label != null) builder.append(", vote_label=").append(vote_label);
      if (vote_scene_type != null) builder.append(", vote_scene_type=").append(vote_scene_type);
      if (vote_source_from != null) builder.append(", vote_source_from=").append(vote_source_from);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      if (belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) builder.append(", belong_continue_right=").append(belong_continue_right);
      return builder.replace(0, 2, "VoteStartBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.teacher_id = teacher_id;
      builder.type = type;
      builder.options_array = Internal.copyOf("options_array", options_array);
      builder.vote_description = vote_description;
      builder.vote_label = vote_label;
      builder.vote_scene_type = vote_scene_type;
      builder.vote_source_from = vote_source_from;
      builder.belong_total_right = belong_total_right;
      builder.belong_continue_right = belong_continue_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<VoteStartBroadcast, Builder> {
      public String question_id;

      public String teacher_id;

      public int type = DEFAULT_TYPE;

      public List<VoteOption> options_array = Internal.newMutableList();

      public String vote_description;

      public String vote_label;

      public VoteSceneType vote_scene_type;

      public VoteSourceFrom vote_source_from;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public boolean belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder type(int type) {
        this.type = type;
        return this;
      }

      public Builder options_array(List<VoteOption> options_array) {
        Internal.checkElementsNotNull(options_array);
        this.options_array = options_array;
        return this;
      }

      public Builder vote_description(String vote_description) {
        this.vote_description = vote_description;
        return this;
      }

      public Builder vote_label(String vote_label) {
        this.vote_label = vote_label;
        return this;
      }

      public Builder vote_scene_type(VoteSceneType vote_scene_type) {
        this.vote_scene_type = vote_scene_type;
        return this;
      }

      public Builder vote_source_from(VoteSourceFrom vote_source_from) {
        this.vote_source_from = vote_source_from;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      public Builder belong_continue_right(boolean belong_continue_right) {
        this.belong_continue_right = belong_continue_right;
        return this;
      }

      @Override
      public VoteStartBroadcast build() {
        return new VoteStartBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VoteStartBroadcast extends ProtoAdapter<VoteStartBroadcast> {
      ProtoAdapter_VoteStartBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, VoteStartBroadcast.class);
      }

      @Override
      public int encodedSize(VoteStartBroadcast value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
            + (value.type != DEFAULT_TYPE ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.type) : 0)
            + VoteOption.ADAPTER.asRepeated().encodedSizeWithTag(4, value.options_array)
            + (value.vote_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.vote_description) : 0)
            + (value.vote_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.vote_label) : 0)
            + (value.vote_scene_type != null ? VoteSceneType.ADAPTER.encodedSizeWithTag(7, value.vote_scene_type) : 0)
            + (value.vote_source_from != null ? VoteSourceFrom.ADAPTER.encodedSizeWithTag(8, value.vote_source_from) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.belong_total_right) : 0)
            + (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.belong_continue_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoteStartBroadcast value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
        if (value.type != DEFAULT_TYPE) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type);
        VoteOption.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.options_array);
        if (value.vote_description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vote_description);
        if (value.vote_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vote_label);
        if (value.vote_scene_type != null) VoteSceneType.ADAPTER.encodeWithTag(writer, 7, value.vote_scene_type);
        if (value.vote_source_from != null) VoteSourceFrom.ADAPTER.encodeWithTag(writer, 8, value.vote_source_from);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.belong_total_right);
        if (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.belong_continue_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoteStartBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.type(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.options_array.add(VoteOption.ADAPTER.decode(reader)); break;
            case 5: builder.vote_description(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.vote_label(ProtoAdapter.STRING.decode(reader)); break;
            case 7: {
              try {
                builder.vote_scene_type(VoteSceneType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: {
              try {
                builder.vote_source_from(VoteSourceFrom.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 9: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public VoteStartBroadcast redact(VoteStartBroadcast value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.options_array, VoteOption.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class VoteStartNewBroadcast extends Message<VoteStartNewBroadcast, VoteStartNewBroadcast.Builder> {
    public static final ProtoAdapter<VoteStartNewBroadcast> ADAPTER = new ProtoAdapter_VoteStartNewBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_VOTE_DESCRIPTION = "";

    public static final String DEFAULT_VOTE_LABEL = "";

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
    )
    public VoteType type;

    @WireField(
        tag = 4,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteOption#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<VoteOption> options_array;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String vote_description;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String vote_label;

    @WireField(
        tag = 7,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType#ADAPTER"
    )
    public VoteSceneType vote_scene_type;

    @WireField(
        tag = 8,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom#ADAPTER"
    )
    public VoteSourceFrom vote_source_from;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_continue_right;

    @WireField(
        tag = 11,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ChannelName#ADAPTER"
    )
    public ChannelName currency_channel_name;

    public VoteStartNewBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.teacher_id = builder.teacher_id;
      this.type = builder.type;
      this.options_array = Internal.immutableCopyOf("options_array", builder.options_array);
      this.vote_description = builder.vote_description;
      this.vote_label = builder.vote_label;
      this.vote_scene_type = builder.vote_scene_type;
      this.vote_source_from = builder.vote_source_from;
      this.belong_total_right = builder.belong_total_right;
      this.belong_continue_right = builder.belong_continue_right;
      this.currency_channel_name = builder.currency_channel_name;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VoteStartNewBroadcast)) return false;
      VoteStartNewBroadcast o = (VoteStartNewBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(teacher_id, o.teacher_id)
          && Internal.equals(type, o.type)
          && options_array.equals(o.options_array)
          && Internal.equals(vote_description, o.vote_description)
          && Internal.equals(vote_label, o.vote_label)
          && Internal.equals(vote_scene_type, o.vote_scene_type)
          && Internal.equals(vote_source_from, o.vote_source_from)
          && belong_total_right == o.belong_total_right
          && belong_continue_right == o.belong_continue_right
          && Internal.equals(currency_channel_name, o.currency_channel_name);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + options_array.hashCode();
        result = result * 37 + (vote_description != null ? vote_description.hashCode() : 0);
        result = result * 37 + (vote_label != null ? vote_label.hashCode() : 0);
        result = result * 37 + (vote_scene_type != null ? vote_scene_type.hashCode() : 0);
        result = result * 37 + (vote_source_from != null ? vote_source_from.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        result = result * 37 + Boolean.hashCode(belong_continue_right);
        result = result * 37 + (currency_channel_name != null ? currency_channel_name.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (type != null) builder.append(", type=").append(type);
      if (!options_array.isEmpty()) builder.append(", options_array=").append(options_array);
      if (vote_description != null) builder.append(", vote_description=").append(vote_description);
      if (vote_label != null) builder.append(", vote_label=").append(vote_label);
      if (vote_scene_type != null) builder.append(", vote_scene_type=").append(vote_scene_type);
      if (vote_source_from != null) builder.append(", vote_source_from=").append(vote_source_from);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      if (belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) builder.append(", belong_continue_right=").append(belong_continue_right);
      if (currency_channel_name != null) builder.append(", currency_channel_name=").append(currency_channel_name);
      return builder.replace(0, 2, "VoteStartNewBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.teacher_id = teacher_id;
      builder.type = type;
      builder.options_array = Internal.copyOf("options_array", options_array);
      builder.vote_description = vote_description;
      builder.vote_label = vote_label;
      builder.vote_scene_type = vote_scene_type;
      builder.vote_source_from = vote_source_from;
      builder.belong_total_right = belong_total_right;
      builder.belong_continue_right = belong_continue_right;
      builder.currency_channel_name = currency_channel_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<VoteStartNewBroadcast, Builder> {
      public String question_id;

      public String teacher_id;

      public VoteType type;

      public List<VoteOption> options_array = Internal.newMutableList();

      public String vote_description;

      public String vote_label;

      public VoteSceneType vote_scene_type;

      public VoteSourceFrom vote_source_from;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public boolean belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;

      public ChannelName currency_channel_name;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder type(VoteType type) {
        this.type = type;
        return this;
      }

      public Builder options_array(List<VoteOption> options_array) {
        Internal.checkElementsNotNull(options_array);
        this.options_array = options_array;
        return this;
      }

      public Builder vote_description(String vote_description) {
        this.vote_description = vote_description;
        return this;
      }

      public Builder vote_label(String vote_label) {
        this.vote_label = vote_label;
        return this;
      }

      public Builder vote_scene_type(VoteSceneType vote_scene_type) {
        this.vote_scene_type = vote_scene_type;
        return this;
      }

      public Builder vote_source_from(VoteSourceFrom vote_source_from) {
        this.vote_source_from = vote_source_from;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      public Builder belong_continue_right(boolean belong_continue_right) {
        this.belong_continue_right = belong_continue_right;
        return this;
      }

      public Builder currency_channel_name(ChannelName currency_channel_name) {
        this.currency_channel_name = currency_channel_name;
        return this;
      }

      @Override
      public VoteStartNewBroadcast build() {
        return new VoteStartNewBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VoteStartNewBroadcast extends ProtoAdapter<VoteStartNewBroadcast> {
      ProtoAdapter_VoteStartNewBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, VoteStartNewBroadcast.class);
      }

      @Override
      public int encodedSize(VoteStartNewBroadcast value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
            + (value.type != null ? VoteType.ADAPTER.encodedSizeWithTag(3, value.type) : 0)
            + VoteOption.ADAPTER.asRepeated().encodedSizeWithTag(4, value.options_array)
            + (value.vote_description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.vote_description) : 0)
            + (value.vote_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.vote_label) : 0)
            + (value.vote_scene_type != null ? VoteSceneType.ADAPTER.encodedSizeWithTag(7, value.vote_scene_type) : 0)
            + (value.vote_source_from != null ? VoteSourceFrom.ADAPTER.encodedSizeWithTag(8, value.vote_source_from) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.belong_total_right) : 0)
            + (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.belong_continue_right) : 0)
            + (value.currency_channel_name != null ? ChannelName.ADAPTER.encodedSizeWithTag(11, value.currency_channel_name) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoteStartNewBroadcast value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
        if (value.type != null) VoteType.ADAPTER.encodeWithTag(writer, 3, value.type);
        VoteOption.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.options_array);
        if (value.vote_description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.vote_description);
        if (value.vote_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vote_label);
        if (value.vote_scene_type != null) VoteSceneType.ADAPTER.encodeWithTag(writer, 7, value.vote_scene_type);
        if (value.vote_source_from != null) VoteSourceFrom.ADAPTER.encodeWithTag(writer, 8, value.vote_source_from);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.belong_total_right);
        if (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.belong_continue_right);
        if (value.currency_channel_name != null) ChannelName.ADAPTER.encodeWithTag(writer, 11, value.currency_channel_name);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoteStartNewBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              try {
                builder.type(VoteType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.options_array.add(VoteOption.ADAPTER.decode(reader)); break;
            case 5: builder.vote_description(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.vote_label(ProtoAdapter.STRING.decode(reader)); break;
            case 7: {
              try {
                builder.vote_scene_type(VoteSceneType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 8: {
              try {
                builder.vote_source_from(VoteSourceFrom.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 9: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: {
              try {
                builder.currency_channel_name(ChannelName.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public VoteStartNewBroadcast redact(VoteStartNewBroadcast value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.options_array, VoteOption.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class VoteStopBroadcast extends Message<VoteStopBroadcast, VoteStopBroadcast.Builder> {
    public static final ProtoAdapter<VoteStopBroadcast> ADAPTER = new ProtoAdapter_VoteStopBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
    )
    public VoteType type;

    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType#ADAPTER"
    )
    public VoteSceneType vote_scene_type;

    @WireField(
        tag = 4,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$VoteUserRank#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<ResponseMessage.VoteUserRank> rank_list;

    public VoteStopBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.type = builder.type;
      this.vote_scene_type = builder.vote_scene_type;
      this.rank_list = Internal.immutableCopyOf("rank_list", builder.rank_list);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VoteStopBroadcast)) return false;
      VoteStopBroadcast o = (VoteStopBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(type, o.type)
          && Internal.equals(vote_scene_type, o.vote_scene_type)
          && rank_list.equals(o.rank_list);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (vote_scene_type != null ? vote_scene_type.hashCode() : 0);
        result = result * 37 + rank_list.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (type != null) builder.append(", type=").append(type);
      if (vote_scene_type != null) builder.append(", vote_scene_type=").append(vote_scene_type);
      if (!rank_list.isEmpty()) builder.append(", rank_list=").append(rank_list);
      return builder.replace(0, 2, "VoteStopBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.type = type;
      builder.vote_scene_type = vote_scene_type;
      builder.rank_list = Internal.copyOf("rank_list", rank_list);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<VoteStopBroadcast, Builder> {
      public String question_id;

      public VoteType type;

      public VoteSceneType vote_scene_type;

      public List<ResponseMessage.VoteUserRank> rank_list = Internal.newMutableList();

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder type(VoteType type) {
        this.type = type;
        return this;
      }

      public Builder vote_scene_type(VoteSceneType vote_scene_type) {
        this.vote_scene_type = vote_scene_type;
        return this;
      }

      public Builder rank_list(List<ResponseMessage.VoteUserRank> rank_list) {
        Internal.checkElementsNotNull(rank_list);
        this.rank_list = rank_list;
        return this;
      }

      @Override
      public VoteStopBroadcast build() {
        return new VoteStopBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VoteStopBroadcast extends ProtoAdapter<VoteStopBroadcast> {
      ProtoAdapter_VoteStopBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, VoteStopBroadcast.class);
      }

      @Override
      public int encodedSize(VoteStopBroadcast value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.type != null ? VoteType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
            + (value.vote_scene_type != null ? VoteSceneType.ADAPTER.encodedSizeWithTag(3, value.vote_scene_type) : 0)
            + ResponseMessage.VoteUserRank.ADAPTER.asRepeated().encodedSizeWithTag(4, value.rank_list)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoteStopBroadcast value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.type != null) VoteType.ADAPTER.encodeWithTag(writer, 2, value.type);
        if (value.vote_scene_type != null) VoteSceneType.ADAPTER.encodeWithTag(writer, 3, value.vote_scene_type);
        ResponseMessage.VoteUserRank.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.rank_list);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoteStopBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.type(VoteType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                builder.vote_scene_type(VoteSceneType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.rank_list.add(ResponseMessage.VoteUserRank.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public VoteStopBroadcast redact(VoteStopBroadcast value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.rank_list, ResponseMessage.VoteUserRank.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class VoteSubmitRes extends Message<VoteSubmitRes, VoteSubmitRes.Builder> {
    public static final ProtoAdapter<VoteSubmitRes> ADAPTER = new ProtoAdapter_VoteSubmitRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    public static final int DEFAULT_ENERGY = 0;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
    )
    public VoteType type;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int reward_count;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int pet_reward_count;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int energy;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_continue_right;

    @WireField(
        tag = 7,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType#ADAPTER"
    )
    public VoteSceneType vote_scene_type;

    public VoteSubmitRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = builder.type;
      this.reward_count = builder.reward_count;
      this.pet_reward_count = builder.pet_reward_count;
      this.energy = builder.energy;
      this.belong_total_right = builder.belong_total_right;
      this.belong_continue_right = builder.belong_continue_right;
      this.vote_scene_type = builder.vote_scene_type;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VoteSubmitRes)) return false;
      VoteSubmitRes o = (VoteSubmitRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && reward_count == o.reward_count
          && pet_reward_count == o.pet_reward_count
          && energy == o.energy
          && belong_total_right == o.belong_total_right
          && belong_continue_right == o.belong_continue_right
          && Internal.equals(vote_scene_type, o.vote_scene_type);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + Integer.hashCode(reward_count);
        result = result * 37 + Integer.hashCode(pet_reward_count);
        result = result * 37 + Integer.hashCode(energy);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        result = result * 37 + Boolean.hashCode(belong_continue_right);
        result = result * 37 + (vote_scene_type != null ? vote_scene_type.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(type);
      if (reward_count != DEFAULT_REWARD_COUNT) builder.append(", reward_count=").append(reward_count);
      if (pet_reward_count != DEFAULT_PET_REWARD_COUNT) builder.append(", pet_reward_count=").append(pet_reward_count);
      if (energy != DEFAULT_ENERGY) builder.append(", energy=").append(energy);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      if (belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) builder.append(", belong_continue_right=").append(belong_continue_right);
      if (vote_scene_type != null) builder.append(", vote_scene_type=").append(vote_scene_type);
      return builder.replace(0, 2, "VoteSubmitRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.reward_count = reward_count;
      builder.pet_reward_count = pet_reward_count;
      builder.energy = energy;
      builder.belong_total_right = belong_total_right;
      builder.belong_continue_right = belong_continue_right;
      builder.vote_scene_type = vote_scene_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<VoteSubmitRes, Builder> {
      public VoteType type;

      public int reward_count = DEFAULT_REWARD_COUNT;

      public int pet_reward_count = DEFAULT_PET_REWARD_COUNT;

      public int energy = DEFAULT_ENERGY;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public boolean belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;

      public VoteSceneType vote_scene_type;

      public Builder() {
      }

      public Builder type(VoteType type) {
        this.type = type;
        return this;
      }

      public Builder reward_count(int reward_count) {
        this.reward_count = reward_count;
        return this;
      }

      public Builder pet_reward_count(int pet_reward_count) {
        this.pet_reward_count = pet_reward_count;
        return this;
      }

      public Builder energy(int energy) {
        this.energy = energy;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      public Builder belong_continue_right(boolean belong_continue_right) {
        this.belong_continue_right = belong_continue_right;
        return this;
      }

      public Builder vote_scene_type(VoteSceneType vote_scene_type) {
        this.vote_scene_type = vote_scene_type;
        return this;
      }

      @Override
      public VoteSubmitRes build() {
        return new VoteSubmitRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VoteSubmitRes extends ProtoAdapter<VoteSubmitRes> {
      ProtoAdapter_VoteSubmitRes() {
        super(FieldEncoding.LENGTH_DELIMITED, VoteSubmitRes.class);
      }

      @Override
      public int encodedSize(VoteSubmitRes value) {
        return (value.type != null ? VoteType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
            + (value.reward_count != DEFAULT_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.reward_count) : 0)
            + (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.pet_reward_count) : 0)
            + (value.energy != DEFAULT_ENERGY ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.energy) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.belong_total_right) : 0)
            + (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.belong_continue_right) : 0)
            + (value.vote_scene_type != null ? VoteSceneType.ADAPTER.encodedSizeWithTag(7, value.vote_scene_type) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoteSubmitRes value) throws IOException {
        if (value.type != null) VoteType.ADAPTER.encodeWithTag(writer, 1, value.type);
        if (value.reward_count != DEFAULT_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.reward_count);
        if (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pet_reward_count);
        if (value.energy != DEFAULT_ENERGY) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.energy);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.belong_total_right);
        if (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.belong_continue_right);
        if (value.vote_scene_type != null) VoteSceneType.ADAPTER.encodeWithTag(writer, 7, value.vote_scene_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoteSubmitRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.type(VoteType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.pet_reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.energy(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: {
              try {
                builder.vote_scene_type(VoteSceneType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public VoteSubmitRes redact(VoteSubmitRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class LotteryBroadcast extends Message<LotteryBroadcast, LotteryBroadcast.Builder> {
    public static final ProtoAdapter<LotteryBroadcast> ADAPTER = new ProtoAdapter_LotteryBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final int DEFAULT_REWARD_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String name;

    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LotteryType#ADAPTER"
    )
    public LotteryType lottery_type;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int reward_count;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> user_list;

    public LotteryBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = builder.name;
      this.lottery_type = builder.lottery_type;
      this.reward_count = builder.reward_count;
      this.user_list = Internal.immutableCopyOf("user_list", builder.user_list);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LotteryBroadcast)) return false;
      LotteryBroadcast o = (LotteryBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(lottery_type, o.lottery_type)
          && reward_count == o.reward_count
          && user_list.equals(o.user_list);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (lottery_type != null ? lottery_type.hashCode() : 0);
        result = result * 37 + Integer.hashCode(reward_count);
        result = result * 37 + user_list.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (lottery_type != null) builder.append(", lottery_type=").append(lottery_type);
      if (reward_count != DEFAULT_REWARD_COUNT) builder.append(", reward_count=").append(reward_count);
      if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
      return builder.replace(0, 2, "LotteryBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.lottery_type = lottery_type;
      builder.reward_count = reward_count;
      builder.user_list = Internal.copyOf("user_list", user_list);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<LotteryBroadcast, Builder> {
      public String name;

      public LotteryType lottery_type;

      public int reward_count = DEFAULT_REWARD_COUNT;

      public List<String> user_list = Internal.newMutableList();

      public Builder() {
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder lottery_type(LotteryType lottery_type) {
        this.lottery_type = lottery_type;
        return this;
      }

      public Builder reward_count(int reward_count) {
        this.reward_count = reward_count;
        return this;
      }

      public Builder user_list(List<String> user_list) {
        Internal.checkElementsNotNull(user_list);
        this.user_list = user_list;
        return this;
      }

      @Override
      public LotteryBroadcast build() {
        return new LotteryBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LotteryBroadcast extends ProtoAdapter<LotteryBroadcast> {
      ProtoAdapter_LotteryBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, LotteryBroadcast.class);
      }

      @Override
      public int encodedSize(LotteryBroadcast value) {
        return (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) : 0)
            + (value.lottery_type != null ? LotteryType.ADAPTER.encodedSizeWithTag(2, value.lottery_type) : 0)
            + (value.reward_count != DEFAULT_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.reward_count) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.user_list)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, LotteryBroadcast value) throws IOException {
        if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        if (value.lottery_type != null) LotteryType.ADAPTER.encodeWithTag(writer, 2, value.lottery_type);
        if (value.reward_count != DEFAULT_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.reward_count);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.user_list);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public LotteryBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.lottery_type(LotteryType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.user_list.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public LotteryBroadcast redact(LotteryBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class SysPushCommodity extends Message<SysPushCommodity, SysPushCommodity.Builder> {
    public static final ProtoAdapter<SysPushCommodity> ADAPTER = new ProtoAdapter_SysPushCommodity();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_REWARD_IMAGE = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String reward_image;

    public SysPushCommodity(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.reward_image = builder.reward_image;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SysPushCommodity)) return false;
      SysPushCommodity o = (SysPushCommodity) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(reward_image, o.reward_image);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (reward_image != null ? reward_image.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (reward_image != null) builder.append(", reward_image=").append(reward_image);
      return builder.replace(0, 2, "SysPushCommodity{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.reward_image = reward_image;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SysPushCommodity, Builder> {
      public String reward_image;

      public Builder() {
      }

      public Builder reward_image(String reward_image) {
        this.reward_image = reward_image;
        return this;
      }

      @Override
      public SysPushCommodity build() {
        return new SysPushCommodity(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SysPushCommodity extends ProtoAdapter<SysPushCommodity> {
      ProtoAdapter_SysPushCommodity() {
        super(FieldEncoding.LENGTH_DELIMITED, SysPushCommodity.class);
      }

      @Override
      public int encodedSize(SysPushCommodity value) {
        return (value.reward_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.reward_image) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SysPushCommodity value) throws IOException {
        if (value.reward_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reward_image);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SysPushCommodity decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.reward_image(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public SysPushCommodity redact(SysPushCommodity value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class QuestionnaireBroadcast extends Message<QuestionnaireBroadcast, QuestionnaireBroadcast.Builder> {
    public static final ProtoAdapter<QuestionnaireBroadcast> ADAPTER = new ProtoAdapter_QuestionnaireBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_QUESTIONNAIRE_URL = "";

    public static final int DEFAULT_QUESTIONNAIRE_NUM = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String questionnaire_url;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int questionnaire_num;

    public QuestionnaireBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.teacher_id = builder.teacher_id;
      this.questionnaire_url = builder.questionnaire_url;
      this.questionnaire_num = builder.questionnaire_num;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuestionnaireBroadcast)) return false;
      QuestionnaireBroadcast o = (QuestionnaireBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(teacher_id, o.teacher_id)
          && Internal.equals(questionnaire_url, o.questionnaire_url)
          && questionnaire_num == o.questionnaire_num;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + (questionnaire_url != null ? questionnaire_url.hashCode() : 0);
        result = result * 37 + Integer.hashCode(questionnaire_num);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (questionnaire_url != null) builder.append(", questionnaire_url=").append(questionnaire_url);
      if (questionnaire_num != DEFAULT_QUESTIONNAIRE_NUM) builder.append(", questionnaire_num=").append(questionnaire_num);
      return builder.replace(0, 2, "QuestionnaireBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.teacher_id = teacher_id;
      builder.questionnaire_url = questionnaire_url;
      builder.questionnaire_num = questionnaire_num;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<QuestionnaireBroadcast, Builder> {
      public String teacher_id;

      public String questionnaire_url;

      public int questionnaire_num = DEFAULT_QUESTIONNAIRE_NUM;

      public Builder() {
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder questionnaire_url(String questionnaire_url) {
        this.questionnaire_url = questionnaire_url;
        return this;
      }

      public Builder questionnaire_num(int questionnaire_num) {
        this.questionnaire_num = questionnaire_num;
        return this;
      }

      @Override
      public QuestionnaireBroadcast build() {
        return new QuestionnaireBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QuestionnaireBroadcast extends ProtoAdapter<QuestionnaireBroadcast> {
      ProtoAdapter_QuestionnaireBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, QuestionnaireBroadcast.class);
      }

      @Override
      public int encodedSize(QuestionnaireBroadcast value) {
        return (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.teacher_id) : 0)
            + (value.questionnaire_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.questionnaire_url) : 0)
            + (value.questionnaire_num != DEFAULT_QUESTIONNAIRE_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.questionnaire_num) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, QuestionnaireBroadcast value) throws IOException {
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teacher_id);
        if (value.questionnaire_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.questionnaire_url);
        if (value.questionnaire_num != DEFAULT_QUESTIONNAIRE_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.questionnaire_num);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public QuestionnaireBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.questionnaire_url(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.questionnaire_num(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public QuestionnaireBroadcast redact(QuestionnaireBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class SendSpecialAwardBroadcast extends Message<SendSpecialAwardBroadcast, SendSpecialAwardBroadcast.Builder> {
    public static final ProtoAdapter<SendSpecialAwardBroadcast> ADAPTER = new ProtoAdapter_SendSpecialAwardBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_SPECIAL_AWARD_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String special_award_id;

    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SpecialAward#ADAPTER"
    )
    public SpecialAward award;

    public SendSpecialAwardBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.teacher_id = builder.teacher_id;
      this.special_award_id = builder.special_award_id;
      this.award = builder.award;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SendSpecialAwardBroadcast)) return false;
      SendSpecialAwardBroadcast o = (SendSpecialAwardBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(teacher_id, o.teacher_id)
          && Internal.equals(special_award_id, o.special_award_id)
          && Internal.equals(award, o.award);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + (special_award_id != null ? special_award_id.hashCode() : 0);
        result = result * 37 + (award != null ? award.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (special_award_id != null) builder.append(", special_award_id=").append(special_award_id);
      if (award != null) builder.append(", award=").append(award);
      return builder.replace(0, 2, "SendSpecialAwardBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.teacher_id = teacher_id;
      builder.special_award_id = special_award_id;
      builder.award = award;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SendSpecialAwardBroadcast, Builder> {
      public String teacher_id;

      public String special_award_id;

      public SpecialAward award;

      public Builder() {
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder special_award_id(String special_award_id) {
        this.special_award_id = special_award_id;
        return this;
      }

      public Builder award(SpecialAward award) {
        this.award = award;
        return this;
      }

      @Override
      public SendSpecialAwardBroadcast build() {
        return new SendSpecialAwardBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SendSpecialAwardBroadcast extends ProtoAdapter<SendSpecialAwardBroadcast> {
      ProtoAdapter_SendSpecialAwardBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, SendSpecialAwardBroadcast.class);
      }

      @Override
      public int encodedSize(SendSpecialAwardBroadcast value) {
        return (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.teacher_id) : 0)
            + (value.special_award_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.special_award_id) : 0)
            + (value.award != null ? SpecialAward.ADAPTER.encodedSizeWithTag(3, value.award) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SendSpecialAwardBroadcast value) throws IOException {
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teacher_id);
        if (value.special_award_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.special_award_id);
        if (value.award != null) SpecialAward.ADAPTER.encodeWithTag(writer, 3, value.award);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SendSpecialAwardBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.special_award_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.award(SpecialAward.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public SendSpecialAwardBroadcast redact(SendSpecialAwardBroadcast value) {
        Builder builder = value.newBuilder();
        if (builder.award != null) builder.award = SpecialAward.ADAPTER.redact(builder.award);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PublicClassPickHandsUpUserToStageP2p extends Message<PublicClassPickHandsUpUserToStageP2p, PublicClassPickHandsUpUserToStageP2p.Builder> {
    public static final ProtoAdapter<PublicClassPickHandsUpUserToStageP2p> ADAPTER = new ProtoAdapter_PublicClassPickHandsUpUserToStageP2p();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STAGE_ID = "";

    public static final long DEFAULT_CHANNEL_TEACHER_ID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String stage_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long channel_teacher_id;

    public PublicClassPickHandsUpUserToStageP2p(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.stage_id = builder.stage_id;
      this.channel_teacher_id = builder.channel_teacher_id;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PublicClassPickHandsUpUserToStageP2p)) return false;
      PublicClassPickHandsUpUserToStageP2p o = (PublicClassPickHandsUpUserToStageP2p) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(stage_id, o.stage_id)
          && channel_teacher_id == o.channel_teacher_id;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(channel_teacher_id);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (stage_id != null) builder.append(", stage_id=").append(stage_id);
      if (channel_teacher_id != DEFAULT_CHANNEL_TEACHER_ID) builder.append(", channel_teacher_id=").append(channel_teacher_id);
      return builder.replace(0, 2, "PublicClassPickHandsUpUserToStageP2p{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.stage_id = stage_id;
      builder.channel_teacher_id = channel_teacher_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PublicClassPickHandsUpUserToStageP2p, Builder> {
      public String stage_id;

      public long channel_teacher_id = DEFAULT_CHANNEL_TEACHER_ID;

      public Builder() {
      }

      public Builder stage_id(String stage_id) {
        this.stage_id = stage_id;
        return this;
      }

      public Builder channel_teacher_id(long channel_teacher_id) {
        this.channel_teacher_id = channel_teacher_id;
        return this;
      }

      @Override
      public PublicClassPickHandsUpUserToStageP2p build() {
        return new PublicClassPickHandsUpUserToStageP2p(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PublicClassPickHandsUpUserToStageP2p extends ProtoAdapter<PublicClassPickHandsUpUserToStageP2p> {
      ProtoAdapter_PublicClassPickHandsUpUserToStageP2p() {
        super(FieldEncoding.LENGTH_DELIMITED, PublicClassPickHandsUpUserToStageP2p.class);
      }

      @Override
      public int encodedSize(PublicClassPickHandsUpUserToStageP2p value) {
        return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
            + (value.channel_teacher_id != DEFAULT_CHANNEL_TEACHER_ID ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.channel_teacher_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PublicClassPickHandsUpUserToStageP2p value) throws IOException {
        if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
        if (value.channel_teacher_id != DEFAULT_CHANNEL_TEACHER_ID) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.channel_teacher_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PublicClassPickHandsUpUserToStageP2p decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.channel_teacher_id(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public PublicClassPickHandsUpUserToStageP2p redact(PublicClassPickHandsUpUserToStageP2p value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PublicClassUserStageUpBroadcast extends Message<PublicClassUserStageUpBroadcast, PublicClassUserStageUpBroadcast.Builder> {
    public static final ProtoAdapter<PublicClassUserStageUpBroadcast> ADAPTER = new ProtoAdapter_PublicClassUserStageUpBroadcast();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.User#ADAPTER"
    )
    public User user_info;

    public PublicClassUserStageUpBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.user_info = builder.user_info;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PublicClassUserStageUpBroadcast)) return false;
      PublicClassUserStageUpBroadcast o = (PublicClassUserStageUpBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(user_info, o.user_info);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (user_info != null) builder.append(", user_info=").append(user_info);
      return builder.replace(0, 2, "PublicClassUserStageUpBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.user_info = user_info;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PublicClassUserStageUpBroadcast, Builder> {
      public User user_info;

      public Builder() {
      }

      public Builder user_info(User user_info) {
        this.user_info = user_info;
        return this;
      }

      @Override
      public PublicClassUserStageUpBroadcast build() {
        return new PublicClassUserStageUpBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PublicClassUserStageUpBroadcast extends ProtoAdapter<PublicClassUserStageUpBroadcast> {
      ProtoAdapter_PublicClassUserStageUpBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, PublicClassUserStageUpBroadcast.class);
      }

      @Override
      public int encodedSize(PublicClassUserStageUpBroadcast value) {
        return (value.user_info != null ? User.ADAPTER.encodedSizeWithTag(1, value.user_info) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PublicClassUserStageUpBroadcast value) throws IOException {
        if (value.user_info != null) User.ADAPTER.encodeWithTag(writer, 1, value.user_info);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PublicClassUserStageUpBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.user_info(User.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public PublicClassUserStageUpBroadcast redact(PublicClassUserStageUpBroadcast value) {
        Builder builder = value.newBuilder();
        if (builder.user_info != null) builder.user_info = User.ADAPTER.redact(builder.user_info);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class StudentQueryOpenMouthInfoRes extends Message<StudentQueryOpenMouthInfoRes, StudentQueryOpenMouthInfoRes.Builder> {
    public static final ProtoAdapter<StudentQueryOpenMouthInfoRes> ADAPTER = new ProtoAdapter_StudentQueryOpenMouthInfoRes();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_OPEN_MOUTH_NUM = 0;

    public static final long DEFAULT_OPEN_MOUTH_TIME = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int open_mouth_num;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long open_mouth_time;

    public StudentQueryOpenMouthInfoRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.open_mouth_num = builder.open_mouth_num;
      this.open_mouth_time = builder.open_mouth_time;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StudentQueryOpenMouthInfoRes)) return false;
      StudentQueryOpenMouthInfoRes o = (StudentQueryOpenMouthInfoRes) other;
      return unknownFields().equals(o.unknownFields())
          && open_mouth_num == o.open_mouth_num
          && open_mouth_time == o.open_mouth_time;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(open_mouth_num);
        result = result * 37 + Long.hashCode(open_mouth_time);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (open_mouth_num != DEFAULT_OPEN_MOUTH_NUM) builder.append(", open_mouth_num=").append(open_mouth_num);
      if (open_mouth_time != DEFAULT_OPEN_MOUTH_TIME) builder.append(", open_mouth_time=").append(open_mouth_time);
      return builder.replace(0, 2, "StudentQueryOpenMouthInfoRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.open_mouth_num = open_mouth_num;
      builder.open_mouth_time = open_mouth_time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<StudentQueryOpenMouthInfoRes, Builder> {
      public int open_mouth_num = DEFAULT_OPEN_MOUTH_NUM;

      public long open_mouth_time = DEFAULT_OPEN_MOUTH_TIME;

      public Builder() {
      }

      public Builder open_mouth_num(int open_mouth_num) {
        this.open_mouth_num = open_mouth_num;
        return this;
      }

      public Builder open_mouth_time(long open_mouth_time) {
        this.open_mouth_time = open_mouth_time;
        return this;
      }

      @Override
      public StudentQueryOpenMouthInfoRes build() {
        return new StudentQueryOpenMouthInfoRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StudentQueryOpenMouthInfoRes extends ProtoAdapter<StudentQueryOpenMouthInfoRes> {
      ProtoAdapter_StudentQueryOpenMouthInfoRes() {
        super(FieldEncoding.LENGTH_DELIMITED, StudentQueryOpenMouthInfoRes.class);
      }

      @Override
      public int encodedSize(StudentQueryOpenMouthInfoRes value) {
        return (value.open_mouth_num != DEFAULT_OPEN_MOUTH_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.open_mouth_num) : 0)
            + (value.open_mouth_time != DEFAULT_OPEN_MOUTH_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.open_mouth_time) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StudentQueryOpenMouthInfoRes value) throws IOException {
        if (value.open_mouth_num != DEFAULT_OPEN_MOUTH_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.open_mouth_num);
        if (value.open_mouth_time != DEFAULT_OPEN_MOUTH_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.open_mouth_time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StudentQueryOpenMouthInfoRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.open_mouth_num(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.open_mouth_time(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StudentQueryOpenMouthInfoRes redact(StudentQueryOpenMouthInfoRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 课件练习
   */
  public static final class CoursewareExerciseStartBroadcast extends Message<CoursewareExerciseStartBroadcast, CoursewareExerciseStartBroadcast.Builder> {
    public static final ProtoAdapter<CoursewareExerciseStartBroadcast> ADAPTER = new ProtoAdapter_CoursewareExerciseStartBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    public static final String DEFAULT_COURSEWARE_ID = "";

    public static final String DEFAULT_COURSEWARE_URL = "";

    public static final int DEFAULT_QUESTIONS_COUNT = 0;

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final int DEFAULT_COUNTDOWN_SECONDS = 0;

    public static final long DEFAULT_COURSEWARE_EXERCISE_START_TIME = 0L;

    public static final int DEFAULT_MAX_VOICE_TIME = 0;

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String courseware_exercise_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String courseware_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String courseware_url;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int questions_count;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int page_num;

    @WireField(
        tag = 6,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<CoursewareQuestion> courseware_questions;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int countdown_seconds;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long courseware_exercise_start_time;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    public List<Integer> score_level_list;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int max_voice_time;

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_small_class_1v1;

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_continue_right;

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public CoursewareExerciseStartBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.courseware_exercise_id = builder.courseware_exercise_id;
      this.courseware_id = builder.courseware_id;
      this.courseware_url = builder.courseware_url;
      this.questions_count = builder.questions_count;
      this.page_num = builder.page_num;
      this.courseware_questions = Internal.immutableCopyOf("courseware_questions", builder.courseware_questions);
      this.countdown_seconds = builder.countdown_seconds;
      this.courseware_exercise_start_time = builder.courseware_exercise_start_time;
      this.score_level_list = Internal.immutableCopyOf("score_level_list", builder.score_level_list);
      this.max_voice_time = builder.max_voice_time;
      this.is_small_class_1v1 = builder.is_small_class_1v1;
      this.belong_continue_right = builder.belong_continue_right;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CoursewareExerciseStartBroadcast)) return false;
      CoursewareExerciseStartBroadcast o = (CoursewareExerciseStartBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
          && Internal.equals(courseware_id, o.courseware_id)
          && Internal.equals(courseware_url, o.courseware_url)
          && questions_count == o.questions_count
          && page_num == o.page_num
          && courseware_questions.equals(o.courseware_questions)
          && countdown_seconds == o.countdown_seconds
          && courseware_exercise_start_time == o.courseware_exercise_start_time
          && score_level_list.equals(o.score_level_list)
          && max_voice_time == o.max_voice_time
          && is_small_class_1v1 == o.is_small_class_1v1
          && belong_continue_right == o.belong_continue_right
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
        result = result * 37 + (courseware_id != null ? courseware_id.hashCode() : 0);
        result = result * 37 + (courseware_url != null ? courseware_url.hashCode() : 0);
        result = result * 37 + Integer.hashCode(questions_count);
        result = result * 37 + Integer.hashCode(page_num);
        result = result * 37 + courseware_questions.hashCode();
        result = result * 37 + Integer.hashCode(countdown_seconds);
        result = result * 37 + Long.hashCode(courseware_exercise_start_time);
        result = result * 37 + score_level_list.hashCode();
        result = result * 37 + Integer.hashCode(max_voice_time);
        result = result * 37 + Boolean.hashCode(is_small_class_1v1);
        result = result * 37 + Boolean.hashCode(belong_continue_right);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (courseware_exercise_id != null) builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
      if (courseware_id != null) builder.append(", courseware_id=").append(courseware_id);
      if (courseware_url != null) builder.append(", courseware_url=").append(courseware_url);
      if (questions_count != DEFAULT_QUESTIONS_COUNT) builder.append(", questions_count=").append(questions_count);
      if (page_num != DEFAULT_PAGE_NUM) builder.append(", page_num=").append(page_num);
      if (!courseware_questions.isEmpty()) builder.append(", courseware_questions=").append(courseware_questions);
      if (countdown_seconds != DEFAULT_COUNTDOWN_SECONDS) builder.append(", countdown_seconds=").append(countdown_seconds);
      if (courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME) builder.append(", courseware_exercise_start_time=").append(courseware_exercise_start_time);
      if (!score_level_list.isEmpty()) builder.append(", score_level_list=").append(score_level_list);
      if (max_voice_time != DEFAULT_MAX_VOICE_TIME) builder.append(", max_voice_time=").append(max_voice_time);
      if (is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
      if (belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) builder.append(", belong_continue_right=").append(belong_continue_right);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "CoursewareExerciseStartBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.courseware_exercise_id = courseware_exercise_id;
      builder.courseware_id = courseware_id;
      builder.courseware_url = courseware_url;
      builder.questions_count = questions_count;
      builder.page_num = page_num;
      builder.courseware_questions = Internal.copyOf("courseware_questions", courseware_questions);
      builder.countdown_seconds = countdown_seconds;
      builder.courseware_exercise_start_time = courseware_exercise_start_time;
      builder.score_level_list = Internal.copyOf("score_level_list", score_level_list);
      builder.max_voice_time = max_voice_time;
      builder.is_small_class_1v1 = is_small_class_1v1;
      builder.belong_continue_right = belong_continue_right;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareExerciseStartBroadcast, Builder> {
      public String courseware_exercise_id;

      public String courseware_id;

      public String courseware_url;

      public int questions_count = DEFAULT_QUESTIONS_COUNT;

      public int page_num = DEFAULT_PAGE_NUM;

      public List<CoursewareQuestion> courseware_questions = Internal.newMutableList();

      public int countdown_seconds = DEFAULT_COUNTDOWN_SECONDS;

      public long courseware_exercise_start_time = DEFAULT_COURSEWARE_EXERCISE_START_TIME;

      public List<Integer> score_level_list = Internal.newMutableList();

      public int max_voice_time = DEFAULT_MAX_VOICE_TIME;

      public boolean is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;

      public boolean belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder courseware_exercise_id(String courseware_exercise_id) {
        this.courseware_exercise_id = courseware_exercise_id;
        return this;
      }

      public Builder courseware_id(String courseware_id) {
        this.courseware_id = courseware_id;
        return this;
      }

      public Builder courseware_url(String courseware_url) {
        this.courseware_url = courseware_url;
        return this;
      }

      public Builder questions_count(int questions_count) {
        this.questions_count = questions_count;
        return this;
      }

      public Builder page_num(int page_num) {
        this.page_num = page_num;
        return this;
      }

      public Builder courseware_questions(List<CoursewareQuestion> courseware_questions) {
        Internal.checkElementsNotNull(courseware_questions);
        this.courseware_questions = courseware_questions;
        return this;
      }

      public Builder countdown_seconds(int countdown_seconds) {
        this.countdown_seconds = countdown_seconds;
        return this;
      }

      public Builder courseware_exercise_start_time(long courseware_exercise_start_time) {
        this.courseware_exercise_start_time = courseware_exercise_start_time;
        return this;
      }

      public Builder score_level_list(List<Integer> score_level_list) {
        Internal.checkElementsNotNull(score_level_list);
        this.score_level_list = score_level_list;
        return this;
      }

      public Builder max_voice_time(int max_voice_time) {
        this.max_voice_time = max_voice_time;
        return this;
      }

      public Builder is_small_class_1v1(boolean is_small_class_1v1) {
        this.is_small_class_1v1 = is_small_class_1v1;
        return this;
      }

      public Builder belong_continue_right(boolean belong_continue_right) {
        this.belong_continue_right = belong_continue_right;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public CoursewareExerciseStartBroadcast build() {
        return new CoursewareExerciseStartBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CoursewareExerciseStartBroadcast extends ProtoAdapter<CoursewareExerciseStartBroadcast> {
      ProtoAdapter_CoursewareExerciseStartBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, CoursewareExerciseStartBroadcast.class);
      }

      @Override
      public int encodedSize(CoursewareExerciseStartBroadcast value) {
        return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
            + (value.courseware_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.courseware_id) : 0)
            + (value.courseware_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.courseware_url) : 0)
            + (value.questions_count != DEFAULT_QUESTIONS_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.questions_count) : 0)
            + (value.page_num != DEFAULT_PAGE_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.page_num) : 0)
            + CoursewareQuestion.ADAPTER.asRepeated().encodedSizeWithTag(6, value.courseware_questions)
            + (value.countdown_seconds != DEFAULT_COUNTDOWN_SECONDS ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.countdown_seconds) : 0)
            + (value.courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.courseware_exercise_start_time) : 0)
            + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(9, value.score_level_list)
            + (value.max_voice_time != DEFAULT_MAX_VOICE_TIME ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.max_voice_time) : 0)
            + (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1 ? ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_small_class_1v1) : 0)
            + (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(12, value.belong_continue_right) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(13, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CoursewareExerciseStartBroadcast value) throws IOException {
        if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
        if (value.courseware_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.courseware_id);
        if (value.courseware_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.courseware_url);
        if (value.questions_count != DEFAULT_QUESTIONS_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.questions_count);
        if (value.page_num != DEFAULT_PAGE_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.page_num);
        CoursewareQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.courseware_questions);
        if (value.countdown_seconds != DEFAULT_COUNTDOWN_SECONDS) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.countdown_seconds);
        if (value.courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.courseware_exercise_start_time);
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 9, value.score_level_list);
        if (value.max_voice_time != DEFAULT_MAX_VOICE_TIME) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.max_voice_time);
        if (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_small_class_1v1);
        if (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.belong_continue_right);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CoursewareExerciseStartBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.courseware_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.courseware_url(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.questions_count(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.page_num(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.courseware_questions.add(CoursewareQuestion.ADAPTER.decode(reader)); break;
            case 7: builder.countdown_seconds(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.courseware_exercise_start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.score_level_list.add(ProtoAdapter.INT32.decode(reader)); break;
            case 10: builder.max_voice_time(ProtoAdapter.INT32.decode(reader)); break;
            case 11: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CoursewareExerciseStartBroadcast redact(CoursewareExerciseStartBroadcast value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.courseware_questions, CoursewareQuestion.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class CoursewareExerciseStopBroadcast extends Message<CoursewareExerciseStopBroadcast, CoursewareExerciseStopBroadcast.Builder> {
    public static final ProtoAdapter<CoursewareExerciseStopBroadcast> ADAPTER = new ProtoAdapter_CoursewareExerciseStopBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String courseware_exercise_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_small_class_1v1;

    public CoursewareExerciseStopBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.courseware_exercise_id = builder.courseware_exercise_id;
      this.is_small_class_1v1 = builder.is_small_class_1v1;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CoursewareExerciseStopBroadcast)) return false;
      CoursewareExerciseStopBroadcast o = (CoursewareExerciseStopBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
          && is_small_class_1v1 == o.is_small_class_1v1;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(is_small_class_1v1);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (courseware_exercise_id != null) builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
      if (is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
      return builder.replace(0, 2, "CoursewareExerciseStopBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.courseware_exercise_id = courseware_exercise_id;
      builder.is_small_class_1v1 = is_small_class_1v1;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareExerciseStopBroadcast, Builder> {
      public String courseware_exercise_id;

      public boolean is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;

      public Builder() {
      }

      public Builder courseware_exercise_id(String courseware_exercise_id) {
        this.courseware_exercise_id = courseware_exercise_id;
        return this;
      }

      public Builder is_small_class_1v1(boolean is_small_class_1v1) {
        this.is_small_class_1v1 = is_small_class_1v1;
        return this;
      }

      @Override
      public CoursewareExerciseStopBroadcast build() {
        return new CoursewareExerciseStopBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CoursewareExerciseStopBroadcast extends ProtoAdapter<CoursewareExerciseStopBroadcast> {
      ProtoAdapter_CoursewareExerciseStopBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, CoursewareExerciseStopBroadcast.class);
      }

      @Override
      public int encodedSize(CoursewareExerciseStopBroadcast value) {
        return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
            + (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1 ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_small_class_1v1) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CoursewareExerciseStopBroadcast value) throws IOException {
        if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
        if (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_small_class_1v1);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CoursewareExerciseStopBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CoursewareExerciseStopBroadcast redact(CoursewareExerciseStopBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class CoursewareQuestionReportRes extends Message<CoursewareQuestionReportRes, CoursewareQuestionReportRes.Builder> {
    public static final ProtoAdapter<CoursewareQuestionReportRes> ADAPTER = new ProtoAdapter_CoursewareQuestionReportRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    public static final int DEFAULT_QUESTION_INDEX = 0;

    public static final boolean DEFAULT_IS_RIGHT = false;

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    public static final int DEFAULT_ENERGY = 0;

    public static final int DEFAULT_LEVEL = 0;

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String courseware_exercise_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int question_index;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int reward_count;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int pet_reward_count;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int energy;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int level;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_small_class_1v1;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_continue_right;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public CoursewareQuestionReportRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.courseware_exercise_id = builder.courseware_exercise_id;
      this.question_index = builder.question_index;
      this.is_right = builder.is_right;
      this.reward_count = builder.reward_count;
      this.pet_reward_count = builder.pet_reward_count;
      this.energy = builder.energy;
      this.level = builder.level;
      this.is_small_class_1v1 = builder.is_small_class_1v1;
      this.belong_continue_right = builder.belong_continue_right;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CoursewareQuestionReportRes)) return false;
      CoursewareQuestionReportRes o = (CoursewareQuestionReportRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
          && question_index == o.question_index
          && is_right == o.is_right
          && reward_count == o.reward_count
          && pet_reward_count == o.pet_reward_count
          && energy == o.energy
          && level == o.level
          && is_small_class_1v1 == o.is_small_class_1v1
          && belong_continue_right == o.belong_continue_right
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(question_index);
        result = result * 37 + Boolean.hashCode(is_right);
        result = result * 37 + Integer.hashCode(reward_count);
        result = result * 37 + Integer.hashCode(pet_reward_count);
        result = result * 37 + Integer.hashCode(energy);
        result = result * 37 + Integer.hashCode(level);
        result = result * 37 + Boolean.hashCode(is_small_class_1v1);
        result = result * 37 + Boolean.hashCode(belong_continue_right);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (courseware_exercise_id != null) builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
      if (question_index != DEFAULT_QUESTION_INDEX) builder.append(", question_index=").append(question_index);
      if (is_right != DEFAULT_IS_RIGHT) builder.append(", is_right=").append(is_right);
      if (reward_count != DEFAULT_REWARD_COUNT) builder.append(", reward_count=").append(reward_count);
      if (pet_reward_count != DEFAULT_PET_REWARD_COUNT) builder.append(", pet_reward_count=").append(pet_reward_count);
      if (energy != DEFAULT_ENERGY) builder.append(", energy=").append(energy);
      if (level != DEFAULT_LEVEL) builder.append(", level=").append(level);
      if (is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
      if (belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) builder.append(", belong_continue_right=").append(belong_continue_right);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "CoursewareQuestionReportRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.courseware_exercise_id = courseware_exercise_id;
      builder.question_index = question_index;
      builder.is_right = is_right;
      builder.reward_count = reward_count;
      builder.pet_reward_count = pet_reward_count;
      builder.energy = energy;
      builder.level = level;
      builder.is_small_class_1v1 = is_small_class_1v1;
      builder.belong_continue_right = belong_continue_right;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CoursewareQuestionReportRes, Builder> {
      public String courseware_exercise_id;

      public int question_index = DEFAULT_QUESTION_INDEX;

      public boolean is_right = DEFAULT_IS_RIGHT;

      public int reward_count = DEFAULT_REWARD_COUNT;

      public int pet_reward_count = DEFAULT_PET_REWARD_COUNT;

      public int energy = DEFAULT_ENERGY;

      public int level = DEFAULT_LEVEL;

      public boolean is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;

      public boolean belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder courseware_exercise_id(String courseware_exercise_id) {
        this.courseware_exercise_id = courseware_exercise_id;
        return this;
      }

      public Builder question_index(int question_index) {
        this.question_index = question_index;
        return this;
      }

      public Builder is_right(boolean is_right) {
        this.is_right = is_right;
        return this;
      }

      public Builder reward_count(int reward_count) {
        this.reward_count = reward_count;
        return this;
      }

      public Builder pet_reward_count(int pet_reward_count) {
        this.pet_reward_count = pet_reward_count;
        return this;
      }

      public Builder energy(int energy) {
        this.energy = energy;
        return this;
      }

      public Builder level(int level) {
        this.level = level;
        return this;
      }

      public Builder is_small_class_1v1(boolean is_small_class_1v1) {
        this.is_small_class_1v1 = is_small_class_1v1;
        return this;
      }

      public Builder belong_continue_right(boolean belong_continue_right) {
        this.belong_continue_right = belong_continue_right;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public CoursewareQuestionReportRes build() {
        return new CoursewareQuestionReportRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CoursewareQuestionReportRes extends ProtoAdapter<CoursewareQuestionReportRes> {
      ProtoAdapter_CoursewareQuestionReportRes() {
        super(FieldEncoding.LENGTH_DELIMITED, CoursewareQuestionReportRes.class);
      }

      @Override
      public int encodedSize(CoursewareQuestionReportRes value) {
        return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
            + (value.question_index != DEFAULT_QUESTION_INDEX ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.question_index) : 0)
            + (value.is_right != DEFAULT_IS_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_right) : 0)
            + (value.reward_count != DEFAULT_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.reward_count) : 0)
            + (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.pet_reward_count) : 0)
            + (value.energy != DEFAULT_ENERGY ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.energy) : 0)
            + (value.level != DEFAULT_LEVEL ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.level) : 0)
            + (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1 ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_small_class_1v1) : 0)
            + (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.belong_continue_right) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CoursewareQuestionReportRes value) throws IOException {
        if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
        if (value.question_index != DEFAULT_QUESTION_INDEX) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.question_index);
        if (value.is_right != DEFAULT_IS_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_right);
        if (value.reward_count != DEFAULT_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.reward_count);
        if (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.pet_reward_count);
        if (value.energy != DEFAULT_ENERGY) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.energy);
        if (value.level != DEFAULT_LEVEL) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.level);
        if (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_small_class_1v1);
        if (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.belong_continue_right);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CoursewareQuestionReportRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.question_index(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.pet_reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.energy(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.level(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CoursewareQuestionReportRes redact(CoursewareQuestionReportRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 测验
   */
  public static final class StartExaminationBroadcast extends Message<StartExaminationBroadcast, StartExaminationBroadcast.Builder> {
    public static final ProtoAdapter<StartExaminationBroadcast> ADAPTER = new ProtoAdapter_StartExaminationBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    public static final String DEFAULT_EXAMINATION = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final long DEFAULT_EXAMINATION_START_TIME = 0L;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    public static final boolean DEFAULT_BELONG_CONTINUE_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long examination_start_time;

    @WireField(
        tag = 5,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminationType#ADAPTER"
    )
    public ExaminationType examination_type;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    public List<Integer> question_index_list;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    public List<Integer> question_type_list;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_continue_right;

    public StartExaminationBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
      this.examination = builder.examination;
      this.teacher_id = builder.teacher_id;
      this.examination_start_time = builder.examination_start_time;
      this.examination_type = builder.examination_type;
      this.question_index_list = Internal.immutableCopyOf("question_index_list", builder.question_index_list);
      this.question_type_list = Internal.immutableCopyOf("question_type_list", builder.question_type_list);
      this.belong_total_right = builder.belong_total_right;
      this.belong_continue_right = builder.belong_continue_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StartExaminationBroadcast)) return false;
      StartExaminationBroadcast o = (StartExaminationBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id)
          && Internal.equals(examination, o.examination)
          && Internal.equals(teacher_id, o.teacher_id)
          && examination_start_time == o.examination_start_time
          && Internal.equals(examination_type, o.examination_type)
          && question_index_list.equals(o.question_index_list)
          && question_type_list.equals(o.question_type_list)
          && belong_total_right == o.belong_total_right
          && belong_continue_right == o.belong_continue_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (examination_id != null ? examination_id.hashCode() : 0);
        result = result * 37 + (examination != null ? examination.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(examination_start_time);
        result = result * 37 + (examination_type != null ? examination_type.hashCode() : 0);
        result = result * 37 + question_index_list.hashCode();
        result = result * 37 + question_type_list.hashCode();
        result = result * 37 + Boolean.hashCode(belong_total_right);
        result = result * 37 + Boolean.hashCode(belong_continue_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      if (examination != null) builder.append(", examination=").append(examination);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (examination_start_time != DEFAULT_EXAMINATION_START_TIME) builder.append(", examination_start_time=").append(examination_start_time);
      if (examination_type != null) builder.append(", examination_type=").append(examination_type);
      if (!question_index_list.isEmpty()) builder.append(", question_index_list=").append(question_index_list);
      if (!question_type_list.isEmpty()) builder.append(", question_type_list=").append(question_type_list);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      if (belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) builder.append(", belong_continue_right=").append(belong_continue_right);
      return builder.replace(0, 2, "StartExaminationBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.examination = examination;
      builder.teacher_id = teacher_id;
      builder.examination_start_time = examination_start_time;
      builder.examination_type = examination_type;
      builder.question_index_list = Internal.copyOf("question_index_list", question_index_list);
      builder.question_type_list = Internal.copyOf("question_type_list", question_type_list);
      builder.belong_total_right = belong_total_right;
      builder.belong_continue_right = belong_continue_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<StartExaminationBroadcast, Builder> {
      public String examination_id;

      public String examination;

      public String teacher_id;

      public long examination_start_time = DEFAULT_EXAMINATION_START_TIME;

      public ExaminationType examination_type;

      public List<Integer> question_index_list = Internal.newMutableList();

      public List<Integer> question_type_list = Internal.newMutableList();

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public boolean belong_continue_right = DEFAULT_BELONG_CONTINUE_RIGHT;

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      public Builder examination(String examination) {
        this.examination = examination;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder examination_start_time(long examination_start_time) {
        this.examination_start_time = examination_start_time;
        return this;
      }

      public Builder examination_type(ExaminationType examination_type) {
        this.examination_type = examination_type;
        return this;
      }

      public Builder question_index_list(List<Integer> question_index_list) {
        Internal.checkElementsNotNull(question_index_list);
        this.question_index_list = question_index_list;
        return this;
      }

      public Builder question_type_list(List<Integer> question_type_list) {
        Internal.checkElementsNotNull(question_type_list);
        this.question_type_list = question_type_list;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      public Builder belong_continue_right(boolean belong_continue_right) {
        this.belong_continue_right = belong_continue_right;
        return this;
      }

      @Override
      public StartExaminationBroadcast build() {
        return new StartExaminationBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StartExaminationBroadcast extends ProtoAdapter<StartExaminationBroadcast> {
      ProtoAdapter_StartExaminationBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, StartExaminationBroadcast.class);
      }

      @Override
      public int encodedSize(StartExaminationBroadcast value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + (value.examination != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.examination) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
            + (value.examination_start_time != DEFAULT_EXAMINATION_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.examination_start_time) : 0)
            + (value.examination_type != null ? ExaminationType.ADAPTER.encodedSizeWithTag(5, value.examination_type) : 0)
            + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.question_index_list)
            + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(7, value.question_type_list)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.belong_total_right) : 0)
            + (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.belong_continue_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StartExaminationBroadcast value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        if (value.examination != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.examination);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
        if (value.examination_start_time != DEFAULT_EXAMINATION_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.examination_start_time);
        if (value.examination_type != null) ExaminationType.ADAPTER.encodeWithTag(writer, 5, value.examination_type);
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.question_index_list);
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 7, value.question_type_list);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.belong_total_right);
        if (value.belong_continue_right != DEFAULT_BELONG_CONTINUE_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.belong_continue_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StartExaminationBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.examination(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.examination_start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 5: {
              try {
                builder.examination_type(ExaminationType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.question_index_list.add(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.question_type_list.add(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.belong_continue_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StartExaminationBroadcast redact(StartExaminationBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class StopExaminationBroadcast extends Message<StopExaminationBroadcast, StopExaminationBroadcast.Builder> {
    public static final ProtoAdapter<StopExaminationBroadcast> ADAPTER = new ProtoAdapter_StopExaminationBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    public StopExaminationBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StopExaminationBroadcast)) return false;
      StopExaminationBroadcast o = (StopExaminationBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (examination_id != null ? examination_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      return builder.replace(0, 2, "StopExaminationBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<StopExaminationBroadcast, Builder> {
      public String examination_id;

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      @Override
      public StopExaminationBroadcast build() {
        return new StopExaminationBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StopExaminationBroadcast extends ProtoAdapter<StopExaminationBroadcast> {
      ProtoAdapter_StopExaminationBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, StopExaminationBroadcast.class);
      }

      @Override
      public int encodedSize(StopExaminationBroadcast value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StopExaminationBroadcast value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StopExaminationBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StopExaminationBroadcast redact(StopExaminationBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class CheckExaminationStatusRes extends Message<CheckExaminationStatusRes, CheckExaminationStatusRes.Builder> {
    public static final ProtoAdapter<CheckExaminationStatusRes> ADAPTER = new ProtoAdapter_CheckExaminationStatusRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    public CheckExaminationStatusRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckExaminationStatusRes)) return false;
      CheckExaminationStatusRes o = (CheckExaminationStatusRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (examination_id != null ? examination_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      return builder.replace(0, 2, "CheckExaminationStatusRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CheckExaminationStatusRes, Builder> {
      public String examination_id;

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      @Override
      public CheckExaminationStatusRes build() {
        return new CheckExaminationStatusRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CheckExaminationStatusRes extends ProtoAdapter<CheckExaminationStatusRes> {
      ProtoAdapter_CheckExaminationStatusRes() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckExaminationStatusRes.class);
      }

      @Override
      public int encodedSize(CheckExaminationStatusRes value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CheckExaminationStatusRes value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CheckExaminationStatusRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CheckExaminationStatusRes redact(CheckExaminationStatusRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class GetExaminationByIdRes extends Message<GetExaminationByIdRes, GetExaminationByIdRes.Builder> {
    public static final ProtoAdapter<GetExaminationByIdRes> ADAPTER = new ProtoAdapter_GetExaminationByIdRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    public static final String DEFAULT_EXAMINATION = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final long DEFAULT_EXAMINATION_START_TIME = 0L;

    public static final long DEFAULT_EXAMINATION_DURATION = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long examination_start_time;

    @WireField(
        tag = 5,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ExaminationType#ADAPTER"
    )
    public ExaminationType examination_type;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    public List<Integer> question_index_list;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REPEATED
    )
    public List<Integer> question_type_list;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long examination_duration;

    @WireField(
        tag = 9,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage$ExaminationAnswer#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<ResponseMessage.ExaminationAnswer> examination_answers;

    public GetExaminationByIdRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
      this.examination = builder.examination;
      this.teacher_id = builder.teacher_id;
      this.examination_start_time = builder.examination_start_time;
      this.examination_type = builder.examination_type;
      this.question_index_list = Internal.immutableCopyOf("question_index_list", builder.question_index_list);
      this.question_type_list = Internal.immutableCopyOf("question_type_list", builder.question_type_list);
      this.examination_duration = builder.examination_duration;
      this.examination_answers = Internal.immutableCopyOf("examination_answers", builder.examination_answers);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetExaminationByIdRes)) return false;
      GetExaminationByIdRes o = (GetExaminationByIdRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id)
          && Internal.equals(examination, o.examination)
          && Internal.equals(teacher_id, o.teacher_id)
          && examination_start_time == o.examination_start_time
          && Internal.equals(examination_type, o.examination_type)
          && question_index_list.equals(o.question_index_list)
          && question_type_list.equals(o.question_type_list)
          && examination_duration == o.examination_duration
          && examination_answers.equals(o.examination_answers);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (examination_id != null ? examination_id.hashCode() : 0);
        result = result * 37 + (examination != null ? examination.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(examination_start_time);
        result = result * 37 + (examination_type != null ? examination_type.hashCode() : 0);
        result = result * 37 + question_index_list.hashCode();
        result = result * 37 + question_type_list.hashCode();
        result = result * 37 + Long.hashCode(examination_duration);
        result = result * 37 + examination_answers.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      if (examination != null) builder.append(", examination=").append(examination);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (examination_start_time != DEFAULT_EXAMINATION_START_TIME) builder.append(", examination_start_time=").append(examination_start_time);
      if (examination_type != null) builder.append(", examination_type=").append(examination_type);
      if (!question_index_list.isEmpty()) builder.append(", question_index_list=").append(question_index_list);
      if (!question_type_list.isEmpty()) builder.append(", question_type_list=").append(question_type_list);
      if (examination_duration != DEFAULT_EXAMINATION_DURATION) builder.append(", examination_duration=").append(examination_duration);
      if (!examination_answers.isEmpty()) builder.append(", examination_answers=").append(examination_answers);
      return builder.replace(0, 2, "GetExaminationByIdRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.examination = examination;
      builder.teacher_id = teacher_id;
      builder.examination_start_time = examination_start_time;
      builder.examination_type = examination_type;
      builder.question_index_list = Internal.copyOf("question_index_list", question_index_list);
      builder.question_type_list = Internal.copyOf("question_type_list", question_type_list);
      builder.examination_duration = examination_duration;
      builder.examination_answers = Internal.copyOf("examination_answers", examination_answers);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetExaminationByIdRes, Builder> {
      public String examination_id;

      public String examination;

      public String teacher_id;

      public long examination_start_time = DEFAULT_EXAMINATION_START_TIME;

      public ExaminationType examination_type;

      public List<Integer> question_index_list = Internal.newMutableList();

      public List<Integer> question_type_list = Internal.newMutableList();

      public long examination_duration = DEFAULT_EXAMINATION_DURATION;

      public List<ResponseMessage.ExaminationAnswer> examination_answers = Internal.newMutableList();

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      public Builder examination(String examination) {
        this.examination = examination;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder examination_start_time(long examination_start_time) {
        this.examination_start_time = examination_start_time;
        return this;
      }

      public Builder examination_type(ExaminationType examination_type) {
        this.examination_type = examination_type;
        return this;
      }

      public Builder question_index_list(List<Integer> question_index_list) {
        Internal.checkElementsNotNull(question_index_list);
        this.question_index_list = question_index_list;
        return this;
      }

      public Builder question_type_list(List<Integer> question_type_list) {
        Internal.checkElementsNotNull(question_type_list);
        this.question_type_list = question_type_list;
        return this;
      }

      public Builder examination_duration(long examination_duration) {
        this.examination_duration = examination_duration;
        return this;
      }

      public Builder examination_answers(List<ResponseMessage.ExaminationAnswer> examination_answers) {
        Internal.checkElementsNotNull(examination_answers);
        this.examination_answers = examination_answers;
        return this;
      }

      @Override
      public GetExaminationByIdRes build() {
        return new GetExaminationByIdRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetExaminationByIdRes extends ProtoAdapter<GetExaminationByIdRes> {
      ProtoAdapter_GetExaminationByIdRes() {
        super(FieldEncoding.LENGTH_DELIMITED, GetExaminationByIdRes.class);
      }

      @Override
      public int encodedSize(GetExaminationByIdRes value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + (value.examination != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.examination) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
            + (value.examination_start_time != DEFAULT_EXAMINATION_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.examination_start_time) : 0)
            + (value.examination_type != null ? ExaminationType.ADAPTER.encodedSizeWithTag(5, value.examination_type) : 0)
            + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(6, value.question_index_list)
            + ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(7, value.question_type_list)
            + (value.examination_duration != DEFAULT_EXAMINATION_DURATION ? ProtoAdapter.INT64.encodedSizeWithTag(8, value.examination_duration) : 0)
            + ResponseMessage.ExaminationAnswer.ADAPTER.asRepeated().encodedSizeWithTag(9, value.examination_answers)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetExaminationByIdRes value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        if (value.examination != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.examination);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
        if (value.examination_start_time != DEFAULT_EXAMINATION_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.examination_start_time);
        if (value.examination_type != null) ExaminationType.ADAPTER.encodeWithTag(writer, 5, value.examination_type);
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 6, value.question_index_list);
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 7, value.question_type_list);
        if (value.examination_duration != DEFAULT_EXAMINATION_DURATION) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.examination_duration);
        ResponseMessage.ExaminationAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.examination_answers);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GetExaminationByIdRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.examination(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.examination_start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 5: {
              try {
                builder.examination_type(ExaminationType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: builder.question_index_list.add(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.question_type_list.add(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.examination_duration(ProtoAdapter.INT64.decode(reader)); break;
            case 9: builder.examination_answers.add(ResponseMessage.ExaminationAnswer.ADAPTER.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public GetExaminationByIdRes redact(GetExaminationByIdRes value) {
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.examination_answers, ResponseMessage.ExaminationAnswer.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ExaminationAnswer extends Message<ExaminationAnswer, ExaminationAnswer.Builder> {
    public static final ProtoAdapter<ExaminationAnswer> ADAPTER = new ProtoAdapter_ExaminationAnswer();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_QUESTION_INDEX = 0;

    public static final boolean DEFAULT_IS_RIGHT = false;

    public static final String DEFAULT_EXAMINATION_ANSWER = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int question_index;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> examination_options;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_answer;

    public ExaminationAnswer(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_index = builder.question_index;
      this.examination_options = Internal.immutableCopyOf("examination_options", builder.examination_options);
      this.is_right = builder.is_right;
      this.examination_answer = builder.examination_answer;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ExaminationAnswer)) return false;
      ExaminationAnswer o = (ExaminationAnswer) other;
      return unknownFields().equals(o.unknownFields())
          && question_index == o.question_index
          && examination_options.equals(o.examination_options)
          && is_right == o.is_right
          && Internal.equals(examination_answer, o.examination_answer);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(question_index);
        result = result * 37 + examination_options.hashCode();
        result = result * 37 + Boolean.hashCode(is_right);
        result = result * 37 + (examination_answer != null ? examination_answer.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_index != DEFAULT_QUESTION_INDEX) builder.append(", question_index=").append(question_index);
      if (!examination_options.isEmpty()) builder.append(", examination_options=").append(examination_options);
      if (is_right != DEFAULT_IS_RIGHT) builder.append(", is_right=").append(is_right);
      if (examination_answer != null) builder.append(", examination_answer=").append(examination_answer);
      return builder.replace(0, 2, "ExaminationAnswer{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_index = question_index;
      builder.examination_options = Internal.copyOf("examination_options", examination_options);
      builder.is_right = is_right;
      builder.examination_answer = examination_answer;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ExaminationAnswer, Builder> {
      public int question_index = DEFAULT_QUESTION_INDEX;

      public List<String> examination_options = Internal.newMutableList();

      public boolean is_right = DEFAULT_IS_RIGHT;

      public String examination_answer;

      public Builder() {
      }

      public Builder question_index(int question_index) {
        this.question_index = question_index;
        return this;
      }

      public Builder examination_options(List<String> examination_options) {
        Internal.checkElementsNotNull(examination_options);
        this.examination_options = examination_options;
        return this;
      }

      public Builder is_right(boolean is_right) {
        this.is_right = is_right;
        return this;
      }

      public Builder examination_answer(String examination_answer) {
        this.examination_answer = examination_answer;
        return this;
      }

      @Override
      public ExaminationAnswer build() {
        return new ExaminationAnswer(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ExaminationAnswer extends ProtoAdapter<ExaminationAnswer> {
      ProtoAdapter_ExaminationAnswer() {
        super(FieldEncoding.LENGTH_DELIMITED, ExaminationAnswer.class);
      }

      @Override
      public int encodedSize(ExaminationAnswer value) {
        return (value.question_index != DEFAULT_QUESTION_INDEX ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.question_index) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.examination_options)
            + (value.is_right != DEFAULT_IS_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_right) : 0)
            + (value.examination_answer != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.examination_answer) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ExaminationAnswer value) throws IOException {
        if (value.question_index != DEFAULT_QUESTION_INDEX) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.question_index);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.examination_options);
        if (value.is_right != DEFAULT_IS_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_right);
        if (value.examination_answer != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.examination_answer);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ExaminationAnswer decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_index(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.examination_options.add(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.examination_answer(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ExaminationAnswer redact(ExaminationAnswer value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ReportExaminationResultRes extends Message<ReportExaminationResultRes, ReportExaminationResultRes.Builder> {
    public static final ProtoAdapter<ReportExaminationResultRes> ADAPTER = new ProtoAdapter_ReportExaminationResultRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    public static final int DEFAULT_QUESTION_INDEX = 0;

    public static final boolean DEFAULT_IS_RIGHT = false;

    public static final int DEFAULT_REWARD_COUNT = 0;

    public static final int DEFAULT_PET_REWARD_COUNT = 0;

    public static final int DEFAULT_ENERGY = 0;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int question_index;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int reward_count;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int pet_reward_count;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int energy;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public ReportExaminationResultRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
      this.question_index = builder.question_index;
      this.is_right = builder.is_right;
      this.reward_count = builder.reward_count;
      this.pet_reward_count = builder.pet_reward_count;
      this.energy = builder.energy;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReportExaminationResultRes)) return false;
      ReportExaminationResultRes o = (ReportExaminationResultRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id)
          && question_index == o.question_index
          && is_right == o.is_right
          && reward_count == o.reward_count
          && pet_reward_count == o.pet_reward_count
          && energy == o.energy
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (examination_id != null ? examination_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(question_index);
        result = result * 37 + Boolean.hashCode(is_right);
        result = result * 37 + Integer.hashCode(reward_count);
        result = result * 37 + Integer.hashCode(pet_reward_count);
        result = result * 37 + Integer.hashCode(energy);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      if (question_index != DEFAULT_QUESTION_INDEX) builder.append(", question_index=").append(question_index);
      if (is_right != DEFAULT_IS_RIGHT) builder.append(", is_right=").append(is_right);
      if (reward_count != DEFAULT_REWARD_COUNT) builder.append(", reward_count=").append(reward_count);
      if (pet_reward_count != DEFAULT_PET_REWARD_COUNT) builder.append(", pet_reward_count=").append(pet_reward_count);
      if (energy != DEFAULT_ENERGY) builder.append(", energy=").append(energy);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "ReportExaminationResultRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.question_index = question_index;
      builder.is_right = is_right;
      builder.reward_count = reward_count;
      builder.pet_reward_count = pet_reward_count;
      builder.energy = energy;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ReportExaminationResultRes, Builder> {
      public String examination_id;

      public int question_index = DEFAULT_QUESTION_INDEX;

      public boolean is_right = DEFAULT_IS_RIGHT;

      public int reward_count = DEFAULT_REWARD_COUNT;

      public int pet_reward_count = DEFAULT_PET_REWARD_COUNT;

      public int energy = DEFAULT_ENERGY;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      public Builder question_index(int question_index) {
        this.question_index = question_index;
        return this;
      }

      public Builder is_right(boolean is_right) {
        this.is_right = is_right;
        return this;
      }

      public Builder reward_count(int reward_count) {
        this.reward_count = reward_count;
        return this;
      }

      public Builder pet_reward_count(int pet_reward_count) {
        this.pet_reward_count = pet_reward_count;
        return this;
      }

      public Builder energy(int energy) {
        this.energy = energy;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public ReportExaminationResultRes build() {
        return new ReportExaminationResultRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReportExaminationResultRes extends ProtoAdapter<ReportExaminationResultRes> {
      ProtoAdapter_ReportExaminationResultRes() {
        super(FieldEncoding.LENGTH_DELIMITED, ReportExaminationResultRes.class);
      }

      @Override
      public int encodedSize(ReportExaminationResultRes value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + (value.question_index != DEFAULT_QUESTION_INDEX ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.question_index) : 0)
            + (value.is_right != DEFAULT_IS_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_right) : 0)
            + (value.reward_count != DEFAULT_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.reward_count) : 0)
            + (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.pet_reward_count) : 0)
            + (value.energy != DEFAULT_ENERGY ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.energy) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReportExaminationResultRes value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        if (value.question_index != DEFAULT_QUESTION_INDEX) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.question_index);
        if (value.is_right != DEFAULT_IS_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_right);
        if (value.reward_count != DEFAULT_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.reward_count);
        if (value.pet_reward_count != DEFAULT_PET_REWARD_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.pet_reward_count);
        if (value.energy != DEFAULT_ENERGY) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.energy);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReportExaminationResultRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.question_index(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 5: builder.pet_reward_count(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.energy(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ReportExaminationResultRes redact(ReportExaminationResultRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class StudentCompleteExaminationRes extends Message<StudentCompleteExaminationRes, StudentCompleteExaminationRes.Builder> {
    public static final ProtoAdapter<StudentCompleteExaminationRes> ADAPTER = new ProtoAdapter_StudentCompleteExaminationRes();

    private static final long serialVersionUID = 0L;

    public static final long DEFAULT_EXAMINATION_DURATION = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long examination_duration;

    public StudentCompleteExaminationRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_duration = builder.examination_duration;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StudentCompleteExaminationRes)) return false;
      StudentCompleteExaminationRes o = (StudentCompleteExaminationRes) other;
      return unknownFields().equals(o.unknownFields())
          && examination_duration == o.examination_duration;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Long.hashCode(examination_duration);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_duration != DEFAULT_EXAMINATION_DURATION) builder.append(", examination_duration=").append(examination_duration);
      return builder.replace(0, 2, "StudentCompleteExaminationRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_duration = examination_duration;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<StudentCompleteExaminationRes, Builder> {
      public long examination_duration = DEFAULT_EXAMINATION_DURATION;

      public Builder() {
      }

      public Builder examination_duration(long examination_duration) {
        this.examination_duration = examination_duration;
        return this;
      }

      @Override
      public StudentCompleteExaminationRes build() {
        return new StudentCompleteExaminationRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StudentCompleteExaminationRes extends ProtoAdapter<StudentCompleteExaminationRes> {
      ProtoAdapter_StudentCompleteExaminationRes() {
        super(FieldEncoding.LENGTH_DELIMITED, StudentCompleteExaminationRes.class);
      }

      @Override
      public int encodedSize(StudentCompleteExaminationRes value) {
        return (value.examination_duration != DEFAULT_EXAMINATION_DURATION ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.examination_duration) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StudentCompleteExaminationRes value) throws IOException {
        if (value.examination_duration != DEFAULT_EXAMINATION_DURATION) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.examination_duration);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StudentCompleteExaminationRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_duration(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StudentCompleteExaminationRes redact(StudentCompleteExaminationRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 朗读
   */
  public static final class ReadSentenceStartBroadcast extends Message<ReadSentenceStartBroadcast, ReadSentenceStartBroadcast.Builder> {
    public static final ProtoAdapter<ReadSentenceStartBroadcast> ADAPTER = new ProtoAdapter_ReadSentenceStartBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_TEXT = "";

    public static final long DEFAULT_MAX_RECORD_TIME = 0L;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String text;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long max_record_time;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public ReadSentenceStartBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.teacher_id = builder.teacher_id;
      this.text = builder.text;
      this.max_record_time = builder.max_record_time;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReadSentenceStartBroadcast)) return false;
      ReadSentenceStartBroadcast o = (ReadSentenceStartBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(teacher_id, o.teacher_id)
          && Internal.equals(text, o.text)
          && max_record_time == o.max_record_time
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + (text != null ? text.hashCode() : 0);
        result = result * 37 + Long.hashCode(max_record_time);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (text != null) builder.append(", text=").append(text);
      if (max_record_time != DEFAULT_MAX_RECORD_TIME) builder.append(", max_record_time=").append(max_record_time);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "ReadSentenceStartBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.teacher_id = teacher_id;
      builder.text = text;
      builder.max_record_time = max_record_time;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ReadSentenceStartBroadcast, Builder> {
      public String question_id;

      public String teacher_id;

      public String text;

      public long max_record_time = DEFAULT_MAX_RECORD_TIME;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder text(String text) {
        this.text = text;
        return this;
      }

      public Builder max_record_time(long max_record_time) {
        this.max_record_time = max_record_time;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public ReadSentenceStartBroadcast build() {
        return new ReadSentenceStartBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReadSentenceStartBroadcast extends ProtoAdapter<ReadSentenceStartBroadcast> {
      ProtoAdapter_ReadSentenceStartBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, ReadSentenceStartBroadcast.class);
      }

      @Override
      public int encodedSize(ReadSentenceStartBroadcast value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
            + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) : 0)
            + (value.max_record_time != DEFAULT_MAX_RECORD_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.max_record_time) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReadSentenceStartBroadcast value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
        if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
        if (value.max_record_time != DEFAULT_MAX_RECORD_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.max_record_time);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReadSentenceStartBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.max_record_time(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ReadSentenceStartBroadcast redact(ReadSentenceStartBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class ReadSentenceSubmitRes extends Message<ReadSentenceSubmitRes, ReadSentenceSubmitRes.Builder> {
    public static final ProtoAdapter<ReadSentenceSubmitRes> ADAPTER = new ProtoAdapter_ReadSentenceSubmitRes();

    private static final long serialVersionUID = 0L;

    public static final boolean DEFAULT_IS_RIGHT = false;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public ReadSentenceSubmitRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.is_right = builder.is_right;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReadSentenceSubmitRes)) return false;
      ReadSentenceSubmitRes o = (ReadSentenceSubmitRes) other;
      return unknownFields().equals(o.unknownFields())
          && is_right == o.is_right
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Boolean.hashCode(is_right);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (is_right != DEFAULT_IS_RIGHT) builder.append(", is_right=").append(is_right);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "ReadSentenceSubmitRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.is_right = is_right;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ReadSentenceSubmitRes, Builder> {
      public boolean is_right = DEFAULT_IS_RIGHT;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder is_right(boolean is_right) {
        this.is_right = is_right;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public ReadSentenceSubmitRes build() {
        return new ReadSentenceSubmitRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReadSentenceSubmitRes extends ProtoAdapter<ReadSentenceSubmitRes> {
      ProtoAdapter_ReadSentenceSubmitRes() {
        super(FieldEncoding.LENGTH_DELIMITED, ReadSentenceSubmitRes.class);
      }

      @Override
      public int encodedSize(ReadSentenceSubmitRes value) {
        return (value.is_right != DEFAULT_IS_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_right) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReadSentenceSubmitRes value) throws IOException {
        if (value.is_right != DEFAULT_IS_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_right);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReadSentenceSubmitRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ReadSentenceSubmitRes redact(ReadSentenceSubmitRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 开口说
   */
  public static final class SubjectivePhoneticStartBroadcast extends Message<SubjectivePhoneticStartBroadcast, SubjectivePhoneticStartBroadcast.Builder> {
    public static final ProtoAdapter<SubjectivePhoneticStartBroadcast> ADAPTER = new ProtoAdapter_SubjectivePhoneticStartBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final long DEFAULT_START_TIME = 0L;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long start_time;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public SubjectivePhoneticStartBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.teacher_id = builder.teacher_id;
      this.start_time = builder.start_time;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SubjectivePhoneticStartBroadcast)) return false;
      SubjectivePhoneticStartBroadcast o = (SubjectivePhoneticStartBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(teacher_id, o.teacher_id)
          && start_time == o.start_time
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(start_time);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (start_time != DEFAULT_START_TIME) builder.append(", start_time=").append(start_time);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "SubjectivePhoneticStartBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.teacher_id = teacher_id;
      builder.start_time = start_time;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SubjectivePhoneticStartBroadcast, Builder> {
      public String question_id;

      public String teacher_id;

      public long start_time = DEFAULT_START_TIME;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder start_time(long start_time) {
        this.start_time = start_time;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public SubjectivePhoneticStartBroadcast build() {
        return new SubjectivePhoneticStartBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SubjectivePhoneticStartBroadcast extends ProtoAdapter<SubjectivePhoneticStartBroadcast> {
      ProtoAdapter_SubjectivePhoneticStartBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, SubjectivePhoneticStartBroadcast.class);
      }

      @Override
      public int encodedSize(SubjectivePhoneticStartBroadcast value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
            + (value.start_time != DEFAULT_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_time) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SubjectivePhoneticStartBroadcast value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
        if (value.start_time != DEFAULT_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SubjectivePhoneticStartBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public SubjectivePhoneticStartBroadcast redact(SubjectivePhoneticStartBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class SubjectivePhoneticStopBroadcast extends Message<SubjectivePhoneticStopBroadcast, SubjectivePhoneticStopBroadcast.Builder> {
    public static final ProtoAdapter<SubjectivePhoneticStopBroadcast> ADAPTER = new ProtoAdapter_SubjectivePhoneticStopBroadcast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final long DEFAULT_START_TIME = 0L;

    public static final long DEFAULT_STOP_TIME = 0L;

    public static final int DEFAULT_MAX_DELAY_REPORT_MS = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long start_time;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long stop_time;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int max_delay_report_ms;

    public SubjectivePhoneticStopBroadcast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.teacher_id = builder.teacher_id;
      this.start_time = builder.start_time;
      this.stop_time = builder.stop_time;
      this.max_delay_report_ms = builder.max_delay_report_ms;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SubjectivePhoneticStopBroadcast)) return false;
      SubjectivePhoneticStopBroadcast o = (SubjectivePhoneticStopBroadcast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(teacher_id, o.teacher_id)
          && start_time == o.start_time
          && stop_time == o.stop_time
          && max_delay_report_ms == o.max_delay_report_ms;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(start_time);
        result = result * 37 + Long.hashCode(stop_time);
        result = result * 37 + Integer.hashCode(max_delay_report_ms);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (start_time != DEFAULT_START_TIME) builder.append(", start_time=").append(start_time);
      if (stop_time != DEFAULT_STOP_TIME) builder.append(", stop_time=").append(stop_time);
      if (max_delay_report_ms != DEFAULT_MAX_DELAY_REPORT_MS) builder.append(", max_delay_report_ms=").append(max_delay_report_ms);
      return builder.replace(0, 2, "SubjectivePhoneticStopBroadcast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.teacher_id = teacher_id;
      builder.start_time = start_time;
      builder.stop_time = stop_time;
      builder.max_delay_report_ms = max_delay_report_ms;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SubjectivePhoneticStopBroadcast, Builder> {
      public String question_id;

      public String teacher_id;

      public long start_time = DEFAULT_START_TIME;

      public long stop_time = DEFAULT_STOP_TIME;

      public int max_delay_report_ms = DEFAULT_MAX_DELAY_REPORT_MS;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder start_time(long start_time) {
        this.start_time = start_time;
        return this;
      }

      public Builder stop_time(long stop_time) {
        this.stop_time = stop_time;
        return this;
      }

      public Builder max_delay_report_ms(int max_delay_report_ms) {
        this.max_delay_report_ms = max_delay_report_ms;
        return this;
      }

      @Override
      public SubjectivePhoneticStopBroadcast build() {
        return new SubjectivePhoneticStopBroadcast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SubjectivePhoneticStopBroadcast extends ProtoAdapter<SubjectivePhoneticStopBroadcast> {
      ProtoAdapter_SubjectivePhoneticStopBroadcast() {
        super(FieldEncoding.LENGTH_DELIMITED, SubjectivePhoneticStopBroadcast.class);
      }

      @Override
      public int encodedSize(SubjectivePhoneticStopBroadcast value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
            + (value.start_time != DEFAULT_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_time) : 0)
            + (value.stop_time != DEFAULT_STOP_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.stop_time) : 0)
            + (value.max_delay_report_ms != DEFAULT_MAX_DELAY_REPORT_MS ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.max_delay_report_ms) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SubjectivePhoneticStopBroadcast value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
        if (value.start_time != DEFAULT_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_time);
        if (value.stop_time != DEFAULT_STOP_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.stop_time);
        if (value.max_delay_report_ms != DEFAULT_MAX_DELAY_REPORT_MS) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.max_delay_report_ms);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SubjectivePhoneticStopBroadcast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.stop_time(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.max_delay_report_ms(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public SubjectivePhoneticStopBroadcast redact(SubjectivePhoneticStopBroadcast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class SubjectivePhoneticSubmitRes extends Message<SubjectivePhoneticSubmitRes, SubjectivePhoneticSubmitRes.Builder> {
    public static final ProtoAdapter<SubjectivePhoneticSubmitRes> ADAPTER = new ProtoAdapter_SubjectivePhoneticSubmitRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final long DEFAULT_RECORD_TIME = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long record_time;

    public SubjectivePhoneticSubmitRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.record_time = builder.record_time;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SubjectivePhoneticSubmitRes)) return false;
      SubjectivePhoneticSubmitRes o = (SubjectivePhoneticSubmitRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && record_time == o.record_time;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(record_time);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (record_time != DEFAULT_RECORD_TIME) builder.append(", record_time=").append(record_time);
      return builder.replace(0, 2, "SubjectivePhoneticSubmitRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.record_time = record_time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SubjectivePhoneticSubmitRes, Builder> {
      public String question_id;

      public long record_time = DEFAULT_RECORD_TIME;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder record_time(long record_time) {
        this.record_time = record_time;
        return this;
      }

      @Override
      public SubjectivePhoneticSubmitRes build() {
        return new SubjectivePhoneticSubmitRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SubjectivePhoneticSubmitRes extends ProtoAdapter<SubjectivePhoneticSubmitRes> {
      ProtoAdapter_SubjectivePhoneticSubmitRes() {
        super(FieldEncoding.LENGTH_DELIMITED, SubjectivePhoneticSubmitRes.class);
      }

      @Override
      public int encodedSize(SubjectivePhoneticSubmitRes value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.record_time != DEFAULT_RECORD_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.record_time) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SubjectivePhoneticSubmitRes value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.record_time != DEFAULT_RECORD_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.record_time);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SubjectivePhoneticSubmitRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.record_time(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public SubjectivePhoneticSubmitRes redact(SubjectivePhoneticSubmitRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 虚拟实验
   */
  public static final class PushLiveNobookExperimentationBroadCast extends Message<PushLiveNobookExperimentationBroadCast, PushLiveNobookExperimentationBroadCast.Builder> {
    public static final ProtoAdapter<PushLiveNobookExperimentationBroadCast> ADAPTER = new ProtoAdapter_PushLiveNobookExperimentationBroadCast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXPERIMENTATION_ID = "";

    public static final String DEFAULT_EXPERIMENTATION_NAME = "";

    public static final String DEFAULT_EXPERIMENTATION_IMG = "";

    public static final String DEFAULT_EXPERIMENTATION_ADDR = "";

    public static final long DEFAULT_START_TIME = 0L;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_name;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_img;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_addr;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long start_time;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public PushLiveNobookExperimentationBroadCast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.experimentation_id = builder.experimentation_id;
      this.experimentation_name = builder.experimentation_name;
      this.experimentation_img = builder.experimentation_img;
      this.experimentation_addr = builder.experimentation_addr;
      this.start_time = builder.start_time;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PushLiveNobookExperimentationBroadCast)) return false;
      PushLiveNobookExperimentationBroadCast o = (PushLiveNobookExperimentationBroadCast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(experimentation_id, o.experimentation_id)
          && Internal.equals(experimentation_name, o.experimentation_name)
          && Internal.equals(experimentation_img, o.experimentation_img)
          && Internal.equals(experimentation_addr, o.experimentation_addr)
          && start_time == o.start_time
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (experimentation_id != null ? experimentation_id.hashCode() : 0);
        result = result * 37 + (experimentation_name != null ? experimentation_name.hashCode() : 0);
        result = result * 37 + (experimentation_img != null ? experimentation_img.hashCode() : 0);
        result = result * 37 + (experimentation_addr != null ? experimentation_addr.hashCode() : 0);
        result = result * 37 + Long.hashCode(start_time);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (experimentation_id != null) builder.append(", experimentation_id=").append(experimentation_id);
      if (experimentation_name != null) builder.append(", experimentation_name=").append(experimentation_name);
      if (experimentation_img != null) builder.append(", experimentation_img=").append(experimentation_img);
      if (experimentation_addr != null) builder.append(", experimentation_addr=").append(experimentation_addr);
      if (start_time != DEFAULT_START_TIME) builder.append(", start_time=").append(start_time);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "PushLiveNobookExperimentationBroadCast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.experimentation_id = experimentation_id;
      builder.experimentation_name = experimentation_name;
      builder.experimentation_img = experimentation_img;
      builder.experimentation_addr = experimentation_addr;
      builder.start_time = start_time;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PushLiveNobookExperimentationBroadCast, Builder> {
      public String experimentation_id;

      public String experimentation_name;

      public String experimentation_img;

      public String experimentation_addr;

      public long start_time = DEFAULT_START_TIME;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder experimentation_id(String experimentation_id) {
        this.experimentation_id = experimentation_id;
        return this;
      }

      public Builder experimentation_name(String experimentation_name) {
        this.experimentation_name = experimentation_name;
        return this;
      }

      public Builder experimentation_img(String experimentation_img) {
        this.experimentation_img = experimentation_img;
        return this;
      }

      public Builder experimentation_addr(String experimentation_addr) {
        this.experimentation_addr = experimentation_addr;
        return this;
      }

      public Builder start_time(long start_time) {
        this.start_time = start_time;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public PushLiveNobookExperimentationBroadCast build() {
        return new PushLiveNobookExperimentationBroadCast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PushLiveNobookExperimentationBroadCast extends ProtoAdapter<PushLiveNobookExperimentationBroadCast> {
      ProtoAdapter_PushLiveNobookExperimentationBroadCast() {
        super(FieldEncoding.LENGTH_DELIMITED, PushLiveNobookExperimentationBroadCast.class);
      }

      @Override
      public int encodedSize(PushLiveNobookExperimentationBroadCast value) {
        return (value.experimentation_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experimentation_id) : 0)
            + (value.experimentation_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.experimentation_name) : 0)
            + (value.experimentation_img != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.experimentation_img) : 0)
            + (value.experimentation_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.experimentation_addr) : 0)
            + (value.start_time != DEFAULT_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.start_time) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PushLiveNobookExperimentationBroadCast value) throws IOException {
        if (value.experimentation_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experimentation_id);
        if (value.experimentation_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.experimentation_name);
        if (value.experimentation_img != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.experimentation_img);
        if (value.experimentation_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.experimentation_addr);
        if (value.start_time != DEFAULT_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.start_time);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public PushLiveNobookExperimentationBroadCast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.experimentation_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.experimentation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.experimentation_img(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.experimentation_addr(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 6: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public PushLiveNobookExperimentationBroadCast redact(PushLiveNobookExperimentationBroadCast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class StopLiveNobookExperimentationBroadCast extends Message<StopLiveNobookExperimentationBroadCast, StopLiveNobookExperimentationBroadCast.Builder> {
    public static final ProtoAdapter<StopLiveNobookExperimentationBroadCast> ADAPTER = new ProtoAdapter_StopLiveNobookExperimentationBroadCast();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXPERIMENTATION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_id;

    public StopLiveNobookExperimentationBroadCast(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.experimentation_id = builder.experimentation_id;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StopLiveNobookExperimentationBroadCast)) return false;
      StopLiveNobookExperimentationBroadCast o = (StopLiveNobookExperimentationBroadCast) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(experimentation_id, o.experimentation_id);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (experimentation_id != null ? experimentation_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (experimentation_id != null) builder.append(", experimentation_id=").append(experimentation_id);
      return builder.replace(0, 2, "StopLiveNobookExperimentationBroadCast{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.experimentation_id = experimentation_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<StopLiveNobookExperimentationBroadCast, Builder> {
      public String experimentation_id;

      public Builder() {
      }

      public Builder experimentation_id(String experimentation_id) {
        this.experimentation_id = experimentation_id;
        return this;
      }

      @Override
      public StopLiveNobookExperimentationBroadCast build() {
        return new StopLiveNobookExperimentationBroadCast(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StopLiveNobookExperimentationBroadCast extends ProtoAdapter<StopLiveNobookExperimentationBroadCast> {
      ProtoAdapter_StopLiveNobookExperimentationBroadCast() {
        super(FieldEncoding.LENGTH_DELIMITED, StopLiveNobookExperimentationBroadCast.class);
      }

      @Override
      public int encodedSize(StopLiveNobookExperimentationBroadCast value) {
        return (value.experimentation_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experimentation_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, StopLiveNobookExperimentationBroadCast value) throws IOException {
        if (value.experimentation_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experimentation_id);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public StopLiveNobookExperimentationBroadCast decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.experimentation_id(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public StopLiveNobookExperimentationBroadCast redact(StopLiveNobookExperimentationBroadCast value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class CheckNobookExperimentationStatusRes extends Message<CheckNobookExperimentationStatusRes, CheckNobookExperimentationStatusRes.Builder> {
    public static final ProtoAdapter<CheckNobookExperimentationStatusRes> ADAPTER = new ProtoAdapter_CheckNobookExperimentationStatusRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXPERIMENTATION_ID = "";

    public static final String DEFAULT_EXPERIMENTATION_NAME = "";

    public static final String DEFAULT_EXPERIMENTATION_ADDR = "";

    public static final long DEFAULT_START_TIME = 0L;

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_name;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_addr;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long start_time;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public CheckNobookExperimentationStatusRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.experimentation_id = builder.experimentation_id;
      this.experimentation_name = builder.experimentation_name;
      this.experimentation_addr = builder.experimentation_addr;
      this.start_time = builder.start_time;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckNobookExperimentationStatusRes)) return false;
      CheckNobookExperimentationStatusRes o = (CheckNobookExperimentationStatusRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(experimentation_id, o.experimentation_id)
          && Internal.equals(experimentation_name, o.experimentation_name)
          && Internal.equals(experimentation_addr, o.experimentation_addr)
          && start_time == o.start_time
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (experimentation_id != null ? experimentation_id.hashCode() : 0);
        result = result * 37 + (experimentation_name != null ? experimentation_name.hashCode() : 0);
        result = result * 37 + (experimentation_addr != null ? experimentation_addr.hashCode() : 0);
        result = result * 37 + Long.hashCode(start_time);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (experimentation_id != null) builder.append(", experimentation_id=").append(experimentation_id);
      if (experimentation_name != null) builder.append(", experimentation_name=").append(experimentation_name);
      if (experimentation_addr != null) builder.append(", experimentation_addr=").append(experimentation_addr);
      if (start_time != DEFAULT_START_TIME) builder.append(", start_time=").append(start_time);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "CheckNobookExperimentationStatusRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.experimentation_id = experimentation_id;
      builder.experimentation_name = experimentation_name;
      builder.experimentation_addr = experimentation_addr;
      builder.start_time = start_time;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CheckNobookExperimentationStatusRes, Builder> {
      public String experimentation_id;

      public String experimentation_name;

      public String experimentation_addr;

      public long start_time = DEFAULT_START_TIME;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder experimentation_id(String experimentation_id) {
        this.experimentation_id = experimentation_id;
        return this;
      }

      public Builder experimentation_name(String experimentation_name) {
        this.experimentation_name = experimentation_name;
        return this;
      }

      public Builder experimentation_addr(String experimentation_addr) {
        this.experimentation_addr = experimentation_addr;
        return this;
      }

      public Builder start_time(long start_time) {
        this.start_time = start_time;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public CheckNobookExperimentationStatusRes build() {
        return new CheckNobookExperimentationStatusRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CheckNobookExperimentationStatusRes extends ProtoAdapter<CheckNobookExperimentationStatusRes> {
      ProtoAdapter_CheckNobookExperimentationStatusRes() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckNobookExperimentationStatusRes.class);
      }

      @Override
      public int encodedSize(CheckNobookExperimentationStatusRes value) {
        return (value.experimentation_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experimentation_id) : 0)
            + (value.experimentation_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.experimentation_name) : 0)
            + (value.experimentation_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.experimentation_addr) : 0)
            + (value.start_time != DEFAULT_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.start_time) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CheckNobookExperimentationStatusRes value) throws IOException {
        if (value.experimentation_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experimentation_id);
        if (value.experimentation_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.experimentation_name);
        if (value.experimentation_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.experimentation_addr);
        if (value.start_time != DEFAULT_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.start_time);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CheckNobookExperimentationStatusRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.experimentation_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.experimentation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.experimentation_addr(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CheckNobookExperimentationStatusRes redact(CheckNobookExperimentationStatusRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class CommitLiveNobookExperimentationRes extends Message<CommitLiveNobookExperimentationRes, CommitLiveNobookExperimentationRes.Builder> {
    public static final ProtoAdapter<CommitLiveNobookExperimentationRes> ADAPTER = new ProtoAdapter_CommitLiveNobookExperimentationRes();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXPERIMENTATION_ID = "";

    public static final boolean DEFAULT_BELONG_TOTAL_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean belong_total_right;

    public CommitLiveNobookExperimentationRes(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.experimentation_id = builder.experimentation_id;
      this.belong_total_right = builder.belong_total_right;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CommitLiveNobookExperimentationRes)) return false;
      CommitLiveNobookExperimentationRes o = (CommitLiveNobookExperimentationRes) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(experimentation_id, o.experimentation_id)
          && belong_total_right == o.belong_total_right;
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (experimentation_id != null ? experimentation_id.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(belong_total_right);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (experimentation_id != null) builder.append(", experimentation_id=").append(experimentation_id);
      if (belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) builder.append(", belong_total_right=").append(belong_total_right);
      return builder.replace(0, 2, "CommitLiveNobookExperimentationRes{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.experimentation_id = experimentation_id;
      builder.belong_total_right = belong_total_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CommitLiveNobookExperimentationRes, Builder> {
      public String experimentation_id;

      public boolean belong_total_right = DEFAULT_BELONG_TOTAL_RIGHT;

      public Builder() {
      }

      public Builder experimentation_id(String experimentation_id) {
        this.experimentation_id = experimentation_id;
        return this;
      }

      public Builder belong_total_right(boolean belong_total_right) {
        this.belong_total_right = belong_total_right;
        return this;
      }

      @Override
      public CommitLiveNobookExperimentationRes build() {
        return new CommitLiveNobookExperimentationRes(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CommitLiveNobookExperimentationRes extends ProtoAdapter<CommitLiveNobookExperimentationRes> {
      ProtoAdapter_CommitLiveNobookExperimentationRes() {
        super(FieldEncoding.LENGTH_DELIMITED, CommitLiveNobookExperimentationRes.class);
      }

      @Override
      public int encodedSize(CommitLiveNobookExperimentationRes value) {
        return (value.experimentation_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experimentation_id) : 0)
            + (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.belong_total_right) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CommitLiveNobookExperimentationRes value) throws IOException {
        if (value.experimentation_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experimentation_id);
        if (value.belong_total_right != DEFAULT_BELONG_TOTAL_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.belong_total_right);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CommitLiveNobookExperimentationRes decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.experimentation_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.belong_total_right(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CommitLiveNobookExperimentationRes redact(CommitLiveNobookExperimentationRes value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<ResponseMessage, Builder> {
    public ResponseMessage.AsistantStage asistant_stage_up_broadcast;

    public AutoPkResultBroadcast auto_pk_result_broadcast;

    public AutoStartPkBroadcast auto_start_pk_broadcast;

    public AutoStopPkBroadcast auto_stop_pk_broadcast;

    public Chat chat_broadcast;

    public ChatControl chat_control_broadcast;

    public ResponseMessage.ChatRes chat_res;

    public CheckCoursewareExerciseStatusRes check_courseware_exercise_status_res;

    public ResponseMessage.CheckExaminationStatusRes check_examination_status_res;

    public ResponseMessage.CheckNobookExperimentationStatusRes check_nobook_experimentation_status_res;

    public CheckParentExperienceRes check_parent_experience_res;

    public CheckSpokeTogetherRes check_spoke_together_res;

    public CheckVoiceGameRes check_voice_game_res;

    public ClosePraiseStudentListBroadcast close_praise_student_list_broadcast;

    public ResponseMessage.Come2ClassReward come2class_reward_p2p;

    public ResponseMessage.CommitLiveNobookExperimentationRes commit_live_nobook_experimentation_res;

    public ContinueRightP2P continue_right_p2p;

    public ResponseMessage.CoursewareExerciseStartBroadcast courseware_exercise_start_broadcast;

    public ResponseMessage.CoursewareExerciseStopBroadcast courseware_exercise_stop_broadcast;

    public ResponseMessage.CoursewareQuestionReportRes courseware_question_report_res;

    public CreateTagRes create_tag_res;

    public DoRushRewardRes do_rush_reward_res;

    public EncouragePraiseGroup encourage_praise_group_broadcast;

    public EnergyListRes energy_list_res;

    public ForbidChat forbid_chat;

    public GetAnswerDataRes get_answer_data_res;

    public ResponseMessage.ChatRecord get_chat_record_res;

    public GetDeepParticipateRewardRes get_deep_participate_reward_res;

    public ResponseMessage.GetExaminationByIdRes get_examination_by_id_res;

    public ResponseMessage.GetForbidChatTimeRes get_forbid_chat_time_res;

    public ResponseMessage.GetForbidListWithInfoRes get_forbid_list_with_info_res;

    public GetGroupCompetitionStudentConfigRes get_group_competition_student_config_res;

    public LiveConfig get_live_config_res;

    public ResponseMessage.GetLiveInfo get_live_info;

    public GetPkRewardBroadcast get_pk_reward_broadcast;

    public GetPkRewardRes get_pk_reward_res;

    public ResponseMessage.GetPrivateMsgByUidRes get_private_msg_by_uid_res;

    public GetSmallClassPKRewardRes get_small_class_pk_reward_res;

    public ResponseMessage.GetTeacherOnlineList get_teacher_online_list_res;

    public GiftsDataRes gifts_data_res;

    public GiveTheThumbsUpNumberP2P give_the_thumbs_up_number_p2p;

    public GroupCompetitionRewardStudentBroadcast group_competition_reward_student_broadcast;

    public HomeworkPhotoWallPraiseBroadcast homework_photo_wall_praise_broadcast;

    public HomeworkPhotoWallPraiseP2p homework_photo_wall_praise_p2p;

    public HomeworkPhotoWallStartBroadcast homework_photo_wall_start_broadcast;

    public HomeworkPhotoWallStopBroadcast homework_photo_wall_stop_broadcast;

    public InteractiveGestureEndBroadcast interactive_gesture_end_broadcast;

    public InteractiveGestureStartBroadcast interactive_gesture_start_broadcast;

    public JoinRoomBroadcast join_room_broadcast;

    public ResponseMessage.JoinRoom join_room;

    public LiveMiddleAd live_middle_ad_show_broadcast;

    public LiveMiddleAdShowEndBroadcast live_middle_ad_show_end_broadcast;

    public LivePopWindowShowBroadcast show_live_pop_window_broadcast;

    public LivePopWindowShowEndBroadcast live_pop_window_show_end_broadcast;

    public ChangeLiveStatus live_status_change;

    public LiveStudentPopUpWindowP2p live_student_pop_up_window_p2p;

    public LotteryActivityStartBroadcast lottery_activity_start_broadcast;

    public LotteryActivityStopBroadcast lottery_activity_stop_broadcast;

    public ResponseMessage.LotteryBroadcast lottery_broadcast;

    public LuckyBagPartakeNumberRes lucky_bag_partake_number_res;

    public LuckyBagPartakeRes lucky_bag_partake_res;

    public LuckyBagPublishBroadcast lucky_bag_publish_broadcast;

    public LuckyBagRewardRes lucky_bag_reward_res;

    public LuckyBagRewardUsersListRes lucky_bag_reward_users_list_res;

    public LuckyBagStatusRes lucky_bag_status_res;

    public McmControlVoiceP2P mcm_control_voice_p2p;

    public McmExitBroadcast mcm_exit_broadcast;

    public McmNoFinishCheckRes mcm_no_finish_check_res;

    public McmOpenBroadcast mcm_open_broadcast;

    public McmRankingChangeP2P mcm_ranking_change_p2p;

    public McmReportEquipmentPermissionsRes mcm_report_equipment_permissions_res;

    public McmSelectNotHandsUpStudentP2P mcm_select_not_hands_up_student_p2p;

    public McmSelectOrKickStudentP2P mcm_select_or_kick_student_p2p;

    public McmStudentNetworkRefreshBroadcast mcm_student_network_refresh_broadcast;

    public McmStudentReportNetworkRes mcm_student_report_network_res;

    public McmTotalRefreshBroadcast mcm_total_refresh_broadcast;

    public MVPBroadcast mvp_broadcast;

    public Notice notice_publish_broadcast;

    public Notice notice_query_res;

    public NotifyStudentRewardCountP2p notify_student_reward_count_p2p;

    public Contest contest_open_res;

    public ParentExperienceStartBroadcast parent_experience_start_broadcast;

    public ParentExperienceStopBroadcast parent_experience_stop_broadcast;

    public PkEnergyPanelRes pk_energy_panel_res;

    public PraiseGroupBroadcast praise_group_broadcast;

    public PraiseListBroadcast praise_list_broadcast;

    public PraiseListLikeCountBroadcast praise_list_like_count_broadcast;

    public PraiseListStopBroadcast praise_list_stop_broadcast;

    public PraiseRightStudentBroadcast praise_right_student_broadcast;

    public PraiseStudentListBroadcast praise_student_list_broadcast;

    public PraiseStudentP2P praise_student_p2p;

    public PresentGiftsEndBroadcast present_gifts_end_broadcast;

    public PresentGiftsStartBroadcast present_gifts_start_broadcast;

    public PrivateChat private_msg_p2p;

    public ResponseMessage.PrivateMsgRes private_msg_res;

    public PublicClassLetUserStageDown public_class_let_user_stage_down_broadcast;

    public ResponseMessage.PublicClassPickHandsUpUserToStageP2p public_class_pick_hands_up_user_to_stage_p2p;

    public PublicClassStartStageUp public_class_start_stage_up_broadcast;

    public PublicClassStopStageUp public_class_stop_stage_up_broadcast;

    public ResponseMessage.PublicClassUserStageUpBroadcast public_class_user_stage_up_broadcast;

    public ResponseMessage.PushLiveNobookExperimentationBroadCast push_live_nobook_experimentation_broadcast;

    public PetStates pet_states_p2p;

    public UserAndGroupInfo user_data_group_info_p2p;

    public ResponseMessage.QueryAsistantStageStatusRes query_asistant_stage_status_res;

    public QuerySmallClassTeamInfoRes query_small_class_team_info_res;

    public ResponseMessage.QuestionnaireBroadcast questionnaire_broadcast;

    public ResponseMessage.ReadSentenceStartBroadcast read_sentence_start_broadcast;

    public ResponseMessage.ReadSentenceSubmitRes read_sentence_submit_res;

    public RedPacketBubbleBroadcast red_packet_bubble_broadcast;

    public StartRedPacketBroadcast red_packet_no_finish_p2p;

    public ResponseMessage.ReportExaminationResultRes report_examination_result_res;

    public RewardEveryone reward_everyone_broadcast;

    public RewardIndividual reward_individual_p2p;

    public ResponseMessage.RewardQueryRes reward_query_res;

    public ResponseMessage.ReJoin re_join;

    public RTCJoinChannelP2p rtc_join_channel_p2p;

    public RTCLeaveChannelP2p rtc_leave_channel_p2p;

    public SendRemindP2P send_remind_p2p;

    public ResponseMessage.SendSpecialAwardBroadcast send_special_award_broadcast;

    public ResponseMessage.ReadSentenceStartBroadcast sentence_no_finish_p2p;

    public SignUpReportRes sign_up_report_res;

    public SignUpRewardAllBroadcast sign_up_reward_all_broadcast;

    public SignUpSignRes sign_up_sign_res;

    public SignUpStakeRewardRes sign_up_stake_reward_res;

    public SignUpStartBroadcast sign_up_start_broadcast;

    public SmallClassAutoPKRoundResultP2P small_class_auto_pk_round_result_p2p;

    public SmallClassAutoStartPkBroadcast small_class_auto_start_pk_broadcast;

    public SmallClassAutoStopPkBroadcast small_class_auto_stop_pk_broadcast;

    public SmallClassEndPKBroadcast small_class_end_pk_broadcast;

    public SmallClassGetPhotoWallRewardRes small_class_get_photo_wall_reward_res;

    public SmallClassPhotoWallGroupImageListRes small_class_photo_wall_group_image_list_res;

    public SmallClassPhotoWallLikeToP2P small_class_photo_wall_like_to_p2p;

    public SmallClassPhotoWallStopUploadBroadcast small_class_photo_wall_stop_upload_broadcast;

    public SmallClassRedRainStartBroadcast small_class_red_rain_start_broadcast;

    public SmallClassRedRainStopBroadcast small_class_red_rain_stop_broadcast;

    public SmallClassRedRainSubmitResultRes small_class_red_rain_submit_result_res;

    public SmallClassRoundPKResultP2P small_class_round_pk_result_p2p;

    public SmallClassSpokeTogetherStartBroadcast small_class_spoke_together_start_broadcast;

    public SmallClassSpokeTogetherStopBroadcast small_class_spoke_together_stop_broadcast;

    public SmallClassSpokeTogetherStudentRewardRes small_class_spoke_together_student_reward_res;

    public SmallClassStartPhotoWallBroadcast small_class_start_photo_wall_broadcast;

    public SmallClassStartPKBroadcast small_class_start_pk_broadcast;

    public SmallClassStopPhotoWallBroadcast small_class_stop_photo_wall_broadcast;

    public SmallClassTeammateBroadcast small_class_teammate_broadcast;

    public SmallStoveAskAuthorityBroadcast small_stove_ask_authority_broadcast;

    public SmallStoveConnectStopBroadcast small_stove_connect_stop_broadcast;

    public SmallStoveConnectStudentsP2P small_stove_connect_students_p2p;

    public SmallStoveDisconnectStudentsP2P small_stove_disconnect_students_p2p;

    public SmallStoveEncourageP2P small_stove_encourage_p2p;

    public SmallStovePraiseP2P small_stove_praise_p2p;

    public SpokeTogetherStartBroadcast spoke_together_start_broadcast;

    public SpokeTogetherStopBroadcast spoke_together_stop_broadcast;

    public ResponseMessage.StageNotificationRes stage_notification_broadcast;

    public ResponseMessage.StageUpBroadcast stage_up_broadcast;

    public ResponseMessage.StartExaminationBroadcast start_examination_broadcast;

    public StartPkBroadcast start_pk_broadcast;

    public StartRedPacketBroadcast start_red_packet_broadcast;

    public ResponseMessage.StopExaminationBroadcast stop_examination_broadcast;

    public ResponseMessage.StopLiveNobookExperimentationBroadCast stop_live_nobook_experimentation_broadcast;

    public StopPkBroadcast stop_pk_broadcast;

    public StopRedPacketBroadcast stop_red_packet_broadcast;

    public ResponseMessage.StudentCompleteExaminationRes student_complete_examination_res;

    public StudentDashboardP2P student_dashboard_p2p;

    public StudentDashboardStopBroadcast student_dashboard_stop_broadcast;

    public StudentDashboardThumbUpP2P student_dashboard_thumb_up_p2p;

    public StudentDashboardVoteAtmosphereP2P student_dashboard_vote_atmosphere_p2p;

    public StudentDashboardVoteAtmosphereRefreshBroadcast student_dashboard_vote_atmosphere_refresh_broadcast;

    public ResponseMessage.StudentQueryOpenMouthInfoRes student_query_open_mouth_info_res;

    public StudentVoteAtmosphereInfoRes student_vote_atmosphere_info_res;

    public ResponseMessage.SubjectivePhoneticStartBroadcast subjective_phonetic_start_broadcast;

    public ResponseMessage.SubjectivePhoneticStopBroadcast subjective_phonetic_stop_broadcast;

    public ResponseMessage.SubjectivePhoneticSubmitRes subjective_phonetic_submit_res;

    public SubmitRedPacketRes submit_red_packet_res;

    public ResponseMessage.VoteSubmitRes vote_submit_res;

    public ResponseMessage.SysPushCommodity sys_push_commodity_p2p;

    public ThankStudentsBroadcast thank_students_broadcast;

    public UpdatePkResultBroadcast update_pk_result_broadcast;

    public ResponseMessage.UserListChangeBroadcast user_list_change;

    public VoiceGameAnswerBroadcast voice_game_answer_broadcast;

    public VoiceGameAnswerRes voice_game_answer_res;

    public VoiceRead voice_no_finish_p2p;

    public VoiceReadReport voice_read_report_res;

    public VoiceRead voice_read_start_broadcast;

    public VoiceReadStop voice_read_stop_broadcast;

    public ResponseMessage.VoteStartBroadcast vote_no_finish_p2p;

    public ResponseMessage.VoteRank vote_rank_group_res;

    public ResponseMessage.VoteStartBroadcast vote_start_broadcast;

    public ResponseMessage.VoteStartNewBroadcast vote_start_new_broadcast;

    public ResponseMessage.VoteStopBroadcast vote_stop_broadcast;

    public Builder() {
    }

    public Builder asistant_stage_up_broadcast(ResponseMessage.AsistantStage asistant_stage_up_broadcast) {
      this.asistant_stage_up_broadcast = asistant_stage_up_broadcast;
      return this;
    }

    public Builder auto_pk_result_broadcast(AutoPkResultBroadcast auto_pk_result_broadcast) {
      this.auto_pk_result_broadcast = auto_pk_result_broadcast;
      return this;
    }

    public Builder auto_start_pk_broadcast(AutoStartPkBroadcast auto_start_pk_broadcast) {
      this.auto_start_pk_broadcast = auto_start_pk_broadcast;
      return this;
    }

    public Builder auto_stop_pk_broadcast(AutoStopPkBroadcast auto_stop_pk_broadcast) {
      this.auto_stop_pk_broadcast = auto_stop_pk_broadcast;
      return this;
    }

    public Builder chat_broadcast(Chat chat_broadcast) {
      this.chat_broadcast = chat_broadcast;
      return this;
    }

    public Builder chat_control_broadcast(ChatControl chat_control_broadcast) {
      this.chat_control_broadcast = chat_control_broadcast;
      return this;
    }

    public Builder chat_res(ResponseMessage.ChatRes chat_res) {
      this.chat_res = chat_res;
      return this;
    }

    public Builder check_courseware_exercise_status_res(CheckCoursewareExerciseStatusRes check_courseware_exercise_status_res) {
      this.check_courseware_exercise_status_res = check_courseware_exercise_status_res;
      return this;
    }

    public Builder check_examination_status_res(ResponseMessage.CheckExaminationStatusRes check_examination_status_res) {
      this.check_examination_status_res = check_examination_status_res;
      return this;
    }

    public Builder check_nobook_experimentation_status_res(ResponseMessage.CheckNobookExperimentationStatusRes check_nobook_experimentation_status_res) {
      this.check_nobook_experimentation_status_res = check_nobook_experimentation_status_res;
      return this;
    }

    public Builder check_parent_experience_res(CheckParentExperienceRes check_parent_experience_res) {
      this.check_parent_experience_res = check_parent_experience_res;
      return this;
    }

    public Builder check_spoke_together_res(CheckSpokeTogetherRes check_spoke_together_res) {
      this.check_spoke_together_res = check_spoke_together_res;
      return this;
    }

    public Builder check_voice_game_res(CheckVoiceGameRes check_voice_game_res) {
      this.check_voice_game_res = check_voice_game_res;
      return this;
    }

    public Builder close_praise_student_list_broadcast(ClosePraiseStudentListBroadcast close_praise_student_list_broadcast) {
      this.close_praise_student_list_broadcast = close_praise_student_list_broadcast;
      return this;
    }

    public Builder come2class_reward_p2p(ResponseMessage.Come2ClassReward come2class_reward_p2p) {
      this.come2class_reward_p2p = come2class_reward_p2p;
      return this;
    }

    public Builder commit_live_nobook_experimentation_res(ResponseMessage.CommitLiveNobookExperimentationRes commit_live_nobook_experimentation_res) {
      this.commit_live_nobook_experimentation_res = commit_live_nobook_experimentation_res;
      return this;
    }

    public Builder continue_right_p2p(ContinueRightP2P continue_right_p2p) {
      this.continue_right_p2p = continue_right_p2p;
      return this;
    }

    public Builder courseware_exercise_start_broadcast(ResponseMessage.CoursewareExerciseStartBroadcast courseware_exercise_start_broadcast) {
      this.courseware_exercise_start_broadcast = courseware_exercise_start_broadcast;
      return this;
    }

    public Builder courseware_exercise_stop_broadcast(ResponseMessage.CoursewareExerciseStopBroadcast courseware_exercise_stop_broadcast) {
      this.courseware_exercise_stop_broadcast = courseware_exercise_stop_broadcast;
      return this;
    }

    public Builder courseware_question_report_res(ResponseMessage.CoursewareQuestionReportRes courseware_question_report_res) {
      this.courseware_question_report_res = courseware_question_report_res;
      return this;
    }

    public Builder create_tag_res(CreateTagRes create_tag_res) {
      this.create_tag_res = create_tag_res;
      return this;
    }

    public Builder do_rush_reward_res(DoRushRewardRes do_rush_reward_res) {
      this.do_rush_reward_res = do_rush_reward_res;
      return this;
    }

    public Builder encourage_praise_group_broadcast(EncouragePraiseGroup encourage_praise_group_broadcast) {
      this.encourage_praise_group_broadcast = encourage_praise_group_broadcast;
      return this;
    }

    public Builder energy_list_res(EnergyListRes energy_list_res) {
      this.energy_list_res = energy_list_res;
      return this;
    }

    public Builder forbid_chat(ForbidChat forbid_chat) {
      this.forbid_chat = forbid_chat;
      return this;
    }

    public Builder get_answer_data_res(GetAnswerDataRes get_answer_data_res) {
      this.get_answer_data_res = get_answer_data_res;
      return this;
    }

    public Builder get_chat_record_res(ResponseMessage.ChatRecord get_chat_record_res) {
      this.get_chat_record_res = get_chat_record_res;
      return this;
    }

    public Builder get_deep_participate_reward_res(GetDeepParticipateRewardRes get_deep_participate_reward_res) {
      this.get_deep_participate_reward_res = get_deep_participate_reward_res;
      return this;
    }

    public Builder get_examination_by_id_res(ResponseMessage.GetExaminationByIdRes get_examination_by_id_res) {
      this.get_examination_by_id_res = get_examination_by_id_res;
      return this;
    }

    public Builder get_forbid_chat_time_res(ResponseMessage.GetForbidChatTimeRes get_forbid_chat_time_res) {
      this.get_forbid_chat_time_res = get_forbid_chat_time_res;
      return this;
    }

    public Builder get_forbid_list_with_info_res(ResponseMessage.GetForbidListWithInfoRes get_forbid_list_with_info_res) {
      this.get_forbid_list_with_info_res = get_forbid_list_with_info_res;
      return this;
    }

    public Builder get_group_competition_student_config_res(GetGroupCompetitionStudentConfigRes get_group_competition_student_config_res) {
      this.get_group_competition_student_config_res = get_group_competition_student_config_res;
      return this;
    }

    public Builder get_live_config_res(LiveConfig get_live_config_res) {
      this.get_live_config_res = get_live_config_res;
      return this;
    }

    public Builder get_live_info(ResponseMessage.GetLiveInfo get_live_info) {
      this.get_live_info = get_live_info;
      return this;
    }

    public Builder get_pk_reward_broadcast(GetPkRewardBroadcast get_pk_reward_broadcast) {
      this.get_pk_reward_broadcast = get_pk_reward_broadcast;
      return this;
    }

    public Builder get_pk_reward_res(GetPkRewardRes get_pk_reward_res) {
      this.get_pk_reward_res = get_pk_reward_res;
      return this;
    }

    public Builder get_private_msg_by_uid_res(ResponseMessage.GetPrivateMsgByUidRes get_private_msg_by_uid_res) {
      this.get_private_msg_by_uid_res = get_private_msg_by_uid_res;
      return this;
    }

    public Builder get_small_class_pk_reward_res(GetSmallClassPKRewardRes get_small_class_pk_reward_res) {
      this.get_small_class_pk_reward_res = get_small_class_pk_reward_res;
      return this;
    }

    public Builder get_teacher_online_list_res(ResponseMessage.GetTeacherOnlineList get_teacher_online_list_res) {
      this.get_teacher_online_list_res = get_teacher_online_list_res;
      return this;
    }

    public Builder gifts_data_res(GiftsDataRes gifts_data_res) {
      this.gifts_data_res = gifts_data_res;
      return this;
    }

    public Builder give_the_thumbs_up_number_p2p(GiveTheThumbsUpNumberP2P give_the_thumbs_up_number_p2p) {
      this.give_the_thumbs_up_number_p2p = give_the_thumbs_up_number_p2p;
      return this;
    }

    public Builder group_competition_reward_student_broadcast(GroupCompetitionRewardStudentBroadcast group_competition_reward_student_broadcast) {
      this.group_competition_reward_student_broadcast = group_competition_reward_student_broadcast;
      return this;
    }

    public Builder homework_photo_wall_praise_broadcast(HomeworkPhotoWallPraiseBroadcast homework_photo_wall_praise_broadcast) {
      this.homework_photo_wall_praise_broadcast = homework_photo_wall_praise_broadcast;
      return this;
    }

    public Builder homework_photo_wall_praise_p2p(HomeworkPhotoWallPraiseP2p homework_photo_wall_praise_p2p) {
      this.homework_photo_wall_praise_p2p = homework_photo_wall_praise_p2p;
      return this;
    }

    public Builder homework_photo_wall_start_broadcast(HomeworkPhotoWallStartBroadcast homework_photo_wall_start_broadcast) {
      this.homework_photo_wall_start_broadcast = homework_photo_wall_start_broadcast;
      return this;
    }

    public Builder homework_photo_wall_stop_broadcast(HomeworkPhotoWallStopBroadcast homework_photo_wall_stop_broadcast) {
      this.homework_photo_wall_stop_broadcast = homework_photo_wall_stop_broadcast;
      return this;
    }

    public Builder interactive_gesture_end_broadcast(InteractiveGestureEndBroadcast interactive_gesture_end_broadcast) {
      this.interactive_gesture_end_broadcast = interactive_gesture_end_broadcast;
      return this;
    }

    public Builder interactive_gesture_start_broadcast(InteractiveGestureStartBroadcast interactive_gesture_start_broadcast) {
      this.interactive_gesture_start_broadcast = interactive_gesture_start_broadcast;
      return this;
    }

    public Builder join_room_broadcast(JoinRoomBroadcast join_room_broadcast) {
      this.join_room_broadcast = join_room_broadcast;
      return this;
    }

    public Builder join_room(ResponseMessage.JoinRoom join_room) {
      this.join_room = join_room;
      return this;
    }

    public Builder live_middle_ad_show_broadcast(LiveMiddleAd live_middle_ad_show_broadcast) {
      this.live_middle_ad_show_broadcast = live_middle_ad_show_broadcast;
      return this;
    }

    public Builder live_middle_ad_show_end_broadcast(LiveMiddleAdShowEndBroadcast live_middle_ad_show_end_broadcast) {
      this.live_middle_ad_show_end_broadcast = live_middle_ad_show_end_broadcast;
      return this;
    }

    public Builder show_live_pop_window_broadcast(LivePopWindowShowBroadcast show_live_pop_window_broadcast) {
      this.show_live_pop_window_broadcast = show_live_pop_window_broadcast;
      return this;
    }

    public Builder live_pop_window_show_end_broadcast(LivePopWindowShowEndBroadcast live_pop_window_show_end_broadcast) {
      this.live_pop_window_show_end_broadcast = live_pop_window_show_end_broadcast;
      return this;
    }

    public Builder live_status_change(ChangeLiveStatus live_status_change) {
      this.live_status_change = live_status_change;
      return this;
    }

    public Builder live_student_pop_up_window_p2p(LiveStudentPopUpWindowP2p live_student_pop_up_window_p2p) {
      this.live_student_pop_up_window_p2p = live_student_pop_up_window_p2p;
      return this;
    }

    public Builder lottery_activity_start_broadcast(LotteryActivityStartBroadcast lottery_activity_start_broadcast) {
      this.lottery_activity_start_broadcast = lottery_activity_start_broadcast;
      return this;
    }

    public Builder lottery_activity_stop_broadcast(LotteryActivityStopBroadcast lottery_activity_stop_broadcast) {
      this.lottery_activity_stop_broadcast = lottery_activity_stop_broadcast;
      return this;
    }

    public Builder lottery_broadcast(ResponseMessage.LotteryBroadcast lottery_broadcast) {
      this.lottery_broadcast = lottery_broadcast;
      return this;
    }

    public Builder lucky_bag_partake_number_res(LuckyBagPartakeNumberRes lucky_bag_partake_number_res) {
      this.lucky_bag_partake_number_res = lucky_bag_partake_number_res;
      return this;
    }

    public Builder lucky_bag_partake_res(LuckyBagPartakeRes lucky_bag_partake_res) {
      this.lucky_bag_partake_res = lucky_bag_partake_res;
      return this;
    }

    public Builder lucky_bag_publish_broadcast(LuckyBagPublishBroadcast lucky_bag_publish_broadcast) {
      this.lucky_bag_publish_broadcast = lucky_bag_publish_broadcast;
      return this;
    }

    public Builder lucky_bag_reward_res(LuckyBagRewardRes lucky_bag_reward_res) {
      this.lucky_bag_reward_res = lucky_bag_reward_res;
      return this;
    }

    public Builder lucky_bag_reward_users_list_res(LuckyBagRewardUsersListRes lucky_bag_reward_users_list_res) {
      this.lucky_bag_reward_users_list_res = lucky_bag_reward_users_list_res;
      return this;
    }

    public Builder lucky_bag_status_res(LuckyBagStatusRes lucky_bag_status_res) {
      this.lucky_bag_status_res = lucky_bag_status_res;
      return this;
    }

    public Builder mcm_control_voice_p2p(McmControlVoiceP2P mcm_control_voice_p2p) {
      this.mcm_control_voice_p2p = mcm_control_voice_p2p;
      return this;
    }

    public Builder mcm_exit_broadcast(McmExitBroadcast mcm_exit_broadcast) {
      this.mcm_exit_broadcast = mcm_exit_broadcast;
      return this;
    }

    public Builder mcm_no_finish_check_res(McmNoFinishCheckRes mcm_no_finish_check_res) {
      this.mcm_no_finish_check_res = mcm_no_finish_check_res;
      return this;
    }

    public Builder mcm_open_broadcast(McmOpenBroadcast mcm_open_broadcast) {
      this.mcm_open_broadcast = mcm_open_broadcast;
      return this;
    }

    public Builder mcm_ranking_change_p2p(McmRankingChangeP2P mcm_ranking_change_p2p) {
      this.mcm_ranking_change_p2p = mcm_ranking_change_p2p;
      return this;
    }

    public Builder mcm_report_equipment_permissions_res(McmReportEquipmentPermissionsRes mcm_report_equipment_permissions_res) {
      this.mcm_report_equipment_permissions_res = mcm_report_equipment_permissions_res;
      return this;
    }

    public Builder mcm_select_not_hands_up_student_p2p(McmSelectNotHandsUpStudentP2P mcm_select_not_hands_up_student_p2p) {
      this.mcm_select_not_hands_up_student_p2p = mcm_select_not_hands_up_student_p2p;
      return this;
    }

    public Builder mcm_select_or_kick_student_p2p(McmSelectOrKickStudentP2P mcm_select_or_kick_student_p2p) {
      this.mcm_select_or_kick_student_p2p = mcm_select_or_kick_student_p2p;
      return this;
    }

    public Builder mcm_student_network_refresh_broadcast(McmStudentNetworkRefreshBroadcast mcm_student_network_refresh_broadcast) {
      this.mcm_student_network_refresh_broadcast = mcm_student_network_refresh_broadcast;
      return this;
    }

    public Builder mcm_student_report_network_res(McmStudentReportNetworkRes mcm_student_report_network_res) {
      this.mcm_student_report_network_res = mcm_student_report_network_res;
      return this;
    }

    public Builder mcm_total_refresh_broadcast(McmTotalRefreshBroadcast mcm_total_refresh_broadcast) {
      this.mcm_total_refresh_broadcast = mcm_total_refresh_broadcast;
      return this;
    }

    public Builder mvp_broadcast(MVPBroadcast mvp_broadcast) {
      this.mvp_broadcast = mvp_broadcast;
      return this;
    }

    public Builder notice_publish_broadcast(Notice notice_publish_broadcast) {
      this.notice_publish_broadcast = notice_publish_broadcast;
      return this;
    }

    public Builder notice_query_res(Notice notice_query_res) {
      this.notice_query_res = notice_query_res;
      return this;
    }

    public Builder notify_student_reward_count_p2p(NotifyStudentRewardCountP2p notify_student_reward_count_p2p) {
      this.notify_student_reward_count_p2p = notify_student_reward_count_p2p;
      return this;
    }

    public Builder contest_open_res(Contest contest_open_res) {
      this.contest_open_res = contest_open_res;
      return this;
    }

    public Builder parent_experience_start_broadcast(ParentExperienceStartBroadcast parent_experience_start_broadcast) {
      this.parent_experience_start_broadcast = parent_experience_start_broadcast;
      return this;
    }

    public Builder parent_experience_stop_broadcast(ParentExperienceStopBroadcast parent_experience_stop_broadcast) {
      this.parent_experience_stop_broadcast = parent_experience_stop_broadcast;
      return this;
    }

    public Builder pk_energy_panel_res(PkEnergyPanelRes pk_energy_panel_res) {
      this.pk_energy_panel_res = pk_energy_panel_res;
      return this;
    }

    public Builder praise_group_broadcast(PraiseGroupBroadcast praise_group_broadcast) {
      this.praise_group_broadcast = praise_group_broadcast;
      return this;
    }

    public Builder praise_list_broadcast(PraiseListBroadcast praise_list_broadcast) {
      this.praise_list_broadcast = praise_list_broadcast;
      return this;
    }

    public Builder praise_list_like_count_broadcast(PraiseListLikeCountBroadcast praise_list_like_count_broadcast) {
      this.praise_list_like_count_broadcast = praise_list_like_count_broadcast;
      return this;
    }

    public Builder praise_list_stop_broadcast(PraiseListStopBroadcast praise_list_stop_broadcast) {
      this.praise_list_stop_broadcast = praise_list_stop_broadcast;
      return this;
    }

    public Builder praise_right_student_broadcast(PraiseRightStudentBroadcast praise_right_student_broadcast) {
      this.praise_right_student_broadcast = praise_right_student_broadcast;
      return this;
    }

    public Builder praise_student_list_broadcast(PraiseStudentListBroadcast praise_student_list_broadcast) {
      this.praise_student_list_broadcast = praise_student_list_broadcast;
      return this;
    }

    public Builder praise_student_p2p(PraiseStudentP2P praise_student_p2p) {
      this.praise_student_p2p = praise_student_p2p;
      return this;
    }

    public Builder present_gifts_end_broadcast(PresentGiftsEndBroadcast present_gifts_end_broadcast) {
      this.present_gifts_end_broadcast = present_gifts_end_broadcast;
      return this;
    }

    public Builder present_gifts_start_broadcast(PresentGiftsStartBroadcast present_gifts_start_broadcast) {
      this.present_gifts_start_broadcast = present_gifts_start_broadcast;
      return this;
    }

    public Builder private_msg_p2p(PrivateChat private_msg_p2p) {
      this.private_msg_p2p = private_msg_p2p;
      return this;
    }

    public Builder private_msg_res(ResponseMessage.PrivateMsgRes private_msg_res) {
      this.private_msg_res = private_msg_res;
      return this;
    }

    public Builder public_class_let_user_stage_down_broadcast(PublicClassLetUserStageDown public_class_let_user_stage_down_broadcast) {
      this.public_class_let_user_stage_down_broadcast = public_class_let_user_stage_down_broadcast;
      return this;
    }

    public Builder public_class_pick_hands_up_user_to_stage_p2p(ResponseMessage.PublicClassPickHandsUpUserToStageP2p public_class_pick_hands_up_user_to_stage_p2p) {
      this.public_class_pick_hands_up_user_to_stage_p2p = public_class_pick_hands_up_user_to_stage_p2p;
      return this;
    }

    public Builder public_class_start_stage_up_broadcast(PublicClassStartStageUp public_class_start_stage_up_broadcast) {
      this.public_class_start_stage_up_broadcast = public_class_start_stage_up_broadcast;
      return this;
    }

    public Builder public_class_stop_stage_up_broadcast(PublicClassStopStageUp public_class_stop_stage_up_broadcast) {
      this.public_class_stop_stage_up_broadcast = public_class_stop_stage_up_broadcast;
      return this;
    }

    public Builder public_class_user_stage_up_broadcast(ResponseMessage.PublicClassUserStageUpBroadcast public_class_user_stage_up_broadcast) {
      this.public_class_user_stage_up_broadcast = public_class_user_stage_up_broadcast;
      return this;
    }

    public Builder push_live_nobook_experimentation_broadcast(ResponseMessage.PushLiveNobookExperimentationBroadCast push_live_nobook_experimentation_broadcast) {
      this.push_live_nobook_experimentation_broadcast = push_live_nobook_experimentation_broadcast;
      return this;
    }

    public Builder pet_states_p2p(PetStates pet_states_p2p) {
      this.pet_states_p2p = pet_states_p2p;
      return this;
    }

    public Builder user_data_group_info_p2p(UserAndGroupInfo user_data_group_info_p2p) {
      this.user_data_group_info_p2p = user_data_group_info_p2p;
      return this;
    }

    public Builder query_asistant_stage_status_res(ResponseMessage.QueryAsistantStageStatusRes query_asistant_stage_status_res) {
      this.query_asistant_stage_status_res = query_asistant_stage_status_res;
      return this;
    }

    public Builder query_small_class_team_info_res(QuerySmallClassTeamInfoRes query_small_class_team_info_res) {
      this.query_small_class_team_info_res = query_small_class_team_info_res;
      return this;
    }

    public Builder questionnaire_broadcast(ResponseMessage.QuestionnaireBroadcast questionnaire_broadcast) {
      this.questionnaire_broadcast = questionnaire_broadcast;
      return this;
    }

    public Builder read_sentence_start_broadcast(ResponseMessage.ReadSentenceStartBroadcast read_sentence_start_broadcast) {
      this.read_sentence_start_broadcast = read_sentence_start_broadcast;
      return this;
    }

    public Builder read_sentence_submit_res(ResponseMessage.ReadSentenceSubmitRes read_sentence_submit_res) {
      this.read_sentence_submit_res = read_sentence_submit_res;
      return this;
    }

    public Builder red_packet_bubble_broadcast(RedPacketBubbleBroadcast red_packet_bubble_broadcast) {
      this.red_packet_bubble_broadcast = red_packet_bubble_broadcast;
      return this;
    }

    public Builder red_packet_no_finish_p2p(StartRedPacketBroadcast red_packet_no_finish_p2p) {
      this.red_packet_no_finish_p2p = red_packet_no_finish_p2p;
      return this;
    }

    public Builder report_examination_result_res(ResponseMessage.ReportExaminationResultRes report_examination_result_res) {
      this.report_examination_result_res = report_examination_result_res;
      return this;
    }

    public Builder reward_everyone_broadcast(RewardEveryone reward_everyone_broadcast) {
      this.reward_everyone_broadcast = reward_everyone_broadcast;
      return this;
    }

    public Builder reward_individual_p2p(RewardIndividual reward_individual_p2p) {
      this.reward_individual_p2p = reward_individual_p2p;
      return this;
    }

    public Builder reward_query_res(ResponseMessage.RewardQueryRes reward_query_res) {
      this.reward_query_res = reward_query_res;
      return this;
    }

    public Builder re_join(ResponseMessage.ReJoin re_join) {
      this.re_join = re_join;
      return this;
    }

    public Builder rtc_join_channel_p2p(RTCJoinChannelP2p rtc_join_channel_p2p) {
      this.rtc_join_channel_p2p = rtc_join_channel_p2p;
      return this;
    }

    public Builder rtc_leave_channel_p2p(RTCLeaveChannelP2p rtc_leave_channel_p2p) {
      this.rtc_leave_channel_p2p = rtc_leave_channel_p2p;
      return this;
    }

    public Builder send_remind_p2p(SendRemindP2P send_remind_p2p) {
      this.send_remind_p2p = send_remind_p2p;
      return this;
    }

    public Builder send_special_award_broadcast(ResponseMessage.SendSpecialAwardBroadcast send_special_award_broadcast) {
      this.send_special_award_broadcast = send_special_award_broadcast;
      return this;
    }

    public Builder sentence_no_finish_p2p(ResponseMessage.ReadSentenceStartBroadcast sentence_no_finish_p2p) {
      this.sentence_no_finish_p2p = sentence_no_finish_p2p;
      return this;
    }

    public Builder sign_up_report_res(SignUpReportRes sign_up_report_res) {
      this.sign_up_report_res = sign_up_report_res;
      return this;
    }

    public Builder sign_up_reward_all_broadcast(SignUpRewardAllBroadcast sign_up_reward_all_broadcast) {
      this.sign_up_reward_all_broadcast = sign_up_reward_all_broadcast;
      return this;
    }

    public Builder sign_up_sign_res(SignUpSignRes sign_up_sign_res) {
      this.sign_up_sign_res = sign_up_sign_res;
      return this;
    }

    public Builder sign_up_stake_reward_res(SignUpStakeRewardRes sign_up_stake_reward_res) {
      this.sign_up_stake_reward_res = sign_up_stake_reward_res;
      return this;
    }

    public Builder sign_up_start_broadcast(SignUpStartBroadcast sign_up_start_broadcast) {
      this.sign_up_start_broadcast = sign_up_start_broadcast;
      return this;
    }

    public Builder small_class_auto_pk_round_result_p2p(SmallClassAutoPKRoundResultP2P small_class_auto_pk_round_result_p2p) {
      this.small_class_auto_pk_round_result_p2p = small_class_auto_pk_round_result_p2p;
      return this;
    }

    public Builder small_class_auto_start_pk_broadcast(SmallClassAutoStartPkBroadcast small_class_auto_start_pk_broadcast) {
      this.small_class_auto_start_pk_broadcast = small_class_auto_start_pk_broadcast;
      return this;
    }

    public Builder small_class_auto_stop_pk_broadcast(SmallClassAutoStopPkBroadcast small_class_auto_stop_pk_broadcast) {
      this.small_class_auto_stop_pk_broadcast = small_class_auto_stop_pk_broadcast;
      return this;
    }

    public Builder small_class_end_pk_broadcast(SmallClassEndPKBroadcast small_class_end_pk_broadcast) {
      this.small_class_end_pk_broadcast = small_class_end_pk_broadcast;
      return this;
    }

    public Builder small_class_get_photo_wall_reward_res(SmallClassGetPhotoWallRewardRes small_class_get_photo_wall_reward_res) {
      this.small_class_get_photo_wall_reward_res = small_class_get_photo_wall_reward_res;
      return this;
    }

    public Builder small_class_photo_wall_group_image_list_res(SmallClassPhotoWallGroupImageListRes small_class_photo_wall_group_image_list_res) {
      this.small_class_photo_wall_group_image_list_res = small_class_photo_wall_group_image_list_res;
      return this;
    }

    public Builder small_class_photo_wall_like_to_p2p(SmallClassPhotoWallLikeToP2P small_class_photo_wall_like_to_p2p) {
      this.small_class_photo_wall_like_to_p2p = small_class_photo_wall_like_to_p2p;
      return this;
    }

    public Builder small_class_photo_wall_stop_upload_broadcast(SmallClassPhotoWallStopUploadBroadcast small_class_photo_wall_stop_upload_broadcast) {
      this.small_class_photo_wall_stop_upload_broadcast = small_class_photo_wall_stop_upload_broadcast;
      return this;
    }

    public Builder small_class_red_rain_start_broadcast(SmallClassRedRainStartBroadcast small_class_red_rain_start_broadcast) {
      this.small_class_red_rain_start_broadcast = small_class_red_rain_start_broadcast;
      return this;
    }

    public Builder small_class_red_rain_stop_broadcast(SmallClassRedRainStopBroadcast small_class_red_rain_stop_broadcast) {
      this.small_class_red_rain_stop_broadcast = small_class_red_rain_stop_broadcast;
      return this;
    }

    public Builder small_class_red_rain_submit_result_res(SmallClassRedRainSubmitResultRes small_class_red_rain_submit_result_res) {
      this.small_class_red_rain_submit_result_res = small_class_red_rain_submit_result_res;
      return this;
    }

    public Builder small_class_round_pk_result_p2p(SmallClassRoundPKResultP2P small_class_round_pk_result_p2p) {
      this.small_class_round_pk_result_p2p = small_class_round_pk_result_p2p;
      return this;
    }

    public Builder small_class_spoke_together_start_broadcast(SmallClassSpokeTogetherStartBroadcast small_class_spoke_together_start_broadcast) {
      this.small_class_spoke_together_start_broadcast = small_class_spoke_together_start_broadcast;
      return this;
    }

    public Builder small_class_spoke_together_stop_broadcast(SmallClassSpokeTogetherStopBroadcast small_class_spoke_together_stop_broadcast) {
      this.small_class_spoke_together_stop_broadcast = small_class_spoke_together_stop_broadcast;
      return this;
    }

    public Builder small_class_spoke_together_student_reward_res(SmallClassSpokeTogetherStudentRewardRes small_class_spoke_together_student_reward_res) {
      this.small_class_spoke_together_student_reward_res = small_class_spoke_together_student_reward_res;
      return this;
    }

    public Builder small_class_start_photo_wall_broadcast(SmallClassStartPhotoWallBroadcast small_class_start_photo_wall_broadcast) {
      this.small_class_start_photo_wall_broadcast = small_class_start_photo_wall_broadcast;
      return this;
    }

    public Builder small_class_start_pk_broadcast(SmallClassStartPKBroadcast small_class_start_pk_broadcast) {
      this.small_class_start_pk_broadcast = small_class_start_pk_broadcast;
      return this;
    }

    public Builder small_class_stop_photo_wall_broadcast(SmallClassStopPhotoWallBroadcast small_class_stop_photo_wall_broadcast) {
      this.small_class_stop_photo_wall_broadcast = small_class_stop_photo_wall_broadcast;
      return this;
    }

    public Builder small_class_teammate_broadcast(SmallClassTeammateBroadcast small_class_teammate_broadcast) {
      this.small_class_teammate_broadcast = small_class_teammate_broadcast;
      return this;
    }

    public Builder small_stove_ask_authority_broadcast(SmallStoveAskAuthorityBroadcast small_stove_ask_authority_broadcast) {
      this.small_stove_ask_authority_broadcast = small_stove_ask_authority_broadcast;
      return this;
    }

    public Builder small_stove_connect_stop_broadcast(SmallStoveConnectStopBroadcast small_stove_connect_stop_broadcast) {
      this.small_stove_connect_stop_broadcast = small_stove_connect_stop_broadcast;
      return this;
    }

    public Builder small_stove_connect_students_p2p(SmallStoveConnectStudentsP2P small_stove_connect_students_p2p) {
      this.small_stove_connect_students_p2p = small_stove_connect_students_p2p;
      return this;
    }

    public Builder small_stove_disconnect_students_p2p(SmallStoveDisconnectStudentsP2P small_stove_disconnect_students_p2p) {
      this.small_stove_disconnect_students_p2p = small_stove_disconnect_students_p2p;
      return this;
    }

    public Builder small_stove_encourage_p2p(SmallStoveEncourageP2P small_stove_encourage_p2p) {
      this.small_stove_encourage_p2p = small_stove_encourage_p2p;
      return this;
    }

    public Builder small_stove_praise_p2p(SmallStovePraiseP2P small_stove_praise_p2p) {
      this.small_stove_praise_p2p = small_stove_praise_p2p;
      return this;
    }

    public Builder spoke_together_start_broadcast(SpokeTogetherStartBroadcast spoke_together_start_broadcast) {
      this.spoke_together_start_broadcast = spoke_together_start_broadcast;
      return this;
    }

    public Builder spoke_together_stop_broadcast(SpokeTogetherStopBroadcast spoke_together_stop_broadcast) {
      this.spoke_together_stop_broadcast = spoke_together_stop_broadcast;
      return this;
    }

    public Builder stage_notification_broadcast(ResponseMessage.StageNotificationRes stage_notification_broadcast) {
      this.stage_notification_broadcast = stage_notification_broadcast;
      return this;
    }

    public Builder stage_up_broadcast(ResponseMessage.StageUpBroadcast stage_up_broadcast) {
      this.stage_up_broadcast = stage_up_broadcast;
      return this;
    }

    public Builder start_examination_broadcast(ResponseMessage.StartExaminationBroadcast start_examination_broadcast) {
      this.start_examination_broadcast = start_examination_broadcast;
      return this;
    }

    public Builder start_pk_broadcast(StartPkBroadcast start_pk_broadcast) {
      this.start_pk_broadcast = start_pk_broadcast;
      return this;
    }

    public Builder start_red_packet_broadcast(StartRedPacketBroadcast start_red_packet_broadcast) {
      this.start_red_packet_broadcast = start_red_packet_broadcast;
      return this;
    }

    public Builder stop_examination_broadcast(ResponseMessage.StopExaminationBroadcast stop_examination_broadcast) {
      this.stop_examination_broadcast = stop_examination_broadcast;
      return this;
    }

    public Builder stop_live_nobook_experimentation_broadcast(ResponseMessage.StopLiveNobookExperimentationBroadCast stop_live_nobook_experimentation_broadcast) {
      this.stop_live_nobook_experimentation_broadcast = stop_live_nobook_experimentation_broadcast;
      return this;
    }

    public Builder stop_pk_broadcast(StopPkBroadcast stop_pk_broadcast) {
      this.stop_pk_broadcast = stop_pk_broadcast;
      return this;
    }

    public Builder stop_red_packet_broadcast(StopRedPacketBroadcast stop_red_packet_broadcast) {
      this.stop_red_packet_broadcast = stop_red_packet_broadcast;
      return this;
    }

    public Builder student_complete_examination_res(ResponseMessage.StudentCompleteExaminationRes student_complete_examination_res) {
      this.student_complete_examination_res = student_complete_examination_res;
      return this;
    }

    public Builder student_dashboard_p2p(StudentDashboardP2P student_dashboard_p2p) {
      this.student_dashboard_p2p = student_dashboard_p2p;
      return this;
    }

    public Builder student_dashboard_stop_broadcast(StudentDashboardStopBroadcast student_dashboard_stop_broadcast) {
      this.student_dashboard_stop_broadcast = student_dashboard_stop_broadcast;
      return this;
    }

    public Builder student_dashboard_thumb_up_p2p(StudentDashboardThumbUpP2P student_dashboard_thumb_up_p2p) {
      this.student_dashboard_thumb_up_p2p = student_dashboard_thumb_up_p2p;
      return this;
    }

    public Builder student_dashboard_vote_atmosphere_p2p(StudentDashboardVoteAtmosphereP2P student_dashboard_vote_atmosphere_p2p) {
      this.student_dashboard_vote_atmosphere_p2p = student_dashboard_vote_atmosphere_p2p;
      return this;
    }

    public Builder student_dashboard_vote_atmosphere_refresh_broadcast(StudentDashboardVoteAtmosphereRefreshBroadcast student_dashboard_vote_atmosphere_refresh_broadcast) {
      this.student_dashboard_vote_atmosphere_refresh_broadcast = student_dashboard_vote_atmosphere_refresh_broadcast;
      return this;
    }

    public Builder student_query_open_mouth_info_res(ResponseMessage.StudentQueryOpenMouthInfoRes student_query_open_mouth_info_res) {
      this.student_query_open_mouth_info_res = student_query_open_mouth_info_res;
      return this;
    }

    public Builder student_vote_atmosphere_info_res(StudentVoteAtmosphereInfoRes student_vote_atmosphere_info_res) {
      this.student_vote_atmosphere_info_res = student_vote_atmosphere_info_res;
      return this;
    }

    public Builder subjective_phonetic_start_broadcast(ResponseMessage.SubjectivePhoneticStartBroadcast subjective_phonetic_start_broadcast) {
      this.subjective_phonetic_start_broadcast = subjective_phonetic_start_broadcast;
      return this;
    }

    public Builder subjective_phonetic_stop_broadcast(ResponseMessage.SubjectivePhoneticStopBroadcast subjective_phonetic_stop_broadcast) {
      this.subjective_phonetic_stop_broadcast = subjective_phonetic_stop_broadcast;
      return this;
    }

    public Builder subjective_phonetic_submit_res(ResponseMessage.SubjectivePhoneticSubmitRes subjective_phonetic_submit_res) {
      this.subjective_phonetic_submit_res = subjective_phonetic_submit_res;
      return this;
    }

    public Builder submit_red_packet_res(SubmitRedPacketRes submit_red_packet_res) {
      this.submit_red_packet_res = submit_red_packet_res;
      return this;
    }

    public Builder vote_submit_res(ResponseMessage.VoteSubmitRes vote_submit_res) {
      this.vote_submit_res = vote_submit_res;
      return this;
    }

    public Builder sys_push_commodity_p2p(ResponseMessage.SysPushCommodity sys_push_commodity_p2p) {
      this.sys_push_commodity_p2p = sys_push_commodity_p2p;
      return this;
    }

    public Builder thank_students_broadcast(ThankStudentsBroadcast thank_students_broadcast) {
      this.thank_students_broadcast = thank_students_broadcast;
      return this;
    }

    public Builder update_pk_result_broadcast(UpdatePkResultBroadcast update_pk_result_broadcast) {
      this.update_pk_result_broadcast = update_pk_result_broadcast;
      return this;
    }

    public Builder user_list_change(ResponseMessage.UserListChangeBroadcast user_list_change) {
      this.user_list_change = user_list_change;
      return this;
    }

    public Builder voice_game_answer_broadcast(VoiceGameAnswerBroadcast voice_game_answer_broadcast) {
      this.voice_game_answer_broadcast = voice_game_answer_broadcast;
      return this;
    }

    public Builder voice_game_answer_res(VoiceGameAnswerRes voice_game_answer_res) {
      this.voice_game_answer_res = voice_game_answer_res;
      return this;
    }

    public Builder voice_no_finish_p2p(VoiceRead voice_no_finish_p2p) {
      this.voice_no_finish_p2p = voice_no_finish_p2p;
      return this;
    }

    public Builder voice_read_report_res(VoiceReadReport voice_read_report_res) {
      this.voice_read_report_res = voice_read_report_res;
      return this;
    }

    public Builder voice_read_start_broadcast(VoiceRead voice_read_start_broadcast) {
      this.voice_read_start_broadcast = voice_read_start_broadcast;
      return this;
    }

    public Builder voice_read_stop_broadcast(VoiceReadStop voice_read_stop_broadcast) {
      this.voice_read_stop_broadcast = voice_read_stop_broadcast;
      return this;
    }

    public Builder vote_no_finish_p2p(ResponseMessage.VoteStartBroadcast vote_no_finish_p2p) {
      this.vote_no_finish_p2p = vote_no_finish_p2p;
      return this;
    }

    public Builder vote_rank_group_res(ResponseMessage.VoteRank vote_rank_group_res) {
      this.vote_rank_group_res = vote_rank_group_res;
      return this;
    }

    public Builder vote_start_broadcast(ResponseMessage.VoteStartBroadcast vote_start_broadcast) {
      this.vote_start_broadcast = vote_start_broadcast;
      return this;
    }

    public Builder vote_start_new_broadcast(ResponseMessage.VoteStartNewBroadcast vote_start_new_broadcast) {
      this.vote_start_new_broadcast = vote_start_new_broadcast;
      return this;
    }

    public Builder vote_stop_broadcast(ResponseMessage.VoteStopBroadcast vote_stop_broadcast) {
      this.vote_stop_broadcast = vote_stop_broadcast;
      return this;
    }

    @Override
    public ResponseMessage build() {
      return new ResponseMessage(this, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResponseMessage extends ProtoAdapter<ResponseMessage> {
    ProtoAdapter_ResponseMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponseMessage.class);
    }

    @Override
    public int encodedSize(ResponseMessage value) {
      return (value.asistant_stage_up_broadcast != null ? ResponseMessage.AsistantStage.ADAPTER.encodedSizeWithTag(1, value.asistant_stage_up_broadcast) : 0)
          + (value.auto_pk_result_broadcast != null ? AutoPkResultBroadcast.ADAPTER.encodedSizeWithTag(2, value.auto_pk_result_broadcast) : 0)
          + (value.auto_start_pk_broadcast != null ? AutoStartPkBroadcast.ADAPTER.encodedSizeWithTag(3, value.auto_start_pk_broadcast) : 0)
          + (value.auto_stop_pk_broadcast != null ? AutoStopPkBroadcast.ADAPTER.encodedSizeWithTag(4, value.auto_stop_pk_broadcast) : 0)
          + (value.chat_broadcast != null ? Chat.ADAPTER.encodedSizeWithTag(5, value.chat_broadcast) : 0)
          + (value.chat_control_broadcast != null ? ChatControl.ADAPTER.encodedSizeWithTag(6, value.chat_control_broadcast) : 0)
          + (value.chat_res != null ? ResponseMessage.ChatRes.ADAPTER.encodedSizeWithTag(7, value.chat_res) : 0)
          + (value.check_courseware_exercise_status_res != null ? CheckCoursewareExerciseStatusRes.ADAPTER.encodedSizeWithTag(8, value.check_courseware_exercise_status_res) : 0)
          + (value.check_examination_status_res != null ? ResponseMessage.CheckExaminationStatusRes.ADAPTER.encodedSizeWithTag(9, value.check_examination_status_res) : 0)
          + (value.check_nobook_experimentation_status_res != null ? ResponseMessage.CheckNobookExperimentationStatusRes.ADAPTER.encodedSizeWithTag(10, value.check_nobook_experimentation_status_res) : 0)
          + (value.check_parent_experience_res != null ? CheckParentExperienceRes.ADAPTER.encodedSizeWithTag(11, value.check_parent_experience_res) : 0)
          + (value.check_spoke_together_res != null ? CheckSpokeTogetherRes.ADAPTER.encodedSizeWithTag(12, value.check_spoke_together_res) : 0)
          + (value.check_voice_game_res != null ? CheckVoiceGameRes.ADAPTER.encodedSizeWithTag(13, value.check_voice_game_res) : 0)
          + (value.close_praise_student_list_broadcast != null ? ClosePraiseStudentListBroadcast.ADAPTER.encodedSizeWithTag(14, value.close_praise_student_list_broadcast) : 0)
          + (value.come2class_reward_p2p != null ? ResponseMessage.Come2ClassReward.ADAPTER.encodedSizeWithTag(15, value.come2class_reward_p2p) : 0)
          + (value.commit_live_nobook_experimentation_res != null ? ResponseMessage.CommitLiveNobookExperimentationRes.ADAPTER.encodedSizeWithTag(16, value.commit_live_nobook_experimentation_res) : 0)
          + (value.continue_right_p2p != null ? ContinueRightP2P.ADAPTER.encodedSizeWithTag(17, value.continue_right_p2p) : 0)
          + (value.courseware_exercise_start_broadcast != null ? ResponseMessage.CoursewareExerciseStartBroadcast.ADAPTER.encodedSizeWithTag(18, value.courseware_exercise_start_broadcast) : 0)
          + (value.courseware_exercise_stop_broadcast != null ? ResponseMessage.CoursewareExerciseStopBroadcast.ADAPTER.encodedSizeWithTag(19, value.courseware_exercise_stop_broadcast) : 0)
          + (value.courseware_question_report_res != null ? ResponseMessage.CoursewareQuestionReportRes.ADAPTER.encodedSizeWithTag(20, value.courseware_question_report_res) : 0)
          + (value.create_tag_res != null ? CreateTagRes.ADAPTER.encodedSizeWithTag(21, value.create_tag_res) : 0)
          + (value.do_rush_reward_res != null ? DoRushRewardRes.ADAPTER.encodedSizeWithTag(22, value.do_rush_reward_res) : 0)
          + (value.encourage_praise_group_broadcast != null ? EncouragePraiseGroup.ADAPTER.encodedSizeWithTag(23, value.encourage_praise_group_broadcast) : 0)
          + (value.energy_list_res != null ? EnergyListRes.ADAPTER.encodedSizeWithTag(24, value.energy_list_res) : 0)
          + (value.forbid_chat != null ? ForbidChat.ADAPTER.encodedSizeWithTag(25, value.forbid_chat) : 0)
          + (value.get_answer_data_res != null ? GetAnswerDataRes.ADAPTER.encodedSizeWithTag(26, value.get_answer_data_res) : 0)
          + (value.get_chat_record_res != null ? ResponseMessage.ChatRecord.ADAPTER.encodedSizeWithTag(27, value.get_chat_record_res) : 0)
          + (value.get_deep_participate_reward_res != null ? GetDeepParticipateRewardRes.ADAPTER.encodedSizeWithTag(28, value.get_deep_participate_reward_res) : 0)
          + (value.get_examination_by_id_res != null ? ResponseMessage.GetExaminationByIdRes.ADAPTER.encodedSizeWithTag(29, value.get_examination_by_id_res) : 0)
          + (value.get_forbid_chat_time_res != null ? ResponseMessage.GetForbidChatTimeRes.ADAPTER.encodedSizeWithTag(30, value.get_forbid_chat_time_res) : 0)
          + (value.get_forbid_list_with_info_res != null ? ResponseMessage.GetForbidListWithInfoRes.ADAPTER.encodedSizeWithTag(31, value.get_forbid_list_with_info_res) : 0)
          + (value.get_group_competition_student_config_res != null ? GetGroupCompetitionStudentConfigRes.ADAPTER.encodedSizeWithTag(32, value.get_group_competition_student_config_res) : 0)
          + (value.get_live_config_res != null ? LiveConfig.ADAPTER.encodedSizeWithTag(33, value.get_live_config_res) : 0)
          + (value.get_live_info != null ? ResponseMessage.GetLiveInfo.ADAPTER.encodedSizeWithTag(34, value.get_live_info) : 0)
          + (value.get_pk_reward_broadcast != null ? GetPkRewardBroadcast.ADAPTER.encodedSizeWithTag(35, value.get_pk_reward_broadcast) : 0)
          + (value.get_pk_reward_res != null ? GetPkRewardRes.ADAPTER.encodedSizeWithTag(36, value.get_pk_reward_res) : 0)
          + (value.get_private_msg_by_uid_res != null ? ResponseMessage.GetPrivateMsgByUidRes.ADAPTER.encodedSizeWithTag(37, value.get_private_msg_by_uid_res) : 0)
          + (value.get_small_class_pk_reward_res != null ? GetSmallClassPKRewardRes.ADAPTER.encodedSizeWithTag(38, value.get_small_class_pk_reward_res) : 0)
          + (value.get_teacher_online_list_res != null ? ResponseMessage.GetTeacherOnlineList.ADAPTER.encodedSizeWithTag(39, value.get_teacher_online_list_res) : 0)
          + (value.gifts_data_res != null ? GiftsDataRes.ADAPTER.encodedSizeWithTag(40, value.gifts_data_res) : 0)
          + (value.give_the_thumbs_up_number_p2p != null ? GiveTheThumbsUpNumberP2P.ADAPTER.encodedSizeWithTag(41, value.give_the_thumbs_up_number_p2p) : 0)
          + (value.group_competition_reward_student_broadcast != null ? GroupCompetitionRewardStudentBroadcast.ADAPTER.encodedSizeWithTag(42, value.group_competition_reward_student_broadcast) : 0)
          + (value.homework_photo_wall_praise_broadcast != null ? HomeworkPhotoWallPraiseBroadcast.ADAPTER.encodedSizeWithTag(43, value.homework_photo_wall_praise_broadcast) : 0)
          + (value.homework_photo_wall_praise_p2p != null ? HomeworkPhotoWallPraiseP2p.ADAPTER.encodedSizeWithTag(44, value.homework_photo_wall_praise_p2p) : 0)
          + (value.homework_photo_wall_start_broadcast != null ? HomeworkPhotoWallStartBroadcast.ADAPTER.encodedSizeWithTag(45, value.homework_photo_wall_start_broadcast) : 0)
          + (value.homework_photo_wall_stop_broadcast != null ? HomeworkPhotoWallStopBroadcast.ADAPTER.encodedSizeWithTag(46, value.homework_photo_wall_stop_broadcast) : 0)
          + (value.interactive_gesture_end_broadcast != null ? InteractiveGestureEndBroadcast.ADAPTER.encodedSizeWithTag(47, value.interactive_gesture_end_broadcast) : 0)
          + (value.interactive_gesture_start_broadcast != null ? InteractiveGestureStartBroadcast.ADAPTER.encodedSizeWithTag(48, value.interactive_gesture_start_broadcast) : 0)
          + (value.join_room_broadcast != null ? JoinRoomBroadcast.ADAPTER.encodedSizeWithTag(49, value.join_room_broadcast) : 0)
          + (value.join_room != null ? ResponseMessage.JoinRoom.ADAPTER.encodedSizeWithTag(50, value.join_room) : 0)
          + (value.live_middle_ad_show_broadcast != null ? LiveMiddleAd.ADAPTER.encodedSizeWithTag(51, value.live_middle_ad_show_broadcast) : 0)
          + (value.live_middle_ad_show_end_broadcast != null ? LiveMiddleAdShowEndBroadcast.ADAPTER.encodedSizeWithTag(52, value.live_middle_ad_show_end_broadcast) : 0)
          + (value.show_live_pop_window_broadcast != null ? LivePopWindowShowBroadcast.ADAPTER.encodedSizeWithTag(53, value.show_live_pop_window_broadcast) : 0)
          + (value.live_pop_window_show_end_broadcast != null ? LivePopWindowShowEndBroadcast.ADAPTER.encodedSizeWithTag(54, value.live_pop_window_show_end_broadcast) : 0)
          + (value.live_status_change != null ? ChangeLiveStatus.ADAPTER.encodedSizeWithTag(55, value.live_status_change) : 0)
          + (value.live_student_pop_up_window_p2p != null ? LiveStudentPopUpWindowP2p.ADAPTER.encodedSizeWithTag(56, value.live_student_pop_up_window_p2p) : 0)
          + (value.lottery_activity_start_broadcast != null ? LotteryActivityStartBroadcast.ADAPTER.encodedSizeWithTag(57, value.lottery_activity_start_broadcast) : 0)
          + (value.lottery_activity_stop_broadcast != null ? LotteryActivityStopBroadcast.ADAPTER.encodedSizeWithTag(58, value.lottery_activity_stop_broadcast) : 0)
          + (value.lottery_broadcast != null ? ResponseMessage.LotteryBroadcast.ADAPTER.encodedSizeWithTag(59, value.lottery_broadcast) : 0)
          + (value.lucky_bag_partake_number_res != null ? LuckyBagPartakeNumberRes.ADAPTER.encodedSizeWithTag(60, value.lucky_bag_partake_number_res) : 0)
          + (value.lucky_bag_partake_res != null ? LuckyBagPartakeRes.ADAPTER.encodedSizeWithTag(61, value.lucky_bag_partake_res) : 0)
          + (value.lucky_bag_publish_broadcast != null ? LuckyBagPublishBroadcast.ADAPTER.encodedSizeWithTag(62, value.lucky_bag_publish_broadcast) : 0)
          + (value.lucky_bag_reward_res != null ? LuckyBagRewardRes.ADAPTER.encodedSizeWithTag(63, value.lucky_bag_reward_res) : 0)
          + (value.lucky_bag_reward_users_list_res != null ? LuckyBagRewardUsersListRes.ADAPTER.encodedSizeWithTag(64, value.lucky_bag_reward_users_list_res) : 0)
          + (value.lucky_bag_status_res != null ? LuckyBagStatusRes.ADAPTER.encodedSizeWithTag(65, value.lucky_bag_status_res) : 0)
          + (value.mcm_control_voice_p2p != null ? McmControlVoiceP2P.ADAPTER.encodedSizeWithTag(66, value.mcm_control_voice_p2p) : 0)
          + (value.mcm_exit_broadcast != null ? McmExitBroadcast.ADAPTER.encodedSizeWithTag(67, value.mcm_exit_broadcast) : 0)
          + (value.mcm_no_finish_check_res != null ? McmNoFinishCheckRes.ADAPTER.encodedSizeWithTag(68, value.mcm_no_finish_check_res) : 0)
          + (value.mcm_open_broadcast != null ? McmOpenBroadcast.ADAPTER.encodedSizeWithTag(69, value.mcm_open_broadcast) : 0)
          + (value.mcm_ranking_change_p2p != null ? McmRankingChangeP2P.ADAPTER.encodedSizeWithTag(70, value.mcm_ranking_change_p2p) : 0)
          + (value.mcm_report_equipment_permissions_res != null ? McmReportEquipmentPermissionsRes.ADAPTER.encodedSizeWithTag(71, value.mcm_report_equipment_permissions_res) : 0)
          + (value.mcm_select_not_hands_up_student_p2p != null ? McmSelectNotHandsUpStudentP2P.ADAPTER.encodedSizeWithTag(72, value.mcm_select_not_hands_up_student_p2p) : 0)
          + (value.mcm_select_or_kick_student_p2p != null ? McmSelectOrKickStudentP2P.ADAPTER.encodedSizeWithTag(73, value.mcm_select_or_kick_student_p2p) : 0)
          + (value.mcm_student_network_refresh_broadcast != null ? McmStudentNetworkRefreshBroadcast.ADAPTER.encodedSizeWithTag(74, value.mcm_student_network_refresh_broadcast) : 0)
          + (value.mcm_student_report_network_res != null ? McmStudentReportNetworkRes.ADAPTER.encodedSizeWithTag(75, value.mcm_student_report_network_res) : 0)
          + (value.mcm_total_refresh_broadcast != null ? McmTotalRefreshBroadcast.ADAPTER.encodedSizeWithTag(76, value.mcm_total_refresh_broadcast) : 0)
          + (value.mvp_broadcast != null ? MVPBroadcast.ADAPTER.encodedSizeWithTag(77, value.mvp_broadcast) : 0)
          + (value.notice_publish_broadcast != null ? Notice.ADAPTER.encodedSizeWithTag(78, value.notice_publish_broadcast) : 0)
          + (value.notice_query_res != null ? Notice.ADAPTER.encodedSizeWithTag(79, value.notice_query_res) : 0)
          + (value.notify_student_reward_count_p2p != null ? NotifyStudentRewardCountP2p.ADAPTER.encodedSizeWithTag(80, value.notify_student_reward_count_p2p) : 0)
          + (value.contest_open_res != null ? Contest.ADAPTER.encodedSizeWithTag(81, value.contest_open_res) : 0)
          + (value.parent_experience_start_broadcast != null ? ParentExperienceStartBroadcast.ADAPTER.encodedSizeWithTag(82, value.parent_experience_start_broadcast) : 0)
          + (value.parent_experience_stop_broadcast != null ? ParentExperienceStopBroadcast.ADAPTER.encodedSizeWithTag(83, value.parent_experience_stop_broadcast) : 0)
          + (value.pk_energy_panel_res != null ? PkEnergyPanelRes.ADAPTER.encodedSizeWithTag(84, value.pk_energy_panel_res) : 0)
          + (value.praise_group_broadcast != null ? PraiseGroupBroadcast.ADAPTER.encodedSizeWithTag(85, value.praise_group_broadcast) : 0)
          + (value.praise_list_broadcast != null ? PraiseListBroadcast.ADAPTER.encodedSizeWithTag(86, value.praise_list_broadcast) : 0)
          + (value.praise_list_like_count_broadcast != null ? PraiseListLikeCountBroadcast.ADAPTER.encodedSizeWithTag(87, value.praise_list_like_count_broadcast) : 0)
          + (value.praise_list_stop_broadcast != null ? PraiseListStopBroadcast.ADAPTER.encodedSizeWithTag(88, value.praise_list_stop_broadcast) : 0)
          + (value.praise_right_student_broadcast != null ? PraiseRightStudentBroadcast.ADAPTER.encodedSizeWithTag(89, value.praise_right_student_broadcast) : 0)
          + (value.praise_student_list_broadcast != null ? PraiseStudentListBroadcast.ADAPTER.encodedSizeWithTag(90, value.praise_student_list_broadcast) : 0)
          + (value.praise_student_p2p != null ? PraiseStudentP2P.ADAPTER.encodedSizeWithTag(91, value.praise_student_p2p) : 0)
          + (value.present_gifts_end_broadcast != null ? PresentGiftsEndBroadcast.ADAPTER.encodedSizeWithTag(92, value.present_gifts_end_broadcast) : 0)
          + (value.present_gifts_start_broadcast != null ? PresentGiftsStartBroadcast.ADAPTER.encodedSizeWithTag(93, value.present_gifts_start_broadcast) : 0)
          + (value.private_msg_p2p != null ? PrivateChat.ADAPTER.encodedSizeWithTag(94, value.private_msg_p2p) : 0)
          + (value.private_msg_res != null ? ResponseMessage.PrivateMsgRes.ADAPTER.encodedSizeWithTag(95, value.private_msg_res) : 0)
          + (value.public_class_let_user_stage_down_broadcast != null ? PublicClassLetUserStageDown.ADAPTER.encodedSizeWithTag(96, value.public_class_let_user_stage_down_broadcast) : 0)
          + (value.public_class_pick_hands_up_user_to_stage_p2p != null ? ResponseMessage.PublicClassPickHandsUpUserToStageP2p.ADAPTER.encodedSizeWithTag(97, value.public_class_pick_hands_up_user_to_stage_p2p) : 0)
          + (value.public_class_start_stage_up_broadcast != null ? PublicClassStartStageUp.ADAPTER.encodedSizeWithTag(98, value.public_class_start_stage_up_broadcast) : 0)
          + (value.public_class_stop_stage_up_broadcast != null ? PublicClassStopStageUp.ADAPTER.encodedSizeWithTag(99, value.public_class_stop_stage_up_broadcast) : 0)
          + (value.public_class_user_stage_up_broadcast != null ? ResponseMessage.PublicClassUserStageUpBroadcast.ADAPTER.encodedSizeWithTag(100, value.public_class_user_stage_up_broadcast) : 0)
          + (value.push_live_nobook_experimentation_broadcast != null ? ResponseMessage.PushLiveNobookExperimentationBroadCast.ADAPTER.encodedSizeWithTag(101, value.push_live_nobook_experimentation_broadcast) : 0)
          + (value.pet_states_p2p != null ? PetStates.ADAPTER.encodedSizeWithTag(102, value.pet_states_p2p) : 0)
          + (value.user_data_group_info_p2p != null ? UserAndGroupInfo.ADAPTER.encodedSizeWithTag(103, value.user_data_group_info_p2p) : 0)
          + (value.query_asistant_stage_status_res != null ? ResponseMessage.QueryAsistantStageStatusRes.ADAPTER.encodedSizeWithTag(104, value.query_asistant_stage_status_res) : 0)
          + (value.query_small_class_team_info_res != null ? QuerySmallClassTeamInfoRes.ADAPTER.encodedSizeWithTag(105, value.query_small_class_team_info_res) : 0)
          + (value.questionnaire_broadcast != null ? ResponseMessage.QuestionnaireBroadcast.ADAPTER.encodedSizeWithTag(106, value.questionnaire_broadcast) : 0)
          + (value.read_sentence_start_broadcast != null ? ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.encodedSizeWithTag(107, value.read_sentence_start_broadcast) : 0)
          + (value.read_sentence_submit_res != null ? ResponseMessage.ReadSentenceSubmitRes.ADAPTER.encodedSizeWithTag(108, value.read_sentence_submit_res) : 0)
          + (value.red_packet_bubble_broadcast != null ? RedPacketBubbleBroadcast.ADAPTER.encodedSizeWithTag(109, value.red_packet_bubble_broadcast) : 0)
          + (value.red_packet_no_finish_p2p != null ? StartRedPacketBroadcast.ADAPTER.encodedSizeWithTag(110, value.red_packet_no_finish_p2p) : 0)
          + (value.report_examination_result_res != null ? ResponseMessage.ReportExaminationResultRes.ADAPTER.encodedSizeWithTag(111, value.report_examination_result_res) : 0)
          + (value.reward_everyone_broadcast != null ? RewardEveryone.ADAPTER.encodedSizeWithTag(112, value.reward_everyone_broadcast) : 0)
          + (value.reward_individual_p2p != null ? RewardIndividual.ADAPTER.encodedSizeWithTag(113, value.reward_individual_p2p) : 0)
          + (value.reward_query_res != null ? ResponseMessage.RewardQueryRes.ADAPTER.encodedSizeWithTag(114, value.reward_query_res) : 0)
          + (value.re_join != null ? ResponseMessage.ReJoin.ADAPTER.encodedSizeWithTag(115, value.re_join) : 0)
          + (value.rtc_join_channel_p2p != null ? RTCJoinChannelP2p.ADAPTER.encodedSizeWithTag(116, value.rtc_join_channel_p2p) : 0)
          + (value.rtc_leave_channel_p2p != null ? RTCLeaveChannelP2p.ADAPTER.encodedSizeWithTag(117, value.rtc_leave_channel_p2p) : 0)
          + (value.send_remind_p2p != null ? SendRemindP2P.ADAPTER.encodedSizeWithTag(118, value.send_remind_p2p) : 0)
          + (value.send_special_award_broadcast != null ? ResponseMessage.SendSpecialAwardBroadcast.ADAPTER.encodedSizeWithTag(119, value.send_special_award_broadcast) : 0)
          + (value.sentence_no_finish_p2p != null ? ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.encodedSizeWithTag(120, value.sentence_no_finish_p2p) : 0)
          + (value.sign_up_report_res != null ? SignUpReportRes.ADAPTER.encodedSizeWithTag(121, value.sign_up_report_res) : 0)
          + (value.sign_up_reward_all_broadcast != null ? SignUpRewardAllBroadcast.ADAPTER.encodedSizeWithTag(122, value.sign_up_reward_all_broadcast) : 0)
          + (value.sign_up_sign_res != null ? SignUpSignRes.ADAPTER.encodedSizeWithTag(123, value.sign_up_sign_res) : 0)
          + (value.sign_up_stake_reward_res != null ? SignUpStakeRewardRes.ADAPTER.encodedSizeWithTag(124, value.sign_up_stake_reward_res) : 0)
          + (value.sign_up_start_broadcast != null ? SignUpStartBroadcast.ADAPTER.encodedSizeWithTag(125, value.sign_up_start_broadcast) : 0)
          + (value.small_class_auto_pk_round_result_p2p != null ? SmallClassAutoPKRoundResultP2P.ADAPTER.encodedSizeWithTag(126, value.small_class_auto_pk_round_result_p2p) : 0)
          + (value.small_class_auto_start_pk_broadcast != null ? SmallClassAutoStartPkBroadcast.ADAPTER.encodedSizeWithTag(127, value.small_class_auto_start_pk_broadcast) : 0)
          + (value.small_class_auto_stop_pk_broadcast != null ? SmallClassAutoStopPkBroadcast.ADAPTER.encodedSizeWithTag(128, value.small_class_auto_stop_pk_broadcast) : 0)
          + (value.small_class_end_pk_broadcast != null ? SmallClassEndPKBroadcast.ADAPTER.encodedSizeWithTag(129, value.small_class_end_pk_broadcast) : 0)
          + (value.small_class_get_photo_wall_reward_res != null ? SmallClassGetPhotoWallRewardRes.ADAPTER.encodedSizeWithTag(130, value.small_class_get_photo_wall_reward_res) : 0)
          + (value.small_class_photo_wall_group_image_list_res != null ? SmallClassPhotoWallGroupImageListRes.ADAPTER.encodedSizeWithTag(131, value.small_class_photo_wall_group_image_list_res) : 0)
          + (value.small_class_photo_wall_like_to_p2p != null ? SmallClassPhotoWallLikeToP2P.ADAPTER.encodedSizeWithTag(132, value.small_class_photo_wall_like_to_p2p) : 0)
          + (value.small_class_photo_wall_stop_upload_broadcast != null ? SmallClassPhotoWallStopUploadBroadcast.ADAPTER.encodedSizeWithTag(133, value.small_class_photo_wall_stop_upload_broadcast) : 0)
          + (value.small_class_red_rain_start_broadcast != null ? SmallClassRedRainStartBroadcast.ADAPTER.encodedSizeWithTag(134, value.small_class_red_rain_start_broadcast) : 0)
          + (value.small_class_red_rain_stop_broadcast != null ? SmallClassRedRainStopBroadcast.ADAPTER.encodedSizeWithTag(135, value.small_class_red_rain_stop_broadcast) : 0)
          + (value.small_class_red_rain_submit_result_res != null ? SmallClassRedRainSubmitResultRes.ADAPTER.encodedSizeWithTag(136, value.small_class_red_rain_submit_result_res) : 0)
          + (value.small_class_round_pk_result_p2p != null ? SmallClassRoundPKResultP2P.ADAPTER.encodedSizeWithTag(137, value.small_class_round_pk_result_p2p) : 0)
          + (value.small_class_spoke_together_start_broadcast != null ? SmallClassSpokeTogetherStartBroadcast.ADAPTER.encodedSizeWithTag(138, value.small_class_spoke_together_start_broadcast) : 0)
          + (value.small_class_spoke_together_stop_broadcast != null ? SmallClassSpokeTogetherStopBroadcast.ADAPTER.encodedSizeWithTag(139, value.small_class_spoke_together_stop_broadcast) : 0)
          + (value.small_class_spoke_together_student_reward_res != null ? SmallClassSpokeTogetherStudentRewardRes.ADAPTER.encodedSizeWithTag(140, value.small_class_spoke_together_student_reward_res) : 0)
          + (value.small_class_start_photo_wall_broadcast != null ? SmallClassStartPhotoWallBroadcast.ADAPTER.encodedSizeWithTag(141, value.small_class_start_photo_wall_broadcast) : 0)
          + (value.small_class_start_pk_broadcast != null ? SmallClassStartPKBroadcast.ADAPTER.encodedSizeWithTag(142, value.small_class_start_pk_broadcast) : 0)
          + (value.small_class_stop_photo_wall_broadcast != null ? SmallClassStopPhotoWallBroadcast.ADAPTER.encodedSizeWithTag(143, value.small_class_stop_photo_wall_broadcast) : 0)
          + (value.small_class_teammate_broadcast != null ? SmallClassTeammateBroadcast.ADAPTER.encodedSizeWithTag(144, value.small_class_teammate_broadcast) : 0)
          + (value.small_stove_ask_authority_broadcast != null ? SmallStoveAskAuthorityBroadcast.ADAPTER.encodedSizeWithTag(145, value.small_stove_ask_authority_broadcast) : 0)
          + (value.small_stove_connect_stop_broadcast != null ? SmallStoveConnectStopBroadcast.ADAPTER.encodedSizeWithTag(146, value.small_stove_connect_stop_broadcast) : 0)
          + (value.small_stove_connect_students_p2p != null ? SmallStoveConnectStudentsP2P.ADAPTER.encodedSizeWithTag(147, value.small_stove_connect_students_p2p) : 0)
          + (value.small_stove_disconnect_students_p2p != null ? SmallStoveDisconnectStudentsP2P.ADAPTER.encodedSizeWithTag(148, value.small_stove_disconnect_students_p2p) : 0)
          + (value.small_stove_encourage_p2p != null ? SmallStoveEncourageP2P.ADAPTER.encodedSizeWithTag(149, value.small_stove_encourage_p2p) : 0)
          + (value.small_stove_praise_p2p != null ? SmallStovePraiseP2P.ADAPTER.encodedSizeWithTag(150, value.small_stove_praise_p2p) : 0)
          + (value.spoke_together_start_broadcast != null ? SpokeTogetherStartBroadcast.ADAPTER.encodedSizeWithTag(151, value.spoke_together_start_broadcast) : 0)
          + (value.spoke_together_stop_broadcast != null ? SpokeTogetherStopBroadcast.ADAPTER.encodedSizeWithTag(152, value.spoke_together_stop_broadcast) : 0)
          + (value.stage_notification_broadcast != null ? ResponseMessage.StageNotificationRes.ADAPTER.encodedSizeWithTag(153, value.stage_notification_broadcast) : 0)
          + (value.stage_up_broadcast != null ? ResponseMessage.StageUpBroadcast.ADAPTER.encodedSizeWithTag(154, value.stage_up_broadcast) : 0)
          + (value.start_examination_broadcast != null ? ResponseMessage.StartExaminationBroadcast.ADAPTER.encodedSizeWithTag(155, value.start_examination_broadcast) : 0)
          + (value.start_pk_broadcast != null ? StartPkBroadcast.ADAPTER.encodedSizeWithTag(156, value.start_pk_broadcast) : 0)
          + (value.start_red_packet_broadcast != null ? StartRedPacketBroadcast.ADAPTER.encodedSizeWithTag(157, value.start_red_packet_broadcast) : 0)
          + (value.stop_examination_broadcast != null ? ResponseMessage.StopExaminationBroadcast.ADAPTER.encodedSizeWithTag(158, value.stop_examination_broadcast) : 0)
          + (value.stop_live_nobook_experimentation_broadcast != null ? ResponseMessage.StopLiveNobookExperimentationBroadCast.ADAPTER.encodedSizeWithTag(159, value.stop_live_nobook_experimentation_broadcast) : 0)
          + (value.stop_pk_broadcast != null ? StopPkBroadcast.ADAPTER.encodedSizeWithTag(160, value.stop_pk_broadcast) : 0)
          + (value.stop_red_packet_broadcast != null ? StopRedPacketBroadcast.ADAPTER.encodedSizeWithTag(161, value.stop_red_packet_broadcast) : 0)
          + (value.student_complete_examination_res != null ? ResponseMessage.StudentCompleteExaminationRes.ADAPTER.encodedSizeWithTag(162, value.student_complete_examination_res) : 0)
          + (value.student_dashboard_p2p != null ? StudentDashboardP2P.ADAPTER.encodedSizeWithTag(163, value.student_dashboard_p2p) : 0)
          + (value.student_dashboard_stop_broadcast != null ? StudentDashboardStopBroadcast.ADAPTER.encodedSizeWithTag(164, value.student_dashboard_stop_broadcast) : 0)
          + (value.student_dashboard_thumb_up_p2p != null ? StudentDashboardThumbUpP2P.ADAPTER.encodedSizeWithTag(165, value.student_dashboard_thumb_up_p2p) : 0)
          + (value.student_dashboard_vote_atmosphere_p2p != null ? StudentDashboardVoteAtmosphereP2P.ADAPTER.encodedSizeWithTag(166, value.student_dashboard_vote_atmosphere_p2p) : 0)
          + (value.student_dashboard_vote_atmosphere_refresh_broadcast != null ? StudentDashboardVoteAtmosphereRefreshBroadcast.ADAPTER.encodedSizeWithTag(167, value.student_dashboard_vote_atmosphere_refresh_broadcast) : 0)
          + (value.student_query_open_mouth_info_res != null ? ResponseMessage.StudentQueryOpenMouthInfoRes.ADAPTER.encodedSizeWithTag(168, value.student_query_open_mouth_info_res) : 0)
          + (value.student_vote_atmosphere_info_res != null ? StudentVoteAtmosphereInfoRes.ADAPTER.encodedSizeWithTag(169, value.student_vote_atmosphere_info_res) : 0)
          + (value.subjective_phonetic_start_broadcast != null ? ResponseMessage.SubjectivePhoneticStartBroadcast.ADAPTER.encodedSizeWithTag(170, value.subjective_phonetic_start_broadcast) : 0)
          + (value.subjective_phonetic_stop_broadcast != null ? ResponseMessage.SubjectivePhoneticStopBroadcast.ADAPTER.encodedSizeWithTag(171, value.subjective_phonetic_stop_broadcast) : 0)
          + (value.subjective_phonetic_submit_res != null ? ResponseMessage.SubjectivePhoneticSubmitRes.ADAPTER.encodedSizeWithTag(172, value.subjective_phonetic_submit_res) : 0)
          + (value.submit_red_packet_res != null ? SubmitRedPacketRes.ADAPTER.encodedSizeWithTag(173, value.submit_red_packet_res) : 0)
          + (value.vote_submit_res != null ? ResponseMessage.VoteSubmitRes.ADAPTER.encodedSizeWithTag(174, value.vote_submit_res) : 0)
          + (value.sys_push_commodity_p2p != null ? ResponseMessage.SysPushCommodity.ADAPTER.encodedSizeWithTag(175, value.sys_push_commodity_p2p) : 0)
          + (value.thank_students_broadcast != null ? ThankStudentsBroadcast.ADAPTER.encodedSizeWithTag(176, value.thank_students_broadcast) : 0)
          + (value.update_pk_result_broadcast != null ? UpdatePkResultBroadcast.ADAPTER.encodedSizeWithTag(177, value.update_pk_result_broadcast) : 0)
          + (value.user_list_change != null ? ResponseMessage.UserListChangeBroadcast.ADAPTER.encodedSizeWithTag(178, value.user_list_change) : 0)
          + (value.voice_game_answer_broadcast != null ? VoiceGameAnswerBroadcast.ADAPTER.encodedSizeWithTag(179, value.voice_game_answer_broadcast) : 0)
          + (value.voice_game_answer_res != null ? VoiceGameAnswerRes.ADAPTER.encodedSizeWithTag(180, value.voice_game_answer_res) : 0)
          + (value.voice_no_finish_p2p != null ? VoiceRead.ADAPTER.encodedSizeWithTag(181, value.voice_no_finish_p2p) : 0)
          + (value.voice_read_report_res != null ? VoiceReadReport.ADAPTER.encodedSizeWithTag(182, value.voice_read_report_res) : 0)
          + (value.voice_read_start_broadcast != null ? VoiceRead.ADAPTER.encodedSizeWithTag(183, value.voice_read_start_broadcast) : 0)
          + (value.voice_read_stop_broadcast != null ? VoiceReadStop.ADAPTER.encodedSizeWithTag(184, value.voice_read_stop_broadcast) : 0)
          + (value.vote_no_finish_p2p != null ? ResponseMessage.VoteStartBroadcast.ADAPTER.encodedSizeWithTag(185, value.vote_no_finish_p2p) : 0)
          + (value.vote_rank_group_res != null ? ResponseMessage.VoteRank.ADAPTER.encodedSizeWithTag(186, value.vote_rank_group_res) : 0)
          + (value.vote_start_broadcast != null ? ResponseMessage.VoteStartBroadcast.ADAPTER.encodedSizeWithTag(187, value.vote_start_broadcast) : 0)
          + (value.vote_start_new_broadcast != null ? ResponseMessage.VoteStartNewBroadcast.ADAPTER.encodedSizeWithTag(188, value.vote_start_new_broadcast) : 0)
          + (value.vote_stop_broadcast != null ? ResponseMessage.VoteStopBroadcast.ADAPTER.encodedSizeWithTag(189, value.vote_stop_broadcast) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponseMessage value) throws IOException {
      if (value.asistant_stage_up_broadcast != null) ResponseMessage.AsistantStage.ADAPTER.encodeWithTag(writer, 1, value.asistant_stage_up_broadcast);
      if (value.auto_pk_result_broadcast != null) AutoPkResultBroadcast.ADAPTER.encodeWithTag(writer, 2, value.auto_pk_result_broadcast);
      if (value.auto_start_pk_broadcast != null) AutoStartPkBroadcast.ADAPTER.encodeWithTag(writer, 3, value.auto_start_pk_broadcast);
      if (value.auto_stop_pk_broadcast != null) AutoStopPkBroadcast.ADAPTER.encodeWithTag(writer, 4, value.auto_stop_pk_broadcast);
      if (value.chat_broadcast != null) Chat.ADAPTER.encodeWithTag(writer, 5, value.chat_broadcast);
      if (value.chat_control_broadcast != null) ChatControl.ADAPTER.encodeWithTag(writer, 6, value.chat_control_broadcast);
      if (value.chat_res != null) ResponseMessage.ChatRes.ADAPTER.encodeWithTag(writer, 7, value.chat_res);
      if (value.check_courseware_exercise_status_res != null) CheckCoursewareExerciseStatusRes.ADAPTER.encodeWithTag(writer, 8, value.check_courseware_exercise_status_res);
      if (value.check_examination_status_res != null) ResponseMessage.CheckExaminationStatusRes.ADAPTER.encodeWithTag(writer, 9, value.check_examination_status_res);
      if (value.check_nobook_experimentation_status_res != null) ResponseMessage.CheckNobookExperimentationStatusRes.ADAPTER.encodeWithTag(writer, 10, value.check_nobook_experimentation_status_res);
      if (value.check_parent_experience_res != null) CheckParentExperienceRes.ADAPTER.encodeWithTag(writer, 11, value.check_parent_experience_res);
      if (value.check_spoke_together_res != null) CheckSpokeTogetherRes.ADAPTER.encodeWithTag(writer, 12, value.check_spoke_together_res);
      if (value.check_voice_game_res != null) CheckVoiceGameRes.ADAPTER.encodeWithTag(writer, 13, value.check_voice_game_res);
      if (value.close_praise_student_list_broadcast != null) ClosePraiseStudentListBroadcast.ADAPTER.encodeWithTag(writer, 14, value.close_praise_student_list_broadcast);
      if (value.come2class_reward_p2p != null) ResponseMessage.Come2ClassReward.ADAPTER.encodeWithTag(writer, 15, value.come2class_reward_p2p);
      if (value.commit_live_nobook_experimentation_res != null) ResponseMessage.CommitLiveNobookExperimentationRes.ADAPTER.encodeWithTag(writer, 16, value.commit_live_nobook_experimentation_res);
      if (value.continue_right_p2p != null) ContinueRightP2P.ADAPTER.encodeWithTag(writer, 17, value.continue_right_p2p);
      if (value.courseware_exercise_start_broadcast != null) ResponseMessage.CoursewareExerciseStartBroadcast.ADAPTER.encodeWithTag(writer, 18, value.courseware_exercise_start_broadcast);
      if (value.courseware_exercise_stop_broadcast != null) ResponseMessage.CoursewareExerciseStopBroadcast.ADAPTER.encodeWithTag(writer, 19, value.courseware_exercise_stop_broadcast);
      if (value.courseware_question_report_res != null) ResponseMessage.CoursewareQuestionReportRes.ADAPTER.encodeWithTag(writer, 20, value.courseware_question_report_res);
      if (value.create_tag_res != null) CreateTagRes.ADAPTER.encodeWithTag(writer, 21, value.create_tag_res);
      if (value.do_rush_reward_res != null) DoRushRewardRes.ADAPTER.encodeWithTag(writer, 22, value.do_rush_reward_res);
      if (value.encourage_praise_group_broadcast != null) EncouragePraiseGroup.ADAPTER.encodeWithTag(writer, 23, value.encourage_praise_group_broadcast);
      if (value.energy_list_res != null) EnergyListRes.ADAPTER.encodeWithTag(writer, 24, value.energy_list_res);
      if (value.forbid_chat != null) ForbidChat.ADAPTER.encodeWithTag(writer, 25, value.forbid_chat);
      if (value.get_answer_data_res != null) GetAnswerDataRes.ADAPTER.encodeWithTag(writer, 26, value.get_answer_data_res);
      if (value.get_chat_record_res != null) ResponseMessage.ChatRecord.ADAPTER.encodeWithTag(writer, 27, value.get_chat_record_res);
      if (value.get_deep_participate_reward_res != null) GetDeepParticipateRewardRes.ADAPTER.encodeWithTag(writer, 28, value.get_deep_participate_reward_res);
      if (value.get_examination_by_id_res != null) ResponseMessage.GetExaminationByIdRes.ADAPTER.encodeWithTag(writer, 29, value.get_examination_by_id_res);
      if (value.get_forbid_chat_time_res != null) ResponseMessage.GetForbidChatTimeRes.ADAPTER.encodeWithTag(writer, 30, value.get_forbid_chat_time_res);
      if (value.get_forbid_list_with_info_res != null) ResponseMessage.GetForbidListWithInfoRes.ADAPTER.encodeWithTag(writer, 31, value.get_forbid_list_with_info_res);
      if (value.get_group_competition_student_config_res != null) GetGroupCompetitionStudentConfigRes.ADAPTER.encodeWithTag(writer, 32, value.get_group_competition_student_config_res);
      if (value.get_live_config_res != null) LiveConfig.ADAPTER.encodeWithTag(writer, 33, value.get_live_config_res);
      if (value.get_live_info != null) ResponseMessage.GetLiveInfo.ADAPTER.encodeWithTag(writer, 34, value.get_live_info);
      if (value.get_pk_reward_broadcast != null) GetPkRewardBroadcast.ADAPTER.encodeWithTag(writer, 35, value.get_pk_reward_broadcast);
      if (value.get_pk_reward_res != null) GetPkRewardRes.ADAPTER.encodeWithTag(writer, 36, value.get_pk_reward_res);
      if (value.get_private_msg_by_uid_res != null) ResponseMessage.GetPrivateMsgByUidRes.ADAPTER.encodeWithTag(writer, 37, value.get_private_msg_by_uid_res);
      if (value.get_small_class_pk_reward_res != null) GetSmallClassPKRewardRes.ADAPTER.encodeWithTag(writer, 38, value.get_small_class_pk_reward_res);
      if (value.get_teacher_online_list_res != null) ResponseMessage.GetTeacherOnlineList.ADAPTER.encodeWithTag(writer, 39, value.get_teacher_online_list_res);
      if (value.gifts_data_res != null) GiftsDataRes.ADAPTER.encodeWithTag(writer, 40, value.gifts_data_res);
      if (value.give_the_thumbs_up_number_p2p != null) GiveTheThumbsUpNumberP2P.ADAPTER.encodeWithTag(writer, 41, value.give_the_thumbs_up_number_p2p);
      if (value.group_competition_reward_student_broadcast != null) GroupCompetitionRewardStudentBroadcast.ADAPTER.encodeWithTag(writer, 42, value.group_competition_reward_student_broadcast);
      if (value.homework_photo_wall_praise_broadcast != null) HomeworkPhotoWallPraiseBroadcast.ADAPTER.encodeWithTag(writer, 43, value.homework_photo_wall_praise_broadcast);
      if (value.homework_photo_wall_praise_p2p != null) HomeworkPhotoWallPraiseP2p.ADAPTER.encodeWithTag(writer, 44, value.homework_photo_wall_praise_p2p);
      if (value.homework_photo_wall_start_broadcast != null) HomeworkPhotoWallStartBroadcast.ADAPTER.encodeWithTag(writer, 45, value.homework_photo_wall_start_broadcast);
      if (value.homework_photo_wall_stop_broadcast != null) HomeworkPhotoWallStopBroadcast.ADAPTER.encodeWithTag(writer, 46, value.homework_photo_wall_stop_broadcast);
      if (value.interactive_gesture_end_broadcast != null) InteractiveGestureEndBroadcast.ADAPTER.encodeWithTag(writer, 47, value.interactive_gesture_end_broadcast);
      if (value.interactive_gesture_start_broadcast != null) InteractiveGestureStartBroadcast.ADAPTER.encodeWithTag(writer, 48, value.interactive_gesture_start_broadcast);
      if (value.join_room_broadcast != null) JoinRoomBroadcast.ADAPTER.encodeWithTag(writer, 49, value.join_room_broadcast);
      if (value.join_room != null) ResponseMessage.JoinRoom.ADAPTER.encodeWithTag(writer, 50, value.join_room);
      if (value.live_middle_ad_show_broadcast != null) LiveMiddleAd.ADAPTER.encodeWithTag(writer, 51, value.live_middle_ad_show_broadcast);
      if (value.live_middle_ad_show_end_broadcast != null) LiveMiddleAdShowEndBroadcast.ADAPTER.encodeWithTag(writer, 52, value.live_middle_ad_show_end_broadcast);
      if (value.show_live_pop_window_broadcast != null) LivePopWindowShowBroadcast.ADAPTER.encodeWithTag(writer, 53, value.show_live_pop_window_broadcast);
      if (value.live_pop_window_show_end_broadcast != null) LivePopWindowShowEndBroadcast.ADAPTER.encodeWithTag(writer, 54, value.live_pop_window_show_end_broadcast);
      if (value.live_status_change != null) ChangeLiveStatus.ADAPTER.encodeWithTag(writer, 55, value.live_status_change);
      if (value.live_student_pop_up_window_p2p != null) LiveStudentPopUpWindowP2p.ADAPTER.encodeWithTag(writer, 56, value.live_student_pop_up_window_p2p);
      if (value.lottery_activity_start_broadcast != null) LotteryActivityStartBroadcast.ADAPTER.encodeWithTag(writer, 57, value.lottery_activity_start_broadcast);
      if (value.lottery_activity_stop_broadcast != null) LotteryActivityStopBroadcast.ADAPTER.encodeWithTag(writer, 58, value.lottery_activity_stop_broadcast);
      if (value.lottery_broadcast != null) ResponseMessage.LotteryBroadcast.ADAPTER.encodeWithTag(writer, 59, value.lottery_broadcast);
      if (value.lucky_bag_partake_number_res != null) LuckyBagPartakeNumberRes.ADAPTER.encodeWithTag(writer, 60, value.lucky_bag_partake_number_res);
      if (value.lucky_bag_partake_res != null) LuckyBagPartakeRes.ADAPTER.encodeWithTag(writer, 61, value.lucky_bag_partake_res);
      if (value.lucky_bag_publish_broadcast != null) LuckyBagPublishBroadcast.ADAPTER.encodeWithTag(writer, 62, value.lucky_bag_publish_broadcast);
      if (value.lucky_bag_reward_res != null) LuckyBagRewardRes.ADAPTER.encodeWithTag(writer, 63, value.lucky_bag_reward_res);
      if (value.lucky_bag_reward_users_list_res != null) LuckyBagRewardUsersListRes.ADAPTER.encodeWithTag(writer, 64, value.lucky_bag_reward_users_list_res);
      if (value.lucky_bag_status_res != null) LuckyBagStatusRes.ADAPTER.encodeWithTag(writer, 65, value.lucky_bag_status_res);
      if (value.mcm_control_voice_p2p != null) McmControlVoiceP2P.ADAPTER.encodeWithTag(writer, 66, value.mcm_control_voice_p2p);
      if (value.mcm_exit_broadcast != null) McmExitBroadcast.ADAPTER.encodeWithTag(writer, 67, value.mcm_exit_broadcast);
      if (value.mcm_no_finish_check_res != null) McmNoFinishCheckRes.ADAPTER.encodeWithTag(writer, 68, value.mcm_no_finish_check_res);
      if (value.mcm_open_broadcast != null) McmOpenBroadcast.ADAPTER.encodeWithTag(writer, 69, value.mcm_open_broadcast);
      if (value.mcm_ranking_change_p2p != null) McmRankingChangeP2P.ADAPTER.encodeWithTag(writer, 70, value.mcm_ranking_change_p2p);
      if (value.mcm_report_equipment_permissions_res != null) McmReportEquipmentPermissionsRes.ADAPTER.encodeWithTag(writer, 71, value.mcm_report_equipment_permissions_res);
      if (value.mcm_select_not_hands_up_student_p2p != null) McmSelectNotHandsUpStudentP2P.ADAPTER.encodeWithTag(writer, 72, value.mcm_select_not_hands_up_student_p2p);
      if (value.mcm_select_or_kick_student_p2p != null) McmSelectOrKickStudentP2P.ADAPTER.encodeWithTag(writer, 73, value.mcm_select_or_kick_student_p2p);
      if (value.mcm_student_network_refresh_broadcast != null) McmStudentNetworkRefreshBroadcast.ADAPTER.encodeWithTag(writer, 74, value.mcm_student_network_refresh_broadcast);
      if (value.mcm_student_report_network_res != null) McmStudentReportNetworkRes.ADAPTER.encodeWithTag(writer, 75, value.mcm_student_report_network_res);
      if (value.mcm_total_refresh_broadcast != null) McmTotalRefreshBroadcast.ADAPTER.encodeWithTag(writer, 76, value.mcm_total_refresh_broadcast);
      if (value.mvp_broadcast != null) MVPBroadcast.ADAPTER.encodeWithTag(writer, 77, value.mvp_broadcast);
      if (value.notice_publish_broadcast != null) Notice.ADAPTER.encodeWithTag(writer, 78, value.notice_publish_broadcast);
      if (value.notice_query_res != null) Notice.ADAPTER.encodeWithTag(writer, 79, value.notice_query_res);
      if (value.notify_student_reward_count_p2p != null) NotifyStudentRewardCountP2p.ADAPTER.encodeWithTag(writer, 80, value.notify_student_reward_count_p2p);
      if (value.contest_open_res != null) Contest.ADAPTER.encodeWithTag(writer, 81, value.contest_open_res);
      if (value.parent_experience_start_broadcast != null) ParentExperienceStartBroadcast.ADAPTER.encodeWithTag(writer, 82, value.parent_experience_start_broadcast);
      if (value.parent_experience_stop_broadcast != null) ParentExperienceStopBroadcast.ADAPTER.encodeWithTag(writer, 83, value.parent_experience_stop_broadcast);
      if (value.pk_energy_panel_res != null) PkEnergyPanelRes.ADAPTER.encodeWithTag(writer, 84, value.pk_energy_panel_res);
      if (value.praise_group_broadcast != null) PraiseGroupBroadcast.ADAPTER.encodeWithTag(writer, 85, value.praise_group_broadcast);
      if (value.praise_list_broadcast != null) PraiseListBroadcast.ADAPTER.encodeWithTag(writer, 86, value.praise_list_broadcast);
      if (value.praise_list_like_count_broadcast != null) PraiseListLikeCountBroadcast.ADAPTER.encodeWithTag(writer, 87, value.praise_list_like_count_broadcast);
      if (value.praise_list_stop_broadcast != null) PraiseListStopBroadcast.ADAPTER.encodeWithTag(writer, 88, value.praise_list_stop_broadcast);
      if (value.praise_right_student_broadcast != null) PraiseRightStudentBroadcast.ADAPTER.encodeWithTag(writer, 89, value.praise_right_student_broadcast);
      if (value.praise_student_list_broadcast != null) PraiseStudentListBroadcast.ADAPTER.encodeWithTag(writer, 90, value.praise_student_list_broadcast);
      if (value.praise_student_p2p != null) PraiseStudentP2P.ADAPTER.encodeWithTag(writer, 91, value.praise_student_p2p);
      if (value.present_gifts_end_broadcast != null) PresentGiftsEndBroadcast.ADAPTER.encodeWithTag(writer, 92, value.present_gifts_end_broadcast);
      if (value.present_gifts_start_broadcast != null) PresentGiftsStartBroadcast.ADAPTER.encodeWithTag(writer, 93, value.present_gifts_start_broadcast);
      if (value.private_msg_p2p != null) PrivateChat.ADAPTER.encodeWithTag(writer, 94, value.private_msg_p2p);
      if (value.private_msg_res != null) ResponseMessage.PrivateMsgRes.ADAPTER.encodeWithTag(writer, 95, value.private_msg_res);
      if (value.public_class_let_user_stage_down_broadcast != null) PublicClassLetUserStageDown.ADAPTER.encodeWithTag(writer, 96, value.public_class_let_user_stage_down_broadcast);
      if (value.public_class_pick_hands_up_user_to_stage_p2p != null) ResponseMessage.PublicClassPickHandsUpUserToStageP2p.ADAPTER.encodeWithTag(writer, 97, value.public_class_pick_hands_up_user_to_stage_p2p);
      if (value.public_class_start_stage_up_broadcast != null) PublicClassStartStageUp.ADAPTER.encodeWithTag(writer, 98, value.public_class_start_stage_up_broadcast);
      if (value.public_class_stop_stage_up_broadcast != null) PublicClassStopStageUp.ADAPTER.encodeWithTag(writer, 99, value.public_class_stop_stage_up_broadcast);
      if (value.public_class_user_stage_up_broadcast != null) ResponseMessage.PublicClassUserStageUpBroadcast.ADAPTER.encodeWithTag(writer, 100, value.public_class_user_stage_up_broadcast);
      if (value.push_live_nobook_experimentation_broadcast != null) ResponseMessage.PushLiveNobookExperimentationBroadCast.ADAPTER.encodeWithTag(writer, 101, value.push_live_nobook_experimentation_broadcast);
      if (value.pet_states_p2p != null) PetStates.ADAPTER.encodeWithTag(writer, 102, value.pet_states_p2p);
      if (value.user_data_group_info_p2p != null) UserAndGroupInfo.ADAPTER.encodeWithTag(writer, 103, value.user_data_group_info_p2p);
      if (value.query_asistant_stage_status_res != null) ResponseMessage.QueryAsistantStageStatusRes.ADAPTER.encodeWithTag(writer, 104, value.query_asistant_stage_status_res);
      if (value.query_small_class_team_info_res != null) QuerySmallClassTeamInfoRes.ADAPTER.encodeWithTag(writer, 105, value.query_small_class_team_info_res);
      if (value.questionnaire_broadcast != null) ResponseMessage.QuestionnaireBroadcast.ADAPTER.encodeWithTag(writer, 106, value.questionnaire_broadcast);
      if (value.read_sentence_start_broadcast != null) ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.encodeWithTag(writer, 107, value.read_sentence_start_broadcast);
      if (value.read_sentence_submit_res != null) ResponseMessage.ReadSentenceSubmitRes.ADAPTER.encodeWithTag(writer, 108, value.read_sentence_submit_res);
      if (value.red_packet_bubble_broadcast != null) RedPacketBubbleBroadcast.ADAPTER.encodeWithTag(writer, 109, value.red_packet_bubble_broadcast);
      if (value.red_packet_no_finish_p2p != null) StartRedPacketBroadcast.ADAPTER.encodeWithTag(writer, 110, value.red_packet_no_finish_p2p);
      if (value.report_examination_result_res != null) ResponseMessage.ReportExaminationResultRes.ADAPTER.encodeWithTag(writer, 111, value.report_examination_result_res);
      if (value.reward_everyone_broadcast != null) RewardEveryone.ADAPTER.encodeWithTag(writer, 112, value.reward_everyone_broadcast);
      if (value.reward_individual_p2p != null) RewardIndividual.ADAPTER.encodeWithTag(writer, 113, value.reward_individual_p2p);
      if (value.reward_query_res != null) ResponseMessage.RewardQueryRes.ADAPTER.encodeWithTag(writer, 114, value.reward_query_res);
      if (value.re_join != null) ResponseMessage.ReJoin.ADAPTER.encodeWithTag(writer, 115, value.re_join);
      if (value.rtc_join_channel_p2p != null) RTCJoinChannelP2p.ADAPTER.encodeWithTag(writer, 116, value.rtc_join_channel_p2p);
      if (value.rtc_leave_channel_p2p != null) RTCLeaveChannelP2p.ADAPTER.encodeWithTag(writer, 117, value.rtc_leave_channel_p2p);
      if (value.send_remind_p2p != null) SendRemindP2P.ADAPTER.encodeWithTag(writer, 118, value.send_remind_p2p);
      if (value.send_special_award_broadcast != null) ResponseMessage.SendSpecialAwardBroadcast.ADAPTER.encodeWithTag(writer, 119, value.send_special_award_broadcast);
      if (value.sentence_no_finish_p2p != null) ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.encodeWithTag(writer, 120, value.sentence_no_finish_p2p);
      if (value.sign_up_report_res != null) SignUpReportRes.ADAPTER.encodeWithTag(writer, 121, value.sign_up_report_res);
      if (value.sign_up_reward_all_broadcast != null) SignUpRewardAllBroadcast.ADAPTER.encodeWithTag(writer, 122, value.sign_up_reward_all_broadcast);
      if (value.sign_up_sign_res != null) SignUpSignRes.ADAPTER.encodeWithTag(writer, 123, value.sign_up_sign_res);
      if (value.sign_up_stake_reward_res != null) SignUpStakeRewardRes.ADAPTER.encodeWithTag(writer, 124, value.sign_up_stake_reward_res);
      if (value.sign_up_start_broadcast != null) SignUpStartBroadcast.ADAPTER.encodeWithTag(writer, 125, value.sign_up_start_broadcast);
      if (value.small_class_auto_pk_round_result_p2p != null) SmallClassAutoPKRoundResultP2P.ADAPTER.encodeWithTag(writer, 126, value.small_class_auto_pk_round_result_p2p);
      if (value.small_class_auto_start_pk_broadcast != null) SmallClassAutoStartPkBroadcast.ADAPTER.encodeWithTag(writer, 127, value.small_class_auto_start_pk_broadcast);
      if (value.small_class_auto_stop_pk_broadcast != null) SmallClassAutoStopPkBroadcast.ADAPTER.encodeWithTag(writer, 128, value.small_class_auto_stop_pk_broadcast);
      if (value.small_class_end_pk_broadcast != null) SmallClassEndPKBroadcast.ADAPTER.encodeWithTag(writer, 129, value.small_class_end_pk_broadcast);
      if (value.small_class_get_photo_wall_reward_res != null) SmallClassGetPhotoWallRewardRes.ADAPTER.encodeWithTag(writer, 130, value.small_class_get_photo_wall_reward_res);
      if (value.small_class_photo_wall_group_image_list_res != null) SmallClassPhotoWallGroupImageListRes.ADAPTER.encodeWithTag(writer, 131, value.small_class_photo_wall_group_image_list_res);
      if (value.small_class_photo_wall_like_to_p2p != null) SmallClassPhotoWallLikeToP2P.ADAPTER.encodeWithTag(writer, 132, value.small_class_photo_wall_like_to_p2p);
      if (value.small_class_photo_wall_stop_upload_broadcast != null) SmallClassPhotoWallStopUploadBroadcast.ADAPTER.encodeWithTag(writer, 133, value.small_class_photo_wall_stop_upload_broadcast);
      if (value.small_class_red_rain_start_broadcast != null) SmallClassRedRainStartBroadcast.ADAPTER.encodeWithTag(writer, 134, value.small_class_red_rain_start_broadcast);
      if (value.small_class_red_rain_stop_broadcast != null) SmallClassRedRainStopBroadcast.ADAPTER.encodeWithTag(writer, 135, value.small_class_red_rain_stop_broadcast);
      if (value.small_class_red_rain_submit_result_res != null) SmallClassRedRainSubmitResultRes.ADAPTER.encodeWithTag(writer, 136, value.small_class_red_rain_submit_result_res);
      if (value.small_class_round_pk_result_p2p != null) SmallClassRoundPKResultP2P.ADAPTER.encodeWithTag(writer, 137, value.small_class_round_pk_result_p2p);
      if (value.small_class_spoke_together_start_broadcast != null) SmallClassSpokeTogetherStartBroadcast.ADAPTER.encodeWithTag(writer, 138, value.small_class_spoke_together_start_broadcast);
      if (value.small_class_spoke_together_stop_broadcast != null) SmallClassSpokeTogetherStopBroadcast.ADAPTER.encodeWithTag(writer, 139, value.small_class_spoke_together_stop_broadcast);
      if (value.small_class_spoke_together_student_reward_res != null) SmallClassSpokeTogetherStudentRewardRes.ADAPTER.encodeWithTag(writer, 140, value.small_class_spoke_together_student_reward_res);
      if (value.small_class_start_photo_wall_broadcast != null) SmallClassStartPhotoWallBroadcast.ADAPTER.encodeWithTag(writer, 141, value.small_class_start_photo_wall_broadcast);
      if (value.small_class_start_pk_broadcast != null) SmallClassStartPKBroadcast.ADAPTER.encodeWithTag(writer, 142, value.small_class_start_pk_broadcast);
      if (value.small_class_stop_photo_wall_broadcast != null) SmallClassStopPhotoWallBroadcast.ADAPTER.encodeWithTag(writer, 143, value.small_class_stop_photo_wall_broadcast);
      if (value.small_class_teammate_broadcast != null) SmallClassTeammateBroadcast.ADAPTER.encodeWithTag(writer, 144, value.small_class_teammate_broadcast);
      if (value.small_stove_ask_authority_broadcast != null) SmallStoveAskAuthorityBroadcast.ADAPTER.encodeWithTag(writer, 145, value.small_stove_ask_authority_broadcast);
      if (value.small_stove_connect_stop_broadcast != null) SmallStoveConnectStopBroadcast.ADAPTER.encodeWithTag(writer, 146, value.small_stove_connect_stop_broadcast);
      if (value.small_stove_connect_students_p2p != null) SmallStoveConnectStudentsP2P.ADAPTER.encodeWithTag(writer, 147, value.small_stove_connect_students_p2p);
      if (value.small_stove_disconnect_students_p2p != null) SmallStoveDisconnectStudentsP2P.ADAPTER.encodeWithTag(writer, 148, value.small_stove_disconnect_students_p2p);
      if (value.small_stove_encourage_p2p != null) SmallStoveEncourageP2P.ADAPTER.encodeWithTag(writer, 149, value.small_stove_encourage_p2p);
      if (value.small_stove_praise_p2p != null) SmallStovePraiseP2P.ADAPTER.encodeWithTag(writer, 150, value.small_stove_praise_p2p);
      if (value.spoke_together_start_broadcast != null) SpokeTogetherStartBroadcast.ADAPTER.encodeWithTag(writer, 151, value.spoke_together_start_broadcast);
      if (value.spoke_together_stop_broadcast != null) SpokeTogetherStopBroadcast.ADAPTER.encodeWithTag(writer, 152, value.spoke_together_stop_broadcast);
      if (value.stage_notification_broadcast != null) ResponseMessage.StageNotificationRes.ADAPTER.encodeWithTag(writer, 153, value.stage_notification_broadcast);
      if (value.stage_up_broadcast != null) ResponseMessage.StageUpBroadcast.ADAPTER.encodeWithTag(writer, 154, value.stage_up_broadcast);
      if (value.start_examination_broadcast != null) ResponseMessage.StartExaminationBroadcast.ADAPTER.encodeWithTag(writer, 155, value.start_examination_broadcast);
      if (value.start_pk_broadcast != null) StartPkBroadcast.ADAPTER.encodeWithTag(writer, 156, value.start_pk_broadcast);
      if (value.start_red_packet_broadcast != null) StartRedPacketBroadcast.ADAPTER.encodeWithTag(writer, 157, value.start_red_packet_broadcast);
      if (value.stop_examination_broadcast != null) ResponseMessage.StopExaminationBroadcast.ADAPTER.encodeWithTag(writer, 158, value.stop_examination_broadcast);
      if (value.stop_live_nobook_experimentation_broadcast != null) ResponseMessage.StopLiveNobookExperimentationBroadCast.ADAPTER.encodeWithTag(writer, 159, value.stop_live_nobook_experimentation_broadcast);
      if (value.stop_pk_broadcast != null) StopPkBroadcast.ADAPTER.encodeWithTag(writer, 160, value.stop_pk_broadcast);
      if (value.stop_red_packet_broadcast != null) StopRedPacketBroadcast.ADAPTER.encodeWithTag(writer, 161, value.stop_red_packet_broadcast);
      if (value.student_complete_examination_res != null) ResponseMessage.StudentCompleteExaminationRes.ADAPTER.encodeWithTag(writer, 162, value.student_complete_examination_res);
      if (value.student_dashboard_p2p != null) StudentDashboardP2P.ADAPTER.encodeWithTag(writer, 163, value.student_dashboard_p2p);
      if (value.student_dashboard_stop_broadcast != null) StudentDashboardStopBroadcast.ADAPTER.encodeWithTag(writer, 164, value.student_dashboard_stop_broadcast);
      if (value.student_dashboard_thumb_up_p2p != null) StudentDashboardThumbUpP2P.ADAPTER.encodeWithTag(writer, 165, value.student_dashboard_thumb_up_p2p);
      if (value.student_dashboard_vote_atmosphere_p2p != null) StudentDashboardVoteAtmosphereP2P.ADAPTER.encodeWithTag(writer, 166, value.student_dashboard_vote_atmosphere_p2p);
      if (value.student_dashboard_vote_atmosphere_refresh_broadcast != null) StudentDashboardVoteAtmosphereRefreshBroadcast.ADAPTER.encodeWithTag(writer, 167, value.student_dashboard_vote_atmosphere_refresh_broadcast);
      if (value.student_query_open_mouth_info_res != null) ResponseMessage.StudentQueryOpenMouthInfoRes.ADAPTER.encodeWithTag(writer, 168, value.student_query_open_mouth_info_res);
      if (value.student_vote_atmosphere_info_res != null) StudentVoteAtmosphereInfoRes.ADAPTER.encodeWithTag(writer, 169, value.student_vote_atmosphere_info_res);
      if (value.subjective_phonetic_start_broadcast != null) ResponseMessage.SubjectivePhoneticStartBroadcast.ADAPTER.encodeWithTag(writer, 170, value.subjective_phonetic_start_broadcast);
      if (value.subjective_phonetic_stop_broadcast != null) ResponseMessage.SubjectivePhoneticStopBroadcast.ADAPTER.encodeWithTag(writer, 171, value.subjective_phonetic_stop_broadcast);
      if (value.subjective_phonetic_submit_res != null) ResponseMessage.SubjectivePhoneticSubmitRes.ADAPTER.encodeWithTag(writer, 172, value.subjective_phonetic_submit_res);
      if (value.submit_red_packet_res != null) SubmitRedPacketRes.ADAPTER.encodeWithTag(writer, 173, value.submit_red_packet_res);
      if (value.vote_submit_res != null) ResponseMessage.VoteSubmitRes.ADAPTER.encodeWithTag(writer, 174, value.vote_submit_res);
      if (value.sys_push_commodity_p2p != null) ResponseMessage.SysPushCommodity.ADAPTER.encodeWithTag(writer, 175, value.sys_push_commodity_p2p);
      if (value.thank_students_broadcast != null) ThankStudentsBroadcast.ADAPTER.encodeWithTag(writer, 176, value.thank_students_broadcast);
      if (value.update_pk_result_broadcast != null) UpdatePkResultBroadcast.ADAPTER.encodeWithTag(writer, 177, value.update_pk_result_broadcast);
      if (value.user_list_change != null) ResponseMessage.UserListChangeBroadcast.ADAPTER.encodeWithTag(writer, 178, value.user_list_change);
      if (value.voice_game_answer_broadcast != null) VoiceGameAnswerBroadcast.ADAPTER.encodeWithTag(writer, 179, value.voice_game_answer_broadcast);
      if (value.voice_game_answer_res != null) VoiceGameAnswerRes.ADAPTER.encodeWithTag(writer, 180, value.voice_game_answer_res);
      if (value.voice_no_finish_p2p != null) VoiceRead.ADAPTER.encodeWithTag(writer, 181, value.voice_no_finish_p2p);
      if (value.voice_read_report_res != null) VoiceReadReport.ADAPTER.encodeWithTag(writer, 182, value.voice_read_report_res);
      if (value.voice_read_start_broadcast != null) VoiceRead.ADAPTER.encodeWithTag(writer, 183, value.voice_read_start_broadcast);
      if (value.voice_read_stop_broadcast != null) VoiceReadStop.ADAPTER.encodeWithTag(writer, 184, value.voice_read_stop_broadcast);
      if (value.vote_no_finish_p2p != null) ResponseMessage.VoteStartBroadcast.ADAPTER.encodeWithTag(writer, 185, value.vote_no_finish_p2p);
      if (value.vote_rank_group_res != null) ResponseMessage.VoteRank.ADAPTER.encodeWithTag(writer, 186, value.vote_rank_group_res);
      if (value.vote_start_broadcast != null) ResponseMessage.VoteStartBroadcast.ADAPTER.encodeWithTag(writer, 187, value.vote_start_broadcast);
      if (value.vote_start_new_broadcast != null) ResponseMessage.VoteStartNewBroadcast.ADAPTER.encodeWithTag(writer, 188, value.vote_start_new_broadcast);
      if (value.vote_stop_broadcast != null) ResponseMessage.VoteStopBroadcast.ADAPTER.encodeWithTag(writer, 189, value.vote_stop_broadcast);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResponseMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.asistant_stage_up_broadcast(ResponseMessage.AsistantStage.ADAPTER.decode(reader)); break;
          case 2: builder.auto_pk_result_broadcast(AutoPkResultBroadcast.ADAPTER.decode(reader)); break;
          case 3: builder.auto_start_pk_broadcast(AutoStartPkBroadcast.ADAPTER.decode(reader)); break;
          case 4: builder.auto_stop_pk_broadcast(AutoStopPkBroadcast.ADAPTER.decode(reader)); break;
          case 5: builder.chat_broadcast(Chat.ADAPTER.decode(reader)); break;
          case 6: builder.chat_control_broadcast(ChatControl.ADAPTER.decode(reader)); break;
          case 7: builder.chat_res(ResponseMessage.ChatRes.ADAPTER.decode(reader)); break;
          case 8: builder.check_courseware_exercise_status_res(CheckCoursewareExerciseStatusRes.ADAPTER.decode(reader)); break;
          case 9: builder.check_examination_status_res(ResponseMessage.CheckExaminationStatusRes.ADAPTER.decode(reader)); break;
          case 10: builder.check_nobook_experimentation_status_res(ResponseMessage.CheckNobookExperimentationStatusRes.ADAPTER.decode(reader)); break;
          case 11: builder.check_parent_experience_res(CheckParentExperienceRes.ADAPTER.decode(reader)); break;
          case 12: builder.check_spoke_together_res(CheckSpokeTogetherRes.ADAPTER.decode(reader)); break;
          case 13: builder.check_voice_game_res(CheckVoiceGameRes.ADAPTER.decode(reader)); break;
          case 14: builder.close_praise_student_list_broadcast(ClosePraiseStudentListBroadcast.ADAPTER.decode(reader)); break;
          case 15: builder.come2class_reward_p2p(ResponseMessage.Come2ClassReward.ADAPTER.decode(reader)); break;
          case 16: builder.commit_live_nobook_experimentation_res(ResponseMessage.CommitLiveNobookExperimentationRes.ADAPTER.decode(reader)); break;
          case 17: builder.continue_right_p2p(ContinueRightP2P.ADAPTER.decode(reader)); break;
          case 18: builder.courseware_exercise_start_broadcast(ResponseMessage.CoursewareExerciseStartBroadcast.ADAPTER.decode(reader)); break;
          case 19: builder.courseware_exercise_stop_broadcast(ResponseMessage.CoursewareExerciseStopBroadcast.ADAPTER.decode(reader)); break;
          case 20: builder.courseware_question_report_res(ResponseMessage.CoursewareQuestionReportRes.ADAPTER.decode(reader)); break;
          case 21: builder.create_tag_res(CreateTagRes.ADAPTER.decode(reader)); break;
          case 22: builder.do_rush_reward_res(DoRushRewardRes.ADAPTER.decode(reader)); break;
          case 23: builder.encourage_praise_group_broadcast(EncouragePraiseGroup.ADAPTER.decode(reader)); break;
          case 24: builder.energy_list_res(EnergyListRes.ADAPTER.decode(reader)); break;
          case 25: builder.forbid_chat(ForbidChat.ADAPTER.decode(reader)); break;
          case 26: builder.get_answer_data_res(GetAnswerDataRes.ADAPTER.decode(reader)); break;
          case 27: builder.get_chat_record_res(ResponseMessage.ChatRecord.ADAPTER.decode(reader)); break;
          case 28: builder.get_deep_participate_reward_res(GetDeepParticipateRewardRes.ADAPTER.decode(reader)); break;
          case 29: builder.get_examination_by_id_res(ResponseMessage.GetExaminationByIdRes.ADAPTER.decode(reader)); break;
          case 30: builder.get_forbid_chat_time_res(ResponseMessage.GetForbidChatTimeRes.ADAPTER.decode(reader)); break;
          case 31: builder.get_forbid_list_with_info_res(ResponseMessage.GetForbidListWithInfoRes.ADAPTER.decode(reader)); break;
          case 32: builder.get_group_competition_student_config_res(GetGroupCompetitionStudentConfigRes.ADAPTER.decode(reader)); break;
          case 33: builder.get_live_config_res(LiveConfig.ADAPTER.decode(reader)); break;
          case 34: builder.get_live_info(ResponseMessage.GetLiveInfo.ADAPTER.decode(reader)); break;
          case 35: builder.get_pk_reward_broadcast(GetPkRewardBroadcast.ADAPTER.decode(reader)); break;
          case 36: builder.get_pk_reward_res(GetPkRewardRes.ADAPTER.decode(reader)); break;
          case 37: builder.get_private_msg_by_uid_res(ResponseMessage.GetPrivateMsgByUidRes.ADAPTER.decode(reader)); break;
          case 38: builder.get_small_class_pk_reward_res(GetSmallClassPKRewardRes.ADAPTER.decode(reader)); break;
          case 39: builder.get_teacher_online_list_res(ResponseMessage.GetTeacherOnlineList.ADAPTER.decode(reader)); break;
          case 40: builder.gifts_data_res(GiftsDataRes.ADAPTER.decode(reader)); break;
          case 41: builder.give_the_thumbs_up_number_p2p(GiveTheThumbsUpNumberP2P.ADAPTER.decode(reader)); break;
          case 42: builder.group_competition_reward_student_broadcast(GroupCompetitionRewardStudentBroadcast.ADAPTER.decode(reader)); break;
          case 43: builder.homework_photo_wall_praise_broadcast(HomeworkPhotoWallPraiseBroadcast.ADAPTER.decode(reader)); break;
          case 44: builder.homework_photo_wall_praise_p2p(HomeworkPhotoWallPraiseP2p.ADAPTER.decode(reader)); break;
          case 45: builder.homework_photo_wall_start_broadcast(HomeworkPhotoWallStartBroadcast.ADAPTER.decode(reader)); break;
          case 46: builder.homework_photo_wall_stop_broadcast(HomeworkPhotoWallStopBroadcast.ADAPTER.decode(reader)); break;
          case 47: builder.interactive_gesture_end_broadcast(InteractiveGestureEndBroadcast.ADAPTER.decode(reader)); break;
          case 48: builder.interactive_gesture_start_broadcast(InteractiveGestureStartBroadcast.ADAPTER.decode(reader)); break;
          case 49: builder.join_room_broadcast(JoinRoomBroadcast.ADAPTER.decode(reader)); break;
          case 50: builder.join_room(ResponseMessage.JoinRoom.ADAPTER.decode(reader)); break;
          case 51: builder.live_middle_ad_show_broadcast(LiveMiddleAd.ADAPTER.decode(reader)); break;
          case 52: builder.live_middle_ad_show_end_broadcast(LiveMiddleAdShowEndBroadcast.ADAPTER.decode(reader)); break;
          case 53: builder.show_live_pop_window_broadcast(LivePopWindowShowBroadcast.ADAPTER.decode(reader)); break;
          case 54: builder.live_pop_window_show_end_broadcast(LivePopWindowShowEndBroadcast.ADAPTER.decode(reader)); break;
          case 55: builder.live_status_change(ChangeLiveStatus.ADAPTER.decode(reader)); break;
          case 56: builder.live_student_pop_up_window_p2p(LiveStudentPopUpWindowP2p.ADAPTER.decode(reader)); break;
          case 57: builder.lottery_activity_start_broadcast(LotteryActivityStartBroadcast.ADAPTER.decode(reader)); break;
          case 58: builder.lottery_activity_stop_broadcast(LotteryActivityStopBroadcast.ADAPTER.decode(reader)); break;
          case 59: builder.lottery_broadcast(ResponseMessage.LotteryBroadcast.ADAPTER.decode(reader)); break;
          case 60: builder.lucky_bag_partake_number_res(LuckyBagPartakeNumberRes.ADAPTER.decode(reader)); break;
          case 61: builder.lucky_bag_partake_res(LuckyBagPartakeRes.ADAPTER.decode(reader)); break;
          case 62: builder.lucky_bag_publish_broadcast(LuckyBagPublishBroadcast.ADAPTER.decode(reader)); break;
          case 63: builder.lucky_bag_reward_res(LuckyBagRewardRes.ADAPTER.decode(reader)); break;
          case 64: builder.lucky_bag_reward_users_list_res(LuckyBagRewardUsersListRes.ADAPTER.decode(reader)); break;
          case 65: builder.lucky_bag_status_res(LuckyBagStatusRes.ADAPTER.decode(reader)); break;
          case 66: builder.mcm_control_voice_p2p(McmControlVoiceP2P.ADAPTER.decode(reader)); break;
          case 67: builder.mcm_exit_broadcast(McmExitBroadcast.ADAPTER.decode(reader)); break;
          case 68: builder.mcm_no_finish_check_res(McmNoFinishCheckRes.ADAPTER.decode(reader)); break;
          case 69: builder.mcm_open_broadcast(McmOpenBroadcast.ADAPTER.decode(reader)); break;
          case 70: builder.mcm_ranking_change_p2p(McmRankingChangeP2P.ADAPTER.decode(reader)); break;
          case 71: builder.mcm_report_equipment_permissions_res(McmReportEquipmentPermissionsRes.ADAPTER.decode(reader)); break;
          case 72: builder.mcm_select_not_hands_up_student_p2p(McmSelectNotHandsUpStudentP2P.ADAPTER.decode(reader)); break;
          case 73: builder.mcm_select_or_kick_student_p2p(McmSelectOrKickStudentP2P.ADAPTER.decode(reader)); break;
          case 74: builder.mcm_student_network_refresh_broadcast(McmStudentNetworkRefreshBroadcast.ADAPTER.decode(reader)); break;
          case 75: builder.mcm_student_report_network_res(McmStudentReportNetworkRes.ADAPTER.decode(reader)); break;
          case 76: builder.mcm_total_refresh_broadcast(McmTotalRefreshBroadcast.ADAPTER.decode(reader)); break;
          case 77: builder.mvp_broadcast(MVPBroadcast.ADAPTER.decode(reader)); break;
          case 78: builder.notice_publish_broadcast(Notice.ADAPTER.decode(reader)); break;
          case 79: builder.notice_query_res(Notice.ADAPTER.decode(reader)); break;
          case 80: builder.notify_student_reward_count_p2p(NotifyStudentRewardCountP2p.ADAPTER.decode(reader)); break;
          case 81: builder.contest_open_res(Contest.ADAPTER.decode(reader)); break;
          case 82: builder.parent_experience_start_broadcast(ParentExperienceStartBroadcast.ADAPTER.decode(reader)); break;
          case 83: builder.parent_experience_stop_broadcast(ParentExperienceStopBroadcast.ADAPTER.decode(reader)); break;
          case 84: builder.pk_energy_panel_res(PkEnergyPanelRes.ADAPTER.decode(reader)); break;
          case 85: builder.praise_group_broadcast(PraiseGroupBroadcast.ADAPTER.decode(reader)); break;
          case 86: builder.praise_list_broadcast(PraiseListBroadcast.ADAPTER.decode(reader)); break;
          case 87: builder.praise_list_like_count_broadcast(PraiseListLikeCountBroadcast.ADAPTER.decode(reader)); break;
          case 88: builder.praise_list_stop_broadcast(PraiseListStopBroadcast.ADAPTER.decode(reader)); break;
          case 89: builder.praise_right_student_broadcast(PraiseRightStudentBroadcast.ADAPTER.decode(reader)); break;
          case 90: builder.praise_student_list_broadcast(PraiseStudentListBroadcast.ADAPTER.decode(reader)); break;
          case 91: builder.praise_student_p2p(PraiseStudentP2P.ADAPTER.decode(reader)); break;
          case 92: builder.present_gifts_end_broadcast(PresentGiftsEndBroadcast.ADAPTER.decode(reader)); break;
          case 93: builder.present_gifts_start_broadcast(PresentGiftsStartBroadcast.ADAPTER.decode(reader)); break;
          case 94: builder.private_msg_p2p(PrivateChat.ADAPTER.decode(reader)); break;
          case 95: builder.private_msg_res(ResponseMessage.PrivateMsgRes.ADAPTER.decode(reader)); break;
          case 96: builder.public_class_let_user_stage_down_broadcast(PublicClassLetUserStageDown.ADAPTER.decode(reader)); break;
          case 97: builder.public_class_pick_hands_up_user_to_stage_p2p(ResponseMessage.PublicClassPickHandsUpUserToStageP2p.ADAPTER.decode(reader)); break;
          case 98: builder.public_class_start_stage_up_broadcast(PublicClassStartStageUp.ADAPTER.decode(reader)); break;
          case 99: builder.public_class_stop_stage_up_broadcast(PublicClassStopStageUp.ADAPTER.decode(reader)); break;
          case 100: builder.public_class_user_stage_up_broadcast(ResponseMessage.PublicClassUserStageUpBroadcast.ADAPTER.decode(reader)); break;
          case 101: builder.push_live_nobook_experimentation_broadcast(ResponseMessage.PushLiveNobookExperimentationBroadCast.ADAPTER.decode(reader)); break;
          case 102: builder.pet_states_p2p(PetStates.ADAPTER.decode(reader)); break;
          case 103: builder.user_data_group_info_p2p(UserAndGroupInfo.ADAPTER.decode(reader)); break;
          case 104: builder.query_asistant_stage_status_res(ResponseMessage.QueryAsistantStageStatusRes.ADAPTER.decode(reader)); break;
          case 105: builder.query_small_class_team_info_res(QuerySmallClassTeamInfoRes.ADAPTER.decode(reader)); break;
          case 106: builder.questionnaire_broadcast(ResponseMessage.QuestionnaireBroadcast.ADAPTER.decode(reader)); break;
          case 107: builder.read_sentence_start_broadcast(ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.decode(reader)); break;
          case 108: builder.read_sentence_submit_res(ResponseMessage.ReadSentenceSubmitRes.ADAPTER.decode(reader)); break;
          case 109: builder.red_packet_bubble_broadcast(RedPacketBubbleBroadcast.ADAPTER.decode(reader)); break;
          case 110: builder.red_packet_no_finish_p2p(StartRedPacketBroadcast.ADAPTER.decode(reader)); break;
          case 111: builder.report_examination_result_res(ResponseMessage.ReportExaminationResultRes.ADAPTER.decode(reader)); break;
          case 112: builder.reward_everyone_broadcast(RewardEveryone.ADAPTER.decode(reader)); break;
          case 113: builder.reward_individual_p2p(RewardIndividual.ADAPTER.decode(reader)); break;
          case 114: builder.reward_query_res(ResponseMessage.RewardQueryRes.ADAPTER.decode(reader)); break;
          case 115: builder.re_join(ResponseMessage.ReJoin.ADAPTER.decode(reader)); break;
          case 116: builder.rtc_join_channel_p2p(RTCJoinChannelP2p.ADAPTER.decode(reader)); break;
          case 117: builder.rtc_leave_channel_p2p(RTCLeaveChannelP2p.ADAPTER.decode(reader)); break;
          case 118: builder.send_remind_p2p(SendRemindP2P.ADAPTER.decode(reader)); break;
          case 119: builder.send_special_award_broadcast(ResponseMessage.SendSpecialAwardBroadcast.ADAPTER.decode(reader)); break;
          case 120: builder.sentence_no_finish_p2p(ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.decode(reader)); break;
          case 121: builder.sign_up_report_res(SignUpReportRes.ADAPTER.decode(reader)); break;
          case 122: builder.sign_up_reward_all_broadcast(SignUpRewardAllBroadcast.ADAPTER.decode(reader)); break;
          case 123: builder.sign_up_sign_res(SignUpSignRes.ADAPTER.decode(reader)); break;
          case 124: builder.sign_up_stake_reward_res(SignUpStakeRewardRes.ADAPTER.decode(reader)); break;
          case 125: builder.sign_up_start_broadcast(SignUpStartBroadcast.ADAPTER.decode(reader)); break;
          case 126: builder.small_class_auto_pk_round_result_p2p(SmallClassAutoPKRoundResultP2P.ADAPTER.decode(reader)); break;
          case 127: builder.small_class_auto_start_pk_broadcast(SmallClassAutoStartPkBroadcast.ADAPTER.decode(reader)); break;
          case 128: builder.small_class_auto_stop_pk_broadcast(SmallClassAutoStopPkBroadcast.ADAPTER.decode(reader)); break;
          case 129: builder.small_class_end_pk_broadcast(SmallClassEndPKBroadcast.ADAPTER.decode(reader)); break;
          case 130: builder.small_class_get_photo_wall_reward_res(SmallClassGetPhotoWallRewardRes.ADAPTER.decode(reader)); break;
          case 131: builder.small_class_photo_wall_group_image_list_res(SmallClassPhotoWallGroupImageListRes.ADAPTER.decode(reader)); break;
          case 132: builder.small_class_photo_wall_like_to_p2p(SmallClassPhotoWallLikeToP2P.ADAPTER.decode(reader)); break;
          case 133: builder.small_class_photo_wall_stop_upload_broadcast(SmallClassPhotoWallStopUploadBroadcast.ADAPTER.decode(reader)); break;
          case 134: builder.small_class_red_rain_start_broadcast(SmallClassRedRainStartBroadcast.ADAPTER.decode(reader)); break;
          case 135: builder.small_class_red_rain_stop_broadcast(SmallClassRedRainStopBroadcast.ADAPTER.decode(reader)); break;
          case 136: builder.small_class_red_rain_submit_result_res(SmallClassRedRainSubmitResultRes.ADAPTER.decode(reader)); break;
          case 137: builder.small_class_round_pk_result_p2p(SmallClassRoundPKResultP2P.ADAPTER.decode(reader)); break;
          case 138: builder.small_class_spoke_together_start_broadcast(SmallClassSpokeTogetherStartBroadcast.ADAPTER.decode(reader)); break;
          case 139: builder.small_class_spoke_together_stop_broadcast(SmallClassSpokeTogetherStopBroadcast.ADAPTER.decode(reader)); break;
          case 140: builder.small_class_spoke_together_student_reward_res(SmallClassSpokeTogetherStudentRewardRes.ADAPTER.decode(reader)); break;
          case 141: builder.small_class_start_photo_wall_broadcast(SmallClassStartPhotoWallBroadcast.ADAPTER.decode(reader)); break;
          case 142: builder.small_class_start_pk_broadcast(SmallClassStartPKBroadcast.ADAPTER.decode(reader)); break;
          case 143: builder.small_class_stop_photo_wall_broadcast(SmallClassStopPhotoWallBroadcast.ADAPTER.decode(reader)); break;
          case 144: builder.small_class_teammate_broadcast(SmallClassTeammateBroadcast.ADAPTER.decode(reader)); break;
          case 145: builder.small_stove_ask_authority_broadcast(SmallStoveAskAuthorityBroadcast.ADAPTER.decode(reader)); break;
          case 146: builder.small_stove_connect_stop_broadcast(SmallStoveConnectStopBroadcast.ADAPTER.decode(reader)); break;
          case 147: builder.small_stove_connect_students_p2p(SmallStoveConnectStudentsP2P.ADAPTER.decode(reader)); break;
          case 148: builder.small_stove_disconnect_students_p2p(SmallStoveDisconnectStudentsP2P.ADAPTER.decode(reader)); break;
          case 149: builder.small_stove_encourage_p2p(SmallStoveEncourageP2P.ADAPTER.decode(reader)); break;
          case 150: builder.small_stove_praise_p2p(SmallStovePraiseP2P.ADAPTER.decode(reader)); break;
          case 151: builder.spoke_together_start_broadcast(SpokeTogetherStartBroadcast.ADAPTER.decode(reader)); break;
          case 152: builder.spoke_together_stop_broadcast(SpokeTogetherStopBroadcast.ADAPTER.decode(reader)); break;
          case 153: builder.stage_notification_broadcast(ResponseMessage.StageNotificationRes.ADAPTER.decode(reader)); break;
          case 154: builder.stage_up_broadcast(ResponseMessage.StageUpBroadcast.ADAPTER.decode(reader)); break;
          case 155: builder.start_examination_broadcast(ResponseMessage.StartExaminationBroadcast.ADAPTER.decode(reader)); break;
          case 156: builder.start_pk_broadcast(StartPkBroadcast.ADAPTER.decode(reader)); break;
          case 157: builder.start_red_packet_broadcast(StartRedPacketBroadcast.ADAPTER.decode(reader)); break;
          case 158: builder.stop_examination_broadcast(ResponseMessage.StopExaminationBroadcast.ADAPTER.decode(reader)); break;
          case 159: builder.stop_live_nobook_experimentation_broadcast(ResponseMessage.StopLiveNobookExperimentationBroadCast.ADAPTER.decode(reader)); break;
          case 160: builder.stop_pk_broadcast(StopPkBroadcast.ADAPTER.decode(reader)); break;
          case 161: builder.stop_red_packet_broadcast(StopRedPacketBroadcast.ADAPTER.decode(reader)); break;
          case 162: builder.student_complete_examination_res(ResponseMessage.StudentCompleteExaminationRes.ADAPTER.decode(reader)); break;
          case 163: builder.student_dashboard_p2p(StudentDashboardP2P.ADAPTER.decode(reader)); break;
          case 164: builder.student_dashboard_stop_broadcast(StudentDashboardStopBroadcast.ADAPTER.decode(reader)); break;
          case 165: builder.student_dashboard_thumb_up_p2p(StudentDashboardThumbUpP2P.ADAPTER.decode(reader)); break;
          case 166: builder.student_dashboard_vote_atmosphere_p2p(StudentDashboardVoteAtmosphereP2P.ADAPTER.decode(reader)); break;
          case 167: builder.student_dashboard_vote_atmosphere_refresh_broadcast(StudentDashboardVoteAtmosphereRefreshBroadcast.ADAPTER.decode(reader)); break;
          case 168: builder.student_query_open_mouth_info_res(ResponseMessage.StudentQueryOpenMouthInfoRes.ADAPTER.decode(reader)); break;
          case 169: builder.student_vote_atmosphere_info_res(StudentVoteAtmosphereInfoRes.ADAPTER.decode(reader)); break;
          case 170: builder.subjective_phonetic_start_broadcast(ResponseMessage.SubjectivePhoneticStartBroadcast.ADAPTER.decode(reader)); break;
          case 171: builder.subjective_phonetic_stop_broadcast(ResponseMessage.SubjectivePhoneticStopBroadcast.ADAPTER.decode(reader)); break;
          case 172: builder.subjective_phonetic_submit_res(ResponseMessage.SubjectivePhoneticSubmitRes.ADAPTER.decode(reader)); break;
          case 173: builder.submit_red_packet_res(SubmitRedPacketRes.ADAPTER.decode(reader)); break;
          case 174: builder.vote_submit_res(ResponseMessage.VoteSubmitRes.ADAPTER.decode(reader)); break;
          case 175: builder.sys_push_commodity_p2p(ResponseMessage.SysPushCommodity.ADAPTER.decode(reader)); break;
          case 176: builder.thank_students_broadcast(ThankStudentsBroadcast.ADAPTER.decode(reader)); break;
          case 177: builder.update_pk_result_broadcast(UpdatePkResultBroadcast.ADAPTER.decode(reader)); break;
          case 178: builder.user_list_change(ResponseMessage.UserListChangeBroadcast.ADAPTER.decode(reader)); break;
          case 179: builder.voice_game_answer_broadcast(VoiceGameAnswerBroadcast.ADAPTER.decode(reader)); break;
          case 180: builder.voice_game_answer_res(VoiceGameAnswerRes.ADAPTER.decode(reader)); break;
          case 181: builder.voice_no_finish_p2p(VoiceRead.ADAPTER.decode(reader)); break;
          case 182: builder.voice_read_report_res(VoiceReadReport.ADAPTER.decode(reader)); break;
          case 183: builder.voice_read_start_broadcast(VoiceRead.ADAPTER.decode(reader)); break;
          case 184: builder.voice_read_stop_broadcast(VoiceReadStop.ADAPTER.decode(reader)); break;
          case 185: builder.vote_no_finish_p2p(ResponseMessage.VoteStartBroadcast.ADAPTER.decode(reader)); break;
          case 186: builder.vote_rank_group_res(ResponseMessage.VoteRank.ADAPTER.decode(reader)); break;
          case 187: builder.vote_start_broadcast(ResponseMessage.VoteStartBroadcast.ADAPTER.decode(reader)); break;
          case 188: builder.vote_start_new_broadcast(ResponseMessage.VoteStartNewBroadcast.ADAPTER.decode(reader)); break;
          case 189: builder.vote_stop_broadcast(ResponseMessage.VoteStopBroadcast.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ResponseMessage redact(ResponseMessage value) {
      Builder builder = value.newBuilder();
      if (builder.asistant_stage_up_broadcast != null) builder.asistant_stage_up_broadcast = ResponseMessage.AsistantStage.ADAPTER.redact(builder.asistant_stage_up_broadcast);
      if (builder.auto_pk_result_broadcast != null) builder.auto_pk_result_broadcast = AutoPkResultBroadcast.ADAPTER.redact(builder.auto_pk_result_broadcast);
      if (builder.auto_start_pk_broadcast != null) builder.auto_start_pk_broadcast = AutoStartPkBroadcast.ADAPTER.redact(builder.auto_start_pk_broadcast);
      if (builder.auto_stop_pk_broadcast != null) builder.auto_stop_pk_broadcast = AutoStopPkBroadcast.ADAPTER.redact(builder.auto_stop_pk_broadcast);
      if (builder.chat_broadcast != null) builder.chat_broadcast = Chat.ADAPTER.redact(builder.chat_broadcast);
      if (builder.chat_control_broadcast != null) builder.chat_control_broadcast = ChatControl.ADAPTER.redact(builder.chat_control_broadcast);
      if (builder.chat_res != null) builder.chat_res = ResponseMessage.ChatRes.ADAPTER.redact(builder.chat_res);
      if (builder.check_courseware_exercise_status_res != null) builder.check_courseware_exercise_status_res = CheckCoursewareExerciseStatusRes.ADAPTER.redact(builder.check_courseware_exercise_status_res);
      if (builder.check_examination_status_res != null) builder.check_examination_status_res = ResponseMessage.CheckExaminationStatusRes.ADAPTER.redact(builder.check_examination_status_res);
      if (builder.check_nobook_experimentation_status_res != null) builder.check_nobook_experimentation_status_res = ResponseMessage.CheckNobookExperimentationStatusRes.ADAPTER.redact(builder.check_nobook_experimentation_status_res);
      if (builder.check_parent_experience_res != null) builder.check_parent_experience_res = CheckParentExperienceRes.ADAPTER.redact(builder.check_parent_experience_res);
      if (builder.check_spoke_together_res != null) builder.check_spoke_together_res = CheckSpokeTogetherRes.ADAPTER.redact(builder.check_spoke_together_res);
      if (builder.check_voice_game_res != null) builder.check_voice_game_res = CheckVoiceGameRes.ADAPTER.redact(builder.check_voice_game_res);
      if (builder.close_praise_student_list_broadcast != null) builder.close_praise_student_list_broadcast = ClosePraiseStudentListBroadcast.ADAPTER.redact(builder.close_praise_student_list_broadcast);
      if (builder.come2class_reward_p2p != null) builder.come2class_reward_p2p = ResponseMessage.Come2ClassReward.ADAPTER.redact(builder.come2class_reward_p2p);
      if (builder.commit_live_nobook_experimentation_res != null) builder.commit_live_nobook_experimentation_res = ResponseMessage.CommitLiveNobookExperimentationRes.ADAPTER.redact(builder.commit_live_nobook_experimentation_res);
      if (builder.continue_right_p2p != null) builder.continue_right_p2p = ContinueRightP2P.ADAPTER.redact(builder.continue_right_p2p);
      if (builder.courseware_exercise_start_broadcast != null) builder.courseware_exercise_start_broadcast = ResponseMessage.CoursewareExerciseStartBroadcast.ADAPTER.redact(builder.courseware_exercise_start_broadcast);
      if (builder.courseware_exercise_stop_broadcast != null) builder.courseware_exercise_stop_broadcast = ResponseMessage.CoursewareExerciseStopBroadcast.ADAPTER.redact(builder.courseware_exercise_stop_broadcast);
      if (builder.courseware_question_report_res != null) builder.courseware_question_report_res = ResponseMessage.CoursewareQuestionReportRes.ADAPTER.redact(builder.courseware_question_report_res);
      if (builder.create_tag_res != null) builder.create_tag_res = CreateTagRes.ADAPTER.redact(builder.create_tag_res);
      if (builder.do_rush_reward_res != null) builder.do_rush_reward_res = DoRushRewardRes.ADAPTER.redact(builder.do_rush_reward_res);
      if (builder.encourage_praise_group_broadcast != null) builder.encourage_praise_group_broadcast = EncouragePraiseGroup.ADAPTER.redact(builder.encourage_praise_group_broadcast);
      if (builder.energy_list_res != null) builder.energy_list_res = EnergyListRes.ADAPTER.redact(builder.energy_list_res);
      if (builder.forbid_chat != null) builder.forbid_chat = ForbidChat.ADAPTER.redact(builder.forbid_chat);
      if (builder.get_answer_data_res != null) builder.get_answer_data_res = GetAnswerDataRes.ADAPTER.redact(builder.get_answer_data_res);
      if (builder.get_chat_record_res != null) builder.get_chat_record_res = ResponseMessage.ChatRecord.ADAPTER.redact(builder.get_chat_record_res);
      if (builder.get_deep_participate_reward_res != null) builder.get_deep_participate_reward_res = GetDeepParticipateRewardRes.ADAPTER.redact(builder.get_deep_participate_reward_res);
      if (builder.get_examination_by_id_res != null) builder.get_examination_by_id_res = ResponseMessage.GetExaminationByIdRes.ADAPTER.redact(builder.get_examination_by_id_res);
      if (builder.get_forbid_chat_time_res != null) builder.get_forbid_chat_time_res = ResponseMessage.GetForbidChatTimeRes.ADAPTER.redact(builder.get_forbid_chat_time_res);
      if (builder.get_forbid_list_with_info_res != null) builder.get_forbid_list_with_info_res = ResponseMessage.GetForbidListWithInfoRes.ADAPTER.redact(builder.get_forbid_list_with_info_res);
      if (builder.get_group_competition_student_config_res != null) builder.get_group_competition_student_config_res = GetGroupCompetitionStudentConfigRes.ADAPTER.redact(builder.get_group_competition_student_config_res);
      if (builder.get_live_config_res != null) builder.get_live_config_res = LiveConfig.ADAPTER.redact(builder.get_live_config_res);
      if (builder.get_live_info != null) builder.get_live_info = ResponseMessage.GetLiveInfo.ADAPTER.redact(builder.get_live_info);
      if (builder.get_pk_reward_broadcast != null) builder.get_pk_reward_broadcast = GetPkRewardBroadcast.ADAPTER.redact(builder.get_pk_reward_broadcast);
      if (builder.get_pk_reward_res != null) builder.get_pk_reward_res = GetPkRewardRes.ADAPTER.redact(builder.get_pk_reward_res);
      if (builder.get_private_msg_by_uid_res != null) builder.get_private_msg_by_uid_res = ResponseMessage.GetPrivateMsgByUidRes.ADAPTER.redact(builder.get_private_msg_by_uid_res);
      if (builder.get_small_class_pk_reward_res != null) builder.get_small_class_pk_reward_res = GetSmallClassPKRewardRes.ADAPTER.redact(builder.get_small_class_pk_reward_res);
      if (builder.get_teacher_online_list_res != null) builder.get_teacher_online_list_res = ResponseMessage.GetTeacherOnlineList.ADAPTER.redact(builder.get_teacher_online_list_res);
      if (builder.gifts_data_res != null) builder.gifts_data_res = GiftsDataRes.ADAPTER.redact(builder.gifts_data_res);
      if (builder.give_the_thumbs_up_number_p2p != null) builder.give_the_thumbs_up_number_p2p = GiveTheThumbsUpNumberP2P.ADAPTER.redact(builder.give_the_thumbs_up_number_p2p);
      if (builder.group_competition_reward_student_broadcast != null) builder.group_competition_reward_student_broadcast = GroupCompetitionRewardStudentBroadcast.ADAPTER.redact(builder.group_competition_reward_student_broadcast);
      if (builder.homework_photo_wall_praise_broadcast != null) builder.homework_photo_wall_praise_broadcast = HomeworkPhotoWallPraiseBroadcast.ADAPTER.redact(builder.homework_photo_wall_praise_broadcast);
      if (builder.homework_photo_wall_praise_p2p != null) builder.homework_photo_wall_praise_p2p = HomeworkPhotoWallPraiseP2p.ADAPTER.redact(builder.homework_photo_wall_praise_p2p);
      if (builder.homework_photo_wall_start_broadcast != null) builder.homework_photo_wall_start_broadcast = HomeworkPhotoWallStartBroadcast.ADAPTER.redact(builder.homework_photo_wall_start_broadcast);
      if (builder.homework_photo_wall_stop_broadcast != null) builder.homework_photo_wall_stop_broadcast = HomeworkPhotoWallStopBroadcast.ADAPTER.redact(builder.homework_photo_wall_stop_broadcast);
      if (builder.interactive_gesture_end_broadcast != null) builder.interactive_gesture_end_broadcast = InteractiveGestureEndBroadcast.ADAPTER.redact(builder.interactive_gesture_end_broadcast);
      if (builder.interactive_gesture_start_broadcast != null) builder.interactive_gesture_start_broadcast = InteractiveGestureStartBroadcast.ADAPTER.redact(builder.interactive_gesture_start_broadcast);
      if (builder.join_room_broadcast != null) builder.join_room_broadcast = JoinRoomBroadcast.ADAPTER.redact(builder.join_room_broadcast);
      if (builder.join_room != null) builder.join_room = ResponseMessage.JoinRoom.ADAPTER.redact(builder.join_room);
      if (builder.live_middle_ad_show_broadcast != null) builder.live_middle_ad_show_broadcast = LiveMiddleAd.ADAPTER.redact(builder.live_middle_ad_show_broadcast);
      if (builder.live_middle_ad_show_end_broadcast != null) builder.live_middle_ad_show_end_broadcast = LiveMiddleAdShowEndBroadcast.ADAPTER.redact(builder.live_middle_ad_show_end_broadcast);
      if (builder.show_live_pop_window_broadcast != null) builder.show_live_pop_window_broadcast = LivePopWindowShowBroadcast.ADAPTER.redact(builder.show_live_pop_window_broadcast);
      if (builder.live_pop_window_show_end_broadcast != null) builder.live_pop_window_show_end_broadcast = LivePopWindowShowEndBroadcast.ADAPTER.redact(builder.live_pop_window_show_end_broadcast);
      if (builder.live_status_change != null) builder.live_status_change = ChangeLiveStatus.ADAPTER.redact(builder.live_status_change);
      if (builder.live_student_pop_up_window_p2p != null) builder.live_student_pop_up_window_p2p = LiveStudentPopUpWindowP2p.ADAPTER.redact(builder.live_student_pop_up_window_p2p);
      if (builder.lottery_activity_start_broadcast != null) builder.lottery_activity_start_broadcast = LotteryActivityStartBroadcast.ADAPTER.redact(builder.lottery_activity_start_broadcast);
      if (builder.lottery_activity_stop_broadcast != null) builder.lottery_activity_stop_broadcast = LotteryActivityStopBroadcast.ADAPTER.redact(builder.lottery_activity_stop_broadcast);
      if (builder.lottery_broadcast != null) builder.lottery_broadcast = ResponseMessage.LotteryBroadcast.ADAPTER.redact(builder.lottery_broadcast);
      if (builder.lucky_bag_partake_number_res != null) builder.lucky_bag_partake_number_res = LuckyBagPartakeNumberRes.ADAPTER.redact(builder.lucky_bag_partake_number_res);
      if (builder.lucky_bag_partake_res != null) builder.lucky_bag_partake_res = LuckyBagPartakeRes.ADAPTER.redact(builder.lucky_bag_partake_res);
      if (builder.lucky_bag_publish_broadcast != null) builder.lucky_bag_publish_broadcast = LuckyBagPublishBroadcast.ADAPTER.redact(builder.lucky_bag_publish_broadcast);
      if (builder.lucky_bag_reward_res != null) builder.lucky_bag_reward_res = LuckyBagRewardRes.ADAPTER.redact(builder.lucky_bag_reward_res);
      if (builder.lucky_bag_reward_users_list_res != null) builder.lucky_bag_reward_users_list_res = LuckyBagRewardUsersListRes.ADAPTER.redact(builder.lucky_bag_reward_users_list_res);
      if (builder.lucky_bag_status_res != null) builder.lucky_bag_status_res = LuckyBagStatusRes.ADAPTER.redact(builder.lucky_bag_status_res);
      if (builder.mcm_control_voice_p2p != null) builder.mcm_control_voice_p2p = McmControlVoiceP2P.ADAPTER.redact(builder.mcm_control_voice_p2p);
      if (builder.mcm_exit_broadcast != null) builder.mcm_exit_broadcast = McmExitBroadcast.ADAPTER.redact(builder.mcm_exit_broadcast);
      if (builder.mcm_no_finish_check_res != null) builder.mcm_no_finish_check_res = McmNoFinishCheckRes.ADAPTER.redact(builder.mcm_no_finish_check_res);
      if (builder.mcm_open_broadcast != null) builder.mcm_open_broadcast = McmOpenBroadcast.ADAPTER.redact(builder.mcm_open_broadcast);
      if (builder.mcm_ranking_change_p2p != null) builder.mcm_ranking_change_p2p = McmRankingChangeP2P.ADAPTER.redact(builder.mcm_ranking_change_p2p);
      if (builder.mcm_report_equipment_permissions_res != null) builder.mcm_report_equipment_permissions_res = McmReportEquipmentPermissionsRes.ADAPTER.redact(builder.mcm_report_equipment_permissions_res);
      if (builder.mcm_select_not_hands_up_student_p2p != null) builder.mcm_select_not_hands_up_student_p2p = McmSelectNotHandsUpStudentP2P.ADAPTER.redact(builder.mcm_select_not_hands_up_student_p2p);
      if (builder.mcm_select_or_kick_student_p2p != null) builder.mcm_select_or_kick_student_p2p = McmSelectOrKickStudentP2P.ADAPTER.redact(builder.mcm_select_or_kick_student_p2p);
      if (builder.mcm_student_network_refresh_broadcast != null) builder.mcm_student_network_refresh_broadcast = McmStudentNetworkRefreshBroadcast.ADAPTER.redact(builder.mcm_student_network_refresh_broadcast);
      if (builder.mcm_student_report_network_res != null) builder.mcm_student_report_network_res = McmStudentReportNetworkRes.ADAPTER.redact(builder.mcm_student_report_network_res);
      if (builder.mcm_total_refresh_broadcast != null) builder.mcm_total_refresh_broadcast = McmTotalRefreshBroadcast.ADAPTER.redact(builder.mcm_total_refresh_broadcast);
      if (builder.mvp_broadcast != null) builder.mvp_broadcast = MVPBroadcast.ADAPTER.redact(builder.mvp_broadcast);
      if (builder.notice_publish_broadcast != null) builder.notice_publish_broadcast = Notice.ADAPTER.redact(builder.notice_publish_broadcast);
      if (builder.notice_query_res != null) builder.notice_query_res = Notice.ADAPTER.redact(builder.notice_query_res);
      if (builder.notify_student_reward_count_p2p != null) builder.notify_student_reward_count_p2p = NotifyStudentRewardCountP2p.ADAPTER.redact(builder.notify_student_reward_count_p2p);
      if (builder.contest_open_res != null) builder.contest_open_res = Contest.ADAPTER.redact(builder.contest_open_res);
      if (builder.parent_experience_start_broadcast != null) builder.parent_experience_start_broadcast = ParentExperienceStartBroadcast.ADAPTER.redact(builder.parent_experience_start_broadcast);
      if (builder.parent_experience_stop_broadcast != null) builder.parent_experience_stop_broadcast = ParentExperienceStopBroadcast.ADAPTER.redact(builder.parent_experience_stop_broadcast);
      if (builder.pk_energy_panel_res != null) builder.pk_energy_panel_res = PkEnergyPanelRes.ADAPTER.redact(builder.pk_energy_panel_res);
      if (builder.praise_group_broadcast != null) builder.praise_group_broadcast = PraiseGroupBroadcast.ADAPTER.redact(builder.praise_group_broadcast);
      if (builder.praise_list_broadcast != null) builder.praise_list_broadcast = PraiseListBroadcast.ADAPTER.redact(builder.praise_list_broadcast);
      if (builder.praise_list_like_count_broadcast != null) builder.praise_list_like_count_broadcast = PraiseListLikeCountBroadcast.ADAPTER.redact(builder.praise_list_like_count_broadcast);
      if (builder.praise_list_stop_broadcast != null) builder.praise_list_stop_broadcast = PraiseListStopBroadcast.ADAPTER.redact(builder.praise_list_stop_broadcast);
      if (builder.praise_right_student_broadcast != null) builder.praise_right_student_broadcast = PraiseRightStudentBroadcast.ADAPTER.redact(builder.praise_right_student_broadcast);
      if (builder.praise_student_list_broadcast != null) builder.praise_student_list_broadcast = PraiseStudentListBroadcast.ADAPTER.redact(builder.praise_student_list_broadcast);
      if (builder.praise_student_p2p != null) builder.praise_student_p2p = PraiseStudentP2P.ADAPTER.redact(builder.praise_student_p2p);
      if (builder.present_gifts_end_broadcast != null) builder.present_gifts_end_broadcast = PresentGiftsEndBroadcast.ADAPTER.redact(builder.present_gifts_end_broadcast);
      if (builder.present_gifts_start_broadcast != null) builder.present_gifts_start_broadcast = PresentGiftsStartBroadcast.ADAPTER.redact(builder.present_gifts_start_broadcast);
      if (builder.private_msg_p2p != null) builder.private_msg_p2p = PrivateChat.ADAPTER.redact(builder.private_msg_p2p);
      if (builder.private_msg_res != null) builder.private_msg_res = ResponseMessage.PrivateMsgRes.ADAPTER.redact(builder.private_msg_res);
      if (builder.public_class_let_user_stage_down_broadcast != null) builder.public_class_let_user_stage_down_broadcast = PublicClassLetUserStageDown.ADAPTER.redact(builder.public_class_let_user_stage_down_broadcast);
      if (builder.public_class_pick_hands_up_user_to_stage_p2p != null) builder.public_class_pick_hands_up_user_to_stage_p2p = ResponseMessage.PublicClassPickHandsUpUserToStageP2p.ADAPTER.redact(builder.public_class_pick_hands_up_user_to_stage_p2p);
      if (builder.public_class_start_stage_up_broadcast != null) builder.public_class_start_stage_up_broadcast = PublicClassStartStageUp.ADAPTER.redact(builder.public_class_start_stage_up_broadcast);
      if (builder.public_class_stop_stage_up_broadcast != null) builder.public_class_stop_stage_up_broadcast = PublicClassStopStageUp.ADAPTER.redact(builder.public_class_stop_stage_up_broadcast);
      if (builder.public_class_user_stage_up_broadcast != null) builder.public_class_user_stage_up_broadcast = ResponseMessage.PublicClassUserStageUpBroadcast.ADAPTER.redact(builder.public_class_user_stage_up_broadcast);
      if (builder.push_live_nobook_experimentation_broadcast != null) builder.push_live_nobook_experimentation_broadcast = ResponseMessage.PushLiveNobookExperimentationBroadCast.ADAPTER.redact(builder.push_live_nobook_experimentation_broadcast);
      if (builder.pet_states_p2p != null) builder.pet_states_p2p = PetStates.ADAPTER.redact(builder.pet_states_p2p);
      if (builder.user_data_group_info_p2p != null) builder.user_data_group_info_p2p = UserAndGroupInfo.ADAPTER.redact(builder.user_data_group_info_p2p);
      if (builder.query_asistant_stage_status_res != null) builder.query_asistant_stage_status_res = ResponseMessage.QueryAsistantStageStatusRes.ADAPTER.redact(builder.query_asistant_stage_status_res);
      if (builder.query_small_class_team_info_res != null) builder.query_small_class_team_info_res = QuerySmallClassTeamInfoRes.ADAPTER.redact(builder.query_small_class_team_info_res);
      if (builder.questionnaire_broadcast != null) builder.questionnaire_broadcast = ResponseMessage.QuestionnaireBroadcast.ADAPTER.redact(builder.questionnaire_broadcast);
      if (builder.read_sentence_start_broadcast != null) builder.read_sentence_start_broadcast = ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.redact(builder.read_sentence_start_broadcast);
      if (builder.read_sentence_submit_res != null) builder.read_sentence_submit_res = ResponseMessage.ReadSentenceSubmitRes.ADAPTER.redact(builder.read_sentence_submit_res);
      if (builder.red_packet_bubble_broadcast != null) builder.red_packet_bubble_broadcast = RedPacketBubbleBroadcast.ADAPTER.redact(builder.red_packet_bubble_broadcast);
      if (builder.red_packet_no_finish_p2p != null) builder.red_packet_no_finish_p2p = StartRedPacketBroadcast.ADAPTER.redact(builder.red_packet_no_finish_p2p);
      if (builder.report_examination_result_res != null) builder.report_examination_result_res = ResponseMessage.ReportExaminationResultRes.ADAPTER.redact(builder.report_examination_result_res);
      if (builder.reward_everyone_broadcast != null) builder.reward_everyone_broadcast = RewardEveryone.ADAPTER.redact(builder.reward_everyone_broadcast);
      if (builder.reward_individual_p2p != null) builder.reward_individual_p2p = RewardIndividual.ADAPTER.redact(builder.reward_individual_p2p);
      if (builder.reward_query_res != null) builder.reward_query_res = ResponseMessage.RewardQueryRes.ADAPTER.redact(builder.reward_query_res);
      if (builder.re_join != null) builder.re_join = ResponseMessage.ReJoin.ADAPTER.redact(builder.re_join);
      if (builder.rtc_join_channel_p2p != null) builder.rtc_join_channel_p2p = RTCJoinChannelP2p.ADAPTER.redact(builder.rtc_join_channel_p2p);
      if (builder.rtc_leave_channel_p2p != null) builder.rtc_leave_channel_p2p = RTCLeaveChannelP2p.ADAPTER.redact(builder.rtc_leave_channel_p2p);
      if (builder.send_remind_p2p != null) builder.send_remind_p2p = SendRemindP2P.ADAPTER.redact(builder.send_remind_p2p);
      if (builder.send_special_award_broadcast != null) builder.send_special_award_broadcast = ResponseMessage.SendSpecialAwardBroadcast.ADAPTER.redact(builder.send_special_award_broadcast);
      if (builder.sentence_no_finish_p2p != null) builder.sentence_no_finish_p2p = ResponseMessage.ReadSentenceStartBroadcast.ADAPTER.redact(builder.sentence_no_finish_p2p);
      if (builder.sign_up_report_res != null) builder.sign_up_report_res = SignUpReportRes.ADAPTER.redact(builder.sign_up_report_res);
      if (builder.sign_up_reward_all_broadcast != null) builder.sign_up_reward_all_broadcast = SignUpRewardAllBroadcast.ADAPTER.redact(builder.sign_up_reward_all_broadcast);
      if (builder.sign_up_sign_res != null) builder.sign_up_sign_res = SignUpSignRes.ADAPTER.redact(builder.sign_up_sign_res);
      if (builder.sign_up_stake_reward_res != null) builder.sign_up_stake_reward_res = SignUpStakeRewardRes.ADAPTER.redact(builder.sign_up_stake_reward_res);
      if (builder.sign_up_start_broadcast != null) builder.sign_up_start_broadcast = SignUpStartBroadcast.ADAPTER.redact(builder.sign_up_start_broadcast);
      if (builder.small_class_auto_pk_round_result_p2p != null) builder.small_class_auto_pk_round_result_p2p = SmallClassAutoPKRoundResultP2P.ADAPTER.redact(builder.small_class_auto_pk_round_result_p2p);
      if (builder.small_class_auto_start_pk_broadcast != null) builder.small_class_auto_start_pk_broadcast = SmallClassAutoStartPkBroadcast.ADAPTER.redact(builder.small_class_auto_start_pk_broadcast);
      if (builder.small_class_auto_stop_pk_broadcast != null) builder.small_class_auto_stop_pk_broadcast = SmallClassAutoStopPkBroadcast.ADAPTER.redact(builder.small_class_auto_stop_pk_broadcast);
      if (builder.small_class_end_pk_broadcast != null) builder.small_class_end_pk_broadcast = SmallClassEndPKBroadcast.ADAPTER.redact(builder.small_class_end_pk_broadcast);
      if (builder.small_class_get_photo_wall_reward_res != null) builder.small_class_get_photo_wall_reward_res = SmallClassGetPhotoWallRewardRes.ADAPTER.redact(builder.small_class_get_photo_wall_reward_res);
      if (builder.small_class_photo_wall_group_image_list_res != null) builder.small_class_photo_wall_group_image_list_res = SmallClassPhotoWallGroupImageListRes.ADAPTER.redact(builder.small_class_photo_wall_group_image_list_res);
      if (builder.small_class_photo_wall_like_to_p2p != null) builder.small_class_photo_wall_like_to_p2p = SmallClassPhotoWallLikeToP2P.ADAPTER.redact(builder.small_class_photo_wall_like_to_p2p);
      if (builder.small_class_photo_wall_stop_upload_broadcast != null) builder.small_class_photo_wall_stop_upload_broadcast = SmallClassPhotoWallStopUploadBroadcast.ADAPTER.redact(builder.small_class_photo_wall_stop_upload_broadcast);
      if (builder.small_class_red_rain_start_broadcast != null) builder.small_class_red_rain_start_broadcast = SmallClassRedRainStartBroadcast.ADAPTER.redact(builder.small_class_red_rain_start_broadcast);
      if (builder.small_class_red_rain_stop_broadcast != null) builder.small_class_red_rain_stop_broadcast = SmallClassRedRainStopBroadcast.ADAPTER.redact(builder.small_class_red_rain_stop_broadcast);
      if (builder.small_class_red_rain_submit_result_res != null) builder.small_class_red_rain_submit_result_res = SmallClassRedRainSubmitResultRes.ADAPTER.redact(builder.small_class_red_rain_submit_result_res);
      if (builder.small_class_round_pk_result_p2p != null) builder.small_class_round_pk_result_p2p = SmallClassRoundPKResultP2P.ADAPTER.redact(builder.small_class_round_pk_result_p2p);
      if (builder.small_class_spoke_together_start_broadcast != null) builder.small_class_spoke_together_start_broadcast = SmallClassSpokeTogetherStartBroadcast.ADAPTER.redact(builder.small_class_spoke_together_start_broadcast);
      if (builder.small_class_spoke_together_stop_broadcast != null) builder.small_class_spoke_together_stop_broadcast = SmallClassSpokeTogetherStopBroadcast.ADAPTER.redact(builder.small_class_spoke_together_stop_broadcast);
      if (builder.small_class_spoke_together_student_reward_res != null) builder.small_class_spoke_together_student_reward_res = SmallClassSpokeTogetherStudentRewardRes.ADAPTER.redact(builder.small_class_spoke_together_student_reward_res);
      if (builder.small_class_start_photo_wall_broadcast != null) builder.small_class_start_photo_wall_broadcast = SmallClassStartPhotoWallBroadcast.ADAPTER.redact(builder.small_class_start_photo_wall_broadcast);
      if (builder.small_class_start_pk_broadcast != null) builder.small_class_start_pk_broadcast = SmallClassStartPKBroadcast.ADAPTER.redact(builder.small_class_start_pk_broadcast);
      if (builder.small_class_stop_photo_wall_broadcast != null) builder.small_class_stop_photo_wall_broadcast = SmallClassStopPhotoWallBroadcast.ADAPTER.redact(builder.small_class_stop_photo_wall_broadcast);
      if (builder.small_class_teammate_broadcast != null) builder.small_class_teammate_broadcast = SmallClassTeammateBroadcast.ADAPTER.redact(builder.small_class_teammate_broadcast);
      if (builder.small_stove_ask_authority_broadcast != null) builder.small_stove_ask_authority_broadcast = SmallStoveAskAuthorityBroadcast.ADAPTER.redact(builder.small_stove_ask_authority_broadcast);
      if (builder.small_stove_connect_stop_broadcast != null) builder.small_stove_connect_stop_broadcast = SmallStoveConnectStopBroadcast.ADAPTER.redact(builder.small_stove_connect_stop_broadcast);
      if (builder.small_stove_connect_students_p2p != null) builder.small_stove_connect_students_p2p = SmallStoveConnectStudentsP2P.ADAPTER.redact(builder.small_stove_connect_students_p2p);
      if (builder.small_stove_disconnect_students_p2p != null) builder.small_stove_disconnect_students_p2p = SmallStoveDisconnectStudentsP2P.ADAPTER.redact(builder.small_stove_disconnect_students_p2p);
      if (builder.small_stove_encourage_p2p != null) builder.small_stove_encourage_p2p = SmallStoveEncourageP2P.ADAPTER.redact(builder.small_stove_encourage_p2p);
      if (builder.small_stove_praise_p2p != null) builder.small_stove_praise_p2p = SmallStovePraiseP2P.ADAPTER.redact(builder.small_stove_praise_p2p);
      if (builder.spoke_together_start_broadcast != null) builder.spoke_together_start_broadcast = SpokeTogetherStartBroadcast.ADAPTER.redact(builder.spoke_together_start_broadcast);
      if (builder.spoke_together_stop_broadcast != null) builder.spoke_together_stop_broadcast = SpokeTogetherStopBroadcast.ADAPTER.redact(builder.spoke_together_stop_broadcast);
      if (builder.stage_notification_broadcast != null) builder.stage_notification_broadcast = ResponseMessage.StageNotificationRes.ADAPTER.redact(builder.stage_notification_broadcast);
      if (builder.stage_up_broadcast != null) builder.stage_up_broadcast = ResponseMessage.StageUpBroadcast.ADAPTER.redact(builder.stage_up_broadcast);
      if (builder.start_examination_broadcast != null) builder.start_examination_broadcast = ResponseMessage.StartExaminationBroadcast.ADAPTER.redact(builder.start_examination_broadcast);
      if (builder.start_pk_broadcast != null) builder.start_pk_broadcast = StartPkBroadcast.ADAPTER.redact(builder.start_pk_broadcast);
      if (builder.start_red_packet_broadcast != null) builder.start_red_packet_broadcast = StartRedPacketBroadcast.ADAPTER.redact(builder.start_red_packet_broadcast);
      if (builder.stop_examination_broadcast != null) builder.stop_examination_broadcast = ResponseMessage.StopExaminationBroadcast.ADAPTER.redact(builder.stop_examination_broadcast);
      if (builder.stop_live_nobook_experimentation_broadcast != null) builder.stop_live_nobook_experimentation_broadcast = ResponseMessage.StopLiveNobookExperimentationBroadCast.ADAPTER.redact(builder.stop_live_nobook_experimentation_broadcast);
      if (builder.stop_pk_broadcast != null) builder.stop_pk_broadcast = StopPkBroadcast.ADAPTER.redact(builder.stop_pk_broadcast);
      if (builder.stop_red_packet_broadcast != null) builder.stop_red_packet_broadcast = StopRedPacketBroadcast.ADAPTER.redact(builder.stop_red_packet_broadcast);
      if (builder.student_complete_examination_res != null) builder.student_complete_examination_res = ResponseMessage.StudentCompleteExaminationRes.ADAPTER.redact(builder.student_complete_examination_res);
      if (builder.student_dashboard_p2p != null) builder.student_dashboard_p2p = StudentDashboardP2P.ADAPTER.redact(builder.student_dashboard_p2p);
      if (builder.student_dashboard_stop_broadcast != null) builder.student_dashboard_stop_broadcast = StudentDashboardStopBroadcast.ADAPTER.redact(builder.student_dashboard_stop_broadcast);
      if (builder.student_dashboard_thumb_up_p2p != null) builder.student_dashboard_thumb_up_p2p = StudentDashboardThumbUpP2P.ADAPTER.redact(builder.student_dashboard_thumb_up_p2p);
      if (builder.student_dashboard_vote_atmosphere_p2p != null) builder.student_dashboard_vote_atmosphere_p2p = StudentDashboardVoteAtmosphereP2P.ADAPTER.redact(builder.student_dashboard_vote_atmosphere_p2p);
      if (builder.student_dashboard_vote_atmosphere_refresh_broadcast != null) builder.student_dashboard_vote_atmosphere_refresh_broadcast = StudentDashboardVoteAtmosphereRefreshBroadcast.ADAPTER.redact(builder.student_dashboard_vote_atmosphere_refresh_broadcast);
      if (builder.student_query_open_mouth_info_res != null) builder.student_query_open_mouth_info_res = ResponseMessage.StudentQueryOpenMouthInfoRes.ADAPTER.redact(builder.student_query_open_mouth_info_res);
      if (builder.student_vote_atmosphere_info_res != null) builder.student_vote_atmosphere_info_res = StudentVoteAtmosphereInfoRes.ADAPTER.redact(builder.student_vote_atmosphere_info_res);
      if (builder.subjective_phonetic_start_broadcast != null) builder.subjective_phonetic_start_broadcast = ResponseMessage.SubjectivePhoneticStartBroadcast.ADAPTER.redact(builder.subjective_phonetic_start_broadcast);
      if (builder.subjective_phonetic_stop_broadcast != null) builder.subjective_phonetic_stop_broadcast = ResponseMessage.SubjectivePhoneticStopBroadcast.ADAPTER.redact(builder.subjective_phonetic_stop_broadcast);
      if (builder.subjective_phonetic_submit_res != null) builder.subjective_phonetic_submit_res = ResponseMessage.SubjectivePhoneticSubmitRes.ADAPTER.redact(builder.subjective_phonetic_submit_res);
      if (builder.submit_red_packet_res != null) builder.submit_red_packet_res = SubmitRedPacketRes.ADAPTER.redact(builder.submit_red_packet_res);
      if (builder.vote_submit_res != null) builder.vote_submit_res = ResponseMessage.VoteSubmitRes.ADAPTER.redact(builder.vote_submit_res);
      if (builder.sys_push_commodity_p2p != null) builder.sys_push_commodity_p2p = ResponseMessage.SysPushCommodity.ADAPTER.redact(builder.sys_push_commodity_p2p);
      if (builder.thank_students_broadcast != null) builder.thank_students_broadcast = ThankStudentsBroadcast.ADAPTER.redact(builder.thank_students_broadcast);
      if (builder.update_pk_result_broadcast != null) builder.update_pk_result_broadcast = UpdatePkResultBroadcast.ADAPTER.redact(builder.update_pk_result_broadcast);
      if (builder.user_list_change != null) builder.user_list_change = ResponseMessage.UserListChangeBroadcast.ADAPTER.redact(builder.user_list_change);
      if (builder.voice_game_answer_broadcast != null) builder.voice_game_answer_broadcast = VoiceGameAnswerBroadcast.ADAPTER.redact(builder.voice_game_answer_broadcast);
      if (builder.voice_game_answer_res != null) builder.voice_game_answer_res = VoiceGameAnswerRes.ADAPTER.redact(builder.voice_game_answer_res);
      if (builder.voice_no_finish_p2p != null) builder.voice_no_finish_p2p = VoiceRead.ADAPTER.redact(builder.voice_no_finish_p2p);
      if (builder.voice_read_report_res != null) builder.voice_read_report_res = VoiceReadReport.ADAPTER.redact(builder.voice_read_report_res);
      if (builder.voice_read_start_broadcast != null) builder.voice_read_start_broadcast = VoiceRead.ADAPTER.redact(builder.voice_read_start_broadcast);
      if (builder.voice_read_stop_broadcast != null) builder.voice_read_stop_broadcast = VoiceReadStop.ADAPTER.redact(builder.voice_read_stop_broadcast);
      if (builder.vote_no_finish_p2p != null) builder.vote_no_finish_p2p = ResponseMessage.VoteStartBroadcast.ADAPTER.redact(builder.vote_no_finish_p2p);
      if (builder.vote_rank_group_res != null) builder.vote_rank_group_res = ResponseMessage.VoteRank.ADAPTER.redact(builder.vote_rank_group_res);
      if (builder.vote_start_broadcast != null) builder.vote_start_broadcast = ResponseMessage.VoteStartBroadcast.ADAPTER.redact(builder.vote_start_broadcast);
      if (builder.vote_start_new_broadcast != null) builder.vote_start_new_broadcast = ResponseMessage.VoteStartNewBroadcast.ADAPTER.redact(builder.vote_start_new_broadcast);
      if (builder.vote_stop_broadcast != null) builder.vote_stop_broadcast = ResponseMessage.VoteStopBroadcast.ADAPTER.redact(builder.vote_stop_broadcast);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
