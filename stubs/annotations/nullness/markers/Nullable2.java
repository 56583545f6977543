// Stand-in: a nullness marker under the name the code imports; the original is not served. No behaviour.
package annotations.nullness.markers;

public @interface Nullable2 {
}
