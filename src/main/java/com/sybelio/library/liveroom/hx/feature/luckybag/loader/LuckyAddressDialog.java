package com.sybelio.library.liveroom.hx.feature.luckybag.loader;

import com.sybelio.library.liveroom.hx.feature.loader.BaseDialog2;

/**
 * The dialog that shows a won item's delivery address (its listeners are LuckyAddressClickListener,
 * that is ViewClickListener): the submit button confirms the address,
 * the cancel button closes it.
 */
public interface LuckyAddressDialog extends BaseDialog2 {

    /**
     * Both setters take ViewClickListener. LuckyAddressClickListener is only an alias of it, so
     * either type fits.
     */
    void setOnCancleClickListener(ViewClickListener listener);

    void setOnSubmitClickListener(ViewClickListener listener);

    void show();

    void dismiss();

    boolean isShowing();
}
