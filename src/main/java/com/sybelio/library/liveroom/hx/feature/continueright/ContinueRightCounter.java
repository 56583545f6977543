/*
 * Counts consecutive correct answers. In three-screen mode only, each new value is sent to the
 * socket session as a CONTINUE_RIGHT_P2P message. clear and reset both set the count back to zero.
 */
package com.sybelio.library.liveroom.hx.feature.continueright;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.ContinueRightP2P;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * comment: 累计连对计数
 */
public class ContinueRightCounter {

    private int count;

    public ContinueRightCounter() {
        count = 0;
    }

    public void clear() {
        reset();
    }

    public void reset() {
        count = 0;
    }

    /**
     * 三屏时将累计连对标记+1,直接发送消息
     */
    public void increment() {
        // Outside three-screen mode the count stays as it is and nothing is sent.
        if (!LiveCourseGlobalConfig.isThreeScreen()) return;
        count++;
        SocketSessionSupport.getInstance().sendMessage(MsgType.CONTINUE_RIGHT_P2P,
                new ContinueRightP2P.Builder().
                        continue_right_num(count)
                        .build());
    }
}
