/*
 * Loads everything a playback course needs and signals the loader's handler when playback can
 * start. show marks loading active and requests basic team, group and pet info. Whatever the
 * outcome of that request, it then calls getExtendInfo, which reads stream lines, start offset,
 * layout, interaction, reward, image, mark and page data into the shared
 * LiveCourseGlobalConfig.PAYBACK_INFO. Chat history then loads one segment at a time through
 * getChatInfo, and message 15003 is posted once the first segment is done or when there is no
 * chat. Failure paths post 15003 or 15004 after 500 ms, and reset clears isLoading and the
 * listener so the segment chain stops.
 */
package com.sybelio.library.liveroom.hx.loading

import android.app.Activity
import android.app.Fragment
import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataHelper
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.entity.LoginCourseData
import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.http.RequestHelper
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackSegment
import com.sybelio.library.liveroom.hx.http.PlaybackImageLoader
import com.sybelio.library.liveroom.hx.socket.kodec.ChatType
import com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightData
import com.sybelio.library.liveroom.hx.socket.kodec.LayoutType
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem
import com.sybelio.library.liveroom.hx.socket.kodec.VideoSourceType
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.chat.ContinueRightManager
import com.sybelio.library.liveroom.hx.chat.EmojiHelper
import com.sybelio.library.liveroom.hx.manager.autoswitchline.AutoSwitchLineManager
import com.sybelio.library.liveroom.hx.support.aspect.HttpRequests
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor arguments pass straight to BaseLoader, which supplies handler, listener,
 * courseData and errorHolder used throughout.
 */
