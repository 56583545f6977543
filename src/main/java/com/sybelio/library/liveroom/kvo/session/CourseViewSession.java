package com.sybelio.library.liveroom.kvo.session;

import android.content.Context;

/**
 * A feature's view that takes part in the course session: it is named after its feature and
 * destroyed with it.
 */
public interface CourseViewSession {
    void init(Context context);

    /**
     * The feature name ties the view to the feature that destroys it.
     */
    void setFeatureName(String featureName);

    String getFeatureName();

    void setLayoutDesc(String desc);

    String getLayoutDesc();

    void onDestroy();
}
