/*
 * Holds a shared density built from 1.0f and fetches a node's owner, failing when detached.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final Size3 defaultDensity;

    static {
        defaultDensity = DensityFactory.density(1.0f);
    }

    public static final NodeOwner requireOwner(LayoutNode2 node) {
        NodeOwner owner = node.owner;
        // Throws illegal state rather than returning null.
        if (owner == null) {
            throw ErrorUtils.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
