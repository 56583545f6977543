/*
 * Bottom-anchored list dialog. onCreate loads the list layout, stretches the window to full width
 * with content height, pins it to the bottom edge, shows the title and binds the caller's adapter.
 * Item clicks go to a DialogInterface.OnClickListener with this dialog and the clicked position,
 * and do not close the dialog themselves.
 */
package com.sybelio.library.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sybelio.library.R;
import com.sybelio.view.dialogs.BaseDialog;
import com.sybelio.view.dialogs.DialogPriority;

/**
 * 弹出列表dialog
 */
public class ListDialog extends BaseDialog {
    private String title;

    private BaseAdapter adapter;
    private boolean cancelable;
    private int layoutRes;

    private DialogInterface.OnClickListener itemListener;

    public ListDialog(Context context, String title, boolean cancelable, BaseAdapter adapter,
            DialogInterface.OnClickListener itemListener) {
        // Fixed at medium priority; no constructor takes another.
        super(context, DialogPriority.MEDIUM);

        this.title = title;
        this.cancelable = cancelable;
        this.layoutRes = R.layout.base_custom_list_dialog;
        this.adapter = adapter;
        this.itemListener = itemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(layoutRes);

        super.setTitle(title);
        super.setCancelable(cancelable);

        // MATCH_PARENT width combined with Gravity.BOTTOM makes the dialog span the screen width
        // along the bottom edge.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
        // Both ids are used without null checks, so the layout must contain them.
        TextView titleView = (TextView) findViewById(R.id.base_alert_title_text);
        titleView.setText(title);
        ListView listView = (ListView) findViewById(R.id.base_alert_listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (itemListener != null) {
                    // position is the adapter position, e.g. tapping the third row passes 2 as the
                    // second argument.
                    itemListener.onClick(ListDialog.this, position);
                }
            }
        });
    }

}
