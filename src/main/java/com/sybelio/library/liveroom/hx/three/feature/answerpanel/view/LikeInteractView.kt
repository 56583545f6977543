/*
 * Shows a list of students in a RecyclerView that the user can like, with a floating hint bubble
 * and an emoji animation over the tapped item. init inflates the layout, wires the adapter's like
 * callbacks and gives the emoji view ten drawables. setLikeStateData then picks the title and the
 * two bubble texts by whether the answer was right, and setDataList fills the list. On each like
 * start the bubble is hidden, the second text is shown once, and the emoji view is moved over the
 * item when it differs from the last one. On like end the outer listener is called and the
 * animation is played.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.AnswerPanelFeature
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.data.LikeUIConfig
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout

/**
 * Relative layout that holds the like list, an empty notice, an encourage view and the emoji view;
 * the hint bubble is added to the feature rather than to this layout.
 */
class LikeInteractView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CourseRelativeLayout(context, attrs, defStyleAttr) {

    private var mContext: Context? = null
    private var likeRecycleView: RecyclerView? = null
    private var likeTitle: TextView? = null
    private var likeRecyclerAdapter: LikeRecyclerAdapter? = null
    private var onLikeClickListener: OnLikeClickListener? = null
    private var likePopView: ViewGroup? = null
    private var feature: AnswerPanelFeature? = null
    /**
     * Set to true here and never reset, so the first bubble text shows at most once for each
     * instance, even if setLikeStateData later replaces the texts.
     */
    private var isFirstShowLike = false   //首次显示点赞文案
    private var isContinueLike = false    //连赞显示的文案
    /**
     * Index 0 is the first-show text and index 1 the continue-like text; it stays null until
     * setLikeStateData, so no bubble appears before that call.
     */
    private var popDescList:ArrayList<String>? = null
    private var encourageView: AnswerPanelEncourageView? = null
    private var emptyNoticeTv: TextView? = null
    /**
     * Item the emoji view was last positioned over; repeated likes on the same item skip the call
     * to locate.
     */
    private var lastLikeView:View? = null
    private var emojiLikeView: EmojiLikeView? = null
    /**
     * Window position of the emoji view, captured once by initLocation; locate subtracts its x, so
     * initLocation must run first.
     */
    private var emojiLikeLocation:IntArray? = null

    /**
     * Builds a new list each call, with the ten drawables in a fixed order.
     */
    private fun getEmojiList(): ArrayList<Int> {
        var list = ArrayList<Int>()
        list.add(R.drawable.live_hx_common_class_like_material_1)
        list.add(R.drawable.live_hx_common_class_like_material_2)
        list.add(R.drawable.live_hx_common_class_like_material_3)
        list.add(R.drawable.live_hx_common_class_like_material_4)
        list.add(R.drawable.live_hx_common_class_like_material_5)
        list.add(R.drawable.live_hx_common_class_like_material_6)
        list.add(R.drawable.live_hx_common_class_like_material_7)
        list.add(R.drawable.live_hx_common_class_like_material_8)
        list.add(R.drawable.live_hx_common_class_like_material_9)
        list.add(R.drawable.live_hx_common_class_like_material_10)
        return list
    }

    /**
     * 初始化UI
     */
    override fun init(context: Context?) {
        super.init(context)
        this.mContext = context
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_answer_panel_like_list, this, true)
        emojiLikeView = findViewById(R.id.like_view_layout)
        likeTitle = findViewById(R.id.tv_answer_desc)
        encourageView = findViewById(R.id.encourage_view)
        likeRecycleView = findViewById(R.id.like_recyler_view)
        likeRecyclerAdapter = LikeRecyclerAdapter()

        likeRecycleView?.layoutManager = LinearLayoutManager(context)
        likeRecycleView?.adapter = likeRecyclerAdapter

        emptyNoticeTv = findViewById(R.id.tv_empty_notice)

