/*
 * Rewrites the editor info given to the input method so that the keyboard offers a send action
 * key, even when the text is multi-line.
 */
package com.sybelio.library.liveroom.support.widget.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class LiveMuLtiLineSendEditText extends EditText {

    public LiveMuLtiLineSendEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The low byte of imeOptions holds the action. Any action with the SEND bit set becomes
        // SEND: for DONE, 6, the test 6 & 4 is nonzero, 6 ^ 6 clears the action and | 4 sets SEND,
        // while SEARCH, 3, fails the test and is kept.
        int imeActions = outAttrs.imeOptions & 0xff;
        if ((imeActions & EditorInfo.IME_ACTION_SEND) != 0) {
            // clear the existing action
            outAttrs.imeOptions ^= imeActions;
            // set the SEND action
            outAttrs.imeOptions |= EditorInfo.IME_ACTION_SEND;
        }
        // Clearing this flag lets the input method show the action key instead of a plain enter
        // key.
        if ((outAttrs.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        }
        return connection;
    }

    public LiveMuLtiLineSendEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMuLtiLineSendEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LiveMuLtiLineSendEditText(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
