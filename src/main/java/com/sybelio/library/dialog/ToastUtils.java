/*
 * Offers factory methods for the CustomAlertDialog variants, plus one shared, reused toast. Every
 * showToast overload ends in one of two worker methods. These keep a single static CustomToast and
 * rebuild it only when the layout or the centering changes. They then set the text and duration
 * and return the toast without showing it, so the caller must call show(). CustomToast draws an
 * inflated layout and skips showing when its text is empty.
 */
package com.sybelio.library.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.library.R;
import com.sybelio.utils.Utils;
import com.sybelio.view.dialogs.DialogPriority;

public final class ToastUtils {
    
    /**
     * Means "no resource": as layoutRes it selects the default base_custom_toast layout, and as
     * drawableID it leaves the image unset.
     */
    public static final int NO_RES_ID = 0;
    
    private ToastUtils() {
        
    }
    
    /**
     * Adapts DialogFactory.ClickCallback so a lambda only needs onAction; onClick forwards to it.
     */
    public interface Action extends DialogFactory.ClickCallback {
        public void onAction();

        @Override
        default void onClick() {
            onAction();
        }
    }
    
    /**
     * Untitled, cancelable dialog carrying only a message.
     */
    public static CustomAlertDialog createMessageDialog(Context context, String message) {
        return new CustomAlertDialog(context, null, message, true);
    }
    
    public static CustomAlertDialog createSimpleDialog(Context context, String title, String message, boolean cancelable) {
        return new CustomAlertDialog(context, title, message, cancelable);
    }
    
    public static CustomAlertDialog createConfirmDialog(Context context, String title, String message, Action action, boolean cancelable) {
        return new CustomAlertDialog(context, title, message, action, cancelable);
    }
    
    public static CustomAlertDialog createDialog(Context context, String title, String message, Action positiveAction, Action negativeActon, boolean cancelable) {
        return new CustomAlertDialog(context, title, message, positiveAction, negativeActon, cancelable);
    }
    
    public static CustomAlertDialog createConfirmDialogWithText(Context context, String title, String message, Action action, boolean cancelable, String positiveButtonText, String negativeButtonText) {
        // Only a positive action is given; the negative action is null.
        return new CustomAlertDialog(context, title, message, action, null, cancelable, positiveButtonText, negativeButtonText);
    }
    
    public static CustomAlertDialog createDialogWithButtons(Context context, String title, String message, Action positiveAction, Action negativeActon, boolean cancelable, String positiveButtonText, String negativeButtonText) {
        return new CustomAlertDialog(context, title, message, positiveAction, negativeActon, cancelable, positiveButtonText, negativeButtonText);
    }
    
    public static CustomAlertDialog createPriorityDialog(Context context, String title, String message, boolean cancelable, String positiveButtonText, String negativeButtonText, DialogPriority priority) {
        // Both actions are null, so the buttons carry only their text.
        return new CustomAlertDialog(context, title, message, null, null, cancelable, positiveButtonText, negativeButtonText, priority);
    }

    /**
     * One toast shared by all callers, so new text replaces the old toast instead of queueing
     * another. It is written only inside the synchronized showToast methods.
     */
    private static Toast currentToast;

    /**
     * Layout id the shared toast was built with, compared on each call to decide whether it can be
     * reused.
     */
    private static int currentLayoutRes;

    public static synchronized Toast showToast(Context context, String text, int duration) {
        // Defaults: built-in layout, centered.
        return showToast(context, NO_RES_ID, NO_RES_ID, text, duration, true);
    }

    public static synchronized Toast showToast(Context context, String text, int duration, boolean enableCenter) {
        return showToast(context, NO_RES_ID, NO_RES_ID, text, duration, enableCenter);
    }

    public static synchronized Toast showToast(Context context, int stringRes, int duration) {
        return showToast(context, NO_RES_ID, NO_RES_ID, stringRes, duration, true);
    }

    public static synchronized Toast showToast(Context context, int stringRes, int duration, boolean enableCenter) {
        return showToast(context, NO_RES_ID, NO_RES_ID, stringRes, duration, enableCenter);
    }

    public static synchronized Toast showToast(Context context, int layoutRes, int messageTextViewID, String text, int duration) {
        return showToast(context, layoutRes, messageTextViewID, text, duration, true);
    }

    public static synchronized Toast showToast(Context context, int layoutRes, int messageTextViewID, int stringRes, int duration) {
        return showToast(context, layoutRes, messageTextViewID, stringRes, duration, true);
    }