        if (LiveCourseGlobalConfig.isPadLayout()) {
            emptyNoticeTv?.textSize = 18f
        } else {
            emptyNoticeTv?.textSize = 14f
        }

        // The adapter reports like start, like end and first display; each one is turned into
        // bubble, position and animation updates here.
        likeRecyclerAdapter?.setOnLikeClickListener(object : LikeRecyclerAdapter.OnLikeClickStateListener {
            override fun onLikeStart(view: View, position: Int) {
                dismissPop()
                popDescList?.let {
                    // The size check keeps index 1 in range; the flag limits this bubble to the
                    // first continued like.
                    if (!isContinueLike && it.size > 1) {
                        isContinueLike = true
                        showLikePop(view, it[1])
                    }
                }
                // Must come before locate, which reads emojiLikeLocation without a null check.
                initLocation()
                if(lastLikeView != view){
                    lastLikeView = view
                    locate(view)
                }
            }

            // The outer listener is called before the animation starts on the same item view.
            override fun onLikeEnd(view: View, position: Int) {
                onLikeClickListener?.onLikeClick(view, position)
                emojiLikeView?.playLikeAnim(view)
            }

            override fun onFirstLikeShow(view: View, position: Int) {
                popDescList?.let {
                    if (!isFirstShowLike && it.size > 0) {
                        isFirstShowLike = true
                        showLikePop(view, it[0])
                    }
                }
            }
        })

