/*
 * Scrollable set of tappable danmaku labels. Construction inflates the layout and wires the
 * LabelsView click listener. initLabels fills the labels once, using each item's content text.
 * Taps are forwarded to the OnLabelTap given to setOnLabelTap. The listener is read at tap time,
 * so it can be set before or after the labels load.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import android.widget.TextView
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.feature.danmuku.data.DanmakuMessage as DanmuItem
import com.sybelio.library.liveroom.hx.feature.danmuku.widget.LabelsView

class DanmuSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private var mDanmuList:ArrayList<DanmuItem>?= null;//弹幕选择控件集合
    private var mDanmuLabels:LabelsView? = null //弹幕选择控件
    private var mOnLabelTap:OnLabelTap? = null;

    init {
        LayoutInflater.from(context).inflate(R.layout.live_hx_common_danmu_select_view, this)
        mDanmuLabels = findViewById(R.id.labels_view);
        mDanmuLabels?.setOnLabelClickListener(object : LabelsView.OnLabelClickListener{
            // Click data that is not a DanmuItem is ignored, and so is any tap while no OnLabelTap
            // is set.
            override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                (data as? DanmuItem)?.let {
                    mOnLabelTap?.onLabelTap(it)
                }
            }
        })
    }

    fun setOnLabelTap(onLabelTap: OnLabelTap){
        this.mOnLabelTap = onLabelTap;
    }

    fun initLabels(danmuList: List<DanmuItem>){
        // Returns early once a non-empty list is stored, so only the first non-empty call takes
        // effect. If the first call passes an empty list, a later call can still fill the labels.
        if(this.mDanmuList?.isNullOrEmpty() == false){
            return
        }
        // The items are copied into a fresh list, so later changes to the caller's list are not
        // picked up here.
        this.mDanmuList = arrayListOf()
        this.mDanmuList?.addAll(danmuList)
        mDanmuLabels?.setLabels(this.mDanmuList, object : LabelsView.LabelTextGetter<DanmuItem>{
            override fun getLabelText(label: TextView?, position: Int, data: DanmuItem?): CharSequence {
                // An item with null content shows as an empty label.
                return data?.content ?: "";
            }
        })
    }

    interface OnLabelTap{
        fun onLabelTap(danmuMessage: DanmuItem)
    }

}
