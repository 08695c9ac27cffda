/*
 * A TemplatePanelUiState variant that carries one StyleTemplate and is compared by it.
 */
package unnamed

data class TemplateSuccess2(
  @JvmField public val template: StyleTemplate,
) : TemplatePanelUiState()
