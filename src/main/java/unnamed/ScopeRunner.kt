/*
 * Runs block on a CoroutineScopeImpl wrapping host and the caller's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.runWithHost(
    host: MutableState2,
    block: suspend CoroutineScopeImpl.() -> Unit,
) {
    CoroutineScopeImpl(host, coroutineContext).block()
}
