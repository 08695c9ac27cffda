/*
 * Holds three captured values and a kind byte, and acts as a two-argument function whose branch is
 * chosen by kind on every call. Most kinds cast the captured values and forward them, with o as
 * the composer, to one screen's composable, passing a fixed value from mergeFlags. Kinds 4, 19,
 * 20, 21, 22 and 25 build their UI inline, checking the changed bits in o1 and storing actions in
 * the composer's remembered slots. Kinds 13 and 14 apply a track edit or a track option to the
 * video player model. Kind 28 computes a cursor index and is the only branch that returns an Int
 * rather than Unit.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.math.roundToInt

/** Composable callbacks of several screens; [kind] selects which one runs. */
class ComposeSlot(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : (Any?, Any?) -> Any? {

    /**
     * Always yields kind 3. That branch reads second as the modifier and first as the view model,
     * which matches this parameter order.
     */
    constructor(second: UiModifier, first: VideoPlayerViewModel, third: () -> Unit, flags: Int) :
        this(first, second, third, 3)

    /**
     * Passes the three values and the caller's kind straight to the primary constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Byte) :
        this(first, second, third, kind)

    /**
     * Always yields kind 28, the cursor branch. It takes the editor model first, the mode state
     * second and the text state third.
     */
    constructor(second: MutableValue2<*>, first: ScriptEditorModel, third: MutableValue2<*>) :
        this(first, second, third, 28)

    /**
     * What o and o1 mean depends on kind. For the UI kinds they are the composer and the
     * changed-bits Int. For 13 they are the edit and an optional position, for 14 o is the chosen
     * option, and for 28 they are an optional index and a fallback index. Each `as` is checked
     * against the erased class at runtime, so a captured value of the wrong class throws
     * ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // rememberedValue returns this sentinel when a slot has nothing stored yet, so an action
        // equal to it must be built and stored before use.
        val empty = RememberDefaults.empty
        // Only kind 28 increments this. Kind 25 also reads it, but within a single call the value
        // is still 0 there.
        var count = 0
        return when (kind.toInt()) {
            0 -> {
                // Delegating branches like this one pass the three captured values and the
                // composer in the target's own order, and they never read o1.
                PlayerPanels.statePanel(
                    first as VideoPlayerViewModel,
                    second as ReadableValue<*>,
                    third as ReadableValue<*>,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            1 -> {
                TextSections.section(
                    first as String,
                    second as String,
                    third as ContentLambda,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(439)
                )
                Unit
            }
            2 -> {
                ContainerViews.container(
                    first as UiModifier,
                    second as ContainerStyle,
                    third as ContentLambda,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(385)
                )
                Unit
            }
            3 -> {
                // The argument order swaps first and second, matching the kind-3 constructor.
                PlayerOverlays.overlay(
                    second as UiModifier,
                    first as VideoPlayerViewModel,
                    third as () -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(7)
                )
                Unit
            }
            4 -> {
                val onEnable = first as () -> Unit
                val dialog = second as DialogModel
                val onRefuse = third as () -> Unit
                val composer = o as UiComposer
                val changed = o1 as Int
                // The second argument is false only when the low two bits of changed equal 2, for
                // example changed = 2 or 6. With 0, 1 or 3 it is true. Bit 0 is passed separately
                // as the first argument.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val enableText = StringResources.text(com.rennovel.vlogger.R.string.general_enable, composer)
                    // `or` on Booleans does not short-circuit, so both checks run on every pass
                    // whatever the first returns.
                    val enableChanged = composer.changed(onEnable) or composer.changedInstance(dialog)
                    // The enable action is read from its slot before the refuse action, and the
                    // two reads must keep this order so each one gets its own stored value.
                    var enableAction = composer.rememberedValue()
                    if (enableChanged || enableAction === empty) {
                        // The action is rebuilt whenever the callback or the dialog changes, so
                        // the stored action holds the current references. Tag 0 tells it apart
                        // from the refuse action, which uses tag 1.
                        enableAction = PairAction(onEnable, dialog, 0)
                        composer.updateRememberedValue(enableAction)
                    }
                    val refuseText = StringResources.text(com.rennovel.vlogger.R.string.general_refuse, composer)
                    val refuseChanged = composer.changed(onRefuse) or composer.changedInstance(dialog)
                    var refuseAction = composer.rememberedValue()
                    if (refuseChanged || refuseAction === empty) {
                        refuseAction = PairAction(onRefuse, dialog, 1)
                        composer.updateRememberedValue(refuseAction)
                    }
                    DialogButtons.buttonRow(
                        null,
                        enableText,
                        enableAction as () -> Unit,
                        refuseText,
                        refuseAction as () -> Unit,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        481
                    )
                } else {
                    // The body is skipped, and the composer keeps what this group emitted last
                    // time.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // third is passed without a cast, so a value of any type reaches the item.
                RowItems.item(
                    first as String,
                    second as () -> Unit,
                    third,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(433)
                )
                Unit
            }
            6 -> {
                PanelViews.panel(
                    first as PanelModel,
                    second as (Any?) -> Unit,
                    third as UiModifier,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            7 -> {
                SelectorViews.selector(
                    first as SelectorModel,
                    second as () -> Unit,
                    third as (Any?) -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            8 -> {
                SelectorViews.options(
                    first as UiModifier,
                    second as OptionsModel,
                    third as (Any?) -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            9 -> {
                ItemViews.item(
                    first as ItemModel,
                    second as (Any?) -> Unit,
                    third as UiModifier,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            10 -> {
                ComposeSupport.choiceSection(
                    first as UiModifier,
                    second as ChoiceModel,
                    third as (Any?) -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(7)
                )
                Unit
            }
            11 -> {
                PromptViews.prompt(
                    first as PromptModel,
                    second as () -> Unit,
                    third as () -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            12 -> {
                // second must be an ArrayList at runtime; any other List class fails the cast.
                ListViews.list(
                    first as String,
                    second as ArrayList<*>,
                    third as UiModifier,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(385)
                )
                Unit
            }
            13 -> {
                // This branch touches no UI. It applies the edit to the track and then reports the
                // position only when one was given. A null position leaves onPosition uncalled.
                val model = first as VideoPlayerViewModel
                val track = second as TrackKey
                val onPosition = third as (Long) -> Unit
                val edit = o as TrackEdit
                val position = o1 as Long?
                model.applyEdit(track, edit)
                if (position != null) {
                    onPosition(position)
                }
                Unit
            }
            14 -> {
                val model = first as VideoPlayerViewModel
                val track = second as TrackKey
                val selected = third as MutableValue2<TrackOption>
                val option = o as TrackOption
                model.applyOption(track, option)
                // The selection shows what the model holds for the track after applying. If the
                // model returns null, the option just chosen is shown instead.
                val current = model.tracks.optionFor(track)
                selected.value = current ?: option
                Unit
            }
            15 -> {
                PickerViews.picker(
                    first as (Any?) -> Unit,
                    second as PickerState,
                    third as PickerConfig,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            16 -> {
                PickerViews.InternalPickerTrigger(
                    first as (Any?) -> Unit,
                    second as () -> Unit,
                    third as PickerConfig,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            17 -> {
                CardViews.card(
                    first as CardModel,
                    second as () -> Unit,
                    third as UiModifier,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
            18 -> {
                SheetViews.sheet(
                    first as SheetModel,
                    second as SheetStyle,
                    third as () -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(391)
                )
                Unit
            }
            19 -> {
                val style = first as StyleSpec
                val font = second as FontSpec
                val content = third as (Any?, Any?) -> Unit
                val composer = o as UiComposer
                val changed = o1 as Int
                // Same skip test as kind 4.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Content is drawn with a copy of style that carries font. Every other
                    // argument to copyOf is a fixed value.
                    TextViews.styled(
                        StyleSpec.copyOf(style, 0L, 0L, null, null, 0L, 0L, null, font, 15728639),
                        content,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                // Draws a chip tagged with tag. It shows a spinner when progress is null, or a
                // determinate indicator with a percentage in the label otherwise.
                val tag = first as String
                val progress = second as Float?
                val message = third as String
                val composer = o as UiComposer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val base = BaseModifier.instance
                    // The modifier is built inside out: width 140 on the base, a clip to a shape
                    // rounded by 16, then the background, then padding, and the test tag
                    // outermost.
                    val modifier = TestTags.tag(
                        Paddings.padding(
                            0.0f, 24.0f, 1,
                            Backgrounds.background(
                                Clips.clip(Sizes.width(base, 140.0f), RoundedShapes.rounded(16.0f)),
                                Colors.argb(4281743419L),
                                RectShapes.rect
                            )
                        ),
                        tag
                    )
                    val verticalAlignment = Alignments.center
                    // Children are spaced 12 apart and centered vertically.
                    val policy = LinearLayouts.policy(
                        SpacedArrangement(12.0f, true, AlignmentLambda(25)),
                        verticalAlignment,
                        composer,
                        54
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierSupport.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    // Emits the layout node holding the indicator and the label.
                    composer.startReusableNode()
                    // On the first composition inserting is true, so a new node is created. On
                    // later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Policy, locals and key hash are written first, then the onReuse step runs,
                    // and the modifier is set last. Kind 21 uses the same order.
                    Updaters.set(composer, policy, NodeOps.setPolicy)
                    Updaters.set(composer, locals, NodeOps.setLocals)
                    Updaters.setInt(composer, keyHash, NodeOps.setKeyHash)
                    Updaters.runUpdate(composer, NodeOps.onReuse)
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    if (progress == null) {
                        // Each indicator branch opens a replace group under its own key and closes
                        // it before the label, so the label's position is the same in both cases.
                        composer.startReplaceGroup(-1391783554)
                        ProgressViews.spinner(Sizes.size(base, 28.0f), Palette.accent, 3.0f, 0L, 0, composer, 438, 24)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1391565500)
                        // The indicator gets progress clamped to 0..1, so 1.3 draws as full and
                        // -0.2 as empty.
                        ProgressViews.progress(
                            progress.coerceIn(0.0f, 1.0f),
                            Sizes.size(base, 28.0f),
                            Palette.accent,
                            3.0f,
                            0L,
                            composer,
                            3504
                        )
                        composer.end(false)
                    }
                    // The label uses the unclamped value. Progress 0.456 gives "message 46%" and
                    // 1.3 gives "message 130%".
                    TextViews.label(
                        if (progress != null) "$message ${(progress * 100.0f).roundToInt()}%" else message,
                        null,
                        Colors.argb(3019898879L),
                        TextUnits.sp(14),
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131058
                    )
                    // Closes the node opened by startReusableNode.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // Draws a clickable box that holds one image. The click action captures onClick,
                // context and host.
                val onClick = first as () -> Unit
                val context = second as Context
                val host = third as androidx.fragment.app.u
                val composer = o as UiComposer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // All three checks always run, and a change in any one of them rebuilds the
                    // action.
                    val actionChanged = composer.changed(onClick) or
                        composer.changedInstance(context) or
                        composer.changedInstance(host)
                    var action = composer.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = TripleAction(onClick, context, host, 13)
                        composer.updateRememberedValue(action)
                    }
                    val modifier = Clickables.clickable(6, 1, composer, BaseModifier.instance, action as () -> Unit, false)
                    // The box aligns its content to the top start.
                    val policy = BoxLayouts.policy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierSupport.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    // Emits the clickable box node holding the image.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeOps.setPolicy)
                    Updaters.set(composer, locals, NodeOps.setLocals)
                    Updaters.setInt(composer, keyHash, NodeOps.setKeyHash)
                    Updaters.runUpdate(composer, NodeOps.onReuse)
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    // The image is loaded from a drawable resource and scaled with fit.
                    Images.image(
                        Painters.resource(com.rennovel.vlogger.R.drawable.img_dialog_jump_to_wechat, 6, composer),
                        null,
                        null,
                        null,
                        ContentScales.fit,
                        0.0f,
                        null,
                        composer,
                        24632,
                        108
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                // Draws a vertically scrollable column whose content runs inside the emitted node.
                val modifier = first as UiModifier
                val scroll = second as ScrollPosition
                val content = third as ContentLambda
                val composer = o as UiComposer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The modifier adds vertical padding of 8 to the caller's modifier, then sizes
                    // the height to the max intrinsic, then makes it scroll with the given
                    // position.
                    val scrolled = Scrolls.vertical(
                        IntrinsicSizes.height(Paddings.padding(0.0f, 8.0f, 1, modifier), IntrinsicMode.Max),
                        scroll,
                        true
                    )
                    val policy = LinearLayouts.policy(Arrangements.top, Alignments.start, composer, 0)
                    // The key hash here comes from KeyHashes rather than compoundKeyHash.
                    val keyHash = KeyHashes.current(composer)
                    val locals = composer.currentLocals()
                    val materialized = ModifierSupport.materialize(composer, scrolled)
                    val factory = NodeOps.factory
                    // Emits the scrollable layout node and places the content inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, policy, NodeOps.setPolicy)
                    Updaters.set(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insert or when the slot holds a different
                    // value, so an unchanged hash costs no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashUpdates.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.set(composer, materialized, NodeOps.setModifier)
                    // Content is called with the column scope, the composer and 6 as its changed
                    // bits.
                    content.invoke(ColumnScopes.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                EntryViews.entry(
                    first as EntryModel,
                    second as () -> Unit,
                    third as UiModifier,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(385)
                )
                Unit
            }
            24 -> {
                TagViews.tagRow(
                    first as TagGroup,
                    second as TagItem,
                    third as UiModifier,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(385)
                )
                Unit
            }
            25 -> {
                // Draws a confirm and cancel row for a card, with the confirm button in a fixed
                // color passed through ColorBox.
                val editor = first as EditorModel
                val card = second as CardModel
                val visible = third as MutableValue2<*>
                val composer = o as UiComposer
                val changed = o1 as Int
                // Because count is 0 here, the fallback operand is false, and this reduces to the
                // same test as kinds 4 and 19.
                if (composer.shouldExecute(changed and 1, if ((changed and 3) != 2) true else count != 0)) {
                    val confirmColor = Colors.argb(4294533983L)
                    val confirmText = StringResources.text(com.rennovel.vlogger.R.string.general_confirm, composer)
                    val cancelText = StringResources.text(com.rennovel.vlogger.R.string.general_cancel, composer)
                    // Only editor and card are checked, so passing a different visible object
                    // alone keeps the old confirm action.
                    val confirmChanged = composer.changedInstance(editor) or composer.changedInstance(card)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = TripleAction(editor, card, visible, 17)
                        composer.updateRememberedValue(confirmAction)
                    }
                    // The cancel action depends only on visible and is built just once, when its
                    // slot is empty, then reused on every later pass.
                    var cancelAction = composer.rememberedValue()
                    if (cancelAction === empty) {
                        cancelAction = SingleAction(visible, 16)
                        composer.updateRememberedValue(cancelAction)
                    }
                    DialogButtons.buttonRow(
                        null,
                        confirmText,
                        confirmAction as () -> Unit,
                        cancelText,
                        cancelAction as () -> Unit,
                        false,
                        ColorBox(confirmColor),
                        null,
                        null,
                        composer,
                        1597440,
                        417
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                SettingsViews.section(
                    first as SectionModel,
                    second as (Any?) -> Unit,
                    third as () -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(385)
                )
                Unit
            }
            27 -> {
                SettingsViews.setting(
                    first as SettingModel,
                    second as (Any?) -> Unit,
                    third as UiModifier,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(49)
                )
                Unit
            }
            28 -> {
                // In script mode, moves the index past the word that follows a boundary character.
                val modeState = second as ReadableValue<*>
                val model: ScriptModelBase = first as ScriptEditorModel
                val textState: ReadableValue<*> = third as MutableValue2<*>
                // number is the caret index to adjust in script mode. fallback is returned only
                // outside script mode.
                val number = o as Int?
                val fallback = o1 as Int?
                val mode = modeState.value as CursorMode?
                var index = -1
                if (mode == CursorMode.Script) {
                    if (number != null) {
                        index = number
                        val text = textState.value as String
                        val skipOnSeparator = model.skipOnSeparator()
                        // The index must sit before the last character, so at least one character
                        // follows it. A negative index or one at or past lastIndex is returned
                        // unchanged, which includes every index when text is empty.
                        if (index >= 0 && index < text.lastIndex) {
                            val current = text.getOrNull(index)
                            if (current != null && CharRules.isBoundary(current)) {
                                val next = index + 1
                                val length = text.length
                                // Counts the run of non-boundary characters after the boundary,
                                // stopping at the next boundary or at the end of the text. For
                                // example, if isBoundary held only for spaces, "hi there" at index
                                // 2 counts 5 and returns 7.
                                for (position in next until length) {
                                    val ch = text.getOrNull(position)
                                    if (ch == null || CharRules.isBoundary(ch)) {
                                        break
                                    }
                                    count++
                                }
                                Logs.log(LogTag.App, "script matched skipCount : %s", count)
                                // With a boundary straight after the boundary, count stays 0. The
                                // index then moves one step only when skipOnSeparator is true;
                                // otherwise it stays on the boundary.
                                if (count > 0) {
                                    index += count
                                } else if (skipOnSeparator) {
                                    index = next
                                }
                            }
                        }
                    }
                } else if (fallback != null) {
                    index = fallback
                }
                // This Int is the branch's result.
                index
            }
            else -> {
                // Any kind not listed above falls here, including values above 28 and negative
                // bytes.
                DetailViews.detail(
                    first as DetailModel,
                    second as (Any?) -> Unit,
                    third as () -> Unit,
                    o as UiComposer,
                    ComposeSupport.mergeFlags(1)
                )
                Unit
            }
        }
    }
}
