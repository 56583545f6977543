/*
 * Keeps the state of one student seat in a live class and decides whether that student's audio and
 * video should be shown or pushed. It does this from the seat's fields plus the global course
 * config. The full constructor turns a ChannelStudentInfo and the ban lists into display fields,
 * ban flags and a two-way opponent link. It fills opponent with either a real peer or an empty
 * placeholder. shouldShowAudio and shouldShowVideo call hasAudioPermission and shouldPushVideo and
 * read LiveCourseGlobalConfig, so their answers change with stage, stream mode and full-screen
 * state even when no field of the seat changes.
 */
package com.sybelio.library.liveroom.hx.entity.course;

import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.StringBundle;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.config.ModeSteamUtilSP;
import com.sybelio.library.liveroom.hx.socket.kodec.ChannelStudentInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.FORBIDDEN_REASON;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.RtcChannelInfo;
import com.sybelio.library.liveroom.support.permission.v2.PermissionFlags;
import com.sybelio.library.liveroom.support.permission.v2.PermissionManager;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CourseStudentInfo {
    public boolean isMvp;
    public boolean isFmvp;
    public boolean isProgress;
    public boolean isActive = false;
    public boolean isStreaming = false;
    public boolean isHidden = false;
    public boolean isRemote = false;
    public boolean isForbidden = false;
    public int speakTogetherState = -1;//第一位意思是是否进小组，第二位意思是是否有权限
    /**
     * Holds each ban reason's numeric value as a string: a reason whose getValue() is 2 is stored
     * as "2", which is the form shouldShowVideo looks for.
     */
    public Set<String> forbiddenReasons = new HashSet<>();
    /**
     * Wall-clock milliseconds at which the constructor marked this seat banned. It stays 0 when
     * never set. shouldShowVideo compares it with the speak-together start time.
     */
    public long forbiddenTime = 0;
    public boolean isTeamLeader;
    @NotNull
    public String userId;
    @NotNull
    public String nickname;
    @NotNull
    public String avatarUrl;
    public String extra;
    /**
     * Marks a placeholder opponent seat with blank id, name and avatar. updateInfo clears it.
     */
    public boolean isEmpty = false;
    public boolean isSelected = false;
    public boolean isVisible = true;
    public boolean isOpponent = false;

    public boolean isSpeaking = false;
    /**
     * Stays null after the no-arg constructor. The full constructor always sets it, and the
     * opponent's own opponent field points back to this seat.
     */
    @Nullable
    public CourseStudentInfo opponent;

    /**
     * Checks the seat's own id first, so a user never counts as their own opponent even when both
     * seats carry the same id.
     */
    public boolean isOpponentUser(@NotNull String userId) {
        return !userId.equals(this.userId) && opponent != null && userId.equals(opponent.userId);
    }

    /**
     * Uses the user id both as the id and as the value of the bundle.
     */
    public StringBundle toUserIdentity() {
        return StringBundle.ofIdValue(userId, userId);
    }


    public CourseStudentInfo(ChannelStudentInfo studentInfo, List<String> forbiddenList, List<FORBIDDEN_REASON> reasons, List<RtcChannelInfo.ForbiddenVideoUserList> forbiddenVideoUserList) {
        this.userId = null == studentInfo.user_id ? "" : studentInfo.user_id;
        this.nickname = null == studentInfo.nickname ? "" : studentInfo.nickname;
        // A missing or empty nickname falls back to the user id, which is then cut like any other
        // nickname.
        if (StringUtil.isEmpty(nickname)) {
            this.nickname = this.userId;
        }
        // Keeps the first four characters and appends an ellipsis. For example, "Jonathan" becomes
        // "Jona...", while a name of four characters or fewer stays whole.
        if (nickname.length() > 4) {
            nickname = nickname.substring(0, 4) + "...";
        }

        // An entry for this user with null reasons is skipped. The first entry with reasons has
        // them copied, and then the loop stops, so later entries for the same user are ignored.
        if (forbiddenVideoUserList != null) {
            for (RtcChannelInfo.ForbiddenVideoUserList forbiddenVideoUserList2 : forbiddenVideoUserList) {
                if (userId.equals(forbiddenVideoUserList2.user_id) && forbiddenVideoUserList2.forbidden_reason != null) {
                    for (FORBIDDEN_REASON fr : forbiddenVideoUserList2.forbidden_reason) {
                        forbiddenReasons.add(fr.getValue()+"");
                    }
                    break;
                }
            }
        }

        this.avatarUrl = null == studentInfo.avatar_url ? "" : studentInfo.avatar_url;
        if (null != studentInfo.user_id) {
            if (forbiddenList != null && forbiddenList.contains(studentInfo.user_id)) {
                // For the current user, being on the ban list is not enough: only an assistant ban
                // counts. Any other listed user is banned outright, and the ban time is stamped.
                if (LiveCourseGlobalConfig.COURSE_DATA.userId.equals(studentInfo.user_id)) {
                    if (reasons != null && reasons.contains(FORBIDDEN_REASON.FORBIDDEN_ASSISTANT)) {
                        isForbidden = true;
                        forbiddenTime = System.currentTimeMillis();
                    }
                } else {
                    isForbidden = true;
                    forbiddenTime = System.currentTimeMillis();
                }
            }
        }
        isTeamLeader = CourseToolSupport.changeBooleanToBool(studentInfo.is_team_leader);
        isMvp = CourseToolSupport.changeBooleanToBool(studentInfo.is_mvp);
        isFmvp = CourseToolSupport.changeBooleanToBool(studentInfo.is_fmvp);
        isProgress = CourseToolSupport.changeBooleanToBool(studentInfo.is_progress);
        // A missing user_id never equals the current user's id, so such a seat counts as remote.
        isRemote = !LiveCourseGlobalConfig.COURSE_DATA.userId.equals(studentInfo.user_id);
        // The opponent copy gets the same id and nickname rules. Its ban comes from the list
        // alone, with no current-user check, no forbiddenTime and no reasons.
        if (studentInfo.opponent_student != null) {
            CourseStudentInfo st = new CourseStudentInfo();
            st.userId = null == studentInfo.opponent_student.user_id ? "" : studentInfo.opponent_student.user_id;
            st.nickname = null == studentInfo.opponent_student.nickname ? "" : studentInfo.opponent_student.nickname;
            if (StringUtil.isEmpty(st.nickname)) {
                st.nickname = st.userId;
            }
            if (st.nickname.length() > 4) {
                st.nickname = st.nickname.substring(0, 4) + "...";
            }
            st.avatarUrl = null == studentInfo.opponent_student.avatar_url ? "" : studentInfo.opponent_student.avatar_url;
            if (null != studentInfo.opponent_student.user_id) {
                if (forbiddenList != null && forbiddenList.contains(studentInfo.opponent_student.user_id)) {
                    st.isForbidden = true;
                }
            }
            // Links both seats to each other and flags the peer as the opponent side, which
            // shouldPushVideo reads.
            st.opponent = this;
            st.isOpponent = true;
            st.isVisible = true;
            this.opponent = st;

        } else {
            // With no opponent in the message, a blank placeholder is linked instead, so opponent
            // is never null once this constructor returns.
            CourseStudentInfo st = new CourseStudentInfo();
            st.userId = "";
            st.nickname = "";
            st.avatarUrl = "";
            st.opponent = this;
            st.isVisible = true;
            st.isEmpty = true;
            this.opponent = st;
        }
    }

    /**
     * Leaves userId, nickname, avatarUrl and opponent null. userId must be set before
     * shouldShowAudio, shouldShowVideo, shouldPushVideo or isLocalVisible run, since they call
     * equals on it.
     */
    public CourseStudentInfo() {
    }


    public boolean isSelf() {
        return LiveCourseGlobalConfig.COURSE_DATA.userId.equals(userId);
    }

    /**
     * The current user shows when on stage, or else when streaming, permitted and not hidden.
     * Others show when speaking on stage, or else when streaming, permitted, not banned and
     * visible. isHidden is only checked for self, and isForbidden only for others.
     */
    public boolean shouldShowAudio() {
        LiveLog.d("voicegame-rtc","isShowAudio() pullAndPushAudio: " + hasAudioPermission());
        if (this.userId.equals(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
            if (LiveCourseGlobalConfig.isOnStage()) {
                return true;
            } else
                return this.isStreaming && hasAudioPermission() && !this.isHidden;
        } else {
            if (isSpeaking && LiveCourseGlobalConfig.isOnStage()) {
                return true;
            }
            return this.isStreaming && hasAudioPermission() && !this.isForbidden && this.isVisible;
        }
    }

    public boolean shouldShowVideo() {

        // This log line calls shouldPushVideo, which can write small_class_focus_mode into the
        // shared gray config as a side effect.
        LiveLog.d("voicegame-rtc","isShowVideo() pullAndPushVideo: " + shouldPushVideo());
        LiveLog.d("voicegame-rtc","user_id:" + userId
                + " isSelected:" + LiveCourseGlobalConfig.isSelected()
                + " isOnStage:" + LiveCourseGlobalConfig.isOnStage()
                + " forbidden:" + this.isForbidden
                + " visibility:" + this.isVisible);


        if (this.userId.equals(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
            if (LiveCourseGlobalConfig.isOnStage()) {
                return true;
            } else
                return this.isStreaming && shouldPushVideo() && !this.isHidden;
        } else {
            // Unlike audio, a remote speaker's video is hidden while the current user is selected
            // or on stage.
            if (isSpeaking && (LiveCourseGlobalConfig.isSelected() || LiveCourseGlobalConfig.isOnStage())) {
                return false;
            } else if (LiveCourseGlobalConfig.isOnStage() && this.userId.equals(LiveCourseGlobalConfig.getConnectMicTeacherId())) {
                return true;
            } else if (LiveCourseGlobalConfig.isSpeakTogetherUsingRtc()) {
                // During RTC speak-together, video can show only in close-stream mode or when the
                // class is not stream-only. Otherwise it is hidden.
                if (ModeSteamUtilSP.getIsCloseStreamMode() || !LiveCourseGlobalConfig.streamMode.isStreamOnly()) {
                    if (isForbidden) {
                        // A banned seat shows only if speakTogetherState is neither 1 nor 2, no
                        // reason "1" or "2" is recorded, speak-together started after the ban, and
                        // the seat is streaming. For example, a ban at 1000 with speak-together
                        // starting at 2000 passes the time check.
                        return speakTogetherState != 1 && speakTogetherState != 2
                                && !forbiddenReasons.contains("1") && !forbiddenReasons.contains("2")
                                && LiveCourseGlobalConfig.getSpeakTogetherUsingRtcTime() > forbiddenTime && this.isStreaming;
                    } else {
                        return !isForbidden && this.isStreaming;
                    }
                } else {
                    return false;
                }
            } else {
                // Outside the special cases, video needs streaming, a yes from shouldPushVideo, no
                // ban and visibility.
                return this.isStreaming && shouldPushVideo() && !this.isForbidden && this.isVisible;
            }
        }

    }

    /**
     * Ignores this seat's fields. It returns true only when a handler exists, its second-pending
     * flag is set, and voice-game RTC, speak-together RTC or stage mode is active.
     */
    public boolean hasAudioPermission() {

        PermissionFlags permissionFlags=PermissionManager.getHandler();

        if(permissionFlags!=null&&permissionFlags.getSecondPending()){
            if(LiveCourseGlobalConfig.isVoiceGameUsingRtc()){
                return true;
            }else if(LiveCourseGlobalConfig.isSpeakTogetherUsingRtc()){
                return true;
            }else if(LiveCourseGlobalConfig.isOnStage()){
                return true;
            }
        }
        return false;
    }

    /**
     * Runs its checks in order and the first match wins: own video in stream-only mode, then
     * stream-only without close-stream mode, then focus mode in full screen, then the opponent
     * rule, then video mode.
     */
    public boolean shouldPushVideo() {
        if (LiveCourseGlobalConfig.streamMode.isStreamOnly() && LiveCourseGlobalConfig.LIVE_INFO.isSelfVideoEnabled()) {
            if (this.userId.equals(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                return true;
            }
        }
        if (!ModeSteamUtilSP.getIsCloseStreamMode() && LiveCourseGlobalConfig.streamMode.isStreamOnly())
            return false;
        // Replaces a null gray flag with false in the shared config before the next line unboxes
        // it, since unboxing a null would throw.
        if (null == LiveCourseGlobalConfig.grayConfig.small_class_focus_mode){
            LiveCourseGlobalConfig.grayConfig.small_class_focus_mode = false;
        }
        if (LiveCourseGlobalConfig.grayConfig.small_class_focus_mode && this.userId.equals(LiveCourseGlobalConfig.COURSE_DATA.userId) && LiveCourseGlobalConfig.getIsFullScreen()){
            return true;
        }

        // An opponent shown under getShowOpponent returns here even outside video mode. It is
        // hidden only while the master view is full screen.
        if (this.isOpponent) {
            if (LiveCourseGlobalConfig.LIVE_INFO.getShowOpponent()) {
                return !LiveCourseGlobalConfig.isMasterFullScreen();
            }
        }

        if (LiveCourseGlobalConfig.streamMode.isVideoMode()) {
            return !LiveCourseGlobalConfig.isMasterFullScreen();
        } else {
            return false;
        }
    }

    /**
     * The full constructor sets isRemote to false for the current user, so that user's own seat
     * reads as not locally visible unless isRemote is later set to true.
     */
    public boolean isLocalVisible() {
        if (this.userId.equals(LiveCourseGlobalConfig.COURSE_DATA.userId)) {
            return this.isVisible && this.isRemote;
        } else {
            return this.isVisible;
        }
    }

    /**
     * Applies the same null and nickname rules as the constructor and clears isEmpty, turning a
     * placeholder into a real seat. Ban state, flags and the opponent link stay as they were.
     */
    public void updateInfo(String userId, String nickname, String photoUrl, String extra) {
        this.userId = userId == null ? "" : userId;
        this.nickname = nickname == null ? "" : nickname;
        if (StringUtil.isEmpty(this.nickname)) {
            this.nickname = this.userId;
        }
        if (this.nickname.length() > 4) {
            this.nickname = this.nickname.substring(0, 4) + "...";
        }
        this.avatarUrl = photoUrl == null ? "" : photoUrl;
        this.extra = extra == null ? "" : extra;
        isEmpty = false;
    }

    /**
     * Reads the global live status rather than this seat, so every status other than stop counts
     * as on.
     */
    public boolean isLiveOn() {
        return LiveCourseGlobalConfig.LIVE_INFO.getLiveStatus() != LiveStatus.LIVE_STATUS_STOP;
    }
}
