/*
 * Shows a popup list of choices, such as video sources or playback speeds, next to an anchor view.
 * The constructor turns each ApiResult into a row that displays its message and reports its
 * position and the ApiResult to the listener when tapped. The static factories inflate the shared
 * layout, set the content width and wrap plain items as ApiResults. showAtAnchor and
 * showAtAnchorOffset place the popup below the position that ViewLocationUtil computes.
 * setSelectedIndex marks one row as selected.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.context.ViewLocationUtil;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.ApiResult;
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem;
import com.sybelio.library.liveroom.hx.three.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are built once, in the constructor. After that only selection state and the listener can
 * change.
 */
public class LivePopupCheckWindow<T> extends PopupWindow {
    private LinearLayout listView;
    private LivePopupCheckListener listener;
    private TextView titleView;

    /**
     * The final true makes the popup focusable. Together with a background drawable and outside
     * touches, Android then dismisses the popup on a tap outside it. The transparent colour leaves
     * the look to the layout.
     */
    public LivePopupCheckWindow(View contentView, String title, List<ApiResult<T>> dataList) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);

        RelativeLayout titleLayout = (RelativeLayout) contentView.findViewById(R.id.info_title_layout);
        // An empty title hides the whole header, and titleView then stays null. The data list must
        // not be null because it is iterated directly.
        if (StringUtil.isEmpty(title)) {
            titleLayout.setVisibility(View.GONE);
        } else {
            titleView = (TextView) contentView.findViewById(R.id.info_title);
            this.titleView.setText(title);
        }
        listView = (LinearLayout) contentView.findViewById(R.id.info_list);

        for (int index = 0; index < dataList.size(); index++) {
            final ApiResult<T> result = dataList.get(index);
            // Each row's click handler captures its own index and result, so a tap always reports
            // the row it came from.
            final int itemIndex = index;
            View view = View.inflate(contentView.getContext(), R.layout.live_hx_three_open_class_pop_choose_item, null);
            TextView itemView = (TextView) view.findViewById(R.id.info_name);
            itemView.setText(result.message);
            listView.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after construction still
                    // receives taps. The argument passed is the ApiResult wrapper itself, not its
                    // data field.
                    if (listener != null) {
                        listener.onClickItem(itemIndex, result);
                    }
                }
            });
        }
    }

    public interface LivePopupCheckListener<T> {
        void onClickItem(int index, T item);
    }

    public void setListener(LivePopupCheckListener listener) {
        this.listener = listener;
    }


    /**
     * Marks only the row at the given position as selected and clears all the others. An index
     * outside the range, such as -1, clears every row.
     */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            child.setSelected(i == index);
        }
    }

    /**
     * Nothing is shown without an anchor or content. The computed position is pushed down by a
     * fixed dimension, and TOP|LEFT gravity makes it an offset from the window's top-left corner.
     */
    public void showAtAnchor(View anchor) {
        if (anchor == null || getContentView() == null) {
            return;
        }
        int[] location = ViewLocationUtil.calculatePopWindowPos(anchor, getContentView());
        location[1] += getContentView().getContext().getResources().getDimensionPixelSize(R.dimen.live_hx_three_open_class_line_top_margin);
        showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }

    /**
     * Like showAtAnchor, but also moves the popup right by the given number of pixels. For
     * example, a computed x of 120 with an offset of 30 gives 150.
     */
    public void showAtAnchorOffset(View anchor, int offset) {
        if (anchor == null || getContentView() == null) {
            return;
        }
        int[] location = ViewLocationUtil.calculatePopWindowPos(anchor, getContentView());
        location[1] += getContentView().getContext().getResources().getDimensionPixelSize(R.dimen.live_hx_three_open_class_line_top_margin);
        location[0] += offset;
        showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }


    /**
     * The layout is inflated with the parent only to get layout params and is not attached to it.
     * The root is then set to wrap its content. The container's params are cast to LinearLayout
     * params, so the layout must place the container inside a LinearLayout. Each stream's name
     * becomes the row text and the stream itself becomes the data.
     */
    public static LivePopupCheckWindow createSourceWindow(ViewGroup parent, List<StreamItem> items) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_hx_three_open_class_pop_choose_view, parent, false);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout container = (RelativeLayout) root.findViewById(R.id.info_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.live_hx_three_open_class_line_view_width);
        container.setLayoutParams(layoutParams);
        List<ApiResult<StreamItem>> tempList = new ArrayList<>();
        for (StreamItem item : items) {
            ApiResult<StreamItem> result = new ApiResult<>();
            result.message = item.name;
            result.data = item;
            tempList.add(result);
        }

        return new LivePopupCheckWindow(root, "视频源选择", tempList);
    }

    /**
     * Same as createSourceWindow, except that the root keeps the layout params it got when
     * inflated instead of being reset to wrap its content.
     */
    public static LivePopupCheckWindow createSourceWindowSimple(ViewGroup parent, List<StreamItem> items) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_hx_three_open_class_pop_choose_view, parent, false);

        RelativeLayout container = (RelativeLayout) root.findViewById(R.id.info_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.live_hx_three_open_class_line_view_width);
        container.setLayoutParams(layoutParams);
        List<ApiResult<StreamItem>> tempList = new ArrayList<>();
        for (StreamItem item : items) {
            ApiResult<StreamItem> result = new ApiResult<>();
            result.message = item.name;
            result.data = item;
            tempList.add(result);
        }

        return new LivePopupCheckWindow(root, "视频源选择", tempList);
    }

    /**
     * Uses the speed width and no title, so the header is hidden. Each row shows the value with an
     * x suffix while data keeps the bare string: an item "1.5" is shown as "1.5x" and reported as
     * "1.5".
     */
    public static LivePopupCheckWindow createSpeedWindow(ViewGroup parent, List<String> items) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_hx_three_open_class_pop_choose_view, parent, false);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout container = (RelativeLayout) root.findViewById(R.id.info_view);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = parent.getContext().getResources().getDimensionPixelSize(R.dimen.live_hx_three_speed_view_width);
        container.setLayoutParams(layoutParams);

        List<ApiResult<String>> tempList = new ArrayList<>();
        for (String item : items) {
            ApiResult<String> result = new ApiResult<>();
            result.message = item + "x";
            result.data = item;
            tempList.add(result);
        }
        return new LivePopupCheckWindow(root, null, tempList);
    }

}
