// Stand-in for the two-argument function type that the code imports under the obfuscated name
// b.o2.s.p (a shrunk Kotlin runtime's Function2).
package b.o2.s;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    @Override
    R invoke(P1 p1, P2 p2);
}
