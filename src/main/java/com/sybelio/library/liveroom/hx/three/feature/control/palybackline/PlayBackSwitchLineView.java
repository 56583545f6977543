/*
 * Panel that lists the playback lines from LiveCourseGlobalConfig.PAYBACK_INFO and switches
 * between them, either by hand through the adapter or automatically when LineSwitchRegistry calls
 * onLineSwitch. init inflates the layout, registers with the registry and makes taps on the
 * background send 60800, and onDestroy unregisters. loadLines builds one StreamState per stream
 * item a single time. A switch copies the line's line_type into currentPageId and posts event 2007
 * with a reason for automatic switches, or 2005 for manual ones. lineItems is shared with the
 * adapter, so refreshSelection only rewrites flags and notifies.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.palybackline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.PlaybackRoomState;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.AutoSwitchLineManager;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchListener;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchRegistry;
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.bean.StreamState;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：线路切换View
 */
public class PlayBackSwitchLineView extends CourseRelativeLayout implements LineSwitchListener {
    private static final String TAG = "PlayBackSwitchLineView";

    private RelativeLayout switchLineLayout;
    private RecyclerView recyclerView;//线路列表
    private PlayBackSwitchLineAdapter adapter;
    /**
     * Filled once by loadLines. Once the list is non-empty, reloading is blocked, so later changes
     * to streamItems are not picked up.
     */
    private List<StreamState> lineItems = new ArrayList<>();//所有可用线路
    private LiveLineCheckListener checkListener;

    /**
     * 构造函数
     */
    public PlayBackSwitchLineView(Context context) {
        super(context);
    }

    public void setCheckListener(LiveLineCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void onLineSwitch(LineSwitchReason reason){
        try {
            // When automatic switching is not supported, 2007 is still sent so the current line
            // reloads, but the index and the selection stay as they are.
            boolean switchResult = AutoSwitchLineManager.getInstance().isSupportAutoSwitch();
            if (switchResult){
                LiveLog.d(TAG, "线路自动切换，当前线路: " + AutoSwitchLineManager.getInstance().getCurrentIndex());

                // Moves the manager's current index. The new index is read back on the lines
                // below.
                AutoSwitchLineManager.getInstance().autoSwitchLineIndex();

                LiveLog.d(TAG, "线路自动切换完成，当前线路: " + AutoSwitchLineManager.getInstance().getCurrentIndex());

                int autoLine = AutoSwitchLineManager.getInstance().getCurrentIndex();
                // The new index is looked up in streamItems. A null config or an out-of-range
                // index throws, and the catch below then skips the event and the refresh.
                StreamItem stream = LiveCourseGlobalConfig.PAYBACK_INFO.streamItems.get(autoLine);
                // A blank line_type leaves currentPageId at the previous line's value.
                if (StringUtil.isNotEmpty(stream.line_type)) {
                    LiveCourseGlobalConfig.PAYBACK_INFO.currentPageId = stream.line_type;
                }
                // The event is posted before the rows are reselected.
                MessageManager.getEventSubscribe().sendMessage(2007, reason);
                refreshSelection();
            } else {
                LiveLog.d(TAG, "线路不支持自动切换，原线路重新刷新: " + AutoSwitchLineManager.getInstance().getCurrentIndex());
                MessageManager.getEventSubscribe().sendMessage(2007, reason);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LiveLog.d(TAG, "线路自动切换失败: " + e.getMessage());
        }
    }


    /**
     * Does nothing until loadLines has created the adapter. For example, with current index 1 and
     * three lines, the flags become false, true, false.
     */
    public void refreshSelection() {
        if (adapter != null) {
            int autoLine = AutoSwitchLineManager.getInstance().getCurrentIndex();
            for (int i = 0; i < lineItems.size(); i++) {
                StreamState streamState = lineItems.get(i);
                if (i == autoLine) {
                    streamState.selected = true;
                } else {
                    streamState.selected = false;
                }
            }
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Returns quietly when the config is null, when there are no streams, or when the lines are
     * already loaded. The layout is made visible only after the adapter is attached.
     */
    public void loadLines() {
        PlaybackRoomState playbackRoom = LiveCourseGlobalConfig.PAYBACK_INFO;
        if (playbackRoom == null) {
            return;
        }
        List<StreamItem> streams = playbackRoom.streamItems;
        if (streams == null || streams.size() == 0) {
            return;
        }
        if (lineItems.size() > 0) {//已经加载过
            return;
        }
        for (int i = 0; i < playbackRoom.streamItems.size(); i++) {
            StreamState streamState = new StreamState();
            // The row for the manager's current index starts selected. Every other row starts
            // unselected.
            if (i == AutoSwitchLineManager.getInstance().getCurrentIndex()) {
                streamState.selected = true;
            } else {
                streamState.selected = false;
            }
            streamState.stream = playbackRoom.streamItems.get(i);
            lineItems.add(streamState);
        }

        if (lineItems.size() == 0) {
            return;
        }
        adapter = new PlayBackSwitchLineAdapter(getActivity());
        adapter.setItems(lineItems);
        adapter.setClickListener(new PlayBackSwitchLineAdapter.ClickListener<StreamItem>() {
            @Override
            public void onClickItem(int position, StreamItem bean) {
                // On a manual tap the adapter has already moved the manager's index, so this call
                // only updates the page id and posts 2005.
                switchToLine(position,false,null);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        switchLineLayout.setVisibility(VISIBLE);
    }

    @Override
    public void init(Context context) {
        View view = View.inflate(context, R.layout.live_hx_three_switch_line_old, this);
        switchLineLayout = view.findViewById(R.id.rl_switchline);
        recyclerView = view.findViewById(R.id.listview);
        // Must be paired with removeListener in onDestroy, or the registry keeps calling this
        // view.
        LineSwitchRegistry.getInstance().addListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent asynchronously. ControlViewObserver maps 60800 to dismissAllViewWithAnim.
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60800);
            }
        });
    }


    public interface LiveLineCheckListener<T> {
        void onClickItem(int position, T bean);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        LineSwitchRegistry.getInstance().removeListener(this);
    }

    /**
     * 构造函数
     */
    public PlayBackSwitchLineView(Context context, AttributeSet attrs) {
        // Delegates with a defStyleAttr of 0.
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     */
    public PlayBackSwitchLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A position at or past the end of streamItems returns with no change; for example, with 3
     * streams, position 3 does nothing. This method does not move the manager's index or the row
     * selection.
     */
    public void switchToLine(int position, boolean isAutoLine, LineSwitchReason reason) {
        if (LiveCourseGlobalConfig.PAYBACK_INFO.streamItems.size() <= position) {
            return;
        }
        StreamItem stream = LiveCourseGlobalConfig.PAYBACK_INFO.streamItems.get(position);
        if (StringUtil.isNotEmpty(stream.line_type)) {
            LiveCourseGlobalConfig.PAYBACK_INFO.currentPageId = stream.line_type;
        }
        // An automatic switch posts 2007 carrying the reason. A manual switch posts an empty 2005.
        if (isAutoLine) {
            MessageManager.getEventSubscribe().sendMessage(2007, reason);
        } else {
            MessageManager.getEventSubscribe().sendEmptyMessage(2005);
        }
    }
}
