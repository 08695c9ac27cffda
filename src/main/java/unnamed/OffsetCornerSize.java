/*
 * Corner size that adds a fixed delta to another corner size and never goes below zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements o34 {
    public final float delta;
    public final o34 wrapped;

    public OffsetCornerSize(float f, o34 cornerSize) {
        // Flattens nested offsets into one wrapped size and a summed delta.
        while (cornerSize instanceof OffsetCornerSize) {
            OffsetCornerSize offset = (OffsetCornerSize) cornerSize;
            cornerSize = offset.wrapped;
            f += offset.delta;
        }
        // Example: new OffsetCornerSize(2, new OffsetCornerSize(3, base)) keeps base with a delta
        // of 5.
        this.wrapped = cornerSize;
        this.delta = f;
    }

    @Override
    public final float a(RectF rectF) {
        // Example: a wrapped size of 10 with delta -12 clamps to 0.
        return Math.max(0.0f, this.wrapped.a(rectF) + this.delta);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        // Because the form is flattened, nestings with the same base and the same total compare
        // equal; hashCode uses the same two fields.
        return this.wrapped.equals(offsetCornerSize.wrapped) && this.delta == offsetCornerSize.delta;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.delta)});
    }
}
