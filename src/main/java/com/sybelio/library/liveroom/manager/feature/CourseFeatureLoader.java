/*
 * Keeps the installed features of a live room in a map keyed by each feature's own key, and only
 * admits features whose declared layout fits the library's configured layout. Adding installs a
 * feature and removing uninstalls it, so map membership tracks installation. Queries ask every
 * installed feature whether it disables the keyboard or input. Diagnostic methods walk each
 * feature's current views recursively and log a description of the tree.
 */
package com.sybelio.library.liveroom.manager.feature;

import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.entity.layout.ICourseLayoutConfig;
import com.sybelio.library.liveroom.entity.meta.LiveRoomLayoutType;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.support.widget.CourseBaseConstraintlayout;
import com.sybelio.library.liveroom.support.widget.CourseBaseLinearLayout;
import com.sybelio.library.liveroom.support.widget.CourseBaseRelativeLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CourseFeatureLoader {
    /**
     * A concurrent map rejects null keys, so a feature whose featureKey() is null cannot be added.
     */
    private final Map<String, Feature> features =
            new ConcurrentHashMap<String, Feature>();

    /**
     * Only ICourseLayoutConfig features are filtered; any other feature, including null, counts as
     * supported. A configured feature passes when it declares ANY or the exact type in
     * LiveRoomLibraryConfig.liveRoomLayoutType.
     */
    private boolean isLayoutSupported(Feature feature) {
        boolean supported = true;
        if (feature instanceof ICourseLayoutConfig) {
            LiveRoomLayoutType layoutType = ((ICourseLayoutConfig) feature).supportLayoutConfig();
            if (!(LiveRoomLayoutType.ANY.equals(layoutType) ||
                    LiveRoomLibraryConfig.liveRoomLayoutType.equals(layoutType))) {
                supported = false;
            }
        }
        return supported;
    }

    public void addFeature(Feature feature) {
        if (isLayoutSupported(feature)) {
            // A feature with an already used key replaces the earlier entry, which is not
            // uninstalled here.
            features.put(feature.featureKey(), feature);
            feature.install();
        }
    }

    public Feature getFeature(String key) {
        Feature feature = features.get(key);
        // The layout check here only applies when layout config support is on, unlike in
        // hasFeature. A missing key gives null, which passes the check and is returned as null.
        feature = LiveRoomLibraryConfig.SUPPORT_CONFIG.isSupportLayoutConfig() &&
                !isLayoutSupported(feature) ? null : feature;
        return feature;
    }

    public void uninstallAll() {
        for (Feature feature : features.values()) {
            // Each uninstall is guarded on its own, so one failing feature does not stop the rest
            // before the map is cleared.
            try {
                feature.uninstall();
            } catch (Exception e) {
                ExceptionExecute.process(e);
            }
        }
        features.clear();
    }

    public void addFeatures(Feature... features) {
        for (Feature feature : features) {
            if (isLayoutSupported(feature)) {
                this.features.put(feature.featureKey(), feature);
                feature.install();
            }
        }
    }

    public void removeFeature(Feature feature) {
        // The given feature is uninstalled even if no entry was stored under its key.
        features.remove(feature.featureKey());
        feature.uninstall();
    }

    public boolean isKeyboardDisabled() {
        for (Feature feature : features.values()) {
            if (feature.isDisableKeyBoard()) {
                return true;
            }
        }
        return false;
    }

    public void logAllViews() {
        try {
            StringBuffer display = new StringBuffer("打印布局存在的view状态\n");
            display.append(">>>" +
                    " 存在feature个数：" + features.size() +
                    " <<<\n");
            for (Feature feature : features.values()) {
                String describe = describeViews(feature, 1);
                display.append(describe);
            }
            LiveLog.i("CourseFeatureLoader", display.toString());
        } catch (Throwable e) {
            ExceptionExecute.process(e);
        }
    }

    public boolean hasFeature(String key) {
        boolean has;
        Feature feature = features.get(key);
        if (feature == null)
            return false;
        if (!isLayoutSupported(feature))
            return false;
        has = features.containsKey(key);
        return has;
    }

    public void uninstallExcept(String... keys) {
        // Example: with features a, b and c, and keys (a, x), should becomes {a}, and b and c are
        // uninstalled. A key that is not present is simply ignored.
        Set<String> should = new HashSet<String>();
        for (String key : keys) {
            boolean exist = features.containsKey(key);
            if (exist) {
                should.add(key);
            }
        }
        // A copy of the key set is used, so the loop is not affected by removals from the map.
        Set<String> has = new HashSet<String>(features.keySet());
        has.removeAll(should);
        for (String key : has) {
            Feature feature = features.get(key);
            if (feature != null) {
                feature.uninstall();
                features.remove(key);
            }
        }
    }

    public boolean isInputDisabled() {
        for (Feature feature : features.values()) {
            if (feature.isDisableInput()) {
                return true;
            }
        }
        return false;
    }

    public void removeFeatures(String... keys) {
        for (String key : keys) {
            Feature feature = features.get(key);
            if (feature != null) {
                feature.uninstall();
                features.remove(key);
            }
        }
    }

    public void logFeatureViews(String key, int depth) {
        // describeViews calls methods on the feature, so the key must belong to an installed
        // feature.
        Feature feature = features.get(key);
        String describe = describeViews(feature, depth);
        StringBuffer ret = new StringBuffer("打印布局存在的view状态\n");
        ret.append(describe);
        LiveLog.i("CourseFeatureLoader", ret.toString());
    }

    /**
     * Each root from currentViews() starts at level 0, so depth counts levels below and including
     * the root. A null list is reported as zero views.
     */
    public String describeViews(Feature feature, int depth) {
        StringBuffer describeAll = new StringBuffer();
        List<ViewGroup> views = feature.currentViews();

        if (views != null) {
            describeAll.append(">>>>>> " + feature.featureKey() + " " +
                    "存在未销毁的view个数：" + views.size() + "\n");
            for (ViewGroup view : views) {
                String child = describeView(view, depth, 0);
                describeAll.append(child);
            }
        } else {
            describeAll.append(">>>>>> " + feature.featureKey() + " " +
                    "存在未销毁的view个数：0" + "\n");
        }

        return describeAll.toString();
    }

    public String describeView(View view, int depth, int nowDeep) {
        StringBuffer describeAll = new StringBuffer();
        // nowDeep now holds this view's 1-based level. With depth 1, a root ViewGroup at level 1
        // is expanded, while its children at level 2 exceed depth and become one-line entries
        // labelled 1. This is the depth logAllViews uses.
        nowDeep++;
        // Views beyond the depth and views that are not groups get a single line. This branch
        // reads the parent's hash without a null check.
        if (depth < nowDeep || !(view instanceof ViewGroup)) {
            describeAll.append("      " + (nowDeep - 1) + " ====>"
                    + " " + view.getClass().getSimpleName()
                    + " 哈希值:" + view.hashCode()
                    + " parent哈希值:" + view.getParent().hashCode() +
                    "\n");
        } else {
            ViewGroup viewGroup = (ViewGroup) view;
            describeAll.append("      " + (nowDeep - 1) + " ====>"
                    + " " + view.getClass().getSimpleName());

            // Only the three course base layouts expose a layout description, and it is appended
            // only when it is not empty.
            if (viewGroup instanceof CourseBaseLinearLayout) {
                String layoutDesc = ((CourseBaseLinearLayout) viewGroup).getLayoutDesc();
                if (StringUtil.isNotEmpty(layoutDesc)) {
                    describeAll.append(" " + layoutDesc);
                }
            } else if (viewGroup instanceof CourseBaseRelativeLayout) {
                String layoutDesc = ((CourseBaseRelativeLayout) viewGroup).getLayoutDesc();
                if (StringUtil.isNotEmpty(layoutDesc)) {
                    describeAll.append(" " + layoutDesc);
                }
            } else if (viewGroup instanceof CourseBaseConstraintlayout) {
                String layoutDesc = ((CourseBaseConstraintlayout) viewGroup).getLayoutDesc();
                if (StringUtil.isNotEmpty(layoutDesc)) {
                    describeAll.append(" " + layoutDesc);
                }
            }

            // A root group may have no parent, so null is printed in place of the parent hash.
            if(view.getParent()!=null){
                describeAll.append(" 哈希值:" + view.hashCode()
                        + " parent哈希值:" + view.getParent().hashCode()
                        +" 存在未销毁的view个数："+ viewGroup.getChildCount()+ "\n"
                );
            }else {
                describeAll.append(" 哈希值:" + view.hashCode()
                        + " parent哈希值:" + null
                        +" 存在未销毁的view个数："+ viewGroup.getChildCount()+ "\n"
                );
            }


            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);

                String childDescribe = describeView(child, depth, nowDeep);
                describeAll.append(childDescribe);
            }
        }


        return describeAll.toString();
    }
}
