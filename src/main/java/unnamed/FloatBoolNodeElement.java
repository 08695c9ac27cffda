/*
 * Node that copies its corner radius and clip flag into layout parent data. It reuses an incoming
 * NodeParentData when one is passed and otherwise creates a new one, so other kinds of parent data
 * are replaced rather than merged.
 */
package unnamed;

public final class FloatBoolNodeElement extends ModifierNode implements ParentDataNode {
    public float cornerRadius;
    public boolean clipEnabled;

    @Override
    public final Object modifyParentData(DensityScale densityScale, Object parentData) {
        NodeParentData data;
        if (parentData instanceof NodeParentData) {
            data = (NodeParentData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new NodeParentData();
        }
        data.cornerRadius = this.cornerRadius;
        data.clipEnabled = this.clipEnabled;
        return data;
    }
}
