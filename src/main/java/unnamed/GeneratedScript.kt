/*
 * Holds one generated script's text and metadata, and measures its body as a count of
 * non-whitespace characters formatted with a fixed suffix.
 */
package unnamed

data class GeneratedScript(
    @JvmField val scriptId: String,
    @JvmField val taskType: AccessMode,
    @JvmField val title: String,
    @JvmField val idea: String,
    @JvmField val body: String,
    @JvmField val meta: String?,
    @JvmField val legacyTypeLabel: String?,
) {
    /**
     * For a body of "a b\n" the count is 2, since the space and newline are skipped.
     */
    fun countNonWhitespaceChars(): Int {
        var count = 0
        var index = 0
        while (index < body.length) {
            if (!body[index].isWhitespace()) {
                count += 1
            }
            index += 1
        }
        return count
    }

    fun describeBodyLength(): String {
        return HashUtils.formatCount(countNonWhitespaceChars(), "\u5b57")
    }
}
