/*
 * Shows one top-three ranking entry: a medal image, a user avatar, a name, a tip line and an MVP
 * label. Each constructor runs applyAttributes, which reads optional size attributes, inflates a
 * pad or phone layout into this view and applies any positive size over the layout's own value.
 * The public setters then fill the child views found during that inflation.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sybelio.library.imageloader.ImageLoader;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.views.RoundedImageView;

/**
 * 直播 Top3 item 的 自定义view
 */
public class LiveRoomAfterClassRankTop3View extends FrameLayout {
    /**
     * Child views located once in applyAttributes after inflation; the setters write only to
     * these.
     */
    private ImageView rankImage;
    private RoundedImageView userHeadImage;
    private TextView userNameText;
    private TextView tipText;
    private TextView mvpLabelText;

    public LiveRoomAfterClassRankTop3View(@NonNull Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public LiveRoomAfterClassRankTop3View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public LiveRoomAfterClassRankTop3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LiveRoomAfterClassRankTop3View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        // Each attribute defaults to 0, which below means keep the inflated layout's own value.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LiveOSThreeAfterClassRankTop3View);
        int innerPaddingTop = a.getDimensionPixelSize(R.styleable.LiveOSThreeAfterClassRankTop3View_inner_padding_top, 0);
        int userHeadSize = a.getDimensionPixelSize(R.styleable.LiveOSThreeAfterClassRankTop3View_user_head_size, 0);
        int labelWidth = a.getDimensionPixelSize(R.styleable.LiveOSThreeAfterClassRankTop3View_rank_label_img_width, 0);
        int labelHeight = a.getDimensionPixelSize(R.styleable.LiveOSThreeAfterClassRankTop3View_rank_label_img_height, 0);
        float tipsTextSize = a.getDimension(R.styleable.LiveOSThreeAfterClassRankTop3View_tips_tv_size, 0);
        float userNameTextSize = a.getDimension(R.styleable.LiveOSThreeAfterClassRankTop3View_user_name_tv_size, 0);
        float mvpLabelTextSize = a.getDimension(R.styleable.LiveOSThreeAfterClassRankTop3View_mvp_label_tv_size, 0);

        // The TypedArray is recycled as soon as every value has been read, before inflation.
        a.recycle();
        // The global config picks the pad or phone layout; both must contain the ids looked up
        // below, since most of those views are used without null checks.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            LayoutInflater.from(context).inflate(R.layout.live_hx_three_after_class_rank_top3_view_pad, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.live_hx_three_after_class_rank_top3_view, this, true);
        }
        rankImage = findViewById(R.id.liveroom_afterclass_top3_rank_img);
        userHeadImage = findViewById(R.id.liveroom_afterclass_top3_user_head_img);
        userNameText = findViewById(R.id.liveroom_afterclass_top3_user_name_tv);
        tipText = findViewById(R.id.liveroom_afterclass_top3_tip_tv);
        mvpLabelText = findViewById(R.id.liveroom_afterclass_top3_mvp_label_tv);
        RelativeLayout userInfoLayout = findViewById(R.id.liveroom_afterclass_top3_user_info_layout);
        // userInfoLayout may be absent, hence the null check; only its top padding is replaced.
        if (innerPaddingTop > 0 && userInfoLayout != null) {
            userInfoLayout.setPadding(userInfoLayout.getPaddingLeft(), innerPaddingTop, userInfoLayout.getPaddingRight(), userInfoLayout.getPaddingBottom());
        }
        // Layout params are edited in place; this runs inside the constructor before any measure
        // pass, so no requestLayout is needed.
        if (userHeadSize > 0) {
            ViewGroup.LayoutParams lp = userHeadImage.getLayoutParams();
            lp.width = userHeadSize;
            lp.height = userHeadSize;
        }
        // The medal size is applied only when both dimensions are given, so a width or height set
        // alone is ignored.
        if (labelWidth > 0 && labelHeight > 0) {
            ViewGroup.LayoutParams lp = rankImage.getLayoutParams();
            lp.width = labelWidth;
            lp.height = labelHeight;
        }
        // Values from getDimension are already in pixels, so they are applied with COMPLEX_UNIT_PX
        // to avoid scaling them again.
        if (userNameTextSize > 0) {
            userNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, userNameTextSize);
        }
        if (mvpLabelTextSize > 0) {
            mvpLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mvpLabelTextSize);
        }
        if (tipsTextSize > 0) {
            tipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipsTextSize);
        }
    }

    /**
     * Ranks 1 to 3 set the matching medal as the background; any other value leaves the previous
     * background, so a reused view keeps its old medal.
     */
    public void setRank(int rank) {
        switch (rank) {
            case 1:
                rankImage.setBackgroundResource(R.drawable.live_hx_three_afterclass_ic_top_medal_1);
                break;
            case 2:
                rankImage.setBackgroundResource(R.drawable.live_hx_three_afterclass_ic_top_medal_2);
                break;
            case 3:
                rankImage.setBackgroundResource(R.drawable.live_hx_three_afterclass_ic_top_medal_3);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the tip line text as given, with no trimming.
     */
    public void setTipContent(CharSequence content) {
        tipText.setText(content);
    }

    /**
     * Loads the avatar URL into the rounded image, showing the default round head as a placeholder
     * and on error.
     */
    public void setUserHead(String head) {
        ImageLoader.with(getContext())
                .url(head)
                .placeHolder(R.drawable.live_hx_common_head_default_circle)
                .error(R.drawable.live_hx_common_head_default_circle)
                .into(userHeadImage);
    }

    /**
     * Null becomes empty, and names longer than four characters are cut to four plus an ellipsis:
     * "abcdefg" becomes "abcd...", while "abcd" stays as is.
     */
    public void setUserName(String name) {
        if (name == null) {
            name = "";
        }
        if (name.length() > 4) {
            name = name.substring(0, 4) + "...";
        }
        userNameText.setText(name);
    }

    public void setMvpLabelVisible(boolean show) {
        // mvp 标签不显示时仍需占位，所以这里只改变可见属性
        mvpLabelText.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
