/*
 * Animates praise icons that rise from near the bottom centre of this frame to its top along a
 * random path, fading and growing as they go. onMeasure caches the width and the start point.
 * Unless the view is paused, each onPraiseChanged call takes an ImageView from the pool, attaches
 * it and runs a ValueAnimator over five points. When the animation ends, the view is detached and
 * returned to the pool. pause and resume only gate new icons; icons already moving finish.
 */
package com.sybelio.library.liveroom.hx.three.feature.praiserank3screen.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sybelio.library.liveroom.hx.common.LinearEvaluator;
import com.sybelio.library.liveroom.hx.three.R;

import java.util.ArrayList;
import java.util.Random;

public class LiveRoomFloatingPraiseView extends FrameLayout {
    static final String TAG = LiveRoomFloatingPraiseView.class.getSimpleName();
    private Random random = new Random();
    private ImagePool imagePool = new ImagePool();

    /**
     * Set by pause; while true, onPraiseChanged starts no new icons.
     */
    private boolean paused;
    /**
     * Icon edge length in pixels; it is also kept free at the right so that random x positions
     * keep the icon inside the width.
     */
    private static final int ICON_SIZE = 80;
    /**
     * The start point sits this many pixels above the bottom edge; the pool also uses this value
     * as its size limit.
     */
    private static final int BOTTOM_OFFSET = 100;
    /**
     * Cached in onMeasure; before the first measure the width is 0 and animatePraise does nothing.
     */
    private float centerX;
    private float bottomY;
    private int width;
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public LiveRoomFloatingPraiseView(Context context) {
        this(context, null);
    }

    public LiveRoomFloatingPraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomFloatingPraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both arguments are ignored; every call requests one icon lasting 2500 to 2999 ms.
     */
    public void onPraiseChanged(boolean force, int count) {
        if (paused) {
            return;
        }

        floatPraise(3000, 2500);
    }

    /**
     * A null from the pool means every pooled view is still animating, so the request is dropped.
     */
    public void floatPraise(int maxDuration, int minDuration) {
        ImageView iconView = imagePool.obtain();
        if (iconView == null) {
            return;
        }
        animatePraise(iconView, centerX, bottomY, maxDuration, minDuration);
    }

