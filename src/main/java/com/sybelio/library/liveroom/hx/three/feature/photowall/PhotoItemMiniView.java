/*
 * Shows a small thumbnail of a photo-wall entry with an avatar, an optional pendant and a like
 * counter. The constructor copies the entry's like count into likeCount and then inflates and
 * binds the views. addLike raises that local count, refreshes the label and logs a
 * PictureWall_Like statistics event with the current live id.
 */
package com.sybelio.library.liveroom.hx.three.feature.photowall;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.utils.Utils;

public class PhotoItemMiniView extends FrameLayout {
    private CardItemData data;
    private ImageView photoImg;
    private ImageView avatarImg;
    private ImageView pendantImg;
    private TextView likeNumView;
    /**
     * Kept apart from data, whose own like count is read only once in the constructor; addLike
     * changes only this copy.
     */
    private int likeCount;
    private Context context;

    public PhotoItemMiniView(Context context, CardItemData data) {
        super(context);
        this.data = data;
        if (this.data != null) {
            // Read before initViews because initViews calls bindData, which writes likeCount to
            // the label; a null entry leaves it at 0.
            likeCount = this.data.getLikeCount();
        }
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        View contentView = FrameLayout.inflate(context, R.layout.live_hx_three_open_class_photo_wall_like_item_mini_view, this);
        photoImg = contentView.findViewById(R.id.photo_img);
        avatarImg = contentView.findViewById(R.id.avatar);
        pendantImg = contentView.findViewById(R.id.avatar_pendant);
        likeNumView = contentView.findViewById(R.id.like_num);
        bindData();
    }

    public void bindData() {
        // With no entry the layout keeps its inflated defaults, including the like label.
        if (data == null) {
            return;
        }
        String avatar = data.getAvatarUrl();
        if (TextUtils.isEmpty(avatar) || StringUtil.isBlank(avatar)) {
            avatarImg.setPadding(0, 0, 0, 0);
            avatarImg.setImageResource(R.drawable.live_student_def_icon);
        } else {
            avatarImg.setPadding(0, 0, 0, 0);
            ImageLoader2.loadAvatar(avatarImg, avatar, 0, true);
        }

        String pendant = data.getPendantUrl();
        if (TextUtils.isEmpty(pendant) || StringUtil.isBlank(pendant)) {
            pendantImg.setVisibility(View.GONE);
        } else {
            pendantImg.setVisibility(View.VISIBLE);
            ImageLoader2.loadPendant(pendantImg, pendant, 0, 0);
        }

        String imgUrl = data.getPhotoUrl();
        if (!TextUtils.isEmpty(imgUrl) && !StringUtil.isBlank(imgUrl)) {
            // Uses the same http-only size suffix as the full card, but for a 66 by 88 dp
            // thumbnail.
            if (imgUrl.startsWith("http")) {
                int width = Utils.dip2px(context, 66.0f);
                int height = Utils.dip2px(context, 88.0f);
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

        likeNumView.setText(String.valueOf(likeCount));
    }

    /**
     * Example: a view built with a like count of 5 shows 6 after addLike(1); a negative likeInc
     * lowers the count.
     */
    public void addLike(int likeInc) {
        likeCount += likeInc;
        // If the label is missing, the count still changes but nothing is shown or logged.
        if (likeNumView == null) {
            return;
        }
        likeNumView.setText(String.valueOf(likeCount));

        LiveRoomSdkStatisticsManager.onEventAnyInfo("PictureWall_Like", new String[]{LiveCourseGlobalConfig.LIVE_INFO.liveId});
    }
}
