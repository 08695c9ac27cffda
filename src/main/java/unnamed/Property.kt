package unnamed

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): a column that queries select, filter and order by (com.dbflow5.query.property.IProperty).
 */
interface Property {
    /** The column name as it goes into SQL, quoted with backticks. */
    val name: String
}
