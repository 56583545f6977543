/*
 * Custom view for the study pet: it inflates three single-loop SVGA image views (welcome, show,
 * disappear) and a close button, and plays one of them on request. Each play method picks an asset
 * by LIVE_INFO.petType, stops the show and disappear animations and parses the asset
 * asynchronously; the image view becomes visible and starts only in the parse callback. Show and
 * disappear first call updateLayout, which sizes the root and lifts the pet from
 * SESSION_CONFIG.COURSE_LAYOUT_DATA and the global class and full-screen flags; onRefreshLayout
 * reruns it. Tapping the pet reveals the close button, and tapping that stops the pet, clears
 * showSvga and posts message 70042 so the owning feature removes this view.
 */
package com.sybelio.library.liveroom.hx.three.feature.studypet;

import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.LIVE_INFO;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.SESSION_CONFIG;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isFullScreen;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isMasterFullScreen;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isPadLayout;
import static com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig.isSmallClass;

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
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;

public class StudyPetView extends BaseObserverView implements View.OnClickListener, CourseRefreshLayoutObserver {
    private SVGAImageView petWelcome;
    private SVGAImageView petShow;
    private RelativeLayout pet_layout;
    private SVGAImageView petDisappear;
    private Context mCtx;
    private RelativeLayout rlClose;
    private RelativeLayout root;
    /**
     * Whether rlClose is currently shown; set by a pet tap and reset by dismissCloseBtn.
     */
    private boolean isShowClose = false;
    /**
     * Starts true for every new view; only the close button sets it false, after which
     * StudyPetFeature skips its show calls for this instance.
     */
    private boolean showSvga = true;
    private ViewGroup parent;

    public StudyPetView(ViewGroup parent, Context context) {
        super(context);
        this.parent = parent;
    }

    public boolean getShowSvga() {
        return showSvga;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        int layoutId = R.layout.live_hx_three_ll_study_pet_view;
        View contentView = LayoutInflater.from(context).inflate(layoutId, this, true);
        mCtx = context;
        root = (RelativeLayout) contentView.findViewById(R.id.root);
        petWelcome = (SVGAImageView) contentView.findViewById(R.id.pet_welcome);
        petShow = (SVGAImageView) contentView.findViewById(R.id.pet_show);
        pet_layout = (RelativeLayout) contentView.findViewById(R.id.pet_layout);
        petDisappear = (SVGAImageView) contentView.findViewById(R.id.pet_disappear);
        rlClose = (RelativeLayout) contentView.findViewById(R.id.rl_close);
        // One loop each, so every animation plays once per start and then stops.
        petWelcome.setLoops(1);
        petShow.setLoops(1);
        petDisappear.setLoops(1);
        // Only the show animation and the close button react to taps.
        petShow.setOnClickListener(this);
        rlClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == petShow) {
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.ABU_CLICK, LIVE_INFO.petType);

