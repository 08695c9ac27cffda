/*
 * Implements a three-argument callback whose behavior is picked by the type byte. Type 0 emits a
 * full-size box node holding either a slider-with-label indicator or the tooltip hint content.
 * Type 1 applies one pinch-zoom step to a RemovalEditorState. Any other type emits a text label.
 * The target and packedValue are stored at construction and cast inside each branch, so target
 * must be the type that branch expects. Branch 0 and the text branch read p2 as a UiComposer and
 * p3 as change flags, while branch 1 reads p1 as a scale factor and p2 as a pan offset.
 */
package unnamed

class ContentLambda13 : Function3<Any?, Any?, Any?, Unit> {
    val type: Byte
    val target: Any?
    val packedValue: Long

    /**
     * Type 1 needs a RemovalEditorState as target. Any type other than 0 or 1 selects the text
     * label branch, where target must be a TextSource.
     */
    constructor(type: Byte, packedValue: Long, target: Any?) {
        this.type = type
        this.target = target
        this.packedValue = packedValue
    }

    /**
     * Fixes type at 0, so the hint is cast back to TooltipHint in the first branch.
     */
    constructor(packedValue: Long, hint: TooltipHint) : this(0, packedValue, hint)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1: lambda argument, p2: composer, p3: change flags
        when (type.toInt()) {
            0 -> {
                // Box showing a progress indicator while p1 is true, otherwise the hint content
                val hint = target as TooltipHint
                val showProgress = p1 as Boolean
                val composer = p2 as UiComposer
                var changed = p3 as Int
                // If neither bit of mask 6 is set, the flags are filled in from the composer: 4
                // when it reports showProgress as changed, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(showProgress)) 4 else 2)
                }
                // The second argument is false only when bits 2 and 16 are set and bit 1 is clear.
                // For example, changed = 18 gives 18 and 0x13 = 18, so false, while changed = 4
                // gives 0, so true.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val fillModifier = SizeModifiers.fillMaxSize
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false)
                    val keyHash = CompositionKeys.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val modifier = ModifierMaterializer.materialize(composer, fillModifier)
                    val factory = NodeSetters.nodeFactory
                    // The node is set up in a fixed order: start, create or reuse, then set
                    // measure policy, locals, key hash and modifier. The matching close is
                    // endGroup(true) after the branch content.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, measurePolicy, NodeSetters.measurePolicySetter)
                    NodeUpdates.set(composer, locals, NodeSetters.localsSetter)
                    val keyHashSetter = NodeSetters.keyHashSetter
                    // The key hash setter runs only on insert or when the remembered value differs
                    // from the current key hash, so reuse with an unchanged hash skips it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    NodeUpdates.set(composer, modifier, NodeSetters.modifierSetter)

                    val radius = TooltipStyle.indicatorRadius
                    val strokeWidth = TooltipStyle.arrowOffset
                    // The padding is twice the sum of indicatorRadius and arrowOffset. For
                    // example, 10 and 2 give 24 on every side.
                    val containerSizePx = (radius + strokeWidth) * 2.0f
                    val sliderModifier = SizeModifiers.paddingEqual(EmptyModifier.instance, containerSizePx)

