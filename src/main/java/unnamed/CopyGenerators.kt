package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The services an AI copy request can be sent to: [primary] streams the generated text line by
 * line (the legacy completion service, polled); [secondary], present when the v2 service is
 * configured, streams the script's parts as server-sent events.
 */
class CopyGenerators(
    val primary: Factory,
    val secondary: ((ChatRequest, String) -> Flow<BlockState>)?,
)
