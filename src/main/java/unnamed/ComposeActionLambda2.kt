/*
 * Packs four behaviours into one three-argument function, with the variant byte deciding how the
 * captured object and the arguments are cast. Variant 1 runs during composition: it remembers a
 * resolved text style, a resolved typeface and a FetchState holding a minimum size, then returns a
 * layout modifier whose measure function is a variant-0 instance capturing that state. Variant 0
 * measures the child with constraints derived from that minimum size. Variant 2 emits a padded box
 * node around result content, and the last branch records three strings and opens them from a
 * fragment's context.
 */
package unnamed

class ComposeActionLambda2(
    private val variant: Byte,
    private val captured: Any,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val fieldState = captured as FetchState
                val scope = p1 as LayoutScope
                val measurable = p2 as MeasureContext
                val constraints = p3 as Constraints
                val minSize = fieldState.minSize
                val value = constraints.value
                val minWidth = Constraints.minWidth(value)
                // minSize packs width in the high 32 bits and height in the low 32; for example
                // width 100 and height 40 under bounds of 0 to 80 wide and 0 to 200 high gives
                // width 80 and height 40 before both go to copyWith.
                val current = constraints.value
                // Width and height of the remembered minimum size, kept within the incoming bounds
                val placeable = measurable.findFrameAt(Constraints.copyWith(value, (minSize shr 32).toInt().coerceIn(minWidth, Constraints.maxWidth(current)), 0, (minSize and 0xFFFFFFFFL).toInt().coerceIn(Constraints.minHeight(current), Constraints.maxHeight(current)), 0, 10))
                return LayoutScope.loadDefault(scope, placeable.offsetX, placeable.offsetY, PlaceableLambda(placeable, 10))
            }
            1 -> {
                val style = captured as TextStyle
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // This replace group is closed by composer.end(false) at the end of the branch,
                // and the rememberedValue reads in between must keep their order on every pass
                // because each one reads the next remembered slot.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(CompositionLocals.localDensity)
                val fontFamilyResolver = composer.consume(CompositionLocals.localFontFamilyResolver)
                val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection)
                // A new style or a different layout direction re-resolves the defaults; otherwise
                // the style resolved on an earlier pass is reused.
                val styleChanged = composer.changed(style) or composer.changedInt(layoutDirection.ordinal)
                var rememberedStyle = composer.rememberedValue()
                val empty = ComposerCompanion.empty
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = TextStyleResolver.resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as TextStyle
                val resolverChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var rememberedTypeface = composer.rememberedValue()
                if (resolverChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // Missing span attributes fall back to FontWeight.normal, style 0 and
                    // synthesis 65535 before the resolver is called.
                    val fontWeight = weight ?: FontWeight.normal
                    val fontStyle = spanStyle.fontStyle?.value ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis?.value ?: 65535
                    // The resolver is cast to FontFamilyResolverImpl, so any other implementation
                    // supplied by the composition local fails here with a ClassCastException.
                    rememberedTypeface = (fontFamilyResolver as FontFamilyResolverImpl).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composer.updateRememberedValue(rememberedTypeface)
                }
                val typefaceState = rememberedTypeface as ValueState<*>
                var rememberedState = composer.rememberedValue()
                // The FetchState is created once per remembered slot and seeded with the raw
                // style; later passes update its fields in place instead of replacing it.
                if (rememberedState === empty) {
                    val typeface = typefaceState.value
                    val newState = FetchState()
                    rememberedState = newState
                    newState.layoutDirection = layoutDirection
                    newState.density = density
                    newState.fontFamilyResolver = fontFamilyResolver
                    newState.style = style
                    newState.typeface = typeface
                    newState.minSize = TextSizeMeasurer.computeMinSize(style, density, fontFamilyResolver)
                    composer.updateRememberedValue(rememberedState)
                }
                val fieldState = rememberedState as FetchState
                val typeface = typefaceState.value
                // Recompute the minimum size only when one of its inputs changed
                if (layoutDirection != fieldState.layoutDirection || density != fieldState.density || fontFamilyResolver != fieldState.fontFamilyResolver ||
                    resolvedStyle != fieldState.style || typeface != fieldState.typeface
                ) {
                    fieldState.layoutDirection = layoutDirection
                    fieldState.density = density
                    fieldState.fontFamilyResolver = fontFamilyResolver
                    fieldState.style = resolvedStyle
                    fieldState.typeface = typeface
                    // Because fieldState is mutated rather than replaced, changedInstance below
                    // stays false after the first pass, and the remembered measure function, which
                    // reads minSize when measuring, picks up the new value.
                    fieldState.minSize = TextSizeMeasurer.computeMinSize(resolvedStyle, density, fontFamilyResolver)
                }
                val stateChanged = composer.changedInstance(fieldState)
                var rememberedMeasure = composer.rememberedValue()
                if (stateChanged || rememberedMeasure === empty) {
                    rememberedMeasure = ComposeActionLambda2(0, fieldState)
                    composer.updateRememberedValue(rememberedMeasure)
                }
                @Suppress("UNCHECKED_CAST")
                val function = rememberedMeasure as (Any?, Any?, Any?) -> Any?
                val layoutModifier = LayoutModifiers.layout(BaseModifier, function)
                composer.end(false)
                return layoutModifier
            }
            2 -> {
                val resultState = captured as SaleAvatarResultState
                val spacing = p1 as SpacingProvider
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When neither bit of 0x6 is set, the flags are completed from the spacing
                // argument: for example 0 becomes 4 if composer.changed(spacing) reports a change
                // and 2 if not.
                if ((intValue and 0x6) == 0) {
                    intValue = intValue or (if (composer.changed(spacing)) 4 else 2)
                }
                val i2 = intValue and 0x1
                // The second argument is true unless the bits under 0x13 equal exactly 18; with
                // flags 2 the mask gives 2, so it is true, while flags 18 gives false.
                if (composer.shouldExecute(i2, (intValue and 0x13) != 18)) {
                    val top = spacing.topSpacing()
                    val modifier = PaddingKt.padding(BaseModifier, 0f, top, 0f, 0f, 13)
                    val measurePolicy = BoxKt.measurePolicy(Alignments.defaultAlignment, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materialize(composer, modifier)
                    val factory = ComposeNodeSetters.nodeFactory
                    // The reusable node opened here is closed by composer.end(true); a new node is
                    // created only while the composer is inserting, otherwise the existing one is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, local map, key hash and materialized modifier are written to
                    // the node before the result content is composed inside it.
                    ColorUtilsKt.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ColorUtilsKt.set(composer, localMap, ComposeNodeSetters.setLocalMap)
                    ColorUtilsKt.setKeyHash(composer, hashCode, ComposeNodeSetters.setCompositeKeyHash)
                    ColorUtilsKt.reconcile(composer, ComposeNodeSetters.onDeactivatedCheck)
                    ColorUtilsKt.set(composer, materialized, ComposeNodeSetters.setModifier)
                    SaleAvatarResultViews.resultContent(resultState.content, resultState.contentState, composer, 0)
                    composer.end(true)
                } else {
                    // When skipped, the whole group, result content included, is left as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val fragment = captured as AcademyFragment
                val primary = p1 as String
                val secondary = p2 as String
                val tertiary = p3 as String
                // The strings are recorded before opening; requireContext throws
                // IllegalStateException if the fragment is not attached, after the record has
                // already happened.
                Registry.record(primary, secondary, tertiary)
                val context = fragment.requireContext()
                MultiMapUtils.open(context, primary, secondary, tertiary)
                return Unit
            }
        }
    }
}
