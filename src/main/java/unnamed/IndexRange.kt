package unnamed

/** Half-open range [min, endExclusive) of word indexes, one chunk of a split line. */
data class IndexRange(@JvmField val min: Int, @JvmField val endExclusive: Int)
