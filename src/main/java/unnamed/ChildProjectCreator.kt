/*
 * Creates a child project from a local video. It reads the video's metadata, creates a parent
 * project and from it a child project with the video's duration, then copies the video to the
 * child's original-video file and saves the metadata. The result is the child project, or null
 * when createChildProject returns null or the copy or save throws.
 */
package unnamed

import android.media.MediaMetadataRetriever
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.orm.model.User
import java.io.File

/**
 * 创建子项目，并把本地视频复制为其原始视频。
 */
internal class ChildProjectCreator(
    private val user: User,
    private val projectType: ProjectModelResponse.Type,
    private val videoPath: String,
    private val keepSource: Boolean
) {
    suspend operator fun invoke(): ProjectModel? {
        val videoInfo = RecordVideoInfo()
        var videoDuration = 0L
        val retriever = MediaMetadataRetriever()
        // When no metadata comes back, videoInfo stays as constructed and the duration passed on
        // is 0.
        val info = extractVideoMetadataFromPath(retriever, videoPath)
        if (info != null) {
            videoInfo.videoWidth = info.fontSize ?: 0
            videoInfo.videoHeight = info.lineHeight ?: 0
            // 取不到方向时记为 -1
            videoInfo.videoOrientation = info.maxLines ?: -1
            videoDuration = info.timestamp ?: 0L
        }

        val parentProject = ProjectSync.createProjectModel(user, projectType)
        val videoFile = File(videoPath)

        val project = ProjectSync.createChildProject(parentProject, videoDuration, keepSource)
        if (project != null) {
            val source = LogSources.project
            Logger5.d(source, "create child project id: [${project.scriptId}] with type : $projectType")
            try {
                val path = ProjectSync.getOriginalVideoFile(project.scriptId)
                // This overwrites any file already at the target path; a missing source file
                // throws and ends in the null return.
                videoFile.copyTo(path, true)
                Logger5.d(source, "set child project id: [${project.scriptId}] video path : ${path.absolutePath}")
                ProjectSync.saveVideoInfo(videoInfo, project.scriptId)
                Logger5.d(source, "create $projectType project with local video $videoInfo")
            } catch (e: Exception) {
                return null
            }
        }
        return project
    }
}
