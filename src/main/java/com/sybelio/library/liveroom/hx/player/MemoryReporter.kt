/*
 * Adds the device's total and available memory, read through HxFeatureFlags.getMemoryInfo, to a
 * JSON object. The memory info is read even when data is null, and in that case nothing is
 * written.
 */
package com.sybelio.library.liveroom.hx.player

import android.content.Context
import com.sybelio.library.liveroom.hx.utils.HxFeatureFlags
import org.json.JSONObject

object MemoryReporter {

    fun appendMemoryInfo(data: JSONObject?, context: Context?){
        System.currentTimeMillis()
        val os = HxFeatureFlags.getMemoryInfo(context)
        data?.put("total_memory_num", os.totalMem)
        data?.put("avail_memory_num", os.availMem)
    }
}
