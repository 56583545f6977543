/*
 * Turns a playback JSON payload into lucky-bag settings: a channel name, rule descriptions,
 * per-bag state keyed by bag id, and avatar frames that are written into the shared
 * LiveCourseGlobalConfig.PAYBACK_INFO rather than kept here. parseAll runs the private parsers in
 * a fixed order. Bag entries are created only from lucky_bag_publish_info.data, and the
 * lucky_bag_info parsers then fill user counts and winners into those entries. Rule descriptions
 * are appended on each call, while avatar frames are replaced whenever the payload carries them.
 * Publish infos arrive separately through addPublishInfo, which keeps a list and a token-keyed map
 * side by side.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackResource
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackLuckyBagPublishInfo
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagProbabilityReward
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardTwo
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagRewardUser
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagVersion
import com.sybelio.library.liveroom.hx.socket.kodec.RuleDesc
import org.json.JSONObject

/**
 * 幸运宝盒配置
 */
class LuckyBagConfig {

    /**
     * Stays null until a payload has a non-empty lucky_bag_channel_config.data array; after that
     * it holds the first entry's channel_name, or "" when channel_config is absent.
     */
    var channelName: String? = null

    var ruleDescs: MutableList<RuleDesc> = mutableListOf()

    /**
     * Only parseLuckyBags adds entries here; parseUserCounts and parseRewardUsers just change
     * entries that already exist.
     */
    var luckyBagStates: MutableMap<String, LuckyBagState> = mutableMapOf()

    var publishInfoList: MutableList<PlaybackLuckyBagPublishInfo> = mutableListOf()

    /**
     * Holds the same objects as publishInfoList, indexed by token; a repeated token replaces the
     * map entry while the list keeps both objects.
     */
    var publishInfoMap: MutableMap<String, PlaybackLuckyBagPublishInfo> = mutableMapOf()

    private fun parseAvatarFrames(json: JSONObject) {
        val publishObj = json.optJSONObject("lucky_bag_publish_info")
        val avatarFrames = publishObj?.optJSONArray("avatar_frames")
        // The old frames are cleared only when avatar_frames is present, so a payload without that
        // array leaves the previous frames in place.
        avatarFrames?.also {
            // 清空头像框
            LiveCourseGlobalConfig.PAYBACK_INFO.avatarFrames.clear()

            for (i in 0 until it.length()) {
                val av = avatarFrames.optJSONObject(i)
                LiveCourseGlobalConfig.PAYBACK_INFO.avatarFrames.add(
                    PlaybackResource().let { r ->
                        r.title = av.optString("commodity_id")
                        r.url = av.optString("award_name")
                        r.cover = av.optString("src_url")
                        // A missing type gives id 0.
                        r.id = av.optInt("type", 0)
                        r
                    }
                )
            }
        }
    }

    private fun parseLuckyBags(json: JSONObject) {
        val publishObj = json.optJSONObject("lucky_bag_publish_info")
        val publishList = publishObj?.optJSONArray("data")
        publishList?.also {
            for (i in 0 until it.length()) {
                val lb = it.optJSONObject(i)
                // org.json returns "" for a missing key, so every bag without an id is stored
                // under the "" key and the last one wins; the later parsers skip empty ids, so
                // that bag never gets counts or winners.
                val id = lb.optString("lucky_bag_id") ?: ""
                val versionType = lb.optInt("lucky_bag_version")
                // A duplicate id replaces the earlier state object, which drops anything already
                // attached to it.
                luckyBagStates[id] = LuckyBagState().apply {
                    this.bagId = id
                    // optInt gives 0 when lucky_bag_version is missing, so fromValue receives 0 in
                    // that case.
                    this.version = LuckyBagVersion.fromValue(versionType)
                }
            }
        }
    }

    private fun parseRuleDescs(json: JSONObject) {
        val publishObj = json.optJSONObject("lucky_bag_publish_info")
        val ruleDescJsonArray = publishObj?.optJSONArray("rule_desc")
        ruleDescJsonArray?.also {
            for (i in 0 until it.length()) {
                val rd = it.optJSONObject(i)
                // rd is null when the element isn't an object; title and content are then passed
                // to the builder as null.
                ruleDescs.add(
                    RuleDesc.Builder()
                        .title(rd?.optString("title"))
                        .content(rd?.optString("content"))
                        .build()
                )
            }
        }
    }

