/*
 * Wraps sixty-five optional request bodies at tags 1 to 65 in one protobuf message, and declares
 * the body types that are nested in it. A caller fills Builder, calls build(), and hands the
 * instance to ADAPTER. encode writes each non-null body as a length-delimited field in tag order
 * and then appends the unknown bytes; decode sends each tag back to its setter. Every nested type
 * follows the same pattern: values come from its Builder, null or default values stay off the
 * wire, the hash is cached in the Message base, and redact drops unknown bytes. Several tags share
 * one body type, so only the tag tells them apart.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Body of a request (the logical frame of a RequestPackage): one optional field per request body.
 */
public final class RequestMessage extends Message<RequestMessage, RequestMessage.Builder> {
  /**
   * The shared adapter for the envelope. The constructor passes it to the Message base, and
   * callers use it to encode a whole request to bytes and to decode one back.
   */
  public static final ProtoAdapter<RequestMessage> ADAPTER = new ProtoAdapter_RequestMessage();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1. GetForbidChatTime declares no fields, so a freshly built one costs two bytes here: key
   * 10 (1<<3 | 2) and a zero length. A null field writes nothing, which is how a reader tells
   * "asked" apart from "not asked".
   */
  @WireField(
      tag = 1,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$GetForbidChatTime#ADAPTER"
  )
  public RequestMessage.GetForbidChatTime get_forbid_chat_time;

  /**
   * Tag 2, written through McmJoinAgoraFailReq.ADAPTER. Like every body field in this class, it
   * stays null until a setter fills it. encode, encodedSize, hashCode, toString and redact all
   * skip it while it is null.
   */
  @WireField(
      tag = 2,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmJoinAgoraFailReq#ADAPTER"
  )
  public McmJoinAgoraFailReq mcm_join_agora_fail_req;

  /**
   * Tag 3, written through McmStudentReportNetworkReq.ADAPTER. Tags 1 to 15 take a one-byte key,
   * so this body's overhead is that byte plus a varint of its encoded length.
   */
  @WireField(
      tag = 3,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.McmStudentReportNetworkReq#ADAPTER"
  )
  public McmStudentReportNetworkReq mcm_student_report_network_req;

  /**
   * Tag 4, SignUpReportReq. Other fields whose type names start with SignUp sit at tags 63 and 64,
   * so tag numbers are not grouped by topic. A new body needs an unused number, because a repeated
   * case label in decode would not compile.
   */
  @WireField(
      tag = 4,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpReportReq#ADAPTER"
  )
  public SignUpReportReq sign_up_report_req;

  /**
   * Tag 5, the nested CoursewareQuestionReportReq. The $ in the adapter string is the binary name
   * of a nested class, so the string must name the nested type as it is declared.
   */
  @WireField(
      tag = 5,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$CoursewareQuestionReportReq#ADAPTER"
  )
  public RequestMessage.CoursewareQuestionReportReq courseware_question_report_req;

  /**
   * Tag 6, the nested ReportExaminationResultReq, which names one question by question_id and
   * question_index. Nothing stops tag 7 from being set in the same envelope, since every non-null
   * body is written.
   */
  @WireField(
      tag = 6,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$ReportExaminationResultReq#ADAPTER"
  )
  public RequestMessage.ReportExaminationResultReq report_examination_result_req;

  /**
   * Tag 7, the nested StudentCompleteExaminationReq, with an examination id, an answer string, an
   * int32 score and an int64 start time.
   */
  @WireField(
      tag = 7,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$StudentCompleteExaminationReq#ADAPTER"
  )
  public RequestMessage.StudentCompleteExaminationReq student_complete_examination_req;

  /**
   * Tag 8, LuckyBagPartakeNumberReq. It is one of five fields whose type names start with LuckyBag
   * (tags 8, 9, 10, 46 and 54), and each of them is written through its own type's adapter.
   */
  @WireField(
      tag = 8,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeNumberReq#ADAPTER"
  )
  public LuckyBagPartakeNumberReq lucky_bag_partake_number_req;

  @WireField(
      tag = 9,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardReq#ADAPTER"
  )
  public LuckyBagRewardReq lucky_bag_reward_req;

  @WireField(
      tag = 10,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUsersListReq#ADAPTER"
  )
  public LuckyBagRewardUsersListReq lucky_bag_reward_users_list_req;

  /**
   * Tag 11, the nested CommitLiveNobookExperimentationReq, which holds only the string
   * experimentation_id.
   */
  @WireField(
      tag = 11,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$CommitLiveNobookExperimentationReq#ADAPTER"
  )
  public RequestMessage.CommitLiveNobookExperimentationReq commit_live_nobook_experimentation_req;

  @WireField(
      tag = 12,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardReq#ADAPTER"
  )
  public GetPkRewardReq get_pk_reward_req;

  /**
   * Tag 13, the nested ReadSentenceSubmit, with eight fields that mix strings, an int64 and an
   * int32.
   */
  @WireField(
      tag = 13,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$ReadSentenceSubmit#ADAPTER"
  )
  public RequestMessage.ReadSentenceSubmit read_sentence_submit;

  @WireField(
      tag = 14,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SubmitRedPacketReq#ADAPTER"
  )
  public SubmitRedPacketReq submit_red_packet_req;

  /**
   * Tag 15 is the last tag whose key fits in one byte: 15<<3 | 2 = 122.
   */
  @WireField(
      tag = 15,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassRedRainSubmitResultReq#ADAPTER"
  )
  public SmallClassRedRainSubmitResultReq small_class_red_rain_submit_result_req;

  /**
   * Tag 16, the nested RewardQuery. Its key, 16<<3 | 2 = 130, is the first to need two varint
   * bytes, so this and every later body costs one more byte of overhead than tags 1 to 15. The
   * same type is used again at tag 36 for vote_rank_query.
   */
  @WireField(
      tag = 16,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$RewardQuery#ADAPTER"
  )
  public RequestMessage.RewardQuery reward_query;

  /**
   * Tag 17, the nested RewardReport, with teacher_id, reward_id and an int32 count.
   */
  @WireField(
      tag = 17,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$RewardReport#ADAPTER"
  )
  public RequestMessage.RewardReport reward_report;

  @WireField(
      tag = 18,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetSmallClassPKRewardReq#ADAPTER"
  )
  public GetSmallClassPKRewardReq get_small_class_pk_reward_req;

  @WireField(
      tag = 19,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassSpokeTogetherStudentRewardReq#ADAPTER"
  )
  public SmallClassSpokeTogetherStudentRewardReq small_class_spoke_together_student_reward_req;

  @WireField(
      tag = 20,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceReadReport#ADAPTER"
  )
  public VoiceReadReport voice_read_report;

  /**
   * Tag 21. The field is named submit_vote while its type is the nested VoteSubmit. The setter and
   * the toString label use the field name, not the type name.
   */
  @WireField(
      tag = 21,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$VoteSubmit#ADAPTER"
  )
  public RequestMessage.VoteSubmit submit_vote;

  /**
   * Tag 22, written through Chat.ADAPTER.
   */
  @WireField(
      tag = 22,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.Chat#ADAPTER"
  )
  public Chat chat;

  /**
   * Tag 23, the nested PrivateMsgReq, whose seven fields include the text in content.
   */
  @WireField(
      tag = 23,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$PrivateMsgReq#ADAPTER"
  )
  public RequestMessage.PrivateMsgReq private_msg_req;

  /**
   * Tag 24 and tag 25 both hold a User. Decode fills join_room or re_join only by which tag
   * arrives, and equals treats a User at tag 24 as different from the same User at tag 25.
   */
  @WireField(
      tag = 24,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.User#ADAPTER"
  )
  public User join_room;

  @WireField(
      tag = 25,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.User#ADAPTER"
  )
  public User re_join;

  /**
   * Tag 26, written through CheckVoiceGameReq.ADAPTER. Tag 45 holds VoiceGameAnswerReq, a separate
   * type.
   */
  @WireField(
      tag = 26,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CheckVoiceGameReq#ADAPTER"
  )
  public CheckVoiceGameReq check_voice_game_req;

  @WireField(
      tag = 27,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetAnswerDataReq#ADAPTER"
  )
  public GetAnswerDataReq get_answer_data_req;

  /**
   * Tag 28, the nested GetChatRecord. GetPrivateMsgByUid at tag 32 has the same two int32 fields,
   * chat_id and page_size, but it is a distinct class. Passing one where the other is expected
   * does not compile.
   */
  @WireField(
      tag = 28,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$GetChatRecord#ADAPTER"
  )
  public RequestMessage.GetChatRecord get_chat_record;

  /**
   * Tag 29, the nested GetExaminationById, which holds a single examination_id string.
   */
  @WireField(
      tag = 29,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$GetExaminationById#ADAPTER"
  )
  public RequestMessage.GetExaminationById get_examination_by_id;

  /**
   * Tag 30, written through SmallClassPhotoWallGroupImageListReq.ADAPTER. Tag 31 next to it uses a
   * different type.
   */
  @WireField(
      tag = 30,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPhotoWallGroupImageListReq#ADAPTER"
  )
  public SmallClassPhotoWallGroupImageListReq small_class_photo_wall_group_image_list_req;

  @WireField(
      tag = 31,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallClassGetPhotoWallRewardReq#ADAPTER"
  )
  public SmallClassGetPhotoWallRewardReq small_class_get_photo_wall_reward_req;

  @WireField(
      tag = 32,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$GetPrivateMsgByUid#ADAPTER"
  )
  public RequestMessage.GetPrivateMsgByUid get_private_msg_by_uid;

  /**
   * Tag 33, the nested PublicClassHandsUp, with only a stage_id string.
   */
  @WireField(
      tag = 33,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$PublicClassHandsUp#ADAPTER"
  )
  public RequestMessage.PublicClassHandsUp public_class_hands_up;

  /**
   * Tag 34, the nested PublicClassUserStageUp. Its user_id is int64, unlike the string user_id
   * inside QuestionnaireAnswerReq.
   */
  @WireField(
      tag = 34,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$PublicClassUserStageUp#ADAPTER"
  )
  public RequestMessage.PublicClassUserStageUp public_class_user_stage_up;

  @WireField(
      tag = 35,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.EnergyListReq#ADAPTER"
  )
  public EnergyListReq energy_list_req;

  /**
   * Tag 36 reuses RewardQuery, the same type as reward_query at tag 16. A decoded RewardQuery
   * lands in vote_rank_query only when it arrives under tag 36.
   */
  @WireField(
      tag = 36,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$RewardQuery#ADAPTER"
  )
  public RequestMessage.RewardQuery vote_rank_query;

  /**
   * Tag 37, the nested QuestionnaireAnswerReq, which is the only body here that nests a repeated
   * message list (answers).
   */
  @WireField(
      tag = 37,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$QuestionnaireAnswerReq#ADAPTER"
  )
  public RequestMessage.QuestionnaireAnswerReq questionnaire_answer_req;

  /**
   * Tag 38, the nested ReportLastReadChatId, with an int32 chat_id and a to_user_id string.
   */
  @WireField(
      tag = 38,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$ReportLastReadChatId#ADAPTER"
  )
  public RequestMessage.ReportLastReadChatId report_last_read_chat_id;

  /**
   * Tag 39, the nested SubjectivePhoneticSubmit, with question_id, an int64 record_time and
   * teacher_id.
   */
  @WireField(
      tag = 39,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$SubjectivePhoneticSubmit#ADAPTER"
  )
  public RequestMessage.SubjectivePhoneticSubmit subjective_phonetic_submit;

  /**
   * Tag 40, the nested SetCameraStatus. Tag 62 holds SetRtcChannelStatus, which has the same
   * single is_open boolean in a separate class.
   */
  @WireField(
      tag = 40,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$SetCameraStatus#ADAPTER"
  )
  public RequestMessage.SetCameraStatus set_camera_status;

  @WireField(
      tag = 41,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveAgreeConnectReq#ADAPTER"
  )
  public SmallStoveAgreeConnectReq small_stove_agree_connect_req;

  @WireField(
      tag = 42,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveGiveAuthorityReq#ADAPTER"
  )
  public SmallStoveGiveAuthorityReq small_stove_give_authority_req;

  /**
   * Tag 43, the nested SpecialAwardReport. Its award field is redacted through SpecialAward's own
   * adapter when the envelope is redacted.
   */
  @WireField(
      tag = 43,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$SpecialAwardReport#ADAPTER"
  )
  public RequestMessage.SpecialAwardReport special_award_report;

  /**
   * Tag 44, the nested SubmitContest, with a single question_id.
   */
  @WireField(
      tag = 44,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$SubmitContest#ADAPTER"
  )
  public RequestMessage.SubmitContest submit_contest;

  @WireField(
      tag = 45,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoiceGameAnswerReq#ADAPTER"
  )
  public VoiceGameAnswerReq voice_game_answer_req;

  @WireField(
      tag = 46,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeReq#ADAPTER"
  )
  public LuckyBagPartakeReq lucky_bag_partake_req;

  @WireField(
      tag = 47,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.GetDeepParticipateRewardReq#ADAPTER"
  )
  public GetDeepParticipateRewardReq get_deep_participate_reward_req;

  @WireField(
      tag = 48,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.HomeworkPhotoWallGetStarReq#ADAPTER"
  )
  public HomeworkPhotoWallGetStarReq homework_photo_wall_get_star_req;

  /**
   * Tags 49 and 50 both hold McmHands. Each key needs two bytes (49<<3 | 2 = 394), and only the
   * tag says which of the two fields a decoded body fills.
   */
  @WireField(
      tag = 49,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$McmHands#ADAPTER"
  )
  public RequestMessage.McmHands mcm_hands_up;

  @WireField(
      tag = 50,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$McmHands#ADAPTER"
  )
  public RequestMessage.McmHands mcm_hands_down;

  @WireField(
      tag = 51,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyPanelReq#ADAPTER"
  )
  public PkEnergyPanelReq pk_energy_panel_req;

  @WireField(
      tag = 52,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.QuerySmallClassTeamInfoReq#ADAPTER"
  )
  public QuerySmallClassTeamInfoReq query_small_class_team_info_req;

  @WireField(
      tag = 53,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentVoteAtmosphereInfoReq#ADAPTER"
  )
  public StudentVoteAtmosphereInfoReq student_vote_atmosphere_info_req;

  @WireField(
      tag = 54,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardReportReq#ADAPTER"
  )
  public LuckyBagRewardReportReq lucky_bag_reward_report_req;

  /**
   * Tags 55 and 56 both hold McmEquipmentPermissions (connect_id, open_audio, open_camera). As
   * with McmHands, the field is chosen only by the tag.
   */
  @WireField(
      tag = 55,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$McmEquipmentPermissions#ADAPTER"
  )
  public RequestMessage.McmEquipmentPermissions mcm_report_equipment_permissions;

  @WireField(
      tag = 56,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$McmEquipmentPermissions#ADAPTER"
  )
  public RequestMessage.McmEquipmentPermissions mcm_not_hands_up_permissions;

  @WireField(
      tag = 57,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.StudentUseCardReq#ADAPTER"
  )
  public StudentUseCardReq student_use_card_req;

  /**
   * Tag 58, written through RTCChannelEventReportReq.ADAPTER. Tag 59 next to it uses
   * RTCChannelInAndOutJudgmentReq, a different type.
   */
  @WireField(
      tag = 58,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelEventReportReq#ADAPTER"
  )
  public RTCChannelEventReportReq rtc_channel_event_report_req;

  @WireField(
      tag = 59,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RTCChannelInAndOutJudgmentReq#ADAPTER"
  )
  public RTCChannelInAndOutJudgmentReq rtc_channel_in_and_out_judgment_req;

  @WireField(
      tag = 60,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SendGiftsReq#ADAPTER"
  )
  public SendGiftsReq send_gifts_req;

  @WireField(
      tag = 61,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SendPhotoToAssistantReq#ADAPTER"
  )
  public SendPhotoToAssistantReq send_photo_to_assistant_req;

  /**
   * Tag 62, the nested SetRtcChannelStatus, which has the same shape as SetCameraStatus at tag 40.
   */
  @WireField(
      tag = 62,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$SetRtcChannelStatus#ADAPTER"
  )
  public RequestMessage.SetRtcChannelStatus set_rtc_channel_status;

  @WireField(
      tag = 63,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpSignReq#ADAPTER"
  )
  public SignUpSignReq sign_up_sign_req;

  @WireField(
      tag = 64,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SignUpStakeRewardReq#ADAPTER"
  )
  public SignUpStakeRewardReq sign_up_stake_reward_req;

  /**
   * Tag 65 is the highest tag, with key 65<<3 | 2 = 522 in two bytes. A new body must be added in
   * the field list, constructor, equals, hashCode, toString, newBuilder, Builder, encodedSize,
   * encode, decode and redact. Any place that is left out drops or ignores the body there.
   */
  @WireField(
      tag = 65,
      adapter = "com.sybelio.library.liveroom.hx.socket.kodec.LotteryActivitySubmitReq#ADAPTER"
  )
  public LotteryActivitySubmitReq lottery_activity_submit_req;

  /**
   * Copies all sixty-five references from the builder. Bodies are shared, not copied, so the
   * builder and the instance point at the same body objects. A later setter call on the builder
   * replaces only the builder's reference.
   */
  public RequestMessage(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.get_forbid_chat_time = builder.get_forbid_chat_time;
    this.mcm_join_agora_fail_req = builder.mcm_join_agora_fail_req;
    this.mcm_student_report_network_req = builder.mcm_student_report_network_req;
    this.sign_up_report_req = builder.sign_up_report_req;
    this.courseware_question_report_req = builder.courseware_question_report_req;
    this.report_examination_result_req = builder.report_examination_result_req;
    this.student_complete_examination_req = builder.student_complete_examination_req;
    this.lucky_bag_partake_number_req = builder.lucky_bag_partake_number_req;
    this.lucky_bag_reward_req = builder.lucky_bag_reward_req;
    this.lucky_bag_reward_users_list_req = builder.lucky_bag_reward_users_list_req;
    this.commit_live_nobook_experimentation_req = builder.commit_live_nobook_experimentation_req;
    this.get_pk_reward_req = builder.get_pk_reward_req;
    this.read_sentence_submit = builder.read_sentence_submit;
    this.submit_red_packet_req = builder.submit_red_packet_req;
    this.small_class_red_rain_submit_result_req = builder.small_class_red_rain_submit_result_req;
    this.reward_query = builder.reward_query;
    this.reward_report = builder.reward_report;
    this.get_small_class_pk_reward_req = builder.get_small_class_pk_reward_req;
    this.small_class_spoke_together_student_reward_req = builder.small_class_spoke_together_student_reward_req;
    this.voice_read_report = builder.voice_read_report;
    this.submit_vote = builder.submit_vote;
    this.chat = builder.chat;
    this.private_msg_req = builder.private_msg_req;
    this.join_room = builder.join_room;
    this.re_join = builder.re_join;
    this.check_voice_game_req = builder.check_voice_game_req;
    this.get_answer_data_req = builder.get_answer_data_req;
    this.get_chat_record = builder.get_chat_record;
    this.get_examination_by_id = builder.get_examination_by_id;
    this.small_class_photo_wall_group_image_list_req = builder.small_class_photo_wall_group_image_list_req;
    this.small_class_get_photo_wall_reward_req = builder.small_class_get_photo_wall_reward_req;
    this.get_private_msg_by_uid = builder.get_private_msg_by_uid;
    this.public_class_hands_up = builder.public_class_hands_up;
    this.public_class_user_stage_up = builder.public_class_user_stage_up;
    this.energy_list_req = builder.energy_list_req;
    this.vote_rank_query = builder.vote_rank_query;
    this.questionnaire_answer_req = builder.questionnaire_answer_req;
    this.report_last_read_chat_id = builder.report_last_read_chat_id;
    this.subjective_phonetic_submit = builder.subjective_phonetic_submit;
    this.set_camera_status = builder.set_camera_status;
    this.small_stove_agree_connect_req = builder.small_stove_agree_connect_req;
    this.small_stove_give_authority_req = builder.small_stove_give_authority_req;
    this.special_award_report = builder.special_award_report;
    this.submit_contest = builder.submit_contest;
    this.voice_game_answer_req = builder.voice_game_answer_req;
    this.lucky_bag_partake_req = builder.lucky_bag_partake_req;
    this.get_deep_participate_reward_req = builder.get_deep_participate_reward_req;
    this.homework_photo_wall_get_star_req = builder.homework_photo_wall_get_star_req;
    this.mcm_hands_up = builder.mcm_hands_up;
    this.mcm_hands_down = builder.mcm_hands_down;
    this.pk_energy_panel_req = builder.pk_energy_panel_req;
    this.query_small_class_team_info_req = builder.query_small_class_team_info_req;
    this.student_vote_atmosphere_info_req = builder.student_vote_atmosphere_info_req;
    this.lucky_bag_reward_report_req = builder.lucky_bag_reward_report_req;
    this.mcm_report_equipment_permissions = builder.mcm_report_equipment_permissions;
    this.mcm_not_hands_up_permissions = builder.mcm_not_hands_up_permissions;
    this.student_use_card_req = builder.student_use_card_req;
    this.rtc_channel_event_report_req = builder.rtc_channel_event_report_req;
    this.rtc_channel_in_and_out_judgment_req = builder.rtc_channel_in_and_out_judgment_req;
    this.send_gifts_req = builder.send_gifts_req;
    this.send_photo_to_assistant_req = builder.send_photo_to_assistant_req;
    this.set_rtc_channel_status = builder.set_rtc_channel_status;
    this.sign_up_sign_req = builder.sign_up_sign_req;
    this.sign_up_stake_reward_req = builder.sign_up_stake_reward_req;
    this.lottery_activity_submit_req = builder.lottery_activity_submit_req;
  }

