/*
 * Builds the DanmakuLayout for one barrage message by filling its left, center and right slots
 * with image and text items sized from DanmakuDimens. create() takes one of two paths. Text-only
 * messages go to createText, which gives an orange pill, an outline bitmap and white text. Other
 * messages get a dark pill, a round avatar, an optional frame image, an optional self mark, and
 * text whose colour depends on whether the sender is special, the current user or neither. When a
 * message has front and back images plus a colour, the expanded form adds center images and a
 * colour bar and shifts some items right by tagWidth. Everything reads the static sizes and
 * bitmaps, so DanmakuDimens.applyScale should run first.
 */
package com.sybelio.library.liveroom.hx.feature.danmuku.bean;

import android.graphics.Color;
import android.text.TextUtils;

import com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item.DanmakuStufferImage;
import com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item.DanmakuStufferText;
import com.sybelio.library.liveroom.hx.feature.danmuku.stuffer.item.ImageItem;

/**
 * 弹幕工厂
 */
public class DanmakuFactory {


    /**
     * TextUtils.isEmpty is true for null as well as "", so any null or empty argument turns the
     * expanded form off.
     */
    private static boolean allNotEmpty(String nickname, String label, String color) {
        return !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(label) && !TextUtils.isEmpty(color);
    }

    /**
     * Skipped when the URL is null or empty. labelBitmap is set next to the URL, and the item
     * fills a whole block (blockWidth x blockHeight).
     */
    private static void addLabelImage(DanmakuLayout layout, String url) {
        if (!TextUtils.isEmpty(url)) {
            DanmakuStufferImage item = new DanmakuStufferImage();
            item.setUrl(url);
            item.setBitmap(DanmakuDimens.labelBitmap);
            item.setPadding(DanmakuDimens.blockWidth, DanmakuDimens.blockHeight);
            item.setType(DanmakuLayout.TYPE_FULL);
            layout.addCenterItem(item);
        }
    }

    /**
     * Like addLabelImage but with placeholderBitmap and no explicit type; when both are added, the
     * second call turns centerItem into a composite.
     */
    private static void addNameImage(DanmakuLayout layout, String url) {
        if (!TextUtils.isEmpty(url)) {
            DanmakuStufferImage item = new DanmakuStufferImage();
            item.setUrl(url);
            item.setBitmap(DanmakuDimens.placeholderBitmap);
            item.setPadding(DanmakuDimens.blockWidth, DanmakuDimens.blockHeight);
            layout.addCenterItem(item);
        }
    }

    private static void addPlainText(DanmakuLayout layout, boolean expanded, String content) {
        DanmakuStufferText item = new DanmakuStufferText();
        item.setData(content);
        item.setTextColor(0xffffffff);
        if (expanded) {
            item.setPosition(DanmakuDimens.gapSmall, DanmakuDimens.gapMedium);
        } else {
            item.setPosition(DanmakuDimens.gapSmall, DanmakuDimens.gapMedium);
        }
        item.setType(DanmakuLayout.TYPE_LEFT);
        layout.addLeftItem(item);
    }

    /**
     * Text for the current user's own message, shown in yellow and starting at twice gapSmall (8
     * at scale 1), so it sits further right than plain text.
     */
    private static void addHighlightText(DanmakuLayout layout, boolean expanded, String content) {
        DanmakuStufferText item = new DanmakuStufferText();
        item.setData(content);
        item.setTextColor(Color.parseColor("#FFFFD74E"));
        if (expanded) {
            item.setPosition(DanmakuDimens.gapSmall * 2, DanmakuDimens.gapMedium);
        } else {
            item.setPosition(DanmakuDimens.gapSmall * 2, DanmakuDimens.gapMedium);
        }
        item.setType(DanmakuLayout.TYPE_LEFT);
        layout.addLeftItem(item);
    }

