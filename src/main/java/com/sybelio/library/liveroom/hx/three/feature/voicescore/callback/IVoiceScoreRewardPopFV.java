/*
 * Exposes a root ViewGroup and the question id tied to it.
 */
package com.sybelio.library.liveroom.hx.three.feature.voicescore.callback;

import android.view.ViewGroup;

public interface IVoiceScoreRewardPopFV {

    ViewGroup getView();

    String getQuestionId();
}
