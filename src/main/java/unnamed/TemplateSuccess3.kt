package unnamed

/** Successfully resolved the [template]. */
data class TemplateSuccess3(val template: TemplateMeta) : NavIcons() {
  /**
   * Overrides the generated text to print as Success(template=...).
   */
  override fun toString(): String = "Success(template=$template)"
}
