/*
 * Delegate of NewGroupPkLogicAgent that shows and hides the PK records widget under one key.
 * showPkList removes any old widget, builds a fresh PkRecordsView from the agent's feature, adds
 * it, turns immersive mode on, then loads records. hidePkList detaches the widget by the same key.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.logic

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.pk.RecordInfo
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.LogicFeatureDelegate
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkLogicAgent
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PkRecordsView

class NewPkRecordLogicAgentUnit(logicAgent: NewGroupPkLogicAgent) : LogicFeatureDelegate<NewGroupPkLogicAgent, Any>(logicAgent) {

    companion object {
        const val PK_RECORDS_VIEW_KEY = "VIEW_KEY_PK_RECORDS"
    }

    fun showPkList(recordData: RecordInfo?) {
        // Removing first keeps at most one records view per key.
        removeWidget(PK_RECORDS_VIEW_KEY)
        val feature = agent?.feature as NewGroupPkFeature?
        val view = feature?.run { PkRecordsView(this) }
        addWidget(view, PK_RECORDS_VIEW_KEY)
        LiveCourseGlobalConfig.switchImmersive(true)
        // Data loads only after the view is added, and a null recordData is passed straight
        // through.
        view?.reloadData(recordData)
    }

    fun hidePkList() {
        detachWidget(PK_RECORDS_VIEW_KEY)
    }

}
