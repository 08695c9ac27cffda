/*
 * Composes an image as a single layout node, gathers menu items from a node tree, and creates
 * components by reflection. renderImage and renderImageWithStates read the image loader from a
 * composition local and wrap it with the model and key policy in an ImageModelRequest. They then
 * pick a transform and state callback, remap their change flags and hand everything to
 * renderImageContent. That function turns the model into an ImageRequestSpec cached in the
 * composer, packs the spec and display settings into an ImageContentElement modifier and emits one
 * node. Every group it starts must be ended on the same path, so the group structure stays the
 * same from one composition to the next.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier

/**
 * Built once when this file's top-level properties are initialized, and shared by every reader.
 */
val primaryComposableLambda: ComposableLambdaHolder =
    ComposableLambdaHolder(-857763066, IndexedComposableBody(13.toByte()), false)

val secondaryComposableLambda: ComposableLambdaHolder =
    ComposableLambdaHolder(-214598373, IndexedComposableBlock(2.toByte()), false)

fun renderImageContent(
    request: ImageModelRequest,
    description: String?,
    modifier: UiModifier,
    transform: Function1<Any?, Any?>,
    onStateChange: Function1<Any?, Any?>?,
    alignment: LayoutAlignment,
    scaleMode: ScaleMode,
    alpha: Float,
    filter: PaintFilter?,
    quality: Int,
    clip: Boolean,
    composer: UiComposer,
    changed: Int,
    changed1: Int
) {
    // Opens the restart group that endRestartGroup closes at the end, on both the executing and
    // the skipping path.
    composer.startRestartGroup(1236588022)
    // Each parameter gets a bit pair telling whether it changed since the last composition.
    var dirty: Int
    // When the caller left these bits at zero, the composer decides: 4 means request changed and 2
    // means it did not. For example, an unchanged request with changed = 0 gives dirty = 2.
    // Otherwise the caller's bits are kept as they are.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(request)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // Function parameters are compared by instance, so a new lambda object counts as changed
        // even if it behaves the same.
        dirty = dirty or (if (composer.changedInstance(transform)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onStateChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(alignment)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(scaleMode)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedFloat(alpha)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(filter)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInt(quality)) 536870912 else 268435456)
    }
    // Clip's pair is tracked in changed1 instead, again 4 when changed and 2 when not.
    val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.changedBoolean(clip)) 2 else 4) else changed1
    // Runs the body unless the masked bits of dirty equal the fixed pattern and clip's pair is 2.
    // In that case the previous output is kept through skipToGroupEnd.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
        val model = request.model
        // This replace group stays open across the spec branches and is closed by one of their end
        // calls.
        composer.startReplaceGroup(-329318062)
        val empty = ComposerSentinels.empty
        val spec: ImageRequestSpec
        if (model is ImageRequestSpec) {
            composer.startReplaceGroup(-1008895720)
            // A spec that already has a size resolver is used unchanged. Each endGroup here closes
            // one of the three replace groups open on this path.
            if (model.definedOptions.sizeResolver != null) {
                composer.startReplaceGroup(-1008855668)
                composer.endGroup(false)
                composer.endGroup(false)
                composer.endGroup(false)
                spec = model
            } else {
                composer.startReplaceGroup(-1008807494)
                // Without its own resolver, the spec is copied with one remembered from scaleMode.
                val sizeResolver = ImageRequestSupport.rememberSizeResolver(scaleMode, composer)
                // Uses or rather than ||, so both changed calls run every time and each stores its
                // argument in its own slot.
                val invalid = composer.changed(model) or composer.changed(sizeResolver)
                var value = composer.rememberedValue()
                // Rebuilds only when the model or resolver changed, or when the slot still holds
                // the empty sentinel on first composition. Otherwise the cached spec is reused.
                if (invalid || value === empty) {
                    val builder = ImageRequestSpec.newBuilder(model)
                    builder.sizeResolver = sizeResolver
                    value = builder.build()
                    composer.updateRememberedValue(value)
                }
                spec = value as ImageRequestSpec
                SharedHelpers.endThreeGroups(composer, false, false, false)
            }
        } else {
            // Any other model becomes the data of a new spec built with the current Context. A
            // different Context also forces a rebuild.
            composer.startReplaceGroup(-1008549326)
            val context = composer.consume(LocalContext) as Context
            val sizeResolver = ImageRequestSupport.rememberSizeResolver(scaleMode, composer)
            val invalid = composer.changed(context) or composer.changed(model) or composer.changed(sizeResolver)
            var value = composer.rememberedValue()
            if (invalid || value === empty) {
                val builder = ImageRequestSpecBuilder(context)
                builder.data = model
                builder.sizeResolver = sizeResolver
                value = builder.build()
                composer.updateRememberedValue(value)
            }
            spec = value as ImageRequestSpec
            // These two ends match the two replace groups open on this path.
            composer.endGroup(false)
            composer.endGroup(false)
        }
        ImageRequestSupport.validateRequest(spec)
        val keyPolicy = request.keyPolicy
        val imageLoader = request.imageLoader
        val renderHost = ImageRequestSupport.rememberRenderHost(composer)
        // All drawing settings travel in this element, appended after the caller's modifier, so
        // the caller's own modifiers come first in the chain.
        val elementModifier = modifier.then(
            ImageContentElement(
                spec, keyPolicy, imageLoader, transform, onStateChange, quality, alignment, scaleMode, alpha,
                filter, clip, renderHost, description
            )
        )
        val measurePolicy = EmptyLayoutPolicy.instance
        val keyHash = ComposeKeys.currentKeyHash(composer)
        val materialized = ModifierMaterializer.materialize(composer, elementModifier)
        val localMap = composer.currentLocalMap()
        val nodeConstructor = UiNodeSetters.nodeConstructor
        // Reuses the existing node on later compositions and creates one only while inserting. The
        // setters below then bring the node up to date.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
        NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
        val setKeyHash = UiNodeSetters.setKeyHash
        // The key hash is written only on insert or when it differs from the stored value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposerHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // Closes the node group opened by startReusableNode.
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // A non-null scope means this call can be restarted. Storing a restarter with the same
    // arguments and flags lets it be re-run by itself.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ImageContentRestarter(
            request, description, modifier, transform, onStateChange, alignment, scaleMode, alpha, filter,
            quality, clip, changed, changed1
        )
    }
}

