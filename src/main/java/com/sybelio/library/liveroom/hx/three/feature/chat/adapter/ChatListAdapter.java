/*
 * Turns a list of chat message ids into rows of a RecyclerView. For each row it loads the record
 * from the course database and picks a text layout from the message type, the sender and the user
 * type. Most layouts are built as a SpannableStringBuilder with color spans at fixed character
 * offsets, plus an optional streak icon. If the content resolves to an emoji or carries an
 * emoticon URL, the image is shown either as an inline span or in the separate gif view. The
 * adapter keeps its own copy of the ids, and a context that releaseContext clears.
 */
package com.sybelio.library.liveroom.hx.three.feature.chat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataHelper;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.hx.chat.ContinueRightManager;
import com.sybelio.library.liveroom.hx.chat.EmojiHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.Evaluation;
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.HotUpdateConfiguration;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveConfig;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.DrawableHelper;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.image.ResourceImageSpan;
import com.sybelio.library.liveroom.utils.CenteredImageSpan;
import com.sybelio.utils.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ids in its own list and reads each row's content from the database at bind time, so
 * setMessageIds followed by a notify call from the owner is what refreshes the list.
 */
public class ChatListAdapter extends ChatMessageIdAdapter {

    /**
     * Backing list for getItemCount and onBindViewHolder; setMessageIds replaces its contents and
     * never the list object.
     */
    private List<Long> chatIds = new ArrayList<Long>();
    private int unusedCounter = 0;
    /**
     * Used for inflation, emoji drawables and the system-message icon span; releaseContext sets it
     * to null.
     */
    private Context context2;
    /**
     * Streak count at which a row gets the streak icon and the shifted color offsets; a count of 3
     * qualifies, 2 does not.
     */
    private final int maxContinueRightLevel = 3;

    public ChatListAdapter(Context context) {
        super(context);
        context2 = context;
    }

