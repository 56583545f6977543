// Stand-in for the danmaku engine's displayer (AndroidDisplayer): the view's size and density, and the paint
// configuration (DisplayerConfig) that draws the danmakus' text.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.c.b.d_2;

public class AndroidDisplayer {

    /** Text paints for the danmakus: white, with a stroke when the context's style asks for one. */
    public static class DisplayerConfig {
        private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private float textScale = 1f;

        public DisplayerConfig() {
            paint.setColor(Color.WHITE);
        }

        public void setStroke(float width) {
            paint.setStyle(width > 0 ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(width);
        }

        public void setTextScale(float scale) {
            textScale = scale;
        }

        /** A paint sized for the danmaku; a fresh one off the main thread. */
        public TextPaint getPaint(d_2 danmaku, boolean fromWorkerThread) {
            // This stub always draws white; the library's paint also takes each danmaku's own text
            // color.
            TextPaint p = fromWorkerThread ? new TextPaint(paint) : paint;
            p.setTextSize(danmaku.m * textScale);
            return p;
        }
    }

    private int width;
    private int height;
    private float density = 1f;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    /** The display density, by which the room scales its danmaku sizes. */
    public float a() {
        return density;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
