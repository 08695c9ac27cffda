package unnamed

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): builds a [NameAlias], a column or table name (com.dbflow5.query.NameAlias.Builder).
 */
class NameBuilder(val name: String) {
    /** Strips backticks from the given name. */
    var shouldStripIdentifier = true

    /** Quotes the name with backticks when it goes into SQL. */
    var shouldAddIdentifierToName = true
}
