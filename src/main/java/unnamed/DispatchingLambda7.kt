/*
 * Runs one of many small callbacks from a single function object: invoke switches on tag, casts
 * the two stored values and the argument to the types that case expects, and either returns that
 * case's own result or falls through to Unit. The cases are independent. None keeps state between
 * calls except through the objects it was given, such as the Ref holders or observable data it
 * mutates. Several cases only build and return a dispose handle or action tied to the stored
 * values, and some register a listener or callback first. A tag that does not fit the stored
 * values usually fails at one of the casts rather than being ignored.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

/**
 * A single function object that runs one of several small callbacks, chosen by [tag].
 */
class DispatchingLambda7(val first: Any?, val second: Any?, val tag: Byte) : (Any?) -> Any? {
    // The highlighter argument is not stored; only the range and the side configuration are kept.
    constructor(highlighter: TextHighlighter, range: SourceRange, config: SideConfig) : this(range, config, 13)

    /**
     * Each case treats first and second as its captured values and o as the call's argument. Any
     * tag not matched below, including a negative byte, lands in the final else branch.
     */
    override fun invoke(o: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val handler = first as DragHandler
                val state = second as DragState
                val drag = o as DragDelta
                // A reversed drag flips the sign of the whole vector. Before scaling, one
                // component of the delta is replaced by 0.0f, chosen by whether state.orientation
                // is Horizontal, and the result is dispatched with the constant 1.
                val sign = if (drag.reversed) -1.0f else 1.0f
                val delta = drag.delta
                handler.dispatchDelta(
                    1,
                    OffsetUtils.scale(
                        if (state.orientation == AxisOrientation.Horizontal) OffsetUtils.copyWith(delta, 1, 0.0f)
                        else OffsetUtils.copyWith(delta, 2, 0.0f),
                        sign
                    )
                )
            }

            // Forwards the BooleanRef, the second value and the argument unchanged, and returns
            // whatever that call returns.
            1 ->
                return `SequencesKt___SequencesKt$minus$1`.a(first as Ref.BooleanRef, second, o)

            2 -> {
                val itemsState = first as ValueState
                val context = second as Context
                val scope = o as ListBuilderScope
                // The list is read from itemsState once, so the item count given to scope.items
                // and the list captured by both lambdas come from the same value.
                val list = itemsState.value as List<*>
                val size = list.size
                val itemLambda = ListItemLambda(list, 2.toByte())
                val contentLambda = ListContentLambda(list, context, 0.toByte())
                scope.items(size, null, itemLambda, ComposableBlock(2039820996, contentLambda, true))
            }

            3 -> {
                val consumer = first as ScrollConsumer
                val previous = second as Ref.FloatRef
                val animated = o as AnimatedValue
                // Consumes only the change since the last call: with previous at 10 and a current
                // value of 14, 4 is consumed and previous becomes 14. currentValue is read twice,
                // so the stored value matches what was consumed only if both reads agree.
                consumer.consume(((animated.currentValue() as Number)).toFloat() - previous.element)
                previous.element = (animated.currentValue() as Number).toFloat()
            }

            4 -> {
                val anchor = first as AnchorFraction
                val sizeState = second as MutableValueState
                val density = o as DensityScope
                // Centres a marker of markerPx pixels on a point given as fractions of the stored
                // size, with y measured from the bottom because yFraction is inverted. For a 200
                // by 100 size, fractions 0.25 and 0.2 and a 20 px marker, x is 50 minus 10 = 40
                // and y is 80 minus 10 = 70.
                val markerPx = density.toPixels(Dimens.markerSize)
                val xFraction = anchor.xFraction
                val size = sizeState.value as PackedSize
                // The stored size holds the width's raw float bits in the upper 32 bits and the
                // height's in the lower 32 bits.
                val widthBits = size.packed shr 32
                val roundToInt = (java.lang.Float.intBitsToFloat(widthBits.toInt()) * xFraction).roundToInt()
                val half = markerPx / 2
                val yFraction = 1.0f - anchor.yFraction
                val size2 = sizeState.value as PackedSize
                val heightBits = size2.packed and 4294967295L
                val y = (java.lang.Float.intBitsToFloat(heightBits.toInt()) * yFraction).roundToInt() - half
                val low = y.toLong() and 4294967295L
                // Packs the result the same way, x in the upper half and y in the lower. Masking y
                // to 32 bits keeps a negative y from overwriting the x half through sign
                // extension.
                val long = low or ((roundToInt - half).toLong() shl 32)
                return PackedOffset(long)
            }

