/*
 * Repository whose database is the instance held by DatabaseHolder.
 */
package unnamed

class DatabaseBackedStore : BaseRepository() {
    /**
     * Read once, when the store is constructed.
     */
    override val database: AppDatabase = DatabaseHolder.db

    fun load(): Any? {
        throw NullPointerException()
    }
}
