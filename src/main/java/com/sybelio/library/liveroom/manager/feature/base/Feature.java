package com.sybelio.library.liveroom.manager.feature.base;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * A unit of UI that owns a list of container views and attaches them to a parent.
 */
public interface Feature {

    ViewGroup getParent();

    /**
     * 初始化功能点，绑定布局设置等功能
     *
     * @param parent 所在父容器
     */
    void initialFeature(ViewGroup parent);

    /**
     * 安装加载
     */
    void install();

    /**
     * 解装载，主要做回收与释放作用：观察者反注册，引用置为null
     */
    void releaseFeature();

    void uninstall();

    /**
     * 是否生效
     */
    boolean validate();

    /**
     * 唯一key
     */
    String featureKey();

    /**
     * 获取当前生成的View，请不要自己回收
     */
    List<ViewGroup> currentViews();

    /**
     * 驱逐同key的功能点
     *
     * @param featureKey 驱逐当前的功能点
     */
    void exclusiveFeatureView(String featureKey);

    /**
     * 增加view
     *
     * @param current view
     */
    void addView(@Nullable ViewGroup current);

    /**
     * 以Tag的方式往view树里面查找是否有这个tag的界面，并且add
     *
     * @param current view
     * @param tag     指定的查询tag
     */
    void addView(@Nullable ViewGroup current, Object tag);

    void addView(@Nullable ViewGroup current, Object tag, int index);

    /**
     * 增加view
     *
     * @param current view
     * @param index   视图的index
     */
    void addView(@Nullable ViewGroup current, int index);

    /**
     * 往指定的viewgroup里面增加界面
     *
     * @param viewGroup view
     * @param current   viewGroup
     * @param index     视图的index
     */
    void addView(@Nullable ViewGroup viewGroup, @Nullable ViewGroup current, int index);

    /**
     * 增加view,以目标界面的id，往目标界面增加一个子view
     *
     * @param current  view
     * @param parentId 界面上的id
     */
    void addView(int parentId, @Nullable ViewGroup current);

    /**
     * 增加view
     *
     * @param current  view
     * @param parentId 界面上的id
     * @param index    视图的index
     */
    void addView(int parentId, @Nullable ViewGroup current, int index);

    /**
     * 把view移出当前管理
     *
     * @param selectedLayer view
     */
    void removeView(ViewGroup selectedLayer);

    /**
     * With destroy false, the view is detached and untracked but onDestroy is not called.
     */
    void removeView(ViewGroup selectedLayer, boolean destroy);

    /**
     * 是否包含对应的界面
     */
    boolean checkFeatureView(ViewGroup selectedLayer);

    /**
     * 以id的方式，找到子的界面
     */
    View findViewById(int id);


    /**
     * 根据tag，往下以深度找到第一个view
     *
     * @param tag 路由唯一标识
     */
    View findViewWithTag(Object tag);

    /**
     * 以id的方式，找到自己parent里面，当前view的子界面
     */
    View findViewByIdInParent(int id);

    /**
     * Counts positions in the list of this feature's own views, not the parent's children.
     */
    ViewGroup findViewByIndex(int position);

    ViewGroup findFirstView();

    ViewGroup findLastView();
    /**
     * 节点内view的个数
     */
    int featureViewCount();

    /**
     * 当前节点内是否没有界面
     */
    boolean isEmpty();

    /**
     * 自己和自己的节点下的所有view，从整体view tree里面remove，并且destroy
     */
    void dismissFeatureView(boolean ignore);

    /**
     * Highest child index in parent among this feature's views, or -1 if there are none.
     */
    int findMaxIndexBy();


    /**
     * Lowest child index in parent among this feature's views, or -1 if there are none.
     */
    int findMinIndexBy();

    boolean isDisableKeyBoard();

    /**
     * 是否有界面禁用了输入
     */
    boolean isDisableInput();

    /**
     * Key of the feature this one was attached under, or null if there is none.
     */
    @Nullable
    String getParentFeatureName();


    /**
     * -1 means no level-based ordering.
     */
    int getFeatureLevel();

}
