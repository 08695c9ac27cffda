/*
 * Keeps a measured size and constraints for a layout element, packing width into the high 32 bits
 * and height into the low 32 bits of a long. Changing either the size or the constraints re-runs
 * coerceToConstraints. That method stores the clamped width and height and a packed
 * half-difference offset used for centering. Subclasses supply measure and placeAt.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class MeasuredPlaceable {
    public long constraints;
    public int offsetY;
    public long packedSize;
    public int offsetX = 0;
    public long alignmentOffset = 0;

    public abstract int measure(ContentBlock contentBlock);

    public MeasuredPlaceable() {
        this.packedSize = 0L;
        this.constraints = PlaceableDefaults.DEFAULT_CONSTRAINTS;
    }

    public int getHeight() {
        // The low 32 bits hold the height.
        return (int) (this.packedSize & 0xFFFFFFFFL);
    }

    public int getWidth() {
        return (int) (this.packedSize >> 32);
    }

    public final void coerceToConstraints() {
        // coerceIn clamps the packed width into the range taken from the constraints; offsetX and
        // offsetY receive clamped sizes, not positions.
        int clampedWidth = RangesKt.coerceIn((int) (this.packedSize >> 32), Constraints.j(this.constraints), Constraints.h(this.constraints));
        this.offsetX = clampedWidth;
        int clampedHeight = RangesKt.coerceIn((int) (this.packedSize & 0xFFFFFFFFL), Constraints.i(this.constraints), Constraints.g(this.constraints));
        this.offsetY = clampedHeight;
        // Packs half the width difference in the high bits and half the height difference in the low bits
        this.alignmentOffset = ((long) ((clampedWidth - (int) (this.packedSize >> 32)) / 2) << 32)
                | (0xFFFFFFFFL & ((clampedHeight - (int) (this.packedSize & 0xFFFFFFFFL)) / 2));
    }

    public abstract void placeAt(long l, float f, Function1 function1);

    public void place(long l, float f, LayerHandle layerHandle) {
        placeAt(l, f, null);
    }

    public final void setMeasuredSize(long size) {
        // An unchanged size skips the recomputation.
        if (!Size4.areEqual(this.packedSize, size)) {
            this.packedSize = size;
            coerceToConstraints();
        }
    }

    public final void setConstraints(long constraints) {
        // As with size, an unchanged value leaves the clamped results untouched.
        if (!Constraints.b(this.constraints, constraints)) {
            this.constraints = constraints;
            coerceToConstraints();
        }
    }

    public Object currentValue() {
        return null;
    }
}
