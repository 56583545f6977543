// Stand-in for the unit type that the code imports under the obfuscated name b.w1 (a shrunk
// Kotlin runtime's Unit): the one value a function without a result returns.
package b;

public final class w1 {
    public static final w1 INSTANCE = new w1();

    private w1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
