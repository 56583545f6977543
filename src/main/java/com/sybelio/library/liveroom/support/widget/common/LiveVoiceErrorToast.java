/*
 * Shows toasts built from a custom layout with a message line and an optional icon. The static
 * factories keep one cached icon toast and one cached text toast and reuse them while the icon and
 * centering match, so repeated calls update the text and duration of one instance instead of
 * stacking new ones. setText is overridden to write into the inflated message view, and show is
 * skipped when that text is empty. The factories are synchronized on the class, so their checks
 * and rebuilds of the cached toasts never interleave.
 */
package com.sybelio.library.liveroom.support.widget.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.Utils;

public class LiveVoiceErrorToast extends Toast {

    public TextView messageView;
    public ImageView iconView;

    public View contentView;
    /**
     * The cached icon toast, paired with sIconToastIcon, the icon resource it was built with, so a
     * different icon forces a rebuild.
     */
    private static Toast sIconToast;
    private static int sIconToastIcon;
    private static Toast sTextToast;

    public LiveVoiceErrorToast(Context context, int icon) {
        super(context);

        LayoutInflater inflate = LayoutInflater.from(context);
        contentView = inflate.inflate(R.layout.live_voice_error_toast, null, false);
        messageView = contentView.findViewById(R.id.live_voice_error_line_1);
        iconView = (ImageView) contentView.findViewById(R.id.live_voice_error_img);
        // A zero icon hides the image view.
        if (iconView != null && icon != 0) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }
        setView(contentView);
    }

    public static synchronized Toast makeIconToast(Context context, int icon, String message, int duration,
                                                   boolean gravity) {
        // Rebuilds when no toast exists yet, when the icon differs, or when the requested
        // centering differs from the cached one. For example, a cached centered toast asked for
        // with gravity false is replaced by an uncentered one.
        if (sIconToast == null || gravity == (sIconToast.getGravity() != Gravity.CENTER)
                || icon != sIconToastIcon) {
            // The application context is used because the toast outlives the call and is kept in a
            // static field.
            sIconToast = new LiveVoiceErrorToast(context.getApplicationContext(), icon);
            sIconToastIcon = icon;
            if (gravity) {
                sIconToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        sIconToast.setText(message);
        sIconToast.setDuration(duration);
        return sIconToast;
    }

    @Override
    public void show() {
        if (!Utils.isStringEmpty(messageView.getText().toString())) {  //如果toast文本内容为空则不展示
            super.show();
        }

    }

    @Override
    public void setText(CharSequence s) {
        if (messageView != null) {
            messageView.setText(s);
        }
    }

    /**
     * Always centered.
     */
    public static synchronized Toast makeToast(Context context, String message, int duration) {
        return makeTextToast(context, message, duration, true);
    }

    public static synchronized Toast makeToastFromResId(Context context, int messageResId, int duration) {
        return makeToastFromResId(context, messageResId, duration, true);
    }

    public static synchronized Toast makeToastFromResId(Context context, int messageResId, int duration,
                                                        boolean gravity) {
        // The message stays empty when context is null or the lookup throws; the failure is only
        // logged.
        String message = "";
        try {
            if (context != null) {
                message = context.getString(messageResId);
            }
        } catch (Exception e) {
            YrLogger.e("DialogFactory", "getCustomToast by resId error !");
            e.printStackTrace();
        }
        return makeTextToast(context, message, duration, gravity);
    }

    public static synchronized Toast makeTextToast(Context context, String message, int duration, boolean gravity) {
        // A rebuild happens when there is no toast yet or when the centering differs. A cached
        // uncentered toast asked for with gravity true gives true == true and is rebuilt centered,
        // while the same toast asked for with false is reused.
        if (sTextToast == null || gravity == (sTextToast.getGravity() != Gravity.CENTER)) {
            sTextToast = new LiveVoiceErrorToast(context.getApplicationContext(), 0);
            if (gravity) {
                sTextToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        sTextToast.setText(message);
        sTextToast.setDuration(duration);
        return sTextToast;
    }

}
