// Stand-in for DBFlow 5's com.dbflow5.query.Where (shaded into the app as com.cybenia.query): the
// WHERE part of a query built on a FROM (unnamed.EntityDeleteQuery, the app's shaded From), and
// the calls that run it. DBFlow is served by no registry.
package com.cybenia.query

import unnamed.ClassTypeToken
import unnamed.ClauseGroup
import unnamed.DatabaseWrapper
import unnamed.EntityDeleteQuery
import unnamed.PropertyMatcher
import unnamed.SingleRowLoader
import unnamed.SqlClause
import unnamed.SqlFragment

class Where(val whereBase: EntityDeleteQuery, vararg conditions: SqlClause) : SqlFragment {

    /** The conditions, joined with AND. */
    private val operatorGroup = ClauseGroup()

    private val orderByList = arrayListOf<String>()

    private var limit = VALUE_UNSET

    private var offset = VALUE_UNSET

    init {
        conditions.forEach { operatorGroup.and(it) }
    }

    fun and(condition: SqlClause) = apply { operatorGroup.and(condition) }

    fun orderBy(property: PropertyMatcher, ascending: Boolean) = apply {
        orderByList.add(property.name + if (ascending) " ASC" else " DESC")
    }

    /** Orders by the column with no direction named, which SQL sorts ascending. */
    fun orderBy(property: PropertyMatcher) = apply { orderByList.add(property.name) }

    fun limit(count: Long) = apply { limit = count }

    fun offset(offset: Long) = apply { this.offset = offset }

    val query: String
        get() {
            val builder = StringBuilder(whereBase.toSql().trim()).append(' ')
            appendQualifier(builder, "WHERE", operatorGroup.toSql())
            appendQualifier(builder, "ORDER BY", orderByList.joinToString(","))
            if (limit > VALUE_UNSET) {
                appendQualifier(builder, "LIMIT", limit.toString())
            }
            if (offset > VALUE_UNSET) {
                appendQualifier(builder, "OFFSET", offset.toString())
            }
            return builder.toString()
        }

    override fun toSql(): String = query

    /**
     * @return true when the query finds at least one row.
     */
    fun hasData(databaseWrapper: DatabaseWrapper): Boolean {
        val cursor = databaseWrapper.rawQuery(query) ?: return false
        return cursor.use { it.moveToFirst() }
    }

    /**
     * @return every row the query finds, loaded by the table's adapter; empty when none.
     */
    @Suppress("UNCHECKED_CAST")
    fun queryList(databaseWrapper: DatabaseWrapper): MutableList<Any?> =
        ClassTypeToken(whereBase.table).queryList(databaseWrapper, query) as MutableList<Any?>? ?: arrayListOf()

    /**
     * @return the first row the query finds, or null.
     */
    fun querySingle(databaseWrapper: DatabaseWrapper): Any? {
        limit(1)
        return SingleRowLoader(whereBase.table).queryList(databaseWrapper, query)
    }

    override fun toString(): String = query

    private fun appendQualifier(builder: StringBuilder, name: String, value: String) {
        if (value.isNotEmpty()) {
            builder.append(name).append(' ').append(value).append(' ')
        }
    }

    private companion object {
        const val VALUE_UNSET = -1L
    }
}
