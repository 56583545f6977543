/*
 * Plays a coin red packet in a live room as a chain of SVGA animations, lets the user grab it,
 * draws a random coin amount and submits it over the socket. setCacheRedPacket stores the packet
 * and its arrival time, and showRedAim starts the show animation. Each SVGA finish is posted to
 * mHandler, which moves the chain on only if that type is still mCurrentType. A plain show goes to
 * the three-loop idle animation and then flies the label home; an auto-clicked show grabs. After a
 * successful report, reportGrabResultSucc plays the open animation, which throws award stars.
 */
package com.sybelio.library.liveroom.hx.three.feature.starred;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.AnimationEndListener;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.event.EventMessage;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.BubbleInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.RedPacketType;
import com.sybelio.library.liveroom.hx.socket.kodec.StartRedPacketBroadcast;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.support.widget.TouchAreaSVGAImage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.haixing.panel.callback.IInsertBubbleNotify;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;
import com.sybelio.utils.Utils;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Random;

public class LiveRoomStarRedView extends BaseObserverView implements CourseRefreshLayoutObserver {
    /**
     * 默认值
     */
    private static final int RED_ANIM_TYPE_DEFAULT = 0;
    /**
     * 红包显示动画
     */
    private static final int RED_ANIM_TYPE_SHOW = 1;
    /**
     * 红包显示动画，结束后自动抢红包
     */
    private static final int RED_ANIM_TYPE_SHOW_CLICK = 2;
    /**
     * 红包循环显示动画
     */
    private static final int RED_ANIM_TYPE_SHOW_LOOP = 3;
    /**
     * 红包打开动画
     */
    private static final int RED_ANIM_TYPE_OPEN = 4;

    private static final int MSG_WHAT_ANIM_FINISHED = 0X0065;
    private static final int MSG_WHAT_ANIM_PAUSE = 102;
    /**
     * Only finish messages whose type equals this value are acted on, so starting a new animation
     * voids the pending follow-up of the old one.
     */
    private int mCurrentType = RED_ANIM_TYPE_DEFAULT;//展示的类型
    /**
     * While this label-return set is running, taps on the SVGA area are ignored.
     */
    private AnimatorSet mShowAnimSet;
    /**
     * 抢到的数量
     */
    private int mGrabResult = 0;
    /**
     * 收到红包的时间
     */
    private long mReceiveRedTime = 0;
    /**
     * 缓存红包
     */
    private StartRedPacketBroadcast mCacheRedPacket;

    /**
     * Sized to the full landscape screen; award stars are added to and removed from it.
     */
    private RelativeLayout mRootView;
    /**
     * 根红包容器
     */
    private RelativeLayout mRedPanelParent;
    /**
     * 红包label
     */
    private ImageView mStarRedImg;
    /**
     * 播放SVGA红包动画
     */
    private TouchAreaSVGAImage mSVGAImageView;

    @Retention(RetentionPolicy.SOURCE)
    private @interface MarkerAnnotation {

    }

    /**
     * Handler built with the thread's looper; it turns SVGA finish callbacks into the next step of
     * the chain.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_ANIM_FINISHED) {
                // obj is the boxed animType that StarRedAnimCallback passed to Message.obtain.
                int type = (int) msg.obj;
                // A finish from an animation that has since been replaced is dropped here.
                if (mCurrentType == type) {
                    if (type == RED_ANIM_TYPE_SHOW) {
                        showPersistRedAnim();
                    } else if (type == RED_ANIM_TYPE_SHOW_LOOP) {
                        // The idle animation has run its three loops: the label flies back and the
                        // SVGA view is cleared and hidden.
                        startRedPositionAnim();
                        svgaAnimFinish();
                    } else if (type == RED_ANIM_TYPE_SHOW_CLICK) {
                        grabStarRed();
                    } else if (type == RED_ANIM_TYPE_OPEN) {
                        // Reset so the next open animation can throw stars again.
                        isShowAwardStarAnim = false;
                        svgaAnimFinish();
                    }
                }
            }
            return true;
        }
    });

    /**
     * Ties one animation type to the SVGA callbacks so a finish can be matched against
     * mCurrentType.
     */
    private class StarRedAnimCallback implements SVGACallback {
        private int animType;

        public StarRedAnimCallback(int animType) {
            this.animType = animType;
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onFinished() {
            Message msg = Message.obtain(mHandler, MSG_WHAT_ANIM_FINISHED, animType);
            mHandler.sendMessage(msg);
        }

        @Override
        public void onRepeat() {
        }

        @Override
        public void onStep(int i, double v) {
            // Stars are thrown once per open animation, on the first step whose value passes 0.3;
            // the flag blocks every later step.
            if (animType == RED_ANIM_TYPE_OPEN && !isShowAwardStarAnim && Double.compare(v, 0.3f) > 0) {
                showAwardStarAnim();
            }
        }
    }