    /**
     * Resolves stringRes through the context. A failure (for example an unknown id) is printed and
     * leaves the text empty, which CustomToast.show then suppresses. A null context also leaves
     * the text empty.
     */
    public static synchronized Toast showToast(Context context, int layoutRes, int messageTextViewID, int stringRes, int duration,
            boolean enableCenter) {
        String text = "";
        try {
            if (context != null) {
                text = context.getString(stringRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return showToast(context, layoutRes, messageTextViewID, text, duration, enableCenter);
    }

    public static synchronized Toast showToast(Context context, int layoutRes, int messageTextViewID, String text, int duration, boolean enableCenter) {
        // Rebuilds when there is no toast yet, when the layout differs, or when the requested
        // centering differs from the current gravity. Example: after a centered call,
        // enableCenter=false gives false != true and a rebuild. A different messageTextViewID
        // alone, with the same layout, reuses the old toast.
        if (currentToast == null || currentLayoutRes != layoutRes || (enableCenter) != (currentToast.getGravity() == Gravity.CENTER)) {
            if (layoutRes != NO_RES_ID) {
                // Built on the application context, so the static field never keeps an Activity
                // reachable.
                currentToast = new CustomToast(context.getApplicationContext(), layoutRes, messageTextViewID);
            } else {
                currentToast = new CustomToast(context.getApplicationContext());
            }
            currentLayoutRes = layoutRes;
            if (enableCenter) {
                currentToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        currentToast.setText(text);
        currentToast.setDuration(duration);

        // Returned unshown; the caller decides when to call show().
        return currentToast;
    }
    /**
     * Same reuse rule as the overload above. Because imageViewID and drawableID are not compared,
     * a new drawable with the same layout and centering keeps the old image.
     */
    public static synchronized Toast showToast(Context context, int layoutRes, int imageViewID, int drawableID, int messageTextViewID, String text, int duration, boolean enableCenter) {
        if (currentToast == null || currentLayoutRes != layoutRes || (enableCenter) != (currentToast.getGravity() == Gravity.CENTER)) {
            if (layoutRes != NO_RES_ID) {
                currentToast = new CustomToast(context.getApplicationContext(), layoutRes, imageViewID, drawableID, messageTextViewID);
            } else {
                currentToast = new CustomToast(context.getApplicationContext());
            }
            currentLayoutRes = layoutRes;
            if (enableCenter) {
                currentToast.setGravity(Gravity.CENTER, 0, 0);
            }
        }
        currentToast.setText(text);
        currentToast.setDuration(duration);

        return currentToast;
    }

    public static Toast getCurrentToast() {
        return currentToast;
    }

    /**
     * A Toast whose view is an inflated layout; setText and show are overridden to use the found
     * message TextView.
     */
    public static class CustomToast extends Toast {

        LayoutInflater inflater;

        View view;

        TextView messageView;
        
        ImageView imageView;

        public CustomToast(Context context) {
            this(context, R.layout.base_custom_toast, R.id.base_custom_toast_message_text);
        }

        /**
         * Toast.setText throws on a toast not made by makeText, so this writes to messageView
         * instead. When the id was not found, messageView is null and the call does nothing.
         */
        @Override
        public void setText(CharSequence s) {
            if (messageView != null) {
                messageView.setText(s);
            }
        }

        public CustomToast(Context context, int layoutRes, int messageTextViewID) {
            super(context);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, because the toast window hosts the view.
            view = inflater.inflate(layoutRes, null);
            messageView = (TextView) view.findViewById(messageTextViewID);
            setView(view);
        }
        
        public CustomToast(Context context, int layoutRes, int imageViewID, int drawableID, int messageTextViewID) {
            super(context);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layoutRes, null);
            messageView = (TextView) view.findViewById(messageTextViewID);
            imageView = (ImageView) view.findViewById(imageViewID);
            // The image is set only when the view exists and a drawable other than NO_RES_ID was
            // given.
            if(imageView != null && drawableID != NO_RES_ID) {
              imageView.setImageResource(drawableID);
            }
            setView(view);
        }

        @Override
        public void show() {
            // Shows nothing when Utils.isStringEmpty reports the text empty. The message view must
            // exist here, or getText throws a NullPointerException.
            if (!Utils.isStringEmpty(messageView.getText().toString())) {
                super.show();
            }
        }

    }
}
