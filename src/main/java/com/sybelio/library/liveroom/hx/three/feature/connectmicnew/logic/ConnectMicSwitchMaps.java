/*
 * Holds two static lookup tables that turn enum constants into small case numbers, indexed by each
 * constant's ordinal(). The first gives the connect-mic message types listed here the numbers 1 to
 * 17, and the second gives four operation statuses the numbers 1 to 4. Every other slot stays 0.
 * Both tables are filled once, in the static initializer, when the class is first loaded.
 */
package com.sybelio.library.liveroom.hx.three.feature.connectmicnew.logic;

import com.sybelio.library.liveroom.hx.socket.kodec.McmOperationStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;

public final class ConnectMicSwitchMaps {
    /**
     * The array is sized from MsgType.values().length, so every MsgType ordinal indexes within
     * bounds. Java zero-fills new int arrays, so message types not assigned below map to 0, a
     * value no assignment uses.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType = new int[MsgType.values().length];
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$McmOperationStatus;

    static {
        // Example: if MCM_OPEN_BROADCAST has ordinal k, slot k holds 1, and a lookup by that type
        // yields 1. The numbers follow the order of these lines, not the ordinals themselves.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_OPEN_BROADCAST.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_REPORT_EQUIPMENT_PERMISSIONS_RES.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_TOTAL_REFRESH_BROADCAST.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_HANDS_UP_RES.ordinal()] = 4;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_HANDS_DOWN_RES.ordinal()] = 5;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_SELECT_NOT_HANDS_UP_STUDENT_P2P.ordinal()] = 6;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_SELECT_OR_KICK_STUDENT_P2P.ordinal()] = 7;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_RANKING_CHANGE_P2P.ordinal()] = 8;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_START_CONNECT_P2P.ordinal()] = 9;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_CONTROL_VOICE_P2P.ordinal()] = 10;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_STUDENT_NETWORK_REFRESH_BROADCAST.ordinal()] = 11;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_STUDENT_REPORT_NETWORK_RES.ordinal()] = 12;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_JOIN_AGORA_FAIL_RES.ordinal()] = 13;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_END_CONNECT_P2P.ordinal()] = 14;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_EXIT_BROADCAST.ordinal()] = 15;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.MCM_NO_FINISH_CHECK_RES.ordinal()] = 16;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$MsgType[MsgType.USER_LIST_CHANGE_BROADCAST.ordinal()] = 17;
        // This blank final field must be assigned exactly once, and that happens here in the
        // static initializer. Statuses not listed below keep the zero default, just as in the
        // MsgType table.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$McmOperationStatus = new int[McmOperationStatus.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$McmOperationStatus[McmOperationStatus.MCM_OPERATION_HANDS_UP.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$McmOperationStatus[McmOperationStatus.MCM_OPERATION_SELECTED.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$McmOperationStatus[McmOperationStatus.MCM_OPERATION_CONNECTING.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$McmOperationStatus[McmOperationStatus.MCM_OPERATION_OTHER.ordinal()] = 4;
    }
}
