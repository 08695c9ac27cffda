/*
 * Forwards om4 calls to a parent scope of type c0d and acts as a continuation. When resumed, it
 * first removes itself from parentScope.u under the lock parentScope.v, then resumes the
 * continuation it was built with. suspendUntilFrame stores a pending continuation and a
 * dispatcher, and withTimeout starts a separate job whose d is called once its block ends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TouchScope(
    val parentScope: c0d,
    val continuation: i33
) : om4, Continuation<Any?> {

    override val context: CoroutineContext = EmptyCoroutineContext
    var pendingContinuation: i33? = null
    var dispatcher: e8a = e8a.Main

    override val density: Float get() = parentScope.density
    override fun m0(): Float = parentScope.m0()

    override fun C(value: Float): Long = parentScope.C(value)
    override fun H0(value: Long): Long = parentScope.H0(value)
    override fun P(value: Float): Int = parentScope.P(value)
    override fun R(value: Long): Float = parentScope.R(value)
    override fun i0(value: Int): Float = parentScope.i0(value)
    /**
     * Unlike the forwarded conversions, k0 and p0 use parentScope.density directly; with density
     * 2, k0(10) is 5 and p0(10) is 20.
     */
    override fun k0(value: Float): Float = value / parentScope.density
    override fun p(value: Float): Long = parentScope.p(value)
    override fun p0(value: Float): Float = parentScope.density * value
    override fun q(value: Long): Long = parentScope.q(value)
    override fun u(value: Long): Float = parentScope.u(value)

    /**
     * Both longs hold two 32-bit halves, width high and height low; bounds halves are read as
     * float bits and contentSize halves as ints. A bounds width of 100f and a content width of 60
     * give (100 - 60) / 2 = 20, and wider content is clamped to 0.
     */
    fun centerOffset(): Long {
        val bounds = parentScope.H0(gl4.g(parentScope).B.d())
        val contentSize = parentScope.y
        
        val width = Math.max(0f, java.lang.Float.intBitsToFloat((bounds shr 32).toInt()) - (contentSize shr 32).toInt()) / 2f
        val height = Math.max(0f, java.lang.Float.intBitsToFloat((bounds and 0xFFFFFFFFL).toInt()) - (contentSize and 0xFFFFFFFFL).toInt()) / 2f
        
        return (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or 
               (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)
    }

    fun viewConfiguration(): bve = gl4.g(parentScope).B

    // Parks the caller in a cancellable continuation that is resumed from outside.
    suspend fun suspendUntilFrame(dispatcher: e8a): Any? {
        // Whatever pending.q() returns is what this block returns, which decides whether the
        // caller suspends or goes on at once.
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val pending = i33(1, cont.intercepted())
            pending.s()
            this.dispatcher = dispatcher
            pendingContinuation = pending
            pending.q()
        }
    }

    suspend fun withTimeout(timeoutMs: Long, block: suspend TouchScope.() -> Any?): Any? {
        // A non-positive timeout fails any pending continuation with f8a, yet the code still goes
        // on to start the job and run block.
        if (timeoutMs <= 0) {
            pendingContinuation?.resumeWith(Result.failure(f8a(timeoutMs)))
        }

        val timeoutJob = fp2.c(
            parentScope.L0(),
            null,
            gz5(timeoutMs, this, null),
            3
        )

        try {
            return block()
        } finally {
            // d is called on the job whether block returns or throws.
            timeoutJob.d(e33.b)
        }
    }

    /**
     * Only f8a is turned into null; any other exception from withTimeout reaches the caller.
     */
    suspend fun withTimeoutOrNull(timeoutMs: Long, block: suspend TouchScope.() -> Any?): Any? {
        return try {
            withTimeout(timeoutMs, block)
        } catch (e: f8a) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // Removal happens under the lock, while the resume below runs outside it.
        synchronized(parentScope.v) {
            parentScope.u.k(this)
        }
        continuation.resumeWith(result)
    }
}
