/*
 * Resolves the title and image for a winning-streak count, preferring server-supplied entries and
 * falling back to bundled tiers 3 to 10. updateContinueRights stores entries keyed by streak count
 * and hands their URLs to FileCacheLoader. getContinueRightDrawable later decodes the locally
 * saved file only if it exists. Counts above 9 are capped at 10 before lookup, and clear drops
 * only the server entries, leaving the defaults in place.
 */
package com.sybelio.library.liveroom.hx.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightData
import com.sybelio.library.liveroom.support.file.FileCacheLoader
import com.sybelio.library.liveroom.support.image.DrawableHelper

/**
 * 连胜数据管理类
 */
object ContinueRightManager {
    /**
     * 连胜数据缓存
     */
    private val continueRightCache: MutableMap<Int, ContinueRightItem> = mutableMapOf()

    /**
     * 连胜默认数据
     */
    private val defaultDrawables =
        mapOf(Pair(3,ContinueRightItem(3, "童生",R.drawable.live_hx_common_continue_three_3s)),
            Pair(4,ContinueRightItem(4,"秀才",R.drawable.live_hx_common_continue_four_3s)),
            Pair(5,ContinueRightItem(5,"举人",R.drawable.live_hx_common_continue_five_3s)),
            Pair(6,ContinueRightItem(6,"贡士",R.drawable.live_hx_common_continue_six_3s)),
            Pair(7,ContinueRightItem(7,"进士",R.drawable.live_hx_common_continue_seven_3s)),
            Pair(8,ContinueRightItem(8,"探花",R.drawable.live_hx_common_continue_eight_3s)),
            Pair(9,ContinueRightItem(9,"榜眼",R.drawable.live_hx_common_continue_nine_3s)),
            Pair(10,ContinueRightItem(10,"状元",R.drawable.live_hx_common_continue_legendary_3s)))

    /**
     * 更新连胜数据
     * @param continueRights 连胜数据
     */
    fun updateContinueRights(continueRights: List<ContinueRightData?>?){
        // Only URLs of stored entries are collected, so null items and items without a picture are
        // neither cached nor passed to the loader.
        val cacheList: MutableList<String> = mutableListOf()
        continueRights?.forEach {
            if (it != null){
                val url = it.pic_url ?: ""
                if (url.isNotEmpty()){
                    // A later entry with the same streak count replaces the earlier one, and
                    // entries from previous calls stay until clear runs.
                    continueRightCache[it.continue_right] = ContinueRightItem(it.continue_right, it.title, url)
                    cacheList.add(url)
                }
            }
        }
        FileCacheLoader.startLoad(cacheList)
    }

    /**
     * 加载连胜图片
     * @param ctx Context
     * @param url 连胜图片url
     */
    private fun loadBitmapDrawable(ctx: Context, url: String?): Drawable?{
        // Null here means the streak has no server entry, so the caller falls back to the bundled
        // image.
        if (url == null) return null
        var drawable: Drawable?
        val bitmapPath = FileCacheLoader.getSavePath(url)?.takeIf { java.io.File(it).exists() }
        // A missing or unsaved file yields null without any decode attempt.
        if (bitmapPath != null) {
            try {
                val options = BitmapFactory.Options()
                // ARGB_4444 uses half the memory per pixel of ARGB_8888 at the cost of colour
                // depth.
                options.inPreferredConfig = Bitmap.Config.ARGB_4444
                options.inPurgeable = true
                options.inInputShareable = true
                val bm = BitmapFactory.decodeFile(bitmapPath, options)
                drawable = BitmapDrawable(ctx.resources, bm)
            } catch (e: Throwable) {
                drawable = null
                e.printStackTrace()
            }
        } else {
            drawable = null
        }
        return drawable
    }

    /**
     * 获取连胜标题
     * @param continueRight 连胜次数
     * @return 连胜标题
     */
    fun getContinueRightTitle(continueRight: Int): String{
        var queryContinueRight = continueRight
        // Example: a streak of 15 becomes 10 and gets the top-tier title, while a streak of 2
        // stays 2 and finds no default, giving an empty string unless the server sent one.
        if (queryContinueRight > 9){
            queryContinueRight = 10
        }

        // Checking containsKey means a server entry with a null title yields an empty string
        // instead of falling through to the default title.
        if (continueRightCache.containsKey(queryContinueRight)){
            return continueRightCache[queryContinueRight]?.title ?: ""
        }

        return defaultDrawables[queryContinueRight]?.title ?: ""
    }

    /**
     * 获取连胜图片
     * @param mCtx Context
     * @param continueRight 连胜次数
     * @return Drawable
     */
    fun getContinueRightDrawable(mCtx: Context, continueRight: Int): Drawable?{
        var queryContinueRight = continueRight
        // Uses the same capping as the title lookup, so the title and image always refer to the
        // same tier.
        if (queryContinueRight > 9){
            queryContinueRight = 10
        }

        var drawable: Drawable? = loadBitmapDrawable(mCtx, continueRightCache[queryContinueRight]?.picUrl)
        // The fallback applies when there is no server entry, no saved file, or decoding failed.
        if (drawable == null){
            if (defaultDrawables.containsKey(queryContinueRight)){
                val drawableId = defaultDrawables[queryContinueRight]?.drawableId ?: 0
                drawable = DrawableHelper.getDrawable(mCtx, drawableId)
            }
        }
        return drawable
    }

    /**
     * 清除数据
     */
    fun clear(){
        continueRightCache.clear()
    }
}
