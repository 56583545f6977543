// Stand-in for the danmaku engine's view interface (IDanmakuView), under the obfuscated name the code imports.
// The danmaku engine (master.flame.danmaku) is not served under these names; ui.widget.DanmakuView implements it.
package master.flame.danmaku.b;

import master.flame.danmaku.c.b.d_2;

public interface f {

    /** Listener told of a tap on a danmaku. */
    interface a {
        boolean a(d_2 danmaku);
    }

    /** Prepares the view with a parser (its danmakus, displayer and timer) and a context; the callback's m() follows. */
    void a(master.flame.danmaku.c.c.a parser, master.flame.danmaku.c.b.t.d_2 config);

    /** Adds one danmaku, from any thread. */
    void a(d_2 danmaku);

    /** Redraws one danmaku, measuring it again when asked. */
    void a(d_2 danmaku, boolean remeasure);

    /** Whether the view is prepared. */
    boolean k();

    /** Whether the danmakus are shown. */
    boolean j();

    /** Hides the danmakus. */
    void i();

    /** Shows or hides the frame-rate text. */
    void b(boolean showFps);

    /** Enables the drawing cache. */
    void c(boolean enable);

    /** Moves the clock to the given time (ms), dropping the danmakus on screen. */
    void b(long ms);

    void show();

    boolean isShown();

    void start();

    void pause();

    void release();

    long getCurrentTime();

    void setCallback(c_2.d_2 callback);

    void setOnDanmakuClickListener(a listener);
}
