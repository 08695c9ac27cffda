/*
 * Holds one cloud-space video upload as a database model: its source file details, its per-file
 * upload entries, progress counters and fields filled from a server response. Setting sourcePath,
 * when there is no work directory yet and the file exists on disk, derives sourceName and a work
 * directory under the external folder. ensureWorkDir creates that directory on demand, and
 * thumbnailPath builds on it. The upload entries load lazily through a list delegate, and
 * computeTaskState and isAllFinished reduce their states to a single result.
 */
package unnamed

import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.orm.model.User
import java.io.File

class CloudSpaceVideoTask : DatabaseModel, Identifiable {

    var videoId: String? = ""

    var user: User? = null

    var title: String? = null

    var thumbnailUrl: String? = null

    var sourcePath: String? = null
        set(value) {
            field = value

            // Calling ensureWorkDir here can create an existing workDir as a side effect. Example:
            // the path /sdcard/a/clip.mp4 gives sourceName "clip" and a workDir ending in
            // cloudSpaceVideoUploadAssets/clip, and a later path leaves both values unchanged.
            if (!value.isNullOrEmpty() && ensureWorkDir().isNullOrEmpty() && File(value).exists()) {
                sourceName = File(field!!).nameWithoutExtension

                workDir = File("${AppFolders.getExternalFolder()}/cloudSpaceVideoUploadAssets/${sourceName}")
                    .absolutePath
            }
        }

    var originalPath: String? = null

    var progress: Float = 0f

    var uploadedCount: Int = 0

    var totalCount: Int = 0

    var sortOrder: Int = 0

    var retryCount: Int = 0

    var workDir: String? = null

    var uploadState: Int = 0

    var remark: String? = null

    var extra: String? = null

    /**
     * If all entries share one state, that state is returned. Otherwise the priority is Uploading,
     * then Error, then Paused, then Canceled: the states Finished and Error give Error. A mix
     * containing none of these four returns null, as does a list that is missing or empty.
     */
    fun computeTaskState(): VideoTaskState? {
        val fileTasks = fileUploadModels ?: return null
        val states = fileTasks.map { it.state }.distinct()

        if (states.isEmpty()) {
            return null
        }

        if (states.size == 1) {
            return states.first()
        }

        if (states.any { it == VideoTaskState.Uploading }) {
            return VideoTaskState.Uploading
        }

        if (states.any { it == VideoTaskState.Error }) {
            return VideoTaskState.Error
        }

        if (states.any { it == VideoTaskState.Paused }) {
            return VideoTaskState.Paused
        }

        if (states.any { it == VideoTaskState.Canceled }) {
            return VideoTaskState.Canceled
        }

        return null
    }

    // True while some file is not finished and none has been canceled.
    fun isAllFinished(): Boolean {
        // An unloaded list gives false, and so does an empty list, because all() is true when
        // there is nothing to check.
        val fileTasks = fileUploadModels ?: return false
        return !fileTasks.all { it.state == VideoTaskState.Finished } &&
            fileTasks.none { it.state == VideoTaskState.Canceled }
    }

    val fileUploadModels: List<VideoTaskEntry>? by ListPropertyDelegate(8, TaskListLoader(0, this))

    var sourceName: String? = null

    var sourceSize: Long = 0

    var updatedAt: Long = 0

    var createdAt: Long = 0

    var localeTag: String? = null

    var voiceTag: String? = null

    var remoteUrl: String? = null

    var cloudSpaceId: String? = null

    var subtitle: String = ""

    var numericId: Long = 0

    override fun getId() = numericId.toString()

    override fun setId(id: String) {
        // A non-numeric id makes toLong throw NumberFormatException.
        numericId = id.toLong()
    }

    var videoTask: VideoUploadTask? = null

    val isActive: Boolean
        get() = videoTask != null && videoTask!!.state != VideoTaskState.Finished && videoTask!!.state != VideoTaskState.Canceled

    val transcodePath: String?
        get() {
            if (sourcePath.isNullOrEmpty()) {
                return null
            }

            // Only the file name is kept, without its directory: /x/clip.mp4 gives
            // clip-transcode.mp4.
            return File(sourcePath!!).nameWithoutExtension + "-transcode.mp4"
        }

    val thumbnailPath: String?
        get() {
            // Reading this property creates the work directory if it is missing.
            if (ensureWorkDir().isNullOrEmpty()) {
                return null
            }

            return ensureWorkDir() + "/thumbnail.png"
        }

    fun hasValidSource(): Boolean {
        return try {
            if (sourcePath.isNullOrEmpty()) {
                return false
            }
            val file = File(sourcePath!!)
            // The source counts as valid only while the file exists and its length still equals
            // sourceSize. Any exception, such as a SecurityException, yields false.
            file.exists() && file.length() == sourceSize
        } catch (e: Exception) {
            false
        }
    }

    fun ensureWorkDir(): String? {
        workDir?.let {
            if (!File(it).exists()) {
                File(it).mkdirs()
            }
        }
        return workDir
    }

    constructor()

    constructor(response: SingleVideoResponse) : this() {
        this.videoId = response.videoId
        this.subtitle = response.title
        this.createdAt = response.createdAt
        this.updatedAt = response.duration
        this.sourceSize = response.fileSize
        this.originalPath = response.md5
        this.cloudSpaceId = response.thumbnailUrl
        // Only the first play entry whose platform is "android" is used, or null if there is none.
        // The sourcePath setter runs here, so a work directory is derived only when that file
        // already exists locally.
        this.sourcePath = response.videoPlays.firstOrNull { it.platform == "android" }?.fileName
        this.localeTag = response.videoPreview?.localeTag
        this.voiceTag = response.videoPreview?.voiceTag
        this.remoteUrl = response.videoUrl
        this.thumbnailUrl = response.status
    }
}
