/*
 * Models a status response read by Gson: a code, a msg and a data object with status flags and a
 * stake count. The accessor methods only return parsed fields, so flags left out of the JSON stay
 * false, stakeNum stays 0 and absent objects stay null.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.data

import com.google.gson.annotations.SerializedName

class PlaybackBaseStatusData {
    @SerializedName("code")
    val code: Int = 0

    @SerializedName("msg")
    val msg: String? = null

    @SerializedName("data")
    var data: Data? = null

    /**
     * Returns data, or null if the response had none.
     */
    fun signUpData(): Data? = data

    class Data {
        @SerializedName("status_info")
        var status_info: StatusInfo? = null

        @SerializedName("config_info")
        val config_info: ConfigInfo? = null

        /**
         * Reads the same field as signUpState().
         */
        val statusInfo: StatusInfo? get() = status_info

        fun signUpState(): StatusInfo? = status_info

        fun rewardInfo(): ConfigInfo? = config_info

        class StatusInfo {
            @SerializedName("is_sign_in")
            var signIn: Boolean = false

            @SerializedName("is_stake_reward")
            val stakeReward: Boolean = false

            @SerializedName("is_sign_up")
            var signUp: Boolean = false

            @SerializedName("is_stake")
            val stake: Boolean = false

            @SerializedName("has_stake")
            val hasStake: Boolean = false

            /**
             * Returns the same flag as isStarfishRewarded().
             */
            fun isStakeReward(): Boolean = stakeReward

            /**
             * The stake's reward is paid in sea stars.
             */
            fun isStarfishRewarded(): Boolean = stakeReward

            /**
             * True when is_sign_up was false or missing.
             */
            fun canSignUp(): Boolean = !signUp

            fun hasStake(): Boolean = hasStake
        }

        class ConfigInfo {
            @SerializedName("stake_num")
            val stakeNum: Int = 0

            /**
             * Returns stake_num as is, or 0 if it was missing.
             */
            fun rewardTotal(): Int = stakeNum
        }
    }
}
