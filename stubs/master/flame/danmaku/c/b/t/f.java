// Stand-in for the danmaku engine's danmaku collection (Danmakus), under the obfuscated name the code imports:
// the danmakus a parser hands the view at prepare, sorted by the context's comparator, and the overflow listener.
package master.flame.danmaku.c.b.t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import master.flame.danmaku.c.b.d_2;

public class f {

    private final List<d_2> items = new ArrayList<>();
    private final Comparator<d_2> comparator;
    private master.flame.danmaku.c.b.f overflowListener;

    public f(int sortType, boolean duplicateMergingEnabled, Comparator<d_2> comparator) {
        // This stub ignores sortType and duplicateMergingEnabled, unlike the library's Danmakus.
        this.comparator = comparator;
    }

    /** Sets the listener of danmakus that found no room. */
    public void a(master.flame.danmaku.c.b.f listener) {
        this.overflowListener = listener;
    }

    public master.flame.danmaku.c.b.f getOverflowListener() {
        return overflowListener;
    }

    public void add(d_2 danmaku) {
        items.add(danmaku);
        if (comparator != null) {
            Collections.sort(items, comparator);
        }
    }

    public List<d_2> items() {
        return items;
    }
}
