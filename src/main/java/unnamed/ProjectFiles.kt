/*
 * Maps each project type to folders under the signed-in user's internal area and persists changes
 * to the two record kinds. Folder helpers all build on rootDir, and projectDir, which the file
 * helpers call, creates the project folder as a side effect. Record edits look a record up by its
 * id as a string, change fields, then write it back, and do nothing when no record matches.
 * Deletions remove the project folder only after the database step returns true.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.User
import java.io.File
import java.util.UUID

// Local project folders and persisted records for removal and link-extract projects.
object ProjectFiles {
    /**
     * Built on the first call to taskRepository(), not when the object loads; the !! throws if
     * AppDatabase.getInstance() returns null at that moment.
     */
    private val taskRepositoryLazy = lazy { TaskRepository(AppDatabase.getInstance()!!) }
    private val recordDaoLazy = lazy { RecordDao(AppDatabase.getInstance()!!) }

    // <internal folder>/<user id>/<project type folder>; null when no user is signed in.
    fun rootDir(type: ProjectType): File? {
        // For example, user id 42 with Removal gives <internal folder>/42/RemovalProject.
        val user = SessionHolder.currentUser ?: return null
        val subDir = when (type) {
            ProjectType.LinkExtract -> "LinkExtractProject"
            ProjectType.Removal -> "RemovalProject"
        }
        return File(AppDirs.getInternalFolder(), "${user.userId}/$subDir")
    }

    // Per-project folder, created on first access.
    fun projectDir(id: Long, type: ProjectType): File {
        val dir = File(rootDir(type), id.toString())
        // mkdirs also creates any missing parent folders, such as the user and type folders.
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    // Scratch folder for edits of removal projects.
    fun editTempDir(): File? {
        val baseDir = rootDir(ProjectType.Removal) ?: return null
        return File(baseDir, "editTemp").also {
            UUID.randomUUID()
            if (!it.exists()) it.mkdirs()
        }
    }

    /**
     * Calling this creates the project folder even when the video file itself does not exist yet.
     */
    fun editedVideoFile(id: Long, type: ProjectType): File =
        File(projectDir(id, type), "edited_video.mp4")

    fun thumbnailFile(id: Long): File =
        File(projectDir(id, ProjectType.Removal), "thumbnail.jpg")

    fun taskRepository(): TaskRepository = taskRepositoryLazy.value
    fun recordDao(): RecordDao = recordDaoLazy.value

    // ----- Removal records -----
    suspend fun queryCreatedTime(user: User) =
        taskRepository().queryForUser(user, "created_time")

    suspend fun deleteRecords(records: List<Clip>) {
        val repo = taskRepository()
        val db = repo.db
        // The delete runs as a DbOperation bound to the repository's database and is executed
        // through DbCalls.
        DbCalls.wrap(DbOperation({ delete(records) }, db)).execute()
    }

    suspend fun setRecordName(recordId: Long, name: String) {
        val repo = taskRepository()
        // When findUUID returns null, the name is not stored and no update is made.
        repo.findUUID(recordId.toString())?.apply { remark = name; repo.update(this) }
    }

    suspend fun markClipUpdated(recordId: Long) {
        val repo = taskRepository()
        repo.findUUID(recordId.toString())?.apply { updatedAt = System.currentTimeMillis(); repo.update(this) }
    }

    // ----- Link-extract records -----
    // Removes the record and, if that succeeded, its project folder.
    suspend fun deleteLinkExtract(recordId: Long): Boolean {
        val deleted = recordDao().deleteById(recordId)
        if (deleted) projectDir(recordId, ProjectType.LinkExtract).deleteRecursively()
        return deleted
    }
    suspend fun updateRecordRange(recordId: Long, startMs: Long, endMs: Long) {
        // The changed record is passed to execute only when the fetch found one; a null fetch
        // skips the write.
        recordDao().fetchTemplateById(recordId.toString())?.apply { startTime = startMs; endTime = endMs }
            ?.let { recordDao().execute(it) }
    }
    suspend fun markRecordUpdated(recordId: Long) {
        recordDao().fetchTemplateById(recordId.toString())?.apply { updatedAt = System.currentTimeMillis() }
            ?.let { recordDao().execute(it) }
    }
    suspend fun updateRecordLabel(recordId: Long, label: String) {
        recordDao().fetchTemplateById(recordId.toString())?.apply { name = label }
            ?.let { recordDao().execute(it) }
    }

    // ----- Removal projects -----
    // Removes the record and, if that succeeded, its project folder.
    suspend fun deleteRemoval(recordId: Long): Boolean {
        val removed = taskRepository().existsFor(recordId)
        // The folder is deleted only when existsFor returns true, and that same value is returned.
        if (removed) projectDir(recordId, ProjectType.Removal).deleteRecursively()
        return removed
    }
}
