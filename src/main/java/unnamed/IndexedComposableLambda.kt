/*
 * One Function2 class stands in for many composable lambdas and picks its body by index. Most
 * indexes do one of two things with content. Some check whether the group can be skipped and then
 * invoke content. Others forward content to a render helper with fixed flags. Index 0 builds a
 * full notice overlay. Indexes 6 and 16 place content inside one column node. Index 12 works out a
 * content alpha and wraps content again as index 13. Each node is started as a reusable node,
 * created or reused, given its properties, and then closed with end(true).
 */
package unnamed

/** Composable lambda whose body is chosen by [index]; [content] is the wrapped composable block. */
class IndexedComposableLambda(val content: ComposableBlock, val index: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is accepted but thrown away. Only content and index are stored, so two
     * instances built with different flags behave the same.
     */
    constructor(content: ComposableBlock, flags: Int, index: Byte) : this(content, index)

    /**
     * Returns Unit for every index. Every branch casts p1 to UiComposer, so any other first
     * argument throws ClassCastException. Only the branches that call shouldExecute cast p2 to
     * Int; the other branches ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are fetched on every call, but only indexes 0, 6, 16 and 21 read
        // them.
        val columnScope = ColumnScopeImpl.INSTANCE
        val top = Arrangements.top
        val modifier = BaseModifier.INSTANCE
        // Indexes 0 through 24 each have their own branch. Any other byte value, including
        // negative ones, goes to the else branch.
        when (index.toInt()) {
            0 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 or 6 gives false, while 0, 1 or 3 gives true. When
                // shouldExecute returns false, the whole group is skipped with skipToGroupEnd.
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Full-screen dimmed overlay hosting the notice card
                    val fillSize = SizeModifiers.fillMaxSize
                    // Black at alpha 0.38, painted over the whole filled size with a rectangle
                    // shape.
                    val scrimColor = ColorValue.withAlpha(ColorValue.black, 0.38f)
                    val rectangle = Shapes.rectangle
                    val overlay = BackgroundModifiers.background(fillSize, scrimColor, rectangle)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    // Long.hashCode turns the 64-bit compound key into an Int by XOR-ing its high
                    // and low 32 bits.
                    val boxHash = java.lang.Long.hashCode(comp.compoundKeyHash)
                    val boxLocals = comp.currentLocals()
                    val boxModifier = ModifierMaterializer.materialize(comp, overlay)
                    val factory = UiNodeOps.factory
                    // Every node follows the same order. First startReusableNode, then the factory
                    // creates a node only while inserting; otherwise the existing node is reused.
                    // After that come the measure policy, locals, key hash and modifier. The
                    // setters act on that node, so they must run after createNode or useNode.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.set(comp, boxPolicy, setMeasurePolicy)
                    val setLocals = UiNodeOps.setLocals
                    NodeUpdater.set(comp, boxLocals, setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    NodeUpdater.setHash(comp, boxHash, setKeyHash)
                    val applyDeferred = UiNodeOps.applyDeferred
                    NodeUpdater.apply(comp, applyDeferred)
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.set(comp, boxModifier, setModifier)

                    // The modifier is built from the inside out. The bare modifier is padded
                    // first, then limited by widthIn between 0 and 300, filled to full width,
                    // clipped to the rounded dialog shape and given a white background. The outer
                    // padding call is applied last.
                    val cardModifier = PaddingModifiers.paddingSides(
                        BackgroundModifiers.background(
                            ClipModifiers.clip(
                                SizeModifiers.fillMaxWidth(
                                    SizeModifiers.widthIn(0.0f, 300.0f, 1, PaddingModifiers.paddingSymmetricMasked(24.0f, 0.0f, 2, modifier)),
                                    1.0f
                                ),
                                DialogShapes.rounded
                            ),
                            ColorValue.white,
                            rectangle
                        ),
                        0.0f, 20.0f, 0.0f, 0.0f, 13
                    )
                    val cardPolicy = ColumnLayouts.measurePolicy(top, Alignments.centerHorizontally, comp, 48)
                    val cardHash = java.lang.Long.hashCode(comp.compoundKeyHash)
                    val cardLocals = comp.currentLocals()
                    val cardMaterialized = ModifierMaterializer.materialize(comp, cardModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    NodeUpdater.set(comp, cardPolicy, setMeasurePolicy)
                    NodeUpdater.set(comp, cardLocals, setLocals)
                    // Takes the same key-hash setter and deferred-apply step that the overlay box
                    // passed separately to NodeUpdater.setHash and NodeUpdater.apply.
                    InlineHelpers.updateKeyHash(cardHash, comp, setKeyHash, comp, applyDeferred)
                    NodeUpdater.set(comp, cardMaterialized, setModifier)

                    val fontFamily = AppFonts.defaultFamily()
                    val fontWeight = FontWeights.heading
                    val fontSize = TextUnits.sp(18)
                    val lineHeight = TextUnits.sp(26)
                    // The title uses 18 sp text on 26 sp lines, with the app's default font family
                    // and heading weight. The other arguments are passed as zero or null.
                    val titleStyle = TextAppearance(0L, fontSize, fontWeight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105)
                    val titleColor = AppTextColors.primary
                    TextComposables.text(
                        "\u5546\u7528\u6388\u6743\u98ce\u9669\u63d0\u793a",
                        PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24.0f, 12.0f),
                        titleColor, 0L, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle,
                        comp, 438, 0, 65016
                    )

                    // Uses the same paddingSymmetricMasked arguments as the card's innermost
                    // modifier. Its children are spaced by SpacedArrangement(4.0f) and aligned to
                    // the start.
                    val listModifier = PaddingModifiers.paddingSymmetricMasked(24.0f, 0.0f, 2, SizeModifiers.fillMaxWidth(modifier, 1.0f))
                    val listPolicy = ColumnLayouts.measurePolicy(SpacedArrangement(4.0f, true, AlignmentFunction(25.toByte())), Alignments.start, comp, 6)
                    val listHash = java.lang.Long.hashCode(comp.compoundKeyHash)
                    val listLocals = comp.currentLocals()
                    val listMaterialized = ModifierMaterializer.materialize(comp, listModifier)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    NodeUpdater.set(comp, listPolicy, setMeasurePolicy)
                    NodeUpdater.set(comp, listLocals, setLocals)
                    InlineHelpers.updateKeyHash(listHash, comp, setKeyHash, comp, applyDeferred)
                    NodeUpdater.set(comp, listMaterialized, setModifier)
                    // The three numbered items are emitted in the order 1., 2., 3. inside the list
                    // column, each with flags 54.
                    NoticeComposables.numberedItem(
                        "1.",
                        "\u540c\u6b3e\u590d\u523b\u5c06\u53c2\u8003\u60a8\u4e0a\u4f20\u5c01\u9762\u7684\u7248\u5f0f\u3001\u914d\u8272\u548c\u6587\u5b57\u98ce\u683c\u751f\u6210\u65b0\u5c01\u9762\u3002",
                        comp, 54
                    )
                    NoticeComposables.numberedItem(
                        "2.",
                        "\u53c2\u8003\u56fe\u7247\u53ef\u80fd\u5305\u542b\u53d7\u7248\u6743\u4fdd\u62a4\u7684\u5b57\u4f53\u3001\u8bbe\u8ba1\u5143\u7d20\u6216\u5176\u4ed6\u5185\u5bb9\u3002",
                        comp, 54
                    )
                    NoticeComposables.numberedItem(
                        "3.",
                        "\u5e73\u53f0\u4e0d\u63d0\u4f9b\u4f9d\u636e\u53c2\u8003\u56fe\u751f\u6210\u7ed3\u679c\u4e2d\u6587\u5b57\u5b57\u4f53\u7684\u5546\u7528\u6388\u6743\u3002\u7528\u4e8e\u5546\u4e1a\u7528\u9014\u524d\uff0c\u8bf7\u60a8\u81ea\u884c\u6838\u5b9e\u5e76\u53d6\u5f97\u5fc5\u8981\u6388\u6743\u3002",
                        comp, 54
                    )
                    // Closes the list column before content runs. This places content in the card
                    // below the numbered items, not inside the list.
                    comp.end(true)
                    content.invoke(comp, 0)
                    // Closes the card, and the next call closes the overlay box. The three
                    // end(true) calls match the three startReusableNode calls above.
                    comp.end(true)
                    comp.end(true)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            1 -> {
                val comp = p1 as UiComposer
                // Ignores p2 and passes RecomposeFlags.updateChangedFlags(7) to a render helper
                // that receives content. Indexes 3, 4, 5, 7, 9, 15, 18, 20, 22 and 24 have the
                // same shape with different helpers.
                HostedContent.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            2 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Indexes 2, 14, 17, 19 and 23 share this same body: a skip check, then
                    // content called with the composer and flags 0.
                    content.invoke(comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            3 -> {
                val comp = p1 as UiComposer
                BackgroundHost.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            4 -> {
                val comp = p1 as UiComposer
                ResourceStrings.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            5 -> {
                val comp = p1 as UiComposer
                LoginBindingScreens.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            6 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A card 300 wide on the cardBackground color with corners rounded by 16, then
                    // padded by 24 and 20. Its column spaces children by SpacedArrangement(12.0f)
                    // and centers them horizontally.
                    val cardModifier = PaddingModifiers.paddingSymmetric(
                        BackgroundModifiers.background(SizeModifiers.width(modifier, 300.0f), Palette.cardBackground, RoundedShapes.rounded(16.0f)),
                        24.0f, 20.0f
                    )
                    val horizontalAlignment = Alignments.centerHorizontally
                    val policy = ColumnLayouts.measurePolicy(SpacedArrangement(12.0f, true, AlignmentFunction(25.toByte())), horizontalAlignment, comp, 54)
                    val hashCode = java.lang.Long.hashCode(comp.compoundKeyHash)
                    val locals = comp.currentLocals()
                    val materialized = ModifierMaterializer.materialize(comp, cardModifier)
                    val factory = UiNodeOps.factory
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    NodeUpdater.set(comp, policy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(comp, locals, UiNodeOps.setLocals)
                    // Unlike index 16, this branch sets the key hash without comparing it to a
                    // remembered value first.
                    NodeUpdater.setHash(comp, hashCode, UiNodeOps.setKeyHash)
                    NodeUpdater.apply(comp, UiNodeOps.applyDeferred)
                    NodeUpdater.set(comp, materialized, UiNodeOps.setModifier)
                    // Content gets the column scope and flags 6. The end(true) after it closes the
                    // only node this branch opened.
                    content.invoke(columnScope, comp, 6)
                    comp.end(true)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            7 -> {
                val comp = p1 as UiComposer
                EditorComposables.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            8 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same skip check as index 2, but content gets ContentScope.INSTANCE as its
                    // first argument and flags 6.
                    content.invoke(ContentScope.INSTANCE, comp, 6)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            9 -> {
                val comp = p1 as UiComposer
                LayeredContent.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            10 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Index 10 calls DialogComposables2.render with flags 0 after a skip check.
                    // Index 11 calls the same helper with updateChangedFlags(1) and no check.
                    DialogComposables2.render(content, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            11 -> {
                val comp = p1 as UiComposer
                DialogComposables2.render(content, comp, RecomposeFlags.updateChangedFlags(1))
            }
            12 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The replace group is closed with end(false) before provide runs, so only the
                    // two consume reads are inside it.
                    comp.startReplaceGroup(-1691869137)
                    val contentColor = (comp.consume(ContentColorLocal.local) as ColorValue).value
                    val isLight = (comp.consume(ColorsLocal.local) as AppColors).isLight()
                    // Full alpha when the content color contrasts with the theme, reduced otherwise
                    val alpha = if (if (isLight) ColorMath.luminance(contentColor) > 0.5 else ColorMath.luminance(contentColor) < 0.5) 1.0f else 0.87f
                    comp.end(false)
                    // Provides the alpha through ContentAlphaLocal. Under it, renders a new
                    // IndexedComposableLambda with index 13 that wraps the same content,
                    // remembered under key -308149173.
                    ComposeHelpersKt2.provide(
                        ContentAlphaLocal.local.provides(alpha),
                        ComposableLambdas.remember(-308149173, IndexedComposableLambda(content, 13), comp),
                        comp, 56
                    )
                } else {
                    comp.skipToGroupEnd()
                }
            }
            13 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reached through index 12. Content gets ItemScope.INSTANCE as its first
                    // argument and flags 0.
                    content.invoke(ItemScope.INSTANCE, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            14 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            15 -> {
                val comp = p1 as UiComposer
                CaptionDialogs.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            16 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val policy = ColumnLayouts.measurePolicy(top, Alignments.start, comp, 0)
                    val hash = CompositionKeys.currentHash(comp)
                    val locals = comp.currentLocals()
                    val materialized = ModifierMaterializer.materialize(comp, modifier)
                    val factory = UiNodeOps.factory
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(factory)
                    } else {
                        comp.useNode()
                    }
                    NodeUpdater.set(comp, policy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.set(comp, locals, UiNodeOps.setLocals)
                    val setKeyHash = UiNodeOps.setKeyHash
                    // The key hash is updated only while inserting or when the composer's
                    // remembered value differs from the current hash. An unchanged hash causes no
                    // update.
                    if (comp.inserting || comp.rememberedValue() != hash) {
                        KeyHashUpdater.update(hash, comp, hash, setKeyHash)
                    }
                    NodeUpdater.set(comp, materialized, UiNodeOps.setModifier)
                    content.invoke(columnScope, comp, 6)
                    comp.end(true)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            17 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            18 -> {
                val comp = p1 as UiComposer
                VipDialogs.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            19 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            20 -> {
                val comp = p1 as UiComposer
                PanelContent.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            21 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Here content's first argument is not a scope but the base modifier padded by
                    // 12 on all sides.
                    content.invoke(PaddingModifiers.paddingAll(modifier, 12.0f), comp, 6)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            22 -> {
                val comp = p1 as UiComposer
                ButtonStyleKt.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            23 -> {
                val comp = p1 as UiComposer
                val changed = p2 as Int
                if (comp.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    content.invoke(comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
            }
            24 -> {
                val comp = p1 as UiComposer
                ContextLocal.render(content, comp, RecomposeFlags.updateChangedFlags(7))
            }
            else -> {
                val comp = p1 as UiComposer
                // Any index outside 0 to 24 calls PlayerControlsKt.render with
                // updateChangedFlags(1), the same flag value that index 11 uses.
                PlayerControlsKt.render(content, comp, RecomposeFlags.updateChangedFlags(1))
            }
        }
        return Unit
    }
}
