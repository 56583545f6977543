/*
 * Base ConstraintLayout for views that subscribe to messages through MessageManager, hold bound
 * CourseViewObserver objects and look up session data (a KeyBackHolder) and a session manager from
 * their Context. The session data decides whether this view applies its own input, keyboard and
 * touch configuration, whether an unhandled touch is swallowed, and whether detaching from the
 * window destroys the view. onDestroy releases the keyboard and input configuration, the injected
 * MessageData and every bound observer. onDetachedFromWindow calls it only when
 * isDestroyByDetachedView allows, then re-enables destroy-on-detach. Each child attach stamps
 * exclusiveTime, which the ExclusiveTask methods report along with a fixed level of 100.
 */
package com.sybelio.library.liveroom.support.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.message.MessageObserver;
import com.sybelio.library.liveroom.kvo.session.BaseCommonSessionObserver;
import com.sybelio.library.liveroom.kvo.session.CourseViewSession;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseViewObserver;
import com.sybelio.library.liveroom.lifecycle.KeyBackHolder;
import com.sybelio.library.liveroom.lifecycle.CourseSessionFinder;
import com.sybelio.library.liveroom.lifecycle.CourseSessionHost;
import com.sybelio.library.liveroom.lifecycle.CourseSessionManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.DestroyByDetachedSupport;
import com.sybelio.library.liveroom.support.exclusive.ExclusiveTask;
import com.sybelio.library.liveroom.support.input.InputControlView;
import com.sybelio.library.liveroom.support.input.InputUtils;
import com.sybelio.library.liveroom.support.keyboard.KeyboardControlView;
import com.sybelio.library.liveroom.support.keyboard.KeyboardUtils;
import com.sybelio.library.liveroom.support.touch.TouchDelegateHelper;
import com.sybelio.library.liveroom.support.touch.TouchModelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现该类的使用MessageData注入；
 * 使用CourseBaseConstraintlayout#bindingMsgType(Object[])绑定消息
 *  CourseBaseConstraintlayout#bindObserver(CourseViewObserver) 绑定观察者
 * 以上两个方法根据需求使用
 */
