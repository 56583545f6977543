/*
 * Lists the numeric energy categories used by EnergyResult's type field, each constant paired with
 * the integer written on the wire.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EnergyType implements WireEnum {

    /**
     * 默认
     */
    DEFAULT_TYPE(0),

    /**
     * 签到
     */
    ENERGY_SIGN_IN(1),

    ENERGY_CONTRACT(2),

    /**
     * 回放
     */
    ENERGY_PLAYBACK(3),

    ENERGY_POPULAR(4);

    public static final ProtoAdapter<EnergyType> ADAPTER = ProtoAdapter.newEnumAdapter(EnergyType.class);

    private final int value;

    EnergyType(int value) {
        this.value = value;
    }

    @Override public int getValue() {
        return value;
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 4 yields null.
     */
    public static EnergyType fromValue(int value) {
        switch (value) {
        case 0: return  DEFAULT_TYPE;
        case 1: return  ENERGY_SIGN_IN;
        case 2: return  ENERGY_CONTRACT;
        case 3: return ENERGY_PLAYBACK;
        case 4: return ENERGY_POPULAR;
        default: return null;
        }
    }
}
