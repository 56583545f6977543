/*
 * Queries every configured HTTP DNS host at the same time for the live socket domain. The first
 * successful answer is written into the shared DNS_CONFIG: the address list, the socket host, the
 * user IP and its integer form. The constructor starts the queries immediately and, if any hosts
 * are given, also starts a 5 s timeout on the creating thread's Looper. The listener's onFinished
 * runs at most once: after a host resolves, after every host has failed, or once the cancelled
 * flag is set and a timeout or failure callback next checks it. An empty host list schedules
 * nothing, so onFinished never fires.
 */
package com.sybelio.library.liveroom.hx.loading;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.http.HttpCallback;
import com.sybelio.library.liveroom.http.HttpRequests;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * dns请求
 *
 */
public class DnsLoader
{
    /**
     * Five seconds. The value also serves as the `what` code of the timeout message, which
     * notifyIfFinished removes.
     */
    private static final int DNS_TIMEOUT_MS = 5 * 1000;
    private FinishedListener callback;
    private String userId;
    private List<String> hosts;
    /**
     * Set by the timeout or by cancel(). Once it is set, later successful responses are no longer
     * parsed.
     */
    private boolean cancelled = false;
    /**
     * Receives one entry for each failed request, so a host listed twice counts twice when
     * compared against hosts.size().
     */
    private List<String> failedHosts = new ArrayList<String>();
    private boolean resolved = false;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, so
     * the loader must be created on a thread that has a Looper.
     */
    @SuppressLint("HandlerLeak")
    protected Handler timeoutHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Every message reaching this handler counts as the timeout, whatever its `what`
            // value.
            onTimeout();
        }
    };

    private void onTimeout()
    {
        // A second timeout, or a timeout after cancel(), does nothing.
        if (this.cancelled)
        {
            return;
        }

        if (LiveCourseGlobalConfig.SUPPORT_CONFIG.isSupportHttpLog())
        {
            LiveLog.d("DnsLoading", "Timeout cancelRequest !!!!!!!!!!!!!!!!");
        }

        this.cancelled = true;

        notifyIfFinished();
    }

    private void notifyIfFinished()
    {
        // For example, with 3 hosts and 2 failures, 2 >= 3 is false and the loader keeps waiting;
        // the third failure makes it 3 >= 3 and it finishes.
        if (resolved || this.cancelled || this.failedHosts.size() >= this.hosts.size())
        {
            // The callback is set to null after its first call, so onFinished cannot fire twice.
            if (callback != null)
            {
                // Removes the pending timeout so it does not fire after the loader has finished.
                timeoutHandler.removeMessages(DNS_TIMEOUT_MS);
                this.callback.onFinished();
                this.callback = null;
            }
        }
    }

    public DnsLoader(DnsLoader.FinishedListener callback, String userId, List<String> hosts)
    {
        this.callback = callback;
        this.userId = userId;
        this.hosts = hosts;
        queryHosts();
    }

    public void queryHosts()
    {
        // With an empty list, no timeout is scheduled and the loop sends nothing, so
        // notifyIfFinished is never reached.
        if (hosts.size() > 0)
        {
            timeoutHandler.sendEmptyMessageDelayed(DNS_TIMEOUT_MS, DNS_TIMEOUT_MS);
        }


        for (final String host : hosts)
        {
            Map<String, String> params = new HashMap<String, String>();
            params.put("q", LiveCourseGlobalConfig.DNS_CONFIG.HTTPDNS_DOMAIN);
            params.put("uid", userId);
            // Sends each host a request to its /dns path, with the configured domain as "q" and
            // the user id as "uid".
            HttpRequests.request(host + "/dns", params, new HttpCallback<JSONObject>()
            {

                @Override
                public void onSuccess(JSONObject result)
                {
                    // Once any host has resolved, later answers are ignored, so the first
                    // successful response sets the global config.
                    if (resolved)
                    {
                        return;
                    }

                    if (cancelled)
                    {
                        return;
                    }
                    try
                    {
                        LiveLog.d("DnsLoading", result.toString());

                        // The response must hold an "addressList" array and an "ip" string. A
                        // missing key or a wrong type throws, and that host then counts as failed.
                        JSONArray addresses = (JSONArray) result.get("addressList");
                        String ip = (String) result.get("ip");
                        // The list is cleared before refilling. If parsing throws after this
                        // point, the list holds only the entries added before the exception.
                        LiveCourseGlobalConfig.DNS_CONFIG.SOCKET_ADDRESS_LIST.clear();
                        for (int i = 0; i < addresses.length(); i++)
                        {
                            String address = addresses.getString(i);
                            if (StringUtil.isNotEmpty(address))
                            {
                                LiveCourseGlobalConfig.DNS_CONFIG.SOCKET_ADDRESS_LIST.add(address);
                            }
                            // The first element becomes SOCKET_HOST even when it is empty, whereas
                            // empty entries are kept out of the list. For example, ["", "a"] gives
                            // the list ["a"] and the host "".
                            if (i == 0)
                            {
                                LiveCourseGlobalConfig.DNS_CONFIG.SOCKET_HOST = address;
                            }
                        }

                        LiveCourseGlobalConfig.DNS_CONFIG.USER_IP = ip;
                        LiveCourseGlobalConfig.DNS_CONFIG.USER_INT_IP = CourseToolSupport.getIpInteger(ip);
                        // Set only after every field is parsed; a parse exception counts the host
                        // as failed, and finally still notifies.
                        resolved = true;

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        failedHosts.add(host);
                    } finally
                    {
                        // Runs after both the parsed and the failed case, so each response
                        // triggers a completion check.
                        notifyIfFinished();
                    }
                }

                @Override
                public void onFailure(Exception exception)
                {
                    // A request failure adds the host to failedHosts and then checks for
                    // completion.
                    failedHosts.add(host);
                    notifyIfFinished();
                }
            });
        }
    }

    /**
     * 取消，之后的dns结果和超时不再处理
     */
    public void cancel()
    {
        // Only sets the flag. A queued timeout still arrives, but onTimeout returns early.
        this.cancelled = true;
    }

    public static interface FinishedListener
    {
        public void onFinished();
    }
}
