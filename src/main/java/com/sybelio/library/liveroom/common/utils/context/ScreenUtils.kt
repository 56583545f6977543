package com.sybelio.library.liveroom.common.utils.context

import android.content.Context
import kotlin.jvm.JvmStatic

object ScreenUtils {

    /**
     * dp转px
     *
     * @param context      Context
     * @param dpValue      dp值
     * @return px值
     */
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context, dpValue: Int): Int = dp2px(context, dpValue.toFloat())

    /**
     * px转dp
     *
     * @param context      Context
     * @param pxValue      px值
     * @return dp值
     */
    @JvmStatic
    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding in reverse, e.g. 28px at density 2.75 gives 10.18 + 0.5, truncated to
        // 10dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * px转sp
     *
     * @param context      Context
     * @param pxValue      px值
     * @return sp值
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // Uses scaledDensity rather than density so the user's font size setting is included in
        // the result.
        val scale = context.resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * sp转px
     *
     * @param context      Context
     * @param spValue      sp值
     * @return px值
     */
    @JvmStatic
    fun sp2px(context: Context, spValue: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }

    /**
     * 获取屏幕宽度
     *
     * @param context      Context
     * @return 屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // Width and height come from the current resources, so they follow the current orientation
        // and exclude areas the display metrics leave out.
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }

    /**
     * 获取屏幕高度
     *
     * @param context      Context
     * @return 屏幕高度
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.heightPixels
    }

}
