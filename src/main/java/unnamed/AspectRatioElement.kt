/*
 * Describes an aspect-ratio modifier: the element holds a ratio, creates an
 * AspectRatioModifierNode carrying it and copies it onto an existing node on update. Equality and
 * hash code depend only on aspectRatio, and callback takes part in neither.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class AspectRatioElement(
    @JvmField val aspectRatio: Float,
    @JvmField val callback: Function1<*, *>
) : ModifierElement() {
    init {
        // The check is a negated comparison, so NaN is rejected along with zero and negative
        // values, because every comparison with NaN is false.
        if (!(aspectRatio > 0.0f)) {
            ArgumentChecks.fail("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun create(): ModifierNode {
        val mode = AspectRatioModifierNode()
        mode.aspectRatio = aspectRatio
        return mode
    }

    override fun update(cq: ModifierNode) {
        val value = cq as AspectRatioModifierNode
        value.aspectRatio = aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val second = other as? AspectRatioElement ?: return false
        if (aspectRatio != second.aspectRatio) {
            return false
        }

        return false == false
    }

    override fun hashCode(): Int {
        val base = aspectRatio.hashCode()
        val product = base * 31
        return product + false.hashCode()
    }
}
