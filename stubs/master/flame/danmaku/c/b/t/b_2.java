// Stand-in for the danmaku engine's cache stuffer (BaseCacheStuffer), under the obfuscated name the code imports:
// the room's subclass measures and draws each danmaku; the nested proxy prepares and releases its resources.
package master.flame.danmaku.c.b.t;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.t.a.a_2;

public abstract class b_2 {

    /** Prepares a danmaku before it is drawn and releases it after. */
    public static abstract class a {
        public abstract void a(d_2 danmaku, boolean fromWorkerThread);

        public abstract void a(d_2 danmaku);
    }

    /** Measures the danmaku: sets its width q and height s. */
    public abstract void a(d_2 danmaku, TextPaint paint, boolean fromWorkerThread);

    /** Clears the caches. */
    public abstract void a();

    /** Draws the danmaku with its top left corner at (left, top). */
    public abstract void a(d_2 danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, a_2 displayerConfig);
}
