/*
 * Builds a ranking panel with answer, star and energy tabs, each backed by a RankFragment that
 * lives in the host activity's FragmentManager under a fixed tag and shares one container. init
 * inflates the layout, reuses any tagged fragments or creates and adds them, shows the answer
 * ranking and wires the tab clicks to onTypeSelected, which swaps fragment visibility in one
 * transaction. The `type` field remembers the selected tab so that onRefresh reloads only the
 * visible ranking. The small-class switch writes "rank_class_type" to shared preferences and then
 * calls onRefresh, and onDestroy removes all tagged fragments. Each method looks the fragments up
 * again by tag rather than relying on the fields.
 */
package com.sybelio.library.liveroom.hx.three.feature.info.live;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.sybelio.library.liveroom.common.utils.system.SystemUtil;
import com.sybelio.library.liveroom.entity.meta.LogEventType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.http.PlayerLogReporter;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.rank.fragment.RankFragment;
import com.sybelio.library.liveroom.kvo.session.CourseSessionObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.widget.CourseRelativeLayout;

public class OpenClassLiveInfoView extends CourseRelativeLayout implements View.OnClickListener, CourseSessionObserver {

    public RelativeLayout tabLayout;
    private RelativeLayout switchTabLayout;
    private TextView starTab;
    private TextView answerTab;
    private TextView energyTab;
    private RelativeLayout fragmentContainer;
    private RankFragment starFragment;
    private RankFragment answerFragment;
    private RankFragment energyFragment;
    /**
     * Starts as the answer tab to match the fragment that init shows first; onRefresh reads it to
     * decide which ranking to reload.
     */
    private int type = TYPE_ANSWER;
    private Switch btnSwitch;

    public OpenClassLiveInfoView(Context context) {
        super(context);
    }

