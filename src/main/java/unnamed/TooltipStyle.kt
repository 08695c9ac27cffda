/*
 * Supplies the tooltip's shape, sizes and animation, a path helper, and two composable tooltips.
 * drawArrowShape builds a small triangle in a given path, moves it beside a rectangle and draws it
 * rotated about the scope center. AnimatedTooltip lays out a 40-unit box with a shadow and an
 * elevation-tinted background, and crossfades its content on visibility. AiAvatarAllowanceTooltip
 * animates a value derived from its state and hands it, with a remembered path, to a canvas draw
 * block. Both tooltips reuse remembered values until their inputs change and store a restart
 * lambda for recomposition.
 */
package unnamed

import kotlin.math.min

object TooltipStyle {
    val tooltipShape = CommonShapes.standard
    const val arrowWidth = 15F / 2
    /**
     * arrowHeight, arrowOffset and cornerRadius are converted with scope.toPx before drawing.
     */
    const val arrowHeight = 10F / 2
    const val arrowOffset = 5F / 2
    const val cornerRadius = 10F
    const val contentPadding = 6F
    /**
     * Used by AiAvatarAllowanceTooltip to animate its derived value.
     */
    val animationSpec = AnimationSpecs.tween(300, 0, EasingCurve.easeInOutSine, 2)

    /**
     * path must be a PlatformPath or the cast throws; it is reset, so earlier contents are lost.
     */
    fun drawArrowShape(
        scope: DrawingScope,
        path: PathSource,
        arrowTopEdge: FloatRect,
        topLeftOffset: Long,
        arrowSize: Float,
        bounds: DecayCurve,
    ) {
        val platformPath = path as PlatformPath
        platformPath.reset()
        platformPath.moveTo(0.0F, 0.0F)
        val baseWidth = cornerRadius
        val baseWidthPx = scope.toPx(baseWidth)
        val scale = bounds.scale
        // The points are (0,0), (w,0) and (w/2,h), with w = cornerRadius and h = arrowHeight in
        // pixels times scale, which makes a triangle pointing down.
        platformPath.relativeLineTo(baseWidthPx * scale, 0.0F)
        platformPath.relativeLineTo(-scope.toPx(baseWidth) * scale / 2.0F, scope.toPx(arrowHeight) * scale)
        val halfMinSide = min(arrowTopEdge.right - arrowTopEdge.left, arrowTopEdge.bottom - arrowTopEdge.top) / 2.0F
        val halfBaseWidth = scope.toPx(baseWidth) * scale / 2.0F
        // center() packs x in the high 32 bits and y in the low 32 bits. Example: a 40x20 rect
        // centered at (100,50) with w = 10 gives x = 100 + 10 - 5 = 105; with arrowOffset at 2.5
        // px, y = 50 + 1.25.
        val x = Float.fromBits((arrowTopEdge.center() shr 32).toInt()) + halfMinSide - halfBaseWidth
        val centerY = Float.fromBits((arrowTopEdge.center() and 0xffffffffL).toInt())
        val y = scope.toPx(arrowOffset) / 2.0F + centerY
        // Packs x into the high and y into the low 32 bits of one offset.
        val xBits = x.toRawBits().toLong()
        platformPath.translate((y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32))
        platformPath.close()

        val rotation = bounds.rotation
        val pivot = scope.center()
        val drawContext = scope.drawContext()
        val previousSize = drawContext.size()
        drawContext.canvas().save()
        // The restore runs in finally, so it happens even when drawPath throws.
        try {
            (drawContext.transform as TransformCommands).rotate(pivot, rotation)
            DrawingScope.drawPath(scope, platformPath, topLeftOffset, arrowSize, null, 0, 56)
        } finally {
            DrawContexts.restore(drawContext, previousSize)
        }
    }

