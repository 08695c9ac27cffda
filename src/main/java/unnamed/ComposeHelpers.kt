/*
 * Holds composable helpers that drive ComposeContext directly, plus a hash helper and an upload
 * factory. provideLocalValues and provideLocalList build the local map their content sees, save
 * the caller's providersInvalid flag on a stack, invoke content, then restore the flag and clear
 * providerCache. drawStatusBadge draws a layer through LayerRenderer and, when its conditions
 * hold, an overlay whose frame drawBadgeContent draws with close and resize buttons. Each
 * composable opens a restart group and fills remembered slots only when the slot is empty or a key
 * changed. It then gives the scope from endRestartGroup a restarter built from its arguments.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.io.File

object ComposeHelpers {
    // Provides a single composition-local value to the content.
    @JvmStatic
    fun provideLocalValues(
        helper: ProvidedLocal,
        content: Function2<ComposeContext, Int, Unit>,
        composer: ComposeContext,
        changed: Int
    ) {
        composer.startRestartGroup(-149765515)
        val invalidStack = composer.providersInvalidStack
        // locals starts as the caller's map; the map content finally sees is the one stored in
        // providerCache and in the data group.
        var locals = composer.currentLocalMap()
        composer.startGroup(201, GroupKeys.providerKey)
        val remembered = composer.rememberedValue()
        // The previous holder is null on first composition, while the slot still holds
        // Remembered.EMPTY.
        val previousHolder: LocalValueHolder? =
            if (remembered == Remembered.EMPTY) null else remembered as LocalValueHolder
        val local = helper.local as androidx.compose.runtime.d
        val holder = local.c(helper, previousHolder)
        val unchanged = holder == previousHolder
        // The slot is rewritten only when the new holder differs by equals; unchanged also lets a
        // skipping pass keep the old map below.
        if (!unchanged) {
            composer.updateRememberedValue(holder)
        }
        val invalid: Boolean
        // On insertion the local is added unless it is already present and the helper may not
        // override it. Nothing older exists to update, so invalid is false.
        if (composer.inserting) {
            if (helper.canOverride || !locals.containsKey(local)) {
                locals = locals.added(local, holder)
            }
            composer.hasWrittenProvider = true
            invalid = false
        } else {
            val reader = composer.reader
            // Reads the map stored in the current group's aux slot, which is the map the previous
            // pass wrote.
            val oldLocals = reader.groupAux(reader.currentGroup, reader.groups as IntArray) as LocalMap
            // Precedence groups this as (skipping and unchanged) or (not overridable and already
            // present). The inner test reduces to providersInvalid being false: then the old map
            // is reused, otherwise locals keeps the parent map without the new holder.
            if (composer.isSkipping() && unchanged || !helper.canOverride && locals.containsKey(local)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    locals = oldLocals
                }
            } else {
                locals = locals.added(local, holder)
            }
            // Reference inequality is used, so a freshly added map that equals the old one still
            // counts as invalid.
            invalid = composer.reusing || oldLocals !== locals
        }
        // A provider update is recorded only outside insertion, matching invalid being false while
        // inserting.
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(locals)
        }
        // Pushing the parent's flag before overwriting it lets content see this level's flag, and
        // the pop after content restores the parent's value. The push and pop must stay paired
        // around content.
        invalidStack.push(if (composer.providersInvalid) 1 else 0)
        composer.providersInvalid = invalid
        composer.providerCache = locals
        composer.startDataGroup(202, 0, GroupKeys.localMapKey, locals)
        // Moves bits 4 to 6 of changed into bits 1 to 3; for example changed 0x20 gives 0x4.
        content.invoke(composer, (changed shr 3) and 0xe)
        // These two ends close the data group 202 and then the provider group 201, the reverse of
        // their opening order.
        composer.end(false)
        composer.end(false)
        composer.providersInvalid = invalidStack.pop() != 0
        // providerCache is set only around content and is cleared once content returns.
        composer.providerCache = null
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restart = ProviderRestarter(helper, content, changed, 6)
        }
    }

    // Provides several composition-local values to the content.
    @JvmStatic
    fun provideLocalList(
        values: Array<ProvidedLocal>,
        content: ComposeLambda,
        composer: ComposeContext,
        changed: Int
    ) {
        composer.startRestartGroup(415205898)
        val invalidStack = composer.providersInvalidStack
        val parentLocals = composer.currentLocalMap()
        composer.startGroup(201, GroupKeys.providerKey)
        val mapsKey = GroupKeys.providerMapsKey
        val locals: LocalMap
        val invalid: Boolean
        if (composer.inserting) {
            // On insertion the values are resolved against an empty previous map, then layered
            // over the parent map to form the map content sees.
            val provided = ProvidedLocals.resolve(values, parentLocals, LocalMap.EMPTY)
            val builder = LocalMapBuilder(parentLocals)
            builder.base = parentLocals
            builder.putAll(provided)
            locals = builder.build()
            // Slot 0 of group 204 holds the full map and slot 1 the provided values; the reads in
            // the recomposition branch depend on this order.
            composer.startGroup(204, mapsKey)
            composer.nextSlot()
            composer.updateSlot(locals)
            composer.nextSlot()
            composer.updateSlot(provided)
            composer.end(false)
            composer.hasWrittenProvider = true
            invalid = false
        } else {
            val reader = composer.reader
            // Slot indexes 0 and 1 must match the write order used at insertion and on rebuild.
            val oldLocals = reader.groupSlot(reader.currentGroup, 0) as LocalMap
            val providedReader = composer.reader
            val oldProvided = providedReader.groupSlot(providedReader.currentGroup, 1) as LocalMap
            val provided = ProvidedLocals.resolve(values, parentLocals, oldProvided)
            // Skipping requires that the composer is not reusing and that the resolved values
            // equal the previous ones. The whole 204 group is then skipped, with nodeIndex
            // advanced by the count skipGroup returns, and the old map is kept.
            if (composer.isSkipping() && !composer.reusing && oldProvided == provided) {
                val nodeIndex = composer.nodeIndex
                composer.nodeIndex = composer.reader.skipGroup() + nodeIndex
                locals = oldLocals
                invalid = false
            } else {
                val builder = LocalMapBuilder(parentLocals)
                builder.base = parentLocals
                builder.putAll(provided)
                locals = builder.build()
                composer.startGroup(204, mapsKey)
                composer.nextSlot()
                composer.updateSlot(locals)
                composer.nextSlot()
                composer.updateSlot(provided)
                composer.end(false)
                // Unlike provideLocalValues this compares with equals, so an equal rebuilt map
                // marks providers invalid only when the composer is reusing.
                invalid = composer.reusing || locals != oldLocals
            }
        }
        if (invalid && !composer.inserting) {
            composer.recordProviderUpdate(locals)
        }
        invalidStack.push(if (composer.providersInvalid) 1 else 0)
        composer.providersInvalid = invalid
        composer.providerCache = locals
        composer.startDataGroup(202, 0, GroupKeys.localMapKey, locals)
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.end(false)
        composer.end(false)
        composer.providersInvalid = invalidStack.pop() != 0
        composer.providerCache = null
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restart = ProviderRestarter(values, content, changed, 7)
        }
    }

    // Draws a layer and, while it is selected and not disabled, its frame with the close and resize handles.
    @JvmStatic
    fun drawStatusBadge(
        status: TaskStatus,
        modifier: UiModifier,
        selected: Boolean,
        enabled: Boolean,
        onClick: Function1<Any?, Unit>,
        onLongClick: Function0<Unit>,
        composer: ComposeContext,
        changed: Int
    ) {
        val content = status.content
        val fill = status.fill
        composer.startRestartGroup(1486016734)
        // Each parameter adds a pair of bits, the higher one when the composer reports a change
        // and the lower otherwise. status uses 4 or 2, selected 256 or 128, enabled 2048 or 1024,
        // onClick 16384 or 8192 and onLongClick 131072 or 65536. modifier always adds 0x30.
        val dirty = changed or (if (composer.changedInstance(status)) 4 else 2) or 0x30 or
            (if (composer.changedFlag(selected)) 256 else 128) or
            (if (composer.changedFlag(enabled)) 2048 else 1024) or
            (if (composer.changedInstance(onClick)) 16384 else 8192) or
            (if (composer.changedInstance(onLongClick)) 131072 else 65536)
        val nextModifier: UiModifier
        // 0x12493 keeps bit 0 and every lower bit of each pair, and 74898 is 0x12492. The second
        // argument is therefore false only when every parameter is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
            var shownValue = composer.rememberedValue()
            val empty = Remembered.EMPTY
            // shown starts false and is created once. It is handed to the selection effect, the
            // tap handler and the close action, and the overlay is drawn only while it is true.
            if (shownValue === empty) {
                shownValue = androidx.compose.runtime.e.e(false)
                composer.updateRememberedValue(shownValue)
            }
            val shown = shownValue as MutableValue
            var offsetValue = composer.rememberedValue()
            // offsetState starts at 0L, and the overlay stays hidden while it still equals 0L. The
            // size callback and both gesture handlers hold this state.
            if (offsetValue === empty) {
                offsetValue = androidx.compose.runtime.e.e(PackedOffset(0L))
                composer.updateRememberedValue(offsetValue)
            }
            val offsetState = offsetValue as MutableValue
            // The enabled bits equal 2048 or the selected bits equal 256 exactly when the caller
            // reported that argument changed; either case rebuilds the effect.
            val keysChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
            var effect = composer.rememberedValue()
            if (keysChanged != 0 || effect === empty) {
                val selectionEffect = SelectionEffect(selected, enabled, shown, null, 1)
                composer.updateRememberedValue(selectionEffect)
                effect = selectionEffect
            }
            Effects.launch(selected, enabled, effect as Function2<Any?, Any?, Any?>, composer)
            var sizeValue = composer.rememberedValue()
            if (sizeValue === empty) {
                // The canvas size is fixed at 1080 by 1920 and remembered once; nothing in this
                // method replaces it.
                sizeValue = CanvasSize(1080.0f, 1920.0f)
                composer.updateRememberedValue(sizeValue)
            }
            val canvasSize = sizeValue as CanvasSize
            val brushCache = DrawStates.obtain(composer)
            val screenDensity = composer.consume(UiLocals.screenDensity) as ScreenDensity
            val statusBits = dirty and 0xe
            val latestStatus = androidx.compose.runtime.e.f(status, composer)
            val geometry = fill.geometry
            val colors = fill.colors
            val brushChanged = composer.changedValue(fill) or composer.changedValue(brushCache) or
                composer.changedValue(canvasSize)
            var brushValue = composer.rememberedValue()
            // Rebuilt when fill, the brush cache or the canvas size change. The fill is a gradient
            // over fill.colors when that list is not empty, otherwise a solid fill of
            // fill.solidColor, and the outline is built from the same geometry.
            if (brushChanged || brushValue === empty) {
                brushValue = BrushCache.prepare(
                    brushCache,
                    if (!colors.isEmpty()) Brushes.gradient(colors, canvasSize, geometry, 1.0f) else SolidFill(fill.solidColor),
                    Brushes.outline(geometry, canvasSize, 1.0f)
                )
                composer.updateRememberedValue(brushValue)
            }
            val brush = brushValue as PreparedBrush
            val fillMaxSize = LayoutModifiers.fillMaxSize
            var sizeCallback = composer.rememberedValue()
            if (sizeCallback === empty) {
                sizeCallback = OffsetStateUpdater(offsetState, 18)
                composer.updateRememberedValue(sizeCallback)
            }
            // The box fills the available size and reports size changes through a callback built
            // over offsetState.
            val measured = LayoutCallbacks.onSizeChanged(fillMaxSize, sizeCallback as Function1<Any?, Unit>)
            val emptyModifier = EmptyModifier.INSTANCE
            val gestures: UiModifier
            val size: CanvasSize
            // Gestures are attached only when selected is true and enabled is false. Each branch
            // opens a replace group with its own key, so switching branches replaces that group's
            // contents.
            if (selected && !enabled) {
                composer.startReplaceGroup(1698390990)
                // The six keys go to GestureElement with the handler. statusBits == 4 means the
                // caller reported status changed, so either check rebuilds the handler.
                val keys = arrayOfNulls<Any>(6)
                keys[0] = status
                val offset = offsetState.value as PackedOffset
                keys[1] = offset
                keys[2] = screenDensity
                keys[3] = brush
                keys[4] = selected
                keys[5] = enabled
                val handlerChanged = (statusBits == 4 || composer.changedInstance(status)) or
                    composer.changedInstance(canvasSize) or composer.changedValue(screenDensity) or
                    composer.changedInstance(brush)
                var handler = composer.rememberedValue()
                size = canvasSize
                if (handlerChanged || handler === empty) {
                    val tapHandler = GestureHandler(status, canvasSize, screenDensity, brush, offsetState, shown)
                    composer.updateRememberedValue(tapHandler)
                    handler = tapHandler
                }
                gestures = GestureElement(null, null, keys, handler as PointerInputEventHandler, 3)
                composer.end(false)
            } else {
                size = canvasSize
                composer.startReplaceGroup(1699280628)
                composer.end(false)
                gestures = emptyModifier
            }
            val boxModifier = measured.then(gestures)
            val topStart = Alignments.topStart
            val policy = BoxPolicies.measurePolicy(topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            val factory = NodeOps.factory
            // The node is created on insertion and reused otherwise. Measure policy, local map,
            // key hash, the update step and the modifier are then applied in this order.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            NodeUpdates.set(composer, policy, setPolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdates.set(composer, boxLocals, setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            NodeUpdates.setKey(composer, keyHash, setKeyHash)
            val runUpdate = NodeOps.runUpdate
            NodeUpdates.run(composer, runUpdate)
            val setModifier = NodeOps.setModifier
            NodeUpdates.set(composer, materialized, setModifier)
            // The layer is drawn before the overlay box, which follows it as a later child.
            LayerRenderer.render(fill, content, size, fillMaxSize, composer, 3080)
            // The overlay needs all of: shown true, a non-zero offset, selected true and enabled
            // false.
            if ((shown.value as Boolean) &&
                (!PackedOffset.same((offsetState.value as PackedOffset).packed, 0L) && selected && !enabled)
            ) {
                composer.startReplaceGroup(858552485)
                val offset = (offsetState.value as PackedOffset).packed
                val scale = screenDensity.density
                val brushSize = brush.size
                // brush.size is split into its high and low 32 bits, passed as two ints along with
                // fill, content, size, the offset and the density.
                val bounds = LayerBounds.compute(
                    fill, content, size, offset, scale,
                    (brushSize shr 32).toInt(), (brushSize and 0xffffffffL).toInt()
                )
                val top = bounds.top
                val left = bounds.left
                // Adding 8 to the size and moving the origin back by 4 makes the frame reach 4
                // past the bounds on every side. If pxToDp gives left 50 and width 100, the frame
                // spans 46 to 154.
                val width = screenDensity.pxToDp(bounds.right - left) + 8.0f
                val height = screenDensity.pxToDp(bounds.bottom - top) + 8.0f
                val x = screenDensity.pxToDp(left) - 4.0f
                val y = screenDensity.pxToDp(top) - 4.0f
                // x in the high 32 bits, y in the low 32 bits
                val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // The overlay box is aligned top start inside the full-size area, so the frame
                // offset is measured from that corner.
                val overlay = LayoutModifiers.wrapContent(fillMaxSize, topStart, true)
                val overlayPolicy = BoxPolicies.measurePolicy(topStart, false)
                val overlayKeyHash = composer.compoundKeyHash.hashCode()
                val overlayLocals = composer.currentLocalMap()
                val overlayMaterialized = ModifierMaterializer.materialize(composer, overlay)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, overlayPolicy, setPolicy)
                NodeUpdates.set(composer, overlayLocals, setLocals)
                NodeHelpers.setKeyAndRun(overlayKeyHash, composer, setKeyHash, composer, runUpdate)
                NodeUpdates.set(composer, overlayMaterialized, setModifier)
                val frame = OffsetModifiers.offset(
                    LayoutModifiers.size(emptyModifier, width, height),
                    DpOffsets.x(position),
                    DpOffsets.y(position)
                )
                val currentOffset = offsetState.value as PackedOffset
                val latestChanged = composer.changedValue(latestStatus)
                val clickBits = dirty and 0xe000
                // clickBits equals 16384 when onClick was reported changed. The drag handler is
                // built from latestStatus rather than status, and is rebuilt when it, onClick,
                // size, density or brush change.
                val dragChanged = latestChanged or (clickBits == 16384) or composer.changedInstance(size) or
                    composer.changedValue(screenDensity) or composer.changedInstance(brush)
                var dragHandler = composer.rememberedValue()
                if (dragChanged || dragHandler === empty) {
                    dragHandler = GestureHandler(latestStatus, onClick, size, screenDensity, brush, offsetState)
                    composer.updateRememberedValue(dragHandler)
                }
                // The pointer input is keyed on the offset value read during this composition.
                val draggable = PointerInputs.pointerInput(frame, currentOffset, dragHandler as PointerInputEventHandler)
                // Rebuilt only when the onLongClick bits show a change. The action wraps
                // onLongClick together with the shown state.
                val closeChanged = if ((dirty and 0x70000) == 131072) 1 else 0
                var closeAction = composer.rememberedValue()
                if (closeChanged != 0 || closeAction === empty) {
                    closeAction = HideAction(onLongClick, shown, 6)
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as Function0<Unit>
                // The resize handler holds the frame's width and height, so a change in bounds or
                // density rebuilds it along with status or onClick changes.
                val resizeChanged = (statusBits == 4 || composer.changedInstance(status)) or
                    composer.changedFloat(width) or composer.changedFloat(height) or
                    composer.changedValue(screenDensity) or (clickBits == 16384)
                var resize = composer.rememberedValue()
                if (resizeChanged || resize === empty) {
                    val resizeHandler = ResizeHandler(status, width, height, screenDensity, onClick)
                    composer.updateRememberedValue(resizeHandler)
                    resize = resizeHandler
                }
                // kind 0 adds no extra bits to drawBadgeContent's dirty value.
                drawBadgeContent(0, composer, draggable, onClose, resize as Function1<Any?, Unit>)
                // This closes the overlay node. The end(false) below then closes whichever replace
                // group was opened, and end(true) after it closes the outer box node.
                composer.end(true)
            } else {
                composer.startReplaceGroup(853257406)
            }
            composer.end(false)
            composer.end(true)
            nextModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            // When skipped, the restarter gets the caller's modifier; after running the body it
            // gets EmptyModifier instead.
            nextModifier = modifier
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restart = BadgeRestarter(status, nextModifier, selected, enabled, onClick, onLongClick, changed)
        }
    }

    // Selection frame with a close button at the top start and a resize handle at the bottom end.
    @JvmStatic
    fun drawBadgeContent(
        kind: Int,
        composer: ComposeContext,
        modifier: UiModifier,
        onClick: Function0<Unit>,
        content: Function1<Any?, Unit>
    ) {
        composer.startRestartGroup(1316495538)
        // kind is ORed in unshifted, while modifier uses 4 or 2, onClick 32 or 16 and content 256
        // or 128.
        val dirty = (if (composer.changedValue(modifier)) 4 else 2) or kind or
            (if (composer.changedInstance(onClick)) 32 else 16) or
            (if (composer.changedInstance(content)) 256 else 128)
        // 0x93 keeps bit 0 and the three unchanged bits, and 146 is 0x92. The second argument is
        // false only when all three arguments are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val latestContent = androidx.compose.runtime.e.f(content, composer)
            val topStart = Alignments.topStart
            val policy = BoxPolicies.measurePolicy(topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, modifier)
            val factory = NodeOps.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(composer, policy, NodeOps.setMeasurePolicy)
            NodeUpdates.set(composer, locals, NodeOps.setLocals)
            NodeUpdates.setKey(composer, keyHash, NodeOps.setCompositeKeyHash)
            NodeUpdates.run(composer, NodeOps.runUpdate)
            NodeUpdates.set(composer, materialized, NodeOps.setModifier)
            val box = BoxArea.INSTANCE
            val emptyModifier = EmptyModifier.INSTANCE
            // A 1.5 border in Palette.frameColor fills the parent and forms the visible frame.
            EmptyBoxes.emptyBox(
                composer,
                Borders.border(box.fillParent(emptyModifier), 1.5f, Palette.frameColor, FrameShapes.DEFAULT)
            )
            // The close button sits at the top start, shifted 24 up and left. It receives
            // onClick's change bits, moved from bits 4 to 6 of dirty down to bits 1 to 3.
            IconButtons.iconButton(
                onClick,
                OffsetModifiers.offset(box.align(emptyModifier, topStart), -24.0f, -24.0f),
                false,
                HandleIcons.close,
                composer,
                ((dirty shr 3) and 0xe) or 0x6000,
                12
            )
            // The resize button mirrors it at the bottom end, shifted 24 down and right.
            val handleModifier = OffsetModifiers.offset(box.align(emptyModifier, Alignments.bottomEnd), 24.0f, 24.0f)
            val contentChanged = composer.changedValue(latestContent)
            var dragHandler = composer.rememberedValue()
            val empty = Remembered.EMPTY
            // The pointer input is keyed on Unit, so this handler is rebuilt only when
            // latestContent changes, and it holds latestContent rather than content.
            if (contentChanged || dragHandler === empty) {
                dragHandler = ResizeGesture(latestContent, 2)
                composer.updateRememberedValue(dragHandler)
            }
            val resizable = PointerInputs.pointerInput(handleModifier, Unit, dragHandler as PointerInputEventHandler)
            var noOp = composer.rememberedValue()
            if (noOp === empty) {
                // The resize button's own click is a NoOpAction remembered once; only the pointer
                // handler receives the resize callback.
                noOp = NoOpAction(22)
                composer.updateRememberedValue(noOp)
            }
            IconButtons.iconButton(noOp as Function0<Unit>, resizable, false, HandleIcons.resize, composer, 24582, 12)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.restart = BadgeContentRestarter(modifier, onClick, content, kind)
        }
    }

    @JvmStatic
    fun hashCombine(i: Int, l: Long): Int = HashMixer.combineHash(i, 31, l)

    // Creates a resumable upload for the file described by the params and attaches its callbacks.
    @JvmStatic
    fun createVideoWriter(
        params: UploadParams,
        onResult: (OssResumableUpload) -> Unit,
        onCancelled: (OssResumableUpload) -> Unit
    ): OssResumableUpload {
        // Each !! throws NullPointerException when the token, or its bucket folder, endpoint or
        // access key id, is null, before any upload object exists.
        val token = params.ossToken!!
        // Both the token's bucketFolder and params.bucketFolder are passed, in that order.
        val upload = OssResumableUpload(
            2,
            params.bucket,
            token.bucketFolder!!,
            token.endpoint!!,
            token.accessKeyId!!,
            params.bucketFolder
        )
        // The callbacks are wrapped in adapters: one with no target, one around onCancelled and
        // one around onResult.
        upload.prepareUpload(
            File(params.filePath),
            CallbackAdapter(null, 21),
            FunctionAdapter(onCancelled, 3),
            CallbackAdapter(onResult, 22),
            params.remoteFileName
        )
        return upload
    }
}
