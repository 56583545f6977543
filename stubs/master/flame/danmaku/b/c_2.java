// Stand-in for the danmaku engine's draw handler (DrawHandler), under the obfuscated name the code imports:
// only its callback interface is used; the drawing itself is done by ui.widget.DanmakuView.
package master.flame.danmaku.b;

import master.flame.danmaku.c.b.g;

public final class c_2 {

    private c_2() {
    }

    /** Told of the engine's progress, on the main thread. */
    public interface d_2 {
        /** Each frame, with the engine's timer. */
        void a(g timer);

        /** Once the view is prepared. */
        void m();

        /** When a danmaku comes on screen. */
        void b(master.flame.danmaku.c.b.d_2 danmaku);

        /** When the last danmaku on screen has left it. */
        void g();
    }
}