    private void animatePraise(final ImageView view, float initX, float initY, int maxDuration, int minDuration) {
        // A view this narrow leaves no positive bound for the random x below; the obtained view
        // stays detached and can be reused.
        if (width == 0 || width <= ICON_SIZE) {
            return;
        }

        if (getChildCount() > 1) { // maybe pool error or execute busy
            removeView(view);
        }
        // Reused and new views both arrive detached; they are attached here so the animator can
        // move them.
        if (view.getParent() == null) {
            addView(view);
        }
        // maxDuration must exceed minDuration. With 3000 and 2500, nextInt gives 0..2999 and
        // modulo 500 gives 0..499, so the duration is 2500..2999 ms.
        int duration = random.nextInt(maxDuration) % (maxDuration - minDuration) + minDuration; //[minDuration, maxDuration) ms
        // 产生4个随机点
        PointF[] key_points = new PointF[5];
        for (int i = 0; i < key_points.length; i++) {
            // 第一个控制点是动画的起始点
            PointF point = new PointF();
            if (i == 0) {
                point.x = initX;
                point.y = initY;
                key_points[0] = point;
                continue;
            }
            // Points 1 to 4 get a random x in [0, width - ICON_SIZE) and fixed heights of 0.75,
            // 0.5, 0.25 and 0 times the start y, so the icon climbs to the top. E.g. a start y of
            // 900 gives 675, 450, 225 and 0.
            int x = random.nextInt(this.width - ICON_SIZE);
            int y = (int) ((4 - i) * 0.25 * initY);
            point.x = x;
            point.y = y;
            key_points[i] = point;
        }
        // With five values, ValueAnimator treats them as evenly timed keyframes and applies the
        // evaluator between each adjacent pair.
        final ValueAnimator valueAnimator = ValueAnimator.ofObject(new LinearEvaluator(), key_points);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Skips frames once the view has been detached, so a removed icon is no longer
                // moved.
                if (view.getParent() == null) {
                    return;
                }

                PointF pointF = (PointF) animation.getAnimatedValue();
                view.setX(pointF.x);
                view.setY(pointF.y);
                // During the first third of the fraction the icon scales up from 0 and fades as 1
                // - f. After that, scale keeps its last value and alpha becomes 1.25 × (1 - f),
                // e.g. 0.5 at f = 0.6.
                view.setAlpha(1 - animation.getAnimatedFraction());

                if (animation.getAnimatedFraction() * 3 < 1) {
                    view.setScaleX(animation.getAnimatedFraction() * 3); // [0, 1)
                    view.setScaleY(animation.getAnimatedFraction() * 3); // [0, 1)
                } else {
                    view.setAlpha((float) (1.25 * (1 - animation.getAnimatedFraction())));
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaching here lets obtain see a null parent and hand the view out again;
                // recycle then restores scale, alpha and translation.
                view.clearAnimation();
                removeView(view);
                imagePool.recycle(view);
            }
        });
        valueAnimator.setInterpolator(new FloatingPraiseInterpolator());
        valueAnimator.setTarget(view);
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears only the drawable list; the pooled views are kept, and afterwards resetView
        // leaves each view's current image in place.
        if (imagePool != null)
            imagePool.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        // Halves with integer division before the value is stored as a float, e.g. a width of 375
        // gives centerX 187.
        centerX = width/2;
        bottomY = getMeasuredHeight() - BOTTOM_OFFSET;
    }

    // view 池: 数量未超过上限时新建 view，超过后复用空闲的 view
    public class ImagePool {
        /**
         * Ten drawables; resetView picks one of them at random.
         */
        ArrayList<Integer> resourceIds = new ArrayList<>();
        private ArrayList<ImageView> views = new ArrayList<>();
        private Random random = new Random();

        public ImagePool() {
            resourceIds.add(R.drawable.live_hx_common_class_like_material_1);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_2);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_3);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_4);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_5);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_6);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_7);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_8);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_9);
            resourceIds.add(R.drawable.live_hx_common_class_like_material_10);
        }

        public void clear() {
            resourceIds.clear();
        }

        /**
         * Creates a new view on each call until the list holds more than BOTTOM_OFFSET views, so
         * at most 101 exist. After that it returns the first detached view, or null when every
         * view is attached.
         */
        public ImageView obtain() {
            ImageView imageView = null;
            // 防止执行的view过多, 应该限定view的最大个数
            if (views.size() > BOTTOM_OFFSET) {
                for (int i = 0; i < views.size(); i++) {
                    // 说明 view 目前处于不使用状态
                    if (views.get(i).getParent() == null) {
                        imageView = views.get(i);
                        break;
                    }
                }
            } else {
                imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
                params.setMargins(0, 0, 0, 0);
                imageView.setLayoutParams(params);

                views.add(imageView);
            }

            if (imageView != null) {
                resetView(imageView);
            }

            return imageView;
        }

        /**
         * Detaches the view if it is still attached, then restores its defaults for reuse.
         */
        public void recycle(ImageView iconView) {
            // 动画结束之后把view remove 掉
            if (iconView.getParent() != null) {
                ((ViewGroup) iconView.getParent()).removeView(iconView);
            }
            resetView(iconView);
        }

        private void resetView(ImageView iconView) {
            // 重制view 的属性
            iconView.setTranslationX(0);
            iconView.setTranslationY(0);
            iconView.setAlpha(1f);
            iconView.setScaleX(1f);
            iconView.setScaleY(1f);
            // Once clear has emptied the list, only the transform and alpha are reset.
            if (random == null || resourceIds == null || resourceIds.size() == 0) {
                return;
            }
            // 重新绑定图片资源
            iconView.setImageResource(resourceIds.get(random.nextInt(10)));
        }
    }
}
