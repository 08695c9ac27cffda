/*
 * Holds an empty stack-trace array and two static helpers: one invalidates an attached node's
 * coordinator and skips detached nodes, and one appends a g8a built from a pointer icon to a
 * modifier.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final void cancelIfNeeded(LifecycleCallbacks2 node) {
        if (((AttachableNode) node).node.attached) {
            ModifierNodeHelper.coordinatorFor(node, 1).invalidate();
        }
    }

    public static ContextElement applyModifier(ContextElement modifier, o81 pointerIcon) {
        return modifier.plus(new g8a(pointerIcon));
    }
}
