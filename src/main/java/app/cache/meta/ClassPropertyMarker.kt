/*
 * Declares a documented marker for classes and properties, discarded after compilation.
 */
package app.cache.meta

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class ClassPropertyMarker
