package com.sybelio.library.liveroom.hx.feature.loader

/**
 * FeatureLoader 注册与查询所用的 loader 类型。
 */
enum class LoaderType {
    /**
     * Key type for dialog registrations.
     */
    LUCKY_ADDRESS_DIALOG
}
