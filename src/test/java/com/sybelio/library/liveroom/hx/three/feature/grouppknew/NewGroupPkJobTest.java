/*
 * Two tests of the new team PK, each seeding the class-server answers with room.connect before
 * adding the feature. Each then fires a notify through MessageManager, the way the chat score bar
 * or the opened box would. The first opens the score panel and reads its header and first round
 * row. The second sends the deep reward notify and counts the stars by watching views added under
 * the feature's parent and inside the deep view. Both use room.await because the views arrive
 * asynchronously.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.notify.ClickShowPkRecordNotify;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.data.DeepPkRewardNotify;
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.data.PkFlagState;
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PkDeepView;
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.view.PkRecordsView;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new team PK: the score panel the student opens shows the energy per round, and the deep reward after the box shows. */
@RunWith(RobolectricTestRunner.class)
public class NewGroupPkJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Reads a child's text by id. It fails with a cast error if that id is not a TextView, and
     * with a null error if the view lacks the id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theScorePanelShowsTheEnergyOfEachRound() throws Exception {
        room = new ThreeScreenRoom();
        // The canned panel answer has this side, Tigers, with 2 rounds won and the opponent,
        // Lions, with 1. Its one Quiz round was won by this side (pk_result 2) with energy 30 to
        // 20.
        room.connect("{\"PK_ENERGY_PANEL_RES\":{\"fields\":{\"self\":{\"name\":\"Tigers\",\"win_round_count\":2},"
                + "\"opponent\":{\"name\":\"Lions\",\"win_round_count\":1},"
                + "\"pk_energy_result\":[{\"energy_type\":\"Quiz\",\"pk_result\":2,\"self_energy\":30,\"opponent_energy\":20}]}}}");
        room.add(new NewGroupPkFeature(room.activity, BoardType.CONTAINER_BOARD));

        // as the chat panel's score bar sends it when tapped
        MessageManager.getNotifySubscribe().sendEmptyMessage(ClickShowPkRecordNotify.class);
        room.await("the score panel", () -> !room.shown(PkRecordsView.class).isEmpty());
        PkRecordsView panel = room.shown(PkRecordsView.class).get(0);
        // The opponent sits on the left and this side on the right, so "Lions 1" comes before
        // "Tigers 2".
        assertEquals("Lions 1 : Tigers 2", text(panel, R.id.tv_left_team_name) + " " + text(panel, R.id.tv_left_team_score)
                + " : " + text(panel, R.id.tv_right_team_name) + " " + text(panel, R.id.tv_right_team_score));
        // The round rows fill in after the panel itself, hence a second wait.
        room.await("the round", () -> panel.findViewById(R.id.tv_record_title_type) != null);
        // Round 1 shows as "01", and the energies follow the header's sides: the opponent's 20 on
        // the left, this side's 30 on the right.
        assertEquals("01 Quiz 20/30", text(panel, R.id.tv_record_title_num) + " " + text(panel, R.id.tv_record_title_type) + " "
                + text(panel, R.id.tv_record_title_energy_vs_left) + "/" + text(panel, R.id.tv_record_title_energy_vs_right));
    }

    @Test
    public void theDeepRewardShowsAndItsStarsFly() throws Exception {
        room = new ThreeScreenRoom();
        room.connect("{\"GET_DEEP_PARTICIPATE_REWARD_RES\":{\"fields\":{\"reward_type\":1,\"reward_count\":6}}}");
        NewGroupPkFeature pk = new NewGroupPkFeature(room.activity, BoardType.CONTAINER_BOARD);
        room.add(pk);
        // the starfish counter's icon, where the won stars fly
        ImageView counter = new ImageView(room.activity);
        counter.setId(R.id.liveroom_three_starred_num_label_img);
        room.screen.addView(counter, new RelativeLayout.LayoutParams(40, 40));
        // A one-element array, since the anonymous listener can't assign a local int.
        int[] stars = new int[1];
        pk.getParent().setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                // Registers the same listener on the deep view so stars added inside it are
                // counted too. Views nested deeper than that are not watched.
                if (child instanceof PkDeepView) ((PkDeepView) child).setOnHierarchyChangeListener(this);
                // Counts only views whose class is exactly ImageView, so subclasses such as the
                // animation view are left out.
                if (child.getClass() == ImageView.class) stars[0]++;
            }
            public void onChildViewRemoved(View parent, View child) { }
        });

        // as the opened box sends it when the reward answer offers the deep reward
        PkFlagState won = new PkFlagState();
        won.setText("pk1");
        won.setFlag(true);
        MessageManager.getNotifySubscribe().sendAsyncMessage(DeepPkRewardNotify.class, won);
        room.await("the deep reward", () -> !room.shown(PkDeepView.class).isEmpty());
        room.await("the animation", () -> !room.shown(SVGAImageView.class).isEmpty()
                && room.shown(SVGAImageView.class).get(0).getDrawable() != null);
        // Six matches the reward_count that the canned deep reward answer gives.
        room.await("the stars", () -> stars[0] == 6);
    }
}
