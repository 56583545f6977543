/*
 * Builds the playback-side HTTP requests of a course and turns their JSON replies into shared
 * playback state. Each request reads token, user, live and group values from
 * LiveCourseGlobalConfig.COURSE_DATA. Some post a JSON body to the proxy address built by url(),
 * which carries the interface and method in the query. Others send a parameter map to a fixed
 * path. The nested HttpCallback classes parse the replies and either pass results to caller
 * listeners, write into LiveCourseGlobalConfig.PAYBACK_INFO, or hand arrays to loaders from
 * PlaybackInteractionInfoFactory. The instance side wraps one PlaybackTransClient, which only
 * exists between init() and onDestory().
 */
package com.sybelio.library.liveroom.hx.trans

import android.os.Build
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.LoginCourseData
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.LuckyBagConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackPage
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackEncourageGroupInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackLuckyBagPublishInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackPraiseGroupInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackPraiseStudentInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SmallAfterPraiseInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ClassEncouragementLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ClassPraiseRecordLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PersonalPraiseLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ProgressStarLoader
import com.sybelio.library.liveroom.hx.kvo.notify.PlaybackLyckyBagLoadingFinishedNotify
import com.sybelio.library.liveroom.hx.player.MediaPlayerLogSupport
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.support.aspect.HttpRequests
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback
import com.sybelio.library.liveroom.hx.trans.callback.JsonResultCallback
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorListener
import com.sybelio.library.liveroom.hx.trans.callback.SuccessErrorCallback
import com.sybelio.library.liveroom.hx.trans.callback.SuccessErrorListener
import com.sybelio.library.liveroom.manager.message.MessageManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds at most one PlaybackTransClient. addTrans, removeTrans and sendRequest all go through
 * tcpClient?.apply, so they do nothing before init() and after onDestory() or release().
 */
class PlaybackHttpManager {

    /**
     * 消息协议的tcpClient
     */
    var tcpClient :PlaybackTransClient ?= null;

    /**
     * 初始化
     */
    fun init() {
        // A second init() replaces the current client. The earlier client is only cleared through
        // onDestory(), so call that before re-initialising.
        tcpClient = PlaybackTransClient();
    }

    /**
     * 销毁
     */
    fun onDestory() {
        // The client clears itself before the reference is dropped, so later calls on this manager
        // become no-ops instead of reaching a stale client.
        tcpClient?.apply {
            this.clear();
        }
        tcpClient = null;
    }

    /**
     * Runs the same teardown as onDestory().
     */
    fun release() = onDestory()

    /**
     * 添加http消息
     */
    fun addTrans(transHttp: SocketTransHttp) {
        // When no client exists, the transaction is dropped without an error.
        tcpClient?.apply {
            this.addTransHttp(transHttp);
        }
    }

    /**
     * 移除http消息
     */
    fun removeTrans(transHttp:SocketTransHttp) {
        // Does nothing when init() has not run or the manager was destroyed.
        tcpClient?.apply {
            this.removeTransHttp(transHttp);
        }
    }

    /**
     * 发送socket信息
     */
    fun sendRequest(msgType :MsgType,builder :RequestMessage.Builder,callback:LiveSocketManager.SocketCallback ?= null) {
        // The callback defaults to null, so a caller may send without listening. When the client
        // is absent, nothing is sent and this code never invokes the callback.
        tcpClient?.apply {
            this.sendRequestWithListener(msgType,builder,callback);
        }
    }

