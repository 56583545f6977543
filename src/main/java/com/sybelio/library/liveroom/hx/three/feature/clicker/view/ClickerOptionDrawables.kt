package com.sybelio.library.liveroom.hx.three.feature.clicker.view

import com.sybelio.library.liveroom.hx.three.R

/**
 * 默认样式
 */
val defaultDrawables: Map<String, Int> = mapOf(
        "A" to R.drawable.live_hx_common_clicker_3s_default_a,
        "B" to R.drawable.live_hx_common_clicker_3s_default_b,
        "C" to R.drawable.live_hx_common_clicker_3s_default_c,
        "D" to R.drawable.live_hx_common_clicker_3s_default_d,
        "E" to R.drawable.live_hx_common_clicker_3s_default_e,
        "F" to R.drawable.live_hx_common_clicker_3s_default_f,
        "G" to R.drawable.live_hx_common_clicker_3s_default_g,
        "H" to R.drawable.live_hx_common_clicker_3s_default_h
)

/**
 * 选中后的样式
 */
val selectDrawables: Map<String, Int> = mapOf(
        "A" to R.drawable.live_hx_common_clicker_3s_select_a,
        "B" to R.drawable.live_hx_common_clicker_3s_select_b,
        "C" to R.drawable.live_hx_common_clicker_3s_select_c,
        "D" to R.drawable.live_hx_common_clicker_3s_select_d,
        "E" to R.drawable.live_hx_common_clicker_3s_select_e,
        "F" to R.drawable.live_hx_common_clicker_3s_select_f,
        "G" to R.drawable.live_hx_common_clicker_3s_select_g,
        "H" to R.drawable.live_hx_common_clicker_3s_select_h
)

/**
 * 正确答案的样式
 */
val rightDrawables: Map<String, Int> = mapOf(
        "A" to R.drawable.live_hx_common_clicker_3s_right_a,
        "B" to R.drawable.live_hx_common_clicker_3s_right_b,
        "C" to R.drawable.live_hx_common_clicker_3s_right_c,
        "D" to R.drawable.live_hx_common_clicker_3s_right_d,
        "E" to R.drawable.live_hx_common_clicker_3s_right_e,
        "F" to R.drawable.live_hx_common_clicker_3s_right_f,
        "G" to R.drawable.live_hx_common_clicker_3s_right_g,
        "H" to R.drawable.live_hx_common_clicker_3s_right_h
)
