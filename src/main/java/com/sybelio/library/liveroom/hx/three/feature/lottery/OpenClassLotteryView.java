/*
 * Full-screen lottery panel: init inflates the horizontal lottery layout, loads its background and
 * confirm-button images, and wires the confirm button to the registered listener's close.
 * updateViewLayout makes it fill its parent, and isShowInModel returns true.
 */
package com.sybelio.library.liveroom.hx.three.feature.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

public class OpenClassLotteryView extends BaseObserverView {


    /**
     * May be null; clicks on the confirm button are ignored until setOpenClassLotteryListener
     * supplies one.
     */
    private OpenClassLotteryListener openClassLotteryListener;
    private TextView btnConfirm;

    public OpenClassLotteryView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_lottery_horizontal, this, true);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != openClassLotteryListener) {
                    openClassLotteryListener.close();
                }
            }
        });
        // 1、抽奖背景
        View rootView = findViewById(R.id.tv_root);
        ImageLoader2.load(rootView, R.drawable.live_hx_common_lottery_horizontal_icon);
        // 2、关闭按钮
        ImageLoader2.load(btnConfirm, R.drawable.live_hx_common_link_mic_confirm);
    }


    @Override
    public void releaseView() {
        // Release only runs onDestroy; the listener reference stays as set.
        onDestroy();
    }

    public void setOpenClassLotteryListener(OpenClassLotteryListener openClassLotteryListener) {
        this.openClassLotteryListener = openClassLotteryListener;
    }

    @Override
    public void updateViewLayout() {
        // MATCH_PARENT on both axes, unlike the reward card, which wraps its content.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(lp);
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    /**
     * Single callback, fired by the confirm button.
     */
    public interface OpenClassLotteryListener {
        void close();
    }
}
