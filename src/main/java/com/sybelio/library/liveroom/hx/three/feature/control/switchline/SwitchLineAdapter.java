/*
 * Lists stream lines as numbered rows and lets the user switch among them. setLines copies the
 * StreamState list in, and onBindViewHolder draws each row's icon from that row's selected flag. A
 * tap asks AutoSwitchLineManager to switch, then updates the flags, rebinds, calls the
 * ClickListener and posts a message through MessageManager. A tap is ignored while
 * LiveStateChecker refuses switching or when the row is already the manager's current line.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.AutoSwitchLineManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.bean.StreamState;
import com.sybelio.library.liveroom.hx.three.feature.control.utils.LiveStateChecker;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class SwitchLineAdapter extends RecyclerView.Adapter<SwitchLineAdapter.LineViewHolder> {

    private List<StreamState> lines = new ArrayList<>();
    private ClickListener clickListener;
    private Context context;

    public SwitchLineAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (lines == null) {
            return 0;
        }
        return lines.size();
    }

    @Override
    public LineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.live_hx_three_rv_switch_line_item, viewGroup, false);
        return new LineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LineViewHolder lineViewHolder, final int position) {
        if (lines == null || lines.size() <= 0) {
            return;
        }
        final StreamState lineItem = lines.get(position);
        lineViewHolder.lineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both guards run before any state changes, so a refused tap leaves the manager,
                // the flags and the listener untouched.
                if (!LiveStateChecker.isSwitchable()) {
                    return;
                }
                if (AutoSwitchLineManager.getInstance().getCurrentIndex() == position) {
                    return;
                }
                // The manager is switched first and the local flags follow, so the icons reflect
                // the index just requested. notifyDataSetChanged then redraws every row.
                AutoSwitchLineManager.getInstance().manualSwitchLineIndex(position);
                selectLine(position);
                notifyDataSetChanged();
                // The listener gets only the position; the object argument is null here.
                clickListener.onClickItem(position, null);
                MessageManager.getEventSubscribe().sendMessage(5001, "切换线路成功");
            }
        });
        if (lineItem.selected) {
            ImageLoader2.loadDrawable(lineViewHolder.stateIcon,
                    R.drawable.live_hx_common_iv_line_selected);
        } else {
            ImageLoader2.loadDrawable(lineViewHolder.stateIcon,
                    R.drawable.live_hx_common_iv_line_unselected);
        }
        int line = position + 1;
        lineViewHolder.lineText.setText("线路 " + line);
    }

    public void setClickListener(ClickListener l) {

        this.clickListener = l;
    }

    /**
     * Replaces the contents rather than the list object, copying the caller's element references
     * into the adapter's own list. The argument must not be null, or addAll throws.
     */
    public void setLines(List<StreamState> list) {
        if (lines != null && lines.size() > 0) {
            lines.clear();
        }
        lines.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Leaves exactly one flag true when index is within range. An index outside the list clears
     * every flag.
     */
    private void selectLine(int index) {
        if (lines == null || lines.size() <= 0) return;
        for (int i = 0; i < lines.size(); i++) {
            if (i == index) {
                lines.get(i).selected = true;
            } else {
                lines.get(i).selected = false;
            }
        }
    }

    /**
     * Drops the context reference and logs; the line list and the listener are kept.
     */
    public void onDestroy() {
        context = null;
        LiveLog.d("SESSION", com.sybelio.library.liveroom.hx.three.feature.control.switchline.SwitchLineAdapter.class.getSimpleName() + " onDestroy~~~~");
    }

    public class LineViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout lineLayout;
        ImageView stateIcon;
        TextView lineText;

        LineViewHolder(View itemView) {
            super(itemView);
            lineLayout = itemView.findViewById(R.id.rl_line);
            lineText = itemView.findViewById(R.id.tv_line);
            stateIcon = itemView.findViewById(R.id.iv_select_state);
        }
    }


    public interface ClickListener<T> {

        void onClickItem(int position, T object);
    }
}
