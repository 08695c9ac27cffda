/*
 * Stores the given map in the template map state when mode is 0, or otherwise in the template
 * cache state.
 */
package unnamed

class StoreMapCoroutine(val mode: Byte, val store: HighlightTemplateManager, val entries: Map<*, *>) {
    suspend fun run() = when (mode.toInt()) {
        0 -> {
            store.templateMapState.value = entries
        }

        else -> {
            store.templateCacheState.value = entries
        }
    }
}
