/*
 * Keeps one name in its unquoted or given form and adds backticks only when name is read.
 */
package unnamed

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): the name of a column or table as it goes into SQL (com.dbflow5.query.NameAlias). "uid"
 * renders as `uid`; a name built with both [NameBuilder] flags off, such as "*", renders as given.
 */
class NameAlias(builder: NameBuilder) {

    /**
     * For example, "`uid`" is stored as "uid" when stripping is on.
     */
    private val rawName: String = if (builder.shouldStripIdentifier) stripQuotes(builder.name) else builder.name

    private val addIdentifier: Boolean = builder.shouldAddIdentifierToName

    /**
     * An empty name is returned as is, even when quoting is on.
     */
    val name: String
        get() = if (rawName.isNotEmpty() && addIdentifier) quoteIfNeeded(rawName) else rawName

    /** The name without backticks. */
    val nameRaw: String
        get() = stripQuotes(rawName)

    fun describe(): String = name

    override fun toString(): String = describe()

    private companion object {
        const val QUOTE = '`'

        // A single "`" is not quoted, since both ends must be backticks and the length must be at
        // least 2.
        fun isQuoted(name: String) = name.length >= 2 && name.first() == QUOTE && name.last() == QUOTE

        fun quoteIfNeeded(name: String): String =
            if (name == "*" || isQuoted(name)) name else QUOTE + name.replace(".", "$QUOTE.$QUOTE") + QUOTE

        fun stripQuotes(name: String): String = if (isQuoted(name)) name.replace(QUOTE.toString(), "") else name
    }
}
