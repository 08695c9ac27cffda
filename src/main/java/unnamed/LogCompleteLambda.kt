/*
 * Reports a sync completion in two stages that share this one class, chosen by kind. Kind 0 wraps
 * the completion info into a log message and schedules a kind 1 copy of itself through
 * runAndReportFailure. Kind 1 delivers the result to the handler.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class LogCompleteLambda(
    val handler: CompletionHandler,
    val success: Boolean,
    val action: SyncResult,
    val info: Any,
    val kind: Byte,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Kind 0 logs the completion and then runs the callback again as kind 1.
        when (kind.toInt()) {
            0 -> {
                // A kind 0 callback must carry CompletionInfo here; any other type throws
                // ClassCastException.
                val completionInfo = info as CompletionInfo
                val defaultInfo = CompletionInfoDefaults.DEFAULT
                val message = LogOps(9, completionInfo)
                runAndReportFailure("onComplete($success)", LogCompleteLambda(handler, success, action, message, 1))
            }

            else -> handler.onComplete(success, action, info as LogOps)
        }
    }
}
