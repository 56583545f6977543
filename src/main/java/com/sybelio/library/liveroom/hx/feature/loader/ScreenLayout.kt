package com.sybelio.library.liveroom.hx.feature.loader

/**
 * 表示当前使用的屏幕布局类型.
 * FeatureLoader 根据该布局类型选择注册的 builder.
 */
enum class ScreenLayout {
    /**
     * The layout chosen when no scene flag is set.
     */
    NONE,
    THREE,
    SMALL,
    GREEN
}
