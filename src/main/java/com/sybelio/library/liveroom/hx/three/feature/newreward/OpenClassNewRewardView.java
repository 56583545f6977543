/*
 * A popup that shows the result of an answer in the live class: a courseware exercise, an exam, a
 * voice score or a vote. Each show method writes the reward text, picks the background and badge
 * images from how right the answer was, and may fill the shared answer list through mAdapter. When
 * the pet option is on, it also plays a pet animation. Every path sends event 70013 when shown,
 * arms the 5 s close timer, and sends 70012 on close. The views are bound in init, so every show
 * method needs init to have run first.
 */
package com.sybelio.library.liveroom.hx.three.feature.newreward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.common.utils.system.CourseToolSupport;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareCompleteLevel;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareExerciseSubmitType;
import com.sybelio.library.liveroom.hx.socket.kodec.CoursewareQuestion;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.courseware.CoursewareProgress;
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PassCardNoticeView;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.CoursewareRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.ExaminationRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoiceScoreRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.newreward.data.VoteRewardBuilder;
import com.sybelio.library.liveroom.hx.three.feature.newreward.pop.BaseRewardPopView;
import com.sybelio.library.liveroom.hx.three.feature.voicescore.callback.IVoiceScoreRewardPopFV;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;
import com.sybelio.library.liveroom.support.widget.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OpenClassNewRewardView extends BaseObserverView implements View.OnClickListener, IVoiceScoreRewardPopFV {
    private RelativeLayout root;
    private RelativeLayout rl_dlg;
    private RelativeLayout llRecycleview;
    private ImageView iv_reward_bg;
    private ImageView iv_reward_wrong_bg;
    private TextView iv_star_reward;
    private MaxHeightRecyclerView mRecycleView;
    private NestedScrollView nestedscroll;
    private ImageView iv_reward_answer;
    private LinearLayout ll_title;
    private TextView tv_title_number;
    private TextView tv_right_answer;
    private TextView tv_my_answer;
    private ImageView iv_btn_close;
    private View line;
    /**
     * Scratch row that each list rebuild reuses; only the rows added to mDataList matter
     * afterwards.
     */
    private RewardAnswerItem mdataItem;
    /**
     * One list shared by the courseware and vote paths; each rebuild clears it before adding rows,
     * so a second show never keeps old rows.
     */
    private ArrayList<RewardAnswerItem> mDataList = new ArrayList<>();
    private NewUserRewardViewAdapter mAdapter;
    private List<CoursewareProgress> myAnswer;
    private List<CoursewareQuestion> rightAnswer;
    private CoursewareCompleteLevel level;
    private PassCardNoticeView mPassCardNoticeView;
    private TextView tv_abu_score;
    private SVGAImageView petSmile;
    private SVGAImageView petCry;
    private FrameLayout flSvga;

    /**
     * Set only by showVoiceScoreReward. Other show paths leave any earlier id in place, and it
     * starts as null.
     */
    private String mQuestionId = null;
    /**
     * Told first on both the timed close and the button close, with this view and mQuestionId;
     * when it is null that step is skipped.
     */
    private BaseRewardPopView.OnRewardViewClose listener;

    public OpenClassNewRewardView(Context context) {
        super(context);
    }


    /**
     * Every show path ends here, so the popup closes itself 5000 ms after it appears. The close
     * path matches the close button: notify the listener, stop the pet animation, then send 70012.
     * Showing twice within 5 s posts it twice, so the close fires twice. The close button and
     * onDestroy take back every pending close, so none follows them.
     */
    private void delayedClose() {
        postDelayed(closeRunnable, 5000);
    }

    /**
     * One shared instance, so removeCallbacks(closeRunnable) takes back every pending post,
     * however many show calls made them.
     */
    private final Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onCloseView(OpenClassNewRewardView.this, mQuestionId);
            }
            dismissSvgaView();
            //通知奖励弹窗关闭
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70012);
        }
    };

    /**
     * Stops and clears both pet animations so the next show starts from an empty drawable. It also
     * hides the pet frame and tv_abu_score. flSvga and tv_abu_score are not null-checked, so this
     * must not run before init.
     */
    public void dismissSvgaView() {
        if (petSmile != null) {
            petSmile.stopAnimation();
            petSmile.setImageDrawable(null);
            petSmile.setVisibility(GONE);
        }
        if (petCry != null) {
            petCry.stopAnimation();
            petCry.setImageDrawable(null);
            petCry.setVisibility(GONE);
        }
        flSvga.setVisibility(GONE);
        tv_abu_score.setVisibility(GONE);
    }

    @Override
    public String getQuestionId() {
        return mQuestionId;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById calls below rely on.
        LayoutInflater.from(getContext()).inflate(R.layout.live_hx_three_ll_new_seastar_reward_dlg, this, true);
        root = (RelativeLayout) findViewById(R.id.root);
        iv_reward_bg = (ImageView) findViewById(R.id.iv_reward_bg);
        iv_reward_wrong_bg = (ImageView) findViewById(R.id.iv_reward_wrong_bg);
        iv_reward_answer = (ImageView) findViewById(R.id.iv_reward_answer);
        iv_star_reward = (TextView) findViewById(R.id.iv_star_reward);
        tv_abu_score = (TextView) findViewById(R.id.tv_abu_score);
        line = (View) findViewById(R.id.line);
        ll_title = (LinearLayout) findViewById(R.id.ll_title);
        tv_title_number = (TextView) findViewById(R.id.tv_title_number);
        tv_right_answer = (TextView) findViewById(R.id.tv_right_answer);
        iv_btn_close = (ImageView) findViewById(R.id.iv_btn_close);
        tv_my_answer = (TextView) findViewById(R.id.tv_my_answer);
        mRecycleView = (MaxHeightRecyclerView) findViewById(R.id.rv_view);
        nestedscroll = (NestedScrollView) findViewById(R.id.nestedscroll);
        rl_dlg = (RelativeLayout) findViewById(R.id.rl_dlg);
        llRecycleview = (RelativeLayout) findViewById(R.id.ll_recycleview);
        flSvga = (FrameLayout) findViewById(R.id.fl_svga);
        petSmile = (SVGAImageView) findViewById(R.id.pet_smile);
        petCry = (SVGAImageView) findViewById(R.id.pet_cry);
        mAdapter = new NewUserRewardViewAdapter();
        iv_btn_close.setOnClickListener(this);
        // mutate() gives this view its own copy of the background, so the alpha of 180 out of 255
        // does not dim other users of the same drawable.
        root.getBackground().mutate().setAlpha(180);
        // In the SVGA player a loop count of 0 means repeat forever, so a pet animation runs until
        // dismissSvgaView stops it.
        petSmile.setLoops(0);
        petCry.setLoops(0);
    }

    /**
     * Decides from the first question only. It returns true just when that question asks to show
     * the right answer on the result and its submit type is COMMIT. A null or empty list gives
     * false.
     */
    public boolean isNeedAnswerList(List<CoursewareQuestion> questions) {
        if (questions != null && questions.size() > 0) {
            CoursewareQuestion coursewareQuestion = questions.get(0);
            if (CourseToolSupport.changeBooleanToBool(coursewareQuestion.whether_show_right_answer_on_result)
                    && coursewareQuestion.submit_type == CoursewareExerciseSubmitType.COURSEWARE_EXERCISE_SUBMIT_COMMIT) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // A manual close follows the same steps as the timed close, which it takes back.
        if (v == iv_btn_close) {
            removeCallbacks(closeRunnable);
            if (listener != null) {
                listener.onCloseView(OpenClassNewRewardView.this, mQuestionId);
            }
            dismissSvgaView();
            MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70012);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCallbacks(closeRunnable);
    }

    @Override
    public void releaseView() {

    }


    public void setListener(BaseRewardPopView.OnRewardViewClose listener) {
        this.listener = listener;
    }

    @Override
    public void updateViewLayout() {

    }


    /**
     * Centres the dialog and sets its fixed width, height and top margin from dimens. These are
     * the compact sizes used when no answer list is shown. It edits the existing params, so the
     * size stays for later shows until something resets it.
     */
    public void setNoListLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_dlg.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.live_hx_three_result_dlg_width);
        layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.live_hx_three_result_dlg_height);
        layoutParams.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.live_hx_three_result_dlg_margin_top), 0, 0);
        rl_dlg.setLayoutParams(layoutParams);
    }

    /**
     * Two paths. When no answer list is needed, it sets the compact layout and reward text, then
     * styles by level. Otherwise it builds the list, but only when both answer lists are non-null.
     * If either is null, nothing is shown and no close timer starts.
     */
    public void showCourseWareReward(CoursewareRewardBuilder builder) {
        level = builder.getCompleteLevel();
        myAnswer = builder.getCoursewareItems();
        rightAnswer = builder.getQuestions();

        // Any level other than ALL_RIGHT or PARTIAL_RIGHT falls through to the all-wrong look.
        if (!isNeedAnswerList(builder.getQuestions())) {
            if (level == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT) {
                showUnAnsweredView(builder.getRewardScore(), builder.getRewardCount());
                showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT, builder.getRewardScore(), builder.getRewardCount());
            } else if (level == CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT) {
                showUnAnsweredView(builder.getRewardScore(), builder.getRewardCount());
                showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT, builder.getRewardScore(), builder.getRewardCount());
            } else {
                showUnAnsweredView(builder.getRewardScore(), builder.getRewardCount());
                showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG, builder.getRewardScore(), builder.getRewardCount());
            }
        } else if (myAnswer != null && rightAnswer != null) {
            iv_star_reward.setText(String.valueOf(builder.getRewardScore()) + "+" + String.valueOf(builder.getRewardCount()));
            // The reward shows as grey " 0" when the level is ALL_WRONG or both numbers are zero.
            // Otherwise the score appears alone when the count is 0 (10, 0 gives "10"), or as
            // "score+count" (10, 2 gives "10+2").
            if (level != CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG && (builder.getRewardScore() != 0 || builder.getRewardCount() != 0)) {
                if (builder.getRewardCount() == 0) {
                    iv_star_reward.setText(builder.getRewardScore() + "");
                } else {
                    iv_star_reward.setText(builder.getRewardScore() + "+" + String.valueOf(builder.getRewardCount()));
                }
                iv_star_reward.setTextColor(getResources().getColor(R.color.live_hx_three_open_class_reward_scord));
            } else {
                iv_star_reward.setText(" 0");
                iv_star_reward.setTextColor(getResources().getColor(R.color.live_hx_three_input_font_disabled));
            }
            if (level == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT) {
                showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT, builder.getRewardScore(), builder.getRewardCount());
            } else if (level == CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT) {
                showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT, builder.getRewardScore(), builder.getRewardCount());
            } else if (level == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG) {
                showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG, builder.getRewardScore(), builder.getRewardCount());
            } else {
                showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG, builder.getRewardScore(), builder.getRewardCount());
            }

            // Builds one row per question, numbered from 1. For example, 3 questions with 2
            // progress entries give rows 1 and 2 from the progress, and row 3 gets a one-item
            // placeholder list.
            mDataList.clear();    /*设置列表*/
            for (int i = 0; i < rightAnswer.size(); i++) {
                mdataItem = new RewardAnswerItem();
                //设置题号
                mdataItem.setTitle(String.valueOf(i + 1));
                if (i < myAnswer.size()) {
                    // A null or empty pageUrls list is replaced by the one-item placeholder, so
                    // the row is never blank.
                    if (myAnswer.get(i).pageUrls == null || myAnswer.get(i).pageUrls.size() == 0) {
                        List<String> temp = new ArrayList<>();
                        temp.add("空");
                        mdataItem.setRightAnswers(temp);
                    } else {
                        mdataItem.setRightAnswers(myAnswer.get(i).pageUrls);
                    }
                    mdataItem.setCompleteLevel(myAnswer.get(i).completeLevel);
                    mdataItem.setMyAnswers(rightAnswer.get(i).right_answer);
                } else {
                    List<String> temp = new ArrayList<>();
                    temp.add("空");
                    mdataItem.setMyAnswers(rightAnswer.get(i).right_answer);
                    mdataItem.setRightAnswers(temp);
                }
                mDataList.add(mdataItem);
            }
            mRecycleView.setAdapter(mAdapter);
            // With more than one row, the adapter uses line length 3 and the question-number
            // column is shown. A single row uses length 2 and hides that column. Both use type 2.
            if (mDataList.size() > 1) {
                mAdapter.setLineLength(3);
                mAdapter.setType(2);
                tv_title_number.setVisibility(VISIBLE);
            } else {
                mAdapter.setLineLength(2);
                mAdapter.setType(2);
                tv_title_number.setVisibility(GONE);
            }
            mAdapter.setList(mDataList);
        }
    }


    /**
     * 展示考试奖励内容
     */
    public void showExaminationReward(ExaminationRewardBuilder builder) {

        // Exams never show the answer list, so its divider, title and list area are hidden before
        // the reward text is set.
        line.setVisibility(GONE);
        ll_title.setVisibility(GONE);
        llRecycleview.setVisibility(GONE);
        if (builder.getRewardCount() == 0) {
            iv_star_reward.setText(builder.getRewardScore() + "");
        } else {
            iv_star_reward.setText(builder.getRewardScore() + "+" + builder.getRewardCount());
        }
        // Only WRONG, PARTY_RIGHT and RIGHT change the images; any other answer type keeps
        // whatever images the last show left.
        if (RewardType.WRONG.equals(builder.getAnswerType())) {//错误
            iv_reward_bg.setVisibility(View.INVISIBLE);
            iv_reward_wrong_bg.setVisibility(View.VISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_bg_right_answer);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_answer_wrong);
        } else if (RewardType.PARTY_RIGHT.equals(builder.getAnswerType())) {//部分正确
            iv_reward_bg.setVisibility(View.VISIBLE);
            iv_reward_wrong_bg.setVisibility(View.INVISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_bg_right_answer);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_answer_party_right);
        } else if (RewardType.RIGHT.equals(builder.getAnswerType())) {//正确
            iv_reward_bg.setVisibility(View.VISIBLE);
            iv_reward_wrong_bg.setVisibility(View.INVISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_bg_right_answer);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_answer_right);
        }
        setNoListLayout();
        // Every answer type except WRONG plays the smiling pet, including types that matched no
        // branch above.
        if (LiveCourseGlobalConfig.LIVE_INFO.showPet) {
            if (RewardType.WRONG.equals(builder.getAnswerType())) {
                showPetCryAnima();
            } else {
                showPetSmileAnima();
            }
        }
        // Announces that the reward popup is showing; the close path sends 70012 to match.
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70013);
        delayedClose();
    }

    public void showPetCryAnima() {
        // The animation file depends on the suit type: "SN-SUIT" and "WS-SUIT" each have their own
        // file, and any other value uses the default.
        String svgaPath = "abu_cry.svga";
        if ("SN-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.suitType)) {
            svgaPath = "abu_cry_mouse.svga";
        } else if ("WS-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.suitType)) {
            svgaPath = "abu_cry_lion.svga";
        }

        // Loading is asynchronous. The pet frame turns visible only in onComplete, so on a load
        // error nothing appears and the popup shows without a pet. setClearsAfterStop(false) keeps
        // the last frame on screen once the animation stops.
        SvgaLoader.getInstance().load(svgaPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                flSvga.setVisibility(VISIBLE);
                petCry.setVisibility(VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                petCry.setImageDrawable(drawable);
                petCry.startAnimation();
                petCry.setClearsAfterStop(false);
            }

            @Override
            public void onError() {

            }
        });
    }

    public void showPetSmileAnima() {
        // Picks the file by suit type the same way as the crying animation, then loads it
        // asynchronously in the same manner.
        String svgaPath = "abu_smile.svga";
        if ("SN-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.suitType)) {
            svgaPath = "abu_smile_mouse.svga";
        } else if ("WS-SUIT".equals(LiveCourseGlobalConfig.LIVE_INFO.suitType)) {
            svgaPath = "abu_smile_lion.svga";
        }

        SvgaLoader.getInstance().load(svgaPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                flSvga.setVisibility(VISIBLE);
                petSmile.setVisibility(VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                petSmile.setImageDrawable(drawable);
                petSmile.startAnimation();
                petSmile.setClearsAfterStop(false);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Formats the reward text like the list path: 0 and 0 give grey " 0", 5 and 0 give "5", 5 and
     * 3 give "5+3". It then hides the list parts and switches to the compact layout. Courseware
     * callers run showView right after this to set the level images.
     */
    public void showUnAnsweredView(int reward_score, int reward_count) {
        if (reward_score == 0 && reward_count == 0) {
            iv_star_reward.setText(" 0");
            iv_star_reward.setTextColor(getResources().getColor(R.color.live_hx_three_input_font_disabled));
        } else {
            if (reward_count == 0) {
                iv_star_reward.setText(reward_score + "");
            } else {
                iv_star_reward.setText(reward_score + "+" + String.valueOf(reward_count));
            }
            iv_star_reward.setTextColor(getResources().getColor(R.color.live_hx_three_open_class_reward_scord));
        }

        ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_bg_right_answer);
        line.setVisibility(GONE);
        ll_title.setVisibility(GONE);
        llRecycleview.setVisibility(GONE);
        setNoListLayout();
    }

    /**
     * Maps the level to a background, a badge and a pet mood. PARTIAL_RIGHT hides both decorative
     * images, and every level not matched as ALL_RIGHT or PARTIAL_RIGHT gets the wrong look with
     * the crying pet. Callers set the reward text before calling this, because this method does
     * not touch it.
     */
    public void showView(CoursewareCompleteLevel level, int reward_score, int reward_count) {
        if (level == CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT) {
            iv_reward_bg.setVisibility(View.VISIBLE);
            iv_reward_wrong_bg.setVisibility(View.INVISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_dlg_bg);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_answer_right);
            if (LiveCourseGlobalConfig.LIVE_INFO.showPet) {
                showPetSmileAnima();
            }
        } else if (level == CoursewareCompleteLevel.COURSEWARE_COMPLETE_PARTIAL_RIGHT) {
            iv_reward_bg.setVisibility(View.INVISIBLE);
            iv_reward_wrong_bg.setVisibility(View.INVISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_dlg_bg);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_reward_dlg_partial_right);
            if (LiveCourseGlobalConfig.LIVE_INFO.showPet) {
                showPetSmileAnima();
            }
        } else {
            iv_reward_bg.setVisibility(View.INVISIBLE);
            iv_reward_wrong_bg.setVisibility(View.VISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_dlg_wrong_bg);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_answer_wrong);
            if (LiveCourseGlobalConfig.LIVE_INFO.showPet) {
                showPetCryAnima();
            }
        }
        //通知奖励弹窗显示
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70013);
        // A new vertical layout manager and the adapter are set on every show. The close timer is
        // armed last, so every caller of showView closes after 5 s.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(mAdapter);
        delayedClose();
    }

    /**
     * Keeps the question id first, so both getQuestionId and the close listener report this voice
     * question.
     */
    public void showVoiceScoreReward(VoiceScoreRewardBuilder builder) {
        mQuestionId = builder.getQuestionId();
        line.setVisibility(GONE);
        ll_title.setVisibility(GONE);
        llRecycleview.setVisibility(GONE);
        if (builder.getRewardCount() == 0) {
            iv_star_reward.setText(builder.getRewardScore() + "");
        } else {
            iv_star_reward.setText(builder.getRewardScore() + "+" + builder.getRewardCount());
        }
        // isShowScore takes priority over isShowDetail. With detail, a score of 5 or more gets the
        // perfect badge, 4 gets great, and 3 gets come-on. With neither flag set, the come-on
        // badge is used on the wrong background.
        if (builder.isShowScore()) {
            iv_reward_bg.setVisibility(View.VISIBLE);
            iv_reward_wrong_bg.setVisibility(View.INVISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_dlg_bg);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_great);
        } else if (builder.isShowDetail()) {
            if (builder.getScore() >= 5) {//满分
                iv_reward_bg.setVisibility(View.VISIBLE);
                iv_reward_wrong_bg.setVisibility(View.INVISIBLE);
                ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_bg_right_answer);
                ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_perfect);
            } else if (builder.getScore() >= 4) {// >=4分
                iv_reward_bg.setVisibility(View.VISIBLE);
                iv_reward_wrong_bg.setVisibility(View.INVISIBLE);
                ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_dlg_bg);
                ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_great);
            } else { //不合格
                iv_reward_bg.setVisibility(View.INVISIBLE);
                iv_reward_wrong_bg.setVisibility(View.VISIBLE);
                ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_bg_right_answer);
                ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_comeon);
            }
        } else {
            iv_reward_bg.setVisibility(View.INVISIBLE);
            iv_reward_wrong_bg.setVisibility(View.VISIBLE);
            ImageLoader2.loadBackground(rl_dlg, R.drawable.live_hx_common_reward_bg_right_answer);
            ImageLoader2.loadBackground((View) iv_reward_answer, R.drawable.live_hx_common_iv_reward_comeon);
        }
        setNoListLayout();
        // The pet smiles whenever isShowDetail is true, whatever the score, and cries otherwise,
        // even when isShowScore chose the great badge.
        if (LiveCourseGlobalConfig.LIVE_INFO.showPet) {
            if (!builder.isShowDetail()) {
                showPetCryAnima();
            } else {
                showPetSmileAnima();
            }
        }
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70013);
        delayedClose();
    }


    /**
     * A vote that is not multiple always shows grey " 0". Otherwise the reward is formatted as
     * score, or as "score+count" when the count is non-zero.
     */
    public void showVoteReward(VoteRewardBuilder builder) {
        if (!builder.isMultiple()) {
            iv_star_reward.setText(" 0");
            iv_star_reward.setTextColor(getResources().getColor(R.color.live_hx_three_input_font_disabled));
        } else {
            if (builder.getRewardCount() == 0) {
                iv_star_reward.setText(builder.getRewardScore() + "");
            } else {
                iv_star_reward.setText(builder.getRewardScore() + "+" + String.valueOf(builder.getRewardCount()));
            }
            iv_star_reward.setTextColor(getResources().getColor(R.color.live_hx_three_open_class_reward_scord));
        }

        // A vote has a single row, so the question-number column is hidden.
        tv_title_number.setVisibility(GONE);

        // The list gets one row titled "1" with the vote results and the options. Options that are
        // null or empty become the one-item placeholder.
        mDataList.clear();    /*设置列表*/
        mdataItem = new RewardAnswerItem();
        mdataItem.setTitle("1");
        mdataItem.setMyAnswers(builder.getResults());
        if (builder.getOptions() != null && builder.getOptions().size() > 0) {
            mdataItem.setRightAnswers(builder.getOptions());
        } else {
            List<String> temp = new ArrayList<>();
            temp.add("空");
            mdataItem.setRightAnswers(temp);
        }
        mDataList.add(mdataItem);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setList(mDataList);
        mAdapter.setLineLength(2);
        mAdapter.setType(0);

        // The vote counts as all right when the number of options equals the number of results.
        // For example, 2 options and 2 results show ALL_RIGHT, but only when isMultiple is also
        // true; every other case shows ALL_WRONG.
        boolean isRight = false;
        if (builder.getOptions() != null && builder.getOptions().size() == builder.getResults().size()) {
            isRight = true;
        }
        if (builder.isMultiple() && isRight) {
            showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_RIGHT, builder.getRewardScore(), builder.getRewardCount());
        } else {
            showView(CoursewareCompleteLevel.COURSEWARE_COMPLETE_ALL_WRONG, builder.getRewardScore(), builder.getRewardCount());
        }
    }
}
