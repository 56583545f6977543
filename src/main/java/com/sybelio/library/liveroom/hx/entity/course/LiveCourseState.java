/*
 * Holds the client-side state of one live course room and turns socket replies into it.
 * applyJoinRoom, applyReJoin, applyJoinRoomBroadcast and applyLiveConfig copy payloads into fields
 * and then re-derive the screen layout through updateLayout and the RTC config through
 * initShengwangRtc. applyChannelInfo and applyTeammateBroadcast keep members as a seat list padded
 * to five. Many fields are aliases that the setters here write together, so readers of any alias
 * see one value. Danmaku, camera, mic and pet changes post events through MessageManager, and
 * resetState and clearCourseState return the fields to their starting values between sessions.
 */
package com.sybelio.library.liveroom.hx.entity.course;

import android.text.TextUtils;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.course.LiveCourseInfo;
import com.sybelio.library.liveroom.entity.meta.ChatType2;
import com.sybelio.library.liveroom.entity.meta.CourseLocalStatus;
import com.sybelio.library.liveroom.entity.meta.GroupColorConverter;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType;
import com.sybelio.library.liveroom.entity.meta.StageMode;
import com.sybelio.library.liveroom.entity.meta.TeacherRole;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.utils.ImageUrlUtils;
import com.sybelio.library.liveroom.hx.entity.course.live.CourseLiveInfo;
import com.sybelio.library.liveroom.hx.entity.course.live.CourseStateFlags;
import com.sybelio.library.liveroom.hx.entity.course.live.LiveInfo2;
import com.sybelio.library.liveroom.hx.entity.interaction.AssistantStageHandler;
import com.sybelio.library.liveroom.hx.entity.meta.SizeLevel;
import com.sybelio.library.liveroom.hx.face.GestureHelper;
import com.sybelio.library.liveroom.hx.feature.notice.observer.NoticeObserver;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomTeacherTypeNotify;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.ChannelOpponentStudentInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.ChannelStudentInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.GetSmallClassAliVoiceTokenRes;
import com.sybelio.library.liveroom.hx.socket.kodec.JoinRoomBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.LayoutType;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.Notice;
import com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit;
import com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.PptBoardStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChatSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.ShengwangRtc;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPKStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassTeammateBroadcast;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveConnectStudentsP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.User;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoiceRead;
import com.sybelio.library.liveroom.hx.socket.kodec.ZeGoRtc;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.utils.AssistantHeadHelper;
import com.sybelio.library.liveroom.hx.utils.SVGACacheUtil;
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.file.FileCacheLoader;

import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers read and write most state through the public fields directly. The setters below are what
 * keep paired alias fields in step and post the change events, so a direct field write skips both.
 */
public class LiveCourseState implements LiveCourseInfo {
    /**
     * Used as the app_id of the configRtc that applyJoinRoom starts from, and by initShengwangRtc
     * outside test and dev builds when configRtc has no app_id.
     */
    public static final String DEFAULT_APP_ID = "YOUR_SHENGWANG_APP_ID";
    /**
     * Used by initShengwangRtc in test or dev-config builds when configRtc has no app_id.
     */
    public static final String ALT_APP_ID = "YOUR_SHENGWANG_APP_ID";
    /**
     * resetState calls clearAll on it and drops the reference; clearCourseState leaves it in
     * place.
     */
    public CourseLiveInfo liveController;
    public PptBoardStatus pptBoardStatus;
    public GetSmallClassAliVoiceTokenRes aliVoiceToken;
    /**
     * Seat list for the small-class team. applyChannelInfo and resetMembers put the local user at
     * index 0, and those methods and applyTeammateBroadcast pad the list to five entries.
     * resetState sets it to null and clearCourseState to an empty list, so readers must handle
     * both.
     */
    public List<CourseStudentInfo> members;
    public ResponseMessage.Come2ClassReward come2ClassReward;
    public ResponseMessage.ReadSentenceStartBroadcast readSentenceStart;
    public ZeGoRtc zegoRtc;
    public ResponseMessage.VoteStartBroadcast voteStart;
    /**
     * configRtc is the RTC config from the join reply or LiveConfig. activeRtc is the one in use:
     * initShengwangRtc builds it from configRtc, or applyChannelInfo takes it from a channel
     * reply. isRtcEnabled also requires it to carry a non-empty app_id.
     */
    public ShengwangRtc activeRtc, configRtc;
    /** 与 activeRtc 相同: 当前使用的声网配置 */
    public ShengwangRtc E, F;
    public int coursemode;
    /**
     * Set from small-stove messages and channel replies. canRaiseHand and hasChannelId treat an
     * empty id as no channel, and both resets set it back to an empty string.
     */
    public String channelId;
    /**
     * setChatDisabled writes this and disableChat together. canRaiseHand lets a hand be raised
     * while this is true, even during a live class.
     */
    public boolean chatDisabled;
    /** 与 chatDisabled 相同 */
    public boolean disableChat;
    public boolean teamLocked;
    public boolean petEnabled;
    /**
     * Set by setPickedStudent, which also derives groupId, teacherId and firstEnterFlag from it.
     * isPickedStageEmpty treats it as empty when it or its stage_id is null.
     */
    public ResponseMessage.PublicClassPickHandsUpUserToStageP2p pickedStudent;
    public String petType;
    /** 与 petType 相同: 宠物套装编码 */
    public String suitType;
    /**
     * Stage id taken from the picked-student or small-stove message, and returned by
     * getStageLogParam.
     */
    public String groupId;
    private PetInfoConfig petInfoConfig;
    /** 与 petInfoConfig 相同 */
    public PetInfoConfig petInfo;
    /** 宠物配置中是否展示宠物 */
    public boolean showPet;
    public String teacherId;//一对多 channel_teacher_id
    /** 与 teacherId 相同: 舞台上的频道老师 */
    public String stageUserId;
    public String nickname;
    public String pendingStageKey;
    /**
     * Only stored by setSmallStoveStudents when the video source is small stove. That setter also
     * derives groupId, channelId, teacherId, secondEnterFlag and stoveInProgress from it.
     */
    public SmallStoveConnectStudentsP2P smallStoveStudents;
    public VoiceRead voiceRead;
    public LiveConfig liveConfig;
    /** 与 liveConfig 相同 */
    public LiveConfig Q0, urlConfig, webUrlConfig, switchLineInfo;
    public Notice notice;
    public long beginTime, endTime;//课程开始时间和课程结束时间  单位是毫秒
    public PKTeamUnit myTeamUnit;
    /** 与 myTeamUnit 相同 */
    public PKTeamUnit Z;
    public PKTeamUnit opponentTeamUnit;
    /**
     * applyJoinRoom and applyReJoin compute it from the reply's date. It goes negative when more
     * time has passed than the wait allows.
     */
    public long countdownTime;//上课倒计时    单位是毫秒
    public String photoWallId;
    /** 与 photoWallId 相同: 拍照上墙的 ID */
    public String liveId, sessionId;
    public String liveTimeRange;
    public boolean photoWallLikeEnabled, pendingFlag;
    public LiveStatus liveStatus;
    public TeacherRole teacherType;
    /** 与 teacherType 相同 */
    public TeacherRole teacherRole;
    public VideoSourceType videoSourceType;
    public LayoutType layoutType;
    public LayoutType smallLayoutType;
    public boolean sessionFlag;
    @Nullable
    public PrivateChatSceneType sceneType; //私聊场景
    @Nullable
    public String sceneId;    //业务场景key
    /**
     * roomInfo, courseConfig and liveTime are bound to this same instance at construction.
     * clearCourseState therefore clears it in place rather than replacing it, which keeps the
     * three aliases pointing at live data.
     */
    public LiveInfo2 courseInfo = new LiveInfo2();
    /** 与 courseInfo 为同一对象 */
    public final LiveInfo2 roomInfo = courseInfo, courseConfig = courseInfo, liveTime = courseInfo;
    public boolean askRtcSocket = false;
    public String pendingRoomName = "";
    public boolean isForbidChat = false;
    public String roomTag = "";
    public boolean isChatClosed = false;
    private boolean teacherDanmuOn = false;
    public boolean interactionEnabled = false;
    private boolean studentDanmuOn = false;
    public boolean roomReady = true;
    /**
     * Starts at 4, and both resetState and clearCourseState restore 4. Nothing else here changes
     * it.
     */
    public int stageCount = 4;
    /**
     * Ids already handled, kept through addUniqueUserId and queried by hasUniqueUserId. Being a
     * set, a repeated add changes nothing. Both resets clear it.
     */
    public Set<String> userIds = new HashSet<>();
    public LiveOnlineState offlineStatus;
    /**
     * The chained assignment starts both the idle-time teacher state (onlineStatus) and the
     * in-class one (offlineStatus) at NONE. Later changes go through setOnlineStatus and
     * setOfflineStatus so that their alias fields and courseStatus follow.
     */
    public LiveOnlineState onlineStatus = offlineStatus = LiveOnlineState.NONE;
    /** 与 onlineStatus 相同: 课前与课后 (未在上课时) 老师的在线状态 */
    public LiveOnlineState onlineStateWhenIdle, classOnlineState, assistantTeacherStatus;
    /** 与 offlineStatus 相同: 上课中老师的在线状态 */
    public LiveOnlineState onlineStateWhenLive, onlineState, masterOnlineState, teacherStatus;
    /** 按上课中老师的在线状态得出的本地课程状态 */
    public CourseLocalStatus courseStatus = CourseLocalStatus.NONE;
    public GroupColorConverter groupCompetitionType = GroupColorConverter.GROUP_COMPETITION_OTHER;
    public String roomMessage = "";
    /**
     * 0 means no usable RTC config and 2 means activeRtc is set. initShengwangRtc sets 2,
     * applyChannelInfo sets 2 or 0, and clearCourseState sets 0. isRtcEnabled and
     * getShengwangAppId check for 2.
     */
    public int rtcState = 0;
    private String mvpUserId = "";
    /**
     * continueRightNumber is the current streak. maxContinueRight is a floor that
     * setContinueRightNumber applies while the class is live. recordedContinueRight is the last
     * nonzero streak copied outside half-screen mode.
     */
    private int continueRightNumber = 0;
    public int maxContinueRight = 0;
    private int recordedContinueRight = 0;
    /**
     * Set by setStageFlag. While true, setContinueRight stops copying new counts into
     * recordedContinueRight.
     */
    private boolean halfScreenMode = false;
    /**
     * Written by setTeamFlag and read back by isTeamConflictPending and getTeamFlag.
     */
    private boolean teamConflictPending = false;
    /**
     * Accumulated by addToTotal with no bound; both resets set it to 0.
     */
    public int total = 0;
    public int pendingCount = 0;
    public int waitCount = 0;
    /**
     * Holds "0" until applyJoinRoom or applyReJoin copies the reply token into this, X and
     * messageToken. getJoinroom_token returns it.
     */
    public String token = "0";
    /** 与 token 相同: 长连接进房下发的消息令牌 */
    public String X = "0", messageToken = "0";
    public String teamId = "";//小课堂队伍id
    public List<User> userList = null;
    /**
     * Camera statuses (1 or 2) whose initial-state event has already been sent. This makes
     * updateCameraState report each status at most once until a reset clears the set.
     */
    public Set<Integer> cameraStates = new HashSet<>();
    /**
     * Stamped by updateCameraState for event 0. takeElapsedSeconds reads it and zeroes it.
     */
    public long cameraStartTime = 0L;
    /**
     * Key attached to camera statistics events. refreshCourseKey builds it, and takeCourseKey
     * hands it out once and clears it.
     */
    public String courseKey = "";
    public long pendingTime = 0L;
    /**
     * Armed by markCountdown, disarmed by clearCountdown, and consumed by the next
     * updateCameraState, which then also sends the click event.
     */
    public boolean cameraClickPending = false;
    /**
     * -1 means not set yet, 0 off and 1 on. Both resets return it to -1, so the next
     * setSocketConnected call always reaches the socket.
     */
    public int micState = -1;
    /**
     * Bit set of room features, overwritten by the join and rejoin replies. isFeatureEnabled,
     * isFunctionOpen and isDeprecatedFlag all test bits here. clearStateBits resets it in place,
     * so functionConfig stays the same object.
     */
    public final CourseStateFlags stateCollection = new CourseStateFlags();
    /** 与 stateCollection 为同一对象: 直播间开放的功能 */
    public final CourseStateFlags functionConfig = stateCollection;
    public boolean petPlaying = false;
    public SmallClassPKStatus smallClassPkStatus = SmallClassPKStatus.HAS_NOT_STARTED;
    /** 小班 PK 进行中 */
    public boolean pkInProgress = false;
    public boolean stageLocked = false;
    public boolean readSentenceActive = false;
    public boolean voteActive = false;
    public boolean stoveInProgress = false;
    /**
     * Becomes true only when notifyFaceEvent starts a gesture. resetFaceState and clearCourseState
     * clear it.
     */
    private boolean directOnStage = false;
    public boolean roomInfoReady = false;   //进房间页面判空
    public boolean teamAssigned = false;
    public ResponseMessage.JoinRoom.AssistantInfo assistantInfo = null;
    /** 与 assistantInfo 相同 */
    public ResponseMessage.JoinRoom.AssistantInfo v0 = null;
    public boolean longTermCourse = false;    //是否长课
    public SizeLevel sizeLevel = SizeLevel.NONE; //学段
    public boolean isConnecting = false;
    /**
     * Final and reset in place by clearCourseState. isInteractionOutsideLive reads its
     * assistantTeacherOn flag.
     */
    public final AssistantStageHandler interaction = new AssistantStageHandler();
    public StageMode stageMode = StageMode.NORMAL;
    /**
     * firstEnterFlag follows the picked-student stage and secondEnterFlag the small-stove stage.
     * Each is true only while its message carries a stage_id.
     */
    private boolean firstEnterFlag = false;
    private boolean secondEnterFlag = false;
    public boolean deepParticipateReward = false;//深度参与是否开放
    public boolean useKeepContinueRightCard = false;
    public boolean pendingReset = false;

