/*
 * Runs one step of a packaging ASR task, chosen by variant: a nonzero variant downloads the ASR
 * result for projectId through the activity, and zero resolves the local path and creates a
 * FastEdit project from it. On either path a failure is logged with the task id and the exception
 * class name, and the result becomes null instead of the exception propagating.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateAsrActivity
import kotlinx.coroutines.CoroutineScope

class PackagingAsrTaskLambda(
    private val activity: PackagingTemplateAsrActivity,
    private val projectId: String,
    private val taskId: String,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (variant.toInt() != 0) {
            return runCatching {
                PackagingTemplateAsrActivity.unsetCode
                activity.loadAsrResult(projectId)
            }.onFailure {
                LogHelper.w(
                    "ASR 结果下载失败：taskId=",
                    taskId,
                    " cause=",
                    it::class.simpleName,
                    "packaging_template_asr"
                )
            }.getOrNull()
        }
        return runCatching {
            PackagingTemplateAsrActivity.unsetCode
            val localPath = activity.resolveLocalPath(projectId)
            val project = createProject(
                localPath,
                ProjectModelResponse.Type.FastEdit
            )
            // Null when createProject returns no project.
            project?.id
        }.onFailure {
            LogHelper.w(
                "ASR 后创建工程失败：taskId=",
                taskId,
                " cause=",
                it::class.simpleName,
                "packaging_template_asr"
            )
        }.getOrNull()
    }
}
