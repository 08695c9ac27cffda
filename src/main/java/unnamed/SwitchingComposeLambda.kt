/*
 * One composable lambda whose kind byte picks one of six bodies: a clickable full-size overlay
 * box, a progress card, a top bar, a progress dialog, a delete-confirmation dialog and a padded
 * three-part panel. The Long value is handed to backgrounds, icons, dialogs or a draw lambda. The
 * three untyped slots first, second and third hold each body's arguments, and the branch casts
 * them back. The secondary constructors fix kinds 0, 2, 3 and 4 and place their arguments into the
 * slots; kind 1 and the default branch are built through the primary constructor. Most branches
 * check shouldExecute and otherwise skip the group. They emit layout nodes by starting a reusable
 * node, then creating or reusing it, then setting measure policy, composition locals, key hash and
 * modifier before emitting children.
 */
package unnamed

import com.rennovel.vlogger.R

// Lambda shared by several compose call sites; kind selects which body runs.
class SwitchingComposeLambda(
    @JvmField val kind: Byte,
    @JvmField val value: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function2<ComposerImpl, Int, Unit> {
    /**
     * Kind 0 stores the overlay state, the dismiss callback and the box content in first, second
     * and third, in that order.
     */
    constructor(first: OverlayState, second: Function0<Unit>, value: Long, third: ContentLambda) : this(0, value, first, second, third)
    /**
     * Kind 2 stores the optional title, the navigation icon and the actions row lambda, and passes
     * value to the icon.
     */
    constructor(first: String, value: Long, second: IconPainter, third: Function3<*, *, *, *>) : this(2, value, first, second, third)
    /**
     * The two callbacks are crossed: the caller's first argument goes into second and the caller's
     * second into first. Kind 4 therefore reads onDelete from the caller's first argument and
     * onCancel from the caller's second.
     */
    constructor(first: Function0<Unit>, second: Function0<Unit>, value: Long, third: String) : this(4, value, second, first, third)
    /**
     * Kind 3 puts the ProgressState in first and the callback in second; the trailing Int is
     * ignored.
     */
    constructor(value: Long, second: ProgressState, first: Function0<Unit>, third: ContentLambda, @Suppress("UNUSED_PARAMETER") unused: Int) : this(3, value, second, first, third)

    /**
     * changed carries the caller's change bits; branches that test them pass bit 0 and whether the
     * low two bits differ from 2.
     */
    override fun invoke(composer: ComposerImpl, changed: Int) {
        // rememberedValue returns this sentinel when nothing has been stored in the current slot
        // yet, which forces the remembered lambda to be built.
        val empty = ComposerConstants.EMPTY
        val modifier = EmptyModifier.INSTANCE
        // Kinds 5 and above, and negative bytes, all run the final panel branch.
        when (kind.toInt()) {
            0 -> {
                val state = first as OverlayState
                val onDismiss = second as Function0<Unit>
                val content = third as ContentLambda
                // For example, changed = 2 gives (2 and 3) == 2, so the second argument is false;
                // changed = 3 makes it true. When shouldExecute returns false, the branch calls
                // skipToGroupEnd instead of emitting anything.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fillElement = SizeModifiers.fillMaxSizeElement
                    val enabled = state.enabled
                    // The click callback is rebuilt only when a different onDismiss instance
                    // arrives or the slot is empty. Otherwise clickable receives the same
                    // remembered object on every recomposition.
                    val callbackChanged = composer.changedInstance(onDismiss)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === empty) {
                        callback = CallbackLambda(onDismiss, 10.toByte())
                        composer.updateRememberedValue(callback)
                    }
                    // The box fills the available size, is clickable only while state.enabled is
                    // true, and is filled with value on a rectangular shape.
                    val boxModifier = BackgroundModifier.background(
                        ClickModifiers.clickable(6, 0, composer, fillElement, callback as Function0<*>, enabled),
                        value,
                        RectangleShapes.RECTANGLE
                    )
                    // Content is aligned to the bottom centre of the overlay.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.bottomCenter, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = UiNodeSetters.nodeFactory
                    // When the composer is inserting, a new node is created from the factory;
                    // otherwise the node already in the tree is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written on first insertion, or when the remembered value no
                    // longer matches, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    // The caller's content is composed inside the box, after all node properties
                    // are set.
                    ContentCalls.invokeContent(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // progress feeds the spinner's draw lambda, pageIndex selects the animated page,
                // and messages goes to the page lambda.
                val progress = first as StateHolder
                val pageIndex: StateHolder = second as MutableStateHolder
                val messages = third as List<*>
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    AppTheme.resolve(composer)
                    // The card is a fixed ARGB colour with rounded corners of 16, a width of 260,
                    // and symmetric padding of 32 and 24.
                    val cardModifier = Paddings.symmetricPadding(
                        SizeModifiers.width(
                            BackgroundModifier.background(modifier, Colors.fromArgb(4283321943L), RoundedShapes.rounded(16.0f)),
                            260.0f
                        ),
                        32.0f,
                        24.0f
                    )
                    val horizontal = Alignments.centerHorizontally
                    // Children are stacked with a spacing of 12 and centred horizontally.
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(
                        SpacedArrangement(12.0f, true, AlignLambda(25.toByte())),
                        horizontal,
                        composer,
                        54
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, cardModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The setters are kept in locals because the nested spinner box below applies
                    // the same ones.
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setCompositionLocalMap
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // reconcile takes the place of the explicit inserting-or-changed check that
                    // the other branches write out for the key hash.
                    NodeUpdater.reconcile(composer, keyHash, setKeyHash)
                    val onAttach = UiNodeSetters.applyOnAttach
                    NodeUpdater.initialize(composer, onAttach)
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    // A centred box of size 40 wraps the size-32 canvas that draws the progress
                    // indicator.
                    val boxModifier = SizeModifiers.size(modifier, 40.0f)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val boxKeyHash = composer.compoundKeyHash.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap()
                    val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                    // The nested box's key hash and on-attach step are applied together through
                    // one helper.
                    LayoutHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach)
                    NodeUpdater.set(composer, boxMaterialized, setModifier)
                    val canvasModifier = SizeModifiers.size(modifier, 32.0f)
                    // The draw lambda is rebuilt when value changes or a different progress
                    // instance arrives. Boolean or does not short-circuit, so both change checks
                    // run on every pass.
                    val drawChanged = composer.changed(value) or composer.changedInstance(progress)
                    var onDraw = composer.rememberedValue()
                    if (drawChanged || onDraw === empty) {
                        onDraw = ProgressLambda(value, progress, 0.toByte())
                        composer.updateRememberedValue(onDraw)
                    }
                    Canvases.canvas(6, composer, canvasModifier, onDraw as Function1<*, *>)
                    // Closes the nested spinner box, so the following children belong to the
                    // column again.
                    composer.end(true)
                    // The shown page is keyed on pageIndex as an Int, and each change animates
                    // with a tween of 250. The page lambda is remembered under a fixed key and
                    // wraps messages.
                    ContentTransitions.animatedContent(
                        (pageIndex.value as Number).toInt(),
                        null,
                        AnimationSpecs.tween(250, 0, null, 6),
                        null,
                        ComposableLambdas.remember(-665917861, ItemsLambda(17.toByte(), messages), composer),
                        composer,
                        24960
                    )
                    val hintStyle = AppTheme.typography.hintStyle
                    // A fixed hint line in white at 0.7 alpha, drawn with the theme's hint style.
                    Texts.text(
                        "\u8bf7\u4e0d\u8981\u9000\u51fa\u8be5\u9875\u9762", null, ColorValue.withAlpha(ColorValue.white, 0.7f), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, hintStyle, composer, 390, 3072, 57338
                    )
                    // Closes the card column opened above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // A null title skips the centred title box entirely, while the icon and actions
                // are always emitted.
                val title = first as String?
                val icon = second as IconPainter
                val actions = third as Function3<Any?, Any?, Any?, Any?>
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The bar spans the full width and is padded by window insets; children are
                    // placed with align inside a top-start box.
                    val barModifier = InsetModifiers.insetsPadding(SizeModifiers.fillMaxWidth(modifier, 1.0f))
                    val topStart = Alignments.topStart
                    val barPolicy = BoxLayouts.measurePolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, barModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    NodeUpdater.set(composer, barPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setCompositionLocalMap
                    NodeUpdater.set(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    NodeUpdater.set(composer, materialized, setModifier)
                    val boxScope = BoxScopeImpl.INSTANCE
                    // The null and non-null title cases open replace groups with different keys.
                    // When title toggles between null and a string, the composer sees a different
                    // group rather than a mismatched one.
                    if (title == null) {
                        composer.startReplaceGroup(44339176)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(44339177)
                        val titleModifier = boxScope.align(modifier, Alignments.center)
                        val titlePolicy = BoxLayouts.measurePolicy(topStart, false)
                        val titleKeyHash = composer.compoundKeyHash.hashCode()
                        val titleLocalMap = composer.currentCompositionLocalMap()
                        val titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(composer, titlePolicy, setMeasurePolicy)
                        NodeUpdater.set(composer, titleLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                            KeyHashUpdater.apply(titleKeyHash, composer, titleKeyHash, setKeyHash)
                        }
                        NodeUpdater.set(composer, titleMaterialized, setModifier)
                        Texts.text(
                            title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.typography.titleStyle, composer, 0,
                            1572864, 65534
                        )
                        // The first end closes the title box node, and the second closes the
                        // replace group opened for the non-null case.
                        composer.end(true)
                        composer.end(false)
                    }
                    // The icon is aligned centre-start with a padding of 8 on one edge, and
                    // receives value along with the painter.
                    HeaderIcons.icon(
                        Paddings.padding(boxScope.align(modifier, Alignments.centerStart), 8.0f, 0.0f, 0.0f, 0.0f, 14),
                        value,
                        icon,
                        composer,
                        0,
                        0
                    )
                    // Actions sit at the centre-end of the bar inside a row that starts at the
                    // start and aligns to the top.
                    val actionsModifier = boxScope.align(modifier, Alignments.centerEnd)
                    val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowMaterialized = ModifierMaterializer.materialize(composer, actionsModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.apply(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // actions runs with RowScopeImpl as its receiver, so it can use row-scoped
                    // modifiers.
                    actions.invoke(RowScopeImpl.INSTANCE, composer, 6)
                    // Closes the actions row, then the outer bar box.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val viewModel = first as ProgressState
                val onDismiss = second as Function0<Unit>
                val content = third as ContentLambda
                // This branch does not read changed or check shouldExecute. It passes everything
                // to ProgressDialog with flags derived from 3073 through ChangedFlags.update.
                val flags = ChangedFlags.update(3073)
                ProgressDialogs.ProgressDialog(value, viewModel, onDismiss, content, composer, flags)
            }
            4 -> {
                // Because the constructor crosses the callbacks, onDelete here is the caller's
                // first callback argument and onCancel the second.
                val onDelete = second as Function0<Unit>
                val onCancel = first as Function0<Unit>
                val tag = third as String
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Button labels come from string resources, and value is wrapped as a
                    // ColorValue. The two tags are built from tag, so a tag of "clip" yields
                    // "clip_confirm" and "clip_cancel".
                    CaptionDialogs.confirmDialog(
                        null, StringResources.getStringResource(R.string.general_delete, composer), onDelete,
                        StringResources.getStringResource(R.string.general_cancel, composer), onCancel, true, ColorValue(value),
                        tag + "_confirm", tag + "_cancel", composer, 196608, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // header, body and footer are composed top to bottom in a single column.
                val header = first as Function2<Any?, Any?, Any?>
                val body = second as Function3<Any?, Any?, Any?, Any?>
                val footer = third as ContentLambda
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The panel is filled with value using rounded corners of 16 and symmetric
                    // padding of 24 and 20.
                    val panelModifier = Paddings.symmetricPadding(
                        BackgroundModifier.background(modifier, value, RoundedShapes.rounded(16.0f)),
                        24.0f,
                        20.0f
                    )
                    val horizontal = Alignments.centerHorizontally
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, horizontal, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, panelModifier)
                    val factory = UiNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, UiNodeSetters.setCompositionLocalMap)
                    NodeUpdater.reconcile(composer, keyHash, UiNodeSetters.setCompositeKeyHash)
                    NodeUpdater.initialize(composer, UiNodeSetters.applyOnAttach)
                    NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
                    // The order is header, a spacer of height 12, body with ColumnScopeImpl as
                    // receiver, a spacer of height 24, then footer.
                    header.invoke(composer, 0)
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f))
                    body.invoke(ColumnScopeImpl.INSTANCE, composer, 6)
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0f))
                    footer.invoke(composer, 0)
                    // Closes the panel column, so nothing emitted afterwards lands inside it.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
