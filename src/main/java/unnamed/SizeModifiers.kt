/*
 * Collects shared modifier elements and helpers that each append one fill, offset, size or
 * alignment element to a ContextElement through then. Weight and alignment helpers return cached
 * instances for the common cases and allocate new elements otherwise. The size helpers differ only
 * in which SizeElement slots they fill and the boolean passed before the inspector info.
 */
package unnamed

/** Factories for fill, size and wrap-content modifier elements. */
object SizeModifiers {
    /**
     * Shared weight-1 elements, returned by the weight helpers instead of allocating a new
     * ModifierElement.
     */
    val horizontalWeight: ModifierElement =
        ModifierElement(FillDirection.Horizontal, 1.0f)

    val verticalWeight: ModifierElement =
        ModifierElement(FillDirection.Vertical, 1.0f)

    val bothWeight: ModifierElement =
        ModifierElement(FillDirection.Both, 1.0f)

    /**
     * Each WrapElement passes AlignmentCallback code 12 for horizontal, 13 for vertical and 14 for
     * both; the align helpers use the same codes when they build one.
     */
    val horizontalStart = WrapElement(
        FillDirection.Horizontal,
        false,
        AlignmentCallback(12, CompatHost.horizontalStartAlign),
        CompatHost.horizontalStartAlign,
    )

    val horizontalEnd = WrapElement(
        FillDirection.Horizontal,
        false,
        AlignmentCallback(12, CompatHost.horizontalEndAlign),
        CompatHost.horizontalEndAlign,
    )

    val verticalStart = WrapElement(
        FillDirection.Vertical,
        false,
        AlignmentCallback(13, CompatHost.verticalTopAlign),
        CompatHost.verticalTopAlign,
    )

    val verticalEnd = WrapElement(
        FillDirection.Vertical,
        false,
        AlignmentCallback(13, CompatHost.verticalBottomAlign),
        CompatHost.verticalBottomAlign,
    )

    val bothStart = WrapElement(
        FillDirection.Both,
        false,
        AlignmentCallback(14, CompatHost.bothStartAlign),
        CompatHost.bothStartAlign,
    )

    val bothEnd = WrapElement(
        FillDirection.Both,
        false,
        AlignmentCallback(14, CompatHost.bothEndAlign),
        CompatHost.bothEndAlign,
    )

    /**
     * Appends an OffsetNodeElement of the two floats rather than a SizeElement.
     */
    fun sizeRange(dq: ContextElement, f: Float, f1: Float) =
        dq.then(OffsetNodeElement(f, f1))

    /**
     * Example: weight 1.0f appends the shared verticalWeight, while 0.5f allocates a new vertical
     * ModifierElement.
     */
    fun weightVertical(dq: ContextElement, weight: Float) = dq.then(
        if (weight == 1.0f) verticalWeight
        else ModifierElement(FillDirection.Vertical, weight)
    )

    fun weightBoth(dq: ContextElement) = dq.then(bothWeight)

    fun weightHorizontal(dq: ContextElement, weight: Float) = dq.then(
        if (weight == 1.0f) horizontalWeight
        else ModifierElement(FillDirection.Horizontal, weight)
    )

    fun fillWidth(dq: ContextElement) = weightHorizontal(dq, 1.0f)

    /**
     * Fills top and bottom with one value and passes true; start and end are left to SizeElement's
     * defaults.
     */
    fun paddingVertical(dq: ContextElement, vertical: Float) = dq.then(
        SizeElement(
            top = vertical,
            bottom = vertical,
            rtlAware = true,
            inspectorInfo = DefaultInspectorInfo.value,
        )
    )

    /**
     * min goes into the top slot and max into the bottom slot; with no bounds both are NaN.
     */
    fun heightRange(dq: ContextElement, min: Float = Float.NaN, max: Float = Float.NaN) = dq.then(
        SizeElement(
            top = min,
            bottom = max,
            rtlAware = true,
            inspectorInfo = DefaultInspectorInfo.value,
        )
    )

    /**
     * Uses the same slots as paddingVertical, but passes false.
     */
    fun exactHeight(dq: ContextElement, height: Float) = dq.then(
        SizeElement(
            top = height,
            bottom = height,
            rtlAware = false,
            inspectorInfo = DefaultInspectorInfo.value,
        )
    )

    /**
     * Positional slots run start, top, end, bottom, as in paddingEdges; all four get the same
     * value, with false here and true in paddingAllEnforced.
     */
    fun paddingAll(dq: ContextElement, all: Float) =
        dq.then(SizeElement(all, all, all, all, false, DefaultInspectorInfo.value))

