/*
 * Holds the changing state of one course playback and the logic that reports playback progress.
 * Server JSON is parsed into team, pet and group objects, and some of them are pushed into the
 * global LiveCourseGlobalConfig holders. Page, question and examination results wait in maps keyed
 * by id until callers report them. Each player tick goes through onPlaybackTick, which checks for
 * forward jumps, stores the position over HTTP once per 180-second bucket, and logs watch time in
 * 30-second slots. Several public fields are extra names for one object, so clearing through one
 * name is seen through all of them.
 */
package com.sybelio.library.liveroom.hx.entity.course;

import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.course.CourseInfo;
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.LuckyBagConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackRankData;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackSegment;
import com.sybelio.library.liveroom.hx.entity.course.playback.SpriteInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackLiveInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackUserOffsets;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackProgressReporter;
import com.sybelio.library.liveroom.hx.entity.course.playback.data.MessageStore;
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackInfo;
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackResource;
import com.sybelio.library.liveroom.hx.entity.course.playback.data.QuestionRecord;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomAutoPkNotify;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.player.CoursePlayer;
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.ChannelOpponentStudentInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.ChannelStudentInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.GroupPKStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.HotUpdateConfiguration;
import com.sybelio.library.liveroom.hx.socket.kodec.LayoutType;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.PKTeamUnit;
import com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.QuerySmallClassTeamInfoRes;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPKInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallClassPKStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem;
import com.sybelio.library.liveroom.hx.socket.kodec.UserAndGroupInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callers read and write the public fields directly; the methods mostly group those writes and
 * publish parsed data to LiveCourseGlobalConfig. resetState and resetAll return the fields to
 * defaults between sessions, while answer records, right counts and avatar frames are cleared only
 * by reset.
 */
public class PlaybackRoomState implements CourseInfo {
    /**
     * Last stored playback position in seconds. Every write in this class also copies the value
     * into H, so the two always change together.
     */
    private long lastOffsetTime = 0;
    /** 与 lastOffsetTime 相同: 回放弹幕从这个偏移开始显示 */
    public long H = 0;
    /**
     * 时间跳转时间
     */
    private long lastJumpSecond = 0;
    /**
     * Index of the 180-second bucket that holds lastOffsetTime; for example, 400 s gives 2. The
     * value -1, set by both reset methods, makes reportPosition return at once until
     * setLastOffsetTime gives it a start.
     */
    private long lastOffset = -1;

    public String roomId;
    public String sessionId;

    public JSONObject extraConfig;
    public LuckyBagConfig playbackInfo;
    public PlaybackSegment playbackCursor;

    /**
     * Playback lines. playbackLineInfoList and videoLines are the same list, so
     * ensureDefaultStream and resetAll act on all three names.
     */
    public final List<StreamItem> streamItems = new ArrayList<>();
    /** 与 streamItems 为同一对象: 回放线路 */
    public final List<StreamItem> playbackLineInfoList = streamItems, videoLines = streamItems;
    public final SpriteInfo playbackController = new SpriteInfo();
    /** 与 playbackController 为同一对象: 回放缩略图 */
    public final SpriteInfo source = playbackController, videoPreviewSource = playbackController;
    public final MessageStore dataCache = new MessageStore();
    /** 与 dataCache 为同一对象 */
    public final MessageStore messageCache = dataCache;
    public final PlaybackUserOffsets playbackAgent = new PlaybackUserOffsets();
    /** 与 playbackAgent 为同一对象: 学员的打点 */
    public final PlaybackUserOffsets userOffsets = playbackAgent, markInfo = playbackAgent;
    public final PlaybackLiveInfo eventTracker = new PlaybackLiveInfo();
    /** 与 eventTracker 为同一对象: 课程的练习与知识点 */
    public final PlaybackLiveInfo liveInfo = eventTracker, knowledgeInfo = eventTracker;
    /**
     * 当前播放的 event集合 ....
     */
    public final HashMap<String, PlaybackRankData> segments = new HashMap<>();
    /**
     * Boolean flags per key. recordPlayedFlag stores whether a segment existed for a page, and
     * markSeaStar stores true for a claimed reward; getInfo, isRedPacketReceived and isFlagSet all
     * read this one map.
     */
    public final HashMap<String, Boolean> playedFlags = new HashMap<>();
    /**
     * Start times per page id, filled by putTimeRecord and saveInfoWithTime and sorted by
     * getSortedTimeRecords.
     */
    public final HashMap<String, QuestionRecord> timeRecords = new HashMap<>();

    // 存pageId
    public final Set<String> pendingIds = new HashSet<>();

    // 存pageId
    public final Set<String> reportedIds = new HashSet<>();
    /**
     * Examination answers grouped first by examination or page id, then by question key; the inner
     * maps are created on demand by putExaminationReport.
     */
    public final HashMap<String, HashMap<String, RequestMessage.ReportExaminationResultReq>> examinationReports = new HashMap<>();

    /**
     * 一些问答信息等消息缓存
     */
    public final HashMap<String, HashMap<Integer, RequestMessage.CoursewareQuestionReportReq>> questionReports = new HashMap<>();

