/*
 * Shows the one-to-one chat with the assistant teacher as a pull-to-refresh list fed by the
 * private chat presenter from ChatSessionManager. init inflates a pad or phone layout and
 * registers the view as the presenter's list callback. setupChatView, also called from the
 * constructor after the presenter's chat is stopped, binds the adapter, sets the teacher name and
 * turns auto reply on. The presenter pushes message lists into updateListView, which records how
 * many messages arrived since the last update and schedules a debounced scroll through
 * PrivateChatHandler. isFromStart and lastPosition are written by the refresh listener and
 * updateListView and read by the handler.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.fragment;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.entity.meta.ChatTabType;
import com.sybelio.library.liveroom.entity.meta.FlipDirection;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.chat.callback.ChatListCallback;
import com.sybelio.library.liveroom.hx.chat.presenter.PrivateChatPresenter;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.chat.adapter.ChatMessageListAdapter;
import com.sybelio.library.liveroom.hx.three.feature.chat.adapter.PrivateChatAdapterImpl;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.recycleview.PullRefreshRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrivateChatFragment extends CourseRelativeLayout implements
        ChatListCallback, View.OnClickListener {
    public static final String FROM_OPEN = "fm_open";
    public static final String FROM_GREEN = "fm_green";
    private RelativeLayout root;
    private ChatMessageListAdapter adapter;
    private PullRefreshRecyclerView recycleView;
    private boolean isFromStart = false;
    private boolean notAnyMore = false;
    /**
     * Messages added since the previous update, computed as list size minus the adapter's current
     * index; read by the handler.
     */
    private int lastPosition = 0;
    private List chatList = Collections.synchronizedList(new ArrayList<String>());
    private TextView teacherNameText;
    private ImageView backButton;
    private View teacherNoticeView, noticeHeaderSplit;

    public PrivateChatFragment(Context context) {
        super(context);
        // Stops any running chat on the presenter before setupChatView configures the list and
        // auto reply again.
        PrivateChatPresenter privatePresenter = ChatSessionManager.getDefault().getPrivateChatPresenter();
        if (privatePresenter != null) {
            privatePresenter.stopChat();

        }
        setupChatView();
    }

    /**
     * Binds a new adapter and refresh listener to the list. The teacher name is set first, which
     * needs teacherNameText from init; if the list view is not yet bound, the rest is skipped.
     * Outside open-class playback auto reply is turned on; in open-class playback the list view is
     * disabled instead.
     */
    public void setupChatView() {
        PrivateChatPresenter privatePresenter = ChatSessionManager.getDefault().getPrivateChatPresenter();
        if (privatePresenter != null) {
            setChatTeacherName(privatePresenter.getAssistantNickname());
        }
        if (recycleView == null)
            return;

        adapter = new PrivateChatAdapterImpl(getActivity());
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleView.setAdapter(adapter);
        recycleView.setIfHasData(true);
        recycleView.setOnRefreshListener(new PullRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onClick() {
                LiveLog.d("CHAT", "privateChat onTouchEvent");
                LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
            }

            @Override
            public void onSwipeLeft() {
                if (!LiveCourseGlobalConfig.isSmallClass()) {
                    LiveCourseGlobalConfig.scheduleSwitchFlip(ChatTabType.PRIVATECHAT, FlipDirection.LEFT);
                }
            }

            @Override
            public void onSwipeRight() {
                if (!LiveCourseGlobalConfig.isSmallClass()) {
                    LiveCourseGlobalConfig.scheduleSwitchFlip(ChatTabType.PRIVATECHAT, FlipDirection.RIGHT);
                }
            }

            // A pull marks the list as exhausted when the adapter already shows the presenter's
            // total count. It also turns auto reply off and flags the next update to scroll to the
            // newly added offset.
            @Override
            public void onRefresh() {
                PrivateChatPresenter privatePresenter = ChatSessionManager.getDefault().getPrivateChatPresenter();
                if (privatePresenter != null) {
                    if (adapter.getItemCount() == privatePresenter.getTotalCount()) {
                        recycleView.setIfHasData(false);
                    }
                    privatePresenter.setAutoReplyEnabled(false);
                }
                isFromStart = true;
                adapter.notifyDataSetChanged();
                ((ViewGroup) recycleView).postDelayed(new Runnable() {
                    public void run() {
                        if (recycleView != null) {
                            recycleView.stopRefreshing();
                        }
                    }
                }, 1000);
            }
        });
        if (!CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
            if (privatePresenter != null) {
                privatePresenter.setAutoReplyEnabled(true);
            }
        } else {
            ((ViewGroup) recycleView).setEnabled(false);
        }
    }

    /**
     * Re-enables the presenter's auto reply; without a presenter nothing happens.
     */
    public void startChat() {
        PrivateChatPresenter privatePresenter = ChatSessionManager.getDefault().getPrivateChatPresenter();
        if (privatePresenter != null) {
            privatePresenter.setAutoReplyEnabled(true);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);

        View view;
        // Pad and phone layouts use different ids for the teacher notice view; the other views
        // share ids.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            view = LayoutInflater.from(context).inflate(R.layout.live_hx_three_private_chat_fm_pad, this, true);
            teacherNoticeView = view.findViewById(R.id.live_rl_notice_teacher);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.live_hx_three_private_chat_fm, this, true);
            teacherNoticeView = view.findViewById(R.id.view_notice_teacher);
        }
        noticeHeaderSplit = view.findViewById(R.id.liveroom_notice_header_split);
        teacherNameText = (TextView) view.findViewById(R.id.live_tv_notice_teacher);
        backButton = (ImageView) view.findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
        PrivateChatPresenter privatePresenter = ChatSessionManager.getDefault().getPrivateChatPresenter();
        if (privatePresenter != null) {
            // Registering is what routes updateListView and setPullToRefreshEnable calls to this
            // view.
            privatePresenter.setListCallback(this);
        }
        root = (RelativeLayout) view.findViewById(R.id.root);
        // recycleView is bound last, and setupChatView returns early until this has run.
        recycleView = (PullRefreshRecyclerView) view.findViewById(R.id.live_pull_to_refresh_listview);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("chat_studentprivatereturn_click", new String[0]);
            MessageManager.getEventSubscribe().sendEmptyMessage(60166);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.releaseContext();
            adapter = null;
        }
        // Removes both scroll messages and any pending runnables, so no delayed scroll touches the
        // released adapter.
        if (handler != null) {
            if (handler.hasMessages(MSG_SCROLL_TO_LAST_POS)) {
                handler.removeMessages(MSG_SCROLL_TO_LAST_POS);
            }
            if (handler.hasMessages(MSG_SCROLL_TO_BOTTOM)) {
                handler.removeMessages(MSG_SCROLL_TO_BOTTOM);
            }
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Picks the name by priority: the assistant nickname from the joined room's info, then the
     * given name, then a default label when both are empty. Afterwards it asks the presenter to
     * reload the assistant info.
     */
    public void setChatTeacherName(String name) {
        ResponseMessage.JoinRoom.AssistantInfo info = LiveCourseGlobalConfig.LIVE_INFO.assistantInfo;
        if (info != null && !StringUtil.isEmpty(info.assistant_nickname)) {
            teacherNameText.setText(LiveCourseGlobalConfig.LIVE_INFO.assistantInfo.assistant_nickname);
        } else if (StringUtil.isEmpty(name)) {
            teacherNameText.setText("辅导老师");
        } else {
            teacherNameText.setText(name);
        }
        PrivateChatPresenter privatePresenter = ChatSessionManager.getDefault().getPrivateChatPresenter();
        if (privatePresenter != null) {
            privatePresenter.loadAssistantInfo();
        }
    }

    public class PrivateChatHandler extends ActivityHandler<PrivateChatFragment> {
        public PrivateChatHandler(PrivateChatFragment t) {
            super(t);
        }

        @Override
        public void onHandleMessage(Message msg, PrivateChatFragment t) {
            switch (msg.what) {
                case MSG_SCROLL_TO_LAST_POS: {
                    // After a pull, scrolls to the count of newly added messages; for example, an
                    // index of 20 before and 26 messages now gives position 6. Otherwise it goes
                    // to the end only with at least two items and a non-zero change. Unlike the
                    // group chat, there is no scroll to the top.
                    if (isFromStart && lastPosition != 0) {
                        ((RecyclerView) recycleView).smoothScrollToPosition(lastPosition);
                    } else {
                        if (adapter.getItemCount() > 1 && lastPosition != 0) {
                            ((RecyclerView) recycleView).smoothScrollToPosition(adapter.getItemCount());
                        }
                    }
                    // Only the first update after a pull uses the offset.
                    isFromStart = false;
                    break;
                }
                // Forced scroll to the end, regardless of isFromStart.
                case MSG_SCROLL_TO_BOTTOM: {
                    ((RecyclerView) recycleView).smoothScrollToPosition(adapter.getItemCount());
                    break;
                }
            }
        }
    }

    private static final int MSG_SCROLL_TO_LAST_POS = 0x46A;
    private static final int MSG_SCROLL_TO_BOTTOM = 0x46B;

    public PrivateChatHandler handler = new PrivateChatHandler(this);
    private Runnable scrollToLastRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = handler.obtainMessage(MSG_SCROLL_TO_LAST_POS);
            handler.sendMessage(msg);
        }
    };

    private Runnable scrollToBottomRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = handler.obtainMessage(MSG_SCROLL_TO_BOTTOM);
            handler.sendMessage(msg);
        }
    };

    /**
     * Each mode has its own runnable, so a pending bottom scroll and a pending last-position
     * scroll debounce independently, each restarting its own 400 ms delay.
     */
    public void setListSelectionPos(boolean forceScrollToBottom) {
        if (!forceScrollToBottom) {
            handler.removeCallbacks(scrollToLastRunnable);
            handler.postDelayed(scrollToLastRunnable, 400);
        } else {
            handler.removeCallbacks(scrollToBottomRunnable);
            handler.postDelayed(scrollToBottomRunnable, 400);
        }
    }

    @Override
    public void setPullToRefreshEnable(boolean enable) {
        notAnyMore = !enable;
    }

    @Override
    public void updateListView(List msgList) {
        if (adapter == null) {
            return;
        }
        chatList.clear();
        chatList = msgList;
        int index = chatList.size();
        // currentIndex holds the size at the previous update, so the difference counts new
        // messages. The index is advanced right after, so the next update measures from here.
        lastPosition = index - adapter.getCurrentIndex();
        adapter.setMessages(chatList);
        adapter.setCurrentIndex(index);
        adapter.notifyDataSetChanged();
        // Not forced, so the handler chooses between the added offset and the end.
        setListSelectionPos(false);
        recycleView.notifyDataChanged();
    }

}
