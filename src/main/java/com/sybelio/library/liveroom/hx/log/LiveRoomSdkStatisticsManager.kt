/*
 * Keeps one fixed table that maps event names to ordered arrays of field names, and offers static
 * entry points that take an event name, or an enum whose name is lowercased, plus positional
 * values. Each entry point forwards these to a logging backend. The String-vararg onEventInfo path
 * builds a JSONObject through LiveRoomStatisticsManager and writes it along with user id, live id,
 * user IP and SDK version read from LiveCourseGlobalConfig. Most other paths look up the event's
 * field-name array in the table and hand it, with the raw values, to one of several LiveLogger
 * methods. The alias methods at the end only delegate to these. The table is built when the object
 * is initialised and no shown code changes it, so callers share no mutable state and need no call
 * order.
 */
package com.sybelio.library.liveroom.hx.log

import android.app.Activity
import com.sybelio.library.liveroom.entity.meta.LogEventType as LiveLogReportType
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.log.v2.LiveLogger
import com.sybelio.library.liveroom.manager.LiveRoomStatisticsManager
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * 小班统一日志上报(SDK 范围)
 */
object LiveRoomSdkStatisticsManager {

    /**
     * Event name to the ordered field names its values are reported under; the nth value a caller
     * passes goes with the nth name here, so a caller must pass values in this order. Lookups
     * match the exact, case-sensitive string. Some keys are upper or mixed case, such as
     * SMALL_CLASS_PK_SHOW_BOX or Commendation_List_Load_Successful. The enum overloads lowercase
     * the constant name before the lookup, so these keys are found only when a String overload is
     * given the exact spelling. An empty array marks an event with no named fields.
     * VOICE_TEST_SUBMIT_RESULT is listed twice, and hashMapOf keeps the later pair, so its fields
     * are question_id, live_id, status, code, result.
     */
    @Deprecated(message = "常驻内存方案不可取，后使用LiveLogParameter替换")
    private val EXTRA_KEY: Map<String, Array<String>> = hashMapOf<String, Array<String>>(
            /*答题页相关*/
            "choice_ques_show" to arrayOf("question_id", "vote_source_from_num", "vote_scene_type_num"),
            "choice_ques_submit" to arrayOf("question_id", "vote_source_from_num", "vote_scene_type_num"),
            "choice_ques_receive" to arrayOf("question_id", "vote_source_from_num", "vote_scene_type_num"),
            "voice_ques_show" to arrayOf("question_id"),
            "voice_ques_submit" to arrayOf("question_id"),
            "voice_ques_close" to arrayOf("question_id"),
            "reading_ques_show" to arrayOf("question_id"),
            "reading_ques_submit" to arrayOf("question_id"),
            "reading_ques_close" to arrayOf("question_id"),
            /*通用奖励相关*/
            "reward_all_show" to arrayOf("teacher_id"),
            "reward_all_get" to arrayOf("teacher_id"),
            /*切线log*/
            "route_switch" to arrayOf("route_num"),
            /*回放埋点*/
            "playback_ques_show" to arrayOf("question_id", "vote_source_from_num", "vote_scene_type_num"),
            "playback_ques_submit" to arrayOf("question_id", "vote_source_from_num", "vote_scene_type_num"),
            /*特殊奖励*/
            "special_award_show" to arrayOf("teacher_id", "special_award_id"),
            "special_award_get" to arrayOf("teacher_id", "special_award_id"),
            /* 波妞相关上报 */
            "ad_click" to arrayOf("ad_from", "ad_link"),
            /*公开课舞台相关log*/
            "public_class_stage_up_msg" to arrayOf("stage_id"),
            "public_class_stage_check_media" to arrayOf("stage_id"),
            "public_class_stage_agora_init" to arrayOf("stage_id"),
            "public_class_stage_client_join" to arrayOf("stage_id"),
            "public_class_stage_client_leave" to arrayOf("stage_id"),
            "public_class_stage_local_stream" to arrayOf("stage_id"),
            "public_class_stage_unpublish" to arrayOf("stage_id"),
            "public_class_stage_publish" to arrayOf("stage_id"),
            "public_class_stage_user_stage_up" to arrayOf("stage_id", "stage_stream_type"),//学生按照个人，mix或者group合流上台
            "public_class_stage_user_click_close" to arrayOf("stage_id"),
            "public_class_stage_stream_added" to arrayOf("stage_id"),
            /*老师点名相关上报*/
            "show_listen_carefully" to arrayOf("nickname"),
            "close_listen_carefully" to arrayOf("nickname", "show_time_ms"),
            /*SDK相关*/
            "courseware_load_finished" to arrayOf("url", "webview_url_str", "duration", "perLoadTime", "courseware_id", "question_id", "user_network", "courseware_token_str"),
            "courseware_load_success" to arrayOf("url", "load_res_str", "duration", "duration_num", "perLoadTime", "courseware_token_str"),
            "courseware_load_fail" to arrayOf("url", "duration", "duration_num", "perLoadTime", "err_msg", "courseware_token_str"),
            "courseware_load_error" to arrayOf("url", "webview_url_str", "duration", "perLoadTime", "err_code", "err_msg", "err_url", "courseware_id", "question_id", "user_network", "courseware_token_str"),
            "courseware_webview_error" to arrayOf("url", "err_msg", "courseware_id", "question_id", "courseware_token_str"),
            "courseware_load_resource" to arrayOf("url", "res", "courseware_id", "question_id", "user_network", "courseware_token_str"),
            "courseware_start_load" to arrayOf("url", "courseware_id", "question_id", "user_network", "courseware_token_str"),
            "courseware_white_screen" to arrayOf("url", "webview_color_str", "courseware_id", "question_id", "user_network", "courseware_token_str"),
            "courseware_submit" to arrayOf("courseware_id", "question_id"),
            "ad_load_fail" to arrayOf("url", "duration", "err_msg"),
            "ad_load_success" to arrayOf("url", "duration"),
            "socket_msg_recive" to arrayOf("msg_type", "code", "msg"),
            "init_liveroom" to arrayOf("err_msg", "data"),
            "voice_load_graph" to arrayOf("question_id", "url", "err_code", "err_msg"),//语音答题 题型加载情况
            "abu_click" to arrayOf("pet_code_str"),
            "abu_close" to arrayOf("pet_code_str"),
            /*学生端表扬列表相关埋点*/
            "Commendation_List_Load_Successful" to arrayOf("userid"),
            "Commendation_List_Close_Successful" to arrayOf("userid"),

            /*学生端摄像头相关相关埋点*/
            "camera_initial_state" to arrayOf("open_camera_status", "has_camera", "pair_mark"),
            "selfcamera_open_click" to arrayOf("setting_open_selfcamera_status", "setting_has_camera", "pair_mark"),
            "selfcamera_close_click" to arrayOf("open_time", "pair_mark"),
            "othercamera_open_click" to arrayOf("open_other_user_id"),
            "othercamera_close_click" to arrayOf("close_other_user_id"),
            "full_screen_selfcamera_close" to arrayOf("open_time", "pair_mark"),
            "middle_advertisement_show" to arrayOf("advertisement_name"),
            "middle_advertisement_close" to arrayOf("advertisement_name"),
            "customize_voice_score_engin_error" to arrayOf("err_msg", "err_code"),

            "venus_getmsg_push" to arrayOf("examination_id"),
            "venus_getmsg_pull" to arrayOf("examination_id"),
            "venus_load_success" to arrayOf("examination_id", "duration", "load_res_str"),
            "venus_load_fail" to arrayOf("examination_id", "duration", "err_msg"),
            "venus_send_init" to arrayOf("examination_id", "init_data"),
            "venus_load_resource" to arrayOf("url", "res", "examination_id", "user_network"),
            "venus_start_load" to arrayOf("url", "examination_id", "user_network"),
            "venus_submit_res" to arrayOf("examination_id", "submit_res"),
            "Submit_Venus_Click" to arrayOf("examination_id", "question_id"),
            "courseware_getmsg_push" to arrayOf("url", "question_id"),
            "courseware_getmsg_pull" to arrayOf("url", "question_id"),
            /*学生端回放(小班IJK)相关*/
            "playback_times" to arrayOf("session", "instant", "interval", "speed_str"),
            //======大班 PK 逻辑埋点 BEGIN==============================================
            //1v1pk_start_received	启动1v1 PK的收到PK的消息包	question_id,test_type,time	后端，收到后端start_pk消息后，即认为用户收到pk消息的时间
            "1v1pk_start_received" to arrayOf("question_id_str", "time", "test_type_str"),
            //1v1pk_start_success	后端，按钮消失的时间	userid,question_id	收到pk消息包 + 3秒后
            "1v1pk_start_success" to arrayOf("userid", "question_id_str"),
            //1v1question_start_success	题目显示的时间	question_id	按钮消失2秒后
            "1v1question_start_success" to arrayOf("question_id_str"),
            //1v1pk_result_received	PK结果页展示	result,个人能量,question_id
            "1v1pk_result_received" to arrayOf("result", "per_energy", "question_id_str"),
            "teampk_stage_result_received" to arrayOf("state", "teamenergy", "starlist", "question_id_str"),
            "teampk_end_result_received" to arrayOf("state", "teamenergy", "question_id_str"),
            "team_leader_video_play" to arrayOf(),
            "1v1question_ai_feedback" to arrayOf("question_id_str", "answer_duration_float", "audio_url_str", "score_str", "submit_score_str"),
            //======END==============================================
            "encourage_close_click" to arrayOf("scene_id", "scene_type"),
            "encourage_click" to arrayOf("scene_id", "scene_type"),

            //私聊组件相关的关闭按钮、聊天列表点击跳转按钮、私聊弹幕区域、输入框
            "chat_privatemessag_exposure" to arrayOf("scene_id", "scene_type"),
            "chat_privatemessag_click" to arrayOf("scene_id", "scene_type"),
            "chat_studentprivate_exposure" to arrayOf("scene_id", "scene_type"),
            "chat_privatewordsinput_click" to arrayOf("scene_id", "scene_type"),


            "AFTER_CLASS_PRAISE_LIST_SHOW" to arrayOf("content_info_str"),
            "after_class_praise_list_show_log" to arrayOf("content_info_str"),

            /*鱼星红包 相关埋点*/
            //收到鱼星红包的埋点
            "receive_fishstar_redpack" to arrayOf(),
            "open_fishstar_redpack" to arrayOf("get_num"),
            //大班成果墙 相关埋点
            "PictureWall_Open" to arrayOf("photo_wall_id"),//成果墙展示
            "PictureWall_Minimize" to arrayOf("photo_wall_id"),//窗口最小化点击
            "PictureWall_Maximize" to arrayOf("photo_wall_id"),//窗口最大化点击
            "PictureWall_Slander" to arrayOf("photo_wall_id"),//照片举报点击
            "PictureWall_Approval" to arrayOf("photo_wall_id"),//举报通过
            "PictureWall_NotOperated" to arrayOf("photo_wall_id"),//举报不予通过
            "PictureWall_Like" to arrayOf("photo_wall_id"),//点赞动作
            "PictureWall_Submitted" to arrayOf("photo_wall_id"),//成果墙提交
            "PictureWall_Close" to arrayOf("photo_wall_id"),//成果墙关闭
            "PictureWall_ReceivedMessage" to arrayOf("photo_wall_id"),//成果墙消息收到
            //大班手势识别 相关埋点
            "gesture_recognition_receive" to arrayOf("gr_type"),//手势识别收到推送消息
            "gesture_recognition_vedio_show" to arrayOf("gr_type"),//视频手势识别任务开始
            "gesture_recognition_choice_show" to arrayOf("choice_type"),//选择手势识别任务开始
            "gesture_recognition_vedio_success" to arrayOf("time", "gr_result", "photo_url"),//视频手势识别任务提交成功(每次都需要打印)
            "gesture_recognition_choice_submit" to arrayOf("choice_result", "scene_type"),//选择手势识别任务用户操作提交(点击答案,收到推送,超时)
            "gesture_recognition_vedio_open" to arrayOf("setting_open_selfcamera_status", "setting_has_camera"),//视频手势识别上台申请成功,记录用户摄像头状态
            //大班课后表扬  相关埋点
            "AFTER_CLASS_PRAISE_LIST_OPEN_BROADCAST" to arrayOf(),//默认返回课后表扬页面
            "AFTER_CLASS_SMALLCLS_MVP_LIST_SHOW" to arrayOf("praise_type", "user_id"),//课后表扬单个moudle曝光
            //大班课中PK 相关埋点
            "start_pk_broadcast" to arrayOf(),//pk开始广播
            "show_start_pk_animation\t" to arrayOf(),//pk开始动画显示
            "update_pk_result_broadcast" to arrayOf(),//更新本场pk结果
            "show_stage_score_animation" to arrayOf(),//本场pk结果显示
            "stop_pk_broadcast" to arrayOf(),//pk结束广播
            "show_stop_pk_animation" to arrayOf(),//pk结束动画显示
            "show_treasure_animation" to arrayOf(),//宝箱显示
            "click_open_treasure" to arrayOf("pk_result"),//点击开宝箱 区分胜负
            "receive_treasure_success" to arrayOf("get_star_num"),//宝箱获取成功
            "get_other_pk_reward_broadcast" to arrayOf(),//其他学生奖励更新广播
            "show_other_reward_message" to arrayOf(),//其他学生奖励信息显示
            "show_pk_score" to arrayOf(),//播放本场成果动画
            "othervideo_off_click" to arrayOf("other_user_id"),//大班主视频关闭
            "othervideo_on_click" to arrayOf("other_user_id"),//大班主视频打开
            //========左上角数据面板 相关埋点
            "click_datapanel_like" to arrayOf(),//数据面板点赞
            "click_datapanel_encourage" to arrayOf(),//面板上 家长鼓励
            "click_datapanel_unfold" to arrayOf(),//展开更多按钮
            "click_datapanel_close" to arrayOf(),//面板关闭按钮
            "datapanel_created" to arrayOf(),//面板全屏创建
            //========大班直播连赢礼物弹框  相关埋点
            "SMALL_CLASS_PK_REVICE_STOP_MESSAGE" to arrayOf(),
            "SMALL_CLASS_PK_SHOW_BOX" to arrayOf(),
            "SMALL_CLASS_PK_CLICK_OPEN_BOX" to arrayOf(),
            "SMALL_CLASS_PK_SHOW_PK_REWARD" to arrayOf(),
            "SMALL_CLASS_PK_CLICK_PK_REWARD_END" to arrayOf("click_type"),
            "SMALL_CLASS_PK_SHOW_DEEP_PARTICIPATE_REWARD" to arrayOf("reward_type"),
            "SMALL_CLASS_PK_CLICK_DEEP_PARTICIPATE_END" to arrayOf(),

            //========大班直播连赢礼物弹框 相关埋点
            "SMALL_CLASS_SHOW_CONTINUE_RIGHT_CARD" to arrayOf("show_reason"),
            "SMALL_CLASS_USE_CONTINUE_RIGHT_CARD" to arrayOf(),
            //========大班直播视频装扮功能
            "decoration_popup_show" to arrayOf(),
            "decoration_openvedio_click" to arrayOf("selfvedio_state"),
            "decoration_openvedio_failreason" to arrayOf("err_msg"),
            "decoration_close_click" to arrayOf(),
            "decoration_auto_close" to arrayOf(),
            //========大班课学生端弹窗
            "demotion_popup_show" to arrayOf(),
            "demotion_close" to arrayOf("state"),
            "SMALL_CLASS_RED_RAIN_MESSAGE_START" to arrayOf("live_id", "user_id", "red_rain_id"),
            "SMALL_CLASS_RED_RAIN_PAGE_START" to arrayOf("red_rain_id"),
            "SMALL_CLASS_RED_RAIN_PAGE_SEND" to arrayOf("red_rain_id"),
            "SMALL_CLASS_RED_RAIN_PAGE_SEND_CLICK" to arrayOf("click_count", "red_rain_id"),
            "SMALL_CLASS_RED_RAIN_PAGE_HANDLE" to arrayOf("red_rain_id"),
            "SMALL_CLASS_RED_RAIN_PAGE_RANK" to arrayOf("red_rain_id"),
            "SMALL_CLASS_RED_RAIN_MESSAGE_STOP" to arrayOf("red_rain_id"),
            "SMALL_CLASS_RED_RAIN_SUBMIT_RESULT" to arrayOf("live_id", "red_rain_id", "red_envelope_count", "success", "start_count"),
            "SMALL_CLASS_RED_RAIN_GAMING_PROGRESS_SHOW" to arrayOf("live_id", "red_rain_id", "duration_num", "report_delta_num", "between_init_progress_num", "pre_page_consume_num"),
            "student_video_check" to arrayOf("video_state"),
            "voice_input_success" to arrayOf("express_type", "voice_url", "voice_txt"),
            "live_custom_local_video_state" to arrayOf("rtc_state", "msg"),
//          ksyPlayer打点关于debug==true状态的回调
            "ksy_status_player_log" to arrayOf("url", "ksy_log"),
            "ksy_status_before_courseware" to arrayOf("url", "audioBufferByteLength_Long", "audioBufferTimeLength_Long", "audioTotalDataSize_Long", "videoBufferByteLength_Long", "videoBufferTimeLength_Long", "videoTotalDataSize_Long", "totalDataSize_Long", "videoDecodeFPS_Float", "videoRefreshFPS_Float"),
            "ksy_status_after_courseware" to arrayOf("url", "audioBufferByteLength_Long", "audioBufferTimeLength_Long", "audioTotalDataSize_Long", "videoBufferByteLength_Long", "videoBufferTimeLength_Long", "videoTotalDataSize_Long", "totalDataSize_Long", "videoDecodeFPS_Float", "videoRefreshFPS_Float"),
            "gesture_recognition_sdk_initial_success" to arrayOf(),
            "gesture_recognition_sdk_initial_fail" to arrayOf("error_code_num"),
            "gesture_recognition_detect_timeout" to arrayOf("detect_result", "sdk_version"),
            "gesture_recognition_receive_finished" to arrayOf(),
            "gesture_recognition_sdk_use_state" to arrayOf("gesture_list_str"),
            "receive_praise_group" to arrayOf("emoji_url_str"),
            "show_praise_group" to arrayOf("emoji_url_str", "is_local_num", "request_success_num"),
            "receive_praise_personal" to arrayOf("emoji_url_str"),
            "show_praise_personal" to arrayOf("emoji_url_str", "is_local_num", "request_success_num"),

            "enter_liveroom" to arrayOf("groupid_str", "startup_time_num", "play_mode_num", "api_version_num", "cpu_num", "memory_num", "cpu_max_main_frequency_num"),
            "leave_liveroom" to arrayOf("play_mode_num", "finish_trace_str", "finish_error_str", "finish_message_str"),//手动退出阿里云直播间
            "enter_liveroom_error" to arrayOf("play_mode_num", "error_str"),//登陆失败
            "enter_liveroom_config" to arrayOf("play_mode_num", "config_str", "first_bool"),//首次配置
            "enter_liveroom_config_again" to arrayOf("play_mode_num", "config_str", "first_bool"),//再次配置
            //自由直播课视频展示
            "freelive_orderpop_show" to arrayOf("live_id"),//视频开始展示
            "freelive_orderpop_close_click" to arrayOf("live_id", "duration"),//视频被关闭
            //学生端专注力
            "focusmodel_click" to arrayOf(),//专注力点击
            "focusmodel_cancel" to arrayOf("state"),//专注力近期不再提醒
            //自动弹出悬浮窗引导
            "open_guide_a_show" to arrayOf(),//自动弹出悬浮窗显示
            "open_guide_a_click_ok" to arrayOf(),//我知道了点击
            "open_guide_b_show" to arrayOf(),//点击返回进入弹窗提示
            "open_guide_b_click_cancel" to arrayOf(),//点击弹窗取消点击
            "open_guide_b_click_setting" to arrayOf(),//点击弹窗去设置
            "check_low_device_states" to arrayOf("low_device_num"),//低端机流程 1为低端机  0为非低端机
            "low_device_tip_show" to arrayOf(),//小班课低端机提示显示
            "low_device_tip_konw" to arrayOf(),//我知道了
            "low_device_smooth_close" to arrayOf(),//点击关闭流畅模式按钮，计调的参数变化
            "low_device_smooth_open" to arrayOf(),//点击打开流畅模式按钮，计调的参数变化

            "low_device_remind_show" to arrayOf(),
            "low_device_remind_continue_close" to arrayOf(),
            "low_device_remind_cancle_close" to arrayOf(),
            //跟读题
            "VOICE_TEST_MESSAGE_START" to arrayOf("live_id", "question_id"),
            "VOICE_TEST_RECORD_START" to arrayOf("question_id", "live_id", "mic_status"),
            "VOICE_TEST_AI_FEEDBACK" to arrayOf("question_id", "live_id", "answer_duration", "integral_score", "ai_result", "audio_url", "is_reread", "reread_count", "reread_reason", "error_code"),
            "VOICE_TEST_ANSWER_PAGE_START" to arrayOf("question_id", "live_id", "star_num"),
            "VOICE_TEST_MESSAGE_END" to arrayOf("question_id", "live_id"),
            "VOICE_TEST_SUBMIT_RESULT" to arrayOf("question_id", "live_id", "status", "result"),
            //同步答题
            "receive_speaktogether" to arrayOf("question_id_str", "live_id_str"),
            "show_speaktogether" to arrayOf("question_id_str", "live_id_str", "mic_status_num"),
            "submit_speaktogether" to arrayOf("question_id_str", "live_id_str", "star_num", "status_num", "Submission_type_num"),
            "submit_speaktogether_audio" to arrayOf("question_id_str", "live_id_str", "url_str"),
            "VOICE_TEST_SUBMIT_RESULT" to arrayOf("question_id", "live_id", "status", "code", "result"),//提交结果
            //大班外化激励 相关埋点
            "Parental_Externalization_Screenshots" to arrayOf(),//点击屏幕截图全屏
            "Parental_Externalization_Image_Url" to arrayOf("image_url_str", "mvptype_num"), //上传mvp截图image_url
            "Parental_Externalization_Upload_Error" to arrayOf("error_str"), //使用学生码获取token失败
            //跟读答抹音
            "VOICE_CLEANINGUP_MESSAGE_START" to arrayOf("question_id_str", "live_id_str"),
            "VOICE_CLEANINGUP_RECORD_START" to arrayOf("question_id_str", "live_id_str", "answermode_num", "mic_status_num"),
            "VOICE_CLEANINGUP_QUESTION_ANSWER" to arrayOf("question_id_str", "live_id_str", "answer_text_str"),
            "VOICE_CLEANINGUP_ANSWER_PAGE_START" to arrayOf("question_id_str", "live_id_str", "star_num"),
            "VOICE_CLEANINGUP_MESSAGE_END" to arrayOf("question_id_str", "live_id_str", "answers_str", "gameresult_bool", "answer_duration_num", "ai_result_str", "audio_url_str"),
            "VOICE_CLEANINGUP_SUBMIT_RESULT" to arrayOf("question_id_str", "live_id_str"),
            //====================清晰度选择 相关埋点
            "definitionButton_show" to arrayOf(),
            "definitionButton_click" to arrayOf(),
            "sharpnessSwitch_click" to arrayOf("buttonName_str"),
            "circuitSwitching_click" to arrayOf("buttonName_str"),
            //====================1on1作业提交 相关埋点
            "1v1pk_submit" to arrayOf(),
            //====================转盘抽奖埋点 相关埋点
            "lottery_activity_message_start" to arrayOf("type_str"),//开始抽奖
            "lottery_activity_message_stop" to arrayOf("type_str"),//结束抽奖
            "lottery_activity_open_page" to arrayOf("status_num"),//界面打开
            "lottery_activity_open_page_btn_open" to arrayOf("status_num"),//界面点击
            "lottery_activity_resutl_page" to arrayOf("status_num",
                "gift_state_num",
                "is_physical_num",
                "has_address_num",
                "gift_name_str"),//结果页面打开
            "lottery_activity_resutl_page_btn_address" to arrayOf(),//结果页面获取状态为成功时点击
            "lottery_activity_resutl_page_btn_close" to arrayOf(),//结果页面关闭
            "lottery_activity_address_page_btn" to arrayOf("status_num"),//地址
            "lottery_activity_test_result" to arrayOf("status_num"),

            //=======================常驻内存机型  相关埋点
            "cpu_memory_usage" to arrayOf("cpu_average_use_num", "cpu_max_use_num", "cpu_max_use_time_num", "memory_average_use_num", "memory_max_use_num", "memory_max_use_time_num", "memory_total_num"),
            "cpu_weight_memory_usage" to arrayOf("cpu_weight_average_use_num", "cpu_weight_max_use_num", "cpu_weight_max_use_time_num", "memory_average_use_num", "memory_max_use_num", "memory_max_use_time_num", "memory_total_num"),
            //=======================视频流出口切换的时间隔
            "yqlive_event_custom_rtmp_player_time_interval" to arrayOf("server_response_timestamp_num", "current_player_time_num", "player_time_interval_num", "current_msg_type_num"),
            //====================直播间UI相关埋点
            "advertisingentrance_show" to arrayOf(),//广告入口展示
            "advertisingentrance_click" to arrayOf(),//广告入口点击
            "advertisingpage_show" to arrayOf("is_its_uccessful_str", "loading_duration_num"),//广告页展示，可能为活动页，可能为直播间

            //===================来课奖励日志上报
            "come_class_reward_show" to arrayOf(),

            //====================收到 rejoin 动作上报的节点
            "rejoin_rtc" to arrayOf(),//重新加入 rtc

            //====================收到 leave 动作上报的节点
            "leave_rtc" to arrayOf(),//离开 rtc

            //==================接口返回老师已经下课
            "class_stoped_or_no_team_info" to arrayOf(),//未拿到队伍信息

            //==================请求设备质量等级和配置错误
            "device_config_query_res_err" to arrayOf("req_str", "err_str"),//品质请求入参 品质错误返回信息

            //rtc 流模式
            "rtc_stream_mode" to arrayOf("stream_mode_int"),

            //抽奖助手的日志
            "lottery_bag_activity_result" to arrayOf("luck_bag_id_str", "info_str", "err_str"),//日志成功
            "lottery_bag_address_result" to arrayOf("luck_bag_id_str", "err_str"),//填完地址日志

            "playback_flash_jump" to arrayOf("jump_pre_time_num","jump_after_time_num"),//回放页闪现日志日志

            "reward_individual_p2p" to arrayOf("starCountNum"),

            "voice_authorize" to arrayOf(),//麦克风权限
            "view_authorize" to arrayOf(),//相机权限

            "hand_up" to arrayOf(),//学生举手
            "cancel_hand" to arrayOf(),//取消举手
            "makesure_cancel_hand" to arrayOf(),//确认下台
            "not_cancel_hand" to arrayOf(),//取消下台
            "receive_connect_p2p" to arrayOf(),//接收连麦入口


            "pick_send_bullet" to arrayOf("count_num","text_str","headkuang_num","headkuang_str"),//发弹幕
            "pick_head_kuang" to arrayOf("pick_head_kuang_str"),//选择头框

            //作业照片墙
            "home_work_photo_wall_start" to arrayOf("photo_wall_id_str","stu_has_homework_bool"),//开始显示点赞(点赞页面无需打点，老师点赞学生图片需要打点)
            "home_work_photo_wall_star" to arrayOf("photo_wall_id_str","star_int"),//学生获得点赞
            "home_work_photo_wall_praise" to arrayOf("photo_wall_id_str"),//老师给予点赞



            //跨天报名(立主动业务)
            "sign_up_start_broadcast" to arrayOf("sign_up_id_str"),//收到开始广播
            "sign_up_start_request" to arrayOf("sign_up_id_str","segment_lesson_id_str"),//开始报名
            "sign_up_start_error" to arrayOf("sign_up_id_str","segment_lesson_id_str","error_type_str","error_str")//开始报名错误回调

    )

