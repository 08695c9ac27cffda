/*
 * Renders the list entry at the given index from items in one of two layouts. Both branches read
 * the scope, index, composer and change flags from the four arguments, work out dirty bits, and
 * then either emit nodes or skip the group. The card branch emits a padded box holding itemCard.
 * The other branch emits a padded box with a clickable row of cover image and text column, plus an
 * optional badge. Every startGroup and startNode must be matched by an endGroup, or the composer's
 * group structure breaks.
 */
package unnamed

import java.util.ArrayList

class VideoItemContent(
    val items: ArrayList<*>,
    val scale: Float,
    val onClick: SwitchLambda,
    val kind: Byte,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(a0: Any?, a1: Any?, a2: Any?, a3: Any?) {
        // EmptyMarker.VALUE is compared by identity with rememberedValue to detect that nothing
        // has been stored yet.
        val empty = EmptyMarker.VALUE
        // kind 0 draws the card layout, any other kind the row layout
        when (kind.toInt()) {
            0 -> {
                val scope = a0 as ItemScope
                val index = (a1 as Number).toInt()
                val composer = a2 as UiComposer
                val changed = (a3 as Number).toInt()
                // When the caller leaves bits 6 unset, the composer is asked whether scope
                // changed: 4 if it did, 2 if not. With changed 0 and neither scope nor index
                // changed, dirty becomes 2 or 16 = 18.
                var dirty: Int = if ((changed and 6) == 0) changed or (if (!composer.changed(scope)) 2 else 4) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                // With dirty 18, dirty and 0x93 is 18, which is not 146, so true is passed and the
                // body runs.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    // index must lie within items, and the element must be a VideoItem.
                    val it: VideoItem = items[index] as VideoItem
                    composer.startGroup(1031025201)
                    val baseModifier = EmptyModifier.INSTANCE
                    val padded = PaddingModifiers.symmetric(UiUtils.scaled(0.08f, scale), 0.0f, 2, baseModifier)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val createNode = NodeOps.CREATE
                    // When the composer is inserting, a new node is created from createNode;
                    // otherwise the existing node is reused. The setters below then run in a fixed
                    // order: measure policy, locals, key hash, init, modifier.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY)
                    NodeUpdates.set(composer, locals, NodeOps.SET_LOCALS)
                    NodeUpdates.setHash(composer, keyHash, NodeOps.SET_KEY_HASH)
                    NodeUpdates.initialize(composer, NodeOps.INIT_NODE)
                    NodeUpdates.set(composer, materialized, NodeOps.SET_MODIFIER)
                    val cardWidth = UiUtils.scaled(4.57f, scale)
                    // The non-short-circuit or makes both checks run every time, so the composer
                    // sees the same calls in the same order on each pass.
                    val invalid = composer.changed(onClick) or composer.changedInstance(it)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        // The click action is rebuilt only when onClick or the item changes, or
                        // nothing is stored yet. The byte is 0 here and 1 in the row layout.
                        action = ItemClickAction(onClick, it, 0.toByte())
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    AcademyItemViews.itemCard(it, cardWidth, scale, false, true, action as Function0<Unit>, null, composer, 24576, 72)
                    // The first endGroup(true) closes the box node, and endGroup(false) closes the
                    // group with key 1031025201.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    // Nothing relevant changed, so the previously emitted content is kept.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = a0 as ItemScope
                val index = (a1 as Number).toInt()
                val composer = a2 as UiComposer
                val changed = (a3 as Number).toInt()
                var dirty: Int = if ((changed and 6) == 0) changed or (if (!composer.changed(scope)) 2 else 4) else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
                }
                if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                    val it: VideoItem = items[index] as VideoItem
                    composer.startGroup(-1289294104)
                    val horizontalPadding = UiUtils.scaled(0.08f, scale)
                    val baseModifier = EmptyModifier.INSTANCE
                    // Horizontal padding of scaled(0.08f) is wrapped with a further scaled(0.16f)
                    // padding on one side.
                    val padded = PaddingModifiers.only(PaddingModifiers.symmetric(horizontalPadding, 0.0f, 2, baseModifier), 0.0f, 0.0f, 0.0f, UiUtils.scaled(0.16f, scale), 7)
                    val boxAlignment = Alignments.boxAlignment
                    val boxPolicy = BoxLayouts.measurePolicy(boxAlignment, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val createNode = NodeOps.CREATE
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    NodeUpdates.set(composer, locals, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    NodeUpdates.setHash(composer, keyHash, setKeyHash)
                    val initNode = NodeOps.INIT_NODE
                    NodeUpdates.initialize(composer, initNode)
                    val setModifier = NodeOps.SET_MODIFIER
                    NodeUpdates.set(composer, materialized, setModifier)
                    val fullWidth = SizeModifiers.fillWidth(baseModifier, 1.0f)
                    val invalid = composer.changed(onClick) or composer.changedInstance(it)
                    var action = composer.rememberedValue()
                    if (invalid || action === empty) {
                        action = ItemClickAction(onClick, it, 1.toByte())
                        composer.updateRememberedValue(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickableRow = ClickableModifiers.clickable(fullWidth, false, null, action as Function0<Unit>, 15)
                    val rowPolicy = RowLayouts.measurePolicy(Arrangements.horizontalStart, Alignments.rowVertical, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(composer, clickableRow)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    // Key hash and node init are set in one helper call, keeping the same order
                    // used for the box.
                    SharedOutlines.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdates.set(composer, rowModifier, setModifier)
                    // The cover image has a fixed scaled size, is clipped to rounded corners and
                    // has a fixed background color behind it.
                    ImageViews.asyncImage(
                        UiUtils.toModel(it.cover),
                        BackgroundModifiers.background(
                            ClipModifiers.clip(
                                SizeModifiers.height(SizeModifiers.width(baseModifier, UiUtils.scaled(0.88f, scale)), UiUtils.scaled(0.66f, scale)),
                                Shapes.roundedCorner(UiUtils.scaled(0.04f, scale))
                            ),
                            ColorValues.fromArgb(4291085508L),
                            RectShape.INSTANCE
                        ),
                        ImageScaling.DEFAULT,
                        composer,
                        1572912,
                        1976
                    )
                    val textPadding = PaddingModifiers.only(baseModifier, UiUtils.scaled(0.1f, scale), 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.verticalTop, Alignments.columnHorizontal, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(composer, textPadding)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    SharedOutlines.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdates.set(composer, columnModifier, setModifier)
                    AcademyItemViews.itemTitle(it.title, scale, composer, 0)
                    // Only items of type "videos" with a non-null videoCount show the count. Each
                    // case opens a differently keyed group, and the endGroup calls at 400 and 404
                    // close exactly what each path opened.
                    if (it.type == "videos") {
                        composer.startGroup(-2072889817)
                        val count = it.videoCount
                        if (count == null) {
                            composer.startGroup(164961911)
                        } else {
                            composer.startGroup(164961912)
                            AcademyItemViews.videoCount(count.toInt(), scale, false, null, composer, 384, 8)
                        }
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(157545813)
                    }
                    composer.endGroup(false)
                    AcademyItemViews.itemDescription(it.description, scale, null, composer, 0)
                    // These close the column node and then the row node.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    // The badge is aligned inside the box and shifted by negative scaled offsets.
                    // Both paths open one group, which the next line closes.
                    if (it.showBadge) {
                        composer.startGroup(1034597195)
                        AcademyItemViews.newBadge(scale, OffsetModifiers.offset(BoxScopeImpl.INSTANCE.align(baseModifier, boxAlignment), -UiUtils.scaled(0.04f, scale), -UiUtils.scaled(0.06f, scale)), composer, 0)
                    } else {
                        composer.startGroup(1026962639)
                    }
                    composer.endGroup(false)
                    // These close the box node and then the group with key -1289294104.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
