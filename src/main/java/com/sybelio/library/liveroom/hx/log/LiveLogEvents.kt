/*
 * Holds the string event keys that the live room passes to its logging and tracking calls, grouped
 * by feature: streaming and mic linking, praise and PK, courseware, chat, games, playback, photo
 * wall, lottery and voice tests. Every member is a const val, so Kotlin inlines each value into
 * the code that uses it, and a changed value reaches other modules only after they are rebuilt.
 * Property names and string values follow no single casing scheme, so search by the string when
 * tracing an event from logged output.
 */
package com.sybelio.library.liveroom.hx.log

/**
 * 直播课日志事件
 */
object LiveLogEvents {

    /**
     * The three ksy_status keys carry the same note and differ only in when the status is
     * captured: before courseware, after it, or from the player log.
     */
    const val ksyStatusBeforeCourseware = "ksy_status_before_courseware"           //金山云推流状态
    const val ksyStatusAfterCourseware = "ksy_status_after_courseware"           //金山云推流状态
    const val ksyStatusPlayerLog = "ksy_status_player_log"           //金山云推流状态
    /**
     * The mic-linking keys follow the flow: the teacher's request is received, the dialog is
     * shown, then the student agrees. submitSpeaktogetherAudio is logged as a separate variant of
     * agreeing.
     */
    const val receiveSpeaktogether = "receive_speaktogether"        // 老师发起连麦
    const val leaveRtc = "leave_rtc"                                 // 退出RTC
    const val rejoinRtc = "rejoin_rtc"                               // 重新加入RTC
    const val showSpeaktogether = "show_speaktogether"            // 展示上麦弹窗
    const val submitSpeaktogether = "submit_speaktogether"          // 点击同意上麦
    const val submitSpeaktogetherAudio = "submit_speaktogether_audio"
    /**
     * Cancelling a raised hand is split into three keys, so the first cancel tap, the confirming
     * tap and a backed-out cancel are counted separately.
     */
    const val handUp = "hand_up"                                   // 点击举手按钮
    const val cancelHand = "cancel_hand"                             // 弹窗上点击取消举手按钮
    const val makesureCancelHand = "makesure_cancel_hand"                // 点击取消举手两次确认
    const val notCancelHand = "not_cancel_hand"                         // 点击取消举手不取消
    /**
     * Show and close keys come in personal and group pairs. The receive pair further down is
     * logged when the praise takes effect, not when it is displayed.
     */
    const val showPraisePersonal = "show_praise_personal"           // 展示专属鼓励
    const val closePraisePersonal = "close_praise_personal"           // 关闭专属鼓励
    const val showPraiseGroup = "show_praise_group"
    const val closePraiseGroup = "close_praise_group"
    const val receivePraisePersonal = "receive_praise_personal"       // 收到弹窗生效
    const val receivePraiseGroup = "receive_praise_group"       // 收到公屏生效
    const val receiveConnectP2p = "receive_connect_p2p"          // 收到连麦点对点消息
    const val showStartPkAnimation = "show_start_pk_animation"
    const val showStageScoreAnimation = "show_stage_score_animation"
    /**
     * Each treasure stage has its own key, so receipt, the open tap and the animation are logged
     * as separate events.
     */
    const val receiveTreasureSuccess = "receive_treasure_success" //收到宝箱成功
    const val clickOpenTreasure = "click_open_treasure" //点击打开宝箱
    const val showTreasureAnimation = "show_treasure_animation" //展示宝箱
    const val studentVideoCheck = "student_video_check" //学生视频检查
    const val classStopedOrNoTeamInfo = "class_stoped_or_no_team_info"
    /**
     * The low-device keys cover the whole reminder path: the check, the tip bubble, the dialog
     * with its acknowledge, continue and cancel choices, and toggling smooth mode. Values keep
     * their spellings as written, because changing them would change the emitted key.
     */
    const val checkLowDeviceStates = "check_low_device_states" //低端机提醒
    const val lowDeviceTipShow = "low_device_tip_show" //低端机提示气泡
    const val lowDeviceRemindShow = "low_device_remind_show" //弹框
    const val lowDeviceTipKonw = "low_device_tip_konw" //弹框
    const val deviceConfigQueryResErr = "device_config_query_res_err"
    const val lowDeviceRemindContinueClose = "low_device_remind_continue_close" //弹框
    const val lowDeviceRemindCancleClose = "low_device_remind_cancle_close" //弹框
    const val lowDeviceSmoothOpen = "low_device_smooth_open"
    const val lowDeviceSmoothClose = "low_device_smooth_close"
    const val rewardIndividualP2p = "reward_individual_p2p"

