/*
 * Declares the lucky-bag dialog on top of BaseDialog2: click listeners for the positive and
 * negative actions, plus show, dismiss and a showing-state query.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.loader;

import com.sybelio.library.liveroom.hx.feature.loader.BaseDialog2;

public interface LuckyBagDialog extends BaseDialog2{

	void setPositiveListener(ViewClickListener clickListener);
	
	void setNegativeListener(ViewClickListener clickListener);

	void dismiss();

	boolean isShowing();

	void show();
}
