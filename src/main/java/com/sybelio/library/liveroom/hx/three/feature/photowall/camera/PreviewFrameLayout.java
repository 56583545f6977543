/*
 * RelativeLayout with only the XML constructor; Camera1View uses it as its preview container and
 * touch target.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PreviewFrameLayout extends RelativeLayout {

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
