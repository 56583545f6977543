// Stand-in for the danmaku engine's timer (DanmakuTimer), under the obfuscated name the code imports.
package master.flame.danmaku.c.b;

public class g {

    /** The engine's clock, in ms since it started. */
    public long currMillisecond;

    public long update(long curr) {
        long elapsed = curr - currMillisecond;
        currMillisecond = curr;
        return elapsed;
    }
}
