/*
 * Runs the slide-in control panels of the live room: settings, anthology, mark list, speed, line,
 * definition, playback line and rank info. Each show method creates its panel the first time it is
 * needed and reuses it after that. The show method detaches the panel from any old parent, adds it
 * at index 1, records it in currentView and plays the slide-in animation from startAnima. Line and
 * definition panels are dropped and rebuilt when the class's multi-rate support or the current
 * layout no longer matches their SwitchLineMode. The session callbacks this class implements
 * (immersive, foreground, background, layout refresh) and the back key all lead into
 * dismissAllView, which detaches panels but keeps them for reuse. initialFeature registers the
 * back-key listener and releaseFeature removes it with the same session data.
 */
package com.sybelio.library.liveroom.hx.three.feature.control;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.config.IOnKeyBack;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.entity.meta.ScreenLayoutType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.notify.SwitchDefinitionRefreshUINotify;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.control.anthology.AnthologyView;
import com.sybelio.library.liveroom.hx.three.feature.control.marklist.MarkListView;
import com.sybelio.library.liveroom.hx.three.feature.control.observer.ControlViewObserver;
import com.sybelio.library.liveroom.hx.three.feature.control.palybackline.PlayBackSwitchLineView;
import com.sybelio.library.liveroom.hx.three.feature.control.speedswitch.SwitchSpeedView;
import com.sybelio.library.liveroom.hx.three.feature.control.switchline.SwitchDefinitionThreeScreenView;
import com.sybelio.library.liveroom.hx.three.feature.control.switchline.SwitchDefinitionView;
import com.sybelio.library.liveroom.hx.three.feature.control.switchline.SwitchLineMode;
import com.sybelio.library.liveroom.hx.three.feature.control.switchline.SwitchLineThreeScreenViewNew;
import com.sybelio.library.liveroom.hx.three.feature.control.switchline.SwitchLineViewNew;
import com.sybelio.library.liveroom.hx.three.feature.control.switchline.SwitchMultiLineThreeScreenViewNew;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveInfoView;
import com.sybelio.library.liveroom.hx.three.feature.nav.SettingView;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterFrontandObserver;
import com.sybelio.library.liveroom.kvo.session.CourseActivityEnterbackgroundObserver;
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.keyback.KeyBackManager;

public class ControlFeature extends LiveFeature implements CourseImmersiveObserver, CourseActivityEnterFrontandObserver, CourseActivityEnterbackgroundObserver, CourseRefreshLayoutObserver, IOnKeyBack {
    /**
     * The panel shown most recently; startAnima and dissmissAnima animate it, and dismissAllView
     * uses it to spot the visible rank view. Only the rank branch of dismissAllView resets it to
     * null.
     */
    private RelativeLayout currentView;
    /**
     * Public; onRefreshLayout replaces it with a fresh instance when the orientation changes.
     */
    public SettingView settingView;
    private AnthologyView anthologyView;
    private SwitchSpeedView switchSpeedView;
    private MarkListView markListView;
    /**
     * Hidden with INVISIBLE instead of being removed from its parent, so isShowUserRankView reads
     * its visibility to tell whether it is shown.
     */
    private OpenClassLiveInfoView userRankView;
    /**
     * Set to null and rebuilt whenever its SwitchLineMode no longer fits the rate support or
     * layout; dismissAllView only detaches it.
     */
    private SwitchLineViewNew switchLineView;
    private SwitchDefinitionView switchDefinitionView;
    /**
     * Created in initialFeature for rooms that are not live, so it exists before it is ever shown;
     * releaseFeature calls its onDestroy.
     */
    private PlayBackSwitchLineView palybackSwitchLineView;
    /**
     * Used only to load the slide animations; the panels are built with the parent container's
     * context.
     */
    private Context context;
    /**
     * Both animations are reloaded on every startAnima or dissmissAnima call.
     */
    private Animation myStartAnim;
    private Animation myDismissAnim;


    public ControlFeature(Context context, BoardType type) {
        super(context, type);
        this.context = context;
    }


    public ControlFeature(Context context, BoardType type, int priority) {
        super(context, type, priority);
        this.context = context;
    }

