/*
 * Holds one feature registry per lifecycle owner or context, stored in a SparseArray under the
 * key's hashCode. init tears down every existing registry and creates a fresh one for the key.
 * Lookups fall back to a shared default instance when no registry matches. A registry's own
 * methods delegate to a CourseFeatureLoader and a FeatureLevelManager. After teardown both are
 * null and every method becomes a no-op or returns null or false.
 */
package com.sybelio.library.liveroom.manager.feature;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.Nullable;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.lifecycle.LiveRoomLifecycleFinder;
import com.sybelio.library.liveroom.manager.feature.base.Feature;

/**
 * 每个 LifecycleOwner(或 Context) 对应一个 CourseFeatureManager，存放在 SparseArray 中；
 * 找不到对应实例时返回默认实例。
 */
public class CourseFeatureManager {

    /**
     * Keys with equal hashCode values share one slot.
     */
    private static final SparseArray<CourseFeatureManager> instances =
            new SparseArray<>(2);

    /**
     * setup() is never called on this instance, so its loader and priorities stay null, and calls
     * on it add nothing and report false or null.
     */
    private static final CourseFeatureManager defaultInstance =
            new CourseFeatureManager();

    private CourseFeatureLoader loader;
    private FeatureLevelManager priorities;

    public static void init(LifecycleOwner context) {
        initForKey(context);
    }

    @Deprecated
    public static void init(Context context) {
        initForKey(context);
    }

    private static void initForKey(Object key) {
        LiveLog.d(CourseFeatureManager.class.getSimpleName(), "init");

        if (key == null) {
            if (LiveRoomLibraryConfig.isTest()) {
                new Exception("警告：无效的context ！~~~~~~").printStackTrace();
            }
            return;
        }
        // Every earlier registry is torn down first, so init always yields a fresh registry and
        // leaves at most this key's registry in place.
        destroyAll();

        if (instances.get(key.hashCode()) == null) {
            synchronized (CourseFeatureManager.class) {
                if (instances.get(key.hashCode()) == null) {
                    CourseFeatureManager courseFeatureManager = new CourseFeatureManager();
                    instances.put(key.hashCode(), courseFeatureManager);
                    courseFeatureManager.setup();
                }

                destroyOthers(key);
            }
        }
    }

    private static void destroyAll() {
        LiveLog.d(CourseFeatureManager.class.getSimpleName(), "onDestroyAll");

        // The loop walks backwards because remove() shifts later indices down.
        for (int i = instances.size() - 1; i >= 0; i--) {
            int key = instances.keyAt(i);
            CourseFeatureManager instance = instances.get(key);

            instances.remove(key);
            instance.teardown();
        }
    }

    private static void destroyOthers(Object key) {
        LiveLog.d(CourseFeatureManager.class.getSimpleName(), "onDestroyNotThis");

        if (key == null) {
            return;
        }

        for (int i = instances.size() - 1; i >= 0; i--) {
            int index = instances.keyAt(i);
            if (index != key.hashCode()) {
                CourseFeatureManager instance = instances.get(index);

                instances.remove(index);
                instance.teardown();
            }
        }
    }

    private void setup() {
        loader = new CourseFeatureLoader();
        priorities = new FeatureLevelManager();
        // Both helpers have just been created, so clearing here leaves an empty registry.
        clear();
    }

    private void teardown() {
        // Features are uninstalled before the references are dropped; afterwards, each instance
        // method takes its null branch.
        clear();
        if (loader != null) {
            loader = null;
        }
        if (priorities != null) {
            priorities = null;
        }
    }

    /**
     * @deprecated 不使用传入的 context，等同于 {@link #getGlobalInstance()}
     */
    @Deprecated
    public static CourseFeatureManager getGlobalInstance(Context context) {
        return getGlobalInstance();
    }

    /**
     * @deprecated 不使用传入的 view，等同于 {@link #getGlobalInstance()}
     */
    @Deprecated
    public static CourseFeatureManager getGlobalInstance(ViewGroup group) {
        return getGlobalInstance();
    }


    /**
     * 获取当前 owner 对应的实例
     */
    public static CourseFeatureManager getGlobalInstance() {
        Object key = LiveRoomLibraryConfig.getOwner();
        return getInstanceForKey(key);
    }