            5 -> {
                val viewModel = first as VideoPlayerViewModel
                val baseClips = second as List<ClipItem>
                val incoming = o as List<ClipItem>
                // Merges an incoming clip list with the committed one by id. A missing committed
                // list counts as empty, and both it and baseClips are indexed by id in maps where
                // a later duplicate id replaces an earlier one.
                val current = viewModel.clipStore.committedClips.currentData() as List<ClipItem>? ?: emptyList()
                val currentById = LinkedHashMap<Any?, ClipItem>(CollectionSizing.mapCapacity(current, 16))
                for (clip in current) {
                    currentById[clip.id] = clip
                }
                val baseById = LinkedHashMap<Any?, ClipItem>(CollectionSizing.mapCapacity(baseClips, 16))
                for (clip in baseClips) {
                    baseById[clip.id] = clip
                }
                val merged = ArrayList<ClipItem>(incoming.size)
                for (clip in incoming) {
                    var chosen = clip
                    // An incoming clip is swapped for the committed clip with the same id only
                    // when it is the very object stored in baseClips under that id. Any other
                    // incoming clip, including an equal copy, is kept as is. Example: base has A
                    // and B, committed has A2 and C, and incoming has that same A plus B3, so
                    // merged becomes A2 and B3.
                    if (baseById[clip.id] === clip) {
                        val replacement = currentById[clip.id]
                        if (replacement != null) {
                            chosen = replacement
                        }
                    }
                    merged.add(chosen)
                }
                val localOnly = ArrayList<ClipItem>()
                // Committed clips whose id never appears in baseClips are kept too, while
                // committed clips whose id is in baseClips but absent from incoming are dropped.
                // Continuing the example, C is added, giving C, A2 and B3 before sorting.
                for (clip in current) {
                    if (!baseById.containsKey(clip.id)) {
                        localOnly.add(clip)
                    }
                }
                // The combined list is ordered by the comparator built with 25 before anything is
                // published, so the published order does not depend on the merge order above.
                val sortedWith = (localOnly + merged).sortedWith(PairComparator(25.toByte()))
                val store = viewModel.clipStore
                store.clipsData.publish(sortedWith)
                ClipStore.notifyChanged()
                store.editor.refresh()
                store.applyClips(sortedWith)
                val state = viewModel.currentState()
                viewModel.applyState(state, true)
            }

            6 -> {
                val holder = first as TalkingPhotoProgress
                val way = second as TalkingPhotoGenerateWay
                val floatValue = o as Float
                val progressState = holder.progress
                val coerceIn: Float
                // The generate way is mapped through the enum switch table. Mapping 1 clamps the
                // value to 0..1, and mapping 2 clamps and then halves it, so 1.4 becomes 1.0 or
                // 0.5 respectively.
                when (e8d.`$EnumSwitchMapping$3`[way.ordinal]) {
                    1 -> coerceIn = floatValue.coerceIn(0.0f, 1.0f)
                    2 -> coerceIn = floatValue.coerceIn(0.0f, 1.0f) * 0.5f
                    else -> {
                        // Any other mapping reports the unmatched branch and returns null without
                        // updating progress.
                        WhenGuards.noBranchMatched()
                        return null
                    }
                }
                progressState.update(null, coerceIn)
            }

