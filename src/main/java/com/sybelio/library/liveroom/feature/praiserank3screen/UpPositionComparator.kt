/*
 * Orders UpPraiseList entries by ascending position, the sort key the ranking code uses before
 * picking its top entries.
 */
package com.sybelio.library.liveroom.feature.praiserank3screen

import com.sybelio.library.liveroom.hx.socket.kodec.UpPraiseList
import java.util.Comparator

class UpPositionComparator : Comparator<UpPraiseList> {
    override fun compare(o1: UpPraiseList, o2: UpPraiseList): Int {
        return compareValues(o1.position, o2.position)
    }
}
