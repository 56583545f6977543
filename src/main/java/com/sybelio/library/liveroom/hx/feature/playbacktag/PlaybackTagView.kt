/*
 * Shows a button that opens and closes a list of interaction records from the course database that
 * have not stopped. Each record is labeled with its type title plus suffixes read from its JSON.
 * The list is loaded on the first open and cached in mInterInfoList. Tapping an item sends async
 * message 60189 with the item's offset minus 3 and closes the list. The whole view turns invisible
 * in immersive layout, both when the layout switches and once at init.
 */
package com.sybelio.library.liveroom.hx.feature.playbacktag

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager
import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.PlaybackInteractionInfoFactory
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeature
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.hx.feature.playbacktag.PlaybackTagAgent as PlaybackTagLogic
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType
import com.sybelio.library.liveroom.kvo.message.MessageData
import com.sybelio.library.liveroom.kvo.session.CourseImmersiveObserver
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * 回放标签
 */
class PlaybackTagView : AbstractLogicRelativeLayout<PlaybackTagLogic>, CourseImmersiveObserver {
    /**
     * Cached records behind the list. An empty list means "not loaded yet", so a non-empty list is
     * never reloaded while this view lives. Item click positions index straight into this list.
     */
    private var mInterInfoList: MutableList<InterInfo> = ArrayList()

    /**
     * 标签
     */
    var bt_playbacktag: Button? = null

    /**
     * 标签list
     */
    var playbacktag_list: RecyclerView? = null

    /**
     * 标签适配器
     */
    var playbackTagAdapter: PlaybackTagAdapter? = null

    constructor(context: Context?, logicAgent: PlaybackTagLogic) : super(
        context,
        logicAgent
    )

    constructor(
        context: Context?,
        messageData: MessageData<*>?,
        logicAgent: PlaybackTagLogic
    ) : super(context, messageData, logicAgent)

    constructor(feature: LogicFeature?) : super(feature)

    constructor(feature: LogicFeature?, messageData: MessageData<*>?) : super(
        feature,
        messageData
    )

