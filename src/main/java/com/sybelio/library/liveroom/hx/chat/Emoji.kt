/*
 * Maps bracketed chat tokens such as [666] to two drawable variants: a regular one and one for the
 * small-class layout. Lookups trim surrounding whitespace before comparing, and matching is exact
 * and case-sensitive, so [ok] matches nothing.
 */
package com.sybelio.library.liveroom.hx.chat

import androidx.annotation.DrawableRes
import com.sybelio.library.liveroom.hx.common.R

enum class Emoji (val text: String, @DrawableRes val drawableId: Int,
                  @DrawableRes val drawableIdSmallClass: Int){

    ONE("[1]", R.drawable.live_hx_three_emoji_1, R.drawable.live_hx_small_emoji_1),
    TWO("[2]", R.drawable.live_hx_three_emoji_2, R.drawable.live_hx_small_emoji_2),
    SIX_SIX_SIX("[666]", R.drawable.live_hx_three_emoji_666, R.drawable.live_hx_small_emoji_6),
    OK("[OK]", R.drawable.live_hx_three_emoji_ok, R.drawable.live_hx_small_emoji_ok),
    GOOD("[GREAT]", R.drawable.live_hx_small_emoji_good, R.drawable.live_hx_small_emoji_good_small_class),
    KNOWN("[KNOW]", R.drawable.live_hx_small_emoji_known, R.drawable.live_hx_small_emoji_known_small_class);

    companion object {

        /**
         * Scans entries in declaration order and returns the first whose token equals the trimmed
         * text; null text or no match gives null.
         */
        fun findByText(text: String?): Emoji? {
            Emoji.values().forEach { emoji ->
                if (text != null && text.trim() == emoji.text) return emoji
            }
            return null
        }

        /**
         * GOOD and KNOWN are singled out here, so callers can test for them either by raw text or
         * by an already resolved entry.
         */
        fun isGoodOrKnownText(text: String?): Boolean{
            if (text == null) return false

            return if (text.trim() == GOOD.text || text.trim() == KNOWN.text) {
                true
            } else {
                false
            }
        }

        fun isGoodOrKnown(emoji: Emoji?): Boolean{
            return if (emoji == GOOD || emoji == KNOWN) {
                true
            } else {
                false
            }
        }
    }

}
