// Stand-in for the danmaku engine's parser (BaseDanmakuParser), under the obfuscated name the code imports:
// the room subclasses it to hand the view its danmaku collection; the view sets its displayer and timer.
package master.flame.danmaku.c.c;

import master.flame.danmaku.c.b.g;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;

public abstract class a {

    private AndroidDisplayer displayer;
    private g timer;
    private master.flame.danmaku.c.b.t.f danmakus;

    /** Parses the danmakus. */
    protected abstract master.flame.danmaku.c.b.t.f e();

    /** The displayer. */
    public AndroidDisplayer b() {
        return displayer;
    }

    /** The timer. */
    public g c() {
        return timer;
    }

    /** The parsed danmakus, parsed once. */
    public master.flame.danmaku.c.b.t.f getDanmakus() {
        if (danmakus == null) {
            danmakus = e();
        }
        return danmakus;
    }

    public a setDisplayer(AndroidDisplayer displayer) {
        this.displayer = displayer;
        return this;
    }

    public a setTimer(g timer) {
        this.timer = timer;
        return this;
    }
}
