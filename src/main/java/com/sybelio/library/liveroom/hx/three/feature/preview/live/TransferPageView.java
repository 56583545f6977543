/*
 * Shows a full-size overlay holding a transfer image and tip text, which init builds and
 * setSmTransferBackground can replace with a plain background.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class TransferPageView extends CourseRelativeLayout{

    private RelativeLayout rootLayout;

    private View transferView;

    private ImageView transferImage;

    private TextView tipText;

    public TransferPageView(Context context) {
        super(context);
    }

    public TransferPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TransferPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // Inflated with a null root, so the layout's own root params are not applied; addView
        // supplies MATCH_PARENT params instead. Because the view fills its parent both ways, the
        // bottom and right rules do not move it.
        transferView = View.inflate(context, R.layout.live_hx_three_transfer_page_view, null);
        transferImage = transferView.findViewById(R.id.iv_transfer);
        tipText = transferView.findViewById(R.id.tv_transfer_tip);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(transferView, layoutParams);

        ImageLoader2.loadImage((View) transferImage, R.drawable.live_hx_common_iv_transfer_view);
    }

    /**
     * Hides the image and tip with GONE and shows resId as the inflated view's background; init
     * must run first, or these fields are null.
     */
    public void setSmTransferBackground(int resId) {
        transferImage.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        ImageLoader2.loadBackground(transferView, resId);
    }
}
