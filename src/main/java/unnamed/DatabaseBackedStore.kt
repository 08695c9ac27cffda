package unnamed

class DatabaseBackedStore : NetworkStore {
    /**
     * Read once from DatabaseHolder when the store is built.
     */
    val database: AppDatabase = DatabaseHolder.db

    override fun load(): Any? {
        throw NullPointerException()
    }
}
