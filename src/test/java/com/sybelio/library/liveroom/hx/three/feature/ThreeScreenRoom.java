package com.sybelio.library.liveroom.hx.three.feature;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.squareup.wire.Message;
import com.sybelio.library.liveroom.entity.CommonExtendData;
import com.sybelio.library.liveroom.entity.LiveErrorMessage;
import com.sybelio.library.liveroom.entity.LoginCourseData;
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig;
import com.sybelio.library.liveroom.hx.kvo.subscribe.MsgTypeSubscriber;
import com.sybelio.library.liveroom.hx.manager.feature.base.BoardType;
import com.sybelio.library.liveroom.manager.feature.base.Feature;
import com.sybelio.library.liveroom.hx.manager.feature.main.BaseMainFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.ContainerFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.FullBoardFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.RootFeature;
import com.sybelio.library.liveroom.hx.manager.feature.main.StatusBarFeature;
import com.sybelio.library.liveroom.hx.socket.SocketSessionSupport;
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType;
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager;
import com.sybelio.library.liveroom.hx.three.ThreeScreenRoomOpener;
import com.sybelio.library.liveroom.manager.feature.CourseFeatureManager;
import com.sybelio.library.liveroom.manager.message.MessageManager;
import com.sybelio.library.liveroom.socket.manager.ResultCallback;
import com.sybelio.library.liveroom.support.svga.v2.SVGAParserHelper;
import com.sybelio.stub.classserver.ClassServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The live room's boards and SVGA parser as LiveOsRoomActivity sets them up, for the three-screen tasks' job tests: the
 * features are added as the layout adapter adds them, server messages arrive as the socket hands them on,
 * and {@link #connect} joins the stand-in class server so that what a feature sends is answered.
 */
public class ThreeScreenRoom {
    /**
     * A bare set-up FragmentActivity serves as the lifecycle owner and context. Every board hangs
     * under screen.
     */
    public final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    public final RelativeLayout screen = new RelativeLayout(activity);
    /**
     * Adding a second board of the same type replaces the map entry, but both views stay in
     * screen.
     */
    private final Map<BoardType, ViewGroup> boards = new EnumMap<>(BoardType.class);
    private ClassServer server;

    public ThreeScreenRoom(String loginJson) throws Exception {
        // The message and feature managers are bound to the activity, and the global config is set
        // from the login, before any feature is added.
        MessageManager.getInstance((LifecycleOwner) activity, new MsgTypeSubscriber());
        CourseFeatureManager.init((LifecycleOwner) activity);
        LiveCourseGlobalConfig.init(activity, LoginCourseData.fromJSON(new JSONObject(loginJson), new CommonExtendData()));
        activity.setContentView(screen);
        SVGAParserHelper.getInstance().init(activity);
        CourseFeatureManager manager = CourseFeatureManager.getGlobalInstance(activity);
        // Boards are added in this order, so each later one is drawn above the earlier ones.
        manager.addFeature(new RootFeature(newBoard(BoardType.ROOT_BOARD)));
        manager.addFeature(new ContainerFeature(newBoard(BoardType.CONTAINER_BOARD)));
        manager.addFeature(new FullBoardFeature(newBoard(BoardType.FULL_BOARD)));
        manager.addFeature(new StatusBarFeature(newBoard(BoardType.STATUS_BOARD)));
    }

    public ThreeScreenRoom() throws Exception {
        // The default login as JSON. It is parsed by LoginCourseData.fromJSON.
        this("{\"user_id\":\"1001\",\"live_id\":\"L1\",\"play_mode\":1,\"token\":\"t1\"}");
    }

    private ViewGroup newBoard(BoardType type) {
        RelativeLayout board = new RelativeLayout(activity);
        // -1 is MATCH_PARENT, so every board fills the screen.
        screen.addView(board, new RelativeLayout.LayoutParams(-1, -1));
        boards.put(type, board);
        return board;
    }

    /** The view of the given board. */
    public ViewGroup board(BoardType type) {
        // Returns null for a type whose board was never added.
        return boards.get(type);
    }

    /** Adds the teacher's video board, which the room lays out with no feature class of its own. */
    public ThreeScreenRoom addVideoBoard() {
        return add(new BaseMainFeature(newBoard(BoardType.VIDEO_BOARD)) {
            @Override
            public BoardType feature() {
                return BoardType.VIDEO_BOARD;
            }
        });
    }

    public ThreeScreenRoom add(Feature... features) {
        for (Feature feature : features) {
            // Features are added in argument order to the activity's global manager.
            CourseFeatureManager.getGlobalInstance(activity).addFeature(feature);
        }
        return this;
    }

    /** A server message as the socket hands it on. */
    public void receive(MsgType type, Message<?, ?> message) {
        SocketSessionSupport.getInstance().mockResponse(type, message);
        // Idles the main looper so work posted on receipt has run when this returns.
        idle();
    }

    public void idle() {
        // Runs only what is due at the current looper time. Delayed work needs await, which
        // advances the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins the stand-in class server, which answers every request by its input (see ClassServer);
     * [responses] holds the input's answers by response type, the join's is added.
     */
    public void connect(String responses) throws Exception {
        // The join's answer always replaces any JOIN_ROOM_RES in responses. Pass "{}" for no other
        // answers.
        JSONObject answers = new JSONObject(responses).put("JOIN_ROOM_RES", new JSONObject(
                "{\"fields\":{\"live_status\":\"LIVE_STATUS_START\",\"live_info\":{\"course_name\":\"Class\"}}}"));
        File input = File.createTempFile("class-server", ".json");
        input.deleteOnExit();
        Files.write(input.toPath(), new JSONObject().put("responses", answers).toString().getBytes(StandardCharsets.UTF_8));
        server = new ClassServer(0, input);
        // Host and port are set before the client is reset and its address updated. start()'s
        // result becomes the socket port.
        LiveCourseGlobalConfig.DNS_CONFIG.CUSTOM_SOCKET_HOST = "127.0.0.1";
        LiveCourseGlobalConfig.DNS_CONFIG.PORT = server.start();
        LiveSocketManager socket = LiveSocketManager.INSTANCE;
        socket.resetClient();
        socket.updateServerAddress();
        socket.initConnectConfig();
        // Holds true on success or the error. Either ends the wait, so a failed join returns
        // normally here.
        List<Object> joined = new ArrayList<>();
        socket.connect(new ResultCallback() {
            @Override
            public void onSuccess() {
                joined.add(true);
            }

            @Override
            public void onError(LiveErrorMessage error) {
                joined.add(error);
            }
        });
        await("join", () -> !joined.isEmpty());
    }

    public void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Limited to 10 s of real time. The sleep gives the socket and server threads time to
        // deliver.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // the clock moves with real time, so delayed messages and animations run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The views of the given type now on screen. */
    public <T extends View> List<T> shown(Class<T> type) {
        // isShown checks every ancestor up to the window, so a view under a hidden board is left
        // out.
        List<T> found = new ArrayList<>();
        collect(screen, type, found);
        return found;
    }

    /** The views of the given type now on screen, hidden or not. */
    public <T extends View> List<T> views(Class<T> type) {
        // Includes hidden views. Use shown() for what the student sees.
        return ThreeScreenRoomOpener.findAll(screen, type);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // Recursion goes on under hidden views, but isShown keeps their children out.
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    public void close() {
        if (server != null) {
            // The socket client is reset before its server stops.
            LiveSocketManager.INSTANCE.resetClient();
            server.stop();
        }
        // Runs even without connect(). Features are torn down before the parser is released and
        // messages are unbound.
        CourseFeatureManager.destroy((LifecycleOwner) activity);
        SVGAParserHelper.getInstance().release();
        MessageManager.unbind((LifecycleOwner) activity);
        LiveCourseGlobalConfig.onExitLiveSdk(activity);
        // as the room resets the live state when it closes, so that no later test sees this class's
        LiveCourseGlobalConfig.onDestroy();
    }
}
