/*
 * Builds a SegmentNode at zIndex that is linked to segment and shares its owner, which must be
 * non-null.
 */
package unnamed

public object CreateSegmentFunction : Function2<Long, SegmentNode, SegmentNode> {
    override fun invoke(zIndex: Long, segment: SegmentNode): SegmentNode {
        return SegmentNode(zIndex, segment, segment.owner!!, 0)
    }
}
