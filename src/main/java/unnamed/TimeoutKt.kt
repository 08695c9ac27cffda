/*
 * Runs a suspending block under a time limit by building a uyd from the limit and the caller's
 * continuation, then starting the block through runWithTimeoutCoroutine. withTimeout throws tyd
 * for non-positive limits, while withTimeoutOrNull turns such limits, and a tyd raised for its own
 * coroutine, into null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <T> runWithTimeoutCoroutine(coroutine: uyd, block: suspend CoroutineScope.() -> T): Any? {
    val timeoutCancellable = el4.d(coroutine.d.context).c(coroutine.e, coroutine, coroutine.c)
    ge7.f(coroutine, yw4(timeoutCancellable))
    return u4g.d(coroutine, false, coroutine, block)
}

public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A limit of 0 or less throws before any suspension, so block never runs.
    if (timeMillis <= 0L) throw tyd("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runWithTimeoutCoroutine(uyd(timeMillis, uCont), block)
    }
}

public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    var coroutine: uyd? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = uyd(timeMillis, uCont)
            coroutine = timeoutCoroutine
            runWithTimeoutCoroutine(timeoutCoroutine, block)
        }
    } catch (e: tyd) {
        // Only a timeout raised by this call's own coroutine turns into null.
        if (e.a !== coroutine) throw e
        return null
    }
}
