/*
 * Shows a reward card image for a fixed time. setFuCarContent loads the card's reward image at a
 * 232 by 276 dp size. Only after a successful load does it tell the FuCardDisplayListener, which
 * puts the view on screen, and start a CountDownManager of DURATION. When the countdown finishes,
 * onFinish asks the listener to dismiss the view. releaseView clears the listener before
 * destroying the countdown, so later load results and finishes no longer reach the owner.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.manager.countdown.CountDownManager;
import com.sybelio.library.liveroom.support.image.ImageLoadCallback;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

/**
 * @Description 福卡界面
 */
public class OpenClassFuCardLotteryView extends BaseObserverView implements CountDownManager.OnFinishListener {
    private CountDownManager countDownManager;
    private ImageView ivFuCard;
    private TextView tvLotteryName;
    private FuCardDisplayListener fuCardDisplayListener;
    /**
     * Handed to CountDownManager as the display duration of each card.
     */
    public static final int DURATION = 2000;

    public OpenClassFuCardLotteryView(Context context) {
        super(context);
    }

    /**
     * Width and height in pixels, converted from 232 dp and 276 dp against the current activity
     * and passed to the image loader as the target size.
     */
    private int[] getBitmapSize() {
        Activity activity = getActivity();
        return new int[]{ScreenUtils.dp2px(activity, 232.0F), ScreenUtils.dp2px(activity, 276.0F)};
    }

    @Override
    public void init(Context context) {
        super.init(context);
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_fu_card_horizontal, this, true);
        ivFuCard = findViewById(R.id.iv_fu_card);
    }

    @Override
    public void onFinish() {
        if (null != fuCardDisplayListener) {
            fuCardDisplayListener.dismissView();
        }
    }

    @Override
    public void releaseView() {
        // Cleared first so that both onFinish and the image callback find no listener and do
        // nothing after release.
        fuCardDisplayListener = null;
        onDestroy();
        if (null != countDownManager) {
            countDownManager.destroy();
        }
    }

    public void setFuCardDisplayListener(FuCardDisplayListener fuCardDisplayListener) {
        this.fuCardDisplayListener = fuCardDisplayListener;
    }

    public void setFuCarContent(ResponseMessage.SysPushCommodity commodity) {
        Activity activity = getActivity();
        ImageLoader2.load(ivFuCard, commodity.reward_image, getBitmapSize()[0], getBitmapSize()[1], new ImageLoadCallback() {
            @Override
            public void onSuccess(Object result) {
                // releaseView drops the listener, so a card that loads after its view was released
                // is neither shown nor counted down.
                if (null == fuCardDisplayListener) {
                    return;
                }
                fuCardDisplayListener.onSuccess();
                // A new countdown is made for each successful load, so each shown card gets its
                // own full DURATION.
                countDownManager = new CountDownManager(DURATION);
                countDownManager.start();
                countDownManager.setFinishListener(OpenClassFuCardLotteryView.this);
            }

            @Override
            public void onFailure(Exception exception) {
                // A failure only shows a toast with the message; the listener is not told, so the
                // view is never added and no countdown starts.
                if (null != exception) {
                    Toast.makeText(activity, "fu-card on load failed:" + exception.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void updateViewLayout() {
        // Wraps its content instead of filling the parent, so the card keeps its image size.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(lp);
    }

    /**
     * Implemented by the owner: onSuccess adds the view once the image is ready, and dismissView
     * removes it when the countdown ends.
     */
    public interface FuCardDisplayListener {
        void dismissView();

        void onSuccess();
    }
}
