/*
 * Backs a vertical list of playback-speed choices. onBindViewHolder shows each SelectableItem's
 * name with an x suffix and marks the row at selectedIndex with the selected color and icon. The
 * caller supplies the items through setSpeedItems and a ClickListener through setClickListener
 * before rows are bound. A tap reports the row to the listener, then moves selectedIndex to it and
 * rebinds every row, so one row at most looks selected.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.speedswitch;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.bean.SelectableItem;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

import java.util.ArrayList;

public class SwitchSpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<SelectableItem> speedItems;

    /**
     * Selection lives only in this index, not in SelectableItem.selected. It starts at 2, the
     * third row, and if it is past the list size no row is highlighted.
     */
    private int selectedIndex = 2;
    private ClickListener clickListener;
    private Context context;

    public SwitchSpeedAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (speedItems == null) {
            return 0;
        }
        return speedItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.live_hx_three_rv_switch_line_item, viewGroup, false);
        return new SpeedViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder lineViewHolder, final int position) {

        if (speedItems == null || speedItems.size() <= 0) {
            return;
        }
        // position is final so that each row's click handler reports the row it was bound for.
        final SelectableItem item = speedItems.get(position);
        ((SpeedViewHolder) lineViewHolder).lineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickItem(position, item);
                // The listener is told first and the index moves after. notifyDataSetChanged then
                // rebinds every row, so the previously selected row loses its highlight too.
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
        // Both branches set the color and the icon because holders are recycled and would
        // otherwise keep an earlier row's look. The label is the name plus x, so "1.5" shows as
        // 1.5x.
        if (selectedIndex == position) {
            ((SpeedViewHolder) lineViewHolder).lineText.setTextColor(Color.parseColor("#0097FF"));
            ImageLoader2.loadDrawable(((SpeedViewHolder) lineViewHolder).stateIcon,
                    R.drawable.live_hx_common_iv_line_selected);
        } else {
            ((SpeedViewHolder) lineViewHolder).lineText.setTextColor(Color.parseColor("#EBEBEB"));
            ImageLoader2.loadDrawable(((SpeedViewHolder) lineViewHolder).stateIcon,
                    R.drawable.live_hx_common_iv_line_unselected);
        }
        ((SpeedViewHolder) lineViewHolder).lineText.setText(item.name + "x");
    }

    private class SpeedViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout lineLayout;
        ImageView stateIcon;
        TextView lineText;

        SpeedViewHolder(View itemView) {
            super(itemView);
            lineLayout = itemView.findViewById(R.id.rl_line);
            lineText = itemView.findViewById(R.id.tv_line);
            stateIcon = itemView.findViewById(R.id.iv_select_state);
        }
    }
    public void setClickListener(ClickListener l) {

        this.clickListener = l;
    }
    /**
     * Keeps the caller's list by reference and does not call notifyDataSetChanged, so set it
     * before the adapter is attached or follow it with a notify call.
     */
    public void setSpeedItems(ArrayList<SelectableItem> items){

        speedItems = items;
    }
    public void onDestroy() {

        context = null;
        LiveLog.d("SESSION", SwitchSpeedAdapter.class.getSimpleName() + " onDestroy~~~~");
    }

    public interface ClickListener<T> {

        void onClickItem(int position, T object);
    }

}
