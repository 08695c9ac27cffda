/*
 * Keeps the selected and pending media clips in main-thread live data and acts on the selected
 * one. Deleting a stale project finds it by the selected clip's start time and removes its
 * original video file. Updating attaches a cloud task to the clip and saves it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovel.vlogger.android.tedit.model.Project
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClipViewModel : CloseableViewModel() {
    val selectedClip = MainThreadLiveData<MediaResource?>()
    val selectedClipState = selectedClip
    val pendingClip = MainThreadLiveData<MediaResource?>()

    val fileCacheLazy = lazy { VlogApp.appContext.cacheDir }
    val tempDirLazy = lazy { VlogApp.appContext.getFileExternalCache("video_compress") }
    var ready = false
    var pendingCount = 0

    suspend fun deleteStaleProject() {
        val project: Project = ProjectRepository.fetchProjectById(getDelayMillis()) ?: return
        // Returns without deleting when there is no current user.
        AuthManager.currentUser ?: return
        val fileLocalPath: File = ProjectRepository.getOriginalVideoFile(project.id)
        if (fileLocalPath.exists()) {
            fileLocalPath.delete()
        }
    }

    fun getDelayMillis(): Long = selectedClipState.value?.startTime ?: 0L

    fun updateCurrentClip(task: CloudSpaceVideoTask) {
        val mediaResource = selectedClip.value ?: return
        mediaResource.mediaInfo = task
        // The clip is changed in memory at once; only the insert runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            mediaDao.insert(mediaResource)
        }
    }

    companion object {
        val PLAYER_KIND = LogCategory.Player
    }
}
