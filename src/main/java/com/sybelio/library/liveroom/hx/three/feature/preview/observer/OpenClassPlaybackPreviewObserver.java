/*
 * Forwards event code 60183 to the playback preview view's screenshot method and code 70061 to its
 * log report method; subscribeMessages registers exactly these two codes.
 */
package com.sybelio.library.liveroom.hx.three.feature.preview.observer;

import android.content.Context;

import com.sybelio.library.liveroom.hx.three.feature.preview.playback.OpenClassPlaybackPreviewView;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.KvoObserver;

public class OpenClassPlaybackPreviewObserver extends KvoObserver<OpenClassPlaybackPreviewView> {

    public OpenClassPlaybackPreviewObserver(OpenClassPlaybackPreviewView view) {
        super(view);
    }

    @Override
    public void onEvent(int code, OpenClassPlaybackPreviewView view, Object msg, MessageData<Integer> data) {
        switch (code) {
            case 60183:
                view.startVideoScreenShot();
                break;

            case 70061:
                view.reportLog();
                break;
        }
    }

    @Override
    public void subscribeMessages(Context context) {
        // Registers the same two codes that onEvent switches on.
        subscribeCodes(
                60183,
                70061
        );
    }
}
