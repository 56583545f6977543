/*
 * Declares a type-use marker annotation kept in compiled output, hidden from reflection.
 */
package app.cache.meta

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class DeclarationMarker {
}
