/*
 * Maps the `AiAvatarBgReplacementProject` table to SQL strings and runs single and batch writes
 * through a shared saver object. getStatementWrapper lazily creates one ModelSaver whose
 * modelAdapter points back at this adapter. insert, update, delete and save each lock that saver,
 * compile the matching query from it, and pass the compiled statement to the saver, which `use`
 * then closes. saveAll instead locks the lazily built WrappedHolder and reuses one compiled
 * insert-or-replace statement for the whole collection. The bind methods fill parameters by
 * position, and loadFromCursor builds an object from the current cursor row by column name.
 */
package unnamed

import com.cybenia.config.FlowManager
import com.rennovel.vlogger.android.orm.model.User
import java.io.IOException
import com.cybenia.adapter.saveable.ModelSaver

/**
 * `AiAvatarBgReplacementProject` 表的适配器：提供建表、增删改的 SQL 语句，
 * 并负责绑定语句参数、从游标读取模型以及保存模型。
 */
abstract class EntityAdapter(holder: FlowDatabase) {

    @JvmField
    var cachedTransaction: SingleRowLoader? = null

    @JvmField
    var databaseHolder: ClassTypeToken? = null

    /**
     * Backing cache for getStatementWrapper: null until its first call, then reused by every
     * single-model write method.
     */
    @JvmField
    var statementWrapper: ModelSaver? = null

    init {
        // Construction requires FlowManager.config to be set first; if it is null,
        // StateErrors.throwIllegalState raises before any other setup runs.
        val config = FlowManager.config
            ?: StateErrors.throwIllegalState("Configuration is not initialized. Please call init(FlowConfig) in your application class.")
        // When no settings are registered under DatabaseHolder2 the registry check is skipped;
        // when the registry already holds an entry for getModelClass(), construction throws
        // ClassCastException.
        val databaseSettings = (config.databaseConfigMap as Map<*, *>)[DatabaseHolder2::class.java] as NamedRegistry?
        if (databaseSettings != null) {
            if (databaseSettings.registry[getModelClass()] != null) {
                throw ClassCastException()
            }
        }
    }

    /**
     * 批量保存模型时使用的保存器，首次访问时创建。
     */
    val listModelSaver: WrappedHolder by lazy { WrappedHolder(getStatementWrapper()) }

    /**
     * 将主键绑定到删除语句中。
     *
     * @param statement 值绑定到其中
     * @param entity    提供绑定值
     */
    open fun bindId(statement: StatementBinder, entity: Any) {
        // Position 1 fills the only `?` in getDeleteQuery, the `_id` in its WHERE clause.
        statement.bindLong(1, (entity as ProjectRecord2).numericId)
    }

    /**
     * 将所有列的值绑定到插入语句中，为 null 的字符串绑定为空字符串。
     *
     * @param statement 值绑定到其中
     * @param entity    提供绑定值
     */
    open fun bindInsertValues(statement: StatementBinder, entity: Any) {
        val template = entity as FavoriteTemplate
        statement.bindLong(1, template.userId)
        statement.bindString(2, template.templateId ?: "")
        statement.bindString(3, template.name ?: "")
        statement.bindString(4, template.coverUrl ?: "")
        statement.bindString(5, template.coverRatio ?: "")
        // Booleans are stored as integers: isHot true binds 1L at position 6, and false binds 0L.
        statement.bindLong(6, if (template.isHot) 1L else 0L)
        statement.bindLong(7, if (template.isNew) 1L else 0L)
        statement.bindLong(8, template.favoritedAt)
    }

    /**
     * 将所有列的值以及 WHERE 条件的值绑定到更新语句中。
     *
     * @param statement 值绑定到其中
     * @param entity    提供绑定值
     */
    open fun bindUpdateValues(statement: StatementBinder, entity: Any) {
        val template = entity as FavoriteTemplate
        statement.bindLong(1, template.userId)
        statement.bindString(2, template.templateId ?: "")
        statement.bindString(3, template.name ?: "")
        statement.bindString(4, template.coverUrl ?: "")
        statement.bindString(5, template.coverRatio ?: "")
        statement.bindLong(6, if (template.isHot) 1L else 0L)
        statement.bindLong(7, if (template.isNew) 1L else 0L)
        statement.bindLong(8, template.favoritedAt)
        // After the eight column values, positions 9 and 10 bind userId and templateId a second
        // time.
        statement.bindLong(9, template.userId)
        statement.bindString(10, template.templateId ?: "")
    }

    /**
     * 使用 [getDeleteQuery] 删除模型。
     */
    open fun delete(entity: DatabaseModel, database: DatabaseWrapper): Boolean {
        val statementWrapper = getStatementWrapper()
        var success = false
        // Insert, update, delete and save all lock the same object returned by
        // getStatementWrapper, so their writes through this adapter never overlap.
        synchronized(statementWrapper) {
            // A new statement is compiled on every call, and `use` closes it even if the saver
            // throws.
            database.compileStatement(statementWrapper.modelAdapter.getDeleteQuery()).use {
                success = statementWrapper.delete(entity, it, database)
            }
        }
        return success
    }

