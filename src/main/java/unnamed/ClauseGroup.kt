package unnamed

/**
 * A clause that contains other `SqlClause`s, joined by boolean operators.
 */
class ClauseGroup(
) : SqlFragment, SqlClause(null), Iterable<SqlClause> {

    private val clauses = mutableListOf<SqlClause>()

    /**
     * This stays null until a clause is added, so buildSql on an empty group returns "".
     */
    private var cachedSql: String? = null

    private var dirty = false

    /**
     * True if this group will be parenthesized in the WHERE clause.
     */
    private var parenthesized = true

    init {
        // This is the group's own connector, used when the group is chained inside a parent group.
        connector = "AND"
    }

    /**
     * Creates and returns the SQL query string (i.e., "what goes in between "SELECT * FROM table_name" and ";")
     * that describes this clause.
     */
    override fun toSql(): String {
        if (dirty) {
            cachedSql = SqlClause.buildText(this)
        }
        return cachedSql ?:""
    }

    /**
     * Appends this `Clause` and its children, if any, to the given string builder.
     *
     * For each child of this group, this method will call that child's own
     * `appendTo(StringBuilder)` method with the specified `StringBuilder`.
     *
     * If no children have been added, calling this method will have no effect.
     *
     * @param builder The string builder with which this clause should append itself.
     */
    override fun appendTo(builder: StringBuilder) {
        val size = clauses.size

        // An empty group adds nothing at all, not "()".
        if (parenthesized && size > 0) {
            builder.append("(")
        }

        for (i in 0 until size) {
            val clause = clauses[i]
            clause.appendTo(builder)

            // A connector is stored on the preceding clause, so the last clause's connector is
            // never emitted. A clause without a connector is joined with ", ". For example, and(a)
            // then and(b) gives "(a AND b)".
            if (!clause.connector.isNullOrEmpty() && i < size - 1) {
                builder.append(" ${clause.connector} ")
            } else if (i < size - 1) {
                builder.append(", ")
            }
        }

        if (parenthesized && size > 0) {
            builder.append(")")
        }
    }

    /**
     * Adds the specified clause as a child of this group.
     *
     * @param clause The clause to be chained in this group with a
     * boolean "AND" operator.
     */
    fun and(clause: SqlClause?) {
        add("AND", clause)
    }

    /**
     * Adds the specified clause as a child of this group.
     *
     * @param booleanOperator The boolean operator to use when
     * adding the clause.
     * @param clause The clause to be chained in this group with
     * the given boolean operator.
     */
    fun add(booleanOperator: String, clause: SqlClause?) {
        // A null clause is ignored and no connector changes.
        if (clause == null) return

        // When a new clause is added to the group, assign the
        // "next" of the previously-added clause to the given
        // boolean operator.
        if (clauses.size > 0) {
            // The operator is set on the previous clause, so the operator given with the first
            // clause is dropped. For example, add("OR", x) on an empty group leaves no "OR" in the
            // output.
            clauses.last().connector = booleanOperator
        }

        // Add the clause, and indicate that the underlying
        // cache needs to be updated.
        clauses.add(clause)
        dirty = true
    }

    /**
     * Iterates over the child clauses of this group.
     */
    override fun iterator(): Iterator<SqlClause> {
        return clauses.iterator()
    }

    /**
     * Returns a string representation of this clause.
     */
    override fun toString(): String = SqlClause.buildText(this)
}
