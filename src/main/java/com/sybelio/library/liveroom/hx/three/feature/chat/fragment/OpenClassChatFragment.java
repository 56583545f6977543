/*
 * Hosts the open-class chat panel. It inflates the chat layout and stacks a group sub-view
 * (MultiChatFragment) and a private sub-view (PrivateChatFragment) in one container. It switches
 * between them while keeping the input box, shield button, emoji panel and private-message notice
 * strip in step. Integer bus events switch chat modes or forbid input, and decoded socket messages
 * for private chat update the notice strip. The current chat type and noticeState live in
 * LiveCourseGlobalConfig, so the switch methods read and write shared global state. init must run
 * first, since it creates the views, sub-views and subscriptions the other methods dereference;
 * onDestroy unsubscribes and tears them down.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.fragment;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.ChatType2;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.chat.EmojiHelper;
import com.sybelio.library.liveroom.hx.chat.model.ChatHistoryModel;
import com.sybelio.library.liveroom.hx.chat.presenter.OpenClassChatPresenter;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.Evaluation;
import com.sybelio.library.liveroom.hx.feature.notice.OpenClassNoticeView;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChat;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.chat.fragment.observer.OpenClassChatObserver;
import com.sybelio.library.liveroom.hx.three.feature.preview.live.NewThreeEmojiView;
import com.sybelio.library.liveroom.hx.utils.AssistantHeadHelper;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.kvo.session.CourseKeyboardObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.kvo.session.CourseNoticeInputTextChangeObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.image.DrawableHelper;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

/**
 * Each implemented observer interface adds one callback below, and the layout registers itself as
 * the click listener for the children wired in init.
 */
