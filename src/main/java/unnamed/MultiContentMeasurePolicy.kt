/*
 * Adapts a ContentGroupMeasurePolicy to LayoutMeasurePolicy. Each of the five measuring calls
 * ignores the measurables it receives, fetches VirtualChildren.childrenOf(scope) instead, and
 * passes those with the unchanged scope, size or constraints to the wrapped policy.
 */
package unnamed

data class MultiContentMeasurePolicy(val measurePolicy: ContentGroupMeasurePolicy) : LayoutMeasurePolicy {
    override fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, crossSize: Int): Int =
        measurePolicy.minIntrinsicWidth(scope, VirtualChildren.childrenOf(scope), crossSize)

    override fun measure(
        scope: LayoutMeasureScope,
        measurables: List<*>,
        constraints: Long
    ): LayoutMeasureResult =
        measurePolicy.measure(scope, VirtualChildren.childrenOf(scope), constraints)

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, crossSize: Int): Int =
        measurePolicy.minIntrinsicHeight(scope, VirtualChildren.childrenOf(scope), crossSize)

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, crossSize: Int): Int =
        measurePolicy.maxIntrinsicWidth(scope, VirtualChildren.childrenOf(scope), crossSize)

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, crossSize: Int): Int =
        measurePolicy.maxIntrinsicHeight(scope, VirtualChildren.childrenOf(scope), crossSize)

    /**
     * The text names MultiContentMeasurePolicyImpl rather than this class and replaces the data
     * class default.
     */
    override fun toString(): String = "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
}
