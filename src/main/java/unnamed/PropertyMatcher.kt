/*
 * Names a column through a NameAlias and builds conditions on it. Both equalTo and isIn start from
 * newBuilder, which subclasses may override. The class-and-name constructor sets the alias only
 * when a name is given. Without one, name, toString and the builders throw
 * UninitializedPropertyAccessException until the alias is assigned.
 */
package unnamed

open class PropertyMatcher : Property {

    final override val name: String
        get() {
            return internalNameAlias.name
        }

    constructor(internalNameAlias: NameAlias) {
        this.internalNameAlias = internalNameAlias
        this.type = null
    }

    constructor(type: Class<*>, name: String?) {
        this.type = type
        if (name != null) {
            this.internalNameAlias = NameAlias(NameBuilder(name))
        }
    }

    fun equalTo(value: Any?): ColumnExpression {
        val expression = newBuilder()
        expression.separator = "="
        expression.value = value
        expression.valueSet = true
        return expression
    }

    open fun newBuilder(): ColumnExpression {
        val expression = ColumnExpression(internalNameAlias)
        // Every new expression quotes its value unless an override of newBuilder changes this.
        expression.quoteValue = true
        return expression
    }

    fun isIn(values: Collection<*>): InCondition {
        return InCondition(newBuilder(), values)
    }

    override fun toString(): String {
        return internalNameAlias.describe()
    }

    open lateinit var internalNameAlias: NameAlias
    protected val type: Class<*>?

    companion object {

        /**
         * Matches all columns.
         */
        @JvmField
        val ANY: PropertyMatcher = PropertyMatcher(NameAlias(NameBuilder("*").apply {
            // With both flags off, the star stays bare instead of being handled as an identifier.
            shouldStripIdentifier = false
            shouldAddIdentifierToName = false
        }))
    }
}
