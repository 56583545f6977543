/*
 * Chooses which stream line and which video definition the live player uses. It moves to another
 * line, or down to standard definition, when playback keeps timing out. setStreamItems supplies
 * the lines, and restore and store keep the chosen line id in shared preferences under a key per
 * player type. getPlayUrl and getDnsPlayUrl turn a line URL into one for the current definition.
 * Timeouts reported through happenTimeOut open a 60-second counting window on the player's
 * handler, and line-switch events from the registry reach autoSwitchLineNew, which either steps to
 * the next auto-switch line or downgrades the definition.
 */
package com.sybelio.library.liveroom.hx.manager.autoswitchline

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.entity.meta.ScrollMode
import com.sybelio.library.liveroom.entity.meta.TeacherRole
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.notify.SwitchDefinitionRefreshUINotify
import com.sybelio.library.liveroom.hx.notify.SwitchLineRefreshUINotify
import com.sybelio.library.liveroom.hx.player.video.PlayerMessageHandler
import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem
import com.sybelio.library.liveroom.manager.message.MessageManager
import java.net.URI

class SwitchLineManager private constructor() {

    companion object {
        /**
         * Single shared instance, created through the private holder object because the
         * constructor is private.
         */
        val instance: SwitchLineManager = AutomaticSwitchLineManagerHolder.manager

        const val STANDARD_LABEL = "标清"
        const val HD_LABEL = "高清"
        const val LINE_LABEL = "线路"
        const val AUTO_SWITCH_TOAST = "由于网络环境较差，已自动为您切换到标清模式"
        const val SWITCH_MODE_SUCCESS = "切换模式成功"
        const val SWITCH_LINE_SUCCESS = "切换线路成功"

    }

    private object AutomaticSwitchLineManagerHolder {
        val manager = SwitchLineManager()

    }

    private val TAG = "SwitchLineManager"
    /**
     * Suffix added to the player type name to form the preferences key that holds the last chosen
     * line id.
     */
    private val LINE_STORE = "_LINE_STORE"

    private var currentDefinition = LiveVideoDefinition.HD
    /**
     * Remembers each course's chosen definition in memory only, keyed by live id plus user id, so
     * it lasts as long as this singleton.
     */
    private val courseDefinitionMap = HashMap<String, LiveVideoDefinition>()
    /**
     * Indices into streamItems of the lines whose is_auto_switch_enabled flag is set, rebuilt by
     * setStreamItems.
     */
    private var supportAutoSwitchLines: MutableList<Int> = mutableListOf()
    /**
     * currentIndex and currentStream are always changed together, and switch paths roll both back
     * if a step throws.
     */
    private var currentIndex = 0
    private var currentStream: StreamItem? = null
    /**
     * Timeouts counted inside the current 60-second window; needAutoSwitchDefinition compares it
     * with the number of auto-switch lines.
     */
    var switchCountBecauseOfTimeOut = 0
    var monitorTimeOutRunning: Boolean = false

    private var streamItems: List<StreamItem>? = null

    private var timeoutHandler: PlayerMessageHandler? = null

    /**
     * Listener added to LineSwitchRegistry by initObserver; every line-switch event it receives
     * goes straight to autoSwitchLineNew.
     */
    private val timeoutWatcher = object: LineSwitchListener {
        override fun onLineSwitch(lineSwitchReason: LineSwitchReason?) {
            LiveLog.d(TAG, "AutomaticSwitchLineWatcher notification() reason: ${lineSwitchReason}")
            autoSwitchLineNew(lineSwitchReason)
        }
    }

