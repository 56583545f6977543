/*
 * Exercises MessageManager's three channels against observers bound to one room activity. Socket
 * messages go through the observer subscribers, integer session events through the event
 * subscriber, and class-keyed notifies through the notify subscriber. Every test relies on
 * bindRoom having bound the manager to the room context first. Deliveries are posted to the main
 * looper, so each send is followed by idle() before anything is asserted.
 */
package com.sybelio.library.liveroom.manager.message;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.kvo.session.CourseSessionEventDispatcher;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.socket.kodec.Ack;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.message.MessageNotify;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.kvo.observer.MessageObserver2;
import com.sybelio.library.liveroom.kvo.session.CourseAskKeyboardObserver;
import com.sybelio.library.liveroom.kvo.session.CourseUserCountObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The bus as the rooms use it: one manager bound to the room activity, socket messages, session
 * events and queued notifies delivered to what subscribed to them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBusTest {

    /**
     * The activity is only built, never taken through its lifecycle; it serves as the context
     * passed to the global config and the manager.
     */
    private final Activity room = Robolectric.buildActivity(Activity.class).get();

    @Before
    public void bindRoom() {
        LiveCourseGlobalConfig.init(room, null);
        // Binds the manager to the room before any test subscribes. releaseRoom undoes both steps
        // in reverse order: unbind first, then exit the config.
        MessageManager.getInstance((Context) room, new MsgTypeSubscriber());
    }

    @After
    public void releaseRoom() {
        MessageManager.unbind((Context) room);
        LiveCourseGlobalConfig.onExitLiveSdk(room);
    }

    /**
     * Runs everything queued on the main looper, which is where the subscriber callbacks of these
     * tests get delivered.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Observers cast the delivered message to Ack and read its id, so the id set here is what
     * appears in their records.
     */
    private static MessageEnvelope envelope(String id) {
        MessageEnvelope envelope = new MessageEnvelope();
        envelope.setRequest(new Ack.Builder().id(id).build());
        return envelope;
    }

    @Test
    public void socketMessageReachesItsSubscribersOnTheMainThreadInOrder() throws Exception {
        List<String> seen = new ArrayList<>();
        // Marks any delivery made off the main thread, so the expected strings also prove the hop
        // from the socket thread.
        CourseMsgObserver<MsgType> chat = (type, message, data) ->
                seen.add("chat " + ((Ack) message).id + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off main"));
        MessageObserver2<List<String>, MsgType> feature = new MessageObserver2<List<String>, MsgType>(seen) {
            @Override
            public void subscribeMessages(Context context) {
                subscribeTypes(MsgType.CHAT_BROADCAST, MsgType.VOTE_START_BROADCAST);
            }

            @Override
            public void onMessage(MsgType type, List<String> feature, Message<?, ?> message, MessageData<MsgType> data) {
                feature.add("feature " + type + " " + ((Ack) message).id);
            }
        };
        MessageManager.getObserverSubscribe().subscribe(chat, MsgType.CHAT_BROADCAST);
        feature.binding(null);

        // Sends from a separate thread, as the socket would. VOTE_STOP_BROADCAST has no
        // subscriber, so only two of the three messages reach anyone. For message 1, the chat
        // observer is expected to see it before the feature does.
        Thread socket = new Thread(() -> {
            MessageManager.getObserverSubscribe2().sendAsyncMessage(MsgType.CHAT_BROADCAST, envelope("1"));
            MessageManager.getObserverSubscribe2().sendAsyncMessage(MsgType.VOTE_START_BROADCAST, envelope("2"));
            MessageManager.getObserverSubscribe2().sendAsyncMessage(MsgType.VOTE_STOP_BROADCAST, envelope("3"));
        });
        socket.start();
        // Joining first makes sure all three sends are queued before the looper is idled.
        socket.join();
        idle();
        assertEquals(asList("chat 1", "feature CHAT_BROADCAST 1", "feature VOTE_START_BROADCAST 2"), seen);

        feature.unbinding();
        // With the feature unbound, only the chat observer is left, so the list grows from 3 to 4
        // entries.
        MessageManager.getObserverSubscribe().sendAsyncMessage(MsgType.CHAT_BROADCAST, envelope("4"));
        idle();
        assertEquals("chat 4", seen.get(seen.size() - 1));
        assertEquals(4, seen.size());

        // released with its owner: nothing reaches the room's observers afterwards
        MessageManager.unbind((Context) room);
        MessageManager.getObserverSubscribe().sendAsyncMessage(MsgType.CHAT_BROADCAST, envelope("5"));
        idle();
        assertEquals(4, seen.size());
    }

    static class SessionRecorder implements CourseUserCountObserver, CourseAskKeyboardObserver {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onUserCountChange(int count) {
            calls.add("count " + count);
        }

        @Override
        public void onAskShowKeyboard() {
            calls.add("show keyboard");
        }

        @Override
        public void onAskHideKeyboard() {
            calls.add("hide keyboard");
        }

        @Override
        public void onAskResetKeyboard() {
            calls.add("reset keyboard");
        }
    }

    @Test
    public void sessionEventReachesTheInterfaceItIsMappedTo() {
        SessionRecorder recorder = new SessionRecorder();
        CourseSessionEventDispatcher dispatcher = new CourseSessionEventDispatcher();
        dispatcher.binding(recorder);

        // The event with argument 7 is sent first, yet the expected order puts the 2001 event's
        // keyboard call ahead of "count 7".
        MessageManager.getEventSubscribe().sendAsyncMessage(2008, 7);
        MessageManager.getEventSubscribe().sendEmptyMessage(2001);
        // a kick: the recorder takes no kicks, so it is not subscribed to them
        MessageManager.getEventSubscribe().sendEmptyMessage(2009);
        idle();
        assertEquals(asList("hide keyboard", "count 7"), recorder.calls);

        // After unbinding, the 2000 event reaches no one, so the recorder still holds just its two
        // calls.
        dispatcher.unbinding();
        MessageManager.getEventSubscribe().sendEmptyMessage(2000);
        idle();
        assertEquals(2, recorder.calls.size());
    }

    /**
     * An empty marker type, used only as the key the observer subscribes to and the sends address.
     */
    interface ShownNotify extends MessageNotify {
    }

    @Test
    public void queuedNotifyWaitsUntilTheOneBeforeIsFinished() {
        List<String> shown = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        MessageObserver2<List<String>, MsgType> observer = new MessageObserver2<List<String>, MsgType>(shown) {
            @Override
            public void subscribeMessages(Context context) {
                subscribeNotifies(ShownNotify.class);
            }

            @Override
            public void onNotify(Class<? extends MessageNotify> notify, List<String> feature, Object payload,
                                 MessageData<Class<? extends MessageNotify>> data) {
                feature.add((String) payload);
                // Keeps each delivery's tag, because finishedMessage needs it to release the next
                // queued notify.
                tags.add(data.tag);
            }
        };
        observer.binding(null);

        // Both notifies share DEFAULT_CODE, so the second one is held back until the first is
        // marked finished with that code and its tag.
        MessageManager.getNotifySubscribe().sendMessage(ShownNotify.class, "first", MessageCodes.DEFAULT_CODE);
        MessageManager.getNotifySubscribe().sendMessage(ShownNotify.class, "second", MessageCodes.DEFAULT_CODE);
        idle();
        assertEquals(asList("first"), shown);

        MessageManager.getNotifySubscribe().finishedMessage(MessageCodes.DEFAULT_CODE, tags.get(0));
        idle();
        assertEquals(asList("first", "second"), shown);
    }
}
