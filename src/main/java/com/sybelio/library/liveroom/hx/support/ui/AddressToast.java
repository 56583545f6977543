/*
 * Shows a short centered toast whose view is inflated from the pad or the phone layout, chosen by
 * the global pad flag, with the given text put into that layout's content text view.
 */
package com.sybelio.library.liveroom.hx.support.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

public class AddressToast {

    public static void show(Context context, String content) {
        View layout;
        if (LiveCourseGlobalConfig.isPadLayout()) {
            layout = LayoutInflater.from(context).inflate(R.layout.live_hx_address_customize_toast_pad, null);
        } else {
            layout = LayoutInflater.from(context).inflate(R.layout.live_hx_address_customize_toast, null);
        }
        TextView text = layout.findViewById(R.id.tv_toast_content);
        text.setText(content);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Centered, then moved 50 pixels up, since a negative y offset shifts the toast upward
        // from the center.
        toast.setGravity(Gravity.CENTER, 0, -50);
        toast.setView(layout);
        toast.show();
    }
}
