/*
 * A full-screen overlay for spoken answers, with a looping wave GIF and an audio recorder. init
 * inflates the layout, starts the wave and creates the recorder, which writes to a fixed
 * recoder.amr path under the app's external "live_sdk" files directory. It also registers this
 * view as the recorder's status listener, so the recorder calls onUpdate and onPuseVoice back
 * here. starRecordAudio starts recording only while the recorder exists. The recorder is created
 * in init and set to null by releaseView, so recording calls do nothing before init or after
 * release.
 */
package com.sybelio.library.liveroom.hx.three.feature.subjectivevoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.AudioRecoderUtils;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;
import com.sybelio.library.liveroom.support.widget.GifImageView;
import com.sybelio.utils.ContextProvider;

import java.io.File;

public class LiveOpenMouthVoiceView extends BaseObserverView implements AudioRecoderUtils.OnAudioStatusUpdateListener {

    private Context mCtx;
    private AudioRecoderUtils audioRecoderUtils;
    private SVGAImageView ivRecordVoice;
    private GifImageView ivRecordWave;
    private RelativeLayout root;
    private RelativeLayout liveRoot;

    public LiveOpenMouthVoiceView(Context context) {
        super(context);
    }

    @Override
    public void init(Context ctx) {
        super.init(ctx);

        LayoutInflater.from(ctx).inflate(R.layout.live_hx_three_open_mouth_voice_english_view, this, true);

        root = findViewById(R.id.root);
        // Giving root a listener makes it clickable, so taps on the overlay are consumed here
        // instead of reaching the views underneath.
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //事件拦截,不可删除
            }
        });

        ivRecordWave = findViewById(R.id.iv_record_wave);
        ivRecordWave.setGifResource(R.drawable.live_hx_common_record_wave);
        // Resuming right after the resource is set makes the wave animate as soon as the view is
        // inflated, before any recorder callback arrives.
        ivRecordWave.resume();
        // Every instance records to the same file path, built by appending "/recoder.amr" to the
        // external files directory.
        audioRecoderUtils = new AudioRecoderUtils(
                new File(ContextProvider.getApplicationContext().getExternalFilesDir("live_sdk") + "/recoder.amr"));
        // releaseView clears this listener again, so the recorder stops calling back into a
        // released view.
        audioRecoderUtils.setOnAudioStatusUpdateListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ivRecordVoice != null) {
            // Dropping the SVGA drawable on destroy lets its frames be freed along with the view.
            ivRecordVoice.setImageDrawable(null);
        }
    }

    @Override
    public void onPuseVoice() {
        LiveLog.d("voice", "microphone 麦克风暂停触发");
        // 暂停动画
        if (LiveCourseGlobalConfig.isGreenScreen() || LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
        if (ivRecordWave != null && ivRecordWave.isPlaying()) {
            ivRecordWave.play();
        }
    }

    @Override
    public void onUpdate() {
        LiveLog.d("voice", "microphone 麦克风触发了");
        // 唤醒动画
        if (LiveCourseGlobalConfig.isGreenScreen() || LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
        // The wave resumes only when it is paused, so repeated updates while it runs leave it
        // alone.
        if (ivRecordWave != null && ivRecordWave.isPaused()) {
            ivRecordWave.resume();
        }
    }

    @Override
    public void updateViewLayout() {
        if (LiveCourseGlobalConfig.isGreenScreen()) {
            return;
        }
        if (LiveCourseGlobalConfig.isSmallClass()) {
            return;
        }
    }

    @Override
    public void releaseView() {
        // Because the field is set to null afterwards, a second releaseView call does nothing.
        if (audioRecoderUtils != null) {
            audioRecoderUtils.stopRecord();
            audioRecoderUtils.setOnAudioStatusUpdateListener(null);
            audioRecoderUtils = null;
        }

    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    public void showRecordView(String svga) {
        // Parsing is asynchronous, so the null check inside onComplete guards against the image
        // view being absent when the result arrives. On error nothing is shown.
        SvgaLoader.getInstance().load(svga, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                if (ivRecordVoice == null) {
                    return;
                }
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                ivRecordVoice.setImageDrawable(drawable);
                ivRecordVoice.startAnimation();
                // A loop count of 0 makes SVGAImageView repeat the animation indefinitely.
                ivRecordVoice.setLoops(0);
            }

            @Override
            public void onError() {
            }
        });
    }

    public void starRecordAudio() {
        if (audioRecoderUtils == null) {
            return;
        }
        // The record image is made visible before recording starts. The null check skips this when
        // the view is absent, and recording still starts.
        if (ivRecordVoice != null) {
            ivRecordVoice.setVisibility(VISIBLE);
        }
        audioRecoderUtils.startRecord();


    }


}