    private fun parseUserCounts(json: JSONObject) {
        val data = json.optJSONObject("lucky_bag_info")?.optJSONObject("data")
        val countList = data?.optJSONArray("count_list")
        countList?.also {
            for (i in 0 until it.length()) {
                val lb = it.optJSONObject(i)
                val id = lb.optString("lucky_bag_id") ?: ""
                // A missing user_count gives 0, which overwrites any earlier count for that bag.
                val count = lb.optInt("user_count")
                // Counts for ids not already in luckyBagStates are ignored rather than creating a new
                // bag.
                if (id.isNotEmpty()) {
                    // For example, if count_list has ids "a" and "b" but only "a" was published,
                    // "a" gets its count and "b" is dropped.
                    luckyBagStates[id]?.also { old ->
                        old.count = count
                    }
                }
            }
        }
    }

    private fun parseRewardUsers(json: JSONObject) {
        val data = json.optJSONObject("lucky_bag_info")?.optJSONObject("data")
        val rewardList = data?.optJSONArray("reward_list")

        rewardList?.also {
            for (i in 0 until it.length()) {
                val lb = it.optJSONObject(i)
                val id = lb.optString("lucky_bag_id") ?: ""
                if (id.isNotEmpty()) {
                    // bag is null for ids that were not published; the user lists are still
                    // walked, but bag?. discards every add.
                    val bag = luckyBagStates[id]

                    // Users with a first-kind reward go into winners; users with a second-kind
                    // reward go into rewardUsers further down.
                    val prUserList = lb.optJSONArray("probability_reward_user_list")
                    if (prUserList != null && prUserList.length() > 0) {
                        for (j in 0 until prUserList.length()) {
                            val pru = prUserList.optJSONObject(j)
                            pru?.also { jo ->
                                val name = jo.optString("name")
                                val avatarUrl = jo.optString("avatar_url")
                                val prObj = jo.optJSONObject("probability_reward")

                                // Users without a probability_reward object get no entry, and
                                // amount is set to 1 rather than read from the JSON.
                                var prReward: LuckyBagProbabilityReward? = null
                                prObj?.also { p ->
                                    prReward = LuckyBagProbabilityReward.Builder()
                                        .id(p.optString("id"))
                                        .url(p.optString("url"))
                                        .amount(1)
                                        .build()
                                }

                                prReward?.also { reward ->
                                    bag?.winners?.add(
                                        LuckyBagRewardUser.Builder()
                                            .name(name)
                                            .avatar_url(avatarUrl)
                                            .probability_reward(reward)
                                            .build()
                                    )
                                }

                            }
                        }
                    }
                    val prTwoUserList = lb.optJSONArray("probability_reward_two_user_list")
                    if (prTwoUserList != null && prTwoUserList.length() > 0) {
                        for (j in 0 until prTwoUserList.length()) {
                            val prtu = prTwoUserList.optJSONObject(j)
                            prtu?.also { jo ->
                                val name = jo.optString("name")
                                val avatarUrl = jo.optString("avatar_url")
                                val prtwoObj = jo.optJSONObject("probability_reward_two")

                                // Users without a probability_reward_two object get no entry.
                                var prTwoReward: LuckyBagRewardTwo? = null

                                prtwoObj?.also { p ->
                                    prTwoReward = LuckyBagRewardTwo.Builder()
                                        .picture(p.optString("picture"))
                                        .name(p.optString("name"))
                                        .build()
                                }

                                prTwoReward?.also { reward ->
                                    bag?.rewardUsers?.add(
                                        LuckyBagRewardUser.Builder()
                                            .name(name)
                                            .avatar_url(avatarUrl)
                                            .probability_reward_two(reward)
                                            .build()
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    private fun parseChannelConfig(json: JSONObject) {
        val channelConfig =
            json.optJSONObject("lucky_bag_channel_config")?.optJSONArray("data")
        // Only the first element is read; an empty or missing array leaves channelName unchanged.
        if (channelConfig != null && channelConfig.length() > 0) {
            val firstChannelConfig = channelConfig.optJSONObject(0)
            channelName = firstChannelConfig.optJSONObject("channel_config")?.optString("channel_name")
                ?: ""
        }
    }

    /**
     * A null payload does nothing.
     */
    fun parseAll(json: JSONObject?) {
        json?.also {
            parseChannelConfig(json)
            // Must run before the count and reward parsers: those only update bags already in
            // luckyBagStates, so entries for ids not listed under the publish info are dropped.
            parseLuckyBags(json)
            parseAvatarFrames(json)
            parseRuleDescs(json)
            // Both remaining parsers read lucky_bag_info and do not depend on each other's
            // results.
            parseUserCounts(json)
            parseRewardUsers(json)
        }
    }

    /**
     * Both collections are updated, so a caller can look up by token or iterate in insertion
     * order.
     */
    fun addPublishInfo(publishinfo: PlaybackLuckyBagPublishInfo) {
        publishInfoMap[publishinfo.token] = publishinfo
        publishInfoList.add(publishinfo)
    }
}
