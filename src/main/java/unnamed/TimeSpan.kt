package unnamed

/** A stretch of the video timeline in milliseconds, from [start] to [end]. */
data class TimeSpan(val start: Long, val end: Long)
