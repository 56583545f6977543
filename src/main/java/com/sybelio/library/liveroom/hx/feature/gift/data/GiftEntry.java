/*
 * Pairs a GiftDetail with a present flag; both fields are public and mutable.
 */
package com.sybelio.library.liveroom.hx.feature.gift.data;

import com.sybelio.library.liveroom.hx.socket.kodec.GiftDetail;

public class GiftEntry {

    public boolean present;
    public GiftDetail detail;

}
