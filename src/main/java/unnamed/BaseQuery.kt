/*
 * Renders a query's SQL through sql(), logs it, and runs it against a Database in several ways.
 * compileStatement wraps the compiled statement in a TrackingWriter bound to this query, and count
 * reuses that writer and closes it. exists compiles its own statement and reports whether the
 * statement's available() value is positive. queryList loads rows through a ListLoader stored on
 * the lazily built RetrievalAdapter, and toString yields the SQL text itself.
 */
package unnamed

import java.io.IOException

abstract class BaseQuery constructor(
        private val entityClass: Class<*>
) : Query {
    val retrievalAdapter: RetrievalAdapter
            by lazy {
                RetrievalAdapter(entityClass)
            }

    fun compileStatement(db: Database): TrackingWriter {
        val sql = sql()
        logWithLevelDefault("Compiling Query Into Statement: $sql", 1, 12, null, null)
        return TrackingWriter(db.compileStatement(sql), this)
    }

    fun count(db: Database): Long {
        val statement: TrackingWriter = compileStatement(db)
        // use closes the writer even when recordSkip throws.
        return statement.use { statement.recordSkip() }
    }

    override abstract fun countArgs(): Int

    @Throws(IOException::class)
    fun exists(db: Database): Boolean {
        var total: Long = 0
        try {
            val sql: String = (this as Sellable4).sql()
            logWithLevelDefault("Executing query: $sql", 1, 12, null, null)
            val statement: CachingEndpoint = db.compileStatement(sql)
            try {
                total = statement.available()
            } finally {
                statement.close()
            }
        } catch (err: SqlException) {
            logWithLevelDefault(null, 4, 6, null, err)
            total = 0L
        }

        return total > 0L
    }

    open fun queryList(db: Database): List<*> {
        var sql: String = sql()
        logWithLevelDefault("Executing query: $sql", 1, 12, null, null)
        val adapter: RetrievalAdapter = retrievalAdapter
        // The list loader is created on first use and kept on the adapter.
        var loader = adapter.b
        if (loader == null) {
            loader = ListLoader(adapter.m())
            adapter.b = loader
        }
        val results: List<*> = loader.load(db, sql)!! as List<*>
        return results
    }

    final override fun toString(): String {
        var result: String = sql()
        return result
    }
}