  /**
   * Compares unknown bytes first, then each body with Internal.equals, which counts two nulls as
   * equal. Because each tag is compared separately, a RewardQuery in reward_query never equals the
   * same RewardQuery in vote_rank_query.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestMessage)) return false;
    RequestMessage o = (RequestMessage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(get_forbid_chat_time, o.get_forbid_chat_time)
        && Internal.equals(mcm_join_agora_fail_req, o.mcm_join_agora_fail_req)
        && Internal.equals(mcm_student_report_network_req, o.mcm_student_report_network_req)
        && Internal.equals(sign_up_report_req, o.sign_up_report_req)
        && Internal.equals(courseware_question_report_req, o.courseware_question_report_req)
        && Internal.equals(report_examination_result_req, o.report_examination_result_req)
        && Internal.equals(student_complete_examination_req, o.student_complete_examination_req)
        && Internal.equals(lucky_bag_partake_number_req, o.lucky_bag_partake_number_req)
        && Internal.equals(lucky_bag_reward_req, o.lucky_bag_reward_req)
        && Internal.equals(lucky_bag_reward_users_list_req, o.lucky_bag_reward_users_list_req)
        && Internal.equals(commit_live_nobook_experimentation_req, o.commit_live_nobook_experimentation_req)
        && Internal.equals(get_pk_reward_req, o.get_pk_reward_req)
        && Internal.equals(read_sentence_submit, o.read_sentence_submit)
        && Internal.equals(submit_red_packet_req, o.submit_red_packet_req)
        && Internal.equals(small_class_red_rain_submit_result_req, o.small_class_red_rain_submit_result_req)
        && Internal.equals(reward_query, o.reward_query)
        && Internal.equals(reward_report, o.reward_report)
        && Internal.equals(get_small_class_pk_reward_req, o.get_small_class_pk_reward_req)
        && Internal.equals(small_class_spoke_together_student_reward_req, o.small_class_spoke_together_student_reward_req)
        && Internal.equals(voice_read_report, o.voice_read_report)
        && Internal.equals(submit_vote, o.submit_vote)
        && Internal.equals(chat, o.chat)
        && Internal.equals(private_msg_req, o.private_msg_req)
        && Internal.equals(join_room, o.join_room)
        && Internal.equals(re_join, o.re_join)
        && Internal.equals(check_voice_game_req, o.check_voice_game_req)
        && Internal.equals(get_answer_data_req, o.get_answer_data_req)
        && Internal.equals(get_chat_record, o.get_chat_record)
        && Internal.equals(get_examination_by_id, o.get_examination_by_id)
        && Internal.equals(small_class_photo_wall_group_image_list_req, o.small_class_photo_wall_group_image_list_req)
        && Internal.equals(small_class_get_photo_wall_reward_req, o.small_class_get_photo_wall_reward_req)
        && Internal.equals(get_private_msg_by_uid, o.get_private_msg_by_uid)
        && Internal.equals(public_class_hands_up, o.public_class_hands_up)
        && Internal.equals(public_class_user_stage_up, o.public_class_user_stage_up)
        && Internal.equals(energy_list_req, o.energy_list_req)
        && Internal.equals(vote_rank_query, o.vote_rank_query)
        && Internal.equals(questionnaire_answer_req, o.questionnaire_answer_req)
        && Internal.equals(report_last_read_chat_id, o.report_last_read_chat_id)
        && Internal.equals(subjective_phonetic_submit, o.subjective_phonetic_submit)
        && Internal.equals(set_camera_status, o.set_camera_status)
        && Internal.equals(small_stove_agree_connect_req, o.small_stove_agree_connect_req)
        && Internal.equals(small_stove_give_authority_req, o.small_stove_give_authority_req)
        && Internal.equals(special_award_report, o.special_award_report)
        && Internal.equals(submit_contest, o.submit_contest)
        && Internal.equals(voice_game_answer_req, o.voice_game_answer_req)
        && Internal.equals(lucky_bag_partake_req, o.lucky_bag_partake_req)
        && Internal.equals(get_deep_participate_reward_req, o.get_deep_participate_reward_req)
        && Internal.equals(homework_photo_wall_get_star_req, o.homework_photo_wall_get_star_req)
        && Internal.equals(mcm_hands_up, o.mcm_hands_up)
        && Internal.equals(mcm_hands_down, o.mcm_hands_down)
        && Internal.equals(pk_energy_panel_req, o.pk_energy_panel_req)
        && Internal.equals(query_small_class_team_info_req, o.query_small_class_team_info_req)
        && Internal.equals(student_vote_atmosphere_info_req, o.student_vote_atmosphere_info_req)
        && Internal.equals(lucky_bag_reward_report_req, o.lucky_bag_reward_report_req)
        && Internal.equals(mcm_report_equipment_permissions, o.mcm_report_equipment_permissions)
        && Internal.equals(mcm_not_hands_up_permissions, o.mcm_not_hands_up_permissions)
        && Internal.equals(student_use_card_req, o.student_use_card_req)
        && Internal.equals(rtc_channel_event_report_req, o.rtc_channel_event_report_req)
        && Internal.equals(rtc_channel_in_and_out_judgment_req, o.rtc_channel_in_and_out_judgment_req)
        && Internal.equals(send_gifts_req, o.send_gifts_req)
        && Internal.equals(send_photo_to_assistant_req, o.send_photo_to_assistant_req)
        && Internal.equals(set_rtc_channel_status, o.set_rtc_channel_status)
        && Internal.equals(sign_up_sign_req, o.sign_up_sign_req)
        && Internal.equals(sign_up_stake_reward_req, o.sign_up_stake_reward_req)
        && Internal.equals(lottery_activity_submit_req, o.lottery_activity_submit_req);
  }

  /**
   * Folds sixty-five fields in tag order, each step doing result*37 plus the field's hash, or 0
   * for null. With only lottery_activity_submit_req set (hash h), the result is U*37^65 + h,
   * wrapping in int. The value is cached in the base class until it comes out as 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (get_forbid_chat_time != null ? get_forbid_chat_time.hashCode() : 0);
      result = result * 37 + (mcm_join_agora_fail_req != null ? mcm_join_agora_fail_req.hashCode() : 0);
      result = result * 37 + (mcm_student_report_network_req != null ? mcm_student_report_network_req.hashCode() : 0);
      result = result * 37 + (sign_up_report_req != null ? sign_up_report_req.hashCode() : 0);
      result = result * 37 + (courseware_question_report_req != null ? courseware_question_report_req.hashCode() : 0);
      result = result * 37 + (report_examination_result_req != null ? report_examination_result_req.hashCode() : 0);
      result = result * 37 + (student_complete_examination_req != null ? student_complete_examination_req.hashCode() : 0);
      result = result * 37 + (lucky_bag_partake_number_req != null ? lucky_bag_partake_number_req.hashCode() : 0);
      result = result * 37 + (lucky_bag_reward_req != null ? lucky_bag_reward_req.hashCode() : 0);
      result = result * 37 + (lucky_bag_reward_users_list_req != null ? lucky_bag_reward_users_list_req.hashCode() : 0);
      result = result * 37 + (commit_live_nobook_experimentation_req != null ? commit_live_nobook_experimentation_req.hashCode() : 0);
      result = result * 37 + (get_pk_reward_req != null ? get_pk_reward_req.hashCode() : 0);
      result = result * 37 + (read_sentence_submit != null ? read_sentence_submit.hashCode() : 0);
      result = result * 37 + (submit_red_packet_req != null ? submit_red_packet_req.hashCode() : 0);
      result = result * 37 + (small_class_red_rain_submit_result_req != null ? small_class_red_rain_submit_result_req.hashCode() : 0);
      result = result * 37 + (reward_query != null ? reward_query.hashCode() : 0);
      result = result * 37 + (reward_report != null ? reward_report.hashCode() : 0);
      result = result * 37 + (get_small_class_pk_reward_req != null ? get_small_class_pk_reward_req.hashCode() : 0);
      result = result * 37 + (small_class_spoke_together_student_reward_req != null ? small_class_spoke_together_student_reward_req.hashCode() : 0);
      result = result * 37 + (voice_read_report != null ? voice_read_report.hashCode() : 0);
      result = result * 37 + (submit_vote != null ? submit_vote.hashCode() : 0);
      result = result * 37 + (chat != null ? chat.hashCode() : 0);
      result = result * 37 + (private_msg_req != null ? private_msg_req.hashCode() : 0);
      result = result * 37 + (join_room != null ? join_room.hashCode() : 0);
      result = result * 37 + (re_join != null ? re_join.hashCode() : 0);
      result = result * 37 + (check_voice_game_req != null ? check_voice_game_req.hashCode() : 0);
      result = result * 37 + (get_answer_data_req != null ? get_answer_data_req.hashCode() : 0);
      result = result * 37 + (get_chat_record != null ? get_chat_record.hashCode() : 0);
      result = result * 37 + (get_examination_by_id != null ? get_examination_by_id.hashCode() : 0);
      result = result * 37 + (small_class_photo_wall_group_image_list_req != null ? small_class_photo_wall_group_image_list_req.hashCode() : 0);
      result = result * 37 + (small_class_get_photo_wall_reward_req != null ? small_class_get_photo_wall_reward_req.hashCode() : 0);
      result = result * 37 + (get_private_msg_by_uid != null ? get_private_msg_by_uid.hashCode() : 0);
      result = result * 37 + (public_class_hands_up != null ? public_class_hands_up.hashCode() : 0);
      result = result * 37 + (public_class_user_stage_up != null ? public_class_user_stage_up.hashCode() : 0);
      result = result * 37 + (energy_list_req != null ? energy_list_req.hashCode() : 0);
      result = result * 37 + (vote_rank_query != null ? vote_rank_query.hashCode() : 0);
      result = result * 37 + (questionnaire_answer_req != null ? questionnaire_answer_req.hashCode() : 0);
      result = result * 37 + (report_last_read_chat_id != null ? report_last_read_chat_id.hashCode() : 0);
      result = result * 37 + (subjective_phonetic_submit != null ? subjective_phonetic_submit.hashCode() : 0);
      result = result * 37 + (set_camera_status != null ? set_camera_status.hashCode() : 0);
      result = result * 37 + (small_stove_agree_connect_req != null ? small_stove_agree_connect_req.hashCode() : 0);
      result = result * 37 + (small_stove_give_authority_req != null ? small_stove_give_authority_req.hashCode() : 0);
      result = result * 37 + (special_award_report != null ? special_award_report.hashCode() : 0);
      result = result * 37 + (submit_contest != null ? submit_contest.hashCode() : 0);
      result = result * 37 + (voice_game_answer_req != null ? voice_game_answer_req.hashCode() : 0);
      result = result * 37 + (lucky_bag_partake_req != null ? lucky_bag_partake_req.hashCode() : 0);
      result = result * 37 + (get_deep_participate_reward_req != null ? get_deep_participate_reward_req.hashCode() : 0);
      result = result * 37 + (homework_photo_wall_get_star_req != null ? homework_photo_wall_get_star_req.hashCode() : 0);
      result = result * 37 + (mcm_hands_up != null ? mcm_hands_up.hashCode() : 0);
      result = result * 37 + (mcm_hands_down != null ? mcm_hands_down.hashCode() : 0);
      result = result * 37 + (pk_energy_panel_req != null ? pk_energy_panel_req.hashCode() : 0);
      result = result * 37 + (query_small_class_team_info_req != null ? query_small_class_team_info_req.hashCode() : 0);
      result = result * 37 + (student_vote_atmosphere_info_req != null ? student_vote_atmosphere_info_req.hashCode() : 0);
      result = result * 37 + (lucky_bag_reward_report_req != null ? lucky_bag_reward_report_req.hashCode() : 0);
      result = result * 37 + (mcm_report_equipment_permissions != null ? mcm_report_equipment_permissions.hashCode() : 0);
      result = result * 37 + (mcm_not_hands_up_permissions != null ? mcm_not_hands_up_permissions.hashCode() : 0);
      result = result * 37 + (student_use_card_req != null ? student_use_card_req.hashCode() : 0);
      result = result * 37 + (rtc_channel_event_report_req != null ? rtc_channel_event_report_req.hashCode() : 0);
      result = result * 37 + (rtc_channel_in_and_out_judgment_req != null ? rtc_channel_in_and_out_judgment_req.hashCode() : 0);
      result = result * 37 + (send_gifts_req != null ? send_gifts_req.hashCode() : 0);
      result = result * 37 + (send_photo_to_assistant_req != null ? send_photo_to_assistant_req.hashCode() : 0);
      result = result * 37 + (set_rtc_channel_status != null ? set_rtc_channel_status.hashCode() : 0);
      result = result * 37 + (sign_up_sign_req != null ? sign_up_sign_req.hashCode() : 0);
      result = result * 37 + (sign_up_stake_reward_req != null ? sign_up_stake_reward_req.hashCode() : 0);
      result = result * 37 + (lottery_activity_submit_req != null ? lottery_activity_submit_req.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null bodies, in tag order, each printed with its own toString. Only chat
   * set gives RequestMessage{chat=...}, and nothing set gives RequestMessage{}. Logging this
   * therefore prints nested content such as chat text.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (get_forbid_chat_time != null) builder.append(", get_forbid_chat_time=").append(get_forbid_chat_time);
    if (mcm_join_agora_fail_req != null) builder.append(", mcm_join_agora_fail_req=").append(mcm_join_agora_fail_req);
    if (mcm_student_report_network_req != null) builder.append(", mcm_student_report_network_req=").append(mcm_student_report_network_req);
    if (sign_up_report_req != null) builder.append(", sign_up_report_req=").append(sign_up_report_req);
    if (courseware_question_report_req != null) builder.append(", courseware_question_report_req=").append(courseware_question_report_req);
    if (report_examination_result_req != null) builder.append(", report_examination_result_req=").append(report_examination_result_req);
    if (student_complete_examination_req != null) builder.append(", student_complete_examination_req=").append(student_complete_examination_req);
    if (lucky_bag_partake_number_req != null) builder.append(", lucky_bag_partake_number_req=").append(lucky_bag_partake_number_req);
    if (lucky_bag_reward_req != null) builder.append(", lucky_bag_reward_req=").append(lucky_bag_reward_req);
    if (lucky_bag_reward_users_list_req != null) builder.append(", lucky_bag_reward_users_list_req=").append(lucky_bag_reward_users_list_req);
    if (commit_live_nobook_experimentation_req != null) builder.append(", commit_live_nobook_experimentation_req=").append(commit_live_nobook_experimentation_req);
    if (get_pk_reward_req != null) builder.append(", get_pk_reward_req=").append(get_pk_reward_req);
    if (read_sentence_submit != null) builder.append(", read_sentence_submit=").append(read_sentence_submit);
    if (submit_red_packet_req != null) builder.append(", submit_red_packet_req=").append(submit_red_packet_req);
    if (small_class_red_rain_submit_result_req != null) builder.append(", small_class_red_rain_submit_result_req=").append(small_class_red_rain_submit_result_req);
    if (reward_query != null) builder.append(", reward_query=").append(reward_query);
    if (reward_report != null) builder.append(", reward_report=").append(reward_report);
    if (get_small_class_pk_reward_req != null) builder.append(", get_small_class_pk_reward_req=").append(get_small_class_pk_reward_req);
    if (small_class_spoke_together_student_reward_req != null) builder.append(", small_class_spoke_together_student_reward_req=").append(small_class_spoke_together_student_reward_req);
    if (voice_read_report != null) builder.append(", voice_read_report=").append(voice_read_report);
    if (submit_vote != null) builder.append(", submit_vote=").append(submit_vote);
    if (chat != null) builder.append(", chat=").append(chat);
    if (private_msg_req != null) builder.append(", private_msg_req=").append(private_msg_req);
    if (join_room != null) builder.append(", join_room=").append(join_room);
    if (re_join != null) builder.append(", re_join=").append(re_join);
    if (check_voice_game_req != null) builder.append(", check_voice_game_req=").append(check_voice_game_req);
    if (get_answer_data_req != null) builder.append(", get_answer_data_req=").append(get_answer_data_req);
    if (get_chat_record != null) builder.append(", get_chat_record=").append(get_chat_record);
    if (get_examination_by_id != null) builder.append(", get_examination_by_id=").append(get_examination_by_id);
    if (small_class_photo_wall_group_image_list_req != null) builder.append(", small_class_photo_wall_group_image_list_req=").append(small_class_photo_wall_group_image_list_req);
    if (small_class_get_photo_wall_reward_req != null) builder.append(", small_class_get_photo_wall_reward_req=").append(small_class_get_photo_wall_reward_req);
    if (get_private_msg_by_uid != null) builder.append(", get_private_msg_by_uid=").append(get_private_msg_by_uid);
    if (public_class_hands_up != null) builder.append(", public_class_hands_up=").append(public_class_hands_up);
    if (public_class_user_stage_up != null) builder.append(", public_class_user_stage_up=").append(public_class_user_stage_up);
    if (energy_list_req != null) builder.append(", energy_list_req=").append(energy_list_req);
    if (vote_rank_query != null) builder.append(", vote_rank_query=").append(vote_rank_query);
    if (questionnaire_answer_req != null) builder.append(", questionnaire_answer_req=").append(questionnaire_answer_req);
    if (report_last_read_chat_id != null) builder.append(", report_last_read_chat_id=").append(report_last_read_chat_id);
    if (subjective_phonetic_submit != null) builder.append(", subjective_phonetic_submit=").append(subjective_phonetic_submit);
    if (set_camera_status != null) builder.append(", set_camera_status=").append(set_camera_status);
    if (small_stove_agree_connect_req != null) builder.append(", small_stove_agree_connect_req=").append(small_stove_agree_connect_req);
    if (small_stove_give_authority_req != null) builder.append(", small_stove_give_authority_req=").append(small_stove_give_authority_req);
    if (special_award_report != null) builder.append(", special_award_report=").append(special_award_report);
    if (submit_contest != null) builder.append(", submit_contest=").append(submit_contest);
    if (voice_game_answer_req != null) builder.append(", voice_game_answer_req=").append(voice_game_answer_req);
    if (lucky_bag_partake_req != null) builder.append(", lucky_bag_partake_req=").append(lucky_bag_partake_req);
    if (get_deep_participate_reward_req != null) builder.append(", get_deep_participate_reward_req=").append(get_deep_participate_reward_req);
    if (homework_photo_wall_get_star_req != null) builder.append(", homework_photo_wall_get_star_req=").append(homework_photo_wall_get_star_req);
    if (mcm_hands_up != null) builder.append(", mcm_hands_up=").append(mcm_hands_up);
    if (mcm_hands_down != null) builder.append(", mcm_hands_down=").append(mcm_hands_down);
    if (pk_energy_panel_req != null) builder.append(", pk_energy_panel_req=").append(pk_energy_panel_req);
    if (query_small_class_team_info_req != null) builder.append(", query_small_class_team_info_req=").append(query_small_class_team_info_req);
    if (student_vote_atmosphere_info_req != null) builder.append(", student_vote_atmosphere_info_req=").append(student_vote_atmosphere_info_req);
    if (lucky_bag_reward_report_req != null) builder.append(", lucky_bag_reward_report_req=").append(lucky_bag_reward_report_req);
    if (mcm_report_equipment_permissions != null) builder.append(", mcm_report_equipment_permissions=").append(mcm_report_equipment_permissions);
    if (mcm_not_hands_up_permissions != null) builder.append(", mcm_not_hands_up_permissions=").append(mcm_not_hands_up_permissions);
    if (student_use_card_req != null) builder.append(", student_use_card_req=").append(student_use_card_req);
    if (rtc_channel_event_report_req != null) builder.append(", rtc_channel_event_report_req=").append(rtc_channel_event_report_req);
    if (rtc_channel_in_and_out_judgment_req != null) builder.append(", rtc_channel_in_and_out_judgment_req=").append(rtc_channel_in_and_out_judgment_req);
    if (send_gifts_req != null) builder.append(", send_gifts_req=").append(send_gifts_req);
    if (send_photo_to_assistant_req != null) builder.append(", send_photo_to_assistant_req=").append(send_photo_to_assistant_req);
    if (set_rtc_channel_status != null) builder.append(", set_rtc_channel_status=").append(set_rtc_channel_status);
    if (sign_up_sign_req != null) builder.append(", sign_up_sign_req=").append(sign_up_sign_req);
    if (sign_up_stake_reward_req != null) builder.append(", sign_up_stake_reward_req=").append(sign_up_stake_reward_req);
    if (lottery_activity_submit_req != null) builder.append(", lottery_activity_submit_req=").append(lottery_activity_submit_req);
    // Each append starts with ", ", and replacing the first two characters turns that separator
    // into the opening "RequestMessage{". When the builder is empty, the replace simply inserts
    // the prefix.
    return builder.replace(0, 2, "RequestMessage{").append('}').toString();
  }

  /**
   * Loads every body reference and the unknown bytes into a new Builder, so build() on the
   * untouched builder gives a message equal to this one. Changes go through setters and do not
   * alter this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.get_forbid_chat_time = get_forbid_chat_time;
    builder.mcm_join_agora_fail_req = mcm_join_agora_fail_req;
    builder.mcm_student_report_network_req = mcm_student_report_network_req;
    builder.sign_up_report_req = sign_up_report_req;
    builder.courseware_question_report_req = courseware_question_report_req;
    builder.report_examination_result_req = report_examination_result_req;
    builder.student_complete_examination_req = student_complete_examination_req;
    builder.lucky_bag_partake_number_req = lucky_bag_partake_number_req;
    builder.lucky_bag_reward_req = lucky_bag_reward_req;
    builder.lucky_bag_reward_users_list_req = lucky_bag_reward_users_list_req;
    builder.commit_live_nobook_experimentation_req = commit_live_nobook_experimentation_req;
    builder.get_pk_reward_req = get_pk_reward_req;
    builder.read_sentence_submit = read_sentence_submit;
    builder.submit_red_packet_req = submit_red_packet_req;
    builder.small_class_red_rain_submit_result_req = small_class_red_rain_submit_result_req;
    builder.reward_query = reward_query;
    builder.reward_report = reward_report;
    builder.get_small_class_pk_reward_req = get_small_class_pk_reward_req;
    builder.small_class_spoke_together_student_reward_req = small_class_spoke_together_student_reward_req;
    builder.voice_read_report = voice_read_report;
    builder.submit_vote = submit_vote;
    builder.chat = chat;
    builder.private_msg_req = private_msg_req;
    builder.join_room = join_room;
    builder.re_join = re_join;
    builder.check_voice_game_req = check_voice_game_req;
    builder.get_answer_data_req = get_answer_data_req;
    builder.get_chat_record = get_chat_record;
    builder.get_examination_by_id = get_examination_by_id;
    builder.small_class_photo_wall_group_image_list_req = small_class_photo_wall_group_image_list_req;
    builder.small_class_get_photo_wall_reward_req = small_class_get_photo_wall_reward_req;
    builder.get_private_msg_by_uid = get_private_msg_by_uid;
    builder.public_class_hands_up = public_class_hands_up;
    builder.public_class_user_stage_up = public_class_user_stage_up;
    builder.energy_list_req = energy_list_req;
    builder.vote_rank_query = vote_rank_query;
    builder.questionnaire_answer_req = questionnaire_answer_req;
    builder.report_last_read_chat_id = report_last_read_chat_id;
    builder.subjective_phonetic_submit = subjective_phonetic_submit;
    builder.set_camera_status = set_camera_status;
    builder.small_stove_agree_connect_req = small_stove_agree_connect_req;
    builder.small_stove_give_authority_req = small_stove_give_authority_req;
    builder.special_award_report = special_award_report;
    builder.submit_contest = submit_contest;
    builder.voice_game_answer_req = voice_game_answer_req;
    builder.lucky_bag_partake_req = lucky_bag_partake_req;
    builder.get_deep_participate_reward_req = get_deep_participate_reward_req;
    builder.homework_photo_wall_get_star_req = homework_photo_wall_get_star_req;
    builder.mcm_hands_up = mcm_hands_up;
    builder.mcm_hands_down = mcm_hands_down;
    builder.pk_energy_panel_req = pk_energy_panel_req;
    builder.query_small_class_team_info_req = query_small_class_team_info_req;
    builder.student_vote_atmosphere_info_req = student_vote_atmosphere_info_req;
    builder.lucky_bag_reward_report_req = lucky_bag_reward_report_req;
    builder.mcm_report_equipment_permissions = mcm_report_equipment_permissions;
    builder.mcm_not_hands_up_permissions = mcm_not_hands_up_permissions;
    builder.student_use_card_req = student_use_card_req;
    builder.rtc_channel_event_report_req = rtc_channel_event_report_req;
    builder.rtc_channel_in_and_out_judgment_req = rtc_channel_in_and_out_judgment_req;
    builder.send_gifts_req = send_gifts_req;
    builder.send_photo_to_assistant_req = send_photo_to_assistant_req;
    builder.set_rtc_channel_status = set_rtc_channel_status;
    builder.sign_up_sign_req = sign_up_sign_req;
    builder.sign_up_stake_reward_req = sign_up_stake_reward_req;
    builder.lottery_activity_submit_req = lottery_activity_submit_req;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * 获取禁言时间
   */
  public static final class GetForbidChatTime extends Message<GetForbidChatTime, GetForbidChatTime.Builder> {
    /**
     * GetForbidChatTime declares no fields, so its content is only the unknown bytes it was
     * decoded with. ADAPTER is the instance the envelope uses for tag 1.
     */
    public static final ProtoAdapter<GetForbidChatTime> ADAPTER = new ProtoAdapter_GetForbidChatTime();

    private static final long serialVersionUID = 0L;

