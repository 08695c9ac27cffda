package unnamed

import unnamed.PackagingTemplate as TemplateInfo

internal data class PackagingTemplateDetailUiState(
    val templates: List<TemplateInfo>,
    val currentIndex: Int,
    val isFavorited: Boolean,
    val remainingLine: IconSpec,
    val membership: QuotaTier,
    val ratioRejectedVideo: PackagingTemplatePickedVideo?,
    val isLoadingTemplates: Boolean,
    val loadFailed: Boolean,
) {
    /**
     * Null when currentIndex is out of range, including when the list is empty.
     */
    val currentTemplate: TemplateInfo?
        get() = templates.getOrNull(currentIndex)
}
