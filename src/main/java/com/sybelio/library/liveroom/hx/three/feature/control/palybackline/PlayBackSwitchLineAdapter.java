/*
 * Shows the playback lines as rows, each with a name and a selection icon, and marks the selected
 * row in orange. Tapping a row that is not current switches the line through
 * AutoSwitchLineManager, moves the selected flag, rebinds every row, calls the click listener and
 * posts event 5001 with a success text. The items list is held by reference and shared with
 * PlayBackSwitchLineView, which also writes the selected flags. setItems does not notify, so it
 * must run before the adapter is attached.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.palybackline;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.AutoSwitchLineManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.bean.StreamState;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import java.util.List;

/**
 * 描述：check line 适配器
 */
public class PlayBackSwitchLineAdapter extends RecyclerView.Adapter<PlayBackSwitchLineAdapter.LineViewHolder> {

    /**
     * The list is null until setItems runs. getItemCount reports 0 for null.
     */
    private List<StreamState> items;
    /**
     * Set by PlayBackSwitchLineView.loadLines and called after each tap that switches the line.
     */
    private ClickListener clickListener;
    private Context context;


    public PlayBackSwitchLineAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_hx_three_rv_switch_line_item, parent, false);
        return new LineViewHolder(v);
    }

    public void setClickListener(ClickListener listener){
        clickListener = listener;
    }


    public void setItems(List<StreamState> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder holder, int position) {
        if (items != null&& items.size()>0) {
            final StreamState streamState = items.get(position);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //精简切换逻辑，如还是选中项，则不切换数据，直接退出返回
                    if (AutoSwitchLineManager.getInstance().getCurrentIndex() == position) {
                        return;
                    }
                    // The manager's index is compared with the adapter position, so row order must
                    // match the manager's line order. loadLines builds the rows in streamItems
                    // order.
                    AutoSwitchLineManager.getInstance().manualSwitchLineIndex(position);
                    // Flags are updated before notifyDataSetChanged so that the rebind reads them.
                    // For example, with three rows and row 0 selected, tapping row 2 gives false,
                    // false, true, and row 2 turns orange.
                    updateSelection(position);
                    notifyDataSetChanged();
                    // The bean is passed as null. The view's listener uses only the position.
                    clickListener.onClickItem(position, null);
                    //切换成功，这里主动提示一个UI
                    MessageManager.getEventSubscribe().sendMessage(5001, "切换线路成功");
                }
            });

            // Both branches set both the text colour and the icon, because a recycled holder still
            // carries the state of its previous row.
            if (streamState.selected) {
                holder.lineName.setTextColor(Color.parseColor("#FF9800"));
                holder.selectIcon.setBackgroundResource(R.drawable.live_hx_common_iv_line_selected);
            } else {
                holder.lineName.setTextColor(Color.parseColor("#FFFFFF"));
                holder.selectIcon.setBackgroundResource(R.drawable.live_hx_common_iv_line_unselected);
            }
            holder.lineName.setText(streamState.stream.name);
        }
    }

    /**
     * Sets exactly one flag to true when position is in range. A position outside the list clears
     * all flags.
     */
    private void updateSelection(int position) {
        if (items == null || items.size() <= 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                items.get(i).selected = true;
            } else {
                items.get(i).selected = false;
            }
        }
    }


    public class LineViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        TextView lineName;
        ImageView selectIcon;

        LineViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rl_line);
            lineName = view.findViewById(R.id.tv_line);
            selectIcon = view.findViewById(R.id.iv_select_state);
        }

    }

    /**
     * The listener is generic over a bean type, but the adapter stores and calls it raw.
     */
    public interface ClickListener<T> {
        void onClickItem(int position, T bean);
    }

    /**
     * Drops the context reference and logs under the SESSION tag.
     */
    public void onDestroy(){
        context =null;
        LiveLog.d("SESSION", PlayBackSwitchLineAdapter.class.getSimpleName()+" onDestroy~~~~");
    }
}
