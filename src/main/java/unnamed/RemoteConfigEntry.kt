/*
 * Data holder for one entry; the companion's parseValue turns raw text into a typed value without
 * letting parse errors escape.
 */
package unnamed

/**
 * One remote config value as delivered: [rawValue] is the configured text and [parsedBoolean] the
 * key's switch (null when the entry carries none).
 */
data class RemoteConfigEntry(
    val key: String,
    val rawValue: String?,
    val parsedBoolean: Boolean?,
) {
    companion object {
        /** [raw] read through [parse], or null when it is absent or does not parse. */
        @JvmStatic
        fun <T> parseValue(raw: String?, parse: (String) -> T): T? {
            if (raw == null) return null
            // For example, parseValue("abc", String::toInt) catches the NumberFormatException and
            // returns null; an Error is not caught.
            return try {
                parse(raw)
            } catch (e: Exception) {
                null
            }
        }
    }
}