    /***********************************以下是对现有的日志的适配***********************************/

    /**
     * 把所有协议补全
     */
    @JvmStatic
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventAnyInfo")
    fun onEventInfo(option: String?, vararg args: String?) {
        // 通过常量构造出 version 随着默认版本走
        val jsonObject = LiveRoomStatisticsManager.getEventJSONObject(option, EXTRA_KEY, *args)
        // COURSE_DATA is read once into a local, so userId and liveId in one report come from the
        // same object even if the global is swapped during the call. All four context values are
        // read at call time, so a report reflects the config as it is at that moment.
        val data = LiveCourseGlobalConfig.COURSE_DATA
        // Arguments go in the order event name, user id, live id, user IP, SDK version, payload.
        // The JSON built above already holds the caller's values keyed by EXTRA_KEY; this call
        // adds the session context around it. Of the entry points shown, this is the only one that
        // attaches context from LiveCourseGlobalConfig itself.
        LiveRoomStatisticsManager.writeLiveLog(
            option,
            data.userId,
            data.liveId,
            LiveCourseGlobalConfig.DNS_CONFIG.USER_IP,
            LiveCourseGlobalConfig.ENV.SDK_VERSION,
            jsonObject
        )
    }

    /**
     * 构造一次 log 上传以及 console 日志打印
     */
    @JvmStatic
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventLog")
    fun onEventLog(module: String?, option: String?, vararg args: Any?) {
        // EXTRA_KEY[option] gives the field-name array, or null when option is null or not in the
        // table, because the map holds no null key. The module tag and the raw values are
        // forwarded unchanged. The naming is left to logSyncEvent rather than being built here as
        // in onEventInfo.
        LiveLogger.logSyncEvent(module, option, EXTRA_KEY[option], *args)
    }