    public OpenClassLiveInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenClassLiveInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
    public OpenClassLiveInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Assumes the host is a FragmentActivity. If the activity is invalid, init returns before
        // inflating, so the view stays empty and the child view fields stay null.
        final FragmentActivity activity = (FragmentActivity) getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        // Inflated without a parent, so layout params are set here by hand: wrap_content size,
        // pinned to the top-right corner of this layout.
        View openClassLiveInfo = View.inflate(context, R.layout.live_hx_three_open_class_info_view, null);
        openClassLiveInfo.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams openClassLiveInfoParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        openClassLiveInfoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        openClassLiveInfoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        openClassLiveInfo.setLayoutParams(openClassLiveInfoParams);
        addView(openClassLiveInfo);
        // A click anywhere on this view posts an empty asynchronous message with code 60800; no
        // data goes with it.
        this.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MessageManager.getEventSubscribe().sendAsyncEmptyMessage(60800);
            }
        });
        tabLayout = (RelativeLayout) openClassLiveInfo.findViewById(R.id.tab_layout);
        switchTabLayout = (RelativeLayout) openClassLiveInfo.findViewById(R.id.swtich_class);
        btnSwitch = (Switch) openClassLiveInfo.findViewById(R.id.switch_btn);
        starTab = (TextView) openClassLiveInfo.findViewById(R.id.starTab);
        answerTab = (TextView) openClassLiveInfo.findViewById(R.id.answerTab);
        energyTab = openClassLiveInfo.findViewById(R.id.energyTab);
        fragmentContainer = (RelativeLayout) openClassLiveInfo.findViewById(R.id.tab_fragment_container);

        // Registers a session event dispatcher bound to this view, which is the
        // CourseSessionObserver.
        bingingObserverHandler(new CourseSessionEventDispatcher(this));

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Looking up by tag first means a FragmentManager that already holds these fragments, for
        // example after the activity is recreated, reuses them instead of adding duplicates to the
        // container.
        starFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_STAR_FRAGMENT);
        answerFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ANSWER_FRAGMENT);
        energyFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ENERGY_FRAGMENT);
        if (starFragment == null) {
            starFragment = new RankFragment();
            Bundle statBundle = new Bundle();
            // The "live_rank_type" argument picks the ranking a RankFragment loads: 100 for star,
            // 101 for answer and 102 for energy. These differ from the TYPE_* constants, which
            // only track the selected tab inside this view.
            statBundle.putInt("live_rank_type", 100);
            starFragment.setArguments(statBundle);
            transaction.add(fragmentContainer.getId(), starFragment, TAG_STAR_FRAGMENT);
        }

        if (answerFragment == null) {
            answerFragment = new RankFragment();
            Bundle qaBundle = new Bundle();
            qaBundle.putInt("live_rank_type", 101);
            answerFragment.setArguments(qaBundle);
            transaction.add(fragmentContainer.getId(), answerFragment, TAG_ANSWER_FRAGMENT);
        }

        // The energy ranking is only created for live sessions, not playback, and only when new PK
        // is on; its tab becomes visible only in that branch or when a kept fragment exists.
        if (energyFragment == null && (!LiveCourseGlobalConfig.isPlayback()) && LiveCourseGlobalConfig.isNewPk()) {
            energyTab.setVisibility(VISIBLE);
            energyFragment = new RankFragment();
            Bundle energyBundle = new Bundle();
            energyBundle.putInt("live_rank_type", 102);
            energyFragment.setArguments(energyBundle);
            transaction.add(fragmentContainer.getId(), energyFragment, TAG_ENERGY_FRAGMENT);
        } else {
            // An energy fragment kept from an earlier init (e.g. a recreated activity) keeps its tab.
            energyTab.setVisibility(energyFragment != null ? VISIBLE : GONE);
        }

        // All fragments sit in the same container, so show and hide decide which one is visible.
        // Showing answer here matches the default value of `type`.
        if (answerFragment != null) {
            transaction.show(answerFragment);
        }

        if (starFragment != null) {
            transaction.hide(starFragment);
        }

        if (energyFragment != null) {
            transaction.hide(energyFragment);
        }

        answerTab.setActivated(true);
        starTab.setActivated(false);
        energyTab.setActivated(false);
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state, but the change may be lost if that state is later restored.
        transaction.commitAllowingStateLoss();

        // Each tab listener sets `type` before calling onTypeSelected, so a later onRefresh
        // targets the newly shown fragment.
        answerTab.setOnClickListener(v -> {
            type = TYPE_ANSWER;
            answerTab.setActivated(true);
            starTab.setActivated(false);
            energyTab.setActivated(false);
            onTypeSelected(type, fragmentContainer.getId());
        });

        starTab.setOnClickListener(v -> {
            type = TYPE_STAR;
            answerTab.setActivated(false);
            starTab.setActivated(true);
            energyTab.setActivated(false);
            onTypeSelected(type, fragmentContainer.getId());
        });

        energyTab.setOnClickListener(v -> {
            type = TYPE_ENERGY;
            answerTab.setActivated(false);
            starTab.setActivated(false);
            energyTab.setActivated(true);
            onTypeSelected(type, fragmentContainer.getId());
        });

        //默认是班级
        LiveCourseGlobalConfig.SHARED_REFERENCES.putInt("rank_class_type", 1);
        // Playback hides both controls. Small classes show only the switch, unchecked to match the
        // value 1 written above. Every other case hides both, so switchTabLayout is hidden in all
        // branches.
        if (LiveCourseGlobalConfig.isPlayback()) {
            switchTabLayout.setVisibility(GONE);
            btnSwitch.setVisibility(GONE);
        } else {
            if (LiveCourseGlobalConfig.isSmallClass()) {
                switchTabLayout.setVisibility(GONE);
                btnSwitch.setVisibility(VISIBLE);
                btnSwitch.setChecked(false);
                btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked stores 2 and unchecked stores 1, then onRefresh reloads the
                        // current ranking so that it reflects the new value.
                        if (isChecked) {
                            LiveCourseGlobalConfig.SHARED_REFERENCES.putInt("rank_class_type", 2);
                        } else {
                            LiveCourseGlobalConfig.SHARED_REFERENCES.putInt("rank_class_type", 1);
                        }
                        onRefresh();
                    }
                });
            } else {
                switchTabLayout.setVisibility(GONE);
                btnSwitch.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        final FragmentActivity activity = (FragmentActivity) getActivity();
        // If the activity is already destroyed, nothing is removed and the fragment fields keep
        // their last values.
        if (SystemUtil.isActivityDestroyed(activity)) {
            return;
        }
        // All tagged fragments are removed in one transaction and the fields are cleared, so a
        // later init on the same activity creates fresh fragments.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        starFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_STAR_FRAGMENT);
        answerFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ANSWER_FRAGMENT);
        energyFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ENERGY_FRAGMENT);
        if (starFragment != null) {
            transaction.remove(starFragment);
            starFragment = null;
        }

        if (answerFragment != null) {
            transaction.remove(answerFragment);
            answerFragment = null;
        }

        if (energyFragment != null) {
            transaction.remove(energyFragment);
            energyFragment = null;
        }

        if (!SystemUtil.isActivityDestroyed(activity)) {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Reloads only the fragment that matches `type`; if that fragment is missing, nothing happens.
     * Energy also needs live mode and new PK, the same condition under which init creates it.
     */
    public void onRefresh() {
        final FragmentActivity activity = (FragmentActivity) getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        starFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_STAR_FRAGMENT);
        answerFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ANSWER_FRAGMENT);
        energyFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ENERGY_FRAGMENT);
        if (starFragment != null && type == TYPE_STAR) {
            starFragment.refreshRank();
        }

        if (answerFragment != null && type == TYPE_ANSWER) {
            answerFragment.refreshRank();
        }

        if (energyFragment != null && type == TYPE_ENERGY && (!LiveCourseGlobalConfig.isPlayback()) && LiveCourseGlobalConfig.isNewPk()) {
            energyFragment.refreshRank();
        }
    }

    /**
     * The `type` parameter shadows the field and the field is not changed here; the tab listeners
     * set it first. For example, TYPE_STAR (101) hides answer and energy, shows star and reports
     * STAR_RANK_CLICK. Fragments that are missing are skipped, and an unknown type commits nothing
     * and reports nothing.
     */
    public void onTypeSelected(int type, int fragmentId) {
        final FragmentActivity activity = (FragmentActivity) getActivity();
        if (SystemUtil.isActivityInviladate(activity)) {
            return;
        }
        starFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_STAR_FRAGMENT);
        answerFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ANSWER_FRAGMENT);
        energyFragment = (RankFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG_ENERGY_FRAGMENT);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (type == TYPE_STAR) {
            if (answerFragment != null) {
                transaction.hide(answerFragment);
            }
            if (starFragment != null) {
                transaction.show(starFragment);
            }
            if (energyFragment != null) {
                transaction.hide(energyFragment);
            }
            transaction.commitAllowingStateLoss();
            PlayerLogReporter.reportEvent(LogEventType.STAR_RANK_CLICK);
        } else if (type == TYPE_ANSWER) {
            if (starFragment != null) {
                transaction.hide(starFragment);
            }
            if (answerFragment != null) {
                transaction.show(answerFragment);
            }
            if (energyFragment != null) {
                transaction.hide(energyFragment);
            }
            transaction.commitAllowingStateLoss();
            PlayerLogReporter.reportEvent(LogEventType.QUES_RANK_CLICK);
        } else if (type == TYPE_ENERGY) {
            if (starFragment != null) {
                transaction.hide(starFragment);
            }
            if (answerFragment != null) {
                transaction.hide(answerFragment);
            }
            if (energyFragment != null) {
                transaction.show(energyFragment);
            }
            transaction.commitAllowingStateLoss();

            PlayerLogReporter.reportEvent(LogEventType.QUES_RANK_CLICK);
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Tags under which the fragments are registered in the activity's FragmentManager. init,
     * onRefresh, onTypeSelected and onDestroy all find the fragments through these tags.
     */
    public static final String TAG_STAR_FRAGMENT = "star_fragment";

    public static final String TAG_ANSWER_FRAGMENT = "answer_fragment";

    public static final String TAG_ENERGY_FRAGMENT = "energy_fragment";

    /**
     * Values for the `type` field, one per tab; they are compared only within this view.
     */
    public static final int TYPE_STAR = 101;

    public static final int TYPE_ANSWER = 102;

    public static final int TYPE_ENERGY = 103;
}
