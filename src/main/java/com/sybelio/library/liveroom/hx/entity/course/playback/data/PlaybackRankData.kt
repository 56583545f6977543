/*
 * Describes a JSON reply for playback ranking panels, which Gson maps into nested read-only
 * classes through the @SerializedName keys. The top level holds a status code, a message and a
 * Data payload. Data holds three sections (question ranking, reward ranking and PK energy panel)
 * plus a version number. Question and reward sections share one entry type, while the PK section
 * has its own, so every level must be null-checked before use.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback.data

import com.google.gson.annotations.SerializedName

/**
 * The class has a no-argument constructor, so keys missing from the JSON keep the declared
 * defaults: 0 for code, null for msg and data.
 */
class PlaybackRankData {
    @SerializedName("code")
    val code = 0
    @SerializedName("msg")
    val msg: String? = null
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("question_rank_list")
        val question_rank_list: QuestionRankData? = null
        @SerializedName("reward_rank_list")
        val reward_rank_list: RewardRankData? = null
        @SerializedName("pk_energy_panel")
        val pk_energy_panel: PkEnergyPanelData? = null
        @SerializedName("version")
        val version = 0

        /**
         * Its list element type is the nested Data class declared below, not this enclosing Data,
         * because the inner name shadows the outer one here.
         */
        class QuestionRankData {
            @SerializedName("data")
            val data: List<Data?>? = null
            @SerializedName("live_id")
            val live_id: String? = null
            @SerializedName("pid")
            val pid: String? = null
        }

        /**
         * Shares its element type with QuestionRankData, so both rankings have the same entry
         * shape.
         */
        class RewardRankData {
            @SerializedName("data")
            val data: List<Data?>? = null
            @SerializedName("live_id")
            val live_id: String? = null
            @SerializedName("pid")
            val pid: String? = null
        }

        class PkEnergyPanelData {
            @SerializedName("data")
            val data: List<PkData?>? = null
            @SerializedName("live_id")
            val live_id: String? = null
            @SerializedName("pid")
            val pid: String? = null
        }

        /**
         * Reaching a user from an entry means passing list, user_list and the user itself, and
         * each of these may be null.
         */
        class Data {
            @SerializedName("offset")
            val offset = 0

            @SerializedName("created_at")
            val created_at: Long = 0

            @SerializedName("list")
            val list: UserList? = null

            class UserList {
                @SerializedName("groupid")
                val groupid: String? = null
                @SerializedName("user_list")
                val user_list: ArrayList<User?>? = null

                class User {
                    @SerializedName("avatar_url")
                    val avatar_url: String? = null
                    @SerializedName("user_id")
                    val user_id: String? = null
                    @SerializedName("nickname")
                    val nickname: String? = null
                    @SerializedName("adornment_url")
                    val adornment_url: String? = null
                    /**
                     * This is a plain Int, so a user without a count key reads as 0 rather than
                     * null.
                     */
                    @SerializedName("count")
                    val count = 0
                }
            }
        }

        class PkData {
            @SerializedName("offset")
            val offset = 0

            @SerializedName("created_at")
            val created_at: Long = 0

            @SerializedName("list")
            val list: PkUserList? = null

            /**
             * Used for both self and opponent, and every field is nullable, so a missing
             * win_round_count is null rather than 0.
             */
            class PkGroupData {
                @SerializedName("id")
                val id: Int? = null
                @SerializedName("name")
                val name: String? = null
                @SerializedName("win_round_count")
                val win_round_count: Int? = null
            }

            class PkUserList {
                @SerializedName("groupid")
                val groupid: String? = null
                @SerializedName("self")
                val self: PkGroupData? = null
                @SerializedName("opponent")
                val opponent: PkGroupData? = null
                @SerializedName("pk_energy_result")
                val pk_energy_result: ArrayList<PkEnergyResult?>? = null

                /**
                 * The energy values default to 0, so a missing energy cannot be told apart from a
                 * real zero, unlike the nullable fields above them.
                 */
                class PkEnergyResult {
                    @SerializedName("energy_type")
                    val energy_type: String? = null
                    @SerializedName("sequence")
                    val sequence: Int? = null
                    @SerializedName("pk_result")
                    val pk_result: Int? = null
                    @SerializedName("opponent_energy")
                    val opponent_energy = 0
                    @SerializedName("self_energy")
                    val self_energy = 0
                }
            }
        }
    }
}
