/*
 * A reward popup that plays a sea-star SVGA animation from assets, then fills in the coin count,
 * optional tips, an optional pet bonus and, in countdown mode, a claim button. Callers set counts,
 * type, id and pet flags through the setters and then call a showStarReward overload. Decoding the
 * asset then drives the main animation, the content and the pet animation in turn. Timed steps run
 * through one main-looper Handler, and each path ends with IRewardStarViewFV removing this view,
 * sometimes after reporting the claim. releaseView cancels pending work, and the isDetached checks
 * make later decode callbacks return early.
 */
package com.sybelio.library.liveroom.hx.three.feature.reward.seastar;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.hx.common.SvgaFinishCallback;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.reward.RewardCallback;
import com.sybelio.library.liveroom.hx.feature.reward.RewardStarView;
import com.sybelio.library.liveroom.hx.socket.kodec.PetInfoConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.reward.callback.IRewardStarViewFV;
import com.sybelio.library.liveroom.hx.utils.SVGACacheUtil;
import com.sybelio.library.liveroom.support.svga.SvgaBuilder;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

/**
 * 领取海星奖励view
 */
public class LiveRoomRewardStarView3s extends RewardStarView {

    private final static String TAG = "LiveRoomRewardStarView3s";

    /**
     * Design size of the reward animation; the height is the base that fitLocation scales the
     * content offset against.
     */
    private final static int SVGA_WIDTH = 800;
    private final static int SVGA_HEIGHT = 750;

    private SVGAImageView mSVGAImageView;
    private View mMaskView;
    private LinearLayout mContentLayout;
    private CharSequence mTipsContent;
    private CharSequence mStarCount;
    private TextView mStarCountTv;
    private TextView mTipsTv;
    private TextView mCountDownBtn;
    private TextView petRewardCountTv;
    private SVGAImageView petSvga;
    /**
     * Sent with the type and count in reportRewardCount; it stays empty unless setRewardId is
     * called.
     */
    private String rewardId = "";

    public void setRewardType(int rewardType) {
        this.mRewardType = rewardType;
    }

    private static final int MSG_SVGA_FINISHED = 1001;
    private static final int MSG_COUNTDOWN = 1002;
    private static final int MSG_SHOW_FLY_ANIM = 1003;
    /**
     * Starting seconds; handleCountDown displays every value from this down to 0, so 10 gives
     * eleven ticks about one second apart.
     */
    private static final int TOTAL_TIME = 10;

    /**
     * Main-looper handler, so messages posted from SVGA callbacks and delayed countdown ticks
     * touch views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SVGA_FINISHED:
                    handleSVGAFinish();
                    // Only the two showClassmateContent overloads that take a callback set this,
                    // so other flows just remove the view.
                    if (rewardStarCallback!=null) {
                        rewardStarCallback.onReward();
                    }
                    break;
                case MSG_COUNTDOWN:
                    handleCountDown();
                    break;
                case MSG_SHOW_FLY_ANIM:
                    if (mFeature != null) {
                        // The fly animation carries the base and pet coins together, for example
                        // 10 + 5 = 15.
                        mFeature.showFlyStarAnim(mRewardType, mRewardCount+ petRewardCount);
                    }
                    break;
            }
            return true;
        }
    });

    /**
     * Decremented by each countdown tick; setCountDownTime can replace it before the popup is
     * shown.
     */
    private int mCurrentTime = TOTAL_TIME;
    private int mRewardType = -1;
    private int mRewardCount = 0;
    private int petRewardCount = 0;
    private boolean showPet = false;
    /**
     * Ensures the fly-star message goes out at most once; setting it true beforehand suppresses
     * it.
     */
    private boolean haveShowFlyAnim = false;
    /**
     * Reset at the start of each pet animation so the pet number pops once per play.
     */
    private boolean petSvgaFrameFlag = false;

    /**
     * Set from showStarReward's showMask flag; true holds the animation in a loop and waits for a
     * claim or the countdown, false removes the view when the animation finishes.
     */
    private boolean needCountDown;
    private boolean autoGet;

    //是否是领取入场金币场景（该场景金币文案单独展示）
    private boolean isAttendanceReward = false;
    private RewardCallback rewardStarCallback = null;

