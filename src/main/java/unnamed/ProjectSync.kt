/*
 * Local storage of projects and their script rows, plus their sync. Every path comes from
 * getProjectsRoot and then projectDir(id), so changing projectsRoot moves all of them. JSON files
 * go through DateSerializerModule.json on Dispatchers.IO, and loads answer null for a missing or
 * undecodable file rather than throwing. Script-row methods always touch the database first and
 * reach the lazily built ProjectRepository only when sync is asked, with an empty title meaning
 * there is no server copy yet.
 */
package unnamed

import com.cybenia.config.FlowManager
import com.rennovel.vlogger.android.entity.RecordVideoInfo
import com.rennovel.vlogger.android.tedit.model.Project
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

/**
 * The projects kept on this device. Each project has a folder under the internal folder, named by
 * its local id, that holds its project file and its media (the video, the thumbnail, the denoised
 * audio); the script row of a project lives in the database, and [ProjectRepository]
 * carries changes of that row to the server.
 */
object ProjectSync {

    private val TAG = LogCategory.Project

    /** Folder of the project folders, relative to the internal folder. */
    const val projectsRoot = "projects"

    /** Name of the project file inside a project folder. */
    private const val PROJECT_FILE = "project.json"

    /**
     * Built on the first sync call, so local-only use never creates a ProjectRepository.
     */
    private val remote by lazy { ProjectRepository() }

    @JvmStatic
    fun getProjectsRoot(): File = File(AppFolders.getInternalFolder(), projectsRoot)

    /**
     * Named by the decimal id: id 42 gives projects/42 under the internal folder.
     */
    private fun projectDir(projectId: Long): File = File(getProjectsRoot(), projectId.toString())

    /** The video the project was recorded or imported with, as the preview plays it. */
    @JvmStatic
    fun getOriginalVideoFile(projectId: Long): File = File(projectDir(projectId), "preview.mp4")

    @JvmStatic
    fun getThumbnailFile(projectId: Long): File = File(projectDir(projectId), "thumbnail.jpg")

    /** The audio track of the original video after noise reduction. */
    @JvmStatic
    fun getDenoiseAudioFile(projectId: Long): File = File(projectDir(projectId), "denoise.m4a")

    /** The recording's video information (size, rotation, segments, sound mixing). */
    private fun videoInfoFile(projectId: Long): File = File(projectDir(projectId), "video_info.json")

    suspend fun saveVideoInfo(info: RecordVideoInfo, projectId: Long) = withContext(Dispatchers.IO) {
        val file = videoInfoFile(projectId)
        // Makes the project folder on first write; the info file is then overwritten in place,
        // with no temporary file.
        file.parentFile?.mkdirs()
        file.writeText(DateSerializerModule.json.encodeToString(RecordVideoInfo.serializer(), info))
    }

    /** Null when the project has no video information or it cannot be decoded. */
    suspend fun loadRecordVideoInfo(projectId: Long): RecordVideoInfo? = withContext(Dispatchers.IO) {
        val file = videoInfoFile(projectId)
        // Checking first turns a missing file into null; otherwise readText would throw
        // FileNotFoundException, which neither catch handles.
        if (!file.exists()) {
            return@withContext null
        }
        try {
            DateSerializerModule.json.decodeFromString(RecordVideoInfo.serializer(), file.readText())
        } catch (e: SerializationException) {
            Logger5.e(TAG, "load video info %d failed: %s", projectId, e.message)
            null
        } catch (e: IllegalArgumentException) {
            Logger5.e(TAG, "load video info %d failed: %s", projectId, e.message)
            null
        }
    }

    /**
     * Reads the project file of [projectId]. Null when the project has no file yet or the file
     * cannot be decoded; a decoding failure is logged.
     */
    suspend fun loadProject(projectId: Long): Project? = withContext(Dispatchers.IO) {
        val file = File(projectDir(projectId), PROJECT_FILE)
        if (!file.exists()) {
            return@withContext null
        }
        // Read outside the try, so an I/O failure reaches the caller instead of becoming null.
        val text = file.readText()
        val project = try {
            DateSerializerModule.json.decodeFromString(Project.serializer(), text)
        } catch (e: SerializationException) {
            Logger5.e(TAG, "load project %d failed: %s", projectId, e.message)
            return@withContext null
        } catch (e: IllegalArgumentException) {
            Logger5.e(TAG, "load project %d failed: %s", projectId, e.message)
            return@withContext null
        }
        // The local id is not part of the file; it is the name of the folder.
        project.projectId = projectId
        project
    }

    /**
     * Writes the project file of [project]. The file is written beside the old one first and
     * then renamed over it, so a failed write never leaves a half-written project.
     */
    suspend fun saveProject(project: Project) = withContext(Dispatchers.IO) {
        // project.projectId must already be set, because it names the folder the file goes into.
        val dir = projectDir(project.projectId)
        dir.mkdirs()
        val text = DateSerializerModule.json.encodeToString(Project.serializer(), project)
        val temp = File(dir, "$PROJECT_FILE.tmp")
        temp.writeText(text)
        // On a failed rename the previous project file is left as it was and the temp file is
        // removed.
        if (!temp.renameTo(File(dir, PROJECT_FILE))) {
            Logger5.e(TAG, "save project %d failed", project.projectId)
            temp.delete()
        }
    }

    /** Applies [change] to [project] and saves it. */
    suspend fun update(project: Project, change: Project.() -> Unit) {
        // change runs in the caller's context and mutates the object before the save switches to
        // Dispatchers.IO.
        project.change()
        saveProject(project)
    }

    /**
     * Stores the script row of a project. With [sync], the row is also sent to the server: as a
     * new project while it has no server id (its title holds the sid), as an update otherwise; a
     * new sid is stored with the row.
     */
    suspend fun saveProject(entry: ScriptEntry, sync: Boolean) {
        // The row is stored before any network call, so a failed sync still leaves it saved
        // locally.
        withContext(Dispatchers.IO) {
            entry.save(FlowManager.getDatabaseForTable(ScriptEntry::class.java))
        }
        if (!sync) {
            return
        }
        if (entry.title.isEmpty()) {
            remote.createProject(entry)
            // Saved again only when createProject filled in the sid. A title that is still empty
            // means the create did not succeed, and the next sync tries to create again.
            if (entry.title.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    entry.save(FlowManager.getDatabaseForTable(ScriptEntry::class.java))
                }
            }
        } else {
            remote.saveProject(entry)
        }
    }

    /**
     * Deletes the script row of a project and its folder. With [sync], the project is deleted on
     * the server too when it has a server id; the result is then the server's answer.
     */
    suspend fun removeProject(entry: ScriptEntry, sync: Boolean): Boolean {
        val deleted = withContext(Dispatchers.IO) {
            val removed = entry.delete(FlowManager.getDatabaseForTable(ScriptEntry::class.java))
            // The folder is named by scriptId, the same local id projectDir uses for project
            // files, and it is removed even when the row delete reports false.
            projectDir(entry.scriptId).deleteRecursively()
            removed
        }
        // With a server copy the local result is dropped: a local true and a server false give
        // false.
        if (sync && entry.title.isNotEmpty()) {
            return remote.deleteProject(entry)
        }
        return deleted
    }
}
