package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.feature.base.Feature;

/**
 * A RelativeLayout of the room's features: each constructor runs {@link #init(Context)}, where subclasses
 * inflate and bind their views. A view made for a feature carries that feature's key as its name.
 */
public class CourseRelativeLayout extends CourseBaseRelativeLayout {

    public CourseRelativeLayout(Context context) {
        super(context);
        // init runs after the base constructor, so the base fields and any MessageData are already
        // set.
        init(context);
    }

    public CourseRelativeLayout(Context context, MessageData messageData) {
        super(context, messageData);
        init(context);
    }

    public CourseRelativeLayout(Context context, Feature feature) {
        // Delegates instead of calling init itself, so init runs once on this path.
        this(context, feature, null);
    }

    public CourseRelativeLayout(Context context, Feature feature, MessageData messageData) {
        super(context, messageData);
        if (feature != null) {
            // Set before init, so init can already read the feature name. A null feature leaves it
            // null.
            setFeatureName(feature.featureKey());
        }
        init(context);
    }

    public CourseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CourseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CourseRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Reaches the base constructor marked for API 21 only.
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
