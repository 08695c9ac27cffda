/*
 * Settles editor feature quotas for an export by sending the quota keys under a key from
 * keySupplier to the settlement API and turning each response into a SettleState. settleWithRetry
 * drives the loop. It polls settle once per interval while the state is in progress or failed.
 * When the time window runs out, it switches to one fresh key before giving up. On success the
 * remaining quotas are published to TrendCache.quotaFlow, either from the settlement reply or,
 * when that lists none, from a follow-up quota query whose errors are dropped.
 */
package unnamed

import android.util.Log
import java.util.UUID

/**
 * The key source, clock and delay are constructor parameters, so callers can replace the UUID
 * keys, wall-clock time and coroutine delay that the retry loop uses.
 */
internal class ExportQuotaSettler(
    private val client: AppApiService,
    private val keySupplier: () -> String = { UUID.randomUUID().toString() },
    private val clock: () -> Long = { System.currentTimeMillis() },
    private val delay: suspend (Long) -> Unit = { kotlinx.coroutines.delay(it) },
) {

    /**
     * 执行结算：处理中或失败时在时间窗口内轮询重试，同一 key 持续处理中时换一次新 key。
     */
    suspend fun settleWithRetry(quotas: ArrayList<QuotaType>): ExportQuotaResult? {
        // Only the quota keys are sent, and the same list is reused for every attempt, including
        // after a key swap.
        val types = quotas.map { it.key }
        var utilKey = keySupplier()
        var startMillis = clock()
        // usedNewKey allows at most one key swap; canRetry turns false on any Failed response and
        // stays false until the window ends, which then blocks the swap.
        var usedNewKey = false
        var canRetry = true
        var state = settle(utilKey, types)
        while (true) {
            when (state) {
                is SettleState.Done -> return state.result
                SettleState.InProgress -> {}
                // A failure does not end the loop at once: polling goes on until the window
                // closes, and that window then ends in MaterialProcessingFailed instead of a key
                // swap.
                SettleState.Failed -> canRetry = false
            }
            val elapsed = clock() - startMillis
            // Example: with a 30 000 ms window and 1 000 ms sleeps, a key that stays in progress
            // gets roughly thirty polls, depending on call time. One fresh key then gets another
            // full window, so giving up takes about 60 s.
            if (elapsed >= SETTLE_POLL_WINDOW_MS) {
                if (usedNewKey || !canRetry) {
                    Log.w(TAG, "结算：重试窗口用尽")
                    return ExportQuotaResult.MaterialProcessingFailed
                }
                Log.w(TAG, "结算：同一 key 持续处理中，换新 key")
                utilKey = keySupplier()
                // The window restarts for the new key, so elapsed is measured from the swap and
                // not from the first call.
                startMillis = clock()
                canRetry = true
                usedNewKey = true
            } else {
                delay(SETTLE_POLL_INTERVAL_MS)
            }
            state = settle(utilKey, types)
        }
    }

    // Maps one settlement call to a state: success and the codes 1302 and 3 finish the loop, code
    // 50 keeps polling, and every other code or a progress response counts as Failed.
    private suspend fun settle(key: String, types: List<String>): SettleState {
        when (val response = client.settleEditorFeatureQuotas(EditorFeatureSettlementRequest(key, types))) {
            is AppApiResult.Success -> {
                val next = response.value
                val remains = next.items.orEmpty().mapNotNull { parseRemain(it) }
                Log.d(
                    TAG,
                    "结算：成功 settlementId=${next.settlementId} ${remains.joinToString(prefix = "[", postfix = "]")}"
                )
                // The cache is overwritten with the latest remaining quotas, replacing any
                // earlier value.
                if (remains.isNotEmpty()) {
                    TrendCache.quotaFlow.value = remains
                } else {
                    // When the reply has no remaining quotas, the quota query fills the cache
                    // instead; if it throws, runCatching drops the error, the cache keeps its old
                    // value and the settlement still counts as Settled.
                    runCatching { queryQuota() }.onSuccess {
                        TrendCache.quotaFlow.value = it
                    }
                }
                return SettleState.Done(ExportQuotaResult.Settled)
            }
            is AppApiResult.ApiError -> {
                // The error message may hold a JSON body; when it is null or does not decode,
                // exhausted is null and the code falls back to the error's own code.
                val exhausted = response.error.message
                    ?.let { runCatching { JsonHolder.json.decodeFromString(EditorFeatureQuotaExhaustedResponse.serializer(), it) }.getOrNull() }
                val code = exhausted?.code ?: response.error.code
                return when (code) {
                    1302 -> {
                        // Exhausted keys that findUnitByKey does not resolve are dropped, so the
                        // result can list fewer types than the server sent, or none.
                        val types = exhausted?.exhausted.orEmpty().mapNotNull { key -> QuotaType.findUnitByKey(key) }
                        Log.d(
                            TAG,
                            "结算：次数不足 ${types.joinToString { it.key }}"
                        )
                        SettleState.Done(ExportQuotaResult.QuotaRemaining(types = types))
                    }
                    50 -> SettleState.InProgress
                    3 -> {
                        Log.w(TAG, "结算：参数错误 code=$code")
                        SettleState.Done(ExportQuotaResult.MaterialProcessingFailed)
                    }
                    else -> {
                        Log.w(TAG, "结算：失败待重试 code=$code")
                        SettleState.Failed
                    }
                }
            }
            is AppApiResult.PercentProgress -> return SettleState.Failed
        }
    }

    // Any error or progress response becomes ExportQuotaQueryException, which settle catches, so a
    // failed query never fails the settlement.
    @Throws(ExportQuotaQueryException::class)
    private suspend fun queryQuota(): List<ExportQuotaRemain> {
        when (val response = client.getEditorFeatureQuotas()) {
            is AppApiResult.Success -> {
                val remains = response.value.features.orEmpty().mapNotNull { parseRemain(it) }
                Log.w(TAG, "查询额度：成功 ${remains.joinToString(prefix = "[", postfix = "]")}")
                return remains
            }

            is AppApiResult.ApiError -> {
                Log.w(TAG, "查询额度：失败 code=${response.error.code}")
                throw ExportQuotaQueryException("query failed: ${response.error.code}")
            }

            is AppApiResult.PercentProgress -> {
                throw ExportQuotaQueryException("unexpected progress response")
            }
        }
    }

    // Done ends settleWithRetry with its result; InProgress and Failed both lead to another poll,
    // but Failed also rules out the key swap.
    private sealed interface SettleState {
        data class Done(val result: ExportQuotaResult) : SettleState

        data object InProgress : SettleState

        data object Failed : SettleState
    }

    private companion object {
        const val TAG = "packaging_template_export_quota"
        const val SETTLE_POLL_WINDOW_MS = 30_000L
        const val SETTLE_POLL_INTERVAL_MS = 1_000L
    }
}
