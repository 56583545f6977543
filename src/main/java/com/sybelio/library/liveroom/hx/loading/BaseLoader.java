/*
 * Shared state and message routing for the loading steps that run before the live room is entered.
 * Subclasses post success, failure or timeout messages to the handler, which calls loadSucceeded,
 * loadFailed or the abstract onTimeout on the handler's thread. show raises the loading flag and
 * sends event 301. A success clears the flag, sends event 302 and tells the listener. reset and
 * destroy drop the listener and every pending message; because both result methods check for a
 * listener first, any result that arrives afterwards has no effect.
 */
package com.sybelio.library.liveroom.hx.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.util.Log;

import com.sybelio.library.liveroom.baselibrary.R;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.loading.LoadingController;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.widget.dialog.ImmersiveLoadingDialog;

/**
 * 进入直播间的loading基类
 *
 */
public abstract class BaseLoader implements LoadingController
{
    /**
     * Twenty seconds. The value is also the `what` code of the timeout message, which the handler
     * matches as a case label.
     */
    protected static final int TIMEOUT_MS = 20 * 1000;
    protected static final int MSG_LOADING_SUCCESS = 15003;
    protected static final int MSG_LOADING_FAILED = 15004;
    protected Activity activity;
    /**
     * Delay of 500 ms that subclasses use before posting most results to the handler.
     */
    protected static final int SHORT_DELAY_MS = 500;
    protected CourseLoadingListener listener;
    /**
     * Created when the loader is constructed and bound to it, so handleMessage receives this
     * loader as its owner.
     */
    protected LoadingHandler handler = new LoadingHandler(this);
    protected LoginCourseData courseData;
    protected LoadingError errorHolder;
    protected boolean loading = false;
    /**
     * Stays false until the first reported success, so the first success passes true to
     * courseLoadingSuccess and every later one passes false.
     */
    protected boolean successNotified = false;

    public BaseLoader(Activity activity, CourseLoadingListener listener, LoginCourseData courseData, LoadingError errorHolder)
    {
        this.activity = activity;
        this.listener = listener;
        this.courseData = courseData;
        this.errorHolder = errorHolder;
    }

    void loadFailed(Exception exception)
    {
        // Reads the field into a local once, so the null check and the call see the same reference
        // even if reset or destroy clears the field in between.
        CourseLoadingListener listener = this.listener;
        if (listener != null)
        {//本地socket连接成功后、立刻执行了退出直播间、此时调用listener为null 再吊用listener.courseLoadingFail(exception) 会糙
            loading = false;
            listener.courseLoadingFail(exception);
        }
    }

    /**
     * Clears the loading flag, so isShowing then returns false.
     */
    @Override
    public synchronized void hide()
    {
        loading = false;
    }

    @Override
    public synchronized void reset()
    {
        loading = false;
        listener = null;
        // Passing null removes every queued callback and message, so no pending success, failure
        // or timeout reaches this loader after reset.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reports the loading flag.
     */
    @Override
    public boolean isShowing()
    {
        return loading;
    }

    @Override
    public synchronized void destroy()
    {
        loading = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs only while a listener is attached. It marks the global first load as succeeded, sends
     * event 302, and then reports success together with the first-time flag.
     */
    void loadSucceeded()
    {
        if (listener != null)
        {
            loading = false;
            LiveCourseGlobalConfig.onFirstLoadingSucceeded();
            MessageManager.getEventSubscribe().sendEmptyMessage(302);
            listener.courseLoadingSuccess(!successNotified);
            successNotified = true;
        }
    }

    @Override
    public synchronized void show()
    {
        loading = true;
        // Event 301 is sent on every show; event 302 follows only when loading succeeds.
        MessageManager.getEventSubscribe().sendEmptyMessage(301);
    }

    // LoadingDialog
    private synchronized static Dialog createLoadingDialog(Context context, String loadingText)
    {
        Dialog loadingDialog = new ImmersiveLoadingDialog(context,
                R.style.live_loading_dialog,
                loadingText,
                com.sybelio.library.liveroom.hx.common.R.drawable.live_hx_common_temp_leave_image,
                false,
                new DialogInterface.OnCancelListener()
                {

                    @Override
                    public void onCancel(DialogInterface dialogInterface)
                    {
                        Log.e("getLoadingDialog", "onCancel" + dialogInterface.toString());
                        dialogInterface.dismiss();
                    }
                });
        return loadingDialog;
    }

    /**
     * Turns handler message codes into calls on the owning loader.
     */
    protected static class LoadingHandler extends ActivityHandler<BaseLoader>
    {

        public LoadingHandler(BaseLoader owner)
        {
            super(owner);
        }

        @Override
        public void handleMessage(Message msg, BaseLoader owner)
        {
            switch (msg.what)
            {
                case MSG_LOADING_SUCCESS:
                    owner.loadSucceeded();
                    break;
                case MSG_LOADING_FAILED:
                    owner.loadFailed((Exception) msg.obj);
                    break;
                // This matches messages whose `what` is 20000. Because that value differs from
                // 15003 and 15004, the three cases cannot clash.
                case TIMEOUT_MS:
                    owner.onTimeout();
                    break;
            }
        }
    }

    /**
     * Called on the handler's thread when the delayed TIMEOUT_MS message fires.
     */
    public abstract void onTimeout();
}
