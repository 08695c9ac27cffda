/*
 * Renders a canvas page as a column with a title bar above a content layout whose item lambda is
 * kept in a composer slot. It also offers two standalone helpers: a Content-Length check and a
 * lookup of a remaining allowance from a VIP or default strategy. drawCanvasPage builds a dirty
 * mask from its arguments, then either builds the column node and its content or calls V. Whenever
 * t() returns a scope, it registers a CanvasPageRestart holding the same arguments.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType

object ComposableHelpers {

    /**
     * Created once with the object, so every reader shares one ComposableLambda2.
     */
    @JvmField
    val cachedContent: ComposableLambda2 =
        ComposableLambda2(-526246915, DialogContentLambda4(9), false)

    @JvmStatic
    fun drawCanvasPage(
        modifier: ContextElement,
        selected: Int?,
        items: List<Any?>,
        itemAction: (Any?, Any?) -> Unit,
        itemAltAction: (Any?, Any?) -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        composer: cv3,
        changed: Int
    ) {
        composer.d0(836539745)
        // Records for each argument whether it changed since the last composition
        val dirty = changed or (if (composer.f(selected)) 32 else 16) or (if (composer.h(items)) 256 else 128) or
            (if (composer.h(itemAction)) 2048 else 1024) or (if (composer.h(itemAltAction)) 16384 else 8192) or
            (if (composer.h(firstAction)) 131072 else 65536) or (if (composer.h(secondAction)) 1048576 else 524288)
        // Each argument owns a three-bit slot, from selected at 0x70 up to secondAction at
        // 0x380000. The mask 0x92493 keeps bits 0 and 1 and the low bit of each slot, so the
        // second argument is false only when bit 0 is clear, bit 1 is set and every slot took its
        // lower value. For example, changed = 2 with all lower values gives exactly 0x92492.
        if (composer.S(dirty and 1, (0x92493 and dirty) != 599186)) {
            val measurePolicy = ColumnPolicies.columnPolicy(ArrangementDefaults.top, Alignments.start, composer, 0)
            val compositeHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = ModifierResolver.resolve(composer, modifier)
            val factory = UiNodeSetters.create
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }
            NodeUpdater.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNodeSetters.setLocalMap)
            NodeUpdater.setInt(composer, compositeHash, UiNodeSetters.setCompositeHash)
            NodeUpdater.apply(composer, UiNodeSetters.attach)
            NodeUpdater.set(composer, materialized, UiNodeSetters.setModifier)
            titleBar(null, "\u753b\u5e03", false, null, null, composer, 48, 29)
            val contentModifier = padSymmetricDefaults(16.0f, 0.0f, 2, EmptyModifier)
            val layoutShape = ContentLayoutShape(5)
            val contentPadding = padSymmetric(0.0f, 12.0f, 1)
            val wideSpacing = ArrangementSpaced(12.0f, true, q20(25))
            val narrowSpacing = ArrangementSpaced(8.0f, true, q20(25))
            // The cached content lambda is rebuilt when any captured argument changed
            val invalid = ((0x70000 and dirty) == 131072) or ((dirty and 0x70) == 32) or
                ((0x380000 and dirty) == 1048576) or composer.h(items) or
                ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
            var content = composer.P()
            // A slot still holding SlotValues.empty, as on the first pass, also builds a new
            // CanvasItemsContent, which l0 stores for later passes.
            if (invalid || content === SlotValues.empty) {
                val itemsContent = CanvasItemsContent(items, firstAction, selected, secondAction, itemAltAction, itemAction, 4)
                composer.l0(itemsContent)
                content = itemsContent
            }
            ContentLayout(
                layoutShape, contentModifier, null, contentPadding, wideSpacing, narrowSpacing, null, false, null,
                content as Function1<Any?, Unit>, composer, 1772592, 916
            )
            composer.p(true)
        } else {
            composer.V()
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            // It keeps the caller's changed value rather than dirty, so a restart rebuilds the
            // mask from the same arguments.
            restartScope.restartBlock =
                CanvasPageRestart(modifier, selected, items, itemAction, itemAltAction, firstAction, secondAction, changed)
        }
    }

    @JvmStatic
    fun verifyContentLength(expected: Long?, received: Long, method: av6) {
        // An absent or negative expected length, or method av6.g, skips the check. Otherwise any
        // gap throws, e.g. expected 100 and received 80.
        if (expected == null || expected < 0L) return
        val companion = av6.b
        if (method == av6.g) return
        if (expected.toLong() == received) return
        val message = "Content-Length mismatch: expected $expected bytes, but received $received bytes"
        throw IllegalStateException(message.toString())
    }

    @JvmStatic
    fun resolveVipBadgeUrl(type: VipType?, item: StrategyItem?): Int? {
        // A null type becomes -1 and takes the default branch. Indices 1 and 2 read vipStrategy
        // and all others read defaultStrategy. A missing item, strategy or quota returns null,
        // with no fallback to the other strategy.
        val index: Int = if (type == null) -1 else UserVipSwitchMap.EnumSwitchMapping1[type.ordinal]
        if (index == 1 || index == 2) {
            if (item != null) {
                val strategy = item.vipStrategy
                if (strategy != null) {
                    val quota = strategy.coverQuota
                    if (quota != null) return quota.remainingAiCoverAllowance
                }
            }
        } else if (item != null) {
            val strategy = item.defaultStrategy
            if (strategy != null) {
                val quota = strategy.coverQuota
                if (quota != null) return quota.remainingAiCoverAllowance
            }
        }
        return null
    }
}
