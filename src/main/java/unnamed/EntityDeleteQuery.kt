/*
 * Renders a FROM clause after the SQL of the fragment before it, and opens a WHERE clause chained
 * on itself.
 */
package unnamed

import com.cybenia.config.FlowManager
import com.cybenia.query.Where

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): the FROM part of a query (com.dbflow5.query.From). [queryBase] is the SELECT or DELETE
 * before it; "SELECT * " on table User renders as "SELECT * FROM `User` ".
 */
class EntityDeleteQuery(val queryBase: SqlFragment, val table: Class<*>) : SqlFragment {

    fun where(vararg conditions: SqlClause): Where = Where(this, *conditions)

    /**
     * The trailing space lets the next fragment append without adding its own separator.
     */
    override fun toSql(): String =
        queryBase.toSql() + "FROM " + NameAlias(NameBuilder(FlowManager.getTableName(table))).name + " "

    override fun toString(): String = toSql()
}
