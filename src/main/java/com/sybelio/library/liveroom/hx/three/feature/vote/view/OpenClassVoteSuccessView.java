/*
 * Shows a vote-success image across the whole view and keeps it clear of a second landscape area.
 * init inflates the layout and attaches it with match-parent RelativeLayout params.
 * updateViewLayout casts and edits those params: outside full screen the right margin equals the
 * second landscape width, otherwise it is zero. releaseView drops the image and layout references
 * before onDestroy.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

/**
 * 功能：三期的投票
 */
public class OpenClassVoteSuccessView extends BaseObserverView {
    private View errorView;
    private ImageView successVoteView;

    public OpenClassVoteSuccessView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        errorView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_vote_success, null, false);
        successVoteView = (ImageView) errorView.findViewById(R.id.tv_success_vote_ok);
        // The params must be RelativeLayout ones because updateViewLayout casts them to that type.
        addView(errorView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoader2.loadImage(successVoteView, R.drawable.live_hx_common_vote_ok);
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    @Override
    public void releaseView() {
        if (null != successVoteView) {
            successVoteView.setBackground(null);
            successVoteView = null;
        }
        // With errorView null, later updateViewLayout calls return early.
        errorView = null;
        onDestroy();
    }

    @Override
    public void updateViewLayout() {
        if (null == errorView) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) errorView.getLayoutParams();
        // Either full-screen flag removes the margin, so the image spans the whole width.
        if (!openClassLayoutData.isFullscrean() && !LiveCourseGlobalConfig.isMasterFullScreen()) {
            layoutParams.rightMargin = openClassLayoutData.getLandscapeSecondWidth();
        } else {
            layoutParams.rightMargin = 0;
        }
        // The updated params are reapplied to the child so the new margin takes effect.
        errorView.setLayoutParams(layoutParams);
    }
}
