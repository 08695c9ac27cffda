/*
 * Holds guide text with a direction flag converted from an int, comparing and hashing by both
 * values plus a constant true term.
 */
package unnamed

class GuideDescription(text: String, direction: Int) {
    /**
     * Text displayed in the guide description.
     */
    @JvmField
    val text: CharSequence = text

    /**
     * Any nonzero int, such as 2 or −1, becomes true, so GuideDescription("a", 1) equals
     * GuideDescription("a", 2).
     */
    @JvmField
    val direction: Boolean = direction != 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuideDescription) return false

        if (text != other.text) return false
        if (direction != other.direction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + (if (direction) 1 else 0).hashCode()
        // Content is always kept inside the horizontal bounds
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String =
        "GuideDescription(text=$text, direction=${if (direction) 1 else 0}, keepInsideHorizontalBounds=true)"
}
