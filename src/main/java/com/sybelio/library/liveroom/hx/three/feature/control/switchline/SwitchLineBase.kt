/*
 * Applies a user-chosen definition and line. It stores both on the implementer, forwards both to
 * the shared line manager, then posts an empty event message and shows a toast.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.switchline

import com.sybelio.library.liveroom.common.utils.log.LiveLog
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LiveVideoDefinition
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager
import com.sybelio.library.liveroom.manager.message.MessageManager

/**
 * 切换线路相关的处理
 */
public interface SwitchLineBase {

    var definition: LiveVideoDefinition?

    var lineIndex: Int

    fun manualSwitchLine(definition: LiveVideoDefinition, index: Int) {
        LiveLog.d("switchLine-${this.javaClass.simpleName}",
            "switchLine() clickIndex:$index, definition:$definition")
        // Both fields are set before the manager calls, so the implementer already holds the new
        // choice when the event is sent.
        this.definition = definition
        this.lineIndex = index
        //切换线路
        SwitchLineManager.instance.manualSwitchDefinition(definition)
        SwitchLineManager.instance.manualSwitchLineIndex(index)

        MessageManager.getEventSubscribe().sendEmptyMessage(2005)
        SwitchLineManager.instance.toast("切换线路成功")
    }
}
