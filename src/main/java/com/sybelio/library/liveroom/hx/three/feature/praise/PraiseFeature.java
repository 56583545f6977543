package com.sybelio.library.liveroom.hx.three.feature.praise;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sybelio.library.liveroom.hx.common.config.PraiseHistorySP;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.manager.feature.base.LiveFeature;
import com.sybelio.library.liveroom.hx.support.image.ActivityImageLoader;
import com.sybelio.library.liveroom.support.image.ImageLoadCallback;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * The teacher's praise overlay: PraiseMessageObserver hands it the praise messages, it loads the
 * emoji (gif, webp or plain image) and shows it in a PraiseView; without an emoji, or when the
 * load fails or times out, the bundled SVGA animation shows instead. A student is praised once per
 * question; the praise of the right answerers reaches only those whose answer was stored as right.
 */
public class PraiseFeature extends LiveFeature implements PraiseSubject {
    private PraiseView mPraiseView;
    private ActivityImageLoader mImageLoader;
    private boolean mIsShow;
    private final Random mRandom = new Random();

    public PraiseFeature(Context context, BoardType boardType) {
        super(context, boardType);
    }

    public PraiseFeature(Context context, BoardType boardType, int level) {
        super(context, boardType, level);
    }

    @Override
    public BoardType feature() {
        return BoardType.PRAISE;
    }

    @Override
    public void initialFeature(ViewGroup parent) {
        super.initialFeature(parent);
        bingingObserverHandler(new PraiseMessageObserver(this));
    }

    @Override
    public void showPersonalPraiseView(String questionId, String emojiUrl) {
        if (!markPraised(questionId)) {
            return;
        }
        showPraise(false, null, emojiUrl);
    }

    @Override
    public void showPersonalPraiseView(String questionId, List<String> emojiUrls) {
        Activity activity = getActivity();
        if (activity == null || !PraiseHistorySP.getInstance().getBooleanValue(activity,
                PraiseKeyBuilder.buildKey(questionId, "answer"), false)) {
            return;
        }
        if (!markPraised(questionId)) {
            return;
        }
        String url = emojiUrls == null || emojiUrls.isEmpty() ? null : emojiUrls.get(mRandom.nextInt(emojiUrls.size()));
        showPraise(false, null, url);
    }

    @Override
    public void showGroupPraiseView(String groupName, String emojiUrl) {
        showPraise(true, groupName, emojiUrl);
    }

    @Override
    public void setMIsShow(boolean isShow) {
        mIsShow = isShow;
    }

    @Override
    public void dismissView() {
        releaseLoader();
        if (mPraiseView != null) {
            removeView(mPraiseView);
            mPraiseView = null;
        }
    }

    @Override
    public void releaseFeature() {
        dismissView();
        super.releaseFeature();
    }

    /** Without a question id the praise always shows; with one, only the first time. */
    private boolean markPraised(String questionId) {
        Activity activity = getActivity();
        if (TextUtils.isEmpty(questionId) || activity == null) {
            return true;
        }
        String key = PraiseKeyBuilder.buildKey(questionId, "praise");
        if (PraiseHistorySP.getInstance().getBooleanValue(activity, key, false)) {
            return false;
        }
        PraiseHistorySP.getInstance().putBoolean(activity, key, true);
        return true;
    }

    private void showPraise(final boolean group, final String groupName, final String url) {
        Activity activity = getActivity();
        if (parent == null || activity == null) {
            return;
        }
        // A new praise replaces the one on screen.
        dismissView();
        final PraiseView view = new PraiseView(parent.getContext());
        mPraiseView = view;
        addView(view);
        mIsShow = true;
        if (TextUtils.isEmpty(url)) {
            showSvga(view, group, groupName, "", false);
            return;
        }
        mImageLoader = new ActivityImageLoader(activity, url);
        ImageLoadCallback callback = new ImageLoadCallback() {
            @Override
            public void onSuccess(Object result) {
                if (view != mPraiseView) {
                    return;
                }
                if (result instanceof GifDrawable) {
                    if (group) {
                        view.showGroupPraiseViewGif((GifDrawable) result, url);
                    } else {
                        view.showPersonalPraiseViewGif((GifDrawable) result, url);
                    }
                } else if (result instanceof WebpDrawable) {
                    if (group) {
                        view.showGroupPraiseViewWebp((WebpDrawable) result, url);
                    } else {
                        view.showPersonalPraiseViewWebp((WebpDrawable) result, url);
                    }
                } else if (result instanceof BitmapDrawable) {
                    if (group) {
                        view.showGroupPraiseViewDrawable((BitmapDrawable) result, url);
                    } else {
                        view.showPersonalPraiseViewDrawable((BitmapDrawable) result, url);
                    }
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (view == mPraiseView) {
                    showSvga(view, group, groupName, url, true);
                }
            }
        };
        String path = url.toLowerCase(Locale.ROOT);
        if (path.contains(".gif")) {
            mImageLoader.loadGifBitmapFromURL(callback, false);
        } else if (path.contains(".webp")) {
            mImageLoader.loadWebpBitmapFromURL(callback, false);
        } else {
            mImageLoader.loadBitmapFromURL(callback, false);
        }
    }

    private void showSvga(PraiseView view, boolean group, String groupName, String url, boolean requestFail) {
        if (group) {
            view.showGroupPraiseViewSvga(groupName, url, requestFail);
        } else {
            view.showPersonalPraiseViewSvga(url, requestFail);
        }
    }

    private void releaseLoader() {
        if (mImageLoader != null) {
            mImageLoader.destroy();
            mImageLoader = null;
        }
    }
}
