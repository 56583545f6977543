/*
 * Declares a type-use marker annotation that exists only in source, dropped at compilation.
 */
package app.cache.meta

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeSourceMarker {}
