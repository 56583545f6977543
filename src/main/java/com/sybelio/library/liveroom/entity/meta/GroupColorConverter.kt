/*
 * Maps protocol integers to team colours; any unknown value falls back to the other group.
 */
package com.sybelio.library.liveroom.entity.meta

/**
 * 小组竞赛的队伍颜色, value 与协议 GroupCompetitionColor 的取值一致
 */
enum class GroupColorConverter(val value: Int) {
    GROUP_COMPETITION_OTHER(0),
    GROUP_COMPETITION_RED(1),
    GROUP_COMPETITION_BLUE(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): GroupColorConverter {
            // Linear search of the three constants; for example 2 gives BLUE, while 3 or -1 gives
            // OTHER, never null.
            return values().firstOrNull { it.value == value } ?: GROUP_COMPETITION_OTHER
        }
    }
}
