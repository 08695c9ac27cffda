/*
 * Abstract base for a coordinator in a chain linked through parentCoordinator, tracking which
 * nodes read which keys so they can be invalidated when a layout result changes. addObserver
 * records a weak reference to a reading node under a key in observers, pruning dead or detached
 * nodes first. applyResult decides whether a new result needs work: with no block it invalidates
 * every recorded reader and clears the map; otherwise it compares block identity and, through the
 * lazily built constraintsCache, the rounded root position and size, and calls updateLayer on
 * change. updateLayer re-observes reads through the owner's snapshot observer, then uses the kinds
 * recorded in pendingModifiers to remove keys from observers here or in an ancestor and
 * invalidates the affected nodes. Every set and map is walked slot by slot through its metadata
 * words.
 */
package unnamed

abstract class NodeCoordinator : MeasuredPlaceable(), LayoutMeasurable, ContentLoader {
    /**
     * Backing field for constraintsCache; it stays null until that getter first runs.
     */
    var _constraintsCache: ConstraintsCache? = null
    /**
     * Block of the last result that triggered updateLayer; applyResult compares it by identity.
     */
    var lastBlock: Function1<*, *>? = null
    /**
     * Reused across updates: applyResult swaps in the new result instead of allocating another
     * FlagChecker.
     */
    var checker: FlagChecker? = null
    /**
     * Written only by setPlaced.
     */
    var pendingLayout: Boolean = false
    var released: Boolean = false
    /**
     * While true, applyResult returns without touching observers or the layer.
     */
    var skipUpdates: Boolean = false
    val measureHelper: DensityDelegate
    /**
     * Created on the first updateLayer. Its blocks also tell the key search in updateLayer whether
     * this coordinator tracks a key.
     */
    var pendingModifiers: LayoutAlignmentLines? = null
    /**
     * Maps each key to weak references of nodes that read it. addObserver fills it; applyResult
     * and updateLayer drain it and invalidate those nodes.
     */
    var observers: ObjectScatterMap<ValueKey, ScatterSet<WeakValueRef>>? = null

    init {
        val i = 0
        this.measureHelper = DensityDelegate(i.toByte(), this)
    }

    abstract val wrapped: NodeCoordinator?
    abstract val parentCoordinator: NodeCoordinator?
    abstract val coordinates: PositionedLayout

    /**
     * False here, so invalidateNodes and updateLayer call invalidateLayout rather than
     * invalidateMeasure unless a subclass overrides this.
     */
    override val isRtl: Boolean
        get() {
            return false
        }

    abstract val layoutNode: AccessibilityNode

    abstract val hasValidLayer: Boolean

    abstract val layoutResult: ConfigHolder2

    abstract val lastMeasuredSize: Long

    abstract fun refresh()

    val constraintsCache: ConstraintsCache
        get() {
            val cacheObj = this._constraintsCache
            if (cacheObj == null) {
                val cacheObjClean = ConstraintsCache(this)
                this._constraintsCache = cacheObjClean
                return cacheObjClean
            } else {
                return cacheObj
            }
        }