    /**
     * 主键大于 0 时查询数据库中是否已存在该模型。
     */
    @Throws(IOException::class)
    open fun existsInDatabase(entity: DatabaseModel, database: DatabaseWrapper): Boolean {
        val project = entity as ProjectRecord2
        // Ids of 0 or below count as not stored, so no query runs; for example, a fresh record
        // with numericId 0 returns false immediately.
        if (project.numericId > 0L) {
            val select = SelectColumns()
            val from = EntityDeleteQuery(select, ProjectRecord2::class.java)
            val conditions = ClauseGroup()
            conditions.and(PropertyMatcher(ProjectRecord2::class.java, "_id").equalTo(project.numericId))
            // Runs the select built with an `_id` = numericId condition against the given database
            // and reports whether it yields data.
            if (from.where(conditions).hasData(database)) {
                return true
            }
        }
        return false
    }

    /**
     * 创建此模型代表的表。
     */
    open fun getCreationQuery(): String {
        // The referenced table name is looked up from FlowManager on each call instead of being
        // fixed in the string.
        return "CREATE TABLE IF NOT EXISTS `AiAvatarBgReplacementProject`(`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `user_uid` TEXT, `title` TEXT, `task_id` TEXT, `source_task_id` TEXT, `locale_code` TEXT, `task_status` TEXT, `error_code` TEXT, `task_progress` INTEGER, `task_can_retry` INTEGER, `processed_video_preview_url` TEXT, `processed_video_download_url` TEXT, `estimated_queuing_time` INTEGER, `new_flag` INTEGER, `thumbnail_url` TEXT, `expiration_time` INTEGER, `created_time` INTEGER, `update_time` INTEGER, FOREIGN KEY(`user_uid`) REFERENCES " +
            FlowManager.getTableName(User::class.java) + "(`uid`) ON UPDATE NO ACTION ON DELETE NO ACTION);"
    }

    /**
     * 用于通过主键从表中删除此类项的字符串。
     */
    open fun getDeleteQuery(): String {
        return "DELETE FROM `AiAvatarBgReplacementProject` WHERE `_id`=?"
    }

