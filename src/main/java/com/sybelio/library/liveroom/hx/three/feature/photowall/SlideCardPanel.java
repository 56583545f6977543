package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.sybelio.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The classmates' photos to rate, one card at a time: a card leaves when it is skipped (to the
 * left) or liked (to the right), and the next one shows. A student's photo is queued once.
 */
public class SlideCardPanel extends FrameLayout implements CardItemView.OnViewClickListener {

    public static final int VANISH_LEFT = 0;
    public static final int VANISH_RIGHT = 1;

    /** With this many photos still to rate the panel asks for no more. */
    private static final int ENOUGH_CARDS = 3;

    private final LinkedList<CardItemData> cards = new LinkedList<>();
    private final List<String> queuedUsers = new ArrayList<>();
    private CardItemView current;
    private CardSwitchListener listener;
    private int handled;

    public SlideCardPanel(Context context) {
        super(context);
    }

    public SlideCardPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardSwitchListener(CardSwitchListener listener) {
        this.listener = listener;
    }

    public void addCards(List<CardItemData> data) {
        for (CardItemData item : data) {
            String user = item.getUserId();
            if (!TextUtils.isEmpty(user)) {
                if (queuedUsers.contains(user)) {
                    continue;
                }
                queuedUsers.add(user);
            }
            cards.add(item);
        }
        if (current == null) {
            showNext(VANISH_RIGHT);
        }
    }

    public boolean hasEnoughCards() {
        return cards.size() >= ENOUGH_CARDS;
    }

    /** The student may leave once a photo was rated or there is none to rate. */
    public boolean canShowCloseBtn() {
        return handled > 0 || (current == null && cards.isEmpty());
    }

    @Override
    public void onSkipClick(CardItemView itemView, CardItemData data) {
        vanish(itemView, data, VANISH_LEFT);
    }

    @Override
    public void onLikeClick(CardItemView itemView, CardItemData data) {
        vanish(itemView, data, VANISH_RIGHT);
    }

    private void vanish(CardItemView itemView, CardItemData data, int orientation) {
        if (itemView != current) {
            return;
        }
        handled++;
        current = null;
        itemView.setOnViewClickListener(null);
        int width = getWidth() > 0 ? getWidth() : Utils.dip2px(getContext(), 300f);
        float x = orientation == VANISH_LEFT ? -width : width;
        if (listener != null) {
            listener.onViewPosition(itemView, x, 0);
        }
        itemView.animate().translationX(x).alpha(0f).setDuration(300).withEndAction(() -> removeView(itemView)).start();
        if (listener != null) {
            listener.onCardVanish(itemView, cards.size(), orientation);
            listener.onItemClick(itemView, data, cards.isEmpty());
        }
        showNext(orientation);
    }

    private void showNext(int orientation) {
        CardItemData data = cards.poll();
        if (data == null) {
            return;
        }
        CardItemView view = new CardItemView(getContext());
        view.bindData(data);
        view.setOnViewClickListener(this);
        LayoutParams params = new LayoutParams(Utils.dip2px(getContext(), 220f), Utils.dip2px(getContext(), 300f));
        params.gravity = Gravity.CENTER;
        addView(view, 0, params);
        current = view;
        if (listener != null) {
            listener.onShow(view, orientation);
        }
    }

    public void release() {
        animate().cancel();
        removeAllViews();
        cards.clear();
        queuedUsers.clear();
        current = null;
        listener = null;
    }

    public interface CardSwitchListener {
        void onViewPosition(CardItemView cardItemView, float x, float y);

        void onCardVanish(CardItemView cardItemView, int count, int orientation);

        void onItemClick(CardItemView cardItemView, CardItemData data, boolean last);

        void onShow(CardItemView cardItemView, int orientation);
    }
}
