/*
 * Abstract callback whose subclasses supply a single onRefresh action.
 */
package com.sybelio.library.liveroom.support.widget.recycleview;

public abstract class RefreshCallback {
    public abstract void onRefresh();
}