            7 -> {
                val host = first as SearchHost
                val controller = second as SearchController
                val graph = o as NavGraphScope
                val searchContent = SearchContentLambda(host, controller, 2.toByte())
                val searchBlock = ComposableBlock(-813128391, searchContent, true)
                // Registers two destinations on the graph: a search screen and a result screen
                // whose route carries the keywords query argument declared in the arguments list.
                NavRoutes.addDestination(graph, "/search", null, null, null, null, null, searchBlock, 254)
                val arguments = listOf(NavArguments.argument("keywords", ArgumentSetup(29.toByte())))
                val resultContent = ResultContentLambda(0.toByte(), host)
                val resultBlock = ComposableBlock(-656926942, resultContent, true)
                NavRoutes.addDestination(graph, "/result?keywords={keywords}", arguments, null, null, null, null, resultBlock, 252)
            }

            8 -> {
                val owner = first as LifecycleHost
                val handler = second as LifecycleHandler
                val callback = LifecycleCallback(9.toByte(), handler)
                // The callback is added to the owner's lifecycle before the action is returned,
                // and that action is built from the same owner and callback.
                owner.lifecycle.a(callback)
                return DisposeAction(owner, callback, 26.toByte())
            }

            9 -> {
                val onToggle = first as Function1<Boolean, Unit>
                val state = second as ToggleState
                // Passes the inverse of the current flag, so each call asks for the opposite of
                // what state.enabled holds at that moment.
                onToggle.invoke(!state.enabled)
            }

            10 -> {
                val owner = first as EffectOwner
                val state = second as MutableValueState
                // Only builds the action from the owner and state; nothing is registered here.
                return DisposeAction(owner, state, 27.toByte())
            }

            11 -> {
                val registry = first as EntryRegistry
                val key = second as String
                val entry = registry.find(key)
                if (entry != null) {
                    val source = entry.source
                    // When the key has an entry, it is replaced by a fresh EntryState that keeps
                    // only its source and resets every other field to null or false. An unknown
                    // key is left untouched.
                    registry.put(key, EntryState(source, null, null, null, false, false, null))
                }
            }

            12 -> {
                val state = first as MutableValueState
                val key = second as EffectKey
                // Only builds the action from the state and key; nothing else happens in this
                // case.
                return DisposeAction(state, key, 28.toByte())
            }

            13 -> {
                val range = first as SourceRange
                val sides = (second as SideConfig).sides
                val slot = o as ObserverSlot
                val source = range.source as InsetSource
                // Builds one inset value by folding the enabled sides onto the base in order: base
                // with first, that result with second, then with third. Bits 1, 2 and 4 of the
                // side mask enable first, second and third. A disabled side contributes null, but
                // the combine call still happens once an earlier value exists.
                val baseValue = source.current()?.base
                var firstValue: InsetValue? = null
                if ((sides.mask() and 1) != 0) {
                    firstValue = source.current()?.first
                }
                if (baseValue != null) {
                    firstValue = baseValue.combine(firstValue)
                }
                var secondValue: InsetValue? = null
                if ((sides.mask() and 2) != 0) {
                    secondValue = source.current()?.second
                }
                if (firstValue != null) {
                    secondValue = firstValue.combine(secondValue)
                }
                var thirdValue: InsetValue? = null
                if ((sides.mask() and 4) != 0) {
                    thirdValue = source.current()?.third
                }
                // With mask 5 and a base present, first is combined into base, that result is
                // combined with null for second, and third is combined last. With no base and mask
                // 0, combined ends up null.
                val combined = if (secondValue != null) secondValue.combine(thirdValue) else thirdValue
                val changed = Ref.BooleanRef()
                // Each registration gets a fresh BooleanRef, and the handle returned by the
                // registry is stored in the slot, replacing any earlier handle there.
                slot.handle = slot.registry.register(InsetChangeCallback(changed, range, combined, 6.toByte()))
            }

