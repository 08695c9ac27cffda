/*
 * Polls one generation task's status and throttles its debug log across calls through shared refs.
 * On success the task is returned; the log is skipped only while the status stays PROCESSING and
 * neither the status nor the ten-percent bucket has changed. On failure the result is saved in
 * lastResultRef, logged as a warning, and null is returned.
 */
package unnamed

import android.util.Log
import kotlin.jvm.internal.Ref

class TaskStatusPollLambda(
    private val viewModel: PackagingTemplateViewModel,
    private val taskId: String,
    private val lastResultRef: Ref.ObjectRef<Any?>,
    private val lastStatusRef: Ref.ObjectRef<Any?>,
    private val lastLoggedBucketRef: Ref.IntRef,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val result = viewModel.store.taskApi.getTaskStatus(taskId) as TaskQueryResult
        if (result is TaskQuerySuccess) {
            val task = result.value as GenerationTask
            val progress = task.generationProgress
            val status = task.generationStatus
            // progress is logged once per ten percent
            val progressBucket = progress / 10
            if (status == lastStatusRef.element && progressBucket == lastLoggedBucketRef.element && status == AsrTaskStatus.PROCESSING) {
                return task
            }
            Log.d(LogTags.tagFor(LogScope.APPLY), "生成任务状态：taskId=$taskId status=$status progress=$progress")
            lastStatusRef.element = status
            lastLoggedBucketRef.element = progressBucket
            return task
        }
        lastResultRef.element = result
        Log.w(LogTags.tagFor(LogScope.APPLY), "生成任务查询失败：taskId=$taskId result=${ResultFormatter.describeResult(result)}")
        return null
    }
}
