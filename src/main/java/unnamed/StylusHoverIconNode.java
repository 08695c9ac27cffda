/*
 * Passes its pointer icon and bounds expansion to AnchoredNode, reports a fixed string as its
 * traverse key, and treats only 3 and 4 as blocking.
 */
package unnamed;

public final class StylusHoverIconNode extends AnchoredNode {
    public StylusHoverIconNode(PointerIcon pointerIcon, TouchBoundsExpansion touchBoundsExpansion) {
        super(pointerIcon, touchBoundsExpansion);
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final boolean isBlockingKey(int i) {
        // Every other int, including 0 and negative values, returns false.
        return i == 3 || i == 4;
    }
}
