/*
 * Memoizes a delegate position measurement. The delegate runs only when position, layout direction
 * or velocity differ from the previous call, and then the new inputs and result replace the cached
 * ones.
 */
package unnamed;

public final class CachingMeasureProvider implements MeasureProvider2 {

    public Size4 lastPosition;

    public LayoutDirection lastDirection;

    public Size4 lastVelocity;

    public BitUtils cachedResult;

    public final MultiTypeHolder delegate;

    public CachingMeasureProvider(MultiTypeHolder multiTypeHolder) {
        this.delegate = multiTypeHolder;
    }

    // Reuses the last result while the inputs are unchanged.
    @Override
    public final long cachedMeasure(IntRect bounds, long position, LayoutDirection direction, long velocity) {
        BitUtils bitUtils = this.cachedResult;

        if (bitUtils != null) {
            Size4 size4 = this.lastPosition;

            // Positions compare by their packed long values and the direction compares by
            // reference. A null lastPosition counts as a miss.
            if ((size4 != null ? Size4.areEqual(size4.packed, position) : false) && this.lastDirection == direction) {

                Size4 velocity4 = this.lastVelocity;

                if ((velocity4 != null ? Size4.areEqual(velocity4.packed, velocity) : false)) {

                    return bitUtils.value;
                }
            }
        }

        // On a miss, such as the first call, all four cache fields are rewritten together. A later
        // call with the same inputs then returns this offset without reaching the delegate.
        long offset = this.delegate.measurePosition(bounds, position, direction, velocity);
        this.lastPosition = new Size4(position);
        this.lastDirection = direction;
        this.lastVelocity = new Size4(velocity);
        this.cachedResult = new BitUtils(offset);
        return offset;
    }
}
