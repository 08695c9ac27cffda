/*
 * Saves the open project and reports the outcome through result. The save runs only when the
 * project file manager is dirty, and a project sync follows only when forExit is set. Any
 * exception from these steps is logged and completes result with false, and isSavedForExit is set
 * only after a successful exit save.
 */
package unnamed

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CompletableDeferred

class SaveForExitTask(
    private val forExit: Boolean,
    private val viewModel: VideoPlayerViewModel,
    private val result: CompletableDeferred<Boolean>
) {
    suspend fun invokeSuspend() {
        val res = runCatching {
            val pfm = viewModel.projectController.projectFileManager
            if (pfm.isDirty) {
                viewModel.projectController.saveProject()
            }
            if (forExit) {
                ProjectSyncService.syncProject(viewModel.projectController.currentProjectId())
            }
        }
        res.exceptionOrNull()?.let { e ->
            AppLog.warn(VideoPlayerViewModel.TAG, "save for exit failed: $e")
        }
        val success = res.isSuccess
        if (success && forExit) viewModel.isSavedForExit = true
        result.complete(success)
    }
}
