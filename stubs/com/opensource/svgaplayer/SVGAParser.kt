// Stand-in for the SVGA animation player (com.opensource.svgaplayer), which no registry serves.
// It reads the 1.x SVGA file format: a zip holding "movie.spec" (JSON: movie.viewBox, fps,
// frames; images: key -> file name; sprites: imageKey with per-frame alpha and layout) and the
// images it names. The protobuf-based 2.x format is not read and is reported through onError.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.loader.SVGAImageViewSize
import com.opensource.svgaplayer.utils.log.LogUtils
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    private val context: Context? = context?.applicationContext ?: context
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        if (!SVGACache.isInitialized()) SVGACache.onCreate(this.context)
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        decodeFromAssets(name, null, callback)
    }

    fun decodeFromAssets(name: String, viewSize: SVGAImageViewSize?, callback: ParseCompletion?) {
        val ctx = context
        if (ctx == null) {
            fail(callback)
            return
        }
        val reqWidth = viewSize?.requestWidth() ?: 0
        val reqHeight = viewSize?.requestHeight() ?: 0
        worker.execute {
            val entity = try {
                ctx.assets.open(name).use { decode(it.readBytes(), reqWidth, reqHeight) }
            } catch (e: Exception) {
                LogUtils.error(TAG, "decodeFromAssets $name failed", e)
                null
            }
            deliver(entity, callback)
        }
    }

    /** Downloads [url] into [SVGACache] unless it is there already, then decodes the file. */
    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        val cacheKey = SVGACache.buildCacheKey(url)
        worker.execute {
            val file = SVGACache.buildSvgaFile(cacheKey)
            val entity = try {
                if (!file.exists()) {
                    val part = File(file.path + ".part")
                    url.openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    part.renameTo(file)
                }
                decode(file.readBytes(), 0, 0)
            } catch (e: Exception) {
                LogUtils.error(TAG, "decodeFromURL $url failed", e)
                null
            }
            deliver(entity, callback)
        }
    }

    @JvmOverloads
    fun decodeFromInputStream(
        inputStream: InputStream, cacheKey: String, callback: ParseCompletion?, closeInputStream: Boolean = false
    ) {
        worker.execute {
            val entity = try {
                val bytes = inputStream.readBytes()
                SVGACache.buildSvgaFile(cacheKey).writeBytes(bytes)
                decode(bytes, 0, 0)
            } catch (e: Exception) {
                LogUtils.error(TAG, "decodeFromInputStream failed", e)
                null
            } finally {
                if (closeInputStream) inputStream.close()
            }
            deliver(entity, callback)
        }
    }

    /** Decodes the file that [SVGACache] keeps under [cacheKey]. */
    fun _decodeFromCacheKey(cacheKey: String, callback: ParseCompletion?, alias: String?) {
        worker.execute {
            val entity = try {
                decode(SVGACache.buildSvgaFile(cacheKey).readBytes(), 0, 0)
            } catch (e: Exception) {
                LogUtils.error(TAG, "decodeFromCacheKey ${alias ?: cacheKey} failed", e)
                null
            }
            deliver(entity, callback)
        }
    }

    private fun deliver(entity: SVGAVideoEntity?, callback: ParseCompletion?) {
        mainHandler.post {
            if (entity != null) callback?.onComplete(entity) else callback?.onError()
        }
    }

    private fun fail(callback: ParseCompletion?) {
        mainHandler.post { callback?.onError() }
    }

    private fun decode(bytes: ByteArray, reqWidth: Int, reqHeight: Int): SVGAVideoEntity? {
        val files = HashMap<String, ByteArray>()
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (!entry.isDirectory) files[entry.name.substringAfterLast('/')] = zip.readBytes()
            }
        }
        val spec = files["movie.spec"] ?: return null
        val json = JSONObject(String(spec, Charsets.UTF_8))
        val movie = json.getJSONObject("movie")
        val viewBox = movie.getJSONObject("viewBox")
        val images = HashMap<String, Bitmap>()
        json.optJSONObject("images")?.let { map ->
            for (key in map.keys()) {
                val name = map.getString(key)
                val data = files[name] ?: files["$name.png"] ?: continue
                SVGABitmapSource.decodeByteArray(data, 0, data.size, BitmapFactory.Options(), reqWidth, reqHeight)
                    ?.let { images[key] = it }
            }
        }
        val sprites = ArrayList<SVGAVideoSpriteEntity>()
        json.optJSONArray("sprites")?.let { array ->
            for (i in 0 until array.length()) {
                val sprite = array.getJSONObject(i)
                val frames = ArrayList<SVGAFrameEntity>()
                sprite.optJSONArray("frames")?.let { fa ->
                    for (j in 0 until fa.length()) {
                        val frame = fa.getJSONObject(j)
                        val layout = frame.optJSONObject("layout")
                        frames.add(
                            SVGAFrameEntity(
                                frame.optDouble("alpha", 0.0),
                                SVGARect(
                                    layout?.optDouble("x", 0.0) ?: 0.0, layout?.optDouble("y", 0.0) ?: 0.0,
                                    layout?.optDouble("width", 0.0) ?: 0.0, layout?.optDouble("height", 0.0) ?: 0.0
                                )
                            )
                        )
                    }
                }
                sprites.add(SVGAVideoSpriteEntity(sprite.optString("imageKey", null), frames))
            }
        }
        return SVGAVideoEntity(
            SVGARect(0.0, 0.0, viewBox.optDouble("width", 0.0), viewBox.optDouble("height", 0.0)),
            movie.optInt("fps", 20),
            movie.optInt("frames", 0),
            images,
            sprites
        )
    }

    private companion object {
        const val TAG = "SVGAParser"
        /**
         * One daemon thread serves every parser, so decodes run one at a time in the order they
         * were asked for. The library's parser runs them on a thread pool instead.
         */
        val worker = Executors.newSingleThreadExecutor { r -> Thread(r, "svga-parser").apply { isDaemon = true } }
    }
}
