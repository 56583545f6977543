/*
 * Child view that reports whether it is shown in the touch mode.
 */
package com.sybelio.library.liveroom.support.touch;

public interface TouchModelView {
    boolean isShowInModel();

    /**
     * 弃用机制
     */
    @Deprecated
    void switchSubviewsModel();

}