    /**
     * phone 当前形态下， 检测 view是否需要全部移除
     */
    private void checkSwitchLineView() {
        // Checks a line view's mode against the class: SINGLE_* modes need single rate, MULTI_*
        // modes need multi rate, *_THREE_SCREEN needs isThreeScreen and *_SMALL needs
        // isSmallClass. Example: a MULTI_THREE_SCREEN view, after the class turns out to be
        // single-rate, falls into the else branch and is removed with its field set to null.
        if (switchLineView == null) {
            return;
        }
        // Read once, so all four cases judge the same rate support.
        boolean multi = SwitchLineManager.Companion.getInstance().isCurrentClassSupportMultiRate();
        ScreenLayoutType layout = LiveCourseGlobalConfig.currentLayout;

        switch (switchLineView.getType()) {
            case SINGLE_THREE_SCREEN:
                // The empty branch keeps the view when both rate and layout match; only a mismatch
                // removes it.
                if(!multi && LiveCourseGlobalConfig.isThreeScreen()){

                }else{
                    LiveLog.e(ControlFeature.class.getSimpleName(), "switchLine-check() multi:" + multi + " layout:" + layout + " | need:" + switchLineView.getType().name());
                    removeSwitchLineView();
                }
                break;
            case SINGLE_SMALL:
                if(!multi && LiveCourseGlobalConfig.isSmallClass()){

                }else{
                    LiveLog.e(ControlFeature.class.getSimpleName(), "switchLine-check() multi:" + multi + " layout:" + layout + " | need:" + switchLineView.getType().name());
                    removeSwitchLineView();
                }
                break;
            case MULTI_THREE_SCREEN:
                if(multi && LiveCourseGlobalConfig.isThreeScreen()){

                }else{
                    LiveLog.e(ControlFeature.class.getSimpleName(), "switchLine-check() multi:" + multi + " layout:" + layout + " | need:" + switchLineView.getType().name());
                    removeSwitchLineView();
                }
                break;
            case MULTI_SMALL:
                if(multi && LiveCourseGlobalConfig.isSmallClass()){

                }else{
                    LiveLog.e(ControlFeature.class.getSimpleName(), "switchLine-check() multi:" + multi + " layout:" + layout + " | need:" + switchLineView.getType().name());
                    removeSwitchLineView();
                }
                break;
            // Modes not listed above are only logged and left in place.
            default:
                LiveLog.d(ControlFeature.class.getSimpleName(), "switchLine-check() multi:" + multi + " layout:" + layout + " | default:" + switchLineView.getType().name());
                break;
        }
    }

    /**
     * 多码率 需要动态切换视图
     */
    private void initSwitchDefinitionView() {
        // An existing definition view survives only when the class is multi-rate and its mode
        // matches the layout.
        if (switchDefinitionView != null) {
            // A single-rate class gets no definition view: it is removed and the method returns
            // with the field null, so showSwitchDefinitionView adds nothing.
            if (!SwitchLineManager.Companion.getInstance().isCurrentClassSupportMultiRate()) {
                /**释放 清晰度view*/
                removeSwitchDefinitionView();
                // Sent only on this single-rate removal path.
                MessageManager.getNotifySubscribe().sendEmptyMessage(SwitchDefinitionRefreshUINotify.class);
                LiveLog.e(ControlFeature.class.getSimpleName(), "switchLine-initSwitchDefinitionView() 单码率switchDefinitionView却不为null");
                return;
            }
            // Example: a MULTI_SMALL view is kept when isSmallClass holds; in a three-screen
            // layout it is removed and a new view is made below.
            if ((switchDefinitionView.getType() == SwitchLineMode.MULTI_SMALL && LiveCourseGlobalConfig.isSmallClass()) || (switchDefinitionView.getType() == SwitchLineMode.MULTI_THREE_SCREEN && LiveCourseGlobalConfig.isThreeScreen())) {

            } else {
                /**条件不满足 首先释放已有的路线view*/
                LiveLog.e(ControlFeature.class.getSimpleName(), "switchLine-check() definition layout:" + LiveCourseGlobalConfig.currentLayout + " | need:" + switchDefinitionView.getType().name());
                removeSwitchDefinitionView();
            }
        }
        // Reached with null either on the first call or after a layout mismatch removed the old
        // view; either way a SwitchDefinitionThreeScreenView is created.
        if (switchDefinitionView == null) {
            switchDefinitionView = new SwitchDefinitionThreeScreenView(parent.getContext());
        }
    }

