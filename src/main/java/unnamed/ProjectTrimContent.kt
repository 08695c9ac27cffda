/*
 * Bundles a trim, an ASR result list and a duration, builds a BitSetBlock from them once at
 * construction, and exposes that block's segment list as index ranges.
 */
package unnamed

class ProjectTrimContent(
    @JvmField val trim: Trim,
    @JvmField val asrResult: List<*>,
    @JvmField val durationMs: Long,
) {
    /**
     * Built eagerly from the constructor values and left out of equals and hashCode, which compare
     * only the three inputs.
     */
    @JvmField
    val segments: BitSetBlock = BitSetBlock(trim, asrResult, durationMs)

    /** Converts the computed segments into half-open index ranges. */
    @Suppress("UNCHECKED_CAST")
    fun toRanges(): ArrayList<IntRange> {
        // The block's extra value must be a list of TrimSegment, or the cast fails.
        val segmentList = segments.extra as List<TrimSegment>
        val arrayList = ArrayList<IntRange>(segmentList.size)
        for (segment in segmentList) {
            // Each segment becomes start until end, so start 2 and end 5 yields 2..4, and an end
            // not above start yields an empty range.
            arrayList.add(segment.start until segment.end)
        }
        return arrayList
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProjectTrimContent) {
            return false
        }
        val projectTrimContent = other
        if (trim != projectTrimContent.trim) {
            return false
        }
        if (asrResult != projectTrimContent.asrResult) {
            return false
        }
        return durationMs == projectTrimContent.durationMs
    }

    override fun hashCode(): Int {
        return (((trim.hashCode() * 31) + asrResult.hashCode()) * 31) + durationMs.hashCode()
    }

    override fun toString(): String {
        return "ProjectTrimContent(trim=" + trim + ", asrResult=" + asrResult + ", durationMs=" + durationMs + ")"
    }
}
