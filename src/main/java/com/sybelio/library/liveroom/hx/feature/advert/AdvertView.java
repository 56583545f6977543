/*
 * Shows one advert image with a close button over the live room and closes it automatically after
 * a countdown. showAdvertView loads the image, stores the link, name and stats flag, and starts
 * the countdown; the handler then ticks once per second through a runnable that posts the tick
 * message, and when the counter reaches zero it sends the close message. dismissView and
 * releaseView cancel pending ticks, and dismissView also logs a close event using the name and
 * flag saved at show time.
 */
package com.sybelio.library.liveroom.hx.feature.advert;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseUrlUtils;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveMiddleAd;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.handler.ActivityHandler;
import com.sybelio.library.liveroom.support.image.ImageLoadCallback;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

public class AdvertView extends BaseObserverView implements View.OnClickListener {

    private RelativeLayout root;
    private Context mCtx;
    private ImageView ivAdvert;
    private ImageView ivClose;

    /**
     * Created with the view itself; the countdown runnable and the tick handler both reach it
     * through this field and stop if it is null.
     */
    public CountDownHandler handler = new CountDownHandler(this);
    private static final int MSG_COUNTDOWN_TIME = 1267;
    /**
     * Seconds left before auto close; closeCountDown overwrites it, and each tick reads it and
     * then lowers it by one.
     */
    private int TOTAL_TIME_SEC = 120;

    private final long ONECE_TIME = 1000L;
    private String link;
    private Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler == null) {
                return;
            }
            Message nMsg = handler.obtainMessage(MSG_COUNTDOWN_TIME);
            handler.sendMessage(nMsg);
        }
    };
    private boolean mStats;
    private String name;
    private ViewGroup parent;

    public AdvertView(ViewGroup parent, Context context) {
        super(context);
        this.parent = parent;
    }

    /**
     * Removing any pending tick before posting a new one keeps repeated calls from running two
     * countdowns at once; the first tick follows one second later.
     */
    public void closeCountDown(int time) {
        this.TOTAL_TIME_SEC = time;
        if (handler != null) {
            handler.removeCallbacks(mCountDownRunnable);
            handler.postDelayed(mCountDownRunnable, ONECE_TIME);
        }
    }

    public void dismissView() {
        if (handler != null) {
            handler.removeCallbacks(mCountDownRunnable);
            // Passing null clears every queued message and callback of this handler, including a
            // tick message already waiting.
            handler.removeCallbacksAndMessages(null);
        }
        if (mStats && !TextUtils.isEmpty(name)) {
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.MIDDLE_ADVERTISEMENT_CLOSE, new String[]{name});
        }
    }

    @Override
    public boolean isShowInModel() {
        return false;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        View view = LayoutInflater.from(context).inflate(R.layout.live_hx_common_advert_view, this, true);

        this.mCtx = context;
        root = view.findViewById(R.id.root);
        ivAdvert = view.findViewById(R.id.iv_advert);
        ivAdvert.setOnClickListener(this);
        ivClose = view.findViewById(R.id.iv_btn_close);
        ivClose.setOnClickListener(this);
        // mutate gives this view its own copy of the background drawable, so the alpha of 190 out
        // of 255 does not change other users of the same resource.
        root.getBackground().mutate().setAlpha(190);
    }

    @Override
    public void onClick(View v) {
        // Both the image and the close button send message 70018; only the image also opens the
        // link in a web view.
        if (v == ivAdvert) {
            String url = CourseUrlUtils.addPortrait(link);
            MessageManager.getInstance().sendAsyncEmptyMessage(70018);
            SystemUtil.openWebView(getActivity(), url, LiveCourseGlobalConfig.COURSE_DATA.getRecommendText());
        } else if (v == ivClose) {
            MessageManager.getInstance().sendAsyncEmptyMessage(70018);
        }
    }

    @Override
    public void releaseView() {
        if (handler != null) {
            handler.removeCallbacks(mCountDownRunnable);
            handler.removeCallbacksAndMessages(null);
        }
    }


    public class CountDownHandler extends ActivityHandler<AdvertView> {

        public CountDownHandler(AdvertView activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Message msg, AdvertView activity) {
            if (msg.what == MSG_COUNTDOWN_TIME) {
                if (AdvertView.this.handler == null) {
                    return;
                }
                // The next tick is posted before the counter is checked. Trace from
                // closeCountDown(120): ticks read 120 down to 1, the tick that reads 0 sends
                // message 70018 and leaves the counter at -1, and the next tick sees -1, removes
                // the runnable it just posted, and the countdown stops.
                AdvertView.this.handler.postDelayed(mCountDownRunnable, ONECE_TIME);

                if (TOTAL_TIME_SEC == 0) {
                    MessageManager.getInstance().sendAsyncEmptyMessage(70018);
                } else if (TOTAL_TIME_SEC < 0) {
                    if (AdvertView.this.handler == null) {
                        return;
                    }
                    AdvertView.this.handler.removeCallbacks(mCountDownRunnable);
                }

                TOTAL_TIME_SEC = TOTAL_TIME_SEC - 1;
            }
        }
    }


    public void showAdvertView(LiveMiddleAd midAdvertMessage, boolean stats) {
        // An empty link keeps the link from the previous advert rather than clearing it.
        if (!TextUtils.isEmpty(midAdvertMessage.link)) {
            link = midAdvertMessage.link;
        }
        if (StringUtil.isNotEmpty(midAdvertMessage.img)) {
            LiveLog.e("AdvertView", "广告位地址 ：" + midAdvertMessage.img);
            LiveLog.e("AdvertView", "广告位地址链接 ：" + midAdvertMessage.link);
            // Requests the image at 240 by 180; a failed load only prints the stack trace.
            ImageLoader2.load(ivAdvert, midAdvertMessage.img, 240,180, new ImageLoadCallback() {
                @Override
                public void onSuccess(Object resource) {

                }

                @Override
                public void onFailure(Exception error) {
                    error.printStackTrace();
                }
            });
        }
        // Every show restarts the countdown at 120 seconds.
        closeCountDown(120);
        name = midAdvertMessage.name;
        mStats = stats;
        if (mStats && !TextUtils.isEmpty(name)) {
            LiveRoomSdkStatisticsManager.onEventInfo(LogEventType.MIDDLE_ADVERTISEMENT_SHOW, new String[]{name});
        }
    }


    @Override
    public void updateViewLayout() {

    }
}
