/*
 * Caches SVGA files on disk and decodes them. A URL is turned into a cache key by SVGACache, and
 * the key's file existing counts as cached. A hit is decoded at once through the shared parser; a
 * miss is first downloaded to that file, then DownloadCompletionHandler decodes it on the main
 * thread. preLoad only fills the cache and never decodes.
 */
package com.sybelio.library.liveroom.hx.utils

import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.http.DownloadTools
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper

object SVGACacheUtil {

    private const val TAG = "svgacache"

    private fun getCachePath(svgaUrl: String): String {
        val file = SVGACache.buildSvgaFile(svgaUrl)
        return file.absolutePath
    }

    /**
     * 预加载动画
     */
    @JvmStatic
    fun preLoad(svgaUrl: String?){
        if (svgaUrl.isNullOrEmpty()) {
            LiveLog.d(TAG, "preLoadSvga svgaUrl isNullOrEmpty")
            return
        }
        if (isCached(svgaUrl)) {
            LiveLog.d(TAG, "preLoadSvga isCached: $svgaUrl")
        } else {
            // No listener, so nobody is told how the download ended.
            startLoad(svgaUrl, null)
        }
    }

    /**
     * 解析SVGA动画，先判断本地是否有缓存，有则解析本地svg文件，没有则先下载，下载完再解析
     */
    fun decodeSvga(svgaUrl: String?, completion: SVGAParser.ParseCompletion?){
        if (svgaUrl.isNullOrEmpty()) {
            completion?.onError()
            return
        }
        if (isCached(svgaUrl)) {
            decodeFromCache(svgaUrl, completion)
        } else {
            // The handler decodes only once the download reports success.
            startLoad(svgaUrl, DownloadCompletionHandler(svgaUrl, completion))
        }
    }

    /**
     * 解析 svg 本地缓存文件
     *
     */
    fun decodeFromCache(url: String, completion: SVGAParser.ParseCompletion?) {
        val cacheKey = SVGACache.buildCacheKey(url)
        val parser = SVGAParserHelper.getInstance().parser
        if (parser != null) {
            // Wrapping gives the parser a non-null callback even when completion is null.
            parser._decodeFromCacheKey(cacheKey, CompletionForwarder(completion), null)
        } else {
            // Without a parser instance nothing can be decoded, so the caller is told it failed.
            completion?.onError()
        }
    }

    /**
     * 下载 svg
     *
     */
    private fun startLoad(svgaUrl: String?, listener: DownloadTools.OnDownloadListener?) {
        if(svgaUrl.isNullOrEmpty()){
            LiveLog.d(TAG, "startLoad svgaUrl isNullOrEmpty")
            return
        }
        val cacheKey = SVGACache.buildCacheKey(svgaUrl)
        val savePath = getCachePath(cacheKey)
        LiveLog.d(TAG, "startLoad svgaUrl = $savePath")
        // The current time in milliseconds is passed as the download token.
        DownloadTools.download(svgaUrl, savePath, System.currentTimeMillis().toString(), listener)
    }

    /**
     * 判断 svg 本地缓存文件是否存在
     *
     */
    private fun isCached(svgaUrl: String): Boolean {
        val cacheKey = SVGACache.buildCacheKey(svgaUrl)
        val file = SVGACache.buildSvgaFile(cacheKey)
        val exists = file.exists()
        LiveLog.d(TAG, "isCached: $exists")
        return exists
    }

}
