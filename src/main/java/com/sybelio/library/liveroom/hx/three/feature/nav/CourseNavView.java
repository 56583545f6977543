/*
 * Builds the top bar of a course room: title, back button, mark and capture buttons, a settings or
 * eye-protection toggle, and a video definition switch. init inflates one of two layouts and
 * routes every click to this view. It registers with two observer dispatchers. It then replays the
 * current state through onCourseLoadingSuccess, checkIsMasterFullScreen and
 * refreshSwitchLineUIState. Almost every decision reads shared static state in
 * LiveCourseGlobalConfig (video type, live and playback info, settings, shared preferences) rather
 * than fields of this view. User actions leave as numbered MessageManager messages, except mark
 * requests, which go through PlaybackHttpManager or LiveSocketManager.
 */
package com.sybelio.library.liveroom.hx.three.feature.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function2;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState;
import com.sybelio.library.liveroom.entity.meta.TeacherRole;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackOffset;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LiveVideoDefinition;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager;
import com.sybelio.library.liveroom.hx.notify.CourseNavSwitchDefinitionNotify;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.nav.observer.CourseNavObserver;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.library.liveroom.hx.utils.TextStyleUtils;
import com.sybelio.library.liveroom.kvo.session.CourseFullscreenObserver;
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLocalStatusChangeObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

import java.util.Collections;
import java.util.Comparator;

