/*
 * Turns a list of CourseChatEmoticon messages into chat rows for a RecyclerView. setMessages
 * stores the list, and onBindViewHolder handles each message by type. Type 0 goes to one of three
 * text builders, picked by whether the sender is the current user, has role 3 or 2, or is anyone
 * else. Every other type becomes a notice from buildSystemNotice. Each builder colours the sender
 * part and the content part with ForegroundColorSpans; for emoji messages it passes to
 * setEmojiContentTop or setEmojiContent, which fill the row's image view or put an inline image
 * span at the end of the text.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.common.utils.system.StringUtil;
import com.sybelio.library.liveroom.hx.chat.EmojiHelper;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.Evaluation;
import com.sybelio.library.liveroom.hx.entity.course.chat.CourseChatEmoticon;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.DrawableHelper;
import com.sybelio.library.liveroom.support.image.ResourceImageSpan;
import com.sybelio.library.liveroom.utils.CenteredImageSpan;
import com.sybelio.utils.Utils;

import java.util.List;

public class PrivateChatAdapterImpl extends ChatMessageListAdapter {

    /**
     * Own copy of the constructor's context, used to inflate rows and to build the notice icon;
     * releaseContext sets it to null, so both must happen before that call.
     */
    private Context context3;

    /**
     * Stores whatever setCurrentIndex receives and getCurrentIndex returns; it starts at 0.
     */
    private int viewMode = 0;

    /**
     * The list passed to setMessages, kept by reference; while it is null getItemCount reports 0
     * rows.
     */
    private List<CourseChatEmoticon> messages;

    public PrivateChatAdapterImpl(Context context) {
        super(context);
        context3 = context;
    }

    @Override
    public void setMessages(final List<CourseChatEmoticon> mMessages) {
        // Only the reference is stored; no change notification is sent to the RecyclerView here.
        messages = mMessages;
    }

    @Override
    public int getItemCount() {
        if (messages == null) {
            return 0;
        }
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Indexes the stored list directly, so position must be below getItemCount.
        CourseChatEmoticon msg = messages.get(position);
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        // Gravity and compound drawables are reset on every bind because rows are recycled, and
        // setEmojiContentTop may have left Gravity.TOP on this view for an earlier message.
        viewHolder.contentView.setGravity(Gravity.CENTER_VERTICAL);

        viewHolder.contentView.setCompoundDrawables(null, null, null, null);

        if (null == msg) {
            return;
        }
        CourseChatEmoticon message = msg;
        // When StringUtil reports a value empty, "" is written back into the message object
        // itself, because the builders below call length() on the name and concatenate the
        // content.
        if (StringUtil.isEmpty(message.getSenderName())) {
            message.setSenderName("");
        }
        if (StringUtil.isEmpty(message.getContent())) {
            message.setContent("");
        }

        int type = message.getType();
        switch (type) {
            case 0:
                // Chat rows show the text view and hide the notice; the image view is hidden here
                // and only the emoji helpers make it visible again.
                viewHolder.contentView.setVisibility(View.VISIBLE);
                viewHolder.noticeView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.GONE);
                // A message whose sender id matches the current user's id from the global course
                // data is drawn with the self label instead of a name.
                if (Utils.isStringEquals(message.getSenderId(), LiveCourseGlobalConfig.COURSE_DATA.userId)) {
                    setSelfText(viewHolder.contentView, viewHolder, message);
                } else {
                    // Role 3 gets the "[主讲]" prefix and role 2 the "[辅导]" prefix; all other roles
                    // fall through to the plain named text.
                    if(message.getRole() == 3 || message.getRole() == 2){
                        String prefix = "[主讲]";
                        if(message.getRole() == 2){
                            prefix = "[辅导]";
                        }
                        setPrefixedText(prefix, viewHolder.contentView, message, viewHolder);
                    }else{
                        String currentContent;
                        // In green screen mode an emoji message keeps its content text. Otherwise
                        // it ends in a colon and two spaces, and the last space is the character a
                        // basic emoji's image span covers.
                        if(LiveCourseGlobalConfig.isGreenScreen() && isEmojiMessage(message)){
                            currentContent = new String(message.getSenderName() + ": " + message.getContent());
                        }else if(isEmojiMessage(message)){
                            currentContent = new String(message.getSenderName() + ":  ");
                        }else{
                            currentContent = new String(message.getSenderName() + ": " + message.getContent());
                        }

                        setNamedText(currentContent, viewHolder.contentView, message, viewHolder);
                    }
                }
                break;
            default:
                viewHolder.imageView.setVisibility(View.GONE);
                // Non-chat types with content are shown as a system notice. With empty content the
                // normal text view is shown instead, and its text is cleared in this branch.
                if (StringUtil.isNotEmpty(message.getContent())) {//解析系统消息数据
                    viewHolder.contentView.setVisibility(View.GONE);
                    viewHolder.noticeView.setVisibility(View.VISIBLE);
                    viewHolder.noticeView.setText(buildSystemNotice(message.getContent()));
                } else {
                    viewHolder.contentView.setText("");
                    viewHolder.contentView.setVisibility(View.VISIBLE);
                    viewHolder.noticeView.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts must contain tv_chat, live_notice_tip and tv_chat_gif, and the image view's
        // parent must be a RelativeLayout, since the emoji helpers cast its layout params.
        if (LiveCourseGlobalConfig.isPadLayout()) {
            view = LayoutInflater.from(context3).inflate(R.layout.live_hx_three_open_class_chat_item_pad, parent, false);
        } else {
            view = LayoutInflater.from(context3).inflate(R.layout.live_hx_three_open_class_chat_item, parent, false);
        }

        return new MessageViewHolder(view);
    }

    @Override
    public void setCurrentIndex(int index) {
        this.viewMode = index;
    }

    @Override
    public int getCurrentIndex() {
        return viewMode;
    }

    /**
     * Caches the three child views of one row; contentView holds chat text, noticeView system
     * notices and imageView a loaded emoji image.
     */
    private class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView noticeView;
        TextView contentView;
        ImageView imageView;

        MessageViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.tv_chat);
            noticeView = view.findViewById(R.id.live_notice_tip);
            imageView = view.findViewById(R.id.tv_chat_gif);
        }
    }

    /**
     * Colours the name plus colon grey and the rest dark. For example, name "Tom" and text "Tom:
     * hi" give a name span over 0..4 ("Tom:") and a content span over 4..7 (" hi").
     */
    protected void setNamedText(String currentContent, TextView contentView, CourseChatEmoticon message, MessageViewHolder viewHolder) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(currentContent);
        int nameLength = message.getSenderName().length();
        ForegroundColorSpan nameForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableStringBuilder.setSpan(nameForegroundColorSpan, 0, nameLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan currentContentForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableStringBuilder.setSpan(currentContentForegroundColorSpan, nameLength + 1, currentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Emoji messages go through setEmojiContentTop, which also sets the text; plain messages
        // set it directly.
        if(isEmojiMessage(message)){
            setEmojiContentTop(currentContent, message, spannableStringBuilder, viewHolder);
        }else{
            contentView.setText(spannableStringBuilder);
        }
    }

    /**
     * 发送者名称超过6位时截取前4位显示
     *
     * @param prefixName 前缀名称， “[主讲]” 或者 “[辅导]”
     * @param contentView text view val
     * @param message message data
     */
    private void setPrefixedText(String prefixName, TextView contentView, CourseChatEmoticon message, MessageViewHolder viewHolder) {
        // Names longer than 6 characters become their first 4 characters plus "...". An
        // 8-character name "ABCDEFGH" becomes "ABCD...", while a 6-character name is kept whole.
        String senderName = message.getSenderName();
        if(senderName.length() > 6){
            senderName = senderName.substring(0, 4) + "...";
        }
        String currentContent = new String(prefixName + senderName + ": " + message.getContent());

        if(isEmojiMessage(message)){
            // Emoji messages drop the content and end with ": ", so the last character is the
            // single space after the colon.
            currentContent = new String(prefixName + senderName + ": ");
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(currentContent);
        ForegroundColorSpan nameForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF8F1F"));
        // With "[主讲]" (length 4) and name "Ann", the orange span covers 0..8, which is "[主讲]Ann:",
        // and the content span starts at 9, after the space.
        spannableStringBuilder.setSpan(nameForegroundColorSpan, 0, prefixName.length() + senderName.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(!isEmojiMessage(message)){
            ForegroundColorSpan currentContentForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
            spannableStringBuilder.setSpan(currentContentForegroundColorSpan, prefixName.length() + senderName.length() + 2, currentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Role messages use setEmojiContent, which unlike setEmojiContentTop does not switch the
        // text to top gravity.
        if(isEmojiMessage(message)){
            setEmojiContent(currentContent, message, spannableStringBuilder, viewHolder);
        }else{
            contentView.setText(spannableStringBuilder);
        }
    }

    /**
     * Checks two sources: EmojiHelper's class lookup on the raw content field, or an emoticon
     * attached to the message itself; a null message counts as not emoji.
     */
    private boolean isEmojiMessage(CourseChatEmoticon message){
        if(null == message){
            return false;
        }

        return (EmojiHelper.instance.getEmojiForClass(message.content) != null) || message.hasEmoticon();
    }


    private void setSelfText(TextView contentView, MessageViewHolder viewHolder, CourseChatEmoticon message) {
        // The self label is a single character, so the label plus colon always fill indexes 0..2,
        // and the content colour starts at 3 after the space.
        String currentContent = new String("我: " + message.getContent());
        if(isEmojiMessage(message)){
            currentContent = new String("我:  ");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(currentContent);
        ForegroundColorSpan nameForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#679AFF"));
        // For the emoji form "我:  " (length 4) the content span covers only 3..4, the trailing
        // space that an image span may replace.
        spannableStringBuilder.setSpan(nameForegroundColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan currentContentForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spannableStringBuilder.setSpan(currentContentForegroundColorSpan, 3, currentContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The typeface is reset because recycled views may carry one from another row; only this
        // builder sets it.
        contentView.setTypeface(Typeface.DEFAULT);

        if(isEmojiMessage(message)){
            setEmojiContentTop(currentContent, message, spannableStringBuilder, viewHolder);
        }else{
            contentView.setText(spannableStringBuilder);
        }
    }

    /**
     * 显示表情，评价表情时文字顶部对齐
     */
    private void setEmojiContentTop(String currentContent, CourseChatEmoticon message, SpannableStringBuilder spannableStringBuilder, MessageViewHolder viewHolder) {

        // Looks up the content in EmojiHelper. With no match, only an attached emoticon is shown.
        // With a match, the evaluation's basic tag picks between the separate image view and an
        // inline span.
        Evaluation evaluation = EmojiHelper.instance.getEmoji(message.getContent());
        if(null == evaluation){
            // When there is neither an evaluation nor an attached emoticon, this method changes
            // nothing on the row.
            if( message.hasEmoticon() ){
                String url = message.getEmoticonUrl();
                Glide.with(viewHolder.imageView).load(url).into(viewHolder.imageView);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(spannableStringBuilder);

                // Text longer than 10 characters puts the image below the text, otherwise to its
                // right. Adding a rule with anchor 0 clears it, so a recycled row never keeps both
                // placements; "我:  " (4) goes right, "Alexander:  " (12) goes below.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
                if(spannableStringBuilder.length() > 10){//如果文字需要换行 表情追加到新行
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                    layoutParams.addRule(RelativeLayout.END_OF, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_chat);
                }else{
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                }
                viewHolder.imageView.setLayoutParams(layoutParams);
            }
        }else{
            if(!evaluation.isBasicTag()){//解析评价内容
                // Non-basic evaluations align the text to the top so it lines up with the image
                // beside or below it.
                viewHolder.contentView.setGravity(Gravity.TOP);
                // A positive index selects a drawable through DrawableHelper with the inherited
                // context; otherwise the label is handed to Glide as the image source.
                if (evaluation.getIndex() != null && evaluation.getIndex() > 0) {
                    Drawable drawable = DrawableHelper.getDrawable(context, evaluation.getIndex());
                    viewHolder.imageView.setImageDrawable(drawable);
                } else {
                    Glide.with(viewHolder.imageView).load(evaluation.getLabel()).into(viewHolder.imageView);
                }
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(spannableStringBuilder);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
                if(spannableStringBuilder.length() > 10){//如果文字需要换行 表情追加到新行
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                    layoutParams.addRule(RelativeLayout.END_OF, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_chat);
                }else{
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                }
                viewHolder.imageView.setLayoutParams(layoutParams);
            } else {
                if (evaluation.getIndex() != null && evaluation.getIndex() > 0) {
                    Drawable drawable = DrawableHelper.getDrawable(context, evaluation.getIndex());
                    if (drawable != null) {
                        // Basic emoji are drawn inline at 34dp square, replacing the last
                        // character of the built text, which outside green screen mode is the
                        // trailing space.
                        drawable.setBounds(0, 0, ScreenUtils.dp2px(context, 34), ScreenUtils.dp2px(context, 34));
                        CenteredImageSpan span = new CenteredImageSpan(drawable);
                        spannableStringBuilder.setSpan(span, currentContent.length() - 1,currentContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                viewHolder.contentView.setText(spannableStringBuilder);
            }
        }
    }

    /**
     * 显示表情，基础表情替换文本末尾的空格
     */
    private void setEmojiContent(String currentContent, CourseChatEmoticon message, SpannableStringBuilder spannableStringBuilder, MessageViewHolder viewHolder) {
        // Same flow as setEmojiContentTop, except non-basic evaluations keep the gravity set in
        // onBindViewHolder.
        Evaluation evaluation = EmojiHelper.instance.getEmoji(message.getContent());
        if(null == evaluation){
            if( message.hasEmoticon() ){
                String url = message.getEmoticonUrl();
                Glide.with(viewHolder.imageView).load(url).into(viewHolder.imageView);
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(spannableStringBuilder);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
                if(spannableStringBuilder.length() > 10){//如果文字需要换行 表情追加到新行
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                    layoutParams.addRule(RelativeLayout.END_OF, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_chat);
                }else{
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                }
                viewHolder.imageView.setLayoutParams(layoutParams);
            }
        }else{
            // Non-basic evaluations show their image in the separate image view, placed by the
            // same 10-character rule as above.
            if(!evaluation.isBasicTag()){//解析评价内容
                if (evaluation.getIndex() != null && evaluation.getIndex() > 0) {
                    Drawable drawable = DrawableHelper.getDrawable(context, evaluation.getIndex());
                    viewHolder.imageView.setImageDrawable(drawable);
                } else {
                    Glide.with(viewHolder.imageView).load(evaluation.getLabel()).into(viewHolder.imageView);
                }
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.contentView.setText(spannableStringBuilder);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.imageView.getLayoutParams();
                if(spannableStringBuilder.length() > 10){//如果文字需要换行 表情追加到新行
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                    layoutParams.addRule(RelativeLayout.END_OF, 0);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_chat);
                }else{
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.tv_chat);
                    layoutParams.addRule(RelativeLayout.BELOW, 0);
                }
                viewHolder.imageView.setLayoutParams(layoutParams);
            } else if (evaluation.getIndex() != null && evaluation.getIndex() > 0) {
                Drawable drawable = DrawableHelper.getDrawable(context, evaluation.getIndex());
                if (drawable != null) {
                    drawable.setBounds(0, 0, ScreenUtils.dp2px(context, 34), ScreenUtils.dp2px(context, 34));
                    CenteredImageSpan span = new CenteredImageSpan(drawable);
                    // Covers the last character of the built text, the space after the colon.
                    spannableStringBuilder.setSpan(span, currentContent.length() - 1,
                            currentContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                viewHolder.contentView.setText(spannableStringBuilder);
            }
        }
    }

    @Override
    public void releaseContext() {
        // Clears only this class's context reference; the inherited context used by the emoji
        // helpers is not touched here.
        context3 = null;

        LiveLog.d("CHAT", PrivateChatAdapterImpl.class.getSimpleName() + " onDestroy~~~~");
    }

    /**
     * 根据输入系统信息，拼装系统消息内容
     *
     * @param message 系统待显示信息
     * @return 展示内容
     */
    public SpannableString buildSystemNotice(String message) {
        // The notice text is a fixed prefix, a colon and a space, then the message; the two
        // leading dashes only hold the place of the icon.
        String content = "-- 系统消息: " + message;

        SpannableString spanned = new SpannableString(content);
        ResourceImageSpan span = new ResourceImageSpan(context3, R.drawable.live_hx_common_system_warn_gray);
        // The icon span covers exactly the two dash characters at indexes 0..2, so the warning
        // drawable is drawn in their place and the rest of the prefix stays visible.
        spanned.setSpan(span, 0, "--".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanned;
    }
}
