/*
 * A predicate that turns true once a polled status is finished, or once enough unfinished results
 * have been counted in a shared IntRef. kind chooses between reading a detection status and a
 * rewrite status.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ThresholdCounterPredicate(
    val counter: Ref.IntRef,
    val config: ProhibitedCheckViewModel,
    val kind: Byte
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return when (kind.toInt()) {
            0 -> {
                val detection = p1 as DetectionStatusResponse
                // With counter 0 and batchSize 3, the third unfinished status returns true; a
                // finished one skips the increment.
                detection.taskStatus.isFinished() || ++counter.element >= config.batchSize
            }

            else -> {
                val rewrite = p1 as RewriteStatus
                rewrite.status.isFinished() || ++counter.element >= config.batchSize
            }
        }
    }
}
