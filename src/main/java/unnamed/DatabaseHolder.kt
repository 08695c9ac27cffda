/*
 * Gives the repositories one shared handle on the app database and the log category for their
 * lines. db is resolved the first time it is read, and the cast to DatabaseHolder2 also happens on
 * that read, so a database of another type throws ClassCastException there rather than when the
 * object loads.
 */
package unnamed

import com.cybenia.config.FlowManager

/**
 * The app's one database (AppDatabase, registered with DBFlow as its generated DatabaseHolder2)
 * for the repositories, and the log category of their database work.
 */
object DatabaseHolder {
    /**
     * Repositories tag their database log lines with this category by reading it from here.
     */
    @JvmField
    val LOG_CATEGORY: LogCategory = LogCategory.DB

    /** Looked up on first use; FlowManager is initialized when the app starts. */
    val db: DatabaseHolder2 by lazy { FlowManager.getDatabase(AppDatabase::class.java) as DatabaseHolder2 }
}
