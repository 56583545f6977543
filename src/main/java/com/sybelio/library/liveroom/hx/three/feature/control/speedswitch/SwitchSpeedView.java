/*
 * Shows a titled panel that lists three fixed playback speeds, 1.5, 1.2 and 1.0, through
 * SwitchSpeedAdapter. The one-argument constructor runs setupRecycler, which builds the items and
 * wires a click handler that posts the tapped index as an async message through MessageManager. It
 * then attaches a vertical LinearLayoutManager and the adapter. setupRecycler uses recyclerView
 * and container, which only init assigns, so init must have run before it.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.speedswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.bean.SelectableItem;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SwitchSpeedView extends CourseRelativeLayout {
    private RecyclerView recyclerView;
    private TextView titleView;
    private RelativeLayout container;
    private LiveLineCheckListener checkListener;
    private SwitchSpeedAdapter adapter;
    private ArrayList<SelectableItem> speedItems = new ArrayList<>();
    /**
     * Order matters here: the adapter's default selectedIndex of 2 highlights the third entry,
     * 1.0.
     */
    private List<String> speedValues = new ArrayList<String>() {{
        add("1.5");
        add("1.2");
        add("1.0");
    }};

    public SwitchSpeedView(Context context) {

        super(context);
        setupRecycler();
    }

    /**
     * Appends one unselected item per value without clearing speedItems, so each call adds another
     * three rows.
     */
    public void buildSpeedItems() {
        for (int i = 0; i < speedValues.size(); i++) {
            SelectableItem item = new SelectableItem();
            item.name = speedValues.get(i);
            item.selected = false;
            speedItems.add(item);
        }
    }


    public void setupRecycler() {
        adapter = new SwitchSpeedAdapter(getActivity());

        buildSpeedItems();
        if (speedItems == null || speedItems.size() <= 0) {
            return;
        }
        adapter.setClickListener(new SwitchSpeedAdapter.ClickListener<SelectableItem>() {
            @Override
            public void onClickItem(int position, SelectableItem object) {
                // Only the row index is posted, not the speed string. Index 0 stands for 1.5, 1
                // for 1.2 and 2 for 1.0, following speedValues' order.
                MessageManager.getEventSubscribe().sendAsyncMessage(60187, position);
            }
        });
        ((SwitchSpeedAdapter) adapter).setSpeedItems(speedItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        container.setVisibility(VISIBLE);
    }

    @Override
    public void init(Context context) {
        View inflate = inflate(context, R.layout.live_hx_three_switch_line_old, this);
        container = inflate.findViewById(R.id.rl_switchline);
        titleView = inflate.findViewById(R.id.tv_title);
        titleView.setText("倍速选择");
        recyclerView = inflate.findViewById(R.id.listview);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public interface LiveLineCheckListener<T> {
        void onClickItem(int index, T object);
    }

    /**
     * Unlike the one-argument constructor, this one and the three-argument one do not call
     * setupRecycler. The list therefore has no items or adapter unless setupRecycler is called.
     */
    public SwitchSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public SwitchSpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCheckListener(LiveLineCheckListener checkListener) {
        this.checkListener = checkListener;
    }


}
