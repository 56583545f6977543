/*
 * Holds shared constant tables for the live room. String constants are message names, some of them
 * sent towards the embedded page and some received from it, which the block comments mark as
 * values the cocos side provides. Int constants are refresh types, contest types, result codes,
 * PPT stages and one ratio. Many int codes reuse the same numbers across groups: 1 is both
 * TYPE_ONE and TYPE_ONE_B, and 3 is both TYPE_THREE and TYPE_THREE_B. So an int code only has
 * meaning together with the message it travels with.
 */
package com.sybelio.library.liveroom.hx.constant;

public class LiveRoomConstants {
    /**
     * FLAG_OFF/FLAG_ON and STATE_OFF/STATE_ON hold the same values 0 and 1, so they compare equal
     * as ints. The names only tell the reader whether a switch or a state is meant.
     */
    public static final int FLAG_OFF = 0;

    public static final int FLAG_ON = 1;

    public static final int STATE_OFF = 0;

    public static final int STATE_ON = 1;

    public static final String APP_NAME = "17live";

    /**
     * Key of the general first-launch flag. The voice key below is a different string, so the
     * general and the voice first-run flags are tracked separately and clearing one leaves the
     * other.
     */
    public static final String IS_FIRST_LAUNCH = "is_first_launch";

    public static final String IS_FIRST_LAUNCH_VOICE = "is_first_launch_voice";

    /*提交调查问卷*/
    public static final String SURVEY_COMMIT = "surveyCommit";
    /*获取报告*/
    public static final String EXAMINATION_REPORT_RESULT = "examinationReportResult";
    /*完成考试跳转到小结*/
    public static final String EXAMINATION_COMPLETE = "examinationComplete";
    /*刷新*/
    public static final String EXAMINATION_REFRESH = "examinationRefresh";
    /*考试加载完毕*/
    public static final String EXAMINATION_READY = "examinationReady";
    /*reactive答案回阅*/
    public static final String REACTIVE_SUBMIT_ANSWER = "reactive_submit_answer";
    /*reactive初始化完毕*/
    public static final String REACTIVE_INIT_FINISHED = "reactive_init_finished";
    /*开始录音*/
    public static final String START_RECORD_MULTIPLE_CHOICE = "start_record_multiple_choice";
    /**
     * Stop counterpart of START_RECORD_MULTIPLE_CHOICE. Each recording kind has its own start and
     * stop name, so a stop message identifies which recording it ends.
     */
    public static final String STOP_RECORD_MULTIPLE_CHOICE = "stop_record_multiple_choice";
    /**
     * Start and stop names for the climb kind, mirroring the multiple-choice pair above. The climb
     * status feedback comes back under RECORD_FEEDBACK_CLIMB_CHOICE.
     */
    public static final String START_RECORD_CLIMB_CHOICE = "start_record_climb_choice";
    public static final String STOP_RECORD_CLIMB_CHOICE = "stop_record_climb_choice";
    /* 上传ae文件 */
    public static final String UPLOAD_FILE = "uploadFile";

    /*开始语音游戏-接收游戏room token*/
    public static final String VOICE_GAME_START = "voiceGameStart";
    /*开始语音游戏-强制更新用户数据*/
    public static final String VOICE_GAME_VALIDATE_WORDS = "voiceGameValidateWords";
    /*回传语音识别结果，其中当type为3时为语音识别结果*/
    public static final String VOICE_GAME_READ_RESULT = "voiceGameReadResult";
    /*结束语音游戏*/
    public static final String VOICE_GAME_END = "voiceGameEnd";


















