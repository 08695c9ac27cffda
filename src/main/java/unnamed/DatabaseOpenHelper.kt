/*
 * Opens the app's SQLite file through SQLiteOpenHelper and, when the framework finds the file new
 * or older than databaseVersion, builds its tables and applies migrations. initialize forces the
 * open through writableDatabase, which triggers onConfigure and then onCreate or onUpgrade. Each
 * callback wraps the raw SQLiteDatabase so table creation and migrations run against the
 * DatabaseWrapper type. Both callbacks take the same two steps in the same order: create every
 * registered table, then run the migrations for the versions after the old one.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.cybenia.config.FlowLog

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): opens a database's file and creates or upgrades its tables
 * (com.dbflow5.database.AndroidSQLiteOpenHelper with DatabaseHelperDelegate). On creation each
 * registered table is created from its adapter's creation query, then the migrations run.
 */
class DatabaseOpenHelper(val context: Context, private val databaseDefinition: FlowDatabase) :
    SQLiteOpenHelper(context, databaseDefinition.databaseFileName, null, databaseDefinition.databaseVersion) {

    /** The wrapper of the open database; FlowDatabase replaces it once its database is closed. */
    var databaseWrapper: SqliteDatabaseWrapper? = null

    /** Opens the database, which creates or upgrades it. */
    fun initialize() {
        // Reading writableDatabase may create or upgrade the file before the wrapper is built, so
        // the callbacks below run inside this call.
        databaseWrapper = SqliteDatabaseWrapper(writableDatabase)
    }

    override fun onConfigure(db: SQLiteDatabase) {
        // Runs before onCreate and onUpgrade, so foreign-key enforcement is already set when
        // tables are created and migrations run.
        db.setForeignKeyConstraintsEnabled(databaseDefinition.isForeignKeysSupported)
    }

    override fun onCreate(db: SQLiteDatabase) {
        val wrapper = SqliteDatabaseWrapper(db)
        executeTableCreations(wrapper)
        // Passing -1 makes the migration loop start at version 0, so a fresh file at version 3
        // runs the lists registered for 0, 1, 2 and 3.
        executeMigrations(wrapper, -1, db.version)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val wrapper = SqliteDatabaseWrapper(db)
        // Creating tables before migrating lets each migration rely on every registered table,
        // including one that is new in this version.
        executeTableCreations(wrapper)
        // With old 2 and new 4 the loop visits versions 3 and 4 only; the lists for 0 to 2 are not
        // run again.
        executeMigrations(wrapper, oldVersion, newVersion)
    }

    /**
     * Creates every registered table that does not exist yet; a failing creation is logged.
     */
    private fun executeTableCreations(db: SqliteDatabaseWrapper) {
        db.beginTransaction()
        try {
            for (adapter in databaseDefinition.modelAdapterList) {
                try {
                    db.execSql(adapter.getCreationQuery())
                } catch (e: SqliteException) {
                    // Catching per adapter lets the remaining tables still be created, and the
                    // transaction is still marked successful afterwards.
                    FlowLog.log(FlowLog.Level.E, throwable = e)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            // Ending in finally means the transaction does not stay open when an exception other
            // than SqliteException leaves the loop.
            db.endTransaction()
        }
    }

    /**
     * Runs the migrations of each version after [oldVersion] up to [newVersion] in one transaction.
     */
    private fun executeMigrations(db: SqliteDatabaseWrapper, oldVersion: Int, newVersion: Int) {
        val migrationMap = databaseDefinition.migrations
        db.beginTransaction()
        try {
            for (version in oldVersion + 1..newVersion) {
                // A version with no registered list is skipped; a version may hold several
                // migrations, which run in list order.
                val migrations = migrationMap[version] ?: continue
                for (migration in migrations) {
                    // Each migration gets onCreate, createProjectTables and onOpen in that order
                    // before the next one starts; an exception here leaves the loop before
                    // setTransactionSuccessful.
                    migration.onCreate()
                    migration.createProjectTables(db)
                    migration.onOpen()
                    FlowLog.log(FlowLog.Level.I, migration.javaClass.toString() + " executed successfully.")
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
