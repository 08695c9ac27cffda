/*
 * Collects standalone helpers for a caption and subtitle editor. Three of them emit Compose UI
 * through the raw composer calling convention: a clickable section header and two small label and
 * icon cells, each registering a restart block that calls the same function again. The rest are
 * plain computations: pointer-sample bookkeeping, windowing and grouping of item ids, a small
 * least-squares polynomial fit, and a wrapper that logs PAG subtitle stack-order failures. The
 * functions share no state; only dotProduct is reused, by fitLeastSquares.
 */
package unnamed

import android.util.Log
import org.libpag.PAGSubtitleException
import org.libpag.PAGSubtitleTrack

object CaptionUtils2 {
    @JvmField
    val defaultSpec: ComposableLambda = ComposableLambda(2055167087, ComposeSlotLambda2(22), false)

    // The changed and defaults bit masks follow the Compose calling convention;
    // the modifier argument is always treated as defaulted.
    fun SectionHeader(
        title: String,
        onClick: () -> Unit,
        modifier: Modifier?,
        leadingIcon: ((Composer, Int) -> Unit)?,
        trailingIcon: ((Icon3, Composer, Int) -> Unit)?,
        expanded: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.d0(-783740923)
        // Bit 32 marks onClick as changed and 16 as unchanged; 0x180 is then ORed in so the
        // modifier slot always reads as settled.
        val changedFlags = (if (composer.h(onClick)) 32 else 16) or changed
        var dirty = changedFlags or 0x180
        val trailingDefault = defaults and 0x10
        var trailingIcon1 = trailingIcon
        if (trailingDefault != 0) {
            // A defaulted trailing icon gets its slot bits forced to 0x6000 (plus the 0x180
            // already present) instead of comparing the argument.
            dirty = changedFlags or 0x6180
        } else if (changed and 0x6000 == 0) {
            dirty = dirty or (if (composer.h(trailingIcon)) 16384 else 8192)
        }
        val expandedDefault = defaults and 0x20
        val dirty2 = if (expandedDefault != 0) {
            dirty or 0x30000
        } else {
            // The expanded flag's two-bit slot sits at 0x30000: 131072 when it differs from the
            // stored value, 65536 when it matches.
            dirty or (if (composer.g(expanded)) 131072 else 65536)
        }
        var expanded1 = expanded
        val usedModifier: Modifier?
        if (composer.S(dirty2 and 1, dirty2 and 0x12493 != 74898)) {
            // Defaults are resolved only inside the emitting branch, so the restart lambda
            // captures the resolved values for later calls.
            if (trailingDefault != 0) {
                trailingIcon1 = null
            }
            if (expandedDefault != 0) {
                expanded1 = false
            }
            val default = EmptyModifier.INSTANCE
            // The outermost node is a full-width box, and the whole header row is the click
            // target.
            val clickModifier = BubbleThumb.clickable(SizeModifiers.fillMaxWidth(default, 1.0f), false, null, onClick, 15)
            val boxPolicy = AlignmentTwo.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = ComposedModifierKt.e(composer, clickModifier)
            val nodeFactory = ComposeSetters.nodeFactory
            // The same sequence repeats for each nested layout node: compute the policy, the key
            // hash, the local map and the materialized modifier, then apply them through the
            // setters in a fixed order.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            val setPolicy = ComposeSetters.setMeasurePolicy
            ComposeUpdater.set(composer, boxPolicy, setPolicy)
            val setLocals = ComposeSetters.setLocalMap
            ComposeUpdater.set(composer, localMap, setLocals)
            val setKeyHash = ComposeSetters.setKeyHash
            ComposeUpdater.setKeyHash(composer, keyHash, setKeyHash)
            val attach = ComposeSetters.attach
            ComposeUpdater.apply(composer, attach)
            val setModifier = ComposeSetters.setModifier
            ComposeUpdater.set(composer, materialized, setModifier)

            // Inside the box, a full-width row with 18 of vertical padding pushes the title group
            // and the trailing group apart with spaceBetween.
            val paddedModifier = PaddingKt2.paddingSymmetric(0.0f, 18.0f, 1, SizeModifiers.fillMaxWidth(default, 1.0f))
            val centerVertically = Alignments.centerVertically
            val outerRowPolicy = Row3.rowMeasurePolicy(Arrangement3.spaceBetween, centerVertically, composer, 54)
            val outerKeyHash = composer.T.hashCode()
            val outerLocalMap = composer.l()
            val outerMaterialized = ComposedModifierKt.e(composer, paddedModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeUpdater.set(composer, outerRowPolicy, setPolicy)
            ComposeUpdater.set(composer, outerLocalMap, setLocals)
            ComposeNodeHelper.updateKeyHash(outerKeyHash, composer, setKeyHash, composer, attach)
            ComposeUpdater.set(composer, outerMaterialized, setModifier)

            val start = Arrangement3.start
            val titleRowPolicy = Row3.rowMeasurePolicy(start, centerVertically, composer, 48)
            val titleKeyHash = composer.T.hashCode()
            val titleLocalMap = composer.l()
            val titleMaterialized = ComposedModifierKt.e(composer, default)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeUpdater.set(composer, titleRowPolicy, setPolicy)
            ComposeUpdater.set(composer, titleLocalMap, setLocals)
            ComposeNodeHelper.updateKeyHash(titleKeyHash, composer, setKeyHash, composer, attach)
            ComposeUpdater.set(composer, titleMaterialized, setModifier)
            // Distinct group keys on each branch keep the slot table apart when the leading icon
            // switches between present and absent.
            if (leadingIcon != null) {
                composer.b0(2003959456)
                leadingIcon.invoke(composer, 6)
            } else {
                composer.b0(1990708811)
            }
            composer.p(false)
            val fontSize = TextSizes.sp(16)
            // The 3078 flag argument and the 131058 mask follow the same calling convention as
            // this function's own flags.
            TextLabels.text(
                title, null, ColorPalette.titleColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3078, 0, 131058
            )
            composer.p(true)

            val trailingRowPolicy = Row3.rowMeasurePolicy(start, centerVertically, composer, 48)
            val trailingKeyHash = composer.T.hashCode()
            val trailingLocalMap = composer.l()
            val trailingMaterialized = ComposedModifierKt.e(composer, default)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeUpdater.set(composer, trailingRowPolicy, setPolicy)
            ComposeUpdater.set(composer, trailingLocalMap, setLocals)
            ComposeNodeHelper.updateKeyHash(trailingKeyHash, composer, setKeyHash, composer, attach)
            ComposeUpdater.set(composer, trailingMaterialized, setModifier)
            if (trailingIcon1 != null) {
                composer.b0(751877482)
                // Shifting dirty2 right by 9 and masking with 0x70 moves the trailing-icon slot
                // into the callee's second slot. For example, a changed icon sets 0x4000, which
                // becomes 0x20, so the call receives 38.
                trailingIcon1.invoke(Icon3.instance, composer, 6 or ((dirty2 shr 9) and 0x70))
            } else {
                composer.b0(1830668898)
            }
            composer.p(false)
            // The 25-size arrow icon is always drawn after any trailing icon, so the header always
            // shows a chevron.
            IconKt2.icon(IconPaths.arrowIcon, null, SizeModifiers.size(default, 25.0f), 0.0f, null, composer, 438, 120)
            composer.p(true)
            // This closes the outer row; the expanded indicator below is placed in the enclosing
            // box.
            composer.p(true)
            if (expanded1) {
                composer.b0(188536971)
                val centerEnd = Alignments.centerEnd
                // When expanded, an 8-size circle in the indicator color is aligned centerEnd
                // inside the box and padded by 24, so it overlays the row rather than taking part
                // in its layout.
                AlignmentTwo.box(
                    ComposeUtils.background(
                        ClippNavUtils.clip(
                            SizeModifiers.size(
                                PaddingKt2.paddingSides(
                                    BoxScopes.instance.align(default, centerEnd), 0.0f, 0.0f, 24.0f, 0.0f, 11
                                ),
                                8.0f
                            ),
                            RoundShapes.circle
                        ),
                        ColorPalette.indicatorColor,
                        BasicShapes.rectangle
                    ),
                    composer,
                    0
                )
            } else {
                composer.b0(185676291)
            }
            composer.p(false)
            composer.p(true)
            usedModifier = default
        } else {
            composer.V()
            // On the skip path nothing is emitted, and the caller's modifier is carried into the
            // restart block.
            usedModifier = modifier
        }
        val scopeUpdateScope = composer.t()
        if (scopeUpdateScope != null) {
            val finalTrailingIcon = trailingIcon1
            val finalExpanded = expanded1
            // The restart block ORs 1 into changed, which makes the first argument to composer.S
            // nonzero on the re-invocation.
            scopeUpdateScope.block = { restartComposer: Composer, _: Int ->
                SectionHeader(
                    title,
                    onClick,
                    usedModifier,
                    leadingIcon,
                    finalTrailingIcon,
                    finalExpanded,
                    restartComposer,
                    changed or 1,
                    defaults
                )
            }
        }
    }

    /**
     * Draws a fixed-width label in the label style, followed by a 16-wide spacer, so consecutive
     * labels stay separated.
     */
    fun captionLabel(text: String, width: Float, composer: Composer, changed: Int) {
        composer.d0(-1264379235)
        if (composer.S(changed and 1, changed and 0x13 != 18)) {
            val default = EmptyModifier.INSTANCE
            ComposeHelpers5.label(text, SizeModifiers.size(default, width), TextStyle3.labelStyle, composer, 1572918, 1976)
            Spacers.spacer(composer, SizeModifiers.width(default, 16.0f))
        } else {
            composer.V()
        }
        val scopeUpdateScope = composer.t()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = { restartComposer: Composer, _: Int ->
                captionLabel(text, width, restartComposer, changed or 1)
            }
        }
    }

