package unnamed

/**
 * Ready state carrying the loaded template; equality compares the template.
 */
data class Success(
  @JvmField public val template: StyleTemplate,
) : TemplatePanelUiState()
