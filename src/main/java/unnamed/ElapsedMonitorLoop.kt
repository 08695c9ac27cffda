/*
 * Polls every 200 ms while the caller's scope stays active, after an initial 200 ms wait. On each
 * tick it emits the time since monitor.startTime to elapsedFlow. Whenever that time exceeds
 * monitor.threshold, it starts RecorderStopCoroutine2 undispatched in the monitor's own scope.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Periodically publishes the elapsed time and launches RecorderStopCoroutine2 when it exceeds the threshold.
 */
class ElapsedMonitorLoop(private val monitor: ElapsedMonitor) {
    suspend fun run(scope: CoroutineScope) {
        if (!CoroutineScopes.isScopeActive(scope)) return
        
        Delays.delay(200)
        
        while (true) {
            // A null startTime yields null, so nothing is emitted or launched on that tick.
            val elapsed = monitor.startTime?.let { (System.currentTimeMillis() - it).toDuration(DurationUnit.MILLISECONDS) }
            if (elapsed != null) {
                monitor.elapsedFlow.emit(elapsed)
                if (elapsed > monitor.threshold) {
                    CoroutineLauncher.startUndispatched(
                        monitor.scope,
                        Dispatchers.Default,
                        RecorderStopCoroutine2(monitor, false, null),
                        2
                    )
                }
            }
            
            // The scope is checked again before each wait, so cancellation ends the loop within
            // one tick.
            if (!CoroutineScopes.isScopeActive(scope)) return
            Delays.delay(200)
        }
    }
}
