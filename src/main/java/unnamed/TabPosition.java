/*
 * Immutable tab position holding a left offset and a width in Dp; it is compared by Dp equality
 * and printed with its right edge.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float f, float f2) {
        this.left = f;
        this.width = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TabPosition) {
                TabPosition tabPosition = (TabPosition) obj;
                if (ComposeJvm.Dp.equals_impl0(this.left, tabPosition.left) && ComposeJvm.Dp.equals_impl0(this.width, tabPosition.width)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the left hash by 31 and adds the width hash, covering the same two fields
        // that equals compares.
        return Float.hashCode(this.width) + (Float.hashCode(this.left) * 31);
    }

    @Override
    public final String toString() {
        float f = this.left;
        String leftText = ComposeJvm.Dp.toString_impl(f);
        float f2 = this.width;
        // The right edge is computed, not stored: left 16 and width 80 print right as 96.
        return "TabPosition(left=" + leftText + ", right=" + ComposeJvm.Dp.toString_impl(f + f2) + ", width=" + ComposeJvm.Dp.toString_impl(f2) + ')';
    }
}
