/*
 * Keeps process-wide emoji lookup tables for chat text, keyed by tags such as "[OK]". init fills
 * one list and one map per classroom mode with local drawable entries, and loadData fetches a
 * server list through CommodityApi whose reply EmojiLoadCallback parses into emojiMap. getEmoji
 * checks emojiMap first and then the map for the current mode, which
 * LiveCourseGlobalConfig.isSmallClass picks on each call. All state lives in this singleton, so
 * local lookups find nothing until init has run.
 */
package com.sybelio.library.liveroom.hx.chat

import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.EmojiData
import com.sybelio.library.liveroom.hx.http.CommodityApi
import com.sybelio.library.liveroom.http.HttpCallback
import org.json.JSONObject

object EmojiHelper {

    /**
     * The object under the names its Java callers use.
     */
    @JvmField
    val instance: EmojiHelper = this

    @JvmField
    val Companion: EmojiHelper = this

    /**
     * Server entries, keyed by each item's extentName, with its picture value kept as label.
     */
    var emojiMap: MutableMap<String, EmojiData> = mutableMapOf()
    /**
     * The default lists keep the order in which init adds entries, while the matching maps give
     * lookup by tag.
     */
    var defaultSmallEmojiList: MutableList<EmojiData> = mutableListOf()
    var smallEmojiMap: MutableMap<String, EmojiData> = mutableMapOf()
    var defaultThreeEmojiList: MutableList<EmojiData> = mutableListOf()
    var threeEmojiMap: MutableMap<String, EmojiData> = mutableMapOf()

    fun onDestroy() {
        emojiMap.clear()
        defaultThreeEmojiList.clear()
        defaultSmallEmojiList.clear()
    }

    /**
     * Entries are added on top of what emojiMap already holds, so a repeated tag overwrites the
     * old entry and nothing is removed. If "data" is missing, nothing changes.
     */
    private fun reloadEmojiData(jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)
            val emojiArray = jsonObject.optJSONArray("data")
            emojiArray?.let {
                for (i in 0 until emojiArray.length()) {
                    // A non-object element gives null here, so the next line throws; the catch
                    // below ends the loop, and earlier entries stay.
                    val expressionJSONObject = emojiArray.optJSONObject(i)
                    val evaluation = EmojiData()
                    evaluation.tag = expressionJSONObject.optString("extentName")
                    evaluation.label = expressionJSONObject.optString("picture")
                    emojiMap[evaluation.tag ?: ""] = evaluation
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun loadData(callback: Callback?) {
        // With entries already loaded, the callback fires at once, and the request still goes out,
        // so onFinish runs again when it ends.
        if (emojiMap.isNotEmpty()) {
            callback?.onFinish()
        }
        val httpEmojiCallback = EmojiLoadCallback(callback)
        CommodityApi.fetchExpressionProp(httpEmojiCallback)
    }

    // Emojis loaded from the server take precedence over the local defaults
    @JvmStatic
    fun getEmoji(text: String): EmojiData? {
        // For example, "[OK]" in a small class with no server entry resolves to the small-class
        // drawable entry from init.
        return if (LiveCourseGlobalConfig.isSmallClass()) {
            emojiMap[text] ?: smallEmojiMap[text]
        } else {
            emojiMap[text] ?: threeEmojiMap[text]
        }
    }

    fun cacheEmoji(text: String, url: String) {
        if (LiveCourseGlobalConfig.isSmallClass()) {
            // Only a missing tag is filled, so an init default or an earlier URL for the same text
            // is kept.
            if (smallEmojiMap[text] == null) {
                smallEmojiMap[text] = EmojiData().apply {
                    label = url
                    tag = text
                }
            }
        } else {
            if (threeEmojiMap[text] == null) {
                threeEmojiMap[text] = EmojiData().apply {
                    label = url
                    tag = text
                }
            }
        }
    }

    /**
     * Only local entries are checked here, skipping emojiMap, unlike getEmoji.
     */
    @JvmStatic
    fun getEmojiForClass(text: String): EmojiData? {
        return if (LiveCourseGlobalConfig.isSmallClass()) {
            smallEmojiMap[text]
        } else {
            threeEmojiMap[text]
        }
    }

    /**
     * The lists are emptied first so repeated calls don't duplicate them. The maps are not
     * emptied: the six tags are replaced by fresh objects, and other tags added by cacheEmoji
     * stay.
     */
    fun init() {
        defaultThreeEmojiList.clear()
        defaultSmallEmojiList.clear()

        EmojiData().apply {
            // Label stays null for defaults, and index holds a drawable resource id instead.
            tag = "[1]"
            label = null
            index = R.drawable.live_hx_small_emoji_1
            defaultSmallEmojiList.add(this)
            smallEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[2]"
            label = null
            index = R.drawable.live_hx_small_emoji_2
            defaultSmallEmojiList.add(this)
            smallEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[OK]"
            label = null
            index = R.drawable.live_hx_small_emoji_ok
            defaultSmallEmojiList.add(this)
            smallEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[666]"
            label = null
            index = R.drawable.live_hx_small_emoji_6
            defaultSmallEmojiList.add(this)
            smallEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[GREAT]"
            label = null
            index = R.drawable.live_hx_small_emoji_good_small_class
            defaultSmallEmojiList.add(this)
            smallEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[KNOW]"
            label = null
            index = R.drawable.live_hx_small_emoji_known_small_class
            defaultSmallEmojiList.add(this)
            smallEmojiMap[tag ?: ""] = this
        }


        // Both modes use the same six tags, so the mode chosen at lookup decides which drawable a
        // tag gets.
        EmojiData().apply {
            tag = "[1]"
            label = null
            index = R.drawable.live_hx_three_emoji_1
            defaultThreeEmojiList.add(this)
            threeEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[2]"
            label = null
            index = R.drawable.live_hx_three_emoji_2
            defaultThreeEmojiList.add(this)
            threeEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[OK]"
            label = null
            index = R.drawable.live_hx_three_emoji_ok
            defaultThreeEmojiList.add(this)
            threeEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[666]"
            label = null
            index = R.drawable.live_hx_three_emoji_666
            defaultThreeEmojiList.add(this)
            threeEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[GREAT]"
            label = null
            index = R.drawable.live_hx_small_emoji_good
            defaultThreeEmojiList.add(this)
            threeEmojiMap[tag ?: ""] = this
        }
        EmojiData().apply {
            tag = "[KNOW]"
            label = null
            index = R.drawable.live_hx_small_emoji_known
            defaultThreeEmojiList.add(this)
            threeEmojiMap[tag ?: ""] = this
        }
    }

    private class EmojiLoadCallback(val callback: Callback?) : HttpCallback<String> {
        /**
         * A null body becomes an empty string; JSONObject then throws, and reloadEmojiData catches
         * it, so the callback still fires.
         */
        override fun onSuccess(result: String?) {
            reloadEmojiData(result ?: "")
            callback?.onFinish()
        }

        /**
         * Failure also reports completion, so callers are always told the request ended.
         */
        override fun onFailure(e: Exception?) {
            callback?.onFinish()
        }
    }

    /**
     * Signals only that loading ended, not whether it succeeded.
     */
    interface Callback {
        fun onFinish()
    }
}
