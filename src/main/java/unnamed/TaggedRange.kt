/*
 * Immutable position range with an attached item and a tag. Construction rejects a start greater
 * than the end, while equal bounds are allowed.
 */
package unnamed

data class TaggedRange(val tag: String, val start: Int, val end: Int, val item: Any?) {
    constructor(start: Int, end: Int, item: Any?) : this("", start, end, item)
    init {
        if (start > end) Preconditions.fail("Reversed range is not supported")
    }

    /**
     * The hash combines item, start, end and tag in that order, matching the fields the generated
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return 31 * result + tag.hashCode()
    }

    override fun toString(): String = "Range(item=$item, start=$start, end=$end, tag=$tag)"
}
