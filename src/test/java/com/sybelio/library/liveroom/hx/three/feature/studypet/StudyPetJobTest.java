package com.sybelio.library.liveroom.hx.three.feature.studypet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.three.R;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The study pet as the live room starts it: the first-time welcome guide hands over to the pet, which the student can close. */
@RunWith(RobolectricTestRunner.class)
public class StudyPetJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    @Test
    public void theWelcomeGuideHandsOverToThePetWhichCanBeClosed() throws Exception {
        room = new ThreeScreenRoom();
        View[] guide = new View[1];
        // The guide is captured as it is added to the root board so its later removal can be
        // checked.
        room.board(BoardType.ROOT_BOARD).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof StudyPetGuideView) guide[0] = child;
            }
            public void onChildViewRemoved(View parent, View child) { }
        });
        // The pet sits on the container board while its guide sits on the root board.
        room.add(new StudyPetFeature(room.activity, BoardType.CONTAINER_BOARD),
                new StudyPetGuideFeature(room.activity, BoardType.ROOT_BOARD));

        // the first entry before class: the welcome, queued as the live room queues it
        MessageManager.getUiSubscribe().sendEmptyMessage(70011, 110);
        // the SVGA parse thread answers in real time
        room.await("the pet", () -> !room.views(StudyPetView.class).isEmpty()
                && room.views(StudyPetView.class).get(0).findViewById(R.id.pet_show).getVisibility() == View.VISIBLE);
        // The guide was shown and has been removed, handing over to the pet.
        assertTrue(guide[0] != null && guide[0].getParent() == null);
        View pet = room.views(StudyPetView.class).get(0);
        assertEquals(View.VISIBLE, pet.findViewById(R.id.pet_show).getVisibility());

        // Tapping the pet brings up its close control, which is then tapped.
        pet.findViewById(R.id.pet_show).performClick();
        pet.findViewById(R.id.rl_close).performClick();
        // The removal is posted, so the looper must idle before the check.
        room.idle();
        assertTrue(room.views(StudyPetView.class).isEmpty());
    }
}
