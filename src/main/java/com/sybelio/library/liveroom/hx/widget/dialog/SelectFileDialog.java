/*
 * Bottom sheet offering image, video or file selection plus a cancel button. bindViews routes
 * clicks on those four views to onClick. Each selection calls the matching SelectFileListener
 * method if a listener is set and then dismisses, while cancel only dismisses. The listener is a
 * plain field that is not saved in the arguments, so a fragment the system recreates has no
 * listener and its option taps just close the sheet.
 */
package com.sybelio.library.liveroom.hx.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.library.liveroom.hx.common.R;

/**
 * 从相册选择文件的dialog
 */
public class SelectFileDialog extends BottomDialogFragment implements View.OnClickListener {
    public static SelectFileDialog newInstance() {
        Bundle args = new Bundle();
        // The empty Bundle gives the fragment an arguments object; it carries no settings.
        SelectFileDialog fragment = new SelectFileDialog();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Returns this so that newInstance().setSelectFileListener(l).showDialog(a) can be chained.
     */
    public SelectFileDialog setSelectFileListener(SelectFileListener listener){
        this.listener = listener;
        return this;
    }
    public interface SelectFileListener {
        void onSelectImage();
        void onSelectVideo();
        void onSelectFile();
    }
    private  SelectFileListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.live_hx_select_file_gallery;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // Dismissing with state loss avoids the IllegalStateException that dismiss throws
            // after the activity's state is saved.
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_select_image) {
            if (this.listener != null) {
                this.listener.onSelectImage();
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_select_video) {
            if (this.listener != null) {
                this.listener.onSelectVideo();
            }
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_select_file) {
            if (this.listener != null) {
                this.listener.onSelectFile();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void bindViews(View view) {
        // The layout must contain all four ids. A missing one makes findViewById return null, and
        // the setOnClickListener call then throws.
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_select_image).setOnClickListener(this);
        view.findViewById(R.id.tv_select_video).setOnClickListener(this);
        view.findViewById(R.id.tv_select_file).setOnClickListener(this);
    }
    public void showDialog(FragmentActivity context) {
        // Goes through BaseDialogFragment.show, so a failed transaction is only printed.
        this.show(context.getSupportFragmentManager(), "SelectPhotoDialog");
    }
}
