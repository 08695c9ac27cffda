/*
 * A measure policy whose layout is chosen by kind; the companion holds one shared instance for
 * each kind from 0 to 8, plus a TypedDispatcher used by kind 5. Kinds 0, 1 and 3 measure children
 * that are found by layout id. Kinds 2, 4, 5, 6, 7 and 8 return a layout sized from the
 * constraints with a stored placement action, and any other kind goes to actionLayout. When a
 * required child id is missing, an error is reported and measure returns null.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

/**
 * kind picks the branch in measure; values above 8 fall through to actionLayout.
 */
class TextLayoutPolicy(@JvmField val kind: Byte) : MeasurePolicy {

    companion object {
        @JvmField
        val TitleTextLayout: TextLayoutPolicy = TextLayoutPolicy(0)
        @JvmField
        val StackLayout: TextLayoutPolicy = TextLayoutPolicy(1)
        @JvmField
        val EmptyLayout: TextLayoutPolicy = TextLayoutPolicy(2)
        @JvmField
        val BadgeLayout: TextLayoutPolicy = TextLayoutPolicy(3)
        @JvmField
        val ShapeLayout: TextLayoutPolicy = TextLayoutPolicy(4)
        @JvmField
        val FrameLayout: TextLayoutPolicy = TextLayoutPolicy(5)
        /**
         * This entry is not a TextLayoutPolicy: it is the placement action that kind 5 passes
         * along with the maximum width and height.
         */
        @JvmField
        val ContentLayout: TypedDispatcher = TypedDispatcher(23)
        @JvmField
        val MaxSizeLayout: TextLayoutPolicy = TextLayoutPolicy(6)
        @JvmField
        val ScaleLayout: TextLayoutPolicy = TextLayoutPolicy(7)
        @JvmField
        val FullWidthLayout: TextLayoutPolicy = TextLayoutPolicy(8)
    }

    override fun measure(
        scope: LayoutScope,
        measurables: List<MeasureContext>,
        constraints: Long
    ): KeyedMapSource? {
        return when (kind) {
            0.toByte() -> this.titleLayout(scope, measurables, constraints)
            1.toByte() -> this.stackLayout(scope, measurables, constraints)
            // Kinds 2, 4, 6 and 8 size to the minimum constraints, kind 5 to the maximum, and kind
            // 7 to the maximum where bounded.
            2.toByte() -> LayoutScope.loadDefault(
                scope,
                Constraints.minWidth(constraints),
                Constraints.minHeight(constraints),
                NoOpConsumer.INSTANCE
            )
            3.toByte() -> this.badgeLayout(scope, measurables, constraints)
            4.toByte() -> LayoutScope.loadDefault(
                scope,
                Constraints.minWidth(constraints),
                Constraints.minHeight(constraints),
                TaggedAccessorFunction(18)
            )
            5.toByte() -> LayoutScope.loadDefault(
                scope,
                Constraints.maxWidth(constraints),
                Constraints.maxHeight(constraints),
                ContentLayout
            )
            6.toByte() -> LayoutScope.loadDefault(
                scope,
                Constraints.minWidth(constraints),
                Constraints.minHeight(constraints),
                TemplateMapper(19)
            )
            // An unbounded dimension has no usable maximum, so 0 is used; e.g. a width bounded at
            // 300 with an unbounded height gives 300 by 0.
            7.toByte() -> LayoutScope.loadDefault(
                scope,
                if (Constraints.hasBoundedWidth(constraints))
                    Constraints.maxWidth(constraints) else 0,
                if (Constraints.hasBoundedHeight(constraints))
                    Constraints.maxHeight(constraints) else 0,
                ValueMapper(3)
            )
            8.toByte() -> LayoutScope.loadDefault(
                scope,
                Constraints.minWidth(constraints),
                Constraints.minHeight(constraints),
                ByteSpec(14)
            )
            else -> this.actionLayout(scope, measurables, constraints)
        }
    }

    /**
     * Returns the first child whose layout id equals id, or null if none matches; with duplicate
     * ids, the earlier child wins.
     */
    private fun findById(
        measurables: List<MeasureContext>,
        id: String
    ): MeasureContext? {
        return measurables.firstOrNull { measurable ->
            ThumbUpIconCache.layoutId(measurable) == id
        }
    }

