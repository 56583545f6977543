/*
 * Confirm dialog with an added check box. It reuses ConfirmDialog with the check-box layout, not
 * cancelable and at low priority, and sets the box label once the view exists.
 */
package com.sybelio.library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import com.sybelio.library.R;
import com.sybelio.library.dialog.DialogFactory.ClickCallback;

/**
 * 确认框，带有选择框
 * 
 */
public class CheckBoxConfirmDialog extends ConfirmDialog {

    private String checkText;
    private CheckBox checkBox;

    public CheckBoxConfirmDialog(Context context, String title, String message, String checkText, ClickCallback confirmListener) {
        super(context, title, message, R.layout.base_custom_confirm_checkbox_dialog, confirmListener);
        this.checkText = checkText;
    }

    /**
     * Reads the box state. checkBox is only assigned in onCreate, so call this after the dialog
     * has been created.
     */
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBox = (CheckBox) findViewById(R.id.base_confirm_checkbox);
        checkBox.setText(checkText);
    }

}
