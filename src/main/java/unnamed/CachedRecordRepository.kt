/*
 * Stores and queries MediaResource records in the database from DatabaseHolder.db. Each database
 * operation wraps a lambda over that database in a DbCall, launches it through DbTasks, suspends
 * on await and then reads the task's result. saveVideoRecord maps a script entry, file and video
 * info onto a new MediaResource and inserts it through the inherited insert.
 */
package unnamed

import com.rennovel.vlogger.android.entity.RecordVideoInfo

import java.io.File

/**
 * 录制媒体资源 Repository
 * 负责媒体资源的存储和查询
 */
class CachedRecordRepository : BaseRepository() {
    companion object {
        val LOG_CATEGORY = LogCategory.DB
    }
    
    private val db: DatabaseHolder2 = DatabaseHolder.db
    
    override fun getDatabase(): Any = db
    
    /**
     * 根据 key 查询媒体资源
     */
    suspend fun findRecordByKey(key: String): MediaResource? {
        // 提交数据库任务，等待完成后读取结果
        val task = DbTasks.launch(DbCall({ it.findRecordByKey(key) }, db))
        // The result is read only after await returns, once the task has finished.
        task.await()
        return task.result
    }
    
    /**
     * 保存录制媒体资源
     */
    suspend fun saveVideoRecord(
        script: ScriptEntry,
        filePath: File,
        fileName: String,
        key: Long,
        info: RecordVideoInfo
    ): Long {
        val mediaResource = MediaResource().apply {
            scriptId = script.scriptId
            planId = script.ownerId
            sceneId = script.text
            path = filePath.absolutePath
            name = fileName
            this.key = key
            width = info.videoWidth
            height = info.videoHeight
            duration = info.videoOrientation
            size = ViewUtils.currentTime()
        }
        // Returns whatever the inherited insert returns for the new record.
        return insert(mediaResource)
    }
    
    /**
     * 批量保存媒体资源
     */
    suspend fun saveAll(recordList: ArrayList<MediaResource>) {
        // Suspends until the batch write finishes, and its result is discarded.
        DbTasks.launch(DbCall({ it.insertOrUpdateAll(recordList) }, db)).await()
    }
    
    /**
     * 根据 ID 删除媒体资源
     */
    suspend fun deleteById(id: Long): Any? {
        val task = DbTasks.launch(DbCall({ it.deleteById(id) }, db))
        task.await()
        return task.result
    }
}
