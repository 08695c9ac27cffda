// Stand-in for DBFlow 5's com.dbflow5.config.FlowManager, shaded into the app as com.cybenia.config
// (R8 renamed the class com.cybenia.config.a). DBFlow is served by no registry. It finds the databases
// and table adapters that the generated com.cybenia.config.GeneratedDatabaseHolder registers.
package com.cybenia.config

import android.content.Context
import unnamed.BooleanConverter
import unnamed.EntityAdapter
import unnamed.FlowDatabase
import unnamed.SqliteDatabaseWrapper

object FlowManager {

    /** Set by [init]; null until then. */
    @JvmStatic
    internal var config: FlowConfig? = null
        private set

    private var globalDatabaseHolder = GlobalDatabaseHolder()

    private val loadedModules = hashSetOf<Class<out DatabaseHolder>>()

    private const val DEFAULT_DATABASE_HOLDER_CLASSNAME = "com.cybenia.config.GeneratedDatabaseHolder"

    @JvmStatic
    val context: Context
        get() = config?.context
            ?: throw IllegalStateException("You must provide a valid FlowConfig instance. We recommend calling init() in your application class.")

    @JvmStatic
    fun getConfig(): FlowConfig = config
        ?: throw IllegalStateException("Configuration is not initialized. Please call init(FlowConfig) in your application class.")

    /**
     * Loads the generated database holder (and the config's own holders) and, when the config asks
     * for it, opens every database.
     */
    @JvmStatic
    fun init(flowConfig: FlowConfig) {
        config = config?.merge(flowConfig) ?: flowConfig
        try {
            @Suppress("UNCHECKED_CAST")
            loadDatabaseHolder(Class.forName(DEFAULT_DATABASE_HOLDER_CLASSNAME) as Class<out DatabaseHolder>)
        } catch (e: ClassNotFoundException) {
            FlowLog.log(FlowLog.Level.W, "Could not find the default GeneratedDatabaseHolder")
        }
        flowConfig.databaseHolders.forEach { loadDatabaseHolder(it) }
        if (flowConfig.openDatabasesOnInit) {
            globalDatabaseHolder.databaseDefinitions.forEach { it.database }
        }
    }

    @JvmStatic
    fun init(context: Context) {
        init(FlowConfig.Builder(context).build())
    }

    @JvmStatic
    fun initModule(generatedClassName: Class<out DatabaseHolder>) {
        loadDatabaseHolder(generatedClassName)
    }

    private fun loadDatabaseHolder(holderClass: Class<out DatabaseHolder>) {
        if (loadedModules.contains(holderClass)) {
            return
        }
        val holder = try {
            holderClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw IllegalStateException("Cannot load $holderClass", e)
        }
        globalDatabaseHolder.add(holder)
        loadedModules.add(holderClass)
    }

    private fun checkDatabaseHolder() {
        if (!globalDatabaseHolder.isInitialized) {
            throw IllegalStateException("The global database holder is not initialized. Ensure you call FlowManager.init() before accessing the database.")
        }
    }

    @JvmStatic
    fun getDatabaseForTable(table: Class<*>): FlowDatabase {
        checkDatabaseHolder()
        return globalDatabaseHolder.getDatabaseForTable(table)
            ?: throw IllegalStateException("Model object: ${table.name} is not registered with a Database. Did you forget an annotation?")
    }

    @JvmStatic
    fun getDatabase(databaseClass: Class<*>): FlowDatabase {
        checkDatabaseHolder()
        return globalDatabaseHolder.getDatabase(databaseClass)
            ?: throw IllegalStateException("Database: ${databaseClass.name} is not a registered Database. Did you forget the @Database annotation?")
    }

    @JvmStatic
    fun getDatabase(databaseName: String): FlowDatabase {
        checkDatabaseHolder()
        return globalDatabaseHolder.getDatabase(databaseName)
            ?: throw IllegalStateException("The specified database $databaseName was not found. Did you forget the @Database annotation?")
    }

    @JvmStatic
    fun getWritableDatabaseForTable(table: Class<*>): SqliteDatabaseWrapper = getDatabaseForTable(table).database

    /**
     * @return the table name as it goes into SQL, quoted with backticks.
     */
    @JvmStatic
    fun getTableName(table: Class<*>): String = getModelAdapter(table).getTableName()

    @JvmStatic
    fun getModelAdapter(modelClass: Class<*>): EntityAdapter =
        getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass)
            ?: throw IllegalArgumentException("Cannot find ModelAdapter for $modelClass. Ensure the class is annotated with proper annotation.")

    /**
     * The adapter that loads rows of [modelClass] from cursors. Every table here is a model, so this
     * is its model adapter.
     */
    @JvmStatic
    fun getRetrievalAdapter(modelClass: Class<*>): EntityAdapter = getModelAdapter(modelClass)

    @JvmStatic
    fun getTypeConverterForClass(objectClass: Class<*>): BooleanConverter? {
        checkDatabaseHolder()
        return globalDatabaseHolder.getTypeConverterForClass(objectClass)
    }

    /**
     * Deletes every database file and forgets the configuration and the loaded holders.
     */
    @Synchronized
    @JvmStatic
    fun destroy() {
        globalDatabaseHolder.databaseDefinitions.forEach { it.reset() }
        config = null
        globalDatabaseHolder = GlobalDatabaseHolder()
        loadedModules.clear()
    }
}
