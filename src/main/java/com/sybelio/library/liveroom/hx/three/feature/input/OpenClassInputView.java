/*
 * Runs the chat and danmu input bar of an open-class live room: an edit field, a send button, and
 * a switchable panel for picking avatar and danmu frames. A SoftKeyboardPopup reports keyboard
 * height changes; a shown keyboard opens the input bar and sizes the frame panel to the tallest
 * keyboard seen, while a hidden keyboard collapses the bar unless the frame panel is open. Sending
 * goes through sendMsg, which checks chat disabling, a 3-second throttle and a 30-character limit,
 * posts through MessageManager and then clears the field. Session events reach the view through
 * the observer interfaces bound in init, and mKeyboardState links the keyboard callbacks with the
 * frame panel toggle.
 */
package com.sybelio.library.liveroom.hx.three.feature.input;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.CourseEntity;
import com.sybelio.library.liveroom.hx.feature.danmuku.AvatarFrameSelectView;
import com.sybelio.library.liveroom.hx.feature.danmuku.config.DanmukuBoxes;
import com.sybelio.library.liveroom.hx.feature.danmuku.config.DanmukuConfigManager;
import com.sybelio.library.liveroom.hx.feature.danmuku.data.DanmakuInfo;
import com.sybelio.library.liveroom.hx.feature.danmuku.data.DanmakuState;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.session.LiveSessionFeature;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterFrontandObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.kvo.session.CourseAskKeyboardObserver;
import com.sybelio.library.liveroom.kvo.session.CourseAskSendChatObserver;
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.keyboard.OnKeyboardHeightChangedListener;
import com.sybelio.library.liveroom.support.widget.keyboard.SoftKeyboardPopup;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Session callbacks (loading done, background, foreground, show, hide and send requests) arrive
 * through the CourseSessionEventDispatcher bound in init, and keyboard heights arrive from the
 * popup created there.
 */