    /**
     * Draws a 25-size icon with no content description, then a 12-wide spacer; only the two-bit
     * slot of icon is checked by the skip test.
     */
    fun captionIcon(icon: ImageVector, composer: Composer, changed: Int) {
        composer.d0(-1947681426)
        if (composer.S(changed and 1, changed and 3 != 2)) {
            val default = EmptyModifier.INSTANCE
            IconKt2.icon(icon, null, SizeModifiers.size(default, 25.0f), 0.0f, null, composer, 438, 120)
            Spacers.spacer(composer, SizeModifiers.width(default, 12.0f))
        } else {
            composer.V()
        }
        val scopeUpdateScope = composer.t()
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = { restartComposer: Composer, _: Int ->
                captionIcon(icon, restartComposer, changed or 1)
            }
        }
    }

    /**
     * Invokes doWork exactly once, then returns whatever the provider yields; nothing here loops.
     */
    suspend fun retryUntilDone(doWork: SuspendAction, `while`: ResultProvider): Any? {
        doWork.invoke()
        return `while`.invoke()
    }

    // Resets both sample queues when a press starts, or on release after more than 40 ms without movement.
    fun applyFrameUpdate(holder: MagnifierHolder, change: PointerInputChange, offset: Long) {
        // The cast means holder.value must already hold a FloatPairAccumulator; any other value
        // throws ClassCastException.
        val phase: FloatPairAccumulator = holder.value as FloatPairAccumulator
        val byX: Queue = phase.second
        val byY: Queue = phase.first
        val eventDirect: Boolean = ItemFilter.changedToDown(change)
        val timestamp: Long = change.b
        if (eventDirect) {
            byY.samples.fill(null)
            byY.index = 0
            byX.samples.fill(null)
            byX.index = 0
            phase.lastTime = 0L
        }
        // Historical samples are added before the current position, so timestamps reach the
        // accumulator in order. The offset is added to every position.
        if (!ItemFilter.changedToUp(change)) {
            val consumed: List<*> = change.k ?: emptyList<Any>()
            val batchSize: Int = consumed.size
            for (batchIdx in 0 until batchSize) {
                val batchSample = consumed.get(batchIdx) as HistoricalSample
                phase.addPosition(batchSample.uptime, Bounds.add(batchSample.position, offset))
            }
            phase.addPosition(timestamp, Bounds.add(change.l, offset))
        }
        // This measures the gap since the previous event, because lastTime is overwritten on every
        // call. For example, a last move at 1000 and a release at 1050 give 50 > 40, so both
        // queues are cleared.
        if (ItemFilter.changedToUp(change) && timestamp - phase.lastTime > 40L) {
            byY.samples.fill(null)
            byY.index = 0
            byX.samples.fill(null)
            byX.index = 0
            phase.lastTime = 0L
        }
        phase.lastTime = timestamp
    }

    /**
     * Returns the ids from up to 5 before to 5 after the active id, clipped to the list bounds.
     * With 20 ids and the active id at index 2, the window is indices 0..7, which is 8 ids. The
     * result is a subList view of itemIds, and only the first occurrence of a duplicated id
     * counts.
     */
    fun itemWindow(itemIds: List<Int>, activeId: Int?): List<Int> {
        val activeIdx: Int? = activeId
        if (activeIdx == null) {
            return emptyList()
        }
        val centerIdx: Int = itemIds.indexOf(activeIdx)
        if (centerIdx == -1) {
            return emptyList()
        }
        val windowStart: Int = (centerIdx - 5).coerceAtLeast(0)
        val windowEnd: Int = (centerIdx + 5).coerceAtMost(itemIds.lastIndex)
        return itemIds.subList(windowStart, windowEnd + 1)
    }

    /**
     * Iterates over left's length, so right must be at least as long or indexing throws; extra
     * elements of right are ignored.
     */
    fun dotProduct(left: FloatArray, right: FloatArray): Float {
        var s: Float = 0.0f
        val length: Int = left.size
        for (index in 0 until length) {
            s += left[index] * right[index]
        }
        return s
    }

    /**
     * Groups items by style id, keeping the order in which each id first appears. The first
     * TextStyle2 object seen for an id becomes that group's key, even if later items carry a
     * different object with the same id.
     */
    fun groupByKey(ptList: List<StyledItem>): LinkedHashMap<TextStyle2, List<StyledItem>> {
        val styleMap: MutableMap<String, TextStyle2> = LinkedHashMap()
        val grouped: LinkedHashMap<String, MutableList<StyledItem>> = LinkedHashMap()
        for (pt: StyledItem in ptList) {
            val style: TextStyle2 = pt.style
            styleMap.putIfAbsent(style.id, style)
            val s: String = pt.style.id
            grouped.getOrPut(s) { ArrayList() }.add(pt)
        }
        val result: LinkedHashMap<TextStyle2, List<StyledItem>> = LinkedHashMap()
        for (key: String in grouped.keys) {
            result.put(styleMap.getValue(key), grouped.getValue(key))
        }
        return result
    }

    // Least-squares polynomial fit (degree at most 2) via QR decomposition.
    fun fitLeastSquares(xValues: FloatArray, yValues: FloatArray, nPoints: Int, coefficients: FloatArray) {
        if (nPoints == 0) {
            val message: String = "At least one point must be provided"
            Errors.illegalArgument(message)
        }
        // One point yields a constant fit and two points a line; three or more always fit a
        // quadratic. The caller's coefficients array needs at least degree + 1 slots, and slots
        // above degree are left untouched.
        val degree: Int = Math.min(2, nPoints - 1)
        val order: Int = degree + 1
        // Row p of basis holds x raised to the power p for every point, so basis is the
        // Vandermonde matrix stored column-by-power.
        val basis: Array<FloatArray> = Array(order) { FloatArray(nPoints) }
        for (ix in 0 until nPoints) {
            basis[0][ix] = 1.0f
            for (power in 1 until order) {
                val value: Float = basis[power - 1][ix]
                basis[power][ix] = value * xValues[ix]
            }
        }
        val orthoBasis: Array<FloatArray> = Array(order) { FloatArray(nPoints) }
        val rMatrix: Array<FloatArray> = Array(order) { FloatArray(order) }
        for (col in 0 until order) {
            val colVec: FloatArray = orthoBasis[col]
            basis[col].copyInto(colVec, 0, 0, nPoints)
            // Each projection is taken against the already-updated column, so this is modified
            // Gram-Schmidt; orthoBasis ends up holding the orthonormal Q columns.
            for (j in 0 until col) {
                val u: FloatArray = orthoBasis[j]
                val proj: Float = dotProduct(colVec, u)
                for (row in 0 until nPoints) {
                    colVec[row] = colVec[row] - u[row] * proj
                }
            }
            var colNorm: Float = Math.sqrt(dotProduct(colVec, colVec).toDouble()).toFloat()
            // A column that collapses when x values repeat is zeroed, and its coefficient is set to 0 below.
            if (colNorm < 1.0E-6f) {
                colNorm = Float.POSITIVE_INFINITY
            }
            val invNorm: Float = 1.0f / colNorm
            for (k in 0 until nPoints) {
                colVec[k] = colVec[k] * invNorm
            }
            val rCol: FloatArray = rMatrix[col]
            for (row in 0 until order) {
                // rMatrix[col][row] stores q_col · a_row for row >= col, forming the
                // upper-triangular R with A = QR.
                rCol[row] = if (row < col) 0.0f else dotProduct(colVec, basis[row])
            }
        }
        // Back substitution on R c = Qᵀy from the highest power down. For example, with x = [1,1]
        // and y = [2,4], the linear column collapses to coefficient 0, and the constant becomes
        // 4.243 / 1.414 = 3, the mean.
        for (row in degree downTo 0) {
            var proj: Float = dotProduct(orthoBasis[row], yValues)
            val rRow: FloatArray = rMatrix[row]
            if (row + 1 <= degree) {
                var col: Int = degree
                while (true) {
                    proj -= rRow[col] * coefficients[col]
                    if (col == row + 1) break
                    col--
                }
            }
            // A zero diagonal occurs only for a collapsed column, whose invNorm was 0; that
            // coefficient is forced to 0 instead of dividing.
            coefficients[row] = if (rRow[row] == 0.0f) 0.0f else proj / rRow[row]
        }
    }

    /**
     * Returns every tracked id whose inclusive range contains target. If none does, it returns the
     * single id with the smallest gap to target, and an empty list when no id has a range.
     */
    fun nearestRangeItems(
        itemIds: List<Int>,
        itemRanges: Map<Int, LongRange>,
        target: Long,
    ): List<Int> {
        // Ids without an entry in itemRanges are dropped, and the rest keep the order of itemIds.
        val trackedIds: ArrayList<Int> = ArrayList()
        val iterator1 = itemIds.iterator()
        while (iterator1.hasNext()) {
            val slotId: Int = iterator1.next()
            if (itemRanges.containsKey(slotId)) {
                trackedIds.add(slotId)
            }
        }
        if (trackedIds.isEmpty()) {
            return emptyList()
        }
        val containingIds: ArrayList<Int> = ArrayList()
        val iterator2 = trackedIds.iterator()
        while (iterator2.hasNext()) {
            val slotId: Int = iterator2.next()
            val range: LongRange = itemRanges.getValue(slotId)
            val frameStart: Long = range.first
            if (target <= range.last && frameStart <= target) {
                containingIds.add(slotId)
            }
        }
        if (containingIds.isNotEmpty()) {
            return containingIds
        }
        var bestId: Int? = null
        val iterator3 = trackedIds.iterator()
        if (iterator3.hasNext()) {
            bestId = iterator3.next()
            if (iterator3.hasNext()) {
                val startVal: LongRange = itemRanges.getValue(bestId)
                // The gap is measured to the start when target lies before the range and to the
                // end otherwise. Target 14 against 0..10 gives 4, and against 20..30 gives 6.
                var startDist: Long = if (target < startVal.first) startVal.first - target else target - startVal.last
                do {
                    val candidate: Int = iterator3.next()
                    val endVal: LongRange = itemRanges.getValue(candidate)
                    val endDist: Long = if (target < endVal.first) endVal.first - target else target - endVal.last
                    // The strict comparison keeps the earlier id on ties.
                    if (startDist > endDist) {
                        bestId = candidate
                        startDist = endDist
                    }
                } while (iterator3.hasNext())
            }
        }
        val nearest: Int? = bestId
        return listOfNotNull(nearest)
    }

    /**
     * Returns fallback both when key is null and when the map has no entry for it.
     */
    fun lookupOrDefault(key: String?, map: Map<String, KeyedValue>, fallback: KeyedValue): KeyedValue {
        val found: KeyedValue? = if (key != null) map.get(key) else null
        return found ?: fallback
    }

    /**
     * Only PAGSubtitleException is caught and logged with the item index and order; the call then
     * returns normally, and any other exception propagates.
     */
    fun setStackOrder(track: PAGSubtitleTrack, itemIndex: Int, order: Long) {
        try {
            track.setItemStackOrder(itemIndex, order)
        } catch (e: PAGSubtitleException) {
            Log.w("CaptionStackOrder", "setItemStackOrder 失败 item=" + itemIndex + " order=" + order, e)
        }
    }

    /**
     * Maps each item id to the id of the style group it belongs to. If an item id appears in
     * several groups, the group iterated last wins.
     */
    fun invertMapping(map: LinkedHashMap<TextStyle2, List<StyledItem>>): LinkedHashMap<String, String> {
        val result: LinkedHashMap<String, String> = LinkedHashMap()
        for (entry: Map.Entry<TextStyle2, List<StyledItem>> in map.entries) {
            val key: TextStyle2 = entry.key
            for (pt: StyledItem in entry.value) {
                result.put(pt.id, key.id)
            }
        }
        return result
    }
}
