/*
 * Pairs an optional tutorial config with the current packaging tutorial stage.
 */
package unnamed

data class PackagingTemplateTutorialUiState(
    val config: PackagingTemplateTutorialConfig?,
    val stage: PackagingTutorialStage,
)
