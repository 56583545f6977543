/*
 * Connects the live-room socket for the loading screen. show checks for an available network,
 * resets the client, starts the 20 s timeout and validates the course data, then runs a DnsLoader
 * over the configured hosts. When DNS finishes, connectWithDns refreshes the server address and
 * connect config and then connects. Connection results go to the inherited handler as success or
 * failure messages, which reach BaseLoader's result methods; a timeout resets the client and posts
 * a failure. hide reconnects without the refresh, reset cancels DNS and resets the connection, and
 * destroy drops the listener and resets the client.
 */
package com.sybelio.library.liveroom.hx.loading;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;

import com.sybelio.library.liveroom.entity.LiveErrorMessage;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.socket.manager.ResultCallback;

import java.util.List;

/**
 * socket连接的loading，先请求dns再连接socket
 *
 */
public class SocketLoader extends BaseLoader
{

    /**
     * Replaced on each show that finds a network; reset cancels the current instance.
     */
    private DnsLoader dnsLoader;

    public SocketLoader(Activity activity, CourseLoadingListener listener, LoginCourseData courseData, LoadingError errorHolder)
    {
        super(activity, listener, courseData, errorHolder);
    }


    private void connectWithDns()
    {
        // Returns early after reset or destroy has cleared the listener, for example when DNS
        // finishes after the user has left.
        if (listener == null)
        {
            return;
        }

        // This path refreshes the server address and the connect config before connecting;
        // connectDirect does neither.
        LiveSocketManager.INSTANCE.updateServerAddress();
        LiveSocketManager.INSTANCE.initConnectConfig();
        LiveSocketManager.INSTANCE.connect(new ResultCallback()
        {
            @Override
            public void onError(LiveErrorMessage liverror)
            {
                if (handler != null)
                {
                    Message msg = handler.obtainMessage();
                    if (liverror != null)
                    {
                        msg.obj = new Exception(liverror.errorCode + " : " + liverror.errorMsg);
                    }
                    msg.what = MSG_LOADING_FAILED;
                    // The failure reaches loadFailed after 500 ms.
                    handler.sendMessageDelayed(msg, SHORT_DELAY_MS);
                }
            }

            @Override
            public void onSuccess()
            {
                if (handler != null)
                {
                    // Removing the timeout stops it from later resetting the client and posting a
                    // failure. Here the success is delayed by 500 ms.
                    handler.removeMessages(TIMEOUT_MS);
                    handler.sendEmptyMessageDelayed(MSG_LOADING_SUCCESS, SHORT_DELAY_MS);
                }
            }
        });
    }

    private void connectDirect()
    {
        if (listener == null)
        {
            return;
        }

        LiveSocketManager.INSTANCE.connect(new ResultCallback()
        {
            @Override
            public void onError(LiveErrorMessage liverror)
            {
                if (handler != null)
                {
                    Message msg = handler.obtainMessage();
                    // As in connectWithDns, a null error still posts a failure, but with a null exception object.
                    if (liverror != null)
                    {
                        msg.obj = new Exception(liverror.errorCode + " : " + liverror.errorMsg);
                    }
                    msg.what = MSG_LOADING_FAILED;
                    handler.sendMessageDelayed(msg, SHORT_DELAY_MS);
                }
            }

            @Override
            public void onSuccess()
            {
                if (handler != null)
                {
                    handler.removeMessages(TIMEOUT_MS);
                    // Unlike connectWithDns, the success is posted without a delay.
                    handler.sendEmptyMessage(MSG_LOADING_SUCCESS);
                }
            }
        });

    }

    /**
     * After clearing the loading flag, hide also starts a direct connection.
     */
    @Override
    public synchronized void hide()
    {
        super.hide();
        // connectDirect returns at once if no listener is attached, so a hide after reset starts
        // no connection.
        connectDirect();
    }

    @Override
    public synchronized void reset()
    {
        super.reset();
        if (dnsLoader != null)
        {
            dnsLoader.cancel();
        }

        // Cancelling the DnsLoader stops its later answers from being parsed.
        LiveSocketManager.INSTANCE.resetConnection();
    }

    @Override
    public synchronized void destroy()
    {

        // This does not call BaseLoader.destroy, so queued messages remain. Queued results reach
        // methods that return early without a listener, while a queued timeout still runs
        // onTimeout.
        if (this.listener != null)
        {
            this.listener = null;
        }
        LiveSocketManager.INSTANCE.resetClient();
    }

    @Override
    public void onTimeout()
    {
        // Drops the client first, then reports a failure after 500 ms if a listener is still
        // attached.
        LiveSocketManager.INSTANCE.resetClient();

        Message msg = handler.obtainMessage();
        msg.obj = new Exception("加入直播间失败！");
        msg.what = MSG_LOADING_FAILED;
        handler.sendMessageDelayed(msg, SHORT_DELAY_MS);
    }

    @Override
    public synchronized void show()
    {

        super.show();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(activity.CONNECTIVITY_SERVICE);
        if (manager != null)
        {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable())
            {

                // Each attempt starts from a fresh client.
                LiveSocketManager.INSTANCE.resetClient();

                // The 20 s timeout is started before validation and DNS, so it covers the whole
                // sequence.
                handler.sendEmptyMessageDelayed(TIMEOUT_MS, TIMEOUT_MS);

                if (courseData == null)
                {
                    // A null courseData throws to the caller of show after the loading flag is set
                    // and the timeout is queued.
                    throw new NullPointerException("liveCourseData == null");
                }

                // Any non-null result is treated as invalid data and posted as a failure using its
                // code and message.
                LiveErrorMessage validata = courseData.validateLiveData();

                if (validata != null)
                {
                    Message msg = handler.obtainMessage();
                    msg.obj = new Exception(validata.errorCode + " : " + validata.errorMsg);
                    msg.what = MSG_LOADING_FAILED;
                    handler.sendMessageDelayed(msg, SHORT_DELAY_MS);
                    return;
                }
                // If this list is empty, DnsLoader never finishes, so no connection is made and
                // the attempt ends with the 20 s timeout.
                List<String> hosts = LiveCourseGlobalConfig.DNS_CONFIG.DNS_HOST;
                String userId = LiveCourseGlobalConfig.getDnsUserId();
                dnsLoader = new DnsLoader(new DnsLoader.FinishedListener()
                {

                    @Override
                    public void onFinished()
                    {

                        // Connects however DNS ended (resolved, all hosts failed, or timed out),
                        // using whatever DNS_CONFIG then holds.
                        connectWithDns();
                    }
                }, userId, hosts);

            } else
            {
                // With no active or available network, the failure is posted at once and no
                // timeout is started.
                Message msg = handler.obtainMessage();
                msg.obj = new Exception("网络异常加入直播间失败！");
                msg.what = MSG_LOADING_FAILED;
                handler.sendMessage(msg);
            }
        } else
        {
            // Without a ConnectivityManager, the failure is posted after 500 ms.
            Message msg = handler.obtainMessage();
            msg.obj = new Exception("网络异常加入直播间失败！");
            msg.what = MSG_LOADING_FAILED;
            handler.sendMessageDelayed(msg, SHORT_DELAY_MS);
        }

    }

}