    /**
     * Enum form of the Any-typed entry point. The values may be of any type, unlike the
     * String-only onEventInfo overloads, and they travel unconverted to the backend.
     */
    @JvmStatic
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventAnyInfo")
    fun onEventAnyInfo(reportType: LiveLogReportType, vararg extra: Any?) {
        // The constant name is lowercased so it can match the lowercase table keys. A constant
        // named ROUTE_SWITCH would become route_switch and get the field name route_num. A
        // constant whose lowercased name is not a key reaches the String overload below and gets a
        // null field array there.
        onEventAnyInfo(reportType.name.toLowerCase(), *extra)
    }

    /**
     * Core of the Any-typed live-event path. The enum overload above and the aliases logEvent,
     * track, recordTraceEvent and onEventAnyInfo_remove all end here.
     */
    @JvmStatic
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventAnyInfo")
    fun onEventAnyInfo(option: String?, vararg args: Any?) {
        // Sends the event name, its field-name array (null when unknown), and the values to
        // logLiveEvent. Unlike onEventInfo, no JSON is built and no user or live id is added at
        // this level.
        LiveLogger.logLiveEvent(option, EXTRA_KEY[option], *args)
    }

    /**
     * Variant that also carries an Activity. Because the first parameter is an Activity rather
     * than a String, calls with an Activity first resolve here and not to the option-first
     * overload above.
     */
    @JvmStatic
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventAnyInfo")
    fun onEventAnyInfo(activity: Activity, option: String?, vararg args: Any?) {
        // Same key lookup as the other paths, with the Activity passed first to logActivityEvent.
        // Whatever the backend reads from that Activity is decided there, not here.
        LiveLogger.logActivityEvent(activity, option, EXTRA_KEY[option], *args)
    }

