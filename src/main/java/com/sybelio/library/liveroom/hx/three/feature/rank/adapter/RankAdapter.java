/*
 * Binds ranking entries to reusable list rows for one ranking list. The rank type given to the
 * constructor is compared with the RankFragment constants to pick which of three count sections
 * (star, answer, energy) a row shows. getItemView inflates a row only when no recycled view is
 * passed, keeps its child views in a holder stored as the view's tag, and then rebinds every field
 * from the item at that position. The held Context is used for inflation and the row margin, and
 * release() clears it.
 */
package com.sybelio.library.liveroom.hx.three.feature.rank.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sybelio.library.liveroom.hx.entity.interaction.LiveRankItemInfo;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.rank.fragment.RankFragment;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.common.LiveImageView;
import com.sybelio.library.liveroom.support.widget.recycleview.ListBaseAdapter;

public class RankAdapter extends ListBaseAdapter {

    /**
     * Used to inflate rows and read the row margin dimension. release() sets it to null, after
     * which getItemView skips the margin step.
     */
    private Context context;

    /**
     * Score values 1 to 3 are drawn as medal drawables in getItemView instead of as a number.
     */
    private final int firstRankType = 1;

    private final int secondRankType = 2;

    private final int thirdRankType = 3;

    /**
     * Only 100, 101 or 102 (the RankFragment constants) show a count. With any other value, such
     * as 0, the three count sections keep whatever visibility the layout or a recycled row already
     * had.
     */
    private int rankType = 0;

    public RankAdapter(Context context, int rankType){
        this.context= context;
        this.rankType = rankType;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        RankViewHolder viewHolder = null;
        // findViewById runs only for a freshly inflated row. Recycled rows get their holder back
        // from the tag, so the tag must always hold a RankViewHolder.
        if(convertView == null){
            viewHolder = new RankViewHolder();
            // With a null root, the layout_* attributes on the row's root element are not applied
            // by inflate.
            convertView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_rank_item_layout, null,false);
            viewHolder.rankLayout = convertView.findViewById(R.id.live_rank_layout);
            viewHolder.rankIcon = convertView.findViewById(R.id.iv_rank_view);
            viewHolder.rankNum = convertView.findViewById(R.id.live_rank_num);
            viewHolder.headView = convertView.findViewById(R.id.head_view);
            viewHolder.decorateView = convertView.findViewById(R.id.decorate_view);
            viewHolder.nameView = convertView.findViewById(R.id.live_rank_name);
            viewHolder.starLayout = convertView.findViewById(R.id.rl_star_num);
            viewHolder.energyLayout = convertView.findViewById(R.id.rl_energy_num);
            viewHolder.starNum = convertView.findViewById(R.id.tv_star_num);
            viewHolder.energyNum = convertView.findViewById(R.id.tv_energy_num);
            viewHolder.answerLayout = convertView.findViewById(R.id.rl_answer_num);
            viewHolder.answerNum = convertView.findViewById(R.id.tv_answer_num);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (RankViewHolder) convertView.getTag();
        }

