// Stand-in: a nullness marker under the name the code imports; the original is not served. No behaviour.
package d.b.a;

public @interface d_2 {
}
