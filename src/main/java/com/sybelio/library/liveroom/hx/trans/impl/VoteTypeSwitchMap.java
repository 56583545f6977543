/*
 * Builds four lookup tables that turn a VoteType into a small case number, indexed by the
 * constant's ordinal so each lookup is a plain array read. Every table is sized to the whole enum,
 * and any constant not assigned keeps the default 0, which matches none of the numbered cases. The
 * static block fills the tables once, in order, when the class is first used.
 */
package com.sybelio.library.liveroom.hx.trans.impl;

import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;

public final class VoteTypeSwitchMap {
    /**
     * Maps SIGNLE_RIGHT_FOUR_CHOICE, SIGNLE_RIGHT_MULTIPLE_CHOICE and MULTIPLE_CHOICE to 1, 2 and
     * 3, and every other type reads 0.
     */
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType = new int[VoteType.values().length];
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$;
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$;
    public static final int[] $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$$;

    static {
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType[VoteType.SIGNLE_RIGHT_FOUR_CHOICE.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType[VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType[VoteType.MULTIPLE_CHOICE.ordinal()] = 3;
        // Has the same first three entries, plus RIGHT_OR_WRONG_CHOICE as 4 and
        // UNDERSTAND_OR_NOT_CHOICE as 5.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$ = new int[VoteType.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$[VoteType.SIGNLE_RIGHT_FOUR_CHOICE.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$[VoteType.SIGNLE_RIGHT_MULTIPLE_CHOICE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$[VoteType.MULTIPLE_CHOICE.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$[VoteType.RIGHT_OR_WRONG_CHOICE.ordinal()] = 4;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$[VoteType.UNDERSTAND_OR_NOT_CHOICE.ordinal()] = 5;
        // Holds only NO_RIGHT_SURVEY, NO_RIGHT_CHOICE and NO_RIGHT_CHOICE_MULTI, as 1 to 3, and
        // the fourth table below gets identical entries.
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$ = new int[VoteType.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$[VoteType.NO_RIGHT_SURVEY.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$[VoteType.NO_RIGHT_CHOICE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$[VoteType.NO_RIGHT_CHOICE_MULTI.ordinal()] = 3;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$$ = new int[VoteType.values().length];
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$$[VoteType.NO_RIGHT_SURVEY.ordinal()] = 1;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$$[VoteType.NO_RIGHT_CHOICE.ordinal()] = 2;
        $SwitchMap$com$sybelio$library$liveroom$hx$socket$kodec$VoteType$$$[VoteType.NO_RIGHT_CHOICE_MULTI.ordinal()] = 3;
    }
}
