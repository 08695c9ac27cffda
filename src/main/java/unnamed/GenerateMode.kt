/*
 * Maps each generation mode to the string stored for it. parsePreset reverses the mapping by
 * scanning the entries for an exact match.
 */
package unnamed

/**
 * Talking-photo generation mode. [rawValue] is the value kept in the project entity's
 * generateMode column: the names ShareLogger.parsePreset reads back (fast, vivid, flagship); the
 * generator sends lite for Fast. [parsePreset] reads it back.
 */
enum class GenerateMode(val rawValue: String) {
    Fast("fast"),
    /**
     * Pro is stored as "vivid", not as its name, so stored values must be read with parsePreset.
     * Calling valueOf("vivid") throws, and the case-sensitive match makes parsePreset("Fast")
     * return null.
     */
    Pro("vivid"),
    Flagship("flagship");

    companion object {
        /** The mode whose [rawValue] is [value], or null for null or an unknown value. */
        @JvmStatic
        fun parsePreset(value: String?): GenerateMode? = entries.firstOrNull { it.rawValue == value }
    }
}
