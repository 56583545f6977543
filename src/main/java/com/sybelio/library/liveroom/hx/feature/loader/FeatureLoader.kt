/*
 * Keeps a two-level map from loader type to screen layout to provider. Callers register providers
 * first, then builderFor picks the layout from global config at call time. It returns a new
 * builder from the matching provider on each lookup. The map is a plain mutable map with no
 * locking.
 */
package com.sybelio.library.liveroom.hx.feature.loader

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

/**
 * 注册中心：loaderType + ScreenLayout -> BaseDialogBuilderProvider，
 * 只做注册与查询。
 */
object FeatureLoader {

    private val registry =
        mutableMapOf<LoaderType, MutableMap<ScreenLayout, BaseDialogBuilderProvider>>()

    @JvmStatic
    fun register(
        layoutType: ScreenLayout,
        loaderType: LoaderType,
        builder: BaseDialogBuilderProvider
    ) {
        // Registering the same type and layout again replaces the earlier provider.
        val layoutMap = registry.getOrPut(loaderType) { mutableMapOf() }
        layoutMap[layoutType] = builder
    }

    @JvmStatic
    fun clear() {
        registry.clear()
    }

    /**
     * 根据 LiveCourseGlobalConfig 内的场景标志推导出当前布局类型。
     */
    private fun currentLayout(): ScreenLayout {
        // The checks run in order, so if config reports both three-screen and small class, the
        // result is THREE.
        return when {
            LiveCourseGlobalConfig.isThreeScreen() -> ScreenLayout.THREE
            LiveCourseGlobalConfig.isSmallClass() -> ScreenLayout.SMALL
            LiveCourseGlobalConfig.isGreenScreen() -> ScreenLayout.GREEN
            else -> ScreenLayout.NONE
        }
    }

    @JvmStatic
    fun builderFor(loaderType: LoaderType): BaseDialogBuilder? {
        // This returns null when nothing is registered for the type or the current layout. There
        // is no fallback to NONE.
        return registry[loaderType]?.get(currentLayout())?.createBuilder()
    }
}