    /**
     * Room entry has a first-time config key and an _again variant, so a repeated config fetch is
     * logged apart from the first one.
     */
    const val enterLiveroom = "enter_liveroom"/*进入直播间日志*/
    const val enterLiveroomConfig = "enter_liveroom_config"/*进入直播间配置日志*/
    const val enterLiveroomConfigAgain = "enter_liveroom_config_again"/*再次进入直播间配置日志*/
    const val leaveLiveroom = "leave_liveroom"/*离开直播间日志*/
    /**
     * The cpu keys pair a plain usage sample with a weighted one. Both share the cpu_ prefix, so
     * they can be filtered together.
     */
    const val cpuMemoryUsage = "cpu_memory_usage"/*设备的问题 cpu使用率和内存*/
    const val cpuWeightMemoryUsage = "cpu_weight_memory_usage"
    /**
     * These three values contain camelCase segments such as definitionButton and sharpnessSwitch,
     * unlike the snake_case keys around them, so they must be matched exactly.
     */
    const val definitionButtonClick = "definitionButton_click"/*直播清晰度二级菜单埋点事件*/
    const val definitionButtonShow = "definitionButton_show"/*直播清晰度二级菜单埋点事件*/
    const val sharpnessSwitchClick = "sharpnessSwitch_click"/*直播清晰度切换事件*/
    /**
     * The data panel keys cover four user clicks plus two system events: a like button received
     * while the gray switch is off, and panel creation.
     */
    const val clickDatapanelLike = "click_datapanel_like"/*点赞数据面板点击点赞事件*/
    const val clickDatapanelEncourage = "click_datapanel_encourage"/*点赞数据面板点击鼓励事件*/
    const val clickDatapanelUnfold = "click_datapanel_unfold"/*点赞数据面板点击展开事件*/
    const val clickDatapanelClose = "click_datapanel_close"/*点赞数据面板点击关闭事件*/
    const val datapanelReceiveButGrayFalse = "datapanel_receive_but_gray_false"/*点赞数据面板收到点赞按钮但灰度关闭事件*/
    const val datapanelCreated = "datapanel_created"/*点赞数据面板创建事件*/
    const val praiseWindow = "praise_window"/*收到专属表扬弹窗埋点事件*/
    const val remainWindow = "remain_window"/*收到专属超时剩余时间弹窗埋点事件*/
    /**
     * Praise_exposure and Encourage_exposure start with a capital letter while their click keys do
     * not. String comparison is case-sensitive, so keep the values exactly as written.
     */
    const val praiseExposure = "Praise_exposure"/*收到公屏点亮称赞埋点事件*/
    const val praiseCloseClick = "praise_close_click"/*点击专属弹窗 关闭按钮埋点事件*/
    const val remainCloseClick = "remain_close_click"/*点击专属超时剩余时间弹窗 关闭按钮埋点事件*/
    const val encourageExposure = "Encourage_exposure"/*收到公屏点亮激励埋点事件*/
    const val encourageClick = "encourage_click"/*点击公屏点亮激励埋点事件*/
    const val encourageCloseClick = "encourage_close_click"/*点击公屏点亮激励 关闭按钮埋点事件*/
    const val showPkScore = "show_pk_score"/*展示pk分数埋点事件*/
    const val circuitSwitchingClick = "circuitSwitching_click"/*切换线路埋点事件*/
    /**
     * An identifier cannot start with a digit, so the property names spell 1v1 as oneVsOne while
     * the values keep the 1v1 prefix.
     */
    const val oneVsOnePkStartSuccess = "1v1pk_start_success"/*P1V1PK启动反馈埋点事件*/
    const val oneVsOnePkStartReceived = "1v1pk_start_received"/*P1V1PK启动反馈 收到直播课开始的指令埋点事件*/
    const val oneVsOnePkResultReceived = "1v1pk_result_received"/*P1V1PK作答反馈 收到答题结果埋点事件*/
    const val oneVsOnePkSubmit = "1v1pk_submit"/*P1V1PK提交埋点事件*/
    const val oneVsOneQuestionStartSuccess = "1v1question_start_success"/*P1V1专属题启动反馈埋点事件*/
    const val oneVsOneQuestionAiFeedback = "1v1question_ai_feedback"/*P1V1专属题AI反馈埋点事件*/
    /**
     * Team PK logs stage results and the final result under separate keys, so intermediate stages
     * can be told apart from the end of the PK.
     */
    const val teampkStageResultReceived = "teampk_stage_result_received"/*小组PK 收到阶段结果*/
    const val teampkEndResultReceived = "teampk_end_result_received"/*小组PK 收到最终结果*/
    const val comeClassRewardShow = "come_class_reward_show"/*来班有奖 窗口展示埋点*/
    const val rtcStreamMode = "rtc_stream_mode"/*RTC组流信息埋点*/
    /**
     * The ad keys trace the funnel from entrance shown, to entrance clicked, to H5 page shown.
     * Load success and load failure are separate outcome keys.
     */
    const val advertisingentranceShow = "advertisingentrance_show"/*广告入口埋点-入口展示埋点*/
    const val advertisingentranceClick = "advertisingentrance_click"/*广告入口埋点-入口点击埋点*/
    const val advertisingpageShow = "advertisingpage_show"/*广告页面（H5）埋点-页面展示*/
    const val adLoadSuccess = "ad_load_success"/*广告加载成功*/
    const val adLoadFail = "ad_load_fail"/*广告加载失败*/
    const val liveCustomLocalVideoState = "live_custom_local_video_state"//本地视频状态埋点
    /**
     * The gesture keys run from the SDK init result, through page display, the on/off switch,
     * success or timeout, and the choice page with its submit, to the server push and its result.
     * The spelling vedio is kept in the values.
     */
    const val gestureRecognitionSdkInitialSuccess = "gesture_recognition_sdk_initial_success"/*手势识别 SDK初始成功*/
    const val gestureRecognitionSdkInitialFail = "gesture_recognition_sdk_initial_fail"/*手势识别 SDK初始失败*/
    const val gestureRecognitionSdkUseState = "gesture_recognition_sdk_use_state"/*手势识别 上报SDK使用状态*/
    const val gestureRecognitionVedioShow = "gesture_recognition_vedio_show"/*手势识别 页面显示*/
    const val gestureRecognitionVedioOpen = "gesture_recognition_vedio_open"/*手势识别 手势互动的开关*/
    const val gestureRecognitionVedioSuccess = "gesture_recognition_vedio_success"/*手势识别 手势识别成功*/
    const val gestureRecognitionDetectTimeout = "gesture_recognition_detect_timeout"/*手势识别 检测超时*/
    const val gestureRecognitionChoiceShow = "gesture_recognition_choice_show"/*手势识别 手势选择页面*/
    const val gestureRecognitionChoiceSubmit = "gesture_recognition_choice_submit"/*手势识别 手势选择提交*/
    const val gestureRecognitionReceive = "gesture_recognition_receive"/*手势识别 服务端推送*/
    const val gestureRecognitionReceiveFinished = "gesture_recognition_receive_finished"/*手势识别 推送结果*/
    /**
     * Video panel clicks are split by whose video it is and its state. The self pair uses
     * online/hide while the other pair uses on/off.
     */
    const val selfvideoOnlineClick = "selfvideo_online_click"/*视频面板自己在线 的点击观看的数据埋点*/
    const val selfvideoHideClick = "selfvideo_hide_click"/*视频面板自己离线 的点击观看的数据埋点*/
    const val othervideoOnClick = "othervideo_on_click"/*视频面板别人在线 的点击观看的数据埋点*/
    const val othervideoOffClick = "othervideo_off_click"/*视频面板别人离线 的点击观看的数据埋点*/
    const val videoQuickmodelOnClick = "video_quickmodel_on_click"/*视频快速模式开启点击*/
    const val videoQuickmodelOffClick = "video_quickmodel_off_click"/*视频快速模式关闭点击*/
    /**
     * Courseware load keys appear in two groups: start, success and fail here, and finished, error
     * and webview_error below the white-screen key.
     */
    const val coursewareStartLoad = "courseware_start_load"
    const val coursewareLoadSuccess = "courseware_load_success"
    const val coursewareLoadFail = "courseware_load_fail"

