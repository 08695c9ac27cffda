/*
 * Base for persisted models: every operation hands the model itself and the caller's database
 * wrapper to one per-class adapter, fetched on first use, so subclasses need only pass a database.
 */
package unnamed

import java.io.IOException
import com.cybenia.config.FlowManager

/**
 * Base class for database models; persistence goes through the model adapter.
 */
abstract class DatabaseModel {

    /**
     * Looked up lazily by the runtime class, so each subclass gets its own adapter; the delegate
     * field is transient and stays out of Java serialization.
     */
    @Suppress("UNCHECKED_CAST")
    @delegate:Transient
    val modelAdapter: EntityAdapter by lazy {
        FlowManager.getModelAdapter(javaClass)
    }

    open fun delete(database: DatabaseWrapper): Boolean {
        return modelAdapter.delete(this, database)
    }

    @Throws(IOException::class)
    open fun exists(database: DatabaseWrapper): Boolean {
        return modelAdapter.existsInDatabase(this, database)
    }

    open fun insert(database: DatabaseWrapper): Long {
        return modelAdapter.insert(this, database)
    }

    /**
     * Filters the model class by the adapter's serialized form of this instance and runs that
     * through SingleRowLoader; the cast to T is unchecked, so a wrong T fails only where the
     * caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> load(database: DatabaseWrapper): T {
        val adapter = modelAdapter
        return SingleRowLoader(adapter.getModelClass())
            .queryList(
                database, EntityDeleteQuery(
                    SelectColumns(),
                    adapter.getModelClass()
                ).where(adapter.serialize(this)).query
            ) as T
    }

    open fun save(database: DatabaseWrapper): Boolean {
        return modelAdapter.save(this, database)
    }

    open fun update(database: DatabaseWrapper): Boolean {
        return modelAdapter.update(this, database)
    }

}
