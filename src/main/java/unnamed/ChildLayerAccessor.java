/*
 * Declares a node's coordinate queries: converting long-encoded positions between its local space
 * and the root, screen, window or another node. It also covers bounds relative to another node,
 * the parent, size and attachment state, and filling or combining float transform matrices.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public interface ChildLayerAccessor {
    long localToRoot(long j);

    long localToScreen(long j);

    long localPositionIn(ChildLayerAccessor childLayerAccessor, long j);

    long localPositionOf(ChildLayerAccessor childLayerAccessor, long j);

    long rootToLocal(long j);

    long screenToLocal(long j);

    Rect getBoundsIn(ChildLayerAccessor childLayerAccessor, boolean z);

    long windowToLocal(long j);

    ChildLayerAccessor getParent();

    long getSize();

    boolean isAttached();

    void fillTransform(float[] fArr);

    void transformFrom(ChildLayerAccessor childLayerAccessor, float[] fArr);
}
