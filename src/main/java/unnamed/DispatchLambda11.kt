package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchLambda11(
    val source: AsrPackagingProcessor,
    val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * process() runs in the invoking coroutine; nothing new is launched from scope.
     */
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Both modes run the same step.
        source.process()
    }
}
