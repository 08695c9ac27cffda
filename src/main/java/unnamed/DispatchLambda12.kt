/*
 * Runs one of many small callbacks chosen by classId. Each branch casts captured to the type it
 * needs and obj to its argument type, so a classId paired with the wrong captured value fails with
 * ClassCastException. The branches cover inset ruler writing, color clamping, canvas clipping,
 * node traversal, registry removal, cache deletion, navigation entry mapping and listener
 * dispatch. Branch 14 builds fresh instances of itself to walk a node tree.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.ui.platform.AndroidComposeView
import com.rennovel.vlogger.android.RecorderApp
import java.io.IOException
import kotlin.jvm.internal.Lambda

/**
 * One-argument function shared by several callbacks: [classId] selects the behaviour and
 * [captured] holds the value that behaviour works with.
 */
class DispatchLambda12(private val classId: Byte, private val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the branch 22 instance, which maps a CollectionState through the given navigator.
     */
    constructor(navigator: Navigator2, options: NavigateOptions?) : this(22, navigator)

    /**
     * Side-effect branches return Unit, and the others return a Boolean, String, color, runner or
     * entry. Any classId outside 0 to 28 reaches the else branch.
     */
    override fun invoke(obj: Any?): Any? {
        // Branches 24, 26 and 28 print this text in place of an element that is the captured
        // collection itself, so printing a collection that holds itself does not call its own
        // toString again.
        val selfText = "(this)"
        return when (classId.toInt()) {
            0 -> (obj as KeyMappingNapi).lookup((captured as DrawingContext).key)
            1 -> {
                val writer = obj as StructWriter
                val view: AndroidComposeView = (captured as ComposeViewFocusNode).view
                // Rulers are written only while at least one ruler is active; otherwise the writer
                // is left alone and Unit is returned.
                if (view.insetsListener.activeRulers.count() > 0) {
                    val table = KeyFlagTable.table
                    writer.updated = true
                    val owner = writer.owner
                    val coordinates = owner.coordinates()
                    // Position and size are only captured the first time
                    if (BitUtils.isUnset(writer.position, 9223372034707292159L)) {
                        writer.position = CompositionLayer.round(coordinates.toRootOffset(0L))
                        writer.size = coordinates.size()
                    }
                    owner.layoutNode().rulerLayer.invalidate()
                    val size = coordinates.size()
                    val insetStates = view.insetsListener.insetStates
                    // The size packs the width into the high 32 bits and the height into the low
                    // 32 bits. A size of (1080 shl 32) or 2400 unpacks to width 1080 and height
                    // 2400.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // For every ruler type, the current and maximum insets are always written. The
                    // source and target insets are written only while that inset is animating.
                    for (rulerKey in KeyFlagTable.rulerTypes) {
                        val inset = insetStates.get(rulerKey) as InsetState
                        KeyFlagTable.applyRuler(writer, (rulerKey as InsetsRulerSet).currentRuler, inset.currentInsets, width, height)
                        if ((inset.isAnimating as SnapshotValue).value as Boolean) {
                            KeyFlagTable.applyRuler(writer, inset.sourceRuler, inset.sourceInsets, width, height)
                            KeyFlagTable.applyRuler(writer, inset.targetRuler, inset.targetInsets, width, height)
                        }
                        KeyFlagTable.applyRuler(writer, rulerKey.maximumRuler, inset.maximumInsets, width, height)
                    }
                    val cutouts = view.insetsListener.displayCutouts
                    if (cutouts.isNotEmpty()) {
                        val cutoutRulers = view.insetsListener.displayCutoutRulers
                        val content = cutouts.content
                        val count = cutouts.size
                        // Each cutout rectangle uses the rulers at the same index, so cutoutRulers
                        // needs at least as many entries as cutouts. The left, right, top and
                        // bottom edges go to start, end, top and bottom.
                        for (index in 0 until count) {
                            val rectState: MutableValue = content[index] as RectHolder
                            val rulers = cutoutRulers[index] as Rulers
                            val rect = rectState.value as Rect
                            writer.write(rulers.start, rect.left)
                            writer.write(rulers.end, rect.right)
                            writer.write(rulers.top, rect.top)
                            writer.write(rulers.bottom, rect.bottom)
                        }
                    }
                }
                Unit
            }
            2 -> {
                val entry = obj as SemanticsEntry
                (captured as EntryMatcher).match(entry.info)
            }
            3 -> SemanticsUtils.describe(obj as SemanticsEntry, captured as Resources)
            4 -> {
                val predicate = obj as PredicateFlag
                val parser = captured as AbstractParser
                ActionRunner(4, parser)
            }
            5 -> {
                val densityScale = obj as DensityScale
                (captured as AccessibilityNode).dispatchDensity(densityScale)
                Unit
            }
            6 -> {
                val stateContext = obj as StateContext
                val callbackRunner = captured as CallbackRunner
                // The coroutine is started only while the runner is attached; when it is detached,
                // nothing happens.
                if (callbackRunner.isAttached) {
                    CoroutineStarter.startUndispatched(
                        callbackRunner.coroutineScope(),
                        null,
                        StateMachineLambda(callbackRunner, stateContext, null, 14),
                        3
                    )
                }
                Unit
            }
            7 -> {
                val range = obj as ColorRange
                // Each channel is clamped to its range: lightness and alpha to 0..1, and greenRed
                // and blueYellow to -0.5..0.5. For example, greenRed 0.7 becomes 0.5 and alpha
                // -0.2 becomes 0.
                var lightness = range.lightness
                if (lightness < 0.0f) {
                    lightness = 0.0f
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f
                }
                var greenRed = range.greenRed
                if (greenRed < -0.5f) {
                    greenRed = -0.5f
                }
                if (greenRed > 0.5f) {
                    greenRed = 0.5f
                }
                var blueYellow = range.blueYellow
                if (blueYellow < -0.5f) {
                    blueYellow = -0.5f
                }
                if (blueYellow > 0.5f) {
                    blueYellow = 0.5f
                }
                var alpha = range.alpha
                if (alpha < 0.0f) {
                    alpha = 0.0f
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f
                }
                // The clamped channels build an Oklab color, which is converted into the captured
                // color space and then wrapped.
                ColorValue(
                    ColorValue.convert(
                        ColorFactory.create(lightness, greenRed, blueYellow, alpha, ColorSpaces.oklab),
                        captured as ColorSpace2
                    )
                )
            }
            8 -> {
                // Only a non-null throwable cancels the signal; null leaves it alone.
                if ((obj as Throwable?) != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }
            9 -> obj != ((captured as BlockState).modeProvider as SnapshotValue).value
            10 -> {
                (obj as GraphicsLayerState).setScaleX(((captured as MutableValue).value as Number).toFloat())
                Unit
            }
            // Branches 11 and 12 only flag the captured cache as having journal errors and do not
            // rethrow the exception.
            11 -> {
                val cause = obj as IOException
                val cache = captured as JournalCache
                val emptyBytes = ByteUtils.emptyBytes
                cache.hasJournalErrors = true
                Unit
            }
            12 -> {
                val cause = obj as IOException
                (captured as JournalFileCache).hasJournalErrors = true
                Unit
            }
            // Keys are compared by reference, so two equal but distinct keys give false, while two
            // nulls give true.
            13 -> (obj as IdentityKey?) === (captured as IdentityKey?)
            14 -> {
                val linkedNode = obj as LinkedNode2
                // A detached node skips its subtree, but the rest of the traversal goes on.
                if (!linkedNode.node.isAttached) {
                    TraversalResult.SkipSubtreeAndContinueTraversal
                } else {
                    val child: LinkedNodeBase? = linkedNode.childNode
                    if (child != null) {
                        // The child is visited with a fresh branch 14 instance. Its subtree is
                        // walked only when that visit returns ContinueTraversal, so a detached
                        // child cuts off its descendants.
                        val wrapper = captured as TaggedWrapper
                        val childNode = child as LinkedNode2
                        val visitor = DispatchLambda12(14, wrapper)
                        if (visitor.invoke(childNode) == TraversalResult.ContinueTraversal) {
                            NodeTraversal.visitSubtreeByType(childNode, visitor)
                        }
                    }
                    // Both links are cleared after the child is handled, whether or not there was
                    // a child, and then ContinueTraversal is returned.
                    linkedNode.childNode = null
                    linkedNode.nextNode = null
                    TraversalResult.ContinueTraversal
                }
            }
            15 -> {
                // compareAndSet lets only the first call that flips the flag from false to true
                // complete the signal; every later call does nothing.
                if (FeatureFlags2.failed.compareAndSet(false, true)) {
                    (captured as CompletionSignal).complete(Unit)
                }
                Unit
            }
            16 -> {
                val scope = obj as DrawingScope
                val layer = captured as LayerHandle
                val clipPath = layer.clipPath
                // The path clip is applied only when clipToOutline and usePathClip are both set
                // and a path exists; otherwise the content is drawn unclipped.
                if (layer.clipToOutline && layer.usePathClip && clipPath != null) {
                    val drawContext = scope.drawContext()
                    val savedSize = drawContext.size()
                    // The canvas is saved before clipping, and the finally block passes the saved
                    // size to restoreCanvas even when drawing throws.
                    drawContext.canvas().save()
                    try {
                        ((drawContext.transform as SharedHelper).context as DrawContextImpl).canvas().clipPath(clipPath)
                        layer.drawLayerContent(scope)
                    } finally {
                        ObfuscationHelpers.restoreCanvas(drawContext, savedSize)
                    }
                } else {
                    layer.drawLayerContent(scope)
                }
                Unit
            }
            17 -> {
                val scope = obj as DrawingScope
                val drawNode = captured as LayerDrawNode
                val canvas: Depth = scope.drawContext().canvas()
                val onDraw = drawNode.onDraw
                if (onDraw != null) {
                    onDraw.invoke(canvas, scope.drawContext().graphicsLayer as LayerHandle)
                }
                Unit
            }
            18 -> {
                val child = obj as VChild
                val group = captured as VGroup
                // The child's color is merged into the group first, and then the invalidate
                // listener, if one is set, receives the child.
                group.mergeChildColor(child)
                val listener = group.invalidateListener
                if (listener != null) {
                    listener.invoke(child)
                }
                Unit
            }
            19 -> {
                val factory = obj as DefaultDrawableFactory
                val connection = factory.connection
                // An open connection is closed and cleared before the factory leaves the registry.
                if (connection != null) {
                    connection.closeConnection()
                    factory.connection = null
                }
                val registry = captured as Registry
                val entries = registry.entries
                val content = entries.content
                val count = entries.size
                var index = 0
                // This is a linear search by equality. With entries [a, f, b] and factory f, the
                // index stops at 1; when f is absent the index becomes -1 and nothing is removed.
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if ((content[index] as RegistryEntry?) == factory) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    entries.removeAt(index)
                }
                // onEmpty runs whenever the list ends up empty, even if nothing was removed here.
                if (entries.size == 0) {
                    registry.onEmpty.invoke()
                }
                Unit
            }
            20 -> {
                val cacheIndex = obj as CacheIndex
                val key = (captured as ResUpdateAction).key
                val item = cacheIndex.get(key) as CacheItem?
                var removed = false
                // Only a key that has an item returns true, after both paths are deleted and the
                // key is removed. Both paths must be non-null, or !! throws. A missing key returns
                // false.
                if (item != null) {
                    FileUtils.deletePath(item.primaryPath!!)
                    FileUtils.deletePath(item.secondaryPath!!)
                    cacheIndex.remove(key)
                    val app: RecorderApp = AppHolder.app
                    removed = true
                }
                removed
            }
            21 -> {
                val answer = obj as String
                val interceptor = captured as RequestInterceptor
                val answerEvents = interceptor.answerEvents
                // The answer is accepted only when it is absent from the answer events, from every
                // group's items and from the extra items.
                val groups = (interceptor.entriesState.value as Map<*, *>).values
                val list = ArrayList<Any?>()
                for (group in groups) {
                    list.addAll((group as EntryGroup).items)
                }
                !((answerEvents + list) + (interceptor.extraItemsState.value as List<*>)).contains(answer)
            }
            22 -> {
                val entry = obj as CollectionState
                val navigator = captured as Navigator2
                var result: CollectionState? = null
                val destination = entry.destination
                // The result is null when there is no destination or the navigator returns null.
                // It is the same entry when navigation returns that destination. Otherwise it is a
                // new entry for the returned destination, built with withDefaultArgs arguments and
                // the host's context, lifecycle state and view model owner.
                if (destination != null) {
                    entry.arguments()
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val state = navigator.state()
                            val bundle: Bundle? = navigated.withDefaultArgs(entry.arguments())
                            val host = state.host
                            result = EntryFactory.create(host.context, navigated, bundle, host.lifecycleState(), host.viewModelOwner)
                        }
                    }
                }
                result
            }
            23 -> {
                val key = obj as ModifierKey
                (captured as ArrayBackedList2).add(key)
                true
            }
            24 -> if (obj !== (captured as ArrayObjectList)) obj.toString() else selfText
            25 -> {
                // Each listener's dispatcher receives obj together with that listener's key, in
                // list order.
                for (entry in (captured as EventDispatcher).listeners as ArrayList<ListenerEntry>) {
                    entry.dispatcher.dispatch(obj, entry.key)
                }
                Unit
            }
            26 -> if (obj !== (captured as ElementSet)) obj.toString() else selfText
            27 -> {
                val scope = obj as DrawingScope
                (captured as ContentPainter).drawContent(scope)
                Unit
            }
            28 -> if (obj !== (captured as ElementMap)) obj.toString() else selfText
            else -> {
                ImageView3.handle(obj as ResultCallback6, (captured as SemanticsConfig).resultDispatch)
                Unit
            }
        }
    }
}
