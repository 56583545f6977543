/*
 * Plays a one-shot "ready go" SVGA animation and signals when it ends. showView attaches a
 * playback callback, then loads iv_open_voice_readgo.svga asynchronously and starts it once
 * parsed. When playback finishes it posts empty message 60194 on the event bus. showView uses the
 * image view found in init, so init must run first.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;

public class ReadyGoView extends BaseObserverView {

    private SVGAImageView ivReadyGo;

    public ReadyGoView(Context context) {
        super(context);
    }

    @Override
    public void init(Context ctx) {
        super.init(ctx);

        View view = LayoutInflater.from(ctx).inflate(R.layout.live_hx_three_readygo_view, this, true);

        ivReadyGo = view.findViewById(R.id.iv_readygo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ivReadyGo != null) {
            // Clearing the drawable on destroy releases the SVGA frames held by the image view.
            ivReadyGo.setImageDrawable(null);
        }
    }

    @Override
    public void updateViewLayout() {
    }

    @Override
    public void releaseView() {
    }

    public void showView() {
        SVGACallback svgaCallback = new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Sent only from onFinished, so listeners hear of it after the animation has
                // stopped, not when it starts.
                MessageManager.getEventSubscribe().sendEmptyMessage(60194);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        };
        // The callback is attached before loading, so it is already in place when onComplete
        // starts the animation.
        ivReadyGo.setCallback(svgaCallback);
        SvgaLoader.getInstance().load("iv_open_voice_readgo.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                // The view becomes visible only after a successful parse. If parsing fails,
                // nothing is shown and message 60194 is never sent.
                ivReadyGo.setVisibility(VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                ivReadyGo.setImageDrawable(drawable);
                ivReadyGo.startAnimation();
                // With clearsAfterStop set, the last frame is cleared when playback stops, so the
                // overlay doesn't stay frozen on the final image.
                ivReadyGo.setClearsAfterStop(true);
            }

            @Override
            public void onError() {

            }
        });
    }
}
