/*
 * Moves a teleprompter's scroll position to keep the cursor's text line in view during
 * auto-scroll, then returns to the position saved when auto-scroll started. The Ref fields carry
 * state between calls, so each updateAutoScroll call continues from what the previous one left. b
 * forwards to updateAutoScroll.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class TeleprompterAutoScroll(
    val wasAutoScrolling: Ref.BooleanRef,
    val pendingScrollY: Ref.ObjectRef<Int?>,
    val scrollHost: dxb,
    val anchorY: Ref.ObjectRef<Int?>,
    val anchorStep: Ref.IntRef,
    val lastProgress: Ref.IntRef,
    val density: DensityScale,
) : ry5 {

    /**
     * Progress above 0 means auto-scroll is active. The first active call saves the current scroll
     * value and carries on. The first inactive call after that scrolls back to the saved value,
     * clamped to the content bounds, and resets all state.
     */
    suspend fun updateAutoScroll(scroll: ScrollInput) {
        val a2 = scroll.progress
        val h = scroll.maxProgress
        val z = a2 > 0
        if (!wasAutoScrolling.element && z) {
            pendingScrollY.element = scrollHost.scrollable.maxScroll()
            anchorY.element = null
            anchorStep.element = 0
        } else if (wasAutoScrolling.element && !z) {
            val element1 = pendingScrollY.element
            pendingScrollY.element = null
            anchorY.element = null
            anchorStep.element = 0
            wasAutoScrolling.element = false
            lastProgress.element = 0
            if (element1 != null) {
                val coerced = element1.coerceIn(0, scrollHost.contentBounds.maxScroll())
                scrollHost.scrollTo(coerced)
            }
            return
        }
        val element1 = lastProgress.element
        if (z && element1 > 0 && a2 < element1) {
            val element2 = pendingScrollY.element
            if (element2 != null) {
                // The anchor is captured on the first backward step and kept until progress stops
                // falling.
                if (anchorY.element == null) {
                    anchorY.element = scrollHost.scrollable.maxScroll()
                    anchorStep.element = lastProgress.element
                }
                // Example: saved 100, anchor 500, anchorStep 10 and progress 5 give 100 + 400 ×
                // 5/10 = 300. The result is clamped to 0..maxProgress.
                val intValue = element2
                val i = anchorY.element ?: scrollHost.scrollable.maxScroll()
                val element3 = anchorStep.element
                // Progress went backwards: interpolate between the saved position and the anchor.
                val target = if (element3 > 0) {
                    ((i - intValue) * (a2.coerceIn(0, element3).toFloat() / element3) + intValue).roundToInt()
                } else {
                    intValue
                }
                scrollHost.scrollTo(target.coerceIn(0, h))
            }
            wasAutoScrolling.element = true
            lastProgress.element = a2
            return
        }
        if (anchorY.element != null && a2 >= lastProgress.element) {
            anchorY.element = null
            anchorStep.element = 0
        }
        wasAutoScrolling.element = z
        lastProgress.element = a2
        if (!scroll.autoScrollEnabled || !z || scroll.count <= 0) {
            return
        }
        val g1 = scroll.event ?: return
        val index3 = scroll.cursor.coerceIn(0, g1.text.layout.content.length)
        val f1b1 = g1.rectAt(index3)
        val b1 = f1b1.top
        val d1 = f1b1.bottom
        val f1 = scrollHost.scrollable.maxScroll().toFloat()
        val e2 = scroll.scrollY
        val f2 = scroll.viewportHeight
        val f3 = scroll.contentHeight
        val d2 = f3
        val d3 = PlagiarismCheckComponents.MaxWidth
        val p0 = 0.toFloat()
        val p1 = density.dpToPx(d3)
        val d4 = PlagiarismCheckComponents.ButtonHeight
        val p01 = density.dpToPx(d4)
        val alignmentLineOffset = when {
            d1 < b1 -> null
            f2 <= e2 -> null
            // f5 is the lowest visible offset. It is the content height minus the MaxWidth inset
            // when the content is shorter than the viewport, and otherwise the viewport minus the
            // ButtonHeight inset. f6 and f7 are the line's top and bottom edges in the same
            // coordinates.
            !(d2 <= p0) && !(p1 < 0.0f) && !(p01 < 0.0f) -> {
                val f4 = d2 - p0
                val f5 = if (f4 < f2) f4 - p1 else f2 - p01
                val f6 = b1 + e2 - f1
                val f7 = d1 + e2 - f1
                when {
                    // Example: scroll 200, scrollY 0, viewport 800, content 2000 and inset 100
                    // give an f5 of 700. A line bottom of 950 maps to 750, so the target is 200 +
                    // 750 − 700 = 250.
                    f7 > f5 -> f1 + f7 - f5
                    f6 < e2 -> f1 - (e2 - f6)
                    else -> null
                }
            }

            else -> null
        }
        val fVal = alignmentLineOffset ?: return
        val target1 = fVal.roundToInt().coerceIn(0, h)
        scrollHost.scrollTo(target1)
    }

    override suspend fun b(o: Any?) {
        updateAutoScroll(o as ScrollInput);
    }
}
