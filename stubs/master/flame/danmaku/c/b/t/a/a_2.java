// Stand-in for the danmaku engine's displayer config, under the obfuscated name the code imports; the plain name
// danmaku.model.android.AndroidDisplayer.DisplayerConfig holds the members.
package master.flame.danmaku.c.b.t.a;

import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;

public class a_2 extends AndroidDisplayer.DisplayerConfig {
}
