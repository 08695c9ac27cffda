/*
 * Modifier node that registers a RectNode under its layout node's id in the owner's rect store
 * while attached and while its tracker has a target. It removes that RectNode on detach.
 */
package unnamed;

public final class RectRegistrationNode extends ModifierNode {
    public final RectTracker tracker;
    public RectNode registration;

    public RectRegistrationNode(RectTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Each node id maps to a singly linked chain of RectNodes: the first registration becomes the
     * head and later ones go on the tail. The owner's manager is then marked dirty and asked to
     * dispatch.
     */
    public final void registerRect() {
        BranchFunction1 rectCallback = new BranchFunction1(this, tracker, (byte) 2);
        AccessibilityNode delegate = ModifierNodeHelper.requireLayoutNode(this);
        int nodeId = delegate.id;
        RectManager rectManager = LayoutNodeUtils.requireOwner(delegate).getRectManager();
        RectStore rectStore = rectManager.rectStore;
        IntObjectMap2 rectByRectId = rectStore.rectById;

        RectNode newRect = new RectNode(rectStore, nodeId, this, rectCallback);
        Object oldRect = rectByRectId.get(nodeId);
        if (oldRect == null) {
            rectByRectId.set(nodeId, newRect);
            oldRect = newRect;
        }

        // Append the new rect to the end of the chain registered for this node
        RectNode node = (RectNode) oldRect;
        if (node != newRect) {
            while (node.next != null) {
                node = node.next;
            }
            node.next = newRect;
        }

        // Per-node dirty marking happens only for an attached layout node.
        if (ModifierNodeHelper.requireLayoutNode(this.node).isAttached) {
            rectManager.dirtyNodes.put(nodeId, true);
        }

        rectManager.isDirty = true;
        rectManager.scheduleDispatch();
        this.registration = newRect;
    }

    @Override
    public final void onAttach() {
        RectTracker tracker = this.tracker;
        tracker.attachedNode = this;
        if (tracker.target != null) {
            registerRect();
        }
    }

    @Override
    public final void onDetach() {
        RectTracker tracker = this.tracker;
        // Cleared only if it still points here, so a node attached later to the same tracker keeps
        // its link.
        if (tracker.attachedNode == this) {
            tracker.attachedNode = null;
        }
        RectNode r = this.registration;
        if (r != null) {
            r.removeNode();
        }
        this.registration = null;
    }
}
