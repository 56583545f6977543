/*
 * Holds one evaluation option with an index, a label and a tag, and checks the trimmed tag against
 * two fixed sets of tag strings.
 */
package com.sybelio.library.liveroom.hx.entity

class Evaluation {

    /**
     * 索引
     */
    var index: Int? = null

    /**
     * 标签
     */
    var label: String? = null

    /**
     * 标签tag
     */
    var tag: String? = null

    fun isKnownTag(): Boolean {
        return when (tag?.trim()) {
            "[1]", "[2]", "[666]", "[OK]", "[GREAT]", "[KNOW]" -> {
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * The basic set is the known set without "[GREAT]" and "[KNOW]"; a null tag reaches else and
     * returns false.
     */
    fun isBasicTag(): Boolean {
        return when (tag?.trim()) {
            "[1]", "[2]", "[666]", "[OK]" -> {
                return true
            }
            else -> {
                return false
            }
        }
    }
}
