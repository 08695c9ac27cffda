/*
 * Runs two queries on the AI cover project table. Each query is moved onto the IO dispatcher, so
 * callers can suspend from the main thread while it runs.
 */
package unnamed

import com.cybenia.config.FlowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the AI cover projects kept in the local database (the AiCoverProject table). */
class DbQueryHelper {
    /** The stored project with this id, or null when there is none. */
    suspend fun loadValue(projectId: String): Any? = withContext(Dispatchers.IO) {
        // Compares projectIdColumn with the argument and reads at most one row with querySingle,
        // against the database registered for the table.
        SelectColumns().from(AiCoverProjectEntity::class)
            .where(AiCoverProjectAdapter.projectIdColumn.equalTo(projectId))
            .querySingle(FlowManager.getDatabaseForTable(AiCoverProjectEntity::class.java))
    }

    /** Every stored project, oldest first. */
    suspend fun loadItems(): Any? = withContext(Dispatchers.IO) {
        // The where() call with no arguments adds no condition, so every row is read; the boolean
        // after createdAtColumn sets the sort direction.
        SelectColumns().from(AiCoverProjectEntity::class).where()
            .orderBy(AiCoverProjectAdapter.createdAtColumn, true)
            .queryList(FlowManager.getDatabaseForTable(AiCoverProjectEntity::class.java))
    }
}
