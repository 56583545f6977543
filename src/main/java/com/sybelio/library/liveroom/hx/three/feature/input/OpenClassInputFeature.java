/*
 * Adds an input board to the live room: given a parent, it creates an OpenClassInputView and adds
 * it, then subscribes to event 10025, whose handler asks that view to reload danmu. When
 * initialFeature gets no parent the view stays null, so handleMessage has nothing to reload.
 */
package com.sybelio.library.liveroom.hx.three.feature.input;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class OpenClassInputFeature extends LiveFeature implements CourseEventObserver {

    private OpenClassInputView openClassInputView;

    public OpenClassInputFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public OpenClassInputFeature(Context context, BoardType boardType, int style) {
        super(context, boardType, style);
    }

    @Override
    public BoardType feature() {
        return BoardType.INPUT_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        // The subscription below runs even without a parent, so event 10025 can arrive while the
        // view is still null; handleMessage checks for that.
        if (null != parent) {
            openClassInputView = new OpenClassInputView(parent.getContext());
            addView(openClassInputView);
        }
        // 10025: reload danmu
        MessageManager.getEventSubscribe().subscribe(this, 10025);
    }

    @Override
    public void handleMessage(int what, Object data, MessageData<Integer> messageData) {
        if (10025 == what) {
            if (null != openClassInputView) {
                openClassInputView.reloadDanmu();
            }
        }
    }

}
