/*
 * One page of script rows with a cursor and a more-rows flag; hashCode and toString put rows
 * first.
 */
package unnamed

data class V2ScriptPage(
    val nextCursor: String,
    val rows: ArrayList<Any>,
    val hasMore: Boolean,
) {
    override fun hashCode(): Int {
        var result = rows.hashCode()
        result = result * 31 + hasMore.hashCode()
        return result * 31 + nextCursor.hashCode()
    }

    override fun toString(): String = "V2ScriptPage(rows=$rows, hasMore=$hasMore, nextCursor=$nextCursor)"
}
