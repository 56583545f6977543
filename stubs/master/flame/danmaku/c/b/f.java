// Stand-in for the danmaku engine's overflow listener, under the obfuscated name the code imports: told of a
// danmaku that found no free line (or no room on screen) when its time came, and so was not shown.
package master.flame.danmaku.c.b;

public interface f {
    void a(d_2 danmaku);
}
