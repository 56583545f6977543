/*
 * Null-tolerant checks on Boolean and String values.
 */
package com.sybelio.library.liveroom.support.kt

/**
 * 是否是false或是null
 */
val Boolean?.isNullOrFalse: Boolean
    get() {
        return when (this) {
            null -> true
            false -> true
            else -> false
        }
    }

/**
 * 是否为true
 */
val Boolean?.isTrue: Boolean
    get() {
        return when (this) {
            null -> false
            else -> this == true
        }
    }

/**
 * 字符串是否不同
 */
fun String?.isStringDifferent(value: String?, ignoreCase: Boolean = false): Boolean =
    if (this == null)
        /**
         * Two nulls are not different, while null and any non-null string are. Otherwise
         * String.equals decides, so "A" and "a" differ unless ignoreCase is set.
         */
        value != null
    else !equals(value, ignoreCase)