    /**
     * 直接上传json报文
     */
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventJSONObject")
    @JvmStatic
    fun onEventJSONObject(option: String?, jsonObject: JSONObject) {
        // Skips the EXTRA_KEY table entirely. The caller's JSONObject is passed as the whole
        // payload, so option need not be a table key and no field naming or ordering applies.
        LiveLogger.logLive(option, jsonObject)
    }

    /**
     * Takes the same parameters as onEventLog but goes to a different LiveLogger method. Callers
     * choosing between the two pick logRecordEvent here versus logSyncEvent there.
     */
    @JvmStatic
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventLog")
    fun onEventSyncLog(module: String?, option: String?, vararg args: Any?) {
        // Field names come from the same lookup; an unknown or null option yields a null array
        // that is still forwarded.
        LiveLogger.logRecordEvent(module, option, EXTRA_KEY[option], *args)
    }

    //region云端埋点通道 对应中台kibana

    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventAnyInfo")
    @JvmStatic
    fun onEventInfo(reportType: LiveLogReportType, vararg extra: String?) {
        // Lowercases the enum name and then takes the String JSON path above, so the values stay
        // Strings and the report gets the user, live, IP and SDK context. A constant named
        // INIT_LIVEROOM would map to init_liveroom, whose fields are err_msg and data.
        onEventInfo(reportType.name.toLowerCase(), *extra)
    }

