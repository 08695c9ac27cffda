/*
 * Holds a font id, its sha256 string and family name, with a custom toString.
 */
package unnamed

internal data class FileRecord(
    val fontId: String,
    val sha256: String,
    val family: String,
) {
    override fun toString(): String =
        "StyleTemplateFont(fontId=$fontId, sha256=$sha256, family=$family)"
}
