// Stand-in: a nullness marker under the name the code imports; the original is not served. No behaviour.
package tools.lang.annotations;

public @interface Nullable {
}
