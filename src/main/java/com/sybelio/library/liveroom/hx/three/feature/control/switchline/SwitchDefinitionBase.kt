/*
 * Turns a clicked definition index into a video definition and stores it on the implementing
 * class. It then hands that definition to the shared line manager, posts an empty event message
 * and shows a toast.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LiveVideoDefinition
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * 切换清晰度相关的处理
 */
public interface SwitchDefinitionBase {
    var definition: LiveVideoDefinition?

    val definitionCount: Int

    fun switchDefinition(index: Int) {
        LiveLog.d("switchLine-${this.javaClass.simpleName}",
            "switchDefinition() clickIndex:$index")
        val definitionLevel: LiveVideoDefinition
        // Only 0 (HD) and 1 (STANDARD) are accepted. Any other index returns early, leaving
        // definition unchanged and sending no message or toast.
        when (index) {
            0 -> definitionLevel = LiveVideoDefinition.HD // 高清
            1 -> definitionLevel = LiveVideoDefinition.STANDARD //标清
            else -> {
                return
            }
        }
        definition = definitionLevel
        SwitchLineManager.instance.manualSwitchDefinition(definitionLevel)
        MessageManager.getEventSubscribe().sendEmptyMessage(2005)
        SwitchLineManager.instance.toast("切换模式成功")
    }
}
