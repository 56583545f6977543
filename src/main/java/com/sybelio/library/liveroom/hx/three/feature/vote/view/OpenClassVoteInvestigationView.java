/*
 * Shows a two-choice question and reports the answer through a listener. init inflates the layout,
 * wires the close control, both choices and submit to onClick, and disables submit. build must
 * follow init, since it writes to those views. build logs a show event, stores the question data
 * and labels the first two options. Picking a choice enables submit, and submitting passes the
 * chosen option's name to the listener and then closes. The listener is dropped after close or
 * submit, so each fires once.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.library.liveroom.entity.LiveVoteOption;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.log.LiveRoomSdkStatisticsManager;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteOption;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：三期的投票
 */
public class OpenClassVoteInvestigationView extends OpenClassBaseVoteView implements View.OnClickListener {

	private TextView live_tx_submit_inves, live_tx_submit_no, live_tx_submit_yes, tv_desc;
	private RelativeLayout live_tx_submit_inves_no, live_tx_submit_inves_yes;
	private String voteQuestionId, voteTeacherId;
	private VoteType voteType;
	private VoteSceneType voteSceneType;
	private OnVoteInvestigationListener investigationListener;
	/**
	 * Raw names of the first two options from build: index 0 for the yes choice and 1 for the no
	 * choice.
	 */
	private List<LiveVoteOption> optionList = new ArrayList<>();

	public OpenClassVoteInvestigationView(Context context) {
		super(context);
	}

	public interface OnVoteInvestigationListener {
		/**
		 * 关闭投票窗口
		 */
		void onVoteClose();

		/**
		 * 投票提交
		 */
		void onVoteSubmit(VoteType voteType, boolean isCountVote, List<String> optionNames, String voteTeacherId, String questionId,
		                  VoteSceneType voteSceneType);

	}

	public void setInvestigationListener(OnVoteInvestigationListener investigationListener) {
		this.investigationListener = investigationListener;
	}

	public void build(String voteQuestionId, String voteTeacherId, VoteType voteType, String desc, final List<VoteOption> options,
	                  VoteSourceFrom voteSourceFrom, VoteSceneType voteSceneType) {
		// A null source or scene falls back to the teaching defaults before logging and storing.
		if (null == voteSourceFrom) {
			voteSourceFrom = VoteSourceFrom.VOTE_FROM_TEACH;
		}
		if (null == voteSceneType) {
			voteSceneType = VoteSceneType.VOTE_SCENE_TEACH;
		}
		// Playback courses log a different event name; both events carry the question id, the
		// source value and the scene value.
		if (CourseVideoType.OPEN_CLASS_PLAYBACK.equals(LiveCourseGlobalConfig.getCourseVideoType())) {
			LiveRoomSdkStatisticsManager.onEventAnyInfo("playback_ques_show", new Object[]{voteQuestionId,
					voteSourceFrom.getValue(), voteSceneType.getValue()});
		} else {
			LiveRoomSdkStatisticsManager.onEventAnyInfo("choice_ques_show", new Object[]{voteQuestionId,
					voteSourceFrom.getValue(), voteSceneType.getValue()});
		}
		this.voteSceneType = voteSceneType;
		this.voteQuestionId = voteQuestionId;
		this.voteTeacherId = voteTeacherId;
		this.voteType = voteType;
		tv_desc.setText(desc);
		// Only the first two options are shown; the else branch skips the rest, so they are
		// neither labelled nor recorded.
		for (int i = 0; i < options.size(); i++) {
			VoteOption optione = options.get(i);
			if (i == 0) {
				live_tx_submit_yes.setText(coverStr(optione.option_name, "是"));
			} else if (i == 1) {
				live_tx_submit_no.setText(coverStr(optione.option_name, "否"));
			} else {
				continue;
			}
			optionList.add(new LiveVoteOption(optione.option_name, false));
		}
	}

	/**
	 * Maps "yes" and "no" to their Chinese labels and returns the default for any other name,
	 * including null; e.g. a first option named "A" still shows 是.
	 */
	private String coverStr(String name, String defaultStr) {
		if ("yes".equals(name)) {
			return "是";
		} else if ("no".equals(name)) {
			return "否";
		}
		return defaultStr;
	}

	@Override
	public void init(Context context) {
		super.init(context);
		LayoutInflater.from(context).inflate(R.layout.live_hx_three_open_class_investigation, this, true);
		tv_desc = (TextView) findViewById(R.id.tv_desc);
		live_tx_submit_inves_no = (RelativeLayout) findViewById(R.id.live_tx_submit_inves_no);
		live_tx_submit_inves_yes = (RelativeLayout) findViewById(R.id.live_tx_submit_inves_yes);
		live_tx_submit_inves = (TextView) findViewById(R.id.live_tx_submit_inves);
		live_tx_submit_no = (TextView) findViewById(R.id.live_tx_submit_no);
		live_tx_submit_yes = (TextView) findViewById(R.id.live_tx_submit_yes);

		View tv_close = findViewById(R.id.tv_close);
		tv_close.setOnClickListener(this);
		live_tx_submit_inves_yes.setOnClickListener(this);
		live_tx_submit_inves_no.setOnClickListener(this);
		live_tx_submit_inves.setOnClickListener(this);
		// Submit stays disabled until one choice is picked.
		live_tx_submit_inves.setEnabled(false);
		ImageLoader2.loadBackground(live_tx_submit_inves, R.drawable.live_hx_common_vote_submit_prot);
	}

	@Override
	public void onClick(View v) {
		// Nulling the listener makes later close or submit clicks do nothing.
		if (v.getId() == R.id.tv_close) {
			if (null != investigationListener) {
				investigationListener.onVoteClose();
				investigationListener = null;
			}
		}

		// The two choices are exclusive: picking one deselects the other and enables submit.
		if (v.getId() == R.id.live_tx_submit_inves_no) {
			live_tx_submit_inves_yes.setSelected(false);
			live_tx_submit_inves_no.setSelected(true);
			live_tx_submit_inves.setEnabled(true);
		}
		if (v.getId() == R.id.live_tx_submit_inves_yes) {
			live_tx_submit_inves_yes.setSelected(true);
			live_tx_submit_inves_no.setSelected(false);
			live_tx_submit_inves.setEnabled(true);
		}
		if (v.getId() == R.id.live_tx_submit_inves && null != investigationListener) {
			List<String> names = new ArrayList<String>();
			// Passed as isCountVote; true only when the yes choice is selected.
			boolean isDadui = false;
			if (live_tx_submit_inves_yes.isSelected()) {
				isDadui = true;
				// Submit is enabled only after a pick, so if yes is not selected then no is; this
				// expects build to have recorded two options.
				names.add(optionList.get(0).getText());
			} else {
				names.add(optionList.get(1).getText());
			}
			investigationListener.onVoteSubmit(voteType, isDadui, names, voteTeacherId, voteQuestionId,
					voteSceneType);
			investigationListener.onVoteClose();
			investigationListener = null;
		}

	}

	@Override
	public void releaseView() {
		super.releaseView();
		// Runs after the base release, which has already called onDestroy.
		if (null != live_tx_submit_inves) {
			live_tx_submit_inves.setBackgroundResource(0);
		}
	}

	@Override
	public void updateViewLayout() {
	}

}
