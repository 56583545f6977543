// Stand-in for the danmaku engine's danmaku (BaseDanmaku), under the obfuscated name the code imports.
// danmaku.model.BaseDanmaku is the same class under its plain name (a Kotlin type alias).
package master.flame.danmaku.c.b;

public class d_2 {

    /** The text (the room draws its own layout, kept in g). */
    public CharSequence c;
    /** The tag: what the cache stuffer measures and draws. */
    public Object g;
    /** Text size in px. */
    public float m;
    /** Measured width and height in px (set by the cache stuffer's measure). */
    public float q;
    public float s;
    /** The context's flags when the danmaku was made. */
    public int N;

    /** Engine state: type (1 scrolls right to left), start time, timer, line and position. */
    public final int type;
    public long time;
    public g timer;
    public int line = -1;
    public boolean measured;
    public boolean prepared;

    public d_2(int type) {
        this.type = type;
    }

    /** Sets the tag. */
    public void a(Object tag) {
        this.g = tag;
    }

    /** Sets the timer that the start time counts on. */
    public void a(g timer) {
        this.timer = timer;
    }

    /** Sets the start time (ms on the engine's clock). */
    public void c(long time) {
        this.time = time;
    }
}