    private fun titleLayout(
        scope: LayoutScope,
        measurables: List<MeasureContext>,
        constraints: Long
    ): KeyedMapSource {
        // Title and text are both optional and are measured with constraints adjusted by copyWith;
        // an absent child stays null and counts as 0 below.
        val titlePlaceable = findById(measurables, "title")?.findFrameAt(
            Constraints.copyWith(
                constraints,
                0,
                0,
                0,
                0,
                11
            )
        )
        val textPlaceable = findById(measurables, "text")?.findFrameAt(
            Constraints.copyWith(
                constraints,
                0,
                0,
                0,
                0,
                11
            )
        )
        // The layout width is the larger offsetX of title and text.
        val contentWidth = maxOf(titlePlaceable?.offsetX ?: 0, textPlaceable?.offsetX ?: 0)
        // A result of Int.MIN_VALUE is read as 0, the same as an absent title.
        val titleHeightMin = titlePlaceable?.measure(EventSpecHolder.FIRST_SPEC)
            ?.takeIf { it != Int.MIN_VALUE } ?: 0
        val titleHeightMax = titlePlaceable?.measure(EventSpecHolder.SECOND_SPEC)
            ?.takeIf { it != Int.MIN_VALUE } ?: 0
        // Shifts the title so that its FIRST_SPEC value lands at TitleBaselineFromTop; e.g. a
        // target of 28 px and a value of 20 give 8.
        val paddingTopPx = scope.roundToPx(TitleTextSpacing.TitleBaselineFromTop) - titleHeightMin
        val textHeightMin = textPlaceable?.measure(EventSpecHolder.FIRST_SPEC)
            ?.takeIf { it != Int.MIN_VALUE } ?: 0
        // The text's target distance is measured from the top when there is no title, and from the
        // title otherwise.
        val paddingStartPx = scope.roundToPx(
            if (titlePlaceable == null) TitleTextSpacing.TextBaselineFromTop
            else TitleTextSpacing.TextBaselineFromTitle
        )
        val titleY = if (titlePlaceable != null) titlePlaceable.offsetY + paddingTopPx else 0
        // Without a title, e.g. 20 - 14 = 6. With a title whose SECOND_SPEC value is non-zero,
        // paddingStart + paddingTop + titleHeightMax - textHeightMin, e.g. 20 + 8 + 22 - 14 = 36;
        // when that value is 0, titleY - textHeightMin is used instead.
        val textY = if (titlePlaceable == null) {
            paddingStartPx - textHeightMin
        } else {
            val yWhenNoTextHeight = titleY - textHeightMin
            val yWhenNoTextMax = if (titleHeightMax != 0)
                paddingTopPx + titleHeightMax - textHeightMin else yWhenNoTextHeight
            paddingStartPx + yWhenNoTextMax
        }
        // The height added below titleY, and 0 without text; e.g. a text offsetY of 30 gives
        // textEnd 30 + 20 - 14 = 36, and a title offsetY of 40 with titleHeightMax 22 reduces it
        // to 36 - 18 = 18.
        val contentHeight = if (textPlaceable == null) 0
        else {
            val textEnd = textPlaceable.offsetY + paddingStartPx - textHeightMin
            if (titlePlaceable == null) {
                textEnd
            } else {
                val beforeText = textEnd - (titlePlaceable.offsetY - titleHeightMax)
                if (titleHeightMax == 0) {
                    textEnd
                } else beforeText
            }
        }
        // The total height is titleY plus contentHeight; ChartAction receives both children and
        // their vertical offsets for placement.
        return LayoutScope.loadDefault(
            scope,
            contentWidth,
            titleY + contentHeight,
            ChartAction(
                titlePlaceable, paddingTopPx, textPlaceable, textY
            )
        )
    }

    private fun stackLayout(
        scope: LayoutScope,
        measurables: List<MeasureContext>,
        constraints: Long
    ): KeyedMapSource {
        // Each child is measured with the unchanged constraints, and the layout fills the maximum
        // size; an empty list places nothing.
        val placeables = ArrayList<MeasuredPlaceable>(measurables.size)
        for (measurable in measurables) {
            placeables.add(measurable.findFrameAt(constraints))
        }
        return LayoutScope.loadDefault(
            scope,
            Constraints.maxWidth(constraints),
            Constraints.maxHeight(constraints),
            ActionFunction3(placeables, 0)
        )
    }

