/*
 * Maps each constant of two StudentDashboardAnswerInfo enums, indexed by its ordinal, to a fixed
 * case number from 1 to 3, so code can switch on a plain int. Both tables are filled once in the
 * static initializer when the class loads: ShowType is filled first, then the AnswerResult table
 * is created and filled.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view;

import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo;

// Ordinal lookup tables for switching over the StudentDashboardAnswerInfo enums.
public final class AnswerInfoSwitchMap {
    /**
     * Sized from values().length, so any ShowType constant not assigned below keeps the default 0,
     * which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType = new int[StudentDashboardAnswerInfo.ShowType.values().length];
    /**
     * Blank final, assigned exactly once in the static block below.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult;

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType[StudentDashboardAnswerInfo.ShowType.LEVEL_TYPE.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType[StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType[StudentDashboardAnswerInfo.ShowType.OTHER_TYPE.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult = new int[StudentDashboardAnswerInfo.AnswerResult.values().length];
        // For example, ALL_WRONG's ordinal slot holds 1 and ALL_RIGHT's slot holds 3.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult[StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult[StudentDashboardAnswerInfo.AnswerResult.PARTIAL_RIGHT.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult[StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT.ordinal()] = 3;
    }
}
