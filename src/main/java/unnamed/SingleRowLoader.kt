/*
 * Reads at most one model from a query cursor through the entity class's retrieval adapter.
 */
package unnamed

import com.cybenia.config.FlowManager

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): loads the first row of a query as one model, or null when there is none
 * (com.dbflow5.adapter.queriable.SingleModelLoader).
 */
class SingleRowLoader(entityClass: Class<*>) : ListQueryAdapter(entityClass) {

    /**
     * Looked up on first read, so constructing the loader never touches FlowManager.
     */
    private val adapter: EntityAdapter by lazy { FlowManager.getRetrievalAdapter(entityClass) }

    /**
     * Rows after the first are ignored, and an empty cursor gives null.
     */
    override fun readList(cursor: CursorReader, db: DatabaseWrapper): Any? =
        if (cursor.moveToFirst()) adapter.loadFromCursor(cursor, db) else null
}