public class OpenClassChatFragment extends CourseRelativeLayout implements CourseKeyboardObserver,
        CourseMsgObserver<MsgType>, CourseEventObserver, View.OnClickListener,
        CourseNoticeInputTextChangeObserver, CourseLoadingSuccessObserver, CourseRefreshLayoutObserver {

    private static final String TAG = "OpenClassChatFragment";

    private RelativeLayout root;

    private OpenClassNoticeView noticeView;// 聊天公告
    private ImageView tvIv2;
    /**
     * Text of the private-message notice strip; init assigns it twice, and the second lookup
     * (live_tv_notice_text) is the one kept.
     */
    private TextView tvNotice;

    private ImageView ivChatTipClose;

    private LinearLayout llInput; // 聊天输入框
    private TextView chatInputText;
    private View rLayoutChatInputText;

    private LinearLayout llEmoji;// 表情界面
    private ImageView ivShieldMessage;// 屏蔽消息
    private ImageView ivEmojiLabel;

    private FrameLayout fmContainer; // 容器
    private ChatAiteNoticeView mChatAiteNoticeView;// AITE消息提示

    private PrivateChatFragment privateFM;
    private MultiChatFragment multiFM;
    // 表情view
    private NewThreeEmojiView emojiView;
    // 私聊提示
    private View chatNoticeView;
    /**
     * Set by disabledMsg(); onStartChat reads it to decide whether tapping the input area reaches
     * listener.onTouchInput.
     */
    private boolean disabledMsg = false; // 记录禁言状态
    /**
     * Last hint stored by enableInput(String), or by disableInput when that call did not come from
     * event 60172.
     */
    private String disableStr = "";// 记录禁言字符串
    private RelativeLayout liveroomOsAsistantHead;// 助教头像布局
    private ImageView liveroomOsAsistantHeadIcon;// 助教头像
    private LinearLayout llShieldMessage;
    /**
     * init checks it once: when true it resets it to false and calls onStartChat(true).
     */
    private boolean autoStarted = false;
    /**
     * Mirrors the text last pushed into the input box by setChatInputText.
     */
    private String chatMsg = "";
    /**
     * Tracks whether the emoji panel is meant to be open; showEmoji toggles it, onSendEmojiChat
     * clears it, and switchGroupChat restores the panel from it.
     */
    private boolean isEmojiShow = false;
    /**
     * Created in each constructor so the runnables and keyboard callbacks can post through it;
     * onDestroy nulls it after clearing pending callbacks and messages.
     */
    public MessageHandler handler;
    /**
     * Countdown tick period in milliseconds, used to repost mCountDownRunnable.
     */
    private final long ONECE_TIME = 1000; // 倒计时
    /**
     * Seconds left on the notice countdown, decremented once per MSG_COUNTDOWN_TIME tick after the
     * check. Starting at 180, the value seen by the check on tick n is 181 minus n, so the strip
     * is hidden on the 181st tick, about three minutes in.
     */
    private int TOTAL_TIME_SEC = 180;
    /**
     * Delay in milliseconds before the notice strip is re-shown after the keyboard hides.
     */
    private int DEFAULT_INTERVAL = 200;
    /**
     * Set just before disabledMsg on event 60172 so that disableInput leaves disableStr unchanged;
     * disableInput clears it again, so the skip lasts one call.
     */
    private boolean isFromPrivateForbid = false;

    /**
     * Only forwards MSG_COUNTDOWN_TIME through handler, so the tick work runs in
     * MessageHandler.onHandleMessage.
     */
    private Runnable mCountDownRunnable = new Runnable() {

        @Override
        public void run() {
            Message message = handler.obtainMessage();
            message.what = MSG_COUNTDOWN_TIME;
            handler.sendMessage(message);
        }
    };
    /**
     * Posted with a delay by onHideKeyboard; it only forwards MSG_SHOW_VIEW, so the chat-type
     * check runs when the message is handled, not when it is posted.
     */
    private Runnable showViewRunnable = new Runnable() {
        @Override
        public void run() {
            Message message = handler.obtainMessage();
            message.what = MSG_SHOW_VIEW;
            handler.sendMessage(message);
        }
    };
    /**
     * What codes for handler; MessageHandler acts only on MSG_COUNTDOWN_TIME and MSG_SHOW_VIEW.
     */
    private static final int MSG_COUNTDOWN_TIME = 1130;

    private static final int MSG_SHOW_VIEW = 1131;

    private static final int MSG_SHOW_MVP_VIEW = 1132;

    private static final int MSG_SHOW_CONTINUE_RIGHT_VIEW = 1133;

    /**
     * Whether other students' group messages are filtered; the shield tap toggles it and pushes it
     * to multiFM. The icon shows the open drawable while this is false.
     */
    private boolean isFilterOthersStudentChat = false;

    /**
     * Each constructor builds the handler, because the runnables and keyboard callbacks post
     * through it.
     */
    public OpenClassChatFragment(Context context) {
        super(context);
        handler = new MessageHandler(this);
    }

    public OpenClassChatFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
    }

    public OpenClassChatFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new MessageHandler(this);
    }

    public OpenClassChatFragment(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new MessageHandler(this);
    }

    // 设置可否点击
    public void setEnable(boolean isEnable) {
        // Only affects the shield button; llShieldMessage is assigned in init, so this needs init
        // to have run.
        llShieldMessage.setEnabled(isEnable);
    }

    // 增加消息监听
    private void addEventListener() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(OpenClassChatFragment.class.getSimpleName(), "addEventListener");
        }

        MessageManager.getObserverSubscribe().subscribe(this, MsgType.PRIVATE_MSG_P2P,
                MsgType.GET_PRIVATE_MSG_BY_UID_RES);

        MessageManager.getEventSubscribe().subscribe(this, 60166, 60167, 60172, 10025);
    }

    /**
     * Unsubscribes this observer through the global MessageManager instance; onDestroy calls it
     * first.
     */
    private void delEventListener() {
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportEventListenerLog()) {
            LiveLog.d(OpenClassChatFragment.class.getSimpleName(), "deleteEventListener");
        }
        MessageManager.getGlobalInstance().unsubscribe(this);
    }

    /**
     * Integer-event entry point, ignored in small-class mode. 60166 and 60167 switch to group and
     * private chat. 10025 refreshes the shield icon and input hint in three-screen mode, and 60172
     * disables input while marking the source so disableStr is kept.
     */
    @Override
    public void handleMessage(int what, Object object, MessageData<Integer> messageData) {
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
        switch (what) {
            case 60166:// 群聊
                switchGroupChat();
                break;
            case 60167: // 个聊
                switchPrivateChat();
                break;
            case 10025:
                if (LiveCourseGlobalConfig.isThreeScreen()) {
                    // The payload for 10025 must be a non-null Boolean, since it is cast and
                    // unboxed directly.
                    boolean isCloseChat = (Boolean) object;
                    // The icon follows the current filter state, not the payload: the open
                    // drawable when filtering is off.
                    setShieldClickable(!isFilterOthersStudentChat);// 过滤
                    exchangeInputTips();
                    // A false payload refreshes only the icon and hint, and no danmu tip is shown.
                    if (!isCloseChat) {
                        break;
                    }
                    // 显示弹幕开启或关闭的提示
                    OpenClassChatPresenter presenter = ChatSessionManager.getDefault().getMultiChatPresenter();
                    if (presenter != null) {
                        // The tip text is chosen from the teacher's danmu switch at the time the
                        // event is handled.
                        presenter.updateForbidTip(false, LiveCourseGlobalConfig.LIVE_INFO.isTeacherDanmuOn() ? "老师开启弹幕，踊跃发言哦" : "老师关闭弹幕功能");
                    }
                }
                break;
            case 60172:// 禁止输入
                // Must be set before disabledMsg so disableInput skips storing the "禁止输入" hint
                // into disableStr.
                isFromPrivateForbid = true;
                disabledMsg(true, "禁止输入");
                break;
        }
    }

    /**
     * Greys out the input: it clears the text, shows the given hint in the disabled colour and
     * drops the click listener, so taps no longer reach listener.onTouchInput. It returns without
     * changes if the activity is invalid. Afterwards it posts event 2003 and resets
     * isFromPrivateForbid.
     */
    private void disableInput(String disableStr) {
        Activity activity = this.getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        int colorFontInput = ContextCompat.getColor(activity, R.color.live_hx_three_input_font_disabled);

        chatInputText.setText("");
        chatInputText.setHint(disableStr);
        chatInputText.setTextColor(colorFontInput);
        chatInputText.setHintTextColor(colorFontInput);
        rLayoutChatInputText.setOnClickListener(null);
        if (!isFromPrivateForbid) {
            this.disableStr = disableStr;
        }
        MessageManager.getEventSubscribe().sendEmptyMessage(2003);
        isFromPrivateForbid = false;
    }

    /**
     * 输入框显示
     */
    private void enableInput() {
        if (LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive()) {
            enableInput("输入弹幕");
        } else {
            enableInput("输入内容");
        }

    }

    /**
     * 根据聊天模式切换输入框提示
     */
    private void exchangeInputTips() {
        if (LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive()) {
            if ("输入内容".equals(chatInputText.getHint())) {
                chatInputText.setHint("输入弹幕");
            }
        } else {
            if ("输入弹幕".equals(chatInputText.getHint())) {
                chatInputText.setHint("输入内容");
            }
        }
    }

    /**
     * Only swaps the background drawable: true gives the open icon, false the closed one;
     * clickability is set by the callers.
     */
    private void setShieldClickable(boolean state) {
        if (state) {
            ImageLoader2.setBackground((View) ivShieldMessage, R.drawable.live_hx_common_chat_message_open);
        } else {
            ImageLoader2.setBackground((View) ivShieldMessage, R.drawable.live_hx_common_chat_message_close);
        }
    }

    /**
     * Writes GROUP_CHAT into the global chat type, then restores group-only UI: the shield button,
     * the assistant head, and the notice strip per the shared noticeState. It shows the group
     * sub-view and hides the private one. switchChatState then re-applies any chat ban to the
     * input, and the emoji panel is restored from isEmojiShow. Event 10027 is posted only while
     * group chat is active.
     */
    private void switchGroupChat() {
        Activity activity = this.getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        // Must come before switchChatState, which acts only when the global type is GROUP_CHAT.
        LiveCourseGlobalConfig.setChatType(ChatType2.GROUP_CHAT);
        // 屏蔽状态按照之前的屏蔽状态走
        setShieldClickable(!isFilterOthersStudentChat);

        // 显示屏蔽按钮
        if (llShieldMessage != null) {
            llShieldMessage.setVisibility(View.VISIBLE);
            llShieldMessage.setClickable(true);
        }
        checkAsistantState();
        if (LiveCourseGlobalConfig.LIVE_INFO.noticeState == View.VISIBLE) {
            if (chatNoticeView != null) {
                chatNoticeView.setVisibility(View.VISIBLE);
            }
        }
        if (privateFM != null) {
            // INVISIBLE rather than GONE keeps the hidden sub-view laid out in the container.
            privateFM.setVisibility(View.INVISIBLE);
        }
        if (multiFM != null) {
            multiFM.setVisibility(View.VISIBLE);
        }
        switchChatState();
        if (isEmojiShow) {
            llEmoji.setVisibility(VISIBLE);
            emojiView.refresh();
        } else {
            llEmoji.setVisibility(View.GONE);
        }
        if (LiveCourseGlobalConfig.LIVE_INFO.isGroupChatActive()) {
            MessageManager.getEventSubscribe()
                    .sendAsyncEmptyMessage(10027);
        }
    }

    /**
     * Inner handler that reads and changes the outer fields (handler, chatNoticeView,
     * TOTAL_TIME_SEC) directly.
     */
    public class MessageHandler extends ActivityHandler<OpenClassChatFragment> {

        public MessageHandler(OpenClassChatFragment activity) {
            super(activity);
        }

        @Override
        public void onHandleMessage(Message msg, OpenClassChatFragment activity) {
            switch (msg.what) {
                // Reposts the tick one second ahead before checking the remaining time. When the
                // count is at or below zero, it removes the tick, hides the strip, sets the shared
                // noticeState to GONE and posts event 60174.
                case MSG_COUNTDOWN_TIME:
                    handler.removeCallbacks(mCountDownRunnable);
                    handler.postDelayed(mCountDownRunnable, ONECE_TIME);
                    if (TOTAL_TIME_SEC <= 0) {
                        handler.removeCallbacks(mCountDownRunnable);
                        chatNoticeView.setVisibility(View.GONE);
                        LiveCourseGlobalConfig.LIVE_INFO.noticeState = View.GONE;
                        MessageManager.getEventSubscribe2()
                                .sendAsyncEmptyMessage(60174);
                    }
                    TOTAL_TIME_SEC--;
                    break;
                case MSG_SHOW_VIEW:
                    if (chatNoticeView != null) {
                        // The delayed re-show is skipped if the chat switched to private during
                        // the delay.
                        if (LiveCourseGlobalConfig.getChatType() == ChatType2.GROUP_CHAT) {
                            chatNoticeView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 切换私聊界面
     */
    public void switchPrivateChat() {
        if (SystemUtil.isActivityInviladate(getActivity())) {
            return;
        }
        // 私聊状态直接忽略切换到私聊
        if (ChatType2.PRIVATE_CHAT == LiveCourseGlobalConfig.getChatType()) {
            return;
        }
        // 隐藏助教头像
        if (liveroomOsAsistantHead != null) {
            liveroomOsAsistantHead.setVisibility(View.GONE);
        }

        LiveCourseGlobalConfig.setChatType(ChatType2.PRIVATE_CHAT);
        setShieldClickable(false);// 私聊禁止屏蔽
        if (llShieldMessage != null) {
            llShieldMessage.setVisibility(View.GONE);
            llShieldMessage.setClickable(false);
        }
        // noticeState is cleared and the announcement view hidden, so switchGroupChat will not
        // re-show the private notice until a handler sets noticeState to VISIBLE again.
        LiveCourseGlobalConfig.LIVE_INFO.noticeState = View.GONE;
        noticeView.setVisibility(View.GONE);
        if (privateFM != null) {
            privateFM.setVisibility(View.VISIBLE);
        }
        if (multiFM != null) {
            multiFM.setVisibility(View.INVISIBLE);
        }
        if (ivEmojiLabel != null) {
            ivEmojiLabel.setEnabled(true);
        }
        if (privateFM != null) {
            privateFM.setupChatView();
        }

        // 进入私聊上报
        if (LiveCourseGlobalConfig.LIVE_INFO.sceneType != null) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_studentprivate_exposure",
                    LiveCourseGlobalConfig.LIVE_INFO.sceneId,
                    LiveCourseGlobalConfig.LIVE_INFO.sceneType.getValue());
        } else {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_studentprivate_exposure",
                    LiveCourseGlobalConfig.LIVE_INFO.sceneId, 0);
        }
        // Private chat gets an enabled input at this point, whatever ban switchChatState applied
        // in group chat.
        enableInput();
    }

    /**
     * Hides the announcement view, not the private-message strip; the null check lets it run
     * before init.
     */
    public void dismissNotice() {
        if (noticeView != null) {
            noticeView.setVisibility(View.GONE);
        }
    }

    /**
     * True when EmojiHelper maps the whole string to an emoji Evaluation; callers use it to choose
     * between setSpeicalStr and plain text.
     */
    public boolean ifSpecialStr(String str) {
        Evaluation evaluation = EmojiHelper.getEmojiForClass(str);
        if (evaluation == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Scratch fields for setSpeicalStr; each call replaces both.
     */
    private SpannableString spannableString;
    private ImageSpan imageSpan;

    /**
     * Renders an emoji code in the notice strip. It wraps the code in a SpannableString and covers
     * it with one ImageSpan of the emoji drawable, 20dp square. A string that maps to no emoji
     * changes nothing, and a missing drawable leaves the raw string shown.
     */
    public void setSpeicalStr(String str) {
        Evaluation evaluation = EmojiHelper.getEmojiForClass(str);
        if (evaluation == null) {
            return;
        }
        spannableString = new SpannableString(str);
        Drawable drawable = DrawableHelper.getDrawable(getActivity(), evaluation.getIndex());
        if (drawable != null) {
            drawable.setBounds(0, 0, ScreenUtils.dp2px(getActivity(), 20),
                    ScreenUtils.dp2px(getActivity(), 20));
            imageSpan = new ImageSpan(drawable);
            // The span runs from 0 to the full length, so the image replaces every character of
            // the code; a 5-character code draws as one 20dp icon.
            spannableString.setSpan(imageSpan, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvNotice.setText(spannableString);

    }

    // 检测助教状态
    public void checkAsistantState() {
        if (chatNoticeView != null) {
            // 显示私聊提示
            if (LiveCourseGlobalConfig.LIVE_INFO.noticeState == View.VISIBLE) {
                chatNoticeView.setVisibility(View.VISIBLE);
                if (ifSpecialStr(ChatHistoryModel.getInstance().getLatestContent())) {
                    setSpeicalStr(ChatHistoryModel.getInstance().getLatestContent());
                } else {
                    tvNotice.setText(ChatHistoryModel.getInstance().getLatestContent());
                }

            } else {
                chatNoticeView.setVisibility(View.GONE);
            }
        }
        AssistantHeadHelper.updateAssistantViews(liveroomOsAsistantHead, liveroomOsAsistantHeadIcon, null);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // A shield tap outside group chat falls through to the later branches, none of which match
        // llShieldMessage, so nothing happens.
        if (v == llShieldMessage && LiveCourseGlobalConfig.getChatType() == ChatType2.GROUP_CHAT) {// 群聊界面，才允许过滤点击
            // 切换是否过滤其他同学聊天
            isFilterOthersStudentChat = !isFilterOthersStudentChat;
            // Needs multiFM, which exists only once init has fully completed.
            multiFM.setFilterOtherStudentTipChat(isFilterOthersStudentChat);
            // Filter on shows the closed icon and logs CHAT_SHIELD_ON; filter off shows the open
            // icon and logs CHAT_SHIELD_OFF.
            if (isFilterOthersStudentChat) {
                setShieldClickable(false);// 关闭
                PlayerLogReporter.reportEvent(LogEventType.CHAT_SHIELD_ON);
            } else {
                setShieldClickable(true);// 开启
                PlayerLogReporter.reportEvent(LogEventType.CHAT_SHIELD_OFF);
            }
        } else if (v == ivEmojiLabel) {
            if (SystemUtil.isActivityInviladate(getActivity())) {
                return;
            }
            showEmoji();
        } else if (v == chatNoticeView) {
            if (chatNoticeView != null) {
                chatNoticeView.setVisibility(View.GONE);
            }
            MessageManager.getEventSubscribe().sendEmptyMessage(60167);
            if (LiveCourseGlobalConfig.LIVE_INFO.sceneType != null) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_privatemessag_click",
                        LiveCourseGlobalConfig.LIVE_INFO.sceneId,
                        LiveCourseGlobalConfig.LIVE_INFO.sceneType.getValue());
                LiveRoomSdkStatisticsManager.onEventAnyInfo("encourage_click",
                        LiveCourseGlobalConfig.LIVE_INFO.sceneId, LiveCourseGlobalConfig.LIVE_INFO.sceneType.getValue());
            } else {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_privatemessag_click",
                        LiveCourseGlobalConfig.LIVE_INFO.sceneId, 0);
                LiveRoomSdkStatisticsManager.onEventAnyInfo("encourage_click",
                        LiveCourseGlobalConfig.LIVE_INFO.sceneId, 0);
            }
        } else if (v.getId() == R.id.liveroom_os_asistant_head) {
            if (chatNoticeView != null) {
                chatNoticeView.setVisibility(View.GONE);
            }
            // 点击助教头像切换到私聊
            LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_tutorportrait_click", new String[0]);
            MessageManager.getEventSubscribe().sendEmptyMessage(60167);
        } else if (v.getId() == R.id.iv_chat_tip_close) {// 打点，鼓励我的关闭按钮
            if (LiveCourseGlobalConfig.LIVE_INFO.sceneType != null) {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("encourage_close_click",
                        LiveCourseGlobalConfig.LIVE_INFO.sceneId,
                        LiveCourseGlobalConfig.LIVE_INFO.sceneType.getValue());
            } else {
                LiveRoomSdkStatisticsManager.onEventAnyInfo("encourage_close_click",
                        LiveCourseGlobalConfig.LIVE_INFO.sceneId, 0);
            }
            if (chatNoticeView != null) {
                chatNoticeView.setVisibility(View.GONE);
            }
        }
    }

    // 发送表情后隐藏表情面板
    public void onSendEmojiChat() {
        llEmoji.setVisibility(View.GONE);
        isEmojiShow = false;

    }

    /**
     * Toggles the emoji panel. It does nothing on green screen, when the teacher closed group
     * chat, or when the user's chat is disabled. Opening refreshes emojiView first.
     */
    public void showEmoji() {
        if (LiveCourseGlobalConfig.isGreenScreen()) {
            return;
        }
        // 群聊中老师关闭聊天
        if (LiveCourseGlobalConfig.isGroupChatType() && LiveCourseGlobalConfig.LIVE_INFO.isChatClosed) {
            return;
        }
        // 当前用户不可以聊天
        if (LiveCourseGlobalConfig.LIVE_INFO.chatDisabled) {
            return;
        }
        // The panel is made visible before the branch, and the closing branch hides it again right
        // away.
        llEmoji.setVisibility(View.VISIBLE);
        if (isEmojiShow) {
            // 隐藏表情布局
            llEmoji.setVisibility(View.GONE);
            isEmojiShow = !isEmojiShow;
        } else {
            emojiView.refresh();
            // 显示表情布局
            llEmoji.setVisibility(View.VISIBLE);
            isEmojiShow = !isEmojiShow;
        }
    }

    /**
     * 切换聊天模式
     */
    public void switchChatState() {
        if (LiveCourseGlobalConfig.getChatType() == ChatType2.GROUP_CHAT) {
            // 如果群聊界面中，老师禁止聊天
            if (multiFM != null && LiveCourseGlobalConfig.LIVE_INFO.isChatClosed) {
                ivEmojiLabel.setEnabled(false);
                disabledMsg(true, "老师已关闭聊天");
                return;
            }
            // A forbidden user sees the forbidChatTip text as the hint, not a fixed message.
            if (multiFM != null && LiveCourseGlobalConfig.LIVE_INFO.isForbidChat) {
                ivEmojiLabel.setEnabled(false);
                disableInput(LiveCourseGlobalConfig.LIVE_INFO.forbidChatTip);
                return;
            }
            // 当前用户不可以聊天
            if (multiFM != null && LiveCourseGlobalConfig.LIVE_INFO.chatDisabled) {
                ivEmojiLabel.setEnabled(false);
                disabledMsg(true, "老师已关闭聊天");
                return;
            }
            // 都没有禁言
            ivEmojiLabel.setEnabled(true);
            enableInput();
        }
    }

    /**
     * Socket-message entry point, also ignored in small-class mode. PRIVATE_MSG_P2P re-enables
     * input in private chat, and in group chat shows the notice strip with the message content.
     * GET_PRIVATE_MSG_BY_UID_RES decides from the history whether an unread reply from the other
     * side exists.
     */
    @Override
    public void handleMessage(MsgType what, com.squareup.wire.Message<?, ?> message, MessageData<MsgType> messageData) {
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
        switch (what) {
            case PRIVATE_MSG_P2P: // 接收到私聊消息
                if (LiveCourseGlobalConfig.getChatType() == ChatType2.PRIVATE_CHAT) {
                    // Re-enabling resets the hint and colours, replacing any earlier disabled
                    // state of the input.
                    enableInput();
                }
                if (LiveCourseGlobalConfig.getChatType() == ChatType2.GROUP_CHAT) {
                    // 显示私聊提示
                    chatNoticeView.setVisibility(View.VISIBLE);
                    // noticeState is shared, so switchGroupChat and checkAsistantState keep
                    // showing the strip until something sets it back to GONE.
                    LiveCourseGlobalConfig.LIVE_INFO.noticeState = View.VISIBLE;
                    if (message instanceof PrivateChat) {
                        PrivateChat privateChat = (PrivateChat) message;
                        // Only a PrivateChat payload updates the stored latest content; otherwise
                        // the strip shows whatever was stored before.
                        ChatHistoryModel.getInstance().setLatestContent(privateChat.content);
                        if (ifSpecialStr(ChatHistoryModel.getInstance().getLatestContent())) {
                            setSpeicalStr(ChatHistoryModel.getInstance().getLatestContent());
                        } else {
                            tvNotice.setText(ChatHistoryModel.getInstance().getLatestContent());
                        }
                    }
                }
                // Event 60173 and the exposure statistic are sent for every P2P message, whatever
                // the chat type.
                MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(60173);

                if (LiveCourseGlobalConfig.LIVE_INFO.sceneType != null) {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_privatemessag_exposure",
                            LiveCourseGlobalConfig.LIVE_INFO.sceneId,
                            LiveCourseGlobalConfig.LIVE_INFO.sceneType.getValue());
                } else {
                    LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_privatemessag_exposure",
                            LiveCourseGlobalConfig.LIVE_INFO.sceneId, 0);
                }
                break;
            case GET_PRIVATE_MSG_BY_UID_RES: // 拉取历史消息
                // Returns early in private chat, so neither the strip nor noticeState changes.
                if (message instanceof ResponseMessage.GetPrivateMsgByUidRes) {
                    if (LiveCourseGlobalConfig.getChatType() == ChatType2.PRIVATE_CHAT) {
                        return;
                    }
                    ResponseMessage.GetPrivateMsgByUidRes res = (ResponseMessage.GetPrivateMsgByUidRes) message;
                    // The boxed protobuf counters are converted with changeIntegerToInt before
                    // they are logged and compared.
                    int totalNum = CourseToolSupport.changeIntegerToInt(res.total_num);
                    int otherLastReadChatId = CourseToolSupport.changeIntegerToInt(res.other_side_last_read_chat_id);
                    int myLastReadChatId = CourseToolSupport.changeIntegerToInt(res.my_last_read_chat_id);
                    LiveLog.d("GetPrivateMsgByUidRes", "total_num:" + totalNum);
                    LiveLog.d("GetPrivateMsgByUidRes", "other_side_last_read_chat_id:" + otherLastReadChatId);
                    LiveLog.d("GetPrivateMsgByUidRes", "my_last_read_chat_id:" + myLastReadChatId);
                    int otherLastId = 0;//对方给我的最新消息id
                    if (res.data != null && res.data.size() > 0) {
                        // 获取最新一条消息的内容，设置到私聊提示
                        ChatHistoryModel.getInstance().setLatestContent(res.data.get(res.data.size() - 1).content);
                        // Scans backward and stops at the first message whose user_id differs from
                        // the current user; for ids 10 (other), 11 (me), 12 (me) it yields
                        // otherLastId 10. otherLastId stays 0 for an empty history or one holding
                        // only the user's messages.
                        for (int i = res.data.size() - 1; i >= 0; i--) {
                            PrivateChat chat = res.data.get(i);
                            // Calling equals on COURSE_DATA.userId means a message with a null
                            // user_id counts as the other side's.
                            if (!LiveCourseGlobalConfig.COURSE_DATA.userId.equals(chat.user_id)) {
                                //for循环取对方给我的最新的一次消息id
                                otherLastId = CourseToolSupport.changeIntegerToInt(chat.chat_id);
                                break;
                            }
                        }
                    }
                    LiveLog.d("GetPrivateMsgByUidRes", "otherLastId:" + otherLastId);
                    // An unread reply exists when the other side's newest id exceeds my last read
                    // id: otherLastId 10 with myLastReadChatId 8 shows the notice, while 10 with
                    // 10 does not.
                    if (otherLastId > myLastReadChatId) {
                        // Event 60173 and the exposure statistic fire only when the strip was not
                        // already visible in group chat, so a repeated response does not count a
                        // second exposure.
                        if (LiveCourseGlobalConfig.getChatType() == ChatType2.GROUP_CHAT && chatNoticeView.getVisibility() != View.VISIBLE) {
                            MessageManager.getEventSubscribe2()
                                    .sendAsyncEmptyMessage(60173);

                            if (LiveCourseGlobalConfig.LIVE_INFO.sceneType != null) {
                                LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_privatemessag_exposure",
                                        LiveCourseGlobalConfig.LIVE_INFO.sceneId,
                                        LiveCourseGlobalConfig.LIVE_INFO.sceneType.getValue());
                            } else {
                                LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_privatemessag_exposure",
                                        LiveCourseGlobalConfig.LIVE_INFO.sceneId, 0);
                            }
                        }
                        // Reached only outside private chat, because of the early return above.
                        chatNoticeView.setVisibility(View.VISIBLE);
                        if (ifSpecialStr(ChatHistoryModel.getInstance().getLatestContent())) {
                            setSpeicalStr(ChatHistoryModel.getInstance().getLatestContent());
                        } else {
                            tvNotice.setText(ChatHistoryModel.getInstance().getLatestContent());
                        }
                        LiveCourseGlobalConfig.LIVE_INFO.noticeState = View.VISIBLE;
                    }
                }
                break;
        }
    }

    /**
     * 启动聊天
     */
    public void onStartChat(boolean isConnect) {
        if (LiveCourseGlobalConfig.isGreenScreen()) {
            return;
        }
        llInput.setVisibility(View.VISIBLE);
        if (multiFM != null) {
            multiFM.onStartChat(isConnect);
        }
        chatInputText.setVisibility(VISIBLE);
        if (disabledMsg) {
            // 禁言时输入框不可点击
            rLayoutChatInputText.setOnClickListener(null);
        } else {
            rLayoutChatInputText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTouchInput();
                    }
                }
            });
        }
    }

    /**
     * Keeps chatMsg in step with the shown text; onInputTextChange routes the notice-input
     * observer's text here.
     */
    public void setChatInputText(String text) {
        this.chatMsg = text;
        chatInputText.setText(text);
    }

    @Override
    public void onInputTextChange(String text) {
        setChatInputText(text);
    }

    /**
     * 初始化聊天框
     */
    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData layoutData) {
        checkAsistantState();// 助教信息显示状态初始化
        //绿幕没有私聊界面
        if (!LiveCourseGlobalConfig.isGreenScreen()) {
            privateFM.startChat();
        }
        if (multiFM != null) {
            // 检查禁言状态
            multiFM.checkForBidden();
        }
        switchChatState();
    }

    @Override
    public void onShowKeyboard(CourseActivityLayoutData data) {
        if (LiveCourseGlobalConfig.LIVE_INFO.noticeState != View.GONE) {
            if (chatNoticeView != null) {
                chatNoticeView.setVisibility(INVISIBLE);
            }
        }

    }

    @Override
    public void init(Context context) {
        super.init(context);
        View viewInflate = null;
        if (LiveCourseGlobalConfig.isPadLayout()) {
            viewInflate = LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_chat_pad_fragment,
                    this, true);
            iv_triangle = (ImageView) viewInflate.findViewById(R.id.iv_triangle);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_triangle.getLayoutParams();
            // On pad the triangle marker sits 50dp from the left; the params are changed and set
            // back so the view applies them.
            layoutParams.leftMargin = ScreenUtils.dp2px(context, 50);
            iv_triangle.setLayoutParams(layoutParams);
        } else {
            viewInflate = LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_chat_fragment, this,
                    true);
        }

        this.bingingObserverHandler(new CourseSessionEventDispatcher(this));
        this.bingingObserverHandler(new OpenClassChatObserver(this));
        // The panel starts in group mode, matching the sub-view visibilities set below.
        LiveCourseGlobalConfig.setChatType(ChatType2.GROUP_CHAT);
        root = (RelativeLayout) viewInflate.findViewById(R.id.root);

        noticeView = (OpenClassNoticeView) viewInflate.findViewById(R.id.view_notice);
        tvIv2 = (ImageView) viewInflate.findViewById(R.id.iv2);
        tvNotice = (TextView) viewInflate.findViewById(R.id.live_tv_notice);
        if (LiveCourseGlobalConfig.isPadLayout()) {
            tvNotice.setTextSize(14);
        }
        chatNoticeView = viewInflate.findViewById(R.id.chat_notice);

        chatNoticeView.setOnClickListener(this);
        ivChatTipClose = (ImageView) viewInflate.findViewById(R.id.iv_chat_tip_close);
        // This second lookup replaces the live_tv_notice view read above, so setSpeicalStr and
        // checkAsistantState write into live_tv_notice_text; the 14sp size set earlier stays on
        // the other view.
        tvNotice = (TextView) viewInflate.findViewById(R.id.live_tv_notice_text);

        llInput = (LinearLayout) viewInflate.findViewById(R.id.ll_input);
        chatInputText = (TextView) viewInflate.findViewById(R.id.chat_input_text);
        rLayoutChatInputText = viewInflate.findViewById(R.id.rlayout_chat_input_text);
        llInput.setOnClickListener(this);

        llShieldMessage = (LinearLayout) viewInflate.findViewById(R.id.ll_pingbi);
        llShieldMessage.setOnClickListener(this);
        ivShieldMessage = (ImageView) viewInflate.findViewById(R.id.iv_pingbi);

        llEmoji = (LinearLayout) viewInflate.findViewById(R.id.ll_emoji);
        emojiView = (NewThreeEmojiView) viewInflate.findViewById(R.id.ll_emoji_view);
        ivEmojiLabel = (ImageView) viewInflate.findViewById(R.id.iv_emoji_label);
        // 助教头像
        liveroomOsAsistantHead = (RelativeLayout) viewInflate.findViewById(R.id.liveroom_os_asistant_head);
        liveroomOsAsistantHeadIcon = (ImageView) viewInflate.findViewById(R.id.liveroom_os_asistant_head_icon);

        fmContainer = (FrameLayout) viewInflate.findViewById(R.id.fm_container);
        mChatAiteNoticeView = (ChatAiteNoticeView) viewInflate.findViewById(R.id.chat_aite_view);
        // 表情按钮
        ivEmojiLabel.setOnClickListener(this);
        // 私聊展示按钮
        chatNoticeView.setOnClickListener(this);
        // 关闭按钮
        ivChatTipClose.setOnClickListener(this);
        // 助教点击事件
        if (liveroomOsAsistantHead != null) {
            liveroomOsAsistantHead.setOnClickListener(this);
        }

        // The initial icon matches isFilterOthersStudentChat being false.
        ImageLoader2.setBackground((View) ivShieldMessage, R.drawable.live_hx_common_chat_message_open);
        fmContainer = (FrameLayout) viewInflate.findViewById(R.id.fm_container);
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            fmContainer.setBackgroundColor(Color.parseColor("#FAFAFA"));
        }
        mChatAiteNoticeView = (ChatAiteNoticeView) viewInflate.findViewById(R.id.chat_aite_view);
        // 生命周期已经结束
        if (SystemUtil.isActivityInviladate(getActivity())) {
            return;
        }
        multiFM = new MultiChatFragment(context);
        privateFM = new PrivateChatFragment(context);
        // FrameLayout draws children in insertion order, so privateFM is drawn above multiFM.
        fmContainer.addView(multiFM);
        fmContainer.addView(privateFM);
        multiFM.setVisibility(View.VISIBLE);
        privateFM.setVisibility(View.INVISIBLE);

        // 注册消息监听
        this.addEventListener();
        if (autoStarted) {
            autoStarted = false;
            onStartChat(true);
        }

        ivEmojiLabel.setVisibility(View.VISIBLE);
        if (LiveCourseGlobalConfig.isPlayback()) {
            llShieldMessage.setVisibility(View.GONE);
        }
        // When the course finished its first load before this panel was built, chat starts here at
        // once.
        if (LiveCourseGlobalConfig.isFirstLoadingFinished()) {
            onStartChat(true);
        }
        // Shows the danmu-on tip on entry when the teacher already has danmu on; no tip is shown
        // here for the off state.
        if (LiveCourseGlobalConfig.LIVE_INFO.isTeacherDanmuOn()) {
            OpenClassChatPresenter presenter = ChatSessionManager.getDefault().getMultiChatPresenter();
            if (presenter != null) {
                presenter.updateForbidTip(false, "老师开启弹幕，踊跃发言哦");
            }
        }
        checkAsistantState();// 助教信息显示状态初始化
    }

    @Override
    public void onHideKeyboard(CourseActivityLayoutData model) {
        if (LiveCourseGlobalConfig.LIVE_INFO.noticeState == View.VISIBLE) {
            handler.removeCallbacks(showViewRunnable);
            handler.postDelayed(showViewRunnable, DEFAULT_INTERVAL);
        }

    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData layoutData, boolean isFullScreen) {
        if (isFullScreen) {
            LiveCourseGlobalConfig.isThreeScreen();
        }

    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        this.delEventListener();
        super.onDestroy();
        // 销毁
        if (listener != null) {
            listener = null;
        }
        if (ivShieldMessage != null) {
            ivShieldMessage.setBackground(null);
        }
        if (chatInputText != null) {
            rLayoutChatInputText.setOnClickListener(null);
        }

        FragmentManager fragmentManager = getActivity().getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (transaction == null) {
            return;
        }
        if (mChatAiteNoticeView != null) {
            mChatAiteNoticeView.resetView();
        }
        fmContainer.removeAllViews();

        if (multiFM != null) {
            multiFM.onDestroy();
            multiFM = null;
        }
        if (privateFM != null) {
            privateFM.onDestroy();
            privateFM = null;
        }
        if (handler != null) {
            // removeCallbacksAndMessages(null) drops every pending runnable and message, so
            // neither the countdown nor the delayed re-show runs after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        showViewRunnable = null;
        LiveLog.d("CHAT", OpenClassChatFragment.class.getSimpleName() + " onDestroy~~~~");
    }

    /**
     * Host callback; this class calls only onTouchInput, from the input area. onDestroy clears it.
     */
    private OpenClassChatFragmentListener listener;
    private ImageView iv_triangle;

    public interface OpenClassChatFragmentListener {
        public void onChatSendMsg(String content);

        public void changeVideoLine(StreamItem item, boolean autoChanged, LineSwitchReason reason);

        public void onTouchInput();// 点击输入框
    }

    public void setListener(OpenClassChatFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the @-mention notice text on mChatAiteNoticeView with false as the second argument;
     * requires init to have run.
     */
    public void onShowAiteView(String aiteNotice) {
        LiveLog.d("ChatAiteNoticeView", "OpenClassChatFragment showChatAiteView");
        mChatAiteNoticeView.showChatAiteNotice(aiteNotice, false);
    }

    // 禁言
    public void disabledMsg(boolean b, String disableStr) {
        disabledMsg = b;
        if (b) {// 禁言
            disableInput(disableStr);
        } else { // 恢复输入
            enableInput(disableStr);
        }
    }

    /*
     * 恢复输入内容
     * */
    private void enableInput(String disableStr) {
        Activity activity = this.getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        int colorFont = ContextCompat.getColor(activity, R.color.live_hx_three_input_font);
        int colorFontInput = ContextCompat.getColor(activity, R.color.live_hx_three_input_font_disabled);

        chatInputText.setText("");
        chatInputText.setHint(disableStr);
        this.disableStr = disableStr;
        chatInputText.setTextColor(colorFont);
        chatInputText.setHintTextColor(colorFontInput);
        rLayoutChatInputText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTouchInput();
                }
            }
        });
    }
}