            14 -> {
                val highlighter = first as TextHighlighter
                val range = second as SourceRange
                val target = o as ClipTarget
                val text = highlighter.text
                val layoutState = highlighter.layoutState
                val layoutText = ((layoutState as SnapshotValueState).value as TextLayout?)?.input?.text
                var path: ShapePath? = null
                // A clip shape is only built when the highlighter's text equals the text the
                // current layout was made from, so a layout made from other text is not used.
                if (text == layoutText) {
                    val layout = (layoutState as SnapshotValueState).value as TextLayout?
                    if (layout != null) {
                        val paragraphs = layout.paragraphs
                        val clamped = TextHighlighter.clampRange(range, layout)
                        // A range that clamps to null leaves path null, so no shape is applied and
                        // clipping is left as it was.
                        if (clamped != null) {
                            val end = clamped.end
                            val start = clamped.start
                            path = layout.pathForRange(start, end)
                            val startBox = layout.boxForOffset(start)
                            val lastIndex = end - 1
                            val endBox = layout.boxForOffset(lastIndex)
                            // When the first and last characters of the range are on the same
                            // line, the left edge is the smaller of their two box lefts. Across
                            // lines it is 0, so the shape starts at the layout's left edge.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            val top = startBox.top
                            // Translating by minus (left, top) moves the range's top-left corner
                            // to the origin of the path.
                            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
                            // Negates both packed coordinates of the offset.
                            path.translate(
                                ((java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L) or (leftBits shl 32))
                                        xor -9223372034707292160L
                            )
                        }
                    }
                }
                var shape: PathShape? = null
                if (path != null) {
                    shape = PathShape(1.toByte(), path)
                }
                // applyShape runs before clipping is enabled, and neither runs when no path was
                // built.
                if (shape != null) {
                    target.applyShape(shape)
                    target.setClipEnabled(true)
                }
            }

            15 -> {
                val placements = first as List<*>?
                val lazyPlacements = second as List<*>?
                val placer = o as ChildPlacer?
                if (placements != null) {
                    // Pairs in the first list hold a child and a fixed packed offset. Pairs in the
                    // second hold a child and a function producing the offset, which is called at
                    // placement time, with 0L used when that function is null. The first list is
                    // placed entirely before the second, and either list may be null.
                    val size = placements.size
                    for (index in 0 until size) {
                        val pair = placements[index] as Pair<*, *>
                        ChildPlacer.placeAt(placer, pair.component1() as PlacedChild, (pair.component2() as PackedOffset).packed)
                    }
                }
                if (lazyPlacements != null) {
                    val size = lazyPlacements.size
                    for (index in 0 until size) {
                        val pair = lazyPlacements[index] as Pair<*, *>
                        val child = pair.component1() as PlacedChild
                        val offsetProvider = pair.component2() as Function0<*>?
                        ChildPlacer.placeAt(
                            placer,
                            child,
                            if (offsetProvider != null) (offsetProvider.invoke() as PackedOffset).packed else 0L
                        )
                    }
                }
            }

            16 -> {
                val data: ObservableData = first as MutableObservableData
                val forceNext = second as Ref.BooleanRef
                val previous = data.currentData()
                // Publishes when forced, when a value appears after null, or when it differs from
                // the previous one. The force flag is cleared on publish, so it covers a single
                // call. With previous null and o null, nothing is published unless forced.
                if (forceNext.element || previous == null && o != null || previous != null && previous != o) {
                    forceNext.element = false
                    data.publish(o)
                }
            }

            17 -> {
                val data = first as MutableObservableData
                val transform = second as Function1<Any?, Any?>
                // Publishes the transformed argument on every call, with no comparison against the
                // previous value.
                data.publish(transform.invoke(o))
            }

            18 -> {
                val scope = first as TaskScope
                val loader = second as loadData
                // Starts the load in the given scope and returns a disposer that is built without
                // the scope or the loader.
                TaskLauncher.launch(scope, null, LoadBlock(loader, null), 1)
                return SimpleDisposer(9.toByte())
            }

            19 -> {
                val parent = first as loadData
                val dependent = second as loadData
                val dependents = parent.dependents
                // The dependent is added to the parent before the handle for the pair is returned.
                dependents.add(dependent)
                return DisposeHandle(parent, dependent, 0.toByte())
            }

            20 -> {
                val loader = first as loadData
                val observer = second as LoadObserver
                // Unlike the neighbouring cases, nothing is added here; only the handle for loader
                // and observer is returned.
                return DisposeHandle(loader, observer, 1.toByte())
            }

