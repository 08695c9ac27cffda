/*
 * Finds a TextElementItem by id, with a fallback item, and turns any given name into a non-empty
 * audio file name with a length-limited base name.
 */
package unnamed

abstract class AudioFileNames {
    companion object {
        @JvmField var cachedEncoder: OverlayStyle? = null

        @JvmField val plainCodec = KeyedLambda(-655814762, IndexedContentLambda(16.toByte()), false)

        @JvmField val fancyCodec = KeyedLambda(372832501, IndexedContentLambda(17.toByte()), false)

        @JvmStatic
        fun findItemByName(items: List<TextElementItem>, oldName: String, keepItem: TextElementItem?): TextElementItem? {
            val found = items.find { it.id == oldName }
            // The list is searched first; keepItem is returned only when no list item matches and
            // its own id equals oldName, otherwise null.
            return found ?: if (keepItem?.id == oldName) keepItem else null
        }

        @JvmStatic
        fun sanitizeFileName(name: String?, ext: String): String {
            // Disallowed and control characters become underscores, then surrounding whitespace
            // and dots are trimmed, so " .." becomes empty and yields audio.<ext>.
            val cleaned = (name ?: "").map { ch -> if (ch in FileNameChars.invalid || ch.isISOControl()) '_' else ch }
                .joinToString("")
                .trim()
                .trim('.')
            if (cleaned.isEmpty()) return "audio.$ext"

            val origExt = cleaned.j0()
            val nameWithoutExt = cleaned.p0(cleaned).ifEmpty { "audio" }

            // The derived extension is kept only if it is 1 to 8 characters long; otherwise the
            // caller's ext is used.
            val targetExt = if (origExt.isNotEmpty() && origExt.length <= 8) origExt else ext
            var safeName = nameWithoutExt
            // Shorten the base name to fit beside the extension without splitting a surrogate pair
            val maxBaseLength = 79 - targetExt.length
            if (safeName.length > maxBaseLength) {
                var end = maxBaseLength
                if (end > 0 && safeName[maxBaseLength - 1].isHighSurrogate()) {
                    end = maxBaseLength - 1
                }
                safeName = safeName.substring(0, end)
            }

            return safeName + "." + targetExt
        }
    }
}
