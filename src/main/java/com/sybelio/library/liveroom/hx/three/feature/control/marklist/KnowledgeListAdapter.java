/*
 * Lists the knowledge points of a playback course in a RecyclerView. The PlaybackLiveInfo given to
 * setCourseInfo supplies, through its answers list, both the row count and each row's Knowledge.
 * onCreateViewHolder picks a phone or pad row layout from the global config. onBindViewHolder
 * fills in the number, title and image, hides the top dashed line on the first row, and stretches
 * the bottom dashed line to the title's height. A click passes the row's Knowledge to the listener
 * given to setClickListener and then posts a delayed event message.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.marklist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.common.utils.TextLayoutUtils;
import com.sybelio.library.liveroom.hx.entity.course.playback.Knowledge;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackLiveInfo;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * 课程中的知识点列表
 *
 */
public class KnowledgeListAdapter extends RecyclerView.Adapter<KnowledgeListAdapter.KnowledgeViewHolder> {
	
	/**
	 * A null info, or null answers, gives zero rows. setCourseInfo does not notify, so callers
	 * must refresh the adapter themselves.
	 */
	private PlaybackLiveInfo courseInfo;
	
	private TextView measureView;
	
	private ClickListener clickListener;
	
	private boolean enabled = false;
	
	private Context context;

	public KnowledgeListAdapter(Context context) {
		this.context = context;
	}

	public interface ClickListener<T> {
		void onClickItem(int position, T data);
	}

	@Override
	public int getItemCount() {
		if (courseInfo != null && courseInfo.answers != null) {
			return courseInfo.answers.size();
		}
		return 0;
	}
	
	/**
	 * Creates the TextView lazily and caches it, so later calls return the same view: 140 dp wide,
	 * 12 sp, bold.
	 */
	private TextView createTitleView(Context context) {
		if (measureView == null) {
			measureView = new TextView(context);
			int width = ScreenUtils.dp2px(context, 140);
			ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
			measureView.setLayoutParams(layoutParams);
			measureView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			measureView.setTypeface(measureView.getTypeface(), Typeface.BOLD);
		}
		return measureView;
	}

	@Override
	public KnowledgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		// The phone and pad layouts must both contain the ids that KnowledgeViewHolder looks up.
		if (LiveCourseGlobalConfig.isPhoneLayout()) {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.live_hx_three_rv_knownledge_list_item, parent, false);
		} else {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.live_hx_three_rv_knownledge_list_item_pad, parent, false);
		}
		KnowledgeViewHolder viewHolder = new KnowledgeViewHolder(view);
		return viewHolder;
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void setCourseInfo(PlaybackLiveInfo courseInfo) {
		this.courseInfo = courseInfo;
	}

	@Override
	public void onBindViewHolder(final KnowledgeViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		// When there is no data, binding returns early, and a recycled row keeps whatever it
		// showed before.
		if (courseInfo == null
				|| courseInfo.answers == null 
				|| courseInfo.answers.size() <= 0) {
			return;
		}
		final Knowledge knowledge = courseInfo.answers.get(position);
		// A new listener is set on every bind because the captured position and knowledge change
		// when the row is reused. setClickListener must have been called before any click, or the
		// click throws NullPointerException.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onClickItem(position, knowledge);
				// Posts an empty message with code 60180 to the event handler 500 ms after the
				// listener has run.
				MessageManager.getEventSubscribe().sendEmptyMessageDelayed(60180, 500L);
			}
		});
		
		// The first row has nothing above it, so its top line is hidden. INVISIBLE keeps the
		// line's space, so rows stay aligned.
		if (position == 0) {
			holder.topLine.setVisibility(View.INVISIBLE);
		} else {			
			holder.topLine.setVisibility(View.VISIBLE);
		}
		
		// Position 0 shows "01" and position 9 shows "10".
		holder.numberView.setText(formatIndex(position));
		if (knowledge.title != null) {
			holder.textView.setText(knowledge.title);
		} else {
			holder.textView.setText("");
		}
		// Measures the bound title at the 140 dp text width, then sets the bottom line's height to
		// that plus 83 dp. The connector therefore spans the row however many lines the title
		// wraps to.
		int height = TextLayoutUtils.getTextHeight(holder.textView, ScreenUtils.dp2px(holder.textView.getContext(), 140));
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.bottomLine.getLayoutParams();
		layoutParams.height = height + ScreenUtils.dp2px(holder.textView.getContext(), 83);
		holder.bottomLine.setLayoutParams(layoutParams);
		
		// Cleared first so a reused row does not show the previous item's image while the new one
		// loads.
		holder.imageView.setImageDrawable(null);
		ImageLoader.with(holder.imageView.getContext())
		.url(knowledge.imageUrl)
		.into(holder.imageView);
	}

	/**
	 * Turns the zero-based position into a one-based label, adding a leading zero for 1 to 9.
	 * Index 0 gives "01", index 8 gives "09", index 9 gives "10".
	 */
	public String formatIndex(int index) {
		int viewPagerPosition = index + 1;
		String indexStr = "";
		if (viewPagerPosition > 0 && viewPagerPosition <= 9) {
			indexStr = "0" + viewPagerPosition;
		} else {
			indexStr = viewPagerPosition + "";
		}
		return indexStr;
	}

	public class KnowledgeViewHolder extends RecyclerView.ViewHolder {
		
		TextView numberView;
		
		TextView textView;
		
		ImageView imageView;
		
		View bottomLine;
		
		View topLine;

		KnowledgeViewHolder(View itemView) {
			super(itemView);
			numberView = (TextView) itemView.findViewById(R.id.tv_number);
			textView = (TextView) itemView.findViewById(R.id.tv_text);
			imageView = (ImageView) itemView.findViewById(R.id.iv_image);
			bottomLine = itemView.findViewById(R.id.iv_dash_line_bottom);
			topLine = itemView.findViewById(R.id.iv_dash_line_top);
		}
	}

	/**
	 * Only the Context reference is cleared; the course info and the listener stay held.
	 */
	public void release() {
		context = null;
		LiveLog.d("SESSION", KnowledgeListAdapter.class.getSimpleName() + " onDestroy~~~~");
	}
}
