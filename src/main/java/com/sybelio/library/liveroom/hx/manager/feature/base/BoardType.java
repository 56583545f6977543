package com.sybelio.library.liveroom.hx.manager.feature.base;

/**
 * Each name doubles as a feature key via name(), so renaming or reordering constants can break
 * lookups or anything stored by name or ordinal.
 */
public enum BoardType {
    ROOT_BOARD,//产品框架布局
    CONTAINER_BOARD,//内容展示面板
    FULL_BOARD,//内容全屏面板（选页、全屏聊天等）
    STATUS_BOARD,//内容状态面板（暂停等）
    NAV_FLOAT_CONTAINER_BOARD,//全屏/横屏/沉浸 时的悬浮容器板
    EYE_BOARD,//护眼板
    NETWORK_STATUS_BOARD,//网络状态
    CUSTOM_TOAST_BOARD,//垂直型Toast板
    INPUT_BOARD,//输入板
    VIDEO_BOARD,//视频区域
    VIDEO_CONTROL_BOARD,//视频控制区域
    CHAT_BOARD,//聊天消息板
    RECOMMEND_BOARD,//推荐消息板
    LUANCH_BOARD,//入场消息板
    MONITOR_BOARD,//听课报班板
    NAV_BOARD,//侧滑菜单
    CONTROL_BOARD,//控制板
    NOTICE_BOARD,//公告板
    VOTE_BOARD,//投票
    VOICE_SCORE_BOARD,//语音测评
    VOICE_READ_BOARD,//语音朗读
    CONNECT_MIC_BOARD,//连麦
    REWARD_BOARD,//奖励
    QUICKLY_ANSWER_BOARD,//抢答
    QUESTION_ANSWER_BOARD,//选择题
    PENDANT_BOARD,//挂件式交互
    LOTTERY_BOARD,//抽奖交互
    /**
     * Spelling such as BORAD is part of the key string and must stay as written.
     */
    EXAMINATION_BORAD,//考试入口板
    EXAMINATION_REWARD,//考试抽奖
    NOBOOK_BORAD,//未报班提示
    STUDENT_OPEN_MOUTH_BORAD,//学生开麦
    STUDENT_OPEN_MOUTH_BORAD_ANIM,//学生开麦动效
    SUBJECTIVE_VOICE_BOARD,//主观语音
    COURSE_WARE,//课件
    COMPETITION_GROUP,
    STAR_ANSWER_LINE_BOARD,
    GREEN_SWITCH_LINE,//切换线路
    GREEN_RANK,//分数排行
    GREEN_SWITCH_SPEED,//切换倍速
    ENCOURAG_PRAISE_BOARD,//多人赞boardType
    GREEN_SCREEN_CHAT,//绿屏聊天
    GREEN_SCREEN_CHAT_GUIDE,//绿屏聊天引导
    MVP_CONTINUE_RIGNT,//绿屏mvp login连对
    CONTINUE_RIGNT,//绿屏 课中 连对
    STUDY_PET,//学习宠物
    STUDY_PET_GUIDE,//学习宠物领取浮窗
    PRAISE_RANK,//点赞排行
    SCORE_RANK_MVP,//课上mvp降级上m
    SCORE_RANK_MVP_ANIM,//课上mvp降级上升动画
    PUSH_ADVERT,//push广告
    SMALL_PREVIEW,//小班在听课试听小窗预览Board
    SMALL_PREVIEW_TOAST,//答题Toast
    SPEECH_RECOGNIZER,//扣词看图让做
    SMALL_CLASS_GROUP_PK,//小班pk详情面板
    POP_WINDOW,//课前弹窗
    PRAISE,//课前点赞
    PREVIEW_LOG,//预习日志
    PHOTO_WALL,//照片墙
    VIDEO_PK,  //视频PK
    VIDEO_PK_LEADER, //视频PK组长
    PRIVATE_MSG, //私信
    STAR_RED, //星数小红点
    NATIVE_HAIXING_NUM,//海星倍数
    GESTURE_SPOT,//手势信号
    SMALLCLASS_MVP_SVGA,//小班mvp动效
    HAIXING_AWARD_LIST_PANEL,//海星横幅奖励
    PK_3SCREEN, //三屏PK
    REWARD_POP,//奖励弹窗
    OPEN_CAMERA_TIPS, //双人视频打开麦克风提示
    PERMISSION_TIPS,
    FOCUS_MODE,
    RED_RAIN,
    ANSWER_PANEL,
    SPEAK_ALL,// 全员发言
    SMOOTH_MODE, //直播控制面板
    LUCK, // 脸萌游戏
    CLICKER, //单击小游戏
    PLAYBACKTAG,      //回放标记
    LIVETAG,      //直播标记
    PLAYBACKTOAST,
    LUCKY_BAG,
    DANMUKU,
    SIGNING,        //签课
    CONTRACT,        //契约
    PK_3SCREEN_NEW,//三屏PK-优化
    NATIVE_ENERGY_NUM,//能量条
    GIFT,//礼物
    HOME_WORK_PRAISE,//作业发放奖励文案
    NEW_SPEAK_ALL,// 上麦右侧isShowlianmai布尔值 全员发言
    SPEAK_ALL_NEW,//上麦右侧开始、结束按钮
}
