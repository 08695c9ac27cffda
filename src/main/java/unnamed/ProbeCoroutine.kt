package unnamed

import kotlin.jvm.internal.Ref

internal class ProbeCoroutine(
    private val resultRef: Ref.BooleanRef,
) {
    /**
     * Returns the wait result as is; resultRef records whether it was null.
     */
    suspend fun probe(scope: TouchScope): Any? {
        val result = CoroutineHelpers.waitForStableState(scope, DispatcherKind.Main)
        // The ref is set when the wait returned no result
        resultRef.element = result == null
        return result
    }
}
