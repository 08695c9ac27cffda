/*
 * A zero-argument callback whose kind byte picks how a status and progress pair is reported. Kind
 * 0 treats data as a single ResListener and reports through FileUtils2.runAndReportFailure. Any
 * other kind treats data as a list of CacheKey2 entries and forwards the pair to the listener of
 * each entry that has one.
 */
package unnamed

import unnamed.FILE_UTILS2 as FileUtils2
import kotlin.jvm.internal.Lambda

public class ProgressLambda(
    val data: Any,
    val status: Int,
    val progress: Float,
    val kind: Byte
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val listener = this.data as ResListener
                // Statuses 6 and 3 skip the status update, but progress is reported in every case.
                if (this.status != 6 && this.status != 3) {
                    FileUtils2.runAndReportFailure(
                        HashUtils.concatStringIntChar("onStatusUpdate(", this.status, ')'),
                        StatusUpdateLambda(14, 0)
                    )
                }
                FileUtils2.runAndReportFailure(
                    "onProgress(${this.progress})",
                    ApplyFloatAction(listener, this.progress)
                )
            }

            else -> {
                val entries = this.data as ArrayList<CacheKey2>
                for (cacheKey in entries) {
                    val listener = cacheKey.listener
                    if (listener != null) {
                        FileUtils2.invokeWithLogging(listener, this.status, this.progress)
                    }
                }
            }
        }
    }
}
