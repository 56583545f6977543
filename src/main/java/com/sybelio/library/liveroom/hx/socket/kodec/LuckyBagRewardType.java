/*
 * Lists the reward kinds a lucky-bag reward can carry, each tied to the protobuf number it is
 * written as, with a Wire adapter that maps between numbers and constants.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LuckyBagRewardType implements WireEnum {
    REWARD_DEFAULT(0),
    REWARD_STARFISH(1),
    REWARD_AVATAR(2),
    REWARD_MATERIAL_OBJECT(3),
    REWARD_COUPON(4),
    REWARD_COURSE(5),
    REWARD_VIDEO(6);

    public static final ProtoAdapter<LuckyBagRewardType> ADAPTER = ProtoAdapter.newEnumAdapter(LuckyBagRewardType.class);

    private final int value;

    private LuckyBagRewardType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number to its constant; any number outside 0 to 6 gives null, so callers must
     * handle the case where no constant matches.
     */
    public static LuckyBagRewardType fromValue(int value) {
        switch (value) {
            case 0:
                return REWARD_DEFAULT;
            case 1:
                return REWARD_STARFISH;
            case 2:
                return REWARD_AVATAR;
            case 3:
                return REWARD_MATERIAL_OBJECT;
            case 4:
                return REWARD_COUPON;
            case 5:
                return REWARD_COURSE;
            case 6:
                return REWARD_VIDEO;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
