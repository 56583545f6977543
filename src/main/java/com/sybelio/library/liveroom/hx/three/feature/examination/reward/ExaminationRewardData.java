/*
 * Carries the reward values sent with ExaminationRewardNotify. When an exam stops unfinished, the
 * observer fills it with zeros and RewardType.NONE, and ExaminationRewardFeature feeds its fields
 * into the reward view builder.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination.reward;

import com.sybelio.library.liveroom.hx.three.feature.newreward.RewardType;

public class ExaminationRewardData {

    public String examinationId;

    public boolean autoShow;

    public int rewardCount;

    public int petRewardCount;

    public int energy;

    public RewardType rewardType;



    public ExaminationRewardData(String examinationId,int rewardCount,int petRewardCount,
                                 int energy,RewardType rewardType,boolean autoShow){
        this.examinationId = examinationId;
        this.rewardCount = rewardCount;
        this.petRewardCount = petRewardCount;
        this.energy = energy;
        this.autoShow = autoShow;
        this.rewardType = rewardType;
    }

}