    /**
     * Does nothing when skipUpdates is set. A result without a block invalidates every recorded
     * reader and empties observers. A result with a block calls updateLayer only when it is judged
     * changed.
     */
    fun applyResult(result: ConfigHolder2) {
        val readers = this.observers
        if (!skipUpdates) {
            val block = result.block
            if (block == null) {
                if (readers != null) {
                    val values = readers.values
                    val metadata = readers.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var idx = 0
                        while (true) {
                            var slot = metadata[idx]
                            // Skips a metadata word unless some byte has its top bit clear or its
                            // lowest bit set, so words holding no occupied slot are passed over
                            // without reading their entries.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Counts the slots to read in this word: 8 normally, 7 on the last
                                // word. For example, with lastIndex 2, idx 0 gives ~(-2)=1, ushr
                                // 31 = 0, count 8; idx 2 gives ~0=-1, ushr 31 = 1, count 7.
                                val count = 8 - (idx - lastIndex).inv().ushr(31)
                                for (i in 0 until count) {
                                    // A low byte below 128 marks an occupied slot, whose entry
                                    // sits at word index times 8 plus the byte position.
                                    if ((slot and 0xFFL) < 128L) {
                                        invalidateNodes(values[(idx shl 3) + i] as ScatterSet<WeakValueRef>)
                                    }
                                    slot = slot shr 8
                                }
                                // A short count means the last word was read, so the scan ends.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (idx == lastIndex) {
                                break
                            }
                            idx++
                        }
                    }
                    // Clearing after the walk means each reader is invalidated once and must
                    // register again through addObserver.
                    readers.clear()
                    return
                }
            } else {
                // With the same block, the update runs only when the cache is valid and the rounded
                // root position or size differs from the cached ones.
                var changed = lastBlock !== block
                val position: Long
                val size: Long
                // Reading constraintsCache here creates the cache if it is absent.
                if (!changed && constraintsCache.isValid) {
                    val layout = coordinates
                    position = OffsetRounding.round(layout.rootPosition(0L))
                    size = layout.measuredSize()
                    changed = !PackedOffset.isEqual(position, constraintsCache.position) ||
                        !PackedSize.isEqual(size, constraintsCache.size)
                } else {
                    size = 0L
                    // When the block changed or the cache is invalid, nothing is measured, and
                    // updateLayer gets size 0 with this fixed packed position.
                    position = 9223372034707292159L
                }
                if (changed) {
                    var current = this.checker
                    if (current != null) {
                        current.result = result
                    } else {
                        current = FlagChecker(result, this)
                        this.checker = current
                    }
                    updateLayer(current, position, size)
                    // Recorded only after updateLayer, so a later result with the same block goes
                    // through the cached position and size check.
                    lastBlock = result.block
                }
            }
        }
    }

    /**
     * Invalidates every node still referenced by the set without removing any entry; references
     * whose node was collected are skipped.
     */
    fun invalidateNodes(nodes: ScatterSet<WeakValueRef>) {
        val elements = nodes.elements
        val metadata = nodes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var idx = 0
            while (true) {
                var slot = metadata[idx]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - (idx - lastIndex).inv().ushr(31)
                    for (i in 0 until count) {
                        if ((slot and 0xFFL) < 128L) {
                            val node = (elements[(idx shl 3) + i] as WeakValueRef).get() as AccessibilityNode?
                            if (node != null) {
                                if (isRtl) node.invalidateMeasure(false) else node.invalidateLayout(false)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        return
                    }
                }
                if (idx == lastIndex) {
                    return
                }
                idx++
            }
        }
    }

    /**
     * Rejects a width or height with any bit above the low 24 set before building a
     * ContentLoaderImpl. For example, 16777216 (0x1000000) and any negative value fail, while
     * 16777215 passes.
     */
    final override fun loadWithCallbacks(width: Int, height: Int, map: Map<*, *>, block: (Any) -> Unit, placeBlock: (Any) -> Unit): ConfigHolder2 {
        if ((width and 0xffffff.inv()) != 0 || (height and 0xffffff.inv()) != 0) {
            ExceptionHelpers.throwIllegalState(("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215."))
        }

        return ContentLoaderImpl(width, height, map, block, placeBlock, this)
    }

    /**
     * Re-runs the layer block under read observation, then turns the entries recorded in
     * pendingModifiers into removals from observers and invalidates the nodes that read the
     * removed keys.
     */
    fun updateLayer(layerChecker: FlagChecker, offset: Long, size: Long) {
        val readers = observers
        // Created on the first call and kept, so entries recorded for this coordinator survive
        // between calls.
        val lines: LayoutAlignmentLines = (pendingModifiers
            ?: LayoutAlignmentLines()).also { this.pendingModifiers = it }
        val owner = layoutNode.owner
        if (owner != null) {
            val snapshotObserver = owner.snapshotObserver
            if (snapshotObserver != null) {
                // Observation happens only when the layout node has an owner with a snapshot
                // observer; otherwise the recorded entries are processed without re-observing.
                val b = LayerUpdateBlock(this, offset, size, layerChecker)

                snapshotObserver.helper.observeReads(
                    layerChecker,
                    defaultSpec,
                    b
                )
            }
        }

        val rtl = this.isRtl

        // Both scratch sets live on lines and are cleared at the end of this method.
        val nodesToUpdate: ScatterSet<WeakValueRef> = lines.toAdd
        val keysToRemove: ScatterSet<ValueKey> = lines.toRemove

        val lineCount = lines.size

        var i = 0
        while (i < lineCount) {
            val kind = lines.kinds[i]
            // Kind 3 queues the key for removal from the nearest coordinator, from the parent
            // upward, whose pendingModifiers hold it. Other nonzero kinds drop the key from this
            // coordinator's observers and queue its readers. Kind 0 is skipped.
            if (kind == 3.toByte()) {
                keysToRemove.add(lines.blocks[i]!!)
            } else if (kind != 0.toByte() && readers != null) {
                val removed = readers.remove(lines.blocks[i]!!)
                if (removed != null) {
                    nodesToUpdate.addAll(removed)
                }
            }
            i++
        }

        // Compact the entries and mark every remaining one as kind 2
        val sizeBefore = lines.size
        // Example: kinds [2,1,2,0] with blocks [a,b,c,d] leave blocks [b,d,null,null], size 2 and
        // all kinds 2. Each kept entry is therefore dropped on the next call unless its kind is
        // changed in between.
        var skippedCount = 0
        for (index in 0 until sizeBefore) {
            val kinds = lines.kinds
            if (kinds[index] == 2.toByte()) {
                skippedCount++
            } else if (skippedCount > 0) {
                val blocks = lines.blocks
                blocks[index - skippedCount] = blocks[index]
            }
            kinds[index] = 2
        }

        val total = lines.size
        // Nulls the vacated tail so dropped blocks are not kept reachable.
        for (index in total - skippedCount until total) {
            lines.blocks[index] = null
        }
        lines.size -= skippedCount

        val parent = this.parentCoordinator
        val keyElements = keysToRemove.elements
        val keyMetadata = keysToRemove.metadata
        val keyLastIndex = keyMetadata.size - 2
        if (keyLastIndex >= 0) {
            var idx = 0
            while (true) {
                var slot = keyMetadata[idx]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - (idx - keyLastIndex).inv().ushr(31)
                    for (j in 0 until count) {
                        if ((slot and 0xFFL) < 128L) {
                            val key = keyElements[(idx shl 3) + j] as ValueKey
                            // The search starts at the parent, or at this coordinator when there
                            // is none.
                            val start = parent ?: this
                            var iter = start

                            // Find the nearest coordinator that tracks this key
                            while (true) {
                                val currentPendingModifiers = iter.pendingModifiers

                                if (currentPendingModifiers != null && key in currentPendingModifiers.blocks) {
                                    break
                                } else {
                                    // With no match, the walk stops at the topmost coordinator,
                                    // and removal is tried there.
                                    iter = iter.parentCoordinator ?: break
                                }
                            }

                            val removed = iter.observers?.remove(key)

                            if (removed != null) {
                                // Invalidation goes through start, so start's isRtl decides which
                                // invalidate call is made, not iter's.
                                start.invalidateNodes(removed)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (idx == keyLastIndex) {
                    break
                }
                idx++
            }
        }

        keysToRemove.clear()

        val nodeElements = nodesToUpdate.elements
        val nodeMetadata = nodesToUpdate.metadata
        val nodeLastIndex = nodeMetadata.size - 2
        if (nodeLastIndex >= 0) {
            var idx = 0
            while (true) {
                var slot = nodeMetadata[idx]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - (idx - nodeLastIndex).inv().ushr(31)
                    for (j in 0 until count) {
                        if ((slot and 0xFFL) < 128L) {
                            val node = (nodeElements[(idx shl 3) + j] as WeakValueRef).get() as AccessibilityNode?
                            if (node != null) {
                                // The rtl value read before processing is used for every node
                                // here.
                                if (rtl) node.invalidateMeasure(false) else node.invalidateLayout(false)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (idx == nodeLastIndex) {
                    break
                }
                idx++
            }
        }

        // Cleared so the set holds no references once the update is done.
        nodesToUpdate.clear()
    }

    /**
     * Returning Int.MIN_VALUE means no value, and measure passes that through.
     */
    abstract fun measureAlignmentLine(alignment: ContentBlock): Int

    companion object {
        /**
         * Invalidates the alignmentTracker of the node's layoutOwner when the scope has no parent
         * or a parent with another node. When the parent shares the node, it invalidates the
         * tracker of the layoutOwner's parentNode instead, if one exists.
         */
        @JvmStatic
        fun invalidateRoot(scope: MeasureScope) {
            val parent = scope.parentScope
            val node = scope.node

            if (parent?.node != node) {
                node.layoutState.layoutOwner.alignmentTracker.invalidate()
                return
            }
            val owner = node.layoutState.layoutOwner.parentNode()

            if (owner != null) {
                (owner as LayoutNodeData).alignmentTracker?.invalidate()
            }
        }

        @JvmField
        val defaultSpec = ActionLambda7
    }

    /**
     * Returns Int.MIN_VALUE when there is no valid layer or no line value; otherwise it returns
     * the line value plus packedSize truncated to Int, e.g. 10 with packedSize 5 gives 15.
     */
    final override fun measure(block: ContentBlock): Int {
        return if (hasValidLayer) {
            val i = measureAlignmentLine(block)
            if (i != Int.MIN_VALUE) {
                i + packedSize.toInt()
            } else {
                Int.MIN_VALUE
            }
        } else {
            Int.MIN_VALUE
        }
    }

    /**
     * When the parent coordinator shares this layoutNode, the flag is set directly; otherwise it
     * is set only while the parent node's state is LayingOut or LookaheadLayingOut. With no parent
     * coordinator, parentNode is null, the state check fails and pendingLayout stays unchanged.
     */
    final override fun setPlaced(value: Boolean) {
        val parentNode: AccessibilityNode? = parentCoordinator?.layoutNode

        if (parentNode == layoutNode) {
            pendingLayout = value
            return
        }

        val state: NodeRole? = parentNode?.layoutState?.state

        if (state !== NodeRole.LayingOut && state !== NodeRole.LookaheadLayingOut) {
            return
        }
        pendingLayout = value
    }

    /**
     * Prunes before adding: first every reference whose node is collected or no longer attached,
     * then every key left with an empty set. The new weak reference is then added under key,
     * creating the map and the set as needed.
     */
    fun addObserver(node: AccessibilityNode, key: ValueKey) {
        val current: ObjectScatterMap<ValueKey, ScatterSet<WeakValueRef>>? = observers

        // Drop references to nodes that are gone or detached
        if (current != null) {
            val values = current.values
            val metadata = current.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var idx = 0
                while (true) {
                    var slot = metadata[idx]

                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val capacity = 8 - (idx - lastIndex).inv().ushr(31)
                        for (i in 0 until capacity) {

                            if ((slot and 0xFFL) < 128L) {
                                val refs = values[(idx shl 3) + i] as ScatterSet<WeakValueRef>
                                val elements = refs.elements
                                val refMetadata = refs.metadata
                                val refLastIndex = refMetadata.size - 2
                                if (refLastIndex >= 0) {
                                    var refIdx = 0
                                    while (true) {
                                        var refSlot = refMetadata[refIdx]
                                        if (((refSlot.inv() shl 7) and refSlot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            val refCount = 8 - (refIdx - refLastIndex).inv().ushr(31)
                                            for (j in 0 until refCount) {
                                                if ((refSlot and 0xFFL) < 128L) {
                                                    val index = (refIdx shl 3) + j
                                                    val referenced = (elements[index] as WeakValueRef).get() as AccessibilityNode?
                                                    if (referenced == null || !referenced.isAttached) {
                                                        // refSlot is a local copy of the metadata word, so
                                                        // removing the current slot does not disturb the
                                                        // bytes still to be read.
                                                        refs.removeElementAt(index)
                                                    }
                                                }
                                                refSlot = refSlot shr 8
                                            }
                                            if (refCount != 8) {
                                                break
                                            }
                                        }
                                        if (refIdx == refLastIndex) {
                                            break
                                        }
                                        refIdx++
                                    }
                                }
                            }
                            slot = slot shr 8
                        }

                        if (capacity != 8) {
                            break
                        }
                    }

                    if (idx == lastIndex) {
                        break
                    }
                    idx++
                }
            }
        }

        // Drop keys whose reference sets became empty
        val cleaned = observers
        if (cleaned != null) {
            val metadata = cleaned.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var idx = 0
                while (true) {
                    var slot = metadata[idx]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - (idx - lastIndex).inv().ushr(31)
                        for (i in 0 until count) {
                            if ((slot and 0xFFL) < 128L) {
                                val index = (idx shl 3) + i
                                val refs = cleaned.values[index] as ScatterSet<WeakValueRef>
                                if (refs.isEmpty()) {
                                    cleaned.removeValueAt(index)
                                }
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (idx == lastIndex) {
                        break
                    }
                    idx++
                }
            }
        }

        // observers is created lazily here, the only place in this class that allocates it.
        var map = observers
        if (map == null) {
            map = ObjectScatterMap<ValueKey, ScatterSet<WeakValueRef>>()
            observers = map
        }
        var refs = map.get(key)
        if (refs == null) {
            refs = ScatterSet<WeakValueRef>()
            map.set(key, refs)
        }
        refs.add(WeakValueRef(node))
    }
}