    const val coursewareWhiteScreen = "courseware_white_screen"/*监听课件区域白屏*/

    const val coursewareLoadFinished = "courseware_load_finished"
    const val coursewareLoadError = "courseware_load_error"
    const val coursewareWebviewError = "courseware_webview_error"
    const val coursewareSubmit = "courseware_submit" /*课件提交埋点*/
    const val coursewareLoadResource = "courseware_load_resource"
    const val coursewareRefreshClick = "courseware_refresh_click" /*课件刷新点击*/
    /**
     * The AFTER_CLASS keys are upper snake case except the _log variant. This keeps the list-show
     * tracking event and its log line apart.
     */
    const val afterClassPraiseListShow = "AFTER_CLASS_PRAISE_LIST_SHOW" /*课间专属鼓励列表展示埋点*/
    const val afterClassSmallclsMvpListShow = "AFTER_CLASS_SMALLCLS_MVP_LIST_SHOW" /*大班课课间展示小班课mvp*/
    const val afterClassPraiseListShowLog = "after_class_praise_list_show_log" /*课间专属鼓励列表展示日志*/
    const val afterClassPraiseListOpenBroadcast = "AFTER_CLASS_PRAISE_LIST_OPEN_BROADCAST" /*课间转播按钮点击埋点*/
    /**
     * These three values use capitalised words joined by underscores, yet another casing scheme in
     * this object.
     */
    const val submitVenusClick = "Submit_Venus_Click"
    const val commendationListLoadSuccessful = "Commendation_List_Load_Successful"
    const val commendationListCloseSuccessful = "Commendation_List_Close_Successful"
    const val enterLiveroomError = "enter_liveroom_error" /*进入直播间 异常埋点日志*/
    /**
     * The value contains @, which is not allowed in an identifier, so the property name drops it.
     * Search logs for chat_@message_exposure, not for the property name.
     */
    const val chatMessageExposure = "chat_@message_exposure" /*聊天区 @消息展示埋点*/
    const val chatPrivatewordsinputClick = "chat_privatewordsinput_click" /*点击输入框*/
    const val chatPrivatevoicefunctionClick = "chat_privatevoicefunction_click"/*点击语音按钮*/
    const val chatPrivatevoicestartClick = "chat_privatevoicestart_click"/*点击开始说话*/
    const val chatPrivatevoicetransmissionClick = "chat_privatevoicetransmission_click"/*点击发送语音*/
    const val chatPrivatererecordingClick = "chat_privatererecording_click"/*点击重新录音*/
    const val chatPrivatemessagClick = "chat_privatemessag_click"/*点击私聊消息*/
    const val chatPrivatemessagExposure = "chat_privatemessag_exposure"/*私聊消息曝光*/
    const val chatStudentprivateExposure = "chat_studentprivate_exposure"/*跨组私聊主页展示*/
    const val chatTutorportraitClick = "chat_tutorportrait_click"/*讲师头像框点击*/

