/*
 * Shows an evaluation question as text over a background, a label image and a content panel. The
 * content panel's size and margins are scaled from fixed design coordinates to the view's actual
 * size. onSizeChanged queues updateLayout whenever the size changes. setContentTv fills the text,
 * picks a text size from its length and loads the images. The three-screen and pad-layout flags
 * from LiveCourseGlobalConfig select the design base, margins, label scale and text sizes.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.view.newview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

/**
 * 语音评测题目布局展示
 */
public class LiveRoomVoiceScoreQuesView extends FrameLayout {

    private static final int THREE_SCREEN_DESIGN_WIDTH = 960;
    private static final int THREE_SCREEN_DESIGN_HEIGHT = 720;

    private static final int DESIGN_WIDTH = 1078;
    private static final int DESIGN_HEIGHT = 608;

    private static final int CONTENT_DESIGN_WIDTH = 774;
    private static final int CONTENT_DESIGN_HEIGHT = 290;

    private float scale = 1;
    private ImageView bgImage;

    private ImageView labelImage;
    private FrameLayout labelLayout;

    private ImageView contentBgImage;
    private FrameLayout contentLayout;
    private TextView contentTv;
    /**
     * The last size seen by onSizeChanged, so a repeated identical size does not queue another
     * layout pass.
     */
    private float lastWidth = 0;
    private float lastHeight = 0;

    public LiveRoomVoiceScoreQuesView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LiveRoomVoiceScoreQuesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveRoomVoiceScoreQuesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LiveRoomVoiceScoreQuesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (lastWidth != w || lastHeight != h) {
            lastWidth = w;
            lastHeight = h;
            // Posting defers updateLayout until after the current layout pass, since
            // setLayoutParams requests a new layout.
            post(new Runnable() {
                @Override
                public void run() {
                    updateLayout(lastWidth, lastHeight);
                }
            });
        }
    }

    /**
     * With a missing text view or empty text it returns before loading any image, so the
     * background and label stay unset.
     */
    public void setContentTv(String text) {
        if (contentTv == null || TextUtils.isEmpty(text)) {
            return;
        }

        float contentTextSize = getContentTextSize(text.length());
        contentTv.setTextSize(contentTextSize);
        contentTv.setText(text);

        ImageLoader2.loadDrawable(bgImage, R.drawable.live_hx_three_voice_score_ques_bg_3s);
        ImageLoader2.loadDrawable(labelImage, R.drawable.live_hx_three_voice_score_ques_label_3s);
        if (LiveCourseGlobalConfig.isPadLayout()) {
            // A pivot at the top-left corner makes the 1.45 scale grow the label rightward and
            // downward, keeping its corner in place.
            labelLayout.setPivotX(0);
            labelLayout.setPivotY(0);
            labelLayout.setScaleX(1.45f);
            labelLayout.setScaleY(1.45f);
        }
        ImageLoader2.loadDrawable(contentBgImage, R.drawable.live_hx_common_voice_score_content_text_bg);
    }

    /**
     * Width and height scale separately, so the panel can stretch. On three-screen a 1920×1440
     * view gives scale 2, a 1548×580 panel and margins 190 left, 340 top. Otherwise a 2156×1216
     * view gives the same panel size with margins 280 and 200.
     */
    public void updateLayout(float s_w, float s_h) {
        float scaleWidth;
        float scaleHeight;

        if (LiveCourseGlobalConfig.isThreeScreen()) {
            scaleWidth = s_w / THREE_SCREEN_DESIGN_WIDTH;
            scaleHeight = s_h / THREE_SCREEN_DESIGN_HEIGHT;
        } else {
            scaleWidth = s_w / DESIGN_WIDTH;
            scaleHeight = s_h / DESIGN_HEIGHT;
        }


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                (int) (CONTENT_DESIGN_WIDTH * scaleWidth),
                (int) (CONTENT_DESIGN_HEIGHT * scaleHeight)
        );
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            layoutParams.leftMargin = (int) (scaleWidth * 95);
            layoutParams.topMargin = (int) (scaleHeight * 170);
        } else {
            layoutParams.leftMargin = (int) (scaleWidth * 140);
            layoutParams.topMargin = (int) (scaleHeight * 100);
        }

        if (contentLayout != null) {
            contentLayout.setLayoutParams(layoutParams);
            // The content panel is made visible only here, once it has a size.
            if (contentLayout.getVisibility() != View.VISIBLE) {
                contentLayout.setVisibility(View.VISIBLE);
            }
        }

        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams1.gravity = Gravity.CENTER;
        // Equal side margins of 55 design units keep the centred text inside the panel's border
        // area.
        layoutParams1.leftMargin = (int) (55 * scaleWidth);
        layoutParams1.rightMargin = layoutParams1.leftMargin;

        if (contentTv != null) {
            contentTv.setLayoutParams(layoutParams1);
        }
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_voice_score_quest_layout, this, true);
        bgImage = findViewById(R.id.liveroom_voice_score_ques_view_bg_img);
        labelImage = findViewById(R.id.liveroom_voice_score_ques_view_label_img);
        labelLayout = findViewById(R.id.liveroom_voice_score_ques_view_label_layout);
        contentBgImage = findViewById(R.id.liveroom_voice_score_ques_view_content_bg_img);
        contentLayout = findViewById(R.id.liveroom_voice_score_ques_view_content_layout);
        contentTv = findViewById(R.id.liveroom_voice_score_ques_view_content_tv);
    }

    /**
     * Text size in three length tiers, with limits exclusive. On a phone, 20 characters gives 30,
     * 25 gives 20 and 61 gives 14; on pad the tiers are 46, 30 and 22. setTextSize(float) reads
     * these as sp.
     */
    public float getContentTextSize(int len) {
        float textSize = 30;
        if (LiveCourseGlobalConfig.isPadLayout()) {
            textSize = len > 60 ? 22 : (len > 20 ? 30 : 46);
        } else {
            textSize = len > 60 ? 14 : (len > 20 ? 20 : 30);
        }

        return textSize;
    }
}
