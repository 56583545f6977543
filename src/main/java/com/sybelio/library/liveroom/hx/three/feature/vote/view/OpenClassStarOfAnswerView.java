/*
 * Shows a ranked list of answer stars together with an SVGA animation. updateViewLayout inflates
 * the layout, routes the close button to the listener, attaches the content with the row container
 * hidden, and calls show. show adds one row per rank and then loads the animation. The rows become
 * visible only once the animation has loaded. onDestroy clears images, the close listener and
 * references, then calls dismissView to stop the animation.
 */
package com.sybelio.library.liveroom.hx.three.feature.vote.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sybelio.library.liveroom.hx.manager.feature.base.BaseObserverView;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.support.image.ImageLoader2;
import com.sybelio.library.liveroom.support.svga.SvgaLoader;
import com.sybelio.library.liveroom.support.widget.common.LiveImageView;

import java.util.List;

/**
 * 功能：三期的投票
 */
public class OpenClassStarOfAnswerView extends BaseObserverView {
	private RelativeLayout rlContent;
	private ImageView ivClose;
	private LinearLayout llContainer;
	/**
	 * Title images by place, indexed with the rank's position in the list: entry 0 for first
	 * place, 1 for second, 2 for third.
	 */
	private int[] headTitleIdHorizontal = {R.drawable.live_hx_common_answer_star_one_horizontal,
			R.drawable.live_hx_common_answer_star_two_horizontal, R.drawable.live_hx_common_answer_star_three_horizontal};
	/**
	 * Avatar background for each place, indexed the same way as the title images.
	 */
	private int[] headBg = {R.drawable.live_hx_three_answer_star_head_bg_jin, R.drawable.live_hx_three_answer_star_head_bg_yin,
			R.drawable.live_hx_three_answer_star_head_bg_tong};

	private OpenClassStarOfAnswerViewListener voteManager;
	private SVGAImageView svgaView;
	private List<ResponseMessage.VoteUserRank> voteUserRanks;

	public OpenClassStarOfAnswerView(Context context, List<ResponseMessage.VoteUserRank> voteUserRanks, OpenClassStarOfAnswerViewListener voteManager) {
		super(context);

		this.voteUserRanks = voteUserRanks;
		this.voteManager = voteManager;
	}

	@Override
	public boolean isShowInModel() {
		return true;
	}

	/**
	 * Stops playback and removes the drawable; onDestroy calls this last, after the other
	 * references are cleared.
	 */
	public void dismissView() {
		if (null != svgaView) {
			svgaView.stopAnimation();
			svgaView.setImageDrawable(null);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The lookup goes through this view, so only the first matching title and head background
		// are cleared.
		ImageView ivTitle = (ImageView) findViewById(R.id.iv_title);
		if (ivTitle != null) {
			ivTitle.setImageDrawable(null);

		}

		View headBg = (View) findViewById(R.id.open_class_answer_star_head_bg);
		if (headBg != null) {
			headBg.setBackground(null);

		}

		if (voteUserRanks != null) {
			voteUserRanks = null;
		}

		if (null != ivClose) {
			ivClose.setOnClickListener(null);
			ivClose = null;
		}
		llContainer = null;
		dismissView();
	}

	@Override
	public void releaseView() {
		onDestroy();
	}

	@Override
	public void updateViewLayout() {
		View v = inflate(getContext(), R.layout.live_hx_three_open_class_answer_star_horizontal, null);
		ivClose = (ImageView) v.findViewById(R.id.iv_close);
		rlContent = (RelativeLayout) v.findViewById(R.id.rl_content);
		svgaView = (SVGAImageView) v.findViewById(R.id.lottery_view);
		// Closing is left to the listener; this view does not remove itself.
		ivClose.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				voteManager.dismissStarOfAnswerView();
			}
		});


		llContainer = (LinearLayout) v.findViewById(R.id.ll_answer_star_container);
		addView(v, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Kept invisible until the SVGA animation loads, so the rows and the animation appear
		// together.
		llContainer.setVisibility(View.INVISIBLE);
		show();
	}

	public void show() {
		// Rows are built only when the list is non-empty and the layout is inflated; the animation
		// is loaded either way.
		if (voteUserRanks != null && voteUserRanks.size() > 0 && llContainer != null) {
			for (int i = 0; i < voteUserRanks.size(); i++) {
				ResponseMessage.VoteUserRank rank = voteUserRanks.get(i);
				View itemView = null;
				
				itemView = View.inflate(getContext(), R.layout.live_hx_three_open_class_answer_star_item_horizontal, null);

				ImageView tvStarTitle = (ImageView) itemView.findViewById(R.id.iv_title);
				ImageLoader2.loadImage(tvStarTitle, headTitleIdHorizontal[i]);


				LiveImageView ivAvatar = (LiveImageView) itemView.findViewById(R.id.iv_star_of_answer_head);
				ivAvatar.setUrl(rank.avatar_url, R.drawable.live_hx_student_def_icon);

				View headView = (View) itemView.findViewById(R.id.open_class_answer_star_head_bg);
				ImageLoader2.loadViewBackground(headView, headBg[i]);

				TextView name = (TextView) itemView.findViewById(R.id.tv_star_of_answer_name);
				// First place gets an orange nickname; every other row is grey.
				if (i == 0) { // 显示第一名答题星人
					name.setTextColor(Color.parseColor("#FFA000"));
				} else {
					name.setTextColor(Color.parseColor("#9B9B9B"));
				}
				name.setText(rank.nickname);
				llContainer.addView(itemView);
			}
		}

		showSvgaAnima();
	}


	public void showSvgaAnima() {
		SvgaLoader.getInstance().load("liveroom_class_answer_star.svga", new SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(SVGAVideoEntity svgaVideoEntity) {
				// onDestroy sets llContainer to null, so the callback checks it before use.
				if (null != llContainer){
					llContainer.setVisibility(View.VISIBLE);
				}
				if (null != svgaView) {
					svgaView.setVisibility(View.VISIBLE);
					SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
					svgaView.setImageDrawable(drawable);
					svgaView.startAnimation();
					// Keeps the last frame shown when playback stops instead of clearing it.
					svgaView.setClearsAfterStop(false);
				}
			}

			// On a load error the row container stays invisible.
			@Override
			public void onError() {

			}
		});
	}

	public interface OpenClassStarOfAnswerViewListener {
		void dismissStarOfAnswerView();
	}

}
