/*
 * Scene kinds for a private chat message, each tied to a fixed wire number from 0 to 5. getValue
 * gives the number used when encoding. fromValue maps a number back to its constant and returns
 * null for any number not listed, which the adapter reports during decode as
 * EnumConstantNotFoundException.
 */
package com.sybelio.library.liveroom.hx.socket.kodec;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

//私聊场景类型
public enum PrivateChatSceneType implements WireEnum {
    //默认场景
    SCENE_OTHER(0),

    //刚刚连续答对n道题
    SCENE_CONTINUE_RIGHT_OVER(1),

    //刚刚答错
    SCENE_CONTINUE_WRONG(2),

    //鼓励话术，先对后错
    ENCOURAGE_SCENE_CONTINUE_RIGHT_WRONG(3),

    //鼓励话术，连续答错
    ENCOURAGE_SCENE_CONTINUE_WRONG(4),

    //鼓励话术，先错后对
    ENCOURAGE_SCENE_CONTINUE_WRONG_RIGHT(5),
    ;

    /**
     * Built by reflection over this enum, and used as the adapter for tag 2 of
     * PrivateChatSceneContentP2P.
     */
    public static final ProtoAdapter<PrivateChatSceneType> ADAPTER = ProtoAdapter.newEnumAdapter(PrivateChatSceneType.class);

    private final int value;

    PrivateChatSceneType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any number outside 0 to 5 returns null.
     */
    public static PrivateChatSceneType fromValue(int value) {
        switch (value) {
            case 0:
                return SCENE_OTHER;
            case 1:
                return SCENE_CONTINUE_RIGHT_OVER;
            case 2:
                return SCENE_CONTINUE_WRONG;
            case 3:
                return ENCOURAGE_SCENE_CONTINUE_RIGHT_WRONG;
            case 4:
                return ENCOURAGE_SCENE_CONTINUE_WRONG;
            case 5:
                return ENCOURAGE_SCENE_CONTINUE_WRONG_RIGHT;
            default:
                return null;
        }
    }
}