public class CourseNavView extends CourseRelativeLayout implements View.OnClickListener, CourseLoadingSuccessObserver,
        CourseImmersiveObserver, CourseFullscreenObserver, CourseLocalStatusChangeObserver {


    private TextView headTitle;
    private ViewGroup head_right;
    private ImageView headBack;
    private ImageView headEye;
    private TextView tvMarkList; //打点标志
    private RelativeLayout ivCaptureMask;
    private ImageView ivCaptureImage;
    private ImageView ivMarkList;
    /**
     * Its visibility doubles as a mode flag. When it is visible, a click on head_right opens
     * settings through 70015 instead of toggling eye protection.
     */
    private View tvSettingList;
    private View switchDefinition; //切换清晰度
    private RelativeLayout header_info;
    private RelativeLayout rlMarkList;

    public CourseNavView(Context context) {
        super(context);
    }

    public CourseNavView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public CourseNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * In this mode the mark icon is always shown, and clicking it adds a student tag over HTTP
     * instead of sending a socket request.
     */
    private boolean isPlaybackTag() {
        return LiveCourseGlobalConfig.isNewPlayback();
    }

    @Override
    public void init(Context context) {
        View contentView;
        // The pad layout is used only when pad layout and playback are both on; every other
        // combination gets the default layout.
        if (LiveCourseGlobalConfig.isPadLayout() && LiveCourseGlobalConfig.isPlayback()) {
            contentView = View.inflate(context, R.layout.live_hx_three_open_class_state_info_view_pad, this);
        } else {
            contentView = View.inflate(context, R.layout.live_hx_three_open_class_state_info_view, this);
        }
        headTitle = (TextView) contentView.findViewById(R.id.head_title);
        TextStyleUtils.applyBoldStroke(headTitle);
        head_right = (ViewGroup) contentView.findViewById(R.id.head_right);
        headBack = (ImageView) contentView.findViewById(R.id.head_back);
        headEye = (ImageView) contentView.findViewById(R.id.head_eye);
        tvMarkList = (TextView) contentView.findViewById(R.id.tv_mark_list);
        TextStyleUtils.applyBoldStroke(tvMarkList);
        ivCaptureMask = (RelativeLayout) contentView.findViewById(R.id.iv_capture_mask);
        // The capture mask starts invisible and is made visible in onCourseLoadingSuccess.
        ivCaptureMask.setVisibility(View.INVISIBLE);
        ivCaptureImage = (ImageView) contentView.findViewById(R.id.iv_capture_image);
        ivMarkList = (ImageView) contentView.findViewById(R.id.iv_mark_list);
        tvSettingList = contentView.findViewById(R.id.tv_setting_list);
        //添加切换清晰度按钮
        switchDefinition = contentView.findViewById(R.id.switch_definition);
        // Every clickable child shares this view as its listener, and onClick tells them apart by
        // view id.
        switchDefinition.setOnClickListener(this);
        ivCaptureImage.setOnClickListener(this);
        ivMarkList.setOnClickListener(this);
        rlMarkList = (RelativeLayout) contentView.findViewById(R.id.rl_mark_list);
        rlMarkList.setOnClickListener(this);
        headBack.setOnClickListener(this);
        tvMarkList.setOnClickListener(this);
        head_right.setOnClickListener(this);
        /**header_info默认隐藏，课程加载成功后显示**/
        header_info = (RelativeLayout) contentView.findViewById(R.id.header_info);
        header_info.setVisibility(INVISIBLE);
        bingingObserverHandler(new CourseNavObserver(this));
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        // Only the two open-class types adjust the header here; any other type keeps the layout's
        // defaults. Live shows the mark icon but hides and disables the mark text. Playback does
        // the reverse and shows the course name.
        if (LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_LIVE)) {
            head_right.setVisibility(View.VISIBLE);
            tvMarkList.setVisibility(INVISIBLE);
            tvSettingList.setVisibility(View.VISIBLE);
            headEye.setVisibility(View.GONE);
            rlMarkList.setClickable(false);
            tvMarkList.setClickable(false);
            ivMarkList.setVisibility(VISIBLE);
            headTitle.setText("");
        } else if (LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_PLAYBACK)) {
            head_right.setVisibility(View.VISIBLE);
            tvMarkList.setVisibility(VISIBLE);
            tvSettingList.setVisibility(View.VISIBLE);
            headEye.setVisibility(View.GONE);
            tvMarkList.setClickable(true);
            rlMarkList.setClickable(true);
            ivMarkList.setVisibility(View.GONE);
            headTitle.setText(LiveCourseGlobalConfig.COURSE_DATA.courseName);
        }
        // This runs after the video-type branch, so new playback shows the mark icon even though
        // the playback branch just hid it.
        if (isPlaybackTag()) {
            ivMarkList.setVisibility(VISIBLE);
        }
        // Replays the current session layout so a view created after the course has loaded, as in
        // a full-screen refresh, starts in the loaded state.
        onCourseLoadingSuccess(LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA);
        checkIsMasterFullScreen();
        refreshSwitchLineUIState(LiveCourseGlobalConfig.LIVE_INFO.isPullSwitchLine());
    }

    /**
     * Names that StringUtil treats as empty are ignored, leaving the current title in place.
     */
    public void updateCourseName(String courseName) {
        if (StringUtil.isNotEmpty(courseName)) {
            headTitle.setText(courseName);
        }
    }


    /**
     * Sends message 5001 synchronously on the calling thread. The HTTP tag callback in onClick
     * uses the async send instead.
     */
    public void showMarkSucToast() {
        MessageManager.getEventSubscribe().sendMessage(5001, "标记成功");
    }

    public void showMarkSucToastError() {
        MessageManager.getEventSubscribe().sendMessage(5001, "标记失败,请重新标记");
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData layoutData) {
        // Until the first call, header_info stays hidden as init left it.
        header_info.setVisibility(VISIBLE);
        // Live rooms take the title from LIVE_INFO.courseInfo; every other type takes it from
        // COURSE_DATA.
        if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
            headTitle.setText(LiveCourseGlobalConfig.LIVE_INFO.courseInfo.courseName);
        } else {
            headTitle.setText(LiveCourseGlobalConfig.COURSE_DATA.courseName);
        }
        LiveCourseGlobalConfig.scheduleDelayedTouch();
        if (LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_PLAYBACK)) {
            ImageLoader2.setBackground(ivCaptureImage, R.drawable.live_hx_three_shape_circle_bg_black50);
        }
        ivCaptureMask.setVisibility(VISIBLE);
        // The mark container changes only for open-class playback. Green screen hides it but keeps
        // its space, small class removes it from layout, and otherwise it is shown. In live mode
        // it is left untouched.
        if (LiveCourseGlobalConfig.isGreenScreen() && LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_PLAYBACK)) {
            rlMarkList.setVisibility(INVISIBLE);
        } else if (!LiveCourseGlobalConfig.isGreenScreen() && LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_PLAYBACK)) {
            //小班课模式下隐藏标记按钮
            if (LiveCourseGlobalConfig.isSmallClass()) {
                rlMarkList.setVisibility(View.GONE);
            } else {
                rlMarkList.setVisibility(VISIBLE);
            }
        }
        // Reads the global session layout rather than the layoutData argument, so visibility
        // always follows SESSION_CONFIG, whatever data the caller passed.
        setViewVisibility(LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA);
        refreshRateIcon();
    }

    @Override
    public void onCourseLocalStatusChange() {
        // Offline or stopped is checked first, so online with liveStatus STOP still gets the 50
        // grey backgrounds. Only an online or started room with role TEACHERS reaches the solid
        // grey pair; every other case falls to the 50 variant.
        if (LiveOnlineState.OFFLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState) || LiveStatus.LIVE_STATUS_STOP.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            ImageLoader2.setBackground(ivMarkList, R.drawable.live_hx_three_shape_circle_50_grey);
            ImageLoader2.setBackground(ivCaptureImage, R.drawable.live_hx_three_shape_circle_50_grey);
        } else if (LiveOnlineState.ONLINE.equals(LiveCourseGlobalConfig.LIVE_INFO.onlineState) || LiveStatus.LIVE_STATUS_START.equals(LiveCourseGlobalConfig.LIVE_INFO.liveStatus)) {
            if (LiveCourseGlobalConfig.LIVE_INFO.teacherRole == TeacherRole.TEACHERS) {
                ImageLoader2.setBackground(ivCaptureImage, R.drawable.live_hx_three_shape_circle_grey);
                ImageLoader2.setBackground(ivMarkList, R.drawable.live_hx_three_shape_circle_grey);
            } else {
                ImageLoader2.setBackground(ivMarkList, R.drawable.live_hx_three_shape_circle_50_grey);
                ImageLoader2.setBackground(ivCaptureImage, R.drawable.live_hx_three_shape_circle_50_grey);
            }
        } else {
            ImageLoader2.setBackground(ivMarkList, R.drawable.live_hx_three_shape_circle_50_grey);
            ImageLoader2.setBackground(ivCaptureImage, R.drawable.live_hx_three_shape_circle_50_grey);
        }
    }

    @Override
    public void onSwitchFullScreen(CourseActivityLayoutData layoutData) {
        setViewVisibility(layoutData);
    }

    @Override
    public void onSwitchImmersive(CourseActivityLayoutData layoutData) {
        setViewVisibility(layoutData);
        // Logs definitionButton_show each time immersive mode is left.
        if (!layoutData.immersive) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("definitionButton_show", new String[0]);
        }
    }

    /**
     * Immersive uses INVISIBLE, so the bar keeps its layout space while hidden.
     */
    public void onSwitchScreenOrientation(CourseActivityLayoutData layoutData) {
        if (layoutData.isImmersive()) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    private void setViewVisibility(final CourseActivityLayoutData layoutData) {
        // Live applies visibility on the calling thread. Other types post the same check to the
        // hosting activity's UI thread, so calls from other threads still touch the view on the UI
        // thread.
        if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
            onSwitchScreenOrientation(layoutData);
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (layoutData.isImmersive()) {
                        setVisibility(INVISIBLE);
                    } else {
                        setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Appends the offset returned by the server to the shared playback mark list and re-sorts it
     * ascending. For example, [10, 40] plus 25 becomes [10, 25, 40]. Any Throwable, such as absent
     * mark info, is logged and swallowed.
     */
    private void updateDataToMarkInfo(int offset) {
        try {
            PlaybackOffset playbackOffset = new PlaybackOffset();
            playbackOffset.offset = offset;
            LiveCourseGlobalConfig.PAYBACK_INFO.markInfo.offsets.add(playbackOffset);
            Collections.sort(LiveCourseGlobalConfig.PAYBACK_INFO.markInfo.offsets, new Comparator<PlaybackOffset>() {
                @Override
                public int compare(PlaybackOffset o1, PlaybackOffset o2) {
                    return o1.offset - o2.offset;
                }
            });
        } catch (Throwable throwable) {
            LiveLog.e(CourseNavView.class.getSimpleName(), "addStudentTag callback error: " + throwable.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // The back button sends 60163 synchronously, while the mark-list and capture actions use
        // async sends.
        if (v.getId() == R.id.head_back) {
            MessageManager.getEventSubscribe().sendEmptyMessage(60163);
        } else if (v.getId() == R.id.tv_mark_list || v.getId() == R.id.rl_mark_list) {
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60182);
        } else if (v.getId() == R.id.iv_capture_image) {
            // Capture is refused while the mic is linked, and a message is shown instead.
            if (!LiveCourseGlobalConfig.LIVE_INFO.isLinkingMic()) {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60183);
            } else {
                MessageManager.getEventSubscribe().sendMessage(5001, "连麦中，功能暂不可用哦");
            }
        } else if (v.getId() == R.id.iv_mark_list) {
            // In new playback, the HTTP callback reports success and the offset, and only a
            // success merges the offset into the local list. Outside it, a socket tag request goes
            // out only when the teacher is in class and the role is TEACHERS.
            if (isPlaybackTag()) {
                PlaybackHttpManager.addStudentTag(new Function2<Boolean, Integer, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Boolean isSuccess, Integer offset) {
                        if (isSuccess) {
                            MessageManager.getEventSubscribe().sendAsyncMessage(5001, "标记成功");
                            updateDataToMarkInfo(offset);
                        } else {
                            LiveLog.d(CourseNavView.class.getSimpleName(), "addStudentTag callback fail, offset: " + offset);
                        }
                        return null;
                    }
                });
            } else {
                if (LiveCourseGlobalConfig.LIVE_INFO.isTeacherInClass() && LiveCourseGlobalConfig.LIVE_INFO.teacherRole == TeacherRole.TEACHERS) {
                    LiveRoomSdkStatisticsManager.onEvent(LogEventType.SIGN_CLICK, new String[0]);
                    LiveSocketManager.INSTANCE.createTripleScreenTagReq();
                } else {
                    MessageManager.getEventSubscribe().sendMessage(5001, "老师没有上课，功能暂不可用哦");
                }
            }
        } else if (v.getId() == R.id.head_right) {
            // Returns before the selected state flips, so eye protection toggles only while
            // settings are hidden.
            if (tvSettingList.getVisibility() == View.VISIBLE) {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70015);
                return;
            }
            // head_right's selected state holds the toggle: each click flips it, and the icon,
            // setting and statistic event all follow the new value.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                ImageLoader2.setImage(headEye, R.drawable.live_hx_common_protect_eye_has_open);
                setProtectEye(true);
                LiveRoomSdkStatisticsManager.onEvent(LogEventType.EYE_PROTECTION_OPEN_CLICK, new String[0]);
            } else {
                ImageLoader2.setImage(headEye, R.drawable.live_hx_common_protect_eye);
                setProtectEye(false);
                LiveRoomSdkStatisticsManager.onEvent(LogEventType.EYE_PROTECTION_CLOSE_CLICK, new String[0]);
            }
        } else if (v.getId() == R.id.switch_definition) { //切换清晰度
            // A linked mic blocks definition switching for every video type. After that check only
            // open-class live continues, and it sends CourseNavSwitchDefinitionNotify only when
            // the teacher is in class.
            if (LiveCourseGlobalConfig.LIVE_INFO.isLinkingMic()) {
                MessageManager.getEventSubscribe().sendMessage(5001, "连麦中，功能暂不可用哦");
                return;
            }
            if (LiveCourseGlobalConfig.getCourseVideoType().equals(CourseVideoType.OPEN_CLASS_LIVE)) {//直播间时才可以切换
                LiveRoomSdkStatisticsManager.onEventAnyInfo("definitionButton_click", new String[0]);
                if (LiveCourseGlobalConfig.LIVE_INFO.isTeacherInClass()) {
                    MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(CourseNavSwitchDefinitionNotify.class);
                } else {
                    MessageManager.getEventSubscribe().sendMessage(5001, "老师没有上课，功能暂不可用哦");
                }
            }
        }
    }

    /**
     * Writes the setting and broadcasts 70016 only when the value changes, so a repeated call with
     * the same value sends nothing.
     */
    public void setProtectEye(boolean isProtectEye) {
        if (isProtectEye != LiveCourseGlobalConfig.SETTING_CONFIG.getProtectEye()) {
            LiveCourseGlobalConfig.SETTING_CONFIG.setProtectEye(isProtectEye);
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70016);
        }
    }

    /**
     * 首次进入时，检查伴屏模式
     */
    public void checkIsMasterFullScreen() {
        // The flag is kept per user and live id; user 7 in live 42 reads key
        // 7_42_isMasterFullScreen. A missing key counts as false, and only true triggers a switch.
        String key = LiveCourseGlobalConfig.COURSE_DATA.userId + "_" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "_" + "isMasterFullScreen";
        boolean isMasterFullScreen = LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(key, false);
        if (isMasterFullScreen) {
            LiveCourseGlobalConfig.switchFullscrean(isMasterFullScreen);
        }
    }

    //更新切换清晰度按钮的图标样式
    public void refreshRateIcon() {
        LiveLog.d("switchLine", "CourseNavView refreshRateIcon()");
        // Returns early if init has not yet found the button.
        if (switchDefinition == null) {
            return;
        }
        // Any definition other than STANDARD gets the high-definition label. The text is set only
        // when the button is a TextView, but visibility follows multi-rate support either way.
        if (SwitchLineManager.Companion.getInstance().isCurrentClassSupportMultiRate()) {
            LiveVideoDefinition definition = SwitchLineManager.Companion.getInstance().getCurrentDefinition();
            if (switchDefinition instanceof TextView) {
                TextView definitionView = (TextView) switchDefinition;
                if (LiveVideoDefinition.STANDARD == definition) {
                    definitionView.setText("标清");
                } else {
                    definitionView.setText("高清");
                }
            }
            switchDefinition.setVisibility(VISIBLE);
        } else {
            switchDefinition.setVisibility(View.GONE);
        }

    }

    //更新切换清晰度按钮的图标样式
    public void refreshSwitchLineUIState(boolean isPull) {
        // Nothing refreshes until live status is known. isPull only reaches the log and does not
        // change which icon is shown.
        if (LiveCourseGlobalConfig.LIVE_INFO.liveStatus == null) {
            return;
        }
        //更新切换图标
        LiveLog.d("switchLine", "nav-refreshSwitchLineUIState() " + isPull);
        refreshRateIcon();
    }
}
