package unnamed

/**
 * A chapter of a tutorial video: the position it starts at and its title, as the chapter chips and
 * the seek bar show them.
 */
data class Chapter(
    @JvmField val startMs: Long,
    @JvmField val title: String,
)
