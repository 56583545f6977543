// Stand-in: a nullness marker under the name the code imports; the original is not served. No behaviour.
package common.util.annotations;

public @interface Nullable2 {
}
