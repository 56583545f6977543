/*
 * Full-screen overlay for group praise or encourage. init adds a transparent dim mask and a
 * one-loop SVGA view. showView picks an asset and text slot by message type, and once the asset
 * parses it draws the assistant name into the slot. It then starts the animation and fades the
 * mask in. When the animation finishes or parsing fails, the view asks the feature to remove it.
 * That removal calls releaseView, which sets isDetached so any later callback does nothing.
 */
package com.sybelio.library.liveroom.hx.three.feature.encourage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.hx.common.SvgaCallbackAdapter;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.EncouragePraiseGroup;
import com.sybelio.library.liveroom.hx.socket.kodec.MessageToGroupType;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;

import org.jetbrains.annotations.NotNull;

public class EncourageView extends BaseObserverView {
    private View mMaskView;
    private SVGAImageView mSVGAImageView;

    private EncouragePraiseGroup mPraiseGroupData;

    private EncourageFeature mFeature;

    public EncourageView(Context context, EncourageFeature feature) {
        super(context);
        mFeature = feature;
    }

    @Override
    public void init(Context context) {
        mMaskView = new View(context);
        mMaskView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The mask starts fully transparent and becomes visible only through startMaskShowAnim.
        mMaskView.setAlpha(0f);
        // Black at alpha 0x99, about 60% opacity.
        mMaskView.setBackgroundColor(Color.parseColor("#99000000"));
        addView(mMaskView);

        mSVGAImageView = new SVGAImageView(context);
        // One loop, so onFinished fires after a single pass and dismisses the view.
        mSVGAImageView.setLoops(1);
        mSVGAImageView.setCallback(new SvgaCallbackAdapter() {
            @Override
            public void onFinished() {
                if (isDetached) {
                    return;
                }
                if (mSVGAImageView != null) {
                    // Dismissal is posted to the view's queue, and isDetached is checked again
                    // because the view may be released before the post runs.
                    mSVGAImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isDetached) {
                                return;
                            }
                            dismissView();
                        }
                    });
                }
            }
        });
        mSVGAImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mSVGAImageView);
    }

    @Override
    public void releaseView() {
        // Set before stopping so that callbacks arriving after release, including a finish caused
        // by the stop, are ignored.
        isDetached = true;
        if (mSVGAImageView != null) {
            mSVGAImageView.stopAnimation();
        }
    }

    @Override
    public void updateViewLayout() {

    }

    public void showView(final EncouragePraiseGroup msgData) {
        if (msgData == null) {
            return;
        }
        // Kept for replaceDynamicContent, which runs later inside the parse callback.
        mPraiseGroupData = msgData;

        if (msgData.type == MessageToGroupType.MESSAGE_PRAISE) {
            parseSVGAAsset("liveroom_praise_group_three_new.svga", "img_name");
        } else if (msgData.type == MessageToGroupType.MESSAGE_ENCOURAGE) {
            parseSVGAAsset("liveroom_encourage_group_three_new.svga", "banjiguliname_00000");
        } else {
            dismissView();
        }
    }

    private void dismissView() {
        if (mFeature != null) {
            mFeature.removeSpecificView(this);
        }
    }

    /**
     * Parses the named asset and, on success, binds the assistant name to dynamicKey, the text
     * slot name in that asset.
     */
    private void parseSVGAAsset(final String assets, final String dynamicKey) {
        SvgaLoader.getInstance().parseAsset(assets, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
                if (isDetached) {
                    return;
                }

                if (mSVGAImageView != null) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // The text has to be set on the dynamic entity before the drawable is built
                    // from it.
                    replaceDynamicContent(dynamicEntity, dynamicKey);

                    SVGADrawable drawable = new SVGADrawable(videoEntity, dynamicEntity);
                    mSVGAImageView.setImageDrawable(drawable);
                    mSVGAImageView.startAnimation();

                    // The mask fade starts together with the animation.
                    startMaskShowAnim();
                }
            }

            @Override
            public void onError() {
                if (isDetached) {
                    return;
                }
                // A parse failure removes the view, so nothing stays on screen.
                dismissView();
            }
        });
    }

    private void replaceDynamicContent(SVGADynamicEntity dynamicEntity, String nicknameDynamickey) {
        if (mPraiseGroupData == null) {
            return;
        }
        String gruopName = mPraiseGroupData.asistant_name;
        // A null assistant name becomes empty text, so length() below cannot fail.
        if (gruopName == null) {
            gruopName = "";
        }

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#333333"));
        // TextPaint sizes are in pixels, so this is 28 px whatever the screen density.
        textPaint.setTextSize(28);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.LEFT);

        // StaticLayout.Builder exists from API 23 on; older versions use the constructor with the
        // same alignment and padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout staticLayout = StaticLayout.Builder.obtain(gruopName, 0, gruopName.length(), textPaint, 0)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(true)
                    .build();

            dynamicEntity.setDynamicText(staticLayout, nicknameDynamickey);
        } else {
            StaticLayout staticLayout = new StaticLayout(gruopName, 0, gruopName.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 0.0f, 0.0f, true);
            dynamicEntity.setDynamicText(staticLayout, nicknameDynamickey);
        }
    }

    private void startMaskShowAnim() {
        ObjectAnimator aniMaskAlpha = ObjectAnimator.ofFloat(mMaskView, "alpha", 0f, 1f);
        // The mask fades from 0 to full alpha in 170 ms.
        aniMaskAlpha.setDuration(170);
        aniMaskAlpha.start();
    }
}
