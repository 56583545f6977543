package com.sybelio.library.liveroom.support.widget.keyboard;

/**
 * 软键盘高度变化监听器
 */
public interface OnKeyboardHeightChangedListener {

    /**
     * 软键盘高度变化时回调
     *
     * @param isShow         软键盘是否显示
     * @param keyboardHeight 软键盘高度
     */
    void onKeyboardHeightChanged(boolean isShow, int keyboardHeight);

}
