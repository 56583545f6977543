/*
 * Runs the group and private chat presenters against the real message buses on Robolectric's main
 * looper. Incoming messages are posted on the MessageManager observer bus as if they came from the
 * socket. Sent text goes out on the event bus with an id from ChatIdManager, and the
 * ChatListCallback records every list the presenter pushes. enterRoom builds the global config,
 * message manager, chat store and emoji helper singletons, and exitRoom tears each of them down so
 * the next test starts empty. shownTexts turns the latest pushed list of chat ids back into
 * message contents through CourseInfoDataManager.
 */
package com.sybelio.library.liveroom.hx.chat.presenter;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.database.datahelper.CourseInfoDataManager;
import com.sybelio.library.liveroom.entity.chat.ChatMsgInfo;
import com.sybelio.library.liveroom.entity.meta.ChatType2;
import com.sybelio.library.liveroom.hx.chat.ChatIdManager;
import com.sybelio.library.liveroom.hx.chat.EmojiHelper;
import com.sybelio.library.liveroom.hx.chat.callback.ChatListCallback;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.entity.course.chat.CourseChatEmoticon;
import com.sybelio.library.liveroom.hx.entity.course.chat.DecoratedChatInfo;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.socket.kodec.Chat;
import com.sybelio.library.liveroom.hx.socket.kodec.LiveStatus;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.PrivateChat;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.manager.message.MessageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Group and private chat as the room joins them: bus in, socket out, records in the live room's memory store. */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {

    private final Activity room = Robolectric.buildActivity(Activity.class).get();
    /**
     * Each list passed to updateListView is copied, so later changes the presenter makes to its
     * list don't alter earlier snapshots.
     */
    private final List<List<?>> shown = new ArrayList<>();
    /**
     * Every value passed to setPullToRefreshEnable, in call order.
     */
    private final List<Boolean> pullToRefresh = new ArrayList<>();
    private final ChatListCallback list = new ChatListCallback() {
        @Override
        public void updateListView(List chats) {
            shown.add(new ArrayList<>(chats));
        }

        @Override
        public void setPullToRefreshEnable(boolean enable) {
            pullToRefresh.add(enable);
        }
    };

    @Before
    public void enterRoom() {
        LiveCourseGlobalConfig.init(room, null);
        MessageManager.getInstance((Context) room, new MsgTypeSubscriber());
        // The own user id "me" and a started live status are written straight onto the global
        // config objects after init; exitRoom sets both back to null.
        LiveCourseGlobalConfig.COURSE_DATA.userId = "me";
        LiveCourseGlobalConfig.LIVE_INFO.liveStatus = LiveStatus.LIVE_STATUS_START;
        CourseInfoDataManager.initHelper();
        EmojiHelper.instance.init();
    }

    @After
    public void exitRoom() {
        // These singletons are static and outlive the test instance, so teardown undoes each one
        // and resets the chat type to group chat for the next test.
        MessageManager.unbind((Context) room);
        LiveCourseGlobalConfig.onDestroy();
        LiveCourseGlobalConfig.onExitLiveSdk(room);
        LiveCourseGlobalConfig.setChatType(ChatType2.GROUP_CHAT);
        LiveCourseGlobalConfig.COURSE_DATA.userId = null;
        LiveCourseGlobalConfig.LIVE_INFO.liveStatus = null;
        CourseInfoDataManager.onDestory();
        ChatIdManager.getInstance().onDestroy();
    }

    /**
     * Wraps the body in an envelope as its request and posts it asynchronously. Idling the main
     * looper delivers it before this returns, so the assertions that follow already see its
     * effect.
     */
    private static void receive(MsgType type, Message<?, ?> body) {
        MessageEnvelope envelope = new MessageEnvelope();
        envelope.setRequest(body);
        MessageManager.getObserverSubscribe2().sendAsyncMessage(type, envelope);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Posts the text as event 60000, with the message built by ChatIdManager.buildMsg; idling the
     * main looper delivers it before the call returns.
     */
    private static void send(String text) {
        MessageManager.getEventSubscribe().sendAsyncMessage(60000, ChatIdManager.getInstance().buildMsg(text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Group chat pushes lists of chat ids as Long, so each id is looked up in the chat store for
     * its content. Calling this before any push throws, because the last index would be -1.
     */
    private List<String> shownTexts() {
        List<String> texts = new ArrayList<>();
        for (Object id : shown.get(shown.size() - 1)) {
            texts.add(CourseInfoDataManager.getDataHelper().findChatById((Long) id, DecoratedChatInfo.class).getContent());
        }
        return texts;
    }

    /**
     * The recording callback is set before subscribing, so every update the presenter pushes
     * reaches shown.
     */
    private OpenClassChatPresenter groupChat() {
        OpenClassChatPresenter presenter = new OpenClassChatPresenter();
        presenter.setListener(list);
        presenter.subscribeEvents(true);
        return presenter;
    }

    @Test
    public void groupChatShowsOthersAtOnceAndOwnMessageOnceTheServerConfirmsIt() {
        OpenClassChatPresenter presenter = groupChat();
        receive(MsgType.CHAT_BROADCAST, new Chat.Builder().chat_id(7).user_id("u2").user_type(1).content("hi").build());
        assertEquals(asList("hi"), shownTexts());

        // Reads the id the next sent message will take, before send, so the CHAT_RES below can
        // confirm exactly that message.
        int ownId = ChatIdManager.getInstance().getChatIdIndex();
        send("hello");
        // The own message is not listed yet; it appears only after the server's CHAT_RES carries
        // its id.
        assertEquals(asList("hi"), shownTexts());
        receive(MsgType.CHAT_RES, new ResponseMessage.ChatRes.Builder().chat_id((long) ownId).build());
        assertEquals(asList("hi", "hello"), shownTexts());
        presenter.onRefresh();
    }

    @Test
    public void repeatedEmojiIsLockedAndOnlyEchoedLocally() {
        OpenClassChatPresenter presenter = groupChat();
        // Worked case: the first two sends of the same emoji push nothing. The third pushes the
        // fixed lock notice followed by the emoji, while no confirmation is ever received.
        send("[1]");
        send("[1]");
        assertEquals(0, shown.size());
        send("[1]");
        assertEquals(asList("认真听讲，少刷表情", "[1]"), shownTexts());
        presenter.onRefresh();
    }

    @Test
    public void historyPageIsPrependedAndPullToRefreshFollowsWhatIsLeft() {
        OpenClassChatPresenter presenter = groupChat();
        receive(MsgType.CHAT_BROADCAST, new Chat.Builder().chat_id(9).user_id("u2").user_type(1).content("now").build());
        List<ResponseMessage.ChatRecord.Record> page = asList(
                new ResponseMessage.ChatRecord.Record.Builder().chat_id(3).user_id("u3").content("old").build(),
                new ResponseMessage.ChatRecord.Record.Builder().chat_id(4).user_id("u4").content("older").build());
        // total_num 3 against a page of two records leaves one record unloaded. The page goes in
        // front of the live message in page order, and pull to refresh is switched on once, with
        // true.
        receive(MsgType.GET_CHAT_RECORD_RES, new ResponseMessage.ChatRecord.Builder().total_num(3).records(page).build());
        assertEquals(asList("old", "older", "now"), shownTexts());
        assertEquals(asList(true), pullToRefresh);
        presenter.onRefresh();
    }

    @Test
    public void teacherPrivateMessageIsShownAndTheReplyGoesToTheTeacher() {
        // Switches the global chat type to private; exitRoom sets it back to group chat.
        LiveCourseGlobalConfig.setChatType(ChatType2.PRIVATE_CHAT);
        PrivateChatPresenter presenter = new PrivateChatPresenter();
        presenter.setListCallback(list);
        presenter.subscribeMessages();

        receive(MsgType.PRIVATE_MSG_P2P, new PrivateChat.Builder().chat_id(5).user_id("t1").user_type(2)
                .nickname("Ms Li").content("any questions?").build());
        send("yes");
        // In private chat the pushed list holds message objects rather than ids: the teacher's
        // message, then the reply as a CourseChatEmoticon addressed to the sender t1.
        List<?> messages = shown.get(shown.size() - 1);
        assertEquals(2, messages.size());
        CourseChatEmoticon reply = (CourseChatEmoticon) messages.get(1);
        assertEquals("yes", reply.content);
        assertEquals("t1", reply.to_user_id);
        assertEquals("Ms Li", presenter.getAssistantNickname());
        presenter.onRefresh();
    }
}