    private fun badgeLayout(
        scope: LayoutScope,
        measurables: List<MeasureContext>,
        constraints: Long
    ): KeyedMapSource? {
        // Badge and anchor are both required; if either is missing, the error is reported, and if
        // the reporting calls return, measure yields null.
        val badgePlaceable = findById(measurables, "badge")?.findFrameAt(
            Constraints.copyWith(
                constraints,
                0,
                0,
                0,
                0,
                11
            )
        ) ?: run {
            CollectionErrors.noSuchElement("Collection contains no element matching the predicate.")
            ErrorReporter.unreachable()
            return null
        }
        val anchorMeasurable = findById(measurables, "anchor") ?: run {
            CollectionErrors.noSuchElement("Collection contains no element matching the predicate.")
            ErrorReporter.unreachable()
            return null
        }
        // Only the anchor is measured with the incoming constraints, so its offsetX and offsetY
        // alone set the layout size.
        val mainPlaceable = anchorMeasurable.findFrameAt(constraints)
        val mainMinWidth = mainPlaceable.measure(EventSpecHolder.FIRST_SPEC)
        val mainMinHeight = mainPlaceable.measure(EventSpecHolder.SECOND_SPEC)
        val offsetX = mainPlaceable.offsetX
        val offsetY = mainPlaceable.offsetY
        // The anchor's two measured values are exposed as this layout's values for the same specs.
        val alignmentLines = mapOf(
            EventSpecHolder.FIRST_SPEC to mainMinWidth,
            EventSpecHolder.SECOND_SPEC to mainMinHeight
        )
        return scope.layout(
            offsetX, offsetY, alignmentLines,
            SwitchLambda4(badgePlaceable, scope, mainPlaceable, 11)
        )
    }

    private fun actionLayout(
        scope: LayoutScope,
        measurables: List<MeasureContext>,
        constraints: Long
    ): KeyedMapSource? {
        // The action is measured first so that its offsetX can be taken from the width left for
        // the text.
        val actionPlaceable = findById(measurables, "action")?.findFrameAt(constraints) ?: run {
            CollectionErrors.noSuchElement("Collection contains no element matching the predicate.")
            ErrorReporter.unreachable()
            return null
        }
        val gapPx = scope.roundDpToPx(8.0f)
        // e.g. max width 360, action 48 and gap 8 at density 1 give 304, raised to the minimum
        // width if the result is smaller.
        val contentWidth = (Constraints.maxWidth(constraints) - actionPlaceable.offsetX - gapPx)
            .coerceAtLeast(Constraints.minWidth(constraints))
        val textPlaceable = findById(measurables, "text")?.findFrameAt(
            Constraints.copyWith(
                constraints, 0, contentWidth, 0, 0, 9
            )
        ) ?: run {
            CollectionErrors.noSuchElement("Collection contains no element matching the predicate.")
            ErrorReporter.unreachable()
            return null
        }
        val textLineHeight = textPlaceable.measure(EventSpecHolder.FIRST_SPEC)
        val textLineHeightAlt = textPlaceable.measure(EventSpecHolder.SECOND_SPEC)
        // Equal values, or either being Int.MIN_VALUE, are taken as single-line text.
        val isSingleLine = textLineHeight == textLineHeightAlt ||
                textLineHeight == Int.MIN_VALUE ||
                textLineHeightAlt == Int.MIN_VALUE
        // Places the action against the right edge.
        val actionOffsetX = Constraints.maxWidth(constraints) - actionPlaceable.offsetX
        return if (isSingleLine) {
            // Single line: the height is at least 48 dp and the text is centered; e.g. 48 with a
            // text offsetY of 20 puts the text at 14. The action aligns its FIRST_SPEC value with
            // the text's, or sits at 0 if it has none.
            val alignedHeight = maxOf(scope.roundDpToPx(48.0f), actionPlaceable.offsetY)
            val textOffsetY = (alignedHeight - textPlaceable.offsetY) / 2
            val actionOffsetY = actionPlaceable.measure(EventSpecHolder.FIRST_SPEC)
                .takeIf { it != Int.MIN_VALUE }
                ?.let { textLineHeight + textOffsetY - it } ?: 0
            LayoutScope.loadDefault(
                scope,
                Constraints.maxWidth(constraints),
                alignedHeight,
                ActionTextPlacement(textPlaceable, textOffsetY, actionPlaceable, actionOffsetX, actionOffsetY)
            )
        } else {
            // Multi-line: the text's FIRST_SPEC value lands 30 dp down, the height is at least 68
            // dp or fits the text, and the action is centered; e.g. 30 - 14 = 16, max(68, 60 + 16)
            // = 76, and an action offsetY of 40 gives 18.
            val textOffsetY = scope.roundDpToPx(30.0f) - textLineHeight
            val alignedHeight = maxOf(scope.roundDpToPx(68.0f), textPlaceable.offsetY + textOffsetY)
            val actionOffsetY = (alignedHeight - actionPlaceable.offsetY) / 2
            LayoutScope.loadDefault(
                scope,
                Constraints.maxWidth(constraints),
                alignedHeight,
                ActionTextPlacement(textPlaceable, textOffsetY, actionPlaceable, actionOffsetX, actionOffsetY)
            )
        }
    }
}
