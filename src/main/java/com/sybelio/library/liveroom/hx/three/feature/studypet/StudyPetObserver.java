/*
 * Maps live-room message ids onto StudyPetFeature: 70012 and 70014 both play the show animation,
 * 70013 the disappear animation, 100002 toggles the pet view's visibility and 70042 drops the
 * view. Any other what value is ignored.
 */
package com.sybelio.library.liveroom.hx.three.feature.studypet;

import android.content.Context;

import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;

/**
 * @describe 学习精灵
 */
public class StudyPetObserver extends MessageObserver2<StudyPetFeature, MsgType> {

	public StudyPetObserver(StudyPetFeature feature) {
		super(feature);
	}

	@Override
	public void onEvent(int what, StudyPetFeature feature, Object obj, MessageData<Integer> messageData) {
		switch (what) {
		case 70013: // 展示移出
			feature.showStudyPetDisappearAnima();
			break;
		case 70014: // 展示
			feature.showStudyPetShowAnima();
			break;
		case 70012: // 展示
			feature.showStudyPetShowAnima();
			break;
		case 100002: {
			// obj must be a non-null Boolean; the cast unboxes it, so any other payload throws.
			feature.switchVisible((boolean) obj);
			break;
		}
		case 70042: {
			// StudyPetView posts 70042 itself when its close button is tapped, so this case
			// removes the closed pet.
			feature.dismissView();
			break;
		}
		}
	}

	@Override
	public void subscribeMessages(Context context) {
		// A case added to onEvent has no effect unless its id is also listed here.
		int[] types = new int[] { 70012, 70013,
				70014, 70042,
				100002 };
		subscribeCodes(types);
	}
}