public class OpenClassInputView extends CourseRelativeLayout implements View.OnClickListener, TextView.OnEditorActionListener,
        CourseLoadingSuccessObserver, CourseAskKeyboardObserver, CourseAskSendChatObserver, CourseActivityEnterbackgroundObserver,
        OnKeyboardHeightChangedListener, CourseActivityEnterFrontandObserver, CourseImmersiveObserver {

    private static final String TAG = "OpenClassInputView";

    /**
     * Keys 69 to 72 all live in the "shared_preferences_set" store; this one holds the tallest
     * keyboard height written by onKeyboardHeightChanged.
     */
    public static final String SP_KEY_SOFT_HEIGHT = "soft_keyboard_height";
    /**
     * Holds the selected avatar frame text, or an empty string after the selected frame is tapped
     * again.
     */
    public static final String SP_KEY_AVATAR_SELECT = "avatar_select";
    /**
     * Holds only the danmu frame avatar url; the box fields set next to it are not persisted.
     */
    public static final String SP_KEY_DANMU_SELECT = "danmu_select";
    /**
     * Set to true on the first tap of the head-border button, after which the red dot stays
     * hidden.
     */
    public static final String SP_KEY_REDDOT = "avatarFrameReddot";
    public EditText chatRealInput;
    public RelativeLayout rlRealSend;
    public RelativeLayout inputContainer;
    public TextView tvRealSend;

    private RelativeLayout mInputLay;
    private LinearLayout mSoftPanelLay;
    private FrameLayout mDanmuSelectPanel;
    private AvatarFrameSelectView mAvatarFrameSelectView;
    private ImageView mHeadBorderBtn;
    private RelativeLayout mAvatarFrameRay;
    private View mReddotView;

    private int mDefaultHeight = 0;
    /**
     * NONE while the bar is collapsed, SOFT_KEY_BORDER while the keyboard shows, HEAD_BORDER while
     * the frame panel replaces the keyboard.
     */
    private KeyboardState mKeyboardState = KeyboardState.NONE;

    /**
     * Built once from the box config; later loads return early while it holds any entries.
     */
    private List<DanmakuState> mAvatarList;

    /**
     * Created in init, released and set to null in onDestroy, so every use checks for null.
     */
    private SoftKeyboardPopup keyboardHeightProvider;
    protected CourseActivityLayoutData openClassLayoutData;
    private boolean supportDanmu = false;
    /**
     * Time of the last accepted send; starting at 0 lets the first send pass the 3-second
     * throttle.
     */
    private long sendTime = 0;

    /**
     * Order matters: views are found before listeners are attached, and the keyboard popup is
     * created before onCourseLoadingSuccess, which does nothing while the provider is null.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        openClassLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_chat_input_view, this, true);
        chatRealInput = (EditText) findViewById(R.id.chat_real_input);
        rlRealSend = (RelativeLayout) findViewById(R.id.rl_real_send);
        mInputLay = findViewById(R.id.lay_input);
        inputContainer = (RelativeLayout) findViewById(R.id.input_touch_container);
        inputContainer.setOnClickListener(this);
        tvRealSend = (TextView) findViewById(R.id.tv_real_send);
        mHeadBorderBtn = findViewById(R.id.btn_head_border);
        mAvatarFrameRay = findViewById(R.id.ray_head_border);
        mHeadBorderBtn.setOnClickListener(this);
        mSoftPanelLay = findViewById(R.id.lay_danmu_soft_panel);
        mDanmuSelectPanel = findViewById(R.id.danmu_select_panel);
        mAvatarFrameSelectView = findViewById(R.id.avatar_frame_select_view);
        mReddotView = findViewById(R.id.v_reddot);
        // The default of false means the red dot shows until the head-border button has been
        // tapped once.
        if (!SharedPreferencesManager.getBoolean("shared_preferences_set", SP_KEY_REDDOT, false)) {
            mReddotView.setVisibility(VISIBLE);
        }
        final Activity activity = getActivity();
        chatRealInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // These fields become null in onDestroy, so the watcher checks them before use.
                if (rlRealSend != null && tvRealSend != null) {
                    // Empty text turns the button off with half-transparent white text;
                    // whitespace-only text counts as non-empty here, while sendMsg trims it later.
                    if (TextUtils.isEmpty(s.toString())) {
                        ImageLoader2.setBackgroundRes(rlRealSend, R.drawable.live_hx_three_open_class_chat_send_disenable_bg);
                        tvRealSend.setTextColor(Color.parseColor("#7FFFFFFF"));
                        rlRealSend.setEnabled(false);
                    } else {
                        ImageLoader2.setBackgroundRes(rlRealSend, R.drawable.live_hx_three_open_class_chat_send_enable_bg);
                        tvRealSend.setTextColor(Color.parseColor("#FFFFFFFF"));
                        rlRealSend.setEnabled(true);
                    }

                    // The button state is already updated; only the broadcast is skipped when the
                    // activity is invalid.
                    if (SystemUtil.isActivityInviladate(activity)) {
                        return;
                    }
                    // Every edit broadcasts the full draft as event 2002, the same event that
                    // onAskHideKeyboard and hideInputBar send.
                    MessageManager.getEventSubscribe().sendMessage(2002, s.toString());
                }
            }
        });
        chatRealInput.setOnEditorActionListener(this);
        rlRealSend.setOnClickListener(this);
        bingingObserverHandler(new CourseSessionEventDispatcher(this));

        keyboardHeightProvider = new SoftKeyboardPopup(activity);
        // Called directly so the popup is shown and this view is listening right away, without
        // waiting for the loading observer.
        onCourseLoadingSuccess(null);
        registerListener();
        controlDanmuPanel();
    }


    public OpenClassInputView(Context context) {
        super(context);
    }

    public OpenClassInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData data) {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardListener(null);
        }
        onAskResetKeyboard();
    }

    @Override
    public void onActivityEnterFrontand(CourseActivityLayoutData data) {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardListener(this);
        }
    }

    @Override
    public void onAskHideKeyboard() {
        LiveLog.d(TAG, "onAskHideKeyboard");
        if (this.chatRealInput == null) {
            return;
        }

        if (mSoftPanelLay != null) {
            mSoftPanelLay.setVisibility(GONE);
            mHeadBorderBtn.setSelected(false);
        }

        InputMethodManager imm = (InputMethodManager) this.chatRealInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both branches ask the input method to hide; the focus is cleared only when the field is
        // the active input.
        if (imm != null && imm.isActive(this.chatRealInput)) {
            this.chatRealInput.clearFocus();
            imm.hideSoftInputFromWindow(this.chatRealInput.getApplicationWindowToken(), 0);
        } else if (imm != null) {
            imm.hideSoftInputFromWindow(this.chatRealInput.getApplicationWindowToken(), 0);
        }

        // INVISIBLE keeps the container's layout space, unlike GONE.
        if (inputContainer != null && inputContainer.getVisibility() == VISIBLE) {
            inputContainer.setVisibility(View.INVISIBLE);
        }
        MessageManager.getEventSubscribe().sendMessage(2002, getText());
    }

    @Override
    public void onAskResetKeyboard() {
        LiveLog.d(TAG, "onAskResetKeyboard");
        if (this.chatRealInput == null) {
            return;
        }

        this.chatRealInput.setText("");
        onAskHideKeyboard();
    }

    @Override
    public void onAskShowKeyboard() {
        LiveLog.d(TAG, "onAskShowKeyboard");
        Activity activity = getActivity();
        if (LiveCourseGlobalConfig.LIVE_INFO.disableChat) {
            return;
        }
        reloadHint();
        supportDanmu = LiveCourseGlobalConfig.LIVE_INFO.isSupportDanmu();
        if (this.chatRealInput != null) {
            this.chatRealInput.setFocusable(true);
            this.chatRealInput.setFocusableInTouchMode(true);
            this.chatRealInput.requestFocus();
            // Puts the cursor after the last character, for example at 2 for the text "hi".
            this.chatRealInput.setSelection(this.chatRealInput.getText().toString().length());
            // The keyboard is forced open only while the activity is still valid.
            if (SystemUtil.isActivityInviladate(activity)) {
                return;
            }
            ((InputMethodManager) activity.getWindow().getContext().getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

    @Override
    public void onAskSendChat() {
        sendMsg("");
    }

    @Override
    public void onClick(View v) {
        final Activity activity = getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        if (v == rlRealSend) {
            // sendMsg trims the text, so whitespace that passes this check still results in no
            // message being posted.
            if (!TextUtils.isEmpty(chatRealInput.getText())) {
                sendMsg("");
            }
        }
        if (v == inputContainer) {
            onAskHideKeyboard();
        }
        if (v == mHeadBorderBtn) {
            // Toggle: opening stores the red-dot flag, shows the panel and hides the keyboard;
            // closing hides the panel and forces the keyboard open again.
            if (KeyboardState.HEAD_BORDER != mKeyboardState) {
                SharedPreferencesManager.putBoolean("shared_preferences_set", SP_KEY_REDDOT, true);
                mReddotView.setVisibility(GONE);
                showAvatarFrameSelect();
                // showAvatarFrameSelect has already set HEAD_BORDER, so the keyboard-hidden
                // callback this causes returns early in hideInputBar and the bar stays up.
                hideSoftKeyBoard();
            } else {
                // The state stays HEAD_BORDER until the reopened keyboard calls showInputBar,
                // which sets SOFT_KEY_BORDER.
                mHeadBorderBtn.setSelected(false);
                mAvatarFrameSelectView.setVisibility(INVISIBLE);
                if (this.chatRealInput != null) {
                    this.chatRealInput.setFocusable(true);
                    this.chatRealInput.setFocusableInTouchMode(true);
                    this.chatRealInput.requestFocus();
                    this.chatRealInput.setSelection(this.chatRealInput.getText().toString().length());
                    if (SystemUtil.isActivityInviladate(activity)) {
                        return;
                    }
                    ((InputMethodManager) activity.getWindow().getContext().getSystemService("input_method")).toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                }
            }
        }
    }

    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData data) {
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.showPopup();
            keyboardHeightProvider.setKeyboardListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (inputContainer != null) {
            inputContainer.setOnClickListener(null);
            inputContainer = null;
        }
        if (chatRealInput != null) {
            chatRealInput.setOnEditorActionListener(null);
            chatRealInput.removeTextChangedListener(null);
            chatRealInput = null;
        }
        if (rlRealSend != null) {
            rlRealSend.setOnClickListener(null);
            rlRealSend.setBackground(null);
            rlRealSend = null;
        }
        // Nulling the provider turns the later background, foreground and loading callbacks into
        // no-ops.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.release();
            keyboardHeightProvider = null;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) { // 如果是换行符或者是发送消息
            if (Utils.isStringEmpty(v.getText().toString())) {
                YQZYToast.getCustomToast("请输入文字再发送。").show();
            } else {
                if (sendMsg("")) {

                }
            }
            // Returns true in both branches, so the editor's default handling of the action or key
            // does not run.
            return true;
        }
        return false;
    }

    @Override
    public void onKeyboardHeightChanged(boolean visible, int height) {
        LiveLog.d(TAG, " onKeyboardHeightChanged height: " + height + " show=" + visible);
        if (height > 0 && height > LiveCourseGlobalConfig.SESSION_CONFIG.keyboardHeight) {
            LiveCourseGlobalConfig.SESSION_CONFIG.keyboardHeight = height;
            SharedPreferencesManager.putInt("shared_preferences_set", SP_KEY_SOFT_HEIGHT, height);
        }
        // Visibility alone picks between opening and collapsing the bar; the height was used
        // above.
        if (visible) {
            showInputBar();
        } else {
            hideInputBar();
        }
    }

    @Override
    public void onSwitchImmersive(CourseActivityLayoutData data) {
        int keyboardHeight = LiveCourseGlobalConfig.SESSION_CONFIG.keyboardHeight;
    }

    /**
     * Both tap handlers toggle the choice in GRADING_CONFIG and persist the result.
     */
    private void registerListener() {
        mAvatarFrameSelectView.setOnAvatarFrameTap(new AvatarFrameSelectView.OnAvatarFrameTapListener() {
            @Override
            public void onAvatarFrameTap(@NonNull DanmakuState avatarFrame) {
                LiveLog.d(TAG, "avatarFrame= " + avatarFrame);
                // Tapping the selected frame clears it: with "A" selected, tapping "A" gives ""
                // and tapping "B" gives "B".
                if (TextUtils.equals(avatarFrame.getText(), LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame)) {
                    LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame = "";
                } else {
                    LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame = avatarFrame.getText();
                }
                SharedPreferencesManager.putString("shared_preferences_set",
                        SP_KEY_AVATAR_SELECT, LiveCourseGlobalConfig.GRADING_CONFIG.avatarFrame);
            }
        });
        mAvatarFrameSelectView.setOnDanmuFrameTap(new AvatarFrameSelectView.OnDanmuFrameTapListener() {
            @Override
            public void onDanmuFrameTap(@NonNull DanmakuInfo danmuFrame) {
                LiveLog.d(TAG, "damuFrame= " + danmuFrame);
                // A danmu frame is matched by its avatar url; its sender, message and icon url
                // fill the box fields, which are all cleared together on deselect.
                if (TextUtils.equals(danmuFrame.getAvatarUrl(), LiveCourseGlobalConfig.GRADING_CONFIG.danmuFrame)) {
                    LiveCourseGlobalConfig.GRADING_CONFIG.danmuFrame = "";
                    LiveCourseGlobalConfig.GRADING_CONFIG.boxPre = "";
                    LiveCourseGlobalConfig.GRADING_CONFIG.boxEnd = "";
                    LiveCourseGlobalConfig.GRADING_CONFIG.boxRgb = "";
                } else {
                    LiveCourseGlobalConfig.GRADING_CONFIG.danmuFrame = danmuFrame.getAvatarUrl();
                    LiveCourseGlobalConfig.GRADING_CONFIG.boxPre = danmuFrame.getSender();
                    LiveCourseGlobalConfig.GRADING_CONFIG.boxEnd = danmuFrame.getMessage();
                    LiveCourseGlobalConfig.GRADING_CONFIG.boxRgb = danmuFrame.getIconUrl();
                }
                SharedPreferencesManager.putString("shared_preferences_set",
                        SP_KEY_DANMU_SELECT, LiveCourseGlobalConfig.GRADING_CONFIG.danmuFrame);
            }
        });
    }

    /**
     * The hint follows danmu support, asking for danmu text or for plain content.
     */
    private void reloadHint() {
        if (LiveCourseGlobalConfig.LIVE_INFO.isSupportDanmu()) {
            chatRealInput.setHint("输入弹幕");
        } else {
            chatRealInput.setHint("输入内容");
        }
    }

    /**
     * Returns false when throttled or too long (the text stays, the keyboard hides), and true
     * otherwise, including when chat is disabled.
     */
    private boolean sendMsg(String msg) {
        Log.e(TAG, "sendMsg");
        // 禁止聊天时只清空并收起输入框
        if (LiveCourseGlobalConfig.LIVE_INFO.disableChat) {
            onAskResetKeyboard();
            return true;
        }

        // An empty argument means the field text is used, trimmed.
        if (TextUtils.isEmpty(msg)) {
            msg = getText().trim();
        }

        // With the last send at t, an attempt at t+2500 is rejected with event 5001; sendTime is
        // not updated, so the window counts from the last accepted send.
        if (System.currentTimeMillis() - sendTime < 3000) {
            MessageManager.getEventSubscribe().sendMessage(5001, "您发送消息太快啦! 稍微休息一下。");
            onAskHideKeyboard();
            return false;
        }
        // Counted after trimming and in UTF-16 units: 30 passes, 31 is rejected.
        if (msg.length() > 30) {
            MessageManager.getEventSubscribe().sendMessage(5001, "发送消息不能超过30字。");
            onAskHideKeyboard();
            return false;
        }
        // The time is stamped before the blank check, so a blank send also starts the 3-second
        // window.
        sendTime = System.currentTimeMillis();
        if (!msg.trim().isEmpty()) {
            // Danmu mode posts a spoke message plus a CourseEntity as event 10019; otherwise only
            // a plain message goes out.
            if (LiveCourseGlobalConfig.LIVE_INFO.isSupportDanmu()) {
                MessageManager.getEventSubscribe().sendMessage(60000, ChatIdManager.getInstance().buildSpokeMsg(msg));
                MessageManager.getEventSubscribe().sendMessage(10019,
                        new CourseEntity(msg));
            } else {
                MessageManager.getEventSubscribe().sendMessage(60000, ChatIdManager.getInstance().buildMsg(msg));
            }
        }
        // Clears and hides the field after any accepted send, blank or not.
        onAskResetKeyboard();

        return true;
    }

    /**
     * The state is set to HEAD_BORDER before the loads start; both configs come back through
     * callbacks.
     */
    private void showAvatarFrameSelect() {
        controlDanmuPanel();
        mKeyboardState = KeyboardState.HEAD_BORDER;
        mHeadBorderBtn.setSelected(true);
        mAvatarFrameSelectView.setVisibility(VISIBLE);
        mAvatarFrameSelectView.setAnimated(false);
        DanmukuConfigManager.getInstance().loadBoxConfig(new DanmukuConfigManager.BoxConfigCallBack() {
            @Override
            public void onBoxConfigLoaded(@Nullable DanmukuBoxes danmuBoxes) {
                try {
                    // With no config, or a list already filled, nothing changes; a config with no
                    // boxes leaves the list empty, so the next open builds it again.
                    if (danmuBoxes == null || (mAvatarList != null && !mAvatarList.isEmpty())) {
                        return;
                    }
                    mAvatarList = new ArrayList<>();
                    // Avatar boxes are added as enabled, and coming boxes follow them as disabled,
                    // each group keeping its order.
                    if (danmuBoxes.getAvatarBoxes() != null && !danmuBoxes.getAvatarBoxes().isEmpty()) {
                        for (int i = 0; i < danmuBoxes.getAvatarBoxes().size(); i++) {
                            DanmakuState danmakuState = new DanmakuState();
                            danmakuState.setText(danmuBoxes.getAvatarBoxes().get(i));
                            danmakuState.setEnabled(true);
                            mAvatarList.add(danmakuState);
                        }
                    }

                    if (danmuBoxes.getComingBoxes() != null && !danmuBoxes.getComingBoxes().isEmpty()) {
                        for (int i = 0; i < danmuBoxes.getComingBoxes().size(); i++) {
                            DanmakuState danmakuState = new DanmakuState();
                            danmakuState.setText(danmuBoxes.getComingBoxes().get(i));
                            danmakuState.setEnabled(false);
                            mAvatarList.add(danmakuState);
                        }
                    }
                    mAvatarFrameSelectView.setAvatarFrames(mAvatarList);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        DanmukuConfigManager.getInstance().loadFrames(new DanmukuConfigManager.FrameListCallBack() {
            @Override
            public void onFramesLoaded(@Nullable List<? extends DanmakuInfo> danmakuInfos) {
                // The loaded frames are passed through unchanged, including null.
                mAvatarFrameSelectView.setDanmuFrames(danmakuInfos);
            }
        });
    }

    /**
     * The frame button row shows only when danmu is supported and the gray flag is not true; "true
     * !=" on a boolean equals negation.
     */
    private void controlDanmuPanel() {
        if (LiveCourseGlobalConfig.LIVE_INFO.isSupportDanmu() && true != LiveCourseGlobalConfig.grayConfig.is_disable_avatar_barrage) {
            // 支持弹幕
            mAvatarFrameRay.setVisibility(VISIBLE);
        } else {
            mAvatarFrameRay.setVisibility(GONE);
        }
    }

    /**
     * The same input-method step as onAskHideKeyboard, without closing panels or broadcasting;
     * chatRealInput must be non-null.
     */
    private void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) chatRealInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive(this.chatRealInput)) {
            this.chatRealInput.clearFocus();
            imm.hideSoftInputFromWindow(this.chatRealInput.getApplicationWindowToken(), 0);
        } else if (imm != null) {
            imm.hideSoftInputFromWindow(this.chatRealInput.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Runs when the keyboard appears: sets SOFT_KEY_BORDER, opens and sizes the container, sends
     * event 205 and closes the frame panel.
     */
    private void showInputBar() {
        LiveLog.d(TAG, "showInputBar");
        mKeyboardState = KeyboardState.SOFT_KEY_BORDER;
        changeInputHeight();
        controlDanmuPanel();
        MessageManager.getEventSubscribe().sendEmptyMessage(205);
        mHeadBorderBtn.setSelected(false);
        mAvatarFrameSelectView.setVisibility(GONE);
    }

    private void hideInputBar() {
        LiveLog.d(TAG, "hideInputBar mKeyboardState= " + mKeyboardState);
        // Keeps the bar open when the keyboard hid because the frame panel replaced it.
        if (mKeyboardState == KeyboardState.HEAD_BORDER) {
            return;
        }
        if (mSoftPanelLay != null) {
            mSoftPanelLay.setVisibility(GONE);
        }
        // Broadcasts the draft before collapsing, then resets the state and sends event 206.
        MessageManager.getEventSubscribe().sendMessage(2002, chatRealInput.getText().toString());
        inputContainer.setVisibility(View.INVISIBLE);
        mKeyboardState = KeyboardState.NONE;
        MessageManager.getEventSubscribe().sendEmptyMessage(206);
    }

    /**
     * The library config's disable flag is replaced by CourseFeatureManager when the session's
     * features control input; when input is disabled the container stays hidden.
     */
    private void changeInputHeight() {
        boolean disableInput = LiveRoomLibraryConfig.SESSION_CONFIG.isDisableInput();
        LiveSessionFeature sessionData = (LiveSessionFeature) courseSessionData();
        if (sessionData != null && sessionData.featuresControlInput()) {
            disableInput = CourseFeatureManager.getInstance(getContext()).isInputDisabled();
        }
        if (disableInput) {
            return;
        }
        inputContainer.setVisibility(VISIBLE);
        mSoftPanelLay.setVisibility(VISIBLE);
        // The panel takes the stored keyboard height so the frame panel fills the same space; with
        // no stored height it keeps its layout height.
        if (LiveCourseGlobalConfig.SESSION_CONFIG.keyboardHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDanmuSelectPanel.getLayoutParams();
            layoutParams.height = LiveCourseGlobalConfig.SESSION_CONFIG.keyboardHeight;
            mDanmuSelectPanel.setLayoutParams(layoutParams);
        }

    }

    /**
     * Closes the input when danmu is not enabled; otherwise nothing changes.
     */
    public void reloadDanmu() {
        if (!LiveCourseGlobalConfig.LIVE_INFO.isDanmuEnabled()) {
            onAskHideKeyboard();
        }
    }

    /**
     * Values of mKeyboardState; see the field for when each is set.
     */
    enum KeyboardState {NONE, HEAD_BORDER, SOFT_KEY_BORDER}

    /**
     * Returns the raw field text, untrimmed.
     */
    public String getText() {
        return chatRealInput.getText().toString();
    }

    /**
     * Empties the field, which also runs the text watcher and turns the send button off.
     */
    public void setText(String content) {
        chatRealInput.setText("");
    }

}
