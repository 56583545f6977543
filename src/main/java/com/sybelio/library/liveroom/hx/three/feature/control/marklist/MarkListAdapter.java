/*
 * Shows the user's marks on a playback course, one row per offset in the PlaybackUserOffsets given
 * to setCourseInfo. Each row gets a two-digit index, the offset formatted as a time, a delete icon
 * shown only in edit mode, and a frame image. PlaybackImageLoader fetches the frame for that
 * offset from the global playback source. The callback moves to the UI thread of the globally held
 * activity and applies the bitmap only when the request time matches the offset captured at bind
 * time.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.marklist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackUserOffsets;
import com.sybelio.library.liveroom.hx.http.PlaybackImageLoader;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.message.MessageManager;

/**
 * 标记列表
 *
 */
public class MarkListAdapter extends RecyclerView.Adapter<MarkListAdapter.MarkViewHolder> {
	
	/**
	 * A null value, or null offsets, gives zero rows. setCourseInfo does not notify the adapter.
	 */
	private PlaybackUserOffsets courseInfo;
	
	private ClickListener clickListener;
	
	private Context context;

	public MarkListAdapter(Context context) {
		this.context = context;
	}

	public void release() {
		context = null;
		LiveLog.d("SESSION", MarkListAdapter.class.getSimpleName() + " onDestroy~~~~");
	}

	public interface ClickListener<T> {
		void onClickItem(int position, T data);
	}

	@Override
	public int getItemCount() {
		if (courseInfo != null && courseInfo.offsets != null) {
			return courseInfo.offsets.size();
		}
		return 0;
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	/**
	 * Returns the same count as getItemCount, for callers outside the RecyclerView.
	 */
	public int countItems() {
		if (courseInfo != null && courseInfo.offsets != null) {
			return courseInfo.offsets.size();
		}
		return 0;
	}

	@Override
	public MarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		if (LiveCourseGlobalConfig.isPhoneLayout()) {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.live_hx_three_rv_mark_list_item, parent, false);
		} else {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.live_hx_three_rv_mark_list_item_pad, parent, false);
		}
		MarkViewHolder viewHolder = new MarkViewHolder(view);
		return viewHolder;
	}

	public void setCourseInfo(PlaybackUserOffsets courseinfo) {
		this.courseInfo = courseinfo;
	}

	@Override
	public void onBindViewHolder(final MarkViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		// Delete-icon visibility is set before the data check, so it follows the mode even when
		// there is no data to bind.
		if (editMode) {
			holder.deleteView.setVisibility(View.VISIBLE);
		} else {			
			holder.deleteView.setVisibility(View.INVISIBLE);
		}
		if (courseInfo == null
				|| courseInfo.offsets == null 
				|| courseInfo.offsets.size() <= 0) {
			return;
		}
		// The mark is read from the list when the row is clicked, not when it is bound.
		// setClickListener must have been called first, or the click throws NullPointerException.
		// The click also posts message 60180 after 500 ms.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clickListener.onClickItem(position, courseInfo.offsets.get(position));
				MessageManager.getEventSubscribe().sendEmptyMessageDelayed(60180, 500L);
			}
		});
		holder.numberView.setText(formatIndex(position));
		holder.durationView.setText(formatDuration((long) courseInfo.offsets.get(position).offset));
		
		// Kept final so the asynchronous callback can compare it with the requestTime the loader
		// reports.
		final long offset = courseInfo.offsets.get(position).offset;
		PlaybackImageLoader.loadFrame(LiveCourseGlobalConfig.PAYBACK_INFO.source,
				offset, new PlaybackImageLoader.BitmapCallback() {
					@Override
					public void onBitmapLoaded(final Bitmap bitmap, final long requestTime) {
						// The callback may arrive after the activity is gone. If the activity is
						// no longer valid, the bitmap is dropped.
						Activity activity = LiveCourseGlobalConfig.getActivcity();
						if (SystemUtil.isActivityInviladate(activity)) {
							return;
						}
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Any exception while setting the bitmap is swallowed, so a late
								// frame cannot crash the UI thread.
								try {
									// 图片返回时条目可能已被复用，只显示与当前偏移一致的帧
									if (offset == requestTime) {
										holder.imageView.setImageBitmap(bitmap);
									}
								} catch (Throwable e) {
								}
							}
						});
					}
				});
	}
	
	/**
	 * 区分查看和编辑模式
	 */
	private boolean editMode = false;

	/**
	 * Rebinds every row so the delete icons show or hide.
	 */
	public void setEditMode(boolean flag) {
		editMode = flag;
		notifyDataSetChanged();
	}

	public boolean isEditMode() {
		return editMode;
	}

	/**
	 * Same one-based, zero-padded labels as the knowledge list: index 0 gives "01" and index 10
	 * gives "11".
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

	/**
	 * Splits the value using 3600 and 60 as divisors. 3725 gives "1:02:05" and 125 gives "02:05".
	 * Hours appear only when non-zero and are not padded.
	 */
	private String formatDuration(long millis){
		long h = millis / 3600;
		long m = (millis % 3600) / 60;
		long s = (millis % 3600) % 60;
		if(h > 0) {
			return String.format("%d:%02d:%02d", h, m, s);
		} else {
			return String.format("%02d:%02d", m, s);
		}
	}

	public class MarkViewHolder extends RecyclerView.ViewHolder {
		
		TextView numberView;
		
		TextView durationView;
		
		ImageView imageView;
		
		ImageView deleteView;
		

		MarkViewHolder(View itemView) {
			super(itemView);
			
			numberView = itemView.findViewById(R.id.tv_number);
			durationView = itemView.findViewById(R.id.tv_line);
			imageView = (ImageView) itemView.findViewById(R.id.iv_image);
			deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
		}
	}
}