    fun init() {
        LiveLog.d(TAG, "init() streamMode:" + LiveCourseGlobalConfig.streamMode + ", liveId:" + LiveCourseGlobalConfig.COURSE_DATA.liveId + ", uid:" + LiveCourseGlobalConfig.COURSE_DATA.userId)
        // Small classes in smooth scroll mode are forced to standard definition and that choice is
        // saved. Other multi-rate classes resume the definition saved for this course, and classes
        // without multi-rate always play HD.
        if (isCurrentClassSupportMultiRate()) {
            if (LiveCourseGlobalConfig.isSmallClass && LiveCourseGlobalConfig.streamMode == ScrollMode.SMOOTH) {
                changeAndSaveCourseDefinition(LiveVideoDefinition.STANDARD)
                LiveLog.d(TAG, "init() smallClass and SmoothMode")
            } else {
                currentDefinition = getCourseDefinition()
                LiveLog.d(TAG, "init() loadDefinition:$currentDefinition")
            }
        } else {
            currentDefinition = LiveVideoDefinition.HD
            LiveLog.d(TAG, "init() defaultDefinition")
        }
        initObserver()
    }


    private fun getCourseDefinitionMapKey(): String {
        val data = LiveCourseGlobalConfig.COURSE_DATA
        // Plain concatenation, e.g. liveId "100" and userId "7" give "1007".
        return data.liveId + "" + data.userId
    }


    private fun initObserver() {
        LineSwitchRegistry.getInstance().addListener(timeoutWatcher)
    }


    private fun getCourseDefinition(): LiveVideoDefinition {
        val courseKey = getCourseDefinitionMapKey()
        if (courseKey.isNullOrEmpty()) {
            return LiveVideoDefinition.HD
        }
        if (courseDefinitionMap.containsKey(courseKey)) {
            val definition = courseDefinitionMap[courseKey]
            return definition ?: LiveVideoDefinition.HD
        }
        return LiveVideoDefinition.HD
    }

    fun isCurrentClassSupportMultiRate(): Boolean {
        // Multi-rate needs the class to be live, the teacher not to be an assistant, and the
        // source to be neither the small-stove video nor green screen.
        val supportMultiRate = LiveCourseGlobalConfig.isLiving && LiveCourseGlobalConfig.LIVE_INFO.teacherType != TeacherRole.ASISTANT_TEACHER
                && !LiveCourseGlobalConfig.isSmallStoveVideoSource
                && !LiveCourseGlobalConfig.isGreenScreen
        LiveLog.d(
            TAG, "isCurrentClassSupportMultiRate() $supportMultiRate" + " | layout:" + LiveCourseGlobalConfig.currentLayout
                    + " video:" + LiveCourseGlobalConfig.LIVE_INFO.video + "\n teaType:" + LiveCourseGlobalConfig.LIVE_INFO.teacherType
                    + " teaState:" + LiveCourseGlobalConfig.LIVE_INFO.teacherState
        )
        return supportMultiRate
    }

    fun getCurrentDefinition(): LiveVideoDefinition {
        return currentDefinition
    }

    private fun needAutoSwitchDefinition(): Boolean {
        // Downgrade only while still HD on a multi-rate class, and only if one of these holds: the
        // timeout window is open and its count has reached the number of auto-switch lines (e.g.
        // two such lines and two timeouts); no line allows auto-switch; or the only such line is
        // the one already playing.
        val isSupport = isCurrentClassSupportMultiRate() && currentDefinition != LiveVideoDefinition.STANDARD && (monitorTimeOutRunning && switchCountBecauseOfTimeOut >= supportAutoSwitchLines.size
                || supportAutoSwitchLines.size == 0
                || supportAutoSwitchLines.size == 1 && supportAutoSwitchLines.contains(currentIndex))
        LiveLog.d(TAG, "needAutoSwitchDefinition() $isSupport")
        return isSupport
    }

    private fun autoSwitchDefinition() {
        LiveLog.d(TAG, "autoSwitchDefinition() $currentDefinition")
        doSwitchDefinition(LiveVideoDefinition.STANDARD)
        // Clears the timeout window so counting starts fresh at the new definition.
        resetTimeOutCount()
    }

    fun getPlayUrl(url: String?): String? {
        LiveLog.d(TAG, "getPlayUrl(" + currentDefinition + ") url   :" + url)
        if (url.isNullOrEmpty()) {
            return url
        }
        var playUrl = url
        // Any non-HD definition appends "_s1" to the end, e.g. ".../live/42" becomes
        // ".../live/42_s1".
        if (LiveVideoDefinition.HD != currentDefinition) {
            playUrl += "_s1"
        }
        LiveLog.d(TAG, "getPlayUrl(" + currentDefinition + ") return:" + playUrl)
        return playUrl
    }