    /**
     * Reads the global LIVE_INFO instance rather than this object. It returns true when that
     * instance holds a small-stove stage or a picked stage, each judged by a non-null stage_id.
     */
    public boolean isLiveConfigMissing() {
        return !LiveCourseGlobalConfig.LIVE_INFO.isSmallStoveStageEmpty() || !LiveCourseGlobalConfig.LIVE_INFO.isPickedStageEmpty();
    }

    /**
     * Returns true without scanning when RTC is not ready or the two PK teams are not both paired.
     * Otherwise it counts the non-empty member ids and the non-empty linked-opponent ids
     * separately and wants at least five on each side. For example, five members with four
     * opponents gives true. members must be non-null once both teams are paired.
     */
    public boolean needsJoinPrompt() { // 是否显示举手上麦提示
        if (!this.isRtcEnabled()) {
            return true;
        }
        if (!this.isBothTeamsPaired()) {
            return true;
        }
        List<String> myTeamIds = new ArrayList<>();
        List<String> rivalTeamIds = new ArrayList<>();
        for (
                CourseStudentInfo member : members
        ) {
            if (StringUtil.isNotEmpty(member.userId)) {
                myTeamIds.add(member.userId);
            }
            CourseStudentInfo rival = member.opponent;
            if (rival != null) {
                if (StringUtil.isNotEmpty(rival.userId)) {
                    rivalTeamIds.add(member.opponent.userId);
                }
            }
        }
        return myTeamIds.size() < 5 || rivalTeamIds.size() < 5;
    }

    /**
     * Delay in milliseconds. The config value is in seconds, so 3 becomes 3000. A missing config
     * or a value of 0 falls back to 10000.
     */
    public long getLeaveChannelDelay() {
        if (liveConfig == null) {
            return 10000L;
        }
        return liveConfig.rtc_leave_channel_delay == 0 ? 10000L : liveConfig.rtc_leave_channel_delay * 1000L;
    }

    /**
     * Returns activeRtc's app_id only when rtcState is 2 and activeRtc is set, and an empty string
     * in every other case.
     */
    public String getShengwangAppId() {
        if (2 == rtcState && activeRtc != null) {
            return activeRtc.app_id;
        }
        return "";
    }

    /**
     * Stricter than getShengwangAppId: it also requires the app_id to be non-empty.
     */
    public boolean isRtcEnabled() {
        if (2 == rtcState && activeRtc != null && StringUtil.isNotEmpty(activeRtc.app_id)) {
            return true;
        }
        return false;
    }

