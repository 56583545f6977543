/*
 * Maps the result of a runtime permission request, given as a LivePermissionCode, to live-room
 * actions: toasts, finishing the activity, stream switches for the current user, stage and RTC
 * changes, and asynchronous messages sent through MessageManager. onActivityPremissionFail runs a
 * series of independent checks, while onActivityPremissionSuccess takes a single branch. Both read
 * and write global state in LiveCourseGlobalConfig, including a per-user, per-live preference flag
 * that limits one warning to a single display. Some failure codes still go ahead when the
 * record-audio permission is in fact granted, and then repeat their success handling.
 */
package com.sybelio.library.liveroom.bc.activity.live.logic

import android.Manifest
import com.sybelio.library.liveroom.bc.activity.base.logic.ActivityLogic
import com.sybelio.library.liveroom.bc.activity.live.LiveOsRoomActivity
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.notify.VoiceGameAudioPermissionFailNotify
import com.sybelio.library.liveroom.hx.support.permission.LivePermissionCode
import com.sybelio.library.liveroom.hx.webrtc.v2.RtcFactory
import com.sybelio.library.liveroom.manager.message.MessageManager
import com.sybelio.library.liveroom.support.permission.PermissionUtil
import com.sybelio.view.toast.YQZYToast

/**
 * Holds no state of its own. Every decision comes from the code passed in and from
 * LiveCourseGlobalConfig, and the activity is used only for the permission check and for finish.
 */
