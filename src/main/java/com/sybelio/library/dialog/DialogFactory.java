package com.sybelio.library.dialog;

/**
 * Holds the button callback that the dialogs of this package hand their clicks to.
 */
public final class DialogFactory {

    /**
     * Only holds ClickCallback, so it is never instantiated.
     */
    private DialogFactory() {
    }

    /**
     * A dialog button was clicked.
     */
    public interface ClickCallback {
        void onClick();
    }
}
