/*
 * Lists the award kinds as protobuf enum constants with fixed wire numbers 0 to 3; getValue
 * returns a constant's number and fromValue maps a number back to its constant.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SpecialAwardType implements WireEnum {
    OTHER_SPECIAL_AWARD(0),
    VIRTUAL_COMMODITY(1),
    REAL_COMMODITY(2),
    GIVE_TIME(3);
    
    /**
     * The adapter reads and writes the wire number; for a number with no constant it throws
     * EnumConstantNotFoundException, which SpecialAward's decoder catches.
     */
    public static final ProtoAdapter<SpecialAwardType> ADAPTER = ProtoAdapter.newEnumAdapter(SpecialAwardType.class);
    private final int value;

    private SpecialAwardType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public static SpecialAwardType fromValue(int value) {
        switch (value) {
            case 0:
                return OTHER_SPECIAL_AWARD;
            case 1:
                return VIRTUAL_COMMODITY;
            case 2:
                return REAL_COMMODITY;
            case 3:
                return GIVE_TIME;
            default:
                // Numbers outside 0 to 3 give null rather than an exception.
                return null;
        }
    }
}
