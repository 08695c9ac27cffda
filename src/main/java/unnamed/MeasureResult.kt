package unnamed

/**
 * Holds a measured width and an optional fallback font name, null by default.
 */
data class MeasureResult(val width: Double, val fallbackFontName: String? = null)
