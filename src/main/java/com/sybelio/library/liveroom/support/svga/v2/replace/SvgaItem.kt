/*
 * Defines the contract for a replacement loaded asynchronously into an SVGA dynamic entity.
 * startLoad begins work, the callback's setReplacer reports the item when done, stopLoad cancels
 * and timeout forces whatever is available. Builder is itself an item that builds its target on
 * startLoad and forwards later calls to it.
 */
package com.sybelio.library.liveroom.support.svga.v2.replace

import android.content.Context
import com.opensource.svgaplayer.SVGADynamicEntity

interface SvgaItem {

    /**
     * 开始加载并回调
     * @param context Context
     * @param dynamicEntity SVGADynamicEntity
     * @param callback Callback
     * @param timeout Int
     */
    fun startLoad(context: Context?, dynamicEntity: SVGADynamicEntity, callback: Callback, timeout: Int)

    /**
     * 停止加载
     */
    fun stopLoad()

    /**
     * 超时，直接放入
     */
    fun timeout() {}

    interface Callback {
        /**
         * 回调一次
         * @param item SvgaItem
         */
        fun setReplacer(item: SvgaItem)
    }

    /**
     * 委托模式，子类只需要实现build()
     */
    abstract class Builder<T>() : SvgaItem {
        private var delegate: SvgaItem? = null

        override fun startLoad(
            context: Context?,
            dynamicEntity: SVGADynamicEntity,
            callback: Callback,
            timeout: Int
        ) {
            // If build2's result is not an SvgaItem, the cast yields null, so nothing loads and
            // the callback is never called.
            val item = build2() as? SvgaItem
            delegate = item
            item?.startLoad(context, dynamicEntity, callback, timeout)
        }

        override fun stopLoad() {
            val item = delegate ?: return
            item.stopLoad()
        }

        abstract fun build2(): T

        override fun timeout() {
            val item = delegate ?: return
            item.timeout()
        }
    }

}