    /**
     * Cross-group private chat is logged on entry and on return. chat_3mautoreply below tracks the
     * reply under its own key.
     */
    const val chatStudentprivatereturnClick = "chat_studentprivatereturn_click"/*跨组单聊页面返回*/
    const val chat3mautoreplyExposure = "chat_3mautoreply_exposure"/*3M课程私聊消息回复曝光率*/

    /**
     * The small-class keys are upper snake case. The PK part logs each reward being shown and its
     * end click separately, plus the box being shown and opened.
     */
    const val smallClassPkClickDeepParticipateEnd = "SMALL_CLASS_PK_CLICK_DEEP_PARTICIPATE_END"
    const val smallClassPkClickPkRewardEnd = "SMALL_CLASS_PK_CLICK_PK_REWARD_END"
    const val smallClassPkShowPkReward = "SMALL_CLASS_PK_SHOW_PK_REWARD"
    const val smallClassPkShowDeepParticipateReward = "SMALL_CLASS_PK_SHOW_DEEP_PARTICIPATE_REWARD"
    const val smallClassPkShowBox = "SMALL_CLASS_PK_SHOW_BOX"
    const val smallClassPkClickOpenBox = "SMALL_CLASS_PK_CLICK_OPEN_BOX"
    const val smallClassUseContinueRightCard = "SMALL_CLASS_USE_CONTINUE_RIGHT_CARD"
    const val smallClassShowContinueRightCard = "SMALL_CLASS_SHOW_CONTINUE_RIGHT_CARD"
    const val smallClassPkReviceStopMessage = "SMALL_CLASS_PK_REVICE_STOP_MESSAGE"
    /**
     * The red-rain keys split into page keys, a submit result, a progress key and a start/stop
     * message pair. All share the SMALL_CLASS_RED_RAIN prefix, so they can be filtered together.
     */
    const val smallClassRedRainPageStart = "SMALL_CLASS_RED_RAIN_PAGE_START"
    const val smallClassRedRainPageRank = "SMALL_CLASS_RED_RAIN_PAGE_RANK"
    const val smallClassRedRainPageHandle = "SMALL_CLASS_RED_RAIN_PAGE_HANDLE" //用户真实参与人数
    const val smallClassRedRainPageSend = "SMALL_CLASS_RED_RAIN_PAGE_SEND" //向小伙伴发送红包
    const val smallClassRedRainPageSendClick = "SMALL_CLASS_RED_RAIN_PAGE_SEND_CLICK" //向小伙伴发送红包-点击次数
    const val smallClassRedRainSubmitResult = "SMALL_CLASS_RED_RAIN_SUBMIT_RESULT"
    const val smallClassRedRainGamingProgressShow = "SMALL_CLASS_RED_RAIN_GAMING_PROGRESS_SHOW"
    const val smallClassRedRainMessageStart = "SMALL_CLASS_RED_RAIN_MESSAGE_START"
    const val smallClassRedRainMessageStop = "SMALL_CLASS_RED_RAIN_MESSAGE_STOP"