    public final List<PlaybackResource> eventList = new ArrayList<PlaybackResource>();
    public final PlaybackProgressReporter progressReporter = new PlaybackProgressReporter();

    // 是否正在汇报状态中..
    public boolean reporting = false;
    /**
     * Also returned by getCdn. resetState sets it to null, but resetAll leaves it as it is.
     */
    public String currentPageId = null;

    /**
     * loadCount and ioErrorCount go back to zero only in resetAll.
     */
    public int loadCount = 0;
    public int ioErrorCount = 0;
    /**
     * Sent with every playback_times log so that entries from one session can be grouped.
     * resetState replaces it with the current time in milliseconds as text, and resetAll leaves it
     * unchanged.
     */
    public String sessionTag = "";

    /**
     * 上报状态
     */
    public boolean reportStarted = false;
    /**
     * Wall-clock milliseconds of the last playback_times log, used by onPlaybackTick to keep logs
     * at least 2 seconds apart.
     */
    public long lastReportTime = 0;
    /**
     * Playback second seen on the previous tick, used to detect when playback crosses a 30-second
     * boundary. Neither reset method clears it.
     */
    public long lastSecond = 0;

    /**
     * 播放器准备 or 结束销毁
     */
    public boolean ready = true;
    public boolean finished = false;
    /**
     * Returned by getS; both reset methods set it back to -1.
     */
    public long lastPlayedSecond = -1;

    public VideoSourceType videoSourceType;
    public LayoutType layoutType;
    public int layoutIndex;
    public String displayName;

    /**
     * parseSmallClassTeamInfo writes the copy held by LiveCourseGlobalConfig.PAYBACK_INFO,
     * together with K, rather than this field of the instance it is called on.
     */
    public QuerySmallClassTeamInfoRes smallClassTeamInfo = null;
    /** 与 smallClassTeamInfo 相同 */
    public QuerySmallClassTeamInfoRes K = null;

    public PlaybackInfo groupInfo = null;
    /** 与 groupInfo 相同 */
    public PlaybackInfo L = null;

    public UserAndGroupInfo userGroupInfo = null;

    /**
     * A second call for the same page replaces the earlier record, so only the latest start time
     * is kept.
     */
    public void putTimeRecord(String pageId, long startTime) {
        timeRecords.put(pageId, new QuestionRecord(pageId, startTime));
    }

    /**
     * Clears per-session progress and report bookkeeping but keeps the lines, thumbnails, layout,
     * video source type and load counters, which only resetAll clears. finished becomes false here
     * and true in resetAll.
     */
    public void resetState() {
        currentPageId = null;
        // A fresh tag per session keeps the playback_times logs of a replay apart from those of
        // the previous one.
        sessionTag = "" + System.currentTimeMillis();
        reportStarted = false;
        reporting = false;
        finished = false;
        segments.clear();
        reportedIds.clear();
        examinationReports.clear();
        playedFlags.clear();
        pendingIds.clear();
        timeRecords.clear();
        dataCache.clear();
        smallClassTeamInfo = null;
        K = null;
        groupInfo = null;
        L = null;
        lastOffsetTime = 0;
        // H mirrors lastOffsetTime, so it is written right after it, here and in every other
        // setter.
        H = lastOffsetTime;
        lastOffset = -1;
        userGroupInfo = null;
        roomId = null;
        sessionId = null;
        lastPlayedSecond = -1;
        extraConfig = null;
        playbackInfo = null;
        playbackCursor = null;
        eventList.clear();
        progressReporter.clear();
        ready = true;
    }

    public void reportProgress() {
        progressReporter.report();
    }


