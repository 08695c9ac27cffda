package unnamed

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Time source that provides most accurate time from TrueTime servers, or a fallback
 * to system time if not initialized.
 */
object TrueTimeClock : TimeSource {
    val logTag = LogCategory.Util
    var retryDelayMs = 0
    var reference: WeakReference<Any>? = null
    var text: String? = null

    /** Initialize TrueTime Client and returns the result. */
    suspend fun fetchTrueTime(): Result<Unit> = withContext(Dispatchers.IO) {
        // runCatching turns any failure of initialize into a failed Result instead of throwing,
        // and the work runs on the IO dispatcher.
        runCatching { TrueTimeClient.initialize() }
    }

    /** Reset TrueTime to force reinitialize the client. */
    suspend fun resetTrueTime(): Result<Unit> {
        logD(logTag, "reset the TrueTime")
        // The cache is cleared first so the fetch below has to initialize again instead of reusing
        // the old time.
        TrueTimeClient.clearCache()
        return fetchTrueTime()
    }

    suspend fun onTrueTimeFailure(result: Result<Unit>) {
        // The state goes false on every failure, before deciding whether to retry.
        clockState.postValue(false)
        val ex = result.exceptionOrNull()
        logW(logTag, "Failed to initialize TrueTime client: $result")
        // For non-network error, we won't retry and just use the system time
        if (ex !is IOException) {
            logE(logTag, "Unexpected TrueTime client error $result")
            return
        }
        // Doubles the wait, bounded to 50..5000 ms. Starting from 0 it gives 50, 100, 200, … 3200,
        // then 5000 from then on.
        retryDelayMs = (retryDelayMs * 2).coerceAtMost(5 * 1000).coerceAtLeast(50)
        logWithValue(retryDelayMs, logTag, "Observe for the network recovery after delay ")

        // Wait, then observe the network recovery
        delay(retryDelayMs.milliseconds)
        val receiver = localWifiStatusReceiver
        // Later connectivity changes drive clockState.
        receiver.callback = { networkConnected -> clockState.postValue(networkConnected) }
        NetworkMonitor.register(receiver)
    }

    override fun now(): Date {
        // Without a valid cache this falls back to device time and logs every call.
        return if (TrueTimeClient.isCacheValid()) {
            TrueTimeClient.now()
        } else {
            logW(logTag, "TrueTime not initialized yet")
            Date()
        }
    }

    // Whether the TrueTime client is ready; reset to false when initialization fails
    val clockState = MutableStateStore(false)
    val clockStateView = clockState

    // Receiver registered to wait for the network recovery
    val localWifiStatusReceiver by lazy {
        OneShotCallbackReceiver()
    }
}