    /**
     * True only when the live config and its hot-update configuration both exist and the statistic
     * type is CONTINUE_RIGHT; either null gives false.
     */
    private boolean isContinueRightStatistic() {
        LiveConfig config = LiveCourseGlobalConfig.LIVE_INFO.Q0;
        if (config != null) {
            HotUpdateConfiguration configuration = config.configuration;
            if (configuration != null && configuration.question_statistic_type
                    == HotUpdateConfiguration.QuestionStatisticType.CONTINUE_RIGHT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the given ids into the adapter's own list, so later changes to the caller's list do
     * not affect the rows.
     */
    @Override
    public void setMessageIds(List<Long> ids) {
        if (chatIds != null && chatIds.size() > 0) {
            chatIds.clear();
        }
        chatIds.addAll(ids);
    }

    @Override
    public int getItemCount() {
        if (chatIds == null)
            return 0;
        return chatIds.size();
    }

    /**
     * Holders are recycled, so the gravity and compound drawables are reset before every bind. If
     * the database helper or the chat record is missing, it returns without touching the views.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (chatIds == null || chatIds.size() <= 0)
            return;
        ChatViewHolder viewHolder = (ChatViewHolder) holder;
        Long curChatId = chatIds.get(position);
        CourseInfoDataHelper chatDb = CourseInfoDataManager.getDataHelper();

        if (chatDb == null)
            return;
        // bindImageContent can switch gravity to TOP for large emoji, so each bind restores
        // CENTER_VERTICAL first.
        viewHolder.contentView.setGravity(Gravity.CENTER_VERTICAL);
        viewHolder.contentView.setCompoundDrawables(null, null, null, null);
        DecoratedChatInfo chatInfo = chatDb.findChatById(curChatId, DecoratedChatInfo.class);

        // A blank nickname or blank content becomes an empty string, so later string concatenation
        // and length-based span offsets never see null.
        if (chatInfo != null) {
            if (StringUtil.isEmpty(chatInfo.getNickname())) {
                chatInfo.setNickname("");
            }
            if (StringUtil.isEmpty(chatInfo.getContent())) {
                chatInfo.setContent("");
            }
        } else {
            return;
        }
        // Types 0 and 2 are drawn as chat lines in the info layout. Every other type goes to the
        // notice view or an empty line.
        if (chatInfo.getMsgType() == 0 || chatInfo.getMsgType() == 2) {
            viewHolder.contentView.setVisibility(View.VISIBLE);
            viewHolder.infoLayout.setVisibility(View.VISIBLE);
            viewHolder.noticeView.setVisibility(View.GONE);

            // Hidden up front; only the image paths make the gif view visible again.
            viewHolder.gifView.setVisibility(View.GONE);
            // setTextSize(float) takes scaled pixels, so the row uses 16sp on pad layouts and 13sp
            // elsewhere.
            if (LiveCourseGlobalConfig.isPadLayout()) {
                viewHolder.contentView.setTextSize(16);
            } else {
                viewHolder.contentView.setTextSize(13);
            }

            // Sender checks run in order: own messages first, then user types 3 or 4 with an
            // avatar, then type 2 with a bracketed prefix, then everyone else.
            if (Utils.isStringEquals(chatInfo.getUserId(), LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                // Own image messages keep two trailing spaces after the colon. bindImageContent
                // places a basic emoji's image span over the last of those spaces.
                String prefix = isImageMessage(chatInfo) ? "我:  "
                        : chatInfo.isSpoke() ? "我: 已发言" : "我: " + chatInfo.getContent();
                viewHolder.iconView.setVisibility(View.GONE);
                applyContentStyle(viewHolder.contentView, prefix, viewHolder, chatInfo);
            } else if (chatInfo.getUserType() == 3 || chatInfo.getUserType() == 4) {
                viewHolder.iconView.setVisibility(View.VISIBLE);
                applyAssistantStyle(viewHolder.contentView, chatInfo, viewHolder);
            } else if (chatInfo.getUserType() == 2) {
                viewHolder.iconView.setVisibility(View.GONE);
                applyPrefixedStyle("[辅导老师]", viewHolder.contentView, chatInfo, viewHolder);
            } else {
                // Image messages end with a colon and two spaces, which leaves room for the emoji
                // span. Spoken messages get a fixed label in place of their content.
                String normalMessage;
                if (isImageMessage(chatInfo)) {
                    normalMessage = chatInfo.getNickname() + ":  ";
                } else if (chatInfo.isSpoke()) {
                    normalMessage = chatInfo.getNickname() + ":已发言";
                } else {
                    normalMessage = chatInfo.getNickname() + ": " + chatInfo.getContent();
                }
                viewHolder.iconView.setVisibility(View.GONE);
                applyTextStyle(normalMessage, viewHolder.contentView, chatInfo, viewHolder);
            }
        } else {
            // Content was normalized to an empty string above, so an empty notice shows a blank
            // chat line instead of a bare system prefix.
            viewHolder.gifView.setVisibility(View.GONE);
            viewHolder.iconView.setVisibility(View.GONE);
            if (StringUtil.isNotEmpty(chatInfo.getContent())) {
                viewHolder.infoLayout.setVisibility(View.GONE);
                viewHolder.noticeView.setVisibility(View.VISIBLE);
                viewHolder.noticeView.setText(buildSystemMessage(chatInfo.getContent()));
            } else {
                viewHolder.infoLayout.setVisibility(View.VISIBLE);
                viewHolder.noticeView.setVisibility(View.GONE);
                viewHolder.contentView.setText("");
            }
        }
    }

    /**
     * Inflates from context2 rather than the parent's context, with attachToRoot false as
     * RecyclerView requires. The pad layout must define the same view ids that ChatViewHolder
     * looks up.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (LiveCourseGlobalConfig.isPadLayout()) {
            view = LayoutInflater.from(context2).inflate(
                    R.layout.live_hx_three_open_class_chat_item_pad, parent, false);
        } else {
            view = LayoutInflater.from(context2).inflate(
                    R.layout.live_hx_three_open_class_chat_item, parent, false);
        }
        ChatViewHolder viewHolder = new ChatViewHolder(view);
        return viewHolder;
    }

    /**
     * Returns the live internal list, not a copy, and null instead of an empty list when there are
     * no ids.
     */
    @Override
    public List<Long> getMessageIds() {
        if (chatIds != null && chatIds.size() > 0) {
            return chatIds;
        }
        return null;
    }

    /**
     * Caches the five row views once per inflated item, so binding does not search the view tree
     * again.
     */
    private class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView contentView, noticeView;
        ImageView gifView, iconView;
        LinearLayout infoLayout;

        ChatViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.tv_chat);
            gifView = (ImageView) itemView.findViewById(R.id.tv_chat_gif);
            iconView = (ImageView) itemView.findViewById(R.id.tv_icon);
            infoLayout = (LinearLayout) itemView.findViewById(R.id.tv_info);
            noticeView = (TextView) itemView.findViewById(R.id.live_notice_tip);
        }
    }

