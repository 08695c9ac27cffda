// Stand-in for DBFlow 5's com.dbflow5.config.DatabaseHolder (shaded into the app as com.cybenia.config;
// the app's GlobalDatabaseHolder and the generated GeneratedDatabaseHolder extend it). DBFlow is served
// by no registry. The database definitions are the app's shaded DBFlowDatabase, unnamed.FlowDatabase,
// and the type converters its shaded TypeConverter, unnamed.BooleanConverter.
package com.cybenia.config

import unnamed.BooleanConverter
import unnamed.FlowDatabase

abstract class DatabaseHolder {

    /** The database of each table (model) class. */
    val databaseDefinitionMap: MutableMap<Class<*>, FlowDatabase> = hashMapOf()

    val databaseNameMap: MutableMap<String, FlowDatabase> = hashMapOf()

    /** The database of each database class (the class the database is declared on). */
    val databaseClassLookupMap: MutableMap<Class<*>, FlowDatabase> = hashMapOf()

    @JvmField
    val typeConverters: MutableMap<Class<*>, BooleanConverter> = hashMapOf()

    val databaseDefinitions: List<FlowDatabase>
        get() = databaseNameMap.values.toList()

    fun getTypeConverterForClass(clazz: Class<*>): BooleanConverter? = typeConverters[clazz]

    fun getDatabaseForTable(table: Class<*>): FlowDatabase? = databaseDefinitionMap[table]

    fun getDatabase(databaseClass: Class<*>): FlowDatabase? = databaseClassLookupMap[databaseClass]

    fun getDatabase(databaseName: String): FlowDatabase? = databaseNameMap[databaseName]

    /**
     * Called by a database's constructor for each of its tables.
     */
    fun putDatabaseForTable(table: Class<*>, databaseDefinition: FlowDatabase) {
        databaseDefinitionMap[table] = databaseDefinition
        databaseNameMap[databaseDefinition.databaseName] = databaseDefinition
        databaseClassLookupMap[databaseDefinition.associatedDatabaseClassFile] = databaseDefinition
    }

    fun reset() {
        databaseDefinitionMap.clear()
        databaseNameMap.clear()
        databaseClassLookupMap.clear()
        typeConverters.clear()
    }
}