    /**
     * 获取 context 所属 LifecycleOwner 对应的实例
     */
    public static CourseFeatureManager getInstance(Context context) {
        // The lookup uses the hash of the owner found for the context, while init(Context) and
        // destroy(Context) use the hash of the context itself.
        Object key = LiveRoomLifecycleFinder.getLifecycleOwner(context);
        return getInstanceForKey(key);
    }

    public static CourseFeatureManager getInstance(LifecycleOwner context) {
        Object key = context;
        return getInstanceForKey(key);
    }


    private static CourseFeatureManager getInstanceForKey(Object key) {
        CourseFeatureManager courseFeatureManager;

        if (key == null) {
            if (LiveRoomLibraryConfig.isTest()) {
                new Exception("警告：无效的context ！~~~~~~").printStackTrace();
            }

            return defaultInstance;
        }

        courseFeatureManager = instances.get(key.hashCode());
        if (courseFeatureManager == null) {
            if (LiveRoomLibraryConfig.isTest()) {
                new Exception("警告：无效的context ！~~~~~~").printStackTrace();
            }

            return defaultInstance;
        }

        return courseFeatureManager;
    }

    @Deprecated
    public static void destroy(Context context) {
        destroyForKey(context);
    }

    public static void destroy(LifecycleOwner context) {
        Object key = context;
        destroyForKey(key);
    }

    private static void destroyForKey(Object key) {

        if (key == null) {
            if (LiveRoomLibraryConfig.isTest()) {
                new Exception("警告：无效的context ！~~~~~~").printStackTrace();
            }
            return;
        }

        // The check is repeated inside the class lock, so that only one caller removes and tears
        // down the registry.
        if (instances.get(key.hashCode()) != null) {
            synchronized (CourseFeatureManager.class) {
                if (instances.get(key.hashCode()) != null) {
                    CourseFeatureManager courseFeatureManager =
                            instances.get(key.hashCode());

                    instances.remove(key.hashCode());
                    courseFeatureManager.teardown();
                }
            }
        }
    }

    public Feature getFeature(String key) {
        if (loader == null) {
            return null;
        }
        return loader.getFeature(key);
    }

    public CourseFeatureManager addFeature(Feature feature) {
        if (loader == null || feature == null) {
            return this;
        }

        // Features that fail validate() are dropped silently. The loader applies its layout check
        // after this one.
        if (feature.validate()) {
            loader.addFeature(feature);
        }

        return this;
    }

    public void removeFeature(@Nullable Feature feature) {
        if (priorities != null) {
            priorities.addFeatureLevel(feature);
        }
    }

    public int getPriority(@Nullable Feature feature) {
        if (priorities != null) {
            // Delegates to the level manager. Without one (after teardown or on the default
            // instance), it returns the fixed fallback below.
            return priorities.findInsertIndex(feature);
        }
        return 9999999;
    }

    public void clear() {
        if (loader != null) {
            loader.uninstallAll();
        }

        if (priorities != null) {
            priorities.clearAll();
        }
    }

    public void uninstallExcept(String... keys) {
        if (loader != null) {
            loader.uninstallExcept(keys);
        }
    }

    public CourseFeatureManager addFeatures(Feature... features) {
        if (loader == null) {
            return this;
        }
        // Unlike addFeature, the entries are neither null-checked nor validated before they reach
        // the loader.
        loader.addFeatures(features);
        return this;
    }

    public boolean isKeyboardDisabled() {
        if (loader != null) {
            return loader.isKeyboardDisabled();
        }
        return false;
    }

    public void logAllViews() {
        if (loader != null) {
            loader.logAllViews();
        }
    }

    public boolean hasFeature(String key) {
        if (loader != null) {
            return loader.hasFeature(key);
        }
        return false;
    }


    public boolean isInputDisabled() {
        if (loader != null) {
            return loader.isInputDisabled();
        }
        return false;
    }

    public void removeFeatures(String... keys) {
        if (loader != null) {
            loader.removeFeatures(keys);
        }
    }

    public void logFeatureViews(String key, int depth) {
        if (loader != null) {
            loader.logFeatureViews(key, depth);
        }
    }

}
