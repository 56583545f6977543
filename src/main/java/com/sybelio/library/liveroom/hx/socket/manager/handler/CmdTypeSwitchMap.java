/*
 * Holds a lookup array indexed by Cmd.Type ordinal that gives 1 for PONG, 2 for KICK, 3 for
 * UNAUTHORIZED and 0 for every other constant, so a switch on the looked-up number falls to its
 * default for unlisted types.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler;

import com.sybelio.library.liveroom.hx.socket.kodec.Cmd;

/**
 * Switch lookup table from {@link Cmd.Type} ordinals to case indices.
 */
public final class CmdTypeSwitchMap {
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$Cmd$Type = new int[Cmd.Type.values().length];

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$Cmd$Type[Cmd.Type.PONG.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$Cmd$Type[Cmd.Type.KICK.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$Cmd$Type[Cmd.Type.UNAUTHORIZED.ordinal()] = 3;
    }
}
