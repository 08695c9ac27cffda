/*
 * Creates VideoOverlayProvider nodes bound to CompatHost.sharedOwner and rebinds that owner on
 * every update. All instances compare equal and share one constant hash.
 */
package unnamed

internal class ValueNodeFactory(
) : AbstractSessionHolder() {
    override fun create(): ValueNodeState {
        return VideoOverlayProvider().apply { owner = CompatHost.sharedOwner }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeFactory) return false
        return CompatHost.sharedOwner == CompatHost.sharedOwner
    }

    override fun hashCode(): Int = 0f.hashCode()
    override fun update(node: ValueNodeState) = with(node as VideoOverlayProvider) {
        owner = CompatHost.sharedOwner
    }
}