    /**
     * Three-argument form with a non-null module and a ready JSONObject. Overload resolution keeps
     * it apart from the vararg String form, because its last parameter is a JSONObject.
     */
    @Deprecated(message = "废弃，替换方法 LiveRoomLogManager.onEventInfo")
    @JvmStatic
    fun onEventInfo(module: String, category: String?, content: JSONObject) {
        // Like onEventJSONObject, this bypasses EXTRA_KEY. Module, category and content go
        // straight to logModuleContent, so category is free text and not a table key.
        LiveLogger.logModuleContent(module, category, content)
    }

    //endregion

    //region 调用方使用的其他名称, 与上面的同名方法相同

    @JvmStatic
    fun onEvent(option: String?, vararg args: String?) = onEventInfo(option, *args)

    /**
     * Resolves to the String-vararg enum onEventInfo, which lowercases the name and ends in the
     * JSON-building onEventInfo(option, args) with session context added.
     */
    @JvmStatic
    fun onEvent(reportType: LiveLogReportType, vararg extra: String?) = onEventInfo(reportType, *extra)

    /**
     * Goes to the Any-typed enum onEventAnyInfo, which lowercases the name and ends in
     * LiveLogger.logLiveEvent. It does not take the JSON-building path, even though it reads like
     * the onEvent alias above.
     */
    @JvmStatic
    fun logEvent(reportType: LiveLogReportType, vararg extra: Any?) = onEventAnyInfo(reportType, *extra)

    /**
     * Identical route to logEvent: lowercased enum name, key lookup, logLiveEvent.
     */
    @JvmStatic
    fun track(reportType: LiveLogReportType, vararg extra: Any?) = onEventAnyInfo(reportType, *extra)

    /**
     * Forwards to the Activity overload, so the event ends in logActivityEvent with the looked-up
     * field names.
     */
    @JvmStatic
    fun recordEvent(activity: Activity, option: String?, vararg args: Any?) = onEventAnyInfo(activity, option, *args)

    /**
     * Forwards to the option-first Any-typed onEventAnyInfo, giving the same logLiveEvent call as
     * the enum aliases but with the caller's exact string. This means uppercase table keys can be
     * reached through it.
     */
    @JvmStatic
    fun recordTraceEvent(option: String?, vararg args: Any?) = onEventAnyInfo(option, *args)

    /**
     * Same delegation as recordTraceEvent; the two produce identical calls for identical
     * arguments.
     */
    @JvmStatic
    fun onEventAnyInfo_remove(option: String?, vararg args: Any?) = onEventAnyInfo(option, *args)

    //endregion
}
