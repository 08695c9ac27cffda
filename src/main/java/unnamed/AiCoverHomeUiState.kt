/*
 * Immutable snapshot of the AI cover home screen: the selected tab and public tag filter, separate
 * load states and lists for public and user templates, favorite IDs, and the user template being
 * managed, renamed or deleted, with its mutation progress and result.
 */
package unnamed

internal data class AiCoverHomeUiState(
    val entrySource: EntrySource3,
    val selectedTab: TemplateTab?,
    val publicTemplateTags: List<TemplateTag>,
    val selectedPublicTemplateTagId: String?,
    val publicTemplateLoadState: LoadState,
    val myTemplateLoadState: LoadState,
    val failureSignal: String?,
    val publicTemplates: List<Template>,
    val userTemplates: List<UserTemplate>,
    val showMyTemplateEmpty: Boolean = true,
    val managedUserTemplate: UserTemplate?,
    val renameUserTemplate: UserTemplate?,
    val deleteUserTemplate: UserTemplate?,
    val userTemplateMutationInProgress: Boolean,
    val userTemplateMutationResult: UserTemplateMutationResult?,
    val favoriteTemplateIds: Set<String>
)
