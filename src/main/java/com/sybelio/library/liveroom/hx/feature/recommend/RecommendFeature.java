/*
 * Hosts a FreeAdvertisingView on the recommend board when the course has both a recommend image
 * and a recommend URL, and logs an advertisingentrance_show event when the view is added.
 * initialFeature creates the view only for a non-null group with a non-empty image and URL.
 * Otherwise the field stays null and dismissFeatureView does nothing. dismissFeatureView closes
 * the advert view rather than calling the base dismissal. exclusiveFeature lists the board types
 * to be made exclusive with this board.
 */
package com.sybelio.library.liveroom.hx.feature.recommend;

import android.content.Context;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.recommend.newfree.FreeAdvertisingView;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;

public class RecommendFeature extends LiveFeature {

    private FreeAdvertisingView freeAdvertisingView;

    public RecommendFeature(Context context, BoardType key) {
        super(context, key);
    }

    public RecommendFeature(Context context, BoardType key, int monitor) {
        super(context, key, monitor);
    }

    @Override
    public BoardType feature() {
        return BoardType.RECOMMEND_BOARD;
    }

    @Override
    public void initialFeature(ViewGroup group) {
        // Base setup runs before the checks, so the feature is initialised even when no advert
        // view is created.
        super.initialFeature(group);

        if (group == null) {
            return;
        }
        // Both conditions negate isNotEmpty, so a missing image or a missing URL on its own is
        // enough to skip the view.
        if (!StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA.getRecommendImg())
                || !StringUtil.isNotEmpty(LiveCourseGlobalConfig.COURSE_DATA.getRecommendUrl())) {
            return;
        }

        freeAdvertisingView = new FreeAdvertisingView(group.getContext());
        addView(freeAdvertisingView);
        // The statistics event is sent only after the view has been added, with an empty argument
        // array.
        LiveRoomSdkStatisticsManager.onEventAnyInfo("advertisingentrance_show", new Object[0]);
    }

    private void exclusiveFeature() {
        // Passes the board types that should be exclusive with the recommend board to the
        // inherited varargs exclusiveFeature.
        exclusiveFeature(BoardType.SPEECH_RECOGNIZER,
                BoardType.PRAISE_RANK,
                BoardType.POP_WINDOW,
                BoardType.VOTE_BOARD,
                BoardType.PUSH_ADVERT,
                BoardType.VOICE_SCORE_BOARD,
                BoardType.VOICE_READ_BOARD,
                BoardType.CONTINUE_RIGNT,
                BoardType.STUDY_PET,
                BoardType.STUDY_PET_GUIDE,
                BoardType.PRAISE_RANK,
                BoardType.SCORE_RANK_MVP,
                BoardType.SCORE_RANK_MVP_ANIM,
                BoardType.PUSH_ADVERT,
                BoardType.SPEECH_RECOGNIZER,
                BoardType.SMALL_CLASS_GROUP_PK,
                BoardType.POP_WINDOW,
                BoardType.PRAISE,
                BoardType.PHOTO_WALL,
                BoardType.VIDEO_PK,
                BoardType.VIDEO_PK_LEADER,
                BoardType.PRIVATE_MSG,
                BoardType.STAR_RED,
                BoardType.GESTURE_SPOT,
                BoardType.SMALLCLASS_MVP_SVGA,
                BoardType.HAIXING_AWARD_LIST_PANEL,
                BoardType.PK_3SCREEN,
                BoardType.REWARD_POP,
                BoardType.OPEN_CAMERA_TIPS,
                BoardType.PERMISSION_TIPS,
                BoardType.FOCUS_MODE,
                BoardType.RED_RAIN,
                BoardType.RED_RAIN,
                BoardType.ANSWER_PANEL,
                BoardType.LUCK,
                BoardType.SMOOTH_MODE
        );
    }

    @Override
    public void dismissFeatureView(boolean immediately) {
        // The field is null when initialFeature returned early, so close is called only on an
        // advert view that was created.
        if (freeAdvertisingView != null) {
            freeAdvertisingView.close();
        }
    }
}
