/*
 * Maps each constant of two StudentDashboardAnswerInfo enums, indexed by its ordinal, to a case
 * number from 1 to 3, and both tables are filled once when the class loads. The ShowType numbering
 * differs from AnswerInfoSwitchMap: NORMAL_TYPE is 1 and LEVEL_TYPE is 2.
 */
package com.sybelio.library.liveroom.hx.three.feature.answerpanel.view;

import com.sybelio.library.liveroom.hx.socket.kodec.StudentDashboardAnswerInfo;

// Ordinal lookup tables for switching over the StudentDashboardAnswerInfo enums.
public final class AnswerInfoSwitchMapAlt {
    /**
     * Constants not assigned below keep 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType = new int[StudentDashboardAnswerInfo.ShowType.values().length];
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult;

    static {
        // NORMAL_TYPE gets 1 here, so a ShowType value from this table means something different
        // from the same value in AnswerInfoSwitchMap.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType[StudentDashboardAnswerInfo.ShowType.NORMAL_TYPE.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType[StudentDashboardAnswerInfo.ShowType.LEVEL_TYPE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$ShowType[StudentDashboardAnswerInfo.ShowType.OTHER_TYPE.ordinal()] = 3;
        // The final field is assigned here, after the ShowType table is filled.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult = new int[StudentDashboardAnswerInfo.AnswerResult.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult[StudentDashboardAnswerInfo.AnswerResult.ALL_WRONG.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult[StudentDashboardAnswerInfo.AnswerResult.PARTIAL_RIGHT.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$StudentDashboardAnswerInfo$AnswerResult[StudentDashboardAnswerInfo.AnswerResult.ALL_RIGHT.ordinal()] = 3;
    }
}
