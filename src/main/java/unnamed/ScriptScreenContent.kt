/*
 * Implements a two-argument function whose behaviour is picked by a kind byte, so one class serves
 * as many Compose content lambdas and plain callbacks. Most kinds treat the arguments as a
 * Composer and its changed-flags mask and emit UI: acknowledge buttons, option tabs, a loading
 * overlay, play/pause and rating icons, a generate chip, a close button, a count badge and a
 * switch. The other kinds are callbacks that store a measurement pair, compute a pivot from two
 * rectangles, forward drag amounts or map a loaded project into dialog rows. Every kind uses the
 * one MutableState passed in, and click handlers are cached in the composer's remembered slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
package unnamed
import androidx.compose.ui.geometry.Offset as PackedOffset

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.tedit.model.Project
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.runtime.Composer as UiComposer

// Each kind is a separate composable body or callback sharing one state holder.
class ScriptScreenContent(
    private val state: MutableValue,
    private val kind: Byte,
) : (Any?, Any?) -> Any? {

    /**
     * Defaults to kind 4, the loading overlay, which expects the state to hold a LoadingState.
     */
    constructor(state: MutableValue) : this(state, 4)

    /**
     * The casts on both arguments and on the state's value are unchecked, so a caller must pass
     * the argument pair and store the value type that the chosen kind expects; a mismatch throws
     * ClassCastException inside the branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Only kind 11 assigns this, and only on a successful load; a failed or null load returns
        // null from that branch, while every other branch returns Unit.
        var result: Any? = null
        val modifier = Modifier
        // Composer.Empty is what a remembered slot holds before its first write, so comparing
        // against it lets a branch build its handler once and reuse it on later recompositions.
        val empty = Composer.Empty
        return when (kind.toInt()) {
            0 -> {
                val composer = first as UiComposer
                val changed = second as Int
                // The body runs unless the low two bits of the changed mask are 2 and the composer
                // allows skipping; in that case skipToGroupEnd keeps the group's previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fill = ComposeJvm.SizeKt.fillMaxWidth(modifier, 1.0f)
                    val label = StringResources.get(R.string.general_acknowledge, composer)
                    var onClick = composer.rememberedValue()
                    // Only the first composition reaches this, so the same DialogActions instance
                    // survives recompositions and the button keeps receiving one stable click
                    // lambda.
                    if (onClick === empty) {
                        onClick = DialogActions(state, 21.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.primaryButton(390, 0, composer, fill, label, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // One tab per entry of OptionTypes.ALL; a tab counts as selected only when its
                    // option is the very instance held in the state.
                    OptionTypes.ALL.forEachIndexed { index, item ->
                        val option = item as OptionType
                        val selected = (state.getValue() as OptionType) === option
                        val optionChanged = composer.changed(option.ordinal)
                        var onSelect = composer.rememberedValue()
                        // The handler is rebuilt when this slot's recorded ordinal differs, so a
                        // tab position never keeps a handler bound to a different option.
                        if (optionChanged || onSelect === empty) {
                            onSelect = SelectActions(option, state, 19.toByte())
                            composer.updateRememberedValue(onSelect)
                        }
                        // The tab label is a remembered composable lambda with a fixed key that
                        // receives the index, the option and the selection flag.
                        Tabs.tab(
                            selected, onSelect as () -> Unit, null, false, 0L, 0L,
                            ComposeJvm.ComposableLambdaKt.rememberComposableLambda(-821784469, true, OptionLabel(index, option, selected), composer, 0),
                            composer, 12582912, 124
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fill = ComposeJvm.SizeKt.fillMaxWidth(modifier, 1.0f)
                    val label = StringResources.get(R.string.general_acknowledge, composer)
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // Same acknowledge button as kind 0; only the cached handler differs, a
                        // NoticeActions with tag 10.
                        onClick = NoticeActions(state, 10.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.primaryButton(390, 0, composer, fill, label, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val start = first as Measurement
                val end = second as Measurement
                // Kind 3 is a callback: the two measurements are stored together as one
                // MeasurementPair through StateUtils.update.
                StateUtils.update(state, MeasurementPair(start, end))
                Unit
            }
            4 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val horizontal = Alignment.CenterHorizontally
                    val vertical = Arrangements.center
                    // Kind 4 builds two nested columns directly through node calls, both centring
                    // their children horizontally and vertically.
                    val columnPolicy = ComposeJvm.ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val base = Modifier
                    val materialized = ComposeJvm.ComposedModifierKt.materializeModifier(composer, base)
                    val factory = ComposeUiNode.Constructor
                    // startNode opens a layout node group; on first insertion a node is created
                    // from the ComposeUiNode constructor, otherwise the existing node is reused
                    // and the following setters apply to it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.measurePolicy
                    setIfChanged(composer, columnPolicy, setPolicy)
                    val setLocals = NodeSetters.locals
                    setIfChanged(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.keyHash
                    NodeUpdater.setHash(composer, keyHash, setKeyHash)
                    val onAttach = NodeSetters.onAttach
                    NodeUpdater.run(composer, onAttach)
                    val setModifier = NodeSetters.modifier
                    setIfChanged(composer, materialized, setModifier)
                    // A spacer built from a 320 width and 16 height precedes the inner column
                    // inside the outer one.
                    LayoutUtils.spacer(Spacing.height(ComposeJvm.SizeKt.width_3ABfNKs(base, 320.0f), 16.0f), composer, 6)
                    // The inner column's modifier carries an offset of 0 on x and -60 on y.
                    val shifted = Offsets.offset(0.0f, -60.0f, 1, base)
                    val innerPolicy = ComposeJvm.ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 48)
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ComposeJvm.ComposedModifierKt.materializeModifier(composer, shifted)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setIfChanged(composer, innerPolicy, setPolicy)
                    setIfChanged(composer, innerLocals, setLocals)
                    // The inner node gets its key hash and attach callback through one helper, in
                    // the same order the outer node applied them separately.
                    NodeHelpers.setHashAndAttach(innerKeyHash, composer, setKeyHash, composer, onAttach)
                    setIfChanged(composer, innerModifier, setModifier)
                    val loadState = state.getValue() as LoadState
                    // The state must hold a LoadingState here; its progress is the only format
                    // argument of the loading-progress string.
                    val args = arrayOf<Any?>((loadState as LoadingState).progress)
                    val progressText = StringResources.format(R.string.ai_model_loading_progress, args, composer)
                    val progressStyle = TextStyleSpec(
                        0L, Units.sp(16), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213
                    )
                    val white = BaseColors.white
                    // Progress line is white at 16 sp; the tip below uses the secondary text
                    // colour at 14 sp with an alignment taken from box_impl(3).
                    ComposeJvm.TextKt.Text__4IGK_g(
                        progressText, Spacing.padding(base, 0.0f, 0.0f, 0.0f, 4.0f, 7), white, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 432, 1572864, 65528
                    )
                    val tip = StringResources.get(R.string.ai_model_loading_tip, composer)
                    val tipStyle = TextStyleSpec(
                        0L, Units.sp(14), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213
                    )
                    ComposeJvm.TextKt.Text__4IGK_g(
                        tip, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, ComposeJvm.TextAlign.box_impl(3), 0L, 0, false,
                        0, 0, null, tipStyle, composer, 0, 1572864, 65018
                    )
                    // The two endNode calls close the inner column first and then the outer one,
                    // pairing with the two startNode calls; skipping either leaves the node groups
                    // unbalanced.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val size = ComposeJvm.SizeKt.width_3ABfNKs(modifier, 24.0f)
                    IconViews.icon(
                        Painters.resource(
                            if (state.getValue() as Boolean) R.drawable.ic_pause else R.drawable.ic_play,
                            0,
                            composer
                        ),
                        "Play/Pause", size, BaseColors.white, composer, 3512, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Fraction of the child's size at which the centre of its overlap with the container lies.
                val container = first as PixelRect
                val child = second as PixelRect
                val childLeft = child.left
                val childBottom = child.bottom
                val childRight = child.right
                val childTop = child.top
                val containerRight = container.right
                val containerTop = container.top
                val containerBottom = container.bottom
                val containerLeft = container.left
                // A child wholly right of the container gives 0, wholly left gives 1, and zero
                // width gives 0. Otherwise the overlap midpoint, halved with integer truncation,
                // is measured from the child's left edge. Example: container 0..100, child 50..150
                // of width 100 gives max 50 and min 100, so (100+50)/2 = 75, 75-50 = 25, and
                // 25/100 = 0.25.
                val pivotX: Float = if (childLeft < containerRight) {
                    if (childRight <= containerLeft) {
                        1.0f
                    } else if (child.width() != 0) {
                        val max = Math.max(containerLeft, childLeft)
                        ((Math.min(container.right, childRight) + max) / 2 - childLeft).toFloat() / child.width()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // The vertical fraction follows the same rules using top and bottom: a child below
                // the container gives 0, a child above gives 1.
                val pivotY: Float = if (childTop < containerBottom) {
                    if (childBottom <= containerTop) {
                        1.0f
                    } else if (child.height() != 0) {
                        val max = Math.max(containerTop, childTop)
                        ((Math.min(containerBottom, childBottom) + max) / 2 - childTop).toFloat() / child.height()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // Both fractions go through OffsetPacking.pack, and the state receives an Offset
                // built from that packed value.
                val packed = OffsetPacking.pack(pivotX, pivotY)
                state.setValue(PackedOffset(packed))
                Unit
            }
            7 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 7 is the generate chip. Its modifier chain is clipped to a pill, then
                    // made clickable, then given a 1-wide pill border, then padded by 12 and 2, so
                    // the padding sits inside the border.
                    val padded = Spacing.padding(Modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14)
                    val shape = Shapes.pill
                    val clipped = LayoutUtils.clip(padded, shape)
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = ButtonActions(state, 14.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    val chip = Spacing.paddingSymmetric(
                        ComposeJvm.BorderKt.border_xT4_qwU(
                            Clicks.clickable(clipped, false, null, onClick as () -> Unit, 15),
                            1.0f,
                            ComposeJvm.ColorKt.Color(637534208),
                            shape
                        ),
                        12.0f, 2.0f
                    )
                    // The chip label is drawn at 12 sp with font weight 350 in the primary text
                    // colour.
                    ComposeJvm.TextKt.Text__4IGK_g(
                        StringResources.get(R.string.sale_video_script_generate, composer), chip,
                        AppColors.textPrimary, Units.sp(12), null, ComposeJvm.FontWeight.newFontWeight(350), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 131024
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = ButtonActions(state, 21.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // Kind 8 uses ButtonActions like kind 7 but with tag 21, cached in its own
                    // remembered slot.
                    CloseButtons.close(48, composer, null, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 9 delegates to a composable lambda held in the state, calling it with this
            // composer and a changed mask of 0.
            9 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    (state.getValue() as (Any?, Any?) -> Any?).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                // The pointer change is consumed before the nullable drag amount is forwarded to
                // the function held in the state, so other pointer handlers see the event as
                // consumed.
                val change = first as InputChange
                val amount = second as DragAmount?
                change.consume()
                (state.getValue() as (Any?) -> Any?).invoke(amount)
                Unit
            }
            11 -> {
                // Only a LoadSuccess is handled. The state receives the project script's title,
                // and each ScriptDialog is mapped with that title and the extras, where a null
                // list becomes an empty one. Any other result, including null, leaves the state
                // untouched.
                val loadResult = first as LoadResult?
                val extras = second as List<Any?>?
                ScriptPanel.FLAGS
                if (loadResult is LoadSuccess) {
                    val project = loadResult.data as Project
                    val script = project.scriptItem
                    val sameScript = project.scriptItem
                    state.setValue(script.title)
                    val dialogs = sameScript.dialogs as Iterable<*>
                    result = dialogs.map { dialog ->
                        DialogMapper.map(dialog as ScriptDialog, sameScript.title, extras ?: emptyList<Any?>())
                    }
                }
                result
            }
            12 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val icon = Vectors.resource(R.drawable.ic_thumbs_up_20dp, 54, composer)
                    var tint: TintFilter? = null
                    // Thumbs-up is tinted secondary unless the state is exactly true, so both null
                    // and false draw it muted.
                    if (state.getValue() as Boolean? != true) {
                        tint = TintFilter(AppColors.textSecondary, 5)
                    }
                    Images.image(icon, null, null, 0.0f, tint, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Thumbs-down reuses the thumbs-up drawable flipped by a -1 y scale. It stays
                    // untinted only when the state is exactly false, so a null state mutes both
                    // icons.
                    val flipped = Transforms.scale(1.0f, -1.0f)
                    val icon = Vectors.resource(R.drawable.ic_thumbs_up_20dp, 54, composer)
                    var tint: TintFilter? = null
                    if (state.getValue() as Boolean? != false) {
                        tint = TintFilter(AppColors.textSecondary, 5)
                    }
                    Images.image(icon, null, flipped, 0.0f, tint, composer, 48, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The holder itself must be a NumberState; its value is truncated to Int
                    // before being shown in the badge.
                    CountBadges.badge(((state as NumberState).getValue() as Number).toInt(), 0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fill = ComposeJvm.SizeKt.fillMaxWidth(modifier, 1.0f)
                    val label = StringResources.get(R.string.general_acknowledge, composer)
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        // Same acknowledge button as kinds 0 and 2; only the cached handler
                        // differs, here a PromptActions with tag 28.
                        onClick = PromptActions(state, 28.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.primaryButton(390, 0, composer, fill, label, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The checked flag comes straight from the state; the toggle handler is cached
                    // once and holds the same state.
                    val checked = state.getValue() as Boolean
                    var onToggle = composer.rememberedValue()
                    if (onToggle === empty) {
                        onToggle = ToggleActions(state, 24.toByte())
                        composer.updateRememberedValue(onToggle)
                    }
                    val function = onToggle as (Boolean) -> Unit
                    // Two colour slots get the same wild-sand resource, one gets the primary
                    // colour of the scheme read from ColorSchemes.LOCAL, and the last gets
                    // AppColors.uncheckedTrack.
                    val thumb = ColorResources.get(R.color.white_wild_sand, composer)
                    val track = ColorResources.get(R.color.white_wild_sand, composer)
                    Switches.toggle(
                        checked, function, null, false,
                        SwitchColorSets.colors(
                            thumb,
                            (composer.consume(ColorSchemes.LOCAL) as AppColorScheme).primary(),
                            track,
                            AppColors.uncheckedTrack,
                            composer,
                            996
                        ),
                        composer, 48, 28
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any kind above 16, or any negative byte, lands here and draws an acknowledge
                // button whose cached handler is an AlertActions with tag 28.
                val composer = first as UiComposer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fill = ComposeJvm.SizeKt.fillMaxWidth(modifier, 1.0f)
                    val label = StringResources.get(R.string.general_acknowledge, composer)
                    var onClick = composer.rememberedValue()
                    if (onClick === empty) {
                        onClick = AlertActions(state, 28.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.primaryButton(390, 0, composer, fill, label, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
