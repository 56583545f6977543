/*
 * A placeholder view that, when init runs, inflates the photo wall loading layout into itself.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.content.Context;
import android.view.LayoutInflater;

import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class PhotoWallLoadingView extends CourseRelativeLayout {

    public PhotoWallLoadingView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching with true makes this view the layout's parent, so no separate addView is
        // needed.
        inflater.inflate(R.layout.live_hx_three_open_class_photo_wall_loading, this, true);

    }

}
