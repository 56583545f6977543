/*
 * A message observer that subscribes to nothing and uses LayoutController as a counter measured
 * against a target. select sets a new target and resets the count to 0, and each clear adds one.
 * refresh sets the live info's continue-right count to 0 when the count differs from the target.
 */
package com.sybelio.library.liveroom.hx.manager.feature.base;

import android.content.Context;

import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

public class CountingObserver<T, M> extends MessageObserver2<T, M> implements LayoutController {
    int target = 0;
    int count = 0;

    public CountingObserver(T t) {
        super(t);
    }

    @Override
    public void subscribeMessages(Context context) {}

    @Override
    public void select(int prefer) {
        target = prefer;
        count = 0;
    }

    @Override
    public void setIndex(int index) {
        this.target = index;
    }

    @Override
    public void refresh() {
        // After select(2) and two clear calls, count equals target and nothing is reset; after
        // only one clear, the reset happens.
        if(count != target)
            LiveCourseGlobalConfig.LIVE_INFO.setContinueRightFromCount(0);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getIndex() {
        return target;
    }

    @Override
    public void clear() {
        count ++;
    }
}
