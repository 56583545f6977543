/*
 * Shows at most five students as rows with an avatar, a nickname and, when liking is enabled, a
 * tappable like icon. The host must call setLikeUIConfig before rows bind, because binding returns
 * early without it, and must pass at least two icon ids to setLikeStateData before enabling likes,
 * because binding reads them by index. A tap records the student's user id in the liked map and
 * swaps in the liked icon. If a listener is set, the tap also reports start, plays a
 * rotate-and-scale animation, then reports end. Liked states persist across rebinding until
 * clearLikeMap is called.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardUserInfo
import com.sybelio.library.liveroom.hx.three.feature.answerpanel.data.LikeUIConfig
import com.sybelio.library.liveroom.support.image.ImageLoader2
import com.sybelio.library.liveroom.support.widget.RecyclerViewAdapter
import com.sybelio.library.liveroom.support.widget.SimpleViewHolder

/**
 * @desc: 点赞列表的adapter
 * */
class LikeRecyclerAdapter : RecyclerViewAdapter<LikeRecyclerAdapter.RecyclerViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder; until then binding leaves rows unfilled.
     */
    private var context: Context? = null

    /**
     * Holds only the first five entries given to setDataList.
     */
    private val studentLikeList: MutableList<StudentDashboardUserInfo> = ArrayList()

    /**
     * Keyed by user id, where true means that student was liked here; it is created lazily on the
     * first bind, and clicks use a null-safe put into it.
     */
    private var likedMap: HashMap<String, Boolean>? = null

    // 点赞样式相关配置
    private var likeUIConfig: LikeUIConfig? = null

    // 点赞图标资源
    private val likeResIds = arrayListOf<Int>()

    //判断是否可点赞
    private var isEnableLike = false

    /**
     * Optional; without it taps still mark a row liked but no animation or callbacks run.
     */
    private var onLikeClickStateListener: OnLikeClickStateListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        context = parent.context
        return RecyclerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.sybelio.library.liveroom.hx.three.R.layout.live_hx_three_anwser_panel_like_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Any missing prerequisite leaves the recycled row showing whatever it last held.
        if (studentLikeList.isEmpty() || context == null || likeUIConfig == null) return
        if (likedMap == null) {
            likedMap = HashMap()
        }
        val likeUiConfig = likeUIConfig!!
        val mContext = context!!
        val dashboardUserInfo = studentLikeList[position]
        val studentName = dashboardUserInfo.nickname
        holder.nickName.text = studentName
        // The config's marginTop value is used as the text size, and hint as a color string, which
        // Color.parseColor rejects with an exception if it cannot parse it.
        holder.nickName.textSize = likeUiConfig.marginTop
        holder.nickName.setTextColor(Color.parseColor(likeUiConfig.hint))
        val nameParams = holder.nickName.layoutParams as RelativeLayout.LayoutParams
        nameParams.height = ScreenUtils.dp2px(mContext, likeUiConfig.y)
        holder.nickName.layoutParams = nameParams
        val headParams = holder.headImage.layoutParams as RelativeLayout.LayoutParams
        // The avatar is square, with height used for both sides, while marginLeft also becomes the
        // like icon's right margin below.
        headParams.width = ScreenUtils.dp2px(mContext, likeUiConfig.height)
        headParams.height = ScreenUtils.dp2px(mContext, likeUiConfig.height)
        headParams.leftMargin = ScreenUtils.dp2px(mContext, likeUiConfig.marginLeft)
        holder.headImage.layoutParams = headParams
        ImageLoader2.displayImage(
            holder.headImage,
            dashboardUserInfo.avatar_url,
            com.sybelio.library.liveroom.hx.three.R.drawable.live_hx_common_head_default_circle,
            true
        )
        val likeParams = holder.likeImage.layoutParams as RelativeLayout.LayoutParams
        likeParams.width = ScreenUtils.dp2px(mContext, likeUiConfig.width)
        likeParams.height = ScreenUtils.dp2px(mContext, likeUiConfig.width)
        likeParams.rightMargin = ScreenUtils.dp2px(mContext, likeUiConfig.marginLeft)
        holder.likeImage.layoutParams = likeParams
        if (isEnableLike) {
            holder.likeImage.visibility = View.VISIBLE
            val userId = dashboardUserInfo.user_id
            // Index 1 is the liked icon and index 0 the default, so a student without a user id
            // always shows as not liked.
            if (userId != null && likedMap!![userId] == true) {
                holder.likeImage.setImageResource(likeResIds[1])
            } else {
                holder.likeImage.setImageResource(likeResIds[0])
            }
            // Posting defers the callback until after the row is laid out, so the listener gets a
            // measured view; only the first row triggers it.
            if (position == 0) {
                holder.likeImage.post {
                    onLikeClickStateListener?.onFirstLikeShow(holder.likeImage, position)
                }
            }
            // A new listener is made on each bind so it captures this row's current student,
            // holder and position.
            holder.contentLayout.setOnClickListener(LikeClickListener(this, dashboardUserInfo, holder, position))
        } else {
            holder.likeImage.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = studentLikeList.size

    /**
     * For example, a list of 8 students keeps indices 0 to 4, while a list of 3 is kept whole; the
     * old contents are always replaced.
     */
    fun setDataList(studentList: List<StudentDashboardUserInfo>) {
        if (studentLikeList.size > 0) studentLikeList.clear()
        if (studentList.size <= 5) {
            studentLikeList.addAll(studentList)
        } else {
            //最多显示前5个
            for (i in 0..4) {
                studentLikeList.add(studentList[i])
            }
        }
        notifyDataSetChanged()
    }

    fun setLikeUIConfig(likeUIConfig: LikeUIConfig) {
        this.likeUIConfig = likeUIConfig
    }

    /**
     * Ids are appended, so a second call leaves the first call's ids at indices 0 and 1.
     */
    fun setLikeStateData(isEnableLike: Boolean, resIds: ArrayList<Int>) {
        this.isEnableLike = isEnableLike
        this.likeResIds.addAll(resIds)
    }

    fun clearLikeMap() {
        likedMap?.clear()
    }

    /**
     * 设置点击监听事件
     */
    fun setOnLikeClickListener(onItemClickStateListener: OnLikeClickStateListener?) {
        this.onLikeClickStateListener = onItemClickStateListener
    }

    /**
     * 点赞动画
     * @param view     动画view
     * @param onAnimEnd 动画结束
     */
    private fun clickLikeAnim(view: ImageView?, onAnimEnd: () -> Unit) {
        // The animation set targets the given view through setTarget; the first argument to
        // ofFloat is replaced by it.
        if (view == null) return
        //旋转缩放
        val rotateAnim = ObjectAnimator.ofFloat(this, "rotation", 0.0f, -45f, 0.0f)
        val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.5f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.5f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(rotateAnim, scaleXAnim, scaleYAnim)
        // Over 350 ms the icon turns to -45 degrees and grows to 1.5 times its size, then returns
        // to rest.
        animatorSet.duration = 350L
        animatorSet.addListener(AnimEndListener(onAnimEnd))
        // setTarget hands the view to all three child animators.
        animatorSet.setTarget(view)
        animatorSet.start()
    }

    inner class RecyclerViewHolder(itemView: View) : SimpleViewHolder(itemView) {
        var nickName: TextView = itemView.findViewById(com.sybelio.library.liveroom.hx.three.R.id.tv_nick_name)
        var headImage: ImageView = itemView.findViewById(com.sybelio.library.liveroom.hx.three.R.id.img_head)
        var likeImage: ImageView = itemView.findViewById(com.sybelio.library.liveroom.hx.three.R.id.img_like)
        var contentLayout: RelativeLayout = itemView.findViewById(com.sybelio.library.liveroom.hx.three.R.id.recy_content)
    }

    interface OnLikeClickStateListener {
        /**
         * 点击开始
         * @param view     点击的view
         * @param position 点击位置
         */
        fun onLikeStart(view: View, position: Int)

        /**
         * 点击结束
         * @param view     点击的view
         * @param position 点击位置
         */
        fun onLikeEnd(view: View, position: Int)

        /**
         * 第一条数据展示
         */
        fun onFirstLikeShow(view: View, position: Int)
    }

    /**
     * Carries the row data captured at bind time, so position is the one from the last bind of
     * that holder.
     */
    private class LikeClickListener(
        private val adapter: LikeRecyclerAdapter,
        private val info: StudentDashboardUserInfo,
        private val holder: LikeRecyclerAdapter.RecyclerViewHolder,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            //点赞
            //更改图片
            val userId = info.user_id
            if (userId != null) {
                // The map entry lets a later rebind keep showing the liked icon for this student.
                adapter.likedMap?.put(userId, true)
            }
            holder.likeImage.setImageResource(adapter.likeResIds[1])
            // The animation runs only with a listener, since its only purpose here is to trigger
            // onLikeEnd.
            if (adapter.onLikeClickStateListener != null) {
                adapter.onLikeClickStateListener?.onLikeStart(holder.likeImage, position)
                //启动动画
                adapter.clickLikeAnim(holder.likeImage) {
                    adapter.onLikeClickStateListener?.onLikeEnd(holder.likeImage, position)
                }
            }
        }
    }

    /**
     * Wraps a callback so that it runs when the animation set ends; Android also calls
     * onAnimationEnd after a cancel.
     */
    private class AnimEndListener(private val onAnimEnd: () -> Unit) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
            super.onAnimationStart(animation, isReverse)
        }

        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            onAnimEnd()
        }
    }
}