    const val openFishstarRedpack = "open_fishstar_redpack" //学生主动打开红包动画
    const val receiveFishstarRedpack = "receive_fishstar_redpack" //收到打开红包指令
    /**
     * The PK broadcast keys bracket a PK with start, result update and stop. The stop animation
     * and the display of a partner's double reward are logged as follow-ups.
     */
    const val startPkBroadcast = "start_pk_broadcast" //收到pk开始部分透传指令 分组pk才加的
    const val updatePkResultBroadcast = "update_pk_result_broadcast" //收到pk廣播后埋点
    const val stopPkBroadcast = "stop_pk_broadcast" //收到pk停止部分广播 分组pk才加的
    const val showStopPkAnimation = "show_stop_pk_animation" //pk停止动画展示
    const val getOtherPkRewardBroadcast = "get_other_pk_reward_broadcast" //PK 收到 展示小伙伴pk双层奖励透传指令
    const val showOtherRewardMessage = "show_other_reward_message"//PK 展示小伙伴pk双层奖励

    /**
     * The push-guide keys are split into A and B variants so that each variant's responses can be
     * compared. A logs only a confirm, while B logs both cancel and open settings.
     */
    const val openGuideAShow = "open_guide_a_show" /*分流A 打开推送弹窗*/
    const val openGuideAClickOk = "open_guide_a_click_ok" /*分流A 打开推送弹窗 对号*/
    const val openGuideBShow = "open_guide_b_show" /*分流B 打开推送弹窗*/
    const val openGuideBClickCancel = "open_guide_b_click_cancel" /*分流B 打开推送弹窗 拒绝*/
    const val openGuideBClickSetting = "open_guide_b_click_setting" /*分流B 打开推送弹窗 设置*/

    /**
     * Focus mode logs the click and the cancel as two keys rather than as one toggle carrying a
     * state.
     */
    const val focusmodelClick = "focusmodel_click"/*专注模式点击*/
    const val focusmodelCancel = "focusmodel_cancel"/*专注模式取消*/
    const val freeliveOrderpopShow = "freelive_orderpop_show"/*免费直播课订单弹窗展示*/
    const val freeliveOrderpopCloseClick = "freelive_orderpop_close_click"/*免费直播课订单弹窗关闭点击*/

