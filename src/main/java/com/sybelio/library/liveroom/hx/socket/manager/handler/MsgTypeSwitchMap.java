/*
 * Holds two lookup arrays, each indexed by MsgType ordinal, that turn a message type into a small
 * case number for a switch. The first array marks only JOIN_ROOM_RES (1) and RE_JOIN_RES (2). The
 * second marks eighteen broadcast, response and point-to-point types with the numbers 1 through
 * 18. Every other constant keeps Java's default of 0, so a switch on the looked-up value sends it
 * to the default branch. Both arrays are filled once when the class is initialised and are not
 * written after that.
 */
package com.sybelio.library.liveroom.hx.socket.manager.handler;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

/**
 * Switch lookup tables from {@link MsgType} ordinals to case indices.
 */
public final class MsgTypeSwitchMap {
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];
    /**
     * Declared without an initializer, so the static block must assign it exactly once before the
     * class can be used.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$;

    static {
        // The array length equals MsgType.values().length, so every ordinal is a valid index and
        // none of these stores can go out of bounds.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.JOIN_ROOM_RES.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.RE_JOIN_RES.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$ = new int[MsgType.values().length];
        // The numbers stand for case labels, not for protocol codes; for example, a
        // NOTICE_QUERY_RES message looks up 4 here.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.JOIN_ROOM_BROADCAST.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.NOTICE_PUBLISH_BROADCAST.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.NOTICE_DELETE_BROADCAST.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.NOTICE_QUERY_RES.ordinal()] = 4;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.COME_TO_CLASS_REWARD_P2P.ordinal()] = 5;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.VOICE_NO_FINISH_P2P.ordinal()] = 6;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.VOTE_NO_FINISH_P2P.ordinal()] = 7;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.SENTENCE_NO_FINISH_P2P.ordinal()] = 8;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.ASISTANT_STAGE_UP_BROADCAST.ordinal()] = 9;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.QUERY_ASISTANT_STAGE_STATUS_RES.ordinal()] = 10;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.PUSH_USER_AND_GROUP_INFO_P2P.ordinal()] = 11;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.GIVE_THE_THUMBS_UP_NUMBER_P2P.ordinal()] = 12;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.REWARD_QUERY_RES.ordinal()] = 13;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.GET_LIVE_CONFIG_RES.ordinal()] = 14;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.NOTIFY_STUDENT_REWARD_COUNT_P2P.ordinal()] = 15;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.QUERY_SMALL_CLASS_TEAM_INFO_RES.ordinal()] = 16;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.SMALL_CLASS_TEAMMATE_BROADCAST.ordinal()] = 17;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType$[MsgType.SIGN_UP_START_BROADCAST.ordinal()] = 18;
    }
}
