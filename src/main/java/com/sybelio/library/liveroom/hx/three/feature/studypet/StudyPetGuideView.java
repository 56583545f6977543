/*
 * Plays the study pet's SVGA animations (welcome, persistent show and disappear), picking the
 * asset by LIVE_INFO.petType, and sizes its root and pet layout to the course layout mode. init
 * must run before the animation methods, which dereference the views it finds. The welcome ends,
 * or fails to load, by finishing queue 110 for the initial message's tag and asking
 * StudyPetGuideFeature to dismiss. Tapping the show animation toggles a timed close button.
 * Closing it stops the animations, clears showSvga and sends event 70042. onRefreshLayout
 * reapplies updateLayout whenever the course layout changes.
 */
package com.sybelio.library.liveroom.hx.three.feature.studypet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;

public class StudyPetGuideView extends BaseObserverView implements View.OnClickListener, CourseRefreshLayoutObserver {

    private RelativeLayout root;
    private SVGAImageView petWelcome;
    private SVGAImageView petShow;
    private RelativeLayout pet_layout;
    private SVGAImageView petDisappear;
    private Context mCtx;
    private RelativeLayout rlClose;
    /**
     * Tracks whether rlClose is visible, so a second tap on the pet hides it instead of showing it
     * again.
     */
    private boolean isShowClose = false;
    /**
     * Starts true and becomes false only when the user taps close. getShowSvga exposes it.
     */
    private boolean showSvga = true;

    /**
     * The feature that made this view; it dismisses the view when the welcome has played.
     */
    private final Feature feature;

    public StudyPetGuideView(Context context, Feature feature, MessageData messageData) {
        super(context, feature, messageData);
        this.feature = feature;
    }

    @Override
    public boolean isShowInModel() {
        return false;
    }

    @Override
    public void updateViewLayout() {

    }

    @Override
    public void releaseView() {

    }