    fun getDnsPlayUrl(url: String?, liveId: String?): String? {
        LiveLog.d(TAG, "getDnsPlayUrl(" + currentDefinition + ") url   :" + url + ", liveId:" + liveId)
        if (url.isNullOrEmpty()) {
            return url
        }
        // 未传liveId时，走正常拼接逻辑
        if (liveId.isNullOrEmpty()) {
            return getPlayUrl(url)
        }
        var playUrl = url
        if (LiveVideoDefinition.HD != currentDefinition) {
            val urls = url!!.split(liveId!!, limit = 2)
            if (urls.size >= 2) {
                playUrl = urls[0] + liveId + "_s1" + urls[1]
            } else {
                playUrl = getPlayUrl(playUrl)
            }
        }
        LiveLog.d(TAG, "getDnsPlayUrl(" + currentDefinition + ") return:" + playUrl)
        return playUrl
    }

    fun getCurrentIndex(): Int {
        return currentIndex
    }

    fun getCurrentLineId(): String? {
        return currentStream?.line_id
    }

    fun getCurrentLineType(): String? {
        return currentStream?.line_type
    }

    fun getCurrentLineName(): String? {
        return currentStream?.name
    }

    /** The current line's play URL at the current definition. */
    fun getCurrentLine(): String? {
        // Returns null when no line is selected, because getPlayUrl passes a null URL through
        // unchanged.
        return getPlayUrl(currentStream?.rtmp_play_url)
    }

    /** The host the current line is played from. */
    fun getCurrentIp(): String? {
        // A null or unparsable URL makes URI throw; the catch turns that into null.
        return try {
            URI(getCurrentLine()).host
        } catch (e: Exception) {
            null
        }
    }

    @Throws(ArrayIndexOutOfBoundsException::class)
    fun getLineName(index: Int): String? {
        // Returns null only when no list is set; an index outside the list still throws from the
        // list access.
        if (streamItems != null) {
            var streamItem = streamItems!![index]
            if (streamItem != null) return streamItem.name
        }
        return null
    }

    fun isSupportAutoSwitch(): Boolean {
        // Auto-switch is possible when there are several auto-switch lines, one that is not the
        // current line, or one line on a multi-rate class where the definition can still be
        // lowered. With no such lines this is false.
        return supportAutoSwitchLines.size > 1
                || supportAutoSwitchLines.size == 1 && !supportAutoSwitchLines.contains(currentIndex)
                || supportAutoSwitchLines.size == 1 && isCurrentClassSupportMultiRate()
    }

    fun autoSwitchLineNew(reason: LineSwitchReason?) {
        LiveLog.d(TAG, "autoSwitchLineNew() current:$currentIndex, isPlayback:" + LiveCourseGlobalConfig.isPlayback)
        // Playback never switches lines automatically.
        if (LiveCourseGlobalConfig.isPlayback){
            return
        }
        // 当前线路索引超出线路数量时不处理
        if(!checkLine()){
            return
        }
        // Message 2007 carries the reason in both branches; only the supported branch first
        // changes the line index or the definition.
        if (isSupportAutoSwitch()) {
            autoSwitchLineIndex()
            MessageManager.getMessenger().sendMessage(2007, reason)
        } else {
            LiveLog.d(TAG, "线路不支持自动切换，原线路重新刷新: $currentIndex")

            MessageManager.getMessenger().sendMessage(2007, reason)
        }
    }
    fun autoSwitchLineIndex() {
        LiveLog.d(TAG, "autoSwitchLineIndex() current:$currentIndex timeoutCount:$switchCountBecauseOfTimeOut")
        // A definition downgrade is tried before any line change, and the toast is shown only on
        // that path.
        if (needAutoSwitchDefinition()) {
            autoSwitchDefinition()
            toast(AUTO_SWITCH_TOAST)
        } else {
            if (streamItems != null) {
                // Snapshot so that a failure in restore or in the index search, such as an empty
                // list, leaves the previous line in place.
                val tIndex = currentIndex
                val tStream = currentStream

                try {
                    // Reloads the stored line first, so the search starts from a valid index
                    // within the current list.
                    restore()
                    val index = calculatorLineIndex(currentIndex, streamItems!!)
                    if (index < streamItems!!.size) {
                        doSwitchLineIndex(index)
                    }
                } catch (e: Exception) {
                    currentIndex = tIndex
                    currentStream = tStream
                }
            }
        }
    }

