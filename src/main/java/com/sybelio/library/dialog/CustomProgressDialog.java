/*
 * Shows a modal progress dialog with a message, optional title, optional image and a cancel
 * button, and cancels itself after a delay. The constructors only store settings, and onCreate
 * applies them to the inflated layout. Each show() reschedules dismissTask on a Handler, which
 * cancels the dialog if it is still showing once delayMillis have passed. The button, the timer
 * and (when cancelable) the back key all end in cancel(), so a cancel listener given to the
 * constructor hears every path.
 */
package com.sybelio.library.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

public class CustomProgressDialog extends BaseDialog{
   
    
	/**
	 * Timeout in milliseconds used by the two-argument constructor: 10000 ms is 10 s.
	 */
	public static final int DEFAULT_DELAY = 10000;  //10s后失效
	
	private TextView messageText;
    
    private Button negativeButton;
    
    private ImageView imageView;
    
    private int imageResId;
    
    private String title;
    
    private String message;
    
    private Context context;
    
    private Handler handler;
    
    private boolean cancelable;
    
    /**
     * Milliseconds from each show() until dismissTask runs; handed straight to postDelayed.
     */
    private int delayMillis;
    
    /**
     * A single Runnable per dialog, so show() can remove exactly the instance it posted earlier
     * before posting it again.
     */
    private final Runnable dismissTask;
    
    public CustomProgressDialog(Context context, String title, String message, boolean cancelable, int imageResId, DialogInterface.OnCancelListener cancelListener, int delayMillis) {
        this(context, title, message, cancelable, imageResId, cancelListener, delayMillis, DialogPriority.LOW);
    }


    /**
     * Stores settings only; views do not exist until onCreate. The cancel listener is registered
     * only when it is non-null.
     */
    public CustomProgressDialog(Context context, String title, String message, boolean cancelable, int imageResId, DialogInterface.OnCancelListener cancelListener, int delayMillis, DialogPriority priority) {
        super(context, priority);
        this.context = context;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.imageResId = imageResId;
        if (null != cancelListener){
            super.setOnCancelListener(cancelListener);
        }
        this.delayMillis = delayMillis;
        // new Handler() binds to the Looper of the constructing thread, so the dialog must be
        // built on a thread with a Looper (normally the UI thread), and dismissTask runs on that
        // thread.
        this.handler = new Handler();
        dismissTask = new Runnable() {
			
			@Override
			public void run() {
				YrLogger.i("dialog factory progress", "in post delay!");
				// The isShowing check makes a late timer harmless when the dialog was already
				// closed another way.
				if(isShowing()){
				    YrLogger.i("dialog factory progress", "in post delay, about to cancel!");
				    // Uses cancel rather than dismiss, so a timeout reaches the cancel listener
				    // just as the button does.
				    cancel();
				    YrLogger.i("dialog factory progress", "in post delay, canceled!");
				}
			}
		};
    }

    /**
     * Non-cancelable, untitled, no image (-1) and a 10 s timeout.
     */
    public CustomProgressDialog(Context context, String message) {
        this(context, null, message, false, -1, null, DEFAULT_DELAY);
    }
    
    @Override
	public void cancel() {
		YrLogger.i("DIALOG FACTORY", "CANCELING PROGRESS DIALOG");
		super.cancel();
	}

	@Override
	public void dismiss() {
		YrLogger.i("DIALOG FACTORY", "DISMISSING PROGRESS DIALOG");
		super.dismiss();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below can find the layout's
        // views.
        super.setContentView(R.layout.base_custom_progress_dialog);
        
        if (null != title){
            super.setTitle(title);
        }
        // With cancelable false the back key is blocked and the button is hidden, but the timer
        // still closes the dialog because it calls cancel() directly.
        super.setCancelable(cancelable);
        
        negativeButton = (Button) findViewById(R.id.base_custom_progress_dialog_negative_button);
        if (!cancelable) {
            negativeButton.setVisibility(View.GONE);
        }
        negativeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                cancel();    
            }});
        
        imageView = (ImageView) findViewById(R.id.base_custom_progress_dialog_image);
        // Only a positive id shows an image; the default -1, or 0, hides the ImageView.
        if (imageResId > 0){
            imageView.setImageResource(imageResId);
        } else {
            imageView.setVisibility(View.GONE);
        }
        
        messageText = (TextView) findViewById(R.id.base_custom_progress_dialog_msg_text);
        messageText.setText(message);
        
        // The context passed to the constructor must be an Activity, or this cast throws
        // ClassCastException.
        this.setOwnerActivity((Activity)context); 
        YrLogger.i("DIALOG FACTORY PROGRESS DIALOG", "BEFORE DISMISS THREAD START");
    }
    
	@Override
	public void show() {
		YrLogger.i("DIALOG FACTORY", "SHOWING PROGRESS DIALOG");
		// Removing the pending task first restarts the countdown instead of stacking timers: with
		// a 10 s delay, show() at t=0 and again at t=4 s gives one timeout at t=14 s.
		handler.removeCallbacks(dismissTask);
		handler.postDelayed(dismissTask, delayMillis);
		super.show();
	}



}
