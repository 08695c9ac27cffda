/*
 * Measures a text field's paragraph, reusing the last published layout when its recorded
 * LayoutInput still matches the delegate's settings and the new constraints, and building a new
 * ParagraphBlock otherwise. The shared FocusHolder supplies the previous result and receives any
 * changed one, which is then passed to onLayout and to the focused-rect notification.
 */
package unnamed

/**
 * state is read and written during measure; value and offsetMapping are only passed to the
 * focused-rect notification, while density and maxLines only drive the stored minimum height.
 */
class LayoutMeasurePolicy(
    val state: FocusHolder,
    val onLayout: (TextLayoutOutcome) -> Unit,
    val value: ItemValue,
    val offsetMapping: OffsetTranslator,
    val density: Density2,
    val maxLines: Int
) : LayoutMeasurer {

    /**
     * Ignores height and measurables: after computing intrinsics for the scope's direction it
     * returns the ceiling of the max intrinsic width, so 87.2 gives 88, and it throws if
     * intrinsics are still missing.
     */
    override fun intrinsicHeight(
        scope: IntrinsicSizeScope,
        measurables: List<*>,
        height: Int
    ): Int {
        val state = this.state
        state.textDelegate.layoutIntrinsics(scope.layoutDirection)
        val intrinsics = state.textDelegate.paragraphIntrinsics
        return if (intrinsics != null) {
            PixelMath.ceilToInt(intrinsics.maxIntrinsicWidth())
        } else {
            ErrorReporter2.throwIllegalState("layoutIntrinsics must be called first")
        }
    }

    override fun measure(
        scope: MeasuringScope,
        measurables: List<*>,
        constraints: Long
    ): MeasuredLayout {
        val state = this.state
        // Read the previous layout result without registering a snapshot read
        val snapshot = SnapshotSupport.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previousSnapshot = SnapshotSupport.makeCurrentNonObservable(snapshot)
        val previousHolder = try {
            state.currentLayoutResult()
        } finally {
            // Runs in finally so the snapshot is restored even if reading the result throws.
            SnapshotSupport.restoreNonObservable(snapshot, previousSnapshot, readObserver)
        }
        val previousResult = previousHolder?.value
        val delegate = state.textDelegate
        val layoutDirection = scope.layoutDirection
        // 1 when the delegate ellipsizes, else 0, the same encoding LayoutInput stores.
        val overflow = if (delegate.ellipsis) 1 else 0
        val softWrap = delegate.softWrap
        val delegateMaxLines = delegate.maxLines
        val layoutResult = run layout@{
            if (previousResult != null) {
                val paragraph = previousResult.paragraph
                val input = previousResult.input
                // The previous paragraph can be reused when nothing that affects layout changed
                if (!paragraph.intrinsics.hasStaleFonts()) {
                    val previousConstraints = input.constraints
                    // Every layout input and the min width must match. Max width and max height
                    // only have to match for soft-wrapped text or overflow 2, because otherwise
                    // the paragraph was laid out with unbounded width.
                    if (input.text == delegate.text && input.style.hasSameLayout(delegate.style) &&
                        input.placeholders == delegate.placeholders && input.maxLines == delegateMaxLines &&
                        input.softWrap == softWrap && input.overflow == overflow &&
                        input.density == delegate.density && input.layoutDirection === layoutDirection &&
                        input.fontResolver == delegate.fontResolver &&
                        ConstraintsInfo.minWidth(constraints) == ConstraintsInfo.minWidth(previousConstraints) &&
                        (!softWrap && overflow != 2 ||
                            ConstraintsInfo.maxWidth(constraints) == ConstraintsInfo.maxWidth(previousConstraints) &&
                            ConstraintsInfo.maxHeight(constraints) == ConstraintsInfo.maxHeight(previousConstraints))
                    ) {
                        // Keeps the old text and settings but takes the delegate's current style,
                        // which is only known to share layout, and the new constraints.
                        val reusedInput = LayoutInput(
                            input.text,
                            delegate.style,
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontResolver,
                            constraints
                        )
                        val width = PixelMath.ceilToInt(paragraph.width)
                        // Packs width into the upper 32 bits and height into the lower 32 before
                        // clamping; a 120.3 by 40 paragraph becomes (121 shl 32) or 40, and
                        // measure unpacks it the same way.
                        val size = ConstraintsOps.constrain(
                            constraints,
                            (PixelMath.ceilToInt(paragraph.height).toLong() and 0xffffffffL) or (width.toLong() shl 32)
                        )
                        return@layout TextLayoutOutcome(reusedInput, paragraph, size)
                    }
                }
            }
            delegate.layoutIntrinsics(layoutDirection)
            val minWidth = ConstraintsInfo.minWidth(constraints)
            // Unwrapped text without overflow 2, or an unbounded incoming width, gets no width
            // limit.
            var maxWidth = if (!softWrap && overflow != 2 || !ConstraintsInfo.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                ConstraintsInfo.maxWidth(constraints)
            }
            // Unwrapped text with overflow 2 is cut to one line.
            val lineLimit = if (!softWrap && overflow == 2) 1 else delegateMaxLines
            // Within a width range, the layout width becomes the max intrinsic width clamped into
            // it: min 0, max 300 and intrinsic 120.4 give 121, while intrinsic 500 gives 300.
            if (minWidth != maxWidth) {
                val intrinsics = delegate.paragraphIntrinsics
                    ?: ErrorReporter2.throwIllegalState("layoutIntrinsics must be called first")
                maxWidth = PixelMath.ceilToInt(intrinsics.maxIntrinsicWidth()).coerceIn(minWidth, maxWidth)
            }
            val intrinsics = delegate.paragraphIntrinsics
                ?: ErrorReporter2.throwIllegalState("layoutIntrinsics must be called first")
            val paragraphConstraints = ConstraintsFactory.create(0, maxWidth, 0, ConstraintsInfo.maxHeight(constraints))
            val ellipsis = if (delegate.ellipsis) 1 else 0
            val paragraph = ParagraphBlock(intrinsics, paragraphConstraints, lineLimit, ellipsis)
            val size = ConstraintsOps.constrain(
                constraints,
                (PixelMath.ceilToInt(paragraph.width).toLong() shl 32) or (PixelMath.ceilToInt(paragraph.height).toLong() and 0xffffffffL)
            )
            // Records the delegate's maxLines rather than lineLimit, plus the incoming
            // constraints, for the next reuse check.
            val input = LayoutInput(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                if (delegate.ellipsis) 1 else 0,
                delegate.density,
                layoutDirection,
                delegate.fontResolver,
                constraints
            )
            TextLayoutOutcome(input, paragraph, size)
        }
        val packedSize = layoutResult.size
        val (width, height, result) = Triple(
            (packedSize shr 32).toInt(),
            (packedSize and 0xffffffffL).toInt(),
            layoutResult
        )
        // Publishing happens only for a result unequal to the previous one; the previous
        // coordinates are carried over and the stale flag is cleared.
        if (previousResult != result) {
            val coordinates = previousHolder?.coordinates
            (state.layoutResultState as SnapshotValue).value = LayoutResultHolder(result, coordinates)
            state.layoutResultStale = false
            onLayout(result)
            TextFieldSupport.notifyFocusedRect(state, value, offsetMapping)
        }
        // A single-line field's minimum height is the first line's bottom in pixels, otherwise 0;
        // it is stored in dp on every pass.
        val minHeight = if (this.maxLines == 1) PixelMath.ceilToInt(result.paragraph.lineBottom(0)) else 0
        val minHeightDp = density.toDp(minHeight)
        (state.minHeightState as SnapshotValue).value = DpValue(minHeightDp)
        // Reports the size with the first and last baselines rounded to whole pixels.
        return scope.layout(
            width,
            height,
            mapOf(
                BaselineLines.first to Math.round(result.firstBaseline),
                BaselineLines.last to Math.round(result.lastBaseline)
            ),
            LambdaSet(13.toByte())
        )
    }
}
