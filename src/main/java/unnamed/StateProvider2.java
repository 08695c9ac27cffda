/*
 * Modifier node that supplies row parent data: it reuses the incoming AxisParentData or creates a
 * new one, then replaces its cross-axis alignment with one built from this node's alignment.
 */
package unnamed;

public final class StateProvider2 extends Node2 implements ParentDataSupplier {
    public Alignment3 alignment;

    @Override
    public final Object modifyParentData(DensityScale density, Object modifier) {
        // Any incoming parent data that is not AxisParentData is discarded and replaced by a fresh
        // instance.
        AxisParentData rowScopeInstance = modifier instanceof AxisParentData ? (AxisParentData) modifier : null;
        if (rowScopeInstance == null) {
            rowScopeInstance = new AxisParentData();
        }

        Alignment3 alignment = this.alignment;
        rowScopeInstance.crossAxisAlignment = new CrossAxisAlignmentHorizontal(alignment);
        return rowScopeInstance;
    }
}
