package unnamed

import com.cybenia.config.GeneratedDatabaseHolder
import com.cybenia.config.FlowManager
import com.cybenia.transaction.DefaultTransactionManager

/**
 * Holds the open helper, the model adapters and the transaction manager of [AppDatabase].
 */
abstract class FlowDatabase : DatabaseWrapper {
    /**
     * @return The name of the database that represents its file.
     */
    val databaseName: String
        get() = databaseConfig?.name ?: AppDatabase::class.java.simpleName

    private var helper: DatabaseOpenHelper? = null

    /**
     * @return the [DatabaseOpenHelper] of this database, created and opened on first access.
     */
    val openHelper: DatabaseOpenHelper
        /**
         * Synchronized so that concurrent first accesses create and initialize only one helper.
         */
        @Synchronized
        get() {
            var current = helper
            if (current == null) {
                val config = FlowManager.config
                    ?: throw IllegalStateException(
                        "Configuration is not initialized. Please call init(FlowConfig) in your application class."
                    )
                config.databaseConfigMap[AppDatabase::class.java]
                current = DatabaseOpenHelper(
                    FlowManager.config?.context
                        ?: throw IllegalStateException(
                            "You must provide a valid FlowConfig instance. We recommend calling init() in your application class."
                        ),
                    this
                )
                current.initialize()
                // Records that initialize ran, so reset closes the database before deleting its
                // file.
                helperOpened = true
            }
            helper = current
            return current
        }

    var resetting = false
        private set
    private var helperOpened = false
    private val listenersByType = HashMap<Int, ArrayList<DatabaseSetup>>()
    private val modelAdapters = HashMap<Class<*>, EntityAdapter>()
    val tableNames = HashMap<String, Class<*>>()
    private val orderedModels = LinkedHashMap<Int, Class<*>>()
    val orderedListeners = LinkedHashMap<Int, DatabaseSetup>()
    private var connection : ClassRegistry2?= null
    /**
     * @return The [NamedRegistry] for this [FlowDatabase] if one was set.
     */
    val databaseConfig: NamedRegistry?

    lateinit var transactionManager : DefaultTransactionManager

    init {
        val config = FlowManager.config
            ?: throw IllegalStateException(
                "Configuration is not initialized. Please call init(FlowConfig) in your application class."
            )
        // Null when no config is registered for AppDatabase; databaseName then falls back to the
        // class's simple name.
        databaseConfig = config.databaseConfigMap[AppDatabase::class.java]
        if (databaseConfig != null) {
            val iterator = databaseConfig.registry.values.iterator()
            // Registered table configs are rejected.
            if (iterator.hasNext()) {
                throw ClassCastException()
            }
        }
        // Created only after the config checks pass, so a rejected config leaves no transaction
        // manager.
        transactionManager = DefaultTransactionManager(this)
    }

    override fun rawQuery(sql: String): CursorReader {
        return database.rawQuery(sql)
    }

    override fun compileStatement(sql: String): StatementBinder {
        return database.compileStatement(sql)
    }

    /**
     * Listeners are grouped by type in insertion order; adding the same listener twice keeps both
     * entries.
     */
    fun addListener(type: Int, listener: DatabaseSetup) {
        listenersByType.getOrPut(type) { ArrayList() }.add(listener)
    }

    /**
     * Associates this [FlowDatabase] with the [AiAvatarBgReplacementProjectAdapter]
     */
    fun registerModel(adapter: EntityAdapter, entry: GeneratedDatabaseHolder) {
        // A later adapter with the same table name or model class replaces the earlier mapping.
        entry.putDatabaseForTable(adapter.getModelClass(), this)
        tableNames[adapter.getTableName()] = adapter.getModelClass()
        modelAdapters[adapter.getModelClass()] = adapter
    }


    /**
     * Called to reset this db at runtime.
     */
    fun reset() {
        // A call made while a reset is running returns at once; the flag is cleared only at the
        // very end.
        if (resetting) {
            return
        }
        resetting = true
        // Stop the transaction queue
        val queue = transactionManager.queue
        // Cancelled is set under the queue's lock, then the interrupt wakes the queue thread so it
        // sees the flag.
        synchronized(queue) {
            queue.isQuitting = true
        }
        queue.interrupt()
        if (helperOpened) {
            openHelper.databaseWrapper?.database?.close()
            helperOpened = false
        }
        // If no helper existed yet, this access creates and opens one, so the file name always
        // comes from a helper.
        val openHelper = openHelper
        openHelper.context.deleteDatabase(openHelper.databaseName)
        // Cleared so the next openHelper access builds a fresh helper for a new database file.
        helper = null
        helperOpened = false
        resetting = false
    }

    /**
     * @return A [DatabaseWrapper] wrapping an [SQLiteDatabase], and retains it if open.
     */
    val database: SqliteDatabaseWrapper
        get() {
            val openHelper = openHelper
            val databaseWrapper = openHelper.databaseWrapper
            // Replaces a wrapper whose database was closed, as after reset; a wrapper with a null
            // database is kept.
            if (databaseWrapper == null || databaseWrapper.database?.isOpen == false) {
                openHelper.databaseWrapper =
                    SqliteDatabaseWrapper(openHelper.writableDatabase)
            }
            return openHelper.databaseWrapper!!
        }

    /**
     * Begins a transaction on the [database].
     */
    fun beginTransaction() {
        database.beginTransaction()
    }

    fun endTransaction() {
        database.endTransaction()
    }

    /**
     * Marks the current transaction as successful.
     */
    fun close() {
        // Does not end the transaction or close the database; endTransaction must still follow.
        database.setTransactionSuccessful()
    }

    /**
     * The class the database is declared on, [AppDatabase].
     */
    abstract val associatedDatabaseClassFile: Class<*>

    abstract val databaseVersion: Int

    abstract val isForeignKeysSupported: Boolean

    /**
     * The name of the database file.
     */
    val databaseFileName: String
        get() = "$databaseName.db"

    /**
     * The migrations to run on an upgrade, by the version they lead to.
     */
    val migrations: Map<Int, List<DatabaseSetup>>
        get() = listenersByType

    /**
     * The adapters of the tables.
     */
    val modelAdapterList: List<EntityAdapter>
        get() = modelAdapters.values.toList()

    fun getModelAdapterForTable(table: Class<*>): EntityAdapter? = modelAdapters[table]
}
