// Stand-in: a nullness marker under the name the code imports; the original is not served. No behaviour.
package lib.annotations.meta;

public @interface Nullable2 {
}
