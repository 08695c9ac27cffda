/*
 * Ties each style-template kind to its string key. findEntryByName scans all in declaration order
 * and returns the first kind whose key equals the name exactly, case included; otherwise it
 * returns null.
 */
package unnamed

/**
 * The kinds of style template the store keeps: dynamic subtitles, keyword stickers and title
 * cards. [key] is the type name a template package and its directory carry, and the resource type
 * the catalog is queried with.
 */
enum class StoreKind(val key: String) {
    SUBTITLE("subtitle"),
    KEYWORD("keyword"),
    TITLE("title");

    companion object {
        @JvmField
        val all: List<StoreKind> = entries

        /** The kind whose [key] is [name], or null for a type the store does not know. */
        @JvmStatic
        fun findEntryByName(name: String): StoreKind? = all.find { it.key == name }
    }
}
