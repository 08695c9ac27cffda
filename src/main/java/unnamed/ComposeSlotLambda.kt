/*
 * Renders one element of a lazy list or grid for one of six screens chosen by kind, and always
 * returns Unit. The captured values first to fourth mean something different in each branch and
 * are cast there, while items is indexed by the position argument p2. Every branch has the same
 * shape: fold change bits for the scope and index into the flags, ask the composer whether to run,
 * open a replace group, build or reuse remembered click handlers, emit the card or label, and
 * close the group. When the composer declines to run, the branch skips to the group's end instead.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase

/**
 * kind picks the branch: 0 is a toolbar menu item, 1 a subtitle style grid cell, 2 an AI avatar
 * tile, 3 a script entry card, 4 a media source card, and any other value a selectable text chip.
 */
class ComposeSlotLambda(
    @JvmField val items: List<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // base starts as the empty modifier; only the fallback branch reassigns it, adding a
        // border when the element is selected.
        var base: UiModifier = ModifierDefaults.empty
        // Each remembered handler is rebuilt when its inputs changed or when rememberedValue
        // returns this sentinel, compared by identity.
        val emptyValue = ComposerDefaults.empty

        when (kind.toInt()) {
            0 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val flags = (p4 as Number).toInt()
                // fold the change state of the scope and index arguments into the flags
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                // If the caller already set any of bits 0x30, its index bits are kept; otherwise
                // 32 or 16 is added depending on whether the index changed.
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                // Traced: flags 0 with scope and index unchanged gives dirty 2, then 18; 18 and
                // 0x93 is 18, not 146, so the second argument is true. With flags 128 and the same
                // inputs, dirty becomes 146 and the test is false; the low bit of dirty is passed
                // separately.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // items must hold a BaseMenuItem at this position, or the index or the cast
                    // throws.
                    val item = items[index] as BaseMenuItem
                    composer.startReplaceGroup(2074494068)
                    // The modifier is base at a fixed width, padded, then decorated with the
                    // item's own decoration.
                    val modifier = ItemModifiers.decorate(
                        Paddings.padding(Sizes.width(base, 53.17f), 0.0f, 0.0f, 0.0f, 16.0f, 7),
                        item.decoration
                    )
                    val icon = item.icon
                    val title = ResourceText.string(item.titleRes, composer)
                    val painter: IconPainter?
                    if (item == EditorObjectMenuItem.TEMPLATE) {
                        composer.startReplaceGroup(-348711491)
                        painter = PainterResources.load(R.drawable.title_template_toolbar, 6, composer)
                        composer.end(false)
                    } else if (item == EditorObjectMenuItem.TEXT_STICKER) {
                        composer.startReplaceGroup(-348707837)
                        painter = PainterResources.load(R.drawable.keyword_text_sticker_toolbar, 6, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(2075045618)
                        composer.end(false)
                        painter = null
                    }
                    // The handler is rebuilt when the item or any of the four Function0 values
                    // changes; VideoCardClickAction receives all of them with variant 0.
                    val changed = composer.changed(item) or composer.changed(first as Function0<*>) or
                        composer.changed(second as Function0<*>) or composer.changed(third as Function0<*>) or
                        composer.changed(fourth as Function0<*>)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptyValue) {
                        onClick = VideoCardClickAction(
                            item,
                            first as Function0<*>,
                            second as Function0<*>,
                            third as Function0<*>,
                            fourth as Function0<*>,
                            0
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    MenuToolbarItems.render(modifier, icon, title, painter, false, null, onClick as Function0<*>, composer, 4096, 240)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as GridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // Unlike the other branches, this one remembers no handler: first is passed
                    // straight to the card.
                    val item = items[index] as DynamicSubtitleStyleOption
                    composer.startReplaceGroup(-933155656)
                    // The cell counts as selected when its resourceId equals fourth, so a null
                    // fourth selects only items whose resourceId is also null.
                    SubtitleStyleCards.subtitleCard(
                        item,
                        first as Function1<*, *>,
                        second as SubtitleCardContent,
                        null,
                        third as SubtitleCardOptions,
                        item.resourceId == (fourth as String?),
                        composer,
                        0,
                        8
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val viewModel = third as AiAvatarListViewModel
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val avatarDetail = items[index] as AiAvatarListUseCase.AiAvatarDetail
                    composer.startReplaceGroup(1139309080)
                    // A fixed 92 by 123 box clipped to corners rounded by 16.
                    val mod = Clipping.clip(Sizes.height(Sizes.width(base, 92.0f), 123.0f), CornerShapes.rounded(16.0f))
                    // The detail handler is rebuilt when the callback, tab item, view model,
                    // context or avatar detail changes.
                    val changed = composer.changed(first as Function1<*, *>) or
                        composer.changed(second as AiAvatarListUseCase.TabListItem.Normal) or
                        composer.changedInstance(viewModel) or composer.changedInstance(fourth as Context) or
                        composer.changedInstance(avatarDetail)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptyValue) {
                        val detailAction = AvatarDetailAction2(
                            first as Function1<*, *>,
                            second as AiAvatarListUseCase.TabListItem.Normal,
                            viewModel,
                            fourth as Context,
                            avatarDetail
                        )
                        composer.updateRememberedValue(detailAction)
                        onClick = detailAction
                    }
                    // Attaches the remembered handler to the clipped, sized modifier before the
                    // box node is emitted.
                    val mod2 = EventFilters.createTextNode(mod, false, null, onClick as Function0<*>, 15)
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.boxDefault, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val mod3 = ModifierChain.materialize(composer, mod2)
                    val factory = NodeSetters.nodeFactory
                    // emit the box layout node, creating it on first composition
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node's measure policy, local map, key hash and modifier are applied
                    // before the child image is emitted inside it.
                    NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                    NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                    NodeUpdater.applyUpdate(composer, NodeSetters.updateNode)
                    NodeUpdater.set(composer, mod3, NodeSetters.setModifier)
                    // The child image fills the width at the same height of 123, loading imageUrl
                    // with the avatar name as its text.
                    LayoutUtils4.remoteImage(
                        avatarDetail.imageUrl,
                        avatarDetail.core.avatarName,
                        Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 123.0f),
                        null,
                        ImageScaling.standard,
                        composer,
                        1573248,
                        952
                    )
                    // end(true) closes the node opened by startReusableNode, then end(false)
                    // closes the replace group opened before it.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val flags = (p4 as Number).toInt()
                val context = third as Context
                val taskId = second as Long?
                val tasksViewModel = first as VideoRelatedTasksViewModel
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val scriptEntry = items[index] as ScriptEntry
                    composer.startReplaceGroup(-1567591362)
                    // Readiness comes from ProjectStatus, looked up by the entry's scriptId.
                    val isReady = ProjectStatus.isProjectComplete(scriptEntry.scriptId)
                    // The task is the first RelatedTask whose startTime equals the entry's
                    // scriptId, or null if none does; any element that is not a RelatedTask makes
                    // the cast throw.
                    val task = (tasksViewModel.availableScripts as Iterable<*>)
                        .firstOrNull { (it as RelatedTask).startTime == scriptEntry.scriptId } as RelatedTask?
                    val fillMaxWidth = Sizes.fillMaxWidth(base, 1.0f)
                    // The open action is rebuilt when the readiness, taskId, context, entry or
                    // found task changes.
                    val changed = composer.changedBoolean(isReady) or composer.changed(taskId) or
                        composer.changedInstance(context) or composer.changedInstance(scriptEntry) or
                        composer.changedInstance(task)
                    var openAction = composer.rememberedValue()
                    if (changed || openAction === emptyValue) {
                        openAction = ScriptEntryOpenAction(isReady, second as Long?, third as Context, scriptEntry, task)
                        composer.updateRememberedValue(openAction)
                    }
                    val callback = openAction as Function0<*>
                    // The second handler is keyed on fourth, taskId, context, the tasks view model
                    // and the entry; VideoCardClickAction is built here with variant 4 rather than
                    // the 0 used by the menu branch.
                    val changed2 = composer.changedInstance(fourth as androidx.fragment.app.u) or
                        composer.changed(taskId) or composer.changedInstance(context) or
                        composer.changedInstance(tasksViewModel) or composer.changedInstance(scriptEntry)
                    var callback3 = composer.rememberedValue()
                    if (changed2 || callback3 === emptyValue) {
                        callback3 = VideoCardClickAction(
                            fourth as androidx.fragment.app.u,
                            second as Long?,
                            third as Context,
                            tasksViewModel,
                            scriptEntry,
                            4
                        )
                        composer.updateRememberedValue(callback3)
                    }
                    // The card receives both remembered handlers: the open action first, then the
                    // one built from fourth.
                    MediaItemCards.MediaItemCard(fillMaxWidth, scriptEntry, task, isReady, callback, callback3 as Function0<*>, composer, 6)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val flags = (p4 as Number).toInt()
                val builder = third as Function6<*, *, *, *, *, *, *>
                val context = second as Context
                val vm = first as VideoCreationViewModel
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as MediaSourceItem
                    composer.startReplaceGroup(542314786)
                    // The select handler is rebuilt when the view model, context or builder
                    // changes.
                    val changed = composer.changedInstance(vm) or composer.changedInstance(context) or composer.changed(builder)
                    var selectAction = composer.rememberedValue()
                    if (changed || selectAction === emptyValue) {
                        selectAction = ActionLambda5(vm, context, builder)
                        composer.updateRememberedValue(selectAction)
                    }
                    val callback1 = selectAction as Function1<*, *>
                    val itemChanged = composer.changedInstance(item)
                    var callback2 = composer.rememberedValue()
                    // This handler is keyed only on the item instance; fourth is cast to
                    // MutableValue and captured when the handler is built.
                    if (itemChanged || callback2 === emptyValue) {
                        callback2 = SwitchingFunction1(item, fourth as MutableValue, 4)
                        composer.updateRememberedValue(callback2)
                    }
                    ProjectScreens2.MediaSourceItemCard(item, callback1, callback2 as Function1<*, *>, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = p1 as ListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as UiComposer
                val flags = (p4 as Number).toInt()
                val onSelected = fourth as Function1<Any?, Any?>
                val keyOf = first as Function1<Any?, Any?>
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val element = items[index]
                    composer.startReplaceGroup(-2087132818)
                    // Selected when keyOf gives the same value as second; for example, a key of
                    // "a" with second "a" selects, and a null second selects only elements whose
                    // key is null.
                    val selected = keyOf(element) == (second as String?)
                    val shape = CornerShapes.rounded(8.0f)
                    // The label is third applied to the element, cast to a nullable String.
                    val label = (third as Function1<Any?, Any?>).invoke(element) as String?
                    val labelStyle = ThemeTokens.typography.labelStyle
                    val textColor: Long
                    // Text uses the primary resource color when selected, else the secondary text
                    // color; each path sits in its own group.
                    if (selected) {
                        composer.startReplaceGroup(-2086893685)
                        textColor = Variable.getColorFromResourceId(R.color.color_primary, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2086812434)
                        ThemeTokens.colors(composer)
                        textColor = Palette.textSecondary
                        composer.end(false)
                    }
                    // The background is built from base before any border is added, so it holds
                    // only the clip and surface color; the border is then placed on base and
                    // chained after it, and unselected chips keep base empty.
                    val background = Backgrounds.background(Clipping.clip(base, shape), Palette.surfaceBackground, shape)
                    if (selected) {
                        composer.startReplaceGroup(-2086469946)
                        base = Logger5.border(base, 1.0f, Variable.getColorFromResourceId(R.color.color_primary, composer), shape)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-2086199657)
                        composer.end(false)
                    }
                    val modifier = background.then(base)
                    // The click handler is rebuilt when onSelected, keyOf or the element changes;
                    // ItemSelectAction gets all three with variant 9.
                    val changed = composer.changed(onSelected) or composer.changed(keyOf) or composer.changedInstance(element)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptyValue) {
                        onClick = ItemSelectAction(onSelected, keyOf, element, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    // The clickable modifier is padded by 12 and 2 around the label text.
                    TextLabels.text(
                        label,
                        Paddings.paddingSymmetric(AnimationUtil.clickable(0, 1, composer, modifier, onClick as Function0<*>, false), 12.0f, 2.0f),
                        textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 3120, 55288
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind, skipped or not, ends here with Unit.
        return Unit
    }
}
