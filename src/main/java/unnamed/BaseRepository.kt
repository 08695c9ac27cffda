/*
 * Subclasses supply database; TAG, shared by all of them, is the DB log category.
 */
package unnamed

/**
 * Base of the repositories: each names the database ([AppDatabase]) its queries run on; their
 * reads and writes go through DBFlow transactions deferred into coroutines.
 */
abstract class BaseRepository {
    /**
     * Abstract, so each repository chooses its own FlowDatabase.
     */
    abstract val database: FlowDatabase

    companion object {
        /** Log category of the repositories' database work. */
        @JvmField
        val TAG: LogCategory = LogCategory.DB
    }
}