        emojiLikeView?.fetchLikeEmojiData(getEmojiList())
    }

    /**
     * 设置数据
     */
    fun setDataList(studentList: List<StudentDashboardUserInfo>) {
        // Does nothing before init has stored the context; the context is cast to Activity so the
        // update runs on the UI thread.
        mContext?.let {
            (it as Activity).runOnUiThread {
                emptyNoticeTv?.visibility = View.GONE
                // Only undoes the INVISIBLE set by showEncourageView; a GONE list is left as it
                // is.
                if (likeRecycleView?.visibility == View.INVISIBLE) {
                    likeRecycleView?.visibility = View.VISIBLE
                }
                likeRecyclerAdapter?.setDataList(studentList)
            }
        }
    }

    fun setFeature(feature: AnswerPanelFeature?) {
        this.feature = feature
    }

    /**
     * 设置点赞状态
     */
    fun setLikeStateData(isEnableLike: Boolean, isRight: Boolean, resIds: ArrayList<Int>) {
        val desc: String
        // The right or wrong result picks both bubble texts and the title. The empty notice is
        // shown here and is hidden again by setDataList.
        if (isRight) {
            popDescList = arrayListOf("都很棒，为同学点个赞吧", "继续点我点赞")
            desc = "像你一样优秀的同学"
        } else {
            popDescList = arrayListOf("一起加油，鼓励下同学吧", "继续点我鼓励")
            desc = "手滑失误的同学"
        }
        likeTitle?.text = desc
        likeRecyclerAdapter?.setLikeStateData(isEnableLike, resIds)
        encourageView?.visibility = View.GONE
        emptyNoticeTv?.visibility = View.VISIBLE
    }

    /**
     * 点赞个性化配置
     */
    fun setLikeUIConfig(likeUIConfig: LikeUIConfig) {
        // Only when label is non-empty is it parsed as a colour and alpha used as the title text
        // size.
        if (!TextUtils.isEmpty(likeUIConfig.label)) {
            likeTitle?.setTextColor(Color.parseColor(likeUIConfig.label))
            likeTitle?.textSize = likeUIConfig.alpha
        }

        // The x field becomes the title's top margin in dp, and scale becomes the list's top
        // margin below.
        likeTitle?.run {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = ScreenUtils.dp2px(this@LikeInteractView.context, likeUIConfig.x)
            this.layoutParams = layoutParams
        }

        likeRecycleView?.run {
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = ScreenUtils.dp2px(this@LikeInteractView.context, likeUIConfig.scale)
            this.layoutParams = layoutParams
        }

        likeTitle?.visibility = View.VISIBLE
        likeRecyclerAdapter?.setLikeUIConfig(likeUIConfig)
        // hint is parsed as a colour without an emptiness check.
        emptyNoticeTv?.setTextColor(Color.parseColor(likeUIConfig.hint))
    }

    fun setOnLikeClickListener(onItemClickListener: OnLikeClickListener?) {
        onLikeClickListener = onItemClickListener
    }

    /**
     * 消失点赞气泡
     */
    fun dismissPop(){
        likePopView?.visibility = View.GONE
    }

    /**
     * 显示激励界面
     */
    fun showEncourageView(){
        encourageView?.visibility = View.VISIBLE
        emptyNoticeTv?.visibility = View.GONE
        likeRecycleView?.visibility = View.INVISIBLE
        encourageView?.show()
    }

    interface OnLikeClickListener {
        /**
         * 点赞
         */
        fun onLikeClick(view: View, position: Int)

    }

    /**
     * Worked case: item at window x 300, width 100, right margin 20, emoji view at window x 40.
     * The offset is 260, the width is 20*2+100=140, and leftMargin is 260-(140-100)/2=240, so the
     * emoji view is centred on the item. topMargin is the item's window y minus the emoji view
     * height, e.g. 500-200=300.
     */
    private fun locate(view: View){
        var location = IntArray(2)
        view.getLocationInWindow(location)
        val viewLayoutParams = view.layoutParams as RelativeLayout.LayoutParams
        var location2 = IntArray(2)
        location2[0] = location[0] - emojiLikeLocation!![0]
        location2[1] = location[1]

        emojiLikeView?.let {
            var layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = viewLayoutParams.rightMargin*2 + view.width
            layoutParams.leftMargin = location2[0] - (layoutParams.width - view.width)/2
            layoutParams.topMargin = location2[1] - layoutParams.height
            it.layoutParams = layoutParams
        }
    }

    /**
     * Returns after the first capture; the view is made visible before its window position is
     * read.
     */
    private fun initLocation() {
        if (emojiLikeLocation != null) {
            return
        }
        emojiLikeView?.visibility = View.VISIBLE
        emojiLikeLocation = IntArray(2)
        emojiLikeView?.getLocationInWindow(emojiLikeLocation)
    }

    /**
     * 显示点赞气泡
     */
    fun showLikePop(target: View, desc:String){
        // Centres the bubble under the target. Worked case: target at window x 300, width 100,
        // feature parent at x 40, text width 160 gives leftMargin 300-40-(160-100)/2=230.
        // topMargin is the target's bottom minus the parent's top.
        var location = IntArray(2)
        target.getLocationInWindow(location)

        // Inflated once and added to the feature; later calls reuse and move the same view.
        if (likePopView == null) {
            likePopView = LayoutInflater.from(context).inflate(R.layout.live_hx_three_anwser_panel_like_pop_tv, null) as RelativeLayout
            feature?.addView(likePopView!!)
        }

        var textView: TextView? = likePopView?.findViewById(R.id.tv_pop)
        if(textView == null) return

        textView.text = desc

        // Measuring with unspecified specs makes measuredWidth and measuredHeight follow the text;
        // the layout params below use them as the bubble size.
        textView.measure(0, 0)

        var location2 = IntArray(2)
        (feature?.parent as View).getLocationInWindow(location2)

        var layoutParams = RelativeLayout.LayoutParams(textView.measuredWidth, textView.measuredHeight)

        val leftMargin = location[0]-location2[0] - (textView.measuredWidth - target.width)/2
        val topMargin = location[1] +target.height - (feature?.parent?.top ?: 0)

        layoutParams.leftMargin = leftMargin
        layoutParams.topMargin = topMargin
        likePopView?.layoutParams = layoutParams

        likePopView?.visibility = View.VISIBLE
    }
}