    /**
     * Calls checkSwitchLineView first so a view whose mode is stale is dropped before the null
     * test. A new view is then built from the rate support, so the field is never null when this
     * returns.
     */
    private void initSwitchLineView() {

        LiveLog.d(ControlFeature.class.getSimpleName(), "switchLine-initSwitchLineView() layout:" + LiveCourseGlobalConfig.currentLayout + ", view:" + switchLineView);
        /**条件检测*/
        checkSwitchLineView();

        if (switchLineView == null) {
            // Multi-rate classes get SwitchMultiLineThreeScreenViewNew; single-rate classes get
            // SwitchLineThreeScreenViewNew.
            if(SwitchLineManager.Companion.getInstance().isCurrentClassSupportMultiRate()){
                switchLineView = new SwitchMultiLineThreeScreenViewNew(parent.getContext());
            }else {
                switchLineView = new SwitchLineThreeScreenViewNew(parent.getContext());
            }
        }
    }

    /**
     * Unlike removeViewNotDestroy in dismissAllView, this clears the field, so the next init
     * builds a new definition view.
     */
    private void removeSwitchDefinitionView() {
        this.removeView(switchDefinitionView);
        switchDefinitionView = null;
    }

    /**
     * Clears the field so that initSwitchLineView builds a new line view next time.
     */
    private void removeSwitchLineView() {
        this.removeView(switchLineView);
        switchLineView = null;
    }

    /**
     * Has two paths. When the rank view is current and visible, only it is hidden and currentView
     * is cleared; other panels stay attached. Otherwise the rank view is hidden and every attached
     * panel is detached with removeViewNotDestroy. That second path keeps each field for reuse and
     * leaves currentView set.
     */
    public void dismissAllView() {
        if (currentView != null && currentView == userRankView && userRankView.getVisibility() == View.VISIBLE) {
            userRankView.setVisibility(View.INVISIBLE);
            userRankView.clearAnimation();
            currentView.clearAnimation();
            currentView = null;
        }
        else {
            if (userRankView != null) {
                userRankView.setVisibility(View.INVISIBLE);
                userRankView.clearAnimation();
            }
            if (currentView != null) {
                currentView.clearAnimation();
            }
            // The parent check skips panels that were never added or are already detached.
            if (switchLineView != null && switchLineView.getParent() != null) {
                removeViewNotDestroy(switchLineView);
            }
            if (switchDefinitionView != null && switchDefinitionView.getParent() != null) {
                removeViewNotDestroy(switchDefinitionView);
            }
            if (switchSpeedView != null && switchSpeedView.getParent() != null) {
                removeViewNotDestroy(switchSpeedView);
            }
            if (markListView != null && markListView.getParent() != null) {
                removeViewNotDestroy(markListView);
            }
            if (settingView != null && settingView.getParent() != null) {
                removeViewNotDestroy(settingView);
            }
            if (anthologyView != null && anthologyView.getParent() != null) {
                removeViewNotDestroy(anthologyView);
            }
            if (palybackSwitchLineView != null && palybackSwitchLineView.getParent() != null) {
                removeViewNotDestroy(palybackSwitchLineView);
            }
        }
    }

    /**
     * Starts the slide-out on the current panel and posts empty message 60180 on the event
     * subscriber 500 ms later. Nothing is detached directly here.
     */
    public void dismissAllViewWithAnim() {
        dissmissAnima();
        MessageManager.getEventSubscribe2().sendEmptyMessageDelayed(60180, 500L);
    }

    @Override
    public void dismissFeatureView(boolean destroy) {
        // With destroy true the panels are only detached through dismissAllView; with false the
        // base class handles it.
        if (destroy) {
            this.dismissAllView();
        }
        else {
            super.dismissFeatureView(false);
        }
    }


    @Override
    public void initialFeature(final ViewGroup parentViewGroup) {
        // Runs the base setup before binding observers that receive this instance.
        super.initialFeature(parentViewGroup);

        /** 屏幕旋转观察*/
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        bingingObserverHandler(new ControlViewObserver(this));

        /** 按键观察*/
        KeyBackManager.addBackPressListener(this, courseSessionData());

        // Playback rooms get their line view early, built with the container's context passed in
        // here.
        if (!LiveCourseGlobalConfig.isLiving()) {
            if (palybackSwitchLineView == null) {
                palybackSwitchLineView = new PlayBackSwitchLineView(parentViewGroup.getContext());
            }
        }


    }

    @Override
    public BoardType feature() {
        // Reports STAR_ANSWER_LINE_BOARD as this feature's board type.
        return BoardType.STAR_ANSWER_LINE_BOARD;
    }

