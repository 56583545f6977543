/*
 * Declares a fluent builder for the lucky-bag dialog on top of BaseDialogBuilder. Each of its
 * setters returns the builder itself, so title, content, button texts, subtitle, hint and
 * cancelability can be set in one chained call.
 */
package com.sybelio.library.liveroom.hx.feature.luckybag.loader;

import com.sybelio.library.liveroom.hx.feature.loader.BaseDialogBuilder;

public interface LuckyBagBuilder extends BaseDialogBuilder {
	public LuckyBagBuilder setTitle(String title);
	
	public LuckyBagBuilder setCancelable2(boolean cancelable);
	
	public LuckyBagBuilder setContent(String content);
	
	public LuckyBagBuilder setPositiveText(String okText);
	
	public LuckyBagBuilder setNegativeText(String cancelText);
	
	public LuckyBagBuilder setSubtitle(String subtitle);
	
	public LuckyBagBuilder setHint(String hint);
}
