/*
 * One PK round's data: team count, round, texts and a team list that is null until assigned.
 */
package com.sybelio.library.liveroom.hx.entity.course.pk;

import java.util.List;

public class CoursePkSummary {
    // 战队数
    public int maxTeams;
    // 第几轮
    public int round;
    // 标题
    public String title;
    // 描述
    public String description;
    //战队
    public List<CoursePkTeam> teams;
}
