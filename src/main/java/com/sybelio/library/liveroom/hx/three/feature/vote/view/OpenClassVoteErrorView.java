/*
 * Shows a vote error image, which setNewErrorType can replace with a text tip. init inflates and
 * attaches the layout and loads the image and the tip backgrounds. updateViewLayout measures the
 * view and then either centers it in its parent, or, when neither view is full screen and the
 * middle flag is off, centers it vertically and places it horizontally in the screen width left
 * over beside the second landscape area. releaseView clears the tip backgrounds before onDestroy.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

/**
 * 功能：三期的投票
 */
public class OpenClassVoteErrorView extends BaseObserverView {
    private View errorView;
    private ImageView ivError;
    private RelativeLayout rlError;
    private TextView tvError;
    private ImageView tvErrorTip;
    /**
     * When true, updateViewLayout always centers the view in its parent.
     */
    private boolean isShowMiddle = false;

    public OpenClassVoteErrorView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Inflated against this view to get layout params, but attached explicitly on the next
        // line.
        errorView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_vote_error, this, false);
        addView(errorView);
        ivError = (ImageView) errorView.findViewById(R.id.errorView);
        ImageLoader2.loadImage(ivError, R.drawable.live_hx_common_vote_error);
        rlError = (RelativeLayout) errorView.findViewById(R.id.rl_error);

        tvError = (TextView) errorView.findViewById(R.id.tv_error_content);
        tvErrorTip = (ImageView) errorView.findViewById(R.id.tv_error_tip);

        ImageLoader2.loadBackground(tvError, R.drawable.live_hx_common_iv_error_tip_bg);
        ImageLoader2.loadBackground(tvErrorTip, R.drawable.live_hx_common_iv_error_tip);
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    @Override
    public void releaseView() {
        if (null != tvError) {
            tvError.setBackground(null);
            tvError = null;
        }
        if (null != tvErrorTip) {
            tvErrorTip.setBackground(null);
            tvErrorTip = null;
        }
        onDestroy();
    }

    /**
     * Set this before updateViewLayout so the next layout pass uses it.
     */
    public void setMiddleShow(boolean showMiddle) {
        isShowMiddle = showMiddle;
    }

    /**
     * 设置错误提示
     */
    public void setNewErrorType(String errorTip) {
        // Hides the error image and shows the text tip with the given message in its place; does
        // nothing before init.
        if (null != ivError) {
            ivError.setVisibility(GONE);
            rlError.setVisibility(VISIBLE);
            tvError.setText(errorTip);
        }
    }

    @Override
    public void updateViewLayout() {
        //先测量，用测得的宽度计算左边距
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (!openClassLayoutData.isFullscrean() && !isShowMiddle && !LiveCourseGlobalConfig.isMasterFullScreen()) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);

            int layoutWidth = SystemUtil.getScreenWidth(getActivity());
            // Centers the view in the width not taken by the second landscape area; e.g. screen
            // 1920, second width 480 and measured width 400 give (1920 - 480 - 400) / 2 = 520.
            layoutParams.leftMargin = (layoutWidth - openClassLayoutData.getLandscapeSecondWidth() - this.getMeasuredWidth()) / 2;
        } else {
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        setLayoutParams(layoutParams);
    }
}
