/*
 * One team's PK standing; outcome is WIN, LOST or MID and stays null until a caller sets it.
 */
package com.sybelio.library.liveroom.hx.entity.course.pk;

public class CoursePkTeam {
    public enum PkOutcome {
        WIN, LOST, MID
    }

    // 战队名字
    public String name;
    // 战队分数
    public int score;
    // 战队排名
    public int rank;
    // PK状态，是否胜、败、平
    public PkOutcome outcome;
    // 战队成员人数
    public int memberCount;
}
