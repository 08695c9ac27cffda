/*
 * A callback for a template card. It finds the first entry in the UI state whose templateId
 * matches the card's and passes that entry to onItem, doing nothing if none matches. Kind 0
 * searches the public templates; any other kind searches the user templates.
 */
package unnamed

class ListItemFinder(
    private val state: AiCoverHomeUiState,
    private val onItem: (Any) -> Unit,
    private val kind: Byte
) :
    (AiCoverHomeTemplateCardItem) -> Unit {
    override fun invoke(item: AiCoverHomeTemplateCardItem) {
        when (kind) {
            0.toByte() -> state.publicTemplates.find { it.templateId == item.templateId }
                ?.let { payload -> onItem(payload) }

            1.toByte() -> state.userTemplates.find { it.templateId == item.templateId }
                ?.let { payload -> onItem(payload) }

            else -> state.userTemplates.find { it.templateId == item.templateId }
                ?.let { payload -> onItem(payload) }
        }
    }
}
