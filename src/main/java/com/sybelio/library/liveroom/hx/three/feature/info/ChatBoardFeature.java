/*
 * A live feature for the chat board. When given a container, it adds the live chat view for an
 * open-class live course or the info view for an open-class playback, chosen from the global
 * course video type. Other course types add no view. The bottom-right layout observer is bound in
 * every case, even when the container is null.
 */
package com.sybelio.library.liveroom.hx.three.feature.info;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.manager.feature.layout.BottomRightLayout;
import com.sybelio.library.liveroom.hx.three.feature.info.live.OpenClassLiveChatView;
import com.sybelio.library.liveroom.hx.three.feature.info.playback.OpenClassPlaybackInfoView;

public class ChatBoardFeature extends LiveFeature {

    public ChatBoardFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public ChatBoardFeature(Context context, BoardType boardType, int index) {
        super(context, boardType, index);
    }

    @Override
    public BoardType feature() {
        // Reports CHAT_BOARD whatever BoardType the constructors received.
        return BoardType.CHAT_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup viewGroup) {
        // The superclass setup runs first, so it comes before any view is added here.
        super.initialFeature(viewGroup);
        if (null != viewGroup) {
            if (CourseVideoType.OPEN_CLASS_LIVE.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
                addView(new OpenClassLiveChatView(viewGroup.getContext()));
            } else if (CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
                addView(new OpenClassPlaybackInfoView(viewGroup.getContext()));
            }
        }
        bingingObserverHandler(new BottomRightLayout(this));
    }
}
