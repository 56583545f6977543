/*
 * Floating award pendant. init inflates the layout and loads the backgrounds. showPendant stores a
 * special-award broadcast, fills in the award name and image, reports the show event and starts a
 * ten-second countdown. A tap on the submit view reports the award over the socket and logs it.
 * Either that tap or the countdown finishing calls the PendantListener, then clears it.
 * releaseView tears down the countdown, the listener and the backgrounds. onClick reads the stored
 * broadcast, so showPendant has to run first.
 */
package com.sybelio.library.liveroom.hx.feature.pendant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.SpecialAward;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.manager.countdown.CountDownManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

/**
 * 开课浮标
 */
public class OpenClassPendantView extends BaseObserverView implements View.OnClickListener {

    private RelativeLayout rl_pendant; //开课浮标的布局
    private TextView openClassPendantSubmit; //开课浮标的赠送布局
    private TextView openClassPendantDesc; //开课浮标的名称
    private ImageView openClassPendantImage; //开课浮标的图片

    /**
     * Null until showPendant stores it. onClick reads its teacher id, award id and award.
     */
    private ResponseMessage.SendSpecialAwardBroadcast sendSpecialAwardBroadcast;

    /**
     * Cleared right after the first onClose, so a tap and the countdown finishing close the
     * pendant only once.
     */
    private PendantListener listener; //关闭浮标显示的事件处理
    private CountDownManager countDownManager; //倒计时的管理

    public OpenClassPendantView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        LayoutInflater.from(context).inflate(R.layout.live_hx_common_pendant_lands, this, true);
        rl_pendant = findViewById(R.id.rl_pendant);
        openClassPendantSubmit = findViewById(R.id.open_class_pendant_submit);
        openClassPendantDesc = findViewById(R.id.open_class_pendant_desc);
        openClassPendantImage = findViewById(R.id.open_class_pendant_image);

        openClassPendantSubmit.setOnClickListener(this);
        ImageLoader2.loadBackground(rl_pendant, R.drawable.live_hx_common_pendant_lands_bg);
        ImageLoader2.loadBackground(openClassPendantSubmit, R.drawable.live_hx_common_pendant_submit_bg);
    }

    @Override
    public void onClick(View v) {
        // The award is reported to the server before closing, because onClose leads the owner to
        // release this view.
        LiveSocketManager.INSTANCE.specialAwardReport(sendSpecialAwardBroadcast.teacher_id, sendSpecialAwardBroadcast.special_award_id, sendSpecialAwardBroadcast.award);
        PlayerLogReporter.reportEvent(LogEventType.SPECIAL_AWARD_GET, sendSpecialAwardBroadcast.teacher_id, sendSpecialAwardBroadcast.special_award_id);
        if(listener != null) {
            listener.onClose();
            listener = null;
        }
    }

    /**
     * The countdown is destroyed first so its finish callback cannot reach the listener after
     * release. The backgrounds loaded in init are cleared before onDestroy.
     */
    @Override
    public void releaseView() {
        listener = null;

        if(countDownManager != null) {
            countDownManager.destroy();
            countDownManager = null;
        }

        if(rl_pendant != null) {
            rl_pendant.setBackground(null);
        }
        if(openClassPendantSubmit != null) {
            openClassPendantSubmit.setBackground(null);
        }

        onDestroy();
    }

    @Override
    public void updateViewLayout() {
        // Fills the parent RelativeLayout. PendantFeature calls this after addView.
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    public void setListener(PendantListener listener) {
        this.listener = listener;
    }

    /**
     * Expects a non-null broadcast whose award is non-null, since both are dereferenced
     * immediately.
     */
    public void showPendant(final ResponseMessage.SendSpecialAwardBroadcast sendSpecialAwardBroadcast) {

        this.sendSpecialAwardBroadcast = sendSpecialAwardBroadcast;
        PlayerLogReporter.reportEvent(LogEventType.SPECIAL_AWARD_SHOW, sendSpecialAwardBroadcast.teacher_id, sendSpecialAwardBroadcast.special_award_id);
        SpecialAward award = sendSpecialAwardBroadcast.award;
        openClassPendantDesc.setText(award.award_name);
        ImageLoader2.loadImage(openClassPendantImage, award.src_url, R.drawable.live_hx_common_pendant_gift_default, R.drawable.live_hx_common_pendant_gift_default);

        //倒计时十秒关闭
        starCountDown();
    }

    /**
     * 开始浮标的倒计时
     */
    public void starCountDown() {
        // 10 * 1000 = 10000 ms. Each call creates a new manager and stores it in the field.
        countDownManager = new CountDownManager(10 * 1000);
        countDownManager.setTickListener(new CountDownManager.TickListener() {
            // Ticks are ignored; only the finish event matters.
            @Override
            public void onTick(long millisUntilFinished) {

            }
        });

        countDownManager.setFinishListener(new CountDownManager.OnFinishListener() {
            @Override
            public void onFinish() {
                // Same close-once pattern as onClick: the listener is nulled after its first call.
                if(listener != null) {
                    listener.onClose();
                    listener = null;
                }
            }
        });

        countDownManager.start();
    }

    /**
     * 开课浮标要的监听事件
     */
    public interface PendantListener {
        void onClose();
    }
}
