// Stand-in for the danmaku engine's view (DanmakuView): the danmaku engine is not served under the names the code
// imports. A plain engine: each danmaku added waits for its time on the view's clock, then takes the first line
// free of overlap (up to the context's line limit for its type) and scrolls right to left across the view; the
// context's cache stuffer (the room's DanmakuLayout and items) measures, prepares and draws it. One with no free
// line or no room on screen goes to the overflow listener of the parser's danmaku collection.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.b.c_2;
import master.flame.danmaku.b.f;
import master.flame.danmaku.c.b.d_2;
import master.flame.danmaku.c.b.g;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;

/**
 * Runs danmakus from main-thread handler ticks every FRAME_MS and draws them in onDraw, with no
 * separate drawing thread, unlike the engine's DanmakuView, which runs its drawing on its own
 * handler thread.
 */
public class DanmakuView extends View implements f {

    private static final long FRAME_MS = 16L;
    /** Gap between lines, in px. */
    private static final float LINE_SPACING = 4f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AndroidDisplayer displayer = new AndroidDisplayer();
    private final g timer = new g();
    private final List<d_2> waiting = new ArrayList<>();
    private final List<d_2> onScreen = new ArrayList<>();

    private c_2.d_2 callback;
    private f.a clickListener;
    private master.flame.danmaku.c.c.a parser;
    private master.flame.danmaku.c.b.t.d_2 config;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean danmakusVisible = true;
    private boolean showFps;
    private boolean drawingCache;
    /** Clock: time at the last start or resume, and the engine time then. */
    private long baseUptime;
    private long baseTime;
    private boolean ticking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticking = false;
            step();
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a(master.flame.danmaku.c.c.a parser, master.flame.danmaku.c.b.t.d_2 config) {
        this.parser = parser;
        this.config = config;
        displayer.setDensity(getResources().getDisplayMetrics().density);
        displayer.setSize(getWidth(), getHeight());
        parser.setDisplayer(displayer).setTimer(timer);
        master.flame.danmaku.c.b.t.f danmakus = parser.getDanmakus();
        if (danmakus != null) {
            for (d_2 item : danmakus.items()) {
                a(item);
            }
        }
        prepared = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (prepared && callback != null) {
                    callback.m();
                }
            }
        });
    }

    @Override
    public void a(d_2 danmaku) {
        if (danmaku == null) {
            return;
        }
        synchronized (waiting) {
            waiting.add(danmaku);
        }
        scheduleTick();
    }

    @Override
    public void a(d_2 danmaku, boolean remeasure) {
        if (danmaku != null && remeasure) {
            danmaku.measured = false;
        }
        postInvalidate();
    }

    @Override
    public boolean k() {
        return prepared;
    }

    @Override
    public boolean j() {
        return danmakusVisible;
    }

    @Override
    public void i() {
        danmakusVisible = false;
        invalidate();
    }

    @Override
    public void show() {
        danmakusVisible = true;
        invalidate();
    }

    @Override
    public boolean isShown() {
        return danmakusVisible && super.isShown();
    }

    /**
     * Only the flag is stored: this view never draws a frame-rate text, unlike the engine's view,
     * which shows it when asked.
     */
    @Override
    public void b(boolean showFps) {
        this.showFps = showFps;
    }

    @Override
    public void c(boolean enable) {
        this.drawingCache = enable;
    }

    @Override
    public void b(long ms) {
        releaseAll(onScreen);
        baseTime = ms;
        baseUptime = SystemClock.uptimeMillis();
        timer.update(ms);
        invalidate();
    }

    @Override
    public void start() {
        if (!started || paused) {
            baseTime = started ? getCurrentTime() : 0L;
            baseUptime = SystemClock.uptimeMillis();
        }
        started = true;
        paused = false;
        scheduleTick();
    }

    @Override
    public void pause() {
        if (started && !paused) {
            baseTime = getCurrentTime();
            paused = true;
        }
    }

    @Override
    public void release() {
        prepared = false;
        started = false;
        handler.removeCallbacks(tick);
        ticking = false;
        synchronized (waiting) {
            waiting.clear();
        }
        releaseAll(onScreen);
        if (config != null && config.cacheStuffer != null) {
            config.cacheStuffer.a();
        }
    }

    @Override
    public long getCurrentTime() {
        if (!started || paused) {
            return baseTime;
        }
        return baseTime + SystemClock.uptimeMillis() - baseUptime;
    }

    @Override
    public void setCallback(c_2.d_2 callback) {
        this.callback = callback;
    }

    /**
     * The listener is only stored: this view handles no touches, so no tap ever reaches it, unlike
     * the engine's view, which calls it with the danmaku that was tapped.
     */
    @Override
    public void setOnDanmakuClickListener(f.a listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        displayer.setSize(w, h);
    }

    private void scheduleTick() {
        if (!ticking) {
            ticking = true;
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    private long duration() {
        return (long) (master.flame.danmaku.c.b.t.d_2.BASE_DURATION * config.scrollSpeedFactor);
    }

    /** Left edge of a danmaku at a time: it enters at the right edge and leaves past the left one. */
    private float leftAt(d_2 danmaku, long now) {
        float width = getWidth();
        float progress = (now - danmaku.time) / (float) duration();
        return width - progress * (width + danmaku.q);
    }

    /** Moves danmakus whose time has come onto the screen and drops those that have left it. */
    private void step() {
        if (!prepared || !started || config == null) {
            return;
        }
        long now = getCurrentTime();
        timer.update(now);
        boolean hadOnScreen = !onScreen.isEmpty();
        for (Iterator<d_2> it = onScreen.iterator(); it.hasNext(); ) {
            d_2 danmaku = it.next();
            if (leftAt(danmaku, now) + danmaku.q < 0) {
                it.remove();
                release(danmaku);
            }
        }
        List<d_2> due = new ArrayList<>();
        synchronized (waiting) {
            for (Iterator<d_2> it = waiting.iterator(); it.hasNext(); ) {
                d_2 danmaku = it.next();
                if (danmaku.time <= now) {
                    it.remove();
                    due.add(danmaku);
                }
            }
        }
        for (d_2 danmaku : due) {
            measure(danmaku);
            int line = freeLine(danmaku, now);
            boolean room = config.maxVisible < 0 || onScreen.size() < config.maxVisible;
            if (line < 0 || !room) {
                master.flame.danmaku.c.b.f overflow = parser.getDanmakus() == null ? null
                        : parser.getDanmakus().getOverflowListener();
                if (overflow != null) {
                    overflow.a(danmaku);
                }
                continue;
            }
            danmaku.line = line;
            if (!danmaku.prepared && config.cacheStufferProxy != null) {
                danmaku.prepared = true;
                config.cacheStufferProxy.a(danmaku, false);
            }
            onScreen.add(danmaku);
            if (callback != null) {
                callback.b(danmaku);
            }
        }
        if (callback != null) {
            callback.a(timer);
            if (hadOnScreen && onScreen.isEmpty()) {
                callback.g();
            }
        }
        invalidate();
        boolean more;
        synchronized (waiting) {
            more = !waiting.isEmpty();
        }
        if ((more || !onScreen.isEmpty()) && !paused) {
            scheduleTick();
        }
    }

    private void measure(d_2 danmaku) {
        if ((!danmaku.measured || danmaku.N != config.M) && config.cacheStuffer != null) {
            danmaku.measured = true;
            danmaku.N = config.M;
            config.cacheStuffer.a(danmaku, config.displayerConfig.getPaint(danmaku, false), false);
        }
    }

    private float lineHeight(d_2 danmaku) {
        return danmaku.s + LINE_SPACING;
    }

    /**
     * First line whose last danmaku has fully entered the view, within the type's line limit; -1 if none. A type
     * that may overlap always takes the first line.
     */
    private int freeLine(d_2 danmaku, long now) {
        Integer limit = config.maxLines.get(danmaku.type);
        int maxLines = limit != null ? limit : Math.max(1, (int) (getHeight() / Math.max(1f, lineHeight(danmaku))));
        if (!Boolean.TRUE.equals(config.preventOverlapping.get(danmaku.type))) {
            return 0;
        }
        for (int line = 0; line < maxLines; line++) {
            boolean free = true;
            for (d_2 other : onScreen) {
                if (other.line == line && leftAt(other, now) + other.q > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return -1;
    }

    private void release(d_2 danmaku) {
        if (config != null && config.cacheStufferProxy != null) {
            config.cacheStufferProxy.a(danmaku);
        }
    }

    private void releaseAll(List<d_2> list) {
        for (d_2 danmaku : new ArrayList<>(list)) {
            release(danmaku);
        }
        list.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!danmakusVisible || config == null || config.cacheStuffer == null) {
            return;
        }
        long now = getCurrentTime();
        for (d_2 danmaku : onScreen) {
            float top = danmaku.line * lineHeight(danmaku);
            config.cacheStuffer.a(danmaku, canvas, leftAt(danmaku, now), top, false, config.displayerConfig);
        }
    }
}
