/*
 * Shows a non-cancelable tip dialog with a background picture and a single OK button, both drawn
 * through ImageLoader2. The constructor inflates the layout, loads the two backgrounds, wires the
 * button and shows the dialog right away, so build() returns a dialog that is already on screen.
 * Detaching clears both backgrounds and the button's click handler and requests a garbage
 * collection. Attaching loads them again, while the listener field is kept the whole time.
 */
package com.sybelio.library.liveroom.support.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

public class CourseSwitchTipDialog extends AlertDialog implements View.OnClickListener {

    public RelativeLayout bgView;
    public TextView okView;
    private CourseSwitchTipDialogListener listener;

    public CourseSwitchTipDialog(Context context) {
        super(context);
        initView();
    }

    public CourseSwitchTipDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }


    public void initView() {
        View rootView = View.inflate(getContext(), R.layout.course_switch_tip_dialog2, null);
        bgView = rootView.findViewById(R.id.tv_bg);
        okView = rootView.findViewById(R.id.tv_ok);

        okView.setOnClickListener(this);
        setCancelable(false);

        ImageLoader2.loadBackground(bgView, R.drawable.liveroom_course_switch_bg2);
        ImageLoader2.loadBackground(okView, R.drawable.liveroom_course_switch_btn);
        // show() runs before setContentView, so the dialog is visible as soon as any constructor
        // returns. A listener can only be set once it is already on screen, and clicks before that
        // do nothing.
        show();
        setContentView(rootView);
    }

    @Override
    public void onClick(View v) {
        // OK does not dismiss the dialog; closing it is left to the listener.
        if (v == okView) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bgView != null) {
            bgView.setBackground(null);
        }

        if (okView != null) {
            okView.setBackground(null);
            okView.setOnClickListener(null);
        }

        // Asks the runtime to reclaim the drawables just released; the request may be ignored.
        System.gc();
    }

    /**
     * Restores the backgrounds and the click listener each time the window is shown again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (bgView != null) {
            ImageLoader2.loadBackground(bgView, R.drawable.liveroom_course_switch_bg2);
        }

        if (okView != null) {
            ImageLoader2.loadBackground(okView, R.drawable.liveroom_course_switch_btn);
            okView.setOnClickListener(this);
        }
    }

    /**
     * Kept across detach and re-attach, so a re-shown dialog still reports to the same listener.
     */
    public void setListener(CourseSwitchTipDialogListener listener) {
        this.listener = listener;
    }

    public static class CourseSwitchTipDialogBuilder {
        private Context context;
        String message;
        String title;

        public CourseSwitchTipDialogBuilder(Context context) {
            this.context = context;
        }

        public CourseSwitchTipDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public CourseSwitchTipDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The dialog is already showing when this returns, because its constructor calls show().
         */
        public CourseSwitchTipDialog build() {
            final CourseSwitchTipDialog confirmDialog = new CourseSwitchTipDialog(context);
            return confirmDialog;
        }
    }

    /**
     * 对话框事件回调
     */
    public interface CourseSwitchTipDialogListener {
        void onConfirm();
    }

}
