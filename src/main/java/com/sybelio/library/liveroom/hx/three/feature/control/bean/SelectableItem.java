/*
 * Pairs a display name with a selection flag, which starts false.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.bean;

public class SelectableItem {
	
	public String name;
	
	public boolean selected;
	
}
