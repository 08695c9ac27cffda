/*
 * Finishes a builder's text by appending a value and then one closing character. A null value
 * appends "null", so "A(x=" with null and ')' gives "A(x=null)".
 */
package unnamed

/**
 * R8 outline of the tail of a generated toString (see AiCoverAllowances): the last value and the
 * closing character are appended and the text is returned.
 */
object StringBuilderSupport {
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
