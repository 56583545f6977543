package com.sybelio.library.liveroom.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.liveroom.config.LiveRoomLibraryConfig;
import com.sybelio.library.liveroom.http.RequestHelper;
import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.library.liveroom.service.call.LiveRoomServiceCallback;
import com.sybelio.service.PostMan;
import com.sybelio.service.ServiceCenterManager;
import com.sybelio.stub.classserver.ClassServer;
import com.sybelio.stub.httpserver.ApiStubServer;
import com.sybelio.utils.ContextProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Plays the hosting app for the launchers: starts the stand-in class and API servers, hands the
 * library its context, app settings and DNS host, answers the room's service calls, builds the
 * Intent (JSON_DATA from the input file, socket host on this machine), and after the run prints
 * what the screen shows. Input file keys: json_data, class_server, api_server, hosts (host names
 * sent to the API server), app_key, server_type, service (answers per LiveServiceCallKey), run_ms,
 * media (URL: length in ms of each video the device's player can open, "*" for any other URL; Robolectric's
 * player opens no other). The host's page service ("live_sdk") prints each page the room asks it to open.
 */
public abstract class RoomLauncher {
    /**
     * Public so the launchers can read the input and reach the servers after prepare.
     */
    public JSONObject input;
    public ClassServer classServer;
    public ApiStubServer apiServer;
    /**
     * Every activity created while the tracker is registered, removed again when destroyed; stop
     * finishes what is left.
     */
    private final List<Activity> rooms = new ArrayList<>();
    /** The host pages the room asked the host's "live_sdk" service to open. */
    public final List<PostMan> hostPages = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks tracker;