    /**
     * 用于插入表的字符串。
     */
    open fun getInsertQuery(): String {
        // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite's AUTOINCREMENT assigns a new
        // `_id`; a nonzero id such as 42 is inserted as given.
        return "INSERT INTO `AiAvatarBgReplacementProject`(`_id`,`user_uid`,`title`,`task_id`,`source_task_id`,`locale_code`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`new_flag`,`thumbnail_url`,`expiration_time`,`created_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * 返回语句包装器，首次调用时创建并缓存。
     */
    fun getStatementWrapper(): ModelSaver {
        var statementWrapper = statementWrapper
        if (statementWrapper == null) {
            // modelAdapter is set to this before caching, which lets the write methods read their
            // query strings back through statementWrapper.modelAdapter.
            statementWrapper = ModelSaver()
            statementWrapper.modelAdapter = this
            this.statementWrapper = statementWrapper
        }
        return statementWrapper
    }

    /**
     * 返回按主键匹配该模型的条件组。
     */
    open fun serialize(entity: DatabaseModel): ClauseGroup {
        val project = entity as ProjectRecord2
        val conditions = ClauseGroup()
        // This is the same primary-key-only condition that existsInDatabase builds.
        conditions.and(PropertyMatcher(ProjectRecord2::class.java, "_id").equalTo(project.numericId))
        return conditions
    }

    /**
     * 返回插入或替换表中记录时使用的字符串。
     */
    open fun getInsertOrReplaceQuery(): String {
        // The column list and nullif id handling match getInsertQuery; when a row with the same
        // `_id` already exists, SQLite replaces it instead of failing.
        return "INSERT OR REPLACE INTO `AiAvatarBgReplacementProject`(`_id`,`user_uid`,`title`,`task_id`,`source_task_id`,`locale_code`,`task_status`,`error_code`,`task_progress`,`task_can_retry`,`processed_video_preview_url`,`processed_video_download_url`,`estimated_queuing_time`,`new_flag`,`thumbnail_url`,`expiration_time`,`created_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    /**
     * 返回此表的底层类。
     *
     * @return 该表所代表的类。
     */
    open fun getModelClass(): Class<*> {
        return ProjectRecord2::class.java
    }

    /**
     * 返回表的名称。
     */
    open fun getTableName(): String {
        // The name keeps its backticks so callers can splice it into SQL unchanged.
        return "`AiAvatarBgReplacementProject`"
    }

    /**
     * 用于更新此类表的字符串。
     */
    open fun getUpdateQuery(): String {
        // The SET list has 18 placeholders, one per column, and the WHERE adds a 19th for the
        // current `_id`.
        return "UPDATE `AiAvatarBgReplacementProject` SET `_id`=?,`user_uid`=?,`title`=?,`task_id`=?,`source_task_id`=?,`locale_code`=?,`task_status`=?,`error_code`=?,`task_progress`=?,`task_can_retry`=?,`processed_video_preview_url`=?,`processed_video_download_url`=?,`estimated_queuing_time`=?,`new_flag`=?,`thumbnail_url`=?,`expiration_time`=?,`created_time`=?,`update_time`=? WHERE `_id`=?"
    }

    /**
     * 使用 [getInsertQuery] 插入模型，返回插入结果。
     *
     * @param entity   要插入的模型。
     * @param database 可变数据库。
     */
    open fun insert(entity: DatabaseModel, database: DatabaseWrapper): Long {
        val statementWrapper = getStatementWrapper()
        var success = 0L
        // Follows the same lock, compile and `use` pattern as delete, using the plain insert query
        // and returning the saver's Long result.
        synchronized(statementWrapper) {
            database.compileStatement(statementWrapper.modelAdapter.getInsertQuery()).use {
                success = statementWrapper.insert(entity, it, database)
            }
        }
        return success
    }

    /**
     * 从游标当前行读取数据创建模型；缺失或为 null 的布尔列按 false 处理。
     *
     * @param cursor 要用于检索数据的游标。
     */
    open fun loadFromCursor(cursor: CursorReader, database: DatabaseWrapper): Any {
        val template = FavoriteTemplate()
        // Columns are looked up by property name, not by position, so the cursor must expose
        // columns with these names.
        template.userId = cursor.readLong("userId")
        template.templateId = cursor.readString("templateId")
        template.name = cursor.readString("name")
        template.coverUrl = cursor.readString("coverUrl")
        template.coverRatio = cursor.readString("coverRatio")
        val isHotIndex = cursor.getColumnIndex("isHot")
        if (isHotIndex != -1 && !cursor.isNull(isHotIndex)) {
            template.isHot = cursor.readBoolean(isHotIndex)
        } else {
            template.isHot = false
        }
        val isNewIndex = cursor.getColumnIndex("isNew")
        if (isNewIndex != -1 && !cursor.isNull(isNewIndex)) {
            template.isNew = cursor.readBoolean(isNewIndex)
        } else {
            template.isNew = false
        }
        // Like userId, favoritedAt is read by name, with no missing-column fallback of its own.
        template.favoritedAt = cursor.readLong("favoritedAt")
        return template
    }

    /**
     * 使用 [getInsertOrReplaceQuery] 保存模型。
     *
     * @param entity   要保存的模型
     * @param database 可变数据库
     * @return 如果模型已成功保存。
     */
    open fun save(entity: Any, database: DatabaseWrapper): Boolean {
        val statementWrapper = getStatementWrapper()
        var success = false
        // Locks the same saver as insert and update; the Boolean result comes straight from
        // ModelSaver.save.
        synchronized(statementWrapper) {
            database.compileStatement(statementWrapper.modelAdapter.getInsertOrReplaceQuery()).use {
                success = statementWrapper.save(entity, it, database)
            }
        }
        return success
    }

    /**
     * 使用同一条插入或替换语句批量保存模型，返回成功保存的数量。
     */
    fun saveAll(models: Collection<*>, database: DatabaseWrapper): Long {
        val listModelSaver = listModelSaver
        var modelsSaved = 0L
        // Locks the batch holder, which is a different monitor from the single-model saver that
        // insert, update, delete and save use.
        synchronized(listModelSaver) {
            val databaseStatement: StatementBinder =
                database.compileStatement(listModelSaver.value.getInsertOrReplaceQuery())
            // An empty collection saves nothing and returns 0.
            if (!models.isEmpty()) {
                databaseStatement.use { statement ->
                    for (model in models) {
                        // Every model in the loop is saved with the one statement compiled above
                        // rather than a new statement each time.
                        val saved = listModelSaver.source.save(
                            model,
                            statement,
                            database
                        )
                        // Only saves that return true are counted; for example, 5 models with 2
                        // failed saves return 3.
                        if (saved) {
                            modelsSaved++
                        }
                    }
                }
            }
        }
        return modelsSaved
    }

    /**
     * 绑定外键。默认实现为 no-op。
     */
    open fun bindForeignKeys(entity: Any, database: DatabaseWrapper) {}

    /**
     * 使用 [getUpdateQuery] 更新模型。
     *
     * @param entity   要更新的模型
     * @param database 一个可变数据库
     * @return 如果模型已成功更新。
     */
    open fun update(entity: DatabaseModel, database: DatabaseWrapper): Boolean {
        val statementWrapper = getStatementWrapper()
        var success = false
        synchronized(statementWrapper) {
            // Same pattern as insert, compiling the update query, whose final placeholder selects
            // the row by `_id`.
            database.compileStatement(statementWrapper.modelAdapter.getUpdateQuery()).use {
                success = statementWrapper.update(entity, it, database)
            }
        }
        return success
    }

    /**
     * 设置自增主键。默认实现为 no-op。
     */
    open fun setAutoIncrementId(entity: Any?, id: Number?) {}
}