    private boolean isClickRedLabelAnimating = false;
    /**
     * Set when a grab starts and cleared only by reportGrabResultSucc or setCacheRedPacket, so a
     * grab that returns on an invalid packet blocks further grabs until a new packet is cached.
     */
    private boolean isGrabRequesting = false;
    // 是否已经开始产生奖励的小星动画
    private boolean isShowAwardStarAnim = false;
    // 红包关闭后不再插入气泡
    private boolean mRedClosed = false;

    public LiveRoomStarRedView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context) {
        // The views must be found before setClick and updateLayout, since both dereference them.
        super.init(context);
        LayoutInflater.from(context).inflate(R.layout.live_hx_three_star_red_view, this, true);
        setGravity(Gravity.CENTER);
        mRootView = findViewById(R.id.liveroom_starred_panel_root_view);
        mRedPanelParent = findViewById(R.id.liveroom_starred_panel_parent_rl);
        mStarRedImg = findViewById(R.id.liveroom_starred_label_img);
        mSVGAImageView = findViewById(R.id.liveroom_starred_svg_anim_view);
        setClick();
        updateLayout();
    }

    private void setClick() {
        mStarRedImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during the 200 ms fade are ignored; the flag clears when the fade ends and
                // the label goes GONE.
                if (isClickRedLabelAnimating) {
                    return;
                }
                isClickRedLabelAnimating = true;
                ObjectAnimator anim = ObjectAnimator.ofFloat(mStarRedImg, "alpha", 1f, 0f);
                anim.setDuration(200);
                anim.setInterpolator(new LinearInterpolator());
                anim.addListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isClickRedLabelAnimating = false;
                        if (mStarRedImg != null) {
                            mStarRedImg.setVisibility(GONE);
                        }
                    }
                });
                anim.start();
                // Runs alongside the fade; passing true makes the show animation grab on its own
                // when it ends.
                showRedAim(true);
            }
        });
        mSVGAImageView.setClickAreaPercent(new TouchAreaSVGAImage.BoxSVGAClickPercent(.5f, .5f));
        mSVGAImageView.setClickAreaCallback(new TouchAreaSVGAImage.IClickAreaListener() {
            @Override
            public void onClickArea(View view) {
                // A tap grabs only while the view is visible, the label-return animation is idle
                // and a show type is current, so taps during the open animation do nothing.
                if (view.getVisibility() == VISIBLE) {
                    if (mShowAnimSet == null || !mShowAnimSet.isRunning()) {
                        if (mCurrentType == RED_ANIM_TYPE_SHOW_LOOP || mCurrentType == RED_ANIM_TYPE_SHOW_CLICK || mCurrentType == RED_ANIM_TYPE_SHOW) {
                            grabStarRed();
                        }
                    }
                }
            }
        });
    }

    private void parseSVGAAsset(String assetsName, final int animType) {
        // Loads the asset asynchronously; on success the drawable, fill mode, loop count and
        // callback are replaced before playback starts.
        SvgaLoader.getInstance().parseAsset(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                if (isDetached) {
                    return;
                }
                // The old callback is detached before stopping, so nothing stopped here posts a
                // finish to the handler.
                mSVGAImageView.setCallback(null);
                mSVGAImageView.stopAnimation(false);
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // Only the open animation carries the coin-count text layer.
                if (RED_ANIM_TYPE_OPEN == animType) {
                    replaceText(dynamicEntity);
                }
                SVGADrawable mDrawable = new SVGADrawable(svgaVideoEntity, dynamicEntity);
                // Show types keep their last frame after stopping, so the packet stays on screen
                // after a grab stops it; the open animation clears itself.
                if (RED_ANIM_TYPE_SHOW == animType || RED_ANIM_TYPE_SHOW_CLICK == animType || RED_ANIM_TYPE_SHOW_LOOP == animType) {
                    mSVGAImageView.setClearsAfterStop(false);
                } else {
                    mSVGAImageView.setClearsAfterStop(true);
                }
                mSVGAImageView.setFillMode(SVGAImageView.FillMode.Forward);
                if (RED_ANIM_TYPE_SHOW_LOOP == animType) {
                    // The idle animation loops three times, and its finish fires once after the
                    // last loop.
                    mSVGAImageView.setLoops(3);
                } else {
                    mSVGAImageView.setLoops(1);
                }
                mSVGAImageView.setImageDrawable(mDrawable);
                setAnimCallback(animType);
                mSVGAImageView.setVisibility(View.VISIBLE);
                mSVGAImageView.startAnimation();
            }

            @Override
            public void onError() {
                // On a load failure the animation is skipped but the chain still advances: show
                // and loop types fly the label home, the auto type grabs, and open hides the view.
                if (isDetached) {
                    return;
                }
                if (RED_ANIM_TYPE_SHOW == animType || RED_ANIM_TYPE_SHOW_LOOP == animType) {
                    startRedPositionAnim();
                } else {
                    if (RED_ANIM_TYPE_SHOW_CLICK == animType) {
                        grabStarRed();
                    } else {
                        svgaAnimFinish();
                    }
                }
            }
        });
    }

    private void setAnimCallback(int type) {
        mSVGAImageView.setCallback(new StarRedAnimCallback(type));
    }

    /**
     * 替换SVGA动画中的TextLayout
     */
    private void replaceText(SVGADynamicEntity dynamicEntity) {
        // The text embeds mGrabResult, so a grab of 5 shows 5, and it is drawn into the layer
        // keyed "img_text_replace" at 20 px in a fixed colour.
        String showText = "获得" + mGrabResult + "个金币";
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#FFE1B5"));
        textPaint.setTextSize(20);
        textPaint.setTextAlign(Paint.Align.LEFT);
        StaticLayout textLayout;
        // StaticLayout.Builder exists only from API 23; older devices use the constructor with the
        // same text, paint and alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(showText, 0, showText.length(), textPaint, 0)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setIncludePad(true);
            textLayout = builder.build();
        } else {
            textLayout = new StaticLayout(showText, 0, showText.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 0, 0, true);
        }
        dynamicEntity.setDynamicText(textLayout, "img_text_replace");
    }

    /**
     * 更新layout
     */
    private void updateLayout() {
        // Root takes the full landscape screen; the panel takes the screen width in master full
        // screen, else the first-area width. The label's top margin is teacher height minus 22 dp,
        // e.g. 300 px − 44 px at density 2 = 256 px.
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                data.getLandscapeScreenWidth(), data.getLandscapeScreenHeight());
        mRootView.setLayoutParams(params);
        int width = LiveCourseGlobalConfig.isMasterFullScreen() ? data.getLandscapeScreenWidth() : data.getLandscapeFirstWidth();
        params = new RelativeLayout.LayoutParams(width, data.getLandscapeFirstHeight());
        mRedPanelParent.setLayoutParams(params);
        // The label's existing params are reused, so rules from the layout file are kept.
        params = (RelativeLayout.LayoutParams) mStarRedImg.getLayoutParams();
        params.topMargin = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA.getLandscapeTeacherHeight() - Utils.dip2px(getContext(), 22);
        mStarRedImg.setLayoutParams(params);
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void updateViewLayout() {

    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData mCourseLayoutData, boolean isLandscape) {
        // The arguments are ignored; sizes are read again from the global session config.
        updateLayout();
    }

    public void onReleaseAll() {
        // Pending finish messages are removed first so none of them runs a step after release.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mSVGAImageView != null) {
            mSVGAImageView.setCallback(null);
            mSVGAImageView.stopAnimation(true);
        }
        if (mShowAnimSet != null) {
            mShowAnimSet.removeAllListeners();
            mShowAnimSet.cancel();
        }
    }

    /**
     * 上报成功后的处理
     */
    public void reportGrabResultSucc() {
        // Clears the request flag, then sends event 10004 with the amount, adds the user's bubble
        // and starts the open animation, which throws the stars.
        isGrabRequesting = false;
        // 通知抢到的数量
        MessageManager.getEventSubscribe().sendMessage(10004, new EventMessage(mGrabResult));
        insertBubbleMessage(mGrabResult, mCacheRedPacket);
        //播放小星星
        openRedAnim();
    }

    /**
     * 抢到红包
     * 随机出结果并上报
     */
    private void grabStarRed() {
        // Stops a playing show animation without posting its finish, so the show chain does not go
        // on while the grab is in flight.
        if (isGrabRequesting) {//请求中，防止重复点击
            return;
        }
        isGrabRequesting = true;
        if (mSVGAImageView.isAnimating()) {
            mSVGAImageView.setCallback(null);
            mSVGAImageView.stopAnimation();
        }
        // When there is no packet or either bound converts to 0, nothing is drawn or submitted.
        if (mCacheRedPacket == null
                || CourseToolSupport.changeIntegerToInt(mCacheRedPacket.min_num) == 0
                || CourseToolSupport.changeIntegerToInt(mCacheRedPacket.max_num) == 0
        ) {
            return;
        }
        Random random = new Random();
        // 结果在 min_num 到 max_num 之间（含两端）
        mGrabResult = random.nextInt(mCacheRedPacket.max_num - mCacheRedPacket.min_num + 1) + mCacheRedPacket.min_num;
        RedPacketType type = RedPacketType.RED_PACKET_DEFAULT;
        // If min equals max the result matches both, and WORST wins because it is checked first.
        if (mCacheRedPacket.min_num == mGrabResult) {
            type = RedPacketType.RED_PACKET_THE_WORST;
        } else if (mCacheRedPacket.max_num == mGrabResult) {
            type = RedPacketType.RED_PACKET_THE_BEST;
        }
        //拆红包的时间
        int elapsedTime = (int) ((System.currentTimeMillis() - mReceiveRedTime) / 1000);
        LiveSocketManager.INSTANCE.submitStarRedGrabResult(mCacheRedPacket.question_id, mGrabResult, elapsedTime, type);
        LiveRoomSdkStatisticsManager.onEventAnyInfo("open_fishstar_redpack",
                new String[]{String.valueOf(mGrabResult)});
    }

    /**
     * 插入气泡
     */
    private void insertBubbleMessage(int earnedGold, StartRedPacketBroadcast message) {
        // After closeRed no bubble is inserted until setCacheRedPacket clears the flag; the type
        // is classed the same way as in grabStarRed.
        if (mRedClosed) {
            return;
        }
        RedPacketType type = RedPacketType.RED_PACKET_DEFAULT;
        if (message.min_num == earnedGold) {
            type = RedPacketType.RED_PACKET_THE_WORST;
        } else if (message.max_num == earnedGold) {
            type = RedPacketType.RED_PACKET_THE_BEST;
        }
        BubbleInfo.Builder builder = new BubbleInfo.Builder();
        builder.value = earnedGold;
        builder.type = type;
        // Fixed nickname; the user id comes from the global course data.
        builder.nickname = "我";
        builder.user_id = LiveCourseGlobalConfig.COURSE_DATA.userId;
        MessageManager.getNotifySubscribe().sendMessage(IInsertBubbleNotify.class, builder.build());
    }

    /**
     * 红包展开动画
     */
    private void openRedAnim() {
        // The type is set before the asset loads, so this animation's finish is not dropped as
        // stale.
        mCurrentType = RED_ANIM_TYPE_OPEN;
        parseSVGAAsset("liveroom_starred_open.svga", RED_ANIM_TYPE_OPEN);
    }

    /**
     * 缓存收到的红包
     */
    public void setCacheRedPacket(@NonNull StartRedPacketBroadcast message) {
        // Stamps the arrival time used for the elapsed seconds and clears both the request and
        // closed flags for the new packet.
        mReceiveRedTime = System.currentTimeMillis();
        isGrabRequesting = false;
        mCacheRedPacket = message;
        mRedClosed = false;
    }

    /**
     * 展示红包
     *
     * @param isAutoClicked 为true时显示动画结束后自动抢红包
     */
    public void showRedAim(boolean isAutoClicked) {
        // A running show-type animation is restarted, but a running open animation makes the
        // request a no-op so it is not cut off.
        if (mSVGAImageView.isAnimating()) {
            if (mCurrentType == RED_ANIM_TYPE_SHOW_LOOP || mCurrentType == RED_ANIM_TYPE_SHOW_CLICK || mCurrentType == RED_ANIM_TYPE_SHOW) {
                mSVGAImageView.setCallback(null);
                mSVGAImageView.stopAnimation(true);
            } else {
                return;
            }
        }
        // INVISIBLE keeps the label's layout slot, which is the target of the later return
        // animation.
        mStarRedImg.setVisibility(INVISIBLE);
        mCurrentType = isAutoClicked ? RED_ANIM_TYPE_SHOW_CLICK : RED_ANIM_TYPE_SHOW;
        parseSVGAAsset("liveroom_starred_show.svga", mCurrentType);
    }

    /**
     * 展示普通的红包点状态
     */
    private void showPersistRedAnim() {
        // Skipped if any animation is still playing.
        if (mSVGAImageView.isAnimating()) {
            return;
        }
        mCurrentType = RED_ANIM_TYPE_SHOW_LOOP;
        parseSVGAAsset("liveroom_starred_show_normal.svga", mCurrentType);
    }

    private void svgaAnimFinish() {
        if (mSVGAImageView != null) {
            mSVGAImageView.clear();
            mSVGAImageView.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭红包展示
     */
    public void closeRed() {
        // Only stops bubble insertion; running animations and the grab flow go on.
        mRedClosed = true;
    }

    /**
     * 红包label归位动画
     */
    private void startRedPositionAnim() {
        // In playback the label simply reappears without flying home.
        if (LiveCourseGlobalConfig.isPlayback()) {
            if (mStarRedImg != null) {
                mStarRedImg.setAlpha(1.0f);
                mStarRedImg.setVisibility(View.VISIBLE);
            }
            return;
        }
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        int width = LiveCourseGlobalConfig.isMasterFullScreen() ? data.getLandscapeScreenWidth() : data.getLandscapeFirstWidth();
        // The label starts offset and three times larger, then moves to its layout position over
        // 500 ms. Example: width 1000, teacher width 200, 47 dp = 94 px gives X −500 + 200 − 94 =
        // −394; width/2 is integer division.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(mStarRedImg, "translationX", -(width / 2) + data.getTeacherWidth() - Utils.dip2px(getContext(), 47), 0f);
        ObjectAnimator translateY = ObjectAnimator.ofFloat(mStarRedImg, "translationY", data.getLandscapeFirstHeight() / 2f - data.getLandscapeTeacherHeight(), 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mStarRedImg, "scaleX", 3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mStarRedImg, "scaleY", 3f, 1f);
        mShowAnimSet = new AnimatorSet();
        mShowAnimSet.setDuration(500);
        mShowAnimSet.play(translateX).with(translateY).with(scaleX).with(scaleY);
        mShowAnimSet.setInterpolator(new LinearInterpolator());
        mShowAnimSet.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mStarRedImg != null) {
                    mStarRedImg.setAlpha(1.0f);
                    mStarRedImg.setVisibility(View.VISIBLE);
                }
            }
        });
        mShowAnimSet.start();
    }

    /**
     * 显示产生奖励小星的动画
     */
    private void showAwardStarAnim() {
        // No stars in master full screen, once detached or in old playback, and only once per open
        // animation.
        if (isShowAwardStarAnim || LiveCourseGlobalConfig.isMasterFullScreen() || isDetached) {
            return;
        }
        if (LiveCourseGlobalConfig.isOldPlayback()) {
            return;
        }
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        isShowAwardStarAnim = true;
        // At most 8 stars: a result of 12 gives 8 stars, started at 0, 200, … 1400 ms, each
        // lasting 300 ms.
        int imageCount = mGrabResult > 8 ? 8 : mGrabResult;
        for (int i = 0; i < imageCount; i++) {
            final ImageView awardStar = new ImageView(getContext());
            awardStar.setBackgroundResource(R.drawable.live_hx_common_starred_award_anim_img);
            awardStar.setVisibility(INVISIBLE);
            awardStar.setScaleX(2.f);
            awardStar.setScaleY(2.f);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Each star starts centred horizontally, a third of the screen height plus 15 dp from
            // the top.
            layoutParams.topMargin = data.getLandscapeScreenHeight()/3 + Utils.dip2px(getContext(), 15);
            mRootView.addView(awardStar, layoutParams);

            // Moves right by half the screen width less three quarters of the teacher width and 5
            // dp, and up to the teacher-height line, scaling 2 → 3 → 0.5 while fading in.
            float translateX = data.getLandscapeScreenWidth()/2f - (3*data.getTeacherWidth()/4f)- Utils.dip2px(getContext(), 5);
            float translateY = data.getLandscapeScreenHeight()/3f + Utils.dip2px(getContext(), 15) - data.getLandscapeTeacherHeight();
            ObjectAnimator showAnim = ObjectAnimator.ofPropertyValuesHolder(awardStar,
                    PropertyValuesHolder.ofFloat("translationX", 0, translateX),
                    PropertyValuesHolder.ofFloat("translationY", 0, -translateY),
                    PropertyValuesHolder.ofFloat("scaleX", 2.0f, 3.0f, 0.5f),
                    PropertyValuesHolder.ofFloat("scaleY", 2.0f, 3.0f, 0.5f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            showAnim.setDuration(300);
            showAnim.setInterpolator(new DecelerateInterpolator());
            showAnim.addListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Each star is removed from the root when done, so repeated opens do not pile
                    // up views.
                    awardStar.setVisibility(GONE);
                    if (awardStar.getParent() != null) {
                        mRootView.removeView(awardStar);
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // A star stays hidden until its delayed start, so queued stars do not show at
                    // their start point.
                    if (awardStar != null) awardStar.setVisibility(VISIBLE);
                }
            });
            showAnim.setStartDelay(200 * i);
            showAnim.start();
        }
    }
}
