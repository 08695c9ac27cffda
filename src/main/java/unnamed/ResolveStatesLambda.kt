/*
 * Recomputes each template's download state from a per-url check, then clears a selection whose
 * template no longer exists. The new map replaces the old one, dropping entries for absent
 * templates.
 */
package unnamed

suspend fun resolveStates(
    labelsState: MutableState2<List<HighlightStyleTemplate>>,
    conflictCheck: FileDownloader,
    statesState: MutableState2<Map<String, TemplateDownloadState>>,
    selectedIdState: MutableState2<String?>
) {
    // Checks each template's url once; duplicate ids keep the last result.
    val results = labelsState.value
        .map { template -> template.templateId to conflictCheck.callback(template.style.url) }
        .toMap()
    // Kept entries stay; a passed check or an already pending entry becomes pending.
    statesState.value = labelsState.value.map { template ->
        val existing = statesState.value[template.templateId]
        template.templateId to when {
            existing is ResolvedKeep -> existing
            results[template.templateId] == true || existing is ResolvedPending -> ResolvedPending

            else -> if (existing == ResolvedOff) ResolvedOff else ResolvedOn
        }
    }.toMap()

    // A null selection stays; one matching no template id is reset.
    if (selectedIdState.value?.let { selectedId ->
            labelsState.value.all { it.templateId != selectedId }
        } == true) {
        selectedIdState.value = null
    }
}
