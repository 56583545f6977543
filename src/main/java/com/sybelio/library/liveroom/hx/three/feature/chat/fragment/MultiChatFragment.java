/*
 * Shows the group chat as a pull-to-refresh list of message ids fed by the shared multi-chat
 * presenter from ChatSessionManager. The view registers itself as the presenter's listener in
 * init. The presenter then pushes each new message list into updateListView, which picks the ids
 * to show, refreshes the adapter and schedules a scroll. Scrolling is deferred through
 * MultiChatHandler: setListSelectionPos debounces a 400 ms post, and the handler reads isFromStart
 * and lastPostion, which onStartChat, the refresh listener and updateListView set beforehand.
 * Flags in LiveCourseGlobalConfig switch pull-to-refresh, touch handling and list trimming for
 * each room type.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.entity.meta.FlipDirection;
import com.sybelio.library.liveroom.entity.meta.ChatTabType;
import com.sybelio.library.liveroom.hx.chat.ChatSessionManager;
import com.sybelio.library.liveroom.hx.chat.callback.ChatListCallback;
import com.sybelio.library.liveroom.hx.chat.presenter.OpenClassChatPresenter;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.chat.adapter.ChatListAdapter;
import com.sybelio.library.liveroom.hx.three.feature.chat.adapter.ChatMessageIdAdapter;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;
import com.sybelio.library.liveroom.support.widget.recycleview.PullRefreshRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiChatFragment extends CourseRelativeLayout implements
        ChatListCallback, CourseRefreshLayoutObserver {

    public static final String FROM_OPEN = "fm_open";
    public static final String FROM_GREEN = "fm_green";
    private RelativeLayout root;
    private ChatMessageIdAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private PullRefreshRecyclerView mRecycleView;
    private RelativeLayout rlRv;
    /**
     * Set when a history load is requested; the next MSG_SET_LIST_POS uses it to scroll to the
     * added items' offset and then clears it.
     */
    private boolean isFromStart = false;
    /**
     * Inverse of the flag passed to setPullToRefreshEnable; once true, the next pull tells the
     * list there is no more data.
     */
    private boolean mNotAnyMore = false;
    /**
     * Number of ids the latest update added over what the adapter already showed; written by
     * updateListView and read by the handler.
     */
    private int lastPostion = 0;
    private List mChatList = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Trimmed copy used in green-screen rooms (the last ten ids) and small-class rooms (all ids);
     * it is rebuilt on every update.
     */
    private List mGreenChatList = Collections.synchronizedList(new ArrayList<String>());

    public MultiChatFragment(Context context) {
        super(context);
        // onStartChat reads mRecycleView in the green-screen, playback and old-playback branches,
        // so the list view must already be bound when those branches run.
        onStartChat(true);
    }

    /**
     * Asks the multi-chat presenter, if one exists, to reload the forbid status; without a
     * presenter nothing happens.
     */
    public void checkForBidden() {
        OpenClassChatPresenter presenter = ChatSessionManager.getDefault().getMultiChatPresenter();
        if (presenter != null) {
            presenter.loadForbidStatus();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        View view = LayoutInflater.from(context).inflate(R.layout.live_hx_three_group_chat_fm, this, true);
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            view.setBackgroundColor(Color.parseColor("#FAFAFA"));
        }
        OpenClassChatPresenter presenter = ChatSessionManager.getDefault().getMultiChatPresenter();
        // Registering as listener is what routes updateListView and setPullToRefreshEnable calls
        // to this view; without a presenter nothing is registered.
        if (presenter != null) {
            presenter.setListener(this);
        }
        root = (RelativeLayout) view.findViewById(R.id.root);
        mRecycleView = (PullRefreshRecyclerView) view.findViewById(R.id.live_pull_to_refresh_listview);
        rlRv = (RelativeLayout) view.findViewById(R.id.rl_rv);
        mAdapter = new ChatListAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        // Starts out assuming more history exists; onRefresh switches this off once mNotAnyMore is
        // set.
        mRecycleView.setIfHasData(true);
        // Green-screen, small-class and playback rooms get no pull-to-refresh history loading.
        if (LiveCourseGlobalConfig.isGreenScreen() ||
                LiveCourseGlobalConfig.isSmallClass() ||
                LiveCourseGlobalConfig.isPlayback()) {
            mRecycleView.setEnablePullRefresh(false);
        }
        if (LiveCourseGlobalConfig.isNewPlayback()) {
            mRecycleView.setTouchHandlingEnabled(true);
        }
        mRecycleView.setOnRefreshListener(new PullRefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onClick() {
                LiveLog.d("CHAT", "multiChat onTouchEvent");
                LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
            }
            // Small-class rooms ignore horizontal swipes. Elsewhere a left swipe schedules a flip
            // of the multi-chat tab and records it in the shared live info.
            @Override
            public void onSwipeLeft() {
                if (!LiveCourseGlobalConfig.isSmallClass()) {
                    LiveCourseGlobalConfig.scheduleSwitchFlip(ChatTabType.MULTICHAT, FlipDirection.LEFT);
                    LiveCourseGlobalConfig.LIVE_INFO.multiChatFlippedLeft = true;
                }
            }

            // Same as a left swipe, but it does not set the flipped-left flag.
            @Override
            public void onSwipeRight() {
                if (!LiveCourseGlobalConfig.isSmallClass()) {
                    LiveCourseGlobalConfig.scheduleSwitchFlip(ChatTabType.MULTICHAT, FlipDirection.RIGHT);
                }
            }

            // Requests older history. isFromStart makes the next list update scroll to the added
            // items' offset instead of the bottom.
            @Override
            public void onRefresh() {
                if (mNotAnyMore) {
                    mRecycleView.setIfHasData(false);
                }
                isFromStart = true;
                OpenClassChatPresenter presenter = ChatSessionManager.getDefault().getMultiChatPresenter();
                if (presenter != null) {
                    presenter.loadHistory();
                }
                mAdapter.notifyDataSetChanged();
                // The spinner is stopped after a fixed second, whether or not the history load has
                // finished.
                mRecycleView.postDelayed(new Runnable() {
                    public void run() {
                        if (mRecycleView != null) {
                            mRecycleView.stopRefreshing();
                        }
                    }
                }, 1000);
            }
        });
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's context and drops pending scroll posts, so no delayed work
        // reaches a released adapter.
        if (mAdapter != null) {
            mAdapter.releaseContext();
            mAdapter = null;
        }
        if (handler != null) {
            if (handler.hasMessages(MSG_SET_LIST_POS)) {
                handler.removeMessages(MSG_SET_LIST_POS);
            }
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData data, boolean hasChange) {
        if (mAdapter != null && hasChange) {
            List<Long> list = new ArrayList<>();
            if (mAdapter != null && mAdapter.getMessageIds() != null) {
                list.addAll(mAdapter.getMessageIds());
            }
            if (list.size() == 0) {
                return;
            }
            mRecycleView.removeAllViews();
            linearLayoutManager = new LinearLayoutManager(getActivity());
            mRecycleView.setLayoutManager(linearLayoutManager);
            mRecycleView.setAdapter(mAdapter);
            mRecycleView.setIfHasData(true);
            mAdapter.setMessageIds(list);
            mAdapter.notifyDataSetChanged();
            mRecycleView.smoothScrollToPosition(mAdapter.getItemCount());
        }
    }

    /**
     * Triggers the first fill of the list. Outside open-class playback it refreshes the presenter
     * only while no list has arrived, so repeat calls after data exists do nothing. History is
     * also loaded when init is true and feature 5 is enabled. In open-class playback, new playback
     * only clears isFromStart, and older playback disables the list view.
     */
    public void onStartChat(boolean init) {
        if (LiveCourseGlobalConfig.isGreenScreen() || LiveCourseGlobalConfig.isPlayback()) {
            mRecycleView.setEnablePullRefresh(false);
        }
        if (!CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
            OpenClassChatPresenter presenter = ChatSessionManager.getDefault().getMultiChatPresenter();
            if (presenter != null && mChatList.size() == 0) {
                presenter.refresh();
                if (init && LiveCourseGlobalConfig.LIVE_INFO.isFeatureEnabled(5)) {
                    presenter.loadHistory();
                }
                isFromStart = true;
            }
        } else {
            if (LiveCourseGlobalConfig.isNewPlayback()) {
                isFromStart = false;
            } else {
                mRecycleView.setEnabled(false);
            }
        }
    }

    /**
     * Toggles the presenter's teacher-only filter and posts a tip saying whether other students'
     * chat is now hidden or shown.
     */
    public void setFilterOtherStudentTipChat(boolean show) {
        OpenClassChatPresenter presenter = ChatSessionManager.getDefault().getMultiChatPresenter();
        if (presenter != null) {
            presenter.setTeacherOnly(show);
            presenter.updateForbidTip(false, show ? "已屏蔽其他同学的聊天" : "已显示其他同学的聊天");
        }
    }

    /**
     * Positions the list after an update, on the handler's thread; it reads the view's fields
     * directly rather than through t.
     */
    public class MultiChatHandler extends ActivityHandler<MultiChatFragment> {
        public MultiChatHandler(MultiChatFragment t) {
            super(t);
        }

        @Override
        public void onHandleMessage(Message msg, MultiChatFragment t) {
            switch (msg.what) {
                case MSG_SET_LIST_POS:
                    // Worked case: a pull starts with 20 items shown and the update brings 30, so
                    // lastPostion is 10 and the list scrolls to position 10. Otherwise it scrolls
                    // to the end when there are at least two items and lastPostion is non-zero,
                    // and to the top in every other case.
                    if (isFromStart && lastPostion > 0) {
                        mRecycleView.smoothScrollToPosition(lastPostion);
                    } else {
                        if (mAdapter.getItemCount() > 1 && lastPostion != 0) {
                            mRecycleView.smoothScrollToPosition(mAdapter.getItemCount());
                        } else {
                            mRecycleView.smoothScrollToPosition(0);
                        }
                    }
                    // Only the first update after a load uses the history offset.
                    isFromStart = false;
                    break;
            }
        }
    }

    private static final int MSG_SET_LIST_POS = 0x465;
    public MultiChatHandler handler = new MultiChatHandler(this);
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = handler.obtainMessage(MSG_SET_LIST_POS);
            handler.sendMessage(msg);
        }
    };

    /**
     * Debounces scrolling: each call cancels the pending post and schedules a new one 400 ms
     * later, so a burst of updates causes a single scroll.
     */
    public void setListSelectionPos() {
        handler.removeCallbacks(mRunnable);
        handler.postDelayed(mRunnable, 400);
    }

    @Override
    public void setPullToRefreshEnable(boolean enable) {
        mNotAnyMore = !enable;
    }

    @Override
    public void updateListView(List msgList) {
        if (mAdapter == null || mChatList == null) {
            return;
        }
        mChatList.clear();
        mChatList = msgList;
        // Delta against what the adapter shows: 30 ids now against 20 displayed gives 10, and a
        // shrinking list gives a negative value.
        lastPostion = mChatList.size() - mAdapter.getItemCount();
        if (LiveCourseGlobalConfig.isGreenScreen() || LiveCourseGlobalConfig.isSmallClass()) {
            if (LiveCourseGlobalConfig.isGreenScreen()) {
                mGreenChatList.clear();
                // Green screen keeps at most the ten newest ids; for 25 ids it takes subList(15,
                // 25).
                if (mChatList.size() <= 10) {
                    mGreenChatList = Collections.synchronizedList(new ArrayList<String>(mChatList.subList(0, mChatList.size())));
                } else {
                    mGreenChatList = Collections.synchronizedList(new ArrayList<String>(mChatList.subList(mChatList.size() - 10, mChatList.size())));
                }
            } else {
                // Small class shows all ids, but as a separate copy.
                mGreenChatList = Collections.synchronizedList(new ArrayList<String>(mChatList.subList(0, mChatList.size())));
            }
            mAdapter.setMessageIds(mGreenChatList);
        } else {
            mAdapter.setMessageIds(mChatList);
        }
        mAdapter.notifyDataSetChanged();
        // The scroll is scheduled only after the adapter has the new ids, so the handler reads the
        // updated item count.
        setListSelectionPos();
        mRecycleView.notifyDataChanged();

    }
}
