/*
 * A relative layout holding a typed logic object in both the deprecated logic field and
 * logicAgent. The fields are set after the base constructor and before init(context), so only init
 * sees them, and onDestroy clears both after the base teardown.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

import com.sybelio.library.liveroom.kvo.message.MessageData;

public class LogicRelativeLayout<T> extends CourseBaseRelativeLayout {
    @Nullable
    @Deprecated
    public T logic=null;

    @Nullable
    protected T logicAgent = null;

    public LogicRelativeLayout(Context context, T logic) {
        super(context);

        this.logic = logic;
        this.logicAgent = logic;
        init(context);
    }

    public LogicRelativeLayout(Context context, MessageData messageData, T logic) {
        super(context, messageData);

        this.logic = logic;
        this.logicAgent = logic;
        init(context);
    }

    public void reloadData(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.logic = null;
        this.logicAgent = null;
    }
}
