/*
 * Single-method callback that receives the clicked View, used by the lucky-bag dialog's listeners.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.loader;

import android.view.View;

public interface ViewClickListener {
	void onClick(View v);
}