    const val playbackTimes = "playback_times"/*回放次数*/
    const val playbackTimesLog = "playback_times"/*回放次数*/
    const val playbackFlashJump = "playback_flash_jump"
    const val playbackQuesShow = "playback_ques_show"/*回放题目展示*/
    const val playbackQuesSubmit = "playback_ques_submit"/*回放题目提交*/
    /**
     * Choice questions log receive, show and submit under their own keys, separate from the
     * playback question keys above.
     */
    const val choiceQuesReceive = "choice_ques_receive"/*选择题收到*/
    const val choiceQuesSubmit = "choice_ques_submit"/*选择题提交*/
    const val choiceQuesShow = "choice_ques_show"/*选择题展示*/

    /**
     * The decoration popup keys distinguish a user close from an auto close. The reason for an
     * open-video failure is logged under its own key.
     */
    const val decorationPopupShow = "decoration_popup_show"/*装扮弹窗展示*/
    const val decorationOpenvedioClick = "decoration_openvedio_click"/*装扮弹窗点击打开视频*/
    const val decorationOpenvedioFailreason = "decoration_openvedio_failreason"/*装扮弹窗打开视频失败原因*/
    const val decorationCloseClick = "decoration_close_click"/*装扮弹窗点击关闭*/
    const val decorationAutoClose = "decoration_auto_close"/*装扮弹窗自动关闭*/

    const val voiceAuthorize = "voice_authorize"/*麦克风授权*/
    const val viewAuthorize = "view_authorize"/*摄像头授权*/
    const val pickSendBullet = "pick_send_bullet"
    const val pickHeadKuang = "pick_head_kuang"

    /**
     * The PictureWall keys use a PictureWall_ prefix with PascalCase action names. Like and
     * Approval share a note but have different values, so they remain two separate events.
     */
    const val pictureWallLike = "PictureWall_Like"/*点赞*/
    const val pictureWallSlander = "PictureWall_Slander"/*中伤*/
    const val pictureWallTakePictures = "PictureWall_TakePictures"/*拍照引导浮层展示*/
    const val pictureWallSubmit = "PictureWall_Submit"/*点击提交*/
    const val pictureWallOpen = "PictureWall_Open"/*打开*/
    const val pictureWallMinimize = "PictureWall_Minimize"/*点击最小化*/
    const val pictureWallMaximize = "PictureWall_Maximize"/*点击最大化*/
    const val pictureWallClose = "PictureWall_Close"/*关闭*/
    const val pictureWallSwitch = "PictureWall_Switch"/*切换项目*/
    const val pictureWallRemake = "PictureWall_Remake"/*重做*/
    const val pictureWallReceivedMessage = "PictureWall_ReceivedMessage"/*收到老师信息*/
    const val pictureWallNotOperated = "PictureWall_NotOperated"/*未操作*/
    const val pictureWallSubmitted = "PictureWall_Submitted"/*提交*/
    const val pictureWallCancel = "PictureWall_Cancel"/*点击撤销*/
    const val pictureWallApproval = "PictureWall_Approval"/*点赞*/
    /**
     * The homework photo-wall keys are lower snake case and separate from the PictureWall set, so
     * they need their own filter.
     */
    const val homeWorkPhotoWallStar = "home_work_photo_wall_star"/*作业照片墙*/
    const val homeWorkPhotoWallPraise = "home_work_photo_wall_praise"/*作业照片墙*/
    const val homeWorkPhotoWallStart = "home_work_photo_wall_start"/*作业照片墙*/
    /**
     * Sign-up logs the request, its error and the broadcast as three separate events.
     */
    const val signUpStartRequest = "sign_up_start_request"/*===报名打点相关==*/
    const val signUpStartError = "sign_up_start_error" /*===报名打点相关==*/
    const val signUpStartBroadcast = "sign_up_start_broadcast" /*===报名打点相关==*/

    /**
     * The lottery keys follow the flow: claim page, opening the random code, the result page with
     * its address or close buttons, address submit, plus start and stop messages. Resutl is kept
     * as written in both the properties and the values.
     */
    const val lotteryActivityOpenPage = "lottery_activity_open_page"/*进入领取页*/
    const val lotteryActivityOpenPageBtnOpen = "lottery_activity_open_page_btn_open" /*开启随机口令*/

