/*
 * Orders MvpPraiseList entries by ascending position, the sort key the ranking code uses before
 * picking its top entries.
 */
package com.sybelio.library.liveroom.feature.praiserank3screen

import com.sybelio.library.liveroom.hx.socket.kodec.MvpPraiseList
import java.util.Comparator

class MvpPositionComparator : Comparator<MvpPraiseList> {
    override fun compare(o1: MvpPraiseList, o2: MvpPraiseList): Int {
        return compareValues(o1.position, o2.position)
    }
}
