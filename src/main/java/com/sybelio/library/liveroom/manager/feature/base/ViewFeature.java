/*
 * Keeps a list of view groups that a feature has added, plus a parent container, and puts views
 * into containers at computed child positions, then removes or destroys them again. Every add
 * passes through the three-argument addView. It first asks each feature named in exclusiveFeatures
 * to dismiss its views, then records the view in currents, inserts it with full-size layout
 * params, and refreshes the touch, keyboard and input settings. Removal, dismissal and
 * releaseFeature detach views from their parent and, depending on the course session read through
 * parent's context, call onDestroy on them. Lookups by id, tag or position search only the groups
 * in currents, while parent is the default container for adds that name none.
 */
package com.sybelio.library.liveroom.manager.feature.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CollectionsUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseViewObserver;
import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver;
import com.sybelio.library.liveroom.kvo.session.CourseViewSession;
import com.sybelio.library.liveroom.lifecycle.CourseSessionFinder;
import com.sybelio.library.liveroom.lifecycle.CourseSessionHost;
import com.sybelio.library.liveroom.lifecycle.CourseSessionManager;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.DestroyByDetachedSupport;
import com.sybelio.library.liveroom.support.input.InputControlView;
import com.sybelio.library.liveroom.support.keyboard.KeyboardControlView;
import com.sybelio.library.liveroom.support.touch.TouchModelView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 带View的功能点
 */
public abstract class ViewFeature implements Feature, MessageObserver, CourseSessionObserver, CourseSessionHost {

    /**
     * Default container for addView calls that name none, and the group whose child positions
     * addViewIndexOf, findMaxIndexBy and findMinIndexBy read. Depending on the constructor it is
     * the given view itself, a given parent, or the first view of a parent feature.
     */
    @Nullable
    public ViewGroup parent;
    /**
     * Keys of other features whose views are dismissed, through their exclusiveFeatureView, each
     * time this feature adds a view while parent is set; exclusiveFeature appends to it.
     */
    @Nullable
    public List<String> exclusiveFeatures = new ArrayList<>();

    /**
     * View groups this feature was built with or has added, in add order; findViewByIndex,
     * findFirstView and findLastView index into it, and id and tag lookups search only these
     * trees.
     */
    @NotNull
    public List<ViewGroup> currents = new ArrayList<>();

    /**
     * When not -1, addView without an index asks CourseFeatureManager for this feature's priority
     * and uses it as the child index instead of appending.
     */
    private int featureLevel = -1;//-1为不启用策略
    @Nullable
    private String parentFeatureName;
    /**
     * Observers bound through bingingObserverHandler; releaseFeature unbinds each one and drops
     * the list.
     */
    @Nullable
    public List<CourseViewObserver> courseViewObserverMessages;

    /**
     * Tags a CourseViewSession with this feature's key so the view carries its owner's name; other
     * view types are left unchanged.
     */
    private void addFeatureNameToView(@NotNull ViewGroup viewGroup) {
        if (viewGroup instanceof CourseViewSession) {
            ((CourseViewSession) viewGroup).setFeatureName(featureKey());
        }
    }

    @Override
    public List<ViewGroup> currentViews() {
        return currents;
    }

    @Override
    @Nullable
    public ViewGroup getParent() {
        return parent;
    }

    public ViewFeature() {
    }

    /**
     * Uses the given view as both the first managed view and the container, so later plain addView
     * calls insert into that same view.
     */
    public ViewFeature(ViewGroup current) {
        if (current != null) {
            addFeatureNameToView(current);
            currents.add(current);
        }
        this.parent = current;
    }

    public ViewFeature(ViewGroup current, @Nullable ViewGroup parent) {
        if (current != null) {
            addFeatureNameToView(current);
            currents.add(current);
        }
        this.parent = parent;
    }

    /**
     * Takes the parent feature's first view as container; currents starts empty and no parent
     * feature name is recorded.
     */
    public ViewFeature(Feature parent) {
        this.parent = parent.findFirstView();
    }

    /**
     * A null parentFeature leaves parent and parentFeatureName null, so validate returns false
     * until parent is set another way.
     */
    public ViewFeature(ViewGroup current, @Nullable Feature parentFeature) {
        if (current != null) {
            addFeatureNameToView(current);
            currents.add(current);
        }

        if (parentFeature != null) {
            parentFeatureName = parentFeature.featureKey();
            parent = parentFeature.findFirstView();
        }
    }

