/*
 * Holds a range whose end may still be unset, with Int.MIN_VALUE as the unset marker. toImmutable
 * takes defaultEnd in that case and fails only if that is unset too.
 */
package unnamed

public data class MutableRange(
    public val item: Any?,
    public val start: Int,
    public var end: Int = Int.MIN_VALUE,
    public val tag: String = "",
) {
    public fun toImmutable(defaultEnd: Int): TaggedRange {
        var end: Int = this@MutableRange.end
        if (end == Int.MIN_VALUE) {
            end = defaultEnd
        }
        if (end == Int.MIN_VALUE) {
            PreconditionUtils.illegalState("Item.end should be set first")
        }
        return TaggedRange(tag, this@MutableRange.start, end, this@MutableRange.item)
    }
}
