// Stand-in: a nullness marker under the name the code imports; the original is not served. No behaviour.
package annotations.nullness.support;

public @interface Nullable2 {
}
