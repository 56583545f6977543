/*
 * Base for this package's dialog fragments: it stores the Activity it is attached to, builds an
 * immersive BaseDialog2 with the fragment's theme, and reports dismissal to an optional
 * DismissListener. show catches any exception from the fragment transaction and only prints it.
 * showSafely skips a null or invalid activity and adds the fragment with commitAllowingStateLoss,
 * so it can still run after the activity's state has been saved.
 */
package com.sybelio.library.liveroom.hx.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.library.liveroom.common.utils.system.ContextUtil;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onAttach and null before it; subclasses may read it only while attached.
     */
    protected Activity activity;
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
    protected DismissListener dismissListener;

    @Override

    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        activity = (Activity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new BaseDialog2(getActivity(), getTheme());
        dialog.setOnDismissListener(dialog1 -> notifyDismiss());
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        notifyDismiss();
    }

    @Override
    public void show( FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // The exception is dropped after printing, so a failed show leaves the dialog unshown
            // and the caller gets no signal.
            e.printStackTrace();
        }
    }

    public void notifyDismiss(){
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
    public void showSafely(FragmentActivity activity, String tag) {
        if(activity == null || ContextUtil.isActivityInviladate(activity)){
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // The tag is the name the fragment manager stores the fragment under. Committing with
        // state loss means the fragment may be missing after the activity is recreated.
        transaction.add(this, tag).commitAllowingStateLoss();
    }
}
