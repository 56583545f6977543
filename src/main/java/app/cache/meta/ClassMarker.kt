/*
 * Declares a class-only marker annotation kept in compiled output but hidden from reflection.
 */
package app.cache.meta

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker {
}
