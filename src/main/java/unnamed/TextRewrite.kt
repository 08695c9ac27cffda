/*
 * An immutable text replacement over the range from rangeStart to rangeEnd, checked when it is
 * constructed. It has value equality over all three fields and a readable string form.
 */
package unnamed

class TextRewrite(
    val rangeStart: Int,
    val rangeEnd: Int,
    val replacementText: String
) {
    /**
     * Requires 0 <= rangeStart <= rangeEnd, so an empty range such as (2, 2) passes, while (-1, 0)
     * or (4, 3) fail. On failure, a message built from both bounds goes to
     * Preconditions2.throwIllegalArgumentObject.
     */
    init {
        if (rangeStart < 0 || rangeStart > rangeEnd) {
            Preconditions2.throwIllegalArgumentObject(
                Strings.concatWithInts(
                    rangeStart,
                    rangeEnd,
                    "Rewrite range must satisfy 0 <= start <= end, got [",
                    ", ",
                    ")"
                )
            )
        }
    }

    /**
     * Equal only when both bounds and the replacement text (compared by content) match, which uses
     * the same three fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextRewrite) {
            return false
        }
        if (rangeStart != other.rangeStart) {
            return false
        }
        if (rangeEnd != other.rangeEnd) {
            return false
        }
        if (replacementText != other.replacementText) {
            return false
        }
        return true
    }

    /**
     * Multiplies rangeStart's hash by 31, mixes in rangeEnd through HashUtils.mixHash, then adds
     * the text's hash.
     */
    override fun hashCode(): Int {
        val i = rangeStart.hashCode() * 31
        val d = HashUtils.mixHash(rangeEnd, i, 31)
        return replacementText.hashCode() + d
    }

    override fun toString(): String {
        return HashUtils.wrapText(
            CameraHelpers.buildIntPairText(
                rangeStart,
                rangeEnd,
                "Rewrite(start=",
                ", end=",
                ", text="
            ),
            replacementText,
            ")"
        )
    }
}
