/*
 * Plays a single-student praise or encourage animation. init inflates the layout and finds its
 * SVGA view, and showPraise or showEncourage picks an asset. playSvga parses it and, for praise
 * only, binds the course avatar and nickname into named slots before playing. When the animation
 * finishes, the view removes itself from the feature through removeViewNotDestroy. The feature
 * keeps one instance and replaces it for each new message.
 */
package com.sybelio.library.liveroom.hx.three.feature.encourage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStoveEncourageP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.SmallStovePraiseP2P;
import com.sybelio.library.liveroom.hx.support.image.ActivityImageLoader;
import com.sybelio.library.liveroom.hx.support.svga.SvgaItem;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoadCallback;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

import org.jetbrains.annotations.NotNull;

public class SmallStoveView extends CourseRelativeLayout {

    private SVGAImageView svgaView;
    private EncourageFeature feature;


    private ActivityImageLoader avatarLoader;

    public SmallStoveView(Context context, EncourageFeature feature) {
        super(context);
        this.feature = feature;
    }


    public void dismissView() {
        if (feature != null) {
            // Removes this view through the feature's removeViewNotDestroy instead of
            // removeSpecificView.
            feature.removeViewNotDestroy(this);
        }
    }

    @Override
    public void init(Context context) {
        View view = View.inflate(context, R.layout.live_hx_three_stove_view, this);
        svgaView = view.findViewById(R.id.iv_svga_bg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showEncourage(SmallStoveEncourageP2P msgData) {

        if (msgData == null) {
            return;
        }
        // Encourage plays without avatar or nickname.
        playSvga("liveroom_encourage_good.svga", false);
    }

    public void showPraise(SmallStovePraiseP2P msgData) {
        if (msgData == null) {
            return;
        }
        // Praise also binds the student's avatar and nickname.
        playSvga("liveroom_praise_good.svga", true);
    }


    //播放表扬鼓励动画
    private void playSvga(String assetName, boolean bindTouxiang) {
        // Does nothing before init has found the SVGA view.
        if (TextUtils.isEmpty(assetName) || svgaView == null) {
            return;
        }
        SvgaLoader.getInstance().parseAsset(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                svgaView.setVisibility(VISIBLE);
                SvgaItem svgaItem = new SvgaItem(videoItem);
                if (bindTouxiang) {
                    bindAvatarAndName(svgaItem);
                }
                svgaView.setImageDrawable(svgaItem.createDrawable());
                svgaView.startAnimation();
                // The image is cleared once the animation stops, so no last frame is left.
                svgaView.setClearsAfterStop(true);
            }

            @Override
            public void onError() {
            }
        });
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // Finishing the animation removes this view from the feature.
                dismissView();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    private void bindAvatarAndName(SvgaItem svgaItem) {
        if (null != avatarLoader) {
            // Any earlier avatar load is destroyed first, so one view never has two loaders
            // running.
            avatarLoader.destroy();
        }
        // The avatar URL and nickname come from the global course data, not from the message.
        avatarLoader = new ActivityImageLoader(getActivity(), LiveCourseGlobalConfig.COURSE_DATA.avatarUrl);
        avatarLoader.loadBitmapFromURL(new ImageLoadCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onSuccess(Object resultObject) {
                // The loaded result is cast to BitmapDrawable, and its bitmap is set into the
                // avatar slot "xueshengtouxiang_00000".
                BitmapDrawable bmpDraw = (BitmapDrawable) resultObject;
                Bitmap bmp = bmpDraw.getBitmap();
                svgaItem.set(bmp, "xueshengtouxiang_00000");
            }
        }, true);


        String nickname = LiveCourseGlobalConfig.COURSE_DATA.nickname;
        TextPaint textPaint = new TextPaint();
        // White bold text at 28 px, centered in the nickname slot.
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(28);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // StaticLayout.Builder exists from API 23 on; older versions use the constructor with the
        // same alignment and padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout staticLayout = StaticLayout.Builder.obtain(nickname, 0, nickname.length(), textPaint, 0)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(true)
                    .build();

            svgaItem.setStaticLayout(staticLayout, "xueshengid_00000");
        } else {
            StaticLayout staticLayout = new StaticLayout(nickname, 0, nickname.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 0.0f, 0.0f, true);
            svgaItem.setStaticLayout(staticLayout, "xueshengid_00000");
        }

    }
}
