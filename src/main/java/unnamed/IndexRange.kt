package unnamed

/** Half-open range [start, end) of word indexes, one chunk of a split line. */
data class IndexRange(val start: Int, val end: Int)
