/*
 * A Factory whose create ignores both its request and its output text and returns emptyFlow.
 * Collectors therefore finish at once without receiving any line.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The line-by-line generator used when the legacy completion service is not the one to call: with
 * the v2 service configured, requests go to its streaming generator instead, and without a client
 * there is nothing to call. It yields no text, which the request reports as an empty result.
 */
class TextProvider : Factory {
    override fun create(request: ChatRequest, outputText: String): Flow<String> = emptyFlow()
}
