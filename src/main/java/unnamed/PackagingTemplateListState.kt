/*
 * Immutable state of the template list panel, covering tabs, templates, loading, favorites,
 * membership and errors.
 */
package unnamed

import unnamed.QuotaTier as PackagingMembershipState

data class PackagingTemplateListPanelUiState(
    val tabs: List<PackagingTemplatePanelTab>,
    val selectedTabIndex: Int,
    val templates: List<PackagingTemplate>,
    val isLoadingTemplates: Boolean,
    val appliedTemplateId: String?,
    val scrollToTemplateId: String?,
    val scrollRequestId: Long,
    val favoriteIds: Set<String>,
    val membership: PackagingMembershipState,
    val loadError: Boolean,
) {
    /**
     * False when selectedTabIndex is out of range, because getOrNull then returns null.
     */
    val isMyTabSelected: Boolean get() = tabs.getOrNull(selectedTabIndex)?.category == "__my__"
}
