/*
 * Requests a ranking (praise, vote or energy) and turns the response into display rows plus one
 * row for the current user. requestRank only sends the query over the socket or over HTTP in
 * playback, and the reply comes back later through RankPresenter, which passes it to the matching
 * apply method. Each apply method clears and rebuilds rankList and selfItem and gives tied values
 * a shared placing. It then swaps the user's own row forward among equal values. Throughout, the
 * row's rank field holds the raw count or energy and its score field holds the computed placing.
 */
package com.sybelio.library.liveroom.hx.three.feature.rank.model;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.interaction.LiveRankItemInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.EnergyListRes;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.SelfEnergy;
import com.sybelio.library.liveroom.hx.socket.kodec.UserEnergyList;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager;
import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RankModel {
    /**
     * Rebuilt in place by every apply call, so callers that kept the reference from getRankList
     * see the new rows after the next response.
     */
    List<LiveRankItemInfo> rankList = new ArrayList<>();
    List<LiveRankItemInfo> cachedList = new ArrayList<>();
    /**
     * Null until the first apply call; each apply call first sets it to a fresh item, and the vote
     * and energy paths may then replace it with the user's own list row.
     */
    LiveRankItemInfo selfItem;
    /*
     * 请求排行榜数据 (100 表扬, 101 投票, 102 能量)
     * */
    public void requestRank(int type) {
        // Class type read from shared preferences, defaulting to 1 when the key is absent, and
        // sent with every live socket query.
        int classType = LiveCourseGlobalConfig.SHARED_REFERENCES.getInt("rank_class_type", 1);
        // In playback the praise and vote ranks both go through the same HTTP call and differ only
        // in the argument, 2 or 1.
        if (type == 100) {
            if (LiveCourseGlobalConfig.isPlayback()) {
                PlaybackHttpManager.rewardQueryAndVoteRank(2);
            } else {
                LiveSocketManager.INSTANCE.rewardQuery(classType);
            }
        } else if (type == 101) {
            if (LiveCourseGlobalConfig.isPlayback()) {
                PlaybackHttpManager.rewardQueryAndVoteRank(1);
            } else {
                LiveSocketManager.INSTANCE.queryVoteRank(classType);
            }
        } else if (type == 102) {
            // The energy rank is only queried live with the new PK mode enabled; in playback or
            // without it nothing is sent and the list keeps its last contents.
            if (!LiveCourseGlobalConfig.isPlayback()&&LiveCourseGlobalConfig.isNewPk()){
                LiveSocketManager.INSTANCE.queryEnergyRank(classType);
            }
        }
    }

    /**
     * 自己的排名数据
     */
    public LiveRankItemInfo getSelfItem() {
        // Null before any apply call has run; afterwards it is never null, because each apply
        // method always creates it.
        return selfItem;
    }

    /**
     * 表扬排行
     */
    public void applyRewardQuery(ResponseMessage.RewardQueryRes res) {
        // Holds the previous row so a row whose count equals the one before it can copy that row's
        // placing.
        LiveRankItemInfo preLiveRankItemInfo = null;
        selfItem = null;
        rankList.clear();
        if (selfItem == null) {
            selfItem = new LiveRankItemInfo();
            selfItem.userId = LiveCourseGlobalConfig.COURSE_DATA.avatarUrl;
            selfItem.userName = LiveCourseGlobalConfig.COURSE_DATA.getAdornmentUrl();
            selfItem.avatarUrl = LiveCourseGlobalConfig.COURSE_DATA.nickname;
            selfItem.rankLabel = LiveCourseGlobalConfig.COURSE_DATA.userId;
            selfItem.score = 0;
            // The self row's rank takes the response's user_count; a zero count marks score as -99
            // until a matching list row or the not-listed rule below overwrites it.
            selfItem.rank = CourseToolSupport.changeIntegerToInt(res.user_count);
            if (selfItem.rank == 0) {
                selfItem.score = -99;
            }
        }
        boolean hasSelf = false;
        for (int i = 0; i < res.user_list.size(); i++) {
            ResponseMessage.RewardUser bean = res.user_list.get(i);
            LiveRankItemInfo model = new LiveRankItemInfo();
            model.userId = bean.avatar_url;
            model.userName = bean.adornment_url;
            model.rank = CourseToolSupport.changeIntegerToInt(bean.count);
            model.avatarUrl = bean.nickname;
            model.rankLabel = bean.user_id;
            // This placing from the response is always overwritten by the branch below, which
            // numbers rows by position with ties sharing the first one: counts 10, 10, 7 give
            // placings 1, 1, 3.
            model.score = CourseToolSupport.changeIntegerToInt(bean.rank);
            //名次相同时，排名一致
            if (preLiveRankItemInfo != null && preLiveRankItemInfo.rank == bean.count) {
                model.score = preLiveRankItemInfo.score;
            } else {
                if (i == 0) {
                    model.score = 1;
                } else {
                    model.score = i + 1;
                }
            }

            rankList.add(model);
            preLiveRankItemInfo = model;
            // Each row whose count equals the user's count copies its placing into the self row;
            // tied rows share one placing, so the last match gives the same value.
            if (CourseToolSupport.changeIntegerToInt(res.user_count) == model.rank) {
                selfItem.score = model.score;
            }
            if (Utils.isStringEquals(bean.user_id, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                hasSelf = true;
            }
        }
        // When the user's id is not among the listed rows, the self placing is reset to 0,
        // overriding both the copied placing and the -99 marker.
        if (!hasSelf) {
            selfItem.score = 0;
        }
        // With zero or one row there is nothing to reorder.
        if (rankList.size() < 2) {
            return;
        }
        // Sentinels: -2 remains if the user's id is absent, and -1 means no row has the user's
        // count. When both ids match a row, the first matching index by count and the last by user
        // id are recorded.
        int selfUserIdIndex = -2;
        boolean selfRankFlag = false;
        int selfRankIndex = -1;
        for (int k = 0; k < rankList.size(); k++) {
            LiveRankItemInfo rankItemInfo = rankList.get(k);
            int sRank = rankItemInfo.rank;
            if (sRank == selfItem.rank) {
                if (!selfRankFlag) {
                    selfRankIndex = k;
                    selfRankFlag = true;
                }
            }
            if (Utils.isStringEquals(rankItemInfo.rankLabel, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                selfUserIdIndex = k;
            }
        }
        // 与同分的第一位交换位置
        if (selfRankIndex != -1) {
            LiveRankItemInfo selfRankItemInfo = new LiveRankItemInfo();
            // The early return needs both conditions, the second being that the user's own row
            // already sits at or before the first row with the same count.
            if (new LiveRankItemInfo().rank >= selfRankItemInfo.rank && selfUserIdIndex <= selfRankIndex) {
                return;
            }
            // Moves the user to the front of the tie. For example, with counts 9, 5, 5 and the
            // user at index 2, the first tied index is 1, so indices 1 and 2 trade places.
            Collections.swap(rankList, selfRankIndex, selfUserIdIndex);
        }
    }


    /**
     * 投票排行
     */
    public void applyVoteRank(ResponseMessage.VoteRank res) {

        LiveRankItemInfo preLiveRankItemInfo = null;
        rankList.clear();
        selfItem = null;
        List<ResponseMessage.UserRank> bean = res.user_list;
        ResponseMessage.SelfScore selfScore = res.self_score;
        boolean hasSelf = false;
        // selfItem was just set to null, so this block always runs and starts the self row from
        // the response's self_score.
        if (selfItem == null) {
            selfItem = new LiveRankItemInfo();
            selfItem.userName = LiveCourseGlobalConfig.COURSE_DATA.getAdornmentUrl();
            // Without self_score the self row keeps only the adornment name, with a rank of 0 and
            // no placing from the loop.
            if (null != selfScore) {
                selfItem.userId = selfScore.avatar_url;
                selfItem.avatarUrl = selfScore.nickname;
                selfItem.rankLabel = selfScore.user_id;
                selfItem.rank = CourseToolSupport.changeIntegerToInt(selfScore.count);
            }
        }
        String selfId = LiveCourseGlobalConfig.COURSE_DATA.userId;
        for (int i = 0; i < bean.size(); i++) {
            LiveRankItemInfo model = new LiveRankItemInfo();
            ResponseMessage.UserRank userBean = bean.get(i);
            model.userId = userBean.avatar_url;
            model.userName = userBean.adornment_url;
            model.rank = CourseToolSupport.changeIntegerToInt(userBean.count);
            model.avatarUrl = userBean.nickname;
            model.rankLabel = userBean.user_id;
            //名次相同时，排名一致
            if (preLiveRankItemInfo != null && preLiveRankItemInfo.rank == userBean.count) {
                model.score = preLiveRankItemInfo.score;
            } else {

                if (i == 0) {
                    model.score = 1;
                } else {
                    model.score = i + 1;
                }
            }

            // Copies the placing of any row whose count equals the user's own count, even before
            // the user's row itself is reached.
            if (null != selfScore && model.rank == CourseToolSupport.changeIntegerToInt(selfScore.count)) {
                selfItem.score = model.score;
            }
            if (Utils.isStringEquals(userBean.user_id, selfId)) {
                // When the user's id appears in the list, the self row becomes that very list row,
                // so it carries the computed placing and later edits affect both.
                selfItem = model;
                hasSelf = true;
            }
            rankList.add(model);
            preLiveRankItemInfo = model;

        }
        // Not listed means placing 0, whatever placing the count match copied above.
        if (!hasSelf) {
            selfItem.score = 0;
        }
        if (rankList.size() < 2) {
            return;
        }
        // Same front-of-tie reorder as in applyRewardQuery, keyed on the self row's count and the
        // current user id.
        int selfUserIdIndex = -2;
        boolean selfRankFlag = false;
        int selfRankIndex = -1;
        for (int k = 0; k < rankList.size(); k++) {
            LiveRankItemInfo rankItemInfo = rankList.get(k);
            int sRank = rankItemInfo.rank;
            if (sRank == selfItem.rank) {
                if (!selfRankFlag) {
                    selfRankIndex = k;
                    selfRankFlag = true;
                }
            }
            if (Utils.isStringEquals(rankItemInfo.rankLabel, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                selfUserIdIndex = k;
            }
        }
        // 与同分的第一位交换位置
        if (selfRankIndex != -1) {
            LiveRankItemInfo selfRankItemInfo = new LiveRankItemInfo();
            if (new LiveRankItemInfo().rank >= selfRankItemInfo.rank && selfUserIdIndex <= selfRankIndex) {
                return;
            }
            Collections.swap(rankList, selfRankIndex, selfUserIdIndex);
        }

    }

    /**
     * Energy variant of the vote ranking: the energy value plays the count's role both for tie
     * placing and for the self row match.
     */
    public void applyEnergyList(EnergyListRes res) {
        LiveRankItemInfo preLiveRankItemInfo = null;
        rankList.clear();
        selfItem = null;
        List<UserEnergyList> userEnergyLists = res.user_energy_list;
        SelfEnergy selfEnergy = res.self_energy;
        boolean hasSelf = false;
        if (selfItem == null) {
            selfItem = new LiveRankItemInfo();
            selfItem.userName = LiveCourseGlobalConfig.COURSE_DATA.getAdornmentUrl();
            if (null != selfEnergy) {
                selfItem.userId = selfEnergy.avatar_url;
                selfItem.avatarUrl = selfEnergy.name;
                selfItem.rankLabel = selfEnergy.user_id;
                // Without self_energy the self rank stays 0, so the count match below can only hit
                // rows with zero energy.
                selfItem.rank = CourseToolSupport.changeIntegerToInt(selfEnergy.energy);
            }
        }
        String selfId = LiveCourseGlobalConfig.COURSE_DATA.userId;
        for (int i = 0; i < userEnergyLists.size(); i++) {
            LiveRankItemInfo model = new LiveRankItemInfo();
            UserEnergyList userBean = userEnergyLists.get(i);
            model.userId = userBean.avatar_url;
            model.userName = userBean.adornment_url;
            model.rank = CourseToolSupport.changeIntegerToInt(userBean.energy);
            model.avatarUrl = userBean.name;
            model.rankLabel = userBean.user_id;
            //名次相同时，排名一致
            if (preLiveRankItemInfo != null && preLiveRankItemInfo.rank == userBean.energy) {
                model.score = preLiveRankItemInfo.score;
            } else {

                if (i == 0) {
                    model.score = 1;
                } else {
                    model.score = i + 1;
                }
            }

            // Energy rows with the user's energy value lend their placing to the self row before
            // any list-row replacement.
            if (null != selfEnergy && model.rank == CourseToolSupport.changeIntegerToInt(selfEnergy.energy)) {
                selfItem.score = model.score;
            }
            if (Utils.isStringEquals(userBean.user_id, selfId)) {
                selfItem = model;
                hasSelf = true;
            }
            rankList.add(model);
            preLiveRankItemInfo = model;

        }
        if (!hasSelf) {
            selfItem.score = 0;
        }
        if (rankList.size() < 2) {
            return;
        }
        // Front-of-tie reorder identical to the other two apply methods.
        int selfUserIdIndex = -2;
        boolean selfRankFlag = false;
        int selfRankIndex = -1;
        for (int k = 0; k < rankList.size(); k++) {
            LiveRankItemInfo rankItemInfo = rankList.get(k);
            int sRank = rankItemInfo.rank;
            if (sRank == selfItem.rank) {
                if (!selfRankFlag) {
                    selfRankIndex = k;
                    selfRankFlag = true;
                }
            }
            if (Utils.isStringEquals(rankItemInfo.rankLabel, LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                selfUserIdIndex = k;
            }
        }
        // 与同分的第一位交换位置
        if (selfRankIndex != -1) {
            LiveRankItemInfo selfRankItemInfo = new LiveRankItemInfo();
            if (new LiveRankItemInfo().rank >= selfRankItemInfo.rank && selfUserIdIndex <= selfRankIndex) {
                return;
            }
            Collections.swap(rankList, selfRankIndex, selfUserIdIndex);
        }
    }

    /**
     * 给listview的list
     */
    public List<LiveRankItemInfo> getRankList() {
        // Returns the live field itself, not a copy; the list is cleared and refilled by the next
        // apply call.
        return rankList;
    }

}