    /**
     * The first argument fills slots one and three and the second fills slots two and four, so (8,
     * 4) gives 8, 4, 8, 4, with false.
     */
    fun paddingAxes(dq: ContextElement, vertical: Float, horizontal: Float) =
        dq.then(SizeElement(vertical, horizontal, vertical, horizontal, false, DefaultInspectorInfo.value))

    /**
     * Only start is required; omitted edges pass NaN, and the flag is false where paddingEdges
     * passes true.
     */
    fun paddingEdgesNotEnforced(
        dq: ContextElement,
        start: Float,
        top: Float = Float.NaN,
        end: Float = Float.NaN,
        bottom: Float = Float.NaN,
    ) = dq.then(
        SizeElement(start, top, end, bottom, false, DefaultInspectorInfo.value)
    )

    fun paddingHorizontal(dq: ContextElement, horizontal: Float) = dq.then(
        SizeElement(
            start = horizontal,
            end = horizontal,
            rtlAware = false,
            inspectorInfo = DefaultInspectorInfo.value,
        )
    )

    fun paddingAllEnforced(dq: ContextElement, all: Float) =
        dq.then(SizeElement(all, all, all, all, true, DefaultInspectorInfo.value))

    /**
     * As in paddingAxes, the first argument fills slots one and three, but the flag is true.
     */
    fun paddingVerticalHorizontal(
        dq: ContextElement,
        horizontalAll: Float, verticalAll: Float,
    ) = dq.then(
        SizeElement(horizontalAll, verticalAll, horizontalAll, verticalAll, true, DefaultInspectorInfo.value)
    )

    fun paddingEdges(
        dq: ContextElement,
        start: Float,
        top: Float = Float.NaN,
        end: Float = Float.NaN,
        bottom: Float = Float.NaN,
    ) = dq.then(
        SizeElement(start, top, end, bottom, true, DefaultInspectorInfo.value)
    )

    /**
     * startPadding fills both the start and end slots, with true.
     */
    fun paddingTopStart(dq: ContextElement, startPadding: Float) = dq.then(
        SizeElement(
            start = startPadding,
            end = startPadding,
            rtlAware = true,
            inspectorInfo = DefaultInspectorInfo.value,
        )
    )

    fun paddingStartEnd(
        dq: ContextElement, start: Float = Float.NaN, end: Float = Float.NaN,
    ) = dq.then(
        SizeElement(
            start = start,
            end = end,
            rtlAware = true,
            inspectorInfo = DefaultInspectorInfo.value,
        )
    )

    /**
     * vertical is read from CompatHost.verticalTopAlign, so the equality match returns the cached
     * verticalStart.
     */
    fun alignVerticalStart(dq: ContextElement): ContextElement {
        val vertical = CompatHost.verticalTopAlign
        return dq.then(
            when (vertical) {
                CompatHost.verticalTopAlign -> verticalStart
                CompatHost.verticalBottomAlign -> verticalEnd
                else -> WrapElement(
                    FillDirection.Vertical, false, AlignmentCallback(13, vertical), vertical
                )
            }
        )
    }

    /**
     * The cached bothStart or bothEnd comes back only when forSingleDimension is false. With true,
     * even a standard alignment gets a new WrapElement carrying the flag: (bothEndAlign, false)
     * gives bothEnd, while (bothEndAlign, true) allocates.
     */
    fun alignBoth(
        dq: ContextElement, align: AlignSpec,
        forSingleDimension: Boolean,
    ) = dq.then(
        when {
            align == CompatHost.bothStartAlign &&
                    !forSingleDimension -> bothStart
            align == CompatHost.bothEndAlign &&
                    !forSingleDimension -> bothEnd
            else -> WrapElement(
                FillDirection.Both, forSingleDimension, AlignmentCallback(14, align), align
            )
        }
    )

    /**
     * With no alignment argument, this returns the cached bothStart.
     */
    fun alignBothDefault(dq: ContextElement, alignment: BoxAlign = CompatHost.bothStartAlign) =
        alignBoth(dq, alignment, false)

    /**
     * horizontal is read from CompatHost.horizontalStartAlign, so full false yields the cached
     * horizontalStart and full true yields a new WrapElement carrying full.
     */
    fun alignHorizontalDefault(dq: ContextElement, full: Boolean = false): ContextElement {
        val horizontal = CompatHost.horizontalStartAlign
        return dq.then(
            when {
                horizontal == CompatHost.horizontalStartAlign &&
                        !full -> horizontalStart

                horizontal == CompatHost.horizontalEndAlign &&
                        !full -> horizontalEnd

                else -> WrapElement(
                    FillDirection.Horizontal, full, AlignmentCallback(12, horizontal), horizontal
                )
            }
        )
    }
}
