/*
 * Displays one photo-wall entry as a card with a photo, an avatar, an optional pendant, student
 * and teacher names, and skip and like controls. Construction inflates the layout, wires the
 * clicks, starts loading the like animation from an SVGA asset and resets the views to an empty
 * state with skip disabled. bindData fills the card from a CardItemData and enables the controls.
 * A skip click goes straight to the OnViewClickListener. A like click only plays the animation,
 * and the listener hears about it when the animation finishes.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;
import com.sybelio.utils.Utils;

public class CardItemView extends FrameLayout implements View.OnClickListener {
    private OnViewClickListener clickListener;
    /**
     * The entry last passed to bindData with a non-null value; it is handed back to the listener
     * on each reported click.
     */
    private CardItemData data;
    private ImageView photoImg;
    private ImageView avatarImg;
    private ImageView pendantImg;
    private TextView nameView;
    private TextView teacherNameView;
    private TextView skipView;
    private View likeView;
    private View likeBgView;
    private SVGAImageView likeAnimView;
    private Context context;

    public CardItemView(Context context) {
        super(context);
        initViews(context);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        View contentView = FrameLayout.inflate(context, R.layout.live_hx_three_open_class_photo_wall_like_item_view, this);

        nameView = contentView.findViewById(R.id.name);
        teacherNameView = contentView.findViewById(R.id.teacher_name);
        photoImg = contentView.findViewById(R.id.photo_img);
        avatarImg = contentView.findViewById(R.id.avatar);
        pendantImg = contentView.findViewById(R.id.avatar_pendant);
        skipView = contentView.findViewById(R.id.skip_view);
        skipView.setOnClickListener(this);

        likeView = contentView.findViewById(R.id.like_view);
        likeBgView = contentView.findViewById(R.id.like_bg_view);
        likeView.setOnClickListener(this);

        likeAnimView = contentView.findViewById(R.id.like_view_img_view);

        // onFinished is where a like is reported, so the listener fires once per completed
        // animation rather than on the tap itself.
        likeAnimView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                if (clickListener != null) {
                    clickListener.onLikeClick(CardItemView.this, data);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // Parsing is asynchronous; until onComplete runs the animation view has no drawable from
        // this asset, and onError leaves it that way.
        SvgaLoader.getInstance().load("photo_wall_like.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                if (likeAnimView != null) {
                    likeAnimView.setVisibility(VISIBLE);
                    likeAnimView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                    // The single loop ends with its last frame kept on screen, and stepping to
                    // frame 0 without playing shows the first frame as the idle state.
                    likeAnimView.setClearsAfterStop(false);
                    likeAnimView.setLoops(1);
                    likeAnimView.stepToFrame(0, false);
                }
            }

            @Override
            public void onError() {

            }
        });
        resetViews();
    }

    /**
     * Puts the card into its placeholder state: default avatar with 10-pixel padding, no photo or
     * names, a hidden pendant, and skip disabled so it cannot be tapped before bindData sets data.
     */
    private void resetViews() {
        avatarImg.setImageResource(R.drawable.live_student_def_icon);
        avatarImg.setPadding(10, 10, 10, 10);
        photoImg.setImageResource(0);
        teacherNameView.setText("");
        nameView.setText("");
        pendantImg.setVisibility(View.GONE);

        skipView.setEnabled(false);
        likeView.setEnabled(true);
        likeBgView.setEnabled(false);
        likeAnimView.stepToFrame(1, false);
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.clickListener = onViewClickListener;
    }

    public void bindData(CardItemData data) {
        // A null entry is ignored and leaves the previous data and views unchanged.
        if (data == null) {
            return;
        }
        this.data = data;
        String avatar = data.getAvatarUrl();
        // Null, empty and blank URLs all fall back to the default icon; both branches clear the
        // placeholder padding set by resetViews.
        if (TextUtils.isEmpty(avatar) || StringUtil.isBlank(avatar)) {
            avatarImg.setPadding(0, 0, 0, 0);
            avatarImg.setImageResource(R.drawable.live_student_def_icon);
        } else {
            avatarImg.setPadding(0, 0, 0, 0);
            ImageLoader2.loadAvatar(avatarImg, avatar, 0, true);
        }

        String pendant = data.getPendantUrl();
        // The pendant stays hidden unless a non-blank URL is given.
        if (TextUtils.isEmpty(pendant) || StringUtil.isBlank(pendant)) {
            pendantImg.setVisibility(View.GONE);
        } else {
            pendantImg.setVisibility(View.VISIBLE);
            ImageLoader2.loadPendant(pendantImg, pendant, 0, 0);
        }

        String imgUrl = data.getPhotoUrl();
        if (!TextUtils.isEmpty(imgUrl) && !StringUtil.isBlank(imgUrl)) {
            // Only http URLs get a size suffix, taken from the 204 by 272 dp photo area converted
            // to pixels; other URLs are loaded as given.
            if (imgUrl.startsWith("http")) {
                int width = Utils.dip2px(context, 204.0f);
                int height = Utils.dip2px(context, 272.0f);
                // If either converted size is not positive, the URL is loaded unchanged.
                if (width > 0 && height > 0) {
                    if (imgUrl.contains("?")) {
                        imgUrl += "" + width + "" + height;
                    } else {
                        imgUrl += "" + width + "" + height;
                    }
                }
            }
            ImageLoader2.loadImage(photoImg, imgUrl, 0, 0);
        }


        nameView.setText(data.getName());
        String teacherName = data.getTeacherName();
        // The teacher line is hidden for a null or empty name; unlike the URL checks, a blank name
        // is still shown.
        if (TextUtils.isEmpty(teacherName)) {
            teacherNameView.setVisibility(View.GONE);
        } else {
            teacherNameView.setVisibility(View.VISIBLE);
            teacherNameView.setText(teacherName);
        }

        // Enables skip, which resetViews had disabled.
        skipView.setEnabled(true);
        likeBgView.setEnabled(true);
        likeView.setEnabled(true);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.skip_view) {
            if (clickListener != null) {
                clickListener.onSkipClick(this, data);
            }
        } else if (id == R.id.like_view) {
            // The like itself is not reported here; the animation callback reports it when the
            // animation finishes.
            if (likeAnimView != null) {
                likeAnimView.startAnimation();
            }
        }
    }

    public interface OnViewClickListener {
        void onSkipClick(CardItemView itemView, CardItemData data);

        void onLikeClick(CardItemView itemView, CardItemData data);
    }

}
