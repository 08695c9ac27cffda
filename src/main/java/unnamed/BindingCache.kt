/*
 * Keeps one binding state per logged-in user in memory. prefetch fills it under a suspending lock,
 * and getCachedBinding reads it without locking. getCachedBinding rejects any entry that belongs
 * to another user or is older than the TTL.
 */
package unnamed

import android.os.SystemClock

/**
 * 登录态下绑定状态的全局内存缓存。
 *
 * - 由 [prefetch] 拉取，消费方可通过 [getCachedBinding] 读取；
 * - TTL 为 [TTL_MS] 毫秒，过期后下一次 [prefetch] 会触发刷新；
 * - 当登录用户变化时自动失效；
 * - 失败不缓存。
 *
 * [mutex] 保证 [prefetch] 的检查与写入在同一临界区内完成。
 */
object BindingCache {

    /** 单次缓存的最大存活时间，60 秒。 */
    private const val TTL_MS = 60_000L

    val mutex = SuspendMutex()

    var cachedState: BindingData? = null

    var cachedUserId: String? = null

    var cachedAtMillis: Long = 0L

    /**
     * 读取当前有效缓存；若缓存过期或所属用户已切换则返回 null。
     */
    @JvmStatic
    fun getCachedBinding(): BindingData? {
        val cached = cachedState ?: return null
        val userId = SessionHolder.currentUser?.userId
        if (cachedUserId != userId) return null
        // Ages on the monotonic elapsed clock: an entry stored at 10,000 ms reads as null from
        // 70,000 ms on.
        if (SystemClock.elapsedRealtime() - cachedAtMillis >= TTL_MS) return null
        return cached
    }

    /**
     * 若当前用户已登录且无有效缓存，则拉取一次绑定状态；成功才写入缓存。
     */
    suspend fun prefetch() {
        val userId = SessionHolder.currentUser?.userId
        if (userId.isNullOrEmpty()) return
        if (getCachedBinding() != null) return
        val lock = mutex
        lock.lock()
        try {
            // Rechecks after locking, since a caller that waited for the lock may find the cache
            // already filled.
            if (getCachedBinding() != null) return
            val startElapsed = SystemClock.elapsedRealtime()
            val result = BindingStatusFetcher.fetch()
            val costMs = SystemClock.elapsedRealtime() - startElapsed
            when (result) {
                is ApiSuccess -> {
                    cachedState = result.data as BindingData
                    cachedUserId = SessionHolder.currentUser?.userId
                    // The timestamp is taken after the fetch returns, so the TTL counts from
                    // completion.
                    cachedAtMillis = SystemClock.elapsedRealtime()
                    Logger5.log(LogTag.Auth, "[WechatBinding] 预取绑定态成功，耗时 %d ms", costMs)
                }
                else -> {
                    Logger5.log(LogTag.Auth, "[WechatBinding] 预取绑定态失败，耗时 %d ms", costMs)
                }
            }
        } finally {
            // Released in finally so that a throwing fetch does not keep the lock held.
            lock.unlock(null)
        }
    }
}
