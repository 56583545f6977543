/*
 * Single-method callback that implementers use to react when a view is closed.
 */
package com.sybelio.library.liveroom.support.listener;

public interface OnCloseListener {
    /**
     * 关闭视图
     */
    void onClose();
}
