package com.sybelio.library.liveroom.hx.socket.manager.handler;

import com.sybelio.library.liveroom.hx.socket.kodec.Free;

/**
 * Switch lookup table from {@link Free.Type} ordinals to case indices.
 */
public final class FreeTypeSwitchMap {
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$Free$Type = new int[Free.Type.values().length];

    static {
        // Only LASERPEN gets case 1; every other Free.Type ordinal stays 0.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$Free$Type[Free.Type.LASERPEN.ordinal()] = 1;
    }
}
