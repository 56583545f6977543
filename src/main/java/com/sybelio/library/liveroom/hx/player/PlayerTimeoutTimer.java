package com.sybelio.library.liveroom.hx.player;

/** 用于代理 {@link CoursePlayer} 里面的计时器 */
public interface PlayerTimeoutTimer {

	/** 开始首屏的计时器 */
	void startFirstScreenTimeoutTimer();

	/** 开始缓冲区超时计时器 */
	void startBufferTimeoutTimer();

	/** 停止首屏的计时器 */
	void stopFirstScreenTimeoutTimer();

	/** 停止缓冲区超时计时器 */
	void stopBufferTimeoutTimer();
}
