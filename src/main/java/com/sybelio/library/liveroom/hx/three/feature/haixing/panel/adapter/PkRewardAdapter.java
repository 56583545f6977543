/*
 * Lists who has claimed a PK reward chest. The current user's row reads as a claim by "me" on the
 * gradient background, and any other row shows the broadcast's nickname on the normal background.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel.adapter;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.GetPkRewardBroadcast;
import com.sybelio.library.liveroom.hx.three.R;

import java.util.Locale;

public class PkRewardAdapter extends BaseRecyclerAdapter<GetPkRewardBroadcast> {
    @Override
    protected void bindItemViewHolder(ItemViewHolder holder, int position) {
        GetPkRewardBroadcast broadcast = items.get(position);

        // user_id goes through String.valueOf before it is compared with the course user id, so
        // this works whatever type user_id has.
        if (LiveCourseGlobalConfig.COURSE_DATA.userId.equals(String.valueOf(broadcast.user_id))) {
            holder.itemView.setBackgroundResource(R.drawable.live_hx_three_shape_starred_award_list_gradient_bg);
            holder.textView.setText("我 领取了宝箱");
        } else {
            holder.textView.setText(String.format(Locale.SIMPLIFIED_CHINESE, "%1$s 领取了宝箱", broadcast.nickname));
            holder.itemView.setBackgroundResource(R.drawable.live_hx_three_shape_starred_award_list_normal_bg);
        }
    }
}
