/*
 * Wraps one accumulated text value as an IdeaOutput; two instances are equal, and hash alike,
 * exactly when their cumulativeText strings are equal.
 */
package unnamed

/**
 * 文本内容。
 *
 * @property cumulativeText 当前已累积的完整文本。
 */
class Body(val cumulativeText: String) : IdeaOutput {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Body) return false
        if (this.cumulativeText != other.cumulativeText) return false
        return true
    }

    override fun hashCode(): Int {
        return this.cumulativeText.hashCode()
    }

    override fun toString(): String {
        return "Body(cumulativeText=${this.cumulativeText})"
    }
}
