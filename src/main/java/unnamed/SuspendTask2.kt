package unnamed

import kotlinx.coroutines.CoroutineScope

// Loads the request through the loader in mode 0 or 1, depending on kind.
class SuspendTask2(
    private val source: ImageLoader,
    private val params: ImageRequest2,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 0 casts the result to ImageResult, so any other type throws ClassCastException; other
     * kinds return the result uncast.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> source.load(params, 0) as ImageResult
        else -> source.load(params, 1)
    }
}
