/*
 * Holds the screen state for browsing a list of packaging templates one at a time by index.
 */
package unnamed

internal data class PackagingTemplateDetailUiState(
    val templates: List<PackagingTemplate>,
    val currentIndex: Int,
    val isFavorited: Boolean,
    val remainingLine: IconSpec,
    val membership: QuotaTier,
    val ratioRejectedVideo: PackagingTemplatePickedVideo?,
    val isLoadingTemplates: Boolean,
    val loadFailed: Boolean,
) {
    /**
     * This is null when currentIndex falls outside templates, including when the list is empty.
     */
    val currentTemplate: PackagingTemplate?
        get() = templates.getOrNull(currentIndex)
}
