package unnamed

/**
 * The template panel's state: TemplateSuccess2 once the template is loaded.
 */
abstract class TemplatePanelUiState
