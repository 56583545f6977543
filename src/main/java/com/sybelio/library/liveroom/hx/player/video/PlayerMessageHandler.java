/*
 * Routes Android Message codes from PlayerMessageCodes to a CoursePlayer target. The first-screen
 * and buffer timeouts report to SwitchLineManager and then notify LineSwitchRegistry listeners
 * with a reason. Error and restore codes call back into the player, and resume broadcasts a notify
 * without using the player. Every branch runs inside one try, so an exception from any call goes
 * to ExceptionExecute instead of leaving handleMessage.
 */
package com.sybelio.library.liveroom.hx.player.video;

import android.os.Message;

import com.sybelio.library.liveroom.common.utils.ExceptionExecute;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.notify.LiveRoomResumePlayerNotify;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchReason;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.LineSwitchRegistry;
import com.sybelio.library.liveroom.hx.manager.autoswitchline.SwitchLineManager;
import com.sybelio.library.liveroom.hx.player.CoursePlayer;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.player.PlayerMessage;
import com.sybelio.library.liveroom.support.handler.AbstractThreadWeakReferenceHandler;

/** 播放器消息管理 */
public class PlayerMessageHandler extends AbstractThreadWeakReferenceHandler<CoursePlayer> {

	/**
	 * Both arguments go unchanged to the base handler, which supplies the target passed to
	 * handleMessage.
	 */
	public PlayerMessageHandler(CoursePlayer target, boolean isUnSafe) {
		super(target, isUnSafe);
	}

	@Override
	public void handleMessage(Message msg, CoursePlayer target) {
		try {
			switch (msg.what) {

				case PlayerMessageCodes.MSG_FIRST_SCREEN_TIMEOUT:
					if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
						LiveLog.e("PlayTrack", "首屏加载超时 10 sec !!!");
					}
					// Both timeout branches report to SwitchLineManager first, passing this
					// handler, and only then tell listeners which reason fired. Logging is gated
					// by the player-log config flag.
					SwitchLineManager.Companion.getInstance().happenTimeOut(PlayerMessageHandler.this);
					LineSwitchRegistry.getInstance().notifyListeners(LineSwitchReason.FIRST_SCREEN);
					break;

				case PlayerMessageCodes.MSG_BUFFER_TIMEOUT:
					if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
						LiveLog.e("PlayTrack", "加载缓冲区超时 10 sec !!!");
					}
					SwitchLineManager.Companion.getInstance().happenTimeOut(PlayerMessageHandler.this);
					LineSwitchRegistry.getInstance().notifyListeners(LineSwitchReason.BUFFER_LOADING);
					break;

				case PlayerMessageCodes.MSG_STOP_TIMEOUT: {
					// Only clears the SwitchLineManager timeout count; the player itself is not
					// called.
					SwitchLineManager.Companion.getInstance().resetTimeOutCount();
				}
				break;
				case PlayerMessageCodes.MSG_PLAY_ERROR: {
					if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
						LiveLog.e("PlayTrack", "MSG_PLAY_ERROR !!!");
					}
					target.playError();
				}
				break;

				//延时通知播放时间
				case PlayerMessageCodes.MSG_NOTIFY_VIDEO_TIME:
					// This is a self-rescheduling loop: each run reposts this code after 400 ms.
					// Once the player is not playing, the loop ends, and something must post the
					// code again to restart it.
					if (target.isPlaying()) {
						target.runloopNotifyVideoTime();
						sendEmptyMessageDelayed(PlayerMessageCodes.MSG_NOTIFY_VIDEO_TIME, 400L);
					}
					break;

				case PlayerMessageCodes.MSG_RESTORE_PLAYER:
					// msg.obj must be a PlayerMessage or null. Any other type throws
					// ClassCastException, which the catch hands to ExceptionExecute.
					target.restorePlayer((PlayerMessage) msg.obj);
					break;

				case PlayerMessageCodes.MSG_PLAY_ERROR_IMMEDIATE:
					if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportPlayerLog()) {
						LiveLog.e("PlayTrack", "MSG_PLAY_ERROR_IMMEDIATE !!!");
					}
					target.playErrorImmediate();
					break;

				case PlayerMessageCodes.MSG_RESUME_PLAYER:
					// The target is not used here; the branch only sends an empty
					// LiveRoomResumePlayerNotify through the notify subscriber.
					MessageManager.getNotifySubscribe2().sendEmptyMessage(LiveRoomResumePlayerNotify.class);
					break;

				// Unknown codes, including the deprecated legacy ones, are dropped silently.
				default:
					break;
			}
		} catch (Exception e) {
			ExceptionExecute.process(e);
		}
	}
}
