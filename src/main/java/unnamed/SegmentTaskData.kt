/*
 * Pairs replaceable segment params with a fixed filter, with data-class equality and copy.
 */
package unnamed

internal data class SegmentTaskData (
        var params: SegmentParams,
        val filter: SegmentFilter,
)
