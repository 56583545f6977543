/*
 * Loads SVGA animations for the live room by trying several sources in turn until one decodes.
 * init creates two SVGAParser instances: one from the Activity, used for local "liveroom_" asset
 * names, and one from the application context, used for product-line paths and URLs.
 * decodeFromAssets picks between two paths. If extra product lines are registered, it builds a
 * chain of SVGAFileParser entries that decodeFromAssetsByIndex walks one failure at a time.
 * Otherwise it uses a simple two-parser fallback. init must run before any decode, because both
 * parser fields start as null.
 */
package com.sybelio.library.liveroom.support.svga.v2

import android.app.Activity
import android.os.Message
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.loader.SVGAImageViewSize
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig
import com.sybelio.library.liveroom.coroutine.getCommonLiveScope2
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler
import com.sybelio.library.liveroom.support.svga.v2.parse.SVGAFileParser
import com.sybelio.utils.ContextProvider
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SVGAParserHelper {

    /**
     * Built from the Activity in init. It decodes names with the "liveroom_" prefix, and its entry
     * in the chain has an empty product line.
     */
    var appParser: SVGAParser? = null
    var parser: SVGAParser? = null
    var handler: SvgaLoaderHandler? = null
    /**
     * Filled only by supportOtherProductLine. While it is non-empty, decodeFromAssets uses the
     * chain path instead of _decodeFromAssetsV1.
     */
    private var productLines: MutableList<String> = mutableListOf()

    companion object {
        // A synchronized lazy delegate creates one shared instance on first access. getInstance
        // and the companion shortcuts all delegate to this same instance.
        @JvmStatic
        val Default: SVGAParserHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SVGAParserHelper() }

        @JvmStatic
        fun getInstance(): SVGAParserHelper = Default

        fun decodeFromAssets(name: String?, completion: SVGAParser.ParseCompletion?) {
            Default.decodeFromAssets(name, completion)
        }

        fun decodeFromAssets(name: String?, view: SVGAImageView?, completion: SVGAParser.ParseCompletion?) {
            Default.decodeFromAssets(name, view, completion)
        }
    }

    fun release() = onDestory()

    /**
     * Nulls both parsers, so later decodes that call through ?. do nothing. The handler is
     * released before its reference is dropped.
     */
    fun onDestory() {
        appParser = null
        parser = null
        handler?.release()
        handler = null
    }

    /**
     * Calling init again replaces both parsers. The previous handler is released before a new one
     * is made, so only one handler stays active.
     */
    fun init(activity: Activity) {
        appParser = SVGAParser(activity)
        parser = SVGAParser(ContextProvider.getApplicationContext())
        handler?.release()
        handler = SvgaLoaderHandler(this)
    }


    fun pluginAssetsName(name: String): String {
        // For example, "gift" becomes "liveroom_gift", while "liveroom_gift" is returned
        // unchanged, so the prefix is never doubled.
        return if (name.startsWith("liveroom_")) name else "liveroom_$name"
    }

    @Deprecated("方法已经废弃掉了，使用decodeFromAssetsBy")
    fun decodeFromAssets(name: String?, callback: SVGAParser.ParseCompletion?, pluginFirst: Boolean = true) {
        decodeFromAssets(name, null, callback, pluginFirst)
    }

    @Deprecated("方法已经废弃掉了，使用decodeFromAssetsBy")
    fun decodeFromAssets(name: String?, callback: SVGAParser.ParseCompletion?) {
        decodeFromAssets(name, null, callback, true)
    }


    @Deprecated("方法已经废弃掉了，使用decodeFromAssetsBy")
    fun decodeFromAssets(name: String?, imageView: SVGAImageView?, callback: SVGAParser.ParseCompletion?) {
        // The view is forwarded only if it is also an SVGAImageViewSize; otherwise a null size
        // goes on to the decode.
        decodeFromAssets(name, imageView as? SVGAImageViewSize, callback, true)
    }

    fun decodeFromAssetsBy(name: String?,
                           imageViewSize: SVGAImageViewSize?,
                           callback: SVGAParser.ParseCompletion?,
                           pluginFirst: Boolean = true,
                           isUrl: Boolean = false
    ) {
        // A null name is reported through onError, launched on the Main dispatcher rather than
        // called inline. Any exception thrown by the callback is caught and printed.
        if (name == null) {
            getCommonLiveScope2().launch {
                withContext(Dispatchers.Main) {
                    try {
                        callback?.onError()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            return
        }
        //扔进来的直接就是链接的话，直接走url的加载，不研究其他的逻辑了
        if (isUrl) {
            // URL(name) throws MalformedURLException for a string that is not a valid URL. The
            // product-line chain is skipped entirely on this path.
            parser?.decodeFromURL(URL(name), callback)
            return
        }
        //把所有需要加载的parser放到一起
        val allParser = mutableListOf<SVGAFileParser>()
        //1. 加载当前产品线下的资源
        val productLine = LiveRoomLibraryConfig.COURSE_DATA.productLine
        if (productLine != null) {
            // Product-line entries use parser, and the local entry added below uses appParser with
            // an empty product line. Entries are tried in the order of the list.
            allParser.add(SVGAFileParser(true, parser, productLine, name))
        }
        //2. 加载其他产品线下的资源
        productLines.forEach {
            allParser.add(SVGAFileParser(true, parser, it, name))
        }
        //3. 加载本地的资源，pluginFirst 时放在最前面
        if (pluginFirst) {
            // Example: with current line "a", extra lines ["b","c"] and pluginFirst true, the
            // order is [local, a, b, c]. With pluginFirst false, it is [a, b, c, local].
            allParser.add(0, SVGAFileParser(false, appParser, "", name))
        } else {
            allParser.add(SVGAFileParser(false, appParser, "", name))
        }
        decodeFromAssetsByIndex(imageViewSize, allParser, 0, callback)
    }

    /**
     * 设置额外支持的产品线，decodeFromAssetsBy 会依次尝试这些产品线下的资源，直到可以使用为止。
     */
    fun supportOtherProductLine(vararg productLine: String) {
        // The list is cleared before adding, so a call with no arguments empties it and returns
        // decodeFromAssets to the V1 path. Duplicate names are kept.
        productLines.clear()
        productLines.addAll(productLine)
    }


    fun masterAssetsName(name: String): String {
        val liveRoomLibraryConfig = LiveRoomLibraryConfig.COURSE_DATA
        // Example: productLine "x" and name "gift" give "liveroom/x/liveroom_gift". A null
        // productLine is written as "null" by the string template.
        return "liveroom/${liveRoomLibraryConfig.productLine}/${if (name.startsWith("liveroom_")) name else "liveroom_$name"}"
    }


    /**
     * 使用 parsers 中第 index 个解析器加载资源，失败时交给下一个解析器，全部失败则回调 onError。
     */
    fun decodeFromAssetsByIndex(
        imageViewSize: SVGAImageViewSize?,
        parsers: List<SVGAFileParser>,
        index: Int,
        callback: SVGAParser.ParseCompletion?
    ) {
        // An index at or past the end means every entry has failed, or the list was empty, so
        // onError is posted on Main.
        if (parsers.size <= index) {
            getCommonLiveScope2().launch {
                withContext(Dispatchers.Main) {
                    try {
                        callback?.onError()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            return
        }
        // getOrNull also covers a negative index, which passes the size check above but yields
        // null here.
        val parseView = parsers.getOrNull(index)
        if (parseView == null) {
            getCommonLiveScope2().launch {
                withContext(Dispatchers.Main) {
                    try {
                        callback?.onError()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            return
        }
        // Success is forwarded unchanged. Failure recurses with index + 1, so at most parsers.size
        // attempts are chained through callbacks rather than a loop.
        parseView.parse(imageViewSize, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                callback?.onComplete(videoItem)
            }

            override fun onError() {
                //当前解析器失败，尝试下一个
                decodeFromAssetsByIndex(imageViewSize, parsers, index + 1, callback)
            }
        })
    }

    /**
     * 从assets中进行解析获取资源，pluginFirst 决定优先使用 appParser 还是 parser，失败时再用另一个
     */
    @Deprecated("方法已经废弃掉了，使用decodeFromAssetsBy")
    fun _decodeFromAssetsV1(name: String?, imageViewSize: SVGAImageViewSize?, callback: SVGAParser.ParseCompletion?, pluginFirst: Boolean = true) {
        if (name == null) {
            getCommonLiveScope2().launch {
                withContext(Dispatchers.Main) {
                    try {
                        callback?.onError()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
            return
        }
        // Each branch tries one parser with its own name form, then on error hands the caller's
        // callback straight to the other parser, so a second failure reaches the caller. If the
        // first parser is null, only the second is used.
        if (pluginFirst) {
            if (appParser != null) {
                appParser?.decodeFromAssets(pluginAssetsName(name), imageViewSize, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        callback?.onComplete(videoItem)
                    }

                    override fun onError() {
                        parser?.decodeFromAssets(masterAssetsName(name), imageViewSize, callback)
                    }
                })
            } else {
                //如果appParser不存在的话，直接使用
                parser?.decodeFromAssets(masterAssetsName(name), imageViewSize, callback)
            }
        } else {
            //优先使用 parser 加载
            if (parser != null) {
                parser?.decodeFromAssets(masterAssetsName(name), imageViewSize, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        callback?.onComplete(videoItem)
                    }

                    override fun onError() {
                        appParser?.decodeFromAssets(pluginAssetsName(name), imageViewSize, callback);
                    }
                })
            } else {
                //如果parser不存在的话，直接使用
                appParser?.decodeFromAssets(pluginAssetsName(name), imageViewSize, callback)
            }
        }
    }

    /**
     * 设置了其他产品线时走 decodeFromAssetsBy，否则走 _decodeFromAssetsV1
     */
    fun decodeFromAssets(name: String?, imageViewSize: SVGAImageViewSize?, callback: SVGAParser.ParseCompletion?, pluginFirst: Boolean = true) {
        // The chain path is chosen only when extra product lines are set. Otherwise the two-parser
        // fallback runs with the same pluginFirst meaning.
        if (productLines.isNotEmpty()) {
            decodeFromAssetsBy(name, imageViewSize, callback, pluginFirst)
        } else {
            _decodeFromAssetsV1(name, imageViewSize, callback, pluginFirst)
        }
    }


    /**
     * 加载地址的逻辑
     */
    @Throws(MalformedURLException::class)
    fun decodeFromURL(name: String?, callback: SVGAParser.ParseCompletion?) {
        // Unlike the asset paths, onError here is launched in the live scope without switching to
        // the Main dispatcher.
        if (name == null) {
            getCommonLiveScope2().launch {
                try {
                    callback?.onError()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return
        }
        // The field is read once into a local, so the null check and the decode use the same
        // reference and the smart cast holds.
        val parser = parser
        if (parser != null) {
            // The wrapper forwards both results to the caller unchanged.
            parser.decodeFromURL(URL(name), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    callback?.onComplete(videoItem)
                }

                override fun onError() {
                    callback?.onError()
                }
            })
        } else {
            getCommonLiveScope2().launch {
                try {
                    callback?.onError()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Receives the helper and true through the superclass constructor. init creates it and
     * onDestory releases it.
     */
    class SvgaLoaderHandler(t: SVGAParserHelper?) : AbstractThreadWeakReferenceHandler<SVGAParserHelper>(t, true) {

        companion object {
            const val MESSAGE_WHAT = 1
        }

        override fun handleMessage(msg: Message?, t: SVGAParserHelper?) {
            //消息中携带的是 SvgaLoader 的弱引用
            val weak = msg?.obj as? WeakReference<SvgaLoader>
            weak?.get()?.timeoutFinished()
        }
    }
}
