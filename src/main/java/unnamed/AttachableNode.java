/*
 * A modifier node tied to a DispatcherHolder through parent. P0() removes this node from the
 * parent's nodes and then adds it back, and Q0() only removes it. Both do nothing when parent is
 * null, and M0() always returns false.
 */
package unnamed;

public final class AttachableNode extends ModifierNode {
    public DispatcherHolder parent;

    @Override
    public final void P0() {
        DispatcherHolder dispatcherHolder = this.parent;
        if (dispatcherHolder != null) {
            dispatcherHolder.nodes.removeNode(this);
        }
        if (dispatcherHolder != null) {
            dispatcherHolder.nodes.addNode(this);
        }
        this.parent = dispatcherHolder;
    }

    @Override
    public final void Q0() {
        DispatcherHolder dispatcherHolder = this.parent;
        if (dispatcherHolder != null) {
            dispatcherHolder.nodes.removeNode(this);
        }
    }

    @Override
    public final boolean M0() {
        return false;
    }
}