    /**
     * Picks the global layout in priority order: a green-screen source gives full screen and a
     * half-live small-class source gives the small-class layout, whatever the layoutType. Only
     * after those two checks does a three-screen layoutType give the three-screen layout, and
     * everything else, including null values, falls back to NORMAL.
     */
    public void applyLayout() {
        if (VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN.equals(videoSourceType)) {
            LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.FULL_SCREEN);
        } else if (VideoSourceType.VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS.equals(videoSourceType)) {
            LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.SMALL_CLASS);
        } else if (layoutType == LayoutType.LAYOUT_THREE_SCREEN) {
            LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.THREE_SCREEN_NORMAL);
        } else {
            LiveCourseGlobalConfig.setCurrentLayout(ScreenLayoutType.NORMAL);
        }
    }

    /**
     * Full teardown. Unlike resetState, it also empties the stream lines, user offsets, live info
     * and sprite data, and clears the layout and source type and the counters. It ends with
     * finished set to true.
     */
    public void resetAll() {
        streamItems.clear();
        playbackAgent.reset();
        eventTracker.reset();
        playbackController.clear();
        dataCache.clear();
        videoSourceType = null;
        displayName = "";
        layoutIndex = 0;
        loadCount = 0;
        ioErrorCount = 0;
        lastOffsetTime = 0;
        H = lastOffsetTime;
        lastOffset = -1;
        reportStarted = false;
        layoutType = null;
        reporting = false;
        segments.clear();
        reportedIds.clear();
        examinationReports.clear();
        pendingIds.clear();
        playedFlags.clear();
        timeRecords.clear();
        smallClassTeamInfo = null;
        K = null;
        groupInfo = null;
        L = null;
        userGroupInfo = null;
        roomId = null;
        lastPlayedSecond = -1;
        sessionId = null;
        extraConfig = null;
        playbackInfo = null;
        playbackCursor = null;
        eventList.clear();
        progressReporter.clear();
        ready = true;
        finished = true;
    }

    public QuestionRecord findTimeRecord(String pageId) {
        return timeRecords.get(pageId);
    }

    /**
     * Returns a new list sorted ascending by each record's getTime; the timeRecords map itself is
     * not reordered.
     */
    public List<QuestionRecord> getSortedTimeRecords() {
        List<QuestionRecord> list = new ArrayList<>(timeRecords.values());
        Collections.sort(list, new Comparator<QuestionRecord>() {
            @Override
            public int compare(QuestionRecord questionRecord, QuestionRecord questionRecord2) {
                return (int) (questionRecord.getTime() - questionRecord2.getTime());
            }
        });
        return list;
    }

    /**
     * Builds my team, the opponent team and the voice-channel member list from the team JSON. It
     * then publishes them to LiveCourseGlobalConfig.LIVE_INFO and stores the combined result on
     * PAYBACK_INFO.
     */
    public void parseSmallClassTeamInfo(JSONObject body) {
        QuerySmallClassTeamInfoRes.Builder builder = new QuerySmallClassTeamInfoRes.Builder();
        RtcChannelInfo.Builder rtcChannelInfoBuilder = new RtcChannelInfo.Builder();
        PKTeamUnit.Builder myTeamBuilder = new PKTeamUnit.Builder();
        PKTeamUnit.Builder opponentTeamBuilder = new PKTeamUnit.Builder();
        // With no body, empty built objects are still published, so team data from an earlier
        // session is replaced rather than left in place.
        if (body == null) {
            LiveCourseGlobalConfig.LIVE_INFO.applyChannelInfo(rtcChannelInfoBuilder.build());
            LiveCourseGlobalConfig.LIVE_INFO.setMyTeam(myTeamBuilder.build());
            LiveCourseGlobalConfig.LIVE_INFO.setOpponentTeam(opponentTeamBuilder.build());
            LiveCourseGlobalConfig.PAYBACK_INFO.smallClassTeamInfo = LiveCourseGlobalConfig.PAYBACK_INFO.K = builder.build();
            return;
        }
        // optInt and optString return 0 and an empty string for missing keys, so a partial body
        // still builds a team.
        int teamId = body.optInt("team_id");
        String teamName = body.optString("team_name");
        String assistantName = body.optString("assistant_name");
        String imgAddr = body.optString("img_addr");
        String svgaAddr = body.optString("svga_addr");
        myTeamBuilder.team_id(teamId).team_name(teamName).assistant_name(assistantName).img_addr(imgAddr).svga_addr(svgaAddr);
        // 对手
        JSONObject opponentJob = body.optJSONObject("opponent_team");
        // Without an opponent_team object, the opponent builder stays empty and an empty opponent
        // team is published.
        if (opponentJob != null) {
            int oppTeamId = opponentJob.optInt("team_id");
            String oppTeamName = opponentJob.optString("team_name");
            String oppAssistantName = opponentJob.optString("assistant_name");
            String oppImgAddr = opponentJob.optString("img_addr");
            String oppSvgaAddr = opponentJob.optString("svga_addr");
            opponentTeamBuilder.team_id(oppTeamId).team_name(oppTeamName).assistant_name(oppAssistantName).img_addr(oppImgAddr).svga_addr(oppSvgaAddr);
        }
        //语音频道 id
        rtcChannelInfoBuilder.team_id(teamId).team_name(teamName);
        // 语音频道成员
        JSONArray jsonArray = body.optJSONArray("students");
        if (jsonArray != null) {
            List<ChannelStudentInfo> studentInfos = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject students = jsonArray.optJSONObject(i);
                String userId = students.optString("user_id");
                String nickname = students.optString("nickname");
                String avatarUrl = students.optString("avatar_url");
                JSONObject oppObject = students.optJSONObject("opponent");
                // Students without an opponent object are left out, so the channel list holds only
                // paired students and may be empty.
                if (oppObject != null) {
                    String uid = oppObject.optString("user_id");
                    String nn = oppObject.optString("nickname");
                    String au = oppObject.optString("avatar_url");
                    ChannelOpponentStudentInfo oppStudent = new ChannelOpponentStudentInfo.Builder()
                            .user_id(uid)
                            .nickname(nn)
                            .avatar_url(au)
                            .build();
                    ChannelStudentInfo studentInfo = new ChannelStudentInfo.Builder()
                            .user_id(userId)
                            .nickname(nickname)
                            .avatar_url(avatarUrl)
                            .opponent_student(oppStudent)
                            .build();
                    studentInfos.add(studentInfo);
                }
            }
            rtcChannelInfoBuilder.channel_student_list(studentInfos);
        }
        // The builders are built again for the LIVE_INFO calls below, so the combined info and the
        // separately published team objects come from the same builder values.
        builder.small_class_team_info(rtcChannelInfoBuilder.build())
                .team_info(myTeamBuilder.build())
                .opponent_team_info(opponentTeamBuilder.build());
        LiveCourseGlobalConfig.LIVE_INFO.applyChannelInfo(rtcChannelInfoBuilder.build());
        LiveCourseGlobalConfig.LIVE_INFO.setMyTeam(myTeamBuilder.build());
        LiveCourseGlobalConfig.LIVE_INFO.setOpponentTeam(opponentTeamBuilder.build());
        LiveCourseGlobalConfig.PAYBACK_INFO.smallClassTeamInfo = LiveCourseGlobalConfig.PAYBACK_INFO.K = builder.build();
    }

    /**
     * Reads the pet code, its state animations and the reward value for the TEACHER_REWARD_ALL
     * channel, then hands a PetInfoConfig to LIVE_INFO. A null body changes nothing.
     */
    public void parsePetInfo(JSONObject body) {
        if (body == null) {
            return;
        }
        String code = body.optString("code");
        JSONArray stateArray = body.optJSONArray("pet_states");
        List<PetInfoConfig.PetState> petStates = new ArrayList<>();
        if (stateArray != null) {
            for (int i = 0; i < stateArray.length(); i++) {
                JSONObject stateObject = stateArray.optJSONObject(i);
                String stateName = stateObject.optString("state_name");
                String resource = stateObject.optString("resource");
                petStates.add(new PetInfoConfig.PetState.Builder().state_name(stateName).resource(resource).build());
            }
        }
        JSONArray channelArray = body.optJSONArray("channel_names");
        int rewardAll = 0;
        if (channelArray != null) {
            for (int i = 0; i < channelArray.length(); i++) {
                JSONObject channelObject = channelArray.optJSONObject(i);
                String channelName = channelObject.optString("channel_name");
                int addValue = channelObject.optInt("add_value", 0);
                // If the array holds several TEACHER_REWARD_ALL entries, the last one wins; with
                // values 5 then 10, rewardAll ends at 10. It stays 0 when no entry matches.
                if ("TEACHER_REWARD_ALL".equals(channelName)) {
                    rewardAll = addValue;
                }
            }
        }
        // The same code is used as both the pet type and the suit type.
        LiveCourseGlobalConfig.LIVE_INFO.petType = LiveCourseGlobalConfig.LIVE_INFO.suitType = code;
        PetInfoConfig.Builder builder = new PetInfoConfig.Builder();
        builder.pet_reward_all = rewardAll;
        builder.is_show_pet = code != null;
        builder.pet_states = petStates;
        LiveCourseGlobalConfig.LIVE_INFO.applyPetConfig(builder.build());
    }

    /**
     * Copies the group JSON into a new PlaybackInfo and derives a UserAndGroupInfo in which both
     * the small-class PK and the group PK are in the not-started state. A null body leaves the
     * previous group info in place.
     */
    public void parseGroupInfo(JSONObject body) {
        if (body == null) {
            return;
        }
        // A new object on every call, shared by groupInfo and L, so both names always point at the
        // latest parse.
        groupInfo = L = new PlaybackInfo();

        groupInfo.type = body.optInt("group_id");
        groupInfo.typeName = body.optString("group_name");
        // Fields are reused by position: status holds the assistant's user id and statusName the
        // assistant's nickname, while level and levelName hold the opposing group.
        groupInfo.status = body.optInt("asistant_user_id");
        groupInfo.statusName = body.optString("asistant_user_nickname");
        groupInfo.level = body.optInt("vs_group_id");
        groupInfo.levelName = body.optString("vs_group_name");
        {
            UserAndGroupInfo.Builder builder = new UserAndGroupInfo.Builder();
            SmallClassPKInfo smallClassPKInfo = new SmallClassPKInfo.Builder()
                    .small_class_pk_status(SmallClassPKStatus.HAS_NOT_STARTED)
                    .build();
            // The group PK info takes its ids and names from the fields just set, so it must be
            // built after them.
            GroupPKInfo groupPKInfo = new GroupPKInfo.Builder()
                    .pk_status(GroupPKStatus.GROUP_PK_HAS_NOT_STARTED)
                    .group_id(groupInfo.type)
                    .group_name(groupInfo.typeName)
                    .opponent_group_id(groupInfo.level)
                    .opponent_group_name(groupInfo.levelName)
                    .build();
            builder.small_class_pk_info = smallClassPKInfo;
            builder.group_pk_info = groupPKInfo;
            userGroupInfo = builder.build();
        }
    }

    /**
     * Adds a single default line, auto-switching and without HTTP DNS, only when no line has been
     * loaded, so playback always has at least one line to choose from.
     */
    public void ensureDefaultStream() {
        if (streamItems.size() == 0) {
            StreamItem item = new StreamItem.Builder()
                    .name("线路一")
                    .is_http_dns_enabled(false)
                    .is_auto_switch_enabled(true)
                    .build();
            streamItems.add(item);
        }
    }

    /**
     * Takes seconds. For example, 400 stores lastOffsetTime 400, H 400 and lastOffset 2. Because
     * it makes lastOffset non-negative, it must be called before reportPosition will send
     * anything.
     */
    public void setLastOffsetTime(long lastOffsetTime) {
        this.lastOffsetTime = lastOffsetTime;
        H = lastOffsetTime;
        this.lastOffset = lastOffsetTime / 180L;
        LiveLog.d("PLAYBACK_INFO", "currentPosition: setLastOffsetTime _lastOffsetTime:" + this.lastOffsetTime + " _lastOffset:" + this.lastOffset);
    }

    /**
     * Converts the stored seconds to milliseconds; 400 becomes 400000.
     */
    public long getLastOffsetTimeMs() {
        return lastOffsetTime * 1000;
    }

    /**
     * Creates the inner map for a page on first use. A later report with the same questionId
     * replaces the earlier one.
     */
    public void putQuestionReport(String pageId, int questionId, RequestMessage.CoursewareQuestionReportReq reportReq) {
        HashMap<Integer, RequestMessage.CoursewareQuestionReportReq> reportReqHashMap = questionReports.get(pageId);
        if (reportReqHashMap == null) {
            reportReqHashMap = new HashMap<>();
            questionReports.put(pageId, reportReqHashMap);
        }
        reportReqHashMap.put(questionId, reportReq);
    }

    public HashMap<Integer, RequestMessage.CoursewareQuestionReportReq> getQuestionReports(String pageId) {
        return this.questionReports.get(pageId);
    }

    public void putExaminationReport(String pageId, String examId, RequestMessage.ReportExaminationResultReq reportReq) {
        HashMap<String, RequestMessage.ReportExaminationResultReq> reportReqHashMap = examinationReports.get(pageId);
        if (reportReqHashMap == null) {
            reportReqHashMap = new HashMap<>();
            examinationReports.put(pageId, reportReqHashMap);
        }
        reportReqHashMap.put(examId, reportReq);
    }

    /**
     * Returns a new list of the stored reports in HashMap order, or null when nothing was saved
     * for the page, so callers must check for null.
     */
    public List<RequestMessage.ReportExaminationResultReq> getExaminationReports(String pageId) {
        HashMap<String, RequestMessage.ReportExaminationResultReq> reportReqHashMap = examinationReports.get(pageId);
        if (reportReqHashMap != null) {
            return new ArrayList<>(reportReqHashMap.values());
        }
        return null;
    }

    public void removeExaminationReports(String pageId) {
        examinationReports.remove(pageId);
    }

    public void removeQuestionReports(String pageId) {
        questionReports.remove(pageId);
    }

    public boolean isReported(String pageId) {
        return reportedIds.contains(pageId);
    }

    public void markReported(String pageId) {
        reportedIds.add(pageId);
    }

    /**
     * Keeps only the given id, so after this call hasPendingIds is true for just that page.
     */
    public void setPending(String pageId) {
        pendingIds.clear();
        pendingIds.add(pageId);
    }

    public void clearPending() {
        pendingIds.clear();
    }

    public void removePending(String pageId) {
        pendingIds.remove(pageId);
    }

    public boolean hasPendingIds() {
        return pendingIds.size() > 0;
    }

    public boolean isPending(String pageId) {
        return pendingIds.contains(pageId);
    }

    /**
     * Records whether a segment for the page exists at the moment of the call; a segment added
     * later does not change the stored flag.
     */
    public void recordPlayedFlag(String pageId) {
        playedFlags.put(pageId, segments.containsKey(pageId));
    }

    /**
     * Missing keys count as not set.
     */
    public boolean isFlagSet(String pageId) {
        if (playedFlags.containsKey(pageId)) {
            return CourseToolSupport.changeBooleanToBool(this.playedFlags.get(pageId));
        } else {
            return false;
        }
    }

    public boolean hasSegment(String pageId) {
        return this.segments.containsKey(pageId);
    }

    /**
     * A positive goodsId checks the composite key, for example "p1-7" for page p1 and goods 7;
     * zero or a negative goodsId checks the plain page key.
     */
    public boolean hasSegmentAt(String pageId, int goodsId) {
        if (goodsId > 0) {
            return this.segments.containsKey(pageId + "-" + goodsId);
        } else {
            return this.segments.containsKey(pageId);
        }
    }

    /**
     * Always writes the plain page key too, so hasSegment(pageId) is true after adding with goods;
     * both entries replace any earlier ones.
     */
    public void addSegment(String pageId, int goodsId) {
        if (goodsId > 0) {
            segments.put(pageId + "-" + goodsId, new PlaybackRankData(pageId, goodsId));
        }
        segments.put(pageId, new PlaybackRankData(pageId));
    }

    public void addSegmentWithName(String pageId, int goodsId, String goodsSign) {
        if (goodsId > 0) {
            segments.put(pageId + "-" + goodsId, new PlaybackRankData(pageId, goodsId, goodsSign));
        }
        segments.put(pageId, new PlaybackRankData(pageId, goodsSign));
    }

    /**
     * Chooses how question statistics are counted: total right answers for three-screen,
     * consecutive right answers for small class, and no type set otherwise. It then installs the
     * config on LIVE_INFO.
     */
    public void configureLiveInfo() {
        LiveConfig.Builder liveConfigBuilder = new LiveConfig.Builder();
        HotUpdateConfiguration.Builder builder = new HotUpdateConfiguration.Builder();
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            builder.question_statistic_type(HotUpdateConfiguration.QuestionStatisticType.TOTAL_RIGHT);
        } else {
            if (LiveCourseGlobalConfig.isSmallClass()) {
                builder.question_statistic_type(HotUpdateConfiguration.QuestionStatisticType.CONTINUE_RIGHT);
            }
        }
        liveConfigBuilder.configuration(builder.build());
        LiveCourseGlobalConfig.LIVE_INFO.setLiveConfig(liveConfigBuilder.build());
        // These three gray switches are turned on unconditionally during playback setup.
        LiveCourseGlobalConfig.grayConfig.small_class_focus_mode = true;
        LiveCourseGlobalConfig.grayConfig.student_question_dashboard = true;
        LiveCourseGlobalConfig.grayConfig.new_voice_test = true;
    }

    /**
     * 每隔180S更新一下
     */
    public void reportPosition(long videoTime, boolean playerActivation, boolean isForce) {
        // Nothing is stored until setLastOffsetTime has run after a reset.
        if (lastOffset < 0)
            return;
        LiveLog.d("PLAYBACK_INFO", "currentPosition:" + videoTime + " end:" + playerActivation + " force:" + isForce);
        // Stays 0 on the activation path, so that case always sends offset 0.
        long reportOffset = 0;
        // Activation starts playback over from the beginning, so the stored position and bucket
        // return to 0.
        if (playerActivation) {
            this.lastOffsetTime = 0;
            H = lastOffsetTime;
            this.lastOffset = 0;
        } else {
            reportOffset = videoTime / 1000;
            // A forced call always sends the current second, even inside the same 180-second
            // bucket.
            if (isForce) {
                this.lastOffsetTime = reportOffset;
                H = lastOffsetTime;
                this.lastOffset = reportOffset / 180L;
            } else {
                // For example, at 370000 ms the bucket is 370 / 180 = 2; if the last bucket was
                // also 2, the call returns without sending anything.
                long offset = reportOffset / 180L;
                if (lastOffset == offset) {
                    return;
                }
                this.lastOffsetTime = reportOffset;
                H = lastOffsetTime;
                this.lastOffset = offset;
                // The first bucket, below 180 s, updates the fields but sends nothing.
                if (offset == 0) {
                    LiveLog.d("PLAYBACK_INFO", "currentPosition: return; " + videoTime + " _lastOffset:" + this.lastOffset + ", _lastOffsetTime:" + this.lastOffsetTime);
                    return;
                }
            }
        }
        LiveLog.d("PLAYBACK_INFO", "currentPosition:" + videoTime +
                " _lastOffsetTime:" + lastOffsetTime +
                " _lastOffset:" + lastOffset + " reportOffset:" + reportOffset);
        // The request carries the course's live id, user id and token, plus the offset in seconds.
        Map<String, Object> params = new HashMap<>();
        params.put("live_id", LiveRoomLibraryConfig.COURSE_DATA.liveId);
        params.put("uid", LiveRoomLibraryConfig.COURSE_DATA.userId);
        params.put("token", LiveRoomLibraryConfig.COURSE_DATA.token);
        params.put("offset", reportOffset);
        // Both callbacks are empty, so a failed store is neither retried nor logged here; the last
        // argument passed is 3000.
        RequestHelper.get(LiveCourseGlobalConfig.HTTP_CONFIG.sSetPlaySiteUrl, params, null, new HttpCallback<String>() {
            @Override
            public void onSuccess(@Nullable String status) {

            }

            @Override
            public void onFailure(@Nullable Exception e) {

            }
        }, 3000);
    }

    /**
     * Subscribers to LiveRoomAutoPkNotify are told asynchronously whenever the value is set, even
     * when it has not changed.
     */
    public void setFinished(boolean value) {
        this.finished = value;
        MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(LiveRoomAutoPkNotify.class);
    }

    /**
     * Detects a forward jump during playback. It compares the current second with the one from the
     * previous call and logs a playback_flash_jump event when the position moved ahead by 4 or
     * more seconds after the player had been playing.
     */
    public void checkFlashJump(long lastedPosition) {
        long curSecond = lastedPosition / 1000;
        // 之前记录 ...
        long preSecond = lastJumpSecond;
        long deltaSecond = curSecond - preSecond;
        // The same second seen again is ignored, and the stored second stays as it was.
        if (deltaSecond == 0) {
            return;
        }
        lastJumpSecond = curSecond;
        // Backward moves and steps of 1 to 3 seconds are not treated as jumps. For example,
        // previous second 100 and current 110 give a delta of 10, which is checked further.
        if (deltaSecond >= 4) {
            LiveLog.d("PLAYBACK_INFO", "checkFlashJump:" + curSecond + " pre:" + preSecond + " py:" + deltaSecond);

            CoursePlayer player = MediaPlayerLogSupport.INSTANCE.getPlayer();
            if (player == null) {
                return;
            }
            CoursePlayer.StateData stateData = player.getStateData();
            CoursePlayer.StateData preStateData = player.getPreStateData();
            if (stateData == null) {
                return;
            }
            // How long the player has stayed in its current state, measured against the time
            // stored in that state.
            long blockInterval = System.currentTimeMillis() - stateData.getTime();
            // 前一状态为播放且当前状态已持续超过5秒时上报
            if (preStateData.isPlaying2() && blockInterval > 5000) {
                LiveLog.d("PLAYBACK_INFO", "checkFlashJump need report~~");
                LiveRoomSdkStatisticsManager.onEventAnyInfo("playback_flash_jump", preSecond, curSecond);
            }
        }
    }

    /**
     * Runs once per player position update. The jump check and position store are wrapped
     * separately, so a failure in either does not stop the watch-time logging below.
     */
    public void onPlaybackTick(long currentPosition, boolean playerActivation) {
        try {
            checkFlashJump(currentPosition);
        } catch (Throwable e) {
        }
        try {
            reportPosition(currentPosition, playerActivation, false);
        } catch (Throwable e) {
        }
        // 按30秒区间上报播放时长
        long second = currentPosition / 1000;
        // Position within the current 30-second slot; for example, 75 s gives 15.
        long total = second % 30;
        long lastTotal = lastSecond % 30;
        // True when playback has just crossed a slot boundary. For example, lastSecond 59 (29 in
        // its slot) followed by 60 (0 in its slot) sets it, while 40 followed by 41 does not.
        boolean isNewSecond = total < 2 && lastTotal >= 28;
        // The previous tick sat exactly on a boundary, including the initial lastSecond of 0.
        boolean isStart = lastTotal == 0;
        boolean isCaculated = isNewSecond || isStart || playerActivation;
        // Rounds down to the start of the slot, for example 75 gives 60; on activation the exact
        // second is sent instead.
        long lastPlayedRealSecond = (second / 30) * 30;
        if (playerActivation) {
            lastPlayedRealSecond = second;
        }
        lastSecond = second;
        // The first tick after a reset only logs if it falls on a boundary, but it always marks
        // reporting as started.
        if (!reportStarted) {
            reportStarted = true;
            if (isCaculated) {
                LiveRoomSdkStatisticsManager.onEventLog(
                        "playback_times", "playback_times", sessionTag, "" + (lastPlayedRealSecond), "30",
                        "" + MediaPlayerLogSupport.INSTANCE.getSpeed()
                );
                lastReportTime = System.currentTimeMillis();
            }
        } else {
            // Later logs need both a boundary condition and at least 2 seconds since the previous
            // log, so several ticks near one boundary give a single entry.
            if (System.currentTimeMillis() - lastReportTime > 2000) {
                if (isCaculated) {
                    LiveRoomSdkStatisticsManager.onEventLog(
                            "playback_times", "playback_times", sessionTag, "" + (lastPlayedRealSecond), "30",
                            "" + MediaPlayerLogSupport.INSTANCE.getSpeed()
                    );
                    lastReportTime = System.currentTimeMillis();
                }
            }
        }
    }

    // region 调用方使用的名称与其余状态

    /** 各题答对次数, 几种名称为同一对象 */
    public final TotalRightRecords rightRecorder = new TotalRightRecords();
    /**
     * Every one of these names points at the same TotalRightRecords, so reset clears it under all
     * of them.
     */
    public final TotalRightRecords totalRightRecorder = rightRecorder, totalRightRecords = rightRecorder,
            totalRightCache = rightRecorder, continueRightCache = rightRecorder, questionStatus = rightRecorder,
            eventRecorder = rightRecorder;
    /** 学员的作答记录, 按题目 ID */
    public final HashMap<String, PlaybackAnswerRecord> answerHistoryHashMap = new HashMap<>();
    /** 福袋的头像框奖品 */
    public final List<PlaybackResource> avatarFrames = new ArrayList<>();
    public final PlaybackSeekInfo seekInfo = new PlaybackSeekInfo();
    public String examinationStudentWeb;
    public String widgetBaseUrl;
    public String toastText;
    public String mPKId;
    public boolean flipDisabled;
    public boolean immersiveMode;
    public int openMouthSwitch;
    private boolean hasPkInfo;

    /** The chosen line (its line type, kept as currentPageId), which the play URL requests send as cdn. */
    public String getCdn() {
        return currentPageId;
    }

    /**
     * getLuckyBagConfig, getLuckyBagData and getLuckyBagInfo all return playbackInfo, which both
     * reset methods set to null.
     */
    public LuckyBagConfig getLuckyBagConfig() {
        return playbackInfo;
    }

    public void setLuckyBagConfig(LuckyBagConfig config) {
        playbackInfo = config;
    }

    public LuckyBagConfig getLuckyBagData() {
        return playbackInfo;
    }

    public LuckyBagConfig getLuckyBagInfo() {
        return playbackInfo;
    }

    /**
     * Returns the avatarFrames list itself, not a copy, so changes made by callers change this
     * state.
     */
    public List<PlaybackResource> getPendantList() {
        return avatarFrames;
    }

    /**
     * Returns playbackCursor, which is null after either reset.
     */
    public PlaybackSegment getSignUpInfo() {
        return playbackCursor;
    }

    public PlaybackInfo getPkGroupInfo() {
        return groupInfo;
    }

    /**
     * 当前的回放位置 (秒)
     */
    public long getS() {
        // Stays -1 after a reset until a caller writes lastPlayedSecond.
        return lastPlayedSecond;
    }

    /**
     * 服务环境
     */
    public String getR() {
        // Chosen from the global environment check on every call.
        return LiveCourseGlobalConfig.isProd() ? "prod" : "test";
    }

    public long getChannelNameMap() {
        // Returns the stored offset in milliseconds, the same value as getLastOffsetTimeMs.
        return getLastOffsetTimeMs();
    }

    public void setHasPkInfo(boolean hasPkInfo) {
        this.hasPkInfo = hasPkInfo;
    }

    public void addStudentAnswer(String questionId, int questionIndex, String answerType) {
        // Answering the same question again replaces the record and gives it a new time, so it
        // moves to the end of sortAnswerByTime.
        answerHistoryHashMap.put(questionId, new PlaybackAnswerRecord(questionId, questionIndex, answerType, System.currentTimeMillis()));
    }

    public boolean hasAnswered(String questionId) {
        return answerHistoryHashMap.containsKey(questionId);
    }

    /**
     * 作答记录按记录时间排序
     */
    public List<PlaybackAnswerRecord> sortAnswerByTime() {
        // A new list, ascending by record time, built with Long.compare.
        List<PlaybackAnswerRecord> list = new ArrayList<>(answerHistoryHashMap.values());
        Collections.sort(list, new Comparator<PlaybackAnswerRecord>() {
            @Override
            public int compare(PlaybackAnswerRecord a, PlaybackAnswerRecord b) {
                return Long.compare(a.time, b.time);
            }
        });
        return list;
    }

    // 已领取的海星、奖励与红包, 记在 playedFlags 中

    public void markSeaStar(String key) {
        // Unlike recordPlayedFlag, this always stores true, without regard to segments.
        playedFlags.put(key, true);
    }

    public boolean getInfo(String key) {
        // Reads the shared playedFlags map, so it also answers for keys written by
        // recordPlayedFlag.
        return isFlagSet(key);
    }

    public boolean isRedPacketReceived(String key) {
        return isFlagSet(key);
    }

    // 回放互动题目页: 加入、判断、移除与计时

    public void addPath(String path) {
        // Goes through setPending, so any other pending page is dropped.
        setPending(path);
    }

    public boolean hasInfo(String path) {
        return isPending(path);
    }

    public void removeInfo(String path) {
        removePending(path);
    }

    /**
     * Also drops the page's start time, which removeInfo keeps.
     */
    public void deleteInfo(String path) {
        removePending(path);
        timeRecords.remove(path);
    }

    public void saveInfoWithTime(String path, long time) {
        putTimeRecord(path, time);
    }

    /**
     * True while a page is pending.
     */
    public boolean hasQuestion() {
        return hasPendingIds();
    }

    /**
     * Clears only the pending pages; time records and reports stay.
     */
    public void clearAll() {
        clearPending();
    }

    // 试卷作答上报

    public void saveExaminationAnswer(String examinationId, String questionIndex, RequestMessage.ReportExaminationResultReq req) {
        // The examination id becomes the outer key and questionIndex the inner key.
        putExaminationReport(examinationId, questionIndex, req);
    }

    public List<RequestMessage.ReportExaminationResultReq> getExaminationAnswers(String examinationId) {
        return getExaminationReports(examinationId);
    }

    public boolean containsQuestion(String examinationId, int questionIndex) {
        HashMap<String, RequestMessage.ReportExaminationResultReq> reports = examinationReports.get(examinationId);
        // The int index is turned into text to match the keys saved by saveExaminationAnswer; for
        // example, 3 looks for "3".
        return reports != null && reports.containsKey(String.valueOf(questionIndex));
    }

    public boolean containsToken(String token) {
        // Looks the token up in the same set that markReported fills.
        return isReported(token);
    }

    public void clearExamination(String examinationId) {
        removeExaminationReports(examinationId);
    }

    public void clearQuestionReports(String pageId) {
        removeQuestionReports(pageId);
    }

    // 播放进度

    public void storePlayProgress(long videoTime, boolean playerActivation, boolean isForce) {
        // Passes all three flags through unchanged, so isForce skips the bucket check described in
        // reportPosition.
        reportPosition(videoTime, playerActivation, isForce);
    }

    public void updatePlayProgress(long currentPosition, boolean playerActivation) {
        // Same path as onPlaybackTick, so it also runs the jump check and the position store.
        onPlaybackTick(currentPosition, playerActivation);
    }

    public void reset() {
        // Clears only the answer records, right counts and avatar frames, which resetState and
        // resetAll leave as they are.
        rightRecorder.clear();
        answerHistoryHashMap.clear();
        avatarFrames.clear();
    }

    // endregion
}
