// Stand-in for the danmaku engine's context (DanmakuContext), under the obfuscated name the code imports: the
// settings the view lays danmakus out by, the cache stuffer that measures and draws them, and their factory.
package master.flame.danmaku.c.b.t;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.c.b.t.a.a_2;

public class d_2 {

    /** Makes danmakus of a type (1 scrolls right to left), stamped with the context's flags. */
    public final class Factory {
        public master.flame.danmaku.c.b.d_2 a(int type) {
            master.flame.danmaku.c.b.d_2 danmaku = new master.flame.danmaku.c.b.d_2(type);
            danmaku.N = M;
            return danmaku;
        }
    }

    /** Time a danmaku takes to cross the view at speed factor 1, in ms. */
    public static final long BASE_DURATION = 3800L;

    public final Factory O = new Factory();
    /** Flags: raised when a setting changes. */
    public int M;

    public final a_2 displayerConfig = new a_2();
    public b_2 cacheStuffer;
    public b_2.a cacheStufferProxy;
    public float scrollSpeedFactor = 1f;
    public int maxVisible = -1;
    public boolean duplicateMerging;
    public final Map<Integer, Integer> maxLines = new HashMap<>();
    public final Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    private final Comparator<master.flame.danmaku.c.b.d_2> comparator = new Comparator<master.flame.danmaku.c.b.d_2>() {
        @Override
        public int compare(master.flame.danmaku.c.b.d_2 x, master.flame.danmaku.c.b.d_2 y) {
            return Long.compare(x.time, y.time);
        }
    };

    /** A new context. */
    public static d_2 q() {
        return new d_2();
    }

    /** The comparator that orders danmakus by time. */
    public Comparator<master.flame.danmaku.c.b.d_2> a() {
        return comparator;
    }

    /** Danmaku style: 2 draws the text with a stroke of values[0] px; other styles have none. */
    public d_2 a(int style, float[] values) {
        // Only the stroke style (2) takes effect in this stub; the library's context also applies
        // its shadow (1) and projection (3) styles.
        displayerConfig.setStroke(style == 2 && values != null && values.length > 0 ? values[0] : 0f);
        M++;
        return this;
    }

    /** Merging of duplicate danmakus. */
    public d_2 d(boolean enabled) {
        duplicateMerging = enabled;
        M++;
        return this;
    }

    /** Scroll speed factor: a danmaku takes BASE_DURATION times the factor to cross the view. */
    public d_2 c(float factor) {
        scrollSpeedFactor = factor;
        M++;
        return this;
    }

    /** Text scale. */
    public d_2 b(float scale) {
        displayerConfig.setTextScale(scale);
        M++;
        return this;
    }

    /** The cache stuffer that measures and draws danmakus, and its proxy. */
    public d_2 a(b_2 stuffer, b_2.a proxy) {
        cacheStuffer = stuffer;
        cacheStufferProxy = proxy;
        M++;
        return this;
    }

    /** Maximum lines per danmaku type. */
    public d_2 b(Map<Integer, Integer> lines) {
        maxLines.clear();
        if (lines != null) {
            maxLines.putAll(lines);
        }
        M++;
        return this;
    }

    /** Types whose danmakus must not overlap (true). */
    public d_2 a(Map<Integer, Boolean> overlapping) {
        preventOverlapping.clear();
        if (overlapping != null) {
            preventOverlapping.putAll(overlapping);
        }
        M++;
        return this;
    }

    /** Maximum danmakus on screen at once (negative: no limit). */
    public d_2 a(int max) {
        maxVisible = max;
        M++;
        return this;
    }
}
