/*
 * Checks which CourseInfoDataHelper CourseInfoDataManager.initHelper picks from static settings,
 * and how each helper stores and queries chat and interaction records. Each test sets a static
 * switch, calls initHelper, then works through getDataHelper. setUp gives ContextProvider the
 * application first, and tearDown releases the manager and resets both switches, so no test sees
 * another test's helper.
 */
package com.sybelio.library.liveroom.database.datahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.database.table.InterInfo;
import com.sybelio.library.liveroom.entity.meta.CourseVideoType;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.utils.ContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Chat and interaction records: SQLite through greenDAO in playback, memory in a live room. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoDataManagerTest {

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        CourseInfoDataManager.onDestory();
        LiveRoomLibraryConfig.courseVideoType = CourseVideoType.NONE;
        LiveCourseGlobalConfig.LIVE_INFO.liveStatus = null;
    }

    /**
     * The offset time also names the user (u5 for 5), and the content names the emoticon URL, so a
     * record read back can be matched to its save.
     */
    private static DecoratedChatInfo chat(int offsetTime, String content) {
        DecoratedChatInfo chat = new DecoratedChatInfo();
        chat.setOffsetTime(offsetTime);
        chat.setUserId("u" + offsetTime);
        chat.setContent(content);
        chat.setEmoticonUrl("http://127.0.0.1/" + content);
        return chat;
    }

    private static InterInfo inter(String type, long offsetTime, int op, String token) {
        // The id is null and the data JSON is {"k": offsetTime}, so a record's k reads back its
        // offset. op and token set the operation and the token that the queries filter by.
        return new InterInfo(null, "u1", "live1", offsetTime, type, "{\"k\":" + offsetTime + "}", op, token, null);
    }

    @Test
    public void playbackStoresRecordsInSqliteAndQueriesThemByTimeTypeAndToken() {
        // The open-class playback type makes initHelper choose the greenDAO helper.
        LiveRoomLibraryConfig.courseVideoType = CourseVideoType.OPEN_CLASS_PLAYBACK;
        CourseInfoDataManager.initHelper();
        CourseInfoDataHelper helper = CourseInfoDataManager.getDataHelper();
        assertTrue(helper instanceof GreenDaoDataHelper);

        // save returns the new record's id, which is used below to read it back.
        Long first = helper.save(chat(5, "a"));
        helper.save(chat(10, "b"));
        helper.save(chat(15, "c"));
        assertEquals(3, helper.countChat());
        DecoratedChatInfo byId = helper.findChatById(first, DecoratedChatInfo.class);
        assertEquals("a", byId.getContent());
        assertEquals("http://127.0.0.1/a", byId.getEmoticonUrl());
        // The range 5 to 15 over offsets 5, 10 and 15 returns b and c: 5 is left out and 15 is
        // kept.
        List<DecoratedChatInfo> range = helper.findChatInfo(5, 15, DecoratedChatInfo.class);
        assertEquals(2, range.size());
        assertEquals("b", range.get(0).getContent());
        assertEquals(15, range.get(1).getOffsetTime());

        helper.save(inter("vote", 100, InterInfo.INTER_OPERATION_START, "t1"));
        helper.save(inter("praise", 150, InterInfo.INTER_OPERATION_OFFSET, "t2"));
        helper.save(inter("vote", 200, InterInfo.INTER_OPERATION_STOP, "t1"));
        // t1 has a start at 100 and a stop at 200. The token lookup gives the start, and the stop
        // lookup gives the record at 200.
        assertEquals(Long.valueOf(100), helper.findInterInfoByToken("t1").getOffsetTime());
        assertEquals(Long.valueOf(200), helper.findStopInterInfoByToken("t1").getOffsetTime());
        // The vote record found for the limit 150 is the start at 100, read back through its data
        // JSON k.
        assertEquals(100, helper.findInterInfoByTypeAndMaxOffsetTime("vote", 150).getDataJSON().optInt("k"));
        assertEquals(2, helper.findOperationInterInfoByType("vote", 0, 200).size());
        assertEquals("praise", helper.findOffsetInterInfo(100, 200).get(0).getInfoType());
        // Two of the three interaction records pass findAllNotStopInterInfo for vote and praise,
        // and findAllOperationInterInfo finds one.
        assertEquals(2, helper.findAllNotStopInterInfo("vote", "praise").size());
        assertEquals(1, helper.findAllOperationInterInfo().size());
    }

    @Test
    public void liveRoomKeepsAtMost500ChatsInMemory() {
        // A started live status makes initHelper choose the in-memory helper.
        LiveCourseGlobalConfig.LIVE_INFO.liveStatus = LiveStatus.LIVE_STATUS_START;
        CourseInfoDataManager.initHelper();
        CourseInfoDataHelper helper = CourseInfoDataManager.getDataHelper();
        assertTrue(helper instanceof MemoryDataHelper);

        Long last = null;
        // Saves 501 chats, ids 1 to 501 for m0 to m500. With a cap of 500, the oldest (id 1) is
        // dropped, id 2 stays, and the last id still reads m500.
        for (int i = 0; i <= 500; i++) {
            last = helper.save(chat(i, "m" + i));
        }
        assertNull(helper.findChatById(1L, DecoratedChatInfo.class));
        assertNotNull(helper.findChatById(2L, DecoratedChatInfo.class));
        assertEquals("m500", helper.findChatById(last, DecoratedChatInfo.class).getContent());
    }
}
