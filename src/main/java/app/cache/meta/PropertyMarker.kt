/*
 * Declares a property marker annotation that exists only in source, dropped at compilation.
 */
package app.cache.meta

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class PropertyMarker {
}