        LiveRankItemInfo liveRankItemInfo = (LiveRankItemInfo) getItem(position);
        // A null item skips all binding, and the view is returned as it is.
        if(liveRankItemInfo != null){
            // Each branch sets the visibility of both rankNum and rankIcon, because a recycled row
            // may still show the other one. For example, score 2 hides the number and loads the
            // second medal, and score 7 shows the text "7".
            switch (liveRankItemInfo.score){
                case firstRankType:
                    viewHolder.rankNum.setVisibility(View.GONE);
                    viewHolder.rankIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadDrawable(viewHolder.rankIcon, R.drawable.live_hx_common_top_one);
                    break;
                case secondRankType:
                    viewHolder.rankNum.setVisibility(View.GONE);
                    viewHolder.rankIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadDrawable(viewHolder.rankIcon, R.drawable.live_hx_common_top_two);
                    break;
                case thirdRankType:
                    viewHolder.rankNum.setVisibility(View.GONE);
                    viewHolder.rankIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.loadDrawable(viewHolder.rankIcon, R.drawable.live_hx_common_top_three);
                    break;
                // -99 keeps the number view visible but empty, so the row keeps its position
                // column without a value.
                case -99:
                    viewHolder.rankNum.setVisibility(View.VISIBLE);
                    viewHolder.rankIcon.setVisibility(View.GONE);
                    viewHolder.rankNum.setText("");
                    break;
                default:
                    viewHolder.rankNum.setVisibility(View.VISIBLE);
                    viewHolder.rankIcon.setVisibility(View.GONE);
                    viewHolder.rankNum.setText(liveRankItemInfo.score + "");
                    break;

            }
            // userId is the image source for the head view. When it is empty the default drawable
            // is loaded directly; otherwise the same drawable is passed as the fallback.
            if (TextUtils.isEmpty(liveRankItemInfo.userId)) {
                ImageLoader2.loadDrawable(viewHolder.headView, R.drawable.live_hx_student_def_icon);
            } else {
                viewHolder.headView.setUrl(liveRankItemInfo.userId, R.drawable.live_hx_student_def_icon);
            }

            // userName is the decoration image source. INVISIBLE hides the image but keeps its
            // space in the row.
            if (TextUtils.isEmpty(liveRankItemInfo.userName)) {
                ((AppCompatImageView)viewHolder.decorateView).setVisibility(View.INVISIBLE);
            } else {
                ((AppCompatImageView)viewHolder.decorateView).setVisibility(View.VISIBLE);
                viewHolder.decorateView.setUrl(liveRankItemInfo.userName);
            }

            viewHolder.nameView.setText(liveRankItemInfo.avatarUrl);
            // The count is taken from the rank field. The other two sections are set to GONE so a
            // recycled row cannot show a stale section.
            if(rankType == RankFragment.rankTypeStar){
                viewHolder.starLayout.setVisibility(View.VISIBLE);
                viewHolder.answerLayout.setVisibility(View.GONE);
                viewHolder.energyLayout.setVisibility(View.GONE);
                viewHolder.starNum.setText("" + liveRankItemInfo.rank);
            }else if(rankType == RankFragment.rankTypeAnswer){
                viewHolder.starLayout.setVisibility(View.GONE);
                viewHolder.energyLayout.setVisibility(View.GONE);
                viewHolder.answerLayout.setVisibility(View.VISIBLE);
                viewHolder.answerNum.setText("" + liveRankItemInfo.rank);
            }else if(rankType == RankFragment.rankTypeEnergy){
                viewHolder.starLayout.setVisibility(View.GONE);
                viewHolder.answerLayout.setVisibility(View.GONE);
                viewHolder.energyLayout.setVisibility(View.VISIBLE);
                viewHolder.energyNum.setText("" + liveRankItemInfo.rank);
            }

            // The cast only works while rankLayout's parent is a RelativeLayout. Each row except
            // the last gets the dimension as a bottom margin. With 5 items, positions 0 to 3 get
            // the margin and position 4 gets 0. The margins are reset on every bind because a
            // recycled view may have been the last row before.
            RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams)viewHolder.rankLayout.getLayoutParams();
            if(context != null) {
                int margin = (int)context.getResources().getDimension(R.dimen.live_hx_three_open_class_live_rank_layout_margin);
                if (position == getCount() - 1) {
                    layout.setMargins(0, 0, 0, 0);
                } else {
                    layout.setMargins(0, 0, 0, margin);
                }
                viewHolder.rankLayout.setLayoutParams(layout);
            }
        }

        return convertView;
    }

    /**
     * Called from RankFragment.onDestroy so the adapter no longer holds the Activity context.
     */
    public void release(){
        context = null;
    }

    /**
     * View references are looked up once per inflated row and reused on each rebind.
     */
    private class RankViewHolder{
        public RelativeLayout rankLayout;
        public ImageView rankIcon;
        public TextView rankNum;
        public LiveImageView headView;
        public LiveImageView decorateView;
        public TextView nameView;
        public RelativeLayout starLayout;
        public RelativeLayout energyLayout;
        public TextView starNum;
        public TextView energyNum;
        public RelativeLayout answerLayout;
        public TextView answerNum;
    }
}
