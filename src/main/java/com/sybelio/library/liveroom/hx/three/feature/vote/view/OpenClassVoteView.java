/*
 * Shows a live-room choice question as a row of tappable option buttons with a submit button, fed
 * by either of two vote-start broadcast messages. Each build overload copies question id, teacher
 * id, vote type, scene and source from the message, appends the options to optionList and the
 * right answers to rightOptions, and then calls buildView to log a show event and inflate one item
 * per option. Taps change the options' selected flags and call updateSubmitView, which repaints
 * every option and enables submit when at least one is selected. Submitting hands optionList and
 * the stored ids to the listener once. init must run before build, because it creates the lists
 * and finds the views that build and buildView use.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.common.utils.context.ScreenUtils;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.entity.CourseActivityLayoutData;
import com.sybelio.library.liveroom.entity.LiveVoteOption;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.kvo.session.CourseRefreshLayoutObserver;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class OpenClassVoteView extends OpenClassBaseVoteView implements CourseRefreshLayoutObserver {
    private List<View> voteView;// 选项view
    private List<LiveVoteOption> optionList; // 题目答案
    private LiveVoteOption singleSelected;// 单选是的选中的LiveVoteOption
    private TextView submitVote;// 提交
    private VoteChooseMode liveVoteType;// 题目类型(单选/多选)
    private List<String> rightOptions;// 值为true的的answer，仅包括答案
    private String voteTeacherId; // 老师id
    private LinearLayout voteContainer; // 选项父view
    private OnVoteSubmitListener submitListener; // 监听
    private String voteQuestionId; // 题目id
    /**
     * Wire vote type from the broadcast, passed through unchanged to the submit listener;
     * liveVoteType is the single or multiple mode derived from it.
     */
    private VoteType voteType;
    /**
     * Outer panel, which is resized by the two full-screen and normal layout methods.
     */
    private RelativeLayout liveLlVoteLayout;
    /**
     * Inner area that the hide button toggles between GONE and VISIBLE.
     */
    private RelativeLayout livevote;
    private ImageView btnHide;
    /**
     * Tracks what the hide button's next tap does; init resets it to false.
     */
    private boolean isShow = true;
    /**
     * Scene and source keep these defaults unless a broadcast carries non-null values, and they
     * are sent with both the show event and the submission.
     */
    private VoteSceneType voteSceneType = VoteSceneType.VOTE_SCENE_TEACH;
    private VoteSourceFrom voteSourceFrom = VoteSourceFrom.VOTE_FROM_TEACH;

    public OpenClassVoteView(Context context) {
        super(context);
    }

    /**
     * Requires optionList filled and voteContainer found; on an empty option list only the
     * statistics event is logged and no item is added.
     */
    private void buildView() {
        // Playback courses log a different event name, with the same three arguments.
        boolean current_course_video_type = CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType());
        if (current_course_video_type) {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("playback_ques_show", new Object[]{voteQuestionId, voteSourceFrom.getValue(), voteSceneType.getValue()});
        } else {
            LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_show", new Object[]{voteQuestionId, voteSourceFrom.getValue(), voteSceneType.getValue()});
        }
        if (optionList.size() > 0) {

            // Each item is sized width_height + margin wide by width_height high, so neighbouring
            // buttons are spaced apart by the extra width.
            int width_height = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_vote_item_landscape_width_height);
            int margin = (int) getResources().getDimension(R.dimen.live_hx_three_open_class_vote_view_landscape_margin_small_padding);

            for (int i = 0; i < optionList.size(); i++) {
                final LiveVoteOption option = optionList.get(i);
                View view = View.inflate(getContext(), R.layout.live_hx_three_open_class_vote_item, null);
                final TextView optionText = (TextView) view.findViewById(R.id.tv_option);
                // Each listener captures its own option and text view, so a tap changes only that
                // option's flag before the whole row is repainted.
                optionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In single mode, tapping the option that is already selected does
                        // nothing, so the choice can change but cannot be cleared; selecting a new
                        // one clears the flag on the previous singleSelected.
                        if (isSingleChoose()) {
                            if (!option.isSelected()) {
                                option.setSelected(true);
                                optionText.setSelected(option.isSelected());
                                if (singleSelected != null) {
                                    singleSelected.setSelected(false);
                                }
                                singleSelected = option;
                            }
                        } else if (isMutipleChoose()) {
                            // In multiple mode each tap toggles the flag, for example A then C
                            // then A leaves only C selected.
                            option.setSelected(!option.isSelected());
                            optionText.setSelected(option.isSelected());
                        }
                        updateSubmitView();
                    }
                });
                // updateSubmitView later reads the text view back through the option's stored
                // view, so this must be set before any repaint.
                option.setView(view);

                TextView textView = view.findViewById(R.id.tv_option);
                // Options start unselected in both build overloads, so on first build this takes
                // the else branch; the same colours and backgrounds are reapplied by
                // updateSubmitView.
                if (option.isSelected()) {
                    textView.setTextColor(Color.parseColor("#592D13"));
                    ImageLoader2.setViewBackground(textView, R.drawable.live_hx_common_vote_btn_press);
                } else {
                    textView.setTextColor(Color.parseColor("#999999"));
                    ImageLoader2.setViewBackground(textView, R.drawable.live_hx_common_vote_btn_unpress);
                }
                textView.setText(option.getText());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        width_height + margin, width_height);
                voteContainer.addView(view, params);
                voteView.add(view);
            }
        }
    }


    /**
     * 刷新选项样式和提交按钮的可用状态
     * false：没有选中答案  true：选中了答案
     */
    @SuppressLint("ClickableViewAccessibility")
    private void updateSubmitView() {
        // Repaints from the selected flags rather than from the views' state, so the row always
        // matches the model after any tap.
        for (LiveVoteOption option : optionList) {
            TextView textView = option.getView().findViewById(R.id.tv_option);

            if (option.isSelected()) {
                textView.setTextColor(Color.parseColor("#ff592d13"));
                ImageLoader2.setViewBackground(textView, R.drawable.live_hx_common_vote_btn_press);
            } else {
                textView.setTextColor(Color.parseColor("#ff999999"));
                ImageLoader2.setViewBackground(textView, R.drawable.live_hx_common_vote_btn_unpress);
            }

        }
        // Submit is enabled when any option is selected; with no options, or none selected, it
        // stays disabled.
        boolean isSubmit = false;
        for (LiveVoteOption o : optionList) {
            if (o.isSelected()) {
                isSubmit = true;
                break;
            }
        }

        submitVote.setEnabled(isSubmit);
        ImageLoader2.setViewSelectorBackground(submitVote, R.drawable.live_hx_three_open_class_vote_submit_horizontal_selector);

        // The touch listener returns false, so touch events are not consumed here and still reach
        // the click listener set in init.
        submitVote.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        submitVote.setPadding(0, 0, 0, 0);
    }

    /**
     * Options are appended to the existing lists, and each is tracked by option_name; right
     * answers are those whose is_right converts to true.
     */
    public void build(ResponseMessage.VoteStartNewBroadcast vs) {
        if (vs.vote_scene_type != null) {
            voteSceneType = vs.vote_scene_type;
        }
        voteQuestionId = vs.question_id;
        voteTeacherId = vs.teacher_id;
        voteType = vs.type;
        // The message's type is used directly here, whereas the older broadcast below carries an
        // integer that is first converted with VoteType.fromValue.
        liveVoteType = getLiveVoteType(vs.type);
        if (vs.vote_source_from != null) {
            voteSourceFrom = vs.vote_source_from;
        }
        List<VoteOption> options = vs.options_array;
        for (VoteOption o : options) {
            if (CourseToolSupport.changeBooleanToBool(o.is_right)) {
                rightOptions.add(o.option_name);
            }
            optionList.add(new LiveVoteOption(o.option_name, false));
        }
        int count = options.size();
        buildView();
        setSmallClassVoteLayoutParmerts();
    }

    /**
     * A null type falls back to single choice; only MULTIPLE_CHOICE and NO_RIGHT_CHOICE_MULTI give
     * multiple mode, and every other type is single.
     */
    public VoteChooseMode getLiveVoteType(VoteType vType) {
        if (vType == null) {
            return VoteChooseMode.SINGLE;
        }
        switch (vType) {
            case MULTIPLE_CHOICE:
            case NO_RIGHT_CHOICE_MULTI:
                return VoteChooseMode.MULTIPLE;
            default:
                return VoteChooseMode.SINGLE;
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the layout to this view, so the findViewById calls below search this view's own
        // children.
        inflater.inflate(R.layout.live_hx_three_open_class_vote_view, this, true);

        liveLlVoteLayout = (RelativeLayout) findViewById(R.id.live_ll_vote_layout);

        livevote = this.findViewById(R.id.live_ll_vote);
        voteContainer = (LinearLayout) this.findViewById(R.id.vote_container);
        submitVote = (TextView) this.findViewById(R.id.live_tx_submit_vote);
        btnHide = findViewById(R.id.iv_btn_hide);
        // Swaps the button's icon to expand when hiding the inner area and back to close when
        // showing it.
        btnHide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShow) {
                    ImageLoader2.setViewBackground((View) btnHide, R.drawable.live_hx_common_vote_btn_expand);
                    livevote.setVisibility(GONE);
                } else {
                    ImageLoader2.setViewBackground((View) btnHide, R.drawable.live_hx_common_vote_btn_close);
                    livevote.setVisibility(VISIBLE);
                }
                isShow = !isShow;
            }
        });
        // Because isShow is false after init, the first tap on the hide button takes the show
        // branch and sets the close icon.
        isShow = false;
        // The listener is cleared after one call, so repeated taps cannot submit again until
        // setSubmitListener is called anew.
        submitVote.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitListener != null) {
                    submitListener.onVoteSubmit(optionList, voteType, rightOptions, voteTeacherId, voteQuestionId, voteSceneType);
                    submitListener = null;
                }
            }
        });
        // An empty click listener makes the outer panel clickable, so taps on its blank parts are
        // consumed instead of reaching views beneath it.
        liveLlVoteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // These lists must exist before either build overload or updateSubmitView runs, or those
        // calls throw on null.
        voteView = new ArrayList<>();
        optionList = new ArrayList<>();
        rightOptions = new ArrayList<>();
    }

    /**
     * Both checks compare against liveVoteType, which is null until a build sets it, so before
     * that an option tap changes no flag.
     */
    protected boolean isMutipleChoose() {
        return VoteChooseMode.MULTIPLE.equals(liveVoteType);
    }

    protected boolean isSingleChoose() {
        return VoteChooseMode.SINGLE.equals(liveVoteType);
    }

    public void setSmallClassVoteLayoutParmerts() {
    }

    @Override
    public void onRefreshLayout(CourseActivityLayoutData layoutParams, boolean forceRefresh) {
        // Every layout refresh calls the layout-params hook, which has an empty body here.
        setSmallClassVoteLayoutParmerts();
    }

    @Override
    public void releaseView() {
        super.releaseView();
        if (submitVote != null) {
            // Drops the submit button's background drawable when the view is released.
            submitVote.setBackgroundResource(0);
        }
    }

    /**
     * Stretches the outer panel to the parent's full width and clears its left margin.
     */
    public void setSmallClassVoteLayoutParmertsFullScreen() {
        RelativeLayout.LayoutParams voteLayoutParams = (RelativeLayout.LayoutParams) liveLlVoteLayout.getLayoutParams();
        voteLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        voteLayoutParams.leftMargin = 0;
        liveLlVoteLayout.setLayoutParams(voteLayoutParams);
    }

    /**
     * Sets the outer panel to the landscape screen width from the session's course layout data;
     * the left margin is left as it is.
     */
    public void setSmallClassVoteLayoutParmertsNormal() {
        // Requires the session config's course layout data to be set, as it is read without a null
        // check.
        CourseActivityLayoutData layoutParams = LiveCourseGlobalConfig.SESSION_CONFIG.COURSE_LAYOUT_DATA;
        RelativeLayout.LayoutParams voteLayoutParams = (RelativeLayout.LayoutParams) liveLlVoteLayout.getLayoutParams();
        voteLayoutParams.width = layoutParams.getLandscapeScreenWidth();
        liveLlVoteLayout.setLayoutParams(voteLayoutParams);
    }

    public void setSubmitListener(OnVoteSubmitListener l) {
        submitListener = l;
    }

    /**
     * Re-applies the option colours and submit state from the current selection.
     */
    @Override
    public void updateViewLayout() {
        updateSubmitView();
    }

    /**
     * In three-screen mode the submit button keeps its current size and background.
     */
    public void setSubmitVoteParmerts(int count) {
        if (LiveCourseGlobalConfig.isThreeScreen()) {
            return;
        }
        int width = 0;
        int height = 0;
        // This reduces to pad layout, fewer than 7 options, or master full screen giving the small
        // 72 by 35 dp button; for example a phone with 8 options not in master full screen gets
        // the tall 72 by 80 dp button.
        if ((!LiveCourseGlobalConfig.isPadLayout()
                && (count < 7 || LiveCourseGlobalConfig.isMasterFullScreen()))
                || LiveCourseGlobalConfig.isPadLayout()) {
            width = ScreenUtils.dp2px(getActivity(), 72f);
            height = ScreenUtils.dp2px(getActivity(), 35f);
            submitVote.setBackgroundResource(R.drawable.live_hx_three_open_vote_submit_selector);
        } else {
            width = ScreenUtils.dp2px(getActivity(), 72f);
            height = ScreenUtils.dp2px(getActivity(), 80f);
            submitVote.setBackgroundResource(R.drawable.live_hx_three_open_vote_submit_big_selector);
        }

        // Requires the submit button to already have layout params from its parent, since only
        // width and height are overwritten.
        ViewGroup.LayoutParams submitParams = submitVote
                .getLayoutParams();
        submitParams.width = width;
        submitParams.height = height;
        submitVote.setLayoutParams(submitParams);
    }

    /**
     * Local choice mode that decides whether option taps replace or toggle the selection.
     */
    public static enum VoteChooseMode {
        SINGLE, // 单选题
        MULTIPLE
        // 多选题
    }

    /**
     * Receives the whole option list with its selected flags, the right answer names and the
     * question's identifiers, so the caller can judge and report the answer.
     */
    public interface OnVoteSubmitListener {
        void onVoteSubmit(List<LiveVoteOption> option, VoteType type, List<String> rightOption, String teacherId, String questionId, VoteSceneType sceneType);
    }

    /**
     * Handles the older broadcast the same way as the other overload, except that the integer type
     * goes through VoteType.fromValue and the layout hook runs before buildView.
     */
    public void build(ResponseMessage.VoteStartBroadcast vs) {
        if (vs.vote_scene_type != null) {
            voteSceneType = vs.vote_scene_type;
        }
        voteQuestionId = vs.question_id;
        voteTeacherId = vs.teacher_id;
        voteType = VoteType.fromValue(CourseToolSupport.changeIntegerToInt(vs.type));
        liveVoteType = getLiveVoteType(voteType);
        if (vs.vote_source_from != null) {
            voteSourceFrom = vs.vote_source_from;
        }
        List<VoteOption> options = vs.options_array;
        for (VoteOption o : options) {
            if (CourseToolSupport.changeBooleanToBool(o.is_right)) {
                rightOptions.add(o.option_name);
            }
            optionList.add(new LiveVoteOption(o.option_name, false));
        }
        setSmallClassVoteLayoutParmerts();
        buildView();
    }
}