    // 查找下一条支持自动切换的线路，找不到时回到第0条
    @Synchronized
    private fun calculatorLineIndex(current: Int, list: List<StreamItem>): Int {
        // Walks forward with wrap-around to the next line that allows auto-switch. With flags
        // [true, false, false] and current 1, it checks 2, then 0, and returns 0. If it comes back
        // to current without a match, the result is 0. An empty list throws ArithmeticException
        // from the modulo.
        var index = (current + 1) % list.size
        while (index != current && !list[index].is_auto_switch_enabled) {
            index = (index + 1) % list.size
        }
        if (index == current) index = 0
        return index
    }

    fun manualSwitchLineIndex(index: Int) {
        LiveLog.d(TAG, "manualSwitchLineIndex() $index")
        doSwitchLineIndex(index)
    }

    fun manualSwitchDefinition(definition: LiveVideoDefinition) {
        LiveLog.d(TAG, "manualSwitchDefinition() $definition")
        doSwitchDefinition(definition)
    }

    private fun doSwitchLineIndex(index: Int) {
        LiveLog.d(TAG, "doSwitchLineIndex() $currentIndex -> $index | size:" + streamItems?.size)
        if (streamItems != null) {
            // An index at or past the list size returns without sending the refresh notice. A
            // negative index throws on access, is rolled back, and the notice is still sent.
            if (index < streamItems!!.size) {
                val tIndex = currentIndex
                val tStream = currentStream
                try {
                    currentStream = streamItems!![index]
                    currentIndex = index
                    // Persists the new line id so that restore picks it again next time.
                    store()
                } catch (e: Exception) {
                    currentIndex = tIndex
                    currentStream = tStream
                }
            } else {
                return
            }
        }
        MessageManager.getNotifier().sendEmptyMessage(SwitchLineRefreshUINotify::class.java)
    }

    private fun doSwitchDefinition(definition: LiveVideoDefinition) {
        LiveLog.d(TAG, "doSwitchDefinition() $currentDefinition -> $definition")
        changeAndSaveCourseDefinition(definition)
        // Both the definition and line refresh notices are sent, since the play URL changes with
        // the definition.
        MessageManager.getNotifier().sendEmptyMessage(SwitchDefinitionRefreshUINotify::class.java)
        MessageManager.getNotifier().sendEmptyMessage(SwitchLineRefreshUINotify::class.java)
    }

    private fun changeAndSaveCourseDefinition(definition: LiveVideoDefinition) {
        LiveLog.d(TAG, "changeAndSaveCourseDefinition() $definition")
        currentDefinition = definition
        val courseKey = getCourseDefinitionMapKey()
        // The course is remembered only when its key is non-empty; currentDefinition changes
        // either way.
        if (!courseKey.isNullOrEmpty()) {
            courseDefinitionMap[getCourseDefinitionMapKey()] = definition
        }
    }

    fun setStreamItems(streamItems: List<StreamItem>) {
        LiveLog.d(TAG, "setStreamItems() size:" + streamItems.size)
        this.streamItems = streamItems
        // Example: flags [true, false, true] give supportAutoSwitchLines [0, 2].
        supportAutoSwitchLines.clear()
        for (i in streamItems.indices) {
            if (streamItems[i].is_auto_switch_enabled) {
                supportAutoSwitchLines.add(i)
            }
        }
    }

