/*
 * Banner that shows the live room's notice text taken from
 * LiveCourseGlobalConfig.LIVE_INFO.notice. init inflates the layout and binds a session event
 * dispatcher and a NoticeObserver2, so course loading and notice socket messages reach
 * onCourseLoadingSuccess, showNotice and dismissNotice. showNotice sets the raw text first, then
 * waits for one global layout pass to measure it. After that pass it shortens the text if needed
 * and prefixes an icon. setTvNoticeListener then makes the banner open the notice link on tap, but
 * only when a link exists.
 */
package com.sybelio.library.liveroom.hx.feature.notice;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.system.CourseUrlUtils;
import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.meta.ChatType2;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.R;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.feature.notice.observer.NoticeObserver2;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.socket.kodec.Notice;
import com.sybelio.library.liveroom.kvo.session.CourseLoadingSuccessObserver;
import com.sybelio.library.liveroom.support.image.ResourceImageSpan;
import com.sybelio.library.liveroom.support.widget.CourseLinearLayout;

public class OpenClassNoticeView extends CourseLinearLayout implements View.OnClickListener, CourseLoadingSuccessObserver {
    private TextView tvNotice;
    private ImageView tvNoticeIv2;
    private Notice notice;
    // 避免每次重新进入都执行onGlobalLayoutListener监听
    private boolean isfirstRunning = true;

    /**
     * Read by onClick, which casts it to Activity to open the web view.
     */
    private Context mContext;

    public OpenClassNoticeView(Context context) {
        super(context);
        mContext = context;
    }

    public OpenClassNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public OpenClassNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OpenClassNoticeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // attachToRoot is true, so the inflated notice layout becomes a child of this view.
        View noticeView = LayoutInflater.from(context).inflate(R.layout.live_hx_common_notice, this, true);
        // This is the initial click handler. setTvNoticeListener later keeps it or removes it
        // depending on whether the notice has a link.
        setOnClickListener(this);
        tvNotice = (TextView) noticeView.findViewById(R.id.live_tv_notice);
        tvNotice.requestFocus();
        tvNoticeIv2 = (ImageView) noticeView.findViewById(R.id.iv2);
        bingingObserverHandler(new CourseSessionEventDispatcher(this));
        bingingObserverHandler(new NoticeObserver2(this));
    }

    @Override
    public void onClick(View v) {
    	PlayerLogReporter.reportEvent(LogEventType.NOTICE_CLICK);
    	// The tag holds notice_link, set by setTvNoticeListener. A null tag means no link, so a
    	// tap only logs the event.
    	String url = (String)getTag();
    	if(url != null) {
    		SystemUtil.openWebView((Activity)mContext, CourseUrlUtils.addPortrait(url),"");
    	}
    }

    /**
     * In private chat this returns without touching visibility, whereas onStart hides the banner
     * in that case.
     */
    @Override
    public void onCourseLoadingSuccess(CourseActivityLayoutData layoutData) {
        // 如果是私聊的状态下不显示公告
        if(LiveCourseGlobalConfig.getChatType() == ChatType2.PRIVATE_CHAT){
            return;
        }

        Notice noice = LiveCourseGlobalConfig.LIVE_INFO.notice;
        if(noice != null && !TextUtils.isEmpty(noice.notice_content)){
            showNotice();
        } else {
            dismissNotice();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Same show-or-hide decision as onCourseLoadingSuccess, except that private chat hides the
     * banner explicitly.
     */
    public void onStart() {
        // 如果是私聊的状态下不显示公告
        if(LiveCourseGlobalConfig.getChatType() == ChatType2.PRIVATE_CHAT){
            dismissNotice();
            return;
        }

        Notice noice = LiveCourseGlobalConfig.LIVE_INFO.notice;
        if(noice != null && !TextUtils.isEmpty(noice.notice_content)){
            showNotice();
        } else {
            dismissNotice();
        }
    }

    public void showNotice() {
        // The global notice is copied into the field so that the layout listener and
        // setTvNoticeListener use the same, latest notice.
        notice = LiveCourseGlobalConfig.LIVE_INFO.notice;
        if (notice != null && !TextUtils.isEmpty(notice.notice_content)) {
            setVisibility(VISIBLE);
            tvNotice.setText(notice.notice_content);
            // Line count and ellipsis are only known once the TextView has laid out the new text,
            // so the rest of the work is deferred to a global layout callback.
            ViewTreeObserver vto2 = tvNotice.getViewTreeObserver();
            isfirstRunning = true;
            vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!isfirstRunning) {
                        return;
                    }
                    Layout l = tvNotice.getLayout();
                    if (tvNotice != null && l != null) {
                        int line = l.getLineCount();
                        // With fewer than two lines the whole text fits, so it is shown in full
                        // with the icon prefix.
                        if (line < 2) {
                            if (notice != null && !TextUtils.isEmpty(notice.notice_content)) {
                                tvNotice.setText(setNoticeImage(notice.notice_content));
                            } else {
                                tvNotice.setText("");
                            }
                            setTvNoticeListener();
                            isfirstRunning = false;
                            return;
                        }

                        // The ellipsis count of the last line tells whether the text was cut. Zero
                        // means everything is visible.
                        int ellipsisCount = l.getEllipsisCount(line - 1);
                        if (ellipsisCount == 0) {
                            if (notice != null && !TextUtils.isEmpty(notice.notice_content)) {
                                tvNotice.setText(setNoticeImage(notice.notice_content));
                            } else {
                                tvNotice.setText("");
                            }
                            setTvNoticeListener();
                            isfirstRunning = false;
                        } else {
                            // Worked example: if the last line's visible end is 40 and 5
                            // characters are ellipsized, begin is 40 - 5 - 1 = 34. The first 34
                            // characters of the unprefixed text set earlier are kept, and "..." is
                            // appended.
                            int begin = l.getLineVisibleEnd(line - 1) - ellipsisCount - 1;
                            String str = tvNotice.getText().toString();
                            String mStr = str.substring(0, begin);
                            String newStr = mStr + "...";
                            if (!TextUtils.isEmpty(newStr)) {
                                tvNotice.setText(setNoticeImage(newStr));
                            } else {
                                tvNotice.setText("");
                            }
                            setTvNoticeListener();
                            isfirstRunning = false;
                        }
                    }
                }
            });
        } else {
            setVisibility(GONE);
        }
    }

    public void dismissNotice() {
        setVisibility(GONE);
    }

    /**
     * When a link exists, the second image view is shown and the link is stored as the tag for
     * onClick. Otherwise the image is hidden and the click listener is cleared, so taps do
     * nothing.
     */
    public void setTvNoticeListener() {
        if (notice != null && !TextUtils.isEmpty(notice.notice_link)) {
            tvNoticeIv2.setVisibility(VISIBLE);
            setOnClickListener(this);
            setTag(notice.notice_link);
        } else {
            tvNoticeIv2.setVisibility(GONE);
            setOnClickListener(null);
        }
    }

    /**
     * Prepends "-- " and covers indices 0 to 1, the two dashes, with the notice drawable, leaving
     * the space as a gap. For example, "Hello" becomes "-- Hello" with the dashes drawn as the
     * icon.
     */
    public SpannableString setNoticeImage(String noticeStr) {
        String text = "-- " + noticeStr;
        SpannableString tp = new SpannableString(text);
        tp.setSpan(new ResourceImageSpan(getContext(), R.drawable.live_hx_common_sys_notice), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tp;
    }

}