    /**
     * 查询所有未停止的互动信息
     */
    private fun findAllNotStopInterInfo(): List<InterInfo> {
        // A null data helper gives an empty list. The loop below then does nothing and the open
        // button re-queries on every open until something comes back.
        val interInfoList = CourseInfoDataManager.getDataHelper()?.findAllNotStopInterInfo() ?: emptyList<InterInfo>()

        val interInfo: MutableList<InterInfo> = ArrayList(interInfoList)

        /**
         * 修改标题
         */
        val interInfoListNew: MutableList<InterInfo> = interInfo;
        // Changes the InterInfo objects in place, because interInfoListNew is the same list as
        // interInfo. The desc is first reset to the plain title, so suffixes from an earlier call
        // do not pile up.
        for (info in interInfoListNew) {
            info.desc = PlaybackInteractionInfoFactory.getInstance().getTitleInfo(info.getInfoType());
            // Each record has its own try. A JSON error stops adding suffixes only for that
            // record, keeps what was already appended, and the loop goes on.
            try {
                //练习题
                if ("courseware_exercise_info" == info.getInfoType()) {
                    val jsonDataObject = info.getDataJSON()?.optJSONObject("data")
                    val jsonArray = jsonDataObject?.optJSONArray("courseware_questions_array")
                    jsonArray?.let {
                        var courseUnitTypesSting = ""
                        for (i in 0 until it.length()) {
                            val obj = it.optJSONObject(i)
                            val item_question_type: String? = obj?.optString("question_type")
                            val submitType: Int = obj?.optInt("submit_type") ?: 0
                            // Every branch below sets a non-empty string, so only the first
                            // question picks the type. For example, a voice question then an
                            // operation question gives "-语音类-多题". A first question of type
                            // SPEAKING_TREE overrides its submit type.
                            if (courseUnitTypesSting.length <= 0) {
                                when (CoursewareExerciseSubmitType.fromValue(submitType)) {
                                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_VOICEGAME -> courseUnitTypesSting =
                                        "-语音游戏"
                                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_OPERATION -> courseUnitTypesSting =
                                        "-操作类"
                                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_VOICE -> courseUnitTypesSting =
                                        "-语音类"
                                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_STATISTICS -> courseUnitTypesSting =
                                        "-统计类"
                                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_GUIDE -> courseUnitTypesSting =
                                        "-引导类"
                                    CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_COMMIT -> courseUnitTypesSting =
                                        "-提交类"
                                    else -> {
                                        courseUnitTypesSting = "-其它类"
                                    }
                                }
                                if ("SPEAKING_TREE".equals(item_question_type)) {
                                    courseUnitTypesSting = "-豌豆树"
                                }
                            }
                        }
                        // An empty array still takes this path: the type string stays empty and
                        // the desc becomes title + "-单题".
                        if (it.length() > 1) {
                            courseUnitTypesSting += "-多题"
                        } else {
                            courseUnitTypesSting += "-单题"
                        }

                        // Reached only when the courseware_questions_array exists. Without it the
                        // desc stays the bare title.
                        info.setDesc(info.getDesc() + courseUnitTypesSting)
                    }
                }

                //投票
                if ("vote_info" == info.getInfoType()) {
                    val jsonDataObject = info.getDataJSON()
                    // A missing key or missing JSON gives 0, which counts as teaching ("-教学").
                    val vote_scene_type = jsonDataObject?.optInt("vote_scene_type") ?: 0
                    val voteType = VoteType.fromValue(jsonDataObject?.optInt("type") ?: 0)
                    if (vote_scene_type == 1) {
                        //氛围
                        info.setDesc(info.getDesc() + "-氛围")
                    } else {
                        //教学
                        info.setDesc(info.getDesc() + "-教学")
                    }
                    // Any vote type other than the three named, including whatever value 0 maps
                    // to, is labeled "-统计". For example, scene 1 with MULTIPLE_CHOICE gives title
                    // + "-氛围-多选".
                    when (voteType) {
                        VoteType.SIGNLE_RIGHT_FOUR_CHOICE, VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE -> {
                            info.setDesc(info.getDesc() + "-单选")
                        }
                        VoteType.MULTIPLE_CHOICE ->{
                            info.setDesc(info.getDesc() + "-多选")
                        }
                        else -> {
                            info.setDesc(info.getDesc() + "-统计")
                        }

                    }
                }

                //随堂练
                if ("examination_info" == info.getInfoType()) {
                    val jsonDataObject = info.getDataJSON()
                    // If "data" is missing, the chain gives null and the record falls to "-单题". If
                    // "data" exists but has no question_index_list array, getJSONArray throws, and
                    // the catch leaves the desc as the bare title.
                    val jsonArray = jsonDataObject?.optJSONObject("data")?.getJSONArray("question_index_list");
                    if (jsonArray != null && jsonArray.length() > 1) {
                        info.setDesc(info.getDesc() + "-多题")
                    } else {
                        info.setDesc(info.getDesc() + "-单题")
                    }
                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // Returns the same list of changed objects; the caller wraps it in a new ArrayList.
        return interInfoListNew;
    }

    override fun init(context: Context?) {
        super.init(context)
        // Inflated with attachToRoot false and added by hand, so the inflated root is returned and
        // used for the findViewById calls.
        val Cemetery = LayoutInflater.from(context).inflate(
            R.layout.live_hx_common_playback_tag_view, this,
            false
        )
        addView(Cemetery)

        bt_playbacktag = Cemetery.findViewById(R.id.bt_playbacktag)
        playbacktag_list = Cemetery.findViewById(R.id.playbacktag_list)

        bt_playbacktag?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Acts as a toggle: a visible list is hidden, otherwise it is filled if needed and
                // shown.
                if ((playbacktag_list != null) && (playbacktag_list!!.visibility == View.VISIBLE)) {
                    playbacktag_list?.visibility = View.GONE
                } else {
                    // The adapter gets the cached list itself, which keeps its positions in step
                    // with the index used by the item click listener.
                    if(mInterInfoList.isNullOrEmpty()){
                        mInterInfoList = ArrayList(findAllNotStopInterInfo())
                        playbackTagAdapter?.setDataList(mInterInfoList)
                    }
                    // The same call the scroll listener makes, so opening and scrolling the list
                    // reach LiveCourseGlobalConfig the same way.
                    LiveCourseGlobalConfig.unschedulerDelayedTouch()
                    playbacktag_list?.visibility = View.VISIBLE
                }
            }
        })

        // The adapter is created after the button listener is set. That listener reaches the
        // adapter only through a nullable access when clicked, so this order works.
        playbackTagAdapter = PlaybackTagAdapter()
        playbacktag_list?.setLayoutManager(LinearLayoutManager(context))
        playbacktag_list?.setAdapter(playbackTagAdapter)
        playbacktag_list?.addItemDecoration(MyItemDecoration())
        playbackTagAdapter?.onItemClickStateListener = (object :
            PlaybackTagAdapter.OnItemClickStateListener {
            override fun onItemClick(view: View, position: Int) {
                // Position is read from mInterInfoList, not from the adapter. For example,
                // offsetTime 125 sends 122; toInt truncates any fraction, and an offset below 3
                // sends a negative value.
                val item = mInterInfoList[position];
                // 回放跳转到标签时间点前3秒
                MessageManager.getEventSubscribe()
                    .sendAsyncMessage(60189, item.offsetTime.toInt() - 3);
                playbacktag_list?.visibility = View.GONE;
            }
        })

        // kvo 监听订阅
        bingingObserverHandler(CourseSessionEventDispatcher(this))
        // View.setOnScrollChangeListener exists only from API 23 (M). Below that, scrolling the
        // list does not reach LiveCourseGlobalConfig.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            playbacktag_list?.setOnScrollChangeListener(ScrollChangeListener())
        }
        // Applies the current layout data right away, so the view starts in the correct visibility
        // state before any switch event arrives.
        onSwitchImmersive(LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA)
    }

    /**
     * Null data or a non-immersive layout shows the view. INVISIBLE, unlike GONE, keeps the view's
     * layout space while hidden.
     */
    override fun onSwitchImmersive(data: CourseActivityLayoutData?) {
        if (data?.isImmersive == true) {
            visibility = INVISIBLE
        } else {
            visibility = VISIBLE
        }
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to this view and touches
     * only the global config.
     */
    class ScrollChangeListener : View.OnScrollChangeListener {
        override fun onScrollChange(
            v: View?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            LiveCourseGlobalConfig.unschedulerDelayedTouch()
        }
    }

    class MyItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            //设置「底部」的padding
            outRect.set(0, 0, 0, 1)
        }

    }
}