    @Override
    public boolean interceptOnKeyBackEvent() {
        // The back key always closes the panels and then returns false.
        dismissAllView();
        return false;
    }

    public boolean isShowUserRankView() {
        // A rank view that was never created counts as not shown.
        if (userRankView == null) {
            return false;
        }
        return userRankView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onActivityEnterBackground(CourseActivityLayoutData courseActivityLayoutData) {
        // 隐藏界面
        if (userRankView != null && userRankView.getParent() != null) {
            // Going to the background only hides the rank view; other panels stay until
            // onActivityEnterFrontand runs dismissAllView.
            if (userRankView.getVisibility() == View.VISIBLE) {
                userRankView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onActivityEnterFrontand(CourseActivityLayoutData courseActivityLayoutData) {
        dismissAllView();
    }


    @Override
    public void onRefreshLayout(CourseActivityLayoutData courseActivityLayoutData, boolean orientationChanged) {
        LiveLog.d(ControlFeature.class.getSimpleName(), "switchLine-onRefreshLayout() " + orientationChanged + ", " + " current: " + currentView);
        // On rotation the line and definition views are detached and set to null, so they are
        // rebuilt for the new layout. An existing settings view is swapped for a fresh one and
        // made current.
        if (orientationChanged) {

            dismissSwitchLineView();

            if (settingView != null) {
                if (settingView.getParent() != null) {
                    ((ViewGroup)settingView.getParent()).removeView(settingView);
                }
                // Only replaced when one was created before; a null settingView stays null.
                settingView = new SettingView(parent.getContext());
                this.addView(settingView, 1);
                /**切换当前视图*/
                currentView = settingView;
            }

        }

        /**及时移除user rank view*/
        dismissAllView();
    }

    @Override
    public void onSwitchImmersive(CourseActivityLayoutData courseActivityLayoutData) {
        /** 沉浸式状态改变时及时更新当前view*/
        if (!courseActivityLayoutData.isImmersive()) {
            dismissAllViewWithAnim();
        }
    }


    @Override
    public void releaseFeature() {
        // Unregisters the back key before the base release runs.
        KeyBackManager.removeBackPressListener(this, courseSessionData());
        // the playback line view listens for automatic switches until the room is left, shown or not
        if (palybackSwitchLineView != null) {
            palybackSwitchLineView.onDestroy();
        }
        super.releaseFeature();
    }



    /*********************************************************************/
    //控制 view显示模块

    public void showAnthologyView() {
        // Unlike the other show methods this does not call dismissAllView first, so panels that
        // are already attached stay attached.
        if (anthologyView == null) {
            anthologyView = new AnthologyView(parent.getContext());
        }
        // Detaching first avoids adding a view that still has a parent.
        if (anthologyView.getParent() != null) {
            ((ViewGroup) (anthologyView.getParent())).removeView(anthologyView);
        }
        LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
        this.addView(anthologyView, 1);
        currentView = anthologyView;
        startAnima();
    }

    public void showMarkListView() {
        dismissAllView();
        if (markListView == null) {
            markListView = new MarkListView(parent.getContext());
        }
        if (markListView.getParent() != null) {
            ((ViewGroup) (markListView.getParent())).removeView(markListView);
        }
        LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
        // Called on each show, before the view is added again.
        markListView.destroyFragments();
        this.addView(markListView, 1);
        currentView = markListView;
        startAnima();
    }

    public void showSettingView() {
        dismissAllView();
        if (settingView == null) {
            settingView = new SettingView(parent.getContext());
        }
        if (settingView.getParent() != null) {
            ((ViewGroup) (settingView.getParent())).removeView(settingView);
        }
        LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
        this.addView(settingView, 1);
        currentView = settingView;
        startAnima();
        // Opening settings is logged as REPLAY_SETUP_CLICK.
        LiveRoomSdkStatisticsManager.logEvent(LogEventType.REPLAY_SETUP_CLICK);
    }

    public void showSwitchLineView() {
        LiveLog.d(ControlFeature.class.getSimpleName(), "switchLine-showSwitchLineView()");
        dismissAllView();
        // Closes the others first, then checks or rebuilds the line view for the current rate and
        // layout.
        initSwitchLineView();

        // initSwitchLineView always leaves this non-null, so the guard always passes.
        if(switchLineView != null){
            if (switchLineView.getParent() != null) {
                ((ViewGroup) (switchLineView.getParent())).removeView(switchLineView);
            }
            this.addView(switchLineView, 1);
            LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
            currentView = switchLineView;
            // show is called on the view before the slide-in animation starts.
            switchLineView.show();
            startAnima();
        }

    }

    /**
     * 显示multi/single view  视图
     */
    public void showSwitchDefinitionView() {
        LiveLog.d(ControlFeature.class.getSimpleName(), "switchLine-showSwitchDefinitionView()");
        dismissAllView();
        // May leave the field null for single-rate classes, in which case nothing is added.
        initSwitchDefinitionView();
        if(switchDefinitionView != null){
            if (switchDefinitionView.getParent() != null) {
                ((ViewGroup)switchDefinitionView.getParent()).removeView(switchDefinitionView);
            }
            this.addView(switchDefinitionView, 1);
            LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
            currentView = switchDefinitionView;
            switchDefinitionView.show();
            startAnima();
        }
    }

    /**
     * Like showAnthologyView, this skips dismissAllView, so other panels are not closed here.
     */
    public void showPlayBackSwitchLineView() {
        if (palybackSwitchLineView == null) {
            palybackSwitchLineView = new PlayBackSwitchLineView(parent.getContext());
        }
        if (palybackSwitchLineView.getParent() != null) {
            ((ViewGroup) (palybackSwitchLineView.getParent())).removeView(palybackSwitchLineView);
        }
        // Lines are loaded each time the panel opens, before it is added.
        palybackSwitchLineView.loadLines();
        LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
        this.addView(palybackSwitchLineView, 1);
        currentView = palybackSwitchLineView;
        startAnima();
    }

    public void showSpeedSwitchView() {
        dismissAllView();
        if (switchSpeedView == null) {
            switchSpeedView = new SwitchSpeedView(parent.getContext());
        }
        if (switchSpeedView.getParent() != null) {
            ((ViewGroup) (switchSpeedView.getParent())).removeView(switchSpeedView);
        }
        LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
        this.addView(switchSpeedView, 1);
        currentView = switchSpeedView;
        startAnima();
    }

    public void showRankView() {
        dismissAllView();
        if (userRankView == null) {
            userRankView = new OpenClassLiveInfoView(parent.getContext());
            // Data is refreshed on every show, whether the view is new or reused.
            userRankView.onRefresh();
        } else {
            userRankView.onRefresh();
        }
        if (userRankView.getParent() != null) {
            ((ViewGroup) userRankView.getParent()).removeView(userRankView);
        }
        this.addView(userRankView, 1);
        LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity());
        // Visibility must be restored because dismissAllView left this view INVISIBLE.
        userRankView.setVisibility(View.VISIBLE);
        currentView = userRankView;
        startAnima();
    }

    /**
     * 隐藏线路view
     */
    public void dismissSwitchLineView() {
        LiveLog.d(ControlFeature.class.getSimpleName(), "switchLine-dismissSwitchLineView() layout:" + LiveCourseGlobalConfig.currentLayout + "\n switchLine:" + switchLineView + "\n switchDefinition:" + switchDefinitionView);
        // A view is set to null only when it was attached. A detached view stays in its field and
        // is checked again by the init methods on the next show.
        if (switchLineView != null && switchLineView.getParent() != null) {
            removeView(switchLineView);
            switchLineView = null;
        }

        if (switchDefinitionView != null && switchDefinitionView.getParent() != null) {
            removeView(switchDefinitionView);
            switchDefinitionView = null;
        }
    }

    /**
     * =====================
     * 设置view进出时动画效果
     * =====================
     */
    public void startAnima() {
        // The previous animation is cleared so a slide that is still running does not overlap the
        // new one; this does nothing when no panel is current.
        myStartAnim = AnimationUtils.loadAnimation(context, R.anim.live_hx_three_slide_in_from_right);
        if (currentView != null) {
            currentView.clearAnimation();
            currentView.startAnimation(myStartAnim);
        }
    }

    /**
     * 设置view动画
     */
    public void dissmissAnima() {
        // Loads the slide-out animation; nothing is animated when currentView is null.
        myDismissAnim = AnimationUtils.loadAnimation(context, R.anim.live_hx_three_slide_out_right);
        if (currentView != null) {
            currentView.clearAnimation();
            // The rank view is skipped once it is INVISIBLE, because sliding out a hidden view
            // would show nothing.
            if (currentView == userRankView && userRankView.getVisibility() == View.INVISIBLE) {
                return;
            }
            currentView.startAnimation(myDismissAnim);
        }
    }

}
