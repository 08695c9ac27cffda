/*
 * Composes one item of a list or grid and picks one of six layouts by the type byte: a language
 * row, a home card, a filter chip, a selectable card, a packaging project card and a tab title.
 * Each branch casts the four arguments to a scope, an index, a composer and change flags. It
 * derives dirty bits for the scope and the index, then either composes the element at items[index]
 * or skips the group. Click callbacks live in remembered slots and are rebuilt only when the
 * values they capture change, so recomposition reuses the same lambda instance. Every group a
 * branch opens is closed before it returns Unit.
 */
package unnamed

import com.rennovel.vlogger.android.aiavatar.languageselect.usecase.AiAvatarLanguageSelectUseCase.LanguageItem

import kotlin.Unit
import kotlin.ranges.coerceAtMost

/**
 * The meaning of firstCapture and secondCapture depends on type. Type 0 takes a nullable
 * LanguageSelectHandler and a MutableValue holding a SelectionMode, and type 4 takes a
 * three-argument callback and a MutableValue. Any type outside 0 to 4 falls to the last branch,
 * which expects RecordSettings and a TaskScope.
 */
class ComposeListItemLambda(
    @JvmField val items: List<*>,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val type: Byte,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        // root is the starting modifier for every modifier chain built below. empty is the marker
        // an unwritten remembered slot holds, and it is checked by identity before each callback
        // is reused.
        val root = ModifierRoot.INSTANCE
        val empty = RememberSlots.EMPTY

        when (type) {
            0.toByte() -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val changedFlags = (p4 as Number).toInt()
                val handler = firstCapture as LanguageSelectHandler?
                // Bits 1-2 track the scope argument, bits 4-5 the index argument.
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Index bits are filled only when the caller left them at zero. The test is
                // written negated here, yet as in the other branches a changed index sets 32 and
                // an unchanged one sets 16.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (!composer.changedInt(index)) 16 else 32)
                }
                // The second argument is false only when the masked bits equal 146: scope
                // unchanged (2), index unchanged (16), bit 0x80 set and bit 0 clear. With
                // changedFlags 0 and nothing changed, dirty is 18, and 18 and 0x93 is 18, so the
                // argument stays true. When shouldExecute returns false, the item group is
                // skipped.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // The element at index must be a LanguageItem, or the cast throws.
                    val item = items[index] as LanguageItem
                    // Two nested replace groups open here. The inner one is closed after the
                    // border choice, and the outer one after the row node ends.
                    composer.startReplaceGroup(411614742)
                    composer.startReplaceGroup(-1926368829)
                    // The interaction source is created only while its slot is still empty and is
                    // not keyed to the item, so one source stays with this position across
                    // recompositions.
                    val rememberedSource = composer.rememberedValue()
                    val interactionSource = (if (rememberedSource === empty) {
                        ComposeRemember.newInteractionSource(composer)
                    } else {
                        rememberedSource
                    }) as UiInteractionSource
                    // shouldSelect is passed to clickable and is true only while the mode held by
                    // secondCapture is ForSelect, compared by identity.
                    val shouldSelect =
                        ((secondCapture as MutableValue).value as SelectionMode) === SelectionMode.ForSelect
                    // The click lambda captures handler and item, so it is rebuilt when either one
                    // changes or on first composition; otherwise the remembered instance is
                    // reused.
                    val changed = composer.changedInstance(handler) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ItemClickLambda(handler, item, 0.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    val composedModifier = SizeModifiers.fillMaxWidth(
                        ClickableModifiers.clickable(root, interactionSource, null, shouldSelect, null, clickAction, 24),
                        1.0f,
                    )
                    // Each branch opens and closes its own replace group. A selected row gets a
                    // rounded clip of 8.0, a border of width 1.0 in the theme's primary color and
                    // a background of that color at 0.2 alpha. An unselected row gets only a
                    // border with a fixed color.
                    val decoratedModifier = if (item.isSelected) {
                        composer.startReplaceGroup(393598529)
                        val clipped = ClipModifiers.clip(composedModifier, RoundedShapes.rounded(8.0f))
                        val colorsLocal = ThemeLocals.LOCAL_COLORS
                        val selectedModifier = BackgroundModifiers.background(
                            BorderModifiers.border(
                                clipped,
                                1.0f,
                                (composer.consume(colorsLocal) as ThemeColors).primary(),
                                RoundedShapes.rounded(8.0f),
                            ),
                            ColorUtils.withAlpha((composer.consume(colorsLocal) as ThemeColors).primary(), 0.2f),
                            RectangleShapes.RECTANGLE,
                        )
                        composer.end(false)
                        selectedModifier
                    } else {
                        composer.startReplaceGroup(394366027)
                        composer.end(false)
                        BorderModifiers.border(
                            composedModifier,
                            1.0f,
                            ColorFactory.fromArgb(637534208),
                            RoundedShapes.rounded(8.0f),
                        )
                    }
                    composer.end(false)
                    val rowModifier = PaddingModifiers.padSymmetric(10.0f, 0.0f, 2, decoratedModifier)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(
                        Arrangements.START,
                        Alignments.CENTER_VERTICALLY,
                        composer,
                        48,
                    )
                    // The compound key hash and the current local map are read before the node is
                    // entered, then written into it together with the measure policy and the
                    // materialized modifier.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    // While inserting, a new node is created from the constructor; on
                    // recomposition the existing node is used, and the setters below update it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, localMap, NodeOps.SET_COMPOSITION_LOCALS)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH)
                    NodeUpdater.init(composer, NodeOps.NODE_INIT)
                    NodeUpdater.set(composer, materialized, NodeOps.SET_MODIFIER)
                    val textModifier = PaddingModifiers.padSymmetric(0.0f, 8.0f, 1, root)
                    // The label comes from the item's locale display-name resource at 16 sp. A
                    // weighted spacer follows, then the selection indicator driven by isSelected.
                    val label = StringResources.load(item.localeCode.displayNameRes, composer)
                    val fontSize = TextUnits.sp(16)
                    TextComposables.text(
                        label, textModifier, StandardColors.NEUTRAL, fontSize, FontWeight2(350), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024,
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    Spacers.spacer(composer, WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                    SelectionIndicators.indicator(item.isSelected, null, null, null, null, composer, 1572870)
                    // end(true) closes the row node from startReusableNode, and end(false) closes
                    // the outer replace group opened at the start of the item.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1.toByte() -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val changedFlags = (p4 as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // Type 1 draws a home card of width 169.5, passing firstCapture as the card's
                    // callback and secondCapture as its slot. The final flag is true only when the
                    // card has no id.
                    val card = items[index] as CardItem
                    composer.startReplaceGroup(385164209)
                    HomeCards.card(
                        card,
                        firstCapture as Function1<Any?, Unit>,
                        secondCapture as CardSlot,
                        SizeModifiers.width(root, 169.5f),
                        CardPlacement.HOME,
                        card.id == null,
                        composer,
                        27648,
                        0,
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2.toByte() -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val changedFlags = (p4 as Number).toInt()
                val callback = secondCapture as Function1<Any?, Unit>
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as DashboardFilter
                    composer.startReplaceGroup(-1512038175)
                    val label = FilterChips.typeLabel(item)
                    // Selection compares by identity with the filter in firstCapture, so a null
                    // firstCapture leaves every chip unselected.
                    val isSelected = (firstCapture as DashboardFilter?) === item
                    // The click lambda is keyed on the callback and on the filter's ordinal rather
                    // than on the filter object.
                    val changed = composer.changed(callback) or composer.changedInt(item.ordinal)
                    var clickAction = composer.rememberedValue()
                    if (changed || clickAction === empty) {
                        clickAction = ItemClickLambda(callback, item, 12.toByte())
                        composer.updateRememberedValue(clickAction)
                    }
                    FilterChips.actionChip(0, composer, label, clickAction as () -> Unit, isSelected)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3.toByte() -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val changedFlags = (p4 as Number).toInt()
                val callback = firstCapture as ItemState
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as CardItem
                    composer.startReplaceGroup(-1126677192)
                    val current = callback.getItem()
                    // A card is selected when the current item's id equals its id. With no current
                    // item the left side is null, so a card whose id is also null counts as
                    // selected.
                    val isSelected = current?.id == item.id
                    val changed = composer.changedInstance(callback) or composer.changed(item)
                    var clickAction = composer.rememberedValue()
                    if (changed || clickAction === empty) {
                        clickAction = ItemClickLambda(callback, item, 14.toByte())
                        composer.updateRememberedValue(clickAction)
                    }
                    // The card body is a remembered composable built from secondCapture and the
                    // item. The click lambda is rebuilt only when the state object or the item
                    // changes.
                    SelectableCards.selectableCard(
                        isSelected,
                        clickAction as () -> Unit,
                        ComposableLambdas.remember(
                            623499159,
                            CardContentLambda(secondCapture as CardSlot, item, 0.toByte()),
                            composer,
                        ),
                        composer,
                        384,
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4.toByte() -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val changedFlags = (p4 as Number).toInt()
                val selectedValue = secondCapture as MutableValue
                val callback = firstCapture as Function3<Any?, Any?, Any?, Unit>
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as PackagingTemplateCard
                    composer.startReplaceGroup(-561240824)
                    // The box carries a test tag built from the index, and the card inside it
                    // carries one built from its id.
                    val boxModifier = TestTags.testTag(root, "packaging_library_card_index_${index}")
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val constructor = NodeOps.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdater.set(composer, localMap, NodeOps.SET_COMPOSITION_LOCALS)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH)
                    NodeUpdater.init(composer, NodeOps.NODE_INIT)
                    NodeUpdater.set(composer, materialized, NodeOps.SET_MODIFIER)
                    // Index bits taken from dirty decide the index part. With 0x20 the index
                    // counts as changed outright. With 0x10, 16 xor 48 is 32, which is not above
                    // 32, so it counts as unchanged. Only when bit 0x40 is set, for example 0x50
                    // giving 96, is changedInt asked.
                    val changed = composer.changed(callback) or composer.changed(selectedValue)
                    // The index counts as changed when its dirty bits say so or the composer reports a change.
                    val changedAll = ((((dirty and 0x70) xor 0x30) > 32 && composer.changedInt(index)) ||
                        (dirty and 0x30) == 32) or changed
                    var clickAction = composer.rememberedValue()
                    if (changedAll || clickAction === empty) {
                        // The click lambda captures the callback, the index and the selected
                        // MutableValue, which is why all three feed the check above.
                        clickAction = IndexedClickLambda(callback, index, selectedValue, 2.toByte())
                        composer.updateRememberedValue(clickAction)
                    }
                    PackagingCards.ProjectCard(
                        item,
                        clickAction as () -> Unit,
                        TestTags.testTag(
                            root,
                            "packaging_library_card_" + item.id,
                        ),
                        composer,
                        0,
                    )
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any type other than 0 to 4 lands here and draws a tab title, which is active
                // when state.currentIndex() equals this index.
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val changedFlags = (p4 as Number).toInt()
                val taskScope = secondCapture as TaskScope
                val state = firstCapture as RecordSettings
                var dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as ResponseSummary
                    composer.startReplaceGroup(671405125)
                    val isActive = state.currentIndex() == index
                    // The same index test as type 4 joins the task scope and state checks, because
                    // the tab click lambda captures all three.
                    val changed = composer.changedInstance(taskScope) or composer.changed(state) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composer.changedInt(index)) || (dirty and 0x30) == 32)
                    var clickEvent = composer.rememberedValue()
                    if (changed || clickEvent === empty) {
                        clickEvent = TabClickLambda(taskScope, state, index, 0.toByte())
                        composer.updateRememberedValue(clickEvent)
                    }
                    val clickAction = clickEvent as () -> Unit
                    val modifier3 = PaddingModifiers.padHorizontalVertical(
                        ClickModifiers.clickableItem(6, 1, composer, root, clickAction, false),
                        8.0f,
                        10.0f,
                    )
                    val text: String = item.title
                    // Each color branch opens and closes its own replace group. The active tab
                    // uses the theme's primary color and the emphasized weight; the others use
                    // neutral and plain.
                    val textColor: Long = if (isActive) {
                        composer.startReplaceGroup(298768361)
                        val primary = (composer.consume(ThemeLocals.LOCAL_COLORS) as ThemeColors).primary()
                        composer.end(false)
                        primary
                    } else {
                        composer.startReplaceGroup(298768782)
                        composer.end(false)
                        StandardColors.NEUTRAL
                    }
                    TextComposables.text(
                        text, modifier3, textColor, TextUnits.sp(14),
                        if (isActive) FontWeight2.EMPHASIZED else FontWeight2.PLAIN, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3072, 0, 131024,
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
