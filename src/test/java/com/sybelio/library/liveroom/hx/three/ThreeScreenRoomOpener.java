package com.sybelio.library.liveroom.hx.three;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sybelio.library.liveroom.start.RoomLauncher;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

/** Opens a room as the host does (RoomLauncher) for the three-screen job tests, and reads what the student sees. */
public class ThreeScreenRoomOpener extends RoomLauncher {
    public Activity room;
    private ActivityController<? extends Activity> controller;

    /**
     * Builds the activity with the intent from prepare() and drives it to resumed, then keeps the
     * controller and activity so close, find and tap can reach them.
     */
    public <T extends Activity> T open(Class<T> type, String inputFile) throws Exception {
        ActivityController<T> built = Robolectric.buildActivity(type, prepare(type, inputFile)).setup();
        controller = built;
        T opened = built.get();
        room = opened;
        run();
        // Set only after the first run(), so that run keeps whatever run_ms the input file gave.
        input.put("run_ms", 800); // later steps only wait for a socket or HTTP round trip
        return opened;
    }

    /** Runs the room until done holds, failing after ms of real time. */
    public void await(String what, long ms, java.util.function.BooleanSupplier done) throws Exception {
        // done is checked before each run(), so a condition that already holds returns without
        // running the room. The deadline is real time and is checked only after done is false.
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean(); run()) {
            org.junit.Assert.assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
        }
    }

    /** Leaves the room as the student does (finish, then the system destroys it) and stops the servers. */
    public void close() {
        // controller is null when open never got past building the activity. Then only the servers
        // are stopped.
        if (controller != null) {
            // finish() comes before the lifecycle calls so the activity is finishing during
            // onDestroy, as when the student leaves.
            room.finish();
            controller.pause().stop().destroy();
        }
        stop();
    }

    /** Opens the room with an input file changed by the test. */
    public <T extends Activity> T open(Class<T> type, JSONObject input) throws Exception {
        // The temp file is removed when the JVM exits. UTF-8 is used to match read(), so Chinese
        // text in the input survives the round trip.
        File file = File.createTempFile("room", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), input.toString().getBytes(StandardCharsets.UTF_8));
        return open(type, file.getPath());
    }

    /**
     * Reads the whole file as UTF-8. It throws if the file is missing or is not a JSON object.
     */
    public static JSONObject read(String inputFile) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(inputFile).toPath()), StandardCharsets.UTF_8));
    }

    /** The first shown view of the type, searched from the given view down. */
    public static <T extends View> T find(View view, Class<T> type) {
        // A hidden view (INVISIBLE or GONE) is skipped with its whole subtree, even if it matches.
        // The parents of the start view are not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Unlike find, this keeps hidden views too. The result is in depth-first order and is empty
     * when nothing matches.
     */
    public static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    public <T extends View> T find(Class<T> type) {
        // Needs a prior open(). room is null before that.
        return find(room.getWindow().getDecorView(), type);
    }

    /** The texts shown under the view. */
    public static List<String> texts(View view) {
        // A hidden view yields an empty list and hides its children's texts. TextView subclasses
        // such as buttons are included.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Taps the shown text: the click goes to the text or the nearest clickable view around it. */
    public void tap(String text) throws Exception {
        // The text must be shown and sit inside a clickable view. Otherwise this throws rather
        // than failing an assertion.
        View view = textView(room.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run();
    }

    private static View textView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the whole text exactly. The first visible match in depth-first order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public String toast() {
        // Reads the toast view by id. This throws if the room's layout has no such view.
        return ((TextView) room.findViewById(com.sybelio.library.liveroom.hx.common.R.id.tv_toast_content)).getText().toString();
    }
}
