/*
 * Maps a numeric reward result type to the data a reward popup animates: an SVGA file path, a
 * title drawable and a type value. Every branch uses the same SVGA file, so only the title
 * drawable and the returned type differ. Types 11 and 12 reuse the drawables of 7 and 5. Any value
 * without its own branch gets the wrong-answer title and type.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward.pop

import com.sybelio.library.liveroom.hx.three.R

object RewardPopAnimConfig {

    /**
     * The values are not contiguous: no constant equals 2, so a type of 2 reaches the fallback
     * branch of getAnimData.
     */
    const val TYPE_ALL_RIGHT = 0 // 全对
    const val TYPE_PARTICLE_RIGHT = 1
    const val TYPE_WRONG = 3 //答错
    const val TYPE_NO_ANSWER = 4 //未作答
    const val TYPE_SEA_STAR = 5 //海星
    const val TYPE_NO_PRIZE = 6 //未获得
    const val TYPE_PRIZE = 7 // 获得
    /**
     * Shares both its title and its reported type with TYPE_PRIZE. getAnimData returns type 7 for
     * input 11.
     */
    const val TYPE_PRIZE_ALT = 11 // 获得
    const val TYPE_GREAT = 8 // 很棒
    const val TYPE_PERFECT = 9 // 太完美了
    const val TYPE_TRY_NEXT = 10 // 再接再厉
    /**
     * Shares the title of TYPE_SEA_STAR but keeps its own type, 12, in the returned data.
     */
    const val TYPE_SEA_STAR_ALT = 12 // 海星
    /**
     * Builds a new SvgaAnimData on each call. The else branch covers every Int, so the result is
     * never null.
     */
    fun getAnimData(type: Int): SvgaAnimData {
        // An unknown type, such as 2 or -1, returns the wrong-answer title with TYPE_WRONG as its
        // type.
        return when (type) {
            TYPE_ALL_RIGHT -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_all_right,
                TYPE_ALL_RIGHT
            )
            TYPE_PARTICLE_RIGHT -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_particl_right,
                TYPE_PARTICLE_RIGHT
            )
            TYPE_WRONG -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_wrong,
                TYPE_WRONG
            )
            TYPE_NO_ANSWER -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_no_anwser,
                TYPE_NO_ANSWER
            )
            TYPE_SEA_STAR -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_sea_star,
                TYPE_SEA_STAR
            )
            TYPE_NO_PRIZE -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_no_prize,
                TYPE_NO_PRIZE
            )
            TYPE_PRIZE -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_prize,
                TYPE_PRIZE
            )
            // The result carries TYPE_PRIZE, not TYPE_PRIZE_ALT, so a caller that checks the
            // returned type sees 7.
            TYPE_PRIZE_ALT -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_prize,
                TYPE_PRIZE
            )
            TYPE_GREAT -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_great,
                TYPE_GREAT
            )
            TYPE_PERFECT -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_perfect,
                TYPE_PERFECT
            )
            TYPE_TRY_NEXT -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_try_next,
                TYPE_TRY_NEXT
            )
            // Unlike the TYPE_PRIZE_ALT branch, this one reports the input type itself, 12.
            TYPE_SEA_STAR_ALT -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_sea_star,
                TYPE_SEA_STAR_ALT
            )
            else -> SvgaAnimData(
                "reward_pop_seastar1.svga",
                R.drawable.live_hx_common_reward_pop_title_wrong,
                TYPE_WRONG
            )
        }
    }
}