public class CourseBaseConstraintlayout extends ConstraintLayout
        implements CourseViewSession, TouchModelView, MessageObserver, KeyboardControlView, InputControlView, CourseSessionHost, ExclusiveTask, DestroyByDetachedSupport {

    /**
     * Filled by bindObserver; each entry is unbound and the list emptied in onDestroy.
     */
    protected final List<CourseViewObserver> courseViewObserverMessages = new ArrayList<>();
    /**
     * Set only by the two-argument constructor, then released and nulled at most once in
     * onDestroy.
     */
    private MessageData initialMessageData = null;
    /**
     * Stays -1 until the first child is attached through attachViewToParent.
     */
    private Long exclusiveTime = -1L;
    private String featureName;
    private String layoutDesc;
    /**
     * When false, the view survives its next detach; onDetachedFromWindow sets it back to true
     * afterwards.
     */
    private boolean destroyByDetachedView = true;

    public CourseBaseConstraintlayout(Context context, MessageData messageData) {
        super(context);
        this.initialMessageData = messageData;
    }

    public CourseBaseConstraintlayout(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isEnableKeyBoard() {
        return true;
    }

    @Override
    public boolean isEnableInput() {
        return true;
    }

    @Override
    public boolean isShowInModel() {
        return false;
    }

    /**
     * 注册消息
     *
     * @param msgArray 消息识别码
     */
    @Deprecated
    public final void bindingEvent(int... msgArray) {
        // Subscribes this view to the given integer codes; unbindingEvent with the same codes
        // undoes it.
        MessageManager.getEventSubscribe().subscribe(this, msgArray);
    }

    /**
     * 注册消息-新方法
     */

    public final <T> void bindingMsgType(T... msgArray) {
        // A generic varargs array can have a narrower runtime type than Object[], so the elements
        // are copied into a plain Object[] before they are handed to the subscription.
        Object[] tempArray = new Object[msgArray.length];
        for (int i = 0; i < msgArray.length; i++) {
            tempArray[i] = msgArray[i];
        }
        MessageManager.getObserverSubscribe().subscribe(this, tempArray);
    }

    public void bindingNotify(Class<? extends MessageNotify>... msgArray) {
        MessageManager.getNotifySubscribe().subscribe(this, msgArray);
    }

    /**
     * 取消注册消息
     *
     * @param msgArray 消息识别码
     */
    @Deprecated
    public final void unbindingEvent(int... msgArray) {
        MessageManager.getEventSubscribe().unsubscribe(this, msgArray);
    }

    /**
     * 取消注册消息-新方法
     *
     * @param msgArray 消息识别码
     */
    public final <T> void unbindingMsgType(T... msgArray) {
        Object[] tempArray = new Object[msgArray.length];
        for (int i = 0; i < msgArray.length; i++) {
            tempArray[i] = msgArray[i];
        }
        // Copied the same way as in bindingMsgType, so subscribe and unsubscribe receive the same
        // kind of array.
        MessageManager.getObserverSubscribe().unsubscribe(this, tempArray);
    }

    public final void unbindingNotify(Class<? extends MessageNotify>... msgArray) {
        MessageManager.getNotifySubscribe().unsubscribe(this, msgArray);
    }


    public final void bindObserver(CourseViewObserver bindingObserver) {
        // A null observer is ignored.
        if (bindingObserver == null) {
            return;
        }
        // Only one BaseCommonSessionObserver is kept: if one is already bound, a second one is
        // dropped without being bound. Other observers are added even when the same instance is
        // already in the list.
        for (CourseViewObserver observer : courseViewObserverMessages) {
            if (observer instanceof BaseCommonSessionObserver
                    && (bindingObserver instanceof BaseCommonSessionObserver)) {
                return;
            }
        }
        // The observer is bound to this view before it joins the list that onDestroy unbinds.
        bindingObserver.binding(this);
        courseViewObserverMessages.add(bindingObserver);
    }


    @Override
    public void switchInputConfig() {
        // When the session reports that it controls input, this view leaves its input
        // configuration alone; with no session data in the Context, InputUtils is applied.
        KeyBackHolder keyBackHolder = courseSessionData();
        if (keyBackHolder != null && keyBackHolder.featuresControlInput()) {
            return;
        }
        InputUtils.switchConfig(this);
    }

    @Override
    public void switchSubviewsModel() {
        // Same rule for touch: TouchDelegateHelper updates this view only when the session does
        // not control the touch model.
        KeyBackHolder keyBackHolder = courseSessionData();
        if (keyBackHolder != null && keyBackHolder.featuresControlTouchModel()) {
            return;
        }
        TouchDelegateHelper.updateTouchDelegate(this);
    }

    @Override
    public void switchKeyBoardConfig() {
        // Same rule for the keyboard configuration.
        KeyBackHolder keyBackHolder = courseSessionData();
        if (keyBackHolder != null && keyBackHolder.featuresControlKeyboard()) {
            return;
        }
        KeyboardUtils.switchConfig(this);
    }

    public CourseBaseConstraintlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseBaseConstraintlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void attachViewToParent(View child, int index, ViewGroup.LayoutParams params) {
        super.attachViewToParent(child, index, params);
        // Records when a child was last attached, in nanoseconds from an arbitrary origin, so
        // values compare only within one process run.
        exclusiveTime = System.nanoTime();
    }

    @Nullable
    @Override
    public List<String> exclusiveKeys() {
        return null;
    }

    @Override
    public int exclusiveLevel() {
        return 100;
    }

    @Override
    public long exclusiveTime() {
        // Unboxes the stored Long, which is -1 until a child has been attached.
        return exclusiveTime;
    }

    @Override
    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    @Override
    public String getFeatureName() {
        return this.featureName;
    }

    @Override
    public void setLayoutDesc(String desc) {
        this.layoutDesc = desc;
    }

    @Override
    public String getLayoutDesc() {
        return this.layoutDesc;
    }

    /**
     * 默认随页面销毁
     */
    @Override
    public boolean isDestroyByDetachedView() {
        KeyBackHolder holder = courseSessionData();
        // With no session data, or when the session does not let views destroy themselves on
        // detach, the flag is ignored and the view is never destroyed on detach.
        if (holder != null && holder.destroysViewsOnDetach()) {
            return destroyByDetachedView;
        }
        return false;
    }

    @Override
    public void disableDestroyByDetached() {
        // Covers only the next detach, because onDetachedFromWindow turns the flag back on after
        // reading it.
        this.destroyByDetachedView = false;
    }

    @Override
    public void supportDestroyByDetached() {
        this.destroyByDetachedView = true;
    }

    @Override
    public void onDestroy() {
        // After the first call the MessageData is null and the observer list is empty, so a repeat
        // call only releases the keyboard and input configuration again.
        KeyboardUtils.release(this);
        InputUtils.release(this);
        if (null != initialMessageData) {
            initialMessageData.release();
            initialMessageData = null;
        }
        if (null != courseViewObserverMessages) {
            for (CourseViewObserver observer : courseViewObserverMessages) {
                observer.unbinding();
            }
            courseViewObserverMessages.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isDestroyByDetachedView()) {
            onDestroy();
        }
        // Runs whether or not onDestroy ran, so disableDestroyByDetached spares the view for one
        // detach only; a later detach destroys it unless it is disabled again.
        supportDestroyByDetached();
    }

    @Override
    @Nullable
    public final <T extends KeyBackHolder> T courseSessionData() {
        T result = null;
        Context context = getContext();
        // The return type is inferred from the caller's assignment, and the result may be null, so
        // every caller here checks it before use.
        result = CourseSessionFinder.getDataFromContext(context);
        return result;
    }

    @Override
    @Nullable
    public final <S extends CourseSessionManager> S courseSessionManager() {
        return CourseSessionFinder.getManagerFromContext(getContext());
    }


    /**
     * 当前view设置显示模式和可点击模式同步
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean dispatchResult = false;
        try {
            // A Throwable from the children's dispatch is printed and the event treated as
            // unhandled, so a failing child does not end touch handling for the layout.
            dispatchResult = super.dispatchTouchEvent(ev);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        KeyBackHolder holder = courseSessionData();
        // When the session reports featuresControlTouchModel and this view opts in through
        // isShowInModel, which is false by default, an unhandled touch is still consumed, so it does
        // not reach views below.
        if (holder != null && holder.featuresControlTouchModel() && !dispatchResult) {
            boolean showInModel = isShowInModel();
            if (showInModel) {
                dispatchResult = true;
            }
        }
        // Logs each touch that ends up consumed, whether by a child or by the touch-model rule
        // above.
        if (dispatchResult) {
            LiveLog.d("dispatchTouchEvent", "isShowInModel:" + this.getClass().getSimpleName());
        }
        return dispatchResult;
    }

    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found; returns null when the chain
        // ends without one, as with an application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
