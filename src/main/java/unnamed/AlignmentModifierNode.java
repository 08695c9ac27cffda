/*
 * A parent-data node that holds an alignment and a visibility flag, and returns itself as the
 * parent data.
 */
package unnamed;

public final class AlignmentModifierNode extends Node2 implements ParentDataNode {
    public Alignment4 alignment;
    public boolean visible;

    @Override
    public final Object modify(Density2 density, Object data) {
        return this;
    }
}