    /**
     * Adds the rounded bar behind the message as a right item. Its width is the non-expanded
     * layout padding minus the offset: at scale 1 with offset 0 that is 90 - 28 - 13 = 49, and
     * with offset 12 it is 37, starting at x = 12. A radius of half the height (18 of 36) fully
     * rounds the ends.
     */
    private static void addNumberBadge(DanmakuLayout layout, boolean expanded, int color, float offset) {
        ImageItem item = new ImageItem();
        item.setData(color);
        if (expanded) {
            // In the expanded form the bar starts after the tag area.
            item.setPosition(DanmakuDimens.tagWidth + offset, DanmakuDimens.margin);
        } else {
            item.setPosition(offset, DanmakuDimens.margin);
        }
        item.setPadding(DanmakuDimens.lineWidth - DanmakuDimens.iconSize - DanmakuDimens.gapMedium - offset, DanmakuDimens.badgeSize);
        item.setType(1);
        item.setRadius(DanmakuDimens.badgeSize / 2);
        layout.addRightItem(item);
    }

    private static void addSelfMark(DanmakuLayout layout, boolean expanded) {
        DanmakuStufferImage item = new DanmakuStufferImage();
        item.setBitmap(DanmakuDimens.selfMarkBitmap);
        item.setPadding(DanmakuDimens.iconSizeLarge, DanmakuDimens.iconSizeLarge);
        if (expanded) {
            item.setPosition(DanmakuDimens.gapSmall, DanmakuDimens.gapMedium);
        } else {
            item.setPosition(DanmakuDimens.gapSmall, DanmakuDimens.gapMedium);
        }
        item.setType(DanmakuLayout.TYPE_LEFT);
        layout.addLeftItem(item);
    }

    private static void addRedText(DanmakuLayout layout, boolean expanded, String content) {
        DanmakuStufferText item = new DanmakuStufferText();
        item.setData(content);
        item.setTextColor(Color.parseColor("#FB6D4B"));
        item.setPosition(DanmakuDimens.gapSmall, DanmakuDimens.gapMedium);
        item.setType(DanmakuLayout.TYPE_LEFT);
        layout.addLeftItem(item);
    }

    private static void addBackground(DanmakuLayout layout, boolean expanded) {
        DanmakuStufferImage item = new DanmakuStufferImage();
        item.setBitmap(DanmakuDimens.outlineBitmap);
        // The square side is iconSize plus six strokes, 28 + 3 * 6 = 46 at scale 1, placed at the
        // layout origin.
        float edge = DanmakuDimens.iconSize + DanmakuDimens.strokeWidth * 6;
        item.setPadding(edge, edge);
        item.setPosition(0, 0);
        item.setType(DanmakuLayout.TYPE_CENTER);
        layout.addLeftItem(item);
    }

    /**
     * create passes the avatar frame URL here. The image is a captionSize square (36 at scale 1)
     * placed at margin height and shifted by tagWidth when expanded.
     */
    private static void addCaptionText(DanmakuLayout layout, boolean expanded, String content) {
        if (!TextUtils.isEmpty(content)) {
            DanmakuStufferImage item = new DanmakuStufferImage();
            item.setUrl(content);
            if (expanded) {
                item.setPosition(DanmakuDimens.tagWidth, DanmakuDimens.margin);
            } else {
                item.setPosition(0, DanmakuDimens.margin);
            }
            item.setPadding(DanmakuDimens.captionSize, DanmakuDimens.captionSize);
            item.setType(DanmakuLayout.TYPE_CENTER);
            layout.addLeftItem(item);
        }
    }