class PlaybackCourseLoading(activity: Activity?,
                            loadingListener: CourseLoadingListener?,
                            loginCourseData: LoginCourseData<*>?,
                            courseSession: LoadingError?) : BaseLoader(activity, loadingListener, loginCourseData, courseSession) {
    /**
     * Set once in init. When it is null, getExtendInfo skips chat loading and starts playback at
     * once, so the non-null assertions in getChatInfo rely on that check.
     */
    private var chatInfoDataHelper: CourseInfoDataHelper?
    private var isLoading: Boolean = false

    init {
        chatInfoDataHelper = CourseInfoDataManager.getDataHelper()
    }

    /**
     * Synchronized with show so the isLoading flag and listener are changed
     * together; clearing isLoading stops the chat segment chain at its next step.
     */
    @Synchronized override fun reset() {
        super.reset()
        this.isLoading = false

        listener?.let {
            listener = null
        }
    }

    /**
     * Resets the socket client first, then posts 15004 with no delay and a "loadingTimeout"
     * exception as obj. Unlike the other error paths, it neither sets errorHolder.message nor
     * waits 500 ms.
     */
    override fun onTimeout() {
        LiveSocketManager.resetClient()
        val err = Exception("loadingTimeout")
        val msg = handler.obtainMessage()
        msg.obj = err
        msg.what = 15004
        handler.sendMessage(msg)
    }

    /**
     * Builds the request from courseData. version is always 1.
     */
    fun getExtendInfo() {
        val params = HashMap<String, Any?>()
        params["live_id"] = courseData.liveId
        params["group_id"] = courseData.groupId
        params["uid"] = courseData.userId
        params["token"] = courseData.token
        // team_id is sent only for a positive id. For example, a null pkTeamUnit or team_id 0
        // leaves the key out.
        if ((LiveCourseGlobalConfig.LIVE_INFO.pkTeamUnit?.team_id ?: 0) > 0) {
            params["team_id"] = LiveCourseGlobalConfig.LIVE_INFO.pkTeamUnit?.team_id ?: 0
        }
        params["version"] = 1

        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
            LiveLog.d("PlaybackLoading", "start loading playback course data!!")
        }

        // The response is handled in two guarded phases. Any throw in either phase posts 15003
        // after 500 ms instead of an error, so only a missing "data" object or an HTTP failure
        // posts 15004.
        getExtendInfo(params, object : HttpCallback<String?> {
            override fun onSuccess(s: String?) {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                    LiveLog.d("PlaybackLoading", "loading playback course data success!!!")
                }

                var response: JSONObject
                // An unparseable body becomes an empty JSONObject. It then has no "data" object,
                // so it ends in the 15004 branch below rather than in a parse error.
                try {
                    response = JSONObject(s)
                } catch (e: Throwable) {
                    try {
                        response = JSONObject()
                    } catch (e2: Throwable) {
                        this@PlaybackCourseLoading.handler.sendEmptyMessageDelayed(15003, 500)
                        return
                    }

                }

                var data: JSONObject? = null
                var classInfo: JSONObject? = null

                try {
                    val cdnInfo = response.optJSONArray("cdn_info")
                    // The shared line list is cleared before refilling, so a repeated load does
                    // not append duplicates. An entry that is not a JSON object throws
                    // ClassCastException and lands in the outer catch, which posts 15003.
                    LiveCourseGlobalConfig.PAYBACK_INFO.playbackLineInfoList.clear()
                    if (null != cdnInfo) {
                        val size = cdnInfo.length()
                        for (i in 0 until size) {
                            val item = cdnInfo.opt(i) as JSONObject
                            val cdn = item.optString("cdn")
                            val name = item.optString("name")
                            val itemBuilder = StreamItem.Builder()
                            itemBuilder.name = name
                            // The "cdn" value serves as both line_type and line_id. Every line has
                            // HTTP DNS off and auto switch on.
                            itemBuilder.line_type = cdn
                            itemBuilder.is_http_dns_enabled = false
                            itemBuilder.is_auto_switch_enabled = true
                            itemBuilder.line_id = cdn
                            val streamItem = itemBuilder.build()
                            LiveCourseGlobalConfig.PAYBACK_INFO.playbackLineInfoList.add(streamItem)
                        }
                    }


                    // Runs whether or not cdn_info was present. layoutIndex defaults to 0 when
                    // "subject" is absent.
                    LiveCourseGlobalConfig.PAYBACK_INFO.ensureDefaultStream()
                    LiveCourseGlobalConfig.PAYBACK_INFO.layoutIndex = response.optInt("subject", 0)
                    // The switch manager is set up only when at least one line exists. restore
                    // runs after the items are set and before getCurrentLineType is read, so
                    // currentPageId follows the restored index.
                    if (LiveCourseGlobalConfig.PAYBACK_INFO.playbackLineInfoList.size != 0) {

                        AutoSwitchLineManager.getInstance().init()
                        AutoSwitchLineManager.getInstance().setStreamItems(LiveCourseGlobalConfig.PAYBACK_INFO.playbackLineInfoList)
                        AutoSwitchLineManager.getInstance().restore()
                        LiveLog.d("PlaybackLoading", "AutoLineSwitch loading 上一次的index: " + AutoSwitchLineManager.getInstance().getCurrentIndex())
                        LiveCourseGlobalConfig.PAYBACK_INFO.currentPageId = AutoSwitchLineManager.getInstance().getCurrentLineType()
                    }
                    data = response.optJSONObject("data")
                    // errorHolder.message is set before 15004 is posted, and the return skips all
                    // later parsing.
                    if (data == null) {
                        this@PlaybackCourseLoading.errorHolder.message = "/v4/get-extend-info response json data null"
                        val errMsg = this@PlaybackCourseLoading.handler.obtainMessage()
                        errMsg.what = 15004
                        this@PlaybackCourseLoading.handler.sendMessageDelayed(errMsg, 500)
                        return
                    }
                    //回放开始时间偏移量  ms
                    val lastPlaySite = data.optLong("lastPlaySite", 0)
                    LiveCourseGlobalConfig.PAYBACK_INFO.setLastOffsetTime(lastPlaySite)
                    val pkType = data.optInt("pk_type", 0)
                    // Any non-zero pk_type enables the flip, for example 2 gives true and 0 gives
                    // false.
                    LiveCourseGlobalConfig.LIVE_INFO.isPkFlip = pkType != 0

                    // IS_TRANSFORM_SWITCH is read from the "liveroom_fragment" arguments when that
                    // fragment exists, and otherwise from the activity intent. When it is true,
                    // lastPlaySite is overridden and playback starts at offset 0.
                    var mFragment: Fragment? = null
                    var haveFailed = false
                    try {
                        val activity = LiveCourseGlobalConfig.getActivcity()
                        if (activity != null) {
                            mFragment = activity.fragmentManager?.findFragmentByTag("liveroom_fragment")
                        }
                    } catch (t: Throwable) {
                        // If the fragment lookup throws, the flag check is skipped entirely and
                        // lastPlaySite stays as the start offset.
                        haveFailed = true
                    }

                    if (!haveFailed) {
                        try {
                            if (mFragment == null) {
                                val activity = LiveCourseGlobalConfig.getActivcity()
                                val isTransformSwitch = activity?.intent?.getBooleanExtra("IS_TRANSFORM_SWITCH", false)
                                        ?: false
                                if (isTransformSwitch) {
                                    LiveCourseGlobalConfig.PAYBACK_INFO.setLastOffsetTime(0)
                                }
                            } else {
                                val arguments = mFragment.arguments
                                val isTransformSwitch = arguments?.getBoolean("IS_TRANSFORM_SWITCH", false)
                                        ?: false
                                if (isTransformSwitch) {
                                    LiveCourseGlobalConfig.PAYBACK_INFO.setLastOffsetTime(0)
                                }
                            }
                        } catch (t: Throwable) {

                        }

                    }
                } catch (e: Throwable) {
                    this@PlaybackCourseLoading.handler.sendEmptyMessageDelayed(15003, 500)
                    return
                }

                try {
                    // Second phase. It runs only after data was found, and its own catch posts
                    // 15003.
                    classInfo = data.optJSONObject("class_info")
                    val version = data.optInt("version")
                    // reporting is true only when version is exactly 1. roomId comes from the
                    // "message" field.
                    LiveCourseGlobalConfig.PAYBACK_INFO.reporting = if (version == 1) true else false
                    LiveCourseGlobalConfig.PAYBACK_INFO.roomId = data.optString("message")
                    LiveCourseGlobalConfig.PAYBACK_INFO.extraConfig= data.optJSONObject("playback_time")
                    if (null != classInfo) {
                        LiveCourseGlobalConfig.PAYBACK_INFO.sessionId = classInfo.optString("env")
                        val classType = classInfo.optInt("class_type")
                        // The two checks combine. For class_type 5, the first branch picks
                        // three-screen, and the final else runs too, giving OTHER with GLES
                        // disabled. Types 9 and 8 keep LAYOUT_NORMAL, with green-screen and
                        // half-live sources. Any other type, such as 3, ends as three-screen and
                        // OTHER with GLES disabled. Without class_info, sessionId, layoutType and
                        // videoSourceType keep their earlier values.
                        if (classType == 5) {
                            LiveCourseGlobalConfig.PAYBACK_INFO.layoutType = LayoutType.LAYOUT_THREE_SCREEN
                        } else {
                            LiveCourseGlobalConfig.PAYBACK_INFO.layoutType = LayoutType.LAYOUT_NORMAL
                        }
                        if (classType == 9) {
                            LiveCourseGlobalConfig.PAYBACK_INFO.videoSourceType = VideoSourceType.VIDEO_SOURCE_GREEN_SCREEN
                        } else if (classType == 8) {
                            LiveCourseGlobalConfig.PAYBACK_INFO.videoSourceType = VideoSourceType.VIDEO_SOURCE_HALF_LIVE_SMALL_CLASS
                        } else {
                            LiveCourseGlobalConfig.SUPPORT_CONFIG.disableGlesAndVideoSplit()
                            LiveCourseGlobalConfig.PAYBACK_INFO.videoSourceType = VideoSourceType.VIDEO_SOURCE_OTHER
                            LiveCourseGlobalConfig.PAYBACK_INFO.layoutType = LayoutType.LAYOUT_THREE_SCREEN
                        }
                    }

                    // Runs whether or not class_info was present, after the layout and source
                    // fields are settled.
                    LiveCourseGlobalConfig.PAYBACK_INFO.applyLayout()
                    LiveCourseGlobalConfig.PAYBACK_INFO.configureLiveInfo()

                    PlaybackInteractionInfoFactory.Default.loadData(data, version)

                    // getComeClass has no catch of its own, so a throw there skips everything
                    // below and posts 15003. getContinueRightData catches its own errors.
                    getComeClass(data)

                    getContinueRightData(data)
                    val speed = data.optJSONObject("image_info")
                    if (speed != null) {
                        LiveCourseGlobalConfig.PAYBACK_INFO.playbackController.parse(speed)
                    }


                    var markInfo = data.optJSONObject("mark_info")
                    var chatInfo = data.optJSONObject("chat-info")
                    val pptPageInfo = data.optJSONObject("pptpage_time")

                    // Nulling chatInfo here sends green-screen courses to the immediate start
                    // branch below.
                    if (LiveCourseGlobalConfig.isGreenScreen()) {
                        //绿幕课不加载标记和聊天数据
                        markInfo = null
                        chatInfo = null
                    }
                    if (null != markInfo) {
                        LiveCourseGlobalConfig.PAYBACK_INFO.playbackAgent.parse(markInfo)
                    }
                    if (pptPageInfo != null) {
                        LiveCourseGlobalConfig.PAYBACK_INFO.eventTracker.parse(pptPageInfo)
                    }

                    if (chatInfoDataHelper != null && chatInfo != null) {
                        val host = chatInfo.optString("host")
                        val chatPaths = chatInfo.optJSONArray("path")
                        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                            LiveLog.d("PlaybackLoading", "load chat data size==>:" + chatPaths.length())
                        }
                        // Chat loading starts at segment index 0. The start message is posted
                        // later from getChatInfo, not here.
                        this@PlaybackCourseLoading.getChatInfo(host, chatPaths, 0)
                    } else {
                        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                            LiveLog.d("PlaybackLoading", "no chat data!!!!!")
                        }
                        // With no chat to load, the start message and image loading are triggered
                        // directly.
                        this@PlaybackCourseLoading.handler.sendEmptyMessageDelayed(15003, 500)
                        PlaybackImageLoader.startImageLoading(LiveCourseGlobalConfig.PAYBACK_INFO.playbackController)
                    }
                } catch (e: Throwable) {
                    this@PlaybackCourseLoading.handler.sendEmptyMessageDelayed(15003, 500)
                }

            }

            // Posts 15004 after 500 ms, with the failure exception as obj and a fixed errorHolder
            // message.
            override fun onFailure(e: Exception?) {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                    LiveLog.d("PlaybackLoading", "loading playback course error!!")
                }
                this@PlaybackCourseLoading.errorHolder.message = "/v4/get-extend-info fail"
                val errMsg = this@PlaybackCourseLoading.handler.obtainMessage()
                errMsg.obj = e
                errMsg.what = 15004
                this@PlaybackCourseLoading.handler.sendMessageDelayed(errMsg, 500)
            }
        })
    }

    /**
     * 接受继续答题券service接口
     */
    private fun getContinueRightData(data: JSONObject) {
        // Only the first element of the config "data" array is read. A null entry still produces
        // an item with a null id and title and continue_right -1. updateContinueRights is called
        // even with an empty list when the config is absent.
        try {

            val continueRightConfig = data.optJSONObject("continue_right_config")
            val continueRightConfigDataArray = continueRightConfig?.optJSONArray("data")
            val continueRightConfigDataArrayOne = continueRightConfigDataArray?.optJSONObject(0)
            val continueRightDataArray = continueRightConfigDataArrayOne?.optJSONArray("continue_right_data")
            val mlistData: MutableList<ContinueRightData> = ArrayList<ContinueRightData>()
            if (continueRightDataArray != null) {
                val lenht = continueRightDataArray.length()
                for (i in 0 until lenht) {
                    val obj = continueRightDataArray.optJSONObject(i)
                    val id: String? = obj?.optString("id")
                    val continue_right = obj?.optInt("continue_right", -1) ?: -1
                    val pic_url: String? = obj?.optString("pic_url")
                    val title: String? = obj?.optString("title")
                    val continueRightData = ContinueRightData.Builder()
                            .id(id)
                            .pic_url(pic_url)
                            .continue_right(continue_right)
                            .title(title)
                            .build()
                    mlistData.add(continueRightData)
                }
            }
            ContinueRightManager.updateContinueRights(mlistData)

        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Synchronized with reset, but the lock is released before the HTTP callbacks run.
     * getExtendInfo is reached on success, on a parse failure through finally, and on HTTP
     * failure, where team info is first parsed as null.
     */
    @Synchronized override fun show() {
        super.show()
        this.isLoading = true
        PlaybackHttpManager.loadBasicInfo(object : HttpCallback<String?> {
            override fun onSuccess(string: String?) {
                try {
                    val json = JSONObject(string)
                    LiveLog.d(PlaybackHttpManager.TAG, "loadBasicInfo onSuccess =" + string)
                    val data = json.optJSONObject("data")
                    val teamInfo = data?.optJSONObject("team_info")
                    LiveCourseGlobalConfig.PAYBACK_INFO.parseSmallClassTeamInfo(teamInfo)
                    val group_info = data?.optJSONObject("group_info")
                    LiveCourseGlobalConfig.PAYBACK_INFO.parseGroupInfo(group_info)

                    val petInfo = data?.optJSONObject("pet_info")
                    LiveCourseGlobalConfig.PAYBACK_INFO.parsePetInfo(petInfo)

                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    getExtendInfo()
                }
            }

            override fun onFailure(e: Exception?) {
                LiveCourseGlobalConfig.PAYBACK_INFO.parseSmallClassTeamInfo(null)
                getExtendInfo()
            }
        })
    }

    /**
     * Reads arrival_be_late from the first config entry only. channel_name becomes the label, and
     * reward_count becomes timeOffset, defaulting to 0. A missing arrival_be_late still stores a
     * segment with a null label and 0, while an empty or absent data array leaves playbackCursor
     * unchanged.
     */
    private fun getComeClass(data: JSONObject) {
        val come_to_class_reward_config = data.optJSONObject("come_to_class_reward_config")

        val come_to_class_reward_config_data = come_to_class_reward_config?.optJSONArray("data")

        if (come_to_class_reward_config_data != null && come_to_class_reward_config_data.length() > 0) {

            val data0 = come_to_class_reward_config_data.optJSONObject(0)

            val come_late = data0?.optJSONObject("arrival_be_late")

            val channelName: String? = come_late?.optString("channel_name")
            val timeOffset = come_late?.optInt("reward_count") ?: 0

            val segment = PlaybackSegment()

            segment.label = channelName
            segment.timeOffset = timeOffset
            LiveCourseGlobalConfig.PAYBACK_INFO.playbackCursor = segment

        }
    }

    /**
     * Sends the params to the configured extend-info URL, passing null as the third argument.
     */
    private fun getExtendInfo(params: MutableMap<String, Any?>, callback: HttpCallback<String?>) {
        HttpRequests.getMaps(LiveCourseGlobalConfig.HTTP_CONFIG.sGetExtendInfoUrl, params, null, callback)
    }


    private fun onLoaderFinished(host: String?, path: JSONArray?) {
        if (host != null && path != null) {
            getChatInfo(host, path, 0)
        } else {
            this.handler.sendEmptyMessageDelayed(15003, 500)
            PlaybackImageLoader.startImageLoading(LiveCourseGlobalConfig.PAYBACK_INFO.playbackController)
        }
    }

    /**
     * count is the index of the next segment. Each success calls again with count + 1, and the
     * chain ends when count equals the path length. With three paths, call 0 fetches path 0, call
     * 1 posts the start and fetches path 1, call 2 fetches path 2, and call 3 returns. With one
     * path, call 1 posts the start and returns at once.
     */
    private fun getChatInfo(host: String, path: JSONArray, count: Int) {
        // 第一段聊天数据加载完（或没有聊天数据）即开始回放，其余分段继续在后台加载
        if (count == 1 || path.length() == 0) {
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                LiveLog.d("PlaybackLoading", "load chat data contine, playback start")
            }
            this@PlaybackCourseLoading.handler.sendEmptyMessageDelayed(15003, 500)
            PlaybackImageLoader.startImageLoading(LiveCourseGlobalConfig.PAYBACK_INFO.playbackController)
        }

        // This check comes after the start signal, so an empty path list still starts playback
        // even when loading has ended; only further segment fetches stop once reset
        // clears isLoading.
        if (!this.isLoading) {
            return
        }



        if (path.length() == count) {
            if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                LiveLog.d("PlaybackLoading", "load chat data finished")
            }
            return
        }
        var chatPath = path.optString(count)
        // The URL is a plain concatenation, so any separator must already be in host or the path
        // entry.
        chatPath = host + chatPath
        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
            LiveLog.d("PlaybackLoading", "load chat data==>:"+count+" path:" + chatPath)
        }
        RequestHelper.get(chatPath, null, null, object : HttpCallback<String?> {
            override fun onSuccess(t: String?) {

                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                    LiveLog.d("PlaybackLoading", "load chat data success path==>:" + chatPath)
                }
                try {
                    // This count shadows the parameter only inside the try, so the recursive call
                    // after the catch uses the segment index, not the message count.
                    val response = JSONArray(t)
                    val count = response.length()
                    var i = 0
                    while (i < count) {
                        // A non-object element throws into the catch. Messages saved before it
                        // stay saved, and the rest of that segment is dropped.
                        val obj = response.opt(i++) as JSONObject
                        val live_id = obj.optString("live_id")
                        val user_id = obj.optString("user_id")
                        val avatar_url = obj.optString("avatar_url")
                        val nickname = obj.optString("nickname")
                        val content = obj.optString("content")
                        val room_index = obj.optInt("room_index")
                        val user_type = obj.optInt("user_type")
                        val offset_time = obj.optInt("offset_time")
                        val chat_type = obj.optInt("chat_type")

                        val emoticon_url = obj.optString("emoticon_url")

                        val continue_right_num = obj.optInt("continue_right_num")
                        val total_right_num = obj.optInt("total_right_num")

                        val chatInfo = DecoratedChatInfo()
                        // chat_type 1 maps to msgType 2, and every other value maps to 0.
                        chatInfo.msgType = if (1 == chat_type) 2 else 0
                        chatInfo.liveId = live_id
                        chatInfo.userId = user_id
                        chatInfo.setAvatarrl(avatar_url)
                        chatInfo.nickname = nickname
                        chatInfo.content = content
                        chatInfo.roomIndex = room_index
                        chatInfo.userType = user_type
                        chatInfo.offsetTime = offset_time
                        chatInfo.continueRightNum = continue_right_num
                        chatInfo.totalRightNum = total_right_num
                        // For emoticon messages, the content text is cached against its emoticon
                        // URL.
                        if (ChatType.CHAT_EMOTICON.value == chat_type) {
                            chatInfo.setEmoji(true)
                            chatInfo.emoticonUrl = emoticon_url
                            EmojiHelper.cacheEmoji(content, emoticon_url)
                        }
                        val chatBarrage = obj.optJSONObject("chat_barrage")
                        if (chatBarrage != null) {
                            chatInfo.avatarFrameUrl = chatBarrage.optString("avatar_frame_url")
                        } else {
                            // Set explicitly so a message without chat_barrage carries a null
                            // frame.
                            chatInfo.avatarFrameUrl = null
                        }
                        // Each message is saved as it is parsed, not in a batch.
                        chatInfoDataHelper!!.save(chatInfo)
                    }

                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                        LiveLog.d("PlaybackLoading", " chatInfoDao.count():" + chatInfoDataHelper!!.countChat() + "")
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                        LiveLog.d("PlaybackLoading", "load chat data json error==>:" + chatPath)
                    }

                    // If segment 0 fails here, the start message is sent, and the count == 1
                    // branch on the next call sends it again, so 15003 can arrive twice. The
                    // listener check skips it after reset has cleared the listener.
                    if (null != listener) {
                        this@PlaybackCourseLoading.handler.sendEmptyMessageDelayed(15003, 500)
                        PlaybackImageLoader.startImageLoading(LiveCourseGlobalConfig.PAYBACK_INFO.playbackController)
                    }
                }
                // Reached after both a clean parse and a parse failure, so a malformed segment
                // does not stop later ones.
                this@PlaybackCourseLoading.getChatInfo(host, path, count + 1)
            }

            // There is no recursive call here, so one failed request ends the chain and the
            // remaining segments are never fetched. If segment 0 fails, this is where the start
            // message is posted.
            override fun onFailure(e: Exception?) {
                if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportLoadingLog) {
                    LiveLog.d("PlaybackLoading", "load chat data error path==>:" + chatPath)
                }
                if (null != listener) {
                    this@PlaybackCourseLoading.handler.sendEmptyMessageDelayed(15003, 500)
                    PlaybackImageLoader.startImageLoading(LiveCourseGlobalConfig.PAYBACK_INFO.playbackController)
                }
            }
        }, false, 10000)
    }
}
