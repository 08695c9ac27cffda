package unnamed

/**
 * A span of the timeline, start inclusive and end exclusive, in the unit of the caller's clock
 * (milliseconds in the editor, microseconds in the renderer).
 */
data class TimeRange(@JvmField val start: Long, @JvmField val end: Long)
