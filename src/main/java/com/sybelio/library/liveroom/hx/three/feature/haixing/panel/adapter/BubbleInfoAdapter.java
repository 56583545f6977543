/*
 * Renders red-packet bubble results as one styled line per item: optional label and tips images,
 * the nickname, then the amount phrase with the number in yellow. Rows for the best packet or the
 * current user get a gradient background, and other rows get a normal one. An entry with no user,
 * no nickname and a zero value shows as a blank transparent row. fitNickname shortens
 * bubbleInfo.nickname in place, so calling it before binding keeps the line within about 200dp.
 */
package com.sybelio.library.liveroom.hx.three.feature.haixing.panel.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.socket.kodec.BubbleInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.RedPacketType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.utils.CenteredImageSpan;
import com.sybelio.utils.Utils;

import java.util.Locale;

public class BubbleInfoAdapter extends BaseRecyclerAdapter<BubbleInfo> {

    private int count = 0;

    @Override
    protected void bindItemViewHolder(ItemViewHolder holder, int position) {
        BubbleInfo bubbleInfo = items.get(position);
        // An item with neither user id nor nickname, and a value that converts to 0, becomes a
        // blank row. It returns before any spans are built, so a recycled row loses its old text
        // and background.
        if (null == bubbleInfo.user_id && null == bubbleInfo.nickname && CourseToolSupport.changeIntegerToInt(bubbleInfo.value) == 0) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.textView.setText("");
            return;
        }
        int bestLength = 0;
        int tipsLength = 0;
        Resources resources = holder.itemView.getContext().getResources();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The gradient background is used for the best packet or for the current user's own entry.
        // The image prefix is added only for the best packet.
        if ((bubbleInfo.type == RedPacketType.RED_PACKET_THE_BEST || LiveCourseGlobalConfig.COURSE_DATA.userId.equals(bubbleInfo.user_id))) {
            holder.itemView.setBackgroundResource(R.drawable.live_hx_three_shape_starred_award_list_gradient_bg);
            if (bubbleInfo.type == RedPacketType.RED_PACKET_THE_BEST) {
                // These are the lengths of the placeholder texts "[label] " (8 chars) and "[img] "
                // (6 chars), so the image spans and the colour span can be placed by index.
                bestLength = 8;
                tipsLength = 6;
                // placeholders replaced by image spans below
                builder.append("[label] ").append("[img] ");
            }
        } else {
            holder.itemView.setBackgroundResource(R.drawable.live_hx_three_shape_starred_award_list_normal_bg);
        }

        int nicknameLength = 0;
        if (bubbleInfo.nickname == null) {
            builder.append("");
        } else {
            nicknameLength = bubbleInfo.nickname.length();
            builder.append(bubbleInfo.nickname);
        }

        String value = String.format(Locale.SIMPLIFIED_CHINESE, " 领到 %1$d 金币  ", bubbleInfo.value);
        // The format ends with two spaces, which substring drops. The appended tail is therefore a
        // space, the two-character verb, a space, the number, a space and the two-character unit.
        builder.append(value.substring(0, value.length() - 2));
        if (bestLength > 0) {
            Drawable drawable = resources.getDrawable(R.drawable.live_hx_three_starred_award_list_best_label);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The span ends at index 7, exclusive, so it covers "[label]" and leaves its trailing
            // space as text. The tips span below likewise leaves the space after "[img]", giving a
            // gap after each image.
            builder.setSpan(new CenteredImageSpan(drawable), 0, bestLength - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (tipsLength > 0) {
            Drawable drawable = resources.getDrawable(R.drawable.live_hx_three_starred_award_list_best_tips);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            builder.setSpan(new CenteredImageSpan(drawable), bestLength, bestLength + tipsLength - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Skips the 4 chars before the number and stops 3 chars from the end. Example: best
        // packet, nickname "Amy", value 25 gives a length of 8+6+3+4+2+3=26, so the yellow span
        // runs from 21 to 23 and covers exactly "25".
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFC91D")), bestLength + tipsLength + nicknameLength + 4, builder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textView.setText(builder);
    }

    public void fitNickname(Context context, BubbleInfo bubbleInfo) {
        Resources resources = context.getResources();
        int bestLength = 0;
        int tipsLength = 0;
        // The combined condition reduces to the type being the best packet, so only then are the
        // two image widths added.
        if ((bubbleInfo.type == RedPacketType.RED_PACKET_THE_BEST || LiveCourseGlobalConfig.COURSE_DATA.userId.equals(bubbleInfo.user_id)) && bubbleInfo.type == RedPacketType.RED_PACKET_THE_BEST) {
            bestLength = 8;
            tipsLength = 6;
        }

        if (bubbleInfo.nickname == null) {
            bubbleInfo.nickname = "";
        }

        // Unlike the bound text, the measured string keeps its two trailing spaces, which slightly
        // widens the space reserved beside the nickname.
        String value = String.format(Locale.SIMPLIFIED_CHINESE, " 领到 %1$d 金币  ", bubbleInfo.value);


        TextPaint textPaint = new TextPaint();
        // Measures with a fresh paint set to 12sp, converted to pixels through the display
        // metrics, rather than with the row's TextView paint.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        float diffWidth = textPaint.measureText(value);
        if (bestLength > 0) {
            Drawable drawable = resources.getDrawable(R.drawable.live_hx_three_starred_award_list_best_label);
            diffWidth += drawable.getIntrinsicWidth();
        }

        if (tipsLength > 0) {
            Drawable drawable = resources.getDrawable(R.drawable.live_hx_three_starred_award_list_best_tips);
            diffWidth += drawable.getIntrinsicWidth();
        }
        // The nickname gets 200dp minus the amount-text width, the image widths and a 10dp margin.
        // Example at density 3: 600px minus 150px of text and 30px of margin leaves 420px.
        int oneLineWidth = Utils.dip2px(context, 200.0F);
        diffWidth += Utils.dip2px(context, 10.0F);
        CharSequence ellipsize = ellipsizePaint(textPaint, bubbleInfo.nickname, (int) diffWidth, oneLineWidth);
        if (ellipsize != null) {
            bubbleInfo.nickname = ellipsize.toString();
        }
    }
}
