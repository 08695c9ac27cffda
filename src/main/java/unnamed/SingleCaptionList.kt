/*
 * Cue item wrapping exactly one caption, exposed as a one-element list.
 */
package unnamed

data class SingleCaptionList(val caption: Caption) : CueItem {
    override fun captions(): List<Caption> = listOf(caption)

    override fun toString() = "Single(caption=$caption)"
}
