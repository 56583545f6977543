/*
 * Builds a panel with a vertical list of anthology entries. init inflates the layout and finds the
 * switch-line container and the RecyclerView. The constructor then calls setupList, which fills
 * five placeholder items, attaches a new AnthologyAdapter with a vertical LinearLayoutManager, and
 * shows the switch-line container.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.anthology;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.bean.AnthologyItem;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选集界面
 */
public class AnthologyView extends CourseRelativeLayout implements View.OnClickListener {
	
	private RelativeLayout switchLineLayout;

	private RecyclerView recyclerView;

	/**
	 * The adapter shares this list by reference, so changes here are what the list shows after a
	 * notify.
	 */
	private List<AnthologyItem> items = new ArrayList<>();
	
	private AnthologyAdapter adapter;
	
	public AnthologyView(Context context) {
		super(context);
		setupList();
	}
	
	/**
	 * setupList dereferences recyclerView and switchLineLayout, so init must already have set
	 * them. Calling it again adds five more entries to the same list (ten in all) and attaches a
	 * new adapter.
	 */
	public void setupList() {
		adapter = new AnthologyAdapter(getActivity());
		AnthologyItem item;
		// Each of the five entries gets the same time string and an empty title.
		for (int i = 0; i < 5; i++) {
			item = new AnthologyItem();
			item.time = "00:12:00";
			item.title = "";
			items.add(item);
		}
		adapter.setItems(items);
		adapter.setClickListener(new AnthologyAdapter.ClickListener<AnthologyItem>() {
			@Override
			public void onClickItem(int position, AnthologyItem data) {

			}
		});
		LinearLayoutManager manager = new LinearLayoutManager(getActivity());
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(manager);
		recyclerView.setAdapter(adapter);
		switchLineLayout.setVisibility(VISIBLE);
	}
	
	@Override
	public void init(Context context) {
		View contentView = View.inflate(context, R.layout.live_hx_three_anthology_view, this);
		switchLineLayout = contentView.findViewById(R.id.rl_switchline);
		recyclerView = contentView.findViewById(R.id.listview);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
	}
}
