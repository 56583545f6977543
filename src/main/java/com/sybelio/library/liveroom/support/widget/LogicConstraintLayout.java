/*
 * A constraint layout that holds a typed logic object for its subclass, kept in both the
 * deprecated public logic field and the protected logicAgent field. Both are set after the base
 * constructor returns and before init(context) runs, and onDestroy clears them after the base
 * teardown.
 */
package com.sybelio.library.liveroom.support.widget;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sybelio.library.liveroom.kvo.message.MessageData;

public class LogicConstraintLayout<T> extends CourseBaseConstraintlayout {
    @Deprecated
    @Nullable
    public T logic = null;

    @Nullable
    protected T logicAgent = null;

    public LogicConstraintLayout(@NotNull Context context, @Nullable T logic) {
        super(context);

        this.logic = logic;
        this.logicAgent = logic;
        init(context);
    }

    public LogicConstraintLayout(@NotNull Context context, MessageData messageData, @Nullable T logic) {
        super(context, messageData);

        this.logic = logic;
        this.logicAgent = logic;
        init(context);
    }

    /**
     * Does nothing here; it is a hook for subclasses.
     */
    public void reloadData(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.logic = null;
        this.logicAgent = null;
    }
}
