/*
 * Source-retained annotation holding the allowed type strings, praise and answer, for classes or
 * parameters that take one of them; it is gone at runtime.
 */
package com.sybelio.library.liveroom.hx.common.config

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(
    AnnotationRetention.SOURCE
)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class PraiseSpType{
    companion object {
        const val SP_TYPE_PRAISE = "praise"//自己点赞
        const val SP_TYPE_ANSWER = "answer"//自己答题
    }

}
