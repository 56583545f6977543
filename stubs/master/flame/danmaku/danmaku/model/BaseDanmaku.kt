// Stand-in for the danmaku engine's danmaku under its plain name: the same class as the obfuscated
// master.flame.danmaku.c.b.d_2 that the Java files import.
package master.flame.danmaku.danmaku.model

typealias BaseDanmaku = master.flame.danmaku.c.b.d_2
