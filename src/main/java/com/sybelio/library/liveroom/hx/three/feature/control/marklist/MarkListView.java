/*
 * A two-tab panel that pages between a knowledge-point list (page 0) and a mark list (page 1).
 * init inflates the layout, makes both tab labels clickable and calls initView. initView puts the
 * two fragments in a FragmentListPagerAdapter on a ViewPager and picks the starting tab from the
 * global playback info. selectTab keeps tab styling and pager page in step: swipes reach it
 * through the page-change listener, and tab clicks call it directly.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.marklist;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.support.activity.BaseLiveFragmentActivity;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

import java.util.ArrayList;

/**
 * 课程中的标记列表
 *
 */
public class MarkListView extends CourseRelativeLayout implements View.OnClickListener {
	
	private ViewPager viewPager;
	
	private FragmentListPagerAdapter pagerAdapter;	
	
	private ArrayList<Fragment> fragments;
	
	private TextView markTab;

	private TextView knowledgeTab;
	
	public MarkListView(Context context) {
		super(context);
		initData();
	}
	
	/**
	 * True only when the live info has at least one exercise. PAYBACK_INFO is dereferenced without
	 * a null check, so it must be set before this runs.
	 */
	private boolean hasKnowledge() {
		if (LiveCourseGlobalConfig.PAYBACK_INFO.liveInfo != null &&
				LiveCourseGlobalConfig.PAYBACK_INFO.liveInfo.exercises != null
				&& LiveCourseGlobalConfig.PAYBACK_INFO.liveInfo.exercises.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * True only when user offsets exist and hold at least one entry.
	 */
	private boolean hasMarks() {
		if (LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets != null
				&& LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets.offsets != null
				&& LiveCourseGlobalConfig.PAYBACK_INFO.userOffsets.offsets.size() > 0) {
			return true;
		}
		return false;
	}
	
	private void initView() {
		// The order in which fragments are added fixes the page indices that selectTab and the
		// tabs use: 0 for knowledge points, 1 for marks.
		fragments = new ArrayList<>();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});
		KnowledgePointFragment knowledgePointFragment = new KnowledgePointFragment();
		fragments.add(knowledgePointFragment);
		MarkListFragment markListFragment = new MarkListFragment();
		fragments.add(markListFragment);
		// The context must be a BaseLiveFragmentActivity; any other context throws
		// ClassCastException here.
		pagerAdapter = new FragmentListPagerAdapter(((BaseLiveFragmentActivity) getContext()).getSupportFragmentManager(),fragments);
		viewPager.setAdapter(pagerAdapter);
		selectDefaultTab();
	}
	
	/**
	 * Opens on marks only when there are marks and no knowledge points; every other case,
	 * including neither, opens on knowledge points. For example, 3 marks and 0 exercises gives
	 * page 1.
	 */
	private void selectDefaultTab() {
		if (hasMarks()) {
			if (!hasKnowledge()) {
				viewPager.setCurrentItem(1);					
				selectTab(1);
			} else {
				viewPager.setCurrentItem(0);
				selectTab(0);
			}
		} else {
			viewPager.setCurrentItem(0);
			selectTab(0);
		}
	}
	
	/**
	 * Calls refreshList on each MarkListFragment in the list and skips other fragments. fragments
	 * is created in initView, so calling this before init throws NullPointerException.
	 */
	public void destroyFragments() {
		for (Fragment fragment : fragments) {
			if (fragment instanceof MarkListFragment) {
				((MarkListFragment) fragment).refreshList();
			}
		}
	}
	
	@Override
	public void init(Context context) {
		View contentView = View.inflate(context, R.layout.live_hx_three_mark_list, this);
		
		viewPager = (ViewPager) contentView.findViewById(R.id.myViewPager);
		
		knowledgeTab = (TextView) contentView.findViewById(R.id.tv_knowledge);
		markTab = (TextView) contentView.findViewById(R.id.tv_mark);
		knowledgeTab.setOnClickListener(this);
		markTab.setOnClickListener(this);
		// initView must run after the pager and both tabs are found, because selecting the default
		// tab styles them.
		initView();
	}
	
	public void initData() {
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v == knowledgeTab) {
			selectTab(0);
		} else if (v == markTab) {
			selectTab(1);
		}
	}
	
	/**
	 * Clears the other tab's background and sets its typeface to normal, highlights the chosen
	 * tab, and moves the pager. Any position other than 0 is treated as the mark tab.
	 */
	private void selectTab(int position) {
		if (position == 0) {
			markTab.setBackgroundResource(0);
			knowledgeTab.setBackgroundResource(R.drawable.live_hx_three_mark_list_title_selected_bg);
			markTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			viewPager.setCurrentItem(0);
		} else {			
			knowledgeTab.setBackgroundResource(0);
			markTab.setBackgroundResource(R.drawable.live_hx_three_mark_list_title_selected_bg);
			knowledgeTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			viewPager.setCurrentItem(1);
		}
	}
}
