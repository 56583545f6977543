/*
 * Shows a panel of PK records: init inflates the layout, looks up four header text views, and
 * connects the records RecyclerView to a PkRecordAdapter through a vertical LinearLayoutManager.
 * reloadData then fills the header and the list from one RecordInfo. init has to run before
 * reloadData; until then every view field is null, and the safe calls make reloadData do nothing.
 * The close icon removes the panel through removeView.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.library.liveroom.hx.entity.course.pk.RecordInfo
import com.sybelio.library.liveroom.hx.manager.feature.logic.v2.widget.AbstractLogicRelativeLayout
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkLogicAgent
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.adapter.PkRecordAdapter
import com.sybelio.library.liveroom.hx.widget.FakeBoldTextView

@SuppressLint("ViewConstructor")
class PkRecordsView(feature: NewGroupPkFeature) :
    AbstractLogicRelativeLayout<NewGroupPkLogicAgent>(feature) {
    private var mRecycleView: RecyclerView? = null
    private var mAdapter: PkRecordAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var leftName: FakeBoldTextView? = null
    private var leftScore: FakeBoldTextView? = null
    private var rightName: FakeBoldTextView? = null
    private var rightScore: FakeBoldTextView? = null

    @SuppressLint("NotifyDataSetChanged")
    fun reloadData(data: RecordInfo?) {
        // A null RecordInfo leaves whatever the panel already shows.
        if(data==null){
            return
        }
        leftName?.text = data.title
        // The left score slot shows the record's round and the right one shows maxTeams, as
        // decimal text; for example, round 3 gives "3".
        leftScore?.text = String.format("%d", data.round)
        rightName?.text = data.description
        rightScore?.text = String.format("%d", data.maxTeams)
        // After the adapter receives the teams list, a full data-set refresh rebinds every row
        // rather than updating only the changed ones.
        mAdapter?.setRecords(data.teams)
        mAdapter?.notifyDataSetChanged()
    }

    override fun init(context: Context?) {
        super.init(context)
        // The layout is inflated with no parent, so its own root layout params are not applied;
        // the explicit MATCH_PARENT params make it fill this view.
        val root = inflate(context, R.layout.live_hx_three_group_pk_records_view, null)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        leftName = root.findViewById(R.id.tv_left_team_name)
        leftScore = root.findViewById(R.id.tv_left_team_score)
        rightName = root.findViewById(R.id.tv_right_team_name)
        rightScore = root.findViewById(R.id.tv_right_team_score)
        // The cast throws if rv_records is not a RecyclerView.
        mRecycleView = root.findViewById<View>(R.id.rv_records) as RecyclerView
        mAdapter = PkRecordAdapter(getActivity())
        linearLayoutManager = LinearLayoutManager(getActivity())
        mRecycleView?.layoutManager = linearLayoutManager
        mRecycleView?.adapter = mAdapter

        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            removeView()
        }
    }

    /**
     * Always answers true, whatever state the panel is in.
     */
    override fun isShowInModel(): Boolean {
        return true
    }

}
