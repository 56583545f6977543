/*
 * Shows one ranking list, whose type (star, answer or energy) comes from the fragment arguments,
 * together with a separate row for the current user's own rank. onCreate reads the type and
 * creates a RankPresenter with it. onViewCreated builds the adapter, registers the presenter's
 * listener and asks for a first refresh. The list is filled through updateListView, the
 * ListRefreshView callback, and the self row through bindSelfRank. Visibility tracked in
 * onHiddenChanged gates sendRankRequest, and onDestroy detaches and clears both the presenter and
 * the adapter.
 */
package com.sybelio.library.liveroom.hx.three.feature.rank.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.interaction.LiveRankItemInfo;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.ControlFeature;
import com.sybelio.library.liveroom.hx.three.feature.rank.adapter.RankAdapter;
import com.sybelio.library.liveroom.hx.three.feature.rank.presenter.RankPresenter;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.support.fragment.LiveFragment;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.ListRefreshView;
import com.sybelio.library.liveroom.support.widget.common.LiveImageView;

import java.util.List;

public class RankFragment extends LiveFragment implements ListRefreshView {

    private static final int RANK_FIRST = 1;

    private static final int RANK_SECOND = 2;

    private static final int RANK_THIRD = 3;

    /**
     * These three values are stored in the arguments under LIVE_RANK_TYPE_KEY and passed to
     * RankAdapter, which compares against them.
     */
    public static final int rankTypeStar = 100;

    public static final int rankTypeAnswer = 101;

    public static final int rankTypeEnergy = 102;

    /**
     * If the key is missing, getInt returns 0, which matches none of the three types.
     */
    public static final String LIVE_RANK_TYPE_KEY = "live_rank_type";

    private TextView noRankText;

    private RelativeLayout noDataLayout;

    private ListView listView;

    private RelativeLayout rootLayout;

    /**
     * Assigned in bindSelfRank from the self row.
     */
    private LiveImageView decorateView;

    private RankPresenter rankPresenter;

    private RankAdapter rankAdapter;

    /**
     * Uses the same view ids as the list rows. It is only made visible at the end of bindSelfRank.
     */
    private View selfRankView;

    private int rankType = 0;

    /**
     * Starts false and changes only in onHiddenChanged, so sendRankRequest does nothing until a
     * hidden-state change has shown the fragment.
     */
    private boolean visibleToUser = false;

    public boolean isUserRankViewShown()
    {
        // Looks up the feature registered under the STAR_ANSWER_LINE_BOARD name in the activity's
        // feature manager. If there is none, the result is false.
        ControlFeature controlFeature = (ControlFeature) CourseFeatureManager.getGlobalInstance((getActivity())).getFeature(BoardType.STAR_ANSWER_LINE_BOARD.name());
        return controlFeature != null && controlFeature.isShowUserRankView();
    }

    public void refreshRank()
    {
        // The presenter is null before onCreate and after onDestroy, and the call is skipped in
        // those cases.
        if(rankPresenter != null)
        {
            rankPresenter.refreshRank();
        }
    }