            // The first tap shows the close button and hides it again after 2000 ms; a tap while
            // it is shown hides it at once.
            if (!isShowClose) {
                rlClose.setVisibility(View.VISIBLE);
                isShowClose = true;
                rlClose.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissCloseBtn();
                    }
                }, 2000);
            } else {
                dismissCloseBtn();
            }
        } else if (v == rlClose) {
            // The pet is stopped before the button hides; the async 70042 then reaches
            // StudyPetObserver, which has the feature remove and null this view.
            dismissView();
            rlClose.setVisibility(View.GONE);
            showSvga = false;
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.ABU_CLOSE, LIVE_INFO.petType);
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70042);
        }
    }

    private void dismissCloseBtn() {
        rlClose.setVisibility(View.GONE);
        isShowClose = false;
    }

    public void showStudyPetAnima() {
        // "SN-SUIT" picks the mouse file, "WS-SUIT" the lion file, and anything else the default,
        // null included, since equals on the literal accepts null; for example "WS-SUIT" loads
        // abu_welcome_lion.svga.
        String source = "SN-SUIT".equals(LIVE_INFO.petType) ? "abu_welcome_mouse.svga"
                : ("WS-SUIT".equals(LIVE_INFO.petType) ? "abu_welcome_lion.svga" : "abu_welcome.svga");
        // Clears show and disappear so the welcome plays alone; petWelcome itself is not stopped
        // here.
        dismissView();
        // The view turns visible and starts only once onComplete runs; onError does nothing,
        // leaving the view as it was.
        SvgaLoader.getInstance().parseAsset(source, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                petWelcome.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                petWelcome.setImageDrawable(drawable);
                petWelcome.startAnimation();
                // Clearing after stop removes the last frame, so the welcome vanishes once its
                // single loop ends.
                petWelcome.setClearsAfterStop(true);
            }

            @Override
            public void onError() {
            }
        });
        // Every callback method is empty, so the end of the welcome animation triggers nothing.
        petWelcome.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    public void showStudyPetDisappearAnima() {
        String source = "SN-SUIT".equals(LIVE_INFO.petType) ? "abu_disappear_mouse.svga"
                : ("WS-SUIT".equals(LIVE_INFO.petType) ? "abu_disappear_lion.svga" : "abu_disappear.svga");
        dismissView();
        // Layout is refreshed before parsing so the pet is placed for the current class mode when
        // it appears.
        updateLayout();
        SvgaLoader.getInstance().parseAsset(source, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                petDisappear.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                petDisappear.setImageDrawable(drawable);
                petDisappear.startAnimation();
                // Cleared after stop, so the pet is gone once the disappear loop ends.
                petDisappear.setClearsAfterStop(true);
            }

            @Override
            public void onError() {
            }
        });

    }

    public void showStudyPetShowAnima() {
        LiveLog.e("StudyPetView", "petType=" + LIVE_INFO.petType);

        String source = "SN-SUIT".equals(LIVE_INFO.petType) ? "abu_show_mouse.svga"
                : ("WS-SUIT".equals(LIVE_INFO.petType) ? "abu_show_lion.svga" : "abu_show.svga");

        LiveLog.e("StudyPetView", "source=" + source);

        dismissView();
        updateLayout();
        SvgaLoader.getInstance().parseAsset(source, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                petShow.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(videoItem);
                petShow.setImageDrawable(drawable);
                petShow.startAnimation();
                // Not cleared after stop: the last frame stays and the pet remains visible after
                // its single loop, until dismissView clears the drawable.
                petShow.setClearsAfterStop(false);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * If init has not found the image views yet the fields are null and nothing happens.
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

    @Override
    public void updateViewLayout() {
    }

    /**
     * The full release also stops the welcome animation, which dismissView leaves running.
     */
    public void onReleaseAll() {
        dismissView();
        if (petWelcome != null) {
            petWelcome.stopAnimation();
            petWelcome.setImageDrawable(null);
        }
    }

    @Override
    public void releaseView() {
    }

    public void updateLayout() {

        // Every size below comes from this shared layout data, in pixels as LayoutParams takes
        // them.
        CourseActivityLayoutData layoutData = SESSION_CONFIG.COURSE_LAYOUT_DATA;

        RelativeLayout.LayoutParams svgaRoot = (RelativeLayout.LayoutParams) root.getLayoutParams();
        // The root always fills the parent's height; only its width and right margin vary by mode.
        svgaRoot.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        // In small class on a pad the root fills the width, keeping the course video's right
        // margin unless the master video is full screen; on a phone it narrows to stay clear of
        // the second video column.
        if (isSmallClass()) {
            if (isPadLayout()) {
                if (isMasterFullScreen()) {
                    svgaRoot.setMargins(0, 0, 0, 0);
                } else {
                    svgaRoot.setMargins(0, 0, layoutData.getCourseVideoMarin().right, 0);
                }
                svgaRoot.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            } else {
                if (isMasterFullScreen()) {
                    svgaRoot.setMargins(0, 0, 0, 0);
                    svgaRoot.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                } else {
                    // Example: second width 400 with second-video margins left 10 and right 10
                    // gives a right margin of 420; with screen width 2000 and course right margin
                    // 20 the width is 2000 - 20 - 400 = 1580.
                    svgaRoot.setMargins(0, 0, layoutData.getLandscapeSecondWidth()
                            + layoutData.getSecondVideoMarin().right + layoutData.getSecondVideoMarin().left, 0);
                    svgaRoot.width = layoutData.getLandscapeScreenWidth() - layoutData.getCourseVideoMarin().right
                            - layoutData.getLandscapeSecondWidth();
                }
            }
        } else {
            // Outside small class, either full-screen flag makes the root fill the parent with no
            // margin.
            if (isFullScreen()) {
                svgaRoot.setMargins(0, 0, 0, 0);
                svgaRoot.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            } else {
                if (isMasterFullScreen()) {
                    svgaRoot.setMargins(0, 0, 0, 0);
                    svgaRoot.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                } else {
                    // Same width formula as the small-class phone case, but the right margin is
                    // the second width alone.
                    svgaRoot.setMargins(0, 0, layoutData.getLandscapeSecondWidth(), 0);
                    svgaRoot.width = layoutData.getLandscapeScreenWidth() - layoutData.getCourseVideoMarin().right
                            - layoutData.getLandscapeSecondWidth();
                }
            }
        }
        root.setLayoutParams(svgaRoot);


        // The bottom margin lifts the pet; it is nonzero only in small class while the master
        // video is not full screen.
        RelativeLayout.LayoutParams petLayout = (RelativeLayout.LayoutParams) pet_layout.getLayoutParams();
        if (isSmallClass()) {
            if (isPadLayout()) {
                if (isMasterFullScreen()) {
                    petLayout.bottomMargin = 0;
                } else {
                    // On a pad the pet sits above the second video row: its height, its top and
                    // bottom margins and the course video's bottom margin.
                    petLayout.bottomMargin = layoutData.getLandscapeSecondHeight()
                            + layoutData.getSecondVideoMarin().top + layoutData.getSecondVideoMarin().bottom
                            + layoutData.getCourseVideoMarin().bottom;
                }
            } else {
                if (isMasterFullScreen()) {
                    petLayout.bottomMargin = 0;
                } else {
                    // On a phone it is half the height the first video leaves free, e.g. (1080 -
                    // 600) / 2 = 240.
                    petLayout.bottomMargin = (layoutData.getLandscapeScreenHeight() - layoutData
                            .getLandscapeFirstHeight()) / 2;
                }
            }
        } else {
            petLayout.bottomMargin = 0;
        }
        pet_layout.setLayoutParams(petLayout);
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData courseActivityLayoutData, boolean isMasterFullScreen) {
        // The arguments are ignored; updateLayout re-reads the global config instead.
        updateLayout();
    }

    @Override
    public boolean isShowInModel() {
        return false;
    }
}