    /**
     * 需要cocos提供的String值
     */
    /*初始化完毕*/
    public static final String EXAMINATION_INIT = "examinationInit";
    /*关闭webView*/
    public static final String EXAMINATION_CLOSE_WEBVIEW = "examinationCloseWebview";
    /*刷新回调*/
    public static final String EXAMINATION_REFRESH_CALLBACK = "examinationRefreshCallback";
    /*刷新的类型一:答题卡*/
    public static final int TYPE_ONE = 1;
    /*完成测验回调*/
    public static final String EXAMINATION_REPORT_CALLBACK = "examinationReportCallback";
    /*刷新的类型二*/
    public static final int TYPE_TWO = 2;
    /*完成考试考试报告*/
    public static final String EXAMINATION_COMPLETE_CALLBACK = "examinationCompleteCallback";
    /*刷新的类型三:看课件*/
    public static final int TYPE_THREE = 3;
    /*内部提交完成*/
    public static final String INNER_SUBMIT_COMPLETE = "innerSubmitComplete";
    /*比一比的类型一:爬阶*/
    public static final int TYPE_ONE_B = 1;
    /*主动课部分爬阶状态回传*/
    public static final String RECORD_FEEDBACK_CLIMB_CHOICE = "recordFeedbackClimbChoice";
    /* 比一比的类型二: 一战到底 */
    public static final int TYPE_TWO_B = 2;
    /*主动课部分一战到底状态回传*/
    public static final String RECORD_FEEDBACK_MULTIPLE_CHOICE = "recordFeedbackMultipleChoice";
    /* 比一比的类型三:过招 */
    public static final int TYPE_THREE_B = 3;
    /*主动课部分录音按钮状态回传*/
    public static final String RECORD_BUTTON_RESET = "recordButtonReset";
    /* 比一比的类型四: 抢答 */
    public static final int TYPE_FOUR = 4;
    /*语音游戏房间信息*/
    public static final String INIT_USER_INFO = "initUserInfo";
    /*语音游戏房间信息*/
    public static final int TYPE_SIX = 6;
    /*语音游戏场景信息*/
    public static final String INIT_SCENE_DATA = "initSceneData";
    /*语音游戏场景信息*/
    public static final int TYPE_SEVEN = 7;
    /*语音游戏命中信息*/
    public static final String HIT_OPTION = "hitOption";
    /*语音游戏命中信息*/
    public static final int TYPE_EIGHT = 8;
    /*语音游戏命中信息(他人)*/
    public static final String HIT_OTHERS_OPTION = "hitOthersOption";
    /*语音游戏命中信息(他人)*/
    public static final int TYPE_NINE = 9;
    /*录音button改变*/
    public static final int RESULT_CODE_1005 = 1005;
    /*新机形回传数据*/
    public static final int TYPE_TEN = 10;
    /*结束录音*/
    public static final int RESULT_CODE_2005 = 2005;
    /*调用SDK对ans进行操作*/
    public static final int TYPE_ELEVEN = 11;
    /*执行SDK保存答案方法*/
    public static final int RESULT_CODE_2006 = 2006;
    /*3、4 占比*/
    public static final float RATIO_THREE_QUARTERS = .75f;

    /**
     * ppt的各个阶段
     */
    /*开始*/
    public static final int PPT_MODE_1 = 1;
    /*移动*/
    public static final int PPT_MODE_2 = 2;
    /*结束*/
    public static final int PPT_MODE_3 = 3;
    /*快照*/
    public static final int PPT_MODE_4 = 4;
    //  用ppt的时候增加的业务逻辑
    /*补加ppt需要用到的各个字段的值--开始分割线*/
    public static final String PPT_LOADING_START = "pptLoadingStart";
    /**
     * Loading, slide, playing and step events of the PPT flow follow, grouped between the two
     * separator comments. They are distinct from the PPT_MODE_* ints, which number the drawing
     * stages.
     */
    public static final String PPT_LOADING_END = "pptLoadingEnd";
    public static final String PPT_SLIDE_CHANGE = "pptSlideChange";
    public static final String PPT_PLAYING_START = "pptPlayingStart";
    public static final String PPT_PLAYING_END = "pptPlayingEnd";
    public static final String PPT_STEP_CHANGE = "pptStepChange";
    public static final String PPT_SLIDE_END = "pptSlideEnd";
    /**
     * Last PPT event name: the one for PPT initialisation finishing. Code that matches messages
     * against these constants compares against the string value written here, not against the
     * constant's name.
     */
    public static final String PPT_INITIAL_FINISH = "pptInitalFinish";
    /*补加ppt需要用到的各个字段的值--结束分割线*/
}
