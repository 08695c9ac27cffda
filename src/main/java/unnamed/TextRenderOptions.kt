/*
 * Bundles two untyped function values and a flag about trailing pause punctuation; toString prints
 * each by name.
 */
package unnamed

data class TextRenderOptions(
    val textTemplateBlockCount: (Any?) -> Any?,
    val textTemplateMaxCharsPerLine: (Any?) -> Any?,
    val hideTrailingPausePunctuation: Boolean
) {
    override fun toString(): String {
        return "TextRenderOptions(textTemplateBlockCount=$textTemplateBlockCount, textTemplateMaxCharsPerLine=$textTemplateMaxCharsPerLine, hideTrailingPausePunctuation=$hideTrailingPausePunctuation)"
    }
}
