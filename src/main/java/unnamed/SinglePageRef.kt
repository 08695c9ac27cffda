package unnamed

/**
 * 单页引用。
 *
 * Single page reference.
 *
 * @param kind 类型 Item kind
 * @param elementId 页面元素ID Page element ID
 * @param page 页面 Page
 */
class SinglePageRef(
    val kind: TimelineTrackType,
    val elementId: String,
    val page: EditMode
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SinglePageRef) return false
        // kind and page must be the same instances, while elementId is compared by value.
        return kind === other.kind && elementId == other.elementId && page === other.page
    }

    override fun hashCode(): Int {
        val combined = (kind.hashCode() * 31 + elementId.hashCode()) * 31
        val withPage = (page.hashCode() + combined) * 31
        // TIMELINE is added to every hash, so it never distinguishes instances.
        return ListMode.TIMELINE.hashCode() + withPage
    }

    override fun toString(): String {
        return "Single(kind=" + kind + ", elementId=" + elementId + ", page=" + page + ", returnTo=" + ListMode.TIMELINE + ")"
    }
}
