/*
 * Shows, hides and fills in the assistant's head area in the live room from
 * LiveCourseGlobalConfig. updateAssistantViews first decides visibility, then loads the avatar
 * from assistantInfo and picks a border drawable by size level; updateAssistantAvatar repeats only
 * the loading part. The border drawables come from smallHeadIconId and midHeadIconId, which
 * randomizeIcons sets, so it has to run before either update for a border picked from the arrays
 * to be loaded.
 */
package com.sybelio.library.liveroom.hx.utils

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.sybelio.library.liveroom.entity.meta.ChatType2
import com.sybelio.library.liveroom.entity.meta.LiveOnlineState
import com.sybelio.library.liveroom.entity.meta.TeacherRole
import com.sybelio.library.liveroom.hx.common.R
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.meta.SizeLevel
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.image.ImageLoader2

object AssistantHeadHelper {


    private val smallHeadIcons = arrayOf(
        R.drawable.live_hx_common_asistant_head_box_small_cat,
        R.drawable.live_hx_common_asistant_head_box_small_dog
    )

    /**
     * Holds -1 until randomizeIcons picks one of smallHeadIcons; midHeadIconId works the same way
     * for midHeadIcons.
     */
    private var smallHeadIconId = -1

    private val midHeadIcons = arrayOf(
        R.drawable.live_hx_common_asistant_head_box_mid_cowboy,
        R.drawable.live_hx_common_asistant_head_box_mid_music
    )
    private var midHeadIconId = -1

    /**
     * 随机选取小号和中号头像框
     */
    fun randomizeIcons() {
        // Math.random() is in [0, 1), so scaling by the size and truncating gives 0 or 1 here; for
        // example 0.73 * 2 = 1.46 truncates to index 1, the dog frame. Each call may pick again.
        smallHeadIconId = smallHeadIcons[(Math.random() * smallHeadIcons.size).toInt()]
        midHeadIconId = midHeadIcons[(Math.random() * midHeadIcons.size).toInt()]
    }

    /**
     * Checks run in order and the first match hides rlAssistantHead and returns: accompany,
     * green-screen or small-stove sources, or no assistant; then private chat outside a small
     * class; then an assistant teacher who is online.
     */
    @JvmStatic
    fun updateAssistantViews(rlAssistantHead: RelativeLayout?, ivAssistantHead: ImageView?, ivAssistantHeadBorder:ImageView?) {
        /**
         * 以下情况不显示助教组件
         */
        if (
            LiveCourseGlobalConfig.isAccompanyLive() ||
            LiveCourseGlobalConfig.isGreenScreen() ||
            LiveCourseGlobalConfig.isSmallStoveVideoSource() ||
            !LiveCourseGlobalConfig.LIVE_INFO.hasAssistant()
        ) {
            rlAssistantHead?.visibility = View.GONE
            if (ChatType2.PRIVATE_CHAT == LiveCourseGlobalConfig.getChatType()) {
            }
            return
        }

        /**
         * 私聊类型且非小班课，或助教在线时，不显示助教组件
         */
        if (LiveCourseGlobalConfig.isPrivateChatType() && LiveCourseGlobalConfig.isSmallClass().not()) {
            rlAssistantHead?.visibility = View.GONE
            return
        } else if (TeacherRole.ASISTANT_TEACHER == LiveCourseGlobalConfig.LIVE_INFO.teacherType && LiveCourseGlobalConfig.LIVE_INFO.onlineStatus == LiveOnlineState.ONLINE) {
            rlAssistantHead?.visibility = View.GONE
            if (ChatType2.PRIVATE_CHAT == LiveCourseGlobalConfig.getChatType()) {
                MessageManager.getEventSubscribe().sendEmptyMessage(60166)
            }
            return
        }

        rlAssistantHead?.setVisibility(View.VISIBLE)
        // The avatar URL is read with safe calls, so a missing assistantInfo passes null to
        // ImageLoader2 together with the default icon.
        ivAssistantHead?.let {
            val assistant_avatar_url =
                LiveCourseGlobalConfig.LIVE_INFO.assistantInfo?.assistant_avatar_url

            ImageLoader2.loadImage(
                it,
                assistant_avatar_url,
                R.drawable.live_hx_common_asistant_head_default_icon,true
            )
        }
        ivAssistantHeadBorder?.let {
            // INVISIBLE keeps the border's layout space; otherwise the SMALL size level gets the
            // small frame and any other value gets the mid frame.
            if (LiveCourseGlobalConfig.LIVE_INFO.hideAssistantHeadBox) {
                it.visibility = View.INVISIBLE
            } else if (SizeLevel.SMALL == LiveCourseGlobalConfig.LIVE_INFO.sizeLevel) {
                it.visibility = View.VISIBLE
                ImageLoader2.loadImageResource(
                    it,
                    smallHeadIconId
                )
            } else {
                it.visibility = View.VISIBLE
                ImageLoader2.loadImageResource(
                    it,
                    midHeadIconId
                )
            }
        }
    }

    /**
     * Reloads the avatar and border from the current LIVE_INFO without the visibility checks, so
     * it does not change rlAssistantHead's visibility.
     */
    fun updateAssistantAvatar(rlAssistantHead: RelativeLayout?, ivAssistantHead: ImageView?, ivAssistantHeadBorder:ImageView?) {
        /**
         * 更新助教头像
         */
        val assistant_avatar_url =
            LiveCourseGlobalConfig.LIVE_INFO.assistantInfo?.assistant_avatar_url

        ImageLoader2.loadImage(
            ivAssistantHead,
            assistant_avatar_url,
            R.drawable.live_hx_common_asistant_head_default_icon,true
        )
        // Keeps the same border rule as updateAssistantViews: hidden flag first, then SMALL versus
        // any other size level.
        ivAssistantHeadBorder?.let {
            if (LiveCourseGlobalConfig.LIVE_INFO.hideAssistantHeadBox) {
                it.visibility = View.INVISIBLE
            } else if (SizeLevel.SMALL == LiveCourseGlobalConfig.LIVE_INFO.sizeLevel) {
                it.visibility = View.VISIBLE
                ImageLoader2.loadImageResource(
                    it,
                    smallHeadIconId
                )
            } else {
                it.visibility = View.VISIBLE
                ImageLoader2.loadImageResource(
                    it,
                    midHeadIconId
                )
            }
        }
    }

}
