// Stand-in for DBFlow 5's com.dbflow5.config.FlowConfig (shaded into the app as com.cybenia.config).
// DBFlow is served by no registry. The per-database settings are the app's shaded DatabaseConfig,
// unnamed.NamedRegistry, keyed by the database class.
package com.cybenia.config

import android.content.Context
import unnamed.NamedRegistry

class FlowConfig(
    val context: Context,
    val databaseHolders: Set<Class<out DatabaseHolder>> = setOf(),
    val databaseConfigMap: Map<Class<*>, NamedRegistry> = mapOf(),
    val openDatabasesOnInit: Boolean = false,
) {

    fun getConfigForDatabase(databaseClass: Class<*>): NamedRegistry? = databaseConfigMap[databaseClass]

    /**
     * Merges the two configurations: the holders and database settings of both are kept, the other
     * config's entries win on the same key.
     */
    fun merge(flowConfig: FlowConfig): FlowConfig = FlowConfig(
        context = flowConfig.context,
        databaseHolders = databaseHolders + flowConfig.databaseHolders,
        databaseConfigMap = databaseConfigMap + flowConfig.databaseConfigMap,
        openDatabasesOnInit = flowConfig.openDatabasesOnInit,
    )

    class Builder(context: Context) {
        internal val context: Context = context.applicationContext ?: context
        internal val databaseHolders = hashSetOf<Class<out DatabaseHolder>>()
        internal val databaseConfigMap = hashMapOf<Class<*>, NamedRegistry>()
        internal var openDatabasesOnInit = false

        fun addDatabaseHolder(databaseHolderClass: Class<out DatabaseHolder>) = apply {
            databaseHolders.add(databaseHolderClass)
        }

        fun database(databaseClass: Class<*>, databaseConfig: NamedRegistry) = apply {
            databaseConfigMap[databaseClass] = databaseConfig
        }

        /**
         * @param openDatabasesOnInit true to open every database (and create its tables) in init.
         */
        fun openDatabasesOnInit(openDatabasesOnInit: Boolean) = apply {
            this.openDatabasesOnInit = openDatabasesOnInit
        }

        fun build() = FlowConfig(context, databaseHolders, databaseConfigMap, openDatabasesOnInit)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
