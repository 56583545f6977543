/*
 * Abstract base for vote views that treats releasing a view the same as destroying it, by calling
 * onDestroy.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view;

import android.content.Context;

import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;

/**
 * 功能：三期的投票
 */
public abstract class OpenClassBaseVoteView extends BaseObserverView {
	
	public OpenClassBaseVoteView(Context context) {
		super(context);
	}

	@Override
	public void releaseView() {
		onDestroy();
	}
}