    public Intent prepare(Class<? extends Activity> room, String defaultInput) throws Exception {
        File file = new File(System.getProperty("launcher.input", defaultInput));
        input = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The device opens the rooms on a landscape screen, as their manifest asks, with no turn after.
        RuntimeEnvironment.setQualifiers("+land");
        Application app = RuntimeEnvironment.getApplication();

        // ClassServer reads its input from a file, so the class_server part is written to a
        // temporary one.
        File classInput = File.createTempFile("class-server", ".json");
        Files.write(classInput.toPath(), part("class_server").toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets a free port be chosen; start returns it, and it goes into json_data below.
        classServer = new ClassServer(0, classInput);
        int socketPort = classServer.start();
        apiServer = new ApiStubServer(part("api_server").toString()).start(0);

        ContextProvider.init(app);
        // Registered only once per launcher, even if prepare is called again.
        if (tracker == null) {
            tracker = new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle state) { rooms.add(activity); }
                public void onActivityStarted(Activity activity) { }
                public void onActivityResumed(Activity activity) { }
                public void onActivityPaused(Activity activity) { }
                public void onActivityStopped(Activity activity) { }
                public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                public void onActivityDestroyed(Activity activity) { rooms.remove(activity); }
            };
            app.registerActivityLifecycleCallbacks(tracker);
        }
        BaseAppInfoConfig.init(input.optString("app_key"), input.optString("server_type", "test"), apiServer.getBaseUrl());
        JSONArray hosts = input.optJSONArray("hosts");
        // Each listed host name is sent to the API server; a missing hosts key skips the loop.
        for (int i = 0; hosts != null && i < hosts.length(); i++) {
            RequestHelper.setHostOverride(hosts.getString(i), apiServer.getBaseUrl());
        }
        // Added here and removed again in stop.
        LiveRoomLibraryConfig.DNS_CONFIG.DNS_HOST.add(apiServer.getBaseUrl());
        // No GL renderer here: players draw in their own texture view.
        LiveRoomLibraryConfig.SUPPORT_CONFIG.disableGlesAndVideoSplit();
        // The host's page service (web pages of adverts and notice links): here it prints the page it is asked to open.
        ServiceCenterManager.registerService("live_sdk", (activity, page) -> {
            hostPages.add(page);
            System.out.println("host page: " + page.getAction() + " " + page.getBundle());
        });
        JSONObject media = part("media");
        for (Iterator<String> urls = media.keys(); urls.hasNext(); ) {
            String url = urls.next();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), video(media.getInt(url)));
        }
        if (media.has("*")) { // any other URL, such as the playback's, whose query the room builds (the URLs above come first)
            ShadowMediaPlayer.setMediaInfoProvider(source -> video(media.optInt("*")));
        }
        final JSONObject service = part("service");
        LiveRoomService.setHost(new LiveRoomService.Host() {
            @Override
            public void initNetworkCheck() {
            }

            @Override
            public void checkNetwork() {
            }

            @Override
            public void call(String key, JSONObject params, LiveRoomServiceCallback callback) {
                // A key with no answer in the input never calls the callback, so that call stays
                // unanswered.
                JSONObject answer = service.optJSONObject(key);
                if (callback != null && answer != null) {
                    callback.notify(answer);
                }
            }
        });

        JSONObject data = input.getJSONObject("json_data");
        // Overrides any socket address in json_data so the room connects to the class server on
        // this machine.
        data.put("socket_ip", "127.0.0.1");
        data.put("socket_port", socketPort);
        return new Intent(app, room).putExtra("JSON_DATA", data.toString());
    }

    /** A video of that length whose first frame shows at once, as a device player reports it. */
    private static ShadowMediaPlayer.MediaInfo video(int lengthMs) {
        // Length in ms and a preparation delay of 0, so the video is prepared at once.
        ShadowMediaPlayer.MediaInfo video = new ShadowMediaPlayer.MediaInfo(lengthMs, 0);
        // Rendering-start is reported at offset 0, so the first frame counts as shown as soon as
        // it plays.
        video.scheduleInfoAtOffset(0, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        return video;
    }

    private JSONObject part(String key) {
        JSONObject part = input.optJSONObject(key);
        // A missing part becomes an empty object, so callers need no null checks; no media key
        // means no videos registered.
        return part == null ? new JSONObject() : part;
    }

    /**
     * Runs the main looper for run_ms of real time, its clock moving with it, so socket and HTTP
     * answers come in and the room's delayed messages fire.
     */
    public void run() throws InterruptedException {
        long last = System.currentTimeMillis();
        // run_ms defaults to 3000.
        long end = last + input.optLong("run_ms", 3000);
        while (last < end) {
            // The sleep gives socket and HTTP threads time to answer. If a pass took 120 ms, the
            // clock moves 120 ms.
            Thread.sleep(20);
            // the clock moves as much as real time did, also while the room kept the main thread busy
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(now - last, TimeUnit.MILLISECONDS);
            last = now;
        }
        // One last pass runs what is due at the end time without moving the clock further.
        ShadowLooper.idleMainLooper();
    }

    protected void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // "(finished)" marks a room that finished itself during the run.
        StringBuilder out = new StringBuilder(name + (activity.isFinishing() ? " (finished)" : "") + "\n");
        print(root, 0, out);
        System.out.println(out);
        // Robolectric's native graphics draw the window only where its native runtime loads.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            // Only when laid out: createBitmap throws for a width or height of 0.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            File png = new File("target", name + ".png");
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        }
    }

    private static void print(View view, int depth, StringBuilder out) {
        // Views not VISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName()).append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids not defined in resources, such as generated ones, throw here and are printed
                // as numbers.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append(line).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Closes the rooms still open, as the host does when it leaves, so that none runs on into the next test. */
    public void stop() {
        // Iterates a copy, because onActivityDestroyed removes from rooms.
        for (Activity room : new ArrayList<>(rooms)) {
            room.finish();
        }
        // Lets the finishes run through to destroy before the servers they use are stopped.
        ShadowLooper.idleMainLooper();
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        ServiceCenterManager.registerService("live_sdk", null);
        LiveRoomLibraryConfig.DNS_CONFIG.DNS_HOST.remove(apiServer.getBaseUrl());
        classServer.stop();
        apiServer.stop();
    }
}