    /**
     * Styles the current user's own line. The offsets assume content starts with "我:" followed by
     * a space, as built in onBindViewHolder.
     */
    private void applyContentStyle(TextView contentView, String content, ChatViewHolder viewHolder, DecoratedChatInfo chatInfo) {
        // During playback the streak count comes from the live info, not from the stored message,
        // before the threshold is checked.
        if (LiveCourseGlobalConfig.isPlayback()) {
            chatInfo.continueRightNum = LiveCourseGlobalConfig.LIVE_INFO.getContinueRightNumber();
        }
        boolean isActive = chatInfo.continueRightNum >= maxContinueRightLevel;
        // Two leading spaces are added for a streaked row. The first is covered by the streak icon
        // span, so every later offset moves right by 2.
        String finalContent = isActive ? "  " + content : content;
        SpannableStringBuilder ssb = new SpannableStringBuilder(finalContent);
        if (isActive) {
            Drawable continueDrawable = getContinueRightDrawable(contentView.getContext(), chatInfo);
            // A null drawable leaves the leading spaces as plain text while the color offsets stay
            // shifted.
            if (continueDrawable != null) {
                continueDrawable.setBounds(0, 0, continueDrawable.getIntrinsicWidth(), continueDrawable.getIntrinsicHeight());
                ssb.setSpan(new CenteredImageSpan(continueDrawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (chatInfo.isSpoke()) {
                // 已发言连胜样式
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // 连胜到昵称字体颜色
                if (finalContent.contains("我:")) {
                    // With the two-space prefix, offsets 2 to 4 cover "我:" and the content color
                    // starts at 5, past the space. For example, "  我: hi" colors "我:" and then
                    // "hi".
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A25")), 2, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 内容字体色
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 5, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9123")), 2, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else {
            if (chatInfo.isSpoke()) {
                // 已发言样式
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (finalContent.contains("我:")) {
                    // Without the prefix, "我:" sits at offsets 0 to 2 and the content color starts
                    // at 3. For "我: hi" that colors "hi".
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A25")), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 内容字体色
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 3, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A25")), 1, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        contentView.setTypeface(Typeface.DEFAULT);
        // Green-screen mode always sets plain text, even for image messages, so no emoji image or
        // gif is attached in that mode.
        if (LiveCourseGlobalConfig.isGreenScreen() || !isImageMessage(chatInfo)) {
            contentView.setText(ssb);
        } else {
            bindImageContent(finalContent, chatInfo, ssb, viewHolder);
        }
    }

    /**
     * Styles an ordinary participant's line of the form nickname, colon, content. The offsets come
     * from the nickname length.
     */
    private void applyTextStyle(String msg, TextView contentView, DecoratedChatInfo chatInfo, ChatViewHolder viewHolder) {
        int index = chatInfo.getNickname().length();
        boolean isActive = chatInfo.continueRightNum >= maxContinueRightLevel;
        // Streaked rows get a two-character prefix. Its first character is replaced by the streak
        // icon span at offset 0.
        String finalContent = isActive ? "- " + msg : msg;
        SpannableStringBuilder ssb = new SpannableStringBuilder(finalContent);
        if (isActive) {
            Drawable continueDrawable = getContinueRightDrawable(contentView.getContext(), chatInfo);
            if (continueDrawable != null) {
                continueDrawable.setBounds(0, 0, continueDrawable.getIntrinsicWidth(), continueDrawable.getIntrinsicHeight());
                ssb.setSpan(new CenteredImageSpan(continueDrawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // For a streaked row with nickname "Ann", "- Ann: hi" gets the first color on offsets
            // 2 to 5, which is "Ann", and the content color from offset 5, starting at the colon.
            if (chatInfo.isSpoke()) {
                // 已发言连胜样式
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // 连胜到昵称字体颜色
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 2, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 内容字体色
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), index + 2, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (chatInfo.isSpoke()) {
                // 已发言样式
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Without a streak, offsets 0 to index+1 cover the nickname and its colon. For
                // "Ann: hi" that is 0 to 4, and the content color runs from 4 to the end.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 内容字体色
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), index + 1, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        contentView.setTypeface(Typeface.DEFAULT);
        // Unlike applyContentStyle, this path has no green-screen check. Any image message goes
        // through bindImageContent.
        if (isImageMessage(chatInfo)) {
            bindImageContent(finalContent, chatInfo, ssb, viewHolder);
        } else {
            contentView.setText(ssb);
        }
    }

    /**
     * Draws a line for user types 3 and 4 in a single color, and loads the sender's avatar into
     * the icon view with a default drawable as placeholder.
     */
    private void applyAssistantStyle(TextView contentView, DecoratedChatInfo chatInfo, ChatViewHolder viewHolder) {
        String finalContent = chatInfo.getNickname()
                + "老师:  " + chatInfo.getContent();
        // For image messages the text stops at the colon. loadImageContent then appends a space
        // for an inline emoji.
        if (isImageMessage(chatInfo)) {
            finalContent = chatInfo.getNickname()
                    + "老师:";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(finalContent);
        ImageLoader2.loadImage(viewHolder.iconView, chatInfo.avatarUrl, R.drawable.live_hx_common_asistant_head_default_icon, true);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1E7DFF")), 0, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Small-class rooms get fixed pixel padding here. No other branch resets it, so it stays
        // on the recycled view.
        if (LiveCourseGlobalConfig.isSmallClass()) {
            contentView.setPadding(8, 8, 30, 8);
        }
        if (isImageMessage(chatInfo)) {
            loadImageContent(finalContent, chatInfo, ssb, viewHolder);
        } else {
            contentView.setText(ssb);
        }
    }

    /**
     * Draws a user-type-2 line. The given prefix is counted as six characters in the span offsets,
     * which matches the "[辅导老师]" passed by onBindViewHolder.
     */
    private void applyPrefixedStyle(String prefix, TextView contentView, DecoratedChatInfo chatInfo, ChatViewHolder viewHolder) {
        String finalContent = prefix + chatInfo.getNickname()
                + ":  " + chatInfo.getContent();
        if (isImageMessage(chatInfo)) {
            finalContent = prefix + chatInfo.getNickname()
                    + ":";
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(finalContent);
        // The end offset is nickname length + 6 + 1, which covers the prefix, the nickname and the
        // colon. With nickname "Ann", offsets 0 to 10 cover "[辅导老师]Ann:".
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8F1F")), 0, chatInfo.getNickname().length() + 6 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The content color starts at nickname length + 8, the second of the two spaces. For image
        // messages the text ends at the colon, so this span is skipped.
        if (!isImageMessage(chatInfo)) {
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), chatInfo.getNickname().length() + 6 + 2, finalContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (LiveCourseGlobalConfig.isSmallClass()) {
            contentView.setPadding(25, 8, 30, 8);
        }
        if (isImageMessage(chatInfo)) {
            loadImageContent(finalContent, chatInfo, ssb, viewHolder);
        } else {
            contentView.setText(ssb);
        }
    }

    /**
     * Shows the image for the assistant and prefixed styles. It differs from bindImageContent in
     * how basic emoji are placed and in leaving gravity as it is.
     */
    public void loadImageContent(String msg, DecoratedChatInfo chatInfo, SpannableStringBuilder ssb, ChatViewHolder viewHolder) {
        // A null emoji means the content is not a known emoji. Only records with an emoticon URL
        // then show an image, loaded into the gif view.
        Evaluation emoji = EmojiHelper.Companion.getEmoji(chatInfo.getContent());
        if (emoji == null) {
            if (chatInfo.hasEmoji()) {
                Glide.with(viewHolder.gifView).load(chatInfo.getEmoticonUrl()).into(viewHolder.gifView);
                viewHolder.gifView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(ssb);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.gifView.getLayoutParams();
                // Lines longer than 10 characters put the gif below the text, and shorter ones put
                // it beside it. Passing 0 as the anchor clears the opposite rule left over from a
                // recycled row. For example, "我:  " (4 chars) sits beside the text.
                if (ssb.length() > 10) {
                    lp.addRule(RelativeLayout.RIGHT_OF, 0);
                    lp.addRule(RelativeLayout.END_OF, 0);
                    lp.addRule(RelativeLayout.BELOW, R.id.tv_chat);
                } else {
                    lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                    lp.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                    lp.addRule(RelativeLayout.BELOW, 0);
                }
                viewHolder.gifView.setLayoutParams(lp);
            }
            return;
        }
        // A non-basic emoji is shown in the gif view. A positive index picks a local drawable;
        // otherwise Glide loads the emoji label.
        if (!emoji.isBasicTag()) {
            if (emoji.getIndex() != null && emoji.getIndex() > 0) {
                Drawable drawable = DrawableHelper.getDrawable(context2, emoji.getIndex());
                viewHolder.gifView.setImageDrawable(drawable);
            } else {
                Glide.with(viewHolder.gifView).load(emoji.getLabel()).into(viewHolder.gifView);
            }
            viewHolder.gifView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(ssb);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.gifView.getLayoutParams();
            if (ssb.length() > 10) {
                lp.addRule(RelativeLayout.RIGHT_OF, 0);
                lp.addRule(RelativeLayout.END_OF, 0);
                lp.addRule(RelativeLayout.BELOW, R.id.tv_chat);
            } else {
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                lp.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                lp.addRule(RelativeLayout.BELOW, 0);
            }
            viewHolder.gifView.setLayoutParams(lp);
        } else if (emoji.getIndex() != null && emoji.getIndex() > 0) {
            Drawable drawable = DrawableHelper.getDrawable(context2, emoji.getIndex());
            if (drawable != null) {
                // The callers' text ends at a colon, so a space is appended to carry the image
                // span, keeping the span off the colon.
                drawable.setBounds(0, 0, ScreenUtils.dp2px(context2, 34), ScreenUtils.dp2px(context2, 34));
                // The image span covers a space appended after msg.
                ssb.append(" ");
                ssb.setSpan(new CenteredImageSpan(drawable), ssb.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            viewHolder.contentView.setText(ssb);
        }
    }

    /**
     * Counts a message as an image when its content matches an emoji through getEmojiForClass or
     * when it carries an emoticon. A null record is not an image.
     */
    public boolean isImageMessage(DecoratedChatInfo chatInfo) {
        if (chatInfo == null) return false;
        Evaluation emoji = EmojiHelper.Companion.getEmojiForClass(chatInfo.content);
        return emoji != null || chatInfo.hasEmoji();
    }

    /**
     * Shows the image for the own-message and ordinary-participant styles, whose text already ends
     * with a trailing space reserved for an inline emoji.
     */
    public void bindImageContent(String msg, DecoratedChatInfo chatInfo, SpannableStringBuilder ssb, ChatViewHolder viewHolder) {
        Evaluation emoji = EmojiHelper.Companion.getEmoji(chatInfo.getContent());
        if (emoji == null) {
            if (chatInfo.hasEmoji()) {
                Glide.with(viewHolder.gifView).load(chatInfo.getEmoticonUrl()).into(viewHolder.gifView);
                viewHolder.gifView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(ssb);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.gifView.getLayoutParams();
                if (ssb.length() > 10) {
                    lp.addRule(RelativeLayout.RIGHT_OF, 0);
                    lp.addRule(RelativeLayout.END_OF, 0);
                    lp.addRule(RelativeLayout.BELOW, R.id.tv_chat);
                } else {
                    lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                    lp.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                    lp.addRule(RelativeLayout.BELOW, 0);
                }
                viewHolder.gifView.setLayoutParams(lp);
            }
            return;
        }
        // A basic emoji replaces the last character of msg, so msg must end with the reserved
        // space. For "我:  " (length 4) the 34dp image spans offsets 3 to 4.
        if (emoji.isBasicTag()) {
            if (emoji.getIndex() != null && emoji.getIndex() > 0) {
                Drawable drawable = DrawableHelper.getDrawable(context2, emoji.getIndex());
                if (drawable != null) {
                    drawable.setBounds(0, 0, ScreenUtils.dp2px(context2, 34), ScreenUtils.dp2px(context2, 34));
                    ssb.setSpan(new CenteredImageSpan(drawable), msg.length() - 1, msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            viewHolder.contentView.setText(ssb);
        } else {
            // Large gif-view emoji align the text to the top. onBindViewHolder puts
            // CENTER_VERTICAL back on the next bind.
            viewHolder.contentView.setGravity(Gravity.TOP);
            if (emoji.getIndex() != null && emoji.getIndex() > 0) {
                Drawable drawable = DrawableHelper.getDrawable(context2, emoji.getIndex());
                viewHolder.gifView.setImageDrawable(drawable);
            } else {
                Glide.with(viewHolder.gifView).load(emoji.getLabel()).into(viewHolder.gifView);
            }
            viewHolder.gifView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(ssb);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.gifView.getLayoutParams();
            if (ssb.length() > 10) {
                lp.addRule(RelativeLayout.RIGHT_OF, 0);
                lp.addRule(RelativeLayout.END_OF, 0);
                lp.addRule(RelativeLayout.BELOW, R.id.tv_chat);
            } else {
                lp.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                lp.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                lp.addRule(RelativeLayout.BELOW, 0);
            }
            viewHolder.gifView.setLayoutParams(lp);
        }
    }

    /**
     * Drops the adapter's reference to the context. onCreateViewHolder, the emoji drawable lookups
     * and buildSystemMessage read this field.
     */
    @Override
    public void releaseContext() {
        context2 = null;
        LiveLog.d("CHAT", ChatListAdapter.class.getSimpleName() + " onDestroy~~~~");
    }

    /**
     * Prefixes the message with a system label. The first two characters, "--", are replaced by
     * the warning icon span over offsets 0 to 2.
     */
    public SpannableString buildSystemMessage(String msg) {
        String content = "-- 系统消息: " + msg;
        SpannableString spannableString = new SpannableString(content);
        ResourceImageSpan hornSpan = new ResourceImageSpan(context2, R.drawable.live_hx_common_system_warn_gray);
        spannableString.setSpan(hornSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Static helper that throws, through Kotlin's parameter checks, if either argument is null. It
     * returns the manager's drawable for the record's streak count, and callers skip the icon when
     * that is null.
     */
    @Nullable
    public static Drawable getContinueRightDrawable(@NotNull Context context, @NotNull DecoratedChatInfo chatInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatInfo, "chatInfo");
        return ContinueRightManager.INSTANCE.getContinueRightDrawable(context, chatInfo.getContinueRightNum());
    }
}
