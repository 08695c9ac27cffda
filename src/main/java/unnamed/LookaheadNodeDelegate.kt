/*
 * Tracks one coordinator's lookahead pass: its placed position, its latest measure result and a
 * copy of that result's alignment lines. Density, font scale, layout direction and node are read
 * through from the coordinator, and wrapped and parent delegates come from its inner and outer
 * coordinators. placeAt stores the position, invalidating the lookahead delegate and root only on
 * change, then remeasures unless needsUpdate is set. layerBlock throws until setMeasureResult has
 * stored a non-null result, so placing before measuring fails.
 */
package unnamed

abstract class LookaheadNodeDelegate(private val coordinator: u39) :
    d88(),
    IndexMapper {
    init {
        DefaultsHolder3.DEFAULT
    }

    override val layoutDirection: no7
        get() = coordinator.node.layoutDirection

    override val isRtl: Boolean
        get() = true

    private var position: Long = 0L
    private var measureResult: ConfigHolder2? = null
    private var alignmentLines: LinkedHashMap<Any, Int>? = null
    internal val coordinates: LookaheadCoordinates = LookaheadCoordinates(this)
    val valueCache: ValueCache = ValueCache()
    override fun currentValue() = coordinator.currentValue()

    override val density: Float
        get() = coordinator.density

    override val fontScale: Float
        get() = coordinator.fontScale

    override val wrapped: d88?
        get() = coordinator.innerCoordinator?.lookaheadDelegate()

    override val childLayerAccessor: ChildLayerAccessor?
        get() = coordinates

    override val hasValidLayer: kotlin.Boolean
        get() = measureResult != null

    override val layoutNode: AccessibilityNode
        get() = coordinator.node

    override val layerBlock: ConfigHolder2
        get() {
            val r = measureResult
            if (r == null) {
                throw ExceptionFactory.create(
                    "LookaheadDelegate has not been measured yet when measureResult is requested."
                )
            }
            return r
        }

    override val parentCoordinator: d88?
        get() = coordinator.outerCoordinator?.lookaheadDelegate()

    override val lastMeasuredSize: Long
        get() = position

    override fun performPlace() {
        placeAt(position, 0f, null)
    }

    open fun remeasure() {
        layerBlock.reset()
    }

    fun updatePosition(pos: Long) {
        if (!BitUtils.isSame(position, pos)) {
            position = pos
            val lookaheadDelegate = coordinator.node.lookahead.delegate

            if (lookaheadDelegate != null) {
                lookaheadDelegate.invalidate()
            }
            d88.invalidateRoot(coordinator)
        }
        // captureResult reads layerBlock, so this throws when not yet measured unless released is
        // set.
        if (!released) {
            captureResult(layerBlock)
        }
    }

    /**
     * Walks outward through outer coordinators, summing each delegate's position up to but
     * excluding ancestor; for this→A→ancestor it returns add(add(0, this.position), A.position).
     * ancestor must lie on that outer chain, or the !! or cast fails at the top.
     */
    fun accumulateOffset(
        ancestor: LookaheadNodeDelegate,
        includeParentDelegate: Boolean,
    ): Long {
        var offset = 0L
        var c = this
        while (c != ancestor) {
            // When includeParentDelegate is true, delegates with a pending layout add nothing.
            if (!c.pendingLayout || !includeParentDelegate) {
                offset = BitUtils.add(offset, c.position)
            }
            val wrapped = c.coordinator.outerCoordinator!!
            c = wrapped.lookaheadDelegate() as LookaheadNodeDelegate
        }
        return offset
    }

    fun setMeasureResult(value: ConfigHolder2?) {
        if (value != null) {
            // Width in the high 32 bits, height in the low 32 bits.
            val width = value.size
            // For size 100 and index 40 this gives 0x0000006400000028; the mask stops a negative
            // index from sign-extending into the high half.
            measuredSize = (value.index.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        } else {
            measuredSize = 0L
        }

        // Alignment lines are compared only when a new non-null result replaces a different one.
        if (measureResult != value && value != null) {
            val alignmentLines = alignmentLines
            val isEmptyOrNull = (alignmentLines == null || alignmentLines.isEmpty())
            // Skips the copy when both old and new lines are empty, or when the new lines equal
            // the stored copy.
            if (isEmptyOrNull && value.values.isEmpty() || value.values == this.alignmentLines) {
                // No changes to alignment lines. Intentionally empty
            } else {
                // Alignment lines have changed.
                val lookaheadDelegate = coordinator.node.lookahead.delegate!!

                // The !! requires the node to have a lookahead delegate whenever alignment lines
                // change.
                lookaheadDelegate.coordinates.clear()

                val m = this.alignmentLines ?: LinkedHashMap<Any, Int>().also {
                    this.alignmentLines = it
                }

                // The lazily created map is reused and fully replaced, so lines dropped from the
                // new result do not linger.
                m.clear()
                m.putAll(value.values)
            }
        }
        // Stored even when null, which makes hasValidLayer false and layerBlock throw again.
        measureResult = value
    }

    override fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        updatePosition(position)
        if (needsUpdate) return
        remeasure()
    }
}