    fun onDestroy() {
        // Only the list is dropped; the current line, index and definition stay as they were.
        streamItems = null
    }

    fun restore() {
        LiveLog.d(TAG, "restore()")
        val currentId = LiveCourseGlobalConfig.SHARED_REFERENCES.getString(
            LiveCourseGlobalConfig.coursePlayerType.name + LINE_STORE
        )
        if (streamItems != null) {
            // Picks the item whose line_id matches the stored id, and otherwise falls back to the
            // first item. An empty list throws at that fallback; nothing changes if no list is
            // set.
            if (!currentId.isNullOrEmpty()) {
                for (i in streamItems!!.indices) {
                    val stream = streamItems!![i]
                    if (currentId == stream.line_id) {
                        currentIndex = i
                        currentStream = stream
                        LiveLog.d(TAG, "restore() index:$i")
                        return
                    }
                }
            }
            currentStream = streamItems!![0]
            currentIndex = 0
        }
    }

    private fun store() {
        LiveCourseGlobalConfig.SHARED_REFERENCES.putString(
            LiveCourseGlobalConfig.coursePlayerType.name + LINE_STORE, currentStream?.line_id
        )
    }

    fun toast(content: String) {

        LiveLog.d(TAG, "toast() $content")
        // Sent as async message 5001 with the text as payload.
        MessageManager.getMessenger().sendAsyncMessage(
            5001, content
        )
    }

    fun happenTimeOut(handler: PlayerMessageHandler) {
        LiveLog.d(TAG, "happenTimeOut() count:$switchCountBecauseOfTimeOut")
        // Timeouts are counted only while HD is playing on a multi-rate class, because only then
        // can a downgrade follow.
        if (LiveVideoDefinition.STANDARD != currentDefinition
            && isCurrentClassSupportMultiRate()
        ) {
            plusTimeOutCount()
            // The first timeout opens the window by posting message 107 to the player's handler 60
            // seconds later. Later timeouts only raise the count, and the handler is kept so that
            // resetTimeOutCount can cancel the pending message.
            if (!monitorTimeOutRunning) {
                monitorTimeOutRunning = true
                handler.sendEmptyMessageDelayed(
                    107,
                    60 * 1000L
                )
                timeoutHandler = handler
            }
        }
    }


    fun resetTimeOutCount() {
        LiveLog.d(TAG, "resetTimeOutCount() count:$switchCountBecauseOfTimeOut")
        // Cancels the pending window message before clearing the count, so a stale message 107
        // does not fire after a reset.
        if (timeoutHandler != null) {
            timeoutHandler!!.removeMessages(107)
            timeoutHandler = null
        }
        monitorTimeOutRunning = false
        switchCountBecauseOfTimeOut = 0
    }

    private fun plusTimeOutCount() {
        LiveLog.d(TAG, "plusTimeOutCount() count:$switchCountBecauseOfTimeOut")
        switchCountBecauseOfTimeOut = switchCountBecauseOfTimeOut + 1
    }

    fun getDefinitionDoc(definition: LiveVideoDefinition): String {

        // Every value other than STANDARD gets the HD label.
        return if(definition == LiveVideoDefinition.STANDARD){
            STANDARD_LABEL
        }else {
            HD_LABEL
        }
    }

    private fun checkLine():Boolean{
        // The index is read from AutoSwitchLineManager, and its stream list comes from the live
        // config or the playback info. A missing list counts as size -1, so the check returns
        // false for any index of -1 or more.
        val currentIndex = AutoSwitchLineManager.getInstance().getCurrentIndex()
        if(LiveCourseGlobalConfig.isLiving){
            val streamSize = LiveCourseGlobalConfig.LIVE_INFO.liveConfig?.stream_items?.size ?: -1

            if(streamSize <= currentIndex){
                return false
            }
        }else{
            val streamSize = LiveCourseGlobalConfig.PAYBACK_INFO.streamItems?.size ?: -1

            if(streamSize <= currentIndex){
                return false
            }
        }
        return true
    }
}
