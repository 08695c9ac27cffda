/*
 * Loads every row of a raw query into a list, one entity per row, through an adapter fetched
 * lazily for entityClass.
 */
package unnamed

import com.cybenia.config.FlowManager

abstract class ListQueryAdapter(val entityClass: Class<*>) {
    private val instanceAdapter: EntityAdapter by lazy { FlowManager.getRetrievalAdapter(entityClass) }

    open fun readList(cursor: CursorReader, db: DatabaseWrapper): Any? {
        val list = mutableListOf<Any?>()
        if (cursor.moveToFirst()) {
            do {
                val entity = instanceAdapter.loadFromCursor(cursor, db)
                list.add(entity)
            } while (cursor.moveToNext())
        }
        return list
    }

    fun queryList(db: DatabaseWrapper, query: String): Any? {
        // A null cursor yields null, and a query with no rows yields an empty list; use closes the
        // cursor even if loading throws.
        val cursor = db.rawQuery(query) ?: return null
        return cursor.use { readList(it, db) }
    }
}
