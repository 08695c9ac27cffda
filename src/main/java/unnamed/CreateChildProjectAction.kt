/*
 * Builds a child project from a local video file under the user's project of the given type, and
 * reports the outcome through callback. Video metadata is read into a RecordVideoInfo first; then
 * the parent project is found or created and the child is created with the duration. The video,
 * and the cover file when coverPath is set, are copied into the child's files, and the info is
 * saved. callback receives the child on success, or null if child creation fails or any copy or
 * save step throws.
 */
package unnamed

import android.media.MediaMetadataRetriever
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.orm.model.User
import java.io.File

class CreateChildProjectAction(
    private val user: User,
    private val type: ProjectModelResponse.Type,
    private val videoPath: String,
    private val keepOriginal: Boolean,
    private val callback: MainThreadLiveData<ScriptEntry?>,
    private val coverPath: String?,
) {
    suspend operator fun invoke() {
        var durationMs = 0L
        val info = RecordVideoInfo()
        // When extraction returns null, info keeps its defaults and durationMs stays 0.
        val meta = MediaFileUtils2.extractVideoMetadataFromPath(MediaMetadataRetriever(), videoPath)
        if (meta != null) {
            info.videoWidth = meta.fontSize ?: 0
            info.videoHeight = meta.lineHeight ?: 0
            // A missing orientation becomes -1, while a missing width or height becomes 0.
            info.videoOrientation = meta.maxLines ?: -1
            durationMs = meta.timestamp ?: 0L

            info.denoiseLevel = if (coverPath != null) 1f else 0f
        }
        val parent = ProjectSync.findOrCreateProject(user, type)
        val video = File(videoPath)
        // A null child ends the run here with null posted, so the video is never copied.
        val child = ProjectSync.createChildProject(parent, durationMs, keepOriginal)
        if (child == null) {
            callback.postValue(null)
            return
        }
        val log = ProjectViewModel.analyticsSource
        Logger5.d(log, "create child project id: [${child.scriptId}] with type : $type")
        // An exception from any copy or save below posts null instead of the child.
        try {
            val dst = ProjectSync.getOriginalVideoFile(child.scriptId)
            // With overwrite = true an existing file at dst is replaced; without it, copyTo would
            // throw and the run would end with null.
            video.copyTo(dst, overwrite = true)
            Logger5.d(log, "set child project id: [${child.scriptId}] video path : ${dst.absolutePath}")
            ProjectSync.saveVideoInfo(info, child.scriptId)

            if (coverPath != null) {
                File(coverPath).copyTo(ProjectSync.getDenoiseAudioFile(child.scriptId), overwrite = true)
            }
            Logger5.d(log, "create $type project with local video $info")
            // This is reached only after every copy and the info save have finished.
            callback.postValue(child)
        } catch (e: Exception) {
            callback.postValue(null)
        }
    }
}