    fun AnimatedTooltip(
        visible: Boolean,
        text: PreviewItem,
        modifier: UiModifier,
        avatarReference: Long,
        backgroundColor: Long,
        composer: UiComposer,
        changed: Int,
    ) {
        // Each parameter that changed since the last composition sets its flag in dirty, and
        // shouldExecute skips the body when nothing relevant changed.
        composer.startRestartGroup(308716636)
        val dirty = changed or
            (if (composer.changedBoolean(visible)) 4 else 2) or
            (if (composer.changedInstance(text)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128) or
            0x32400
        var surfaceColor = avatarReference
        var contentColor = backgroundColor
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            composer.startDefaults()
            val resolvedDirty: Int
            // Defaults from the last run are kept only when the caller flags this and they are
            // still valid. Otherwise surfaceColor comes from the palette and contentColor is
            // derived from it, replacing the passed colors.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedDirty = dirty and 0xfc00.inv()
            } else {
                surfaceColor = (composer.consume(ColorPalettes.localPalette) as ColorPalette).surface()
                contentColor = ColorPalettes.contentColorFor(surfaceColor, composer)
                resolvedDirty = dirty and 0xfc00.inv()
            }
            composer.endDefaults()
            // visibleBits is 4 only when visible was seen as changed while building dirty.
            val visibleBits = resolvedDirty and 0xe
            val visibleChanged = (visibleBits == 4) or composer.changed(text)
            var shadowShown = composer.rememberedValue()
            // The shadow flag is rebuilt when visible or text changes, or on first composition;
            // otherwise the stored derived state is reused.
            if (visibleChanged || shadowShown === ComposerConstants.EMPTY) {
                shadowShown = DerivedStates.derivedStateOf(FlagCalculation(3, text, visible))
                composer.updateRememberedValue(shadowShown)
            }
            val shadowState = shadowShown as ValueState
            val overlay = composer.consume(ElevationLocals.localOverlay) as ElevationOverlay?
            val elevation = contentPadding
            val overlayColor: ColorValue?
            if (overlay == null) {
                composer.startReplaceGroup(1453038224)
                composer.end(false)
                overlayColor = null
            } else {
                composer.startReplaceGroup(323966865)
                val tinted = ElevationOverlay.tint(surfaceColor, elevation, composer, 48)
                composer.end(false)
                overlayColor = ColorValue(tinted)
            }
            val fillColor = if (overlayColor != null) overlayColor.value else surfaceColor
            val boxModifier = PositionModifiers.onPositioned(
                SemanticsClearing.clearAndSetSemantics(SizeModifiers.size(modifier, 40.0F), DispatchingLambda(29)),
                CapturingLambda(21, text)
            )
            // The shadow uses that elevation only while the derived flag is true, and is 0
            // otherwise.
            val shadowElevation = if (!(shadowState.value as Boolean)) 0.0F else elevation
            val shape = tooltipShape
            val styledModifier = BackgroundModifiers.background(
                ShadowModifiers.shadow(boxModifier, shadowElevation, shape, true, 0L, 0L, 24),
                fillColor,
                shape
            )
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.center, false)
            val keyHash = CompositeKeys.currentHash(composer)
            val localMap = composer.currentCompositionLocalMap()
            val nodeModifier = ModifierMaterializer.materialize(composer, styledModifier)
            val factory = UiNodeOps.constructor
            // A layout node is created on first insertion; later passes reuse it and only update
            // the measure policy, locals, key hash and modifier.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeOps.setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, nodeModifier, UiNodeOps.setModifier)
            // Visibility changes crossfade over a 100 tween into content drawn with contentColor
            // and text.
            Crossfades.crossfade(
                visible,
                null,
                AnimationSpecs.tween(100, 0, null, 6),
                null,
                ComposableLambdas.composableLambda(1853731063, TooltipContentLambda(contentColor, text), composer),
                composer,
                visibleBits or 0x6180
            )
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps the resolved colors, so a recomposition reuses them.
            scope.block = TooltipRestartLambda(visible, text, modifier, surfaceColor, contentColor, changed)
        }
    }

    fun AiAvatarAllowanceTooltip(
        state: PreviewItem,
        left: Long,
        top: UiModifier,
        composer: UiComposer,
        changed: Int,
    ) {
        composer.startRestartGroup(-486016981)
        val dirty = changed or
            (if (composer.changedInstance(state)) 4 else 2) or
            (if (composer.changedLong(left)) 32 else 16)
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The path is created once and kept across recompositions.
            var rememberedPath = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (rememberedPath === empty) {
                val newPath = PathFactory.create()
                rememberedPath = newPath
                newPath.setFillType(1)
                composer.updateRememberedValue(rememberedPath)
            }
            val path = rememberedPath as PathSource
            val stateChanged = composer.changed(state)
            // The target is derived again only when state changes, then animated toward with
            // animationSpec.
            var targetValue = composer.rememberedValue()
            if (stateChanged || targetValue === empty) {
                targetValue = DerivedStates.derivedStateOf(FloatCalculation(state, 0))
                composer.updateRememberedValue(targetValue)
            }
            val animatedValue = FloatAnimations.animateFloat(
                ((targetValue as ValueState).value as Number).toFloat(),
                animationSpec,
                composer,
                48,
                28
            )
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = DispatchingLambda(28)
                composer.updateRememberedValue(semanticsBlock)
            }
            val canvasModifier = SemanticsModifiers.semantics(top, false, semanticsBlock as Function1<Any?, Unit>)
            // The draw block is rebuilt when state, the animated value, left or the path changes;
            // (dirty and 0x70) == 32 marks left as changed.
            val drawChanged = composer.changedInstance(state) or
                composer.changed(animatedValue) or
                ((dirty and 0x70) == 32) or
                composer.changedInstance(path)
            var onDraw = composer.rememberedValue()
            if (drawChanged || onDraw === empty) {
                val drawBlock = DrawLambda(2, left, state, animatedValue, path)
                composer.updateRememberedValue(drawBlock)
                onDraw = drawBlock
            }
            CanvasLayouts.canvas(0, composer, canvasModifier, onDraw as Function1<Any?, Unit>)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda replays the same arguments when this scope recomposes.
            scope.block = RestartLambda(state, left, top, changed, 5)
        }
    }
}
