/*
 * A small layout holding one text label, used as a toast and centred in its parent. The
 * constructor inflates a pad or phone layout, chosen by LiveCourseGlobalConfig.isPadLayout, and
 * keeps its tv_toast_content label. setContent and setDrawable then update that label.
 * updateViewLayout swaps in wrap-content params centred in the parent; it runs after each show and
 * when the screen switches to or from fullscreen. setDrawable puts an optional 13 dp icon at the
 * label's left or clears its compound drawables.
 */
package com.sybelio.library.liveroom.hx.feature.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.kvo.session.CourseFullscreenObserver;
import com.sybelio.library.liveroom.support.image.DrawableHelper;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class OpenClassToastView extends CourseRelativeLayout implements CourseFullscreenObserver {

    private Context mContext;

    private TextView toastView;

    public OpenClassToastView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    public void initView() {
        View view;
        if(LiveCourseGlobalConfig.isPadLayout()){
            // Inflating with a null root drops the pad layout's root layout params from XML. The
            // phone branch inflates against this view without attaching, so its root params are
            // kept, and both branches add the view below.
            view = LayoutInflater.from(getContext()).inflate(R.layout.live_hx_address_customize_toast_pad, null);
        }else{
            view = LayoutInflater.from(getContext()).inflate(R.layout.live_hx_address_customize_toast, this, false);
        }
        toastView = view.findViewById(R.id.tv_toast_content);
        addView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSwitchFullScreen(CourseActivityLayoutData fullscreenStruct) {
        //横竖频切换时候，toastview需要重新设置位置
        updateViewLayout();
    }

    public void updateViewLayout() {
        // New params on each call, which drops any rules or margins set earlier.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.setLayoutParams(relativeParams);
    }

    public void setContent(String content){
        toastView.setText(content);
    }

    public void setDrawable(int iconId){
        // 0 means no icon and clears all four compound drawables, not only the left one.
        if(iconId == 0){
            toastView.setCompoundDrawables(null,null,null,null);
        }else{
            Drawable drawable = DrawableHelper.getDrawable(mContext, iconId);
            if(drawable == null){
                // An icon id that resolves to no drawable also leaves the label with no icons.
                toastView.setCompoundDrawables(null,null,null,null);
                return;
            }
            // setCompoundDrawables draws with the drawable's own bounds, so a 13 dp square is set
            // first.
            drawable.setBounds(0, 0, ScreenUtils.dp2px(mContext, 13f), ScreenUtils.dp2px(mContext, 13f));
            Drawable[] lastDrawable = toastView.getCompoundDrawables();
            // Only the left drawable is replaced; the top, right and bottom ones already on the
            // label are kept.
            toastView.setCompoundDrawables(drawable,lastDrawable[1],lastDrawable[2],lastDrawable[3]);
        }
    }
}
