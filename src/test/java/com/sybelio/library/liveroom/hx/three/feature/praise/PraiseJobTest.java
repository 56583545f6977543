package com.sybelio.library.liveroom.hx.three.feature.praise;

import static org.junit.Assert.assertEquals;

import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PraiseStudentP2P;
import com.sybelio.library.liveroom.hx.three.feature.ThreeScreenRoom;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The teacher's praise as the socket hands it on: the praise shows once per question and goes on its dismiss event. */
@RunWith(RobolectricTestRunner.class)
public class PraiseJobTest {
    private ThreeScreenRoom room;

    @After
    public void tearDown() {
        room.close();
    }

    /**
     * Delivers a praise for the question and returns how many praise views are on screen, so 0
     * means the praise was not shown.
     */
    private int praise(String questionId) {
        room.receive(MsgType.PRAISE_STUDENT_P2P, new PraiseStudentP2P.Builder().question_id(questionId).build());
        return room.views(PraiseView.class).size();
    }

    @Test
    public void aPersonalPraiseShowsOncePerQuestion() throws Exception {
        // As the three-screen layout registers the praise on the status board.
        room = new ThreeScreenRoom();
        // without the SVGA parser the praise stays until its dismiss event (the stand-in art's animation would end it
        // at once, as soon as the parse thread answers)
        SVGAParserHelper.getInstance().release();
        room.add(new PraiseFeature(room.activity, BoardType.STATUS_BOARD));

        assertEquals(1, praise("q1"));

        // The dismiss event is sent asynchronously, so the room must idle before the view count is
        // checked.
        MessageManager.getEventSubscribe().sendAsyncEmptyMessage(70057);
        room.idle();
        assertEquals(0, room.views(PraiseView.class).size());

        // A question already praised stays silent even after its praise was dismissed, while a new
        // question id shows again.
        assertEquals(0, praise("q1"));
        assertEquals(1, praise("q2"));
    }
}