                    // Each branch is wrapped in its own group with a different key, closed with
                    // endGroup(false) before the outer endGroup(true).
                    if (showProgress) {
                        // Path A: progress indicator
                        composer.startGroup(-1916589279)
                        SliderDrawing.drawSliderWithLabel(
                            sliderModifier,
                            packedValue,
                            strokeWidth,
                            0L,
                            0,
                            composer,
                            390,
                            24
                        )
                        composer.endGroup(false)
                    } else {
                        // Path B: Show tooltip hint content
                        composer.startGroup(-1916362142)
                        TooltipStyle.AiAvatarAllowanceTooltip(
                            hint,
                            packedValue,
                            sliderModifier,
                            composer,
                            384
                        )
                        composer.endGroup(false)
                    }
                    composer.endGroup(true)
                } else {
                    // Taken when shouldExecute returns false, so this pass emits no node or
                    // content here.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Zoom gesture handler: p1 = scale factor, p2 = pan, packedValue = container size
                val scaleDelta = p1 as Float
                val panDelta = p2 as PointOffset
                val projectState = target as RemovalEditorState
                val zoomState = projectState.zoomState

                val currentScale = zoomState.readValue()
                val currentPan = projectState.offset()
                val panPacked = panDelta.packedValue

                // Clamp new scale to [1f, 3f] range
                val clampedScale = (currentScale * scaleDelta)
                    .coerceIn(1f, 3f)

                // The new scale is the current scale times the delta, clamped to [1, 3]. For
                // example, 2.5 times 1.6 = 4 gives 3, and 0.9 times 1 gives 1, which takes this
                // reset branch.
                if (clampedScale <= 1f) {
                    // At minimum zoom: reset pan
                    val resetTransform = VideoTransform(0L, 1f)
                    // Writes the scale first, then the offset, and notifies only after both are
                    // set.
                    zoomState.writeValue(resetTransform.scale)
                    (projectState.offsetState as MutableValueState)
                        .setValue(PointOffset(resetTransform.offset))
                    projectState.notifyTransformChanged()
                } else {
                    // Normalize the pan by the container size
                    val containerSize = packedValue
                    // packedValue holds the width's Float bits in the high 32 bits and the
                    // height's in the low 32 bits, the same layout the pan uses.
                    val widthBits = (containerSize shr 32).toInt()
                    val heightBits = (containerSize and 0xFFFFFFFFL).toInt()
                    // The pan is divided by the container size on each axis. For example, pan
                    // (100, -50) in a 400 by 200 container gives (0.25, -0.25). A non-positive
                    // width or height yields 0L, which decodes to (0f, 0f), so no pan is added.
                    val normalizedPan =
                        if (Float.fromBits(widthBits) > 0f && Float.fromBits(heightBits) > 0f) {
                            val x = Float.fromBits((panPacked shr 32).toInt()) / Float.fromBits(widthBits)
                            val y = Float.fromBits((panPacked and 0xFFFFFFFFL).toInt()) / Float.fromBits(heightBits)
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
                        } else {
                            0L
                        }

                    // Add pan delta to current pan
                    val newPan = PointOffset.add(currentPan, normalizedPan)
                    val newPanX = Float.fromBits((newPan shr 32).toInt())
                    val newPanY = Float.fromBits((newPan and 0xFFFFFFFFL).toInt())

                    // Clamp pan to keep video within bounds
                    val maxPan = ((clampedScale.coerceIn(1f, 3f) - 1f) / 2f).coerceAtLeast(0f)
                    // The allowed pan grows with zoom as maxPan = (scale - 1) / 2. So scale 3
                    // allows [-1, 1] and scale 1.5 allows [-0.25, 0.25] on each axis.
                    val clampedPanX = newPanX.coerceIn(-maxPan, maxPan)
                    val clampedPanY = newPanY.coerceIn(-maxPan, maxPan)

                    // Repacks the clamped pan with the same high/low bit layout before storing it.
                    val transform = VideoTransform(
                        ((clampedPanX.toRawBits().toLong() shl 32) or
                            (clampedPanY.toRawBits().toLong() and 0xFFFFFFFFL)),
                        clampedScale
                    )

                    zoomState.writeValue(transform.scale)
                    (projectState.offsetState as MutableValueState)
                        .setValue(PointOffset(transform.offset))
                    projectState.notifyTransformChanged()
                }
            }

            else -> {
                // Text label drawer
                // p1 = layout scope (unused), p2 = composer
                val textSource = target as TextSource
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // Uses mask 0x11: the second argument is false only when bit 16 is set and bit 1
                // is clear, for example changed = 16.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The text comes from the TextSource's textResId, resolved through the
                    // composer, and packedValue is forwarded unchanged to TextKt.
                    val labelText = StringResources.getStringResource(textSource.textResId, composer)
                    val fontSize = TextSizes.packInt(16)
                    val modifier = SizeModifiers.fillWidth(EmptyModifier.instance, 1.0f)
                    val textAlign = TextAlignment(3)
                    TextKt2.TextKt(
                        labelText,
                        modifier,
                        packedValue,
                        fontSize,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3120,
                        0,
                        130544
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