    /**
     * The builder argument is not read here. Only the unknown bytes that build() passes in reach
     * the Message base.
     */
    public GetForbidChatTime(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    /**
     * With no declared fields, two instances are equal exactly when their unknown bytes are equal.
     * Two freshly built instances have none, so they compare equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetForbidChatTime)) return false;
      return unknownFields().equals(((GetForbidChatTime) other).unknownFields());
    }

    /**
     * The hash is just the hash of the unknown bytes, cached in the base class after the first
     * non-zero result.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Nothing is appended before the replace, so the output is always GetForbidChatTime{}, even
     * when unknown bytes are present.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "GetForbidChatTime{").append('}').toString();
    }

    /**
     * Carries only the unknown bytes into the new builder. Building from it reproduces the same
     * content, and there are no setters to change.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetForbidChatTime, Builder> {
      public Builder() {
      }

      @Override
      public GetForbidChatTime build() {
        return new GetForbidChatTime(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetForbidChatTime extends ProtoAdapter<GetForbidChatTime> {
      ProtoAdapter_GetForbidChatTime() {
        super(FieldEncoding.LENGTH_DELIMITED, GetForbidChatTime.class);
      }

      /**
       * The size is the unknown bytes alone. A fresh instance has size 0, which with the one-byte
       * key and the zero length makes the two bytes it costs at tag 1 of the envelope.
       */
      @Override
      public int encodedSize(GetForbidChatTime value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetForbidChatTime value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GetForbidChatTime decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // The loop has only a default branch, so every tag read is stored as an unknown field in
        // its raw wire form. A body sent with extra fields keeps them through decode and a later
        // encode.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Closes the scope that beginMessage opened. The token ties the two calls together, so no
        // field may be read between the loop's end and this call.
        reader.endMessage(token);
        return builder.build();
      }

      /**
       * Redaction drops the unknown bytes, which are the only content, so a redacted
       * GetForbidChatTime equals a freshly built one.
       */
      @Override
      public GetForbidChatTime redact(GetForbidChatTime value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 私聊
   */
  public static final class PrivateMsgReq extends Message<PrivateMsgReq, PrivateMsgReq.Builder> {
    /**
     * PrivateMsgReq has seven optional fields at tags 1 to 7: four strings (to_user_id, content,
     * emoticon_url, scene_id) and three enums. Every field is a reference, so null, not a default
     * value, decides what is written and printed.
     */
    public static final ProtoAdapter<PrivateMsgReq> ADAPTER = new ProtoAdapter_PrivateMsgReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TO_USER_ID = "";

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_EMOTICON_URL = "";

    public static final String DEFAULT_SCENE_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String to_user_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String content;

    /**
     * Enum at tag 3, written through PrivateChatType.ADAPTER. In decode, a number with no constant
     * leaves this field null and is kept as a varint unknown field instead.
     */
    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatType#ADAPTER"
    )
    public PrivateChatType chat_type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String emoticon_url;

    /**
     * Enum at tag 5. It gets the same unknown-number handling as chat_type, so a value added by
     * the sender later is kept as an unknown field, not lost.
     */
    @WireField(
        tag = 5,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSourceType#ADAPTER"
    )
    public PrivateChatSourceType source_type;

    /**
     * Enum at tag 6. Together with scene_id at tag 7 it forms a type-plus-id pair, but nothing
     * here checks that both are set or that both are null.
     */
    @WireField(
        tag = 6,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSceneType#ADAPTER"
    )
    public PrivateChatSceneType scene_type;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String scene_id;

    /**
     * Copies the seven references from the builder. Later setter calls on that builder replace the
     * builder's own references and do not reach this instance.
     */
    public PrivateMsgReq(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.to_user_id = builder.to_user_id;
      this.content = builder.content;
      this.chat_type = builder.chat_type;
      this.emoticon_url = builder.emoticon_url;
      this.source_type = builder.source_type;
      this.scene_type = builder.scene_type;
      this.scene_id = builder.scene_id;
    }

    /**
     * Compares the unknown bytes and then each field with Internal.equals, so a field that is null
     * on both sides matches. An enum that arrived as an unknown number takes part through the
     * unknown-bytes comparison, not through its field.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PrivateMsgReq)) return false;
      PrivateMsgReq o = (PrivateMsgReq) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(to_user_id, o.to_user_id)
          && Internal.equals(content, o.content)
          && Internal.equals(chat_type, o.chat_type)
          && Internal.equals(emoticon_url, o.emoticon_url)
          && Internal.equals(source_type, o.source_type)
          && Internal.equals(scene_type, o.scene_type)
          && Internal.equals(scene_id, o.scene_id);
    }

    /**
     * Folds the seven fields in order. If only content is set (hash c), the result is (U*37^2 + c)
     * * 37^5: one multiply for the null to_user_id, then five more after content. It wraps on
     * overflow and is cached until it comes out as 0.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
        result = result * 37 + (content != null ? content.hashCode() : 0);
        result = result * 37 + (chat_type != null ? chat_type.hashCode() : 0);
        result = result * 37 + (emoticon_url != null ? emoticon_url.hashCode() : 0);
        result = result * 37 + (source_type != null ? source_type.hashCode() : 0);
        result = result * 37 + (scene_type != null ? scene_type.hashCode() : 0);
        result = result * 37 + (scene_id != null ? scene_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Prints each non-null field as ", name=value" in tag order, including the full message text.
     * With to_user_id u1 and content hi the result is PrivateMsgReq{to_user_id=u1, content=hi}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
      if (content != null) builder.append(", content=").append(content);
      if (chat_type != null) builder.append(", chat_type=").append(chat_type);
      if (emoticon_url != null) builder.append(", emoticon_url=").append(emoticon_url);
      if (source_type != null) builder.append(", source_type=").append(source_type);
      if (scene_type != null) builder.append(", scene_type=").append(scene_type);
      if (scene_id != null) builder.append(", scene_id=").append(scene_id);
      return builder.replace(0, 2, "PrivateMsgReq{").append('}').toString();
    }

    /**
     * Hands all seven values and the unknown bytes to a new builder. Building it again without
     * changes gives an equal message, including any unknown enum numbers kept in those bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.to_user_id = to_user_id;
      builder.content = content;
      builder.chat_type = chat_type;
      builder.emoticon_url = emoticon_url;
      builder.source_type = source_type;
      builder.scene_type = scene_type;
      builder.scene_id = scene_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Mutable holder for the seven values, all null at the start. Each setter returns this so
     * calls can be chained, and build() turns the current values and any collected unknown fields
     * into an instance.
     */
    public static final class Builder extends Message.Builder<PrivateMsgReq, Builder> {
      public String to_user_id;

      public String content;

      public PrivateChatType chat_type;

      public String emoticon_url;

      public PrivateChatSourceType source_type;

      public PrivateChatSceneType scene_type;

      public String scene_id;

      public Builder() {
      }

      public Builder to_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
        return this;
      }

      public Builder content(String content) {
        this.content = content;
        return this;
      }

      public Builder chat_type(PrivateChatType chat_type) {
        this.chat_type = chat_type;
        return this;
      }

      public Builder emoticon_url(String emoticon_url) {
        this.emoticon_url = emoticon_url;
        return this;
      }

      public Builder source_type(PrivateChatSourceType source_type) {
        this.source_type = source_type;
        return this;
      }

      public Builder scene_type(PrivateChatSceneType scene_type) {
        this.scene_type = scene_type;
        return this;
      }

      public Builder scene_id(String scene_id) {
        this.scene_id = scene_id;
        return this;
      }

      @Override
      public PrivateMsgReq build() {
        return new PrivateMsgReq(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PrivateMsgReq extends ProtoAdapter<PrivateMsgReq> {
      ProtoAdapter_PrivateMsgReq() {
        super(FieldEncoding.LENGTH_DELIMITED, PrivateMsgReq.class);
      }

      /**
       * Sums each present field's tagged size plus the unknown bytes. With to_user_id u1 (2 bytes)
       * and content hello (5 bytes) this is (1+1+2) + (1+1+5) = 11 bytes. The result must agree
       * with encode, because the envelope writes it as the length prefix.
       */
      @Override
      public int encodedSize(PrivateMsgReq value) {
        return (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.to_user_id) : 0)
            + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
            + (value.chat_type != null ? PrivateChatType.ADAPTER.encodedSizeWithTag(3, value.chat_type) : 0)
            + (value.emoticon_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.emoticon_url) : 0)
            + (value.source_type != null ? PrivateChatSourceType.ADAPTER.encodedSizeWithTag(5, value.source_type) : 0)
            + (value.scene_type != null ? PrivateChatSceneType.ADAPTER.encodedSizeWithTag(6, value.scene_type) : 0)
            + (value.scene_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.scene_id) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the fields in tag order, then the unknown bytes. Each null test here matches a term
       * in encodedSize; if one were added without the other, the length prefix would disagree with
       * the bytes written.
       */
      @Override
      public void encode(ProtoWriter writer, PrivateMsgReq value) throws IOException {
        if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.to_user_id);
        if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
        if (value.chat_type != null) PrivateChatType.ADAPTER.encodeWithTag(writer, 3, value.chat_type);
        if (value.emoticon_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.emoticon_url);
        if (value.source_type != null) PrivateChatSourceType.ADAPTER.encodeWithTag(writer, 5, value.source_type);
        if (value.scene_type != null) PrivateChatSceneType.ADAPTER.encodeWithTag(writer, 6, value.scene_type);
        if (value.scene_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.scene_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Starts from an empty builder and feeds each tag read to its setter. A string tag that
       * arrives twice keeps the later value, because each setter overwrites.
       */
      @Override
      public PrivateMsgReq decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
            // The enum adapter throws EnumConstantNotFoundException for a number with no constant.
            // The catch stores that number as a varint unknown field under tag 3, so chat_type
            // stays null but encode still writes the number back after the known fields.
            case 3: {
              try {
                builder.chat_type(PrivateChatType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 4: builder.emoticon_url(ProtoAdapter.STRING.decode(reader)); break;
            // Same handling for source_type: an unknown number goes into the unknown fields under
            // tag 5, and no exception leaves decode.
            case 5: {
              try {
                builder.source_type(PrivateChatSourceType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Same handling for scene_type at tag 6.
            case 6: {
              try {
                builder.scene_type(PrivateChatSceneType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 7: builder.scene_id(ProtoAdapter.STRING.decode(reader)); break;
            // Tags above 7 are kept in their raw wire form, so a newer sender's extra fields
            // survive a round trip through this class.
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

      /**
       * Drops only the unknown bytes. No field is marked as redacted, so to_user_id and content
       * pass through unchanged. An enum kept only as an unknown number is lost here.
       */
      @Override
      public PrivateMsgReq redact(PrivateMsgReq value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 答题提交
   */
  public static final class VoteSubmit extends Message<VoteSubmit, VoteSubmit.Builder> {
    /**
     * VoteSubmit has seven fields at tags 1 to 7: the strings question_id and nickname, three
     * enums (type, vote_scene_type, vote_source_from), the boolean is_right and the repeated
     * string option_names. equals, hashCode and toString call methods on option_names directly, so
     * they rely on the constructor having stored a list.
     */
    public static final ProtoAdapter<VoteSubmit> ADAPTER = new ProtoAdapter_VoteSubmit();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * false is the value encode and toString skip. is_right false therefore sends no tag 3 at all
     * and still decodes back to false.
     */
    public static final boolean DEFAULT_IS_RIGHT = false;

    public static final String DEFAULT_NICKNAME = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    /**
     * Enum at tag 2, written through VoteType.ADAPTER. An unknown number is kept as an unknown
     * field and the field is left null.
     */
    @WireField(
        tag = 2,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteType#ADAPTER"
    )
    public VoteType type;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    /**
     * Repeated string at tag 4. Each element is written as its own tag-4 field in list order, and
     * decode appends each occurrence, so the order survives a round trip. ["A", "C"] costs (1+1+1)
     * * 2 = 6 bytes.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> option_names;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String nickname;

    /**
     * Enum at tag 6. It is paired with vote_source_from at tag 7, and both use the same
     * unknown-number handling in decode.
     */
    @WireField(
        tag = 6,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType#ADAPTER"
    )
    public VoteSceneType vote_scene_type;

    @WireField(
        tag = 7,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom#ADAPTER"
    )
    public VoteSourceFrom vote_source_from;

    /**
     * Scalar fields are copied from the builder, and the builder's option list is passed through
     * Internal.immutableCopyOf before it is stored.
     */
    public VoteSubmit(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.type = builder.type;
      this.is_right = builder.is_right;
      this.option_names = Internal.immutableCopyOf("option_names", builder.option_names);
      this.nickname = builder.nickname;
      this.vote_scene_type = builder.vote_scene_type;
      this.vote_source_from = builder.vote_source_from;
    }

    /**
     * option_names is compared with List.equals, so order matters: ["A", "C"] and ["C", "A"] are
     * not equal. is_right is compared with ==, because it is a primitive.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof VoteSubmit)) return false;
      VoteSubmit o = (VoteSubmit) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(type, o.type)
          && is_right == o.is_right
          && option_names.equals(o.option_names)
          && Internal.equals(nickname, o.nickname)
          && Internal.equals(vote_scene_type, o.vote_scene_type)
          && Internal.equals(vote_source_from, o.vote_source_from);
    }

    /**
     * Boolean.hashCode adds 1231 for true and 1237 for false, so is_right always adds to the fold,
     * even at its default. An empty option list still adds the list's own hash.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(is_right);
        result = result * 37 + option_names.hashCode();
        result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
        result = result * 37 + (vote_scene_type != null ? vote_scene_type.hashCode() : 0);
        result = result * 37 + (vote_source_from != null ? vote_source_from.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The list is printed only when it is not empty, with List's bracket form. For example:
     * VoteSubmit{question_id=q1, is_right=true, option_names=[A, C]}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (type != null) builder.append(", type=").append(type);
      if (is_right != DEFAULT_IS_RIGHT) builder.append(", is_right=").append(is_right);
      if (!option_names.isEmpty()) builder.append(", option_names=").append(option_names);
      if (nickname != null) builder.append(", nickname=").append(nickname);
      if (vote_scene_type != null) builder.append(", vote_scene_type=").append(vote_scene_type);
      if (vote_source_from != null) builder.append(", vote_source_from=").append(vote_source_from);
      return builder.replace(0, 2, "VoteSubmit{").append('}').toString();
    }

    /**
     * Gives the builder the scalar values, plus a list made from option_names by Internal.copyOf.
     * Decode-style add calls on the builder work on that list, not on the instance's field.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.type = type;
      builder.is_right = is_right;
      builder.option_names = Internal.copyOf("option_names", option_names);
      builder.nickname = nickname;
      builder.vote_scene_type = vote_scene_type;
      builder.vote_source_from = vote_source_from;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * is_right starts at false, and option_names starts as a list from Internal.newMutableList, so
     * decode can append to it without a setter call.
     */
    public static final class Builder extends Message.Builder<VoteSubmit, Builder> {
      public String question_id;

      public VoteType type;

      public boolean is_right = DEFAULT_IS_RIGHT;

      public List<String> option_names = Internal.newMutableList();

      public String nickname;

      public VoteSceneType vote_scene_type;

      public VoteSourceFrom vote_source_from;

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

      public Builder is_right(boolean is_right) {
        this.is_right = is_right;
        return this;
      }

      /**
       * Checks the elements with Internal.checkElementsNotNull, then keeps the caller's list
       * object itself. Later add calls on builder.option_names therefore change that same list.
       */
      public Builder option_names(List<String> option_names) {
        Internal.checkElementsNotNull(option_names);
        this.option_names = option_names;
        return this;
      }

      public Builder nickname(String nickname) {
        this.nickname = nickname;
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

      @Override
      public VoteSubmit build() {
        return new VoteSubmit(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_VoteSubmit extends ProtoAdapter<VoteSubmit> {
      ProtoAdapter_VoteSubmit() {
        super(FieldEncoding.LENGTH_DELIMITED, VoteSubmit.class);
      }

      /**
       * Example: question_id q1 (1+1+2 = 4), is_right true (1+1 = 2) and option_names ["A"] (1+1+1
       * = 3) give 9 bytes. The repeated term needs no null test, because an empty list sizes to 0.
       */
      @Override
      public int encodedSize(VoteSubmit value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.type != null ? VoteType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
            + (value.is_right != DEFAULT_IS_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_right) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.option_names)
            + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.nickname) : 0)
            + (value.vote_scene_type != null ? VoteSceneType.ADAPTER.encodedSizeWithTag(6, value.vote_scene_type) : 0)
            + (value.vote_source_from != null ? VoteSourceFrom.ADAPTER.encodedSizeWithTag(7, value.vote_source_from) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, VoteSubmit value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.type != null) VoteType.ADAPTER.encodeWithTag(writer, 2, value.type);
        // The boolean is written only when true, which matches the term in encodedSize.
        if (value.is_right != DEFAULT_IS_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_right);
        // Writes every element under tag 4. With an empty list nothing is written, so an empty
        // list and a missing field look the same to a reader.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.option_names);
        if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.nickname);
        if (value.vote_scene_type != null) VoteSceneType.ADAPTER.encodeWithTag(writer, 6, value.vote_scene_type);
        if (value.vote_source_from != null) VoteSourceFrom.ADAPTER.encodeWithTag(writer, 7, value.vote_source_from);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public VoteSubmit decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            // An unknown VoteType number is kept as a varint unknown field under tag 2, and type
            // stays null.
            case 2: {
              try {
                builder.type(VoteType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
            // Appends to the builder's list on each tag-4 occurrence, so elements accumulate
            // rather than replace one another.
            case 4: builder.option_names.add(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
            // vote_scene_type and vote_source_from (case 7) follow the same catch pattern.
            case 6: {
              try {
                builder.vote_scene_type(VoteSceneType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 7: {
              try {
                builder.vote_source_from(VoteSourceFrom.ADAPTER.decode(reader));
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

      /**
       * Drops the unknown bytes only. Any enum number kept there is lost, while the list and the
       * known values stay.
       */
      @Override
      public VoteSubmit redact(VoteSubmit value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 课件答题上报
   */
  public static final class CoursewareQuestionReportReq extends Message<CoursewareQuestionReportReq, CoursewareQuestionReportReq.Builder> {
    /**
     * CoursewareQuestionReportReq is the largest body: nineteen fields at tags 1 to 19. It holds
     * strings, int32 and int64 counters, two enums, a boolean and four repeated string lists. Tags
     * 16 to 19 need two-byte keys. Every method lists the fields in the same tag order, and that
     * order must be kept when fields are added.
     */
    public static final ProtoAdapter<CoursewareQuestionReportReq> ADAPTER = new ProtoAdapter_CoursewareQuestionReportReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_COURSEWARE_EXERCISE_ID = "";

    public static final String DEFAULT_COURSEWARE_ID = "";

    /**
     * Index 0 is the value encode skips, so question_index 0 sends no tag 3 and a reader sees it
     * the same as an unset index.
     */
    public static final int DEFAULT_QUESTION_INDEX = 0;

    public static final String DEFAULT_COURSEWARE_QUESTION_TYPE = "";

    public static final String DEFAULT_USER_ANSWER_TEXT = "";

    public static final String DEFAULT_RIGHT_ANSWER_TEXT = "";

    public static final String DEFAULT_COURSEWARE_EXERCISE_ANSWERS_FILE_ADDR = "";

    public static final int DEFAULT_CODE_LINES = 0;

    public static final int DEFAULT_PAGE_NUM = 0;

    public static final String DEFAULT_ORIGINAL_ANSWER_JSON = "";

    public static final int DEFAULT_RETRY_TIMES = 0;

    /**
     * 0 is the skipped value for the int64 start time. Any non-zero time, such as 1700, is written
     * as a varint (two bytes for 1700).
     */
    public static final long DEFAULT_COURSEWARE_EXERCISE_START_TIME = 0L;

    public static final boolean DEFAULT_IS_SMALL_CLASS_1V1 = false;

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

    /**
     * Int32 at tag 3. Example: index 4 costs 1+1 = 2 bytes, and index 200 costs 1+2 = 3 bytes,
     * because 200 needs a second varint byte.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int question_index;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String courseware_question_type;

    /**
     * Enum at tag 5. An unknown number leaves this null and is kept in the unknown fields. The
     * same holds for submit_type at tag 6.
     */
    @WireField(
        tag = 5,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel#ADAPTER"
    )
    public CoursewareCompleteLevel complete_level;

    @WireField(
        tag = 6,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType#ADAPTER"
    )
    public CoursewareExerciseSubmitType submit_type;

    /**
     * First of four repeated string lists (tags 7, 8, 12 and 17). Each element is written as its
     * own tagged field in list order.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> courseware_exercise_answers;

    /**
     * Repeated at tag 8. Nothing ties its length to courseware_exercise_answers at tag 7, so a
     * list of 3 and a list of 2 can be sent together.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> courseware_exercise_right_answers;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_answer_text;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String right_answer_text;

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String courseware_exercise_answers_file_addr;

    /**
     * Repeated at tag 12. It sits among the scalar fields, so on the wire its elements come
     * between tags 11 and 13.
     */
    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> courseware_exercise_answers_voice_addr;

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int code_lines;

    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int page_num;

    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String original_answer_json;

    /**
     * Int32 at tag 16, whose key (16<<3 = 128) needs two bytes. retry_times 3 therefore costs 2+1
     * = 3 bytes, and 0 is not written.
     */
    @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int retry_times;

    /**
     * Repeated at tag 17, which has a two-byte key. Each element costs 2 bytes of key plus its
     * length varint plus its UTF-8 bytes.
     */
    @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> wrong_answer_history;

    /**
     * Int64 at tag 18, written only when non-zero. A negative value takes ten varint bytes plus
     * the two-byte key.
     */
    @WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long courseware_exercise_start_time;

    /**
     * Boolean at tag 19. true costs 2+1 = 3 bytes, and false is not written.
     */
    @WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_small_class_1v1;

    /**
     * The four lists pass through Internal.immutableCopyOf under their field names. The other
     * fifteen fields are copied as they are.
     */
    public CoursewareQuestionReportReq(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.courseware_exercise_id = builder.courseware_exercise_id;
      this.courseware_id = builder.courseware_id;
      this.question_index = builder.question_index;
      this.courseware_question_type = builder.courseware_question_type;
      this.complete_level = builder.complete_level;
      this.submit_type = builder.submit_type;
      this.courseware_exercise_answers = Internal.immutableCopyOf("courseware_exercise_answers", builder.courseware_exercise_answers);
      this.courseware_exercise_right_answers = Internal.immutableCopyOf("courseware_exercise_right_answers", builder.courseware_exercise_right_answers);
      this.user_answer_text = builder.user_answer_text;
      this.right_answer_text = builder.right_answer_text;
      this.courseware_exercise_answers_file_addr = builder.courseware_exercise_answers_file_addr;
      this.courseware_exercise_answers_voice_addr = Internal.immutableCopyOf("courseware_exercise_answers_voice_addr", builder.courseware_exercise_answers_voice_addr);
      this.code_lines = builder.code_lines;
      this.page_num = builder.page_num;
      this.original_answer_json = builder.original_answer_json;
      this.retry_times = builder.retry_times;
      this.wrong_answer_history = Internal.immutableCopyOf("wrong_answer_history", builder.wrong_answer_history);
      this.courseware_exercise_start_time = builder.courseware_exercise_start_time;
      this.is_small_class_1v1 = builder.is_small_class_1v1;
    }

    /**
     * Nineteen comparisons. Numbers and the boolean use ==, strings and enums use Internal.equals,
     * and the four lists use List.equals, where order counts.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CoursewareQuestionReportReq)) return false;
      CoursewareQuestionReportReq o = (CoursewareQuestionReportReq) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(courseware_exercise_id, o.courseware_exercise_id)
          && Internal.equals(courseware_id, o.courseware_id)
          && question_index == o.question_index
          && Internal.equals(courseware_question_type, o.courseware_question_type)
          && Internal.equals(complete_level, o.complete_level)
          && Internal.equals(submit_type, o.submit_type)
          && courseware_exercise_answers.equals(o.courseware_exercise_answers)
          && courseware_exercise_right_answers.equals(o.courseware_exercise_right_answers)
          && Internal.equals(user_answer_text, o.user_answer_text)
          && Internal.equals(right_answer_text, o.right_answer_text)
          && Internal.equals(courseware_exercise_answers_file_addr, o.courseware_exercise_answers_file_addr)
          && courseware_exercise_answers_voice_addr.equals(o.courseware_exercise_answers_voice_addr)
          && code_lines == o.code_lines
          && page_num == o.page_num
          && Internal.equals(original_answer_json, o.original_answer_json)
          && retry_times == o.retry_times
          && wrong_answer_history.equals(o.wrong_answer_history)
          && courseware_exercise_start_time == o.courseware_exercise_start_time
          && is_small_class_1v1 == o.is_small_class_1v1;
    }

    /**
     * Long.hashCode folds the start time as (int)(t ^ (t >>> 32)), so 1 adds 1 and 2^32 adds 1 as
     * well. Each int adds its own value, and the boolean adds 1231 or 1237.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (courseware_exercise_id != null ? courseware_exercise_id.hashCode() : 0);
        result = result * 37 + (courseware_id != null ? courseware_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(question_index);
        result = result * 37 + (courseware_question_type != null ? courseware_question_type.hashCode() : 0);
        result = result * 37 + (complete_level != null ? complete_level.hashCode() : 0);
        result = result * 37 + (submit_type != null ? submit_type.hashCode() : 0);
        result = result * 37 + courseware_exercise_answers.hashCode();
        result = result * 37 + courseware_exercise_right_answers.hashCode();
        result = result * 37 + (user_answer_text != null ? user_answer_text.hashCode() : 0);
        result = result * 37 + (right_answer_text != null ? right_answer_text.hashCode() : 0);
        result = result * 37 + (courseware_exercise_answers_file_addr != null ? courseware_exercise_answers_file_addr.hashCode() : 0);
        result = result * 37 + courseware_exercise_answers_voice_addr.hashCode();
        result = result * 37 + Integer.hashCode(code_lines);
        result = result * 37 + Integer.hashCode(page_num);
        result = result * 37 + (original_answer_json != null ? original_answer_json.hashCode() : 0);
        result = result * 37 + Integer.hashCode(retry_times);
        result = result * 37 + wrong_answer_history.hashCode();
        result = result * 37 + Long.hashCode(courseware_exercise_start_time);
        result = result * 37 + Boolean.hashCode(is_small_class_1v1);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Skips null strings and enums, empty lists and numbers equal to their defaults. An instance
     * with only question_index 2 prints CoursewareQuestionReportReq{question_index=2}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (courseware_exercise_id != null) builder.append(", courseware_exercise_id=").append(courseware_exercise_id);
      if (courseware_id != null) builder.append(", courseware_id=").append(courseware_id);
      if (question_index != DEFAULT_QUESTION_INDEX) builder.append(", question_index=").append(question_index);
      if (courseware_question_type != null) builder.append(", courseware_question_type=").append(courseware_question_type);
      if (complete_level != null) builder.append(", complete_level=").append(complete_level);
      if (submit_type != null) builder.append(", submit_type=").append(submit_type);
      if (!courseware_exercise_answers.isEmpty()) builder.append(", courseware_exercise_answers=").append(courseware_exercise_answers);
      if (!courseware_exercise_right_answers.isEmpty()) builder.append(", courseware_exercise_right_answers=").append(courseware_exercise_right_answers);
      if (user_answer_text != null) builder.append(", user_answer_text=").append(user_answer_text);
      if (right_answer_text != null) builder.append(", right_answer_text=").append(right_answer_text);
      if (courseware_exercise_answers_file_addr != null) builder.append(", courseware_exercise_answers_file_addr=").append(courseware_exercise_answers_file_addr);
      if (!courseware_exercise_answers_voice_addr.isEmpty()) builder.append(", courseware_exercise_answers_voice_addr=").append(courseware_exercise_answers_voice_addr);
      if (code_lines != DEFAULT_CODE_LINES) builder.append(", code_lines=").append(code_lines);
      if (page_num != DEFAULT_PAGE_NUM) builder.append(", page_num=").append(page_num);
      if (original_answer_json != null) builder.append(", original_answer_json=").append(original_answer_json);
      if (retry_times != DEFAULT_RETRY_TIMES) builder.append(", retry_times=").append(retry_times);
      if (!wrong_answer_history.isEmpty()) builder.append(", wrong_answer_history=").append(wrong_answer_history);
      if (courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME) builder.append(", courseware_exercise_start_time=").append(courseware_exercise_start_time);
      if (is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) builder.append(", is_small_class_1v1=").append(is_small_class_1v1);
      return builder.replace(0, 2, "CoursewareQuestionReportReq{").append('}').toString();
    }

    /**
     * Each list goes to the builder through Internal.copyOf, so decode-style appends on the
     * builder work on those lists. Scalars and strings are assigned directly.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.courseware_exercise_id = courseware_exercise_id;
      builder.courseware_id = courseware_id;
      builder.question_index = question_index;
      builder.courseware_question_type = courseware_question_type;
      builder.complete_level = complete_level;
      builder.submit_type = submit_type;
      builder.courseware_exercise_answers = Internal.copyOf("courseware_exercise_answers", courseware_exercise_answers);
      builder.courseware_exercise_right_answers = Internal.copyOf("courseware_exercise_right_answers", courseware_exercise_right_answers);
      builder.user_answer_text = user_answer_text;
      builder.right_answer_text = right_answer_text;
      builder.courseware_exercise_answers_file_addr = courseware_exercise_answers_file_addr;
      builder.courseware_exercise_answers_voice_addr = Internal.copyOf("courseware_exercise_answers_voice_addr", courseware_exercise_answers_voice_addr);
      builder.code_lines = code_lines;
      builder.page_num = page_num;
      builder.original_answer_json = original_answer_json;
      builder.retry_times = retry_times;
      builder.wrong_answer_history = Internal.copyOf("wrong_answer_history", wrong_answer_history);
      builder.courseware_exercise_start_time = courseware_exercise_start_time;
      builder.is_small_class_1v1 = is_small_class_1v1;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * The four list fields start from Internal.newMutableList, and the numbers and boolean start
     * at their DEFAULT_ constants. The string and enum fields start null.
     */
    public static final class Builder extends Message.Builder<CoursewareQuestionReportReq, Builder> {
      public String courseware_exercise_id;

      public String courseware_id;

      public int question_index = DEFAULT_QUESTION_INDEX;

      public String courseware_question_type;

      public CoursewareCompleteLevel complete_level;

      public CoursewareExerciseSubmitType submit_type;

      public List<String> courseware_exercise_answers = Internal.newMutableList();

      public List<String> courseware_exercise_right_answers = Internal.newMutableList();

      public String user_answer_text;

      public String right_answer_text;

      public String courseware_exercise_answers_file_addr;

      public List<String> courseware_exercise_answers_voice_addr = Internal.newMutableList();

      public int code_lines = DEFAULT_CODE_LINES;

      public int page_num = DEFAULT_PAGE_NUM;

      public String original_answer_json;

      public int retry_times = DEFAULT_RETRY_TIMES;

      public List<String> wrong_answer_history = Internal.newMutableList();

      public long courseware_exercise_start_time = DEFAULT_COURSEWARE_EXERCISE_START_TIME;

      public boolean is_small_class_1v1 = DEFAULT_IS_SMALL_CLASS_1V1;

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

      public Builder question_index(int question_index) {
        this.question_index = question_index;
        return this;
      }

      public Builder courseware_question_type(String courseware_question_type) {
        this.courseware_question_type = courseware_question_type;
        return this;
      }

      public Builder complete_level(CoursewareCompleteLevel complete_level) {
        this.complete_level = complete_level;
        return this;
      }

      public Builder submit_type(CoursewareExerciseSubmitType submit_type) {
        this.submit_type = submit_type;
        return this;
      }

      /**
       * Each list setter checks the elements with Internal.checkElementsNotNull and then keeps the
       * caller's list object. The same applies to the setters at tags 8, 12 and 17.
       */
      public Builder courseware_exercise_answers(List<String> courseware_exercise_answers) {
        Internal.checkElementsNotNull(courseware_exercise_answers);
        this.courseware_exercise_answers = courseware_exercise_answers;
        return this;
      }

      public Builder courseware_exercise_right_answers(List<String> courseware_exercise_right_answers) {
        Internal.checkElementsNotNull(courseware_exercise_right_answers);
        this.courseware_exercise_right_answers = courseware_exercise_right_answers;
        return this;
      }

      public Builder user_answer_text(String user_answer_text) {
        this.user_answer_text = user_answer_text;
        return this;
      }

      public Builder right_answer_text(String right_answer_text) {
        this.right_answer_text = right_answer_text;
        return this;
      }

      public Builder courseware_exercise_answers_file_addr(String courseware_exercise_answers_file_addr) {
        this.courseware_exercise_answers_file_addr = courseware_exercise_answers_file_addr;
        return this;
      }

      public Builder courseware_exercise_answers_voice_addr(List<String> courseware_exercise_answers_voice_addr) {
        Internal.checkElementsNotNull(courseware_exercise_answers_voice_addr);
        this.courseware_exercise_answers_voice_addr = courseware_exercise_answers_voice_addr;
        return this;
      }

      public Builder code_lines(int code_lines) {
        this.code_lines = code_lines;
        return this;
      }

      public Builder page_num(int page_num) {
        this.page_num = page_num;
        return this;
      }

      public Builder original_answer_json(String original_answer_json) {
        this.original_answer_json = original_answer_json;
        return this;
      }

      public Builder retry_times(int retry_times) {
        this.retry_times = retry_times;
        return this;
      }

      public Builder wrong_answer_history(List<String> wrong_answer_history) {
        Internal.checkElementsNotNull(wrong_answer_history);
        this.wrong_answer_history = wrong_answer_history;
        return this;
      }

      public Builder courseware_exercise_start_time(long courseware_exercise_start_time) {
        this.courseware_exercise_start_time = courseware_exercise_start_time;
        return this;
      }

      public Builder is_small_class_1v1(boolean is_small_class_1v1) {
        this.is_small_class_1v1 = is_small_class_1v1;
        return this;
      }

      @Override
      public CoursewareQuestionReportReq build() {
        return new CoursewareQuestionReportReq(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CoursewareQuestionReportReq extends ProtoAdapter<CoursewareQuestionReportReq> {
      ProtoAdapter_CoursewareQuestionReportReq() {
        super(FieldEncoding.LENGTH_DELIMITED, CoursewareQuestionReportReq.class);
      }

      /**
       * Example: question_index 2 (2 bytes), retry_times 3 (3 bytes, two-byte key) and
       * is_small_class_1v1 true (3 bytes) give 8 bytes. Each term must test the same condition as
       * the matching line in encode.
       */
      @Override
      public int encodedSize(CoursewareQuestionReportReq value) {
        return (value.courseware_exercise_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.courseware_exercise_id) : 0)
            + (value.courseware_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.courseware_id) : 0)
            + (value.question_index != DEFAULT_QUESTION_INDEX ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.question_index) : 0)
            + (value.courseware_question_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.courseware_question_type) : 0)
            + (value.complete_level != null ? CoursewareCompleteLevel.ADAPTER.encodedSizeWithTag(5, value.complete_level) : 0)
            + (value.submit_type != null ? CoursewareExerciseSubmitType.ADAPTER.encodedSizeWithTag(6, value.submit_type) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.courseware_exercise_answers)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.courseware_exercise_right_answers)
            + (value.user_answer_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.user_answer_text) : 0)
            + (value.right_answer_text != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.right_answer_text) : 0)
            + (value.courseware_exercise_answers_file_addr != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.courseware_exercise_answers_file_addr) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.courseware_exercise_answers_voice_addr)
            + (value.code_lines != DEFAULT_CODE_LINES ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.code_lines) : 0)
            + (value.page_num != DEFAULT_PAGE_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.page_num) : 0)
            + (value.original_answer_json != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.original_answer_json) : 0)
            + (value.retry_times != DEFAULT_RETRY_TIMES ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.retry_times) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.wrong_answer_history)
            + (value.courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(18, value.courseware_exercise_start_time) : 0)
            + (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1 ? ProtoAdapter.BOOL.encodedSizeWithTag(19, value.is_small_class_1v1) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CoursewareQuestionReportReq value) throws IOException {
        if (value.courseware_exercise_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.courseware_exercise_id);
        if (value.courseware_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.courseware_id);
        if (value.question_index != DEFAULT_QUESTION_INDEX) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.question_index);
        if (value.courseware_question_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.courseware_question_type);
        if (value.complete_level != null) CoursewareCompleteLevel.ADAPTER.encodeWithTag(writer, 5, value.complete_level);
        if (value.submit_type != null) CoursewareExerciseSubmitType.ADAPTER.encodeWithTag(writer, 6, value.submit_type);
        // The lists are written at their own tag positions (7, 8, 12, 17) between the scalars, so
        // the wire order follows the tags, not the type of field.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.courseware_exercise_answers);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.courseware_exercise_right_answers);
        if (value.user_answer_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.user_answer_text);
        if (value.right_answer_text != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.right_answer_text);
        if (value.courseware_exercise_answers_file_addr != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.courseware_exercise_answers_file_addr);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.courseware_exercise_answers_voice_addr);
        if (value.code_lines != DEFAULT_CODE_LINES) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.code_lines);
        if (value.page_num != DEFAULT_PAGE_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.page_num);
        if (value.original_answer_json != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.original_answer_json);
        if (value.retry_times != DEFAULT_RETRY_TIMES) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.retry_times);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.wrong_answer_history);
        // The int64 is written only when non-zero. This matches the skip in encodedSize and the
        // skip in toString.
        if (value.courseware_exercise_start_time != DEFAULT_COURSEWARE_EXERCISE_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 18, value.courseware_exercise_start_time);
        if (value.is_small_class_1v1 != DEFAULT_IS_SMALL_CLASS_1V1) ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.is_small_class_1v1);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CoursewareQuestionReportReq decode(ProtoReader reader) throws IOException {
        // Starts from a builder whose lists are empty and whose numbers are at their defaults, so
        // any field not sent ends up at its default.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.courseware_exercise_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.courseware_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.question_index(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.courseware_question_type(ProtoAdapter.STRING.decode(reader)); break;
            // An unknown complete_level number is kept as an unknown varint under tag 5.
            // submit_type at tag 6 works the same way.
            case 5: {
              try {
                builder.complete_level(CoursewareCompleteLevel.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 6: {
              try {
                builder.submit_type(CoursewareExerciseSubmitType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Repeated cases append (tags 7, 8, 12, 17), while scalar cases overwrite. Two tag-3
            // fields keep the last index, but two tag-7 fields keep both answers.
            case 7: builder.courseware_exercise_answers.add(ProtoAdapter.STRING.decode(reader)); break;
            case 8: builder.courseware_exercise_right_answers.add(ProtoAdapter.STRING.decode(reader)); break;
            case 9: builder.user_answer_text(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.right_answer_text(ProtoAdapter.STRING.decode(reader)); break;
            case 11: builder.courseware_exercise_answers_file_addr(ProtoAdapter.STRING.decode(reader)); break;
            case 12: builder.courseware_exercise_answers_voice_addr.add(ProtoAdapter.STRING.decode(reader)); break;
            case 13: builder.code_lines(ProtoAdapter.INT32.decode(reader)); break;
            case 14: builder.page_num(ProtoAdapter.INT32.decode(reader)); break;
            case 15: builder.original_answer_json(ProtoAdapter.STRING.decode(reader)); break;
            case 16: builder.retry_times(ProtoAdapter.INT32.decode(reader)); break;
            case 17: builder.wrong_answer_history.add(ProtoAdapter.STRING.decode(reader)); break;
            case 18: builder.courseware_exercise_start_time(ProtoAdapter.INT64.decode(reader)); break;
            case 19: builder.is_small_class_1v1(ProtoAdapter.BOOL.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes. No field is marked as redacted, so answers and file
       * addresses stay.
       */
      @Override
      public CoursewareQuestionReportReq redact(CoursewareQuestionReportReq value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 测验单题结果上报
   */
  public static final class ReportExaminationResultReq extends Message<ReportExaminationResultReq, ReportExaminationResultReq.Builder> {
    /**
     * ReportExaminationResultReq has seven fields at tags 1 to 7: strings for examination_id,
     * question_id, examination_answer and teacher_id, an int32 question_index, a boolean is_right
     * and the repeated string examination_options.
     */
    public static final ProtoAdapter<ReportExaminationResultReq> ADAPTER = new ProtoAdapter_ReportExaminationResultReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * 0 is not written for question_index, and neither is false for is_right, so a result at index
     * 0 marked false sends neither tag.
     */
    public static final int DEFAULT_QUESTION_INDEX = 0;

    public static final boolean DEFAULT_IS_RIGHT = false;

    public static final String DEFAULT_EXAMINATION_ANSWER = "";

    public static final String DEFAULT_TEACHER_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int question_index;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    /**
     * Repeated string at tag 5. Elements are written in list order and appended in that order on
     * decode.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public List<String> examination_options;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_answer;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    /**
     * examination_options passes through Internal.immutableCopyOf, and the other six values are
     * assigned as they are.
     */
    public ReportExaminationResultReq(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
      this.question_id = builder.question_id;
      this.question_index = builder.question_index;
      this.is_right = builder.is_right;
      this.examination_options = Internal.immutableCopyOf("examination_options", builder.examination_options);
      this.examination_answer = builder.examination_answer;
      this.teacher_id = builder.teacher_id;
    }

    /**
     * The list is compared with List.equals, so both the order and the number of options must
     * match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReportExaminationResultReq)) return false;
      ReportExaminationResultReq o = (ReportExaminationResultReq) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id)
          && Internal.equals(question_id, o.question_id)
          && question_index == o.question_index
          && is_right == o.is_right
          && examination_options.equals(o.examination_options)
          && Internal.equals(examination_answer, o.examination_answer)
          && Internal.equals(teacher_id, o.teacher_id);
    }

    /**
     * Seven folds. For example, question_index 3 with every other field null or empty adds 3 at
     * the third step and is then multiplied by 37 four more times.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (examination_id != null ? examination_id.hashCode() : 0);
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(question_index);
        result = result * 37 + Boolean.hashCode(is_right);
        result = result * 37 + examination_options.hashCode();
        result = result * 37 + (examination_answer != null ? examination_answer.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Only question_index differs from its default in the example above, so the output is
     * ReportExaminationResultReq{question_index=3}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (question_index != DEFAULT_QUESTION_INDEX) builder.append(", question_index=").append(question_index);
      if (is_right != DEFAULT_IS_RIGHT) builder.append(", is_right=").append(is_right);
      if (!examination_options.isEmpty()) builder.append(", examination_options=").append(examination_options);
      if (examination_answer != null) builder.append(", examination_answer=").append(examination_answer);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      return builder.replace(0, 2, "ReportExaminationResultReq{").append('}').toString();
    }

    /**
     * The option list goes to the builder through Internal.copyOf, and the other values are
     * assigned directly together with the unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.question_id = question_id;
      builder.question_index = question_index;
      builder.is_right = is_right;
      builder.examination_options = Internal.copyOf("examination_options", examination_options);
      builder.examination_answer = examination_answer;
      builder.teacher_id = teacher_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * question_index starts at 0, is_right at false and examination_options as an empty mutable
     * list. The strings start null.
     */
    public static final class Builder extends Message.Builder<ReportExaminationResultReq, Builder> {
      public String examination_id;

      public String question_id;

      public int question_index = DEFAULT_QUESTION_INDEX;

      public boolean is_right = DEFAULT_IS_RIGHT;

      public List<String> examination_options = Internal.newMutableList();

      public String examination_answer;

      public String teacher_id;

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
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

      /**
       * Checks the option elements with Internal.checkElementsNotNull, then keeps the caller's
       * list object.
       */
      public Builder examination_options(List<String> examination_options) {
        Internal.checkElementsNotNull(examination_options);
        this.examination_options = examination_options;
        return this;
      }

      public Builder examination_answer(String examination_answer) {
        this.examination_answer = examination_answer;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      @Override
      public ReportExaminationResultReq build() {
        return new ReportExaminationResultReq(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReportExaminationResultReq extends ProtoAdapter<ReportExaminationResultReq> {
      ProtoAdapter_ReportExaminationResultReq() {
        super(FieldEncoding.LENGTH_DELIMITED, ReportExaminationResultReq.class);
      }

      /**
       * Example: examination_id e1 (4), question_index 3 (2), is_right true (2) and options ["B"]
       * (3) give 11 bytes plus any unknown bytes.
       */
      @Override
      public int encodedSize(ReportExaminationResultReq value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_id) : 0)
            + (value.question_index != DEFAULT_QUESTION_INDEX ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.question_index) : 0)
            + (value.is_right != DEFAULT_IS_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_right) : 0)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.examination_options)
            + (value.examination_answer != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.examination_answer) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.teacher_id) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes fields in tag order, then the unknown bytes. The list needs no guard, because an
       * empty list writes nothing.
       */
      @Override
      public void encode(ProtoWriter writer, ReportExaminationResultReq value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_id);
        if (value.question_index != DEFAULT_QUESTION_INDEX) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.question_index);
        if (value.is_right != DEFAULT_IS_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_right);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.examination_options);
        if (value.examination_answer != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.examination_answer);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.teacher_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Scalar cases overwrite and the tag-5 case appends. Tags outside 1 to 7 go to the unknown
       * fields.
       */
      @Override
      public ReportExaminationResultReq decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.question_index(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.examination_options.add(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.examination_answer(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes. The answer and the options stay as they are.
       */
      @Override
      public ReportExaminationResultReq redact(ReportExaminationResultReq value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 测验交卷
   */
  public static final class StudentCompleteExaminationReq extends Message<StudentCompleteExaminationReq, StudentCompleteExaminationReq.Builder> {
    /**
     * StudentCompleteExaminationReq has four fields at tags 1 to 4: examination_id and
     * examination_answer strings, an int32 examination_score and an int64 examination_start_time.
     */
    public static final ProtoAdapter<StudentCompleteExaminationReq> ADAPTER = new ProtoAdapter_StudentCompleteExaminationReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    public static final String DEFAULT_EXAMINATION_ANSWER = "";

    /**
     * A score of 0 is left off the wire and out of toString, so 0 and an unset score cannot be
     * told apart after decode.
     */
    public static final int DEFAULT_EXAMINATION_SCORE = 0;

    public static final long DEFAULT_EXAMINATION_START_TIME = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_answer;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int examination_score;

    /**
     * Int64 at tag 4. A start time of 1700 costs 1+2 = 3 bytes, and 0 is not written.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long examination_start_time;

    /**
     * All four values are assigned from the builder. There are no lists, so nothing goes through
     * Internal.
     */
    public StudentCompleteExaminationReq(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
      this.examination_answer = builder.examination_answer;
      this.examination_score = builder.examination_score;
      this.examination_start_time = builder.examination_start_time;
    }

    /**
     * Strings use Internal.equals; the score and the start time use ==.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StudentCompleteExaminationReq)) return false;
      StudentCompleteExaminationReq o = (StudentCompleteExaminationReq) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id)
          && Internal.equals(examination_answer, o.examination_answer)
          && examination_score == o.examination_score
          && examination_start_time == o.examination_start_time;
    }

    /**
     * Long.hashCode folds the 64-bit time into an int as (int)(t ^ (t >>> 32)) before it is
     * multiplied into the result.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (examination_id != null ? examination_id.hashCode() : 0);
        result = result * 37 + (examination_answer != null ? examination_answer.hashCode() : 0);
        result = result * 37 + Integer.hashCode(examination_score);
        result = result * 37 + Long.hashCode(examination_start_time);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * A score of 85 with nothing else set prints
     * StudentCompleteExaminationReq{examination_score=85}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      if (examination_answer != null) builder.append(", examination_answer=").append(examination_answer);
      if (examination_score != DEFAULT_EXAMINATION_SCORE) builder.append(", examination_score=").append(examination_score);
      if (examination_start_time != DEFAULT_EXAMINATION_START_TIME) builder.append(", examination_start_time=").append(examination_start_time);
      return builder.replace(0, 2, "StudentCompleteExaminationReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.examination_answer = examination_answer;
      builder.examination_score = examination_score;
      builder.examination_start_time = examination_start_time;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * The score and the start time start at their 0 defaults, and the strings start null.
     */
    public static final class Builder extends Message.Builder<StudentCompleteExaminationReq, Builder> {
      public String examination_id;

      public String examination_answer;

      public int examination_score = DEFAULT_EXAMINATION_SCORE;

      public long examination_start_time = DEFAULT_EXAMINATION_START_TIME;

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      public Builder examination_answer(String examination_answer) {
        this.examination_answer = examination_answer;
        return this;
      }

      public Builder examination_score(int examination_score) {
        this.examination_score = examination_score;
        return this;
      }

      public Builder examination_start_time(long examination_start_time) {
        this.examination_start_time = examination_start_time;
        return this;
      }

      @Override
      public StudentCompleteExaminationReq build() {
        return new StudentCompleteExaminationReq(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_StudentCompleteExaminationReq extends ProtoAdapter<StudentCompleteExaminationReq> {
      ProtoAdapter_StudentCompleteExaminationReq() {
        super(FieldEncoding.LENGTH_DELIMITED, StudentCompleteExaminationReq.class);
      }

      /**
       * Example: examination_id e1 (4 bytes), score 85 (2) and start time 1700 (3) give 9 bytes.
       */
      @Override
      public int encodedSize(StudentCompleteExaminationReq value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + (value.examination_answer != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.examination_answer) : 0)
            + (value.examination_score != DEFAULT_EXAMINATION_SCORE ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.examination_score) : 0)
            + (value.examination_start_time != DEFAULT_EXAMINATION_START_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.examination_start_time) : 0)
            + value.unknownFields().size();
      }

      /**
       * The score and the time are each written only when non-zero, which mirrors the checks in
       * encodedSize.
       */
      @Override
      public void encode(ProtoWriter writer, StudentCompleteExaminationReq value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        if (value.examination_answer != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.examination_answer);
        if (value.examination_score != DEFAULT_EXAMINATION_SCORE) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.examination_score);
        if (value.examination_start_time != DEFAULT_EXAMINATION_START_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.examination_start_time);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each known tag overwrites its builder value, so a repeated tag 3 keeps the last score.
       * Other tags go to the unknown fields.
       */
      @Override
      public StudentCompleteExaminationReq decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.examination_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.examination_answer(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.examination_score(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.examination_start_time(ProtoAdapter.INT64.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes, and all four values stay.
       */
      @Override
      public StudentCompleteExaminationReq redact(StudentCompleteExaminationReq value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 问卷答案
   */
  public static final class QuestionnaireAnswer extends Message<QuestionnaireAnswer, QuestionnaireAnswer.Builder> {
    /**
     * QuestionnaireAnswer is the element type of QuestionnaireAnswerReq.answers; no envelope tag
     * holds it directly. It has four fields at tags 1 to 4: question_id and question_answer
     * strings, an int32 question_type and a boolean is_right.
     */
    public static final ProtoAdapter<QuestionnaireAnswer> ADAPTER = new ProtoAdapter_QuestionnaireAnswer();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_QUESTION_ANSWER = "";

    /**
     * question_type 0 is the value that is not written, so type 0 and an unset type decode the
     * same.
     */
    public static final int DEFAULT_QUESTION_TYPE = 0;

    public static final boolean DEFAULT_IS_RIGHT = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_answer;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int question_type;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_right;

    /**
     * Assigns the four values from the builder.
     */
    public QuestionnaireAnswer(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.question_answer = builder.question_answer;
      this.question_type = builder.question_type;
      this.is_right = builder.is_right;
    }

    /**
     * Two answers match only when all four values and the unknown bytes match. This decides
     * List.equals in the enclosing request, element by element.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuestionnaireAnswer)) return false;
      QuestionnaireAnswer o = (QuestionnaireAnswer) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(question_answer, o.question_answer)
          && question_type == o.question_type
          && is_right == o.is_right;
    }

    /**
     * The int type adds its value and the boolean adds 1231 or 1237. The enclosing list hash
     * combines these element hashes in order.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (question_answer != null ? question_answer.hashCode() : 0);
        result = result * 37 + Integer.hashCode(question_type);
        result = result * 37 + Boolean.hashCode(is_right);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * question_id q1 with is_right true prints QuestionnaireAnswer{question_id=q1, is_right=true}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (question_answer != null) builder.append(", question_answer=").append(question_answer);
      if (question_type != DEFAULT_QUESTION_TYPE) builder.append(", question_type=").append(question_type);
      if (is_right != DEFAULT_IS_RIGHT) builder.append(", is_right=").append(is_right);
      return builder.replace(0, 2, "QuestionnaireAnswer{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.question_answer = question_answer;
      builder.question_type = question_type;
      builder.is_right = is_right;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * question_type starts at 0 and is_right at false, and both strings start null.
     */
    public static final class Builder extends Message.Builder<QuestionnaireAnswer, Builder> {
      public String question_id;

      public String question_answer;

      public int question_type = DEFAULT_QUESTION_TYPE;

      public boolean is_right = DEFAULT_IS_RIGHT;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      public Builder question_answer(String question_answer) {
        this.question_answer = question_answer;
        return this;
      }

      public Builder question_type(int question_type) {
        this.question_type = question_type;
        return this;
      }

      public Builder is_right(boolean is_right) {
        this.is_right = is_right;
        return this;
      }

      @Override
      public QuestionnaireAnswer build() {
        return new QuestionnaireAnswer(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QuestionnaireAnswer extends ProtoAdapter<QuestionnaireAnswer> {
      ProtoAdapter_QuestionnaireAnswer() {
        super(FieldEncoding.LENGTH_DELIMITED, QuestionnaireAnswer.class);
      }

      /**
       * question_id q1 (4 bytes) plus is_right true (2 bytes) is 6 bytes. Inside the enclosing
       * request each element adds a key byte and a length byte, so 8 bytes.
       */
      @Override
      public int encodedSize(QuestionnaireAnswer value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.question_answer != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_answer) : 0)
            + (value.question_type != DEFAULT_QUESTION_TYPE ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.question_type) : 0)
            + (value.is_right != DEFAULT_IS_RIGHT ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_right) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the fields in tag order, then the unknown bytes. The enclosing adapter writes the
       * length prefix first, using encodedSize.
       */
      @Override
      public void encode(ProtoWriter writer, QuestionnaireAnswer value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.question_answer != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_answer);
        if (value.question_type != DEFAULT_QUESTION_TYPE) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.question_type);
        if (value.is_right != DEFAULT_IS_RIGHT) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_right);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Decodes one element. The enclosing decode calls this once for each tag-5 field it meets.
       */
      @Override
      public QuestionnaireAnswer decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.question_answer(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.question_type(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.is_right(ProtoAdapter.BOOL.decode(reader)); break;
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

      /**
       * The enclosing redact calls this for each element through Internal.redactElements, so each
       * answer loses its unknown bytes.
       */
      @Override
      public QuestionnaireAnswer redact(QuestionnaireAnswer value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 虚拟实验提交
   */
  public static final class CommitLiveNobookExperimentationReq extends Message<CommitLiveNobookExperimentationReq, CommitLiveNobookExperimentationReq.Builder> {
    /**
     * CommitLiveNobookExperimentationReq holds a single string, experimentation_id, at tag 1.
     */
    public static final ProtoAdapter<CommitLiveNobookExperimentationReq> ADAPTER = new ProtoAdapter_CommitLiveNobookExperimentationReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXPERIMENTATION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String experimentation_id;

    /**
     * Assigns the one string from the builder.
     */
    public CommitLiveNobookExperimentationReq(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.experimentation_id = builder.experimentation_id;
    }

    /**
     * Equal when the unknown bytes and experimentation_id match, with two nulls counting as a
     * match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CommitLiveNobookExperimentationReq)) return false;
      CommitLiveNobookExperimentationReq o = (CommitLiveNobookExperimentationReq) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(experimentation_id, o.experimentation_id);
    }

    /**
     * The hash is U*37 plus the id's hash, or U*37 when the id is null.
     */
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

    /**
     * With id x1 the output is CommitLiveNobookExperimentationReq{experimentation_id=x1}, and with
     * a null id it is CommitLiveNobookExperimentationReq{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (experimentation_id != null) builder.append(", experimentation_id=").append(experimentation_id);
      return builder.replace(0, 2, "CommitLiveNobookExperimentationReq{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.experimentation_id = experimentation_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CommitLiveNobookExperimentationReq, Builder> {
      public String experimentation_id;

      public Builder() {
      }

      public Builder experimentation_id(String experimentation_id) {
        this.experimentation_id = experimentation_id;
        return this;
      }

      @Override
      public CommitLiveNobookExperimentationReq build() {
        return new CommitLiveNobookExperimentationReq(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CommitLiveNobookExperimentationReq extends ProtoAdapter<CommitLiveNobookExperimentationReq> {
      ProtoAdapter_CommitLiveNobookExperimentationReq() {
        super(FieldEncoding.LENGTH_DELIMITED, CommitLiveNobookExperimentationReq.class);
      }

      /**
       * Id x1 costs 1+1+2 = 4 bytes. A null id costs nothing, so the envelope then writes only its
       * own key and a zero length.
       */
      @Override
      public int encodedSize(CommitLiveNobookExperimentationReq value) {
        return (value.experimentation_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.experimentation_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CommitLiveNobookExperimentationReq value) throws IOException {
        if (value.experimentation_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.experimentation_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tag 1 sets the id and every other tag is kept as unknown. A second tag 1 replaces the
       * first.
       */
      @Override
      public CommitLiveNobookExperimentationReq decode(ProtoReader reader) throws IOException {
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public CommitLiveNobookExperimentationReq redact(CommitLiveNobookExperimentationReq value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 朗读提交
   */
  public static final class ReadSentenceSubmit extends Message<ReadSentenceSubmit, ReadSentenceSubmit.Builder> {
    /**
     * ReadSentenceSubmit has eight fields at tags 1 to 8: question_id, teacher_id, text,
     * audio_url, audio_md5 and err_msg strings, an int64 record_time and an int32 err_code.
     */
    public static final ProtoAdapter<ReadSentenceSubmit> ADAPTER = new ProtoAdapter_ReadSentenceSubmit();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_TEXT = "";

    /**
     * A record_time of 0 is not written and not printed, like every numeric default in these
     * classes.
     */
    public static final long DEFAULT_RECORD_TIME = 0L;

    public static final String DEFAULT_AUDIO_URL = "";

    public static final String DEFAULT_AUDIO_MD5 = "";

    /**
     * err_code 0 is left off the wire, so only non-zero codes appear on the wire and in toString.
     */
    public static final int DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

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

    /**
     * Int64 at tag 4. A value of 3500 takes two varint bytes, so 3 bytes with the key.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long record_time;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String audio_url;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String audio_md5;

    /**
     * Int32 at tag 7. A negative code is written as ten varint bytes, so a code of -1 costs 11
     * bytes.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int err_code;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String err_msg;

    /**
     * Assigns the eight values from the builder, strings by reference and numbers by value.
     */
    public ReadSentenceSubmit(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.teacher_id = builder.teacher_id;
      this.text = builder.text;
      this.record_time = builder.record_time;
      this.audio_url = builder.audio_url;
      this.audio_md5 = builder.audio_md5;
      this.err_code = builder.err_code;
      this.err_msg = builder.err_msg;
    }

    /**
     * Six strings compared with Internal.equals and two numbers with ==, all after the unknown
     * bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReadSentenceSubmit)) return false;
      ReadSentenceSubmit o = (ReadSentenceSubmit) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && Internal.equals(teacher_id, o.teacher_id)
          && Internal.equals(text, o.text)
          && record_time == o.record_time
          && Internal.equals(audio_url, o.audio_url)
          && Internal.equals(audio_md5, o.audio_md5)
          && err_code == o.err_code
          && Internal.equals(err_msg, o.err_msg);
    }

    /**
     * Eight folds. record_time goes through Long.hashCode and err_code adds its own int value.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + (text != null ? text.hashCode() : 0);
        result = result * 37 + Long.hashCode(record_time);
        result = result * 37 + (audio_url != null ? audio_url.hashCode() : 0);
        result = result * 37 + (audio_md5 != null ? audio_md5.hashCode() : 0);
        result = result * 37 + Integer.hashCode(err_code);
        result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Prints each non-null string in full, including text. err_code -1 alone prints
     * ReadSentenceSubmit{err_code=-1}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (text != null) builder.append(", text=").append(text);
      if (record_time != DEFAULT_RECORD_TIME) builder.append(", record_time=").append(record_time);
      if (audio_url != null) builder.append(", audio_url=").append(audio_url);
      if (audio_md5 != null) builder.append(", audio_md5=").append(audio_md5);
      if (err_code != DEFAULT_ERR_CODE) builder.append(", err_code=").append(err_code);
      if (err_msg != null) builder.append(", err_msg=").append(err_msg);
      return builder.replace(0, 2, "ReadSentenceSubmit{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.teacher_id = teacher_id;
      builder.text = text;
      builder.record_time = record_time;
      builder.audio_url = audio_url;
      builder.audio_md5 = audio_md5;
      builder.err_code = err_code;
      builder.err_msg = err_msg;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * record_time and err_code start at 0, and the six strings start null.
     */
    public static final class Builder extends Message.Builder<ReadSentenceSubmit, Builder> {
      public String question_id;

      public String teacher_id;

      public String text;

      public long record_time = DEFAULT_RECORD_TIME;

      public String audio_url;

      public String audio_md5;

      public int err_code = DEFAULT_ERR_CODE;

      public String err_msg;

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

      public Builder record_time(long record_time) {
        this.record_time = record_time;
        return this;
      }

      public Builder audio_url(String audio_url) {
        this.audio_url = audio_url;
        return this;
      }

      public Builder audio_md5(String audio_md5) {
        this.audio_md5 = audio_md5;
        return this;
      }

      public Builder err_code(int err_code) {
        this.err_code = err_code;
        return this;
      }

      public Builder err_msg(String err_msg) {
        this.err_msg = err_msg;
        return this;
      }

      @Override
      public ReadSentenceSubmit build() {
        return new ReadSentenceSubmit(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReadSentenceSubmit extends ProtoAdapter<ReadSentenceSubmit> {
      ProtoAdapter_ReadSentenceSubmit() {
        super(FieldEncoding.LENGTH_DELIMITED, ReadSentenceSubmit.class);
      }

      /**
       * Example: question_id q1 (4), record_time 3500 (3) and err_code -1 (11) give 18 bytes plus
       * any unknown bytes.
       */
      @Override
      public int encodedSize(ReadSentenceSubmit value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.teacher_id) : 0)
            + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) : 0)
            + (value.record_time != DEFAULT_RECORD_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.record_time) : 0)
            + (value.audio_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.audio_url) : 0)
            + (value.audio_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.audio_md5) : 0)
            + (value.err_code != DEFAULT_ERR_CODE ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.err_code) : 0)
            + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.err_msg) : 0)
            + value.unknownFields().size();
      }

      /**
       * Writes the eight fields in tag order and skips null strings and zero numbers, the same
       * tests as in encodedSize.
       */
      @Override
      public void encode(ProtoWriter writer, ReadSentenceSubmit value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.teacher_id);
        if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
        if (value.record_time != DEFAULT_RECORD_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.record_time);
        if (value.audio_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.audio_url);
        if (value.audio_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.audio_md5);
        if (value.err_code != DEFAULT_ERR_CODE) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.err_code);
        if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.err_msg);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each known tag overwrites its value and other tags are kept. The audio fields are stored
       * as plain strings without checks.
       */
      @Override
      public ReadSentenceSubmit decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.record_time(ProtoAdapter.INT64.decode(reader)); break;
            case 5: builder.audio_url(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.audio_md5(ProtoAdapter.STRING.decode(reader)); break;
            case 7: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
            case 8: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes, and all eight fields stay.
       */
      @Override
      public ReadSentenceSubmit redact(ReadSentenceSubmit value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 奖励查询
   */
  public static final class RewardQuery extends Message<RewardQuery, RewardQuery.Builder> {
    /**
     * RewardQuery holds one int32, query_range, at tag 1. The envelope uses it at two tags, 16
     * (reward_query) and 36 (vote_rank_query).
     */
    public static final ProtoAdapter<RewardQuery> ADAPTER = new ProtoAdapter_RewardQuery();

    private static final long serialVersionUID = 0L;

    /**
     * A range of 0 is not written, so RewardQuery with range 0 encodes to zero bytes. Set at tag
     * 16 it costs the two-byte key plus a zero length.
     */
    public static final int DEFAULT_QUERY_RANGE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int query_range;

    /**
     * Assigns the single int from the builder.
     */
    public RewardQuery(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.query_range = builder.query_range;
    }

    /**
     * Equal when the range and the unknown bytes match. Which envelope tag the query sits in is
     * not part of this comparison.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RewardQuery)) return false;
      RewardQuery o = (RewardQuery) other;
      return unknownFields().equals(o.unknownFields())
          && query_range == o.query_range;
    }

    /**
     * The hash is U*37 + query_range, for example U*37 + 7 for a range of 7.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(query_range);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Range 7 prints RewardQuery{query_range=7}, and range 0 prints RewardQuery{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (query_range != DEFAULT_QUERY_RANGE) builder.append(", query_range=").append(query_range);
      return builder.replace(0, 2, "RewardQuery{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.query_range = query_range;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<RewardQuery, Builder> {
      public int query_range = DEFAULT_QUERY_RANGE;

      public Builder() {
      }

      public Builder query_range(int query_range) {
        this.query_range = query_range;
        return this;
      }

      @Override
      public RewardQuery build() {
        return new RewardQuery(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RewardQuery extends ProtoAdapter<RewardQuery> {
      ProtoAdapter_RewardQuery() {
        super(FieldEncoding.LENGTH_DELIMITED, RewardQuery.class);
      }

      /**
       * Range 7 costs 1+1 = 2 bytes, range 200 costs 3 bytes and range 0 costs 0 bytes.
       */
      @Override
      public int encodedSize(RewardQuery value) {
        return (value.query_range != DEFAULT_QUERY_RANGE ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.query_range) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RewardQuery value) throws IOException {
        if (value.query_range != DEFAULT_QUERY_RANGE) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.query_range);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A second tag 1 replaces the first range. Any other tag is kept as unknown.
       */
      @Override
      public RewardQuery decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.query_range(ProtoAdapter.INT32.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes, so the range stays.
       */
      @Override
      public RewardQuery redact(RewardQuery value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 奖励上报
   */
  public static final class RewardReport extends Message<RewardReport, RewardReport.Builder> {
    /**
     * RewardReport has three fields at tags 1 to 3: teacher_id and reward_id strings and an int32
     * count.
     */
    public static final ProtoAdapter<RewardReport> ADAPTER = new ProtoAdapter_RewardReport();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEACHER_ID = "";

    public static final String DEFAULT_REWARD_ID = "";

    /**
     * A count of 0 is not written, so a report with count 0 carries only the two ids.
     */
    public static final int DEFAULT_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String reward_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int count;

    /**
     * Assigns the two strings and the count from the builder.
     */
    public RewardReport(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.teacher_id = builder.teacher_id;
      this.reward_id = builder.reward_id;
      this.count = builder.count;
    }

    /**
     * The ids are compared with Internal.equals and the count with ==.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof RewardReport)) return false;
      RewardReport o = (RewardReport) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(teacher_id, o.teacher_id)
          && Internal.equals(reward_id, o.reward_id)
          && count == o.count;
    }

    /**
     * Three folds. The count adds its own int value at the last step, without a further multiply.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + (reward_id != null ? reward_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(count);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Ids t1 and r1 with count 2 print RewardReport{teacher_id=t1, reward_id=r1, count=2}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (reward_id != null) builder.append(", reward_id=").append(reward_id);
      if (count != DEFAULT_COUNT) builder.append(", count=").append(count);
      return builder.replace(0, 2, "RewardReport{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.teacher_id = teacher_id;
      builder.reward_id = reward_id;
      builder.count = count;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<RewardReport, Builder> {
      public String teacher_id;

      public String reward_id;

      public int count = DEFAULT_COUNT;

      public Builder() {
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder reward_id(String reward_id) {
        this.reward_id = reward_id;
        return this;
      }

      public Builder count(int count) {
        this.count = count;
        return this;
      }

      @Override
      public RewardReport build() {
        return new RewardReport(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_RewardReport extends ProtoAdapter<RewardReport> {
      ProtoAdapter_RewardReport() {
        super(FieldEncoding.LENGTH_DELIMITED, RewardReport.class);
      }

      /**
       * In the example above: (1+1+2) + (1+1+2) + (1+1) = 10 bytes.
       */
      @Override
      public int encodedSize(RewardReport value) {
        return (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.teacher_id) : 0)
            + (value.reward_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.reward_id) : 0)
            + (value.count != DEFAULT_COUNT ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.count) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, RewardReport value) throws IOException {
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teacher_id);
        if (value.reward_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reward_id);
        if (value.count != DEFAULT_COUNT) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.count);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tags 1 to 3 overwrite their values and others are kept as unknown. A negative count is
       * accepted as it is.
       */
      @Override
      public RewardReport decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.reward_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.count(ProtoAdapter.INT32.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public RewardReport redact(RewardReport value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 聊天记录
   */
  public static final class GetChatRecord extends Message<GetChatRecord, GetChatRecord.Builder> {
    /**
     * GetChatRecord has two int32 fields, chat_id at tag 1 and page_size at tag 2.
     * GetPrivateMsgByUid below has the same shape.
     */
    public static final ProtoAdapter<GetChatRecord> ADAPTER = new ProtoAdapter_GetChatRecord();

    private static final long serialVersionUID = 0L;

    /**
     * chat_id 0 is not written, so a request with chat_id 0 and one without chat_id produce the
     * same bytes.
     */
    public static final int DEFAULT_CHAT_ID = 0;

    public static final int DEFAULT_PAGE_SIZE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int chat_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int page_size;

    /**
     * Assigns both ints from the builder.
     */
    public GetChatRecord(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chat_id = builder.chat_id;
      this.page_size = builder.page_size;
    }

    /**
     * Both ints are compared with ==, after the unknown bytes.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetChatRecord)) return false;
      GetChatRecord o = (GetChatRecord) other;
      return unknownFields().equals(o.unknownFields())
          && chat_id == o.chat_id
          && page_size == o.page_size;
    }

    /**
     * The hash is (U*37 + chat_id)*37 + page_size. For chat_id 120 and page_size 20 that is U*1369
     * + 4460.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(chat_id);
        result = result * 37 + Integer.hashCode(page_size);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * chat_id 120 and page_size 20 print GetChatRecord{chat_id=120, page_size=20}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (chat_id != DEFAULT_CHAT_ID) builder.append(", chat_id=").append(chat_id);
      if (page_size != DEFAULT_PAGE_SIZE) builder.append(", page_size=").append(page_size);
      return builder.replace(0, 2, "GetChatRecord{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chat_id = chat_id;
      builder.page_size = page_size;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetChatRecord, Builder> {
      public int chat_id = DEFAULT_CHAT_ID;

      public int page_size = DEFAULT_PAGE_SIZE;

      public Builder() {
      }

      public Builder chat_id(int chat_id) {
        this.chat_id = chat_id;
        return this;
      }

      public Builder page_size(int page_size) {
        this.page_size = page_size;
        return this;
      }

      @Override
      public GetChatRecord build() {
        return new GetChatRecord(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetChatRecord extends ProtoAdapter<GetChatRecord> {
      ProtoAdapter_GetChatRecord() {
        super(FieldEncoding.LENGTH_DELIMITED, GetChatRecord.class);
      }

      /**
       * Values below 128 take one varint byte, so 120 and 20 cost 2+2 = 4 bytes. chat_id 200 would
       * take 3 bytes on its own.
       */
      @Override
      public int encodedSize(GetChatRecord value) {
        return (value.chat_id != DEFAULT_CHAT_ID ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.chat_id) : 0)
            + (value.page_size != DEFAULT_PAGE_SIZE ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.page_size) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetChatRecord value) throws IOException {
        if (value.chat_id != DEFAULT_CHAT_ID) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.chat_id);
        if (value.page_size != DEFAULT_PAGE_SIZE) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each tag overwrites its int. Unknown tags are kept as raw fields.
       */
      @Override
      public GetChatRecord decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.chat_id(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.page_size(ProtoAdapter.INT32.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes, and both ints stay.
       */
      @Override
      public GetChatRecord redact(GetChatRecord value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 私聊记录
   */
  public static final class GetPrivateMsgByUid extends Message<GetPrivateMsgByUid, GetPrivateMsgByUid.Builder> {
    /**
     * GetPrivateMsgByUid has the same two int32 fields as GetChatRecord (chat_id at 1, page_size
     * at 2) and sits at envelope tag 32.
     */
    public static final ProtoAdapter<GetPrivateMsgByUid> ADAPTER = new ProtoAdapter_GetPrivateMsgByUid();

    private static final long serialVersionUID = 0L;

    /**
     * chat_id 0 is the skipped value, exactly as in GetChatRecord.
     */
    public static final int DEFAULT_CHAT_ID = 0;

    public static final int DEFAULT_PAGE_SIZE = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int chat_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int page_size;

    /**
     * Assigns both ints from the builder.
     */
    public GetPrivateMsgByUid(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chat_id = builder.chat_id;
      this.page_size = builder.page_size;
    }

    /**
     * Compares the two ints and the unknown bytes. An instance of GetChatRecord is never equal,
     * because the instanceof test fails first.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetPrivateMsgByUid)) return false;
      GetPrivateMsgByUid o = (GetPrivateMsgByUid) other;
      return unknownFields().equals(o.unknownFields())
          && chat_id == o.chat_id
          && page_size == o.page_size;
    }

    /**
     * Same fold as GetChatRecord, so the two classes can produce equal hash values for equal
     * numbers.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(chat_id);
        result = result * 37 + Integer.hashCode(page_size);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Only non-zero values are printed, so GetPrivateMsgByUid{} means both ints are 0.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (chat_id != DEFAULT_CHAT_ID) builder.append(", chat_id=").append(chat_id);
      if (page_size != DEFAULT_PAGE_SIZE) builder.append(", page_size=").append(page_size);
      return builder.replace(0, 2, "GetPrivateMsgByUid{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chat_id = chat_id;
      builder.page_size = page_size;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetPrivateMsgByUid, Builder> {
      public int chat_id = DEFAULT_CHAT_ID;

      public int page_size = DEFAULT_PAGE_SIZE;

      public Builder() {
      }

      public Builder chat_id(int chat_id) {
        this.chat_id = chat_id;
        return this;
      }

      public Builder page_size(int page_size) {
        this.page_size = page_size;
        return this;
      }

      @Override
      public GetPrivateMsgByUid build() {
        return new GetPrivateMsgByUid(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetPrivateMsgByUid extends ProtoAdapter<GetPrivateMsgByUid> {
      ProtoAdapter_GetPrivateMsgByUid() {
        super(FieldEncoding.LENGTH_DELIMITED, GetPrivateMsgByUid.class);
      }

      /**
       * page_size 50 alone costs 1+1 = 2 bytes.
       */
      @Override
      public int encodedSize(GetPrivateMsgByUid value) {
        return (value.chat_id != DEFAULT_CHAT_ID ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.chat_id) : 0)
            + (value.page_size != DEFAULT_PAGE_SIZE ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.page_size) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetPrivateMsgByUid value) throws IOException {
        if (value.chat_id != DEFAULT_CHAT_ID) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.chat_id);
        if (value.page_size != DEFAULT_PAGE_SIZE) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.page_size);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tags 1 and 2 overwrite, and others are kept as unknown.
       */
      @Override
      public GetPrivateMsgByUid decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.chat_id(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.page_size(ProtoAdapter.INT32.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public GetPrivateMsgByUid redact(GetPrivateMsgByUid value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 私聊已读位置
   */
  public static final class ReportLastReadChatId extends Message<ReportLastReadChatId, ReportLastReadChatId.Builder> {
    /**
     * ReportLastReadChatId has an int32 chat_id at tag 1 and a to_user_id string at tag 2.
     */
    public static final ProtoAdapter<ReportLastReadChatId> ADAPTER = new ProtoAdapter_ReportLastReadChatId();

    private static final long serialVersionUID = 0L;

    public static final int DEFAULT_CHAT_ID = 0;

    public static final String DEFAULT_TO_USER_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int chat_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String to_user_id;

    /**
     * Assigns the int and the string from the builder.
     */
    public ReportLastReadChatId(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.chat_id = builder.chat_id;
      this.to_user_id = builder.to_user_id;
    }

    /**
     * The int is compared with == and the string with Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReportLastReadChatId)) return false;
      ReportLastReadChatId o = (ReportLastReadChatId) other;
      return unknownFields().equals(o.unknownFields())
          && chat_id == o.chat_id
          && Internal.equals(to_user_id, o.to_user_id);
    }

    /**
     * The hash is (U*37 + chat_id)*37 plus the string's hash, or 0 for null.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Integer.hashCode(chat_id);
        result = result * 37 + (to_user_id != null ? to_user_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * chat_id 9 with to_user_id u1 prints ReportLastReadChatId{chat_id=9, to_user_id=u1}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (chat_id != DEFAULT_CHAT_ID) builder.append(", chat_id=").append(chat_id);
      if (to_user_id != null) builder.append(", to_user_id=").append(to_user_id);
      return builder.replace(0, 2, "ReportLastReadChatId{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.chat_id = chat_id;
      builder.to_user_id = to_user_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<ReportLastReadChatId, Builder> {
      public int chat_id = DEFAULT_CHAT_ID;

      public String to_user_id;

      public Builder() {
      }

      public Builder chat_id(int chat_id) {
        this.chat_id = chat_id;
        return this;
      }

      public Builder to_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
        return this;
      }

      @Override
      public ReportLastReadChatId build() {
        return new ReportLastReadChatId(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReportLastReadChatId extends ProtoAdapter<ReportLastReadChatId> {
      ProtoAdapter_ReportLastReadChatId() {
        super(FieldEncoding.LENGTH_DELIMITED, ReportLastReadChatId.class);
      }

      /**
       * The example above costs 2 + (1+1+2) = 6 bytes.
       */
      @Override
      public int encodedSize(ReportLastReadChatId value) {
        return (value.chat_id != DEFAULT_CHAT_ID ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.chat_id) : 0)
            + (value.to_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.to_user_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReportLastReadChatId value) throws IOException {
        if (value.chat_id != DEFAULT_CHAT_ID) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.chat_id);
        if (value.to_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.to_user_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Each tag overwrites. A chat_id that is missing on the wire stays at 0.
       */
      @Override
      public ReportLastReadChatId decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.chat_id(ProtoAdapter.INT32.decode(reader)); break;
            case 2: builder.to_user_id(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public ReportLastReadChatId redact(ReportLastReadChatId value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * GetExaminationById holds a single examination_id string at tag 1, and the envelope carries it
   * at tag 29.
   */
  public static final class GetExaminationById extends Message<GetExaminationById, GetExaminationById.Builder> {
    public static final ProtoAdapter<GetExaminationById> ADAPTER = new ProtoAdapter_GetExaminationById();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EXAMINATION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String examination_id;

    /**
     * Assigns the one string from the builder.
     */
    public GetExaminationById(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.examination_id = builder.examination_id;
    }

    /**
     * Equal when the id and the unknown bytes match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GetExaminationById)) return false;
      GetExaminationById o = (GetExaminationById) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(examination_id, o.examination_id);
    }

    /**
     * The hash is U*37 plus the id's hash, or 0 when the id is null.
     */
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

    /**
     * A null id gives GetExaminationById{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (examination_id != null) builder.append(", examination_id=").append(examination_id);
      return builder.replace(0, 2, "GetExaminationById{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.examination_id = examination_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<GetExaminationById, Builder> {
      public String examination_id;

      public Builder() {
      }

      public Builder examination_id(String examination_id) {
        this.examination_id = examination_id;
        return this;
      }

      @Override
      public GetExaminationById build() {
        return new GetExaminationById(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_GetExaminationById extends ProtoAdapter<GetExaminationById> {
      ProtoAdapter_GetExaminationById() {
        super(FieldEncoding.LENGTH_DELIMITED, GetExaminationById.class);
      }

      /**
       * Id e1 costs 4 bytes. Inside the envelope it adds the two-byte key for tag 29 and one
       * length byte, so 7 bytes.
       */
      @Override
      public int encodedSize(GetExaminationById value) {
        return (value.examination_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.examination_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GetExaminationById value) throws IOException {
        if (value.examination_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.examination_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A repeated tag 1 keeps the last id.
       */
      @Override
      public GetExaminationById decode(ProtoReader reader) throws IOException {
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public GetExaminationById redact(GetExaminationById value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 公开课举手
   */
  public static final class PublicClassHandsUp extends Message<PublicClassHandsUp, PublicClassHandsUp.Builder> {
    /**
     * PublicClassHandsUp holds one stage_id string at tag 1.
     */
    public static final ProtoAdapter<PublicClassHandsUp> ADAPTER = new ProtoAdapter_PublicClassHandsUp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_STAGE_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String stage_id;

    /**
     * Assigns stage_id from the builder.
     */
    public PublicClassHandsUp(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.stage_id = builder.stage_id;
    }

    /**
     * Equal when stage_id and the unknown bytes match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PublicClassHandsUp)) return false;
      PublicClassHandsUp o = (PublicClassHandsUp) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(stage_id, o.stage_id);
    }

    /**
     * The hash is U*37 plus stage_id's hash, or 0 for null.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (stage_id != null ? stage_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Stage s1 prints PublicClassHandsUp{stage_id=s1}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (stage_id != null) builder.append(", stage_id=").append(stage_id);
      return builder.replace(0, 2, "PublicClassHandsUp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.stage_id = stage_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PublicClassHandsUp, Builder> {
      public String stage_id;

      public Builder() {
      }

      public Builder stage_id(String stage_id) {
        this.stage_id = stage_id;
        return this;
      }

      @Override
      public PublicClassHandsUp build() {
        return new PublicClassHandsUp(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PublicClassHandsUp extends ProtoAdapter<PublicClassHandsUp> {
      ProtoAdapter_PublicClassHandsUp() {
        super(FieldEncoding.LENGTH_DELIMITED, PublicClassHandsUp.class);
      }

      /**
       * Stage s1 costs 1+1+2 = 4 bytes.
       */
      @Override
      public int encodedSize(PublicClassHandsUp value) {
        return (value.stage_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.stage_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PublicClassHandsUp value) throws IOException {
        if (value.stage_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stage_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tag 1 sets stage_id, and any other tag is kept as unknown.
       */
      @Override
      public PublicClassHandsUp decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.stage_id(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public PublicClassHandsUp redact(PublicClassHandsUp value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 公开课上台
   */
  public static final class PublicClassUserStageUp extends Message<PublicClassUserStageUp, PublicClassUserStageUp.Builder> {
    /**
     * PublicClassUserStageUp has three fields: a group_id string at tag 1, an int64 user_id at tag
     * 2 and a teacher_id string at tag 3.
     */
    public static final ProtoAdapter<PublicClassUserStageUp> ADAPTER = new ProtoAdapter_PublicClassUserStageUp();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GROUP_ID = "";

    /**
     * user_id 0 is not written, so a missing user and user 0 decode the same.
     */
    public static final long DEFAULT_USER_ID = 0L;

    public static final String DEFAULT_TEACHER_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String group_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public long user_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    /**
     * Assigns the three values from the builder.
     */
    public PublicClassUserStageUp(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.group_id = builder.group_id;
      this.user_id = builder.user_id;
      this.teacher_id = builder.teacher_id;
    }

    /**
     * The strings use Internal.equals and user_id uses ==.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PublicClassUserStageUp)) return false;
      PublicClassUserStageUp o = (PublicClassUserStageUp) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(group_id, o.group_id)
          && user_id == o.user_id
          && Internal.equals(teacher_id, o.teacher_id);
    }

    /**
     * user_id goes through Long.hashCode, so 5 adds 5 and 2^32 + 5 also adds 5.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(user_id);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * user_id 5 alone prints PublicClassUserStageUp{user_id=5}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (group_id != null) builder.append(", group_id=").append(group_id);
      if (user_id != DEFAULT_USER_ID) builder.append(", user_id=").append(user_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      return builder.replace(0, 2, "PublicClassUserStageUp{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.group_id = group_id;
      builder.user_id = user_id;
      builder.teacher_id = teacher_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PublicClassUserStageUp, Builder> {
      public String group_id;

      public long user_id = DEFAULT_USER_ID;

      public String teacher_id;

      public Builder() {
      }

      public Builder group_id(String group_id) {
        this.group_id = group_id;
        return this;
      }

      public Builder user_id(long user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      @Override
      public PublicClassUserStageUp build() {
        return new PublicClassUserStageUp(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_PublicClassUserStageUp extends ProtoAdapter<PublicClassUserStageUp> {
      ProtoAdapter_PublicClassUserStageUp() {
        super(FieldEncoding.LENGTH_DELIMITED, PublicClassUserStageUp.class);
      }

      /**
       * user_id 5 costs 1+1 = 2 bytes. A user id of 2^40 needs six varint bytes, so 7 in total.
       */
      @Override
      public int encodedSize(PublicClassUserStageUp value) {
        return (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) : 0)
            + (value.user_id != DEFAULT_USER_ID ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.user_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, PublicClassUserStageUp value) throws IOException {
        if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
        if (value.user_id != DEFAULT_USER_ID) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.user_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The three tags overwrite, and others are kept.
       */
      @Override
      public PublicClassUserStageUp decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.user_id(ProtoAdapter.INT64.decode(reader)); break;
            case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public PublicClassUserStageUp redact(PublicClassUserStageUp value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * QuestionnaireAnswerReq has three strings (live_id, user_id, teacher_id) at tags 1 to 3, an
   * int32 questionnaire_num at tag 4 and a repeated QuestionnaireAnswer list at tag 5. It is the
   * only type in this class whose redact reaches into a list.
   */
  public static final class QuestionnaireAnswerReq extends Message<QuestionnaireAnswerReq, QuestionnaireAnswerReq.Builder> {
    public static final ProtoAdapter<QuestionnaireAnswerReq> ADAPTER = new ProtoAdapter_QuestionnaireAnswerReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LIVE_ID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_TEACHER_ID = "";

    /**
     * questionnaire_num 0 is not written. Nothing ties it to the size of the answers list.
     */
    public static final int DEFAULT_QUESTIONNAIRE_NUM = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String live_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String user_id;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public int questionnaire_num;

    /**
     * Repeated nested message at tag 5. Each answer is written as its own length-delimited field
     * in list order and is decoded back by appending.
     */
    @WireField(
        tag = 5,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage$QuestionnaireAnswer#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public List<RequestMessage.QuestionnaireAnswer> answers;

    /**
     * The answers list passes through Internal.immutableCopyOf, and the other four values are
     * assigned directly.
     */
    public QuestionnaireAnswerReq(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.live_id = builder.live_id;
      this.user_id = builder.user_id;
      this.teacher_id = builder.teacher_id;
      this.questionnaire_num = builder.questionnaire_num;
      this.answers = Internal.immutableCopyOf("answers", builder.answers);
    }

    /**
     * The answers are compared element by element with List.equals, which uses each
     * QuestionnaireAnswer's equals, in order.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuestionnaireAnswerReq)) return false;
      QuestionnaireAnswerReq o = (QuestionnaireAnswerReq) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(live_id, o.live_id)
          && Internal.equals(user_id, o.user_id)
          && Internal.equals(teacher_id, o.teacher_id)
          && questionnaire_num == o.questionnaire_num
          && answers.equals(o.answers);
    }

    /**
     * The list's hash combines the element hashes in order, so reordering the answers changes the
     * result.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (live_id != null ? live_id.hashCode() : 0);
        result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        result = result * 37 + Integer.hashCode(questionnaire_num);
        result = result * 37 + answers.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    /**
     * The list is printed only when it is not empty, each element with its own toString inside
     * brackets.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (live_id != null) builder.append(", live_id=").append(live_id);
      if (user_id != null) builder.append(", user_id=").append(user_id);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (questionnaire_num != DEFAULT_QUESTIONNAIRE_NUM) builder.append(", questionnaire_num=").append(questionnaire_num);
      if (!answers.isEmpty()) builder.append(", answers=").append(answers);
      return builder.replace(0, 2, "QuestionnaireAnswerReq{").append('}').toString();
    }

    /**
     * The answers go to the builder through Internal.copyOf, along with the strings, the number
     * and the unknown bytes.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.live_id = live_id;
      builder.user_id = user_id;
      builder.teacher_id = teacher_id;
      builder.questionnaire_num = questionnaire_num;
      builder.answers = Internal.copyOf("answers", answers);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<QuestionnaireAnswerReq, Builder> {
      public String live_id;

      public String user_id;

      public String teacher_id;

      public int questionnaire_num = DEFAULT_QUESTIONNAIRE_NUM;

      /**
       * Starts as a list from Internal.newMutableList, so decode can append answers without
       * calling the setter.
       */
      public List<RequestMessage.QuestionnaireAnswer> answers = Internal.newMutableList();

      public Builder() {
      }

      public Builder live_id(String live_id) {
        this.live_id = live_id;
        return this;
      }

      public Builder user_id(String user_id) {
        this.user_id = user_id;
        return this;
      }

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      public Builder questionnaire_num(int questionnaire_num) {
        this.questionnaire_num = questionnaire_num;
        return this;
      }

      /**
       * Checks the answers with Internal.checkElementsNotNull, then keeps the caller's list
       * object.
       */
      public Builder answers(List<RequestMessage.QuestionnaireAnswer> answers) {
        Internal.checkElementsNotNull(answers);
        this.answers = answers;
        return this;
      }

      @Override
      public QuestionnaireAnswerReq build() {
        return new QuestionnaireAnswerReq(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QuestionnaireAnswerReq extends ProtoAdapter<QuestionnaireAnswerReq> {
      ProtoAdapter_QuestionnaireAnswerReq() {
        super(FieldEncoding.LENGTH_DELIMITED, QuestionnaireAnswerReq.class);
      }

      /**
       * Each answer adds 1 key byte, its length varint and its body. One 6-byte answer plus
       * questionnaire_num 1 (2 bytes) gives 8 + 2 = 10 bytes.
       */
      @Override
      public int encodedSize(QuestionnaireAnswerReq value) {
        return (value.live_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id) : 0)
            + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
            + (value.questionnaire_num != DEFAULT_QUESTIONNAIRE_NUM ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.questionnaire_num) : 0)
            + RequestMessage.QuestionnaireAnswer.ADAPTER.asRepeated().encodedSizeWithTag(5, value.answers)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, QuestionnaireAnswerReq value) throws IOException {
        if (value.live_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id);
        if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
        if (value.questionnaire_num != DEFAULT_QUESTIONNAIRE_NUM) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.questionnaire_num);
        // An empty list writes nothing, so the repeated call needs no guard.
        RequestMessage.QuestionnaireAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.answers);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public QuestionnaireAnswerReq decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.live_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.questionnaire_num(ProtoAdapter.INT32.decode(reader)); break;
            // Each tag-5 field decodes one full QuestionnaireAnswer and appends it. Two tag-5
            // fields give a list of two.
            case 5: builder.answers.add(RequestMessage.QuestionnaireAnswer.ADAPTER.decode(reader)); break;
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
      public QuestionnaireAnswerReq redact(QuestionnaireAnswerReq value) {
        Builder builder = value.newBuilder();
        // Passes each answer in the builder's list through QuestionnaireAnswer.ADAPTER redaction
        // before the request's own unknown bytes are dropped. Nested unknown bytes are therefore
        // removed as well.
        Internal.redactElements(builder.answers, RequestMessage.QuestionnaireAnswer.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 开口说时长上报
   */
  public static final class SubjectivePhoneticSubmit extends Message<SubjectivePhoneticSubmit, SubjectivePhoneticSubmit.Builder> {
    /**
     * SubjectivePhoneticSubmit has question_id at tag 1, an int64 record_time at tag 2 and
     * teacher_id at tag 3.
     */
    public static final ProtoAdapter<SubjectivePhoneticSubmit> ADAPTER = new ProtoAdapter_SubjectivePhoneticSubmit();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    /**
     * record_time 0 is not written, so a submit with 0 record time carries only the ids.
     */
    public static final long DEFAULT_RECORD_TIME = 0L;

    public static final String DEFAULT_TEACHER_ID = "";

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

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String teacher_id;

    /**
     * Assigns the three values from the builder.
     */
    public SubjectivePhoneticSubmit(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
      this.record_time = builder.record_time;
      this.teacher_id = builder.teacher_id;
    }

    /**
     * The strings use Internal.equals and record_time uses ==.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SubjectivePhoneticSubmit)) return false;
      SubjectivePhoneticSubmit o = (SubjectivePhoneticSubmit) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id)
          && record_time == o.record_time
          && Internal.equals(teacher_id, o.teacher_id);
    }

    /**
     * record_time is folded with Long.hashCode between the two string hashes.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        result = result * 37 + Long.hashCode(record_time);
        result = result * 37 + (teacher_id != null ? teacher_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * record_time 1200 alone prints SubjectivePhoneticSubmit{record_time=1200}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      if (record_time != DEFAULT_RECORD_TIME) builder.append(", record_time=").append(record_time);
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      return builder.replace(0, 2, "SubjectivePhoneticSubmit{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.record_time = record_time;
      builder.teacher_id = teacher_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SubjectivePhoneticSubmit, Builder> {
      public String question_id;

      public long record_time = DEFAULT_RECORD_TIME;

      public String teacher_id;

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

      public Builder teacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
      }

      @Override
      public SubjectivePhoneticSubmit build() {
        return new SubjectivePhoneticSubmit(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SubjectivePhoneticSubmit extends ProtoAdapter<SubjectivePhoneticSubmit> {
      ProtoAdapter_SubjectivePhoneticSubmit() {
        super(FieldEncoding.LENGTH_DELIMITED, SubjectivePhoneticSubmit.class);
      }

      /**
       * record_time 1200 costs 1+2 = 3 bytes.
       */
      @Override
      public int encodedSize(SubjectivePhoneticSubmit value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + (value.record_time != DEFAULT_RECORD_TIME ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.record_time) : 0)
            + (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.teacher_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SubjectivePhoneticSubmit value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        if (value.record_time != DEFAULT_RECORD_TIME) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.record_time);
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.teacher_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The three tags overwrite, and other tags are kept as unknown.
       */
      @Override
      public SubjectivePhoneticSubmit decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.record_time(ProtoAdapter.INT64.decode(reader)); break;
            case 3: builder.teacher_id(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public SubjectivePhoneticSubmit redact(SubjectivePhoneticSubmit value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * SetCameraStatus holds one boolean, is_open, at tag 1. The envelope carries it at tag 40.
   */
  public static final class SetCameraStatus extends Message<SetCameraStatus, SetCameraStatus.Builder> {
    public static final ProtoAdapter<SetCameraStatus> ADAPTER = new ProtoAdapter_SetCameraStatus();

    private static final long serialVersionUID = 0L;

    /**
     * false is the skipped value. SetCameraStatus with is_open false encodes to zero bytes, so at
     * envelope tag 40 it costs only the two-byte key plus a zero length.
     */
    public static final boolean DEFAULT_IS_OPEN = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_open;

    /**
     * Assigns the boolean from the builder.
     */
    public SetCameraStatus(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.is_open = builder.is_open;
    }

    /**
     * Equal when is_open and the unknown bytes match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SetCameraStatus)) return false;
      SetCameraStatus o = (SetCameraStatus) other;
      return unknownFields().equals(o.unknownFields())
          && is_open == o.is_open;
    }

    /**
     * Boolean.hashCode adds 1231 for true and 1237 for false.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Boolean.hashCode(is_open);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * true prints SetCameraStatus{is_open=true}, and false prints SetCameraStatus{}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (is_open != DEFAULT_IS_OPEN) builder.append(", is_open=").append(is_open);
      return builder.replace(0, 2, "SetCameraStatus{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.is_open = is_open;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SetCameraStatus, Builder> {
      public boolean is_open = DEFAULT_IS_OPEN;

      public Builder() {
      }

      public Builder is_open(boolean is_open) {
        this.is_open = is_open;
        return this;
      }

      @Override
      public SetCameraStatus build() {
        return new SetCameraStatus(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SetCameraStatus extends ProtoAdapter<SetCameraStatus> {
      ProtoAdapter_SetCameraStatus() {
        super(FieldEncoding.LENGTH_DELIMITED, SetCameraStatus.class);
      }

      /**
       * true costs 1+1 = 2 bytes and false costs 0 bytes.
       */
      @Override
      public int encodedSize(SetCameraStatus value) {
        return (value.is_open != DEFAULT_IS_OPEN ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_open) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SetCameraStatus value) throws IOException {
        if (value.is_open != DEFAULT_IS_OPEN) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_open);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A missing tag 1 leaves the builder at false, so the reader sees false either way.
       */
      @Override
      public SetCameraStatus decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.is_open(ProtoAdapter.BOOL.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public SetCameraStatus redact(SetCameraStatus value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * SetRtcChannelStatus has the same single boolean as SetCameraStatus but is a separate class,
   * carried at envelope tag 62.
   */
  public static final class SetRtcChannelStatus extends Message<SetRtcChannelStatus, SetRtcChannelStatus.Builder> {
    public static final ProtoAdapter<SetRtcChannelStatus> ADAPTER = new ProtoAdapter_SetRtcChannelStatus();

    private static final long serialVersionUID = 0L;

    /**
     * false is not written here either, so the body is empty unless is_open is true.
     */
    public static final boolean DEFAULT_IS_OPEN = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean is_open;

    /**
     * Assigns the boolean from the builder.
     */
    public SetRtcChannelStatus(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.is_open = builder.is_open;
    }

    /**
     * The instanceof test keeps a SetCameraStatus with the same flag from counting as equal.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SetRtcChannelStatus)) return false;
      SetRtcChannelStatus o = (SetRtcChannelStatus) other;
      return unknownFields().equals(o.unknownFields())
          && is_open == o.is_open;
    }

    /**
     * The same 1231 / 1237 contribution as SetCameraStatus.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + Boolean.hashCode(is_open);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Only true is printed.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (is_open != DEFAULT_IS_OPEN) builder.append(", is_open=").append(is_open);
      return builder.replace(0, 2, "SetRtcChannelStatus{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.is_open = is_open;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SetRtcChannelStatus, Builder> {
      public boolean is_open = DEFAULT_IS_OPEN;

      public Builder() {
      }

      public Builder is_open(boolean is_open) {
        this.is_open = is_open;
        return this;
      }

      @Override
      public SetRtcChannelStatus build() {
        return new SetRtcChannelStatus(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SetRtcChannelStatus extends ProtoAdapter<SetRtcChannelStatus> {
      ProtoAdapter_SetRtcChannelStatus() {
        super(FieldEncoding.LENGTH_DELIMITED, SetRtcChannelStatus.class);
      }

      /**
       * true costs 2 bytes and false costs 0.
       */
      @Override
      public int encodedSize(SetRtcChannelStatus value) {
        return (value.is_open != DEFAULT_IS_OPEN ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_open) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SetRtcChannelStatus value) throws IOException {
        if (value.is_open != DEFAULT_IS_OPEN) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_open);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * A missing tag leaves is_open at false.
       */
      @Override
      public SetRtcChannelStatus decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.is_open(ProtoAdapter.BOOL.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public SetRtcChannelStatus redact(SetRtcChannelStatus value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * SpecialAwardReport has teacher_id and special_award_id strings at tags 1 and 2, and an award
   * field of type SpecialAward at tag 3. It is the only type in this class besides the envelope
   * and QuestionnaireAnswerReq whose redact reaches into a field.
   */
  public static final class SpecialAwardReport extends Message<SpecialAwardReport, SpecialAwardReport.Builder> {
    public static final ProtoAdapter<SpecialAwardReport> ADAPTER = new ProtoAdapter_SpecialAwardReport();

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

    /**
     * Tag 3, written and read through SpecialAward.ADAPTER and redacted through it as well.
     */
    @WireField(
        tag = 3,
        adapter = "com.sybelio.library.liveroom.hx.socket.kodec.SpecialAward#ADAPTER"
    )
    public SpecialAward award;

    /**
     * Assigns the three references from the builder.
     */
    public SpecialAwardReport(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.teacher_id = builder.teacher_id;
      this.special_award_id = builder.special_award_id;
      this.award = builder.award;
    }

    /**
     * award is compared with Internal.equals, so two null awards match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SpecialAwardReport)) return false;
      SpecialAwardReport o = (SpecialAwardReport) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(teacher_id, o.teacher_id)
          && Internal.equals(special_award_id, o.special_award_id)
          && Internal.equals(award, o.award);
    }

    /**
     * Three folds, with award contributing 0 when it is null.
     */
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

    /**
     * Prints award with its own toString when it is set.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (teacher_id != null) builder.append(", teacher_id=").append(teacher_id);
      if (special_award_id != null) builder.append(", special_award_id=").append(special_award_id);
      if (award != null) builder.append(", award=").append(award);
      return builder.replace(0, 2, "SpecialAwardReport{").append('}').toString();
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

    public static final class Builder extends Message.Builder<SpecialAwardReport, Builder> {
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
      public SpecialAwardReport build() {
        return new SpecialAwardReport(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SpecialAwardReport extends ProtoAdapter<SpecialAwardReport> {
      ProtoAdapter_SpecialAwardReport() {
        super(FieldEncoding.LENGTH_DELIMITED, SpecialAwardReport.class);
      }

      /**
       * The award term uses SpecialAward.ADAPTER's size, so its cost depends on that type's
       * encoding.
       */
      @Override
      public int encodedSize(SpecialAwardReport value) {
        return (value.teacher_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.teacher_id) : 0)
            + (value.special_award_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.special_award_id) : 0)
            + (value.award != null ? SpecialAward.ADAPTER.encodedSizeWithTag(3, value.award) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SpecialAwardReport value) throws IOException {
        if (value.teacher_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.teacher_id);
        if (value.special_award_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.special_award_id);
        if (value.award != null) SpecialAward.ADAPTER.encodeWithTag(writer, 3, value.award);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tag 3 decodes an award through SpecialAward.ADAPTER, and a repeated tag 3 keeps the last
       * one.
       */
      @Override
      public SpecialAwardReport decode(ProtoReader reader) throws IOException {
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
      public SpecialAwardReport redact(SpecialAwardReport value) {
        Builder builder = value.newBuilder();
        // The award is redacted through its own adapter first, then this report's unknown bytes
        // are dropped.
        if (builder.award != null) builder.award = SpecialAward.ADAPTER.redact(builder.award);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 抢答提交
   */
  public static final class SubmitContest extends Message<SubmitContest, SubmitContest.Builder> {
    /**
     * SubmitContest holds one question_id string at tag 1 and sits at envelope tag 44.
     */
    public static final ProtoAdapter<SubmitContest> ADAPTER = new ProtoAdapter_SubmitContest();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_QUESTION_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String question_id;

    /**
     * Assigns question_id from the builder.
     */
    public SubmitContest(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.question_id = builder.question_id;
    }

    /**
     * Equal when question_id and the unknown bytes match.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SubmitContest)) return false;
      SubmitContest o = (SubmitContest) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(question_id, o.question_id);
    }

    /**
     * The hash is U*37 plus question_id's hash, or 0 for null.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * question q1 prints SubmitContest{question_id=q1}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (question_id != null) builder.append(", question_id=").append(question_id);
      return builder.replace(0, 2, "SubmitContest{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.question_id = question_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<SubmitContest, Builder> {
      public String question_id;

      public Builder() {
      }

      public Builder question_id(String question_id) {
        this.question_id = question_id;
        return this;
      }

      @Override
      public SubmitContest build() {
        return new SubmitContest(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_SubmitContest extends ProtoAdapter<SubmitContest> {
      ProtoAdapter_SubmitContest() {
        super(FieldEncoding.LENGTH_DELIMITED, SubmitContest.class);
      }

      /**
       * question q1 costs 4 bytes. Inside the envelope that adds the two-byte key for tag 44 and
       * one length byte, so 7 bytes.
       */
      @Override
      public int encodedSize(SubmitContest value) {
        return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SubmitContest value) throws IOException {
        if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tag 1 sets the id and others are kept as unknown.
       */
      @Override
      public SubmitContest decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public SubmitContest redact(SubmitContest value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 连麦举手、放手
   */
  public static final class McmHands extends Message<McmHands, McmHands.Builder> {
    /**
     * McmHands holds one connect_id string at tag 1. The envelope uses it for both mcm_hands_up
     * (tag 49) and mcm_hands_down (tag 50), so the same object means different things depending on
     * the tag.
     */
    public static final ProtoAdapter<McmHands> ADAPTER = new ProtoAdapter_McmHands();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONNECT_ID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String connect_id;

    /**
     * Assigns connect_id from the builder.
     */
    public McmHands(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.connect_id = builder.connect_id;
    }

    /**
     * Equal when connect_id and the unknown bytes match, regardless of which envelope tag holds
     * it.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof McmHands)) return false;
      McmHands o = (McmHands) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(connect_id, o.connect_id);
    }

    /**
     * The hash is U*37 plus connect_id's hash, or 0 for null.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (connect_id != null ? connect_id.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * connect_id c1 prints McmHands{connect_id=c1}, the same text whether it came from tag 49 or
     * 50.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (connect_id != null) builder.append(", connect_id=").append(connect_id);
      return builder.replace(0, 2, "McmHands{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.connect_id = connect_id;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<McmHands, Builder> {
      public String connect_id;

      public Builder() {
      }

      public Builder connect_id(String connect_id) {
        this.connect_id = connect_id;
        return this;
      }

      @Override
      public McmHands build() {
        return new McmHands(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_McmHands extends ProtoAdapter<McmHands> {
      ProtoAdapter_McmHands() {
        super(FieldEncoding.LENGTH_DELIMITED, McmHands.class);
      }

      /**
       * connect_id c1 costs 4 bytes. Inside the envelope it adds 2 key bytes and 1 length byte.
       */
      @Override
      public int encodedSize(McmHands value) {
        return (value.connect_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.connect_id) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, McmHands value) throws IOException {
        if (value.connect_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connect_id);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Tag 1 sets connect_id and other tags are kept.
       */
      @Override
      public McmHands decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.connect_id(ProtoAdapter.STRING.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public McmHands redact(McmHands value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * 连麦设备权限
   */
  public static final class McmEquipmentPermissions extends Message<McmEquipmentPermissions, McmEquipmentPermissions.Builder> {
    /**
     * McmEquipmentPermissions has a connect_id string at tag 1 and two booleans, open_audio at tag
     * 2 and open_camera at tag 3. The envelope uses it at tags 55 and 56.
     */
    public static final ProtoAdapter<McmEquipmentPermissions> ADAPTER = new ProtoAdapter_McmEquipmentPermissions();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_CONNECT_ID = "";

    /**
     * false is the skipped value for both booleans, so a report with both false carries only
     * connect_id.
     */
    public static final boolean DEFAULT_OPEN_AUDIO = false;

    public static final boolean DEFAULT_OPEN_CAMERA = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public String connect_id;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean open_audio;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public boolean open_camera;

    /**
     * Assigns the string and both booleans from the builder.
     */
    public McmEquipmentPermissions(Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.connect_id = builder.connect_id;
      this.open_audio = builder.open_audio;
      this.open_camera = builder.open_camera;
    }

    /**
     * The booleans are compared with ==.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof McmEquipmentPermissions)) return false;
      McmEquipmentPermissions o = (McmEquipmentPermissions) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(connect_id, o.connect_id)
          && open_audio == o.open_audio
          && open_camera == o.open_camera;
    }

    /**
     * Each boolean adds 1231 or 1237 at its step.
     */
    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (connect_id != null ? connect_id.hashCode() : 0);
        result = result * 37 + Boolean.hashCode(open_audio);
        result = result * 37 + Boolean.hashCode(open_camera);
        super.hashCode = result;
      }
      return result;
    }

    /**
     * Only true flags are printed. connect_id c1 with audio on prints
     * McmEquipmentPermissions{connect_id=c1, open_audio=true}.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (connect_id != null) builder.append(", connect_id=").append(connect_id);
      if (open_audio != DEFAULT_OPEN_AUDIO) builder.append(", open_audio=").append(open_audio);
      if (open_camera != DEFAULT_OPEN_CAMERA) builder.append(", open_camera=").append(open_camera);
      return builder.replace(0, 2, "McmEquipmentPermissions{").append('}').toString();
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.connect_id = connect_id;
      builder.open_audio = open_audio;
      builder.open_camera = open_camera;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<McmEquipmentPermissions, Builder> {
      public String connect_id;

      public boolean open_audio = DEFAULT_OPEN_AUDIO;

      public boolean open_camera = DEFAULT_OPEN_CAMERA;

      public Builder() {
      }

      public Builder connect_id(String connect_id) {
        this.connect_id = connect_id;
        return this;
      }

      public Builder open_audio(boolean open_audio) {
        this.open_audio = open_audio;
        return this;
      }

      public Builder open_camera(boolean open_camera) {
        this.open_camera = open_camera;
        return this;
      }

      @Override
      public McmEquipmentPermissions build() {
        return new McmEquipmentPermissions(this, buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_McmEquipmentPermissions extends ProtoAdapter<McmEquipmentPermissions> {
      ProtoAdapter_McmEquipmentPermissions() {
        super(FieldEncoding.LENGTH_DELIMITED, McmEquipmentPermissions.class);
      }

      /**
       * The example above costs (1+1+2) + (1+1) = 6 bytes.
       */
      @Override
      public int encodedSize(McmEquipmentPermissions value) {
        return (value.connect_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.connect_id) : 0)
            + (value.open_audio != DEFAULT_OPEN_AUDIO ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.open_audio) : 0)
            + (value.open_camera != DEFAULT_OPEN_CAMERA ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.open_camera) : 0)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, McmEquipmentPermissions value) throws IOException {
        if (value.connect_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connect_id);
        if (value.open_audio != DEFAULT_OPEN_AUDIO) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.open_audio);
        if (value.open_camera != DEFAULT_OPEN_CAMERA) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.open_camera);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * The three tags overwrite, and a missing boolean stays false.
       */
      @Override
      public McmEquipmentPermissions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.connect_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.open_audio(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.open_camera(ProtoAdapter.BOOL.decode(reader)); break;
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

      /**
       * Drops only the unknown bytes.
       */
      @Override
      public McmEquipmentPermissions redact(McmEquipmentPermissions value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable holder for all sixty-five bodies, each null until its setter runs. Setting more than
   * one is allowed, and every set body is written by the adapter. Setting the same one twice keeps
   * the last value.
   */
  public static final class Builder extends Message.Builder<RequestMessage, Builder> {
    public RequestMessage.GetForbidChatTime get_forbid_chat_time;

    public McmJoinAgoraFailReq mcm_join_agora_fail_req;

    public McmStudentReportNetworkReq mcm_student_report_network_req;

    public SignUpReportReq sign_up_report_req;

    public RequestMessage.CoursewareQuestionReportReq courseware_question_report_req;

    public RequestMessage.ReportExaminationResultReq report_examination_result_req;

    public RequestMessage.StudentCompleteExaminationReq student_complete_examination_req;

    public LuckyBagPartakeNumberReq lucky_bag_partake_number_req;

    public LuckyBagRewardReq lucky_bag_reward_req;

    public LuckyBagRewardUsersListReq lucky_bag_reward_users_list_req;

    public RequestMessage.CommitLiveNobookExperimentationReq commit_live_nobook_experimentation_req;

    public GetPkRewardReq get_pk_reward_req;

    public RequestMessage.ReadSentenceSubmit read_sentence_submit;

    public SubmitRedPacketReq submit_red_packet_req;

    public SmallClassRedRainSubmitResultReq small_class_red_rain_submit_result_req;

    public RequestMessage.RewardQuery reward_query;

    public RequestMessage.RewardReport reward_report;

    public GetSmallClassPKRewardReq get_small_class_pk_reward_req;

    public SmallClassSpokeTogetherStudentRewardReq small_class_spoke_together_student_reward_req;

    public VoiceReadReport voice_read_report;

    public RequestMessage.VoteSubmit submit_vote;

    public Chat chat;

    public RequestMessage.PrivateMsgReq private_msg_req;

    public User join_room;

    public User re_join;

    public CheckVoiceGameReq check_voice_game_req;

    public GetAnswerDataReq get_answer_data_req;

    public RequestMessage.GetChatRecord get_chat_record;

    public RequestMessage.GetExaminationById get_examination_by_id;

    public SmallClassPhotoWallGroupImageListReq small_class_photo_wall_group_image_list_req;

    public SmallClassGetPhotoWallRewardReq small_class_get_photo_wall_reward_req;

    public RequestMessage.GetPrivateMsgByUid get_private_msg_by_uid;

    public RequestMessage.PublicClassHandsUp public_class_hands_up;

    public RequestMessage.PublicClassUserStageUp public_class_user_stage_up;

    public EnergyListReq energy_list_req;

    public RequestMessage.RewardQuery vote_rank_query;

    public RequestMessage.QuestionnaireAnswerReq questionnaire_answer_req;

    public RequestMessage.ReportLastReadChatId report_last_read_chat_id;

    public RequestMessage.SubjectivePhoneticSubmit subjective_phonetic_submit;

    public RequestMessage.SetCameraStatus set_camera_status;

    public SmallStoveAgreeConnectReq small_stove_agree_connect_req;

    public SmallStoveGiveAuthorityReq small_stove_give_authority_req;

    public RequestMessage.SpecialAwardReport special_award_report;

    public RequestMessage.SubmitContest submit_contest;

    public VoiceGameAnswerReq voice_game_answer_req;

    public LuckyBagPartakeReq lucky_bag_partake_req;

    public GetDeepParticipateRewardReq get_deep_participate_reward_req;

    public HomeworkPhotoWallGetStarReq homework_photo_wall_get_star_req;

    public RequestMessage.McmHands mcm_hands_up;

    public RequestMessage.McmHands mcm_hands_down;

    public PkEnergyPanelReq pk_energy_panel_req;

    public QuerySmallClassTeamInfoReq query_small_class_team_info_req;

    public StudentVoteAtmosphereInfoReq student_vote_atmosphere_info_req;

    public LuckyBagRewardReportReq lucky_bag_reward_report_req;

    public RequestMessage.McmEquipmentPermissions mcm_report_equipment_permissions;

    public RequestMessage.McmEquipmentPermissions mcm_not_hands_up_permissions;

    public StudentUseCardReq student_use_card_req;

    public RTCChannelEventReportReq rtc_channel_event_report_req;

    public RTCChannelInAndOutJudgmentReq rtc_channel_in_and_out_judgment_req;

    public SendGiftsReq send_gifts_req;

    public SendPhotoToAssistantReq send_photo_to_assistant_req;

    public RequestMessage.SetRtcChannelStatus set_rtc_channel_status;

    public SignUpSignReq sign_up_sign_req;

    public SignUpStakeRewardReq sign_up_stake_reward_req;

    public LotteryActivitySubmitReq lottery_activity_submit_req;

    /**
     * Starts with every body null, so build() on an untouched builder gives an envelope that
     * encodes to nothing beyond any unknown bytes.
     */
    public Builder() {
    }

    /**
     * Every setter below assigns its field and returns this, so calls chain, for example new
     * Builder().chat(c).build(). A null argument clears the field.
     */
    public Builder get_forbid_chat_time(RequestMessage.GetForbidChatTime get_forbid_chat_time) {
      this.get_forbid_chat_time = get_forbid_chat_time;
      return this;
    }

    public Builder mcm_join_agora_fail_req(McmJoinAgoraFailReq mcm_join_agora_fail_req) {
      this.mcm_join_agora_fail_req = mcm_join_agora_fail_req;
      return this;
    }

    public Builder mcm_student_report_network_req(McmStudentReportNetworkReq mcm_student_report_network_req) {
      this.mcm_student_report_network_req = mcm_student_report_network_req;
      return this;
    }

    public Builder sign_up_report_req(SignUpReportReq sign_up_report_req) {
      this.sign_up_report_req = sign_up_report_req;
      return this;
    }

    public Builder courseware_question_report_req(RequestMessage.CoursewareQuestionReportReq courseware_question_report_req) {
      this.courseware_question_report_req = courseware_question_report_req;
      return this;
    }

    public Builder report_examination_result_req(RequestMessage.ReportExaminationResultReq report_examination_result_req) {
      this.report_examination_result_req = report_examination_result_req;
      return this;
    }

    public Builder student_complete_examination_req(RequestMessage.StudentCompleteExaminationReq student_complete_examination_req) {
      this.student_complete_examination_req = student_complete_examination_req;
      return this;
    }

    public Builder lucky_bag_partake_number_req(LuckyBagPartakeNumberReq lucky_bag_partake_number_req) {
      this.lucky_bag_partake_number_req = lucky_bag_partake_number_req;
      return this;
    }

    public Builder lucky_bag_reward_req(LuckyBagRewardReq lucky_bag_reward_req) {
      this.lucky_bag_reward_req = lucky_bag_reward_req;
      return this;
    }

    public Builder lucky_bag_reward_users_list_req(LuckyBagRewardUsersListReq lucky_bag_reward_users_list_req) {
      this.lucky_bag_reward_users_list_req = lucky_bag_reward_users_list_req;
      return this;
    }

    public Builder commit_live_nobook_experimentation_req(RequestMessage.CommitLiveNobookExperimentationReq commit_live_nobook_experimentation_req) {
      this.commit_live_nobook_experimentation_req = commit_live_nobook_experimentation_req;
      return this;
    }

    public Builder get_pk_reward_req(GetPkRewardReq get_pk_reward_req) {
      this.get_pk_reward_req = get_pk_reward_req;
      return this;
    }

    public Builder read_sentence_submit(RequestMessage.ReadSentenceSubmit read_sentence_submit) {
      this.read_sentence_submit = read_sentence_submit;
      return this;
    }

    public Builder submit_red_packet_req(SubmitRedPacketReq submit_red_packet_req) {
      this.submit_red_packet_req = submit_red_packet_req;
      return this;
    }

    public Builder small_class_red_rain_submit_result_req(SmallClassRedRainSubmitResultReq small_class_red_rain_submit_result_req) {
      this.small_class_red_rain_submit_result_req = small_class_red_rain_submit_result_req;
      return this;
    }

    public Builder reward_query(RequestMessage.RewardQuery reward_query) {
      this.reward_query = reward_query;
      return this;
    }

    public Builder reward_report(RequestMessage.RewardReport reward_report) {
      this.reward_report = reward_report;
      return this;
    }

    public Builder get_small_class_pk_reward_req(GetSmallClassPKRewardReq get_small_class_pk_reward_req) {
      this.get_small_class_pk_reward_req = get_small_class_pk_reward_req;
      return this;
    }

    public Builder small_class_spoke_together_student_reward_req(SmallClassSpokeTogetherStudentRewardReq small_class_spoke_together_student_reward_req) {
      this.small_class_spoke_together_student_reward_req = small_class_spoke_together_student_reward_req;
      return this;
    }

    public Builder voice_read_report(VoiceReadReport voice_read_report) {
      this.voice_read_report = voice_read_report;
      return this;
    }

    public Builder submit_vote(RequestMessage.VoteSubmit submit_vote) {
      this.submit_vote = submit_vote;
      return this;
    }

    public Builder chat(Chat chat) {
      this.chat = chat;
      return this;
    }

    public Builder private_msg_req(RequestMessage.PrivateMsgReq private_msg_req) {
      this.private_msg_req = private_msg_req;
      return this;
    }

    /**
     * join_room and re_join (next setter) take the same User type. Choosing the setter chooses the
     * tag.
     */
    public Builder join_room(User join_room) {
      this.join_room = join_room;
      return this;
    }

    public Builder re_join(User re_join) {
      this.re_join = re_join;
      return this;
    }

    public Builder check_voice_game_req(CheckVoiceGameReq check_voice_game_req) {
      this.check_voice_game_req = check_voice_game_req;
      return this;
    }

    public Builder get_answer_data_req(GetAnswerDataReq get_answer_data_req) {
      this.get_answer_data_req = get_answer_data_req;
      return this;
    }

    public Builder get_chat_record(RequestMessage.GetChatRecord get_chat_record) {
      this.get_chat_record = get_chat_record;
      return this;
    }

    public Builder get_examination_by_id(RequestMessage.GetExaminationById get_examination_by_id) {
      this.get_examination_by_id = get_examination_by_id;
      return this;
    }

    public Builder small_class_photo_wall_group_image_list_req(SmallClassPhotoWallGroupImageListReq small_class_photo_wall_group_image_list_req) {
      this.small_class_photo_wall_group_image_list_req = small_class_photo_wall_group_image_list_req;
      return this;
    }

    public Builder small_class_get_photo_wall_reward_req(SmallClassGetPhotoWallRewardReq small_class_get_photo_wall_reward_req) {
      this.small_class_get_photo_wall_reward_req = small_class_get_photo_wall_reward_req;
      return this;
    }

    public Builder get_private_msg_by_uid(RequestMessage.GetPrivateMsgByUid get_private_msg_by_uid) {
      this.get_private_msg_by_uid = get_private_msg_by_uid;
      return this;
    }

    public Builder public_class_hands_up(RequestMessage.PublicClassHandsUp public_class_hands_up) {
      this.public_class_hands_up = public_class_hands_up;
      return this;
    }

    public Builder public_class_user_stage_up(RequestMessage.PublicClassUserStageUp public_class_user_stage_up) {
      this.public_class_user_stage_up = public_class_user_stage_up;
      return this;
    }

    public Builder energy_list_req(EnergyListReq energy_list_req) {
      this.energy_list_req = energy_list_req;
      return this;
    }

    /**
     * Takes the same RewardQuery type as reward_query. Use this setter for tag 36.
     */
    public Builder vote_rank_query(RequestMessage.RewardQuery vote_rank_query) {
      this.vote_rank_query = vote_rank_query;
      return this;
    }

    public Builder questionnaire_answer_req(RequestMessage.QuestionnaireAnswerReq questionnaire_answer_req) {
      this.questionnaire_answer_req = questionnaire_answer_req;
      return this;
    }

    public Builder report_last_read_chat_id(RequestMessage.ReportLastReadChatId report_last_read_chat_id) {
      this.report_last_read_chat_id = report_last_read_chat_id;
      return this;
    }

    public Builder subjective_phonetic_submit(RequestMessage.SubjectivePhoneticSubmit subjective_phonetic_submit) {
      this.subjective_phonetic_submit = subjective_phonetic_submit;
      return this;
    }

    public Builder set_camera_status(RequestMessage.SetCameraStatus set_camera_status) {
      this.set_camera_status = set_camera_status;
      return this;
    }

    public Builder small_stove_agree_connect_req(SmallStoveAgreeConnectReq small_stove_agree_connect_req) {
      this.small_stove_agree_connect_req = small_stove_agree_connect_req;
      return this;
    }

    public Builder small_stove_give_authority_req(SmallStoveGiveAuthorityReq small_stove_give_authority_req) {
      this.small_stove_give_authority_req = small_stove_give_authority_req;
      return this;
    }

    public Builder special_award_report(RequestMessage.SpecialAwardReport special_award_report) {
      this.special_award_report = special_award_report;
      return this;
    }

    public Builder submit_contest(RequestMessage.SubmitContest submit_contest) {
      this.submit_contest = submit_contest;
      return this;
    }

    public Builder voice_game_answer_req(VoiceGameAnswerReq voice_game_answer_req) {
      this.voice_game_answer_req = voice_game_answer_req;
      return this;
    }

    public Builder lucky_bag_partake_req(LuckyBagPartakeReq lucky_bag_partake_req) {
      this.lucky_bag_partake_req = lucky_bag_partake_req;
      return this;
    }

    public Builder get_deep_participate_reward_req(GetDeepParticipateRewardReq get_deep_participate_reward_req) {
      this.get_deep_participate_reward_req = get_deep_participate_reward_req;
      return this;
    }

    public Builder homework_photo_wall_get_star_req(HomeworkPhotoWallGetStarReq homework_photo_wall_get_star_req) {
      this.homework_photo_wall_get_star_req = homework_photo_wall_get_star_req;
      return this;
    }

    /**
     * mcm_hands_up and mcm_hands_down take the same McmHands type, so the setter decides between
     * tags 49 and 50.
     */
    public Builder mcm_hands_up(RequestMessage.McmHands mcm_hands_up) {
      this.mcm_hands_up = mcm_hands_up;
      return this;
    }

    public Builder mcm_hands_down(RequestMessage.McmHands mcm_hands_down) {
      this.mcm_hands_down = mcm_hands_down;
      return this;
    }

    public Builder pk_energy_panel_req(PkEnergyPanelReq pk_energy_panel_req) {
      this.pk_energy_panel_req = pk_energy_panel_req;
      return this;
    }

    public Builder query_small_class_team_info_req(QuerySmallClassTeamInfoReq query_small_class_team_info_req) {
      this.query_small_class_team_info_req = query_small_class_team_info_req;
      return this;
    }

    public Builder student_vote_atmosphere_info_req(StudentVoteAtmosphereInfoReq student_vote_atmosphere_info_req) {
      this.student_vote_atmosphere_info_req = student_vote_atmosphere_info_req;
      return this;
    }

    public Builder lucky_bag_reward_report_req(LuckyBagRewardReportReq lucky_bag_reward_report_req) {
      this.lucky_bag_reward_report_req = lucky_bag_reward_report_req;
      return this;
    }

    /**
     * mcm_report_equipment_permissions and mcm_not_hands_up_permissions share a type, and the
     * setter picks tag 55 or 56.
     */
    public Builder mcm_report_equipment_permissions(RequestMessage.McmEquipmentPermissions mcm_report_equipment_permissions) {
      this.mcm_report_equipment_permissions = mcm_report_equipment_permissions;
      return this;
    }

    public Builder mcm_not_hands_up_permissions(RequestMessage.McmEquipmentPermissions mcm_not_hands_up_permissions) {
      this.mcm_not_hands_up_permissions = mcm_not_hands_up_permissions;
      return this;
    }

    public Builder student_use_card_req(StudentUseCardReq student_use_card_req) {
      this.student_use_card_req = student_use_card_req;
      return this;
    }

    public Builder rtc_channel_event_report_req(RTCChannelEventReportReq rtc_channel_event_report_req) {
      this.rtc_channel_event_report_req = rtc_channel_event_report_req;
      return this;
    }

    public Builder rtc_channel_in_and_out_judgment_req(RTCChannelInAndOutJudgmentReq rtc_channel_in_and_out_judgment_req) {
      this.rtc_channel_in_and_out_judgment_req = rtc_channel_in_and_out_judgment_req;
      return this;
    }

    public Builder send_gifts_req(SendGiftsReq send_gifts_req) {
      this.send_gifts_req = send_gifts_req;
      return this;
    }

    public Builder send_photo_to_assistant_req(SendPhotoToAssistantReq send_photo_to_assistant_req) {
      this.send_photo_to_assistant_req = send_photo_to_assistant_req;
      return this;
    }

    public Builder set_rtc_channel_status(RequestMessage.SetRtcChannelStatus set_rtc_channel_status) {
      this.set_rtc_channel_status = set_rtc_channel_status;
      return this;
    }

    public Builder sign_up_sign_req(SignUpSignReq sign_up_sign_req) {
      this.sign_up_sign_req = sign_up_sign_req;
      return this;
    }

    public Builder sign_up_stake_reward_req(SignUpStakeRewardReq sign_up_stake_reward_req) {
      this.sign_up_stake_reward_req = sign_up_stake_reward_req;
      return this;
    }

    public Builder lottery_activity_submit_req(LotteryActivitySubmitReq lottery_activity_submit_req) {
      this.lottery_activity_submit_req = lottery_activity_submit_req;
      return this;
    }

    /**
     * Makes an instance from the current bodies plus the unknown bytes collected by
     * addUnknownField during decode.
     */
    @Override
    public RequestMessage build() {
      return new RequestMessage(this, buildUnknownFields());
    }
  }

  /**
   * Adapter for the envelope. Its four methods must list the same sixty-five fields, with the same
   * tags and the same null tests.
   */
  private static final class ProtoAdapter_RequestMessage extends ProtoAdapter<RequestMessage> {
    /**
     * LENGTH_DELIMITED states how this message is written when it is nested inside another field.
     */
    ProtoAdapter_RequestMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestMessage.class);
    }

    /**
     * Sums each non-null body's tagged size plus the unknown bytes. With only chat set and a
     * 10-byte Chat body, the result is 2 key bytes (tag 22) + 1 length byte + 10 = 13 bytes. Any
     * body sent in the same envelope is added on top.
     */
    @Override
    public int encodedSize(RequestMessage value) {
      return (value.get_forbid_chat_time != null ? RequestMessage.GetForbidChatTime.ADAPTER.encodedSizeWithTag(1, value.get_forbid_chat_time) : 0)
          + (value.mcm_join_agora_fail_req != null ? McmJoinAgoraFailReq.ADAPTER.encodedSizeWithTag(2, value.mcm_join_agora_fail_req) : 0)
          + (value.mcm_student_report_network_req != null ? McmStudentReportNetworkReq.ADAPTER.encodedSizeWithTag(3, value.mcm_student_report_network_req) : 0)
          + (value.sign_up_report_req != null ? SignUpReportReq.ADAPTER.encodedSizeWithTag(4, value.sign_up_report_req) : 0)
          + (value.courseware_question_report_req != null ? RequestMessage.CoursewareQuestionReportReq.ADAPTER.encodedSizeWithTag(5, value.courseware_question_report_req) : 0)
          + (value.report_examination_result_req != null ? RequestMessage.ReportExaminationResultReq.ADAPTER.encodedSizeWithTag(6, value.report_examination_result_req) : 0)
          + (value.student_complete_examination_req != null ? RequestMessage.StudentCompleteExaminationReq.ADAPTER.encodedSizeWithTag(7, value.student_complete_examination_req) : 0)
          + (value.lucky_bag_partake_number_req != null ? LuckyBagPartakeNumberReq.ADAPTER.encodedSizeWithTag(8, value.lucky_bag_partake_number_req) : 0)
          + (value.lucky_bag_reward_req != null ? LuckyBagRewardReq.ADAPTER.encodedSizeWithTag(9, value.lucky_bag_reward_req) : 0)
          + (value.lucky_bag_reward_users_list_req != null ? LuckyBagRewardUsersListReq.ADAPTER.encodedSizeWithTag(10, value.lucky_bag_reward_users_list_req) : 0)
          + (value.commit_live_nobook_experimentation_req != null ? RequestMessage.CommitLiveNobookExperimentationReq.ADAPTER.encodedSizeWithTag(11, value.commit_live_nobook_experimentation_req) : 0)
          + (value.get_pk_reward_req != null ? GetPkRewardReq.ADAPTER.encodedSizeWithTag(12, value.get_pk_reward_req) : 0)
          + (value.read_sentence_submit != null ? RequestMessage.ReadSentenceSubmit.ADAPTER.encodedSizeWithTag(13, value.read_sentence_submit) : 0)
          + (value.submit_red_packet_req != null ? SubmitRedPacketReq.ADAPTER.encodedSizeWithTag(14, value.submit_red_packet_req) : 0)
          + (value.small_class_red_rain_submit_result_req != null ? SmallClassRedRainSubmitResultReq.ADAPTER.encodedSizeWithTag(15, value.small_class_red_rain_submit_result_req) : 0)
          + (value.reward_query != null ? RequestMessage.RewardQuery.ADAPTER.encodedSizeWithTag(16, value.reward_query) : 0)
          + (value.reward_report != null ? RequestMessage.RewardReport.ADAPTER.encodedSizeWithTag(17, value.reward_report) : 0)
          + (value.get_small_class_pk_reward_req != null ? GetSmallClassPKRewardReq.ADAPTER.encodedSizeWithTag(18, value.get_small_class_pk_reward_req) : 0)
          + (value.small_class_spoke_together_student_reward_req != null ? SmallClassSpokeTogetherStudentRewardReq.ADAPTER.encodedSizeWithTag(19, value.small_class_spoke_together_student_reward_req) : 0)
          + (value.voice_read_report != null ? VoiceReadReport.ADAPTER.encodedSizeWithTag(20, value.voice_read_report) : 0)
          + (value.submit_vote != null ? RequestMessage.VoteSubmit.ADAPTER.encodedSizeWithTag(21, value.submit_vote) : 0)
          + (value.chat != null ? Chat.ADAPTER.encodedSizeWithTag(22, value.chat) : 0)
          + (value.private_msg_req != null ? RequestMessage.PrivateMsgReq.ADAPTER.encodedSizeWithTag(23, value.private_msg_req) : 0)
          + (value.join_room != null ? User.ADAPTER.encodedSizeWithTag(24, value.join_room) : 0)
          + (value.re_join != null ? User.ADAPTER.encodedSizeWithTag(25, value.re_join) : 0)
          + (value.check_voice_game_req != null ? CheckVoiceGameReq.ADAPTER.encodedSizeWithTag(26, value.check_voice_game_req) : 0)
          + (value.get_answer_data_req != null ? GetAnswerDataReq.ADAPTER.encodedSizeWithTag(27, value.get_answer_data_req) : 0)
          + (value.get_chat_record != null ? RequestMessage.GetChatRecord.ADAPTER.encodedSizeWithTag(28, value.get_chat_record) : 0)
          + (value.get_examination_by_id != null ? RequestMessage.GetExaminationById.ADAPTER.encodedSizeWithTag(29, value.get_examination_by_id) : 0)
          + (value.small_class_photo_wall_group_image_list_req != null ? SmallClassPhotoWallGroupImageListReq.ADAPTER.encodedSizeWithTag(30, value.small_class_photo_wall_group_image_list_req) : 0)
          + (value.small_class_get_photo_wall_reward_req != null ? SmallClassGetPhotoWallRewardReq.ADAPTER.encodedSizeWithTag(31, value.small_class_get_photo_wall_reward_req) : 0)
          + (value.get_private_msg_by_uid != null ? RequestMessage.GetPrivateMsgByUid.ADAPTER.encodedSizeWithTag(32, value.get_private_msg_by_uid) : 0)
          + (value.public_class_hands_up != null ? RequestMessage.PublicClassHandsUp.ADAPTER.encodedSizeWithTag(33, value.public_class_hands_up) : 0)
          + (value.public_class_user_stage_up != null ? RequestMessage.PublicClassUserStageUp.ADAPTER.encodedSizeWithTag(34, value.public_class_user_stage_up) : 0)
          + (value.energy_list_req != null ? EnergyListReq.ADAPTER.encodedSizeWithTag(35, value.energy_list_req) : 0)
          + (value.vote_rank_query != null ? RequestMessage.RewardQuery.ADAPTER.encodedSizeWithTag(36, value.vote_rank_query) : 0)
          + (value.questionnaire_answer_req != null ? RequestMessage.QuestionnaireAnswerReq.ADAPTER.encodedSizeWithTag(37, value.questionnaire_answer_req) : 0)
          + (value.report_last_read_chat_id != null ? RequestMessage.ReportLastReadChatId.ADAPTER.encodedSizeWithTag(38, value.report_last_read_chat_id) : 0)
          + (value.subjective_phonetic_submit != null ? RequestMessage.SubjectivePhoneticSubmit.ADAPTER.encodedSizeWithTag(39, value.subjective_phonetic_submit) : 0)
          + (value.set_camera_status != null ? RequestMessage.SetCameraStatus.ADAPTER.encodedSizeWithTag(40, value.set_camera_status) : 0)
          + (value.small_stove_agree_connect_req != null ? SmallStoveAgreeConnectReq.ADAPTER.encodedSizeWithTag(41, value.small_stove_agree_connect_req) : 0)
          + (value.small_stove_give_authority_req != null ? SmallStoveGiveAuthorityReq.ADAPTER.encodedSizeWithTag(42, value.small_stove_give_authority_req) : 0)
          + (value.special_award_report != null ? RequestMessage.SpecialAwardReport.ADAPTER.encodedSizeWithTag(43, value.special_award_report) : 0)
          + (value.submit_contest != null ? RequestMessage.SubmitContest.ADAPTER.encodedSizeWithTag(44, value.submit_contest) : 0)
          + (value.voice_game_answer_req != null ? VoiceGameAnswerReq.ADAPTER.encodedSizeWithTag(45, value.voice_game_answer_req) : 0)
          + (value.lucky_bag_partake_req != null ? LuckyBagPartakeReq.ADAPTER.encodedSizeWithTag(46, value.lucky_bag_partake_req) : 0)
          + (value.get_deep_participate_reward_req != null ? GetDeepParticipateRewardReq.ADAPTER.encodedSizeWithTag(47, value.get_deep_participate_reward_req) : 0)
          + (value.homework_photo_wall_get_star_req != null ? HomeworkPhotoWallGetStarReq.ADAPTER.encodedSizeWithTag(48, value.homework_photo_wall_get_star_req) : 0)
          + (value.mcm_hands_up != null ? RequestMessage.McmHands.ADAPTER.encodedSizeWithTag(49, value.mcm_hands_up) : 0)
          + (value.mcm_hands_down != null ? RequestMessage.McmHands.ADAPTER.encodedSizeWithTag(50, value.mcm_hands_down) : 0)
          + (value.pk_energy_panel_req != null ? PkEnergyPanelReq.ADAPTER.encodedSizeWithTag(51, value.pk_energy_panel_req) : 0)
          + (value.query_small_class_team_info_req != null ? QuerySmallClassTeamInfoReq.ADAPTER.encodedSizeWithTag(52, value.query_small_class_team_info_req) : 0)
          + (value.student_vote_atmosphere_info_req != null ? StudentVoteAtmosphereInfoReq.ADAPTER.encodedSizeWithTag(53, value.student_vote_atmosphere_info_req) : 0)
          + (value.lucky_bag_reward_report_req != null ? LuckyBagRewardReportReq.ADAPTER.encodedSizeWithTag(54, value.lucky_bag_reward_report_req) : 0)
          + (value.mcm_report_equipment_permissions != null ? RequestMessage.McmEquipmentPermissions.ADAPTER.encodedSizeWithTag(55, value.mcm_report_equipment_permissions) : 0)
          + (value.mcm_not_hands_up_permissions != null ? RequestMessage.McmEquipmentPermissions.ADAPTER.encodedSizeWithTag(56, value.mcm_not_hands_up_permissions) : 0)
          + (value.student_use_card_req != null ? StudentUseCardReq.ADAPTER.encodedSizeWithTag(57, value.student_use_card_req) : 0)
          + (value.rtc_channel_event_report_req != null ? RTCChannelEventReportReq.ADAPTER.encodedSizeWithTag(58, value.rtc_channel_event_report_req) : 0)
          + (value.rtc_channel_in_and_out_judgment_req != null ? RTCChannelInAndOutJudgmentReq.ADAPTER.encodedSizeWithTag(59, value.rtc_channel_in_and_out_judgment_req) : 0)
          + (value.send_gifts_req != null ? SendGiftsReq.ADAPTER.encodedSizeWithTag(60, value.send_gifts_req) : 0)
          + (value.send_photo_to_assistant_req != null ? SendPhotoToAssistantReq.ADAPTER.encodedSizeWithTag(61, value.send_photo_to_assistant_req) : 0)
          + (value.set_rtc_channel_status != null ? RequestMessage.SetRtcChannelStatus.ADAPTER.encodedSizeWithTag(62, value.set_rtc_channel_status) : 0)
          + (value.sign_up_sign_req != null ? SignUpSignReq.ADAPTER.encodedSizeWithTag(63, value.sign_up_sign_req) : 0)
          + (value.sign_up_stake_reward_req != null ? SignUpStakeRewardReq.ADAPTER.encodedSizeWithTag(64, value.sign_up_stake_reward_req) : 0)
          + (value.lottery_activity_submit_req != null ? LotteryActivitySubmitReq.ADAPTER.encodedSizeWithTag(65, value.lottery_activity_submit_req) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the bodies in ascending tag order, then the unknown bytes, so unknown fields always
     * come after the known ones whatever their original position. Each null test must match the
     * one in encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, RequestMessage value) throws IOException {
      if (value.get_forbid_chat_time != null) RequestMessage.GetForbidChatTime.ADAPTER.encodeWithTag(writer, 1, value.get_forbid_chat_time);
      if (value.mcm_join_agora_fail_req != null) McmJoinAgoraFailReq.ADAPTER.encodeWithTag(writer, 2, value.mcm_join_agora_fail_req);
      if (value.mcm_student_report_network_req != null) McmStudentReportNetworkReq.ADAPTER.encodeWithTag(writer, 3, value.mcm_student_report_network_req);
      if (value.sign_up_report_req != null) SignUpReportReq.ADAPTER.encodeWithTag(writer, 4, value.sign_up_report_req);
      if (value.courseware_question_report_req != null) RequestMessage.CoursewareQuestionReportReq.ADAPTER.encodeWithTag(writer, 5, value.courseware_question_report_req);
      if (value.report_examination_result_req != null) RequestMessage.ReportExaminationResultReq.ADAPTER.encodeWithTag(writer, 6, value.report_examination_result_req);
      if (value.student_complete_examination_req != null) RequestMessage.StudentCompleteExaminationReq.ADAPTER.encodeWithTag(writer, 7, value.student_complete_examination_req);
      if (value.lucky_bag_partake_number_req != null) LuckyBagPartakeNumberReq.ADAPTER.encodeWithTag(writer, 8, value.lucky_bag_partake_number_req);
      if (value.lucky_bag_reward_req != null) LuckyBagRewardReq.ADAPTER.encodeWithTag(writer, 9, value.lucky_bag_reward_req);
      if (value.lucky_bag_reward_users_list_req != null) LuckyBagRewardUsersListReq.ADAPTER.encodeWithTag(writer, 10, value.lucky_bag_reward_users_list_req);
      if (value.commit_live_nobook_experimentation_req != null) RequestMessage.CommitLiveNobookExperimentationReq.ADAPTER.encodeWithTag(writer, 11, value.commit_live_nobook_experimentation_req);
      if (value.get_pk_reward_req != null) GetPkRewardReq.ADAPTER.encodeWithTag(writer, 12, value.get_pk_reward_req);
      if (value.read_sentence_submit != null) RequestMessage.ReadSentenceSubmit.ADAPTER.encodeWithTag(writer, 13, value.read_sentence_submit);
      if (value.submit_red_packet_req != null) SubmitRedPacketReq.ADAPTER.encodeWithTag(writer, 14, value.submit_red_packet_req);
      if (value.small_class_red_rain_submit_result_req != null) SmallClassRedRainSubmitResultReq.ADAPTER.encodeWithTag(writer, 15, value.small_class_red_rain_submit_result_req);
      if (value.reward_query != null) RequestMessage.RewardQuery.ADAPTER.encodeWithTag(writer, 16, value.reward_query);
      if (value.reward_report != null) RequestMessage.RewardReport.ADAPTER.encodeWithTag(writer, 17, value.reward_report);
      if (value.get_small_class_pk_reward_req != null) GetSmallClassPKRewardReq.ADAPTER.encodeWithTag(writer, 18, value.get_small_class_pk_reward_req);
      if (value.small_class_spoke_together_student_reward_req != null) SmallClassSpokeTogetherStudentRewardReq.ADAPTER.encodeWithTag(writer, 19, value.small_class_spoke_together_student_reward_req);
      if (value.voice_read_report != null) VoiceReadReport.ADAPTER.encodeWithTag(writer, 20, value.voice_read_report);
      if (value.submit_vote != null) RequestMessage.VoteSubmit.ADAPTER.encodeWithTag(writer, 21, value.submit_vote);
      if (value.chat != null) Chat.ADAPTER.encodeWithTag(writer, 22, value.chat);
      if (value.private_msg_req != null) RequestMessage.PrivateMsgReq.ADAPTER.encodeWithTag(writer, 23, value.private_msg_req);
      if (value.join_room != null) User.ADAPTER.encodeWithTag(writer, 24, value.join_room);
      if (value.re_join != null) User.ADAPTER.encodeWithTag(writer, 25, value.re_join);
      if (value.check_voice_game_req != null) CheckVoiceGameReq.ADAPTER.encodeWithTag(writer, 26, value.check_voice_game_req);
      if (value.get_answer_data_req != null) GetAnswerDataReq.ADAPTER.encodeWithTag(writer, 27, value.get_answer_data_req);
      if (value.get_chat_record != null) RequestMessage.GetChatRecord.ADAPTER.encodeWithTag(writer, 28, value.get_chat_record);
      if (value.get_examination_by_id != null) RequestMessage.GetExaminationById.ADAPTER.encodeWithTag(writer, 29, value.get_examination_by_id);
      if (value.small_class_photo_wall_group_image_list_req != null) SmallClassPhotoWallGroupImageListReq.ADAPTER.encodeWithTag(writer, 30, value.small_class_photo_wall_group_image_list_req);
      if (value.small_class_get_photo_wall_reward_req != null) SmallClassGetPhotoWallRewardReq.ADAPTER.encodeWithTag(writer, 31, value.small_class_get_photo_wall_reward_req);
      if (value.get_private_msg_by_uid != null) RequestMessage.GetPrivateMsgByUid.ADAPTER.encodeWithTag(writer, 32, value.get_private_msg_by_uid);
      if (value.public_class_hands_up != null) RequestMessage.PublicClassHandsUp.ADAPTER.encodeWithTag(writer, 33, value.public_class_hands_up);
      if (value.public_class_user_stage_up != null) RequestMessage.PublicClassUserStageUp.ADAPTER.encodeWithTag(writer, 34, value.public_class_user_stage_up);
      if (value.energy_list_req != null) EnergyListReq.ADAPTER.encodeWithTag(writer, 35, value.energy_list_req);
      // vote_rank_query is written with the same RewardQuery adapter as reward_query above; only
      // the tag number (36 versus 16) differs.
      if (value.vote_rank_query != null) RequestMessage.RewardQuery.ADAPTER.encodeWithTag(writer, 36, value.vote_rank_query);
      if (value.questionnaire_answer_req != null) RequestMessage.QuestionnaireAnswerReq.ADAPTER.encodeWithTag(writer, 37, value.questionnaire_answer_req);
      if (value.report_last_read_chat_id != null) RequestMessage.ReportLastReadChatId.ADAPTER.encodeWithTag(writer, 38, value.report_last_read_chat_id);
      if (value.subjective_phonetic_submit != null) RequestMessage.SubjectivePhoneticSubmit.ADAPTER.encodeWithTag(writer, 39, value.subjective_phonetic_submit);
      if (value.set_camera_status != null) RequestMessage.SetCameraStatus.ADAPTER.encodeWithTag(writer, 40, value.set_camera_status);
      if (value.small_stove_agree_connect_req != null) SmallStoveAgreeConnectReq.ADAPTER.encodeWithTag(writer, 41, value.small_stove_agree_connect_req);
      if (value.small_stove_give_authority_req != null) SmallStoveGiveAuthorityReq.ADAPTER.encodeWithTag(writer, 42, value.small_stove_give_authority_req);
      if (value.special_award_report != null) RequestMessage.SpecialAwardReport.ADAPTER.encodeWithTag(writer, 43, value.special_award_report);
      if (value.submit_contest != null) RequestMessage.SubmitContest.ADAPTER.encodeWithTag(writer, 44, value.submit_contest);
      if (value.voice_game_answer_req != null) VoiceGameAnswerReq.ADAPTER.encodeWithTag(writer, 45, value.voice_game_answer_req);
      if (value.lucky_bag_partake_req != null) LuckyBagPartakeReq.ADAPTER.encodeWithTag(writer, 46, value.lucky_bag_partake_req);
      if (value.get_deep_participate_reward_req != null) GetDeepParticipateRewardReq.ADAPTER.encodeWithTag(writer, 47, value.get_deep_participate_reward_req);
      if (value.homework_photo_wall_get_star_req != null) HomeworkPhotoWallGetStarReq.ADAPTER.encodeWithTag(writer, 48, value.homework_photo_wall_get_star_req);
      if (value.mcm_hands_up != null) RequestMessage.McmHands.ADAPTER.encodeWithTag(writer, 49, value.mcm_hands_up);
      if (value.mcm_hands_down != null) RequestMessage.McmHands.ADAPTER.encodeWithTag(writer, 50, value.mcm_hands_down);
      if (value.pk_energy_panel_req != null) PkEnergyPanelReq.ADAPTER.encodeWithTag(writer, 51, value.pk_energy_panel_req);
      if (value.query_small_class_team_info_req != null) QuerySmallClassTeamInfoReq.ADAPTER.encodeWithTag(writer, 52, value.query_small_class_team_info_req);
      if (value.student_vote_atmosphere_info_req != null) StudentVoteAtmosphereInfoReq.ADAPTER.encodeWithTag(writer, 53, value.student_vote_atmosphere_info_req);
      if (value.lucky_bag_reward_report_req != null) LuckyBagRewardReportReq.ADAPTER.encodeWithTag(writer, 54, value.lucky_bag_reward_report_req);
      if (value.mcm_report_equipment_permissions != null) RequestMessage.McmEquipmentPermissions.ADAPTER.encodeWithTag(writer, 55, value.mcm_report_equipment_permissions);
      if (value.mcm_not_hands_up_permissions != null) RequestMessage.McmEquipmentPermissions.ADAPTER.encodeWithTag(writer, 56, value.mcm_not_hands_up_permissions);
      if (value.student_use_card_req != null) StudentUseCardReq.ADAPTER.encodeWithTag(writer, 57, value.student_use_card_req);
      if (value.rtc_channel_event_report_req != null) RTCChannelEventReportReq.ADAPTER.encodeWithTag(writer, 58, value.rtc_channel_event_report_req);
      if (value.rtc_channel_in_and_out_judgment_req != null) RTCChannelInAndOutJudgmentReq.ADAPTER.encodeWithTag(writer, 59, value.rtc_channel_in_and_out_judgment_req);
      if (value.send_gifts_req != null) SendGiftsReq.ADAPTER.encodeWithTag(writer, 60, value.send_gifts_req);
      if (value.send_photo_to_assistant_req != null) SendPhotoToAssistantReq.ADAPTER.encodeWithTag(writer, 61, value.send_photo_to_assistant_req);
      if (value.set_rtc_channel_status != null) RequestMessage.SetRtcChannelStatus.ADAPTER.encodeWithTag(writer, 62, value.set_rtc_channel_status);
      if (value.sign_up_sign_req != null) SignUpSignReq.ADAPTER.encodeWithTag(writer, 63, value.sign_up_sign_req);
      if (value.sign_up_stake_reward_req != null) SignUpStakeRewardReq.ADAPTER.encodeWithTag(writer, 64, value.sign_up_stake_reward_req);
      if (value.lottery_activity_submit_req != null) LotteryActivitySubmitReq.ADAPTER.encodeWithTag(writer, 65, value.lottery_activity_submit_req);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 and routes each known tag to its setter, which decodes
     * the nested body with that body type's adapter. A tag that appears twice replaces the earlier
     * body; the bodies are not merged.
     */
    @Override
    public RequestMessage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.get_forbid_chat_time(RequestMessage.GetForbidChatTime.ADAPTER.decode(reader)); break;
          case 2: builder.mcm_join_agora_fail_req(McmJoinAgoraFailReq.ADAPTER.decode(reader)); break;
          case 3: builder.mcm_student_report_network_req(McmStudentReportNetworkReq.ADAPTER.decode(reader)); break;
          case 4: builder.sign_up_report_req(SignUpReportReq.ADAPTER.decode(reader)); break;
          case 5: builder.courseware_question_report_req(RequestMessage.CoursewareQuestionReportReq.ADAPTER.decode(reader)); break;
          case 6: builder.report_examination_result_req(RequestMessage.ReportExaminationResultReq.ADAPTER.decode(reader)); break;
          case 7: builder.student_complete_examination_req(RequestMessage.StudentCompleteExaminationReq.ADAPTER.decode(reader)); break;
          case 8: builder.lucky_bag_partake_number_req(LuckyBagPartakeNumberReq.ADAPTER.decode(reader)); break;
          case 9: builder.lucky_bag_reward_req(LuckyBagRewardReq.ADAPTER.decode(reader)); break;
          case 10: builder.lucky_bag_reward_users_list_req(LuckyBagRewardUsersListReq.ADAPTER.decode(reader)); break;
          case 11: builder.commit_live_nobook_experimentation_req(RequestMessage.CommitLiveNobookExperimentationReq.ADAPTER.decode(reader)); break;
          case 12: builder.get_pk_reward_req(GetPkRewardReq.ADAPTER.decode(reader)); break;
          case 13: builder.read_sentence_submit(RequestMessage.ReadSentenceSubmit.ADAPTER.decode(reader)); break;
          case 14: builder.submit_red_packet_req(SubmitRedPacketReq.ADAPTER.decode(reader)); break;
          case 15: builder.small_class_red_rain_submit_result_req(SmallClassRedRainSubmitResultReq.ADAPTER.decode(reader)); break;
          case 16: builder.reward_query(RequestMessage.RewardQuery.ADAPTER.decode(reader)); break;
          case 17: builder.reward_report(RequestMessage.RewardReport.ADAPTER.decode(reader)); break;
          case 18: builder.get_small_class_pk_reward_req(GetSmallClassPKRewardReq.ADAPTER.decode(reader)); break;
          case 19: builder.small_class_spoke_together_student_reward_req(SmallClassSpokeTogetherStudentRewardReq.ADAPTER.decode(reader)); break;
          case 20: builder.voice_read_report(VoiceReadReport.ADAPTER.decode(reader)); break;
          case 21: builder.submit_vote(RequestMessage.VoteSubmit.ADAPTER.decode(reader)); break;
          case 22: builder.chat(Chat.ADAPTER.decode(reader)); break;
          case 23: builder.private_msg_req(RequestMessage.PrivateMsgReq.ADAPTER.decode(reader)); break;
          // Tags 24 and 25 both decode a User. The tag alone decides whether join_room or re_join
          // is filled.
          case 24: builder.join_room(User.ADAPTER.decode(reader)); break;
          case 25: builder.re_join(User.ADAPTER.decode(reader)); break;
          case 26: builder.check_voice_game_req(CheckVoiceGameReq.ADAPTER.decode(reader)); break;
          case 27: builder.get_answer_data_req(GetAnswerDataReq.ADAPTER.decode(reader)); break;
          case 28: builder.get_chat_record(RequestMessage.GetChatRecord.ADAPTER.decode(reader)); break;
          case 29: builder.get_examination_by_id(RequestMessage.GetExaminationById.ADAPTER.decode(reader)); break;
          case 30: builder.small_class_photo_wall_group_image_list_req(SmallClassPhotoWallGroupImageListReq.ADAPTER.decode(reader)); break;
          case 31: builder.small_class_get_photo_wall_reward_req(SmallClassGetPhotoWallRewardReq.ADAPTER.decode(reader)); break;
          case 32: builder.get_private_msg_by_uid(RequestMessage.GetPrivateMsgByUid.ADAPTER.decode(reader)); break;
          case 33: builder.public_class_hands_up(RequestMessage.PublicClassHandsUp.ADAPTER.decode(reader)); break;
          case 34: builder.public_class_user_stage_up(RequestMessage.PublicClassUserStageUp.ADAPTER.decode(reader)); break;
          case 35: builder.energy_list_req(EnergyListReq.ADAPTER.decode(reader)); break;
          // Tag 36 decodes a RewardQuery into vote_rank_query, while tag 16 decodes the same type
          // into reward_query.
          case 36: builder.vote_rank_query(RequestMessage.RewardQuery.ADAPTER.decode(reader)); break;
          case 37: builder.questionnaire_answer_req(RequestMessage.QuestionnaireAnswerReq.ADAPTER.decode(reader)); break;
          case 38: builder.report_last_read_chat_id(RequestMessage.ReportLastReadChatId.ADAPTER.decode(reader)); break;
          case 39: builder.subjective_phonetic_submit(RequestMessage.SubjectivePhoneticSubmit.ADAPTER.decode(reader)); break;
          case 40: builder.set_camera_status(RequestMessage.SetCameraStatus.ADAPTER.decode(reader)); break;
          case 41: builder.small_stove_agree_connect_req(SmallStoveAgreeConnectReq.ADAPTER.decode(reader)); break;
          case 42: builder.small_stove_give_authority_req(SmallStoveGiveAuthorityReq.ADAPTER.decode(reader)); break;
          case 43: builder.special_award_report(RequestMessage.SpecialAwardReport.ADAPTER.decode(reader)); break;
          case 44: builder.submit_contest(RequestMessage.SubmitContest.ADAPTER.decode(reader)); break;
          case 45: builder.voice_game_answer_req(VoiceGameAnswerReq.ADAPTER.decode(reader)); break;
          case 46: builder.lucky_bag_partake_req(LuckyBagPartakeReq.ADAPTER.decode(reader)); break;
          case 47: builder.get_deep_participate_reward_req(GetDeepParticipateRewardReq.ADAPTER.decode(reader)); break;
          case 48: builder.homework_photo_wall_get_star_req(HomeworkPhotoWallGetStarReq.ADAPTER.decode(reader)); break;
          // Tags 49 and 50 decode McmHands into mcm_hands_up and mcm_hands_down.
          case 49: builder.mcm_hands_up(RequestMessage.McmHands.ADAPTER.decode(reader)); break;
          case 50: builder.mcm_hands_down(RequestMessage.McmHands.ADAPTER.decode(reader)); break;
          case 51: builder.pk_energy_panel_req(PkEnergyPanelReq.ADAPTER.decode(reader)); break;
          case 52: builder.query_small_class_team_info_req(QuerySmallClassTeamInfoReq.ADAPTER.decode(reader)); break;
          case 53: builder.student_vote_atmosphere_info_req(StudentVoteAtmosphereInfoReq.ADAPTER.decode(reader)); break;
          case 54: builder.lucky_bag_reward_report_req(LuckyBagRewardReportReq.ADAPTER.decode(reader)); break;
          // Tags 55 and 56 decode McmEquipmentPermissions into the two permission fields.
          case 55: builder.mcm_report_equipment_permissions(RequestMessage.McmEquipmentPermissions.ADAPTER.decode(reader)); break;
          case 56: builder.mcm_not_hands_up_permissions(RequestMessage.McmEquipmentPermissions.ADAPTER.decode(reader)); break;
          case 57: builder.student_use_card_req(StudentUseCardReq.ADAPTER.decode(reader)); break;
          case 58: builder.rtc_channel_event_report_req(RTCChannelEventReportReq.ADAPTER.decode(reader)); break;
          case 59: builder.rtc_channel_in_and_out_judgment_req(RTCChannelInAndOutJudgmentReq.ADAPTER.decode(reader)); break;
          case 60: builder.send_gifts_req(SendGiftsReq.ADAPTER.decode(reader)); break;
          case 61: builder.send_photo_to_assistant_req(SendPhotoToAssistantReq.ADAPTER.decode(reader)); break;
          case 62: builder.set_rtc_channel_status(RequestMessage.SetRtcChannelStatus.ADAPTER.decode(reader)); break;
          case 63: builder.sign_up_sign_req(SignUpSignReq.ADAPTER.decode(reader)); break;
          case 64: builder.sign_up_stake_reward_req(SignUpStakeRewardReq.ADAPTER.decode(reader)); break;
          case 65: builder.lottery_activity_submit_req(LotteryActivitySubmitReq.ADAPTER.decode(reader)); break;
          // Tags above 65, or ones not listed, are kept in their raw wire form, so a request from
          // a sender that knows more tags keeps them when it is re-encoded.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope that beginMessage opened; the token must be the one it returned.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Starts from newBuilder, redacts each non-null body with its own adapter, then drops the
     * envelope's unknown bytes. Null bodies are left null, and the original instance is unchanged.
     */
    @Override
    public RequestMessage redact(RequestMessage value) {
      Builder builder = value.newBuilder();
      if (builder.get_forbid_chat_time != null) builder.get_forbid_chat_time = RequestMessage.GetForbidChatTime.ADAPTER.redact(builder.get_forbid_chat_time);
      if (builder.mcm_join_agora_fail_req != null) builder.mcm_join_agora_fail_req = McmJoinAgoraFailReq.ADAPTER.redact(builder.mcm_join_agora_fail_req);
      if (builder.mcm_student_report_network_req != null) builder.mcm_student_report_network_req = McmStudentReportNetworkReq.ADAPTER.redact(builder.mcm_student_report_network_req);
      if (builder.sign_up_report_req != null) builder.sign_up_report_req = SignUpReportReq.ADAPTER.redact(builder.sign_up_report_req);
      if (builder.courseware_question_report_req != null) builder.courseware_question_report_req = RequestMessage.CoursewareQuestionReportReq.ADAPTER.redact(builder.courseware_question_report_req);
      if (builder.report_examination_result_req != null) builder.report_examination_result_req = RequestMessage.ReportExaminationResultReq.ADAPTER.redact(builder.report_examination_result_req);
      if (builder.student_complete_examination_req != null) builder.student_complete_examination_req = RequestMessage.StudentCompleteExaminationReq.ADAPTER.redact(builder.student_complete_examination_req);
      if (builder.lucky_bag_partake_number_req != null) builder.lucky_bag_partake_number_req = LuckyBagPartakeNumberReq.ADAPTER.redact(builder.lucky_bag_partake_number_req);
      if (builder.lucky_bag_reward_req != null) builder.lucky_bag_reward_req = LuckyBagRewardReq.ADAPTER.redact(builder.lucky_bag_reward_req);
      if (builder.lucky_bag_reward_users_list_req != null) builder.lucky_bag_reward_users_list_req = LuckyBagRewardUsersListReq.ADAPTER.redact(builder.lucky_bag_reward_users_list_req);
      if (builder.commit_live_nobook_experimentation_req != null) builder.commit_live_nobook_experimentation_req = RequestMessage.CommitLiveNobookExperimentationReq.ADAPTER.redact(builder.commit_live_nobook_experimentation_req);
      if (builder.get_pk_reward_req != null) builder.get_pk_reward_req = GetPkRewardReq.ADAPTER.redact(builder.get_pk_reward_req);
      if (builder.read_sentence_submit != null) builder.read_sentence_submit = RequestMessage.ReadSentenceSubmit.ADAPTER.redact(builder.read_sentence_submit);
      if (builder.submit_red_packet_req != null) builder.submit_red_packet_req = SubmitRedPacketReq.ADAPTER.redact(builder.submit_red_packet_req);
      if (builder.small_class_red_rain_submit_result_req != null) builder.small_class_red_rain_submit_result_req = SmallClassRedRainSubmitResultReq.ADAPTER.redact(builder.small_class_red_rain_submit_result_req);
      if (builder.reward_query != null) builder.reward_query = RequestMessage.RewardQuery.ADAPTER.redact(builder.reward_query);
      if (builder.reward_report != null) builder.reward_report = RequestMessage.RewardReport.ADAPTER.redact(builder.reward_report);
      if (builder.get_small_class_pk_reward_req != null) builder.get_small_class_pk_reward_req = GetSmallClassPKRewardReq.ADAPTER.redact(builder.get_small_class_pk_reward_req);
      if (builder.small_class_spoke_together_student_reward_req != null) builder.small_class_spoke_together_student_reward_req = SmallClassSpokeTogetherStudentRewardReq.ADAPTER.redact(builder.small_class_spoke_together_student_reward_req);
      if (builder.voice_read_report != null) builder.voice_read_report = VoiceReadReport.ADAPTER.redact(builder.voice_read_report);
      if (builder.submit_vote != null) builder.submit_vote = RequestMessage.VoteSubmit.ADAPTER.redact(builder.submit_vote);
      if (builder.chat != null) builder.chat = Chat.ADAPTER.redact(builder.chat);
      if (builder.private_msg_req != null) builder.private_msg_req = RequestMessage.PrivateMsgReq.ADAPTER.redact(builder.private_msg_req);
      if (builder.join_room != null) builder.join_room = User.ADAPTER.redact(builder.join_room);
      if (builder.re_join != null) builder.re_join = User.ADAPTER.redact(builder.re_join);
      if (builder.check_voice_game_req != null) builder.check_voice_game_req = CheckVoiceGameReq.ADAPTER.redact(builder.check_voice_game_req);
      if (builder.get_answer_data_req != null) builder.get_answer_data_req = GetAnswerDataReq.ADAPTER.redact(builder.get_answer_data_req);
      if (builder.get_chat_record != null) builder.get_chat_record = RequestMessage.GetChatRecord.ADAPTER.redact(builder.get_chat_record);
      if (builder.get_examination_by_id != null) builder.get_examination_by_id = RequestMessage.GetExaminationById.ADAPTER.redact(builder.get_examination_by_id);
      if (builder.small_class_photo_wall_group_image_list_req != null) builder.small_class_photo_wall_group_image_list_req = SmallClassPhotoWallGroupImageListReq.ADAPTER.redact(builder.small_class_photo_wall_group_image_list_req);
      if (builder.small_class_get_photo_wall_reward_req != null) builder.small_class_get_photo_wall_reward_req = SmallClassGetPhotoWallRewardReq.ADAPTER.redact(builder.small_class_get_photo_wall_reward_req);
      if (builder.get_private_msg_by_uid != null) builder.get_private_msg_by_uid = RequestMessage.GetPrivateMsgByUid.ADAPTER.redact(builder.get_private_msg_by_uid);
      if (builder.public_class_hands_up != null) builder.public_class_hands_up = RequestMessage.PublicClassHandsUp.ADAPTER.redact(builder.public_class_hands_up);
      if (builder.public_class_user_stage_up != null) builder.public_class_user_stage_up = RequestMessage.PublicClassUserStageUp.ADAPTER.redact(builder.public_class_user_stage_up);
      if (builder.energy_list_req != null) builder.energy_list_req = EnergyListReq.ADAPTER.redact(builder.energy_list_req);
      if (builder.vote_rank_query != null) builder.vote_rank_query = RequestMessage.RewardQuery.ADAPTER.redact(builder.vote_rank_query);
      // QuestionnaireAnswerReq's redact also passes each answer in its list through
      // QuestionnaireAnswer.ADAPTER.
      if (builder.questionnaire_answer_req != null) builder.questionnaire_answer_req = RequestMessage.QuestionnaireAnswerReq.ADAPTER.redact(builder.questionnaire_answer_req);
      if (builder.report_last_read_chat_id != null) builder.report_last_read_chat_id = RequestMessage.ReportLastReadChatId.ADAPTER.redact(builder.report_last_read_chat_id);
      if (builder.subjective_phonetic_submit != null) builder.subjective_phonetic_submit = RequestMessage.SubjectivePhoneticSubmit.ADAPTER.redact(builder.subjective_phonetic_submit);
      if (builder.set_camera_status != null) builder.set_camera_status = RequestMessage.SetCameraStatus.ADAPTER.redact(builder.set_camera_status);
      if (builder.small_stove_agree_connect_req != null) builder.small_stove_agree_connect_req = SmallStoveAgreeConnectReq.ADAPTER.redact(builder.small_stove_agree_connect_req);
      if (builder.small_stove_give_authority_req != null) builder.small_stove_give_authority_req = SmallStoveGiveAuthorityReq.ADAPTER.redact(builder.small_stove_give_authority_req);
      // SpecialAwardReport's redact also redacts its award through SpecialAward.ADAPTER.
      if (builder.special_award_report != null) builder.special_award_report = RequestMessage.SpecialAwardReport.ADAPTER.redact(builder.special_award_report);
      if (builder.submit_contest != null) builder.submit_contest = RequestMessage.SubmitContest.ADAPTER.redact(builder.submit_contest);
      if (builder.voice_game_answer_req != null) builder.voice_game_answer_req = VoiceGameAnswerReq.ADAPTER.redact(builder.voice_game_answer_req);
      if (builder.lucky_bag_partake_req != null) builder.lucky_bag_partake_req = LuckyBagPartakeReq.ADAPTER.redact(builder.lucky_bag_partake_req);
      if (builder.get_deep_participate_reward_req != null) builder.get_deep_participate_reward_req = GetDeepParticipateRewardReq.ADAPTER.redact(builder.get_deep_participate_reward_req);
      if (builder.homework_photo_wall_get_star_req != null) builder.homework_photo_wall_get_star_req = HomeworkPhotoWallGetStarReq.ADAPTER.redact(builder.homework_photo_wall_get_star_req);
      if (builder.mcm_hands_up != null) builder.mcm_hands_up = RequestMessage.McmHands.ADAPTER.redact(builder.mcm_hands_up);
      if (builder.mcm_hands_down != null) builder.mcm_hands_down = RequestMessage.McmHands.ADAPTER.redact(builder.mcm_hands_down);
      if (builder.pk_energy_panel_req != null) builder.pk_energy_panel_req = PkEnergyPanelReq.ADAPTER.redact(builder.pk_energy_panel_req);
      if (builder.query_small_class_team_info_req != null) builder.query_small_class_team_info_req = QuerySmallClassTeamInfoReq.ADAPTER.redact(builder.query_small_class_team_info_req);
      if (builder.student_vote_atmosphere_info_req != null) builder.student_vote_atmosphere_info_req = StudentVoteAtmosphereInfoReq.ADAPTER.redact(builder.student_vote_atmosphere_info_req);
      if (builder.lucky_bag_reward_report_req != null) builder.lucky_bag_reward_report_req = LuckyBagRewardReportReq.ADAPTER.redact(builder.lucky_bag_reward_report_req);
      if (builder.mcm_report_equipment_permissions != null) builder.mcm_report_equipment_permissions = RequestMessage.McmEquipmentPermissions.ADAPTER.redact(builder.mcm_report_equipment_permissions);
      if (builder.mcm_not_hands_up_permissions != null) builder.mcm_not_hands_up_permissions = RequestMessage.McmEquipmentPermissions.ADAPTER.redact(builder.mcm_not_hands_up_permissions);
      if (builder.student_use_card_req != null) builder.student_use_card_req = StudentUseCardReq.ADAPTER.redact(builder.student_use_card_req);
      if (builder.rtc_channel_event_report_req != null) builder.rtc_channel_event_report_req = RTCChannelEventReportReq.ADAPTER.redact(builder.rtc_channel_event_report_req);
      if (builder.rtc_channel_in_and_out_judgment_req != null) builder.rtc_channel_in_and_out_judgment_req = RTCChannelInAndOutJudgmentReq.ADAPTER.redact(builder.rtc_channel_in_and_out_judgment_req);
      if (builder.send_gifts_req != null) builder.send_gifts_req = SendGiftsReq.ADAPTER.redact(builder.send_gifts_req);
      if (builder.send_photo_to_assistant_req != null) builder.send_photo_to_assistant_req = SendPhotoToAssistantReq.ADAPTER.redact(builder.send_photo_to_assistant_req);
      if (builder.set_rtc_channel_status != null) builder.set_rtc_channel_status = RequestMessage.SetRtcChannelStatus.ADAPTER.redact(builder.set_rtc_channel_status);
      if (builder.sign_up_sign_req != null) builder.sign_up_sign_req = SignUpSignReq.ADAPTER.redact(builder.sign_up_sign_req);
      if (builder.sign_up_stake_reward_req != null) builder.sign_up_stake_reward_req = SignUpStakeRewardReq.ADAPTER.redact(builder.sign_up_stake_reward_req);
      if (builder.lottery_activity_submit_req != null) builder.lottery_activity_submit_req = LotteryActivitySubmitReq.ADAPTER.redact(builder.lottery_activity_submit_req);
      // Drops the envelope's own unknown bytes last, after every nested body has been redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
