/*
 * Plays a one-shot SVGA animation over a translucent mask that fills the view, then reports the
 * end through IReadyGoViewCallback. playStartAnimation fades the mask in and loads the asset. Once
 * the asset is loaded it plays a single loop, and its finish triggers a mask fade-out whose end
 * calls callback.end(). A load error calls end() at once, without the fade-out. The destroyed flag
 * is set by release or by detaching from the window. The load, finish and fade-end callbacks check
 * it first and stop when it is set.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.AnimationEndListener;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;

import org.jetbrains.annotations.NotNull;

public class LiveRoomVoiceScoreReadyGoView extends FrameLayout {

    public static final int SCORE_WIDTH = 520;
    public static final int SCORE_HEIGHT = 130;
    public static final int GO_WIDTH = 933;
    public static final int GO_HEIGHT = 775;

    /**
     * Added first, so the SVGA view draws above it; it stays invisible until the start fade
     * begins.
     */
    private View maskView;
    private SVGAImageView svgaView;
    private IReadyGoViewCallback callback;
    /**
     * Once true it is never reset, so a released or detached view ignores later load, finish and
     * fade-end callbacks.
     */
    private boolean destroyed = false;

    public void setCallback(IReadyGoViewCallback callback) {
        this.callback = callback;
    }

    public LiveRoomVoiceScoreReadyGoView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        destroyed = true;
        super.onDetachedFromWindow();
    }

    public LiveRoomVoiceScoreReadyGoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveRoomVoiceScoreReadyGoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LiveRoomVoiceScoreReadyGoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#99000000"));
        maskView.setVisibility(INVISIBLE);
        LayoutParams maskParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(maskView, maskParam);
        svgaView = new SVGAImageView(context);
        LayoutParams svgaParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        svgaParams.gravity = Gravity.CENTER;
        // One loop means the SVGA onFinished fires after a single pass, which starts the fade-out.
        svgaView.setLoops(1);
        addView(svgaView, svgaParams);
    }

    private void adjustSvgaSize(int svgaWidth, int svgaHeight) {
        CourseActivityLayoutData courseActivityLayoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        int w = courseActivityLayoutData.getLandscapeScreenWidth();
        int h = courseActivityLayoutData.getLandscapeScreenHeight();
        float xRatio = w / 1280f;
        float yRatio = h / 720f;

        float baseRatio = xRatio;
        if (baseRatio > yRatio) {
            baseRatio = yRatio;
        }
        if (svgaView != null) {
            ViewGroup.LayoutParams vp = svgaView.getLayoutParams();
            vp.width = (int) (svgaWidth * baseRatio);
            vp.height = (int) (svgaHeight * baseRatio);
            svgaView.setLayoutParams(vp);
        }
    }

    private void playEndAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(maskView, "alpha", 1.0f, 0.0f);
        // Same 367 ms linear timing as the fade-in, running from full to zero alpha; the mask
        // stays VISIBLE but fully transparent.
        animator.setDuration(367);
        animator.addListener(new AnimationEndListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (destroyed) {
                    return;
                }
                // end() is posted to the UI queue rather than called inside the animator listener.
                LiveRoomVoiceScoreReadyGoView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback)
                            callback.end();
                    }
                });

            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void setSvgaCallback() {
        if (svgaView != null) {
            svgaView.setCallback(new SVGACallback() {

                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    if (destroyed) {
                        return;
                    }
                    // Posting runs playEndAnimation on the UI thread, whatever thread the SVGA
                    // player calls back on; animators need a Looper thread.
                    LiveRoomVoiceScoreReadyGoView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            playEndAnimation();
                        }
                    });
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }
    }

    public void playStartAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(maskView, "alpha", 0.0f, 1.0f);
        animator.setDuration(367);
        animator.addListener(new AnimationEndListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The mask stays invisible until the fade-in starts.
                if (maskView != null)
                    maskView.setVisibility(View.VISIBLE);
            }

        });
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        // The fade-in and the asset load run side by side. Playback begins only once the load
        // completes, however long that takes compared with the 367 ms fade.
        SvgaLoader.getInstance().load("iv_open_voice_readgo.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                if (destroyed) {
                    return;
                }
                // An empty dynamic entity means the asset plays without replaced images or text.
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                // The SVGA callback is installed before playback starts so the single loop's
                // finish is caught; each load replaces the earlier callback.
                setSvgaCallback();
                svgaView.setImageDrawable(drawable);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {
                if (destroyed) {
                    return;
                }
                // With no asset there is nothing to play, so the view ends straight away and skips
                // the mask fade-out; a null callback just drops the notice.
                if (null != callback)
                    callback.end();
            }
        });
    }

    public void release() {
        // Blocks every pending callback before stopping playback; a view with no drawable yet has
        // nothing to stop.
        destroyed = true;
        if (svgaView == null) {
            return;
        }
        if (svgaView.getDrawable() != null) {
            svgaView.stopAnimation();
        }
    }

    /**
     * Called once the animation is over, either after the fade-out or straight after a failed
     * load.
     */
    public interface IReadyGoViewCallback {
        void end();
    }
}
