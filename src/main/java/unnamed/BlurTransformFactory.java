/*
 * Wraps any corner size in an OffsetCornerSize carrying this fixed offset but returns a
 * FractionalCornerSize unchanged, so with offset 4f every other provider comes back wrapped with
 * 4f.
 */
package unnamed;

public final class BlurTransformFactory implements Transformer2 {
    public final float offset;

    public BlurTransformFactory(float f) {
        this.offset = f;
    }

    @Override // unnamed.Transformer2
    public final MeasureProvider transform(MeasureProvider measureProvider) {
        if (!(measureProvider instanceof FractionalCornerSize)) {
            return new OffsetCornerSize(this.offset, measureProvider);
        }
        return measureProvider;
    }
}
