/*
 * EditTarget identified by one string id, printed as Title(id=…).
 */
package unnamed

data class TitleId(val id: String) : EditTarget {
    override fun toString(): String = "Title(id=$id)"
}
