/*
 * A factory that FeatureLoader stores and calls on each lookup.
 */
package com.sybelio.library.liveroom.hx.feature.loader

/**
 * 按布局注册到 FeatureLoader，用于创建 BaseDialogBuilder。
 */
interface BaseDialogBuilderProvider {
    fun createBuilder(): BaseDialogBuilder
}
