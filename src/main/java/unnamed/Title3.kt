/*
 * Data-class title item holding one string. Equality and hashing depend on the text alone.
 */
package unnamed

internal data class Title3(val text: String) : TitleItem {
    /**
     * Prints "Title" rather than the class name.
     */
    override fun toString(): String = "Title(text=$text)"
}