fun renderImageWithStates(
    model: Any?,
    description: String?,
    keyPolicy: ModelKeyPolicy,
    modifier: UiModifier,
    firstSource: PainterSource?,
    secondSource: PainterSource?,
    firstCallback: Function1<Any?, Any?>?,
    secondCallback: Function1<Any?, Any?>?,
    scaleMode: ScaleMode,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val alignment = LayoutAlignments.defaultAlignment
    // Each set bit in defaults means the caller omitted that argument: 0x10 and 0x20 null the two
    // sources, and 0x100 and 0x200 null the two callbacks.
    val firstValue: PainterSource? = if ((defaults and 0x10) != 0) null else firstSource
    val secondValue: PainterSource? = if ((defaults and 0x20) != 0) null else secondSource
    // The fallback is the second source only when bit 0x40 is set, and null otherwise. For
    // example, defaults = 0x60 leaves both second and fallback null, while 0x40 alone copies
    // secondSource into fallback.
    val fallbackValue: PainterSource? = if ((defaults and 0x40) != 0) secondValue else null
    val firstCallbackValue = if ((defaults and 0x100) != 0) null else firstCallback
    val secondCallbackValue = if ((defaults and 0x200) != 0) null else secondCallback
    // Moves the caller's flags three bits down, so a pair at 0x1c00 in changed lands in the 0x380
    // slot.
    val shifted = changed shr 3
    val request = ImageModelRequest(model, composer.consume(ImageLoaderLocals.local) as ImageLoaderHandle, keyPolicy)
    // With no source at all, the identity transform is used instead of a lambda holding three
    // nulls.
    val transform: Function1<Any?, Any?> =
        if (firstValue == null && secondValue == null && fallbackValue == null) {
            DefaultTransforms.identity
        } else {
            StateTransformLambda(firstValue, fallbackValue, secondValue, 11.toByte())
        }
    // Stays null when neither callback is given, so renderImageContent gets no state listener.
    val stateCallback: Function1<Any?, Any?>? =
        if (firstCallbackValue == null && secondCallbackValue == null) {
            null
        } else {
            StateTransformLambda(null, firstCallbackValue, secondCallbackValue, 12.toByte())
        }
    // Feeds the slots from 0x70000 to 0x70000000. For example, changed1 = 2 becomes 0x10000,
    // inside the 0x70000 slot.
    val shifted15 = changed1 shl 15
    // Remaps the caller's change flags to the parameter slots of renderImageContent.
    renderImageContent(
        request, description, modifier, transform, stateCallback, alignment, scaleMode, 1.0f, null, 1, true, composer,
        (changed and 0x70) or (shifted and 0x380) or (0x70000 and shifted15) or (0x380000 and shifted15) or
            (0x1c00000 and shifted15) or (0xe000000 and shifted15) or (shifted15 and 0x70000000),
        (changed1 shr 15) and 0xe
    )
}

