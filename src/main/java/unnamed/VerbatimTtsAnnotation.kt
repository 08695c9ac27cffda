/*
 * Annotation value carrying a verbatim string for text-to-speech.
 */
package unnamed

data class VerbatimTtsAnnotation(
  val verbatim: String,
) : AnnotationValue
