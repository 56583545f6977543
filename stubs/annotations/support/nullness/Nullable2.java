// Stand-in: a nullness marker under the name the code imports; the original is not served. No behaviour.
package annotations.support.nullness;

public @interface Nullable2 {
}