    companion object {
        /**
         * INSTANCE delegates to Default, so INSTANCE, Default and getInstance() all return the
         * same object.
         */
        val INSTANCE: PlaybackHttpManager by lazy { Default }

        val TAG: String = "PlaybackHttpManager"

        /**
         * Fallback written into URLs and bodies wherever a course value is null, so each key is
         * still present in the request.
         */
        const val interfaceKey: String = "";

        /**
         * Joins PLAYBACK_PROXY_DOMAIN_URL with the interface and method, then appends token,
         * liveId and userId from COURSE_DATA, using interfaceKey for any null. Example:
         * url("pk.PBPkLoader", "pkRound") gives the proxy domain followed by
         * "/i/playback?interface=pk.PBPkLoader&method=pkRound&token=" plus the token, "&liveId="
         * plus the live id and "&userId=" plus the user id.
         */
        fun url(inter: String, method: String): String {
            return LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL + "/i/playback?interface=" + inter + "&method=" + method + "&token=" + (LiveCourseGlobalConfig.COURSE_DATA.token
                    ?: interfaceKey) + "&liveId=" + (LiveCourseGlobalConfig.COURSE_DATA.liveId
                    ?: interfaceKey) + "&userId=" + (LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
        }

        /**
         * The synchronized lazy block runs once, so concurrent first callers all receive the same
         * instance.
         */
        @JvmStatic
        val Default: PlaybackHttpManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PlaybackHttpManager()
        }

        /**
         * Java-friendly accessor for the shared instance.
         */
        @JvmStatic
        fun getInstance(): PlaybackHttpManager = Default

        @JvmStatic
        fun getTag(): String = TAG

        /**
         * 获取福袋信息
         */
        @JvmStatic
        fun getLuckyBagInfo() {
            // Sends a GET with a parameter map to PLAYBACK_DOMAIN_URL, not the proxy. Unlike most
            // requests here, null course values go into the map as null rather than interfaceKey.
            // LuckyBagInfoCallback stores the parsed config and then posts the loading-finished
            // notify.
            val params = java.util.HashMap<String, Any?>();
            params["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId;
            params["group_id"] = LiveCourseGlobalConfig.COURSE_DATA.groupId;
            params["uid"] = LiveCourseGlobalConfig.COURSE_DATA.userId;
            params["token"] = LiveCourseGlobalConfig.COURSE_DATA.token;
            // Sent as the string "1", whereas rewardQueryAndVoteRank sends version as the Int 1.
            params["version"] = "1";
            HttpRequests.getMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_DOMAIN_URL + "/v4/get-lucky-bag-info",
                params, null, false, LuckyBagInfoCallback(), false, 5000);
        }

        /**
         * 获取PK回合数据
         */
        @JvmStatic
        fun pkRound(callback: HttpCallback<String?>) {
            // The team and opponent ids are read through nullable chains on PAYBACK_INFO.K, and
            // any missing link yields interfaceKey. student_id has no fallback. With org.json,
            // putting a null value removes the key, so a null user id leaves student_id out of the
            // body.
            val jsonObject = JSONObject();
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            jsonObject.put(
                "team_id",
                LiveCourseGlobalConfig.PAYBACK_INFO.K?.team_info?.team_id ?: interfaceKey
            );
            jsonObject.put(
                "opponent_team_id",
                LiveCourseGlobalConfig.PAYBACK_INFO.K?.opponent_team_info?.team_id ?: interfaceKey
            );
            jsonObject.put("student_id", LiveCourseGlobalConfig.COURSE_DATA.userId);
            // The caller's callback gets the reply string unparsed.
            HttpRequests.postEarlyDual(
                url("pk.PBPkLoader", "pkRound"), jsonObject.toString(),
                null, false, callback, false, 5000
            );
        }

        /**
         * 获取课后小班学生列表
         */
        @JvmStatic
        fun loadAfterSmallClassStudentList() {
            // Posts the user, live and group ids plus PAYBACK_INFO.s as playback_time.
            // AfterClassListCallback filters the reply before ProgressStarLoader sees it.
            val jsonObject = JSONObject();
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            jsonObject.put("group_id", LiveCourseGlobalConfig.COURSE_DATA.groupId ?: interfaceKey);
            jsonObject.put("playback_time", LiveCourseGlobalConfig.PAYBACK_INFO.s);
            HttpRequests.postEarlyDual(
                url("praise.PBPraiseLoader", "afterClassList"), jsonObject.toString(),
                null, false, AfterClassListCallback(), false, 5000
            );
        }

        /**
         * 鼓励分组信息
         */
        @JvmStatic
        fun loadEncourageGroup() {
            // Same body as loadAfterSmallClassStudentList but calls the encourageGroup method. The
            // callback copies related_at into offset_time before parsing.
            val jsonObject = JSONObject();
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            jsonObject.put("group_id", LiveCourseGlobalConfig.COURSE_DATA.groupId ?: interfaceKey);
            jsonObject.put("playback_time", LiveCourseGlobalConfig.PAYBACK_INFO.s);
            HttpRequests.postEarlyDual(
                url("praise.PBPraiseLoader", "encourageGroup"), jsonObject.toString(),
                null, false, LoadEncourageGroupCallback(), false, 5000
            );
        }

        /**
         *  获取小组表扬信息
         */
        @JvmStatic
        fun loadGroupPraise() {
            // Same body as the other praise requests. The reply array goes to
            // ClassPraiseRecordLoader unchanged.
            val jsonObject = JSONObject();
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            jsonObject.put("group_id", LiveCourseGlobalConfig.COURSE_DATA.groupId ?: interfaceKey);
            jsonObject.put("playback_time", LiveCourseGlobalConfig.PAYBACK_INFO.s);
            HttpRequests.postEarlyDual(
                url("praise.PBPraiseLoader", "group"), jsonObject.toString(),
                null, false, LoadGroupPraiseCallback(), false, 5000
            );
        }

        /**
         *  获取学生表扬信息
         */
        @JvmStatic
        fun loadStudentPraise() {
            // Unlike the group requests, this sends no group_id. LoadPlaybackCallback passes the
            // data array to PersonalPraiseLoader and logs nothing in either path.
            val jsonObject = JSONObject();
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            jsonObject.put("playback_time", LiveCourseGlobalConfig.PAYBACK_INFO.s);
            HttpRequests.postEarlyDual(
                url("praise.PBPraiseLoader", "student"), jsonObject.toString(),
                null, false, LoadPlaybackCallback(), false, 5000
            );
        }

        /**
         *  获取用户信息
         */
        @JvmStatic
        fun loadBasicInfo(callback: HttpCallback<String?>?) {
            // Only the user and live ids are sent. Parsing the reply is left to the caller's
            // callback.
            val jsonObject = JSONObject();
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            HttpRequests.postEarlyDual(
                url("user.PBUserLoader", "loadBasicInfo"), jsonObject.toString(),
                null, false, callback, false, 5000
            );
        }

        /**
         *  获得海星
         */
        @JvmStatic
        fun getSeaStar(
            uniqueKey: String,
            currency_channel_name: String?,
            count: Int?,
            pet_reward_count: Int?,
            petId: Int?,
            callback: ProgressErrorCallback?
        ) {
            // Without a channel name no request is made and the caller gets an error at once.
            // onProgress is never called in that case, and the key is not marked.
            if (currency_channel_name == null) {
                callback?.onError(Throwable("没有金币渠道"))
                return;
            }
            // playback is fixed at 1. unique_key identifies the grant, and GetSeaStarCallback
            // marks that key in PAYBACK_INFO so a later checkSeaStar can look it up locally first.
            val jsonObject = JSONObject();
            jsonObject.put("student_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            jsonObject.put("currency_channel_name", currency_channel_name);
            jsonObject.put("playback", 1);
            jsonObject.put("unique_key", uniqueKey);
            // Each optional amount is sent only when it is given. A null leaves the field out of
            // the body instead of sending zero.
            if (count != null) {
                jsonObject.put("count", count);
            }
            if (pet_reward_count != null) {
                jsonObject.put("pet_reward_count", pet_reward_count);
            }
            if (petId != null) {
                jsonObject.put("petId", petId)
            }
            // Uses the same interface as searchSeaStarCount but calls the gainStarfish method.
            val url: String =
                url("starfish.service.StudentGetStarfishService", "gainStarfish");
            // Uses plain HttpRequests.post with the callback wrapper. A throw while starting the
            // request reaches the caller as onError instead of escaping this method.
            try {
                HttpRequests.post(url, jsonObject.toString(), null,
                    GetSeaStarCallback(callback, uniqueKey), 5000
                )
            } catch (e: Throwable) {
                callback?.onError(e)
            }
        }

        /**
         *  用户质押奖励
         */
        @JvmStatic
        fun userStakeReward(
            callback: HttpCallback<String?>?
        ) {
            // Sends the user and live ids under both snake_case and camelCase keys, plus the
            // current lesson segment. token, userId and liveId are repeated in the query string.
            // Only token in the map has no interfaceKey fallback.
            val parms: HashMap<String, Any?> = HashMap();
            parms["token"] = LiveCourseGlobalConfig.COURSE_DATA.token;
            parms["user_id"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["userId"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["liveId"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["lesson_segment_id"] = LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId ?: interfaceKey;
            HttpRequests.postMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL + "/i/live/v1/playback/stake-reward?token=" + (LiveCourseGlobalConfig.COURSE_DATA.token
                    ?: interfaceKey) + "&userId=" + (LiveCourseGlobalConfig.COURSE_DATA.userId
                    ?: interfaceKey) + "&liveId=" + (LiveCourseGlobalConfig.COURSE_DATA.liveId
                    ?: interfaceKey), parms, null, false, callback, false, 5000
            );

        }

        /**
         *  用户签到
         */
        @JvmStatic
        fun userSignUp(nextSegmentLessonId: String, nextLiveId: String, callback: HttpCallback<String?>?) {
            // Same key set as userStakeReward, but with the next lesson segment and next live id
            // from the caller in place of the current segment.
            val parms: HashMap<String, Any?> = HashMap();
            parms["token"] = LiveCourseGlobalConfig.COURSE_DATA.token;
            parms["user_id"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["userId"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["liveId"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["next_lesson_segment_id"] = nextSegmentLessonId;
            parms["next_live_id"] = nextLiveId;
            HttpRequests.postMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL + "/i/live/v1/playback/sign-up?token=" + (LiveCourseGlobalConfig.COURSE_DATA.token
                    ?: interfaceKey) + "&userId=" + (LiveCourseGlobalConfig.COURSE_DATA.userId
                    ?: interfaceKey) + "&liveId=" + (LiveCourseGlobalConfig.COURSE_DATA.liveId
                    ?: interfaceKey), parms, null, false, callback, false, 5000
            );

        }

        /**
         *  获取知识点信息
         */
        @JvmStatic
        fun listKnowledge() {
            // Only the live id is sent. ListKnowledgeCallback matches the returned pages against
            // knowledgeInfo.allPoints, so those points must already be in PAYBACK_INFO when the
            // reply arrives or nothing matches.
            val jsonObject = JSONObject();
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            HttpRequests.postEarlyDual(
                url("knowledge.PBKnowledgeLoader", "listKnowledge"), jsonObject.toString(),
                null, false, ListKnowledgeCallback(), false, 5000
            );
        }

        /**
         *  查询海星
         */
        @JvmStatic
        fun searchSeaStarCount(
            callback: ProgressErrorCallback?
        ) {
            // Uses postFlag, and SeaStarCountCallback wraps the caller's ProgressErrorCallback to
            // deliver the result.
            val jsonObject = JSONObject();
            jsonObject.put("student_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            HttpRequests.postFlag(
                url(
                    "starfish.service.StudentGetStarfishService",
                    "loadStudentGetLiveStarfishBySId"
                ), jsonObject.toString(), null, SeaStarCountCallback(callback), false, 5000
            );
        }

        /**
         *  上传文件秘钥信息
         */
        @JvmStatic
        fun getOssConfig(callback: HttpCallback<String?>?) {
            // The parameter map is empty. All identifying values travel in the query string.
            val params = HashMap<String, Any>();
            HttpRequests.getMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL + "/i/get-oss-sts-config?token=" + (LiveCourseGlobalConfig.COURSE_DATA.token
                    ?: interfaceKey) + "&userId=" + (LiveCourseGlobalConfig.COURSE_DATA.userId
                    ?: interfaceKey) + "&liveId=" +
                        (LiveCourseGlobalConfig.COURSE_DATA.liveId
                            ?: interfaceKey), params, null, false, callback, false, 5000
            );
        }

        /**
         * 查询海星是不是已经使用过
         */
        @JvmStatic
        fun checkSeaStar(uniqueKey: String, callback: FlagCallback?) {
            // If PAYBACK_INFO already reports the key, the callback gets true at once and no
            // request is sent.
            if (LiveCourseGlobalConfig.PAYBACK_INFO.isFlagSet(uniqueKey)) {
                callback?.onResult(true);
                return;
            }
            val jsonObject = JSONObject();
            jsonObject.put("student_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey);
            jsonObject.put("unique_key", uniqueKey);
            // A server answer with existence true also marks the key. A failed request, a parse
            // error or a missing field all report false.
            HttpRequests.post(
                url(
                    "starfish.service.StarfishUniqueKeyService",
                    "existenceUniqueKeyByKey"
                ), jsonObject.toString(), null, CheckSeaStarCallback(callback, uniqueKey), 5000
            );
        }

        /**
         * 获取答题信息
         */
        @JvmStatic
        fun findStudentAnswer(
            callback: SuccessErrorCallback?
        ) {
            // env comes from PAYBACK_INFO.r. The callback records every returned answer into
            // PAYBACK_INFO before signalling success.
            val jsonObject = JSONObject()
            jsonObject.put("user_id", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey)
            jsonObject.put("live_id", LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey)
            jsonObject.put("env", LiveCourseGlobalConfig.PAYBACK_INFO.r)
            HttpRequests.postFlag(
                url("answer.PBAnswerLoader", "findStudentAnswer"),
                jsonObject.toString(), null, FindStudentAnswerCallback(callback), false, 5000
            )
        }

        /**
         *  提交答题
         */
        @JvmStatic
        fun submitStudentAnswer(
            submitData: PaybackAnswer,
            callback: ProgressErrorListener?
        ) {
            // Extends submitData.jsonObject with the message type, the isPending() result and the
            // optional reward fields, then posts it.
            val jsonObject = submitData.jsonObject;
            jsonObject.put("message_type", submitData.messageType);
            jsonObject.put("whether_gain_star", submitData.isPending());
            // errorMessage, when present, is sent as currency_channel_name. rewardCount, when
            // present, is sent as gain_star_count. Either field is left out when null.
            submitData.errorMessage?.apply {
                jsonObject.put("currency_channel_name", this);
            };
            submitData.rewardCount?.apply {
                jsonObject.put("gain_star_count", this);
            }
            jsonObject.put("env", LiveCourseGlobalConfig.PAYBACK_INFO.r);
            // AnswerSubmitCallback receives submitData as well as the listener, so the reply can
            // be tied back to this answer.
            HttpRequests.post(
                url("answer.PBAnswerLoader", "submitStudentAnswer"), jsonObject.toString(),
                null, AnswerSubmitCallback(callback, submitData), 5000
            );
        }

        /**
         * 加载基础状态
         */
        @JvmStatic
        fun loadBaseStatus(
            nextSegmentLessonId: String, nextLiveId: String,
            callback: HttpCallback<String?>?
        ) {
            // Unlike sign-up and stake, this is a GET. The map carries the token, both id
            // spellings, the current segment and the next segment and live id, and nothing is
            // added to the URL.
            val parms: HashMap<String, Any?> = HashMap();
            parms["token"] = LiveCourseGlobalConfig.COURSE_DATA.token;
            parms["user_id"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["userId"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["liveId"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["lesson_segment_id"] = LiveCourseGlobalConfig.COURSE_DATA.segmentLessonId ?: interfaceKey;
            parms["next_lesson_segment_id"] = nextSegmentLessonId;
            parms["next_live_id"] = nextLiveId;
            HttpRequests.getMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL + "/i/live/v1/playback/base-status", parms, null, false,
                callback, false, 5000
            );
        }

        /**
         *  在当前播放位置添加学生标记
         */
        @JvmStatic
        fun addStudentTag(callback: (success: Boolean, offset: Int) -> Unit) {
            // Returns without calling back when there is no player or the position is under one
            // second. Integer division truncates, so 999 ms gives 0. Example: 65432 ms becomes
            // offset 65.
            val mediaPlayer = MediaPlayerLogSupport.getPlayer() ?: return
            val offset = (mediaPlayer.currentPosition / 1000).toInt()
            if (offset == 0)
                return
            val parms = HashMap<String, Any>()
            parms["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey
            parms["uid"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey
            parms["token"] = LiveCourseGlobalConfig.COURSE_DATA.token ?: interfaceKey
            parms["nickname"] = LiveCourseGlobalConfig.COURSE_DATA.nickname ?: interfaceKey
            parms["user_type"] = "1"
            parms["offset"] = offset
            // CodeResultCallback reports success only for reply code 0, and always passes back the
            // offset that was tagged.
            HttpRequests.getMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.sAddStudentTagUrl, parms, null, false,
                CodeResultCallback(callback, offset), false, 5000
            )
        }

        /**
         *  免费领取画框配饰
         */
        @JvmStatic
        fun giveFreePendant(commodityId :String,callback: SuccessErrorListener?) {
            // Uses postEarlyFlag with no trailing numeric argument. GiveFreePendantCallback treats
            // any reply that parses as a JSON object as success.
            val jsonObject = JSONObject();
            jsonObject.put("studentId", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            jsonObject.put("commodityId", commodityId);
            HttpRequests.postEarlyFlag(
                url(
                    "starfish.service.StudentGetStarfishService",
                    "giveFreePendant"
                ), jsonObject.toString(), null, false,
                GiveFreePendantCallback(callback)
            )
        }

        /**
         *  获取画框配饰
         */
        @JvmStatic
        fun loadPendant(callback: JsonResultCallback?) {
            // The reply's data object, or null when it is absent, is handed to
            // JsonResultCallback.onData.
            val jsonObject = JSONObject();
            jsonObject.put("studentId", LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey);
            HttpRequests.postEarlyFlag(
                url(
                    "starfish.service.StudentGetStarfishService",
                    "loadPendant"
                ), jsonObject.toString(), null, false,
                GiveFreePendantDataCallback(callback)
            )
        }

        /**
         *  获取排行榜数据
         */
        @JvmStatic
        fun rewardQueryAndVoteRank(type :Int) {
            // Overload without a callback. Only this one carries @JvmStatic.
            rewardQueryAndVoteRank(type,null);
        }

        fun rewardQueryAndVoteRank(
            type: Int,
            callback: HttpCallback<Any?>?
        ) {
            // Unlike getLuckyBagInfo, null token, user and live values become interfaceKey, and
            // version is an Int.
            val parms: HashMap<String, Any> = HashMap();
            parms["token"] = LiveCourseGlobalConfig.COURSE_DATA.token ?: interfaceKey;
            parms["version"] = 1;
            parms["uid"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            // In small classes group_id comes from LIVE_INFO.Z?.team_id, otherwise from
            // COURSE_DATA.groupId. Both fall back to interfaceKey.
            parms["group_id"] =
                if (LiveCourseGlobalConfig.isSmallClass())
                    LiveCourseGlobalConfig.LIVE_INFO.Z?.team_id ?: interfaceKey
                else LiveCourseGlobalConfig.COURSE_DATA.groupId ?: interfaceKey;
            parms["type"] = type;
            val mediaPlayer = MediaPlayerLogSupport.getPlayer()
            // Offset is playback seconds, raised to at least 1. No player, 0 ms and 1999 ms all
            // send 1, while 2500 ms sends 2.
            var offset = if (mediaPlayer == null) 0L else mediaPlayer.currentPosition / 1000
            if (offset < 2)
                offset = 1
            parms["offset"] = offset
            // RankListCallback receives the requested type together with the optional callback.
            HttpRequests.getMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_DOMAIN_URL + "/v4/get-rank-list-info",
                parms, null, false, RankListCallback(type, callback), false, 5000
            );
        }

        @JvmStatic
        fun userStake(
            nextSegmentLessonId: String, nextLiveId: String,
            onReport: (Boolean, String) -> Unit
        ) {
            // Posts the next segment and live id with both id spellings. StakeReportCallback wraps
            // onReport to deliver the outcome.
            val parms: HashMap<String, Any?> = HashMap();
            parms["token"] = LiveCourseGlobalConfig.COURSE_DATA.token;
            parms["user_id"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["userId"] = LiveCourseGlobalConfig.COURSE_DATA.userId ?: interfaceKey;
            parms["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["liveId"] = LiveCourseGlobalConfig.COURSE_DATA.liveId ?: interfaceKey;
            parms["next_lesson_segment_id"] = nextSegmentLessonId;
            parms["next_live_id"] = nextLiveId;
            HttpRequests.postMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL + "/i/live/v1/playback/stake?token=" + (LiveCourseGlobalConfig.COURSE_DATA.token
                    ?: interfaceKey) + "&userId=" + (LiveCourseGlobalConfig.COURSE_DATA.userId
                    ?: interfaceKey) + "&liveId=" + (LiveCourseGlobalConfig.COURSE_DATA.liveId
                    ?: interfaceKey), parms, null, false, StakeReportCallback(onReport), false, 5000
            );
        }

        @JvmStatic
        fun getGrayScaleConfig(
            callback: HttpCallback<String?>?
        ) {
            // live_id is built by string concatenation, so a null liveId is sent as the text
            // "null" rather than interfaceKey.
            val params = java.util.HashMap<String, Any>()
            params["live_id"] = LiveCourseGlobalConfig.COURSE_DATA.liveId + ""
            params["user_type"] = "1"
            params["student_device_type"] = "3"
            // timestamp is the current epoch milliseconds as a string. os_version is the Android
            // release string from Build.VERSION.RELEASE.
            params["timestamp"] = "" + System.currentTimeMillis()
            params["os_version"] = Build.VERSION.RELEASE
            HttpRequests.getMapsEarlyDual(
                LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL + "/i/grayscale/i/client/grayscale/query?token=" + (LiveCourseGlobalConfig.COURSE_DATA.token
                    ?: interfaceKey) + "&userId=" + (LiveCourseGlobalConfig.COURSE_DATA.userId
                    ?: interfaceKey) + "&liveId=" + (LiveCourseGlobalConfig.COURSE_DATA.liveId
                    ?: interfaceKey) + '&', params, null, false, callback, false, 5000
            )
        }


    

        /**
         * Sea stars granted under a key, as getSeaStar.
         */
        @JvmStatic
        fun sendWithCallback(uniqueKey: String, currency_channel_name: String?, count: Int?, pet_reward_count: Int?, petId: Int?, callback: ProgressErrorCallback?) =
            getSeaStar(uniqueKey, currency_channel_name, count, pet_reward_count, petId, callback)

        /**
         * Same request and callbacks as getSeaStar, including the early error when the channel
         * name is null.
         */
        @JvmStatic
        fun requestRewardEveryone(uniqueKey: String, currency_channel_name: String?, count: Int?, pet_reward_count: Int?, petId: Int?, callback: ProgressErrorCallback?) =
            getSeaStar(uniqueKey, currency_channel_name, count, pet_reward_count, petId, callback)

        /**
         * Whether the key was granted already, as checkSeaStar.
         */
        @JvmStatic
        fun checkLuckyBagJoined(uniqueKey: String, callback: FlagCallback?) = checkSeaStar(uniqueKey, callback)

        /**
         * Same local check, request and marking as checkSeaStar.
         */
        @JvmStatic
        fun checkComeToClass(uniqueKey: String, callback: FlagCallback?) = checkSeaStar(uniqueKey, callback)

        /**
         * Delegates to userStakeReward with the same callback.
         */
        @JvmStatic
        fun requestSignUpReward(callback: HttpCallback<String?>?) = userStakeReward(callback)
    }

    /**
     * A reply with a data object yields its fixed and add values and marks the key. Code -2
     * without data also marks the key but reports 0 and 0. Any other reply reports 0 and 0 without
     * marking. Example: {"data":{"fixed":3,"add":2}} gives onProgress(3, 2).
     */
    class GetSeaStarCallback(private val callback: ProgressErrorCallback?, private val key: String): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val data = responseJson.optJSONObject("data")
                LiveLog.d(TAG, "getSeaStar onSuccess=$response")
                var fixed = 0
                var add = 0
                if (data != null) {
                    fixed = data.optInt("fixed")
                    add = data.optInt("add")
                    LiveCourseGlobalConfig.PAYBACK_INFO.markSeaStar(key)
                } else if(responseJson.optInt("code") == -2) {
                    LiveCourseGlobalConfig.PAYBACK_INFO.markSeaStar(key)
                }
                // Runs for every reply that parses, so (0, 0) covers both the -2 case and replies
                // with neither data nor code -2.
                callback?.onProgress(fixed, add)
            }catch (ex: Throwable) {
                // Unparsable response text reaches the caller here as an error rather than as a
                // zero progress.
                callback?.onError(ex)
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "getSeaStar onFailure=${e?.message}")
            // The forwarded exception may be null.
            callback?.onError(e)
        }
    }

    /**
     * Only a data object whose existence field is true marks the key. Missing data, a missing
     * field, parse errors and request failures all report false.
     */
    class CheckSeaStarCallback(private val callback: FlagCallback?, private val key: String): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val data = responseJson.optJSONObject("data")
                LiveLog.d(TAG, "checkSeaStar onSuccess=$response")
                val existence =  data?.optBoolean("existence")?: false
                if(existence) {
                    LiveCourseGlobalConfig.PAYBACK_INFO.markSeaStar(key)
                }
                callback?.onResult(existence)
            }catch (ex: Throwable) {
                callback?.onResult(false)
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "checkSeaStar onFailure=${e?.message}")
            callback?.onResult(false)
        }
    }

    /**
     * Rebuilds the data array with offset_time set from related_at, which is 0 when absent, before
     * handing it to ClassEncouragementLoader. If the factory returns another loader type, the as?
     * cast yields null and parsing is skipped. A non-object entry makes obj.put throw, and the
     * catch abandons the whole batch.
     */
    class LoadEncourageGroupCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG, "loadEncourageGroup onSuccess=$response")
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                if(array != null) {
                    val afterClassArray = JSONArray()
                    for (i in 0 until array.length()) {
                        val obj = array.optJSONObject(i)
                        obj.put("offset_time", obj.optInt("related_at"))
                        afterClassArray.put(obj)
                    }
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(PlaybackEncourageGroupInfo.broadcastName) as? ClassEncouragementLoader)?.parseArray(PlaybackEncourageGroupInfo.broadcastName, afterClassArray)
                }
            }catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "loadEncourageGroup onFailure=${e?.message}")
        }
    }

    /**
     * Hands the data array unchanged to ClassPraiseRecordLoader. The call is skipped when the
     * factory returns a loader of another type.
     */
    class LoadGroupPraiseCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG, "loadGroupPraise onSuccess=$response")
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                if(array != null) {
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(PlaybackPraiseGroupInfo.typeName) as? ClassPraiseRecordLoader)?.parseArray(PlaybackPraiseGroupInfo.typeName, array)
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "loadGroupPraise onFailure=${e?.message}")
        }
    }

    /**
     * Passes the data array to PersonalPraiseLoader under the student praise event name.
     */
    class LoadPlaybackCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                if(array != null) {
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(PlaybackPraiseStudentInfo.getEventName()) as? PersonalPraiseLoader)?.parseArray(PlaybackPraiseStudentInfo.getEventName(), array)
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
        }
    }

    /**
     * Any reply that parses as a JSON object counts as success, whatever its code. Only unparsable
     * text or a request failure reaches onError.
     */
    class GiveFreePendantCallback(private val callback: SuccessErrorListener?): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                JSONObject(response).optJSONObject("data")
                LiveLog.d(TAG, "giveFreePendant onSuccess=$response")
                callback?.onSuccess()
            }catch (ex: Throwable) {
                callback?.onError(ex)
            }
        }

        override fun onFailure(e: Exception?) {
            callback?.onError(e)
        }
    }

    /**
     * data is null when the reply has no data object, and onData receives that null unchanged.
     */
    class GiveFreePendantDataCallback(private val callback: JsonResultCallback?): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val data = JSONObject(response).optJSONObject("data")
                LiveLog.d(TAG, "giveFreePendant onSuccess=$response")
                callback?.onData(data)
            }catch (ex: Throwable) {
                callback?.onError(ex)
            }
        }

        override fun onFailure(e: Exception?) {
            callback?.onError(e)
        }
    }

    /**
     * Keeps only entries that have a list whose every element has mvp_type, and sets offset_time
     * from related_at on each kept entry. Entries without a list are dropped, and the survivors go
     * to ProgressStarLoader.
     */
    class AfterClassListCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG, "afterClassList onSuccess=$response")
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                if(array != null) {
                    val afterClassArray = JSONArray()
                    for (i in 0 until array.length()) {
                        val obj = array.optJSONObject(i)
                        if(obj.has("list")) {
                            obj.put("offset_time", obj.optInt("related_at"))
                            val infoArray = obj.optJSONArray("list")
                            // Example: a list of two items that both have mvp_type keeps the
                            // entry, while one item without it drops the entry. An empty list
                            // keeps the entry because hasSmall starts true.
                            var hasSmall = true
                            for(i1 in 0 until infoArray.length()) {
                                if(!infoArray.optJSONObject(i1).has("mvp_type")) {
                                    hasSmall = false
                                    break
                                }
                            }
                            if(hasSmall){
                                afterClassArray.put(obj)
                            }
                        }
                    }
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(SmallAfterPraiseInfo.eventType) as? ProgressStarLoader)?.parseArray(SmallAfterPraiseInfo.eventType, afterClassArray)
                }
            }catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "afterClassList onFailure=${e?.message}")
        }
    }

    /**
     * Both paths send the rank builder through the socket session as VOTE_RANK_GROUP_RES. On error
     * it is sent as it is. On success self_score is filled first.
     */
    class VoteRankCallback(private val rankBuilder: ResponseMessage.VoteRank.Builder): SuccessErrorCallback {
        override fun onError(e: Throwable?) {
            // 通知其他端更新
            SocketSessionSupport.getInstance().send(MsgType.VOTE_RANK_GROUP_RES, rankBuilder.build())
        }

        override fun onSuccess() {
            // Counts the correct answers in answerHistoryHashMap. Example: three entries with two
            // isCorrect() true gives a count of 2.
            val stars = LiveCourseGlobalConfig.PAYBACK_INFO.answerHistoryHashMap.values.filter { s -> s.isCorrect() }.size
            rankBuilder.self_score = ResponseMessage.SelfScore.Builder().apply {
                val courseData: LoginCourseData<*> = LiveCourseGlobalConfig.COURSE_DATA
                user_id = courseData.userId
                nickname = courseData.nickname
                avatar_url = courseData.avatarUrl
                count =stars
            }.build()
            // 通知其他端更新
            SocketSessionSupport.getInstance().send(MsgType.VOTE_RANK_GROUP_RES, rankBuilder.build())
        }
    }

    /**
     * Indexes the returned pages by group id, then by page number as a string. It then copies text
     * and thumbnail onto each point in knowledgeInfo.allPoints whose pageId and page match, and
     * adds that point to matchedPoints. A later page with the same id and page number overwrites
     * the earlier one.
     */
    class ListKnowledgeCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG,"listKnowledge onSuccess=$response")
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                val playbackPageMap = linkedMapOf<String, LinkedHashMap<String, PlaybackPage>>()
                if (array != null) {
                    for (i in 0 until array.length()) {
                        val obj = array.optJSONObject(i)
                        val id = obj.optString("id")
                        // Repeated ids merge into one inner map instead of replacing it.
                        val playbackMap = playbackPageMap.getOrPut(id) {
                            linkedMapOf()
                        }
                        val content = obj.optJSONArray("content")
                        for(j in 0 until content.length()) {
                            val contentObj = content.optJSONObject(j)
                            val playbackPage = PlaybackPage.fromJson(contentObj)
                            playbackMap[playbackPage.page.toString()] = playbackPage
                        }
                    }

                    LiveCourseGlobalConfig.PAYBACK_INFO.knowledgeInfo.allPoints.forEach {
                        // Example: a point with pageId "a1" and page 3 matches the entry stored
                        // under "a1", then "3".
                        val playbackPage = playbackPageMap[it.pageId]?.get(it.page.toString())
                        if(playbackPage != null) {
                            it.text = playbackPage.text
                            it.thumbnail = playbackPage.thumbnail
                            LiveCourseGlobalConfig.PAYBACK_INFO.knowledgeInfo.matchedPoints.add(it)
                        }
                    }
                }

            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG,"listKnowledge onFailure=${e?.message}")
        }
    }

    /**
     * Builds a LuckyBagConfig from data, stores it in PAYBACK_INFO, then lets the factory load the
     * same data with 1 and the publish tag. The finally block posts
     * PlaybackLyckyBagLoadingFinishedNotify even when parsing throws. A request failure posts
     * nothing.
     */
    class LuckyBagInfoCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG,"get-lucky-bag-info onSuccess=$response")
                val responseJson = JSONObject(response)
                val data = responseJson.optJSONObject("data")
                val luckyBagConfig = LuckyBagConfig()
                luckyBagConfig.parseAll(data)
                LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagConfig = luckyBagConfig

                PlaybackInteractionInfoFactory.getInstance().loadDataByKey(data, 1, PlaybackLuckyBagPublishInfo.tag)
            } catch (ex: Throwable) {
                ex.printStackTrace()
            } finally {
                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(
                    PlaybackLyckyBagLoadingFinishedNotify::class.java)
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG,"get-lucky-bag-info onFailure=${e?.message}")
        }

    }

    /**
     * Records questionId, questionIndex and answerType for each item of data.answerIndexList. A
     * reply without data or without the list still reports success.
     */
    class FindStudentAnswerCallback(private val callback: SuccessErrorCallback?): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val data = responseJson.optJSONObject("data")
                LiveLog.d(TAG, "findStudentAnswer onSuccess=$response")
                val array = data?.optJSONArray("answerIndexList")
                if(array != null) {
                    for (i in 0 until array.length()) {
                        val item = array.optJSONObject(i)
                        val questionId = item.optString("questionId")
                        val answerType = item.optString("answerType")
                        val questionIndex = item.optInt("questionIndex")
                        LiveCourseGlobalConfig.PAYBACK_INFO.addStudentAnswer(questionId, questionIndex, answerType)
                    }

                }
                callback?.onSuccess()
            }catch (ex: Throwable) {
                callback?.onError(ex)
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "findStudentAnswer onFailure=${e?.message}")
            callback?.onError(e)
        }
    }

    /**
     * optInt returns 0 for a missing code, so a JSON object without code also counts as success.
     * Unparsable text and request failures both report false with the same position.
     */
    class CodeResultCallback(private val callback: (Boolean, Int) -> Unit, private val position: Int): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val code = responseJson.optInt("code")
                callback.invoke(code == 0, position)
            }catch (ex: Throwable) {
                callback.invoke(false, position)
            }
        }

        override fun onFailure(e: Exception?) {
            callback.invoke(false, position)
        }

    }

}