    public ViewFeature(@Nullable Feature parentFeature, int featureLevel) {
        this(null, parentFeature, featureLevel);
    }

    /**
     * With a parent feature, besides recording the level, this removes this feature from the
     * manager found through the container just taken from the parent feature.
     */
    public ViewFeature(ViewGroup current, @Nullable Feature parentFeature, int featureLevel) {
        if (current != null) {
            addFeatureNameToView(current);
            currents.add(current);
        }

        this.featureLevel = featureLevel;//-1为不启用策略

        if (parentFeature != null) {
            parentFeatureName = parentFeature.featureKey();
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportViewEditLog())
                LiveLog.d("ViewLevel", featureKey() + "(hash:" + parentFeature.hashCode() + ")" + " parent:" + parentFeature.getParentFeatureName() + " init level:" + featureLevel);
            this.parent = parentFeature.findFirstView();
            CourseFeatureManager.getGlobalInstance(this.parent).removeFeature(this);
        }
    }

    /**
     * Resolves the parent feature by key through the manager for the given context and delegates
     * without an initial view.
     */
    public ViewFeature(Context source, String parentFeature) {
        this(null, CourseFeatureManager.getGlobalInstance(source).getFeature(parentFeature));
    }

    public ViewFeature(Context source, String parentFeature, int featureLevel) {
        this(null, CourseFeatureManager.getGlobalInstance(source).getFeature(parentFeature), featureLevel);
    }

    /**
     * Passes the current parent to initialFeature, which subclasses override to build and add
     * their views.
     */
    public final void install() {
        initialFeature(parent);
        if (currents != null) {
            currents.size();
        }
    }

    @Override
    public void initialFeature(ViewGroup parent) {

    }

    /**
     * True while a container is known; becomes false once releaseFeature nulls parent.
     */
    public final boolean validate() {
        return parent != null;
    }

    public final void uninstall() {
        releaseFeature();
    }

    /**
     * Order matters: observers are unbound and messages unsubscribed before views are dismissed,
     * and currents and parent are cleared last.
     */
    @Override
    public void releaseFeature() {
        if (courseViewObserverMessages != null) {
            for (CourseViewObserver courseViewObserverMessage : courseViewObserverMessages) {
                courseViewObserverMessage.unbinding();
            }
            courseViewObserverMessages.clear();
            courseViewObserverMessages = null;
        }
        // If this call is made off the main thread, the view dismissal is posted for later. The
        // posted task works on a copy of currents, so clearing currents right after is safe.
        MessageManager.getGlobalInstance().unsubscribe(this);
        dismissFeatureView(false);
        currents.clear();
        // Nulled after dismissal because on the main thread the dismissal reaches
        // courseSessionData, which finds the course session through parent's context; with parent
        // already null every CourseViewSession would get onDestroy as if no session existed.
        parent = null;
    }

    /**
     * Asks a TouchModelView container to recompute its children's touch model; called after each
     * add, removal and list dismissal.
     */
    protected void switchModel() {
        if (parent instanceof TouchModelView) {
            ((TouchModelView) parent).switchSubviewsModel();
        }
    }

    /**
     * Resolves the target container by id among the managed views; when no ViewGroup has that id,
     * reports through ExceptionExecute and adds nothing, so the view is not recorded in currents
     * either.
     */
    @Override
    public void addView(int indexId, @Nullable ViewGroup view, int index) {
        View parent = findViewById(indexId);
        if (parent == null || !(parent instanceof ViewGroup)) {
            ExceptionExecute.process(new Exception("出现找不到id是：" + indexId + " 界面的情况，逻辑错误"));
            return;
        }
        addView(((ViewGroup) parent), view, index);
    }

    /**
     * Same lookup as the indexed variant, but the view is appended as the container's last child.
     */
    @Override
    public void addView(int indexId, @Nullable ViewGroup view) {
        View parent = findViewById(indexId);
        if (parent == null || !(parent instanceof ViewGroup)) {
            ExceptionExecute.process(new Exception("出现找不到id是：" + indexId + " 界面的情况，逻辑错误"));
            return;
        }
        addView(((ViewGroup) parent), view, MAX_VIEW_INDEX);
    }

    /**
     * The tag search uses findViewWithTag, so the first matching view in the first managed tree
     * that has one becomes the container.
     */
    @Override
    public void addView(@Nullable ViewGroup view, Object tag) {
        View parent = findViewWithTag(tag);
        if (parent == null || !(parent instanceof ViewGroup)) {
            ExceptionExecute.process(new Exception("出现找不到tag是：" + tag + " 界面的情况，逻辑错误"));
            return;
        }
        addView(((ViewGroup) parent), view, MAX_VIEW_INDEX);
    }

    @Override
    public void addView(@Nullable ViewGroup view, Object tag, int index) {
        View parent = findViewWithTag(tag);
        if (parent == null || !(parent instanceof ViewGroup)) {
            ExceptionExecute.process(new Exception("出现找不到tag是：" + tag + " 界面的情况，逻辑错误"));
            return;
        }
        addView(((ViewGroup) parent), view, index);
    }

    /**
     * Sentinel for "append at the end"; the three-argument addView treats it, or any index above
     * the child count, as an append. With 3 children, index 5 appends and index 1 inserts as the
     * second child.
     */
    public static final int MAX_VIEW_INDEX = 9999999;

    /**
     * Null views are ignored; with a feature level set, the manager's priority for this feature
     * replaces the append sentinel as the target index.
     */
    @Override
    public void addView(@Nullable ViewGroup view) {
        if (view == null)
            return;
        int index = MAX_VIEW_INDEX;
        if (featureLevel != -1) {
            index = CourseFeatureManager.getGlobalInstance().getPriority(this);
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportViewEditLog())
                LiveLog.d("ViewLevel", featureKey() + "(hash:" + parent.hashCode() + ")" + " view:" + view.getClass().getSimpleName() + " add index:" + index);
        }
        addView(view, index);
    }

    @Override
    public void addView(@Nullable ViewGroup view, int index) {
        addView(parent, view, index);
    }

    /**
     * Inserts the view at the child position now held by the order-th managed view, counting from
     * 0 by ascending position in parent, so it lands just in front of that view. Managed views at
     * positions 6, 2, 4 sort to 2, 4, 6, and order 1 gives index 4. An order at or past the count
     * appends; with no managed views the level priority is used as in addView.
     */
    public void addViewIndexOf(@Nullable ViewGroup view, int order) {
        if (view == null) {
            return;
        }
        int index = MAX_VIEW_INDEX;//默认排末尾
        List<Integer> sortIndexList = new ArrayList<>();
        for (ViewGroup current : currents) {
            int currentIndex = parent.indexOfChild(current);
            sortIndexList.add(currentIndex);
        }

        if (sortIndexList.size() > 0) {
            Collections.sort(sortIndexList, new Comparator<Integer>() {
                @Override
                public int compare(Integer o1, Integer o2) {
                    return o1 > o2 ? 1 : -1;
                }
            });
            if (order < sortIndexList.size()) {
                index = sortIndexList.get(order);
            }
        } else if (featureLevel != -1) {
            index = CourseFeatureManager.getGlobalInstance().getPriority(this);
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportViewEditLog())
                LiveLog.d("ViewLevel:: " + featureKey() + "(hash:" + parent.hashCode() + ")" + " view:" + view.getClass().getSimpleName(), " add index:" + index);
        }
        addView(view, index);
    }

    /**
     * Central add path that every other addView overload ends in.
     */
    @Override
    public void addView(@Nullable ViewGroup container, @Nullable ViewGroup view, int index) {
        if (view == null)
            return;

        // Runs before the container check, so features listed in exclusiveFeatures lose their
        // views even when container is null and nothing is added here.
        exclusive();

        if (container != null) {
            addFeatureNameToView(view);
            // The view is recorded even when container is not parent; removeView later finds such
            // views through their actual parent in its second stage.
            currents.add(view);
            if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportViewEditLog()) {
                if (index == MAX_VIEW_INDEX) {
                    LiveLog.d("ViewEdit", container.getClass().getSimpleName() + "(hash:" + container.hashCode() + ")" + " child:" + container.getChildCount() + " add:" + view.getClass().getSimpleName() + "(hash:" + view.hashCode() + ")");
                } else {
                    LiveLog.d("ViewEdit", container.getClass().getSimpleName() + "(hash:" + container.hashCode() + ")" + " child:" + container.getChildCount() + " add:" + view.getClass().getSimpleName() + "(hash:" + view.hashCode() + ")" + " index:" + index);
                }
            }
            // ViewGroup.addView throws for an index above the child count, so such indexes, like
            // the sentinel, fall back to appending.
            if (index == MAX_VIEW_INDEX || index > container.getChildCount()) {
                container.addView(view, generateLayoutParams());
            } else {
                container.addView(view, index, generateLayoutParams());
            }
            // Runs after insertion because printTouchLog reads the view's parent.
            printTouchLog(view, true);
            switchModel();
            switchKeyBoardConfig(view);
            switchInputConfig(view);
            // While the course session lets features control the touch model, adding a view that is
            // shown in model switches the feature to immersive mode.
            KeyBackHolder courseSession = courseSessionData();
            if (courseSession != null && courseSession.featuresControlTouchModel()) {
                if (view instanceof TouchModelView
                        && ((TouchModelView) view).isShowInModel()) {
                    switchToImmersive();
                }
            }
        }
    }

    /**
     * Empty here; addView calls it when the session lets features control the touch model and the
     * added view is shown in model, so subclasses override it to react.
     */
    public void switchToImmersive() {

    }

    /**
     * Lets a KeyboardControlView apply its keyboard setting once it has been added; other views
     * are skipped.
     */
    protected void switchKeyBoardConfig(@NotNull ViewGroup v) {
        if (v instanceof KeyboardControlView) {
            ((KeyboardControlView) v).switchKeyBoardConfig();
        }
    }

    /**
     * Every added view gets a fresh RelativeLayout params object that fills both directions,
     * whatever the container type; subclasses override this to size views differently.
     */
    @NonNull
    protected RelativeLayout.LayoutParams generateLayoutParams() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Skipped while parent is null, since the manager is looked up through parent; keys with no
     * registered feature are passed over.
     */
    private void exclusive() {
        if (exclusiveFeatures != null && parent != null) {
            for (String exclusiveFeature : this.exclusiveFeatures) {
                Feature featurer = CourseFeatureManager.getGlobalInstance(parent).getFeature(exclusiveFeature);
                if (featurer != null) {
                    featurer.exclusiveFeatureView(featureKey());
                }
            }
        }
    }

    /**
     * Appends keys without checking duplicates, so a repeated key makes that feature dismiss its
     * views once per occurrence on each add.
     */
    public void exclusiveFeature(String... features) {
        Collections.addAll(exclusiveFeatures, features);
    }

    /**
     * The key argument is not read; any call dismisses all of this feature's views.
     */
    public final void exclusiveFeatureView(String featureKey) {
        dismissFeatureView(true);
    }

    /**
     * Detaches the view and drops it from currents without calling onDestroy on it.
     */
    @Deprecated
    public final void removeViewNotDestroy(ViewGroup view) {
        if (view == null)
            return;
        removeView(view, false);
    }

    public final void removeView(ViewGroup view) {
        if (view == null)
            return;
        removeView(view, true);//一定要删除掉
    }

    /**
     * Removal has two stages. The first scans parent's direct children, destroys the view if
     * asked, detaches it, then drops it from currents and refreshes the touch model. The second
     * handles views whose actual parent is another container, for example one found by id or tag.
     * A view already detached in the first stage has no parent by then, so it is not removed or
     * destroyed twice.
     */
    @Override
    public final void removeView(ViewGroup view, boolean destroy) {
        if (view == null)
            return;
        if (view instanceof DestroyByDetachedSupport) {
            ((DestroyByDetachedSupport) view).disableDestroyByDetached();
        }
        if (parent != null) {
            for (int index = 0; index < parent.getChildCount(); index++) {
                View v = parent.getChildAt(index);
                if (v.equals(view)) {
                    if (destroy)
                        dismissFeatureView(view);
                    printTouchLog(view, false);
                    if (LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportViewEditLog())
                        LiveLog.d("ViewEdit", parent.getClass().getSimpleName() + "(hash:" + parent.hashCode() + ")" + " remove:" + view.getClass().getSimpleName() + "(hash:" + view.hashCode() + ")");
                    parent.removeView(view);
                    break;
                }
            }
            if (currents.contains(view)) {
                currents.remove(view);
            }
            switchModel();
        }
        // Second stage: reaches views still attached to a container other than parent.
        if (view != null) {
            ViewGroup viewGroupParent = (ViewGroup) view.getParent();
            if (viewGroupParent != null) {
                if (destroy)
                    dismissFeatureView(view);
                viewGroupParent.removeView(view);
            }
        }
    }

    /**
     * Logs only for a TouchModelView shown in model, and reads the view's parent, so callers run
     * it while the view is attached: after adding and before removing.
     */
    public void printTouchLog(ViewGroup view, boolean add) {
        if (view instanceof TouchModelView && ((TouchModelView) view).isShowInModel()) {
            if (add) {
                LiveLog.d("TouchSupport", view.getParent().getClass().getSimpleName() + " add model view:" + view.getClass().getSimpleName());
            } else {
                LiveLog.d("TouchSupport", view.getParent().getClass().getSimpleName() + " remove model view:" + view.getClass().getSimpleName());
            }
        }
    }

    @Override
    public boolean checkFeatureView(@Nullable ViewGroup view) {
        if (view == null)
            return false;
        return currents.contains(view);
    }

    /**
     * Detaches each non-null view from whatever parent it has, applies the session's destroy rule,
     * then clears the list given. On the main thread that list is currents itself; from a posted
     * task it is the copy.
     */
    private void dismissFeatureView(@Nullable List<ViewGroup> views) {
        if (views != null) {
            for (ViewGroup dismissView : views) {
                if (dismissView == null)
                    continue;
                ViewParent pt = dismissView.getParent();
                if (pt != null) {
                    ((ViewGroup) (pt)).removeView(dismissView);
                }
                dismissFeatureView(dismissView);
            }
            views.clear();
            switchModel();
        }
    }


    /**
     * Calls onDestroy on a CourseViewSession only when there is no course session or the session
     * does not let views destroy themselves on detach. Otherwise the view is detached but not
     * destroyed.
     */
    private void dismissFeatureView(@NotNull ViewGroup dismissView) {
        KeyBackHolder courseSession = courseSessionData();
        if (courseSession == null || !courseSession.destroysViewsOnDetach()) {
            if (dismissView instanceof CourseViewSession) {
                ((CourseViewSession) dismissView).onDestroy();
            }
        }

    }

    @Override
    public final boolean isEmpty() {
        return featureViewCount() == 0;
    }

    @Override
    public final int featureViewCount() {
        if (currents != null) {
            return currents.size();
        }
        return 0;
    }

    /**
     * Returns the first match across managed views in list order; each group's own findViewWithTag
     * also checks the group itself.
     */
    @Override
    @Nullable
    public final View findViewWithTag(Object tag) {
        for (ViewGroup currentView : currents) {
            View view = currentView.findViewWithTag(tag);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Searches every managed view and keeps the first match; matches in later views are only
     * reported. If the id exists in views A and B, A's child is returned and the report names B
     * and A.
     */
    @Nullable
    @Override
    public final View findViewById(int id) {
        View returnV = null;
        ViewGroup vController = null;
        for (ViewGroup currentView : currents) {
            View v = currentView.findViewById(id);
            if (v != null) {
                if (returnV == null) {
                    returnV = v;
                    vController = currentView;
                } else {//有歧义
                    ExceptionExecute.process(new Exception("发现界面里面有布局id出现一致，需要修改一下，id:" + id + " 出现的view:" + currentView.getClass().getSimpleName() + " 和:" + vController.getClass().getSimpleName()));
                }
            }
        }
        return returnV;
    }

    /**
     * Strips null entries from currents before indexing, so positions count non-null views only;
     * the size is checked before and after stripping, so an index that falls out of range after
     * stripping gives null.
     */
    @Nullable
    @Override
    public final ViewGroup findViewByIndex(int index) {
        if (currents != null && currents.size() > index) {
            currents.removeAll(Collections.singleton(null));
            if (currents.size() > index) {
                return currents.get(index);
            }
        }
        return null;
    }

    @Nullable
    @Override
    public final ViewGroup findFirstView() {
        return findViewByIndex(0);
    }

    @Nullable
    @Override
    public final ViewGroup findLastView() {
        if (featureViewCount() > 0) {
            return findViewByIndex(currents.size() - 1);
        }
        return null;

    }

    /**
     * Searches parent's whole tree, so it can return views that belong to other features sharing
     * that container.
     */
    @Nullable
    @Override
    public final View findViewByIdInParent(int id) {
        if (parent == null)
            return null;
        return parent.findViewById(id);
    }

    public final void dismissFeatureView() {
        dismissFeatureView(true);
    }

    /**
     * The ignore flag is not read. On the main thread currents is dismissed directly; from any
     * other thread a copy is taken now and the dismissal is posted to the main looper.
     */
    @Override
    public void dismissFeatureView(boolean ignore) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dismissFeatureView(currents);
        } else {
            final List<ViewGroup> views = new ArrayList<>(currents);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Removes only the copied views, so views added between posting and running
                    // stay managed.
                    currents.removeAll(views);
                    dismissFeatureView(views);
                }
            });
        }
    }

    /**
     * Highest child position of a managed view in parent, or -1 with none; views that are not
     * direct children give -1 from indexOfChild and never raise the result.
     */
    @Override
    public int findMaxIndexBy() {
        int index = -1;
        for (ViewGroup view : currents) {
            int ca = parent.indexOfChild(view);
            if (ca > index) {
                index = ca;
            }
        }
        return index;
    }

    /**
     * Starts from the first view's position and keeps the lowest; a managed view not directly in
     * parent yields -1, which then wins. Positions 3, -1, 5 give -1.
     */
    @Override
    public int findMinIndexBy() {
        int index = -1;
        for (ViewGroup view : currents) {
            int ca = parent.indexOfChild(view);
            if (index == -1)
                index = ca;
            if (ca < index) {
                index = ca;
            }
        }
        return index;
    }

    /**
     * Returns on the first managed KeyboardControlView whose keyboard is not enabled; views of
     * other types do not count.
     */
    @Override
    public boolean isDisableKeyBoard() {
        if (CollectionsUtil.isNotEmpty(currents)) {
            for (ViewGroup view : currents) {
                if (view instanceof KeyboardControlView) {
                    if (!((KeyboardControlView) view).isEnableKeyBoard()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns on the first managed InputControlView whose input is not enabled; views of other
     * types do not count.
     */
    @Override
    public boolean isDisableInput() {
        if (CollectionsUtil.isNotEmpty(currents)) {
            for (ViewGroup view : currents) {
                if (view instanceof InputControlView) {
                    if (!((InputControlView) view).isEnableInput()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Unwraps the ContextWrapper chain of parent's context until an Activity appears; null when
     * parent is null or the chain holds no Activity.
     */
    @Nullable
    public final Activity getActivity() {
        if (parent == null)
            return null;
        Context context = parent.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public int getFeatureLevel() {
        return featureLevel;
    }

    /**
     * Binds the observer to this feature before storing it; null is ignored and the list is
     * created lazily. Passing the same observer twice binds and stores it twice.
     */
    public void bingingObserverHandler(@Nullable CourseViewObserver courseViewObserverMessage) {
        if (courseViewObserverMessage != null) {
            if (courseViewObserverMessages == null) {
                courseViewObserverMessages = new ArrayList<>();
            }
            courseViewObserverMessage.binding(this);
            courseViewObserverMessages.add(courseViewObserverMessage);
        }
    }

    @Nullable
    @Override
    public String getParentFeatureName() {
        return parentFeatureName;
    }

    public void setParentFeatureName(@Nullable String parentFeatureName) {
        this.parentFeatureName = parentFeatureName;
    }

    /**
     * Returns null once parent is null, as after releaseFeature; dismissFeatureView then calls
     * onDestroy on every CourseViewSession.
     */
    @Override
    @androidx.annotation.Nullable
    public <S extends KeyBackHolder> S courseSessionData() {
        if (parent != null) {
            return CourseSessionFinder.getDataFromContext(parent.getContext());
        }
        return null;
    }

    @Override
    @androidx.annotation.Nullable
    public <S extends CourseSessionManager> S courseSessionManager() {
        if (parent != null) {
            return CourseSessionFinder.getManagerFromContext(parent.getContext());
        }
        return null;
    }

    /**
     * Lets an InputControlView apply its input setting once it has been added; other views are
     * skipped.
     */
    protected void switchInputConfig(@NotNull ViewGroup v) {
        if (v instanceof InputControlView) {
            ((InputControlView) v).switchInputConfig();
        }
    }
}
