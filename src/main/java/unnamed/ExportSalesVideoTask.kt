/*
 * Runs one sales-video export through AppNavigator.fetchRemote, holding owner.runningState true
 * during the call, then shows a success or failure toast.
 */
package unnamed

import android.content.Context

class ExportSalesVideoTask(
    private val owner: AvatarVideoExporter2,
    private val context: Context,
    private val hasWatermark: Boolean,
    private val filePath: String,
) {
    suspend fun exportSalesVideo() {
        owner.runningState.emit(true)
        val result = AppNavigator.fetchRemote(context, hasWatermark, filePath, "sales_video")
        owner.runningState.emit(false)
        if (result.isSuccess) LayoutUtils2.showToast(context, "导出成功")
        else LayoutUtils2.showToast(context, "导出失败")
    }
}
