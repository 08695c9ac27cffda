/*
 * Runs a recomposition task for a view and cleans up after it. When resultRef holds a
 * FrameMetricsHost, the system animator duration scale is copied into its scaleState and a
 * DurationScaleSync coroutine is launched in the given scope. The main work then runs in
 * holder.effectContext with the frame clock taken from the current coroutine context.
 */
package unnamed

import android.view.View
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal class ViewLifecycleJob(
    private val resultRef: Ref.ObjectRef<FrameMetricsHost?>,
    private val holder: RecomposeHolder,
    private val lifecycleOwner: LifecycleHost,
    private val observer: LifecycleObserver2,
    private val targetView: View,
) {

    suspend fun execute(scope: TaskScope) {
        var surfaceJob: CoroutineElement? = null
        try {
            resultRef.element?.let { frameMetricsHost ->
                val durationScaleState = ComposeViewHelper.getAnimatorScaleState(
                    targetView.context.applicationContext,
                )
                val durationScale = (durationScaleState.value as Number).toFloat()
                // Sets the value once up front, so the host has the current scale before the
                // launched job runs.
                frameMetricsHost.scaleState.setFloatValue(durationScale)
                surfaceJob = CoroutineStarter.launch(
                    scope,
                    null,
                    DurationScaleSync(durationScaleState, frameMetricsHost, null, 7),
                    3,
                )
            }
            val recomposeScope = RecomposeScopeTask(holder, null)
            val flushScope = SystemListener.getFrameClock(coroutineContext)
            CoroutineStarter.withContext(
                holder.effectContext,
                TaskSuspendLambda(holder, recomposeScope, flushScope, null, 27),
            )
        } finally {
            // Runs on normal return, exception or cancellation, so neither the sync job nor the
            // lifecycle observer outlives this call.
            surfaceJob?.cancel(null)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
