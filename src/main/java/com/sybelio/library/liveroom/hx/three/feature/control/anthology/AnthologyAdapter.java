/*
 * Backs a RecyclerView of AnthologyItem rows. setItems stores the list, getItemCount reports its
 * size, and onCreateViewHolder inflates one row layout whose four views AnthologyViewHolder looks
 * up once. setEditMode switches between view and edit mode and forces a full rebind. release drops
 * the stored Context and logs to the SESSION tag.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.anthology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.bean.AnthologyItem;

import java.util.List;

/**
 * 选集列表
 */
public class AnthologyAdapter extends RecyclerView.Adapter<AnthologyAdapter.AnthologyViewHolder> {
	
	/**
	 * The list is kept by reference and not copied. A null list counts as zero rows. setItems does
	 * not notify, so a caller that changes data after attaching the adapter must refresh it.
	 */
	private List<AnthologyItem> items;
	
	private ClickListener clickListener;
	
	/**
	 * 区分查看和编辑模式
	 */
	private boolean editMode = false;
	
	private Context context;

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;

	}

	public AnthologyAdapter(Context context) {
		this.context = context;
	}

	public interface ClickListener<T> {
		void onClickItem(int position, T data);
	}

	/**
	 * Only the Context reference is cleared; the item list and the click listener stay held.
	 */
	public void release() {
		context = null;
		LiveLog.d("SESSION", AnthologyAdapter.class.getSimpleName() + " onDestroy~~~~");
	}

	@Override
	public int getItemCount() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	public void setItems(List<AnthologyItem> items) {
		this.items = items;
	}

	@Override
	public AnthologyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.live_hx_three_rv_anthology_item, parent, false);
		AnthologyViewHolder viewHolder = new AnthologyViewHolder(view);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final AnthologyViewHolder holder, final int position) {

	}

	public class AnthologyViewHolder extends RecyclerView.ViewHolder {
		
		RelativeLayout lineLayout;
		
		TextView timeView;
		
		TextView titleView;
		
		ImageView imageView;

		/**
		 * Views are found once per holder, so each rebind of a recycled row reuses them without
		 * another lookup.
		 */
		AnthologyViewHolder(View itemView) {
			super(itemView);
			lineLayout = itemView.findViewById(R.id.rl_line);
			timeView = itemView.findViewById(R.id.tv_time);
			titleView = itemView.findViewById(R.id.tv_title);
			imageView = itemView.findViewById(R.id.iv_image);
		}
	}

	/**
	 * notifyDataSetChanged rebinds every visible row so each one picks up the new mode.
	 */
	public void setEditMode(boolean flag) {
		editMode = flag;
		notifyDataSetChanged();
	}

	public boolean isEditMode() {
		return editMode;
	}
}
