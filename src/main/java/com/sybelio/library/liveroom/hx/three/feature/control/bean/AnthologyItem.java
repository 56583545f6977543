/*
 * Data for one anthology row: a time string and a title, both public and unchecked.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.bean;

/**
 * 选集界面的条目数据
 *
 */
public class AnthologyItem {
	
	public String time;
	
	public String title;

}
