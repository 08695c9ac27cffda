/*
 * Runs a request under a separate job and waits for its result.
 */
package unnamed

object ContinuationUtils {
    /**
     * 在独立的调用上下文中异步执行请求并等待结果
     */
    @JvmStatic
    suspend fun iu6.collectInCoroutine(request: rv6): Any? {
        // The call job is built from request.e. The new context adds this job and mu6.a to the
        // receiver's context.
        val callJob: le7 = de7(request.e)
        val callContext = this.coroutineContext.plus(callJob).plus(mu6.a)
        // 调用方存在 Job 时，与本次调用的 Job 建立关联
        val callerJob = kotlin.coroutines.coroutineContext.get(ae7.a) as be7?
        if (callerJob != null) {
            val handle: vw4 = callerJob.n(true, true, tk0(11.toByte(), callJob))
            callJob.w(tk0(10.toByte(), handle))
        }
        return fp2.a(this, callContext.plus(an7(callContext)), vb4(this, request, null, 21.toByte()), 2).q()
    }
}
