/*
 * Implements one function object whose eight untyped fields are filled differently by four
 * constructors, each of which fixes kind, and invoke casts the fields back to the types that
 * kind's constructor stored. Kinds 0, 2 and 3 read the two arguments as a UiComposer and an Int of
 * changed flags and emit UI through the composer. Kind 1 reads them as Double drag deltas and
 * pushes a moved Transform to a TransformHandler. The composing branches share one pattern: skip
 * when the composer allows, otherwise create or reuse layout nodes, and close every replace group
 * or reusable node they open with a matching end call.
 */
package unnamed

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.videoeditor.handler.TransformHandler
import kotlin.ranges.coerceAtMost

/**
 * Shared two-argument callback whose behaviour is selected by [kind]:
 * 0 draws the duration picker sheet, 1 moves a transform by a drag delta,
 * 2 forwards to the panel content and any other value draws the settings list.
 */
class SettingsScreenContent : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: the ScreenState constructor stores 2, the UiModifier one 3,
     * the Function1 one 0 and the EditTarget one 1, and invoke branches on it, so a field's
     * meaning depends on which constructor ran.
     */
    @JvmField val kind: Byte
    /**
     * Holds the ScreenState (kind 2), the outer UiModifier (kind 3), the confirm callback (kind 0)
     * or the primary Transform, possibly null (kind 1).
     */
    @JvmField val first: Any?
    @JvmField val second: Boolean
    /**
     * Holds a Function0 for kinds 0, 2 and 3 (the dismiss action in kind 0) and the EditTarget for
     * kind 1, so its cast in invoke must follow kind.
     */
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val seventh: Any?
    @JvmField val eighth: Any?

    constructor(
        first: ScreenState,
        second: Boolean,
        third: Function0<*>,
        fourth: Function0<*>,
        seventh: Function0<*>,
        eighth: Function0<*>,
        fifth: Function0<*>,
        sixth: UiModifier,
        flags: Int
    ) {
        // Parameters are stored by name rather than by position, so seventh and eighth are filled
        // before fifth and sixth; invoke reads them back by field name, which keeps the order
        // irrelevant.
        kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.seventh = seventh
        this.eighth = eighth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * The settings-list constructor, selected by its UiModifier first parameter; seventh and
     * eighth hold the MutableValue states for the toggle row and for the bottom-button click.
     */
    constructor(
        first: UiModifier,
        second: Boolean,
        third: Function0<*>,
        fourth: Function0<*>,
        fifth: Function0<*>,
        sixth: Function0<*>,
        seventh: MutableValue,
        eighth: MutableValue
    ) {
        kind = 3
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
        this.eighth = eighth
    }

    /**
     * The duration-picker constructor: first is the confirm callback, fourth the list of
     * durations, fifth the custom text, sixth the error text, and seventh and eighth track whether
     * the custom option is selected and which preset index is selected.
     */
    constructor(
        third: Function0<*>,
        second: Boolean,
        first: Function1<*, *>,
        fourth: List<*>,
        seventh: MutableValue,
        eighth: MutableValue,
        sixth: String,
        fifth: MutableValue
    ) {
        kind = 0
        this.third = third
        this.second = second
        this.first = first
        this.fourth = fourth
        this.seventh = seventh
        this.eighth = eighth
        this.sixth = sixth
        this.fifth = fifth
    }

    /**
     * The drag constructor: first and seventh are the primary and fallback transforms, eighth
     * optional corner coordinates, and fifth, sixth and fourth the canvas, handler and layer list
     * passed on to applyTransform.
     */
    constructor(
        third: EditTarget,
        second: Boolean,
        first: Transform?,
        seventh: Transform?,
        eighth: FloatArray?,
        fifth: CanvasState,
        sixth: TransformHandler,
        fourth: List<*>
    ) {
        kind = 1
        this.third = third
        this.second = second
        this.first = first
        this.seventh = seventh
        this.eighth = eighth
        this.fifth = fifth
        this.sixth = sixth
        this.fourth = fourth
    }

    /**
     * The result is always Unit, except kind 1 returns null when the target is of an unhandled
     * type; callers must pass arguments of the types the active kind casts to or a
     * ClassCastException follows.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        val top = Arrangements.top
        val empty = ComposerKeys.empty
        val flag = second
        // The casts in each branch mirror exactly one constructor, so adding a kind means adding
        // both a constructor that sets kind and a matching branch here.
        when (kind.toInt()) {
            // Builds a bottom sheet over a dimmed backdrop: a box filling the screen, a column
            // with rounded top corners, a title, a row of duration chips plus a custom chip, an
            // optional custom input field and a confirm button.
            0 -> {
                val onDismiss = third as Function0<*>
                val onConfirm = first as Function1<*, *>
                val durations = fourth as List<*>
                val customSelected = seventh as MutableValue
                val selectedIndex = eighth as MutableValue
                val errorText = sixth as String
                val customText = fifth as MutableValue
                val composer = firstArg as UiComposer
                val changedFlags = secondArg as Int
                val startAlignment = Alignments.horizontalStart
                // Runs the body only when the composer says the flags (bit 1 set, or the low two
                // bits not equal to 2) require it; otherwise the else branch skips the whole group
                // so earlier output stays.
                if (composer.shouldRun(changedFlags and 1, (changedFlags and 3) != 2)) {
                    val topStart = Alignments.topStart
                    val dismissChanged = composer.changed(onDismiss)
                    // The dismiss wrapper is cached in the composer slot and rebuilt only when
                    // onDismiss changes or the slot is still empty, so the tap modifier receives a
                    // stable callback across recompositions.
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = ForwardingLambda(onDismiss, 25.toByte())
                        composer.updateRememberedValue(dismissAction)
                    }
                    val dismiss = dismissAction as Function0<*>
                    val modifier = EmptyModifier.instance
                    // The tap handler sits on the full-screen backdrop, so tapping anywhere
                    // outside the sheet's own handlers runs the dismiss callback.
                    val boxModifier = BackgroundModifiers.background(
                        GestureModifiers.onTap(6, 1, composer, modifier, dismiss, false).then(SizeModifiers.fillMax),
                        Palette.backdrop,
                        RectShape.instance
                    )
                    // Measure policy, key hash, locals and materialized modifier are computed
                    // before the node starts, because the NodeUpdater calls below apply them to
                    // whichever node startReusableNode made current.
                    val boxMeasure = BoxLayout.measurePolicy(topStart, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeOps.factory
                    // Emit a layout node: create it while inserting, otherwise reuse the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // Each node is updated in the same order: measure policy, local map, key hash,
                    // reconcile, then modifier; the column and row nodes below repeat this
                    // sequence through LayoutHelpers.updateKeyHash.
                    NodeUpdater.set(composer, boxMeasure, setMeasurePolicy)
                    val setLocalMap = NodeOps.setLocalMap
                    NodeUpdater.set(composer, boxLocals, setLocalMap)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    NodeUpdater.setKeyHash(composer, boxKeyHash, setKeyHash)
                    val attachAction = NodeOps.attachAction
                    NodeUpdater.reconcile(composer, attachAction)
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    // Sheet styling is built inside out: full width, background with 16 rounded
                    // top corners and square bottom corners, horizontal padding of 16, then window
                    // insets padding outermost.
                    val sheetModifier = InsetModifiers.insetsPadding(
                        PaddingModifiers.symmetric(
                            16.0f, 0.0f, 2,
                            BackgroundModifiers.background(
                                SizeModifiers.fillWidth(modifier, 1.0f),
                                BaseColors.background,
                                RoundedShapes.corners(16.0f, 16.0f, 0.0f, 0.0f, 12)
                            )
                        )
                    )
                    // The column node is emitted while the box node is still open, so it becomes
                    // the box's child and is closed by the end(true) before the box's own.
                    val columnMeasure = ColumnLayout.measurePolicy(top, startAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, sheetModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnMeasure, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocalMap)
                    LayoutHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, attachAction)
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    // The title spans the full width with vertical padding of 12, so it sits above
                    // the chip row inside the sheet column.
                    val title = UiStrings.get(R.string.sale_video_script_duration_selection_title, composer)
                    val titleStyle = TextStyles.title(ThemeValues.typography(composer))
                    ThemeValues.colors(composer)
                    val titleColor = Palette.textPrimary
                    TextLabel.render(
                        title, PaddingModifiers.symmetric(0.0f, 12.0f, 1, SizeModifiers.fillWidth(modifier, 1.0f)),
                        titleColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 48, 0, 65016
                    )
                    // Children of this row are spaced 8 apart and vertically centred, and each
                    // chip below gets weight 1, so the preset chips and the custom chip share the
                    // width equally.
                    val rowMeasure = RowLayout.measurePolicy(
                        SpacedArrangement(8.0f, true, SpacingAlignLambda(25.toByte())),
                        Alignments.centerVertically,
                        composer,
                        6
                    )
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowMeasure, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocalMap)
                    LayoutHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, attachAction)
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // This replace group wraps the whole loop so a change in the number of
                    // durations stays inside one group; it is closed by the end(false) after the
                    // loop.
                    composer.startReplaceGroup(223971859)
                    // One chip per duration, with its position in the list used as the selection
                    // index stored in selectedIndex.
                    for ((index, item) in durations.withIndex()) {
                        // Each entry is cast to Number and truncated to Int before the suffix is
                        // appended, so 15 gives a label of 15 followed by s, and 15.9 also gives
                        // 15.
                        val label = TextJoin.append((item as Number).toInt(), "s")
                        val optionStyle = TextStyles.body(ThemeValues.typography(composer))
                        val optionColor: Long
                        // A preset is drawn as selected only when the custom option is off and
                        // selectedIndex equals this index; the two branches open different group
                        // keys so the composer can tell them apart, and both close at the
                        // end(false) below.
                        if (!(customSelected.value as Boolean) && (selectedIndex.value as Number).toInt() == index) {
                            composer.startReplaceGroup(1009539911)
                            optionColor = Palette.accent(ThemeValues.colors(composer))
                        } else {
                            composer.startReplaceGroup(1009540911)
                            ThemeValues.colors(composer)
                            optionColor = Palette.textSecondary
                        }
                        composer.end(false)
                        composer.startReplaceGroup(223995098)
                        val clipped = ClipModifiers.clip(modifier, RoundedShapes.pill())
                        // The select lambda captures index, so it is rebuilt when the index at
                        // this slot changes or the slot is empty; on click it works with
                        // selectedIndex and customSelected.
                        val indexChanged = composer.changedInt(index)
                        var selectAction = composer.rememberedValue()
                        if (indexChanged || selectAction === empty) {
                            selectAction = IndexSelectLambda(index, selectedIndex, customSelected, 0.toByte())
                            composer.updateRememberedValue(selectAction)
                        }
                        var option = ClickModifiers.clickable(clipped, false, null, selectAction as Function0<*>, 15)
                        // The accent border repeats the highlight condition used for the text
                        // colour, so a chip's border and text colour always agree on which preset
                        // is selected.
                        if (!(customSelected.value as Boolean) && (selectedIndex.value as Number).toInt() == index) {
                            composer.startReplaceGroup(-832214193)
                            option = BorderModifiers.border(
                                option, 1.0f, Palette.accent(ThemeValues.colors(composer)), RoundedShapes.pill()
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-832066385)
                            composer.end(false)
                        }
                        composer.end(false)
                        // The background goes on after clip, click and border, so the surface
                        // colour fills the pill shape behind the label.
                        val filled = BackgroundModifiers.background(option, Palette.surface, RoundedShapes.pill())
                        if (!(1.0f > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero")
                        }
                        // Weight 1 is clamped to Float.MAX_VALUE and applied last, so each chip
                        // takes an equal share of the row's width.
                        val weighted = filled.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                        TextLabel.render(
                            label, PaddingModifiers.symmetric(0.0f, 8.0f, 1, weighted), optionColor, 0L, null, null,
                            0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, optionStyle, composer, 0, 0, 65016
                        )
                    }
                    // Closes the group opened before the loop, after every chip's inner groups
                    // have been closed.
                    composer.end(false)
                    val customLabel = UiStrings.get(R.string.sale_video_script_duration_option_custom, composer)
                    val customStyle = TextStyles.body(ThemeValues.typography(composer))
                    val customColor: Long
                    if (customSelected.value as Boolean) {
                        composer.startReplaceGroup(224022319)
                        customColor = Palette.accent(ThemeValues.colors(composer))
                    } else {
                        composer.startReplaceGroup(224023319)
                        ThemeValues.colors(composer)
                        customColor = Palette.textSecondary
                    }
                    composer.end(false)
                    composer.startReplaceGroup(224032513)
                    val customClipped = ClipModifiers.clip(modifier, RoundedShapes.pill())
                    // The custom-chip action is created only when the slot is empty and never
                    // refreshed, so it keeps the customSelected instance captured on first
                    // composition.
                    var customAction = composer.rememberedValue()
                    if (customAction === empty) {
                        customAction = CustomSelectLambda(customSelected, 5.toByte())
                        composer.updateRememberedValue(customAction)
                    }
                    var customOption = ClickModifiers.clickable(customClipped, false, null, customAction as Function0<*>, 15)
                    // The border and the accent text colour both depend only on customSelected, so
                    // the custom chip is highlighted exactly when no preset is.
                    if (customSelected.value as Boolean) {
                        composer.startReplaceGroup(1169051439)
                        customOption = BorderModifiers.border(
                            customOption, 1.0f, Palette.accent(ThemeValues.colors(composer)), RoundedShapes.pill()
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1169191311)
                        composer.end(false)
                    }
                    composer.end(false)
                    val surface = Palette.surface
                    val customFilled = BackgroundModifiers.background(customOption, surface, RoundedShapes.pill())
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    TextLabel.render(
                        customLabel,
                        PaddingModifiers.symmetric(
                            0.0f, 8.0f, 1,
                            customFilled.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                        ),
                        customColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, customStyle,
                        composer, 0, 0, 65016
                    )
                    // Closes the row node started before the chips; the sheet column stays open
                    // for the input field and the button.
                    composer.end(true)
                    // The input column exists only while the custom option is selected; the else
                    // branch opens an empty group of a different key so both shapes stay balanced
                    // by the end(false) below.
                    if (customSelected.value as Boolean) {
                        composer.startReplaceGroup(449602146)
                        val fieldColumnMeasure = ColumnLayout.measurePolicy(top, startAlignment, composer, 0)
                        val fieldKeyHash = composer.compoundKeyHash.hashCode()
                        val fieldLocals = composer.currentLocalMap()
                        val fieldMaterialized = ModifierMaterializer.materialize(composer, modifier)
                        val fieldFactory = NodeOps.factory
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(fieldFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, fieldColumnMeasure, NodeOps.setMeasurePolicy)
                        NodeUpdater.set(composer, fieldLocals, NodeOps.setLocalMap)
                        NodeUpdater.setKeyHash(composer, fieldKeyHash, NodeOps.setCompositeKeyHash)
                        NodeUpdater.reconcile(composer, NodeOps.attachAction)
                        NodeUpdater.set(composer, fieldMaterialized, NodeOps.setModifier)
                        // The field shows customText's current value, and edits go back into
                        // customText through the remembered TextChangeLambda, so the text survives
                        // recomposition.
                        val text = customText.value as String
                        val keyboard = KeyboardConfig(3, 7, 115)
                        val baseStyle = TextStyles.body(ThemeValues.typography(composer))
                        ThemeValues.colors(composer)
                        val fieldStyle = TextStyleSpec.copy(
                            baseStyle, Palette.textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214
                        )
                        composer.startReplaceGroup(1752697957)
                        var field = PaddingModifiers.sides(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13)
                        // When the field holds text and second is false, the field gets an
                        // error-coloured rounded border; an empty field never shows the error
                        // state.
                        if ((customText.value as String).length > 0 && !flag) {
                            composer.startReplaceGroup(1559400697)
                            field = BorderModifiers.border(
                                field, 1.0f, ThemeValues.colors(composer).error(), RoundedShapes.rounded(12.0f)
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(1559552380)
                            composer.end(false)
                        }
                        composer.end(false)
                        // Padding is applied after the background, so the 16 by 12 padding lies
                        // inside the rounded surface around the entered text.
                        val fieldModifier = PaddingModifiers.padding(
                            BackgroundModifiers.background(field, surface, RoundedShapes.rounded(12.0f)), 16.0f, 12.0f
                        )
                        var textChange = composer.rememberedValue()
                        if (textChange === empty) {
                            textChange = TextChangeLambda(customText, 10.toByte())
                            composer.updateRememberedValue(textChange)
                        }
                        // The label slot is a remembered composable lambda built from errorText
                        // and customText, so the field's label content can react to both values.
                        InputField.show(
                            text, textChange as Function1<*, *>, fieldModifier, false, false, fieldStyle, keyboard, null,
                            false, 0, 0, null, null, null, null,
                            ComposableLambdas.remember(1816555572, FieldLabelLambda(errorText, customText, 17.toByte()), composer),
                            composer, 1572912, 196608, 32664
                        )
                        // The caption below the field uses the same condition as the red border,
                        // so the error message and the error border appear and disappear together.
                        if ((customText.value as String).length > 0 && !flag) {
                            composer.startReplaceGroup(-1500315916)
                            val errorStyle = ThemeValues.typography(composer).caption
                            TextLabel.render(
                                errorText, null, ThemeValues.colors(composer).error(), 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530
                            )
                        } else {
                            composer.startReplaceGroup(-1528599541)
                        }
                        composer.end(false)
                        // The first end(false) closes whichever error-caption group was opened;
                        // end(true) then closes the input column node.
                        composer.end(true)
                    } else {
                        composer.startReplaceGroup(423311356)
                    }
                    composer.end(false)
                    val buttonModifier = PaddingModifiers.sides(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13)
                    // The confirm button is disabled only while the custom option is selected and
                    // second is false; any preset selection leaves it enabled.
                    val buttonEnabled = !(customSelected.value as Boolean) || flag
                    // Uses or rather than || so both changed checks always run and record their
                    // values with the composer; the cached lambda is rebuilt if either the
                    // callback or the durations list changed.
                    val confirmChanged = composer.changed(onConfirm) or composer.changedInstance(durations)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        // The confirm lambda captures the durations, both selection states and the
                        // custom text, so on click it has what it needs to pick either the preset
                        // value or the custom entry for onConfirm.
                        confirmAction = ConfirmLambda(onConfirm, durations, customSelected, customText, selectedIndex, 5.toByte())
                        composer.updateRememberedValue(confirmAction)
                    }
                    PrimaryButton.show(
                        buttonModifier, buttonEnabled, null, confirmAction as Function0<*>, ButtonContents.confirm,
                        composer, 24582, 4
                    )
                    // Closes the sheet column node, and the next end closes the backdrop box node,
                    // in reverse order of opening.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Reached when the composer allows skipping; it jumps past this group so the
                    // previous output stays unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Applies a drag delta to the selected item's transform; only video, image and text
            // targets move, and only when second is true.
            1 -> {
                val target = third as EditTarget
                var transform = first as Transform?
                val fallbackTransform = seventh as Transform?
                var corners = eighth as FloatArray?
                val canvas = fifth as CanvasState
                val handler = sixth as TransformHandler
                val layers = fourth as List<*>
                val dx = firstArg as Double
                val dy = secondArg as Double
                // Video, image and text targets go to the move logic; empty, effect and audio
                // targets do nothing and return Unit; any other target type reaches
                // Unreachable.fail and returns null.
                if (target !is VideoTarget && target !is ImageTarget && target !is TextTarget) {
                    if (target != EmptyTarget.instance && target !is EffectTarget && target !is AudioTarget) {
                        Unreachable.fail()
                        return null
                    }
                } else if (flag) {
                    // The canvas size is read only to normalise the corner points; a width or
                    // height of zero or less disables the corner path below.
                    val width = canvas.widthState.intValue()
                    val height = canvas.heightState.intValue()
                    // When the primary transform is null the fallback is used; if both are null
                    // nothing moves and the handler is not called.
                    if (transform == null) {
                        transform = fallbackTransform
                    }
                    val moved: Transform?
                    if (transform != null) {
                        val position = transform.position
                        val center: Pair<Double, Double>?
                        if (corners != null) {
                            // Corners need at least eight values, read as four x,y pairs at even
                            // and odd indices; fewer values or a non-positive canvas size drop
                            // them, so the centre falls back to the stored position.
                            if (corners.size < 8 || width <= 0 || height <= 0) {
                                corners = null
                            }
                            if (corners != null) {
                                // Centre of the four corner points, normalised to the canvas size.
                                val centerX = (corners[0] + corners[2] + corners[4] + corners[6]) / 4.0 / width
                                val centerY = (corners[1] + corners[3] + corners[5] + corners[7]) / 4.0 / height
                                // Rejects a centre that is NaN or infinite, since such a value
                                // fails the comparison with Double.MAX_VALUE, leaving the stored
                                // position as the starting point.
                                if (Math.abs(centerX) <= Double.MAX_VALUE && Math.abs(centerY) <= Double.MAX_VALUE) {
                                    center = centerX to centerY
                                } else {
                                    center = null
                                }
                            } else {
                                center = null
                            }
                        } else {
                            center = null
                        }
                        // Example: corners at (0,0), (100,0), (100,100) and (0,100) on a 200 by
                        // 100 canvas give a centre of (0.25, 0.5), which is used instead of
                        // position.
                        val currentX: Double
                        if (center != null) {
                            currentX = center.first
                        } else {
                            currentX = position.x
                        }
                        val currentY: Double
                        if (center != null) {
                            currentY = center.second
                        } else {
                            currentY = position.y
                        }
                        // Adding the delta and clamping to the range 0 to 1 keeps the measured
                        // centre on the canvas; with centre x 0.25 and dx 0.8 the sum 1.05 clamps
                        // to 1.0.
                        val clampedX = (currentX + dx).coerceIn(0.0, 1.0)
                        val clampedY = (currentY + dy).coerceIn(0.0, 1.0)
                        // Only the clamped change is added to the stored position, so in the
                        // example position.x grows by 0.75 rather than by 0.8; the other arguments
                        // are passed as null, so only the position is supplied.
                        moved = Transform.copyWith(
                            transform, null, null,
                            Point2(position.x + clampedX - currentX, position.y + clampedY - currentY), null, 27
                        )
                    } else {
                        moved = null
                    }
                    // The moved transform goes to applyTransform together with the layers and
                    // canvas, so the handler decides how the new position is applied.
                    if (moved != null) {
                        TransformHandler.applyTransform(handler, layers, canvas, moved)
                    }
                }
                return Unit
            }
            // Forwards the stored state, second, the five callbacks and the modifier to
            // PanelContent.render; the incoming Int is only cast, and ChangedFlags.update(1)
            // supplies the flags instead.
            2 -> {
                val state = first as ScreenState
                val onFirst = third as Function0<*>
                val onSecond = fourth as Function0<*>
                val onThird = seventh as Function0<*>
                val onFourth = eighth as Function0<*>
                val onFifth = fifth as Function0<*>
                val modifier = sixth as UiModifier
                val composer = firstArg as UiComposer
                secondArg as Int
                val updatedFlags = ChangedFlags.update(1)
                PanelContent.render(state, this.second, onFirst, onSecond, onThird, onFourth, onFifth, modifier, composer, updatedFlags)
                return Unit
            }
            else -> {
                val outerModifier = first as UiModifier
                val onFirstItem = third as Function0<*>
                val onSecondItem = fourth as Function0<*>
                val onThirdItem = fifth as Function0<*>
                val onExtraRow = sixth as Function0<*>
                val toggleState = seventh as MutableValue
                val dialogState = eighth as MutableValue
                val composer = firstArg as UiComposer
                val changedFlags = secondArg as Int
                // Uses the same skip test as the duration picker: the body runs only when the
                // composer requires it, otherwise the group is skipped.
                if (composer.shouldRun(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // The scroll state is remembered through the composer, so the scroll position
                    // survives recomposition; scrolling wraps the outer modifier before it is
                    // materialized on the column node.
                    val scrolled = ScrollModifiers.verticalScroll(outerModifier, ScrollModifiers.rememberState(0, 1, composer), true)
                    val columnMeasure = ColumnLayout.measurePolicy(top, Alignments.centerHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, scrolled)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnMeasure, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, NodeOps.setLocalMap)
                    NodeUpdater.setKeyHash(composer, columnKeyHash, NodeOps.setCompositeKeyHash)
                    NodeUpdater.reconcile(composer, NodeOps.attachAction)
                    NodeUpdater.set(composer, columnMaterialized, NodeOps.setModifier)
                    val modifier = EmptyModifier.instance
                    // When second is true the toggle row and the three clickable rows are left
                    // out, and the else branch opens an empty group so the following end(false)
                    // still balances.
                    if (!flag) {
                        composer.startReplaceGroup(-1058796717)
                        // The toggle row's content lambda captures toggleState and is remembered
                        // under a fixed key, so the switch reads and writes the shared state.
                        SettingsRow.show(
                            null, false,
                            ComposableLambdas.remember(-1158609642, SwitchRowLambda(toggleState, 16.toByte()), composer),
                            SettingsLambdas.toggleTrailing, composer, 1769472, 31
                        )
                        // Each of the three item rows caches its click wrapper and rebuilds it
                        // only when its own callback changes or the slot is empty.
                        val firstChanged = composer.changed(onFirstItem)
                        var firstClick = composer.rememberedValue()
                        if (firstChanged || firstClick === empty) {
                            firstClick = ClickForwarder(onFirstItem, 14.toByte())
                            composer.updateRememberedValue(firstClick)
                        }
                        SettingsRow.show(
                            ClickModifiers.clickable(modifier, false, null, firstClick as Function0<*>, 15), false,
                            SettingsLambdas.firstItemLabel, SettingsLambdas.firstItemTrailing, composer, 1769472, 30
                        )
                        val secondChanged = composer.changed(onSecondItem)
                        var secondClick = composer.rememberedValue()
                        if (secondChanged || secondClick === empty) {
                            secondClick = ClickForwarder(onSecondItem, 15.toByte())
                            composer.updateRememberedValue(secondClick)
                        }
                        SettingsRow.show(
                            ClickModifiers.clickable(modifier, false, null, secondClick as Function0<*>, 15), false,
                            SettingsLambdas.secondItemLabel, SettingsLambdas.secondItemTrailing, composer, 1769472, 30
                        )
                        val thirdChanged = composer.changed(onThirdItem)
                        var thirdClick = composer.rememberedValue()
                        if (thirdChanged || thirdClick === empty) {
                            thirdClick = ClickForwarder(onThirdItem, 16.toByte())
                            composer.updateRememberedValue(thirdClick)
                        }
                        SettingsRow.show(
                            ClickModifiers.clickable(modifier, false, null, thirdClick as Function0<*>, 15), false,
                            SettingsLambdas.thirdItemLabel, SettingsLambdas.thirdItemTrailing, composer, 1769472, 30
                        )
                    } else {
                        composer.startReplaceGroup(-1073621010)
                    }
                    composer.end(false)
                    // Policy links are shown whatever second is, but second is passed to each
                    // link, so PolicyLink.show decides how it affects them.
                    PolicyLink.show(R.string.user_center_settings_user_agreement, PolicyDocument.UserAgreement, flag, composer, 54)
                    PolicyLink.show(R.string.user_center_settings_privacy_policy, PolicyDocument.PrivacyPolicy, flag, composer, 54)
                    // The extra row appears only when second is false, between the privacy-policy
                    // link and the remaining policy links.
                    if (!flag) {
                        composer.startReplaceGroup(-1056075630)
                        ExtraSettingsRow.show(null, null, onExtraRow, composer, 0)
                    } else {
                        composer.startReplaceGroup(-1073621010)
                    }
                    composer.end(false)
                    PolicyLink.show(
                        R.string.user_center_settings_private_data_collected, PolicyDocument.UserRights, flag, composer, 54
                    )
                    PolicyLink.show(
                        R.string.user_center_settings_third_party_sdk, PolicyDocument.ThirdPartySdk, flag, composer, 54
                    )
                    PolicyLink.show(
                        R.string.user_center_settings_children_user_terms, PolicyDocument.ChildrenTerms, flag, composer, 54
                    )
                    PolicyLink.show(
                        R.string.user_center_settings_generative_ai_language_model,
                        PolicyDocument.AILanguageModelTerms, flag, composer, 54
                    )
                    // A 76-high spacer separates the policy links from the button section below.
                    Spacers.show(composer, SizeModifiers.height(modifier, 76.0f))
                    if (!flag) {
                        composer.startReplaceGroup(-1055117079)
                        val pill = RoundedShapes.pill()
                        val buttonModifier = SizeModifiers.height(
                            SizeModifiers.fillWidth(PaddingModifiers.all(modifier, 16.0f), 1.0f), 48.0f
                        )
                        val contentPadding = PaddingModifiers.values(0.0f, 12.0f, 1)
                        // The button colours take the primary colour from the palette read through
                        // LocalPalette and a fixed content colour from Palette.
                        val colors = ButtonStyles.colors(
                            (composer.consume(LocalPalette.key) as PaletteValues).primary(), 0L, Palette.buttonContent,
                            composer, 2
                        )
                        val elevation = ButtonStyles.elevation(6, 30, composer)
                        var onClick = composer.rememberedValue()
                        // The click lambda captures dialogState and is created only once per slot,
                        // so pressing the button works through that shared state.
                        if (onClick === empty) {
                            onClick = ButtonClickLambda(dialogState, 20.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        FilledButton.show(
                            onClick as Function0<*>, buttonModifier, false, elevation, pill, null, colors, contentPadding,
                            SettingsLambdas.bottomButtonContent, composer, 905969718, 76
                        )
                        Spacers.show(composer, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                        val copyright = UiStrings.get(R.string.user_center_settings_copy_right, composer)
                        val copyrightSize = Units.sp(12)
                        TextLabel.render(
                            copyright, PaddingModifiers.sides(modifier, 0.0f, 0.0f, 0.0f, 32.0f, 7), 0L, copyrightSize,
                            null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                            130548
                        )
                    } else {
                        composer.startReplaceGroup(-1073621010)
                    }
                    composer.end(false)
                    // Closes the scrolling column node once all rows have been emitted.
                    composer.end(true)
                } else {
                    // Skipped recomposition keeps the previous settings list as is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
