/*
 * Annotation value that wraps a single string.
 */
package unnamed

internal data class StringAnnotation(val value: String) : AnnotationValue
