/*
 * Runs one polling step for an ASR packaging task. It fetches the task's snapshot through the
 * processor's API and stores it in taskRef for the caller. It keeps the last logged status and
 * progress decade in statusRef and progressRef, so repeated invocations with the same holders log
 * only meaningful changes. It returns the snapshot on success and null on any other result.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref

internal class AsrTaskQueryLambda(
    private val processor: AsrPackagingProcessor,
    private val taskId: String,
    private val taskRef: Ref.ObjectRef<PackagingTemplateTaskSnapshot>,
    private val statusRef: Ref.ObjectRef<AsrTaskStatus>,
    private val progressRef: Ref.IntRef,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val un: UnNetResult<PackagingTemplateTaskSnapshot> = processor.options.api.fetchProject(taskId)
        when {
            un is AsrSuccess -> {
                val snapshot: PackagingTemplateTaskSnapshot = un.value as PackagingTemplateTaskSnapshot
                taskRef.element = snapshot
                val status: AsrTaskStatus = snapshot.asrStatus
                val progress: Int = snapshot.asrProgress
                // Integer division groups progress by tens, for example 47 gives 4, so 41 through
                // 49 share one bucket and do not retrigger the log.
                val bucket: Int = progress / 10
                // Logs only when the status or the progress decade changed, or the task is no longer processing
                if (status !== statusRef.element || bucket != progressRef.element || status !== AsrTaskStatus.PROCESSING) {
                    Log.d(PackagingTemplateLogger.tagFor(PackagingTemplateModule.ASR), "ASR 任务状态：taskId=" + taskId + " status=" + status + " progress=" + progress)
                    // Updating the holders here is what lets the next invocation compare against
                    // this reading.
                    statusRef.element = status
                    progressRef.element = bucket
                    return snapshot
                }
                return snapshot
            }

            else -> {
                Log.w(PackagingTemplateLogger.tagFor(PackagingTemplateModule.ASR), CameraHelpers.concatFourStrings("ASR 查询任务失败：taskId=", taskId, " result=", CameraUiUtils.describeResult(un)))
                // On failure taskRef, statusRef and progressRef keep their previous values.
                return null
            }
        }
    }
}
