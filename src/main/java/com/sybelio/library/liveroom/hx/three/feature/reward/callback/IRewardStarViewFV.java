/*
 * Callback contract for a reward-star view: play the star fly animation, report a reward count
 * with a forbidden level and type, and remove one given observer view.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward.callback;

import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;

public interface IRewardStarViewFV {
	/*
	 * 显示奖星飞行动画
	 */
	public void showFlyStarAnim(int showStarNumber,int type);
	
	public void reportRewardCount(int num,
			String forbiddenLevel,int type);
	
	/*
	 * 移除具体的整个奖星控件
	 */
	public void removeSpecificView(BaseObserverView baseObserverView);
}
