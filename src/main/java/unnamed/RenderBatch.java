/*
 * Wraps an optional TargetHolder context and records every target it hands out. getTarget appends
 * each target from the context to renderables, which is created on first use. flush later replays
 * those targets through setTarget in the order they were obtained, then empties the list. If
 * getTarget returned A then B, flush sets A then B, leaving B current.
 */
package unnamed;

public final class RenderBatch implements TargetHolder {

    public TargetHolder context;
    public ObjectList renderables;

    @Override
    public final void setTarget(LayerHandle value) {
        // With no context, setting a target does nothing, though flush still clears the list.
        if (this.context != null) {
            this.context.setTarget(value);
        }
    }

    @Override
    public final MultiRoleHolder getConfig() {
        if (this.context == null) {
            StateChecks.fail("GraphicsContext not provided");
        }
        return this.context.getConfig();
    }

    @Override
    public final LayerHandle getTarget() {
        if (this.context == null) {
            StateChecks.fail("GraphicsContext not provided");
        }
        LayerHandle newTarget = this.context.getTarget();
        if (this.renderables == null) {
            ObjectList list = new ObjectList(1);
            list.add(newTarget);
            this.renderables = list;
        } else {
            this.renderables.add(newTarget);
        }
        return newTarget;
    }

    public final void flush() {
        if (this.renderables != null) {
            ObjectList list = this.renderables;
            Object[] elements = list.elements;
            int size = list.size;
            for (int i = 0; i < size; i++) {
                Object element = elements[i];
                this.setTarget((LayerHandle) element);
            }
            list.clear();
        }
    }
}
