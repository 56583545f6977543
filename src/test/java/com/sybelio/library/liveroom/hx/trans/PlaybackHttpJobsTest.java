/*
 * Runs the playback HTTP layer against two local stubs. ApiStubServer answers the routes given in
 * setUp and records the requests it receives. OssStubServer stores uploads and accepts only the
 * key id and token that the sts route hands out. setUp points both playback domain URLs at the API
 * stub, initialises the global config and message bus with a FragmentActivity, and starts
 * PlaybackHttpManager; tearDown undoes these steps. Calls made through LiveSocketManager are
 * answered over HTTP, so each test collects the replies in thread-safe lists and polls them with
 * await while idling the main looper.
 */
package com.sybelio.library.liveroom.hx.trans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.entity.MessageEnvelope;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeNumberReq;
import com.sybelio.library.liveroom.hx.socket.kodec.LuckyBagPartakeNumberRes;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.RequestPackage;
import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;
import com.sybelio.library.liveroom.hx.socket.kodec.VoteType;
import com.sybelio.library.liveroom.hx.http.GrayscaleConfigApi;
import com.sybelio.library.liveroom.hx.manager.oss.OssUploadHelper;
import com.sybelio.library.liveroom.hx.manager.oss.base.ReportListener;
import com.sybelio.library.liveroom.hx.manager.oss.base.UploadCallback;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.trans.callback.SuccessErrorCallback;
import com.sybelio.library.liveroom.kvo.observer.CourseMsgObserver;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.stub.httpserver.ApiStubServer;
import com.sybelio.stub.ossserver.OssStubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Playback over HTTP against the stand-in API server: the lucky bag data is fetched into
 * PAYBACK_INFO, and a "socket request" of the playback room is answered through its HTTP
 * transaction as the matching response, to its caller and on the bus; an answer is kept and found
 * again, a right one with its coin channel; a photo goes up with the sts
 * config the playback API hands out and its URL comes back; the grayscale flags are applied.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackHttpJobsTest {
    /**
     * Started on port 0, so it takes a free port, and the test reads the base URL back from the
     * server.
     */
    private ApiStubServer server;
    /**
     * requireCredentials makes the stub reject uploads that lack the key id and token given by the
     * sts route below. A successful upload therefore shows that the helper used that config.
     */
    private OssStubServer oss;
    /**
     * A CopyOnWriteArrayList, because bus and HTTP callbacks may add to it from other threads
     * while the test thread reads it.
     */
    private final List<Message<?, ?>> onBus = new CopyOnWriteArrayList<>();
    // what the bus hands its observers, as the socket path hands them a reply
    private final CourseMsgObserver<MsgType> busObserver = (type, message, data) -> onBus.add(message);

    @Before
    public void setUp() throws Exception {
        oss = new OssStubServer().requireCredentials("key-id", "sts-token").start(0);
        // The lucky bag route gives bag b1 a user_count of 7, and both the stored config and the
        // partake-number reply must report that value.
        server = new ApiStubServer("{\"routes\":{\"/i/get-oss-sts-config\":{\"code\":0,\"data\":{\"security_token\":\"sts-token\","
                + "\"accesskey_id\":\"key-id\",\"accesskey_secret\":\"secret\",\"expiration\":\"2099-01-01T00:00:00Z\","
                + "\"bucket_name\":\"live-bucket\",\"endpoint\":\"" + oss.getEndpoint() + "\"}},"
                + "\"/v4/get-lucky-bag-info\":{\"code\":0,\"data\":{"
                + "\"lucky_bag_publish_info\":{\"data\":[{\"lucky_bag_id\":\"b1\",\"lucky_bag_version\":1}]},"
                + "\"lucky_bag_info\":{\"data\":{\"count_list\":[{\"lucky_bag_id\":\"b1\",\"user_count\":7}]}}}},"
                + "\"/i/grayscale/i/client/grayscale/query\":{\"code\":0,\"data\":{\"small_class_focus_mode\":true,"
                + "\"android_msg_optimize\":true}}}}").start(0);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveCourseGlobalConfig.init(activity, LoginCourseData.fromJSON(
                new JSONObject("{\"user_id\":\"u1\",\"live_id\":\"l1\",\"play_mode\":2,\"token\":\"t1\"}"), new CommonExtendData()));
        // The message bus has to exist before the observer is subscribed below and before any
        // reply is published on it.
        MessageManager.getInstance((LifecycleOwner) activity, new MsgTypeSubscriber());
        // Both playback domains point at the same stub, so it answers whichever domain a call
        // uses.
        LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_DOMAIN_URL = server.getBaseUrl();
        LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL = server.getBaseUrl();
        // The subscription covers only LUCKY_BAG_PARTAKE_NUMBER_RES, so onBus holds just the reply
        // the first test checks.
        MessageManager.getObserverSubscribe2().subscribe(busObserver, MsgType.LUCKY_BAG_PARTAKE_NUMBER_RES);
        // init runs last, after the URLs it will call have been set.
        PlaybackHttpManager.getInstance().init();
    }

    @After
    public void tearDown() throws Exception {
        // Static singletons and the global config are cleared here, and the stubs stop, so the
        // next test, whose stubs get new ports, does not reach this test's servers.
        OssUploadHelper.release();
        oss.stop();
        MessageManager.getObserverSubscribe2().unsubscribe(busObserver);
        PlaybackHttpManager.getInstance().onDestory();
        server.stop();
        LiveCourseGlobalConfig.onDestroy();
    }

    /**
     * Fails after 10 seconds. Each pass idles the main looper so that callbacks posted there run,
     * then sleeps 20 ms to give the HTTP threads time.
     */
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Adapts a reply list to the socket callback. onRequestReady stays empty because only the
     * decoded response is checked.
     */
    private static LiveSocketManager.SocketCallback into(List<Message<?, ?>> replies) {
        return new LiveSocketManager.SocketCallback() {
            @Override
            public void onRequestReady(RequestPackage requestPackage) {
            }

            @Override
            public void onResponse(MsgType msgType, Message<?, ?> message, MessageEnvelope envelope) {
                replies.add(message);
            }
        };
    }

    @Test
    public void luckyBagDataLandsAndAPlaybackRequestIsAnsweredFromIt() throws Exception {
        PlaybackHttpManager.getLuckyBagInfo();
        await("lucky bag info", () -> LiveCourseGlobalConfig.PAYBACK_INFO.getLuckyBagConfig() != null);
        // The value 7 is read from the stub's count_list entry for b1, looked up by bag id.
        assertEquals(7, LiveCourseGlobalConfig.PAYBACK_INFO.getLuckyBagConfig().getLuckyBagStates().get("b1").getCount());

        List<Message<?, ?>> replies = new CopyOnWriteArrayList<>();
        // Sent after the fetch, since the reply is built from the lucky bag data just stored.
        LiveSocketManager.INSTANCE.sendRequest(MsgType.LUCKY_BAG_PARTAKE_NUMBER_REQ, new RequestMessage.Builder()
                .lucky_bag_partake_number_req(new LuckyBagPartakeNumberReq.Builder().lucky_bag_id("b1").build()),
                into(replies));
        await("response", () -> !replies.isEmpty());
        assertEquals(7, ((LuckyBagPartakeNumberRes) replies.get(0)).user_count);
        await("bus", () -> !onBus.isEmpty());
        // The same object reaching both the caller and the bus shows that the HTTP path publishes
        // the reply as the socket path does.
        assertEquals(replies.get(0), onBus.get(0));
    }

    @Test
    public void aVoteAnsweredInPlaybackIsKeptAndFoundAgain() throws Exception {
        List<Message<?, ?>> replies = new CopyOnWriteArrayList<>();
        // The third argument, false, marks a wrong answer. q1 is the question the later lookup
        // must report as answered.
        LiveSocketManager.INSTANCE.submitVote("q1", VoteType.NO_RIGHT_CHOICE, false, Collections.singletonList("A"), "Tom",
                null, null, into(replies));
        await("vote response", () -> !replies.isEmpty());
        assertTrue(replies.get(0) instanceof ResponseMessage.VoteSubmitRes);
        // a right answer is submitted with the coin channel of its reward, a wrong one with none
        LiveSocketManager.INSTANCE.submitVote("q2", VoteType.NO_RIGHT_CHOICE, true, Collections.singletonList("B"), "Tom",
                null, null, into(replies));
        await("right vote response", () -> replies.size() == 2);
        // The stub records calls by method name. The submits were awaited one after the other, so
        // index 0 is q1 and index 1 is q2.
        List<ApiStubServer.Request> submitted = server.requests("answer.PBAnswerLoader.submitStudentAnswer");
        // For the wrong answer the channel name is sent as an empty string rather than left out.
        assertEquals("", submitted.get(0).params.get("currency_channel_name").getAsString());
        assertEquals("VOTE_RIGHT", submitted.get(1).params.get("currency_channel_name").getAsString());

        List<Throwable> found = new CopyOnWriteArrayList<>();
        // Success and error both end the wait and are both recorded as Throwables. The test then
        // checks the kept answer, not which callback ran.
        PlaybackHttpManager.findStudentAnswer(new SuccessErrorCallback() {
            @Override
            public void onSuccess() {
                found.add(new Throwable("found"));
            }

            @Override
            public void onError(Throwable error) {
                found.add(error);
            }
        });
        await("answers", () -> !found.isEmpty());
        // q1 must be marked answered once both the submit and the lookup have finished.
        assertTrue(LiveCourseGlobalConfig.PAYBACK_INFO.hasAnswered("q1"));
    }

    @Test
    public void aPhotoGoesUpWithThePlaybackStsConfigAndItsUrlComesBack() throws Exception {
        // Any bytes will do, because they are compared byte for byte after the upload.
        byte[] photo = "jpeg bytes".getBytes("UTF-8");
        List<String> urls = new CopyOnWriteArrayList<>();
        OssUploadHelper helper = OssUploadHelper.getInstance();
        // The sts config is fetched first, and the upload starts from its success callback;
        // without those credentials the stub would refuse the upload.
        helper.ensureOssConfig(new UploadCallback() {
            @Override
            public void onSuccess() {
                helper.uploadBytes(photo, "photo_wall/testing/", "p1.jpg", new ReportListener() {
                    @Override
                    public void onUploaded(String fileName, String filePath) {
                        urls.add(filePath);
                    }

                    @Override
                    public void onErrorCode(int errorCode, String errorMsg) {
                        // Errors and a missing config go into the same list, so a failure still
                        // ends the wait and then fails the prefix check, which prints the message.
                        urls.add("error " + errorMsg);
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                urls.add("no sts config");
            }
        });
        await("upload", () -> !urls.isEmpty());
        String prefix = "https://live-bucket." + oss.getEndpoint() + "/";
        assertTrue(urls.get(0), urls.get(0).startsWith(prefix + "photo_wall/testing/"));
        // The object key is the URL with the prefix removed. Reading it back from the stub shows
        // the bytes arrived unchanged.
        assertArrayEquals(photo, oss.getObject("live-bucket", urls.get(0).substring(prefix.length())));
    }

    @Test
    public void aStsConfigReplyWithoutDataStillAnswersTheCaller() throws Exception {
        // a playback API whose sts config reply carries no data
        ApiStubServer bare = new ApiStubServer("{\"routes\":{\"/i/get-oss-sts-config\":{\"code\":0}}}").start(0);
        // Only the proxy domain is switched to the bare stub; setUp's server keeps answering the
        // main domain.
        LiveCourseGlobalConfig.HTTP_CONFIG.PLAYBACK_PROXY_DOMAIN_URL = bare.getBaseUrl();
        List<String> answers = new CopyOnWriteArrayList<>();
        // The finally block stops this extra stub even when the assertion fails, because tearDown
        // stops only setUp's servers.
        try {
            OssUploadHelper.getInstance().ensureOssConfig(new UploadCallback() {
                @Override
                public void onSuccess() {
                    answers.add("success");
                }

                @Override
                public void onFailure(Exception e) {
                    answers.add("failure " + e);
                }
            });
            await("an answer", () -> !answers.isEmpty());
            // Success is expected even though the reply has no data, so the caller still gets an
            // answer rather than waiting forever.
            assertEquals(List.of("success"), answers);
        } finally {
            bare.stop();
        }
    }

    @Test
    public void grayscaleFlagsOfThePlaybackAreApplied() throws Exception {
        // The query runs asynchronously against the grayscale route, which sets both flags to
        // true.
        GrayscaleConfigApi.queryGrayscaleConfig();
        // A playback room opened earlier in the JVM sets small_class_focus_mode itself; only this answer sets the other flag.
        await("grayscale", () -> LiveCourseGlobalConfig.grayConfig.android_msg_optimize);
        assertTrue(LiveCourseGlobalConfig.grayConfig.small_class_focus_mode);
    }
}
