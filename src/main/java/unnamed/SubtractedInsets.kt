/*
 * Insets provider whose every side is derived from the subtrahend's matching side at the given
 * density, and from the layout direction for left and right. Each result is clamped at zero.
 * Equality, hash and text form use both minuend and subtrahend.
 */
package unnamed

// Each side is a zero-pixel inset minus the subtrahend's inset, never below zero.
class SubtractedInsets(val minuend: Minuend, val subtrahend: InsetsProvider) : InsetsProvider {
    override fun getTop(density: DensityScale): Int {
        // If roundToPx(0.0f) yields 0 and the subtrahend's top is 24, diff is -24 and is clamped
        // to 0. A subtrahend top of -8 would give 8.
        val diff = density.roundToPx(0.0f) - this.subtrahend.getTop(density)
        return diff.coerceAtLeast(0)
    }

    override fun getLeft(density: DensityScale, layoutDirection: LayoutDirection): Int {
        val diff = density.roundToPx(0.0f) - this.subtrahend.getLeft(density, layoutDirection)
        return diff.coerceAtLeast(0)
    }

    override fun getBottom(density: DensityScale): Int {
        val diff = density.roundToPx(0.0f) - this.subtrahend.getBottom(density)
        return diff.coerceAtLeast(0)
    }

    override fun getRight(density: DensityScale, layoutDirection: LayoutDirection): Int {
        val diff = density.roundToPx(0.0f) - this.subtrahend.getRight(density, layoutDirection)
        return diff.coerceAtLeast(0)
    }

    /**
     * Equal only to another SubtractedInsets with an equal minuend and an equal subtrahend.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtractedInsets) return false

        val that = other
        return that.minuend == this.minuend && that.subtrahend == this.subtrahend
    }

    override fun hashCode(): Int {
        return this.minuend.hashCode() * 31 + this.subtrahend.hashCode()
    }

    override fun toString(): String {
        return "($minuend - $subtrahend)"
    }
}
