/*
 * Builds a styled text whose ranges are re-split when the presenter is created, then composes one
 * layout node for each non-empty range. Each node carries semantics, a range-based modifier, an
 * interaction source, a link pointer icon and a click action. When a range's item offers a base,
 * focused, hovered or pressed style, render collects interaction flags and passes them with the
 * styles as keys to renderSpread, which re-runs a remembered effect when any key changes.
 * Remembered slots are matched by position, so the order of rememberedValue reads for each range
 * must stay fixed. truncateRange is a separate helper.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class AnnotatedTextPresenter(
    qd: StyledText
) {

    companion object {

        // Clips the range so that it ends no later than the end of the last laid-out line.
        @JvmStatic
        fun truncateRange(spans: TextSpanRange, range: LayoutResult): TextSpanRange? {
            // The cut-off is the end of the last line (index lineCount - 1). For example, if that
            // line ends at 40, a span 30..50 becomes 30..40 with the same item, while a span
            // 45..50 yields null.
            val lastIndex = range.paragraphs.lineCount - 1
            val traverser = range.paragraphs
            val cf: Int = traverser.getLineEnd(lastIndex, false)
            return if (spans.start < cf) {
                TextSpanRange.copyDefault(
                    spans,
                    null,
                    Math.min(spans.end, cf),
                    11
                )
            } else {
                null
            }
        }
    }

    val valueState = androidx.compose.runtime.e.e(null)
    /**
     * 显示的文字.
     */
    var text: StyledText
    val stateList: SnapshotStateList<Any?> = SnapshotStateList()

    init {
        val split = SwitchFunction2(27.toByte())

        val builder = AnnotatedBuilder(qd)
        builder.ranges.let { ranges ->
            val calculatedRanges = ArrayList<MutableRange>(ranges.size)
            for (i in 0 until ranges.size) {
                // One input range may produce any number of pieces. The results are gathered in a
                // separate list and swapped in only after the loop, so the list being iterated is
                // never modified.
                val pieces = split.invoke((ranges[i] as MutableRange).toRange(Int.MIN_VALUE)) as List<*>
                val converted = ArrayList<MutableRange>(pieces.size)
                for (j in 0 until pieces.size) {
                    val piece = pieces[j] as TextSpanRange
                    converted.add(MutableRange(piece.tag, piece.start, piece.end, piece.item))
                }
                calculatedRanges.addAll(converted)
            }
            // Clearing before adding replaces the builder's ranges outright, so build() below sees
            // only the split pieces.
            ranges.clear()
            ranges.addAll(calculatedRanges)
        }
        text = builder.build()
    }

    fun render(
        changed: Int,
        composer: UiComposer
    ) {
        val cv = composer
        cv.startRestartGroup(1154651354)
        // Bit value 4 means this presenter instance changed and 2 means it did not, merged with
        // the caller's flags. With changed = 0 and an unchanged instance, dirty1 is 2, so (dirty1
        // and 3) == 2 and the body may be skipped.
        val dirty1 = (if (cv.changedInstance(this)) 4 else 2) or changed
        if (cv.shouldExecute(
                dirty1 and 1,
                (dirty1 and 3) != 2
            )
        ) {
            val holder = cv.consume(CompositionLocals.contextHolderKey) as ContextHolder
            val current = text
            val textRanges = current.rangesUntil(current.content.length)
            for (index in 0 until textRanges.size) {
                val range = textRanges[index] as TextSpanRange
                val start = range.start
                val style = range.item
                // An empty range still opens and closes a replace group, keeping the group nesting
                // balanced with the endGroup at the bottom of the loop.
                if (start != range.end) {
                    cv.startReplaceGroup(725478935)
                    // The interaction sink is created once for this slot and then reused, so hover
                    // and press state survive recomposition.
                    var remembered = cv.rememberedValue()
                    val empty = ComposerValues.EMPTY
                    if (remembered === empty) {
                        remembered = Strings.remember(cv)
                    }
                    val rt = remembered as InteractionSink
                    val rangeCallback = RangeLambda(this, range, 14.toByte())
                    val dq = ComposeUtils7.applyRange(ModifierRoot.empty, rangeCallback)
                    // The semantics function captures nothing, so it is remembered without keys
                    // and never rebuilt.
                    var semantics = cv.rememberedValue()
                    if (semantics === empty) {
                        semantics = SwitchFunction2(28.toByte())
                        cv.updateRememberedValue(semantics)
                    }
                    val dq1 = UploadLogger.withInteraction(
                        SemanticsHelper.withSemantics(dq, false, semantics as Function1<*, *>)
                            .then(TextRangeModifier(OffsetHolder(this, range, 26.toByte()))),
                        rt
                    )
                    val dq2 = AiCopyTrackerHelper.withIcon(dq1, PointerIconValues.link)
                    // The click action is rebuilt when the presenter, the range or the context
                    // holder changes, so it never acts on a stale range or holder.
                    val clickChanged = cv.changedInstance(this) or cv.changed(range) or cv.changedInstance(holder)
                    var click = cv.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = LinkClickAction(this, range, holder)
                        cv.updateRememberedValue(click)
                    }
                    ModifierLayout.layout(dq2.then(ClickModifier(rt, click as Function0<*>, null, false)), cv, 0)
                    val textState = (style as TextState)
                    val styles = textState.styles()
                    // The interaction-tracking branch runs only when at least one of the four
                    // styles is set. Otherwise an empty group keeps the slot structure the same.
                    if (styles != null &&
                        (styles.style != null ||
                                styles.focusedStyle != null ||
                                styles.hoveredStyle != null ||
                                styles.pressedStyle != null)
                    ) {
                        cv.startReplaceGroup(726303039)
                        var observer = cv.rememberedValue()
                        if (observer === empty) {
                            observer = MutableStateHolder(rt)
                            cv.updateRememberedValue(observer)
                        }
                        val cs = observer as MutableStateHolder
                        var collector = cv.rememberedValue()
                        if (collector === empty) {
                            collector = InteractionCollector(cs, null, 0.toByte())
                            cv.updateRememberedValue(collector)
                        }
                        // The effect is keyed on Unit, so the collector is launched once while
                        // this group stays in the composition, not on every recomposition.
                        ComposeStateHelpers.launchEffect(cv, Unit, collector as Function2<*, *, *>)
                        // Each flag bit becomes a boolean key. A change in any flag, or in any of
                        // the four style references, changes the key array given to renderSpread.
                        val bit2Set = (cs.interactionState.intValue() and 2) != 0
                        val bit1Set = (cs.interactionState.intValue() and 1) != 0
                        val bit4Set = (cs.interactionState.intValue() and 4) != 0
                        val baseStyle = textState.styles()?.style
                        val focusedStyle = textState.styles()?.focusedStyle
                        val hoveredStyle = textState.styles()?.hoveredStyle
                        val pressedStyle = textState.styles()?.pressedStyle
                        val keys = arrayOf<Any?>(
                            bit2Set,
                            bit1Set,
                            bit4Set,
                            baseStyle,
                            focusedStyle,
                            hoveredStyle,
                            pressedStyle
                        )
                        // The style block depends only on the presenter and the range. Flag and
                        // style changes reach it through the keys instead.
                        val styleChanged = cv.changedInstance(this) or cv.changed(range)
                        var styleBlock = cv.rememberedValue()
                        if (styleChanged || styleBlock === empty) {
                            styleBlock = RangeLambda(this, range, cs)
                            cv.updateRememberedValue(styleBlock)
                        }
                        renderSpread(
                            keys,
                            styleBlock as Function1<*, *>,
                            cv,
                            (dirty1 shl 6) and 896
                        )
                    } else {
                        cv.startReplaceGroup(716130110)
                    }

                    cv.endGroup(false)
                } else {
                    cv.startReplaceGroup(716130110)
                }
                cv.endGroup(false)
            }
        } else {
            cv.skipToGroupEnd()
        }
        val scope = cv.endRestartGroup()
        if (scope != null) {
            // On recomposition, the scope re-invokes render for this presenter with the same
            // changed flags.
            scope.updateBlock = ClickableModifiers(this, changed, 6.toByte())
        }

    }

    fun renderSpread(keys: Array<Any?>, block: Function1<*, *>, composer: UiComposer, changed: Int) {
        val cv = composer
        cv.startRestartGroup(-2083052099)
        var dirty1 = changed
        // Bits with values 16 and 32 record whether the block is unchanged or changed. They are
        // computed here only when the caller has not already supplied them.
        if ((changed and 0x30) == 0) {
            dirty1 = dirty1 or if (cv.changedInstance(block)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty1 = dirty1 or if (cv.changedInstance(this)) 256 else 128
        }
        // The keys are compared one by one inside a movable group keyed by their count.
        cv.startMovableGroup(-358306546, keys.size)
        // Any changed key, or a changed key count, sets bit value 4.
        dirty1 = dirty1 or if (cv.changedInt(keys.size)) 4 else 0
        for (key in keys) {
            dirty1 = dirty1 or if (cv.changedInstance(key)) 4 else 0
        }
        cv.endGroup(false)
        // If no key bit was set, value 2 marks the keys as unchanged.
        if ((dirty1 and 0xe) == 0) {
            dirty1 = dirty1 or 2
        }
        // Mask 147 keeps bits 0, 1, 4 and 7. The value 146 means the keys, the block and the
        // presenter were all reported unchanged, which is the only case that skips.
        if (cv.shouldExecute(dirty1 and 1, (dirty1 and 147) != 146)) {
            val allKeys = arrayOf<Any?>(block, *keys)
            // The effect is rebuilt when the presenter changes or when the block bits read exactly
            // 32, meaning the block changed.
            val invalid = cv.changedInstance(this) or ((dirty1 and 0x70) == 32)
            var effect = cv.rememberedValue()
            if (invalid || effect === ComposerValues.EMPTY) {
                effect = AnnotatorEffect(this, block, 1.toByte())
                cv.updateRememberedValue(effect)
            }
            // The block is placed in front of the keys, so replacing the block also re-keys the
            // effect.
            ComposeStateHelpers.keyedEffect(allKeys, effect as Function1<*, *>, cv)
        } else {
            cv.skipToGroupEnd()
        }
        val scope = cv.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DividerWithText(this, keys, block, changed, 25.toByte())
        }
    }
}
