/*
 * Receives the result of a voice graph load and sets the words for the view's voice SDK helper. It
 * uses the loader's words when they are non-empty, otherwise the question's read_words converted
 * by listToArray. It then passes the local path to onGraphLoaded. The success flag and error
 * message are not read, so the view is notified in every case.
 */
package com.sybelio.library.liveroom.hx.three.feature.courseware.voicegame

import android.text.TextUtils

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion
import com.sybelio.library.liveroom.hx.utils.CourseVoiceGraphLoader

class GraphLoadCallback(
    private val data: CoursewareQuestion.QuestionData,
    private val view: VoiceGameSmallClassView
) : CourseVoiceGraphLoader.Callback {
    override fun onResult(
        localPath: String?,
        words: String?,
        success: Boolean,
        errorMessage: String?
    ) {
        LiveLog.d("VoiceGame", "loadGraph() finished:${words}")
        // isEmpty is true for both null and "", so the !! below runs only on a non-null string.
        if (TextUtils.isEmpty(words)) {
            view.voiceSdkHelper.words = view.listToArray(data.read_words)
        } else {
            view.voiceSdkHelper.words = words!!
        }
        LiveLog.d("VoiceGame", "loadGraph() parsedWords:${view.voiceSdkHelper.words}")
        view.onGraphLoaded(localPath)
    }

}
