/*
 * Runs the LiveSocketManager singleton against a ClassServer that answers from
 * class-server-input.json. setUp starts the server, then sets up the room: login data, then the
 * message bus bound to the activity. It resets the socket client and points the DNS config at the
 * server's port. Last, it subscribes two observers that copy vote pushes and events 2008 and 2009
 * into concurrent maps. Tests join, then poll through await, which idles the main looper between
 * checks until a condition holds or ten seconds pass. tearDown unsubscribes, then resets the
 * client before stopping the server.
 */
package com.sybelio.library.liveroom.hx.socket.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LiveErrorMessage;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSceneType;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteSourceFrom;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.kvo.message.MessageData;
import com.sybelio.library.liveroom.kvo.observer.CourseEventObserver;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.socket.manager.ResultCallback;
import com.sybelio.library.liveroom.socket.netty.NettyConfig;
import com.sybelio.stub.classserver.ClassServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The socket's jobs against the stand-in class server: join and keep alive, reconnect, kick,
 * request and response, server push, error reply.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketJobsTest {
    private ClassServer server;
    private final LiveSocketManager socket = LiveSocketManager.INSTANCE;
    /**
     * Holds the last message the bus delivered for each subscribed type; concurrent maps let the
     * polling thread read them whatever thread delivers.
     */
    private final Map<MsgType, Message<?, ?>> pushed = new ConcurrentHashMap<>();
    private final Map<Integer, Object> events = new ConcurrentHashMap<>();
    private final CourseMsgObserver<MsgType> msgObserver = (type, message, data) -> pushed.put(type, message);
    /**
     * A null payload is stored as "" because ConcurrentHashMap rejects null values, and the key
     * alone is what most tests wait for.
     */
    private final CourseEventObserver eventObserver = (what, payload, data) -> events.put(what, payload == null ? "" : payload);

    @Before
    public void setUp() throws Exception {
        // The input file is loaded from the test resources next to this class.
        server = new ClassServer(0, new File(getClass().getResource("class-server-input.json").toURI()));
        int port = server.start();
        // the room the way an app starts it: login data, the room activity, and the bus bound to it
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveCourseGlobalConfig.init(activity, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"u1\",\"live_id\":\"l1\",\"play_mode\":1,\"token\":\"t1\"}"), new CommonExtendData()));
        MessageManager.getInstance((LifecycleOwner) activity, new MsgTypeSubscriber());
        // The manager is a shared singleton, so a connection left by an earlier test is cleared
        // first.
        socket.resetClient();
        // Host and port must be set before join calls updateServerAddress.
        LiveCourseGlobalConfig.DNS_CONFIG.CUSTOM_SOCKET_HOST = "127.0.0.1";
        LiveCourseGlobalConfig.DNS_CONFIG.PORT = port;
        MessageManager.getObserverSubscribe2().subscribe(msgObserver, MsgType.VOTE_START_BROADCAST, MsgType.SUBMIT_VOTE_RES, MsgType.GET_PK_REWARD_RES);
        MessageManager.getEventSubscribe2().subscribe(eventObserver, 2008, 2009);
    }

    @After
    public void tearDown() {
        MessageManager.getObserverSubscribe2().unsubscribe(msgObserver);
        MessageManager.getEventSubscribe2().unsubscribe(eventObserver);
        socket.resetClient();
        server.stop();
        LiveCourseGlobalConfig.onDestroy();
    }

    /**
     * Each pass idles the main looper so posted callbacks run, then sleeps 20 ms so network
     * threads can progress; after 10,000 ms the assert fails with the awaited name.
     */
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void join() throws InterruptedException {
        join(() -> { });
    }

    /** Connects the way the live loading does, with [settings] applied before the connect. */
    private void join(Runnable settings) throws InterruptedException {
        // Copy-on-write because the callback may be called on another thread than the one polling.
        List<Object> result = new CopyOnWriteArrayList<>();
        // The settings run between initConnectConfig and connect, the order the method comment
        // gives.
        socket.updateServerAddress();
        socket.initConnectConfig();
        settings.run();
        socket.connect(new ResultCallback() {
            @Override
            public void onSuccess() {
                result.add("joined");
            }

            @Override
            public void onError(LiveErrorMessage error) {
                result.add(error);
            }
        });
        await("join", () -> !result.isEmpty());
        // Exactly one entry, "joined"; an error reply would appear as a LiveErrorMessage and fail
        // the assert.
        assertEquals(Collections.singletonList("joined"), result);
    }

    /**
     * Records every reply to one request in order, keeping each message and its envelope at the
     * same index.
     */
    private static final class Replies implements LiveSocketManager.SocketCallback {
        final List<MessageEnvelope> envelopes = new CopyOnWriteArrayList<>();
        final List<Message<?, ?>> messages = new CopyOnWriteArrayList<>();

        @Override
        public void onRequestReady(RequestPackage requestPackage) {
        }

        @Override
        public void onResponse(MsgType msgType, Message<?, ?> message, MessageEnvelope envelope) {
            // A null message is recorded as an empty ResponseMessage, so the list holds a non-null
            // object for every reply.
            messages.add(message == null ? new ResponseMessage.Builder().build() : message);
            envelopes.add(envelope);
        }
    }

    @Test
    public void joinsAndStaysConnectedWithPingPong() throws Exception {
        join(() -> NettyConfig.INSTANCE.setHeartbeatInterval(1));
        // nothing is written for a second: the client pings and the server's pong reports the
        // online count
        await("pong", () -> events.containsKey(2008));
        // 7 is the online count the server's input gives for the pong.
        assertEquals(7, events.get(2008));
        // and the connection is still there after the pong
        Replies replies = new Replies();
        // A request answered after the pong proves the connection survived the heartbeat.
        socket.queryStudentVoteAtmosphere("q1", replies);
        await("response after pong", () -> !replies.envelopes.isEmpty());
    }

    @Test
    public void requestWithCallbackGetsItsResponse() throws Exception {
        join();
        Replies replies = new Replies();
        socket.submitVote("q1", VoteType.MULTIPLE_CHOICE, true, Collections.singletonList("A"), "Tom",
                VoteSceneType.VOTE_SCENE_TEACH, VoteSourceFrom.VOTE_FROM_TEACH, replies);
        await("response", () -> !replies.envelopes.isEmpty());
        MessageEnvelope envelope = replies.envelopes.get(0);
        assertEquals(MsgType.SUBMIT_VOTE_RES, envelope.getResponseType());
        // Code 0 is the result the server's input gives for a successful vote submission.
        assertEquals(0, envelope.getResult().code);
        assertEquals(VoteType.MULTIPLE_CHOICE, ((ResponseMessage.VoteSubmitRes) replies.messages.get(0)).type);
        // The same response also reaches the bus subscriber, not just the callback.
        await("bus", () -> pushed.containsKey(MsgType.SUBMIT_VOTE_RES));
    }

    @Test
    public void serverPushReachesTheBus() throws Exception {
        join();
        await("push", () -> pushed.containsKey(MsgType.VOTE_START_BROADCAST));
        assertEquals("q1", ((ResponseMessage.VoteStartBroadcast) pushed.get(MsgType.VOTE_START_BROADCAST)).question_id);
    }

    @Test
    public void errorCodeReachesOnlyTheCallback() throws Exception {
        join();
        Replies replies = new Replies();
        // The input file gives this request a reply with error code 3.
        socket.getPkReward(1, "pk1", 60, replies);
        await("error reply", () -> !replies.envelopes.isEmpty());
        assertEquals(3, replies.envelopes.get(0).getResult().code);
        // a later request's reply has been dispatched too, so the bus had its chance
        Replies next = new Replies();
        // Scene and source are null here; the reply only serves as a marker that dispatch has
        // caught up.
        socket.submitVote("q2", VoteType.MULTIPLE_CHOICE, false, Collections.emptyList(), "Tom", null, null, next);
        await("next reply", () -> pushed.containsKey(MsgType.SUBMIT_VOTE_RES));
        // The error reply for GET_PK_REWARD_RES never reached the bus.
        assertNull(pushed.get(MsgType.GET_PK_REWARD_RES));
    }

    @Test
    public void reconnectsAndRejoinsAfterTheServerDropsTheConnection() throws Exception {
        join();
        // A retry interval of 0 lets the client reconnect as soon as it sees the connection
        // dropped.
        NettyConfig.INSTANCE.setRetryInterval(0);
        server.dropConnections();
        Replies replies = new Replies();
        // The vote is sent again on each poll until a reply arrives, so the test does not depend
        // on when the rejoin finishes.
        await("rejoin", () -> {
            if (replies.envelopes.isEmpty()) {
                socket.submitVote("q3", VoteType.MULTIPLE_CHOICE, true, Collections.emptyList(), "Tom", null, null, replies);
            }
            return !replies.envelopes.isEmpty();
        });
        assertEquals(MsgType.SUBMIT_VOTE_RES, replies.envelopes.get(0).getResponseType());
    }

    @Test
    public void kickReachesTheBus() throws Exception {
        join();
        // "u1" is the user_id from the login data in setUp, so the kick targets this client.
        server.kick("u1", "logged in elsewhere");
        await("kick", () -> events.containsKey(2009));
    }
}