    private static void addIconBadge(DanmakuLayout layout, boolean expanded) {
        DanmakuStufferImage item = new DanmakuStufferImage();
        item.setBitmap(DanmakuDimens.iconBitmap);
        // Offset half a small gap across (2 at scale 1) and two insets plus a stroke down (7 * 2 +
        // 3 = 17).
        item.setPosition(DanmakuDimens.gapSmall / 2, DanmakuDimens.inset * 2 + DanmakuDimens.strokeWidth);
        item.setPadding(DanmakuDimens.spacing, DanmakuDimens.spacingSmall);
        item.setType(DanmakuLayout.TYPE_LEFT);
        layout.addLeftItem(item);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read. That is caught
     * and the bar is skipped, but create has already chosen the expanded padding because the
     * string was non-empty.
     */
    private static void addColorBar(DanmakuLayout layout, String color) {
        if (!TextUtils.isEmpty(color)) {
            int colorInt;
            try {
                colorInt = Color.parseColor(color);
            } catch (Throwable t) {
                t.printStackTrace();
                return;
            }
            ImageItem item = new ImageItem();
            item.setData(colorInt);
            item.setPosition(DanmakuDimens.circleSize, DanmakuDimens.gapSmall);
            item.setPadding(DanmakuDimens.avatarSize, DanmakuDimens.nameHeight);
            item.setType(1);
            // A radius of half the height makes a pill of avatarSize x nameHeight (56 x 42 at
            // scale 1, radius 21).
            item.setRadius(DanmakuDimens.nameHeight / 2);
            layout.addRightItem(item);
        }
    }

    /**
     * Added even when the URL is null or empty, with headDefaultBitmap set as the bitmap; a radius
     * of half the iconSize makes it a circle.
     */
    private static void addAvatarLabel(DanmakuLayout layout, boolean expanded, String url) {
        DanmakuStufferImage item = new DanmakuStufferImage();
        item.setUrl(url);
        item.setBitmap(DanmakuDimens.headDefaultBitmap);
        item.setPadding(DanmakuDimens.iconSize, DanmakuDimens.iconSize);
        if (expanded) {
            // The vertical offset is padding plus margin, 4 + 7 = 11 at scale 1.
            item.setPosition(DanmakuDimens.gapSmall + DanmakuDimens.tagWidth, DanmakuDimens.padding + DanmakuDimens.margin);
        } else {
            item.setPosition(DanmakuDimens.gapSmall, DanmakuDimens.padding + DanmakuDimens.margin);
        }
        item.setRadius(DanmakuDimens.iconSize / 2);
        item.setType(DanmakuLayout.TYPE_CENTER);
        layout.addLeftItem(item);
    }

    /**
     * data must be non-null, since its fields are read without checks.
     */
    public static DanmakuLayout create(BarrageData data) {
        if (data.textOnly) {
            return createText(data.content);
        }
        DanmakuLayout layout = new DanmakuLayout();
        boolean expanded = allNotEmpty(data.frontBarrageImage, data.backBarrageImage, data.color);
        if (expanded) {
            addNameImage(layout, data.frontBarrageImage);
            addLabelImage(layout, data.backBarrageImage);
            addColorBar(layout, data.color);
            // The expanded padding adds expandedWidth to the usual width: 90 + 117 - 28 - 13 = 166
            // at scale 1, against 49 otherwise.
            layout.setPadding(DanmakuDimens.lineWidth + DanmakuDimens.expandedWidth - DanmakuDimens.iconSize - DanmakuDimens.gapMedium);
        } else {
            layout.setPadding(DanmakuDimens.lineWidth - DanmakuDimens.iconSize - DanmakuDimens.gapMedium);
        }
        // Every message that is not text-only gets the badge, avatar and frame image, added before
        // the optional parts.
        addNumberBadge(layout, expanded, 0xff182841, 0);
        addAvatarLabel(layout, expanded, data.avatarUrl);
        addCaptionText(layout, expanded, data.avatarFrameUrl);
        if (data.isSelf) {
            addSelfMark(layout, expanded);
        }
        // The special flag takes priority over isSelf for the text colour, but a self sender still
        // gets the self mark added above.
        if (data.isSpecial) {
            addIconBadge(layout, expanded);
            addRedText(layout, expanded, data.content);
        } else if (data.isSelf) {
            addHighlightText(layout, expanded, data.content);
        } else {
            addPlainText(layout, expanded, data.content);
        }
        return layout;
    }

    /**
     * Always uses the non-expanded sizes, and offsets the badge by four strokes (12 at scale 1).
     */
    public static DanmakuLayout createText(String text) {
        DanmakuLayout layout = new DanmakuLayout();
        layout.setPadding(DanmakuDimens.lineWidth - DanmakuDimens.iconSize - DanmakuDimens.gapMedium);
        addNumberBadge(layout, false, 0xffff5830, DanmakuDimens.strokeWidth * 4);
        // The background is added before the text, so it comes earlier in the left composite.
        addBackground(layout, false);
        addPlainText(layout, false, text);
        return layout;
    }

}