    /**
     * Reads the global layout data, not a passed-in copy. Full screen and master full screen give
     * zero margins and full width. Otherwise the root's right side is reserved for the second
     * video column. For example, with screen width 2000, course video right margin 20 and second
     * width 400, the width is 2000 - 20 - 400 = 1580.
     */
    public void updateLayout() {
        final CourseActivityLayoutData layoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        // The cast holds only while root's parent in the inflated layout is a RelativeLayout.
        RelativeLayout.LayoutParams rootLp = (RelativeLayout.LayoutParams) root.getLayoutParams();
        rootLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (LiveCourseGlobalConfig.isSmallClass()) {
            if (LiveCourseGlobalConfig.isPadLayout()) {
                if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                    rootLp.setMargins(0, 0, 0, 0);
                } else {
                    rootLp.setMargins(0, 0, layoutData.getCourseVideoMarin().right, 0);
                }
                rootLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                    rootLp.setMargins(0, 0, 0, 0);
                    rootLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    // In the small-class phone layout, the right margin also covers the second
                    // video's side margins. For example, 400 + 10 + 10 = 420.
                    rootLp.setMargins(0, 0, layoutData.getLandscapeSecondWidth() + layoutData.getSecondVideoMarin().right + layoutData.getSecondVideoMarin().left, 0);
                    rootLp.width = layoutData.getLandscapeScreenWidth() - layoutData.getCourseVideoMarin().right - layoutData.getLandscapeSecondWidth();
                }
            }
        } else {
            if (LiveCourseGlobalConfig.isFullScreen()) {
                rootLp.setMargins(0, 0, 0, 0);
                rootLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                rootLp.setMargins(0, 0, 0, 0);
                rootLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                rootLp.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
                rootLp.width = layoutData.getLandscapeScreenWidth() - layoutData.getCourseVideoMarin().right - layoutData.getLandscapeSecondWidth();
            }
        }
        root.setLayoutParams(rootLp);


        RelativeLayout.LayoutParams petWelcomeLp = (RelativeLayout.LayoutParams) pet_layout.getLayoutParams();
        if (LiveCourseGlobalConfig.isSmallClass()) {
            if (LiveCourseGlobalConfig.isPadLayout()) {
                if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                    petWelcomeLp.bottomMargin = 0;
                } else {
                    // On a pad, the pet is lifted above the second video row: its height plus that
                    // row's top and bottom margins plus the course video's bottom margin.
                    petWelcomeLp.bottomMargin = layoutData.getLandscapeSecondHeight() + layoutData.getSecondVideoMarin().top + layoutData.getSecondVideoMarin().bottom + layoutData.getCourseVideoMarin().bottom;
                }
            } else {
                if (LiveCourseGlobalConfig.isMasterFullScreen()) {
                    petWelcomeLp.bottomMargin = 0;
                } else {
                    // On a phone, the margin is half the vertical gap around the first video. For
                    // example, (1080 - 900) / 2 = 90.
                    petWelcomeLp.bottomMargin = (layoutData.getLandscapeScreenHeight() - layoutData.getLandscapeFirstHeight()) / 2;
                }
            }
        } else {
            petWelcomeLp.bottomMargin = 0;
        }
        pet_layout.setLayoutParams(petWelcomeLp);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // its new children.
        View view = (View) inflater.inflate(R.layout.live_hx_three_ll_study_pet_view, this, true);
        mCtx = context;
        root = view.findViewById(R.id.root);
        petWelcome = view.findViewById(R.id.pet_welcome);
        petShow = view.findViewById(R.id.pet_show);
        pet_layout = view.findViewById(R.id.pet_layout);
        petDisappear = view.findViewById(R.id.pet_disappear);
        rlClose = view.findViewById(R.id.rl_close);
        // Each animation plays once. The welcome's onFinished relies on it stopping.
        petWelcome.setLoops(1);
        petShow.setLoops(1);
        petDisappear.setLoops(1);
        petShow.setOnClickListener(this);
        rlClose.setOnClickListener(this);
    }

    /**
     * dismissView leaves the welcome animation alone, so this is the one path that also stops and
     * clears it.
     */
    public void onReleaseAll() {
        dismissView();
        if (petWelcome != null) {
            petWelcome.stopAnimation();
            petWelcome.setImageDrawable(null);
        }
    }

    /**
     * Nulling the drawables drops the loaded SVGA frames. The null checks cover calls made before
     * init.
     */
    public void dismissView() {
        if (petShow != null) {
            petShow.stopAnimation();
            petShow.setImageDrawable(null);
        }
        if (petDisappear != null) {
            petDisappear.stopAnimation();
            petDisappear.setImageDrawable(null);
        }
    }

    public void showStudyPetAnima() {
        String source = "abu_welcome.svga";
        // The literal comes first in equals, so a null petType falls through to the default asset.
        if ("SN-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.petType)) {
            source = "abu_welcome_mouse.svga";
        } else if ("WS-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.petType)) {
            source = "abu_welcome_lion.svga";
        } else {
            source = "abu_welcome.svga";
        }

        // Clears any show or disappear animation before the welcome starts.
        dismissView();
        SvgaLoader.getInstance().loadSvga(source, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                petWelcome.setVisibility(View.VISIBLE);
                final SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                petWelcome.setImageDrawable(drawable);
                petWelcome.startAnimation();
                petWelcome.setClearsAfterStop(true);
            }

            @Override
            public void onError() {
                // the welcome cannot play: release queue 110 and dismiss as when it finishes
                MessageManager.getEventSubscribe().finishedMessage(110, getInitialMessageData().tag);
                if (feature != null) {
                    ((StudyPetGuideFeature) feature).dismissView();
                }
            }
        });

        // The callback is attached outside onComplete and applies to whatever drawable petWelcome
        // plays.
        petWelcome.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                MessageManager.getEventSubscribe2().sendAsyncEmptyMessage(70014);
                // the welcome came through queue 110: its end lets the next queued message show
                MessageManager.getEventSubscribe().finishedMessage(110, getInitialMessageData().tag);
                if (feature != null) {
                    ((StudyPetGuideFeature) feature).dismissView();
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onRepeat() {
            }
        });
    }

    public void showStudyPetDisappearAnima() {
        String source = "abu_disappear.svga";
        if ("SN-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.petType)) {
            source = "abu_disappear_mouse.svga";
        } else if ("WS-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.petType)) {
            source = "abu_disappear_lion.svga";
        }
        dismissView();
        // Margins are refreshed before playing, so the animation lands in the current layout mode.
        updateLayout();
        SvgaLoader.getInstance().loadSvga(source, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                petDisappear.setVisibility(View.VISIBLE);
                final SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                petDisappear.setImageDrawable(drawable);
                petDisappear.startAnimation();
                petDisappear.setClearsAfterStop(true);
            }

            @Override
            public void onError() {
            }
        });
    }

    public void showStudyPetShowAnima() {
        LiveLog.e("StudyPetGuideView", "LIVE_INFO.petType=" + LiveCourseGlobalConfig.LIVE_INFO.petType);
        String source = "abu_show.svga";
        if ("SN-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.petType)) {
            source = "abu_show_mouse.svga";

        } else if ("WS-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.petType)) {
            source = "abu_show_lion.svga";
        }
        LiveLog.e("StudyPetGuideView", "source=" + source);
        dismissView();
        updateLayout();
        SvgaLoader.getInstance().loadSvga(source, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                petShow.setVisibility(View.VISIBLE);
                final SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                petShow.setImageDrawable(drawable);
                petShow.startAnimation();
                // Unlike the other two animations, the last frame stays on screen, which keeps the
                // pet visible and tappable through its click listener.
                petShow.setClearsAfterStop(false);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The first tap shows rlClose and schedules it to hide after 2000 ms. A tap while it is
        // shown hides it at once.
        if (v == petShow) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo(LogEventType.ABU_CLICK, LiveCourseGlobalConfig.LIVE_INFO.petType);
            if (!isShowClose) {
                rlClose.setVisibility(View.VISIBLE);
                isShowClose = true;
                // hide the close button again after two seconds
                rlClose.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissCloseBtn();
                    }
                }, 2000L);
            } else {
                dismissCloseBtn();
            }
        } else if (v == rlClose) {
            // Only the show and disappear animations are stopped. The view itself stays attached.
            dismissView();
            rlClose.setVisibility(View.GONE);
            showSvga = false;
            LiveRoomSdkStatisticsManager.onEventAnyInfo(LogEventType.ABU_CLOSE, LiveCourseGlobalConfig.LIVE_INFO.petType);
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70042);
        }
    }

    private void dismissCloseBtn() {
        rlClose.setVisibility(View.GONE);
        isShowClose = false;
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData courseActivityLayoutData, boolean initInThisModel) {
        updateLayout();
    }

    /**
     * Reports false once the user has closed the pet, and true otherwise.
     */
    public boolean getShowSvga() {
        return showSvga;
    }
}
