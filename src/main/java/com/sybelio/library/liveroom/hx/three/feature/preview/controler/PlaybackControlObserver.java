/*
 * Passes three subscribed message tags to the held OpenClassPlaybackControlView. Tags 60189 and
 * 60187 carry an Integer that is passed on as the playback position and the speed, and tag 10025
 * makes the view reload its danmu state.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.controler;

import android.content.Context;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.KvoObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;

public class PlaybackControlObserver extends KvoObserver<OpenClassPlaybackControlView> {

    public PlaybackControlObserver(OpenClassPlaybackControlView holder) {
        super(holder);
    }

    @Override
    public void onEvent(int tag, OpenClassPlaybackControlView holder, Object data, MessageData<Integer> message) {
        switch (tag) {
            case 60189:
                // Unboxing cast: a null or non-Integer payload throws here.
                final int position = (Integer) data;
                holder.updatePlayBackPostion(position);
                break;
            case 60187:
                final int playSpeed = (Integer) data;
                holder.updateSpeed(playSpeed);
                break;
            case 10025:
                if (holder != null) {
                    holder.realodDanmu();
                }
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        // The tags subscribed here must match the cases handled in onEvent.
        MessageManager.getEventSubscribe().subscribe(this, 60187,
                10025,
                60189);
    }
}
