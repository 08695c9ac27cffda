package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Streams text in small chunks of six characters, pausing 16 ms after each chunk.
 */
internal suspend fun FlowCollector<String>.emitChunks(
    source: HasProvide<String, GenerationRequest>,
    request: GenerationRequest,
) {
    val full = source.provide(request)
    var index = 0
    while (index < full.length) {
        // minOf clamps the last chunk: 14 characters emit 6, 6, then 2. An empty string emits
        // nothing.
        val end = minOf(index + 6, full.length)
        emit(full.substring(index, end))
        index = end
        delay(16)
    }
}
