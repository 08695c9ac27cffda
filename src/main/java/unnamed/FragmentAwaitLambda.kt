/*
 * Wraps a q value as a suspend lambda. Both asyncKind branches call FragmentAwaiter.await on it.
 */
package unnamed

import androidx.fragment.app.q

class FragmentAwaitLambda(
    val asyncResult: q,
    val asyncKind: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (asyncKind.toInt()) {
        0 -> FragmentAwaiter.await(asyncResult)
        else -> FragmentAwaiter.await(asyncResult)
    }
}
