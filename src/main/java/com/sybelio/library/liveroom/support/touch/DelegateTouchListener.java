/*
 * Touch listener that consumes every event by returning true; it keeps the replaced listener only
 * so the helper can restore it later.
 */
package com.sybelio.library.liveroom.support.touch;

import android.view.MotionEvent;
import android.view.View;

public class DelegateTouchListener implements View.OnTouchListener {
    private View.OnTouchListener delegate;

    @Deprecated
    public View.OnTouchListener getDelegate() {
        return delegate;
    }

    @Deprecated
    public void setDelegate(View.OnTouchListener delegate) {
        this.delegate = delegate;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
