/*
 * Block state holding a title's text, printed as Title(text=...).
 */
package unnamed

data class Title2(val text: String) : BlockState {
    override fun toString(): String = "Title(text=$text)"
}
