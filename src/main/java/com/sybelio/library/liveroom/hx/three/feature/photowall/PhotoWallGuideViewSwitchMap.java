/*
 * Maps each PhotoWallGuideView.GuideType ordinal to a switch case number: CAPTURE gives 1,
 * TIME_DOWN gives 2, PRAISE gives 3, and any other constant gives 0.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

public final class PhotoWallGuideViewSwitchMap {

    public static final int[] GUIDE_TYPE_ORDINALS;
    static {
        GUIDE_TYPE_ORDINALS = new int[PhotoWallGuideView.GuideType.values().length];
        GUIDE_TYPE_ORDINALS[PhotoWallGuideView.GuideType.CAPTURE.ordinal()] = 1;
        GUIDE_TYPE_ORDINALS[PhotoWallGuideView.GuideType.TIME_DOWN.ordinal()] = 2;
        GUIDE_TYPE_ORDINALS[PhotoWallGuideView.GuideType.PRAISE.ordinal()] = 3;
    }
}