    public void setMvpUserId(String mvpUserId) {
        this.mvpUserId = mvpUserId;
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog()) {
            LiveLog.d("COURSE_INFO", "setMvpUserId:" + mvpUserId);
        }
    }

    public String getMvpUserId() {
        return mvpUserId;
    }

    /**
     * While the class is live, the stored count never drops below maxContinueRight. With
     * maxContinueRight 7, an input of 3 stores 7 and an input of 9 stores 9. Outside class the
     * input is stored as it is.
     */
    public void setContinueRightNumber(int continueRightNumber) {
        if (LiveCourseGlobalConfig.isLiving()) {//上课中的时候
            if (maxContinueRight > continueRightNumber) {
                setContinueRight(maxContinueRight);
            } else {
                setContinueRight(continueRightNumber);
            }
        } else {
            setContinueRight(continueRightNumber);
        }
    }

    public int getContinueRightNumber() {
        return continueRightNumber;
    }

    public int getRecordedContinueRight() {
        return recordedContinueRight;
    }

    /**
     * Sets the teacher danmaku state with animation on, through the playback guard in
     * setPlaybackAndLive.
     */
    public void setChatMode(boolean isChatMode) {
        setPlaybackAndLive(isChatMode, true);
    }

    /**
     * setLive is the teacher danmaku state and animate is the payload of event 10025. During
     * playback the call does nothing unless the state really changes, so a repeated value posts no
     * event.
     */
    public void setPlaybackAndLive(boolean setLive, boolean animate) {
        // Turning the teacher's danmaku on also turns the student's on; turning it off leaves the
        // student's unchanged.
        if (!LiveCourseGlobalConfig.isPlayback() || teacherDanmuOn != setLive) {//回放不重新设置,否则会重新初始化
            teacherDanmuOn = setLive;
            if (setLive) {
                studentDanmuOn = true;
            }
            MessageManager.getEventSubscribe().sendAsyncMessage(10025, animate);
        }
    }

    /**
     * Same test as isFeatureEnabled and isFunctionOpen: whether the given bit is set in
     * stateCollection.
     */
    @Deprecated
    public boolean isDeprecatedFlag(int flag) {
        return stateCollection.isBitSet(flag);
    }

    /**
     * Group chat counts as active only when the teacher's and the student's danmaku are both on
     * and the global chat type is group chat.
     */
    public boolean isGroupChatActive() {
        return teacherDanmuOn && studentDanmuOn && ChatType2.GROUP_CHAT == LiveCourseGlobalConfig.getChatType();
    }

    /**
     * Empty when no small-stove message is held or the message has no stage_id.
     */
    public boolean isSmallStoveStageEmpty() {
        if (smallStoveStudents == null) {
            return true;
        }
        if (smallStoveStudents.stage_id == null) {
            return true;
        }
        return false;
    }

    /**
     * Empty when no picked-student message is held or the message has no stage_id.
     */
    public boolean isPickedStageEmpty() {
        if (pickedStudent == null) {
            return true;
        }
        if (pickedStudent.stage_id == null) {
            return true;
        }
        return false;
    }

    public boolean isDirectOnStage() {
        return directOnStage;
    }

    /**
     * An assistant counts only when the join reply carried assistant_info with a non-empty
     * assistant_id.
     */
    public boolean hasAssistant() {
        return assistantInfo != null && StringUtil.isNotEmpty(assistantInfo.assistant_id);
    }

    /**
     * Stops gesture recognition and clears directOnStage, undoing what a successful
     * notifyFaceEvent set.
     */
    public void resetFaceState() {
        GestureHelper.INSTANCE.stopGesture();
        directOnStage = false;
    }

    /**
     * Builds the default five seats: the local user at index 0, marked isEmpty but holding the
     * global id and avatar, then four blank seats with empty ids. Only the local seat takes its
     * saved visibility from loadMemberFlags. A malformed saved value is printed and the default is
     * kept.
     */
    public void resetMembers() {
        members = new ArrayList<>();
        CourseStudentInfo me = new CourseStudentInfo();
        me.userId = LiveCourseGlobalConfig.COURSE_DATA.userId;
        me.nickname = "我";
        me.isEmpty = true;
        me.avatarUrl = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl;
        members.add(me);

        JSONObject savedVisible = loadMemberFlags();
        try {
            if (savedVisible.has(me.userId)) me.isVisible = savedVisible.getBoolean(me.userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < 4; i++) {
            CourseStudentInfo item = new CourseStudentInfo();
            item.userId = "";
            item.nickname = "";
            item.isEmpty = true;
            this.members.add(item);
        }
    }

    /**
     * Hands the key out once. It returns the current key and clears it, so a second call returns
     * an empty string until refreshCourseKey runs again.
     */
    public String takeCourseKey() {
        String r = this.courseKey;
        if (StringUtil.isEmpty(r)) return "";
        this.courseKey = "";
        return r;
    }

    /**
     * Which teacher state counts depends on the phase. Before or after class (NOT_START or STOP)
     * it uses onlineStatus; during class (START) it uses offlineStatus. Any other or null
     * liveStatus gives false.
     */
    public boolean isLiveInteractive() {
        if (LiveStatus.LIVE_STATUS_NOT_START.equals(liveStatus) || LiveStatus.LIVE_STATUS_STOP.equals(liveStatus)) {
            return LiveOnlineState.ONLINE.equals(onlineStatus);
        } else if (LiveStatus.LIVE_STATUS_START.equals(liveStatus)) {
            return LiveOnlineState.ONLINE.equals(offlineStatus);
        }
        return false;
    }

    /**
     * True only when the assistant teacher flag is on and the class status is NOT_START or STOP.
     */
    public boolean isInteractionOutsideLive() {
        return interaction != null && interaction.assistantTeacherOn
                && (LiveStatus.LIVE_STATUS_NOT_START.equals(liveStatus) || LiveStatus.LIVE_STATUS_STOP.equals(liveStatus));
    }

    /**
     * Returns whole seconds since cameraStartTime and zeroes the stamp so the span is taken once.
     * For example, 65400 ms elapsed gives 65, and a second call gives 0.
     */
    public long takeElapsedSeconds() {
        if (this.cameraStartTime > 0) {
            long elapsed = System.currentTimeMillis() - this.cameraStartTime;
            this.cameraStartTime = 0;
            return elapsed / 1000;
        }
        return 0;
    }

    /**
     * Clears per-session room state. saveMemberFlags must run before members is set to null
     * further down, or the seat visibility flags would not be stored. Unlike clearCourseState, it
     * also drops the live config, pet config, stage and channel messages and the live controller.
     * It leaves rtcState, the team units, the continue-right count and the teacher role as they
     * are.
     */
    public void resetState() {
        userIds.clear();
        teamLocked = false;
        isConnecting = false;
        saveMemberFlags();
        stateCollection.clearStateBits();
        micState = -1;
        teamId = "";
        roomTag = "";
        liveStatus = null;
        cameraStates.clear();
        videoSourceType = null;
        layoutType = null;
        smallLayoutType = null;
        pptBoardStatus = null;
        photoWallId = null;
        liveId = sessionId = null;
        photoWallLikeEnabled = false;
        pendingFlag = false;
        stageCount = 4;
        teamAssigned = false;
        come2ClassReward = null;
        readSentenceStart = null;
        voteStart = null;
        voiceRead = null;
        isForbidChat = false;
        isChatClosed = false;
        teacherDanmuOn = false;
        studentDanmuOn = false;
        // Goes through the setters so that every alias of the two teacher states, and
        // courseStatus, return to NONE together.
        setOnlineStatus(LiveOnlineState.NONE);
        setOfflineStatus(LiveOnlineState.NONE);
        liveTimeRange = null;
        // setLiveConfig clears liveConfig and its four aliases in one assignment.
        setLiveConfig(null);
        firstEnterFlag = false;
        pickedStudent = null;
        maxContinueRight = 0;
        pendingReset = false;
        sizeLevel = SizeLevel.NONE;
        stoveInProgress = false;
        roomInfoReady = false;
        longTermCourse = false;
        assistantInfo = null;
        v0 = null;
        secondEnterFlag = false;
        smallStoveStudents = null;
        groupId = null;
        teacherId = null;
        // Assigned after teacherId so that the alias follows it to null.
        stageUserId = teacherId;
        pendingStageKey = null;
        notice = null;
        countdownTime = 0;
        sceneType = null;
        sceneId = null;
        cameraClickPending = false;
        petPlaying = false;
        userList = null;
        total = 0;
        waitCount = 0;
        roomMessage = "";
        groupCompetitionType = GroupColorConverter.GROUP_COMPETITION_OTHER;
        petType = "";
        suitType = "";
        petInfoConfig = null;
        petInfo = null;
        showPet = false;
        members = null;
        LiveLog.d("OpenCameraTipsView", "消除数据---");
        activeRtc = null;
        E = F = null;
        configRtc = null;
        channelId = "";
        if (liveController != null) {
            liveController.clearAll();
            liveController = null;
        }
        sessionFlag = false;
        pendingTime = 0;
        readSentenceActive = false;
        voteActive = false;
        stageLocked = false;
        chatDisabled = false;
        disableChat = false;
    }

    /**
     * Clears only the two teacher states, the connecting flag and the three pending broadcasts.
     * Seats, RTC and config stay in place.
     */
    public void resetOnlineStatus() {
        setOnlineStatus(LiveOnlineState.NONE);
        setOfflineStatus(LiveOnlineState.NONE);
        isConnecting = false;
        come2ClassReward = null;
        readSentenceStart = null;
        voteStart = null;
    }

    /**
     * Chooses the screen layout from the video source. For half-live small class:
     * THREE_SCREEN_NORMAL when an assistant teacher is online and smallLayoutType is three-screen,
     * NORMAL when online with another layout, and SMALL_CLASS otherwise. Green screen also
     * rebuilds activeRtc and uses FULL_SCREEN. Every other or null source gets
     * THREE_SCREEN_NORMAL.
     */
    public void updateLayout() {
        if (VideoSourceType.VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS.equals(videoSourceType)) {
            // Checks onlineStatus, the before- and after-class teacher state, not the in-class
            // one.
            if (teacherType == TeacherRole.ASISTANT_TEACHER && onlineStatus == LiveOnlineState.ONLINE) {
                if (smallLayoutType == LayoutType.LAYOUT_THREE_SCREEN) {
                    LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.THREE_SCREEN_NORMAL);
                } else {
                    LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.NORMAL);
                }
            } else {
                LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.SMALL_CLASS);
            }

        } else if (VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN.equals(videoSourceType)) {
            this.initShengwangRtc();
            LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.FULL_SCREEN);
        } else {
            LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.THREE_SCREEN_NORMAL);
        }
    }

    /**
     * Builds activeRtc from configRtc's app_id when that is set. Otherwise it uses DEFAULT_APP_ID
     * in production or ALT_APP_ID in test or dev-config builds. E and F then point at the result
     * and rtcState becomes 2, which is what isRtcEnabled looks for.
     */
    public void initShengwangRtc() {
        if (null == this.configRtc || StringUtil.isEmpty(this.configRtc.app_id)) {//兜底
            if (!LiveCourseGlobalConfig.isTest() && !LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig()) {//线上
                this.activeRtc = new ShengwangRtc.Builder()
                        .app_id(DEFAULT_APP_ID)
                        .build();
            } else {//测试
                this.activeRtc = new ShengwangRtc.Builder()
                        .app_id(ALT_APP_ID)
                        .build();
            }
        } else {
            if (!LiveCourseGlobalConfig.isTest() && !LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportDevConfig()) {//线上
                this.activeRtc = new ShengwangRtc.Builder()
                        .app_id(this.configRtc.app_id)
                        .build();
            } else {//测试
                this.activeRtc = new ShengwangRtc.Builder()
                        .app_id(this.configRtc.app_id)
                        .build();
            }
        }
        E = F = activeRtc;
        this.rtcState = 2;
    }

    /**
     * Stores the mode and copies the current streak into recordedContinueRight. While
     * halfScreenMode is true, setContinueRight stops updating that copy, so it keeps the value
     * from this moment.
     */
    public void setStageFlag(boolean halfScreenMode) {
        this.halfScreenMode = halfScreenMode;
        recordedContinueRight = continueRightNumber;
    }

    /**
     * Every count is stored, but recordedContinueRight follows only nonzero counts outside
     * half-screen mode. For example, 4 then 0 leaves it at 4.
     */
    public void setContinueRight(int continueRightNumber) {
        this.continueRightNumber = continueRightNumber;
        if (continueRightNumber != 0 && !halfScreenMode) {
            this.recordedContinueRight = continueRightNumber;
            LiveLog.d("COURSE_INFO", "同步lastContinueRightNumber= " + continueRightNumber);
        }
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog()) {
            LiveLog.d("COURSE_INFO", "setContinueRightNumber:" + continueRightNumber);
        }
    }

    public void setTeamFlag(boolean conflictResolved) {
        this.teamConflictPending = conflictResolved;
    }

    /**
     * Zero or negative values are ignored, so they cannot lower the floor to 0. Only resetState
     * and clearCourseState set it back to 0.
     */
    public void setMaxContinueRight(int re) {
        if (re > 0) {
            this.maxContinueRight = re;
        }
    }

    /**
     * Writes both role fields and posts LiveRoomTeacherTypeNotify only on a real change. equals is
     * called on the argument, so it must be non-null. setCurrentTeacherRole writes the same fields
     * without the notify.
     */
    public void setTeacherType(TeacherRole teacherRole) {
        if (!teacherRole.equals(teacherType)) {
            teacherType = teacherRole;
            this.teacherRole = teacherRole;
            MessageManager.getNotifySubscribe().sendEmptyMessage(LiveRoomTeacherTypeNotify.class);
        }
    }

    /**
     * Event 0 maps to status 1 and stamps cameraStartTime; any other event maps to status 2. A
     * pending click from markCountdown is reported first. The initial-state event is then sent at
     * most once per status, because cameraStates remembers what was sent. error is 1 when the
     * environment supports a camera or the status is 1, and 2 otherwise.
     */
    public void updateCameraState(int event) {
        int status;
        if (event == 0) {
            cameraStartTime = System.currentTimeMillis();
            status = 1;
        } else {
            status = 2;
        }
        if (cameraClickPending) {
            cameraClickPending = false;
            int error = LiveCourseGlobalConfig.ENV.isEnvSupportCamera() || status == 1 ? 1 : 2;
            // The click event always gets a new key, while the initial-state event below reuses
            // the current key and only builds one if none is set.
            refreshCourseKey();
            LiveRoomSdkStatisticsManager.onEventAnyInfo(LogEventType.SELFCAMERA_OPEN_CLICK, status, error, courseKey);
        }
        if (cameraStates.contains(status)) {
            return;
        }
        cameraStates.add(status);
        int error = LiveCourseGlobalConfig.ENV.isEnvSupportCamera() || status == 1 ? 1 : 2;
        if (StringUtil.isEmpty(courseKey)) {
            refreshCourseKey();
        }
        LiveRoomSdkStatisticsManager.onEventAnyInfo(LogEventType.CAMERA_INITIAL_STATE, status, error, courseKey);
    }

    public void addToTotal(int blankCount) {
        this.total += blankCount;
    }

    /**
     * A null team keeps the previous one. A non-blank image address is passed through
     * filterHttpUrls to FileCacheLoader.startLoad.
     */
    public void setMyTeam(PKTeamUnit myTeam) {
        if (myTeam != null) {
            myTeamUnit = myTeam;
            Z = myTeam;
            if (StringUtil.isNotEmpty(myTeam.img_addr) && !StringUtil.isBlank(myTeam.img_addr)) {
                ArrayList<String> urls = new ArrayList<String>() {
                    {
                        add(myTeam.img_addr);
                    }
                };
                FileCacheLoader.startLoad(ImageUrlUtils.filterHttpUrls(urls));
            }
        }
    }

    /**
     * Same as setMyTeam for the rival team, but without an alias field.
     */
    public void setOpponentTeam(PKTeamUnit opponentTeam) {
        if (opponentTeam != null) {
            opponentTeamUnit = opponentTeam;
            if (StringUtil.isNotEmpty(opponentTeam.img_addr) && !StringUtil.isBlank(opponentTeam.img_addr)) {
                ArrayList<String> urls = new ArrayList<String>() {
                    {
                        add(opponentTeam.img_addr);
                    }
                };
                FileCacheLoader.startLoad(ImageUrlUtils.filterHttpUrls(urls));
            }
        }
    }

    /**
     * A team counts only with a positive team_id, so a unit holding 0 is treated as no team.
     */
    public boolean hasMyTeam() {
        return myTeamUnit != null && myTeamUnit.team_id > 0;
    }

    /**
     * Both units must be present with positive team_ids. getShowOpponent and needsJoinPrompt
     * depend on this check.
     */
    public boolean isBothTeamsPaired() {
        if (myTeamUnit != null && opponentTeamUnit != null && myTeamUnit.team_id > 0 && opponentTeamUnit.team_id > 0) {
            return true;
        }
        return false;
    }

    public void setRecordedContinueRight(int lastContinueRightNumber) {
        this.recordedContinueRight = lastContinueRightNumber;
    }

    public void setCountdownFlag(boolean countdownFlag) {
        pendingReset = countdownFlag;
    }

    /**
     * Builds the key from the global user id, an underscore and the current time in milliseconds.
     */
    public void refreshCourseKey() {
        this.courseKey = LiveCourseGlobalConfig.COURSE_DATA.userId + "_" + System.currentTimeMillis();
    }

    /**
     * The student's danmaku toggle always notifies without animation.
     */
    public void toggleStudentDanmu() {
        // Only the student side flips and the teacher state is untouched, so isDanmuAvailable
        // still needs the teacher's toggle on.
        studentDanmuOn = !studentDanmuOn;
        MessageManager.getEventSubscribe().sendAsyncMessage(10025, false);
    }

    /**
     * Same state change as setPlaybackAndLive but without the playback check, so it always writes
     * and always posts event 10025.
     */
    public void setLiveAndNotify(boolean setLive, boolean animate) {
        teacherDanmuOn = setLive;
        if (setLive) studentDanmuOn = true;
        MessageManager.getEventSubscribe().sendAsyncMessage(10025, animate);
    }

    public void setMicFlag(boolean petPlaying) {
        this.petPlaying = petPlaying;
    }

    public void clearStageFlag() {
        firstEnterFlag = false;
    }

    public void clearPickFlag() {
        secondEnterFlag = false;
    }

    public void addUniqueUserId(String opponentId) {
        userIds.add(opponentId);
    }

    public void clearCountdown() {
        cameraClickPending = false;
    }

    /**
     * A repeated value returns early, so the socket hears only changes. From -1, the calls true,
     * true, false send true once and then false once.
     */
    public void setSocketConnected(boolean isMicOpen) {
        if (isMicOpen) {
            if (micState == 1) {
                return;
            } else {
                micState = 1;
            }
        } else {
            if (micState == 0) {
                return;
            } else {
                micState = 0;
            }
        }
        if (micState == 0) {
            LiveSocketManager.INSTANCE.setCameraStatus(false);
        } else {
            LiveSocketManager.INSTANCE.setCameraStatus(true);
        }
    }

    /**
     * Arms cameraClickPending so that the next updateCameraState also sends the click event;
     * clearCountdown disarms it.
     */
    public void markCountdown() {
        cameraClickPending = true;
    }

    public boolean isTeamConflictPending() {
        return teamConflictPending;
    }

    /**
     * Does nothing unless the video source is small stove. A non-null message supplies groupId,
     * channelId and the channel teacher id, and null clears them. secondEnterFlag and
     * stoveInProgress are true only when the message has a stage_id.
     */
    public void setSmallStoveStudents(SmallStoveConnectStudentsP2P students) {
        LiveLog.d("channelId change999", "igora...");
        if (!LiveCourseGlobalConfig.isSmallStoveVideoSource()) return;
        this.smallStoveStudents = students;
        if (students != null) {
            groupId = students.stage_id;
            channelId = students.channel_id;
            teacherId = students.teacher_id;
            stageUserId = teacherId;
            LiveLog.d("channelId change11", "channelId:" + channelId + " channel_teacher_id:" + teacherId);
        } else {
            groupId = null;
            channelId = "";
            LiveLog.d("channelId change22", "");
            teacherId = null;
            stageUserId = teacherId;
        }
        secondEnterFlag = students != null && students.stage_id != null;
        stoveInProgress = secondEnterFlag;

    }

    public boolean hasUniqueUserId(String userId) {//检测userId是否已处理过
        return userIds.contains(userId);
    }

    public boolean isHalfScreenMode() {
        return halfScreenMode;
    }

    /**
     * One id feeds photoWallId, liveId and sessionId together, alongside the like flag.
     */
    public void setChannelIdAndFlag(String id, boolean flag) {
        this.photoWallLikeEnabled = flag;
        this.photoWallId = id;
        liveId = sessionId = id;
    }

    /**
     * Requires the user to be neither selected nor on stage, plus one of these: the global live
     * status is not START, a small class with no channel id yet, or chatDisabled. && binds before
     * ||, so the small-class check pairs only with the empty channel id.
     */
    public boolean canRaiseHand() {
        return !LiveCourseGlobalConfig.isSelected() && !LiveCourseGlobalConfig.isOnStage()
                && (LiveStatus.LIVE_STATUS_START != LiveCourseGlobalConfig.LIVE_INFO.liveStatus
                || LiveCourseGlobalConfig.isSmallClass() && StringUtil.isEmpty(channelId) || chatDisabled);
    }

    /**
     * Uses the global conflict window. Inside the window the notice goes out at once. Before the
     * window it is scheduled for three minutes before the start. At or after the end nothing
     * happens.
     */
    public void checkLongTermConflict() {
        long conflictEndTime = LiveCourseGlobalConfig.COURSE_DATA.conflict_end_time;
        long now = System.currentTimeMillis();
        if (now < conflictEndTime) {
            long conflictStartTime = LiveCourseGlobalConfig.COURSE_DATA.conflict_start_time;
            if (now > conflictStartTime) {
                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(NoticeObserver.class);
            } else {
                // 冲突开始前3分钟提示
                long leftTime = conflictStartTime - now - 180000L;
                String log = "checkLongTerm leftTime= " + leftTime;
                // With the start 300000 ms away, leftTime is 300000 - 180000 = 120000 and the
                // notice waits two minutes. With the start 100000 ms away, leftTime is negative
                // and the notice is sent now.
                if (leftTime > 0L) {
                    MessageManager.getNotifySubscribe().sendEmptyMessageDelayed(NoticeObserver.class, leftTime);
                } else {
                    MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(NoticeObserver.class);
                }
            }
        }
    }

    /**
     * Runs only for the local_live lesson type with a next room id above 0 and a non-empty
     * base_url_after_live. The room id is appended with & when the URL already has a query and
     * with ? otherwise, so page?a=1 with id 42 gives page?a=1&next_clazz_room_id=42. Event 114
     * with the URL is delayed by getLeftTime when that is positive, and posted now otherwise.
     */
    public void jumpAfterLive() {
        if (liveConfig != null) {
            if ("local_live".equals(LiveCourseGlobalConfig.COURSE_DATA.getLessonType()) &&
                    LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId() > 0) {
                if (!StringUtil.isNotEmpty(liveConfig.base_url_after_live)) {
                    return;
                }
                String jumpUrl;
                if (liveConfig.base_url_after_live.contains("?")) {
                    jumpUrl = liveConfig.base_url_after_live + "&next_clazz_room_id=" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId();
                } else {
                    jumpUrl = liveConfig.base_url_after_live + "?next_clazz_room_id=" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId();
                }
                if (LiveCourseGlobalConfig.COURSE_DATA.getLeftTime() > 0) {
                    MessageManager.getEventSubscribe().sendMessageDelayed(114, jumpUrl, LiveCourseGlobalConfig.COURSE_DATA.getLeftTime());
                } else {
                    MessageManager.getEventSubscribe().sendAsyncMessage(114, jumpUrl);
                }
            }
        }
    }

    public void setContinueRightFromCount(int stateBits) {
        setContinueRight(stateBits);
    }

    /**
     * Skips local_live, which jumpAfterLive handles, and acts only for after_live with a next room
     * id and a base URL. It never schedules a delay: it posts only when the class ends within 10
     * minutes, and does nothing earlier.
     */
    public void sendNextClassJump() {
        if ("local_live".equals(LiveCourseGlobalConfig.COURSE_DATA.getLessonType())) {
            return;
        }
        if (liveConfig != null) {
            if ("after_live".equals(LiveCourseGlobalConfig.COURSE_DATA.getLessonType()) &&
                    LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId() > 0) {
                if (!StringUtil.isNotEmpty(liveConfig.base_url_after_live)) {
                    return;
                }
                // With endTime nine minutes ahead, 540000 <= 600000 and the URL is posted. An
                // endTime already passed gives a negative difference and also posts.
                if (endTime - System.currentTimeMillis() <= 600000) {//课程结束前10分钟内才跳转
                    if (liveConfig.base_url_after_live.contains("?")) {
                        String jumpUrl3 = liveConfig.base_url_after_live + "&next_clazz_room_id=" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId();
                        MessageManager.getEventSubscribe().sendAsyncMessage(114, jumpUrl3);
                    } else {
                        String jumpUrl4 = liveConfig.base_url_after_live + "?next_clazz_room_id=" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId();
                        MessageManager.getEventSubscribe().sendAsyncMessage(114, jumpUrl4);
                    }

                }

            }
        }
    }

    /**
     * The first log branch avoids reading base_url_after_live when liveConfig is null. For
     * summer_lower_live with a next room id and a base URL, three cases are tried in order. A
     * first entry with leftTime <= 0 posts now. A stopped class within 10 minutes of endTime posts
     * now. Otherwise a first entry schedules the post after leftTime, and a later call posts
     * nothing.
     */
    public void checkSummerLowerLiveJump(boolean isFirstIn) {

        if (liveConfig == null) {
            LiveLog.d("checkSummerLowerLiveJumpUrl", "checkSummerLowerLiveJumpUrl-->" + "isFirstIn:" + isFirstIn + "  nextClazzRoomId:" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId() + "  lessonType:" + LiveCourseGlobalConfig.COURSE_DATA.getLessonType() + "  left_time:" + LiveCourseGlobalConfig.COURSE_DATA.getLeftTime() + "  liveStatus:" + LiveCourseGlobalConfig.LIVE_INFO.liveStatus + "  endTime:" + endTime + "  curTime:" + System.currentTimeMillis());
        } else {
            LiveLog.d("checkSummerLowerLiveJumpUrl", "checkSummerLowerLiveJumpUrl-->" + "isFirstIn:" + isFirstIn + "  nextClazzRoomId:" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId() + "  base_url_after_live:" + liveConfig.base_url_after_live + "  lessonType:" + LiveCourseGlobalConfig.COURSE_DATA.getLessonType() + "  left_time:" + LiveCourseGlobalConfig.COURSE_DATA.getLeftTime() + "  liveStatus:" + LiveCourseGlobalConfig.LIVE_INFO.liveStatus + "  endTime:" + endTime + "  curTime:" + System.currentTimeMillis());
        }


        if (liveConfig != null) {
            if ("summer_lower_live".equals(LiveCourseGlobalConfig.COURSE_DATA.getLessonType())) {
                if (LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId() > 0) {
                    if (StringUtil.isEmpty(liveConfig.base_url_after_live)) {
                        return;
                    }
                    String jumpUrl;
                    if (liveConfig.base_url_after_live.contains("?")) {
                        jumpUrl = liveConfig.base_url_after_live + "&next_clazz_room_id=" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId();
                    } else {
                        jumpUrl = liveConfig.base_url_after_live + "?next_clazz_room_id=" + LiveCourseGlobalConfig.COURSE_DATA.getNextClazzRoomId();
                    }
                    LiveLog.d("checkSummerLowerLiveJumpUrl", "checkSummerLowerLiveJumpUrl-->" + "jumpUrl:" + jumpUrl);

                    int left_time = LiveCourseGlobalConfig.COURSE_DATA.getLeftTime();
                    if (isFirstIn && left_time <= 0) {
                        LiveLog.d("checkSummerLowerLiveJumpUrl", "leftTime：" + left_time + "小于等于零，直接跳转 ");
                        MessageManager.getEventSubscribe().sendAsyncMessage(114, jumpUrl);
                        return;
                    }
                    if (LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {

                        LiveLog.d("checkSummerLowerLiveJumpUrl", "直状态停止");
                        if (endTime - System.currentTimeMillis() <= 600000) {//课程结束前10分钟内直接跳转
                            LiveLog.d("checkSummerLowerLiveJumpUrl", "直播状态已停止 并且当前时间，在课程结束时间前十分钟之后，直接跳转");
                            MessageManager.getEventSubscribe().sendAsyncMessage(114, jumpUrl);
                            return;
                        }
                    }

                    if (isFirstIn) {
                        LiveLog.d("checkSummerLowerLiveJumpUrl", "leftTime大于0情况，延迟跳转。 left_time:" + left_time);
                        MessageManager.getEventSubscribe().sendMessageDelayed(114, jumpUrl, left_time);

                    }

                }
            }
        }

    }

    /**
     * pkInProgress is derived only here; writing smallClassPkStatus directly does not update it.
     */
    public void setSmallClassPKStatus(SmallClassPKStatus smallClassPKStatus) {
        smallClassPkStatus = smallClassPKStatus;
        pkInProgress = SmallClassPKStatus.HAS_IN_PROCESSING == smallClassPKStatus;
    }

    /**
     * Unlike setSmallStoveStudents, it is not gated on the video source and leaves channelId
     * alone. The channel teacher id becomes a string through String.valueOf. Null clears groupId
     * and teacherId, and firstEnterFlag needs a stage_id.
     */
    public void setPickedStudent(ResponseMessage.PublicClassPickHandsUpUserToStageP2p pickedStudent) {
        this.pickedStudent = pickedStudent;
        if (pickedStudent != null) {
            groupId = pickedStudent.stage_id;
            teacherId = String.valueOf(pickedStudent.channel_teacher_id);
            stageUserId = teacherId;
        } else {
            groupId = null;
            teacherId = null;
            stageUserId = teacherId;
        }
        firstEnterFlag = pickedStudent != null && pickedStudent.stage_id != null;
    }

    public SmallClassPKStatus getSmallClassPKStatus() {
        return smallClassPkStatus;
    }

    public boolean isPetPlaying() {
        return petPlaying;
    }

    /**
     * Returns 0 without a pet config; otherwise pet_reward_all is converted through
     * changeIntegerToInt.
     */
    public int getPetRewardAll() {
        return petInfoConfig == null ? 0 : CourseToolSupport.changeIntegerToInt(petInfoConfig.pet_reward_all);
    }

    /**
     * Returns false without a pet config; otherwise is_show_pet is converted through
     * changeBooleanToBool.
     */
    public boolean isPetShown() {
        if (petInfoConfig == null) {
            return false;
        }
        return CourseToolSupport.changeBooleanToBool(petInfoConfig.is_show_pet);
    }

    @Nullable
    public PetInfoConfig getPetInfoConfig() {
        return petInfoConfig;
    }

    /**
     * Looks up the state named ENCOURAGE. It returns null when there is no config, no states or no
     * match.
     */
    public PetInfoConfig.PetState getEncouragePetState() {
        if (petInfoConfig != null) {
            List<PetInfoConfig.PetState> list = petInfoConfig.pet_states;
            if (list != null && !list.isEmpty()) {
                return findPetStateByName(petInfoConfig.pet_states, "ENCOURAGE");
            }
        }
        return null;
    }

    /**
     * Same lookup for SCREEN_ENCOURAGE, with the same null cases.
     */
    public PetInfoConfig.PetState getScreenEncouragePetState() {
        if (petInfoConfig != null) {
            List<PetInfoConfig.PetState> list = petInfoConfig.pet_states;
            if (list != null && !list.isEmpty()) {
                return findPetStateByName(petInfoConfig.pet_states, "SCREEN_ENCOURAGE");
            }
        }
        return null;
    }

    /**
     * Same result as getEncouragePetState, with the search written inline.
     */
    public PetInfoConfig.PetState getPetEncourageState() {
        if (petInfoConfig == null) {
            return null;
        }
        List<PetInfoConfig.PetState> list = petInfoConfig.pet_states;
        if (list == null || list.size() == 0) {
            return null;
        }
        for (PetInfoConfig.PetState item : petInfoConfig.pet_states) {
            if (TextUtils.equals(item.state_name, "ENCOURAGE")) {
                return item;
            }
        }
        return null;
    }

    /**
     * Sets the in-class teacher state through setOfflineStatus so that courseStatus follows, then
     * posts event 304 on the second event bus.
     */
    public void markOnline() {
        setOfflineStatus(LiveOnlineState.ONLINE);
        MessageManager.getEventSubscribe2().sendEmptyMessage(304);
    }

    public void markOffline() {
        setOfflineStatus(LiveOnlineState.OFFLINE);
        MessageManager.getEventSubscribe2().sendEmptyMessage(304);
    }

    /**
     * Sets the idle-time teacher state and posts event 305 on the second event bus.
     */
    public void markStatusOffline() {
        setOnlineStatus(LiveOnlineState.OFFLINE);
        MessageManager.getEventSubscribe2().sendEmptyMessage(305);
    }

    /**
     * Returns the first state whose name matches, or null. TextUtils.equals also accepts null
     * names.
     */
    private PetInfoConfig.PetState findPetStateByName(List<PetInfoConfig.PetState> list, String stateName) {
        for (PetInfoConfig.PetState petState : list) {
            if (TextUtils.equals(petState.state_name, stateName)) {
                return petState;
            }
        }
        return null;
    }

    /**
     * True when either teacher state is ONLINE and the live status is START or ONLINE. Unlike
     * isLiveInteractive, it does not match the teacher state to the class phase.
     */
    public boolean isLiveOnline() {
        if (LiveOnlineState.ONLINE == offlineStatus || LiveOnlineState.ONLINE == onlineStatus) {
            if (LiveStatus.LIVE_STATUS_START == liveStatus || LiveStatus.LIVE_STATUS_ONLINE == liveStatus) {
                return true;
            }
        }
        return false;
    }

    public boolean isStudentDanmuOn() {
        return studentDanmuOn;
    }

    public boolean isTeacherDanmuOn() {
        return teacherDanmuOn;
    }

    /**
     * Stores the config under both fields, caches showPet, then preloads the SVGA resources of the
     * two encourage states. Small classes load ENCOURAGE first and others SCREEN_ENCOURAGE first.
     * A null config leaves showPet false and preloads nothing.
     */
    public void applyPetConfig(PetInfoConfig petConfig) {
        petInfoConfig = petConfig;
        petInfo = petConfig;
        showPet = isPetShown();
        if (petConfig != null) {
            LiveLog.d("petanim", petConfig.toString());
        }
        if (LiveCourseGlobalConfig.isSmallClass()) {
            playPetResource(getEncouragePetState());
            playPetResource(getScreenEncouragePetState());
        } else {
            playPetResource(getScreenEncouragePetState());
            playPetResource(getEncouragePetState());
        }
    }

    private void playPetResource(PetInfoConfig.PetState item) {
        if (item != null) {
            SVGACacheUtil.preLoad(item.resource);
        }
    }

    /**
     * Only the code field is read, and a missing code gives an empty string. Malformed JSON is
     * swallowed, leaving petType and suitType as they were.
     */
    public void parsePetType(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                petType = new JSONObject(json).optString("code", "");
                suitType = petType;
                LiveLog.e("COURSE_INFO", " received LIVE_INFO.petType=" + LiveCourseGlobalConfig.LIVE_INFO.petType);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Compares the device clock with beginTime. This and isAfterClassStart are both false at the
     * exact beginTime millisecond.
     */
    public boolean isBeforeClassStart() {
        return System.currentTimeMillis() < beginTime;
    }

    public boolean isAfterClassStart() {
        return System.currentTimeMillis() > beginTime;
    }

    public void setLiveStatus(LiveStatus live_status) {
        liveStatus = live_status;
    }

    public LiveStatus getLiveStatus() {
        return liveStatus;
    }

    public boolean hasChannelId() {
        return !StringUtil.isEmpty(channelId);
    }

    /**
     * Course-level reset. It clears course info, interaction, teacher role, teams, continue-right
     * counts, half-screen mode, RTC and channel, with rtcState back to 0, and leaves members as an
     * empty list rather than null. It does not save seat visibility first, and it leaves the live
     * config and pet config alone.
     */
    public void clearCourseState() {
        userIds.clear();
        teamLocked = false;
        isConnecting = false;
        courseInfo.clear();
        interaction.reset();
        teacherType = null;
        teacherRole = null;
        mvpUserId = "";
        teamId = "";
        opponentTeamUnit = null;
        myTeamUnit = null;
        Z = null;
        teacherDanmuOn = false;
        studentDanmuOn = false;
        continueRightNumber = 0;
        maxContinueRight = 0;
        recordedContinueRight = 0;
        halfScreenMode = false;
        teamConflictPending = false;
        teamAssigned = false;
        cameraStates.clear();
        cameraClickPending = false;
        roomReady = true;
        roomInfoReady = false;
        sceneType = null;
        sceneId = null;
        stageCount = 4;
        sizeLevel = SizeLevel.NONE;
        longTermCourse = false;
        assistantInfo = null;
        v0 = null;
        AssistantHeadHelper.INSTANCE.randomizeIcons();
        stateCollection.clearStateBits();
        total = 0;
        waitCount = 0;
        members = new ArrayList<>();
        activeRtc = null;
        E = F = null;
        configRtc = null;
        channelId = "";
        rtcState = 0;
        micState = -1;
        photoWallId = null;
        liveId = sessionId = null;
        photoWallLikeEnabled = false;
        pendingFlag = false;
        userList = null;
        petPlaying = false;
        stoveInProgress = false;
        directOnStage = false;
        chatDisabled = false;
        disableChat = false;
    }

    /**
     * Applies the first join reply. configRtc starts as a default built from DEFAULT_APP_ID, so a
     * later applyLiveConfig carrying its own shengwang_rtc replaces it. The times and flags below
     * read live_info directly, so the reply must carry it even though applyLiveInfo accepts null.
     */
    public void applyJoinRoom(ResponseMessage.JoinRoom roomInfo) {
        this.configRtc = new ShengwangRtc.Builder().app_id(DEFAULT_APP_ID).build();
        applyLiveInfo(roomInfo.live_info);
        isForbidChat = roomInfo.is_forbidden;
        isChatClosed = roomInfo.chat_disabled;
        setLiveStatus(roomInfo.live_status);
        videoSourceType = roomInfo.video_source_type;
        layoutType = roomInfo.layout_type;
        pptBoardStatus = roomInfo.ppt_board_status;
        assistantInfo = roomInfo.assistant_info;
        v0 = assistantInfo;
        stateCollection.setStateBits(roomInfo.state_collection);
        setContinueRightFromCount(stateCollection.getStateBits());
        LiveCourseGlobalConfig.COURSE_DATA.setAdornmentUrl(roomInfo.adornment_url);
        // The server date, not the device clock, is used both as the global timestamp and as the
        // current time for the countdown below.
        long now = roomInfo.date;
        LiveCourseGlobalConfig.COURSE_DATA.timestamp = now;
        long l = roomInfo.live_info.begin_time;
        beginTime = l;
        roomInfoReady = true;
        long end = roomInfo.live_info.end_time;
        endTime = end;
        petEnabled = CourseToolSupport.changeBooleanToBool(roomInfo.live_info.is_pet_enabled);
        token = roomInfo.token;
        X = messageToken = token;
        deepParticipateReward = roomInfo.live_info.enable_deep_participate_reward;
        useKeepContinueRightCard = roomInfo.live_info.enable_use_keep_continue_right_card;
        // A green-screen source forces LAYOUT_NORMAL whatever the reply says, before updateLayout
        // runs.
        if (videoSourceType == VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN) {// 视频源为抠图的时候默认大屏幕直播
            layoutType = LayoutType.LAYOUT_NORMAL;
        }
        // Assistant up-state support is switched off for small-stove sources and on for all
        // others; applyReJoin runs the same pair.
        if (VideoSourceType.VIDEO_SOURCE_SMALL_STOVE_CLASS.equals(videoSourceType)) {//视频源为小课堂的时候，小课堂助教不显示起麦状态
            LiveCourseGlobalConfig.SUPPORT_CONFIG.disableSupportAssistandUpState();
        } else {
            LiveCourseGlobalConfig.SUPPORT_CONFIG.enableSupportAssistandUpState();
        }
        // Runs after videoSourceType is set. For a green-screen source it also builds activeRtc
        // from the default configRtc set above.
        updateLayout();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        LiveCourseGlobalConfig.COURSE_DATA.courseType = roomInfo.live_info.type;
        // Formatted in the device's default time zone; a begin of 09:00 and an end of 10:30 give
        // "09:00 - 10:30".
        liveTimeRange = format.format(l) + " - " + format.format(end);
        if (roomInfo.count_down != null) {
            // wait_time is in seconds and the times in milliseconds. A 60 s wait started 15000 ms
            // before the reply date leaves 60000 - 15000 = 45000.
            countdownTime = roomInfo.count_down.wait_time * 1000 - (now - roomInfo.count_down.start_time);
        } else {
            countdownTime = 0;
        }

        // Sends a statistics event when a small class joins an already stopped live.
        if (liveStatus == LiveStatus.LIVE_STATUS_STOP && LiveCourseGlobalConfig.isSmallClass()) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("class_stoped_or_no_team_info");
        }
    }

    /**
     * Copies nullable wrapper fields into courseInfo through the CourseToolSupport converters.
     * School stage 1, 2 and 3 select SMALL, MIDDLE and HIGHT; any other value leaves sizeLevel as
     * it was.
     */
    private void applyLiveInfo(LiveInfo info) {
        if (info == null) {
            return;
        }
        courseInfo.courseName = info.course_name;
        courseInfo.startTime = CourseToolSupport.changeLongTolong(info.begin_time);
        courseInfo.endTime = CourseToolSupport.changeLongTolong(info.end_time);
        courseInfo.type = CourseToolSupport.changeIntegerToInt(info.type);
        longTermCourse = CourseToolSupport.changeBooleanToBool(info.is_long_term_course);
        int schoolStage = CourseToolSupport.changeIntegerToInt(info.school_stage);
        if (schoolStage == 1) {
            sizeLevel = SizeLevel.SMALL;
        }
        if (schoolStage == 2) {
            sizeLevel = SizeLevel.MIDDLE;
        }
        if (schoolStage == 3) {
            sizeLevel = SizeLevel.HIGHT;
        }
        LiveInfo.Config config = info.config;
        if (config != null) {
            courseInfo.provider = CourseToolSupport.changeIntegerToInt(config.provider);
            courseInfo.thirdId = config.third_id;
            LiveInfo.Stream stream = config.stream;
            if (stream != null) {
                courseInfo.teacherPass = stream.teacher_pass;
                courseInfo.studentPass = stream.student_pass;
                courseInfo.assistantPass = stream.assistant_pass;
                courseInfo.patrolPass = stream.patrol_pass;
            }
        }
        courseInfo.isActivity = CourseToolSupport.changeBooleanToBool(info.is_activity);
        courseInfo.userRatio = CourseToolSupport.changeFloatTofloat(info.user_ratio);
        courseInfo.subjectType = CourseToolSupport.changeIntegerToInt(info.subject_type);
    }

    /**
     * Applies a rejoin reply the same way as applyJoinRoom for chat flags, live status, layout,
     * token and state bits. It leaves live info, assistant info and RTC config alone. The
     * countdown is recomputed from the reply's date with the same formula.
     */
    public void applyReJoin(ResponseMessage.ReJoin reJoin) {
        if (reJoin != null) {
            isForbidChat = reJoin.is_forbidden;
            isChatClosed = reJoin.chat_disabled;
            setLiveStatus(reJoin.live_status);
            videoSourceType = reJoin.video_source_type;
            layoutType = reJoin.layout_type;
            token = reJoin.token;
            X = messageToken = token;
            roomInfoReady = true;
            stateCollection.setStateBits(reJoin.state_collection);
        }
        if (videoSourceType == VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN){// 视频源为抠图的时候默认大屏幕直播
            layoutType = LayoutType.LAYOUT_NORMAL;
        }
        if (VideoSourceType.VIDEO_SOURCE_SMALL_STOVE_CLASS.equals(videoSourceType)) {//视频源为小课堂的时候，小课堂助教不显示起麦状态
            LiveCourseGlobalConfig.SUPPORT_CONFIG.disableSupportAssistandUpState();
        } else {
            LiveCourseGlobalConfig.SUPPORT_CONFIG.enableSupportAssistandUpState();
        }
        updateLayout();
        ResponseMessage.CountDownStatus countDown = reJoin.count_down;
        long now = reJoin.date;
        LiveCourseGlobalConfig.COURSE_DATA.timestamp = now;
        if (countDown != null) {
            countdownTime = countDown.wait_time * 1000 - (now - countDown.start_time);
        } else {
            countdownTime = 0;
        }
        setContinueRightFromCount(stateCollection.getStateBits());
    }

    public boolean isFirstEnterFlag() {
        return firstEnterFlag;
    }

    /**
     * directOnStage becomes true only when startGesture reports success; a failed start leaves the
     * old value.
     */
    public void notifyFaceEvent(int direction, String gestureType) {
        boolean b = GestureHelper.INSTANCE.startGesture(direction, gestureType);
        if (b) {
            directOnStage = true;
        }
    }

    public boolean isSecondEnterFlag() {
        return secondEnterFlag;
    }

    /**
     * Only switches assistant up-state support off for small-stove sources and never back on.
     * Event 60147 is posted after the layout update.
     */
    public void applyJoinRoomBroadcast(JoinRoomBroadcast joinBroadcast) {
        if (joinBroadcast != null) {
            videoSourceType = joinBroadcast.video_source_type;
            layoutType = joinBroadcast.layout_type;
            if (videoSourceType == VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN){// 视频源为抠图的时候默认大屏幕直播
                layoutType = LayoutType.LAYOUT_NORMAL;
            }
            if (VideoSourceType.VIDEO_SOURCE_SMALL_STOVE_CLASS.equals(videoSourceType)) {//视频源为小课堂的时候，小课堂助教不显示起麦状态
                LiveCourseGlobalConfig.SUPPORT_CONFIG.disableSupportAssistandUpState();
            }
            updateLayout();
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60147);
        }
    }

    /**
     * A null MVP id is stored as an empty string. The streak goes through setContinueRightNumber,
     * so the maxContinueRight floor applies while the class is live.
     */
    public void applyUserGroupInfo(UserAndGroupInfo groupInfo) {
        if (groupInfo != null) {
            String mvp = groupInfo.mvp_user_id;
            this.setMvpUserId(mvp == null ? "" : mvp);
            this.applyPetConfig(groupInfo.pet_info_config);
            this.setContinueRightNumber(CourseToolSupport.changeIntegerToInt(groupInfo.continue_right_num));
        }
    }

    /**
     * A null config keeps the previous configRtc and liveConfig. activeRtc is rebuilt through
     * initShengwangRtc for every video source except half-live small class.
     */
    public void applyLiveConfig(LiveConfig config) {
        if (config != null) {
            configRtc = config.shengwang_rtc;
            setLiveConfig(config);
        }
        LiveLog.d("123456", "shengwang_rtc=" + (configRtc == null ? null : configRtc.app_id));
        if (!VideoSourceType.VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS.equals(videoSourceType)) {
            if (VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN.equals(videoSourceType)) {
                initShengwangRtc();
            } else {
                initShengwangRtc();
            }
        }
    }

    /**
     * Rebuilds the seat list from a team channel reply while keeping each returning student's
     * local view state. Afterwards the local user is at index 0 and there are at least five seats.
     * Saved visibility is applied, avatars are preloaded, each seat is pushed to its RTC model,
     * and rtcState follows whether activeRtc is set.
     */
    public void applyChannelInfo(RtcChannelInfo channelInfo) {
        if (channelInfo != null) {
            activeRtc = channelInfo.shengwang_rtc;
            E = F = activeRtc;
            channelId = channelInfo.channel_id;
            LiveLog.d("channelId change33", channelId);
            // team_id becomes a decimal string through changeIntegerToInt; for example, 12 gives
            // "12".
            teamId = "" + CourseToolSupport.changeIntegerToInt(channelInfo.team_id);
            List<RtcChannelInfo.StudentStatus> studentStatusList = channelInfo.student_status_list;
            if (studentStatusList == null) studentStatusList = new ArrayList<>();
            // Old seats are indexed by userId. Blank seats share one key, but they are skipped
            // below because isEmpty is checked.
            Map<String, CourseStudentInfo> memberMap = new HashMap<>();
            List<CourseStudentInfo> olds = members;
            if (olds != null) for (CourseStudentInfo old : olds) {
                memberMap.put(old.userId, old);
            }
            members = new ArrayList<>();
            if (channelInfo.channel_student_list != null) {
                for (ChannelStudentInfo studentInfo : channelInfo.channel_student_list) {
                    CourseStudentInfo mine = new CourseStudentInfo(studentInfo, channelInfo.forbidden_video_user_list, channelInfo.forbidden_reason, channelInfo.forbidden_video_user_list_new);
                    mine.isSpeaking = true;
                    CourseStudentInfo old = memberMap.get(mine.userId);
                    // Visibility and remote flags carry over from a non-blank previous seat. The
                    // speak-together state and forbiddenTime carry over only if the student was
                    // forbidden before and still is.
                    if (old != null && old.userId.equals(studentInfo.user_id) && !old.isEmpty) {
                        mine.isVisible = old.isVisible;
                        mine.isRemote = old.isRemote;
                        if (old.isForbidden && mine.isForbidden) {
                            mine.speakTogetherState = old.speakTogetherState;
                            mine.forbiddenTime = old.forbiddenTime;
                        }
                    }
                    // A student listed in student_status_list is marked streaming and takes its
                    // pet picture URL as extra.
                    for (RtcChannelInfo.StudentStatus item : studentStatusList) {
                        if (item.user_id != null && mine.userId.equals(item.user_id)) {
                            mine.isStreaming = true;
                            mine.extra = item.pet_pic_url;
                        }
                    }
                    // The local user is put at the front when found; other students keep their
                    // channel order.
                    if (mine.userId.equals(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                        if (members.size() > 0) {
                            members.add(0, mine);
                        } else {
                            members.add(mine);
                        }
                    } else {
                        members.add(mine);
                    }


                }
            } else {
                if (LiveCourseGlobalConfig.isSmallClass()) {//没有渠道信息
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("class_stoped_or_no_team_info");
                }
            }
        } else {
            if (LiveCourseGlobalConfig.isSmallClass()) {//没有渠道信息
                LiveRoomSdkStatisticsManager.onEventAnyInfo("class_stoped_or_no_team_info");
            }
        }
        // No channel info after resetState leaves no list: the seats start from an empty one.
        if (members == null) members = new ArrayList<>();
        // If the local user was not in the channel list, a visible placeholder with the global id
        // and avatar is put first.
        if (members.size() > 0) {
            CourseStudentInfo myStudentInfo = members.get(0);
            if (!LiveCourseGlobalConfig.COURSE_DATA.userId.equals(myStudentInfo.userId)) {
                CourseStudentInfo mine = new CourseStudentInfo();
                mine.userId = LiveCourseGlobalConfig.COURSE_DATA.userId;
                mine.avatarUrl = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl;
                mine.nickname = "我";
                mine.isVisible = true;
                members.add(0, mine);
            }
        } else {
            CourseStudentInfo mine = new CourseStudentInfo();
            mine.userId = LiveCourseGlobalConfig.COURSE_DATA.userId;
            mine.avatarUrl = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl;
            mine.nickname = "我";
            mine.isVisible = true;
            members.add(mine);
        }
        // Adds blanks up to five, so three seats get two blanks. A list already longer than five
        // keeps its length, because blankCount is then negative.
        if (members.size() != 5) {
            int blankCount = 5 - members.size();
            for (int i = 0; i < blankCount; i++) {
                CourseStudentInfo item = new CourseStudentInfo();
                item.userId = "";
                item.nickname = "";
                item.isEmpty = true;
                members.add(item);
            }
        }
        // Saved per-user visibility from preferences overrides both the carried-over value and the
        // default.
        JSONObject savedVisible = loadMemberFlags();
        for (CourseStudentInfo item : members) {
            try {
                if (savedVisible.has(item.userId)) item.isVisible = savedVisible.getBoolean(item.userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A set, so a URL shared by several seats is requested once.
        Set<String> preloadUrlSet = new HashSet<>();

        if (members != null)
            for (CourseStudentInfo info : members) {
                if (!StringUtil.isBlank(info.extra)) {
                    preloadUrlSet.add(info.extra);
                }
                if (info.avatarUrl != null && !TextUtils.isEmpty(info.avatarUrl)) {
                    if (!StringUtil.isBlank(info.avatarUrl)) {

                        preloadUrlSet.add(info.avatarUrl);
                        preloadUrlSet.add(ImageUrlUtils.resizeAvatar(info.avatarUrl));
                        // The circle variant replaces any existing x-oss-process query. substring
                        // cuts just before the separator, so a.png?x-oss-process=image/resize
                        // becomes a.png?x-oss-process=image/circle,r_4096.
                        int startIndex = info.avatarUrl.indexOf("x-oss-process");
                        if (startIndex != -1) {
                            preloadUrlSet.add(info.avatarUrl.substring(0, startIndex - 1)
                                    + "?x-oss-process=image/circle,r_4096");
                        } else {
                            preloadUrlSet.add(info.avatarUrl + "?x-oss-process=image/circle,r_4096");
                        }
                    }
                }
                // Opponent avatars add the resized URL, the URL with any process query cut off,
                // and its circle variant. The untouched original is added only when it had no
                // process query.
                CourseStudentInfo opponent = info.opponent;
                if (opponent != null) {
                    String opponentAvatarUrl = opponent.avatarUrl;
                    if (!TextUtils.isEmpty(opponentAvatarUrl)) {
                        if (!StringUtil.isBlank(opponentAvatarUrl)) {
                            preloadUrlSet.add(ImageUrlUtils.resizeAvatar(opponentAvatarUrl));
                            int startIndex = opponentAvatarUrl.indexOf("x-oss-process");
                            if (startIndex != -1) {
                                opponentAvatarUrl = opponentAvatarUrl.substring(0, startIndex - 1);
                            }
                            String newOpponenUrl = opponentAvatarUrl + "?x-oss-process=image/circle,r_4096";

                            preloadUrlSet.add(opponentAvatarUrl);
                            preloadUrlSet.add(newOpponenUrl);
                            LiveLog.d("123456", "对手的url=$newOpponenUrl");
                        }
                    }
                }
                // Each seat, blanks included, is pushed to its RTC model.
                RtcFactory.getModelFromCourse(info).updateChannelUserInfo(info);
            }
        FileCacheLoader.startLoad(ImageUrlUtils.filterHttpUrls(preloadUrlSet));

        // 2 when activeRtc is set at this point and 0 otherwise. A null reply leaves activeRtc as
        // it was before.
        if (activeRtc != null) {
            rtcState = 2;
        } else {
            rtcState = 0;
        }
    }

    /**
     * Returns null when the list is missing or the index is past its end.
     */
    public CourseStudentInfo getMemberAt(int index) {
        if (members == null || members.size() <= index) {
            return null;
        }
        return members.get(index);
    }


    /**
     * Searches only the opponents linked to seats and returns the opponent record, not the seat. A
     * null or empty id gives null.
     */
    public CourseStudentInfo findAssistantByUserId(String userId) {
        if (members == null) {
            return null;
        }
        if (StringUtil.isNotEmpty(userId)) {
            for (CourseStudentInfo info : members) {
                if (info.opponent != null && userId.equals(info.opponent.userId)) {
                    return info.opponent;
                }
            }
        }
        return null;
    }

    /**
     * Matches seats by their own userId only; findMemberByUserId also searches the linked
     * opponents.
     */
    public CourseStudentInfo findMemberByIdOrAssistant(String userId) {
        if (members == null) {
            return null;
        }
        if (StringUtil.isNotEmpty(userId)) {
            for (CourseStudentInfo info : members) {
                if (userId.equals(info.userId)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Checks each seat and then its linked opponent before moving on, so the first match in seat
     * order wins.
     */
    public CourseStudentInfo findMemberByUserId(String userId) {
        if (members == null) {
            return null;
        }
        if (StringUtil.isNotEmpty(userId)) {
            for (CourseStudentInfo info : members) {
                if (userId.equals(info.userId)) {
                    return info;
                }

                if (info.opponent != null) {
                    if (userId.equals(info.opponent.userId)) {
                        return info.opponent;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Merges the current seats' isVisible values into the stored JSON under a key built from the
     * global user id and live id. Entries for users no longer seated are kept. Any failure is
     * printed and the write is dropped.
     */
    public void saveMemberFlags() {
        if (members == null) return;
        try {
            JSONObject obj = loadMemberFlags();
            if (obj == null) obj = new JSONObject();
            for (CourseStudentInfo info : members) {
                obj.put(info.userId, info.isVisible);
            }
            LiveCourseGlobalConfig.SHARED_REFERENCES.put(LiveCourseGlobalConfig.COURSE_DATA.userId + "-" + LiveCourseGlobalConfig.COURSE_DATA.liveId, obj.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same key with an empty-object default. Unreadable or malformed data also gives a
     * new empty object, so callers get a non-null result.
     */
    public JSONObject loadMemberFlags() {
        try {
            return new JSONObject(LiveCourseGlobalConfig.SHARED_REFERENCES.getString(LiveCourseGlobalConfig.COURSE_DATA.userId + "-" + LiveCourseGlobalConfig.COURSE_DATA.liveId, "{}"));
        } catch (Throwable e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    /**
     * Broadcasts about the local user are ignored. If the broadcast's opponent is already attached
     * to a member, that member's data is refreshed in place. Otherwise the teammate goes into
     * the first slot with an empty userId, or with none after the last member of a list shorter
     * than five, along with a newly built opponent linked back to it.
     */
    public void applyTeammateBroadcast(SmallClassTeammateBroadcast smallClassTeammateBroadcast) {
        if (LiveCourseGlobalConfig.COURSE_DATA.userId.equals(smallClassTeammateBroadcast.user_id)) {
            return;
        } else {
            ChannelOpponentStudentInfo opponentStudentInfo = smallClassTeammateBroadcast.opponen_student;
            if (opponentStudentInfo != null) {
                // The lookup returns the opponent record itself. Its back link leads to the
                // teammate seat, which is then refreshed in place with the broadcast data.
                CourseStudentInfo member = findAssistantByUserId(opponentStudentInfo.user_id);
                if (member != null && member.opponent != null) {
                    member.opponent.updateInfo(smallClassTeammateBroadcast.user_id,
                            smallClassTeammateBroadcast.nickname,
                            smallClassTeammateBroadcast.avatar_url,
                            smallClassTeammateBroadcast.pet_pic_url);
                    refreshMemberAvatars(member.opponent);
                    return;
                }
            }

            // 新建对手数据
            CourseStudentInfo opponent = new CourseStudentInfo();
            // Without opponent data, the new opponent stays a default record but is still linked
            // to the teammate.
            if (opponentStudentInfo != null) {
                opponent.updateInfo(opponentStudentInfo.user_id,
                        opponentStudentInfo.nickname,
                        opponentStudentInfo.avatar_url,
                        "");
            }
            // 找到空位填入队友
            for (CourseStudentInfo team : members) {
                // Blank seats are recognised by an empty userId, not by the isEmpty flag.
                // updateInfo fills the seat in place.
                if (StringUtil.isEmpty(team.userId)) {
                    team.updateInfo(smallClassTeammateBroadcast.user_id,
                            smallClassTeammateBroadcast.nickname,
                            smallClassTeammateBroadcast.avatar_url,
                            smallClassTeammateBroadcast.pet_pic_url);
                    team.opponent = opponent;
                    opponent.opponent = team;
                    refreshMemberAvatars(team);
                    return;
                }
            }
            // With no empty slot and room left, the teammate is added as a new member, linked to
            // its opponent as above; the padding below then fills the list to five.
            if (members.size() < 5) {
                CourseStudentInfo mine = new CourseStudentInfo();
                mine.updateInfo(smallClassTeammateBroadcast.user_id,
                        smallClassTeammateBroadcast.nickname,
                        smallClassTeammateBroadcast.avatar_url,
                        smallClassTeammateBroadcast.pet_pic_url);
                mine.opponent = opponent;
                opponent.opponent = mine;
                members.add(mine);
                refreshMemberAvatars(mine);
            }
            // Padding only adds seats, so a list already at five or more is left as it is.
            if (members.size() != 5) {
                int blankCount = 5 - members.size();
                for (int i = 0; i < blankCount; i++) {
                    CourseStudentInfo blank = new CourseStudentInfo();
                    blank.userId = "";
                    blank.nickname = "";
                    blank.isEmpty = true;
                    members.add(blank);
                }
            }
        }
    }

    /**
     * Preloads the raw avatar, the avatar with the circle query appended and the resized avatar,
     * then pushes the seat to its RTC model. Unlike applyChannelInfo, it does not cut an existing
     * process query first.
     */
    private void refreshMemberAvatars(CourseStudentInfo info) {
        List<String> preloadUrlSet = new ArrayList<>();
        if (!TextUtils.isEmpty(info.avatarUrl)) {
            String oldAvatarUrl = info.avatarUrl;
            String newMeUrl = oldAvatarUrl + "?x-oss-process=image/circle,r_4096";
            preloadUrlSet.add(oldAvatarUrl);
            preloadUrlSet.add(newMeUrl);
            preloadUrlSet.add(ImageUrlUtils.resizeAvatar(oldAvatarUrl));
            LiveLog.d("123456", "对手的url=$newOpponenUrl");
        }
        RtcFactory.getModelFromCourse(info).updateChannelUserInfo(info);
        FileCacheLoader.startLoad(ImageUrlUtils.filterHttpUrls(preloadUrlSet));
    }


    /**
     * Returns the id of the first user in userList whose user_type converts to 2. It returns an
     * empty string when none match or the list is null.
     */
    public String findAssistantId() {
        if (userList != null) {
            for (User user : userList) {
                if (CourseToolSupport.changeIntegerToInt(user.user_type) == 2) {
                    return user.user_id;
                }
            }
        }
        return "";
    }


    // region 调用方使用的名称与其余状态

    /** 连麦老师的 ID, 连麦开始时设置, 结束时清空 */
    public String N0;
    /** 所选文件的内容已读入 */
    public boolean I;
    /** 正在选择文件 (打开了相册或文件选择) */
    public boolean isChoosingFile;
    /** 海星数 */
    public int U;
    /** 能量数 */
    public int V;
    public String assistantNickname;
    /** 上台只开麦克风 */
    public boolean audioOnly;
    /** 小课堂连麦需要摄像头 */
    public boolean smallStoveWithCamera;
    public boolean courseWareShowing;
    public boolean hasHomework;
    public boolean hasUnansweredQuestions;
    public boolean hideAssistantHeadBox;
    /** 禁言提示 */
    public String forbidChatTip = "";
    /** 只显示老师与系统的聊天 */
    public boolean hideStudentChat;
    public boolean isOnlyTeacherChat;
    public boolean homeworkPhotoWallEnabled;
    public boolean isFirstChatNoticed;
    public boolean skipFirstChatNotice;
    public boolean isLandscape = true;
    public boolean isMvpShowBlocked;
    public boolean isMvpShowSuppressed;
    public boolean isPkFlip;
    public boolean isShowingExamination;
    public boolean isVoteScoreShowing;
    public boolean joinPromptSent;
    public boolean pendingJoin;
    /** 非小班布局, 由 LiveCourseGlobalConfig.setCurrentLayout 设置 */
    public boolean largeClassMode;
    public int likesNumber;
    public boolean liveStatusChangeToStop;
    public boolean multiChatFlippedLeft;
    public Object networkPopData;
    /** 公告栏的显示状态 (View.VISIBLE / View.GONE) */
    public int noticeState = android.view.View.GONE;
    public boolean photoWallUploadEnabled;
    public int rewardCount;
    public int rewardUserCount;
    /** 学员截图上传的标记 */
    public String uploadTag;
    private int audioState;
    private boolean exerciseRunning;
    private boolean hideTips;
    private boolean localVideoMuted;
    /**
     * Holds -1 until setLocalVideoSetupResult stores a result.
     */
    private int localVideoSetupResult = -1;
    private boolean localVideoSetupSuccess;

    /**
     * One assignment keeps liveConfig and its four aliases identical. isStreamReady,
     * getLeaveChannelDelay and the jump methods read liveConfig.
     */
    public void setLiveConfig(LiveConfig config) {
        liveConfig = Q0 = urlConfig = webUrlConfig = switchLineInfo = config;
    }

    /**
     * 课前与课后老师的在线状态
     */
    public void setOnlineStatus(LiveOnlineState state) {
        onlineStatus = onlineStateWhenIdle = classOnlineState = assistantTeacherStatus = state;
    }

    /**
     * 上课中老师的在线状态
     */
    public void setOfflineStatus(LiveOnlineState state) {
        // courseStatus is derived at the same time: ONLINE and OFFLINE map across, and NONE or any
        // other state gives CourseLocalStatus.NONE.
        offlineStatus = onlineStateWhenLive = onlineState = masterOnlineState = teacherStatus = state;
        courseStatus = LiveOnlineState.ONLINE == state ? CourseLocalStatus.ONLINE
                : LiveOnlineState.OFFLINE == state ? CourseLocalStatus.OFFLINE : CourseLocalStatus.NONE;
    }

    public TeacherRole getCurrentTeacherRole() {
        return teacherType;
    }

    /**
     * 设置授课老师的角色, 不发通知
     */
    public void setCurrentTeacherRole(TeacherRole role) {
        teacherType = teacherRole = role;
    }

    public TeacherRole getT() {
        return teacherType;
    }

    /**
     * Returns the in-class teacher state, the one setOfflineStatus writes.
     */
    public LiveOnlineState getTeacherState() {
        return offlineStatus;
    }

    public boolean isChatDisabled() {
        return chatDisabled;
    }

    public void setChatDisabled(boolean disabled) {
        chatDisabled = disableChat = disabled;
    }

    public String getJoinroom_token() {
        return token;
    }

    /**
     * This and getAudienceRtc both return activeRtc.
     */
    public ShengwangRtc getMainRtc() {
        return activeRtc;
    }

    public ShengwangRtc getAudienceRtc() {
        return activeRtc;
    }

    public String getMainChannelId() {
        return channelId;
    }

    /**
     * Returns teacherId, which the picked-student and small-stove setters fill.
     */
    public String getMainStreamUid() {
        return teacherId;
    }

    public int getMediaChannelStatus() {
        return rtcState;
    }

    public LiveConfig getStreamInfo() {
        return liveConfig;
    }

    public List<CourseStudentInfo> getChannelStudentInfoList() {
        return members;
    }

    public List<CourseStudentInfo> getTeamUsers() {
        return members;
    }

    public PKTeamUnit getPkTeamUnit() {
        return myTeamUnit;
    }

    public PKTeamUnit getSelfPkTeam() {
        return myTeamUnit;
    }

    public PKTeamUnit getOpponentPkTeam() {
        return opponentTeamUnit;
    }

    public String getStageLogParam() {
        return groupId;
    }

    public long getStartTime() {
        return beginTime;
    }

    public boolean getStudyPetEnabled() {
        return petEnabled;
    }

    public VideoSourceType getVideo() {
        return videoSourceType;
    }

    public List<User> getTeacherInfoList() {
        return userList;
    }

    public void setTeacherInfoList(List<User> users) {
        userList = users;
    }

    public int getUserCount() {
        return rewardUserCount;
    }

    public void setUserCount(int count) {
        rewardUserCount = count;
    }

    public int getStarCount() {
        return U;
    }

    public boolean getTeamFlag() {
        return teamConflictPending;
    }

    /**
     * PK 双方都已配对时显示对手的视频
     */
    public boolean getShowOpponent() {
        return isBothTeamsPaired();
    }

    public boolean getEnableUseKeepContinueRightCard() {
        return useKeepContinueRightCard;
    }

    public int getContinueRightNum() {
        return getContinueRightNumber();
    }

    public int getLastContinueRightNum() {
        return getRecordedContinueRight();
    }

    public int getServerRecordedContinueRightNum() {
        return maxContinueRight;
    }

    public PetInfoConfig getPetState() {
        return getPetInfoConfig();
    }

    public boolean isPetMode() {
        return isPetShown();
    }

    public int getRewardAllCount() {
        return getPetRewardAll();
    }

    public void initPetStatusConfigFromJSON(String json) {
        parsePetType(json);
    }

    public CourseStudentInfo getStudentInfo(String userId) {
        return findMemberByUserId(userId);
    }

    public CourseStudentInfo getUserInfo(String userId) {
        return findMemberByUserId(userId);
    }

    public String getUploadInfo() {
        return uploadTag;
    }

    /**
     * True when channelId is null or empty.
     */
    public boolean hasNoChannel() {
        return !hasChannelId();
    }

    public void checkConflictNotice() {
        checkLongTermConflict();
    }

    public void startQueryNoticeWhenStopLive() {
        checkLongTermConflict();
    }

    public void refreshAssistantStage() {
        updateLayout();
    }

    public void resetStageUpState() {
        resetFaceState();
    }

    public void setPickHandsUpStage(ResponseMessage.PublicClassPickHandsUpUserToStageP2p stage) {
        setPickedStudent(stage);
    }

    public void setSmallStoveStage(SmallStoveConnectStudentsP2P students) {
        setSmallStoveStudents(students);
    }

    public boolean isNormalStageConnected() {
        return !isPickedStageEmpty();
    }

    public boolean isSmallStoveConnected() {
        return !isSmallStoveStageEmpty();
    }

    public boolean isStoveStageEmpty() {
        return isSmallStoveStageEmpty();
    }

    /**
     * 未在台上 (观看拉流) 时可以切换线路
     */
    public boolean canSwitchLine() {
        return !LiveCourseGlobalConfig.isOnStage();
    }

    /**
     * isPullSwitchLine and isAssistantOnStage return the same value as canSwitchLine, and
     * isLineSwitchDisabled returns its negation.
     */
    public boolean isPullSwitchLine() {
        return canSwitchLine();
    }

    public boolean isAssistantOnStage() {
        return canSwitchLine();
    }

    public boolean isLineSwitchDisabled() {
        return !canSwitchLine();
    }

    // 弹幕: teacherDanmuOn 为老师是否开启弹幕, studentDanmuOn 为学员是否打开弹幕

    public boolean isDanmuEnabled() {
        return teacherDanmuOn;
    }

    public boolean isSupportDanmu() {
        return teacherDanmuOn;
    }

    public boolean isBarrageEnabled() {
        return teacherDanmuOn;
    }

    public boolean isBulletChatOpen() {
        return teacherDanmuOn;
    }

    public void setBulletChatOpen(boolean open) {
        setChatMode(open);
    }

    public boolean isDanmuOpen() {
        return studentDanmuOn;
    }

    /**
     * Both toggles must be on; isGroupChatActive adds the chat-type check on top.
     */
    public boolean isDanmuAvailable() {
        return teacherDanmuOn && studentDanmuOn;
    }

    public void toggleDanmu() {
        toggleStudentDanmu();
    }

    /**
     * Passes through to setPlaybackAndLive, so the playback guard applies.
     */
    public void setControlState(boolean open, boolean animate) {
        setPlaybackAndLive(open, animate);
    }

    /**
     * isClassStarted and isLive give the same answer, true only for LIVE_STATUS_START.
     */
    public boolean isClassStarted() {
        return LiveStatus.LIVE_STATUS_START == liveStatus;
    }

    public boolean isLive() {
        return LiveStatus.LIVE_STATUS_START == liveStatus;
    }

    public boolean isTeacherInClass() {
        return isLiveOnline();
    }

    public boolean isLinkingMic() {
        return isConnecting;
    }

    public boolean isConnectMicMode() {
        return LiveCourseGlobalConfig.isConnectingMic();
    }

    public boolean isConnectMicStarted() {
        return isConnecting;
    }

    public boolean isKeepLocalPreview() {
        return isConnecting;
    }

    /**
     * isFeatureEnabled and isFunctionOpen both test the same bit in stateCollection.
     */
    public boolean isFeatureEnabled(int feature) {
        return stateCollection.isBitSet(feature);
    }

    public boolean isFunctionOpen(int function) {
        return stateCollection.isBitSet(function);
    }

    public boolean isGestureRecognitionOpen() {
        return directOnStage;
    }

    public boolean isPlayReady() {
        return roomReady;
    }

    public boolean isStreamReady() {
        // Ready while a live config is held; resetState clears it.
        return liveConfig != null;
    }

    public boolean isSelfVideoEnabled() {
        // micState 1 is set by setSocketConnected(true); -1 and 0 both count as off.
        return micState == 1;
    }

    /**
     * 小班课所有人都在 RTC 频道中, 其余课型默认不接收远端音频
     */
    public boolean shouldMuteRemoteAudio() {
        return !LiveCourseGlobalConfig.isSmallClass();
    }

    /**
     * 非小班且未上台时看直播流, 不加入 RTC
     */
    public boolean shouldShowLive() {
        return !LiveCourseGlobalConfig.isSmallClass() && !isConnecting;
    }

    public boolean isHideTips() {
        return hideTips;
    }

    public void setAudioState(int state) {
        audioState = state;
    }

    public void setExerciseRunning(boolean running) {
        exerciseRunning = running;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public void setLocalVideoSetupResult(int result) {
        localVideoSetupResult = result;
    }

    public void setLocalVideoSetupSuccess(boolean success) {
        localVideoSetupSuccess = success;
    }

    /**
     * 小班组队查询的结果: 频道与组员信息
     */
    public void setSmallClassPKStatus(RtcChannelInfo teamInfo) {
        // Overload chosen by parameter type. A status enum sets the PK state, while a
        // RtcChannelInfo rebuilds the seats through applyChannelInfo.
        applyChannelInfo(teamInfo);
    }

    // endregion
}