fun renderImage(
    model: Any?,
    description: String?,
    keyPolicy: ModelKeyPolicy,
    modifier: UiModifier,
    scaleMode: ScaleMode,
    composer: UiComposer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val alignment = LayoutAlignments.defaultAlignment
    val shifted = changed shr 3
    // Uses the identity transform and no state callback, with alpha 1, no filter, quality 1 and
    // clipping on. Changed shifted down by three fills the slots up to 0xe000000, and changed1
    // supplies the last two. For example, changed1 = 4 gives 0x20000000 in the quality slot and 0
    // for clip.
    renderImageContent(
        ImageModelRequest(model, composer.consume(ImageLoaderLocals.local) as ImageLoaderHandle, keyPolicy),
        description, modifier, DefaultTransforms.identity, null, alignment, scaleMode, 1.0f, null, 1, true, composer,
        (changed and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
            (0x70000 and shifted) or (0x380000 and shifted) or (0x1c00000 and shifted) or
            (shifted and 0xe000000) or ((changed1 shl 27) and 0x70000000),
        (changed1 shr 3) and 0xe
    )
}

fun collectMenuComponents(node: TraversableNode): MenuData {
    // One collector receives both items and filters during the walk. The reference is bound to its
    // addFilter.
    val collector = FilterCollector()
    val addFilterReference = FunctionReferenceAdapter(
        1, collector, FilterCollector::class.java, "addFilter",
        "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 23.toByte()
    )
    val itemSink = CompositeLambda(18.toByte(), collector)
    val visitor = CompositeLambda(itemSink, addFilterReference)
    // All filters are known only after the walk, so filtering is applied afterwards to every
    // collected item.
    NodeTraversal.traverse(node, MenuTraverseKey.key, visitor)
    val result = GrowableArray()
    val items = collector.items
    val itemArray = items.content
    val itemCount = items.size
    var index = 0
    var atStart = true
    var previous: MenuComponent? = null
    val separator = MenuSeparator.instance
    // Drops leading and repeated separators and items rejected by any filter.
    while (index < itemCount) {
        val component = itemArray[index] as MenuComponent
        // Once any item has been seen, even a rejected one, atStart is false, and later separators
        // no longer count as leading.
        if (!atStart || component !== separator) {
            // A separator right after a kept separator is skipped; previous tracks kept items
            // only.
            if (component !== separator || previous !== separator) {
                var accepted = true
                // Separators bypass the filters. An item is kept only if every filter returns
                // true, and the first false stops the check. With no filters, every item is kept.
                if (component !== separator) {
                    val filters = collector.filters
                    val filterArray = filters.content
                    val filterCount = filters.size
                    for (filterIndex in 0 until filterCount) {
                        @Suppress("UNCHECKED_CAST")
                        if (!((filterArray[filterIndex] as Function1<Any?, Any?>).invoke(component) as Boolean)) {
                            accepted = false
                            break
                        }
                    }
                }
                if (accepted) {
                    result.add(component)
                    atStart = false
                    previous = component
                } else {
                    atStart = false
                }
            } else {
                atStart = false
            }
        }
        index++
    }
    // Since consecutive kept separators are impossible, at most one separator can trail, and it is
    // removed here.
    val last = if (!result.isEmpty()) result.content[result.size - 1] else null
    if (last === separator) {
        result.removeAt(result.size - 1)
    }
    // The list view is created once and stored on result, so later reads share it.
    var view = result.listView
    if (view == null) {
        view = GrowableArrayView(0.toByte(), result)
        result.listView = view
    }
    return MenuData(view)
}

fun createInstance(type: Class<*>): InstantiableComponent? {
    val declaredConstructor: Constructor<*>
    try {
        // Requires a constructor with no parameters. Without one, the failure is reported with the
        // missing method as cause and null is returned.
        declaredConstructor = type.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        ExceptionRaiser.raiseWithCause(ClassNames.prefixed(type, "Cannot create an instance of "), e)
        return null
    }
    // Only a public constructor is invoked; a non-public one falls through to the failure below
    // without being called.
    if (Modifier.isPublic(declaredConstructor.modifiers)) {
        try {
            val instance = declaredConstructor.newInstance()
            // An instance that is not an InstantiableComponent makes this cast throw
            // ClassCastException, which is not caught here.
            return instance as InstantiableComponent
        } catch (e: InstantiationException) {
            ExceptionRaiser.raiseWithCause(ClassNames.prefixed(type, "Cannot create an instance of "), e)
            return null
        } catch (e: IllegalAccessException) {
            ExceptionRaiser.raiseWithCause(ClassNames.prefixed(type, "Cannot create an instance of "), e)
            return null
        }
    }
    StateChecks.fail(ClassNames.prefixed(type, "Cannot create an instance of "))
    return null
}
