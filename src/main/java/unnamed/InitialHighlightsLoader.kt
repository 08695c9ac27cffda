/*
 * Runs one of two suspend jobs on a SubtitleViewModel, chosen by kind. Kind 0 debounces the host's
 * effect channel by 500 ms and passes each surviving value to a DelayedAction tagged 17. Any other
 * kind loads highlights and posts them together with a template id, falling back to empty values
 * on any Exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InitialHighlightsLoader(private val host: SubtitleViewModel, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> {
                val effects = AvatarTutorial.debounce(host.effectChannel, 500L)
                effects.collect(DelayedAction(17.toByte(), host))
            }
            else -> {
                try {
                    val highlights = host.project.fetchCloudFiles()
                    host.styleState.postValue(highlights)
                    val applied = highlights.applied
                    // applied may be null, and its lists are flattened in map iteration order, so
                    // only the first entry of the first non-empty list counts; a null or fully
                    // empty map posts a null id.
                    val first = applied?.values?.flatten()?.firstOrNull()
                    val templateId = first?.styleTemplateId
                    host.textInput.postValue(templateId)
                } catch (e: Exception) {
                    Logger5.error(host.playerState, "Failed to load initial highlights: $e")
                    host.styleState.postValue(Highlights(null, null))
                    host.textInput.postValue(null)
                }
            }
        }
    }
}
