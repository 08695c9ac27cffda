/*
 * Holds selected and recommended quality levels, an override flag and an optional image type.
 */
package unnamed

data class SalesVideoModeUiState(
    val modelImageType: String?,
    val selected: QualityLevel,
    val recommended: QualityLevel,
    val userDidOverride: Boolean,
)
