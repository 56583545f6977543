package com.sybelio.library.liveroom.support.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.manager.feature.base.Feature;

/**
 * A LinearLayout of the room's features: each constructor runs {@link #init(Context)}, where subclasses
 * inflate and bind their views. A view made for a feature carries that feature's key as its name.
 */
public class CourseLinearLayout extends CourseBaseLinearLayout {

    public CourseLinearLayout(Context context) {
        super(context);
        // init runs after the base constructor, so the base fields and any MessageData are already
        // set.
        init(context);
    }

    public CourseLinearLayout(Context context, MessageData messageData) {
        super(context, messageData);
        init(context);
    }

    public CourseLinearLayout(Context context, Feature feature) {
        // Delegates instead of calling init itself, so init runs once on this path.
        this(context, feature, null);
    }

    public CourseLinearLayout(Context context, Feature feature, MessageData messageData) {
        super(context, messageData);
        if (feature != null) {
            // Set before init, so init can already read the feature name. A null feature leaves it
            // null.
            setFeatureName(feature.featureKey());
        }
        init(context);
    }

    public CourseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CourseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CourseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
