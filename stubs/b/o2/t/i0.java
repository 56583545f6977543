// Stand-in for the parameter null check that the code imports under the obfuscated name
// b.o2.t.i0 (a shrunk Kotlin runtime's Intrinsics).
package b.o2.t;

public final class i0 {
    private i0() {
    }

    /** Throws when a parameter declared non-null is null. */
    public static void f(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
