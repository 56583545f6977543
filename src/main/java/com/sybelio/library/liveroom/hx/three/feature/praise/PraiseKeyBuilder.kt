/*
 * Builds a lookup key by joining a prefix, the current course's live id and user id, and a
 * question id.
 */
package com.sybelio.library.liveroom.hx.three.feature.praise

import com.sybelio.library.liveroom.entity.LoginCourseData
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig

object PraiseKeyBuilder {
    @JvmStatic
    fun buildKey(questionId: String?, answerOrPraise: String): String {
        val data: LoginCourseData<*> = LiveCourseGlobalConfig.COURSE_DATA
        // Plain concatenation with no separator, so a null questionId adds the text "null".
        return answerOrPraise + data.liveId + data.userId + questionId
    }
}
