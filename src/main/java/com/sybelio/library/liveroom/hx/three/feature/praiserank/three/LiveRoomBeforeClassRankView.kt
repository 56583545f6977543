/*
 * Shows a pre-class praise ranking panel built from a broadcast list of praised students, with an
 * empty-state view when the list is null or empty. receiveRankBroadcast stores the feature and
 * list in fields, then either shows the grid at once or, when isPraiseUser is set, plays a
 * personal praise animation first. Finishing or failing that animation posts MSG_SVGA_FINISH to
 * mHandler, whose callback reads the stored list to show the grid or dismiss the feature.
 * showPraiseRankList picks the grid's column count and item cap by teacher role, while
 * updateLayout sizes and places the root on every broadcast and layout refresh.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank.three

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData
import com.sybelio.library.liveroom.entity.meta.TeacherRole
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.common.SvgaFinishCallback
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentListBroadcast
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.praiserank.PraiseRankFeature
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.library.liveroom.support.svga.SvgaLoader
import com.sybelio.utils.Utils

class LiveRoomBeforeClassRankView(context: Context): BaseObserverView(context), CourseRefreshLayoutObserver {
    private var mListRoot :ViewGroup ?= null

    private var mListLayoutParent : ViewGroup ?= null

    private var mSelfLayout : ViewGroup ?= null

    /**
     * Kept so the handler callback can show the grid after the animation; when null there, the
     * feature view is dismissed instead.
     */
    private var mPraiseListData : List<PraiseStudentListBroadcast.PraiseStudentInfo>?= null

    private var mListView : RecyclerView ?= null

    private var mListAdapter : LiveRoomBeforeClassRankAdapter3s?= null

    private var mSelfPraiseSVGA: SVGAImageView?= null


    /**
     * Set true when any entry's user_id equals the current student's userId; nothing in this class
     * sets it back to false.
     */
    private var isPraiseUser : Boolean = false

    private var mFeature: PraiseRankFeature?= null

    companion object {
        /**
         * Message code posted when the self praise animation ends or cannot be loaded.
         */
        private val MSG_SVGA_FINISH = 404
    }
    /**
     * The finish signal goes through this handler's message queue, so switching to the grid runs
     * as a separate message rather than inside the animation callback.
     */
    private var mHandler: Handler = Handler(Handler.Callback { msg: Message ->
        when(msg.what) {
            MSG_SVGA_FINISH -> {
                if(mPraiseListData!=null) {
                    showPraiseRankList(mPraiseListData!!, isPraiseUser)
                }else {
                    mFeature?.dismissFeatureView()
                }
            }
        }
        true
    })

    /**
     * Chooses the pad or phone layout before looking up any child view, since both are expected to
     * provide the same ids.
     */
    override fun init(context: Context?) {
        super.init(context)
        if(LiveCourseGlobalConfig.isPadLayout()) {
            LayoutInflater.from(context).inflate(R.layout.live_hx_three_beforeclass_rank_view_3s_pad, this, true)
        }else {
            LayoutInflater.from(context).inflate(R.layout.live_hx_three_beforeclass_rank_view_3s, this, true)
        }

        mListRoot = findViewById(R.id.liveroom_beforclass_rank_list_root)
        mListLayoutParent = findViewById(R.id.liveroom_beforclass_rank_list_parent)
        mSelfLayout = findViewById(R.id.liveroom_beforclass_rank_self_layout)
        mListView = findViewById(R.id.liveroom_beforclass_rank_list_view)
        mSelfPraiseSVGA = findViewById(R.id.liveroom_beforclass_rank_svga_view)
        val imgTop = findViewById<View>(R.id.liveroom_beforclass_bg_top_img)
        ImageLoader2.loadDrawable(imgTop , R.drawable.live_hx_three_beforeclass_rank_top_label)

        // Returning true consumes every touch, so these events do not reach the grid's own
        // scrolling; each finger lift calls scheduleSwitchTouch.
        mListView?.setOnTouchListener(object: View.OnTouchListener{
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                if(event.action == MotionEvent.ACTION_UP) {
                    LiveCourseGlobalConfig.scheduleSwitchTouch(getActivity())
                }
                return true
            }
        })
    }

    override fun updateViewLayout() {

    }

    override fun isShowInModel(): Boolean {
        return false
    }

    /**
     * Both arguments are ignored; any layout refresh only reapplies the root's size and placement.
     */
    override fun onRefreshLayout(courseActivityLayoutData: CourseActivityLayoutData?, z: Boolean) {
        updateLayout()
    }



    /**
     * Called with each new broadcast; the feature is kept so the handler can dismiss it later.
     */
    fun receiveRankBroadcast(feature: PraiseRankFeature ,data : List<PraiseStudentListBroadcast.PraiseStudentInfo>?) {
        mFeature = feature
        mPraiseListData = data
        ImageLoader2.loadDrawable(mListRoot , R.drawable.live_hx_three_beforeclass_rank_bg)


        updateLayout()
        // The check is true for null (null != false) and for an empty list, so only a non-empty
        // list reaches the else branch.
        if(data?.isEmpty()!=false) {
            mListRoot?.visibility = View.VISIBLE
            mSelfPraiseSVGA?.visibility = View.GONE
            // Existing children are removed first, so repeated empty broadcasts do not stack
            // several empty-state views.
            mListLayoutParent?.removeAllViews()
            val noDataView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_beforeclass_rank_no_data , null)

            if(LiveCourseGlobalConfig.isPadLayout()) {
                val textView: TextView = noDataView.findViewById<TextView>(R.id.liveroom_beforecls_rank_no_data_tv)
                // On pads the empty-state text is set to 22 sp, the default unit of
                // setTextSize(Float).
                textView.setTextSize(22.0f)
            }

            noDataView.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT)

            mListLayoutParent?.addView(noDataView)
        }else {
                val student =LiveCourseGlobalConfig.COURSE_DATA

                val newData = ArrayList<PraiseStudentListBroadcast.PraiseStudentInfo>()
                // Any single match is enough to mark the current student as praised.
                data!!.forEach {
                    if(it.user_id == student.userId) {
                        isPraiseUser = true
                    }
                    newData.add(it)
                }
                // A praised student sees their own nickname and the animation first; the grid is
                // shown only once the handler receives MSG_SVGA_FINISH.
                if(isPraiseUser) {
                    mSelfLayout?.visibility = View.VISIBLE
                    (((mSelfLayout?.findViewById<View>(R.id.liveroom_beforclass_rank_self_name_tv)) as TextView?)?:null)?.setText(student.nickname)
                    showPraiseSvgaView()
                }else{
                    // The top margin is changed only when the grid uses LinearLayout params: 40 dp
                    // on pads, 22 dp on phones.
                    val layoutParams = mListView?.layoutParams as? LinearLayout.LayoutParams
                    layoutParams?.let {
                        it.topMargin = if(LiveCourseGlobalConfig.isPadLayout()) {
                            Utils.dip2px(context, 40.0f);
                        }else {
                            Utils.dip2px(context, 22.0f);
                        }
                        mListView?.layoutParams = it
                    }

                    showPraiseRankList(data, isPraiseUser)
                }
            // Logged for every non-empty list, whichever branch ran; empty lists are not logged.
            LiveRoomSdkStatisticsManager.onEventAnyInfo("Commendation_List_Load_Successful",
                        student.userId)
        }
    }

    /**
     * Logs the close event and stops the animation if it is still running.
     */
    override fun releaseView() {
        LiveRoomSdkStatisticsManager.onEventAnyInfo("Commendation_List_Close_Successful",
            LiveCourseGlobalConfig.COURSE_DATA.userId)
        mSelfPraiseSVGA?.stopAnimation()
    }
    fun showPraiseRankList(data : List<PraiseStudentListBroadcast.PraiseStudentInfo>,  isPraise : Boolean) {
        mListRoot?.visibility = View.VISIBLE
        mSelfPraiseSVGA?.visibility = View.GONE
        // Assistant teachers get 8 columns capped at 80 items (10 full rows), others 5 columns
        // capped at 30 (6 rows); with 95 entries an assistant sees the first 80 and others the
        // first 30.
        if(LiveCourseGlobalConfig.LIVE_INFO.t == TeacherRole.ASISTANT_TEACHER) {
            //助教三分屏
            mListView?.setLayoutManager(GridLayoutManager(context, 8))
            // A new adapter is created on every call, so earlier items are dropped, not merged.
            mListAdapter = LiveRoomBeforeClassRankAdapter3s(8)
            mListView?.adapter = mListAdapter
            if(data.size<=80) {
                mListAdapter?.setList(data)
            }else {
                mListAdapter?.setList(data.subList(0 , 80))
            }
        }else {
            //普通三分屏
            mListView?.setLayoutManager(GridLayoutManager(context, 5))
            mListAdapter = LiveRoomBeforeClassRankAdapter3s(5)
            mListView?.adapter = mListAdapter

            if(data.size<=30) {
                mListAdapter?.setList(data)
            }else {
                mListAdapter?.setList(data.subList(0 , 30))
            }
        }


    }

    /**
     * Both branches set the width to the landscape first width; they differ only in horizontal
     * placement, where addRule(rule, 0) removes a rule that an earlier call may have added.
     */
    fun updateLayout() {
        val layoutData = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA
        var lp = mListRoot?.layoutParams as? RelativeLayout.LayoutParams

        lp?.height = RelativeLayout.LayoutParams.MATCH_PARENT
        if (LiveCourseGlobalConfig.isMasterFullScreen()) {
            lp?.width = layoutData.getLandscapeFirstWidth()
            lp?.addRule(RelativeLayout.CENTER_HORIZONTAL)
            lp?.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
        } else {
            lp?.addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
            lp?.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            lp?.width = layoutData.getLandscapeFirstWidth()
        }
        // Assigning the params back makes the root lay out again with the new size and rules.
        mListRoot?.setLayoutParams(lp)
    }
    private fun showPraiseSvgaView() {
        // The callback is attached before loading, so the end of playback moves the view on to the
        // grid.
        mSelfPraiseSVGA?.callback = object : SvgaFinishCallback() {
            override fun onFinished() {
                mHandler.sendEmptyMessage(MSG_SVGA_FINISH)
            }
        }
        SvgaLoader.getInstance().load("liveroom_praise_personal_three_new.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // If the view is already detached when parsing completes, nothing is played and no
                // message is posted, so the grid is never shown.
                if(isDetached) {
                    return
                }
                val dynamicEntity = SVGADynamicEntity()
                val drawable = SVGADrawable(videoItem, dynamicEntity)
                // Clears the last frame when playback stops, leaving nothing over the grid that
                // replaces it.
                mSelfPraiseSVGA?.clearsAfterStop = true
                mSelfPraiseSVGA?.setImageDrawable(drawable)
                mSelfPraiseSVGA?.startAnimation()
            }

            // A load failure skips the animation and goes straight to the grid, unless the view is
            // already detached.
            override fun onError() {
                if(this@LiveRoomBeforeClassRankView.isDetached) {
                    return
                }
                mHandler.sendEmptyMessage(MSG_SVGA_FINISH)
            }
        })
    }
}