    /**
     * Set on the first claim and never cleared here, so a view reports at most once.
     */
    private boolean isRequesting = false;

    private IRewardStarViewFV mFeature;

    public LiveRoomRewardStarView3s(Context context, IRewardStarViewFV featureView) {
        super(context);
        mFeature = featureView;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Views must be found before the callbacks and fitLocation below use them.
        LayoutInflater.from(getContext()).inflate(R.layout.live_hx_three_open_class_read_score_reward, this, true);
        mMaskView = findViewById(R.id.liveroom_reward_star_svga_mask_view);
        mSVGAImageView = findViewById(R.id.liveroom_reward_star_svga_view);
        mContentLayout = findViewById(R.id.liveroom_reward_star_content_layout);
        mStarCountTv = findViewById(R.id.liveroom_reward_star_count_tv);
        mTipsTv = findViewById(R.id.liveroom_reward_star_tips_tv);
        mCountDownBtn = findViewById(R.id.liveroom_reward_star_countdown_tv);
        petRewardCountTv = findViewById(R.id.liveroom_pet_reward);
        petSvga = findViewById(R.id.liveroom_pet_reward_abu_svga);
        mSVGAImageView.setCallback(new SvgaFinishCallback() {
            @Override
            public void onFinished() {
                // In countdown mode, the end of the animation does not remove the view; the
                // countdown or the claim does.
                if (!needCountDown) {
                    mHandler.sendEmptyMessage(MSG_SVGA_FINISHED);
                }
            }

            @Override
            public void onStep(int frame, double percentage) {
                if (needCountDown) {
                    // Frames 42 to 75 play in a loop: passing 75 jumps back to 42 and keeps
                    // playing until the view is removed.
                    if (frame > 75) {
                        mSVGAImageView.stepToFrame(42, true);
                    }
                } else {
                    // In auto mode the coins start flying once the animation passes frame 10.
                    if (frame > 10 && !haveShowFlyAnim) {
                        haveShowFlyAnim = true;
                        mHandler.sendEmptyMessage(MSG_SHOW_FLY_ANIM);
                    }
                }
            }
        });

        mCountDownBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportRewardGet();
            }
        });

        fitLocation();
    }

    private void fitLocation() {
        if (mContentLayout == null) {
            return;
        }
        CourseActivityLayoutData data = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        float screenWidth = data.getLandscapeScreenWidth();
        float screenHeight = data.getLandscapeScreenHeight();

        RelativeLayout.LayoutParams contentLp = (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
        // Places the content just below the screen centre, with 60 design pixels scaled to screen
        // height. For example, height 1080 gives 540 + 1080 / 750 * 60 = 626.4, stored as 626. The
        // existing params object is mutated in place.
        contentLp.topMargin = (int) (screenHeight / 2 + screenHeight / (float) SVGA_HEIGHT * 60f);
    }

    @Override
    public boolean isShowInModel() {
        return true;
    }

    @Override
    public void updateViewLayout() {
        // NOOP
    }

    @Override
    public void onDestroy() {
        releaseView();
        super.onDestroy();
    }

    @Override
    public void releaseView() {
        // Set first so decode callbacks that are still in flight return early.
        isDetached = true;
        // A null token removes all messages and posted runnables, including the delayed removals
        // from reportRewardGet, which read mFeature without a null check.
        mHandler.removeCallbacksAndMessages(null);
        if (mSVGAImageView != null) {
            mSVGAImageView.stopAnimation();
        }
        if (petSvga != null) {
            petSvga.stopAnimation();
        }
        mFeature = null;
    }

    public void setCountDownTime(int time) {
        mCurrentTime = time;
    }

    public void setHaveShowFlyAnim(boolean haveShowFlyAnim) {
        this.haveShowFlyAnim = haveShowFlyAnim;
    }

    public void setRewardCount(int rewardCount) {
        mRewardCount = rewardCount;
    }

    public void setShowPet(boolean showPet) {
        this.showPet = showPet;
    }

    public void setPetRewardCount(int petRewardCount) {
        this.petRewardCount = petRewardCount;
    }

    public void setRewardId(String id) {
        this.rewardId = id;
    }

    public void showStarReward() {
        showStarReward("");
    }

    public void showStarReward(boolean showMask) {
        showStarReward("", showMask);
    }

    public void showStarReward(CharSequence tips) {
        showStarReward(tips, false);
    }

    public void showStarReward(CharSequence tips, boolean showMask) {
        showStarReward(tips, showMask, false);
    }

    /**
     * Setters must run before this call, because showContent reads the counts only after the
     * asynchronous decode completes. When autoGet is true, the button stays hidden and the reward
     * is claimed automatically once the countdown reaches zero.
     */
    public void showStarReward(CharSequence tips, boolean showMask, boolean autoGet) {
        LiveLog.d(TAG, "showStarReward()#starCount=" + mRewardCount + ", tips = " + tips + " needCountDown=" + showMask);
        mTipsContent = tips;
        this.needCountDown = showMask;
        this.autoGet = autoGet;
        parseSVGAAssets();

        // On pad layouts, after the first layout pass, the content is scaled 1.5 times around its
        // top centre.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            final ViewTreeObserver observer = mContentLayout.getViewTreeObserver();

            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The observer was captured earlier and may no longer be alive; removing a
                    // listener from a dead ViewTreeObserver throws IllegalStateException.
                    if (observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener(this);
                    }

                    mContentLayout.setPivotX(mContentLayout.getWidth() / 2.0f);
                    mContentLayout.setPivotY(0f);
                    mContentLayout.setScaleX(1.5f);
                    mContentLayout.setScaleY(1.5f);
                }
            });
        }

    }

    public void showClassmateContent(int classmateCount, String text, RewardCallback callback) {
        CharSequence tip = new SpannableStringBuilder()
                .append(text)
                .append("\n");
        // Attendance mode shows the count as "+N". Because showMask defaults to false, the end of
        // the animation removes the view and calls the callback's onReward.
        isAttendanceReward = true;
        rewardStarCallback=callback;
        setRewardCount(classmateCount);
        showStarReward(text);
    }

    @Override
    public void showClassmateContent(int classMateNum, int petRewardCount, String text, RewardCallback callback) {
        CharSequence tip = new SpannableStringBuilder()
                .append(text)
                .append("\n");
        isAttendanceReward = true;
        rewardStarCallback = callback;
        setRewardCount(classMateNum);
        setPetRewardCount(petRewardCount);
        showStarReward(text);
    }

    @Override
    public void showClassmateContent(ResponseMessage.Come2ClassReward bean, String text) {
        LiveLog.d(TAG, "showClassmateContent()#bean=" + new Gson().toJson(bean));
        // The coin count comes from reward_count, and the bean is dereferenced, so it must not be
        // null. No callback is stored on this path.
        int starCount = CourseToolSupport.changeIntegerToInt(bean.reward_count);
        CharSequence tip = new SpannableStringBuilder()
                .append(text)
                .append("\n");
        isAttendanceReward = true;
        setRewardCount(starCount);

        showStarReward(text);
    }

    /**
     * Reached both after a successful decode and on the decode error path, so the text appears
     * even without the animation.
     */
    private void showContent() {
        if (mStarCountTv != null) {
            mStarCountTv.setText(getStarCountDoc());
        }

        if (mTipsTv != null && !TextUtils.isEmpty(mTipsContent)) {
            if (mTipsTv.getVisibility() != View.VISIBLE) {
                mTipsTv.setVisibility(View.VISIBLE);
            }
            mTipsTv.setText(mTipsContent);
        }

        if (petRewardCountTv != null && showPet && petRewardCount > 0) {
            petRewardCountTv.setText("+" + petRewardCount);
        }

        if (needCountDown) {
            if (!autoGet && mCountDownBtn != null) {
                mCountDownBtn.setVisibility(View.VISIBLE);
            }
            // The first tick runs right away, so the button shows the full time before any delay.
            handleCountDown();
        }
    }

    /**
     * With 10 coins and a pet bonus of 5: attendance mode gives "金币 +10"; pet shown separately
     * gives "金币 10"; pet not shown gives "金币 10+5". With no pet bonus the result is "金币 +10".
     */
    private String getStarCountDoc() {
        if (isAttendanceReward) {
            return String.format(Locale.SIMPLIFIED_CHINESE, "金币 +%1$d", mRewardCount);
        } else {
            if (petRewardCount > 0) {
                if (showPet) {
                    return String.format(Locale.SIMPLIFIED_CHINESE, "金币 %1$d", mRewardCount);
                }
                return String.format(Locale.SIMPLIFIED_CHINESE, "金币 %1$d+%2$d", mRewardCount, petRewardCount);
            }
            return String.format(Locale.SIMPLIFIED_CHINESE, "金币 +%1$d", mRewardCount);
        }

    }

    private void startTipsShowAnim() {
        final float alpha0 = 0.f;
        final float alpha1 = 1.f;
        // 17 * 1000 / 100 = 170 ms fade of the mask from transparent to opaque.
        final long duration1 = (long) (17 * 1000f / 100f);
        ObjectAnimator maskAlpha = ObjectAnimator.ofFloat(mMaskView, "alpha", alpha0, alpha1);
        maskAlpha.setDuration(duration1);
        maskAlpha.start();

    }

    private void startSVGAAnimation(SVGAVideoEntity videoEntity) {
        if (mSVGAImageView != null) {
            final SVGADrawable drawable = new SVGADrawable(videoEntity);
            mSVGAImageView.setImageDrawable(drawable);
            mSVGAImageView.setFillMode(SVGAImageView.FillMode.Forward);
            if (needCountDown) {
                // Keeps the last frame drawn in countdown mode so the popup does not go blank.
                mSVGAImageView.setClearsAfterStop(false);
            }
            mSVGAImageView.startAnimation();
        }

        // The content and mask fade start together with the animation, even when mSVGAImageView is
        // null.
        showContent();
        startTipsShowAnim();
    }

    private void parseSVGAAssets() {
        SvgaLoader.getInstance().decodeFromAssets("liveroom_sea_star_reward_3s.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                if (isDetached) {
                    return;
                }
                startSVGAAnimation(videoItem);
                processPlayPetSvga();
            }

            @Override
            public void onError() {
                if (isDetached) {
                    return;
                }
                // Without the animation, the pet is turned off so the pet number and its animation
                // are skipped, but the coin text and any countdown still run.
                showPet = false;
                showContent();
            }
        });
    }

    /**
     * 显示海星数量数字动画
     */
    private void showPetRewardNumberAnim() {
        LiveLog.d(TAG, "showPetRewardNumberAnim()");
        // A damping ratio of 0.42 is underdamped, so the number overshoots past full size before
        // it settles at scale 1. Both axes share this force from 0.
        SpringForce spring = new SpringForce(1f)
                .setDampingRatio(0.42f)
                .setStiffness(320f);
        SpringAnimation scaleXSpring = new SpringAnimation(petRewardCountTv, DynamicAnimation.SCALE_X).setMinValue(0);
        scaleXSpring.setSpring(spring).setStartValue(0f).setStartVelocity(0f);
        SpringAnimation scaleYSpring = new SpringAnimation(petRewardCountTv, DynamicAnimation.SCALE_Y).setMinValue(0);
        scaleYSpring.setSpring(spring).setStartValue(0f).setStartVelocity(0f);
        // The view becomes visible on the first frame of the spring, so it never flashes at full
        // size before the scale starts at 0.
        scaleXSpring.addUpdateListener((animation, value, velocity) -> {
            if (petRewardCountTv.getVisibility() != View.VISIBLE) {
                petRewardCountTv.setVisibility(View.VISIBLE);
            }
        });
        scaleXSpring.start();
        scaleYSpring.start();
    }

    private void processPlayPetSvga() {
        LiveLog.d(TAG, "processPlayPetSvga()");
        // Nothing plays unless the pet is enabled and its bonus is positive.
        if (!showPet || petRewardCount <= 0) {
            return;
        }
        // A pet resource from the live info is preferred. The bundled asset is used when that
        // resource is empty or fails to decode.
        PetInfoConfig.PetState pet = LiveCourseGlobalConfig.LIVE_INFO.getEncouragePetState();
        if (pet != null && !StringUtil.isEmptyAndNull(pet.resource)) {
            SVGACacheUtil.INSTANCE.decodeSvga(pet.resource, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    playOnlinePetSvga(videoItem);
                }

                @Override
                public void onError() {
                    playDefaultPetSvga();
                }
            });
        } else {
            playDefaultPetSvga();
        }
    }

    private void playDefaultPetSvga() {
        LiveLog.d(TAG, "playDefaultPetSvga()");
        petSvgaFrameFlag = false;
        SvgaBuilder.Companion.load(getContext(), "liveroom_os_three_reward_pop_abu.svga").setListener(new SvgaBuilder.Callback2() {
            @Override
            public void onLoadFinished(boolean p0) {
                super.onLoadFinished(p0);
                // A false load result skips the frame wait and pops the number immediately.
                if (!p0) {
                    showPetRewardNumberAnim();
                }
            }

            @Override
            public void onStep(int p0, double p1) {
                super.onStep(p0, p1);
                onPetSvgaFrame(p0, p1);
            }
        }).bindImageView(petSvga, true, true);
    }

    private void playOnlinePetSvga(SVGAVideoEntity videoItem) {
        LiveLog.d(TAG, "playOnlinePetSvga()");
        petSvgaFrameFlag = false;
        petSvga.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {
                onPetSvgaFrame(i, v);
            }

            @Override
            public void onRepeat() {
                // NOOP
            }

            @Override
            public void onFinished() {
                // NOOP
            }

            @Override
            public void onPause() {
                // NOOP
            }
        });
        final SVGADrawable drawable = new SVGADrawable(videoItem);
        petSvga.setImageDrawable(drawable);
        petSvga.startAnimation();
    }

    private void onPetSvgaFrame(int i, double v) {
        // The number pops when the pet animation reaches frame 75, once per play because of the
        // flag.
        if (i < 75) {
            return;
        }
        if (!petSvgaFrameFlag) {
            petSvgaFrameFlag = true;
            showPetRewardNumberAnim();
        }
    }

    private void handleCountDown() {
        if (mCountDownBtn != null) {
            mCountDownBtn.setText(String.format(Locale.SIMPLIFIED_CHINESE, "收取（%1$dS）", mCurrentTime));
        }

        // Counting from 3 displays 3, 2, 1 and 0, with one-second delays between them. At 0 no
        // tick is scheduled, and the view either claims automatically or asks the feature to
        // remove it.
        if (mCurrentTime > 0) {
            mCurrentTime--;
            mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        } else {
            if (autoGet) {
                reportRewardGet();
            } else if (mFeature != null) {
                mFeature.removeSpecificView(this);
            }
        }
    }

    private void reportRewardGet() {
        LiveLog.d(TAG, "reportRewardGet()#mFeature=" + mFeature);
        // Guards against a button tap and the automatic claim both reporting.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        if (mCountDownBtn != null) {
            mCountDownBtn.setEnabled(false);
            mCountDownBtn.setClickable(false);
        }
        // With no feature (after release, or in the mock), nothing is reported and the view is not
        // removed.
        if (mFeature != null) {
            mFeature.reportRewardCount(mRewardType, rewardId, mRewardCount);
            // Stops the countdown so it cannot remove the view or claim again after reporting.
            mHandler.removeMessages(MSG_COUNTDOWN);
            // After a claim the view stays 500 ms in playback and 2000 ms otherwise before it is
            // removed.
            if (LiveCourseGlobalConfig.isPlayback()) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFeature.removeSpecificView(LiveRoomRewardStarView3s.this);
                    }
                }, 500);
            } else {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFeature.removeSpecificView(LiveRoomRewardStarView3s.this);
                    }
                }, 2000);
            }
        }
    }

    private void handleSVGAFinish() {
        LiveLog.d(TAG, "handleSVGAFinish() mFeature=" + mFeature);
        if (mFeature != null) {
            mFeature.removeSpecificView(this);
        }
    }

    /**
     * Adds a popup with no feature, a reward of 10 and a pet bonus of 5, then starts countdown
     * mode after 2 s. Because there is no feature, reaching zero or claiming leaves it on screen.
     */
    public static void mockStarReward(ViewGroup parentView) {
        LiveRoomRewardStarView3s view3s = new LiveRoomRewardStarView3s(parentView.getContext(),null);
        parentView.addView(view3s);
        view3s.setShowPet(true);
        view3s.setPetRewardCount(5);
        view3s.setRewardCount(10);

        parentView.postDelayed(() -> view3s.showStarReward(true), 2000);

    }
}
