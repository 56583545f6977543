/*
 * Pairs a StreamItem with a selection flag, which starts false.
 */
package com.sybelio.library.liveroom.hx.three.feature.control.bean;

import com.sybelio.library.liveroom.hx.socket.kodec.StreamItem;

public class StreamState {
	
	public StreamItem stream;
	
	public boolean selected;

}