            21 -> {
                val loader = first as loadData
                val listener = second as LoadListener
                // The listener joins the loader's observers before the handle for the same pair is
                // returned.
                loader.observers.add(listener)
                return DisposeHandle(loader, listener, 2.toByte())
            }

            22 -> {
                val registry = first as StateRegistry
                val key = second as StateKey
                val entry = o as StateEntry
                val lock = registry.lock as RegistryLock
                // The presence check and the put or remove run together under the registry lock,
                // so other code holding the same lock never sees a state between the check and the
                // write.
                synchronized(lock) {
                    val present = entry.isPresent()
                    val store = registry.entries as KeyedStore
                    if (present) {
                        store.put(key, entry)
                    } else {
                        store.remove(key)
                    }
                }
            }

            23 -> {
                val pending = first as PendingDelta
                val onDelta = second as Function1<Float, Unit>
                val accumulated = pending.accumulated
                // The amount is cleared before the callback runs, so anything added during the
                // callback stays for the next call. For example, 3.5 pending gives onDelta(3.5)
                // and leaves 0.
                pending.accumulated = 0f
                onDelta.invoke(accumulated)
            }

            24 -> {
                val handle = first as FocusHandle
                val callback = second as FocusCallback?
                val nodes = handle.nodes
                val count = nodes.count
                // With no requester nodes, a warning is printed and nothing is focused, but the
                // callback at the end still runs.
                if (count == 0) {
                    println(
                        "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
                    )
                } else {
                    val items = nodes.items
                    // Requesters are tried in order. The first successful tryFocus ends the whole
                    // loop, so later requesters are not tried.
                    requests@ for (index in 0 until count) {
                        val requester = items[index] as FocusHandleNode
                        // First try the requester node itself and its delegates.
                        var node: TreeNode? = (requester as TreeNode).self
                        var pending: GrowableArray<TreeNode>? = null
                        while (node != null) {
                            if (node is FocusTarget) {
                                if (FocusOps.tryFocus(node)) {
                                    break@requests
                                }
                            } else if ((node.kinds and 0x400) != 0 && node is DelegatingTreeNode) {
                                var delegate = node.delegate
                                var matches = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x400) != 0) {
                                        if (++matches == 1) {
                                            node = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = GrowableArray(arrayOfNulls<TreeNode>(16))
                                            }
                                            if (node != null) {
                                                pending.append(node)
                                                node = null
                                            }
                                            pending.append(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (matches == 1) {
                                    continue
                                }
                            }
                            // When the current node fails or has no single matching delegate, the
                            // next saved node, if any, is taken.
                            node = TreeNodes.popOrNull(pending)
                        }
                        // Then visit the children of the requester node.
                        val start = requester as TreeNode
                        // Children are only meant to be visited on an attached node; otherwise
                        // Checks.fail is called.
                        if (!start.self.attached) {
                            Checks.fail("visitChildren called on an unattached node")
                        }
                        val branches = GrowableArray(arrayOfNulls<TreeNode>(16))
                        val self = start.self
                        val firstChild = self.child
                        // With no direct child, the node's children are pushed through TreeNodes.
                        // Otherwise its first child seeds the depth-first stack.
                        if (firstChild == null) {
                            TreeNodes.pushChildren(branches, self)
                        } else {
                            branches.append(firstChild)
                        }
                        while (true) {
                            var last = branches.count
                            if (last == 0) {
                                break
                            }
                            last--
                            val branch = branches.removeAt(last) as TreeNode
                            // A branch without bit 0x400 in childKinds is not scanned itself; its
                            // children are pushed instead.
                            if ((branch.childKinds and 0x400) == 0) {
                                TreeNodes.pushChildren(branches, branch)
                                continue
                            }
                            var current: TreeNode? = branch
                            // Walks down the child chain to the first node carrying bit 0x400 and
                            // tries it and its delegates the same way as the requester. It then
                            // stops that branch without scanning further down the chain.
                            scan@ while (current != null) {
                                if ((current.kinds and 0x400) != 0) {
                                    var pendingChildren: GrowableArray<TreeNode>? = null
                                    while (current != null) {
                                        if (current is FocusTarget) {
                                            if (FocusOps.tryFocus(current)) {
                                                break@requests
                                            }
                                        } else if ((current.kinds and 0x400) != 0 && current is DelegatingTreeNode) {
                                            var delegate = current.delegate
                                            var matches = 0
                                            while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (pendingChildren == null) {
                                                            pendingChildren = GrowableArray(arrayOfNulls<TreeNode>(16))
                                                        }
                                                        if (current != null) {
                                                            pendingChildren.append(current)
                                                            current = null
                                                        }
                                                        pendingChildren.append(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (matches == 1) {
                                                continue
                                            }
                                        }
                                        current = TreeNodes.popOrNull(pendingChildren)
                                    }
                                    break@scan
                                }
                                current = current.child
                            }
                        }
                    }
                }
                // The callback runs once all attempts end, whether or not focus was taken and even
                // when no requesters existed.
                if (callback != null) {
                    (callback as FocusCallbackImpl).run()
                }
            }

            25 -> {
                val activity = first as VideoPlayerActivity
                val request = second as ExportRequest
                val check = o as ExportCheck
                // Only the quota-refreshed result is handled here; every other check goes to
                // handleExportCheck. In this branch the request must be a RetryExportRequest, and
                // the quota notice is cleared first.
                if (check == QuotaRefreshed.instance) {
                    val viewModel = activity.obtainViewModel()
                    val retry = request as RetryExportRequest
                    val quota = viewModel.exportQuota
                    quota.notice.update(null)
                    val exportPrivilegeFrom = retry.startTier
                    // A null start tier sets recheckPending and restarts the export through the
                    // activity. A non-null tier instead launches a view model task carrying that
                    // tier and true. The log message picks one of two texts on the same condition.
                    if (exportPrivilegeFrom == null) {
                        quota.recheckPending = true
                    }
                    Log.d(
                        "packaging_template_export_quota",
                        "\u5237\u65b0\u6743\u76ca\uff1a\u6765\u6e90=" +
                                (if (exportPrivilegeFrom == null) "\u5bfc\u51fa\u6821\u9a8c\uff0c\u91cd\u8d70\u5bfc\u51fa"
                                else "\u4f1a\u5458\u8fd4\u56de\uff0c\u8d77\u70b9 tier=" + exportPrivilegeFrom)
                    )
                    if (exportPrivilegeFrom == null) {
                        activity.restartExport()
                    } else {
                        TaskLauncher.launch(
                            ViewModelScopes.scopeOf(viewModel),
                            null,
                            ViewModelTask(viewModel, exportPrivilegeFrom, true, null, 4.toByte()),
                            3
                        )
                    }
                } else {
                    activity.handleExportCheck(check)
                }
            }

            26 -> {
                val activity = first as VideoPlayerActivity
                val job = second as RunningJob
                // Cleared only if the finished job is still the active one, so a different job
                // stored since then is kept.
                if (activity.activeJob === job) {
                    activity.activeJob = null
                }
            }

            27 -> {
                val controller = first as SessionController
                val session = second as Session
                // verify runs before the session is attached, and the returned callback is built
                // from the controller only, not the session.
                StateChecks.verify()
                controller.attach(session)
                return DisposeCallback(24.toByte(), controller)
            }

            28 -> {
                val player: Player = first as ExoPlayer
                val onEvent = second as Function1<*, *>
                val listener = PlayerEventListener(onEvent)
                // The event function is wrapped in a new listener on each call, added to the
                // player, and returned paired with the player in a handle.
                player.addListener(listener)
                return DisposeHandle(player, listener, 4.toByte())
            }

            else -> {
                // Any unmatched tag ends up here and pairs the binding with whatever second holds,
                // without casting it.
                val binding = first as PlayerBinding
                val target = second
                return DisposeHandle(binding, target, 6.toByte())
            }
        }
        // Cases that end without their own return produce Unit.
        return Unit
    }
}