    public void sendRankRequest()
    {
        if(visibleToUser) {
            // For example, type 100 with the user rank view shown sends rewardQuery(1), while
            // types 101 and 102 never send it. Type 0 also passes the type check.
            if(rankTypeAnswer != rankType && rankTypeEnergy != rankType && isUserRankViewShown()) {
                LiveSocketManager.INSTANCE.rewardQuery(1);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            rankType = getArguments().getInt(LIVE_RANK_TYPE_KEY);
        }
        // The presenter is created here, before any view exists, and onViewCreated relies on it
        // being non-null.
        rankPresenter = new RankPresenter(this, rankType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.live_hx_three_open_class_rank_frgment, container, false);
    }

    @Override
    public void onDestroy() {
        // The presenter is set to null after detaching and removing its listener, so refreshRank
        // and onHiddenChanged skip it afterwards.
        if(rankPresenter != null){
            rankPresenter.detachView();
            rankPresenter.removeEventListener();
            rankPresenter = null;
        }

        if(rankAdapter != null){
            rankAdapter.release();
            rankAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it asks for a fresh ranking. The flag is updated
        // after that request.
        if(!hidden) {
            if(rankPresenter != null) {
                rankPresenter.refreshRank();
            }
        }
        visibleToUser = !hidden;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = view.findViewById(R.id.root);
        selfRankView = view.findViewById(R.id.rank_self_view);
        noDataLayout = view.findViewById(R.id.rl_rank_no_data);
        noRankText = view.findViewById(R.id.tv_no_rank);
        listView = view.findViewById(R.id.live_rank_list_view);

        // A new adapter is created with the Activity as its Context each time the view is created.
        rankAdapter = new RankAdapter(getActivity(), rankType);
        listView.setAdapter(rankAdapter);
        // The listener is registered here and removed only in onDestroy.
        rankPresenter.addEventListener();

        rankPresenter.refreshRank();
    }

    @Override
    public void updateListView(List dataList) {
        // Skipped while detached or after onDestroy. dataList must be non-null, because size() is
        // called on it.
        if(rankAdapter != null && isAdded()){
            // A non-empty list replaces the adapter data. An empty list leaves the adapter's
            // previous rows in place and only decides whether the empty-state layout shows.
            if (dataList.size() > 0) {
                rankAdapter.setDataList(dataList);
                rankAdapter.notifyDataSetChanged();
                noDataLayout.setVisibility(View.GONE);
            }else {
                // For each of the three types, the empty-state layout and its fixed message appear
                // only when the presenter model's list is also null or empty. For any other type,
                // the layout is left unchanged.
                if(rankType == rankTypeAnswer){
                    if(rankPresenter.rankModel.getRankList() == null ||rankPresenter.rankModel.getRankList().size() == 0){
                        noDataLayout.setVisibility(View.VISIBLE);
                        noRankText.setText("暂无排名");
                    }else{
                        noDataLayout.setVisibility(View.GONE);
                    }
                }else if(rankType == rankTypeStar){
                    if(rankPresenter.rankModel.getRankList() == null ||rankPresenter.rankModel.getRankList().size() == 0){
                        noDataLayout.setVisibility(View.VISIBLE);
                        noRankText.setText("暂无排名");
                    }else{
                        noDataLayout.setVisibility(View.GONE);
                    }
                }else if(rankType == rankTypeEnergy){
                    if(rankPresenter.rankModel.getRankList() == null ||rankPresenter.rankModel.getRankList().size() == 0){
                        noDataLayout.setVisibility(View.VISIBLE);
                        noRankText.setText("暂无排名");
                    }else{
                        noDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Intentionally empty, so pull-to-refresh is never enabled.
     */
    @Override
    public void setPullToRefreshEnable(boolean enabled) {

    }

    public void bindSelfRank(LiveRankItemInfo liveRankItemInfo, int rankType){
        // A null item returns early and leaves the self row as it was.
        if(liveRankItemInfo == null) {
            return;
        }
        // Fills the global nickname and avatar only when they are empty, using the item's
        // avatarUrl and userId fields respectively.
        if(StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.nickname)) {
            LiveCourseGlobalConfig.COURSE_DATA.nickname = liveRankItemInfo.avatarUrl;
        }
        if(StringUtil.isEmpty(LiveCourseGlobalConfig.COURSE_DATA.avatarUrl)) {
            LiveCourseGlobalConfig.COURSE_DATA.avatarUrl = liveRankItemInfo.userId;
        }

        // The views are looked up on every call, since the self row has no holder.
        ImageView rankIcon = selfRankView.findViewById(R.id.iv_rank_view);
        TextView rankNum = selfRankView.findViewById(R.id.live_rank_num);
        LiveImageView headView = selfRankView.findViewById(R.id.head_view);
        decorateView = selfRankView.findViewById(R.id.decorate_view);
        TextView nameView = selfRankView.findViewById(R.id.live_rank_name);
        RelativeLayout starLayout = selfRankView.findViewById(R.id.rl_star_num);
        TextView starNum = selfRankView.findViewById(R.id.tv_star_num);
        RelativeLayout answerLayout = selfRankView.findViewById(R.id.rl_answer_num);
        TextView answerNum = selfRankView.findViewById(R.id.tv_answer_num);
        RelativeLayout energyLayout = selfRankView.findViewById(R.id.rl_energy_num);
        TextView energyNum = selfRankView.findViewById(R.id.tv_energy_num);

        //数值为0时不显示名次
        if(liveRankItemInfo.rank == 0){
            // This writes to the caller's object, so any later use of the same instance sees -99.
            liveRankItemInfo.score = -99;
        }
        // For example, rank 0 with score 5 becomes -99 and shows "-", while rank 8 with score 5
        // shows "5" in white at size 12. Cases 1 to 3 change neither the text color nor the text
        // size.
        switch (liveRankItemInfo.score){
            case 1:
                rankNum.setVisibility(View.GONE);
                rankIcon.setVisibility(View.VISIBLE);
                ImageLoader2.loadDrawable(rankIcon, R.drawable.live_hx_common_top_one);
                break;
            case 2:
                rankNum.setVisibility(View.GONE);
                rankIcon.setVisibility(View.VISIBLE);
                ImageLoader2.loadDrawable(rankIcon, R.drawable.live_hx_common_top_two);
                break;
            case 3:
                rankNum.setVisibility(View.GONE);
                rankIcon.setVisibility(View.VISIBLE);
                ImageLoader2.loadDrawable(rankIcon, R.drawable.live_hx_common_top_three);
                break;
            case 0:
            case -99:
                rankNum.setVisibility(View.VISIBLE);
                rankIcon.setVisibility(View.GONE);
                rankNum.setTextColor(Color.parseColor("#FFFFFF"));
                rankNum.setText("-");
                break;
            default:
                rankNum.setVisibility(View.VISIBLE);
                rankIcon.setVisibility(View.GONE);
                rankNum.setTextColor(Color.parseColor("#FFFFFF"));
                // TextView.setTextSize(float) uses sp units. Only this branch sets the size, so
                // the "-" branch keeps whatever size was last set.
                rankNum.setTextSize(12);
                rankNum.setText(liveRankItemInfo.score + "");
                break;
        }

        if (TextUtils.isEmpty(liveRankItemInfo.userId)) {
            ImageLoader2.loadDrawable(headView, R.drawable.live_hx_student_def_icon);
        } else {
            headView.setUrl(liveRankItemInfo.userId, R.drawable.live_hx_student_def_icon);
        }

        if (TextUtils.isEmpty(liveRankItemInfo.userName)) {
            ((AppCompatImageView)decorateView).setVisibility(View.INVISIBLE);
        } else {
            ((AppCompatImageView)decorateView).setVisibility(View.VISIBLE);
            decorateView.setUrl(liveRankItemInfo.userName);
        }

        // A score of 0 is only reached here when rank is non-zero, because rank 0 has already
        // turned score into -99. In that case a fixed text is shown instead of the avatarUrl
        // field.
        nameView.setText(liveRankItemInfo.score ==0? "暂未上榜": liveRankItemInfo.avatarUrl);
        // This compares the parameter, which shadows the field, so the caller decides which count
        // section the self row shows.
        if(rankType == RankFragment.rankTypeStar){
            starLayout.setVisibility(View.VISIBLE);
            answerLayout.setVisibility(View.GONE);
            energyLayout.setVisibility(View.GONE);
            starNum.setText("" + liveRankItemInfo.rank);
        }else if(rankType == RankFragment.rankTypeAnswer){
            starLayout.setVisibility(View.GONE);
            answerLayout.setVisibility(View.VISIBLE);
            energyLayout.setVisibility(View.GONE);
            answerNum.setText("" + liveRankItemInfo.rank);
        }else if(rankType == RankFragment.rankTypeEnergy){
            starLayout.setVisibility(View.GONE);
            answerLayout.setVisibility(View.GONE);
            energyLayout.setVisibility(View.VISIBLE);
            energyNum.setText("" + liveRankItemInfo.rank);
        }
        // The row becomes visible only after all of its fields have been bound.
        selfRankView.setVisibility(View.VISIBLE);
    }
}
