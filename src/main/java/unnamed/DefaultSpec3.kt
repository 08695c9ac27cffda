/*
 * Singleton that creates a new ProjectItem node; update only checks that the node is a ProjectItem
 * and changes nothing.
 */
package unnamed

object DefaultSpec3 : AbstractSessionHolder() {
    override fun create(): Node2 {
        return ProjectItem()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 1739042953
    }

    override fun update(node: Node2) {
        node as ProjectItem
    }
}