    const val lotteryActivityResutlPage = "lottery_activity_resutl_page" //抽中奖品后进去的页面
    const val lotteryActivityResutlPageBtnAddress = "lottery_activity_resutl_page_btn_address" //实物类奖品填写地址
    const val lotteryActivityResutlPageBtnClose = "lottery_activity_resutl_page_btn_close" //关闭中奖页面
    const val lotteryActivityAddressPageBtn = "lottery_activity_address_page_btn" //提交地址按钮
    const val lotteryActivityTestResult = "lottery_activity_test_result"
    const val lotteryBagActivityResult = "lottery_bag_activity_result" //提交
    const val lotteryBagAddressResult = "lottery_bag_address_result"
    const val lotteryActivityMessageStart = "lottery_activity_message_start" //接到开始
    const val lotteryActivityMessageStop = "lottery_activity_message_stop" //接到结束
    /**
     * The property name says rtmp but the value does not, and the next value carries a
     * yqlive_event_ prefix, so grep logs by value rather than by property name.
     */
    const val rtmpTeamLeaderVideoPlay = "team_leader_video_play"/*RTMP 队长资料卡 视频播放 & 报错*/
    const val customRtmpPlayerTimeInterval = "yqlive_event_custom_rtmp_player_time_interval"/*RTMP 播放过程定时上报*/
    const val demotionPopupShow = "demotion_popup_show"/*学生降级弹窗展示*/
    const val demotionClose = "demotion_close"/*学生降级关闭*/

    /**
     * This pair logs the teacher's remote stream being stopped and then restarted around a mic
     * link.
     */
    const val connectMicStopTeacherRtc = "connect_mic_stop_teacher_rtc"/*连麦关闭老师的远端*/
    const val connectMicStartTeacherRtc = "connect_mic_start_teacher_rtc"/*连麦开启老师的远端*/

    /**
     * The voice keys form two families: VOICE_TEST, whose properties are named voicePk, and
     * VOICE_CLEANINGUP, whose properties are named voiceCleanup. Each family has message start,
     * answer page, record start, message end and submit result keys.
     */
    const val voicePktestMessageStart = "VOICE_TEST_MESSAGE_START"  /* voicePk 收到 miniprogramnotice 消息 */
    const val voiceCleanupMessageStart = "VOICE_CLEANINGUP_MESSAGE_START"  /* voicePk 收到 miniprogramnotice 消息 */
    const val voicePkanswerPageStart = "VOICE_TEST_ANSWER_PAGE_START"  /* voicePk 答题页显示 */
    const val voiceCleanupAnswerPageStart = "VOICE_CLEANINGUP_ANSWER_PAGE_START"  /* voicePk 答题页显示 */
    const val voicePkrecordStart = "VOICE_TEST_RECORD_START" /* voicePk 开始录音 */
    const val voiceCleanupRecordStart = "VOICE_CLEANINGUP_RECORD_START" /* voicePk 开始录音 */
    /**
     * Only the cleanup family has a key for question-answer timing.
     */
    const val voiceCleanupQuestionAnswer = "VOICE_CLEANINGUP_QUESTION_ANSWER"  /* voicePk 题目作答诊断时间 */
    const val voicePkmessageEnd = "VOICE_TEST_MESSAGE_END"  /* voicePk 收到 VP_test_finish 消息 */
    const val voiceCleanupMessageEnd = "VOICE_CLEANINGUP_MESSAGE_END"  /* voicePk 收到 VP_test_finish 消息 */
    const val voicePksubmitResult = "VOICE_TEST_SUBMIT_RESULT" /* voicePk 提交作答结果 */
    const val voiceCleanupSubmitResult = "VOICE_CLEANINGUP_SUBMIT_RESULT" /* voicePk 提交作答结果 */
    /**
     * voice_input_success is lower case, unlike the other voice keys, and the AI feedback key
     * exists only for the VOICE_TEST family.
     */
    const val voicePkinputSuccess = "voice_input_success" /* voicePk 语音输入成功时间 */
    const val voicePkaiFeedback = "VOICE_TEST_AI_FEEDBACK"  /* voicePk ai反馈时间 */

    const val parentalExternalizationScreenshots = "Parental_Externalization_Screenshots" /*展示截屏引导弹窗*/
    const val parentalExternalizationImageUrl = "Parental_Externalization_Image_Url"
    const val parentalExternalizationUploadError = "Parental_Externalization_Upload_Error" /*上传到金山云失败*/
}
