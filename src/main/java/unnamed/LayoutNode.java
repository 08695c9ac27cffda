/*
 * Contract for a layout node: invalidation, dirty marking, layout requests, owner, parent, depth
 * and content setting.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LayoutNode extends IndexMapper {
    void invalidate();

    void markDirty();

    AlignmentTracker getOwner();

    LayoutWrapperNode getLayoutInfo();

    LayoutNode getParent();

    void setContent(Function1 function1);

    int getDepth();

    void requestLayout();
}