@Deprecated("不应该有这个逻辑存在")
class PermissionResultLogic(activity: LiveOsRoomActivity?) :
        ActivityLogic<LiveOsRoomActivity>(activity) {

    /**
     * 权限结果判断
     */
    fun onActivityPremissionFail(permissionState: LivePermissionCode) {
        //表示进入直播间权限
        if (LivePermissionCode.PERMISSION_10017 == permissionState) {
            // This is the only branch in either method that finishes the activity.
            YQZYToast.getCustomToast("发现您未同意部分权限，无法观看直播").show()
            activity?.finish()
        }

        //表示上台直播拒绝
        if (LivePermissionCode.PERMISSION_10012 == permissionState) {
            YQZYToast.getCustomToast("发现您未同意部分权限，无法上台直播").show()
        }

        //请求上麦授权未同意
        if (LivePermissionCode.PERMISSION_10028 == permissionState) {
            // When record-audio is granted, this failure is handled like a success: the same
            // message 60200 is sent, but with the countdown flag true instead of false, and the
            // return skips the remaining checks.
            if (PermissionUtil.isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
                //设置开始推流
                LiveCourseGlobalConfig.LIVE_INFO.setCountdownFlag(true)
                //发起上麦
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60200)
                return
            }
            YQZYToast.getCustomToast("发现您未同意部分权限，无法完成视频连麦").show()
        }

        // On failure the current user's member gets isRemote false, the opposite of the success
        // path. Small classes also set camera state -1 and mark the socket as disconnected.
        if (permissionState == LivePermissionCode.PERMISSION_10023 || permissionState == LivePermissionCode.PERMISSION_10024) {
            val liveMemberModel = LiveCourseGlobalConfig.LIVE_INFO.findMemberByUserId(LiveCourseGlobalConfig.COURSE_DATA.userId)
            if (liveMemberModel != null) {
                //进行大小流播放切换
                liveMemberModel.isRemote = false
            }
            if (LiveCourseGlobalConfig.isSmallClass()) {
                LiveCourseGlobalConfig.LIVE_INFO.updateCameraState(-1)
                LiveCourseGlobalConfig.LIVE_INFO.setSocketConnected(false)
            }
        }

        // Handled the same way as 10023/10024; a missing member record only skips the isRemote
        // change.
        if (permissionState == LivePermissionCode.PERMISSION_10025 || permissionState == LivePermissionCode.PERMISSION_10026) {
            val liveMemberModel = LiveCourseGlobalConfig.LIVE_INFO.findMemberByUserId(LiveCourseGlobalConfig.COURSE_DATA.userId)
            if (liveMemberModel != null) {
                //进行大小流播放切换
                liveMemberModel.isRemote = false
            }
            if (LiveCourseGlobalConfig.isSmallClass()) {
                LiveCourseGlobalConfig.LIVE_INFO.updateCameraState(-1)
                LiveCourseGlobalConfig.LIVE_INFO.setSocketConnected(false)
            }
        }

        //进行授权判断
        if (permissionState == LivePermissionCode.PERMISSION_10021 || permissionState == LivePermissionCode.PERMISSION_10022) {

            //只提示一次
            if (!LiveCourseGlobalConfig.SHARED_REFERENCES.getBoolean(
                            LiveCourseGlobalConfig.COURSE_DATA.userId + "-" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "-smallpreview_chack", false)) {
                // The key joins userId and liveId, e.g. user "u1" in live "9" gives
                // "u1-9-smallpreview_chack". The toast shows only while that flag is false. The
                // flag is set right after, and also on success, so the toast appears at most once
                // per user and live.
                YQZYToast.getCustomToast("发现您未同意部分权限，无法推流只能查看小组成员视频").show()
            }

            LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(
                    LiveCourseGlobalConfig.COURSE_DATA.userId + "-" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "-smallpreview_chack", true)

            val liveMemberModel = LiveCourseGlobalConfig.LIVE_INFO.findMemberByUserId(LiveCourseGlobalConfig.COURSE_DATA.userId)
            if (liveMemberModel != null) {
                //进行大小流播放切换
                liveMemberModel.isRemote = false
            }

            if (LiveCourseGlobalConfig.isSmallClass()) {
                LiveCourseGlobalConfig.LIVE_INFO.updateCameraState(-1)
                LiveCourseGlobalConfig.LIVE_INFO.setSocketConnected(false)
            }

            //大课堂双班进行状态切换
            LiveCourseGlobalConfig.LIVE_INFO.clearStageFlag()

            //授权后手动推流
            if (permissionState == LivePermissionCode.PERMISSION_10021) {
                // Only 10021 notifies the session manager; for 10022, or when no session manager
                // exists, the team stream state is left unchanged.
                val mManager = RtcFactory.getSessionManager()
                if (null != mManager) {
                    mManager.notifyTeamStreamState(true)
                }
            }
        }

        //被主播叫停权限拒绝
        if (LivePermissionCode.PERMISSION_10013 == permissionState) {
            YQZYToast.getCustomToast("发现您未同意部分权限，无法上台直播").show()
        }

        //召集上台授权未同意
        if (LivePermissionCode.PERMISSION_10029 == permissionState || LivePermissionCode.PERMISSION_10030 == permissionState) {
            // With record-audio granted this mirrors the success branch for 10029/10030: RTC
            // starts only when isSecondEnterFlag is set, and the method returns without a toast
            // either way.
            if (PermissionUtil.isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
                //是主播上台叫停操作
                if (LiveCourseGlobalConfig.LIVE_INFO.isSecondEnterFlag) {
                    LiveCourseGlobalConfig.LIVE_INFO.clearPickFlag()
                    RtcFactory.startRtc()
                }
                return
            }
            YQZYToast.getCustomToast("发现您未同意部分权限，无法上台直播").show()
        }

        //动态授权未同意
        if (LivePermissionCode.PERMISSION_10019 == permissionState) {
            YQZYToast.getCustomToast("发现您未同意部分权限，无法发音").show()
        }

        //短视频授权未同意
        if (LivePermissionCode.PERMISSION_10034 == permissionState) {
            YQZYToast.getCustomToast("麦克风未授权将影响语音题作答").show()
            // Besides the toast, a VoiceGameAudioPermissionFailNotify is posted asynchronously on
            // the notify channel.
            MessageManager.getNotifySubscribe().sendAsyncEmptyMessage(VoiceGameAudioPermissionFailNotify::class.java)
        }
    }

    /**
     * 权限结果判断
     */
    fun onActivityPremissionSuccess(permissionState: LivePermissionCode) {
        // Unlike the fail method, these checks form one else-if chain, so at most one branch runs
        // per call.
        if (permissionState == LivePermissionCode.PERMISSION_10028) {
            //设置开始推流
            LiveCourseGlobalConfig.LIVE_INFO.setCountdownFlag(false)
            //发起上麦
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60200)
        } else if (permissionState == LivePermissionCode.PERMISSION_10029 || permissionState == LivePermissionCode.PERMISSION_10030) {
            //是主播上台叫停操作
            if (LiveCourseGlobalConfig.LIVE_INFO.isSecondEnterFlag) {
                LiveCourseGlobalConfig.LIVE_INFO.clearPickFlag()
                RtcFactory.startRtc()
            }
        } else if (permissionState == LivePermissionCode.PERMISSION_10012) {
            // Success for 10012 sends 60164, while its failure only shows a toast.
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60164)
        } else if (permissionState == LivePermissionCode.PERMISSION_10019 || permissionState == LivePermissionCode.PERMISSION_10020) {
        } else if (permissionState == LivePermissionCode.PERMISSION_10027) {
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70027)
        } else if (permissionState == LivePermissionCode.PERMISSION_10013) {
            //是主播上台叫停操作
            if (LiveCourseGlobalConfig.LIVE_INFO.isFirstEnterFlag) {
                // Unlike 10029/10030, this branch checks isFirstEnterFlag and clears the stage
                // flag, not the pick flag, before starting RTC.
                LiveCourseGlobalConfig.LIVE_INFO.clearStageFlag()
                RtcFactory.startRtc()
            }
        } else if (permissionState == LivePermissionCode.PERMISSION_10021 || permissionState == LivePermissionCode.PERMISSION_10022) {

            // Because success also sets the flag, a later failure for the same user and live shows
            // no toast.
            LiveCourseGlobalConfig.SHARED_REFERENCES.putBoolean(
                    LiveCourseGlobalConfig.COURSE_DATA.userId + "-" + LiveCourseGlobalConfig.COURSE_DATA.liveId + "-smallpreview_chack", true)

            val liveMemberModel = LiveCourseGlobalConfig.LIVE_INFO.findMemberByUserId(LiveCourseGlobalConfig.COURSE_DATA.userId)
            if (liveMemberModel != null) {
                //进行大小流播放切换
                liveMemberModel.isRemote = true
                // 71023 is sent only when the current user's member record exists, after isRemote
                // has been set to true.
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(71023)
            }

            //大课堂双班进行状态切换
            LiveCourseGlobalConfig.LIVE_INFO.clearStageFlag()

            //授权后手动推流
            if (permissionState == LivePermissionCode.PERMISSION_10021) {
                // As in the fail path, only 10021 asks a present session manager to set the team
                // stream state.
                val mManager = RtcFactory.getSessionManager()
                if (null != mManager) {
                    mManager.notifyTeamStreamState(true)
                }
            }
        } else if (permissionState == LivePermissionCode.PERMISSION_10023 || permissionState == LivePermissionCode.PERMISSION_10024 ||
                permissionState == LivePermissionCode.PERMISSION_10025 || permissionState == LivePermissionCode.PERMISSION_10026) {
            // Success for 10023 to 10026 only sets isRemote back to true. The camera state and
            // socket flag changed on failure are not reset here.
            val liveMemberModel = LiveCourseGlobalConfig.LIVE_INFO.findMemberByUserId(LiveCourseGlobalConfig.COURSE_DATA.userId)
            if (liveMemberModel != null) {
                //进行大小流播放切换
                liveMemberModel.isRemote = true
            }
        } else if (permissionState == LivePermissionCode.PERMISSION_10034) {
        }
    }
}
