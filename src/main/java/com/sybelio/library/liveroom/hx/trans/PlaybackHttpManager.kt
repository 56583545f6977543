package com.sybelio.library.liveroom.hx.trans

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
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PraiseStudentPlaybackInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SmallAfterPraiseInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ClassEncouragementLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ClassPraiseRecordLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PersonalPraiseLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ProgressStarLoader
import com.sybelio.library.liveroom.hx.kvo.notify.PlaybackLyckyBagLoadingFinishedNotify
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage
import com.sybelio.library.liveroom.hx.trans.callback.FlagCallback
import com.sybelio.library.liveroom.hx.trans.callback.JsonResultCallback
import com.sybelio.library.liveroom.hx.trans.callback.ProgressErrorCallback
import com.sybelio.library.liveroom.hx.trans.callback.SuccessErrorCallback
import com.sybelio.library.liveroom.hx.trans.callback.SuccessErrorListener
import com.sybelio.library.liveroom.manager.message.MessageManager
import org.json.JSONArray
import org.json.JSONObject

class PlaybackHttpManager {

    companion object {
        /**
         * One shared instance is created lazily on first access.
         */
        val INSTANCE: PlaybackHttpManager by lazy { PlaybackHttpManager() }

        val TAG: String = "PlaybackHttpManager"
    }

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
                // onProgress always runs after a parsed response, with zeros when data is absent;
                // only a throw, such as non-JSON input, goes to onError.
                callback?.onProgress(fixed, add)
            }catch (ex: Throwable) {
                callback?.onError(ex)
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "getSeaStar onFailure=${e?.message}")
            callback?.onError(e)
        }
    }

    class CheckSeaStarCallback(private val callback: FlagCallback?, private val key: String): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val data = responseJson.optJSONObject("data")
                LiveLog.d(TAG, "checkSeaStar onSuccess=$response")
                // A missing data object or field counts as false, and only true marks the key, so
                // a failed check never records the sea star.
                val existence =  data?.optBoolean("existence")?: false
                if(existence) {
                    LiveCourseGlobalConfig.PAYBACK_INFO.markSeaStar(key)
                }
                callback?.onResult(existence)
            }catch (ex: Throwable) {
                // Parse errors and transport failures both report false rather than an error, so
                // callers cannot tell "absent" from "unknown".
                callback?.onResult(false)
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "checkSeaStar onFailure=${e?.message}")
            callback?.onResult(false)
        }
    }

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
                        // The loader reads offset_time, so related_at is copied into it for each
                        // entry; a missing related_at becomes 0. A null element throws here and
                        // drops the whole array.
                        obj.put("offset_time", obj.optInt("related_at"))
                        afterClassArray.put(obj)
                    }
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(PlaybackEncourageGroupInfo.getKey()) as? ClassEncouragementLoader)?.parseArray(PlaybackEncourageGroupInfo.getKey(), afterClassArray)
                }
            }catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "loadEncourageGroup onFailure=${e?.message}")
        }
    }

    class LoadGroupPraiseCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG, "loadGroupPraise onSuccess=$response")
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                if(array != null) {
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(PlaybackPraiseGroupInfo.getKey()) as? ClassPraiseRecordLoader)?.parseArray(PlaybackPraiseGroupInfo.getKey(), array)
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "loadGroupPraise onFailure=${e?.message}")
        }
    }

    class LoadPlaybackCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                if(array != null) {
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(PraiseStudentPlaybackInfo.getKey()) as? PersonalPraiseLoader)?.parseArray(PraiseStudentPlaybackInfo.getKey(), array)
                }
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
        }
    }

    class GiveFreePendantCallback(private val callback: SuccessErrorListener?): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                // The data object is looked up but not checked, so any JSON body counts as
                // success; only input that is not JSON reaches onError.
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
                        // Entries without a list are skipped. An entry is kept only when every
                        // list item has mvp_type, and an empty list counts as kept.
                        if(obj.has("list")) {
                            obj.put("offset_time", obj.optInt("related_at"))
                            val infoArray = obj.optJSONArray("list")
                            var hasSmall = true
                            // Any item lacking mvp_type stops the scan early and excludes the
                            // whole entry.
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
                    (PlaybackInteractionInfoFactory.getInstance().getParseLoader(SmallAfterPraiseInfo.getKey()) as? ProgressStarLoader)?.parseArray(SmallAfterPraiseInfo.getKey(), afterClassArray)
                }
            }catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG, "afterClassList onFailure=${e?.message}")
        }
    }

    class VoteRankCallback(private val rankBuilder: ResponseMessage.VoteRank.Builder): SuccessErrorCallback {
        /**
         * On error the rank is still sent, without self_score, so other ends still get updated.
         */
        override fun onError(e: Throwable?) {
            // 通知其他端更新
            SocketSessionSupport.getInstance().send(MsgType.VOTE_RANK_GROUP_RES, rankBuilder.build())
        }

        override fun onSuccess() {
            // The self score is the count of correct answers in the answer history; with an empty
            // history it is 0.
            val stars = LiveCourseGlobalConfig.PAYBACK_INFO.answerHistoryHashMap.values.filter { s -> s.isCorrect() }.size
            rankBuilder.self_score = ResponseMessage.SelfScore.Builder().apply {
                val courseData: LoginCourseData = LiveCourseGlobalConfig.COURSE_DATA
                user_id = courseData.userId
                nickname = courseData.nickname
                avatar_url = courseData.avatarUrl
                count =stars
            }.build()
            // 通知其他端更新
            SocketSessionSupport.getInstance().send(MsgType.VOTE_RANK_GROUP_RES, rankBuilder.build())
        }
    }

    class ListKnowledgeCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG,"listKnowledge onSuccess=$response")
                val responseJson = JSONObject(response)
                val array = responseJson.optJSONArray("data")
                // The map is keyed first by id and then by the page number as a string. For
                // example id "a" with page 3 is found at ["a"]["3"]. A repeated page under the
                // same id keeps the last entry.
                val playbackPageMap = linkedMapOf<String, LinkedHashMap<String, PlaybackPage>>()
                if (array != null) {
                    for (i in 0 until array.length()) {
                        val obj = array.optJSONObject(i)
                        val id = obj.optString("id")
                        val playbackMap = playbackPageMap.getOrPut(id) {
                            linkedMapOf()
                        }
                        val content = obj.optJSONArray("content")
                        // A missing content array throws here, and the catch drops all matching
                        // for this response.
                        for(j in 0 until content.length()) {
                            val contentObj = content.optJSONObject(j)
                            val playbackPage = PlaybackPage.fromJson(contentObj)
                            playbackMap[playbackPage.page.toString()] = playbackPage
                        }
                    }

                    // Only points whose pageId and page both match get text and thumbnail and are
                    // added to matchedPoints. The list is appended to, not cleared, so a repeated
                    // call adds the points again.
                    LiveCourseGlobalConfig.PAYBACK_INFO.knowledgeInfo.allPoints.forEach {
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

    class LuckyBagInfoCallback: HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                LiveLog.d(TAG,"get-lucky-bag-info onSuccess=$response")
                val responseJson = JSONObject(response)
                val data = responseJson.optJSONObject("data")
                val luckyBagConfig = LuckyBagConfig()
                luckyBagConfig.parseAll(data)
                LiveCourseGlobalConfig.PAYBACK_INFO.luckyBagConfig = luckyBagConfig

                // The config is stored before the publish info is loaded. If parsing throws, the
                // stored config stays as it was before.
                PlaybackInteractionInfoFactory.getInstance().loadDataByKey(data, 1, PlaybackLuckyBagPublishInfo.getKey())
            } catch (ex: Throwable) {
                ex.printStackTrace()
            } finally {
                // The loading-finished notify is sent in finally, so listeners hear it after a
                // parse error as well as after success; it is not sent from onFailure.
                MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(
                    PlaybackLyckyBagLoadingFinishedNotify::class.java)
            }
        }

        override fun onFailure(e: Exception?) {
            LiveLog.d(TAG,"get-lucky-bag-info onFailure=${e?.message}")
        }

    }

    class FindStudentAnswerCallback(private val callback: SuccessErrorCallback?): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val data = responseJson.optJSONObject("data")
                LiveLog.d(TAG, "findStudentAnswer onSuccess=$response")
                // Entries are read from data.answerIndexList. If data or the list is missing,
                // nothing is added but onSuccess is still called.
                val array = data?.optJSONArray("answerIndexList")
                if(array != null) {
                    for (i in 0 until array.length()) {
                        val item = array.optJSONObject(i)
                        val questionId = item.optString("questionId")
                        val answerType = item.optString("answerType")
                        val questionIndex = item.optInt("questionIndex")
                        // Each entry's questionId, questionIndex and answerType are added to the
                        // playback answers one entry at a time, so a throw partway leaves the
                        // earlier entries added.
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

    class CodeResultCallback(private val callback: (Boolean, Int) -> Unit, private val position: Int): HttpCallback<String> {
        override fun onSuccess(response: String?) {
            try {
                val responseJson = JSONObject(response)
                val code = responseJson.optInt("code")
                // Only a code of 0 counts as success. A missing code also reads as 0 through
                // optInt. The position is passed back so the caller can tell which request
                // finished.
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
